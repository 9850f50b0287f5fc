/*
 * Shows ResFicadi records in a RecyclerView, one row per record with its crotal, its getFnacString
 * text, a status icon and, for some rows, a sex icon. The constructor reads the environment module
 * once from the Singleton and keeps a row colour and a module icon for every bind.
 * onBindViewHolder then picks the status icon from the isTernero and isDestetado codes and hands
 * the sex icon to checkIconTerneroAnimal, which tests the same two codes again before reading
 * cSexo.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.List;

public class AdaptadorListaCrotalesTerneros extends RecyclerView.Adapter<AdaptadorListaCrotalesTerneros.RecylerExplotaciones> {
    /**
     * The host Activity. The shown code never reads it.
     */
    private final Activity actividad;
    private List<ResFicadi> resFicadiList;
    /**
     * Colour resource for each row's view_list background. It is set once in the constructor and
     * stays 0 for any module outside the four switch cases.
     */
    private int resourceColor;
    /**
     * Module icon shown in ivPic for calves that are not weaned. It is 0 for modules the switch
     * does not handle.
     */
    private int resourceMipmap;

    public AdaptadorListaCrotalesTerneros(Activity actividad, List<ResFicadi> resFicadiList) {
        this.actividad = actividad;
        this.resFicadiList = resFicadiList;

        // Only Vacuno, Ovino, Caprino and Porcino are handled. Any other module leaves both
        // resource ids at 0, so those rows get no background colour and no module icon.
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
                break;
        }
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.elemento_lista_crotales_details_muestra, parent, false);
        return new RecylerExplotaciones(v);
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, final int position) {
        // The list is read directly with no copy, so an outside change to it shows up at the next
        // bind.
        ResFicadi resFicadi = resFicadiList.get(position);
        // A null record or a record with a null id skips the whole bind, so none of the row's
        // views are set for it.
        if (resFicadi != null && resFicadi.getId() != null) {
            // isTernero "1" with isDestetado "0" shows the module icon. isDestetado "1" shows
            // icon_destetado whatever isTernero is. Any other combination clears ivPic.
            if (resFicadi.getIsTernero().equals("1") && resFicadi.getIsDestetado().equals("0")) {
                holder.ivPic.setBackgroundResource(resourceMipmap);
            } else if (resFicadi.getIsDestetado().equals("1")) {
                holder.ivPic.setBackgroundResource(R.mipmap.icon_destetado);
            } else {
                holder.ivPic.setBackgroundResource(0);
            }
            holder.tvDate.setText(resFicadi.getFnacString());
            holder.tvResFicadi.setText(resFicadi.getId().getCrotal());
            // The colour comes from the constructor's module switch, so every row in the list has
            // the same background.
            holder.view_list.setBackgroundResource(resourceColor);
            // Must run after ivPic is set, because it repeats the isTernero and isDestetado test
            // to decide whether ivTer is shown.
            checkIconTerneroAnimal(holder, resFicadi);

        }
    }

    @Override
    public int getItemCount() {
        // Rows are counted directly from the list, which must not be null.
        return resFicadiList.size();
    }

    /**
     * Sets the sex icon only for rows with isTernero "1" and isDestetado "0". Codes "01" and "03"
     * map to the male icon and "02" to the female icon. Any other code hides ivTer. Other rows
     * get no sex icon.
     */
    private void checkIconTerneroAnimal(RecylerExplotaciones holder, ResFicadi resFicadi) {
        if (resFicadi.getIsTernero().equals("1") && resFicadi.getIsDestetado().equals("0")) {
            holder.ivTer.setVisibility(View.VISIBLE);
            if (resFicadi.getcSexo().equals("01") || resFicadi.getcSexo().equals("03")) {
                holder.ivTer.setBackgroundResource(R.mipmap.icon_man_black);
            } else if (resFicadi.getcSexo().equals("02")) {
                holder.ivTer.setBackgroundResource(R.mipmap.icon_female_black);
            } else {
                holder.ivTer.setVisibility(View.GONE);
            }
        } else {
            holder.ivTer.setBackgroundResource(0);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it follows the slot in the list rather than the record.
        return position;
    }


    /**
     * Holds the row's views, looked up once when the row is created so that binding needs no
     * findViewById. Its onClick is not registered on any view here.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {


        public View view;
        public TextView tvResFicadi;
        public ImageView ivPic, ivTer;
        public TextView tvDate;
        public View view_list;

        public RecylerExplotaciones(View v) {
            super(v);
            this.view = v;
            tvResFicadi = (TextView) view.findViewById(R.id.el_crotal);
            ivPic = (ImageView) view.findViewById(R.id.pic_res_ternero);
            tvDate = (TextView) view.findViewById(R.id.el_date);
            ivTer = (ImageView) view.findViewById(R.id.pic_res_ternero_femal);
            view_list = view.findViewById(R.id.view_list);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
