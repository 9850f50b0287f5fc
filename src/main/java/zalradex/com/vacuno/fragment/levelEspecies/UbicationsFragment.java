/*
 * Shows a map centred on the device and marks the user's position with a draggable marker. A popup
 * menu, whose items depend on the active module, searches for nearby places through the Places web
 * service and draws them. onCreateView starts the MapView and requests the map; onMapReady sets up
 * location updates and marker arrays, and gotoMyPosition places the position marker three seconds
 * later. A menu choice calls setMarkers, whose GetPlaces tasks fetch JSON, replace the old markers
 * and enable the custom info window. Opening a window fetches the place's phone through the shared
 * telf field, and dragging the position marker reruns the last search there.
 */
package zalradex.com.vacuno.fragment.levelEspecies;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.model.MarkerVariables;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UbicationsFragment extends Fragment implements LocationListener, GoogleMap.OnMarkerDragListener, GoogleMap.InfoWindowAdapter,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraChangeListener, OnMapReadyCallback, View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the Pez and onCreate reads it back.
     */
    private static final String ARG_PARAM = "especie";
    /**
     * The Pez taken from the arguments; null when the Bundle has no entry under ARG_PARAM.
     */
    private Pez action;

    // UI
    private GoogleMap mGoogleMap;
    /**
     * Replaced by a new AQuery each time getInfoWindow starts a phone lookup.
     */
    private AQuery aq;
    /**
     * Created in onCreateView; while it is null, getUbitacionGeocoder leaves the header text
     * unchanged.
     */
    private Geocoder geocoder;
    private String country;
    private ProgressDialog dialog;

    private double latitude;
    private double longitude;

    private int resourceMipmap;
    /**
     * Icon of the last menu search. onMarkerDrag passes it back to setMarkers so reruns keep the
     * same icon. It is 0 until a menu item is chosen.
     */
    private int resourceMipmapRequest;
    /**
     * Icon of the user's own position marker, chosen per module in initViews and used in
     * gotoMyPosition. It stays 0 for a module with no case there.
     */
    private int resourceMarker;

    // header
    @InjectView(R.id.rlHeader) RelativeLayout rlrlHeader;
    @InjectView(R.id.ivRightIcon) ImageView menuOptionIcon;
    @InjectView(R.id.map) MapView mMapView;
    @InjectView(R.id.rl) RelativeLayout rl;
    @InjectView(R.id.tvHeaderCity) TextView tvHeaderCity; // lugar
    @InjectView(R.id.tvHeaderCountry) TextView tvHeaderCountry; // país

    /**
     * Coordinates of the latest drag step, written by onMarkerDrag on every step.
     */
    private double latExtra;
    private double lonExtra;

    /**
     * Host activity, set in onAttach and cleared in onDetach; onButtonPressed does nothing while
     * it is null.
     */
    private OnFragmentInteractionListener mListener;

    // tiempo ubicación entre actualizaciones
    private static final long MIN_TIME = 10 * 1000; // tiempo en milisegundos (10 segundos)
    private static final float MIN_DISTANCE = 25; // distancia en metros

    // Gestor de localizaciones
    private LocationManager manager = null;
    private LocationListener listener = null;

    // booleano para verificar si está el proveedor activo o no
    private boolean providerEnable = false;

    /**
     * Place type of the last menu search, reused by onMarkerDrag to rerun that search around the
     * dragged point; null until a menu item sets it.
     */
    private String keyOptionMenu;

    private GPSTracker gps;

    /**
     * Sets the length of placeMarkers, so at most this many places are drawn per result. It is
     * also the starting capacity of arrayPositions; both are created in onMapReady.
     */
    private final int MAX_PLACES = 500; // máxima cantidad de markers en el mapa
    /**
     * Rebuilt by each GetPlaces result with one slot per returned place; a slot is null when that
     * place was skipped.
     */
    private MarkerOptions[] places; // lista de marcas utilizadas por mapa para pintar los lugares retornados
    /**
     * Slot p holds the marker drawn for result p. When delete_markers is set, the next result
     * removes every non-null marker here before drawing.
     */
    private Marker[] placeMarkers; // map markers
    /**
     * Set by setMarkers and reset by the first GetPlaces result, which removes the old markers.
     * The second task of the same search then adds to the map instead of clearing what the first
     * one drew.
     */
    private boolean delete_markers;

    private int activeThreads = 0;

    /**
     * Positions of the places drawn by the current search. Emptied when its markers are removed, so
     * a later search draws those places again.
     */
    private Collection<LatLng> placesList = new ArrayList<>(); // posiciones de lugares ya pintados
    /**
     * Created in onMapReady; onMarkerDrag appends one position per drag step while the network is
     * available.
     */
    private AbstractCollection<LatLng> arrayPositions; // posiciones recorridas al arrastrar el marcador

    /**
     * Obtained in onMapReady; onMarkerDrag and onDestroy remove this fragment's location updates
     * from it.
     */
    private LocationManager locationManager;

    public static final int ZOOM_LEVEL = 16;
    public static final int RADIUS_SEARCh = 10000;

    // voy almacenando cada lugar con un clausura de la información pertinente
    private HashMap<String, MarkerVariables> markerDetails = new HashMap<String, MarkerVariables>();
    /**
     * Shared by every marker and toggled in a cycle. It is null when a window opens, so a details
     * lookup starts; the callback fills it and re-opens the window; the redraw then shows it and
     * resets it to null so the next marker starts a new lookup. If the window was closed before the
     * callback, the callback resets it itself.
     */
    private String telf = null;

    /**
     * Public no-argument constructor that the framework uses to recreate the fragment; values must
     * reach it through the arguments set by newInstance.
     */
    public UbicationsFragment() {
    }

    // crea el fragmento con la especie como argumento
    public static UbicationsFragment newInstance(Pez action) {

        UbicationsFragment fragment = new UbicationsFragment();
        // argumentos
        Bundle args = new Bundle();
        // putSerializable needs Pez to be Serializable. The framework restores the arguments
        // Bundle when it recreates the fragment, so the Pez survives recreation.
        args.putSerializable(ARG_PARAM, action);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the Pez passed by newInstance. getArguments() is null for a fragment built without
     * arguments, so this expects creation through newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getArguments().containsKey(ARG_PARAM)) {
            // asociar parámetros
            action = (Pez) getArguments().getSerializable(ARG_PARAM);
        }
    }

    /**
     * Inflates the layout, binds the views, starts the MapView and requests the map; onMapReady
     * runs later with the ready map. initViews and registerListener use the injected fields, so
     * they must run after ButterKnife.inject.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflamos el layout
        View rootView = inflater.inflate(R.layout.fragment_maps_especie, container, false);
        ButterKnife.inject(this, rootView);

        geocoder = new Geocoder(getActivity());

        // Gets the MapView from the XML layout and creates it
        mMapView.onCreate(savedInstanceState);
        // MapView needs its host's lifecycle forwarded to it. onCreate above takes the saved
        // state, and this onResume starts drawing now. onResume, onPause, onDestroy and
        // onLowMemory below forward later lifecycle changes.
        mMapView.onResume();
        try {
            // Prepares the Maps factories used later, such as BitmapDescriptorFactory for marker
            // icons and CameraUpdateFactory; a failure is only logged.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Google Maps
        mMapView.getMapAsync(this);

        // Reads the module from Singleton to set the header colours and the position marker icon
        // before the map is ready.
        initViews();

        // Sends taps on the menu icon to onClick.
        registerListener();

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Picks the header colour, background drawable and position-marker icon for the module held in
     * Singleton, and shows the menu icon. A module with no case leaves these as the layout defines
     * them, with resourceMarker at 0.
     */
    private void initViews() {

        // selector Header según el módulo
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Pesca:

                rl.setBackgroundResource(R.drawable.gradiente_negro_3);
                resourceMarker = R.mipmap.ic_fish_blue48;
                rlrlHeader.setBackgroundResource(R.color.colorLaMar);
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Caza:

                rlrlHeader.setBackgroundResource(R.color.colorCazaNegro);
                rl.setBackgroundResource(R.drawable.gradiente_negro_verde_caza);
                resourceMarker = R.mipmap.ic_archery48green;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Equidos:

                rlrlHeader.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                rl.setBackgroundResource(R.drawable.gradiente_marron_equidos);
                resourceMarker = R.mipmap.ic_horse48black;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Liquidos:

                rlrlHeader.setBackgroundResource(R.color.colorLiquidBlue);
                rl.setBackgroundResource(R.drawable.gradiente_marron_liquidos);
                resourceMarker = R.mipmap.ic_alkaline_water;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Conejos:

                rlrlHeader.setBackgroundResource(R.color.second_grey);
                rl.setBackgroundResource(R.drawable.gradiente_marron_conejos);
                resourceMarker = R.mipmap.ic_macho_conejos;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Citricos:

                rlrlHeader.setBackgroundResource(R.color.colorCitricosPomeloPink);
                rl.setBackgroundResource(R.drawable.gradiente_citricos);
                resourceMarker = R.mipmap.ic_naranja48;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Crops:

                rlrlHeader.setBackgroundResource(R.color.colorCropsLombarda);
                rl.setBackgroundResource(R.drawable.gradiente_crops);
                resourceMarker = R.mipmap.cate_agriculture;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            case Caracoles:

                rlrlHeader.setBackgroundResource(R.color.black);
                rl.setBackgroundResource(R.drawable.gradiente_crops);
                resourceMarker = R.mipmap.ic_caracol_hembnrab;
                menuOptionIcon.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // valores inicializados
        tvHeaderCity.setText(getString(R.string.string_weather_no_data));
        // Placeholder text until getUbitacionGeocoder writes the locality and country.
        tvHeaderCountry.setText(getString(R.string.string_weather_no_data));
    }

    // avisa a la actividad contenedora
    public void onButtonPressed(Uri uri) {
        // Forwards the Uri to the host only while the fragment is attached.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener. A host that does not fails
     * here with a message naming that activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // Drops the host reference so the detached activity is not held.
        mListener = null;
    }

    // pulsaciones en las vistas del layout
    @Override
    public void onClick(View v) {

        // Only the menu icon, registered in registerListener, is handled; taps on other views fall
        // through.
        switch (v.getId()) {

            case R.id.ivRightIcon:
                showOptionsPopupMenu(v, getActivity());
                break;

            default:
                break;
        }
    }

    // creo el menú de opciones
    private void showOptionsPopupMenu(View view, final Activity activity) {
        // nueva selección de datos con el diseño dado
        PopupMenu popup = new PopupMenu(activity, view);

        // infla el menú
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            // Pesca, Caza, Conejos and Caracoles share one menu resource, and Citricos and Crops
            // share another. A module with no case gets an empty menu.
            case Pesca:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_rabbits, popup.getMenu());
                break;

            case Caza:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_rabbits, popup.getMenu());
                break;

            case Equidos:

                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices, popup.getMenu());
                break;

            case Liquidos:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_liquidos, popup.getMenu());
                break;

            case Conejos:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_rabbits, popup.getMenu());
                break;

            case Citricos:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_citricos, popup.getMenu());
                break;

            case Crops:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_citricos, popup.getMenu());
                break;

            case Caracoles:
                popup.getMenuInflater().inflate(R.menu.menu_adapter_level_marketsservices_rabbits, popup.getMenu());
                break;

            default:
                break;
        }

        // Runs when the user picks an item. It reads mGoogleMap and the module at click time, not
        // when the menu was built.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Without the map or its fix there is no place to search around.
                if (mGoogleMap == null || mGoogleMap.getMyLocation() == null) {
                    Toast.makeText(activity, getString(R.string.ubicacion), Toast.LENGTH_SHORT).show();
                    return true;
                }

                // búsqueda según el módulo activo
                switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

                    // Each module and item pair sets the icon, starts a search around the current
                    // my-location fix and stores the place type in keyOptionMenu for drag reruns.
                    // An item the module does not list falls to default and starts nothing.
                    case Pesca:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                // Passes an empty keyword, so getUrlString leaves out the keyword
                                // parameter.
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key);
                                break;

                            case R.id.action_markert_zoo:
                                resourceMipmapRequest = R.mipmap.ic_fishmap48blue;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_zoo_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_zoo_key);

                                break;

                            case R.id.action_marker_vet:
                                resourceMipmapRequest = R.mipmap.ic_syringe_red48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_vet_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_vet_key);

                                break;

                            default:
                                break;
                        }

                        break;

                    case Caza:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key);
                                break;

                            case R.id.action_markert_zoo:
                                resourceMipmapRequest = R.mipmap.ic_bear48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_zoo_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_zoo_key);
                                break;

                            case R.id.action_marker_vet:
                                resourceMipmapRequest = R.mipmap.ic_syringe_red48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_vet_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_vet_key);
                                break;

                            default:
                                break;
                        }

                        break;

                    case Equidos:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key);
                                break;

                            case R.id.action_marker_clubs:
                                resourceMipmapRequest = R.mipmap.ic_school48grey;
                                // The only search that passes a keyword; getUrlString then appends
                                // it after the type.
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_clubs_key), getString(R.string.clubs_equidos), resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_clubs_key);
                                break;

                            case R.id.action_markert_zoo:
                                resourceMipmapRequest = R.mipmap.ic_horse48brown;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_zoo_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_zoo_key);
                                break;

                            case R.id.action_marker_vet:
                                resourceMipmapRequest = R.mipmap.ic_syringe_red48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_vet_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_vet_key);
                                break;

                            default:
                                break;
                        }

                        break;

                    case Liquidos:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                // In this module the establishment item searches the clubs type
                                // key. The zoo item searches a water key, the clubs item a fitness
                                // key and the vet item a center key.
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_clubs_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_clubs_key);
                                break;

                            case R.id.action_markert_zoo:
                                resourceMipmapRequest = R.mipmap.ic_see_water;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key_water), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key_water);
                                break;

                            case R.id.action_marker_clubs:
                                resourceMipmapRequest = R.mipmap.ic_gym48b;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_fitnees_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_fitnees_key);
                                break;

                            case R.id.action_marker_vet:
                                resourceMipmapRequest = R.mipmap.ic_syringe_red48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_center_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_center_key);
                                break;

                            default:
                                break;
                        }

                        break;

                    case Conejos:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key);
                                break;

                            case R.id.action_markert_zoo:
                                resourceMipmapRequest = R.mipmap.ic_hembra_conejos;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_zoo_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_zoo_key);
                                break;

                            case R.id.action_marker_vet:
                                resourceMipmapRequest = R.mipmap.ic_syringe_red48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_vet_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_vet_key);
                                break;

                            default:
                                break;
                        }

                        break;

                    case Citricos:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shop48;
                                // Citricos handles only the establishment item, which searches the
                                // clubs type key with the plain shop icon.
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_clubs_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_clubs_key);
                                break;

                            default:
                                break;
                        }

                        break;

                    case Crops:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                // Crops handles only the establishment item, which searches a
                                // food-crops type key.
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key_food_crops), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key_food_crops);
                                break;

                            default:
                                break;

                        }

                        break;

                    case Caracoles:

                        switch (item.getItemId()) {

                            case R.id.action_marker_establishement:
                                // marcadores con su imagen y tipo de búsqueda
                                resourceMipmapRequest = R.mipmap.ic_shopgreen48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_establishment_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_establishment_key);
                                break;

                            case R.id.action_markert_zoo:
                                resourceMipmapRequest = R.mipmap.ic_hembra_conejos;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_zoo_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_zoo_key);
                                break;

                            case R.id.action_marker_vet:
                                resourceMipmapRequest = R.mipmap.ic_syringe_red48;
                                setMarkers(mGoogleMap.getMyLocation(), getString(R.string.item_menu_markerts_vet_key), "", resourceMipmapRequest);
                                keyOptionMenu = getString(R.string.item_menu_markerts_vet_key);
                                break;

                            default:
                                break;
                        }
                        break;

                    default:
                        break;
                }

                // Returns true for every item, marking the click handled even when no search
                // started.
                return true;
            }
        });
        popup.show();
    }

    // Los mapas se centran donde esté el dispositivo movil
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // verificamos que existan los servicios de Google Maps; de lo contrario, creamos el diálogo de google maps
        int availableServices = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        // Without Play services, an error dialog with request code 10 appears and mGoogleMap stays
        // null. Menu searches then stop at their null check, and no marker arrays are created.
        if (availableServices != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(availableServices, getActivity(), 10).show();
        } else {
            Double defaultLat = 37.1809411;
            Double defaultLng = -3.6262912;
            // Stored for the menu, drag, info-window and delayed positioning code, which all reach
            // the map through this field.
            mGoogleMap = googleMap;

            // snippet: Enable MyLocation Layer of google map
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The my-location layer is enabled only with fine-location permission. Without it,
                // getMyLocation returns null, so gotoMyPosition's delayed step does nothing and
                // menu searches stop at their location check.
                mGoogleMap.setMyLocationEnabled(true);
            }

            // check if map is created success
            if (mGoogleMap == null)
                Util.alert(getActivity(),
                        getString(R.string.title_section_6_level2),
                        getString(R.string.info_error_unavailable_google_play_services_to_maps));

            // GPS manager
            Criteria criteria = new Criteria();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // An empty Criteria with enabledOnly true picks the best enabled provider.
            // getBestProvider returns null when none is enabled; then no updates, arrays or
            // position marker are set up, and placeMarkers stays null.
            String provider = locationManager.getBestProvider(criteria, true);

            if (provider != null) {

                // actualización de tiempo entre solicitudes y distancia mínima
                locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, this);

                // variable de ubicación con su última localización
                final Location location = locationManager.getLastKnownLocation(provider);

                // getActivity() is null once the fragment is detached. The arrays below are
                // created only while it is attached, and GetPlaces draws nothing until
                // placeMarkers exists.
                if (getActivity() != null) {

                    // A fresh list for this map, so positions from an earlier map are not treated
                    // as already drawn.
                    placesList = new ArrayList<LatLng>();
                    placeMarkers = new Marker[MAX_PLACES]; // inicializamos con el máximo de lugares a mostrar
                    arrayPositions = new ArrayList(MAX_PLACES);
                    // The default info window applies until a search result arrives;
                    // GetPlaces.onPostExecute then installs this fragment as adapter and click
                    // listener.
                    mGoogleMap.setInfoWindowAdapter(null);
                    mGoogleMap.setOnInfoWindowClickListener(null);

                    // ubicación no reconocida
                    if (location != null) {
                        // posición centrada
                        LatLng myPosition = new LatLng(location.getLatitude(), location.getLongitude());
                    } else {
                        // With no last known fix, the user is offered the system location
                        // settings.
                        dialogLocationNotEnabled();
                        // posición centrada
                        LatLng myPosition = new LatLng(defaultLat, defaultLng);
                    }

                    // controles para realizar zoom y compass
                    mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    mGoogleMap.getUiSettings().setCompassEnabled(true);
                    // The map toolbar is turned off; routes open from the marker dialog instead.
                    mGoogleMap.getUiSettings().setMapToolbarEnabled(false);

                    // voy a la posición del usuario
                    gotoMyPosition();
                }
            }
        }
    }

    // alert content
    private void dialogLocationNotEnabled() {
        // alerta dialógica
        final Context context = getActivity();
        // Uses the activity as context, so the fragment must be attached. The positive button
        // opens the system location settings, and the negative button only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = context.getResources().getString(R.string.alert_message_gps_content);

        builder.setMessage(message);
        builder.setPositiveButton(context.getResources().getString(R.string.alert_message_gps_item),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(i);
                    }
                });

        builder.setNegativeButton(context.getString(R.string.txt_Cancelar), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // información de coordenadas a través de la ciudad y el país en Android
    private void getUbitacionGeocoder(double latitud, double longitud) {
        // Starts empty, so an IOException leaves the no-data text in place. getFromLocation asks
        // for one result and runs on the calling thread, here the UI thread from onMarkerDrag and
        // from the delayed step.
        List<Address> direcciones = new ArrayList<Address>();

        if (geocoder != null) {
            try {
                direcciones = geocoder.getFromLocation(latitud, longitud, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A result whose locality or country is null shows as empty text.
            if (direcciones != null && direcciones.size() > 0) {
                tvHeaderCity.setText(direcciones.get(0).getLocality());
                tvHeaderCountry.setText(direcciones.get(0).getCountryName());
            } else {
                tvHeaderCity.setText(getString(R.string.string_weather_no_data));
                tvHeaderCountry.setText(getString(R.string.string_weather_no_data));
            }
        }
    }

    // lugar dado
    private void mapClicked(final LatLng currentLocation) {
        if (getActivity() != null) {

            int availableServices = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity().getBaseContext());
            if (availableServices != ConnectionResult.SUCCESS) {
                GooglePlayServicesUtil.getErrorDialog(availableServices, getActivity(), 10).show();
            } else {
                Location location = new Location("Test");
                location.setLatitude(currentLocation.latitude);
                location.setLongitude(currentLocation.longitude);
                location.setTime(new Date().getTime());
            }
        }
    }

    // ventana de información del marcador
    @Override
    public View getInfoWindow(final Marker marker) {

        // Inflated fresh on every draw. A view is returned for every marker, so the map does not
        // consult getInfoContents.
        View v = getActivity().getLayoutInflater().inflate(R.layout.info_window_layout, null);
        TextView tv = (TextView) v.findViewById(R.id.marker_title);
        TextView lat = (TextView) v.findViewById(R.id.latMP);
        TextView lng = (TextView) v.findViewById(R.id.longMP);
        ImageView btnClose = (ImageView) v.findViewById(R.id.btnclose);

        // Coordinates are shown for every marker, including the user's own and any without
        // details.
        lat.setText(getString(R.string.alert_message_asentamiento_latitud) + ": " + marker.getPosition().latitude);
        lng.setText(getString(R.string.alert_message_asentamiento_longitud) + ": " + marker.getPosition().longitude);

        final MarkerVariables mk;
        // A marker without a title shows only coordinates. The details below need an entry in
        // markerDetails with a reference, which GetPlaces stores for each place it draws.
        if (!TextUtils.isEmpty(marker.getTitle())) {

            tv.setText(marker.getTitle());
            mk = markerDetails.get(marker.getTitle());

            // colocar adaptadores y cargar la lista de infoWindow en la cadena json
            if (mk != null && !TextUtils.isEmpty(mk.getReference())) {

                TextView marker_adress = (TextView) v.findViewById(R.id.marker_adress);
                if (mk != null && !TextUtils.isEmpty(mk.getVicinity())) {
                    marker_adress.setText(mk.getVicinity());
                } else {
                    marker_adress.setText(getString(R.string.addrress_unknow));
                }

                ImageView marker_open_logo = (ImageView) v.findViewById(R.id.marker_open_logo);
                // openInfo is false when the place had no opening_hours, so the logo hides.
                // Otherwise open_now chooses between the layout's image and the closed image.
                if (mk != null && mk.isOpenInfo() == false) {
                    marker_open_logo.setVisibility(View.GONE);
                } else if (mk != null && mk.isOpenNow()) {
                    marker_open_logo.setVisibility(View.VISIBLE);
                } else {
                    marker_open_logo.setImageDrawable(getResources().getDrawable(R.mipmap.close_flat));
                }

                // Place Details request for this place's reference, keyed with the api_key_browser
                // string resource.
                String webUrl = "https://maps.googleapis.com/maps/api/place/details/json?reference="
                        + mk.getReference() + "&sensor=true" + "&key=" + getString(R.string.api_key_browser);

                TextView marker_phone = (TextView) v.findViewById(R.id.marker_phone);

                // On the redraw this shows the phone fetched by the previous lookup. On the first
                // draw telf is null, so the text is empty.
                marker_phone.setText(telf);
                marker_phone.invalidate();
                if (telf == null) {

                    // procedemos a realizar la consulta a google para recoger campos
                    aq = new AQuery(getActivity());
                    // The callback gets the parsed JSON, or null when the request fails. A failed
                    // request leaves telf null, so the window keeps its searching text until it is
                    // reopened and a new lookup starts.
                    aq.ajax(webUrl, JSONObject.class, new AjaxCallback<JSONObject>() {

                        @Override
                        public void callback(String url, JSONObject object, AjaxStatus status) {

                            if (object != null) {
                                try {
                                    // Only a real number goes into mk, so onInfoWindowClick shows
                                    // the call button just for places that have one. The no-data
                                    // text is shown in the window but never stored.
                                    if (object.getJSONObject("result").has("formatted_phone_number")) {
                                        telf = object.getJSONObject("result").getString("formatted_phone_number");
                                        mk.setPhone(telf);
                                    } else {
                                        telf = getString(R.string.string_weather_no_data);
                                    }

                                    // si recoge datos procedo a refrescar la ventana del marcador
                                    getActivity().runOnUiThread(new Ajax());

                                } catch (JSONException e) {
                                    // A JSON error, such as a missing result object, lands here
                                    // before the redraw is posted. telf stays null and the window
                                    // keeps its searching text.
                                    e.printStackTrace();
                                }
                            }
                        }

                        class Ajax implements Runnable {

                            @Override
                            public void run() {
                                // The info window is drawn once as a static image, so later
                                // changes to its views are not shown; hiding and showing it again
                                // makes getInfoWindow run and render the new phone text. It only
                                // does this if the window is still open; else the phone is dropped
                                // so the next marker's window looks up its own.
                                if (marker.isInfoWindowShown()) {
                                    marker.hideInfoWindow();
                                    marker.showInfoWindow();
                                } else {
                                    telf = null;
                                }
                            }
                        }
                    });

                    // Replaces the empty text set above with a searching message while the request
                    // is pending.
                    marker_phone.setText(R.string.on_gps_ubication_search);
                    marker_phone.invalidate();
                } else {
                    telf = null;
                }
            }
        }
        return v;
    }

    /**
     * Not consulted, since getInfoWindow returns a view for every marker.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    // pulsación en la ventana de información del marcador
    @Override
    public void onInfoWindowClick(final Marker marker) {

        // The dialog is shown first and its buttons are wired afterwards, each closing it with
        // hide. Without a details entry for the marker, only the close button gets a listener.
        final Dialog dlg = new Dialog(getActivity());
        dlg.setContentView(R.layout.marker_dialog);
        dlg.setCanceledOnTouchOutside(true);
        ImageButton closeBtt = (ImageButton) dlg.findViewById(R.id.marker_button_close);
        dlg.show();

        final MarkerVariables mk;
        if (!TextUtils.isEmpty(marker.getTitle())) {

            mk = markerDetails.get(marker.getTitle());

            if (mk != null && !TextUtils.isEmpty(mk.getReference())) {

                // phone is set only by the details lookup in getInfoWindow, so the call button
                // appears only after that window has fetched a number.
                if (mk.getPhone() != null) {

                    // subscribir el evento de click en el botón del dialogo para realizar la llamada
                    ImageButton marker_button_call = (ImageButton) dlg.findViewById(R.id.marker_button_call);
                    marker_button_call.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            // Checked again at tap time. ACTION_DIAL opens the dialer with the
                            // tel: number prefilled and places no call itself.
                            if (mk.getPhone() != null) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mk.getPhone()));
                                startActivity(intent);
                            } else {
                                Util.snackbar(v, getContext(), getResources().getString(R.string.string_weather_no_data));
                            }
                            dlg.hide();
                        }
                    });
                } else {
                    ImageButton marker_button_call = (ImageButton) dlg.findViewById(R.id.marker_button_call);
                    marker_button_call.setVisibility(View.GONE);
                }

                // ir a Google Maps
                ImageButton marker_button_gps = (ImageButton) dlg.findViewById(R.id.marker_button_gps);
                marker_button_gps.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // A route needs a current fix; otherwise a snackbar shows the location
                        // message.
                        if (mGoogleMap.getMyLocation() != null) {
                            // presiono icono GPS y vamos a ubicación via GPS
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps?" +
                                            "saddr=" + mGoogleMap.getMyLocation().getLatitude() + "," + mGoogleMap.getMyLocation().getLongitude() +
                                            "&daddr=" + marker.getPosition().latitude + "," + marker.getPosition().longitude + "&mode=walking"));
                            // Example: a fix at 40.0,-3.0 and a marker at 40.1,-3.1 give
                            // saddr=40.0,-3.0&daddr=40.1,-3.1&mode=walking. Whichever app handles
                            // ACTION_VIEW for that URL opens the route.
                            startActivity(intent);
                        } else {
                            Util.snackbar(v, getContext(), getString(R.string.ubicacion));
                        }
                        dlg.hide();
                    }
                });
            }
        }

        // Also closes the marker's info window, not only the dialog.
        closeBtt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dlg.hide();
                marker.hideInfoWindow();
            }
        });
    }

    /**
     * Sets the header to a searching message; onMarkerDrag then fills it in from the geocoder as
     * the marker moves.
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
        tvHeaderCity.setText(getString(R.string.on_gps_ubication_search));
        tvHeaderCountry.setText("");
    }

    /**
     * Called repeatedly while the marker moves, and every step repeats this whole method. It
     * updates the snippet, animates the camera to zoom 10, runs a geocoder lookup on the UI thread
     * and, with network, reruns the last search. Each rerun starts two GetPlaces tasks, so a long
     * drag queues many requests.
     */
    @Override
    public void onMarkerDrag(Marker marker) {

        LatLng markerPosition = new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
        marker.setSnippet(getString(R.string.alert_message_maps_dialog_coord_x) + String.valueOf(markerPosition.latitude) + " "
                + getString(R.string.alert_message_maps_dialog_coord_y) + String.valueOf(markerPosition.longitude));

        // salto en la ubicación de GPS, mas que zoom
        gotoAnimateCamera(mGoogleMap, markerPosition.latitude, markerPosition.longitude, 10);

        // ubicación geodésica: ubicación e información introducida
        getUbitacionGeocoder(markerPosition.latitude, markerPosition.longitude);

        latExtra = markerPosition.latitude;
        lonExtra = markerPosition.longitude;

        // voy modificando de Markers en el lugar asociado
        Location currentLocation = new Location(getString(R.string.ubicacion));
        // setMarkers takes a Location, so the dragged point is wrapped in one before searching
        // around it.
        currentLocation.setLatitude(markerPosition.latitude);
        currentLocation.setLongitude(markerPosition.longitude);
        currentLocation.setTime(new Date().getTime());

        // Util.checkNetwork gates the search part. Without network only a toast appears, while the
        // header and camera still follow the marker.
        if (getActivity() != null && Util.checkNetwork(getActivity())) {

            // agregar posición en el array
            arrayPositions.add(markerPosition);

            // zoom relativo a nivel de detalle
            CameraUpdateFactory.newLatLngZoom(markerPosition, ZOOM_LEVEL);

            // avisa a la localización que eliminaré actualizaciones
            locationManager.removeUpdates(this);

            // opción de menú
            setMarkers(currentLocation, keyOptionMenu, "", resourceMipmapRequest);

        } else {
            // getActivity() is checked again because the toast needs a context.
            if (getActivity() != null) {
                Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Nothing happens at drag end; the last drag step has already searched and updated the header.
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    /**
     * Updates requested in onMapReady arrive here and are not used; the position comes from the
     * map's my-location layer in gotoMyPosition.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Provider callbacks required by LocationListener; these three do nothing.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * MapView does not follow the fragment lifecycle by itself, so onResume, onPause, onDestroy
     * and onLowMemory each forward the event to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // requested in onMapReady; a drag may have removed them already
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    // listener del icono de opciones
    private void registerListener() {

        menuOptionIcon.setOnClickListener(this);

    }

    /**
     * Host activities implement this to receive Uris from onButtonPressed, and onAttach enforces
     * it.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Starts a search for placeType near location, drawn with the resource icon. Both tasks fetch
     * the same URL. Under AsyncTask's default serial executor, the plain-icon task finishes first
     * and records each position it draws in placesList. The cart-icon task then skips those same
     * positions as duplicates.
     */
    private void setMarkers(Location location, String placeType, String keyWordPlace, int resource) {

        // los marcadores anteriores se eliminarán al recibir resultados
        delete_markers = true;

        // The URL is built once from the location at call time, and both tasks reuse it.
        String url = getUrlString(location, placeType, keyWordPlace);
        // lanza dos búsquedas en segundo plano sobre la misma URL
        new GetPlaces(false, getActivity(), resource).execute(url);

        // la segunda búsqueda usa el icono de supermercado
        new GetPlaces(true, getActivity(), resource).execute(url);
    }

    // URL de búsqueda de lugares cercanos
    private String getUrlString(Location location, String placeType, String keyWordPlace) {

        // obtengo la lista directamente de la URL segun la localizacion
        if (!TextUtils.isEmpty(keyWordPlace)) {

            // Same request as below, with &keyword=K added after &types=T. The radius is fixed at
            // 10000 metres, and the values are appended as given.
            final String urlString =
                    "https://maps.googleapis.com/maps/api/place/nearbysearch/json?" + "location="
                            + location.getLatitude() + "," + location.getLongitude() + "&radius=" + 10000
                            + "&sensor=true" + "&rankBy=distance"
                            + "&types=" + placeType + "&keyword=" + keyWordPlace
                            + "&key=" + getString(R.string.api_key_browser);
            return (urlString);

        } else {
            // Example: 40.0,-3.0 with type T gives
            // nearbysearch/json?location=40.0,-3.0&radius=10000&sensor=true&rankBy=distance&types=T&key=
            // followed by the key resource.
            final String urlString =
                    "https://maps.googleapis.com/maps/api/place/nearbysearch/json?location="
                            + location.getLatitude() + "," + location.getLongitude() + "&radius=" + 10000
                            + "&sensor=true" + "&rankBy=distance"
                            + "&types=" + placeType + "&key=" + getString(R.string.api_key_browser);
            return (urlString);
        }
    }

    // ubicando los icono en el mapa
    private class GetPlaces extends AsyncTask<String, Void, String> {
        // variables generales
        private boolean supermarketIcon = false;
        /**
         * Captured when the task is created; null if the fragment was detached then. In that case
         * the progress indicator and the info-window listeners are left alone.
         */
        private Activity activity;
        private int resource;

        /**
         * When supermarketIcon is true, every place of this task uses the cart icon instead of
         * resource.
         */
        private GetPlaces(boolean supermarketIcon, Activity activity, int resource) {
            this.activity = activity;
            this.resource = resource;
            this.supermarketIcon = supermarketIcon;
        }

        @Override
        protected void onPreExecute() {

            // Runs on the UI thread before the request; onPostExecute switches the indicator off
            // again.
            super.onPreExecute();
            if (activity != null)
                activity.setProgressBarIndeterminateVisibility(true);
        }

        @Override
        protected String doInBackground(String... placesURL) {

            // Runs off the UI thread and appends the bodies of all given URLs; setMarkers passes
            // one. Lines are joined without separators, which JSON parsing tolerates.
            StringBuilder placesBuilder = new StringBuilder();
            // obtenemos la url
            for (String placeURL : placesURL) {
                try {
                    // petición HTTP
                    HttpClient httpclient = new DefaultHttpClient();
                    HttpGet httpPost = new HttpGet(placeURL);
                    HttpResponse response = httpclient.execute(httpPost);
                    // A non-200 status or any exception adds nothing. A failed request therefore
                    // returns an empty string, and the JSON parse in onPostExecute fails and is
                    // logged.
                    int status = response.getStatusLine().getStatusCode();
                    // solo se lee la respuesta si es correcta
                    if (status == 200) {
                        HttpEntity entity = response.getEntity();
                        InputStream content = entity.getContent();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                        String line;
                        while ((line = reader.readLine()) != null) {
                            placesBuilder.append(line);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // devolvemos los lugares
            return (placesBuilder.toString());
        }

        /**
         * Runs on the UI thread in a fixed order. It removes the previous search's markers if
         * delete_markers is set, parses the results into places, adds a marker for each kept
         * place, then installs the custom info window. While placeMarkers is null, nothing is
         * removed or drawn.
         */
        @Override
        protected void onPostExecute(String result) {

            /** Tratamos todos los campos recogidos del JSON devuelto */
            if (placeMarkers != null) {

                // eliminamos cualquier marcador existente mediante bucle (actualización tras consultar)
                if (delete_markers) {
                    // remove takes each marker off the map; its reference stays in the slot until
                    // a later draw overwrites it.
                    for (int pm = 0; pm < placeMarkers.length; pm++) {
                        if (placeMarkers[pm] != null) {
                            placeMarkers[pm].remove();
                        }
                    }
                    placesList.clear();
                    delete_markers = false;
                }
            }
            try {
                // parse el JSON devuelto
                JSONObject resultObject = new JSONObject(result);
                // A body without a results array throws here, and the whole result is skipped.
                JSONArray placesArray = resultObject.getJSONArray("results");

                // registramos el MarkerOption
                places = new MarkerOptions[placesArray.length()];

                // recorremos los lugares devueltos
                for (int p = 0; p < placesArray.length(); p++) {

                    // Values for one place. A JSON error for this place marks only this place as
                    // skipped.
                    LatLng placeLatLng = null;
                    String placeName = "";
                    int icon = resource; // reactualizar iconos según opción de menú

                    //clausura de datos por marcador
                    final MarkerVariables mk = new MarkerVariables();

                    // lugar repetido, cajero o con datos erróneos
                    boolean skipPlace;
                    try {

                        //datos de lugar detallados
                        JSONObject placeObject = placesArray.getJSONObject(p);

                        // coordenadas del lugar
                        JSONObject loc = placeObject.getJSONObject("geometry").getJSONObject("location");
                        // lat and lng are read as strings and parsed, so numeric JSON values work
                        // too.
                        placeLatLng = new LatLng(Double.valueOf(loc.getString("lat")), Double.valueOf(loc.getString("lng")));

                        if (supermarketIcon) {
                            icon = R.mipmap.ic_cart48red;
                        }

                        String vicinity = placeObject.getString("vicinity");
                        placeName = placeObject.getString("name");

                        boolean openNow;
                        boolean openInfo;
                        // opening_hours is optional. Without it, openInfo and openNow are false,
                        // and the info window hides the open logo.
                        if (placeObject.has("opening_hours")) {
                            openNow = placeObject.getJSONObject("opening_hours").getBoolean("open_now");
                            openInfo = true;
                        } else {
                            openInfo = false;
                            openNow = false;
                        }

                        // getString throws when reference, vicinity or name is absent, and the
                        // catch below then skips the place.
                        String reference = placeObject.getString("reference"); // identificar lugar almacenado
                        mk.setOpenInfo(openInfo);
                        mk.setOpenNow(openNow);
                        mk.setVicinity(vicinity);
                        mk.setReference(reference);

                        // ¿es un cajero automático?
                        String cajeroKey = getString(R.string.cajero);
                        // Skips a place whose position equals one already drawn in this search, or
                        // whose lower-cased name contains the cajero resource; that resource must
                        // be lower case to match. Example: a second result at the same coordinates
                        // as the first is dropped.
                        if (!placesList.contains(placeLatLng) && !placeName.toLowerCase().contains(cajeroKey)) {
                            // cogemos las coordenadas de lugar tomadas y las guardamos posicionando
                            placesList.add(placeLatLng);
                            skipPlace = false;
                        } else {
                            skipPlace = true;
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        places[p] = null;
                        skipPlace = true;
                    }

                    // A kept place gets a marker option, and its details go into markerDetails
                    // under the place name. A later place with the same name replaces that entry,
                    // and getInfoWindow and onInfoWindowClick look it up by marker title.
                    if (skipPlace) {
                        places[p] = null;
                    } else {
                        // cojo la localización del lugar específico, su nombre y su icono
                        places[p] = new MarkerOptions()
                                .position(placeLatLng)
                                .title(placeName)
                                .icon(BitmapDescriptorFactory.fromResource(icon));

                        markerDetails.put(places[p].getTitle(), mk);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // pintamos los lugares y guardamos las referencias de los marcadores
            if ((places != null) && (placeMarkers != null)) {
                // Stops at the shorter array, so with 600 results only the first 500 can be drawn.
                // Skipped slots leave their placeMarkers entry as it was.
                for (int p = 0; p < places.length && p < placeMarkers.length; p++) {
                    if (places[p] != null) {
                        // Sets the same icon as the one chosen per place above.
                        places[p].icon(BitmapDescriptorFactory.fromResource(supermarketIcon ? R.mipmap.ic_cart48red : resource));
                        placeMarkers[p] = mGoogleMap.addMarker(places[p]);
                    }
                }
            }

            // ocultar progreso y activar ventanas de información
            if (activity != null) {
                activity.setProgressBarIndeterminateVisibility(false);
                // The custom info window and its click handling start only after a result, so
                // markers shown before then use the default window.
                mGoogleMap.setOnInfoWindowClickListener(UbicationsFragment.this);
                mGoogleMap.setInfoWindowAdapter(UbicationsFragment.this);
            }
        }
    }

    // animación con zoom hacia la posición dada
    private void gotoAnimateCamera(GoogleMap mapa, double lat, double lon, int zoom) {
        // Animates to lat/lon at the given zoom; callers use 10 while dragging and 12 for the
        // first centring.
        LatLng myposition = new LatLng(lat, lon);
        mapa.animateCamera(CameraUpdateFactory.newLatLngZoom(myposition, zoom));
    }

    // se va animando hacia la posición del usuario {@link Handler}
    private void gotoMyPosition() {

        // Enables the my-location layer again when permitted, because the delayed step reads
        // getMyLocation.
        boolean permissionGranted = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permissionGranted) mGoogleMap.setMyLocationEnabled(true);

        // The Handler is bound to the calling thread's looper, here the UI thread from onMapReady.
        // The step runs once after 3000 ms and does nothing if there is no fix by then.
        new Handler().postDelayed(new Runnable() {

            public void run() {

                // The user may have left the screen in the three seconds.
                if (getActivity() != null && mGoogleMap.getMyLocation() != null) {
                    // The fix read here becomes the position of the user's marker.
                    LatLng markerPosition = new LatLng(mGoogleMap.getMyLocation().getLatitude(),
                            mGoogleMap.getMyLocation().getLongitude());

                    // ubicación geodésica: ubicación e información introducida
                    getUbitacionGeocoder(markerPosition.latitude, markerPosition.longitude);

                    // cuando salgo en la misma ubicación me coloca marker de localización
                    mGoogleMap.clear();

                    // clear has removed every marker, including earlier place markers. This
                    // draggable marker is centred on its icon by the 0.5/0.5 anchor and shows its
                    // coordinates as snippet.
                    mGoogleMap.addMarker(new MarkerOptions()
                            .position(markerPosition)
                            .title(getString(R.string.coordenadas_explotacion_fragment_my_position))
                            .icon(BitmapDescriptorFactory.fromResource(resourceMarker))
                            .snippet(getString(R.string.alert_message_maps_dialog_coord_x)
                                    + String.valueOf(markerPosition.latitude) + " "
                                    + getString(R.string.alert_message_maps_dialog_coord_y)
                                    + String.valueOf(markerPosition.longitude))
                            .anchor(0.5f, 0.5f)
                            .draggable(true));

                    // Dragging now drives onMarkerDrag. With the adapter and click listener
                    // cleared, the position marker uses the default window with title and snippet
                    // until a search installs the custom one.
                    mGoogleMap.setOnMarkerDragListener(UbicationsFragment.this);
                    mGoogleMap.setOnMarkerClickListener(null);
                    mGoogleMap.setOnInfoWindowClickListener(null);
                    mGoogleMap.setInfoWindowAdapter(null);

                    // mas que zoom
                    gotoAnimateCamera(mGoogleMap, markerPosition.latitude, markerPosition.longitude, 12);
                }

            }
        }, 3000);
    }

    /**
     * Required by OnCameraChangeListener; does nothing.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
    }
}
