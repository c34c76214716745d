/*
 * Hosts the four main tabs as fragments in a ViewPager2 whose page can only be changed through a
 * bottom RadioGroup. init() builds the fragment list, wires the pager and the tab listener, then
 * creates the first ChaPinFactory if its cached flag is on. Every tab change also calls
 * initWindowB() to rebuild a second factory. onDestroy() destroys whichever factories exist before
 * the base teardown.
 */
package com.renladex.record.activity;

import android.widget.RadioGroup;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.renladex.record.R;
import com.renladex.record.adapter.MainFragmentAdapter;
import com.renladex.record.base.BaseActivity;
import com.renladex.record.fragment.HomeFragment;
import com.renladex.record.fragment.MeFragment;
import com.renladex.record.fragment.NoteFragment;
import com.renladex.record.fragment.RecordFragment;
import com.renladex.record.util.ChaPinFactory;
import com.renladex.record.util.CommonDataCacheUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.vp_content)
    ViewPager2 vp_content;
    /**
     * Raw list of the four fragments in tab order; each index is the page number the tab listener
     * selects.
     */
    private ArrayList fragments;
    private ChaPinFactory mCreateAdChaPinFactory;
    private ChaPinFactory mCreateAdChaPinFactoryB;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private void initWindowA() {
        // Read once at startup; with "HomePageWindowA_bool" off the factory stays null and
        // onDestroy() skips it.
        if (CommonDataCacheUtils.getBooleanChecked("HomePageWindowA_bool", false)) {
            mCreateAdChaPinFactory = new ChaPinFactory(this, 0);
        }
    }

    /**
     * Called on every tab change. With the flag on, each call destroys the previous ChaPinFactory
     * and builds a new one.
     */
    private void initWindowB() {
        if (CommonDataCacheUtils.getBooleanChecked("HomePageWindowB_bool", false)) {
            if (mCreateAdChaPinFactoryB != null) {
                mCreateAdChaPinFactoryB.destroy();
            }
            mCreateAdChaPinFactoryB = new ChaPinFactory(this, 0);
        }
    }

    @Override
    public void init() {
        fragments = new ArrayList();
        fragments.add(new HomeFragment());
        fragments.add(new RecordFragment());
        fragments.add(new NoteFragment());
        fragments.add(new MeFragment());

        initViewPager();
        initWindowA();
    }
    private void initViewPager(){
        // A limit of 3 with four pages keeps every tab's fragment alive once it is created, so
        // switching tabs does not recreate them.
        vp_content.setOffscreenPageLimit(3);
        // Swiping is disabled, so the RadioGroup is the only way to change pages.
        vp_content.setUserInputEnabled(false);
        vp_content.setAdapter(new MainFragmentAdapter(this, fragments));
        // Passing false skips the scroll animation, here and in the listener below.
        vp_content.setCurrentItem(0, false); //设置默认页面
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids map to pages 0 to 3 in the same order as the fragment list; an id
                // outside these four changes no page but still reaches triggerWindowB().
                if (checkedId == R.id.rb_home) {
                    vp_content.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_equipment) {
                    vp_content.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_wiki) {
                    vp_content.setCurrentItem(2, false);
                } else if (checkedId == R.id.rb_me) {
                    vp_content.setCurrentItem(3, false);
                }
                triggerWindowB(MainActivity.this);
            }
        });
    }

    private static void triggerWindowB(MainActivity activity) {
        activity.initWindowB();
    }

    @Override
    public void onDestroy() {
        // Both factories are destroyed before super.onDestroy(); either one may be null when its
        // flag was off.
        if (mCreateAdChaPinFactory != null) {
            mCreateAdChaPinFactory.destroy();
        }
        if (mCreateAdChaPinFactoryB != null) {
            mCreateAdChaPinFactoryB.destroy();
        }
        super.onDestroy();
    }
}
