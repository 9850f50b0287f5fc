/*
 * Shows a RecyclerView list of possible diagnosis strings and opens a details screen for the
 * tapped one. The constructor reads the active module from Singleton and picks a tint colour. For
 * the Porcino, Equidos, Liquidos, Conejos, Citricos and Crops modules it also parses a
 * locale-specific raw JSON file into diseasesList. Each row holder sends its click back to the
 * adapter through ItemClickListenerPosibleDiagnosis. onItemClick then cuts the bracketed suffix
 * off the row text, collects every Diseases entry with exactly that name, and starts
 * DiseaseDetailsActivity with them.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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

/**
 * The adapter implements the click callback itself, so each holder it creates can report taps
 * straight back here.
 */
public class AdaptadorPossibleListaInfections extends RecyclerView.Adapter<AdaptadorPossibleListaInfections.RecylerExplotaciones> implements ItemClickListenerPosibleDiagnosis {

    private final Activity actividad;
    /**
     * Colour resource id chosen per module in the constructor and applied to the arrow text in
     * onBindViewHolder.
     */
    private int resourceColor;
    private int resourceMipmap;
    List<String> posiblediagnosis;
    /**
     * Row texts. Each is expected to hold a '[' after the name, because onItemClick cuts the text
     * one character before the first '['.
     */
    private List<String> infections;
    Gson gson = new Gson();
    /**
     * Parsed catalogue searched by onItemClick. It stays null for Vacuno, Ovino, Caprino and any
     * module without a case here, so taps in those modules do nothing.
     */
    Diseases[] diseasesList;


    public AdaptadorPossibleListaInfections(Activity activity, List<String> infections, List<String> posiblediagnosislist) {
        this.actividad = activity;
        this.infections = infections;
        posiblediagnosis = posiblediagnosislist;

        // Each branch sets the module colour. Branches that load data choose the JSON file by the
        // default locale's country code.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                this.resourceColor = R.color.colorMilkaPurple;
                this.resourceMipmap = R.mipmap.icon_home_calf48dp;
                break;
            case Ovino:
                this.resourceColor = R.color.colorfondohierba;
                this.resourceMipmap = R.mipmap.ic_cordero48black;
                break;
            case Caprino:
                this.resourceColor = R.color.colorfondocielo;
                this.resourceMipmap = R.mipmap.ic_cabritos48black;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                resourceMipmap = R.mipmap.ic_lechonporcino48black;

                // Country ES uses the Spanish file and US or GB the English one. Any other country
                // falls back to the Spanish file.
                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_en_gb), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es), Diseases[].class);
                }

                break;

            case Equidos:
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
                resourceColor = R.color.second_grey;
                resourceMipmap = R.mipmap.ic_conejitos;

                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_rabbits), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_en_gb_rabbits), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_es_rabbits), Diseases[].class);
                }

                break;

            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                resourceMipmap = R.mipmap.ic_naranja48;

                if (Locale.getDefault().getCountry().equals("ES")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_es), Diseases[].class);
                } else if (Locale.getDefault().getCountry().equals("US") || Locale.getDefault().getCountry().equals("GB")) {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_en_gb), Diseases[].class);
                } else {
                    diseasesList = gson.fromJson(Util.loadCUSTOMJSONFROMRAW(actividad, R.raw.diseases_citricos_es), Diseases[].class);
                }

                break;

            // Crops reads the same citrus disease files as Citricos.
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                resourceMipmap = R.mipmap.tomate;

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
    public AdaptadorPossibleListaInfections.RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_diseases, parent, false);
        return new AdaptadorPossibleListaInfections.RecylerExplotaciones(v, this);
    }

    @Override
    public void onBindViewHolder(final AdaptadorPossibleListaInfections.RecylerExplotaciones explotacions, final int position) {
        String infection = infections.get(position);

        if (infections != null && infections.size() > 0) {
            explotacions.tvName.setText(infection);

            // Only the modules listed here get a tinted arrow and their own row selector
            // background. Vacuno, Ovino, Caprino and other modules keep the layout defaults.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

                case Porcino:
                    explotacions.tvArrow.setTextColor(ContextCompat.getColor(actividad, resourceColor));
                    explotacions.ll_adapter_diseases.setBackgroundResource(R.drawable.seletor_item_navigation_porcino);
                    break;

                case Equidos:
                    explotacions.tvArrow.setTextColor(ContextCompat.getColor(actividad, resourceColor));
                    explotacions.ll_adapter_diseases.setBackgroundResource(R.drawable.seletor_item_navigation_equidos);
                    break;

                case Liquidos:
                    explotacions.tvArrow.setTextColor(ContextCompat.getColor(actividad, resourceColor));
                    explotacions.ll_adapter_diseases.setBackgroundResource(R.drawable.seletor_item_navigation_liquidos);
                    break;

                case Conejos:
                    explotacions.tvArrow.setTextColor(ContextCompat.getColor(actividad, resourceColor));
                    explotacions.ll_adapter_diseases.setBackgroundResource(R.drawable.seletor_item_navigation_conejos);
                    break;

                case Citricos:
                    explotacions.tvArrow.setTextColor(ContextCompat.getColor(actividad, resourceColor));
                    explotacions.ll_adapter_diseases.setBackgroundResource(R.drawable.seletor_item_navigation_citricos);
                    break;
                // Crops uses the citrus selector drawable.
                case Crops:
                    explotacions.tvArrow.setTextColor(ContextCompat.getColor(actividad, resourceColor));
                    explotacions.ll_adapter_diseases.setBackgroundResource(R.drawable.seletor_item_navigation_citricos);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from infections, so that list must be non-null.
        return infections.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public void onItemClick(View view, int position) {
        String infection;

        // Every catalogue entry with the tapped name is gathered, so duplicate names in the JSON
        // are all passed on together.
        List<Diseases> diseases = new ArrayList<>();

        // The disease name is the text before the " [" suffix
        infection = infections.get(position).substring(0, infections.get(position).indexOf("[") - 1);

        // Without a loaded catalogue the tap is ignored; modules that load no JSON take this path.
        if (diseasesList == null) {
            return;
        }
        // Worked example: for "Sarna [x]", indexOf("[") is 6, so substring(0, 5) gives "Sarna".
        // That name is then matched with case-sensitive equals against each entry's name.
        for (Diseases d : diseasesList) {
            if (d.getDisease().equals(infection)) {
                diseases.add(d);
            }
        }

        // If no entry matches, nothing is launched.
        if (diseases.size() > 0) {
            launchDiseaseActivityDetails(actividad, diseases);
        }
    }

    /**
     * The whole list goes into one Serializable extra under the key "disease". The cast holds
     * because onItemClick builds an ArrayList.
     */
    private void launchDiseaseActivityDetails(Activity activity, List<Diseases> diseases) {
        Intent intent = new Intent(activity, DiseaseDetailsActivity.class);
        intent.putExtra("disease", (Serializable) diseases);
        activity.startActivity(intent);
    }

    /**
     * Holder that keeps the row's name, arrow and container views and routes whole-row clicks to
     * the adapter.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        public TextView tvName;
        public TextView tvArrow;
        public LinearLayout ll_adapter_diseases;
        public ItemClickListenerPosibleDiagnosis listener;

        public RecylerExplotaciones(View v, ItemClickListenerPosibleDiagnosis itemClickListenerPosibleDiagnosis) {
            super(v);
            view = v;
            listener = itemClickListenerPosibleDiagnosis;

            tvName = (TextView) view.findViewById(R.id.disease);
            tvArrow = (TextView) view.findViewById(R.id.arrow);
            ll_adapter_diseases = (LinearLayout) view.findViewById(R.id.ll_adapter_diseases);

            // The whole row is the click target, not just the name text.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Uses the holder's current adapter position, so the tapped item is found even if
            // inserts or removals shifted it after binding.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
