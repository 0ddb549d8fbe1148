/*
 * Feeds a ViewPager2 from a caller-supplied fragment list. The page count is the list size, and
 * each position returns the stored fragment instance.
 */
package com.meldatra.tmyl.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** ViewPager2 pages from a fixed list of fragments. */
public class FragmentPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public FragmentPageAdapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        // The list is kept by reference, not copied, so the pages follow later changes the caller
        // makes to it.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
