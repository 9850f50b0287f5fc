/*
 * Shows one disease: image, name, description, and a text area that switches between symptom and
 * prevention text. onCreate picks the theme, toolbar colour, tab colour and layout from the module
 * stored in Singleton. It then sets up the toolbar, binds views through ButterKnife, reads a
 * serialized list of Diseases from the intent, fills the views and registers the two tabs. Each
 * list entry holds one symptom, and the first entry supplies the image, name, description and
 * prevention text.
 */
package zalradex.com.vacuno.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Diseases;
import zalradex.com.vacuno.util.Singleton;

import com.squareup.picasso.Picasso;

import java.util.List;

public class DiseaseDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Intent extra key; its value must be a serializable List of Diseases.
     */
    public static final String EXTRA_NAME = "disease";
    @InjectView(R.id.disease_image)
    ImageView disease_image;

    @InjectView(R.id.disease_name)
    TextView tvdisease_name;
    @InjectView(R.id.disease_desc)
    TextView tvdisease_desc;
    @InjectView(R.id.detail_comment)
    TextView tvdetail_comment;
    @InjectView(R.id.tab_prevention)
    TextView prevention_tab;
    @InjectView(R.id.tab_symptom)
    TextView symptomtab;


    /**
     * One entry per symptom of the same disease; stays null when the extra is missing.
     */
    private List<Diseases> disease;
    /**
     * Colour value, not a resource id, used as the background of the unselected tab.
     */
    private int resourceColor;
    /**
     * Colour resource id, not a colour value, because initToolbar passes it to
     * setBackgroundResource.
     */
    private int resourceColorToolbar;
    private Toolbar mToolbar;
    /**
     * Starts empty so initViews can append to it; the symptom tab shows it again later.
     */
    private String symptom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Set Theme
        setTheme();
        // The theme is applied above, before super.onCreate, so it is in place when the activity's
        // views are built.
        super.onCreate(savedInstanceState);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Porcino:
                resourceColorToolbar = R.color.colorRosaPuercoOzicoyOrejas;
                resourceColor = Color.parseColor("#8BBE00");
                setContentView(R.layout.activity_disease_details);
                break;
            case Equidos:
                resourceColorToolbar = R.color.colorEquidosMarronOscuro;
                resourceColor = Color.parseColor("#FCFC8F");
                setContentView(R.layout.activity_disease_details_equidos);
                break;
            case Liquidos:
                resourceColorToolbar = R.color.colorLiquidBlue;
                resourceColor = Color.parseColor("#8BBE00");
                setContentView(R.layout.activity_disease_details_liquidos);
                break;
            case Conejos:
                resourceColorToolbar = R.color.second_grey;
                resourceColor = Color.parseColor("#FCFC8F");
                setContentView(R.layout.activity_disease_details_conejos);
                break;
            case Citricos:
                resourceColorToolbar = R.color.colorCitricosPomeloPink;
                resourceColor = Color.parseColor("#fff700");
                setContentView(R.layout.activity_disease_details_citricos);
                break;
            // Crops reuses the citrus layout, and setTheme has no Crops case, so this module keeps
            // the default theme.
            case Crops:
                resourceColorToolbar = R.color.colorCropsLombarda;
                resourceColor = Color.parseColor("#fff700");
                setContentView(R.layout.activity_disease_details_citricos);
                break;
        }
        // Must follow the switch, since initToolbar needs the layout's toolbar and the chosen
        // toolbar colour; view binding comes after it for the same layout.
        initToolbar();
        ButterKnife.inject(this);

        Bundle bundle = getIntent().getExtras();
        // With no extras at all the activity closes and returns before any view is filled.
        if (bundle == null) {
            finish();
            return;
        }
        // Here finish() does not return, so setup goes on with disease still null and initViews
        // leaves the views as laid out.
        if (!bundle.containsKey(EXTRA_NAME)) {
            finish();
        } else if (bundle.containsKey(EXTRA_NAME)) {
            disease = (List<Diseases>) bundle.getSerializable(EXTRA_NAME);
        }

        initViews();

        registerListener();
    }

    private void setTheme() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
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
        }
    }

    private void initViews() {
        // Builds the symptom text from all entries. Example: entries (Cough, dry) and (Fever,
        // high) give "Cough\ndry\n\nFever\nhigh\n\n".
        if (disease != null && disease.size() > 0) {
            // fit() scales the loaded image to the ImageView's bounds.
            Picasso.with(getApplicationContext()).load(disease.get(0).getImage()).fit().into(disease_image);
            tvdisease_name.setText(disease.get(0).getDisease());
            tvdisease_desc.setText(disease.get(0).getDisease_desc());
            for (Diseases data : disease
                    ) {
                symptom += data.getSymptom() + "\n" + data.getSymp_desc() + "\n\n";
            }
            tvdetail_comment.setText(symptom);
        }
    }

    private void registerListener() {
        prevention_tab.setOnClickListener(this);
        symptomtab.setOnClickListener(this);


    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.title_diagnosis_fragment_infections_level3));
        // Takes the resource id chosen in onCreate.
        mToolbar.setBackgroundResource(resourceColorToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back only closes this activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        // The tapped tab turns milk-white and the other gets the module's colour.
        switch (v.getId()) {
            case R.id.tab_prevention:
                prevention_tab.setBackgroundColor(getResources().getColor(R.color.colorWhiteMilk));
                symptomtab.setBackgroundColor(resourceColor);
                if (disease != null && disease.size() > 0) {
                    // Prevention text comes only from the first entry.
                    tvdetail_comment.setText(disease.get(0).getPrevention());
                }
                break;

            case R.id.tab_symptom:
                prevention_tab.setBackgroundColor(resourceColor);
                symptomtab.setBackgroundColor(getResources().getColor(R.color.colorWhiteMilk));
                // Checks only for null, so an empty list shows the empty symptom string.
                if (disease != null) {
                    tvdetail_comment.setText(symptom);
                }

                break;


        }
    }
}
