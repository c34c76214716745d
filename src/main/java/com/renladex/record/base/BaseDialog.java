/*
 * Base for dialogs that the back key and outside touches cannot close. Subclasses supply the
 * layout, width, height and initView. onCreate sets the layout, binds views, centres the window on
 * the dialog_bg drawable, resizes it for the soft keyboard, applies size and dim, and then calls
 * initView. dismiss hides the soft keyboard before closing. Results go to an optional string
 * DialogCallBack.
 */
package com.renladex.record.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.renladex.record.R;

public abstract class BaseDialog extends Dialog {

    protected DialogCallBack dialogCallBack;


    public BaseDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    public abstract int getDialogWidth();

    public abstract int getDialogHeight();

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Default dim of 0.4 behind the dialog; subclasses override this to change it.
     */
    public float getDimAmount() {
        return 0.4f;
    }

    @Override
    public void dismiss() {
        hideKeyboard();
        super.dismiss();
    }

    public void hideKeyboard() {
        // peekDecorView returns null when the window's decor view has not been created yet, for
        // example when dismiss runs before show. In that case there is no keyboard token to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {
        public void onResult(String str);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        window.setGravity(Gravity.CENTER);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = window.getAttributes();
        // A width or height of 0 means "keep the window's current value". For example, returning 0
        // from getDialogHeight leaves the height the theme gave the window.
        if (getDialogWidth() != 0) {
            params.width = getDialogWidth();
        }
        if (getDialogHeight() != 0) {
            params.height = getDialogHeight();
        }
        params.dimAmount = getDimAmount();
        initView();
    }
}
