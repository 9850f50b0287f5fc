/*
 * Supplies spinner rows for a list of Explotacion objects, each a newly inflated
 * elemento_spinner_adapter row whose spinnerTarget shows the explo value of the item's id.
 * getCount and getItem both accept a null list, giving zero rows and null items. getView goes
 * through getItem, so a row gets a label only when the item is an Explotacion. Background and, for
 * some environments, text colour come from the environment module read from Singleton on each
 * getView call, so a change of environment shows on the next redraw.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Adaptador genérico para usar en spinner
 */

public class AdaptadorGenerico extends BaseAdapter {

    /**
     * Used only to obtain the layout inflater for each row.
     */
    private final Activity actividad;
    /**
     * May be null; getCount and getItem check it before use.
     */
    private final List<Explotacion> explotacionList;

    public AdaptadorGenerico(Activity actividad, List<Explotacion> pExplotacion) {
        this.actividad = actividad;
        this.explotacionList = pExplotacion;
    }

    @Override
    public int getCount() {
        // Starting at zero means a null list gives an empty spinner instead of an exception.
        int size = 0;
        if (this.explotacionList != null) {
            size = size + explotacionList.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        // Stays null for a null list; with a non-null list an out-of-range position throws from
        // List.get.
        Object object = null;
        if (this.explotacionList != null) {
            object = explotacionList.get(position);
        }
        return object;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever the list contents change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = actividad.getLayoutInflater();
        // A new row is inflated on every call with no parent attached.
        View view = inflater.inflate(R.layout.elemento_spinner_adapter, null, true);
        TextView view_spinner = view.findViewById(R.id.spinnerTarget);
        // Colouring happens before the text is set, so it also applies when the item is null.
        initEnvironment(view_spinner);

        // instanceof is false for null, so a null list or null entry leaves the text blank.
        if (isTcExplo(getItem(position))) {
            view_spinner.setText(((Explotacion) getItem(position)).getId().getExplo());
        }

        return view;
    }


    // It sets the background color for reach environmet
    private void initEnvironment(TextView view_spinner) {
        // A value matching no case keeps the layout's own background and text colour. Only Pesca,
        // Caza, Equidos, Liquidos and Conejos also set a text colour: black for the first two,
        // white for the other three.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                view_spinner.setBackgroundResource(R.color.colorMilkaPurple);
                break;
            case Ovino:
                view_spinner.setBackgroundResource(R.color.colorfondohierba);
                break;
            case Caprino:
                view_spinner.setBackgroundResource(R.color.colorfondocielo);
                break;
            case Gallinas:
                view_spinner.setBackgroundResource(R.color.colorPatasyPico);
                break;
            case Pesca:
                view_spinner.setBackgroundResource(R.color.primary);
                view_spinner.setTextColor(Color.BLACK);
                break;
            case Caza:
                view_spinner.setBackgroundResource(R.color.colorCazaVerdeClaro);
                view_spinner.setTextColor(Color.BLACK);
                break;
            case Porcino:
               view_spinner.setBackgroundResource(R.color.colorRosaPuerco);
                break;
            case Equidos:
                view_spinner.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                view_spinner.setTextColor(Color.WHITE);
                break;
            case Liquidos:
                view_spinner.setBackgroundResource(R.color.colorLiquidBlue);
                view_spinner.setTextColor(Color.WHITE);
                break;
            case Conejos:
                view_spinner.setBackgroundResource(R.color.second_grey);
                view_spinner.setTextColor(Color.WHITE);
                break;
            case Citricos:
                view_spinner.setBackgroundResource(R.color.colorCitricosLemonLime);
                break;
            case Crops:
                view_spinner.setBackgroundResource(R.color.colorCropsLombarda);
                break;
            case Caracoles:
                view_spinner.setBackgroundResource(R.color.black);
                break;
        }

    }

    private boolean isTcExplo(Object object) {
        return object instanceof Explotacion;
    }
}
