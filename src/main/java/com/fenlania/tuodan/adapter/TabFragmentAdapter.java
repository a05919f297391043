package com.fenlania.tuodan.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment a tab, in the order they are added. Each fragment gets its
 * tab's "type" as an argument; the title is what a TabLayout shows for the page.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The fragment reads type with getArguments().getString("type").
     */
    public void addTab(Fragment fragment, String title, String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        add(fragment, title, args);
    }

    /**
     * The fragment reads n with getArguments().getInt("type"); the int takes the key, so the String
     * type is not kept.
     */
    public void addTab(Fragment fragment, String title, String type, int n) {
        Bundle args = new Bundle();
        args.putInt("type", n);
        add(fragment, title, args);
    }

    private void add(Fragment fragment, String title, Bundle args) {
        fragment.setArguments(args);
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
