package zalradex.com.vacuno.asyncTask;

import android.os.AsyncTask;

/**
 * Only declared as a field type in FichasActivity, which never creates or runs it.
 */
public class FileDownloaderTask extends AsyncTask<String, Integer, String> {

    @Override
    protected String doInBackground(String... params) {
        return null;
    }
}
