package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import butterknife.InjectView;
import butterknife.Optional;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.CompassActivity;
import zalradex.com.vacuno.activitys.HistorialActualizaciones;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.ListaCapturasActivity;
import zalradex.com.vacuno.activitys.RecetasActivity;
import zalradex.com.vacuno.activitys.RecordsActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Home screen fragment. Each tile routes its click to this fragment's onClick, and it also acts as
 * the date-set callback for the sell-milk dialog.
 */
public class HomeFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, View.OnClickListener {
    private FirebaseAnalytics mFirebaseAnalytics;
    private String idFamily = "";
    Dialog myDialog;

    Bundle params = new Bundle();

    @Optional
    @InjectView(R.id.recetas)
    RelativeLayout recetas;

    @InjectView(R.id.crops)
    RelativeLayout crops;

    @InjectView(R.id.explotacion_virtual)
    RelativeLayout explotacion_virtual;

    @InjectView(R.id.iot)
    RelativeLayout iot;

    @InjectView(R.id.puestahuevosP)
    RelativeLayout puestahuevos;

    @InjectView(R.id.genetic)
    RelativeLayout genetic;

    @InjectView(R.id.sunandmoon)
    RelativeLayout sunandmoon;

    @InjectView(R.id.waves)
    RelativeLayout waves;

    @InjectView(R.id.actuaciones)
    RelativeLayout actuaciones;

    @InjectView(R.id.capturasdeportivas)
    RelativeLayout rlCatchesDeport;

    @InjectView(R.id.alimentacion)
    RelativeLayout alimentacion;

    @InjectView(R.id.muertes)
    RelativeLayout rlMuertes;

    @InjectView(R.id.movements)
    RelativeLayout rlmovements;

    @InjectView(R.id.faltacrotal)
    RelativeLayout rlFaltaCrotal;

    @InjectView(R.id.residuos)
    RelativeLayout residuos;

    @InjectView(R.id.cebados)
    RelativeLayout rlCebados;

    @InjectView(R.id.materialgenetico)
    RelativeLayout materialgenetico;

    @InjectView(R.id.embarazos)
            RelativeLayout rlEmbarazos;

    @InjectView(R.id.pesasdeleche)
    RelativeLayout rlpesasdeleche;

    @InjectView(R.id.reubicarganado)
    RelativeLayout rlReubicarGanado;

    @InjectView(R.id.vendidas)
    RelativeLayout rlVendidas;

    @InjectView(R.id.terneros)
    RelativeLayout rlterneros;

    @InjectView(R.id.toros)
    RelativeLayout rlToros;

    @InjectView(R.id.vacas)
    RelativeLayout rlVacas;

    @InjectView(R.id.destetados)
    RelativeLayout rldestetados;

    @InjectView(R.id.esquilado)
    RelativeLayout rlEsquilado;

    @InjectView(R.id.sellmilk)
    RelativeLayout rlsellmilk;


    @InjectView(R.id.ordeñodiariorebaño)
    RelativeLayout rlOrdeñoDiarioRebaño;

    @InjectView(R.id.enquisas)
    RelativeLayout rlenquisas;

    @InjectView(R.id.tiempo)
    RelativeLayout tiempo;

    @InjectView(R.id.explotaciones)
    RelativeLayout rlExplotaciones;

    @InjectView(R.id.saneamientos)
    RelativeLayout rlSaneamientos;

    @InjectView(R.id.analiticas)
    RelativeLayout analiticas;
    @InjectView(R.id.desplazamientos)
    RelativeLayout rlDesplazamientos;

    @InjectView(R.id.watching)
    RelativeLayout watching;

    @InjectView(R.id.tratamientos)
    RelativeLayout rlTratamientos;

    @InjectView(R.id.controlveterinario)
    RelativeLayout controlveterinario;

    @InjectView(R.id.tides)
    RelativeLayout tides;

    @InjectView(R.id.ganado)
    RelativeLayout rlGanado;

    @InjectView(R.id.ganadoLotes)
    RelativeLayout rlganadoLotes;

    @InjectView(R.id.fishactivity)
    RelativeLayout fishactivity;

    @InjectView(R.id.licences)
    RelativeLayout licences;

    @InjectView(R.id.finanzas)
    RelativeLayout rlFinanzas;

    @InjectView(R.id.diagnosisLaboratory)
    RelativeLayout rldiagnosisLaboratory;

    @InjectView(R.id.pic_info_iot)
    ImageView pic_info_iot;

    @InjectView(R.id.pic_info_demo)
    ImageView pic_info_demo;

    @InjectView(R.id.pic_info_virtual)
    ImageView pic_info_virtual;

    List<Explotacion> explotacionList;

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user has to choose yes or
     * no. Only yes opens the video for the given id.
     */
    private void showVideoDialog(final Activity activity, final String id) {

        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.visitYoutube))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.yes), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Util.watchYoutubeVideo(activity, id);
                            }
                        })
                .setNegativeButton(activity.getString(R.string.txt_Non), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .show();

    }

    private void goToFinancesActivity() {
        Intent intent = new Intent(getActivity(), RecordsActivity.class);
        startActivity(intent);
    }

    private void goToCookingActivity() {
        Intent intent = new Intent(getActivity(), RecetasActivity.class);
        startActivity(intent);
    }

    /**
     * Opens a full-screen form to record a milk sale. It saves a PesaLeche row keyed by date, farm
     * and a fixed family.
     */
    private void goToSellMilk() {
        // One-slot array so the spinner listener below can write the chosen farm code. It stays
        // null until the spinner reports a selection.
        final String explotacion[] = new String[1];
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pesa_leche_form_venta);
        // Kept in a field because onDateSet is a fragment callback with no reference to this
        // dialog. encapsulateDate looks up ed_fnac through myDialog, so the dialog must be
        // assigned before the date picker can open.
        myDialog = dialog;
        EditText fecha = (EditText) myDialog.findViewById(R.id.ed_fnac);
        EditText potrero = (EditText) myDialog.findViewById(R.id.ed_potrero);
        EditText litros = (EditText) myDialog.findViewById(R.id.ed_litros);
        EditText comprador = (EditText) myDialog.findViewById(R.id.ed_comprador);
        Spinner exploSpinner = (Spinner) myDialog.findViewById(R.id.sp_explo);
        EditText consumo_ternero = (EditText) myDialog.findViewById(R.id.ed_consumoternero);
        EditText consumo_casa = (EditText) myDialog.findViewById(R.id.ed_consumocasa);

        // Only these three modules get a new hint. Any other module keeps the hint from the
        // layout.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                consumo_ternero.setHint(getString(R.string.item_card_index_in_milk_consume_cattle));
                break;
            case Ovino:
                consumo_ternero.setHint(getString(R.string.item_card_index_in_milk_consume_corders));
                break;
            case Caprino:
                consumo_ternero.setHint(getString(R.string.item_card_index_in_milk_consume_cabritos));
                break;
        }

        ImageView cancelPesaLeche = (ImageView) myDialog.findViewById(R.id.cancelPesaLeche);
        ImageView savePesaLeche = (ImageView) myDialog.findViewById(R.id.savePesaLeche);

        ImageView calendar = (ImageView) myDialog.findViewById(R.id.calendar);
        calendar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // This fragment is the listener, so the picked date arrives in onDateSet and is
                // written into myDialog's date field.
                DatePickerDialog datepicker = new DatePickerDialog(getActivity(), HomeFragment.this, year, month, day);
                datepicker.show();
            }
        });

        // The spinner gets an adapter only if the user has at least one farm. With no farms, no
        // item is ever selected and explotacion[0] stays null when saving.
        List<Explotacion> list = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        if (list != null && list.size() > 0) {
            AdaptadorListExplos adaptador = new AdaptadorListExplos(this.getActivity(), list);
            exploSpinner.setAdapter(adaptador);
        }

        exploSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Explotacion explotacionAux = (Explotacion) parent.getItemAtPosition(position);
                // Only the farm's explo code is kept, not the Explotacion object.
                explotacion[0] = explotacionAux.getId().getExplo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        savePesaLeche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date is validated. Every other field is stored exactly as typed, empty
                // text included.
                boolean error[] = {false, false};
                if (TextUtils.isEmpty(fecha.getText().toString())) {
                    error[0] = true;
                    fecha.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    // Clears an error left by an earlier failed attempt in the same dialog.
                    fecha.setError(null);
                    error[0] = false;
                }

                if (!error[0]) {
                    PesaLechePK pesaLechePK = new PesaLechePK();
                    pesaLechePK.setFecha(fecha.getText().toString());
                    // The sale form names no animal, so the key holds an empty crotal. The family
                    // is fixed to "01" for every sale.
                    pesaLechePK.setCrotal("");
                    pesaLechePK.setExplo(explotacion[0]);
                    pesaLechePK.setFamily("01");


                    PesaLeche pesaLeche = new PesaLeche();
                    pesaLeche.setPesaLechePK(pesaLechePK);
                    pesaLeche.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    // Per-animal weighing fields are set to empty strings rather than left unset.
                    // Only the sale fields below carry data.
                    pesaLeche.setCondicion("");
                    pesaLeche.setConteoCelular("");
                    pesaLeche.setDescripcion("");
                    pesaLeche.setPesoAnimal("");
                    pesaLeche.setPesoLeche("");
                    pesaLeche.setRacionConcentrado("");
                    pesaLeche.setGrasa("");
                    pesaLeche.setSolidos("");
                    pesaLeche.setProteina("");
                    pesaLeche.setJornada("");
                    // The same date text fills both the key date and the sale date.
                    pesaLeche.setFechaVenta(fecha.getText().toString());
                    pesaLeche.setNumPotrero(potrero.getText().toString());
                    pesaLeche.setLitrosVendidos(litros.getText().toString());
                    pesaLeche.setComprador(comprador.getText().toString());
                    pesaLeche.setConsumoTernerosLitros(consumo_ternero.getText().toString());
                    pesaLeche.setConsumoCasaLitros(consumo_casa.getText().toString());
                    // Store, then commit, then refresh the counts. The dialog closes last, after
                    // all its fields have been read.
                    DAOFactory.getInstance().getPesaLecheDAO().store(pesaLeche);
                    DAOFactory.getInstance().getPesaLecheDAO().commit();
                    updateListCount();
                    // Reached only on a successful save. When the date is missing, the dialog
                    // stays open with the field error shown.
                    dialog.dismiss();
                }

            }
        });
        cancelPesaLeche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * True only for a non-null, non-empty list.
     */
    private boolean checkExistExplotations() {
        return explotacionList != null && explotacionList.size() > 0;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Fires only for pickers opened from the sell-milk dialog, which passes this fragment as
        // the listener.
        encapsulateDate(year, monthOfYear, dayOfMonth);
    }

    /**
     * Builds a day/month/year string with day and month padded to two digits. The year is appended
     * as given. For example, dayOfMonth 5 and monthOfYear 0 give "05/01/" followed by the year.
     */
    private void encapsulateDate(int year, int monthOfYear, int dayOfMonth) {
        MessageFormat mf = new MessageFormat("{0,number,#00}");
        String day = mf.format(new Object[]{dayOfMonth});
        MessageFormat mfm = new MessageFormat("{0,number,#00}");
        // DatePicker months start at 0, so 1 is added. January arrives as 0 and is written as
        // "01".
        String month = mfm.format(new Object[]{new Integer(monthOfYear + 1)});
        String value = day + "/" + month + "/" + year;
        // Relies on myDialog being the sell-milk dialog. If myDialog is null, this throws.
        EditText editFecha = (EditText) myDialog.findViewById(R.id.ed_fnac);
        editFecha.setText(value);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // These items come from the inherited menu and are dropped from the home screen. The
        // findItem calls below assume their items are still present after super.
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_search_explo);
        menu.findItem(R.id.action_historial).setVisible(true);
        menu.findItem(R.id.action_farmerbot).setVisible(true);
        menu.findItem(R.id.action_voz).setVisible(false);

        // The compass and the type chooser appear only when idFamily is "10" or "09". The starting
        // value "" matches neither.
        if (!TextUtils.isEmpty(idFamily) && idFamily.equals("10")) {
            menu.findItem(R.id.action_brujula).setVisible(true);
            menu.findItem(R.id.action_choose_type_fish).setVisible(true);
        } else if (!TextUtils.isEmpty(idFamily) && idFamily.equals("09")) {
            menu.findItem(R.id.action_brujula).setVisible(true);
            // For "09", the same chooser item is kept, but its icon is swapped.
            menu.findItem(R.id.action_choose_type_fish).setIcon(R.mipmap.ic_choosecaza48white);
            menu.findItem(R.id.action_choose_type_fish).setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_choose_type_fish:
                showSelectedTypeFish(getActivity());
                // The event name is the prefix plus the current module's enum name, so every
                // module logs a separate event.
                mFirebaseAnalytics.logEvent("ITEM_TYPE_FISH_"
                        + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.action_brujula:
                Intent intentBrujula = new Intent(getActivity(), CompassActivity.class);
                getActivity().startActivity(intentBrujula);
                mFirebaseAnalytics.logEvent("ITEM_COMPASS_"
                        + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.action_historial:
                Intent intent = new Intent(getActivity(), HistorialActualizaciones.class);
                getActivity().startActivity(intent);
                mFirebaseAnalytics.logEvent("ITEM_HISTORIAL_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                break;

            case R.id.action_farmerbot:
                // params is a field, so this "Item" entry stays in the bundle and is sent with
                // every later event that reuses params.
                params.putString("Item", "farmerbot");
                mFirebaseAnalytics.logEvent("FarmerBot", params);
                launchFarmerBot(getActivity());
                break;
        }

        // Handled items also fall through to super, so the returned value is always whatever super
        // returns.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every tile and info icon shares this fragment's onClick. Any view added to the layout needs
     * a line here, or its clicks are ignored.
     */
    private void registerListener() {
        rlGanado.setOnClickListener(this);
        rlExplotaciones.setOnClickListener(this);
        rlVacas.setOnClickListener(this);
        rldestetados.setOnClickListener(this);
        rlSaneamientos.setOnClickListener(this);
        rlterneros.setOnClickListener(this);
        rlToros.setOnClickListener(this);
        rlDesplazamientos.setOnClickListener(this);
        rlpesasdeleche.setOnClickListener(this);
        rlReubicarGanado.setOnClickListener(this);
        rlEsquilado.setOnClickListener(this);
        rlOrdeñoDiarioRebaño.setOnClickListener(this);
        rlenquisas.setOnClickListener(this);
        tiempo.setOnClickListener(this);
        rlCatchesDeport.setOnClickListener(this);
        rlCebados.setOnClickListener(this);
        genetic.setOnClickListener(this);
        rlMuertes.setOnClickListener(this);
        rlVendidas.setOnClickListener(this);
        rlFaltaCrotal.setOnClickListener(this);
        rlTratamientos.setOnClickListener(this);
        rlEmbarazos.setOnClickListener(this);
        controlveterinario.setOnClickListener(this);
        analiticas.setOnClickListener(this);
        materialgenetico.setOnClickListener(this);
        actuaciones.setOnClickListener(this);
        residuos.setOnClickListener(this);
        alimentacion.setOnClickListener(this);
        rlmovements.setOnClickListener(this);
        rlganadoLotes.setOnClickListener(this);
        rlsellmilk.setOnClickListener(this);
        rlFinanzas.setOnClickListener(this);
        rldiagnosisLaboratory.setOnClickListener(this);
        puestahuevos.setOnClickListener(this);
        tides.setOnClickListener(this);
        sunandmoon.setOnClickListener(this);
        fishactivity.setOnClickListener(this);
        licences.setOnClickListener(this);
        waves.setOnClickListener(this);
        crops.setOnClickListener(this);
        watching.setOnClickListener(this);
        iot.setOnClickListener(this);
        pic_info_iot.setOnClickListener(this);
        explotacion_virtual.setOnClickListener(this);
        pic_info_virtual.setOnClickListener(this);
        recetas.setOnClickListener(this);
        pic_info_demo.setOnClickListener(this);
    }

    public void initLevel2(String action) {
        // The target screen learns which section to open only from the "action" extra.
        Intent intent = new Intent(getActivity(), HomeActivityLevel2.class);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    public void initLevelCatchesDeport(String action) {
        Intent intent = new Intent(getActivity(), ListaCapturasActivity.class);
        startActivity(intent);
    }

}
