/*
 * Feeds a ViewPager from a list of SamplePagerItem: the fragment at each position comes from that
 * item's createFragment, its tab label from getTitle, and the page count is the list size.
 */
package zalradex.com.vacuno.model.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItem;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItem, con su titulo.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<SamplePagerItem> mTabs;

    public ViewPagerAdapter(FragmentManager fm, List<SamplePagerItem> mTabs) {
        super(fm);
        this.mTabs = mTabs;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position, so pages restored after a recreate do not go through createFragment.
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
