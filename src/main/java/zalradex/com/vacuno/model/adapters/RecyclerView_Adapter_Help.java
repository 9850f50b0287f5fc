/*
 * Lists help videos with a remote thumbnail, a title and a play icon. The play icon and the title
 * colour depend on the module held by the Singleton. RecyclerView inflates item_row_help through
 * onCreateViewHolder and fills rows in onBindViewHolder. A tap comes back through onItemClick. If
 * the row's URL is set, the video id is cut from it and a confirmation dialog opens YouTube
 * through Util. If it is not set, a snackbar explains the option is not available yet.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.ZalraDexBrowserActivity;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerView_Adapter_Help extends RecyclerView.Adapter<RecyclerViewHolderHelp> implements ItemClickListenerHelp {
    private Context context;
    private Activity activity;
    private FirebaseAnalytics mfFirebaseAnalytics;
    List<Movie> arrayList;

    public RecyclerView_Adapter_Help(Activity activity, Context context, List<Movie> arrayList, FirebaseAnalytics mfFirebaseAnalytics) {
        this.context = context;
        this.activity = activity;
        this.arrayList = arrayList;
        this.mfFirebaseAnalytics = mfFirebaseAnalytics;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so no get call happens on it.
        return (arrayList != null ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderHelp recyclerViewHolder, int i) {
        Movie listModel = arrayList.get(i);
        // Picasso shows imagen_no_disponible until the thumbnail URL loads, and keeps showing it
        // if the load fails. Loading straight into the recycled ImageView lets a newer request for
        // the same view replace an older one.
        Picasso.with(context)
                .load(listModel.getThumbnailUrl())
                .placeholder(R.mipmap.imagen_no_disponible)
                .into(recyclerViewHolder.imageview);
        recyclerViewHolder.title.setText(listModel.getTitle());

        // Only the listed modules set a colour and an icon. For any other module the row keeps
        // whatever background and icon its recycled holder had from an earlier bind, or the layout
        // defaults on first use.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48);
                recyclerViewHolder.title.setBackgroundResource(R.color.colorMilkaPurple);
                break;
            case Ovino:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorOveja);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_playovino);
                break;
            case Caprino:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorfondohierba);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Gallinas:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorCuerpoGallina);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play_anilla48);
                break;
            case Pesca:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorLaMar);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48blue);
                break;
            case Caza:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorCazaNegro);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Porcino:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_playporcino48);
                break;
            case Equidos:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play_anilla48);
                break;
            case Liquidos:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorLiquidHerb);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Conejos:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play_anilla48);
                break;
            case Citricos:
                recyclerViewHolder.title.setBackgroundResource(R.color.colorCitricosPomeloPink);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Crops:
                recyclerViewHolder.title.setBackgroundResource(R.color.black);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_play48caprino);
                break;
            case Caracoles:
                recyclerViewHolder.title.setBackgroundResource(R.color.black);
                recyclerViewHolder.imageViewlinkMovie.setImageResource(R.mipmap.ic_playovino);
                break;
        }
    }

    @Override
    public RecyclerViewHolderHelp onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_help, viewGroup, false);
        RecyclerViewHolderHelp viewHolder = new RecyclerViewHolderHelp(view, this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        // TextUtils.isEmpty is true for both null and "", so rows without a link take the snackbar
        // branch instead of failing in substring.
        if (!TextUtils.isEmpty(arrayList.get(position).getUrl())) {
            // Keeps every character from index 22 to the end and treats the rest as the video id.
            // A 30-character URL yields its last 8 characters. A non-empty URL shorter than 22
            // characters throws StringIndexOutOfBoundsException here.
            String linkVideoTmp = arrayList.get(position).getUrl().substring(22, arrayList.get(position).getUrl().length());
            showVideoDialog(activity, linkVideoTmp);
        } else {
            // The snackbar is anchored to the tapped row view v and shows a fixed string resource.
            String msg = activity.getString(R.string.option_in_develop_coominsoong);
            Util.snackbar(v, activity.getApplicationContext(), msg);
        }
    }

    private void goToWebs(Activity activity, String message, String url, Movie module) {
        Intent intent = new Intent(activity, ZalraDexBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("message", message);
        intent.putExtra("module", module);
        activity.startActivity(intent);
    }

    private void showVideoDialog(final Activity activity, final String idVideo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user must choose Yes or No.
        builder.setMessage(activity.getString(R.string.visitYoutube))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                    // Hands the cut id to Util.watchYoutubeVideo using the activity captured when
                    // the dialog was built.
                    public void onClick(DialogInterface dialog, int id) {
                        Util.watchYoutubeVideo(activity, idVideo);
                    }
                })
                .setNegativeButton(activity.getString(R.string.txt_Non), new DialogInterface.OnClickListener() {
                    // Dismissing is the only effect of No; no state in the adapter changes.
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.show();
    }
}
