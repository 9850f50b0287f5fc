/*
 * Declares the tuberculin checks. Each works on one Tuberculina, on an
 * ItemCrotalTuberculinaModifyWithoutResFicadi, or on these together with a ResFicadi and timing
 * values. Most methods return booleans. The marking, unmarking and grosor operations return
 * Strings, and checkTuberculinaProba returns an int.
 */
package zalradex.com.vacuno.facades.validations.validations;

import android.app.Activity;
import android.widget.EditText;

import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.server.servicio.ItemCrotalTuberculinaModifyWithoutResFicadi;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.Tuberculina;

public interface FachadaValidationsResFicadisTuberculina {

	boolean checkNewLectura(Activity activity, ItemCrotalTuberculinaModifyWithoutResFicadi crotalTuberculinaModifyWithoutResFicadi);

	boolean checkNewLecturaLevel4Saneamiento(Activity activity, Tuberculina tuberculina);

	boolean checkNewLecturaTuberculina(Activity activity, Tuberculina tuberculina);

	boolean checkNewLecturaWithoutItemCrotalTuberculina(Activity activity, Tuberculina tuberculina);

	/**
	 * The int counterpart of the boolean checkTuberculinaHasProba below. Both take only the
	 * Tuberculina.
	 */
	int  checkTuberculinaProba(Tuberculina tuberculina);

	boolean  checkTuberculinaHasProba(Tuberculina tuberculina);

	boolean  checkReaccionanteToBovina(Activity activity,Tuberculina tuberculina);

	boolean checkReaccionante(Activity activity,Tuberculina tuberculina);

	/**
	 * Marking and unmarking return a String rather than a boolean, unlike checkReaccionante and
	 * checkReaccionanteToBovina.
	 */
	String MarcarReaccionante(Activity activity,Tuberculina tuberculina);

	String DesmarcarReaccionante(Activity activity,Tuberculina tuberculina);

	String checkGrosor(Activity activity,Tuberculina tuberculina);

    boolean checkBaixaResInTuberculina(Tuberculina tuberculina);

	/**
	 * The times arrive as four separate longs (timeOut, departureTime, measureTime and gmt), and
	 * the reading is passed as the EditText itself rather than a parsed value. Because the four
	 * longs share one type, their order must match the declaration.
	 */
	boolean checkGrosorDespuesAntes(Activity activity,  EditText et_newLecture, String mode, String idexplotacion, long timeOut, long departureTime, long measureTime, long gmt, FachadaTuberculina fachadaTuberculina, ItemCrotalTuberculinaModifyWithoutResFicadi crotalTuberculinaModifyWithoutResFicadi, Tuberculina tuberculina, ResFicadi resFicadi);

	/**
	 * The timeout and departure times arrive twice: as Strings in fechaTimeOut and
	 * fechaTimeDepart, and as the longs timeOut and TimeDepart, followed by the measure time and
	 * gmt.
	 */
	boolean checkReactionMeasures(Activity activity, String fechaTimeOut, String fechaTimeDepart, long timeOut,long TimeDepart, long FechaTimeMeasure, long gmt, FachadaTuberculina fachadaTuberculina, ItemCrotalTuberculinaModifyWithoutResFicadi crotalTuberculinaModifyWithoutResFicadi, Tuberculina tuberculina, ResFicadi resFicadi);

}
