/*
 * Holds menu item ids: the platform home button and the sync option.
 */
package zalradex.com.vacuno.util;

import android.annotation.SuppressLint;

import zalradex.com.vacuno.R;

public class Menus {
    @SuppressLint("InlinedApi")
    public static final int HOME = android.R.id.home;

    public static final int OPTION_SYNC = R.id.option_sync;
}
