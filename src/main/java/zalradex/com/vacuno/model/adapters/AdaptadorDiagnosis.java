/*
 * Shows one row per entry of part, each with a title and a Spinner listing the matching inner list
 * from symptoms, while symptomsId holds, at the same indexes, the value stored for each choice.
 * The choice of every row is kept in SELECTED, and each change sends the whole array to
 * diagnosisFragment.loadArray. The lists and SELECTED stay index-aligned: delete removes one index
 * from all three lists, shifts SELECTED, and rebinds the rows below so their listeners write to
 * the new indexes. The row layout comes from the module read from Singleton.
 */
package zalradex.com.vacuno.model.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.levelDiagnosis.DiagnosisFragment;
import zalradex.com.vacuno.util.Singleton;

import java.util.ArrayList;

public class AdaptadorDiagnosis extends RecyclerView.Adapter<AdaptadorDiagnosis.MyViewHolder>{
    private Context context;
    private LayoutInflater inflater;
    String [] SELECTED = null;
    ArrayList<String> part = new ArrayList<>();
    ArrayList<ArrayList<String>> symptoms = new ArrayList<ArrayList<String>>();
    ArrayList<ArrayList<String>> symptomsId = new ArrayList<ArrayList<String>>();
    DiagnosisFragment diagnosisFragment;

    public AdaptadorDiagnosis(DiagnosisFragment diagnosisFragment, Context context, ArrayList<String> part, ArrayList<ArrayList<String>> symptoms, ArrayList<ArrayList<String>> symptomsId){
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The three lists are kept by reference, so delete also removes entries from the caller's
        // lists.
        this.symptoms = symptoms;
        this.symptomsId = symptomsId;
        Log.i("TAP ID", this.symptomsId.toString());
        this.part = part;
        // SELECTED is sized once from part and never grown, so part must not gain entries after
        // construction.
        SELECTED =  new String[part.size()];
        this.diagnosisFragment = diagnosisFragment;
        Log.i("PARTS ADAPTER", this.part.toString());
    }

    //remove an item and update; the later rows move up with their symptoms and choices and are
    //bound again so that they store under their new position. SELECTED keeps its size, its last
    //slot becomes null.
    public void delete(int position){
        part.remove(position);
        symptoms.remove(position);
        symptomsId.remove(position);
        // For example, with four rows and delete(1), slots 2 and 3 move to 1 and 2, slot 3 becomes
        // null, and notifyItemRangeChanged(1, 2) rebinds the two rows that moved.
        System.arraycopy(SELECTED, position + 1, SELECTED, position, SELECTED.length - position - 1);
        SELECTED[SELECTED.length - 1] = null;
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, part.size() - position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(initEnvironmentModules(), parent, false);
        MyViewHolder viewHolder = new MyViewHolder(layout);
        return viewHolder;
    }

    private int initEnvironmentModules() {
        // Modules whose case only breaks leave the result at 0; the others map to one of five
        // diagnosis row layouts.
        int layout = 0;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Ovino:
            case Caprino:
            case Vacuno:
                break;
            case Citricos:
            case Crops:
                layout = R.layout.list_item_diagnosis_input_citricos;
                break;
            case Porcino:
                layout = R.layout.list_item_diagnosis_input;
                break;
            case Gallinas:
                break;
            case Equidos:
                layout = R.layout.list_item_diagnosis_input_equidos;
                break;
            case Liquidos:
                layout = R.layout.list_item_diagnosis_input_liquid;
                break;
            case Pesca:
                break;
            case Caza:
                break;
            case Conejos:
                layout = R.layout.list_item_diagnosis_input_conejos;
                break;
        }
        return layout;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the default view type, so all rows share one layout and any holder can
        // be reused for any row.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A fresh ArrayAdapter is built on each bind from symptoms at this index; because
        // selections are looked up in symptomsId at the same index, each pair of inner lists must
        // have the same length and order.
        ArrayAdapter<String> adapterOne = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, symptoms.get(position));
        adapterOne.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        holder.title.setText(part.get(position));
        holder.select.setAdapter(adapterOne);
        // A rebound row shows the choice already stored for its part.
        if (SELECTED[position] != null) holder.select.setSelection(symptomsId.get(position).indexOf(SELECTED[position]));

        holder.select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The first choice stores the literal "Normal" instead of the symptomsId entry at
                // 0; any other choice stores symptomsId at that spinner index, so pos 2 stores
                // symptomsId.get(position).get(2).
                if(pos == 0){
                    SELECTED[position] = "Normal";
                    try {
                    diagnosisFragment.loadArray(SELECTED);
                    }catch (ClassCastException e){}
                }else {
                    SELECTED[position] = symptomsId.get(position).get(pos);
                    try {
                        diagnosisFragment.loadArray(SELECTED);
                    }catch (ClassCastException e){Log.i("ERRROR",""+e);}
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing, just another required interface callback
            }

        });
    }

    @Override
    public int getItemCount() {
        return part.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        Spinner select ;
        TextView title;

        public MyViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.body_part);
            select = (Spinner) itemView.findViewById(R.id.select_symptom);

        }

    }
}
