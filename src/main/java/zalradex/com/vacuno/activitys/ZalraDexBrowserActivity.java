package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.util.Singleton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ZalraDexBrowserActivity extends AppCompatActivity {

    private WebView webView;
    /**
     * Set only when the "module" extra is present. When set, its thumbnail and title replace the
     * message in the progress dialog.
     */
    Movie module;
    /**
     * images and urlimages are filled in step by loadGalleryByGroup, so index i in both lists
     * refers to the same movie.
     */
    ArrayList<String> images;
    ArrayList<String> urlimages;

    @InjectView(R.id.thumbnails)
    LinearLayout _thumbnails;
    @InjectView(R.id.hs)
    HorizontalScrollView _hs;

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_MSG = "message";
    public final static String EXTRA_NAME = "module";

    ProgressDialog progressDialog;
    /**
     * Created during construction on the main thread, so the delayed dismissal posted to it runs
     * on the UI thread.
     */
    private final Handler dialogHandler = new Handler();
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zalradex_browser);

        ButterKnife.inject(this);

        loadGalleryByGroup();

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;

        webView = (WebView) findViewById(R.id.webViewBrowser);

        Bundle bundle = getIntent().getExtras();
        String url;
        String msg = null;
        if (bundle == null) {
            finish();
            return;
        }

        // finish only schedules closing. Keeping the rest of the setup in the else branch stops it
        // from running when the url key is missing.
        if (!bundle.containsKey(EXTRA_URL)) {
            finish();
        } else {
            url = bundle.getString(EXTRA_URL);
            if (url == null) {
                finish();
                return;
            }

            if (bundle.containsKey(EXTRA_MSG)){
                msg = bundle.getString(EXTRA_MSG);
            }

            if (bundle.containsKey(EXTRA_NAME)){
                module = (Movie) bundle.getSerializable(EXTRA_NAME);
            }

            if (msg == null) {
                msg = getResources().getString(R.string.app_name);
            }

            // The thumbnail strip is hidden on every path that reaches a page load.
            _hs.setVisibility(View.GONE);


            if(!url.startsWith("http")){
                url =  "http://" + url;
            }

            // With a Movie, the dialog gets its thumbnail and title. Without one, the image is
            // null and the name is the message extra or, failing that, app_name.
            startWebView(url, module != null ? String.valueOf(module.getThumbnailUrl()) : null,
                    module != null ? module.getTitle() : msg);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets custom view display, home-as-up and title flags. A null msg gives an empty title.
     */
    private void initializeActionBar(String msg) {

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        actionBar.setDisplayHomeAsUpEnabled(true);

        actionBar.setDisplayShowTitleEnabled(true);

        if (msg != null)
            actionBar.setTitle(msg);
        else
            actionBar.setTitle("");
    }

    /**
     * The dialog is shown before loadUrl, so it covers the page while loading starts. The
     * three-second runnable dismisses it whether or not loading has finished.
     */
    private void startWebView(String urlweb, String image, String name) {

        mFirebaseAnalytics.setUserProperty("init_browser_card", urlweb);


        runProgressDialog(this, image, name);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing links to another app.
        webView.setWebViewClient(new WebViewClient());

        // With overview mode set above, pages laid out for a wide viewport are zoomed out to fit
        // the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        //This will enable zooming
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(urlweb);

        //set progress dialog delay time = 3 sec
        dialogHandler.postDelayed(new Runnable() {
            // Checks isShowing because onDestroy may already have dismissed the dialog. Nulling
            // the field lets onDestroy skip it later.
            public void run() {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            }
        }, 3000);
    }

    /**
     * Rebuilds both lists from the Singleton each time. A null or empty movie list leaves them
     * empty rather than null.
     */
    public void loadGalleryByGroup() {

        images = new ArrayList<String>();
        urlimages = new ArrayList<String>();

        if (Singleton.getInstance().getMovieList() != null && Singleton.getInstance().getMovieList().size() > 0) {
            for (final Movie movie : Singleton.getInstance().getMovieList()) {

                images.add(String.valueOf(movie.getThumbnailUrl()));
                urlimages.add(movie.getUrl());

            }

        }
    }

    private void runProgressDialog(Activity activity, final String image, final String name) {
        // onCreate of this dialog runs from show() below, after the field has been assigned, so
        // progressDialog.findViewById inside it finds the inflated fill_dialog views.
        progressDialog = new ProgressDialog(activity, R.style.full_screen_dialog) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.fill_dialog);
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageView imgBrand = (ImageView) progressDialog.findViewById(R.id.ivBrand);
                TextView tvCancel = (TextView) progressDialog.findViewById(R.id.tvCancelProgress);
                // A name equal to title_activity_web uses the info_search_web prefix; any other
                // name uses info_search_movie. For a name "X", the text becomes the prefix, a
                // space, then "X...".
                if (!name.equals(activity.getString(R.string.title_activity_web))) {
                    tvCancel.setText(ZalraDexBrowserActivity.this.getString(R.string.info_search_movie) + " " + name + "...");
                } else {
                    tvCancel.setText(ZalraDexBrowserActivity.this.getString(R.string.info_search_web) + " " + name + "...");
                }

                // Loads the image into ivBrand, resized to fit the view, and shows
                // imagen_no_disponible if loading fails.
                Picasso.with(activity.getApplicationContext())
                        .load(image)
                        .error(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imgBrand);
            }
        };
        // Back cannot close the dialog, so only the timed handler above or onDestroy dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does not call super. It clears the shared movie list first, so data from this screen does
     * not outlive it.
     */
    @Override
    public void onBackPressed() {
        clearData();
        finish();
    }

    private void clearData() {
        this.urlimages = null;
        this.images = null;
        // The next launch of this activity builds empty lists unless another class sets the
        // Singleton's movie list again.
        Singleton.getInstance().setMovieList(null);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops it from touching the dialog after destroy.
        // Dismissing a dialog still showing avoids leaking its window past the Activity.
        dialogHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroy();
    }



}
