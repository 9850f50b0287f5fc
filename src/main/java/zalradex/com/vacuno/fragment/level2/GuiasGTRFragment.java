/*
 * Shows the session user's GTR guides from the local database in a RecyclerView, switching to a
 * "no results" panel when there are none, and lets the user create a guide in a full-screen dialog
 * opened by the floating button. onCreateView must inject views and look up the panels before
 * cargarAdaptadorBDD, which reads and toggles them. The creation dialog is kept in myDialog so the
 * two date pickers, which report back through this fragment's onDateSet, can write into its
 * fields; the picker's tag decides which field. Saving stores and commits the guide locally,
 * refreshes the count on the pager's HomeFragment, sends the guide through ApiRestCallManager and
 * reloads the list.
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
import zalradex.com.modelovespa.server.servicio.GuiasGTR;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterGuiasGTR;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment listing the user's GTR guides.
 * Activities that contain this fragment must implement
 * {@link OnFragmentInteractionListener}.
 * Use the {@link GuiasGTRFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class GuiasGTRFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener,
    ConfirmDialogFragment.ConfirmDialogListener, View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Copied from the arguments in onCreate; they stay null when the fragment has no arguments.
     */
    private String mParam1;
    private String mParam2;
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    int textlength = 0;
    @InjectView(R.id.edittext_search)
    EditText ed_muestras;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;
    /**
     * Set in onAttach and cleared in onDetach, so onButtonPressed has to check for null.
     */
    private OnFragmentInteractionListener mListener;
    private MenuItem menuItem;
    private Gson gson;
    public final static int REQUEST_CODE = 49374;
    /**
     * Guides of the session user as last read by cargarAdaptadorBDD. It is null before the first
     * load, and updateListControles treats null as "not loaded yet".
     */
    private List<GuiasGTR> colmenaList;
    /**
     * Assigned the same list object as colmenaList, not a copy, so both names see the same
     * contents.
     */
    private List<GuiasGTR> colmenaOriginalList;

    /**
     * rlNoResults and listas are always given opposite visibilities: the empty-state panel or the
     * list container.
     */
    private RelativeLayout rlNoResults;
    private RelativeLayout listas;
    private TextView tvNoResults;

    private RecyclerViewAdapterGuiasGTR recyclerViewAdapterGuiasGTR;
    private FloatingActionButton fab;

    /**
     * Rebuilt on each load with a single header that maps to the whole guide list. This is the
     * grouped structure the adapter is constructed from.
     */
    private List<String> listDataHeader;
    private HashMap<String, List<GuiasGTR>> listDataChild;

    /**
     * The creation dialog currently open. encapsulateDate and actualizarFechaDos look up their
     * fields in it, so they depend on goToNuevoControl having set it.
     */
    Dialog myDialog;

    /**
     * Group index passed to getChildrenCount in cargarAdaptadorBDD. It is not changed in this
     * class, so it refers to the single header group at 0.
     */
    int index = 0;

    public GuiasGTRFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GuiasGTRFragment.
     */
    public static GuiasGTRFragment newInstance(String param1, String param2) {
        // Arguments go in a Bundle rather than the constructor, so they are still available when
        // the system recreates the fragment through the empty constructor.
        GuiasGTRFragment fragment = new GuiasGTRFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_guiasgtr, container, false);
        // Must run before mRecyclerView is used on the next line; until it runs, the injected
        // fields are null.
        ButterKnife.inject(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlNoResults = (RelativeLayout) view.findViewById(R.id.layNoData);
        listas = (RelativeLayout) view.findViewById(R.id.listas);
        tvNoResults = (TextView) view.findViewById(R.id.tvNoResults);
        fab = (FloatingActionButton) view.findViewById(R.id.fab);
        // At this point no adapter exists yet, so this always shows the empty-state panel.
        // cargarAdaptadorBDD then replaces it with the list if guides are found.
        showHideViews();
        cargarAdaptadorBDD();
        // Called after fab has been looked up, because the listeners are attached to it.
        registerListener();
        return view;
    }

    private void registerListener() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fragment itself so it can act as the OnDateSetListener for the
                // pickers the dialog opens.
                goToNuevoControl(GuiasGTRFragment.this);
            }
        });
        // Hide the button while the list is touched, show it again on release
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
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
        // Hides every menu item in group 0 while this fragment contributes to the options menu.
        menu.setGroupVisible(0, false);
    }

    /**
     * Meant for callers outside this fragment that want the list refreshed after the data changes.
     */
    public void updateListControles() {
        // Reloads once the list has been loaded, even if it is empty. An unloaded list is left as
        // is.
        if (colmenaList != null) {
            cargarAdaptadorBDD();
        }
    }

    /**
     * Forwards to the host activity only while attached; after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Attaching to an activity that does not implement the interface fails at once with a
            // ClassCastException that names the activity.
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

    /**
     * These callbacks are required by the implemented interfaces and do nothing here.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Both pickers set their tag before showing, so the switch gets one of the two names. Any
        // other tag falls through without writing anything.
        switch ((String) view.getTag()) {

            case "startDate":
                encapsulateDate(year, monthOfYear, dayOfMonth);

                break;
            case "endDate":
                actualizarFechaDos(year, monthOfYear, dayOfMonth);
                break;
        }


    }

    private void encapsulateDate(int year, int monthOfYear, int dayOfMonth) {
        String date;

        // The day and month are padded to two digits, and the month is raised by one because
        // DatePicker months start at zero. For example, dayOfMonth 5 with monthOfYear 8 gives
        // "05/09/" followed by the year.
        date = MessageFormat.format("{0,number,#00}", dayOfMonth) + "/" +
                MessageFormat.format("{0,number,#00}", (monthOfYear + 1)) + "/" + year;
        // Writes into the departure field of the dialog kept in myDialog.
        EditText ed_date_results = (EditText) myDialog.findViewById(R.id.ed_date_analy);
        ed_date_results.setText(date);
    }


    public void actualizarFechaDos(int year, int monthOfYear, int dayOfMonth) {
        String dateDos;
        dateDos = MessageFormat.format("{0,number,#00}", dayOfMonth) + "/" +
                MessageFormat.format("{0,number,#00}", (monthOfYear + 1)) + "/" + year;

        // Same day/month/year formatting as encapsulateDate, but written into the arrival field.
        EditText ed_date_results = (EditText) myDialog.findViewById(R.id.ed_date_results);
        ed_date_results.setText(dateDos);
    }


    private void goToNuevoControl(final GuiasGTRFragment parent) {
        // The explotaciones of the session user that fill both the origin and destination
        // spinners.
        List<zalradex.com.modelovespa.server.servicio.Explotacion> listExploByUser
                = DAOFactory.getInstance().getExplotacionDAO()
                .getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);

        // One-element arrays let the anonymous spinner listeners store the chosen codes. They stay
        // null until an item is selected.
        final String[] exploOrigen = new String[1];
        final String[] exploDestino = new String[1];
        final Dialog d = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.activity_edit_gtr);
        // Kept in the field so the onDateSet callbacks can reach this dialog's date fields.
        myDialog = d;

        final EditText salidaPrevista = (EditText) d.findViewById(R.id.ed_date_analy);
        final Spinner spinnerExploOrigen = (Spinner) d.findViewById(R.id.sp_exploOrigen);
        final Spinner spinnerExploDestino = (Spinner) d.findViewById(R.id.sp_exploDestino);
        final Spinner categoria = (Spinner) d.findViewById(R.id.sp_category);
        final EditText totalAnimales = (EditText) d.findViewById(R.id.ed_source);
        final EditText llegadaPrevista = (EditText) d.findViewById(R.id.ed_date_results);
        final EditText codigoSirentra = (EditText) d.findViewById(R.id.ed_measure);
        final EditText matricula = (EditText) d.findViewById(R.id.ed_obs);
        final EditText nif = (EditText) d.findViewById(R.id.ed_nif);
        final Spinner movilidad = (Spinner) d.findViewById(R.id.sp_mobility);

        ImageView save = (ImageView) d.findViewById(R.id.ivsave);
        ImageView delete = (ImageView) d.findViewById(R.id.ivdelete);
        ImageView cancel = (ImageView) d.findViewById(R.id.ivcancel);

        // Delete is hidden because the dialog only creates new guides here.
        delete.setVisibility(View.GONE);

        // With a null or empty list, no adapter is set, so nothing can be selected and both
        // explotacion codes stay null when the guide is saved.
        if (listExploByUser != null && listExploByUser.size() > 0) {

            AdaptadorListExplos adapter = new AdaptadorListExplos(getActivity(), listExploByUser);
            // Both spinners share one adapter, so origin and destination are chosen from the same
            // list.
            spinnerExploOrigen.setAdapter(adapter);
            spinnerExploDestino.setAdapter(adapter);

        }
        spinnerExploOrigen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Explotacion explo = (Explotacion)parent.getItemAtPosition(position);
                // Stores the explotacion code from the selected item's id, not the display text.
                exploOrigen[0] = explo.getId().getExplo();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerExploDestino.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Explotacion explo = (Explotacion)parent.getItemAtPosition(position);
                exploDestino[0] = explo.getId().getExplo();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        salidaPrevista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens on today's date. Its result goes to this fragment's onDateSet,
                // and the tag "startDate" routes it to the departure field.
                Calendar mcurrentTime = Calendar.getInstance();
                int year = mcurrentTime.get(Calendar.YEAR);
                int month = mcurrentTime.get(Calendar.MONTH);
                int day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        getActivity(), parent, year, month, day);
                datePickerDialog.getDatePicker().setTag("startDate");
                datePickerDialog.show();

            }
        });

        llegadaPrevista.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar mcurrentTime = Calendar.getInstance();
                int year = mcurrentTime.get(Calendar.YEAR);
                int month = mcurrentTime.get(Calendar.MONTH);
                int day = mcurrentTime.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialogFin = new DatePickerDialog(getActivity()
                        , parent, year, month, day);
                // The tag "endDate" makes onDateSet fill the arrival field through
                // actualizarFechaDos.
                datePickerDialogFin.getDatePicker().setTag("endDate");
                datePickerDialogFin.show();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean[] errors = new boolean[2];
                // Only the departure date is checked. Every other field is saved as it is, even
                // when empty.
                if (TextUtils.isEmpty(salidaPrevista.getText().toString())) {
                    errors[0] = true;
                    salidaPrevista.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    salidaPrevista.setError(null);
                    errors[0] = false;
                }
                if (!errors[0]) {
                    GuiasGTR gtr = new GuiasGTR();
                    // The guide id is the current time in milliseconds, written as decimal text.
                    gtr.setIdGuia(String.valueOf(System.currentTimeMillis()));
                    gtr.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    gtr.setCategoria(categoria.getSelectedItem().toString());
                    gtr.setCodigoSirentra(codigoSirentra.getText().toString());
                    gtr.setExplotacionDestino(exploDestino[0]);
                    gtr.setExplotacionOrigen(exploOrigen[0]);
                    gtr.setSalidaPrevista(salidaPrevista.getText().toString());
                    gtr.setLlegadaPrevista(llegadaPrevista.getText().toString());
                    gtr.setMatricula(matricula.getText().toString());
                    gtr.setMovilidad(movilidad.getSelectedItem().toString());
                    gtr.setNifConductor(nif.getText().toString());
                    gtr.setTotalAnimales(totalAnimales.getText().toString());

                    // The guide is stored and committed locally before the home count is refreshed
                    // and the guide is sent, so the count and the reload below already include it.
                    DAOFactory.getInstance().getGuiasGTRDAO().store(gtr);
                    DAOFactory.getInstance().getGuiasGTRDAO().commit();
                    // Looks through the pager's fragments and refreshes the count on the first
                    // HomeFragment only.
                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        Fragment[] fragments = SamplePagerItem.getListFragments();
                        for(Fragment f : fragments) {
                            if(f instanceof HomeFragment) {
                                ((HomeFragment)f).updateListCount();
                                break;
                            }
                        }
                    }

                    ApiRestCallManager.saveGuiaGTR(getActivity(), gtr);
                    // Reloads from the database so the new guide appears in the list, then closes
                    // the dialog.
                    cargarAdaptadorBDD();
                    d.dismiss();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                d.dismiss();
            }
        });

        d.show();

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }


    @SuppressLint("StringFormatMatches")
    public void cargarAdaptadorBDD() {
        // Reads the guides saved for the session user's email.
        colmenaList = DAOFactory.getInstance().getGuiasGTRDAO()
                .findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        colmenaOriginalList = colmenaList;
        // Preparing list data
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<GuiasGTR>>();
        // Adding header data
        listDataHeader.add(getString(R.string.item_expandable_gtr));

        // Adding child data

        listDataChild.put(listDataHeader.get(0), colmenaList); // Header, Child data

        // The adapter is built even when there are no guides, but it is only attached to the
        // RecyclerView when the list has items.
        recyclerViewAdapterGuiasGTR = new RecyclerViewAdapterGuiasGTR(getActivity(), getActivity(),
                listDataHeader, listDataChild, colmenaOriginalList, this);
        if (colmenaList != null && colmenaList.size() > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterGuiasGTR);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            // The plural "no results" message is formatted with the GTR item name.
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural,
                    getString(R.string.item_home_gtr)));
        }

        // Notifies the new adapter only when its group at index holds children.
        if(recyclerViewAdapterGuiasGTR != null && recyclerViewAdapterGuiasGTR.getChildrenCount(index)>0) {
            recyclerViewAdapterGuiasGTR.notifyDataSetChanged();
        }

    }

    @SuppressLint("StringFormatMatches")
    private void showHideViews() {

        // Checks the first group's child count. In onCreateView the adapter is still null, so the
        // else branch runs.
        if(recyclerViewAdapterGuiasGTR != null && recyclerViewAdapterGuiasGTR.getChildrenCount(0)>0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural,
                    getString(R.string.item_home_gtr)));
        }

    }

}
