/*
 * Builds a list of category rows, each with an image, a title and a play icon, tinted to match the
 * module currently set in Singleton. A tap on a row is matched by its title text against string
 * resources. Four titles fill the caller's second RecyclerView with a new
 * RecyclerView_Adapter_SolutionsDetail built from the matching Data_Model list. One title opens a
 * bundled image in an external viewer instead, and any other title shows the no-data layout. The
 * adapter makes itself the click listener of every holder it creates, which routes taps back to
 * onItemClick.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.util.Singleton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class RecyclerView_Adapter_Solutions extends RecyclerView.Adapter<RecyclerViewHolderSolutions> implements ItemClickListenerSolutions {

    /**
     * Rows shown by this adapter; a null list gives zero rows.
     */
    private ArrayList<Data_Model> arrayList;
    private Context context;
    private Activity activity;
    private FirebaseAnalytics mfFirebaseAnalytics;
    /**
     * Holds the detail adapter most recently set on listaSoluciones; a matching click replaces it.
     */
    private RecyclerView_Adapter_SolutionsDetail recyclerView_adapter_solutionsDetail;
    /**
     * The caller owns this view and listaSoluciones; the adapter only switches their visibility
     * and swaps the adapter on listaSoluciones.
     */
    private RelativeLayout rlNodata;
    private RecyclerView listaSoluciones;

    public RecyclerView_Adapter_Solutions (Activity activity, Context context, ArrayList<Data_Model> arrayList,
                                           FirebaseAnalytics firebaseAnalytics,RecyclerView listaSoluciones,
                                           RelativeLayout rlNodata) {
        this.context = context;
        this.activity = activity;
        this.arrayList = arrayList;
        this.mfFirebaseAnalytics = firebaseAnalytics;
        this.rlNodata = rlNodata;
        this.listaSoluciones = listaSoluciones;
    }

    @Override
    public int getItemCount() {
        return (null != arrayList ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderSolutions holder, int position) {
        Data_Model data_model = arrayList.get(position);

        // Picasso loads the image in the background and shows the placeholder until it arrives, so
        // binding does not block on the network or disk.
        Picasso.with(context)
                .load(data_model.getImage())
                .placeholder(R.mipmap.imagen_no_disponible)
                .into(holder.imageview);

        holder.title.setText(data_model.getTitle());
        // The module is read on every bind, so a change of module shows once rows are bound again.
        // A value not listed falls to default, which sets nothing, so a reused holder keeps the
        // colours of the row it showed before.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Vacuno:
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48);
                holder.title.setBackgroundResource(R.color.colorMilkaPurple);
                break;
            case Porcino:
                holder.title.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_playporcino48);
                break;
            case Ovino:
                holder.title.setBackgroundResource(R.color.colorOveja);
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_playovino);
                break;
            case Caprino:
                holder.title.setBackgroundResource(R.color.colorfondohierba);
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Gallinas:
                holder.title.setBackgroundResource(R.color.colorCuerpoGallina);
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play_anilla48);
                break;
            case Pesca:
                holder.title.setBackgroundResource(R.color.colorLaMar);
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48blue);
                break;
            case Caza:
                holder.title.setBackgroundResource(R.color.colorCazaNegro);
                holder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Citricos:
                holder.title.setBackgroundResource(R.color.colorCitricosPomeloPink);
                // A transparent colour is used as the image, so Citricos rows show no play icon.
                holder.imageViewlinkMovie.setImageResource(R.color.transparent);
                break;
            default:
                break;
        }

    }

    @Override
    public RecyclerViewHolderSolutions onCreateViewHolder(ViewGroup parent, int viewType) {

        //inflate your layout and pass it to view holder
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_cultivos, parent, false);

        // Passing this adapter as the listener is what sends row taps to onItemClick below.
        return new RecyclerViewHolderSolutions(itemView,this);
    }

    @Override
    public void onItemClick(View v, int position) {
        // Titles are compared for exact equality with localized strings, checked top to bottom,
        // and the first match wins. For example, a row titled with texto_boton_cultivo_plagas
        // loads getListPlagas into the detail list.
        if(arrayList.get(position).getTitle().equals(activity.getString(R.string.texto_boton_cultivo_plagas))){
            // The detail list is shown and the no-data layout hidden before the new adapter is
            // set, so exactly one of the two is visible.
            listaSoluciones.setVisibility(View.VISIBLE);
            rlNodata.setVisibility(View.GONE);
            // A new detail adapter is built on every matching tap and is given the application
            // context, which it hands to Picasso.
            recyclerView_adapter_solutionsDetail = new RecyclerView_Adapter_SolutionsDetail(activity,
                    activity.getApplicationContext(),
                    Data_Model.getListPlagas(activity),mfFirebaseAnalytics);
            listaSoluciones.setAdapter(recyclerView_adapter_solutionsDetail);
        }else if(arrayList.get(position).getTitle().equals(activity.getString(R.string.texto_boton_cultivo_diseaase))){
            listaSoluciones.setVisibility(View.VISIBLE);
            rlNodata.setVisibility(View.GONE);
            recyclerView_adapter_solutionsDetail = new RecyclerView_Adapter_SolutionsDetail(activity,
                    activity.getApplicationContext(),
                    Data_Model.getListDiseases(activity),mfFirebaseAnalytics);
            listaSoluciones.setAdapter(recyclerView_adapter_solutionsDetail);
        }else if(arrayList.get(position).getTitle().equals(activity.getString(R.string.texto_boton_cultivo_malezas))){
            listaSoluciones.setVisibility(View.VISIBLE);
            rlNodata.setVisibility(View.GONE);
            recyclerView_adapter_solutionsDetail = new RecyclerView_Adapter_SolutionsDetail(activity,
                    activity.getApplicationContext(),
                    Data_Model.getListMalezas(activity),mfFirebaseAnalytics);
            listaSoluciones.setAdapter(recyclerView_adapter_solutionsDetail);
        }else if(arrayList.get(position).getTitle().equals(activity.getString(R.string.texto_boton_cultivo_nutricionFoliar))){
            listaSoluciones.setVisibility(View.VISIBLE);
            rlNodata.setVisibility(View.GONE);
            recyclerView_adapter_solutionsDetail = new RecyclerView_Adapter_SolutionsDetail(activity,
                    activity.getApplicationContext(),
                    Data_Model.getListNutricion(activity),mfFirebaseAnalytics);
            listaSoluciones.setAdapter(recyclerView_adapter_solutionsDetail);
        }else if(arrayList.get(position).getTitle().equals(activity.getString(R.string.texto_boton_cultivo_efectos_secundarios))){
            // This branch leaves the visibility of both views unchanged.
            loadAndShowImage(activity);
        }else{
            // Any unmatched title hides the detail list and shows the no-data layout in its place.
            rlNodata.setVisibility(View.VISIBLE);
            listaSoluciones.setVisibility(View.GONE);
        }
    }

    /**
     * Recompresses a bundled drawable and writes it to test.jpg in the external storage root,
     * replacing any earlier copy, then asks another app to display it. If writing fails, the
     * exception is only printed and the viewer is not started.
     */
    private void loadAndShowImage(Activity activity) {
        Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tablaefectos);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole image is held in memory as JPEG bytes at quality 40 of 100 before anything is
        // written to disk.
        bm.compress(Bitmap.CompressFormat.JPEG, 40, stream);

        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "test.jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(stream.toByteArray());
            } finally {
                fo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Turns the file into a content URI under the given authority. A provider with that
        // authority must be declared and cover this path, or getUriForFile throws
        // IllegalArgumentException.
        Uri u = FileProvider.getUriForFile(activity, "zalradex.com.biocrops.provider", f);
        Intent intent = new Intent();

        intent.setAction(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(u, "image/*");
        // Gives the receiving viewer temporary read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivity throws ActivityNotFoundException if no installed app handles an image view
        // intent.
        activity.startActivity(intent);
    }

}
