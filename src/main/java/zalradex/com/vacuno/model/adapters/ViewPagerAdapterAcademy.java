/*
 * Feeds a ViewPager from a list of SamplePagerItemAcademy: each position gets its fragment from
 * createFragment and its tab label from getTitle, and the number of pages equals the list size.
 */
package zalradex.com.vacuno.model.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItemAcademy;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItemAcademy, con su titulo.
 */
public class ViewPagerAdapterAcademy extends FragmentPagerAdapter {

    /**
     * Only the reference is stored, so later changes to the caller's list change the count and
     * titles; the pager sees them after notifyDataSetChanged.
     */
    private List<SamplePagerItemAcademy> mTabs;

    public ViewPagerAdapterAcademy(FragmentManager fm, List<SamplePagerItemAcademy> mTabs) {
        super(fm);
        this.mTabs = mTabs;
    }

    @Override
    public Fragment getItem(int i) {
        return mTabs.get(i).createFragment();
    }

    @Override
    public int getCount() {
        return mTabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getTitle();
    }
}
