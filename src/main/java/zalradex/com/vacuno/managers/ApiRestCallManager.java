/*
 * Calls the app's web services and copies their answers into the Singleton, the local DAOs or a
 * view on screen. Most reads go through peticionGet and leerLista, which accept only an answer
 * whose "estado" is "1" and parse the array under a given key with one shared Gson. Writes turn a
 * model object into JSON and POST it through enviarObjeto or enviarJson, and the answer is
 * ignored. urlModulo picks the endpoint for the module stored in the Singleton; a null endpoint
 * means nothing is sent or fetched for that module. setALL_DATA, uploadingDataObjects and sendPost
 * block on their work, so their callers run them on a background task, while JSONWeatherTask
 * fetches weather itself and saves it into an animal record.
 */
package zalradex.com.vacuno.managers;

import zalradex.com.vacuno.fragment.levelEspecies.CommentsEspecieFragment;
import zalradex.com.vacuno.sliding.SamplePagerItemEspecies;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.dao.FicadiGenericDAO;
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.modelovespa.server.servicio.Balistica;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.DatosCultivos;
import zalradex.com.modelovespa.server.servicio.DiagnosisDone;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.ExplotacionVelutina;
import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.GuiasGTR;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Licencia;
import zalradex.com.modelovespa.server.servicio.Lotes;
import zalradex.com.modelovespa.server.servicio.Marca;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PuestaHuevos;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.ResponseUserChipFox;
import zalradex.com.modelovespa.server.servicio.TcCcaa;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;
import zalradex.com.modelovespa.server.servicio.Wool;
import zalradex.com.vacuno.BuildConfig;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.JSONWeatherParser;
import zalradex.com.vacuno.asyncTask.LoadingProgressModoMonteTask;
import zalradex.com.vacuno.asyncTask.WeatherHttpClient;
import zalradex.com.vacuno.fragment.level0Suite.CardsView;
import zalradex.com.vacuno.fragment.level0Suite.MarketPlace;
import zalradex.com.vacuno.model.Actualizacion;
import zalradex.com.vacuno.model.Advertising;
import zalradex.com.vacuno.model.Asentamiento;
import zalradex.com.vacuno.model.Audiencia;
import zalradex.com.vacuno.model.Category;
import zalradex.com.vacuno.model.Comentario;
import zalradex.com.vacuno.model.Devices;
import zalradex.com.vacuno.model.ErrorsyAdv;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.model.Interactions;
import zalradex.com.vacuno.model.Marketplace;
import zalradex.com.vacuno.model.MarketplaceCategory;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.model.Ocupations;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.TaskSuite;
import zalradex.com.vacuno.model.Tendencia;
import zalradex.com.vacuno.model.TimeLineModel;
import zalradex.com.vacuno.model.Versiones;
import zalradex.com.vacuno.model.WeatherCast;
import zalradex.com.vacuno.model.adapters.RecyclerViewCardsMarketPlace;
import zalradex.com.vacuno.model.adapters.UpdatesAdapter;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

/**
 * Static calls to the web services. Reads answer {"estado":"1", <clave>:[...]} or
 * {"estado":"2","mensaje":...}; their rows are parsed with Gson into the Singleton lists, the DAOs
 * or the view passed in. Writes send the object as a JSON body and do not wait for the answer:
 * callers have already stored and committed it locally. Volley delivers every answer on the main
 * thread, so the handlers may touch views.
 */
public class ApiRestCallManager {

    /**
     * Log tag for errorLog, leerLista and the attachment upload loop, which log their failures
     * instead of raising them.
     */
    private static final String TAG = ApiRestCallManager.class.getSimpleName();
    /**
     * Shared by the Volley handlers on the main thread and by setALL_DATA and sendPost on
     * background threads. It uses default settings, so fields that are null are left out of the
     * JSON it writes, and claveDe depends on that when it compares keys.
     */
    private static Gson gson = new Gson();

    /* ---------------------------------------------------------------------------------------- */
    /* Suite start                                                                               */
    /* ---------------------------------------------------------------------------------------- */

    public static void loadCategorys(final Activity activity, String countryCode) {
        // The country code goes into the query as it is, without encoding, and the array under
        // "categorias" becomes the category list.
        peticionGet(activity, Constantes.GET_CATEGORYS_BY_LANGUAGE + "?lang=" + countryCode, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // leerLista gives null both for an answer with estado "2" and for one without a
                // "categorias" array.
                List<Category> lista = leerLista(response, "categorias", Category[].class);
                // Each answer sets the flag, true on failure and false on success, so it shows the
                // outcome of the latest call.
                Singleton.getInstance().setHasErrorCategorys(lista == null);
                // On failure an empty list is stored instead of null, so readers of the Singleton
                // can always iterate the list.
                Singleton.getInstance().setCategoryList(lista != null ? lista : new ArrayList<Category>());
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure leaves the previously loaded categories in place and only
                // raises the flag.
                Singleton.getInstance().setHasErrorCategorys(true);
            }
        });
    }

    /**
     * With a view (pull to refresh in CardsView) the cards are rebuilt and the swipe stopped once
     * the answer arrives; CargaActivity and PremiumView pass nulls and only fill the Singleton.
     */
    public static void loadModules(final Activity activity, final SwipeRefreshLayout swipe, final CardsView view, String countryCode) {
        // The view and the swipe may be null. With nulls only the Singleton and its error flag
        // change.
        peticionGet(activity, Constantes.GET_MODULES + "?lang=" + countryCode, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<InfoCardModule> lista = leerLista(response, "modulos", InfoCardModule[].class);
                Singleton.getInstance().setHasErrorModules(lista == null);
                // A failed answer keeps the modules loaded before, so the cards still have data to
                // show.
                if (lista != null) {
                    Singleton.getInstance().setInfoCardModules(lista);
                }
                // The answer can arrive after the fragment was detached. isAdded skips initView in
                // that case, so the fragment does not rebuild a view it no longer owns.
                if (view != null && view.isAdded()) {
                    view.initView();
                }
                // The swipe stops on both the success path and the error path. With a null swipe
                // pararSwipe does nothing.
                pararSwipe(swipe);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure keeps the old modules and only sets the flag.
                Singleton.getInstance().setHasErrorModules(true);
                pararSwipe(swipe);
            }
        });
    }

    public static void loadVersions(Activity activity) {
        // No error listener is passed, so peticionGet puts in errorLog, which only logs the
        // failure.
        peticionGet(activity, Constantes.GET_VERSIONS_SUITE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Versiones> lista = leerLista(response, "versiones", Versiones[].class);
                // If the answer fails, the version list loaded earlier stays in the Singleton.
                if (lista != null) {
                    Singleton.getInstance().setVersionesList(lista);
                }
            }
        }, null);
    }

    /**
     * Errors and suggestions come from the same script; each row says which one it is.
     */
    public static void loadErrors(Activity activity) {
        // Same download as loadSuggestions. Only the column used to filter the rows differs.
        cargarErroresSuite(activity, false);
    }

    public static void loadSuggestions(Activity activity) {
        // With true the rows are filtered on getIsSuggestion and stored as suggestions.
        cargarErroresSuite(activity, true);
    }

    /**
     * Each call downloads the whole list and keeps only the rows whose chosen column is "1".
     * Errors and suggestions therefore need two downloads.
     */
    private static void cargarErroresSuite(Activity activity, final boolean sugerencias) {
        peticionGet(activity, Constantes.GET_ERRORS_SUITE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<ErrorsyAdv> lista = leerLista(response, "errores", ErrorsyAdv[].class);
                if (lista == null) {
                    // On a failed answer the list stored earlier is left as it was.
                    return;
                }
                List<ErrorsyAdv> filtrada = new ArrayList<>();
                for (ErrorsyAdv item : lista) {
                    // "1".equals also handles a null field. For example, a row with isError "1"
                    // and isSuggestion "0" goes only into the error list, and a row with "1" in
                    // both columns goes into both lists once both loaders have run.
                    if ("1".equals(sugerencias ? item.getIsSuggestion() : item.getIsError())) {
                        filtrada.add(item);
                    }
                }
                // Each call replaces its own list as a whole and leaves the other one untouched.
                if (sugerencias) {
                    Singleton.getInstance().setSugerenciasList(filtrada);
                } else {
                    Singleton.getInstance().setErroresList(filtrada);
                }
            }
        }, null);
    }

    public static void loadAdvertising(Activity activity) {
        // Fills the general advertising list. loadAdvertisingByName keeps its own list, so the two
        // do not overwrite each other.
        peticionGet(activity, Constantes.GET_ADVERTISING_SUITE, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Advertising> lista = leerLista(response, "advs", Advertising[].class);
                if (lista != null) {
                    Singleton.getInstance().setAdvs(lista);
                }
            }
        }, null);
    }

    public static void loadAdvertisingByName(Activity activity, String moduleName) {
        // The module name is URL-encoded by codificar, so a space becomes "+" and a null name is
        // sent as an empty value.
        peticionGet(activity, Constantes.GET_ADVERTISING_SUITE_BY_NAME + "?aplicacion=" + codificar(moduleName), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Advertising> lista = leerLista(response, "advs", Advertising[].class);
                if (lista != null) {
                    // Kept apart from setAdvs so that ads for one module do not replace the
                    // general list.
                    Singleton.getInstance().setAdvsByModule(lista);
                }
            }
        }, null);
    }

    /**
     * url is the caller's, with or without ?imei=. The count answers as {"estado":"1","total":N}.
     */
    public static void cargarNumSesionesSuiteParent(Activity activity, String url) {
        // The caller's url is queued unchanged. A null url sends nothing.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt yields 0 when "total" is missing or not numeric, so a count of 0 may be
                // stored.
                if ("1".equals(response.optString("estado"))) {
                    Singleton.getInstance().setValueParentSuite(response.optInt("total"));
                }
            }
        }, null);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Marketplace                                                                               */
    /* ---------------------------------------------------------------------------------------- */

    public static void loadMarketPlaces(Activity activity, final SwipeRefreshLayout swipe, final MarketPlace fragment) {
        // Only this entry point passes the fragment directly, so cargarMarkets skips its fragment
        // lookup here.
        cargarMarkets(activity, Constantes.GET_MARKETPLACES, swipe, fragment);
    }

    public static void loadMarketPlacesByCategorySingleModule(Activity activity, String category, SwipeRefreshLayout swipe) {
        // The category is encoded, so names with spaces or accents reach the server intact.
        cargarMarkets(activity, Constantes.GET_MARKETPLACES_BY_CATEGORY + "?categoria=" + codificar(category), swipe, null);
    }

    public static void loadMarketPlacesByCategorySingleModuleAndCountry(Activity activity, String category, SwipeRefreshLayout swipe, String countryCode) {
        // The country code is appended without encoding, unlike the category.
        cargarMarkets(activity, Constantes.GET_MARKETPLACES_BY_CATEGORY_AND_COUNTRY + "?categoria=" + codificar(category)
                + "&country=" + countryCode, swipe, null);
    }

    /**
     * With a null fragment, the method scans the activity's fragments for the MarketPlace to
     * refresh.
     */
    private static void cargarMarkets(Activity activity, String url, final SwipeRefreshLayout swipe, MarketPlace shown) {
        // The modules' loaders pass no fragment: the grid refreshed is the MarketPlace on screen.
        if (shown == null && activity instanceof androidx.fragment.app.FragmentActivity) {
            // getFragments lists the fragments of the activity's support fragment manager. A
            // MarketPlace nested inside another fragment is not found here.
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // When several MarketPlace fragments are listed, the last one found wins, because
                // every match overwrites the earlier one.
                shown = f instanceof MarketPlace ? (MarketPlace) f : shown;
            }
        }
        // Copied into a final local so the anonymous listener can capture it.
        final MarketPlace fragment = shown;
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Marketplace> lista = leerLista(response, "markets", Marketplace[].class);
                // An answer with estado "2" empties the marketplace list instead of keeping the
                // previous one.
                Singleton.getInstance().setMarketplaces(lista != null ? lista : new ArrayList<Marketplace>());
                // The grid and the social view are refreshed only while the fragment is attached.
                if (fragment != null && fragment.isAdded()) {
                    fragment.updateLIstAdapter();
                    fragment.updateSocialView();
                }
                pararSwipe(swipe);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error leaves the marketplace list as it was and only stops the
                // spinner.
                pararSwipe(swipe);
            }
        });
    }

    /**
     * Shows one category in the given list; the Singleton keeps the full marketplace list.
     */
    public static void loadMarketPlacesByCategory(final Activity activity, String category, final FloatingActionMenu fab, RecyclerViewCardsMarketPlace adapter, final RecyclerView lista) {
        // The filtered markets are shown in the given RecyclerView only. The Singleton's full list
        // is not touched.
        peticionGet(activity, Constantes.GET_MARKETPLACES_BY_CATEGORY + "?categoria=" + codificar(category), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Marketplace> markets = leerLista(response, "markets", Marketplace[].class);
                // Each answer installs a new adapter. A failed answer installs one over an empty
                // list, which clears the grid.
                lista.setAdapter(new RecyclerViewCardsMarketPlace(activity, activity, markets != null ? markets : new ArrayList<Marketplace>()));
                // The floating menu is optional. When given, it closes with its animation once the
                // results are shown.
                if (fab != null) {
                    fab.close(true);
                }
            }
        }, null);
    }

    public static void loadMarketPlacesCategorys(Activity activity) {
        // On failure the categories loaded earlier stay in the Singleton.
        peticionGet(activity, Constantes.GET_MARKETPLACE_CATEGORYS, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<MarketplaceCategory> lista = leerLista(response, "categorias", MarketplaceCategory[].class);
                if (lista != null) {
                    Singleton.getInstance().setMarketplaceCategoryList(lista);
                }
            }
        }, null);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* BigData / Premium: the callers build the URLs                                             */
    /* ---------------------------------------------------------------------------------------- */

    public static void loadDevices(Activity activity, String url) {
        // The caller builds the whole url, including its query.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Devices> lista = leerLista(response, "devices", Devices[].class);
                // estado "2" stores an empty device list.
                Singleton.getInstance().setDevicesList(lista != null ? lista : new ArrayList<Devices>());
            }
        }, null);
    }

    public static void loadAudience(Activity activity, String url) {
        // Same shape as loadDevices: the rows come from "audiencia", and an empty list is stored
        // on failure.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Audiencia> lista = leerLista(response, "audiencia", Audiencia[].class);
                Singleton.getInstance().setAudienciaList(lista != null ? lista : new ArrayList<Audiencia>());
            }
        }, null);
    }

    public static void loadTaskByModule(Activity activity, String url) {
        // Same shape as loadDevices: the rows come from "tasks", and an empty list is stored on
        // failure.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<TaskSuite> lista = leerLista(response, "tasks", TaskSuite[].class);
                Singleton.getInstance().setTaskSuites(lista != null ? lista : new ArrayList<TaskSuite>());
            }
        }, null);
    }

    public static void loadInteractionsByModule(Activity activity, String url) {
        // Same shape as loadDevices: the rows come from "interactions", and an empty list is
        // stored on failure.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Interactions> lista = leerLista(response, "interactions", Interactions[].class);
                Singleton.getInstance().setInteractionsList(lista != null ? lista : new ArrayList<Interactions>());
            }
        }, null);
    }

    public static void loadOcupations(Activity activity, String url) {
        // Same shape as loadDevices: the rows come from "ocupaciones", and an empty list is stored
        // on failure.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Ocupations> lista = leerLista(response, "ocupaciones", Ocupations[].class);
                Singleton.getInstance().setOcupationsList(lista != null ? lista : new ArrayList<Ocupations>());
            }
        }, null);
    }

    /**
     * A user with at least one session in the module gets the count on the trend and is marked as
     * having data; PremiumView reads that flag a few seconds later.
     */
    public static void cargarNumSesiones(Activity activity, String url, final Tendencia tendencia, String email) {
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt yields 0 when "total" is missing, so the guard below also rejects answers
                // without a count.
                int total = response.optInt("total");
                // For example, {"estado":"1","total":7} sets valueTop to 7 and records the trend.
                // A total of 0 changes nothing.
                if ("1".equals(response.optString("estado")) && total > 0) {
                    tendencia.setValueTop(total);
                    // Appended, not replaced. Calling this twice for the same trend adds it twice.
                    Singleton.getInstance().getTendenciaList().add(tendencia);
                    // This class only ever sets this flag to true, here and in cargarExploByUser.
                    Singleton.getInstance().setHasDataUser(true);
                }
            }
        }, null);
    }

    public static void cargarExploByUser(Activity activity, String url) {
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Explotacion> lista = leerLista(response, "explotaciones", Explotacion[].class);
                // An empty answer neither adds rows nor marks the user as having data.
                if (lista != null && lista.size() > 0) {
                    // addAll appends to the Singleton's list, so repeated calls add the same
                    // holdings again.
                    Singleton.getInstance().getExplotacionListSuite().addAll(lista);
                    Singleton.getInstance().setHasDataUser(true);
                }
            }
        }, null);
    }

    public static void cargarApiaryByUser(Activity activity, String url) {
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Apiaries are appended even when the list is empty, and unlike holdings they do
                // not set the has-data flag.
                List<Asentamiento> lista = leerLista(response, "asentamientos", Asentamiento[].class);
                if (lista != null) {
                    Singleton.getInstance().getAsentamientoListSuite().addAll(lista);
                }
            }
        }, null);
    }

    public static void cargarExplosVelutina(Activity activity, String url) {
        // Same download as cargarExplosVelutinaByUser. The caller's url decides whether it is
        // filtered by user.
        cargarExplotacionesVelutina(activity, url);
    }

    public static void cargarExplosVelutinaByUser(Activity activity, String url) {
        // Same download as cargarExplosVelutina. The caller's url decides whether it is filtered
        // by user.
        cargarExplotacionesVelutina(activity, url);
    }

    private static void cargarExplotacionesVelutina(Activity activity, String url) {
        // A null url from the caller means nothing is requested.
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<ExplotacionVelutina> lista = leerLista(response, "explotaciones", ExplotacionVelutina[].class);
                if (lista != null) {
                    // Replaces the whole list on each successful answer, so results do not pile up
                    // as they do in cargarExploByUser.
                    Singleton.getInstance().setExplotacionVelutinaList(lista);
                }
            }
        }, null);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Sessions                                                                                  */
    /* ---------------------------------------------------------------------------------------- */

    public static void guardarSesionUsuario(Activity activity, String email, String tipoInicioSesion, String ocupacion, boolean isUserFromSuite) {
        // All thirteen modules have a session script, so the url is null only when the module
        // falls into urlModulo's default branch.
        String url = urlModulo(Constantes.INSERT_SESION_VAC, Constantes.INSERT_SESION_OVINO, Constantes.INSERT_SESION_CAPRINO,
                Constantes.INSERT_SESION_ANILLA, Constantes.INSERT_SESION_PORCINO, Constantes.INSERT_SESION_PESCA,
                Constantes.INSERT_SESION_CAZA, Constantes.INSERT_SESION_EQUIDOS, Constantes.INSERT_SESION_LIQUID,
                Constantes.INSERT_SESION_RABBITS, Constantes.INSERT_SESION_CITRICOS, Constantes.INSERT_SESION_CROPS,
                Constantes.INSERT_SESION_SNAILS);
        // The shared fields come from datosSesion. The module-only fields are added on top.
        HashMap<String, String> sesion = datosSesion(activity, email, tipoInicioSesion);
        sesion.put("ocupacion", ocupacion);
        // The map holds strings only, so the boolean is sent as "1" or "0".
        sesion.put("isUserFromSuite", isUserFromSuite ? "1" : "0");
        // The map becomes a flat JSON object of string values and is POSTed. The answer is not
        // read.
        enviarJson(activity, url, new JSONObject(sesion));
    }

    /**
     * Records the opening or closing of the Suite itself, on the server and in analytics.
     */
    public static void guardarSesionUsuarioSuite(Activity activity, String tipo, FirebaseAnalytics firebaseAnalytics, String openOrClose) {
        // The session user's email from storage is the user. The tipo argument fills
        // tipo_inicio_sesion.
        HashMap<String, String> sesion = datosSesion(activity, Vacuno.loadUserInSessiomEmail(activity), tipo);
        // Always the Suite's own endpoint, whatever module is selected.
        enviarJson(activity, Constantes.INSERT_SESION_MODULES, new JSONObject(sesion));

        Bundle bundle = new Bundle();
        bundle.putString("tipo", tipo);
        // The event name ends with the caller's word. For example, "open" gives
        // "sesion_suite_open".
        firebaseAnalytics.logEvent("sesion_suite_" + openOrClose, bundle);
    }

    /**
     * Shared fields of both session writers. Callers add more keys to the returned map.
     */
    private static HashMap<String, String> datosSesion(Activity activity, String usuario, String tipo) {
        HashMap<String, String> sesion = new HashMap<>();
        sesion.put("usuario", usuario);
        sesion.put("tipo_inicio_sesion", tipo);
        sesion.put("dispositivo", "Android");
        // Device identifier from Util, used by the server together with the user.
        sesion.put("imei", Util.getDevice_id(activity));
        // Country name of the default locale, written in that locale's language. For en_GB this
        // gives "United Kingdom".
        sesion.put("pais", Locale.getDefault().getDisplayCountry());
        sesion.put("versionApp", BuildConfig.VERSION_NAME);
        // Local device time with no time zone. Locale.US keeps the digits in ASCII on any device.
        sesion.put("fecha", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        return sesion;
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Animal, holding and record writers                                                        */
    /* ---------------------------------------------------------------------------------------- */

    public static void guardarMuestraUsuario(Activity activity, ResFicadi resFicadi) {
        // The whole record is serialized by Gson and POSTed to the current module's sample script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_MUESTRA_BY_USER_VAC, Constantes.INSERT_MUESTRA_BY_USER_OVINO,
                Constantes.INSERT_MUESTRA_BY_USER_CAPRINO, Constantes.INSERT_MUESTRA_BY_USER_ANILLA, Constantes.INSERT_MUESTRA_BY_USER_PORCINO,
                Constantes.INSERT_MUESTRA_BY_USER_PESCA, Constantes.INSERT_MUESTRA_BY_USER_CAZA, Constantes.INSERT_MUESTRA_BY_USER_EQUIDOS,
                Constantes.INSERT_MUESTRA_BY_USER_LIQUID, Constantes.INSERT_MUESTRA_BY_USER_RABBITS, Constantes.INSERT_MUESTRA_BY_USER_CITRICOS,
                Constantes.INSERT_MUESTRA_BY_USER_CROPS, Constantes.INSERT_MUESTRA_BY_USER_SNAILS), resFicadi);
    }

    /**
     * The sanitation goes with the animal it belongs to, as {"muestra":..., "saneamiento":...}.
     */
    public static void guardarSaneamientoUsuario(Activity activity, ResFicadi resFicadi, Tuberculina tuberculina) {
        // Every module has a sanitation script, so url is null only outside the thirteen modules.
        String url = urlModulo(Constantes.INSERT_SANEAMIENTO_BY_USER_VAC, Constantes.INSERT_SANEAMIENTO_BY_USER_OVINO,
                Constantes.INSERT_SANEAMIENTO_BY_USER_CAPRINO, Constantes.INSERT_SANEAMIENTO_BY_USER_ANILLA, Constantes.INSERT_SANEAMIENTO_BY_USER_PORCINO,
                Constantes.INSERT_SANEAMIENTO_BY_USER_PESCA, Constantes.INSERT_SANEAMIENTO_BY_USER_CAZA, Constantes.INSERT_SANEAMIENTO_BY_USER_EQUIDOS,
                Constantes.INSERT_SANEAMIENTO_BY_USER_LIQUID, Constantes.INSERT_SANEAMIENTO_BY_USER_RABBITS, Constantes.INSERT_SANEAMIENTO_BY_USER_CITRICOS,
                Constantes.INSERT_SANEAMIENTO_BY_USER_CROPS, Constantes.INSERT_SANEAMIENTO_BY_USER_SNAILS);
        try {
            // The Tuberculina's own fields form the top level of the body. The user and the whole
            // serialized sample are added beside them under "usuario" and "muestra".
            JSONObject json = new JSONObject(gson.toJson(tuberculina));
            json.put("usuario", Vacuno.loadUserInSessiomEmail(activity));
            json.put("muestra", new JSONObject(gson.toJson(resFicadi)));
            // enviarJson drops the body when the module gave a null url.
            enviarJson(activity, url, json);
        } catch (JSONException e) {
            // A JSONException means a serialized object was not a JSON object. Nothing is sent in
            // that case.
            e.printStackTrace();
        }
    }

    /**
     * Sends the same entry that ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD stores
     * locally, with the TimeLineModel field names.
     */
    public static void insertTimeLinebyObject(Activity activity, String actionTAG, Explotacion explotacion, ResFicadi resFicadi, KilometrosFc kilometrosFc, Tuberculina tuberculina,
                                              PesaLeche pesaLeche, Puntuacion puntuacion, PuestaHuevos puestaHuevos, Wool wool, Licencia licencia, Balistica balistica, Ingreso ingreso, Gasto gasto) {
        TimeLineModel item = new TimeLineModel();
        // The id is the current time in milliseconds as text, so two entries built within the same
        // millisecond get the same id.
        item.setIdTimeLine(String.valueOf(System.currentTimeMillis()));
        // The picture URL and the title both depend on the action tag and on the sample record.
        item.setUrlPicture(TimeLineModel.getUrlWebByTagAction(activity.getApplicationContext(), actionTAG, resFicadi));
        item.setAction(actionTAG);
        item.setTitle(TimeLineModel.getTitleanByTagAction(activity.getApplicationContext(), actionTAG, resFicadi));
        // Local time in the same format as datosSesion.
        item.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        // Every record argument is passed on, and getDescriptionn decides which of them describes
        // the entry.
        item.setDescription(TimeLineModel.getDescriptionn(activity, explotacion, resFicadi, kilometrosFc, tuberculina, pesaLeche, puntuacion,
                puestaHuevos, wool, licencia, balistica, ingreso, gasto));
        // The session user owns the entry on the server.
        item.setUsuario(Vacuno.loadUserInSessiomEmail(activity));

        // Every module has a timeline script. The entry is serialized with the TimeLineModel field
        // names.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_VAC_TIMELINE, Constantes.INSERT_OVINO_TIMELINE, Constantes.INSERT_CAPRINO_TIMELINE,
                Constantes.INSERT_ANILLA_TIMELINE, Constantes.INSERT_PORCINO_TIMELINE, Constantes.INSERT_PESCA_TIMELINE,
                Constantes.INSERT_CAZA_TIMELINE, Constantes.INSERT_EQUIDOS_TIMELINE, Constantes.INSERT_LIQUID_TIMELINE,
                Constantes.INSERT_RABBITS_TIMELINE, Constantes.INSERT_CITRICOS_TIMELINE, Constantes.INSERT_CROPS_TIMELINE,
                Constantes.INSERT_SNAILS_TIMELINE), item);
    }

    public static void insertPesaLeche(Activity activity, PesaLeche pesaLeche) {
        // No endpoint for Gallinas, Equidos, Liquidos, Conejos, Citricos, Crops or Caracoles, so
        // milk weighings from those modules are not sent.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_PESAS_LECHE_BY_USER_VAC, Constantes.INSERT_PESAS_LECHE_BY_USER_OVINO,
                Constantes.INSERT_PESAS_LECHE_BY_USER_CAPRINO, null, Constantes.INSERT_PESAS_LECHE_BY_USER_PORCINO,
                Constantes.INSERT_PESAS_LECHE_BY_USER_PESCA, Constantes.INSERT_PESAS_LECHE_BY_USER_CAZA,
                null, null, null, null, null, null), pesaLeche);
    }

    public static void insertarPuntuacion(Activity activity, Puntuacion puntuacion) {
        // Only the Gallinas module has a score script. Every other module sends nothing.
        enviarObjeto(activity, urlModulo(null, null, null, Constantes.INSERT_PUNTUACION_BY_USER_ANILLA,
                null, null, null, null, null, null, null, null, null), puntuacion);
    }

    public static void insertarTratamimento(Activity activity, Tratamiento tratamiento) {
        // Every module has a treatment script. Liquidos uses its LIQUIDOS constant.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_TRATAMIENTO_BY_USER_VAC, Constantes.INSERT_TRATAMIENTO_BY_USER_OVINO,
                Constantes.INSERT_TRATAMIENTO_BY_USER_CAPRINO, Constantes.INSERT_TRATAMIENTO_BY_USER_ANILLA, Constantes.INSERT_TRATAMIENTO_BY_USER_PORCINO,
                Constantes.INSERT_TRATAMIENTO_BY_USER_PESCA, Constantes.INSERT_TRATAMIENTO_BY_USER_CAZA, Constantes.INSERT_TRATAMIENTO_BY_USER_EQUIDOS,
                Constantes.INSERT_TRATAMIENTO_BY_USER_LIQUIDOS, Constantes.INSERT_TRATAMIENTO_BY_USER_RABBITS, Constantes.INSERT_TRATAMIENTO_BY_USER_CITRICOS,
                Constantes.INSERT_TRATAMIENTO_BY_USER_CROPS, Constantes.INSERT_TRATAMIENTO_BY_USER_SNAILS), tratamiento);
    }

    public static void insertarPuestaHuevos(Activity activity, PuestaHuevos puestaHuevos) {
        // Sent only from Gallinas, Pesca and Caza.
        enviarObjeto(activity, urlModulo(null, null, null, Constantes.INSERT_PUESTA_HUEVOS_BY_USER_ANILLA, null,
                Constantes.INSERT_PUESTA_HUEVOS_BY_USER_PESCA, Constantes.INSERT_PUESTA_HUEVOS_BY_USER_CAZA,
                null, null, null, null, null, null), puestaHuevos);
    }

    public static void insertWool(Activity activity, Wool wool) {
        // Sent only from Ovino, Equidos and Conejos.
        enviarObjeto(activity, urlModulo(null, Constantes.INSERT_WOOL_BY_USER_OVINO, null, null, null, null, null,
                Constantes.INSERT_WOOL_BY_USER_EQUIDOS, null, Constantes.INSERT_WOOL_BY_USER_RABBITS, null, null, null), wool);
    }

    public static void insertarLicencia(Activity activity, Licencia licencia) {
        // Sent only from Pesca and Caza.
        enviarObjeto(activity, urlModulo(null, null, null, null, null, Constantes.INSERT_LICENCIA_BY_USER_PESCA,
                Constantes.INSERT_LICENCIA_BY_USER_CAZA, null, null, null, null, null, null), licencia);
    }

    public static void insertarBalistica(Activity activity, Balistica balistica) {
        // Sent only from Pesca and Caza.
        enviarObjeto(activity, urlModulo(null, null, null, null, null, Constantes.INSERT_BALISTICA_BY_USER_PESCA,
                Constantes.INSERT_BALISTICA_BY_USER_CAZA, null, null, null, null, null, null), balistica);
    }

    public static void insertLote(Activity activity, Lotes lote) {
        // Every module has a batch script. Gallinas and Conejos use the AVICOLA and CONEJOS
        // constants.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_LOTE_VACUNO, Constantes.INSERT_LOTE_OVINO, Constantes.INSERT_LOTE_CAPRINO,
                Constantes.INSERT_LOTE_AVICOLA, Constantes.INSERT_LOTE_PORCINO, Constantes.INSERT_LOTE_PESCA, Constantes.INSERT_LOTE_CAZA,
                Constantes.INSERT_LOTE_EQUIDOS, Constantes.INSERT_LOTE_LIQUID, Constantes.INSERT_LOTE_CONEJOS, Constantes.INSERT_LOTE_CITRICOS,
                Constantes.INSERT_LOTE_CROPS, Constantes.INSERT_LOTE_SNAILS), lote);
    }

    public static void insertMark(Activity activity, Marca marca) {
        // Sent only from Pesca and Caza.
        enviarObjeto(activity, urlModulo(null, null, null, null, null, Constantes.INSERT_MARCA, Constantes.INSERT_MARCA_CAZA,
                null, null, null, null, null, null), marca);
    }

    public static void insertCatches(Activity activity, Captura captura) {
        // Sent only from Pesca and Caza.
        enviarObjeto(activity, urlModulo(null, null, null, null, null, Constantes.INSERT_CAPTURA, Constantes.INSERT_CAPTURA_CAZA,
                null, null, null, null, null, null), captura);
    }

    public static void insertDiagnosis(Activity activity, DiagnosisDone diagnosisDone) {
        // Sent from Porcino through Caracoles. Vacuno, Ovino, Caprino and Gallinas have no
        // diagnosis script.
        enviarObjeto(activity, urlModulo(null, null, null, null, Constantes.INSERT_DIAGNOSTICO_BY_USER_PORCINO,
                Constantes.INSERT_DIAGNOSTICO_BY_USER_PESCA, Constantes.INSERT_DIAGNOSTICO_BY_USER_CAZA, Constantes.INSERT_DIAGNOSTICO_BY_USER_EQUIDOS,
                Constantes.INSERT_DIAGNOSTICO_BY_USER_LIQUIDOS, Constantes.INSERT_DIAGNOSTICO_BY_USER_RABBITS, Constantes.INSERT_DIAGNOSTICO_BY_USER_CITRICOS,
                Constantes.INSERT_DIAGNOSTICO_BY_USER_CROPS, Constantes.INSERT_DIAGNOSTICO_BY_USER_SNAILS), diagnosisDone);
    }

    public static void insertKilometrobyObject(Activity activity, KilometrosFc kilometrosFc) {
        // Every module has a kilometre script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_KILOMETRO_BY_USER_VAC, Constantes.INSERT_KILOMETRO_BY_USER_OVINO,
                Constantes.INSERT_KILOMETRO_BY_USER_CAPRINO, Constantes.INSERT_KILOMETRO_BY_USER_ANILLA, Constantes.INSERT_KILOMETRO_BY_USER_PORCINO,
                Constantes.INSERT_KILOMETRO_BY_USER_PESCA, Constantes.INSERT_KILOMETRO_BY_USER_CAZA, Constantes.INSERT_KILOMETRO_BY_USER_EQUIDOS,
                Constantes.INSERT_KILOMETRO_BY_USER_LIQUID, Constantes.INSERT_KILOMETRO_BY_USER_RABBITS, Constantes.INSERT_KILOMETRO_BY_USER_CITRICOS,
                Constantes.INSERT_KILOMETRO_BY_USER_CROPS, Constantes.INSERT_KILOMETRO_BY_USER_SNAILS), kilometrosFc);
    }

    public static void insertListRaces(Activity activity, TcRazas tcRazas) {
        // Not sent from Equidos, Liquidos, Conejos or Caracoles, which have no breed-list script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_VACUNO, Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_OVINO,
                Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_CAPRINO, Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_ANILLA,
                Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_PORCINO, Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_PESCA,
                Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_CAZA, null, null, null, Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_CITRICOS,
                Constantes.INSERT_LISTA_TC_RAZAS_BY_USER_CROPS, null), tcRazas);
    }

    public static void saveActuaciones(Activity activity, Actuacion actuacion) {
        // Not sent from Pesca, Caza or Liquidos.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_ACTUATION, Constantes.INSERT_ACTUATION_OVINO, Constantes.INSERT_ACTUATION_CAPRINO,
                Constantes.INSERT_ACTUATION_ANILLA, Constantes.INSERT_ACTUATION_PORCINO, null, null, Constantes.INSERT_ACTUATION_EQUIDOS,
                null, Constantes.INSERT_ACTUATION_RABBITS, Constantes.INSERT_ACTUATION_CITRICOS, Constantes.INSERT_ACTUATION_CROPS,
                Constantes.INSERT_ACTUATION_SNAILS), actuacion);
    }

    public static void saveAlimentacion(Activity activity, Alimentacion alimentacion) {
        // Not sent from Pesca, Caza or Liquidos, the same gaps as saveActuaciones.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_ALIMENTACION, Constantes.INSERT_ALIMENTACION_OVINO, Constantes.INSERT_ALIMENTACION_CAPRINO,
                Constantes.INSERT_ALIMENTACION_ANILLA, Constantes.INSERT_ALIMENTACION_PORCINO, null, null, Constantes.INSERT_ALIMENTACION_EQUIDOS,
                null, Constantes.INSERT_ALIMENTACION_RABBITS, Constantes.INSERT_ALIMENTACION_CITRICOS, Constantes.INSERT_ALIMENTACION_CROPS,
                Constantes.INSERT_ALIMENTACION_SNAILS), alimentacion);
    }

    public static void saveAnalitica(Activity activity, Analitica analitica) {
        // Every module has an analysis script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_ANALITICA, Constantes.INSERT_ANALITICA_OVINO, Constantes.INSERT_ANALITICA_CAPRINO,
                Constantes.INSERT_ANALITICA_ANILLA, Constantes.INSERT_ANALITICA_PORCINO, Constantes.INSERT_ANALITICA_PESCA,
                Constantes.INSERT_ANALITICA_CAZA, Constantes.INSERT_ANALITICA_EQUIDOS, Constantes.INSERT_ANALITICA_LIQUID,
                Constantes.INSERT_ANALITICA_RABBITS, Constantes.INSERT_ANALITICA_CITRICOS, Constantes.INSERT_ANALITICA_CROPS,
                Constantes.INSERT_ANALITICA_SNAILS), analitica);
    }

    public static void saveControlVeterinario(Activity activity, ControlVeterinario controlVeterinario) {
        // Every module has a veterinary-control script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_CONTROL_VET, Constantes.INSERT_CONTROL_VET_OVINO, Constantes.INSERT_CONTROL_VET_CAPRINO,
                Constantes.INSERT_CONTROL_VET_ANILLA, Constantes.INSERT_CONTROL_VET_PORCINO, Constantes.INSERT_CONTROL_VET_PESCA,
                Constantes.INSERT_CONTROL_VET_CAZA, Constantes.INSERT_CONTROL_VET_EQUIDOS, Constantes.INSERT_CONTROL_VET_LIQUID,
                Constantes.INSERT_CONTROL_VET_RABBITS, Constantes.INSERT_CONTROL_VET_CITRICOS, Constantes.INSERT_CONTROL_VET_CROPS,
                Constantes.INSERT_CONTROL_VET_SNAILS), controlVeterinario);
    }

    public static void saveCultivoPesca(Activity activity, DatosCultivos datosCultivos) {
        // Sent only from Pesca.
        enviarObjeto(activity, urlModulo(null, null, null, null, null, Constantes.INSERT_CULTIVO_PESCA, null,
                null, null, null, null, null, null), datosCultivos);
    }

    public static void saveGuiaGTR(Activity activity, GuiasGTR guiasGTR) {
        // Sent only from Porcino.
        enviarObjeto(activity, urlModulo(null, null, null, null, Constantes.INSERT_GUIAGTR_PORCINO, null, null,
                null, null, null, null, null, null), guiasGTR);
    }

    public static void saveMaterialGenetico(Activity activity, MaterialGenetico materialGenetico) {
        // Not sent from Pesca, Caza or Liquidos.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_MATE_GENETIC, Constantes.INSERT_MATE_GENETIC_OVINO, Constantes.INSERT_MATE_GENETIC_CAPRINO,
                Constantes.INSERT_MATE_GENETIC_ANILLA, Constantes.INSERT_MATE_GENETIC_PORCINO, null, null, Constantes.INSERT_MATE_GENETIC_EQUIDOS,
                null, Constantes.INSERT_MATE_GENETIC_RABBITS, Constantes.INSERT_MATE_GENETIC_CITRICOS, Constantes.INSERT_MATE_GENETIC_CROPS,
                Constantes.INSERT_MATE_GENETIC_SNAILS), materialGenetico);
    }

    public static void saveResiduo(Activity activity, Residuos residuos) {
        // Not sent from Pesca, Caza or Liquidos.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_TRASH, Constantes.INSERT_TRASH_OVINO, Constantes.INSERT_TRASH_CAPRINO,
                Constantes.INSERT_TRASH_ANILLA, Constantes.INSERT_TRASH_PORCINO, null, null, Constantes.INSERT_TRASH_EQUIDOS,
                null, Constantes.INSERT_TRASH_RABBITS, Constantes.INSERT_TRASH_CITRICOS, Constantes.INSERT_TRASH_CROPS,
                Constantes.INSERT_TRASH_SNAILS), residuos);
    }

    public static void saveVigilanciaZoo(Activity activity, VigilanciaZoosanitaria vigilanciaZoosanitaria) {
        // Sent only from Pesca.
        enviarObjeto(activity, urlModulo(null, null, null, null, null, Constantes.INSERT_VIGILANCIA_PESCA, null,
                null, null, null, null, null, null), vigilanciaZoosanitaria);
    }

    public static void guardarIngreso(Activity activity, Ingreso ingreso) {
        // Every module has an income script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_INGRESO_VACUNO, Constantes.INSERT_INGRESO_OVINO, Constantes.INSERT_INGRESO_CAPRINO,
                Constantes.INSERT_INGRESO_ANILLA, Constantes.INSERT_INGRESO_PORCINO, Constantes.INSERT_INGRESO_PESCA, Constantes.INSERT_INGRESO_CAZA,
                Constantes.INSERT_INGRESO_EQUIDOS, Constantes.INSERT_INGRESO_LIQUIDOS, Constantes.INSERT_INGRESO_RABBITS,
                Constantes.INSERT_INGRESO_CITRICOS, Constantes.INSERT_INGRESO_CROPS, Constantes.INSERT_INGRESO_SNAILS), ingreso);
    }

    public static void guardarGasto(Activity activity, Gasto gasto) {
        // Every module has an expense script.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_GASTO_VACUNO, Constantes.INSERT_GASTO_OVINO, Constantes.INSERT_GASTO_CAPRINO,
                Constantes.INSERT_GASTO_ANILLA, Constantes.INSERT_GASTO_PORCINO, Constantes.INSERT_GASTO_PESCA, Constantes.INSERT_GASTO_CAZA,
                Constantes.INSERT_GASTO_EQUIDOS, Constantes.INSERT_GASTO_LIQUIDOS, Constantes.INSERT_GASTO_RABBITS,
                Constantes.INSERT_GASTO_CITRICOS, Constantes.INSERT_GASTO_CROPS, Constantes.INSERT_GASTO_SNAILS), gasto);
    }

    /**
     * Sends the holding and then its holder. The menu and the flag are the caller's and are not
     * used by the upload.
     */
    public static void saveExplotacions(Activity activity, Menu menu, Explotacion explotacion, boolean flag, TitularExplotacion titular) {
        // The holding is queued first. The holder's request is queued right after without waiting
        // for the first answer, so the server may receive them in either order.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_EXPLO_VAC, Constantes.INSERT_EXPLO_OVINO, Constantes.INSERT_EXPLO_CAPRINO,
                Constantes.INSERT_EXPLO_ANILLA, Constantes.INSERT_EXPLO_PORCINO, Constantes.INSERT_EXPLO_PESCA, Constantes.INSERT_EXPLO_CAZA,
                Constantes.INSERT_EXPLO_EQUIDOS, Constantes.INSERT_EXPLO_LIQUID, Constantes.INSERT_EXPLO_CONEJOS,
                Constantes.INSERT_EXPLO_CITRICOS, Constantes.INSERT_EXPLO_CROPS, Constantes.INSERT_EXPLO_SNAILS), explotacion);
        // Conejos uses RABBITS here, while the holding itself used CONEJOS.
        enviarObjeto(activity, urlModulo(Constantes.INSERT_EXPLO_VAC_TITULAR, Constantes.INSERT_EXPLO_OVINO_TITULAR, Constantes.INSERT_EXPLO_CAPRINO_TITULAR,
                Constantes.INSERT_EXPLO_ANILLA_TITULAR, Constantes.INSERT_EXPLO_PORCINO_TITULAR, Constantes.INSERT_EXPLO_PESCA_TITULAR,
                Constantes.INSERT_EXPLO_CAZA_TITULAR, Constantes.INSERT_EXPLO_EQUIDOS_TITULAR, Constantes.INSERT_EXPLO_LIQUID_TITULAR,
                Constantes.INSERT_EXPLO_RABBITS_TITULAR, Constantes.INSERT_EXPLO_CITRICOS_TITULAR, Constantes.INSERT_EXPLO_CROPS_TITULAR,
                Constantes.INSERT_EXPLO_SNAILS_TITULAR), titular);
    }

    public static void actualizarExplotacion(Activity activity, Explotacion explotacion) {
        // Every module has an update script. The whole holding is sent as the body.
        enviarObjeto(activity, urlModulo(Constantes.UPDATE_EXPLOTACION_BY_USER_VAC, Constantes.UPDATE_EXPLOTACION_BY_USER_OVINO,
                Constantes.UPDATE_EXPLOTACION_BY_USER_CAPRINO, Constantes.UPDATE_EXPLOTACION_BY_USER_ANILLA, Constantes.UPDATE_EXPLOTACION_BY_USER_PORCINO,
                Constantes.UPDATE_EXPLOTACION_BY_USER_PESCA, Constantes.UPDATE_EXPLOTACION_BY_USER_CAZA, Constantes.UPDATE_EXPLOTACION_BY_USER_EQUIDOS,
                Constantes.UPDATE_EXPLOTACION_BY_USER_LIQUIDOS, Constantes.UPDATE_EXPLOTACION_BY_USER_RABBITS, Constantes.UPDATE_EXPLOTACION_BY_USER_CITRICOS,
                Constantes.UPDATE_EXPLOTACION_BY_USER_CROPS, Constantes.UPDATE_EXPLOTACION_BY_USER_SNAILS), explotacion);
    }

    /**
     * Tells the module's web service that the caller deleted the farm; the user and the farm's
     * code in the query name the row to delete.
     */
    public static void eliminarExplotacion(Activity activity, Explotacion explotacion) {
        // The query names the row, while the body still carries the whole holding. Both values are
        // encoded, so a null user or farm code is sent as an empty value.
        enviarObjeto(activity, urlModulo(Constantes.DELETE_EXPLOTACION_BY_USER_VAC, Constantes.DELETE_EXPLOTACION_BY_USER_OVINO,
                Constantes.DELETE_EXPLOTACION_BY_USER_CAPRINO, Constantes.DELETE_EXPLOTACION_BY_USER_ANILLA, Constantes.DELETE_EXPLOTACION_BY_USER_PORCINO,
                Constantes.DELETE_EXPLOTACION_BY_USER_PESCA, Constantes.DELETE_EXPLOTACION_BY_USER_CAZA, Constantes.DELETE_EXPLOTACION_BY_USER_EQUIDOS,
                Constantes.DELETE_EXPLOTACION_BY_USER_LIQUIDOS, Constantes.DELETE_EXPLOTACION_BY_USER_RABBITS, Constantes.DELETE_EXPLOTACION_BY_USER_CITRICOS,
                Constantes.DELETE_EXPLOTACION_BY_USER_CROPS, Constantes.DELETE_EXPLOTACION_BY_USER_SNAILS)
                + "?usuario=" + codificar(explotacion.getUsuario()) + "&explo=" + codificar(explotacion.getExplo()), explotacion);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Species, comments, movies, catalogues                                                     */
    /* ---------------------------------------------------------------------------------------- */

    public static void loadlistComments(Activity activity, String idPez) {
        // Only Pesca and the modules after it have a comments script. The first five modules get
        // null and return below.
        String url = urlModulo(null, null, null, null, null, Constantes.GET_COMMENTS_BY_ID_PEZ, Constantes.GET_COMMENTS_BY_ID_ESPECIE,
                Constantes.GET_COMMENTS_BY_ID_ESPECIE_EQUIDOS, Constantes.GET_COMMENTS_BY_ID_ESPECIE_LIQUID,
                Constantes.GET_COMMENTS_BY_ID_ESPECIE_RABBITS, Constantes.GET_COMMENTS_BY_ID_CITRICOS, Constantes.GET_COMMENTS_BY_ID_CROPS,
                Constantes.GET_COMMENTS_BY_ID_SNAILS);
        if (url == null) {
            return;
        }
        // The species id is appended without encoding.
        peticionGet(activity, url + "?id_pez=" + idPez, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Comentario> lista = leerLista(response, "comentarios", Comentario[].class);
                // Failed answers leave an empty comment list, so the page shows no comments
                // instead of old ones.
                Singleton.getInstance().setComentarioList(lista != null ? lista : new ArrayList<Comentario>());
                // La ficha de la especie ya puede estar abierta: su pagina de comentarios se refresca
                if (SamplePagerItemEspecies.getListFragments() != null
                        && SamplePagerItemEspecies.getListFragments()[2] instanceof CommentsEspecieFragment
                        && SamplePagerItemEspecies.getListFragments()[2].getView() != null) {
                    ((CommentsEspecieFragment) SamplePagerItemEspecies.getListFragments()[2]).updateList();
                }
            }
        }, null);
    }

    /**
     * Both dialogs arrive still showing; they are closed once the server has answered. On success
     * the comments of the species are read again into the Singleton.
     */
    public static void insertComment(final Activity activity, final Comentario comentario, final ProgressDialog progressDialog, final Dialog dialog) {
        // Same module set as loadlistComments.
        String url = urlModulo(null, null, null, null, null, Constantes.INSERT_COMMENT_BY_USER_PESCA, Constantes.INSERT_COMMENT_BY_USER_ESPECIE,
                Constantes.INSERT_COMMENT_BY_USER_ESPECIE_EQUIDOS, Constantes.INSERT_COMMENT_BY_USER_ESPECIE_LIQUID,
                Constantes.INSERT_COMMENT_BY_USER_ESPECIE_RABBITS, Constantes.INSERT_COMMENT_BY_USER_CITRICOS, Constantes.INSERT_COMMENT_BY_USER_CROPS,
                Constantes.INSERT_COMMENT_BY_USER_SNAILS);
        try {
            // Unlike enviarJson, this request reads the answer, so the result can be shown to the
            // user.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, new JSONObject(gson.toJson(comentario)), new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Both dialogs close before estado is checked, so they close on both outcomes.
                    progressDialog.dismiss();
                    dialog.dismiss();
                    if ("1".equals(response.optString("estado"))) {
                        // Reloads the species' comments so the new one appears. The page refresh
                        // in loadlistComments then updates the open species sheet.
                        loadlistComments(activity, String.valueOf(comentario.getId_pez()));
                    } else {
                        // Any estado other than "1" shows the server's message as a toast.
                        Util.toast(activity, response.optString("mensaje"));
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure closes the dialogs without telling the user.
                    progressDialog.dismiss();
                    dialog.dismiss();
                }
            });
            VolleySingleton.getInstance(activity).addToRequestQueue(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void loadlistRazas(Activity activity) {
        // Species catalogue of the module. The first five modules get null, and peticionGet sends
        // nothing.
        String url = urlModulo(null, null, null, null, null, Constantes.GET_LIST_FISH, Constantes.GET_LIST_ESPECIES,
                Constantes.GET_LIST_ESPECIES_EQUIDOS, Constantes.GET_LIST_AGUAS_LIQUID, Constantes.GET_LIST_RABBITS,
                Constantes.GET_LIST_CITRICOS, Constantes.GET_LIST_CROPS, Constantes.GET_LIST_SNAILS);
        peticionGet(activity, url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Pez> lista = leerLista(response, "peces", Pez[].class);
                if (lista != null) {
                    // The Singleton list is replaced before the store is seeded, so screens
                    // reading it see the download even when no seeding happens.
                    Singleton.getInstance().setPezList(lista);
                    // The catch forms and lists read the species from the store, as TcRazas of the
                    // module's family (Pesca "10", Caza "09")
                    String familia = urlModulo(null, null, null, null, null, "10", "09", null, null, null, null, null, null);
                    // familia is null for every module except Pesca and Caza. Seeding runs only
                    // when no TcRazas row of that family is stored yet, so it happens once until
                    // those rows are removed.
                    if (familia != null && DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(familia) == null) {
                        for (Pez pez : lista) {
                            // The species id fills both the key and the id. For example, a species
                            // with id 12 gives "12" in both.
                            TcRazasId id = new TcRazasId();
                            id.setRaClave(String.valueOf(pez.getId()));
                            id.setRaId(String.valueOf(pez.getId()));
                            // The family code in the record lets findByTipoFamilyByCrotal find
                            // these rows on the next load and skip the seeding.
                            id.setRaTipoExpl(familia);
                            TcRazas raza = new TcRazas();
                            raza.setId(id);
                            // The name fills both the description and the name field. The long
                            // text goes to RaDescP.
                            raza.setRaDesc(pez.getNombre());
                            raza.setRaNombre(pez.getNombre());
                            raza.setRaImagen(pez.getImagen());
                            raza.setRaPesca(pez.getPesca());
                            raza.setRaDescP(pez.getDescripcion());
                            // Each row is stored, and a single commit after the loop writes them
                            // together.
                            DAOFactory.getInstance().getTcRazasDAO().store(raza);
                        }
                        DAOFactory.getInstance().getTcRazasDAO().commit();
                    }
                }
            }
        }, null);
    }

    public static void loadMovies(Activity activity) {
        // Every module has a video script.
        peticionGet(activity, urlModulo(Constantes.GET_MOVIES_VAC, Constantes.GET_MOVIES_OVINO, Constantes.GET_MOVIES_CAPRINO,
                Constantes.GET_MOVIES_ANILLA, Constantes.GET_MOVIES_PORCINO, Constantes.GET_MOVIES_PESCA, Constantes.GET_MOVIES_CAZA,
                Constantes.GET_MOVIES_EQUIDOS, Constantes.GET_MOVIES_LIQUID, Constantes.GET_MOVIES_RABBITS, Constantes.GET_MOVIES_CITRICOS,
                Constantes.GET_MOVIES_CROPS, Constantes.GET_MOVIES_SNAILS), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Movie> lista = leerLista(response, "movies", Movie[].class);
                // The flag is cleared by any successful answer and set by a failed or unreachable
                // one.
                Singleton.getInstance().setHasErrorMovies(lista == null);
                if (lista != null) {
                    // The videos loaded earlier stay when the answer fails.
                    Singleton.getInstance().setMovieList(lista);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure keeps the earlier videos and only raises the flag.
                Singleton.getInstance().setHasErrorMovies(true);
            }
        });
    }

    public static void loadCCaa(Activity activity) {
        // Fixed endpoint shared by every module.
        peticionGet(activity, Constantes.GET_CCAA, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<TcCcaa> lista = leerLista(response, "ccaa", TcCcaa[].class);
                if (lista != null) {
                    // Downloaded regions are stored one by one. Regions already stored are not
                    // removed first, and one commit follows the loop.
                    for (TcCcaa ccaa : lista) {
                        DAOFactory.getInstance().getTcCcaaDAO().store(ccaa);
                    }
                    DAOFactory.getInstance().getTcCcaaDAO().commit();
                }
            }
        }, null);
    }

    /**
     * Reads the module's change log into UpdatesAdapter. The second argument is always null at
     * the one call site and the receiver is never assigned there, so neither is used.
     */
    public static void getALLUpdates(Activity activity, Object object, BroadcastReceiver receiver) {
        // Liquidos gets null, so no change log is requested for it.
        peticionGet(activity, urlModulo(Constantes.GET_UPDATES, Constantes.GET_UPDATES_OVINO, Constantes.GET_UPDATES_CAPRINO,
                Constantes.GET_UPDATES_ANILLA, Constantes.GET_UPDATES_PORCINO, Constantes.GET_UPDATES_PESCA, Constantes.GET_UPDATES_CAZA,
                Constantes.GET_UPDATES_EQUIDOS, null, Constantes.GET_UPDATES_RABBITS, Constantes.GET_UPDATES_CITRICOS,
                Constantes.GET_UPDATES_CROPS, Constantes.GET_UPDATES_SNAILS), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                List<Actualizacion> lista = leerLista(response, "actualizaciones", Actualizacion[].class);
                if (lista != null) {
                    // Assigns a static field that UpdatesAdapter reads. A failed answer keeps the
                    // previous entries.
                    UpdatesAdapter.items = lista;
                }
            }
        }, null);
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Sync and upload                                                                           */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * Downloads everything the server holds for the session user; LoadingProgressModoMonteTask
     * then stores it through setALL_DATA.
     */
    public static void getALL_DATA_Modo_Monte_ByUser(final Activity activity) {
        // Every module has a download script.
        String url = urlModulo(Constantes.GET_MODO_MONTE_BY_USER_VAC, Constantes.GET_MODO_MONTE_BY_USER_OVINO, Constantes.GET_MODO_MONTE_BY_USER_CAPRINO,
                Constantes.GET_MODO_MONTE_BY_USER_ANILLA, Constantes.GET_MODO_MONTE_BY_USER_PORCINO, Constantes.GET_MODO_MONTE_BY_USER_PESCA,
                Constantes.GET_MODO_MONTE_BY_USER_CAZA, Constantes.GET_MODO_MONTE_BY_USER_EQUIDOS, Constantes.GET_MODO_MONTE_BY_USER_LIQUID,
                Constantes.GET_MODO_MONTE_BY_USER_RABBITS, Constantes.GET_MODO_MONTE_BY_USER_CITRICOS, Constantes.GET_MODO_MONTE_BY_USER_CROPS,
                Constantes.GET_MODO_MONTE_BY_USER_SNAILS);
        // The session user's email is encoded into the query.
        peticionGet(activity, url + "?usuario=" + codificar(Vacuno.loadUserInSessiomEmail(activity)), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Each answer gets a new task, because an AsyncTask can only be executed once.
                new LoadingProgressModoMonteTask(activity, response).execute();
            }
        }, null);
    }

    /**
     * Runs inside the task's doInBackground. Each table of the answer is stored and committed in
     * its DAO, and the dialog shows which one is being written. Returns "OK" when the user had
     * rows, otherwise the server's message.
     */
    public static String setALL_DATA(JSONObject response, Activity activity, ProgressDialog progressDialog, LoadingProgressModoMonteTask task) throws JSONException {
        // getString throws when "estado" is missing, and the JSONException goes back to the task.
        // A refusal without "mensaje" returns "2".
        if (!"1".equals(response.getString("estado"))) {
            return response.optString("mensaje", "2");
        }
        // Sums the rows downloaded across all tables. The total only decides between "OK" and the
        // message.
        int total = 0;
        // Each table is handled by guardarTabla with the key field that identifies its rows.
        total += guardarTabla(response, "explotacion", "id", Explotacion[].class, DAOFactory.getInstance().getExplotacionDAO(), task);
        total += guardarTabla(response, "titular_explotacion", "id", TitularExplotacion[].class, DAOFactory.getInstance().getTitularExplotacionDAO(), task);
        total += guardarTabla(response, "muestra", "id", ResFicadi[].class, DAOFactory.getInstance().getResFicadiDAO(), task);
        total += guardarTabla(response, "saneamiento", "id", Tuberculina[].class, DAOFactory.getInstance().getTuberculinaDAO(), task);
        total += guardarTabla(response, "tratamiento", "tratamientoPK", Tratamiento[].class, DAOFactory.getInstance().getTratamientoDAO(), task);
        total += guardarTabla(response, "pesa_leche", "pesaLechePK", PesaLeche[].class, DAOFactory.getInstance().getPesaLecheDAO(), task);
        total += guardarTabla(response, "puntuacion", "puntuacionPK", Puntuacion[].class, DAOFactory.getInstance().getPuntuacionDAO(), task);
        total += guardarTabla(response, "puestahuevos", "puestaHuevosPK", PuestaHuevos[].class, DAOFactory.getInstance().getPuestaHuevosDAO(), task);
        total += guardarTabla(response, "wool", "woolPK", Wool[].class, DAOFactory.getInstance().getWoolDAO(), task);
        // Batches, licences and ballistics pass no key field, so a stored row is replaced only
        // when it is identical to a downloaded one.
        total += guardarTabla(response, "lote", null, Lotes[].class, DAOFactory.getInstance().getLotesDAO(), task);
        total += guardarTabla(response, "kilometro", "id", KilometrosFc[].class, DAOFactory.getInstance().getKilometrosFcDAO(), task);
        total += guardarTabla(response, "ingreso", "idFactura", Ingreso[].class, DAOFactory.getInstance().getIngresoDAO(), task);
        total += guardarTabla(response, "gasto", "idFactura", Gasto[].class, DAOFactory.getInstance().getGastoDAO(), task);
        total += guardarTabla(response, "licencia", null, Licencia[].class, DAOFactory.getInstance().getLicenciaDAO(), task);
        total += guardarTabla(response, "balistica", null, Balistica[].class, DAOFactory.getInstance().getBalisticaDAO(), task);
        total += guardarTabla(response, "captura", "id", Captura[].class, DAOFactory.getInstance().getCapturaDAO(), task);
        total += guardarTabla(response, "actuacion", "idActuacion", Actuacion[].class, DAOFactory.getInstance().getActuacionDAO(), task);
        total += guardarTabla(response, "alimentacion", "idAlimentacion", Alimentacion[].class, DAOFactory.getInstance().getAlimentacionDAO(), task);
        total += guardarTabla(response, "analitica", "idAnalitica", Analitica[].class, DAOFactory.getInstance().getAnaliticaDAO(), task);
        total += guardarTabla(response, "control_vet", "idControl", ControlVeterinario[].class, DAOFactory.getInstance().getControlVeterinarioDAO(), task);
        total += guardarTabla(response, "material_genetico", "idMaterial", MaterialGenetico[].class, DAOFactory.getInstance().getMaterialGeneticoDAO(), task);
        total += guardarTabla(response, "residuos", "idResiduo", Residuos[].class, DAOFactory.getInstance().getResiduosDAO(), task);
        // For example, three holdings and every other table empty gives a total of 3 and "OK". No
        // rows at all gives the server's message, or "0" when it sent none.
        return total > 0 ? "OK" : response.optString("mensaje", "0");
    }

    /**
     * Each downloaded row replaces the stored rows with the same key: the entity's key field, or
     * the whole row for an entity that has none (campoClave null).
     */
    private static <T> int guardarTabla(JSONObject response, String clave, String campoClave, Class<T[]> clase, FicadiGenericDAO<T, ?> dao, LoadingProgressModoMonteTask task) throws JSONException {
        // A missing key or a value that is not an array gives null. The table is then skipped and
        // its stored rows stay untouched.
        JSONArray array = response.optJSONArray(clave);
        if (array == null || array.length() == 0) {
            return 0;
        }
        // The dialog shows the table name and row count, for example "muestra (25)".
        task.publishProgress(clave + " (" + array.length() + ")");
        T[] filas = gson.fromJson(array.toString(), clase);
        // Keys are kept as JSON trees, so two rows match when their key values are equal as JSON.
        HashSet<JsonElement> claves = new HashSet<>();
        for (T item : filas) {
            claves.add(claveDe(item, campoClave));
        }
        // Stored rows whose key appears in the download are deleted, and the rest stay. For
        // example, with ids 1, 2 and 3 stored and ids 2 and 4 downloaded, row 2 is deleted, rows 2
        // and 4 are then stored, and rows 1 and 3 remain.
        for (T guardado : dao.findAll()) {
            if (claves.contains(claveDe(guardado, campoClave))) {
                dao.delete(guardado);
            }
        }
        // Storing after the deletes keeps a replaced row from existing twice with its old and new
        // contents.
        for (T item : filas) {
            dao.store(item);
        }
        // One commit per table, after both the deletes and the stores.
        dao.commit();
        // Returns the number of downloaded rows, not the number deleted or stored.
        return array.length();
    }

    private static JsonElement claveDe(Object fila, String campoClave) {
        // Serializes the whole row with the shared Gson, so the comparison sees the same fields
        // that would be sent.
        JsonElement json = gson.toJsonTree(fila);
        // With a key field, its element is returned. A null or absent key gives null, and in the
        // HashSet null matches null, so such rows replace one another.
        return campoClave == null ? json : json.getAsJsonObject().get(campoClave);
    }

    /**
     * Runs inside UploadingDataTask's doInBackground: every attachment of the session user not yet
     * sent (isSend "0") is posted to the module's upload script and marked as sent.
     */
    public static void uploadingDataObjects(Activity activity, boolean isInsert, String tag) {
        // Only Pesca, Caza and Citricos have an upload script. Every other module returns without
        // sending anything.
        String url = urlModulo(null, null, null, null, null, Constantes.urlServerScriptFinalUpload, Constantes.urlServerScriptFinalUpload_CAZA,
                null, null, null, Constantes.urlServerScriptFinalUpload_CITRICOS, null, null);
        if (url == null) {
            return;
        }
        // Goes through the attachments the DAO returns for the session user, one blocking upload
        // at a time.
        for (Attachment attachment : DAOFactory.getInstance().getAttachmentDAO().findByUserSendedATT(Vacuno.loadUserInSessiomEmail(activity))) {
            try {
                // Only an HTTP 200 marks the attachment as sent. Any other status leaves it to be
                // tried on the next run.
                if (subirFichero(url, attachment.getFile()) == HttpURLConnection.HTTP_OK) {
                    // Stored and committed per file, so uploads that succeeded stay marked even if
                    // a later file fails.
                    attachment.setIsSend("1");
                    DAOFactory.getInstance().getAttachmentDAO().store(attachment);
                    DAOFactory.getInstance().getAttachmentDAO().commit();
                }
            } catch (Exception e) {
                // One file's failure is logged and the loop goes on with the next attachment.
                Log.d(TAG, "Error subiendo " + attachment.getName() + " " + e.getMessage());
            }
        }
    }

    /**
     * Posts one file as a single multipart/form-data part in the field "uploaded_file" and returns
     * the HTTP status. It blocks until the server answers.
     */
    private static int subirFichero(String url, File file) throws Exception {
        // The boundary must not appear inside the file. A timestamp suffix makes that unlikely but
        // does not rule it out.
        String limite = "*****" + System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + limite);
            DataOutputStream out = new DataOutputStream(conn.getOutputStream());
            try {
                // Part header: the boundary line, then Content-Disposition with the field and file
                // name, then a blank line. No Content-Type is given for the part.
                out.writeBytes("--" + limite + "\r\nContent-Disposition: form-data; name=\"uploaded_file\";filename=\"" + file.getName() + "\"\r\n\r\n");
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the file, which ends the loop. Each chunk is
                    // copied with its real length n.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The file is closed even when writing to the connection fails.
                    in.close();
                }
                // The trailing "--" after the boundary closes the multipart body. Without it the
                // server cannot tell where the body ends.
                out.writeBytes("\r\n--" + limite + "--\r\n");
            } finally {
                out.close();
            }
            // getResponseCode completes the request and waits for the server's status line.
            return conn.getResponseCode();
        } finally {
            // disconnect runs on every path, including exceptions, and releases the connection.
            conn.disconnect();
        }
    }

    /**
     * ChipFox login, run inside RequestCookiesApiChipFoxTask's doInBackground. The answer holds
     * the account and its trackers; the dialogs are closed on the UI thread afterwards.
     */
    public static void sendPost(final Activity activity, String username, String password, String idDevice, String crotal, String limit, final Dialog dialog, final ProgressDialog progressDialog) throws Exception {
        // Form body with every field URL-encoded. A null or empty value is sent as an empty field.
        String cuerpo = "username=" + codificar(username) + "&password=" + codificar(password) + "&device_id=" + codificar(idDevice)
                + "&crotal=" + codificar(crotal) + "&limit=" + codificar(limit);
        // Blocking HTTP. Android refuses network calls on the main thread, which is why this runs
        // inside a task.
        HttpURLConnection conn = (HttpURLConnection) new URL(Constantes.GET_TRACKER_LIST_CHIPFOX).openConnection();
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = conn.getOutputStream();
        // The bytes are UTF-8, matching the encoding codificar used for each field.
        out.write(cuerpo.getBytes("UTF-8"));
        out.close();
        StringBuilder texto = new StringBuilder();
        // For an HTTP error status getInputStream throws an IOException. The exception leaves
        // sendPost before the dialogs are reached, so the calling task sees it.
        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        // Lines are joined without separators. That keeps the JSON valid unless a string value
        // itself contained a newline.
        for (String linea; (linea = reader.readLine()) != null; ) {
            texto.append(linea);
        }
        reader.close();
        conn.disconnect();

        // The text must be a JSON object, or a JSONException propagates to the caller.
        JSONObject response = new JSONObject(texto.toString());
        // The whole answer is mapped onto ResponseUserChipFox, while the trackers are read
        // separately below.
        Singleton.getInstance().setResponseUserChipFox(gson.fromJson(response.toString(), ResponseUserChipFox.class));
        JSONArray trackers = response.optJSONArray("trackers");
        // Without a "trackers" array the tracker list loaded earlier stays in the Singleton.
        if (trackers != null) {
            // Copied into an ArrayList, because the list from Arrays.asList cannot grow or shrink.
            Singleton.getInstance().setTrackerLists(new ArrayList<>(Arrays.asList(gson.fromJson(trackers.toString(),
                    zalradex.com.modelovespa.server.servicio.TrackerList[].class))));
        }
        // Dialogs may only be touched on the UI thread, and this method runs on the task's
        // background thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                dialog.dismiss();
            }
        });
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Weather of a new animal from its tracker position                                         */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * Fetches the current weather at the tracker's position and writes temperature (Celsius) and
     * humidity into the animal record, which the caller has already stored.
     */
    public static class JSONWeatherTask extends AsyncTask<Void, Void, WeatherCast> {

        /**
         * Not read by the task itself.
         */
        private Activity activity;
        /**
         * Latitude as text, passed unchanged to WeatherHttpClient.
         */
        private String lat;
        private String lng;
        /**
         * Record that receives the weather and is stored again once the answer arrives.
         */
        private ResFicadi ficadi;

        /**
         * Only keeps the arguments. Nothing is fetched until execute is called.
         */
        public JSONWeatherTask(Activity activity, String lat, String lng, ResFicadi ficadi) {
            this.activity = activity;
            this.lat = lat;
            this.lng = lng;
            this.ficadi = ficadi;
        }

        @Override
        protected WeatherCast doInBackground(Void... params) {
            // Blocking request on the worker thread. A null result means no data, and the record
            // is left alone.
            String data = new WeatherHttpClient().getWeatherData(lat, lng);
            if (data == null) {
                return null;
            }
            try {
                // A parse failure also returns null, so onPostExecute skips the update.
                return JSONWeatherParser.getWeather(data);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(WeatherCast weather) {
            // Without weather the record is neither changed nor stored again.
            if (weather == null) {
                return;
            }
            // The temperature arrives in Kelvin and is converted to Celsius and rounded. For
            // example, 288.4 K gives 15.25, which rounds to 15 and is stored as "15".
            ficadi.setTemperatura(String.valueOf(Math.round(weather.temperature.getTemp() - 273.15)));
            // Humidity is stored exactly as reported.
            ficadi.setHumedad(String.valueOf(weather.currentCondition.getHumidity()));
            // Runs on the UI thread in onPostExecute. The store is followed by its own commit.
            DAOFactory.getInstance().getResFicadiDAO().store(ficadi);
            DAOFactory.getInstance().getResFicadiDAO().commit();
        }
    }

    /* ---------------------------------------------------------------------------------------- */
    /* Helpers                                                                                   */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * Picks the URL of the current module. Modules without a script of that kind get null, and
     * nothing is sent for them.
     */
    private static String urlModulo(String vacuno, String ovino, String caprino, String gallinas, String porcino, String pesca, String caza,
                                    String equidos, String liquidos, String conejos, String citricos, String crops, String caracoles) {
        // The module comes from the Singleton. A null value would throw a NullPointerException at
        // the switch, so a module must be set before any call here.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                return vacuno;
            case Ovino:
                return ovino;
            case Caprino:
                return caprino;
            case Gallinas:
                return gallinas;
            case Porcino:
                return porcino;
            case Pesca:
                return pesca;
            case Caza:
                return caza;
            case Equidos:
                return equidos;
            case Liquidos:
                return liquidos;
            case Conejos:
                return conejos;
            case Citricos:
                return citricos;
            case Crops:
                return crops;
            case Caracoles:
                return caracoles;
            default:
                // A module outside the thirteen listed gets null, and callers then skip the
                // request.
                return null;
        }
    }

    /**
     * Shared GET helper for the loaders.
     */
    private static void peticionGet(Activity activity, final String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null url queues nothing, so neither listener is ever called.
        if (url == null) {
            return;
        }
        // A caller without an error listener gets errorLog, which logs the url and the message.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener,
                errorListener != null ? errorListener : errorLog(url));
        // Queued on the shared Volley queue. The answer comes back on the main thread, so
        // listeners may update views.
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /**
     * Serializes with Gson and then reparses with org.json, because Volley's JsonObjectRequest
     * takes a JSONObject body.
     */
    private static void enviarObjeto(Activity activity, String url, Object objeto) {
        // The null check comes before serialization, so modules without a script cost nothing.
        if (url == null) {
            return;
        }
        try {
            // gson.toJson(null) gives "null", which is not an object. The JSONException that
            // follows is caught, and nothing is sent.
            enviarJson(activity, url, new JSONObject(gson.toJson(objeto)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void enviarJson(Activity activity, String url, JSONObject json) {
        // Direct callers such as the session and sanitation writers may pass a null url from
        // urlModulo.
        if (url == null) {
            return;
        }
        // The success listener is empty, so the server's answer is discarded. Only failures leave
        // a trace, in the log.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, json, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
            }
        }, errorLog(url));
        VolleySingleton.getInstance(activity).addToRequestQueue(request);
    }

    /**
     * Captures the url so the log line says which call failed.
     */
    private static Response.ErrorListener errorLog(final String url) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Error Volley " + url + " " + error.getMessage());
            }
        };
    }

    /**
     * The rows under clave when estado is "1"; null for estado "2" (its mensaje is logged) or an
     * answer without that key.
     */
    private static <T> List<T> leerLista(JSONObject response, String clave, Class<T[]> clase) {
        // A missing "estado" throws inside the try and ends in the catch, which returns null.
        try {
            // getString also turns a numeric 1 into "1", so both forms count as success.
            if (!"1".equals(response.getString("estado"))) {
                Log.d(TAG, response.optString("mensaje"));
                return null;
            }
            // Copied into an ArrayList, because the list from Arrays.asList has a fixed size. For
            // example, {"estado":"1","advs":[]} gives an empty list, not null.
            return new ArrayList<>(Arrays.asList(gson.fromJson(response.getJSONArray(clave).toString(), clase)));
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed answer is treated like estado "2", so callers need only one null check.
            return null;
        }
    }

    /**
     * Lets callers pass a null swipe when no pull-to-refresh is involved.
     */
    private static void pararSwipe(SwipeRefreshLayout swipe) {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    /**
     * A null or empty text becomes an empty value. Other text is form-encoded in UTF-8, so a space
     * becomes "+" and "ñ" becomes "%C3%B1".
     */
    private static String codificar(String texto) {
        try {
            return URLEncoder.encode(TextUtils.isEmpty(texto) ? "" : texto, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this fallback is not reached
            // in practice.
            return texto;
        }
    }
}
