/*
 * Holds shared string constants: a log tag, keys for sample categories such as cebado, vaca or
 * history, labels for event items, and short codes for residence card entries. Every member is a
 * public static final literal, so other code matches against or passes these exact strings and
 * nothing here is computed.
 */
package zalradex.com.modelovespa.util;

public class Constants {

    public static final String VESPA_LOG = "VESPA";

    public static final String MUESTRA_CEBADO = "cebado";
    public static final String MUESTRA_ALL = "all";
    public static final String MUESTRA_TERNERO = "ternero";
    public static final String MUESTRA_TORO = "toro";
    public static final String MUESTRA_VACA = "vaca";
    public static final String MUESTRA_DESTETADO = "destetado";
    public static final String MUESTRA_EMBARAZO_ABORTO = "aborto";
    public static final String MUESTRA_EMBARAZO_ALIMENTANDO = "alimentando";
    public static final String MUESTRA_EMBARAZO_AVANZADA = "avanzada";
    public static final String MUESTRA_EMBARAZO_CELO = "celo";
    public static final String MUESTRA_EMBARAZO_PARTO = "parto";
    public static final String MUESTRA_HA_PARIDO = "haparido";
    public static final String MUESTRA_HISTORY = "history";
    public static final String SANEAMIENTO = "saneamiento";

    public static final String MUESTRAS_FRAGMENT = "MUESTRAS_FRAGMENT";
    /**
     * KeyBovidos and KeyFemia are two-character numeric codes kept as strings, so callers compare
     * them with equals rather than as numbers.
     */
    public static final String KeyBovidos       = "01";
    public static final String KeyFemia         = "02";
    /**
     * Boolean flags stored as the text "1" and "0" instead of Java booleans.
     */
    public static final String valueTrue        = "1";
    public static final String valueFalse       = "0";
    public static final String EVENT_ITEM_CEBADERO = "Cebado";
    public static final String EVENT_ITEM_DESTETAR = "Destetar";
    public static final String EVENT_ITEM_ENFERMA = "Enfermedad";
    public static final String EVENT_ITEM_CROTAL_ARREGLADO = "CrotalArreglado";
    public static final String EVENT_ITEM_CUBIERTA = "Cubierta";
    public static final String EVENT_ITEM_SANEAMIENTO = "Saneamiento";
    public static final String EVENT_ITEM_AVANZADA = "Avanzada";
    public static final String EVENT_ITEM_ABORTO = "Aborto";
    public static final String EVENT_ITEM_FALTA_CROTAL = "FaltaCrotal";
    /**
     * Unlike the other event labels, this one ends in a colon.
     */
    public static final String EVENT_ITEM_OTROS = "Otros:";
    public static final String EVENT_ITEM_HACER_ADULTO = "HacerAdulto";
    public static final String EVENT_ITEM_PESA_LECHE = "Pesa Leche";

    public static final String KILOM = "kilometros";

    /**
     * Algunas constantes de la tarjeta de residencia
     */
    public static final String VendaenGalicia         = "V";
    /**
     * Same style of short code as VendaenGalicia; PROCEDENCIA_RESFICADI_COMPRA uses the same "A"
     * as Util.PROCEDENCIA_COMPRA.
     */
    public static final String PerdaCrotall         = "PC";
    public static final String TraspasoDeCorte   = "T";
    public static final String PROCEDENCIA_RESFICADI_COMPRA = "A";

}
