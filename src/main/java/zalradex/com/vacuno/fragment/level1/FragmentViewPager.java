/*
 * Hosts a tabbed pager of four pages and sets the toolbar title from a tab on request. onCreate
 * reads the optional user argument and builds the tab descriptors. onViewCreated then hands that
 * list to a ViewPagerAdapter and links the TabLayout to the pager. Only the last descriptor
 * carries the user; the others get null.
 */
package zalradex.com.vacuno.fragment.level1;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapter;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPager extends BioCrotalFragment {

    private static final String ARG_PARAM = "usuario";

    private TabLayout tabLayout;
    /**
     * Filled in onCreate and read in onViewCreated. A replacement through setmTabs must therefore
     * happen before the view is created if it is to reach the adapter.
     */
    private List<SamplePagerItem> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private Toolbar mToolbar;

    // Usuario que se pasa al fragmento para usar el panel de veterinarios
    private Usuario usuario;

    public static FragmentViewPager newInstance(Usuario usuario) {
        FragmentViewPager fragment = new FragmentViewPager();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, usuario);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only non-null when the fragment was built through newInstance.
        if (getArguments().containsKey(ARG_PARAM)) {
            usuario = (Usuario) getArguments().getSerializable(ARG_PARAM);
        }

        //Add a tab to the ViewPager
        mTabs.add(new SamplePagerItem(
                0,
                getString(R.string.tab_home),
                getResources().getColor(R.color.colorWhiteMilk),
                Color.GRAY, "", null));

        //Add a tab to the ViewPager
        mTabs.add(new SamplePagerItem(
                1,
                getString(R.string.tab_level_home_list_explo),
                getResources().getColor(R.color.colorWhiteMilk),
                Color.GRAY, "", null));

        // Add a tab to the ViewPager
        mTabs.add(new SamplePagerItem(
                2,
                getString(R.string.tab_level_add_ganado),
                getResources().getColor(R.color.colorWhiteMilk),
                Color.GRAY, "", null));

        // Add tab to Vet
        mTabs.add(new SamplePagerItem(
                2,
                getString(R.string.tab_level_home_card_vet),
                getResources().getColor(R.color.card_white),
                Color.GRAY, "", usuario));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.home_main, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);

        mViewPager = (ViewPager) view.findViewById(R.id.mPager);
        // With the limit equal to the tab count, four, every page stays alive instead of being
        // destroyed when it scrolls out of range.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        // Uses the child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mTabs));

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(mViewPager);
    }

    // update title tab
    public void changeTitle(int pos){
        // pos must lie between 0 and the tab count minus one. mToolbar is only set once
        // onViewCreated has run.
        String title = (String) mTabs.get(pos).getTitle();
        mToolbar.setTitle(title);
    }

    public List<SamplePagerItem> getmTabs() {
        return mTabs;
    }

    public void setmTabs(List<SamplePagerItem> mTabs) {
        // Only swaps the reference; an adapter that is already set keeps the list it was given.
        this.mTabs = mTabs;
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    public void setmViewPager(ViewPager mViewPager) {
        // Replaces the stored reference only; the TabLayout stays linked to the pager set in
        // onViewCreated.
        this.mViewPager = mViewPager;
    }
}
