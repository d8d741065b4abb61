/*
 * Pager adapter that serves prebuilt fragments from a map keyed by NoticesFragment.Pager values.
 * createFragment turns a position into its Pager key, and getCount is the map's size.
 */
package com.zenmerel.zf.home.notice;

import androidx.fragment.app.FragmentManager;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.telladex.xm.qmui.LqBaseFragment;

import java.util.HashMap;

public class NoticesPagerAdapter extends QMUIFragmentPagerAdapter {

  private HashMap<? extends Enum, LqBaseFragment> fragments;

  public NoticesPagerAdapter(HashMap<? extends Enum, LqBaseFragment> fragments,
      FragmentManager fm) {
    super(fm);
    this.fragments = fragments;
  }

  @Override
  public QMUIFragment createFragment(int position) {
    // HashMap.get returns null for a position whose Pager key is not in the map.
    return fragments.get(NoticesFragment.Pager.getPagerFromPosition(position));
  }

  @Override
  public int getCount() {
    return fragments.size();
  }
}
