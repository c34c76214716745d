/*
 * Serves the caller's list of fragments to a ViewPager2, one page per entry. The list is held, not
 * copied, so its current size decides the page count.
 */
package com.renladex.record.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * MainActivity's pages: the fragments in the order they were given.
 */
public class MainFragmentAdapter extends FragmentStateAdapter {

    private ArrayList<Fragment> mFragments;

    public MainFragmentAdapter(@NonNull FragmentActivity activity, ArrayList fragments) {
        super(activity);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than a new one, so each position maps to one
        // fixed fragment.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
