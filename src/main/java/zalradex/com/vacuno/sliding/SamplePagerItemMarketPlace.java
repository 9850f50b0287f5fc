/*
 * Describes one marketplace tab. Unlike the other pager items, its fragment array belongs to the
 * instance and holds one MarketPlace fragment created in the constructor. A public static list
 * collects fragments as createFragment hands them out. Each constructor call replaces that static
 * list with an empty one, dropping fragments recorded by earlier items.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;

import java.util.ArrayList;

/**
 * This class represents an entry in a tab pager
 */
public class SamplePagerItemMarketPlace {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private final int position;
    private final String category;

    private Fragment[] listFragments;
    /**
     * Public and static, so code anywhere can read or change it; it stays null until the first
     * item is constructed.
     */
    public static ArrayList<Fragment> listFragment;

    public SamplePagerItemMarketPlace(int p, CharSequence title, int indicatorColor, int dividerColor, String category) {
        mTitle = title;
        position = p;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        this.category = category;
        listFragments = new Fragment[]{
                MarketPlace.newInstance()
        };
        // Created after listFragments, so createFragment always finds a list to append to once any
        // item exists.
        listFragment = new ArrayList<>();
    }

    public Fragment createFragment() {
        // Appends each fragment only once, so calling this twice does not add duplicates. position must
        // be 0.
        for (int i = 0; i < listFragments.length; i++) {
            if (!listFragment.contains(listFragments[i])) {
                listFragment.add(listFragments[i]);
            }
        }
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

    public String getCategory() {
        return category;
    }
}
