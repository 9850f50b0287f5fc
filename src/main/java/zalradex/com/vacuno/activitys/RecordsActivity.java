/*
 * Shows the financial records screen: a themed toolbar and a TabLayout over a ViewPager whose
 * three or four tabs are built as SamplePagerItemRecords entries. onCreate reads the module from
 * Singleton to choose theme, colors and idFamily before the layout is inflated. It then reads an
 * optional "usuario" or "action" extra and builds the pager, handing action to the first two tabs.
 * A non-empty idFamily drops the movements tab, and each index-based step on the tabs follows that
 * count. The share menu item checks the session user's incomes and expenses and, when either has
 * an entry, offers an export dialog.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.levelRecords.ExpenditureFragment;
import zalradex.com.vacuno.fragment.levelRecords.IncomeFragment;
import zalradex.com.vacuno.fragment.levelRecords.MovementsFragment;
import zalradex.com.vacuno.fragment.levelRecords.SummaryFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterRecords;
import zalradex.com.vacuno.sliding.SamplePagerItemRecords;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordsActivity extends AppCompatActivity implements
        SummaryFragment.OnFragmentInteractionListener,
        IncomeFragment.OnFragmentInteractionListener,
        ExpenditureFragment.OnFragmentInteractionListener,
        MovementsFragment.OnFragmentInteractionListener {

    /**
     * Written to the saved state as "LAST_POSITION" by onSaveInstanceState; changed only through
     * setLastPosition.
     */
    private int lastPosition = 0;

    private Toolbar mToolbar;
    private TabLayout tabLayout;

    private List<SamplePagerItemRecords> mTabs = new ArrayList<>();
    /**
     * Icons for tabs 0 to 3 in order; index 3 is used only when the movements tab exists.
     */
    private int[] tabIcons = {
            R.mipmap.ic_managementplanwhite48porcino,
            R.mipmap.ic_sell48white,
            R.mipmap.ic_buy48white,
            R.mipmap.ic_movementswhite
    };
    private ViewPager mViewPager;

    /**
     * Stays 0, a transparent color, for modules whose case does not set it: Porcino, Equidos and
     * Liquidos.
     */
    private int indicatorColor;
    private Usuario usuario;
    /**
     * Forwarded to the summary and income tabs; null when the intent lacks "action" or also
     * carries "usuario".
     */
    private String action;
    private int resourceColor;
    private int resourceColorCuerpo;
    private int resourceMipmap;


    /**
     * Non-empty only for Liquidos, Citricos and Crops; when set, the movements tab is left out.
     */
    private String idFamily;

    public static Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate and setContentView so the theme applies to the inflated
        // layout, and before initToolbar, which reads resourceColor.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.navigation_main_levelrecords);

        initToolbar();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The keys are exclusive: when "usuario" is present, "action" is not read even if both
            // were sent.
            if (extras.containsKey("usuario")) {

                // The cast requires the stored Serializable to be a Usuario, otherwise
                // ClassCastException.
                usuario = (Usuario) extras.getSerializable("usuario");

            } else if (extras.containsKey("action")) {

                action = extras.getString("action");
            }

        }
        // Builds the pager only after action is known, since the tab entries capture it.
        initializeViews(savedInstanceState);

    }

    /**
     * Apply theme and colors for the current module
     */
    private void initEnvironmentModules() {

        // Each case sets toolbar color, theme, a second color and usually the indicator; an
        // unmatched module leaves all at their defaults (0 and null) and keeps the current theme.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                indicatorColor = Color.parseColor("#72549A");

                break;
            case Ovino:
                resourceColor = R.color.colorOveja;

                setTheme(R.style.AppTheme_BaseOvino);

                resourceColorCuerpo = R.color.colorVerdeHierba;

                indicatorColor = Color.parseColor("#FFDFA5");
                break;
            case Caprino:

                resourceColor = R.color.colorfondohierba;

                setTheme(R.style.AppTheme_BaseCaprino);

                resourceColorCuerpo = R.color.colorfondocielo;

                indicatorColor = Color.parseColor("#7E2517");
                break;

            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;

                setTheme(R.style.AppTheme_BaseGallinas);

                resourceColorCuerpo = R.color.colorPatasyPico;

                indicatorColor = Color.parseColor("#F89418");

                break;

            case Pesca:
                resourceColor = R.color.colorLaMar;

                setTheme(R.style.AppTheme_BasePesca);

                resourceColorCuerpo = R.color.saludColor;
                indicatorColor = Color.parseColor("#006994");

                break;
            case Caza:
                resourceColor = R.color.colorCazaVerdeOscuro;
                setTheme(R.style.AppTheme_BaseCaza);

                resourceColorCuerpo = R.color.colorCazaVerdeClaro;
                indicatorColor = Color.parseColor("#38610B");
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);

                resourceColorCuerpo = R.color.colorRosaPuercoOzicoyOrejas;

                break;

            case Equidos:

                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);

                resourceColorCuerpo = R.color.colorEquidosMarronOscuro;


                break;
            case Liquidos:
                // Setting idFamily here shrinks the pager: Liquidos gets tabs 0 to 2, while a
                // module such as Caza gets tabs 0 to 3.
                idFamily = "1107";

                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);

                resourceColorCuerpo = R.color.colorLiquidBlue;

                break;
            case Conejos:
                resourceColor = R.color.second_grey;

                setTheme(R.style.AppTheme_BaseConejos);

                resourceColorCuerpo = R.color.second_grey;

                indicatorColor = Color.parseColor("#9a6f65");

                break;
            case Citricos:
                idFamily = "123";
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);

                resourceColorCuerpo = R.color.colorCitricosPomeloPink;
                indicatorColor = Color.parseColor("#fff700");

                break;
            case Crops:
                idFamily = "126";
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);

                resourceColorCuerpo = R.color.colorCropsLombarda;
                indicatorColor = Color.parseColor("#fff700");

                break;
            case Caracoles:

                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);

                resourceColorCuerpo = R.color.black;

                indicatorColor = Color.parseColor("#ffffff");
                break;
            default:
                break;

        }
    }

    /**
     * Initialize custom toolbar to activity
     */
    private void initToolbar() {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The summary title shows until the first swipe, when changeTitle replaces it with a tab
        // title.
        setTitle(getString(R.string.title_fragment_summary_title));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        // With resourceColor 0 from an unmatched module, setBackgroundResource(0) clears the
        // toolbar background.
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Initialize indicator layout from viewpager
     */
    private void initViewPagerAndTabs() {

        // Tabs 0 and 1 carry action; tab 2 and the movements tab get null.
        mTabs.add(new SamplePagerItemRecords(0,
                getString(R.string.title_fragment_summary_records),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY,
                "", action));

        mTabs.add(new SamplePagerItemRecords(1,
                getString(R.string.title_fragment_summary_records_ing),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY,
                "", action));

        mTabs.add(new SamplePagerItemRecords(2,
                getString(R.string.title_fragment_summary_records_gas),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY,
                "", null));
        // The movements tab is only shown for modules without a family id
        if (TextUtils.isEmpty(idFamily)) {
            mTabs.add(new SamplePagerItemRecords(3,
                    getString(R.string.home_item_movements),
                    getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", null));
        }
        mViewPager = (ViewPager) findViewById(R.id.mPager);
        // Keeps every page alive: 4 for most modules, 3 when idFamily is set.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        mViewPager.setAdapter(new ViewPagerAdapterRecords(getSupportFragmentManager(), mTabs));
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        // Creates the tabs from the adapter; setupTabIcons must follow it, since getTabAt returns
        // null for a tab that does not exist yet.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setSelectedTabIndicatorColor(indicatorColor);
        setupTabIcons();
    }

    /**
     * Add images icons from imageviewpager
     */
    private void setupTabIcons() {

        // Tabs 0 to 2 always exist; their labels are blanked so only icons show.
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(0).setText("");
        tabLayout.getTabAt(1).setText("");
        tabLayout.getTabAt(2).setText("");

        // Same condition as in initViewPagerAndTabs, so tab 3 is touched only when it was added;
        // for Citricos getTabAt(3) would be null.
        if (TextUtils.isEmpty(idFamily)) {
            tabLayout.getTabAt(3).setIcon(tabIcons[3]);
            tabLayout.getTabAt(3).setText("");
        }
    }

    /**
     * Initialize eviroment views
     *
     * @param savedInstanceState {@link Bundle}
     */
    private void initializeViews(Bundle savedInstanceState) {

        // onCreate already called initToolbar, so a fresh start runs it a second time with the
        // same values; a restored start relies on the first call.
        if (savedInstanceState == null) {

            initToolbar();
        }
        initViewPagerAndTabs();

        // Must follow initViewPagerAndTabs, which assigns mViewPager.
        initListener();
    }

    /**
     * Listener to change slide from viewpager
     */
    private void initListener() {

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

                // Called repeatedly during a drag with the leftmost visible page index, so the
                // title tracks the swipe.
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

    /**
     * After swipe change title toolbar
     *
     * @param position int position current fragment.
     */
    public void changeTitle(int position) {

        // No bounds or null checks: position must index mTabs, the action bar must exist, and
        // getTitle must hold a String for the cast.
        String title = (String) mTabs.get(position).getTitle();
        getSupportActionBar().setTitle(title);
    }

    /**
     * Save last position fragment viewpager
     *
     * @param lastPosition {@link Integer}
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Added after super so the position sits next to the framework's own saved state.
        outState.putInt("LAST_POSITION", this.lastPosition);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_finanzas, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                this.onBackPressed();
                return true;

            case R.id.action_share_finance:

                // Both lookups use the email of the user in session; either list may come back
                // null.
                List<Ingreso> ingresos = DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));
                List<Gasto> gastos = DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(this));

                // Sharing opens when at least one list has an entry, e.g. 0 incomes and 2 expenses
                // shows the dialog; both null or empty shows a snackbar instead.
                if ((ingresos != null && ingresos.size() > 0) || (gastos != null && gastos.size() > 0)) {

                    shareData();
                } else {

                    Util.snackbar(mToolbar.getRootView(), getApplicationContext(), getString(R.string.alert_diagnostico_empty_citricos_finances));
                }

                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {

        // Does not call super; the activity just finishes.
        finish();
    }

    private void shareData() {

        // The order matters: the click handler maps index 0 to the Excel export and index 1 to a
        // snackbar message.
        CharSequence options[] = new CharSequence[]{getString(R.string.share_item_title_excel),
                getString(R.string.share_item_title_pdf)};

        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.share_item_title_export))
                .setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The 'which' argument contains the index position
                        // of the selected item
                        switch (which) {

                            case 0:
                                Util.promptForNextActionExcelFinaces(RecordsActivity.this);
                                break;
                            case 1:
                                Util.snackbar(mToolbar.getRootView(), getApplicationContext(), getString(R.string.option_in_develop_coominsoong));
                                break;
                        }
                    }
                })
                .setCancelable(true);
        AlertDialog alert = builder.create();

        alert.show();
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }
}
