/*
 * Supplies spinner rows for a list of TcZoo entries, each showing the entry's description. getView
 * inflates a row, colours its text view by the environment module held in the Singleton
 * preferences, and fills the text from getItem. getCount and getItem read the list given to the
 * constructor, and a null list behaves as empty.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

public class AdaptadorZoo extends BaseAdapter{
    private final Activity actividad;
    private final List<TcZoo> tcZoos;

    public AdaptadorZoo(Activity context, List<TcZoo> tcZoos) {
        super();
        this.actividad = context;
        this.tcZoos = tcZoos;
    }

    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = actividad.getLayoutInflater();
        // A fresh row is inflated on every call and the recycled view argument is ignored, so each
        // row starts from the layout's default text and background.
        View rowView= inflater.inflate(R.layout.elemento_spinner_adapter, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.spinnerTarget);

        initEnvironment(txtTitle);

        // A null item, or one that is not a TcZoo, leaves the text as inflated, so the row still
        // appears but is blank.
        if (isTcZoo(getItem(position)) ){
            txtTitle.setText(((TcZoo) getItem(position)).getDescripcion());
        }

        return rowView;
    }

    private void initEnvironment(TextView textView) {
        // A module not listed in this switch leaves the background as the layout defines it; Ovino
        // and Caprino share one colour.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                textView.setBackgroundResource(R.color.colorMilkaPurple);
                break;
            case Ovino:
                textView.setBackgroundResource(R.color.colorfondohierba);
                break;
            case Caprino:
                textView.setBackgroundResource(R.color.colorfondohierba);
                break;
            case Gallinas:
                textView.setBackgroundResource(R.color.colorPatasyPico);
                break;
            case Porcino:
                textView.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                break;
            case Citricos:
                textView.setBackgroundResource(R.color.colorCitricosPomeloPink);
                break;
            case Conejos:
                textView.setBackgroundResource(R.color.second_grey);
                break;
            case Crops:
                textView.setBackgroundResource(R.color.colorCropsLombarda);
                break;
            case Caracoles:
                textView.setBackgroundResource(R.color.black);
                break;
        }
    }

    @Override
    public int getCount(){
        int size=0;

        // A null list gives a count of 0, so no row is ever requested.
        if (tcZoos != null){
            size = size + tcZoos.size();
        }
        return size;
    }

    @Override
    public Object getItem(int position){
        if (tcZoos != null){
            // A position outside the list throws from List.get; getCount is what keeps callers in
            // range.
            return tcZoos.get(position);
        }

        return null;
    }

    private boolean isTcZoo(Object tcZoo){
        return tcZoo instanceof TcZoo;
    }
    @Override
    public long getItemId(int position){
        return position;
    }

}
