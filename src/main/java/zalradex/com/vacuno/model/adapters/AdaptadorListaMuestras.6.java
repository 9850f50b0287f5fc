package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {

    private final Activity actividad;
    Bundle params;
    private RecylerExplotaciones holder;
    private int positionDiseases;

    private FachadaRes fachadaRes;
    private FirebaseAnalytics mFirebaseAnalytics;
    private SimpleDateFormat sdf;



    private boolean fromDate;
    Dialog myDialogCubierta;

    /**
     * Offers the sex descriptions as a list and stores the picked one's key on the record; with an
     * empty list no dialog is shown.
     */
    private void showDialogChooseSexo(Activity activity, final RecylerExplotaciones holder, final ResFicadi resFicadi) {
        FachadaActuacion facade = new FachadaActuacionImpl();
        // Kept in the field so the click listener below reads the same list the items were built
        // from.
        tcSexoList = new ActivatableArrayList<>(facade.getListSexo());
        if (tcSexoList != null && tcSexoList.size() > 0) {
            List<String> lst = new ArrayList<>();
            for (TcSexo sexo : tcSexoList)
                lst.add(sexo.getSxDesc());
            // Array order matches tcSexoList, so the index the dialog passes as which points at
            // the same entry.
            final CharSequence[] explos = lst.toArray(new String[lst.size()]);
            // resourceColor is passed as the dialog theme resource.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity, resourceColor);
            builder.setTitle(resFicadi.getId().getCrotal());
            builder.setItems(explos, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    for (TcSexo sexo : tcSexoList) {
                        // Matching is by description, so if two entries share one, the first wins.
                        if (sexo.getSxDesc().equals(explos[which])) {
                            resFicadi.setcSexo(sexo.getSxClave());
                            // The row shows the stored key, not the description.
                            holder.edSexo.setText(resFicadi.getcSexo());
                            notifyDataSetChanged();
                            break;
                        }
                    }
                    // Saves after any pick, even when no description matched.
                    fachadaRes.guardarDatosWithTA();
                }
            });
            android.app.AlertDialog alert = builder.create();
            alert.setCancelable(true);
            alert.show();
        }
    }

    private List<ResFicadi> resFicadiList;
    private List<TcSexo> tcSexoList;


    private int resourceColor;

    /**
     * Halves the value, e.g. 7 gives 3.5f.
     */
    public float getConvertedValue(int intVal) {
        float floatVal = .5f * intVal;
        return floatVal;
    }

    /**
     * Dims a row to 0.3 when disabled, but the options button is not disabled and stays fully
     * opaque in front, so it can still be used.
     */
    public void enabledDisabledElements(RecylerExplotaciones holder, boolean b) {
        holder.rlParent.setAlpha(b ? 1 : (float) 0.3);
        holder.edSexo.setEnabled(b);
        holder.edRaza.setEnabled(b);
        holder.cbSaneamiento.setEnabled(b);
        holder.ivShowOptionDialog.bringToFront();
        holder.ivShowOptionDialog.setAlpha(1);
    }

    /**
     * Unlike enabledDisabledElements, this also disables and dims the options button; only
     * view_state stays at full alpha.
     */
    public void enabledDisabledElementsStateExplotations(RecylerExplotaciones holder, boolean b) {
        holder.rlParent.setAlpha(b ? 1 : (float) 0.3);
        holder.edSexo.setEnabled(b);
        holder.edRaza.setEnabled(b);
        holder.cbSaneamiento.setEnabled(b);
        holder.ivShowOptionDialog.setEnabled(b);
        holder.ivShowOptionDialog.setAlpha(b ? 1 : (float) 0.3);
        holder.view_state.bringToFront();
        holder.view_state.setAlpha(1);
    }


    class RecylerExplotaciones extends RecyclerView.ViewHolder implements DatePickerDialog.OnDateSetListener {

        public View view;

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            encapsulateDate(year, month, dayOfMonth);
        }

        // Formats the chosen date as dd/MM/yyyy
        private void encapsulateDate(int year, int month, int day) {
            // DatePicker months are 0-based, hence month + 1; day 5 and month index 2 give
            // "05/03/" followed by the unpadded year.
            String strDay = MessageFormat.format("{0,number,#00}", day);
            String strMonth = MessageFormat.format("{0,number,#00}", new Integer(month + 1));
            String strYear = String.valueOf(year);
            String fecha = strDay + "/" + strMonth + "/" + strYear;
            // The date is only written when fromDate is set, and myDialogCubierta must then hold
            // an ed_fnac field.
            if (fromDate)
                ((EditText) myDialogCubierta.findViewById(R.id.ed_fnac)).setText(fecha);
        }


        @InjectView(R.id.headerLEAlpha)
        public RelativeLayout rlParent;
        @InjectView(R.id.crotal)
        public TextView tvAnilla;
        @InjectView(R.id.el_crotal)
        public TextView tvCrotal;
        @InjectView(R.id.el_fnaccrotal)
        public TextView tvFnac;
        @InjectView(R.id.ivAvanzada)
        public ImageView ivAvanzada;
        @InjectView(R.id.ivCrotal)
        public ImageView tvFaltaCrotal;
        @InjectView(R.id.pic_res_view)
        public ImageView ivRes;
        @InjectView(R.id.pic_icon_ter)
        public ImageView ivFemaleMenTernero;
        @InjectView(R.id.ivHaparido)
        public ImageView ivHaparido;
        @InjectView(R.id.ivEnferma)
        public ImageView ivEnferma;
        @InjectView(R.id.ivCelo)
        public ImageView ivCelo;
        @InjectView(R.id.ivCubierta)
        public ImageView ivCubierta;
        @InjectView(R.id.ivPesaLeche)
        public ImageView ivPesaLeche;
        @InjectView(R.id.checkB)
        public CheckBox cbBaixa;
        @InjectView(R.id.checkS)
        public CheckBox cbSaneamiento;
        @InjectView(R.id.pic_res)
        public RelativeLayout rlBackGroundRes;
        @InjectView(R.id.showDialog)
        public ImageView ivShowOptionDialog;
        @InjectView(R.id.explo_state)
        public ImageView ivExplo_state;

        @InjectView(R.id.sexo)
        public TextView sexo;
        @InjectView(R.id.el_sexo)
        public TextView edSexo;
        @InjectView(R.id.el_raza)
        public TextView edRaza;
        @InjectView(R.id.view_state)
        public View view_state;


        @OnClick(R.id.explo_state)
        public void exploState(View view) {
            // Each click handler reads the row position from the view tag, so the tag must hold an
            // Integer for the current row.
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Lista Muestras : " + actividad.getString(R.string.lblExplotacion) + " " + resFicadiList.get(position).getId().getExplo() + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            String message = actividad.getString(R.string.lblExplotacion) + " " + resFicadiList.get(position).getId().getExplo();
            Util.snackbar(view, actividad.getApplicationContext(), message);
        }
        @OnClick(R.id.showDialog)
        public void showDialog(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Muestra items_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            onOptionsButtonPressed(view, this, resFicadiList.get(position), position);
        }

        @OnClick(R.id.el_raza)
        public void el_raza(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Raza_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            showDialogChooseRaza(actividad, this, resFicadiList.get(position));
        }

        @OnClick(R.id.el_sexo)
        public void el_sexo(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Sexo_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            showDialogChooseSexo(actividad, this, resFicadiList.get(position));
        }

        @OnClick(R.id.checkB)
        public void checkB(View v) {
            int position = (int) v.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Baja del Animal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            // Both branches alert and uncheck, so the baja box never stays checked from here.
            if (((CheckBox) v.findViewById(R.id.checkB)).isChecked()) {
                Util.alert(actividad, actividad.getString(R.string.info_error_indicator_baja_animal_title), actividad.getString(R.string.info_error_indicator_baja_animal));
                ((CheckBox) v.findViewById(R.id.checkB)).setChecked(false);
            } else {
                Util.alert(actividad, actividad.getString(R.string.info_error_indicator_baja_animal_title), actividad.getString(R.string.info_error_indicator_baja_animal));
                ((CheckBox) v.findViewById(R.id.checkB)).setChecked(false);
            }

            notifyDataSetChanged();
        }

        @OnClick(R.id.checkS)
        public void checkS(final View v) {
            final int position = (int) v.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Saneamiento del Animal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            if (((CheckBox) v.findViewById(R.id.checkS)).isChecked()) {

                ((CheckBox) v.findViewById(R.id.checkS)).setChecked(true);
                // The record is marked before the Tuberculina lookup; the else branch below undoes
                // it if none is found.
                resFicadiList.get(position).setIndTub("X");


                // If no TuberculinaFragment is in the list, the record keeps "X" and nothing is
                // committed here.
                for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                    if (fragment instanceof TuberculinaFragment) {
                        List<Tuberculina> aux = new ActivatableArrayList<>();
                        Tuberculina tmp = DAOFactory.getInstance().getTuberculinaDAO().findByIDOnlyObjectTuberculina(resFicadiList.get(position).getId());
                        if (tmp != null && tmp.getId() != null) {
                            tmp.setIndTub("X");
                            tmp.setFechaSaneamiento(sdf.format(Calendar.getInstance().getTime()));

                            // Both DAOs are committed so the record's mark and the Tuberculina's
                            // mark and date are stored together.
                            DAOFactory.getInstance().getResFicadiDAO().commit();
                            DAOFactory.getInstance().getTuberculinaDAO().commit();


                            // An existing, non-empty list gets the item appended; otherwise a new
                            // list is set and the list view is initialized.
                            if (((TuberculinaFragment) fragment).getAdaptadorListaTuberculina() != null && ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().getItemCount() > 0) {
                                ((TuberculinaFragment) fragment).getTuberculinas().add(tmp);
                                ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().notifyDataSetChanged();
                                Util.snackbar(v, actividad, actividad.getString(R.string.item_animal_sanitation_add));
                            } else {
                                aux.add(tmp);
                                ((TuberculinaFragment) fragment).setTuberculinas(aux);
                                ((TuberculinaFragment) fragment).initListSaniatation();
                                Util.snackbar(v, actividad, actividad.getString(R.string.item_animal_sanitation_add));

                            }


                            // Stops after the first TuberculinaFragment that received the item.
                            break;
                        } else {

                            ((CheckBox) v.findViewById(R.id.checkS)).setChecked(false);
                            resFicadiList.get(position).setIndTub("");
                            Util.snackbar(v, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                        }
                    }
                }


            } else {
                // Unchecking asks for confirmation through a single-choice list with one option.
                final String[] items = {actividad.getString(R.string.option_menu_adapter_sanitation_delete)};
                // One-element array so the anonymous listeners can write and read the choice.
                final String[] chooseOption = new String[1];
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(actividad);
                builder.setIcon(R.mipmap.ic_saneamientored24);
                builder.setTitle(actividad.getString(R.string.info_error_indicator_res_saneado_title));
                builder.setCancelable(false);
                // -1 preselects nothing, so chooseOption starts null and the positive button
                // checks it.
                builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseOption[0] = items[which];
                    }
                });
                builder.setPositiveButton(R.string.action_delete_muestra, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(chooseOption[0])) {
                            {
                                if (chooseOption[0].equals(actividad.getString(R.string.option_menu_adapter_sanitation_delete))) {
                                    ((CheckBox) v.findViewById(R.id.checkS)).setChecked(false);
                                    resFicadiList.get(position).setIndTub("");

                                    for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                                        if (fragment instanceof TuberculinaFragment) {
                                            if (((TuberculinaFragment) fragment).getTuberculinas() != null && ((TuberculinaFragment) fragment).getTuberculinas().size() > 0) {
                                                for (Tuberculina tmp : ((TuberculinaFragment) fragment).getTuberculinas()) {
                                                    // The Tuberculina is matched to the record by
                                                    // crotal.
                                                    if (tmp != null && tmp.getId() != null && tmp.getId().getCrotal().equals(resFicadiList.get(position).getId().getCrotal())) {
                                                        tmp.setIndTub("");
                                                        ((TuberculinaFragment) fragment).getTuberculinas().remove(tmp);
                                                        if (((TuberculinaFragment) fragment).getAdaptadorListaTuberculina() != null) {
                                                            ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().setTuberculinas(((TuberculinaFragment) fragment).getTuberculinas());

                                                            // Commits only when the fragment has an adapter to
                                                            // refresh.
                                                            DAOFactory.getInstance().getResFicadiDAO().commit();
                                                            DAOFactory.getInstance().getTuberculinaDAO().commit();

                                                            ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().notifyDataSetChanged();
                                                            // Leaving the loop right after remove keeps the
                                                            // for-each from advancing over the changed list.
                                                            break;
                                                        }
                                                    }
                                                }
                                            } else {
                                                Util.snackbar(v, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                                            }
                                        }
                                    }

                                }
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        } else {
                            // Pressing delete without choosing the option only shows a toast;
                            // indTub keeps its value.
                            Util.toast(actividad, actividad.getString(R.string.fragment_detail_deteleanimal));

                        }
                    }
                });
                builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel leaves indTub and the Tuberculina list unchanged.
                        dialog.cancel();
                    }
                });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
            // Runs for both branches, before any choice in the confirmation dialog is made.
            notifyDataSetChanged();
        }

        public RecylerExplotaciones(View view) {
            super(view);
            // Binds the annotated views and click handlers; they are null or unwired until this
            // runs.
            ButterKnife.inject(this, view);
            this.view = view;
        }

    }

    private void launchCreateRes(Activity activity, ResFicadi res) {

        Intent intent = new Intent(activity, InsertMuestraActivity.class);
        intent.putExtra("ternero", res);
        // The record travels under the "ternero" key; the result comes back with request code
        // 1004.
        activity.startActivityForResult(intent, 1004);

    }

    public RecylerExplotaciones getHolder() {
        return holder;
    }

    public void setHolder(RecylerExplotaciones holder) {
        this.holder = holder;
    }

    public int getPositionDiseases() {
        return positionDiseases;
    }

    public void setPositionDiseases(int positionDiseases) {
        this.positionDiseases = positionDiseases;
    }

    public void onPrepareDialog(Dialog dialog, int days) {
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when rows are inserted or removed.
        return position;
    }


}
