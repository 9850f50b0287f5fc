package zalradex.com.vacuno.fragment.level1;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

/**
 * This fragment shows one view at a time, either the mothers table, the youngers table or one of
 * its charts, by toggling visibility within a single layout.
 */
public class FichasFragment extends BioCrotalFragment
        implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener{

    @InjectView(R.id.chartExplo)
    HorizontalBarChart mChartExplo;
    @InjectView(R.id.chartEmbarazos)
    HorizontalBarChart mChartEmabarazos;
    @InjectView(R.id.chartGanado)
    HorizontalBarChart mChartGanado;
    @InjectView(R.id.chartProductionMeal)
    HorizontalBarChart mProductionMeal;
    @InjectView(R.id.chartProductionMilk)
    HorizontalBarChart mProductionMilk;

    @InjectView(R.id.chartBorns)
    LineChart chartBorns;
    @InjectView(R.id.chartDeads)
    LineChart chartDeads;
    @InjectView(R.id.chartSells)
    LineChart chartSells;

    //TABLA MADRES Y TERNEROS
    @InjectView(R.id.TablaDinamicallyMothers) TableLayout tableMothers;
    @InjectView(R.id.TablaDinamicallyYoungers) TableLayout tableYoungers;

    @InjectView(R.id.rlMothers) RelativeLayout rlMothers;
    @InjectView(R.id.rlYoungers) RelativeLayout rlYoungers;

    @InjectView(R.id.tpInfoHeader) TextView tpInfoHeader;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * This one bundle is reused for every analytics event the fragment logs.
     */
    Bundle params = new Bundle();

    private Usuario usuario;

    @InjectView(R.id.btnHeaderState)
    LinearLayout llState;

    /**
     * This holds an image resource id, and it is loaded into every table row.
     */
    int typeFamily;

    View v;

    /**
     * The annotation silences lint for setBackground, which needs a newer API level than the app
     * may target.
     */
    @SuppressLint("NewApi")
    private void initTableMothers(){
        // Only the mothers table is left visible among the views this fragment toggles. Every
        // chart is hidden and the youngers table is hidden too.
        chartBorns.setVisibility(View.GONE);
        chartDeads.setVisibility(View.GONE);
        chartSells.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        rlMothers.setVisibility(View.VISIBLE);
        rlYoungers.setVisibility(View.GONE);
        mChartExplo.setVisibility(View.GONE);
        mChartEmabarazos.setVisibility(View.GONE);
        mChartGanado.setVisibility(View.GONE);
        mProductionMilk.setVisibility(View.GONE);
        mProductionMeal.setVisibility(View.GONE);

        // mFirebaseAnalytics must be set before this runs, or this call throws. Every event is
        // logged with the same shared params bundle.
        mFirebaseAnalytics.logEvent("button_show_table_mothers", params);
        // The table is cleared before it is rebuilt, so showing it again does not stack a second
        // header and duplicate rows. A null or empty list leaves the table blank, with no header
        // at all.
        tableMothers.removeAllViews();
        if(Singleton.getInstance().getMothersList()!=null){
            if(Singleton.getInstance().getMothersList().size()>0){
                TableRow fila = new TableRow(getActivity());
                fila.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                // Only the header row gets the colored background. The data rows keep the default.
                fila.setBackgroundResource(R.color.colorMilkaPurple);

                TextView lblHeaderFoto = new TextView(getActivity());
                TextView lblHeaderCrotal = new TextView(getActivity());
                TextView lblHeaderExplo = new TextView(getActivity());
                TextView lblHeaderNumPartos = new TextView(getActivity());
                TextView lblHeaderDateLastParto = new TextView(getActivity());
                TextView lblHeaderDateLastPartoMonths = new TextView(getActivity());

                lblHeaderFoto.setTextSize(10);
                lblHeaderFoto.setPadding(5, 5, 5, 5);
                lblHeaderFoto.setGravity(Gravity.CENTER);
                lblHeaderFoto.setTextColor(getResources().getColor(R.color.white));
                lblHeaderFoto.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderFoto.setText("");
                lblHeaderFoto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderCrotal.setTextSize(10);
                lblHeaderCrotal.setPadding(5, 5, 5, 5);
                lblHeaderCrotal.setGravity(Gravity.CENTER);
                lblHeaderCrotal.setTextColor(getResources().getColor(R.color.white));
                lblHeaderCrotal.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderCrotal.setText(getString(R.string.fragment_muestra_item_sort_crotal));
                lblHeaderCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderExplo.setTextSize(10);
                lblHeaderExplo.setPadding(5, 5, 5, 5);
                lblHeaderExplo.setGravity(Gravity.CENTER);
                lblHeaderExplo.setTextColor(getResources().getColor(R.color.white));
                lblHeaderExplo.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderExplo.setText(getString(R.string.alert_message_maps_fragment_details_explotacion));
                lblHeaderExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderNumPartos.setTextSize(10);
                lblHeaderNumPartos.setPadding(5, 5, 5, 5);
                lblHeaderNumPartos.setGravity(Gravity.CENTER);
                lblHeaderNumPartos.setTextColor(getResources().getColor(R.color.white));
                lblHeaderNumPartos.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderNumPartos.setText(getString(R.string.item_card_index_num_partos));
                lblHeaderNumPartos.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderDateLastParto.setTextSize(10);
                lblHeaderDateLastParto.setPadding(5, 5, 5, 5);
                lblHeaderDateLastParto.setGravity(Gravity.CENTER);
                lblHeaderDateLastParto.setTextColor(getResources().getColor(R.color.white));
                lblHeaderDateLastParto.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderDateLastParto.setText(getString(R.string.home_item_header_state_table_mothers_last_parto));
                lblHeaderDateLastParto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderDateLastPartoMonths.setTextSize(10);
                lblHeaderDateLastPartoMonths.setPadding(5, 5, 5, 5);
                lblHeaderDateLastPartoMonths.setGravity(Gravity.CENTER);
                lblHeaderDateLastPartoMonths.setTextColor(getResources().getColor(R.color.white));
                lblHeaderDateLastPartoMonths.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderDateLastPartoMonths.setText(getString(R.string.home_item_header_state_table_mothers_last_part_months));
                lblHeaderDateLastPartoMonths.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                // The header cells are added in the same order as the data cells in each row:
                // photo, crotal, explo, births, date, months. Reordering one without the other
                // misaligns the columns.
                fila.addView(lblHeaderFoto);
                fila.addView(lblHeaderCrotal);
                fila.addView(lblHeaderExplo);

                fila.addView(lblHeaderNumPartos);
                fila.addView(lblHeaderDateLastParto);
                fila.addView(lblHeaderDateLastPartoMonths);

                tableMothers.addView(fila, 0);

                // This counter is declared outside the loop, so it is a running total. Each row
                // shows how many mothers up to and including that row passed the check, not a
                // count for that animal alone. For example, if the first three mothers pass, fail
                // and pass, their rows show 1, 1 and 2.
                int numPartos = 0;
                for (int i = 0; i < Singleton.getInstance().getMothersList().size(); i++) {

                    final ResFicadi ficaAnimal = Singleton.getInstance().getMothersList().get(i);

                    TableRow filaInfo = new TableRow(getActivity());
                    filaInfo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    // The row id equals the animal's index in the mothers list, so ids run 0 to
                    // n-1 for this table.
                    filaInfo.setId(i);

                    TextView lblInfoCrotal = new TextView(getActivity());
                    TextView lblInfoExplo = new TextView(getActivity());
                    TextView lblInfoPartos = new TextView(getActivity());
                    TextView lblInfoDateLastParto = new TextView(getActivity());
                    TextView lblInfoDateLastPartoMonths = new TextView(getActivity());

                    lblInfoCrotal.setTextSize(10);
                    lblInfoCrotal.setPadding(5, 5, 5, 5);
                    // The crotal cell is left aligned while the other data cells are centered.
                    lblInfoCrotal.setGravity(Gravity.LEFT);
                    lblInfoCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoExplo.setTextSize(10);
                    lblInfoExplo.setPadding(5, 5, 5, 5);
                    lblInfoExplo.setGravity(Gravity.CENTER);
                    lblInfoExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoPartos.setTextSize(10);
                    lblInfoPartos.setPadding(0, 5, 5, 5);
                    lblInfoPartos.setGravity(Gravity.CENTER);
                    lblInfoPartos.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                    lblInfoDateLastParto.setTextSize(10);
                    lblInfoDateLastParto.setPadding(0, 5, 5, 5);
                    lblInfoDateLastParto.setGravity(Gravity.CENTER);
                    lblInfoDateLastParto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoDateLastPartoMonths.setTextSize(10);
                    lblInfoDateLastPartoMonths.setPadding(0, 5, 5, 5);
                    lblInfoDateLastPartoMonths.setGravity(Gravity.CENTER);
                    lblInfoDateLastPartoMonths.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    String dateString = "";
                    String dateStringMonths = "";

                    lblInfoCrotal.setText(ficaAnimal.getId().getCrotal());
                    lblInfoExplo.setText(ficaAnimal.getId().getExplo());

                    if(FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(getActivity(), ficaAnimal)){
                        numPartos++;
                    }

                    lblInfoPartos.setText(String.valueOf(numPartos));

                    // The same date string is shown in the date column and also passed on to
                    // calculateMonthsAnimals for the months column.
                    dateString = ficaAnimal.getFnacString();
                    String fecha = dateString;

                    lblInfoDateLastParto.setText(fecha);
                    dateStringMonths = calculateMonthsAnimals(fecha);

                    lblInfoDateLastPartoMonths.setText(dateStringMonths);

                    // LayoutParams take raw pixels, so the image is 64 by 64 px whatever the
                    // screen density.
                    LinearLayout.LayoutParams parametros =
                            new LinearLayout.LayoutParams(64, 64);

                    ImageView imagenR = new ImageView(getActivity());

                    // typeFamily is passed as an int, so Picasso treats it as a resource id. Every
                    // row shows the same image, and the placeholder appears until that image
                    // loads.
                    Picasso.with(getContext()).load(typeFamily)
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(imagenR);

                    imagenR.setPadding(5, 5, 5, 5);
                    imagenR.setLayoutParams(parametros);

                    LinearLayout linearLayout = new LinearLayout(getContext());

                    LinearLayout.LayoutParams paramsLinear =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                    paramsLinear.setMargins(5,5,5,5);
                    linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.clicked_zone_bg));

                    linearLayout.addView(imagenR);

                    // The image container goes in first so it sits under the empty photo header.
                    filaInfo.addView(linearLayout);

                    filaInfo.addView(lblInfoCrotal);
                    filaInfo.addView(lblInfoExplo);

                    filaInfo.addView(lblInfoPartos);
                    filaInfo.addView(lblInfoDateLastParto);
                    filaInfo.addView(lblInfoDateLastPartoMonths);

                    // The index is offset by one because the header row already sits at position
                    // 0. Row i of the list therefore lands just after the rows added before it.
                    tableMothers.addView(filaInfo, i+1);

                }
            }
        }
    }

    /**
     * The annotation silences lint for setBackground, which needs a newer API level than the app
     * may target.
     */
    @SuppressLint("NewApi")
    private void initTableYoungers(){
        // Only the youngers table is left visible among the toggled views. All charts and the
        // mothers table are hidden.
        chartBorns.setVisibility(View.GONE);
        chartDeads.setVisibility(View.GONE);
        chartSells.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        rlMothers.setVisibility(View.GONE);
        rlYoungers.setVisibility(View.VISIBLE);
        mChartExplo.setVisibility(View.GONE);
        mChartEmabarazos.setVisibility(View.GONE);
        mChartGanado.setVisibility(View.GONE);
        mProductionMilk.setVisibility(View.GONE);
        mProductionMeal.setVisibility(View.GONE);

        // mFirebaseAnalytics must already be set here. The event reuses the shared params bundle.
        mFirebaseAnalytics.logEvent("button_show_table_youngers", params);
        // The table is cleared first, so showing it again does not duplicate rows. A null or empty
        // list leaves it blank, with no header.
        tableYoungers.removeAllViews();
        if(Singleton.getInstance().getYoungersList()!=null){
            if(Singleton.getInstance().getYoungersList().size()>0){
                TableRow fila = new TableRow(getActivity());
                fila.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                fila.setBackgroundResource(R.color.colorMilkaPurple);

                TextView lblHeaderFoto = new TextView(getActivity());
                TextView lblHeaderCrotal = new TextView(getActivity());
                TextView lblHeaderExplo = new TextView(getActivity());
                TextView lblHeaderDateNac = new TextView(getActivity());
                TextView lblHeaderAge = new TextView(getActivity());

                lblHeaderFoto.setTextSize(10);
                lblHeaderFoto.setPadding(5, 5, 5, 5);
                lblHeaderFoto.setGravity(Gravity.CENTER);
                lblHeaderFoto.setTextColor(getResources().getColor(R.color.white));
                lblHeaderFoto.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderFoto.setText("");
                lblHeaderFoto.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderCrotal.setTextSize(10);
                lblHeaderCrotal.setPadding(5, 5, 5, 5);
                lblHeaderCrotal.setGravity(Gravity.CENTER);
                lblHeaderCrotal.setTextColor(getResources().getColor(R.color.white));
                lblHeaderCrotal.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderCrotal.setText(getString(R.string.fragment_muestra_item_sort_crotal));
                lblHeaderCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderExplo.setTextSize(10);
                lblHeaderExplo.setPadding(5, 5, 5, 5);
                lblHeaderExplo.setGravity(Gravity.CENTER);
                lblHeaderExplo.setTextColor(getResources().getColor(R.color.white));
                lblHeaderExplo.setTypeface(Typeface.DEFAULT_BOLD);
                lblHeaderExplo.setText(getString(R.string.alert_message_maps_fragment_details_explotacion));
                lblHeaderExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderDateNac.setTextSize(10);
                lblHeaderDateNac.setPadding(5, 5, 5, 5);
                lblHeaderDateNac.setGravity(Gravity.CENTER);
                lblHeaderDateNac.setTextColor(getResources().getColor(R.color.white));
                lblHeaderDateNac.setTypeface(Typeface.DEFAULT_BOLD);
                // The colon is stripped so this label reads as a column header.
                lblHeaderDateNac.setText(getString(R.string.lblAnimalDateNac).replace(":",""));
                lblHeaderDateNac.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                lblHeaderAge.setTextSize(10);
                lblHeaderAge.setPadding(5, 5, 5, 5);
                lblHeaderAge.setGravity(Gravity.CENTER);
                lblHeaderAge.setTextColor(getResources().getColor(R.color.white));
                lblHeaderAge.setTypeface(Typeface.DEFAULT_BOLD);
                // The colon is stripped so this label reads as a column header.
                lblHeaderAge.setText(getString(R.string.detail_fragment_age_sample).replace(":",""));
                lblHeaderAge.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                // The header order (photo, crotal, explo, birth date, age) must match the order in
                // which the data cells are added to each row.
                fila.addView(lblHeaderFoto);
                fila.addView(lblHeaderCrotal);
                fila.addView(lblHeaderExplo);

                fila.addView(lblHeaderDateNac);
                fila.addView(lblHeaderAge);

                tableYoungers.addView(fila, 0);

                for (int i = 0; i < Singleton.getInstance().getYoungersList().size(); i++) {

                    final ResFicadi ficaAnimal = Singleton.getInstance().getYoungersList().get(i);

                    TableRow filaInfo = new TableRow(getActivity());
                    filaInfo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    // The row id equals the animal's index in the youngers list. These ids overlap
                    // the ids used in the mothers table.
                    filaInfo.setId(i);

                    TextView lblInfoCrotal = new TextView(getActivity());
                    TextView lblInfoExplo = new TextView(getActivity());
                    TextView lblInfoDateNac = new TextView(getActivity());
                    TextView lblInfoAge = new TextView(getActivity());

                    lblInfoCrotal.setTextSize(10);
                    lblInfoCrotal.setPadding(5, 5, 5, 5);
                    lblInfoCrotal.setGravity(Gravity.LEFT);
                    lblInfoCrotal.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoExplo.setTextSize(10);
                    lblInfoExplo.setPadding(5, 5, 5, 5);
                    lblInfoExplo.setGravity(Gravity.CENTER);
                    lblInfoExplo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));

                    lblInfoDateNac.setTextSize(10);
                    lblInfoDateNac.setPadding(0, 5, 5, 5);
                    lblInfoDateNac.setGravity(Gravity.CENTER);
                    lblInfoDateNac.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                    lblInfoAge.setTextSize(10);
                    lblInfoAge.setPadding(0, 5, 5, 5);
                    lblInfoAge.setGravity(Gravity.CENTER);
                    lblInfoAge.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));


                    String dateString = "";
                    String dateStringAge = "";

                    lblInfoCrotal.setText(ficaAnimal.getId().getCrotal());
                    lblInfoExplo.setText(ficaAnimal.getId().getExplo());

                    // The same date string feeds both the birth date column and the age computed
                    // by calculateFinalAge.
                    dateString = ficaAnimal.getFnacString();
                    String fecha = dateString;

                    lblInfoDateNac.setText(fecha);

                    dateStringAge = calculateFinalAge(fecha);

                    lblInfoAge.setText(dateStringAge);

                    LinearLayout.LayoutParams parametros =
                            new LinearLayout.LayoutParams(64, 64);

                    ImageView imagenR = new ImageView(getActivity());

                    // Picasso treats the int typeFamily as a resource id, so every row gets the
                    // same image. The placeholder is shown until it loads.
                    Picasso.with(getContext()).load(typeFamily)
                            .fit()
                            .placeholder(R.mipmap.imagen_no_disponible)
                            .into(imagenR);

                    imagenR.setPadding(5, 5, 5, 5);
                    imagenR.setLayoutParams(parametros);

                    LinearLayout linearLayout = new LinearLayout(getContext());

                    LinearLayout.LayoutParams paramsLinear =
                            new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                    paramsLinear.setMargins(5,5,5,5);
                    linearLayout.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.setBackground(getResources().getDrawable(R.drawable.clicked_zone_bg));

                    linearLayout.addView(imagenR);

                    filaInfo.addView(linearLayout);

                    filaInfo.addView(lblInfoCrotal);
                    filaInfo.addView(lblInfoExplo);

                    filaInfo.addView(lblInfoDateNac);
                    filaInfo.addView(lblInfoAge);

                    // The index is offset by one because the header row sits at position 0. Each
                    // animal row stays in list order below it.
                    tableYoungers.addView(filaInfo, i+1);

                }
            }
        }
    }

    // PREÑADAS
    private void initPregnant() {
        // Only the pregnancy bar chart and the header are shown here. The line charts and both
        // tables keep whatever visibility they already had.
        llState.setVisibility(View.VISIBLE);
        mChartExplo.setVisibility(View.GONE);
        mChartEmabarazos.setVisibility(View.VISIBLE);
        mChartGanado.setVisibility(View.GONE);
        mProductionMilk.setVisibility(View.GONE);
        mProductionMeal.setVisibility(View.GONE);

        // Vacuno, Ovino and Caprino share one label, while the other modules each have their own.
        // Any other value leaves the header text as it was.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant));
                break;
            case Ovino:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant));
                break;
            case Caprino:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant));
                break;
            case Porcino:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant_porcino));
                break;
            case Equidos:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant_equidos));
                break;
            case Conejos:
                tpInfoHeader.setText(getString(R.string.item_card_index_pregnant_rabbits));
                break;
            default:
                break;
        }

        initViewChart(v, mChartEmabarazos, 10, getString(R.string.home_item_header_state_repro), getString(R.string.home_item_header_state_repro));

        // The event is logged after the chart is set up, using the shared params bundle.
        mFirebaseAnalytics.logEvent("button_show_pregant", params);
    }

    /**
     * This drops the fragment's reference to the user.
     */
    private void clearExtras(){
        usuario = null;
    }

}
