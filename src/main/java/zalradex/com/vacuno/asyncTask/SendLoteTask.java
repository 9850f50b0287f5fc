/*
 * Calls ApiCallManagerLotesGanado.launchRequestModelANDServer on a background thread with the
 * activity and the given ResFicadi and Tuberculina. The listener and context are stored, but the
 * code here never calls or reads them. onPostExecute does nothing, so the caller gets no
 * completion callback from this task.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.managers.ApiCallManagerLotesGanado;

public class SendLoteTask extends AsyncTask<String, Integer, Boolean> {

    private Context context;

    private Activity activity;

    private OnIniListener onIniListener;

    private ResFicadi resFicadi;

    private Tuberculina tuberculina;


    public interface OnIniListener {
         void onSendOk(boolean isSend, KilometrosFc kilometrosFc);

        void onIniFailed();
    }

    public SendLoteTask(Activity activity, Context context, ResFicadi resFicadi, Tuberculina tuberculina, OnIniListener onIniListener) {
        super();
        this.activity = activity;
        this.context = context;
        this.onIniListener = onIniListener;

        this.resFicadi=resFicadi;
        this.tuberculina=tuberculina;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Whatever this call returns is not used. The task reports true whenever the call returns
        // normally.
        ApiCallManagerLotesGanado.launchRequestModelANDServer(activity,resFicadi,tuberculina);

        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {


    }

}
