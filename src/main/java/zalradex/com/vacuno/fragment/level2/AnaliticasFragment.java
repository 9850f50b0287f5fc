/*
 * Shows the session user's analysis records in a list, switching to a "no results" panel when
 * there are none, and lets the user add a record through a full-screen dialog. onCreateView
 * injects the views, then showHideViews, cargarAdaptadorBDD and registerListener run in that
 * order. cargarAdaptadorBDD reads the user's records from the DAO and builds a fresh adapter each
 * time. The floating button opens the add dialog, which is kept in myDialog so that onDateSet,
 * called by the date pickers with this fragment as their listener, can write the chosen date into
 * the field matching the picker's tag. Saving stores and commits the record, refreshes the home
 * counter, sends it through ApiRestCallManager and reloads the list.
 */
package zalradex.com.vacuno.fragment.level2;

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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Analitica;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterAnaliticas;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AnaliticasFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, ConfirmDialogFragment.ConfirmDialogListener, View.OnClickListener {

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Gson gson;

    public static final int REQUEST_CODE = 49374;

    /**
     * After cargarAdaptadorBDD both fields point to the same list object returned by the DAO,
     * which may be null.
     */
    private List<Analitica> colmenaList;
    private List<Analitica> colmenaOriginalList;

    private RecyclerViewAdapterAnaliticas recyclerViewAdapterAnaliticas;
    private RelativeLayout rlNoResults;

    private TextView tvNoResults;

    /**
     * Holds a single header, mapped to the whole record list, as the adapter expects.
     */
    private HashMap<String, List<Analitica>> listDataChild;
    private List<String> listDataHeader;

    private RelativeLayout listas;
    private MenuItem menuItem;

    private OnFragmentInteractionListener mListener;

    private FloatingActionButton fab;

    /**
     * Filled by ButterKnife.inject in onCreateView; null until then.
     */
    @InjectView(R.id.listviewPull) RecyclerView mRecyclerView;
    @InjectView(R.id.edittext_search) EditText ed_muestras; //caja filtro por buscador
    @InjectView(R.id.button_clearSearch_New) Button btnClearFilterMuestras;


    /**
     * The most recent add dialog; encapsulateDate and actualizarFechaDos look up their fields in
     * it, so a date can only be set after goToNuevoControl has opened one.
     */
    Dialog myDialog;
    int textlength=0;
    /**
     * Group position passed to getChildrenCount in cargarAdaptadorBDD; nothing shown here changes
     * it from 0.
     */
    int index = 0;
    /**
     * Stores both parameters in the arguments bundle so they survive the fragment being recreated
     * by the system.
     */
    public static AnaliticasFragment newInstance(String param1, String param2) {
        AnaliticasFragment fragment = new AnaliticasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AnaliticasFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor, leaving both
        // params null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_analitica, container, false);

        // Must run before mRecyclerView is used on the next line, since the field is only set
        // here.
        ButterKnife.inject(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlNoResults = (RelativeLayout) rootView.findViewById(R.id.layNoData);
        listas = (RelativeLayout) rootView.findViewById(R.id.listas);
        tvNoResults = (TextView) rootView.findViewById(R.id.tvNoResults);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab);

        // On first creation the adapter is still null, so this shows the empty panel;
        // cargarAdaptadorBDD then sets the real state once the data is loaded.
        showHideViews();
        cargarAdaptadorBDD();
        registerListener();

        return rootView;
    }

    private void registerListener() {

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNuevoControl(AnaliticasFragment.this);
            }
        });

        // Hides the button while a finger is down and shows it again on release or cancel;
        // returning false leaves the event to the RecyclerView, so scrolling still works.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        fab.hide(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        fab.show(true);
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
        // Clear all menu items and enable custom-made menu
        menu.setGroupVisible(0, false);
    }

    public void updateListControles(){

        // Reloads once the views exist, even when the current list is empty. Before the view is
        // created, this does nothing.
        if (rlNoResults != null) {
            // rlNoResults is only assigned in onCreateView, so its being non-null marks that the
            // views exist.
            cargarAdaptadorBDD();
        }

    }

    /**
     * Forwards the uri to the host activity only while attached.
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
            // The host activity must implement OnFragmentInteractionListener; otherwise attaching
            // fails with a message naming the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so onButtonPressed can no longer reach the old activity.
        mListener = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {

    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {

    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        // The tag is set on each picker in goToNuevoControl; "startDate" fills the sample date,
        // "endDate" the results date, and any other tag is ignored.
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

        // monthOfYear is zero-based, hence the +1; day 5 and monthOfYear 0 give "05/01/" followed
        // by the year, which is appended as a plain int so no grouping separator appears.
        String day = MessageFormat.format("{0,number,#00}", dayOfMonth);
        String month = MessageFormat.format("{0,number,#00}", monthOfYear + 1);
        String dateDato = day + "/" + month + "/" + year;

        // Requires myDialog to be the open add dialog; the text lands in its sample-date field.
        EditText et = (EditText) myDialog.findViewById(R.id.ed_date_analy);

        et.setText(dateDato);
    }


    /**
     * Same day/month/year format as encapsulateDate, written into the results-date field of
     * myDialog.
     */
    public void actualizarFechaDos(int year, int monthOfYear, int dayOfMonth) {

        String day = MessageFormat.format("{0,number,#00}", dayOfMonth);
        String month = MessageFormat.format("{0,number,#00}", monthOfYear + 1);
        String dateDato = day + "/" + month + "/" + year;

        EditText et = (EditText) myDialog.findViewById(R.id.ed_date_results);

        et.setText(dateDato);
    }

    private void goToNuevoControl(AnaliticasFragment fragment) {

        // A new dialog is built on every button press, so no field values carry over from an
        // earlier one.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.activity_edit_analiticas);

        // Published for onDateSet, which runs later in a separate callback with no other reference
        // to this dialog.
        myDialog = dialog;

        final EditText dateMuestra = (EditText) dialog.findViewById(R.id.ed_date_analy);

        final EditText dateResults = (EditText) dialog.findViewById(R.id.ed_date_results);

        final EditText sample = (EditText) dialog.findViewById(R.id.ed_sample);

        final EditText origen = (EditText) dialog.findViewById(R.id.ed_source);

        final EditText descresults = (EditText) dialog.findViewById(R.id.ed_num_lote);

        final EditText measure = (EditText) dialog.findViewById(R.id.ed_measure);

        final EditText ed_obs = (EditText) dialog.findViewById(R.id.ed_obs);

        ImageView ivSave = (ImageView) dialog.findViewById(R.id.ivsave);
        ImageView ivDelete = (ImageView) dialog.findViewById(R.id.ivdelete);
        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivcancel);

        // Only creation is possible here, so the delete action is hidden.
        ivDelete.setVisibility(View.GONE);

        // The picker opens on today's date, and the fragment is its listener, so the choice comes
        // back through onDateSet.
        dateMuestra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Use the current date as the default date in the picker
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // Create a new instance of DatePickerDialog and show it
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), fragment, year, month, day);
                // The tag is how onDateSet tells the two pickers apart, since both share one
                // listener.
                datePickerDialog.getDatePicker().setTag("startDate");

                datePickerDialog.show();
            }
        });

        dateResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Use the current date as the default date in the picker
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // Create a new instance of DatePickerDialog and show it
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), fragment, year, month, day);
                datePickerDialog.getDatePicker().setTag("endDate");

                datePickerDialog.show();

            }
        });

        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the sample date is validated; the error message is cleared again once the
                // field is filled.
                boolean errors[] = {false, false};

                if (TextUtils.isEmpty(dateMuestra.getText().toString())) {
                    errors[0] = true;
                    dateMuestra.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    dateMuestra.setError(null);
                    errors[0] = false;
                }



                if (!errors[0]) {

                    Analitica analitica = new Analitica();

                    // The id is the current time in milliseconds, as text.
                    analitica.setIdAnalitica(String.valueOf(System.currentTimeMillis()));

                    analitica.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));

                    // Blank fields are stored as empty strings rather than left unset.
                    analitica.setFechaMuestra(!TextUtils.isEmpty(dateMuestra.getText().toString()) ? dateMuestra.getText().toString() : "");

                    analitica.setMuestra(!TextUtils.isEmpty(sample.getText().toString()) ? sample.getText().toString() : "");

                    analitica.setNumLote(!TextUtils.isEmpty(descresults.getText().toString()) ? descresults.getText().toString() : "");

                    analitica.setOrigen(!TextUtils.isEmpty(origen.getText().toString()) ? origen.getText().toString() : "");

                    analitica.setFechaResultados(!TextUtils.isEmpty(dateResults.getText().toString()) ? dateResults.getText().toString() : "");

                    analitica.setMedidaCorrectora(!TextUtils.isEmpty(measure.getText().toString()) ? measure.getText().toString() : "");

                    analitica.setObservaciones(!TextUtils.isEmpty(ed_obs.getText().toString()) ? ed_obs.getText().toString() : "");

                    // Always stored blank when a record is created here.
                    analitica.setAsentamiento("");

                    // The record is stored and then committed; the list reload below reads from
                    // the same DAO, so it runs after the commit.
                    DAOFactory.getInstance().getAnaliticaDAO().store(analitica);

                    DAOFactory.getInstance().getAnaliticaDAO().commit();

                    // Update counter
                    if (SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {

                        Fragment[] fragments = SamplePagerItem.getListFragments();
                        for (Fragment fragment1 : fragments) {

                            if (fragment1 instanceof HomeFragment) {
                                ((HomeFragment) fragment1).updateListCount();
                                break;
                            }

                        }
                    }

                    // The server call is made with the committed record, and the list is then
                    // rebuilt from the database so the new entry appears before the dialog closes.
                    ApiRestCallManager.saveAnalitica(getActivity(), analitica);
                    cargarAdaptadorBDD();

                    // Release
                    dialog.dismiss();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }


    /**
     * The adapter is rebuilt from the database on every call. It is attached only when there is at
     * least one record; otherwise the empty panel is shown with the section title inserted into
     * the plural "no results" text, and the list container is hidden.
     */
    public void cargarAdaptadorBDD(){

        colmenaList = DAOFactory.getInstance().getAnaliticaDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        colmenaOriginalList = colmenaList;
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<Analitica>>();
        listDataHeader.add(getString(R.string.item_expandable_alytics));
        listDataChild.put(listDataHeader.get(0), colmenaList);

        recyclerViewAdapterAnaliticas = new RecyclerViewAdapterAnaliticas(getActivity(), getActivity(), listDataHeader, listDataChild, colmenaOriginalList, this);

        if (colmenaList != null && colmenaList.size() > 0) {
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterAnaliticas);
        } else {
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.title_section_analiticas_level2_tab)));
        }

        // index is 0 here, so this asks the new adapter how many records the single header holds
        // before notifying it.
        if (recyclerViewAdapterAnaliticas != null && recyclerViewAdapterAnaliticas.getChildrenCount(index) > 0){
            recyclerViewAdapterAnaliticas.notifyDataSetChanged();
        }
    }

    private void showHideViews() {
        // Uses the adapter from the last load; it shows the list only when group 0 has at least
        // one record.
        if (recyclerViewAdapterAnaliticas != null && recyclerViewAdapterAnaliticas.getChildrenCount(0) > 0) {

            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);

        } else {

            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);

            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.title_section_analiticas_level2_tab)));

        }
    }

    /**
     * Hosts must implement this for onAttach to succeed; onButtonPressed is the only caller shown.
     */
    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }

}
