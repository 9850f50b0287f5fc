/*
 * Shows a list of disease name strings in a RecyclerView. A tap opens DiseaseDetailsActivity with
 * every Diseases entry whose name equals the tapped string. The constructor picks the row layout,
 * colour and icon from the environment module held by the Singleton. For some modules it also uses
 * Gson to parse a Diseases array from a raw JSON resource chosen by the device's country. That
 * array is the lookup table onItemClick searches. A tap on a row goes from the view holder through
 * ItemClickListenerDiagnosis back to the adapter.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DiseaseDetailsActivity;
import zalradex.com.vacuno.model.Diseases;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdaptadorListaInfections extends RecyclerView.Adapter<AdaptadorListaInfections.RecylerExplotaciones> implements ItemClickListenerDiagnosis {
    private final Activity actividad;
    private List<String> infections;
    /**
     * Default row layout, replaced in the constructor for some modules and read when each row is
     * inflated.
     */
    private int resourceLayout = R.layout.list_item_diseases;
    private int resourceColor;
    private int resourceMipmap;
    /**
     * Used only in the constructor to parse the raw JSON resources.
     */
    Gson gson = new Gson();
    /**
     * Lookup table for onItemClick. It is filled once per adapter instance, from one raw resource
     * picked by module and country.
     */
    Diseases[] diseasesList;

    public AdaptadorListaInfections(Activity actividad, List<String> infections) {
        this.actividad = actividad;
        this.infections = infections;
        // Porcino, Equidos, Liquidos, Conejos, Citricos and Crops set a layout and load
        // diseasesList. Vacuno, Ovino and Caprino set only the colour and icon, so they keep the
        // default layout and diseasesList stays null for them.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                resourceMipmap = R.mipmap.icon_home_calf48dp;
                break;
            case Ovino:
                resourceColor = R.color.colorfondohierba;
                resourceMipmap = R.mipmap.ic_cordero48black;
                break;
            case Caprino:
                resourceColor = R.color.colorfondocielo;
                resourceMipmap = R.mipmap.ic_cabritos48black;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                resourceMipmap = R.mipmap.ic_lechonporcino48black;
                // This sets the same layout as the field's default.
                resourceLayout = R.layout.list_item_diseases;
                // Country "ES" and any country other than "US" or "GB" load the Spanish file. Only
                // "US" and "GB" load the en_gb file. For example, a device set to France gets
                // diseases_es.
                if (Locale.getDefault().getCountry().equals("ES")) {
                    // The JSON is parsed straight into a Diseases[], so the file must hold a
                    // top-level array.
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_en_gb), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es), Diseases[].class);
                }
                break;
            case Equidos:
                resourceLayout = R.layout.list_item_diseases_equidos;
                resourceColor = R.color.colorEquidosMarronOscuro;
                resourceMipmap = R.mipmap.ic_horse_potrillos;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_equidos), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_en_gb_equidos), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_equidos), Diseases[].class);
                }
                break;
            case Liquidos:
                resourceLayout = R.layout.list_item_diseases_liquidos;
                resourceColor = R.color.colorLiquidBlue;
                resourceMipmap = R.mipmap.ic_alkaline_water;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_liquidos), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_en_gb_liquidos), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_liquidos), Diseases[].class);
                }
                break;
            case Conejos:
                resourceLayout = R.layout.list_item_diseases_conejos;
                resourceColor = R.color.second_grey;
                resourceMipmap = R.mipmap.ic_macho_conejos;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_rabbits), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_en_gb_rabbits), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_rabbits), Diseases[].class);
                }
                break;
            case Citricos:
                resourceLayout = R.layout.list_item_diseases_citricos;
                resourceColor = R.color.colorCitricosPomeloPink;
                resourceMipmap = R.mipmap.ic_bug48;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_en_gb), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_es), Diseases[].class);
                }
                break;

            case Crops:
                // Crops shares the citricos layout, icon and JSON files with Citricos. Only its
                // colour differs.
                resourceLayout = R.layout.list_item_diseases_citricos;
                resourceColor = R.color.colorCropsLombarda;
                resourceMipmap = R.mipmap.ic_bug48;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_en_gb), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_es), Diseases[].class);
                }
                break;


        }
    }


    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(resourceLayout, parent, false);
        return new RecylerExplotaciones(v, this);
    }


    @Override
    public void onBindViewHolder(RecylerExplotaciones explotaciones, int i) {
        String infectionModel = infections.get(i);
        if (infections != null && infections.size() > 0) {
            // The string is both the row label and the key that onItemClick compares with
            // Diseases.getDisease().
            explotaciones.tvName.setText(infectionModel);
        }
    }

    @Override
    public int getItemCount() {
        return infections.size();
    }


    @Override
    public void onItemClick(View v, int i) {
        // A linear scan with an exact, case-sensitive equals. All matches are kept, so two entries
        // with the same name both reach the detail screen.
        List<Diseases> diseases = new ArrayList<>();
        if (diseasesList != null) {
            for (Diseases disease : diseasesList) {
                if (disease.getDisease().equals(infections.get(i))) {
                    diseases.add(disease);
                }
            }
        }

        // The list is empty when diseasesList was never loaded or when no name matched. In either
        // case a snackbar shows instead of opening details.
        if (diseases.size() > 0) {
            launchDiseaseActivityDetails(actividad, diseases);
        } else {
            Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
        }

    }

    private void launchDiseaseActivityDetails(Activity actividad, List<Diseases> diseases) {
        Intent intent2 = new Intent(actividad, DiseaseDetailsActivity.class);
        // The cast picks the Serializable overload of putExtra. It succeeds here because
        // onItemClick always passes the ArrayList it built, and that list's Diseases elements are
        // written into the Intent with it.
        intent2.putExtra("disease", (Serializable) diseases);
        actividad.startActivity(intent2);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not anything taken from the disease.
        return position;
    }

    /**
     * Holds the name TextView and sets the whole row as the click target, unlike the species list
     * where only one area responds.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {


        public View view;
        public ItemClickListenerDiagnosis listener;
        public TextView tvName;


        public RecylerExplotaciones(View v, ItemClickListenerDiagnosis listener) {
            super(v);
            this.view = v;
            this.listener = listener;
            tvName = (TextView) view.findViewById(R.id.disease);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Sends the holder's current adapter position, which onItemClick uses to index
            // infections.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
