/*
 * Shows the signed-in user's treatments as a vertical card list and lets the user reorder them
 * through a sort dialog opened from the options menu. onCreate loads the list from the treatment
 * DAO by the session email. onCreateView binds the views, and initViews styles the empty state for
 * the active module and picks either the list or the empty panel. Each sort choice replaces the
 * adapter's data with a differently ordered query and logs the choice to Firebase Analytics. The
 * hosting activity must implement OnFragmentInteractionListener, and onButtonPressed forwards URIs
 * to it.
 */
package zalradex.com.vacuno.fragment.level2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaTratamientos;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class TratamientosFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores the action string and onCreate reads it back.
     */
    private static final String ARG_PARAM = "action";

    /**
     * These fields are filled by ButterKnife.inject in onCreateView and are null before that, so
     * initViews, updateList and the sort handlers rely on the view already being created.
     */
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlpuntuaciones;
    @InjectView(R.id.fab)
    FloatingActionButton addPuestaHuevos;
    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;
    private String action;

    private OnFragmentInteractionListener mListener;

    /**
     * Created only when a non-empty list is loaded; it stays null otherwise, and every sort branch
     * checks it before use.
     */
    AdaptadorListaTratamientos adaptadorListaTratamientos;

    /**
     * Replaced as a whole by each DAO query rather than changed in place.
     */
    List<Tratamiento> tratamientoList;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Label of the first sort option, chosen per module in initViews; the OK handler compares the
     * selected label against it to detect that choice.
     */
    private String text;
    /**
     * Icon shown in the sort dialog, chosen per module in initViews; it stays 0 for a module the
     * switch does not list.
     */
    private int resourceMipmap;
    /**
     * One parameter bundle, filled once in onCreate and sent with every analytics event.
     */
    Bundle params = new Bundle();


    /**
     * Creating the fragment here guarantees it has arguments; onCreate calls getArguments()
     * without a null check, so a fragment built with the plain constructor would throw a
     * NullPointerException there.
     */
    public static TratamientosFragment newInstance(String action) {
        TratamientosFragment fragment = new TratamientosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // action is overwritten only when the key exists; newInstance always stores the key, even
        // when its value is null.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
        tratamientoList = new ArrayList<>();
        // Runs before any view exists, so initViews can choose between the list and the empty
        // panel as soon as onCreateView binds them.
        tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("Tratamiento", "Tratamiento");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tratamientos, container, false);
        // Injection must come before initViews, which dereferences the bound fields.
        ButterKnife.inject(this, view);
        initViews();
        registerListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        // setHasFixedSize declares that item changes don't change the RecyclerView's own size, and
        // the view cache keeps up to 20 off-screen item views ready to reuse.
        recyclerViewCard.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerViewCard.setHasFixedSize(true);
        recyclerViewCard.setItemViewCacheSize(20);
        recyclerViewCard.setDrawingCacheEnabled(true);
        recyclerViewCard.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // For each module this sets three things: the background of tvNoResults, the dialog icon,
        // and the string resource used as the first sort label. A module that no case lists leaves
        // text null, so picking that first option later ends in the empty-selection toast.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tvNoResults.setBackgroundResource(R.color.colorMilkaPurple);
                resourceMipmap = R.mipmap.ic_pill48_violet;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case Ovino:
                tvNoResults.setBackgroundResource(R.color.colorOveja);
                resourceMipmap = R.mipmap.ic_pil48ovino;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case Caprino:
                tvNoResults.setBackgroundResource(R.color.colorfondohierba);
                resourceMipmap = R.mipmap.ic_pill48caprino;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case Gallinas:
                tvNoResults.setBackgroundResource(R.color.colorCuerpoGallina);
                resourceMipmap = R.mipmap.ic_pill48;
                text = getString(R.string.fragment_saneamiento_item_sort_anilla);
                break;
            case Pesca:
                tvNoResults.setBackgroundResource(R.color.colorLaMar);
                resourceMipmap = R.mipmap.ic_pill48blue;
                text = getString(R.string.fragment_saneamiento_item_sort_anilla);
                break;
            case Caza:
                tvNoResults.setBackgroundResource(R.color.colorCazaNegro);
                resourceMipmap = R.mipmap.ic_pill48caprino;
                text = getString(R.string.fragment_saneamiento_item_sort_anilla);
                break;
            case Porcino:
                tvNoResults.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                resourceMipmap = R.mipmap.ic_pill48porcino;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case Equidos:
                tvNoResults.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                resourceMipmap = R.mipmap.ic_pill48;
                text = getString(R.string.lblAnimalUELN);
                break;
            case Liquidos:
                tvNoResults.setBackgroundResource(R.color.colorLiquidBlue);
                resourceMipmap = R.mipmap.ic_pill48caprino;
                text = getString(R.string.colour_bottle_code);
                break;
            case Conejos:
                tvNoResults.setBackgroundResource(R.color.second_grey);
                resourceMipmap = R.mipmap.ic_pill48;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                break;
            case Citricos:
                tvNoResults.setBackgroundResource(R.color.colorCitricosPomeloPink);
                resourceMipmap = R.mipmap.ic_pill48caprino;
                text = getString(R.string.fragment_saneamiento_item_sort_code);
                break;
            case Crops:
                tvNoResults.setBackgroundResource(R.color.colorCropsLombarda);
                resourceMipmap = R.mipmap.ic_pill48_violet;
                text = getString(R.string.fragment_saneamiento_item_sort_code);
                break;
            case Caracoles:
                tvNoResults.setBackgroundResource(R.color.black);
                resourceMipmap = R.mipmap.ic_pill48black;
                text = getString(R.string.fragment_saneamiento_item_sort_code);
                break;
        }
        // A non-empty list hides the empty panel and shows the cards with a new adapter. A null or
        // zero-size list does the reverse; for example, zero treatments shows the panel and leaves
        // the adapter null.
        if (tratamientoList != null && tratamientoList.size() > 0) {

            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);

            adaptadorListaTratamientos = new AdaptadorListaTratamientos(getActivity(), tratamientoList);
            recyclerViewCard.setAdapter(adaptadorListaTratamientos);

        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);

        }
    }

    /**
     * Forwards only while attached; after onDetach clears mListener the call is dropped.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast makes the host requirement fail at attach time, and the exception is rethrown
        // with a message that names the activity.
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
        // Cleared so that, after detach, onButtonPressed becomes a no-op instead of calling into
        // the old activity.
        mListener = null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes actions that don't apply to this screen from the options menu and shows the sort
        // item; Menu.removeItem does nothing for an id that is not present.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_scan_res);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_search_muestra);
        menu.findItem(R.id.action_order_data_nac).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the sort dialog but still returns the superclass result, whether or not this item
        // was handled.
        if (item.getItemId() == R.id.action_order_data_nac) {
            showDialogOptionsSort(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Re-queries the user's treatments and rebuilds the adapter from scratch, using the same
     * visibility rule as initViews. It needs the bound views, so it is only valid after
     * onCreateView.
     */
    public void updateList() {
        tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));

        if (tratamientoList != null && tratamientoList.size() > 0) {

            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);

            adaptadorListaTratamientos = new AdaptadorListaTratamientos(getActivity(), tratamientoList);
            recyclerViewCard.setAdapter(adaptadorListaTratamientos);

        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);

        }

    }


    private void showDialogOptionsSort(final Activity activity) {

        // The selection is matched by label text in the OK handler, so order matters only for
        // display. If two labels were equal, the first matching branch would win; for example, if
        // text equalled the duration label, findByAnilla would always run.
        final String[] options = {text,
                activity.getString(R.string.fragment_tratamiento_item_sort_duration),
                activity.getString(R.string.fragment_tratamiento_item_sort_fnac),
                activity.getString(R.string.fragment_tratamiento_item_sort_fnac_desc),
                activity.getString(R.string.fragment_tratamiento_item_sort_tipo)};

        // A one-element array, so the anonymous listeners can write and read the selection while
        // the captured reference stays final.
        final String[] chooseOption = new String[1];
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceMipmap);
        builder.setTitle(activity.getString(R.string.fragment_tratamiento_item_sort_title));
        // Not cancelable, so back presses and outside taps don't close the dialog; only its
        // buttons do.
        builder.setCancelable(false);
        // Passing -1 preselects nothing, so pressing OK without tapping an option leaves
        // chooseOption[0] null and shows the toast.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                chooseOption[0] = options[i];
            }
        });
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    if (chooseOption[0].equals(text)) {
                        // Each branch loads a differently ordered list from the DAO, pushes it
                        // into the existing adapter and notifies it. When the adapter is null
                        // because the list was empty at load, the view is unchanged, but the event
                        // is still logged below.
                        if (adaptadorListaTratamientos != null) {
                            tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByAnilla(Vacuno.loadUserInSessiomEmail(getActivity()));
                            adaptadorListaTratamientos.setTratamientoList(tratamientoList);
                            adaptadorListaTratamientos.notifyDataSetChanged();
                            recyclerViewCard.setVisibility(View.VISIBLE);
                            rlpuntuaciones.setVisibility(View.GONE);
                        }
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_duration))) {
                        if (adaptadorListaTratamientos != null) {

                            tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByDuracion(Vacuno.loadUserInSessiomEmail(getActivity()));
                            adaptadorListaTratamientos.setTratamientoList(tratamientoList);
                            adaptadorListaTratamientos.notifyDataSetChanged();
                            recyclerViewCard.setVisibility(View.VISIBLE);
                            rlpuntuaciones.setVisibility(View.GONE);
                        }
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_fnac))) {
                        if (adaptadorListaTratamientos != null) {

                            tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByDate(Vacuno.loadUserInSessiomEmail(getActivity()));
                            adaptadorListaTratamientos.setTratamientoList(tratamientoList);
                            adaptadorListaTratamientos.notifyDataSetChanged();
                            recyclerViewCard.setVisibility(View.VISIBLE);
                            rlpuntuaciones.setVisibility(View.GONE);
                        }
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_fnac_desc))) {
                        if (adaptadorListaTratamientos != null) {

                            tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByDateDSC(Vacuno.loadUserInSessiomEmail(getActivity()));
                            adaptadorListaTratamientos.setTratamientoList(tratamientoList);
                            adaptadorListaTratamientos.notifyDataSetChanged();
                            recyclerViewCard.setVisibility(View.VISIBLE);
                            rlpuntuaciones.setVisibility(View.GONE);
                        }
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_tipo))) {
                        if (adaptadorListaTratamientos != null) {

                            tratamientoList = DAOFactory.getInstance().getTratamientoDAO().findByTipo(Vacuno.loadUserInSessiomEmail(getActivity()));
                            adaptadorListaTratamientos.setTratamientoList(tratamientoList);
                            adaptadorListaTratamientos.notifyDataSetChanged();
                            recyclerViewCard.setVisibility(View.VISIBLE);
                            rlpuntuaciones.setVisibility(View.GONE);
                        }
                    }
                    // The event name joins the label and the module enum name; for example, label
                    // L under module Ovino gives "Ordenar Tratamientos Nivel 2 por: L_Ovino".
                    mFirebaseAnalytics.logEvent("Ordenar Tratamientos " + "Nivel 2 " + "por: " +
                            chooseOption[0] + "_" +
                            Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    dialog.dismiss();
                } else {
                    // Reached when no option was tapped, or when the selected label is null or
                    // empty.
                    Util.toast(getContext(), getString(R.string.fragment_tratamiento_item_sort_fnac_dont_register));
                }
            }
        });
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.create().show();

    }

    private void registerListener() {

    }


    /**
     * Contract the host activity must implement; onAttach enforces it and onButtonPressed calls
     * it.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
