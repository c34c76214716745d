/*
 * Supplies the home screen layout, optionally shows a banner in its container, and opens the
 * recording screen from any of four tiles. The banner object is created during view setup only
 * when a cached flag is true, and it is destroyed with the view.
 */
package com.renladex.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.renladex.record.R;
import com.renladex.record.activity.RecordActivity;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.CommonDataCacheUtils;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.express_container)
    FrameLayout express_container;
    /**
     * Null unless the cached banner flag was true when initViews ran, which is why onDestroyView
     * checks it before destroying.
     */
    private BannerFactory mCreateAdBannerFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The banner is only shown when enabled in the cached settings
        if (CommonDataCacheUtils.getBooleanChecked("HomePageBannerB_bool", false)) {
            mCreateAdBannerFactory = new BannerFactory(getActivity(), express_container, 0);
        }
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * All four tiles share one handler, so each opens the same recording screen and passes no
     * extra data to tell them apart.
     */
    @OnClick({R.id.fl_audio_one, R.id.fl_audio_two, R.id.fl_audio_three, R.id.fl_audio_four})
    public void doAutoActivity() {
        Intent intent = new Intent(getContext(), RecordActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
    }
}
