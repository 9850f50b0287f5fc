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
import zalradex.com.vacuno.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AdaptadorListaMuestras extends RecyclerView.Adapter<AdaptadorListaMuestras.RecylerExplotaciones> implements Filterable {

    private final Activity actividad;
    private List<ResFicadi> resFicadiList, resFicadiListOriginal;
    private FachadaRes fachadaRes;
    private SimpleDateFormat sdf;
    private int resourceColor;
    private RecylerExplotaciones holder;
    private List<TcRazas> tcRazasList;
    private List<TcSexo> tcSexoList;
    final int DATE_DIALOG_ID = 0;
    private int countAborto = 1;
    private int positionDiseases = 0;
    private boolean fromDate = false;
    Bundle params = new Bundle();
    int resourceHaParido = R.mipmap.icon_home_calf48dp;

    Calendar c;
    int mYear;
    int mMonth;
    int mDay;
    private FirebaseAnalytics mFirebaseAnalytics;

    HashMap<Integer, Dialog> mDialogs = new HashMap<>();
    Dialog myDialog, myDialogCubierta;

    // estados y tipos de líquido, cargados de los recursos
    String[] estados, modelos;

    private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            // myDialog must already be built with an ed_fnac field when the date is set, or this
            // lookup fails.
            EditText fnacAnho = myDialog.findViewById(R.id.ed_fnac);
            // DatePicker months are zero-based, hence the +1. "#00" pads the month to two digits
            // but the day is not padded, so day 5 with monthOfYear 2 gives "5/03/" followed by the
            // year.
            fnacAnho.setText(new StringBuilder()
                    .append(dayOfMonth).append("/")
                    .append(MessageFormat.format("{0,number,#00}", monthOfYear + 1)).append("/")
                    .append(year));
        }
    };

    public AdaptadorListaMuestras(Activity actividad, List<ResFicadi> resFicadiList) {
        this.actividad = actividad;
        this.resFicadiList = resFicadiList;
        // Both fields start as the same list reference.
        resFicadiListOriginal = resFicadiList;
        fachadaRes = new FachadaResImpl();
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        getFilter();
        c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(actividad);
        params.putString("MUESTRAS_FRAGMENT", "MUESTRAS_FRAGMENT");
        estados = actividad.getResources().getStringArray(R.array.entradas_estado);
        modelos = actividad.getResources().getStringArray(R.array.tipo_liquidos);
    }

    @NonNull
    @Override
    public RecylerExplotaciones onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View vistaView = Util.setScreenLayoutViewToAdapter(actividad, inflater, 360, R.layout.elemento_lista_muestras, R.layout.elemento_lista_muestras_pocket);
        return new RecylerExplotaciones(vistaView);
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptadorListaMuestras.RecylerExplotaciones viewHolder, @SuppressLint("RecyclerView") int position) {
        // Holds only the most recently bound view holder, not one tied to a particular row; it
        // changes on every bind.
        holder = viewHolder;
        // A null entry skips the whole bind, so the recycled row keeps whatever the previous bind
        // left in it.
        ResFicadi resFicadi = resFicadiList.get(position);
        if (resFicadi != null) {
            // Each control carries the adapter position in its tag. It is rewritten on every bind
            // because recycled views still carry the previous row's tag.
            viewHolder.cbSaneamiento.setTag(position);
            viewHolder.cbBaixa.setTag(position);
            viewHolder.ivShowOptionDialog.setTag(position);
            viewHolder.edRaza.setTag(position);
            viewHolder.edSexo.setTag(position);
            viewHolder.ivExplo_state.setTag(position);

            // los crotales largos muestran en negrita sus cuatro últimas cifras
            if (!TextUtils.isEmpty(resFicadi.getId().getCrotal()) && resFicadi.getId().getCrotal().length() >= 14) {
                crotalBold(resFicadi.getId().getCrotal(), viewHolder);
            } else {
                viewHolder.tvCrotal.setText(resFicadi.getId().getCrotal());
            }

            viewHolder.tvFnac.setText(resFicadi.getFnacString().substring(0, resFicadi.getFnacString().length()));
            viewHolder.edRaza.setText(resFicadi.getCRaza());
            viewHolder.edSexo.setText(resFicadi.getcSexo());

            checkPicAndColorAnimal(viewHolder, resFicadi);

            // Only the exact value "PC" shows the missing-crotal label.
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

            // Only "X" checks the box. Null, empty or any other value unchecks it, and both
            // branches are set so a recycled row never keeps a stale check.
            if (!TextUtils.isEmpty(resFicadi.getIndTub()) && resFicadi.getIndTub().equals("X")) {
                viewHolder.cbSaneamiento.setChecked(true);
            } else {
                viewHolder.cbSaneamiento.setChecked(false);
            }

            // deshabilitamos todos los controles de la fila si el res esta de baja
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkAnimalBaixa(actividad, resFicadi)) {
                enabledDisabledElements(viewHolder, false);
                viewHolder.cbBaixa.setChecked(true);
            } else {
                viewHolder.cbBaixa.setChecked(false);
                enabledDisabledElements(viewHolder, true);
            }

            // Binding writes back to the model: resHaParido becomes "1" or "0" on every bind,
            // whatever it held before.
            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasTerneroFromMather(actividad, resFicadi)) {
                viewHolder.ivHaparido.setVisibility(View.VISIBLE);
                resFicadi.setResHaParido("1");
                viewHolder.ivHaparido.setBackgroundResource(resourceHaParido);
            } else {
                viewHolder.ivHaparido.setVisibility(View.GONE);
                resFicadi.setResHaParido("0");
                // Resource 0 clears the background so a recycled row does not keep the calf icon.
                viewHolder.ivHaparido.setBackgroundResource(0);
            }

            if (FactoryValidations.getInstance().fachadaValidationsResFicadis().checkTypeAnimalHasPesaLeche(actividad, resFicadi)) {
                viewHolder.ivPesaLeche.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivPesaLeche.setVisibility(View.GONE);
            }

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

            // Every bind queries the user's explotaciones, and does so a second time when the
            // state is not "E". Only "E" enables these controls; "C" and any other state disable
            // them and differ only in the icon.
            if (FactoryValidations.getInstance().fachadaValidationsLevelExplotacion().getStateExplotation(DAOFactory.getInstance().getExplotacionDAO()
                    .getListExploByUser(Vacuno.loadUserInSessiomEmail(actividad), false), resFicadi, null).equals("E")) {
                enabledDisabledElementsStateExplotations(viewHolder, true);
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

    private void crotalBold(String crotal, RecylerExplotaciones viewHolder) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(crotal);
        // Bolds the last four characters. For a 14-character crotal the span runs from index 10 to
        // 14.
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                crotal.length() - 4, crotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.tvCrotal.setText(stringBuilder);
    }

    /**
     * When isTernero is "02", the first branch matches first, so the male icon wins over the
     * female one.
     */
    private void checkIconTerneroAnimal(RecylerExplotaciones viewHolder, ResFicadi resFicadi, String isTernero) {
        // The parentheses make the cebadero test "equals 0 or is null"; an empty string fails it
        // and clears the icon. The calf must also have isTernero "1" and isDestetado "0".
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
            // Any animal that is not an unweaned calf of a matching sex gets no icon, so a
            // recycled row does not keep an old one.
            viewHolder.ivFemaleMenTernero.setBackgroundResource(0);
        }
    }
}
