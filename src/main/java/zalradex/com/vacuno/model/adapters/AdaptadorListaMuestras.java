/*
 * Binds ResFicadi records to RecyclerView rows and carries out the actions offered on each row.
 * The module stored in Singleton's preferences decides icons, colours, labels and which menu
 * entries appear. onBindViewHolder fills the row from the record's flags; checkPicAndColorAnimal
 * also sets the shared resourceColor and resourceHaParido, which later dialogs and the birth
 * marker read. Menu actions change the record in place, commit through DAOFactory, log a TimeLine
 * keyed to the time the menu opened, and rebind. Form dialogs share myDialog and myDialogCubierta
 * with the date listeners that fill their ed_fnac fields, and the Filter matches crotals in the
 * constructor's list.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filterable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.Filter;
import zalradex.com.vacuno.model.Planta;
import zalradex.com.vacuno.util.Singleton;
import com.squareup.picasso.Picasso;
import java.util.ArrayList;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.vacuno.activitys.DetailActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.PuntuacionPK;
import zalradex.com.modelovespa.server.servicio.TcRazasId;
import zalradex.com.vacuno.fragment.level2.PesasLecheFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.model.Pez;
import zalradex.com.vacuno.sliding.SamplePagerItem;
import com.db4o.collections.ActivatableArrayList;
import com.google.android.material.textfield.TextInputLayout;
import java.util.Date;
import android.content.Intent;
import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;

/**
 * Rows come from resFicadiList, which the Filter below can swap for a narrowed copy. Click
 * handlers in RecylerExplotaciones read positions from view tags set in onBindViewHolder, so they
 * index into whichever list was current at the last bind.
 */
public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {

    /**
     * The hosting Activity, used as context for resources, dialogs, toasts and analytics. The
     * action_enferma branch casts it to HomeActivityLevel2, so that branch needs that activity
     * type.
     */
    private final Activity actividad;
    /**
     * resFicadiList is what the rows show and what getItemCount counts. resFicadiListOriginal
     * keeps the constructor's list and is the only list performFiltering scans. setMuestrasList
     * therefore changes the shown rows without changing what later filters search.
     */
    private List<ResFicadi> resFicadiList, resFicadiListOriginal;
    private FachadaRes fachadaRes;
    /**
     * Shared dd/MM/yyyy format. It stamps sanitation dates and is what parseFechaPesaLeche uses
     * when it orders milk-weighing dates.
     */
    private SimpleDateFormat sdf;
    /**
     * Theme resource id for the breed and sex AlertDialogs. checkPicAndColorAnimal overwrites it
     * on every bind according to the module; modules that do not set it leave the previous value,
     * which starts at 0.
     */
    private int resourceColor;
    /**
     * Holder of the most recently bound row. Each onBindViewHolder call replaces it, and getHolder
     * and setHolder expose it.
     */
    private RecylerExplotaciones holder;
    /**
     * Filled anew each time the breed or sex chooser opens. The chooser's click callback reads it
     * again to map the picked label back to its key.
     */
    private List<TcRazas> tcRazasList;
    private List<TcSexo> tcSexoList;
    final int DATE_DIALOG_ID = 0;
    /**
     * Abortion count that the action_aborto handler writes back to the record. It is reset to 1
     * before each use, so it only holds the value from the last abortion marked.
     */
    private int countAborto = 1;
    /**
     * Position recorded by the action_enferma handler and read through getPositionDiseases.
     */
    private int positionDiseases = 0;
    /**
     * Set to true by the action_cubierta handler. RecylerExplotaciones.encapsulateDate writes a
     * chosen date into the covering dialog only while this is true.
     */
    private boolean fromDate = false;
    /**
     * The same Bundle goes with every analytics event logged here; it carries the single key and
     * value put into it in the constructor.
     */
    Bundle params = new Bundle();
    /**
     * Icon that onBindViewHolder gives ivHaparido. It starts as the calf icon, and
     * checkPicAndColorAnimal replaces it per module before onBindViewHolder reads it.
     */
    int resourceHaParido = R.mipmap.icon_home_calf48dp;

    /**
     * Calendar and day fields set to today in the constructor. onCreateDialog opens the
     * DatePickerDialog on mYear, mMonth and mDay, and mDateSetListener updates them with each date
     * picked.
     */
    Calendar c;
    int mYear;
    int mMonth;
    int mDay;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Dialogs cached by id in showDialog. Each id creates its DatePickerDialog once, and later
     * calls reopen that same instance.
     */
    HashMap<Integer, Dialog> mDialogs = new HashMap<>();
    /**
     * myDialog holds the last milk-weighing or scoring dialog opened, and myDialogCubierta the
     * last covering dialog. The two date listeners look up ed_fnac in these fields when a date is
     * chosen, not when the picker was opened.
     */
    Dialog myDialog, myDialogCubierta;

    // estados y tipos de líquido, cargados de los recursos
    String[] estados, modelos;

    /**
     * Receives dates from the cached DatePickerDialog opened by showDialog(0). It writes them into
     * ed_fnac of whichever dialog myDialog points to at that moment, so the milk form and the
     * scoring form both depend on it.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            EditText fnacAnho = myDialog.findViewById(R.id.ed_fnac);
            // The day is not padded but the month is, after adding 1 because DatePicker months
            // start at 0. For example, dayOfMonth 5 and monthOfYear 2 give 5/03/ followed by the
            // year.
            fnacAnho.setText(new StringBuilder()
                    .append(dayOfMonth).append("/")
                    .append(MessageFormat.format("{0,number,#00}", monthOfYear + 1)).append("/")
                    .append(year));
        }
    };

    /**
     * Takes the list by reference for both list fields and reads today's date for the picker
     * defaults. It also loads the state and liquid-type arrays, which checkPicAndColorAnimal
     * compares against by index.
     */
    public AdaptadorListaMuestras(Activity actividad, List<ResFicadi> resFicadiList) {
        this.actividad = actividad;
        this.resFicadiList = resFicadiList;
        // Both fields point at the same list here. Once a filter runs, resFicadiList points at a
        // new ArrayList while this one stays as passed in.
        resFicadiListOriginal = resFicadiList;
        fachadaRes = new FachadaResImpl();
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        getFilter();
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Analytics instance from the activity. Every menu action and click handler logs through
        // it with params.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(actividad);
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
        // Indexes 0, 1 and 2 of estados are compared with each record's estado in
        // checkPicAndColorAnimal. Index 2 is also the action text of the abortion TimeLine entry.
        estados = actividad.getResources().getStringArray(R.array.entradas_estado);
        // modelos holds the tipo_liquidos entries that are compared with the sex field of liquid
        // records with code 6.
        modelos = actividad.getResources().getStringArray(R.array.tipo_liquidos);
    }

    @NonNull
    @Override
    public RecylerExplotaciones onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Util.setScreenLayoutViewToAdapter picks between the full and the pocket row layout using
        // Constantes.value_W_phone. Both layouts must supply every id that RecylerExplotaciones
        // injects.
        View vistaView = Util.setScreenLayoutViewToAdapter(actividad, inflater, Constantes.value_W_phone, R.layout.elemento_lista_muestras, R.layout.elemento_lista_muestras_pocket);
        return new RecylerExplotaciones(vistaView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptadorListaMuestras.RecylerExplotaciones viewHolder, @SuppressLint("RecyclerView") int position) {
        holder = viewHolder;
        ResFicadi resFicadi = resFicadiList.get(position);
        if (resFicadi != null) {
            // Each clickable view carries its adapter position as a tag. The @OnClick handlers
            // cast the tag back to int and index resFicadiList with it.
            viewHolder.cbSaneamiento.setTag(position);
            viewHolder.cbBaixa.setTag(position);
            viewHolder.ivShowOptionDialog.setTag(position);
            viewHolder.edRaza.setTag(position);
            viewHolder.edSexo.setTag(position);
            viewHolder.ivExplo_state.setTag(position);

            // los crotales largos muestran en negrita sus cuatro últimas cifras
            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && resFicadi.getId().getCrotal().length() >= 14) {
                // For example, a 15-character crotal has its characters 11 to 14 in bold. Crotals
                // shorter than 14 characters are shown plain.
                crotalBold(resFicadi.getId().getCrotal(), viewHolder);
            } else {
                viewHolder.tvCrotal.setText(resFicadi.getId().getCrotal());
            }

            viewHolder.tvFnac.setText(resFicadi.getFnacString().substring(0, resFicadi.getFnacString().length()));
            viewHolder.edRaza.setText(resFicadi.getCRaza());
            viewHolder.edSexo.setText(resFicadi.getcSexo());

            // Must run before the ivHaparido block below, because it sets resourceHaParido for the
            // current module. It also sets resourceColor, which the breed and sex dialogs use
            // later.
            checkPicAndColorAnimal(viewHolder, resFicadi);

            // Only the exact value PC shows the missing-tag marker. The menu actions
            // action_falta_crotal and action_crotal_arreglado write PC and N respectively.
            if (!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")) {
                viewHolder.tvFaltaCrotal.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvFaltaCrotal.setVisibility(View.GONE);
            }

            // Mostramos si esta enfermo o no (icon)
            if (FactoryValidations.getInstance().fachadaValidationsLevelSaneamiento().checkExistDiseaseToRes(actividad, resFicadi)) {
                viewHolder.ivEnferma.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivEnferma.setVisibility(View.GONE);
            }

            // The sanitation box mirrors indTub: exactly X checks it, and anything else, null or
            // empty included, unchecks it. Every rebind therefore overrides a tick that did not
            // reach indTub.
            if (!TextUtils.isEmpty(resFicadi.getIndTub()) && resFicadi.getIndTub().equals("X")) {
                viewHolder.cbSaneamiento.setChecked(true);
            } else {
                viewHolder.cbSaneamiento.setChecked(false);
            }

            // deshabilitamos todos los controles de la fila si el res esta de baja
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkAnimalBaixa(actividad, resFicadi)) {
                // Fades the row and disables the sex, breed and sanitation controls, but keeps the
                // options button opaque and on top.
                enabledDisabledElements(viewHolder, false);
                viewHolder.cbBaixa.setChecked(true);
            } else {
                viewHolder.cbBaixa.setChecked(false);
                enabledDisabledElements(viewHolder, true);
            }

            // Binding writes resHaParido back onto the record, 1 or 0, from the validation result.
            // The pesa leche menu action later reads that value to decide whether its form opens.
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(actividad, resFicadi)) {
                viewHolder.ivHaparido.setVisibility(View.VISIBLE);
                resFicadi.setResHaParido("1");
                // Uses the module icon chosen by checkPicAndColorAnimal. In the else branch,
                // setBackgroundResource(0) clears any icon left on a recycled row.
                viewHolder.ivHaparido.setBackgroundResource(resourceHaParido);
            } else {
                viewHolder.ivHaparido.setVisibility(View.GONE);
                resFicadi.setResHaParido("0");
                viewHolder.ivHaparido.setBackgroundResource(0);
            }

            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasPesaLeche(actividad, resFicadi)) {
                viewHolder.ivPesaLeche.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivPesaLeche.setVisibility(View.GONE);
            }

            // The covered, advanced and heat markers each show only for the exact string 1. The
            // celo, avanzada and cubierta actions each set their own flag to 1 and the other two
            // to 0.
            if (!TextUtils.isEmpty(resFicadi.getResCubierta()) && resFicadi.getResCubierta().equals("1")) {
                viewHolder.ivCubierta.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivCubierta.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resFicadi.getResAvanzada()) && resFicadi.getResAvanzada().equals("1")) {
                viewHolder.ivAvanzada.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivAvanzada.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(resFicadi.getIsCelo()) && resFicadi.getIsCelo().equals("1")) {
                viewHolder.ivCelo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivCelo.setVisibility(View.GONE);
            }

            // The explotacion state comes from a query of the user's explotaciones. E enables the
            // row controls; C and any other value disable them, the options button included. When
            // the first result is not E, the query runs again for the C test.
            if (FactoryValidations.getInstance().fachadaValidationsLevelExplotacion().getStateExplotation(DAOFactory.getInstance().getExplotacionDAO()
                    .getListExploByUser(Vacuno.loadUserInSessiomEmail(actividad), false), resFicadi, null).equals("E")) {
                enabledDisabledElementsStateExplotations(viewHolder, true);
                // Re-applies the deregistered fade, because
                // enabledDisabledElementsStateExplotations(true) just re-enabled the controls that
                // the baja block had disabled. Without this, a deregistered animal in an
                // explotacion in state E would become editable.
                if (viewHolder.cbBaixa.isChecked()) {
                    enabledDisabledElements(viewHolder, false);
                }
                viewHolder.ivExplo_state.setBackgroundResource(R.mipmap.ic_home_empezada);
            } else if (FactoryValidations.getInstance().fachadaValidationsLevelExplotacion().getStateExplotation(DAOFactory.getInstance().getExplotacionDAO()
                    .getListExploByUser(Vacuno.loadUserInSessiomEmail(actividad), false), resFicadi, null).equals("C")) {
                enabledDisabledElementsStateExplotations(viewHolder, false);
                viewHolder.ivExplo_state.setBackgroundResource(R.mipmap.ic_home_completada);
            } else {
                enabledDisabledElementsStateExplotations(viewHolder, false);
                viewHolder.ivExplo_state.setBackgroundResource(R.mipmap.ic_home_sin_empezar);
            }
        }
    }

    /**
     * Bolds the last four characters. The span starts at length minus 4, so the caller must pass
     * at least four characters; the 14-character check in onBindViewHolder guarantees it.
     */
    private void crotalBold(String crotal, RecylerExplotaciones viewHolder) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(crotal);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                crotal.length() - 4, crotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvCrotal.setText(stringBuilder);
    }

    /**
     * Sets the small sex badge for unweaned young only. Records with isTernero 1, isDestetado 0
     * and isCebadero 0 or null get icon_man_black when their sex code equals the code passed in,
     * and icon_female_black when it is 02. Every other record has the badge cleared, which matters
     * on recycled rows. The sex code must be non-null whenever the flag tests pass, because equals
     * is called on it directly.
     */
    private void checkIconTerneroAnimal(RecylerExplotaciones viewHolder, ResFicadi resFicadi, String isTernero) {
        if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")
                || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) &&
                resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) &&
                resFicadi.getIsDestetado().equals("0") && resFicadi.getCSexo().equals(isTernero)) {
            viewHolder.ivFemaleMenTernero.setBackgroundResource(R.mipmap.icon_man_black);
        } else if ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")
                || resFicadi.getIsCebadero() == null) && !TextUtils.isEmpty(resFicadi.getIsTernero()) &&
                resFicadi.getIsTernero().equals("1") && !TextUtils.isEmpty(resFicadi.getIsDestetado()) &&
                resFicadi.getIsDestetado().equals("0") && resFicadi.getCSexo().equals("02")) {
            viewHolder.ivFemaleMenTernero.setBackgroundResource(R.mipmap.icon_female_black);
        } else {
            viewHolder.ivFemaleMenTernero.setBackgroundResource(0);
        }
    }

	/**
	 * Chooses the row picture, background colour and crotal label for the module in Singleton, and
	 * records the dialog theme in resourceColor and the birth icon in resourceHaParido. For animal
	 * modules the branches are tried in order: adult by sex code with estados[0], then estados[2],
	 * then estados[1], then weaned young, unweaned young and fattening young, then a fallback. The
	 * first match wins, so a young record whose estado is estados[2] shows icon_muerte rather than
	 * a young icon.
	 */
	private void checkPicAndColorAnimal(RecylerExplotaciones recylerExplotaciones, ResFicadi resFicadi) {
		int itemFinal;
		int itemFinalColor;
		// The first two branches in each animal case call equals directly on sex, estado,
		// isTernero and isDestetado, so those values must be non-null when reached. isCebadero may
		// be null and then counts like 0.
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
			case Ovino:
				// Adult case for sex code 02: estados[0], isTernero 0, isDestetado 0, and
				// isCebadero 0 or null. Java's && binds tighter than ||, so the inner cebadero
				// test reads as (non-empty and equal to 0) or null.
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
					// Anything else lands here, for example a young record with cebadero 1 and
					// isDestetado 1, since each young branch needs a different pairing of those
					// two flags.
					itemFinal = R.mipmap.imagen_no_disponible;
					itemFinalColor = R.color.colorMilkaPurple;
				}
				resourceColor = R.style.AppTheme_Dark_DialogOvino;
				// Picasso loads the chosen mipmap into ivRes, scaled to the view by fit().
				// Citricos, Crops and Liquidos set ivRes directly instead.
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
				// Passes 03 as the sex code that earns the icon_man_black badge for unweaned young
				// in this module.
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "03");
				// onBindViewHolder reads this afterwards for ivHaparido, so the birth marker shows
				// ic_cordero48black in this module.
				resourceHaParido = R.mipmap.ic_cordero48black;
				break;

			// Same decision order as Ovino, with 04 as the second adult sex code and its own icons
			// and colours. The dialog theme becomes AppTheme_Dark_DialogCaprino.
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

			// Same decision order with adult codes 02 and 01. Unlike the other animal modules,
			// this case never sets tvAnilla, so the label keeps the layout's own text.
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
				resourceColor = R.style.AppTheme_Dark_Dialog;
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "01");
				resourceHaParido = R.mipmap.icon_home_calf48dp;
				break;

			// Uses 02M as the second adult sex code here, for the ternero badge, and again in the
			// popup menu.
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
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "02M");
				resourceHaParido = R.mipmap.ic_lechonporcino48black;
				break;

			// Uses 1606 as the second adult sex code, both for the picture and for the ternero
			// badge.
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

			// Only sex and estado decide the picture here: codes 06 and 05 with estados[0], then
			// estados[2] and estados[1]. There are no young categories, yet checkIconTerneroAnimal
			// still runs with 05.
			case Gallinas:
				resourceColor = R.style.AppTheme_Dark_DialogGallina;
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
				checkIconTerneroAnimal(recylerExplotaciones, resFicadi, "04");
				resourceHaParido = R.mipmap.ic_horse_potrillos;
				Picasso.with(actividad.getApplicationContext()).load(itemFinal).fit().into(recylerExplotaciones.ivRes);
				recylerExplotaciones.rlBackGroundRes.setBackgroundResource(itemFinalColor);
				break;

			// Decides the picture like Gallinas, with codes 02 and 10. Neither the ternero badge
			// nor resourceHaParido is touched, so ivHaparido uses whatever icon an earlier bind
			// left in resourceHaParido.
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

			// Plant records reuse the sanitation box with a spray icon and hide the baja box. The
			// picture follows the cRaza code from 0 to 5, unless the estado equals index 3 or 4 of
			// entradas_citricos.
			case Citricos:
				// setBounds is required because setCompoundDrawables, unlike the
				// WithIntrinsicBounds variant, draws nothing for a drawable without bounds.
				Drawable drawable = actividad.getResources().getDrawable(R.mipmap.ic_sprayred24);
				if (drawable != null) {
					drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
					recylerExplotaciones.cbSaneamiento.setCompoundDrawables(null, null, drawable, null);
				}
				recylerExplotaciones.cbBaixa.setVisibility(View.INVISIBLE);
				String[] listofitemsEntrada = actividad.getResources().getStringArray(R.array.entradas_citricos);
				resourceColor = R.style.AppTheme_Dark_DialogCitricos;
				// Codes 3 and 4 both map to ic_naranja48. A code outside 0 to 5 whose estado is
				// neither index 3 nor 4 matches no branch, so ivRes and the background keep what
				// the recycled row showed before.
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

			// Looks the plant up in Singleton's plant list by comparing cRaza with each plant id.
			// The state checks after the loop replace the picture when the estado is index 3 or 4.
			case Crops:
				Drawable drawablec = actividad.getResources().getDrawable(R.mipmap.ic_sprayred24);
				if (drawablec != null) {
					drawablec.setBounds(0, 0, drawablec.getIntrinsicWidth(), drawablec.getIntrinsicHeight());
					recylerExplotaciones.cbSaneamiento.setCompoundDrawables(null, null, drawablec, null);
				}
				recylerExplotaciones.cbBaixa.setVisibility(View.INVISIBLE);
				String[] listofitemsEntradac = actividad.getResources().getStringArray(R.array.entradas_citricos);
				resourceColor = R.style.AppTheme_Dark_DialogCitricos;
				Drawable itemEntry;
				// Every plant is checked without breaking, so if several plants share the id the
				// last one wins. With no match, the picture is left unchanged.
				for (int i = 0; i < Singleton.getInstance().getPlantaList().size(); i++) {
					Planta mPlanta = Singleton.getInstance().getPlantaList().get(i);
					if (resFicadi.getCRaza().equals(mPlanta.getId()) && !resFicadi.getEstado().equals(listofitemsEntradac[3]) && !resFicadi.getEstado().equals(listofitemsEntradac[4])) {
						// the plant's icon is a mipmap named after the plant in lower case
						String nombrepng = mPlanta.getNombre().toLowerCase();
						Resources res = actividad.getResources();
						// getIdentifier returns 0 when no mipmap has that name, and getDrawable(0)
						// then throws Resources.NotFoundException. Every matching plant name must
						// therefore equal a mipmap name once lower-cased; a plant named Tomate,
						// for example, needs mipmap tomate.
						itemEntry = res.getDrawable(res.getIdentifier(nombrepng, "mipmap", actividad.getPackageName()));
						recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.colorCropsLombarda);
						recylerExplotaciones.ivRes.setImageDrawable(itemEntry);
					}
				}

				// Runs after the loop so that the index 3 and index 4 states replace any plant
				// icon.
				if (resFicadi.getEstado().equals(listofitemsEntradac[3])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.karaoke_ligth_gray);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.ic_trash48);
				} else if (resFicadi.getEstado().equals(listofitemsEntradac[4])) {
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.icon_ventablack);
				}

				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
				break;

			// Liquid records reuse the baja box with a bin icon and hide the sex label and value.
			// The bottle picture follows cRaza unless the estado equals index 2 or 3 of
			// estado_liquidos.
			case Liquidos:
				Drawable drawableLiquidosc = actividad.getResources().getDrawable(R.mipmap.ic_trashitemtwo);
				if (drawableLiquidosc != null) {
					drawableLiquidosc.setBounds(0, 0, drawableLiquidosc.getIntrinsicWidth(), drawableLiquidosc.getIntrinsicHeight());
					recylerExplotaciones.cbBaixa.setCompoundDrawables(null, null, drawableLiquidosc, null);
				}
				recylerExplotaciones.sexo.setVisibility(View.GONE);
				recylerExplotaciones.edSexo.setVisibility(View.GONE);
				String[] estad = actividad.getResources().getStringArray(R.array.estado_liquidos);
				// Codes 1, 13, 9 and 14 each map to one picture. Code 6 is split further by
				// comparing the sex field with the tipo_liquidos entries held in modelos.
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
					// Fallback for unknown codes: the placeholder image on a transparent
					// background.
					recylerExplotaciones.ivRes.setBackgroundResource(R.mipmap.imagen_no_disponible);
					recylerExplotaciones.rlBackGroundRes.setBackgroundResource(R.color.transparent);
				}
				recylerExplotaciones.tvAnilla.setText(actividad.getString(R.string.colour_bottle_code));
				resourceColor = R.style.AppTheme_Dark_DialogLiquidos;
				break;

			// Compares against a freshly loaded entradas_estado array, the same resource as
			// estados, with adult codes 02 and 2020. Only isDestetado 1 selects the young picture
			// here; isTernero and isCebadero are not consulted.
			case Caracoles:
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

			// Uses codes 02 and 09 and has no young categories. No ternero badge or
			// resourceHaParido change is made for this module.
			case Caza:
				resourceColor = R.style.AppTheme_Dark_DialogCaza;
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

			// Any other module leaves the row visuals, resourceColor and resourceHaParido as the
			// previous bind left them.
			default:
				break;
		}
	}

	@Override
	public int getItemCount() {
		// Counts the list currently shown, which is the filtered one once a filter has published.
		return resFicadiList.size();
	}

	@Override
	public Filter getFilter() {
		// Builds a new Filter on each call. performFiltering runs on a worker thread and
		// publishResults on the main thread, so only publishResults touches resFicadiList.
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				// A null constraint, or a record with a null crotal, throws here. Matching is a
				// lower-cased substring test, so an empty constraint keeps every record, and es
				// matches both ES-123 and tes.
				String filterPattern = constraint.toString().toLowerCase();
				List<ResFicadi> filteredList = new ArrayList<>();

				// Always scans resFicadiListOriginal, so going back from abc to ab widens the
				// result again rather than searching the previous result.
				for (int i = 0; i < resFicadiListOriginal.size(); i++) {
					ResFicadi ficada = resFicadiListOriginal.get(i);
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
				// The cast holds because performFiltering always stores an ArrayList in values.
				resFicadiList = (ArrayList<ResFicadi>) results.values;
				// An empty result still replaces resFicadiList, and getItemCount becomes 0. The
				// change is notified in every case.
				notifyDataSetChanged();
			}
		};
	}

	public List<ResFicadi> getMuestrasList() {
		// Returns the shown list itself, so changes a caller makes to it appear in the rows after
		// the next notify.
		return resFicadiList;
	}

	public void setMuestrasList(List<ResFicadi> muestrasList) {
		// Replaces only the shown list. No notify is sent here, and later filters still search the
		// constructor's list.
		resFicadiList = muestrasList;
	}

	private void onOptionsButtonPressed(View view, final RecylerExplotaciones holder, final ResFicadi resFicadi, final int position) {
		// Single entry point from the options button to the popup; it adds nothing to
		// showOptionsPopupMenu.
		showOptionsPopupMenu(view, holder, resFicadi, position);
	}

    /**
     * Inflates the action menu for one row, adjusts visibility per module and per lifecycle flags,
     * applies the baja overrides, and installs the click handler. Each branch only changes the
     * items it names, so the other items keep their visibility from the inflated menu. The handler
     * closes over resFicadi, position, holder and the TimeLinePK built here.
     */
    private void showOptionsPopupMenu(View v, final RecylerExplotaciones holder, final ResFicadi resFicadi, int position) {


        // Family code of the module. It decides whether the sex item is shown further down, and it
        // is passed to showDialogCubierta, which uses it as the sex filter for the list of
        // fathers.
        String finalIdFamily;

        PopupMenu menu = null;
        Explotacion explotacion = null;

        DAOFactory daoFactory = DAOFactory.getInstance();


        // Looks up the row's explotacion by explo and family. It may be null, and every production
        // check tests for that before reading hasTanqueLeche.
        explotacion = daoFactory.getExplotacionDAO().findByExploIdFami(resFicadi.getId().getExplo(),resFicadi.getId().getIdFami());



        menu = new PopupMenu(actividad, v);
        menu.getMenuInflater().inflate(R.menu.menu_adapter_level_muestra, menu.getMenu());

        menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);


        // One key shared by every TimeLine written from this menu. Its date is set once below, so
        // entries carry the time the menu opened, to the second, rather than the time an action
        // was picked.
        final TimeLinePK timeLinePK = new TimeLinePK();

        // The animal modules share one chain of mutually exclusive branches tried in this order:
        // sex-02 adult with resAvanzada 1, cebadero 1, weaned, unweaned young, sex-02 adult, and
        // then the adult with the module's second sex code.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

            case Vacuno:

                finalIdFamily = "01";


                // Tested first, so a sex-02 adult with resAvanzada 1 gets the birth and abortion
                // entries and never reaches the plain sex-02 branch further down.
                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    // Among the lifecycle entries, only ha parido, aborto and the reproduction
                    // submenu are shown. Cubierta, avanzada and celo stay hidden while resAvanzada
                    // is 1.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                    // Every branch ends by showing exactly one of the two tag items: crotal
                    // arreglado when the tag is marked PC, and falta crotal otherwise.
                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    // Fattening records lose weaning, adulthood, sanitation, fattening and both
                    // submenus. Ha parido, aborto and the remaining items keep their inflated
                    // visibility.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    // Weaned records can be made adult, marked for a disease or moved to
                    // fattening; weaning again is hidden.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }


                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    // Unweaned young: destetar is the only lifecycle action left visible, and both
                    // submenus are hidden.
                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    // Sex-02 adult without resAvanzada 1: reproduction is shown, and production
                    // depends on the explotacion's hasTanqueLeche being S.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);



                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    // A null explotacion, or a value other than S, hides the production entry.
                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("01") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    // Adult with the module's second sex code: sanitation is offered, and the
                    // reproduction and production submenus are hidden.
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }







                break;
            case Ovino:

                // Repeats the Vacuno chain with 03 as the second sex code and a birth icon
                // matching the module.
                finalIdFamily = "03";


                // Only the icon changes here; visibility is still decided by the branches below.
                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_cordero48black);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("03") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                break;
            case Caprino:

                // Repeats the same chain with 04 as the second sex code and ic_cabritos48black as
                // the birth icon.
                finalIdFamily = "04";


                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_cabritos48black);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);

                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("04") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                break;
            case Equidos:

                // Uses family 04 like Caprino. It hides pesa leche before the chain and hides
                // menu_produccion after it, whatever the branches set.
                finalIdFamily = "04";

                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);

                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_horse_potrillos);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("04") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                // Applied after the chain, so no branch can leave menu_produccion visible for this
                // module.
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);

                break;
            case Pesca:

                // Uses a fixed list of hidden items instead of lifecycle branches.
                // action_details_raza is enabled here, and its visibility is settled by the baja
                // check below.
                finalIdFamily = "10";

                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                // When checkTypeAnimalSex accepts the record, the production entry follows the
                // hasTanqueLeche S test.
                if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalSex(resFicadi)) {

                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }

                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                break;
            case Caza:

                // Hides the same fixed set as Pesca, with no step that depends on sex.
                finalIdFamily = "09";

                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                break;
            case Porcino:

                // Follows the animal chain with 02M. Its sex-02 adult branch hides menu_produccion
                // instead of testing the explotacion.
                finalIdFamily = "02";

                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_lechonporcino48black);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);

                }else if(resFicadi.getCSexo().equals("02M") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                break;
            case Gallinas:

                // Retitles the two tag items with the ring_fault and ring_done strings and shows
                // puntuacion. It then picks the tag item from PC without any lifecycle branch.
                finalIdFamily = "05";

                menu.getMenu().findItem(R.id.action_falta_crotal).setTitle(actividad.getString(R.string.option_menu_adapter_samples_ring_fault));
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setTitle(actividad.getString(R.string.option_menu_adapter_samples_ring_done));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(true);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalSex(resFicadi)) {

                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);

                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }

                if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                    menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                    menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                }else{

                    menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                    menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                }

                break;
            case Liquidos:

                // Hides every lifecycle and tag entry and retitles the view and detail items.
                // action_editar is titled twice, and the second title,
                // item_popup_menu_liquidos_muestras_view, is the one shown.
                finalIdFamily = "1107";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_citricos));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_popup_menu_liquidos_muestras_view));
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.item_popup_menu_liquidos_show));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            case Conejos:

                // Follows the animal chain with 1606. It hides pesa leche before the chain and
                // menu_produccion after it.
                finalIdFamily = "1606";

                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setIcon(R.mipmap.ic_conejitos);

                if(!TextUtils.isEmpty(resFicadi.getResAvanzada())
                        && resFicadi.getResAvanzada().equals("1")
                        && resFicadi.getcSexo().equals("02")
                        && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(true);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(true);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(true);
                    menu.getMenu().findItem(R.id.action_celo).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(true);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                }else if(!TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1")
                        && !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                    menu.getMenu().findItem(R.id.action_destetar).setVisible(true);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                    menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                    menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                    menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);

                }else if(resFicadi.getcSexo().equals("02") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.action_reproduccion).setVisible(true);


                    if(explotacion != null && !TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")){
                        menu.getMenu().findItem(R.id.action_produccion).setVisible(true);
                    }else{

                        menu.getMenu().findItem(R.id.action_produccion).setVisible(false);
                    }

                }else if(resFicadi.getCSexo().equals("1606") && resFicadi.getIsTernero().equals("0")
                        && (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0") || resFicadi.getIsCebadero()==null)
                        && resFicadi.getIsDestetado().equals("0")){

                    menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                    menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                    menu.getMenu().findItem(R.id.action_saneamiento).setVisible(true);


                    if(!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")){

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(true);

                    }else{

                        menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(true);
                        menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                    }

                    menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                    menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                }

                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);

                break;
            case Citricos:

                // Citricos and Crops share the same hidden set and titles and differ only in
                // family code, 123 and 126.
                finalIdFamily = "123";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_citricos));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.alert_message_create_lote_citricos_edit));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            case Crops:

                finalIdFamily = "126";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_citricos));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.alert_message_create_lote_citricos_edit));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            case Caracoles:

                // Hides the same set as Crops, uses the item_level_muestra_edit_snail title, and
                // also uses family code 126.
                finalIdFamily = "126";

                menu.getMenu().findItem(R.id.action_editar).setTitle(actividad.getString(R.string.item_level_muestra_edit_snail));
                menu.getMenu().findItem(R.id.action_destetar).setVisible(false);
                menu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
                menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
                menu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
                menu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
                menu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
                menu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
                menu.getMenu().findItem(R.id.action_puntuacion).setVisible(false);
                menu.getMenu().findItem(R.id.action_pesa_leche).setVisible(false);
                menu.getMenu().findItem(R.id.action_aborto).setVisible(false);
                menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
                menu.getMenu().findItem(R.id.action_details_raza).setTitle(actividad.getString(R.string.alert_message_create_lote_citricos_edit));
                menu.getMenu().findItem(R.id.action_details_raza).setEnabled(true);
                menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
                menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
                menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
                menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
                menu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
                menu.getMenu().findItem(R.id.action_celo).setVisible(false);

                break;
            default:

                // The empty code passes every not-equals test below, so a module not listed here
                // still gets the sex item when the record is not baja.
                finalIdFamily = "";

                break;

        }



        // The crotal serves as the timeline id. Entries for an animal are keyed by crotal, user
        // and the time the menu opened, down to the second.
        timeLinePK.setDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
        timeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(actividad));
        timeLinePK.setIdTimeLine(resFicadi.getId().getCrotal());



        // Applied after the module switch, so it overrides it: a deregistered record loses
        // details, sex, both submenus and the tag items whatever the module set.
        if(FactoryValidations.getInstance().fachadaValidationsResFicadis().checkAnimalBaixa(actividad, resFicadi)){

            menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
            menu.getMenu().findItem(R.id.action_details_raza).setVisible(false);
            menu.getMenu().findItem(R.id.action_sexo).setVisible(false);
            menu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
            menu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
            menu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
            menu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);



        }else{

            menu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
            menu.getMenu().findItem(R.id.action_details_raza).setVisible(true);


            // For records that are not baja, the sex item is shown except for family codes 123,
            // 1107 and 126, which the Citricos, Liquidos, Crops and Caracoles cases use.
            if(!finalIdFamily.equals("123") && !finalIdFamily.equals("1107") && !finalIdFamily.equals("126")){

                menu.getMenu().findItem(R.id.action_sexo).setVisible(true);
            }

            if(!finalIdFamily.equals("126") && !finalIdFamily.equals("123") && !finalIdFamily.equals("1107")){

                menu.getMenu().findItem(R.id.action_sexo).setVisible(true);
            }

        }








        menu.getMenu().findItem(R.id.action_enferma).setVisible(false);
        // Most cases log an analytics event named after the action and module, change the record
        // in place, commit, write a TimeLine with the shared key and rebind. Returning true marks
        // the click as handled.
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {


                switch (item.getItemId()) {

                    case R.id.action_editar:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Vista Animal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Opens DetailActivity for this record and its adapter position.
                        DetailActivity.launch(actividad, resFicadi, position);
                        break;
                    case R.id.action_sexo:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Sexo_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        showDialogChooseSexo(actividad, holder, resFicadi);
                        break;
                    // Opens the milk form only for Vacuno, Ovino and Caprino, and only when
                    // binding set resHaParido to 1. A record without that mark gets a toast
                    // specific to its module.
                    case R.id.action_pesa_leche:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Pesa Leche_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        // Each module passes its own form layout, so the ids looked up in
                        // showDialogPesaLecheForm must exist in all three layouts.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){

                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form);
                                }
                                else{

                                    Util.toast(actividad, actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_ternero));
                                }
                                break;
                            case Ovino:

                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){
                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form_ovinos);
                                }else{

                                    Util.toast(actividad, actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_corders));
                                }
                                break;
                            case Caprino:
                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){
                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form_cabrinos);
                                }else{
                                    Util.toast(actividad, actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_caprinos));
                                }
                                break;
                            // The other modules listed fall into empty cases and do nothing;
                            // modules not listed fall through the switch the same way.
                            case Gallinas:
                                break;
                            case Pesca:
                                break;
                            case Caza:
                                break;
                            case Porcino:
                                break;
                            case Equidos:
                                break;
                        }

                        break;
                    case R.id.action_details_raza:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Raza_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        showDialogChooseRaza(actividad, holder, resFicadi);

                        break;
                    // Marks heat with today's date and clears avanzada, cubierta and haParido. The
                    // record is committed before the TimeLine is stored.
                    case R.id.action_celo:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Celada_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        String currentDateTime = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());

                        resFicadi.setIsCelo("1");
                        resFicadi.setFechaCelo(currentDateTime);
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();

                        // Every TimeLine written from this menu uses the title MUESTRAS_FRAGMENT;
                        // the description and action name the event.
                        TimeLine timeLine = new TimeLine();
                        timeLine.setTimeLinePK(timeLinePK);
                        timeLine.setDescription("Celada");
                        timeLine.setAction("Celada");
                        timeLine.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    // PC marks the tag as missing. After the rebind, onBindViewHolder shows
                    // tvFaltaCrotal, and the next menu offers crotal arreglado instead of falta
                    // crotal.
                    case R.id.action_falta_crotal:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Falta crotal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        resFicadi.setFaltaCrotal("PC");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLine2 = new TimeLine();
                        timeLine2.setTimeLinePK(timeLinePK);
                        timeLine2.setDescription("FaltaCrotal");
                        timeLine2.setAction("PC");
                        timeLine2.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLine2);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    // N clears the mark. The TimeLine action is still PC, and the description
                    // CrotalArreglado is what tells the two entries apart.
                    case R.id.action_crotal_arreglado:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Crotal arreglado_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        resFicadi.setFaltaCrotal("N");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLine3 = new TimeLine();
                        timeLine3.setTimeLinePK(timeLinePK);
                        timeLine3.setDescription("CrotalArreglado");
                        timeLine3.setAction("PC");
                        timeLine3.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLine3);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_puntuacion:
                        // Opens the scoring form; unlike the other actions, no analytics event is
                        // logged.
                        showDialogPuntuacionForm(actividad, resFicadi, timeLinePK);
                        break;
                    // Weaning keeps isTernero 1 and sets isDestetado 1 and isCebadero 0. That
                    // moves the record into the weaned branches of both the icon logic and the
                    // menu logic.
                    case R.id.action_destetar:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Destetar_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // A record that checkTypeAnimalCrotalEmpty flags gets a toast and no
                        // change. notifyDataSetChanged runs after either path.
                        if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalCrotalEmpty(resFicadi)) {
                            Util.toast(actividad.getApplicationContext(), actividad.getString(R.string.alert_message_complete_fields_crotal));
                        } else {
                            resFicadi.setIsDestetado("1");
                            resFicadi.setIsTernero("1");
                            resFicadi.setIsCebadero("0");



                            TimeLine timeLineDestetar = new TimeLine();
                            timeLineDestetar.setTimeLinePK(timeLinePK);
                            timeLineDestetar.setDescription("Destetar");
                            timeLineDestetar.setAction("Otros:");
                            timeLineDestetar.setTitle("MUESTRAS_FRAGMENT");
                            DAOFactory.getInstance().getTimeLineDAO().store(timeLineDestetar);
                            DAOFactory.getInstance().getTimeLineDAO().commit();
                            // Here the TimeLine is committed before the record, the reverse of the
                            // order most other actions use.
                            DAOFactory.getInstance().getResFicadiDAO().commit();
                        }

                        notifyDataSetChanged();

                        break;
                    // Making the animal adult sets all three young flags to 0, so the next bind
                    // places the record in the adult sex branches.
                    case R.id.action_hacer_adulto:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Hacer Adulto_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("0");
                        resFicadi.setIsCebadero("0");

                        DAOFactory.getInstance().getResFicadiDAO().commit();

                        TimeLine timeLineHacerAdulto = new TimeLine();
                        timeLineHacerAdulto.setTimeLinePK(timeLinePK);
                        timeLineHacerAdulto.setDescription("HacerAdulto");
                        timeLineHacerAdulto.setAction("Otros:");
                        timeLineHacerAdulto.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineHacerAdulto);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    // Fattening sets isCebadero 1 and isTernero 1 with isDestetado 0, the
                    // combination that selects feeder_icon_48dp and the cebadero menu branch.
                    case R.id.action_cebadero:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Cebadero_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        resFicadi.setIsCebadero("1");
                        resFicadi.setIsDestetado("0");
                        resFicadi.setIsTernero("1");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineCebadero = new TimeLine();
                        timeLineCebadero.setTimeLinePK(timeLinePK);
                        timeLineCebadero.setDescription("Cebado");
                        timeLineCebadero.setAction("Cebado");
                        timeLineCebadero.setTitle("MUESTRAS_FRAGMENT");

                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineCebadero);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_aborto:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Aborto_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Adds one to the stored abortion count, treating null or zero as none:
                        // null gives 1 and 2 gives 3. All four reproductive flags are then
                        // cleared.
                        countAborto = 1;
                        if(resFicadi.getAborto()!= null && resFicadi.getAborto()>0){
                            countAborto = resFicadi.getAborto();
                            countAborto++;
                        }
                        resFicadi.setAborto(countAborto);
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineAborto = new TimeLine();
                        timeLineAborto.setTimeLinePK(timeLinePK);
                        timeLineAborto.setDescription("Aborto");
                        // The action text comes from estados[2], the same entry that selects
                        // icon_muerte in checkPicAndColorAnimal.
                        timeLineAborto.setAction(estados[2]);
                        timeLineAborto.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineAborto);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        // The snackbar shows the new count formatted into info_data_count_aborto.
                        Util.snackbar(v, actividad, actividad.getString(R.string.info_data_count_aborto, countAborto));
                        break;
                    case R.id.action_ha_parido:

                        // Marks the birth by clearing the other reproductive flags, commits, and
                        // opens InsertMuestraActivity with this record; no TimeLine is written
                        // here. The next bind rewrites resHaParido from the validation result.
                        resFicadi.setResHaParido("1");
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        mFirebaseAnalytics.logEvent("Menu de opciones: Ha parido_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        launchCreateRes(actividad, resFicadi);
                        break;
                    case R.id.action_cubierta:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Cubierta_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Covering needs at least one family-01 record for the user. Without one,
                        // a snackbar formatted with lblhome_toros is shown and no dialog opens.
                        List<ResFicadi> list = DAOFactory.getInstance().getResFicadiDAO()
                                .getListResFicadiByExploFamilyKeyHome(Vacuno
                                        .loadUserInSessiomEmail(actividad), "01");
                        if (list != null && list.size() > 0) {
                            // Turns on the holder date listener's write into the covering dialog
                            // before that dialog exists.
                            fromDate = true;
                            showDialogCubierta(actividad, resFicadi, holder, timeLinePK, finalIdFamily);
                        } else {
                            Util.snackbar(v, actividad.getApplicationContext(), actividad.getString(R.string.info_home_main_don_res, actividad.getString(R.string.lblhome_toros)));
                        }
                        // Runs before the dialog is answered, so this rebind does not yet reflect
                        // the covering.
                        notifyDataSetChanged();
                        break;
                    case R.id.action_avanzada:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Avanzada_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Shows the marker on the tapped holder at once; the rebind below shows it
                        // anyway because resAvanzada is now 1.
                        holder.ivAvanzada.setVisibility(View.VISIBLE);
                        resFicadi.setResAvanzada("1");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineAvanzada = new TimeLine();
                        timeLineAvanzada.setTimeLinePK(timeLinePK);
                        timeLineAvanzada.setDescription("Avanzada");
                        timeLineAvanzada.setAction("Avanzada");
                        timeLineAvanzada.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineAvanzada);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();

                        break;
                    case R.id.action_enferma:

                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Enferma_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Records the position, switches HomeActivityLevel2's pager to page 1, and
                        // asks the first TuberculinaFragment found to show health data for this
                        // record.
                        setPositionDiseases(position);
                        ((HomeActivityLevel2) actividad).getmViewPager().setCurrentItem(1);


                        // SamplePagerItem2 provides the fragment array statically, and only the
                        // first TuberculinaFragment in it is used.
                        Fragment[] listFragment = SamplePagerItem2.getListFragments();

                        for (Fragment fragment : listFragment) {

                            if (fragment instanceof TuberculinaFragment) {

                                TuberculinaFragment tuberculinaFragment = (TuberculinaFragment) fragment;
                                tuberculinaFragment.showHealtshFromItemMuestra(actividad, resFicadi);
                                break;

                            }
                        }
                        break;
                    case R.id.action_saneamiento:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Saneamiento_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Ticks the box first, because checkedSaneamientoTrue acts only when the
                        // box is checked.
                        holder.cbSaneamiento.setChecked(true);
                        checkedSaneamientoTrue(v, position, holder);

                        break;
                    case R.id.action_produccion:
                        // Vacuno, Ovino and Caprino open the production indices dialog with their
                        // own layouts. The other modules listed show an in-development message,
                        // and modules not listed do nothing.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion);
                                break;
                            case Ovino:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion_ovino);
                                break;
                            case Caprino:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion_caprino);
                                break;
                            case Gallinas:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Pesca:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Caza:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Porcino:
                                Util.toast(actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Equidos:
                                Util.toast(actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Conejos:
                                Util.toast(actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                        }
                        mFirebaseAnalytics.logEvent("Menu de opciones: Indices Producción_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        break;
                    case R.id.action_reproduccion:
                        // Most animal modules open Util.showResumeExplotacion for the record.
                        // Gallinas, Pesca and Caza show the in-development message instead.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Ovino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Caprino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Gallinas:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Pesca:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Caza:
                                Util.snackbar(v, actividad, actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Porcino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Equidos:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Conejos:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                        }
                        mFirebaseAnalytics.logEvent("Menu de opciones: Indices Reproducción_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        break;
                }

                return true;
            }
        });

        // The popup is anchored to the tapped options icon.
        menu.show();
    }

    /**
     * Marks the row's record as sanitised and mirrors the change into each TuberculinaFragment's
     * list; nothing happens when the box is unchecked. For a fragment with a non-empty list, the
     * first tuberculina with the same crotal gets indTub X and today's date, both DAOs commit, and
     * its adapter refreshes. A fragment with no list unticks the box, clears indTub and shows a
     * snackbar.
     */
    public void checkedSaneamientoTrue(View vw, final int position, final RecylerExplotaciones recylerE) {
        if (recylerE.cbSaneamiento.isChecked()) {
            resFicadiList.get(position).setIndTub("X");
            for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                if (fragment instanceof TuberculinaFragment) {
                    List<Tuberculina> tuberculinas;
                    final TuberculinaFragment tuberculinaFragment = (TuberculinaFragment) fragment;
                    if (tuberculinaFragment.getTuberculinas() != null && tuberculinaFragment.getTuberculinas().size() > 0) {
                        tuberculinas = tuberculinaFragment.getTuberculinas();
                        for (Tuberculina tuberculina : tuberculinas) {
                            if (tuberculina != null) {
                                if (tuberculina.getId() != null) {
                                    // Matching is by crotal only. If nothing matches, the box
                                    // stays ticked and indTub stays X, and nothing is committed.
                                    if (tuberculina.getId().getCrotal().equals(resFicadiList.get(position).getId().getCrotal())) {
                                        /**modificar la tuberculina**/
                                        tuberculina.setIndTub("X");
                                        tuberculina.setFechaSaneamiento(sdf.format(Calendar.getInstance().getTime()));
                                        tuberculinaFragment.getTuberculinas().set(tuberculinas.indexOf(tuberculina), tuberculina);
                                        if (tuberculinaFragment.getAdaptadorListaTuberculina() != null) {
                                            tuberculinaFragment.getAdaptadorListaTuberculina().setTuberculinas(tuberculinaFragment.getTuberculinas());
                                            DAOFactory.getInstance().getResFicadiDAO().commit();
                                            DAOFactory.getInstance().getTuberculinaDAO().commit();
                                            tuberculinaFragment.getAdaptadorListaTuberculina().notifyDataSetChanged();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        CheckBox checkBox = recylerE.cbSaneamiento;
                        checkBox.setChecked(false);
                        resFicadiList.get(position).setIndTub("");
                        Util.snackbar(vw, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                    }
                }
            }
        }
    }

    /**
     * Full-screen dialog that records a covering: date, father crotal and covering type. Saving
     * requires only a date; it sets resCubierta 1, clears the other reproductive flags, stores the
     * three fields on the record, writes a Cubierta TimeLine and commits. Cancel hides the marker,
     * sets resCubierta 0 and commits.
     */
    public void showDialogCubierta(final Activity activity, final ResFicadi resFicadi, final RecylerExplotaciones holder, final TimeLinePK timeLinePK, final String NameModuleGanado) {

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_cubierta);
        // Stored so that RecylerExplotaciones.encapsulateDate can find ed_fnac when the date
        // picker returns.
        myDialogCubierta = dialog;
        final Spinner spCubierta = (Spinner) dialog.findViewById(R.id.sp_tipoCubierta);
        final EditText ed_date = (EditText) dialog.findViewById(R.id.ed_fnac);
        final EditText ed_crotalpadre = (EditText) dialog.findViewById(R.id.input_crotal_padre);
        ImageView cancelar = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView guardar = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        ImageView calendar = (ImageView) dialog.findViewById(R.id.calendar);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar calendar = Calendar.getInstance();
                int yy = calendar.get(Calendar.YEAR);
                int mm = calendar.get(Calendar.MONTH);
                int dd = calendar.get(Calendar.DAY_OF_MONTH);
                // The row holder is the listener, so the picked date goes through encapsulateDate,
                // which only writes it while fromDate is true.
                DatePickerDialog datePicker = new DatePickerDialog(activity, holder, yy, mm, dd);
                datePicker.show();
            }
        });
        // Focusing the father field opens the father list, using the family code as the sex
        // filter. It opens again only after focus leaves the field and returns.
        ed_crotalpadre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    showDialogListCrotalsPadre(activity, dialog, NameModuleGanado);
                }
            }
        });
        guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean cancel[] = {false, false, false};
                // An empty date sets the field error and blocks saving; a filled date clears any
                // earlier error.
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    cancel[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    cancel[0] = false;
                    ed_date.setError(null);
                }
                if (!cancel[0]) {
                    holder.ivCubierta.setVisibility(View.VISIBLE);
                    resFicadi.setResCubierta("1");
                    resFicadi.setIsCelo("0");
                    resFicadi.setResAvanzada("0");
                    resFicadi.setResHaParido("0");
                    resFicadi.setFechaCubierta(ed_date.getText().toString());
                    resFicadi.setPadreCubierta(ed_crotalpadre.getText().toString());
                    // getSelectedItem returns null on an empty spinner, so the layout's spinner
                    // needs entries for saving to work.
                    resFicadi.setTipoCubierta(spCubierta.getSelectedItem().toString());
                    TimeLine objTimeline = new TimeLine();
                    objTimeline.setTimeLinePK(timeLinePK);
                    objTimeline.setDescription("Cubierta");
                    objTimeline.setAction("Cubierta");
                    objTimeline.setTitle("MUESTRAS_FRAGMENT");
                    // The TimeLine is committed first, then the record.
                    DAOFactory.getInstance().getTimeLineDAO().store(objTimeline);
                    DAOFactory.getInstance().getTimeLineDAO().commit();
                    DAOFactory.getInstance().getResFicadiDAO().commit();
                    notifyDataSetChanged();
                    dialog.dismiss();
                }
            }
        });

        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.ivCubierta.setVisibility(View.GONE);
                resFicadi.setResCubierta("0");
                DAOFactory.getInstance().getResFicadiDAO().commit();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Lists candidate fathers for the covering dialog. It takes the user's records from
     * getListResFicadiBySexoFilters with the given code, drops those whose isCebadero is neither 0
     * nor null, and shows the rest in an AdaptadorListaMuestrasPadreMadrePregnant. The title and
     * header colour follow the module, and moduleName is passed only for Caprino and Equidos.
     */
    private void showDialogListCrotalsPadre(final Activity activity, final Dialog dialogFromFatherMother, String sexo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_parent_madre_padre, null);
        builder.setView(view);

        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rlpadremadre);
        int color = 0;
        String moduleName = "";
        CharSequence title = "";
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                title = activity.getString(R.string.dialog_item_padre);
                color = R.color.colorMilkaPurple;
                break;
            case Ovino:
                title = activity.getString(R.string.dialog_item_padre_ovino);
                color = R.color.colorOveja;
                break;
            case Caprino:
                title = activity.getString(R.string.dialog_item_padre_caprino);
                moduleName = "Caprino";
                color = R.color.colorfondocielo;//TODO MEJORAR EL COLOR
                break;
            case Porcino:
                title = activity.getString(R.string.dialog_item_father_pig);
                color = R.color.colorRosaPuerco;
                break;
            case Equidos:
                title = activity.getString(R.string.dialog_item_father_horse);
                moduleName = "Equidos";
                color = R.color.colorEquidosMarronClaro;
                break;
            case Conejos:
                title = activity.getString(R.string.dialog_item_father_rabbit);
                color = R.color.colorfondocielo;//TODO MEJORAR EL COLOR
                break;
            default:
                color = 0;
                title = "";
                break;
        }
        builder.setTitle(title);

        // A colour of 0 from the default case removes the header background.
        rl.setBackgroundResource(color);
        final Dialog dialog = builder.create();

        RecyclerView recylerCrotals = (RecyclerView) view.findViewById(R.id.recyclerViewCrotales);
        recylerCrotals.setLayoutManager(new LinearLayoutManager(activity));
        recylerCrotals.setHasFixedSize(true);

        // The DAO result is copied into a new ArrayList before filtering. The arguments after the
        // sex filter are passed through unchanged.
        List<ResFicadi> resFicadiList = new ArrayList<>(DAOFactory.getInstance().getResFicadiDAO().getListResFicadiBySexoFilters(Vacuno.loadUserInSessiomEmail(activity), "0", sexo, true, -1, -1));
        List<ResFicadi> resFicadis = new ArrayList<>();
        // Keeps records whose isCebadero is 0 or null; an empty string or 1 excludes the record.
        for (ResFicadi resFicadiParent : resFicadiList) {
            if (!TextUtils.isEmpty(resFicadiParent.getIsCebadero()) && resFicadiParent.getIsCebadero().equals("0") || resFicadiParent.getIsCebadero() == null)
                resFicadis.add(resFicadiParent);
        }

        // The adapter receives both the picker dialog and the covering dialog it was opened from.
        AdaptadorListaMuestrasPadreMadrePregnant adapterListCrotal = new AdaptadorListaMuestrasPadreMadrePregnant(activity, resFicadis, dialog, dialogFromFatherMother, moduleName);
        recylerCrotals.setAdapter(adapterListCrotal);
        // With no candidates nothing is shown at all, not even a message.
        if (adapterListCrotal.getItemCount() > 0) {
            dialog.show();
        }
    }

    /**
     * Computes lactation days, maximum production, mean production and a concentrate ratio from
     * the record's milk weighings, and shows them in a full-screen dialog with the given layout.
     */
    private void showDialogIndicesProduccion(final Activity activity, final ResFicadi resFicadi, int layoutRes) {
        String fechaActual = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        List<String> totalDaysPesaLecheList = new ArrayList<>();
        // Fetched by user, crotal and explo. The loop below keeps only entries whose key crotal
        // matches again, and skips null entries or null keys.
        List<PesaLeche> pesaLechesList = DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(activity), resFicadi.getId().getCrotal(), resFicadi.getId().getExplo());
        List<PesaLeche> pesaLechesListFilter = new ArrayList<>();
        for (PesaLeche pesaLeche : pesaLechesList) {
            if (pesaLeche != null && pesaLeche.getPesaLechePK() != null && pesaLeche.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal()))
                pesaLechesListFilter.add(pesaLeche);
        }
        List<String> pesosList = new ArrayList<>();
        double mediaProduccion = 0;
        int maxProduction = 0;
        int rlConcentrado = 0;
        // Every kept record adds its date, even one without a weight, but only records with a
        // weight add to the sum and the maximum.
        for (PesaLeche pesaLeche : pesaLechesListFilter) {
            totalDaysPesaLecheList.add(pesaLeche.getPesaLechePK().getFecha()); //para los dias de lactancia.
            if (pesaLeche != null && pesaLeche.getPesaLechePK() != null && !TextUtils.isEmpty(pesaLeche.getPesoLeche())) {
                pesosList.add(pesaLeche.getPesoLeche()); //Para la Prod.Maxima obteniendo todos los pesos y utilizando la funcion de max()
                // parseDouble and new BigDecimal throw NumberFormatException on non-numeric text,
                // so stored weights must be plain numbers.
                mediaProduccion += Double.parseDouble(pesaLeche.getPesoLeche()); //sumando todos los pesos para la media
                // The maximum compares integer parts with a strict test. With weights 20.9 and
                // then 20.1, both give 20, so the later one does not replace the earlier.
                if (maxProduction < new BigDecimal(pesaLeche.getPesoLeche()).intValue()) {
                    maxProduction = new BigDecimal(pesaLeche.getPesoLeche()).intValue();//para la mayor produccion obteniendo todos los pesos si maxProduction es < al peso
                    // The ration is read from the record that first reached the integer maximum,
                    // and it must be numeric text on that record.
                    rlConcentrado = new BigDecimal(pesaLeche.getRacionConcentrado()).intValue(); //Cuando se alcanza la maxProduccion obtenemos el kg concentrado
                }
            }
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        Button exitar = (Button) dialog.findViewById(R.id.buttonBack);
        TextView diasLactancia = (TextView) dialog.findViewById(R.id.el_diaslactancia);
        TextView prodMaxima = (TextView) dialog.findViewById(R.id.ed_maxpromedio);
        TextView rlConcentra = (TextView) dialog.findViewById(R.id.el_rlconcentrado);
        TextView prodMedia = (TextView) dialog.findViewById(R.id.el_promedio);
        // Days from the earliest stored date to today in dd/MM/yyyy, or 0 when there are no
        // records.
        Comparator<String> porFecha = new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return parseFechaPesaLeche(a).compareTo(parseFechaPesaLeche(b));
            }
        };
        // Takes the earliest date by parsed value. For dates 10/03/Y and 02/05/Y, the parsed
        // minimum is 10/03/Y, whereas comparing the strings would pick 02/05/Y. The count is
        // whatever Util.getNumDiasPesaLeche returns for that date and today; with no records it is
        // 0.
        diasLactancia.setText(String.valueOf(totalDaysPesaLecheList.size() > 0 ? Util.getNumDiasPesaLeche(Collections.min(totalDaysPesaLecheList, porFecha), fechaActual) : 0L));
        // Numeric order: compared as text, 9 would beat 10; compared as BigDecimal, 10 wins.
        Comparator<String> porPeso = new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return new BigDecimal(a).compareTo(new BigDecimal(b));
            }
        };
        // With no weights, the maximum shows 0.
        if (pesosList.size() > 0)
            prodMaxima.setText(Collections.max(pesosList, porPeso));
        else
            prodMaxima.setText("0");
        // The mean divides by all kept records, unweighted ones included: weights 20, 18 and 12.5
        // give 50.5 / 3 = 16.83. String.format uses the default locale, so the decimal separator
        // may be a comma.
        if (mediaProduccion > 0 && pesaLechesListFilter.size() > 0)
            prodMedia.setText(String.format("%.2f", mediaProduccion / pesaLechesListFilter.size()));
        else
            prodMedia.setText("0");
        // For example, a maximum weight of 20 with a ration of 4 gives 20 / 4 = 5 by integer
        // division. A ration of 0 shows 0.
        if (pesosList.size() > 0 && rlConcentrado > 0)
            rlConcentra.setText(String.valueOf(new BigDecimal(Collections.max(pesosList, porPeso)).intValue() / rlConcentrado));
        else
            rlConcentra.setText(String.valueOf(rlConcentrado));

        exitar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Parses a dd/MM/yyyy date for ordering. Text that does not parse becomes the latest possible
     * Date, so Collections.min only picks it when no date parses.
     */
    private Date parseFechaPesaLeche(String fecha) {
        try {
            return sdf.parse(fecha);
        } catch (java.text.ParseException e) {
            return new Date(Long.MAX_VALUE);
        }
    }

    /**
     * Full-screen milk-weighing form using the given layout. Saving is refused when any of the
     * user's stored weighings has the same crotal, date and jornada, or when date, milk weight or
     * concentrate is empty. Otherwise it stores a TimeLine, sends the weighing to both API
     * managers, stores and commits it, refreshes the first PesasLecheFragment, and sends it once
     * more with insertPesaLeche.
     */
    private void showDialogPesaLecheForm(final Activity activity, final ResFicadi resFicadi, final TimeLinePK timeLinePK, int pesaleche_form) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(pesaleche_form);
        // mDateSetListener writes the date picked with the calendar button into this dialog's
        // ed_fnac through myDialog.
        myDialog = dialog;

        SeekBar condicion = (SeekBar) dialog.findViewById(R.id.seekBarCondicion);
        TextView tvCondicion = (TextView) dialog.findViewById(R.id.lblCondicion);

        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ok = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        ImageView dateSelect = (ImageView) dialog.findViewById(R.id.calendar);

        Spinner tipoJornada = (Spinner) dialog.findViewById(R.id.spTipoJornada);

        TextView crotal = (TextView) dialog.findViewById(R.id.lblCrotal);

        EditText fnac = (EditText) dialog.findViewById(R.id.ed_fnac);
        EditText comentObs = (EditText) dialog.findViewById(R.id.ed_coment_obs);
        EditText pesoAnimal = (EditText) dialog.findViewById(R.id.pesoAnimalLeche);
        EditText pesoLeche = (EditText) dialog.findViewById(R.id.pesoLeche);
        EditText racionConcentrado = (EditText) dialog.findViewById(R.id.ed_concentrado);
        EditText grasa = (EditText) dialog.findViewById(R.id.ed_grasa);
        EditText solidos = (EditText) dialog.findViewById(R.id.ed_solidos);
        EditText proteina = (EditText) dialog.findViewById(R.id.ed_proteina);
        EditText conteocelular = (EditText) dialog.findViewById(R.id.ed_conteocelular);

        final com.google.android.material.textfield.TextInputLayout inputLayoutConcentrado = (com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.concentrado);
        final com.google.android.material.textfield.TextInputLayout pesoLecheAnimal = (TextInputLayout) dialog.findViewById(R.id.pesoLecheAnimal);


        // Error display is switched on up front so that the setError calls below show on these two
        // layouts.
        inputLayoutConcentrado.setErrorEnabled(true);
        pesoLecheAnimal.setErrorEnabled(true);

        final Resources res = activity.getResources();
        final String[] tipoJornadas = res.getStringArray(R.array.jornada_pesa_leche);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, tipoJornadas);
        tipoJornada.setAdapter(adapter);

        crotal.setText(resFicadi.getId().getCrotal());
        // The label starts from the bar's initial progress. getConvertedValue halves it, so a
        // progress of 7 shows 3.5.
        tvCondicion.setText(activity.getString(R.string.item_level_muestra_item_pesaleche_condicion, String.valueOf(getConvertedValue(condicion.getProgress()))));
        condicion.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last progress seen. The label is only updated when the touch ends, not on every
            // change.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvCondicion.setText(activity.getString(R.string.item_level_muestra_item_pesaleche_condicion, String.valueOf(getConvertedValue(progress))));
            }
        });

        // Pre-fills the animal weight when the record has a positive peso.
        if (resFicadi != null && resFicadi.getId() != null && resFicadi.getPeso() != null && resFicadi.getPeso() > 0)
            pesoAnimal.setText(String.valueOf(resFicadi.getPeso()));

        dateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Id 0 reuses the cached date picker, which keeps the last date chosen in it.
                showDialog(0);
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Recomputed on every save tap from the user's stored weighings. The date
                // comparison is exact text, so 5/03/Y and 05/03/Y count as different dates.
                boolean pesaLecheDuplicate = false;
                boolean[] boolCamposValidos = new boolean[3];

                List<PesaLeche> pesasLecheListDB =
                        DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));

                for (PesaLeche pesaLecheDB : pesasLecheListDB) {

                    // An empty date never matches, so the duplicate flag stays false and the date
                    // check below catches the empty field.
                    if (pesaLecheDB.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal()) &&
                            !TextUtils.isEmpty(fnac.getText().toString()) &&
                            fnac.getText().toString().equals(pesaLecheDB.getPesaLechePK().getFecha()) &&
                            pesaLecheDB.getJornada().equals(tipoJornada.getSelectedItem().toString())) {
                        pesaLecheDuplicate = true;
                        break;
                    }
                }

                //Comprobamos la fecha
                if (TextUtils.isEmpty(fnac.getText().toString())) {
                    // true in boolCamposValidos means the field is missing. Each check also clears
                    // any error left from an earlier tap.
                    boolCamposValidos[0] = true;
                    fnac.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    fnac.setError(null);
                    boolCamposValidos[0] = false;
                }

                //COMPROBAR PESO LECHE
                if (TextUtils.isEmpty(pesoLeche.getText().toString())) {
                    boolCamposValidos[1] = true;
                    pesoLecheAnimal.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_peso_leche));
                } else {
                    pesoLecheAnimal.setError(null);
                    boolCamposValidos[1] = false;
                }

                //COMPROBAR CONCENTRADO
                if (TextUtils.isEmpty(racionConcentrado.getText().toString())) {
                    boolCamposValidos[2] = true;
                    inputLayoutConcentrado.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_concentrado));
                } else {
                    boolCamposValidos[2] = false;
                    inputLayoutConcentrado.setError(null);
                }

                //COMPROBAR SI EL CROTAL Y LA FECHA SON CORRECTOS

                if (!pesaLecheDuplicate && (!boolCamposValidos[0] && !boolCamposValidos[1] && !boolCamposValidos[2])) {

                    // The key is date, crotal, explo and family. Jornada is stored on the
                    // weighing, but only the duplicate check above looks at it.
                    PesaLechePK pesaLechePK = new PesaLechePK();
                    pesaLechePK.setFecha(fnac.getText().toString());
                    pesaLechePK.setCrotal(resFicadi.getId().getCrotal());
                    pesaLechePK.setExplo(resFicadi.getId().getExplo());
                    pesaLechePK.setFamily(resFicadi.getId().getIdFami());

                    PesaLeche pesaLeche = new PesaLeche();
                    pesaLeche.setPesaLechePK(pesaLechePK);
                    pesaLeche.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    pesaLeche.setCondicion(String.valueOf(getConvertedValue(condicion.getProgress())));
                    pesaLeche.setConteoCelular(conteocelular.getText().toString());
                    pesaLeche.setDescripcion(comentObs.getText().toString());
                    pesaLeche.setPesoAnimal(pesoAnimal.getText().toString());
                    pesaLeche.setPesoLeche(pesoLeche.getText().toString());
                    pesaLeche.setRacionConcentrado(racionConcentrado.getText().toString());
                    pesaLeche.setGrasa(grasa.getText().toString());
                    pesaLeche.setSolidos(solidos.getText().toString());
                    pesaLeche.setProteina(proteina.getText().toString());
                    pesaLeche.setJornada(tipoJornada.getSelectedItem().toString());


                    // The TimeLine is stored and committed before the weighing itself.
                    TimeLine timeLine = new TimeLine();
                    timeLine.setTimeLinePK(timeLinePK);
                    timeLine.setDescription("Pesa Leche");
                    timeLine.setAction("Pesa Leche");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");

                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();

                    // Both calls take the same long argument list, with the weighing in the
                    // seventh position.
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity,"Pesa Leche", null, null, null, null, pesaLeche, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "Pesa Leche", null, null, null, null, pesaLeche, null, null, null, null, null, null, null);

                    DAOFactory.getInstance().getPesaLecheDAO().store(pesaLeche);
                    DAOFactory.getInstance().getPesaLecheDAO().commit();

                    if (SamplePagerItem2.getListFragments() != null && SamplePagerItem.getListFragments().length > 0) {

                        // Only the first PesasLecheFragment found gets updateList.
                        for (Fragment temp : SamplePagerItem2.getListFragments()) {
                            if (temp instanceof PesasLecheFragment) {
                                ((PesasLecheFragment) temp).updateList();
                                break;
                            }
                        }
                    }

                    ApiRestCallManager.insertPesaLeche(activity, pesaLeche);

                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_pesaleche_error_ok));

                    dialog.dismiss();
                } else {
                    // The same toast covers both a duplicate and a missing field; the field errors
                    // set above tell the two apart.
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_pesaleche_error_duplicate));
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Full-screen scoring form that reuses the milk form's view ids for other values. Saving
     * builds a Puntuacion keyed by the time the form opened, crotal, explo and family. It stores a
     * TimeLine, sends both API timeline calls, stores and commits the score, and sends it with
     * insertarPuntuacion.
     */
    private void showDialogPuntuacionForm(final Activity activity, final ResFicadi resFicadi, final TimeLinePK timeLinePK) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.puntuaciones_form);
        // Also becomes myDialog, so a later date pick through mDateSetListener looks for ed_fnac
        // in this layout.
        myDialog = dialog;


        ImageView cancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ok = (ImageView) dialog.findViewById(R.id.savePesaLeche);


        TextView crotal = (TextView) dialog.findViewById(R.id.lblCrotal);

        EditText comentObs = (EditText) dialog.findViewById(R.id.ed_coment_obs);
        EditText pesoAnimal = (EditText) dialog.findViewById(R.id.pesoAnimalLeche);
        // ed_concentrado feeds setColor, ed_grasa feeds setCresta, ed_solidos feeds setMorfología,
        // and ed_coment_obs feeds setPuntGlobal.
        EditText color = (EditText) dialog.findViewById(R.id.ed_concentrado);
        EditText cresta = (EditText) dialog.findViewById(R.id.ed_grasa);
        EditText morfologia = (EditText) dialog.findViewById(R.id.ed_solidos);


        crotal.setText(resFicadi.getId().getCrotal());

        if (resFicadi != null && resFicadi.getId() != null && resFicadi.getPeso() != null && resFicadi.getPeso() > 0)
            pesoAnimal.setText(String.valueOf(resFicadi.getPeso()));


        String pattern = "dd/MM/yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        // Fixed when the form opens, so a score saved minutes later still carries the opening
        // time, to the second.
        final String date = simpleDateFormat.format(new Date());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean[] boolCamposValidos = new boolean[3];


                if (!boolCamposValidos[0] && !boolCamposValidos[1] && !boolCamposValidos[2]) {

                    PuntuacionPK puntuacionPK = new PuntuacionPK();
                    puntuacionPK.setFecha(date);
                    puntuacionPK.setCrotal(resFicadi.getId().getCrotal());
                    puntuacionPK.setExplo(resFicadi.getId().getExplo());
                    puntuacionPK.setFamily(resFicadi.getId().getIdFami());

                    Puntuacion puntuacion = new Puntuacion();
                    puntuacion.setPuntuacionPK(puntuacionPK);
                    puntuacion.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    puntuacion.setPeso(pesoAnimal.getText().toString());
                    puntuacion.setPuntGlobal(comentObs.getText().toString());
                    // Sex and breed are copied from the record, not read from the form.
                    puntuacion.setSexo((resFicadi.getCSexo()));
                    puntuacion.setMorfología(morfologia.getText().toString());
                    puntuacion.setCresta(cresta.getText().toString());
                    puntuacion.setColor(color.getText().toString());
                    puntuacion.setRaza(resFicadi.getCRaza());


                    TimeLine timeLine = new TimeLine();
                    timeLine.setTimeLinePK(timeLinePK);
                    timeLine.setDescription(activity.getString(R.string.lblhome_puntuaciones));
                    timeLine.setAction("puntuaciones");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");

                    /*se almacena el registro en el timeline*/
                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();
                    // The score sits in the eighth position of the timeline argument list, one
                    // place after the slot the milk form uses.
                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, activity.getString(R.string.lblhome_puntuaciones), null, null, null, null, null, puntuacion, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, activity.getString(R.string.lblhome_puntuaciones), null, null, null, null, null, puntuacion, null, null, null, null, null, null);


                    /*se almacena la puntuacion realizada*/
                    DAOFactory.getInstance().getPuntuacionDAO().store(puntuacion);
                    DAOFactory.getInstance().getPuntuacionDAO().commit();
                    ApiRestCallManager.insertarPuntuacion(activity, puntuacion);

                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_puntuaciones));

                    dialog.dismiss();
                } else {
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_puntuacion_error_duplicate));

                }

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * Looks up or creates the dialog for the id, calls the empty onPrepareDialog hook, and shows
     * it. The cache lives as long as the adapter does.
     */
    public void showDialog(int id) {

        Dialog dialog = mDialogs.get(id);
        if (dialog == null) {
            dialog = onCreateDialog(id);
            mDialogs.put(id, dialog);
        }

        if (dialog != null) {
            onPrepareDialog(dialog, id);
            dialog.show();
        }
    }


    public Dialog onCreateDialog(int id) {
        // Ignores the id and always builds a DatePickerDialog on mYear, mMonth and mDay with
        // mDateSetListener.
        return new DatePickerDialog(actividad, mDateSetListener, mYear, mMonth, mDay);

    }

    /**
     * Offers breeds for the record's family: fish from Singleton's pez list when that list has
     * entries, otherwise the facade's list for the family. The picked label is matched back to a
     * breed, its raClave is stored as cRaza, and fachadaRes.guardarDatosWithTA runs after the
     * search whether or not a label matched.
     */
    private void showDialogChooseRaza(final Activity activity, final RecylerExplotaciones holder, ResFicadi resFicadi) {
        FachadaActuacion conexion = new FachadaActuacionImpl();
        tcRazasList = new ActivatableArrayList<TcRazas>();
        if (Singleton.getInstance().getPezList() != null && Singleton.getInstance().getPezList().size() > 0) {
            for (Pez temp : Singleton.getInstance().getPezList()) {
                // Pez entries use the pez id for both key fields and empty strings for both mm
                // values.
                TcRazasId itemId = new TcRazasId();
                itemId.setRaClave(String.valueOf(temp.getId()));
                itemId.setRaId(String.valueOf(temp.getId()));
                itemId.setRaTipoExpl(resFicadi.getId().getIdFami());
                TcRazas item = new TcRazas();
                item.setId(itemId);

                item.setRaDesc(temp.getNombre());
                item.setMmH("");
                item.setMmM("");
                item.setRaImagen(temp.getImagen());
                item.setRaNombre(temp.getNombre());
                item.setRaPesca(temp.getPesca());
                item.setRaDescP(temp.getDescripcion());

                tcRazasList.add(item);


            }
        } else if (conexion.getListRazas(resFicadi.getId().getIdFami()) != null) {
            tcRazasList.addAll(conexion.getListRazas(resFicadi.getId().getIdFami()));
        }

        if (tcRazasList != null && tcRazasList.size() > 0) {
            java.util.List<String> tcRazasStringList = new ArrayList<String>();
            for (TcRazas item : tcRazasList) {
                // Family 05 labels append both mm values, with nulls shown as empty text, for
                // example Desc - mm M:2/mm H:3. Other families show the description alone.
                String textToAppend = resFicadi.getId().getIdFami().equals("05") ?
                        item.getRaDesc() + " - mm M:" + (item.getMmM() != null ? item.getMmM() : "") + "/mm H:" + (item.getMmH() != null ? item.getMmH() : "")
                        : item.getRaDesc();
                tcRazasStringList.add(textToAppend);

            }
            final CharSequence[] options_temp = tcRazasStringList.toArray(new String[tcRazasStringList.size()]);

            // resourceColor from the last bind sets the dialog's theme.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity,resourceColor);
            builder.setTitle(resFicadi.getId().getCrotal());
            builder.setItems(options_temp, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // The first breed whose rebuilt label matches wins, so two breeds with the
                    // same label always resolve to the earlier one. Family 05 compares ignoring
                    // case; other families compare exactly.
                    for (TcRazas temp : tcRazasList) {
                        if (resFicadi.getId().getIdFami().equals("05")) {
                            if ((temp.getRaDesc() + " - mm M:" + (temp.getMmM() != null ? temp.getMmM() : "") + "/mm H:" + (temp.getMmH() != null ? temp.getMmH() : ""))
                                    .equalsIgnoreCase(String.valueOf(options_temp[item]))) {
                                resFicadi.setcRaza(temp.getId().getRaClave());
                                holder.edRaza.setText(resFicadi.getCRaza());
                                notifyDataSetChanged();
                                break;
                            }
                        } else {
                            if (temp.getRaDesc().equals(options_temp[item])) {
                                resFicadi.setcRaza(temp.getId().getRaClave());
                                holder.edRaza.setText(resFicadi.getCRaza());
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    fachadaRes.guardarDatosWithTA();
                }
            });

            android.app.AlertDialog alert = builder.create();
            alert.setCancelable(true);
            alert.show();
        }
    }

    /**
     * Sex chooser built from the facade's full list. The picked description is matched back
     * exactly, its sxClave is stored, and fachadaRes.guardarDatosWithTA runs afterwards.
     */
    private void showDialogChooseSexo(Activity activity, final RecylerExplotaciones holder, final ResFicadi resFicadi) {
        FachadaActuacion facade = new FachadaActuacionImpl();
        // Wraps the facade list in a new ActivatableArrayList, which the click callback reuses to
        // map the choice back.
        tcSexoList = new ActivatableArrayList<>(facade.getListSexo());
        if (tcSexoList != null && tcSexoList.size() > 0) {
            List<String> lst = new ArrayList<>();
            for (TcSexo sexo : tcSexoList)
                lst.add(sexo.getSxDesc());
            final CharSequence[] explos = lst.toArray(new String[lst.size()]);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity, resourceColor);
            builder.setTitle(resFicadi.getId().getCrotal());
            builder.setItems(explos, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    for (TcSexo sexo : tcSexoList) {
                        if (sexo.getSxDesc().equals(explos[which])) {
                            resFicadi.setcSexo(sexo.getSxClave());
                            holder.edSexo.setText(resFicadi.getcSexo());
                            notifyDataSetChanged();
                            break;
                        }
                    }
                    fachadaRes.guardarDatosWithTA();
                }
            });
            android.app.AlertDialog alert = builder.create();
            alert.setCancelable(true);
            alert.show();
        }
    }

    /**
     * Maps seek-bar steps to half units: 0 gives 0, 7 gives 3.5 and 10 gives 5.
     */
    public float getConvertedValue(int intVal) {
        return .5f * intVal;
    }

    /**
     * When b is false, fades the row to 0.3 alpha and disables sex, breed and sanitation. In both
     * cases the options icon is brought forward and kept fully opaque, so the menu stays reachable
     * on deregistered rows.
     */
    public void enabledDisabledElements(RecylerExplotaciones holder, boolean b) {
        holder.rlParent.setAlpha(b ? 1 : (float) 0.3);
        holder.edSexo.setEnabled(b);
        holder.edRaza.setEnabled(b);
        holder.cbSaneamiento.setEnabled(b);
        holder.ivShowOptionDialog.bringToFront();
        holder.ivShowOptionDialog.setAlpha(1);
    }

    /**
     * Variant used for the explotacion state. It also disables and fades the options icon, and
     * keeps view_state in front and opaque so the state icon stays visible.
     */
    public void enabledDisabledElementsStateExplotations(RecylerExplotaciones holder, boolean b) {
        holder.rlParent.setAlpha(b ? 1 : (float) 0.3);
        holder.edSexo.setEnabled(b);
        holder.edRaza.setEnabled(b);
        holder.cbSaneamiento.setEnabled(b);
        holder.ivShowOptionDialog.setEnabled(b);
        holder.ivShowOptionDialog.setAlpha(b ? 1 : (float) 0.3);
        holder.view_state.bringToFront();
        holder.view_state.setAlpha(1);
    }


    /**
     * Row holder whose views ButterKnife injects. It also acts as the covering dialog's date
     * listener and hosts the row click handlers, each of which takes the position from the clicked
     * view's tag.
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements DatePickerDialog.OnDateSetListener {

        public View view;

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            encapsulateDate(year, month, dayOfMonth);
        }

        // Formats the chosen date as dd/MM/yyyy
        private void encapsulateDate(int year, int month, int day) {
            // Pads both day and month: day 5 with month 2 gives 05/03 followed by the year.
            // mDateSetListener, by contrast, leaves the day unpadded.
            String strDay = MessageFormat.format("{0,number,#00}", day);
            String strMonth = MessageFormat.format("{0,number,#00}", new Integer(month + 1));
            String strYear = String.valueOf(year);
            String fecha = strDay + "/" + strMonth + "/" + strYear;
            // Writes only while fromDate is true. myDialogCubierta must already be set, which
            // showDialogCubierta does before the picker can open.
            if (fromDate)
                ((EditText) myDialogCubierta.findViewById(R.id.ed_fnac)).setText(fecha);
        }


        @InjectView(R.id.headerLEAlpha)
        public RelativeLayout rlParent;
        @InjectView(R.id.crotal)
        public TextView tvAnilla;
        @InjectView(R.id.el_crotal)
        public TextView tvCrotal;
        @InjectView(R.id.el_fnaccrotal)
        public TextView tvFnac;
        @InjectView(R.id.ivAvanzada)
        public ImageView ivAvanzada;
        /**
         * The missing-tag marker is bound from the ivCrotal view.
         */
        @InjectView(R.id.ivCrotal)
        public ImageView tvFaltaCrotal;
        @InjectView(R.id.pic_res_view)
        public ImageView ivRes;
        @InjectView(R.id.pic_icon_ter)
        public ImageView ivFemaleMenTernero;
        @InjectView(R.id.ivHaparido)
        public ImageView ivHaparido;
        @InjectView(R.id.ivEnferma)
        public ImageView ivEnferma;
        @InjectView(R.id.ivCelo)
        public ImageView ivCelo;
        @InjectView(R.id.ivCubierta)
        public ImageView ivCubierta;
        @InjectView(R.id.ivPesaLeche)
        public ImageView ivPesaLeche;
        @InjectView(R.id.checkB)
        public CheckBox cbBaixa;
        @InjectView(R.id.checkS)
        public CheckBox cbSaneamiento;
        @InjectView(R.id.pic_res)
        public RelativeLayout rlBackGroundRes;
        @InjectView(R.id.showDialog)
        public ImageView ivShowOptionDialog;
        @InjectView(R.id.explo_state)
        public ImageView ivExplo_state;

        @InjectView(R.id.sexo)
        public TextView sexo;
        @InjectView(R.id.el_sexo)
        public TextView edSexo;
        @InjectView(R.id.el_raza)
        public TextView edRaza;
        @InjectView(R.id.view_state)
        public View view_state;


        @OnClick(R.id.explo_state)
        public void exploState(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Lista Muestras : " + actividad.getString(R.string.lblExplotacion) + " " + resFicadiList.get(position).getId().getExplo() + "_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            String message = actividad.getString(R.string.lblExplotacion) + " " + resFicadiList.get(position).getId().getExplo();
            Util.snackbar(view, actividad.getApplicationContext(), message);
        }
        @OnClick(R.id.showDialog)
        public void showDialog(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Muestra items_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            onOptionsButtonPressed(view, this, resFicadiList.get(position), position);
        }

        @OnClick(R.id.el_raza)
        public void el_raza(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Raza_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            showDialogChooseRaza(actividad, this, resFicadiList.get(position));
        }

        @OnClick(R.id.el_sexo)
        public void el_sexo(View view) {
            int position = (int) view.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Sexo_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            showDialogChooseSexo(actividad, this, resFicadiList.get(position));
        }

        @OnClick(R.id.checkB)
        public void checkB(View v) {
            int position = (int) v.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Baja del Animal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            if (((CheckBox) v.findViewById(R.id.checkB)).isChecked()) {
                Util.alert(actividad, actividad.getString(R.string.info_error_indicator_baja_animal_title), actividad.getString(R.string.info_error_indicator_baja_animal));
                ((CheckBox) v.findViewById(R.id.checkB)).setChecked(false);
            } else {
                Util.alert(actividad, actividad.getString(R.string.info_error_indicator_baja_animal_title), actividad.getString(R.string.info_error_indicator_baja_animal));
                ((CheckBox) v.findViewById(R.id.checkB)).setChecked(false);
            }

            notifyDataSetChanged();
        }

        @OnClick(R.id.checkS)
        public void checkS(final View v) {
            final int position = (int) v.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Saneamiento del Animal_"+Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
            if (((CheckBox) v.findViewById(R.id.checkS)).isChecked()) {

                ((CheckBox) v.findViewById(R.id.checkS)).setChecked(true);
                resFicadiList.get(position).setIndTub("X");


                for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                    if (fragment instanceof TuberculinaFragment) {
                        List<Tuberculina> aux = new ActivatableArrayList<>();
                        // Looked up once per TuberculinaFragment, by the record's id rather than
                        // its crotal.
                        Tuberculina tmp = DAOFactory.getInstance().getTuberculinaDAO().findByIDOnlyObjectTuberculina(resFicadiList.get(position).getId());
                        if (tmp != null && tmp.getId() != null) {
                            tmp.setIndTub("X");
                            tmp.setFechaSaneamiento(sdf.format(Calendar.getInstance().getTime()));

                            DAOFactory.getInstance().getResFicadiDAO().commit();
                            DAOFactory.getInstance().getTuberculinaDAO().commit();


                            // A fragment adapter that has rows gets the item appended. Otherwise
                            // the fragment gets a new list holding only this item and rebuilds its
                            // view with initListSaniatation.
                            if (((TuberculinaFragment) fragment).getAdaptadorListaTuberculina() != null && ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().getItemCount() > 0) {
                                ((TuberculinaFragment) fragment).getTuberculinas().add(tmp);
                                ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().notifyDataSetChanged();
                                Util.snackbar(v, actividad, actividad.getString(R.string.item_animal_sanitation_add));
                            } else {
                                aux.add(tmp);
                                ((TuberculinaFragment) fragment).setTuberculinas(aux);
                                ((TuberculinaFragment) fragment).initListSaniatation();
                                Util.snackbar(v, actividad, actividad.getString(R.string.item_animal_sanitation_add));

                            }


                            // Stops after the first fragment that received the item.
                            break;
                        } else {

                            ((CheckBox) v.findViewById(R.id.checkS)).setChecked(false);
                            // Reverts both the box and indTub when no tuberculina is stored for
                            // the record.
                            resFicadiList.get(position).setIndTub("");
                            Util.snackbar(v, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                        }
                    }
                }


            } else {
                // Single-option list. The delete button only acts if that option was selected;
                // otherwise a toast asks for a choice.
                final String[] items = {actividad.getString(R.string.option_menu_adapter_sanitation_delete)};
                final String[] chooseOption = new String[1];
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(actividad);
                builder.setIcon(R.mipmap.ic_saneamientored24);
                builder.setTitle(actividad.getString(R.string.info_error_indicator_res_saneado_title));
                builder.setCancelable(false);
                // -1 means nothing is preselected, so chooseOption starts as null.
                builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chooseOption[0] = items[which];
                    }
                });
                builder.setPositiveButton(R.string.action_delete_muestra, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(chooseOption[0])) {
                            {
                                if (chooseOption[0].equals(actividad.getString(R.string.option_menu_adapter_sanitation_delete))) {
                                    ((CheckBox) v.findViewById(R.id.checkS)).setChecked(false);
                                    resFicadiList.get(position).setIndTub("");

                                    // Removes the first tuberculina with the row's crotal from
                                    // each TuberculinaFragment's list, and commits both DAOs when
                                    // that fragment's adapter exists.
                                    for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                                        if (fragment instanceof TuberculinaFragment) {
                                            if (((TuberculinaFragment) fragment).getTuberculinas() != null && ((TuberculinaFragment) fragment).getTuberculinas().size() > 0) {
                                                for (Tuberculina tmp : ((TuberculinaFragment) fragment).getTuberculinas()) {
                                                    if (tmp != null && tmp.getId() != null && tmp.getId().getCrotal().equals(resFicadiList.get(position).getId().getCrotal())) {
                                                        tmp.setIndTub("");
                                                        ((TuberculinaFragment) fragment).getTuberculinas().remove(tmp);
                                                        if (((TuberculinaFragment) fragment).getAdaptadorListaTuberculina() != null) {
                                                            ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().setTuberculinas(((TuberculinaFragment) fragment).getTuberculinas());

                                                            DAOFactory.getInstance().getResFicadiDAO().commit();
                                                            DAOFactory.getInstance().getTuberculinaDAO().commit();

                                                            ((TuberculinaFragment) fragment).getAdaptadorListaTuberculina().notifyDataSetChanged();
                                                            break;
                                                        }
                                                    }
                                                }
                                            } else {
                                                Util.snackbar(v, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                                            }
                                        }
                                    }

                                }
                                // Rebinds and closes only after a choice was made; without one,
                                // the dialog stays open.
                                notifyDataSetChanged();
                                dialog.dismiss();
                            }
                        } else {
                            Util.toast(actividad, actividad.getString(R.string.fragment_detail_deteleanimal));

                        }
                    }
                });
                builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                android.app.AlertDialog dialog = builder.create();
                dialog.show();
            }
            // Runs straight after the tap, before any confirmation answer, so the box is rebound
            // from indTub at once. In the untick path indTub is still X until deletion is
            // confirmed, so the box shows ticked again.
            notifyDataSetChanged();
        }

        public RecylerExplotaciones(View view) {
            super(view);
            // Binds the @InjectView fields and @OnClick methods before the holder is used.
            ButterKnife.inject(this, view);
            this.view = view;
        }

    }

    private void launchCreateRes(Activity activity, ResFicadi res) {

        // Starts InsertMuestraActivity for a result with request code 1004 and passes the record
        // in the ternero extra; the reply arrives in the hosting activity's onActivityResult.
        Intent intent = new Intent(activity, InsertMuestraActivity.class);
        intent.putExtra("ternero", res);
        activity.startActivityForResult(intent, 1004);

    }

    public RecylerExplotaciones getHolder() {
        return holder;
    }

    public void setHolder(RecylerExplotaciones holder) {
        this.holder = holder;
    }

    public int getPositionDiseases() {
        // Position saved by the action_enferma handler.
        return positionDiseases;
    }

    public void setPositionDiseases(int positionDiseases) {
        this.positionDiseases = positionDiseases;
    }

    /**
     * Hook that showDialog calls before each show. It is empty, so the cached date picker is shown
     * unchanged.
     */
    public void onPrepareDialog(Dialog dialog, int days) {
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids shift whenever the list is filtered.
        return position;
    }
}
