/*
 * Spinner adapter that labels each row with the explo value of an Explotacion's id, inflating a
 * new elemento_spinner_adapter row on every getView call. Unlike AdaptadorGenerico, it applies no
 * environment colours and expects a non-null list.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;

import java.util.List;

/**
 * Adaptador genérico para usar en spinner
 */

public class AdaptadorListExplos extends BaseAdapter {

    private Activity activity;
    private List<Explotacion> explotacionList;

    public AdaptadorListExplos(Activity activity, List<Explotacion> explotacionList) {
        this.explotacionList = explotacionList;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Called without a null check, so the list must be set before the spinner asks for rows.
        return explotacionList.size();
    }

    @Override
    public Object getItem(int position) {
        return explotacionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View vista = inflater.inflate(R.layout.elemento_spinner_adapter, null, true);
        // The cast relies on the list's element type, so the result is an Explotacion or null.
        Explotacion explotaciones = (Explotacion) getItem(position);
        if (vista == null) {
            return vista;
        }
        TextView spinnerTarget = vista.findViewById(R.id.spinnerTarget);
        // A null entry gives a blank row instead of an exception.
        if (explotaciones != null) {
            spinnerTarget.setText(explotaciones.getId().getExplo());
        }
        return vista;
    }
}
