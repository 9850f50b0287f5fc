package zalradex.com.vacuno.model.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItemDiagnosis;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItemDiagnosis, con su titulo.
 */
public class ViewPagerAdapterDiagnosis extends FragmentPagerAdapter {

    private List<SamplePagerItemDiagnosis> mTabs;

    public ViewPagerAdapterDiagnosis(FragmentManager fm, List<SamplePagerItemDiagnosis> mTabs) {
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
        SamplePagerItemDiagnosis.getListFragments()[position] = fragment;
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
