/*
 * Shows a progress bar, waits five seconds on a background thread, then passes that same bar to
 * the listener's onLoadPositionOk. The listener may be null, and in that case nothing is called
 * after the wait.
 */
package zalradex.com.vacuno.asyncTask;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

public class LoadingProgressBarGPSTask extends AsyncTask<String, Void, String> {

    public interface OnPositionGPSOK {
        void onLoadPositionOk(ProgressBar progressBar);
        void onLoadFailed();
    }

    private ProgressBar progressBar;
    private OnPositionGPSOK onPositionGPSOK;

    public LoadingProgressBarGPSTask(ProgressBar progressBar, OnPositionGPSOK onPositionGPSOK) {
        super();
        this.progressBar = progressBar;
        this.onPositionGPSOK=onPositionGPSOK;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The bar becomes visible before the wait and nothing here hides it again;
        // onLoadPositionOk receives the bar still showing.
        progressBar.setVisibility(View.VISIBLE);


    }

    @Override
    protected String doInBackground(String... params) {
        // The background step only sleeps for 5000 ms and always returns "OK", so onLoadFailed is
        // not reached through this task.
        SystemClock.sleep(5000);
        return "OK";
    }

    @Override
    protected void onPostExecute(String result) {

        if(result.equals("OK")){
            if(onPositionGPSOK!=null){
                onPositionGPSOK.onLoadPositionOk(progressBar);
            }
        }else{
            if(onPositionGPSOK!=null){
                onPositionGPSOK.onLoadFailed();
            }
        }
    }
}
