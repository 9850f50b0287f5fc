/*
 * Runs ApiRestCallManager.sendPost off the UI thread with the given credentials, device id, crotal
 * and limit. It also passes along a dialog and a progress dialog that it never shows itself. On
 * success this task leaves both dialogs as they are. When sendPost throws, onPostExecute dismisses
 * whichever of the two is still showing.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import zalradex.com.vacuno.managers.ApiRestCallManager;

public class RequestCookiesApiChipFoxTask extends AsyncTask<String,Integer,Boolean> {

    private String username, password, idDevice, crotal, limit;

    private ProgressDialog progressBar;
    private Dialog dialog;

    private Activity activity;

    private boolean isInsert;


    public RequestCookiesApiChipFoxTask(Activity activity, String username, String password, String idDevice, String crotal, String limit, Dialog dialog, ProgressDialog progressBar) {
        super();
        this.activity = activity;

        this.username = username;
        this.password = password;

        this.idDevice = idDevice;
        this.crotal = crotal;
        this.limit = limit;

        this.dialog = dialog;
        this.progressBar = progressBar;

    }

    @Override
    protected Boolean doInBackground(String... context) {
        try {
            // Any exception from sendPost, checked or unchecked, is caught, logged and turned into
            // a false result.
            ApiRestCallManager.sendPost(activity, this.username, this.password, this.idDevice,this.crotal,this.limit, dialog, progressBar);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // False when sendPost throws; onPostExecute then closes the passed dialogs.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result == null || !result) {
            // Each dialog is checked for null and for being shown, so a dialog that is missing or
            // already closed is left alone.
            if (progressBar != null && progressBar.isShowing()) progressBar.dismiss();
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        }

    }

}
