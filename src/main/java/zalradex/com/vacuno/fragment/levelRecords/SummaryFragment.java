/*
 * Shows a summary screen with a flipper of tips and the totals of income, expenses and net for the
 * user in session, each followed by a currency symbol. onCreateView inflates the layout, binds the
 * views with ButterKnife, resets mFlipping and calls initViews. initViews picks a tip array and
 * accent color for the module stored in preferences, fills and starts the flipper, and computes
 * the totals. newInstance stores one string under the action key, and onCreate reads it back. The
 * host activity must implement OnFragmentInteractionListener; onAttach stores it and onDetach
 * clears it.
 */
package zalradex.com.vacuno.fragment.levelRecords;

import android.app.Activity;
import android.graphics.Typeface;
import android.icu.util.Currency;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.BioCrotalFragment;
import zalradex.com.vacuno.util.Singleton;

import java.util.Locale;

public class SummaryFragment extends BioCrotalFragment implements View.OnClickListener {

    /**
     * Key under which newInstance stores its string and onCreate reads it back into action.
     */
    private static final String ARG_PARAM = "action";

     /**
      * Each entry is expected in the form title:text, because flip splits it on ':' into a title
      * and a body.
      */
     String[] tips;

    private String action;
    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.flipper)
    ViewFlipper flipper;
    @InjectView(R.id.summary_inc)
    TextView ingresos;
    @InjectView(R.id.summary_exp)
    TextView gastos;
    @InjectView(R.id.summary_net)
    TextView ingNetos;
    @InjectView(R.id.swipe)
    TextView swipe;

    /**
     * Color resource id of the module's accent, set in initViews together with the text color of
     * swipe.
     */
    private int resourceColor;

    /**
     * 0 means the next flip() call starts the flipper, and 1 means it stops it.
     */
    Integer mFlipping = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments Bundle to be set, as newInstance does; if the key is absent,
        // action stays null.
        if (getArguments().containsKey(ARG_PARAM)) {
            action = getArguments().getString(ARG_PARAM);
        }
    }

    /**
     * Puts param1 into the arguments Bundle so that it is kept when the fragment is recreated and
     * can be read in onCreate.
     */
    public static SummaryFragment newInstance(String param1) {
        SummaryFragment fragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so any input has to
     * travel through the arguments.
     */
    public SummaryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        // Must run before initViews, which uses flipper, swipe and the three total fields.
        ButterKnife.inject(this, view);
        mFlipping = 0;
        initViews();
        registerListener();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Every case does the same steps and differs only in the tip array and accent color; Vacuno,
     * Ovino and Caprino share tips_cows, Citricos and Crops share tips_citrus, and Conejos and
     * Caracoles share tips_conejos. A module value that matches no case leaves tips null, the
     * flipper empty and the totals unset.
     */
    private void initViews() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                tips = getActivity().getResources().getStringArray(R.array.tips_cows);
                // As the first flip since onCreateView reset mFlipping, this call fills the pages
                // and starts automatic flipping.
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorMilkaPurple;
                swipe.setTextColor(getResources().getColor(R.color.colorMilkaPurple));
                break;
            case Ovino:
                tips = getActivity().getResources().getStringArray(R.array.tips_cows);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorOveja;
                swipe.setTextColor(getResources().getColor(R.color.colorOveja));
                break;
            case Caprino:
                tips = getActivity().getResources().getStringArray(R.array.tips_cows);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorfondocielo;
                swipe.setTextColor(getResources().getColor(R.color.colorfondocielo));
                break;
            case Gallinas:
                tips = getActivity().getResources().getStringArray(R.array.tips_avicola);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorCuerpoGallina;
                swipe.setTextColor(getResources().getColor(R.color.colorCuerpoGallina));
                break;
            case Pesca:
                tips = getActivity().getResources().getStringArray(R.array.tips_pesca);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorLaMar;
                swipe.setTextColor(getResources().getColor(R.color.colorLaMar));
                break;
            case Caza:
                tips = getActivity().getResources().getStringArray(R.array.tips_hunter);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.color_tragsa_verde_oscuro;
                swipe.setTextColor(getResources().getColor(R.color.color_tragsa_verde_oscuro));
                break;
            case Porcino:
                tips = getActivity().getResources().getStringArray(R.array.tips);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                swipe.setTextColor(getResources().getColor(R.color.colorRosaPuercoOzicoyOrejas));
                break;
            case Equidos:
                tips = getActivity().getResources().getStringArray(R.array.tips_equidos);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorEquidosMarronOscuro;
                swipe.setTextColor(getResources().getColor(R.color.colorEquidosMarronOscuro));
                break;
            case Liquidos:
                tips = getActivity().getResources().getStringArray(R.array.tips_liquid);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorLiquidBlue;
                swipe.setTextColor(getResources().getColor(R.color.colorLiquidBlue));
                break;
            case Conejos:
                tips = getActivity().getResources().getStringArray(R.array.tips_conejos);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.second_grey;
                swipe.setTextColor(getResources().getColor(R.color.second_grey));
                break;

            case Citricos:
                tips = getActivity().getResources().getStringArray(R.array.tips_citrus);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorCitricosPomeloPink;
                swipe.setTextColor(getResources().getColor(R.color.colorCitricosPomeloPink));
                break;

            case Crops:
                tips = getActivity().getResources().getStringArray(R.array.tips_citrus);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.colorCropsLombarda;
                swipe.setTextColor(getResources().getColor(R.color.colorCropsLombarda));
                break;
            case Caracoles:
                tips = getActivity().getResources().getStringArray(R.array.tips_conejos);
                flip();
                flipper.setOnClickListener(this);
                calculateBeneficios();
                resourceColor = R.color.black;
                swipe.setTextColor(getResources().getColor(R.color.black));
                break;

        }
    }

    /**
     * Reads total income and total expenses for the session user's email from the DAOs. It writes
     * each total, and their difference, followed by a space and the currency symbol. Example on
     * the pre-N branch: income 500 and expenses 320 show 500 €, 320 € and 180 €; when expenses
     * exceed income the net is negative, for example -50 €.
     */
    public void calculateBeneficios() {

        String simbolo;

        // android.icu.util.Currency is available only from API 24 (N), so older devices fall back
        // to a fixed euro sign.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale currentLocale = Locale.getDefault();
            // The currency comes from the default locale, so the symbol follows the device
            // settings and not the stored amounts.
            Currency currency = Currency.getInstance(currentLocale);
            simbolo = currency.getSymbol();

        } else {

            simbolo = "€";

        }

        // Both totals are ints and are fetched separately for the same session email; the net
        // shown is their plain int difference.
        int totalIngresos = DAOFactory.getInstance().getIngresoDAO().getTotalIngresos(Vacuno.loadUserInSessiomEmail(getActivity()));
        int totalGastos = DAOFactory.getInstance().getGastoDAO().getTotalGastos(Vacuno.loadUserInSessiomEmail(getActivity()));

        ingresos.setText(String.valueOf(totalIngresos) + " " + simbolo);
        gastos.setText(String.valueOf(totalGastos) + " " + simbolo);
        ingNetos.setText(String.valueOf(totalIngresos - totalGastos) + " " + simbolo);
    }

    /**
     * Forwards uri only while the fragment is attached, since mListener is null before onAttach
     * and after onDetach.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time with a ClassCastException that names the activity when the host
        // does not implement the listener.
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
        // Drops the activity reference so a detached fragment cannot call into it.
        mListener = null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
        }

    }

    /**
     * For each tip, builds a vertical, centered layout with a bold title over a padded body in
     * secondary text color and adds it to the flipper as one page. The mFlipping check at the end
     * then toggles automatic flipping.
     */
    private void flip() {

        for (String tip : tips)
        {

            // Only the first two pieces are shown: A:B:C gives title A and body B. An entry with
            // no ':' has no parts[1] and throws ArrayIndexOutOfBoundsException.
            String[] parts = tip.split(":");
            TextView titulo = new TextView(getActivity());
            titulo.setGravity(Gravity.CENTER);
            titulo.setTypeface(Typeface.DEFAULT_BOLD);
            titulo.setText(parts[0]);
            titulo.setPadding(0, 0, 0, 10);

            TextView tip_text = new TextView(getActivity());
            tip_text.setTextColor(getResources().getColor(
                    R.color.secondary_text_default_material_light));
            tip_text.setGravity(Gravity.CENTER);
            tip_text.setPadding(5, 5, 5, 5);
            tip_text.setText(parts[1]);

            LinearLayout linearLayout = new LinearLayout(getActivity());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(titulo);
            linearLayout.addView(tip_text);
            // Pages are appended, so calling flip again on the same flipper adds a second copy of
            // every tip.
            flipper.addView(linearLayout);

        }
        // mFlipping belongs to the fragment, not the view, so it alternates across calls. The
        // first call starts flipping; onCreateView resets it, so a recreated view starts flipping
        // too.
        if (mFlipping == 0) {
            flipper.startFlipping();
            mFlipping = 1;
        } else {
            flipper.stopFlipping();
            mFlipping = 0;
        }
    }

    private void registerListener() {
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the uri passed to onButtonPressed.
         */
        public void onFragmentInteraction(Uri uri);
    }

}
