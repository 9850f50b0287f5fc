package zalradex.com.vacuno.fragment.level0Suite;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.InjectView;
import zalradex.com.modelovespa.server.servicio.Sesion;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Audiencia;
import zalradex.com.vacuno.model.TimeLineModel;
import zalradex.com.vacuno.model.Versiones;
import zalradex.com.vacuno.model.adapters.SesionsAdapter;
import zalradex.com.vacuno.model.adapters.TimeLineAdapter;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that fills a sessions list with per-device and per-login counts, a timeline list, and
 * two tables built in code from the Singleton's versions and audience lists.
 */
public class BigDataView extends Fragment implements SeekBar.OnSeekBarChangeListener, OnChartValueSelectedListener, View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private SesionsAdapter                     adapter;
    @InjectView(R.id.reciclador) RecyclerView  lista;
    private TimeLineAdapter                    mTimeLineAdapter;
    @InjectView(R.id.recyclerView) RecyclerView rctimeline;
    private Sesion[]                           sesiones;
    private Gson                               gson         = new Gson();
    private List<TimeLine>                     mDataListBDD = new ArrayList<>();
    ProgressDialog progressDialog = null;
    @InjectView(R.id.rlFichaje) RelativeLayout    rlFichaje;
    @InjectView(R.id.Timeline) RelativeLayout    rlTimeLine;

    @InjectView(R.id.textview_count) TextView     textview_count;
    @InjectView(R.id.textview_countMobile) TextView     textview_countMobile;
    @InjectView(R.id.textview_countWeb) TextView     textview_countWeb;
    @InjectView(R.id.textview_countFace) TextView     textView_countFace;
    @InjectView(R.id.textview_countEmail) TextView     textview_countEmail;


    /**
     * Handles the sessions reply. Estado "1" carries data and "2" carries a message. A request for
     * one user reads the "sesion" array and a request for everyone reads "sesiones", so user must
     * be passed through unchanged from the request.
     */
    private void procesarRespuesta(JSONObject response, String user) {

        try {
            String estado = response.getString("estado");

            switch (estado) {
                case "1":
                    JSONArray array = !TextUtils.isEmpty(user) ? response.getJSONArray("sesion") : response.getJSONArray("sesiones");
                    sesiones = gson.fromJson(array.toString(), Sesion[].class);

                    adapter = new SesionsAdapter(Arrays.asList(sesiones), getContext(), getActivity());
                    // Only a non-empty reply is shared through the Singleton and shown. An empty
                    // array just clears the list adapter and leaves the layout's visibility and
                    // the count texts as they were.
                    if (sesiones != null && sesiones.length > 0) {
                        Singleton.getInstance().setSesionsSuite(new ArrayList<Sesion>(Arrays.asList(sesiones)));
                        rlFichaje.setVisibility(View.VISIBLE);
                        lista.setAdapter(adapter);
                        textview_count.setText(getString(R.string.total_header_conexiones, String.valueOf(sesiones.length)));

                        int movil = 0;
                        int web = 0;
                        int face = 0;
                        int Mail = 0;

                        // The device and login counters are independent. A session whose device is
                        // neither "Android", "iOS" nor "Escritorio" adds to no device counter, so
                        // mobile plus web can be lower than the total. For example, 10 sessions
                        // with 4 Android, 3 Escritorio and 3 others show 10, 4 and 3.
                        for (Sesion sesion : sesiones) {
                            if (sesion.getDispositivo().equals("Android") || sesion.getDispositivo().equals("iOS")) {
                                movil++;
                            }
                            if (sesion.getDispositivo().equals("Escritorio")) {
                                web++;
                            }

                            // Login types are compared ignoring case, and each counter accepts
                            // exactly two spellings. A new login label is not counted until it is
                            // added here.
                            if (sesion.getTipo_inicio_sesion().equalsIgnoreCase("email - Abriendo Aplicación") || sesion.getTipo_inicio_sesion().equalsIgnoreCase("Email WEB")) {
                                Mail++;
                            }

                            if (sesion.getTipo_inicio_sesion().equalsIgnoreCase("facebook - Abriendo Aplicación") || sesion.getTipo_inicio_sesion().equalsIgnoreCase("Facebook WEB")) {
                                face++;
                            }
                        }

                        textview_countMobile.setText(getString(R.string.total_header_conexiones_mobile, movil));
                        textview_countWeb.setText(getString(R.string.total_header_conexiones_web, web));
                        textView_countFace.setText(getString(R.string.total_header_conexiones_facebook, face));
                        textview_countEmail.setText(getString(R.string.total_header_conexiones_email, Mail));
                    } else {

                        lista.setAdapter(null);
                    }
                    progressDialog.dismiss();
                    break;
                case "2":
                    response.getString("mensaje");
                    progressDialog.dismiss();

                    break;
            }

        } catch (JSONException ignored) {
        }
    }

    /**
     * Starts the timeline download behind a progress dialog that cannot be cancelled. Only the
     * response or error handler dismisses it, so both paths must keep their dismiss call.
     */
    public void cargarAdaptadorTimeLine(String url, final String user) {
        progressDialog = new ProgressDialog(getActivity(),R.style.AppTheme_Dark_DialogSuite);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.historial_loading_task));
        progressDialog.show();
        // Without a user, the first 100 entries are requested through a query string added with
        // "?". The url passed in must not already carry a query, or the result has two "?".
        if (TextUtils.isEmpty(user)) {
            url += "?top=0&bottom=100";
        }
        // Volley delivers both callbacks on the main thread, so the handlers can touch views
        // directly.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                procesarRespuestaTimeLine(response, user);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Util.snackbar(getView(), getContext(), getString(R.string.info_choose_btn));
                progressDialog.dismiss();

            }
        });

        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }

    /**
     * Handles the timeline reply. It uses the "timeline" key for a single user and "timelines"
     * otherwise, matching the choice made in cargarAdaptadorTimeLine.
     */
    private void procesarRespuestaTimeLine(JSONObject response, String user) {

        try {
            String estado = response.getString("estado");

            switch (estado) {
                case "1":
                    gson = new Gson();
                    // Each reply replaces the list and does not append to it, so a repeated load
                    // never duplicates entries.
                    mDataListBDD = new ArrayList<>();
                    JSONArray array = !TextUtils.isEmpty(user) ? response.getJSONArray("timeline") : response.getJSONArray("timelines") ;
                    TimeLineModel[] TextVoices = gson.fromJson(array.toString(), TimeLineModel[].class);
                    int size_data = 0;
                    // Each TimeLineModel is turned into a TimeLine whose composite key TimeLinePK
                    // is made of date, idTimeLine and usuario.
                    for (TimeLineModel timeLine : TextVoices) {
                        size_data++;
                        TimeLinePK mTimeLinePK = new TimeLinePK();
                        TimeLine mTimeLine = new TimeLine();
                        mTimeLinePK.setDate(timeLine.getDate());
                        mTimeLinePK.setIdTimeLine(timeLine.getIdTimeLine());
                        mTimeLinePK.setUsuario(timeLine.getUsuario());
                        mTimeLine.setTimeLinePK(mTimeLinePK);
                        mTimeLine.setAction(timeLine.getAction());
                        mTimeLine.setDescription(timeLine.getDescription());
                        mTimeLine.setTitle(timeLine.getTitle());
                        mTimeLine.setUrlPicture(timeLine.getUrlPicture());
                        // For a single user the counter rises before this check and the loop
                        // breaks before adding. That keeps at most 99 entries: a reply of 150
                        // shows 99 and a reply of 99 shows all. The list for everyone is not
                        // capped here and relies on the top and bottom query.
                        if (!TextUtils.isEmpty(user)){
                            if (size_data == 100){
                                break;
                            }
                        }
                        mDataListBDD.add(mTimeLine);
                    }

                    // An empty result hides the timeline block and detaches the adapter, so stale
                    // entries from an earlier load are not left on screen.
                    if (mDataListBDD != null && mDataListBDD.size() > 0) {
                        // The Singleton receives its own ArrayList copy, so later replacement of
                        // mDataListBDD does not change what it holds.
                        Singleton.getInstance().setTimeLineListSuite(new ArrayList<TimeLine>(mDataListBDD));
                        rlTimeLine.setVisibility(View.VISIBLE);
                        mTimeLineAdapter = new TimeLineAdapter(getActivity(), mDataListBDD);
                        rctimeline.setAdapter(mTimeLineAdapter);
                    } else {
                        rlTimeLine.setVisibility(View.GONE);
                        rctimeline.setAdapter(null);
                    }
                    progressDialog.dismiss();
                    break;
                case "2":
                    response.getString("mensaje");
                    progressDialog.dismiss();

                    break;
            }

        } catch (JSONException ignored) {
        }
    }


    /**
     * Rebuilds the versions table from the Singleton list. It needs getView() to be non-null, so
     * it may only run while the fragment's view exists.
     */
    private void initTableVersionsLayout(){
        TableLayout tableVersions = (TableLayout) getView().findViewById(R.id.TablaDinamicallyAdopcion);
        // Clearing first lets this run again without stacking duplicate headers and rows.
        tableVersions.removeAllViews();
        if (Singleton.getInstance().getVersionesList() != null && Singleton.getInstance().getVersionesList().size()>0){

            // The header row goes at index 0 and data rows at i + 1. The header has ten cells, and
            // every data row must add ten cells in the same order or the columns shift.
            TableRow hrV = new TableRow(getActivity());
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            hrV.setLayoutParams(layoutParams);
            hrV.setBackgroundResource(R.color.color_suite_global);

            TextView hApp = new TextView(getActivity());
            TextView hVa = new TextView(getActivity());
            TextView hViOS = new TextView(getActivity());
            TextView hVw = new TextView(getActivity());
            TextView hState = new TextView(getActivity());
            TextView hLP = new TextView(getActivity());
            TextView hLPI = new TextView(getActivity());
            TextView hCV = new TextView(getActivity());
            TextView hBuild = new TextView(getActivity());
            TextView hTipo = new TextView(getActivity());

            hApp.setTextSize(10);
            hApp.setPadding(5, 5, 5, 5);
            hApp.setGravity(Gravity.CENTER);
            hApp.setTextColor(getResources().getColor(R.color.black));
            hApp.setTypeface(Typeface.DEFAULT_BOLD);
            hApp.setText(getString(R.string.item_version_app));
            hApp.setLayoutParams(layoutParams);

            hVa.setTextSize(10);
            hVa.setPadding(5, 5, 5, 5);
            hVa.setGravity(Gravity.CENTER);
            hVa.setTextColor(getResources().getColor(R.color.black));
            hVa.setTypeface(Typeface.DEFAULT_BOLD);
            hVa.setText(getString(R.string.item_version_va));
            hVa.setLayoutParams(layoutParams);

            hViOS.setTextSize(10);
            hViOS.setPadding(5, 5, 5, 5);
            hViOS.setGravity(Gravity.CENTER);
            hViOS.setTextColor(getResources().getColor(R.color.black));
            hViOS.setTypeface(Typeface.DEFAULT_BOLD);
            hViOS.setText(getString(R.string.item_version_vios));
            hViOS.setLayoutParams(layoutParams);

            hVw.setTextSize(10);
            hVw.setPadding(5, 5, 5, 5);
            hVw.setGravity(Gravity.CENTER);
            hVw.setTextColor(getResources().getColor(R.color.black));
            hVw.setTypeface(Typeface.DEFAULT_BOLD);
            hVw.setText(getString(R.string.item_version_vweb));
            hVw.setLayoutParams(layoutParams);

            hState.setTextSize(10);
            hState.setPadding(5, 5, 5, 5);
            hState.setGravity(Gravity.CENTER);
            hState.setTextColor(getResources().getColor(R.color.black));
            hState.setTypeface(Typeface.DEFAULT_BOLD);
            hState.setText(getString(R.string.item_version_state));
            hState.setLayoutParams(layoutParams);

            hLP.setTextSize(10);
            hLP.setPadding(5, 5, 5, 5);
            hLP.setGravity(Gravity.CENTER);
            hLP.setTextColor(getResources().getColor(R.color.black));
            hLP.setTypeface(Typeface.DEFAULT_BOLD);
            hLP.setText(getString(R.string.item_version_lastpubAnd));
            hLP.setLayoutParams(layoutParams);

            hLPI.setTextSize(10);
            hLPI.setPadding(5, 5, 5, 5);
            hLPI.setGravity(Gravity.CENTER);
            hLPI.setTextColor(getResources().getColor(R.color.black));
            hLPI.setTypeface(Typeface.DEFAULT_BOLD);
            hLPI.setText(getString(R.string.item_version_lastpubIOS));
            hLPI.setLayoutParams(layoutParams);

            hCV.setTextSize(10);
            hCV.setPadding(5, 5, 5, 5);
            hCV.setGravity(Gravity.CENTER);
            hCV.setTextColor(getResources().getColor(R.color.black));
            hCV.setTypeface(Typeface.DEFAULT_BOLD);
            hCV.setText(getString(R.string.item_version_code_and));
            hCV.setLayoutParams(layoutParams);

            hBuild.setTextSize(10);
            hBuild.setPadding(5, 5, 5, 5);
            hBuild.setGravity(Gravity.CENTER);
            hBuild.setTextColor(getResources().getColor(R.color.black));
            hBuild.setTypeface(Typeface.DEFAULT_BOLD);
            hBuild.setText("Build");
            hBuild.setLayoutParams(layoutParams);

            hTipo.setTextSize(10);
            hTipo.setPadding(5, 5, 5, 5);
            hTipo.setGravity(Gravity.CENTER);
            hTipo.setTextColor(getResources().getColor(R.color.black));
            hTipo.setTypeface(Typeface.DEFAULT_BOLD);
            hTipo.setText(getString(R.string.item_version_tipo));
            hTipo.setLayoutParams(layoutParams);

            hrV.addView(hApp);
            hrV.addView(hVa);
            hrV.addView(hViOS);
            hrV.addView(hVw);
            hrV.addView(hState);
            hrV.addView(hLP);
            hrV.addView(hLPI);
            hrV.addView(hCV);
            hrV.addView(hBuild);
            hrV.addView(hTipo);
            tableVersions.addView(hrV,0);

            // Every row shares one LayoutParams instance among its cells, and the row id is its
            // list index.
            for (int i = 0; i < Singleton.getInstance().getVersionesList().size(); i++) {

                Versiones versionesObj = Singleton.getInstance().getVersionesList().get(i);

                TableRow row = new TableRow(getActivity());
                TableRow.LayoutParams lp = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                row.setLayoutParams(lp);
                row.setId(i);

                TextView tApp = new TextView(getActivity());
                TextView tVa = new TextView(getActivity());
                TextView tViOS = new TextView(getActivity());
                TextView tVw = new TextView(getActivity());
                TextView tLPA = new TextView(getActivity());
                TextView tState = new TextView(getActivity());
                TextView tLPI = new TextView(getActivity());
                TextView tCV = new TextView(getActivity());
                TextView iCV = new TextView(getActivity());
                TextView tTipo = new TextView(getActivity());

                tApp.setTextSize(10);
                tApp.setPadding(5, 5, 5, 5);
                tApp.setGravity(Gravity.LEFT);
                tApp.setTextColor(getResources().getColor(R.color.blue_face));
                tApp.setLayoutParams(lp);

                tVa.setTextSize(10);
                tVa.setPadding(5, 5, 5, 5);
                tVa.setGravity(Gravity.CENTER);
                tVa.setLayoutParams(lp);

                tViOS.setTextSize(10);
                tViOS.setPadding(0, 5, 5, 5);
                tViOS.setGravity(Gravity.CENTER);
                tViOS.setLayoutParams(lp);

                tVw.setTextSize(10);
                tVw.setPadding(5, 5, 5, 5);
                tVw.setGravity(Gravity.CENTER);
                tVw.setLayoutParams(lp);

                tLPA.setTextSize(10);
                tLPA.setPadding(5, 5, 5, 5);
                tLPA.setGravity(Gravity.CENTER);
                tLPA.setLayoutParams(lp);

                tState.setTextSize(10);
                tState.setPadding(5, 5, 5, 5);
                tState.setGravity(Gravity.CENTER);
                tState.setLayoutParams(lp);
                tState.setTextColor(getResources().getColor(R.color.green_dark));

                tLPI.setTextSize(10);
                tLPI.setPadding(5, 5, 5, 5);
                tLPI.setGravity(Gravity.CENTER);
                tLPI.setLayoutParams(lp);

                tCV.setTextSize(10);
                tCV.setPadding(5, 5, 5, 5);
                tCV.setGravity(Gravity.CENTER);
                tCV.setLayoutParams(lp);

                iCV.setTextSize(10);
                iCV.setPadding(5, 5, 5, 5);
                iCV.setGravity(Gravity.CENTER);
                iCV.setLayoutParams(lp);

                tTipo.setTextSize(10);
                tTipo.setPadding(5, 5, 5, 5);
                tTipo.setGravity(Gravity.CENTER);
                tTipo.setLayoutParams(lp);

                tApp.setText(versionesObj.getAplicacion());
                tVa.setText(versionesObj.getVersionAndroid());
                tViOS.setText(!TextUtils.isEmpty(versionesObj.getVersioniOS()) ? versionesObj.getVersioniOS() : "");
                tVw.setText(!TextUtils.isEmpty(versionesObj.getVersionWEB()) ? versionesObj.getVersionWEB() : "");
                tLPA.setText(versionesObj.getUltimaPublicacionAndroid());
                tState.setText(versionesObj.getEstado());
                tLPI.setText(versionesObj.getUltimaPublicacioniOS());
                tCV.setText(versionesObj.getCodigoVersionAndroid());
                iCV.setText(versionesObj.getCodigoVersioniOS());
                tTipo.setText(versionesObj.getTipo());

                // BioCrops and BioSnails keep the default colour
                switch (versionesObj.getAplicacion()) {
                    case "BioAlgas":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioCrops":
                        break;
                    case "BioInsects":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioResiduos":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioRoutes":
                        tApp.setTextColor(getResources().getColor(R.color.red_dark));
                        break;
                    case "BioSnails":
                        break;

                }
                // This overrides the green_dark already set on tState, so only "Beta" ends up
                // purple.
                if (tState.getText().equals("Beta")){
                    tState.setTextColor(getResources().getColor(R.color.colorMilkaPurpleDark));
                }else{
                    tState.setTextColor(getResources().getColor(R.color.green_dark));
                }

                // The type colour is green for "Gratuita", purple for "Pago y Gratis en Suite" and
                // red for any other value. getTipo() must not be null.
                if (versionesObj.getTipo().equals("Gratuita")) {
                    tTipo.setTextColor(getResources().getColor(R.color.green_dark));
                } else if (versionesObj.getTipo().equals("Pago y Gratis en Suite")) {
                    tTipo.setTextColor(getResources().getColor(R.color.colorMilkaPurpleDark));
                } else {
                    tTipo.setTextColor(getResources().getColor(R.color.red_dark));
                }

                // The cell order follows the header: state comes before the Android publication
                // date, and iCV sits in the column headed "Build".
                row.addView(tApp);
                row.addView(tVa);
                row.addView(tViOS);
                row.addView(tVw);
                row.addView(tState);
                row.addView(tLPA);
                row.addView(tLPI);
                row.addView(tCV);
                row.addView(iCV);
                row.addView(tTipo);
                tableVersions.addView(row,i+1);

            }
        }
    }

    /**
     * Rebuilds the audience table from the Singleton list, with the header at index 0 and rows at
     * i + 1. Like the versions table, it needs a live view and clears old rows first.
     */
    private void initTableAudiencesLayout(){
        TableLayout tableAudiences = (TableLayout) getView().findViewById(R.id.TablaDinamicallyAudiencia);
        tableAudiences.removeAllViews();
        if (Singleton.getInstance().getAudienciaList() != null && Singleton.getInstance().getAudienciaList().size()>0){

            TableRow hRA = new TableRow(getActivity());
            TableRow.LayoutParams layoutParamsRA = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
            hRA.setLayoutParams(layoutParamsRA);
            hRA.setBackgroundResource(R.color.color_suite_global);

            TextView hCo = new TextView(getActivity());
            TextView hSe = new TextView(getActivity());
            TextView hPo = new TextView(getActivity());

            hCo.setTextSize(10);
            hCo.setPadding(5, 5, 5, 5);
            hCo.setGravity(Gravity.CENTER);
            hCo.setTextColor(getResources().getColor(R.color.black));
            hCo.setTypeface(Typeface.DEFAULT_BOLD);
            hCo.setText(getString(R.string.item_audience_country));
            hCo.setLayoutParams(layoutParamsRA);

            hSe.setTextSize(10);
            hSe.setPadding(5, 5, 5, 5);
            hSe.setGravity(Gravity.CENTER);
            hSe.setTextColor(getResources().getColor(R.color.black));
            hSe.setTypeface(Typeface.DEFAULT_BOLD);
            hSe.setText(getString(R.string.item_audience_sessions));
            hSe.setLayoutParams(layoutParamsRA);

            hPo.setTextSize(10);
            hPo.setPadding(5, 5, 5, 5);
            hPo.setGravity(Gravity.RIGHT);
            hPo.setTextColor(getResources().getColor(R.color.black));
            hPo.setTypeface(Typeface.DEFAULT_BOLD);
            hPo.setText(getString(R.string.item_audience_por));
            hPo.setLayoutParams(layoutParamsRA);

            hRA.addView(hCo);
            hRA.addView(hSe);
            hRA.addView(hPo);

            tableAudiences.addView(hRA,0);

            for (int i = 0; i < Singleton.getInstance().getAudienciaList().size(); i++) {
                Audiencia audienciaObj = Singleton.getInstance().getAudienciaList().get(i);
                TableRow rowA = new TableRow(getActivity());

                TableRow.LayoutParams layoutParamsA = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
                rowA.setLayoutParams(layoutParamsA);
                rowA.setId(i);

                TextView tTdACo = new TextView(getActivity());
                TextView tTdASe = new TextView(getActivity());
                TextView tTdAPo = new TextView(getActivity());

                tTdACo.setTextSize(10);
                tTdACo.setPadding(5, 5, 5, 5);
                tTdACo.setGravity(Gravity.LEFT);
                tTdACo.setLayoutParams(layoutParamsA);

                tTdASe.setTextSize(10);
                tTdASe.setPadding(5, 5, 5, 5);
                tTdASe.setGravity(Gravity.CENTER);
                tTdASe.setLayoutParams(layoutParamsA);

                tTdAPo.setTextSize(10);
                tTdAPo.setPadding(0, 5, 5, 5);
                tTdAPo.setGravity(Gravity.CENTER);
                tTdAPo.setLayoutParams(layoutParamsA);

                // An empty or null country is shown as "(not set)".
                tTdACo.setText(!TextUtils.isEmpty(audienciaObj.getPais()) ? audienciaObj.getPais() : "(not set)");
                tTdASe.setText(audienciaObj.getSesiones());

                // The percentage string is parsed as a double and shown with two decimals using
                // the default locale's separator. For example, "12.3456" becomes "12.35 %", or
                // "12,35 %" under a Spanish locale. A value that is not a number throws
                // NumberFormatException, and nothing here catches it.
                DecimalFormat df = new DecimalFormat("0.00");
                tTdAPo.setText(df.format(Double.parseDouble(audienciaObj.getPorcentaje()))+" %");

                // getSesiones() must hold a plain integer string. Rows with more than 100 sessions
                // are tinted green_light, so 101 is tinted while 100 stays white.
                int velocityTmp = Integer.parseInt(audienciaObj.getSesiones());
                if (velocityTmp > 100) {
                    rowA.setBackgroundResource(R.color.green_light);
                } else {
                    rowA.setBackgroundResource(R.color.white);
                }

                rowA.addView(tTdACo);
                rowA.addView(tTdASe);
                rowA.addView(tTdAPo);

                tableAudiences.addView(rowA,i+1);

            }
        }
    }


}
