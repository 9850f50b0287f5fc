/*
 * Binds a list of ResFicadi records to RecyclerView cards. Each card's icon and colour depend on
 * the environment module, and its badges and day countdowns come from the record's status strings.
 * A per-row popup menu changes those strings in place, commits them through the DAOFactory DAOs,
 * usually stores a TimeLine entry and calls notifyDataSetChanged, so onBindViewHolder redraws the
 * card from the new values. Dialogs record PesaLeche and Puntuacion entries, pick a raza or sexo,
 * and show production figures computed from stored PesaLeche rows. Position tags written during
 * binding let the holder's click handlers find their record in the displayed list, which a crotal
 * filter can narrow without touching the original list. Fields written while binding
 * (resourceColor, resourceHaParido) and myDialog, which ties an open form to the shared date
 * picker, carry state between these steps, and the sanitation handlers keep the
 * TuberculinaFragment list in step with each record's IndTub.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.server.servicio.PesaLeche;
import zalradex.com.modelovespa.server.servicio.PesaLechePK;
import zalradex.com.modelovespa.server.servicio.Puntuacion;
import zalradex.com.modelovespa.server.servicio.PuntuacionPK;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.modelovespa.server.servicio.TcSexo;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.DetailActivity;
import zalradex.com.vacuno.activitys.HomeActivityLevel2;
import zalradex.com.vacuno.activitys.InsertMuestraActivity;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.managers.ApiModeloDatosCallManager;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.util.Predictions;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.db4o.collections.ActivatableArrayList;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Holds two list references: resFicadiList, the rows currently shown and indexed by every position
 * tag, and resFicadiListOriginal, the full set the crotal filter searches. Both start as the same
 * list object and diverge only when a filter result or setMuestrasList replaces resFicadiList.
 */
public class AdaptadorListaMuestraPregnant extends RecyclerView.Adapter<AdaptadorListaMuestraPregnant.RecylerExplotaciones> implements Filterable {

    private final Activity actividad;
    private List<ResFicadi> resFicadiList;
    private List<ResFicadi> resFicadiListOriginal;
    /**
     * Day-first date format used to stamp FechaSaneamiento on tuberculina records in the
     * sanitation handlers; the prediction methods parse the same pattern with their own Joda
     * formatters.
     */
    private SimpleDateFormat sdf;
    /**
     * Used by the raza and sexo dialogs to persist the chosen value through guardarDatosWithTA
     * after the record has been changed in place.
     */
    private FachadaRes fachadaRes;
    /**
     * Overwritten on every onBindViewHolder call, so it holds whichever holder was bound last, not
     * any particular row; getHolder and setHolder expose it.
     */
    private RecylerExplotaciones holder;

    //===========Variables para el datepicker===============
    final int DATE_DIALOG_ID = 0;
    /**
     * Caches one dialog per id for showDialog, so the date picker is built once and then reused
     * for every later form.
     */
    HashMap<Integer, Dialog> mDialogs = new HashMap<Integer, Dialog>();
    /**
     * Read once in the constructor to seed mYear, mMonth and mDay with today's date.
     */
    Calendar c;
    /**
     * The form dialog currently open, either pesa leche or puntuacion; the date-set listener looks
     * up R.id.ed_fnac inside it, so a form must assign it before its calendar icon is used.
     */
    Dialog myDialog;
    /**
     * Year, zero-based month and day given to the DatePickerDialog when it is first created; the
     * date-set listener updates them on each choice.
     */
    int mYear;
    int mMonth;
    int mDay;
    /**
     * Abortion count written by the aborto action; it is recomputed from the record on every
     * click, so the value kept between clicks has no effect.
     */
    private int countAborto = 1;
    /**
     * Position, in the displayed list, of the row whose enferma action ran last; other code reads
     * it back through getPositionDiseases.
     */
    private int positionDiseases = 0;
    ////////////////////////////////////

    //================Firebase analytics===================
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * A single bundle passed with every analytics event this adapter logs; it carries only the
     * MUESTRAS_FRAGMENT entry put in the constructor.
     */
    Bundle params = new Bundle();
    /////////////////////////////////////////////////////

    private List<TcRazas> tcRazasList;
    /**
     * Sexo entries offered by the last sexo dialog, searched by label when an item is chosen.
     */
    private List<TcSexo> tcSexoList;
    /**
     * Dialog theme chosen per environment module in checkPicAndColorAnimal and used by the raza
     * and sexo AlertDialogs; it stays 0 until a row has been bound.
     */
    private int resourceColor;
    /**
     * Icon for the ha-parido badge and for the future icon of the cubierta prediction panel;
     * checkPicAndColorAnimal replaces it per module before the bind reads it, except Gallinas,
     * which keeps the previous value.
     */
    int resourceHaParido = R.mipmap.icon_home_calf48dp;

    //==========================Vacuno========================
    String[] estados;


    /**
     * Does no database work: it keeps the activity for resources, dialogs and analytics, stores
     * the same list as both shown and original, and seeds the date fields with today.
     */
    public AdaptadorListaMuestraPregnant(Activity actividad,
                                         List<ResFicadi> resFicadiList) {
        this.actividad = actividad;
        this.resFicadiList = resFicadiList;
        this.resFicadiListOriginal = resFicadiList;
        fachadaRes = new FachadaResImpl();
        //================Inicializamos el formateador de fecha========
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        getFilter();

        //================Inicializamos el calendario===========================
        c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is why the date-set listener adds 1 before writing
        // the month.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(actividad);
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");

        // Entry 0 of estados is compared with getEstado in the adult and Gallinas branches, entry
        // 1 selects icon_ventablack and entry 2 selects icon_muerte and is also the aborto
        // TimeLine action, so the array needs at least three entries.
        estados = actividad.getResources().getStringArray(R.array.entradas_estado);

    }

    /**
     * The card is inflated without a parent view; ButterKnife then binds its child views inside
     * the holder constructor.
     */
    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        //=========== Inflamos nuestro cardview===========
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.elemento_lista_muestras_pregnant, null);
        RecylerExplotaciones holder = new RecylerExplotaciones(item);
        return holder;
    }

    /**
     * Every visibility, icon and check state below is set on both branches of its test because
     * holders are recycled; leaving one branch out would keep the previous row's badge. Later
     * blocks override earlier ones: the avanzada block hides a prediction panel the cubierta or
     * celo block may have just shown, and the explotacion-state block runs last so it can disable
     * the row whatever the baixa result was.
     */
    @Override
    public void onBindViewHolder(final RecylerExplotaciones holder, int position) {

        this.holder = holder;

        // position indexes resFicadiList, which is the filtered list while a filter is active.
        ResFicadi resFicadi = resFicadiList.get(position);

        if (resFicadi != null) {

            // Storing the position as a tag lets the holder's ButterKnife click handlers, which
            // receive only the View, find the record again.
            holder.cbSaneamiento.setTag(position);
            holder.cbBaixa.setTag(position);
            holder.ivShowOptionDialog.setTag(position);
            holder.edRaza.setTag(position);
            holder.edSexo.setTag(position);
            holder.ivExplo_state.setTag(position);

            //=================Obtenemos el número de crotal y lo ponemos en negrita===================
            crotalBold(resFicadi.getId().getCrotal(), holder);
            holder.tvFnac.setText(resFicadi.getFnacString());
            holder.edRaza.setText(resFicadi.getCRaza());
            holder.edSexo.setText(resFicadi.getcSexo());

            //=========================Verificamos que insertar en el grid===============
            checkPicAndColorAnimal(holder, resFicadi);

            //==================Verificamos si le falta el crotal======================
            if (!TextUtils.isEmpty(resFicadi.getFaltaCrotal()) && resFicadi.getFaltaCrotal().equals("PC")) {
                // Only the exact value PC shows the falta-crotal icon; the falta_crotal menu
                // action writes PC and crotal_arreglado writes N, and the rebind after each hides
                // or shows the icon.
                holder.tvFaltaCrotal.setVisibility(View.VISIBLE);
            } else {
                holder.tvFaltaCrotal.setVisibility(View.GONE);
            }

            //===================Verificamos si esta enferma===============================
            if (FactoryValidations.getInstance().fachadaValidationsLevelSaneamiento().checkExistDiseaseToRes(actividad, resFicadi)) {
                // The icon follows the validation facade's answer on every bind, so disease
                // changes made elsewhere appear after the next notify.
                holder.ivEnferma.setVisibility(View.VISIBLE);
            } else {
                holder.ivEnferma.setVisibility(View.GONE);
            }

            //==================Verificamos si esta saneado===================================
            if (!TextUtils.isEmpty(resFicadi.getIndTub()) && resFicadi.getIndTub().equals("X")) {
                // The sanitation box mirrors IndTub equal to X; checkS and checkedSaneamientoTrue
                // write X or an empty string, and any rebind restores the box from that field.
                holder.cbSaneamiento.setChecked(true);
            } else {
                holder.cbSaneamiento.setChecked(false);
            }

            //==================Verificamos si está de baixa y lo ponemos transparente el item==================
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkAnimalBaixa(actividad, resFicadi)) {
                // A baixa animal gets a faded row with sexo, raza and sanitation disabled; only
                // onBindViewHolder checks cbBaixa, because the checkB click handler always
                // unchecks it.
                enabledDisabledElements(holder, false);
                holder.cbBaixa.setChecked(true);
            } else {
                holder.cbBaixa.setChecked(false);
                enabledDisabledElements(holder, true);
            }

            // Resets the default layout, sexo and raza shown and prediction panel hidden, before
            // the status checks below hide or show parts of it for this record.
            holder.sexo.setVisibility(View.VISIBLE);
            holder.edSexo.setVisibility(View.VISIBLE);
            holder.raza.setVisibility(View.VISIBLE);
            holder.edRaza.setVisibility(View.VISIBLE);
            holder.rlPredictions.setVisibility(View.GONE);

            //===============Verificamos si ha parido===================
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(actividad, resFicadi)) {
                // The validation result is also written into the record as ResHaParido 1 or 0,
                // without a commit here; the pesa_leche menu action reads this field. The badge
                // uses resourceHaParido, which checkPicAndColorAnimal has just set for the current
                // module.
                holder.ivHaparido.setVisibility(View.VISIBLE);
                resFicadi.setResHaParido("1");
                holder.rlPredictions.setVisibility(View.GONE);
                holder.sexo.setVisibility(View.GONE);
                holder.edSexo.setVisibility(View.GONE);
                holder.ivHaparido.setBackgroundResource(resourceHaParido);
            } else {
                holder.ivHaparido.setVisibility(View.GONE);
                resFicadi.setResHaParido("0");
                // Resource 0 removes the background so a recycled holder does not show the
                // previous row's icon.
                holder.ivHaparido.setBackgroundResource(0);
            }

            //=============Chequeamos si tiene la opción de pesa leche===============
            if(FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasPesaLeche(actividad,resFicadi)){
                holder.ivPesaLeche.setVisibility(View.VISIBLE);
            }else{
                holder.ivPesaLeche.setVisibility(View.GONE);
            }

            //=================Verificamos si está cubierta==========================
            if (!TextUtils.isEmpty(resFicadi.getResCubierta()) && resFicadi.getResCubierta().equals("1") &&
                    !TextUtils.isEmpty(resFicadi.getFechaCubierta()) &&
                    !TextUtils.isEmpty(resFicadi.getIsCelo()) && resFicadi.getIsCelo().equals("0")) {
                // Cubierta branch: needs ResCubierta 1, a non-empty FechaCubierta and IsCelo 0.
                // The panel swaps sexo and raza for the covering date and the days left until the
                // predicted birth; the date must parse as dd/MM/yyyy or Joda throws.
                holder.sexo.setVisibility(View.GONE);
                holder.edSexo.setVisibility(View.GONE);
                holder.raza.setVisibility(View.GONE);
                holder.edRaza.setVisibility(View.GONE);
                holder.rlPredictions.setVisibility(View.VISIBLE);
                holder.ivCubierta.setVisibility(View.GONE);
                holder.ivPastTop.setBackgroundResource(R.mipmap.icon_cubierta);
                holder.ivFutureTop.setBackgroundResource(resourceHaParido);
                holder.tvOriginDate.setText(resFicadi.getFechaCubierta());
                DateTime fechaRealCelo = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(resFicadi.getFechaCubierta());
                holder.tvFutureDate.setText(calculatePredictionsCalved(fechaRealCelo) + "d");
            } else if (!TextUtils.isEmpty(resFicadi.getIsCelo()) && resFicadi.getIsCelo().equals("1")
                    && !TextUtils.isEmpty(resFicadi.getFechaCelo()) && !TextUtils.isEmpty(resFicadi.getResCubierta()) &&
                    resFicadi.getResCubierta().equals("0")) {
                // Celo branch, the mirror case: IsCelo 1, a non-empty FechaCelo and ResCubierta 0
                // show the heat date and the days to the next predicted heat. When neither branch
                // matches, the panel stays hidden from the reset above.
                holder.sexo.setVisibility(View.GONE);
                holder.edSexo.setVisibility(View.GONE);
                holder.raza.setVisibility(View.GONE);
                holder.edRaza.setVisibility(View.GONE);
                holder.rlPredictions.setVisibility(View.VISIBLE);
                holder.ivCubierta.setVisibility(View.GONE);
                holder.ivPastTop.setBackgroundResource(R.mipmap.ic_celo_black_48dp);
                holder.ivFutureTop.setBackgroundResource(R.mipmap.ic_celo_black_48dp);
                holder.tvOriginDate.setText(resFicadi.getFechaCelo());
                DateTime fechaRealCelo = DateTimeFormat.forPattern("dd/MM/yyyy").parseDateTime(resFicadi.getFechaCelo());
                holder.tvFutureDate.setText(calculatePredictionsHeat(fechaRealCelo) + "d");
            }

            //===================Verifica si el animal es de tipo avanzada===================
            if (!TextUtils.isEmpty(resFicadi.getResAvanzada()) && resFicadi.getResAvanzada().equals("1")) {
                // Avanzada is tested after both prediction branches, so ResAvanzada 1 hides the
                // panel and the sexo field even when the cubierta or celo fields would have shown
                // them.
                holder.ivAvanzada.setVisibility(View.VISIBLE);
                holder.rlPredictions.setVisibility(View.GONE);
                holder.sexo.setVisibility(View.GONE);
                holder.edSexo.setVisibility(View.GONE);
                holder.ivCubierta.setVisibility(View.GONE);
            } else {
                holder.ivAvanzada.setVisibility(View.GONE);
            }

            //=========================Verificamos el estado de la explotación===========================
            String resState = FactoryValidations.getInstance().fachadaValidationsLevelExplotacion().getStateExplotation(DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(Vacuno.loadUserInSessiomEmail(actividad),false), resFicadi, null);

            // The state comes from the facade, given every explotacion of the signed-in user
            // fetched through the DAO on each bind. Only E enables the row; C and any other value
            // disable it, options icon included, and only the icon resource differs between them.
            if (resState.equals("E")) {
                enabledDisabledElementsStateExplotations(holder, true);
                // enabledDisabledElementsStateExplotations has just re-enabled everything, so a
                // baixa row is faded again here; without this an E state would undo the baixa
                // styling.
                if (holder.cbBaixa.isChecked()) {
                    enabledDisabledElements(holder, false);
                }
                holder.ivExplo_state.setBackgroundResource(R.mipmap.ic_home_empezada);
            } else if (resState.equals("C")) {
                enabledDisabledElementsStateExplotations(holder, false);
                holder.ivExplo_state.setBackgroundResource(R.mipmap.ic_home_completada);
            } else {
                enabledDisabledElementsStateExplotations(holder, false);
                holder.ivExplo_state.setBackgroundResource(R.mipmap.ic_home_sin_empezar);
            }


        }
    }

    /**
     * Returns the days from today to the next predicted heat after fecha. With a period of 21 and
     * fecha 30 days ago, the first candidate is 9 days ago; that plus 5 is still before today, so
     * it steps to 12 days ahead and returns 12. With fecha 24 days ago the candidate is 3 days
     * ago, within five days, so -3 is returned.
     */
    private int calculatePredictionsHeat(DateTime fecha) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        // Printing and re-parsing today with a date-only pattern drops the time of day, so
        // Days.daysBetween counts whole calendar days.
        DateTime now = dtf.parseDateTime(dtf.print(DateTime.now()));
        DateTime nowWithoutTime = now;
        int dias = Predictions.getHeatPeriodDuration();
        // A date more than four periods plus five days in the past gets 0, meaning no prediction
        // is shown as a count.
        if (fecha.plusDays((dias * 4) + 5).isBefore(nowWithoutTime)) {
            return 0;
        } else {
            DateTime nextEstruo = fecha.plusDays(dias);
            // Steps one period at a time until the candidate is no more than five days behind
            // today, so the result can be negative, down to -5, for a heat that has just passed.
            while (nextEstruo.plusDays(5).isBefore(nowWithoutTime)) {
                nextEstruo = nextEstruo.plusDays(dias);
            }
            return Days.daysBetween(nowWithoutTime, nextEstruo).getDays();
        }
    }

    /**
     * Returns the days from today to fecha plus the pregnancy duration. With a duration of 283 and
     * a covering 100 days ago, nextParto is 183 days ahead and 183 is returned.
     */
    private int calculatePredictionsCalved(DateTime fecha) {
        DateTimeFormatter dtf = DateTimeFormat.forPattern("dd/MM/yyyy");
        int dias = Predictions.getPregnancyDuration();
        DateTime nextParto = fecha.plusDays(dias);
        // When Predictions.isTooLate accepts the predicted date, 0 is returned instead of a day
        // count.
        if(Predictions.isTooLate(nextParto)){
            return 0;
        }else{
            // Today is truncated to midnight the same way as in calculatePredictionsHeat, so the
            // count is in whole days.
            return Days.daysBetween(dtf.parseDateTime(dtf.print(DateTime.now())), nextParto).getDays();
        }
    }

    /**
     * Bolds the last four characters of the crotal, e.g. AB12345678 shows 5678 in bold; Math.max
     * makes a crotal shorter than four characters bold as a whole instead of passing a negative
     * start.
     */
    private void crotalBold(String crotal, RecylerExplotaciones holder) {
        SpannableStringBuilder sb = new SpannableStringBuilder(crotal);
        final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make text bold
        sb.setSpan(bss, Math.max(0, crotal.length() - 4), crotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE); // make last 4 characters Bold
        holder.tvCrotal.setText(sb);
    }

    //======================Chequea el icono de sexo cuando el animal es ternero========================
    private void checkIconTerneroAnimal(RecylerExplotaciones holder, ResFicadi resFicadi, String value) {
        // Only an unweaned young record, IsTernero 1 and IsDestetado 0 with IsCebadero 0 or null,
        // gets a sex icon: the module's code passed as value selects icon_man_black and 02 selects
        // icon_female_black. Any other record clears the icon with resource 0 so recycled rows
        // lose it. Callers pass 01, 02M, 04, 1606 or 03, never 02, so the second branch stays
        // reachable.
        if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0") &&
                resFicadi.getCSexo().equals(value)) {
            holder.ivFemaleMenTernero.setBackgroundResource(R.mipmap.icon_man_black);
        } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0") &&
                resFicadi.getCSexo().equals("02")) {
            holder.ivFemaleMenTernero.setBackgroundResource(R.mipmap.icon_female_black);
        } else {
            holder.ivFemaleMenTernero.setBackgroundResource(0);
        }
    }

    //================================Carga la imagen en el grid y el color=========================
    private void checkPicAndColorAnimal(RecylerExplotaciones holder, ResFicadi resFicadi) {
        // Chooses the row icon and background per module from the sex code, estado and the
        // IsTernero, IsDestetado and IsCebadero flags, then sets resourceColor and
        // resourceHaParido. Branch order decides overlaps: adult tests first, then estados[2] and
        // estados[1], then the young cases, so a young record whose estado is estados[1] gets
        // icon_ventablack. rsc and bg start as the fallback image and colorcabra, and a branch
        // that sets only rsc keeps colorcabra.
        int rsc = R.mipmap.imagen_no_disponible;
        int bg = R.color.colorcabra;

        // A module value without a case here leaves the icon, the background and both fields as
        // the previous bind left them.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:

                // Vacuno adult test: code 02 with estados[0], IsTernero 0, IsDestetado 0 and
                // IsCebadero 0 or null; the next branch is the same test with code 01.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_cowhome48dp;
                    bg = R.color.red_light;
                } else if (resFicadi.getCSexo().equals("01") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.iconhomebull48dp;
                    bg = R.color.material_deep_teal_500;
                } else if (resFicadi.getEstado().equals(estados[2])) {
                    rsc = R.mipmap.icon_muerte;
                    bg = R.color.karaoke_ligth_gray;
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    rsc = R.mipmap.icon_ventablack;
                    bg = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
                    rsc = R.mipmap.icon_destetado;
                    bg = R.color.color_vespa_ver_crema;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.icon_home_calf48dp;
                    bg = R.color.blue_light;
                } else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    // The cebadero case needs IsDestetado 0, so a record with IsCebadero 1 and
                    // IsDestetado 1 matches no branch and falls through to imagen_no_disponible on
                    // colorMilkaPurple.
                    rsc = R.mipmap.feeder_icon_48dp;
                    bg = R.color.colorcabra;
                } else {
                    rsc = R.mipmap.imagen_no_disponible;
                    bg = R.color.colorMilkaPurple;
                }

                resourceColor = R.style.AppTheme_Dark_Dialog;
                // Picasso loads the chosen resource and fit() scales it to the ImageView's
                // measured size.
                Picasso.with(actividad.getApplicationContext()).load(rsc).fit().into(holder.ivRes);
                holder.rlBackGroundRes.setBackgroundResource(bg);


                //Chequeamos si es ternero o destetado
                checkIconTerneroAnimal(holder, resFicadi, "01");

                // Set before onBindViewHolder reaches its ha-parido block, which reads it for the
                // badge and the cubierta panel in the same bind.
                resourceHaParido = R.mipmap.icon_home_calf48dp;
                break;
            case Gallinas:

                // Gallinas draws its icon with setBackgroundResource instead of Picasso, uses
                // codes 06 and 05, and never calls checkIconTerneroAnimal or sets
                // resourceHaParido.
                resourceColor = R.style.AppTheme_Dark_DialogGallina;

                if (resFicadi.getcSexo().equals("06") && resFicadi.getEstado().equals(estados[0])) {
                    if (resFicadi.getNumCorral() != null && resFicadi.getNumCorral() > 0) {
                        holder.tvCrotal.setBackgroundResource(resFicadi.getNumCorral());
                    } else {
                        holder.tvCrotal.setBackgroundResource(R.color.colorCuerpoGallina);
                    }

                    holder.rlBackGroundRes.setBackgroundResource(R.color.colorPatasyPico);
                    holder.ivRes.setBackgroundResource(R.mipmap.ic_gallina64black);

                } else if (resFicadi.getcSexo().equals("05") && resFicadi.getEstado().equals(estados[0])) {

                    if (resFicadi.getNumCorral() != null && resFicadi.getNumCorral() > 0) {
                        holder.tvCrotal.setBackgroundResource(resFicadi.getNumCorral());
                    } else {
                        holder.tvCrotal.setBackgroundResource(R.color.colorCuerpoGallina);
                    }


                    holder.rlBackGroundRes.setBackgroundResource(R.color.colorRojoCresta);
                    holder.ivRes.setBackgroundResource(R.mipmap.ic_gallo64black);
                } else if (resFicadi.getEstado().equals(estados[2])) {
                    holder.rlBackGroundRes.setBackgroundResource(R.color.karaoke_ligth_gray);
                    holder.ivRes.setBackgroundResource(R.mipmap.icon_muerte);
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    holder.rlBackGroundRes.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
                    holder.ivRes.setBackgroundResource(R.mipmap.icon_ventablack);
                }

                // Replaces the tvAnilla label with lblahintAnilla; each later module sets its own
                // label the same way, while Vacuno leaves the layout's text.
                holder.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                break;
            case Porcino:
                // Porcino keeps Vacuno's branch order with 02M as the second adult code; that
                // branch sets only rsc, so its background stays colorcabra.
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_cerdas48black;
                    bg = R.color.colorRosaPuerco;
                } else if (resFicadi.getCSexo().equals("02M") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_cerdos48black;

                } else if (resFicadi.getEstado().equals(estados[2])) {
                    rsc = R.mipmap.icon_muerte;
                    bg = R.color.karaoke_ligth_gray;
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    rsc = R.mipmap.icon_ventablack;
                    bg = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
                    rsc = R.mipmap.icon_destetado;
                    bg = R.color.color_vespa_ver_crema;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_lechonporcino48black;
                    bg = R.color.colorLaMar;
                } else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.feeder_icon_48dp;
                    bg = R.color.colorcabra;
                } else {
                    rsc = R.mipmap.imagen_no_disponible;
                    bg = R.color.colorMilkaPurple;
                }

                Picasso.with(actividad.getApplicationContext()).load(rsc).fit().into(holder.ivRes);
                holder.rlBackGroundRes.setBackgroundResource(bg);
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceColor = R.style.AppTheme_Dark_DialogPorcino;

                //Chequeamos si es ternero o destetado
                checkIconTerneroAnimal(holder, resFicadi, "02M");

                resourceHaParido = R.mipmap.ic_lechonporcino48black;

                break;
            // Caprino uses 04 for the second adult code, which also keeps colorcabra, and
            // ic_cabritos48black for both the unweaned young and the ha-parido badge.
            case Caprino:
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_homefront48black;
                    bg = R.color.colorfondomontana;
                } else if (resFicadi.getCSexo().equals("04") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_cabrones48black;

                } else if (resFicadi.getEstado().equals(estados[2])) {
                    rsc = R.mipmap.icon_muerte;
                    bg = R.color.karaoke_ligth_gray;
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    rsc = R.mipmap.icon_ventablack;
                    bg = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
                    rsc = R.mipmap.icon_destetado;
                    bg = R.color.color_vespa_ver_crema;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_cabritos48black;
                    bg = R.color.blueInWallet;
                } else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.feeder_icon_48dp;
                    bg = R.color.colorcabra;
                } else {
                    rsc = R.mipmap.imagen_no_disponible;
                    bg = R.color.colorMilkaPurple;
                }

                Picasso.with(actividad.getApplicationContext()).load(rsc).fit().into(holder.ivRes);
                holder.rlBackGroundRes.setBackgroundResource(bg);
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceColor = R.style.AppTheme_Dark_DialogCaprino;
                //Chequeamos si es ternero o destetado
                checkIconTerneroAnimal(holder, resFicadi, "04");
                resourceHaParido = R.mipmap.ic_cabritos48black;
                break;
            // Conejos uses 1606 as its second adult code and ic_conejitos for the unweaned young
            // and the ha-parido badge.
            case Conejos:
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_hembra_conejos;
                    bg = R.color.colorfondohierba;
                } else if (resFicadi.getCSexo().equals("1606") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_macho_conejos;
                    bg = R.color.second_grey;

                } else if (resFicadi.getEstado().equals(estados[2])) {
                    rsc = R.mipmap.icon_muerte;
                    bg = R.color.karaoke_ligth_gray;
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    rsc = R.mipmap.icon_ventablack;
                    bg = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
                    rsc = R.mipmap.icon_destetado;
                    bg = R.color.color_vespa_ver_crema;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_conejitos;
                    bg = R.color.colorfondomontana;
                } else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.feeder_icon_48dp;
                    bg = R.color.colorcabra;
                } else {
                    rsc = R.mipmap.imagen_no_disponible;
                    bg = R.color.colorMilkaPurple;
                }

                Picasso.with(actividad.getApplicationContext()).load(rsc).fit().into(holder.ivRes);
                holder.rlBackGroundRes.setBackgroundResource(bg);
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceColor = R.style.AppTheme_Dark_DialogConejos;
                //Chequeamos si es ternero o destetado
                checkIconTerneroAnimal(holder, resFicadi, "1606");
                resourceHaParido = R.mipmap.ic_conejitos;
                break;
            // Equidos labels tvAnilla with lblAnimalUELN instead of the crotal label used by
            // Porcino, Caprino, Conejos and Ovino.
            case Equidos:
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_yeguas;
                    bg = R.color.colorfondomontana;
                } else if (resFicadi.getCSexo().equals("04") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_horse_machos;
                    bg = R.color.colorEquidosMarronClaro;

                } else if (resFicadi.getEstado().equals(estados[2])) {
                    rsc = R.mipmap.icon_muerte;
                    bg = R.color.karaoke_ligth_gray;
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    rsc = R.mipmap.icon_ventablack;
                    bg = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
                    rsc = R.mipmap.icon_destetado;
                    bg = R.color.color_vespa_ver_crema;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_horse_potrillos;
                    bg = R.color.colorLaMar;
                } else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.feeder_icon_48dp;
                    bg = R.color.colorcabra;
                } else {
                    rsc = R.mipmap.imagen_no_disponible;
                    bg = R.color.colorMilkaPurple;
                }

                Picasso.with(actividad.getApplicationContext()).load(rsc).fit().into(holder.ivRes);
                holder.rlBackGroundRes.setBackgroundResource(bg);
                holder.tvAnilla.setText(actividad.getString(R.string.lblAnimalUELN));
                resourceColor = R.style.AppTheme_Dark_DialogEquidos;
                //Chequeamos si es ternero o destetado
                checkIconTerneroAnimal(holder, resFicadi, "04");
                resourceHaParido = R.mipmap.ic_horse_potrillos;
                break;
            // In Ovino the 03 branch and the cebadero branch set only rsc, so both keep the
            // colorcabra background.
            case Ovino:
                if (resFicadi.getcSexo().equals("02") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_sheep48black;
                    bg = R.color.colorfondomontana;
                } else if (resFicadi.getCSexo().equals("03") && resFicadi.getEstado().equals(estados[0]) && resFicadi.getIsTernero().equals("0") &&
                        ((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_carnero48black;

                } else if (resFicadi.getEstado().equals(estados[2])) {
                    rsc = R.mipmap.icon_muerte;
                    bg = R.color.karaoke_ligth_gray;
                } else if (resFicadi.getEstado().equals(estados[1])) {
                    rsc = R.mipmap.icon_ventablack;
                    bg = R.color.color_logo_final_verde_cocodrilo_mobile;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("1")) {
                    rsc = R.mipmap.icon_destetado;
                    bg = R.color.color_vespa_ver_crema;
                } else if (((!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("0")) || resFicadi.getIsCebadero() == null) &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.ic_cordero48black;
                    bg = R.color.blue_light;
                } else if (!TextUtils.isEmpty(resFicadi.getIsCebadero()) && resFicadi.getIsCebadero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsTernero()) && resFicadi.getIsTernero().equals("1") &&
                        !TextUtils.isEmpty(resFicadi.getIsDestetado()) && resFicadi.getIsDestetado().equals("0")) {
                    rsc = R.mipmap.feeder_icon_48dp;

                } else {
                    rsc = R.mipmap.imagen_no_disponible;
                    bg = R.color.colorMilkaPurple;
                }

                Picasso.with(actividad.getApplicationContext()).load(rsc).fit().into(holder.ivRes);
                holder.rlBackGroundRes.setBackgroundResource(bg);
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceColor = R.style.AppTheme_Dark_DialogOvino;
                checkIconTerneroAnimal(holder, resFicadi, "03");
                resourceHaParido = R.mipmap.ic_cordero48black;
                break;


        }

    }

    /**
     * Counts the displayed list, so the positions passed to onBindViewHolder and stored as tags
     * index resFicadiList, never the original list.
     */
    @Override
    public int getItemCount() {
        return resFicadiList.size();
    }

    /**
     * Each call returns a new Filter; as android.widget.Filter does, performFiltering runs on a
     * worker thread and publishResults on the main thread, so only publishResults touches
     * resFicadiList.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test on the crotal over the full
                // original list, so widening a search works as well as narrowing it; an empty
                // constraint matches every record, and the pattern 45 keeps AB12345678.
                FilterResults results = new FilterResults();
                String filterPattern = constraint.toString().toLowerCase();
                List<ResFicadi> filteredList = new ArrayList<>();
                for (int i = 0; i < resFicadiListOriginal.size(); i++) {
                    final ResFicadi resFicadi = resFicadiListOriginal.get(i);

                    if (resFicadi.getId().getCrotal().toLowerCase().contains(filterPattern)) {
                        filteredList.add(resFicadi);
                    }
                }
                results.count = filteredList.size();
                results.values = filteredList;
                return results;
            }

            // Replaces only resFicadiList; resFicadiListOriginal stays intact for the next search.
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The result is always the ArrayList built in performFiltering.
                // notifyDataSetChanged is called for every result, including an empty one.
                resFicadiList = (ArrayList<ResFicadi>) results.values;
                notifyDataSetChanged();

            }
        };
    }


    /**
     * Returns the displayed list, which is the filtered one while a filter is active.
     */
    public List<ResFicadi> getMuestrasList() {
        return resFicadiList;
    }

    /**
     * Replaces only the displayed list: the filter keeps searching resFicadiListOriginal, and no
     * notify is issued here, so the caller has to call notifyDataSetChanged.
     */
    public void setMuestrasList(List<ResFicadi> listaMuestras) {
        this.resFicadiList = listaMuestras;
    }

    /**
     * Entry point from the holder's options-icon click; it forwards everything to
     * showOptionsPopupMenu.
     */
    private void onOptionsButtonPressed(final View v, final RecylerExplotaciones holder, final ResFicadi resFicadi, final int position) {

        showOptionsPopupMenu(v, holder, resFicadi, position);
    }

    /**
     * Builds the per-row popup menu. The items hidden below cannot be chosen, so their cases in
     * the listener run only if those visibility lines change. Each action mutates the record in
     * place, commits through the ResFicadi DAO, mostly stores a TimeLine entry, and calls
     * notifyDataSetChanged so onBindViewHolder redraws badges from the new values.
     */
    private void showOptionsPopupMenu(final View v, final RecylerExplotaciones holder, final ResFicadi resFicadi, final int position) {
        DAOFactory.getInstance().getExplotacionDAO().findByExploIdFami(resFicadi.getId().getExplo(), resFicadi.getId().getIdFami());
        PopupMenu popupMenu = new PopupMenu(actividad, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_adapter_level_muestra, popupMenu.getMenu());

        //=============ITEMS INVISIBLES================
        popupMenu.getMenu().findItem(R.id.action_crotal_arreglado).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_falta_crotal).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menu_marcar_enfermedad).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_destetar).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_hacer_adulto).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_saneamiento).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_cubierta).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_avanzada).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_ha_parido).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_aborto).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_cebadero).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menu_produccion).setVisible(false);
        popupMenu.getMenu().findItem(R.id.menu_reproduccion).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_celo).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_details_raza).setVisible(false);
        popupMenu.getMenu().findItem(R.id.action_sexo).setVisible(false);
        // One TimeLinePK is built when the menu opens and shared by whichever TimeLine the chosen
        // item stores, so its timestamp is the opening time, not the click time.
        final TimeLinePK timeLinePK = new TimeLinePK();
        // This local format adds the time of day and shadows the date-only sdf field.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String currentDateandTime = sdf.format(Calendar.getInstance().getTime());
        timeLinePK.setDate(currentDateandTime);
        timeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(actividad));
        timeLinePK.setIdTimeLine(resFicadi.getId().getCrotal());

        popupMenu.getMenu().findItem(R.id.action_enferma).setVisible(false);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @SuppressLint("StringFormatInvalid")
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_editar:
                        // Analytics event names join the action and the app name; every event
                        // carries the same params bundle.
                        mFirebaseAnalytics.logEvent("Menu de opciones: Vista Animal_" + actividad.getString(R.string.app_name), params);
                        // DetailActivity receives the record and its position in the displayed
                        // list.
                        DetailActivity.launch(actividad, resFicadi, position);
                        break;
                    case R.id.action_details_raza:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Raza_" + actividad.getString(R.string.app_name), params);
                        showDialogChooseRaza(actividad, holder, resFicadi);
                        break;
                    case R.id.action_sexo:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Sexo_" + actividad.getString(R.string.app_name), params);
                        showDialogChooseSexo(actividad, holder, resFicadi);
                        break;
                    case R.id.action_crotal_arreglado:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Crotal arreglado_" + actividad.getString(R.string.app_name), params);
                        // N replaces the PC marker, so the rebind below hides the falta-crotal
                        // icon.
                        resFicadi.setFaltaCrotal("N");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineCrotalArreglado = new TimeLine();
                        timeLineCrotalArreglado.setTimeLinePK(timeLinePK);
                        timeLineCrotalArreglado.setDescription("CrotalArreglado");
                        timeLineCrotalArreglado.setAction("PC");
                        timeLineCrotalArreglado.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineCrotalArreglado);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;
                    case R.id.action_ha_parido:
                        // Sets ResHaParido 1 and clears avanzada, cubierta and celo, then opens
                        // InsertMuestraActivity; no TimeLine entry is stored and no rebind is
                        // requested here.
                        resFicadi.setResHaParido("1");
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();

                        mFirebaseAnalytics.logEvent("Menu de opciones: Ha parido_" + actividad.getString(R.string.app_name), params);
                        launchCreateRes(actividad, resFicadi);

                        break;
                    case R.id.action_aborto:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Aborto_" + actividad.getString(R.string.app_name), params);
                        // The count starts at 1 and otherwise continues from the stored value,
                        // e.g. a record with Aborto 2 becomes 3; the same number is formatted into
                        // the snackbar text.
                        countAborto = 1;
                        if (resFicadi.getAborto() != null && resFicadi.getAborto() > 0) {
                            countAborto = resFicadi.getAborto() + 1;
                        }
                        resFicadi.setAborto(countAborto);
                        // Clearing avanzada, cubierta, celo and ha parido removes the status
                        // badges and the prediction panel on the next bind.
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineAborto = new TimeLine();
                        timeLineAborto.setTimeLinePK(timeLinePK);
                        timeLineAborto.setDescription("Aborto");
                        // The TimeLine action is estados[2], the same entry that selects
                        // icon_muerte in checkPicAndColorAnimal.
                        timeLineAborto.setAction(estados[2]);
                        timeLineAborto.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineAborto);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        Util.snackbar(v, actividad, actividad.getString(R.string.info_data_count_aborto, countAborto));
                        break;
                    case R.id.action_falta_crotal:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Falta crotal_" + actividad.getString(R.string.app_name), params);
                        // PC is the exact value onBindViewHolder checks to show the falta-crotal
                        // icon.
                        resFicadi.setFaltaCrotal("PC");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineFaltaCrotal = new TimeLine();
                        timeLineFaltaCrotal.setTimeLinePK(timeLinePK);
                        timeLineFaltaCrotal.setDescription("FaltaCrotal");
                        timeLineFaltaCrotal.setAction("PC");
                        timeLineFaltaCrotal.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineFaltaCrotal);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();
                        break;

                    case R.id.action_enferma:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Enferma_" + actividad.getString(R.string.app_name), params);
                        // The row position is kept for getPositionDiseases, then the activity is
                        // cast to HomeActivityLevel2, so this action needs that activity as host.
                        positionDiseases = position;
                        ((HomeActivityLevel2) actividad).getmViewPager().setCurrentItem(1);
                        // The pager moves to page 1 and the first TuberculinaFragment found in
                        // SamplePagerItem2's list receives the record.
                        for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                            if (fragment instanceof TuberculinaFragment) {
                                TuberculinaFragment tuberculinaFragment = (TuberculinaFragment) fragment;
                                tuberculinaFragment.showHealtshFromItemMuestra(actividad, resFicadi);
                                break;
                            }
                        }
                        break;

                    case R.id.action_cubierta:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Cubierta_" + actividad.getString(R.string.app_name), params);
                        // Shown at once; onBindViewHolder hides ivCubierta only in the cubierta,
                        // celo or avanzada branches, so it otherwise stays visible.
                        holder.ivCubierta.setVisibility(View.VISIBLE);
                        // This action does not write FechaCubierta, so the prediction panel
                        // appears on rebind only if the record already has that date.
                        resFicadi.setResCubierta("1");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineCubreir = new TimeLine();
                        timeLineCubreir.setTimeLinePK(timeLinePK);
                        timeLineCubreir.setDescription("Cubierta");
                        timeLineCubreir.setAction("Cubierta");
                        timeLineCubreir.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineCubreir);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();

                        break;

                    case R.id.action_avanzada:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Avanzada_" + actividad.getString(R.string.app_name), params);
                        // Shown at once; the rebind also shows it because ResAvanzada is now 1.
                        holder.ivAvanzada.setVisibility(View.VISIBLE);

                        resFicadi.setResAvanzada("1");
                        resFicadi.setResCubierta("0");
                        resFicadi.setIsCelo("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineAbortarCeldo = new TimeLine();
                        timeLineAbortarCeldo.setTimeLinePK(timeLinePK);
                        timeLineAbortarCeldo.setDescription("Avanzada");
                        timeLineAbortarCeldo.setAction("Avanzada");
                        timeLineAbortarCeldo.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineAbortarCeldo);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();

                        break;

                    case R.id.action_celo:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Celada_" + actividad.getString(R.string.app_name), params);
                        // IsCelo 1 with ResCubierta 0 selects the celo prediction branch on
                        // rebind, but only when FechaCelo is already set, since this action does
                        // not write it.
                        resFicadi.setIsCelo("1");
                        resFicadi.setResAvanzada("0");
                        resFicadi.setResCubierta("0");
                        resFicadi.setResHaParido("0");
                        DAOFactory.getInstance().getResFicadiDAO().commit();
                        TimeLine timeLineCelo = new TimeLine();
                        timeLineCelo.setTimeLinePK(timeLinePK);
                        timeLineCelo.setDescription("Celada");
                        timeLineCelo.setAction("Celada");
                        timeLineCelo.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(timeLineCelo);
                        DAOFactory.getInstance().getTimeLineDAO().commit();
                        notifyDataSetChanged();

                        break;

                    case R.id.action_destetar:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Destetar_" + actividad.getString(R.string.app_name), params);
                        // Destetar is refused with a toast when the validation reports an empty
                        // crotal; notifyDataSetChanged still runs in both cases.
                        if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalCrotalEmpty(resFicadi)) {
                            Util.toast(actividad.getApplicationContext(), actividad.getString(R.string.alert_message_complete_fields_crotal));
                        } else {
                            // Ternero 1, Destetado 1 and Cebadero 0 select the icon_destetado
                            // branch in checkPicAndColorAnimal on the next bind.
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

                            DAOFactory.getInstance().getResFicadiDAO().commit();

                        }

                        notifyDataSetChanged();

                        break;
                    case R.id.action_hacer_adulto:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Hacer Adulto_" + actividad.getString(R.string.app_name), params);
                        // With all three flags 0 the adult tests in checkPicAndColorAnimal can
                        // apply, provided the estado is estados[0] and the sex code matches.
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
                    case R.id.action_saneamiento:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Marcar Saneamiento_" + actividad.getString(R.string.app_name), params);
                        // The box is checked first because checkedSaneamientoTrue does nothing
                        // unless cbSaneamiento is checked.
                        holder.cbSaneamiento.setChecked(true);
                        checkedSaneamientoTrue(v, position, holder);

                        break;


                    case R.id.action_cebadero:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Cebadero_" + actividad.getString(R.string.app_name), params);
                        // Cebadero 1, Ternero 1 and Destetado 0 select the feeder_icon_48dp branch
                        // on the next bind.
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
                    case R.id.action_puntuacion:
                        // No analytics event is logged for this item; the shared timeLinePK is
                        // passed so the puntuacion TimeLine carries the menu-opening timestamp.
                        showDialogPuntuacionForm(actividad, resFicadi, timeLinePK);
                        break;

                    case R.id.action_pesa_leche:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Pesa Leche_" + actividad.getString(R.string.app_name), params);
                        // Only Vacuno and Ovino open the form, each with its own layout, and only
                        // for records whose ResHaParido is 1, which onBindViewHolder writes from
                        // the ha-parido validation. Other modules get only the analytics event.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                            case Vacuno:
                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){
                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK, R.layout.pesa_leche_form);
                                }else{
                                    Util.toast(actividad,actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_ternero));
                                }
                                break;
                            case Ovino:
                                if(!TextUtils.isEmpty(resFicadi.getResHaParido()) && resFicadi.getResHaParido().equals("1")){
                                    showDialogPesaLecheForm(actividad, resFicadi, timeLinePK,R.layout.pesa_leche_form_ovinos);
                                }else{
                                    Util.toast(actividad,actividad.getString(R.string.item_level_muestra_item_pesaleche_info_dont_corders));
                                }
                                break;
                        }
                        break;
                    case R.id.action_produccion:
                        // Vacuno and Ovino open the production dialog with different layouts, only
                        // Vacuno logging an event; Gallinas shows a toast and other modules do
                        // nothing.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                            case Vacuno:
                                mFirebaseAnalytics.logEvent("Menu de opciones: Indices Producción_" + actividad.getString(R.string.app_name), params);
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion);
                                break;
                            case Gallinas:
                                Util.toast(actividad,actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Ovino:
                                showDialogIndicesProduccion(actividad, resFicadi, R.layout.dialog_indices_producion_ovino);
                                break;
                        }
                        break;
                    case R.id.action_reproduccion:
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()){
                            case Vacuno:
                                mFirebaseAnalytics.logEvent("Menu de opciones: Indices Reproducción_" + actividad.getString(R.string.app_name), params);
                                // Vacuno and Ovino both call Util.showResumeExplotacion for this
                                // record; Gallinas shows the same toast as above.
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                            case Gallinas:
                                Util.toast(actividad,actividad.getString(R.string.option_in_develop_coominsoong));
                                break;
                            case Ovino:
                                Util.showResumeExplotacion(actividad, null, resFicadi);
                                break;
                        }
                        break;



                }
                // Returning true marks every click as handled, including ids without a case.
                return true;
            }
        });

        popupMenu.show();

    }

    /**
     * Marks the record at position in the displayed list with IndTub X, then searches each
     * TuberculinaFragment for the first tuberculina with the same crotal, stamps it with X and
     * today's date, and refreshes that fragment's adapter. The DAO commits run only on that path
     * with an adapter present. A fragment with no tuberculinas instead unchecks the checkS box
     * found under v, clears IndTub and shows a snackbar.
     */
    public void checkedSaneamientoTrue(View v, int position, final RecylerExplotaciones holder) {
        if (holder.cbSaneamiento.isChecked()) {

            resFicadiList.get(position).setIndTub("X");
            for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                if (fragment instanceof TuberculinaFragment) {
                    TuberculinaFragment tuberculinaFragment = ((TuberculinaFragment) fragment);

                    if (tuberculinaFragment.getTuberculinas() != null && tuberculinaFragment.getTuberculinas().size() > 0) {
                        for (Tuberculina tuberculina : tuberculinaFragment.getTuberculinas()) {
                            // Matching is by crotal only, and the loop stops after the first match
                            // that has an adapter.
                            if (tuberculina != null && tuberculina.getId() != null && tuberculina.getId().getCrotal().equals(resFicadiList.get(position).getId().getCrotal())) {
                                tuberculina.setIndTub("X");
                                tuberculina.setFechaSaneamiento(sdf.format(Calendar.getInstance().getTime()));
                                tuberculinaFragment.getTuberculinas().set(position, tuberculina);
                                if (tuberculinaFragment.getAdaptadorListaTuberculina() != null) {
                                    tuberculinaFragment.getAdaptadorListaTuberculina().setTuberculinas(tuberculinaFragment.getTuberculinas());
                                    DAOFactory.getInstance().getResFicadiDAO().commit();
                                    DAOFactory.getInstance().getTuberculinaDAO().commit();
                                    tuberculinaFragment.getAdaptadorListaTuberculina().notifyDataSetChanged();
                                    break;

                                }
                            }
                        }
                    } else {

                        ((CheckBox) v.findViewById(R.id.checkS)).setChecked(false);
                        resFicadiList.get(position).setIndTub("");
                        Util.snackbar(v, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));

                    }

                }
            }

        }
    }


    /**
     * Shows production figures for one record from its stored PesaLeche entries: days since the
     * oldest entry, the highest milk weight, the average, and the weight-to-ration ratio. The
     * dialog is full screen without a title, and its back button only cancels it.
     */
    private void showDialogIndicesProduccion(Activity activity, ResFicadi resFicadi, int layoutRes) {
        SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
        String currentDateandTime = s.format(Calendar.getInstance().getTime());
        int numDias = 0, maxPeso = 0, racionMaxPeso = 0;
        TextView el_diaslactancia, ed_maxpromedio, el_rlconcentrado, el_promedio;
        List<String> listaFechas = new ArrayList<>();
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRes);
        List<String> listaPesos = new ArrayList<>();
        List<PesaLeche> pesaLecheList = new ArrayList<>();

        List<PesaLeche> pesaLeches = DAOFactory.getInstance().getPesaLecheDAO().findByCrotal(Vacuno.loadUserInSessiomEmail(activity), resFicadi.getId().getCrotal(), resFicadi.getId().getExplo());
        for (PesaLeche pesaLeche : pesaLeches) {
            // Keeps only non-null entries with a key whose crotal equals this record's.
            if (pesaLeche != null && pesaLeche.getPesaLechePK() != null && pesaLeche.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal())) {
                pesaLecheList.add(pesaLeche);
            }
        }
        Button button = (Button) dialog.findViewById(R.id.buttonBack);
        double sumPeso = 0.0;

        el_diaslactancia = (TextView) dialog.findViewById(R.id.el_diaslactancia);
        ed_maxpromedio = (TextView) dialog.findViewById(R.id.ed_maxpromedio);
        el_rlconcentrado = (TextView) dialog.findViewById(R.id.el_rlconcentrado);
        el_promedio = (TextView) dialog.findViewById(R.id.el_promedio);
        for (PesaLeche pesa : pesaLecheList) {
            listaFechas.add(pesa.getPesaLechePK().getFecha());
            if (pesa != null && pesa.getPesaLechePK() != null) {
                if (!TextUtils.isEmpty(pesa.getPesoLeche())) {
                    listaPesos.add(pesa.getPesoLeche());

                    sumPeso += Double.parseDouble(pesa.getPesoLeche());
                    // The maximum compares integer parts, e.g. 12.8 counts as 12, and only a
                    // strictly larger value replaces it, so among equal integer parts the first
                    // record's ration is kept. The ration has to parse as a number; the save form
                    // requires it to be non-empty.
                    if (maxPeso < new BigDecimal(pesa.getPesoLeche()).intValue()) {
                        maxPeso = new BigDecimal(pesa.getPesoLeche()).intValue();
                        racionMaxPeso = new BigDecimal(pesa.getRacionConcentrado()).intValue();
                    }
                }
            }
        }

        if (listaFechas.size() > 0) {
            // The comparator reverses the order (b before a), so Collections.min returns the date
            // with the largest getNumDiasPesaLeche value against today: for counts 3, 10 and 40 it
            // returns the date giving 40, and 40 is shown.
            numDias = Integer.parseInt(String.valueOf(Util.getNumDiasPesaLeche(Collections.min(listaFechas, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return Long.compare(Util.getNumDiasPesaLeche(b, currentDateandTime), Util.getNumDiasPesaLeche(a, currentDateandTime));
                }
            }), currentDateandTime)));
        }

        el_diaslactancia.setText(String.valueOf(numDias));
        if (listaPesos.size() > 0) {
            // BigDecimal compares the strings as numbers: between 9.5 and 10 it picks 10, where a
            // plain string comparison would pick 9.5.
            ed_maxpromedio.setText(Collections.max(listaPesos, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    return new BigDecimal(a).compareTo(new BigDecimal(b));
                }
            }));
        } else {
            ed_maxpromedio.setText("0");
        }

        // The sum covers only non-empty weights but is divided by the count of all matched
        // entries; 10 and 15.5 over two entries give 12.75, formatted with the default locale.
        if (sumPeso > 0 && pesaLecheList.size() > 0) {
            el_promedio.setText(String.format("%.2f", sumPeso / pesaLecheList.size()));
        } else {
            el_promedio.setText("0");
        }

        // Sin ración de concentrado no se puede calcular la relación
        if (listaPesos.size() > 0 && racionMaxPeso != 0) {
            // Integer division of the truncated maximum by its ration, e.g. 25 / 4 shows 6. In the
            // else branch racionMaxPeso is 0 in every case, so 0 is shown.
            el_rlconcentrado.setText(String.valueOf(maxPeso / racionMaxPeso));
        } else {
            el_rlconcentrado.setText(String.valueOf(racionMaxPeso));
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog; this view stores nothing.
                dialog.cancel();
            }
        });

        dialog.show();
    }


    /**
     * Opens the pesa leche form with the given layout and saves a PesaLeche only when date, peso
     * leche and ration are filled and the user has no entry with the same crotal, date and
     * jornada. A save stores a TimeLine entry, makes both API timeline calls, stores and commits
     * the PesaLeche, sends it with insertPesaLeche, then closes the dialog.
     */
    private void showDialogPesaLecheForm(Activity activity, ResFicadi resFicadi, final TimeLinePK timeLinePK, int resource){
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(resource);
        // Assigned to myDialog so the date-set listener writes the chosen date into this dialog's
        // ed_fnac.
        myDialog = dialog;
        final SeekBar condicion = (SeekBar) dialog.findViewById(R.id.seekBarCondicion);
        final TextView tvCondicion = (TextView) dialog.findViewById(R.id.lblCondicion);
        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ivSave = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        final ImageView ivCalendar = (ImageView) dialog.findViewById(R.id.calendar);
        final Spinner spinnerJornada = (Spinner) dialog.findViewById(R.id.spTipoJornada);
        final TextView tvCrotal = (TextView) dialog.findViewById(R.id.lblCrotal);
        final EditText ed_date = (EditText) dialog.findViewById(R.id.ed_fnac);
        final EditText ed_desc = (EditText) dialog.findViewById(R.id.ed_coment_obs);
        final EditText ed_peso_animal = (EditText) dialog.findViewById(R.id.pesoAnimalLeche);
        final EditText ed_peso_leche = (EditText) dialog.findViewById(R.id.pesoLeche);
        final EditText ed_racion_concentrado = (EditText) dialog.findViewById(R.id.ed_concentrado);
        final EditText ed_grasa = (EditText) dialog.findViewById(R.id.ed_grasa);
        final EditText ed_solido = (EditText) dialog.findViewById(R.id.ed_solidos);
        final EditText ed_proteina = (EditText) dialog.findViewById(R.id.ed_proteina);
        final EditText ed_conteo_celular = (EditText) dialog.findViewById(R.id.ed_conteocelular);
        final TextInputLayout tlRacionConcentrado  = (TextInputLayout) dialog.findViewById(R.id.concentrado);
        final TextInputLayout tlPesoLeche  = (TextInputLayout) dialog.findViewById(R.id.pesoLecheAnimal);
        tlRacionConcentrado.setErrorEnabled(true);
        tlPesoLeche.setErrorEnabled(true);



        // The selected jornada text is stored in the entry and used in the duplicate check.
        String[] jornadas = activity.getResources().getStringArray(R.array.jornada_pesa_leche);
        ArrayAdapter<String> spinnerJornadaAdapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item,jornadas);
        spinnerJornada.setAdapter(spinnerJornadaAdapter);

        tvCrotal.setText(resFicadi.getId().getCrotal());
        // The condition label shows the seek bar progress times 0.5, e.g. progress 7 reads 3.5,
        // and is refreshed only when the user releases the thumb.
        tvCondicion.setText(activity.getString(R.string.item_level_muestra_item_pesaleche_condicion, String.valueOf(getConvertedValue(condicion.getProgress()))));
        condicion.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Last progress reported by onProgressChanged, read when tracking stops.
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                progress = i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvCondicion.setText(activity.getString(R.string.item_level_muestra_item_pesaleche_condicion, String.valueOf(getConvertedValue(progress))));
            }
        });
        // Prefills the animal weight only when the record has a positive weight.
        if(resFicadi!=null && resFicadi.getId()!=null && resFicadi.getPeso()!=null){
            if(resFicadi.getPeso()>0){
                ed_peso_animal.setText(String.valueOf(resFicadi.getPeso()));
            }
        }
        ivCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the adapter's cached date picker; its result goes to myDialog, which is
                // this dialog.
                showDialog(DATE_DIALOG_ID);
            }
        });
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean duplicate = false;
                // Duplicate check across every PesaLeche of the signed-in user: same crotal, same
                // non-empty date text and same jornada. The explotacion is not part of this test.
                List<PesaLeche> pesaLecheList = DAOFactory.getInstance().getPesaLecheDAO().findByUser(Vacuno.loadUserInSessiomEmail(activity));
                for (PesaLeche pesaLeche : pesaLecheList) {
                    if (pesaLeche.getPesaLechePK().getCrotal().equals(resFicadi.getId().getCrotal()) && !TextUtils.isEmpty(ed_date.getText().toString()) && ed_date.getText().toString().equals(pesaLeche.getPesaLechePK().getFecha()) && pesaLeche.getJornada().equals(spinnerJornada.getSelectedItem().toString())) {
                        duplicate = true;
                        break;
                    }
                }

                // Validation error
                boolean[] validationError = new boolean[3];

                // Each required field is checked on every save, so all three error messages can
                // appear at once.
                if (TextUtils.isEmpty(ed_date.getText().toString())) {
                    validationError[0] = true;
                    ed_date.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                } else {
                    ed_date.setError(null);
                    validationError[0] = false;
                }

                if (TextUtils.isEmpty(ed_peso_leche.getText().toString())) {
                    validationError[1] = true;
                    tlPesoLeche.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_peso_leche));
                } else {
                    tlPesoLeche.setError(null);
                    validationError[1] = false;
                }

                if(TextUtils.isEmpty(ed_racion_concentrado.getText().toString())){
                    validationError[2] = true;
                    tlRacionConcentrado.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_concentrado));
                }else{
                    validationError[2] = false;
                    tlRacionConcentrado.setError(null);
                }

                // The toast in the else branch is the same whether the entry was a duplicate or a
                // required field was empty.
                if (!duplicate && !validationError[0] && !validationError[1] && !validationError[2]) {
                    PesaLechePK pesaLechePK = new PesaLechePK();
                    // The date part of the key is the raw text of ed_fnac as written by the
                    // date-set listener, e.g. 5/03/Y.
                    pesaLechePK.setFecha(ed_date.getText().toString());
                    pesaLechePK.setCrotal(resFicadi.getId().getCrotal());
                    pesaLechePK.setExplo(resFicadi.getId().getExplo());
                    pesaLechePK.setFamily(resFicadi.getId().getIdFami());

                    final PesaLeche pesaLeche = new PesaLeche();
                    pesaLeche.setPesaLechePK(pesaLechePK);
                    pesaLeche.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    pesaLeche.setCondicion(String.valueOf(getConvertedValue(condicion.getProgress())));
                    pesaLeche.setConteoCelular(ed_conteo_celular.getText().toString());
                    pesaLeche.setDescripcion(ed_desc.getText().toString());
                    pesaLeche.setPesoAnimal(ed_peso_animal.getText().toString());
                    pesaLeche.setPesoLeche(ed_peso_leche.getText().toString());
                    pesaLeche.setRacionConcentrado(ed_racion_concentrado.getText().toString());
                    pesaLeche.setGrasa(ed_grasa.getText().toString());
                    pesaLeche.setSolidos(ed_solido.getText().toString());
                    pesaLeche.setProteina(ed_proteina.getText().toString());
                    pesaLeche.setJornada(spinnerJornada.getSelectedItem().toString());

                    // The TimeLine is stored and committed before the PesaLeche itself.
                    TimeLine timeLine = new TimeLine();
                    timeLine.setTimeLinePK(timeLinePK);
                    timeLine.setDescription("Pesa Leche");
                    timeLine.setAction("Pesa Leche");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();


                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, "Pesa Leche", null, null, null, null, pesaLeche, null, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, "Pesa Leche", null, null, null, null, pesaLeche, null, null, null, null, null, null, null);

                    DAOFactory.getInstance().getPesaLecheDAO().store(pesaLeche);
                    DAOFactory.getInstance().getPesaLecheDAO().commit();
                    ApiRestCallManager.insertPesaLeche(activity,pesaLeche);

                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_pesaleche_error_ok));
                    dialog.dismiss();
                } else {
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_pesaleche_error_duplicate));
                }
            }
        });


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Opens the puntuaciones form, whose layout reuses the pesa leche view ids: ed_concentrado
     * holds color, ed_grasa cresta, ed_solidos morfologia and ed_coment_obs the global score. A
     * save stores a TimeLine, makes both API timeline calls, stores and commits the Puntuacion,
     * and sends it with insertarPuntuacion.
     */
    private void showDialogPuntuacionForm(Activity activity, ResFicadi resFicadi, final TimeLinePK timeLinePK) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.puntuaciones_form);
        // Assigned to myDialog, the dialog the date-set listener writes into.
        myDialog = dialog;
        ImageView ivCancel = (ImageView) dialog.findViewById(R.id.cancelPesaLeche);
        ImageView ivSave = (ImageView) dialog.findViewById(R.id.savePesaLeche);
        final TextView tvCrotal = (TextView) dialog.findViewById(R.id.lblCrotal);
        final EditText ed_desc = (EditText) dialog.findViewById(R.id.ed_coment_obs);
        final EditText ed_peso_animal = (EditText) dialog.findViewById(R.id.pesoAnimalLeche);
        final EditText ed_color = (EditText) dialog.findViewById(R.id.ed_concentrado);
        final EditText ed_cresta = (EditText) dialog.findViewById(R.id.ed_grasa);
        final EditText ed_morfologia = (EditText) dialog.findViewById(R.id.ed_solidos);

        tvCrotal.setText(resFicadi.getId().getCrotal());
        if (resFicadi != null && resFicadi.getId() != null && resFicadi.getPeso() != null) {
            if (resFicadi.getPeso() > 0) {
                ed_peso_animal.setText(String.valueOf(resFicadi.getPeso()));
            }
        }
        // The key date is taken when the dialog opens, to the second, so saves from dialogs opened
        // at different seconds get different keys.
        final String dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        ivSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation error
                boolean[] validationError = new boolean[3];

                if (!validationError[0] && !validationError[1] && !validationError[2]) {
                    PuntuacionPK puntuacionPK = new PuntuacionPK();
                    puntuacionPK.setFecha(dateFormat);
                    puntuacionPK.setCrotal(resFicadi.getId().getCrotal());
                    puntuacionPK.setExplo(resFicadi.getId().getExplo());
                    puntuacionPK.setFamily(resFicadi.getId().getIdFami());

                    final Puntuacion puntuacion = new Puntuacion();
                    puntuacion.setPuntuacionPK(puntuacionPK);
                    puntuacion.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    puntuacion.setPeso(ed_peso_animal.getText().toString());
                    puntuacion.setPuntGlobal(ed_desc.getText().toString());
                    // Sex and raza codes come from the record, not from the form.
                    puntuacion.setSexo(resFicadi.getCSexo());

                    puntuacion.setMorfología(ed_morfologia.getText().toString());
                    puntuacion.setCresta(ed_cresta.getText().toString());
                    puntuacion.setColor(ed_color.getText().toString());

                    puntuacion.setRaza(resFicadi.getCRaza());

                    TimeLine timeLine = new TimeLine();
                    timeLine.setTimeLinePK(timeLinePK);
                    timeLine.setDescription(activity.getString(R.string.lblhome_puntuaciones));
                    timeLine.setAction("puntuaciones");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();


                    ApiModeloDatosCallManager.insertTimeLinebyObjectToBDD(activity, activity.getString(R.string.lblhome_puntuaciones), null, null, null, null, null, puntuacion, null, null, null, null, null, null);
                    ApiRestCallManager.insertTimeLinebyObject(activity, activity.getString(R.string.lblhome_puntuaciones), null, null, null, null, null, puntuacion, null, null, null, null, null, null);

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


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    //================================Seleccion de fecha===========================================

    public void showDialog(int id) {
        // Creates the dialog for an id on first use and reuses it afterwards; onPrepareDialog runs
        // before each show.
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
        // The picker starts at mYear, mMonth and mDay as they are when it is first built; later
        // changes to those fields do not reach the cached picker.
        return new DatePickerDialog(actividad, mDateSetListener, mYear, mMonth, mDay);
    }


    /**
     * Writes the chosen date into ed_fnac of myDialog as day/month/year: the month is made
     * one-based and padded to two digits by the #00 pattern, while the day is not padded, so year
     * Y, monthOfYear 2 and day 5 give 5/03/Y.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            EditText ed_fnac = (EditText) myDialog.findViewById(R.id.ed_fnac);
            ed_fnac.setText(new StringBuilder().append(dayOfMonth).append("/").append(MessageFormat.format("{0,number,#00}", mMonth + 1)).append("/").append(year));
        }
    };

    /**
     * Hook called before each show; it is empty, so the cached picker is shown unchanged.
     */
    public void onPrepareDialog(Dialog dialog, int id) {
    }
    //===============Aqui mostramos el listado de razas para seleccionar==============

    private void showDialogChooseRaza(final Activity activity, final RecylerExplotaciones holder, final ResFicadi resFicadi) {
        // Lists the razas of the record's family and, on a choice, writes the matching RaClave
        // into cRaza and the raza field, then persists through fachadaRes. For family 05 each
        // label adds the mm M and mm H values, empty when null; the click handler rebuilds the
        // same label to find the raza, because the dialog reports only the index of the chosen
        // label.
        FachadaActuacion fachada = new FachadaActuacionImpl();
        final List<String> explos = new ArrayList<>();
        this.tcRazasList = new ActivatableArrayList<>();
        if (fachada.getListRazas(resFicadi.getId().getIdFami()) != null) {
            tcRazasList.addAll(fachada.getListRazas(resFicadi.getId().getIdFami()));
        }
        // With no razas for the family no dialog is shown.
        if (tcRazasList != null && tcRazasList.size() > 0) {
            String dimensions = "";
            for (TcRazas raza : tcRazasList) {
                if (resFicadi.getId().getIdFami().equals("05")) {
                    dimensions = raza.getRaDesc() + " - mm M:" + ((raza.getMmM() != null ? raza.getMmM() : "")) + "/" + "mm H:" + ((raza.getMmH() != null ? raza.getMmH() : ""));
                } else {
                    dimensions = raza.getRaDesc();
                }
                explos.add(dimensions);

            }
            CharSequence[] c = explos.toArray(new String[explos.size()]);
            // Themed with resourceColor, which the last bound row's module set.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, resourceColor);
            builder.setTitle(resFicadi.getId().getCrotal());
            builder.setItems(c, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {

                    for (TcRazas raza : tcRazasList) {
                        if (resFicadi.getId().getIdFami().equals("05")) {
                            String dimensions = raza.getRaDesc() + " - mm M:" + ((raza.getMmM() != null ? raza.getMmM() : "")) + "/" + "mm H:" + ((raza.getMmH() != null ? raza.getMmH() : ""));
                            // Family 05 compares labels ignoring case; other families need an
                            // exact RaDesc match, and duplicate labels resolve to the first raza
                            // in the list.
                            if (dimensions.equalsIgnoreCase(String.valueOf(c[item]))) {
                                resFicadi.setcRaza(raza.getId().getRaClave());
                                holder.edRaza.setText(resFicadi.getCRaza());
                                notifyDataSetChanged();
                                break;
                            }
                        } else {
                            if (raza.getRaDesc().equals(c[item])) {
                                resFicadi.setcRaza(raza.getId().getRaClave());
                                holder.edRaza.setText(resFicadi.getCRaza());
                                notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    // guardarDatosWithTA runs even when no raza matched the chosen label.
                    fachadaRes.guardarDatosWithTA();
                }
            });
            AlertDialog alert = builder.create();
            alert.setCancelable(true);
            alert.show();
        }

    }


    private void showDialogChooseSexo(final Activity activity, final RecylerExplotaciones holder, final ResFicadi resFicadi) {
        // Same flow as the raza dialog over all TcSexo entries: the label is SxDesc and the chosen
        // SxClave becomes cSexo, which checkPicAndColorAnimal and checkIconTerneroAnimal read on
        // the next bind.
        FachadaActuacion fachada = new FachadaActuacionImpl();
        final List<String> explos = new ArrayList<>();
        this.tcSexoList = new ActivatableArrayList<>(fachada.getListSexo());
        if (tcSexoList != null && tcSexoList.size() > 0) {
            for (TcSexo explo : tcSexoList) {
                explos.add(explo.getSxDesc());
            }
            CharSequence[] c = explos.toArray(new String[explos.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, resourceColor);
            builder.setTitle(resFicadi.getId().getCrotal());
            builder.setItems(c, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    for (TcSexo sexo : tcSexoList) {
                        if (sexo.getSxDesc().equals(c[item])) {
                            resFicadi.setcSexo(sexo.getSxClave());
                            holder.edSexo.setText(resFicadi.getcSexo());
                            notifyDataSetChanged();
                            break;
                        }
                    }
                    fachadaRes.guardarDatosWithTA();
                }
            });
            AlertDialog alert = builder.create();
            alert.setCancelable(true);
            alert.show();
        }

    }

    /**
     * Fades the card to 0.3 alpha and disables sexo, raza and the sanitation box when isEnabled is
     * false; the options icon is brought to the front with its own alpha set to 1.
     */
    public void enabledDisabledElements(RecylerExplotaciones holder, boolean isEnabled) {

        holder.rlParent.setAlpha(isEnabled == true ? 1.0f : 0.3f);
        holder.edSexo.setEnabled(isEnabled);
        holder.edRaza.setEnabled(isEnabled);
        holder.cbSaneamiento.setEnabled(isEnabled);
        holder.ivShowOptionDialog.bringToFront();
        holder.ivShowOptionDialog.setAlpha(1);
    }

    /**
     * Explotacion-state variant: it also disables and fades the options icon, and keeps view_state
     * on top with alpha 1.
     */
    public void enabledDisabledElementsStateExplotations(RecylerExplotaciones holder, boolean isEnabled) {

        holder.rlParent.setAlpha(isEnabled == true ? 1.0f : 0.3f);
        holder.edSexo.setEnabled(isEnabled);
        holder.edRaza.setEnabled(isEnabled);
        holder.cbSaneamiento.setEnabled(isEnabled);
        holder.ivShowOptionDialog.setEnabled(isEnabled);
        holder.ivShowOptionDialog.setAlpha(isEnabled == true ? 1.0f : 0.3f);
        holder.view_state.bringToFront();
        holder.view_state.setAlpha(1.0f);
    }

    //==================================Lanzamos la actividad para crear el ternero============================

    private void launchCreateRes(Activity activity, ResFicadi ficadi) {
        // Starts InsertMuestraActivity with the record under the extra key ternero; the result
        // returns to the activity's onActivityResult with request code 1004.
        Intent intentCrearTernero = new Intent(activity, InsertMuestraActivity.class);
        intentCrearTernero.putExtra("ternero", ficadi);
        activity.startActivityForResult(intentCrearTernero, 1004);

    }


    //====================================Clase para desplegar la información de cada uno de los animales=======================================

    class RecylerExplotaciones extends RecyclerView.ViewHolder {

        @InjectView(R.id.crotal)
        public TextView tvAnilla;
        @InjectView(R.id.el_crotal)
        public TextView tvCrotal;
        @InjectView(R.id.el_fnaccrotal)
        public TextView tvFnac;
        @InjectView(R.id.el_raza)
        public TextView edRaza;
        @InjectView(R.id.el_sexo)
        public TextView edSexo;
        @InjectView(R.id.sexo)
        public TextView sexo;
        @InjectView(R.id.raza)
        public TextView raza;
        @InjectView(R.id.pic_res)
        public RelativeLayout rlBackGroundRes;
        @InjectView(R.id.pic_res_view)
        public ImageView ivRes;
        @InjectView(R.id.pic_icon_ter)
        public ImageView ivFemaleMenTernero;
        @InjectView(R.id.checkS)
        public CheckBox cbSaneamiento;
        @InjectView(R.id.checkB)
        public CheckBox cbBaixa;
        @InjectView(R.id.showDialog)
        public ImageView ivShowOptionDialog;
        @InjectView(R.id.explo_state)
        public ImageView ivExplo_state;
        @InjectView(R.id.ivCrotal)
        public ImageView tvFaltaCrotal;
        @InjectView(R.id.ivEnferma)
        public ImageView ivEnferma;
        @InjectView(R.id.headerLEAlpha)
        public RelativeLayout rlParent;
        @InjectView(R.id.ivCubierta)
        public ImageView ivCubierta;
        @InjectView(R.id.ivAvanzada)
        public ImageView ivAvanzada;
        @InjectView(R.id.ivHaparido)
        public ImageView ivHaparido;
        @InjectView(R.id.ivPesaLeche)
        public ImageView ivPesaLeche;
        @InjectView(R.id.rlPredictions)
        public RelativeLayout rlPredictions;
        @InjectView(R.id.ivPastTop)
        public ImageView ivPastTop;
        @InjectView(R.id.ivFutureTop)
        public ImageView ivFutureTop;
        @InjectView(R.id.tvCeloPast)
        public TextView tvOriginDate;
        @InjectView(R.id.tvCeloFuture)
        public TextView tvFutureDate;
        @InjectView(R.id.view_state)
        public View view_state;

        /**
         * Root view of the card, kept for the adapter's use.
         */
        public View view;

        public RecylerExplotaciones(View itemView) {
            super(itemView);
            // Fills the @InjectView fields and wires the @OnClick methods, so it must run before
            // any field is read.
            ButterKnife.inject(this, itemView);
            view = itemView;
        }

        @OnClick(R.id.showDialog)
        public void showDialog(View layout_accion) {
            // The tag is the position from the last bind and indexes the displayed list.
            int position = (int) layout_accion.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Muestra items_" + actividad.getString(R.string.app_name), params);
            AdaptadorListaMuestraPregnant.this.onOptionsButtonPressed(layout_accion, this, resFicadiList.get(position), position);
        }

        @OnClick(R.id.explo_state)
        public void exploState(View layout_accion) {
            // Shows the record's explotacion id in a snackbar and logs it.
            int position = (int) layout_accion.getTag();
            mFirebaseAnalytics.logEvent("Lista Muestras : " +
                    actividad.getString(R.string.lblExplotacion) + " " + resFicadiList.get(position).getId().getExplo() + "_" + actividad.getString(R.string.app_name), params);
            Util.snackbar(layout_accion, actividad.getApplicationContext(), actividad.getString(R.string.lblExplotacion) + " " + resFicadiList.get(position).getId().getExplo());
        }

        @OnClick(R.id.el_raza)
        public void el_raza(View layout_accion) {
            // Only logs an analytics event; raza changes go through the options menu.
            int position = (int) layout_accion.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Raza_" + actividad.getString(R.string.app_name), params);
        }

        @OnClick(R.id.el_sexo)
        public void el_sexo(View layout_accion) {
            int position = (int) layout_accion.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Sexo_" + actividad.getString(R.string.app_name), params);
        }

        @OnClick(R.id.checkB)
        public void checkB(View layout_accion) {
            int position = (int) layout_accion.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Baja del Animal_" + actividad.getString(R.string.app_name), params);
            // Both branches show the same alert and uncheck the box, so a tap cannot itself leave
            // it checked; notifyDataSetChanged then rebinds, and onBindViewHolder checks the box
            // again when checkAnimalBaixa reports the animal as baixa.
            if (((CheckBox) layout_accion.findViewById(R.id.checkB)).isChecked()) {
                Util.alert(
                        actividad,
                        actividad.getString(R.string.info_error_indicator_baja_animal_title),
                        actividad.getString(R.string.info_error_indicator_baja_animal)
                );
                ((CheckBox) layout_accion.findViewById(R.id.checkB)).setChecked(false);
            } else {
                Util.alert(
                        actividad,
                        actividad.getString(R.string.info_error_indicator_baja_animal_title),
                        actividad.getString(R.string.info_error_indicator_baja_animal)
                );
                ((CheckBox) layout_accion.findViewById(R.id.checkB)).setChecked(false);
            }
            notifyDataSetChanged();
        }

        @OnClick(R.id.checkS)
        public void checkS(final View layout_accion) {
            final int position = (int) layout_accion.getTag();
            mFirebaseAnalytics.logEvent("Menu de opciones: Seleccionar Item Saneamiento del Animal_" + actividad.getString(R.string.app_name), params);
            // The tap has already toggled the box, so checked means the user is marking
            // sanitation.
            if (((CheckBox) layout_accion.findViewById(R.id.checkS)).isChecked()) {
                ((CheckBox) layout_accion.findViewById(R.id.checkS)).setChecked(true);
                resFicadiList.get(position).setIndTub("X");

                for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                    if (fragment instanceof TuberculinaFragment) {
                        Tuberculina tuberculina;
                        List<Tuberculina> tuberculinas = new ActivatableArrayList<>();
                        // Looks up the stored tuberculina by the record's id; without one the box
                        // is reverted, IndTub cleared and a snackbar shown.
                        tuberculina = DAOFactory.getInstance().getTuberculinaDAO().findByIDOnlyObjectTuberculina(resFicadiList.get(position).getId());

                        if (tuberculina != null && tuberculina.getId() != null) {
                            tuberculina.setIndTub("X");
                            // The sanitation date is today in dd/MM/yyyy from the sdf field.
                            tuberculina.setFechaSaneamiento(sdf.format(Calendar.getInstance().getTime()));
                            DAOFactory.getInstance().getResFicadiDAO().commit();
                            DAOFactory.getInstance().getTuberculinaDAO().commit();


                            TuberculinaFragment tuberculinaFragment = ((TuberculinaFragment) fragment);

                            // If the fragment's adapter already has rows, the tuberculina is
                            // appended to its list; otherwise a new list holding just this entry
                            // replaces it and initListSaniatation rebuilds the view.
                            if (tuberculinaFragment.getAdaptadorListaTuberculina() != null && tuberculinaFragment.getAdaptadorListaTuberculina().getItemCount() > 0) {
                                tuberculinaFragment.getTuberculinas().add(tuberculina);
                                tuberculinaFragment.getAdaptadorListaTuberculina().notifyDataSetChanged();
                                Util.snackbar(layout_accion, actividad, actividad.getString(R.string.item_animal_sanitation_add));
                                break;
                            } else {
                                tuberculinas.add(tuberculina);
                                tuberculinaFragment.setTuberculinas(tuberculinas);
                                tuberculinaFragment.initListSaniatation();
                                Util.snackbar(layout_accion, actividad, actividad.getString(R.string.item_animal_sanitation_add));

                                break;
                            }

                        } else {
                            ((CheckBox) layout_accion.findViewById(R.id.checkS)).setChecked(false);
                            resFicadiList.get(position).setIndTub("");
                            Util.snackbar(layout_accion, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));
                        }

                    }
                }

            } else {

                // Unchecking asks for confirmation: the single option must be selected before the
                // positive button removes the sanitation.
                final String[] options = {
                        actividad.getString(R.string.option_menu_adapter_sanitation_delete)
                };
                final String[] chooseOption = new String[1];
                AlertDialog.Builder builder = new AlertDialog.Builder(actividad);
                builder.setIcon(R.mipmap.ic_saneamientored24);
                builder.setTitle(actividad.getString(R.string.info_error_indicator_res_saneado_title));
                builder.setCancelable(false);
                builder.setSingleChoiceItems(options, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        chooseOption[0] = options[i];
                    }
                });
                builder.setPositiveButton(R.string.action_delete_muestra, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Without a selected option only a toast is shown and the record keeps
                        // IndTub X.
                        if (!TextUtils.isEmpty(chooseOption[0])) {
                            if (chooseOption[0].equals(actividad.getString(R.string.option_menu_adapter_sanitation_delete))) {
                                ((CheckBox) layout_accion.findViewById(R.id.checkS)).setChecked(false);
                                resFicadiList.get(position).setIndTub("");
                                for (Fragment fragment : SamplePagerItem2.getListFragments()) {
                                    if (fragment instanceof TuberculinaFragment) {
                                        TuberculinaFragment tuberculinaFragment = ((TuberculinaFragment) fragment);
                                        if (tuberculinaFragment.getTuberculinas() != null && tuberculinaFragment.getTuberculinas().size() > 0) {
                                            for (Tuberculina tuberculina : tuberculinaFragment.getTuberculinas()) {
                                                // Removal targets the first tuberculina with the
                                                // same crotal; when the fragment has an adapter, the
                                                // break right after remove ends the iteration over
                                                // the list just changed.
                                                if (tuberculina != null && tuberculina.getId() != null && tuberculina.getId().getCrotal().equals(resFicadiList.get(position).getId().getCrotal())) {
                                                    tuberculina.setIndTub("");
                                                    tuberculinaFragment.getTuberculinas().remove(tuberculina);
                                                    if (tuberculinaFragment.getAdaptadorListaTuberculina() != null) {
                                                        tuberculinaFragment.getAdaptadorListaTuberculina().setTuberculinas(tuberculinaFragment.getTuberculinas());
                                                        DAOFactory.getInstance().getResFicadiDAO().commit();
                                                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                                                        tuberculinaFragment.getAdaptadorListaTuberculina().notifyDataSetChanged();
                                                        break;

                                                    }
                                                }
                                            }

                                        } else {
                                            Util.snackbar(layout_accion, actividad, actividad.getString(R.string.option_menu_adapter_sanitation));

                                        }

                                    }
                                }

                            }
                            notifyDataSetChanged();
                            dialog.dismiss();
                        } else {
                            Util.toast(actividad, actividad.getString(R.string.fragment_detail_deteleanimal));
                        }
                    }
                });

                builder.setNegativeButton(R.string.txt_Cancelar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }

            // Runs right after the dialog is shown, before any choice: IndTub is still X then, so
            // the rebind checks the box again, and it clears only if the removal is confirmed.
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so the same record gets a different id once the list is filtered.
        return position;
    }

    public RecylerExplotaciones getHolder() {
        // Returns the holder bound last, not necessarily a visible or chosen row.
        return holder;
    }

    public void setHolder(RecylerExplotaciones holder) {
        this.holder = holder;
    }

    public int getPositionDiseases() {
        return positionDiseases;
    }

    public void setPositionDiseases(int positionDiseases) {
        this.positionDiseases = positionDiseases;
    }

    public float getConvertedValue(int intVal) {
        // Each seek bar step is half a unit: progress 7 gives 3.5 and progress 0 gives 0.
        return .5f * intVal;
    }
}
