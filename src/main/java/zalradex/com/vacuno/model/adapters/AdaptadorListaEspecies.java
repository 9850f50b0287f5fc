package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DetailEspeciesActivity;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.util.Util;

import com.squareup.picasso.Picasso;

import java.util.List;

public class AdaptadorListaEspecies extends RecyclerView.Adapter<AdaptadorListaEspecies.RecylerExplotaciones> implements ItemClickListener {
    private final Activity actividad;
    private Dialog dialog;
    private List<Pez> pezList;
    /**
     * Family code compared against the string cases in onBindViewHolder. The same value applies to
     * every row of this adapter.
     */
    private String idFamily;

    public AdaptadorListaEspecies(Activity actividad, List<Pez> pezList, Dialog dialog, String idFamily) {
        this.dialog = dialog;
        this.actividad = actividad;
        this.pezList = pezList;
        this.idFamily = idFamily;
    }


    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_item_especies, parent, false);
        // Passes the adapter itself as the click listener, so each holder calls back into
        // onItemClick.
        return new RecylerExplotaciones(v, this);
    }


    @Override
    public void onBindViewHolder(RecylerExplotaciones explotaciones, int i) {
        Pez especies = pezList.get(i);
        // Stays null if no branch below assigns it, which happens when idFamily matches none of
        // the switch cases.
        String url = null;
        if (especies != null) {
            // Both the clickable area and the whole row carry the position as an Integer tag.
            explotaciones.rlParent.setTag(Integer.valueOf(i));
            explotaciones.view.setTag(Integer.valueOf(i));
            explotaciones.tvCrotal.setText(especies.getNombre());

            if (!TextUtils.isEmpty(especies.getImagen())) {
                if (especies.getImagen().contains("http://")) {
                    url = especies.getImagen() + ".jpg";
                    // A full address gets the fish icon and sea colour whatever idFamily is.
                    explotaciones.ivRes.setBackgroundResource(R.mipmap.icon_fish48white);
                    explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLaMar);
                } else {
                    // A bare image name is placed after the family's base path with ".jpg" added.
                    // For example, idFamily "03" with imagen "abc" gives
                    // ".../bioovinomobile/iconos/razas/abc.jpg".
                    switch (idFamily) {
                        case "04":
                            url = "http://images.example/bioequidos/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_horse48white);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                            break;
                        case "123":
                            url = "http://images.example/biocitricos/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_lemon48white);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosPomeloPink);
                            break;
                        case "1606":
                            url = "http://images.example/biorabbits/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.icon_rrabit48white);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.second_grey);
                            break;
                        case "03":
                            url = "http://images.example/bioovinomobile/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_sheep48);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorOveja);
                            break;
                        case "1107":
                            url = "http://images.example/bioliquid/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_waterbottle);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
                            break;
                        case "126":
                            // Unlike the other families, "126" takes the image value as it is with
                            // no ".jpg" added, and uses no iconos/razas folder.
                            url = "http://images.example/biocrops/" + especies.getImagen();
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_tomatoe48wf);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCropsLombarda);
                            break;
                        case "09":
                            url = "http://images.example/biocazamobile/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_elephant48white);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCazaNegro);
                            break;
                        case "2020":
                            // Only this family's base address uses https.
                            url = "https://images.example/biosnails/iconos/razas/" + especies.getImagen() + ".jpg";
                            explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_snail48w);
                            explotaciones.rlBackGroundRes.setBackgroundResource(R.color.black);
                            break;
                    }
                }
                // The icon set above is the ImageView's background and stays behind the loaded
                // picture. fit() scales the download to the view's measured size.
                Picasso.with(actividad.getApplicationContext())
                        .load(url)
                        .fit()
                        .into(explotaciones.ivRes);
            } else {
                // With no image name, every family loads the same imagen_no_disponible.jpg
                // address. Only the placeholder icon and the colour differ by family.
                switch (idFamily) {
                    case "04":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_horse48white);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                        break;
                    case "123":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_lemon48white);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosPomeloPink);
                        break;
                    case "1606":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.icon_rrabit48white);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.second_grey);
                        break;
                    case "03":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_sheep48);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorOveja);
                        break;
                    case "1107":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_waterbottle);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
                        break;
                    case "126":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_tomatoe48wf);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCropsLombarda);
                        break;
                    case "09":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_elephant48white);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCazaNegro);
                        break;
                    case "2020":
                        url = "http://images.example/bioequidos/iconos/razas/imagen_no_disponible.jpg";
                        explotaciones.ivRes.setBackgroundResource(R.mipmap.ic_snail48w);
                        explotaciones.rlBackGroundRes.setBackgroundResource(R.color.black);
                        break;
                }
                Picasso.with(actividad.getApplicationContext())
                        .load(url)
                        .fit()
                        .into(explotaciones.ivRes);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list directly, so pezList must not be null here.
        return pezList.size();
    }


    @Override
    public void onItemClick(View v, int pos) {
        // Details open only for a non-null item whose description is non-empty and is not the
        // literal "No hay datos". Every other item falls to the snackbar branch.
        if (pezList != null && pezList.get(pos) != null && !TextUtils.isEmpty(pezList.get(pos).getDescripcion())
                && !pezList.get(pos).getDescripcion().equals("No hay datos")) {
            // Called with the Pez id turned into a String, before the detail activity starts.
            ApiRestCallManager.loadlistComments(actividad, String.valueOf(pezList.get(pos).getId()));
            Intent intent2 = new Intent(actividad, DetailEspeciesActivity.class);
            // The whole Pez object goes in the Intent under the key "especie", so Pez must be
            // Serializable or Parcelable for this call to compile.
            intent2.putExtra("especie", pezList.get(pos));
            actividad.startActivity(intent2);
        } else {
            // The snackbar text is the string resource with the item's name filled into its
            // placeholder.
            Util.snackbar(v, actividad.getApplicationContext(), actividad.getString(R.string.lblhome_fish_ubications_add_catches_info_bdd, pezList.get(pos).getNombre()));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Holds the row's views. Only rlParent gets a click listener, so a tap elsewhere in the row
     * does nothing.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {


        public View view;
        public ItemClickListener itemClickListener;
        public RelativeLayout rlParent, rlBackGroundRes;
        public TextView tvCrotal;
        public ImageView ivRes;

        public RecylerExplotaciones(View v, ItemClickListener listener) {
            super(v);
            this.view = v;
            this.itemClickListener = listener;
            rlParent = (RelativeLayout) view.findViewById(R.id.zoneClikable);
            // The coloured background behind the picture is this RelativeLayout, not the row
            // itself.
            rlBackGroundRes = (RelativeLayout) view.findViewById(R.id.pic_res);
            tvCrotal = (TextView) view.findViewById(R.id.crotalRes);
            ivRes = (ImageView) view.findViewById(R.id.pic_res_view);
            rlParent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Sends the holder's current adapter position, so the adapter reads the item at that
            // index in pezList when the click happens.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
