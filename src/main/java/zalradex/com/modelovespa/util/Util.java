/*
 * Static helpers for date arithmetic, file paths and db4o database upkeep. Dates arrive as
 * millisecond counts, Date objects, or yyyyMMdd strings and numbers that are parsed with
 * DATE_FORMAT_GLOBAL or cut by substring. Day counts all come from dividing a millisecond
 * difference by MS_DIA. The file helpers build the db4o path under external storage or the app
 * cache, and DefragmentarBaseDatos rewrites the module database file with a backup beside it.
 * Sessions are persisted through DAOFactory by a store followed by a commit.
 */
package zalradex.com.modelovespa.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import zalradex.com.modelovespa.ZalraDexApplication;
import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.server.servicio.Sesion;

import com.db4o.config.UuidSupport;
import com.db4o.defragment.AvailableClassFilter;
import com.db4o.defragment.Defragment;
import com.db4o.defragment.DefragmentConfig;
import com.db4o.defragment.InMemoryIdMapping;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Util {

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000); daysBetween and daysBetweenValidations divide
     * millisecond differences by it.
     */
    public static final long MS_DIA = 86400000;

    // Numero de dias para saber si el ternero es adulto o no
    public static final int num_dias_45 = 45;
    public static final int num_dias_42 = 42;
    public static final int num_dias_670_dias_igual_a_1_ano_y_10_meses = 670;
    public static final int num_dias_1_month = 31;
    public static final int num_dias_2_month = 61;
    public static final int num_dias_3_month = 91;
    public static final int num_dias_4_months = 121;
    public static final int num_dias_5_months = 151;
    public static final int num_dias_6_months = 181;
    public static final int num_dias_7_months = 211;
    public static final int num_dias_8_months = 241;
    public static final int num_dias_9_months = 271;
    public static final int num_dias_10_months = 301;
    public static final int num_dias_11_months = 331;
    public static final int num_dias_12_months = 365;
    /**
     * Evaluated once, when the class loads, so it keeps the external storage root seen at that
     * moment.
     */
    public static final String csaveFileDB40        = Environment.getExternalStorageDirectory() + "/BioNaturalApps";
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_SIMPLE_KEY = "is";
    public static final String TUBERCULINA_TIPO_PRUEBA_IDR_COMPARADA = "ic";
    public static final String TUBERCULINA_TIPO_PRUEBA_PRUEBA_STORMON_KEY = "st";
    public static final String DATE_FORMAT_GLOBAL = "yyyyMMdd";  // Se ejemplo de uso SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_GLOBAL);
    public static final String PROCEDENCIA_COMPRA = "A";
    public static final String outrasEnfermedades_Key_Brucelosis = "bc";
    public static final String outrasEnfermedades_Key_Tuberculina = "tb";
    public static final String outrasEnfermedades_Key_Leucosis = "lc";
    public static final String outrasEnfermedades_Key_neospora = "neo";
    public static final String outrasEnfermedades_Key_Acruga = "ac";
    public static final String outrasEnfermedades_Key_Perineumonia = "pr";
    public static final String outrasEnfermedades_Key_plan_nacional = "pnac";
    public static final String outrasEnfermedades_Key_ads = "ads";
    public static final String outrasEnfermedades_Key_maedi = "maedi";
    public static final String outrasEnfermedades_Key_otras = "ot";
    public static final String outrasEnfermedades_Key_IBR = "ibr";
    public static final String outrasEnfermedades_key_Boaga = "bo";
    public static final String resFicad_marked = "X";

    /**
     * GregorianCalendar es una subclase concreta de Calendar e implementa el sistema de calendario comúnmente utilizado.
     */
    public static GregorianCalendar dateToGregorianCalendar(Date date){
        // getInstance uses the default time zone and locale, and the cast assumes they give a
        // Gregorian calendar.
        GregorianCalendar gc = (GregorianCalendar)GregorianCalendar.getInstance();
        gc.setTime(date);
        return gc;
    }

    /**
     * <b>ms (milisegundos)</b> es un parametro de tipo long que pasaremos al metodo.
     *
     * Obtenemos una instancia GregorianCalendar
     *
     * Le introducimos los milisegundos llamando al metodo
     * locGc.setTimeInMillis( <b>ms</b> )
     *
     * Devolvemos la instancia que contiene estos milisegundos
     * convertidos a fecha java.util.Gregoriancalendar.
     */
    public static GregorianCalendar msToGregorianCalendar(long ms){
        GregorianCalendar locGc =  (GregorianCalendar)GregorianCalendar.getInstance();
        locGc.setTimeInMillis(ms);
        return locGc;
    }
    
    /**
     * Unlike its neighbours this is an instance method, so it needs a Util object to be called.
     */
    public Date msToDate( long ms ){
    	return new Date(ms);
    }

    public static int semanaDate(Date date){
        dateToGregorianCalendar(date);
        int semana = 0;
        return semana;
    }

    public static GregorianCalendar bigDecToGregorianCalendar(BigDecimal bigDec) {
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        // The value's digits must read yyyyMMdd; a scale or fewer than eight characters makes
        // substring or parseInt throw.
        String bigDecString = String.valueOf(bigDec);
        int year = Integer.parseInt(bigDecString.substring(0, 4));
        int month = Integer.parseInt(bigDecString.substring(4, 6));
        int day = Integer.parseInt(bigDecString.substring(6, 8));

        // Calendar months are zero-based, so a month part of 03 is stored as index 2. Hour, minute
        // and second keep the current time from getInstance because set only replaces year, month
        // and day.
        gc.set(year, month - 1, day);
        return gc;
    }

    public Date bigDecToDate(BigDecimal bigDec) {
        return new Date();
    }


    public BigDecimal dateToBigDecimal(Date date){
        BigDecimal bigDec = BigDecimal.valueOf(0);
        return bigDec;
    }


    /**
     * Same slicing as bigDecToGregorianCalendar, but for an Integer in yyyyMMdd form, returning a
     * plain Calendar.
     */
    public static Calendar bigDecToCalendar(Integer date) {
        Calendar cal = Calendar.getInstance();
        String bigDecString = String.valueOf(date);
        int year = Integer.parseInt(bigDecString.substring(0, 4));
        int month = Integer.parseInt(bigDecString.substring(4, 6));
        int day = Integer.parseInt(bigDecString.substring(6, 8));

        cal.set(year, month - 1, day);
        return cal;
    }

    /**
     * Solo define los FilePemision como 755
     */
    public static String changeFilePermissions(String path) {
        try {
            // The chmod process is started but not waited for. A failure to start it is only
            // printed, and the path is returned unchanged either way.
            Runtime.getRuntime().exec("chmod 755 " + path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static String initFilesCache(Context context, String key) {
        File cacheDir;

        // Directorio donde se guarda la base de datos
        String sdState = android.os.Environment.getExternalStorageState();
        // Uses the fixed folder on external storage when it is mounted and falls back to the app's
        // private cache directory otherwise. The returned path is that folder plus key plus
        // ".db4o", so key "x" gives ".../x.db4o".
        if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            cacheDir = new File(csaveFileDB40);
        } else {
            cacheDir = context.getCacheDir();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        cacheDir.setWritable(true);
        return cacheDir + "/" + key + ".db4o";
    }

    public static File createFileDb4o(File f){
        // The file name is fixed, so every call with the same folder names the same file.
        return new File(f, "ZalraDex.db4o");
    }

    public static void DefragmentarBaseDatos(){
        InMemoryIdMapping idMapping = null;
        try {
            idMapping = new InMemoryIdMapping();
            // El fichero de la base de datos del modulo: <app dir>/app_data/<modulo>.db4o, como lo abre Db4oHelper
            String ruta = ZalraDexApplication.getAppContext().getDir("data", 0) + "/" + ZalraDexApplication.getNameBDDModule() + ".db4o";
            // Defragment writes the compacted data back to ruta and keeps the previous contents in
            // ruta + ".bak".
            DefragmentConfig config = new DefragmentConfig(ruta, ruta + ".bak", idMapping);
            // AvailableClassFilter keeps only stored classes whose Java class can be loaded at run
            // time.
            config.storedClassFilter(new AvailableClassFilter());
            // Lets an existing .bak file from an earlier run be deleted instead of stopping the
            // defragment.
            config.forceBackupDelete(true);
            config.objectCommitFrequency(1000);
            // Adds UUID support to the db4o configuration used while rewriting, so UUIDs are
            // handled during the copy.
            config.db4oConfig().add( new UuidSupport() );
            Defragment.defrag( config );
        } catch (IOException e ) {
            e.printStackTrace();
        }
    }

    public static boolean isThisDateWithin2MonthsRange(String dateOfReactionDeString, String dateFormat){

        // Creamos un SimpleDateFormat estricto con el formato recibido
        SimpleDateFormat dateFormater = new SimpleDateFormat(dateFormat);

        // Convertimos nuestra cadena en una fecha valida
        dateFormater.setLenient(false);

        try{

            Date dateOfReacction = dateFormater.parse(dateOfReactionDeString);

            Calendar calendar_2_months_max = Calendar.getInstance();
            calendar_2_months_max.add(Calendar.MONTH, 2);
            Date dateFormat_2_months_max = calendar_2_months_max.getTime();

            Calendar calendar_2_months_min = Calendar.getInstance();
            calendar_2_months_min.add(Calendar.MONTH, -2);
            Date dateFormat_2_months_min = calendar_2_months_min.getTime();

            // Both bounds are exclusive and taken from the current moment. A date exactly two
            // months away fails, and so does any text that does not parse, since the catch falls
            // through to false.
            if(dateOfReacction.before(dateFormat_2_months_max) && dateOfReacction.after(dateFormat_2_months_min)){
                return true;
            }
        }
        catch(ParseException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the whole days from dateDeathReses to dateActual, both in yyyyMMdd, with dateActual
     * "0" meaning now. A dateActual ten days after dateDeathReses gives 10, an earlier one gives a
     * negative count, and a parse failure leaves the initial -1.
     */
    public static long getNumDiasReses(String dateDeathReses, String dateActual){

        // Date actual
        Calendar cal = Calendar.getInstance();
        Date dateActualDate = null;
        long diffDias = -1;

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_GLOBAL);

        try {
            Date fecha_anterior = sdf.parse(dateDeathReses);

            // Only the literal "0" selects the current time; any other dateActual is parsed with
            // the same yyyyMMdd format.
            if (dateActual != null && !TextUtils.isEmpty(dateActual) && dateActual.equals("0")) {
                dateActualDate = new Date();
            } else {
                dateActualDate = sdf.parse(dateActual);
            }

            GregorianCalendar calAes = new GregorianCalendar();
            calAes.setTime(fecha_anterior);

            GregorianCalendar calDateActual = new GregorianCalendar();
            calDateActual.setTime(dateActualDate);

            diffDias = Util.daysBetween(calAes.getTime(), calDateActual.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffDias;
    }

    /**
     * Performs the same computation as getNumDiasReses, with the same arguments, "0" rule and -1
     * on parse failure.
     */
    public static long getNumDiasResesReport(String dateDeathReses, String dateActual){

        // Date actual
        Calendar cal = Calendar.getInstance();
        Date dateActualDate = null;
        long diffDias = -1;

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_GLOBAL);

        try {
            Date fecha_anterior = sdf.parse(dateDeathReses);

            if (dateActual != null && !TextUtils.isEmpty(dateActual) && dateActual.equals("0")) {
                dateActualDate = new Date();
            } else {
                dateActualDate = sdf.parse(dateActual);
            }

            GregorianCalendar calAes = new GregorianCalendar();
            calAes.setTime(fecha_anterior);

            GregorianCalendar calDateActual = new GregorianCalendar();
            calDateActual.setTime(dateActualDate);

            diffDias = Util.daysBetween(calAes.getTime(), calDateActual.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffDias;
    }

    /**
     * Takes the current date first and the earlier date second. dateActual is parsed before
     * dateDeathReses, so a bad dateActual stops before the second parse, and -1 is returned.
     */
    public static long getNumDiasResesDateActAndDateRes(String dateActual, String dateDeathReses){

        // Date actual
        Calendar cal = Calendar.getInstance();
        Date dateActualDate = null;
        Date fecha_anterior = null;
        long diffDias = -1;

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_GLOBAL);

        try {


            if (dateActual != null && !TextUtils.isEmpty(dateActual) && dateActual.equals("0")) {
                dateActualDate = new Date();
            } else {
                dateActualDate = sdf.parse(dateActual);
            }

           fecha_anterior  = sdf.parse(dateDeathReses);

            GregorianCalendar calDateActual = new GregorianCalendar();
            calDateActual.setTime(dateActualDate);

            GregorianCalendar calAes = new GregorianCalendar();
            calAes.setTime(fecha_anterior);

            // The parameters come in reverse order here, but the result is still dateActual minus
            // dateDeathReses and is positive when the current date is the later one.
            diffDias  =  Util.daysBetween(calAes.getTime(), calDateActual.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diffDias;
    }

    /**
     * Returns nacimiento minus venta in days, so it is positive when nacimiento is the later date.
     * Integer division truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1.
     */
    public static int daysBetween(Date venta, Date nacimiento) {
        return (int)( (nacimiento.getTime() - venta.getTime()) / MS_DIA );
    }

    /**
     * Retorna un int que resulta de devolver la resta de la diferencia de dos dias.
     *
     * @param acabadoEs -> Fecha mas reciente
     * @param destetadoFromServe -> Fecha menos reciente
     */
    public static int daysBetweenValidations(Date acabadoEs, Date destetadoFromServe) {
        // Same arithmetic as daysBetween but with the later date as the first argument.
        return (int)( (acabadoEs.getTime() - destetadoFromServe.getTime()) / MS_DIA );
    }

    public static boolean exitsFile(String path) {
        boolean resultado = false;
        // Creates a file object given the complete pathname
        File fileExist = new File(path);
        if (fileExist.exists()) {
            resultado = true;
        }
        return resultado;
    }

    public static BigDecimal convertDecimalFormatToStringaBigdecimal(String cantidadInScreen) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setGroupingSeparator(',');
        otherSymbols.setDecimalSeparator('.');
        // ',' groups thousands and '.' marks decimals whatever the device locale is, so "1,234.5"
        // parses to 1234.5. The pattern's fraction digits do not cap how many decimals are read
        // when parsing.
        DecimalFormat formatter = new DecimalFormat("#,##0.0#", otherSymbols);
        // Makes parse return a BigDecimal instead of a Long or Double, which the cast below relies
        // on.
        formatter.setParseBigDecimal(true);
        try {
            return (BigDecimal) formatter.parse(cantidadInScreen);//TODO CONVERTIR A 2 DECIMALES
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that cannot be parsed gives null, so callers must check for it.
            return null;
        }
    }

    public static void saveAndCommitSessionInBDD(Sesion sesion){
        // The store is only made durable by the commit that follows; calling store alone would
        // leave the session uncommitted.
        DAOFactory.getInstance().getSesionDAO().store(sesion);
        DAOFactory.getInstance().getSesionDAO().commit();
    }

    public static long getMS_DIA(){
        return MS_DIA;
    }
}
