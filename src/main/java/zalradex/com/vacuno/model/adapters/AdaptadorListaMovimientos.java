/*
 * Binds a list of ResFicadi movement records to RecyclerView rows, each showing a movement icon, a
 * title, a date, a subtitle and an animal picture. The RecyclerView calls onCreateViewHolder to
 * inflate a row and wrap it in the nested holder, then onBindViewHolder for each visible position.
 * onBindViewHolder picks the entry, exit or farm-change layout from the record's Proce code and
 * hands the picture choice to checkPicAndColorAnimal. That method reads the active module from the
 * Singleton and the state strings that the constructor loads once into estados, then loads the
 * chosen drawable with Picasso. Row clicks go from the holder back to the adapter through the
 * ItemClickListener it was given.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The adapter passes itself to every holder as its ItemClickListener, so clicks on any row end in
 * this class's onItemClick.
 */
public class AdaptadorListaMovimientos extends RecyclerView.Adapter<AdaptadorListaMovimientos.RecylerExplotaciones> implements ItemClickListener {

    /**
     * Not final, because setResFicadis can replace it. It must be non-null whenever the
     * RecyclerView asks for the item count or binds a row.
     */
    private  List<ResFicadi> resFicadis;
    private final Activity actividad;
    /**
     * State labels from the entradas_estado resource array. checkPicAndColorAnimal compares
     * records against indices 0, 1 and 2, so the array needs at least three entries.
     */
    String[] estados;

    public AdaptadorListaMovimientos(Activity activity, List<ResFicadi> resFicadis) {
        this.actividad = activity;
        this.resFicadis = resFicadis;
        // Loaded once here rather than on each bind. The labels keep the locale that was active
        // when the adapter was built.
        estados = activity.getResources().getStringArray(R.array.entradas_estado);
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself, and
        // attaching it here would fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_list_movements, parent, false);
        return new RecylerExplotaciones(view, this);
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        // position comes from the RecyclerView and is within 0..getItemCount()-1. A null entry in
        // the list is allowed and leaves the recycled row showing whatever it last displayed.
        ResFicadi resFicadi = resFicadis.get(position);

        if (resFicadi != null) {
            // Stores the adapter position on the clickable zone so code holding only the view can
            // find the record. The holder's own click path uses getAdapterPosition instead.
            holder.rlParent.setTag(position);
            // Runs before the Proce branches, so the animal picture is set the same way for
            // entries, exits and farm changes.
            checkPicAndColorAnimal(holder, resFicadi);
            // Proce "A" selects the entry layout and "V" the exit layout. Any other value,
            // including null or empty, falls through to the farm-change layout. The isEmpty guard
            // keeps equals from being called on null.
            if (!TextUtils.isEmpty(resFicadi.getProce()) && resFicadi.getProce().equals("A")){

                holder.ivMovemetns.setBackgroundResource(R.mipmap.ic_buy48b);

                holder.tvTitle.setText(actividad.getString(R.string.home_item_movements_in));

                // getFEst is unboxed with intValue, so it must be non-null. Zero or negative
                // values are sent to the converter as "0". For example, -5 becomes "0", while 7
                // stays "7".
                holder.tvDate.setText(Util.converDateOnlyClientAnimalFragment(actividad, String.valueOf(resFicadi.getFEst().intValue() > 0 ? resFicadi.getFEst().intValue() : 0)));

                // Identifiers of 14 or more characters get their last four characters in bold. The
                // length check also guarantees that crotalBold never receives a string shorter
                // than four characters. Shorter or empty values are shown as plain text.
                if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && resFicadi.getId().getCrotal().length() >= 14){
                    crotalBold(resFicadi.getId().getCrotal(), holder);
                }else{
                    holder.tvSubtitle.setText(resFicadi.getId().getCrotal());
                }

            } else if(!TextUtils.isEmpty(resFicadi.getProce()) && resFicadi.getProce().equals("V")){

                holder.ivMovemetns.setBackgroundResource(R.mipmap.ic_sell48b);

                holder.tvTitle.setText(actividad.getString(R.string.home_item_movements_out));

                // An exit is dated by FBaja rather than FEst. It uses the same clamp, so a
                // non-positive FBaja is sent as "0".
                holder.tvDate.setText(Util.converDateOnlyClientAnimalFragment(actividad, String.valueOf(resFicadi.getFBaja().intValue() > 0  ? resFicadi.getFBaja().intValue() : 0 )));

                if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && resFicadi.getId().getCrotal().length() >= 14){
                    crotalBold(resFicadi.getId().getCrotal(), holder);
                }else{
                    holder.tvSubtitle.setText(resFicadi.getId().getCrotal());
                }

            } else {

                // This branch handles every record whose Proce is neither "A" nor "V". It shows
                // the farm-change icon and title, and it uses FEst for the date.
                holder.ivMovemetns.setBackgroundResource(R.mipmap.ic_changeexplo);

                holder.tvTitle.setText(actividad.getString(R.string.home_item_movements_change_explo));

                holder.tvDate.setText(Util.converDateOnlyClientAnimalFragment(actividad, String.valueOf(resFicadi.getFEst().intValue() > 0 ? resFicadi.getFEst().intValue() : 0)));

                // The subtitle is only set when ExplDes is non-empty and the lookup finds a farm.
                // Otherwise it is left empty.
                holder.tvSubtitle.setText("");
                if (!TextUtils.isEmpty(resFicadi.getExplDes())){
                    // The farm is looked up by the destination code, the record's family id and
                    // the e-mail of the user in session. The lookup runs again each time a
                    // farm-change row is bound.
                    Explotacion explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(resFicadi.getExplDes(), resFicadi.getId().getIdFami(), Vacuno.loadUserInSessiomEmail(actividad));
                    if (explotacion != null){
                        holder.tvSubtitle.setText(explotacion.getName());
                    }
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list each time, so a list swapped in by setResFicadis is counted on
        // the next layout.
        return resFicadis.size();
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id, so an item's id changes whenever items before it are
        // inserted or removed.
        return i;
    }

    /**
     * An inner class rather than a nested one, so it holds a reference to the adapter instance. It
     * caches the row's child views so binding avoids repeated findViewById calls.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View view;
        public ItemClickListener itemClickListener;
        public ImageView ivMovemetns, ivAnimal;
        public TextView tvTitle, tvSubtitle, tvDate;
        public RelativeLayout rlParent;

        public RecylerExplotaciones(View v, ItemClickListener listener) {
            super(v);
            view = v;
            itemClickListener = listener;
            // Only the zoneClikable layout listens for clicks, so taps elsewhere in the row are
            // not reported.
            rlParent = (RelativeLayout) view.findViewById(R.id.zoneClikable);
            ivMovemetns = (ImageView) view.findViewById(R.id.pic_icon_mov);
            ivAnimal = (ImageView) view.findViewById(R.id.pic_res_view);
            tvTitle = (TextView) view.findViewById(R.id.title);
            tvSubtitle= (TextView) view.findViewById(R.id.subtitle);
            tvDate = (TextView) view.findViewById(R.id.date);
            // The holder is its own click listener, so each row has one listener for its whole
            // lifetime, whatever record it is later rebound to.
            rlParent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the item has been
            // removed or the data changed and layout has not run yet. Any listener code that
            // indexes the list must check for that.
            itemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    // Resalta en negrita los cuatro últimos caracteres del crotal
    private void crotalBold(String crotal, RecylerExplotaciones holder) {
        // A SpannableStringBuilder is used because a plain String cannot carry style spans.
        Spannable spannable = new SpannableStringBuilder(crotal);
        // The span covers the range length-4 up to length. For a 14-character identifier that is
        // characters 10 to 13. INCLUSIVE_INCLUSIVE only affects text later inserted at the span
        // edges; this text is never edited.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), crotal.length()-4, crotal.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.tvSubtitle.setText(spannable);
    }

    /**
     * Método que elige el icono del ganado en concreto
     */
    private void checkPicAndColorAnimal(RecylerExplotaciones holder, ResFicadi resFicadi){

        // This value is kept when a module's branch matches the fattening case (IsCebadero "1",
        // IsTernero "1", IsDestetado "0"). That branch has an empty body, so those animals get
        // this icon.
        int posPic = R.mipmap.feeder_icon_48dp;

        // The branch is chosen by the module currently held in the Singleton, not by any field of
        // the record. The same record can therefore show different icons under different modules.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:

                // Because && binds tighter than ||, the IsCebadero test reads as "equals 0, or
                // null". An empty IsCebadero fails both halves. The first three comparisons call
                // equals directly, so getEstado, and then getIsTernero and getIsDestetado once sex
                // and state match, must be non-null.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_cowhome48dp;
                } else if(resFicadi.getCSexo().equals("01") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.iconhomebull48dp;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")))){
                    posPic = R.mipmap.icon_destetado;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                    // This branch matches the same case with IsDestetado "0", which selects the
                    // module's young-animal icon instead of the weaned icon.
                    posPic = R.mipmap.icon_home_calf48dp;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")) && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                } else {
                    // This is reached when no earlier condition holds, including when a flag is
                    // empty or has an unexpected value.
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Ovino:

                // This branch has the same structure as the Vacuno branch. It differs only in the
                // male sex code ("03") and the icons chosen.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_sheep48black;
                } else if(resFicadi.getCSexo().equals("03") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_carnero48black;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")))){
                    posPic = R.mipmap.icon_destetado;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                    posPic = R.mipmap.ic_cordero48black;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")) && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Caprino:

                // The goat branch uses "04" as the male code. Its young-animal and weaned rules
                // are the same as those for cattle.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_homefront48black;
                } else if(resFicadi.getCSexo().equals("04") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_cabrones48black;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")))){
                    posPic = R.mipmap.icon_destetado;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                    posPic = R.mipmap.ic_cabritos48black;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")) && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Gallinas:

                // The Gallinas branch checks only sex and state: "06" and "05" in the first state,
                // then death, then sale. Records in this module never reach the young-animal icons
                // or the feeder icon.
                if (resFicadi.getcSexo().equals("06") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_gallina64black;
                } else if(resFicadi.getcSexo().equals("05") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_gallo64black;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Pesca:

                // The Pesca branch has the same sex-and-state structure as Gallinas, with "02" for
                // female and "10" for male.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_pezhembra48black;
                } else if(resFicadi.getcSexo().equals("10") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_pezmacho48black;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Caza:

                // The Caza branch has the same two-level structure, with "02" for female and "09"
                // for male.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_coneja48black;
                } else if(resFicadi.getcSexo().equals("09") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_bear48;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Porcino:

                // The Porcino branch has the same structure as Vacuno. The male code here is the
                // three-character "02M", so it is compared as a whole string.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_cerdas48black;
                } else if(resFicadi.getCSexo().equals("02M") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_cerdos48black;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")))){
                    posPic = R.mipmap.icon_destetado;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                    posPic = R.mipmap.ic_lechonporcino48black;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")) && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                }  else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Equidos:

                // The Equidos branch uses the same flag rules as Vacuno, with "04" as the male
                // code.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_yeguas;
                } else if(resFicadi.getCSexo().equals("04") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_horse_machos;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")))){
                    posPic = R.mipmap.icon_destetado;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                    posPic = R.mipmap.ic_horse_potrillos;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")) && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Conejos:

                // The Conejos branch uses the same flag rules as Vacuno, with "1606" as the male
                // code.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_hembra_conejos;
                } else if(resFicadi.getCSexo().equals("1606") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_macho_conejos;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")))){
                    posPic = R.mipmap.icon_destetado;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                    posPic = R.mipmap.ic_conejitos;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && (!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")) && (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")))){
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;

            case Caracoles:

                // In the Caracoles branch the female icon also requires IsDestetado "0", and the
                // "2020" code needs only the first state. None of its checks reads IsTernero or
                // IsCebadero.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsDestetado().equals("0")){
                    posPic = R.mipmap.ic_hembrab;
                } else if(resFicadi.getCSexo().equals("2020") && resFicadi.getEstado().equals(estados[0])){
                    posPic = R.mipmap.ic_modulo_snails;
                } else if (resFicadi.getEstado().equals(estados[2])){
                    posPic = R.mipmap.icon_muerte;
                } else if (resFicadi.getEstado().equals(estados[1])){
                    posPic = R.mipmap.icon_ventablack;
                } else if ((!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1"))){
                    // This branch is reached for a snail with IsDestetado "1" that matched neither
                    // sex branch nor the death or sale states.
                    posPic = R.mipmap.ic_caracol_hembnrab;
                } else {
                    posPic = R.mipmap.imagen_no_disponible;
                }
                break;
            // Any other module value shows the "image not available" picture, whatever the record
            // contains.
            default:
                posPic = R.mipmap.imagen_no_disponible;
                break;
        }

        // fit() makes Picasso wait until the ImageView has been measured and then scale the
        // resource to its size. Picasso also replaces any load still pending on a recycled view
        // with this one.
        Picasso.with(actividad.getApplicationContext()).load(posPic).fit().into(holder.ivAnimal);
    }

    /**
     * Returns the adapter's own list reference, so changes made through it affect what the adapter
     * shows.
     */
    public List<ResFicadi> getResFicadis() {
        return resFicadis;
    }

    /**
     * This only swaps the reference and calls no notify method. The RecyclerView shows the new
     * list once the caller notifies the adapter or a new layout pass runs. The list passed in must
     * be non-null.
     */
    public void setResFicadis(List<ResFicadi> resFicadis) {
        this.resFicadis = resFicadis;
    }
}
