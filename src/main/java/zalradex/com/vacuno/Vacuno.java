/*
 * Keeps the app's settings and session state in static fields and in two SharedPreferences stores.
 * The first is the default preferences, which init copies into fields through loadPrefs. The
 * second is a private file named "Prefs", which most save/load pairs open afresh on every call and
 * write with commit. init must run before getDeviceId or setDeviceId, because only loadPrefs or
 * setVespaPrefs assigns vespaPrefs. Version helpers read the installed package's info, and the
 * environment helpers turn Environment constants into integers kept in "Prefs" and back.
 */
package zalradex.com.vacuno;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import zalradex.com.vacuno.util.Environment;
import zalradex.com.vacuno.util.Singleton;

/**
 * Every member except getVersionToString, getMajorVersion, getMinorVersion and getBuildVersion is
 * static, so the state is process-wide; those four need an instance.
 */
public class Vacuno {
    /**
     * Held in memory only; nothing in this class persists it, so it stays null in a new process
     * until setSession_id runs.
     */
    private static String session_id;
    /**
     * Reset to false by init; otherwise it changes only through setSessionExpired.
     */
    private static boolean sessionExpired;
    private static boolean networkConnectionLost;
    /**
     * Default SharedPreferences, a different store from the "Prefs" file used by most methods
     * below; null until loadPrefs or setVespaPrefs assigns it.
     */
    private static SharedPreferences vespaPrefs;
    /**
     * Starts as "" and loadPrefs also falls back to "" when nothing is stored, so before any
     * setter runs the getter returns a non-null value.
     */
    private static String registration_id = "";
    /**
     * Integer.MIN_VALUE after loadPrefs when no "app_version" entry exists, which separates "never
     * stored" from any real version number.
     */
    private static int app_version;
    /**
     * -1 after loadPrefs when no stored expiration exists.
     */
    private static long server_expiration_time;
    /**
     * True until loadPrefs runs, and loadPrefs also defaults "notif" to true when the key is
     * absent.
     */
    private static boolean notif=true;

    /**
     * Key under which setEnvironment writes and getEnvironment reads the module number in "Prefs".
     */
    private static final String preferencesEnvironmentModule = "appEnvironmentModule";
    /**
     * Key shared by setFacebookApplicationID and getFacebookAppID in "Prefs".
     */
    private static final String preferencesEnvironmentModuleFB = "appEnvironmentModuleFB";
    /**
     * Cached device id, filled lazily by getDeviceId, or directly by setDeviceId and setDevice_id.
     */
    private static String device_id;
    private static String userId;
    /**
     * Zeroed by init and set together with lastUpdateTime in setLastUpdateValue.
     */
    private static long lastUpdateValue;

    /**
     * Copies five default-preference entries into the static fields in one pass. Setters such as
     * setNotif, setUserId or setRegistration_id change only the fields afterwards, so the next
     * init reloads the stored values over them. device_id is deliberately left out and read on the
     * first getDeviceId call instead.
     */
    private static void loadPrefs(Context context){
        vespaPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        notif =vespaPrefs.getBoolean("notif", true);
        registration_id = vespaPrefs.getString("registration_id", "");
        app_version = vespaPrefs.getInt("app_version", Integer.MIN_VALUE);
        server_expiration_time = vespaPrefs.getLong("server_expiration_time", -1);
        userId = vespaPrefs.getString("userId", null);
    }

    /**
     * Must precede getDeviceId and setDeviceId, which dereference vespaPrefs. It clears the
     * session flags and lastUpdateValue but leaves session_id, device_id and lastUpdateTime
     * untouched, so a second call in the same process keeps those.
     */
    public static void init (Context context)
    {
        loadPrefs(context);
        lastUpdateValue = 0;
        sessionExpired = false;
        networkConnectionLost = false;

    }

    /**
     * Returns the cached id, reading "device_id" from the default preferences only while the cache
     * is null. A missing entry yields "0", which is then cached like any other value. Once cached,
     * the store is not consulted again, so setDevice_id or setDeviceId are the only ways to change
     * what later calls return.
     */
    public static String getDeviceId(){
        if (device_id == null) {
            String id = vespaPrefs.getString("device_id","0");
            if (id != null)
                device_id = id;
        }
        return device_id;
    }
    /**
     * Persists and caches in one step; a null argument is ignored, leaving both the stored value
     * and the cache unchanged. Unlike setDevice_id, the value written here is found again by
     * getDeviceId in a later process.
     */
    public static void setDeviceId(String did) {
        if (did != null) {
            SharedPreferences.Editor editor = vespaPrefs.edit();
            editor.putString("device_id", did);
            // commit writes synchronously on the calling thread, and the cache is updated only
            // after it returns.
            editor.commit();
            device_id = did;
        }
    }

    /**
     * Seconds since the epoch of the last setLastUpdateValue call, or whatever setLastUpdateTime
     * stored; 0 until either runs, and init does not reset it.
     */
    static private long lastUpdateTime;
    static public void setLastUpdateValue(long id) {
        // Integer division drops the milliseconds: a clock reading of 12,345 ms is stored as 12.
        lastUpdateTime = System.currentTimeMillis() / 1000;
        lastUpdateValue = id;
    }

    /**
     * Writes the string under "usuario" in "Prefs"; loadUserInSessiomEmail reads the same key
     * back.
     */
    public static void saveUserVespaInSession(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("usuario", data);
        editor.commit();
    }

    public static String loadUserInSessiomEmail(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        // "" when saveUserVespaInSession has never run.
        String loadUserInSession = prefs.getString("usuario", "");
        return loadUserInSession;
    }
    //GETS AND SETS
    public static void saveDataPremiumVersionVespa(Activity activity,String data){
        // Stores a string under "premium", a different key from the boolean "item_premium" handled
        // by savePremiumSuscripcion, so the two premium values never affect each other.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("premium", data);
        editor.commit();
    }

    public static String loadDataPremiumVersionVespa(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        // "" when nothing was saved.
        String loadLanguageInSession = prefs.getString("premium", "");
        return loadLanguageInSession;
    }

    //GETS AND SETS
    public static int loadNumCosechasByUser(Activity activity) {
        // The count methods from here down share one shape: each value sits in "Prefs" under its
        // own "n_..." key, and a load returns 0 until the matching save has run. The initial 0 is
        // always overwritten by getInt, whose own default of 0 covers the absent key.
        int loadNumCosechasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumCosechasByUser = prefs.getInt("n_cosechas", 0);
        return loadNumCosechasByUser;
    }

    /**
     * Replaces the stored count outright; nothing here increments, so callers pass the new total.
     */
    public static void saveNumCosechasInSession(Activity activity,int data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_cosechas", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumColmenasByUser(Activity activity) {
        // Paired with saveNumColmenasInSession through the "n_colmenas" key.
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_colmenas", 0);
        return loadNumColmenasByUser;
    }

    public static void saveNumColmenasInSession(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_colmenas", data);
        editor.commit();
    }

    public static int loadNumAsentamientosByUser(Activity activity) {
        // Reads "n_asent", the key written by saveNumAsentInSession.
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_asent", 0);
        return loadNumColmenasByUser;
    }

    public static void saveNumAsentInSession(Activity activity,int data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_asent", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumDesplazamientosByUser(Activity activity) {
        // Reads "n_despla", the key written by saveNumDesplazamientosSession.
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_despla", 0);
        return loadNumColmenasByUser;
    }

    public static void saveNumDesplazamientosSession(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_despla", data);
        editor.commit();
    }

    /**
     * Written under "n_ingresos" and read by loadNumIngresosByUser.
     */
    public static void saveNumIngresosSession(Activity activity,int data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_ingresos", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumIngresosByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_ingresos", 0);
        return loadNumColmenasByUser;
    }

    /**
     * Written under "n_gastos" and read by loadNumGastosByUser.
     */
    public static void saveNumGastosSession(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_gastos", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumGastosByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_gastos", 0);
        return loadNumColmenasByUser;
    }

    /**
     * Written under "n_inspecciones" and read by loadNumInspeccionesByUser.
     */
    public static void saveNumInspeccionesSession(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_inspecciones", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumInspeccionesByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_inspecciones", 0);
        return loadNumColmenasByUser;
    }

    /**
     * "n_avisos" is stored independently of "n_avisos_finalizados" and "n_avisos_pendientes"; none
     * of the three is computed from the others here.
     */
    public static void saveNumAvisosSession(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_avisos", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumAvisosByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_avisos", 0);
        return loadNumColmenasByUser;
    }

    /**
     * Written under "n_tiempos" and read by loadNumTiemposByUser.
     */
    public static void saveNumTiemposSession(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_tiempos", data);
        editor.commit();
    }

    //GETS AND SETS
    public static int loadNumTiemposByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_tiempos", 0);
        return loadNumColmenasByUser;
    }

    /**
     * Reads "n_avisos_finalizados", written only by saveNumAvisosFinalizadosByUser; 0 until then.
     */
    public static int loadNumAvisosFinalizadosByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_avisos_finalizados", 0);
        return loadNumColmenasByUser;
    }

    public static void saveNumAvisosFinalizadosByUser(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_avisos_finalizados", data);
        editor.commit();
    }

    /**
     * Reads "n_avisos_pendientes", written only by saveNumAvisosPendientesByUser; 0 until then.
     */
    public static int loadNumAvisosPendientesByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("n_avisos_pendientes", 0);
        return loadNumColmenasByUser;
    }

    public static void saveNumAvisosPendientesByUser(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("n_avisos_pendientes", data);
        editor.commit();
    }

    /**
     * Totals are kept as int under "total_gastos", so any fractional amount is already gone by the
     * time it reaches saveImporteTotalGastosByUser.
     */
    public static int loadImporteTotalGastosByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("total_gastos", 0);
        return loadNumColmenasByUser;
    }

    public static void saveImporteTotalGastosByUser(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("total_gastos", data);
        editor.commit();
    }

    /**
     * Same int storage for "total_ingresos"; returns 0 until saveImporteTotalIngresosByUser runs.
     */
    public static int loadImporteTotalIngresosByUser(Activity activity) {
        int loadNumColmenasByUser = 0;
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        loadNumColmenasByUser = prefs.getInt("total_ingresos", 0);
        return loadNumColmenasByUser;
    }

    public static void saveImporteTotalIngresosByUser(Activity activity, int data) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("total_ingresos", data);
        editor.commit();
    }

    /**
     * Stores a string under "Theme"; saveTema keeps an unrelated boolean under "item_tema", so
     * setting one does not change the other.
     */
    public static void saveTheme(Activity activity,String loadTheme){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Theme", loadTheme);
        editor.commit();
    }

    /**
     * Returns "" when saveTheme has never run.
     */
    public static String loadTheme(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadTheme = prefs.getString("Theme", "");
        loadTheme = prefs.getString("Theme","");
        return loadTheme;
    }

    /**
     * Written under "province" and read by loadProvinceUserVespa, which returns "" until then.
     */
    public static void saveProvinceUserVespa(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("province", data);
        editor.commit();
    }

    public static String loadProvinceUserVespa(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadProvinceInSession = prefs.getString("province", "");
        return loadProvinceInSession;
    }

    /**
     * Written under "address"; loadAddressUserVespa returns "" until then.
     */
    public static void saveAddressUserVespa(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("address", data);
        editor.commit();
    }

    public static String loadAddressUserVespa(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadAddressInSession = prefs.getString("address", "");
        return loadAddressInSession;
    }

    /**
     * Written under "mobile"; loadMobileUserVespa returns "" until then.
     */
    public static void saveMobileUserVespa(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("mobile", data);
        editor.commit();
    }

    public static String loadMobileUserVespa(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadMobileInSession = prefs.getString("mobile", "");
        return loadMobileInSession;
    }

    /**
     * "picture" and the "pictureFacebook" key below are separate entries, each with its own load
     * method.
     */
    public static void saveUserPictureVespa(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("picture", data);
        editor.commit();
    }

    public static String loadUserPictureVespa(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadUserPicture = prefs.getString("picture", "");
        return loadUserPicture;
    }

    public static void saveUserPictureFacebookVespa(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pictureFacebook", data);
        editor.commit();
    }

    public static String loadUserPictureFacebookVespa(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadFacebookPicture = prefs.getString("pictureFacebook", "");
        return loadFacebookPicture;
    }

    /**
     * Written under "googlecomments"; loadUserPictureGoogleComments returns "" until then.
     */
    public static void saveUserPictureGoogleComments(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("googlecomments", data);
        editor.commit();
    }

    public static String loadUserPictureGoogleComments(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadGoogleComments = prefs.getString("googlecomments", "");
        return loadGoogleComments;
    }

    /**
     * Written under "name"; loadUserNameVespa returns "" until then.
     */
    public static void saveUserNameVespa(Activity activity,String data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("name", data);
        editor.commit();
    }

    public static String loadUserNameVespa(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        String loadNameInSession = prefs.getString("name", "");
        return loadNameInSession;
    }

    /**
     * Boolean flag read back by isFacebookConnect, which reports false until this has stored true.
     */
    public static void setFacebookConnect(Activity activity,boolean data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("facebook", data);
        editor.commit();
    }

    public static boolean isFacebookConnect(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadFacebookConnect = prefs.getBoolean("facebook", false);
        return loadFacebookConnect;
    }
    /**
     * Boolean flag read back by isGoogleConnect, which reports false until this has stored true.
     */
    public static void setGoogleConnect(Activity activity,boolean data){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("google", data);
        editor.commit();
    }

    public static boolean isGoogleConnect(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadGoogleConnect = prefs.getBoolean("google", false);
        return loadGoogleConnect;
    }
    //FISH
    public static void setTypeFish(Activity activity, boolean isTypeFishUser) {
        // Stores the boolean under "fish" in "Prefs".
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("fish", isTypeFishUser);
        editor.commit();
    }

    //AUDIOENGLISH
    public static void saveAudioEnglish(Activity activity,int loadAudioEnglish){
        // Uses Activity.getPreferences, whose file belongs to the calling activity's class rather
        // than the shared "Prefs" file. A value saved from one activity is therefore not seen by
        // loadAudioEnglish when it is called from another activity.
        SharedPreferences prefs = activity.getPreferences(0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("audioenglish", loadAudioEnglish);
        editor.commit();
    }

    public static int loadAudioEnglish(Activity activity){
        // Returns 0 when nothing was saved from this same activity class.
        SharedPreferences prefs = activity.getPreferences(0);
        int ing_audio = prefs.getInt("audioenglish",0);
        return ing_audio;
    }

    /**
     * Memory only, so the value is lost with the process.
     */
    public static String getSession_id() { return session_id; }
    public static void setSession_id(String session_id) {
        Vacuno.session_id = session_id;
    }

    public static boolean isSessionExpired() {
        return sessionExpired;
    }
    public static void setSessionExpired(boolean sessionExpired) {
        Vacuno.sessionExpired = sessionExpired;
    }

    public static boolean isNetworkConnectionLost() {
        return networkConnectionLost;
    }
    public static void setNetworkConnectionLost(boolean networkConnectionLost) {
        Vacuno.networkConnectionLost = networkConnectionLost;
    }

    public static SharedPreferences getVespaPrefs() {
        return vespaPrefs;
    }

    /**
     * Replacing the store redirects later getDeviceId and setDeviceId calls, but fields that
     * loadPrefs already filled keep their old values, and a device_id that is already cached is
     * not re-read.
     */
    public static void setVespaPrefs(SharedPreferences vespaPrefs) {
        Vacuno.vespaPrefs = vespaPrefs;
    }

    public static String getRegistration_id() {
        return registration_id;
    }

    /**
     * Changes memory only; the stored "registration_id" stays as it was, so the next init restores
     * the stored value.
     */
    public static void setRegistration_id(String registration_id) {
        Vacuno.registration_id = registration_id;
    }

    public static int getApp_version() {
        return app_version;
    }

    /**
     * Memory only, like the other setters of loadPrefs fields; init reloads the stored
     * "app_version".
     */
    public static void setApp_version(int app_version) {
        Vacuno.app_version = app_version;
    }

    public static long getServer_expiration_time() {
        return server_expiration_time;
    }

    public static void setServer_expiration_time(long server_expiration_time) {
        Vacuno.server_expiration_time = server_expiration_time;
    }

    public static boolean isNotif() {
        return notif;
    }

    /**
     * Memory only; init reloads the stored "notif" flag.
     */
    public static void setNotif(boolean notif) {
        Vacuno.notif = notif;
    }

    public static String getDevice_id() {
        return device_id;
    }

    /**
     * Sets the cache without persisting, unlike setDeviceId; getDeviceId then returns this value
     * without reading the store.
     */
    public static void setDevice_id(String device_id) {
        Vacuno.device_id = device_id;
    }

    public static String getUserId() {
        return userId;
    }

    /**
     * Memory only; init reloads the stored "userId".
     */
    public static void setUserId(String userId) {
        Vacuno.userId = userId;
    }

    /**
     * 0 after init until setLastUpdateValue runs.
     */
    public static long getLastUpdateValue() {
        return lastUpdateValue;
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Sets the timestamp alone; setLastUpdateValue sets it together with the value and computes it
     * from the clock.
     */
    public static void setLastUpdateTime(long lastUpdateTime) {
        Vacuno.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Boolean under "item_tema", read by isTema, which returns false until this has run.
     */
    public static void saveTema(Activity activity,boolean theme){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("item_tema", theme);
        editor.commit();
    }

    public static boolean isTema(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadTheme = prefs.getBoolean("item_tema",false);
        return loadTheme;
    }

    /**
     * Boolean under "item_pdf", read by isPDF, which returns false until this has run.
     */
    public static void savePDF(Activity activity,boolean pdf){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("item_pdf", pdf);
        editor.commit();
    }

    public static boolean isPDF(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadPDF = prefs.getBoolean("item_pdf",false);
        return loadPDF;
    }

    /**
     * Boolean under "item_clima", read by isClima, which returns false until this has run.
     */
    public static void saveClima(Activity activity,boolean clima){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("item_clima", clima);
        editor.commit();
    }

    public static boolean isClima(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadClima = prefs.getBoolean("item_clima",false);
        return loadClima;
    }

    /**
     * Written under "item_sin_publicidad", the key that isWithoutAds reads.
     */
    public static void saveSinPublicidad(Activity activity,boolean publicity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("item_sin_publicidad", publicity);
        editor.commit();
    }

    public static boolean isWithoutAds(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadWithoutAds = prefs.getBoolean("item_sin_publicidad",false);
        return loadWithoutAds;
    }

    /**
     * Boolean under "item_sync", read by isSync, which returns false until this has run.
     */
    public static void saveSync(Activity activity,boolean sync){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("item_sync", sync);
        editor.commit();
    }

    public static boolean isSync(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadSync = prefs.getBoolean("item_sync",false);
        return loadSync;
    }

    /**
     * Boolean under "item_premium", read by isPremiumSuscripcion; it is independent of the
     * "premium" string.
     */
    public static void savePremiumSuscripcion(Activity activity,boolean premium){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("item_premium", premium);
        editor.commit();
    }

    public static boolean isPremiumSuscripcion(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean isPremium = prefs.getBoolean("item_premium", false);
        return isPremium;
    }

    /**
     * Written under "modo_monte", which isMonte further down reads.
     */
    public static void saveModoMonte(Activity activity,boolean monte){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("modo_monte", monte);
        editor.commit();
    }

    public static int loadMaxAvisos(Activity activity){
        // The limit methods from here down follow the count pattern under "max_..." keys and read
        // as 0 until saved, so comparing a count against a limit that was never set compares it
        // against 0.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_avisos = prefs.getInt("max_avisos",0);
        return max_avisos;
    }

    public static void saveMaxAvisos(Activity activity,int max_avisos){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_avisos", max_avisos);
        editor.commit();
    }

    //Asentamientos Max
    public static int loadMaxAsentamientos(Activity activity){
        // "max_asentamientos" pairs with saveMaxAsentamientos.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_asentamientos = prefs.getInt("max_asentamientos",0);
        return max_asentamientos;
    }

    public static void saveMaxAsentamientos(Activity activity,int max_asentamientos){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_asentamientos", max_asentamientos);
        editor.commit();
    }

    //Inspecciones Max
    public static int loadMaxInspecciones(Activity activity){
        // "max_inspecciones" pairs with saveMaxInspecciones.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_inspecciones = prefs.getInt("max_inspecciones",0);
        return max_inspecciones;
    }

    public static void saveMaxInspecciones(Activity activity,int max_inspecciones){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_inspecciones", max_inspecciones);
        editor.commit();
    }

    //Desplazamientos Max
    public static int loadMaxDesplazamientos(Activity activity){
        // "max_desplazamientos" pairs with saveMaxDesplazamientos.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_desplazamientos = prefs.getInt("max_desplazamientos",0);
        return max_desplazamientos;
    }

    public static void saveMaxDesplazamientos(Activity activity,int max_desplazamientos){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_desplazamientos", max_desplazamientos);
        editor.commit();
    }

    //Colmenas Max
    public static int loadMaxColmenas(Activity activity){
        // "max_colmenas" pairs with saveMaxColmenas.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_colmenas = prefs.getInt("max_colmenas",0);
        return max_colmenas;
    }

    public static void saveMaxColmenas(Activity activity,int max_colmenas){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_colmenas", max_colmenas);
        editor.commit();
    }

    //Ingresos Max
    public static int loadMaxIngresos(Activity activity){
        // "max_ingresos" pairs with saveMaxIngresos.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_ingresos = prefs.getInt("max_ingresos",0);
        return max_ingresos;
    }

    public static void saveMaxIngresos(Activity activity,int max_ingresos){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_ingresos", max_ingresos);
        editor.commit();
    }

    //Gastos Max
    public static int loadMaxGastos(Activity activity){
        // "max_gastos" pairs with saveMaxGastos.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_gastos = prefs.getInt("max_gastos",0);
        return max_gastos;
    }

    public static void saveMaxGastos(Activity activity,int max_gastos){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_gastos", max_gastos);
        editor.commit();
    }

    //Cosechas Max
    public static int loadMaxCosechas(Activity activity){
        // "max_cosechas" pairs with saveMaxCosechas.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        int max_cosechas = prefs.getInt("max_cosechas",0);
        return max_cosechas;
    }

    public static void saveMaxCosechas(Activity activity,int max_cosechas){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_cosechas", max_cosechas);
        editor.commit();
    }

    /**
     * Returns false until saveModoMonte has stored true.
     */
    public static boolean isMonte(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        boolean loadMonte = prefs.getBoolean("modo_monte",false);
        return loadMonte;
    }

    /**
     * Joins the parts of getVersion in its order, build code first: versionCode 42 with
     * versionName "3.1" gives "42.3.1".
     */
    public String getVersionToString(Activity activity){
        // The placeholder array is replaced by getVersion's result, so its zeros never reach the
        // output.
        int ver[]={0,0,0};

        ver = Vacuno.getVersion(activity);

        return ver[0] + "." + ver[1] + "." + ver[2] ;
    }

    /**
     * Returns {versionCode, major, minor}, with major and minor taken from the first two parts of
     * versionName. When the package lookup fails, the defaults 0 and "0.0" produce {0, 0, 0}.
     */
    public static int[] getVersion(Activity activity)
    {
        int version[] = new int[3];
        int buildVersion = 0;
        String version_name = "0.0" ;
        PackageInfo pInfo = null;

        try
        {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // The failure is only printed, and execution continues with the defaults.
            e.printStackTrace();
        }

        if (pInfo != null)
        {
            buildVersion = pInfo.versionCode;
            version_name = pInfo.versionName;
        }

        // Splits on any non-word character, so "3.1.7" and "3-1" both give major 3 and minor 1,
        // and any part after the second is ignored. versionName needs at least two numeric parts;
        // otherwise parseInt or the index into splits throws.
        String[] splits = version_name.split("\\W");

        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);

        version[0] = buildVersion;
        version[1] = major;
        version[2] = minor;

        return version;
    }

    /**
     * Uses the same lookup and split as getVersion but returns only the first part; "0.0" after a
     * failed lookup gives 0.
     */
    public int getMajorVersion(Activity activity)
    {
        String version_name = "0.0" ;
        PackageInfo pInfo = null;

        try
        {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        if (pInfo != null)
        {
            version_name = pInfo.versionName;
        }

        String[] splits = version_name.split("\\W");

        int major = Integer.parseInt(splits[0]);

        return major;
    }

    /**
     * Returns the second part of versionName: "5.12" gives 12, and the "0.0" fallback gives 0.
     */
    public int getMinorVersion(Activity activity)
    {
        String version_name = "0.0" ;
        PackageInfo pInfo = null;

        try
        {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        if (pInfo != null)
        {
            version_name = pInfo.versionName;
        }

        String[] splits = version_name.split("\\W");

        int minor = Integer.parseInt(splits[1]);

        return minor;
    }

    /**
     * Returns versionCode, or 0 when the lookup fails; there is no parsing, so any versionName
     * format works here.
     */
    public int getBuildVersion(Activity activity)
    {
        int buildVersion = 0;
        PackageInfo pInfo = null;

        try
        {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        if (pInfo != null)
        {
            buildVersion = pInfo.versionCode;
        }
        return buildVersion;
    }

    /**
     * Returns versionName unparsed, or "0.0" when the package lookup fails.
     */
    public static String getVersionName(Activity activity)
    {
        String version_name = "0.0" ;
        PackageInfo pInfo = null;

        try
        {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        if (pInfo != null)
        {
            version_name = pInfo.versionName;
        }
        return version_name;
    }

    /**
     * Reads the module from the Singleton instance, not from the "Prefs" entry that getEnvironment
     * reads. Each listed constant maps to one string resource, and a constant with no case here
     * leaves the result as "".
     */
    public static String getNameAPPByEnvironment(Activity activity) {
        String nameAPP = "";
        Environment models = Singleton.getInstance().getPreferencesEnvironmentModule();
        switch (models) {
            case Vacuno:
                nameAPP = activity.getString(R.string.app_name_biocrotalmobile);
                break;
            case Ovino:
                nameAPP = activity.getString(R.string.label_info_module_name_biocrotalmobile_ovino);
                break;
            case Caprino:
                nameAPP = activity.getString(R.string.label_info_module_name_biocrotalmobile_caprino);
                break;
            case Gallinas:
                nameAPP = activity.getString(R.string.label_info_module_name_bioanillamobile_gallinas);
                break;
            case Pesca:
                nameAPP = activity.getString(R.string.label_info_module_name_biopescamobile_fish);
                break;
            case Porcino:
                nameAPP = activity.getString(R.string.label_info_module_name_bioporcinomobile);
                break;
            case Caza:
                nameAPP = activity.getString(R.string.label_info_module_name_biocazamobile);
                break;
            case Equidos:
                nameAPP = activity.getString(R.string.label_info_module_name_bioequidos);
                break;
        }

        return nameAPP;
    }

    /**
     * Maps the stored number back to a constant: 1 Vacuno, 2 Caprino, 3 Ovino, 4 Gallinas, 5
     * Porcino, 6 Pesca. An absent key (-1) or any other number, including 0, keeps the Vacuno
     * default.
     */
    public static Environment getEnvironment(Context activity) {
        Environment values = Environment.Vacuno;
        // MODE_PRIVATE is the static Context constant reached through the instance. It equals the
        // 0 used by the Activity-based methods, so all of them open the same "Prefs" file.
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", activity.MODE_PRIVATE);
        int loadEnvironment = prefs.getInt(preferencesEnvironmentModule, -1);

        switch (loadEnvironment) {
            case 1:
                values = Environment.Vacuno;
                break;
            case 2:
                values = Environment.Caprino;
                break;
            case 3:
                values = Environment.Ovino;
                break;
            case 4:
                values = Environment.Gallinas;
                break;
            case 5:
                values = Environment.Porcino;
                break;
            case 6:
                values = Environment.Pesca;
                break;
        }
        return values;
    }

    /**
     * Inverse of getEnvironment: Ovino stores 3, which reads back as Ovino. A constant with no
     * case here keeps the initial 0.
     */
    public static void setEnvironment(Context activity, Environment Id) {
        int environment = 0;
        // The numbers do not follow the case order (Ovino 3, Caprino 2), so any change must match
        // getEnvironment's switch value for value.
        switch (Id) {
            case Vacuno:
                environment = 1;
                break;
            case Ovino:
                environment = 3;
                break;
            case Caprino:
                environment = 2;
                break;
            case Gallinas:
                environment = 4;
                break;
            case Pesca:
                environment = 6;
                break;
            case Porcino:
                environment = 5;
                break;
        }

        SharedPreferences prefs = activity.getSharedPreferences("Prefs", activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(preferencesEnvironmentModule, environment);
        editor.commit();
    }

    /**
     * Overwrites the id on every call; getFacebookAppID returns "" until this has run.
     */
    public static void setFacebookApplicationID(Context activity, String Id) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(preferencesEnvironmentModuleFB, Id);
        editor.commit();
    }

    public static String getFacebookAppID(Context activity) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", activity.MODE_PRIVATE);
        String fb_id = prefs.getString(preferencesEnvironmentModuleFB, "");
        return fb_id;
    }

    /**
     * Stores the string under "key" in "Prefs"; loadKEYB reads it back.
     */
    public static void saveKB(Activity activity, String key) {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("key", key);
        editor.commit();
    }

    public static String loadKEYB(Activity activity){
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", 0);
        // "" when saveKB has never run.
        String loadKEY = prefs.getString("key","");
        return loadKEY;
    }
}
