/*
 * Hosts the suite's main screen: a toolbar, a tabbed ViewPager with five fixed pages and an
 * optional sixth big-data page, and a navigation drawer holding five profile icons. onCreate
 * builds the tabs, wires the drawer toggle and binds the icons, and it must run before anything
 * else here. Choosing a profile writes flags into the shared Singleton, moves the drawer highlight
 * and pushes the flags to a live PremiumView page. The public methods and interface callbacks
 * change tabs, titles and the drawer highlight from outside. loadCategoryCard and the profile
 * clicks both depend on Singleton's big-data flag.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level0Suite.BigDataView;
import zalradex.com.vacuno.fragment.level0Suite.FragmentViewPager;
import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;
import zalradex.com.vacuno.fragment.level0Suite.PremiumView;
import zalradex.com.vacuno.listener.HomeActionsListener;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.model.adapters.NavigationAdapter;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterSuite;
import zalradex.com.vacuno.navigationviewpager.NavigationListSuite;
import zalradex.com.vacuno.sliding.SamplePagerItemSuite;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements View.OnClickListener itself, so registerListener can send all five profile
 * icons to one onClick switch. The other interfaces supply loadCategoryCard, changeTitle(String)
 * and onFragmentInteraction.
 */
public class SuiteActivity extends AppCompatActivity
        implements HomeActionsListener,
        BigDataView.OnFragmentInteractionListener,
        MarketPlace.changeTitle,
        View.OnClickListener {

    private TextView nameUser, codVet;
    private ImageView imageUser;

    private LinearLayout linearDrawer;
    private DrawerLayout layoutDrawer;
    private NavigationAdapter navigationAdapter;
    private ListView listDrawer;
    private ActionBarDrawerToggle drawerToggle;

    // detects user first time using app
    boolean isUserFirstTime;
    public static final String PREF_USER_FIRST_TIME = "user_first_time";

    private FragmentViewPager fragmentViewPager;

    /**
     * These are the drawer-indicator drawables that the toggle swaps when the drawer opens and
     * closes. onCreate assigns them before it builds the toggle, because the toggle's constructor
     * reads resourceMenu.
     */
    private int resourceArrow;
    private int resourceMenu;

    /**
     * View Pager and Tabs
     */
    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private ViewPagerAdapterSuite viewPagerAdapterSuite;
    private TabLayout tabLayout;
    /**
     * Holds the tab descriptors, one per pager page and in page order. A new list replaces it
     * whenever the tabs are rebuilt, and changeTitle(int) reads it for the action-bar title.
     */
    private List<SamplePagerItemSuite> mTabs = new ArrayList<>();
    /**
     * Icons by tab position: indices 0 to 4 belong to the fixed pages, and index 5 is used only
     * for the optional big-data tab, as setupTabIcons applies them.
     */
    private int[] tabIcons = {R.mipmap.ic_tab_category_48, R.mipmap.ic_tab_module_48,
            R.mipmap.ic_pill48black, R.mipmap.shop48black, R.mipmap.ic_settings,
            R.mipmap.ic_tendencias48};

    /**
     * Holds the last drawer row chosen. It starts at 0, and getInstanceFragments uses it to decide
     * which fragment to restore.
     */
    private int lastPosition = 0;

    /**
     * FireBase
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Banner user
     */
    private RelativeLayout userDrawer;
    /**
     * Tapping the user banner at the top of the drawer only closes the drawer.
     */
    private View.OnClickListener userOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            layoutDrawer.closeDrawer(linearDrawer);
        }
    };

    /**
     * onCreate records a flag through Util under this key when the suite screen opens.
     */
    private static final String FROM_SUITE = "from_suite";

    /**
     * Holds the string resource read in onCreate before it goes through Util.encryptDecryptedKey.
     * Because it is static, all instances share it.
     */
    private static String key = "";

    /**
     * Binding view
     */
    @InjectView(R.id.ivAdmin)
    ImageView ivAdmin;
    @InjectView(R.id.ivProperty)
    ImageView ivProperty;
    @InjectView(R.id.ivWorker)
    ImageView ivWorker;
    @InjectView(R.id.ivVet)
    ImageView ivVet;
    @InjectView(R.id.ivScien)
    ImageView ivScien;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.inject and before every findViewById
        // below; otherwise the lookups find no views.
        setContentView(R.layout.activity_suite2);
        ButterKnife.inject(this);

        // The toolbar becomes the support action bar here. The drawer toggle callbacks later call
        // getSupportActionBar and expect it to be set.
        initToolbar();
        initViewPagerAndTabs();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Records the string "true" under FROM_SUITE through Util.
        Util.saveSuiteActivity(SuiteActivity.this, FROM_SUITE, "true");
        if (isUserFirstTime) {
            launchOnBoarding();
        }

        // On recreation, the saved drawer position is restored. For position 0, the
        // FragmentViewPager instance is fetched back from the fragment manager.
        if (savedInstanceState != null) {
            setLastPosition(savedInstanceState.getInt("LAST_POSITION"));
            getInstanceFragments(savedInstanceState, lastPosition);
        } else {
            setLastPosition(lastPosition);
        }

        nameUser = (TextView) findViewById(R.id.tituloDrawer);
        codVet = (TextView) findViewById(R.id.subTituloDrawer);
        imageUser = (ImageView) findViewById(R.id.ImgDrawer);
        listDrawer = (ListView) findViewById(R.id.listDrawer);
        linearDrawer = (LinearLayout) findViewById(R.id.linearDrawer);
        layoutDrawer = (DrawerLayout) findViewById(R.id.layoutDrawer);
        userDrawer = (RelativeLayout) findViewById(R.id.userDrawer);
        userDrawer.setOnClickListener(userOnClick);

        // The navigation adapter is built only when the drawer list exists in the layout.
        if (listDrawer != null) {
            navigationAdapter = NavigationListSuite.getNavigationAdapter(this);
        }

        // Both ids must be set before ActionBarDrawerToggleCompat is constructed below, because
        // its constructor passes resourceMenu to the superclass.
        resourceArrow = R.mipmap.arrow_black32;
        resourceMenu = R.mipmap.apptheme_ic_navigation_drawer;
        listDrawer.setAdapter(navigationAdapter);
        listDrawer.setOnItemClickListener(new DrawerItemClickListener());
        drawerToggle = new ActionBarDrawerToggleCompat(this, layoutDrawer);
        // The toggle listens for the drawer opening and closing, so it can swap the indicator icon
        // and refresh the menu.
        layoutDrawer.setDrawerListener(drawerToggle);
        listDrawer.setDividerHeight(1);

        // This call needs the injected profile icons, so it must stay after ButterKnife.inject.
        registerListener();

        // Reads a string resource, runs it through Util.encryptDecryptedKey and stores the result
        // in the Singleton.
        key = getString(R.string.api_key_bd);
        Singleton.getInstance().setEncriptedKey(Util.encryptDecryptedKey(key));

    }

    /**
     * Events OnClick
     */
    private void registerListener() {
        // All five icons share this activity as their listener, and onClick tells them apart by
        // view id.
        ivAdmin.setOnClickListener(this);
        ivProperty.setOnClickListener(this);
        ivWorker.setOnClickListener(this);
        ivVet.setOnClickListener(this);
        ivScien.setOnClickListener(this);
    }

    /**
     * Installs the toolbar as the support action bar with a black title and enables the home
     * button. The drawer toggle and onOptionsItemSelected use that button to open and close the
     * drawer.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_suite, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The framework calls this again after each supportInvalidateOptionsMenu from the drawer
        // toggle. Nothing here changes the default behaviour.
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {

        // The admin icon clears every profile flag and removes all highlights. Each other icon,
        // unless Singleton reports big data as visible, sets the type-user label and its own flag,
        // clears the other three flags and highlights itself. While big data is visible, the other
        // icons only show a snackbar.
        switch (v.getId()) {
            case R.id.ivAdmin:
                Util.snackbar(v, getBaseContext(), getString(R.string.info_checkdrwaer_admin));

                // In the admin case no icon gets the card background, and the drawer header image
                // and subtitle stay as they were.
                ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
                ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
                ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
                ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
                ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

                Singleton.getInstance().setProfileProperty(false);
                Singleton.getInstance().setProfileWorked(false);
                Singleton.getInstance().setProfileVet(false);
                Singleton.getInstance().setProfileScien(false);

                break;

            case R.id.ivProperty:
                // Profile switches are refused while big data is visible. The flags, the highlight
                // and the header then stay unchanged.
                if (!Singleton.getInstance().getBigDataVisible()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_property));
                    Singleton.getInstance().setProfileProperty(true);
                    Singleton.getInstance().setProfileWorked(false);
                    Singleton.getInstance().setProfileVet(false);
                    Singleton.getInstance().setProfileScien(false);

                    ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
                    // Only the selected icon gets card_bg_shape_suite, and every other background
                    // is reset to 0, so exactly one icon is highlighted.
                    ivProperty.setBackgroundResource(R.drawable.card_bg_shape_suite); ivProperty.setImageResource(R.mipmap.ic_property48b);
                    ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
                    ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
                    ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

                    // The drawer header mirrors the choice: its image becomes the profile icon and
                    // its subtitle becomes the profile name.
                    imageUser.setBackgroundResource(R.mipmap.ic_property48b); codVet.setText(getString(R.string.item_profile_property));

                } else {
                    Util.snackbar(v, getBaseContext(), getString(R.string.item_drawer_pref_admin));
                }
                break;

            case R.id.ivWorker:
                if (!Singleton.getInstance().getBigDataVisible()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_worker));
                    Singleton.getInstance().setProfileProperty(false);
                    Singleton.getInstance().setProfileWorked(true);
                    Singleton.getInstance().setProfileVet(false);
                    Singleton.getInstance().setProfileScien(false);

                    ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
                    ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
                    ivWorker.setBackgroundResource(R.drawable.card_bg_shape_suite); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
                    ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
                    ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

                    imageUser.setBackgroundResource(R.mipmap.ic_farmer48b); codVet.setText(getString(R.string.item_profile_worker));

                } else {
                    Util.snackbar(v, getBaseContext(), getString(R.string.item_drawer_pref_admin));
                }
                break;

            case R.id.ivVet:
                if (!Singleton.getInstance().getBigDataVisible()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_vet));
                    Singleton.getInstance().setProfileProperty(false);
                    Singleton.getInstance().setProfileWorked(false);
                    Singleton.getInstance().setProfileVet(true);
                    Singleton.getInstance().setProfileScien(false);

                    ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
                    ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
                    ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
                    ivVet.setBackgroundResource(R.drawable.card_bg_shape_suite); ivVet.setImageResource(R.mipmap.ic_vet48b);
                    ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

                    imageUser.setBackgroundResource(R.mipmap.ic_vet48b); codVet.setText(getString(R.string.item_profile_vet));

                } else {
                    Util.snackbar(v, getBaseContext(), getString(R.string.item_drawer_pref_admin));
                }
                break;

            case R.id.ivScien:
                if (!Singleton.getInstance().getBigDataVisible()) {
                    Singleton.getInstance().setTypeUser(getString(R.string.item_profile_scien));
                    Singleton.getInstance().setProfileProperty(false);
                    Singleton.getInstance().setProfileWorked(false);
                    Singleton.getInstance().setProfileVet(false);
                    Singleton.getInstance().setProfileScien(true);

                    ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
                    ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
                    ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
                    ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
                    ivScien.setBackgroundResource(R.drawable.card_bg_shape_suite); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

                    imageUser.setBackgroundResource(R.mipmap.ic_laboratory_porcino); codVet.setText(getString(R.string.item_profile_scien));

                } else {
                    Util.snackbar(v, getBaseContext(), getString(R.string.item_drawer_pref_admin));
                }
                break;
        }

        // This runs after every click, including refused ones. It pushes the current four flags to
        // the first PremiumView page whose view exists. Pages whose view has not been created yet
        // are skipped, and the loop stops at the first match.
        for (Fragment f : SamplePagerItemSuite.listFragment) {
            if (f instanceof PremiumView && f.getView() != null) {
                PremiumView premiumView = (PremiumView) f;
                premiumView.updateCheckBoxProfile(Singleton.getInstance().getProfileProperty(),
                        Singleton.getInstance().getProfileWorked(),
                        Singleton.getInstance().getProfileVet(),
                        Singleton.getInstance().getProfileScien());
                break;
            }
        }
    }

    /**
     * Each updateDrawer method only changes visuals: it highlights one icon and sets the header
     * image and subtitle, but writes no Singleton flags. Unlike the admin click, this method does
     * highlight the admin icon and changes the header.
     */
    public void updateDrawerAdmin() {
        ivAdmin.setBackgroundResource(R.drawable.card_bg_shape_suite); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
        ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
        ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
        ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
        ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

        imageUser.setBackgroundResource(R.mipmap.ic_admin48b); codVet.setText(getString(R.string.item_profile_admin));
    }
    public void updateDrawerProperty() {
        ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
        ivProperty.setBackgroundResource(R.drawable.card_bg_shape_suite); ivProperty.setImageResource(R.mipmap.ic_property48b);
        ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
        ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
        ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

        imageUser.setBackgroundResource(R.mipmap.ic_property48b); codVet.setText(getString(R.string.item_profile_property));
    }
    public void updateDrawerWorker() {
        ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
        ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
        ivWorker.setBackgroundResource(R.drawable.card_bg_shape_suite); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
        ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
        ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

        imageUser.setBackgroundResource(R.mipmap.ic_farmer48b); codVet.setText(getString(R.string.item_profile_worker));
    }
    public void updateDrawerVet() {
        ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
        ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
        ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
        ivVet.setBackgroundResource(R.drawable.card_bg_shape_suite); ivVet.setImageResource(R.mipmap.ic_vet48b);
        ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

        imageUser.setBackgroundResource(R.mipmap.ic_vet48b); codVet.setText(getString(R.string.item_profile_vet));
    }
    public void updateDrawerScien() {
        ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
        ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
        ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
        ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
        ivScien.setBackgroundResource(R.drawable.card_bg_shape_suite); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

        imageUser.setBackgroundResource(R.mipmap.ic_laboratory_porcino); codVet.setText(getString(R.string.item_profile_scien));
    }
    /**
     * Clears every highlight and resets the header to the generic user icon and the app name.
     */
    public void updateDrawerAll() {
        ivAdmin.setBackgroundResource(0); ivAdmin.setImageResource(R.mipmap.ic_admin48b);
        ivProperty.setBackgroundResource(0); ivProperty.setImageResource(R.mipmap.ic_property48b);
        ivWorker.setBackgroundResource(0); ivWorker.setImageResource(R.mipmap.ic_farmer48b);
        ivVet.setBackgroundResource(0); ivVet.setImageResource(R.mipmap.ic_vet48b);
        ivScien.setBackgroundResource(0); ivScien.setImageResource(R.mipmap.ic_laboratory_porcino);

        imageUser.setBackgroundResource(R.mipmap.ic_user_black); codVet.setText(getString(R.string.name_app_suite));
    }

    @Override
    public void changeTitle(String title) {
        // Sets the toolbar title with an "MP: " prefix; for example, the title "Tools" is shown as
        // "MP: Tools".
        mToolbar.setTitle("MP: " + title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passing the new configuration to the toggle keeps its indicator consistent after changes
        // such as rotation.
        drawerToggle.onConfigurationChanged(newConfig);

    }

    /**
     * Saves the FragmentViewPager reference under "FRAGMENT_VIEWPAGER" only when the position is
     * 0; any other position stores nothing. getInstanceFragments reads the same key back.
     */
    private void setInstanceFragments(Bundle outState, int position) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (position) {
            case 0:
                fragmentManager.putFragment(outState, "FRAGMENT_VIEWPAGER", fragmentViewPager);
                break;
        }

    }

    private void getInstanceFragments(Bundle savedInstanceState, int position) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (position) {
            case 0:
                // getFragment returns the instance that was registered under this key. For any
                // other position, fragmentViewPager is left unchanged.
                fragmentViewPager = (FragmentViewPager) fragmentManager.getFragment(savedInstanceState, "FRAGMENT_VIEWPAGER");
                break;

        }

    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    private void launchOnBoarding() {
        // Starts the onboarding pager on top of this activity. It is reached from onCreate's
        // first-time check and from drawer row 3.
        Intent mainIntent = new Intent(this, PagerActivity.class);
        startActivity(mainIntent);
    }

    private void launchHistory() {
        Intent i = new Intent(this, HistorialSessiones.class);
        startActivity(i);
    }

    /**
     * Maps drawer rows to actions: row 0 moves the pager to tab 1, row 1 opens the in-app browser,
     * row 2 opens the session history, row 3 opens the onboarding pager and row 4 shows the exit
     * dialog. Any other position does nothing.
     */
    private void setFragmentList(int position) {

        FragmentManager fragmentManager = getSupportFragmentManager();

        switch (position) {
            case 0:
                mViewPager.setCurrentItem(1);
                break;
            case 1:
                goToWebBNA(SuiteActivity.this);
                break;
            case 2:
                launchHistory();
                break;
            case 3:
                launchOnBoarding();
                break;
            case 4:
                showExitDialog();
                break;
        }

    }

    private class DrawerItemClickListener implements ListView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The tapped row is stored first, so setFragmentList reads the new value. The drawer
            // closes after the action has been started.
            setLastPosition(position);
            setFragmentList(lastPosition);
            layoutDrawer.closeDrawer(linearDrawer);
        }
    }

    private class ActionBarDrawerToggleCompat extends ActionBarDrawerToggle {

        public ActionBarDrawerToggleCompat(Activity activity, DrawerLayout drawerLayout) {
            // Passes resourceMenu as the indicator drawable, so that field must already hold its
            // id when the toggle is created.
            super(activity, drawerLayout, resourceMenu, R.string.drawer_open, R.string.drawer_close);
        }

        @Override
        public void onDrawerClosed(View drawerView) {
            // Invalidating the menu makes the framework call onPrepareOptionsMenu again, and the
            // indicator goes back to the menu icon.
            supportInvalidateOptionsMenu();
            getSupportActionBar().setHomeAsUpIndicator(resourceMenu);
        }

        @Override
        public void onDrawerOpened(View drawerView) {
            // Refreshes the drawer list each time the drawer opens, so the rows reflect the
            // adapter's current data, and then shows the arrow icon.
            navigationAdapter.notifyDataSetChanged();
            supportInvalidateOptionsMenu();
            getSupportActionBar().setHomeAsUpIndicator(resourceArrow);
        }
    }

    private void changeFragment(Fragment newFragment) {
        // By default, the replacement is added to the back stack.
        changeFragment(newFragment, true);
    }

    private void changeFragment(Fragment newFragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment currently in content_frame. commit schedules the
        // transaction rather than running it at once.
        transaction.replace(R.id.content_frame, newFragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void loadCategoryCard(String category) {
        Singleton.getInstance().setCategory(category);
        if (Singleton.getInstance().getCategoryList() != null && Singleton.getInstance().getCategoryList().size() > 0) {
            for (Category objCategory : Singleton.getInstance().getCategoryList()) {
                if (category.equals(objCategory.getNameCategory())) {
                    mTabs = new ArrayList<>();
                    mTabs.add(new SamplePagerItemSuite(0, getString(R.string.fragment_category_header_text), getResources().getColor(R.color.color_suite_global), Color.BLACK, ""));
                    mTabs.add(new SamplePagerItemSuite(1, getString(R.string.title_section2) + ": " + objCategory.getNameCategory(), getResources().getColor(R.color.color_suite_global), Color.BLACK, category));
                    mTabs.add(new SamplePagerItemSuite(2, getString(R.string.title_section_pill), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_movies)));
                    mTabs.add(new SamplePagerItemSuite(3, getString(R.string.title_section_marketplace), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section_marketplace)));
                    mTabs.add(new SamplePagerItemSuite(4, getString(R.string.title_section5), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section5)));
                    // The big-data tab is added as the sixth page only while Singleton reports it
                    // as visible, so the rebuilt list has either 5 or 6 tabs.
                    if (Singleton.getInstance().getBigDataVisible()) {
                        mTabs.add(new SamplePagerItemSuite(5, getString(R.string.title_big_data), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_big_data)));
                    }

                    // The adapter's old list is cleared and replaced. Setting the adapter again
                    // and calling setupWithViewPager makes the TabLayout rebuild its tabs from the
                    // new pages. That rebuild drops custom icons, which is why setupTabIcons runs
                    // afterwards.
                    viewPagerAdapterSuite.getmTabs().clear();
                    viewPagerAdapterSuite.setmTabs(mTabs);
                    viewPagerAdapterSuite.notifyDataSetChanged();
                    mViewPager.setAdapter(viewPagerAdapterSuite);
                    tabLayout.setupWithViewPager(mViewPager);
                    mViewPager.setCurrentItem(1);
                }
            }
        }

        // This also runs when no category matched, reapplying icons to the existing tabs. The
        // big-data flag must agree with the tab count, because setupTabIcons(true) reads tab 5.
        if (Singleton.getInstance().getBigDataVisible()) {
            setupTabIcons(true);
        } else {
            setupTabIcons(false);
        }

    }

    @Override
    public void onBackPressed() {
        // Back never closes the activity directly; it always asks first through the exit dialog.
        showExitDialog();
    }

    private void showExitDialog() {

        // The dialog is not cancelable, so the user must pick Exit or Cancel; tapping outside it
        // or pressing Back does not dismiss it.
        new AlertDialog.Builder(SuiteActivity.this, R.style.AppTheme_Dark_DialogSuite)
                .setMessage(getString(R.string.exit_FicadiApp))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.title_activity_exit), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Before finishing, logs the session close through ApiRestCallManager
                        // using the Firebase instance created in onCreate, and sets the
                        // Singleton's current module to the suite name.
                        ApiRestCallManager.guardarSesionUsuarioSuite(SuiteActivity.this, "Cerrando Aplicación - " + getString(R.string.name_app_suite), mFirebaseAnalytics, "close");
                        Singleton.getInstance().setChangeModule(getString(R.string.name_app_suite));
                        SuiteActivity.this.finish();
                    }
                })
                .setNegativeButton(getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    public FragmentViewPager getFragmentViewPager() {
        return fragmentViewPager;
    }

    public void setFragmentViewPager(FragmentViewPager fragmentViewPager) {
        this.fragmentViewPager = fragmentViewPager;
    }

    /**
     * Sets the action-bar title to the title of the tab at newPosition in mTabs, so newPosition
     * must be a valid index in that list. It does nothing while mTabs is empty or before the
     * action bar exists.
     */
    public void changeTitle(int newPosition) {
        if (mTabs != null && mTabs.size() > 0) {
            if (getSupportActionBar() != null) {
                String str = (String) mTabs.get(newPosition).getTitle();
                getSupportActionBar().setTitle(str);
            }
        }
    }

    /**
     * Init TabLayout and ViewPger
     */
    private void initViewPagerAndTabs() {

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.mPager);
        // These are the five default tabs. Tab 1's category is the category_all string, which is
        // then looked up in the Singleton's category list.
        mTabs.add(new SamplePagerItemSuite(0, getString(R.string.title_section1), getResources().getColor(R.color.color_suite_global), Color.BLACK, ""));
        mTabs.add(new SamplePagerItemSuite(1, getString(R.string.title_section2), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_all)));
        mTabs.add(new SamplePagerItemSuite(2, getString(R.string.title_section_pill), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_movies)));
        mTabs.add(new SamplePagerItemSuite(3, getString(R.string.title_section_marketplace), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section_marketplace)));
        mTabs.add(new SamplePagerItemSuite(4, getString(R.string.title_section5), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section5)));

        // The page-change listener is attached before any adapter is set, so title updates work
        // from the first scroll.
        initListener();

        if (Singleton.getInstance().getCategoryList() != null && Singleton.getInstance().getCategoryList().size() > 0) {
            for (Category category : Singleton.getInstance().getCategoryList()) {
                // If the all-categories name is in the list, the name is stored as the current
                // category and the tabs are rebuilt with a header title and a "section2: name"
                // title on tab 1. The pager then opens on tab 1.
                if (mTabs.get(1).getCategory().equals(category.getNameCategory())) {
                    Singleton.getInstance().setCategory(category.getNameCategory());
                    mTabs = new ArrayList<>();
                    mTabs.add(new SamplePagerItemSuite(0, getString(R.string.fragment_category_header_text), getResources().getColor(R.color.color_suite_global), Color.BLACK, ""));
                    mTabs.add(new SamplePagerItemSuite(1, getString(R.string.title_section2) + ": " + category.getNameCategory(), getResources().getColor(R.color.color_suite_global), Color.BLACK, category.getNameCategory()));
                    mTabs.add(new SamplePagerItemSuite(2, getString(R.string.title_section_pill), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.category_movies)));
                    mTabs.add(new SamplePagerItemSuite(3, getString(R.string.title_section_marketplace), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section_marketplace)));
                    mTabs.add(new SamplePagerItemSuite(4, getString(R.string.title_section5), getResources().getColor(R.color.color_suite_global), Color.BLACK, getString(R.string.title_section5)));

                    viewPagerAdapterSuite = new ViewPagerAdapterSuite(getSupportFragmentManager(), mTabs);
                    // An offscreen limit equal to the tab count keeps every page alive: with 5
                    // pages, no page is more than 4 away from the current one, which is within the
                    // limit of 5.
                    mViewPager.setOffscreenPageLimit(mTabs.size());
                    mViewPager.setAdapter(viewPagerAdapterSuite);
                    tabLayout.setupWithViewPager(mViewPager);
                    mViewPager.setCurrentItem(1);
                }
            }
        }

        // Fallback when no category matched: the same adapter setup runs with the default tabs,
        // but the pager stays on its first page.
        if (viewPagerAdapterSuite == null) {
            viewPagerAdapterSuite = new ViewPagerAdapterSuite(getSupportFragmentManager(), mTabs);
            mViewPager.setOffscreenPageLimit(mTabs.size());
            mViewPager.setAdapter(viewPagerAdapterSuite);
            tabLayout.setupWithViewPager(mViewPager);
        }

        // No big-data tab exists at this point, so only the first five icons are set.
        setupTabIcons(false);

    }

    // tab layout
    private void setupTabIcons(boolean bigDataVisible) {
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

        if (bigDataVisible) {
            tabLayout.getTabAt(5).setIcon(tabIcons[5]);
            tabLayout.getTabAt(5).setText("");
        }

    }

    private void initListener() {
        // The title is updated from onPageScrolled, which fires throughout a swipe and passes the
        // position of the leftmost visible page. The other two callbacks do nothing.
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
     * Adds the big-data tab only when the adapter holds exactly 5 tabs, so a second call with 6
     * tabs does nothing. It then sets the adapter again, rebuilds the tabs, selects the new tab
     * and sets all six icons. The earlier offscreen limit of 5 still covers all six pages, because
     * no two pages are more than 5 apart.
     */
    public void addFragment(Activity activity) {
        if (viewPagerAdapterSuite.getmTabs() != null && viewPagerAdapterSuite.getmTabs().size() > 0) {
            if (viewPagerAdapterSuite.getmTabs().size() == 5) {
                viewPagerAdapterSuite.getmTabs().add(new SamplePagerItemSuite(5, activity.getString(R.string.title_big_data), activity.getResources().getColor(R.color.color_suite_global), Color.BLACK, activity.getString(R.string.title_big_data)));
                viewPagerAdapterSuite.notifyDataSetChanged();

                mViewPager.setAdapter(viewPagerAdapterSuite);
                tabLayout.setupWithViewPager(mViewPager);
                mViewPager.setCurrentItem(5);

                setupTabIcons(true);
            }
        }
    }

    /**
     * The inverse of addFragment: it acts only when there are exactly 6 tabs. It removes the tab
     * at index 5, sets the adapter again and selects tab 4, which is now the last one.
     */
    public void removeFragment() {
        if (viewPagerAdapterSuite.getmTabs() != null && viewPagerAdapterSuite.getmTabs().size() > 0) {
            if (viewPagerAdapterSuite.getmTabs().size() == 6) {
                viewPagerAdapterSuite.getmTabs().remove(5);
                viewPagerAdapterSuite.notifyDataSetChanged();

                mViewPager.setAdapter(viewPagerAdapterSuite);
                tabLayout.setupWithViewPager(mViewPager);
                mViewPager.setCurrentItem(4);

                setupTabIcons(false);
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Matches the toggle's indicator to the drawer's open or closed state once the activity
        // has restored its state.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after the super call drops every entry the superclass wrote, including view and
        // fragment state. The restore branch in onCreate therefore reads LAST_POSITION as Bundle's
        // default of 0.
        outState.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle gets the first chance to handle the home button. The switch below is the
        // fallback that opens or closes the drawer directly.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        switch (item.getItemId()) {
            case android.R.id.home:
                if (layoutDrawer.isDrawerOpen(linearDrawer)) {
                    layoutDrawer.closeDrawer(linearDrawer);
                } else {
                    layoutDrawer.openDrawer(linearDrawer);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Opens the news page in the in-app browser.
     */
    private void goToWebBNA(Activity a) {
        // Starts the in-app browser from the passed activity, with the page address in the "url"
        // extra and a string resource in the "message" extra.
        Intent intent = new Intent(a, ZalraDexBrowserActivityv2.class);
        intent.putExtra("url", "http://portal.example/news");
        intent.putExtra("message", getString(R.string.title_item_web));
        a.startActivity(intent);
    }
}
