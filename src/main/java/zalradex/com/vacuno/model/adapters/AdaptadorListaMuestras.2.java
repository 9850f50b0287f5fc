package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import androidx.recyclerview.widget.RecyclerView;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.Singleton;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that lists ResFicadi records and picks each row's icon, background colour and label from
 * the module in Singleton's preferences. Filtering keeps resFicadiListOriginal as the full source
 * and shows the matches in resFicadiList.
 */
public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {
	String[] estados;
	String[] modelos;
	private final Activity actividad;
	private List<ResFicadi> resFicadiList;
	private List<ResFicadi> resFicadiListOriginal;
	int resourceHaParido;
	private int resourceColor;

	/**
	 * Fills the holder's image, background and label for one record. It also writes resourceColor
	 * and resourceHaParido. These are fields shared by every row, so they hold whatever the most
	 * recently bound row set.
	 */
	private void checkPicAndColorAnimal(RecylerExplotaciones recylerExplotaciones, ResFicadi resFicadi) {
		int itemFinal;
		int itemFinalColor;
		// Each case must set every view it touches. Holders are recycled, so a view a case leaves
		// alone keeps the previous row's value.
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Ovino:
				// getcSexo(), getEstado(), getIsTernero() and getIsDestetado() are called without
				// a null check here, so they must be non-null. The cebadero test reads as
				// (non-empty and "0") or null, because && binds tighter than ||. "0" and null
				// pass; "" and "1" fail.
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") &&
					(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_sheep48black;
					itemFinalColor = R.color.colorfondomontana;
				} else if (resFicadi.getCSexo().equals("03") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_carnero48black;
					itemFinalColor = R.color.colorcabra;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinalColor = R.color.karaoke_ligth_gray;
					itemFinal = R.mipmap.icon_muerte;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
					itemFinal = R.mipmap.icon_ventablack;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.icon_destetado;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_cordero48black;
					itemFinalColor = R.color.blue_light;
				} else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.feeder_icon_48dp;
					itemFinalColor = R.color.colorcabra;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				// Dialog theme for this module. It is kept in a field, not applied here.
				resourceColor = R.style.AppTheme_Dark_DialogOvino;
				// fit() waits until ivRes has been measured, then scales the resource to its size.
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
				// The third argument is this module's male sex code. The same code is tested in
				// the second branch above.
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "03");
				// Last-bound value only. Every row of this module writes the same resource.
				resourceHaParido = R.mipmap.ic_cordero48black;
				break;

			case Caprino:
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_homefront48black;
					itemFinalColor = R.color.colorfondomontana;
				} else if (resFicadi.getCSexo().equals("04") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_cabrones48black;
					itemFinalColor = R.color.colorcabra;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinalColor = R.color.karaoke_ligth_gray;
					itemFinal = R.mipmap.icon_muerte;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
					itemFinal = R.mipmap.icon_ventablack;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.icon_destetado;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_cabritos48black;
					itemFinalColor = R.color.blueInWallet;
				} else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.feeder_icon_48dp;
					itemFinalColor = R.color.colorcabra;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				resourceColor = R.style.AppTheme_Dark_DialogCaprino;

				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "04");
				resourceHaParido = R.mipmap.ic_cabritos48black;
				break;

			case Vacuno:
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0")
					&& ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && resFicadi.getIsDestetado().equals("0"))) {
					itemFinal = R.mipmap.ic_cowhome48dp;
					itemFinalColor = R.color.red_light;
				} else if (resFicadi.getCSexo().equals("01") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") &&
					(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.iconhomebull48dp;
					itemFinalColor = R.color.material_deep_teal_500;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinalColor = R.color.karaoke_ligth_gray;
					itemFinal = R.mipmap.icon_muerte;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
					itemFinal = R.mipmap.icon_ventablack;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.icon_destetado;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.icon_home_calf48dp;
					itemFinalColor = R.color.blue_light;
				} else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.feeder_icon_48dp;
					itemFinalColor = R.color.colorcabra;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				// This case does not set tvAnilla's text, so the label keeps whatever the holder
				// last showed.
				resourceColor = R.style.AppTheme_Dark_Dialog;
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				// Vacuno passes "01", its male code from the second branch.
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "01");
				resourceHaParido = R.mipmap.icon_home_calf48dp;
				break;

			case Porcino:
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_cerdas48black;
					itemFinalColor = R.color.colorRosaPuerco;
				} else if (resFicadi.getCSexo().equals("02M") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_cerdos48black;
					itemFinalColor = R.color.colorcabra;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinalColor = R.color.karaoke_ligth_gray;
					itemFinal = R.mipmap.icon_muerte;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
					itemFinal = R.mipmap.icon_ventablack;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.icon_destetado;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_lechonporcino48black;
					itemFinalColor = R.color.colorLaMar;
				} else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.feeder_icon_48dp;
					itemFinalColor = R.color.colorcabra;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
				resourceColor = R.style.AppTheme_Dark_DialogPorcino;
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				// "02M" matches the male test above.
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "02M");
				resourceHaParido = R.mipmap.ic_lechonporcino48black;
				break;

			case Conejos:
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_hembra_conejos;
					itemFinalColor = R.color.colorVerdeHierba;
				} else if (resFicadi.getCSexo().equals("1606") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_macho_conejos;
					itemFinalColor = R.color.second_grey;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinalColor = R.color.karaoke_ligth_gray;
					itemFinal = R.mipmap.icon_muerte;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
					itemFinal = R.mipmap.icon_ventablack;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.icon_destetado;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_conejitos;
					itemFinalColor = R.color.colorfondomontana;
				} else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.feeder_icon_48dp;
					itemFinalColor = R.color.colorcabra;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
				resourceColor = R.style.AppTheme_Dark_DialogConejos;
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "1606");
				resourceHaParido = R.mipmap.ic_conejitos;
				break;

			case Gallinas:
				resourceColor = R.style.AppTheme_Dark_DialogGallina;
				// Gallinas tests only sex code and state. The ternero, cebadero and destetado
				// flags play no part.
				if (resFicadi.getcSexo().equals("06") && resFicadi.getEstado().equals(estados[0])) {
					itemFinal = R.mipmap.ic_gallina64black;
					itemFinalColor = R.color.colorPatasyPico;
				} else if (resFicadi.getcSexo().equals("05") && resFicadi.getEstado().equals(estados[0])) {
					itemFinal = R.mipmap.ic_gallo64black;
					itemFinalColor = R.color.colorRojoCresta;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinal = R.mipmap.icon_muerte;
					itemFinalColor = R.color.karaoke_ligth_gray;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinal = R.mipmap.icon_ventablack;
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
				// "05" is the male code tested in the second branch.
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "05");
				resourceHaParido = R.mipmap.ic_gallo64black;
				break;

			case Equidos:
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_yeguas;
					itemFinalColor = R.color.colorfondomontana;
				} else if (resFicadi.getCSexo().equals("04") && resFicadi.getEstado().equals(estados[0])
					&& resFicadi.getIsTernero().equals("0") && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) &&
					resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_horse_machos;
					itemFinalColor = R.color.colorEquidosMarronClaro;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinalColor = R.color.karaoke_ligth_gray;
					itemFinal = R.mipmap.icon_muerte;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
					itemFinal = R.mipmap.icon_ventablack;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.icon_destetado;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_horse_potrillos;
					itemFinalColor = R.color.colorLaMar;
				} else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.feeder_icon_48dp;
					itemFinalColor = R.color.colorcabra;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblAnimalUELN));
				resourceColor = R.style.AppTheme_Dark_DialogEquidos;
				// Equidos reuses "04", the same male code as Caprino.
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "04");
				resourceHaParido = R.mipmap.ic_horse_potrillos;
				// Here the image is loaded after the ternero check. In the other cases it is
				// loaded before.
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				break;

			// Pesca sets neither checkIconTerneroAnimal nor resourceHaParido, so resourceHaParido
			// keeps the last value another row wrote.
			case Pesca:
				resourceColor = R.style.AppTheme_Dark_DialogPesca;
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])) {
					itemFinal = R.mipmap.ic_pezhembra48black;
					itemFinalColor = R.color.primary;
				} else if (resFicadi.getcSexo().equals("10") && resFicadi.getEstado().equals(estados[0])) {
					itemFinal = R.mipmap.ic_pezmacho48black;
					itemFinalColor = R.color.saludColor;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinal = R.mipmap.icon_muerte;
					itemFinalColor = R.color.karaoke_ligth_gray;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinal = R.mipmap.icon_ventablack;
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				break;

			case Citricos:
				// setCompoundDrawables draws using the drawable's current bounds. The bounds must
				// be set to the intrinsic size first or the icon does not show.
				Drawable drawable = actividad.getResources().getDrawable(R.mipmap.ic_sprayred24);
				if (drawable != null) {
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
					recylerExplotaciones.cbSaneamiento.setCompoundDrawables(null, null, drawable, null);
				}
				// INVISIBLE keeps the checkbox's space in the layout, so the other views stay in
				// place.
				recylerExplotaciones.cbBaixa.setVisibility(View.INVISIBLE);
				// Indexes 3 and 4 are read below, so this array needs at least five entries.
				String[] listofitemsEntrada = actividad.getResources().getStringArray(R.array.entradas_citricos);
				resourceColor = R.style.AppTheme_Dark_DialogCitricos;
				// The image is set as the background of ivRes, not loaded through Picasso. Any
				// image Picasso placed on a recycled holder stays underneath.
				if (resFicadi.getCRaza().equals("0") && !resFicadi.getEstado().equals(listofitemsEntrada[3]) && !resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosLemon);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_cidra48black);
				} else if (resFicadi.getCRaza().equals("1") && !resFicadi.getEstado().equals(listofitemsEntrada[3]) && !resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosLemon);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_lima48black);
				} else if (resFicadi.getCRaza().equals("2") && !resFicadi.getEstado().equals(listofitemsEntrada[3]) && !resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosLemon);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_lemon48);
				} else if (resFicadi.getCRaza().equals("3") && !resFicadi.getEstado().equals(listofitemsEntrada[3]) && !resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosLemon);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_naranja48);
				} else if (resFicadi.getCRaza().equals("4") && !resFicadi.getEstado().equals(listofitemsEntrada[3]) && !resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					// Raza "3" and "4" show the same icon.
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosLemon);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_naranja48);
				} else if (resFicadi.getCRaza().equals("5") && !resFicadi.getEstado().equals(listofitemsEntrada[3]) && !resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCitricosLemon);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_pomelo48);
				} else if (resFicadi.getEstado().equals(listofitemsEntrada[3])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.karaoke_ligth_gray);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_trash48);
				} else if (resFicadi.getEstado().equals(listofitemsEntrada[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.icon_ventablack);
				}

				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
				break;

			case Crops:
				Drawable drawablec = actividad.getResources().getDrawable(R.mipmap.ic_sprayred24);
				if (drawablec != null) {
					drawablec.setBounds(0, 0, drawablec.getIntrinsicWidth(), drawablec.getIntrinsicHeight());
					recylerExplotaciones.cbSaneamiento.setCompoundDrawables(null, null, drawablec, null);
				}
				recylerExplotaciones.cbBaixa.setVisibility(View.INVISIBLE);
				// This uses the same array as Citricos, so the state indexes 3 and 4 mean the same
				// here.
				String[] listofitemsEntradac = actividad.getResources().getStringArray(R.array.entradas_citricos);
				resourceColor = R.style.AppTheme_Dark_DialogCitricos;
				Drawable itemEntry;
				// The loop has no break. If several plants share the id, the last match sets the
				// image.
				for (int i = 0; i < Singleton.getInstance().getPlantaList().size(); i++) {
					Planta mPlanta = Singleton.getInstance().getPlantaList().get(i);
					if (resFicadi.getCRaza().equals(mPlanta.getId()) && !resFicadi.getEstado().equals(listofitemsEntradac[3]) && !resFicadi.getEstado().equals(listofitemsEntradac[4])) {
						// the plant's icon is a mipmap named after the plant in lower case
						String nombrepng = mPlanta.getNombre().toLowerCase();
						Resources res = actividad.getResources();
						// getIdentifier returns 0 when no mipmap has that name. getDrawable(0)
						// then throws Resources.NotFoundException.
						itemEntry = res.getDrawable(res.getIdentifier(nombrepng, "mipmap", actividad.getPackageName()));
						recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCropsLombarda);
						// A plant match sets the image drawable. The state branches below set the
						// background instead, and the two layers are independent.
						recylerExplotaciones.ivRes.setImageDrawable(itemEntry);
					}
				}

				// This runs after the loop, and plant matches exclude these two states. For them
				// only these state icons apply.
				if (resFicadi.getEstado().equals(listofitemsEntradac[3])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.karaoke_ligth_gray);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_trash48);
				} else if (resFicadi.getEstado().equals(listofitemsEntradac[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.icon_ventablack);
				}

				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
				break;

			case Liquidos:
				Drawable drawableLiquidosc = actividad.getResources().getDrawable(R.mipmap.ic_trashitemtwo);
				if (drawableLiquidosc != null) {
					drawableLiquidosc.setBounds(0, 0, drawableLiquidosc.getIntrinsicWidth(), drawableLiquidosc.getIntrinsicHeight());
					recylerExplotaciones.cbBaixa.setCompoundDrawables(null, null, drawableLiquidosc, null);
				}
				// GONE removes both sex views from the layout. No other case shown here makes them
				// visible again.
				recylerExplotaciones.sexo.setVisibility(View.GONE);
				recylerExplotaciones.edSexo.setVisibility(View.GONE);
				// Indexes 2 and 3 are the two end states tested in each branch. The array needs at
				// least four entries.
				String[] estad = actividad.getResources().getStringArray(R.array.estado_liquidos);
				if (resFicadi.getCRaza().equals("1") && !resFicadi.getEstado().equals(estad[2]) && !resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_alkaline_water);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
				} else if (resFicadi.getCRaza().equals("13") && !resFicadi.getEstado().equals(estad[2]) && !resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_coconut_water);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
				} else if (resFicadi.getCRaza().equals("9") && !resFicadi.getEstado().equals(estad[2]) && !resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_see_water);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
				} else if (resFicadi.getCRaza().equals("14") && !resFicadi.getEstado().equals(estad[2]) && !resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_sport_water);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
				} else if (resFicadi.getCRaza().equals("6") && resFicadi.getcSexo().equals(modelos[0]) && !resFicadi.getEstado()
					.equals(estad[2]) && !resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_garrafa);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
				} else if (resFicadi.getCRaza().equals("6") && resFicadi.getcSexo().equals(modelos[1]) && !resFicadi.getEstado()
					.equals(estad[2]) &&
					!resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_mineral_water);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorLiquidBlue);
				} else if (resFicadi.getEstado().equals(estad[2])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.karaoke_ligth_gray);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_trash48);
				} else if (resFicadi.getEstado().equals(estad[3])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.icon_ventablack);
				} else {
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.imagen_no_disponible);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.transparent);
				}
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.colour_bottle_code));
				// resourceColor is set after the views, so it applies even when the else branch
				// ran.
				resourceColor = R.style.AppTheme_Dark_DialogLiquidos;
				break;

			case Caracoles:
				// Caracoles compares against its own entradas_estado array, not the estados field.
				String[] listofitemsEntradacara = actividad.getResources().getStringArray(R.array.entradas_estado);
				//{2020} Modulo caracol
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(listofitemsEntradacara[0]) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_hembrab;
					itemFinalColor = R.color.colorVerdeHierba;
				} else if (resFicadi.getCSexo().equals("2020") && resFicadi.getEstado().equals(listofitemsEntradacara[0]) && resFicadi.getIsDestetado().equals("0")) {
					itemFinal = R.mipmap.ic_modulo_snails;
					itemFinalColor = R.color.colorOveja;
				} else if (resFicadi.getEstado().equals(listofitemsEntradacara[2])) {
					itemFinal = R.mipmap.icon_muerte;
					itemFinalColor = R.color.karaoke_ligth_gray;
				} else if (resFicadi.getEstado().equals(listofitemsEntradacara[1])) {
					itemFinal = R.mipmap.icon_ventablack;
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
				} else if (!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
					itemFinal = R.mipmap.ic_caracol_hembnrab;
					itemFinalColor = R.color.color_vespa_ver_crema;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}

				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
				resourceColor = R.style.AppTheme_Dark_DialogCaracoles;
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "2020");
				resourceHaParido = R.mipmap.ic_caracol_hembnrab;
				break;

			case Caza:
				resourceColor = R.style.AppTheme_Dark_DialogCaza;
				// Caza, like Pesca, does not call checkIconTerneroAnimal and leaves
				// resourceHaParido untouched.
				if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0])) {
					itemFinal = R.mipmap.ic_coneja48black;
					itemFinalColor = R.color.colorCazaVerdeClaro;
				} else if (resFicadi.getcSexo().equals("09") && resFicadi.getEstado().equals(estados[0])) {
					itemFinal = R.mipmap.ic_bear48;
					itemFinalColor = R.color.colorCazaVerdeClaro;
				} else if (resFicadi.getEstado().equals(estados[2])) {
					itemFinal = R.mipmap.icon_muerte;
					itemFinalColor = R.color.karaoke_ligth_gray;
				} else if (resFicadi.getEstado().equals(estados[1])) {
					itemFinal = R.mipmap.icon_ventablack;
					itemFinalColor = R.color.color_logo_final_verde_cocodrilo_mobile;
				} else {
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				break;

			// An unmatched module changes no view and no field. The holder shows what it last
			// held.
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		// resFicadiList must be non-null before the adapter is attached. After a filter it is the
		// filtered list.
		return resFicadiList.size();
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// A null constraint throws here. An empty one matches every record, because every
				// string contains "".
				String filterPattern = constraint.toString().toLowerCase();
				List<ResFicadi> filteredList = new ArrayList<>();

				// Every pass starts from the original list, so a shorter pattern widens the
				// results again. For example, after "ab" narrows the list, "a" brings back every
				// crotal containing "a".
				for (int i = 0; i < resFicadiListOriginal.size(); i++) {
					ResFicadi ficada = resFicadiListOriginal.get(i);
					// The match is case-insensitive and may fall anywhere in the crotal. Pattern
					// "ab" matches crotal "XAB12". getId().getCrotal() must be non-null for every
					// record.
					if (ficada.getId().getCrotal().toLowerCase().contains(filterPattern)) {
						filteredList.add(ficada);
					}
				}

				filterResults.count = filteredList.size();
				filterResults.values = filteredList;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// The cast holds because performFiltering always puts an ArrayList into values.
				resFicadiList = (ArrayList<ResFicadi>) results.values;
				// An empty result still replaces resFicadiList, and getItemCount becomes 0. No
				// change is notified in that case.
				if (getItemCount() > 0) {
					notifyDataSetChanged();
				}
			}
		};
	}

	/**
	 * Returns the live list the adapter is showing, not a copy. Changes to it change the rows.
	 */
	public List<ResFicadi> getMuestrasList() {
		return resFicadiList;
	}

	/**
	 * Replaces only the displayed list and does not notify. The next filter pass still starts from
	 * resFicadiListOriginal, not from this list.
	 */
	public void setMuestrasList(List<ResFicadi> muestrasList) {
		resFicadiList = muestrasList;
	}

	private void onOptionsButtonPressed(View view, final RecylerExplotaciones holder, final ResFicadi resFicadi, final int position) {
		showOptionsPopupMenu(view, holder, resFicadi, position);
	}

}
