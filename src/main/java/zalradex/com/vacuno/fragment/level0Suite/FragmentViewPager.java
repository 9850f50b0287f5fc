/*
 * Builds the main tabbed screen: a toolbar, a TabLayout and a ViewPager whose pages are described
 * by SamplePagerItemSuite entries and served by ViewPagerAdapterSuite. onCreate fills five default
 * tab descriptions and onCreateView binds the views. onViewCreated then attaches the adapter,
 * opens tab 1, may rebuild the tabs around a category from the Singleton, and finally puts icons
 * on the tabs. The tab list, views and adapter are static, so the static addFragment and
 * removeFragment can add or drop a sixth tab from elsewhere. They act on whichever instance last
 * ran onViewCreated, and need one to have done so.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterSuite;
import zalradex.com.vacuno.sliding.SamplePagerItemSuite;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPager extends Fragment {


    private Toolbar mToolbar;

    /**
     * This field is static, so every instance shares it, and onCreate and onViewCreated replace it
     * wholesale; the toolbar title is read from it.
     */
    private static List<SamplePagerItemSuite> mTabs = new ArrayList<>();

    private static TabLayout tabLayout;

    private static ViewPagerAdapterSuite viewPagerAdapterSuite;

    private static ViewPager mViewPager;

    // Lista de Icon
    private static int[] tabIcons = {
            R.mipmap.ic_tab_category_48,
            R.mipmap.ic_tab_module_48,
            R.mipmap.ic_tab_movie_48b,
            R.mipmap.shop48black,
            R.mipmap.ic_settings,
            R.mipmap.ic_tendencias48
    };

    public FragmentViewPager() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh list replaces any tabs kept from an earlier instance, including a sixth tab
        // added by addFragment. Tab 0 has an empty category. Tab 1 carries the category_all text,
        // which onViewCreated compares against category names.
        mTabs = new ArrayList<>();
        mTabs.add(new SamplePagerItemSuite(0,
                getString(R.string.title_section1), getResources().getColor(R.color.color_suite_global), Color.BLACK, ""));
        mTabs.add(new SamplePagerItemSuite(1,
                getString(R.string.title_section2), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_all)));
        mTabs.add(new SamplePagerItemSuite(2,
                getString(R.string.title_section3), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_movies)));
        mTabs.add(new SamplePagerItemSuite(3,
                getString(R.string.title_section_marketplace), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section_marketplace)));
        mTabs.add(new SamplePagerItemSuite(4,
                getString(R.string.title_section5), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section5)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_suite, container, false);
        initToolbar(view);
        tabLayout = (TabLayout)  view.findViewById(R.id.tabLayout);
        mViewPager  = (ViewPager) view.findViewById(R.id.mPager);
        return view;
    }

    private void initToolbar(View view) {
        mToolbar = (Toolbar)  view.findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        mToolbar.showOverflowMenu();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A limit equal to the tab count (five here) keeps every page alive while switching tabs
        // instead of rebuilding it.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        viewPagerAdapterSuite = new ViewPagerAdapterSuite(getChildFragmentManager(), mTabs);
        mViewPager.setAdapter(viewPagerAdapterSuite);
        initListener();
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(1);
        // Each category in the Singleton is compared by name with tab 1's category. On a match the
        // five tabs are rebuilt with a new tab 0 title and with the name added to tab 1's title,
        // as "<title_section2>: <name>". The adapter is then replaced and tab 1 selected again.
        // The loop does not stop at a match: later categories are compared against the new tab 1,
        // whose category is now the matched name.
        if(Singleton.getInstance().getCategoryList() != null && Singleton.getInstance().getCategoryList().size() > 0){
         for(Category category : Singleton.getInstance().getCategoryList()){
                if(mTabs.get(1).getCategory().equals(category.getNameCategory())){
                    mTabs = new ArrayList<>();
                    mTabs.add(new SamplePagerItemSuite(0,
                            getString(R.string.fragment_category_header_text), getResources().getColor(R.color.color_suite_global), Color.BLACK, ""));
                    mTabs.add(new SamplePagerItemSuite(1,
                            getString(R.string.title_section2) + ": " + category.getNameCategory(), getResources().getColor(R.color.color_suite_global), Color.BLACK, category.getNameCategory()));
                    mTabs.add(new SamplePagerItemSuite(2,
                            getString(R.string.title_section3), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_movies)));
                    mTabs.add(new SamplePagerItemSuite(3,
                            getString(R.string.title_section_marketplace), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section_marketplace)));
                    mTabs.add(new SamplePagerItemSuite(4,
                            getString(R.string.title_section5), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section5)));
                    viewPagerAdapterSuite = new ViewPagerAdapterSuite(getChildFragmentManager(), mTabs);
                    mViewPager.setAdapter(viewPagerAdapterSuite);
                    // setupWithViewPager recreates the tabs from the new adapter, which is why the
                    // icons are set only after this block.
                    tabLayout.setupWithViewPager(mViewPager);
                    mViewPager.setCurrentItem(1);
                }
            }
        }
        setupTabIcons(false);
    }

    private void initListener() {
        // onPageScrolled fires over and over during a drag, and its position is the page at the
        // left edge. While swiping from tab 2 to tab 3 it reports 2, so the toolbar keeps tab 2's
        // title until the pager settles on tab 3.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                changeTitle(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Tabs 0 to 4 are indexed directly, so the TabLayout must already hold at least five tabs, and
     * six when withBigData is true. Each tab gets the tabIcons entry at its own index, and its
     * text is blanked so only the icon shows.
     */
    private static void setupTabIcons(boolean withBigData) {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
        tabLayout.getTabAt(4).setIcon(tabIcons[4]);

        tabLayout.getTabAt(0).setText("");
        tabLayout.getTabAt(1).setText("");
        tabLayout.getTabAt(2).setText("");
        tabLayout.getTabAt(3).setText("");
        tabLayout.getTabAt(4).setText("");

        if(withBigData) {
            tabLayout.getTabAt(5).setIcon(tabIcons[5]);
            tabLayout.getTabAt(5).setText("");
        }
    }

    public void changeTitle(int position){
        // Reads the static mTabs, so position must be below its size, and the cast expects each
        // title to be a String.
        String title = (String) mTabs.get(position).getTitle();
        mToolbar.setTitle(title);
    }



    public List<SamplePagerItemSuite> getmTabs() {
        return mTabs;
    }

    /**
     * Writes the static field, so the new list applies to every instance; changeTitle reads it on
     * the next scroll.
     */
    public void setmTabs(List<SamplePagerItemSuite> mTabs) {
        this.mTabs = mTabs;
    }

    public ViewPager getmViewPager() {
        return mViewPager;
    }

    public void setmViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    /**
     * Adds the big-data tab at index 5 only when the adapter holds exactly five tabs, so repeated
     * calls add it once. The adapter is then set again and the TabLayout relinked, so a sixth tab
     * exists before setupTabIcons(true) reaches index 5; the pager then opens that tab. The
     * activity supplies only strings and the color.
     */
    public static void addFragment(Activity activity) {
        if(viewPagerAdapterSuite.getmTabs() != null && viewPagerAdapterSuite.getmTabs().size() > 0 && viewPagerAdapterSuite.getmTabs().size() == 5) {
            viewPagerAdapterSuite.getmTabs().add(new SamplePagerItemSuite(5,
                    activity.getString(R.string.title_big_data), activity.getResources().getColor(R.color.color_suite_global), Color.BLACK, activity.getString(R.string.title_big_data)));
            viewPagerAdapterSuite.notifyDataSetChanged();
            mViewPager.setAdapter(viewPagerAdapterSuite);
            tabLayout.setupWithViewPager(mViewPager);
            mViewPager.setCurrentItem(5);
            setupTabIcons(true);
        }
    }

    /**
     * Works like addFragment in reverse. It drops index 5 only when exactly six tabs exist,
     * relinks the views, returns to tab 4 and reapplies the icons for five tabs.
     */
    public static void removeFragment(Fragment fragment) {
        if(viewPagerAdapterSuite.getmTabs() != null && viewPagerAdapterSuite.getmTabs().size() > 0 && viewPagerAdapterSuite.getmTabs().size() == 6) {
            viewPagerAdapterSuite.getmTabs().remove(5);
            viewPagerAdapterSuite.notifyDataSetChanged();
            mViewPager.setAdapter(viewPagerAdapterSuite);
            tabLayout.setupWithViewPager(mViewPager);
            mViewPager.setCurrentItem(4);
            setupTabIcons(false);
        }
    }

}
