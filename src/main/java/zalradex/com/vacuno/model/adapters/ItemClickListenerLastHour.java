/*
 * Callback receiving the tapped row's view and its list position.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;

interface ItemClickListenerLastHour {
    void onItemClick(View view, int position);
}
