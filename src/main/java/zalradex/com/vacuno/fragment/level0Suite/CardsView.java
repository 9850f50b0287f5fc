/*
 * Shows the cached modules of the selected category as cards in a two-column staggered grid, with
 * an auto-flipping strip of advertising images above it. onCreateView inflates the layout and
 * binds views through ButterKnife. It then builds the no-connection dialog before initView can
 * show it, fills the grid from Singleton's module list and fills the flipper from Singleton's
 * advertisings. Pulling down asks ApiRestCallManager to reload categories and modules, and
 * updateList refilters into the existing adapter. When no cards are found while offline, a
 * full-screen dialog covers the screen; tapping its text finishes the host activity and starts
 * CargaActivity.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.HistorialActualizaciones;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Advertising;
import zalradex.com.vacuno.model.InfoCardModule;
import zalradex.com.vacuno.model.adapters.RecyclerViewCards;
import zalradex.com.vacuno.model.adapters.SpacesItemDecoration;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.welcome.CargaActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

public class CardsView extends Fragment implements View.OnClickListener{

    // Fallback picture for advertisings without an image
    private static final String NO_IMAGE = "http://media.example/avisos/imagen_no_disponible.gif";

    private RecyclerViewCards adapter;
    /**
     * Read from the arguments in onCreate but not used for filtering; initView and updateList
     * filter on Singleton's current category instead.
     */
    private String category;
    private TextView headerText;
    private RecyclerView mRecyclerView;
    /**
     * Holds the filtered modules last built by initView or updateList; each call replaces it with
     * a new list.
     */
    private ArrayList<InfoCardModule> list;
    private SwipeRefreshLayout swipe;
    /**
     * The no-connection dialog, built in initDialog during onCreateView and dismissed in initView
     * or onDestroyView.
     */
    private Dialog dialog;

    /**
     * Both are filled by CardsView$$ViewInjector when onCreateView calls ButterKnife.inject, and
     * are null before that.
     */
    @InjectView(R.id.view_flipper) ViewFlipper mViewFlipper;
    @InjectView(R.id.rlHeader) RelativeLayout rlFlipper;

    private View myView;


    /**
     * The category goes into the arguments Bundle, which Android keeps when it recreates the
     * fragment, so onCreate can read it back.
     */
    public static CardsView newInstance(String category){
        CardsView f = new CardsView();
        Bundle b = new Bundle();
        b.putSerializable("category", category);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // getArguments() returns null for a CardsView made without newInstance, so this fragment
        // expects to be created through that factory.
        if (getArguments().containsKey("category")) {
            category = (String) getArguments().getSerializable("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflating must come before ButterKnife.inject, and inject before setFlipperImage, which
        // uses rlFlipper and mViewFlipper.
        myView = inflater.inflate(R.layout.activity_modules, container, false);
        ButterKnife.inject(this, myView);
        headerText = (TextView) myView.findViewById(R.id.header_Text);

        mRecyclerView = (RecyclerView) myView.findViewById(R.id.listViewShorcut);
        // Two vertical columns, so cards of different heights stack independently in each column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(16);
        mRecyclerView.addItemDecoration(decoration);

        //Swipe
        swipe = (SwipeRefreshLayout)myView.findViewById(R.id.swipeLayout);
        swipe.setColorScheme(android.R.color.holo_orange_light, android.R.color.holo_purple, android.R.color.black, android.R.color.holo_green_light);

        // initDialog runs before initView because initView calls dialog.show() when no cards are
        // found offline. initListener needs swipe to be assigned already.
        initDialog();
        initListener();
        initView();
        setFlipperImage();

        return myView;
    }

    private void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getCountry() gives the default locale's region code, for example "ES", or an
                // empty string when the locale has no region. Both loads receive the same code.
                ApiRestCallManager.loadCategorys(getActivity(), Locale.getDefault().getCountry());
                ApiRestCallManager.loadModules(getActivity(), swipe, CardsView.this, Locale.getDefault().getCountry());
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This fragment inflates no menu of its own, so findItem relies on the host's menu already
        // containing action_history. This line only makes that item visible.
        menu.findItem(R.id.action_history).setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens HistorialActualizaciones but still returns the superclass result, so this method
        // does not report the selection as handled.
        if (item.getItemId() == R.id.action_history){
            Intent intent = new Intent(getActivity(), HistorialActualizaciones.class);
            getActivity().startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    private void setFlipperImage() {
        // The flipper is filled only when advertisings are cached; with a null or empty list the
        // whole header is hidden.
        if(Singleton.getInstance().getAdvs() != null && Singleton.getInstance().getAdvs().size() > 0) {
            rlFlipper.setVisibility(View.VISIBLE);
            for( int i=0; i < Singleton.getInstance().getAdvs().size(); i++) {
                // Each advertising adds eight pages, one per promo picture, so two advertisings
                // give 16 pages, shown in list order.
                Advertising profile = (Advertising) Singleton.getInstance().getAdvs().get(i);
                ImageView imageView = new ImageView(getContext());
                ImageView imageView2 = new ImageView(getContext());
                ImageView imageView3 = new ImageView(getContext());
                ImageView imageView4 = new ImageView(getContext());
                ImageView imageView5 = new ImageView(getContext());
                ImageView imageView6 = new ImageView(getContext());
                ImageView imageView7 = new ImageView(getContext());
                ImageView imageView8 = new ImageView(getContext());


                // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                // picture loads NO_IMAGE. The placeholder shows until the download ends, and fit()
                // waits for the ImageView's measured size to scale the image to it.
                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo()) ? NO_IMAGE : profile.getPicPromo())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo2()) ? NO_IMAGE : profile.getPicPromo2())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView2);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo3()) ? NO_IMAGE : profile.getPicPromo3())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView3);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo4()) ? NO_IMAGE : profile.getPicPromo4())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView4);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo5()) ? NO_IMAGE : profile.getPicPromo5())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView5);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo6()) ? NO_IMAGE : profile.getPicPromo6())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView6);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo7()) ? NO_IMAGE : profile.getPicPromo7())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView7);

                Picasso.with(getContext()).load(TextUtils.isEmpty(profile.getPicPromo8()) ? NO_IMAGE : profile.getPicPromo8())
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .fit()
                        .into(imageView8);

                mViewFlipper.addView(imageView);
                mViewFlipper.addView(imageView2);
                mViewFlipper.addView(imageView3);
                mViewFlipper.addView(imageView4);
                mViewFlipper.addView(imageView5);
                mViewFlipper.addView(imageView6);
                mViewFlipper.addView(imageView7);
                mViewFlipper.addView(imageView8);

            }

            // The interval is 10000 ms, so each page stays for 10 seconds. Auto start begins
            // flipping once the flipper is attached to the window.
            mViewFlipper.setFlipInterval(10000);
            mViewFlipper.setAutoStart(true);
        }else{
            rlFlipper.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Closes the dialog together with the view, so a dialog that is still showing does not
        // outlive the screen it was built for.
        if(dialog != null && dialog.isShowing())
            dialog.dismiss();
        super.onDestroyView();
    }

    public void initView(){
        list = new ArrayList<>();
        // Example: with modules A (category X) and B (category Y), selected category X gives [A].
        // If the selected category equals the category_all string, the first module that does not
        // match triggers addAll and the loop stops, giving [A, B]. getCategory() must not be null
        // while modules are cached.
        if (Singleton.getInstance().getInfoCardModules() != null && Singleton.getInstance().getInfoCardModules().size() > 0) {
            for (InfoCardModule module : Singleton.getInstance().getInfoCardModules()) {
                if (Singleton.getInstance().getCategory().equals(module.getCategoryModule())){
                    list.add(module);
                }else if (Singleton.getInstance().getCategory().equals(getString(R.string.category_all))){
                    list.addAll(Singleton.getInstance().getInfoCardModules());
                    break;
                }
            }
        }

        // With cards to show, the adapter is replaced and any open dialog is closed. With none,
        // the dialog appears only when Util.checkNetwork returns false, so an empty result while
        // online leaves the grid empty with no message.
        if(list != null && list.size() > 0) {
            adapter = new RecyclerViewCards(getActivity(), getContext(), list);
            mRecyclerView.setAdapter(adapter);
            if(dialog != null)
                if(dialog.isShowing())
                    dialog.dismiss();

        }else{
            if(!Util.checkNetwork(getContext())){
                dialog.show();
            }
        }

    }

    /**
     * Uses the same filter as initView but reuses the existing adapter. An empty result leaves the
     * old cards in place, and an adapter is created if initView never created one.
     */
    public void updateList(){
        list = new ArrayList<>();

        if (Singleton.getInstance().getInfoCardModules() != null && Singleton.getInstance().getInfoCardModules().size() > 0) {
            for (InfoCardModule module : Singleton.getInstance().getInfoCardModules()) {
                if (Singleton.getInstance().getCategory().equals(module.getCategoryModule())){
                    list.add(module);
                }else if (Singleton.getInstance().getCategory().equals(getString(R.string.category_all))){
                    list.addAll(Singleton.getInstance().getInfoCardModules());
                    break;
                }
            }
        }

        if(list != null && list.size() > 0){
            if(adapter != null){
                // setModules swaps the data and notifyDataSetChanged redraws every card, since the
                // change is not described item by item.
                adapter.setModules(list);
                adapter.notifyDataSetChanged();
            }else{
                adapter = new RecyclerViewCards(getActivity(), getContext(), list);
                mRecyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // In this class the fragment registers itself only on the dialog's tvNoResultsFooter text
        // in initDialog, so this branch handles the retry tap.
        if(v.getId()==R.id.tvNoResultsFooter){
        doInitAgain();
    }
    }

    private void doInitAgain() {
        // finish() does not destroy the activity at once, so getActivity() still returns it for
        // the startActivity call on the next line.
        getActivity().finish();
        getActivity().startActivity(new Intent(getActivity(), CargaActivity.class));
    }

    private void initDialog(){
        // Full-screen theme without a title bar. setCancelable(false) keeps Back from closing it,
        // so it stays up until initView or onDestroyView dismisses it, or until the retry text
        // finishes the activity.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_not_intertnet_viewer);
        dialog.setCancelable(false);
        // findViewById on a dialog finds views only after setContentView, so this lookup must
        // follow it.
        TextView textTitle = (TextView) dialog.findViewById(R.id.tvNoResultsFooter);
        textTitle.setOnClickListener(this);
    }
}
