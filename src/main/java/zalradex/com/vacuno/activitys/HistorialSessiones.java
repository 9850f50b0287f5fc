/*
 * Shows the login sessions recorded for this device's id, with a list and per-device and
 * per-login-type totals. `onCreate` inflates the layout, binds the views, sets up the toolbar and
 * the list, and then calls `cargarAdaptador` only when a network is available. `cargarAdaptador`
 * shows a blocking progress dialog and queues a Volley GET request. A reply goes to
 * `procesarRespuesta`, which parses the sessions with Gson, fills the adapter and the counters,
 * and closes the dialog. A network error closes the dialog and finishes the activity.
 */
package zalradex.com.vacuno.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.adapters.SesionsAdapter;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Actividad para el historial de las sesiones
 */
public class HistorialSessiones extends AppCompatActivity {

    /**
     * Tag for the log line written when the server's JSON cannot be read.
     */
    private static final String TAG = HistorialSessiones.class.getSimpleName();

    private RecyclerView lista;
    private RecyclerView.LayoutManager lManager;
    private SesionsAdapter adapter;
    /**
     * Stays null until a reply with estado "1" has been parsed.
     */
    private Sesion[] sesiones;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.textview_count)
    TextView textview_count;

    @InjectView(R.id.textview_countMobile)
    TextView textview_countMobile;

    @InjectView(R.id.textview_countWeb)
    TextView textview_countWeb;

    @InjectView(R.id.textview_countEmail)
    TextView textview_countEmail;

    @InjectView(R.id.textview_countFace)
    TextView textView_countFace;

    /**
     * Created in `cargarAdaptador`; the response, error and parse-failure paths each dismiss it.
     */
    ProgressDialog progressDialog = null;

    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historial_sesiones);
        // Must run after `setContentView` so the ids exist, and before `initToolbar`, which uses
        // `mToolbar`.
        ButterKnife.inject(this);
        initToolbar();

        lista = (RecyclerView) findViewById(R.id.reciclador);
        lista.setHasFixedSize(true);

        lManager = new LinearLayoutManager(this);
        lista.setLayoutManager(lManager);

        //Compruebo que estoy conectado a internet que si no va a dar problemas
        if (Util.checkNetwork(this)) {
            // The dialog and the request only exist on this branch.
            cargarAdaptador();
        } else {
            // Without a network nothing is requested, so the list and counters keep their layout
            // state.
            Util.askInternetLostQuestion(this);
        }
    }

    /**
     * Metodo qie nos inicio la toolbar
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.item_history));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        mToolbar.setBackgroundResource(R.color.color_suite_global);

        // `getSupportActionBar()` returns the toolbar installed by `setSupportActionBar` above,
        // which is why these calls come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The up arrow enabled in `initToolbar` arrives here and closes the screen the same
            // way as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Metodo qe nos carga el adaptador
     */
    public void cargarAdaptador() {
        progressDialog = new ProgressDialog(HistorialSessiones.this, R.style.AppTheme_Dark_DialogSuite);
        progressDialog.setIndeterminate(true);
        // Not cancelable, so only the response or error callbacks can close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.historial_loading_sesiones));
        progressDialog.show();


        // The server filters sessions by the device id sent as the `imei` query parameter.
        String URL_GET_SESIONS_APPLICATION = "http://sessions.example:80/app_android/modulo_launcher/webservices/obtener_sesion_por_imei.php"
                + "?imei=" + Util.getDevice_id(HistorialSessiones.this);

        JsonObjectRequest jsObjRequestSupermanLogin = new JsonObjectRequest
                (Request.Method.GET, URL_GET_SESIONS_APPLICATION, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Volley calls this on the main thread, so `procesarRespuesta` can update
                        // the views directly.
                        procesarRespuesta(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error the screen closes, returning the user to the
                        // previous activity.
                        progressDialog.dismiss();
                        finish();
                    }
                });
        // The request runs asynchronously; `cargarAdaptador` returns before any callback runs.
        VolleySingleton.getInstance(HistorialSessiones.this).addToRequestQueue(jsObjRequestSupermanLogin);


    }

    /**
     * Metodo qe procesa la respuesta del servidor
     *
     * @param response
     */
    private void procesarRespuesta(JSONObject response) {
        try {
            // A missing `estado` key throws `JSONException`, which the catch below handles.
            String estado = response.getString("estado");
            switch (estado) {
                case "1":
                    JSONArray m = response.getJSONArray("sesion");
                    /*Instanciamos nuestros objetos Sesion con ayuda de la librería GSON */
                    sesiones = gson.fromJson(m.toString(), Sesion[].class);
                    adapter = new SesionsAdapter(Arrays.asList(sesiones), getApplicationContext(), HistorialSessiones.this);
                    // Only a non-empty list fills the adapter and the totals; an empty array
                    // clears the list instead.
                    if (sesiones != null && sesiones.length > 0) {
                        lista.setAdapter(adapter);
                        // With three sessions, "3" is passed as the format argument of the header
                        // string.
                        textview_count.setText(getString(R.string.total_header_conexiones, String.valueOf(sesiones.length)));

                        int countAndroid = 0;
                        int countDesktop = 0;
                        int countEmailAudio = 0;
                        int countEmailFacebook = 0;

                        // One session can add to one device counter and one login-type counter.
                        // For example, Android with "Email WEB" adds to `countAndroid` and
                        // `countEmailAudio`.
                        for (Sesion sesion : sesiones) {
                            // The comparisons are exact and case-sensitive, so any other device or
                            // login text is counted only in the total.
                            if (sesion.getDispositivo().equals("Android")) {
                                countAndroid++;
                            }

                            if (sesion.getDispositivo().equals("Escritorio")) {
                                countDesktop++;
                            }

                            if (sesion.getTipo_inicio_sesion().equals("email - Abriendo Aplicaci\u00f3n") || sesion.getTipo_inicio_sesion().equals("Email WEB")) {
                                countEmailAudio++;
                            }

                            if (sesion.getTipo_inicio_sesion().equals("facebook - Abriendo Aplicaci\u00f3n") || sesion.getTipo_inicio_sesion().equals("Facebook WEB")) {
                                countEmailFacebook++;
                            }
                        }

                        // The count is appended to the label text already in the layout, so a
                        // label "Mobile:" with 2 sessions becomes "Mobile: 2".
                        textview_countMobile.setText(textview_countMobile.getText().toString() + " " + countAndroid);
                        textview_countWeb.setText(textview_countWeb.getText().toString() + " " + countDesktop);
                        textView_countFace.setText(textView_countFace.getText().toString() + " " + countEmailFacebook);
                        textview_countEmail.setText(textview_countEmail.getText().toString() + " " + countEmailAudio);

                    } else {
                        lista.setAdapter(null);
                    }
                    // Dismissed whether or not the list was empty.
                    progressDialog.dismiss();
                    break;
                case "2":
                    // Reading `mensaje` throws `JSONException` if the key is missing, and that
                    // exception is handled below.
                    response.getString("mensaje");

                    // The list is cleared here only if `sesiones` already holds an empty array
                    // from an earlier parse.
                    if (sesiones != null)
                        if (sesiones.length == 0)
                            if (sesiones != null)
                                lista.setAdapter(null);

                    progressDialog.dismiss();
                    break;
            }
        } catch (JSONException e) {
            // On a JSON error the dialog closes and the activity stays open, with the list as it
            // was.
            progressDialog.dismiss();
            Log.d(TAG, e.getMessage());
        }

    }

}
