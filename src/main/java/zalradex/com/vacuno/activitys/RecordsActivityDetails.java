/*
 * Shows one income or expense record on a detail screen themed for the farming module stored in
 * the shared Singleton preferences. onCreate first applies the module's theme and colors, then
 * inflates the layout, binds the views, reads the record from the Intent extras and calls
 * initializeViews. initializeViews colors the panels, sets the toolbar title, loads a header
 * picture through Picasso and fills the text fields. The picture comes from a fixed address, from
 * a row of the Singleton's getPezList list matched on the record's concepto, or from a Porcino
 * breed array resource; the two floating buttons only show a snackbar.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.graphics.Color;
import android.icu.util.Currency;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.melnykov.fab.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.Locale;

/**
 * Holds the record being shown in ingreso or gasto, with at most one of them set, plus the module
 * colors chosen before the layout exists. The annotated view fields are package-private because
 * the generated injector assigns them directly as target fields.
 */
public class RecordsActivityDetails extends AppCompatActivity implements View.OnClickListener {

    /**
     * initializeViews colors the date, type and amount views with resourceColorDetail; the comment
     * view keeps its layout color.
     */
    @InjectView(R.id.detail_date)
    TextView detail_date;
    @InjectView(R.id.detail_type)
    TextView detail_type;
    @InjectView(R.id.detail_amount)
    TextView detail_amount;
    @InjectView(R.id.detail_comment)
    TextView detail_comment;
    /**
     * Delete and edit buttons; onCreate registers the activity as their click listener.
     */
    @InjectView(R.id.detail_delete)
    FloatingActionButton fabDelete;
    @InjectView(R.id.detail_edit)
    FloatingActionButton fabEdit;
    /**
     * Kept only in memory; setLastPosition writes it and onSaveInstanceState stores it in the
     * saved state.
     */
    private int lastPosition = 0;

    @InjectView(R.id.expandedImage)
    ImageView expandedImage;
    /**
     * Income record from the "ingreso" extra; when it is set, gasto stays null and every income
     * branch of initializeViews is used.
     */
    private Ingreso ingreso;
    private Toolbar mToolbar;
    @InjectView(R.id.title_crop)
    TextView title_crop;
    public static Activity activity;

    /**
     * Upper panel; it starts in resourceColor and is made transparent whenever a picture address
     * with a found image is chosen, so the module color no longer shows behind the picture.
     */
    @InjectView(R.id.llparent)
    LinearLayout llParent;

    /**
     * Lower body panel, filled with resourceColorCuerpo in initializeViews.
     */
    @InjectView(R.id.llSecond)
    LinearLayout llSecond;


    /**
     * These two are color resource ids, not color values: they go to setBackgroundResource,
     * resourceColor for llParent and resourceColorCuerpo for llSecond.
     */
    private int resourceColor;
    private int resourceColorCuerpo;
    /**
     * Unlike the two fields above, this holds an ARGB color value from Color.parseColor and is
     * passed straight to setTextColor, so a resource id stored here would be drawn as if it were a
     * color.
     */
    private int resourceColorDetail;

    /**
     * Expense record from the "gasto" extra; it is read only when there is no "ingreso" extra.
     */
    private Gasto gasto;
    @InjectView(R.id.headerAmount)
    TextView headerAmount;

    /**
     * Family code and label, set per module in initEnvironmentModules. Citricos, Crops and
     * Caracoles do not assign them, so on a fresh activity they stay null for those modules.
     */
    private String idFamily;
    private String typeFamily;
    private String action;
    private int resourceMipmap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate because setTheme only affects views inflated afterwards. If
        // it ran later, the module theme would not reach the layout inflated by setContentView.
        initEnvironmentModules();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_details_records);
        // Must follow setContentView, since the injector looks up every bound id in the inflated
        // layout and fails on any that is missing.
        ButterKnife.inject(this);
        // ingreso and gasto are still null here, so this call only installs the action bar and
        // sets no record title; initializeViews calls initToolbar again once the record is known.
        initToolbar();

        // The "ingreso" key wins when both are present. With neither key, both fields stay null,
        // and initializeViews takes its expense branch for any case without an ingreso.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("ingreso"))
                ingreso = (Ingreso) getIntent().getExtras().getSerializable("ingreso");
            else if (getIntent().getExtras().containsKey("gasto"))
                gasto = (Gasto) getIntent().getExtras().getSerializable("gasto");
        }
        // Both buttons share onClick, which tells them apart by view id.
        fabDelete.setOnClickListener(this);
        fabEdit.setOnClickListener(this);
        // Passes the saved Bundle, but the views are filled from the Intent record on every call,
        // not from the bundle.
        initializeViews(savedInstanceState);

    }

    /**
     * Chooses the activity theme from the module stored in the Singleton preferences, along with
     * the two panel color resources and the text color value. Ten of the thirteen cases also set
     * the family id and label.
     */
    private void initEnvironmentModules() {

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceColor = R.color.colorMilkaPurple;
                setTheme(R.style.AppThemeMaterial);
                idFamily = "01";
                resourceColorCuerpo = R.color.colorMilkaPurpleDark;
                typeFamily = "Vacuno";
                // Color.parseColor turns a six-digit hex string into an opaque ARGB int, so
                // "#ffffff" becomes 0xFFFFFFFF. Most modules use white, while Gallinas, Pesca and
                // Caza each use their own hex value.
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
            case Ovino:
                idFamily = "03";
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                typeFamily = "Ovino";
                resourceColorCuerpo = R.color.colorVerdeHierba;
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
            case Caprino:
                idFamily = "04";
                resourceColor = R.color.colorfondohierba;
                typeFamily = "Caprino";
                setTheme(R.style.AppTheme_BaseCaprino);
                resourceColorCuerpo = R.color.colorfondocielo;
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
            case Gallinas:
                idFamily = "05";
                resourceColor = R.color.colorCuerpoGallina;
                typeFamily = "Gallina";
                setTheme(R.style.AppTheme_BaseGallinas);
                resourceColorCuerpo = R.color.colorPatasyPico;
                resourceColorDetail = Color.parseColor("#F89418");
                break;
            case Pesca:
                idFamily = "10";
                resourceColor = R.color.colorLaMar;
                typeFamily = "PezM";
                setTheme(R.style.AppTheme_BasePesca);
                resourceColorCuerpo = R.color.saludColor;
                resourceColorDetail = Color.parseColor("#006994");
                break;
            case Caza:
                idFamily = "09";
                resourceColor = R.color.colorCazaVerdeOscuro;
                typeFamily = "CazaM";
                setTheme(R.style.AppTheme_BaseCaza);
                resourceColorCuerpo = R.color.colorCazaVerdeClaro;
                resourceColorDetail = Color.parseColor("#38610B");
                break;
            case Porcino:
                // Porcino's family id is the string "02M", so idFamily is not always two digits;
                // Liquidos and Conejos use four characters.
                idFamily = "02M";
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                resourceColorCuerpo = R.color.colorRosaPuercoOzicoyOrejas;
                typeFamily = "Porcino";
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
            case Equidos:
                idFamily = "04";
                resourceColor = R.color.colorfondomontana;
                setTheme(R.style.AppTheme_BaseEquidos);
                resourceColorCuerpo = R.color.colorEquidosMarronOscuro;
                typeFamily = "Equidos";
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
            case Liquidos:
                idFamily = "1107";
                resourceColor = R.color.colorLiquidHerb;
                setTheme(R.style.AppTheme_BaseLiquidos);
                resourceColorCuerpo = R.color.colorLiquidBlue;
                typeFamily = "Liquidos";
                resourceColorDetail = Color.parseColor("#ffffff");
                break;

            case Conejos:
                idFamily = "1606";
                resourceColor = R.color.colorVerdeHierba;
                setTheme(R.style.AppTheme_BaseConejos);
                resourceColorCuerpo = R.color.second_grey;
                typeFamily = "Conejos";
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
            // Citricos, Crops and Caracoles set only the theme and colors, using the same resource
            // for both panels, so llParent and llSecond match until llParent turns transparent.
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                resourceColorCuerpo = R.color.colorCitricosPomeloPink;
                resourceColorDetail = Color.parseColor("#ffffff");
                break;

            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                resourceColorCuerpo = R.color.colorCropsLombarda;
                resourceColorDetail = Color.parseColor("#ffffff");
                break;

            case Caracoles:
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                resourceColorCuerpo = R.color.black;
                resourceColorDetail = Color.parseColor("#ffffff");
                break;
        }
    }

    /**
     * Installs the layout's toolbar as the action bar and titles it from the record. An income
     * uses its client CIF and an expense its supplier CIF; when that CIF is null or empty, a fixed
     * hint string is used instead. For example, a CIF of "X1" gives the title "Cif: X1"; with no
     * record, no title is set.
     */
    private void initToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar at the end of this method relies on this call having installed
        // mToolbar.
        setSupportActionBar(mToolbar);
        if (ingreso != null) {
            if (!TextUtils.isEmpty(ingreso.getCif_cliente())) {
                mToolbar.setTitle("Cif: " + ingreso.getCif_cliente());
            } else {
                mToolbar.setTitle(getString(R.string.finance_hint_detail_income));
            }
        } else if (gasto != null) {
            if (!TextUtils.isEmpty(gasto.getCif_proveedor())) {
                mToolbar.setTitle("Cif: " + gasto.getCif_proveedor());
            } else {
                mToolbar.setTitle(getString(R.string.finance_hint_detail_expense));
            }
        }
        // The title is black on a transparent background, whatever the module theme.
        mToolbar.setTitleTextColor(getResources().getColor(R.color.black));
        mToolbar.setBackgroundResource(R.color.transparent);

        // Shows the up arrow, whose clicks reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }


    /**
     * Fills the header, amount, comment, type, date and image from the record. This runs on every
     * creation, including a recreation with saved state, since the record comes from the Intent
     * extras.
     */
    private void initializeViews(final Bundle savedInstanceState) {
        // Module colors are applied first, so they remain when no picture is found; the picture
        // branches below may replace llParent's background with transparent.
        llParent.setBackgroundResource(resourceColor);
        llSecond.setBackgroundResource(resourceColorCuerpo);
        detail_type.setTextColor(resourceColorDetail);
        detail_date.setTextColor(resourceColorDetail);
        headerAmount.setTextColor(resourceColorDetail);
        detail_amount.setTextColor(resourceColorDetail);
        final String[] arrayRazasPorcino;
        String symbol;
        // The Porcino branches read entries 3 to 17 of this array in order until one equals the
        // concepto. The resource therefore needs at least 18 entries, and entries 0 to 2 never
        // select a picture.
        arrayRazasPorcino = getResources().getStringArray(R.array.array_razas_porcino);


        // android.icu.util.Currency exists only from API 24 (N), so older devices always get the
        // euro sign. On API 24 and later, the symbol follows the currency of the default locale.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            Currency currency = Currency.getInstance(Locale.getDefault());
            symbol = currency.getSymbol();
        } else {
            symbol = "\u20AC";
        }

        // Plain text views do not restore their text, so the labels and image are set on every
        // creation.
        {
            // Second call, now that onCreate has read the record, so the title shows the CIF or
            // the hint text; it also installs the toolbar as the action bar again.
            initToolbar();
            // Income branch; the else branch handles gasto and is taken whenever ingreso is null.
            if (ingreso != null) {

                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        // Vacuno, Ovino, Caprino and Gallinas each load one fixed income picture
                        // and always clear the panel color. fit() scales the picture to
                        // expandedImage's laid-out size.
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/vacovmobile/iconos/img_venta.png").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Ovino:
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioovinomobile/iconos/img_venta.jpg").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Caprino:
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biocaprinomobile/iconos/img_venta.jpg").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Gallinas:
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioanillamobile/ga/iconos/ic_venta_gallinas.jpg").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Pesca:
                        // List-based modules scan the Singleton's getPezList for the first entry
                        // whose nombre equals the concepto exactly, including case. A match with a
                        // non-empty imagen loads that image and clears the panel. An empty imagen
                        // loads the shared not-available picture and keeps the module color. No
                        // match, or a null or empty list, loads nothing.
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        // Pesca alone treats imagen as the whole address without
                                        // its extension and appends only ".jpg"; the other list
                                        // modules build the address from their own base path.
                                        Picasso.with(getApplicationContext()).load(Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    // This break only leaves the for loop, stopping at the first
                                    // match; the break after the if block leaves the switch.
                                    break;
                                }
                            }
                        }
                        break;

                    case Caza:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        // For example, an imagen of "abc" gives the Caza base path
                                        // followed by "abc.jpg".
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biocazamobile/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Porcino:
                        // Porcino compares the concepto against breed names from
                        // array_razas_porcino, with each index tied to one fixed picture; for
                        // example, a concepto equal to entry 5 loads ic_duroc.jpg. No Porcino case
                        // clears llParent, so the module color stays, and a concepto that matches
                        // none of them loads nothing.
                        if (arrayRazasPorcino[3].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_large_white.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[4].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_landrace.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[5].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_duroc.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[6].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_pietrain.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[7].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_hampshire.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[8].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_cerdo_vietnamita.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[9].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_camborough.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[10].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_portbellied.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[11].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_cross.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[12].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_saddleback.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[13].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_berkshire.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[14].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_large_black.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[15].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_tamworth.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[16].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_polandchina.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[17].equals(ingreso.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_chesterwhite.jpg").fit().into(expandedImage);
                        break;
                    case Equidos:
                        // Equidos, Liquidos, Conejos and Citricos follow the Caza pattern and
                        // differ only in the base path placed before imagen and ".jpg".
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Liquidos:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioliquid/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Conejos:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biorabbits/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }

                        }
                        break;
                    case Citricos:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biocitricos/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }

                        }
                        break;

                    case Crops:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                // Crops compares lowercased nombre and concepto, using the default
                                // locale. A null concepto matches no entry, as with the equals
                                // checks in the other modules.
                                if (ingreso.getConcepto() != null && Singleton.getInstance().getPezList().get(j).getNombre().toLowerCase().equals(ingreso.getConcepto().toLowerCase())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        // The file name comes from the lowercased nombre, not from
                                        // imagen, which only has to be non-empty; for example, a
                                        // nombre of "Trigo" gives trigo.jpg. Locale.ROOT keeps
                                        // this lowercasing independent of the device language,
                                        // unlike the default-locale comparison above.
                                        final String path = "http://farm-records.example/biocrops/images/fotos/" + Singleton.getInstance().getPezList().get(j).getNombre().toLowerCase(Locale.ROOT) + ".jpg";
                                        Picasso.with(getApplicationContext()).load(path).fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;

                    case Caracoles:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                // Exact nombre match as in the other list modules; only the two
                                // Crops cases compare in lowercase.
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(ingreso.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        // Caracoles is the one base loaded over https; its
                                        // placeholder, like every other address in this method,
                                        // uses http.
                                        final String path = "https://farm-records.example/biosnails/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg";
                                        Picasso.with(getApplicationContext()).load(path).fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                }

                // The amount is joined to the symbol chosen above with a space, so an importe of
                // 12.5 shows as "12.5 €" below API 24.
                detail_amount.setText(ingreso.getImporte() + " " + symbol);
                detail_comment.setText(ingreso.getComentario());
                // The type line shows the concepto that the picture was matched on; date, comment
                // and the cliente value for title_crop are shown as stored.
                detail_type.setText(ingreso.getConcepto());
                detail_date.setText(ingreso.getFecha());
                title_crop.setText(ingreso.getCliente());
            } else {

                // Expense branch, reached whenever ingreso is null. Its cases mirror the income
                // cases, but they match gasto's concepto, and the four fixed modules use expense
                // pictures.
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                    case Vacuno:
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/vacovmobile/iconos/img_tratamientovacuno.png").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);

                        break;

                    case Ovino:
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioovinomobile/iconos/imagen_gasto.jpg").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Caprino:
                        // Caprino loads the same expense picture as Ovino.
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioovinomobile/iconos/imagen_gasto.jpg").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Gallinas:
                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioanillamobile/ga/iconos/ic_gallinaurl.jpg").fit().into(expandedImage);
                        llParent.setBackgroundResource(R.color.transparent);
                        break;
                    case Pesca:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                // Same scan as the income Pesca case, matched on gasto's concepto,
                                // with ".jpg" appended to imagen to form the address.
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load(Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }

                        }
                        break;

                    case Caza:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biocazamobile/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Porcino:
                        // Same breed-to-picture table as the income Porcino case, keyed on gasto's
                        // concepto; llParent keeps its module color here too.
                        if (arrayRazasPorcino[3].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_large_white.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[4].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_landrace.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[5].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_duroc.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[6].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_pietrain.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[7].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_hampshire.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[8].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_cerdo_vietnamita.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[9].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_camborough.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[10].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_portbellied.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[11].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_cross.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[12].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_saddleback.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[13].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_berkshire.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[14].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_large_black.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[15].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_tamworth.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[16].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_polandchina.jpg").fit().into(expandedImage);
                        else if (arrayRazasPorcino[17].equals(gasto.getConcepto()))
                            Picasso.with(getApplicationContext()).load("http://farm-records.example/bioporcinomobile/iconos/razas/ic_chesterwhite.jpg").fit().into(expandedImage);
                        break;
                    case Equidos:
                        // Equidos, Liquidos, Conejos, Citricos and Caracoles match nombre exactly
                        // against gasto's concepto and build the address from their own base path
                        // and imagen.
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Liquidos:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioliquid/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Conejos:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biorabbits/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;
                    case Citricos:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/biocitricos/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg").fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;

                    case Crops:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                // Lowercased comparison as in the income Crops case. A null gasto
                                // concepto matches no entry.
                                if (gasto.getConcepto() != null && Singleton.getInstance().getPezList().get(j).getNombre().toLowerCase().equals(gasto.getConcepto().toLowerCase())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        // As in the income Crops case, the picture address uses
                                        // the nombre lowercased with Locale.ROOT rather than
                                        // imagen.
                                        final String path = "http://farm-records.example/biocrops/images/fotos/" + Singleton.getInstance().getPezList().get(j).getNombre().toLowerCase(Locale.ROOT) + ".jpg";
                                        Picasso.with(getApplicationContext()).load(path).fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;

                    case Caracoles:
                        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                            for (int j = 0; j < Singleton.getInstance().getPezList().size(); j++) {
                                if (Singleton.getInstance().getPezList().get(j).getNombre().equals(gasto.getConcepto())) {
                                    if (!TextUtils.isEmpty(Singleton.getInstance().getPezList().get(j).getImagen())) {
                                        final String path = "https://farm-records.example/biosnails/iconos/razas/" + Singleton.getInstance().getPezList().get(j).getImagen() + ".jpg";
                                        Picasso.with(getApplicationContext()).load(path).fit().into(expandedImage);
                                        llParent.setBackgroundResource(R.color.transparent);
                                    } else {
                                        Picasso.with(getApplicationContext()).load("http://farm-records.example/bioequidos/iconos/razas/imagen_no_disponible.jpg").fit().into(expandedImage);
                                    }
                                    break;
                                }
                            }
                        }
                        break;

                }

                // The amount is formatted the same way as for an income.
                detail_amount.setText(gasto.getImporte() + " " + symbol);
                detail_comment.setText(gasto.getComentario());
                // The type line shows tipoGasto, while the picture above was matched on concepto;
                // title_crop takes the proveedor value.
                detail_type.setText(gasto.getTipoGasto());
                detail_date.setText(gasto.getFecha());
                title_crop.setText(gasto.getProveedor());
            }
        }
    }


    private void loadImages(String[] arrayRazasPorcino, Ingreso ingreso, Gasto gasto) {

    }

    /**
     * Stores the position that onSaveInstanceState writes into the saved state.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    /**
     * Adds lastPosition under "LAST_POSITION" after super has saved the view hierarchy state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("LAST_POSITION", lastPosition);
    }


    /**
     * Only delegates to the default menu preparation.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Handles the up arrow enabled in initToolbar by calling onBackPressed and returning true to
     * consume the event; all other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Calls finish without calling super, so both the back key and the up arrow simply close this
     * screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Dispatches the two floating buttons by view id. Delete and edit both show the same snackbar
     * text through Util.snackbar, and neither changes the record; other ids are ignored.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.detail_delete:
                Util.snackbar(view, getApplicationContext(), getString(R.string.option_in_develop_coominsoong));
                break;
            case R.id.detail_edit:
                Util.snackbar(view, getApplicationContext(), getString(R.string.option_in_develop_coominsoong));
                break;
            default:
                break;
        }
    }


}
