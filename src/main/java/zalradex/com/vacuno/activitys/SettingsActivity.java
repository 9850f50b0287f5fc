/*
 * Shows a settings and help screen whose theme, colours, help titles and visible links depend on
 * the environment module stored in the Singleton preferences. onCreate fills the per-module fields
 * first, then inflates and binds the views, and then feeds those fields into the toolbar and view
 * setup. It wires every click and the switch to this activity and fills a horizontal help list
 * from the Singleton movie list. A user passed in the intent is matched by email to a stored
 * UsuariosVespa record, whose typeFish flag drives the switch; toggling the switch writes the flag
 * back and commits through the DAO. Clicks send feedback emails, log Firebase Analytics events,
 * open the store page, or open social and web pages either in their app or in the in-app browser
 * activity.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Movie;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.RecyclerView_Adapter_Help;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is its own click and checked-change listener, so onClick and onCheckedChanged both
 * dispatch on the id of the view that fired.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Default icon resources, the same 13 entries as the Vacuno case. Because the array is static,
     * initEnvironmentModules replaces it for every instance whenever the module matches a case.
     */
    public static Integer[] IMAGES = {R.mipmap.icon_launcher_final, R.mipmap.ic_home128,
            R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.ic_home_ganado48, R.mipmap.ic_cowhome48dp, R.mipmap.ic_barcode_black_128, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
            R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_pesaleche128};
    /**
     * Default embed paths for help videos, 13 entries, also static and replaced by
     * initEnvironmentModules.
     */
    public static String[] ITEMS = {"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
            "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
            "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
            "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8"};
    /**
     * Localized help titles per module. The field stays null until initEnvironmentModules assigns
     * it, and it stays null for a module with no case. populatRecyclerView applies it only when
     * its length equals the movie count.
     */
    public String[] TITLES = null;

    /**
     * Every annotated field below is assigned directly by SettingsActivity$$ViewInjector from the
     * same package, so these fields must not become private.
     */
    @InjectView(R.id.textViewVersion)
    TextView tvVersion;
    @InjectView(R.id.layout_help)
    RelativeLayout llhelp;
    @InjectView(R.id.lySuggestions)
    RelativeLayout llsuggestions;
    @InjectView(R.id.lyBug)
    RelativeLayout llbug;
    @InjectView(R.id.lyRating)
    RelativeLayout llrating;
    @InjectView(R.id.listaItems)
    RecyclerView recyclerView;
    @InjectView(R.id.webnaturalapps)
    ImageView ivBioNaturalApps;
    @InjectView(R.id.iconweb)
    ImageView ivWebPC;
    @InjectView(R.id.fbpaage)
    ImageView ivFB;
    @InjectView(R.id.twpage)
    ImageView ivTW;
    @InjectView(R.id.instagram)
    ImageView ivIN;
    @InjectView(R.id.youtube)
    ImageView ivYOU;
    @InjectView(R.id.tagGeneral)
    TextView tvGeneral;
    @InjectView(R.id.tagHelp)
    TextView tagHelp;
    @InjectView(R.id.tagAbout)
    TextView tagAbout;
    @InjectView(R.id.loadmovies)
    Button loadmovies;

    /**
     * Toggle shared by fishing and hunting. initViews sets its label from idFamily, onCreate sets
     * its checked state from usuariosVespa's typeFish, and onCheckedChanged stores the new state.
     */
    @InjectView(R.id.switch_compat_fish)
    SwitchCompat switch_compat_fish;
    /**
     * Text beside the switch that names the chosen option. It is rewritten on every toggle and
     * when the stored flag is read in onCreate.
     */
    @InjectView(R.id.finisoptionfish)
    TextView finisoptionfish;
    /**
     * Container for the switch and its text. initViews makes it visible only when idFamily is "10"
     * or "09".
     */
    @InjectView(R.id.rlHeaderMuestra)
    RelativeLayout typeFish;
    /**
     * Version name read in initViews; it is shown in tvVersion and appended to the feedback email
     * subjects and analytics parameters.
     */
    String versionApp;
    /**
     * Set to true only by the Vacuno case; it controls whether the web and Instagram icons are
     * shown.
     */
    private boolean isVisible = false;
    private Toolbar mToolbar;
    /**
     * Colour resource id, not a colour value, used as the toolbar background. It stays 0 when no
     * module case matches.
     */
    private int resourceColor;
    /**
     * Background drawable for the bug, suggestion and rating rows.
     */
    private int resourceDrawable;
    /**
     * Background drawable for the loadmovies button.
     */
    private int resourceDrawableBtn;
    /**
     * ARGB colour parsed from a hex string in each module case, used as the text colour of the
     * three section labels.
     */
    private int resourceColorParse;
    /**
     * Module display name; it goes into the email subjects and analytics parameters built in
     * onClick.
     */
    private String nameApp;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * User taken from the "usuario" intent extra; it is null when the extra is missing.
     */
    private Usuario usuario;
    /**
     * Stored record matched by the user's email. It stays null when there is no user or no match,
     * and every use checks for that.
     */
    private UsuariosVespa usuariosVespa;
    /**
     * Family code set only by the Pesca ("10") and Caza ("09") cases; it stays null for all other
     * modules, which hides the switch row.
     */
    private String idFamily;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate so that setTheme takes effect before any view is
        // inflated. It also fills the colour, drawable, flag and title fields that the later steps
        // read.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding has to follow setContentView because the injector looks the ids up in the
        // inflated layout; every step after it touches bound fields.
        ButterKnife.inject(this);
        // The analytics instance must exist before populatRecyclerView, which hands it to the
        // adapter, and before any click is logged.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initToolbar();
        initViews();
        // This finds the privacy text by id, so it also depends on setContentView having run.
        initializeLinks();
        // Listeners are attached before the stored switch state is applied below, so applying that
        // state can already reach onCheckedChanged.
        registerListener();
        // Chooses between the help list and the load button, so it needs both bound views.
        populatRecyclerView();


        Bundle extras = getIntent().getExtras();
        // The lookup runs only when the extras carry the key. An absent extra or a null user
        // leaves usuariosVespa null, and the switch then keeps its layout default.
        if (extras != null && extras.containsKey("usuario")) {
            usuario = (Usuario) extras.getSerializable("usuario");
            if (usuario != null) {
                // The stored record is found by email alone. The record object found here is the
                // one onCheckedChanged later changes before committing.
                usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(usuario.getEmail());
            }
        }

        if (usuariosVespa != null) {
            // A null typeFish leaves the switch untouched. Because the listener is already
            // registered, setChecked fires onCheckedChanged whenever it changes the state, and
            // that stores the same value again and commits.
            if (usuariosVespa.getTypeFish() != null) {
                if (usuariosVespa.getTypeFish()) {
                    // Checked stands for true and the deport option text, unchecked for false and
                    // the commercial text; onCheckedChanged uses the same mapping.
                    switch_compat_fish.setChecked(true);
                    finisoptionfish.setText(getString(R.string.option_deport_fish));
                } else {
                    switch_compat_fish.setChecked(false);
                    finisoptionfish.setText(getString(R.string.option_comercial_fish));
                }
            }
        }

    }

    /*Inicializamos la Toolbar*/
    private void initToolbar() {
        // The toolbar comes from the layout, so this must follow setContentView. Passing it to
        // setSupportActionBar is what makes getSupportActionBar below non-null.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle(getString(R.string.settings));
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        // resourceColor is a colour resource id, which setBackgroundResource accepts. When no
        // module case matched it is 0, and that clears the background.
        mToolbar.setBackgroundResource(resourceColor);
        /* enable the Home button in actionbar */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Together with the up indicator, this lets the toolbar home button reach
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Builds a new Usuario from a stored UsuariosVespa record. Email and password come from the
     * record's composite key, and the remaining profile fields are copied one by one. The record
     * passed in is only read.
     */
    private Usuario convertUserBDDToLocal(UsuariosVespa uv) {
        Usuario user = new Usuario();
        user.setEmail(uv.getUsuariosVespaPK().getEmail());
        user.setPassword(uv.getUsuariosVespaPK().getPassword());
        user.setUsuario(uv.getUsuario());
        user.setCodpostal(uv.getCodpostal());
        user.setDomicilio(uv.getDomicilio());
        user.setIdFacebook(uv.getIdFacebook());
        user.setNameFacebook(uv.getNameFacebook());
        user.setImei(uv.getImei());
        user.setModo_monte(uv.getModomonte());
        user.setMunicipio(uv.getMunicipio());
        user.setPerfil(uv.getPerfil());
        user.setUrlphotoperfil(uv.getUrlphotoperfil());
        user.setProvincia(uv.getPerfil());
        user.setPais(uv.getPais());
        user.setVersionApp(uv.getVersionApp());
        user.setTypeModule(uv.getTypeModule());
        user.setTelefono(uv.getTelefono());
        user.setNombre(uv.getNombre());
        return user;
    }

    /**
     * Fills every per-module field from the environment module in the Singleton preferences. Each
     * case sets the name, toolbar colour, text colour, theme, row and button drawables, the
     * isVisible flag and the three help arrays; only Pesca and Caza also set idFamily. A module
     * with no case leaves the defaults: null name and titles, zero resources, isVisible false and
     * the static default arrays. Switching on a null enum value throws NullPointerException.
     */
    private void initEnvironmentModules() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                this.nameApp = getString(R.string.app_name_biocrotalmobile);
                this.resourceColor = R.color.colorMilkaPurple;
                this.resourceColorParse = Color.parseColor("#72549A");
                // The theme is applied here, inside the switch, because this method runs before
                // super.onCreate.
                this.setTheme(R.style.AppThemeMaterial);
                this.resourceDrawable = R.drawable.clickable_chip_bg;
                this.resourceDrawableBtn = R.drawable.button_appirator;
                // This is the only case that shows the web and Instagram icons.
                this.isVisible = true;
                // IMAGES and ITEMS are static, so these assignments replace the arrays seen by
                // every instance and by any code reading SettingsActivity.IMAGES or ITEMS.
                this.IMAGES = new Integer[]{R.mipmap.icon_launcher_final, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.ic_home_ganado48, R.mipmap.ic_cowhome48dp, R.mipmap.ic_barcode_black_128, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_pesaleche128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8"};
                // Vacuno gets 13 titles. populatRecyclerView applies them only to a movie list of
                // exactly 13 entries, in order.
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra), getString(R.string.info_choose_scan_muestra), getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done), getString(R.string.info_compactar),
                        getString(R.string.info_sync_done), getString(R.string.info_data_pesa_leche)};
                break;
            // Ovino hides the extra icons, sets no idFamily and uses a 14-entry title list, so the
            // switch row stays hidden.
            case Ovino:
                this.resourceColor = R.color.colorOveja;
                this.nameApp = getString(R.string.label_info_module_name_biocrotalmobile_ovino);
                this.resourceDrawableBtn = R.drawable.button_appirator_ovino;
                this.resourceColorParse = Color.parseColor("#FFDFA5");
                this.setTheme(R.style.AppTheme_BaseOvino);
                this.resourceDrawable = R.drawable.clickable_chip_bg_ovino;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_ovino_caprino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                // There are fourteen titles here, so only a 14-entry movie list receives them, one
                // per index; any other length keeps the movies' own titles.
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done),getString(R.string.lblhome_ordeño_rebaño),
                        getString(R.string.lblhome_esquilado_por_animal),getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;
            // Caprino uses the same icon, link and title arrays as Ovino and differs only in name,
            // colours, theme and drawables.
            case Caprino:
                this.resourceColor = R.color.colorfondohierba;
                this.nameApp = getString(R.string.label_info_module_name_biocrotalmobile_caprino);
                this.resourceDrawableBtn = R.drawable.button_appirator_caprino;
                this.resourceColorParse = Color.parseColor("#8BBE00");
                this.setTheme(R.style.AppTheme_BaseCaprino);
                this.resourceDrawable = R.drawable.clickable_chip_bg_caprino;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_ovino_caprino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done),getString(R.string.lblhome_ordeño_rebaño),
                        getString(R.string.lblhome_esquilado_por_animal),getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;
            // Gallinas shares the 14-entry layout of the other non-Vacuno modules, but its last
            // titles use the puntuacion and puestahuevos strings in place of the milking and
            // shearing ones.
            case Gallinas:
                this.nameApp = getString(R.string.label_info_module_name_bioanillamobile_gallinas);
                this.resourceDrawableBtn = R.drawable.button_appirator_gallinas;
                this.resourceColorParse = Color.parseColor("#7E2517");
                this.resourceColor = R.color.colorCuerpoGallina;
                this.setTheme(R.style.AppTheme_BaseGallinas);
                this.resourceDrawable = R.drawable.clickable_chip_bg_anilla;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_bioanillamobile, R.mipmap.ic_home128, R.mipmap.ic_location128,
                        R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Pesca is one of only two cases that set idFamily, which later makes the switch row
            // visible.
            case Pesca:
                this.resourceColor = R.color.colorLaMar;
                // "10" makes initViews show the row with the fishing label.
                this.idFamily = "10";
                this.nameApp = getString(R.string.label_info_module_name_biopescamobile_fish);
                this.resourceDrawableBtn = R.drawable.button_appirator_fish;
                this.resourceColorParse = Color.parseColor("#006994");
                this.setTheme(R.style.AppTheme_BasePesca);
                this.resourceDrawable = R.drawable.clickable_chip_bg_pesca;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_pesca, R.mipmap.ic_home128, R.mipmap.ic_location128,
                        R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_pesca128, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Porcino follows the same pattern with its own colours and drawables; idFamily stays
            // null.
            case Porcino:
                this.resourceColor = R.color.colorRosaPuerco;
                this.nameApp = getString(R.string.label_info_module_name_bioporcinomobile);
                this.resourceDrawableBtn = R.drawable.button_appirator_porcino;
                this.resourceColorParse = Color.parseColor("#FF7BAC");
                this.setTheme(R.style.AppTheme_BasePorcino);
                this.resourceDrawable = R.drawable.clickable_chip_bg_porcino;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_porcino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Caza is the second case that sets idFamily.
            case Caza:
                this.resourceColor = R.color.colorCazaNegro;
                // "09" makes initViews show the row with the hunting label instead of the fishing
                // one.
                this.idFamily = "09";
                this.nameApp = getString(R.string.label_info_module_name_biocazamobile);
                this.resourceDrawableBtn = R.drawable.button_appirator_hunter;
                this.resourceColorParse = Color.parseColor("#38610B");
                this.setTheme(R.style.AppTheme_BaseCaza);
                this.resourceDrawable = R.drawable.clickable_chip_bg_caza;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_caza, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_pesca128, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Equidos sets its own name, theme, colours and drawables and reuses the 14-entry
            // arrays.
            case Equidos:
                this.resourceColor = R.color.colorEquidosMarronOscuro;
                this.nameApp = getString(R.string.label_info_module_name_bioequidos);
                this.resourceDrawableBtn = R.drawable.button_appirator_equidos;
                this.resourceColorParse = Color.parseColor("#543D37");
                this.setTheme(R.style.AppTheme_BaseEquidos);
                this.resourceDrawable = R.drawable.clickable_chip_bg_equidos;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_porcino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Liquidos is configured the same way: own resources, shared 14-entry arrays, no
            // idFamily.
            case Liquidos:
                this.resourceColor = R.color.colorLiquidBlue;
                this.nameApp = getString(R.string.label_info_module_name_bioliquidos);
                this.resourceDrawableBtn = R.drawable.button_appirator_liquidos;
                this.resourceColorParse = Color.parseColor("#66d9ff");
                this.setTheme(R.style.AppTheme_BaseLiquidos);
                this.resourceDrawable = R.drawable.clickable_chip_bg_liquid;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_porcino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Conejos is configured the same way, with its own theme and drawables.
            case Conejos:
                this.resourceColor = R.color.second_grey;
                this.nameApp = getString(R.string.label_info_module_name_bioconejos);
                this.resourceDrawableBtn = R.drawable.button_appirator_conejos;
                this.resourceColorParse = Color.parseColor("#543D37");
                this.setTheme(R.style.AppTheme_BaseConejos);
                this.resourceDrawable = R.drawable.clickable_chip_bg_conejos;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_porcino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

            // Citricos uses its own module icon as the first image and the shared remaining
            // arrays.
            case Citricos:
                this.resourceColor = R.color.colorCitricosPomeloPink;
                this.nameApp = getString(R.string.label_info_module_name_biocitricos);
                this.resourceDrawableBtn = R.drawable.button_appirator_citricos;
                this.resourceColorParse = Color.parseColor("#00B900");
                this.setTheme(R.style.AppTheme_BaseCitricos);
                this.resourceDrawable = R.drawable.clickable_chip_bg_citricos;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.icon_module_pomelo, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;


            // Crops sets its own name, colours, theme and drawables with the same arrays as
            // Citricos.
            case Crops:
                this.resourceColor = R.color.colorCropsLombarda;
                this.nameApp = getString(R.string.label_info_module_name_biocrops);
                this.resourceDrawableBtn = R.drawable.button_appirator_crops;
                this.resourceColorParse = Color.parseColor("#990099");
                this.setTheme(R.style.AppTheme_BaseCrops);
                this.resourceDrawable = R.drawable.clickable_chip_bg_crops;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.icon_module_pomelo, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;
            // Caracoles uses black as the toolbar colour resource and the shared 14-entry arrays.
            case Caracoles:
                this.resourceColor = R.color.black;
                this.nameApp = getString(R.string.label_info_module_name_biosnails);
                this.resourceDrawableBtn = R.drawable.button_appirator_caracoles;
                this.resourceColorParse = Color.parseColor("#543D37");
                this.setTheme(R.style.AppTheme_BaseCaracoles);
                this.resourceDrawable = R.drawable.clickable_chip_bg_caracoles;
                this.isVisible = false;
                this.IMAGES = new Integer[]{R.mipmap.modulo_porcino, R.mipmap.ic_home128,
                        R.mipmap.ic_location128, R.mipmap.ic_export_data128, R.mipmap.icon_lotes, R.mipmap.ic_chicken128anilla, R.mipmap.ic_import_ganado_excel128, R.mipmap.ic_gas128, R.mipmap.ic_syringe128,
                        R.mipmap.ic_database128, R.mipmap.ic_sinchronize128, R.mipmap.ic_puntuacion128anilla, R.mipmap.ic_eggs128anilla, R.mipmap.ic_tratamiento128};
                this.ITEMS = new String[]{"www.youtube.com/embed/uMN6OwtCyTs", "www.youtube.com/embed/0iqKyOpuQ1Y",
                        "www.youtube.com/embed/dTaGtKg4DSg", "www.youtube.com/embed/rYlN4dWf5ZM", "www.youtube.com/embed/zU9of95NPZQ", "www.youtube.com/embed/LaCRxDJLK8Y", "www.youtube.com/embed/srp4aqj9AdM",
                        "www.youtube.com/embed/P1lmmePVF9k", "www.youtube.com/embed/Uu0LzfRkBMw", "www.youtube.com/embed/BGLlf9fqdUU", "www.youtube.com/embed/jBKC1wF6pFI",
                        "www.youtube.com/embed/FHHGAZ1wrBc","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8","www.youtube.com/embed/z-i2BIQ9wA8"};
                this.TITLES = new String[]{getString(R.string.info_video_promo), getString(R.string.info_explotacion_add), getString(R.string.info_explotacion_view), getString(R.string.info_explotacion_export),
                        getString(R.string.info_choose_lote_add), getString(R.string.info_choose_add_muestra),
                        getString(R.string.import_excel_help),
                        getString(R.string.info_kilometros_add), getString(R.string.info_saneamiento_done),
                        getString(R.string.info_compactar), getString(R.string.info_sync_done), getString(R.string.info_data_puntuacion),
                        getString(R.string.info_data_puestahuevos), getString(R.string.fragment_saneamiento_item_tratamientos)};
                break;

        }
    }

    /**
     * Only the toolbar home button, enabled in initToolbar, is handled; it goes through
     * onBackPressed. Every other item falls through to the superclass, and false there means the
     * item was not consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back and up both just finish this activity. super.onBackPressed is not called, so no
        // back-dispatcher callbacks or fragment back stack are involved.
        finish();
    }

    /**
     * Sets up the support action bar with a custom view, home, up and title, using the given title
     * or the settings string when the title is null. It does nothing when no action bar is
     * attached.
     */
    private void initializeActionBarWithoutMaterialDesign(String actionBarTitle) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // setDisplayOptions replaces the whole option mask with DISPLAY_SHOW_CUSTOM alone, so
            // the setters after it must come later to turn home, up and title back on.
            int options = ActionBar.DISPLAY_SHOW_CUSTOM;
            actionBar.setDisplayOptions(options);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);

            if (actionBarTitle != null) {
                actionBar.setTitle(actionBarTitle);
            } else {
                actionBar.setTitle(getString(R.string.settings));
            }
        }
    }

    private void initializeLinks() {
        // Only the two-letter language code of the default locale is used, for example "es" for
        // Spanish; the country part is dropped.
        String current = Locale.getDefault().getLanguage();
        preparePPLink(current);
    }


    /**
     * Applies the module-dependent look. It relies on initEnvironmentModules having filled the
     * colour and drawable fields and on the views being bound.
     */
    private void initViews() {
        tvGeneral.setTextColor(resourceColorParse);
        tagHelp.setTextColor(resourceColorParse);
        tagAbout.setTextColor(resourceColorParse);
        llbug.setBackgroundResource(resourceDrawable);
        llsuggestions.setBackgroundResource(resourceDrawable);
        llrating.setBackgroundResource(resourceDrawable);
        loadmovies.setBackgroundResource(resourceDrawableBtn);
        // The version name is kept in a field because the email subjects and analytics parameters
        // in onClick reuse it.
        versionApp = Vacuno.getVersionName(this);
        tvVersion.setText(versionApp);
        recyclerView.setHasFixedSize(true);
        // This is a horizontal list, and the fixed-size hint tells the RecyclerView that content
        // changes do not change its own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        /*Web e Instagram solo visibles en el módulo Vacuno*/
        ivWebPC.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ivIN.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // Facebook is shown for every module.
        ivFB.setVisibility(View.VISIBLE);
        /*Selector especial para pesca y caza*/
        if (!TextUtils.isEmpty(idFamily) && idFamily.equals("10")) {
            typeFish.setVisibility(View.VISIBLE);
            switch_compat_fish.setText(getString(R.string.option_choose_fishing));
        } else if (!TextUtils.isEmpty(idFamily) && idFamily.equals("09")) {
            typeFish.setVisibility(View.VISIBLE);
            switch_compat_fish.setText(getString(R.string.option_choose_hunting));
        } else {
            typeFish.setVisibility(View.GONE);
        }
    }

    /**
     * Routes every tappable row and icon to onClick and the switch to onCheckedChanged. The
     * version text and section labels get no listener.
     */
    private void registerListener() {
        llrating.setOnClickListener(this);
        llbug.setOnClickListener(this);
        llhelp.setOnClickListener(this);
        llsuggestions.setOnClickListener(this);
        ivBioNaturalApps.setOnClickListener(this);
        ivFB.setOnClickListener(this);
        ivIN.setOnClickListener(this);
        ivTW.setOnClickListener(this);
        ivWebPC.setOnClickListener(this);
        ivYOU.setOnClickListener(this);
        loadmovies.setOnClickListener(this);
        // Registering here, before onCreate applies the stored flag, means that initial setChecked
        // also triggers onCheckedChanged when the state changes.
        switch_compat_fish.setOnCheckedChangeListener(this);

    }

    private void preparePPLink(String language) {
        // The privacy text is not among the injected fields, so it is found by id in the inflated
        // layout.
        TextView termsAndConditions = (TextView) findViewById(R.id.textViewPP);
        termsAndConditions.setClickable(true);
        // LinkMovementMethod is what lets the anchor in the Spanned text respond to taps.
        termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // The language code is appended as the lang query parameter, so a Spanish default locale
        // yields lang=es. The visible text is the localized privacyPolicies string padded with
        // spaces.
        termsAndConditions.setText(Html.fromHtml("<a href='http://appmaker.example/legal_terms/mobileapps/pp.php?lang="
                + language + "'> " + getString(R.string.privacyPolicies) + "  </a>"));
    }


    @Override
    public void onClick(View v) {
        // A fresh Bundle per click carries the settings_view parameter for the analytics event
        // that several cases log; the load, social and web cases log nothing.
        int id = v.getId();
        Bundle bundle = new Bundle();
        switch (id) {
            case R.id.loadmovies:
                // populatRecyclerView reads the Singleton list again right after this call. If the
                // list is still empty, the button stays visible and the list hidden.
                ApiRestCallManager.loadMovies(SettingsActivity.this);
                populatRecyclerView();
                break;
            case R.id.lySuggestions:
                // The subject is the localized label followed by nameApp, " - v" and the version,
                // so a version name of 2.3 makes it end in " - v2.3". The email body is empty.
                bundle.putString("settings_view", getString(R.string.tab_premium_view_suggestions) + getString(R.string.tab_premium_view_suggestions) + nameApp + " - v" + versionApp);
                mFirebaseAnalytics.logEvent(getString(R.string.tab_premium_view_suggestions), bundle);
                Util.sendEmail(this, getString(R.string.tab_premium_view_suggestions) + nameApp + " - v" + versionApp, "");
                break;
            case R.id.lyBug:
                // The bug report builds its analytics parameter and its email subject from the
                // same label, name and version string.
                bundle.putString("settings_view", getString(R.string.tab_premium_view_error) + nameApp + " - v" + versionApp);
                mFirebaseAnalytics.logEvent(getString(R.string.tab_premium_view_error), bundle);
                Util.sendEmail(this, getString(R.string.tab_premium_view_error) + nameApp + " - v" + versionApp, "");
                break;
            case R.id.layout_help:
                // Help only logs an onboarding event with the value "open"; nothing is opened from
                // here.
                bundle.putString("settings_view", "open");
                mFirebaseAnalytics.logEvent("onboarding", bundle);
                break;
            case R.id.lyRating:
                bundle.putString("settings_view", "rating");
                mFirebaseAnalytics.logEvent(getString(R.string.tab_premium_view_rating), bundle);
                // The store page is opened for this app's own package name.
                Util.launchMarket(this, getPackageName());
                break;
            case R.id.fbpaage:
                // The Facebook app is used when it is installed; otherwise the page opens in the
                // in-app browser.
                if (Util.isPackageExisted(this, "com.facebook.katana")) {
                    openFacebookPageApp("https://www.facebook.com/greenfieldsoft", "greenfieldsoft");
                } else {
                    goToWebs(SettingsActivity.this, "FB: GreenFieldSoft ", "https://www.facebook.com/greenfieldsoft");
                }
                break;
            case R.id.twpage:
                // Twitter and YouTube always open in the in-app browser and never in their apps.
                goToWebs(SettingsActivity.this, "TWITTER", "https://twitter.com/greenfieldsoft");
                break;
            case R.id.instagram:
                // The Instagram app is preferred when installed, with the in-app browser as the
                // other path.
                if (Util.isPackageExisted(this, "com.instagram.android")) {
                    openInstagramApp("https://www.instagram.com/herdtagpro");
                } else {
                    goToWebs(SettingsActivity.this, "INSTAGRAM: HerdTagPro ", "https://www.instagram.com/herdtagpro");
                }
                break;
            case R.id.youtube:
                goToWebs(SettingsActivity.this, "YOUTUBE", "https://www.youtube.com/channel/UCepLUK_S0GUtDMz3SYjNyOw");
                break;
            case R.id.iconweb:
                // This icon is only visible for Vacuno (see initViews) and opens the web login
                // page in the in-app browser.
                goToWebs(SettingsActivity.this, "HerdTagPro Web", "http://web.appmaker.example/login/login.php");
                break;
            case R.id.webnaturalapps:
                goToWebs(SettingsActivity.this, "GreenFieldSoft", "http://greenfieldsoft.example");
                break;
            default:
                break;
        }

    }

    /**
     * Starts the in-app browser activity, passing the address under "url" and the label under
     * "message". Every call in this class passes this activity as the launcher.
     */
    private void goToWebs(Activity activity, String name, String url) {
        Intent intent = new Intent(activity, ZalraDexBrowserActivityv2.class);
        intent.putExtra("url", url);
        intent.putExtra("message", name);
        activity.startActivity(intent);
    }


    /**
     * Shows the help list when the Singleton movie list has at least one entry; otherwise it shows
     * the loadmovies button instead. It is called from onCreate and again after each load request.
     */
    private void populatRecyclerView() {


        if (Singleton.getInstance().getMovieList() != null && Singleton.getInstance().getMovieList().size() > 0) {
            // The copy is shallow: it holds the same Movie objects, so setTitle below changes the
            // movies inside the Singleton list, which is the list the adapter receives.
            List<Movie> movies = new ArrayList<>(Singleton.getInstance().getMovieList());

            if (TITLES != null) {
                // Titles replace movie titles only when the counts match exactly. With 13 movies
                // under Vacuno (13 titles), movie i gets TITLES[i] for i from 0 to 12. With 13
                // movies under any other module (14 titles), the movies keep their own titles.
                if (TITLES.length == movies.size()) {
                    for (int i = 0; i < TITLES.length; i++) {
                        movies.get(i).setTitle(TITLES[i]);
                    }

                }

            }

            // The button and the list are mutually exclusive: once movies exist, the load button
            // is hidden.
            loadmovies.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            RecyclerView_Adapter_Help adapter =
                    new RecyclerView_Adapter_Help(SettingsActivity.this, getApplicationContext(), Singleton.getInstance().getMovieList(), mFirebaseAnalytics);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            loadmovies.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    private void openFacebookPageApp(String urlpage, String idpage) {
        try {
            // The installed Facebook app's versionCode decides the deep-link form. At or above the
            // threshold, the newer form wraps the full page URL; below it, the page-id form is
            // used.
            int versionCode = getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;

            if (versionCode >= 3002850) { //newer versions of fb app
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + urlpage);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else { //older versions of fb app
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + idpage)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package cannot be found, even though it was checked before this call, a plain
            // view intent on the web URL lets the system choose a handler.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlpage))); //normal web url
        }
    }

    private void openInstagramApp(String uri) {
        Uri webpage = Uri.parse(uri);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // Pinning the package sends the view intent only to the Instagram app.
        // ActivityNotFoundException is thrown when that app cannot handle it.
        intent.setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The retry drops the package restriction so any handler, usually a browser, can open
            // the same address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Only the fishing/hunting switch is handled; any other compound button falls through the
        // switch without effect.
        switch (buttonView.getId()) {
            case R.id.switch_compat_fish:
                // Checked stores typeFish true and shows the deport option; unchecked stores false
                // and shows the commercial option, the same mapping onCreate reads.
                if (isChecked) {
                    if (usuariosVespa != null) {
                        usuariosVespa.setTypeFish(true);
                    }
                    finisoptionfish.setText(getString(R.string.option_deport_fish));
                    // The commit runs even when usuariosVespa is null; in that case no record was
                    // changed here and only the label text moves.
                    DAOFactory.getInstance().getUsuariosVespaDAO().commit();
                } else {
                    if (usuariosVespa != null) {
                        usuariosVespa.setTypeFish(false);
                    }
                    finisoptionfish.setText(getString(R.string.option_comercial_fish));
                    DAOFactory.getInstance().getUsuariosVespaDAO().commit();
                }

                break;
        }
    }
}
