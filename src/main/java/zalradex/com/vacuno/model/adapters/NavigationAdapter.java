/*
 * Builds the side navigation menu from NavigationItemAdapter entries. Headers and items get
 * separate layouts and view types, so recycled rows always match their kind. Items without an icon
 * can be marked as checked by position, which shows them in bold with an indicator view. getView
 * fills title, counter badge and icon from the item, then sets the row background from the module
 * stored in the Singleton. setChecked and resetarCheck change the checked set and trigger a full
 * redraw.
 */
package zalradex.com.vacuno.model.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

import java.util.HashSet;

public class NavigationAdapter extends ArrayAdapter<NavigationItemAdapter> {
    /**
     * Reset at the start of every getView and refilled from the row tag, so it only carries state
     * within one call.
     */
    private ViewHolder holder;
    /**
     * Holds positions, not items, so it must be updated if entries are inserted or removed before
     * a checked one.
     */
    private HashSet<Integer> checkedItems = new HashSet<Integer>();

    public NavigationAdapter(Context context) {
        // Resource 0 is never inflated by the superclass, because getView inflates its own
        // layouts.
        super(context, 0);
    }

    /**
     * Adiciona um título para o header
     * @param title Título do header
     */
    public void addHeader(String title) {
        // Headers carry icon 0 and counter 0, so they never show a badge or icon.
        add(new NavigationItemAdapter(title, 0, true));
    }

    /**
     * Adiciona item simples com ícone
     * @param title Título do item
     * @param icon Ícone do item
     */
    public void addItem (String title, @DrawableRes int icon) {
        add (new NavigationItemAdapter(title, icon, false));
    }

    /**
     * Adiciona item simples
     * @param item Item
     */
    public void addItem (NavigationItemAdapter item) {
        add (item);
    }

    @Override
    public int getItemViewType(int position) {
        NavigationItemAdapter item = getItem(position);
        // Type 0 is a header and type 1 an item. This matches getViewTypeCount of 2, so a header
        // row is only ever recycled into a header position.
        return (!item.isHeader ? 1 : 0);
    }

    @Override
    public boolean isEnabled(int position) {
        NavigationItemAdapter item = getItem(position);
        // Headers cannot be clicked or selected.
        return !(item.isHeader);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Adding an existing position or removing an absent one changes nothing, but the list still
     * redraws.
     */
    public void setChecked(int position, boolean view) {
        if (view)
            checkedItems.add(position);
        else
            checkedItems.remove(position);

        notifyDataSetChanged();
    }
    public void resetarCheck(){
        checkedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        NavigationItemAdapter item = getItem(position);

        if (convertView == null) {
            // The layout is chosen only on first inflation. Recycling stays correct because view
            // types keep headers and items apart.
            int layout = (item.isHeader ? R.layout.navigation_header_title : R.layout.navigation_item_counter);
            convertView = LayoutInflater.from(getContext()).inflate(layout, null);

            TextView mTxvTitle = (TextView) convertView.findViewById(R.id.title);
            TextView mTxvCounter = (TextView) convertView.findViewById(R.id.counter);
            ImageView mImgIcon = (ImageView) convertView.findViewById(R.id.icon);
            View mViewNavigation = (View) convertView.findViewById(R.id.viewNavigation);
            LinearLayout ns_colorLinear = (LinearLayout) convertView.findViewById(R.id.ns_menu_row);


            convertView.setTag(new ViewHolder(mTxvTitle, mTxvCounter, mImgIcon, ns_colorLinear, mViewNavigation));
        }

        // Rows inflated elsewhere without a ViewHolder tag leave holder null, and the fill-in
        // block below is skipped.
        if (holder == null && convertView != null) {
            Object tag = convertView.getTag();
            if (tag instanceof ViewHolder) {
                holder = (ViewHolder) tag;
            }
        }

        if (item != null && holder != null) {
            if (holder.title != null) {
                holder.title.setText(item.title);
                // This size lasts only when the layout has no icon view. Otherwise the icon branch
                // below overrides it.
                holder.title.setTextSize(12);
            }

            if (holder.counter != null) {
                // A counter of 0 or less hides the badge. For example, counter 3 shows "3".
                if (item.counter > 0) {
                    holder.counter.setVisibility(View.VISIBLE);
                    holder.counter.setText("" + item.counter);
                } else {
                    holder.counter.setVisibility(View.GONE);
                }
            }

            if (holder.icon != null) {
                // Rows without an icon use 16 text so they stand out from the 12 used beside
                // icons.
                if (item.icon != 0) {
                    holder.title.setTextSize(12);
                    holder.icon.setVisibility(View.VISIBLE);
                    holder.icon.setImageResource(item.icon);
                } else {
                    holder.title.setTextSize(16);
                    holder.icon.setVisibility(View.GONE);
                }
            }
        }

        // The indicator is hidden first so a recycled row does not keep it from an earlier
        // position.
        holder.viewNavigation.setVisibility(View.GONE);
        // Only icon-less items take part in checking. Headers and icon items keep whatever
        // typeface their layout or earlier use gave them.
        if (!item.isHeader && item.icon == 0 ) {
            if (checkedItems.contains(position)) {
                    holder.title.setTypeface(null, Typeface.BOLD);
                    holder.viewNavigation.setVisibility(View.VISIBLE);

            } else {
                holder.title.setTypeface(null, Typeface.NORMAL);
            }
        }

        //set color
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            // Each module has its own selector drawable. Modules with no case leave the row's
            // current background unchanged.
            case Suite:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_suite);
                break;
            case Vacuno:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation);
                break;
            case Ovino:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_ovino);
                break;
            case Caprino:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_caprino);
                break;
            case Gallinas:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_anilla);
                break;
            case Pesca:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_pesca);
                break;
            case Porcino:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_porcino);
                break;
            case Equidos:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_equidos);
                break;
            case Caza:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_caza);
                break;
            case Liquidos:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_liquidos);
                break;
            case Conejos:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_conejos);
                break;
            case Citricos:
                convertView.setBackgroundResource(R.drawable.seletor_item_navigation_citricos);
                break;
        }

        return convertView;
    }

    /**
     * Caches the row's views in the tag so rebinding skips repeated lookups. Any field is null
     * when the inflated layout lacks that id.
     */
    public static class ViewHolder {
        public final TextView title;
        public final TextView counter;
        public final ImageView icon;
        public final LinearLayout colorLinear;

        public final View viewNavigation;

        public ViewHolder(TextView title, TextView counter, ImageView icon, LinearLayout colorLinear,
                          View viewNavigation) {
            this.title = title;
            this.counter = counter;
            this.icon = icon;
            this.colorLinear = colorLinear;

            this.viewNavigation = viewNavigation;

        }
    }

}
