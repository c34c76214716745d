/*
 * Presents agreement text taken from the layout and turns the user agreement and privacy policy
 * markers in it into links that open HtmlActivity with the matching title and page. The
 * constructor keeps the context as an Activity, so it must be given an Activity context. Declining
 * closes the dialog and finishes that Activity. Accepting stores false under the "fristopen_bool"
 * key, reports an empty string to dialogCallBack if one is set, then closes.
 */
package com.renladex.record.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.activity.HtmlActivity;
import com.renladex.record.base.BaseDialog;
import com.renladex.record.util.CommonDataCacheUtils;

public class ProtocolDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_cancal)
    TextView tv_cancal;

    Activity mActivity;

    public ProtocolDialog(@NonNull Context context) {
        super(context);
        // The cast throws ClassCastException for any context that is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public int getDialogHeight() {
        return 0;
    }

    @Override
    public int getDialogWidth() {
        return 0;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    @Override
    public void initView() {
        // The text comes from the layout itself, so the markers must appear in that layout string.
        // Each marker is searched for from both ends, so two copies of a marker both become links.
        String string = tv_content.getText().toString().trim();
        int i_yonghu = string.indexOf("《用户协议》");
        int last_i_yonghu = string.lastIndexOf("《用户协议》");
        int i_yinsi = string.indexOf("《隐私政策》");
        // Each marker must occur at least once: a missing one gives -1 here, which setSpan rejects
        // as a start. With exactly one occurrence, the first and last index are equal and the same
        // range gets both span pairs.
        int last_i_yinsi = string.lastIndexOf("《隐私政策》");

        // The four spans are separate objects because a span object attached a second time is
        // moved rather than copied; each one opens the page for its own marker.
        ClickableSpan clickableSpan_i_yonghu = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HtmlActivity.start(getContext(), "用户协议", "http://app.example/agreement/vivo.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);    //设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan_last_i_yonghu = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HtmlActivity.start(getContext(), "用户协议", "http://app.example/agreement/vivo.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);    //设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan_i_yinsi = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HtmlActivity.start(getContext(), "隐私政策", "http://app.example/privacy/vivo.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);    //设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan_last_i_yinsi = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HtmlActivity.start(getContext(), "隐私政策", "http://app.example/privacy/vivo.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ds.linkColor);    //设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // The builder is built from the same trimmed text, so the indexes found above line up with
        // it.
        SpannableStringBuilder spannable = new SpannableStringBuilder(tv_content.getText().toString().trim());

        // Each marker is six characters, so a marker found at index 12 is covered from 12 to 18,
        // and a colour span paints that same range blue.
        spannable.setSpan(clickableSpan_i_yonghu, i_yonghu, i_yonghu + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), i_yonghu, i_yonghu + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(clickableSpan_last_i_yonghu, last_i_yonghu, last_i_yonghu + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), last_i_yonghu, last_i_yonghu + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(clickableSpan_i_yinsi, i_yinsi, i_yinsi + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), i_yinsi, i_yinsi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(clickableSpan_last_i_yinsi, last_i_yinsi, last_i_yinsi + 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3388FF")), last_i_yinsi, last_i_yinsi + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDataCacheUtils.putBoolean("fristopen_bool", false);
                if (dialogCallBack != null) {
                    dialogCallBack.onResult("");
                }
                // The callback runs before dismiss, so it sees the dialog still open.
                dismiss();
            }
        });

        tv_cancal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mActivity.finish();
            }
        });
    }
}
