/*
 * Lists the signed-in user's veterinary control records in a one-group recycler list and lets the
 * user add records through a full-screen dialog. onCreateView binds the views, sets the
 * empty-state panel, loads records through cargarAdaptadorBDD and wires the floating button. That
 * button runs goToNuevoControl, which validates, stores and commits the new record, refreshes the
 * home count, sends it through ApiRestCallManager and reloads the list. The date field opens a
 * DatePickerDialog with this fragment as listener, so onDateSet writes into the dialog kept in
 * myDialog. The hosting activity must implement OnFragmentInteractionListener, which onAttach
 * enforces.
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
import zalradex.com.modelovespa.server.servicio.ControlVeterinario;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterControlesVets;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ControlVeterinarioFragment extends BioCrotalFragment implements
        DatePickerFragment.OnDateSelectedListener,
        DatePickerDialog.OnDateSetListener,
        ConfirmDialogFragment.ConfirmDialogListener,
        View.OnClickListener {

    /**
     * Filled by ButterKnife.inject in onCreateView, so this and the next two fields are null
     * before that call.
     */
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;

    @InjectView(R.id.edittext_search)
    EditText ed_muestras;

    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;

    int textlength = 0;
    /**
     * Group position whose child count cargarAdaptadorBDD checks before notifying the adapter; it
     * starts at 0, the only group that method builds.
     */
    int index = 0;

    private Gson gson;
    private MenuItem menuItem;
    private List<ControlVeterinario> colmenaList;
    /**
     * After cargarAdaptadorBDD this holds the same list object as colmenaList, not a copy, so a
     * change to one shows in the other.
     */
    private List<ControlVeterinario> colmenaOriginalList;
    private OnFragmentInteractionListener mListener;
    private RecyclerViewAdapterControlesVets recyclerViewAdapterControlesVets;
    public static final int REQUEST_CODE = 49374;
    private RelativeLayout rlNoResults, listas;
    private TextView tvNoResults;
    private FloatingActionButton fab;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * The dialog last opened by goToNuevoControl; encapsulateDate reads its date field, so it is
     * null until the first dialog is opened.
     */
    Dialog myDialog;

    private String mParam1;
    private String mParam2;

    /**
     * Maps the single header in listDataHeader to the full record list, giving the adapter one
     * group that holds every record.
     */
    private HashMap<String, List<ControlVeterinario>> listDataChild;
    private List<String> listDataHeader;

    public ControlVeterinarioFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     *
     * @return A new instance of fragment ControlVeterinarioFragment.
     */
    public static ControlVeterinarioFragment newInstance(String param1, String param2) {
        // The parameters go into the arguments bundle so the platform can restore them when it
        // re-creates the fragment, and onCreate reads them back from there.
        ControlVeterinarioFragment fragment = new ControlVeterinarioFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor, and both
        // parameters then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_control_vet, container, false);

        // Must run before mRecyclerView is used on the next line, because the field is only set
        // here.
        ButterKnife.inject(this, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlNoResults = (RelativeLayout) view.findViewById(R.id.layNoData);

        listas = (RelativeLayout) view.findViewById(R.id.listas);

        tvNoResults = (TextView) view.findViewById(R.id.tvNoResults);

        fab = (FloatingActionButton) view.findViewById(R.id.fab);

        // On a first creation the adapter is still null, so this shows the no-results panel until
        // cargarAdaptadorBDD sets the real state.
        showHideViews();

        cargarAdaptadorBDD();

        // Runs last because it needs fab, which is looked up just above.
        registerListener();

        return view;
    }

    private void registerListener() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNuevoControl(ControlVeterinarioFragment.this);
            }
        });

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the button while a finger is down on the list and shows it again on
                // release or cancel.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        fab.show(true);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        fab.hide(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }

                // Returning false leaves the event to the RecyclerView, so scrolling and item taps
                // still work.
                return false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides every menu item in group 0, the default group, while this fragment builds the
        // menu.
        menu.setGroupVisible(0, false);
    }

    public void updateListControles() {
        // Reloads only when records were already present; while the list is null or empty this
        // call does nothing.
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
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            // Fails the attach at once with a clearer message instead of a later failure in
            // onButtonPressed.
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is no longer referenced and onButtonPressed becomes a
        // no-op.
        mListener = null;
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
    }

    @Override
    public void onDateSelected(int year, int month, int day) {
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The DatePickerDialog built in goToNuevoControl calls this, because the fragment is
        // passed to it as the listener.
        encapsulateDate(year, monthOfYear, dayOfMonth);
    }

    private void encapsulateDate(int year, int monthOfYear, int dayOfMonth) {
        // Pads day and month to two digits and adds 1 to the zero-based month, so day 5 and
        // monthOfYear 2 give "05/03/" followed by the year. The year is joined as a plain string,
        // so it gets no grouping separator.
        String date = MessageFormat
                .format("{0,number,#00}", new Object[]{dayOfMonth}) + "/"
                + MessageFormat.format("{0,number,#00}",
                new Object[]{new Integer(monthOfYear + 1)}) + "/"
                + year;

        // Relies on myDialog being the open dialog from goToNuevoControl, since this method runs
        // only from that dialog's date picker.
        EditText ed_date = (EditText) myDialog.findViewById(R.id.ed_date);

        ed_date.setText(date);

    }

    @Override
    public void onClick(View v) {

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

    private void goToNuevoControl(final ControlVeterinarioFragment control) {
        // A new dialog is built on each click, and saving it in myDialog lets onDateSet reach its
        // date field.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_edit_control_vet);
        myDialog = dialog;

        final EditText dateMuestra = (EditText) dialog.findViewById(R.id.ed_date);
        final EditText incidencia = (EditText) dialog.findViewById(R.id.ed_incidencia);
        final EditText numActa = (EditText) dialog.findViewById(R.id.ed_num_acta);
        final EditText vet = (EditText) dialog.findViewById(R.id.ed_vet_act);

        // Listeners inside this method cannot reassign local variables, so the selected farm code
        // is held in a one-element array that the spinner listener writes and the save listener
        // reads.
        final Spinner[] spExplotation = {(Spinner) dialog.findViewById(R.id.sp_explotations)};

        final ImageView saveButton = (ImageView) dialog.findViewById(R.id.ivsave);
        final ImageView eliminarButton = (ImageView) dialog.findViewById(R.id.ivdelete);
        final ImageView cancelButton = (ImageView) dialog.findViewById(R.id.ivcancel);

        dateMuestra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year;
                int month;
                int day;
                // The picker opens on today's date; Calendar.MONTH is zero-based, which is what
                // DatePickerDialog expects.
                final Calendar c = Calendar.getInstance();
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dateDialog =
                        new DatePickerDialog(getActivity(), control, year, month, day);

                dateDialog.show();
            }
        });

        // The delete button is hidden because this dialog only creates new records.
        eliminarButton.setVisibility(View.GONE);

        final String[] selectedExplotacion = new String[1];

        List<Explotacion> explotations = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), true);
        AdaptadorListExplos spinnerExplotation = new AdaptadorListExplos(getActivity(), explotations);
        // With no farms the spinner gets no adapter, selectedExplotacion stays null, and a saved
        // record then carries a null farm.
        if (spinnerExplotation.getCount() > 0) {
            spExplotation[0].setAdapter(spinnerExplotation);
        }

        spExplotation[0].setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the farm code taken from the selected item's id, not its position, for
                // the save handler to use.
                selectedExplotacion[0] = ((Explotacion) adapterView.getItemAtPosition(i)).getId().getExplo();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields are checked before any decision, so an empty date and an empty vet
                // name show their errors together.
                boolean validationError[] = new boolean[2];

                if (TextUtils.isEmpty(dateMuestra.getText().toString())) {
                    validationError[0] = true;
                    StringBuilder validationErrorMessage = new StringBuilder(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));

                    dateMuestra.setError(validationErrorMessage);
                } else {
                    dateMuestra.setError(null);
                    validationError[0] = false;
                }

                if (TextUtils.isEmpty(vet.getText().toString())) {
                    validationError[1] = true;
                    StringBuilder validationErrorMessage = new StringBuilder(getString(R.string.fragment_control_vet_error));

                    vet.setError(validationErrorMessage);
                } else {
                    vet.setError(null);
                    validationError[1] = false;
                }

                // Only date and vet are required; incidence and report number may be saved as
                // empty strings.
                if (!validationError[0] && !validationError[1]) {
                    ControlVeterinario controles = new ControlVeterinario();

                    // The id is the current time in milliseconds, so two records saved in the same
                    // millisecond would share an id.
                    controles.setIdControl(String.valueOf(System.currentTimeMillis()));
                    controles.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    controles.setFecha(dateMuestra.getText().toString());
                    controles.setIncidencias(incidencia.getText().toString());
                    controles.setExplotacion(selectedExplotacion[0]);
                    controles.setNumActa(numActa.getText().toString());
                    controles.setVeterinario(vet.getText().toString());
                    // store queues the record and commit writes it, so the list reload below sees
                    // it.
                    DAOFactory.getInstance().getControlVeterinarioDAO().store(controles);
                    DAOFactory.getInstance().getControlVeterinarioDAO().commit();

                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {
                        // Updates the count in the first HomeFragment found among the pager's
                        // fragments and stops there.
                        for (Fragment mFrag : SamplePagerItem.getListFragments()) {
                            if ((mFrag instanceof HomeFragment)) {
                                ((HomeFragment) mFrag).updateListCount();
                                break;
                            }
                        }
                    }

                    // The server call comes after the local commit, so the record is already kept
                    // on the device.
                    ApiRestCallManager.saveControlVeterinario(getActivity(), controles);

                    // Reloads the list from the database before closing, so the new record appears
                    // at once.
                    cargarAdaptadorBDD();

                    dialog.dismiss();
                }
            }
        });

        // if button is clicked, close the custom dialog
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @SuppressLint("StringFormatMatches")
	public void cargarAdaptadorBDD() {
        // Every call rereads the user's records and builds a new adapter instead of changing the
        // old one.
        this.colmenaList = DAOFactory.getInstance().getControlVeterinarioDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));

        colmenaOriginalList = colmenaList;

        listDataHeader = new ArrayList<>();

        listDataChild = new HashMap<>();

        // Adding child data
        listDataHeader.add(getString(R.string.item_expandable_controls));

        listDataChild.put(listDataHeader.get(0), colmenaList);

        // The adapter is always built, but it is attached only when records exist; with none, the
        // recycler keeps any adapter it already had.
        recyclerViewAdapterControlesVets = new RecyclerViewAdapterControlesVets(getActivity(), getActivity(), listDataHeader, listDataChild, colmenaOriginalList,this);

        if (this.colmenaList != null && this.colmenaList.size() > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterControlesVets);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);

            // Uses the singular no-results text, while showHideViews uses the plural one.
            tvNoResults.setText(getString(R.string.lay_info_no_results, getString(R.string.title_section_vet_level2_tab)));
        }

        // Notifies the adapter built above, which matters only when it has just been attached.
        if (recyclerViewAdapterControlesVets != null &&  recyclerViewAdapterControlesVets.getChildrenCount(index) > 0) {
            recyclerViewAdapterControlesVets.notifyDataSetChanged();
        }
    }

    public void updateAdapterControles() {
        // Passes the refresh to the adapter's updateListAnaliticas only when its first group has
        // children.
        if (recyclerViewAdapterControlesVets != null && recyclerViewAdapterControlesVets.getChildrenCount(0) > 0) {
            recyclerViewAdapterControlesVets.updateListAnaliticas();
        }
    }

    @SuppressLint("StringFormatMatches")
	private void showHideViews() {
        // Uses the adapter from the last load, so before any load it always takes the no-results
        // branch.
        if (recyclerViewAdapterControlesVets != null && recyclerViewAdapterControlesVets.getChildrenCount(0) > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.title_section_vet_level2_tab)));
        }
    }
}
