/*
 * Shows marketplace categories as rows with an image, a title and a badge. Tapping a row retitles
 * the MarketPlace screen and refills a second RecyclerView, lista, with that category's
 * marketplaces. The constructor receives that list, its adapter and a FloatingActionMenu from the
 * caller so the click handler can drive them. For the "all" category, the cached marketplaces from
 * the Singleton are shown directly. For the other known categories, ApiRestCallManager loads the
 * matching marketplaces. updateSocialView swaps the category rows, and updateView only redraws
 * them.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.MarketplaceCategory;
import zalradex.com.vacuno.util.Singleton;

import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerView_Adapter_LastHour extends RecyclerView.Adapter<RecyclerViewHolderLastHour> implements ItemClickListenerLastHour {
    private Context context;
    private Activity activity;
    private FirebaseAnalytics mfFirebaseAnalytics;
    List<Data_Model> arrayList;
    /**
     * The owning MarketPlace screen; its listener receives the chosen category title through
     * changeTitle.
     */
    MarketPlace parent;
    List<MarketplaceCategory> marketplaceCategoryList;
    FloatingActionMenu fab;
    /**
     * Adapter for the marketplace cards in lista. It is replaced in the "all" branch, so later
     * category loads receive the newest instance.
     */
    RecyclerViewCardsMarketPlace adapter;
    RecyclerView lista;


    public RecyclerView_Adapter_LastHour(Activity activity, Context context, List<Data_Model> arrayList, FirebaseAnalytics mfFirebaseAnalytics,
                                         MarketPlace parent,List<MarketplaceCategory> marketplaceCategoryList,
                                         FloatingActionMenu fab,RecyclerViewCardsMarketPlace adapter,RecyclerView lista) {
        this.context = context;
        this.activity = activity;
        this.arrayList = arrayList;
        this.mfFirebaseAnalytics = mfFirebaseAnalytics;
        this.parent = parent;
        this.marketplaceCategoryList = marketplaceCategoryList;
        this.fab = fab;
        this.adapter = adapter;
        this.lista = lista;
    }

    @Override
    public int getItemCount() {
        return (arrayList != null ? arrayList.size() : 0);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolderLastHour recyclerViewHolder, int i) {
        Data_Model listModel = arrayList.get(i);
        // fit() resizes the image to the ImageView's measured size and waits for layout before
        // loading, with the placeholder shown until then.
        Picasso.with(context)
                .load(listModel.getImage())
                .placeholder(R.mipmap.imagen_no_disponible)
                .fit()
                .into(recyclerViewHolder.imageview);

        recyclerViewHolder.title.setText(listModel.getTitle());
        // The badge shows the row's getItemPurchased string as-is.
        recyclerViewHolder.badge.setText(listModel.getItemPurchased());
    }

    @Override
    public RecyclerViewHolderLastHour onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_row_last_hour, viewGroup, false);
        RecyclerViewHolderLastHour viewHolder = new RecyclerViewHolderLastHour(view, this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View v, int position) {
        Data_Model data_model = arrayList.get(position);
        // The analytics property is recorded for every tap, before any title check, including
        // titles that match no branch.
        mfFirebaseAnalytics.setUserProperty("category_marketplace", data_model.getTitle());
        // Categories are matched by comparing the row title with localized string resources, so
        // the row titles must come from those same strings in the current locale. A title matching
        // none of them changes nothing.
        if (data_model.getTitle().equals(activity.getString(R.string.info_cate_all))) {
            parent.getmListener().changeTitle(data_model.getTitle());
            if (Singleton.getInstance().getMarketplaces() != null) {
                if (Singleton.getInstance().getMarketplaces().size() > 0) {
                    // A new card adapter is built around the Singleton's marketplace list only
                    // when that list is non-null and non-empty; otherwise lista keeps its current
                    // adapter while the title still changes.
                    adapter = new RecyclerViewCardsMarketPlace(activity, context, Singleton.getInstance().getMarketplaces());
                    lista.setAdapter(adapter);
                }
            }

        }else if (data_model.getTitle().equals(activity.getString(R.string.info_cate_agri))){
            parent.getmListener().changeTitle(data_model.getTitle());
            // The category key sent to the loader is the title lower-cased in the default locale.
            // The same call is repeated for each of the remaining categories, with lista and the
            // adapter passed along for it to fill.
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }else if (data_model.getTitle().equals(activity.getString(R.string.info_cate_agro))){
            parent.getmListener().changeTitle(data_model.getTitle());
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }else if (data_model.getTitle().equals(activity.getString(R.string.info_cate_api))){
            parent.getmListener().changeTitle(data_model.getTitle());
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }else if (data_model.getTitle().equals(activity.getString(R.string.info_cate_food))){
            parent.getmListener().changeTitle(data_model.getTitle());
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }else if (data_model.getTitle().equals(activity.getString(R.string.info_cate_sostenibilidad))){
            parent.getmListener().changeTitle(data_model.getTitle());
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }else if (data_model.getTitle().equals(activity.getString(R.string.suite_donations))){
            parent.getmListener().changeTitle(data_model.getTitle());
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }else if (data_model.getTitle().equals(activity.getString(R.string.suite_asociation))){
            parent.getmListener().changeTitle(data_model.getTitle());
            ApiRestCallManager.loadMarketPlacesByCategory(activity,data_model.getTitle().toLowerCase(),fab,adapter,lista);
        }
    }

    /**
     * clear() runs on the current list before the field is repointed. Any other holder of the old
     * list sees it emptied. Passing the very same list object ends with no rows, and a null
     * current list throws here.
     */
    public void updateSocialView(List<Data_Model> dataModelList) {
        arrayList.clear();
        arrayList = dataModelList;
        notifyDataSetChanged();
    }

    /**
     * Only redraws from the current list, for callers that changed its contents in place.
     */
    public void updateView() {
        notifyDataSetChanged();
    }
}
