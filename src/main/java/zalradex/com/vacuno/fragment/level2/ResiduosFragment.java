/*
 * Shows the signed-in user's residue (Residuos) records and lets the user add new ones.
 * onCreateView binds the views and then calls cargarAdaptadorBDD, which queries the DAO by user
 * email, rebuilds the adapter under one header and switches between the list and a no-results
 * panel. The floating button opens a full-screen form dialog. Its save handler checks the date,
 * stores and commits the record, refreshes the HomeFragment count, passes the record to
 * ApiRestCallManager and reloads the list. The date picker reports back through onDateSet, which
 * writes into the open dialog through myDialog, so the dialog has to exist before any date
 * arrives.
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
import zalradex.com.modelovespa.server.servicio.Residuos;
import zalradex.com.modelovespa.server.servicio.TcResiduos;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorResiduo;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterResiduos;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ResiduosFragment extends BioCrotalFragment implements DatePickerFragment.OnDateSelectedListener,
        DatePickerFragmentTwo.OnDateSelectedListener,
        DatePickerDialog.OnDateSetListener,
        ConfirmDialogFragment.ConfirmDialogListener, View.OnClickListener {

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * return codes
     */
    public static final int REQUEST_CODE = 49374;
    /**
     * Holds the most recently opened add dialog so that encapsulateDate can reach its date field;
     * goToNuevoResiduo sets it before the dialog can show a picker.
     */
    Dialog myDialog;
    private String mParam1;
    private String mParam2;
    /**
     * Rebuilt on every load as one header string, mapped in listDataChild to the whole record
     * list.
     */
    private List<String> listDataHeader;
    private HashMap<String, List<Residuos>> listDataChild;
    private RecyclerViewAdapterResiduos recyclerViewAdapterResiduos;
    private MenuItem menuItem;
    private OnFragmentInteractionListener mListener;
    /**
     * colmenaList is the last query result; colmenaOriginalList is assigned the same list object,
     * not a copy, so the two always hold the same records.
     */
    private List<Residuos> colmenaList, colmenaOriginalList;

    /**
     * Null until ButterKnife.inject runs in onCreateView, and null again after the injector's
     * reset.
     */
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;

    /**
     * Filtrado
     */
    @InjectView(R.id.edittext_search)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;


    private Gson gson;

    //floatingButton
    private FloatingActionButton fab;

    //layout no resultados
    private RelativeLayout rlNoResults, listas;
    private TextView tvNoResults;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ResiduosFragment.
     */
    public static ResiduosFragment newInstance(String param1, String param2) {
        // The arguments go in a Bundle rather than fields, so the framework can restore them when
        // it re-creates the fragment through the empty constructor.
        ResiduosFragment fragment = new ResiduosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ResiduosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_actuaciones, container, false);
        // Must come before any use of mRecyclerView, ed_muestras or btnClearFilterMuestras,
        // because those fields are empty until it runs.
        ButterKnife.inject(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        /*id layouts */
        rlNoResults = (RelativeLayout) view.findViewById(R.id.layNoData);
        listas = (RelativeLayout)view.findViewById(R.id.listas);
        // These lookups and the fab must be done before showHideViews and cargarAdaptadorBDD set
        // their visibility and text. On a new fragment the adapter field is still null, so
        // showHideViews shows the no-data panel, and cargarAdaptadorBDD then corrects it from the
        // database.
        tvNoResults = (TextView) view.findViewById(R.id.tvNoResults);

        //floatingactionbutton
        fab = (FloatingActionButton) view.findViewById(R.id.fab);

        //show hide views fab vs noresults
        showHideViews();

        //cargar primera vez
        cargarAdaptadorBDD();

        //listeners
        registerListener();

        return view;
    }

    /**
     * The fab opens the add form. The touch listener hides the fab when a touch on the list starts
     * and shows it again when the touch ends or is cancelled.
     */
    private void registerListener(){
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNuevoResiduo(ResiduosFragment.this);
            }
        });

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        fab.hide(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        fab.show(true);
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles clicks.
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
        // Hides every menu item in group 0, which is the group for items added without an explicit
        // one.
        menu.setGroupVisible(0, false);

    }


    /**
     * Reloads only when the last load found records; after an empty load this call does nothing.
     */
    public void updateListControles() {
        if (colmenaList != null && colmenaList.size() > 0) {
            cargarAdaptadorBDD();
        }
    }


    /**
     * Forwards the uri to the host activity; it does nothing once onDetach has cleared mListener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails at attach time if the host does not implement
        // OnFragmentInteractionListener, instead of failing later on first use.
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
        mListener = null;
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
        // User touched the dialog's negative button
    }

    @Override
    public void onDateSelected(int year, int month, int day) {

    }

    @Override
    public void onTwoDateSelected(int year, int month, int day) {

    }

    /**
     * The DatePickerDialog opened from the form's date field uses this fragment as its listener,
     * so the picked date comes in here.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        encapsulateDate(year, month, day);

    }

    /**
     * DatePicker months count from 0, hence month + 1, and "#00" pads day and month to two digits.
     * For example, day 5 with month index 2 gives "05/03/" and then the year. The year is appended
     * as a plain int, so it gets no grouping separator. Needs myDialog set and showing the form
     * layout that contains ed_date.
     */
    private void encapsulateDate(int year, int month, int day) {
        // Format as dd/MM/yyyy
        StringBuilder date = new StringBuilder();
        date.append(MessageFormat.format("{0,number,#00}", day));
        date.append("/");
        date.append(MessageFormat.format("{0,number,#00}", new Integer(month + 1)));
        date.append("/");
        date.append(year);

        ((EditText) myDialog.findViewById(R.id.ed_date)).setText(date.toString());


    }

    int textlength = 0;
    /**
     * Group position that cargarAdaptadorBDD passes to getChildrenCount; nothing in this class
     * changes it from 0, the only header group.
     */
    int index = 0;

    @Override
    public void onClick(View view) {

    }

    /**
     * parent is passed on as the date-set listener, so picked dates come back to this fragment's
     * onDateSet.
     */
    private void goToNuevoResiduo(final ResiduosFragment parent) {

        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_edit_residuos);
        // Stored before any click handler can open the date picker, because encapsulateDate
        // reaches the date field only through myDialog.
        myDialog = dialog;

        final EditText dateMuestra;
        // A one-element final array lets the spinner listener write the selected type code and the
        // save listener read it. It stays null until an item is selected.
        final String[] keyTipo = new String[1];
        final Spinner spinner;
        final EditText destino, ed_obs;
        ImageView ivSave, ivDelete, ivCancel;

        dateMuestra = (EditText) dialog.findViewById(R.id.ed_date);
        spinner = (Spinner) dialog.findViewById(R.id.sp_tipo);
        destino = (EditText) dialog.findViewById(R.id.ed_destiny);
        ed_obs = (EditText) dialog.findViewById(R.id.ed_obs);


        ivSave = (ImageView) dialog.findViewById(R.id.ivsave);
        ivDelete = (ImageView) dialog.findViewById(R.id.ivdelete);

        ivCancel = (ImageView) dialog.findViewById(R.id.ivcancel);
        // The delete action is hidden because this dialog only creates records.
        ivDelete.setVisibility(View.GONE);


        dateMuestra.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                // The picker starts on the current date; its result reaches encapsulateDate
                // through parent's onDateSet.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), parent, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        List<TcResiduos> tipoResiduos = DAOFactory.getInstance().getTcResiduosDAO().findAll();
        // When no residue types are stored, the spinner gets no adapter, no item is ever selected,
        // and the saved type becomes "".
        if (tipoResiduos != null && tipoResiduos.size() > 0) {
            AdaptadorResiduo spAdapter = new AdaptadorResiduo(getActivity(), tipoResiduos);
            spinner.setAdapter(spAdapter);
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                              @Override
                                              public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                                                  // The cast relies on the adapter holding TcResiduos
                                                  // items, which is true for the AdaptadorResiduo set
                                                  // above.
                                                  TcResiduos codigo = (TcResiduos) parentView.getItemAtPosition(position);
                                                  keyTipo[0] = codigo.getCodResiduo();
                                              }

                                              @Override
                                              public void onNothingSelected(AdapterView<?> parentView) {
                                              }
                                          }
        );

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {

                    boolean[] errores = new boolean[2];

                    // Only the date is checked. An empty date shows an error on the field and
                    // blocks the save; a valid date clears any earlier error.
                    if (TextUtils.isEmpty(dateMuestra.getText().toString())) {
                        errores[0] = true;
                        dateMuestra.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                    } else {
                        dateMuestra.setError(null);
                        errores[0] = false;
                    }


                    if (!errores[0]) {
                        Residuos muestraRes = new Residuos();
                        long time = System.currentTimeMillis();
                        // The id is the current time in milliseconds as a decimal string, for
                        // example 1700000000000 becomes "1700000000000".
                        muestraRes.setIdResiduo(String.valueOf(time));
                        muestraRes.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                        // Empty inputs and a null type code are stored as "".
                        muestraRes.setFechaEliminacion(!TextUtils.isEmpty(dateMuestra.getText().toString()) ? dateMuestra.getText().toString() : "");
                        muestraRes.setTipoResiduo(!TextUtils.isEmpty(keyTipo[0]) ? keyTipo[0] : "");
                        muestraRes.setDestino(!TextUtils.isEmpty(destino.getText().toString()) ? destino.getText().toString() : "");

                        muestraRes.setObservaciones(!TextUtils.isEmpty(ed_obs.getText().toString()) ? ed_obs.getText().toString() : "");

                        DAOFactory.getInstance().getResiduosDAO().store(muestraRes);
                        // The record is stored and committed before the count refresh and the list
                        // reload below, so both see the new row when they query.
                        DAOFactory.getInstance().getResiduosDAO().commit();

                        // Refreshes the count on the first HomeFragment found among the pager's
                        // fragments and stops; nothing happens when the pager holds none.
                        if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                            for (Fragment fragment : SamplePagerItem.getListFragments()) {
                                if (fragment instanceof HomeFragment) {
                                    ((HomeFragment) fragment).updateListCount();
                                    break;
                                }
                            }
                        }

                        // The local save is already committed when the record is handed to
                        // ApiRestCallManager. The list is then reloaded from the database and the
                        // form closed.
                        ApiRestCallManager.saveResiduo(getActivity(), muestraRes);
                        cargarAdaptadorBDD();
                        dialog.dismiss();
                    }
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the form without saving; myDialog still points at the dismissed dialog.
                dialog.dismiss();

            }
        });

        dialog.show();
    }




    @SuppressLint("StringFormatMatches")
    public void cargarAdaptadorBDD() {

        // Loads only the records of the user whose email Vacuno reports as signed in.
        colmenaList = DAOFactory.getInstance().getResiduosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));

        colmenaOriginalList = colmenaList;

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        listDataHeader.add(getString(R.string.item_expandable_trash));
        // All records go under a single header, so the adapter always has exactly one group at
        // position 0.
        listDataChild.put(listDataHeader.get(0), colmenaList);

        // A new adapter is built on each load, and the old one is discarded.
        recyclerViewAdapterResiduos = new RecyclerViewAdapterResiduos(getActivity(), getActivity(), listDataHeader, listDataChild, colmenaOriginalList, this);

        if (colmenaList != null && colmenaList.size() > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            // The adapter is attached only when there are records. After an empty load the
            // RecyclerView keeps its previous adapter but is hidden inside listas.
            mRecyclerView.setAdapter(recyclerViewAdapterResiduos);

        } else {
            /* show noData view*/
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            // The tab title is placed into the no-results message as its format argument.
            tvNoResults.setText(getString(R.string.lay_info_no_results, getString(R.string.title_section_trash_level2_tab)));

        }

        // The adapter was just created, so this depends only on the record count in group index,
        // which is 0.
        if (recyclerViewAdapterResiduos != null && recyclerViewAdapterResiduos.getChildrenCount(index) > 0) {
            recyclerViewAdapterResiduos.notifyDataSetChanged();
        }


    }
/**
 * show hide View Fab  and nodata
 */
   @SuppressLint("StringFormatMatches")
   private void showHideViews(){
       // Applies the same list or no-data switch as cargarAdaptadorBDD, but from the adapter
       // already set and without querying the database.
       if (recyclerViewAdapterResiduos!= null && recyclerViewAdapterResiduos.getChildrenCount(0) > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        } else {
            /* show noData view*/
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
           tvNoResults.setText(getString(R.string.lay_info_no_results, getString(R.string.title_section_trash_level2_tab)));
        }
   }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Carries the uri passed to onButtonPressed to the host activity.
         */
        void onFragmentInteraction(Uri uri);
    }

}
