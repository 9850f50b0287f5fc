package zalradex.com.vacuno.model.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import zalradex.com.vacuno.sliding.SamplePagerItem2;

import java.util.List;

/**
 * Adapter de las pestañas: una pagina por SamplePagerItem2, con su titulo.
 */
public class ViewPagerAdapterLevel2 extends FragmentPagerAdapter {

    private List<SamplePagerItem2> mTabs;

    public ViewPagerAdapterLevel2(FragmentManager fm, List<SamplePagerItem2> mTabs) {
        super(fm);
        this.mTabs = mTabs;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = mTabs.get(i).createFragment();
        // Cada pestaña ajusta el menú de la barra (buscar, ordenar, escanear) en su onCreateOptionsMenu
        fragment.setHasOptionsMenu(true);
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
