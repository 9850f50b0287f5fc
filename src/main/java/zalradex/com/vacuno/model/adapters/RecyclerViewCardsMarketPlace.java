/*
 * Adapts a list of Marketplace entries into item_marketplace cards. onCreateViewHolder inflates a
 * card, and its RecyclerCards holder caches the child views. onBindViewHolder fills those views
 * through showProduct and setPictures, and a tap on the card's root layout opens
 * DetailMarketPlaceActivity. The bound position is stored as the root layout's tag, and the
 * holder's click handler reads it back to pick the entry from the shared markets list. Attachment
 * counts come from a DAO query on every bind, and all images are loaded through Picasso.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DetailMarketPlaceActivity;
import zalradex.com.vacuno.model.Marketplace;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RecyclerViewCardsMarketPlace extends RecyclerView.Adapter<RecyclerViewCardsMarketPlace.RecyclerCards> {

    private Context context;
    private Activity activity;
    /**
     * Held by reference, not copied: getItemCount, binding and click lookups all read this same
     * list.
     */
    private List<Marketplace> markets;
    private Gson gson = new Gson();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Keeps both an Activity, used to start the detail screen, and a Context, used for Picasso and
     * to obtain the analytics instance.
     */
    public RecyclerViewCardsMarketPlace(Activity activity, Context context, List<Marketplace> markets){
        this.context = context;
        this.activity = activity;
        this.markets = markets;

        // Obtain the FirebaseAnalytics instance.
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public RecyclerCards onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marketplace, parent, false);
        return new RecyclerCards(view);
    }

    @Override
    public void onBindViewHolder(RecyclerCards holder, final int position) {
        // A null entry leaves the holder untouched: no tag is set and no view is filled.
        Marketplace product= markets.get(position);
        if(product != null){
            // The position is kept on the clickable root so RecyclerCards.onClick can map the tap
            // back to markets. It is boxed because getTag returns Object and onClick casts it to
            // Integer.
            holder.rlparent.setTag(Integer.valueOf(position));
            // showProduct declares IOException; it is printed and not rethrown, so a failure
            // partway leaves the card partly filled.
            try {
                showProduct(product, holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.markets.size();
    }

    private void showProduct(Marketplace market, RecyclerCards holder) throws IOException {
        String currency;
        // On API 24 and up the symbol comes from the currency of the default locale, for example a
        // French locale gives €. Older devices always show the euro sign.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            currency = android.icu.util.Currency.getInstance(Locale.getDefault()).getSymbol();
        }else{
            currency = "\u20ac";
        }

        //load num attachments
        int num_attachments = 0;
        // The DAO is only queried when the entry has an attachment id. The result is copied into
        // an ArrayList and only its size reaches the badge, so three matching attachments show 3.
        // An empty or null id shows 0 without a query.
        if(!TextUtils.isEmpty(market.getId_attachment())){
            List attachments = new ArrayList<>(DAOFactory.getInstance().getAttachmentDAO().findByUserAndExplo(market.getUsuario(), String.valueOf(market.getId_attachment())));
            num_attachments = attachments.size();
            holder.tv_count_attachments.setText(String.valueOf(num_attachments));
        }else{
            holder.tv_count_attachments.setText(String.valueOf(0));
        }

        holder.tv_nameproduct.setText(market.getProducto());
        // Price and symbol are joined with a space, so a price of 12.5 with € shows "12.5 €".
        holder.tv_pvp.setText(market.getPrecio() +" "+currency);
        holder.tv_ubication.setText(market.getUbicacion());
        holder.tv_date.setText(market.getFechaentrada());
        // Null store name and occupation become empty strings, so a recycled card does not keep
        // the previous entry's text.
        holder.tv_namestore.setText((market.getNombrestore()!=null)?market.getNombrestore():"");
        holder.tv_app.setText((market.getOcupacion() !=null)? market.getOcupacion():"");
        setPictures(holder, market);
    }

    /**
     * Loads the product picture, then maps the category and symbol strings to drawable ids in two
     * steps each: string to index, then index to mipmap.
     */
    private void setPictures(RecyclerCards holder, Marketplace market){
        Picasso.with(context).load(market.getPicture()).fit().into(holder.img_product);

        // Starts at -1 so an unlisted category falls through to the default case below and shows
        // cate_all.
        int idCategory = -1;
        switch(market.getCategoria()){
            case "agricultura":
                idCategory = 0;
                break;
            case "agropecuaria":
                idCategory = 1;
                break;
            case "apicultura":
                idCategory = 2;
                break;
            case "alimentacion":
                idCategory = 3;
                break;
            case "sostenibilidad":
                idCategory = 4;
                break;
            case "donaciones":
                idCategory = 5;
                break;
        }
        int imgCategory;

        switch (idCategory){
            case 0: imgCategory = R.mipmap.cate_agriculture;
                break;
            case 1: imgCategory = R.mipmap.cate_agropecuaria48;
                break;
            case 2: imgCategory = R.mipmap.cate_apiculture48;
                break;
            case 3: imgCategory = R.mipmap.cate_food;
                break;
            case 4: imgCategory = R.mipmap.cate_sostenibilidadok;
                break;
            case 5: imgCategory = R.mipmap.icon_suite_market;;
                break;
            default:
                imgCategory = R.mipmap.cate_all;
                break;
        }

        // Starts at 0, so an unlisted symbol shows the same ic_mp_eco icon as "eco".
        int idSimbolo = 0;
        switch(market.getSimbolo()){
            case "eco":
                idSimbolo = 0;
                break;
            case "int":
                idSimbolo = 1;
                break;
            case "tra":
                idSimbolo = 2;
                break;
            case "conv":
                idSimbolo = 3;
                break;
            case "new":
                idSimbolo = 4;
                break;
            case "des":
                idSimbolo = 5;
                break;
        }
        int imgSimbolo;
        switch (idSimbolo){
            case 0: imgSimbolo = R.mipmap.ic_mp_eco; break;
            case 1: imgSimbolo = R.mipmap.ic_mp_integrada; break;
            case 2: imgSimbolo = R.mipmap.ic_mp_tradicional; break;
            case 3: imgSimbolo = R.mipmap.ic_mp_convencional; break;
            case 4: imgSimbolo = R.mipmap.ic_mp_temporada; break;
            case 5: imgSimbolo = R.mipmap.ic_mp_desperdicio; break;
            default: imgSimbolo = R.mipmap.ic_mp_eco;
        }
        Picasso.with(context).load(imgCategory).fit().into(holder.img_category);

        // A null or empty logo URL falls back to the bundled logo resource instead of leaving the
        // view blank.
        if (!TextUtils.isEmpty(market.getLogo())){
            Picasso.with(context).load(market.getLogo()).fit().into(holder.img_logo);
        }else{
            Picasso.with(context).load(R.mipmap.logobiofinal512).fit().into(holder.img_logo);
        }
        Picasso.with(context).load(imgSimbolo).fit().into(holder.img_simbolo);


    }

    /**
     * Passes the whole Marketplace object as the "market" extra and launches the detail screen
     * from the given activity.
     */
    private void gotoView(Activity activity, Marketplace market){
        Intent i = new Intent(activity, DetailMarketPlaceActivity.class);
        i.putExtra("market", market);
        activity.startActivity(i);
    }

    /**
     * Declared as an inner, non-static class so that onClick can reach the adapter's activity,
     * markets and gotoView.
     */
    class RecyclerCards extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView img_product, img_simbolo, img_logo, img_category;
        TextView tv_nameproduct, tv_namestore, tv_ubication, tv_date, tv_pvp, tv_app, tv_count_attachments;
        RelativeLayout rlparent;

        public RecyclerCards(View itemView) {
            super(itemView);
            img_product = (ImageView) itemView.findViewById(R.id.img_product);
            img_simbolo = (ImageView) itemView.findViewById(R.id.img_simbolo);
            img_logo = (ImageView) itemView.findViewById(R.id.img_logo);
            img_category = (ImageView) itemView.findViewById(R.id.img_category);
            tv_ubication = (TextView) itemView.findViewById(R.id.tv_ubication);
            tv_count_attachments = (TextView) itemView.findViewById(R.id.badge);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_namestore = (TextView) itemView.findViewById(R.id.tv_namestore);
            tv_app = (TextView) itemView.findViewById(R.id.tv_app);
            tv_nameproduct = (TextView) itemView.findViewById(R.id.tv_nameproduct);
            tv_pvp = (TextView) itemView.findViewById(R.id.tv_pvp);
            rlparent = (RelativeLayout) itemView.findViewById(R.id.rlparent);
            // Only rlparent is registered as a click target, so the switch in onClick has a single
            // case.
            rlparent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag was set during binding; onClick expects it to be present and to be an
            // Integer index into markets.
            Integer key = (Integer) v.getTag();
            switch (v.getId()) {
                case R.id.rlparent:
                    gotoView(activity, markets.get(key));
                    break;
            }
        }
    }
}
