/*
 * Records one entry of starting and final kilometres, matricula, eTxtLitros value and eTxtVet
 * value for the signed-in user, then sends it. onCreate themes the screen by the module held in
 * Singleton, loads the user and the last stored record, and pre-fills the form from that record.
 * It also wires field watchers that mark bad input as it is typed. The menu's discard action runs
 * sendingKM, which parses the fields, runs blocking error checks and overridable warnings, and
 * hands the values to SendKmTask. On success saveKm stores the record locally and remotely, and
 * the list fragment is refreshed.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.facade.impl.FachadaKmImpl;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.asyncTask.SendKmTask;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.fragment.level1.KilometrosFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.view.LoadingDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

/**
 * Listens to the list fragment, the date picker fragment and the confirm dialog; only
 * onFragmentInteraction and onDialogPositiveClick have bodies that act.
 */
public class GestionKilometrosActivity extends AppCompatActivity implements KilometrosFragment.OnFragmentInteractionListener, DatePickerFragment.OnDateSelectedListener, ConfirmDialogFragment.ConfirmDialogListener {


    private KilometrosFragment kilometrosFragment;
    /**
     * Matricula, final kilometres and date of the last stored record, loaded by
     * inicializarValores; the checks compare a new entry against them. With no record they keep
     * these defaults, and iKmAnt of 0 switches off the jump warning.
     */
    private String sMatAnt = "";
    private int iKmAnt = 0;
    private Date dFechaAnt = new Date(0);
    /**
     * Largest distance in km accepted without a warning, both between consecutive entries and
     * within one entry.
     */
    private final int DIFERENCIA_KILOMETROS_PERMITIDOS = 1000;
    private final long DIFERENCIA_DIAS_PERMITIDOS = 7;
    /**
     * Seven days in milliseconds: 7 × 86,400 × 1,000 = 604,800,000; DIFERENCIA_DIAS_PERMITIDOS
     * being long keeps the product in long arithmetic.
     */
    private final long DIFERENCIA_DIAS_PERMITIDOS_MS = DIFERENCIA_DIAS_PERMITIDOS * 86400 * 1000;
    private EditText eTxtMatricula;
    private EditText eTxtKmIni;
    private EditText eTxtKmFin;
    private EditText eTxtLitros;
    private EditText eTxtVet;
    private DatePicker dPckKm;
    private AlertDialog alertDialog;
    private AlertDialog.Builder alertBuilder;
    private AlertDialog.Builder alertBuilder2;
    private LoadingDialog loadingUserDialog;
    private RelativeLayout rlElements;
    private RelativeLayout rlContainer;

    /**
     * Filled by ButterKnife.inject in onCreate and null before that call.
     */
    @InjectView(R.id.rlMATBOAT)
    RelativeLayout rlMATBOAT;
    @InjectView(R.id.rlMAT)
    RelativeLayout rlMAT;
    @InjectView(R.id.eTxtMatriculaBoat)
    EditText eTxtMaTNavegacion;


    /**
     * Start and final kilometres as last parsed by the final-km watcher, plus their difference,
     * which the editor action shows as the trip length.
     */
    private int kmIni;
    private int kmFin;
    private int kmIni_kmFin;
    private EditText fecha;
    DatePickerDialog picker;
    private UsuariosVespa usuariosVespa;
    private FachadaKm fachadaKm;
    public String messageDialog;
    private Toolbar mToolbar;
    /**
     * resourceColor is chosen in initEnvironmentModules and applied to the toolbar; resourceStyle
     * is set in initToolbar.
     */
    private int resourceColor;
    private int resourceStyle;
    @InjectView(R.id.description_separator7)
    View vFinal;
    @InjectView(R.id.txtVKm)
    TextView txtVKm;
    /**
     * Set only for the Caza ("09") and Pesca ("10") modules; "10" turns on the rlMATBOAT row and
     * the choice between registration fields.
     */
    private String idFamily;
    private Menu menu;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Shared parameters sent with both analytics events that saveKm logs.
     */
    Bundle params = new Bundle();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setTheme has to run before super.onCreate and setContentView so the inflated views pick
        // up the module's theme.
        initEnvironmentModules();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestion_kilometros);
        // Fills the @InjectView fields; initToolbar and initializeUI read vFinal and rlMATBOAT, so
        // this must come before them.
        ButterKnife.inject(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        params.putString("KilometrosFragment", "KilometrosFragment");

        // Looked up by the session email; the result may be null, and each later use of
        // usuariosVespa checks for that.
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().
                getUserbyEmail(Vacuno.loadUserInSessiomEmail(this));
        fachadaKm = new FachadaKmImpl();

        initToolbar();

        // On recreation the fragment manager restores the existing list fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(
                    R.id.container, KilometrosFragment.newInstance(), "KilometrosFragment")
                    .commit();
        }

        // initializeUI finds the form views that inicializarValores fills and registerListener
        // wires, hence this order.
        initializeUI();
        inicializarValores();
        registerListener();


    }

    private void initToolbar() {

        // Colours the separator and picks the dialog style per module; the Vacuno case leaves the
        // separator's background as laid out.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:
                vFinal.setBackgroundResource(R.color.colorfondohierba);
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
                vFinal.setBackgroundResource(R.color.colorfondocielo);
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Caza:
                vFinal.setBackgroundResource(R.color.colorCazaNegro);
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                break;
            case Gallinas:
                vFinal.setBackgroundResource(R.color.colorRojoCresta);
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            case Pesca:
                vFinal.setBackgroundResource(R.color.colorLaMar);
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                break;
            case Porcino:
                vFinal.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Equidos:
                vFinal.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                break;
            case Liquidos:
                vFinal.setBackgroundResource(R.color.colorLiquidBlue);
                resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
                vFinal.setBackgroundResource(R.color.second_grey);
                resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                break;
            case Citricos:
                vFinal.setBackgroundResource(R.color.colorCitricosPomeloPink);
                resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                break;
            case Crops:
                vFinal.setBackgroundResource(R.color.colorCropsLombarda);
                resourceStyle = R.style.AppTheme_Dark_DialogCrops;
                break;
            case Caracoles:
                vFinal.setBackgroundResource(R.color.black);
                resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
                break;
        }

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(getResources().getColor(R.color.colorWhiteMilk));
        // resourceColor was set by initEnvironmentModules, which onCreate runs before this.
        mToolbar.setBackgroundResource(resourceColor);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    private void initEnvironmentModules() {

        // Each case sets both the activity theme and the toolbar colour used later by initToolbar.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                setTheme(R.style.AppThemeMaterial);
                resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                resourceColor = R.color.colorOveja;
                setTheme(R.style.AppTheme_BaseOvino);
                break;
            case Caprino:
                resourceColor = R.color.colorVerdeHierba;
                setTheme(R.style.AppTheme_BaseCaprino);
                break;
            case Caza:
                resourceColor = R.color.colorCazaNegro;
                setTheme(R.style.AppTheme_BaseCaza);
                idFamily = "09";
                break;
            case Gallinas:
                resourceColor = R.color.colorCuerpoGallina;
                setTheme(R.style.AppTheme_BaseGallinas);
                break;
            case Pesca:
                resourceColor = R.color.colorLaMar;
                setTheme(R.style.AppTheme_BasePesca);
                idFamily = "10";
                break;
            case Porcino:
                resourceColor = R.color.colorRosaPuerco;
                setTheme(R.style.AppTheme_BasePorcino);
                break;
            case Equidos:
                resourceColor = R.color.colorEquidosMarronOscuro;
                setTheme(R.style.AppTheme_BaseEquidos);
                break;
            case Liquidos:
                resourceColor = R.color.colorLiquidBlue;
                setTheme(R.style.AppTheme_BaseLiquidos);
                break;
            case Conejos:
                resourceColor = R.color.second_grey;
                setTheme(R.style.AppTheme_BaseConejos);
                break;
            case Citricos:
                resourceColor = R.color.colorCitricosPomeloPink;
                setTheme(R.style.AppTheme_BaseCitricos);
                break;
            case Crops:
                resourceColor = R.color.colorCropsLombarda;
                setTheme(R.style.AppTheme_BaseCrops);
                break;
            case Caracoles:
                resourceColor = R.color.black;
                setTheme(R.style.AppTheme_BaseCaracoles);
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kilometros, menu);
        // Kept so showEdit and the cancel action can toggle items later; until this runs it is
        // null and showEdit does nothing.
        this.menu = menu;
        // All four actions start hidden; showEdit reveals the discard action, which is the one
        // that sends the entry.
        menu.findItem(R.id.action_show_list).setVisible(false);
        menu.findItem(R.id.action_discard).setVisible(false);
        menu.findItem(R.id.action_edit).setVisible(false);
        menu.findItem(R.id.action_cancel).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        // Sends only when camposVacios reports the required field filled; otherwise a toast asks
        // the user to complete the fields.
        if (id == R.id.action_discard) {
            if (!camposVacios()) {
                sendingKM();
            } else
                Toast.makeText(this, getString(R.string.alert_message_complete_fields), Toast.LENGTH_LONG).show();
        }

        // Returns from the form to the list: hides the form actions and the form, clears the
        // fields and has the list fragment show its elements again.
        if (id == R.id.action_cancel) {


            menu.findItem(R.id.action_cancel).setVisible(false);
            menu.findItem(R.id.action_discard).setVisible(false);

            rlContainer.setVisibility(View.VISIBLE);
            rlElements.setVisibility(View.GONE);
            clearDataIsCancelPressed();

            // Stops at the first KilometrosFragment found.
            Iterator<Fragment> fiterator = getSupportFragmentManager().getFragments().iterator();
            while (fiterator.hasNext()) {

                Fragment fragment = fiterator.next();
                if (fragment instanceof KilometrosFragment) {

                    ((KilometrosFragment) fragment).visibilityElements(true);
                    break;
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true only when the matricula field is empty and the user's typeFish flag is not
     * true; with typeFish true it always returns false, since those users fill eTxtMaTNavegacion
     * instead. Example: empty matricula with typeFish null gives true.
     */
    public boolean camposVacios() {

        boolean errormatricula;
        errormatricula = eTxtMatricula.getText().toString().isEmpty();

        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && (usuariosVespa.getTypeFish() == true)) {
            return errormatricula = false;
        } else {
            return errormatricula;
        }
    }

    public void mostrarDialogo() {
        DialogFragment newFragmentDialog = ConfirmDialogFragment.createInstance(getResources().getString(R.string.dialog_discard_msg));
        newFragmentDialog.show(getSupportFragmentManager(), "ConfirmDialog");
    }

    /**
     * Opens the entry form: shows the discard action and the form container, and hides the
     * fragment's elements when a fragment is passed. onFragmentInteraction passes null, so then
     * only the form is shown.
     */
    public void showEdit(KilometrosFragment fragment) {

        if (menu != null) {
            menu.findItem(R.id.action_discard).setVisible(true);
            rlContainer.setVisibility(View.VISIBLE);
            rlElements.setVisibility(View.VISIBLE);

                if (fragment != null)
                    fragment.visibilityElements(false);
        }
    }

    /**
     * Back and the up arrow both just finish the activity without setting a result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Sets result code 1005 on the activity; resultPath and menu are not read.
     */
    private static void finishCompleted(Activity activity, String resultPath, Menu menu) {

        activity.setResult(1005);
    }

    private void initializeUI() {

        kmRecorridos = (RelativeLayout) findViewById(R.id.kmrecorridos);
        rlElements = (RelativeLayout) findViewById(R.id.elements);
        rlContainer = (RelativeLayout) findViewById(R.id.container);
        eTxtKmIni = (EditText) findViewById(R.id.eTxtKmIni);
        eTxtKmFin = (EditText) findViewById(R.id.eTxtKmFin);
        dPckKm = (DatePicker) findViewById(R.id.dPckKm);
        eTxtMatricula = (EditText) findViewById(R.id.eTxtMatricula);
        eTxtLitros = (EditText) findViewById(R.id.eTxtLitros);
        eTxtVet = (EditText) findViewById(R.id.eTxtVet);
        fecha = (EditText) findViewById(R.id.fecha);
        fecha.setInputType(InputType.TYPE_NULL);
        // Only the Pesca module sets idFamily to "10". There the rlMATBOAT row appears and one of
        // the two registration fields is enabled: eTxtMaTNavegacion when typeFish is true,
        // eTxtMatricula otherwise.
        if (!TextUtils.isEmpty(idFamily) && (idFamily.equals("10"))) {
            rlMATBOAT.setVisibility(View.VISIBLE);
            if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && (usuariosVespa.getTypeFish() == true)) {
                eTxtMatricula.setEnabled(false);
                eTxtMaTNavegacion.setEnabled(true);
            } else {
                eTxtMatricula.setEnabled(true);
                eTxtMaTNavegacion.setEnabled(false);
            }
        } else {
            rlMATBOAT.setVisibility(View.GONE);
            eTxtMatricula.setEnabled(true);
        }
    }

    private void inicializarValores() {
        // The picker allows only the last seven days up to now.
        dPckKm.setMaxDate(new Date().getTime());
        dPckKm.setMinDate(new Date().getTime() - DIFERENCIA_DIAS_PERMITIDOS_MS);

        eTxtKmFin.setText("");
        eTxtLitros.setText("");
        txtVKm.setText("");
        eTxtMatricula.setText("");
        eTxtKmIni.setText("");
        eTxtVet.setText("");
        // With no earlier record the fields stay empty and sMatAnt, iKmAnt and dFechaAnt keep
        // their defaults.
        if (fachadaKm != null && fachadaKm.findLastFecha() != null) {

            KilometrosFc ufin = fachadaKm.findLastFecha();
            if (ufin != null && ufin.getId() != null) {
                sMatAnt = ufin.getId().getMatricula().toString();
                iKmAnt = ufin.getKmFinales();

                dFechaAnt = ufin.getId().getFecha();
                eTxtMatricula.setText(sMatAnt.toUpperCase());
                // The new entry starts where the last one ended, so its final kilometres become
                // the starting value.
                eTxtKmIni.setText(String.valueOf(iKmAnt));
                String vet = String.valueOf(ufin.getVet1());
                eTxtVet.setText(String.valueOf(ufin.getVet1()));

                // Preselects the day after the last record when that day lies inside the picker's
                // range. Example: a record three days ago gives two days ago, inside the seven-day
                // window, so it is selected; a record ten days ago gives nine days ago, below the
                // minimum, so the picker keeps today.
                long lDiaMas = dFechaAnt.getTime() + (86400 * 1000);
                if ((dPckKm.getMaxDate() >= lDiaMas) && (dPckKm.getMinDate() <= lDiaMas)) {
                    Calendar mCalendar = new GregorianCalendar();
                    mCalendar.setTimeInMillis(lDiaMas);
                    dPckKm.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), null);
                }

            }
        }
    }

    /**
     * Builds warnings the user can override. Example: previous entry ended at 5,000 on the same
     * matricula and the new one starts at 6,200, a gap of 1,200 > 1,000, so the continuity warning
     * is added; an entry from 5,000 to 6,200 also adds the maximum-distance warning. Messages are
     * concatenated, and an empty result means no warning.
     */
    private String comprobarDatosKmAdv(Date dFecha, String sMatric, String sEmail, int iKmIni, int iKmFinal, Double dVet1) {
        String sError = "";

        if ((iKmAnt > 0) && sMatAnt.equals(sMatric) && ((iKmIni - iKmAnt) > DIFERENCIA_KILOMETROS_PERMITIDOS)) {
            sError += getString(R.string.Km_Km_Cnt_Msg);
        }
        if ((iKmFinal - iKmIni) > DIFERENCIA_KILOMETROS_PERMITIDOS) {
            sError += getString(R.string.Km_Km_Max_Msg);

        }


        return sError;
    }

    /**
     * Builds blocking errors, starting from the matricula check's message and appending to it. A
     * start below the previous final km counts only on the same matricula and when the previous
     * record is dated before the new one; a final value at or below the start, or a negative
     * eTxtLitros value, always adds a message.
     */
    private String comprobarDatosKmError(Date dFecha, String sMatric, String sEmail, int iKmIni, int iKmFinal, Double dVet1) {
        String sError = "";

        sError = comprobarMatricula(sMatric);
        if (sError != null) {
            if (sMatAnt.equals(sMatric) && (iKmIni < iKmAnt) && dFechaAnt.compareTo(dFecha) < 0)
                sError += getString(R.string.Km_KmIni_Msg);
            if (iKmFinal <= iKmIni) {
                sError += getString(R.string.Km_KmFin_Msg);
            }
            if (dVet1 < 0) {
                sError += getString(R.string.Km_Litros_Msg);
            }

        }

        return sError;
    }

    /**
     * Checks the 1234ABC shape: seven characters, four digits, then non-digits. Each failing check
     * replaces sError, so only the last failure's message survives. Example: "12AB" first gets the
     * length message, then the letters in its first four places replace it with the digits
     * message. A null or empty matricula returns an empty string.
     */
    private String comprobarMatricula(String sMatric) {
        String sError = "";

        // 1234ABC
        if ((sMatric != null) && (sMatric.length() > 0)) {
            if (sMatric.length() != 7) {
                sError = getString(R.string.Km_Matricula_Msg);
            }
            // Plates shorter than four characters have no letter part
            int iCorte = Math.min(4, sMatric.length());
            String sNumeros = sMatric.substring(0, iCorte);
            for (char c : sNumeros.toCharArray()) {
                if (!Character.isDigit(c)) {
                    sError = getString(R.string.Km_Matricula_Dix_Msg);
                }
            }
            String sLetras = sMatric.substring(iCorte);
            for (char c : sLetras.toCharArray()) {
                if (Character.isDigit(c)) {
                    sError = getString(R.string.Km_Matricula_Let_Msg);
                }
            }

        }

        return sError;
    }


    private RelativeLayout kmRecorridos;

    /**
     * Shows a modal message with one OK button. On success OK sets the result, refreshes the first
     * KilometrosFragment's list and switches back to it from the form; on failure OK only closes
     * the dialog, leaving the form for correction.
     */
    private void showMessage(String sMensaje, final boolean bExito) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(sMensaje).setTitle(getString(R.string.Km_dialog_Titulo))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.txt_OK), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (bExito) {

                            finishCompleted(GestionKilometrosActivity.this, "", menu);

                            if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments().size() > 0) {
                                Iterator<Fragment> fiterator = getSupportFragmentManager().getFragments().iterator();
                                while (fiterator.hasNext()) {

                                    Fragment fragment = fiterator.next();
                                    if (fragment instanceof KilometrosFragment) {

                                        KilometrosFragment m = ((KilometrosFragment) fragment);
                                        m.updateList();
                                        m.visibilityElements(true);
                                        rlContainer.setVisibility(View.VISIBLE);
                                        rlElements.setVisibility(View.GONE);
                                        break;
                                    }
                                }
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
        AlertDialog alert = builder.show();

        alert.show();
    }

    private void sendingKM() {

        String sMatric;
        // When typeFish is true in the Pesca module the eTxtMaTNavegacion value is sent; otherwise
        // the matricula field. Both are trimmed and upper-cased.
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && (usuariosVespa.getTypeFish() == true && "10".equals(idFamily))) {
            sMatric = eTxtMaTNavegacion.getText().toString().trim().toUpperCase();
        } else {
            sMatric = eTxtMatricula.getText().toString().trim().toUpperCase();
        }
        int iKmIni = 0;
        int iKmFinal = 0;
        // Empty km fields count as 0; non-numeric text stops here with an error dialog and nothing
        // is sent.
        try {
            if (eTxtKmIni.getText() != null && eTxtKmIni.getText().toString().trim().length() != 0) {
                iKmIni = Integer.parseInt(eTxtKmIni.getText().toString().trim());
            }
            if (eTxtKmFin.getText() != null && eTxtKmFin.getText().toString().trim().length() != 0) {
                iKmFinal = Integer.parseInt(eTxtKmFin.getText().toString().trim());
            }
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.txt_check_data_error_km_ini_y_fin), false);
            return;
        }
        Double dVet1 = 0.0;
        if (eTxtLitros.getText() != null && eTxtLitros.getText().toString().trim().length() != 0) {
            // A decimal comma is accepted: "12,5" becomes 12.5.
            dVet1 = Double.valueOf(eTxtLitros.getText().toString().trim().replace(',', '.'));
        }

        // Builds the date at local midnight of the picker's selected day.
        final Date fecha = new Date(new GregorianCalendar(dPckKm.getYear(), dPckKm.getMonth(), dPckKm.getDayOfMonth()).getTimeInMillis());
        // Final copies so the warning dialog's listener can use them when the user confirms.
        final String matricula = sMatric;
        final int kmIni = iKmIni;
        final int kmFin = iKmFinal;
        final double litros = dVet1;

        String sMsgError = "";
        String sMsg = "";

        // Blocking checks run only when typeFish is exactly false; a missing user or missing flag
        // skips them, as does typeFish true. Warnings are computed for everyone.
        if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && (usuariosVespa.getTypeFish() == false))
            sMsgError = comprobarDatosKmError(fecha, sMatric, Vacuno.loadUserInSessiomEmail(this), iKmIni, iKmFinal, dVet1);
        else
            sMsgError = "";


        sMsg = comprobarDatosKmAdv(fecha, sMatric, Vacuno.loadUserInSessiomEmail(this), iKmIni, iKmFinal, dVet1);
        // Errors come first: any error shows the failure dialog and nothing is sent; otherwise
        // warnings ask for confirmation before sending; with neither, the entry is sent at once.
        if (sMsgError.trim().length() > 0) {
            showMessage(sMsgError, false);
        } else if (sMsg.trim().length() > 0) {

            alertBuilder2 = new AlertDialog.Builder(this);
            alertBuilder2.setMessage(sMsg).setTitle(getString(R.string.Km_dialog_Titulo))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.txt_Continuar), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // The loading dialog is shown only on this confirmed-warning path;
                            // hideLoadingUserDialog copes with it being absent on the direct path.
                            showLoadingUserDialog();
                            enviarDatos(fecha, matricula, Vacuno.loadUserInSessiomEmail(GestionKilometrosActivity.this), kmIni, kmFin, litros);
                        }
                    })
                    .setNegativeButton(getString(R.string.txt_Cancelar), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            alertDialog = alertBuilder2.show();
            alertDialog.show();
        } else {
            enviarDatos(fecha, sMatric, Vacuno.loadUserInSessiomEmail(this), iKmIni, iKmFinal, dVet1);
        }
    }

    /**
     * Runs SendKmTask with every value as a string in this order: date in milliseconds, matricula,
     * user email, start km, final km, eTxtLitros value. Each callback hides the loading dialog and
     * then shows the matching message; only a successful send is also stored through saveKm.
     */
    private void enviarDatos(Date fecha, String matricula, String user, int kmIni, int kmFin, double litros) {
        new SendKmTask(this, getApplicationContext(), new SendKmTask.OnIniListener() {
            @Override
            public void onSendOk(boolean bEnvioOk, KilometrosFc kilometros) {
                hideLoadingUserDialog();
                if (bEnvioOk) {
                    saveKm(fachadaKm, kilometros, bEnvioOk);
                    messageDialog = getString(R.string.Km_dialog_Msj_Ok);
                    showMessage(messageDialog, bEnvioOk);
                } else {
                    messageDialog = getString(R.string.Km_dialog_Msj_No);
                    showMessage(messageDialog, bEnvioOk);
                }
            }

            @Override
            public void onIniFailed() {
                hideLoadingUserDialog();
                messageDialog = getString(R.string.Km_dialog_Msj_Fallo);
                showMessage(messageDialog, false);
            }
        }).execute(String.valueOf(fecha.getTime()), matricula, user,
                String.valueOf(kmIni), String.valueOf(kmFin),
                String.valueOf(litros));
    }

    /**
     * Logs two analytics events named after the current module, stores and commits the record
     * locally, sends it to the REST API and the timeline, then refreshes the count on the first
     * HomeFragment among the pager's fragments.
     */
    private void saveKm(FachadaKm fachada, KilometrosFc ufin, boolean bEnvioOk) {
        if (bEnvioOk) {
            mFirebaseAnalytics.logEvent("Registrar_Kilómetros_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            mFirebaseAnalytics.logEvent("TimeLine_kilometros_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

            DAOFactory.getInstance().getKilometrosFcDAO().store(ufin);
            DAOFactory.getInstance().getKilometrosFcDAO().commit();

            ApiRestCallManager.insertKilometrobyObject(this, ufin);
            ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(this, "kilometros", null, null, ufin, null, null,
                    null, null, null, null, null, null, null);
            if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                for (Fragment fragment : SamplePagerItem.getListFragments()) {
                    if (fragment instanceof HomeFragment) {
                        ((HomeFragment) fragment).updateListCount();
                        break;
                    }
                }
            }
        }
    }

    private void showLoadingUserDialog() {
        loadingUserDialog = new LoadingDialog(this, getString(R.string.loading_data_km), false);
        loadingUserDialog.showDialog();
    }

    /**
     * Clears the reference after hiding, so a second call does nothing.
     */
    private void hideLoadingUserDialog() {
        if (loadingUserDialog != null)
            loadingUserDialog.hideDialog();
        loadingUserDialog = null;
    }

    /**
     * The list fragment's request opens the form without hiding the fragment's elements.
     */
    @Override
    public void onFragmentInteraction() {

        showEdit(null);
    }

    private void registerListener() {

        // The date field takes no typing because initializeUI set its input type to none; tapping
        // opens a picker on today and writes the choice as day/month/year.
        fecha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(GestionKilometrosActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Picker months start at 0, hence the +1: day 5 with monthOfYear 2
                                // is written as 5/3/ followed by the year.
                                fecha.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                            }
                        }, year, month, day);
                picker.show();
            }
        });

        eTxtKmIni.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // count > 0 means characters were added, so deletions go unchecked. Non-numeric
                // text or values outside 0 to 300,000 get an error mark but stay in the field.
                if (count > 0) {
                    int getKmIni;
                    try {
                        getKmIni = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        eTxtKmIni.setError(getString(R.string.txt_check_data_error_km_ini_y_fin));
                        return;
                    }
                    if ((getKmIni < 0) || (getKmIni > 300000)) {
                        eTxtKmIni.setError(getString(R.string.txt_check_data_error_km_ini_y_fin));
                    }
                }
            }

        });


        eTxtKmFin.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                // Runs after onTextChanged has updated kmIni and kmFin, so the difference uses
                // both new values. It is recomputed only when this field changes, not when the
                // starting field does.
                kmIni_kmFin = kmFin - kmIni;
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                try {
                    // Empty text counts as 0 for the range check.
                    int getKmfin = s.toString().equals("") ? 0 : Integer.parseInt(s.toString());
                    if ((getKmfin < 0) || (getKmfin > 300000)) {
                        eTxtKmFin.setError(getString(R.string.txt_check_data_error_km_ini_y_fin));
                    }
                    kmIni = eTxtKmIni.getText() != null && eTxtKmIni.getText().toString().trim().length() != 0
                            ? Integer.parseInt(eTxtKmIni.getText().toString().trim()) : 0;

                    kmFin = s.toString() != null && s.toString().trim().length() != 0
                            ? Integer.parseInt(s.toString().trim()) : 0;
                } catch (NumberFormatException e) {
                    eTxtKmFin.setError(getString(R.string.txt_check_data_error_km_ini_y_fin));
                }


            }

        });

        eTxtKmFin.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Acts on Next, Done or an Enter key-down; any other action returns false so the
                // default handling continues.
                if (!(actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        event != null &&
                                event.getAction() == KeyEvent.ACTION_DOWN &&
                                event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    return false;
                kmRecorridos.setVisibility(View.VISIBLE);
                // Example: start 5,000 and final 5,250 give 250, shown with the module's colour; 0
                // or less, or more than 1,000, shows an error text on a red background instead.
                if (kmIni_kmFin <= 0) {
                    txtVKm.setText(getString(R.string.txt_check_data_error_km_recorridos_igual_a_0));
                    txtVKm.setBackgroundColor(getResources().getColor(R.color.red_transparent));
                } else if (kmIni_kmFin > 1000) {

                    txtVKm.setText(getString(R.string.txt_check_data_error_km_recorridos_mayor_1000));
                    txtVKm.setBackgroundColor(getResources().getColor(R.color.red_transparent));
                } else {

                    txtVKm.setText(getString(R.string.txtKm) + " " + String.valueOf(kmIni_kmFin));

                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

                        case Vacuno:
                            txtVKm.setBackgroundResource(R.color.colorMilkaPurple);
                            break;
                        case Ovino:
                            txtVKm.setBackgroundResource(R.color.colorOveja);
                            break;
                        case Caprino:
                            txtVKm.setBackgroundResource(R.color.colorfondohierba);
                            break;
                        case Caza:
                            txtVKm.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                            break;
                        case Gallinas:
                            txtVKm.setBackgroundResource(R.color.colorCuerpoGallina);
                            break;
                        case Pesca:
                            txtVKm.setBackgroundResource(R.color.primary);
                            break;
                        case Porcino:
                            txtVKm.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                            break;
                        case Equidos:
                            txtVKm.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                            break;
                        case Liquidos:
                            txtVKm.setBackgroundResource(R.color.colorLiquidBlue);
                            break;
                        case Conejos:
                            txtVKm.setBackgroundResource(R.color.second_grey);
                            break;
                        case Citricos:
                            txtVKm.setBackgroundResource(R.color.colorCitricosLemonLime);
                            break;
                        case Crops:
                            txtVKm.setBackgroundResource(R.color.colorCropsLombarda);
                            break;
                        case Caracoles:
                            txtVKm.setBackgroundResource(R.color.black);
                            break;
                    }
                }
                //Close keyboard:
                Util.hideSoftKeyboard(eTxtKmFin.getContext(), eTxtKmFin);
                // Returning true marks the editor action as handled.
                return true;
            }
        });

        eTxtVet.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

                //Close keyboard:
                Util.hideSoftKeyboard(eTxtVet.getContext(), eTxtVet);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // Empty or "0" gets an error mark; afterTextChanged closes the keyboard after
                // every change to this field.
                if (s.toString().equals("0") || s.toString().isEmpty()) {
                    eTxtVet.setError(getString(R.string.txt_check_data_error_vet_kilometros, android.R.drawable.stat_notify_error));
                }

            }

        });
        eTxtLitros.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Values above 100 get an error mark but are left in the field.
                if (count > 0) {
                    try {
                        if (Double.parseDouble(s.toString()) > 100) {
                            eTxtLitros.setError(getString(R.string.txt_check_data_error_lit_kilometros, android.R.drawable.stat_notify_error));
                        }
                    } catch (NumberFormatException e) {
                        // Not a complete number yet, such as a lone "."
                    }
                }
            }

        });

        eTxtMatricula.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // On losing focus the matricula is trimmed and upper-cased, the same form
                // sendingKM sends.
                if (!hasFocus) {
                    eTxtMatricula.setText(eTxtMatricula.getText().toString().trim().toUpperCase());
                }
            }
        });
    }

    @Override
    public void onDateSelected(int year, int month, int day) {

    }

    /**
     * Confirming the dialog opened by mostrarDialogo closes the screen.
     */
    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        onBackPressed();
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * Resets the form after cancel and hides the distance row; eTxtVet keeps its text.
     */
    private void clearDataIsCancelPressed() {
        eTxtMatricula.setText("");
        eTxtKmIni.setText("");
        eTxtKmFin.setText("");
        eTxtLitros.setText("");
        txtVKm.setText("");
        kmRecorridos.setVisibility(View.GONE);
    }
}
