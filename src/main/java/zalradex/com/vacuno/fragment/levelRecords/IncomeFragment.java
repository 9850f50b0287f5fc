/*
 * Shows the signed-in user's income records in a list with a total, lets the user filter them by a
 * category spinner, and records new income entries through a form dialog. onCreateView binds the
 * views, then initViews picks the category labels, form layout and colours for the module held by
 * Singleton and fills the list, and registerListener wires the spinner, touch and add-button
 * handlers. Choosing the spinner's first entry reloads all of the user's records and their total,
 * while any other entry reloads records and total for that label. The add button opens a dialog
 * whose date comes from a cached date picker. A valid save stores the record, sends it to the
 * timeline and REST calls, and refreshes the list, the total and a SummaryFragment's figures.
 */
package zalradex.com.vacuno.fragment.levelRecords;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.icu.util.Currency;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.adapters.RecordsListAdapter;
import zalradex.com.vacuno.sliding.SamplePagerItemRecords;
import zalradex.com.vacuno.util.Singleton;

import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Use the {@link IncomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class IncomeFragment extends BioCrotalFragment implements View.OnClickListener{
    /**
     * Bundle key under which newInstance stores the action string and onCreate reads it back.
     */
    private static final String ARG_PARAM = "action";
    /**
     * The form dialog opened by the latest insertIngreso call. The date listener finds its date
     * button through this field, so a picked date can only be shown after insertIngreso has
     * assigned it.
     */
    Dialog myDialog;
    @InjectView(R.id.income_list)
    RecyclerView income_list;
    @InjectView(R.id.crops)
    Spinner spCrops;
    @InjectView(R.id.inc_total_amt)
    TextView inc_total_amt;
    @InjectView(R.id.llSpinner)
    LinearLayout linearLayout;
    /**
     * Action passed in through the fragment arguments; it stays null when the key is absent.
     */
    private String action;
    private OnFragmentInteractionListener mListener;

    /**
     * Layout resource for the add-income dialog, chosen per module in initViews and inflated by
     * insertIngreso on every press of the add button.
     */
    private int resourceLayout;
    /**
     * Currency symbol appended after every total written to inc_total_amt; it is assigned in
     * onCreateView.
     */
    String symbol;
    /**
     * Calendar snapshot taken in onCreate; its year, month and day seed the date picker.
     */
    Calendar c;
    /**
     * Date picker state, with mMonth zero-based as in Calendar; onDateSet overwrites all three
     * with the last picked date.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Key for the date picker in mDialogs; onCreateDialog ignores the id and always builds a date
     * picker.
     */
    final int DATE_DIALOG_ID = 0;
    /**
     * Cache of dialogs by id, so showDialogDate builds each dialog once and reuses it on later
     * presses. The reused picker keeps its previous state.
     */
    HashMap<Integer, Dialog> mDialogs = new HashMap<Integer, Dialog>();

    /**
     * Rows handed to the list adapter. Every reload replaces this with a fresh list, and it holds
     * a single placeholder row when the query returns nothing.
     */
    List<Ingreso> recordsItems;
    RecordsListAdapter recordsListAdapter;
    @InjectView(R.id.fab)
    FloatingActionButton addIncome;
    /**
     * Family code chosen per module in initViews. It feeds the breed lookups of the Ovino, Caprino
     * and Gallinas cases and the type field of the entries built for Pesca and Caza.
     */
    private String idFamily;
    /**
     * Date of the last pick in year/month/day form. It starts empty, persists across dialogs for
     * the fragment's lifetime and is written into each saved record.
     */
    private String finalDate="";

    public IncomeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Action.
     * @return A new instance of fragment IncomeFragment.
     */
    public static IncomeFragment newInstance(String param1) {
        IncomeFragment fragment = new IncomeFragment();
        Bundle args = new Bundle();
        // onCreate reads getArguments without a null check, so creating the fragment through this
        // method is what guarantees the arguments exist.
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action is read only when its key is present; a fragment created without any
        // arguments would fail here.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
        // The picker opens on today's date until the user picks another one.
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_income, container, false);
        // Views must be injected before initViews and registerListener run, because both use the
        // bound fields immediately.
        ButterKnife.inject(this, rootView);
        initViews();
        registerListener();
        // android.icu.util.Currency exists only from API 24, so older devices fall back to a fixed
        // escaped symbol. The symbol is read only when a total is displayed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            symbol = Currency.getInstance(Locale.getDefault()).getSymbol();
        } else {
            symbol = "\u20AC";
        }
        return rootView;
    }

    /**
     * Wires the add button to onClick, the category spinner to list filtering and the list's
     * touches to hiding the button. It relies on initViews having already set razas and the
     * spinner adapter.
     */
    private void registerListener() {
        addIncome.setOnClickListener(this);
        spCrops.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String selected = adapterView.getItemAtPosition(i).toString();
                // The spinner's first entry acts as the show-all choice. When the chosen label
                // equals razas[0], all records for the session user are loaded along with their
                // overall total.
                if(razas[0].equals(adapterView.getItemAtPosition(i).toString())){
                    recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));

                    // An empty query result is replaced by one placeholder row whose concept is
                    // the empty-list message, so the list shows that text instead of nothing. The
                    // placeholder exists only in memory and is never stored.
                    if(recordsItems!= null && recordsItems.size()>0) {
                        recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                        income_list.setAdapter(recordsListAdapter);
                    }else{
                        Ingreso ingreso = new Ingreso();
                        ingreso.setFecha("");
                        ingreso.setImporte("");
                        ingreso.setConcepto(getString(R.string.fragment_empty_income));
                        recordsItems.add(ingreso);
                        recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                        income_list.setAdapter(recordsListAdapter);
                    }
                    // The total comes from a separate DAO query rather than from summing
                    // recordsItems. It is shown as the integer, a space and the symbol; for
                    // example, 150 is shown as 150 followed by a space and the symbol.
                    int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
                    inc_total_amt.setText(String.valueOf(totalIngresos) + " "+symbol);

                }else {
                    // Any other label filters by its exact text, using findByTagSpinner for the
                    // rows and getTotalIngresosByTag for the session user's total, shown in the
                    // same format. The equality holds whenever the spinner adapter was built from
                    // razas, as initViews does.
                    if (razas[i].equals(selected)) {
                        recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByTagSpinner(selected));

                        if (recordsItems != null && recordsItems.size() > 0) {
                            recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), null, recordsItems);
                            income_list.setAdapter(recordsListAdapter);
                        } else {
                            Ingreso ingreso = new Ingreso();
                            ingreso.setFecha("");
                            ingreso.setImporte("");
                            ingreso.setConcepto(getString(R.string.fragment_empty_income));
                            recordsItems.add(ingreso);
                            recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), null, recordsItems);
                            income_list.setAdapter(recordsListAdapter);
                        }
                        int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresosByTag(Vacuno.loadUserInSessiomEmail(getActivity()), selected);
                        inc_total_amt.setText(String.valueOf(totalIngresos) + " "+symbol);
                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Hides the add button while a finger is on the list and shows it again on ACTION_UP or
        // ACTION_CANCEL.
        income_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent v) {
                switch (v.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        addIncome.hide(true);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        addIncome.show(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        addIncome.show(true);
                        // finger lifts from screen
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles clicks as usual.
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Configures the list and spinner for the module held by Singleton. Each case sets idFamily,
     * the dialog layout, the razas labels, the spinner adapter and the colours, then loads all of
     * the session user's records. The total label is not filled here; the spinner listener and
     * updateList set it. A module without a case leaves razas and resourceLayout unchanged.
     */
    private void initViews() {
        List<Ingreso> ingresos = new ArrayList<>();
        // The list's own size does not depend on its contents, which lets RecyclerView skip
        // relayout of the list itself when items change.
        income_list.setHasFixedSize(true);
        income_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false));
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){

            // Vacuno labels come from a string array resource, and its first entry becomes the
            // show-all choice for the spinner listener.
            case Vacuno:
                idFamily = "01";
                resourceLayout = R.layout.dialog_new_income_record_vacuno;
                razas = getResources().getStringArray(R.array.entradas_raza);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapter);
                spCrops.setBackgroundResource(R.color.color_suite_global);
                linearLayout.setBackgroundResource(R.color.colorMilkaPurple);
                addIncome.setBackgroundResource(R.color.colorMilkaPurple);
                // Every case loads the unfiltered records for the session user; filtering happens
                // only later, through the spinner.
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));

                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            case Ovino:
                idFamily = "03";
                resourceLayout = R.layout.dialog_new_income_record_vacuno;
                // Ovino breed labels come from the TcRazas table filtered by idFamily, one label
                // per row in query order. A null result leaves razas with its previous value.
                List<TcRazas> razasOvino = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
                if(razasOvino != null){
                    razas = new String[razasOvino.size()];
                    for(int i=0;i<razasOvino.size();i++) {
                        razas[i] = razasOvino.get(i).getRaDesc();
                    }
                }
                ArrayAdapter<String> adapterOvi= new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterOvi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterOvi);
                spCrops.setBackgroundResource(R.color.color_suite_global);
                linearLayout.setBackgroundResource(R.color.colorOveja);
                addIncome.setBackgroundResource(R.color.colorOveja);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            // Caprino builds a DAO-backed label list the same way as Ovino, with its own family
            // code and background colour.
            case Caprino:
                idFamily = "04";
                resourceLayout = R.layout.dialog_new_income_record_vacuno;

                List<TcRazas> razasCaprino = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
                if(razasCaprino != null){
                    razas = new String[razasCaprino.size()];
                    for(int i=0;i<razasCaprino.size();i++) {
                        razas[i] = razasCaprino.get(i).getRaDesc();
                    }
                }
                ArrayAdapter<String> adapterCapri = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCapri.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCapri);
                spCrops.setBackgroundResource(R.color.color_suite_global);
                linearLayout.setBackgroundResource(R.color.colorfondocielo);
                addIncome.setBackgroundResource(R.color.colorfondocielo);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            // Porcino uses its own dialog layout and a resource array. Unlike the DAO-backed
            // cases, it does not change the spinner background.
            case Porcino:
                idFamily = "02M";
                resourceLayout = R.layout.dialog_new_income_record;
                razas = getResources().getStringArray(R.array.array_razas_porcino);
                ArrayAdapter<String> adapterPorcin = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterPorcin.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterPorcin);
                linearLayout.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                addIncome.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            case Gallinas:
                idFamily = "05";
                resourceLayout = R.layout.dialog_new_income_record_vacuno;

                // Gallinas loads its breeds from the DAO by family code like Ovino, but builds
                // composite labels from them.
                List<TcRazas> razasGallinas = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
                if(razasGallinas != null){
                    razas = new String[razasGallinas.size()];
                    for(int i=0;i<razasGallinas.size();i++) {
                        TcRazas tcRazas = razasGallinas.get(i);
                        razas[i]= tcRazas.getRaDesc();
                        // Each Gallinas label appends two measurements, using empty text for a
                        // null value. For a description A with getMmM 10 and getMmH null, the
                        // label becomes "A - mm M:10/mm H:", and the spinner listener then filters
                        // by that full text.
                        razas[i]+= " - mm M:"+(tcRazas.getMmM()!=null?tcRazas.getMmM():"");
                        razas[i]+= "/mm H:"+(tcRazas.getMmH()!=null?tcRazas.getMmH():"");
                    }
                }
                ArrayAdapter<String> adapterGallina = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterGallina.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterGallina);
                spCrops.setBackgroundResource(R.color.color_suite_global);
                linearLayout.setBackgroundResource(R.color.colorCuerpoGallina);
                addIncome.setBackgroundResource(R.color.colorCuerpoGallina);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            // Equidos takes its labels from a resource array and uses its dedicated dialog layout.
            case Equidos:
                idFamily = "04";
                resourceLayout = R.layout.dialog_new_income_record_equidos;

                razas = getResources().getStringArray(R.array.array_razas_equidos);
                ArrayAdapter<String> adapterEq = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterEq.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterEq);
                linearLayout.setBackgroundResource(R.color.colorEquidosMarronClaro);
                addIncome.setBackgroundResource(R.color.colorEquidosMarronClaro);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;

            // Liquidos spinner entries come from a types array rather than a breeds array, and the
            // dialog uses its own liquidos layout.
            case Liquidos:
                idFamily = "1107";
                resourceLayout = R.layout.dialog_new_income_record_liquidos;
                razas = getResources().getStringArray(R.array.array_tipos_aguas);
                ArrayAdapter<String> adapterLi = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterLi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterLi);
                linearLayout.setBackgroundResource(R.color.colorLiquidBlue);
                addIncome.setBackgroundResource(R.color.colorLiquidBlue);

                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            // Conejos uses its own label array and dialog layout, and gives both the header and
            // the add button the second_grey colour.
            case Conejos:
                idFamily = "1606";
                resourceLayout = R.layout.dialog_new_income_record_conejos;
                razas = getResources().getStringArray(R.array.array_razas_conejos);
                ArrayAdapter<String> adapterCon = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCon.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCon);
                linearLayout.setBackgroundResource(R.color.second_grey);
                addIncome.setBackgroundResource(R.color.second_grey);

                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            case Pesca:
                idFamily = "10";
                resourceLayout = R.layout.dialog_new_income_record_vacuno;
                List<TcRazas>  razasPeces= new ArrayList<>();
                // Pesca entries come from the fish list cached in Singleton. Each Pez becomes a
                // TcRazas carrying its id as key and id, idFamily as type, its name as description
                // and name, empty measurements, and its image, catch and description fields. An
                // absent or empty list leaves razas empty, so the spinner shows no entries.
                if(Singleton.getInstance().getPezList()!=null && Singleton.getInstance().getPezList().size()>0){

                    for(Pez pez: Singleton.getInstance().getPezList()){
                        TcRazasId tcRazasId = new TcRazasId();
                        tcRazasId.setRaClave(String.valueOf(pez.getId()));
                        tcRazasId.setRaId(String.valueOf(pez.getId()));
                        tcRazasId.setRaTipoExpl(idFamily);
                        TcRazas tcRaza = new TcRazas();
                        tcRaza.setId(tcRazasId);
                        tcRaza.setRaDesc(pez.getNombre());
                        tcRaza.setMmH("");
                        tcRaza.setMmM("");
                        tcRaza.setRaImagen(pez.getImagen());
                        tcRaza.setRaNombre(pez.getNombre());
                        tcRaza.setRaPesca(pez.getPesca());
                        tcRaza.setRaDescP(pez.getDescripcion());
                        razasPeces.add(tcRaza);

                    }
                }
                // Only the descriptions, which are the fish names, reach razas and the spinner.
                razas = new String[razasPeces.size()];
                for(int i=0;i<razasPeces.size();i++) {
                    razas[i] = razasPeces.get(i).getRaDesc();
                }
                ArrayAdapter<String> adapterPeses = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterPeses.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterPeses);
                spCrops.setBackgroundResource(R.color.color_suite_global);
                linearLayout.setBackgroundResource(R.color.colorLaMar);
                addIncome.setBackgroundResource(R.color.colorLaMar);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            case Caza:
                idFamily = "09";
                resourceLayout = R.layout.dialog_new_income_record_vacuno;
                List<TcRazas>  razasCaza= new ArrayList<>();
                // Caza builds its entries from the same Singleton fish list as Pesca; it differs
                // only in idFamily and colours.
                if(Singleton.getInstance().getPezList()!=null && Singleton.getInstance().getPezList().size()>0){

                    for(Pez pez: Singleton.getInstance().getPezList()){
                        TcRazasId tcRazasId = new TcRazasId();
                        tcRazasId.setRaClave(String.valueOf(pez.getId()));
                        tcRazasId.setRaId(String.valueOf(pez.getId()));
                        tcRazasId.setRaTipoExpl(idFamily);
                        TcRazas tcRaza = new TcRazas();
                        tcRaza.setId(tcRazasId);
                        tcRaza.setRaDesc(pez.getNombre());
                        tcRaza.setMmH("");
                        tcRaza.setMmM("");
                        tcRaza.setRaImagen(pez.getImagen());
                        tcRaza.setRaNombre(pez.getNombre());
                        tcRaza.setRaPesca(pez.getPesca());
                        tcRaza.setRaDescP(pez.getDescripcion());
                        razasCaza.add(tcRaza);

                    }
                }
                razas = new String[razasCaza.size()];
                for(int i=0;i<razasCaza.size();i++) {
                    razas[i] = razasCaza.get(i).getRaDesc();
                }
                ArrayAdapter<String> adapterCaza = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCaza.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCaza);
                spCrops.setBackgroundResource(R.color.color_suite_global);
                linearLayout.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                addIncome.setBackgroundResource(R.color.colorCazaVerdeOscuro);

                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            // Citricos labels come from the citrus entries array, and the dialog uses the citricos
            // layout.
            case Citricos:
                idFamily = "123";
                resourceLayout = R.layout.dialog_new_income_record_citricos;
                razas = getResources().getStringArray(R.array.entries_citrus);
                ArrayAdapter<String> adapterCitricos = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCitricos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCitricos);
                linearLayout.setBackgroundResource(R.color.colorCitricosPomeloPink);
                addIncome.setBackgroundResource(R.color.colorCitricosPomeloPink);

                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            // Crops reuses the citricos dialog layout, with its own label array and colour.
            case Crops:
                idFamily = "126";
                resourceLayout = R.layout.dialog_new_income_record_citricos;
                razas = getResources().getStringArray(R.array.entries_crops);
                ArrayAdapter<String> adapterCrops = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCrops.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCrops);
                linearLayout.setBackgroundResource(R.color.colorCropsLombarda);
                addIncome.setBackgroundResource(R.color.colorCropsLombarda);

                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
            case Caracoles:
                idFamily = "2020";
                resourceLayout = R.layout.dialog_new_income_record_snails;
                razas = getResources().getStringArray(R.array.array_razas_snails);
                ArrayAdapter<String> adapterCaraco = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCaraco.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCaraco);
                linearLayout.setBackgroundResource(R.color.colorOveja);
                // Caracoles gives the add button the black colour while the header gets
                // colorOveja.
                addIncome.setBackgroundResource(R.color.black);
                recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser( Vacuno.loadUserInSessiomEmail(getActivity())));
                if(recordsItems!= null && recordsItems.size()>0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }else{
                    Ingreso ingreso = new Ingreso();
                    ingreso.setFecha("");
                    ingreso.setImporte("");
                    ingreso.setConcepto(getString(R.string.fragment_empty_income));
                    recordsItems.add(ingreso);
                    recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
                    income_list.setAdapter(recordsListAdapter);
                }

                break;
        }
    }

    /**
     * Forwards a Uri to the host activity while the fragment is attached; after onDetach it does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnFragmentInteractionListener. Otherwise attaching
        // fails with a ClassCastException that names the activity.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops holding the activity after detachment and turns
        // onButtonPressed into a no-op.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only on the add button, so only the id fab reaches
        // insertIngreso.
        switch (v.getId()) {
            case R.id.fab:
                insertIngreso();
                break;

            default:
                break;
        }
    }
    /**
     * Spinner labels for the current module, filled by initViews. The spinner listener compares
     * against them and insertIngreso reuses them for the dialog's spinner, so they must be set
     * before either of those runs.
     */
    private String[] razas  = null;
    private void insertIngreso() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A new full-screen dialog is built from resourceLayout on every press. It is kept in
        // myDialog so onDateSet can write the picked date into its date button.
        Dialog alertDialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(resourceLayout);
        this.myDialog = alertDialog;

        // The form views are looked up by id inside the inflated dialog layout. The module switch
        // and the save listener below use them.
        final Button btnCalendar = (Button) alertDialog.findViewById(R.id.inc_date_range);
        Button btnSave = (Button) alertDialog.findViewById(R.id.save_new_income);
        final Spinner spCitricos = (Spinner) alertDialog.findViewById(R.id.inc_crop_spinner);
        final EditText ed_amount = (EditText) alertDialog.findViewById(R.id.inc_amount);
        final EditText ed_cliente = (EditText) alertDialog.findViewById(R.id.ed_cliente);
        final EditText ed_ClienteCif = (EditText) alertDialog.findViewById(R.id.ed_cliente_cif);
        final EditText ed_comentario = (EditText) alertDialog.findViewById(R.id.inc_comment);
        // Only these modules restyle the date and save buttons and fill the dialog spinner from
        // razas. The other modules keep whatever their layout defines for those views.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Ovino:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnSave.setBackgroundResource(R.drawable.button_appirator_ovino);
                ArrayAdapter<String> adapterOvi = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterOvi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterOvi);
                break;
            case Caprino:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnSave.setBackgroundResource(R.drawable.button_appirator_caprino);
                ArrayAdapter<String> adapterCapri = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCapri.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterCapri);
                break;
            case Gallinas:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_gallinas_orange);
                btnSave.setBackgroundResource(R.drawable.button_appirator_gallinas_orange);
                ArrayAdapter<String> adapterGallina = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterGallina.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterGallina);
                break;
            case Pesca:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_fish);
                btnSave.setBackgroundResource(R.drawable.button_appirator_fish);
                ArrayAdapter<String> adapterFish = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterFish.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterFish);
                break;
            case Caza:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnSave.setBackgroundResource(R.drawable.button_appirator_hunter);
                ArrayAdapter<String> adapterHunter= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterHunter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterHunter);
                break;
            case Crops:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_crops);
                btnSave.setBackgroundResource(R.drawable.button_appirator_crops);
                ArrayAdapter<String> adapterCrop= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCrop.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterCrop);
                break;
            case Caracoles:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_caracoles);
                btnSave.setBackgroundResource(R.drawable.button_appirator_caracoles);
                ArrayAdapter<String> adapterCaraco= new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCaraco.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCitricos.setAdapter(adapterCaraco);
                break;
            default:
                break;
        }

        // Opens the cached date picker; its onDateSet fills in this button's text and finalDate.
        btnCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogDate(DATE_DIALOG_ID);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags for the date, the amount and a third field; the record is saved only while
                // all three are false.
                boolean[] isInvalidFields = {false,false,false};

                // The date counts as set once the button shows text, which onDateSet writes. An
                // error set here clears on the next attempt with a date.
                if (TextUtils.isEmpty(btnCalendar.getText().toString())) {
                    isInvalidFields[0] = true;
                    btnCalendar.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                }else{
                    btnCalendar.setError(null);
                    isInvalidFields[0] = false;
                }

                // The amount is rejected only when it is empty or exactly the text 0. Because this
                // is a string comparison, 00 or 0.5 pass.
                if(TextUtils.isEmpty(ed_amount.getText().toString()) || (!TextUtils.isEmpty(ed_amount.getText().toString())  && ed_amount.getText().toString().equals("0"))) {
                    isInvalidFields[1] = true;
                    ed_amount.setError(getString(R.string.fragment_item_cantidad));
                }else{
                    ed_amount.setError(null);
                    isInvalidFields[1] = false;
                }
                if( !isInvalidFields[0] && !isInvalidFields[1] && !isInvalidFields[2]){
                    Ingreso ingreso = new Ingreso();
                    // The invoice id is the current epoch time in milliseconds, written as text.
                    ingreso.setIdFactura(String.valueOf(System.currentTimeMillis()));
                    // The record gets finalDate in year/month/day form, not the button's
                    // day/month/year text.
                    ingreso.setFecha(finalDate);
                    // The concept is the selected text of the dialog spinner, or empty when the
                    // spinner has no entries.
                    ingreso.setConcepto(spCitricos.getSelectedItem() != null ? spCitricos.getSelectedItem().toString() : "");
                    ingreso.setImporte(ed_amount.getText().toString());
                    ingreso.setCliente(ed_cliente.getText().toString());
                    ingreso.setCif_cliente(ed_ClienteCif.getText().toString());
                    ingreso.setComentario(ed_comentario.getText().toString());
                    ingreso.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));

                    // The record is stored and committed locally before the timeline entries and
                    // the REST save are issued. That order ensures the list refreshed below
                    // already contains it.
                    DAOFactory.getInstance().getIngresoDAO().store(ingreso);
                    DAOFactory.getInstance().getIngresoDAO().commit();
                    //TIMELINE INSERT
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(getActivity(), "FinanzasING",null,null,null,null,null,null,null,null,null,null, ingreso,null);
                    // The same income is sent as a FinanzasING timeline entry both to the local
                    // data model and through REST, and is then saved through REST on its own.
                    ApiRestCallManager.insertTimeLinebyObject(getActivity(), "FinanzasING",null,null,null,null,null,null,null,null,null,null, ingreso,null);

                    ApiRestCallManager.guardarIngreso(getActivity(),ingreso);

                    // The dialog closes only on a valid save; invalid input keeps it open with the
                    // field errors shown.
                    alertDialog.dismiss();
                    updateList();
                }

            }
        });
        alertDialog.show();
    }

    public void showDialogDate(int dateDialogId){
        // Reuses the cached dialog for this id, or creates and caches it on first use;
        // onPrepareDialog runs before every show.
        Dialog dialog = mDialogs.get(dateDialogId);
        if(dialog == null){
            dialog = onCreateDialog(dateDialogId);
            mDialogs.put(dateDialogId, dialog);
        }
        if(dialog != null){
            onPrepareDialog(dialog, dateDialogId);
            dialog.show();
        }
    }

    public Dialog onCreateDialog(int id){
        // The picker opens on mYear, mMonth and mDay, which hold today's date until a pick updates
        // them. Because showDialogDate caches the dialog, these values apply only when it is first
        // created.
        return new DatePickerDialog(getActivity(), mDateSetListener, mYear, mMonth, mDay);
    }

    /**
     * This method has an empty body, so a cached picker reopens showing its previous state.
     */
    public void onPrepareDialog(Dialog dialog, int id){
    }

    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    // Remembers the pick, with mMonth kept zero-based.
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;



                    ((Button)myDialog.findViewById(R.id.inc_date_range)).setText(new StringBuilder().append(dayOfMonth).append("/").append(MessageFormat.format("{0,number,#00}", monthOfYear + 1)).append("/").append(year));
                    // The button shows day/month/year while finalDate stores year/month/day, and
                    // only the month is padded to two digits after adding 1 to the zero-based
                    // value. With monthOfYear 2 and dayOfMonth 5, the button reads 5/03/ followed
                    // by the year, and finalDate reads the year followed by /03/5.
                    finalDate= new StringBuilder().append(year).append("/").append(MessageFormat.format("{0,number,#00}", monthOfYear + 1)).append("/").append(dayOfMonth).toString();

                }

            };
    private void updateList() {

        // Reloads all of the session user's records, whatever entry the spinner shows.
        recordsItems = new ArrayList<>(DAOFactory.getInstance().getIngresoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        // Unlike initViews, an empty result adds no placeholder row and leaves the previous
        // adapter in place.
        if(recordsItems!= null && recordsItems.size()>0) {
            recordsListAdapter = new RecordsListAdapter(getActivity(),getContext(), null,recordsItems);
            income_list.setAdapter(recordsListAdapter);
        }
        // The total is likewise the unfiltered figure from getTotalIngresos.
        int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
        inc_total_amt.setText(String.valueOf(totalIngresos) + " "+symbol);

            // After a save, the first SummaryFragment among the pager's fragments recalculates its
            // figures. The loop stops at the first match and does nothing when no SummaryFragment
            // is present.
            if (SamplePagerItemRecords.getListFragments() != null && SamplePagerItemRecords.getListFragments().length>=0) {
                for (Fragment fragment : SamplePagerItemRecords.getListFragments()) {
                    if (fragment instanceof SummaryFragment) {
                        ((SummaryFragment) fragment).calculateBeneficios();
                        break;
                    }
                }
            }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
