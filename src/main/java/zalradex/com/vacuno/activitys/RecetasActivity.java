/*
 * Shows a one-tab recipes screen: a toolbar and a TabLayout bound to a ViewPager whose single page
 * is described by a SamplePagerItemAcademy entry. onCreate first reads the module chosen in
 * Singleton to pick the theme, tab icon, indicator color and toolbar background. It then builds
 * the toolbar and pager from those fields, so that order must hold. While the screen is open it
 * sets the Singleton's activated-market flag to true, and the back and home paths set it to false
 * before finishing. Swiping the pager updates the toolbar title from the tab list.
 */
package zalradex.com.vacuno.activitys;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level0Suite.FragmentViewPager;
import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;
import zalradex.com.vacuno.fragment.level1.RecetasFragment;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterAcademy;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterSuite;
import zalradex.com.vacuno.sliding.SamplePagerItemAcademy;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class RecetasActivity extends AppCompatActivity
        implements MarketPlace.changeTitle, View.OnClickListener, RecetasFragment.OnFragmentInteractionListener {

    /**
     * Position of the current pager page, read back from the saved state under "LAST_POSITION";
     * only position 0 leads to fragmentViewPager being restored.
     */
    private int lastPosition = 0;
    private Toolbar mToolbar;
    private TabLayout tabLayout;
    private List<SamplePagerItemAcademy> mTabs = new ArrayList<>();
    /**
     * One icon per tab; initEnvironmentModules replaces the default for most modules before the
     * tabs read it. As an instance field, each activity gets its own array, so those writes do not
     * carry over to the next instance.
     */
    private int[] tabIcons = {
            R.mipmap.ic_cookingpot48
    };
    private ViewPagerAdapterSuite viewPagerAdapterSuite;
    private ViewPager mViewPager;
    private FragmentViewPager fragmentViewPager;
    /**
     * Stays 0 unless the module sets it, and an indicator color of 0 is a fully transparent ARGB
     * value; Vacuno and Citricos-free defaults aside, most modules set it.
     */
    private int indicatorColor = 0;
    private int resourceColor = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Mirrored into Singleton: true while this screen is open, false once it is left through back
     * or home.
     */
    boolean isActivateMarket = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Must run before super.onCreate and setContentView so setTheme affects the inflated
        // views, and before initToolbar and initViewPagerAndTabs, which read the icon and colors
        // it sets.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);
        ButterKnife.inject(this);
        isActivateMarket = true;
        Singleton.getInstance().setActivatedMarket(isActivateMarket);
        initToolbar();
        initViewPagerAndTabs();

        //Firebase analitycs
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (savedInstanceState != null) {
            // Bundle.getInt returns 0 when the key is absent, so a restored start without
            // "LAST_POSITION" falls back to position 0.
            int lastPosition = savedInstanceState.getInt("LAST_POSITION");
            setLastPosition(lastPosition);
            // Passes the field just assigned, which equals the local value; with position 0
            // fragmentViewPager is looked up under "FRAGMENT_VIEWPAGER".
            getInstanceFragments(savedInstanceState, this.lastPosition);

        } else {

            // A fresh start keeps the default position 0.
            setLastPosition(this.lastPosition);
        }
    }

    /**
     * Initialize custom toolbar to activity
     */
    private void initToolbar() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Only Caza and Citricos set resourceColor; for every other module it is 0, and
        // setBackgroundResource(0) removes the toolbar background instead of setting one.
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_suite, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Set retain instance fragments into {@link FragmentManager}
     *
     * @param bundle {@link Bundle}
     */
    private void setInstanceFragments(Bundle bundle, int lastPosition) {

        // Writes fragmentViewPager under "FRAGMENT_VIEWPAGER" only when on page 0;
        // getInstanceFragments reads the same key, so both strings must stay equal.
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (lastPosition == 0) {

            fragmentManager.putFragment(bundle, "FRAGMENT_VIEWPAGER", fragmentViewPager);

        }
    }

    /**
     * Retain fragments set into {@link FragmentManager} for lifecycle changes states
     *
     * @param bundle {@link Bundle}
     */
    private void getInstanceFragments(Bundle bundle, int lastPosition) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        if (lastPosition == 0) {

            fragmentViewPager =
                    (FragmentViewPager) fragmentManager.getFragment(bundle, "FRAGMENT_VIEWPAGER");
        }
    }

    /**
     * Retain last position of current viewpager fragment
     *
     * @param lastPosition last position fragment
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    /**
     * Replace base fragment root and add element to back stack
     *
     * @param fragment fragment to replace
     */
    private void changeFragment(Fragment fragment) {
        changeFragment(fragment, true);
    }

    /**
     * Replace base fragment root
     *
     * @param fragment fragment to replace
     * @param goTo     whether the transaction is added to the back stack
     */
    private void changeFragment(Fragment fragment, boolean goTo) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replace removes whatever fragment sits in content_frame; with goTo true, back can undo
        // it through the back stack.
        fragmentTransaction.replace(R.id.content_frame, fragment);
        if (goTo) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    /**
     * Get current fragment viewpager
     *
     * @return {@link FragmentViewPager}
     */
    public FragmentViewPager getFragmentViewPager() {
        return fragmentViewPager;
    }

    /**
     * Change fragment {@link FragmentViewPager}
     *
     * @param fragmentViewPager fragment to change
     */
    @SuppressWarnings("unused")
    public void setFragmentViewPager(FragmentViewPager fragmentViewPager) {
        this.fragmentViewPager = fragmentViewPager;
    }

    /**
     * After swipe change title toolbar
     *
     * @param position int position current fragment.
     */
    public void changeTitle(int position) {

        // Guards only against an empty tab list; position is not range-checked, so it must be a
        // valid mTabs index, which with one tab means 0.
        if (mTabs != null && mTabs.size() > 0) {
            if (getSupportActionBar() != null) {

                // The title is cast to String, so getTitle must hold a String instance or this
                // throws ClassCastException.
                String title = (String) mTabs.get(position).getTitle();
                getSupportActionBar().setTitle(title);

            }

        }
    }

    /**
     * Initialize indicator layout from viewpager
     */
    private void initViewPagerAndTabs() {

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.mPager);

        // The only tab: title and first color come from resources, Color.BLACK is the second
        // color, and the last argument is null.
        mTabs.add(new SamplePagerItemAcademy(
                0,
                getString(R.string.home_item_header_header_recetas),
                getResources().getColor(R.color.colorCropsLombarda),
                Color.BLACK, getString(R.string.title_section_marketplace), null));

        // initListener dereferences mViewPager, which is already assigned above; moving this call
        // before the lookup would throw NullPointerException.
        initListener();

        mViewPager = (ViewPager) findViewById(R.id.mPager);
        // Offscreen limit equals the tab count, 1 here, so every page stays alive.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        mViewPager.setAdapter(new ViewPagerAdapterAcademy(getSupportFragmentManager(), mTabs));
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // setupWithViewPager creates the tabs from the adapter, so setupTabIcons must follow it or
        // getTabAt(0) returns null.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setSelectedTabIndicatorColor(indicatorColor);
        setupTabIcons(false);
    }

    /**
     * Add images icons from imageviewpager
     */
    private void setupTabIcons(boolean count) {

        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        // The label is blanked so only the icon shows; the title appears in the toolbar through
        // changeTitle instead.
        tabLayout.getTabAt(0).setText("");

    }

    /**
     * Listener to change slide from viewpager
     */
    private void initListener() {

        // onPageScrolled fires repeatedly during a drag with the index of the leftmost visible
        // page, so the title follows the swipe before a page settles.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

                changeTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Clearing after super discards everything the base class saved, including fragment state,
        // so nothing is written for the next onCreate to restore.
        outState.clear();

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            default:
                break;

        }
    }

    /**
     * Listener for action click from {@link RecetasFragment}
     *
     * @param uri {@link Uri}
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }
    /**
     * Apply theme, tab icon and colors for the current module
     */
    private void initEnvironmentModules() {

        // Every case sets the theme and most also set tabIcons[0] and indicatorColor; Vacuno keeps
        // the field defaults, Citricos keeps the default icon, and the default branch changes
        // nothing, leaving the current theme.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                setTheme(R.style.AppThemeMaterial);

                break;
            case Ovino:
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                setTheme(R.style.AppTheme_BaseOvino);

                break;
            case Porcino:

                setTheme(R.style.AppTheme_BasePorcino);

                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                break;
            case Caprino:

                setTheme(R.style.AppTheme_BaseCaprino);

                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                break;

            case Gallinas:
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                setTheme(R.style.AppTheme_BaseGallinas);

                break;

            case Pesca:

                setTheme(R.style.AppTheme_BasePesca);

                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                break;
            case Caza:

                setTheme(R.style.AppTheme_BaseCaza);

                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");
                // One of the two modules that give the toolbar a background resource.
                resourceColor = R.color.green_dark;

                break;

            case Equidos:

                setTheme(R.style.AppTheme_BaseEquidos);

                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                break;
            case Liquidos:

                // Liquidos and Caracoles use the cate_fooding icon, but with different indicator
                // colors.
                tabIcons[0] = R.mipmap.cate_fooding;
                indicatorColor = Color.parseColor("#000000");

                setTheme(R.style.AppTheme_BaseLiquidos);

                break;
            case Conejos:
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");

                setTheme(R.style.AppTheme_BaseConejos);

                break;

            case Citricos:
                indicatorColor = Color.parseColor("#EB5C57");

                setTheme(R.style.AppTheme_BaseCitricos);

                resourceColor = R.color.colorCitricosPomeloPink;

                break;
            case Crops:

                // Crops sets the same icon as the field default, so the tab looks the same as for
                // Vacuno.
                tabIcons[0] = R.mipmap.ic_cookingpot48;
                indicatorColor = Color.parseColor("#ff9f00");

                setTheme(R.style.AppTheme_BaseCrops);

                break;
            case Caracoles:
                tabIcons[0] = R.mipmap.cate_fooding;
                indicatorColor = Color.parseColor("#ffffff");

                setTheme(R.style.AppTheme_BaseCaracoles);

                break;
            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the activity finishes directly and no back-stack entry added by
        // changeFragment is popped first.
        isActivateMarket = false;
        Singleton.getInstance().setActivatedMarket(isActivateMarket);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                // Home goes through onBackPressed so the Singleton flag is cleared the same way as
                // with the back key.
                this.onBackPressed();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void changeTitle(String title) {

    }
}
