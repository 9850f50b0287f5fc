/*
 * Drives a checkbox list of FichaCorte rows for synchronisation and tracks which ones are
 * selected. Selection is kept in two places: listStateCheck, indexed by position, and
 * list_ficha_corte_selected, which getSelectedExplotacions hands out. Binding a row both reads and
 * changes this state, because it auto-checks rows whose explotacion state equals the estado
 * filter. Each bind also recounts all states and pushes the totals to the hosting activity, which
 * must therefore be a SyncActivity. Checkbox taps update the same state and call
 * notifyDataSetChanged, which rebinds the rows.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.SyncActivity;

import java.util.ArrayList;
import java.util.List;

public class AdaptadorSyncExplotacions extends BaseAdapter {
    private final Activity actividad;
    private LayoutInflater layoutInflater;
    private final List<FichaCorte> list_ficha_corte;
    private final List<FichaCorte> list_ficha_corte_selected;
    /**
     * Reflects only the latest check or uncheck, not whether any row is still selected.
     */
    private boolean checked;
    /**
     * Running tallies of check and uncheck events. Neither is ever decremented, so they are not
     * current totals.
     */
    private int contElementsChecked;
    private int contElementsUnChecked;
    private final boolean[] listStateCheck;
    /**
     * State filter used for auto-checking. It starts as "C" and is cleared when the user confirms
     * the dialog in alertDialogWithTwoButton.
     */
    private String estado;
    /**
     * Recounted over the whole list on every row bind, so they count distinct rows.
     */
    private int countc, counte, counts;

    public AdaptadorSyncExplotacions(Activity activity, List<FichaCorte> listFichaCorte) {
        this.actividad = activity;
        this.list_ficha_corte = listFichaCorte;
        checked = false;
        contElementsChecked = 0;
        contElementsUnChecked = 0;
        this.layoutInflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list_ficha_corte_selected = new ArrayList<>();
        // Sized from the list at construction, so the list must not grow afterwards: positions
        // past the old size cannot be stored.
        listStateCheck = new boolean[getCount()];
        estado = "C";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        View v = convertView;

        // Views are looked up once per inflated row and reused through the view tag.
        if (v == null) {
            v = layoutInflater.inflate(R.layout.elemento_sync_explotacions, null);
            holder = new ChildHolder();
            holder.checkbox = (CheckBox) v.findViewById(R.id.checkBoxSync);
            holder.tvCircleCompletedSync = (TextView) v.findViewById(R.id.el_estado_sin);
            holder.textViewRega = (TextView) v.findViewById(R.id.el_rega);
            holder.textViewTipo = (TextView) v.findViewById(R.id.el_tipo);
            v.setTag(holder);
        } else {
            holder = (ChildHolder) v.getTag();
        }

        final FichaCorte fichaCorte = (FichaCorte) getItem(position);

        // The status circle is enabled only for "C" rows. The same call also refreshes the header
        // counts, once for every bound row.
        holder.tvCircleCompletedSync.setEnabled(getResourceDrawableByStateActuacion(fichaCorte.getExplotacion()));
        holder.textViewRega.setText(fichaCorte.getExplotacion().getExplo());
        holder.textViewTipo.setText(fichaCorte.getExplotacion().getFamily());

        // "S" rows are always shown unchecked. Rows matching estado are checked, and appended to the
        // selection and counted only if not already selected.
        if (fichaCorte.getExplotacion().getEstado().equals("S")) {
            listStateCheck[position] = false;
        } else if (estado.equals(fichaCorte.getExplotacion().getEstado())) {
            // The contains check stops rebinds from re-adding the row. For example, with estado
            // "C", a "C" row bound three times is added and counted once.
            listStateCheck[position] = true;
            if (!list_ficha_corte_selected.contains(fichaCorte)) {
                // Añadimos al array
                list_ficha_corte_selected.add(fichaCorte);
                checked = true;
                contElementsChecked++;
            }
        }

        // A new listener is attached on each bind, because a recycled holder would otherwise keep
        // the previous row's fichaCorte and position.
        holder.checkbox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // isChecked already shows the new state, because the click listener runs after the
                // checkbox toggles.
                if (holder.checkbox.isChecked()) {
                    if (fichaCorte.getExplotacion().getEstado().equals("C")) {
                        estado = "C";
                    }

                    checked = true;
                    contElementsChecked += 1;
                    // Añadimos al array
                    list_ficha_corte_selected.add(fichaCorte);

                    listStateCheck[position] = true;

                    notifyDataSetChanged();
                } else {
                    // En caso de quedar sin estado, para que se pueda seleccionar cualqueira
                    if (estado.equals("C") && fichaCorte.getExplotacion().getEstado().equals("C")) {
                        // The dialog does not block, so the lines after it uncheck the row at
                        // once. Choosing No keeps estado at "C", so the next bind re-checks this
                        // row and adds it back.
                        alertDialogWithTwoButton(actividad, fichaCorte, actividad.getString(R.string.title_activituy_sincronizar), actividad.getString(R.string.exit_actuacion), position);
                    }

                    checked = false;
                    contElementsUnChecked++;
                    list_ficha_corte_selected.remove(fichaCorte);

                    listStateCheck[position] = false;
                    notifyDataSetChanged();
                }
            }
        });

        // setChecked does not fire an OnClickListener, so this only redraws the stored state.
        holder.checkbox.setChecked(listStateCheck[position]);

        return v;
    }

    @Override
    public int getCount() {
        return list_ficha_corte.size();
    }

    @Override
    public Object getItem(int position) {
        return list_ficha_corte.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }

    public int contChecked() {
        return contElementsChecked;
    }

    public int contUnChecked() {
        return contElementsUnChecked;
    }

    public List<FichaCorte> getSelectedExplotacions() {
        return list_ficha_corte_selected;
    }

    private class ChildHolder {
        CheckBox checkbox;
        TextView tvCircleCompletedSync;
        TextView textViewRega;
        TextView textViewTipo;
    }

    private void alertDialogWithTwoButton(Activity activity, final FichaCorte fichaCorte, String title, String message, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton(activity.getString(R.string.txt_Si), new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int id) {
                               // Yes clears the filter, so later binds stop auto-checking "C"
                               // rows, and then repeats the uncheck.
                               estado = "";
                               listStateCheck[position] = false;
                               list_ficha_corte_selected.remove(fichaCorte);
                               checked = false;
                               contElementsUnChecked += 1;
                               notifyDataSetChanged();
                           }
                       }
                ).setNegativeButton(activity.getString(R.string.txt_Non), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Only the array changes: the selected list is untouched and nothing redraws until the adapter
     * is notified. A later bind re-checks any row that still matches estado.
     */
    public void uncheckAllChilds() {
        for (int l = 0; l < list_ficha_corte.size(); l++) {
            listStateCheck[l] = false;
        }
    }

    /**
     * Rows are marked checked without being added to the selected list, so getSelectedExplotacions
     * does not include them.
     */
    public void checkAllChilds() {
        for (int l = 0; l < list_ficha_corte.size(); l++) {
            listStateCheck[l] = true;
        }
    }

    /**
     * Example: states C, C, E, S give a header call of (4, 1, 1, 2), in the order total, S, E, C.
     * Rows with a null or empty state count only in the total. The returned flag concerns only the
     * explotacion passed in.
     */
    private boolean getResourceDrawableByStateActuacion(Explotacion explotacion) {
        boolean enabled = false;
        if (explotacion != null && !TextUtils.isEmpty(explotacion.getEstado())) {
            enabled = explotacion.getEstado().equals("C");
        }
        countc = 0;
        counte = 0;
        counts = 0;
        for (FichaCorte ficha : list_ficha_corte) {
            Explotacion e = ficha.getExplotacion();
            if (e != null && !TextUtils.isEmpty(e.getEstado())) {
                if (e.getEstado().equals("C")) {
                    countc++;
                } else if (e.getEstado().equals("E")) {
                    counte++;
                } else if (e.getEstado().equals("S")) {
                    counts++;
                }
            }
        }
        ((SyncActivity) actividad).showCountExplotacionesinHeaderListView(getCount(), counts, counte, countc);

        return enabled;
    }
}
