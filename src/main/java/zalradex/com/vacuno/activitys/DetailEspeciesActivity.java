/*
 * Species screen built in a fixed order. The module theme and toolbar colour are chosen before
 * super.onCreate; then the Pez is read from the intent and the toolbar is titled with its name.
 * Next, a ViewPager with a tab strip is filled from three SamplePagerItemEspecies entries. The
 * nested EspeciesPagerAdapter turns each entry into its fragment on demand, and the activity
 * implements the three fragments' listener interfaces with one empty onFragmentInteraction.
 */
package zalradex.com.vacuno.activitys;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.levelEspecies.CommentsEspecieFragment;
import zalradex.com.vacuno.fragment.levelEspecies.DetailEspecieFragment;
import zalradex.com.vacuno.fragment.levelEspecies.UbicationsFragment;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.sliding.SamplePagerItemEspecies;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Ficha de una especie (extra "especie", un Pez) en tres paginas: detalle, ubicaciones y
 * comentarios. Quien la abre ya ha pedido los comentarios con ApiRestCallManager.loadlistComments.
 */
public class DetailEspeciesActivity extends AppCompatActivity implements
        DetailEspecieFragment.OnFragmentInteractionListener,
        UbicationsFragment.OnFragmentInteractionListener,
        CommentsEspecieFragment.OnFragmentInteractionListener {

    private Pez pez;
    private Toolbar mToolbar;
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private List<SamplePagerItemEspecies> mTabs = new ArrayList<>();
    private int resourceColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //El tema del modulo debe aplicarse antes de super.onCreate
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketplace);
        // The Pez must be present: initToolbar and initViewPagerAndTabs both call pez.getNombre
        // without a null check.
        pez = (Pez) getIntent().getSerializableExtra("especie");
        initToolbar();
        initViewPagerAndTabs();
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // Called after setSupportActionBar, so the title goes to the toolbar that now acts as the
        // action bar.
        setTitle(pez.getNombre());
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);
        // getSupportActionBar is non-null because setSupportActionBar ran just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void initViewPagerAndTabs() {
        // SamplePagerItemEspecies crea los tres fragmentos para el pez; cada item devuelve el de
        // su posicion
        mTabs.add(new SamplePagerItemEspecies(0, pez.getNombre(),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", pez));
        mTabs.add(new SamplePagerItemEspecies(1, getString(R.string.home_item_header_ubications),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", pez));
        mTabs.add(new SamplePagerItemEspecies(2, getString(R.string.adapter_muestras_hint_comments),
                getResources().getColor(R.color.colorWhiteMilk), Color.GRAY, "", pez));

        mViewPager = findViewById(R.id.mPager);
        // With the limit equal to the tab count (3), all pages stay alive once created, so swiping
        // between them does not rebuild the fragments.
        mViewPager.setOffscreenPageLimit(mTabs.size());
        mViewPager.setAdapter(new EspeciesPagerAdapter(getSupportFragmentManager(), mTabs));
        tabLayout = findViewById(R.id.tabLayout);
        // The tabs take their titles from the adapter's getPageTitle, which returns the
        // SamplePagerItemEspecies titles.
        tabLayout.setupWithViewPager(mViewPager);
    }

    private void initEnvironmentModules() {
        // Every case sets a colour resource and a theme; for a module not listed, resourceColor
        // stays 0 and the toolbar background is cleared in initToolbar.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                break;
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                break;
            case Caracoles:
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                break;
        }
    }

    /**
     * El menu trae action_send oculto; CommentsEspecieFragment lo muestra en su pagina.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu_detail_especies, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen rather than navigating to a declared parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Required by the three fragment listener interfaces; no fragment interaction is acted on
     * here.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    /**
     * Paginas de SamplePagerItemEspecies, igual que los ViewPagerAdapter* del resto de pantallas.
     */
    private static class EspeciesPagerAdapter extends FragmentPagerAdapter {

        /**
         * Holds the same list object the activity filled; its size is the page count.
         */
        private final List<SamplePagerItemEspecies> mTabs;

        EspeciesPagerAdapter(FragmentManager fm, List<SamplePagerItemEspecies> mTabs) {
            // FragmentPagerAdapter keeps the fragments it creates in the FragmentManager and calls
            // getItem only when none exists yet for a position.
            super(fm);
            this.mTabs = mTabs;
        }

        @Override
        public Fragment getItem(int i) {
            // The pager passes positions from 0 to getCount()-1, so get(i) stays within the list.
            return mTabs.get(i).createFragment();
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
}
