/*
 * Shows a two-column table of weight bands against daily feed quantities for the livestock module
 * currently stored in Singleton. onCreate applies the module's theme before super.onCreate,
 * inflates the layout and binds views through ButterKnife. initViews then picks a toolbar color
 * and header texts. For Porcino, Equidos, Liquidos and Conejos it fills the shared feedNames and
 * quantities lists and hands them to a WeightVsQuatityListAdapter. initToolbar runs last because
 * it reads the color chosen in that switch.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.adapters.WeightVsQuatityListAdapter;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;

public class FeedPerDayDetailsActivity extends AppCompatActivity {
    Bundle bundle=new Bundle();
    /**
     * feedNames holds the left-column labels and quantities the right column at the same index.
     * Each fetch method adds equal counts to both: 10, 13, 8 or 7 rows.
     */
    ArrayList<String> feedNames=new ArrayList<String>();
    ArrayList<String> pigWeights=new ArrayList<String>();
    ArrayList<String> quantities=new ArrayList<String>();
    Button btn_save;

    /**
     * Null until ButterKnife.inject runs in onCreate, so it must not be touched before
     * setContentView and inject.
     */
    @InjectView(R.id.list)
    RecyclerView recycler_view;

    @InjectView(R.id.text) TextView tvText;
    @InjectView(R.id.feednameheader) TextView feednameheader;
    @InjectView(R.id.feedQtyheader) TextView tvfeedQtyheader;
    @InjectView(R.id.header) LinearLayout llHeader;
    /**
     * Set in initViews and read by initToolbar for the toolbar background. It stays 0 if the
     * module matches no case.
     */
    private int resourceColor;
    private String[] levelWorks;
    Integer numFeeds;
    String pigType;
    Toolbar mToolbar;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme has to run before super.onCreate and setContentView so the chosen theme is in
        // effect when the window and layout are built.
        initEnvironment();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_vs_quantity);
        // Must follow setContentView because the finder looks views up in the inflated layout.
        // initViews must follow it because it uses the bound fields.
        ButterKnife.inject(this);
        initViews();
        registerListener();
    }

    private void initViews() {
        levelWorks=getResources().getStringArray(R.array.entradas_feed_per_day_work);
        recycler_view.setHasFixedSize(true);
        // Vertical, non-reversed list: rows appear top to bottom in list order.
        recycler_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Only four modules load table data and restyle the header. Vacuno, Ovino, Caprino and
        // Gallinas set a color and theme but leave the RecyclerView without an adapter.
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
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                // Loads the rows and attaches the adapter before the header texts are set. Porcino
                // changes only the first header text and keeps tvfeedQtyheader's layout text.
                fetchFeedingWeightPorcino();
                tvText.setText(getString(R.string.feeding_tab_details_activity));
                tvText.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                llHeader.setBackgroundResource(R.drawable.bioporcino_top_rounded_shape);
                feednameheader.setText(getString(R.string.feeding_tab_sow_weights));
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                fetchFeedingWeightEquidos();
                tvText.setText(getString(R.string.feeding_tab_details_activity_equidos));
                // Equidos and Liquidos reuse the toolbar color as the caption background, while
                // Porcino uses a separate shade.
                tvText.setBackgroundResource(resourceColor);
                llHeader.setBackgroundResource(R.drawable.bioequidos_top_rounded_shape);
                feednameheader.setText(getString(R.string.feeding_per_day_weigth));
                // Only Equidos and Liquidos replace the quantity header text.
                tvfeedQtyheader.setText(getString(R.string.feeding_per_day_btn_equidos));
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                fetchFeedingWeightLiquidos();
                tvText.setText(getString(R.string.feeding_tab_details_activity_liquidos));
                tvText.setBackgroundResource(resourceColor);
                llHeader.setBackgroundResource(R.drawable.bioliquid_top_rounded_shape);
                feednameheader.setText(getString(R.string.feeding_per_day_weigth));
                tvfeedQtyheader.setText(getString(R.string.feeding_per_day_btn_equidos));
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                fetchFeedingWeightRabbits();
                tvText.setText(getString(R.string.feeding_tab_details_activity_conejos));
                tvText.setBackgroundResource(R.color.second_grey);
                llHeader.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);
                feednameheader.setText(getString(R.string.feeding_tab_sow_weight_conejos));
                break;
        }
        // Called after the switch so resourceColor already holds the module color.
        initToolbar();
    }

    /**
     * Clears both lists and refills them with ten pig weight bands and ten daily amounts. Row i
     * pairs feedNames[i] with quantities[i]; for example, row 2 shows "20 - 30 kg" beside "1.3
     * Kg". The last label comes from a string resource for the open-ended top band.
     */
    private void fetchFeedingWeightPorcino() {
        quantities.clear();
        feedNames.clear();
        feedNames.add("0 - 10 kg");
        feedNames.add("10 - 20 kg");
        feedNames.add("20 - 30 kg");
        feedNames.add("30 - 40 kg");
        feedNames.add("40 - 50 kg");
        feedNames.add("50 - 70 kg");
        feedNames.add("70 - 90 kg");
        feedNames.add("90 - 110 kg");
        feedNames.add("110 - 130 kg");
        feedNames.add(getString(R.string.feeding_tab_sow_onawards));

        quantities.add("0.5 Kg");
        quantities.add("0.7 Kg");
        quantities.add("1.3 Kg");
        quantities.add("1.67 Kg");
        quantities.add("1.97 Kg");
        quantities.add("2.3 Kg");
        quantities.add("2.6 Kg");
        quantities.add("2.75 Kg");
        quantities.add("2.85 Kg");
        quantities.add("3 Kg");

        // A new adapter is built over the same two list objects on each call, replacing any
        // adapter already set.
        WeightVsQuatityListAdapter adapter = new WeightVsQuatityListAdapter(this, feedNames, quantities);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Theme only: colors and data are handled later in initViews, once the views exist.
     */
    private void initEnvironment() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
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
        }
    }

    private void initToolbar() {
        // setSupportActionBar must come before getSupportActionBar, which stays null until a
        // toolbar is installed.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.feeding_per_day_btn));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        mToolbar.setBackgroundResource(resourceColor);
        // Shows the up arrow; a tap on it arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void registerListener() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed to onBackPressed, which closes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Ends the activity directly without calling super.onBackPressed.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Thirteen weights, 100 to 700 in steps of 50, each paired by index with one text row. Each
     * row holds four bracketed pairs written with comma decimals. This class displays the strings
     * as given and does not parse them.
     */
    private void fetchFeedingWeightEquidos() {
        quantities.clear();
        feedNames.clear();
        feedNames.add("100");
        feedNames.add("150");
        feedNames.add("200");
        feedNames.add("250");
        feedNames.add("300");
        feedNames.add("350");
        feedNames.add("400");
        feedNames.add("450");
        feedNames.add("500");
        feedNames.add("550");
        feedNames.add("600");
        feedNames.add("650");
        feedNames.add("700");

        quantities.add("[0,60-2,00] [1,00-1,50] [1,25-1,25] [1,50-1,00]");
        quantities.add("[0,90-3,00] [1,50-2,25] [2,00-2,00] [2,25-1,50]");
        quantities.add("[1,25,1,75] [2,00,3,00] [2,50-2,50] [3,00-2,00]");
        quantities.add("[1,50-4,75] [2,50-3,75] [3,00-3,25] [3,75-2,50]");
        quantities.add("[1,75-5,75] [3,00-4,50] [3,75-3,75] [4,50-3,00]");
        quantities.add("[2,25,6,75] [3,50-5,25] [4,25-4,50] [5,25-3,50]");
        quantities.add("[2,50-7,50] [4,00-6,00] [5,00-5,00] [6,00-4,00]");
        quantities.add("[2,75-8,50] [4,50-6,75] [5,50-5,75] [6,75-4,50]");
        quantities.add("[3,00-9,50] [5,00-7,50] [6,25-6,25] [7,50-5,00]");
        quantities.add("[3,25-10,50] [5,50-8,25] [6,50-7,25] [8,25-5,50]");
        quantities.add("[3,75-11,25] [6,00-9,00] [7,50-7,50] [9,00-6,00]");
        quantities.add("[4,00-10,25] [6,50-9,75] [8,00-8,25] [9,75-6,50]");
        quantities.add("[4,25-13,25] [7,00-10,50] [8,75-8,75] [10,50-7,00]");


        WeightVsQuatityListAdapter adapter = new WeightVsQuatityListAdapter(this, feedNames, quantities);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Eight labels paired by index with eight bracketed text rows. Some labels repeat a range with
     * different suffixes, so each row is a separate entry, not a duplicate.
     */
    private void fetchFeedingWeightLiquidos() {
        quantities.clear();
        feedNames.clear();
        feedNames.add("0 a 6");
        feedNames.add("7 a 12");
        feedNames.add("1 a 3");
        feedNames.add("4 a 8");
        feedNames.add("9 a 13 H");
        feedNames.add("9 a 13 M");
        feedNames.add("14 a 18 H");
        feedNames.add("14 a 18 M");

        quantities.add("[ x - 0,7] [0,7-0,9] [x-1,2]]");
        quantities.add("[ x - 0,8] [0,8-1,00] [x-1,40]");
        quantities.add("[ x - 1,3] [1,3-1,50] [x-1,70]");
        quantities.add("[ x - 1,7] [1,7-2,00] [x-2,2]");
        quantities.add("[2,4 - 2,4] [3-2,7] [3,00-3,00]");
        quantities.add("[2,1 - 2,1] [2,50-2,5] [2,50-2,8]");
        quantities.add("[3,3 - 3-2] [4,00-3,7] [4,00-4,00]");
        quantities.add("[2,3 - 2,3] [3,00-2,7] [3,70-3,00]");

        WeightVsQuatityListAdapter adapter = new WeightVsQuatityListAdapter(this, feedNames, quantities);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Seven gram bands paired by index with seven daily amounts. For example, "953 - 1,247 Gr"
     * sits beside "102 g". The first amount is text with a word in it, not a plain number.
     */
    private void fetchFeedingWeightRabbits() {
        quantities.clear();
        feedNames.clear();
        feedNames.add("380 - 680 Gr");
        feedNames.add("680 - 953 Gr");
        feedNames.add("953 - 1,247 Gr");
        feedNames.add("1,247 - 1,583 Gr");
        feedNames.add("1,583 - 1,905 Gr");
        feedNames.add("1,905 - 2,199 Gr");
        feedNames.add("2,199 - 2,479 Gr");

        quantities.add("30 + leche g");
        quantities.add("74 g");
        quantities.add("102 g");
        quantities.add("132 g");
        quantities.add("147 g");
        quantities.add("165 g");
        quantities.add("176 g");

        WeightVsQuatityListAdapter adapter = new WeightVsQuatityListAdapter(this, feedNames, quantities);
        recycler_view.setAdapter(adapter);
    }
}
