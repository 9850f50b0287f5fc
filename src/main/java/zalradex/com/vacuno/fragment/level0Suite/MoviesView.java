/*
 * Lists videos fetched from a web service in a RecyclerView, with pull-to-refresh and a WebView
 * that is handed to the list adapter. Once the activity exists, doInit checks the network, and
 * when there is a connection cargarVideos queues a Volley GET. procesarRespuesta then reads the
 * JSON status, turns the movies array into Movie objects with Gson and puts them in a new
 * CustomListAdapter. Each successful reload replaces the adapter rather than updating the old one.
 * The progress dialog and the WebView are released in onDestroy.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.listener.HomeActionsListener;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.model.adapters.CustomListAdapter;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.web.VolleySingleton;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoviesView extends Fragment {
    private static final String TAG = Movie.class.getSimpleName();

    private static Gson gson = new Gson();

    private View myView;

    private ListView listView;

    /**
     * This area is visible only when the last doInit found a network connection.
     */
    private RelativeLayout novas_funcions_play_movie;

    private CustomListAdapter adapter;

    private String url;

    /**
     * The list starts empty. Each successful reply replaces it with the fixed-size list from
     * Arrays.asList, so elements cannot be added or removed afterwards.
     */
    private List<Movie> movieList = new ArrayList<Movie>();

    RecyclerView mRecyclerView;

    /**
     * hidePDialog dismisses this dialog and sets the field back to null, so null means no dialog
     * is open.
     */
    private ProgressDialog pDialog;

    private HomeActionsListener homeActionsListener;

    private SwipeRefreshLayout swipe;

    /**
     * This WebView is passed to every new CustomListAdapter and destroyed in onDestroy.
     */
    private WebView webView;

    public MoviesView() { }

    public static MoviesView newInstance() {
        return new MoviesView();
    }

    @Override

    public void onAttach(Activity activity){
        super.onAttach(activity);
        try {
            // The cast is checked at attach time, so a host without HomeActionsListener fails at
            // once instead of leaving the field null.
            this.homeActionsListener = (HomeActionsListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        myView = inflater.inflate(R.layout.fragment_videos, container, false);
        webView = (WebView) myView.findViewById(R.id.webViewBrowser);
        novas_funcions_play_movie = (RelativeLayout) myView.findViewById(R.id.novas_funcions_play_movie);
        // doInit, the reply handler and the error handler all use these fields, so they must be
        // bound here before the first load.
        mRecyclerView = (RecyclerView) myView.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe = (SwipeRefreshLayout)  myView.findViewById(R.id.swipeLayout);
        swipe.setColorScheme(android.R.color.holo_orange_light,android.R.color.holo_purple,android.R.color.black,android.R.color.holo_green_light);
        initListener();
        return myView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the activity has finished its own creation, and only then
        // checks the network and queues the request.
        doInit();
    }

    /**
     * Runs on first creation and on every pull-to-refresh. Without a network connection, the play
     * area is hidden, the refresh spinner stopped and no request is sent. With a connection, it is
     * shown and the list is requested again.
     */
    public void doInit(){
        if(Util.checkNetwork(getActivity())) {
        novas_funcions_play_movie.setVisibility(View.VISIBLE);
        cargarVideos(getActivity());
        } else {
            novas_funcions_play_movie.setVisibility(View.GONE);
            if(swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }
        }
    }
    private void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doInit();
            }
        });
    }


    /**
     * Queues a GET on the shared Volley queue, and Volley delivers the callbacks on the main
     * thread. An error dismisses the progress dialog and stops the refresh spinner. The activity
     * is captured for the toast shown on status "2". The request is tagged with this fragment and
     * cancelled when its view is destroyed, so no reply reaches it after it has left.
     */
    public void cargarVideos(final Activity activity) {
        String videosURL = "http://videos.example:80/app_android/modulo_launcher/webservices/obtener_movies_por_categoria.php?genre="
                + Constantes.genreMovies;
        JsonObjectRequest peticion = new JsonObjectRequest (Request.Method.GET, videosURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Volley calls this on the main thread, so procesarRespuesta can change
                        // views directly. The activity passed along is the one that was current
                        // when the request was queued.
                        procesarRespuesta(response,activity);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        hidePDialog();
                        if(swipe.isRefreshing()) {
                            swipe.setRefreshing(false);
                        }
                    }
                }
        );
        peticion.setTag(this);
        VolleySingleton.getInstance(activity).addToRequestQueue(peticion);
    }

    private void procesarRespuesta(JSONObject response, Activity activity) {
        try {
            // Status "1" carries a movies array and status "2" a message for the user. Any other
            // value matches no case and leaves the dialog and spinner untouched. A missing key or
            // a wrong type throws JSONException, which is only logged.
            String estadoConsulta = response.getString("estado");
            switch (estadoConsulta) {
                case "1":
                    hidePDialog();
                    JSONArray json = response.getJSONArray("movies");
                    // Gson maps each object in the array onto Movie fields. A reply with "movies":
                    // [] gives a zero-length array, so the alert is shown instead, and any adapter
                    // from an earlier load stays on screen.
                    Movie[] movies = gson.fromJson(json.toString(), Movie[].class);
                    movieList = Arrays.asList(movies);
                    if(movieList != null && movieList.size() > 0) {
                        adapter = new CustomListAdapter(getActivity(), movieList, webView, this, mRecyclerView);
                        mRecyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Util.showAlert(getActivity(), getString(R.string.title_section3), "No hay videos a cargar");
                    }
                    if(swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                    break;
                case "2":
                    Toast.makeText(activity, response.getString("mensaje"), Toast.LENGTH_LONG).show();
                    hidePDialog();
                    if(swipe.isRefreshing()) {
                        swipe.setRefreshing(false);
                    }
                    break;
            }
        } catch (JSONException e) {
            Log.d(TAG, e.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels by the same tag that cargarVideos sets. Every request this fragment queued is
        // dropped, including those from earlier refreshes, while other screens' requests in the
        // shared queue are left alone.
        VolleySingleton.getInstance(getActivity()).getRequestQueue().cancelAll(this);
    }

    private void hidePDialog() {
        // The null check and reset let this run more than once without effect, for example after
        // an error and again in onDestroy.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        hidePDialog();
        // destroy() frees the WebView's resources, so nothing may load into it afterwards.
        webView.destroy();
    }

    /**
     * Turns off the pull-to-refresh gesture, so pulling no longer calls doInit until
     * startRefreshSwipeLayout turns it back on.
     */
    public void stopRefreshSwipeLayout() {
        swipe.setEnabled(false);
    }

    public void startRefreshSwipeLayout() {
        swipe.setEnabled(true);
    }

    private void startWebView(String url) {
        pDialog = new ProgressDialog(getActivity());
        pDialog.setMessage(getString(R.string.alert_message_loading_videos));
        pDialog.show();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(url);
    }
}
