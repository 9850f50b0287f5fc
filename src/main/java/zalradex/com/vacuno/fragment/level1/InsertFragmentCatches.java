/*
 * Records a fishing catch through a form. The user picks a species and a site from spinners,
 * enters quantity, length, weight, technique, bait, comment and date, adds gallery, photo, video
 * or audio attachments, and may place named marks on a map. Attachment buttons start capture
 * through AttachmentsGridButtonsOnClickListener, and the resulting file comes back either through
 * onFileCreated and onAudioRecorded or through onActivityResult. Each file is collected in
 * newAttachments and shown in an EmailAttachmentsView. Choosing a site moves the map to it, and
 * long-pressing the map opens a dialog that adds a mark to marcas. Tapping Home builds a Captura
 * from the fields, stores the attachments and the catch through the DAOs, sends the catch and its
 * marks through ApiRestCallManager, refreshes the pager's list fragments and finishes the
 * activity.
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

public class InsertFragmentCatches extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener
        , GoogleMap.OnMapLongClickListener, GoogleMap.OnMapClickListener
        , GoogleMap.OnMarkerDragListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = InsertFragmentCatches.class.getSimpleName();

    private static final Integer REQUEST_GPS_SETTINGS = 0;
    /*Attachment*/
    public static final String uploadFilePath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";

    /**
     * Site spinner adapter; it is only created when the session user has at least one site stored
     * locally.
     */
    AdaptadorGenerico adaptadorGenerico;
    /**
     * Species spinner adapter; informacionPez checks that it has items before it reads the shared
     * species list.
     */
    AdaptadorGenericoAnimal adaptadorGenericoAnimal;

    @InjectView(R.id.buttons)
    LinearLayout llbuttons;
    @InjectView(R.id.btn_info)
    ImageView btn_info;
    @InjectView(R.id.btn_gallery)
    ImageView btn_gallery;
    @InjectView(R.id.btn_photo)
    ImageView btn_photo;
    @InjectView(R.id.btn_video)
    ImageView btn_video;
    @InjectView(R.id.btn_audio)
    ImageView btn_audio;
    @InjectView(R.id.capturaSPpeces)
    Spinner splistapeces;
    @InjectView(R.id.capturasIVinformacion)
    ImageView btnInfoEspecies;
    @InjectView(R.id.sp_explo)
    Spinner sp_explo;
    @InjectView(R.id.capturasETcantidad)
    EditText capturasETcantidad;
    @InjectView(R.id.capturasETlongitud)
    EditText capturasETlongitud;
    @InjectView(R.id.capturasETpeso)
    EditText capturasETpeso;
    @InjectView(R.id.capturasETcomentario)
    EditText capturasETcomentario;
    @InjectView(R.id.capturaTecnica)
    Spinner spinnerTecnica;
    @InjectView(R.id.capturaCebo)
    Spinner spinnerCebo;
    @InjectView(R.id.capturasBTNfavoritos)
    ImageView favorito;
    @InjectView(R.id.swfavorito)
    SwitchCompat swfavorito;
    /**
     * Shows the catch date as text. It starts as today in dd/MM/yyyy and is rewritten by
     * actualizarFecha.
     */
    @InjectView(R.id.ed_fnac)
    EditText fnac;
    @InjectView(R.id.calendar)
    ImageView calendar;

    @InjectView(R.id.map)
    MapView mMapView;

    @InjectView(R.id.nsvv)
    NestedScrollView nestedScrollView;
    
    /**
     * Set only in onMapReady once Play services report success. It stays null until then, so the
     * site-marker and location code check it first.
     */
    private GoogleMap mGoogleMap;
    /**
     * Root of the inflated layout, kept so the attachment callbacks, which receive no view, can
     * still find the attachment widgets.
     */
    private View v;

    int serverResponseCode = 0;

    ProgressDialog dialog = null;
    String upLoadServerUri = null;
    /**
     * Species chosen in splistapeces; on save its key becomes the catch's species id.
     */
    private TcRazas pez;
    /**
     * Site chosen in sp_explo. It is null until a selection arrives, and the Home handler will not
     * save while it is null.
     */
    private Explotacion explotacion;
    /**
     * Marks placed through the long-press dialog. They are linked to the catch and sent only when
     * Home saves.
     */
    private Vector<Marca> marcas;
    /**
     * Names of the attachments stored by guardarAttachmentInBDD, handed to the catch as its image
     * list.
     */
    private Vector<String> imagenes;
    /**
     * Together with locality, filled by getUbitacionGeocoder just before a mark's snippet is
     * built.
     */
    private String countryName;
    private String locality;
    private Geocoder geocoder;

    /**
     * Attachments added in this form. Each one carries a File, whose length calculateTotalLength
     * adds up.
     */
    private List<Attachment> newAttachments;
    /**
     * File last reported by onFileCreated, read later by onAudioRecorded and by the photo and
     * video results. It is shared by all capture buttons, so a new capture replaces it before an
     * earlier result is handled.
     */
    private File destinationFile;
    /**
     * Date chosen through actualizarFecha; while it is null the catch is saved with the time of
     * saving.
     */
    private Date finalDate;
    final String uploadFileName = "9998.jpg";

    /**
     * listener para añadir nuevos attachments
     */
    public AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener onAttachmentsCreationListener = new AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener() {
        @Override
        public void onFileCreated(File file) {
            destinationFile = file;
        }

        @Override
        public void onAudioRecorded() {
            // The name is the session user's email, an underscore and the file name. That name
            // forms the server URL under the audio folder, while the local path points into the
            // images directory. Nothing is added when no file was reported.
            Attachment attachment = new Attachment();
            File file = destinationFile;
            if (file != null) {
                attachment.setSize((int) file.length());
                attachment.setType(AttachmentUtil.getFileMimeType(file));
                attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity()) + "_" + file.getName());
                attachment.setSource("http://fishapp.example/ws/attachments/audio/" + attachment.getName());
                attachment.setUrlphoto("http://fishapp.example/ws/attachments/audio/" + attachment.getName());
                attachment.setPathBDDLocal(AttachmentUtil.imagesDirectory + "/" + file.getName());
                attachment.setFile(file);
                // Uses the saved root view v, because this callback receives no view.
                addOneAttachment(attachment, v);
            }
        }
    };

    /**
     * Empty public constructor, which the framework needs to re-create the fragment; newInstance
     * simply calls it.
     */
    public InsertFragmentCatches() {
    }

    public static InsertFragmentCatches newInstance() {
        return new InsertFragmentCatches();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the menu enabled, onCreateOptionsMenu can strip items, and Home and discard reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        // Created once per fragment instance, so a recreated view keeps the marks and attachment
        // names collected so far.
        marcas = new Vector<Marca>();
        imagenes = new Vector<String>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the container adds the returned view itself.
        View view = inflater.inflate(R.layout.captura, container, false);
        v = view;
        // Must come before any use of the injected fields below, since it fills them from this
        // layout.
        ButterKnife.inject(this, view);

        geocoder = new Geocoder(getActivity());

        // MapView needs onCreate with the saved state before use. onResume is called at once so
        // the map starts working, and later lifecycle events are forwarded by onResume, onPause,
        // onDestroy and onLowMemory.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        // A failure here is only printed; getMapAsync still runs.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onMapReady is called later with the map, and mGoogleMap stays null until then.
        mMapView.getMapAsync(this);
        llbuttons.setVisibility(View.VISIBLE);

        // The spinners get their adapters before registerListener attaches their selection
        // listeners. initializeAttachments then resets the attachment counter and size labels.
        initEnvironment();
        registerListener();
        initializeAttachments(view);

        upLoadServerUri = "http://fishapp.example/ws/upload.php";

        // Today's date with zero-padded day and month, which actualizarFecha later replaces with
        // an unpadded form.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("dd/MM/yyyy");
        String strD = timeStampFormat.format(Calendar.getInstance().getTime());
        fnac.setText(strD);

        return view;
    }

    /**
     * All five attachment buttons, the species info icon and the calendar share this fragment's
     * onClick, which tells them apart by view id.
     */
    private void registerListener() {
        btn_info.setOnClickListener(this);
        btn_gallery.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        btn_video.setOnClickListener(this);
        btn_audio.setOnClickListener(this);
        btnInfoEspecies.setOnClickListener(this);
        swfavorito.setOnCheckedChangeListener(this);
        calendar.setOnClickListener(this);
        sp_explo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item is cast to Explotacion. A null item leaves the map where it
                // was; a site moves it to the site's latitude and longitude through
                // gotoMyUbication.
                explotacion = (Explotacion) parent.getItemAtPosition(position);
                if (explotacion != null) {
                    LatLng latLng = new LatLng(explotacion.getLatitud(), explotacion.getLongitud());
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
                // Stores the chosen species for guardarResFicadiWithCatches, which reads its key
                // on save.
                pez = (TcRazas) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Places a marker on the site and zooms to level 12. Nothing is drawn while the map is not
     * ready (mGoogleMap null).
     */
    private void gotoMyUbication(final LatLng latLng) {
        // The my-location layer is switched on only when the map exists and fine location has been
        // granted.
        if (mGoogleMap != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mGoogleMap.setMyLocationEnabled(true);
        }
        // Runs 3000 ms later on the thread that created the Handler, and draws only if onMapReady
        // has set mGoogleMap by then and the form is still attached. clear() also removes any user
        // marks drawn on the map, but marcas still holds them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (latLng != null && mGoogleMap != null && isAdded()) {
                    mGoogleMap.clear();
                    mGoogleMap.addMarker(new MarkerOptions().position(latLng).
                            title(getString(R.string.coordenadas_explotacion_fragment_my_ubication))
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_fishmap48blue))
                            .snippet(getString(R.string.alert_message_maps_dialog_coord_x) + String.valueOf(latLng.latitude)
                                    + " " + getString(R.string.alert_message_maps_dialog_coord_y) + String.valueOf(latLng.longitude))
                            .anchor(0.5f, 0.5f).draggable(false)).showInfoWindow();
                    gotoAnimateCamera(mGoogleMap, latLng.latitude, latLng.longitude, 12);
                }
            }
        }, 3000);
    }

    /**
     * Animates the camera to the point at the given zoom; every caller in this class passes 12.
     */
    private void gotoAnimateCamera(GoogleMap mGoogleMap, double latitude, double longitude, int zoom) {
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
    }

    /**
     * Only the Pesca module loads sites and species; with any other module both spinners are left
     * without adapters.
     */
    private void initEnvironment() {
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Pesca:
                cargarUbicaciones();
                // "10" is passed unchanged as the family filter of the species lookup.
                cargarEspecies("10");
                break;
        }
    }

    private void cargarUbicaciones() {
        // Loads the session user's sites from local storage. On null or an empty list the spinner
        // gets no adapter, so explotacion stays null and Home cannot save.
        List<Explotacion> apiarios = DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(getActivity()), false);
        if (apiarios != null && apiarios.size() > 0) {
            adaptadorGenerico = new AdaptadorGenerico(getActivity(), apiarios);
            sp_explo.setAdapter(adaptadorGenerico);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home saves only when length, weight and quantity are filled and a site is
                // selected. Otherwise the tap is consumed and the screen stays open.
                if (!camposVacios() && !capturasETcantidad.getText().toString().isEmpty() && explotacion != null) {
                    // After saving, every pager fragment that is a HomeFragment refreshes its
                    // count and catch list, and every FichasFragment refreshes its UI, before the
                    // activity closes.
                    guardarResFicadiWithCatches();
                    for (Fragment f : SamplePagerItem.getListFragments()) {
                        if (f instanceof HomeFragment) {
                            HomeFragment homeFragment = (HomeFragment) f;
                            homeFragment.updateListCount();
                            homeFragment.initLevelCatchesDeport("");
                        }
                        if (f instanceof FichasFragment) {
                            FichasFragment fichasFragment = (FichasFragment) f;
                            fichasFragment.updatedUI();
                        }
                    }
                    getActivity().finish();
                }
                return true;
            // Discard asks for confirmation only when length and weight are both filled; otherwise
            // the activity closes at once. In both cases the item then also goes to the superclass
            // handler.
            case R.id.action_discard:
                if (!camposVacios()) {
                    mostrarDialogo();
                } else {
                    getActivity().finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Writes day/month/year without zero padding, turning the 0-based month into a 1-based one, so
     * mes 2 and dia 5 show as 5/3 followed by the year. finalDate keeps the full date and time for
     * saving.
     */
    public void actualizarFecha(int ano, int mes, int dia, int hora, int minuto, int segundo) {
        fnac.setText(dia + "/" + (mes + 1) + "/" + ano);
        finalDate = getDate(ano, mes, dia, hora, minuto, segundo);
    }

    /**
     * Valida lso campos y retorna true si estan vacios y false en caso contrario
     *
     * @return boolean
     */
    public boolean camposVacios() {
        // Checks only length (sCeldas) and weight (sFnac). Quantity and the site are checked
        // separately by the Home handler, and text made only of spaces counts as filled.
        boolean flag = false;
        String sCeldas = capturasETlongitud.getText().toString();
        String sFnac = capturasETpeso.getText().toString();

        if (sCeldas.isEmpty() || sFnac.isEmpty()) {
            flag = true;
        }
        return flag;
    }

    /**
     * Metodo que calcula una fecha apartir de 6 enteros pasados como parametros
     *
     * @param ano     año
     * @param mes     mes (0-11)
     * @param dia     dia del mes
     * @param hora    hora del dia
     * @param minuto  minuto
     * @param segundo segundo
     * @return la fecha resultante
     */
    private Date getDate(int ano, int mes, int dia, int hora, int minuto, int segundo) {
        // Starts from the current moment, so the milliseconds keep their current value. Calendar
        // is lenient by default, so out-of-range values roll over: dia 32 in a 31-day month
        // becomes the 1st of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, ano);
        calendar.set(Calendar.MONTH, mes);
        calendar.set(Calendar.DAY_OF_MONTH, dia);
        calendar.set(Calendar.HOUR_OF_DAY, hora);
        calendar.set(Calendar.MINUTE, minuto);
        calendar.set(Calendar.SECOND, segundo);
        return calendar.getTime();
    }

    /**
     * Metodo que Muestra un dialogo de confirmacion
     */
    public void mostrarDialogo() {
        // Shows the discard message in a ConfirmDialogFragment; the response to the user's choice
        // is handled there.
        String message = getResources().getString(R.string.dialog_discard_msg);
        ConfirmDialogFragment.createInstance(message).show(getFragmentManager(), "ConfirmDialog");
    }

    /**
     * The parameter v shadows the field v; when called from onCreateView both are the same root
     * layout.
     */
    private void initializeAttachments(View v) {
        TextView textViewQuantity = (TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_quantity);
        TextView textViewTotalSize = (TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView textViewTotalSizeTab = (TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        // The labels start blank and the counter starts at 0; addAttachmentToView and
        // removeOneAttachment then raise and lower it.
        textViewTotalSize.setText("");
        textViewTotalSizeTab.setText("");

        if (newAttachments == null) {
            newAttachments = new ArrayList<Attachment>();
        }
        int quantity = 0;
        textViewQuantity.setText(String.valueOf(quantity));

        EmailAttachmentsView attView = (EmailAttachmentsView) v.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        // Items become removable, and each removal in the view calls back into removeOneAttachment
        // with the removed item.
        attView.setItemsRemovables(true);
        attView.setOnAttachmentChangesListener(new EmailAttachmentsView.OnAttachmentChangesListener() {
            @Override
            public void onAttachmentRemoved(int position, Attachment removedItem) {
                removeOneAttachment(removedItem, v);
            }

            @Override
            public void onAttachmentChangeView(int position, Attachment item) {
            }
        });
    }

    /**
     * Removes the attachment from the list only if it carries a file, then from the view. It
     * decrements the counter and recomputes the total size. The counter is parsed from its own
     * text, so "3" becomes "2".
     */
    public void removeOneAttachment(Attachment attachment, View view) {
        if (attachment.getFile() != null) {
            newAttachments.remove(attachment);
        }
        EmailAttachmentsView attachmentsView = (EmailAttachmentsView) view.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        attachmentsView.removeAttachment(attachment);

        TextView textViewQuantity = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_quantity);
        int quantity = Integer.valueOf(textViewQuantity.getText().toString());

        textViewQuantity.setText(String.valueOf(quantity - 1));
        showAttachmentsLength(view);
    }

    /**
     * The attachment goes into newAttachments first, so the size computed in addAttachmentToView
     * already includes the new file.
     */
    private void addOneAttachment(Attachment attachment, View view) {
        newAttachments.add(attachment);
        EmailAttachmentsView attachmentsView = (EmailAttachmentsView) view.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        addAttachmentToView(attachment, attachmentsView, view);
    }

    private void addAttachmentToView(Attachment attachment, EmailAttachmentsView attachmentsView, View view) {
        TextView textViewQuantity = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_quantity);

        // A counter showing "+" counts as 0, so the first attachment shows 1; any other text must
        // parse as an integer.
        String textQuantity = textViewQuantity.getText().toString();
        if (textQuantity.equals("+")) {
            textQuantity = "0";
        }
        int quantity = Integer.valueOf(textQuantity);

        textViewQuantity.setText(String.valueOf(quantity + 1));
        if (!showAttachmentsLength(view)) {
            attachmentsView.addAttachment(attachment);
        } else {
            removeOneAttachment(attachment, view);
        }
    }

    /**
     * Total attachment size in megabytes, or 0 below 100 KB; written by showAttachmentsLength.
     */
    private float length;

    private boolean showAttachmentsLength(View view) {
        TextView textViewTotalSize = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView textViewTotalSizeTag = (TextView) view.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        FrameLayout frameLayoutIcon = (FrameLayout) view.findViewById(R.id.framelayout_emailedition_attachmentsView_icon);

        // AttachmentUtil writes the formatted total into the two labels. Below 100 × 1024 = 102400
        // bytes, length becomes 0; otherwise the bytes are divided by 1048576, so 3145728 bytes
        // gives 3.0.
        float totalLength = calculateTotalLength();

        AttachmentUtil.adjustAttachmentLength(totalLength, textViewTotalSize, textViewTotalSizeTag);

        if (totalLength < 100 * 1024) //Si es menor a 100KB
        {
            length = 0;
        } else {
            length = totalLength / (1024f * 1024);
        }
        // el tamaño total nunca impide añadir un adjunto
        return false;
    }

    private float calculateTotalLength() {
        // Adds the file lengths in bytes as a float, skipping null entries, so every attachment in
        // the list must carry a file. A null or empty list gives 0.
        float totalLength = 0;
        if (newAttachments != null) {
            for (Attachment att : newAttachments) {
                if (att != null) {
                    totalLength += att.getFile().length();
                }
            }
        }
        return totalLength;
    }

    @Override
    public void onClick(View view) {
        // Five helpers are built on every click, with codes 0 to 4 for info, gallery, camera,
        // video and audio. All share the same creation listener, and only the one matching the
        // clicked id is used.
        AttachmentsGridButtonsOnClickListener attachmentsGridButtonsOnClickListenerinfo = new AttachmentsGridButtonsOnClickListener(0, getActivity(), "");
        AttachmentsGridButtonsOnClickListener attachmentsGridButtonsOnClickListenerGallery = new AttachmentsGridButtonsOnClickListener(1, getActivity(), "");
        AttachmentsGridButtonsOnClickListener attachmentsGridButtonsOnClickListenerCamera = new AttachmentsGridButtonsOnClickListener(2, getActivity(), "");
        AttachmentsGridButtonsOnClickListener attachmentsGridButtonsOnClickListenerVideo = new AttachmentsGridButtonsOnClickListener(3, getActivity(), "");
        AttachmentsGridButtonsOnClickListener attachmentsGridButtonsOnClickListenerAudio = new AttachmentsGridButtonsOnClickListener(4, getActivity(), "");
        attachmentsGridButtonsOnClickListenerinfo.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentsGridButtonsOnClickListenerCamera.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentsGridButtonsOnClickListenerGallery.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentsGridButtonsOnClickListenerVideo.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        attachmentsGridButtonsOnClickListenerAudio.setOnAttachmentsCreationListener(onAttachmentsCreationListener);

        switch (view.getId()) {
            case R.id.btn_info:
                attachmentsGridButtonsOnClickListenerinfo.showInfo();
                break;
            case R.id.btn_gallery:
                attachmentsGridButtonsOnClickListenerGallery.abrirGaleria();
                break;
            case R.id.btn_photo:
                attachmentsGridButtonsOnClickListenerCamera.tomarFotoInstatanea("", AttachmentUtil.imagesDirectory);
                break;
            case R.id.btn_video:
                attachmentsGridButtonsOnClickListenerVideo.tomarVideoInstantaneo("");
                break;
            case R.id.btn_audio:
                attachmentsGridButtonsOnClickListenerAudio.abrirAudio();
                break;
            case R.id.capturasIVinformacion:
                informacionPez(view);
                break;
            case R.id.calendar:
                // The date picker is shown through the fragment manager under the tag
                // "datePicker".
                new DatePickerFragment().show(getFragmentManager(), "datePicker");
                break;
        }
    }

    private void showDialogDateTimePicker(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_date_time_picker_catches);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Opens species details only when both the shared species list and the spinner adapter have
     * items. The species is taken from the shared list at the spinner's selected position, so that
     * list must be in the same order as the adapter.
     */
    public void informacionPez(View view) {
        if (Singleton.getInstance().getPezList() != null) {
            if (Singleton.getInstance().getPezList().size() > 0) {
                if (adaptadorGenericoAnimal != null && adaptadorGenericoAnimal.getCount() > 0) {
                    Pez pez = (Pez) Singleton.getInstance().getPezList().get(splistapeces.getSelectedItemPosition());
                    // A species described as "No hay datos" gets a toast naming it. Otherwise its
                    // comments are requested, and the detail activity starts with the Pez as extra
                    // "especie".
                    if (pez != null && !pez.getDescripcion().equals("No hay datos")) {
                        ApiRestCallManager.loadlistComments(getActivity(), String.valueOf(pez.getId()));
                        Intent intent = new Intent(getActivity(), DetailEspeciesActivity.class);
                        intent.putExtra("especie", pez);
                        startActivity(intent);
                    } else {
                        Util.toast(getContext(), getString(R.string.lblhome_fish_ubications_add_catches_info_bdd, pez.getNombre()));
                    }
                }

            }

        }
    }

    /**
     * Only successful results add an attachment. Code 3 is gallery, 2 photo and 6 video. Photo and
     * video reuse the file from onFileCreated; if it is null, nothing is added, nor for a gallery
     * picture that gives no file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // activity is used only for the content resolver in the gallery case.
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            File file = null;
            Attachment attachment = new Attachment();
            switch (requestCode) {
                case 3: // imagen de la galeria
                    // A gallery result must carry the picked Uri in data.
                    Uri fileUri = data.getData();
                    String filePath = fileUri.toString();

                    // Convert image from content Uri into file Uri
                    file = AttachmentUtil.convertImageUriToFile(fileUri, getActivity());
                    // If the content Uri cannot be turned into a file, the method returns without
                    // adding anything.
                    if (file == null) {
                        return;
                    }
                    attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity()) + "_" + file.getName());
                    attachment.setSize((int) file.length());
                    // The gallery MIME type comes from the content resolver; photo and video take
                    // it from the file instead.
                    attachment.setType(activity.getContentResolver().getType(fileUri));
                    attachment.setSource("http://fishapp.example/ws/attachments/imagenes/" + attachment.getName());
                    attachment.setUrlphoto("http://fishapp.example/ws/attachments/imagenes/" + attachment.getName());

                    // The picked file is copied into the images directory under its own name,
                    // creating the folder first. A failed copy is only printed: the attachment is
                    // still added, with the original file and the local path of the copy.
                    File folder = new File(AttachmentUtil.imagesDirectory);
                    File dest = new File(folder, file.getName());
                    attachment.setPathBDDLocal(AttachmentUtil.imagesDirectory + "/" + file.getName());
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    try {
                        Util.copy(file, dest);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;

                case 2: // foto instantanea
                    // The photo reuses the file reported by onFileCreated when the capture began.
                    file = destinationFile;
                    if (file == null) {
                        return;
                    }
                    attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity()) + "_" + file.getName());
                    attachment.setSize((int) file.length());
                    attachment.setType(AttachmentUtil.getFileMimeType(file));
                    attachment.setSource("http://fishapp.example/ws/attachments/imagenes/" + attachment.getName());
                    attachment.setUrlphoto("http://fishapp.example/ws/attachments/imagenes/" + attachment.getName());
                    attachment.setPathBDDLocal(AttachmentUtil.imagesDirectory + "/" + file.getName());
                    break;
                case 6: // video instantaneo
                    file = destinationFile;
                    if (file == null) {
                        return;
                    }
                    attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity()) + "_" + file.getName());
                    attachment.setSize((int) file.length());
                    attachment.setType(AttachmentUtil.getFileMimeType(file));
                    // Video gets a server URL under the video folder, but its local path still
                    // points into the images directory.
                    attachment.setSource("http://fishapp.example/ws/attachments/video/" + attachment.getName());
                    attachment.setUrlphoto("http://fishapp.example/ws/attachments/video/" + attachment.getName());
                    attachment.setPathBDDLocal(AttachmentUtil.imagesDirectory + "/" + file.getName());
                    break;
                // Code 5 ends without adding anything; any other unknown code first closes the
                // helper's dialog through AttachmentUtil.
                case 5:
                    return;
                default:
                    AttachmentUtil.closeDialog();
                    return;
            }
            // Runs only for gallery, photo and video; 5 and any other code return above.
            attachment.setFile(file);
            addOneAttachment(attachment, getView());
        }
    }

    private void cargarEspecies(String id_familiaPlanta) {
        // Builds the species adapter from the races that the DAO finds for the given family. The
        // spinner gets it only when it has items; otherwise the spinner stays empty and pez is
        // never set.
        adaptadorGenericoAnimal = new AdaptadorGenericoAnimal(getActivity(), null,
                DAOFactory.getInstance().getTcRazasDAO().findByTipoFamilyByCrotal(id_familiaPlanta), null, null, null);
        if (adaptadorGenericoAnimal != null && adaptadorGenericoAnimal.getCount() > 0) {
            splistapeces.setAdapter(adaptadorGenericoAnimal);
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    @Override
    public void onMapLongClick(LatLng latLng) {
        // A long press opens the new-mark dialog at the pressed point.
        showDialogCatchesMarca(getActivity(), latLng);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // When Play services are not available, their error dialog is shown with request code 10
        // and mGoogleMap stays null, so site markers are not drawn.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(InsertFragmentCatches.this.getContext());

        if (status != ConnectionResult.SUCCESS) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, InsertFragmentCatches.this.getActivity(), 10);
            dialog.show();
        } else {
            // The map is stored before the location layer and the listeners are set up on it.
            mGoogleMap = googleMap;
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mGoogleMap.setMyLocationEnabled(true);
            }

            if (mGoogleMap == null) {
                Util.alert(getActivity(), getString(R.string.title_section_6_level2), getString(R.string.info_error_unavailable_google_play_services_to_maps));
            }

            if (mGoogleMap != null) {
                if (mGoogleMap.getUiSettings() != null) {
                    // Registers the marker-click and long-click listeners and turns on zoom
                    // controls, the my-location button and all gestures.
                    mGoogleMap.setOnMarkerClickListener(this);
                    mGoogleMap.setOnMapLongClickListener(this);
                    mGoogleMap.getUiSettings().setZoomControlsEnabled(true);
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
                }
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker behaviour: the info window opens and the
        // camera centres on the marker.
        return false;
    }

    @Override
    public void onResume() {
        // Each lifecycle callback below forwards to the MapView, which a MapView embedded in a
        // fragment needs in order to run.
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

    private void showDialogCatchesMarca(Activity activity, final LatLng latLng) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.nueva_marca, null));

        final EditText latitude = (EditText) dialog.findViewById(R.id.nuevaMarcaETlatitud);
        final EditText longitude = (EditText) dialog.findViewById(R.id.nuevaMarcaETlongitud);
        final EditText nombre = (EditText) dialog.findViewById(R.id.nuevaMarcaETnombre);
        Button accept = (Button) dialog.findViewById(R.id.nuevaMarcaBTNaceptar);
        // The fields only show the pressed point. The mark always uses latLng itself, never text
        // edited in these fields.
        latitude.setText(String.valueOf(latLng.latitude));
        longitude.setText(String.valueOf(latLng.longitude));

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a mark needs a network connection and a non-empty name; otherwise a toast
                // explains why and the dialog stays open.
                if (Util.checkNetwork(InsertFragmentCatches.this.getContext())) {
                    if (!nombre.getText().toString().equals("")) {
                        // The address lookup runs first so the snippet can show place and country.
                        // The coordinates are cut by substring(0, 5), so 40.416775 becomes "40.41"
                        // and -3.70379 becomes "-3.70".
                        getUbitacionGeocoder(latLng.latitude, latLng.longitude);
                        mGoogleMap.addMarker(new MarkerOptions().
                                position(latLng).title(nombre.getText().toString())
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_fishmap48blue))
                                .snippet(locality + " (" + countryName + ") X=" + String.valueOf(latLng.latitude).substring(0, 5)
                                        + " Y= " + String.valueOf(latLng.longitude).substring(0, 5))
                                .anchor(1.5f, 1.5f).draggable(false)).showInfoWindow();
                        Marca marca = new Marca();
                        marca.setTexto(nombre.getText().toString());
                        marca.setCoordenadas(String.valueOf(latLng.latitude + "," + latLng.longitude));
                        marca.setLatitude(latLng.latitude);
                        marca.setLongitude(latLng.longitude);
                        // Temporary ids taken from the clock; id_captura is replaced by the catch
                        // id when the catch is saved.
                        marca.setId_captura((int) System.currentTimeMillis());
                        marca.setId_marca(String.valueOf(System.currentTimeMillis()));
                        marca.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
                        // The mark is only kept in marcas here; it is stored and sent when Home
                        // saves.
                        marcas.add(marca);

                        gotoAnimateCamera(mGoogleMap, latLng.latitude, latLng.longitude, 12);
                        dialog.dismiss();
                    } else {
                        Util.toast(InsertFragmentCatches.this.getContext(), getString(R.string.item_nombre_send_failed));
                    }
                } else {
                    Util.toast(InsertFragmentCatches.this.getContext(), getString(R.string.item_comments_send_failed_not_internet));
                }
            }
        });
        dialog.show();
    }

    private void getUbitacionGeocoder(double lat, double lng) {
        // Asks for at most one address. On IOException the list stays empty, so both values fall
        // back to the no-data text; with no geocoder the previous values are kept.
        List<Address> addresses = new ArrayList<>();
        if (geocoder != null) {
            try {
                addresses = geocoder.getFromLocation(lat, lng, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                locality = addresses.get(0).getLocality();
                countryName = addresses.get(0).getCountryName();
            } else {
                locality = getString(R.string.string_weather_no_data);
                countryName = getString(R.string.string_weather_no_data);
            }
        }
    }

    private void saveNewAttachments(String fichaId, List<Attachment> newAttachments, String explo, String generalCategory) {
        // Saves every collected attachment as a new record under the catch id, in list order.
        for (Attachment attachment : newAttachments) {
            guardarAttachmentInBDD(fichaId, explo, generalCategory, attachment.getUrlphoto(), attachment.getType(), attachment.getName(), attachment.getSource(), attachment.getPathBDDLocal());
        }
    }

    private void guardarAttachmentInBDD(String fichaId, String explo, String generalCategory, String urlphoto, String type, String name, String source, String pathBDDLocal) {
        // att_id and explotacion both receive fichaId, the catch id. The record is stored with
        // isSend "0" and committed on its own, and its name is appended to imagenes.
        Attachment attachment = new Attachment();
        attachment.setAtt_id(fichaId);
        attachment.setExplotacion(fichaId);
        attachment.setCategoria(generalCategory);
        attachment.setUrlphoto(urlphoto);
        attachment.setType(type);
        attachment.setName(name);
        attachment.setSource(source);
        attachment.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
        attachment.setPathBDDLocal(pathBDDLocal);
        attachment.setIsSend("0");
        imagenes.add(name);
        DAOFactory.getInstance().getAttachmentDAO().store(attachment);
        DAOFactory.getInstance().getAttachmentDAO().commit();
    }

    /**
     * Needs pez and explotacion to be set and spinner items to be selected. Quantity, weight and
     * length must parse as integers, or Integer.parseInt throws NumberFormatException.
     */
    private void guardarResFicadiWithCatches() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = simpleDateFormat.format(Calendar.getInstance().getTime());

        Vector<Marca> marc = new Vector<Marca>();

        Captura captura = new Captura();
        // Casting the millisecond clock to int keeps its low 32 bits, and Math.abs drops the sign,
        // giving the catch id that marks and attachments reuse.
        captura.setId(Math.abs((int) System.currentTimeMillis()));
        // The default locale's country code followed by the current milliseconds, for example "ES"
        // and then the digits.
        captura.setCrotal(String.valueOf(Locale.getDefault().getCountry() + System.currentTimeMillis()));
        // The species id is the selected race's RaClave key, parsed as an integer.
        captura.setId_pez(Integer.parseInt(pez.getId().getRaClave()));
        captura.setCantidad(Integer.parseInt(capturasETcantidad.getText().toString()));
        // Technique and bait are stored as the toString of the selected spinner items.
        captura.setTecnica(spinnerTecnica.getSelectedItem().toString());
        captura.setCebo(spinnerCebo.getSelectedItem().toString());
        captura.setComentario(capturasETcomentario.getText().toString());
        captura.setExplo(explotacion.getId().getExplo());
        // The chosen date is used if one was picked, otherwise the time of saving.
        if (finalDate != null) {
            captura.setFecha(finalDate);
        } else {
            captura.setFecha(Calendar.getInstance().getTime());
        }
        captura.setIdFami(explotacion.getId().getIdFami());
        captura.setPeso(Integer.parseInt(capturasETpeso.getText().toString()));
        captura.setFavorito(isFavorito);

        if (marcas != null && marcas.size() > 0) {
            // Each mark gets the catch id, is copied into the catch's list and is sent on its own
            // before the catch itself.
            for (Marca marca : marcas) {
                marca.setId_captura(captura.getId());
                marc.add(marca);
                ApiRestCallManager.insertMark(getActivity(), marca);
            }
        }

        captura.setMarcas(marc);

        captura.setLongitud(Integer.parseInt(capturasETlongitud.getText().toString()));
        // Attachments are saved under captura.getId() before the catch is stored and sent, since
        // saving them adds their names to imagenes.
        saveNewAttachments(String.valueOf(captura.getId()), newAttachments, explotacion.getId().getExplo(), getString(R.string.option_deport_fish));
        captura.setImagenes(imagenes);
        captura.setUsuario(Vacuno.loadUserInSessiomEmail(getActivity()));
        // The catch is stored and committed locally before it is sent to the server.
        DAOFactory.getInstance().getCapturaDAO().store(captura);
        DAOFactory.getInstance().getCapturaDAO().commit();
        ApiRestCallManager.insertCatches(getActivity(), captura);
    }

    /**
     * Favourite flag read on save; false until the switch is turned on.
     */
    private boolean isFavorito;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only swfavorito is handled: its state sets isFavorito and swaps the icon shown in
        // favorito.
        switch (buttonView.getId()) {
            case R.id.swfavorito:
                if (isChecked) {
                    favorito.setBackgroundResource(R.mipmap.rating_important);
                    isFavorito = true;
                } else {
                    favorito.setBackgroundResource(R.mipmap.rating_not_important);
                    isFavorito = false;
                }
                break;
        }
    }
}
