/*
 * Shows the session user's zoosanitary surveillance records in a RecyclerView and lets the user
 * add a record through a full-screen dialog. onCreateView binds the views, sets the empty or list
 * layout, loads the records through cargarAdaptadorBDD and registers the listeners. The floating
 * button opens goToNuevoControl, which keeps its dialog in myDialog. Its date fields open
 * DatePickerDialogs that report back to this fragment's onDateSet, which uses the picker's tag to
 * choose the field to fill. Saving checks the start date, stores and commits the record, refreshes
 * the HomeFragment count, sends the record through ApiRestCallManager and reloads the list.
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
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.VigilanciaZoosanitaria;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterVigilanciaZoo;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class VigilanciaZoosanitariaFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, ConfirmDialogFragment.ConfirmDialogListener, View.OnClickListener {

    /**
     * These three fields are filled by ButterKnife.inject in onCreateView and stay null until
     * then.
     */
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    @InjectView(R.id.button_clearSearch_New) Button btnClearFilterMuestras;
    @InjectView(R.id.edittext_search)
    EditText ed_muestras;

    private Gson gson;

    public static final int REQUEST_CODE = 0xC0DE;
    private RecyclerViewAdapterVigilanciaZoo recyclerViewAdapterVigilanciaZoo;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Group position passed to getChildrenCount after a reload. It starts at 0, the only group
     * cargarAdaptadorBDD builds.
     */
    int textlength = 0;
    int index = 0;
    private TextView tvNoResults;
    private MenuItem menuItem;
    /**
     * Holds the most recent add dialog. Date callbacks arrive on the fragment, not the dialog, so
     * onDateSet finds the date fields through this. It is null until the floating button is first
     * tapped.
     */
    Dialog myDialog;

    private RelativeLayout listas, rlNoResults;
    private FloatingActionButton fab;
    private List<VigilanciaZoosanitaria> colmenaList;
    /**
     * After each load this is the same list object as colmenaList, not a copy.
     */
    private List<VigilanciaZoosanitaria> colmenaOriginalList;
    private List<String> listDataHeader;
    /**
     * Maps the single header string to the full record list, which is the grouped shape the
     * adapter takes.
     */
    private HashMap<String, List<VigilanciaZoosanitaria>> listDataChild;

    private OnFragmentInteractionListener mListener;

    public VigilanciaZoosanitariaFragment() {
        // Required empty public constructor
    }

    /**
     * The parameters go into the arguments Bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static VigilanciaZoosanitariaFragment newInstance(String param1, String param2) {
        VigilanciaZoosanitariaFragment fragment = new VigilanciaZoosanitariaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_vigilancia, container, false);
        // Must run before mRecyclerView is used on the next line, since injection is what assigns
        // it.
        ButterKnife.inject(this,v);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlNoResults = (RelativeLayout) v.findViewById(R.id.layNoData);
        listas = (RelativeLayout) v.findViewById(R.id.listas);
        tvNoResults = (TextView) v.findViewById(R.id.tvNoResults);

        fab = (FloatingActionButton) v.findViewById(R.id.fab);

        // On first creation the adapter is still null, so this shows the empty layout.
        // cargarAdaptadorBDD then sets the real state from the loaded data.
        showHideViews();
        cargarAdaptadorBDD();

        // Runs after fab and mRecyclerView are assigned, because both listeners use them.
        registerListener();

        return v;
    }

    private void registerListener() {

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goToNuevoControl(VigilanciaZoosanitariaFragment.this);
            }
        });

        // Hides the button while a finger is down on the list and shows it again on release or
        // cancel. Returning false leaves the event to the RecyclerView, so scrolling still works.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        fab.hide(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        fab.show(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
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
        // Hides the menu items in group 0, the default group for items added without a group id.
        menu.setGroupVisible(0, false);

    }

    /**
     * Reloads only when the current list has records, so a list that was empty is not refreshed by
     * this call.
     */
    public void updateListControles() {

        if (colmenaList != null && colmenaList.size() > 0) {
            cargarAdaptadorBDD();
        }

    }

    @Override
    public void onClick(View view) {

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
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // Fails attachment with a message naming the activity when it does not implement the
            // callback interface.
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
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {

        // The tag is set when goToNuevoControl opens a picker: "startDate" fills the analysis date
        // and "endDate" fills the results date. Any other tag changes nothing.
        switch ((String) datePicker.getTag()) {

            case "startDate": {

                encapsulateDate(year, month, day);

                break;
            }

            case "endDate": {
                actualizarFechaDos(year, month, day);
                break;
            }
        }

    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    public interface OnFragmentInteractionListener {

        public void onFragmentInteraction(Uri uri);
    }

    private void encapsulateDate(int year, int month, int day) {

        // The #00 pattern pads to two digits and month is zero-based. For example, day 5 with
        // month index 2 gives "05/03/" followed by the year. This needs myDialog, so a dialog must
        // have been opened first.
        String date = MessageFormat.format("{0,number,#00}", day) + "/" + MessageFormat.format("{0,number,#00}", new Integer(month + 1)) + "/" + year;
        EditText tvdate = myDialog.findViewById(R.id.ed_date_analy);
        tvdate.setText(date);


    }
    public void actualizarFechaDos(int annio, int mes, int dia) {
        // Same dd/MM/year formatting as encapsulateDate, written into the results-date field of
        // the current dialog.
        String date = MessageFormat.format("{0,number,#00}", dia) + "/" + MessageFormat.format("{0,number,#00}", new Integer(mes + 1)) + "/" + annio;
        EditText tvdate = myDialog.findViewById(R.id.ed_date_results);
        tvdate.setText(date);

    }


    private void goToNuevoControl(VigilanciaZoosanitariaFragment parent) {

        // A one-element array lets the spinner's anonymous listener write the chosen value. It
        // stays null if no selection is ever reported.
        final String[] exploSelected = new String[1];
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_edit_vigilancia);
        // Publishing the dialog here is what lets onDateSet reach its date fields.
        myDialog = dialog;

        final EditText fechaInicio = dialog.findViewById(R.id.ed_date_analy);
        final EditText fechaFin = dialog.findViewById(R.id.ed_date_results);
        final EditText responsble = dialog.findViewById(R.id.ed_fase);
        final Spinner spAllApiarios = dialog.findViewById(R.id.sp_apiarios);
        final ImageView ivSaveControl = dialog.findViewById(R.id.ivsave);
        ImageView ivDelete = dialog.findViewById(R.id.ivdelete);
        ImageView ivCancelEdit = dialog.findViewById(R.id.ivcancel);
        // The dialog only creates records, so delete is hidden.
        ivDelete.setVisibility(View.GONE);



        fechaInicio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // The fragment is the date listener, so the chosen date flows through onDateSet
                // and its tag switch.
                DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                        parent,
                        year, month, day);
                dpd.getDatePicker().setTag("startDate");
                dpd.show();
            }
        });




        fechaFin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(getActivity(),
                        parent,
                        year, month, day);
                dpd.getDatePicker().setTag("endDate");
                dpd.show();

            }
        });


        // This local list of holdings shadows the field of the same name. The spinner gets an
        // adapter only when the list is non-empty.
        List<Explotacion> colmenaList;

        colmenaList = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        if (colmenaList != null && colmenaList.size() > 0) {

            AdaptadorListExplos listExplos = new AdaptadorListExplos(getActivity(), colmenaList);
            spAllApiarios.setAdapter(listExplos);
        }
        spAllApiarios.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Keeps the holding code from the selected item's id for the record being built.
                exploSelected[0] = ((Explotacion) adapterView.getItemAtPosition(i)).getId().getExplo();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ivSaveControl.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StringFormatMatches")
            @Override
            public void onClick(View v) {

                // Only the start date is required; slot 1 of this array is not used.
                boolean[] validateFields = new boolean[2];

                if (TextUtils.isEmpty(fechaInicio.getText().toString())) {
                    validateFields[0] = true;
                    fechaInicio.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));

                } else {
                    fechaInicio.setError(null);
                    validateFields[0] = false;
                }


                if (!validateFields[0]) {
                    VigilanciaZoosanitaria vigilanciaZoosanitaria = new VigilanciaZoosanitaria();
                    // The id is the save time in milliseconds.
                    vigilanciaZoosanitaria.setIdvigilancia(String.valueOf(System.currentTimeMillis()));
                    vigilanciaZoosanitaria.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    vigilanciaZoosanitaria.setFecha(fechaInicio.getText().toString());
                    vigilanciaZoosanitaria.setResponsableSistemaVigilancia(responsble.getText().toString());
                    vigilanciaZoosanitaria.setFechaResultado(fechaFin.getText().toString());
                    vigilanciaZoosanitaria.setExplotacion(exploSelected[0]);

                    // The record is stored and committed locally before the count refresh and the
                    // server call.
                    DAOFactory.getInstance().getVigilanciaDAO().store(vigilanciaZoosanitaria);
                    DAOFactory.getInstance().getVigilanciaDAO().commit();


                    // Updates the first HomeFragment found among the pager fragments, then stops
                    // searching.
                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        for (Fragment fragment : SamplePagerItem.getListFragments()) {
                            if (fragment instanceof HomeFragment) {
                                ((HomeFragment) fragment).updateListCount();
                                break;

                            }
                        }
                    }
                    // After the record is sent, the list is reloaded from the DAO so the new
                    // record appears, and then the dialog closes.
                    ApiRestCallManager.saveVigilanciaZoo(getActivity(), vigilanciaZoosanitaria);
                    cargarAdaptadorBDD();
                    dialog.dismiss();

                }

            }
        });



            ivCancelEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog; nothing is stored, and myDialog still refers
                    // to the closed dialog.
                    dialog.dismiss();

                }
            });
        dialog.show();
    }

    /**
     * Reads the session user's records, wraps them in one header group and builds a new adapter on
     * every call. The adapter is attached only when records exist; otherwise the empty layout
     * shows a formatted no-results message. If the list becomes empty, the previous adapter stays
     * attached but is hidden.
     */
    @SuppressLint("StringFormatMatches")
    public void cargarAdaptadorBDD(){

        this.colmenaList = DAOFactory.getInstance().getVigilanciaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        colmenaOriginalList = colmenaList;

        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        listDataHeader.add(getString(R.string.item_expandable_vigi));

        listDataChild.put(listDataHeader.get(0), colmenaList);

        recyclerViewAdapterVigilanciaZoo = new RecyclerViewAdapterVigilanciaZoo(getActivity(), getActivity(), listDataHeader, listDataChild, colmenaOriginalList, VigilanciaZoosanitariaFragment.this);

        if (colmenaList != null && colmenaList.size() > 0) {

            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterVigilanciaZoo);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.book_explotation_page_font_watching)));
        }
        // Notifies the new adapter when the group at index has children.
        if (recyclerViewAdapterVigilanciaZoo!= null && recyclerViewAdapterVigilanciaZoo.getChildrenCount(index) > 0) {
            recyclerViewAdapterVigilanciaZoo.notifyDataSetChanged();
        }

    }

    /**
     * Uses the same visibility rule as cargarAdaptadorBDD but reads the existing adapter's group 0
     * instead of reloading. A null adapter counts as empty.
     */
    @SuppressLint("StringFormatMatches")
    private void showHideViews(){

        if(recyclerViewAdapterVigilanciaZoo!= null && recyclerViewAdapterVigilanciaZoo.getChildrenCount(0) > 0){

            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        }else{
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.book_explotation_page_font_watching)));
        }
    }

}
