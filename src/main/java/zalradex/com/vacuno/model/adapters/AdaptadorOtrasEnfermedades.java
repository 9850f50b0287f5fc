/*
 * Supplies ListView rows of checkboxes, one per TcOtrasEnfermedades item, each labeled with that
 * item's description. getView reuses a recycled row through the Holder stored in its tag, and a
 * click on any checkbox only shows a toast with the option_in_develop string.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import zalradex.com.modelovespa.server.servicio.TcOtrasEnfermedades;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Util;

import java.util.List;

public class AdaptadorOtrasEnfermedades extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<TcOtrasEnfermedades> tcOtrasEnfermedadesList;
    private CheckBox cbOE;
    private Activity activity;

    public AdaptadorOtrasEnfermedades(Activity actividad, List<TcOtrasEnfermedades> tcOtrasEnfermedadesList) {
        this.tcOtrasEnfermedadesList = tcOtrasEnfermedadesList;
        layoutInflater = (LayoutInflater) actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        activity = actividad;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        Holder holder;
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in; storing the Holder in
            // the tag lets later calls skip findViewById.
            view = layoutInflater.inflate(R.layout.elemento_list_otras_enfermedades, null, true);
            holder = new Holder();
            holder.checkBoxEnfermedades = (CheckBox) view.findViewById(R.id.checkBoxOtrasEnfermedades);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        TcOtrasEnfermedades enfermedades = getItem(i);
        if (enfermedades != null) {
            holder.checkBoxEnfermedades.setText(enfermedades.getDescOE());
        }

        // A new listener is set on every call, replacing whatever a recycled row carried, so the
        // click behaves the same for every item.
        holder.checkBoxEnfermedades.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.toast(activity, activity.getString(R.string.option_in_develop));
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return tcOtrasEnfermedadesList.size();
    }

    @Override
    public TcOtrasEnfermedades getItem(int position) {
        // Uses List.get, so a position outside the list throws IndexOutOfBoundsException.
        return tcOtrasEnfermedadesList.get(position);
    }

    private class Holder {
        public CheckBox checkBoxEnfermedades;
    }

    public CheckBox getCbOE() {
        return cbOE;
    }

    public void setCbOE(CheckBox cbOE) {
        this.cbOE = cbOE;
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id.
        return position;
    }
}
