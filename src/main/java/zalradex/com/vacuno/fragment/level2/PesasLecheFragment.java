/*
 * Shows the session user's milk weighings in a card list and lets one options-menu item switch the
 * list to sold milk records and back. onCreate loads the user's records from the DAO once.
 * onCreateView inflates the layout, injects views, and initViews keeps only records without a sale
 * date for the weighing adapter, or shows the empty-state panel when the load gave nothing.
 * changeIcon tracks which list is showing: the menu item swaps in a sales adapter built from a
 * second query, and the next press reloads the weighings through updateList. onAttach requires the
 * host activity to implement OnFragmentInteractionListener.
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
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaPesasLeche;
import zalradex.com.vacuno.model.adapters.AdaptadorListaVentasLeche;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class PesasLecheFragment extends BioCrotalFragment implements View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Key under which newInstance stores the action string and onCreate reads it back.
     */
    private static final String ARG_PARAM = "action";

    /**
     * Extra data sent with the sort analytics event; onCreate puts a single fixed entry in it.
     */
    Bundle params = new Bundle();
    private String action;
    /**
     * True only while the sales adapter is showing; onOptionsItemSelected reads it to decide which
     * way the toggle goes.
     */
    boolean changeIcon = false;
    @InjectView(R.id.listaItemsCard)
    RecyclerView recyclerViewCard;
    AdaptadorListaPesasLeche adaptadorListaPesasLeche;
    @InjectView(R.id.rlstepone)
    RelativeLayout rlpuntuaciones;
    @InjectView(R.id.fab)
    FloatingActionButton addPuestaHuevos;
    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;
    @InjectView(R.id.tvNoResultsBody)
    TextView tvNoResultsBody;
    /**
     * text and resourceMipmap are set in initViews by environment module and become the first
     * option and the icon of the sort dialog.
     */
    private String text;
    private int resourceMipmap;
    /**
     * Every record of the user, sold or not, as last loaded; may hold whatever the DAO returns,
     * null included, so readers check for null.
     */
    List<PesaLeche> pesaLecheList;

    /**
     * Set in onAttach and null again after onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PesasLecheFragment.
     */
    public static PesasLecheFragment newInstance(String action) {
        PesasLecheFragment fragment = new PesasLecheFragment();
        Bundle bundle = new Bundle();
        // Stored in the arguments Bundle, which the framework keeps when it recreates the
        // fragment.
        bundle.putString(ARG_PARAM, action);
        fragment.setArguments(bundle);

        return fragment;
    }

    public PesasLecheFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments to be set, as newInstance does; calling containsKey on absent
        // arguments would throw.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
        pesaLecheList = new ArrayList<>();
        // pesaLecheList ends up as exactly what findByUser returns for the stored session email.
        pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // The sales toggle (action_order_data_nac) lives in the options menu
        setHasOptionsMenu(true);
        // Fixed entry that travels with the sort analytics event.
        params.putString("Pesa Leche", "Pesa Leche");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pesas_leche, container, false);
        // Injection must come before initViews, which reads the injected fields.
        ButterKnife.inject(this, rootView);
        initViews();
        registerListener();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initViews() {
        LinearLayoutManager layoutManagerCard =
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerViewCard.setLayoutManager(layoutManagerCard);
        recyclerViewCard.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views ready instead of rebinding them while scrolling.
        recyclerViewCard.setItemViewCacheSize(20);
        recyclerViewCard.setDrawingCacheEnabled(true);
        recyclerViewCard.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Ovino and Caprino share the same empty-state body text and differ only in background
        // colour; all three cases use the same icon and first sort label.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tvNoResults.setBackgroundResource(R.color.colorMilkaPurple);
                resourceMipmap = R.mipmap.ic_milk48b;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                tvNoResultsBody.setText(getString(R.string.item_empty_pesas_leche));
                break;
            case Ovino:
                tvNoResults.setBackgroundResource(R.color.colorOveja);
                resourceMipmap = R.mipmap.ic_milk48b;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                tvNoResultsBody.setText(getString(R.string.item_empty_pesas_leche_caprino));
                break;
            case Caprino:
                tvNoResults.setBackgroundResource(R.color.colorfondohierba);
                resourceMipmap = R.mipmap.ic_milk48b;
                text = getString(R.string.fragment_muestra_item_sort_crotal);
                tvNoResultsBody.setText(getString(R.string.item_empty_pesas_leche_caprino));
                break;
        }

        // Only records whose sale date is empty, null or "", go to the list; with three records
        // dated "", null and a date, the first two show.
        List<PesaLeche> _pesaLecheList = new ArrayList<>();
        // The panel choice tests the unfiltered list, so when every record has a sale date the
        // list is shown with no rows and the empty panel stays hidden.
        if (pesaLecheList != null && pesaLecheList.size() > 0) {

            for (PesaLeche pesaLeche : pesaLecheList) {
                if (TextUtils.isEmpty(pesaLeche.getFechaVenta())) {
                    _pesaLecheList.add(pesaLeche);
                }
            }

            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            adaptadorListaPesasLeche = new AdaptadorListaPesasLeche(getActivity(), _pesaLecheList);
            recyclerViewCard.setAdapter(adaptadorListaPesasLeche);
            // Resets the toggle because the weighing list is what is now showing.
            changeIcon = false;

        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }
    }

    private void registerListener() {
    }

    /**
     * Forwards to the host activity only while attached.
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
            // The cast enforces the host contract; a failing host gets a ClassCastException whose
            // message names it.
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
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops items that this screen does not use from the shared menu before showing the sales
        // toggle.
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_discard);
        menu.removeItem(R.id.action_plus);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_scan_res);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_search_muestra);
        // findItem returns null when no menu inflated this id, so the item must already exist
        // here.
        menu.findItem(R.id.action_order_data_nac).setVisible(true);
        menu.findItem(R.id.action_order_data_nac).setIcon(R.mipmap.ic_sell_milkwhite);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // From the weighing list, a press loads sold records. If there are any, it shows them with
        // the sales adapter and sets changeIcon; if none, it shows a snackbar and resets the icon.
        // From the sales list, a press restores the icon, clears changeIcon and reloads the
        // weighings.
        if (item.getItemId() == R.id.action_order_data_nac) {
            if (changeIcon) {
                item.setIcon(R.mipmap.ic_sell_milkwhite);
                changeIcon = false;
                updateList();
            } else {
                item.setIcon(R.mipmap.ic_milk48);
                // Separate DAO query that supplies the rows for the sales list.
                List<PesaLeche> _pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByUserAndExploAndSell(Vacuno.loadUserInSessiomEmail(getActivity()));
                if (_pesaLecheList != null && _pesaLecheList.size() > 0) {
                    changeIcon = true;
                    AdaptadorListaVentasLeche adaptadorListaVentasLeche = new AdaptadorListaVentasLeche(getActivity(), _pesaLecheList);
                    recyclerViewCard.setAdapter(adaptadorListaVentasLeche);

                } else {
                    changeIcon = false;
                    Util.snackbar(getView(), getContext(), getString(R.string.item_card_index_in_milk_date_option));
                    item.setIcon(R.mipmap.ic_sell_milkwhite);
                }
            }
        }

        // The result of super is returned even when this method handled the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads from the DAO and applies the same unsold filter and panel logic as initViews; it
     * leaves changeIcon to the caller.
     */
    public void updateList() {
        pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(getActivity()));
        List<PesaLeche> _pesaLecheList = new ArrayList<>();
        if (pesaLecheList != null && pesaLecheList.size() > 0) {

            for (PesaLeche pesaLeche : pesaLecheList) {
                if (TextUtils.isEmpty(pesaLeche.getFechaVenta())) {
                    _pesaLecheList.add(pesaLeche);
                }
            }

            rlpuntuaciones.setVisibility(View.GONE);
            recyclerViewCard.setVisibility(View.VISIBLE);
            adaptadorListaPesasLeche = new AdaptadorListaPesasLeche(getActivity(), _pesaLecheList);
            recyclerViewCard.setAdapter(adaptadorListaPesasLeche);

        } else {
            rlpuntuaciones.setVisibility(View.VISIBLE);
            recyclerViewCard.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a five-option single-choice sort dialog whose first option is the label initViews
     * stored in text.
     */
    private void showDialogOptionsSort(Activity activity) {
        final String[] options = { text, activity.getString(R.string.fragment_tratamiento_item_sort_duration),
                activity.getString(R.string.fragment_tratamiento_item_sort_fnac),
                activity.getString(R.string.fragment_tratamiento_item_sort_fnac_desc),
                activity.getString(R.string.fragment_tratamiento_item_sort_tipo)};

        // A one-element array lets the anonymous listeners share the selection; it stays null
        // until a row is tapped.
        final String[] chooseOption = new String[1];

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(resourceMipmap);
        builder.setTitle(activity.getString(R.string.fragment_tratamiento_item_sort_title));
        // Back and outside taps cannot close the dialog, so only its two buttons end it.
        builder.setCancelable(false);
        // -1 starts with no row checked.
        builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseOption[0] = options[which];
            }
        });

        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Without a selection only a toast is shown and no analytics event is logged.
                if (!TextUtils.isEmpty(chooseOption[0])) {
                    if (chooseOption[0].equals(text)) {
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_duration))) {
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_fnac))) {
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_fnac_desc))) {
                    } else if (chooseOption[0].equals(activity.getString(R.string.fragment_tratamiento_item_sort_tipo))) {
                    }

                    // The event name ends with the chosen label, an underscore and the module's
                    // enum name, for example "_Vacuno" for that module.
                    mFirebaseAnalytics.logEvent("Ordenar Pesas de Leche Nivel 2 por: "
                            + chooseOption[0] + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    dialog.dismiss();

                } else {
                    Util.toast(getContext(), getString(R.string.fragment_tratamiento_item_sort_fnac_dont_register));
                }

            }
        });
        builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called by onButtonPressed with the Uri it receives.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
