/*
 * Lists the signed-in user's stored genetic-material purchases and lets the user add one through a
 * full-screen dialog. onCreateView inflates the layout and binds views through ButterKnife, then
 * cargarAdaptadorBDD reads the user's rows from the local DAO and shows either the list or a
 * no-results panel. The floating button opens the dialog built in goToNuevoControl; its date field
 * opens a DatePickerDialog that reports back to onDateSet here, which writes the formatted date
 * into the dialog kept in the myDialog field. Saving checks the date, stores and commits a new
 * record, refreshes the home counter, sends the record through ApiRestCallManager and reloads the
 * list. The host activity must implement OnFragmentInteractionListener.
 */
package zalradex.com.vacuno.fragment.level2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.MaterialGenetico;
import zalradex.com.modelovespa.server.servicio.TcZoo;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorZoo;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterMaterialgenetico;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Of the date, confirm-dialog and click callbacks declared here, only onDateSet has a body that
 * does work; the rest are empty.
 */
public class MaterialGeneticoFragment extends BioCrotalFragment implements DatePickerFragment.OnDateSelectedListener, DatePickerFragmentTwo.OnDateSelectedListener, DatePickerDialog.OnDateSetListener, ConfirmDialogFragment.ConfirmDialogListener,View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public static final int REQUEST_CODE = 49374;
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    /**
     * Holds the most recently opened add dialog so encapsulateDate can reach its date field from
     * the date-picker callback.
     */
    Dialog myDialog;
    @InjectView(R.id.edittext_search)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;
    private RelativeLayout rlNoResults;
    private RelativeLayout listas;
    private TextView tvNoResults;
    private Gson gson;
    private List<String> listDataHeader;
    private HashMap<String, List<MaterialGenetico>> listDataChild;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * Replaced on every cargarAdaptadorBDD call; colmenaOriginalList is then assigned the same
     * list object, not a copy.
     */
    private List<MaterialGenetico> colmenaList;
    private List<MaterialGenetico> colmenaOriginalList;
    int textlength = 0;
    private RecyclerViewAdapterMaterialgenetico recyclerViewAdapterMaterialgenetico;
    private FloatingActionButton fab;
    /**
     * Group position passed to getChildrenCount in cargarAdaptadorBDD; nothing in this class
     * changes it from 0.
     */
    int index=0;
    private MenuItem menuItem;
    public MaterialGeneticoFragment() {}

    /**
     * Puts both strings in the argument bundle, which Android keeps when it re-creates the
     * fragment; onCreate reads them back into mParam1 and mParam2.
     */
    public static MaterialGeneticoFragment newInstance(String param1, String param2) {
        MaterialGeneticoFragment fragment = new MaterialGeneticoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inject must run before any use of the three injected fields, since they are null until
        // then.
        View v = inflater.inflate(R.layout.fragment_materialgenetico, container, false);
        ButterKnife.inject(this, v);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        rlNoResults = (RelativeLayout) v.findViewById(R.id.layNoData);
        listas = (RelativeLayout) v.findViewById(R.id.listas);
        tvNoResults = (TextView) v.findViewById(R.id.tvNoResults);
        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        // The adapter is still null at this point, so this always shows the no-results panel; the
        // next call, cargarAdaptadorBDD, then sets the real state from the stored rows.
        showHideViews();
        cargarAdaptadorBDD();
        registerListener();
        return v;
    }
    private void registerListener() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this fragment so the date picker opened inside the dialog reports its
                // date back to onDateSet here.
                goToNuevoControl(MaterialGeneticoFragment.this);
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Hides the floating button while a finger is down on the list and shows it again
                // on release or cancel; true asks the button to animate.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //Hide the button
                        fab.hide(true);

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //Show the button

                        fab.show(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles taps.
                return false;
            }
        });
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides every menu item in group 0, the group of items that declare no group of their own.
        menu.setGroupVisible(0, false);

    }
    public void updateListControles() {
        // Reloads only when rows were already shown; with a null or empty list nothing is
        // refreshed here.
        if (colmenaList != null && colmenaList.size() > 0) {
            cargarAdaptadorBDD();
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement the listener; any other host gets a
            // ClassCastException naming it.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
    }

    @Override
    public void onTwoDateSelected(int year, int month, int day) {
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePickerDialog delivers a zero-based month, which encapsulateDate turns into the usual
        // one-based form.
        encapsulateDate(year, month, day);
    }

    @Override
    public void onClick(View v) {
    }

    private void encapsulateDate(int year, int month, int day) {
        // Day and month are padded to two digits with the month shifted by one; for example day 5
        // and month 2 give "05/03/" followed by the year.
        String dateSelected = MessageFormat.format("{0,number,#00}", day) + "/" + MessageFormat.format("{0,number,#00}", new Integer(month + 1)) + "/" + year;
        // myDialog is set only in goToNuevoControl, so this needs the add dialog to have been
        // opened first.
        EditText field_analy = (EditText) myDialog.findViewById(R.id.ed_date_analy);
        field_analy.setText(dateSelected);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    private void goToNuevoControl(MaterialGeneticoFragment parent) {
        // A full-screen themed dialog; the local shadows the field until it is copied into it
        // further down.
        final Dialog myDialog= new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        // requestWindowFeature has to come before setContentView, or Android rejects the request.
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setContentView(R.layout.activity_edit_material_genetico);
        String strFamZoo = "";
        Spinner sp_codzoo = (Spinner) myDialog.findViewById(R.id.sp_codzoo);

        // Picks the family code of the active module, used below to look up its stored TcZoo rows;
        // for modules that set no adapter here the spinner stays empty unless stored rows exist,
        // and a module not listed leaves the code empty.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                strFamZoo = "01";
                break;
            case Ovino:
                strFamZoo = "03";
                break;
            case Caprino:
                strFamZoo = "04";
                break;
            case Gallinas:
                strFamZoo = "05";
                // Resource-array adapters are only a fallback; they are replaced when the DAO
                // returns rows for the family code.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getActivity(),
                        R.array.codZooBioAnilla, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_codzoo.setAdapter(adapter);
                break;
            case Porcino:
                strFamZoo = "02";
                ArrayAdapter<CharSequence> adapter02 = ArrayAdapter.createFromResource(this.getActivity(),
                        R.array.codZooPorcino, android.R.layout.simple_spinner_item);
                adapter02.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_codzoo.setAdapter(adapter02);
                break;
            case Citricos:
                strFamZoo = "123";
                ArrayAdapter<CharSequence> adapter03 = ArrayAdapter.createFromResource(this.getActivity(),
                        R.array.codZooCitricos, android.R.layout.simple_spinner_item);
                adapter03.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_codzoo.setAdapter(adapter03);
                break;
            case Crops:
                strFamZoo = "126";
                ArrayAdapter<CharSequence> adapter04 = ArrayAdapter.createFromResource(this.getActivity(),
                        R.array.codZooCitricos, android.R.layout.simple_spinner_item);
                adapter04.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_codzoo.setAdapter(adapter04);
                break;
            case Conejos:
                strFamZoo = "1606";
                ArrayAdapter<CharSequence> adapter05 = ArrayAdapter.createFromResource(this.getActivity(),
                        R.array.codZooCunicultura, android.R.layout.simple_spinner_item);
                adapter05.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_codzoo.setAdapter(adapter05);
                break;
            case Caracoles:
                strFamZoo = "2020";
                ArrayAdapter<CharSequence> adapter06 = ArrayAdapter.createFromResource(this.getActivity(),
                        R.array.tipo_clasificacion_zootecnica_snails_codes, android.R.layout.simple_spinner_item);

                adapter06.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                sp_codzoo.setAdapter(adapter06);
                break;
        }
        // Kept in the field so encapsulateDate can write the chosen date into this dialog's date
        // field.
        this.myDialog=myDialog;
        // One-element array so the anonymous listeners can change the chosen code; it stays null
        // until the spinner reports a selection.
        final String[] keyZoo = new String[1];
        final EditText dateMuestra = (EditText) myDialog.findViewById(R.id.ed_date_analy);
        final EditText proveedor = (EditText) myDialog.findViewById(R.id.ed_proveedor);
        final EditText dosis = (EditText) myDialog.findViewById(R.id.ed_dosis);
        final EditText ed_obs = (EditText) myDialog.findViewById(R.id.ed_obs);
        final ImageView ivSave = (ImageView) myDialog.findViewById(R.id.ivsave);
        final ImageView ivDelete = (ImageView) myDialog.findViewById(R.id.ivdelete);
        final ImageView ivCancel = (ImageView) myDialog.findViewById(R.id.ivcancel);

        // This dialog only creates records, so the delete action is hidden.
        ivDelete.setVisibility(View.GONE);
        dateMuestra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at today's date and calls back onDateSet on the fragment passed
                // in as parent.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),parent,mYear,mMonth, mDay);
                datePickerDialog.show();
            }
        });

        String idFami = strFamZoo;
        List<TcZoo> lstTcZoo = DAOFactory.getInstance().getTcZooDAO().findByIdFami(idFami);
        // Stored rows for the family replace any fallback adapter set in the switch above.
        if (lstTcZoo != null && lstTcZoo.size() > 0) {
            sp_codzoo.setAdapter(new AdaptadorZoo(getActivity(), lstTcZoo));
        }
        sp_codzoo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner holds TcZoo items, or the "code,description" strings of the module's
                // resource list when no rows are stored for its family; the code is the part before
                // the comma, as the stored rows take it.
                Object item = parent.getItemAtPosition(position);
                keyZoo[0] = item instanceof TcZoo ? ((TcZoo) item).getId().getIdZoo() : item.toString().split(",")[0];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel[0] marks a failed date check; the date is the only required field, so
                // save goes ahead whenever it is filled.
                final boolean[] cancel = new boolean[2];
                if (TextUtils.isEmpty(dateMuestra.getText().toString())) {
                    cancel[0] = true;
                    dateMuestra.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    dateMuestra.setError(null);
                    cancel[0] = false;
                }
                if (!cancel[0]) {
                    MaterialGenetico buyGenetic = new MaterialGenetico();
                    // The record id is the current time in milliseconds as text.
                    buyGenetic.setIdMaterial(String.valueOf(System.currentTimeMillis()));
                    buyGenetic.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    // Optional fields left blank are stored as empty strings; the date is already
                    // known to be non-empty here.
                    buyGenetic.setFechaCompra(!TextUtils.isEmpty(dateMuestra.getText().toString()) ? dateMuestra.getText().toString() : "");
                    buyGenetic.setProveedor(!TextUtils.isEmpty(proveedor.getText().toString()) ? proveedor.getText().toString() : "");
                    buyGenetic.setCodZoo(keyZoo[0]);
                    buyGenetic.setNumeroDosis(!TextUtils.isEmpty(dosis.getText().toString()) ? dosis.getText().toString() : "");
                    buyGenetic.setObservaciones(!TextUtils.isEmpty(ed_obs.getText().toString()) ? ed_obs.getText().toString() : "");
                    // The record is stored and committed locally before the home counter is
                    // updated and the record is sent to the server.
                    DAOFactory.getInstance().getMaterialGeneticoDAO().store(buyGenetic);
                    DAOFactory.getInstance().getMaterialGeneticoDAO().commit();
                    // Update Home new info
                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        Fragment[] fragmentList = SamplePagerItem.getListFragments();
                        for (Fragment fragment : fragmentList) {
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).updateListCount();
                                break;
                            }
                        }
                    }
                    ApiRestCallManager.saveMaterialGenetico(getActivity(), buyGenetic);
                    // Reloading after the commit makes findByUser return the new row, so the list
                    // switches from the no-results panel when this was the first record.
                    cargarAdaptadorBDD();
                    myDialog.dismiss();
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    @SuppressLint("StringFormatMatches")
    public void cargarAdaptadorBDD(){
        // Rows are fetched for the email of the user in session, so each user sees only their own
        // purchases.
        colmenaList = DAOFactory.getInstance().getMaterialGeneticoDAO().findByUser(Vacuno.loadUserInSessiomEmail(this.getActivity()));
        colmenaOriginalList=colmenaList;
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<MaterialGenetico>>();
        // The adapter takes a single header, the purchases title, mapped to the whole list of
        // rows.
        listDataHeader.add(getString(R.string.item_genetic_buy));
        listDataChild.put(listDataHeader.get(0), colmenaList);
        recyclerViewAdapterMaterialgenetico = new RecyclerViewAdapterMaterialgenetico(getActivity(),this.getActivity(), listDataHeader, listDataChild,colmenaOriginalList,this);
        // With no rows the RecyclerView keeps its previous adapter, but its container is hidden
        // and the no-results text, built from the tab title, is shown.
        if (colmenaList != null && colmenaList.size() > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterMaterialgenetico);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results,getString(R.string.title_section_genetica_level2_tab)));
        }
        // Asks the adapter to redraw only when group index, which is 0, has at least one child.
        if(recyclerViewAdapterMaterialgenetico!=null &&recyclerViewAdapterMaterialgenetico.getChildrenCount(index)>0) {
            recyclerViewAdapterMaterialgenetico.notifyDataSetChanged();
        }
    }
    @SuppressLint("StringFormatMatches")
    private void showHideViews() {
        // Shows the list only when an adapter exists and its first group has children; a null
        // adapter counts as empty.
        if(this.recyclerViewAdapterMaterialgenetico!=null && this.recyclerViewAdapterMaterialgenetico.getChildrenCount(0)>0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        }
        else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results,getString(R.string.title_section_genetica_level2_tab)));
        }

    }
}
