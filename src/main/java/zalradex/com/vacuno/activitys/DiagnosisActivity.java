/*
 * Hosts the diagnosis screens as four tabs in a ViewPager linked to a TabLayout, themed by the
 * environment module stored in Singleton. onCreate sets the theme, builds the layout and toolbar,
 * reads either a usuario or an action from the extras, then builds the tabs and a page listener.
 * For Citricos and Crops, idFamily swaps the first tab's title to the plague one and its icon to a
 * bug. While pages scroll, the toolbar title follows the tab in view, and both home and back close
 * the activity.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level2.EnfermedadesFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.DiagnosisFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.InfectionsFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.ManagementPlanFragment;
import zalradex.com.vacuno.fragment.levelDiagnosis.MyDiagnosisDoneFragment;
import zalradex.com.vacuno.listener.SelectedSymptomListener;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.ViewPagerAdapterDiagnosis;
import zalradex.com.vacuno.sliding.SamplePagerItemDiagnosis;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DiagnosisActivity extends AppCompatActivity implements SelectedSymptomListener,
        InfectionsFragment.OnFragmentInteractionListener,
        DiagnosisFragment.OnFragmentInteractionListener,
        ManagementPlanFragment.OnFragmentInteractionListener,
        EnfermedadesFragment.OnFragmentInteractionListener,
        MyDiagnosisDoneFragment.OnFragmentInteractionListener{


    public static Activity activity;
    private TabLayout tabLayout;
    /**
     * Page descriptors fed to ViewPagerAdapterDiagnosis. Their order is the tab order, and
     * changeTitle reads titles from here by position.
     */
    private List<SamplePagerItemDiagnosis> mTabs = new ArrayList<>();
    private ViewPager mViewPager;
    private Toolbar mToolbar;
    /**
     * Saved under LAST_POSITION in onSaveInstanceState and changed through setLastPosition.
     */
    private int lastPosition = 0;
    private Usuario usuario;
    private int resourceColor;
    private int resourceColorCuerpo;
    private String action;
    private int resourceMipmap;
    /**
     * Empty unless the module is Citricos ("123") or Crops ("126"). initViewPagerAndTabs checks
     * for exactly these two values.
     */
    private String idFamily="";
    /**
     * One icon per tab, in tab order. Being an instance array, the swap of entry 0 for Citricos
     * and Crops affects only this instance.
     */
    private int[] tabIcons = {
            R.mipmap.ic_pill_enferma48,
            R.mipmap.ic_doctor48porcinowhite,
            R.mipmap.ic_managementplanwhite48porcino,
            R.mipmap.ic_check48white
    };





    @Override public void onCreate(Bundle saved) {
        //El tema del modulo debe aplicarse antes de super.onCreate
        initEnvironmentModules ();
        super.onCreate (saved);
        setContentView (R.layout.navigation_main_leveldiagnosis);
        //Toolbar configuration
        initToolbar ();
        //Si recibimos datos del back
        Bundle b=getIntent ().getExtras ();
        if(b!=null)
        {
            // usuario takes priority, and action is read only when there is no usuario key. An
            // intent carrying both leaves action null, so the first two tabs then get a null
            // action.
            if (b.containsKey ("usuario"))
                usuario=(Usuario)b.getSerializable ("usuario");
            else if (b.containsKey ("action"))
                action=b.getString("action");
        }

        // Runs after the extras are read, so the tabs built here receive action.
        initializeViews(saved);

    }

    /**
     * Vacuno leaves resourceColorCuerpo at 0. Pesca, Caza and Caracoles have no case here, so they
     * keep the default theme with resourceColor 0.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme (R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                resourceColorCuerpo=R.color.colorVerdeHierba;
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                resourceColorCuerpo=R.color.colorfondocielo;
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                resourceColorCuerpo=R.color.colorPatasyPico;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                resourceColorCuerpo=R.color.colorRosaPuercoOzicoyOrejas;
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                resourceColorCuerpo=R.color.colorEquidosMarronClaro;
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                resourceColorCuerpo=R.color.second_grey;
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                resourceColorCuerpo=R.color.colorLiquidBlue;
                break;
            case Citricos:
                idFamily = "123";
                tabIcons[0]=R.mipmap.ic_bugwhite48;
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                resourceColorCuerpo=R.color.colorCitricosPomeloPink;
                break;
            case Crops:
                idFamily = "126";
                tabIcons[0]=R.mipmap.ic_bugwhite48;
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                resourceColorCuerpo=R.color.colorCropsLombarda;
                break;

        }
    }

    /**
     * The title starts as the app name and is replaced by tab titles once the pager scrolls.
     */
    private void initToolbar(){
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle (getString  (R.string.app_name));
        mToolbar.setTitleTextColor (getResources ().getColor  (R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource (resourceColor);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setHomeButtonEnabled (true);
    }

    private void initViewPagerAndTabs(){

        // For idFamily "123" or "126" the first tab takes the plague title, otherwise the
        // infections title. Only the first two tabs receive action, and the last two get null.
        if (!TextUtils.isEmpty(idFamily)&&(idFamily.equals("123")||
                idFamily.equals("126")))
            mTabs.add(new SamplePagerItemDiagnosis(
                    0, getString  (R.string.info_error_enfermedades_indicator_title_plagas),
                    getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "",action));
        else
            mTabs.add(new SamplePagerItemDiagnosis(
                    0, getString  (R.string.title_diagnosis_fragment_infections_level3),
                    getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "",action));

        mTabs.add(new SamplePagerItemDiagnosis(
                1, getString  (R.string.title_diagnosis_fragment_diagnosis_level3),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "",action));
        mTabs.add(new SamplePagerItemDiagnosis(
                2, getString  (R.string.title_diagnosis_fragment_managementplan_level3)
                , getResources().getColor(R.color.colorWhiteMilk),
                Color.GRAY, "",null));
        mTabs.add(new SamplePagerItemDiagnosis(
                3, getString  (R.string.title_diagnosis_fragment_diagnosis_level3_header_done)
                , getResources().getColor(R.color.colorWhiteMilk),
                Color.GRAY, "",null));


        mViewPager = (ViewPager) findViewById (R.id.mPager);
        // Setting the limit to the tab count, four here, keeps every page alive instead of
        // rebuilding distant ones.
        mViewPager.setOffscreenPageLimit (mTabs.size());
        mViewPager.setAdapter (new ViewPagerAdapterDiagnosis(getSupportFragmentManager(),
                mTabs));

        // Vincula el TabLayout con el ViewPager ya añadido a la jerarquia de vistas
        tabLayout = (TabLayout) findViewById (R.id.tabLayout);
        // The adapter must already be set, because setupWithViewPager creates the tabs from it.
        // The icons can only be applied after that, which is why setupTabIcons comes last.
        tabLayout.setupWithViewPager (mViewPager);
        setupTabIcons();

    }

    /**
     * Tabs 0 to 3 are indexed directly, so the adapter must yield at least four pages. Clearing
     * the text leaves icon-only tabs while the toolbar carries the title.
     */
    private void setupTabIcons() {



        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
        tabLayout.getTabAt(0).setText("");
        tabLayout.getTabAt(1).setText("");
        tabLayout.getTabAt(2).setText("");
        tabLayout.getTabAt(3).setText("");


    }


    /**
     * On first creation initToolbar runs a second time, after its call in onCreate. The pager and
     * listener are built every time, including after a recreate.
     */
    private void initializeViews(Bundle saved){
        if (saved == null) {
            initToolbar();

        }
        initViewPagerAndTabs ();


        initListener();

    }


    private void initListener() {

        // Only onPageScrolled acts. It fires repeatedly during a swipe with i as the leftmost
        // visible page. For example, swiping from tab 1 to tab 2 keeps title 1 until tab 2 settles
        // and i becomes 2, while swiping back from 2 to 1 shows title 1 at once.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                changeTitle(i);
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override public void onPageSelected(int position) {
              }
        });
    }










    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * position must be a valid index into mTabs, and the cast requires each title to be stored as
     * a String.
     */
    public void changeTitle(int position){

        String title = (String)mTabs.get(position).getTitle();
        getSupportActionBar().setTitle(title);

    }



    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }


    @Override public void getSelectedSymptomArray(String[] symptomCodes) {



    }

    @Override protected void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState (outState);
        outState.putInt("LAST_POSITION", lastPosition);
    }


    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu (menu);

    }

    /**
     * Home delegates to onBackPressed, which finishes the activity.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:

                return super.onOptionsItemSelected (item);
        }
    }

    @Override protected void onPause() {
        super.onPause ();

    }


    @Override public void onBackPressed() {
        finish();
    }



}
