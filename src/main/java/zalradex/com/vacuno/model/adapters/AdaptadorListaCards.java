/*
 * Shows home categories as cards with a name, an icon loaded by Picasso, and a badge holding the
 * category's notification count. Every tap logs a "choose_category" event to Firebase Analytics
 * with the category name. Categories with a positive count then pass their name to
 * HomeActionsListener.loadCategoryCard. Any other category shows a snackbar message instead.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.listener.HomeActionsListener;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adaptador para la visualización de las categorías en las Card
 */
public class AdaptadorListaCards extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ItemClickListenerCategorys {

    private final Activity actividad;
    private HomeActionsListener homeActionsListener;
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<Category> categoryList;

    public AdaptadorListaCards(Activity actividad, HomeActionsListener homeActionsListener, List<Category> categoryList) {
        this.actividad = actividad;
        this.homeActionsListener = homeActionsListener;
        this.categoryList = categoryList;
        // The analytics instance is fetched once per adapter and reused for every tap.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(actividad.getApplicationContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_cards, parent, false);
        return new RecyclerItemViewHolderCategory(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RecyclerItemViewHolderCategory.
        final RecyclerItemViewHolderCategory viewHolderItem = (RecyclerItemViewHolderCategory) holder;
        Category category = categoryList.get(position);
        if (category != null) {
            viewHolderItem.titulo.setText(category.getNameCategory());
            // fit() scales the icon to the view's bounds, and the placeholder stays until the icon
            // loads.
            Picasso.with(actividad.getApplicationContext()).load(category.getIconCategory()).fit().placeholder(R.mipmap.imagen_no_disponible).into(viewHolderItem.icono);
            // A count of null or zero hides the badge and sets its text to 0. For example, a count
            // of 5 shows a visible badge reading "5".
            viewHolderItem.llBadge.setVisibility((category.getNotifCategory() != null && category.getNotifCategory() > 0) ? View.VISIBLE : View.GONE);
            viewHolderItem.notif.setText(String.valueOf((category.getNotifCategory() != null && category.getNotifCategory() > 0) ? category.getNotifCategory() : 0));
        }
    }

    /**
     * Forwards the category name to the home listener, which does the loading.
     */
    private void checkPosition(String category) {
        homeActionsListener.loadCategoryCard(category);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public void onItemClick(View view, final int position) {
        Bundle params = new Bundle();
        params.putString("category", categoryList.get(position).getNameCategory());
        // The event is logged before the count check, so taps on categories that open and on those
        // that do not are both recorded.
        mFirebaseAnalytics.logEvent("choose_category", params);
        // The same positive-count rule as the badge decides whether the tap opens the category.
        if (categoryList.get(position).getNotifCategory() != null && categoryList.get(position).getNotifCategory() > 0)
            checkPosition(categoryList.get(position).getNameCategory());
        else
            Util.snackbar(view, actividad.getApplicationContext(), actividad.getString(R.string.option_in_develop_coominsoong));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
