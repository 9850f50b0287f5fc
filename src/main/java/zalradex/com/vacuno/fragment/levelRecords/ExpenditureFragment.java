/*
 * Shows the session user's expense records (Gasto) in a list, with a spinner whose entries depend
 * on the active environment module. The spinner can narrow the list to one tag, and a total label
 * sums the amounts. onCreateView injects the views, then initViews sets up the module's entries,
 * colours, dialog layout and first list, then registerListener wires the spinner, the touch
 * handler and the add button. The add button opens a dialog whose save handler stores a new Gasto
 * locally, sends it to the timeline and REST calls, and calls updateList. The shared fields razas,
 * tipos, resourceLayout, myDialog and finalDate carry state from initViews and the date picker
 * into that dialog.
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
import zalradex.com.modelovespa.server.servicio.Gasto;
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

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ExpenditureFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * The value is stored under ARG_PARAM ("action"), and onCreate reads it back. Creating the
     * fragment this way ensures that getArguments() is non-null when onCreate runs.
     */
    public static ExpenditureFragment newInstance(String param1) {
        ExpenditureFragment fragment = new ExpenditureFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Family code for the active module, set in initViews. The Ovino, Caprino and Gallinas
     * branches use it to query breed rows, and the Pesca and Caza branches copy it into each built
     * row id.
     */
    private String idFamily;
    /**
     * Date of the expense being entered, in year/month/day form. onDateSet fills it in, and the
     * save handler copies it into the new Gasto. It stays empty until a date is picked.
     */
    private String finalDate = "";
    /**
     * Currency symbol that is appended after a space to every total written to inc_total_amt.
     */
    String symbol;
    /**
     * Layout resource that insertGasto inflates for the new-expense dialog. initViews chooses it
     * per module, so insertGasto depends on initViews having run first.
     */
    private int resourceLayout;

    @InjectView(R.id.expense_list)
    RecyclerView expense_list;
    @InjectView(R.id.fab)
    FloatingActionButton addExpense;
    @InjectView(R.id.crops)
    Spinner spCrops;
    @InjectView(R.id.inc_total_amt)
    TextView inc_total_amt;
    @InjectView(R.id.llspinner)
    LinearLayout linearLayout;

    /**
     * Rebuilt as a new adapter each time the list data is reloaded, rather than updated in place.
     */
    RecordsListAdapter recordsListAdapter;
    /**
     * Current rows shown in expense_list. It is always a fresh ArrayList copy of the DAO result,
     * so adding the placeholder row below does not touch the DAO's own list.
     */
    List<Gasto> recordsItems;

    /**
     * Date picker
     */
    final int DATE_DIALOG_ID = 0;
    /**
     * Date shown when the picker dialog is first created. onCreate sets it to today, and onDateSet
     * overwrites it with the last chosen date. mMonth is zero-based, as Calendar and DatePicker
     * use it.
     */
    int mYear;
    int mMonth;
    int mDay;
    Calendar c;
    /**
     * Cache of dialogs keyed by id, filled by showDialogDate, so the date picker is built only
     * once per fragment instance and reused afterwards.
     */
    HashMap<Integer, Dialog> mDialogs = new HashMap<Integer, Dialog>();
    /**
     * The new-expense dialog that is currently open, set in insertGasto. onDateSet needs it to
     * find the date button, because the picker callback has no other reference to that dialog.
     */
    Dialog myDialog;

    /**
     * Value read from the arguments in onCreate. The code shown here does not read it after that.
     */
    private String action;
    private static final String ARG_PARAM = "action";
    private OnFragmentInteractionListener mListener;
    /**
     * Entries of the main spinner, chosen by module in initViews. The same array also feeds the
     * concept spinner in the dialog. The selection listener compares the selected text against it,
     * so it must be the array backing spCrops.
     */
    String[] razas = null;
    /**
     * Expense-type labels for the dialog's type spinner. Only the Ovino, Caprino, Gallinas, Pesca,
     * Caza, Crops and Caracoles branches set it. These are also the only modules for which
     * insertGasto gives the dialog spinners an adapter.
     */
    String[] tipos = null;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ExpenditureFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a null check, so the fragment must be created
        // through newInstance or otherwise be given an arguments Bundle.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }

        /**
         * Date Picker
         */
        c = Calendar.getInstance();
        // The picker's starting date is the current date at fragment creation. It is not refreshed
        // later unless the user picks a date.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // android.icu.util.Currency is available only from API level N. Newer devices take the
        // symbol of the default locale's currency; older ones fall back to a fixed symbol.
        if(Build.VERSION. SDK_INT >= Build.VERSION_CODES.N){
            symbol = Currency.getInstance( Locale.getDefault()).getSymbol();
        } else {
            symbol = "\u20ac" ;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.fragment_expenditure, container, false);

        // The injection must come before initViews and registerListener, since both dereference
        // the injected fields. Calling them earlier would hit null views.
        ButterKnife.inject(this, view);
        initViews();
        registerListener();

        return view;
    }

    /**
     * Wires three inputs: the add button to onClick, spinner selection to reloading the list and
     * total, and touches on the list to hiding and showing the floating button.
     */
    private void registerListener() {
        addExpense.setOnClickListener(this);
        spCrops.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Text of the selected spinner entry, compared below against razas to pick the
                // query.
                String item = parent.getItemAtPosition(position).toString();
                // Position 0's text means "everything". Every expense of the session user is
                // loaded and the overall total is shown. razas must be non-null here, which holds
                // only if initViews set it for the active module.
                if (razas[0].equals(parent.getItemAtPosition(position).toString())) {
                    // First entry lists all of the user's expenses
                    recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                    // recordsItems is a new ArrayList at this point, so the null test always
                    // passes. Only the size decides which branch runs.
                    if (recordsItems != null && recordsItems.size() > 0) {
                        recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                        expense_list.setAdapter(recordsListAdapter);
                    } else {
                        // With no records, one unsaved Gasto is added as a display row, with a
                        // blank date, a blank amount and the empty-expenses message as its
                        // concept. The list then shows that message instead of staying blank. The
                        // same pattern appears in every branch of initViews.
                        Gasto gasto = new Gasto();
                        gasto.setFecha("");
                        gasto.setImporte("");
                        gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                        recordsItems.add(gasto);
                        recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                        expense_list.setAdapter(recordsListAdapter);
                    }
                    // initViews never sets the total. The label is filled here, in the tag branch
                    // below, or in updateList. For example, a sum of 250 is shown as "250", a
                    // space, and the symbol.
                    int total = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));
                    inc_total_amt.setText(String.valueOf(total) + " " + symbol);


                } else if (razas[position].equals(item)) {
                    // For any other entry, the spinner text is the tag passed to findByTagSpinner.
                    // Because the adapter is built from razas, razas[position] equals the item
                    // whenever the spinner still uses that adapter.
                    recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByTagSpinner(item));
                    if (recordsItems != null && recordsItems.size() > 0) {
                        recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                        expense_list.setAdapter(recordsListAdapter);
                    } else {
                        Gasto gasto = new Gasto();
                        gasto.setFecha("");
                        gasto.setImporte("");
                        gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                        recordsItems.add(gasto);
                        recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                        expense_list.setAdapter(recordsListAdapter);
                    }
                    // Unlike the list query above it, the total is filtered by both the session
                    // user and the selected tag.
                    int total = DAOFactory.getInstance().getGastoDAO().getTotalGastosByTag(Vacuno.loadUserInSessiomEmail(getActivity()), item);
                    inc_total_amt.setText(String.valueOf(total) + " " + symbol);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The floating add button is hidden while a finger is on the list and shown again when it
        // lifts or the gesture is cancelled, so it does not cover rows during a touch. Moves do
        // not change it.
        expense_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        addExpense.hide(true);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        addExpense.show(true);
                        break;
                }

                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles taps as usual.
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Sets up the list with a vertical linear layout manager and fixed size. Then, per environment
     * module, it picks the family code, the dialog layout, the spinner entries (razas) and for
     * some modules the expense types (tipos), applies the module colours, and loads every expense
     * of the session user. A module value with no matching case leaves razas null and sets no
     * adapter on the list.
     */
    private void initViews() {
        expense_list.setHasFixedSize(true);
        expense_list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Each case is self-contained and ends in a break. The list load and the empty-placeholder
        // step are repeated in every case, so changing how the list loads means editing every
        // branch, including the selection listener and updateList.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                idFamily = "01";
                // Vacuno, Ovino, Caprino, Gallinas, Pesca and Caza share this dialog layout.
                // Porcino, Equidos, Liquidos, Conejos, Citricos, Crops and Caracoles each use
                // their own.
                resourceLayout = R.layout.dialog_new_expense_record_vacuno;
                spCrops.setBackgroundResource(R.color.color_suite_global);
                // Spinner entries come from a fixed string-array resource. Position 0 of this
                // array is what the selection listener treats as "show all".
                razas = this.getResources().getStringArray(R.array.entradas_raza);
                ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapter);
                linearLayout.setBackgroundResource(R.color.colorMilkaPurple);
                addExpense.setBackgroundResource(R.color.colorMilkaPurple);
                // The first list shows every expense of the user, whatever spinner entry is
                // selected. The selection callback replaces it afterwards.
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Porcino:
                idFamily = "02M";
                resourceLayout = R.layout.dialog_new_expense_record;
                razas = this.getResources().getStringArray(R.array.array_razas_porcino);
                ArrayAdapter adapterPorcino = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterPorcino.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterPorcino);
                linearLayout.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                addExpense.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Equidos:
                idFamily = "04";
                resourceLayout = R.layout.dialog_new_expense_record_equidos;
                razas = this.getResources().getStringArray(R.array.array_razas_equidos);
                ArrayAdapter adapterEquidos = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterEquidos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterEquidos);
                linearLayout.setBackgroundResource(R.color.colorEquidosMarronClaro);
                addExpense.setBackgroundResource(R.color.colorEquidosMarronClaro);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Ovino:
                // tipos is set here because insertGasto's Ovino case gives the dialog's type
                // spinner an adapter over it.
                tipos = this.getResources().getStringArray(R.array.expenses_ovino);
                idFamily = "03";
                resourceLayout = R.layout.dialog_new_expense_record_vacuno;
                spCrops.setBackgroundResource(R.color.color_suite_global);
                // For Ovino the spinner entries are breed descriptions loaded from the TcRazas
                // table for family "03", instead of a resource array.
                List<TcRazas> mTcRazasList = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
                // On a null result razas keeps its previous value, which is null on a first setup.
                // An empty result gives an empty array.
                if (mTcRazasList != null) {
                    razas = new String[mTcRazasList.size()];
                    for (int i = 0; i < mTcRazasList.size(); i++) {
                        razas[i] = mTcRazasList.get(i).getRaDesc();
                    }
                }
                ArrayAdapter armAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                armAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(armAdapter);
                linearLayout.setBackgroundResource(R.color.colorOveja);
                addExpense.setBackgroundResource(R.color.colorOveja);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Caprino:
                tipos = this.getResources().getStringArray(R.array.expenses_caprino);
                idFamily = "04";
                resourceLayout = R.layout.dialog_new_expense_record_vacuno;
                spCrops.setBackgroundResource(R.color.color_suite_global);
                // Caprino queries breed rows with family code "04", built the same way as Ovino.
                List<TcRazas> mCaprinoTcRazasList = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
                if (mCaprinoTcRazasList != null) {
                    razas = new String[mCaprinoTcRazasList.size()];
                    for (int i = 0; i < mCaprinoTcRazasList.size(); i++) {
                        razas[i] = mCaprinoTcRazasList.get(i).getRaDesc();
                    }
                }
                ArrayAdapter adapterCaprino = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCaprino.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCaprino);
                linearLayout.setBackgroundResource(R.color.colorfondocielo);
                addExpense.setBackgroundResource(R.color.colorfondocielo);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Gallinas:
                tipos = this.getResources().getStringArray(R.array.expenses_avicola);
                idFamily = "05";
                resourceLayout = R.layout.dialog_new_expense_record_vacuno;
                spCrops.setBackgroundResource(R.color.color_suite_global);
                // Gallinas loads breed rows for family "05" and puts two extra values into each
                // spinner label.
                List<TcRazas> mGallinaTcRazasList = DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(idFamily);
                if (mGallinaTcRazasList != null) {
                    razas = new String[mGallinaTcRazasList.size()];
                    for (int i = 0; i < mGallinaTcRazasList.size(); i++) {
                        TcRazas riendas = mGallinaTcRazasList.get(i);
                        // Each label is the description followed by " - mm M:" and getMmM(), then
                        // "/mm H:" and getMmH(), with null values shown as nothing. For example,
                        // description "A", MmM "10" and MmH null give "A - mm M:10/mm H:". The
                        // selection listener then uses this whole label as the tag.
                        razas[i] = riendas.getRaDesc() + " - mm M:" + (riendas.getMmM() != null ? riendas.getMmM() : "") + "/mm H:" + (riendas.getMmH() != null ? riendas.getMmH() : "");
                    }
                }
                ArrayAdapter adapterGallina = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterGallina.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterGallina);
                linearLayout.setBackgroundResource(R.color.colorCuerpoGallina);
                addExpense.setBackgroundResource(R.color.colorCuerpoGallina);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Liquidos:
                idFamily = "1107";
                resourceLayout = R.layout.dialog_new_expense_record_liquidos;
                // For Liquidos the spinner lists entries from the array_tipos_aguas resource, and
                // tipos is not set.
                razas = this.getResources().getStringArray(R.array.array_tipos_aguas);
                ArrayAdapter adapterLiquid = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterLiquid.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterLiquid);
                linearLayout.setBackgroundResource(R.color.colorLiquidBlue);
                addExpense.setBackgroundResource(R.color.colorLiquidBlue);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Pesca:
                tipos = this.getResources().getStringArray(R.array.expenses_pesca);
                idFamily = "10";
                resourceLayout = R.layout.dialog_new_expense_record_vacuno;
                spCrops.setBackgroundResource(R.color.color_suite_global);
                // Pesca builds TcRazas rows in memory from the Pez list held by Singleton instead
                // of querying the DAO. Each row's clave and id are the Pez id as text, and its
                // family is "10".
                List<TcRazas> mPescaTcRazasList = new ArrayList<>();
                // If the Pez list is null or empty, no rows are built, razas becomes an empty
                // array, and the spinner has no entries.
                if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                    for (Pez pez : Singleton.getInstance().getPezList()) {
                        TcRazasId id = new TcRazasId();
                        id.setRaClave(String.valueOf(pez.getId()));
                        id.setRaId(String.valueOf(pez.getId()));
                        id.setRaTipoExpl(idFamily);

                        TcRazas myrenda = new TcRazas();
                        myrenda.setId(id);
                        myrenda.setRaDesc(pez.getNombre());
                        myrenda.setMmH("");
                        myrenda.setMmM("");
                        myrenda.setRaImagen(pez.getImagen());
                        myrenda.setRaNombre(pez.getNombre());
                        myrenda.setRaPesca(pez.getPesca());
                        myrenda.setRaDescP(pez.getDescripcion());
                        mPescaTcRazasList.add(myrenda);
                    }
                }
                // Only each row's description, the Pez name, reaches the spinner. The other copied
                // fields are not read in this fragment.
                razas = new String[mPescaTcRazasList.size()];
                for (int i = 0; i < mPescaTcRazasList.size(); i++) {
                    razas[i] = mPescaTcRazasList.get(i).getRaDesc();
                }
                ArrayAdapter adapterPesca = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterPesca.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterPesca);
                linearLayout.setBackgroundResource(R.color.colorLaMar);
                addExpense.setBackgroundResource(R.color.colorLaMar);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Caza:
                // Caza reads the same Singleton Pez list as Pesca. The only differences are the
                // family code "09", the type labels and the colours.
                tipos = this.getResources().getStringArray(R.array.expenses_hunter);
                idFamily = "09";
                resourceLayout = R.layout.dialog_new_expense_record_vacuno;
                spCrops.setBackgroundResource(R.color.color_suite_global);
                List<TcRazas> mCazaTcRazasList = new ArrayList<>();
                if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
                    for (Pez pez : Singleton.getInstance().getPezList()) {
                        TcRazasId id = new TcRazasId();
                        id.setRaClave(String.valueOf(pez.getId()));
                        id.setRaId(String.valueOf(pez.getId()));
                        id.setRaTipoExpl(idFamily);

                        TcRazas myrenda = new TcRazas();
                        myrenda.setId(id);
                        myrenda.setRaDesc(pez.getNombre());
                        myrenda.setMmH("");
                        myrenda.setMmM("");
                        myrenda.setRaImagen(pez.getImagen());
                        myrenda.setRaNombre(pez.getNombre());
                        myrenda.setRaPesca(pez.getPesca());
                        myrenda.setRaDescP(pez.getDescripcion());
                        mCazaTcRazasList.add(myrenda);
                    }
                }
                razas = new String[mCazaTcRazasList.size()];
                for (int i = 0; i < mCazaTcRazasList.size(); i++) {
                    razas[i] = mCazaTcRazasList.get(i).getRaDesc();
                }
                ArrayAdapter adapterCaza = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCaza.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCaza);
                linearLayout.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                addExpense.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;

            case Conejos:
                idFamily = "1606";
                resourceLayout = R.layout.dialog_new_expense_record_conejos;
                razas = this.getResources().getStringArray(R.array.array_razas_conejos);
                ArrayAdapter adapterRabbit = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterRabbit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterRabbit);
                linearLayout.setBackgroundResource(R.color.second_grey);
                addExpense.setBackgroundResource(R.color.second_grey);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Citricos:
                idFamily = "123";
                resourceLayout = R.layout.dialog_new_expense_record_citricos;
                razas = this.getResources().getStringArray(R.array.entries_citrus);
                ArrayAdapter adapterCitricos = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCitricos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCitricos);
                linearLayout.setBackgroundResource(R.color.colorCitricosPomeloPink);
                addExpense.setBackgroundResource(R.color.colorCitricosPomeloPink);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Crops:
                // Crops takes its expense types from the citrus expense array but its spinner
                // entries from entries_crops. It shares the citrus dialog layout.
                tipos = this.getResources().getStringArray(R.array.entries_expenses_citrus);
                idFamily = "126";
                resourceLayout = R.layout.dialog_new_expense_record_citricos;
                razas = this.getResources().getStringArray(R.array.entries_crops);
                ArrayAdapter adapterCrops = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterCrops.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterCrops);
                linearLayout.setBackgroundResource(R.color.colorCropsLombarda);
                addExpense.setBackgroundResource(R.color.colorCropsLombarda);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
            case Caracoles:
                // Caracoles sets tipos and uses its own dialog layout. Unlike the other branches,
                // the add button gets a different colour (black) from the header layout.
                tipos = this.getResources().getStringArray(R.array.expenses_snails);
                idFamily = "2020";
                resourceLayout = R.layout.dialog_new_expense_record_snails;
                razas = this.getResources().getStringArray(R.array.array_razas_snails);
                ArrayAdapter adapterSnail = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapterSnail.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCrops.setAdapter(adapterSnail);
                linearLayout.setBackgroundResource(R.color.colorOveja);
                addExpense.setBackgroundResource(R.color.black);
                recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
                if (recordsItems != null && recordsItems.size() > 0) {
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                } else {
                    Gasto gasto = new Gasto();
                    gasto.setFecha("");
                    gasto.setImporte("");
                    gasto.setConcepto(getString(R.string.fragment_empty_expenses));
                    recordsItems.add(gasto);
                    recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
                    expense_list.setAdapter(recordsListAdapter);
                }
                break;
        }
    }

    /**
     * Forwards the uri to the host activity only while attached, since onDetach clears mListener.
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
        // Cleared so the fragment holds no reference to an activity it has left, which
        // onButtonPressed relies on.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // The fragment registers itself only on the add button (R.id.fab), so only that id is
        // handled.
        switch (v.getId()) {
            case R.id.fab:
                insertGasto();
                break;
        }
    }

    /**
     * Builds and shows the new-expense dialog using the module's layout from initViews. For some
     * modules it styles the buttons and fills both spinners. Saving validates the date and amount,
     * stores the Gasto, sends it to the server calls and refreshes the list.
     */
    private void insertGasto() {

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(resourceLayout);
        // Must be set before any date is picked, because onDateSet looks up the date button
        // through myDialog. Each press of the add button replaces it with the newest dialog.
        myDialog = dialog;
        final Button btnCalendar = (Button) dialog.findViewById(R.id.inc_date_range);
        final Button btnSave = (Button) dialog.findViewById(R.id.save_new_expense);
        final Spinner spCitricos = (Spinner) dialog.findViewById(R.id.inc_crop_spinner);
        final Spinner spTipoGasto = (Spinner) dialog.findViewById(R.id.inc_type_spinner);
        final EditText ed_amount = (EditText) dialog.findViewById(R.id.inc_amount);
        final EditText ed_proveedor = (EditText) dialog.findViewById(R.id.ed_proveedor);
        final EditText ed_proveedorCif = (EditText) dialog.findViewById(R.id.ed_proveedor_cif);
        final EditText ed_comentario = (EditText) dialog.findViewById(R.id.inc_comment);

        // Only these seven modules get adapters for the concept spinner (razas) and the type
        // spinner (tipos). For other modules, the spinners in their own dialog layouts are left
        // without an adapter here.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Ovino:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_ovino);
                btnSave.setBackgroundResource(R.drawable.button_appirator_ovino);
                ArrayAdapter adapter3 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter4 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter4);
                spCitricos.setAdapter(adapter3);
                break;
            case Caprino:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_caprino);
                btnSave.setBackgroundResource(R.drawable.button_appirator_caprino);
                ArrayAdapter adapter5 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter6 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter6);
                spCitricos.setAdapter(adapter5);
                break;
            case Gallinas:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_gallinas_orange);
                btnSave.setBackgroundResource(R.drawable.button_appirator_gallinas_orange);
                ArrayAdapter adapter7 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter8 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter8);
                spCitricos.setAdapter(adapter7);
                break;
            case Pesca:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_fish);
                btnSave.setBackgroundResource(R.drawable.button_appirator_fish);
                ArrayAdapter adapter9 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter10 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter10);
                spCitricos.setAdapter(adapter9);
                break;
            case Caza:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_hunter);
                btnSave.setBackgroundResource(R.drawable.button_appirator_hunter);
                ArrayAdapter adapter11 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter12 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter12);
                spCitricos.setAdapter(adapter11);
                break;
            case Crops:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_crops);
                btnSave.setBackgroundResource(R.drawable.button_appirator_crops);
                ArrayAdapter adapter13 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter14 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter14);
                spCitricos.setAdapter(adapter13);
                break;
            case Caracoles:
                btnCalendar.setBackgroundResource(R.drawable.button_appirator_caracoles);
                btnSave.setBackgroundResource(R.drawable.button_appirator_caracoles);
                ArrayAdapter adapter15 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, razas);
                adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                ArrayAdapter adapter16 = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, tipos);
                adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spTipoGasto.setAdapter(adapter16);
                spCitricos.setAdapter(adapter15);
                break;
        }

        // All dialogs use the same DATE_DIALOG_ID, so the picker comes from the cache in
        // showDialogDate.
        btnCalendar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialogDate(DATE_DIALOG_ID);
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One flag per check. The save goes ahead only when every flag is false.
                boolean[] errors = new boolean[3];

                // The button's text is set only by onDateSet. An empty button text therefore means
                // no date was picked in this dialog, and the error is shown on the button.
                if (TextUtils.isEmpty(btnCalendar.getText().toString())) {
                    errors[0] = true;
                    btnCalendar.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    btnCalendar.setError(null);
                    errors[0] = false;
                }
                // The amount is rejected when it is empty or when its text is exactly "0". Other
                // text is accepted as typed and stored as a string.
                if (TextUtils.isEmpty(ed_amount.getText().toString()) || (!TextUtils.isEmpty(ed_amount.getText().toString()) && ed_amount.getText().toString().equals("0"))) {
                    errors[1] = true;
                    ed_amount.setError(getString(R.string.fragment_item_cantidad));
                } else {
                    ed_amount.setError(null);
                    errors[1] = false;
                }
                if (!errors[0] && !errors[1] && !errors[2]) {
                    Gasto gasto = new Gasto();
                    // The invoice id is the current time in milliseconds as text, so two saves in
                    // the same millisecond would get the same id.
                    gasto.setIdFactura(String.valueOf(System.currentTimeMillis()));
                    // finalDate is the year/month/day string from onDateSet, not the
                    // day/month/year text shown on the button.
                    gasto.setFecha(finalDate);
                    // The concept falls back to an empty string when the concept spinner has no
                    // selection. The type spinner is read without that fallback.
                    gasto.setConcepto(spCitricos.getSelectedItem() != null ? spCitricos.getSelectedItem().toString() : "");
                    gasto.setTipoGasto(spTipoGasto.getSelectedItem().toString());
                    gasto.setImporte(ed_amount.getText().toString());
                    gasto.setProveedor(ed_proveedor.getText().toString());
                    gasto.setCif_proveedor(ed_proveedorCif.getText().toString());
                    gasto.setComentario(ed_comentario.getText().toString());
                    gasto.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    // The record is stored and committed locally first, so updateList's reload
                    // below already includes it.
                    DAOFactory.getInstance().getGastoDAO().store(gasto);
                    DAOFactory.getInstance().getGastoDAO().commit();

                    // The same expense is written as a "FinanzasGAS" timeline entry, first through
                    // the local data-model manager and then through the REST manager. All the
                    // other parameters are passed as null.
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(getActivity(), "FinanzasGAS", null, null, null, null, null, null, null, null, null, null, null, gasto);
                    ApiRestCallManager.insertTimeLinebyObject(getActivity(), "FinanzasGAS", null, null, null, null, null, null, null, null, null, null, null, gasto);
                    // Sends the expense itself to the server after the timeline entries.
                    ApiRestCallManager.guardarGasto(getActivity(), gasto);
                    dialog.dismiss();
                    // Refreshing after dismiss reloads all of the user's expenses and the overall
                    // total, whatever the spinner currently shows.
                    updateList();

                }
            }
        });

        dialog.show();
    }

    public void showDialogDate(int id) {
        // Looks up the dialog cached for this id and creates and stores it on first use. Later
        // calls reuse the same DatePickerDialog, which keeps whatever date it last showed.
        Dialog dialog = mDialogs.get(Integer.valueOf(id));
        if (dialog == null) {
            dialog = onCreateDialog(id);
            mDialogs.put(Integer.valueOf(id), dialog);
        }
        if (dialog != null) {
            onPrepareDialog(dialog, id);
            dialog.show();
        }
    }


    /**
     * Date Picker
     */

    public Dialog onCreateDialog(int id) {
        // The picker opens on mYear/mMonth/mDay as they are when the dialog is first built.
        // Because the dialog is cached, later changes to these fields do not move it.
        return new DatePickerDialog(getActivity(),
                mDateSetListener,
                mYear, mMonth, mDay);
    }

    /**
     * Hook called before every show. It does nothing here, so a reused picker is not reset.
     */
    public void onPrepareDialog(Dialog dialog, int id) {
    }

    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                // Saves the chosen date into mYear/mMonth/mDay, writes it as day/month/year onto
                // the date button of the open expense dialog (which is what the save validation
                // checks), and stores it as year/month/day in finalDate for the Gasto.
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    // myDialog must be the expense dialog that opened this picker. It is the most
                    // recent one created by insertGasto.
                    Button saveDate = ((Button) myDialog.findViewById(R.id.inc_date_range));

                    // The month is shifted from zero-based to one-based and padded to two digits
                    // by the #00 pattern; the day is not padded. For example, monthOfYear 2 and
                    // day 7 give "7/03/" followed by the year.
                    saveDate.setText(new StringBuilder()
                                    .append(mDay)
                                    .append("/")
                                    .append(MessageFormat.format("{0,number,#00}", (mMonth + 1)))
                                    .append("/")
                                    .append(mYear)
                    );
                    // Same parts in year/month/day order. With monthOfYear 2 and day 7, this gives
                    // the year, then "/03/7".
                    finalDate = mYear + "/" + MessageFormat.format("{0,number,#00}", (monthOfYear + 1)) + "/" + mDay;
                }

            };

    /**
     * Reloads the user's expenses and the overall total after a save, then asks the pager's
     * summary page to recalculate. Unlike the other load paths, no placeholder row is added for an
     * empty result, so the previous adapter stays.
     */
    private void updateList() {
        recordsItems = new ArrayList<Gasto>(DAOFactory.getInstance().getGastoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity())));
        if (recordsItems != null && recordsItems.size() > 0) {
            recordsListAdapter = new RecordsListAdapter(getActivity(), getContext(), recordsItems, null);
            expense_list.setAdapter(recordsListAdapter);
        }
        // The total always covers every expense of the user, even when the spinner is filtered to
        // one tag.
        int total = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));
        inc_total_amt.setText(String.valueOf(total)+" "+symbol);

        // Searches the pager's fragment array for the first SummaryFragment and stops there.
        // calculateBeneficios is called on that instance only, so the summary reflects the new
        // expense without being recreated.
        if(SamplePagerItemRecords.getListFragments()!=null && SamplePagerItemRecords.getListFragments().length>=0){
            for(Fragment fragment:SamplePagerItemRecords.getListFragments()){
                if(fragment instanceof SummaryFragment){
                    ((SummaryFragment)fragment).calculateBeneficios();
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
         * Called by onButtonPressed with the uri it receives. The host activity must implement
         * this method, as onAttach enforces.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
