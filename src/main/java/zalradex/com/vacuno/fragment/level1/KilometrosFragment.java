/*
 * Shows the logged-in user's kilometre records in a vertical list, or the rlstepone panel when
 * there are none, themed for the environment module stored in Singleton. onCreate creates the data
 * facade and analytics. onCreateView binds the views, routes FAB clicks to this fragment and
 * applies the per-module colours, background image and dialog style. onActivityCreated then fills
 * the list through updateList. A FAB click notifies the host through
 * OnFragmentInteractionListener, hides the list controls with visibilityElements(false) and logs
 * an event. The host must implement that interface, and must be a GestionKilometrosActivity
 * whenever visibilityElements(false) runs.
 */
package zalradex.com.vacuno.fragment.level1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.facade.FachadaKm;
import zalradex.com.modelovespa.facade.impl.FachadaKmImpl;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.GestionKilometrosActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.adapters.AdaptadorListaKilometros;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnykov.fab.FloatingActionButton;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A {@link KilometrosFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link KilometrosFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class KilometrosFragment extends BioCrotalFragment implements View.OnClickListener {


    /**
     * Set by ButterKnife.inject in onCreateView, and null before it, as are the other injected
     * views below.
     */
    @InjectView(R.id.listviewPull)
    RecyclerView mRecyclerView;

    @InjectView(R.id.rlstepone)
    RelativeLayout rlstepone;

    @InjectView(R.id.fab)
    FloatingActionButton addKilometros;

    @InjectView(R.id.ivBackground)
    ImageView ivBackground;

    @InjectView(R.id.tvNoResults)
    TextView tvNoResults;



    /**
     * Replaced by a fresh list on every updateList call and handed to the adapter built from it.
     */
    private List<KilometrosFc> kilometrosFcList;
    /**
     * Keeps the menu passed to onCreateOptionsMenu. showItemMenu reads the activity's menu
     * instead.
     */
    private Menu menu;
    /**
     * Non-null only after a load that found rows. visibilityElements uses its item count to decide
     * whether the list or the rlstepone panel is shown or hidden.
     */
    private AdaptadorListaKilometros adaptadorListaKilometros;
    /**
     * Dialog theme picked per module in initEnvironmentModules. It stays 0 when the module matches
     * no case.
     */
    private int resourceStyle;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Sent with every analytics event. It carries the single key set in onCreate.
     */
    Bundle params = new Bundle();



    FachadaKm fachadaKm;


    private static final String ARG_PARAM = "usuario";
    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment KilometrosFragment.
     */
    public static KilometrosFragment newInstance() {
        return new KilometrosFragment();
    }
    public KilometrosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new facade for each fragment instance. updateList queries it.
        fachadaKm = new FachadaKmImpl();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        params.putString("KilometrosFragment", "KilometrosFragment");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_kilometros, container, false);

        // Must run before registerListener and initEnvironmentModules, which touch the injected
        // fields.
        ButterKnife.inject(this, view);

        // Vertical and not reversed, so the first record returned is drawn at the top.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        registerListener();

        initEnvironmentModules();



        return view;
    }

    /**
     * Styles the screen for the current environment module. Every case except Vacuno recolours
     * tvNoResults and the FAB. Every case loads its background image only when the network check
     * passes and picks a dialog style. A module with no case leaves the layout defaults untouched.
     */
    private void initEnvironmentModules() {

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){

            case Vacuno:

                // Without a network the ImageView keeps whatever its layout gives it. Picasso's
                // fit() waits until the view is measured and scales the image to its size.
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/vacovmobile/iconos/image_background_kms.jpg")
                            .fit()
                            .into(ivBackground);

                }
                // Vacuno keeps the layout's own colours for the text and the FAB. Only the image
                // and the style change.
                resourceStyle = R.style.AppTheme_Dark_Dialog;
                break;
            case Ovino:

                tvNoResults.setBackgroundResource(R.color.colorOveja);
                addKilometros.setBackgroundResource(R.color.colorOveja);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/bioovinomobile/iconos/desplazamientosovejas.png")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogOvino;
                break;
            case Caprino:
                tvNoResults.setBackgroundResource(R.color.colorfondohierba);
                addKilometros.setBackgroundResource(R.color.colorfondohierba);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/biocaprinomobile/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogCaprino;
                break;
            case Gallinas:
                tvNoResults.setBackgroundResource(R.color.colorCuerpoGallina);
                addKilometros.setBackgroundResource(R.color.colorCuerpoGallina);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/bioanillamobile/ga/iconos/desplazamientosgallinas.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogGallina;
                break;
            case Pesca:
                tvNoResults.setBackgroundResource(R.color.colorLaMar);
                addKilometros.setBackgroundResource(R.color.colorLaMar);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/biopescamobile/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogPesca;
                break;
            case Porcino:
                // Porcino is the only case that gives the text and the FAB different colours.
                tvNoResults.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                addKilometros.setBackgroundResource(R.color.colorRosaPuerco);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/bioporcinomobile/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogPorcino;
                break;
            case Caza:
                tvNoResults.setBackgroundResource(R.color.colorCazaNegro);
                addKilometros.setBackgroundResource(R.color.colorCazaNegro);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/biocazamobile/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogCaza;
                break;

            case Equidos:
                tvNoResults.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                addKilometros.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/bioequidos/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogEquidos;

                break;


            case Liquidos:
                tvNoResults.setBackgroundResource(R.color.colorLiquidBlue);
                addKilometros.setBackgroundResource(R.color.colorLiquidBlue);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/bioliquid/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
                tvNoResults.setBackgroundResource(R.color.second_grey);
                addKilometros.setBackgroundResource(R.color.second_grey);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/biorabbits/iconos/ic_desplazamientos_conejos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogConejos;
                break;

            case Citricos:
                tvNoResults.setBackgroundResource(R.color.colorCitricosPomeloPink);
                addKilometros.setBackgroundResource(R.color.colorCitricosPomeloPink);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("http://agroapp.example/biocitricos/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogCitricos;
                break;

            case Crops:
                tvNoResults.setBackgroundResource(R.color.colorCropsLombarda);
                addKilometros.setBackgroundResource(R.color.colorCropsLombarda);
                if (Util.checkNetwork(getActivity())){
                    // Crops loads the same image path as Citricos, but with its own colours and
                    // style.
                    Picasso.with(getContext()).load("http://agroapp.example/biocitricos/iconos/desplazamientos.jpg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogCrops;
                break;

            case Caracoles:
                tvNoResults.setBackgroundResource(R.color.black);
                addKilometros.setBackgroundResource(R.color.black);
                if (Util.checkNetwork(getActivity())){
                    Picasso.with(getContext()).load("https://www.agroapp.example/biosnails/iconos/kilometros_caracoles.jpeg")
                            .fit()
                            .into(ivBackground);

                }
                resourceStyle = R.style.AppTheme_Dark_DialogCaracoles;
                break;
        }


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loading waits until here because updateList needs both the activity, for the session
        // email, and the injected views.
        updateList();

    }

    /**
     * Reloads the records for the session user's email from the facade, copies them into a db4o
     * ActivatableArrayList and switches between the list and the empty panel. Each call builds a
     * new adapter, so calling it again refreshes the screen after records change.
     */
    public void updateList(){

        kilometrosFcList = new ActivatableArrayList<>(fachadaKm.getListKilometrosByUser(Vacuno.loadUserInSessiomEmail(getActivity()), true));

        // An empty result shows the rlstepone panel instead of the list. An adapter from an
        // earlier non-empty load is dropped.
        if (kilometrosFcList != null && kilometrosFcList.size() > 0){
            rlstepone.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            // The adapter wraps the same list instance that is stored in kilometrosFcList.
            adaptadorListaKilometros = new AdaptadorListaKilometros(getActivity(),kilometrosFcList);

            mRecyclerView.setAdapter(adaptadorListaKilometros);
        }else{
            rlstepone.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            adaptadorListaKilometros = null;
        }

    }

    public void onButtonPressed() {
        // mListener is null between onDetach and the next onAttach, so the call is skipped then.
        if (mListener != null) {
            mListener.onFragmentInteraction();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface fails here at attach time, and the message
        // names the activity.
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
    public void onClick(View view) {

        switch(view.getId()){

            case R.id.fab:
                // The host is told first, then the list controls are hidden, then the event is
                // logged. The event name adds the module's enum name: module Ovino logs
                // "Añadir_Kilometros_Ovino".
                mListener.onFragmentInteraction();

                // Hides the list or panel, the FAB and the background, and shows the discard and
                // cancel menu items.
                visibilityElements(false);
                mFirebaseAnalytics.logEvent("Añadir_Kilometros_"+ Singleton.getInstance().getPreferencesEnvironmentModule().name(),params);
                break;
        }
    }

    /**
     * Method invoked to launch the kilometres management activity
     */
    private void launchCreateKilometros() {
        // Opens the kilometre management screen.
        Intent intent = new Intent(getActivity(), GestionKilometrosActivity.class);
        // Request code 1005 comes back with the result, so the receiving onActivityResult can tell
        // this launch apart.
        startActivityForResult(intent, 1005);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    /**
     * Method that register the listener to the click events of the UI components
     */
    private void registerListener() {
        addKilometros.setOnClickListener(this);
    }


    /**
     * true shows the FAB and background plus the list when the adapter has rows, or plus the
     * rlstepone panel otherwise. The other of the two is left as it was. false hides the same set
     * of views and shows the discard and cancel menu items.
     */
    public void visibilityElements(boolean isKmsElements){

        if(isKmsElements){

            // An adapter with rows means the last updateList found records. A null adapter means
            // it found none, or setAdaptadorListaKilometros cleared it.
            if(null != adaptadorListaKilometros && adaptadorListaKilometros.getItemCount()>0){
                mRecyclerView.setVisibility(View.VISIBLE);
                addKilometros.setVisibility(View.VISIBLE);
                ivBackground.setVisibility(View.VISIBLE);

            }else{
                rlstepone.setVisibility(View.VISIBLE);
                addKilometros.setVisibility(View.VISIBLE);
                ivBackground.setVisibility(View.VISIBLE);
            }

        }else{

            if(null != adaptadorListaKilometros && adaptadorListaKilometros.getItemCount()>0){
                mRecyclerView.setVisibility(View.GONE);
                addKilometros.setVisibility(View.GONE);
                ivBackground.setVisibility(View.GONE);
                showItemMenu();

            }
            else{
                // The menu items are shown before the views are hidden here, while the branch
                // above hides the views first. Either order gives the same final state.
                showItemMenu();
                rlstepone.setVisibility(View.GONE);
                addKilometros.setVisibility(View.GONE);
                ivBackground.setVisibility(View.GONE);
            }
        }

    }

    private void showItemMenu(){

        // The cast throws ClassCastException if the host is not a GestionKilometrosActivity. A
        // null menu means the options menu is not built yet, and the items are then left
        // unchanged.
        if(null !=((GestionKilometrosActivity) getActivity()).getMenu()){
            ((GestionKilometrosActivity) getActivity()).getMenu().findItem(R.id.action_discard).setVisible(true);
            ((GestionKilometrosActivity) getActivity()).getMenu().findItem(R.id.action_cancel).setVisible(true);
        }


    }

    public AdaptadorListaKilometros getAdaptadorListaKilometros() {
        return adaptadorListaKilometros;
    }

    /**
     * Swapping the adapter from outside changes which branch visibilityElements takes, because
     * that method goes by this adapter's item count.
     */
    public void setAdaptadorListaKilometros(AdaptadorListaKilometros adaptadorListaKilometros) {
        this.adaptadorListaKilometros = adaptadorListaKilometros;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {

        /**
         * Called when the FAB is clicked, before the fragment hides its own controls.
         */
        public void onFragmentInteraction();
    }

}
