/*
 * Shows a single-tab marketplace screen whose theme, tab icon, tab indicator color and toolbar
 * background depend on the environment module held by the shared Singleton. onCreate applies those
 * choices before super.onCreate and setContentView, because the theme only takes effect then and
 * initToolbar and initViewPagerAndTabs read the fields that step fills. While open, the activity
 * flags the market as active in the Singleton, and the back key or toolbar home arrow clears that
 * flag and finishes. The toolbar title follows the scrolled tab, or takes an "MP: " prefix when a
 * MarketPlace fragment calls back through changeTitle.
 */
package zalradex.com.vacuno.activitys;

import android.graphics.Color;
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
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterMarketplace;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterSuite;
import zalradex.com.vacuno.sliding.SamplePagerItemMarketPlace;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class MarketplaceActivity extends AppCompatActivity implements MarketPlace.changeTitle, View.OnClickListener {

    private ViewPagerAdapterSuite viewPagerAdapterSuite;
    private FragmentViewPager fragmentViewPager;
    private ViewPager mViewPager;
    /**
     * Index of the page to restore. It starts at 0 and only setLastPosition writes it.
     */
    private int lastPosition = 0;
    private TabLayout tabLayout;
    /**
     * Tab descriptors handed to the pager adapter. initViewPagerAndTabs adds one entry, so
     * changeTitle can only read index 0.
     */
    private List<SamplePagerItemMarketPlace> mTabs = new ArrayList<>();
    /**
     * One icon per tab. initEnvironmentModules may overwrite slot 0 before the tabs are built, and
     * the array belongs to this instance.
     */
    private int[] tabIcons = {R.mipmap.cate_agricultura};
    /**
     * Tab indicator color as an ARGB int. Modules that never set it leave 0, which is fully
     * transparent.
     */
    private int indicatorColor = 0;
    /**
     * Color resource id for the toolbar background. Only Caza and Citricos set it, and a value of
     * 0 makes setBackgroundResource remove the background.
     */
    private int resourceColor = 0;


    private Toolbar mToolbar;

    private FirebaseAnalytics mFirebaseAnalytics;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay before super.onCreate: the theme has to be set before the window is created,
        // and the icon and colors chosen here are read by initToolbar and initViewPagerAndTabs
        // below.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);
        ButterKnife.inject(this);
        // The flag is mirrored into the Singleton so other code can see the marketplace is open;
        // onBackPressed clears both.
        isActivateMarket = true;
        Singleton.getInstance().setActivatedMarket(isActivateMarket);

        initToolbar();


        initViewPagerAndTabs();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // A restored bundle reads LAST_POSITION with a default of 0. Because onSaveInstanceState
        // empties the bundle, the key is absent and position 0 is used, and only the fragment
        // stored for that position is looked up.
        if (savedInstanceState != null) {
            setLastPosition(savedInstanceState.getInt("LAST_POSITION"));
            getInstanceFragments(savedInstanceState, lastPosition);
        } else {
            setLastPosition(lastPosition);
        }
    }

    /**
     * Init toolbar
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // With resourceColor still 0 this clears the toolbar background; for Caza or Citricos it
        // paints the module color.
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_suite, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }


    @Override
    public void changeTitle(String title) {
        // Called back by MarketPlace fragments. It writes the toolbar title directly with a
        // prefix, so a title "Offers" shows as "MP: Offers".
        mToolbar.setTitle("MP: " + title);
    }

    private void setInstanceFragments(Bundle savedInstanceState, int position) {
        FragmentManager fm = getSupportFragmentManager();
        switch (position) {
            case 0:
                fm.putFragment(savedInstanceState, "FRAGMENT_VIEWPAGER", fragmentViewPager);
                break;
        }
    }

    /**
     * Only position 0 maps to a stored fragment; for any other position fragmentViewPager keeps
     * its current value.
     */
    private void getInstanceFragments(Bundle savedInstanceState, int position) {
        FragmentManager fm = getSupportFragmentManager();
        switch (position) {
            case 0:
                fragmentViewPager = (FragmentViewPager) fm.getFragment(savedInstanceState, "FRAGMENT_VIEWPAGER");
                break;
        }
    }

    /**
     * Set the last position
     */
    public void setLastPosition(int position) {
        lastPosition = position;
    }


    /**
     * Replace a fragment on the container
     */
    private void changeFragment(Fragment fragment) {
        changeFragment(fragment, true);
    }

    /**
     * Replace a fragment on the container with a boolean to add on back stack
     */
    private void changeFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.content_frame, fragment);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();

    }

    public FragmentViewPager getFragmentViewPager() {
        return fragmentViewPager;
    }

    public void setFragmentViewPager(FragmentViewPager fragmentViewPager) {
        this.fragmentViewPager = fragmentViewPager;
    }

    /**
     * The guard skips an empty tab list or a missing action bar, but position itself must be below
     * mTabs.size(). With the single tab, position 0 yields the marketplace section string.
     */
    public void changeTitle(int position) {
        if (mTabs != null && mTabs.size() > 0 && getSupportActionBar() != null) {
            String title = (String) mTabs.get(position).getTitle();
            getSupportActionBar().setTitle(title);
        }
    }

    //////methods for init the viewpager and tabs
    private void initViewPagerAndTabs() {
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.mPager);
        mTabs.add(new SamplePagerItemMarketPlace(
                0,
                getString(R.string.title_section_marketplace),
                getResources().getColor(R.color.colorCropsLombarda),
                Color.BLACK,
                getString(R.string.title_section_marketplace)
        ));


        // initListener registers on mViewPager, so the lookup above has to run before this call.
        initListener();
        mViewPager = (ViewPager) findViewById(R.id.mPager);
        // With one tab this sets an off-screen page limit of 1.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        // Set the view pager's adapter
        mViewPager.setAdapter(new ViewPagerAdapterMarketplace(getSupportFragmentManager(), mTabs));

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setSelectedTabIndicatorColor(indicatorColor);

        //set the icons
        setupTabIcons(false);
    }

    private void setupTabIcons(boolean enableIcon) {
        // Replaces the tab's text with the module icon, so tab 0 shows only an icon. Tab 0 must
        // exist after setupWithViewPager, or getTabAt returns null.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(0).setText("");
    }

    private void initListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The title is refreshed on every scroll callback rather than on selection, so it
                // changes while a page is being dragged; position is the leftmost visible page.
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


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the superclass saved, including fragment state. A
        // recreated activity therefore starts without any LAST_POSITION or FRAGMENT_VIEWPAGER
        // entry.
        outState.clear();
    }

    private void initEnvironmentModules() {

        // Each case sets the theme plus the icon and colors for that module. A value with no case
        // keeps the field defaults and gets no setTheme call, and Citricos keeps the default tab
        // icon. A null module throws NullPointerException at the switch.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");
                setTheme(R.style.AppTheme_BaseOvino);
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
            case Porcino:
                setTheme(R.style.AppTheme_BasePorcino);
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");
                break;
            case Caza:
                setTheme(R.style.AppTheme_BaseCaza);
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");
                resourceColor = R.color.green_dark;
                break;
            case Equidos:
                setTheme(R.style.AppTheme_BaseEquidos);
                tabIcons[0] = R.mipmap.cate_agropecuaria48;
                indicatorColor = Color.parseColor("#ff9f00");
                break;
            case Liquidos:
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
                tabIcons[0] = R.mipmap.cate_agricultura;
                indicatorColor = Color.parseColor("#ff9f00");
                setTheme(R.style.AppTheme_BaseCrops);
                break;
            case Caracoles:
                tabIcons[0] = R.mipmap.cate_fooding;
                indicatorColor = Color.parseColor("#ffffff");
                setTheme(R.style.AppTheme_BaseCaracoles);
                break;
        }

    }

    /**
     * Used only as the value pushed to the Singleton: it is true from onCreate until
     * onBackPressed.
     */
    boolean isActivateMarket = false;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish ends the activity directly once the Singleton
        // has been told the market is closed.
        isActivateMarket = false;
        Singleton.getInstance().setActivatedMarket(isActivateMarket);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar home arrow takes the same path as the back key, so the Singleton flag is
            // cleared either way.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
