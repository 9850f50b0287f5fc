package zalradex.com.vacuno.fragment.level1;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Lotes;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.UpdateListCountsHomeTask;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;

import com.db4o.collections.ActivatableArrayList;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BioCrotalFragment implements
        DatePickerDialog.OnDateSetListener,
        View.OnClickListener {

    @InjectView(R.id.count_actuacion)
    TextView count_actuaciones;
    @InjectView(R.id.count_feeding)
    TextView count_alimentacion;
    @InjectView(R.id.count_analiticas)
    TextView count_analiticas;
    @InjectView(R.id.count_crops)
    TextView count_crops;
    @InjectView(R.id.count_diagnosis)
    TextView count_diagnosis;
    @InjectView(R.id.count_enquisas)
    TextView count_enquisas;
    @InjectView(R.id.count_genetica)
    TextView count_genetica;
    @InjectView(R.id.count_orderrebaño)
    TextView count_orderrebaño;
    @InjectView(R.id.count_residuos)
    TextView count_residuos;
    @InjectView(R.id.count_vet)
    TextView count_vet;
    @InjectView(R.id.count_watching)
    TextView count_watching;
    @InjectView(R.id.count_capturas)
    TextView tvCountCatches;
    @InjectView(R.id.count_cebados)
    TextView tvCountCebados;
    @InjectView(R.id.count_crotales)
    TextView tvCountCrotales;
    @InjectView(R.id.count_emabarazos)
    TextView tvCountEmbarazos;
    @InjectView(R.id.count_esquilado)
    TextView tvCountEsquilado;
    @InjectView(R.id.count_ganado)
    TextView tvCountGanado;
    @InjectView(R.id.count_lotes)
    TextView tvCountGanadoLotes;
    @InjectView(R.id.count_licences)
    TextView tvCountLicenses;
    @InjectView(R.id.count_puesta)
    TextView tvCountPuesta;
    @InjectView(R.id.count_sell_milk)
    TextView tvCountSellMilk;
    @InjectView(R.id.count_tratamientos)
    TextView tvCountTratamientos;
    @InjectView(R.id.count_kilometros)
    TextView tvDesplazamientos;
    @InjectView(R.id.count_destetados)
    TextView tvDestetados;
    @InjectView(R.id.count_explotaciones)
    TextView tvExplotaciones;
    @InjectView(R.id.count_muertes)
    TextView tvMuertes;
    @InjectView(R.id.count_leches)
    TextView tvPesasDeLeche;
    @InjectView(R.id.count_saneamiento)
    TextView tvSanemaientos;
    @InjectView(R.id.count_terneros)
    TextView tvTerneros;
    @InjectView(R.id.count_toros)
    TextView tvToros;
    @InjectView(R.id.count_vacas)
    TextView tvVacas;
    @InjectView(R.id.count_vendidas)
    TextView tvVentas;

    FachadaRes fachadaRes;

    FachadaExplotacion fachadaExplotacion;
    FachadaKm fachadaKm;
    FachadaTuberculina fachadaTuberculina;
    List<Tuberculina> tuberculinaList;
    List<Tuberculina> tuberculinaListOriginal;
    List<Explotacion> explotacionList;
    List<KilometrosFc> kilometrosFcList;
    List<Tratamiento> tratamientoList;
    List<ControlVeterinario> controlVeterinarioList;
    List<Alimentacion> alimentacionList;
    List<Analitica> analiticaList;
    List<MaterialGenetico> materialGeneticos;
    List<Residuos> residuosList;
    List<Actuacion> actuacionList;
    List<ResFicadi> resFicadiList;
    List<ResFicadi> resFicadiListOriginal;
    List<Lotes> lotesList;
    List<Puntuacion> puntuacionList;
    List<PesaLeche> pesaLecheList;
    List<PuestaHuevos> puestaHuevosList;
    List<Wool> woolList;
    List<Captura> capturaList;

    String [] modelos;


    /**
     * Reloads the stored lists of the logged user, then fills the home count labels and the
     * shared totals according to the selected environment module.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void updateListCount(){

        resFicadiList = new ActivatableArrayList<>(fachadaRes.getListResFicadiByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, -1, -1));
        explotacionList = fachadaExplotacion.getListExplotacionsByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        kilometrosFcList = fachadaKm.getListKilometrosByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        tuberculinaList = new ActivatableArrayList<>(fachadaTuberculina.getListTuberculinaByExploFamilyFilters(Vacuno.loadUserInSessiomEmail(getActivity()), "", "", true, -1, -1));
        resFicadiListOriginal = new ActivatableArrayList<>(resFicadiList);
        tuberculinaListOriginal = new ActivatableArrayList<>(tuberculinaList);
        pesaLecheList = new ActivatableArrayList<>(DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        puntuacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getPuntuacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        puestaHuevosList = new ActivatableArrayList<>(DAOFactory.getInstance().getPuestaHuevosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        woolList = new ActivatableArrayList<>(DAOFactory.getInstance().getWoolDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        capturaList = new ActivatableArrayList<>(DAOFactory.getInstance().getCapturaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        tratamientoList = new ActivatableArrayList<>(DAOFactory.getInstance().getTratamientoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        controlVeterinarioList = new ActivatableArrayList<>(DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        alimentacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getAlimentacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        analiticaList = new ActivatableArrayList<>(DAOFactory.getInstance().getAnaliticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        materialGeneticos = new ActivatableArrayList<>(DAOFactory.getInstance().getMaterialGeneticoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        residuosList = new ActivatableArrayList<>(DAOFactory.getInstance().getResiduosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        actuacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getActuacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        lotesList = new ActivatableArrayList<>(DAOFactory.getInstance().getLotesDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List balisticaList = new ActivatableArrayList<>(DAOFactory.getInstance().getBalisticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List licenciasList = new ActivatableArrayList<>(DAOFactory.getInstance().getLicenciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List<PesaLeche> pesaLecheVendidas = DAOFactory.getInstance().getPesaLecheDAO().findByUserAndExploAndSell(Vacuno.loadUserInSessiomEmail(getActivity()));
        List datosCultivosList = new ActivatableArrayList<>(DAOFactory.getInstance().getDatosCultivosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List vigilanciaList = new ActivatableArrayList<>(DAOFactory.getInstance().getVigilanciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        List gtrList = new ActivatableArrayList<>(DAOFactory.getInstance().getGuiasGTRDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));

        int kmTotal = 0;
        int muertes = 0;
        int ventas = 0;
        int nacimeintos = 0;
        Double pesoTotal = 0.0;
        int puntuaciones = 0;
        int huevos = 0;
        int esquilados = 0;
        int catches = 0;
        int catchesDeport = 0;
        int weapons = 0;
        int licences = 0;
        int pesaLeche = 0;
        int aguaAlcalina = 0;
        int aguaCoco = 0;
        int aguaDeportiva = 0;
        int aguaMar = 0;
        int aguaMineral = 0;
        int garrafasM = 0;
        int botellasM = 0;
        int lotes = 0;
        int cidras = 0;
        int limas = 0;
        int limones = 0;
        int mandarinas = 0;
        int naranajas = 0;
        int pomelos = 0;
        int analiticas = 0;
        int actuaciones = 0;
        int residuos = 0;
        int alimentaciones = 0;
        int controles = 0;
        int genetica = 0;
        int saneamientos = 0;
        int lechesVendidas = 0;
        int cebados = 0;
        int tomates = 0;
        int lechugas = 0;
        int zanahorias = 0;
        int pepinos = 0;
        int cebollas = 0;
        int brocolis = 0;
        int berenjenas = 0;
        int caracoles = 0;
        int hembras = 0;
        int machos = 0;
        int crias = 0;

        Singleton.getInstance().setTotalKM(0);
        Singleton.getInstance().setTotalMuertes(0);
        Singleton.getInstance().setTotalVentas(0);
        Singleton.getInstance().setTotalNacimientos(0);
        Singleton.getInstance().setTotalPesoMuestras(0.0);

        Singleton.getInstance().setPesasleche(0);
        Singleton.getInstance().setPuntuaciones(0);
        Singleton.getInstance().setPuestahuevos(0);
        Singleton.getInstance().setEsquilados(0);
        Singleton.getInstance().setCatchesDeport(0);
        Singleton.getInstance().setCatchesCommercial(0);
        Singleton.getInstance().setArmas(0);
        Singleton.getInstance().setLicencias(0);

        Singleton.getInstance().setTotalCebados(0);

        Singleton.getInstance().setTotalAguaAlcalina(0);
        Singleton.getInstance().setTotalAguaCoco(0);
        Singleton.getInstance().setTotalAguaDeportiva(0);
        Singleton.getInstance().setTotalAguaMar(0);
        Singleton.getInstance().setTotalAguaMineral(0);
        Singleton.getInstance().setTotalGarrafasM(0);
        Singleton.getInstance().setTotalBotellasM(0);


        Singleton.getInstance().setTotalCrotalesPerdidos(0);
        Singleton.getInstance().setTotalTratamientos(0);

        Singleton.getInstance().setTotalHaParido(0);
        Singleton.getInstance().setTotalAbortos(0);
        Singleton.getInstance().setTotalEmbarazos(0);
        Singleton.getInstance().setTotalControles(0);
        Singleton.getInstance().setTotalALimentaciones(0);
        Singleton.getInstance().setTotalCompras(0);
        Singleton.getInstance().setTotalAnaliticas(0);
        Singleton.getInstance().setTotalActuaciones(0);
        Singleton.getInstance().setTotalResiduos(0);
        Singleton.getInstance().setToros(0);
        Singleton.getInstance().setSellMilks(0);
        Singleton.getInstance().setTotalLotes(0);

        Singleton.getInstance().setBornsList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setDeadList(new ArrayList<ResFicadi>());
        Singleton.getInstance().setSellList(new ArrayList<ResFicadi>());

        Singleton.getInstance().setTotalCrops(0);
        Singleton.getInstance().setTotalWatchs(0);
        Singleton.getInstance().setTotalGTR(0);


        Singleton.getInstance().setTotalCaracoles(0);
        Singleton.getInstance().setTotalCaracolesM(0);
        Singleton.getInstance().setTotalCaracolesH(0);
        Singleton.getInstance().setTotalCaracolesCrias(0);


        tvCountGanado.setText(String.valueOf(resFicadiList.size()));


        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){

            case Vacuno:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(pesaLecheList != null && pesaLecheList.size() > 0){
                    pesaLeche = pesaLecheList.size();
                    tvPesasDeLeche.setText(String.valueOf(pesaLeche));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(pesaLecheVendidas != null && pesaLecheVendidas.size() > 0){
                    lechesVendidas = pesaLecheVendidas.size();
                    tvCountSellMilk.setText(String.valueOf(lechesVendidas));
                }

                break;

            case Ovino:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(pesaLecheList  != null && pesaLecheList .size() > 0){
                    pesaLeche = pesaLecheList.size();
                    tvPesasDeLeche.setText(String.valueOf(pesaLeche));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(pesaLecheVendidas != null && pesaLecheVendidas.size() > 0){
                    lechesVendidas = pesaLecheVendidas.size();
                    tvCountSellMilk.setText(String.valueOf(lechesVendidas));
                }

                if(woolList != null && woolList.size() > 0){
                    esquilados = woolList.size();
                    tvCountEsquilado.setText(String.valueOf(esquilados));
                }else{
                    tvCountEsquilado.setText("0");
                }

                break;

            case Caprino:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(pesaLecheList  != null && pesaLecheList .size() > 0){
                    pesaLeche = pesaLecheList.size();
                    tvPesasDeLeche.setText(String.valueOf(pesaLeche));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(pesaLecheVendidas != null && pesaLecheVendidas.size() > 0){
                    lechesVendidas = pesaLecheVendidas.size();
                    tvCountSellMilk.setText(String.valueOf(lechesVendidas));
                }
                break;

            case Gallinas:
                String[] estado1 = getResources().getStringArray(R.array.entradas_estado);

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if(resFicadiList != null && resFicadiList.size() > 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                        }
                        for (ResFicadi res : resFicadiList) {
                            if(!res.getEstado().equals(estado1[1]) || !res.getEstado().equals(estado1[2])){
                                Singleton.getInstance().getBornsList().add(res);
                            }

                        }

                    }else{
                        tvCountGanado.setText("0");
                        tvVacas.setText("0");
                        tvToros.setText("0");
                        tvTerneros.setText("0");
                        tvDestetados.setText("0");
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                }

                if(puestaHuevosList != null && puestaHuevosList.size() > 0){
                    huevos = puestaHuevosList.size();
                    tvPesasDeLeche.setText(String.valueOf(huevos));
                }else{
                    tvPesasDeLeche.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                break;

            case Porcino:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(gtrList.size() > 0){
                    count_enquisas.setText(String.valueOf(gtrList.size()));
                    Singleton.getInstance().setTotalGTR(gtrList.size());
                }else{
                    count_enquisas.setText("0");
                }

                break;

            case Liquidos:

                 String[] estadoliquido = getResources().getStringArray(R.array.estado_liquidos);
                if(resFicadiList != null && resFicadiList.size() > 0){

                    mandarinas = 0;
                    limas = 0;
                    limones = 0;
                    cidras = 0;
                    naranajas = 0;
                    pomelos = 0;
                    caracoles = 0;
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    tomates = 0;
                    lechugas = 0;
                    zanahorias = 0;
                    pepinos = 0;
                    cebollas = 0;
                    brocolis = 0;
                    berenjenas = 0;
                    muertes = 0;
                    garrafasM = 0;
                    botellasM = 0;
                    aguaDeportiva = 0;
                    aguaMar = 0;
                    aguaCoco = 0;
                    aguaAlcalina = 0;
                    ventas = 0;
                    aguaMineral = 0;

                    for(ResFicadi r : resFicadiList){


                        r.getcSexo().equals("1107");
                        if(r.getCRaza().equals("1") ) { 
                            aguaAlcalina++;
                        }
                        if(r.getCRaza().equals("13") ) {
                            aguaCoco++;
                        }
                        if(r.getCRaza().equals("9") ) {
                            aguaMar++;
                        }
                        if(r.getCRaza().equals("14") ) {
                            aguaDeportiva++;
                        }
                        if(r.getCRaza().equals("6") && r.getcSexo().equals(modelos[0]) ) {
                            garrafasM++;
                        }
                        if(r.getCRaza().equals("6") && r.getcSexo().equals(modelos[1]) ) {
                            botellasM++;
                        }
                        if(r.getEstado().equals(estadoliquido[2])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estadoliquido[3])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estadoliquido[2]) || !r.getEstado().equals(estadoliquido[3])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(garrafasM));
                    tvToros.setText(String.valueOf(botellasM));
                    tvTerneros.setText(String.valueOf(aguaDeportiva));
                    tvDestetados.setText(String.valueOf(aguaMar));
                    tvCountCebados.setText(String.valueOf(aguaCoco));
                    tvPesasDeLeche.setText(String.valueOf(aguaAlcalina));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));

                    aguaMineral = garrafasM+botellasM;


                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvPesasDeLeche.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    mandarinas = 0;
                    muertes = 0;
                    aguaMineral = 0;
                    garrafasM = 0;
                    botellasM = 0;
                    aguaDeportiva = 0;
                    aguaMar = 0;
                    aguaCoco = 0;
                    aguaAlcalina = 0;
                    ventas = 0;
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                count_enquisas.setText("");


                break;

            case Citricos:

                String [] estadoCitricos = getResources().getStringArray(R.array.entradas_citricos);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    mandarinas = 0;
                    limas = 0;
                    limones = 0;
                    cidras = 0;
                    naranajas = 0;
                    pomelos = 0;
                    caracoles = 0;
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    tomates = 0;
                    lechugas = 0;
                    zanahorias = 0;
                    pepinos = 0;
                    cebollas = 0;
                    brocolis = 0;
                    berenjenas = 0;
                    muertes = 0;
                    ventas = 0;
                    for(ResFicadi r : resFicadiList){
                        if(r.getCRaza().equals("0")){
                            cidras++;
                        }
                        if(r.getCRaza().equals("1")){
                            limas++;
                        }
                        if(r.getCRaza().equals("2")){
                            limones++;
                        }
                        if(r.getCRaza().equals("3")){
                            mandarinas++;
                        }
                        if(r.getCRaza().equals("4")){
                            naranajas++;
                        }
                        if(r.getCRaza().equals("5")){
                            pomelos++;
                        }

                        if(r.getEstado().equals(estadoCitricos[3])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estadoCitricos[4])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estadoCitricos[3]) || !r.getEstado().equals(estadoCitricos[4])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(naranajas));
                    tvToros.setText(String.valueOf(limones));
                    tvTerneros.setText(String.valueOf(pomelos));
                    tvDestetados.setText(String.valueOf(0));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    mandarinas = 0;
                    cidras = 0;
                    naranajas = 0;
                    limones = 0;
                    muertes = 0;
                    ventas = 0;
                    pomelos = 0;
                    limas = 0;
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                break;

            case Equidos:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }

                if(woolList != null && woolList.size() > 0){
                    esquilados = woolList.size();
                    count_enquisas.setText(String.valueOf(esquilados));
                }else{
                    count_enquisas.setText("0");
                }

                break;

            case Pesca:
                String[] estado4 = getResources().getStringArray(R.array.entradas_estado);

                if(resFicadiList != null && resFicadiList.size() > 0){

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }

                    catches = resFicadiList.size();
                    for (ResFicadi res : resFicadiList) {

                        if(!res.getEstado().equals(estado4[1]) || !res.getEstado().equals(estado4[2])){
                            Singleton.getInstance().getBornsList().add(res);
                        }
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                }

                if(puestaHuevosList != null && puestaHuevosList.size() > 0){
                    huevos = puestaHuevosList.size();
                    tvCountPuesta.setText(String.valueOf(huevos));
                }else{
                    tvCountPuesta.setText("0");
                }
                if(capturaList != null && capturaList.size() > 0){
                    catchesDeport = capturaList.size();
                    tvCountCatches.setText(String.valueOf(catchesDeport));
                }else{
                    tvCountCatches.setText("0");
                }

                tvCountLicenses.setText(String.valueOf(licenciasList.size()));
                licences = licenciasList.size();

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(datosCultivosList.size() > 0) {
                    count_crops.setText(String.valueOf(datosCultivosList.size()));
                    Singleton.getInstance().setTotalCrops(datosCultivosList.size());
                }else{
                    count_crops.setText("0");
                }

                if(vigilanciaList.size() > 0){
                    count_watching.setText(String.valueOf(vigilanciaList.size()));
                    Singleton.getInstance().setTotalWatchs(vigilanciaList.size());
                }else{
                    count_watching.setText("0");
                }

                break;

            case Caza:
                String [] estado3 = getResources().getStringArray(R.array.entradas_estado);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    catches = resFicadiList.size();


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }


                    for (ResFicadi res : resFicadiList) {

                        if(!res.getEstado().equals(estado3[1]) || !res.getEstado().equals(estado3[2])){
                            Singleton.getInstance().getBornsList().add(res);
                        }
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                }

                if(capturaList != null && capturaList.size() > 0){
                    catchesDeport = capturaList.size();
                    tvCountCatches.setText(String.valueOf(catchesDeport));
                }else{
                    tvCountCatches.setText("0");
                }

                tvCountLicenses.setText(String.valueOf(licenciasList.size()));
                licences = licenciasList.size();

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                tvPesasDeLeche.setText(String.valueOf(balisticaList.size()));
                weapons = balisticaList.size();

                break;

            case Conejos:

                if(resFicadiList != null && resFicadiList.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        new UpdateListCountsHomeTask(getActivity(), resFicadiList, tvVacas, tvToros, tvTerneros, tvDestetados, tvCountCebados, tvMuertes, tvVentas, tvCountCrotales, count_orderrebaño, tvCountEmbarazos).execute();
                    }
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    tvCountCrotales.setText("0");
                    count_orderrebaño.setText("0");
                    tvCountEmbarazos.setText("0");
                }

                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }


                if(woolList != null && woolList.size() > 0){
                    esquilados = woolList.size();
                    count_enquisas.setText(String.valueOf(esquilados));
                }else{
                    count_enquisas.setText("0");
                }

                break;

            case Caracoles:

                String[] estado2 = getResources().getStringArray(R.array.estado_liquidos);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    garrafasM = 0;
                    muertes = 0;
                    ventas = 0;

                    for(ResFicadi r : resFicadiList){
                        if(r.getcSexo().equals("2020") && r.getIsDestetado().equals("0")){
                            machos++;
                        }
                        if(r.getcSexo().equals("02") && r.getIsDestetado().equals("0")){
                            hembras++;
                        }
                        if(r.getIsDestetado().equals("1")){
                            crias++;
                        }
                        if(r.getEstado().equals(estado2[2])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estado2[3])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estado2[2]) || !r.getEstado().equals(estado2[3])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(hembras));
                    tvToros.setText(String.valueOf(machos));
                    tvTerneros.setText(String.valueOf(crias));
                    tvDestetados.setText(String.valueOf(0));
                    tvCountCebados.setText(String.valueOf(0));
                    tvPesasDeLeche.setText(String.valueOf(0));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));
                    caracoles = machos+hembras+crias;
                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvCountCebados.setText("0");
                    tvPesasDeLeche.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    caracoles = 0;
                    ventas = 0;
                    hembras = 0;
                    machos = 0;
                    crias = 0;
                    muertes = 0;
                }
                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }
                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }
                count_enquisas.setText("");
                break;

            case Crops:
                String[] estadoCrops = getResources().getStringArray(R.array.entradas_citricos);

                if(resFicadiList != null && resFicadiList.size() > 0){
                    zanahorias = 0;
                    tomates = 0;
                    lechugas = 0;
                    pepinos = 0;
                    muertes = 0;
                    ventas = 0;
                    brocolis = 0;
                    cebollas= 0;
                    berenjenas= 0;

                    for(ResFicadi r : resFicadiList){

                        if(!TextUtils.isEmpty(r.getcRaza())) {
                            if (r.getCRaza().equals("61")) {
                                brocolis++;
                            }
                            if (r.getCRaza().equals("1")) {
                                tomates++;
                            }
                            if (r.getCRaza().equals("32")) {
                                lechugas++;
                            }
                            if (r.getCRaza().equals("45")) {
                                zanahorias++;
                            }
                            if (r.getCRaza().equals("38")) {
                                pepinos++;
                            }
                            if (r.getCRaza().equals("14")) {
                                cebollas++;
                            }
                            if (r.getCRaza().equals("8")) {
                                berenjenas++;
                            }
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                r.getPeso().doubleValue();
                            }
                        }
                        if(r.getEstado().equals(estadoCrops[3])){
                            muertes++;
                            Singleton.getInstance().getDeadList().add(r);
                        }
                        if(r.getEstado().equals(estadoCrops[4])){
                            ventas++;
                            Singleton.getInstance().getSellList().add(r);
                        }
                        if(r.getPeso() != null){
                            if(r.getPeso() > 0){
                                pesoTotal = pesoTotal + r.getPeso();
                            }
                        }
                        if(!r.getEstado().equals(estadoCrops[3]) || !r.getEstado().equals(estadoCrops[4])){
                            Singleton.getInstance().getBornsList().add(r);
                        }
                    }
                    tvVacas.setText(String.valueOf(tomates));
                    tvToros.setText(String.valueOf(lechugas));
                    tvTerneros.setText(String.valueOf(pepinos));
                    tvDestetados.setText(String.valueOf(0));
                    tvMuertes.setText(String.valueOf(muertes));
                    tvVentas.setText(String.valueOf(ventas));

                }else{
                    tvCountGanado.setText("0");
                    tvVacas.setText("0");
                    tvToros.setText("0");
                    tvTerneros.setText("0");
                    tvDestetados.setText("0");
                    tvMuertes.setText("0");
                    tvVentas.setText("0");
                    brocolis = 0;
                    zanahorias = 0;
                    tomates = 0;
                    lechugas = 0;
                    muertes = 0;
                    ventas = 0;
                    pepinos = 0;
                    cebollas = 0;
                    berenjenas = 0;
                }
                if(DAOFactory.getInstance().getDiagnosisDone() != null && DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size() > 0){
                    int diags = DAOFactory.getInstance().getDiagnosisDone().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())).size();
                    count_diagnosis.setText(String.valueOf(diags));
                }else{
                    count_diagnosis.setText("0");
                }
                if(tratamientoList != null && tratamientoList.size() > 0){
                    tvCountTratamientos.setText(String.valueOf(tratamientoList.size()));
                }else{
                    tvCountTratamientos.setText("0");
                }

                break;
        }

        if(explotacionList != null && explotacionList.size() > 0) {
            tvExplotaciones.setText(String.valueOf(explotacionList.size()));
        }else{
            tvExplotaciones.setText("0");
        }

        if(kilometrosFcList != null && kilometrosFcList.size() > 0){
            tvDesplazamientos.setText(String.valueOf(kilometrosFcList.size()));
            for(KilometrosFc k : kilometrosFcList){
                kmTotal += k.getKmFinales()-k.getKmIniciales();
            }
        }else{
            tvDesplazamientos.setText("0");
        }

        if(tuberculinaList != null && tuberculinaList.size() > 0) {
            for (Tuberculina t : tuberculinaList) {
                if (t.getCheckDone() != null) {
                    if (t.getCheckDone()) {
                        saneamientos++;
                    }
                }
            }
            tvSanemaientos.setText(String.valueOf(saneamientos));
        }else{
            tvSanemaientos.setText("0");
        }

        if(controlVeterinarioList != null && controlVeterinarioList.size() > 0){
            controles = controlVeterinarioList.size();
            count_vet.setText(String.valueOf(controles));
        }
        if(alimentacionList != null && alimentacionList.size() > 0){
            alimentaciones = alimentacionList.size();
            count_alimentacion.setText(String.valueOf(alimentaciones));
        }
        if(analiticaList != null && analiticaList.size() > 0){
            analiticas = analiticaList.size();
            count_analiticas.setText(String.valueOf(analiticas));
        }
        if(materialGeneticos != null && materialGeneticos.size() > 0){
            genetica = materialGeneticos.size();
            count_genetica.setText(String.valueOf(genetica));
        }
        if(residuosList != null && residuosList.size() > 0){
            residuos = residuosList.size();
            count_residuos.setText(String.valueOf(residuos));
        }
        if(actuacionList != null && actuacionList.size() > 0){
            actuaciones = actuacionList.size();
            count_actuaciones.setText(String.valueOf(actuaciones));
        }
        if(lotesList != null && lotesList.size() > 0){
            lotes = lotesList.size();
            tvCountGanadoLotes.setText(String.valueOf(lotes));
        }

        Singleton.getInstance().setTotalKM(kmTotal);
        Singleton.getInstance().setTotalMuertes(0+muertes);
        Singleton.getInstance().setTotalVentas(0+ventas);
        Singleton.getInstance().setTotalNacimientos(0+nacimeintos);
        Singleton.getInstance().setTotalPesoMuestras(0+pesoTotal);

        Singleton.getInstance().setPesasleche(0+pesaLeche); //pesa leche
        Singleton.getInstance().setPuntuaciones(0+puntuaciones);
        Singleton.getInstance().setPuestahuevos(0+huevos);
        Singleton.getInstance().setEsquilados(0+esquilados);
        Singleton.getInstance().setCatchesCommercial(0+catches);
        Singleton.getInstance().setCatchesDeport(0+catchesDeport);
        Singleton.getInstance().setArmas(0+weapons); //balistica
        Singleton.getInstance().setLicencias(0+licences); //licences

        Singleton.getInstance().setTotalCebados(0+cebados);

        Singleton.getInstance().setTotalAguaAlcalina(0+aguaAlcalina);
        Singleton.getInstance().setTotalAguaCoco(0+aguaCoco);
        Singleton.getInstance().setTotalAguaDeportiva(0+aguaDeportiva);
        Singleton.getInstance().setTotalAguaMar(0+aguaMar);
        Singleton.getInstance().setTotalAguaMineral(0+aguaMineral);
        Singleton.getInstance().setTotalGarrafasM(0+garrafasM);
        Singleton.getInstance().setTotalBotellasM(0+botellasM);

        Singleton.getInstance().setTotalCidras(0+cidras);
        Singleton.getInstance().setTotalLimas(0+limas);
        Singleton.getInstance().setTotalLimones(0+limones);
        Singleton.getInstance().setTotalMandarinas(0+mandarinas);
        Singleton.getInstance().setTotalNaranajas(0+naranajas);
        Singleton.getInstance().setTotalPomelos(0+pomelos);


        Singleton.getInstance().setTotalControles(0+controles);
        Singleton.getInstance().setTotalALimentaciones(0+alimentaciones);
        Singleton.getInstance().setTotalCompras(0+genetica);
        Singleton.getInstance().setTotalAnaliticas(0+analiticas);
        Singleton.getInstance().setTotalActuaciones(0+actuaciones);
        Singleton.getInstance().setTotalResiduos(0+residuos);
        Singleton.getInstance().setTotalSaneamientos(0+saneamientos);
        Singleton.getInstance().setSellMilks(0+lechesVendidas);
        Singleton.getInstance().setTotalLotes(0+lotes);

        Singleton.getInstance().setTotalTomates(0+tomates);
        Singleton.getInstance().setTotalLechugas(0+lechugas);
        Singleton.getInstance().setTotalZanahorias(0+zanahorias);
        Singleton.getInstance().setTotalPepinos(0+pepinos);
        Singleton.getInstance().setTotalCebollas(0+cebollas);
        Singleton.getInstance().setTotalBrocolis(0+brocolis);
        Singleton.getInstance().setTotalBerenjenas(0+berenjenas);

        Singleton.getInstance().setTotalCaracoles(0+caracoles);
        Singleton.getInstance().setTotalCaracolesM(0+machos);
        Singleton.getInstance().setTotalCaracolesH(0+hembras);
        Singleton.getInstance().setTotalCaracolesCrias(0+crias);

    }



}
