/*
 * Screen that starts a compaction task on the local database and shows when the session user last
 * compacted. onCreate first reads the shared environment module to pick a theme, colour, icon and
 * button background, then inflates the layout, binds the views and styles them with those values.
 * Tapping the defrag button runs CompactarFileDb40Task with the flag text and the button. On
 * leaving, whether the flag text is enabled decides between returning RESULT_OK with a result
 * bundle or finishing with no result.
 */
package zalradex.com.vacuno.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Compactar;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.CompactarFileDb40Task;
import zalradex.com.vacuno.util.Singleton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CompactarBDD extends AppCompatActivity {

    private TextView txtFlagDefrag;
    private RelativeLayout relativeDefrag;
    private Toolbar mToolbar;
    /**
     * Copy of the compaction records the DAO returns for the session user's email; only its last
     * element is read, for the header date.
     */
    private List<Compactar> compactarList;
    @InjectView(R.id.headerListSync)
    TextView tvHeader;
    @InjectView(R.id.tvNoResults)
    TextView tvStep;
    @InjectView(R.id.ivcompact)
    ImageView ivCompact;
    //Modulos ambiente

    private int resourceColor;
    private int resourceMipmap;
    private int resourceLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate because setTheme has to precede view creation, and it
        // fills the resource ids used by initToolbar and the styling below.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compactar_bdd);
        // The injected fields tvHeader, tvStep and ivCompact are null until this call, so it must
        // come before any use of them.
        ButterKnife.inject(this);
        initToolbar();
        tvStep.setBackgroundResource(resourceColor);
        ivCompact.setImageResource(resourceMipmap);


        // Looked up by hand rather than injected; both are handed to the task, and txtFlagDefrag's
        // enabled state later decides how the screen exits.
        relativeDefrag= (RelativeLayout) findViewById(R.id.button_optionDefrag);
        txtFlagDefrag= (TextView) findViewById(R.id.textView_option_flag_defrag);

        relativeDefrag.setBackgroundResource(resourceLayout);
        relativeDefrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new task per tap, executed with an empty File array and given this activity
                // plus the flag text and button views.
                new CompactarFileDb40Task(CompactarBDD.this,txtFlagDefrag,relativeDefrag).execute(new File[]{});

            }
        });


        // Only when at least one record exists does the header become visible. The last element in
        // list order is formatted as day/month/year with 24-hour time and seconds, then placed
        // into the header string.
        compactarList = new ArrayList<>(DAOFactory.getInstance().getCompactarDAO().getListCompactarDataByUser(Vacuno.loadUserInSessiomEmail(this)));
        if(compactarList != null && compactarList.size() > 0) {
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String fecha = df.format(compactarList.get(compactarList.size()-1).getCompactarPK().getFecha());
            tvHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(getString(R.string.txt_sinc_novo_compactar_lote,fecha));

        }


    }

    /**
     * Uses resourceColor, so it must run after initEnvironmentModules. The up arrow it enables
     * arrives in onOptionsItemSelected as android.R.id.home.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.title_activity_compactar_datos));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Reads the module preference from the Singleton, and each case sets the theme together with
     * the colour, icon and button drawable ids. Several modules share the same icon.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                resourceMipmap = R.mipmap.ic_database256;
                resourceLayout=R.drawable.button_appirator;


                break;
            case Ovino:
                resourceLayout=R.drawable.button_appirator_ovino;
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                resourceMipmap = R.mipmap.ic_compactovino256;

                break;
            case Caprino:
                resourceLayout=R.drawable.button_appirator_caprino;
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                resourceMipmap = R.mipmap.ic_compactarcaprino128;

                break;
            case Gallinas:
                resourceLayout=R.drawable.button_appirator_gallinas_orange;
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                resourceMipmap = R.mipmap.ic_data_compact_anilla256;

                break;
            case Pesca:
                resourceLayout=R.drawable.button_appirator_fish;
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                resourceMipmap = R.mipmap.ic_bdd128pesca;

                break;
            case Caza:
                resourceLayout=R.drawable.button_appirator_hunter;
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                resourceMipmap = R.mipmap.ic_compactarcaprino128;

                break;
            case Porcino:
                resourceLayout=R.drawable.button_appirator_porcino;
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                resourceMipmap = R.mipmap.ic_compactar_porcino128;

                break;
            case Liquidos:
                resourceLayout=R.drawable.button_appirator_liquidos;
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                resourceMipmap = R.mipmap.ic_compactarcaprino128;
                break;
            case Equidos:
                resourceLayout=R.drawable.button_appirator_equidos;
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                resourceMipmap = R.mipmap.ic_data_compact_anilla256;
                break;
            case Conejos:
                resourceLayout=R.drawable.button_appirator_conejos;
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                resourceMipmap = R.mipmap.ic_data_compact_anilla256;
                break;
            case Citricos:
                resourceLayout=R.drawable.button_appirator_citricos;
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                resourceMipmap = R.mipmap.ic_compactarcaprino128;
                break;
            case Crops:
                resourceLayout=R.drawable.button_appirator_crops;
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                resourceMipmap = R.mipmap.ic_compactarcaprino128;
                break;
            case Caracoles:
                resourceLayout=R.drawable.button_appirator_caracoles;
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                resourceMipmap = R.mipmap.ic_data_compact_anilla256;
                break;
        }
    }

    /**
     * Routes the toolbar's up arrow through onBackPressed, so both exits end in
     * finishActivityCompactar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does not call super; every exit goes through finishActivityCompactar so that a result can be
     * set first.
     */
    @Override
    public void onBackPressed() {
        finishActivityCompactar();
    }

    /**
     * Shows the given title, or the compaction screen's title string when the title is null.
     */
    private void initializeActionBarWithoutMaterialDesign(String title) {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        if (title != null) {
            actionBar.setTitle(title);
        } else {
            actionBar.setTitle(getString(R.string.title_activity_compactar_datos));
        }

    }


    /**
     * If txtFlagDefrag is enabled, the caller receives RESULT_OK with data. Otherwise the activity
     * finishes without calling setResult, which Android reports to the caller as RESULT_CANCELED.
     */
    private void finishActivityCompactar(){
        if(txtFlagDefrag.isEnabled()){
            finishWithResult();
        }else{
            finish();
        }
    }

    /**
     * Puts a fixed string under the key "param_result" into the result Intent and sets RESULT_OK
     * before finish, so the launching activity gets it in onActivityResult.
     */
    private void finishWithResult(){
        Bundle conData = new Bundle();
        conData.putString("param_result", "Thanks Thanks");
        Intent intent = new Intent();
        intent.putExtras(conData);
        setResult(RESULT_OK, intent);
        finish();
    }
}
