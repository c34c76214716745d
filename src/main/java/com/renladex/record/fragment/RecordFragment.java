/*
 * Lists saved audio records read from the cache key audio_list_str, and switches to an empty-state
 * view when there are none. The list and adapter are built in initViews, along with an optional
 * banner gated by a cached flag. Records are reloaded from storage on every onResume, so entries
 * saved elsewhere appear when the user returns to this screen.
 */
package com.renladex.record.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renladex.record.R;
import com.renladex.record.adapter.RecordAdapter;
import com.renladex.record.base.BaseFragment;
import com.renladex.record.bean.RecordBean;
import com.renladex.record.util.BannerFactory;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private RecordAdapter mAdapter;
    private List<RecordBean> mDatas;
    @BindView(R.id.express_container)
    FrameLayout express_container;
    private BannerFactory mCreateAdBannerFactory;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_equipment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Created here because refreshView, called from onResume, clears and refills this same
        // instance, which is also the one given to the adapter.
        mDatas = new ArrayList<>();
        mAdapter = new RecordAdapter(getContext(), mDatas);
        rv_list.setAdapter(mAdapter);

        if (CommonDataCacheUtils.getBooleanChecked("HomePageBannerB_bool", false)) {
            mCreateAdBannerFactory = new BannerFactory(getActivity(), express_container, 0);
        }
    }

    @Override
    public void lazyLoad() {

    }

    public List getRecords() {
        String audio_list_str = CommonDataCacheUtils.getCommonString("audio_list_str", "");
        Gson gson = new Gson();
        // An empty stored string parses to null, which becomes an empty list, so callers never
        // receive null.
        List<RecordBean> recordBeans = gson.fromJson(audio_list_str, new TypeToken<List<RecordBean>>() {
        }.getType());
        if (recordBeans == null) {
            recordBeans = new ArrayList<>();
        }
        return recordBeans;
    }

    // Reloads the records and shows the empty hint when there are none
    public final void refreshView() {
        mDatas.clear();
        mDatas.addAll(getRecords());
        // Example: with the key unset, getRecords returns an empty list, size is 0, and only the
        // empty-state layout stays visible.
        if (mDatas.size() == 0) {
            ll_null.setVisibility(View.VISIBLE);
            rv_list.setVisibility(View.GONE);
        } else {
            ll_null.setVisibility(View.GONE);
            rv_list.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is null when the banner flag was off during initViews.
        if (mCreateAdBannerFactory != null) {
            mCreateAdBannerFactory.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshView();
    }
}
