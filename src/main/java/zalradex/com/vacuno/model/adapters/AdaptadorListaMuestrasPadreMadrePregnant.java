/*
 * Lists ResFicadi animals for picking a father, and copies the chosen crotal into dialogParent's
 * input_crotal_padre field whatever the animal's sex. onBindViewHolder sets each row's colour and
 * icon through checkPicAndColorAnimal. It also toggles four flag icons from the validation facades
 * and the resCubierta and resAvanzada fields. A tap on the row's clickable zone reaches
 * onItemClick through the view holder, which writes the crotal and then dismisses dialog.
 * crotalPadre is only stored and returned through its setter and getter.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;

import java.util.List;

public class AdaptadorListaMuestrasPadreMadrePregnant extends
        RecyclerView.Adapter<AdaptadorListaMuestrasPadreMadrePregnant.RecylerExplotaciones> implements ItemClickListener {

    private final Activity actividad;
    /**
     * Held by reference from the caller; adapter positions index straight into it, so any change
     * to it needs a notify call.
     */
    private List<ResFicadi> resFicadis;
    /**
     * Both must be non-null before any click: onItemClick looks up the field in dialogParent and
     * then dismisses dialog.
     */
    private Dialog dialog, dialogParent;
    /**
     * Starts as an empty string, so getCrotalPadre returns "" until the setter is called.
     */
    private String crotalPadre = "";
    /**
     * May be null or empty: every branch that compares it checks TextUtils.isEmpty first.
     */
    private String tag;
    /**
     * Read from R.array.entradas_estado. The colour chain uses indexes 0, 1 and 2, so the array
     * needs at least three entries.
     */
    String[] estados;

    /**
     * Caches the row's views once per inflation and reports the row's position when the clickable
     * zone is tapped.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View view;
        public ItemClickListener itemClickListener;
        public RelativeLayout rlParent;
        public RelativeLayout rlBackGroundRes;
        public TextView tvCrotal;
        public ImageView ivRes;
        public ImageView ivAvanzada;
        public ImageView ivCubierta;
        public ImageView ivEnferma;
        public ImageView ivHaParido;

        public RecylerExplotaciones(View v, ItemClickListener itemClickListener) {
            super(v);
            this.view = v;
            this.itemClickListener = itemClickListener;

            // These ids are looked up in dialog_item_madre_padre, the layout inflated in
            // onCreateViewHolder; a missing id leaves the field null.
            rlParent = (RelativeLayout) this.view.findViewById(R.id.zoneClikable);
            rlBackGroundRes = (RelativeLayout) this.view.findViewById(R.id.pic_res);
            tvCrotal = (TextView) this.view.findViewById(R.id.crotalRes);
            ivRes = (ImageView) this.view.findViewById(R.id.pic_res_view);

            ivAvanzada = (ImageView) this.view.findViewById(R.id.ivAvanzada);
            ivCubierta = (ImageView) this.view.findViewById(R.id.ivCubierta);
            ivEnferma = (ImageView) this.view.findViewById(R.id.ivEnferma);
            ivHaParido = (ImageView) this.view.findViewById(R.id.ivHaparido);

            rlParent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is the row's current place in the adapter, so the tap maps to the
            // animal shown now.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }

    }

    public AdaptadorListaMuestrasPadreMadrePregnant(Activity actividad,
                                                    List<ResFicadi> resFicadis,
                                                    Dialog dialog, Dialog dialogParent,
                                                    String tag) {
        this.dialog = dialog;
        this.actividad = actividad;
        this.resFicadis = resFicadis;
        this.dialogParent = dialogParent;
        this.tag = tag;
        // Loaded once per adapter, so every bind compares against the same array.
        estados = actividad.getResources().getStringArray(R.array.entradas_estado);
    }

    @Override
    public AdaptadorListaMuestrasPadreMadrePregnant.RecylerExplotaciones onCreateViewHolder(ViewGroup parent,
                                                                                    int viewType) {
        // Not attached to parent here; RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.dialog_item_madre_padre, parent, false);
        return new AdaptadorListaMuestrasPadreMadrePregnant.RecylerExplotaciones(v, this);
    }

    @Override
    public void onBindViewHolder(AdaptadorListaMuestrasPadreMadrePregnant.RecylerExplotaciones holder, int position) {
        ResFicadi resFicadi = resFicadis.get(position);

        // A null entry skips binding, so the reused holder still shows its last animal.
        if (resFicadi != null) {
            holder.rlParent.setTag(position);

            checkPicAndColorAnimal(holder, resFicadi, tag);

            holder.tvCrotal.setText(resFicadi.getId().getCrotal());

            // Flags are set both ways on every bind because holders get reused for other animals.
            Boolean enferma = FactoryValidations.getInstance().fachadaValidationsLevelSaneamiento().checkExistDiseaseToRes(actividad, resFicadi);
            if (enferma){
                holder.ivEnferma.setVisibility(View.VISIBLE);
            } else {
                holder.ivEnferma.setVisibility(View.GONE);
            }

            Boolean hasParido = FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(actividad, resFicadi);

            if (hasParido){
                holder.ivHaParido.setVisibility(View.VISIBLE);
            } else {
                holder.ivHaParido.setVisibility(View.GONE);
            }

            // isEmpty covers null before equals is called; only the exact string "1" shows the
            // icon.
            if (!TextUtils.isEmpty(resFicadi.getResCubierta()) && resFicadi.getResCubierta().equals("1")){
                holder.ivCubierta.setVisibility(View.VISIBLE);
            } else {
                holder.ivCubierta.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resFicadi.getResAvanzada()) && resFicadi.getResAvanzada().equals("1")){
                holder.ivAvanzada.setVisibility(View.VISIBLE);
            } else {
                holder.ivAvanzada.setVisibility(View.GONE);
            }
        }
    }

    // Picks background colour and icon from the animal's sex, family and state
    private void checkPicAndColorAnimal(RecylerExplotaciones holder, ResFicadi resFicadi, String tag) {
        // Tests run in order and the first match wins: females ("02") by family id, then male
        // codes, then estados[2], then estados[1], then a cleared background. Every live branch
        // needs estado equal to estados[0], isTernero "0" and isDestetado "0". Example: cSexo "02"
        // with family "04" and tag "Equidos" fails the Caprino test on tag and matches the yeguas
        // branch. With tag null, neither family "04" female branch can match.
        if (resFicadi.getcSexo().equals("02") && resFicadi.getId().getIdFami().equals("01") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.red_light);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_cowhome48dp);

        } else if (resFicadi.getcSexo().equals("02") && resFicadi.getId().getIdFami().equals("03") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_sheep48black);

        } else if (resFicadi.getcSexo().equals("02") && !TextUtils.isEmpty(tag) && tag.equals("Caprino") && resFicadi.getId().getIdFami().equals("04") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorfondomontana);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_homefront48black);

        } else if (resFicadi.getcSexo().equals("02") && resFicadi.getId().getIdFami().equals("1606") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorfondohierba);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_hembra_conejos);

        } else if (resFicadi.getcSexo().equals("02") && resFicadi.getId().getIdFami().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorRosaPuerco);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_cerdas48black);

        } else if (resFicadi.getcSexo().equals("02") && !TextUtils.isEmpty(tag) && tag.equals("Equidos") && resFicadi.getId().getIdFami().equals("04") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorEquidosMarronClaro);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_yeguas);

        } else if (resFicadi.getCSexo().equals("01")&& resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0")&& resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.material_deep_teal_500);
            holder.ivRes.setBackgroundResource(R.mipmap.iconhomebull48dp);

        } else if (resFicadi.getCSexo().equals("03") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0")&& resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_carnero48black);

        } else if (resFicadi.getCSexo().equals("04") && !TextUtils.isEmpty(tag) && tag.equals("Caprino") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0")&& resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_cabrones48black);

        } else if (resFicadi.getCSexo().equals("1606") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0")&& resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.second_grey);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_macho_conejos);

        } else if (resFicadi.getCSexo().equals("02M") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0")&& resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorcabra);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_cerdos48black);

        } else  if (resFicadi.getCSexo().equals("04") && !TextUtils.isEmpty(tag) && tag.equals("Equidos") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0")&& resFicadi.getIsDestetado().equals("0")){
            holder.rlBackGroundRes.setBackgroundResource(R.color.colorEquidosMarronClaro);
            holder.ivRes.setBackgroundResource(R.mipmap.ic_horse_machos);

        } else if (resFicadi.getEstado().equals(estados[2])){
            holder.rlBackGroundRes.setBackgroundResource(R.color.karaoke_ligth_gray);
            holder.ivRes.setBackgroundResource(R.mipmap.icon_muerte);

        } else if (resFicadi.getEstado().equals(estados[1])){
            holder.rlBackGroundRes.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
            holder.ivRes.setBackgroundResource(R.mipmap.icon_ventablack);
        } else {
            // Resource 0 removes the background, so a reused row drops the previous animal's
            // colour and icon.
            holder.rlBackGroundRes.setBackgroundResource(0);
            holder.ivRes.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        // Null entries count as rows too; they bind as skipped rows.
        return resFicadis.size();
    }

    /**
     * Every tap fills the father field, even for an animal with sex "02", and then closes the
     * picker.
     */
    @Override
    public void onItemClick(View view, int position) {
        ((EditText)dialogParent.findViewById(R.id.input_crotal_padre)).setText(resFicadis.get(position).getId().getCrotal());
        dialog.dismiss();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids track the row's place rather than the animal.
        return position;
    }

    public String getCrotalPadre() {
        return crotalPadre;
    }

    /**
     * Only stores the value; within this adapter it is read back only by getCrotalPadre.
     */
    public void setCrotalPadre(String crotalPadre) {
        this.crotalPadre = crotalPadre;
    }
}
