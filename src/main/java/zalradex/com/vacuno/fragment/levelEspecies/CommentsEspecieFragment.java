/*
 * Shows the comments for one species, held as a Pez, and lets the user send a new one. newInstance
 * stores the Pez in the arguments and onCreate reads it back. onCreateView then binds the views,
 * styles the header according to the environment module kept in Singleton, and fills the list from
 * Singleton's shared comment list. The send button and the send menu item both open a dialog
 * styled for that module; its button builds a Comentario from the typed text, the stored user and
 * the current time and passes it to ApiRestCallManager.insertComment. The host activity must
 * implement OnFragmentInteractionListener.
 */
package zalradex.com.vacuno.fragment.levelEspecies;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.PossibleDiseaseActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Comentario;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.adapters.AdaptadorListaComentarios;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommentsEspecieFragment extends BioCrotalFragment implements View.OnClickListener {
    /*
    * VARIABLES
    * */
    private static final String ARG_PARAM = "especie";
    /**
     * Style id for the progress dialog. showDialogSendComment sets it for each module, and the
     * send button's click handler reads it later; for an unmatched module it keeps its earlier
     * value, which is 0 at first.
     */
    private int resourceDialog;
    private int resourceMipmap;
    /**
     * The species read from the arguments in onCreate; its id becomes the id_pez of every comment
     * sent from this fragment.
     */
    private Pez action;

    /**
     * These view fields are set by ButterKnife.inject in onCreateView, so they are null before
     * that call and must exist as ids in fragment_comments_especie.
     */
    @InjectView(R.id.pecesBTNenviar)
    Button pecesBTNenviar;
    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.top)
    TextView tvTop;
    @InjectView(R.id.rl)
    RelativeLayout rl;
    /**
     * Replaced by updateList only when the shared comment list is non-empty.
     */
    AdaptadorListaComentarios adaptadorListaComentarios;

    /*
    * EVENTO DE COMUNICACION
    * */
    private OnFragmentInteractionListener mListener;

    /**
     * The Pez is put in the arguments as a Serializable, so it comes back when the system
     * recreates the fragment; that recreation uses the empty public constructor below.
     */
    public static CommentsEspecieFragment newInstance(Pez pez) {
        CommentsEspecieFragment fragment = new CommentsEspecieFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, pez);
        fragment.setArguments(args);
        return fragment;
    }

    public CommentsEspecieFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
        // Assumes getArguments() is non-null, which holds when the fragment is made through
        // newInstance; if the key is absent, action stays null.
        if (getArguments().containsKey(ARG_PARAM)){
            action = (Pez) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_comments_especie, container, false);
        // Binding has to come before initViews and registerListener, because both use the injected
        // fields.
        ButterKnife.inject(this, rootView);

        /*
        * INICIALIZAMOS COMPONENTE
        * */
        initViews();

        /*
        * RESGISTRAMOS LISTENER
        * */
        registerListener();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Only makes action_send visible; the item must already be in the menu the activity
        // inflated, because this fragment inflates none itself.
        menu.findItem(R.id.action_send).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send){
            // Opening the dialog does not consume the event; the return value is still left to the
            // superclass.
            showDialogSendComment(getActivity(), action);
        }
        return super.onOptionsItemSelected(item);
    }

    /*
    * METODOS DE INICIALIZACION
    * */
    private void initViews(){
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each module sets its own background, header text and header colour, then loads the list.
        // Caracoles reuses the Crops background and text with a black header. Any other module
        // keeps the layout defaults and loads nothing.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Pesca:
                rl.setBackgroundResource(R.drawable.gradiente_negro_3);
                tvTop.setText(getString(R.string.comentariosMensaje));
                tvTop.setBackgroundResource(R.color.colorLaMar);
                updateList();
                break;
            case Caza:
                rl.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                tvTop.setText(getString(R.string.comentariosMensajeHunter));
                tvTop.setBackgroundResource(R.color.colorCazaNegro);
                updateList();
                break;
            case Equidos:
                rl.setBackgroundResource(R.drawable.gradiente_marron_equidos);
                tvTop.setText(getString(R.string.comentariosMensajeEquidos));
                tvTop.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                updateList();
                break;
            case Liquidos:
                rl.setBackgroundResource(R.drawable.gradiente_marron_liquidos);
                tvTop.setText(getString(R.string.comentariosMensajeLiquidos));
                tvTop.setBackgroundResource(R.color.colorLiquidBlue);
                updateList();
                break;
            case Conejos:
                rl.setBackgroundResource(R.drawable.gradiente_marron_conejos);
                tvTop.setText(getString(R.string.comentariosMensajeRabbits));
                tvTop.setBackgroundResource(R.color.second_grey);
                updateList();
                break;
            case Citricos:
                rl.setBackgroundResource(R.drawable.gradiente_citricos);
                tvTop.setText(getString(R.string.comentariosMensajeCitricos));
                tvTop.setBackgroundResource(R.color.colorCitricosPomeloPink);
                updateList();
                break;
            case Crops:
                rl.setBackgroundResource(R.drawable.gradiente_crops);
                tvTop.setText(getString(R.string.comentariosMensajeCrops));
                tvTop.setBackgroundResource(R.color.colorCropsLombarda);
                updateList();
                break;
            case Caracoles:
                rl.setBackgroundResource(R.drawable.gradiente_crops);
                tvTop.setText(getString(R.string.comentariosMensajeCrops));
                tvTop.setBackgroundResource(R.color.black);
                updateList();
                break;
            default:
                break;
        }
    }

    public void updateList(){
        // With a null or empty shared list no adapter is set; otherwise each call creates a fresh
        // adapter around the list object held by Singleton.
        if (Singleton.getInstance().getComentarioList() != null && Singleton.getInstance().getComentarioList().size() > 0){
            adaptadorListaComentarios = new AdaptadorListaComentarios(getActivity(), Singleton.getInstance().getComentarioList());
            recyclerView.setAdapter(adaptadorListaComentarios);
        }
    }
    /*
    * PAUSA-COMUNICACION ENTRE FRAGMENT
    * */
    public void onButtonPressed(Uri uri) {
        // mListener is null before onAttach and after onDetach, so calls made then do nothing.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /*
    * METODOS INERITADOS DE LINSTNER
    * */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is checked at attach time, and the rethrown exception names the activity, so a
        // host without the interface fails at once rather than on first use.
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
        // Cleared so the fragment keeps no reference to an activity it has left.
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        // Only the send button is registered with this listener, in registerListener.
        switch (v.getId()) {
            case R.id.pecesBTNenviar:
                showDialogSendComment(getActivity(), action);
                break;
        }
    }

    /*
    * INTERFACES INERITADOS DE FRAGMENT
    * */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /*
    * METODOS PRIVADOS
    * */
    private void launchPosibleDiseaseActivity(Activity activity){
        Intent intent = new Intent(activity, PossibleDiseaseActivity.class);
        startActivity(intent);
    }

    private void registerListener(){
        pecesBTNenviar.setOnClickListener(this);
    }

    private void showDialogSendComment(final Activity activity, final Pez pez){
        final Dialog dialog = new Dialog(activity);
        // Starts with the Caza layout, which Caracoles keeps because its case sets only the style.
        int idDialog = R.layout.enviar_comentario_caza;
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Pesca:
                idDialog = R.layout.enviar_comentario;
                resourceDialog = R.style.AppTheme_Dark_DialogPesca;
                break;
            case Caza:
                idDialog = R.layout.enviar_comentario_caza;
                resourceDialog = R.style.AppTheme_Dark_DialogCaza;
                break;
            case Equidos:
                idDialog = R.layout.enviar_comentario_equidos;
                resourceDialog = R.style.AppTheme_Dark_DialogEquidos;
                break;
            case Liquidos:
                idDialog = R.layout.enviar_comentario_liquidos;
                resourceDialog = R.style.AppTheme_Dark_DialogLiquidos;
                break;
            case Conejos:
                idDialog = R.layout.enviar_comentario_rabbits;
                resourceDialog = R.style.AppTheme_Dark_DialogConejos;
                break;
            case Citricos:
                idDialog = R.layout.enviar_comentario_citricos;
                resourceDialog = R.style.AppTheme_Dark_DialogCitricos;
                break;
            case Crops:
                idDialog = R.layout.enviar_comentario_crops;
                resourceDialog = R.style.AppTheme_Dark_DialogCrops;
                break;
            case Caracoles:
                resourceDialog = R.style.AppTheme_Dark_DialogCaracoles;
                break;
            default:
                idDialog = 0;
                break;
        }
        // The view is inflated with a null parent because the dialog provides its own window; the
        // layout must contain the comment field and the sendComment button found below.
        dialog.setContentView(LayoutInflater.from(activity).inflate(idDialog, null));
        final EditText edComment = (EditText) dialog.findViewById(R.id.enviarcomentarioETcomentario);
        Button btn = (Button) dialog.findViewById(R.id.sendComment);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Network availability is checked first, then empty text; either failure only
                // shows a toast and leaves the dialog open for another try.
                if (Util.checkNetwork(getContext())) {
                    if (!edComment.getText().toString().equals("")) {
                        // Uses the resourceDialog value the field holds when the button is
                        // clicked, which is normally the one chosen when this dialog was built.
                        ProgressDialog progressDialog = new ProgressDialog(getActivity(), resourceDialog);
                        progressDialog.setIndeterminate(true);
                        progressDialog.setMessage(getString(R.string.item_comments_sending_comments));
                        progressDialog.show();
                        // Locale.US keeps the digits ASCII whatever the device language, and HH is
                        // a 24-hour clock; for example, 5:07:09 in the afternoon gives the time
                        // part 17:07:09.
                        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                        final Comentario comentario = new Comentario();
                        comentario.setAutor(Vacuno.loadUserNameVespa(activity));
                        comentario.setId_pez(pez.getId());
                        comentario.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                        comentario.setTexto(edComment.getText().toString());
                        comentario.setFecha(date);
                        // The progress dialog and the input dialog are both passed along; this
                        // handler closes neither of them itself.
                        ApiRestCallManager.insertComment(getActivity(),comentario, progressDialog, dialog);
                    } else {
                        Util.toast(getContext(), getString(R.string.item_comments_send_failed));
                    }
                }else {
                    Util.toast(getContext(), getString(R.string.item_comments_send_failed_not_internet));
                }
            }
        });
        // Shown only after the button listener is in place; every call builds and shows a new
        // dialog.
        dialog.show();
    }
}
