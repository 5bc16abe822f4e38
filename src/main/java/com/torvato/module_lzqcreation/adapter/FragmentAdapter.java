/*
 * Feeds a ViewPager from two caller-owned lists that are matched by index. getItem and getCount
 * read the fragment list, and getPageTitle reads the title list at the same position.
 */
package com.torvato.module_lzqcreation.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pager pages: titles and fragments paired by index. */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<String> mTitles;
    private final List<Fragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach RESUMED; the
        // other pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // getCount counts fragments only, so the title list needs at least as many entries; a
        // shorter title list makes this call throw IndexOutOfBoundsException.
        return mTitles.get(position);
    }
}
