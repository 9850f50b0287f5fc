/*
 * Lists the signed-in user's actuaciones in a RecyclerView and lets the user record a new one
 * through a full-screen dialog. onCreateView binds the views, then cargarAdaptadorBDD reads the
 * user's records from the DAO and either attaches a one-group adapter or shows the no-results
 * panel. The floating button opens goToNuevaActuacion. Its save handler stores and commits a new
 * Actuacion, refreshes the home count, sends the record through ApiRestCallManager and reloads the
 * list. The dialog's date field is filled by onDateSet, which reaches the dialog through the
 * shared myDialog field, so that dialog must be open before a date can be set.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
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
import zalradex.com.modelovespa.server.servicio.Actuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.fragment.level1.HomeFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.RecyclerViewAdapterActuacion;
import zalradex.com.vacuno.sliding.SamplePagerItem;

import com.google.gson.Gson;
import com.melnykov.fab.FloatingActionButton;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Among the implemented callbacks only onDateSet does any work; the click, date-selected and
 * confirm-dialog callbacks have empty bodies.
 */
public class ActuacionFragment extends BioCrotalFragment implements DatePickerFragment.OnDateSelectedListener,
    DatePickerFragmentTwo.OnDateSelectedListener,
    DatePickerDialog.OnDateSetListener,
    ConfirmDialogFragment.ConfirmDialogListener,
    View.OnClickListener {

  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  public static final int REQUEST_CODE = 49374;

  private String mParam1;
  private String mParam2;

  private OnFragmentInteractionListener mListener;

  /**
   * After cargarAdaptadorBDD both fields point to the same list object, because the second is
   * assigned from the first rather than copied.
   */
  private List<Actuacion> colmenaList;
  private List<Actuacion> colmenaOriginalList;

  private Gson gson;
  /**
   * Set by the generated injector during ButterKnife.inject, which is why this field and the other
   * injected fields are not private.
   */
  @InjectView(R.id.listviewPull)
  RecyclerView mRecyclerView;

  private MenuItem menuItem;
  private RelativeLayout rlNoResults;
  private TextView tvNoResults;
  private RelativeLayout listas;

  private List<String> listDataHeader;
  private HashMap<String, List<Actuacion>> listDataChild;
  @InjectView(R.id.button_clearSearch_New) Button btnClearFilterMuestras;

  /**
   * The dialog opened most recently by goToNuevaActuacion; encapsulateDate writes the picked date
   * into it, and it is null until the first dialog opens.
   */
  Dialog myDialog;
  int textlength = 0;
  @InjectView(R.id.edittext_search) EditText ed_muestras;

  private FloatingActionButton fab;
  int index = 0;
  private RecyclerViewAdapterActuacion recyclerViewAdapterActuacion;

  public ActuacionFragment() {
    // Required empty public constructor
  }

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment ActuacionFragment.
   */
  public static ActuacionFragment newInstance(String param1, String param2) {
    // The arguments go into a Bundle so they survive re-creation of the fragment; onCreate reads
    // them back.
    ActuacionFragment fragment = new ActuacionFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is null when the fragment is built with the empty constructor instead of
    // newInstance, and then both params stay null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_actuaciones, container, false);
    // Must run before any use of mRecyclerView, ed_muestras or btnClearFilterMuestras, since those
    // fields stay null until they are injected.
    ButterKnife.inject(this, view);
    mRecyclerView.setLayoutManager(
        new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    rlNoResults = (RelativeLayout) view.findViewById(R.id.layNoData);
    listas = (RelativeLayout) view.findViewById(R.id.listas);
    tvNoResults = (TextView) view.findViewById(R.id.tvNoResults);
    fab = (FloatingActionButton) view.findViewById(R.id.fab);
    // The order matters: showHideViews runs while the adapter is still null, so it always shows
    // the no-results panel first, and cargarAdaptadorBDD then sets the real state.
    // registerListener needs fab from the lookup above.
    showHideViews();
    cargarAdaptadorBDD();
    registerListener();
    return view;
  }

  private void registerListener() {
    fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        goToNuevaActuacion(ActuacionFragment.this);
      }
    });

    // The button hides while a finger is down on the list and comes back on lift or cancel.
    // Returning false leaves the event to the RecyclerView, so scrolling still works.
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
          default:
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

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    super.onCreateOptionsMenu(menu, menuInflater);
    // Hides every menu item in group 0, the group an item gets when none is given, so such items
    // stay hidden while this fragment is showing.
    menu.setGroupVisible(0, false);
  }

  public void updateListControles() {
    // Reloads only when the list already has rows; a list that is empty or was never loaded is
    // left as it is.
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
      // The host activity must implement the listener; if it doesn't, the cast fails at attach
      // time with a message naming the activity.
      mListener = (OnFragmentInteractionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(
          activity.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so that onButtonPressed does nothing once the fragment is detached.
    mListener = null;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // Called by the DatePickerDialog opened from the date field in goToNuevaActuacion, which
    // receives this fragment as its listener.
    encapsulateDate(year, monthOfYear, dayOfMonth);
  }

  private void encapsulateDate(int year, int month, int day) {
    // The picker's month is zero-based, hence the +1. Day and month are padded to two digits, so
    // day 5 with month index 2 gives 05/03/ followed by the year, which is appended as-is without
    // number formatting.
    String date = MessageFormat.format("{0,number,#00}", day) + "/" + MessageFormat.format(
        "{0,number,#00}", new Integer(month + 1)) + "/" + year;
    // Assign selected date tovalue
    EditText toEd = (EditText) myDialog.findViewById(R.id.ed_date);
    toEd.setText(date);
  }

  /**
   * This interface must be implemented by activities that contain this fragment to allow an
   * interaction in this fragment to be communicated to the activity and potentially other fragments
   * contained in that activity.
   */
  public interface OnFragmentInteractionListener {
    public void onFragmentInteraction(Uri uri);
  }

  private void goToNuevaActuacion(final ActuacionFragment parent) {
    // A full-screen themed dialog for a new record; the delete icon is hidden below because
    // nothing has been stored yet that could be deleted.
    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.activity_edit_actuacion);
    // Published before the dialog is shown so onDateSet can find this dialog's date field; each
    // new dialog replaces the previous one here.
    myDialog = dialog;
    // Holds the explotacion chosen in the spinner
    final String[] explotacion = new String[1];

    final EditText dateMuestra = (EditText) dialog.findViewById(R.id.ed_date);
    final EditText producto = (EditText) dialog.findViewById(R.id.ed_product);
    final EditText cantidad = (EditText) dialog.findViewById(R.id.ed_quantity);
    final EditText aplicador = (EditText) dialog.findViewById(R.id.ed_aplicador);
    final Spinner spinner = (Spinner) dialog.findViewById(R.id.sp_lugar_explo);
    final CheckBox cbLimpieza = (CheckBox) dialog.findViewById(R.id.cblimpieza);
    final CheckBox cbDesinfeccion = (CheckBox) dialog.findViewById(R.id.cbdesinfeccion);
    final CheckBox cbDesinsectacion = (CheckBox) dialog.findViewById(R.id.cbdesis);
    final CheckBox cbDesratizacion = (CheckBox) dialog.findViewById(R.id.cbdesra);

    final EditText observaciones = (EditText) dialog.findViewById(R.id.ed_obs_despl);
    ImageView ivSave = (ImageView) dialog.findViewById(R.id.ivsave);
    ImageView ivDelete = (ImageView) dialog.findViewById(R.id.ivdelete);
    ImageView ivCancel = (ImageView) dialog.findViewById(R.id.ivcancel);

    ivDelete.setVisibility(View.GONE);

    dateMuestra.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        // Launch Date Picker Dialog
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), parent, mYear, mMonth, mDay);
        dpd.show();
      }
    });

    // The spinner gets an adapter only when the user has at least one explotacion. With none, no
    // selection ever fires, and the place that gets saved stays empty.
    List<Explotacion> listExplosByUser =
        DAOFactory.getInstance().getExplotacionDAO()
            .getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
    if (listExplosByUser != null && listExplosByUser.size() > 0) {
      spinner.setAdapter(new AdaptadorListExplos(getActivity(), listExplosByUser));
    }

    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        Explotacion explotacionObj = (Explotacion) adapterView.getItemAtPosition(i);
        // Written through the one-element array because an anonymous class can only capture final
        // locals; the save handler reads the value later.
        explotacion[0] = explotacionObj.getId().getExplo();
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    ivSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        boolean cancel = false;

        // The date is required
        if (TextUtils.isEmpty(dateMuestra.getText().toString())) {
          dateMuestra.setError(
              getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
          cancel = true;
        } else {
          dateMuestra.setError(null);
        }

        // Only the date is checked; every other field may be blank and is then saved as an empty
        // string.
        if (!cancel) {
          // String.valueOf gives "true" or "false"; the checks below turn "true" into "1", while
          // an unchecked box keeps "false".
          String strCBLimpieza = String.valueOf(cbLimpieza.isChecked());
          String strCBDesinfeccion = String.valueOf(cbDesinfeccion.isChecked());
          String strCBDesinsectacion = String.valueOf(cbDesinsectacion.isChecked());
          String strCBDesratizacion = String.valueOf(cbDesratizacion.isChecked());

          Actuacion obj = new Actuacion();
          // The id is the current time in milliseconds, written as a decimal string.
          obj.setIdActuacion(String.valueOf(System.currentTimeMillis()));
          obj.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));

          if (!TextUtils.isEmpty(strCBLimpieza) && strCBLimpieza.equals("true")) {
            strCBLimpieza = "1";
          }
          if (!TextUtils.isEmpty(strCBDesinfeccion) && strCBDesinfeccion.equals("true")) {
            strCBDesinfeccion = "1";
          }
          if (!TextUtils.isEmpty(strCBDesinsectacion) && strCBDesinsectacion.equals("true")) {
            strCBDesinsectacion = "1";
          }
          if (!TextUtils.isEmpty(strCBDesratizacion) && strCBDesratizacion.equals("true")) {
            strCBDesratizacion = "1";
          }
          obj.setLimpieza(strCBLimpieza);
          obj.setDesinfeccion(strCBDesinfeccion);
          obj.setDesinsectacion(strCBDesinsectacion);
          obj.setDesratizacion(strCBDesratizacion);
          obj.setFecha(
              !TextUtils.isEmpty(dateMuestra.getText().toString()) ? dateMuestra.getText()
                  .toString() : "");
          obj.setObservaciones(!TextUtils.isEmpty(observaciones.getText().toString()) ? observaciones
              .getText().toString() : "");
          obj.setProducto(!TextUtils.isEmpty(producto.getText().toString()) ? producto.getText()
              .toString() : "");
          // explotacion[0] is still null when nothing was selected, and TextUtils.isEmpty treats
          // null as empty, so "" is stored.
          obj.setLugarAplicado(!TextUtils.isEmpty(explotacion[0]) ? explotacion[0] : "");
          obj.setAplicador(!TextUtils.isEmpty(aplicador.getText().toString()) ? aplicador.getText()
              .toString() : "");
          obj.setCantidad(!TextUtils.isEmpty(cantidad.getText().toString()) ? cantidad.getText()
              .toString() : "");
          // Stored and committed before the reload further down, so that findByUser in
          // cargarAdaptadorBDD reads the new record back.
          DAOFactory.getInstance().getActuacionDAO().store(obj);
          DAOFactory.getInstance().getActuacionDAO().commit();
          // Only the first HomeFragment among the pager's fragments is refreshed, and only when
          // the pager has fragments, so that its count includes the new record.
          if (SamplePagerItem.getListFragments() != null
              && SamplePagerItem.getListFragments().length > 0) {
            for (Fragment fragment : SamplePagerItem.getListFragments()) {
              if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).updateListCount();
                break;
              }
            }
          }

          //Enviamos la actuacion al servidor
          ApiRestCallManager.saveActuaciones(getActivity(), obj);

          // The reload rebuilds the adapter from the DAO after the commit, so the new row appears
          // before the dialog closes.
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

    dialog.show();
  }

  public void cargarAdaptadorBDD() {
    // Reads every record of the signed-in user on each call; the lists, groups and adapter are
    // rebuilt from scratch rather than updated.
    colmenaList =
        DAOFactory.getInstance().getActuacionDAO()
            .findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
    colmenaOriginalList = colmenaList;

    // A single header keyed by the localized title, whose child list is the whole result, so the
    // adapter sees one group at index 0.
    listDataHeader = new ArrayList<String>();
    listDataChild = new HashMap<String, List<Actuacion>>();

    // Adding header data
    listDataHeader.add(getString(R.string.item_expandable_actuacion));

    // Adding child data
    listDataChild.put(this.listDataHeader.get(0), colmenaList); // Header, Child data

    recyclerViewAdapterActuacion =
        new RecyclerViewAdapterActuacion(getActivity(), getActivity(), listDataHeader, listDataChild,
            colmenaOriginalList, this);

    // The adapter is attached only when there are rows. With a null or empty result the no-results
    // panel shows the plural message naming the section, and the RecyclerView keeps whatever
    // adapter it had before.
    if (colmenaList != null && colmenaList.size() > 0) {
      rlNoResults.setVisibility(View.GONE);
      listas.setVisibility(View.VISIBLE);
      mRecyclerView.setAdapter(recyclerViewAdapterActuacion);
    } else {
      rlNoResults.setVisibility(View.VISIBLE);
      listas.setVisibility(View.GONE);
      tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(
          R.string.title_section_actuation_level2_tab)));
    }
    // index is never changed in this class and so always refers to the single group built above.
    if (recyclerViewAdapterActuacion != null
        && recyclerViewAdapterActuacion.getChildrenCount(index) > 0) {
      recyclerViewAdapterActuacion.notifyDataSetChanged();
    }
  }

  private void showHideViews() {
    // Applies the same visibility rule as cargarAdaptadorBDD without reloading, by reading group 0
    // of the current adapter.
    if (recyclerViewAdapterActuacion != null && recyclerViewAdapterActuacion.getChildrenCount(0) > 0) {
      rlNoResults.setVisibility(View.GONE);
      listas.setVisibility(View.VISIBLE);
    } else {
      rlNoResults.setVisibility(View.VISIBLE);
      listas.setVisibility(View.GONE);
      tvNoResults.setText(getString(R.string.lay_info_no_results_plural, getString(
          R.string.title_section_actuation_level2_tab)));
    }
  }

  @Override
  public void onClick(View v) {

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
}
