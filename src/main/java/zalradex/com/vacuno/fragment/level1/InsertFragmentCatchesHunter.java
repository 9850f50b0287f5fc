/*
 * Screen for recording a hunting catch: the user picks a location (Explotacion) and a species from
 * spinners, fills in quantity, length, weight and comment, may attach files, mark points on a map
 * and flag the catch as favourite, then saves through the home button. onCreateView injects the
 * views, starts the MapView, fills the spinners for the Caza module, registers listeners and
 * resets the attachment widgets, in that order. Selection listeners, map and attachment callbacks
 * and the mark dialog all write shared fields (explotacion, pez, marcas, newAttachments,
 * destinationFile, finalDate, isFavorito). guardarResFicadiWithCatches reads these fields to build
 * the Captura, store it locally with its attachments and send it.
 */
package zalradex.com.vacuno.fragment.level1;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.Marca;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.DetailEspeciesActivity;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.fragment.DatePickerFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.model.adapters.AdaptadorGenerico;
import zalradex.com.vacuno.model.adapters.AdaptadorGenericoAnimal;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.AttachmentsGridButtonsOnClickListener;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.view.EmailAttachmentsView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * The fragment itself is the listener for map callbacks, button clicks and the favourite switch,
 * so every handler below shares the same instance fields.
 */
public class InsertFragmentCatchesHunter extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener,GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMapClickListener,GoogleMap.OnMarkerDragListener,View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    private static final String TAG =InsertFragmentCatchesHunter.class.getSimpleName();
    private static final Integer REQUEST_GPS_SETTINGS = 0;
    /**
     * The injected fields are package-private so the generated ViewInjector can assign them. They
     * are non-null only after ButterKnife.inject runs in onCreateView.
     */
    @InjectView(R.id.buttons) LinearLayout llbuttons;
    @InjectView(R.id.btn_info) ImageView btn_info;
    @InjectView(R.id.btn_gallery) ImageView btn_gallery;
    @InjectView(R.id.btn_photo) ImageView btn_photo;
    @InjectView(R.id.btn_video) ImageView btn_video;
    @InjectView(R.id.btn_audio) ImageView btn_audio;
    @InjectView(R.id.capturaSPpeces) Spinner splistapeces;
    @InjectView(R.id.capturasIVinformacion) ImageView btnInfoEspecies;
    @InjectView(R.id.sp_explo) Spinner sp_explo;
    @InjectView(R.id.capturasETcantidad) EditText capturasETcantidad;
    @InjectView(R.id.capturasETlongitud) EditText capturasETlongitud;
    @InjectView(R.id.capturasETpeso) EditText capturasETpeso;
    @InjectView(R.id.capturasETcomentario) EditText capturasETcomentario;
    @InjectView(R.id.capturaTecnica) Spinner spinnerTecnica;
    @InjectView(R.id.capturaCebo) Spinner spinnerCebo;
    @InjectView(R.id.capturasBTNfavoritos)  ImageView favorito;
    @InjectView(R.id.swfavorito) SwitchCompat swfavorito;
    @InjectView(R.id.ed_fnac) EditText fnac;
    @InjectView(R.id.calendar)  ImageView calendar;
    @InjectView(R.id.map) MapView mMapView;
    @InjectView(R.id.nsvv) NestedScrollView nestedScrollView;
    /**
     * Set only when the user has at least one Explotacion; otherwise it stays null and sp_explo
     * has no adapter.
     */
    AdaptadorGenerico adaptadorGenerico;
    /**
     * Its count is checked again in informacionPez before the species list is read.
     */
    AdaptadorGenericoAnimal adaptadorGenericoAnimal;
    /**
     * Collects the name of every attachment row saved; guardarResFicadiWithCatches hands it to the
     * Captura. It is created once in onCreate and never cleared.
     */
    private Vector<String>imagenes;
    /**
     * Mirrors the swfavorito switch through onCheckedChanged; false until the switch is turned on.
     */
    private boolean isFavorito;
    /**
     * Null until actualizarFecha runs; the save then falls back to the current time.
     */
    private Date finalDate;
    /**
     * Root view kept from onCreateView, because onAudioRecorded has no view parameter to pass on
     * to addOneAttachment.
     */
    private View v;
    /**
     * Last species chosen in splistapeces. It stays null if the spinner never reports a selection,
     * and the save reads its id without checking.
     */
    private TcRazas pez;
    /**
     * Current selection of sp_explo. While it is null, the home button does not save.
     */
    private Explotacion explotacion;
//MAPA
    private GoogleMap mGoogleMap;
    /**
     * Marks created in the long-press dialog, waiting for the save to stamp them with the catch
     * id.
     */
    private Vector<Marca>marcas;
//INICIALIZAR ADJUNTOs
    private int uploadedAttachmentsCount;
    /**
     * Created lazily in initializeAttachments; attachments are added by addOneAttachment and
     * removed by removeOneAttachment.
     */
    private List<Attachment> newAttachments;
    /**
     * Written by onFileCreated when a helper prepares an output file, then read by
     * onActivityResult and onAudioRecorded. It holds the file of the most recent creation.
     */
    private File destinationFile;
//geolocalizacion
    private Geocoder geocoder;
    /**
     * Filled by getUbitacionGeocoder just before the mark dialog builds its marker snippet.
     */
    private String countryName;
    private String locality;
    //TAMAÑO ARCHIVO
    private float length;
    //ENVIO IMAGEN SERVIDOR
    int serverResponseCode = 0;
    ProgressDialog dialog = null;
    String upLoadServerUri = null;
    public static final String uploadFilePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
    final String uploadFileName = "9998.jpg";

    public static InsertFragmentCatchesHunter newInstance() {
        return new InsertFragmentCatchesHunter();
    }

    /**
     * Runs once per fragment instance, before any view exists. The two collections created here
     * therefore survive if the view is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Informar al FragmentManager que tienes opciones de menú que debe agregar a la barra de acción
        setHasOptionsMenu(true);
        marcas = new Vector<>();
        imagenes = new Vector<>();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.capturahunter, container, false);
        v=view;
        // Must come before any access to the injected fields below, since they are null until this
        // call.
        ButterKnife.inject(this, view);
        geocoder=new Geocoder(getActivity());
        // The MapView needs onCreate with the saved state before getMapAsync can deliver a map.
        // The immediate onResume lets it render while the fragment's own onResume is still
        // pending.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        try {
            // Needed before BitmapDescriptorFactory is used for marker icons. A failure is only
            // printed, so the screen still opens.
            MapsInitializer.initialize(this.getActivity().getApplicationContext());
        }catch(Exception e){
            e.printStackTrace();}
        // onMapReady arrives later, so mGoogleMap stays null until then; gotoMyUbication and the
        // mark dialog depend on it.
        mMapView.getMapAsync(this);
        llbuttons.setVisibility(View.VISIBLE);

            // Adapters are set before the listeners are registered. Spinners report their initial
            // selection after layout, so the listeners still receive the first Explotacion and
            // species.
            initEnvironment();
            registerListener();
            // Resets the quantity and size labels and attaches the removal listener;
            // newAttachments is created only if absent.
            initializeAttachments(view);

        upLoadServerUri ="http://server.example/ws/upload.php";
        // The field starts with today's date as two-digit day and month and a four-digit year,
        // slash separated.
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        fnac.setText(currentDateandTime);
        return view;
    }
    //region "ETIQUETA - VISTA PREVIA DE EXPLOTACION SELECCIONADA"
    private void registerListener() {
        btn_info.setOnClickListener(this);
        btn_gallery.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        btn_video.setOnClickListener(this);
        btn_audio.setOnClickListener(this);
        btnInfoEspecies.setOnClickListener(this);
        swfavorito.setOnCheckedChangeListener(this);
        calendar.setOnClickListener(this);
        // Choosing a location stores it and moves the map to its coordinates. A null item leaves
        // the map unchanged but still sets explotacion to null.
        sp_explo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                explotacion = (Explotacion) parent.getItemAtPosition(position);
                if (explotacion!=null){
                    LatLng latLng=new LatLng(explotacion.getLatitud(),explotacion.getLongitud());
                    gotoMyUbication(latLng);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        splistapeces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires the species adapter to hold TcRazas items.
                pez = (TcRazas) parent.getItemAtPosition(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * Enables the my-location layer when the map exists and fine location permission is granted;
     * without that permission the call would throw a SecurityException. The marker is then drawn
     * on a delay.
     */
    private void gotoMyUbication(LatLng latLng) {
        if (mGoogleMap != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        // The Handler posts to the main looper and draws the marker 3000 ms later, if the form is
        // still attached then. Both uses of mGoogleMap are skipped while onMapReady has not
        // assigned it.
        Handler handl = new Handler();
        handl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (latLng != null && mGoogleMap != null && isAdded()) {
                    // clear() removes every marker, including those added through the mark dialog;
                    // their Marca objects stay in marcas and are still saved.
                    mGoogleMap.clear();
                    Marker mark =mGoogleMap.addMarker(new MarkerOptions()
                            .position(latLng)
                            .title(getString(R.string.coordenadas_explotacion_fragment_my_ubication))
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.mipmap.ic_archery48green))
                            .snippet(getString(R.string.alert_message_maps_dialog_coord_x)+String.valueOf(latLng.latitude)+" "+
                                    getString(R.string.alert_message_maps_dialog_coord_y)+String.valueOf(latLng.longitude))
                            .anchor(0.5f, 0.5f)
                            .draggable(false));
                    mark.showInfoWindow();
                    // Zoom level 12 is used here and after adding a mark.
                    gotoAnimateCamera(mGoogleMap,latLng.latitude, latLng.longitude, 12);
                }
            }
        }, 3000);
    }
    /**
     * The parameter shadows the field of the same name, so the map passed in is the one animated.
     */
    private void gotoAnimateCamera(GoogleMap mGoogleMap,double lat, double lng, int zoom) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
    }
    /**
     * Only the Caza module loads data. For any other module both spinners stay empty, explotacion
     * stays null, and the home button never saves.
     */
    private void initEnvironment() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Caza:
                cargarUbicaciones();
                String familyCaza = "09";
                // The family code is passed unchanged to the species lookup in cargarEspecies.
                cargarEspecies(familyCaza);
                break;
            default:
                break;
        }
    }
    private void cargarUbicaciones() {
        // Locations of the user in session, looked up by email with the flag false. A null or
        // empty result leaves the spinner without an adapter.
        List<Explotacion> explotacions = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()),false);
        if (explotacions != null && explotacions.size() > 0) {
            adaptadorGenerico = new AdaptadorGenerico(getActivity(), explotacions);
            sp_explo.setAdapter(adaptadorGenerico);
        }
    }
//endregion
    //region "ETIQUETA - CREACION DE OPCIONES DE MENU"
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Quitar de la barra de acción los elementos que no se usan en esta pantalla
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Manejar los clics de los elementos de la barra de acción
        switch (item.getItemId()) {
        case android.R.id.home:
            // Saves only when the two fields camposVacios checks and the quantity are filled and an
            // explotacion is selected; otherwise nothing happens and the screen stays open. After
            // saving, every HomeFragment and FichasFragment in the pager list is refreshed before
            // the activity finishes.
            if(!camposVacios() && !capturasETcantidad.getText().toString().isEmpty() && explotacion!=null){
                // Runs before the pager fragments are refreshed, so their counts and lists already
                // include the new catch.
                guardarResFicadiWithCatches();
                for (Fragment fragment : SamplePagerItem.getListFragments()) {
                    if (fragment instanceof HomeFragment) {
                        HomeFragment vistaPrevia = (HomeFragment) fragment;
                        vistaPrevia.updateListCount();
                        vistaPrevia.initLevelCatchesDeport("");
                    }
                    if (fragment instanceof FichasFragment) {
                        //ACTUALIZAR EXPLOTACION
                        FichasFragment editInsertFragmentMurcielagos = (FichasFragment) fragment;
                        editInsertFragmentMurcielagos.updatedUI();
                    }
                }
                getActivity().finish();
            }
            // Returning true consumes the home press, so it does not reach the activity even when
            // nothing was saved.
            return true;
        case R.id.action_discard:
            // Asks for confirmation only when both length and weight are filled; otherwise it
            // closes at once. Quantity and the other inputs are not considered.
            if (!camposVacios()){
                mostrarDialogo();
            }else{
                getActivity().finish();
            }
            break;
    }
        // Reached after discard and for every other item, so the superclass still gets a chance to
        // handle it.
        return super.onOptionsItemSelected(item);
}
//endregion
////region "MEETODOS: "
//actualizar fechas
    public void actualizarFecha(int year,int mont,int day,int hours, int minutes, int sends) {
        fnac.setText(day+"/"+(mont+1)+"/"+year);
        Date fecha= getDate(year, mont, day,hours, minutes, sends);
        this.finalDate =fecha;
    }
    /**
     * Returns true when length is empty, or else when weight is empty. For example length "12"
     * with weight "" gives true, and both filled gives false. Quantity is checked separately by
     * the caller.
     */
    public  boolean camposVacios() {
        boolean campoV=false;
        if (capturasETlongitud.getText().toString().isEmpty()){
            campoV=true;
        }else if (capturasETpeso.getText().toString().isEmpty()){
            campoV=true;
        }
        return campoV;
    }
        /**
         * Starts from the current instant and overwrites the fields from year down to second. The
         * milliseconds keep their current value, and the month stays zero-based.
         */
        private Date getDate(int ano,int mes,int dia,int hour,int minute, int second){
        Calendar calendar = Calendar.getInstance ();
        calendar.set (Calendar.YEAR, ano);
        calendar.set (Calendar.MONTH, mes);
        calendar.set (Calendar.DAY_OF_MONTH, dia);
        calendar.set (Calendar.HOUR_OF_DAY, hour);
        calendar.set (Calendar.MINUTE, minute);
        calendar.set (Calendar.SECOND, second);
        return calendar.getTime ();
    }
//mostramos un mesaje de dialago de usuario
    public void mostrarDialogo(){
        // Shows a confirmation fragment with the discard message under the tag ConfirmDialog. The
        // fragment itself does not finish here.
        String titulo = getResources().getString(R.string.dialog_discard_msg);
        ConfirmDialogFragment g = ConfirmDialogFragment.createInstance(titulo);
        g.show(getFragmentManager(), "ConfirmDialog");
    }
////endregion
////region "INIZIALIZACION DE ATTACHMENTS"
///inizialicamos al attachments
private void initializeAttachments(View view) {
    // Gestión de los adjuntos
    TextView attachment_quantity = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_quantity);
    TextView attachment_totalSize = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
    TextView attachment_totalSize_tag = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
    attachment_totalSize.setText("");
    attachment_totalSize_tag.setText("");
    // Kept if already present, so attachments added earlier survive a recreated view. The counter
    // below still restarts at 0.
    if (newAttachments == null) newAttachments = new ArrayList<Attachment>();
    attachment_quantity.setText(String.valueOf(0));
    EmailAttachmentsView emailAttachmentsView_files = (EmailAttachmentsView) view.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
    // Lets the user remove items. Each removal goes through removeOneAttachment so the list, the
    // view and the counter change together.
    emailAttachmentsView_files.setItemsRemovables(true);
    emailAttachmentsView_files.setOnAttachmentChangesListener(new EmailAttachmentsView.OnAttachmentChangesListener() {
        @Override
        public void onAttachmentRemoved(int indexOfRemovedItem, Attachment attachment) {
            // Llamar al método estándar para gestionar la eliminación del adjunto
            removeOneAttachment(attachment, view);
        }

        @Override
        public void onAttachmentChangeView(int position, Attachment attachment) {  }
    });
}
/**
 * Elimina un adjunto especificado:
 *   - lo quita de la lista de nuevos adjuntos (si tiene archivo)
 *   - lo quita de la view y actualiza los widgets asociados
 */
public void removeOneAttachment(Attachment attachment, View view) {
    // Eliminar el adjunto de la lista de adjuntos (cuando sea necesario)
    if (attachment.getFile()!=null)
        newAttachments.remove(attachment);
    // eliminar los adjuntos de la view
    EmailAttachmentsView emailAttachmentsView_files = (EmailAttachmentsView) view.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
    emailAttachmentsView_files.removeAttachment(attachment);
    // recoger el quantity actual
    TextView quantityTextView = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_quantity);
    // The count lives only in the label text: "3" becomes "2". The text must parse as an integer
    // here.
    int quantity = Integer.valueOf(quantityTextView.getText().toString());
    // Actualizar el widget del total de adjuntos
    quantityTextView.setText(String.valueOf(--quantity));
    // tamaño de los adjuntos
    showAttachmentsLength(view);
}
/**
 * Adds the attachment to the list before the view, so the size total computed in
 * addAttachmentToView already includes it.
 */
private void addOneAttachment(Attachment attachment, View view) {
    /***************************************************************
     * Actualizar la lista de los nuevos adjuntos
     ***************************************************************/
    newAttachments.add(attachment);
    /***************************************************************
     * Actualizando la interfaz de usuario para añadir un adjunto
     ***************************************************************/
    EmailAttachmentsView emailAttachmentsView_files = (EmailAttachmentsView) view.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
    addAttachmentToView(attachment, emailAttachmentsView_files, view);
}
private void addAttachmentToView(Attachment attachment, EmailAttachmentsView emailAttachmentsView_connectise, View view) {
    TextView quantityTextView = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_quantity);
    String quantityText = quantityTextView.getText().toString();
    // A "+" label counts as zero, so "+" becomes "1" and "2" becomes "3".
    if (quantityText.equals("+")) quantityText = "0";
    int quantity = Integer.valueOf(quantityText);
    quantityText = String.valueOf(++quantity);
    quantityTextView.setText(quantityText);
    // Añadir el adjunto a la view
    if (!showAttachmentsLength(view)) {
        emailAttachmentsView_connectise.addAttachment(attachment);
    } else {
        // Eliminar el último adjunto añadido
        removeOneAttachment(attachment, view);
    }
}
/**
 * Se muestra el tamaño total de los adjuntos y se guarda en MB (a partir de 100 KB);
 * siempre devuelve "false"
 */
private boolean showAttachmentsLength(View linearLayout) {
    TextView totalSize = (TextView) linearLayout.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
    TextView totalSize_tag = (TextView) linearLayout.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
    FrameLayout icon = (FrameLayout) linearLayout.findViewById(R.id.framelayout_emailedition_attachmentsView_icon);
    // Encontrar el tamaño total de los adjuntos
    float totalLength = 0;
    // Contar el tamaño de los nuevos adjuntos ajuntos agregados
    if (newAttachments != null) {
        // Sums file sizes in bytes over newAttachments. Null entries are skipped, but every other
        // entry must have a file.
        for (Attachment attachment : newAttachments) {
            if (attachment==null)continue;
            totalLength += attachment.getFile().length();
        }
    }
    // ajustar el tamaño del adjunto
    AttachmentUtil.adjustAttachmentLength(totalLength, totalSize, totalSize_tag);
    // Tamaño total en MB
    if (totalLength < 102400f) {
        length = 0;
    } else {
        length = totalLength / 1048576f;
    }
    return false;
}
////endregion
////region "INICIALIZACION DE OYENTES BOTONES"
    @Override
    public void onClick(View v) {
        // Five helpers are built on every click, each with its index and the activity. All share
        // onAttachmentsCreationListener, which is how a prepared file reaches destinationFile.
        AttachmentsGridButtonsOnClickListener attachmentInfo=new AttachmentsGridButtonsOnClickListener(0, getActivity(), "");//informacion
        AttachmentsGridButtonsOnClickListener attachmentGallery=new AttachmentsGridButtonsOnClickListener(1, getActivity(), "");//galeria
        AttachmentsGridButtonsOnClickListener attachmentPhoto=new AttachmentsGridButtonsOnClickListener(2, getActivity(), "");//fotografia
        AttachmentsGridButtonsOnClickListener attachmentVideo=new AttachmentsGridButtonsOnClickListener(3, getActivity(), "");//video
        AttachmentsGridButtonsOnClickListener attachmentAudio=new AttachmentsGridButtonsOnClickListener(4, getActivity(), "");//audio
        attachmentInfo.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentPhoto.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentGallery.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentVideo.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentAudio.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        switch (v.getId()) {
            case R.id.btn_info:
                //BOTON INFO
                attachmentInfo.showInfo();
                break;
            case R.id.btn_gallery:
                //BOTON GALERIA
                attachmentGallery.abrirGaleria();
                break;
            case R.id.btn_photo:
                //BOTON FOTO
                attachmentPhoto.tomarFotoInstatanea("", AttachmentUtil.imagesDirectoryCAZA);
                break;
            case R.id.btn_video:
                //BOTON VIDEO
                attachmentVideo.tomarVideoInstantaneo("");
                break;
            case R.id.btn_audio:
                ///BOTON audio
                attachmentAudio.abrirAudio();
                break;
            case R.id.capturasIVinformacion:
                //BOTON INFO PEZ
                informacionPez(v);
                break;
            case R.id.calendar:
                // Opens a date picker fragment under the tag datePicker.
                new DatePickerFragment().show(getFragmentManager(), "datePicker");
                break;
            default:
                break;
        }
    }
    private void showDialogDateTimePicker(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_date_time_picker_catches);
        dialog.setCancelable(true);
        dialog.show();
    }
    /**
     * Reads the Singleton species list at the spinner's selected position, so that list must be in
     * the same order as the spinner's adapter. The detail screen opens only when both the list and
     * the adapter are non-empty.
     */
    public void informacionPez(View vv) {
        Pez pez;
        if (Singleton.getInstance().getPezList() != null
                && Singleton.getInstance().getPezList().size()>0) {
            if (adaptadorGenericoAnimal != null && adaptadorGenericoAnimal.getCount() > 0) {
                pez = (Pez) Singleton.getInstance().getPezList().get(splistapeces.getSelectedItemPosition());
                // A description equal to "No hay datos" counts as missing information; a toast
                // naming the species is shown instead of the detail screen.
                if (pez!=null && !pez.getDescripcion().equals("No hay datos")) {
                    // Requests the species comments, keyed by its id as text, before starting
                    // DetailEspeciesActivity with the Pez under the extra "especie".
                    ApiRestCallManager.loadlistComments(getActivity(),String.valueOf(pez.getId()));
                    Intent i;
                    i = new Intent(getActivity(), DetailEspeciesActivity.class);
                    i.putExtra("especie", pez);
                    startActivity(i);
                }else {
                    Util.toast(getContext(), getString(R.string.lblhome_fish_ubications_add_catches_info_bdd, pez.getNombre()));
                }
            }
        }
    }
////endregion
////region "VARIABLES ATTACHMENTS"
    /***************************************************************
     * Recoge el resultado de la cámara, la galería o el vídeo
     * y lo añade como un adjunto más
     ***************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final Activity activity = getActivity();
        // Any result other than RESULT_OK is ignored without touching the attachment list.
        if (resultCode == Activity.RESULT_OK) {
            Attachment attachment = new Attachment();
            File file=null;
            // Dependiendo del tipo de datos solicitados
            switch (requestCode) {
                // Builds the attachment from destinationFile, set earlier by onFileCreated. The
                // name is the session email, an underscore and the file name, and the remote
                // addresses use the images folder. The local path is under imagesDirectoryCAZA.
                case 2:
                    file=destinationFile;
                    if (file == null) return;
                    attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity())+"_" + file.getName());
                    attachment.setSize((int) file.length());
                    attachment.setType(AttachmentUtil.getFileMimeType(file));
                    attachment.setSource("http://server.example/ws/attachments/imagenes/"+ attachment.getName());
                    attachment.setUrlphoto("http://server.example/ws/attachments/imagenes/"+ attachment.getName());
                    attachment.setPathBDDLocal(AttachmentUtil.imagesDirectoryCAZA+"/"+file.getName());
                    break;
                // Returns without creating an attachment.
                case 5:
                    return;
                // The file comes from the returned Uri and its type from the content resolver. A
                // copy goes into imagesDirectoryCAZA, whose folder is created if needed. A failed
                // copy is only printed, and the attachment is still added.
                case 3:
                        // Obtener la uri donde se encuentra el archivo seleccionado
                        Uri uri = data.getData();
                        String shortImageName = uri.toString();
                        // Obtener el archivo que se va a adjuntar
                        file = AttachmentUtil.convertImageUriToFile(uri, activity);
                        if (file == null) return;
                        // Añadir los datos del adjunto al objeto de este
                        attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity()) + "_" + file.getName());
                        attachment.setSize((int) file.length());
                        attachment.setType(activity.getContentResolver().getType(uri));
                        attachment.setSource("http://server.example/ws/attachments/imagenes/" + attachment.getName());
                        attachment.setUrlphoto("http://server.example/ws/attachments/imagenes/" + attachment.getName());
                        File destinationFolder = new File(AttachmentUtil.imagesDirectoryCAZA);
                        File copyFile  = new File(destinationFolder, file.getName());
                        attachment.setPathBDDLocal(AttachmentUtil.imagesDirectoryCAZA+"/"+file.getName());
                        if (!destinationFolder.exists()) destinationFolder.mkdirs();
                        try {
                            Util.copy(file, copyFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    break;
                // Same steps as request code 2, but the remote addresses use the video folder; the
                // local path still points into imagesDirectoryCAZA.
                case 6:
                    file=destinationFile;
                    if (file == null) return;
                    attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity())+"_" + file.getName());
                    attachment.setSize((int) file.length());
                    attachment.setType(AttachmentUtil.getFileMimeType(file));
                    attachment.setSource("http://server.example/ws/attachments/video/"+ attachment.getName());
                    attachment.setUrlphoto("http://server.example/ws/attachments/video/"+ attachment.getName());
                    attachment.setPathBDDLocal(AttachmentUtil.imagesDirectoryCAZA+"/"+file.getName());
                    break;
                // Other request codes close the AttachmentUtil dialog and add nothing.
                default:
                    AttachmentUtil.closeDialog();
                    return;
            }
            // Mostrar el archivo como un dato adjunto más
            attachment.setFile(file);
            // The attachment carries its file, which showAttachmentsLength needs for the size
            // total. getView() is the root from onCreateView.
            addOneAttachment(attachment, getView());
        }
    }
    /**
     * Public so other code can hand it to a helper. onFileCreated only records the file;
     * onAudioRecorded builds and adds the attachment at once, without going through
     * onActivityResult.
     */
    public AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener onAttachmentsCreationListener = new AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener() {
        @Override
        public void onFileCreated(File file) { destinationFile = file; }
        @Override
        public void onAudioRecorded() {
            Attachment attachment = new Attachment();
            File file=destinationFile;
            // Nothing is added when no file was recorded before this callback.
            if (file == null) return;
            attachment.setSize((int) file.length());
            attachment.setType(AttachmentUtil.getFileMimeType(file));
            attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity())+"_" + file.getName());
            // Audio uses its own remote folder but the same local imagesDirectoryCAZA path as the
            // other kinds.
            attachment.setSource("http://server.example/ws/attachments/audio/"+ attachment.getName());
            attachment.setUrlphoto("http://server.example/ws/attachments/audio/"+ attachment.getName());
            attachment.setPathBDDLocal(AttachmentUtil.imagesDirectoryCAZA+"/"+file.getName());
            attachment.setFile(file);
            addOneAttachment(attachment, v);
        }
    };

////endregion
////region "INFORMACION ESPECIES"
    private void cargarEspecies(String familiaCode) {
        // Loads the species of the given family code, passing null for the remaining constructor
        // arguments.
        adaptadorGenericoAnimal = new AdaptadorGenericoAnimal(getActivity(),null,
                DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(familiaCode), null, null, null);
        if (adaptadorGenericoAnimal != null && adaptadorGenericoAnimal.getCount() > 0) {
            // With no species found the spinner keeps no adapter, so pez stays null.
            splistapeces.setAdapter(adaptadorGenericoAnimal);
        }
    }
///endregion "INFORMACION ESPECIES"
//Geolocalizacion con Google Maps
///region "Mapa"
    @Override
    public void onMapLongClick(LatLng latLng) {
            // Called only after onMapReady has registered this listener. The pressed point becomes
            // a candidate mark in a dialog.
            showDialogCatchesMarca(getActivity(),latLng);
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default behaviour: the camera centres on the marker and
        // its info window opens.
        return false;
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // When Play services are unavailable, only the error dialog is shown; mGoogleMap stays
        // null and no map listeners are registered.
        int playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if(playServicesStatus != ConnectionResult.SUCCESS){
            //mostrar el error al dialogo
            GooglePlayServicesUtil.getErrorDialog(playServicesStatus,getActivity(),10).show();
        }else{
            mGoogleMap = googleMap;
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
            }
            if (mGoogleMap == null){
                Util.alert(getActivity(),getString(R.string.title_section_6_level2),
                        getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }
            // Registers only the marker-click and long-click listeners and enables zoom controls,
            // the location button and all gestures.
            if (mGoogleMap!=null && mGoogleMap.getUiSettings()!=null){
                mGoogleMap.setOnMarkerClickListener(this);
                mGoogleMap.setOnMapLongClickListener(this);
                mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            }
        }
    }
    // The MapView's onResume(), onPause(), onDestroy() and onLowMemory() are forwarded from the fragment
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
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
    @Override
    public void onMapClick(LatLng latLng) {
    }
////endregion
////region "DIALOGO CAPTURAS MARCAS HUNTER"
    private void showDialogCatchesMarca(final Activity activity, final LatLng latLng) {
        // The dialog shows the pressed coordinates for reference; only the name field is read
        // back, and the mark uses latLng.
        final Dialog dialog = new Dialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View vd = inflater.inflate(R.layout.nueva_marca_hunter, null);
        dialog.setContentView(vd);
        final EditText latitud=(EditText) dialog.findViewById(R.id.nuevaMarcaETlatitud);
        final EditText longitud=(EditText) dialog.findViewById(R.id.nuevaMarcaETlongitud);
        final EditText nombre=(EditText) dialog.findViewById(R.id.nuevaMarcaETnombre);
        Button acept=(Button) dialog.findViewById(R.id.nuevaMarcaBTNaceptar);
        latitud.setText(String.valueOf(latLng.latitude));
        longitud.setText(String.valueOf(latLng.longitude));
        acept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the dialog stays open with a toast, and no marker or Marca is
                // created.
                if (Util.checkNetwork(getContext())) {
                    if (!nombre.getText().toString().equals("")) {
                        // A blocking lookup on the calling thread that fills locality and
                        // countryName before the snippet below reads them.
                        getUbitacionGeocoder(latLng.latitude, latLng.longitude);
                        Marker mark = mGoogleMap.addMarker(new MarkerOptions()
                                .position(latLng)
                                .title(nombre.getText().toString())
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.mipmap.ic_archery48green))
                                .snippet(locality + " (" + countryName + ") X=" + String.valueOf(latLng.latitude).substring(0, 5) + " Y= " + String.valueOf(latLng.longitude).substring(0, 5))
                                .anchor(1.5f, 1.5f)
                                .draggable(false));
                        mark.showInfoWindow();
                        Marca marcas_m = new Marca();
                        marcas_m.setTexto(nombre.getText().toString());
                        marcas_m.setCoordenadas(String.valueOf(latLng.latitude + "," + latLng.longitude));
                        marcas_m.setLatitude(latLng.latitude);
                        marcas_m.setLongitude(latLng.longitude);
                        // Both ids come from the current time. id_captura is provisional and is
                        // overwritten with the catch id when the catch is saved.
                        marcas_m.setId_captura((int) System.currentTimeMillis());
                        marcas_m.setId_marca(String.valueOf(System.currentTimeMillis()));
                        marcas_m.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                        // Marks are only kept in memory until the catch is saved; discarding the
                        // screen drops them.
                        marcas.add(marcas_m);
                        gotoAnimateCamera(mGoogleMap, latLng.latitude, latLng.longitude, 12);
                        dialog.dismiss();
                    } else {
                        Util.toast(getContext(), getString(R.string.item_nombre_send_failed));
                    }
                }else{
                    Util.toast(getContext(), getString(R.string.item_comments_send_failed_not_internet));
                }
            }
        });
        dialog.show();
    }
//Obtener la localidad y el país de una localizacion concreta
    private void getUbitacionGeocoder (double latitud, double longitud) {
        // Asks for a single address. An IOException leaves the list empty, so both fields get the
        // "no data" text. Without a geocoder the fields keep their previous values, null on first
        // use.
        List<Address> listAddresses= new ArrayList<>();
        if(geocoder!=null)
        {
            try {
                listAddresses = geocoder.getFromLocation(latitud, longitud, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (listAddresses!=null && listAddresses.size() >0){
                locality=listAddresses.get(0).getLocality();
                countryName=listAddresses.get(0).getCountryName();
            }else{
                locality=getString(R.string.string_weather_no_data);
                countryName=getString(R.string.string_weather_no_data);
            }
        }
    }
    /**
     * Stores one row per attachment in list order, each under the same catch id and category.
     */
    private void saveNewAttachments(String att_id, List<Attachment> newAttachments, String explo, String categoria) {
        for (Attachment attachment : newAttachments)
            guardarAttachmentInBDD(att_id, explo, categoria,attachment.getUrlphoto(),attachment.getType(),attachment.getName(),attachment.getSource(),attachment.getPathBDDLocal());
    }
    private void guardarAttachmentInBDD(String att_id,String explo,String categoria,String photo, String type, String name, String source, String pathBDDLocal) {
        Attachment att=new Attachment();
        att.setAtt_id(att_id);
        att.setExplotacion(att_id);
        att.setCategoria(categoria);
        att.setUrlphoto(photo);
        att.setType(type);
        att.setName(name);
        att.setSource(source);
        att.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
        att.setPathBDDLocal(pathBDDLocal);
        // Marked with "0" as not yet sent; the upload is left to other code.
        att.setIsSend("0");
        // Adds the name to the list later attached to the Captura.
        imagenes.add(name);
        /*
            Guardamos el attachment en la base de datos
         */
        DAOFactory.getInstance().getAttachmentDAO().store(att);
        // Each attachment is committed on its own, so rows already stored remain if a later one
        // fails.
        DAOFactory.getInstance().getAttachmentDAO().commit();
    }
//Guardar lass piezas capturas
    private void guardarResFicadiWithCatches() {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        Vector<Marca>marcasCaptura = new Vector<Marca>();
        Captura captura = new Captura();
        // The id is the current millisecond time cast to int and made non-negative by Math.abs; it
        // also becomes the catch id of every mark.
        captura.setId(Math.abs((int) System.currentTimeMillis()));
        // The crotal is the default locale's country code followed by the millisecond time, for
        // example "ES" and a string of digits.
        captura.setCrotal(Locale.getDefault().getCountry()+System.currentTimeMillis());
        // Preconditions: pez must be selected and its key must be numeric. Quantity, weight and
        // length below go through parseInt, so they must hold digits, not just be non-empty.
        captura.setId_pez(Integer.parseInt(pez.getId().getRaClave()));
        captura.setCantidad(Integer.parseInt(capturasETcantidad.getText().toString()));
        captura.setTecnica(spinnerTecnica.getSelectedItem().toString());
        captura.setCebo(spinnerCebo.getSelectedItem().toString());
        captura.setComentario(capturasETcomentario.getText().toString());
        captura.setExplo(explotacion.getId().getExplo());
        // A date picked through actualizarFecha wins; otherwise the catch gets the moment of
        // saving.
        if (finalDate!=null)
            captura.setFecha(this.finalDate);
        else
            captura.setFecha(Calendar.getInstance().getTime());
        captura.setIdFami(explotacion.getId().getIdFami());
        captura.setPeso(Integer.parseInt(capturasETpeso.getText().toString()));
        captura.setFavorito(isFavorito);
        // Each mark takes the catch id and is sent through insertMark before the catch itself is
        // stored or sent.
        if (marcas!=null && marcas.size()>0){
            for (Marca marca:marcas){
                marca.setId_captura(captura.getId());
                marcasCaptura.add(marca);
                ApiRestCallManager.insertMark(getActivity(),marca);
            }
        }
        captura.setMarcas(marcasCaptura);
        captura.setLongitud(Integer.parseInt(capturasETlongitud.getText().toString()));
        // The attachments, saved under the catch id as text, come first: saving them adds their
        // names to imagenes. Then the local store and commit, then the upload call.
        saveNewAttachments(String.valueOf(captura.getId()), newAttachments, explotacion.getId().getExplo(), getString(R.string.option_deport_fish));
        // imagenes now holds the names saved above, plus any left from earlier saves by this
        // instance.
        captura.setImagenes(imagenes);
        captura.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
        DAOFactory.getInstance().getCapturaDAO().store(captura);
        DAOFactory.getInstance().getCapturaDAO().commit();
        // Sent only after the local commit, so the catch is stored locally whatever the call's
        // outcome.
        ApiRestCallManager.insertCatches(getActivity(),captura);
    }
////end region
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the favourite switch is handled; the icon and isFavorito change together so the
        // save reflects what is shown.
        if(buttonView.getId() == swfavorito.getId()) {
            if (isChecked){
                favorito.setBackgroundResource(R.mipmap.rating_important);
                isFavorito=true;
            }else{
                favorito.setBackgroundResource(R.mipmap.rating_not_important);
                isFavorito=false;
            }
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }
}
