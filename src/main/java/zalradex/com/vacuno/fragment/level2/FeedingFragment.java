/*
 * Shows the signed-in user's feeding records (Alimentacion) in a vertical RecyclerView and lets
 * the user add one through a full-screen dialog. onCreateView binds the views, then runs
 * showHideViews, cargarAdaptadorBDD and registerListener in that order. cargarAdaptadorBDD reloads
 * the records from the DAO, wraps them under a single header, and switches between the list layout
 * and the no-results layout. Saving in the dialog validates the date and product, stores and
 * commits the record, refreshes the home tab's count, sends the record through ApiRestCallManager,
 * and reloads the list. The date picker writes into the dialog through the shared myDialog field,
 * so a dialog must already be open when onDateSet runs.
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
import zalradex.com.modelovespa.server.servicio.Alimentacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterAlimentacion;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link FeedingFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link FeedingFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FeedingFragment extends BioCrotalFragment implements
        DatePickerFragment.OnDateSelectedListener,
        DatePickerDialog.OnDateSetListener,
        ConfirmDialogFragment.ConfirmDialogListener, View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static final int REQUEST_CODE = 0xC0DE;
    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private MenuItem menuItem;
    /**
     * index is 0 in all shown code, so cargarAdaptadorBDD checks the children of the first and
     * only header.
     */
    int textlength = 0;
    int index = 0;
    //DETALLE
    private List<Alimentacion> colmenaList;
    /**
     * Set to the same list object as colmenaList in cargarAdaptadorBDD, not to a copy, so both
     * names refer to the same records.
     */
    private List<Alimentacion> colmenaOriginalList;
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    private Gson gson;
    @InjectView(R.id.edittext_search)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;
    private RecyclerViewAdapterAlimentacion recyclerViewAdapterAlimentacion;
    /**
     * Holds one header string whose entry in listDataChild is the full record list; both are
     * rebuilt on every reload.
     */
    private List<String> listDataHeader;
    private HashMap<String, List<Alimentacion>> listDataChild;
    private RelativeLayout rlNoResults;
    private RelativeLayout listas;
    private FloatingActionButton fab;



    private TextView tvNoResults;

    /**
     * Holds the most recently opened add dialog; encapsulateDate looks up the date field inside
     * it, so it must be set before a date is picked.
     */
    Dialog myDialog;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment FeedingFragment.
     */
    public static FeedingFragment newInstance(String param1, String param2) {
        // The two parameters travel in the arguments bundle and are read back in onCreate, so they
        // survive the fragment being recreated.
        FeedingFragment fragment = new FeedingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FeedingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the empty constructor has no arguments, and both params then stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.fragment_feeding, container, false);

        // Must run before mRecyclerView, ed_muestras or btnClearFilterMuestras are used, because
        // the generated injector is what assigns them.
        ButterKnife.inject(this, v);


        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlNoResults = (RelativeLayout) v.findViewById(R.id.layNoData);
        listas = (RelativeLayout)v.findViewById(R.id.listas);
        tvNoResults = (TextView) v.findViewById(R.id.tvNoResults);
        fab = (FloatingActionButton)v.findViewById(R.id.fab);

        // On a first view creation the adapter field is still null, so this shows the empty
        // layout. cargarAdaptadorBDD on the next line then sets the real state from the database.
        showHideViews();
        cargarAdaptadorBDD();
        registerListener();
        return v;
    }
    private void registerListener() {


        // The fragment itself is passed along so that it becomes the DatePickerDialog listener,
        // and the picked date reaches onDateSet.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNuevoControl(FeedingFragment.this);
            }
        });

        // Hides the add button while a finger is down on the list and shows it again on release or
        // cancel. Returning false leaves every event to the RecyclerView, so scrolling and item
        // taps still work.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
            switch ( motionEvent.getAction() )
            {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    fab.show(true);
                    break;

                case MotionEvent.ACTION_DOWN:
                    fab.hide(true);
                    break;

                case MotionEvent.ACTION_MOVE: return false;
            }
                return false;
            }
        });
    }




    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {

        super.onActivityCreated( savedInstanceState );

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);



        // Hides the items of menu group 0 that are present at this point, including any the
        // superclass added.
        menu.setGroupVisible(0, false);
    }





    /**
     * Reloads only once the list has been loaded. A null list leaves the screen as it is.
     */
    public void updateListControles() {
        if (colmenaList != null) {
            cargarAdaptadorBDD();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host activity does not implement the listener, the cast fails and is rethrown
            // with a message naming that activity.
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
    public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Reached from the DatePickerDialog opened by the dialog's date field, since this fragment
        // is passed in as its listener.
        encapsulateDate(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    private void encapsulateDate( int year, int monthOfYear, int dayOfMonth ) {
        // Builds day/month/year with the day and month padded to two digits. monthOfYear is
        // zero-based, hence the +1. For example, day 5 with monthOfYear 0 gives "05/01/" followed
        // by the year. The year is concatenated as a plain int, so no grouping separator appears.
        String monthStr = MessageFormat.format("{0,number,#00}", dayOfMonth)
                + "/"
                + MessageFormat.format("{0,number,#00}", (monthOfYear + 1))
                + "/" + year;
        ((EditText) myDialog.findViewById(R.id.ed_date)).setText(monthStr);
    }

    private void goToNuevoControl(FeedingFragment parent){

        // Builds a fresh full-screen, untitled dialog on every call; its views are all looked up
        // inside this dialog.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_edit_alimentacion);
        myDialog = dialog;

        // A one-element array lets the anonymous spinner listener assign the chosen farm code. It
        // stays null until the spinner reports a selection, and that value is what gets saved.
        final String [] chooseExplo = new String[1];
        Spinner sp_explos = (Spinner)dialog.findViewById(R.id.sp_explo);
        AdaptadorListExplos adapterExplos = null;
        // The farm list is loaded for the email of the signed-in user and fed to the spinner
        // through AdaptadorListExplos.
        List<Explotacion> mDataExplos = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        adapterExplos = new AdaptadorListExplos(getActivity(), mDataExplos);
        sp_explos.setAdapter(adapterExplos);

        //CAMPOS
        final EditText dateMuestra = (EditText)dialog.findViewById(R.id.ed_date);
        final EditText ed_product = (EditText)dialog.findViewById(R.id.ed_product);
        final EditText ed_proveedor = (EditText)dialog.findViewById(R.id.ed_proveedor);
        final EditText ed_lote = (EditText)dialog.findViewById(R.id.ed_num_lote);
        final EditText ed_destiny = (EditText)dialog.findViewById(R.id.ed_unitys);
        final EditText ed_quantity = (EditText)dialog.findViewById(R.id.ed_quantity);
        final EditText ed_obs = (EditText)dialog.findViewById(R.id.ed_obs);
        final Spinner sp_medicado = (Spinner)dialog.findViewById(R.id.sp_medicado);

        ImageView ivsave = (ImageView)dialog.findViewById(R.id.ivsave);
        ImageView ivdelete= (ImageView)dialog.findViewById(R.id.ivdelete);
        ImageView ivcancel = (ImageView)dialog.findViewById(R.id.ivcancel);
        // This dialog only creates records, so the delete action is hidden.
        ivdelete.setVisibility(View.GONE);


        dateMuestra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date. Calendar.MONTH is zero-based, as
                // DatePickerDialog expects.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        parent, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        sp_explos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner items are Explotacion objects, and only the explo code from their id is
                // kept for the new record.
                Explotacion exploSelected = (Explotacion) parent.getItemAtPosition(position);
                String potrero = exploSelected.getId().getExplo();
                chooseExplo[0] = potrero;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ivsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Date and product are checked separately, and each field's error is set or
                // cleared on its own, so both errors can show at once. The record is saved only
                // when both are filled.
                boolean fecha_error = false;
                boolean error_product = false;

                if (TextUtils.isEmpty(dateMuestra.getText().toString())) {
                    fecha_error = true;
                    dateMuestra.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    dateMuestra.setError(null);
                    fecha_error = false;
                }
                if (TextUtils.isEmpty(ed_product.getText().toString())) {
                    error_product = true;
                    ed_product.setError(getString(R.string.fragment_feeding_error));
                } else {
                    ed_product.setError(null);
                    error_product = false;
                }

                if (!fecha_error && !error_product) {
                    Alimentacion alimentacionNew = new Alimentacion();
                    //Explo
                    alimentacionNew.setIdAlimentacion(String.valueOf(System.currentTimeMillis()));
                    alimentacionNew.setExplotacion(chooseExplo[0]);
                    alimentacionNew.setFecha(dateMuestra.getText().toString());
                    alimentacionNew.setProveedor(ed_proveedor.getText().toString());
                    alimentacionNew.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    alimentacionNew.setObservaciones(ed_obs.getText().toString());
                    alimentacionNew.setCantidad(ed_quantity.getText().toString());
                    alimentacionNew.setDestino(ed_destiny.getText().toString());
                    // The medicated value is whatever the sp_medicado spinner's selected item
                    // prints as.
                    alimentacionNew.setMedicado(sp_medicado.getSelectedItem().toString());
                    alimentacionNew.setNombrePienso(ed_product.getText().toString());
                    alimentacionNew.setNumeroLote(ed_lote.getText().toString());

                    // The record is stored and then committed to the local database before the
                    // home count is refreshed or anything is sent to the server.
                    DAOFactory.getInstance().getAlimentacionDAO().store(alimentacionNew);
                    DAOFactory.getInstance().getAlimentacionDAO().commit();

                    // Looks for the first HomeFragment among the pager fragments so its record
                    // count reflects the new entry. It stops after the first match and does
                    // nothing when the pager list is null or empty.
                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        for (Fragment fragment : SamplePagerItem.getListFragments()) {
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).updateListCount();
                                break;
                            }
                        }
                    }

                    // After sending the record to the server, the list is reloaded from the
                    // database so the new row appears, and only then is the dialog closed.
                    ApiRestCallManager.saveAlimentacion(getActivity(), alimentacionNew);
                    cargarAdaptadorBDD();
                    dialog.dismiss();
                }
            }
        });
        ivcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    @SuppressLint("StringFormatMatches")
    public void cargarAdaptadorBDD(){
        // Reloads every feeding record of the signed-in user from the DAO. A null or empty result
        // is handled below by showing the no-results layout.
        this.colmenaList = DAOFactory.getInstance().getAlimentacionDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        this.colmenaOriginalList = colmenaList;
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();
        listDataHeader.add(getString(R.string.item_expandable_feeding));
        // The whole list sits under the single header, so the adapter sees one group whose
        // children are all the records.
        listDataChild.put(listDataHeader.get(0), this.colmenaList);
        // The adapter is built every time, but it is attached to the RecyclerView only when there
        // is at least one record.
        recyclerViewAdapterAlimentacion = new RecyclerViewAdapterAlimentacion(getActivity(),getActivity(),listDataHeader,listDataChild,colmenaOriginalList,this);
        if (this.colmenaList != null && this.colmenaList.size() > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterAlimentacion);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            // The no-results message is filled in with the feeding section title.
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString( R.string.title_section_feeding_level2_tab)));
        }
        // Notifies the adapter only when the group at index has children. With index at 0, this is
        // the same non-empty case as above.
        if (recyclerViewAdapterAlimentacion != null && recyclerViewAdapterAlimentacion.getChildrenCount(index) > 0){
            recyclerViewAdapterAlimentacion.notifyDataSetChanged();
        }
    }
    @SuppressLint("StringFormatMatches")
    private void showHideViews() {

        // Uses the adapter left by an earlier load, if there is one, to decide which layout to
        // show. With no adapter, or with no children in group 0, the empty layout wins.
        if (recyclerViewAdapterAlimentacion != null && recyclerViewAdapterAlimentacion.getChildrenCount(0) > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString( R.string.title_section_feeding_level2_tab)));
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Forwards the uri to the host activity. Between onAttach and onDetach, mListener is the
     * activity; after onDetach it is null and the call is skipped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }


}
