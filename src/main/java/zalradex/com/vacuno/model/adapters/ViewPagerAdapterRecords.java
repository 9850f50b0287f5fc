package zalradex.com.vacuno.model.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItemRecords;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItemRecords, con su titulo.
 */
public class ViewPagerAdapterRecords extends FragmentPagerAdapter {

    private List<SamplePagerItemRecords> mTabs;

    public ViewPagerAdapterRecords(FragmentManager fm, List<SamplePagerItemRecords> mTabs) {
        super(fm);
        this.mTabs = mTabs;
    }

    @Override
    public Fragment getItem(int i) {
        return mTabs.get(i).createFragment();
    }

    /**
     * After a recreate the pager shows the page the FragmentManager restored, not the one from
     * getItem, so the shared list is pointed at the page actually shown.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        SamplePagerItemRecords.getListFragments()[position] = fragment;
        return fragment;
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
