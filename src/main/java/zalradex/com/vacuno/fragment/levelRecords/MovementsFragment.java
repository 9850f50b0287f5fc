/*
 * Lists the session user's animal records in a RecyclerView and runs three floating-menu actions:
 * moving chosen animals to another explotacion, selling them to a destination, and opening a
 * new-record screen. onCreate loads the records and destination explotaciones through the DAOs,
 * and onCreateView binds the views, attaches the adapter, sets idFamily and wires the listeners.
 * The move and sell actions open a multi-choice crotal dialog, then a document dialog whose save
 * handler edits each record and its tuberculina, commits, and calls updateList. Typed explotacion
 * codes go through guardarExplo, which stores a new explotacion or blocks the save when that code
 * already exists.
 */
package zalradex.com.vacuno.fragment.levelRecords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FicadiPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.modelovespa.server.servicio.TitularExplotacion;
import zalradex.com.modelovespa.server.servicio.TitularExplotacionId;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.fragment.level1.FichasFragment;
import zalradex.com.vacuno.fragment.level1.ListaExplotacionesFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorDocumentSanitation;
import zalradex.com.vacuno.model.adapters.AdaptadorListExplos;
import zalradex.com.vacuno.model.adapters.AdaptadorListaMovimientos;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link MovementsFragment.OnFragmentInteractionListener}
 * interface.
 */
public class MovementsFragment extends BioCrotalFragment implements View.OnClickListener{
    // the fragment initialization parameter
    private static final String ARG_PARAM = "action";

    /**
     * Value passed through newInstance under ARG_PARAM and read back in onCreate when the key is
     * present.
     */
    private String action;

    /**
     * Host activity, cast in onAttach and cleared in onDetach; onButtonPressed forwards to it only
     * while it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Filled by the generated injector in onCreateView; shows resFicadiList through
     * AdaptadorListaMovimientos.
     */
    @InjectView(R.id.movements_list)
    RecyclerView movements_list;
    /**
     * Records returned by findByProcedenciaOrExploDestiny for the session user's email. They are
     * loaded in onCreate, replaced with a fresh copy by updateList, and shown in movements_list.
     */
    List<ResFicadi> resFicadiList;
    /**
     * Reloaded with the "all" key on every floating-button click and offered as the choices in
     * showSelectListCalved.
     */
    List<ResFicadi> resFicadiListAll;
    /**
     * Destination explotaciones for the change-explotacion dialog, loaded once in onCreate. The
     * dialog methods declare locals with the same name that shadow this field; only
     * showAlertDialogWithListviewChangeExplo reads the field, through this.
     */
    List<Explotacion> explotacionList;
    /**
     * Created by initViews only when the list has rows, so it stays null while the list is empty;
     * updateList relies on that to fall back to initViews.
     */
    AdaptadorListaMovimientos adaptadorListaMovimientos;

    /**
     * Menu that is hidden while the list is touched and shown again on release; it is closed after
     * each completed action.
     */
    @InjectView(R.id.fab)
    FloatingActionMenu fab;
    @InjectView(R.id.fabitem1)
    FloatingActionButton floatingActionButton1;
    @InjectView(R.id.fabitem2)
    FloatingActionButton floatingActionButton2;
    @InjectView(R.id.fabitem3)
    FloatingActionButton floatingActionButton3;
    /**
     * Family code set by initEnvirontment from the environment module; guardarExplo uses it to
     * look up and create explotaciones. It stays null if the module matches none of the cases.
     */
    String idFamily;

    /**
     * Status labels from R.array.entradas_estado. The sell flow writes estados[1] into each record
     * and its timeline entry, so the array needs at least two entries.
     */
    String[] estados;
    /**
     * Destination code picked in the change-explotacion dialog. The save handler reads it for
     * every animal, and cancelling the dialog resets it to an empty string.
     */
    private String selectedExplo;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param action Parameter 1.
     * @return A new instance of fragment MovementsFragment.
     */
    public static MovementsFragment newInstance(String action) {
        MovementsFragment fragment = new MovementsFragment();
        Bundle args = new Bundle();
        // onCreate reads this key back; without arguments getArguments() would return null there.
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    public MovementsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a null check, so the fragment has to be created
        // with arguments, as newInstance does.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
        estados = getResources().getStringArray(R.array.entradas_estado);
        // Both lists are loaded here, before any view exists, so initViews in onCreateView can
        // attach the adapter straight away.
        resFicadiList =
                DAOFactory.getInstance().getResFicadiDAO().findByProcedenciaOrExploDestiny(Vacuno.loadUserInSessiomEmail(getActivity()));
        // Copied into an ActivatableArrayList from the db4o collections library; these become the
        // destination choices in the change-explotacion dialog.
        explotacionList = new ActivatableArrayList<>(DAOFactory.getInstance().getExplotacionDAO().getListExploByUserNoMovements(Vacuno.loadUserInSessiomEmail(getActivity()),false));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_movements, container, false);
        // Must run before any use of movements_list or the fab fields, because the injector fills
        // them from this view.
        ButterKnife.inject(this, view);
        // Tells RecyclerView that its own size does not depend on adapter contents, so item
        // changes need not trigger a relayout of the list itself.
        movements_list.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        movements_list.setLayoutManager(llm);
        // Order matters: initViews needs the bound list, and initEnvirontment sets idFamily before
        // any click can reach guardarExplo.
        initViews();
        initEnvirontment();
        registerListener();
        return view;
    }
    private void initEnvirontment() {
        // Maps each environment module to a family code that is used as given. There is no default
        // branch, so an unmatched module leaves idFamily unchanged.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()){

            case Vacuno:
                idFamily = "01";
                break;
            case Ovino:
                idFamily = "03";
                break;
            case Caprino:
                idFamily = "04";
                break;
            case Gallinas:
                idFamily = "05";
                break;
            case Pesca:
                idFamily = "10";
                break;
            case Caza:
                idFamily = "09";
                break;
            case Porcino:
                idFamily = "02";
                break;
            case Equidos:
                idFamily = "04";
                break;
            case Conejos:
                idFamily = "1606";
                break;
            case Citricos:
                idFamily = "123";
                break;
            case Crops:
                idFamily = "126";
                break;
            case Caracoles:
                idFamily = "2020";
                break;
        }
    }

    private void registerListener() {
        // All three menu items share this fragment's onClick, which tells them apart by view id.
        floatingActionButton1.setOnClickListener(this);
        floatingActionButton2.setOnClickListener(this);
        floatingActionButton3.setOnClickListener(this);
        // Hides the floating menu button while a finger is down on the list and shows it again on
        // release or cancel. Every branch returns false, so the event is never consumed and the
        // RecyclerView still scrolls and handles item taps.
        movements_list.setOnTouchListener(new RecyclerView.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        fab.hideMenuButton(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        return false;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        fab.showMenuButton(true);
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

    private void initViews() {
        // Attaches a new adapter only when resFicadiList has at least one row. With an empty or
        // null list the RecyclerView keeps whatever adapter it already had, if any.
        if(resFicadiList!=null&&resFicadiList.size()>0){
            adaptadorListaMovimientos = new AdaptadorListaMovimientos(getActivity(), resFicadiList);
            movements_list.setAdapter(adaptadorListaMovimientos);
        }
    }

    /**
     * Shows the menu button again, reloads the records, and either pushes them into the existing
     * adapter or, when there is no adapter yet or it held no rows, builds one through initViews.
     * Called after each save so the list reflects the committed changes.
     */
    public void updateList() {
        fab.showMenuButton(true);
        resFicadiList = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().findByProcedenciaOrExploDestiny(Vacuno.loadUserInSessiomEmail(getActivity())));
        if(resFicadiList!=null&&resFicadiList.size()>0&&adaptadorListaMovimientos!=null&&adaptadorListaMovimientos.getItemCount()>0){
            adaptadorListaMovimientos.setResFicadis(resFicadiList);
            adaptadorListaMovimientos.notifyDataSetChanged();
        }
        else{
            initViews();
        }
    }

    public void onButtonPressed(Uri uri) {
        // Forwards uri to the host only while attached; after onDetach mListener is null and the
        // call does nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement OnFragmentInteractionListener; otherwise attaching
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
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reloaded on every click, including the new-record button that does not use it, so the
        // choices reflect the latest commits.
        resFicadiListAll = DAOFactory.getInstance().getResFicadiDAO().getListResFicadiByExploFamilyKeyHome(Vacuno.loadUserInSessiomEmail(getActivity()),"all");
        switch (id) {
            // First item: pick animals, then move them to another explotacion; the "explotación"
            // string selects that branch in showSelectListCalved.
            case R.id.fabitem1:
                if(resFicadiListAll!=null&&resFicadiListAll.size()>0)
                    showSelectListCalved(getActivity(), resFicadiListAll,"explotación");
                else {
                    // With no records there is nothing to choose, so a snackbar is shown instead
                    // of an empty dialog.
                    Util.snackbar(v, getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                }
                break;
            // Second item closes the menu and opens InsertMuestraActivity to enter a new record.
            case R.id.fabitem2:
                fab.close(true);
                launcCreateCrotal("A");
                break;
            // Third item: pick animals, then sell them; the empty action string makes
            // showSelectListCalved take the sell branch.
            case R.id.fabitem3:
                if(resFicadiListAll!=null&&resFicadiListAll.size()>0)
                    showSelectListCalved(getActivity(), resFicadiListAll,"");
                else {
                    Util.snackbar(v, getContext(), getString(R.string.info_home_main_don_res_plural, getString(R.string.clear_item_muestras_completas)));
                }
                break;
        }
    }
    /**
     * Starts InsertMuestraActivity with the movement code under the extra key "A"; onClick passes
     * "A" as the value as well.
     */
    public void launcCreateCrotal(String movement) {
        Intent mIntent = new Intent(getActivity(), InsertMuestraActivity.class);
        mIntent.putExtra("A",movement);
        startActivity(mIntent);
    }
    /**
     * Shows a multi-choice dialog of the crotal codes in listToShow, all unchecked at first. On
     * confirm it hands the checked codes and today's packed date to the change dialog or the sell
     * dialog, depending on action.
     */
    private void showSelectListCalved(final Activity mContext, final List<ResFicadi> listToShow, final String action) {
        final List crotalList = new ArrayList<String>();
        DateTimeFormatter fmt = DateTimeFormat.forPattern("dd/MM/yyyy");
        DateTime dateTime = DateTime.now();
        fmt.parseDateTime(fmt.print(dateTime));
        // Day and month are zero-padded to two digits, so the string always has the ddMMyyyy
        // layout; for day 5 and month 3 it starts "0503" and ends with the four-digit year.
        // Integer.parseInt then drops the leading zero, so that value has seven digits, while day
        // 25 and month 12 give eight.
        String strDia = MessageFormat.format("{0,number,#00}", new Integer(dateTime.getDayOfMonth()));
        String strMes = MessageFormat.format("{0,number,#00}", new Integer(dateTime.getMonthOfYear()));
        String strFecha = strDia + strMes + dateTime.getYear();
        final Integer intFecha = new Integer(Integer.parseInt(strFecha));

        AlertDialog.Builder alt_bld = new AlertDialog.Builder(mContext);
        alt_bld.setTitle(mContext.getString(R.string.home_item_movements_choose_animals));
        final String[] listDetails = new String[listToShow.size()];
        final boolean[] listDeatailsBoolean = new boolean[listToShow.size()];

        // Labels are taken from each record's id crotal in list order, so the index which in the
        // click callback maps back to the same position.
        for (int i = 0; i < listToShow.size(); i++) {
            String item = listToShow.get(i).getId().getCrotal();
            listDetails[i] = item;
            listDeatailsBoolean[i] = false;
        }
        // crotalList mirrors the checked boxes: checking appends the label, and unchecking removes
        // one occurrence of it.
        alt_bld.setMultiChoiceItems(listDetails, listDeatailsBoolean, new DialogInterface.OnMultiChoiceClickListener() {
            public void onClick(DialogInterface dialog,
                                int which, boolean isChecked) {

                if (isChecked) {
                    crotalList.add(listDetails[which]);
                } else if (crotalList.contains(listDetails[which])) {
                    crotalList.remove(listDetails[which]);
                }
            }
        });
        // Uses an exact string comparison: only "explotación" leads to the change dialog, and any
        // other action, including the empty string from the third menu item, leads to the sell
        // dialog. An empty selection is passed on unchanged.
        alt_bld.setPositiveButton(mContext.getString(R.string.tab_level_add_ganado), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (action.equals("explotación"))
                    showAlertDialogWithListviewChangeExplo(mContext, crotalList, intFecha);
                 else
                    showAlertDialogWithListviewSell(mContext, crotalList, intFecha);
            }
        });
        alt_bld.setNegativeButton(mContext.getString(R.string.txt_Cancelar), null);
        AlertDialog alert = alt_bld.create();
        alert.show();
    }

    /**
     * Resolves each chosen crotal to the session user's record and its explotacion, removes
     * duplicate explotaciones, then asks for a destination. Picking a destination that any chosen
     * animal already belongs to shows a toast and stops; otherwise a full-screen document dialog
     * lists the origin explotaciones, and its save button moves every animal.
     */
    public void showAlertDialogWithListviewChangeExplo(final Activity mContext, final List<String> on, final Integer intFecha) {

        List<String> elemsExplo = new ArrayList<String>();
        // One-element arrays serve as mutable holders because the anonymous listeners below can
        // only capture effectively final locals.
        final boolean[] exploRepeat = {false};
        final List<Explotacion> explotacionList = new ArrayList<Explotacion>();
        // A crotal with no record for this user, or whose explotacion lookup returns null, adds
        // nothing to the list.
        for (String crotal : on) {
            ResFicadi resFicadi = DAOFactory.getInstance().getResFicadiDAO().findByCrotalAndUser(Vacuno.loadUserInSessiomEmail(getActivity()), crotal);
            if (resFicadi != null) {
                Explotacion explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(resFicadi.getId().getExplo(), resFicadi.getId().getIdFami(), resFicadi.getUsuario());
                if (explotacion != null)
                    explotacionList.add(explotacion);
            }
        }
        // The round trip through a HashSet drops duplicates as defined by Explotacion's equals and
        // hashCode, and it does not keep the original order.
        HashSet hashSet = new HashSet(explotacionList);
        explotacionList.clear();
        explotacionList.addAll(hashSet);
        // Destination choices come from the field loaded in onCreate, not from the local list
        // built above, which feeds only the document dialog.
        for (Explotacion explo : this.explotacionList) {
            elemsExplo.add(explo.getId().getExplo());
        }
        final CharSequence[] explos = elemsExplo.toArray(new String[elemsExplo.size()]);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setIcon(R.mipmap.ic_explonew48);
        builder.setTitle(getString(R.string.lblDestino));
        builder.setSingleChoiceItems(explos, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int item) {

                        selectedExplo = explos[item].toString();
                        // Resolves every crotal again on each tap. The flag ends true as soon as
                        // one animal already sits in the picked explotacion, because the loop
                        // breaks there; non-matching animals before it leave the flag false.
                        for (String crotal : on) {
                            ResFicadi resFicadi = DAOFactory.getInstance().getResFicadiDAO().findByCrotalAndUser(Vacuno.loadUserInSessiomEmail(getActivity()), crotal);
                            if (resFicadi != null) {
                                if (selectedExplo.equals(resFicadi.getId().getExplo())) {
                                    Util.toast(mContext.getApplicationContext(), getString(R.string.movement_duplicate_explo_sell));
                                    exploRepeat[0] = true;
                                    break;
                                } else {
                                    exploRepeat[0] = false;
                                }
                            }
                        }
                        // The document dialog opens on each valid tap while the single-choice
                        // dialog stays open. It is not cancelable, so only its save or cancel
                        // button closes it.
                        if(!exploRepeat[0]) {
                            final Dialog dialogDocument = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
                            dialogDocument.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogDocument.setContentView(R.layout.dialog_add_document_sanitation);
                            RecyclerView listview = (RecyclerView) dialogDocument.findViewById(R.id.listviewPull);
                            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            listview.setLayoutManager(llm);
                            listview.setAdapter(new AdaptadorDocumentSanitation(mContext, explotacionList));
                            ImageView save = (ImageView) dialogDocument.findViewById(R.id.save);
                            ImageView cancel = (ImageView) dialogDocument.findViewById(R.id.cancel);
                            dialogDocument.setCancelable(false);
                            dialogDocument.show();
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogDocument.dismiss();
                                }
                            });
                            save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Crotals are looked up again at save time, so each record is
                                    // read in its current stored state.
                                    for (String crotal : on) {
                                        ResFicadi resFicadi = DAOFactory.getInstance().getResFicadiDAO().findByCrotalAndUser(Vacuno.loadUserInSessiomEmail(getActivity()), crotal);
                                        if (resFicadi != null) {
                                            // The old explo code is kept as the birth explotacion
                                            // before the id changes, and proce becomes "T".
                                            resFicadi.setExplNacim(resFicadi.getId().getExplo());
                                            resFicadi.setExplDes(selectedExplo);
                                            resFicadi.setProce("T");
                                            // The tuberculina is looked up while the record id
                                            // still carries the old explo code; moving setExplo
                                            // above this line would make the lookup use the new
                                            // code. Each animal is committed inside the loop.
                                            Tuberculina tuberculina = DAOFactory.getInstance().getTuberculinaDAO().findByIDOnlyObjectTuberculina(resFicadi.getId());
                                            resFicadi.getId().setExplo(selectedExplo);
                                            resFicadi.setFEst(intFecha);
                                            DAOFactory.getInstance().getResFicadiDAO().commit();
                                            if(tuberculina!=null){
                                                tuberculina.getId().setExplo(selectedExplo);
                                                DAOFactory.getInstance().getTuberculinaDAO().commit();
                                            }
                                        }
                                    }
                                    // Closes the document dialog and the menu, reloads the list,
                                    // and only then closes the destination picker.
                                    dialogDocument.dismiss();
                                    fab.close(true);
                                    updateList();
                                    dialog.dismiss();
                                }
                            });
                        }

                    }
                }
        );
        AlertDialog alert = builder.create();
        // Fires only when the picker is cancelled, not when it is dismissed after a save; it
        // clears selectedExplo and tells the user that no explotacion was chosen.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectedExplo = "";
                Util.toast(mContext.getApplicationContext(), getString(R.string.alert_message_create_lote_ganado_choose_explo_not));
            }
        });

        alert.setCancelable(true);
        alert.show();

    }
    /**
     * Sell flow: gathers the chosen animals' explotaciones as the change flow does, then shows a
     * document dialog with a destination spinner and an optional typed code. Save needs either a
     * spinner pick or typed text, stores a typed code as a new explotacion through guardarExplo,
     * then marks each animal as out, updates its tuberculina and writes a timeline entry.
     */
    public void showAlertDialogWithListviewSell(final Activity mContext, final List<String> on, final Integer intFecha) {

        final boolean[] isCreateRega = {false};
        List<Explotacion> explotacionList = new ArrayList<Explotacion>();
        for (String crotal : on) {
            ResFicadi resFicadi = DAOFactory.getInstance().getResFicadiDAO().findByCrotalAndUser(Vacuno.loadUserInSessiomEmail(getActivity()), crotal);
            if (resFicadi != null) {
                Explotacion explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(resFicadi.getId().getExplo(), resFicadi.getId().getIdFami(), resFicadi.getUsuario());
                if (explotacion != null)
                    explotacionList.add(explotacion);
            }
        }
        HashSet hashSet = new HashSet(explotacionList);
        explotacionList.clear();
        // Deduplicated through a HashSet into a fresh list, so the order is the set's iteration
        // order, not the selection order.
        explotacionList = new ArrayList<Explotacion>(hashSet);
        final Dialog dialogDocument = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialogDocument.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDocument.setContentView(R.layout.dialog_add_document_sanitation);
        RecyclerView listview = (RecyclerView) dialogDocument.findViewById(R.id.listviewPull);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(llm);
        listview.setAdapter(new AdaptadorDocumentSanitation(mContext, explotacionList));
        TextView textExplo = ((TextView) dialogDocument.findViewById(R.id.tvExplo));
        textExplo.setText(getString(R.string.lblExplotacio_de_detiny));
        LinearLayout btnOriginExplo = (LinearLayout) dialogDocument.findViewById(R.id.lloriginExplo);
        btnOriginExplo.setVisibility(View.VISIBLE);
        final Spinner exploSpinner = (Spinner) dialogDocument.findViewById(R.id.spExploMovements);
        final EditText ed_explo = (EditText) dialogDocument.findViewById(R.id.ed_explo);
        ImageView save = (ImageView) dialogDocument.findViewById(R.id.save);
        ImageView cancel = (ImageView) dialogDocument.findViewById(R.id.cancel);
        // Spinner rows: index 0 is a blank entry with an empty code, index 1 is the "new" entry
        // that reveals ed_explo, and then come the user's explotaciones from
        // getListExploByEstadoMovements.
        ArrayList<Explotacion> itemsSpinnerExplosion = new ArrayList<Explotacion>();
        Explotacion explotacionHeaderSpinner = new Explotacion();
        Explotacion blankElem = new Explotacion();
        FicadiPK exploHeaderPK = new FicadiPK();
        FicadiPK blankpk = new FicadiPK();
        exploHeaderPK.setExplo(getString(R.string.lblExplotacion_new_spinner));
        blankpk.setExplo("");
        explotacionHeaderSpinner.setId(exploHeaderPK);
        blankElem.setId(blankpk);
        List<Explotacion> list = DAOFactory.getInstance().getExplotacionDAO().getListExploByEstadoMovements(Vacuno.loadUserInSessiomEmail(getActivity()));
        itemsSpinnerExplosion.add(blankElem);
        itemsSpinnerExplosion.add(explotacionHeaderSpinner);
        itemsSpinnerExplosion.addAll(list);
        // Holds the code of the current spinner row; the selection listener writes it and the save
        // handler reads it.
        final String[] itemExploSpinner = new String[1];
        exploSpinner.setAdapter(new AdaptadorListExplos(getActivity(), itemsSpinnerExplosion));
        exploSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long idItem) {
                // Leaving the "new" row hides the text field and clears it, so a typed code never
                // survives a switch to a listed explotacion.
                itemExploSpinner[0] = ((Explotacion) parent.getItemAtPosition(position)).getId().getExplo();
                // the "new" entry lets the user type a code of their own
                if (itemExploSpinner[0].equals(getString(R.string.lblExplotacion_new_spinner))) {

                    ed_explo.setVisibility(View.VISIBLE);
                } else {
                    ed_explo.setVisibility(View.GONE);
                    ed_explo.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The cancel button is shown here, unlike in the buy dialog; the dialog itself is not
        // cancelable, so its two buttons are the only way out.
        cancel.setVisibility(View.VISIBLE);
        dialogDocument.setCancelable(false);
        dialogDocument.show();
        ed_explo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Marks the field with an error when the code is longer than 12 characters and
                // clears the error otherwise.
                if (s.length() > 12) {
                    ed_explo.setError(getString(R.string.info_validation_lenght_rega_explo));
                } else {
                    ed_explo.setError(null);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDocument.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the save when nothing is typed and the spinner is on the blank row or
                // the "new" row, or has not reported a selection yet.
                if (TextUtils.isEmpty(ed_explo.getText().toString())
                        && (TextUtils.isEmpty(itemExploSpinner[0]) || itemExploSpinner[0].equals(getString(R.string.lblExplotacion_new_spinner)))) {
                    Util.snackbar(v, getContext(), getString(R.string.movement_buy_explo_destiny));
                } else {
                    String exploDes = "";
                    // Typed text takes precedence over the spinner. It is prefixed with the
                    // default locale's country code, so country "ES" and text "123" give "ES123",
                    // and it is flagged as a code to create.
                    if (!TextUtils.isEmpty(ed_explo.getText().toString())) {
                        exploDes = Locale.getDefault().getCountry() + ed_explo.getText().toString();
                        isCreateRega[0] = true;
                    } else {
                        isCreateRega[0] = false;
                        exploDes = itemExploSpinner[0];
                    }
                    // guardarExplo returns true only when a typed code already exists for this
                    // family and user; in that case nothing is sold and the dialog stays open.
                    if (!guardarExplo(getString(R.string.home_item_movements_out), exploDes, isCreateRega, "V")) {
                        for (String crotal : on) {
                            ResFicadi resFicadiToUpdate = DAOFactory.getInstance().getResFicadiDAO().findByCrotalAndUser(Vacuno.loadUserInSessiomEmail(getActivity()), crotal);
                            if (resFicadiToUpdate != null) {
                                // Each record gets the second status label, "V" as proce, obs and
                                // cause, today's packed date as FBaja, and the destination code.
                                resFicadiToUpdate.setEstado(estados[1]);
                                resFicadiToUpdate.setProce("V");
                                resFicadiToUpdate.setObs("V");
                                resFicadiToUpdate.setFBaja(intFecha);
                                resFicadiToUpdate.setExplDes(exploDes);
                                resFicadiToUpdate.setCausaBaja("V");
                                DAOFactory.getInstance().getResFicadiDAO().commit();
                                // The tuberculina copies the record's cause and FBaja, and its
                                // indTub is cleared.
                                Tuberculina tuberculina = DAOFactory.getInstance().getTuberculinaDAO().findByIDOnlyObjectTuberculina(resFicadiToUpdate.getId());
                                if(tuberculina!=null){
                                    tuberculina.setCausaBaixa(resFicadiToUpdate.getCausaBaja());
                                    tuberculina.setFechaBaixa(resFicadiToUpdate.getFBaja());
                                    tuberculina.setIndTub("");
                                    DAOFactory.getInstance().getTuberculinaDAO().commit();
                                }
                                // Timeline key: the converted FBaja date, the user's email and the
                                // crotal; both description and action carry the status label.
                                TimeLine timeLine = new TimeLine();
                                TimeLinePK timeLinePK = new TimeLinePK();

                                //MaxValue is 2147483647:
                                timeLinePK.setDate(Util.converDateOnlyClientAnimalFragment(getActivity(), String.valueOf(resFicadiToUpdate.getFBaja() > 0 ? resFicadiToUpdate.getFBaja() : 0)));
                                timeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                                timeLinePK.setIdTimeLine(resFicadiToUpdate.getId().getCrotal());
                                timeLine.setTimeLinePK(timeLinePK);

                                timeLine.setDescription(estados[1]);
                                timeLine.setAction(estados[1]);
                                timeLine.setTitle(crotal);

                                DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                                DAOFactory.getInstance().getTimeLineDAO().commit();
                            }
                        }
                        // After the loop the list reloads, and the first FichasFragment found
                        // among the pager fragments is refreshed.
                        dialogDocument.dismiss();
                        fab.close(true);
                        updateList();
                        for (Fragment fragment : SamplePagerItem.getListFragments()) {
                            if (fragment instanceof FichasFragment) {
                                ((FichasFragment)fragment).updatedUI();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Single-animal variant for an incoming record: the user picks or types the origin
     * explotacion, which becomes the record's birth explotacion. The cancel button is hidden and
     * the dialog is not cancelable, so it closes only after a save passes validation and
     * guardarExplo returns false.
     */
    public void showAlertDialogWithListviewBuy(final ResFicadi resFicadiBuy) {

        final boolean isCreateRega[] = {false};
        // Lists the record's current explotacion when it is found; a null record leaves the list
        // empty.
        List<Explotacion> explotacionList = new ArrayList<Explotacion>();
        if (resFicadiBuy != null) {
            Explotacion explotacion = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(resFicadiBuy.getId().getExplo(), resFicadiBuy.getId().getIdFami(), resFicadiBuy.getUsuario());
            if (explotacion != null)
                explotacionList.add(explotacion);
        }
        final Dialog dialogDocument = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialogDocument.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDocument.setContentView(R.layout.dialog_add_document_sanitation);
        RecyclerView listview = (RecyclerView) dialogDocument.findViewById(R.id.listviewPull);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(llm);
        listview.setAdapter(new AdaptadorDocumentSanitation(getActivity(), explotacionList));
        LinearLayout btnOriginExplo = (LinearLayout) dialogDocument.findViewById(R.id.lloriginExplo);
        btnOriginExplo.setVisibility(View.VISIBLE);
        final Spinner exploSpinner = (Spinner) dialogDocument.findViewById(R.id.spExploMovements);
        final EditText ed_explo = (EditText) dialogDocument.findViewById(R.id.ed_explo);
        ImageView save = (ImageView) dialogDocument.findViewById(R.id.save);
        ImageView cancel = (ImageView) dialogDocument.findViewById(R.id.cancel);
        ArrayList<Explotacion> itemsSpinnerExplosion = new ArrayList<Explotacion>();
        Explotacion explotacionHeaderSpinner = new Explotacion();
        Explotacion blankElem = new Explotacion();
        FicadiPK exploHeaderPK = new FicadiPK();
        FicadiPK blankpk = new FicadiPK();
        exploHeaderPK.setExplo(getString(R.string.lblExplotacion_new_spinner));
        blankpk.setExplo("");
        explotacionHeaderSpinner.setId(exploHeaderPK);
        blankElem.setId(blankpk);
        List<Explotacion> list = DAOFactory.getInstance().getExplotacionDAO().getListExploByEstadoMovements(Vacuno.loadUserInSessiomEmail(getActivity()));
        itemsSpinnerExplosion.add(blankElem);
        itemsSpinnerExplosion.add(explotacionHeaderSpinner);
        itemsSpinnerExplosion.addAll(list);
        final String[] itemExploSpinner = new String[1];
        exploSpinner.setAdapter(new AdaptadorListExplos(getActivity(), itemsSpinnerExplosion));
        exploSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long idItem) {
                itemExploSpinner[0] = ((Explotacion) parent.getItemAtPosition(position)).getId().getExplo();
                // the "new" entry lets the user type a code of their own
                if (itemExploSpinner[0].equals(getString(R.string.lblExplotacion_new_spinner))) {

                    ed_explo.setVisibility(View.VISIBLE);
                } else {
                    ed_explo.setVisibility(View.GONE);
                    ed_explo.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        cancel.setVisibility(View.GONE);
        dialogDocument.setCancelable(false);
        dialogDocument.show();
        ed_explo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 12) {
                    ed_explo.setError(getString(R.string.info_validation_lenght_rega_explo));
                } else {
                    ed_explo.setError(null);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDocument.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(ed_explo.getText().toString())
                        && (TextUtils.isEmpty(itemExploSpinner[0]) || itemExploSpinner[0].equals(getString(R.string.lblExplotacion_new_spinner)))) {
                    // Same check as in the sell dialog, with a message that asks for the origin
                    // instead of the destination.
                    Util.snackbar(v, getContext(), getString(R.string.movement_buy_explo_origin));
                } else {
                    String exploNacim = "";
                    if (!TextUtils.isEmpty(ed_explo.getText().toString())) {
                        exploNacim = Locale.getDefault().getCountry() + ed_explo.getText().toString();
                        isCreateRega[0] = true;
                    } else {
                        isCreateRega[0] = false;
                        exploNacim = itemExploSpinner[0];
                    }
                    // New origin codes are stored with estado "CO"; the record is reloaded by id,
                    // and only its birth explotacion changes.
                    if (!guardarExplo(getString(R.string.home_item_movements_in), exploNacim, isCreateRega, "CO")) {
                        ResFicadi resFicadi = DAOFactory.getInstance().getResFicadiDAO().findByResFicadiBDD(resFicadiBuy.getId());
                        if (resFicadi != null) {
                            resFicadi.setExplNacim(exploNacim);
                            DAOFactory.getInstance().getResFicadiDAO().commit();
                        }
                        dialogDocument.dismiss();
                        fab.close(true);
                        updateList();
                    }
                }
            }
        });
    }
    /**
     * Returns true only when isCreateRega[0] is set and an explotacion with code exploDes already
     * exists for idFamily and the session user; the caller then aborts. In every other case it
     * returns false: when isCreateRega[0] is set it first stores a new explotacion named action
     * with estado estadoExplo plus a titular record, and when it is not set it stores nothing.
     */
    private boolean guardarExplo(String action, String exploDes, boolean[] isCreateRega, String estadoExplo) {
        boolean isEdit = false;

        //Current Date
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        String actualDate = simpleDateFormat2.format(date);
        // Display name of the default locale's country, stored on new explotaciones; this differs
        // from the country code that is prefixed to typed codes.
        String country = Locale.getDefault().getDisplayCountry();

        // The lookup is keyed by code, idFamily and user. It also runs for spinner picks, but its
        // result matters only when a new code is being created.
        Explotacion currentExplo = DAOFactory.getInstance().getExplotacionDAO().findByExploIdFamiRepeat(exploDes, idFamily, Vacuno.loadUserInSessiomEmail(getActivity()));
        if (currentExplo != null && currentExplo.getId() != null && isCreateRega[0]) {
            Util.showAlert(getContext(), getString(R.string.info_explo_repeat_title), getString(R.string.info_explo_repeat, exploDes));
            return true;
        }

        if (isCreateRega[0]) {
            Explotacion explotacion = new Explotacion();
            explotacion.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
            explotacion.setExplo(exploDes);
            explotacion.setName(action);
            explotacion.setDate(actualDate);
            explotacion.setEstado(estadoExplo);
            explotacion.setProvince("");
            explotacion.setMunicipy("");
            explotacion.setCountry(country);
            // Coordinates and altitude are set to zero, the text fields to empty strings, and the
            // tank flag to "N".
            explotacion.setLatitud(TextUtils.isEmpty("0.0") ? 0.0 : Double.parseDouble("0.0"));
            explotacion.setLongitud(TextUtils.isEmpty("0.0") ? 0.0 : Double.parseDouble("0.0"));
            explotacion.setAltitud(0.0);
            explotacion.setClasificacionZooTecnica("");
            explotacion.setTelefono("");
            explotacion.setSistemaProductivo("");
            explotacion.setHasTanqueLeche("N");
            explotacion.setAso("");
            explotacion.setAds("");
            explotacion.setCalificacionSanitaria("");
            explotacion.setFamily(idFamily);
            FicadiPK ficadiPK = new FicadiPK();
            ficadiPK.setExplo(explotacion.getExplo());

            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the key date is
            // midnight today. If parsing fails, the trace is printed and the date stays null.
            Date date2value = Calendar.getInstance().getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String par = simpleDateFormat.format(date2value);
            Date parsedDate = null;
            try {
                parsedDate = simpleDateFormat.parse(par);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ficadiPK.setFecha(parsedDate);
            ficadiPK.setIdFami(explotacion.getFamily());

            explotacion.setId(ficadiPK);
            DAOFactory.getInstance().getExplotacionDAO().store(explotacion);
            DAOFactory.getInstance().getExplotacionDAO().commit();
            // The titular record shares the new explotacion's code and family, takes its date
            // string, and is named after the session user.
            if (isCreateRega[0]) {
                TitularExplotacionId titularExplotacionId = new TitularExplotacionId();
                titularExplotacionId.setExplo(explotacion.getId().getExplo());
                titularExplotacionId.setIdFami(explotacion.getId().getIdFami());
                TitularExplotacion titularExplotacion = new TitularExplotacion();
                titularExplotacion.setId(titularExplotacionId);
                titularExplotacion.setFecha(explotacion.getDate());
                titularExplotacion.setCif("");
                titularExplotacion.setCodPostal("");
                titularExplotacion.setDireccion("");
                titularExplotacion.setNomCif(Vacuno.loadUserNameVespa(getActivity()));
                titularExplotacion.setPoblacion("");
                DAOFactory.getInstance().getTitularExplotacionDAO().store(titularExplotacion);
                DAOFactory.getInstance().getTitularExplotacionDAO().commit();
            }
            // Refreshes the first ListaExplotacionesFragment in the pager so the new explotacion
            // appears there.
            for (Fragment fragment : SamplePagerItem.getListFragments()) {
                if (fragment instanceof ListaExplotacionesFragment) {
                    ((ListaExplotacionesFragment)fragment).updateList();
                    break;
                }
            }
        }

        return isEdit;
    }
    /**
     * Host callback that receives the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
