/*
 * Shows marketplace listings held in a shared Singleton list in three forms: a two-column card
 * grid, a horizontal strip of per-category counts and a Google map of markers. onCreateView
 * injects the views, initHeaderView sets up both lists and calls doInit, and initMap asks for the
 * map asynchronously; onMapReady then draws markers through showMarkedByPosition. That method
 * packs nine item fields into each marker title, and onMarkerClick splits them apart again to fill
 * a detail dialog. Pull-to-refresh and updateList send a request that depends on the active
 * environment module, and updateLIstAdapter rebuilds the grid once new data are present. An
 * options dialog switches between the card and map views or opens the publication screen.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.icu.util.Currency;
import android.os.Build;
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
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.DetailMarketPlaceActivity;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.activitys.MapsActivity;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.model.Marketplace;
import zalradex.com.vacuno.model.adapters.RecyclerViewCardsMarketPlace;
import zalradex.com.vacuno.model.adapters.RecyclerView_Adapter_LastHour;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Deg2UTM;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Acts as its own click listener for the three floating buttons, its own map-ready callback and
 * its own marker click handler, so every button, map and marker event comes back into this
 * instance.
 */
public class MarketPlace extends Fragment implements View.OnClickListener,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    private static final int backValueCamera = 1010;
    private static final Integer REQUEST_GPS_SETTINGS = 0;
    private static final String TAG = MapsActivity.class.getSimpleName();
    protected static final int CAMERA_REQUEST = 0;
    protected static final int GALLERY_PICTURE = 1;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Separator that packs nine item fields into each marker title in showMarkedByPosition and
     * splits them back in onMarkerClick. Empty fields are kept; a field that contains this
     * character raises the count above nine, and the dialog then reads the item from the list by
     * the trailing index.
     */
    private static final String TOKEN = "#";
    /**
     * Static, so every instance shares the arrays that cretaeSocialView rebuilds on each call.
     * IMAGES, ITEMS and TITLES line up by index: entry 0 is the total and entries 1 to 7 are the
     * per-category counts.
     */
    public static Integer[] IMAGES;
    public String[] TITLES = null;
    public static String[] ITEMS;
    /**
     * Fields marked InjectView are filled by ButterKnife.inject in onCreateView. They are
     * package-visible so the generated injector can assign them directly.
     */
    @InjectView(R.id.layout_last_hour)
    RelativeLayout layout_last_hour;
    @InjectView(R.id.thumbnails)
    LinearLayout _thumbnails;
    //inject view
    @InjectView(R.id.hs)
    HorizontalScrollView _hs;
    /**
     * Card adapter for lista, rebuilt by doInit and updateLIstAdapter. The instance current at the
     * time is also handed to the category strip adapter in cretaeSocialView.
     */
    private RecyclerViewCardsMarketPlace adapter;
    private RecyclerView.LayoutManager lManager;
    /**
     * Two-column grid layout that initHeaderView sets on lista.
     */
    private GridLayoutManager glm;
    @InjectView(R.id.lista)
    RecyclerView lista;
    @InjectView(R.id.fab)
    FloatingActionMenu fab;
    @InjectView(R.id.fabitem1)
    FloatingActionButton floatingActionButton1;
    @InjectView(R.id.fabitem2)
    FloatingActionButton floatingActionButton2;
    @InjectView(R.id.fabitem3)
    FloatingActionButton floatingActionButton3;
    @InjectView(R.id.listaItems)
    RecyclerView listaItems;
    @InjectView(R.id.text_list_card_title)
    TextView text_list_card_title;
    /**
     * Map container; the floating buttons and the options dialog show it and hide lista, or the
     * reverse.
     */
    @InjectView(R.id.map_markets)
    RelativeLayout rkMaps;
    @InjectView(R.id.txt_footer_map_vespa)
    TextView txt_footer_map_vespa;
    /**
     * One Data_Model row for each category title, built by cretaeSocialView and shown in
     * listaItems.
     */
    ArrayList<Data_Model> arrayList;
    RecyclerView recyclerView;
    RecyclerView_Adapter_LastHour recyclerView_adapter_lastHour;
    @InjectView(R.id.rlEmpty)
    RelativeLayout rlEmpty;
    ArrayList<String> images;
    ArrayList<String> urlimages;
    private Gson gson = new Gson();
    /**
     * Host activity callback, set in onAttach and cleared in onDetach; updateLIstAdapter uses it
     * to reset the screen title.
     */
    private changeTitle mListener;
    private SupportMapFragment fragment;
    /**
     * Set only in onMapReady, after Play services report success. Marker drawing and the map-type
     * popup both use it, so both need that callback to have run first.
     */
    private GoogleMap mGoogleMap;
    /**
     * Marker detail dialog; each marker tap builds a new one and replaces this reference.
     */
    private Dialog dialog;
    /**
     * Coordinates of the item most recently placed by showMarkedByPosition; the camera is centred
     * on them after the loop. They stay 0 until markers are placed.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;
    /**
     * Text form of the current item's latitude and longitude, overwritten on each pass of the
     * marker loop.
     */
    private String coorX;
    private String coorY;
    private TextView txtFooterMap;
    private ImageView imgFooterMap;

    private ImageView imageView;

    private int altitudTerrainInMeters;
    private ImageView ivExplo;
    private RelativeLayout rlMarkerdGlobal;
    private ImageView helpMapGlobal;
    private Spinner sp_vespa_global_country;


    private View rootView;

    private boolean hasNearby = false;

    private int distance = 0;
    private boolean modify;
    private ProgressBar progressBar;
    private Circle myCircle;
    private String selectedImagePath;
    private String urlPicExplo;
    private GPSTracker gps;
    private ArrayAdapter<CharSequence> adapterSpinner;
    private ImageView ivPhoto;
    private Bitmap bitmap;
    private String UNDEFINED;

    /**
     * Empty public constructor, which the framework needs in order to recreate the fragment by
     * reflection.
     */
    public MarketPlace() {
    }

    /**
     * Takes no arguments and puts nothing in a Bundle, so every instance reads its data from the
     * shared Singleton.
     */
    public static MarketPlace newInstance() {
        return new MarketPlace();
    }

    /**
     * Turns on options-menu callbacks so onCreateOptionsMenu and onOptionsItemSelected run. It
     * also fetches the analytics instance that cretaeSocialView later passes to the category strip
     * adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_marketplace, container, false);
        ButterKnife.inject(this, view);
        // swipe is not injected, so it is found by id here. It must be assigned before
        // initListener attaches the refresh listener.
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        swipe.setColorScheme(android.R.color.holo_orange_light, android.R.color.holo_red_light, android.R.color.holo_blue_dark, android.R.color.holo_green_light);

        // The order matters. initHeaderView needs the injected lists and initMap assigns
        // imageView. initListener then puts listeners on imageView and swipe, which would still be
        // null if it ran earlier.
        initHeaderView(view);
        initMap(view);
        initListener();

        return view;
    }


    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
    }

    /**
     * The host activity must implement changeTitle. Any other host fails to attach with a
     * ClassCastException whose message includes the activity's toString.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (changeTitle) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Shows the marketplace action only when the shared list holds at least one item. With a null
     * or empty list the action is hidden, so the options dialog cannot be reached from the menu.
     * The inflated menu must contain action_marketplace, because findItem's result is used without
     * a null check.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (Singleton.getInstance().getMarketplaces() != null && Singleton.getInstance().getMarketplaces().size() > 0) {
            menu.findItem(R.id.action_marketplace).setVisible(true);
        } else {
            menu.findItem(R.id.action_marketplace).setVisible(false);
        }

    }

    /**
     * Opens the view-options dialog for the marketplace action but still returns the superclass
     * result rather than true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_marketplace) {
            showAlertDialogWithListview();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Finds the map fragment nested in this fragment's layout, caches the footer and option views
     * and asks for the map asynchronously. onMapReady runs later, so mGoogleMap is still unset
     * when this method returns.
     */
    private void initMap(View v) {
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_level1);
        rlMarkerdGlobal = (RelativeLayout) v.findViewById(R.id.relativeLayout_vespa_global);
        helpMapGlobal = (ImageView) v.findViewById(R.id.showInfoDialog);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBarGPSExplo);
        txtFooterMap = (TextView) v.findViewById(R.id.txt_footer_map_vespa);
        // imageView is the control that initListener wires to the map-type popup menu.
        imageView = (ImageView) v.findViewById(R.id.showDialog);

        sp_vespa_global_country = (Spinner) v.findViewById(R.id.spinner_country_global);
        ivExplo = (ImageView) v.findViewById(R.id.img_footer_map_vespa);

        fragment.getMapAsync(this);
    }

    private void initListener() {
        floatingActionButton1.setOnClickListener(this);
        floatingActionButton2.setOnClickListener(this);
        floatingActionButton3.setOnClickListener(this);
        // Every branch returns false, so the touch is never consumed and the list still gets the
        // event and keeps scrolling.
        lista.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // hide the menu button while the list is being touched
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        fab.hideMenuButton(true);
                        return false;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        fab.showMenuButton(true);
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        return false;
                }

                return false;
            }
        });
        // Pull-to-refresh reloads through loadMarketPlaces, which picks the request by environment
        // module and passes swipe along with it.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadMarketPlaces();
            }
        });
        // A tap on imageView opens the map-type popup anchored to that view.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOptionsButtonPressed(v);
            }
        });

    }

    /**
     * Fills a detail dialog from the title of the tapped marker, as written by
     * showMarkedByPosition. The dialog's button opens the full item taken from the shared list.
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        String precio = "";
        String tvproducto = "";
        String tvSumaInspType = "";
        String ubicacion = "";
        String imagen = "";
        String country = "";
        String telefono = "";
        String latitud = "";
        String longitud = "";
        int position_actuacion = 0;
        // From API level 24 the price suffix is the currency symbol of the default locale, taken
        // from Android's ICU Currency. Older versions use a fixed symbol.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            precio = Currency.getInstance(Locale.getDefault()).getSymbol();
        } else {
            precio = "\u20ac";
        }
        // A new dialog is built on every tap; the ids looked up below must exist in
        // dialog_info_content_maps_marketplace.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info_content_maps_marketplace);

        TextView tvProducto = (TextView) dialog.findViewById(R.id.infocontent_tv_name);
        TextView el_insp = (TextView) dialog.findViewById(R.id.el_insp);
        TextView el_act_list = (TextView) dialog.findViewById(R.id.el_act_list);
        TextView el_cmonte = (TextView) dialog.findViewById(R.id.el_cmonte);
        TextView el_latitud = (TextView) dialog.findViewById(R.id.el_latitud);
        TextView el_longitud = (TextView) dialog.findViewById(R.id.el_longitud);
        TextView el_altitud = (TextView) dialog.findViewById(R.id.el_altitud);
        ImageButton btnviewcard = (ImageButton) dialog.findViewById(R.id.btnviewcard);

        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.layout_map_dialog_item_image);
        ivPhoto = (ImageView) dialog.findViewById(R.id.infocontent_iv_image);

        LatLng latLngMarker = marker.getPosition();
        Deg2UTM deg2UTM = new Deg2UTM(latLngMarker.latitude, latLngMarker.longitude);
        double[] xy = new double[]{deg2UTM.getEasting(), deg2UTM.getNorthing()};

        String cadena = "";
        // A marker with no title gives an empty string. That splits into a single token, so it
        // falls into the last branch.
        if (marker.getTitle() != null) {
            cadena = marker.getTitle();
        }

        // The limit of -1 stops split from dropping empty tokens, so the token count reflects
        // every separator in the title.
        final String[] infoPopup = cadena.split(TOKEN, -1);

        // Exactly nine tokens are required, in this order: logo, product, price, location, phone,
        // country, latitude, longitude and list index. For example
        // "a.jpg#Honey#12#Town#555#ES#40.4#-3.7#6" gives index 6. More than nine tokens read the
        // item by the last token; fewer blank every field and use index 0.
        if (infoPopup.length == 9) {
            imagen = infoPopup[0];
            tvproducto = infoPopup[1];
            tvSumaInspType = infoPopup[2]; //Precio
            ubicacion = infoPopup[3];
            telefono = infoPopup[4];
            country = infoPopup[5];
            latitud = infoPopup[6];
            longitud = infoPopup[7];
            // This is the list position that showMarkedByPosition wrote with String.valueOf, so it
            // indexes the Singleton list as it stood when the markers were created.
            position_actuacion = Integer.parseInt(infoPopup[8]);

        } else if (infoPopup.length > 9) {
            // Only the last token is used here, because a separator inside an earlier field shifts
            // every token after it. For example, a product named with one separator inside gives
            // ten tokens: tokens 2 to 8 hold the wrong fields, but token 9 is still the index, so
            // all fields are read from the list item at that index.
            position_actuacion = Integer.parseInt(infoPopup[infoPopup.length - 1]);
            Marketplace item = Singleton.getInstance().getMarketplaces().get(position_actuacion);
            imagen = String.valueOf(item.getLogo());
            tvproducto = String.valueOf(item.getProducto());
            tvSumaInspType = String.valueOf(item.getPrecio());
            ubicacion = String.valueOf(item.getUbicacion());
            // The placeholder text for a missing phone is the same one the marker title uses, so
            // both paths show the same text.
            telefono = (!TextUtils.isEmpty(item.getTelefono())) ? item.getTelefono() : getString(R.string.level_edit_actuacion_no_hay_datos);
            country = String.valueOf(item.getCountry());
            latitud = String.valueOf(item.getLatitud());
            longitud = String.valueOf(item.getLongitud());
        } else {
            imagen = "";
            tvproducto = "";
            tvSumaInspType = "";
            ubicacion = "";
            telefono = "";
            country = "";
            latitud = "";
            longitud = "";
            position_actuacion = 0;
        }

        tvProducto.setText(tvproducto);
        // Price text, a space, then the currency symbol; a price of 12 shows as 12 followed by the
        // symbol.
        el_insp.setText(tvSumaInspType + " " + precio);
        el_act_list.setText(ubicacion);
        el_cmonte.setText(telefono);
        el_altitud.setText(country);
        el_latitud.setText(latitud);
        el_longitud.setText(longitud);

        // Loads the logo into ivPhoto, scaled to fit the view. A null or empty logo is replaced by
        // a fixed placeholder image address.
        Picasso.with(getContext()).load((imagen != null && !imagen.isEmpty()) ? imagen : "http://images.example/imagenes_de_avisos/imagen_no_disponible.gif").fit().into(ivPhoto);
        // Passes the first title token and a placeholder resource to AttachmentUtil.openDialog.
        // split always returns at least one token, so index 0 exists even for an empty title.
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttachmentUtil.openDialog(v.getContext(), R.mipmap.imagen_no_disponible, infoPopup[0]);
            }
        });
        // Copied to a final local because the anonymous listener can only capture effectively
        // final values. The list lookup inside the listener happens at tap time, against whatever
        // the Singleton holds then.
        final int finalPosition_actuacion = position_actuacion;
        btnviewcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoView(getActivity(), Singleton.getInstance().getMarketplaces().get(finalPosition_actuacion));
            }
        });
        dialog.show();
        return true; // if true Doesn't show the balloons built-in


    }

    /**
     * Checks Play services first. On failure it shows the library's error dialog with request code
     * 10 and never stores the map. On success it draws markers only if the shared list already
     * holds items.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (result != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(result, getActivity(), 10).show();
        } else {
            mGoogleMap = googleMap;
            if (mGoogleMap == null) {
                Util.alert(getActivity(), getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }

            if ((Singleton.getInstance().getMarketplaces() != null) && (Singleton.getInstance().getMarketplaces().size() > 0)) {
                loadMarketsFromServers();
            }
        }


    }

    /**
     * Drops the host reference so the detached activity is no longer held through mListener.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**********************header configuration *******************************/
    private void initHeaderView(View view) {
        // The floating action menu starts hidden; the category strip adapter is also given fab in
        // cretaeSocialView.
        fab.setVisibility(View.GONE);
        //horizonatal scroll
        listaItems.setHasFixedSize(true);
        // The category strip scrolls sideways; setHasFixedSize tells RecyclerView that item
        // changes do not resize the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        listaItems.setLayoutManager(layoutManager);
        //end horizontal scroll
        lista.setHasFixedSize(true);

        // Usando un administrador para girlas
        lManager = new LinearLayoutManager(getActivity());
        glm = new GridLayoutManager(getActivity(), 2);
        lista.setLayoutManager(glm);

        // Runs only after both lists have their layout managers, because doInit attaches adapters
        // to them.
        doInit();
    }

    /**
     * With items in the shared list, it sets the greeting title, attaches a new card adapter and,
     * for the Suite module only, builds the category strip. With a null or empty list, it only
     * makes rlEmpty visible.
     */
    public void doInit() {


        if ((Singleton.getInstance().getMarketplaces() != null) && (Singleton.getInstance().getMarketplaces().size() > 0)) {

            // initHelloTimeDay reads the list size, and this branch is entered only when the list
            // is non-empty.
            initHelloTimeDay();
            adapter = new RecyclerViewCardsMarketPlace(getActivity(), getContext(), Singleton.getInstance().getMarketplaces());
            lista.setAdapter(adapter);
            //update visibility social view
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

                case Suite:
                    cretaeSocialView();
                    break;
                default:
                    break;
            }


        } else {
            rlEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Counts items per category using exact, case-sensitive string matches. Categories outside the
     * seven known values count only toward the total. For example, the categories agricultura,
     * agricultura and another value give a total of 3, agri 2 and 0 for every other counter.
     */
    public void cretaeSocialView() {
        int agri = 0, agropecuaria = 0, bee = 0, foodies = 0, social = 0, donations = 0, asociaciones = 0;
        if ((Singleton.getInstance().getMarketplaces() != null) && (Singleton.getInstance().getMarketplaces().size() > 0)) {
            for (int i = 0; i < Singleton.getInstance().getMarketplaces().size(); i++) {

                switch (Singleton.getInstance().getMarketplaces().get(i).getCategoria()) {
                    case "agricultura":
                        agri++;

                        break;
                    case "agropecuaria":
                        agropecuaria++;
                        break;
                    case "apicultura":
                        bee++;
                        break;
                    case "alimentacion":
                        foodies++;
                        break;
                    case "sostenibilidad":
                        social++;
                        break;
                    case "donaciones":
                        donations++;
                        break;

                    case "asociaciones":
                        asociaciones++;
                        break;

                    default:
                        break;
                }

            }
        }

        // The strip is built only when a category list exists. The counts above are computed
        // either way and are discarded if that list is missing.
        if ((Singleton.getInstance().getMarketplaceCategoryList() != null) && (Singleton.getInstance().getMarketplaceCategoryList().size() > 0)) {
            //total items and count each items
            IMAGES = new Integer[]{R.mipmap.cate_allcategory, R.mipmap.cate_agricultura, R.mipmap.cate_agropecuario, R.mipmap.cate_apiculture, R.mipmap.cate_fooding, R.mipmap.cate_sostenibilidadok, R.mipmap.icon_suite_market, R.mipmap.icon_asociaciones};
            // ITEMS runs in the same order as IMAGES and TITLES: the total, then agricultura,
            // agropecuaria, apicultura, alimentacion, sostenibilidad, donaciones and asociaciones,
            // eight entries in all.
            ITEMS = new String[]{String.valueOf(Singleton.getInstance().getMarketplaces().size()), String.valueOf(agri), String.valueOf(agropecuaria), String.valueOf(bee), String.valueOf(foodies), String.valueOf(social), String.valueOf(donations), String.valueOf(asociaciones)};
            TITLES = new String[]{getString(R.string.info_cate_all), getString(R.string.info_cate_agri), getString(R.string.info_cate_agro), getString(R.string.info_cate_api), getString(R.string.info_cate_food), getString(R.string.info_cate_sostenibilidad), getString(R.string.suite_donations), getString(R.string.suite_asociation)};

            arrayList = new ArrayList<>();
            // Zips the three arrays by index; all of them need at least as many entries as TITLES,
            // or the lookup throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < TITLES.length; i++) {
                arrayList.add(new Data_Model(TITLES[i], IMAGES[i], ITEMS[i]));

            }


            // The strip adapter receives this fragment, fab, the current card adapter and lista
            // along with its rows and the category list.
            recyclerView_adapter_lastHour = new RecyclerView_Adapter_LastHour(getActivity(), getContext(), arrayList, this.mFirebaseAnalytics, this, Singleton.getInstance().getMarketplaceCategoryList(), fab, adapter, lista);
            // The strip is attached only when the network is available and there is at least one
            // row. Otherwise listaItems keeps whatever adapter it already had.
            if (Util.checkNetwork(getActivity())) {
                if ((recyclerView_adapter_lastHour != null) && (recyclerView_adapter_lastHour.getItemCount() > 0)) {
                    listaItems.setAdapter(recyclerView_adapter_lastHour);
                }

            }
        }

    }

    /**
     * Refreshes the strip in place. It does nothing until cretaeSocialView has built an adapter
     * that has rows.
     */
    public void updateSocialView() {
        if ((recyclerView_adapter_lastHour != null) && (recyclerView_adapter_lastHour.getItemCount() > 0)) {
            recyclerView_adapter_lastHour.updateView();
        }
    }

    /**
     * Crops uses the variant that takes its count label from biocrops_number_markets_adds, and the
     * other listed modules use the general label. Modules not listed, such as Suite and Caracoles,
     * leave the title unchanged.
     */
    private void initHelloTimeDay() {
        Calendar cal = Calendar.getInstance();
        // HOUR_OF_DAY is on the 24-hour clock, from 0 to 23.
        int MILITAR_HOUR = cal.get(Calendar.HOUR_OF_DAY);
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Ovino:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Caprino:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Gallinas:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Pesca:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Caza:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Porcino:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Liquidos:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Crops:
                initTimeWithStringToMarketPlaceWithSurprisePack(MILITAR_HOUR);

                break;
            case Citricos:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Equidos:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            case Conejos:
                initTimeWithStringToMarketPlace(MILITAR_HOUR);

                break;
            default:
                break;
        }


    }

    /**
     * Picks the greeting by hour: 0 to 11 morning, 12 to 15 afternoon, 16 to 20 evening and 21 to
     * 23 night. These ranges cover every HOUR_OF_DAY value, so exactly one branch runs. At 14:00
     * with 5 items, the afternoon format gets the last-hour label, a newline, 5, and the count
     * label.
     */
    private void initTimeWithStringToMarketPlace(int MILITAR_HOUR) {
        if (MILITAR_HOUR >= 0 && MILITAR_HOUR < 12) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_morning, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.global_number_markets_single_title)));
        } else if (MILITAR_HOUR >= 12 && MILITAR_HOUR < 16) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_afternoon, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.global_number_markets_single_title)));
        } else if (MILITAR_HOUR >= 16 && MILITAR_HOUR < 21) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_evening, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.global_number_markets_single_title)));
        } else if (MILITAR_HOUR >= 21 && MILITAR_HOUR < 24) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_night, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.global_number_markets_single_title)));
        }
    }

    /**
     * Uses the same hour ranges as initTimeWithStringToMarketPlace and differs only in the third
     * format argument.
     */
    private void initTimeWithStringToMarketPlaceWithSurprisePack(int MILITAR_HOUR) {
        if (MILITAR_HOUR >= 0 && MILITAR_HOUR < 12) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_morning, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.biocrops_number_markets_adds)));
        } else if (MILITAR_HOUR >= 12 && MILITAR_HOUR < 16) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_afternoon, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.biocrops_number_markets_adds)));
        } else if (MILITAR_HOUR >= 16 && MILITAR_HOUR < 21) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_evening, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.biocrops_number_markets_adds)));
        } else if (MILITAR_HOUR >= 21 && MILITAR_HOUR < 24) {
            text_list_card_title.setText(getString(R.string.info_last_hour_good_night, getString(R.string.info_last_hour) + "\n" + String.valueOf(Singleton.getInstance().getMarketplaces().size()), getString(R.string.biocrops_number_markets_adds)));
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * fabitem2 shows the card grid, hides the map and allows pull-to-refresh again. fabitem3 does
     * the reverse: it blocks the pull gesture and stops any spinner that is running.
     */
    @Override
    public void onClick(View v) {
        Bundle params = new Bundle();
        switch (v.getId()) {

            /**
             * FLOATING BUTTON
             */
            case R.id.fabitem1:
                break;

            case R.id.fabitem2:
                lista.setVisibility(View.VISIBLE);
                rkMaps.setVisibility(View.GONE);
                startRefreshSwipeLayout();
                break;

            case R.id.fabitem3:
                lista.setVisibility(View.GONE);
                rkMaps.setVisibility(View.VISIBLE);
                stopRefreshSwipeLayout();
                swipe.setRefreshing(false);
                break;

        }
    }

    /**
     * Shows four options as a single-choice list. Picking one stores its text and dismisses the
     * dialog, and the dismiss listener then acts on that text. Because the choice is matched by
     * text, the comparisons in onDismiss must use the same string resources as the list.
     */
    public void showAlertDialogWithListview() {
        final ArrayList<String> items = new ArrayList<String>();

        {
            //declate list explo items
            items.add(getString(R.string.marketplace_view_option_create_publication));
            items.add(getString(R.string.marketplace_view_option_explorer_card));
            items.add(getString(R.string.marketplace_view_option_explorer_map));
            items.add(getString(R.string.tab_premium_view_help));
        }
        // A one-element array, so the anonymous listeners can share and change the choice.
        final String[] selectedExplo = new String[1];
        final CharSequence[] explos = items.toArray(new String[items.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.mipmap.cate_all);
        builder.setTitle(getString(R.string.marketplace_view_title));
        // -1 means no item starts checked.
        builder.setSingleChoiceItems(explos, -1, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {

                selectedExplo[0] = explos[item].toString();
                dialog.dismiss();// dismiss the alertbox after chose option
            }
        });
        final AlertDialog alert = builder.create();
        // Cancelling by the back key or an outside tap clears the choice. Cancel is followed by
        // dismiss, so onDismiss then sees an empty string and does nothing.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                selectedExplo[0] = "";

            }
        });
        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!TextUtils.isEmpty(selectedExplo[0])) {
                    if (selectedExplo[0].equals(getString(R.string.marketplace_view_option_create_publication))) {
                        // Sets the shared activated-market flag before opening the creation
                        // screen.
                        Singleton.getInstance().setActivatedMarket(true);
                        launcCreateMarketplace();
                    } else if (selectedExplo[0].equals(getString(R.string.marketplace_view_option_explorer_card))) {
                        // Card view shows the strip and the grid, hides the map and allows
                        // pull-to-refresh. The map branch below does the reverse and also stops
                        // any running spinner.
                        listaItems.setVisibility(View.VISIBLE);
                        lista.setVisibility(View.VISIBLE);
                        rkMaps.setVisibility(View.GONE);
                        startRefreshSwipeLayout();
                    } else if (selectedExplo[0].equals(getString(R.string.marketplace_view_option_explorer_map))) {
                        listaItems.setVisibility(View.GONE);
                        lista.setVisibility(View.GONE);
                        rkMaps.setVisibility(View.VISIBLE);
                        stopRefreshSwipeLayout();
                        swipe.setRefreshing(false);
                    } else if (selectedExplo[0].equals(getString(R.string.tab_premium_view_help))) {
                        showDialog(getContext());
                    }
                }

            }
        });
        alert.setCancelable(true);
        alert.show();
    }

    /**
     * Builds a help dialog in code: a vertical layout of nine text rows, each with an icon on its
     * left and a 10-pixel gap. The values passed to setPadding, setMargins and
     * setCompoundDrawablePadding are raw pixels, not dp.
     */
    private void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.info_produccion_title));
        LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(params);
        layout.setPadding(10, 10, 10, 10);
        //create textview
        TextView ecologica, integrada, xPonUno, xPonDos, xPonTres, xPonCuatro, xPonCinco, xPonSeis, xPonSiete;
        ecologica = new TextView(context);
        integrada = new TextView(context);
        xPonUno = new TextView(context);
        xPonDos = new TextView(context);
        xPonTres = new TextView(context);
        xPonCuatro = new TextView(context);
        xPonCinco = new TextView(context);
        xPonSeis = new TextView(context);
        xPonSiete = new TextView(context);

        ecologica.setText(getString(R.string.info_produccion_ecologica));
        ecologica.setCompoundDrawablePadding(10);
        ecologica.setPadding(5, 5, 5, 5);
        ecologica.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mp_eco, 0, 0, 0);
        integrada.setText(getString(R.string.info_produccion_integrada));
        integrada.setCompoundDrawablePadding(10);
        integrada.setPadding(5, 5, 5, 5);
        integrada.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mp_integrada, 0, 0, 0);
        xPonUno.setText(getString(R.string.info_produccion_tradicional));
        xPonUno.setCompoundDrawablePadding(10);
        xPonUno.setPadding(5, 5, 5, 5);
        xPonUno.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mp_tradicional, 0, 0, 0);
        xPonDos.setText(getString(R.string.info_produccion_convencional));
        xPonDos.setCompoundDrawablePadding(10);
        xPonDos.setPadding(5, 5, 5, 5);
        xPonDos.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mp_convencional, 0, 0, 0);

        xPonTres.setText(getString(R.string.info_produccion_temporada));
        xPonTres.setCompoundDrawablePadding(10);
        xPonTres.setPadding(5, 5, 5, 5);
        xPonTres.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mp_temporada, 0, 0, 0);
        xPonCuatro.setText(getString(R.string.info_produccion_desperdicio));
        xPonCuatro.setCompoundDrawablePadding(10);
        xPonCuatro.setPadding(5, 5, 5, 5);
        xPonCuatro.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mp_desperdicio, 0, 0, 0);
        xPonCinco.setText(getString(R.string.info_cate_icons));
        xPonCinco.setCompoundDrawablePadding(10);
        xPonCinco.setPadding(5, 5, 5, 5);
        xPonCinco.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.shop48black, 0, 0, 0);
        xPonSeis.setText(getString(R.string.info_attchments));
        xPonSeis.setCompoundDrawablePadding(10);
        xPonSeis.setPadding(5, 5, 5, 5);
        xPonSeis.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_attachmentpic48b, 0, 0, 0);
        xPonSiete.setText(getString(R.string.info_sim_phone));
        xPonSiete.setCompoundDrawablePadding(10);
        xPonSiete.setPadding(5, 5, 5, 5);
        xPonSiete.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_mobilephone48b, 0, 0, 0);

        layout.addView(ecologica);
        layout.addView(integrada);
        layout.addView(xPonUno);
        layout.addView(xPonDos);
        layout.addView(xPonTres);
        layout.addView(xPonCuatro);
        layout.addView(xPonCinco);
        layout.addView(xPonSeis);
        layout.addView(xPonSiete);


        builder.setCancelable(true);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Host callback; onAttach requires it, and updateLIstAdapter calls it with the all-categories
     * title.
     */
    public interface changeTitle {
        public void changeTitle(String title);
    }

    public changeTitle getmListener() {
        return mListener;
    }

    public void setmListener(changeTitle mListener) {
        this.mListener = mListener;
    }

    /**
     * Assigned in onCreateView; it is null until the fragment's view exists.
     */
    private SwipeRefreshLayout swipe;

    /**
     * Only toggles whether the pull gesture is accepted; being public, it can also be called from
     * outside the fragment.
     */
    public void stopRefreshSwipeLayout() {
        swipe.setEnabled(false);
    }

    public void startRefreshSwipeLayout() {
        swipe.setEnabled(true);
    }

    /**
     * Fetches listings again for the active environment module. Suite loads everything with this
     * fragment as receiver. Most single-module cases request the localized agro title, Liquidos
     * and Caracoles the food title, and Crops and Citricos the agri title. Each is filtered by the
     * default locale's country code, which can be an empty string. Unlisted modules make no
     * request.
     */
    public void updateList(final Activity activity) {

        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Suite:
                ApiRestCallManager.loadMarketPlaces(getActivity(), swipe, this);
                break;
            case Vacuno:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(activity, getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Ovino:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Caprino:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Gallinas:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Pesca:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Caza:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Porcino:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Liquidos:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_food), swipe, Locale.getDefault().getCountry());
                break;
            case Crops:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agri), swipe, Locale.getDefault().getCountry());
                break;
            case Citricos:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agri), swipe, Locale.getDefault().getCountry());
                break;
            case Equidos:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Conejos:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_agro), swipe, Locale.getDefault().getCountry());
                break;
            case Caracoles:
                //update list
                ApiRestCallManager.loadMarketPlacesByCategorySingleModuleAndCountry(getActivity(), getString(R.string.info_cate_food), swipe, Locale.getDefault().getCountry());
                break;

            default:
                break;
        }


    }

    /**
     * With a non-empty list, it resets the host title to the all-categories label and attaches a
     * fresh card adapter over the current list. An empty or null list leaves the previous adapter
     * in place. mListener must be set, so the fragment has to be attached when this is called.
     */
    public void updateLIstAdapter() {
        if ((Singleton.getInstance().getMarketplaces() != null) && (Singleton.getInstance().getMarketplaces().size() > 0)) {
            mListener.changeTitle(getString(R.string.info_cate_all));
            adapter = new RecyclerViewCardsMarketPlace(getActivity(), getContext(), Singleton.getInstance().getMarketplaces());
            lista.setAdapter(adapter);
        }
    }

    /**
     * Draws markers from the list already held in the Singleton; no request is made here.
     */
    private void loadMarketsFromServers() {

        showMarkedByPosition(Singleton.getInstance().getMarketplaces());
    }


    /**
     * Needs mGoogleMap to be set. It turns on the my-location layer only if fine location is
     * granted, registers this fragment as the marker listener and clears old markers. It then adds
     * one marker per item, with its category icon and a title of nine fields joined by TOKEN and
     * ending in the list index. onMarkerClick depends on that field order.
     */
    private void showMarkedByPosition(List<Marketplace> _listObjectActuacion) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.clear();

        for (int i = 0; i < _listObjectActuacion.size(); i++) {

            coorX = String.valueOf(_listObjectActuacion.get(i).getLatitud()) != null ? String.valueOf(_listObjectActuacion.get(i).getLatitud()) : "0";
            coorY = String.valueOf(_listObjectActuacion.get(i).getLongitud()) != null ? String.valueOf(_listObjectActuacion.get(i).getLongitud()) : "0";

            // Parses the text back to double and keeps it in fields, so the camera can use the
            // last item after the loop.
            mLatitude = Double.valueOf(coorX).doubleValue();
            mLongitude = Double.valueOf(coorY).doubleValue();
            final Marketplace list_item_marketplace = _listObjectActuacion.get(i);//take into account data configuration
            // An anchor of 0.5, 0.5 centres the icon on the position instead of using the default
            // bottom-centre anchor.
            mGoogleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(mLatitude, mLongitude))
                    .icon(BitmapDescriptorFactory.fromResource(getResourceByCategory(list_item_marketplace.getCategoria())))
                    .title(list_item_marketplace.getLogo() + TOKEN +
                            list_item_marketplace.getProducto() + TOKEN +
                            list_item_marketplace.getPrecio() + TOKEN +
                            list_item_marketplace.getUbicacion() + TOKEN +
                            ((!TextUtils.isEmpty(list_item_marketplace.getTelefono())) ? list_item_marketplace.getTelefono() : (getString(R.string.level_edit_actuacion_no_hay_datos))) + TOKEN +
                            list_item_marketplace.getCountry() + TOKEN +
                                    String.valueOf(list_item_marketplace.getLatitud()) + TOKEN +
                                    String.valueOf(
                                            list_item_marketplace.getLongitud()) + TOKEN +
                                    String.valueOf(i)).

                    anchor(0.5f, 0.5f));

        }
        if (mGoogleMap != null && mGoogleMap.getUiSettings() != null) {
            mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            mGoogleMap.getUiSettings().setIndoorLevelPickerEnabled(true);
            // Setting padding on bottom for it to look better
            mGoogleMap.setPadding(10, 10, 10, 150);
        }

        // Centres on the last marker added, at zoom 0, which shows the whole world. With an empty
        // list, the camera goes to whatever mLatitude and mLongitude already hold, which is 0, 0
        // on the first run.
        gotoAnimateCamera(mGoogleMap, mLatitude, mLongitude, 0);

    }

    /**
     * Animates the move instead of jumping; zoom is an int, so only whole zoom levels can be
     * requested.
     */
    private void gotoAnimateCamera(GoogleMap map, double latitud, double longitud, int zoom) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitud, longitud), zoom));
    }

    /**
     * Returns the marker icon for a category, using the same seven strings as cretaeSocialView;
     * any other value gets cate_all. The category must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    private int getResourceByCategory(String categoria) {
        int resource = 0;
        switch (categoria) {

            case "agricultura":
                resource = R.mipmap.cate_agriculture;
                break;
            case "agropecuaria":
                resource = R.mipmap.cate_agropecuaria48;
                break;
            case "apicultura":
                resource = R.mipmap.cate_apiculture48;
                break;
            case "alimentacion":
                resource = R.mipmap.cate_food;
                break;
            case "sostenibilidad":
                resource = R.mipmap.ic_mp_desperdicio;
                break;
            case "donaciones":
                resource = R.mipmap.icon_suite_market;
                break;
            case "asociaciones":
                resource = R.mipmap.icon_asociaciones;
                break;
            default:
                resource = R.mipmap.cate_all;
                break;
        }


        return resource;
    }

    private void onOptionsButtonPressed(View v) {
        showOptionsPopupMenu(v);

    }

    //avisos map Menu context

    private void showOptionsPopupMenu(final View v) {
        // The popup is anchored to the tapped view and inflated from the map-type menu. Each entry
        // sets the map type on mGoogleMap, and the handler returns true to mark the click as
        // handled.
        PopupMenu popup = new PopupMenu(v.getContext(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main_map_marketplace, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_normal:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                        break;
                    case R.id.action_sattelite:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);

                        break;
                    case R.id.action_hybrid:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

                        break;
                    case R.id.action_terrain:
                        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

                        break;


                    default:
                        break;
                }

                return true;
            }
        });

        popup.show();
    }

    /**
     * Opens the detail screen with the item under the extra key "market". The Intent must carry
     * the whole object, so Marketplace has to be Serializable or Parcelable for this call to
     * compile.
     */
    private void gotoView(Activity activity, Marketplace marketplace) {
        Intent intent;
        intent = new Intent(activity, DetailMarketPlaceActivity.class);
        intent.putExtra("market", marketplace);
        activity.startActivity(intent);
    }

    /**
     * Starts the creation screen for a result, with request code 1004.
     */
    public void launcCreateMarketplace() {
        startActivityForResult(new Intent(getActivity(), InsertMuestraActivity.class), 1004);


    }

    /**
     * Pull-to-refresh path; it uses the same module-to-category mapping as updateList but with no
     * country filter, and unlisted modules make no request.
     */
    private void loadMarketPlaces() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Suite:
                ApiRestCallManager.loadMarketPlaces(getActivity(), swipe, this);
                break;
            case Vacuno:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Ovino:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Caprino:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Gallinas:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Pesca:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Caza:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Porcino:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Liquidos:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_food), swipe);
                break;
            case Crops:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agri), swipe);
                break;
            case Citricos:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agri), swipe);
                break;
            case Equidos:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Conejos:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_agro), swipe);
                break;
            case Caracoles:
                ApiRestCallManager.loadMarketPlacesByCategorySingleModule(getActivity(), getString(R.string.info_cate_food), swipe);
                break;

            default:
                break;
        }

    }
}
