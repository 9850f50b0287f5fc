/*
 * Builds a KilometrosFc record from string parameters on a background thread and reports it to a
 * listener. doInBackground parses the parameters and stores the record in a field. onPostExecute
 * reads that field on the UI thread and passes it to onSendOk, or calls onIniFailed when building
 * failed. With a null listener, neither callback runs.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.vacuno.util.Util;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Date;

public class SendKmTask extends AsyncTask<String, Integer, Boolean> {

    private Context context;

    private Activity activity;

    private OnIniListener onIniListener;

    private KilometrosFc kilometrosFc;

    public interface OnIniListener {
         void onSendOk(boolean isSend, KilometrosFc kilometrosFc);

        void onIniFailed();
    }

    public SendKmTask(Activity activity, Context context, OnIniListener onIniListener) {
        super();
        this.activity = activity;
        this.context = context;
        this.onIniListener = onIniListener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        boolean isSend = false;
        // Expected params: [0] epoch milliseconds as a decimal string, [1] and [2] used as-is, [3]
        // and [4] ints, [5] a double (for example "12.5" becomes 12.5). A missing or malformed
        // entry is caught below and reported as a failure.
        try {
            // Util.getDevice_id receives the activity, so the activity has to be set for this line
            // to succeed. Any exception it throws falls into the catches below.
            KilometrosFc kilometrosFc = new KilometrosFc(Util.getDevice_id(activity),new Date(Long.parseLong(params[0])),params[1],params[2], Integer.parseInt(params[3]),Integer.parseInt(params[4]), Double.valueOf(params[5]));
            // The field is written only after every parse succeeds. It stays null on failure, and
            // in that case onSendOk is not called.
            this.kilometrosFc=kilometrosFc;
            isSend = true;

        } catch (UndeclaredThrowableException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSend;
    }

    @Override
    protected void onPostExecute(Boolean result) {

        // Unboxing is safe because doInBackground always returns a non-null Boolean. Inside this
        // branch result is true, so onSendOk always receives true.
        if (result) {
            if (onIniListener != null) {
                onIniListener.onSendOk(result, this.kilometrosFc);
            }else{
                if (onIniListener != null) {
                    onIniListener.onIniFailed();
                }
            }

        } else {
                if (onIniListener != null) {
                    onIniListener.onIniFailed();
                }

        }

    }

}
