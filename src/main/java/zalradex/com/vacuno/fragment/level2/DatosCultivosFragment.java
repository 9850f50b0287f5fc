/*
 * Lists a user's crop records (DatosCultivos) in a RecyclerView and lets the user add new ones
 * through a full-screen dialog. onCreate builds a species adapter from the shared fish list, and
 * onCreateView binds the views, loads the records from the DAO and wires the floating button. The
 * button opens the editor dialog, whose date fields open DatePickerDialogs that call back into
 * onDateSet on this fragment. Saving stores and commits the record, refreshes the home counter,
 * sends the record through ApiRestCallManager and reloads the list.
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
import zalradex.com.modelovespa.server.servicio.DatosCultivos;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.adapters.AdaptadorGenericoAnimal;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterDatosCultivo;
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
 * The fragment itself is the DatePickerDialog listener passed to both pickers, so onDateSet must
 * tell the two fields apart by the picker's tag.
 */
public class DatosCultivosFragment extends BioCrotalFragment implements DatePickerDialog.OnDateSetListener, ConfirmDialogFragment.ConfirmDialogListener, View.OnClickListener {
    private OnFragmentInteractionListener mListener;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    public static final int REQUEST_CODE = 49374;
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;
    /**
     * Holds the most recently opened editor dialog; encapsulateDate and actualizarFechaDos look up
     * the date fields inside it.
     */
    Dialog myDialog;
    int textlength = 0;
    /**
     * Header position passed to getChildrenCount in cargarAdaptadorBDD; the code here never
     * changes it from 0.
     */
    int index = 0;
    private Gson gson;
    @InjectView(R.id.button_clearSearch_New)
    Button btnClearFilterMuestras;
    @InjectView(R.id.edittext_search)
    EditText ed_muestras;
    private List<DatosCultivos> colmenaList;
    /**
     * Assigned the same list object as colmenaList, not a copy, so changes to one are seen through
     * the other.
     */
    private List<DatosCultivos> colmenaOriginalList;
    private RelativeLayout rlNoResults;
    private TextView tvNoResults;
    private RelativeLayout listas;
    private RecyclerViewAdapterDatosCultivo recyclerViewAdapterDatosCultivo;
    private MenuItem menuItem;
    private FloatingActionButton fab;

    /**
     * Maps the single header string to the full record list, as the adapter expects grouped data.
     */
    private HashMap<String, List<DatosCultivos>> listDataChild;
    private List<String> listDataHeader;
    /**
     * Species adapter for the editor's species spinner; it stays null when there are no fish to
     * build it from.
     */
    AdaptadorGenericoAnimal adaptadorGenericoAnimal;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DatosCultivosFragment.
     */
    public static DatosCultivosFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments Bundle so they can be read back in onCreate.
        DatosCultivosFragment fragment = new DatosCultivosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DatosCultivosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both parameters stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Built here, before any view exists, so the adapter is ready when the editor dialog first
        // opens.
        loadEspecies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_datoscultivo, container, false);
        // Must run before the next line, which uses the injected mRecyclerView.
        ButterKnife.inject(this, v);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        rlNoResults = (RelativeLayout) v.findViewById(R.id.layNoData);
        listas = (RelativeLayout) v.findViewById(R.id.listas);
        tvNoResults = (TextView) v.findViewById(R.id.tvNoResults);
        fab = (FloatingActionButton) v.findViewById(R.id.fab);

        // On a first view creation the adapter field is still null, so this shows the empty-state
        // layout until cargarAdaptadorBDD below decides again.
        showHideViews();

        cargarAdaptadorBDD();

        // Runs after fab has been found, because the listeners are set on it.
        registerListener();

        return v;
    }

    /**
     * Carga las especies a partir de la lista de peces
     */
    private void loadEspecies(){
        // Each Pez from the singleton becomes a TcRazas whose key and id are both the fish id as a
        // string, with name, image, fishing and description copied over.
        List<TcRazas> listRazas = new ArrayList<>();
        if(Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size()>0){
            for(Pez pezItem : Singleton.getInstance().getPezList()){
                TcRazasId tcRazasId = new TcRazasId();
                tcRazasId.setRaClave(String.valueOf(pezItem.getId()));
                tcRazasId.setRaId(String.valueOf(pezItem.getId()));
                // The same fixed type value is set on every species built here.
                tcRazasId.setRaTipoExpl("10");
                TcRazas razas = new TcRazas();
                razas.setId(tcRazasId);
                razas.setRaDesc(pezItem.getNombre());
                razas.setMmH("");
                razas.setMmM("");
                razas.setRaImagen(pezItem.getImagen());
                razas.setRaNombre(pezItem.getNombre());
                razas.setRaPesca(pezItem.getPesca());
                razas.setRaDescP(pezItem.getDescripcion());

                listRazas.add(razas);
            }
        }
        // With no fish, no adapter is created and the species spinner is later left without one.
        if(listRazas.size()>0){
            adaptadorGenericoAnimal = new AdaptadorGenericoAnimal(getActivity(),null,listRazas,null, null, null );
        }
    }

    /**
     * Registra los listener
     */
    private void registerListener(){
        // Opens the editor dialog, passing this fragment as the date listener.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToNuevoControl(DatosCultivosFragment.this);
            }
        });

        // Aqui es pa detectar cuando se toca el recyclerview
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Hides the button while a finger is down on the list and shows it again on
                // release or cancel.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Mostramos fab.
                        fab.show(true);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // Ocultamos fab.
                        fab.hide(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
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
        // Hides menu group 0 while this fragment's menu is shown.
        menu.setGroupVisible(0, false);
    }

    public void updateListControles(){
        // Reloads only when the current list already has records; an empty or null list is not
        // refreshed here.
        if(colmenaList != null && colmenaList.size() >0)
        cargarAdaptadorBDD();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; any other activity fails at
     * attach time with a ClassCastException naming it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Cleared so that onButtonPressed stops forwarding once the fragment is detached.
        mListener = null;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        final String taggedStartDate = "startDate";
        final String taggedEndDate = "endDate";
        // The tag set on the picker picks the field: "startDate" fills the start-date field,
        // "endDate" the end-date field.
        switch ((String) view.getTag()) {
            case taggedStartDate:
                encapsulateDate(year, month, day);
                break;
            case taggedEndDate:
                actualizarFechaDos(year, month, day);
                break;

        }
    }

    private void encapsulateDate(int year, int monthOfYear, int dayOfMonth) {
        // The pattern pads to at least two digits and the month is shifted from 0-based; day 5
        // with month index 2 gives "05/03/" followed by the year.
        final String selectedDate = MessageFormat.format("{0,number,#00}", dayOfMonth) + "/"
                + MessageFormat.format("{0,number,#00}", monthOfYear + 1) + "/" + year;
        // The field is looked up in myDialog, so the editor dialog must have been opened first.
        EditText ed_date = (EditText) myDialog.findViewById(R.id.ed_date_analy);
        ed_date.setText(selectedDate);
    }

    public void actualizarFechaDos(int year, int month, int day) {
        // Same day/month/year formatting as encapsulateDate, but written to the end-date field.
        final String selectedDate = MessageFormat.format("{0,number,#00}", day) + "/"
                + MessageFormat.format("{0,number,#00}", month + 1) + "/" + year;

        EditText ed_date_results = (EditText) myDialog.findViewById(R.id.ed_date_results);
        ed_date_results.setText(selectedDate);
    }

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
    }

    @Override
    public void onDialogNegativeClick(DialogFragment dialog) {
    }

    /**
     * Builds and shows the editor for a new record. The two one-element arrays let the spinner
     * listeners store the chosen species name and farm id where the save handler can read them;
     * each holds null until its listener runs.
     */
    private void goToNuevoControl(DatosCultivosFragment parent){
        final String[] taxon = new String[1];
        final String[] explo = new String[1];

        // Full-screen themed dialog without a title bar.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_edit_datoscultivos);
        // Kept so the date callbacks can reach this dialog's fields.
        myDialog = dialog;

        final Spinner sp_especie = (Spinner) dialog.findViewById(R.id.sp_especie);
        final EditText ed_fase = (EditText) dialog.findViewById(R.id.ed_fase);
        final EditText ed_date_analy = (EditText) dialog.findViewById(R.id.ed_date_analy);
        final EditText ed_date_results = (EditText) dialog.findViewById(R.id.ed_date_results);
        final EditText ed_num_lote = (EditText) dialog.findViewById(R.id.ed_num_lote);
        Spinner sp_explo = (Spinner) dialog.findViewById(R.id.sp_apiarios);
        Spinner sp_crops = (Spinner) dialog.findViewById(R.id.sp_crops);
        Spinner sp_water = (Spinner) dialog.findViewById(R.id.sp_water);
        Spinner sp_install = (Spinner) dialog.findViewById(R.id.sp_install);
        ImageView ivsave = (ImageView) dialog.findViewById(R.id.ivsave);
        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivcancel);
        ImageView ivDelete = (ImageView) dialog.findViewById(R.id.ivdelete);
        // The delete icon is hidden because this dialog only creates records.
        ivDelete.setVisibility(View.GONE);

        ed_date_analy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                final int year = calendar.get(Calendar.YEAR);
                final int month = calendar.get(Calendar.MONTH);
                final int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Muestra el DatePickerDialog de la fecha de inicio
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), parent, year, month, day);
                // This tag makes onDateSet route the chosen date to encapsulateDate; the picker
                // opens on today's date.
                dialog.getDatePicker().setTag("startDate");
                dialog.show();
            }
        });


        ed_date_results.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                final int year = calendar.get(Calendar.YEAR);
                final int month = calendar.get(Calendar.MONTH);
                final int day = calendar.get(Calendar.DAY_OF_MONTH);

                // Muestra el DatePickerDialog de la fecha de fin
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), parent, year, month, day);
                // This tag makes onDateSet route the chosen date to actualizarFechaDos.
                dialog.getDatePicker().setTag("endDate");
                dialog.show();
            }
        });



        // Farms are loaded for the logged-in user's email; the spinner only gets an adapter when
        // at least one exists.
        List<Explotacion> listExplos = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()),false);
        if(listExplos != null && listExplos.size() > 0) {
            AdaptadorListExplos adaptador = new AdaptadorListExplos(getActivity(), listExplos);
            sp_explo.setAdapter(adaptador);
        }

        // The species spinner is filled only when loadEspecies built a non-empty adapter.
        if (adaptadorGenericoAnimal != null && adaptadorGenericoAnimal.getCount()>0){
            sp_especie.setAdapter(adaptadorGenericoAnimal);
        }

        sp_especie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
                                       long id) {
                // Stores the species name, not its id, as the record's species.
                TcRazas taxones  = (TcRazas)parent.getItemAtPosition(pos);
                taxon[0] = taxones.getRaNombre();

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sp_explo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
                                       long id) {
                // Stores the farm's explo value from its composite id.
                Explotacion explotacions  = (Explotacion)parent.getItemAtPosition(pos);
                explo[0] = explotacions.getId().getExplo();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ivsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the start date is checked: when it is empty, an error is shown on the field
                // and nothing is saved.
                boolean fields[] = new boolean[2];

                if (TextUtils.isEmpty(ed_date_analy.getText().toString())) {
                    fields[0] = true;
                    ed_date_analy.setError(getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    ed_date_analy.setError(null);
                    fields[0] = false;
                }

                if (!fields[0]) {
                    final DatosCultivos datosCultivos = new DatosCultivos();


                    // The current time in milliseconds, as a string, serves as the record id.
                    datosCultivos.setIdCultivo(String.valueOf(System.currentTimeMillis()));
                    datosCultivos.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                    datosCultivos.setEspecie(taxon[0]);
                    datosCultivos.setFase(ed_fase.getText().toString());
                    datosCultivos.setFechaInicio(ed_date_analy.getText().toString());
                    datosCultivos.setFechaFin(ed_date_results.getText().toString());
                    datosCultivos.setAmbiente(ed_num_lote.getText().toString());
                    // The three type spinners are read by their selected item's text.
                    datosCultivos.setTipoCultivo(sp_crops.getSelectedItem().toString());
                    datosCultivos.setTipoAgua(sp_water.getSelectedItem().toString());
                    datosCultivos.setInstalacion(sp_install.getSelectedItem().toString());
                    datosCultivos.setExplotacion(explo[0]);

                    // The record is stored and then committed; the commit is what makes it visible
                    // to findByUser in the reload below.
                    DAOFactory.getInstance().getDatosCultivosDAO().store(datosCultivos);
                    DAOFactory.getInstance().getDatosCultivosDAO().commit();

                    //Actualiza el contador de la portada
                    if(SamplePagerItem.getListFragments() != null && SamplePagerItem.getListFragments().length>0) {
                        // Only the first HomeFragment found among the pager's fragments has its
                        // counter refreshed.
                        for (Fragment f : SamplePagerItem.getListFragments()) {
                            if (f instanceof HomeFragment) {
                                ((HomeFragment) f).updateListCount();
                                break;
                            }
                        }
                    }

                    // The record is sent to the server after the local save, and then the list is
                    // rebuilt and the dialog closed.
                    ApiRestCallManager.saveCultivoPesca(getActivity(), datosCultivos);
                    cargarAdaptadorBDD();
                    dialog.dismiss();
                }
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is shown only after all fields, adapters and listeners are set.
        dialog.show();
    }

    /**
     * Rebuilds the list from the DAO for the logged-in user's email. A new adapter is made each
     * time with one header whose children are all the records; it is attached only when there is
     * at least one record, otherwise the empty-state layout shows a "no results" text.
     */
    @SuppressLint("StringFormatMatches")
    public void cargarAdaptadorBDD() {
        //Obtener cultivos
        colmenaList = DAOFactory.getInstance().getDatosCultivosDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        //Guarda la lista original
        colmenaOriginalList = colmenaList;

        // Fresh header and child collections each time, so records from an earlier load are not
        // kept.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<DatosCultivos>>();

        listDataHeader.add(getString(R.string.item_expandable_crops));
        listDataChild.put(listDataHeader.get(0), colmenaList); // Header, Child data
        recyclerViewAdapterDatosCultivo = new RecyclerViewAdapterDatosCultivo(getActivity(), getActivity(), listDataHeader, listDataChild, colmenaOriginalList, this);


        //Si hay datos
        if (colmenaList != null && colmenaList.size() > 0) {

            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(recyclerViewAdapterDatosCultivo);
        }
        //No hay datos
        else{
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            // The plural message is formatted with the crops label as its argument.
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.info_cultivos)));
        }

        // Uses the index field as the header position, which the shown code keeps at 0.
        if(recyclerViewAdapterDatosCultivo!=null && recyclerViewAdapterDatosCultivo.getChildrenCount(index) >0) {
            recyclerViewAdapterDatosCultivo.notifyDataSetChanged();
        }

    }

    /**
     * Muestra vista de no hay datos o los datos.
     */
    @SuppressLint("StringFormatMatches")
    private void showHideViews(){
        // Decides on the adapter's record count for header 0: with records the list is shown,
        // otherwise the empty-state layout and message.
        if (recyclerViewAdapterDatosCultivo != null && recyclerViewAdapterDatosCultivo.getChildrenCount(0) > 0 ){
            rlNoResults.setVisibility(View.GONE);
            listas.setVisibility(View.VISIBLE);
        }else{
            rlNoResults.setVisibility(View.VISIBLE);
            listas.setVisibility(View.GONE);
            tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(R.string.info_cultivos)));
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
         * The host activity receives the Uri that onButtonPressed forwards.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
