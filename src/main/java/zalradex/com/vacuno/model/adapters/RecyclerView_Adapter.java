/*
 * Shows menu tiles, each a title plus an image from Data_Model, in item_row cards and decides what
 * a tile tap does. The constructor picks a color, icon and dialog style from the module stored in
 * Singleton, plus a family code for some modules, and loads the session user once. Each created
 * RecyclerViewHolder reports taps back to this adapter through ItemClickListener. onItemClick
 * applies the module and user checks, then checkPosition hands the tile's purchased-item string to
 * the fragment listener.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level1.GanadoFragment;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> implements ItemClickListener{

    private ArrayList<Data_Model> arrayList;
    private Context context;
    private FirebaseAnalytics mfFirebaseAnalytics;
    private Activity activity;
    private FachadaExplotacion fachadaExplotacion;
    /**
     * Stays null for Vacuno, Porcino, Ovino, Caprino and Gallinas. The other modules set a code,
     * and only "10" (Pesca) and "09" (Caza) change how clicks are handled.
     */
    private String idFamily = null;
    private int resourceColor;
    private int resourceMipmap;
    private int resourceStyle;

    private UsuariosVespa usuariosVespa;

    private GanadoFragment.OnFragmentInteractionListener homeActionsListener;

    /**
     * True when the tiles are packs: taps skip the farm check and go to onSelectedItemSuprisedPack
     * instead of onSelecteItemLoteExplo.
     */
    private boolean isPack;

    public RecyclerView_Adapter(Activity activity, Context ctx, ArrayList<Data_Model> dataModelArrayList,
                                GanadoFragment.OnFragmentInteractionListener homeActionsListener,
                                FirebaseAnalytics mfFirebaseAnalytics, FachadaExplotacion fachadaExplotacion, boolean isPack) {
        this.context = ctx;
        this.arrayList = dataModelArrayList;
        this.homeActionsListener = homeActionsListener;
        this.mfFirebaseAnalytics = mfFirebaseAnalytics;
        this.fachadaExplotacion = fachadaExplotacion;
        this.activity = activity;
        this.isPack = isPack;

        // The module is read only once, here, so the adapter keeps its colors and family code even
        // if the preference changes later. A module not listed leaves the resource ints at 0 and
        // idFamily null; setBackgroundResource(0) then clears the title background.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Vacuno:
                this.resourceColor = R.color.colorMilkaPurple;
                this.resourceMipmap = R.mipmap.icon_cow_purple_512;
                this.resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Porcino:
                this.resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                this.resourceMipmap = R.mipmap.ic_ganadoporcino;
                this.resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Equidos:
                this.resourceColor = R.color.colorEquidosMarronOscuro;
                this.resourceMipmap = R.mipmap.ic_lote_horses;
                this.resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                this.idFamily = "04";
                break;
            case Ovino:
                this.resourceColor = R.color.colorOveja;
                this.resourceMipmap = R.mipmap.ic_lote_sheeps;
                this.resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
                this.resourceColor = R.color.colorfondocielo;
                this.resourceMipmap = R.mipmap.ic_lotecaprinouno;
                this.resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                this.resourceColor = R.color.colorCuerpoGallina;
                this.resourceMipmap = R.mipmap.icon_lotes;
                this.resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            case Liquidos:
                this.resourceColor = R.color.colorLiquidBlue;
                this.resourceMipmap = R.mipmap.ic_lotewater;
                this.resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                this.idFamily = "1107";
                break;
            case Conejos:
                this.resourceColor = R.color.second_grey;
                this.resourceMipmap = R.mipmap.ic_lote_conejos;
                this.resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                this.idFamily = "1606";
                break;
            case Citricos:
                this.resourceColor = R.color.colorCitricosPomeloPink;
                this.resourceMipmap = R.mipmap.lote_citricos;
                this.resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                this.idFamily = "123";
                break;
            case Crops:
                this.resourceColor = R.color.colorCropsLombarda;
                this.resourceMipmap = R.mipmap.ic_lote_crops;
                this.resourceStyle = R.style.AppTheme_Dark_DialogCrops;
                this.idFamily = "126";
                break;
            case Caracoles:
                this.resourceColor = R.color.black;
                this.resourceMipmap = R.mipmap.lote_caracoles_ok;
                this.resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
                this.idFamily = "2020";
                break;
            case Pesca:
                this.resourceColor = R.color.colorLaMar;
                this.resourceMipmap = R.mipmap.ic_lotepesca;
                this.resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                this.idFamily = "10";
                break;
            case Caza:
                this.resourceColor = R.color.colorCazaVerdeOscuro;
                this.resourceMipmap = R.mipmap.ic_lotecaza;
                this.resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                this.idFamily = "09";
                break;
        }
        // The session user is looked up once at construction, and onItemClick uses this snapshot.
        // It is null-checked there because no user may match the email.
        String email = Vacuno.loadUserInSessiomEmail(activity);
        this.usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(email);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Data_Model data_model = arrayList.get(position);
        // Decodes the tile's drawable to a full Bitmap on every bind, so Data_Model.getImage must
        // hold a resource id.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), data_model.getImage());

        holder.title.setText(data_model.getTitle());
        // Every title strip gets the module color chosen in the constructor.
        holder.title.setBackgroundResource(resourceColor);
        holder.imageview.setImageBitmap(icon);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row, viewGroup, false);
        // Passes this adapter as the holder's click listener, which routes taps to onItemClick.
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(v, this);

        return viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the fishing ("10") and hunting ("09") families are gated by the user's typeFish
        // flag. Every other module, including those with no family code, goes straight to
        // checkPosition.
        if(!TextUtils.isEmpty(idFamily) && (idFamily.equals("10") || idFamily.equals("09"))){
            //fishing and hunting modules only continue when the user's typeFish is false
            if(usuariosVespa != null && usuariosVespa.getTypeFish() != null && !usuariosVespa.getTypeFish()){
                String data = arrayList.get(position).getItemPurchased();
                checkPosition(data, view);
            }else{
                // Reached when the user is missing or typeFish is null or true; no navigation
                // happens.
                Util.snackbar(view, activity.getApplicationContext(), activity.getString(R.string.item_adapter_add_catches_template));
            }

        }else{
            String data = arrayList.get(position).getItemPurchased();
            checkPosition(data, view);
        }
    }

    /**
     * Outside pack mode the session user must own at least one farm record; with zero records the
     * "choose farm first" snackbar is shown and navigation stops. In pack mode the tap always
     * proceeds. The farm list is fetched on every call, but its size is only read when isPack is
     * false.
     */
    private void checkPosition(String data, View v){
        boolean navigate = false;
        List mExplotacionEntities = new ActivatableArrayList<>(fachadaExplotacion.getListExplotacionsByUser(Vacuno.loadUserInSessiomEmail(this.activity), false));
        if(!isPack){
            if(mExplotacionEntities.size() > 0){
                //set flag
                navigate = true;
            }else{
                Util.snackbar(v, context, context.getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
            }
        }else{
            //set flag
            navigate = true;
        }

        if(navigate){
            // If no listener is attached, a tap that passed the checks does nothing.
            if(homeActionsListener != null){
                if(!isPack){
                    homeActionsListener.onSelecteItemLoteExplo(data);
                }else{
                    homeActionsListener.onSelectedItemSuprisedPack(data);
                }
            }
        }
    }
}
