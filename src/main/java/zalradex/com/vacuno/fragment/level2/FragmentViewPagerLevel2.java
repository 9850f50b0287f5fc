/*
 * Hosts three tabs in a ViewPager linked to a TabLayout. onCreate builds the tab descriptors,
 * giving the first two the "action" argument and the third a null action. onViewCreated then hands
 * that list to ViewPagerAdapterLevel2 and links the tabs. Because mTabs is filled in onCreate and
 * read in onViewCreated, that call order is required. changeTitle copies a tab's title onto the
 * toolbar.
 */
package zalradex.com.vacuno.fragment.level2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterLevel2;
import zalradex.com.vacuno.sliding.SamplePagerItem2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPagerLevel2 extends BioCrotalFragment {
    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private List<SamplePagerItem2> mTabs = new ArrayList<>();
    private TabLayout tabLayout;

//es un visor encargado de cargar las diferentes secciones de las navegadoras del principio tabs

    public static FragmentViewPagerLevel2 newInstance(String action) {
        FragmentViewPagerLevel2 fragment = new FragmentViewPagerLevel2();
        Bundle args = new Bundle();
        args.putString("action", action);
        fragment.setArguments(args);
        return fragment;
    }

    private String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set, as newInstance does; without them getArguments() is null and
        // this line throws. If the key is absent, action stays null.
        if (getArguments().containsKey("action"))
            action = getArguments().getString("action");

        mTabs.add(new SamplePagerItem2(0, getString(R.string.title_section_2_level3), getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", action,""));
        mTabs.add(new SamplePagerItem2(1, getString(R.string.title_section_4_level3), getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", action,""));
        // The third tab, for treatments, is given a null action instead of the fragment's action.
        mTabs.add(new SamplePagerItem2(2, getString(R.string.fragment_saneamiento_item_tratamientos), getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", null,""));



    }

    // Infla la vista de este fragmento
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_main_level2, container, false);
    }

    // Se llama inmediatamente despues de que onCreateView al retorno y antes de restaurar
    // estados guardados
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // coge los elementos que utilizara el fragmento
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);

        mViewPager = (ViewPager) view.findViewById(R.id.mPager);
        // The offscreen limit equals the tab count (3), so every page is kept alive when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        mViewPager.setAdapter(new ViewPagerAdapterLevel2(getChildFragmentManager(), mTabs));

        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        // Builds the tabs from the pager's adapter and keeps tab selection and page swipes in
        // step.
        tabLayout.setupWithViewPager(mViewPager);
    }

    public void changeTitle(int position) {
        // position must be between 0 and mTabs.size() - 1, and mToolbar is only set once
        // onViewCreated has run.
        String title = (String) mTabs.get(position).getTitle();
        mToolbar.setTitle(title);
    }

    public List<SamplePagerItem2> getmTabs() {
        return mTabs;
    }

    public void setmTabs(List<SamplePagerItem2> mTabs) {
        this.mTabs = mTabs;
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    public void setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

}
