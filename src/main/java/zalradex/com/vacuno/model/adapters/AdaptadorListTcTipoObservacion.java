/*
 * Spinner adapter for TcVresObs that shows getToDesc on each row over a background that depends on
 * the environment. The colour resource is chosen once, when the adapter is constructed, from the
 * environment module held by Singleton, and then applied to every row. A later environment change
 * therefore needs a new adapter before the colour follows.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.TcVresObs;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

/**
 * Adaptador genérico para usar en spinner
 */

public class AdaptadorListTcTipoObservacion extends BaseAdapter {

    private Activity activity;
    private List<TcVresObs> tcVresObses;
    /**
     * Keeps its default 0 when no case matches, and setBackgroundResource(0) then removes the row
     * background.
     */
    private int resourceColor;

    public AdaptadorListTcTipoObservacion(List<TcVresObs> tcVresObses, Activity activity) {
        this.tcVresObses = tcVresObses;
        this.activity = activity;

        // Same colour table as AdaptadorListTcTipoCausas, so the two spinners look alike in each
        // environment; only the background is chosen here and the text colour is left as the
        // layout sets it.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                this.resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                this.resourceColor = R.color.colorfondohierba;
                break;
            case Caprino:
                this.resourceColor = R.color.colorfondocielo;
                break;
            case Gallinas:
                this.resourceColor = R.color.colorCuerpoGallina;
                break;
            case Pesca:
                this.resourceColor = R.color.colorLaMar;
                break;
            case Caza:
                this.resourceColor = R.color.colorCazaNegro;
                break;
            case Porcino:
                this.resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                break;
            case Equidos:
                this.resourceColor = R.color.colorEquidosMarronOscuro;
                break;
            case Liquidos:
                this.resourceColor = R.color.colorLiquidBlue;
                break;
            case Conejos:
                this.resourceColor =  R.color.second_grey;
                break;
            case Citricos:
                this.resourceColor =  R.color.colorCitricosPomeloPink;
                break;
            case Crops:
                this.resourceColor =  R.color.colorCropsLombarda;
                break;
            case Caracoles:
                this.resourceColor =  R.color.black;
                break;
        }
    }

    @Override
    public int getCount() {
        // The list must be non-null because size() is called unchecked.
        return tcVresObses.size();
    }

    @Override
    public TcVresObs getItem(int position) {
        return tcVresObses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = activity.getLayoutInflater();
        View vista = inflater.inflate(R.layout.elemento_spinner_adapter, null, true);
        TcVresObs tcVresObs = getItem(position);
        if (vista == null) {
            return vista;
        }
        TextView spinnerTarget = vista.findViewById(R.id.spinnerTarget);
        // Coloured before the null check, so a null entry still shows the background with blank
        // text.
        spinnerTarget.setBackgroundResource(resourceColor);
        if (tcVresObs != null) {
            spinnerTarget.setText(tcVresObs.getToDesc());
        }
        return vista;
    }
}
