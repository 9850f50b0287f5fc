/*
 * Feeds a ViewPager from a list of SamplePagerItemFeeding: each position's fragment comes from
 * createFragment and its tab label from getTitle, with one page per list element.
 */
package zalradex.com.vacuno.model.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItemFeeding;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItemFeeding, con su titulo.
 */
public class ViewPagerAdapterFeeding extends FragmentPagerAdapter {

    private List<SamplePagerItemFeeding> mTabs;

    public ViewPagerAdapterFeeding(FragmentManager fm, List<SamplePagerItemFeeding> mTabs) {
        super(fm);
        this.mTabs = mTabs;
    }

    @Override
    public Fragment getItem(int i) {
        return mTabs.get(i).createFragment();
    }

    @Override
    public int getCount() {
        // The valid positions are 0 to size - 1; an empty list gives a pager with no pages, and
        // any index outside that range throws from mTabs.get.
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }
}
