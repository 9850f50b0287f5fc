/*
 * Shows the possible diseases chosen for a crotal and records the diagnosis. onCreate picks a
 * theme, inflates the layout, lets ButterKnife fill the view fields, and copies the disease lists
 * and their count from Singleton. initViews then branches on the environment module: six modules
 * sort or keep the lists, build a DiagnosisDone, store and send it on a first showing, bind the
 * adapter and ask the diagnosis-history fragment to reload. initToolbar runs last because it
 * colours the bar with the resourceColor the branch picked. When the screen finishes, onDestroy
 * empties the Singleton state this screen read.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.levelDiagnosis.MyDiagnosisDoneFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorPossibleListaInfections;
import zalradex.com.vacuno.sliding.SamplePagerItemDiagnosis;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Shows the possible diseases held in Singleton for the selected crotal. For the Porcino, Equidos,
 * Liquidos, Conejos, Citricos and Crops modules it also builds a DiagnosisDone, stores and commits
 * it locally, sends it with ApiRestCallManager (only when first shown, not when rebuilt from saved
 * state) and fills the results list. The Vacuno, Ovino,
 * Caprino and Gallinas modules only set a colour and a theme.
 */
public class PossibleDiseaseActivity extends AppCompatActivity
{
    /**
     * These fields are assigned directly by the generated ViewInjector in the same package, so
     * they cannot be private.
     */
    @InjectView(R.id.tab_prevention)
    TextView tvTabPrevention;
    @InjectView(R.id.listResults)
    RecyclerView recyclerViewInfections;
    @InjectView(R.id.possiblesresults)
    LinearLayout possiblesresults;

    /**
     * Set in initToolbar and installed as the support action bar.
     */
    private Toolbar mToolbar;
    ArrayList<String> desc = new ArrayList<>();
    List<String> diseases=new ArrayList<>();
    List<String> diseasesOriginal=new ArrayList<>();
    ArrayList<String> diseasesid = new ArrayList<>();
    ArrayList<String> diseasesp = new ArrayList<>();
    ArrayList<String> diseasesw = new ArrayList<>();
    ArrayList<String> prev = new ArrayList<>();
    ArrayList<String> url = new ArrayList<>();
    private AdaptadorPossibleListaInfections adaptadorPossibleListaInfections;

    /**
     * Number of possible diseases, or 0 when Singleton holds no list; above 4 a module branch
     * shows a warning toast.
     */
    int disease_no;
    public static final String EXTRA_NAME = "bundle";
    /**
     * Colour resource chosen by the module branch in initViews and read later by initToolbar for
     * the toolbar background.
     */
    private int resourceColor;
    private boolean recreated;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The module theme goes in before super.onCreate and before setContentView, so it applies
        // when the layout is inflated; Vacuno, Ovino, Caprino and Gallinas have no case here and
        // keep their current theme.
        setTheme();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_possible_diseases);
        // Must follow setContentView, because the views are looked up in the layout just inflated;
        // initViews needs these fields filled.
        ButterKnife.inject(this);

        // The lists are those returned by Singleton, so sorting them below reorders that same list
        // object in place.
        diseases=Singleton.getInstance().getDiseases();
        disease_no=(diseases != null) ? diseases.size() : 0;
        diseasesOriginal=Singleton.getInstance().getDiseasesOriginal();
        // A screen rebuilt from saved state shows its diagnosis again but does not store or send it
        // a second time.
        recreated = savedInstanceState != null;

        // Runs after recreated is set, because the module branches read it to decide whether to
        // store and send the diagnosis.
        initViews();
        registerListener();
    }

    private void initViews()
    {
        // The list is shown top to bottom in one column.
        recyclerViewInfections.setHasFixedSize(true);
        recyclerViewInfections.setLayoutManager(new LinearLayoutManager(PossibleDiseaseActivity.this, LinearLayoutManager.VERTICAL, false));

        // Collects every disease name, each followed by a newline; for diseases A and B the result
        // is "A\nB\n". Only one case runs per call, so it starts empty in each branch.
        String cropName="";
        // Only the Porcino, Equidos, Liquidos, Conejos, Citricos and Crops cases set an adapter;
        // the other four cases leave the list with none.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule())
        {
            case Vacuno:
                resourceColor=R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor=R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor=R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor=R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Porcino:
                // For Porcino the results panel gets a different colour from the toolbar; the
                // other data-saving branches use resourceColor for both.
                possiblesresults.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                resourceColor=R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);

                // The toast shows for five or more diseases; with exactly 4 it does not appear.
                if(disease_no>4){
                    Util.toast(getApplicationContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_alert));
                }

                // The header string is formatted with the selected crotal as its argument.
                tvTabPrevention.setText(getString(R.string.title_diagnosis_possibly_activity_toouch_infection,Singleton.getInstance().getCrotalSelected()));
                // Each list is sorted on its own in natural String order, with uppercase before
                // lowercase; a null list is skipped.
                if (diseases!=null) Collections.sort(diseases);
                if (diseasesOriginal!=null) Collections.sort(diseasesOriginal);

                // With a null or empty list nothing is stored or sent, and the list gets no
                // adapter.
                if (diseases!=null && diseases.size()>0){
                    DiagnosisDone diagnosisDone=new DiagnosisDone();

                    // The timestamp uses day/month/four-digit year and 24-hour time in the
                    // device's default time zone and locale.
                    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String fecha = sf.format(Calendar.getInstance().getTime());
                    diagnosisDone.setFecha(fecha);
                    diagnosisDone.setCrotal(Singleton.getInstance().getCrotalSelected());

                    // Joins the sorted names so the stored results keep the order shown on screen.
                    for (String result:diseases){
                        cropName +=result+"\n";
                    }

                    diagnosisDone.setResultados(cropName);
                    // The record is tagged with the email of the user in session.
                    diagnosisDone.setUsuario(Vacuno.loadUserInSessiomEmail(PossibleDiseaseActivity.this));

                    // The record is stored and committed locally before it is sent to the server;
                    // on a recreated screen both steps are skipped, but the list is still bound.
                    if (!recreated) {
                        DAOFactory.getInstance().getDiagnosisDone().store(diagnosisDone);
                        DAOFactory.getInstance().getDiagnosisDone().commit();

                        ApiRestCallManager.insertDiagnosis(PossibleDiseaseActivity.this, diagnosisDone);
                    }

                    // The adapter gets both the sorted display list and the sorted original list.
                    adaptadorPossibleListaInfections = new AdaptadorPossibleListaInfections(PossibleDiseaseActivity.this, diseases, diseasesOriginal);
                    recyclerViewInfections.setAdapter(adaptadorPossibleListaInfections);


                    // Reloads only the first MyDiagnosisDoneFragment found in the shared pager
                    // array, so the history shows the record just stored; a null or empty array
                    // skips this.
                    if (SamplePagerItemDiagnosis.getListFragments()!=null &&SamplePagerItemDiagnosis.getListFragments().length>0){
                        for (Fragment fragment : SamplePagerItemDiagnosis.getListFragments()) {
                            if (fragment instanceof MyDiagnosisDoneFragment) {
                                ((MyDiagnosisDoneFragment) fragment).updateList();
                                break;
                            }
                        }
                    }

                }
                break;
            // Equidos follows the Porcino steps but uses its own header string and the same colour
            // for panel and toolbar.
            case Equidos:
                resourceColor=R.color.colorEquidosMarronOscuro;
                possiblesresults.setBackgroundResource(resourceColor);
                setTheme(R.style.AppTheme_BaseEquidos);

                if(disease_no>4){
                    Util.toast(getApplicationContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_alert));
                }

                tvTabPrevention.setText(getString(R.string.title_diagnosis_possibly_activity_toouch_infection_equidos,Singleton.getInstance().getCrotalSelected()));
                if (diseases!=null) Collections.sort(diseases);
                if (diseasesOriginal!=null) Collections.sort(diseasesOriginal);

                if (diseases!=null && diseases.size()>0){
                    DiagnosisDone diagnosisDone=new DiagnosisDone();

                    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String fecha = sf.format(Calendar.getInstance().getTime());
                    diagnosisDone.setFecha(fecha);

                    diagnosisDone.setCrotal(Singleton.getInstance().getCrotalSelected());

                    for (String result:diseases){
                        cropName +=result+"\n";
                    }

                    diagnosisDone.setResultados(cropName);
                    diagnosisDone.setUsuario(Vacuno.loadUserInSessiomEmail(PossibleDiseaseActivity.this));

                    if (!recreated) {
                        DAOFactory.getInstance().getDiagnosisDone().store(diagnosisDone);
                        DAOFactory.getInstance().getDiagnosisDone().commit();

                        ApiRestCallManager.insertDiagnosis(PossibleDiseaseActivity.this,diagnosisDone);
                    }

                    adaptadorPossibleListaInfections = new AdaptadorPossibleListaInfections(PossibleDiseaseActivity.this, diseases, diseasesOriginal);
                    recyclerViewInfections.setAdapter(adaptadorPossibleListaInfections);

                    if (SamplePagerItemDiagnosis.getListFragments()!=null &&SamplePagerItemDiagnosis.getListFragments().length>0){
                        for (Fragment fragment : SamplePagerItemDiagnosis.getListFragments()) {
                            if (fragment instanceof MyDiagnosisDoneFragment) {
                                ((MyDiagnosisDoneFragment) fragment).updateList();
                                break;
                            }
                        }
                    }
                }
                break;
            // Liquidos has its own alert and header strings; the rest matches the Porcino steps.
            case Liquidos:
                resourceColor=R.color.colorLiquidBlue;
                possiblesresults.setBackgroundResource(resourceColor);
                setTheme(R.style.AppTheme_BaseLiquidos);

                if(disease_no>4){
                    Util.toast(getApplicationContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_alert_liquidos));
                }

                tvTabPrevention.setText(getString(R.string.title_diagnosis_possibly_activity_toouch_infection_equidos_liquidos,Singleton.getInstance().getCrotalSelected()));
                if (diseases!=null) Collections.sort(diseases);
                if (diseasesOriginal!=null) Collections.sort(diseasesOriginal);

                if (diseases!=null && diseases.size()>0){
                    DiagnosisDone diagnosisDone=new DiagnosisDone();

                    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String fecha = sf.format(Calendar.getInstance().getTime());
                    diagnosisDone.setFecha(fecha);
                    diagnosisDone.setCrotal(Singleton.getInstance().getCrotalSelected());

                    for (String result:diseases){
                        cropName +=result+"\n";
                    }

                    diagnosisDone.setResultados(cropName);
                    diagnosisDone.setUsuario(Vacuno.loadUserInSessiomEmail(PossibleDiseaseActivity.this));

                    if (!recreated) {
                        DAOFactory.getInstance().getDiagnosisDone().store(diagnosisDone);
                        DAOFactory.getInstance().getDiagnosisDone().commit();

                        ApiRestCallManager.insertDiagnosis(PossibleDiseaseActivity.this,diagnosisDone);
                    }

                    adaptadorPossibleListaInfections = new AdaptadorPossibleListaInfections(PossibleDiseaseActivity.this, diseases, diseasesOriginal);
                    recyclerViewInfections.setAdapter(adaptadorPossibleListaInfections);

                    if (SamplePagerItemDiagnosis.getListFragments()!=null &&SamplePagerItemDiagnosis.getListFragments().length>0){
                        for (Fragment fragment : SamplePagerItemDiagnosis.getListFragments()) {
                            if (fragment instanceof MyDiagnosisDoneFragment) {
                                ((MyDiagnosisDoneFragment) fragment).updateList();
                                break;
                            }
                        }
                    }
                }
                break;
            // Conejos uses the same alert and header strings as Porcino with a grey colour.
            case Conejos:
                resourceColor=R.color.second_grey;
                possiblesresults.setBackgroundResource(resourceColor);
                setTheme(R.style.AppTheme_BaseConejos);

                if(disease_no>4){
                    Util.toast(getApplicationContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_alert));
                }

                tvTabPrevention.setText(getString(R.string.title_diagnosis_possibly_activity_toouch_infection,Singleton.getInstance().getCrotalSelected()));
                if (diseases!=null) Collections.sort(diseases);
                if (diseasesOriginal!=null) Collections.sort(diseasesOriginal);

                if (diseases!=null && diseases.size()>0){
                    DiagnosisDone diagnosisDone=new DiagnosisDone();

                    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String fecha = sf.format(Calendar.getInstance().getTime());
                    diagnosisDone.setFecha(fecha);
                    diagnosisDone.setCrotal(Singleton.getInstance().getCrotalSelected());

                    for (String result:diseases){
                        cropName +=result+"\n";
                    }

                    diagnosisDone.setResultados(cropName);
                    diagnosisDone.setUsuario(Vacuno.loadUserInSessiomEmail(PossibleDiseaseActivity.this));

                    if (!recreated) {
                        DAOFactory.getInstance().getDiagnosisDone().store(diagnosisDone);
                        DAOFactory.getInstance().getDiagnosisDone().commit();

                        ApiRestCallManager.insertDiagnosis(PossibleDiseaseActivity.this,diagnosisDone);
                    }

                    adaptadorPossibleListaInfections = new AdaptadorPossibleListaInfections(PossibleDiseaseActivity.this, diseases, diseasesOriginal);
                    recyclerViewInfections.setAdapter(adaptadorPossibleListaInfections);

                    if (SamplePagerItemDiagnosis.getListFragments()!=null &&SamplePagerItemDiagnosis.getListFragments().length>0){
                        for (Fragment fragment : SamplePagerItemDiagnosis.getListFragments()) {
                            if (fragment instanceof MyDiagnosisDoneFragment) {
                                ((MyDiagnosisDoneFragment) fragment).updateList();
                                break;
                            }
                        }
                    }
                }
                break;
            // Citricos does not sort, so the list is shown, joined and stored in the order
            // Singleton holds it.
            case Citricos:
                resourceColor=R.color.colorCitricosPomeloPink;
                possiblesresults.setBackgroundResource(resourceColor);
                setTheme(R.style.AppTheme_BaseCitricos);

                if(disease_no>4){
                    Util.toast(getApplicationContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_alert_cultivos));
                }

                // Citricos and Crops share both the crop alert string and this header string.
                tvTabPrevention.setText(getString(R.string.title_diagnosis_possibly_activity_toouch_infection_citricos,Singleton.getInstance().getCrotalSelected()));

                if (diseases!=null && diseases.size()>0){
                    DiagnosisDone diagnosisDone=new DiagnosisDone();

                    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String fecha = sf.format(Calendar.getInstance().getTime());
                    diagnosisDone.setFecha(fecha);
                    diagnosisDone.setCrotal(Singleton.getInstance().getCrotalSelected());

                    for (String result:diseases){
                        cropName +=result+"\n";
                    }

                    diagnosisDone.setResultados(cropName);
                    diagnosisDone.setUsuario(Vacuno.loadUserInSessiomEmail(PossibleDiseaseActivity.this));

                    if (!recreated) {
                        DAOFactory.getInstance().getDiagnosisDone().store(diagnosisDone);
                        DAOFactory.getInstance().getDiagnosisDone().commit();

                        ApiRestCallManager.insertDiagnosis(PossibleDiseaseActivity.this,diagnosisDone);
                    }

                    adaptadorPossibleListaInfections = new AdaptadorPossibleListaInfections(PossibleDiseaseActivity.this, diseases, diseasesOriginal);
                    recyclerViewInfections.setAdapter(adaptadorPossibleListaInfections);

                    if (SamplePagerItemDiagnosis.getListFragments()!=null &&SamplePagerItemDiagnosis.getListFragments().length>0){
                        for (Fragment fragment : SamplePagerItemDiagnosis.getListFragments()) {
                            if (fragment instanceof MyDiagnosisDoneFragment) {
                                ((MyDiagnosisDoneFragment) fragment).updateList();
                                break;
                            }
                        }
                    }
                }
                break;
            // Crops matches Citricos, including the unsorted order, and differs only in colour and
            // theme.
            case Crops:
                resourceColor=R.color.colorCropsLombarda;
                possiblesresults.setBackgroundResource(resourceColor);
                setTheme(R.style.AppTheme_BaseCrops);

                if(disease_no>4){
                    Util.toast(getApplicationContext(), getString(R.string.title_diagnosis_possibly_activity_toouch_infection_alert_cultivos));
                }

                tvTabPrevention.setText(getString(R.string.title_diagnosis_possibly_activity_toouch_infection_citricos,Singleton.getInstance().getCrotalSelected()));

                if (diseases!=null && diseases.size()>0){
                    DiagnosisDone diagnosisDone=new DiagnosisDone();

                    SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String fecha = sf.format(Calendar.getInstance().getTime());
                    diagnosisDone.setFecha(fecha);
                    diagnosisDone.setCrotal(Singleton.getInstance().getCrotalSelected());

                    for (String result:diseases){
                        cropName +=result+"\n";
                    }

                    diagnosisDone.setResultados(cropName);
                    diagnosisDone.setUsuario(Vacuno.loadUserInSessiomEmail(PossibleDiseaseActivity.this));

                    if (!recreated) {
                        DAOFactory.getInstance().getDiagnosisDone().store(diagnosisDone);
                        DAOFactory.getInstance().getDiagnosisDone().commit();

                        ApiRestCallManager.insertDiagnosis(PossibleDiseaseActivity.this,diagnosisDone);
                    }

                    adaptadorPossibleListaInfections = new AdaptadorPossibleListaInfections(PossibleDiseaseActivity.this, diseases, diseasesOriginal);
                    recyclerViewInfections.setAdapter(adaptadorPossibleListaInfections);

                    if (SamplePagerItemDiagnosis.getListFragments()!=null &&SamplePagerItemDiagnosis.getListFragments().length>0){
                        for (Fragment fragment : SamplePagerItemDiagnosis.getListFragments()) {
                            if (fragment instanceof MyDiagnosisDoneFragment) {
                                ((MyDiagnosisDoneFragment) fragment).updateList();
                                break;
                            }
                        }
                    }
                }
                break;
        }

        // Called after the switch, because resourceColor is only known once a module case has run.
        initToolbar();
    }

    private void initToolbar()
    {
        // The toolbar comes from the inflated layout and becomes the action bar, so setTitle and
        // the up button act on it.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        setTitle(getString(R.string.title_diagnosis_fragment_diagnosis_level3));

        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // If the module matched none of the cases, resourceColor is still 0, and passing 0 here
        // removes the toolbar background.
        mToolbar.setBackgroundResource(resourceColor);

        // Shows the up arrow; its press comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Chooses the same styles as the matching cases in initViews, but it must run before the
     * layout exists; it has no default branch.
     */
    private void setTheme()
    {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule())
        {
            case Porcino:
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Equidos:
                setTheme(R.style.AppTheme_BaseEquidos);
                break;
            case Liquidos:
                setTheme(R.style.AppTheme_BaseLiquidos);
                break;
            case Conejos:
                setTheme(R.style.AppTheme_BaseConejos);
                break;
            case Citricos:
                setTheme(R.style.AppTheme_BaseCitricos);
                break;
            case Crops:
                setTheme(R.style.AppTheme_BaseCrops);
                break;
        }
    }

    private void registerListener()
    {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The up arrow follows the same path as the back key, so both close the screen and reach
        // the cleanup in onDestroy.
        if (id == android.R.id.home)
        {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Calling finish makes isFinishing true in onDestroy, so the shared diagnosis state is
        // cleared.
        finish();
    }

    /**
     * Once the screen really closes, clears the shared diagnosis state so that a later screen does
     * not reuse this result. The crotal is reset to "" rather than null. A screen destroyed only to
     * be rebuilt, as on a rotation, keeps the state and shows the same results again.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // isFinishing separates a real close from a destroy for a configuration change, when the
        // Singleton lists must survive for the rebuilt screen.
        if (isFinishing()) {
            Singleton.getInstance().setDiseases(null);
            Singleton.getInstance().setDiseasesOriginal(null);
            Singleton.getInstance().setCrotalSelected("");
        }
    }

}
