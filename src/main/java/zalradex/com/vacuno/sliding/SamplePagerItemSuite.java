/*
 * Describes one tab of a suite pager: its title, indicator and divider colors, a category and its
 * fragment. Each instance builds its own six fragments and keeps the one at its position.
 * createFragment hands that fragment out and records it in a static list shared by all instances.
 * Constructing any instance replaces that list with an empty one, so the list holds only fragments
 * handed out since the latest construction.
 */
package zalradex.com.vacuno.sliding;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.fragment.level0Suite.BigDataView;
import zalradex.com.vacuno.fragment.level0Suite.CardsView;
import zalradex.com.vacuno.fragment.level0Suite.CategorysView;
import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;
import zalradex.com.vacuno.fragment.level0Suite.MoviesView;
import zalradex.com.vacuno.fragment.level0Suite.PremiumView;

import java.util.ArrayList;

public class SamplePagerItemSuite {

    private final CharSequence mTitle;
    private final int mIndicatorColor;
    private final int mDividerColor;
    private Fragment[] listFragments;
    private final int position;
    /**
     * Shared across instances; filled by createFragment and emptied by each constructor.
     */
    public static ArrayList<Fragment> listFragment;
    private final String category;


    public SamplePagerItemSuite(int pos, CharSequence title, int indicatorColor, int dividerColor, String category) {
        mTitle = title;
        position = pos;
        mIndicatorColor = indicatorColor;
        mDividerColor = dividerColor;
        this.category = category;
        // Only CardsView, at index 1, receives the category; array order matches the position
        // values.
        listFragments =new Fragment[]{CategorysView.newInstance(),CardsView.newInstance(category),
                                        MoviesView.newInstance(),MarketPlace.newInstance(),
                                        PremiumView.newInstance(),BigDataView.newInstance()};
        // Runs on every construction, dropping fragments recorded by items created earlier.
        listFragment = new ArrayList<Fragment>();

    }

    /**
     * Appends this item's own fragment, the one its tab shows, to the shared list only once, so
     * calling this twice does not add duplicates. position must be 0 to 5.
     */
    public Fragment createFragment() {

        if (!listFragment.contains(listFragments[position])) {
            listFragment.add(listFragments[position]);
        }
      return (Fragment) listFragments[position];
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
