/*
 * Static helpers with no state of their own beyond constant fields: every method works on the
 * Activity or Context it is given. Dialog helpers build an AlertDialog or Dialog and show it at
 * once, so they must run on the UI thread with a live Activity. Record-based methods read through
 * DAOFactory on the calling thread, turn the result into rows or totals, and hand them to a shared
 * renderer: mostrarResumen for two-column tables, or elegirVerOCompartir for the view-or-share
 * choice once SharePDF or ShareExcel has built the file.
 */
package zalradex.com.vacuno.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Captura;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.KilometrosFc;
import zalradex.com.modelovespa.server.servicio.Marca;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.ZalraDexBrowserActivityv2;
import zalradex.com.vacuno.fragment.level0Suite.BigDataView;
import zalradex.com.vacuno.model.Data_Model;
import zalradex.com.vacuno.web.VolleySingleton;

/**
 * Utilidades estáticas de la interfaz: mensajes y diálogos, red y dispositivo, ficheros,
 * preferencias, fechas y validaciones, exportaciones y resúmenes de explotación.
 */
public class Util {

    // Formato de fecha de los registros (ResFicadi.fNacim, fEst, fBaja...)
    private static final String FORMATO_FECHA_BDD = zalradex.com.modelovespa.util.Util.DATE_FORMAT_GLOBAL;

    // Dirección de soporte a la que van las sugerencias y errores
    private static final String EMAIL_SOPORTE = "support@apps.example";

    /**
     * Iconos del menú lateral de los módulos (NavigationList), en el orden de R.array.nav_menu_items.
     */
    public static int[] iconNavigation = {
            R.mipmap.ic_home128,
            R.mipmap.ic_sinchronize128,
            R.mipmap.ic_export_data128,
            R.mipmap.ic_import_ganado_excel128,
            R.mipmap.ic_database128,
            R.mipmap.ic_location128,
            R.mipmap.ic_gas128,
            R.mipmap.ic_info48,
            R.mipmap.ic_shopgreen48,
            R.mipmap.ic_home48
    };

    /**
     * Iconos del menú lateral de la Suite (NavigationListSuite), en el orden de
     * R.array.nav_menu_items_suite: módulos, noticias, sesiones, ayuda y salir.
     */
    public static int[] iconNavigationSuite = {
            R.mipmap.ic_home48,
            R.mipmap.ic_info48,
            R.mipmap.ic_database128,
            R.mipmap.ic_play48caprino,
            R.mipmap.ic_trash48
    };

    ////region "MENSAJES Y DIALOGOS"

    public static void toast(Context context, String message) {
        // Toast needs a thread with a Looper, normally the UI thread; it needs no window token, so
        // any Context works.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void snackbar(View view, Context context, String message) {
        // Snackbar.make walks up from view to the nearest CoordinatorLayout or content frame, so
        // view must already be attached to a window.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void alert(Activity activity, String title, String message) {
        // Shows the same dialog as showAlert; an Activity is a Context, so this is only a narrower
        // signature.
        showAlert(activity, title, message);
    }

    /*
     * Alerta con el estilo de la Suite
     */
    public static void alertSuite(Activity activity, String title, String message) {
        // A null listener on the positive button still closes the dialog, because AlertDialog
        // dismisses itself after any button click.
        new AlertDialog.Builder(activity, R.style.AppTheme_Dark_DialogSuite)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.dialog_ok), null)
                .show();
    }

    public static void showAlert(Context context, String title, String message) {
        // The Context must be able to host a window, i.e. an Activity; an application Context has
        // no window token and show() then fails with a BadTokenException.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.dialog_ok), null)
                .show();
    }

    /*
     * Mensaje informativo sin botones; se cierra pulsando fuera o con atrás
     */
    public static void showMessageWithoutButton(Activity activity, String title, String message) {
        // With no button, back or a touch outside is the only way to close it, so
        // setCancelable(true) must stay.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .show();
    }

    /*
     * Ficha para compartir: al aceptar se abre el selector para enviar subject como texto
     */
    public static void showAlertDialog(final Activity activity, final String title, String subtitle,
                                       final String shareChooserTitle, final String subject) {
        // title serves both as the dialog title and as EXTRA_SUBJECT, subject travels as
        // EXTRA_TEXT, and shareChooserTitle labels both the positive button and the chooser;
        // Cancel just dismisses.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(subtitle)
                .setPositiveButton(shareChooserTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_SUBJECT, title);
                        share.putExtra(Intent.EXTRA_TEXT, subject);
                        // createChooser shows the app picker every time, even if the user set a
                        // default app for ACTION_SEND.
                        activity.startActivity(Intent.createChooser(share, shareChooserTitle));
                    }
                })
                .setNegativeButton(activity.getString(R.string.txt_Cancelar), null)
                .show();
    }

    /*
     * Recordar la contraseña: si el email es de un usuario guardado en el dispositivo se le envía
     * su contraseña a ese email
     */
    public static void dialogRemeberPassword(final Activity activity, int styleRes, int buttonDrawableRes) {
        // The layout must contain toEmail, buttonSend and buttonBack, or findViewById returns null
        // and setBackgroundResource throws.
        final Dialog dialog = new Dialog(activity, styleRes);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.form_remember_password_suite);
        final EditText email = (EditText) dialog.findViewById(R.id.toEmail);
        Button btnSend = (Button) dialog.findViewById(R.id.buttonSend);
        Button btnBack = (Button) dialog.findViewById(R.id.buttonBack);
        btnSend.setBackgroundResource(buttonDrawableRes);
        btnBack.setBackgroundResource(buttonDrawableRes);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valueEmail = email.getText().toString().trim();
                // Checks run in the order format, known user, network; each failing check returns
                // early and leaves the dialog open so the address can be corrected. An empty field
                // fails this first pattern.
                if (!Patterns.EMAIL_ADDRESS.matcher(valueEmail).matches()) {
                    email.setError(activity.getString(R.string.alert_message_login_email_not_valid));
                    return;
                }
                // Looked up in the local database only: an email with no stored user, or a user
                // without primary key, gets the same error text as a badly formed address.
                UsuariosVespa usuario = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(valueEmail);
                if (usuario == null || usuario.getUsuariosVespaPK() == null) {
                    email.setError(activity.getString(R.string.alert_message_login_email_not_valid));
                    return;
                }
                // Network is checked last, so offline users still see field errors first; with no
                // connection the settings prompt opens on top of this dialog.
                if (!checkNetwork(activity)) {
                    askInternetLostQuestion(activity);
                    return;
                }
                // Body of the mail service request, sent as one JSON object with keys name, to,
                // from, subject and message; the password is read from the stored user record.
                Map<String, String> paramsMail = new HashMap<>();
                paramsMail.put("name", activity.getString(R.string.app_name));
                paramsMail.put("to", valueEmail);
                paramsMail.put("from", EMAIL_SOPORTE);
                paramsMail.put("subject", activity.getString(R.string.app_name));
                paramsMail.put("message", "Contraseña: " + usuario.getUsuariosVespaPK().getPassword());
                // Volley delivers both listeners on the main thread, so the toasts need no thread
                // switch; the success listener expects a JSON object as response.
                JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Constantes.SEND_EMAIL_TICKET,
                        new JSONObject(paramsMail), new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        toast(activity, activity.getString(R.string.dialog_ok));
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every failure, a timeout or a response that is not a JSON object
                        // included, shows the same no-connection text.
                        toast(activity, activity.getString(R.string.no_internet_connection));
                    }
                });
                VolleySingleton.getInstance(activity).addToRequestQueue(request);
                // Dismissed as soon as the request is queued, not when it answers; the outcome
                // reaches the user only as a toast.
                dialog.dismiss();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /*
     * Sin conexión: ofrece abrir los ajustes de red
     */
    public static void askInternetLostQuestion(final Activity activity) {
        // OK opens the system wireless settings; nothing checks the connection again when the user
        // comes back, so the original action has to be started anew.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(activity.getString(R.string.no_internet_connection))
                .setPositiveButton(activity.getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton(activity.getString(R.string.txt_Cancelar), null)
                .show();
    }
    ////endregion

    ////region "RED Y DISPOSITIVO"

    public static boolean checkNetwork(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, and isConnected is
        // false while a link is still connecting; both cases give false. Needs the
        // ACCESS_NETWORK_STATE permission.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /*
     * Identificador del dispositivo (se envía como "imei" a los servicios web)
     */
    public static String getDevice_id(Context context) {
        // Reads the ANDROID_ID setting, a hexadecimal string; no telephony identifier is read.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean isPackageExisted(Context context, String targetPackage) {
        try {
            // Only existence matters; the GET_META_DATA data is not read. NameNotFoundException
            // means not installed and gives false.
            context.getPackageManager().getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*
     * Ficha de la aplicación en la tienda (o en la web de la tienda si no hay app de tienda)
     */
    public static void launchMarket(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void watchYoutubeVideo(Activity activity, String id) {
        try {
            // Same fallback as launchMarket: the vnd.youtube scheme targets a YouTube app, and the
            // watch page in a browser is used when no app handles it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + id)));
        }
    }

    public static void startCall(String phone, Activity activity) {
        // ACTION_CALL places the call without the dialer's confirm step and needs the CALL_PHONE
        // permission; without it startActivity throws SecurityException.
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /*
     * Email a soporte (sugerencias y errores)
     */
    public static void sendEmail(Activity activity, String subject, String body) {
        // Sending is delegated to BigDataView.sendEmail with the support address as recipient.
        BigDataView.sendEmail(activity, subject, body, EMAIL_SOPORTE);
    }
    ////endregion

    ////region "TECLADO Y PANTALLA"

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view supplies the window token, so it must be attached; a detached view has no token
        // and the keyboard stays up.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftKeyboardWithEditText(Activity activity, EditText editText) {
        // Only a narrower signature for hideSoftKeyboard, with the Activity as Context.
        hideSoftKeyboard(activity, editText);
    }

    /*
     * Fila del adaptador: layoutPocket si el ancho de la pantalla es menor que dpThreshold (dp)
     */
    public static View setScreenLayoutViewToAdapter(Activity activity, LayoutInflater inflater, int dpThreshold,
                                                    int layoutNormal, int layoutPocket) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Width in dp = widthPixels / density. Example: 720 px at density 2.0 is 360 dp; with
        // dpThreshold 400 the pocket layout is used, with 320 the normal one.
        float widthDp = metrics.widthPixels / metrics.density;
        // Inflated with a null root, so the layout_* attributes of the row's root view have no
        // effect until a parent adds it.
        return inflater.inflate(widthDp < dpThreshold ? layoutPocket : layoutNormal, null);
    }
    ////endregion

    ////region "FICHEROS"

    /*
     * Texto de un recurso raw (JSON que se parsea con Gson)
     */
    public static String loadCUSTOMJSONFROMRAW(Context context, int rawRes) {
        try {
            InputStream is = context.getResources().openRawResource(rawRes);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are gathered in 4 KB chunks and decoded as UTF-8 once at the end, so a
            // multi-byte character split across two reads still decodes correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            is.close();
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures return null, which callers must check before parsing; an unknown
            // resource id throws Resources.NotFoundException, which is not caught here.
            return null;
        }
    }

    public static void copy(File src, File dst) throws IOException {
        // The nested try/finally blocks close out even when a write fails, and then in, so no
        // stream stays open on any error; dst is created or overwritten.
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                byte[] buf = new byte[4096];
                int len;
                // read returns -1 at end of file and 0 only for an empty buffer, so > 0 ends the
                // loop at the same point as != -1.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static void removeFile(Activity activity, String path) {
        // A missing path is a no-op; the boolean from delete is ignored, so a failed delete goes
        // unnoticed.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /*
     * Borra los apk de módulos descargados
     */
    public static void removeFileModules(Activity activity) {
        File folder = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "StudioApps/VespaVelutina/Modulos");
        // listFiles returns null when the folder is missing or is not a directory, which the null
        // check covers.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only names ending in lowercase ".apk" are deleted; other files and subfolders
                // stay.
                if (file.getName().endsWith(".apk")) {
                    file.delete();
                }
            }
        }
    }

    /*
     * Borra el fichero db4o del módulo (<app>/app_data/<modulo>.db4o, ver Db4oHelper)
     */
    public static void deleteFileDb40(Activity activity, String moduleName) {
        // getDir creates <app>/app_data if needed, so the path resolves even before any database
        // exists; the file name is moduleName plus ".db4o".
        File file = new File(activity.getDir("data", 0), moduleName + ".db4o");
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean isExternalStorageAvailable() {
        // True only for MEDIA_MOUNTED; a read-only card gives false here and true in
        // isExternalStorageReadOnly.
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    public static boolean isExternalStorageReadOnly() {
        return android.os.Environment.MEDIA_MOUNTED_READ_ONLY.equals(android.os.Environment.getExternalStorageState());
    }

    public static Bitmap resizeImageBitmap(Context context, int drawableRes, int width, int height) {
        // decodeResource returns null for drawables that are not bitmaps, such as vector XML, and
        // that null is passed back. The result is stretched to width by height with filtering, so
        // the aspect ratio is not kept.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
    ////endregion

    ////region "PREFERENCIAS Y CLAVES"

    /*
     * Resumen SHA-256 (hexadecimal) de la clave; sólo se comparan resúmenes
     */
    public static String encryptDecryptedKey(String key) {
        // A one-way digest: SHA-256 over the UTF-8 bytes, each of the 32 bytes written as two
        // lowercase hex digits, so the result is always 64 characters. A null key throws
        // NullPointerException.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // "%02x" on a Byte formats its unsigned value, so -1 becomes "ff" and 10 becomes
                // "0a"; the zero padding keeps every byte at two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected; it is
            // rethrown unchecked so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    public static void saveSuiteActivity(Activity activity, String key, String value) {
        // File "Prefs" in mode 0 (private), the same one readSuiteActivity reads; commit writes to
        // disk synchronously on the calling thread and its boolean result is ignored.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String readSuiteActivity(Activity activity, String key, String defaultValue) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        // defaultValue comes back when the key is absent; a key stored with another type throws
        // ClassCastException.
        return prefs.getString(key, defaultValue);
    }
    ////endregion

    ////region "FECHAS Y VALIDACIONES"

    /*
     * Días entre la fecha de actuación y la del animal (yyyyMMdd; "0" es hoy)
     */
    public static long getNumDiasResesDateActAndDateRes(String dateActual, String dateRes) {
        return zalradex.com.modelovespa.util.Util.getNumDiasResesDateActAndDateRes(dateActual, dateRes);
    }

    /*
     * Días entre el nacimiento del animal editado y el de otro ya guardado (yyyyMMdd), sin signo
     */
    public static long getNumDiasReseEditAndResFoundToBdd(String dateEdit, String dateFound) {
        // The absolute value makes the argument order irrelevant: an edited date before or after
        // the found one gives the same count.
        return Math.abs(zalradex.com.modelovespa.util.Util.getNumDiasResesDateActAndDateRes(dateEdit, dateFound));
    }

    /*
     * Días desde la primera pesada de leche hasta hoy (dd/MM/yyyy); 0 si alguna fecha no es válida
     */
    public static long getNumDiasPesaLeche(String minDate, String today) {
        // A new format per call because SimpleDateFormat is not thread-safe. It is lenient by
        // default, so an out-of-range day rolls into the next month instead of failing; only text
        // that does not parse at all gives 0.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            return zalradex.com.modelovespa.util.Util.daysBetween(sdf.parse(minDate), sdf.parse(today));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /*
     * true si la fecha de incorporación (yyyyMMdd) no es posterior a la de actuación
     */
    public static boolean checkDateIncToDateAct(String dateInc, String dateAct) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMATO_FECHA_BDD);
        // Strict parsing: an impossible day or month throws and gives false, as does an empty
        // string.
        sdf.setLenient(false);
        try {
            // Equal dates pass, since only a strictly later incorporation date fails.
            return !sdf.parse(dateInc).after(sdf.parse(dateAct));
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean isNumeric(String value) {
        // \d in Java matches ASCII 0-9 only, so empty strings, signs and decimal points fail;
        // there is no length limit, so a value that passes can still overflow Integer.parseInt.
        return value != null && value.matches("\\d+");
    }

    public static boolean isLetter(String value) {
        // Null and empty give false; Character.isLetter accepts accented letters such as ñ, while
        // spaces, digits and hyphens fail.
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        for (char c : value.toCharArray()) {
            if (!Character.isLetter(c)) {
                return false;
            }
        }
        return true;
    }

    /*
     * Fecha yyyyMMdd de los registros en el formato corto del dispositivo; si no es una fecha se
     * devuelve tal cual
     */
    public static String converDateOnlyClientAnimalFragment(Context context, String rawDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMATO_FECHA_BDD);
        // Strict parsing, so only a real date in the record format is reformatted; anything else,
        // such as "-", comes back unchanged.
        sdf.setLenient(false);
        try {
            // The output follows the device's short date pattern and locale.
            return android.text.format.DateFormat.getDateFormat(context).format(sdf.parse(rawDate));
        } catch (ParseException e) {
            return rawDate;
        }
    }
    ////endregion

    ////region "EXPORTAR"

    /*
     * Informe PDF de la explotación y elección de ver o compartir
     */
    public static void promptForNextAction(final Activity activity, String title, Explotacion explotacion,
                                           List<ResFicadi> resFicadiList, ResFicadi resFicadi,
                                           Tuberculina tuberculina, KilometrosFc kilometrosFc) {
        // The PDF is built first and synchronously; the choice dialog appears only afterwards, so
        // both actions act on the finished file.
        SharePDF.initShareToPDF(activity, explotacion, resFicadiList, resFicadi, tuberculina, kilometrosFc, title);
        elegirVerOCompartir(activity, activity.getString(R.string.share_item_title_pdf), new Runnable() {
            public void run() {
                SharePDF.viewPdf(activity);
            }
        }, new Runnable() {
            public void run() {
                SharePDF.shareDocument(activity);
            }
        });
    }

    /*
     * Hoja Excel de la explotación y elección de ver o compartir
     */
    public static void promptForNextActionExcel(final Activity activity, Explotacion explotacion,
                                                List<ResFicadi> resFicadiList, ResFicadi resFicadi,
                                                List<PesaLeche> pesaLecheList, String filter) {
        // Same order as the PDF path: ShareExcel builds the sheet, then the shared view-or-share
        // dialog opens.
        ShareExcel.initShareToEXCEL(activity, explotacion, resFicadiList, resFicadi, pesaLecheList, filter);
        elegirVerOCompartirExcel(activity);
    }

    /*
     * Hoja Excel de ingresos y gastos y elección de ver o compartir
     */
    public static void promptForNextActionExcelFinaces(Activity activity) {
        // Builds the finances sheet first, then asks whether to view or share it.
        ShareExcel.initShareToEXCELFinances(activity);
        elegirVerOCompartirExcel(activity);
    }

    private static void elegirVerOCompartirExcel(final Activity activity) {
        elegirVerOCompartir(activity, activity.getString(R.string.share_item_title_excel), new Runnable() {
            public void run() {
                ShareExcel.viewPdf(activity);
            }
        }, new Runnable() {
            public void run() {
                ShareExcel.shareDocument(activity);
            }
        });
    }

    /**
     * Item 0 runs ver and any other index runs compartir; Cancel runs neither. The runnables
     * execute on the UI thread inside the click.
     */
    private static void elegirVerOCompartir(Activity activity, String title, final Runnable ver, final Runnable compartir) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(new CharSequence[]{"Ver", "Compartir"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            ver.run();
                        } else {
                            compartir.run();
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.txt_Cancelar), null)
                .show();
    }

    /*
     * Exporta la zona de pesca/caza (explotación y marcas de sus capturas) como GPX o KMZ y la comparte
     */
    public static void showDialogExport(final Activity activity, final Explotacion explotacion) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.share_item_title_export))
                .setItems(new CharSequence[]{"GPX", "KMZ"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Item 0 is GPX and item 1 KMZ; the same flag picks the extension, the
                            // MIME type and the writer.
                            File file = exportarPuntos(activity, explotacion, which == 0);
                            Intent share = new Intent(Intent.ACTION_SEND);
                            share.setType(which == 0 ? "application/gpx+xml" : "application/vnd.google-earth.kmz");
                            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.alert_message_share_send_to)));
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A write failure ends in an alert with the exception message and
                            // nothing is shared.
                            showAlert(activity, activity.getString(R.string.share_item_title_export), e.getMessage());
                        }
                    }
                })
                .setNegativeButton(activity.getString(R.string.txt_Cancelar), null)
                .show();
    }

    private static File exportarPuntos(Activity activity, Explotacion explotacion, boolean gpx) throws IOException {
        // puntos: nombre, latitud, longitud
        List<Object[]> puntos = new ArrayList<>();
        // The farm itself is always the first point, even when it has no captures.
        puntos.add(new Object[]{explotacion.getName(), explotacion.getLatitud(), explotacion.getLongitud()});
        // Captures of the session user, filtered below to this farm's explo code; each mark of a
        // matching capture becomes one point.
        List<Captura> capturas = DAOFactory.getInstance().getCapturaDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
        if (capturas != null) {
            for (Captura captura : capturas) {
                if (explotacion.getId().getExplo().equals(captura.getExplo()) && captura.getMarcas() != null) {
                    for (Marca marca : captura.getMarcas()) {
                        // A mark without text is named by its capture's fecha, so nameless marks
                        // can still be told apart by date.
                        String nombre = !TextUtils.isEmpty(marca.getTexto()) ? marca.getTexto() : String.valueOf(captura.getFecha());
                        puntos.add(new Object[]{nombre, marca.getLatitud(), marca.getLongitud()});
                    }
                }
            }
        }

        // Caza writes under the BioCaza folder; every other module, Pesca included, under the
        // BioPesca one.
        boolean caza = Singleton.getInstance().getPreferencesEnvironmentModule() == Environment.Caza;
        File folder = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
                + (caza ? "/ZalraDex/BioCazaMobile/Export" : "/ZalraDex/BioPescaMobile/Export"));
        folder.mkdirs();
        // Timestamped to the second; two exports within the same second get the same name and the
        // later one replaces the earlier file.
        String base = "zona_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file = new File(folder, base + (gpx ? ".gpx" : ".kmz"));

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        if (gpx) {
            xml.append("<gpx version=\"1.1\" creator=\"ZalraDex\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
            for (Object[] p : puntos) {
                // GPX waypoints carry lat and lon as attributes and the escaped name as a child
                // element.
                xml.append("<wpt lat=\"").append(p[1]).append("\" lon=\"").append(p[2]).append("\"><name>")
                        .append(escaparXml(String.valueOf(p[0]))).append("</name></wpt>\n");
            }
            xml.append("</gpx>\n");
        } else {
            xml.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>\n");
            for (Object[] p : puntos) {
                // KML coordinates are longitude first, then latitude, so p[2] precedes p[1] here,
                // the reverse of the GPX attributes.
                xml.append("<Placemark><name>").append(escaparXml(String.valueOf(p[0])))
                        .append("</name><Point><coordinates>").append(p[2]).append(",").append(p[1])
                        .append("</coordinates></Point></Placemark>\n");
            }
            xml.append("</Document></kml>\n");
        }

        OutputStream out = new FileOutputStream(file);
        try {
            if (gpx) {
                out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                // A KMZ is a zip archive whose main entry is doc.kml; finish writes the zip
                // directory so the archive is complete before out is closed in finally.
                ZipOutputStream zip = new ZipOutputStream(out);
                zip.putNextEntry(new ZipEntry("doc.kml"));
                zip.write(xml.toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
                zip.finish();
            }
        } finally {
            out.close();
        }
        return file;
    }

    private static String escaparXml(String text) {
        // & is replaced first so the & of entities added afterwards is not escaped again. Example:
        // A<B&C becomes A&lt;B&amp;C.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
    ////endregion

    ////region "RESUMENES DE EXPLOTACION"

    /*
     * Resumen de la explotación (censo) o, con explotación null, índices de reproducción del animal
     */
    public static void showResumeExplotacion(Activity activity, Explotacion explotacion, ResFicadi resFicadi) {
        // A non-null explotacion wins over resFicadi; with both null nothing is shown.
        if (explotacion != null) {
            List<ResFicadi> animales = animalesExplotacion(explotacion);
            int presentes = 0, machos = 0, hembras = 0, crias = 0, bajas = 0;
            for (ResFicadi res : animales) {
                // Any positive fBaja marks a removed animal, counted only as a baja, so presentes
                // plus bajas equals the number registered.
                if (res.getFBaja() != null && res.getFBaja() > 0) {
                    bajas++;
                    continue;
                }
                presentes++;
                // Codes 01 and 03 count as male, 02 and 04 as female; a present animal with any
                // other code counts in presentes but in neither sex. Crías are counted apart from
                // sex.
                if ("01".equals(res.getCSexo()) || "03".equals(res.getCSexo())) {
                    machos++;
                } else if ("02".equals(res.getCSexo()) || "04".equals(res.getCSexo())) {
                    hembras++;
                }
                if ("1".equals(res.getIsTernero())) {
                    crias++;
                }
            }
            mostrarResumen(activity, explotacion.getName(), new String[][]{
                    {"Explotación", explotacion.getId().getExplo()},
                    {"Animales registrados", String.valueOf(animales.size())},
                    {"Presentes", String.valueOf(presentes)},
                    {"Machos", String.valueOf(machos)},
                    {"Hembras", String.valueOf(hembras)},
                    {"Crías", String.valueOf(crias)},
                    {"Bajas", String.valueOf(bajas)}});
        } else if (resFicadi != null) {
            // Partos: crías de la explotación cuya madre es este animal
            List<Integer> partos = new ArrayList<>();
            // Candidates are the animals with the same explo and idFami; a birth is recorded for
            // each one whose crotalMadre is this animal's crotal and whose fNacim is positive.
            List<ResFicadi> animales = DAOFactory.getInstance().getResFicadiDAO()
                    .findByExploIdFami(resFicadi.getId().getExplo(), resFicadi.getId().getIdFami());
            for (ResFicadi cria : animales) {
                if (resFicadi.getId().getCrotal().equals(cria.getCrotalMadre()) && cria.getFNacim() != null && cria.getFNacim() > 0) {
                    partos.add(cria.getFNacim());
                }
            }
            // Dates are yyyyMMdd integers, so numeric order is chronological: the first element is
            // the first birth and the last the latest.
            Collections.sort(partos);
            String ultimoParto = "-", diasUltimoParto = "-", intervalo = "-", edadPrimerParto = "-";
            if (partos.size() > 0) {
                String ultimo = String.valueOf(partos.get(partos.size() - 1));
                String primero = String.valueOf(partos.get(0));
                ultimoParto = converDateOnlyClientAnimalFragment(activity, ultimo);
                // "0" stands for today, so this is the number of days since the latest birth.
                diasUltimoParto = String.valueOf(getNumDiasResesDateActAndDateRes("0", ultimo));
                if (partos.size() > 1) {
                    // Mean gap = days from first to last birth divided by the number of gaps.
                    // Example: three births spanning 730 days give 730 / 2 = 365; integer division
                    // drops any remainder, and with a single birth it stays "-".
                    intervalo = String.valueOf(getNumDiasResesDateActAndDateRes(ultimo, primero) / (partos.size() - 1));
                }
                if (resFicadi.getFNacim() != null && resFicadi.getFNacim() > 0) {
                    // Days between the animal's own birth and its first birth; stays "-" when
                    // fNacim is missing.
                    edadPrimerParto = String.valueOf(getNumDiasResesDateActAndDateRes(primero, String.valueOf(resFicadi.getFNacim())));
                }
            }
            // The abortion count is read from the animal record, not derived from the births; null
            // shows as 0.
            mostrarResumen(activity, resFicadi.getId().getCrotal(), new String[][]{
                    {"Partos", String.valueOf(partos.size())},
                    {"Último parto", ultimoParto},
                    {"Días desde el último parto", diasUltimoParto},
                    {"Intervalo entre partos (días)", intervalo},
                    {"Edad al primer parto (días)", edadPrimerParto},
                    {"Abortos", resFicadi.getAborto() != null ? String.valueOf(resFicadi.getAborto()) : "0"}});
        }
    }

    /*
     * Datos de la parcela de cítricos (también Crops)
     */
    public static void showResumeExplotacionCitricos(Activity activity, Explotacion explotacion, ResFicadi resFicadi) {
        // Shows the same rows as showResumeExploByTable.
        mostrarResumen(activity, explotacion.getName(), datosParcela(explotacion));
    }

    /*
     * Datos de la plantación de agua de coco y número de registros
     */
    public static void showResumeExplotacionLiquidos(Activity activity, Explotacion explotacion, ResFicadi resFicadi) {
        String[][] datos = datosParcela(explotacion);
        // One row longer than the parcel rows, so the Registros count is appended after the copied
        // rows.
        String[][] filas = new String[datos.length + 1][];
        System.arraycopy(datos, 0, filas, 0, datos.length);
        // Counts every record of the farm, whatever its fBaja.
        filas[datos.length] = new String[]{"Registros", String.valueOf(animalesExplotacion(explotacion).size())};
        mostrarResumen(activity, explotacion.getName(), filas);
    }

    /*
     * Crops: tabla con los datos de la parcela
     */
    public static void showResumeExploByTable(Activity activity, Explotacion explotacion) {
        mostrarResumen(activity, explotacion.getName(), datosParcela(explotacion));
    }

    private static String[][] datosParcela(Explotacion explotacion) {
        // Values go in as the getters return them; mostrarResumen shows "-" for null or empty
        // ones.
        return new String[][]{
                {"Explotación", explotacion.getId().getExplo()},
                {"Cultivo", explotacion.getTipoCultivo()},
                {"Polígono", explotacion.getNumPoligono()},
                {"Parcela", explotacion.getNumParcela()},
                {"Superficie", explotacion.getSuperficie()},
                {"Perímetro", explotacion.getPerimetro()},
                {"Árboles", explotacion.getNumArboles()},
                {"Año de plantación", explotacion.getAnoPlantacion()},
                {"Sistema de riego", explotacion.getSistemaDeRiego()},
                {"Municipio", explotacion.getMunicipy()},
                {"Provincia", explotacion.getProvince()}};
    }

    private static List<ResFicadi> animalesExplotacion(Explotacion explotacion) {
        List<ResFicadi> animales = DAOFactory.getInstance().getResFicadiDAO()
                .findByExploIdFami(explotacion.getId().getExplo(), explotacion.getId().getIdFami());
        // A null DAO result becomes an empty list, so callers can loop and show 0 without null
        // checks.
        return animales != null ? animales : new ArrayList<ResFicadi>();
    }

    /*
     * Diálogo con una tabla de dos columnas (dato, valor)
     */
    private static void mostrarResumen(Activity activity, String title, String[][] filas) {
        TableLayout table = new TableLayout(activity);
        // 16 dp in pixels, e.g. density 3.0 gives 48 px, used for the table border and the gap
        // after each label.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        table.setPadding(padding, padding, padding, padding);
        // Column 1 takes the spare width, so long values wrap inside the dialog instead of
        // widening it.
        table.setColumnStretchable(1, true);
        for (String[] fila : filas) {
            TableRow row = new TableRow(activity);
            TextView label = new TextView(activity);
            label.setText(fila[0]);
            // The label gets right padding to separate it from the value and half padding below to
            // space the rows.
            label.setPadding(0, 0, padding, padding / 2);
            TextView value = new TextView(activity);
            // Each row must have two elements, label then value; a null or empty value shows "-".
            value.setText(!TextUtils.isEmpty(fila[1]) ? fila[1] : "-");
            row.addView(label);
            row.addView(value);
            table.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        // ScrollView accepts a single child, so the table is wrapped whole and long summaries
        // scroll inside the dialog.
        scroll.addView(table);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(scroll)
                .setPositiveButton(activity.getString(R.string.dialog_ok), null)
                .show();
    }

    /*
     * Índices de producción de leche de toda la explotación
     */
    public static void showDialogIndicesProduccion(Activity activity, Explotacion explotacion, int layoutRes) {
        List<PesaLeche> pesas = DAOFactory.getInstance().getPesaLecheDAO()
                .findByUserAndExplo(Vacuno.loadUserInSessiomEmail(activity), explotacion.getId().getExplo());
        mostrarIndicesProduccion(activity, pesas, layoutRes);
    }

    /*
     * Índices de producción de leche del animal de esa pesada
     */
    public static void showDialogIndicesProduccionPesaLeche(Activity activity, PesaLeche pesaLeche, int layoutRes) {
        List<PesaLeche> pesas = DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(activity),
                pesaLeche.getPesaLechePK().getCrotal(), pesaLeche.getPesaLechePK().getExplo());
        mostrarIndicesProduccion(activity, pesas, layoutRes);
    }

    /*
     * Días de lactancia, producción máxima y media y relación leche/concentrado en el momento de
     * la producción máxima
     */
    private static void mostrarIndicesProduccion(Activity activity, List<PesaLeche> pesas, int layoutRes) {
        List<String> fechas = new ArrayList<>();
        // maxima starts at 0, so only a positive weight can become the maximum; concentrado is
        // taken from the same record as the maximum, not averaged.
        double suma = 0, maxima = 0, concentrado = 0;
        int conPeso = 0;
        if (pesas != null) {
            for (PesaLeche pesa : pesas) {
                // Null entries and records without a key are skipped entirely and count neither as
                // a date nor as a weight.
                if (pesa == null || pesa.getPesaLechePK() == null) {
                    continue;
                }
                fechas.add(pesa.getPesaLechePK().getFecha());
                // A record with an empty weight adds its date but not to the average. Weights must
                // be plain decimal text with a dot, e.g. "12.5"; other text makes new BigDecimal
                // throw NumberFormatException.
                if (!TextUtils.isEmpty(pesa.getPesoLeche())) {
                    double peso = new BigDecimal(pesa.getPesoLeche()).doubleValue();
                    suma += peso;
                    conPeso++;
                    if (peso > maxima) {
                        maxima = peso;
                        concentrado = !TextUtils.isEmpty(pesa.getRacionConcentrado()) ? new BigDecimal(pesa.getRacionConcentrado()).doubleValue() : 0;
                    }
                }
            }
        }
        // Today in dd/MM/yyyy, the format getNumDiasPesaLeche parses, so record fecha values must
        // use it too; unparsable ones count as 0 days.
        String hoy = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());

        // The average divides the sum by the records that had a weight; the ratio is the maximum
        // over the concentrate of that same record, 0 when there is none. Example: a maximum of 30
        // with concentrate 6 gives 5.00. All three use two decimals in the default locale.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        ((TextView) dialog.findViewById(R.id.el_diaslactancia)).setText(String.valueOf(fechas.size() > 0 ? getNumDiasPesaLeche(Collections.min(fechas, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // Reversed comparison: the date with more days to today ranks lower, so
                // Collections.min picks the earliest date. Example: dates 10 and 40 days old give
                // 40 days of lactation.
                return Long.compare(getNumDiasPesaLeche(b, hoy), getNumDiasPesaLeche(a, hoy));
            }
        }), hoy) : 0L));
        ((TextView) dialog.findViewById(R.id.ed_maxpromedio)).setText(String.format(Locale.getDefault(), "%.2f", maxima));
        ((TextView) dialog.findViewById(R.id.el_promedio)).setText(String.format(Locale.getDefault(), "%.2f", conPeso > 0 ? suma / conPeso : 0));
        ((TextView) dialog.findViewById(R.id.el_rlconcentrado)).setText(String.format(Locale.getDefault(), "%.2f", concentrado > 0 ? maxima / concentrado : 0));
        // cancel also fires a cancel listener, unlike dismiss; none is set here, so it only
        // closes.
        dialog.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /*
     * Totales de puesta de huevos de la explotación: total, año, mes y última semana del mes
     */
    public static void showResumenPuestaDeHuevos(Activity activity, Explotacion explotacion, int layoutRes) {
        String usuario = Vacuno.loadUserInSessiomEmail(activity);
        String explo = explotacion.getId().getExplo();
        Calendar hoy = Calendar.getInstance();
        String ano = String.valueOf(hoy.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, hence +1 and two digits: March gives "03". Locale.US keeps
        // ASCII digits whatever the device language.
        String mes = String.format(Locale.US, "%02d", hoy.get(Calendar.MONTH) + 1);

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must contain el_total_puesta, el_total_ano, el_total_mes, el_total_semana and
        // buttonBack; each total is a separate DAO query run on the calling thread.
        dialog.setContentView(layoutRes);
        ((TextView) dialog.findViewById(R.id.el_total_puesta)).setText(String.valueOf(
                DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityByExplo(usuario, explo)));
        ((TextView) dialog.findViewById(R.id.el_total_ano)).setText(String.valueOf(
                DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityToYear(usuario, explo, ano)));
        ((TextView) dialog.findViewById(R.id.el_total_mes)).setText(String.valueOf(
                DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityToMonth(usuario, explo, mes)));
        ((TextView) dialog.findViewById(R.id.el_total_semana)).setText(String.valueOf(
                DAOFactory.getInstance().getPuestaHuevosDAO().getTottalyQuantityToSemanally(usuario, explo)));
        dialog.findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /*
     * Abre la web del módulo (data: itemPurchased = url, title = título)
     */
    public static void goToWebBioCrotalMobile(Activity activity, Data_Model data) {
        // The in-app browser gets the URL under "url" and the title under "message".
        Intent intent = new Intent(activity, ZalraDexBrowserActivityv2.class);
        intent.putExtra("url", data.getItemPurchased());
        intent.putExtra("message", data.getTitle());
        activity.startActivity(intent);
    }
    ////endregion
}
