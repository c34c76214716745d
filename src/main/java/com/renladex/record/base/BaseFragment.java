/*
 * Base fragment. onCreateView inflates getLayoutId, binds ButterKnife to the root view, stores the
 * hosting activity as mContext and then calls initViews. lazyLoad runs only on the first onResume.
 * The nested ActivityNotAttachedException is an unchecked exception with a fixed message.
 */
package com.renladex.record.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment implements IBaseView {
    private boolean isFirstLoad = true;
    /**
     * 上下文
     */
    protected Context mContext;

    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, mRootView);
        mContext = getActivity();
        initViews(savedInstanceState);
        return mRootView;
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();

    /**
     * 初始化操作，View的初始化在此处
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 获得布局资源
     */
    public abstract int getLayoutId();


    @Override
    public void onResume() {
        super.onResume();
        // isFirstLoad belongs to the fragment instance, not its view, so a view recreated later
        // does not run lazyLoad again. The flag is cleared after the call, so if lazyLoad throws,
        // the flag stays true and the next resume retries.
        if (isFirstLoad) {
            lazyLoad();
            isFirstLoad = false;
        }
    }

    public static class ActivityNotAttachedException extends RuntimeException {

        public ActivityNotAttachedException() {
            super("Fragment has disconnected from Activity ! - -.");
        }

    }
}
