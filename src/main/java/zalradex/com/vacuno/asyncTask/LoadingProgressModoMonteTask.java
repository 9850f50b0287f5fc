/*
 * Imports a server JSON response into the app while a modal, non-cancelable dialog shows progress.
 * The constructor picks the dialog style from the module preference, and onPreExecute shows the
 * dialog. doInBackground then hands the response, the activity, the dialog and the task itself to
 * ApiRestCallManager.setALL_DATA, which returns the result string. On "OK" the pager's fragments
 * are refreshed, a success toast is shown and the activity finishes. Any other non-empty result
 * shows a toast built with the session user's email.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingProgressModoMonteTask extends AsyncTask<String, String, String> {

    private ProgressDialog progressDialog;
    private Activity activity;
    private JSONObject response;
    private int resource;
    /**
     * Passed to setALL_DATA together with the dialog, which gives that call access to the public
     * publishProgress(String) defined below.
     */
    private LoadingProgressModoMonteTask loadingProgressModoMonteTask;

    public LoadingProgressModoMonteTask(Activity activity, JSONObject response) {
        super();
        this.activity = activity;
        this.response = response;
        this.loadingProgressModoMonteTask=this;

         // A module value with no case here leaves resource at its default of 0, and the dialog
         // below is then built with that value.
         switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
             case Vacuno:
                 this.resource = R.style.AppTheme_Dark_Dialog;
                 break;
             case Ovino:
                 this.resource = R.style.AppTheme_Dark_DialogOvino;
                 break;
             case Caprino:
                 this.resource = R.style.AppTheme_Dark_DialogCaprino;
                 break;
             case Gallinas:
                 this.resource = R.style.AppTheme_Dark_DialogGallina;
                 break;
             case Pesca:
                this.resource = R.style.AppTheme_Dark_DialogPesca;
                 break;
             case Caza:
                 this.resource = R.style.AppTheme_Dark_DialogCaza;
                 break;
        case Porcino:
           this.resource = R.style.AppTheme_Dark_DialogPorcino;
            break;

             case Equidos:
                 this.resource = R.style.AppTheme_Dark_DialogEquidos;
                 break;
             case Liquidos:
                 this.resource = R.style.AppTheme_Dark_DialogLiquidos;
                 break;
             case Conejos:
                 this.resource = R.style.AppTheme_Dark_DialogConejos;
                 break;
             case Citricos:
                 this.resource = R.style.AppTheme_Dark_DialogCitricos;
                 break;
             case Crops:
                 this.resource = R.style.AppTheme_Dark_DialogCrops;
                 break;

             case Caracoles:
                 this.resource = R.style.AppTheme_Dark_DialogCaracoles;
                 break;

        }


    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        progressDialog = new ProgressDialog(activity,resource);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(activity.getString(R.string.alert_message_sync_start_sync));
        progressDialog.show();

        try {
            // This 50 ms sleep runs on the UI thread right after show(). An interrupt is only
            // logged.
            Thread.sleep(50);
        }catch (InterruptedException e){
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... args) {
        // Set to a non-"OK" value if setALL_DATA throws JSONException. onPostExecute then shows the
        // no-data toast and leaves the activity open.
        String sReturn = "";


        try {
            // This call runs off the UI thread while the dialog it receives is a view. Message
            // changes from this thread go through publishProgress, which posts them to the UI
            // thread.
            sReturn = ApiRestCallManager.setALL_DATA(response,activity, progressDialog, loadingProgressModoMonteTask);
        }catch(JSONException e){
            e.printStackTrace();
            sReturn = "ERROR";
        }

        return sReturn;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        // The dialog is dismissed before the result is checked, so it closes on success, on error
        // and on an empty result alike.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();

            }
        }

        // TextUtils.isEmpty also covers null, so a null or empty string from setALL_DATA ends here
        // with no toast and the activity stays open.
        if(!TextUtils.isEmpty(result)) {
            if (result.equals("OK")) {

                // Each pager fragment of the three handled types refreshes its counts, list or
                // chart. Fragments of any other type are skipped.
                for (Fragment fragment : SamplePagerItem.getListFragments()) {
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).updateListCount();
                    } else if (fragment instanceof ListaExplotacionesFragment) {
                        ((ListaExplotacionesFragment) fragment).updateList();
                    } else if (fragment instanceof FichasFragment) {


                        ((FichasFragment) fragment).updatedUI();
                        ((FichasFragment) fragment).updateChartOutSide();
                    }
                }

                // The toast uses the application context, which stays valid after finish() on the
                // next line closes the activity.
                Util.toast(activity.getApplicationContext(), activity.getString(R.string.alert_message_create_lote_download_ok));
                activity.finish();
            } else {
                // The session user's email from Vacuno.loadUserInSessiomEmail is the format
                // argument of the no-data message.
                Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_user_dont_data_register, Vacuno.loadUserInSessiomEmail(activity)));
            }


        }


    }

    // Updates the dialog message on the UI thread; callable from any thread
    public void publishProgress(final String values){
        // A call with a single String resolves to this overload rather than AsyncTask's protected
        // varargs publishProgress, so onProgressUpdate is not involved. An update that arrives
        // after the dialog is dismissed is dropped.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.setMessage(values);
                    }
                }
            }
        });
    }}
