/*
 * Builds a marketplace listing from the form fields, a one-time GPS fix and image attachments
 * taken from the gallery or the camera, then posts it with Volley. Attachments are kept in
 * newAttachments and mirrored in an EmailAttachmentsView, and the count and size labels are
 * recomputed after every add or remove. Camera capture takes two steps: the creation listener
 * stores destinationFile, and the result with code 2 reads it back. The home button triggers
 * saving, which stores one local Attachment row per image under a shared id before the POST.
 */
package zalradex.com.vacuno.fragment.level0Suite;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.fragment.ConfirmDialogFragment;
import zalradex.com.vacuno.listener.GPSTracker;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.AttachmentsGridButtonsOnClickListener;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.view.EmailAttachmentsView;
import zalradex.com.vacuno.web.VolleySingleton;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Formulario para publicar un producto en el marketplace: producto, precio, categoria, simbolo,
 * ubicacion, telefono, tienda, ocupacion e imagenes adjuntas. Al guardar se guardan los adjuntos
 * en la BDD con el id de la publicacion y se envia la publicacion a INSERT_MARKETPLACE.
 * InsertMuestraActivity lo aloja y le reenvia onActivityResult (galeria 3, foto 2).
 */
public class InsertFragmentMarketPlace extends Fragment implements View.OnClickListener {

    private static final String TAG = InsertFragmentMarketPlace.class.getSimpleName();
    /**
     * Base de las url de las imagenes subidas con urlServerScriptFinalUpload_Marketplace.
     */
    private static final String urlAttachments = "https://www.marketplace-apps.example/suite/attachments/imagenes/";
    /**
     * Codigos de simbolo que entienden las tarjetas del marketplace.
     */
    private static final String[] simbolos = {"eco", "int", "tra", "conv", "new", "des"};

    /**
     * The root view is kept so the attachment helpers can look up their views after onCreateView.
     */
    private View v;
    private EditText edProducto, edPrecio, edUbicacion, edTelefono, edNombreStore, edOcupacion;
    private Spinner spCategoria, spSimbolo;
    /**
     * Both stay 0.0 when GPS cannot give a location, and are then sent as "0.0".
     */
    private double latitud, longitud;
    /**
     * Created in onCreate, which runs before onCreateView and the attachment callbacks use it. It
     * starts empty whenever onCreate runs.
     */
    private List<Attachment> newAttachments;
    /**
     * Fichero entregado por onFileCreated; el resultado de la foto lo vuelve a leer.
     */
    private File destinationFile;

    /**
     * Every click builds a new AttachmentsGridButtonsOnClickListener wired to this same object, so
     * destinationFile always holds the most recently created file. onAudioRecorded does nothing
     * because only images are collected.
     */
    public AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener onAttachmentsCreationListener = new AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener() {
        @Override
        public void onFileCreated(File file) {
            destinationFile = file;
        }

        @Override
        public void onAudioRecorded() {
        }
    };

    public InsertFragmentMarketPlace() {
    }

    public static InsertFragmentMarketPlace newInstance() {
        return new InsertFragmentMarketPlace();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the two options-menu methods below would not be called for this
        // fragment.
        setHasOptionsMenu(true);
        newAttachments = new ArrayList<Attachment>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_add_marketplace, container, false);
        edProducto = (EditText) v.findViewById(R.id.ed_mp_producto);
        edPrecio = (EditText) v.findViewById(R.id.ed_mp_precio);
        edUbicacion = (EditText) v.findViewById(R.id.ed_mp_ubicacion);
        edTelefono = (EditText) v.findViewById(R.id.ed_mp_telefono);
        edNombreStore = (EditText) v.findViewById(R.id.ed_mp_nombrestore);
        edOcupacion = (EditText) v.findViewById(R.id.ed_mp_ocupacion);
        spCategoria = (Spinner) v.findViewById(R.id.sp_mp_categoria);
        spSimbolo = (Spinner) v.findViewById(R.id.sp_mp_simbolo);
        v.findViewById(R.id.btn_gallery).setOnClickListener(this);
        v.findViewById(R.id.btn_photo).setOnClickListener(this);

        // Las categorias son las mismas con las que el marketplace filtra sus listas
        String[] categorias = {getString(R.string.info_cate_agri), getString(R.string.info_cate_agro),
                getString(R.string.info_cate_api), getString(R.string.info_cate_food), getString(R.string.info_cate_sostenibilidad)};
        // The categories are localised labels. The one selected is lowercased when it is sent.
        spCategoria.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, categorias));
        spSimbolo.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, simbolos));

        // The location is read only once, when the view is created, and the tracker is stopped
        // right afterwards.
        GPSTracker gps = new GPSTracker(getActivity(), getContext());
        if (gps.canGetLocation()) {
            latitud = gps.getLatitude();
            longitud = gps.getLongitude();
            // The address only pre-fills the field, and the user can still edit it.
            edUbicacion.setText(gps.getAddress(getContext()));
        }
        gps.stopUsingGPS();
        initializeAttachments();
        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // These items come from the host's menu. action_discard is left in place and handled
        // below.
        menu.removeItem(R.id.action_delete);
        menu.removeItem(R.id.action_settings);
        menu.removeItem(R.id.action_load_data);
        menu.removeItem(R.id.action_search_explo);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home saves instead of only navigating back. If required fields are missing, a
                // toast is shown and the screen stays open.
                if (!camposVacios()) {
                    guardarMarketplace();
                } else {
                    Util.toast(getContext(), getString(R.string.alert_message_complete_fields));
                }
                return true;
            case R.id.action_discard:
                if (!camposVacios()) {
                    // The dialog's answer goes to the host activity through ConfirmDialogListener,
                    // not to this fragment.
                    ConfirmDialogFragment.createInstance(getString(R.string.dialog_discard_msg)).show(getFragmentManager(), "ConfirmDialog");
                } else {
                    // An empty form is closed without asking for confirmation.
                    getActivity().finish();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Producto y precio son obligatorios.
     */
    public boolean camposVacios() {
        // Any character counts as content, so a field holding only spaces passes the check.
        return edProducto.getText().toString().isEmpty() || edPrecio.getText().toString().isEmpty();
    }

    private void initializeAttachments() {
        ((TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_quantity)).setText(String.valueOf(0));
        ((TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_totalSize)).setText("");
        ((TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag)).setText("");
        EmailAttachmentsView attView = (EmailAttachmentsView) v.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        // Items can be removed. The callback keeps newAttachments, the view and the labels in
        // step.
        attView.setItemsRemovables(true);
        attView.setOnAttachmentChangesListener(new EmailAttachmentsView.OnAttachmentChangesListener() {
            @Override
            public void onAttachmentRemoved(int position, Attachment removedItem) {
                // Removal relies on Attachment.equals and removes only the first match.
                newAttachments.remove(removedItem);
                EmailAttachmentsView attachmentsView = (EmailAttachmentsView) v.findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
                attachmentsView.removeAttachment(removedItem);
                showAttachmentsQuantity();
            }

            @Override
            public void onAttachmentChangeView(int position, Attachment item) {
            }
        });
    }

    private void addOneAttachment(Attachment attachment) {
        // The list and the view grow in the same order, so the first image added becomes the
        // product picture.
        newAttachments.add(attachment);
        ((EmailAttachmentsView) v.findViewById(R.id.linearLayout_emailedition_attachmentsView_files)).addAttachment(attachment);
        showAttachmentsQuantity();
    }

    private void showAttachmentsQuantity() {
        ((TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_quantity)).setText(String.valueOf(newAttachments.size()));
        // Sizes are summed in bytes, for example files of 300000 and 200000 bytes give 500000,
        // which is passed to adjustAttachmentLength.
        float totalLength = 0;
        for (Attachment att : newAttachments) {
            totalLength += att.getFile().length();
        }
        AttachmentUtil.adjustAttachmentLength(totalLength, (TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_totalSize),
                (TextView) v.findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag));
    }

    @Override
    public void onClick(View view) {
        AttachmentsGridButtonsOnClickListener listener = new AttachmentsGridButtonsOnClickListener(view.getId() == R.id.btn_photo ? 2 : 1, getActivity(), "");
        listener.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
        switch (view.getId()) {
            case R.id.btn_gallery:
                listener.abrirGaleria();
                break;
            case R.id.btn_photo:
                // The camera photo is written to the marketplace images directory.
                listener.tomarFotoInstatanea("", AttachmentUtil.imagesDirectoryMarketplace);
                break;
        }
    }

    /**
     * Solo se añaden adjuntos con resultado correcto: 3 galeria y 2 foto.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or photo adds nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File file;
        Attachment attachment = new Attachment();
        switch (requestCode) {
            case 3: // imagen de la galeria, copiada al directorio del marketplace
                // The gallery result is expected to carry the picked image's Uri.
                Uri fileUri = data.getData();
                file = AttachmentUtil.convertImageUriToFile(fileUri, getActivity());
                if (file == null) {
                    return;
                }
                // For gallery images the MIME type comes from the content resolver, using the
                // original Uri.
                attachment.setType(getActivity().getContentResolver().getType(fileUri));
                File folder = new File(AttachmentUtil.imagesDirectoryMarketplace);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                try {
                    // The copy goes into the marketplace directory under the same name. setFile
                    // below keeps the converted file, while setPathBDDLocal names this copy.
                    Util.copy(file, new File(folder, file.getName()));
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
                break;
            case 2: // foto instantanea
                file = destinationFile;
                if (file == null) {
                    return;
                }
                // For camera photos the MIME type is worked out from the file itself.
                attachment.setType(AttachmentUtil.getFileMimeType(file));
                break;
            default:
                // Any other request code closes AttachmentUtil's dialog and adds nothing.
                AttachmentUtil.closeDialog();
                return;
        }
        attachment.setName(Vacuno.loadUserInSessiomEmail(getActivity()) + "_" + file.getName());
        attachment.setSize((int) file.length());
        // The source and the photo URL are the same: the upload base followed by the prefixed
        // name.
        attachment.setSource(urlAttachments + attachment.getName());
        attachment.setUrlphoto(urlAttachments + attachment.getName());
        attachment.setPathBDDLocal(AttachmentUtil.imagesDirectoryMarketplace + "/" + file.getName());
        attachment.setFile(file);
        addOneAttachment(attachment);
    }

    /**
     * Guarda los adjuntos con el id de la publicacion (id_attachment) y envia la publicacion. La
     * primera imagen es la foto del producto. La pantalla se cierra cuando el servidor responde; si
     * el envio falla se avisa y la pantalla sigue abierta para volver a publicar.
     */
    private void guardarMarketplace() {
        // The activity is captured once so the Volley callbacks still have it, because
        // getActivity() can return null after the fragment detaches.
        final Activity activity = getActivity();
        String usuario = Vacuno.loadUserInSessiomEmail(getActivity());
        // The int cast keeps the low 32 bits, and abs makes the result non-negative. For example
        // 1700000000000 ms becomes -807049216 after the cast, and 807049216 after abs.
        String idAttachment = String.valueOf(Math.abs((int) System.currentTimeMillis()));
        // Each row is committed on its own, so rows stored before a failure stay in the database.
        for (Attachment att : newAttachments) {
            Attachment attachment = new Attachment();
            attachment.setAtt_id(idAttachment);
            // The explotacion field also carries the publication id, and the category is the
            // marketplace section title.
            attachment.setExplotacion(idAttachment);
            attachment.setCategoria(getString(R.string.title_section_marketplace));
            attachment.setUrlphoto(att.getUrlphoto());
            attachment.setType(att.getType());
            attachment.setName(att.getName());
            attachment.setSource(att.getSource());
            attachment.setUsuario(usuario);
            attachment.setPathBDDLocal(att.getPathBDDLocal());
            // "0" marks the row as not yet sent.
            attachment.setIsSend("0");
            DAOFactory.getInstance().getAttachmentDAO().store(attachment);
            DAOFactory.getInstance().getAttachmentDAO().commit();
        }

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("producto", edProducto.getText().toString());
        hashMap.put("precio", edPrecio.getText().toString());
        hashMap.put("ubicacion", edUbicacion.getText().toString());
        hashMap.put("telefono", edTelefono.getText().toString());
        // The country is the device locale's country code, for example "ES".
        hashMap.put("country", Locale.getDefault().getCountry());
        hashMap.put("categoria", spCategoria.getSelectedItem().toString().toLowerCase());
        hashMap.put("simbolo", spSimbolo.getSelectedItem().toString());
        hashMap.put("latitud", String.valueOf(latitud));
        hashMap.put("longitud", String.valueOf(longitud));
        hashMap.put("logo", "");
        // Sin foto va null: las tarjetas del marketplace cargan la foto con Picasso, que no admite una ruta vacia
        hashMap.put("picture", newAttachments.size() > 0 ? newAttachments.get(0).getUrlphoto() : null);
        // Locale.US keeps the digits Western. The time is the device's local time.
        hashMap.put("fechaentrada", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Calendar.getInstance().getTime()));
        hashMap.put("nombrestore", edNombreStore.getText().toString());
        hashMap.put("ocupacion", edOcupacion.getText().toString());
        hashMap.put("usuario", usuario);
        // The id is sent only when rows were stored above. Without images, the field is empty.
        hashMap.put("id_attachment", newAttachments.size() > 0 ? idAttachment : "");

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Constantes.INSERT_MARKETPLACE, new JSONObject(hashMap), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Any successful reply closes the screen, and the reply's content is ignored.
                activity.finish();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                Log.d(TAG, "Error Volley Insertando Marketplace " + e.getMessage());
                // The attachment rows stay stored after an error. Saving again generates a new id
                // and stores another set of rows.
                Util.toast(activity, activity.getString(R.string.no_internet_connection));
            }
        });
        // The request is queued on the shared Volley queue, and this method returns at once
        // without waiting for the reply.
        VolleySingleton.getInstance(getActivity()).addToRequestQueue(request);
    }
}
