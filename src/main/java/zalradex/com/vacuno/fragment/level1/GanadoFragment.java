/*
 * Shows the screen from which the user adds InsertMuestraActivity entries: a horizontal list of
 * eight entries, manual entry, spreadsheet template download and import, and code scanning.
 * onCreate reads the Usuario argument, builds TITLES and looks up the signed-in UsuariosVespa.
 * onCreateView binds the views; initEnvironmentModules then restyles them and picks the template
 * address, dialog style, idFamily and image arrays for the module held in Singleton, and after
 * that populatRecyclerView pairs TITLES with IMAGES and ITEMS. onClick reloads the user's
 * Explotacion list on every tap and lets each action run only when that list is non-empty. The
 * file picker's result returns through onActivityResult, which copies the picked file into the
 * cache before passing its path to ShareExcel.
 */
package zalradex.com.vacuno.fragment.level1;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaExplotacion;
import zalradex.com.modelovespa.facade.impl.FachadaExplotacionImpl;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.listener.RequestPermissionHandler;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.Usuario;
import zalradex.com.vacuno.model.adapters.AdaptadorListaEspecies;
import zalradex.com.vacuno.model.adapters.RecyclerView_Adapter;
import zalradex.com.vacuno.scan.android.CaptureActivity;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.ShareExcel;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Serves as click listener for its own four tappable views and dispatches on view id. The host
 * activity must implement OnFragmentInteractionListener, or onAttach throws.
 */
public class GanadoFragment extends BioCrotalFragment implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the Usuario and onCreate reads it back.
     */
    private static final String ARG_PARAM = "usuario";
    /**
     * Rebuilt from the facade at the start of every onClick; its size alone decides hasExplo.
     */
    List<Explotacion> explotacionList;

    /**
     * Package id that findTargetAppPackage compares against and that showDownloadDialog puts into
     * the store request.
     */
    private static final String BS_PACKAGE = "com.google.zxing.client.android";

    /**
     * Request code for both scanner launches. Both call startActivityForResult on the Activity
     * passed in, so their results reach that activity's onActivityResult, not this fragment's.
     */
    public static final int REQUEST_CODE = 0x0000c0de;
    /**
     * Static, so a module branch in initEnvironmentModules that assigns it changes it for every
     * instance. Most branches assign it, but Vacuno does not, so that module shows whatever array
     * the field holds at that moment. populatRecyclerView reads IMAGES[i] for each index of
     * TITLES, so the array needs at least eight entries.
     */
    public static Integer[] IMAGES = {R.mipmap.icon_cow_purple_512, R.mipmap.icon_cow_purple_512,
            R.mipmap.icon_cow_purple_512, R.mipmap.icon_cow_purple_512, R.mipmap.icon_cow_purple_512,
            R.mipmap.icon_cow_purple_512, R.mipmap.icon_cow_purple_512, R.mipmap.icon_cow_purple_512};


    /**
     * Eight codes matched by index with TITLES and IMAGES. Because the loop runs to TITLES.length,
     * this array must be at least as long as TITLES.
     */
    public final static String[] ITEMS =
            {"5uds", "10uds", "25uds", "50uds", "100uds", "250uds", "500uds", "1000uds"};

    /**
     * Four codes matched by index with TITLESDP and IMAGESDP. Those two arrays are filled only by
     * the Crops branch, just before populatRecyclerViewDP reads them.
     */
    public final static String[] ITEMSDP =
            {"basico", "premium", "ecologico", "bio"};

    /**
     * Built in onCreate from string resources, because getString needs an attached fragment. It
     * stays null until then, so populatRecyclerView must not run before onCreate.
     */
    public String[] TITLES = null;
    public String[] TITLESDP = null;
    /**
     * Static like IMAGES and null until a Crops instance fills it.
     */
    public static Integer[] IMAGESDP = null;

    private Usuario usuario;


    /**
     * Set in onAttach and cleared in onDetach. Both adapters get the value it holds when they are
     * built, so a later change to the field does not reach them.
     */
    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.listaItems)
    RecyclerView recyclerView;
    @InjectView(R.id.listaItemsdp)
    RecyclerView recyclerViewDP;
    @InjectView(R.id.rlsscandibs)
    RelativeLayout rlescaner;
    @InjectView(R.id.rlinfomanual)
    RelativeLayout rladdManual;
    @InjectView(R.id.downloadfile)
    Button btnDownloadFile;
    @InjectView(R.id.importfile)
    Button btnImportFile;

    @InjectView(R.id.itemtitle)
    TextView tvTittle;
    @InjectView(R.id.ganadomanual)
    TextView tvGanadoManual;
    @InjectView(R.id.ganadoexcel)
    TextView tvGanadoExcel;
    @InjectView(R.id.tvmanualbody)
    TextView tvManualBody;
    @InjectView(R.id.tvexcelbody)
    TextView tvExcelBody;
    @InjectView(R.id.tvNoResultsBody)
    TextView tvNoResultBody;
    @InjectView(R.id.scandibs)
    TextView tvTitleScan;
    @InjectView(R.id.tvscanbody)
    TextView tvscanbody;
    @InjectView(R.id.tvitems)
    TextView tvSubtitle;
    @InjectView(R.id.itemtitledp)
    TextView itemtitledp;

    @InjectView(R.id.rlchooseda)
    RelativeLayout rlchooseda;

    @InjectView(R.id.rlimportExcel)
    RelativeLayout rlimportExcel;

    /**
     * Chosen per module, and for some modules per device country, in initEnvironmentModules.
     * downloadFileTemplate parses it, so it has to be set before the download button is tapped.
     */
    private String urlTemplateEXCEL;

    /**
     * Dialog theme chosen per module in initEnvironmentModules.
     */
    private int resourceStyle;

    /**
     * Created in onCreate. showDialogOptionsShare makes the camera request through it, and
     * onRequestPermissionsResult hands the matching results back to it.
     */
    private RequestPermissionHandler mRequestPermissionHandler;

    /**
     * Looked up once in onCreate by the session email. When it is null, the Pesca checks in
     * onClick take their else branch and show the template message.
     */
    private UsuariosVespa usuarioVespa;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Created in onCreate. It serves the Explotacion list for onClick and is also handed to both
     * list adapters.
     */
    FachadaExplotacion fachadaExplotacion;




    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Usuario.
     * @return A new instance of fragment GanadoFragment.
     */
    public static GanadoFragment newInstance(Usuario param1) {
        GanadoFragment fragment = new GanadoFragment();
        Bundle args = new Bundle();
        // The Usuario travels as a Serializable inside the arguments Bundle. The framework keeps
        // that Bundle when it recreates the fragment, so onCreate can read the user back after
        // recreation.
        args.putSerializable(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assigned only by the Pesca, Caza, Equidos, Liquidos, Conejos, Citricos, Crops and Caracoles
     * branches; for other modules it stays null. onClick and onCreateOptionsMenu guard their uses
     * with TextUtils.isEmpty, which treats null like an empty string.
     */
    private String idFamily;

    /**
     * The framework recreates fragments through this public no-argument constructor, so every
     * input goes through the arguments set in newInstance.
     */
    public GanadoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected below are never invoked
        // for this fragment.
        setHasOptionsMenu(true);
        mRequestPermissionHandler = new RequestPermissionHandler();


        // getArguments() is dereferenced without a null check, so the fragment must be created
        // through newInstance or otherwise have arguments set. A Bundle without the key leaves
        // usuario null.
        if (getArguments().containsKey(ARG_PARAM)) {
            this.usuario = (Usuario) getArguments().getSerializable(ARG_PARAM);
        }


        // Eight titles, one for each entry of ITEMS and IMAGES, in the same order.
        TITLES = new String[]{getString(R.string.lote_5_uds), getString(R.string.lote_10_uds), getString(R.string.lote_25_uds), getString(R.string.lote_50_uds), getString(R.string.lote_100_uds),
                getString(R.string.lote_250_uds), getString(R.string.lote_500_uds), getString(R.string.lote_1000_uds)};
        this.fachadaExplotacion = new FachadaExplotacionImpl();

        // obtener el usuario logeado en la aplicacion
        this.usuarioVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(getActivity()));

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());



        // params is the Bundle sent with every analytics event in onClick; this is its only entry.
        params.putString("MUESTRAS_FRAGMENT","MUESTRAS_FRAGMENT");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ganado, container, false);

        // Must run before any other setup step, because every @InjectView field is null until
        // ButterKnife fills it from this view.
        ButterKnife.inject(this, view);

        initViews();

        registerListener();

        // Must run before populatRecyclerView, because it replaces the static IMAGES for the
        // module. For Crops it also fills and populates the second list on its own.
        initEnvironmentModules();

        populatRecyclerView();

        return view;
    }

    private void initViews() {
        // Both lists scroll sideways. setHasFixedSize tells RecyclerView that changes to the
        // adapter's contents do not resize the list itself.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));


        this.recyclerViewDP.setHasFixedSize(true);
        this.recyclerViewDP.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));



    }

    private void initEnvironmentModules() {
        // Each branch recolours the headers and buttons, sets the body texts, and picks the
        // template address and dialog style; most also replace IMAGES. Equidos, Liquidos, Conejos,
        // Citricos and Crops show the scan panel, Vacuno leaves it as the layout defines it, and
        // the other branches hide it. A module with no case here keeps the layout's defaults, and
        // urlTemplateEXCEL stays null.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Ovino:
                this.tvTittle.setBackgroundResource(R.color.colorOveja);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorOveja);
                this.tvGanadoManual.setBackgroundResource(R.color.colorOveja);
                // Hiding the panel only stops it from being drawn and tapped; registerListener
                // still attaches the click listener.
                this.rlescaner.setVisibility(View.GONE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_ovino);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_ovino);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lote_sheeps, R.mipmap.ic_lote_sheeps,
                        R.mipmap.ic_lote_sheeps, R.mipmap.ic_lote_sheeps, R.mipmap.ic_lote_sheeps, R.mipmap.ic_lote_sheeps,
                        R.mipmap.ic_lote_sheeps, R.mipmap.ic_lote_sheeps};
                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bioovino));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioovino));

                // Only PT gets its own file. ES and every other country use the es file, so for
                // example a device in FR downloads the es template.
                if (Locale.getDefault().getCountry().equals("ES")) {
                    this.urlTemplateEXCEL = "http://templates.example/ovino/import_template_es.xlsx";
                } else if (Locale.getDefault().getCountry().equals("PT")) {
                    this.urlTemplateEXCEL = "http://templates.example/ovino/import_template_pt.xlsx";
                } else {
                    this.urlTemplateEXCEL = "http://templates.example/ovino/import_template_es.xlsx";
                }
                this.resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            // Changes only the manual body text, the template and the style. Colours, scan panel
            // and IMAGES stay as they are.
            case Vacuno:

                this.urlTemplateEXCEL = "http://templates.example/vacuno/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_Dialog;
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_iot));
                break;
            case Caprino:
                this.tvTittle.setBackgroundResource(R.color.colorVerdeHierba);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorVerdeHierba);
                this.tvGanadoManual.setBackgroundResource(R.color.colorVerdeHierba);
                this.rlescaner.setVisibility(View.GONE);

                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_caprino);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_caprino);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lotecaprinouno, R.mipmap.ic_lotecaprinouno,
                        R.mipmap.ic_lotecaprinouno, R.mipmap.ic_lotecaprinouno, R.mipmap.ic_lotecaprinouno, R.mipmap.ic_lotecaprinouno,
                        R.mipmap.ic_lotecaprinouno, R.mipmap.ic_lotecaprinouno};
                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_biocaprino));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_biocaprino));

                this.urlTemplateEXCEL = "http://templates.example/caprino/import_template_es.xlsx";

                this.resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;

            case Gallinas:
                this.tvTittle.setBackgroundResource(R.color.colorCuerpoGallina);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorCuerpoGallina);
                this.tvGanadoManual.setBackgroundResource(R.color.colorCuerpoGallina);
                this.rlescaner.setVisibility(View.GONE);

                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_gallinas);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_gallinas);


                GanadoFragment.IMAGES = new Integer[]{R.mipmap.icon_lotes, R.mipmap.icon_lotes,
                        R.mipmap.icon_lotes, R.mipmap.icon_lotes, R.mipmap.icon_lotes, R.mipmap.icon_lotes, R.mipmap.icon_lotes,
                        R.mipmap.icon_lotes};

                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bio));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bio));

                this.urlTemplateEXCEL = "http://templates.example/gallinas/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_DialogGallina;

                break;
            case Pesca:
                // This value turns on the extra getTypeFish checks in onClick and makes
                // onCreateOptionsMenu show the item with its default icon.
                this.idFamily = "10";
                this.tvTittle.setBackgroundResource(R.color.colorLaMar);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorLaMar);
                this.tvGanadoManual.setBackgroundResource(R.color.colorLaMar);
                this.rlescaner.setVisibility(View.GONE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_fish);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_fish);


                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lotepesca, R.mipmap.ic_lotepesca,
                        R.mipmap.ic_lotepesca, R.mipmap.ic_lotepesca, R.mipmap.ic_lotepesca, R.mipmap.ic_lotepesca,
                        R.mipmap.ic_lotepesca, R.mipmap.ic_lotepesca};

                // Pesca and Caza also replace the main title text, not only its colour.
                this.tvTittle.setText(getString(R.string.fragment_search_title_info_purchased_item_fish));
                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_fish));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bio_fish));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bio_fish));
                this.urlTemplateEXCEL = "http://templates.example/pesca/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_DialogPesca;

                break;
            case Porcino:
                this.tvTittle.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                this.tvGanadoManual.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                this.rlescaner.setVisibility(View.GONE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_porcino);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_porcino);


                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_ganadoporcino, R.mipmap.ic_ganadoporcino,
                        R.mipmap.ic_ganadoporcino, R.mipmap.ic_ganadoporcino, R.mipmap.ic_ganadoporcino, R.mipmap.ic_ganadoporcino,
                        R.mipmap.ic_ganadoporcino, R.mipmap.ic_ganadoporcino};

                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bioporcino));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioporcino));
                this.urlTemplateEXCEL = "http://templates.example/porcino/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Caza:
                this.idFamily = "09";
                this.tvTittle.setBackgroundResource(R.color.colorCazaNegro);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorCazaNegro);
                this.tvGanadoManual.setBackgroundResource(R.color.colorCazaNegro);
                this.rlescaner.setVisibility(View.GONE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_hunter);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_hunter);


                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lotecaza, R.mipmap.ic_lotecaza,
                        R.mipmap.ic_lotecaza, R.mipmap.ic_lotecaza, R.mipmap.ic_lotecaza, R.mipmap.ic_lotecaza,
                        R.mipmap.ic_lotecaza, R.mipmap.ic_lotecaza};

                this.tvTittle.setText(getString(R.string.fragment_search_title_info_purchased_item_hunter));
                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_fish));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bio_hunter));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bio_fish));
                this.urlTemplateEXCEL = "http://templates.example/caza/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                break;

            case Equidos:
                this.idFamily = "04";
                this.tvTitleScan.setText(getString(R.string.option_scan_code));
                this.tvTitleScan.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                this.tvscanbody.setText(getString(R.string.option_scan_code_body));
                this.tvTittle.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                this.tvGanadoManual.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                // Equidos, Liquidos, Conejos, Citricos and Crops set the scan panel's title and
                // body before making it visible, so a tap on it opens showDialogOptionsShare.
                this.rlescaner.setVisibility(View.VISIBLE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_equidos);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_equidos);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lote_horses, R.mipmap.ic_lote_horses,
                        R.mipmap.ic_lote_horses, R.mipmap.ic_lote_horses, R.mipmap.ic_lote_horses, R.mipmap.ic_lote_horses,
                        R.mipmap.ic_lote_horses, R.mipmap.ic_lote_horses};

                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_equidos));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bioequidos));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioequidos));

                this.resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    this.urlTemplateEXCEL = "http://templates.example/equidos/import_template_es.xlsx";
                } else if (Locale.getDefault().getCountry().equals("PT")) {
                    this.urlTemplateEXCEL = "http://templates.example/equidos/import_template_pt.xlsx";
                } else {
                    this.urlTemplateEXCEL = "http://templates.example/equidos/import_template_es.xlsx";
                }
                break;
            case Liquidos:
                this.idFamily = "1107";
                this.tvTitleScan.setText(getString(R.string.option_scan_code));
                this.tvTitleScan.setBackgroundResource(R.color.colorLiquidBlue);
                this.tvscanbody.setText(getString(R.string.option_scan_code_body_liquid));
                this.tvTittle.setBackgroundResource(R.color.colorLiquidBlue);
                this.tvTittle.setText(getString(R.string.fragment_search_title_not_explo_liquid_water));
                this.tvSubtitle.setText(getString(R.string.fragment_search_title_info_purchased_items_liquid));
                this.tvGanadoExcel.setBackgroundResource(R.color.colorLiquidBlue);
                this.tvGanadoManual.setBackgroundResource(R.color.colorLiquidBlue);
                this.rlescaner.setVisibility(View.VISIBLE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_liquidos);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_liquidos);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lote_three, R.mipmap.ic_lote_three,
                        R.mipmap.ic_lote_three, R.mipmap.ic_lote_three, R.mipmap.ic_lote_three, R.mipmap.ic_lote_three,
                        R.mipmap.ic_lote_three, R.mipmap.ic_lote_three};

                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_liquid));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_liquid));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioliqwuid));

                this.resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    this.urlTemplateEXCEL = "http://templates.example/liquidos/import_template_es.xlsx";
                } else if (Locale.getDefault().getCountry().equals("PT")) {
                    this.urlTemplateEXCEL = "http://templates.example/liquidos/import_template_pt.xlsx";
                } else {
                    this.urlTemplateEXCEL = "http://templates.example/liquidos/import_template_es.xlsx";
                }
                break;
            case Conejos:
                this.idFamily = "1606";
                this.tvTitleScan.setText(getString(R.string.option_scan_code));
                this.tvTitleScan.setBackgroundResource(R.color.second_grey);
                this.tvscanbody.setText(getString(R.string.option_scan_code_body_rabbits));
                this.tvTittle.setBackgroundResource(R.color.second_grey);
                this.tvGanadoExcel.setBackgroundResource(R.color.second_grey);
                this.tvGanadoManual.setBackgroundResource(R.color.second_grey);
                this.rlescaner.setVisibility(View.VISIBLE);

                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_conejos);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_conejos);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lote_conejos, R.mipmap.ic_lote_conejos,
                        R.mipmap.ic_lote_conejos, R.mipmap.ic_lote_conejos, R.mipmap.ic_lote_conejos, R.mipmap.ic_lote_conejos,
                        R.mipmap.ic_lote_conejos, R.mipmap.ic_lote_conejos};

                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_equidos));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioconejos));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioconejos));

                this.resourceStyle = R.style.AppTheme_Dark_DialogEquidos;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    this.urlTemplateEXCEL = "http://templates.example/conejos/import_template_es.xlsx";
                } else if (Locale.getDefault().getCountry().equals("PT")) {
                    this.urlTemplateEXCEL = "http://templates.example/conejos/import_template_pt.xlsx";
                } else {
                    this.urlTemplateEXCEL = "http://templates.example/conejos/import_template_es.xlsx";
                }
                break;
            case Citricos:
                this.tvSubtitle.setText(getString(R.string.fragment_search_title_info_purchased_items_citricos));
                this.tvTitleScan.setText(getString(R.string.option_scan_code));
                this.tvTitleScan.setBackgroundResource(R.color.colorCitricosPomeloPink);
                this.tvscanbody.setText(getString(R.string.option_scan_code_body_citrus));
                this.tvTittle.setText(getString(R.string.fragment_search_title_info_purchased_item_citricos));
                this.idFamily = "123";
                this.tvTittle.setBackgroundResource(R.color.colorCitricosPomeloPink);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorCitricosPomeloPink);
                this.tvGanadoManual.setBackgroundResource(R.color.colorCitricosPomeloPink);
                this.rlescaner.setVisibility(View.VISIBLE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_citricos);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_citricos);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.lote_citricos, R.mipmap.lote_citricos,
                        R.mipmap.lote_citricos, R.mipmap.lote_citricos, R.mipmap.lote_citricos, R.mipmap.lote_citricos,
                        R.mipmap.lote_citricos, R.mipmap.lote_citricos};

                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_citrus));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bio_citrus));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bio_citrus));
                this.urlTemplateEXCEL = "http://templates.example/citricos/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                break;
            case Crops:
                // The only branch that shows the second list. It fills IMAGESDP and TITLESDP with
                // four entries each, matching ITEMSDP, before populatRecyclerViewDP reads all
                // three by index.
                this.rlchooseda.setVisibility(View.VISIBLE);
                this.tvSubtitle.setText(getString(R.string.fragment_search_title_info_purchased_items_crops));
                this.tvTitleScan.setText(getString(R.string.option_scan_code));
                this.tvTitleScan.setBackgroundResource(R.color.colorCropsLombarda);
                this.itemtitledp.setBackgroundResource(R.color.colorCropsLombarda);
                this.tvscanbody.setText(getString(R.string.option_scan_code_body_crops));
                this.tvTittle.setText(getString(R.string.fragment_search_title_info_purchased_item_crops));
                this.idFamily = "126";
                this.tvTittle.setBackgroundResource(R.color.colorCropsLombarda);
                this.tvGanadoExcel.setBackgroundResource(R.color.colorCropsLombarda);
                this.tvGanadoManual.setBackgroundResource(R.color.colorCropsLombarda);
                this.rlescaner.setVisibility(View.VISIBLE);


                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_crops);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_crops);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.ic_lote_crops, R.mipmap.ic_lote_crops,
                        R.mipmap.ic_lote_crops, R.mipmap.ic_lote_crops, R.mipmap.ic_lote_crops, R.mipmap.ic_lote_crops,
                        R.mipmap.ic_lote_crops, R.mipmap.ic_lote_crops};


                // Static like IMAGES, so the pack images stay set for later instances, but only
                // Crops ever shows recyclerViewDP.
                GanadoFragment.IMAGESDP = new Integer[]{R.mipmap.basic_pack, R.mipmap.premium_pacp, R.mipmap.ecologic_pack, R.mipmap.super_pack_bio};

                this.TITLESDP = new String[]{getString(R.string.pack_basic), getString(R.string.pack_premium), getString(R.string.pack_ecologic), getString(R.string.super_pack_bio)};


                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_crops));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_excel_title_web_bio_crops));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bio_crops));
                this.urlTemplateEXCEL = "http://templates.example/crops/import_template_es.xlsx";
                this.resourceStyle = R.style.AppTheme_Dark_DialogCrops;

                // Called here and not from onCreateView, because TITLESDP is still null for every
                // other module and its loop would throw on .length.
                populatRecyclerViewDP();

                break;


            // Hides both the scan panel and the whole spreadsheet import section, so only manual
            // entry and the list remain for this module.
            case Caracoles:
                this.rlescaner.setVisibility(View.GONE);
                this.rlimportExcel.setVisibility(View.GONE);
                this.idFamily = "2020";
                this.tvTitleScan.setText(getString(R.string.option_scan_code));
                this.tvTitleScan.setBackgroundResource(R.color.black);
                this.tvscanbody.setText(getString(R.string.option_scan_code_body_rabbits));
                this.tvTittle.setBackgroundResource(R.color.black);
                this.tvGanadoExcel.setBackgroundResource(R.color.black);
                this.tvGanadoManual.setBackgroundResource(R.color.black);

                this.btnDownloadFile.setBackgroundResource(R.drawable.button_appirator_caracoles);
                this.btnImportFile.setBackgroundResource(R.drawable.button_appirator_caracoles);

                GanadoFragment.IMAGES = new Integer[]{R.mipmap.lote_caracoles_ok, R.mipmap.lote_caracoles_ok,
                        R.mipmap.lote_caracoles_ok, R.mipmap.lote_caracoles_ok, R.mipmap.lote_caracoles_ok, R.mipmap.lote_caracoles_ok,
                        R.mipmap.lote_caracoles_ok, R.mipmap.lote_caracoles_ok};


                this.tvNoResultBody.setText(getString(R.string.fragment_search_title_info_step_two_bio_equidos));
                this.tvExcelBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_bioconejos));
                this.tvManualBody.setText(getString(R.string.fragment_search_title_info_manual_subtitle_biosnails));

                this.resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
                if (Locale.getDefault().getCountry().equals("ES")) {
                    this.urlTemplateEXCEL = "http://templates.example/conejos/import_template_es.xlsx";
                } else if (Locale.getDefault().getCountry().equals("PT")) {
                    this.urlTemplateEXCEL = "http://templates.example/conejos/import_template_pt.xlsx";
                } else {
                    this.urlTemplateEXCEL = "http://templates.example/conejos/import_template_es.xlsx";
                }
                break;



        }
    }


    /**
     * All four views report to onClick, which tells them apart by view id. recyclerView rows are
     * not registered here; taps on them go through the adapter.
     */
    private void registerListener() {
        this.rladdManual.setOnClickListener(this);
        this.btnDownloadFile.setOnClickListener(this);
        this.rlescaner.setOnClickListener(this);
        this.btnImportFile.setOnClickListener(this);
    }

    private void populatRecyclerView() {

        final ArrayList<Data_Model> data = new ArrayList<Data_Model>();

        // Index i takes one title, one image and one code. For example, i = 0 pairs the first
        // TITLES string with the module's icon and "5uds", and i = 7 ends with "1000uds", giving
        // eight rows in all.
        for (int i = 0; i < this.TITLES.length; i++) {
            data.add(new Data_Model(TITLES[i], GanadoFragment.IMAGES[i], ITEMS[i]));
        }
        // The adapter gets mListener as it is at this moment, together with the facade. The last
        // argument is false for this list, while populatRecyclerViewDP passes true.
        RecyclerView_Adapter adapter = new RecyclerView_Adapter(getActivity(),getActivity(), data, this.mListener, null, this.fachadaExplotacion, false);


        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }



    private void populatRecyclerViewDP() {

        final ArrayList<Data_Model> data = new ArrayList<Data_Model>();

        // Four iterations. For example, i = 0 joins the pack_basic string, the basic_pack image
        // and "basico".
        for (int i = 0; i < this.TITLESDP.length; i++) {
            data.add(new Data_Model(TITLESDP[i], GanadoFragment.IMAGESDP[i], ITEMSDP[i]));
        }
        RecyclerView_Adapter adapter = new RecyclerView_Adapter(getActivity(),getActivity(), data, this.mListener, null, this.fachadaExplotacion, true /* Protocol DP */);


        recyclerViewDP.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Forwards the item to the host only while a listener is attached. Between onDetach and the
     * next onAttach the call does nothing.
     */
    public void onButtonPressed(String item) {
        if (mListener != null) {
            mListener.onSelecteItemLoteExplo(item);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is caught and thrown again with a message naming the activity, so a host
            // that doesn't implement the interface fails here at attach time, not on a later
            // callback.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to an activity it has left; onButtonPressed
        // checks for this null.
        mListener = null;
    }

    /**
     * Holds whether the list loaded by the last onClick had at least one entry. Every action below
     * calls its method only when this is true, and otherwise shows the same toast.
     */
    boolean hasExplo = false;


    Bundle params = new Bundle();

    @Override
    public void onClick(View view) {
        // Loaded on every tap, before the switch, so each action sees the Explotacion list as it
        // is now, even if entries were added after the screen opened.
        this.explotacionList = new ActivatableArrayList<>(this.fachadaExplotacion.getListExplotacionsByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false));

        hasExplo = this.explotacionList != null && this.explotacionList.size() > 0;

        switch (view.getId()) {
            case R.id.downloadfile:

                // Only the Pesca branch sets idFamily to "10". Then the template path also needs a
                // user whose getTypeFish() is non-null and false. A null user or null flag falls
                // to the else branch and toasts item_adapter_add_catches_template.
                if (!TextUtils.isEmpty(this.idFamily) && this.idFamily.equals("10")) {

                    if (this.usuarioVespa != null && this.usuarioVespa.getTypeFish() != null && !this.usuarioVespa.getTypeFish()) {
                        // The download needs a network connection, while import reads a local
                        // file, so only the download path checks the network.
                        if(Util.checkNetwork(getActivity())){
                            if(hasExplo){
                                this.downloadFileTemplate();
                            }else{
                                Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                            }
                        }else{
                            Util.askInternetLostQuestion(getActivity());
                        }


                    } else {
                        Util.toast(getContext(), getString(R.string.item_adapter_add_catches_template));
                    }
                } else {
                    if(Util.checkNetwork(getActivity())){
                        if(hasExplo){
                            this.downloadFileTemplate();
                        }else{
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                        }
                    }else{
                        Util.askInternetLostQuestion(getActivity());
                    }
                }

                // Logged after the branches, whatever their outcome, with the module's enum name
                // appended; for the Pesca module the event name is "Descargar Excel_Pesca".
                mFirebaseAnalytics.logEvent("Descargar Excel" + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), this.params);

                break;
            case R.id.importfile:

                // The same getTypeFish rule as for download applies, without the network check.
                if (!TextUtils.isEmpty(this.idFamily) && this.idFamily.equals("10")) {
                    if (this.usuarioVespa != null && this.usuarioVespa.getTypeFish() != null && !this.usuarioVespa.getTypeFish()) {
                        if(hasExplo){
                            this.importFileExcel();
                        }else{
                            Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                        }

                    } else {
                        Util.toast(getContext(), getString(R.string.item_adapter_add_catches_template));
                    }
                } else {
                    if(hasExplo){
                        this.importFileExcel();
                    }else{
                        Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                    }
                }

                mFirebaseAnalytics.logEvent("Importar Muestras Excel" + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), this.params);

                break;
            case R.id.rlinfomanual:
                if(hasExplo){
                    // The empty string becomes the Vaca extra, so InsertMuestraActivity starts
                    // without a preset value.
                    this.launcCreateCrotal("");
                }else{
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }

                mFirebaseAnalytics.logEvent("Importar Muestra" + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), this.params);


                break;
            case R.id.rlsscandibs:
                if(hasExplo){
                    // The scan dialog is offered only when hasExplo is true. The panel itself is
                    // tappable only in modules whose branch makes it visible.
                    this.showDialogOptionsShare(getActivity());
                }else{
                    Util.toast(getContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_first));
                }

                mFirebaseAnalytics.logEvent("Escanear Dibs" + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), this.params);

                break;
        }
    }


    private void downloadFileTemplate() {

        Uri uri = Uri.parse(this.urlTemplateEXCEL);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The current time in milliseconds goes into the file name, so repeated downloads land as
        // separate files in the public Downloads folder instead of replacing each other.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Livestock_template" + Calendar.getInstance().getTimeInMillis() + ".xlsx");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();

        // DownloadManager does the transfer in the system service. This method returns as soon as
        // the request is queued, and no result comes back to the fragment; the user sees a
        // notification when the download ends.
        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

    }

    public void launcCreateCrotal(String vaca) {
        Intent intent = new Intent(getActivity(), InsertMuestraActivity.class);
        intent.putExtra("Vaca", vaca);
        // The result comes back with request code 1004 to this fragment's onActivityResult.
        startActivityForResult(intent, 1004);
    }

    /**
     * The spreadsheet picked in importFileExcel comes back here (1005). The picker returns a
     * content URI, whose path is no file, so its bytes are copied to the cache folder and
     * ShareExcel reads the copy. A failed copy leaves no file, and ShareExcel shows its error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constantes.IMPORT_FILE_EXCEL_MUESTRAS && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // Fixed name in the app's cache folder, so each import overwrites the copy left by the
            // previous one.
            File excel = new File(getActivity().getCacheDir(), "import_excel.xlsx");
            try {
                InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                try {
                    OutputStream out = new FileOutputStream(excel);
                    try {
                        // Copies in 4096-byte chunks. read returns -1 at end of stream, which
                        // stops the loop.
                        byte[] buf = new byte[4096];
                        int len;
                        while ((len = in.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                    } finally {
                        // The nested finally blocks close the output before the input, and both
                        // still close when a read or write throws.
                        out.close();
                    }
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                excel.delete();
            }
            ShareExcel.onReadClick(getActivity(), excel.getPath());
        }
    }

    private void importFileExcel() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            // The chooser shows every app that can handle the request, even when a default is set.
            // The request code is what onActivityResult matches on.
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"), Constantes.IMPORT_FILE_EXCEL_MUESTRAS);
        } catch (ActivityNotFoundException ex) {
            // Without a matching app, startActivityForResult throws ActivityNotFoundException;
            // catching it turns that case into a short toast.
            Toast.makeText(getActivity(), "Please install a File Manager.", Toast.LENGTH_SHORT).show();
        }

    }


    private void launchCaptureActivity(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        // FLAG_ACTIVITY_NO_HISTORY keeps the scanner out of the back stack once the user leaves
        // it. The scan action is set on an explicit intent to CaptureActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setAction("com.google.zxing.client.android.SCAN");
        // set true or false to make SCAN save history
        intent.putExtra("SAVE_HISTORY", false);
        intent.putExtra("SCAN_MODE", "SCAN_MODE");
        intent.putExtra("ORIGIN", "3");
        intent.putExtra("TYPE", "Vaca");
        // Started on the Activity, not the fragment, so the result goes to that activity's
        // onActivityResult with REQUEST_CODE.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the host menu's items this screen does not offer. Menu.removeItem does nothing
        // for an id that is not present.
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_help);


        // action_razas_peces stays as the menu resource defines it unless idFamily is set. Each of
        // the eight values that initEnvironmentModules assigns makes it visible, and every value
        // except "10" also swaps its icon.
        if(!TextUtils.isEmpty(this.idFamily)){
            switch (this.idFamily){
                case "10":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    break;
                case "09":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.ic_elephant48white);
                    break;
                case "04":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.ic_horse48white);
                    break;
                case "1107":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.ic_waterbottle);
                    break;
                case "1606":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.icon_rrabit48white);
                    break;
                case "123":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.ic_lemon48white);
                    break;
                case "126":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.ic_tomatoe48wf);
                    break;
                case "2020":
                    menu.findItem(R.id.action_razas_peces).setVisible(true);
                    menu.findItem(R.id.action_razas_peces).setIcon(R.mipmap.ic_snail48w);
                    break;

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the dialog and still passes the item to super, returning super's result rather
        // than true.
        if (item.getItemId() == R.id.action_razas_peces) {
            this.showDialogListRazas("");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the species list in a dialog with a module-specific background. familyId matches
     * idFamily for the same eight modules, is "03" for Ovino, and stays the empty string for any
     * module not listed.
     */
    private void showDialogListRazas(final String nameSelected) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated with no parent, because the AlertDialog supplies the container through setView.
        View viewAlertBodySelectRazas = inflater.inflate(R.layout.dialog_parent_madre_padre, null);

        builder.setView(viewAlertBodySelectRazas);


        String familyId = "";

        RelativeLayout rlpadremadre = (RelativeLayout) viewAlertBodySelectRazas.findViewById(R.id.rlpadremadre);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Ovino:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_marron_ovino);
                familyId = "03";
                break;
            case Pesca:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_negro_3);
                familyId = "10";
                break;
            case Caza:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                familyId = "09";
                break;
            case Equidos:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_marron_equidos);
                familyId = "04";
                break;
            case Liquidos:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_marron_liquidos);
                familyId = "1107";
                break;
            case Conejos:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_marron_equidos);
                familyId = "1606";
                break;
            case Citricos:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_citricos);
                familyId = "123";
                break;
            case Crops:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_crops);
                familyId = "126";
                break;

            case Caracoles:
                rlpadremadre.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                familyId = "2020";
                break;

        }


        // Built before the list is filled, so the adapter can receive the dialog itself along with
        // the species and familyId.
        final Dialog dialogCreateGroup = builder.create();



        RecyclerView recyclerViewCrotales = (RecyclerView) viewAlertBodySelectRazas.findViewById(R.id.recyclerViewCrotales);
        recyclerViewCrotales.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCrotales.setHasFixedSize(true);


            // The dialog opens only when Singleton holds a non-empty list; otherwise the menu tap
            // shows nothing.
            if(Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                recyclerViewCrotales.setAdapter(new AdaptadorListaEspecies(getActivity(), Singleton.getInstance().getPezList(), dialogCreateGroup, familyId));

                dialogCreateGroup.show();
            }
    }


    /**
     * Three choices by index: 0 asks for the camera permission and then opens the built-in
     * CaptureActivity, 1 hands off to an external scanner app, and 2 closes the dialog.
     */
    public void showDialogOptionsShare(final Activity activity) {
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.share_item_title_scan))
                .setItems(new CharSequence[]{getString(R.string.share_item_title_scan_native),
                        getString(R.string.share_item_title_scan_barcode), getString(R.string.txt_Cancelar)}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // Request code 123 identifies this request among the results that
                                // onRequestPermissionsResult passes to the handler.
                                mRequestPermissionHandler.requestPermission(activity, new String[]{
                                        Manifest.permission.CAMERA
                                }, 123, new RequestPermissionHandler.RequestPermissionListener() {
                                    @Override
                                    public void onSuccess() {
                                        launchCaptureActivity(activity);
                                    }

                                    @Override
                                    public void onFailed() {
                                        // Uses the fragment's root view as the Snackbar anchor.
                                        Snackbar.make(getView(), getString(R.string.alert_permission_off), Snackbar.LENGTH_LONG).show();
                                    }
                                });

                                break;
                            case 1:
                                launchAppBarCodeScanner(activity);
                                break;
                            case 2:
                                dialog.cancel();
                                break;
                        }
                    }
                })
                .setCancelable(true);
        builder.create().show();
    }


    private void launchAppBarCodeScanner(final Activity activity) {
        // An implicit intent for the scan action. It is resolved against installed apps first, so
        // a device without a matching app gets the install prompt instead of an
        // ActivityNotFoundException.
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.setAction("com.google.zxing.client.android.SCAN");
        intent.putExtra("PROMPT_MESSAGE", "Enfoque entre 9 y 11 cm." + "viendo sólo el código de barras");
        String targetAppPackage = findTargetAppPackage(intent);
        if (targetAppPackage == null) {
            showDownloadDialog();
        } else
            activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Walks the activities that answer the intent under MATCH_DEFAULT_ONLY and returns the first
     * package name that BS_PACKAGE.contains accepts. It returns null when the list is null, empty
     * or has no match, which the caller treats as no scanner installed.
     */
    private String findTargetAppPackage(Intent intent) {
        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> availableApps = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (availableApps != null) {
            for (ResolveInfo availableApp : availableApps) {
                String packageName = availableApp.activityInfo.packageName;
                if (BS_PACKAGE.contains(packageName)) {
                    return packageName;
                }
            }
        }
        return null;
    }

    /**
     * The yes button opens the store page for BS_PACKAGE and shows a toast if no app can open that
     * URI. The no button only closes the dialog.
     */
    private android.app.AlertDialog showDownloadDialog() {
        android.app.AlertDialog.Builder downloadDialog = new android.app.AlertDialog.Builder(getActivity());
        downloadDialog.setTitle("Instalar Barcode Scanner?");
        downloadDialog.setMessage("Esta aplicación necesita Barcode Scanner. Quiere instalarla?");
        downloadDialog.setPositiveButton("Si", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("market://details?id="+BS_PACKAGE);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    getActivity().startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    //Hmm, market is not installed
                    Toast.makeText(getActivity(),
                            "Android market no esta instalado,no puedo instalar Barcode Scanner",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        downloadDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        return downloadDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results on to the handler lets it match them to the request started in
        // showDialogOptionsShare by code 123.
        mRequestPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * onButtonPressed is the only caller shown here; both adapters also receive mListener.
         */
        void onSelecteItemLoteExplo(String nmber);
        void onSelectedItemSuprisedPack(String typePackRaza);
    }

}
