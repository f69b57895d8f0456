/*
 * Supplies ViewPager2 pages from an in-memory fragment list. Callers add fragments in page order,
 * createFragment returns the stored instance for a position, and getItemCount follows the list
 * size.
 */
package com.valbevo.lib;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class NavFragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public NavFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    /**
     * 获取所有的fragment
     */
    public List<Fragment> getFragments() {
        return fragmentList;
    }

    /**
     * Removes by index without notifying the adapter, so the pager only sees the change once the
     * caller notifies it.
     */
    public void removeFragment(int pos) {
        fragmentList.remove(pos);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of building a new one, so position n is always the
        // fragment added at index n.
        return fragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentList.size();
    }

    /**
     * 获取指定index的Fragment
     */
    public Fragment getFragment(int index) {
        return fragmentList.get(index);
    }
}
