package maf.newzoom.info.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager of the prospect list's tabs: one page and one tab title for each fragment.
 */
public class AdapterViewPager extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Canvas", "RO"};
    private final Fragment[] fragments;

    public AdapterViewPager(FragmentManager fm, Fragment[] fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
