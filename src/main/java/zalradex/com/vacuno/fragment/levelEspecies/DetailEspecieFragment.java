/*
 * Shows one Pez record in a layout and style picked from the module stored in Singleton.
 * newInstance puts the record in the fragment arguments and onCreate reads it back. onCreateView
 * picks the layout, inflates it, binds the fields through ButterKnife, then fills the views for
 * the current module. Depending on the module it loads a header image with Picasso, turns the text
 * black, copies nutrition values from Fruta, or turns the pesca text into a language-tagged link;
 * tapping the info image opens a nutrition dialog.
 */
package zalradex.com.vacuno.fragment.levelEspecies;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.PossibleDiseaseActivity;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.model.Fruta;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.util.Singleton;

import com.squareup.picasso.Picasso;

import java.util.Locale;

public class DetailEspecieFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * The Bundle key shared by newInstance, which writes the record, and onCreate, which reads it
     * back.
     */
    private static final String ARG_PARAM = "especie";

    /**
     * Set by initViewLayout and read right after it by onCreateView; it is only meaningful once
     * the module switch has run.
     */
    private int resourceLayout;
    private int resourceMipmap;

    @InjectView(R.id.item_cal)
    @Optional
    TextView tvCal;
    @InjectView(R.id.item_grasa)
    @Optional
    TextView tvFat;
    @InjectView(R.id.item_protein)
    @Optional
    TextView tvProtein;
    @InjectView(R.id.item_carbohidratos)
    @Optional
    TextView tvCarbohidratos;
    @InjectView(R.id.header)
    ImageView header;
    @InjectView(R.id.pecesTVnombre)
    TextView pecesTVnombre;
    @InjectView(R.id.pecesTVdescripcion)
    TextView pecesTVdescripcion;
    @InjectView(R.id.pecesTVpesca)
    TextView pecesTVpesca;
    @InjectView(R.id.swInfections)
    NestedScrollView nestedScrollView;


    /**
     * Null until onCreate finds the key, and stays null if it is absent; every branch of initViews
     * checks for that before reading it.
     */
    private Pez pez;
    @InjectView(R.id.headerInfo)
    @Optional
    ImageView ivInfo;
    @InjectView(R.id.scrollViewNutritionList)
    @Optional
    RelativeLayout scrollViewNutritionList;

    /**
     * Holds the attached activity cast to the listener type; it is set in onAttach, cleared in
     * onDetach, and null-checked in onButtonPressed.
     */
    private OnFragmentInteractionListener mListener;


    /**
     * The record goes into the arguments Bundle rather than a field, so the platform can restore
     * it when it recreates the fragment. Pez must therefore be Serializable.
     */
    public static DetailEspecieFragment newInstance(Pez pez) {
        DetailEspecieFragment fragment = new DetailEspecieFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM, pez);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when no arguments were ever set, so this fragment has to be built
        // through newInstance, not the bare constructor.
        if (this.getArguments().containsKey(ARG_PARAM)) {
            pez = (Pez) getArguments().getSerializable(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Has to run before inflate, because resourceLayout only holds the chosen layout id after
        // this call.
        initViewLayout();

        View rootView = inflater.inflate(resourceLayout, container, false);
        // Injection must come after inflation and before initViews. Until it runs, every bound
        // field is null and initViews would fail on the first view it touches.
        ButterKnife.inject(this, rootView);

        initViews();
        registerListener();

        return rootView;
    }

    /**
     * Maps each listed module to a layout id. Ten modules share fragment_detail_especie, Citricos
     * has its own layout, and Crops and Caracoles share fragment_detail_plants. A module missing
     * from the switch leaves resourceLayout as it was, which is 0 on a new instance.
     */
    private void initViewLayout() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Ovino:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Caprino:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Gallinas:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Pesca:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Caza:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Porcino:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Equidos:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Liquidos:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Conejos:
                resourceLayout = R.layout.fragment_detail_especie;
                break;
            case Citricos:
                resourceLayout = R.layout.fragment_detail_especie_citricos;
                break;
            case Crops:
                resourceLayout = R.layout.fragment_detail_plants;
                break;
            case Caracoles:
                resourceLayout = R.layout.fragment_detail_plants;
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    /**
     * Fills the views for the current module. Modules with no case here, such as Vacuno or
     * Porcino, keep the inflated layout untouched. Every case sets a module-specific background on
     * the scroll view before the null check on pez, so the background shows even without a record.
     */
    private void initViews() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Pesca:
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_negro_3);
                if (pez != null) {
                    // Pesca loads getImagen() with only ".jpg" appended and no base address. For
                    // example, an image value of "trucha" is loaded as "trucha.jpg". The ternary
                    // puts an empty string in the pesca text when it is null.
                    Picasso.with(getContext()).load(pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVpesca.setText(pez.getPesca() != null ? pez.getPesca() : "");
                }
                break;
            case Caza:
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                if (pez != null) {
                    // Caza, Equidos, Liquidos and Conejos differ only in background and in the
                    // fixed base address put before getImagen().jpg. The image is fitted to the
                    // header view's size.
                    Picasso.with(getContext()).load("http://media.example/biocazamobile/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVpesca.setText(pez.getPesca() != null ? pez.getPesca() : "");
                }
                break;
            case Equidos:
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_marron_equidos);
                if (pez != null) {
                    Picasso.with(getContext()).load("http://media.example/bioequidos/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVpesca.setText(pez.getPesca() != null ? pez.getPesca() : "");
                }
                break;
            case Liquidos:
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_marron_liquidos);
                if (pez != null) {
                    Picasso.with(getContext()).load("http://media.example/bioliquid/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVpesca.setText(pez.getPesca() != null ? pez.getPesca() : "");
                }
                break;
            case Conejos:
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_marron_conejos);
                if (pez != null) {
                    Picasso.with(getContext()).load("http://media.example/biorabbits/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVpesca.setText(pez.getPesca() != null ? pez.getPesca() : "");
                }
                break;
            case Citricos:
                // Only the Citricos, Crops and Caracoles cases attach the click listener, so in
                // every other module tapping the info image does nothing.
                ivInfo.setOnClickListener(this);
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_citricos);
                // parseColor of "#000000" gives opaque black. It is applied to the three text
                // views, which makes them readable on this lighter background.
                int colorBlack = Color.parseColor("#000000");
                if (pez != null) {
                    Picasso.with(getContext()).load("http://media.example/biocitricos/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVpesca.setText(pez.getPesca() != null ? pez.getPesca() : "");
                    pecesTVnombre.setTextColor(colorBlack);
                    pecesTVdescripcion.setTextColor(colorBlack);
                    pecesTVpesca.setTextColor(colorBlack);
                    // The nutrition lookup key is the record id turned into a string, so id 12
                    // looks up tag "12". When no Fruta matches, the four nutrition views keep
                    // their layout text.
                    Fruta fruta = Fruta.getFrutaByTag(getActivity(), String.valueOf(pez.getId()));
                    if (fruta != null) {
                        tvCal.setText(fruta.getKcal());
                        tvCarbohidratos.setText(fruta.getCarbohidratos());
                        tvFat.setText(fruta.getGrasas());
                        tvProtein.setText(fruta.getProteinas());
                    }
                }
                break;
            case Crops:
                // Crops and Caracoles hide the nutrition block before anything else. Crops still
                // writes nutrition values into those hidden views when a Fruta matches.
                scrollViewNutritionList.setVisibility(View.GONE);
                ivInfo.setOnClickListener(this);
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_crops);
                int colorBlackCrop = Color.parseColor("#000000");
                if (pez != null) {
                    // The image file name comes from the name, not getImagen(). It is lowercased
                    // with the root locale, so "Tomate" becomes "tomate.jpg". A null name
                    // throws here.
                    Picasso.with(getContext()).load("http://media.example/biocrops/images/fotos/" + pez.getNombre().toLowerCase(Locale.ROOT) + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVnombre.setTextColor(colorBlackCrop);
                    pecesTVdescripcion.setTextColor(colorBlackCrop);
                    pecesTVpesca.setTextColor(colorBlackCrop);
                    // Here the pesca value is not shown as plain text. It is passed on as the link
                    // target that prepareLink builds.
                    initializeLinks(pez.getPesca());
                    Fruta fruta = Fruta.getFrutaByTag(getActivity(), String.valueOf(pez.getId()));
                    if (fruta != null) {
                        tvCal.setText(fruta.getKcal());
                        tvCarbohidratos.setText(fruta.getCarbohidratos());
                        tvFat.setText(fruta.getGrasas());
                        tvProtein.setText(fruta.getProteinas());
                    }
                }
                break;
            case Caracoles:
                scrollViewNutritionList.setVisibility(View.GONE);
                ivInfo.setOnClickListener(this);
                nestedScrollView.setBackgroundResource(R.drawable.gradiente_crops);
                int colorBlackCaracoles = Color.parseColor("#000000");
                if (pez != null) {
                    // Unlike Crops, Caracoles builds the image address from getImagen(), over
                    // https, and does no Fruta lookup.
                    Picasso.with(getContext()).load("https://media.example/biosnails/iconos/razas/" + pez.getImagen() + ".jpg").fit().into(header);
                    pecesTVnombre.setText(pez.getNombre());
                    pecesTVdescripcion.setText(pez.getDescripcion());
                    pecesTVnombre.setTextColor(colorBlackCaracoles);
                    pecesTVdescripcion.setTextColor(colorBlackCaracoles);
                    pecesTVpesca.setTextColor(colorBlackCaracoles);
                    initializeLinks(pez.getPesca());
                }
                break;
        }
    }

    /**
     * Forwards the uri to the host only while a listener is attached. Between onDetach and the
     * next onAttach, the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast checks that the host implements the listener. On failure it rethrows with a
        // message that names the activity, so attaching to the wrong host fails at once rather
        // than at first use.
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
        // Dropping the reference stops the fragment from calling into, or holding on to, an
        // activity it is no longer attached to.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Only the headerInfo id is handled, and other ids fall through. Each tap builds and shows a
     * new Dialog with the nutrition layout; because it is cancelable, the back key can close it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headerInfo:
                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.activity_nutrition_details);
                dialog.setCancelable(true);
                dialog.show();
                break;
        }
    }

    private void launchPosibleDiseaseActivity(Activity activity) {
        Intent intent = new Intent(activity, PossibleDiseaseActivity.class);
        startActivity(intent);
    }

    private void initializeLinks(String wiki) {
        // The device language is taken from the default locale as a language code, for example
        // "es" under a Spanish locale, and is passed on as the link's lang parameter.
        prepareLink(Locale.getDefault().getLanguage(), wiki);
    }

    private void prepareLink(String lang, String wiki) {
        pecesTVpesca.setClickable(true);
        // LinkMovementMethod is what makes the anchor in the spanned text respond to taps. Without
        // it the link renders but cannot be opened.
        pecesTVpesca.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds the anchor as the value followed by "?lang=" and the code, with the localized
        // label as its text. For example, a value "W" with lang "es" gives href "W?lang=es". It
        // assumes the value has no query string of its own.
        String text = "<a href='" + wiki + "?lang=" + lang + "'> " + getString(R.string.tab_level_detail_crops_one_wiki)
                + " </a>";
        pecesTVpesca.setText(Html.fromHtml(text));
    }

    private void registerListener() {
    }
}
