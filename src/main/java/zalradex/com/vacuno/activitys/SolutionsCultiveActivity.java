/*
 * Shows a screen with a horizontal list of five solution entries and a row of six selectable stage
 * markers that swap a large image and its caption. onCreate inflates the layout, sets up the
 * toolbar, binds views through ButterKnife and registers the markers' click listener. It then
 * builds one Data_Model per title from three parallel arrays and hands the list to
 * RecyclerView_Adapter_Solutions. After a marker click, exactly one marker shows the highlight and
 * the stage image and text match it. Back navigation, from the toolbar or the device, finishes the
 * activity.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.adapters.RecyclerView_Adapter_Solutions;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class SolutionsCultiveActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.layNoData)
    RelativeLayout llNodata;
    @InjectView(R.id.listaItems)
    RecyclerView recyclerView;
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;

    /**
     * These are six stage markers, all wired to this activity by registerListener. onClick treats
     * them as a single-choice group.
     */
    @InjectView(R.id.etapa0)
    ImageView ivEtapa0;
    @InjectView(R.id.etapa1)
    ImageView ivEtapa1;
    @InjectView(R.id.etapa2)
    ImageView ivEtapa2;
    @InjectView(R.id.etapa3)
    ImageView ivEtapa3;
    @InjectView(R.id.etapa4)
    ImageView ivEtapa4;
    @InjectView(R.id.etapa5)
    ImageView ivEtapa5;

    /**
     * This is the large stage picture. onClick changes its background rather than its image
     * source, so any src set on it stays in place.
     */
    @InjectView(R.id.ivetapa)
    ImageView ivEtapa;
    @InjectView(R.id.tvEtapa)
    TextView tvEtapa;

    private Toolbar mToolbar;
    /**
     * These arrays are static, so every instance of the activity shares them, and each run of
     * onCreate replaces them.
     */
    public static Integer[] IMAGES;
    public static String[] ITEMS;
    /**
     * Null until onCreate fills it; its length drives the model-building loop.
     */
    public String[] TITLES = null;
    /**
     * Holds one entry per title, built in onCreate and passed to the adapter.
     */
    private ArrayList<Data_Model> data_models;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first. initToolbar calls findViewById and ButterKnife.inject
        // looks up every bound view in it, and both would fail against an empty content view.
        setContentView(R.layout.fragment_soluciones_por_cultivo);
        initToolbar();
        ButterKnife.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Runs after inject because it calls setOnClickListener on the bound ImageViews, which are
        // null before injection.
        registerListener();
        //Inicio codigo para agregar el link a las imagenes.

        IMAGES = new Integer[]{
                R.mipmap.ic_plagas64,
                R.mipmap.ic_enfermedades64,
                R.mipmap.ic_malezas64,
                R.mipmap.ic_nutricionfoliar64,
                R.mipmap.ic_pdfred64};

        // The three arrays are parallel: index i of IMAGES, ITEMS and TITLES belongs to the same
        // entry, so all three must keep the same length of five. The fourth and fifth ITEMS
        // entries are identical.
        ITEMS = new String[]{
                "www.youtube.com/embed/uMN6OwtCyTs",
                "www.youtube.com/embed/0iqKyOpuQ1Y",
                "www.youtube.com/embed/dTaGtKg4DSg",
                "www.youtube.com/embed/rYlN4dWf5ZM",
                "www.youtube.com/embed/rYlN4dWf5ZM"};

        //Fin codigo.
        TITLES = new String[]{
                getString(R.string.texto_boton_cultivo_plagas),
                getString(R.string.texto_boton_cultivo_diseaase),
                getString(R.string.texto_boton_cultivo_malezas),
                getString(R.string.texto_boton_cultivo_nutricionFoliar),
                getString(R.string.texto_boton_cultivo_efectos_secundarios)};

        data_models = new ArrayList<>();
        // The loop runs to TITLES.length and indexes IMAGES and ITEMS with the same i, so a
        // shorter IMAGES or ITEMS array would throw ArrayIndexOutOfBoundsException. With five
        // titles, i runs from 0 to 4 and produces five models.
        for (int i = 0; i < TITLES.length; i++) {
            Data_Model data_model = new Data_Model();
            data_model.setImage(IMAGES[i]);
            data_model.setTitle(TITLES[i]);
            data_model.setItemPurchased(ITEMS[i]);
            data_models.add(data_model);
        }
        initViews();
    }

    /**
     * Configures two lists. recyclerView scrolls horizontally and receives the adapter, while
     * recyclerViewCard gets a vertical LinearLayoutManager but no adapter here.
     * setHasFixedSize(true) tells each RecyclerView that adapter changes will not alter its own
     * size.
     */
    private void initViews() {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager1);
        recyclerViewCard.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewCard.setLayoutManager(mLayoutManager);
        cargarSugerencias(this);
    }

    private void cargarSugerencias(SolutionsCultiveActivity solutionsFemaleReproductionActivity) {
        // Only recyclerView gets this adapter. recyclerViewCard and llNodata go into the adapter's
        // constructor along with the model list and the analytics instance, and this activity sets
        // nothing else on them.
        RecyclerView_Adapter_Solutions adapter = new RecyclerView_Adapter_Solutions(this, getApplicationContext(), data_models, mFirebaseAnalytics, recyclerViewCard,llNodata);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void registerListener() {
        ivEtapa0.setOnClickListener(this);
        ivEtapa1.setOnClickListener(this);
        ivEtapa2.setOnClickListener(this);
        ivEtapa3.setOnClickListener(this);
        ivEtapa4.setOnClickListener(this);
        ivEtapa5.setOnClickListener(this);
    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come before the getSupportActionBar calls below, which would
        // otherwise return null and throw.
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.lblhome_plagas_female));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mi) {
        // Only the home/up item is handled here, and it is routed through onBackPressed so that
        // both back paths finish the activity. Other items go to the superclass.
        switch (mi.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(mi);
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour by finishing this activity directly;
        // super.onBackPressed is not called.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // When marker k (etapa0 to etapa5) is tapped, it gets the marker_citricos image and the
        // other five revert to the platform's radio-button-off drawable. The stage image is picked
        // in reverse order, citricos_(6 - k), with its matching text. For example, tapping etapa2
        // highlights the third marker and shows citricos_4. A view id not listed here leaves
        // everything unchanged.
        switch (view.getId()) {
            case R.id.etapa0:
                ivEtapa0.setImageResource(R.drawable.marker_citricos);
                ivEtapa1.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa2.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa3.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa4.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa5.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa.setBackgroundResource(R.drawable.citricos_6);
                tvEtapa.setText(getString(R.string.text_etapa_image_citrico_6));
                break;
            case R.id.etapa1:
                ivEtapa0.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa1.setImageResource(R.drawable.marker_citricos);
                ivEtapa2.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa3.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa4.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa5.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa.setBackgroundResource(R.drawable.citricos_5);
                tvEtapa.setText(getString(R.string.text_etapa_image_citrico_5));
                break;
            case R.id.etapa2:
                ivEtapa0.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa1.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa2.setImageResource(R.drawable.marker_citricos);
                ivEtapa3.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa4.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa5.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa.setBackgroundResource(R.drawable.citricos_4);
                tvEtapa.setText(getString(R.string.text_etapa_image_citrico_4));
                break;
            case R.id.etapa3:
                ivEtapa0.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa1.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa2.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa3.setImageResource(R.drawable.marker_citricos);
                ivEtapa4.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa5.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa.setBackgroundResource(R.drawable.citricos_3);
                tvEtapa.setText(getString(R.string.text_etapa_image_citrico_3));
                break;
            case R.id.etapa4:
                ivEtapa0.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa1.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa2.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa3.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa4.setImageResource(R.drawable.marker_citricos);
                ivEtapa5.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa.setBackgroundResource(R.drawable.citricos_2);
                tvEtapa.setText(getString(R.string.text_etapa_image_citrico_2));
                break;
            case R.id.etapa5:
                ivEtapa0.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa1.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa2.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa3.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa4.setImageResource(android.R.drawable.radiobutton_off_background);
                ivEtapa5.setImageResource(R.drawable.marker_citricos);
                ivEtapa.setBackgroundResource(R.drawable.citricos_1);
                tvEtapa.setText(getString(R.string.text_etapa_image_citrico_1));
                break;
        }

    }
}
