/*
 * Backs an autocomplete field with a list of strings, with rows coloured by environment module.
 * The constructor keeps the given list as the displayed list and a copy as the unfiltered source.
 * The filter matches the typed text from its "@" onward against that copy, then publishes by
 * swapping the displayed list, which getCount, getItem and getView all read. valueBox holds the
 * last non-empty typed text, lowercased.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable{

    /**
     * Set by the filter to the whole lowercased text of the latest non-empty query; it stays ""
     * until then.
     */
    public String valueBox = "";

    private int resourceColor;
    private Activity activity;
    private AutoCompleteAdapter.ArrayFilter mFilter;
    private ArrayList<String> mOriginalValues;
    private ArrayList<String> fullList;

    public AutoCompleteAdapter(Activity activity, Context context, int resource,
        int textViewResourceId, List<String> objects) {

       super(context, resource, textViewResourceId, objects);
       // objects must be an ArrayList, or this cast throws ClassCastException.
       this.fullList = (ArrayList<String>) objects;
       this.activity = activity;
       // A separate copy, so the filter replacing fullList never loses the entries to search.
       mOriginalValues = new ArrayList<String>(fullList);

        // A module not listed here leaves resourceColor at 0, and setBackgroundResource(0) in
        // getView then removes the row background.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Suite:
                resourceColor = R.color.black;
                break;
            case Vacuno:
                resourceColor = R.color.purple1;
                break;
            case Ovino:
                resourceColor = R.color.colorfondohierba;
                break;
            case Caprino:
                resourceColor = R.color.colorfondocielo;
                break;
            case Gallinas:
                resourceColor = R.color.colorPatasyPico;
                break;
            case Pesca:
                resourceColor = R.color.primary;
                break;
            case Caza:
                resourceColor = R.color.colorCazaVerdeOscuro;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidHerb;
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosLemonLime;
                break;
            case Crops:
                resourceColor = R.color.colorCitricosLemonLime;
                break;
            case Caracoles:
                resourceColor = R.color.black;
                break;
        }

    }

    @Override
    public int getCount() {
         // Counts the filtered list rather than ArrayAdapter's own list, so the dropdown shows
         // only what the last filter published.
         return fullList.size();
    }

    @Override
    public String getItem(int position) {
         return fullList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView= activity.getLayoutInflater().inflate(R.layout.elemento_spinner_adapter, null, true);

        rowView.setBackgroundResource(resourceColor);

        TextView textView = (TextView) rowView.findViewById(R.id.spinnerTarget);
        textView.setTextColor(activity.getResources().getColor(R.color.colorWhiteMilk));

        String cadena= getItem(position);
        // An empty or null entry leaves the text as inflated.
        if(!TextUtils.isEmpty(cadena)){
            textView.setText(cadena);
        }

        return rowView;
    }

    @Override
    public Filter getFilter() {
       if (mFilter == null) {
          mFilter = new ArrayFilter();
       }
       return mFilter;
    }

    /**
     * Búsqueda en autocomplete: el texto introducido se reduce
     * a partir del "@" y se buscan los valores que contengan
     * esa parte.
     */
    private class ArrayFilter extends Filter {

       /**
        * performFiltering runs on the Filter's worker thread, so the copies of the source list are
        * taken under this lock.
        */
       private final Object lock = new Object();

       @Override
       protected FilterResults performFiltering(CharSequence prefix) {
          FilterResults results = new FilterResults();

          if (mOriginalValues == null) {
             synchronized (lock) {
                mOriginalValues = new ArrayList<String>(fullList);
             }
          }

          if (prefix == null || prefix.length() == 0) {
             synchronized (lock) {
                ArrayList<String> list = new ArrayList<String>(mOriginalValues);
                results.values = list;
                results.count = list.size();
             }
          } else {
             String prefixString = prefix.toString().toLowerCase();

             String prefixCorregido = prefixString;
             String prefixString_aux = "";

             if(prefixString.indexOf("@") != -1){
                prefixString_aux = prefixString.substring(prefixString.indexOf("@"));
             }else{
                // Without an "@", this run of dashes becomes the search text, so only entries that
                // contain it match.
                prefixString_aux = "--------";
             }

             ArrayList<String> values = mOriginalValues;
             int count = values.size();
             
             ArrayList<String> newValues = new ArrayList<String>(count);
             
             String value;
             for (int i = 0; i < count; i++) {
                value = values.get(i);

                if (value.toLowerCase().contains(prefixString_aux)) {
                   newValues.add(value);
                }
             }
             results.values = newValues;
             results.count = newValues.size();
             // Set only on this branch, so clearing the box keeps the previous value.
             valueBox = prefixCorregido;
          }
           return results;
       }

       @Override
       protected void publishResults(CharSequence constraint,
                FilterResults results) {
          if (results.values != null) {
             // Runs on the UI thread; from here on getCount and getItem read the published list.
             fullList = (ArrayList<String>) results.values;
          } else {
             fullList = new ArrayList<String>();
          }
          // An empty result tells observers the data is invalid, not just changed.
          if (results.count > 0) {
             notifyDataSetChanged();
          } else {
             notifyDataSetInvalidated();
          }

       }

    }
}
