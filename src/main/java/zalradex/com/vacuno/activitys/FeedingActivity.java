/*
 * Hosts a four-page ViewPager of feeding fragments with an icon-only TabLayout for the livestock
 * module stored in Singleton. onCreate first sets the theme, colors, the last two tab titles and
 * some tab icons from the module. It then reads an optional "usuario" or "action" extra and builds
 * the tabs. The first two pages receive the action and the last two receive null. While the user
 * swipes, the toolbar title follows the page, since the tabs show only icons. The fragment
 * interaction callbacks are implemented with empty bodies.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.levelFeeding.CreepFragment;
import zalradex.com.vacuno.fragment.levelFeeding.GrowerFragment;
import zalradex.com.vacuno.fragment.levelFeeding.SowFragment;
import zalradex.com.vacuno.fragment.levelFeeding.WeanerFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterFeeding;
import zalradex.com.vacuno.sliding.SamplePagerItemFeeding;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FeedingActivity extends AppCompatActivity implements
        CreepFragment.OnFragmentInteractionListener,
        WeanerFragment.OnFragmentInteractionListener,
        GrowerFragment.OnFragmentInteractionListener,
        SowFragment.OnFragmentInteractionListener {

    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private int resourceColorCuerpo;
    private int resourceColor;
    private int resourceMipmap;
    public static Activity activity;
    /**
     * Set only for Porcino, Equidos, Liquidos and Conejos. For the other modules they stay null
     * and tabs 2 and 3 get null titles.
     */
    private String titleLastTwo;
    private String titleLastTab;

    /* Extra vars*/
    private String action;
    private Usuario usuario;
    /**
     * Changed only through setLastPosition and written to the saved state under "LAST_POSITION".
     * onCreate does not read it back.
     */
    private int lastPosition = 0;

    private List<SamplePagerItemFeeding> mTabs = new ArrayList<SamplePagerItemFeeding>();
    private TabLayout tabLayout;
    /**
     * One icon per tab position. initEnvironmentModules overwrites index 3 for some modules and
     * index 2 for Liquidos. This is an instance array, so the changes affect only this activity.
     */
    private int[] tabIcons = {R.mipmap.ic_creep48white, R.mipmap.ic_weaner48white,
            R.mipmap.ic_grower48white, R.mipmap.ic_pig48white};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the theme applies to the layout. It also prepares the
        // titles and icons that initViewPagerAndTabs reads later.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.navigation_main_leveldiagnosis);

        // On a fresh start (savedInstanceState null), initializeViews calls initToolbar a second
        // time.
        initToolbar();

        /* Verificamos por la información del usuario */
        final Bundle inputBundle = getIntent().getExtras();
        // "usuario" wins: "action" is read only when there is no "usuario" key. If both extras are
        // present, action stays null and the first two tabs get null.
        if (inputBundle != null) {
            if (inputBundle.containsKey("usuario")) {
                usuario = (Usuario) inputBundle.getSerializable("usuario");
            } else if (inputBundle.containsKey("action")) {
                action = inputBundle.getString("action");
            }
        }
        initializeViews(savedInstanceState);
    }

    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                resourceColorCuerpo = R.color.colorVerdeHierba;
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                resourceColorCuerpo = R.color.colorfondocielo;
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                resourceColorCuerpo = R.color.colorPatasyPico;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                resourceColorCuerpo = R.color.colorRosaPuercoOzicoyOrejas;
                // Porcino writes the same icon that index 3 already holds by default.
                tabIcons[3] = R.mipmap.ic_pig48white;
                titleLastTab = getString(R.string.feeding_tab_sow);
                titleLastTwo = getString(R.string.feeding_tab_grower);
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                resourceColorCuerpo = R.color.colorEquidosMarronOscuro;
                tabIcons[3] = R.mipmap.ic_horse48white;
                titleLastTab = getString(R.string.lblhome_yeguas_male);
                titleLastTwo = getString(R.string.feeding_tab_grower);
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                resourceColorCuerpo = R.color.colorLiquidBlue;
                // Liquidos is the only module that also replaces the third icon.
                tabIcons[2] = R.mipmap.waterwhite;
                tabIcons[3] = R.mipmap.ic_waterbottle;
                titleLastTab = getString(R.string.lblhome_women_and_men);
                titleLastTwo = getString(R.string.lblhome_women_and_primario);
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                resourceColorCuerpo = R.color.second_grey;
                tabIcons[3] = R.mipmap.icon_rrabit48white;
                titleLastTab = getString(R.string.lblhome_conejas_male);
                titleLastTwo = getString(R.string.feeding_tab_grower);
                break;
        }
    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.app_name));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Builds tab items 0 to 3 in display order. Only the first two carry the action extra.
     */
    private void initViewPagerAndTabs() {

        /* Creamos los Tabs del Layout Principal */
        mTabs.add(new SamplePagerItemFeeding(0, getString(R.string.feeding_tab_creeps), getResources().getColor(R.color.colorWhiteMilk), Color.GRAY,  "", action));
        mTabs.add(new SamplePagerItemFeeding(1, getString(R.string.feeding_tab_weaner), getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", action));
        mTabs.add(new SamplePagerItemFeeding(2, titleLastTwo, getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", null));
        mTabs.add(new SamplePagerItemFeeding(3, titleLastTab, getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", null));

        /* Generar la segunda parte de la información */
        mViewPager = (ViewPager) findViewById(R.id.mPager);
        // With four pages and a limit of 4, every page is kept alive rather than recreated when
        // swiped away.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        mViewPager.setAdapter(new ViewPagerAdapterFeeding(getSupportFragmentManager(), mTabs));

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Creates the tabs from the adapter, so setupTabIcons must run after this. Its
        // getTabAt(0..3) calls expect at least four tabs.
        tabLayout.setupWithViewPager(mViewPager);

        setupTabIcons();
    }

    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
        // Clears the tab labels so only icons show; the page title appears in the toolbar through
        // changeTitle instead.
        tabLayout.getTabAt(0).setText("");
        tabLayout.getTabAt(1).setText("");
        tabLayout.getTabAt(2).setText("");
        tabLayout.getTabAt(3).setText("");
    }

    private void initializeViews(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            initToolbar();
        }
        initViewPagerAndTabs();
        initListener();
    }

    private void initListener() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the page at the left edge, so while swiping forward the old
                // title stays until the next page settles.
                changeTitle(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void changeTitle(int position) {
        //Cambiando el título según la posición
        final String title = (String) mTabs.get(position).getTitle();
        getSupportActionBar().setTitle(title);
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the value after super.onSaveInstanceState so it is added to the same bundle.
        outState.putInt("LAST_POSITION", lastPosition);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Closes the activity directly; the toolbar up arrow also lands here.
        finish();
    }

}
