/*
 * Compass screen that turns an arrow image through a Compass helper, styled by the current
 * environment module. onCreate sets the theme and toolbar colour before super.onCreate, binds rl,
 * and applies a module-specific background. It then creates the Compass and hands it the arrow
 * ImageView. Lifecycle callbacks start the compass when the screen becomes visible or resumes and
 * stop it when it pauses or stops.
 */
package zalradex.com.vacuno.activitys;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.compass.Compass;

public class CompassActivity extends AppCompatActivity {

    private static final String TAG = "CompassActivity";

    private Compass compass;
    @InjectView(R.id.fragment_main)
    RelativeLayout rl;
    private Toolbar mToolbar;


    //Modulos ambiente
    private int resourceColor;
    private int resourceColorCuerpo;
    private int resourceMipmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate so setTheme takes effect, and it sets resourceColor for
        // initToolbar.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        ButterKnife.inject(this);
        initToolbar();
        // Needs rl, so it runs after ButterKnife.inject.
        initViewsModules();

        compass = new Compass(this);
        // The arrow view is assigned right after construction, before onStart first calls
        // compass.start.
        compass.arrowView = (ImageView) findViewById(R.id.main_image_hands);



    }

    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.title_activity_compass));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        mToolbar.setBackgroundResource(resourceColor);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Only seven modules have cases here. For any other module resourceColor stays 0 and no theme
     * is set in this method.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorfondohierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
        }
    }


    /**
     * Only Pesca and Caza replace rl's background with a gradient drawable; every other listed
     * module keeps the layout's own background.
     */
    private void initViewsModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                break;
            case Ovino:
                break;
            case Caprino:
                break;
            case Gallinas:
                break;
            case Pesca:
                rl.setBackgroundResource(R.drawable.gradiente_negro_3);
                break;
            case Caza:
                rl.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                break;
            case Porcino:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * start runs in both onStart and onResume, and stop in both onPause and onStop. A normal open
     * therefore calls compass.start twice, and a full close calls compass.stop twice.
     */
    @Override
    protected void onStart()
    {
        super.onStart();

        compass.start();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        compass.stop();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        compass.start();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        compass.stop();
    }


}
