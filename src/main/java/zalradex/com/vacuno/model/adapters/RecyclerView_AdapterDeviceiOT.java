/*
 * Shows a list of IoT device entries as rows with a title and a local image, coloured for the
 * livestock module stored in the Singleton. The constructor stores its collaborators and picks the
 * module's resources once. RecyclerView calls onCreateViewHolder to inflate item_row, then
 * onBindViewHolder to fill each row. A row tap returns through onItemClick and forwards that row's
 * getItemPurchased value to the fragment's listener.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level1.DeviceiOTFragment;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.util.Singleton;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class RecyclerView_AdapterDeviceiOT extends RecyclerView.Adapter<RecyclerViewHolderiOT> implements ItemClickListeneriOT {

    private FachadaExplotacion fachadaExplotacion;
    private Activity activity;
    private Context context;
    private FirebaseAnalytics mfFirebaseAnalytics;
    private ArrayList<Data_Model> arrayList;
    private DeviceiOTFragment.OnFragmentInteractionListener homeActionsListener;
    /**
     * Colour resource applied as the title background in every bind; resourceStyle and
     * resourceMipmap are filled by the same switch.
     */
    private int resourceColor;
    private int resourceStyle;
    private int resourceMipmap;

    public RecyclerView_AdapterDeviceiOT(Activity activity, Context context, ArrayList<Data_Model> arrayList, DeviceiOTFragment.OnFragmentInteractionListener homeActionsListener,
                                         FirebaseAnalytics mfFirebaseAnalytics) {
        this.context = context;
        this.arrayList = arrayList;
        this.homeActionsListener = homeActionsListener;
        this.mfFirebaseAnalytics = mfFirebaseAnalytics;
        this.activity = activity;
        // Runs only once, here, so a module change made later in the Singleton does not recolour
        // an existing adapter; a new adapter has to be built.
        initEnvironmentModules();
    }

    private void initEnvironmentModules() {
        // Modules without a case leave all three resource ints at 0, and setBackgroundResource(0)
        // on a View clears the title background instead of setting a colour.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                resourceMipmap = R.mipmap.icon_cow_purple_512;
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                resourceMipmap = R.mipmap.ic_lote_sheeps;
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
                resourceColor = R.color.colorcabra;
                resourceMipmap = R.mipmap.ic_lotecaprinouno;
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                resourceMipmap = R.mipmap.icon_lotes;
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                resourceMipmap = R.mipmap.ic_ganadoporcino;
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                resourceMipmap = R.mipmap.ic_lotecaza;
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                resourceMipmap = R.mipmap.ic_lote_horses;
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                break;
            case Conejos:
                resourceColor = R.color.colorEquidosMarronClaro;
                resourceMipmap = R.mipmap.ic_lote_conejos;
                resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so RecyclerView never calls onBindViewHolder and the
        // unguarded get(i) is not reached.
        return (arrayList != null ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderiOT recyclerViewHolder, int i) {
        Data_Model listModel = arrayList.get(i);
        // getImage() is read as a drawable resource id and decoded into a new Bitmap on every
        // bind, including rows that are rebound after scrolling.
        Bitmap imagebitmap = BitmapFactory.decodeResource(context.getResources(), listModel.getImage());
        recyclerViewHolder.title.setText(listModel.getTitle());
        // Set on every bind because holders are recycled between positions; the colour is the same
        // for all rows.
        recyclerViewHolder.title.setBackgroundResource(resourceColor);
        recyclerViewHolder.imageview.setImageBitmap(imagebitmap);
    }

    @Override
    public RecyclerViewHolderiOT onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row, viewGroup, false);
        // The adapter passes itself as the holder's click listener, which is how row taps reach
        // onItemClick with an adapter position.
        RecyclerViewHolderiOT viewHolder = new RecyclerViewHolderiOT(view, this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The value sent to the listener is the row's getItemPurchased string, not its title or
        // index.
        checkPosition(arrayList.get(position).getItemPurchased());
    }

    private void checkPosition(String id) {
        // With no listener the tap is silently ignored.
        if (homeActionsListener != null) {
            homeActionsListener.onSelectedItemLoteDeviceiOT(id);
        }
    }
}
