/*
 * Loads a URL from the intent into a WebView under a toolbar colored for the current module.
 * onCreate first picks a theme and a toolbar color from the Singleton's environment module. It
 * does this before super.onCreate and setContentView, so the theme applies to the inflated layout.
 * It then reads the url, message and meta extras, builds the toolbar and chooses between a local
 * file URL and a web URL before loading. Back simply finishes.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ZalraDexBrowserActivityv2 extends AppCompatActivity {

    private WebView webView;
    /**
     * Color resource id set by initEnvironmentModules. It stays 0 for environments with no case,
     * such as Caza or Hamster, and setBackgroundResource(0) then leaves the toolbar without a
     * background.
     */
    private int resourceColor;

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_MSG = "message";
    public static final String EXTRA_META = "meta";
    private Toolbar mToolbar;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and before the layout is inflated to take
        // effect, and initToolbar later reads resourceColor set here.
        initEnvironmentModules();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zalradex_browserv2);

        ButterKnife.inject(this);

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        webView = (WebView) findViewById(R.id.webViewBrowser);

        Bundle bundle = getIntent().getExtras();
        String url = null, msg = null, meta = null;
        if (bundle == null) {
            finish();
            return;
        }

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

            if (msg == null) {
                msg = getResources().getString(R.string.app_name);
            }
            if (bundle.containsKey(EXTRA_META)) {
                meta = bundle.getString(EXTRA_META);
            }

            initToolbar(msg);

            // Without network, or with local metadata, the URL is loaded as a local file
            if(!Util.checkNetwork(this) || (meta != null && !TextUtils.isEmpty(meta))){
                url =  "file:///" + url;
            }else{
                if(!url.startsWith("http")){
                    url =  "http://" + url;
                }
            }

            startWebView(url);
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
     * Installs the layout's Toolbar as the action bar, so the getSupportActionBar calls below
     * return it.
     */
    private void initToolbar(String msg) {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(mToolbar);

        setTitle(msg);

        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource(this.resourceColor);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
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

    private void startWebView(String urlweb) {

        Bundle params = new Bundle();
        params.putString("init_social_card", urlweb);
        mFirebaseAnalytics.setUserProperty("init_social_card", urlweb);


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        //This will enable zooming
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(urlweb);

    }

    /**
     * Applies one theme and color per listed environment. The default branch changes nothing,
     * leaving the manifest theme and a color of 0.
     */
    private void initEnvironmentModules() {

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                this.resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Caprino:
                this.resourceColor = R.color.colorVerdeHierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Ovino:
                this.resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Porcino:
                this.resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Gallinas:
                this.resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                this.resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Suite:
                this.resourceColor = R.color.color_suite_global;
                setTheme(R.style.AppThemeSuite);
                break;
            case Citricos:
                this.resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                break;
            case Crops:
                this.resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                break;
            case Caracoles:
                this.resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                break;
            default:
                break;
        }

    }

    /**
     * Finishes directly, so Back closes the screen instead of stepping back through the WebView's
     * history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
