/*
 * Shows a detail screen for one of two app cards, chosen by the "category" string extra. It fills
 * the title, subtitle, description, flag and header images, lists that category's attachments, and
 * wires buttons that open the matching installed app or its store page, a share dialog, and web or
 * social pages. onCreate reads the extra and then calls initViewCardApp, initializeAttachments,
 * cargarAdaptador, initializeListener and registerListener in that order. Each of these picks its
 * branch by comparing the category with one of two string resources. The category stays in the
 * categoria field for later clicks, and initViewCardApp stores the subjects the share dialog uses.
 */
package zalradex.com.vacuno.activitys;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.asyncTask.FileDownloaderTask;
import zalradex.com.vacuno.model.Attachment;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Util;
import zalradex.com.vacuno.view.EmailAttachmentsViewSuite;

import com.squareup.picasso.Picasso;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity is itself the click listener for the company and social icons registered in
 * registerListener; the install button, rating and share icons get their own anonymous listeners
 * instead.
 */
public class FichasActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = FichasActivity.class.getSimpleName();

    /**
     * Package names checked with Util.isPackageExisted to choose between launching the app and
     * opening its store page via Util.launchMarket.
     */
    private static final String APP_PACKAGE_MODULO_GANADERIA = "zalradex.com.vacuno";
    private static final String APP_PACKAGE_MODULO_VESPA_VELUTINA_CONTROL_E_ERRADICACION = "zalradex.com.control_e_erradicacion";
    /**
     * Login pages of the two modules, used both as the share subject and as the target of the web
     * icon.
     */
    private static final String APP_LINK_LOGIN_MODULO_VESPA_VELUTINA = "http://portal-one.example/login/login.php";
    private static final String APP_LINK_LOGIN_BIOCROTALMOBIL = "http://portal-two.example/login/login.php";
    private static final String COMPANY_WEB_URL = "http://studio.example";
    /**
     * The header image address is built as BASE_HOST_NAME + BASE_URI_HEADER_CARD + file name; the
     * first two already end in a slash, so the parts join without adding a separator.
     */
    private static final String BASE_HOST_NAME = "http://media.example/";
    private static final String BASE_URI_HEADER_CARD = "mockups/";
    private static final String BASE_HEADER_CARD_BIO_CROTAL_MOBILE = "promo_two.png";
    private static final String BASE_HEADER_CARD_VESPA_VELUTINA = "promo_one.jpg";
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String FACEBOOK_URL_API = "https://www.facebook.com/";
    /**
     * Two URI forms for the Facebook app; openFacebookPageApp chooses between them by the
     * installed app's version code.
     */
    private static final String FACEBOOK_FACEWEBMODAL_F_HREF = "fb://facewebmodal/f?href=";
    private static final String FACEBOOK_PAGE_URI = "fb://page/";
    private static final String INSTAGRAM_PACKAGE = "com.instagram.android";
    private static final String INSTAGRAM_URL_API = "https://www.instagram.com/";
    private static final String TWITTER_URL = "https://twitter.com/sampleaccount";
    private static final String YOUTUBE_URL = "https://www.youtube.com/channel/YOUTUBE_CHANNEL_ID";

    private ImageView cabecera;
    private ImageView shareAppWithFriend;
    private ImageView imgFlagSpain;
    private ImageView imgFlagUsa;
    private ImageView imgFlagUk;
    private ImageView imgFlagGalego;
    private ImageView imgFlagFrance;
    private ImageView imgFlagPortugal;
    private ImageView ivCocodriloWeb;
    private ImageView ivWebPC;
    private ImageView ivFB;
    private ImageView ivIN;
    private ImageView ivYOU;
    private ImageView ivTW;   // Twitter
    private ImageView imgRating;
    private TextView description;
    private TextView title;
    private TextView subtitle;
    private Button btnInstallApp;


    /**
     * Created empty in initializeAttachments and filled by addOneAttachment, so it must exist
     * before cargarAdaptador runs.
     */
    private List<Attachment> icomingAttachments;
    /**
     * Set only by initViewCardApp for the two known categories; for any other category both
     * subjects stay null.
     */
    private String send_SUBJECT;
    private String share_with_SUBJECT;
    /**
     * Category taken from the intent extra; cargarAdaptador, initializeLinks and onClick read this
     * field rather than a parameter.
     */
    private String categoria;
    private OutputStream os;
    private FileDownloaderTask fileDownloaderTask;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_fichas_suite);

        // The action bar can be null depending on the theme, so it is checked before enabling the
        // up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        }

        // Card1
        cabecera = findViewById(R.id.header);
        title = findViewById(R.id.titulo_header);  // Titulo
        subtitle = findViewById(R.id.subtitle_header); // Subtitulo
        shareAppWithFriend = findViewById(R.id.share_app); // Compartir APP

        // Card2
        description = findViewById(R.id.description);   // Descripcion larga
        btnInstallApp = findViewById(R.id.buttonInstallApp);
        imgRating = findViewById(R.id.star_rating); // Puntuacion APP

        // Card3 - Traducciones
        imgFlagSpain = findViewById(R.id.flag_spain);
        imgFlagUsa = findViewById(R.id.flag_usa);
        imgFlagUk = findViewById(R.id.flag_uk);
        imgFlagGalego = findViewById(R.id.flag_galicia);
        imgFlagFrance = findViewById(R.id.flag_france);
        imgFlagPortugal = findViewById(R.id.flag_portugal);

        // Card4 - Empresa
        ivCocodriloWeb = findViewById(R.id.webcoco);
        ivWebPC = findViewById(R.id.iconweb);
        ivFB = findViewById(R.id.fbpaage);
        ivIN = findViewById(R.id.instagram);
        ivTW = findViewById(R.id.twpage);
        ivYOU = findViewById(R.id.youtube);


        // Recoger intent antes de hacer el rellenado de datos a la vista
        Bundle bundleIntent = getIntent().getExtras();
        // Without extras there is no category to show, so the screen closes; finish does not stop
        // onCreate, but the else branch keeps setup from running.
        if(bundleIntent == null){
            finish();
        }else{
            categoria = bundleIntent.getString("category");
            if (getSupportActionBar() != null){
                getSupportActionBar().setTitle(getString(R.string.title_section4) + " " + categoria);
            }

            // Order matters: the attachment views and list are reset before cargarAdaptador adds
            // items, and listeners are attached only after the views are filled.
            initViewCardApp(categoria);
            initializeAttachments(categoria);
            cargarAdaptador(categoria);
            initializeListener(categoria);
            registerListener();
        }

    }

    /**
     * Method to register the listener of this class or activity by implementing
     * the interface @link OnClickListener
     */
    private void registerListener(){
        // Only these six icons are routed to onClick below, which tells them apart by view id.
        ivCocodriloWeb.setOnClickListener(this);
        ivYOU.setOnClickListener(this);
        ivFB.setOnClickListener(this);
        ivIN.setOnClickListener(this);
        ivWebPC.setOnClickListener(this);
        ivTW.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate is handled like the back key; any other item falls
        // through to the superclass.
        if(id == android.R.id.home){
            FichasActivity.this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method to populate all views with initial data
     * @param category - string
     */
    private void initViewCardApp(String category){
        // A category matching neither title leaves the texts and images as the layout defines
        // them.
        if(!TextUtils.isEmpty(category)){
            if(category.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){

                title.setText(category);
                subtitle.setText(getString(R.string.alert_message_infor_card_module_vespa_apicultura_description));
                description.setText(getString(R.string.fragment_details_card_description_vespa));
                imgFlagSpain.setBackgroundResource(R.mipmap.flag_spain);
                imgFlagUsa.setBackgroundResource(R.mipmap.flag_usa);
                imgFlagUk.setBackgroundResource(R.mipmap.flag_england);
                imgFlagGalego.setBackgroundResource(R.mipmap.ic_flag_galicia);
                imgFlagFrance.setBackgroundResource(R.mipmap.flag_france);
                imgFlagPortugal.setBackgroundResource(R.mipmap.flag_portugal);
                // The subject is read back from the title just set, so it equals the category
                // string.
                send_SUBJECT = title.getText().toString();
                share_with_SUBJECT = APP_LINK_LOGIN_MODULO_VESPA_VELUTINA;
            }else if(category.equals(getString(R.string.alert_message_infor_card_module_bovidos_title))){

                title.setText(category);
                subtitle.setText(getString(R.string.alert_message_infor_card_module_bovidos_description));
                description.setText(getString(R.string.fragment_details_card_description_biocrotalmobile));
                imgFlagSpain.setBackgroundResource(R.mipmap.flag_spain);
                imgFlagUsa.setBackgroundResource(R.mipmap.flag_usa);
                imgFlagUk.setBackgroundResource(R.mipmap.flag_england);
                imgFlagGalego.setBackgroundResource(R.mipmap.ic_flag_galicia);
                imgFlagFrance.setBackgroundResource(R.mipmap.flag_france);
                imgFlagPortugal.setBackgroundResource(R.mipmap.flag_portugal);
                send_SUBJECT = title.getText().toString();
                share_with_SUBJECT = APP_LINK_LOGIN_BIOCROTALMOBIL;
            }
        }

        // Para cambiar el texto del boton CARD2 en caso de que haya sido instalada correctamente
        changeTextButton(category);

    }

    /**
     * Metodo para modificar el texto del boton que abre o descarga las aplicaciones
     * @param category
     */
    private void changeTextButton(String category){
        // The label is chosen once, when the card is built, from whether the matching package is
        // installed at that moment.
        if(category.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_bovidos_title))){
            if(Util.isPackageExisted(this, APP_PACKAGE_MODULO_GANADERIA)){
                btnInstallApp.setText(getString(R.string.fragment_details_card_button_open));
            } else {
                btnInstallApp.setText(getString(R.string.fragment_details_card_button_install));
            }
        }else if(category.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
            if(Util.isPackageExisted(this, APP_PACKAGE_MODULO_VESPA_VELUTINA_CONTROL_E_ERRADICACION)) {
                btnInstallApp.setText(getString(R.string.fragment_details_card_button_open));
            } else {
                btnInstallApp.setText(getString(R.string.fragment_details_card_button_install));
            }
        }


    }

    /**
     * Method to set a listener to some views
     * @param categoria
     */
    private void initializeListener(final String categoria){
        // The click checks installation again instead of trusting the button label, so an app
        // installed after the label was set is still launched.
        btnInstallApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_bovidos_title))){
                    if(Util.isPackageExisted(FichasActivity.this, APP_PACKAGE_MODULO_GANADERIA)){
                        Intent i = getPackageManager().getLaunchIntentForPackage(APP_PACKAGE_MODULO_GANADERIA);
                        startActivity(i);
                    } else {
                        Util.launchMarket(FichasActivity.this, APP_PACKAGE_MODULO_GANADERIA);
                    }
                }else if(categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
                    if(Util.isPackageExisted(FichasActivity.this, APP_PACKAGE_MODULO_VESPA_VELUTINA_CONTROL_E_ERRADICACION)) {
                        Intent i = getPackageManager().getLaunchIntentForPackage(APP_PACKAGE_MODULO_VESPA_VELUTINA_CONTROL_E_ERRADICACION);
                        startActivity(i);
                    } else {
                        Util.launchMarket(FichasActivity.this, APP_PACKAGE_MODULO_VESPA_VELUTINA_CONTROL_E_ERRADICACION);
                    }
                }
            }
        });
        // The rating icon always goes to the store page, whether or not the app is installed.
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_bovidos_title))){
                    Util.launchMarket(FichasActivity.this, APP_PACKAGE_MODULO_GANADERIA);
                }else if(categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
                    Util.launchMarket(FichasActivity.this, APP_PACKAGE_MODULO_VESPA_VELUTINA_CONTROL_E_ERRADICACION);
                }
            }
        });

        shareAppWithFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text is the share_with_SUBJECT resource formatted with the login link
                // stored in initViewCardApp.
                Util.showAlertDialog(FichasActivity.this,
                        title.getText().toString(),
                        subtitle.getText().toString(),
                        getString(R.string.share_with_Friends),
                        getString(R.string.share_with_SUBJECT, share_with_SUBJECT)
                );
            }
        });

    }


    /**
     * Resets the attachment summary before cargarAdaptador fills it: the add icon is hidden, the
     * size texts are cleared, and the count is set to 0.
     */
    private void initializeAttachments(String category) {
        TextView consensusViewQuantity = findViewById(R.id.textView_emailedition_attachmentsView_quantity);
        TextView consensusViewSize = findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView consensusViewSizeTag = findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        FrameLayout addAttachmentContainer = findViewById(R.id.framelayout_emailedition_attachmentsView_icon);

        // Lo ocultamos
        addAttachmentContainer.setVisibility(View.GONE);

        consensusViewSize.setText("");
        consensusViewSizeTag.setText("");

        if (this.icomingAttachments == null) {
            this.icomingAttachments = new ArrayList<>();
        }

        // addAttachmentToView parses this text and increments it, so it must start as a number.
        consensusViewQuantity.setText(String.valueOf(0));

        EmailAttachmentsViewSuite emailAttachmentsViewSuite = findViewById(R.id.linearLayout_emailedition_attachmentsView_files);
        // Items in this view are shown read-only; the user cannot remove them.
        emailAttachmentsViewSuite.setItemsRemovables(false);
    }


    /**
     * Appends to the list and the view together, so the list size and the visible counter rise in
     * step.
     */
    private void addOneAttachment(Attachment attachment) {
        icomingAttachments.add(attachment);
        addAttachmentToView(attachment, (EmailAttachmentsViewSuite)findViewById(R.id.linearLayout_emailedition_attachmentsView_files));
    }


    private void addAttachmentToView(Attachment attach, EmailAttachmentsViewSuite emailAttachmentsViewSuite) {
        TextView consensusViewQuantity = findViewById(R.id.textView_emailedition_attachmentsView_quantity);
        String consensusViewQuantityValue = consensusViewQuantity.getText().toString();
        // A "+" counter counts as zero; any other text must parse as an integer. For example, "0"
        // becomes "1", and "+" also becomes "1".
        consensusViewQuantityValue = consensusViewQuantityValue.equals("+")
                ? "0"
                : consensusViewQuantityValue;
        consensusViewQuantity.setText(String.valueOf(Integer.valueOf(consensusViewQuantityValue) + 1));
        emailAttachmentsViewSuite.addAttachment(attach);
    }


    private void showAttachmentsLength() {
        TextView consensusViewSize = findViewById(R.id.textView_emailedition_attachmentsView_totalSize);
        TextView consensusViewSizeTag = findViewById(R.id.textView_emailedition_attachmentsView_totalSize_tag);
        // Adds up file lengths in bytes, skipping null entries; for files of 1024 and 2048 bytes
        // the total is 3072. AttachmentUtil.adjustAttachmentLength then writes the size and its
        // tag into the two views.
        float finalAttachmentLength = 0.0F;
        if (icomingAttachments != null)
            for (Attachment a : icomingAttachments)
                if (a != null)
                    finalAttachmentLength += a.getFile().length();

        AttachmentUtil.adjustAttachmentLength(finalAttachmentLength, consensusViewSize, consensusViewSizeTag);
    }

    /**
     * Method to load the header image and the attachments of the selected category
     */
    private void cargarAdaptador(String category){
        // Reads the categoria field, not its parameter; onCreate passes the same value, so both
        // agree there.
        if(categoria != null && !TextUtils.isEmpty(categoria)){

            // Picasso resizes the remote header to fit the ImageView and shows the placeholder
            // image while it loads.
            if(categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_bovidos_title))){
                // Cabecera ficha
                Picasso.with(getApplicationContext())
                        .load(BASE_HOST_NAME + BASE_URI_HEADER_CARD + BASE_HEADER_CARD_BIO_CROTAL_MOBILE)
                        .fit()
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .into(cabecera);

                // Each item goes through addOneAttachment, so the counter ends equal to the number
                // of attachments returned.
                List<Attachment> attachments = Attachment.getAttachmentsBioCrotalMobile();
                for (Attachment attach : attachments) {
                    addOneAttachment(attach);
                }

            }else if(categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
                Picasso.with(getApplicationContext())
                        .load(BASE_HOST_NAME + BASE_URI_HEADER_CARD + BASE_HEADER_CARD_VESPA_VELUTINA)
                        .fit()
                        .placeholder(R.mipmap.imagen_no_disponible)
                        .into(cabecera);

                List<Attachment> attachments = Attachment.getAttachmentsFichaVespaVelutina();

                for (Attachment attach : attachments) {
                    addOneAttachment(attach);
                }
            }
        }
    }


    /**
     * Method to prepare the links for the current language
     * @param language - string
     */
    private void initializeLinks(String language){
        // The argument is replaced by the device's default language, so the value passed in has no
        // effect.
        language = Locale.getDefault().getLanguage();

        if(categoria != null && !TextUtils.isEmpty(categoria)) {
            // Link preparation runs only for categories other than the two known module titles.
            if (!categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_vespa_apicultura_title)) &&
                    !categoria.equals(getApplicationContext().getString(R.string.alert_message_infor_card_module_bovidos_title))) {
                prepareZalraDexLink(language);
            }
        }
    }

    private void prepareZalraDexLink(String language){
    }

    private void prepareVespaVelutinaLink(String language){
    }

    private void prepareVespaVelutinaSyncLink(String language){
    }

    /**
     * Method to open the page in the in-app browser screen
     * @param context - Activity
     * @param pageTitle - string
     * @param url - string
     */
    private void goToWebs(final Activity context, String pageTitle, String url){

        // Opens the in-app browser screen, passing the address under the extra key "url" and the
        // page title under "message".
        Intent intentGoToWeb = new Intent(context, ZalraDexBrowserActivityv2.class);
        intentGoToWeb.putExtra("url", url);
        intentGoToWeb.putExtra("message", pageTitle);
        context.startActivity(intentGoToWeb);
    }

    /**
     * Method to implement the event if item view is clicked
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.webcoco:
                goToWebs(this, "WEB STUDIO", COMPANY_WEB_URL);
            break;

            case R.id.iconweb:
                // The web icon opens the module's login page for a known category, and the company
                // site otherwise.
                if(categoria.equals(getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
                    goToWebs(this, "WEB: " + categoria, APP_LINK_LOGIN_MODULO_VESPA_VELUTINA);
                }else if(categoria.equals(getString(R.string.alert_message_infor_card_module_bovidos_title))){
                    goToWebs(this, "WEB: " + categoria, APP_LINK_LOGIN_BIOCROTALMOBIL);
                }else{
                    goToWebs(this, "WEB STUDIO", COMPANY_WEB_URL);
                }
            break;

            case R.id.fbpaage:
                // With the Facebook app installed, the page opens there; otherwise it loads in the
                // in-app browser. Other categories do nothing.
                if(categoria.equals(getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
                    if(Util.isPackageExisted(this, FACEBOOK_PACKAGE)){
                        openFacebookPageApp(FACEBOOK_URL_API + "sample.page.one", "sample.page.one");
                    } else {
                        goToWebs(this, "FB: " + categoria, FACEBOOK_URL_API + "sample.page.one");
                    }
                }else if(categoria.equals(getString(R.string.alert_message_infor_card_module_bovidos_title))){
                    if(Util.isPackageExisted(this, FACEBOOK_PACKAGE)){
                        openFacebookPageApp(FACEBOOK_URL_API + "samplepagetwo", "samplepagetwo");
                    } else {
                        goToWebs(this, "FB: " + categoria, FACEBOOK_URL_API + "samplepagetwo");
                    }
                }

                break;

            case R.id.instagram:
                // Same choice as for Facebook: the Instagram app if installed, else the in-app
                // browser, each with the profile for the category.
                if(categoria.equals(getString(R.string.alert_message_infor_card_module_vespa_apicultura_title))){
                    if(Util.isPackageExisted(this, INSTAGRAM_PACKAGE)){
                        openInstagramApp(INSTAGRAM_URL_API + "sampleprofileone");
                    } else {
                        goToWebs(this, "INSTAGRAM: " + categoria, INSTAGRAM_URL_API + "sampleprofileone");
                    }
                }else if(categoria.equals(getString(R.string.alert_message_infor_card_module_bovidos_title))){
                    if(Util.isPackageExisted(this, INSTAGRAM_PACKAGE)){
                        openInstagramApp(INSTAGRAM_URL_API + "sampleprofiletwo");
                    } else {
                        goToWebs(this, "INSTAGRAM: " + categoria, INSTAGRAM_URL_API + "sampleprofiletwo");
                    }
                }
            break;

            case R.id.twpage:
                goToWebs(this, "TWITTER", TWITTER_URL);
            break;

            case R.id.youtube:
                goToWebs(this, "YOUTUBE", YOUTUBE_URL);
            break;
        }
    }

    /**
     * Method to open the Facebook Application if it is installed
     * @param facebookUrl - string
     * @param pageId - string
     */
    private void openFacebookPageApp(String facebookUrl, String pageId){
        try {
            // getPackageInfo throws NameNotFoundException when Facebook is not installed, which
            // leads to the plain web address below.
            int versionFB = getPackageManager().getPackageInfo(FACEBOOK_PACKAGE, 0).versionCode;
            // Version codes at or above this threshold get the facewebmodal URI wrapping the full
            // web address. Lower versions get the page URI with only the page id appended.
            if (versionFB >= 3002850) {
                Uri uri = Uri.parse(FACEBOOK_FACEWEBMODAL_F_HREF + facebookUrl);
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_PAGE_URI + pageId)));
            }
        } catch (PackageManager.NameNotFoundException exc) {
            // Falls back to a generic view intent for the web address, which any app that handles
            // it, such as a browser, can open.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
        }
    }

    /**
     * Method to open the Instagram Application if it is installed
     * @param instagramUrl - string
     */
    private void openInstagramApp(String instagramUrl){

        Uri uri = Uri.parse(instagramUrl);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
        // Restricting the intent to the Instagram package makes the profile open in that app
        // rather than a browser.
        likeIng.setPackage(INSTAGRAM_PACKAGE);

        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(instagramUrl)));
        }
    }

}
