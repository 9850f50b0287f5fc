/*
 * Feeds a spinner with TcResiduos items and shows each one's description. The text view's
 * background colour follows the active module from Singleton. Items are read straight from the
 * list passed in, and a null list is treated as empty.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

public class AdaptadorResiduo extends BaseAdapter {

    private final Activity actividad;
    private final List<TcResiduos> tcResiduoses;

    public AdaptadorResiduo(Activity activity, List<TcResiduos> tcResiduoses) {
        this.actividad = activity;
        this.tcResiduoses = tcResiduoses;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = actividad.getLayoutInflater();
        // A new row is inflated on every call; convertView is not reused.
        View v = layoutInflater.inflate(R.layout.elemento_spinner_adapter, null, true);

        TextView tvSpinnerTarget = (TextView) v.findViewById(R.id.spinnerTarget);

        initEnvironment(tvSpinnerTarget);

        // The instanceof check also rules out null items. For those, the text stays as the layout
        // defines it.
        if (isTcResiduo(getItem(position))) {
            tvSpinnerTarget.setText(((TcResiduos) getItem(position)).getDescripcion());
        }

        return v;
    }

    private void initEnvironment(TextView spinnerTarget) {

        // Only Vacuno, Ovino and Gallinas set a background colour; other modules keep the layout's
        // background.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:

                spinnerTarget.setBackgroundResource(R.color.colorMilkaPurple);
                break;

            case Ovino:
                spinnerTarget.setBackgroundResource(R.color.colorfondohierba);

                break;

            case Gallinas:
                spinnerTarget.setBackgroundResource(R.color.colorPatasyPico);
                break;
        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, which matches getItem returning null in that case.
        int count = 0;

        if (tcResiduoses != null) {
            count += tcResiduoses.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {

        if (tcResiduoses != null) {
            return tcResiduoses.get(position);
        }
        return null;
    }

    private boolean isTcResiduo(Object object) {
        return object instanceof TcResiduos;
    }
}
