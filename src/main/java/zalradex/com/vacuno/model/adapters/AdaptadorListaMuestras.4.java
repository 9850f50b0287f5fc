package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {

    Dialog myDialogCubierta;
    private final Activity actividad;
    private List<ResFicadi> resFicadiList;
    private SimpleDateFormat sdf;

    /**
     * Acts only when the row's sanitation box is checked. It sets IndTub "X" on the row and copies
     * that mark, with today's date formatted by sdf, onto the tuberculin entry with the same
     * crotal in the pager's TuberculinaFragment.
     */
    public void checkedSaneamientoTrue(View vw, final int position, final RecylerExplotaciones recylerE) {
        if (recylerE.cbSaneamiento.isChecked()) {
            resFicadiList.get(position).setIndTub("X");
            for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                if (fragment instanceof TuberculinaFragment) {
                    List<Tuberculina> tuberculinas;
                    final TuberculinaFragment tuberculinaFragment = (TuberculinaFragment) fragment;
                    if (tuberculinaFragment.getTuberculinas() != null && tuberculinaFragment.getTuberculinas().size() > 0) {
                        tuberculinas = tuberculinaFragment.getTuberculinas();
                        for (Tuberculina tuberculina : tuberculinas) {
                            if (tuberculina != null) {
                                if (tuberculina.getId() != null) {
                                    if (tuberculina.getId().getCrotal().equals(resFicadiList.get(position).getId().getCrotal())) {
                                        /**modificar la tuberculina**/
                                        tuberculina.setIndTub("X");
                                        tuberculina.setFechaSaneamiento(sdf.format(Calendar.getInstance().getTime()));
                                        tuberculinaFragment.getTuberculinas().set(position, tuberculina);
                                        if (tuberculinaFragment.getAdaptadorListaTuberculina() != null) {
                                            tuberculinaFragment.getAdaptadorListaTuberculina().setTuberculinas(tuberculinaFragment.getTuberculinas());
                                            // ResFicadi is committed before the tuberculin DAO,
                                            // and both commits come before the tuberculin list is
                                            // redrawn.
                                            DAOFactory.getInstance().getResFicadiDAO().commit();
                                            DAOFactory.getInstance().getTuberculinaDAO().commit();
                                            tuberculinaFragment.getAdaptadorListaTuberculina().notifyDataSetChanged();
                                            // The loop stops at the first crotal match only when
                                            // the fragment's adapter exists. Without an adapter
                                            // the search goes on and nothing is committed.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // When the tuberculin fragment has no entries, the check is undone: the
                        // box is unchecked, IndTub goes back to empty, and a snackbar gives the
                        // reason.
                        CheckBox checkBox = (CheckBox) vw.findViewById(R.id.checkS);
                        checkBox.setChecked(false);
                        resFicadiList.get(position).setIndTub("");
                        Util.snackbar(vw, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                    }
                }
            }
        }
    }

    /**
     * Dialog that records a cubierta for resFicadi. Saving needs a date. On save the row's
     * cubierta icon is shown and a TimeLine entry keyed by timeLinePK is stored. Cancel hides the
     * icon, sets ResCubierta to "0" and commits, so cancelling also clears an earlier cubierta.
     */
    public void showDialogCubierta(final Activity activity, final ResFicadi resFicadi, final RecylerExplotaciones holder, final TimeLinePK timeLinePK, final String NameModuleGanado) {

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_cubierta);
        myDialogCubierta = dialog;
        final Spinner spCubierta = (Spinner) dialog.findViewById(R.id.sp_tipoCubierta);
        final EditText ed_date = (EditText) dialog.findViewById(R.id.ed_fnac);
        final EditText ed_crotalpadre = (EditText) dialog.findViewById(R.id.input_crotal_padre);
        ImageView cancelar = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView guardar = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        ImageView calendar = (ImageView) dialog.findViewById(R.id.calendar);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                int yy = calendar.get(Calendar.YEAR);
                int mm = calendar.get(Calendar.MONTH);
                int dd = calendar.get(Calendar.DAY_OF_MONTH);
                // holder is passed as the date-set listener, so the picked date goes to the row
                // holder, not straight into ed_date.
                DatePickerDialog datePicker = new DatePickerDialog(activity, holder, yy, mm, dd);
                datePicker.show();
            }
        });
        ed_crotalpadre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The sire picker opens each time the field gains focus. NameModuleGanado is
                // passed on as the sexo filter.
                if (b) {
                    showDialogListCrotalsPadre(activity, dialog, NameModuleGanado);
                }
            }
        });
        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean cancel[] = {false, false, false};
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    cancel[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    cancel[0] = false;
                    ed_date.setError(null);
                }
                if (!cancel[0]) {
                    holder.ivCubierta.setVisibility(View.VISIBLE);
                    // Recording a cubierta resets the celo, avanzada and parido flags to "0".
                    resFicadi.setResCubierta("1");
                    resFicadi.setIsCelo("0");
                    resFicadi.setResAvanzada("0");
                    resFicadi.setResHaParido("0");
                    resFicadi.setFechaCubierta(ed_date.getText().toString());
                    resFicadi.setPadreCubierta(ed_crotalpadre.getText().toString());
                    resFicadi.setTipoCubierta(spCubierta.getSelectedItem().toString());
                    TimeLine objTimeline = new TimeLine();
                    objTimeline.setTimeLinePK(timeLinePK);
                    objTimeline.setDescription("Cubierta");
                    objTimeline.setAction("Cubierta");
                    objTimeline.setTitle("MUESTRAS_FRAGMENT");
                    // The timeline entry is stored and committed before ResFicadi is committed.
                    DAOFactory.getInstance().getTimeLineDAO().store(objTimeline);
                    DAOFactory.getInstance().getTimeLineDAO().commit();
                    DAOFactory.getInstance().getResFicadiDAO().commit();
                    notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.ivCubierta.setVisibility(View.GONE);
                resFicadi.setResCubierta("0");
                DAOFactory.getInstance().getResFicadiDAO().commit();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Lists candidate sires. The title and background colour follow the environment module. Only
     * Caprino and Equidos pass a moduleName to the adapter; the others pass "". An unlisted module
     * gets an empty title and colour 0.
     */
    private void showDialogListCrotalsPadre(final Activity activity, final Dialog dialogFromFatherMother, String sexo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_parent_madre_padre, null);
        builder.setView(view);

        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rlpadremadre);
        int color = 0;
        String moduleName = "";
        CharSequence title = "";
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                title = activity.getString(R.string.dialog_item_padre);
                color = R.color.colorMilkaPurple;
                break;
            case Ovino:
                title = activity.getString(R.string.dialog_item_padre_ovino);
                color = R.color.colorOveja;
                break;
            case Caprino:
                title = activity.getString(R.string.dialog_item_padre_caprino);
                moduleName = "Caprino";
                color = R.color.colorfondocielo;//TODO MEJORAR EL COLOR
                break;
            case Porcino:
                title = activity.getString(R.string.dialog_item_father_pig);
                color = R.color.colorRosaPuerco;
                break;
            case Equidos:
                title = activity.getString(R.string.dialog_item_father_horse);
                moduleName = "Equidos";
                color = R.color.colorEquidosMarronClaro;
                break;
            case Conejos:
                title = activity.getString(R.string.dialog_item_father_rabbit);
                color = R.color.colorfondocielo;//TODO MEJORAR EL COLOR
                break;
            default:
                color = 0;
                title = "";
                break;
        }
        builder.setTitle(title);

        rl.setBackgroundResource(color);
        final Dialog dialog = builder.create();

        RecyclerView recylerCrotals = (RecyclerView) view.findViewById(R.id.recyclerViewCrotales);
        recylerCrotals.setLayoutManager(new LinearLayoutManager(activity));
        recylerCrotals.setHasFixedSize(true);

        // The DAO result is copied into a new list before filtering.
        List<ResFicadi> resFicadiList = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(activity), "0", sexo, true, -1, -1));
        List<ResFicadi> resFicadis = new ArrayList<>();
        for (ResFicadi resFicadiParent : resFicadiList) {
            // Keeps parents whose IsCebadero is "0" or null. && binds tighter than ||, so an empty
            // string or any other value is dropped.
            if (!TextUtils.isEmpty(resFicadiParent.getIsCebadero()) && resFicadiParent.getIsCebadero().equals("0") || resFicadiParent.getIsCebadero() == null)
                resFicadis.add(resFicadiParent);
        }

        AdaptadorListaMuestrasPadreMadrePregnant adapterListCrotal = new AdaptadorListaMuestrasPadreMadrePregnant(activity, resFicadis, dialog, dialogFromFatherMother, moduleName);
        recylerCrotals.setAdapter(adapterListCrotal);
        // The dialog appears only when at least one candidate remains; otherwise nothing is shown.
        if (adapterListCrotal.getItemCount() > 0) {
            dialog.show();
        }
    }

    /**
     * Production indices for one animal, built from its pesa leche records. The records are
     * filtered a second time to the same crotal.
     */
    private void showDialogIndicesProduccion(final Activity activity, final ResFicadi resFicadi, int layoutRes) {
        String fechaActual = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        List<String> totalDaysPesaLecheList = new ArrayList<>();
        List<PesaLeche> pesaLechesList = DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(activity), resFicadi.getId().getCrotal(), resFicadi.getId().getExplo());
        List<PesaLeche> pesaLechesListFilter = new ArrayList<>();
        for (PesaLeche pesaLeche : pesaLechesList) {
            if (pesaLeche != null && pesaLeche.getPesaLechePK() != null && pesaLeche.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal()))
                pesaLechesListFilter.add(pesaLeche);
        }
        List<String> pesosList = new ArrayList<>();
        double mediaProduccion = 0;
        int maxProduction = 0;
        int rlConcentrado = 0;
        for (PesaLeche pesaLeche : pesaLechesListFilter) {
            // Every record's date counts toward lactation days, including records with an empty
            // weight.
            totalDaysPesaLecheList.add(pesaLeche.getPesaLechePK().getFecha()); //para los dias de lactancia.
            if (pesaLeche != null && pesaLeche.getPesaLechePK() != null && !TextUtils.isEmpty(pesaLeche.getPesoLeche())) {
                pesosList.add(pesaLeche.getPesoLeche()); //Para la Prod.Maxima obteniendo todos los pesos y utilizando la funcion de max()
                // The sum is later divided by all filtered records, including those without a
                // weight. For example, weights 10 and 20 plus one empty record give 30 / 3 =
                // 10.00.
                mediaProduccion += Double.parseDouble(pesaLeche.getPesoLeche()); //sumando todos los pesos para la media
                // Weights are compared by their integer part through BigDecimal. The concentrate
                // ration comes from the first record that reaches the highest integer weight,
                // since the comparison is strict.
                if (maxProduction < new BigDecimal(pesaLeche.getPesoLeche()).intValue()) {
                    maxProduction = new BigDecimal(pesaLeche.getPesoLeche()).intValue();//para la mayor produccion obteniendo todos los pesos si maxProduction es < al peso
                    rlConcentrado = new BigDecimal(pesaLeche.getRacionConcentrado()).intValue(); //Cuando se alcanza la maxProduccion obtenemos el kg concentrado
                }
            }
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Button exitar = (Button) dialog.findViewById(R.id.buttonBack);
        TextView diasLactancia = (TextView) dialog.findViewById(R.id.el_diaslactancia);
        TextView prodMaxima = (TextView) dialog.findViewById(R.id.ed_maxpromedio);
        TextView rlConcentra = (TextView) dialog.findViewById(R.id.el_rlconcentrado);
        TextView prodMedia = (TextView) dialog.findViewById(R.id.el_promedio);
        // Days from the smallest stored date string to today in dd/MM/yyyy, or 0 when there are no
        // records.
        diasLactancia.setText(String.valueOf(totalDaysPesaLecheList.size() > 0 ? Util.getNumDiasPesaLeche(Collections.min(totalDaysPesaLecheList), fechaActual) : 0L));
        if (pesosList.size() > 0)
            prodMaxima.setText(Collections.max(pesosList));
        else
            prodMaxima.setText("0");
        // The mean uses %.2f in the default locale, so the decimal separator follows the device
        // settings.
        if (mediaProduccion > 0 && pesaLechesListFilter.size() > 0)
            prodMedia.setText(String.format("%.2f", mediaProduccion / pesaLechesListFilter.size()));
        else
            prodMedia.setText("0");
        if (pesosList.size() > 0)
            rlConcentra.setText(String.valueOf(Integer.parseInt(Collections.max(pesosList)) / rlConcentrado));
        else
            rlConcentra.setText(String.valueOf(rlConcentrado));

        exitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
