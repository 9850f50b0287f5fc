/*
 * Shows a grid of score cards for animals. Each card carries the crotal, the global score, breed
 * details looked up through the DAO, an icon and frame colour chosen by sex code, and an award
 * badge on the top score. calculateRangePuntuations fills minPrice and maxPrice and posts a header
 * update. onBindViewHolder compares each score with maxPrice, so the range must be computed before
 * binding for the badge to be right. A tap logs an analytics event and opens a dialog with the
 * score's details.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomGridCardAdapterPuntuaciones extends RecyclerView.Adapter<RecyclerViewHolderLinked> implements ItemClickListenerLinked {

    private Activity mActivity;

    private List<Puntuacion> puntuacionList;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One Bundle is reused for every click, and its single key is overwritten each time.
     */
    Bundle params = new Bundle();

    /**
     * Both are 0.0 until calculateRangePuntuations runs, so before then a score of exactly 0 would
     * show the badge.
     */
    double maxPrice;
    double minPrice;

    private TextView tvHeader;

    public CustomGridCardAdapterPuntuaciones(Activity mActivity, List<Puntuacion> puntuacionList, TextView tvHeader) {
        this.mActivity = mActivity;
        this.mActivity = mActivity;
        this.puntuacionList = puntuacionList;

        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
        this.tvHeader = tvHeader;
    }

    @Override
    public void onItemClick(View view, int position) {
        Puntuacion puntuacion = puntuacionList.get(position);
        // getPuntuacionPK() must not be null here; a null crotal is stored as null.
        params.putString("puntuacion_selected", puntuacion.getPuntuacionPK().getCrotal());
        mFirebaseAnalytics.logEvent("untuacion_selected", params);

        showInfoPuntuacion(mActivity, puntuacionList.get(position));
    }

    public int getCount() {
        // Unlike getItemCount, this throws on a null list.
        return puntuacionList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public RecyclerViewHolderLinked onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewGroup gridCardView = (ViewGroup) LayoutInflater
                .from(parent.getContext()).inflate(R.layout.puntuaciones_giditem,
                        parent, false);

        RecyclerViewHolderLinked recyclerViewHolderLinked = new RecyclerViewHolderLinked(gridCardView, this);

        return recyclerViewHolderLinked;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderLinked gridCardViewHolder, int position) {

        gridCardViewHolder.view.setTag(position);

        Puntuacion puntuacion = puntuacionList.get(position);

        if (puntuacion != null) {

            // Looks up the breed by the score's breed code; a null result leaves the breed line as
            // an earlier bind of this recycled holder set it.
            TcRazas razas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotalKey(
                    puntuacion.getRaza());

            gridCardViewHolder.name.setText(puntuacion.getPuntuacionPK().getCrotal() != null ?
                    puntuacion.getPuntuacionPK().getCrotal() : "");

            gridCardViewHolder.openClosed.setText(String.valueOf(puntuacion.getPuntGlobal()));

            if(razas != null) {

                String nameRaza = razas.getRaDesc() + " - " + "mm M:" + razas.getMmM() + "/" + "mm H:" + razas.getMmH();

                gridCardViewHolder.modified.setText(TextUtils.isEmpty(nameRaza) ? "" : nameRaza);
            }


            // getSexo() must not be null. A code other than "06" or "05" changes neither the image
            // nor the frame colour, so the holder keeps what an earlier bind set.
            if (puntuacion.getSexo().equals("06")) {
                Picasso.with(mActivity.getApplicationContext()).load(R.mipmap.ic_gallina64black
                ).fit().into(gridCardViewHolder.image);

                gridCardViewHolder.framely.setBackgroundResource(R.color.colorPatasyPico);

            }
            else if (puntuacion.getSexo().equals("05")) {
                Picasso.with(mActivity.getApplicationContext()).load(R.mipmap.ic_gallo64black
                ).fit().into(gridCardViewHolder.image);

                gridCardViewHolder.framely.setBackgroundResource(R.color.colorRojoCresta);
            }


            // Marca la puntuación máxima.
            if (!TextUtils.isEmpty(puntuacion.getPuntGlobal())) {
                // Compares doubles exactly: with scores 85.5, 90 and 72, only the card scoring 90
                // gets the badge, and every score tied at the maximum gets it. An empty score
                // leaves the badge visibility unchanged.
                if (maxPrice == Double.parseDouble(puntuacion.getPuntGlobal())) {
                    gridCardViewHolder.imageButtonAward.setVisibility(View.VISIBLE);
                } else {
                    gridCardViewHolder.imageButtonAward.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    @Override
    public int getItemCount() {

        if (puntuacionList != null) {
            return puntuacionList.size();
        }
        return 0;
    }



    public void calculateRangePuntuations() {

        // Every non-empty score must parse as a double, or parseDouble throws
        // NumberFormatException.
        List<Double> puntuationsNumbers = new ArrayList<>();

        for (Puntuacion puntuacion : puntuacionList) {
            if (puntuacion != null && !TextUtils.isEmpty(puntuacion.getPuntGlobal())) {

                puntuationsNumbers.add(Double.parseDouble(puntuacion.getPuntGlobal()));

            }
        }

        // Collections.min and max throw NoSuchElementException when no entry has a score, so at
        // least one score is required.
        minPrice = (Collections.min(puntuationsNumbers));
        maxPrice = (Collections.max(puntuationsNumbers));

        // Posting to the header view runs the text update on the UI thread, so this method may be
        // called from another thread. With 90 and 72 the header gets "90.00" and "72.00",
        // formatted in the default locale, so the decimal separator may be a comma.
        tvHeader.post(new Runnable() {
            @Override
            public void run() {
                tvHeader.setText(
                        mActivity.getString(R.string.item_header_puntuaciones,
                                String.format("%.2f", maxPrice),String.format("%.2f", minPrice)));
            }
        });
    }

    private void showInfoPuntuacion(final Activity activity, Puntuacion puntuacion) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_indices_producion_aviar);

        Button buttonBack = (Button) dialog.findViewById(R.id.buttonBack);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.title_dialog);
        TextView elRlconcentrado = (TextView) dialog.findViewById(R.id.el_rlconcentrado);
        TextView elPromedio = (TextView) dialog.findViewById(R.id.el_promedio);
        TextView elMaxpromedio = (TextView) dialog.findViewById(R.id.ed_maxpromedio);
        TextView elDiaslactancia = (TextView) dialog.findViewById(R.id.el_diaslactancia);
        TextView elPeso = (TextView) dialog.findViewById(R.id.el_peso);

        tvTitle.setText(puntuacion.getPuntuacionPK().getCrotal());

        // Each empty field shows as a blank text view.
        elRlconcentrado.setText(!TextUtils.isEmpty(puntuacion.getPuntGlobal()) ? puntuacion.getPuntGlobal() : "");

        elPromedio.setText(!TextUtils.isEmpty(puntuacion.getColor()) ? puntuacion.getColor() : "");

        elMaxpromedio.setText(!TextUtils.isEmpty(puntuacion.getCresta()) ? puntuacion.getCresta() : "");

        elDiaslactancia.setText(!TextUtils.isEmpty(puntuacion.getMorfología()) ? puntuacion.getMorfología() : "");

        elPeso.setText(!TextUtils.isEmpty(puntuacion.getPeso()) ? puntuacion.getPeso() : "");

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
