/*
 * Tallies a list of ResFicadi records into category counts and weight sums for a home screen, then
 * shows them. The constructor zeroes every counter and picks the state labels for the module
 * chosen in Singleton preferences. It also puts empty mothers, youngers, borns, dead and sell
 * lists into Singleton. doInBackground walks each record once, bumping counters and filling those
 * lists. onPostExecute writes ten counts into the given TextViews, copies the totals into
 * Singleton, and asks the first FichasFragment among the pager's fragments to refresh.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;

import com.db4o.collections.ActivatableArrayList;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UpdateListCountsHomeTask extends AsyncTask<String, Integer, Boolean> {
    /**
     * Counters filled by doInBackground and read in onPostExecute, each starting at zero in the
     * constructor. The ganacia and ganancia sums add the integer part of each counted record's
     * weight, so weights 250.7 and 300.2 add 550.
     */
    int vacas, toros, terneros, destetados, totalMuertes, totalVentas, countOrdeñosByAnimal, totalAbortos,
            totalCebados,
            totalCrotales, totalHaParido, totalEmbarazos, totalMadres, totalMachos, totalNovillos, totalDestetos,
            totalTerneros,
            totalMadresNovillas, ganaciaToros, gananciaTerneros, gananciaDestetados, ganaciaNovillos,
            puntuaciones, totalAltas;
    Double pesoTotalMuestras;
    List<ResFicadi> resFicadiList;
    Activity activity;
    TextView tvVacas;
    TextView tvToros;
    TextView tvTerneros;
    TextView tvDestetados;
    TextView tvCountCebados;
    TextView tvMuertes;
    TextView tvVentas;
    TextView tvCountCrotales;
    TextView count_orderrebaño;
    TextView tvCountEmbarazos;

    /**
     * Replaced for each record in doInBackground; only its size is used.
     */
    List<PesaLeche> pesaLecheList;
    /**
     * Set only for Gallinas and null for other modules, where both size checks skip it.
     */
    List<Puntuacion> puntuacionList;
    /**
     * State labels from resources: index 0 is matched as the active state, index 1 feeds
     * totalVentas and the sell list, and index 2 feeds totalMuertes and the dead list, so the
     * array must hold at least three entries.
     */
    String[] resourcesState;
    /**
     * Set only for Gallinas, Equidos, Citricos and Crops and null otherwise; the TextUtils.isEmpty
     * guards treat null as no family.
     */
    String idFamily;

    /**
     * Keeps the caller's TextViews, which are only written in onPostExecute, on the UI thread.
     */
    public UpdateListCountsHomeTask(Activity activity, List<ResFicadi> resFicadiList, TextView tvVacas, TextView tvToros, TextView tvTerneros, TextView tvDestetados,
                                    TextView tvCountCebados, TextView tvMuertes, TextView tvVentas, TextView tvCountCrotales, TextView count_orderrebaño,
                                    TextView tvCountEmbarazos) {
        vacas = 0;
        toros = 0;
        terneros = 0;
        destetados = 0;
        totalMuertes = 0;
        totalVentas = 0;
        countOrdeñosByAnimal = 0;
        totalAbortos = 0;
        totalCebados = 0;
        totalCrotales = 0;
        totalHaParido = 0;
        totalEmbarazos = 0;
        totalMadres = 0;
        totalMachos = 0;
        totalNovillos = 0;
        totalDestetos = 0;
        totalTerneros = 0;
        totalMadresNovillas = 0;
        ganaciaToros = 0;
        gananciaTerneros = 0;
        gananciaDestetados = 0;
        ganaciaNovillos = 0;
        puntuaciones = 0;
        totalAltas = 0;
        pesoTotalMuestras = 0.0;

        this.resFicadiList = resFicadiList;
        this.activity = activity;
        //actualizamos los estados
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Ovino: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Caprino: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Gallinas: {
                idFamily = "05";
                // Only the size of this list is read later, for the Gallinas score count.
                puntuacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getPuntuacionDAO().findByUser
                        (Vacuno.loadUserInSessiomEmail(activity)));
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Pesca: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Caza: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Porcino: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Equidos: {
                idFamily = "Equidos";
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Liquidos: {
                resourcesState = activity.getResources().getStringArray(R.array.estado_liquidos);
                break;
            }
            case Conejos: {
                resourcesState = activity.getResources().getStringArray(R.array.entradas_estado);
                break;
            }
            case Citricos: {
                idFamily = "123";
                resourcesState = activity.getResources().getStringArray(R.array.entradas_citricos);
                break;
            }
            case Crops: {
                idFamily = "126";
                resourcesState = activity.getResources().getStringArray(R.array.entradas_citricos);
                break;
            }
            default: {
                break;
            }
        }


        this.tvVacas = tvVacas;
        this.tvToros = tvToros;
        this.tvTerneros = tvTerneros;
        this.tvDestetados = tvDestetados;
        this.tvCountCebados = tvCountCebados;
        this.tvMuertes = tvMuertes;
        this.tvVentas = tvVentas;
        this.tvCountCrotales = tvCountCrotales;
        this.count_orderrebaño = count_orderrebaño;
        this.tvCountEmbarazos = tvCountEmbarazos;
        // These fresh lists empty whatever an earlier run stored; doInBackground then adds to
        // these same instances through the getters.
        Singleton.getInstance().setMothersList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setYoungersList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setBornsList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setDeadList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setSellList(new ArrayList<ResFicadi>());
    }

    @Override
    protected Boolean doInBackground(String... s) {
        for (ResFicadi ficadi : resFicadiList) {
            // Male-coded sexes; a code 09 record also counts here, but only when active and
            // neither ternero nor destetado.
            if (!TextUtils.isEmpty(ficadi.getcSexo()) && (ficadi.getcSexo().equals("01") ||
                    ficadi.getcSexo().equals("03") || ficadi.getcSexo().equals("04") || ficadi.getcSexo().equals("1606")
                    || ficadi.getcSexo().equals("10") || ficadi.getcSexo().equals("02M") || ficadi.getcSexo().equals("05")
                    || (ficadi.getcSexo().equals("04") && !TextUtils.isEmpty(idFamily) && idFamily.equals("Equidos")) ||
                    (ficadi.getcSexo().equals("09") && ficadi.getEstado().equals(resourcesState[0]) &&
                            ficadi.getIsTernero().equals("0") && ficadi.getIsDestetado().equals("0")))) {
                totalMachos++;
                // Age in days from the birth date. An age of 600 passes both this check and the
                // 365 check, so it adds to toros and totalNovillos, while 400 adds only to
                // totalNovillos. A missing date or one without a slash gives 0 and passes neither.
                if (calculateAgeAnimals(ficadi.getFnacString()) >= 546) {
                    toros++;
                    ganaciaToros += ficadi.getPeso() != null ? ficadi.getPeso().intValue() : 0;
                }
                if (calculateAgeAnimals(ficadi.getFnacString()) >= 365) {
                    totalNovillos++;
                    ganaciaNovillos += ficadi.getPeso() != null ? ficadi.getPeso().intValue() : 0;
                }
            }
            if (!TextUtils.isEmpty(ficadi.getcSexo())) {
                // Codes 02 and 06 both count as vacas, and 02 must also be neither ternero nor
                // destetado. Those aged 365 days or more also go to the youngers list.
                if (ficadi.getCSexo().equals("02") && ficadi.getEstado().equals(resourcesState[0]) && ficadi.getIsTernero().equals("0") &&
                        ficadi.getIsDestetado().equals("0")) {
                    vacas++;
                    //si tiene mas de 12 meses
                    if (calculateAgeAnimals(ficadi.getFnacString()) >= 365) {
                        totalMadresNovillas++;
                        Singleton.getInstance().getYoungersList().add(ficadi);
                    }
                }
                if (ficadi.getCSexo().equals("06") && ficadi.getEstado().equals(resourcesState[0])) {
                    vacas++;
                    //si tiene mas de 12 meses
                    if (calculateAgeAnimals(ficadi.getFnacString()) >= 365) {
                        totalMadresNovillas++;
                        Singleton.getInstance().getYoungersList().add(ficadi);
                    }
                }
            }
            // An active, unweaned, non-cebadero ternero goes into terneros and the borns list;
            // only male-coded ones add to totalTerneros and its weight sum.
            if (ficadi.getIsTernero().equals("1") && ficadi.getIsDestetado().equals("0") && ficadi.getEstado().equals(resourcesState[0]) && !TextUtils
                    .isEmpty
                            (ficadi.getIsCebadero()) &&
                    ficadi.getIsCebadero().equals("0")) {
                terneros++;
                Singleton.getInstance().getBornsList().add(ficadi);
                if (!TextUtils.isEmpty(ficadi.getcSexo()) && (ficadi.getcSexo().equals("01") ||
                        ficadi.getcSexo().equals("03") || ficadi.getcSexo().equals("04") || ficadi.getcSexo().equals("1606") ||
                        ficadi.getcSexo().equals("02M") || (ficadi.getcSexo().equals("04") && !TextUtils.isEmpty(idFamily) && idFamily.equals("Equidos")))) {
                    totalTerneros++;
                    gananciaTerneros += ficadi.getPeso() != null ? ficadi.getPeso().intValue() : 0;
                }
            }
            // Weaned records still flagged as ternero, with the same male split for totalDestetos.
            if (ficadi.getIsDestetado().equals("1") && ficadi.getIsTernero().equals("1") && ficadi.getEstado().equals(resourcesState[0]) && !TextUtils
                    .isEmpty
                            (ficadi.getIsCebadero()) &&
                    ficadi.getIsCebadero().equals("0")) {
                destetados++;
                if (!TextUtils.isEmpty(ficadi.getcSexo()) && (ficadi.getcSexo().equals("01")
                        || ficadi.getcSexo().equals("03") || ficadi.getcSexo().equals("04") ||
                        ficadi.getcSexo().equals("1606")
                        || ficadi.getcSexo().equals("02M") || (ficadi.getcSexo().equals("04") && !TextUtils.isEmpty(idFamily) && idFamily.equals("Equidos")))) {
                    totalDestetos++;
                    gananciaDestetados += ficadi.getPeso() != null ? ficadi.getPeso().intValue() : 0;
                }
            }
            // Dead and sold are matched on the state label alone, whatever the other flags.
            if (ficadi.getEstado().equals(resourcesState[2])) {
                totalMuertes++;
                Singleton.getInstance().getDeadList().add(ficadi);
            }
            if (ficadi.getEstado().equals(resourcesState[1])) {
                totalVentas++;
                Singleton.getInstance().getSellList().add(ficadi);
            }
            // Aborto is summed, not counted, so records with 2 and 1 give totalAbortos 3.
            if (ficadi.getAborto() != null && ficadi.getAborto().intValue() > 0) {
                totalAbortos += ficadi.getAborto().intValue();
            }
            // Null and zero weights are skipped, and unlike the gain sums the fraction is kept.
            if (ficadi.getPeso() != null && ficadi.getPeso() > 0.0) {
                pesoTotalMuestras += ficadi.getPeso();
            }
            // Active, unweaned cebadero terneros; the isCebadero checks above keep these out of
            // terneros and destetados.
            if (!TextUtils.isEmpty(ficadi.getIsCebadero()) && ficadi.getIsCebadero().equals("1") && ficadi.getIsTernero().equals
                    ("1") && ficadi.getEstado().equals(resourcesState[0]) && ficadi.getIsDestetado().equals("0")) {
                totalCebados++;
            }
            // Counts records whose faltaCrotal is exactly PC.
            if (!TextUtils.isEmpty(ficadi.getFaltaCrotal()) && ficadi.getFaltaCrotal().equals("PC")) {
                totalCrotales++;
            }
            // Both mother checks are delegated to the validation facade. A record enters the
            // mothers list only once totalHaParido is non-zero, whether this record or an earlier
            // one raised it.
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(activity, ficadi))
                totalHaParido++;
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMatherNotEquals(activity, ficadi)) {
                totalMadres++;
                if (totalHaParido != 0)
                    Singleton.getInstance().getMothersList().add(ficadi);
            }
            if (!TextUtils.isEmpty(ficadi.getResCubierta()) && ficadi.getResCubierta().equals("1"))
                totalEmbarazos++;

            //Ordeños por animal
            pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByCrotalbyAnimal(Vacuno.loadUserInSessiomEmail(activity),
                    ficadi.getId().getCrotal(), ficadi.getId().getExplo(), ficadi.getId().getIdFami());
            // One DAO query per record, keyed by its crotal, explo and idFami for the logged-in
            // user; the sizes add up, so 3 and 2 weighings give 5.
            if (pesaLecheList != null && pesaLecheList.size() > 0) {
                countOrdeñosByAnimal += pesaLecheList.size();
            }
            // For Gallinas only, any record neither sold nor dead counts as an alta; onPostExecute
            // uses this total in place of terneros for births.
            if (!TextUtils.isEmpty(idFamily) && idFamily.equals("05")
                    && (!ficadi.getEstado().equals(resourcesState[1]) && !ficadi.getEstado().equals(resourcesState[2])))
                totalAltas++;
        }
        // Only the list size is taken; a null or empty list leaves puntuaciones at 0.
        if (puntuacionList != null && puntuacionList.size() > 0) {
            puntuaciones = puntuacionList.size();
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        tvVacas.setText(String.valueOf(vacas));
        tvToros.setText(String.valueOf(totalMachos));
        tvTerneros.setText(String.valueOf(terneros));
        tvDestetados.setText(String.valueOf(destetados));
        tvCountCebados.setText(String.valueOf(totalCebados));
        tvMuertes.setText(String.valueOf(totalMuertes));
        tvVentas.setText(String.valueOf(totalVentas));
        tvCountCrotales.setText(String.valueOf(totalCrotales));
        count_orderrebaño.setText(String.valueOf(countOrdeñosByAnimal));
        tvCountEmbarazos.setText(String.valueOf(totalEmbarazos));
        // Copies every total into Singleton before the fragment refresh below; the births total
        // set here can be replaced further down.
        Singleton.getInstance().setTotalMuertes(totalMuertes);
        Singleton.getInstance().setTotalVentas(totalVentas);
        Singleton.getInstance().setTotalNacimientos(terneros);
        Singleton.getInstance().setTotalPesoMuestras(pesoTotalMuestras);
        Singleton.getInstance().setTotalCebados(totalCebados);
        Singleton.getInstance().setTotalAbortos(totalAbortos);
        Singleton.getInstance().setTotalHaParido(totalHaParido);
        Singleton.getInstance().setTotalEmbarazos(totalEmbarazos);
        Singleton.getInstance().setTotalMadres(totalMadres);
        Singleton.getInstance().setOrdeñosByAnimal(countOrdeñosByAnimal);
        Singleton.getInstance().setTotalMachos(totalMachos);
        Singleton.getInstance().setTotalToros(toros);
        Singleton.getInstance().setTotalNovillos(totalNovillos);
        Singleton.getInstance().setTotalDestetos(totalDestetos);
        Singleton.getInstance().setTotalTerneros(totalTerneros);
        Singleton.getInstance().setGanaciaToros(ganaciaToros);
        Singleton.getInstance().setGanaciaNovillos(ganaciaNovillos);
        Singleton.getInstance().setGananciaDestetados(gananciaDestetados);
        Singleton.getInstance().setGananciaTerneros(gananciaTerneros);
        Singleton.getInstance().setTotalMadresNovillas(totalMadresNovillas);
        // For Gallinas the terneros view is reused to show the score count.
        if (puntuacionList != null && puntuacionList.size() > 0) {
            puntuaciones = puntuacionList.size();
            tvTerneros.setText(String.valueOf(puntuaciones));
        }
        // Gallinas replaces the births total set above with totalAltas.
        if (!TextUtils.isEmpty(idFamily) && idFamily.equals("05"))
            Singleton.getInstance().setTotalNacimientos(totalAltas);
        // Refreshes only the first FichasFragment found and leaves the other fragments as they
        // are.
        for (Fragment fragment : SamplePagerItem.getListFragments()) {
            if (fragment instanceof FichasFragment) {
                FichasFragment fichasFragment = (FichasFragment) fragment;
                fichasFragment.updatedUI();
                break;
            }
        }


    }

    /**
     * Whole days from a dd/MM/yyyy date to today. Today is printed and reparsed in the same
     * pattern to drop the time of day, so a birth date of 01/01/2020 read on 03/01/2020 gives 2. A
     * null, empty or slash-free string gives 0, while a slashed string that does not match the
     * pattern makes parseDateTime throw.
     */
    private int calculateAgeAnimals(String date) {
        //calculamo su edad
        int days = 0;
        if (!TextUtils.isEmpty(date) && date.contains("/")) {
            DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
            DateTime dt = dtf.parseDateTime(date);
            DateTime now = dtf.parseDateTime(dtf.print(DateTime.now()));
            days = Days.daysBetween(dt, now).getDays();
        }
        return days;
    }
}
