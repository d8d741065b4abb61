/*
 * Serves the home pages from the enum-keyed map. After each notifyDataSetChanged it answers
 * POSITION_NONE for a set number of getItemPosition calls, so ViewPager replaces those pages.
 */
package com.zenmerel.zf.home;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class HomePagerAdapter extends QMUIFragmentPagerAdapter {

    private HashMap<? extends Enum, LqBaseFragment> fragments;
    private int notifiedCount = 0;

    public HomePagerAdapter(HashMap<? extends Enum, LqBaseFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public QMUIFragment createFragment(int position) {
        // Keys must be HomeFragment.Pager values; a map keyed by any other enum makes this return
        // null.
        return fragments.get(HomeFragment.Pager.getPagerFromPosition(position));
    }

    @Override
    public int getCount() {
        // The count is the map size, so it must match the positions getPagerFromPosition maps to
        // distinct keys, here four.
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        //解决FragmentPagerAdapter不能刷新的问题
        if (notifiedCount > 0) {
            // Example: after notify sets the counter to 4, the next four calls return
            // POSITION_NONE as it drops to 3, 2, 1 and 0; the fifth call falls through to super.
            notifiedCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Stores the page count, which is 4 with the map above, so each page takes the rebuild
        // branch once.
        notifiedCount = getCount();
        super.notifyDataSetChanged();
    }

}
