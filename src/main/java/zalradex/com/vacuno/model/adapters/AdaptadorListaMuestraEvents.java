/*
 * Lists Data_Model entries in a RecyclerView. Each row shows the entry's image as a background,
 * its purchased-item value as text in the date view and its title in the el_crotal view. The list
 * given to the constructor is held as is, so rows and count follow that list object.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Data_Model;

import java.util.List;

public class AdaptadorListaMuestraEvents extends RecyclerView.Adapter<AdaptadorListaMuestraEvents.RecylerExplotaciones> {

    private final Activity actividad;
    private List<Data_Model> dataModelList;

    public AdaptadorListaMuestraEvents(Activity activity, List<Data_Model> dataModelList) {
        actividad = activity;
        this.dataModelList = dataModelList;

    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.
                        from(parent.getContext()).
                        inflate(R.layout.elemento_lista_crotales_details_muestra, parent, false);
        return new RecylerExplotaciones(itemView);
    }

    @Override
    public void onBindViewHolder(final RecylerExplotaciones holder, int position) {

        Data_Model dataModel = dataModelList.get(position);
        // Null entries are skipped, leaving the holder's previous content.
        if (dataModel != null) {

            // getImage must return a drawable or colour resource id, since it is passed to
            // setBackgroundResource.
            holder.pic_res_ternero.setBackgroundResource(dataModel.getImage());
            // String.valueOf turns the purchased-item value into text whatever its type.
            holder.tvDate.setText(String.valueOf(dataModel.getItemPurchased()));
            holder.tvResFicadi.setText(dataModel.getTitle());
        }

    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;

    }

    @Override
    public int getItemCount() {
        return dataModelList.size();
    }

    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public TextView tvResFicadi;
        public ImageView pic_res_ternero;
        public TextView tvDate;

        public RecylerExplotaciones(View itemView) {
            super(itemView);
            view = itemView;
            // The title is shown in the view with id el_crotal.
            tvResFicadi = (TextView) view.findViewById(R.id.el_crotal);
            pic_res_ternero = (ImageView) view.findViewById(R.id.pic_res_ternero);
            tvDate = (TextView) view.findViewById(R.id.el_date);
        }

        @Override
        public void onClick(View v) {

            int id = v.getId();

            Integer position = (Integer) v.getTag();
        }
    }
}
