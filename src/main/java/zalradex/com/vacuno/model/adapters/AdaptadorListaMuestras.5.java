package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.PuntuacionPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level2.PesasLecheFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the sample list. It also opens the milk-weight, score and breed dialogs for a
 * ResFicadi row and saves what the user enters.
 */
public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {

    /**
     * Holds whichever form dialog was opened last; each form replaces it.
     */
    Dialog myDialog;
	private FachadaRes fachadaRes;
	private final Activity actividad;
    private int resourceColor;
    private List<TcRazas> tcRazasList;

    private void showDialogPesaLecheForm(final Activity activity, final ResFicadi resFicadi, final TimeLinePK timeLinePK, int pesaleche_form) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(pesaleche_form);
        myDialog = dialog;

        SeekBar condicion = (SeekBar) dialog.findViewById(R.id.seekBarCondicion);
        TextView tvCondicion = (TextView) dialog.findViewById(R.id.lblCondicion);

        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ok = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        ImageView dateSelect = (ImageView) dialog.findViewById(R.id.calendar);

        Spinner tipoJornada = (Spinner) dialog.findViewById(R.id.spTipoJornada);

        TextView crotal = (TextView) dialog.findViewById(R.id.lblCrotal);

        EditText fnac = (EditText) dialog.findViewById(R.id.ed_fnac);
        EditText comentObs = (EditText) dialog.findViewById(R.id.ed_coment_obs);
        EditText pesoAnimal = (EditText) dialog.findViewById(R.id.pesoAnimalLeche);
        EditText pesoLeche = (EditText) dialog.findViewById(R.id.pesoLeche);
        EditText racionConcentrado = (EditText) dialog.findViewById(R.id.ed_concentrado);
        EditText grasa = (EditText) dialog.findViewById(R.id.ed_grasa);
        EditText solidos = (EditText) dialog.findViewById(R.id.ed_solidos);
        EditText proteina = (EditText) dialog.findViewById(R.id.ed_proteina);
        EditText conteocelular = (EditText) dialog.findViewById(R.id.ed_conteocelular);

        final com.google.android.material.textfield.TextInputLayout inputLayoutConcentrado = (com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.concentrado);
        final com.google.android.material.textfield.TextInputLayout pesoLecheAnimal = (TextInputLayout) dialog.findViewById(R.id.pesoLecheAnimal);


        // Turned on up front so the setError calls in the save handler can show their messages
        // under these layouts.
        inputLayoutConcentrado.setErrorEnabled(true);
        pesoLecheAnimal.setErrorEnabled(true);

        final Resources res = activity.getResources();
        // The chosen entry's text is saved as the jornada and compared against stored records.
        // Changing these strings means older records no longer count as duplicates.
        final String[] tipoJornadas = res.getStringArray(R.array.jornada_pesa_leche);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, tipoJornadas);
        tipoJornada.setAdapter(adapter);

        crotal.setText(resFicadi.getId().getCrotal());
        // Sets the label from the bar's starting position, because the listener below only updates
        // it when a touch ends.
        tvCondicion.setText(activity.getString(R.string.item_level_muestra_item_pesaleche_condicion, String.valueOf(getConvertedValue(condicion.getProgress()))));
        condicion.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Uses the last value from onProgressChanged. Programmatic progress changes do not
                // refresh the label.
                tvCondicion.setText(activity.getString(R.string.item_level_muestra_item_pesaleche_condicion, String.valueOf(getConvertedValue(progress))));
            }
        });

        // Pre-fills the animal weight only when a positive weight is present. Otherwise the field
        // stays empty.
        if (resFicadi != null && resFicadi.getId() != null && resFicadi.getPeso() != null && resFicadi.getPeso() > 0)
            pesoAnimal.setText(String.valueOf(resFicadi.getPeso()));

        dateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id 0 opens the date picker through the cache in showDialog, which requires
                // mDialogs to be non-null.
                showDialog(0);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean pesaLecheDuplicate = false;
                // Each slot is true when its field is empty: 0 is the date, 1 is the milk weight
                // and 2 is the concentrate. A save needs all three false.
                boolean[] boolCamposValidos = new boolean[3];

                // Only the session user's records are checked for duplicates.
                List<PesaLeche> pesasLecheListDB =
                        DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));

                for (PesaLeche pesaLecheDB : pesasLecheListDB) {

                    // A duplicate is a record with the same crotal, the same date text and the
                    // same jornada. The date is compared as raw text, and an empty date never
                    // matches.
                    if (pesaLecheDB.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal()) &&
                            !TextUtils.isEmpty(fnac.getText().toString()) &&
                            fnac.getText().toString().equals(pesaLecheDB.getPesaLechePK().getFecha()) &&
                            pesaLecheDB.getJornada().equals(tipoJornada.getSelectedItem().toString())) {
                        pesaLecheDuplicate = true;
                        break;
                    }
                }

                //Comprobamos la fecha
                if (TextUtils.isEmpty(fnac.getText().toString())) {
                    boolCamposValidos[0] = true;
                    fnac.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    fnac.setError(null);
                    boolCamposValidos[0] = false;
                }

                //COMPROBAR PESO LECHE
                if (TextUtils.isEmpty(pesoLeche.getText().toString())) {
                    boolCamposValidos[1] = true;
                    pesoLecheAnimal.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_peso_leche));
                } else {
                    pesoLecheAnimal.setError(null);
                    boolCamposValidos[1] = false;
                }

                //COMPROBAR CONCENTRADO
                if (TextUtils.isEmpty(racionConcentrado.getText().toString())) {
                    boolCamposValidos[2] = true;
                    inputLayoutConcentrado.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_concentrado));
                } else {
                    boolCamposValidos[2] = false;
                    inputLayoutConcentrado.setError(null);
                }

                //COMPROBAR SI EL CROTAL Y LA FECHA SON CORRECTOS

                if (!pesaLecheDuplicate && (!boolCamposValidos[0] && !boolCamposValidos[1] && !boolCamposValidos[2])) {

                    // Reached only when there is no duplicate and all three required fields are
                    // filled. The key uses the date exactly as typed or picked.
                    PesaLechePK pesaLechePK = new PesaLechePK();
                    pesaLechePK.setFecha(fnac.getText().toString());
                    pesaLechePK.setCrotal(resFicadi.getId().getCrotal());
                    pesaLechePK.setExplo(resFicadi.getId().getExplo());
                    pesaLechePK.setFamily(resFicadi.getId().getIdFami());

                    PesaLeche pesaLeche = new PesaLeche();
                    pesaLeche.setPesaLechePK(pesaLechePK);
                    pesaLeche.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    // Reads the bar directly, so the saved value can differ from the label if the
                    // label was not refreshed.
                    pesaLeche.setCondicion(String.valueOf(getConvertedValue(condicion.getProgress())));
                    pesaLeche.setConteoCelular(conteocelular.getText().toString());
                    pesaLeche.setDescripcion(comentObs.getText().toString());
                    pesaLeche.setPesoAnimal(pesoAnimal.getText().toString());
                    pesaLeche.setPesoLeche(pesoLeche.getText().toString());
                    pesaLeche.setRacionConcentrado(racionConcentrado.getText().toString());
                    pesaLeche.setGrasa(grasa.getText().toString());
                    pesaLeche.setSolidos(solidos.getText().toString());
                    pesaLeche.setProteina(proteina.getText().toString());
                    pesaLeche.setJornada(tipoJornada.getSelectedItem().toString());


                    TimeLine timeLine = new TimeLine();
                    timeLine.setTimeLinePK(timeLinePK);
                    timeLine.setDescription("Pesa Leche");
                    timeLine.setAction("Pesa Leche");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");

                    // The timeline entry is committed locally before anything is sent. The
                    // milk-weight record itself is committed after both timeline calls.
                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();

                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity,"Pesa Leche", null, null, null, null, pesaLeche, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "Pesa Leche", null, null, null, null, pesaLeche, null, null, null, null, null, null, null);

                    // Committed before the fragment refresh below, so the new record is already
                    // stored when the list is updated.
                    DAOFactory.getInstance().getPesaLecheDAO().store(pesaLeche);
                    DAOFactory.getInstance().getPesaLecheDAO().commit();

                    if (SamplePagerItem2.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {

                        // Only the first PesasLecheFragment found is refreshed.
                        for (Fragment temp : SamplePagerItem2.getListFragments()) {
                            if (temp instanceof PesasLecheFragment) {
                                ((PesasLecheFragment) temp).updateList();
                                break;
                            }
                        }
                    }

                    ApiRestCallManager.insertPesaLeche(activity, pesaLeche);

                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_pesaleche_error_ok));

                    // The dialog closes only after a successful save. On failed validation it
                    // stays open with the field errors shown.
                    dialog.dismiss();
                } else {
                    // Also reached when a required field is empty. The field errors set above tell
                    // that case apart from a real duplicate.
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_pesaleche_error_duplicate));
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    private void showDialogPuntuacionForm(final Activity activity, final ResFicadi resFicadi, final TimeLinePK timeLinePK) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.puntuaciones_form);
        myDialog = dialog;


        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ok = (ImageView) dialog.findViewById(R.id.savePesaLeche);


        TextView crotal = (TextView) dialog.findViewById(R.id.lblCrotal);

        // These ids are shared with the milk-weight layout. ed_concentrado holds colour, ed_grasa
        // holds crest and ed_solidos holds morphology.
        EditText comentObs = (EditText) dialog.findViewById(R.id.ed_coment_obs);
        EditText pesoAnimal = (EditText) dialog.findViewById(R.id.pesoAnimalLeche);
        EditText color = (EditText) dialog.findViewById(R.id.ed_concentrado);
        EditText cresta = (EditText) dialog.findViewById(R.id.ed_grasa);
        EditText morfologia = (EditText) dialog.findViewById(R.id.ed_solidos);


        crotal.setText(resFicadi.getId().getCrotal());

        if (resFicadi != null && resFicadi.getId() != null && resFicadi.getPeso() != null && resFicadi.getPeso() > 0)
            pesoAnimal.setText(String.valueOf(resFicadi.getPeso()));


        // Two-digit day and month, four-digit year, 24-hour time to the second.
        String pattern = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // Captured once when the form opens, not when it is saved. The key date is the opening
        // time, whatever the delay before saving.
        final String date = simpleDateFormat.format(new Date());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean[] boolCamposValidos = new boolean[3];


                if (!boolCamposValidos[0] && !boolCamposValidos[1] && !boolCamposValidos[2]) {

                    PuntuacionPK puntuacionPK = new PuntuacionPK();
                    // The timestamp is part of the key, together with crotal, explo and family.
                    puntuacionPK.setFecha(date);
                    puntuacionPK.setCrotal(resFicadi.getId().getCrotal());
                    puntuacionPK.setExplo(resFicadi.getId().getExplo());
                    puntuacionPK.setFamily(resFicadi.getId().getIdFami());

                    Puntuacion puntuacion = new Puntuacion();
                    puntuacion.setPuntuacionPK(puntuacionPK);
                    puntuacion.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    puntuacion.setPeso(pesoAnimal.getText().toString());
                    // The comment field is stored as the global score.
                    puntuacion.setPuntGlobal(comentObs.getText().toString());
                    puntuacion.setSexo((resFicadi.getCSexo()));
                    puntuacion.setMorfología(morfologia.getText().toString());
                    puntuacion.setCresta(cresta.getText().toString());
                    puntuacion.setColor(color.getText().toString());
                    puntuacion.setRaza(resFicadi.getCRaza());


                    // Stored with the same timeLinePK the caller passed in. The timeline entry is
                    // committed before the score.
                    TimeLine timeLine = new TimeLine();
                    timeLine.setTimeLinePK(timeLinePK);
                    timeLine.setDescription(activity.getString(R.string.lblhome_puntuaciones));
                    timeLine.setAction("puntuaciones");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");

                    /*se almacena el registro en el timeline*/
                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, activity.getString(R.string.lblhome_puntuaciones), null, null, null, null, null, puntuacion, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, activity.getString(R.string.lblhome_puntuaciones), null, null, null, null, null, puntuacion, null, null, null, null, null, null);


                    /*se almacena la puntuacion realizada*/
                    DAOFactory.getInstance().getPuntuacionDAO().store(puntuacion);
                    DAOFactory.getInstance().getPuntuacionDAO().commit();
                    ApiRestCallManager.insertarPuntuacion(activity, puntuacion);

                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_puntuaciones));

                    dialog.dismiss();
                } else {
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_puntuacion_error_duplicate));

                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();

    }

    private DatePickerDialog.OnDateSetListener mDateSetListener;
    HashMap<Integer, Dialog> mDialogs;
    int mYear;
    int mMonth;
    int mDay;

    /**
     * Creates a dialog for an id once, then reuses it. Later changes to mYear, mMonth or mDay do
     * not reach an already cached picker.
     */
    public void showDialog(int id) {

        Dialog dialog = mDialogs.get(id);
        if (dialog == null) {
            dialog = onCreateDialog(id);
            mDialogs.put(id, dialog);
        }

        if (dialog != null) {
            onPrepareDialog(dialog, id);
            dialog.show();
        }
    }


    /**
     * Ignores the id and always returns a date picker, built from the current mYear, mMonth and
     * mDay and the shared mDateSetListener.
     */
    public Dialog onCreateDialog(int id) {
        return new DatePickerDialog(actividad, mDateSetListener, mYear, mMonth, mDay);

    }

    /**
     * Builds the breed list, shows it, and writes the chosen breed key into resFicadi.
     */
    private void showDialogChooseRaza(final Activity activity, final RecylerExplotaciones holder, ResFicadi resFicadi) {
        FachadaActuacion conexion = new FachadaActuacionImpl();
        // Replaces the field on each call. The click handler below reads the field, so it always
        // sees the list from the latest call.
        tcRazasList = new ActivatableArrayList<TcRazas>();
        // A non-empty Pez list in the Singleton takes priority over the facade's breed list. The
        // facade is used only when that list is null or empty.
        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
            for (Pez temp : Singleton.getInstance().getPezList()) {
                TcRazasId itemId = new TcRazasId();
                // Both key parts take the Pez id, so the key later written to resFicadi is that id
                // as text.
                itemId.setRaClave(String.valueOf(temp.getId()));
                itemId.setRaId(String.valueOf(temp.getId()));
                itemId.setRaTipoExpl(resFicadi.getId().getIdFami());
                TcRazas item = new TcRazas();
                item.setId(itemId);

                item.setRaDesc(temp.getNombre());
                // Left empty, so for family "05" these entries are labelled "<name> - mm M:/mm
                // H:".
                item.setMmH("");
                item.setMmM("");
                item.setRaImagen(temp.getImagen());
                item.setRaNombre(temp.getNombre());
                item.setRaPesca(temp.getPesca());
                item.setRaDescP(temp.getDescripcion());

                tcRazasList.add(item);


            }
        } else if (conexion.getListRazas(resFicadi.getId().getIdFami()) != null) {
            tcRazasList.addAll(conexion.getListRazas(resFicadi.getId().getIdFami()));
        }

        // Nothing is shown when both sources give no breeds.
        if (tcRazasList != null && tcRazasList.size() > 0) {
            java.util.List<String> tcRazasStringList = new ArrayList<String>();
            for (TcRazas item : tcRazasList) {
                // Family "05" labels add the mm M and mm H values. Other families show only the
                // description. The click handler must build labels the same way to find the match.
                String textToAppend = resFicadi.getId().getIdFami().equals("05") ?
                        item.getRaDesc() + " - mm M:" + (item.getMmM() != null ? item.getMmM() : "") + "/mm H:" + (item.getMmH() != null ? item.getMmH() : "")
                        : item.getRaDesc();
                tcRazasStringList.add(textToAppend);

            }
            final CharSequence[] options_temp = tcRazasStringList.toArray(new String[tcRazasStringList.size()]);

            // resourceColor is passed as the dialog theme resource.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity,resourceColor);
            builder.setTitle(resFicadi.getId().getCrotal());
            builder.setItems(options_temp, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // Only the label text is matched back to an item, not the index. The first
                    // breed with an equal label wins. For "05" the match ignores case, and for
                    // other families it is exact.
                    for (TcRazas temp : tcRazasList) {
                        if (resFicadi.getId().getIdFami().equals("05")) {
                            if ((temp.getRaDesc() + " - mm M:" + (temp.getMmM() != null ? temp.getMmM() : "") + "/mm H:" + (temp.getMmH() != null ? temp.getMmH() : ""))
                                    .equalsIgnoreCase(String.valueOf(options_temp[item]))) {
                                resFicadi.setcRaza(temp.getId().getRaClave());
                                holder.edRaza.setText(resFicadi.getCRaza());
                                notifyDataSetChanged();
                                break;
                            }
                        } else {
                            if (temp.getRaDesc().equals(options_temp[item])) {
                                resFicadi.setcRaza(temp.getId().getRaClave());
                                holder.edRaza.setText(resFicadi.getCRaza());
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // Runs after the loop whether or not a breed matched.
                    fachadaRes.guardarDatosWithTA();
                }
            });

            android.app.AlertDialog alert = builder.create();
            alert.setCancelable(true);
            alert.show();
        }
    }

}
