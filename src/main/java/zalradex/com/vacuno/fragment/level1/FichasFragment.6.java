package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.SeekBar;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.Singleton;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

/**
 * Fragment that draws a horizontal bar chart of per-user totals. It implements the seek bar, chart
 * selection and click listener interfaces. The bars depend on the active environment module and on
 * which section header is shown.
 */
public class FichasFragment extends BioCrotalFragment implements  SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener {

    /**
     * Label arrays for the five sections. A label at position n names the bar whose x value is n.
     * Each array must be at least as long as the highest index a branch reads from it, or the read
     * throws ArrayIndexOutOfBoundsException. For example, the Pesca exploitation branch reads up
     * to index 12, so mTraballoExplos needs 13 entries there. Some branches below replace
     * mTraballoCalved with a new array, and that new array stays in the field.
     */
    private String mTraballoCalved[];
    private String mTraballoPrductionMilk[];
    private String mTraballoExplos[];
    private String mTraballoProductionMeal[];
    private String mTraballoPregnant[];

    /*
     * Fills the bar chart with the totals of the selected section, chosen by the
     * environment module and the header title, and names the bars on the X axis.
     */
    private void setData(HorizontalBarChart chart, final int count, float range, final String title, final XAxis xAxis, final YAxis yLeft, final YAxis yRight, final  String panelTitle, String fragmentheaderTitle) {

        // Read once and passed to most DAO queries below. getActivity() returns null once the
        // fragment is detached, and getString throws IllegalStateException in that state. So this
        // method must only run while the fragment is attached.
        final String email = Vacuno.loadUserInSessiomEmail(getActivity());
        ArrayList<BarEntry> entries = new ArrayList<>();

        // labels and entries are filled in step. The label added at position n must belong to the
        // entry whose x is n, because LabelFormatter finds a label by its array position, using
        // the bar's x value as the index. If you reorder a pair of lines in one place but not the
        // other, bars get the wrong names.
        final ArrayList<String> labels = new ArrayList<>();

        // Switching on an enum throws NullPointerException if the module is null, so a module must
        // be set before the chart is filled. A module without a case of its own reaches the
        // default and gets an empty chart.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){

            // Vacuno exploitation: eight bars at x 0 to 7, so mTraballoExplos needs at least 8
            // labels here.
            case Vacuno:

                // The header is matched against string resources in the current locale. A title
                // that equals none of them skips every branch and reaches the trailing break,
                // which leaves both lists empty.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    // Record counts come from list sizes, so findByUser must return a list, even
                    // an empty one, for the count to be 0. An int count converts to float exactly
                    // up to 16,777,216. Beyond that, neighbouring values round together; for
                    // example, 16,777,217 is drawn as 16,777,216.
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    // This break leaves the whole switch, not just the if. The break after the if
                    // chain only runs when no header matched.
                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    // Vacuno calved section: eight bars, so mTraballoCalved needs at least 8
                    // labels when this branch runs.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    // floatValue() is called on the returned object, so getTotalPesoMuestras()
                    // must not return null here. The same holds in every branch that reads it.
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    // Reproduction section: three bars in every module that has this branch.
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                   break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    // Milk section: six bars. Five of them come from PesaLeche queries for this
                    // user, and one from the singleton's per-animal milking figure.
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    // Vacuno meal section: ten bars. Each gain value sits directly before the
                    // matching total, so mTraballoProductionMeal needs at least 10 labels.
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                // Reached only when the header matched no branch above; the chart is then set with
                // an empty data set.
                break;

            // Same layout as Vacuno, except the exploitation section adds a ninth bar.
            case Ovino:

                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    // Ninth exploitation bar, with the wool quantity at x 8. mTraballoExplos needs
                    // at least 9 labels under Ovino.
                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getWoolDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;


            // Same bars and indexes as the Vacuno case in every section.
            case Caprino:
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;


            // Gallinas has no reproduction branch, so that header draws an empty chart.
            case Gallinas:

                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    // Gallinas calved section stops after four bars, so only mTraballoCalved[0..3]
                    // is read here.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){

                    // Only the first bar carries a value: the egg-laying total for the session
                    // user. The remaining five labels are drawn over bars fixed at zero.
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));
                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) 0));
                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) 0));
                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) 0));
                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) 0));
                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) 0));
                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    // In this module, x 0 carries getTotalNovillos and x 1 carries
                    // getGanaciaNovillos, the reverse of the Vacuno order. The labels at those
                    // positions are read in this order, and there are five bars in all.
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, Singleton.getInstance().getTotalPesoMuestras().floatValue()));


                    break;
                }
                break;

            // Locals declared directly in a switch block stay in scope until the end of the block.
            // The later Caza and Equidos cases therefore assign totalAcuaticos, totalIngresos and
            // totalGastos without declaring them. Java requires every case to assign them before
            // use, because a jump to a later case skips these initialisers. If this declaration is
            // moved inside braces or removed, those cases stop compiling.
            case Pesca:

                // Sum of two int counts, for example 4 + 6 = 10. Past Integer.MAX_VALUE
                // (2,147,483,647) the sum wraps to a negative number.
                int totalAcuaticos = Singleton.getInstance().getCatchesCommercial() + Singleton.getInstance().getCatchesDeport();

                // These queries run on every Pesca call, before the header is checked, whether or
                // not the matched branch uses the result.
                int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                int totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    // Pesca exploitation section: thirteen bars at x 0 to 12, so mTraballoExplos
                    // needs at least 13 labels under this module.
                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getLicencias()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) totalIngresos));

                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalGastos));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) Singleton.getInstance().getTotalAnaliticas()));

                    labels.add(mTraballoExplos[11]);
                    entries.add(new BarEntry(11, (float) Singleton.getInstance().getTotalCrops()));

                    labels.add(mTraballoExplos[12]);
                    entries.add(new BarEntry(12, (float) Singleton.getInstance().getTotalWatchs()));



                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // Pesca calved section: three bars. The third is the sum computed above from
                    // the same two values; with 4 and 6 it shows 10.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getCatchesDeport()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getCatchesCommercial()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) totalAcuaticos));



                    break;
                }
                break;
            // totalIngresosP and totalGastosP are declared here and reused by Liquidos, Conejos,
            // Citricos, Crops and Caracoles under the same scope rule. Each of those cases assigns
            // them again before reading them.
            case Porcino:


                int totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                int totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));



            // This if chain still belongs to the Porcino case; the break after it ends the case.
            // Its exploitation section has eleven bars, the last being getTotalGTR at x 10.
            if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                labels.add(mTraballoExplos[0]);
                entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                labels.add(mTraballoExplos[1]);
                entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[2]);
                entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[3]);
                entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[4]);
                entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[5]);
                entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                labels.add(mTraballoExplos[6]);
                entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                labels.add(mTraballoExplos[7]);
                entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                labels.add(mTraballoExplos[8]);
                entries.add(new BarEntry(8, (float) totalIngresosP));

                labels.add(mTraballoExplos[9]);
                entries.add(new BarEntry(9, (float) totalGastosP));

                labels.add(mTraballoExplos[10]);
                entries.add(new BarEntry(10, (float) Singleton.getInstance().getTotalGTR()));

                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                labels.add(mTraballoCalved[0]);
                entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                labels.add(mTraballoCalved[1]);
                entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                labels.add(mTraballoCalved[2]);
                entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                labels.add(mTraballoCalved[3]);
                entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                labels.add(mTraballoCalved[4]);
                entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                labels.add(mTraballoCalved[5]);
                entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                labels.add(mTraballoCalved[6]);
                entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                labels.add(mTraballoCalved[7]);
                entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                labels.add(mTraballoPregnant[0]);
                entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                labels.add(mTraballoPregnant[1]);
                entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                labels.add(mTraballoPregnant[2]);
                entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                labels.add(mTraballoPrductionMilk[0]);
                entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                labels.add(mTraballoPrductionMilk[1]);
                entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                labels.add(mTraballoPrductionMilk[2]);
                entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                labels.add(mTraballoPrductionMilk[3]);
                entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                labels.add(mTraballoPrductionMilk[4]);
                entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                labels.add(mTraballoPrductionMilk[5]);
                entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                break;
            }
            else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                // Porcino meal section: eight bars, starting from the weaned gain, so only
                // mTraballoProductionMeal[0..7] is read.
                labels.add(mTraballoProductionMeal[0]);
                entries.add(new BarEntry(0, (float) Singleton.getInstance().getGananciaDestetados()));

                labels.add(mTraballoProductionMeal[1]);
                entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalDestetos()));

                labels.add(mTraballoProductionMeal[2]);
                entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaTerneros()));

                labels.add(mTraballoProductionMeal[3]);
                entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalTerneros()));

                labels.add(mTraballoProductionMeal[4]);
                entries.add(new BarEntry(4, (float) Singleton.getInstance().getGanaciaToros()));

                labels.add(mTraballoProductionMeal[5]);
                entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalToros()));

                labels.add(mTraballoProductionMeal[6]);
                entries.add(new BarEntry(6, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                labels.add(mTraballoProductionMeal[7]);
                entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalMachos()));

                break;
            }
            break;

            // Assignments, not declarations: the variables come from the Pesca case above.
            case Caza:


                totalAcuaticos = Singleton.getInstance().getCatchesCommercial() + Singleton.getInstance().getCatchesDeport();

                totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                // Caza exploitation section: eleven bars. Licences come first and KM second, so
                // the labels must follow this order, not the Vacuno one.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getLicencias()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) totalIngresos));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) totalGastos));

                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalAnaliticas()));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) Singleton.getInstance().getArmas()));



                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // Same three bars as Pesca: sport catches, commercial catches, and their sum.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getCatchesDeport()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getCatchesCommercial()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) totalAcuaticos));



                    break;
                }
                break;


            // Equidos has no milk branch, so that header draws an empty chart.
            case Equidos:

                totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));



                // Same eight exploitation bars as Vacuno.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGanaciaNovillos()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNovillos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[9]);
                    entries.add(new BarEntry(9, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;

            // Liquidos exploitation section: six bars. Income and expense sit at x 1 and 2.
            case Liquidos:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) totalIngresosP));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) totalGastosP));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // The calved labels are rebuilt from the current list on every call. The field
                    // keeps this array after return, with one slot per list item. Any later call
                    // that reads mTraballoCalved by index works on these names and this length.
                    mTraballoCalved = new String[Singleton.getInstance().getPezList().size()];

                    // One label per list item, in list order.
                    for (int i=0; i<Singleton.getInstance().getPezList().size(); i++){

                       Pez pez = Singleton.getInstance().getPezList().get(i);


                        mTraballoCalved[i] = pez.getNombre();
                        labels.add(mTraballoCalved[i]);

                        for (int j=0; j < DAOFactory.getInstance().getResFicadiDAO().findAll().size(); j++){
                            // equals is called on getCRaza() of every stored record, so none may
                            // be null. The id is turned into a string first so the comparison is
                            // between strings.
                            if (DAOFactory.getInstance().getResFicadiDAO().findAll().get(j).getCRaza().equals(String.valueOf(pez.getId()))){
                                entries.add(new BarEntry(i, j));
                            }
                        }

                    }

                    //Y finalmente seteamos las nuevas entradas que mostrará nuestro gráfico
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalAguaAlcalina()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalAguaDeportiva()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalAguaCoco()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, (float)Singleton.getInstance().getTotalGarrafasM()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalBotellasM()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float)Singleton.getInstance().getTotalAguaMineral()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalAguaMar()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[8]);
                    entries.add(new BarEntry(8, Singleton.getInstance().getTotalPesoMuestras().floatValue()));


                    break;
                }
                break;


            // Conejos exploitation section: eleven bars. Wool is at x 8, with income and expense
            // at x 9 and 10.
            case Conejos:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getWoolDAO().getTottalyQuantityByUser(Vacuno.loadUserInSessiomEmail(getActivity()))));

                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));



                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){
                    // Same eight calved bars as Vacuno.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalNacimientos()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalVentas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalCebados()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalAbortos()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalEmbarazos()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float)Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_repro))){
                    labels.add(mTraballoPregnant[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getTotalMadres()));

                    labels.add(mTraballoPregnant[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalMadresNovillas()));

                    labels.add(mTraballoPregnant[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalHaParido()));

                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_leche))){
                    labels.add(mTraballoPrductionMilk[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoCasa(email)));

                    labels.add(mTraballoPrductionMilk[1]);
                    entries.add(new BarEntry(1, (float) DAOFactory.getInstance().getPesaLecheDAO().getConsumoTerneros(email)));

                    labels.add(mTraballoPrductionMilk[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getPesaLecheDAO().getAvgDiary(email)));

                    labels.add(mTraballoPrductionMilk[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getOrdeñosByAnimal()));

                    labels.add(mTraballoPrductionMilk[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getPesaLecheDAO().getVentaLeche(email)));

                    labels.add(mTraballoPrductionMilk[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getPesaLecheDAO().getTotalLitros(email)));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_state_meal))){
                    // Same eight meal bars, in the same order, as Porcino.
                    labels.add(mTraballoProductionMeal[0]);
                    entries.add(new BarEntry(0, (float) Singleton.getInstance().getGananciaDestetados()));

                    labels.add(mTraballoProductionMeal[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalDestetos()));

                    labels.add(mTraballoProductionMeal[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getGananciaTerneros()));

                    labels.add(mTraballoProductionMeal[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalTerneros()));

                    labels.add(mTraballoProductionMeal[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getGanaciaToros()));

                    labels.add(mTraballoProductionMeal[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalToros()));

                    labels.add(mTraballoProductionMeal[6]);
                    entries.add(new BarEntry(6, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoProductionMeal[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalMachos()));

                    break;
                }
                break;

            case Citricos:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                // Citricos puts the sample weight at x 1, so every later exploitation bar sits one
                // index higher than in Vacuno. There are eleven bars in all.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));


                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // Number of records returned for the session user; an empty list shows 0.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size()));

                    labels.add(mTraballoCalved[1]);
                    // Citricos calved section: eight bars. The per-fruit totals come from the
                    // singleton, with getTotalMuertes at x 5.
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalLimones()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalNaranajas()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalMandarinas()));

                    labels.add(mTraballoCalved[4]);
                    entries.add(new BarEntry(4, (float) Singleton.getInstance().getTotalPomelos()));

                    labels.add(mTraballoCalved[5]);
                    entries.add(new BarEntry(5, (float) Singleton.getInstance().getTotalMuertes()));

                    labels.add(mTraballoCalved[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalLimas()));

                    labels.add(mTraballoCalved[7]);
                    entries.add(new BarEntry(7, (float) Singleton.getInstance().getTotalCidras()));




                    break;
                }
                break;


            case Crops:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                // Same eleven exploitation bars, in the same order, as Citricos.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));


                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){

                    // Rebuilt from the plant list on every call; the field keeps this array
                    // afterwards. Its length equals the list size, so an empty list gives an empty
                    // array and no labels.
                    mTraballoCalved = new String[Singleton.getInstance().getPlantaList().size()];

                    for (int i=0; i<Singleton.getInstance().getPlantaList().size(); i++){

                        Planta planta = Singleton.getInstance().getPlantaList().get(i);


                        mTraballoCalved[i] = planta.getNombre();
                        labels.add(mTraballoCalved[i]);

                        for (int j=0; j < DAOFactory.getInstance().getResFicadiDAO().findAll().size(); j++){
                            // equals is called on getCRaza() of every stored record, so none may
                            // be null.
                            if (DAOFactory.getInstance().getResFicadiDAO().findAll().get(j).getCRaza().equals(planta.getId())){
                                entries.add(new BarEntry(i, j));
                            }
                        }

                    }


                    break;
                }
                break;
            case Caracoles:

                totalIngresosP = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                totalGastosP = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));


                // Same eleven exploitation bars, in the same order, as Citricos.
                if (fragmentheaderTitle.equals(getString(R.string.title_section_card_index_btn_explos))){


                    labels.add(mTraballoExplos[0]);
                    entries.add(new BarEntry(0, Singleton.getInstance().getTotalKM()));

                    labels.add(mTraballoExplos[1]);
                    entries.add(new BarEntry(1, Singleton.getInstance().getTotalPesoMuestras().floatValue()));

                    labels.add(mTraballoExplos[2]);
                    entries.add(new BarEntry(2, (float) DAOFactory.getInstance().getAlimentacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[3]);
                    entries.add(new BarEntry(3, (float) DAOFactory.getInstance().getResiduosDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[4]);
                    entries.add(new BarEntry(4, (float) DAOFactory.getInstance().getActuacionDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[5]);
                    entries.add(new BarEntry(5, (float) DAOFactory.getInstance().getTratamientoDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[6]);
                    entries.add(new BarEntry(6, (float) Singleton.getInstance().getTotalSaneamientos()));

                    labels.add(mTraballoExplos[7]);
                    entries.add(new BarEntry(7, (float) DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(email).size()));

                    labels.add(mTraballoExplos[8]);
                    entries.add(new BarEntry(8, (float) DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(email, false).size()));


                    labels.add(mTraballoExplos[9]);
                    entries.add(new BarEntry(9, (float) totalIngresosP));

                    labels.add(mTraballoExplos[10]);
                    entries.add(new BarEntry(10, (float) totalGastosP));


                    break;
                }
                else if (fragmentheaderTitle.equals(getString(R.string.home_item_header_calved))){


                    // These four reads use mTraballoCalved as it stands on entry, which must hold
                    // at least 4 labels. The array is replaced from the fish list only after these
                    // reads, so moving that replacement above them changes which names are read
                    // here.
                    labels.add(mTraballoCalved[0]);
                    entries.add(new BarEntry(0, (float) DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size()));

                    labels.add(mTraballoCalved[1]);
                    entries.add(new BarEntry(1, (float) Singleton.getInstance().getTotalCaracolesM()));

                    labels.add(mTraballoCalved[2]);
                    entries.add(new BarEntry(2, (float) Singleton.getInstance().getTotalCaracolesH()));

                    labels.add(mTraballoCalved[3]);
                    entries.add(new BarEntry(3, (float) Singleton.getInstance().getTotalCaracolesCrias()));

                    //Obtención de datos de las Variedades asociadas a la especie animal de la base de datos
                    mTraballoCalved = new String[Singleton.getInstance().getPezList().size()];

                    for (int i=0; i<Singleton.getInstance().getPezList().size(); i++){

                        Pez pez = Singleton.getInstance().getPezList().get(i);

                        mTraballoCalved[i] = pez.getNombre();
                        labels.add(mTraballoCalved[i]);

                        for (int j=0; j < DAOFactory.getInstance().getResFicadiDAO().findAll().size(); j++){
                            if (DAOFactory.getInstance().getResFicadiDAO().findAll().get(j).getCRaza().equals(String.valueOf(pez.getId()))){
                                entries.add(new BarEntry(i, j));
                            }
                        }

                    }


                    break;
                }
                break;

            // Modules without a case get an empty data set.
            default:
                break;

        }

        // The data set's legend text is the resource string followed directly by title, with no
        // separator added.
        BarDataSet set = new BarDataSet(entries, getString(R.string.alert_message_fragment_fichas_evolution) + title);
        // Bars take the template colours in turn; with more bars than colours, the colours repeat.
        set.setColors(ColorTemplate.VORDIPLOM_COLORS);
        set.setDrawValues(true);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        // A single data set, so each x value holds exactly one bar.
        BarData data = new BarData(dataSets);

        String[] labelsArray = new String[labels.size()];

        // Copies the labels in list order, keeping position n paired with x value n.
        for (int i=0; i<labels.size(); i++) labelsArray[i] = labels.get(i);


        // The library treats this size as dp, so it scales with screen density.
        data.setValueTextSize(10);

        // Each axis value is named by the label at the same position, using LabelFormatter below.
        xAxis.setValueFormatter(new LabelFormatter(labelsArray));
        // One axis label per bar. The library keeps this count between 2 and 25, so a chart built
        // from a long plant or fish list shows fewer labels than bars.
        xAxis.setLabelCount(labelsArray.length);
        // Keeps axis steps at whole units. Without it the axis could place ticks at 0.5, which
        // LabelFormatter truncates to 0, repeating a bar's name.
        xAxis.setGranularity(1f);


        // Set last, after the axis formatter and label count are configured for this data.
        chart.setData(data);

    }

    /**
     * Turns an x axis value into the label at that position. As a non-static inner class, each
     * instance holds a reference to the enclosing fragment for as long as the axis keeps the
     * formatter.
     */
    public class LabelFormatter implements IAxisValueFormatter {

        private final String[] mLabels;

        public LabelFormatter(String[] labels) {
            // The array is stored as given, not copied. The caller passes a freshly built array
            // that nothing else writes to.
            mLabels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            // The value is truncated toward zero, so 2.7 reads mLabels[2]. A value at or past the
            // array length, or any value with an empty array, gets an empty label.
            if (mLabels.length > (int)value) {
                return mLabels[(int) value];
            }else
                return "";
        }
    }
}
