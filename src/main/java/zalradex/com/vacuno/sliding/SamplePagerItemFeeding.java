/*
 * Describes one tab of a feeding pager. Each construction stores the action string and rebuilds a
 * static array of four fragments shared by every instance, each created with that action.
 * createFragment returns the entry at this item's position from whichever array the last
 * constructor or setListFragments call left.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.levelFeeding.CreepFragment;
import zalradex.com.vacuno.fragment.levelFeeding.GrowerFragment;
import zalradex.com.vacuno.fragment.levelFeeding.SowFragment;
import zalradex.com.vacuno.fragment.levelFeeding.WeanerFragment;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItemFeeding {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private final int position;
    private final String newTabLista;
    private String action;

    private static Fragment[] listFragments;

    public SamplePagerItemFeeding(int p, CharSequence title, int indicatorColor, int dividerColor, String abrir, String action) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        newTabLista = abrir;
        this.action = action;
        initilizeFragments();
    }


    private void initilizeFragments() {
        // Order fixes the tab mapping: 0 CreepFragment, 1 WeanerFragment, 2 GrowerFragment, 3
        // SowFragment. Any other position throws ArrayIndexOutOfBoundsException in createFragment.
        listFragments = new Fragment[]{
                CreepFragment.newInstance(action),
                WeanerFragment.newInstance(action),
                GrowerFragment.newInstance(action),
                SowFragment.newInstance(action)
        };
    }

    public Fragment createFragment() {
        return listFragments[position];
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public int getDividerColor() {
        return mDividerColor;
    }

    public String getNewTabLista() {
        return newTabLista;
    }

    public static Fragment[] getListFragments() {
        return listFragments;
    }

    public static void setListFragments(Fragment[] listFragments) {
        SamplePagerItemFeeding.listFragments = listFragments;
    }
}
