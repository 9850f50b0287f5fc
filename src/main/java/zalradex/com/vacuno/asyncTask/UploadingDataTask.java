/*
 * Uploads data objects through ApiRestCallManager off the UI thread, passing the activity, insert
 * flag and tag given at construction; the result is always true.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.os.AsyncTask;

import zalradex.com.vacuno.managers.ApiRestCallManager;

public class UploadingDataTask extends AsyncTask<String, Integer, Boolean> {
    private Activity activity;
    private boolean isInsert;
    private String tag;

    public UploadingDataTask(Activity activity, boolean isInsert, String tag) {
        this.activity = activity;
        this.isInsert = isInsert;
        this.tag=tag;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        ApiRestCallManager.uploadingDataObjects(activity, isInsert, tag);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {

    }
}
