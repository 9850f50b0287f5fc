package zalradex.com.vacuno.model.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItemSuite;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItemSuite, con su titulo.
 */
public class ViewPagerAdapterSuite extends FragmentPagerAdapter {

    private List<SamplePagerItemSuite> mTabs;

    public ViewPagerAdapterSuite(FragmentManager fm, List<SamplePagerItemSuite> mTabs) {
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

    /**
     * Devuelve la lista viva: quien la cambie debe llamar a notifyDataSetChanged.
     */
    public List<SamplePagerItemSuite> getmTabs() {
        return mTabs;
    }

    public void setmTabs(List<SamplePagerItemSuite> mTabs) {
        this.mTabs = mTabs;
    }
}
