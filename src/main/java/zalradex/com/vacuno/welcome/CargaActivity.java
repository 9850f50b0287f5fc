/*
 * Shows a loading screen whose background task calls a series of ApiRestCallManager loaders,
 * resets two Singleton lists, then moves a percentage label from 1 to 100. When the task ends, it
 * asks for phone, location and storage permissions through RequestPermissionHandler. On success it
 * records a session, starts SuiteActivity and finishes; on failure it only shows a message. Back
 * presses are ignored.
 */
package zalradex.com.vacuno.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.SuiteActivity;
import zalradex.com.vacuno.listener.RequestPermissionHandler;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.util.Singleton;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;

public class CargaActivity extends Activity {
    private ImageView imageLogo;
    /**
     * Package-visible and not assigned here, because the generated injector writes it during
     * ButterKnife.inject.
     */
    @InjectView(R.id.tvVersion)
    TextView tvVersion;
    private TextView loadText;
    private ProgressBar progressBar;
    private RequestPermissionHandler mRequestPermissionHandler;
    /**
     * Set in the task's constructor and later passed to the session save once permissions succeed.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carga);
        // Created before the task starts, since the task's onPostExecute relies on it.
        mRequestPermissionHandler = new RequestPermissionHandler();
        // Must run before tvVersion is used below, or the field is still null.
        ButterKnife.inject(this);

        loadText = (TextView) findViewById(R.id.loadText);
        tvVersion.setText(Vacuno.getVersionName(this));

        // The activity is passed as the context that is later used to start SuiteActivity.
        AsyncTaskCargaDatos taskCargaDatos = new AsyncTaskCargaDatos(this);
        taskCargaDatos.execute();
    }

    public class AsyncTaskCargaDatos extends AsyncTask<Void, Integer, Void> {

        Context mContext;

        AsyncTaskCargaDatos(Context mContext){
            this.mContext=mContext;
            // Obtener el objeto firebase
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        }

        @Override
        protected Void doInBackground(Void... unused) {
            // Shows 0 % before the loader calls, which run in order on this worker thread.
            publishProgress(0);
            ApiRestCallManager.loadCategorys(CargaActivity.this, Locale.getDefault().getCountry());

            ApiRestCallManager.loadModules(CargaActivity.this, null, null, Locale.getDefault().getCountry());

            ApiRestCallManager.loadVersions(CargaActivity.this);

            ApiRestCallManager.loadErrors(CargaActivity.this);

            ApiRestCallManager.loadSuggestions(CargaActivity.this);

            ApiRestCallManager.loadAdvertising(CargaActivity.this);

            ApiRestCallManager.cargarNumSesionesSuiteParent(CargaActivity.this,
                    "http://appserver.example:80/app_android/modulo_launcher/webservices/obtener_num_sesiones_suite.php");

            ApiRestCallManager.loadMarketPlaces(CargaActivity.this, null, null);

            ApiRestCallManager.loadMarketPlacesCategorys(CargaActivity.this);

            // Both suite lists start empty each time this task runs.
            Singleton.getInstance().setExplotacionListSuite(new ArrayList<>());

            Singleton.getInstance().setAsentamientoListSuite(new ArrayList<>());


            // After the loaders, progress counts from 1 to 100 with a 50 ms pause per step, which
            // adds about 5 seconds. An interrupt is printed and the loop continues.
            for (int i = 0; i < 100; i++) {
                try {
                    Thread.sleep(50);
                    publishProgress(i + 1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Runs on the UI thread. For a value of 42, the label shows the loading string
            // followed by "42 %".
            loadText.setText(getString(R.string.alert_message_loading_modules) + values[0] + " %");
        }

        @Override
        protected void onPostExecute(Void result) {
            // Permissions are requested only after the whole background task has finished.
            initializePermission(mContext);
        }
    }

    private void initializePermission(final Context mContext){
        // 123 is the request code sent with this request and handed back to
        // onRequestPermissionsResult.
        mRequestPermissionHandler.requestPermission(CargaActivity.this, new String[]{
                android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        }, 123, new RequestPermissionHandler.RequestPermissionListener() {
            @Override
            public void onSuccess() {
                Snackbar.make(tvVersion, getString(R.string.alert_permission_on), Snackbar.LENGTH_LONG).show();
                //guardar el uso de la suite
                ApiRestCallManager.guardarSesionUsuarioSuite(CargaActivity.this, "Abriendo Aplicación - " + Singleton.getInstance().getChangeModule(), mFirebaseAnalytics, "open");

                // Starts the next screen from the task's context, and finish then removes this one
                // from the back stack.
                mContext.startActivity(new Intent(mContext, SuiteActivity.class));
                finish();
            }

            @Override
            public void onFailed() {
                // Nothing else happens on failure, so the user stays on this screen with back
                // disabled.
                Snackbar.make(tvVersion, getString(R.string.alert_permission_off), Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the handler can reach the listener given in initializePermission.
        mRequestPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the loading screen
    }

}
