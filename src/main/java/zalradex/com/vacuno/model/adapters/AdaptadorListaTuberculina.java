/*
 * Shows a list of Tuberculina records in a RecyclerView, one row per record, and lets the user
 * edit each row's vet name, comments, sanitation date, done flag, disease checkboxes and
 * treatments through dialogs and a popup menu. Each edit writes into the in-memory Tuberculina and
 * then calls commit on a DAO from DAOFactory, and several edits also store TimeLine entries. The
 * module in Singleton's environment preference picks the labels, the disease dialog layout, the
 * disease name array and the spinner colour; initEnvironmentModules copies these into adapter
 * fields on every bind, so the dialogs read whatever the latest bind left there. The fromDate flag
 * sends a date from the shared picker callback either into the open treatment dialog or into the
 * row. A Filter narrows the shown list by crotal substring, scanning the list given at
 * construction.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.FachadaTuberculina;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.facade.impl.FachadaTuberculinaImp;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.modelovespa.server.servicio.TimeLinePK;
import zalradex.com.modelovespa.server.servicio.Tratamiento;
import zalradex.com.modelovespa.server.servicio.TratamientoPK;
import zalradex.com.modelovespa.server.servicio.Tuberculina;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.facades.validations.validations.FactoryValidations;
import zalradex.com.vacuno.fragment.level2.MuestrasFragment;
import zalradex.com.vacuno.fragment.level2.TratamientosFragment;
import zalradex.com.vacuno.fragment.level2.TuberculinaFragment;
import zalradex.com.vacuno.managers.ApiRestCallManager;
import zalradex.com.vacuno.sliding.SamplePagerItem2;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Constantes;
import zalradex.com.vacuno.util.Util;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The adapter is also the click listener for the disease checkboxes in the dialog built by
 * showDialogControles; that is why it implements View.OnClickListener as well as Filterable.
 */
public class AdaptadorListaTuberculina extends RecyclerView.Adapter<AdaptadorListaTuberculina.RecylerExplotaciones> implements Filterable, View.OnClickListener {
    /**
     * List that getItemCount, onBindViewHolder and every position lookup read. publishResults
     * replaces it with filter results and setTuberculinas replaces it outright, so a position is
     * only meaningful against the list current at that moment.
     */
    private List<Tuberculina> tuberculinas;
    /**
     * Starts as the same list object as tuberculinas. The filter scans only this list, so a second
     * search still sees every record. setTuberculinas does not change it.
     */
    private List<Tuberculina> tuberculinaListOriginal;
    private final Activity actividad;
    private FachadaRes fachadaRes;
    /**
     * Record whose disease flags the open disease dialog edits. showDialogControles sets it, and
     * the adapter's onClick and the "others" text watcher write into it, so that dialog must be
     * built before any checkbox click arrives.
     */
    private Tuberculina tuberculinaDialog;
    /**
     * Disease dialog created by showDialogControles; the adapter's onClick reads checkbox states
     * from it and sets its dismiss listener.
     */
    private Dialog dialogControl;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TuberculinaFragment tuberculinaFragment;
    /**
     * True while the treatment dialog is open from the popup menu, false when a row date is being
     * picked. encapsulateDate reads it to decide whether the picked date fills the dialog's date
     * field or the row's sanitation date.
     */
    private boolean fromDate = false;
    /**
     * Bundle sent with every analytics event this adapter logs; the constructor puts a single
     * fixed key into it.
     */
    Bundle params = new Bundle();
    /**
     * Treatment dialog from showDialogTratamientos; encapsulateDate looks up its ed_fnac field
     * when fromDate is true.
     */
    private Dialog myDialog;
    /**
     * Layout used for the disease dialog, set per module in initEnvironmentModules. It stays 0
     * until a row has been bound.
     */
    private int resourceLayout;
    /**
     * Disease names for the current module. The adapter's onClick reads entries by index 0 to 12
     * when it writes timeline descriptions.
     */
    private String[] listadisease;
    /**
     * Set only for the Caprino, Equidos, Liquidos and Conejos modules; other modules leave the
     * previous value (null before any of them is bound). showDialogTratamientos uses it to split
     * family codes that several modules share.
     */
    private String idFamily;
    /**
     * Colour resource used as background for the treatment spinner, set per module in
     * initEnvironmentModules.
     */
    private int resourceColor;

    /**
     * Puts the same list in both list fields, so the first display is unfiltered and the filter
     * starts from the full set. It also gets the analytics instance that every click handler logs
     * through.
     */
    public AdaptadorListaTuberculina(TuberculinaFragment tuberculinaFragment, Activity actividad, List<Tuberculina> tuberculinas) {
        this.actividad = actividad;
        this.tuberculinaFragment = tuberculinaFragment;
        this.tuberculinas = tuberculinas;
        this.tuberculinaListOriginal = tuberculinas;
        this.fachadaRes = new FachadaResImpl();
        this.getFilter();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(actividad);
        params.putString("SANEAMIENTO_FRAGMENT", "SANEAMIENTO_FRAGMENT");
    }

    @Override
    public RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The helper receives both the regular and the pocket row layouts together with
        // Constantes.value_W_phone and returns the inflated row. The view holder then looks up
        // every child view once.
        View view = Util.setScreenLayoutViewToAdapter(actividad, inflater, Constantes.value_W_phone, R.layout.elemento_lista_tuberculina, R.layout.elemento_lista_tuberculina_pocket);
        RecylerExplotaciones recylerExplotaciones = new RecylerExplotaciones(view);
        return recylerExplotaciones;
    }

    @Override
    public void onBindViewHolder(RecylerExplotaciones holder, int position) {
        // A null entry is skipped completely, so its recycled row keeps whatever the previous bind
        // showed.
        Tuberculina tuberculina = tuberculinas.get(position);
        if (tuberculina != null) {
            // Each clickable view carries the bind-time position as its tag. The holder's onClick
            // casts that tag back to Integer to find the record in tuberculinas, so a click before
            // the next rebind uses the position set here.
            holder.ivShowOptionDialog.setTag(position);
            holder.edObs.setTag(position);
            holder.tvNameVet.setTag(position);
            holder.cbDone.setTag(position);
            holder.tvDateSaneamiento.setTag(position);

            // Update Crotal
            if (!TextUtils.isEmpty(tuberculina.getId().getCrotal()) && tuberculina.getId().getCrotal().length() >= 14) {
                crotalBold(tuberculina.getId().getCrotal(), holder);
            } else {
                holder.tvCrotal.setText(tuberculina.getId().getCrotal());
            }

            // Update NameVet
            holder.tvNameVet.setText(
                    (tuberculina.getNameVet() != null ? tuberculina.getNameVet() : "")
            );
            // Update Coment Vet
            holder.edObs.setText(
                    (tuberculina.getComentVet() != null ? tuberculina.getComentVet() : "")
            );
            // Update Eleccion date
            holder.tvEleDate.setText(
                    (tuberculina.getFechaSaneamiento() != null ? tuberculina.getFechaSaneamiento() : "")
            );

            // View interaction
            if (!TextUtils.isEmpty(tuberculina.getIndTub()) && tuberculina.getIndTub() != null && tuberculina.getIndTub().equals("X")) {
                if (tuberculina.getCheckDone() == null || !tuberculina.getCheckDone()) {
                    enabledDisabledElements(holder, true);
                } else {
                    enabledDisabledElements(holder, false);
                }
            } else {
                enabledDisabledElements(holder, false);
            }

            // Check done or not
            if (tuberculina.getCheckDone() != null && tuberculina.getCheckDone()) {
                holder.cbDone.setChecked(true);
                holder.ivShowOptionDialog.setEnabled(false);
            } else {
                holder.cbDone.setChecked(false);
                holder.ivShowOptionDialog.setEnabled(true);
            }
            // Wich environment are working
            initEnvironmentModules(holder);
            // Update element explotation state
            enableElementsStateExplotations(holder, tuberculina);
        }
    }

    /**
     * Bolds the last four characters by spanning from length - 4 to length. The crotal needs at
     * least four characters or the start index is negative; the caller passes only values of 14 or
     * more.
     */
    private void crotalBold(String crotal, RecylerExplotaciones holder){
        String idCrotal = crotal;
        SpannableStringBuilder builder = new SpannableStringBuilder(idCrotal);
        StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpanBold, idCrotal.length() - 4, idCrotal.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Set crotal to view
        holder.tvCrotal.setText(builder);
    }

    /**
     * Update elements
     *
     * @param holder
     */
    private void initEnvironmentModules(RecylerExplotaciones holder) {
        // Each listed module sets the identifier label, the disease dialog layout, the disease
        // name array and the spinner colour. A module without a case here, such as Hamster, leaves
        // all of them at the values from the previous bind.
        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
            case Vacuno:
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades);
                resourceColor = R.color.colorMilkaPurple;
                break;
            case Ovino:
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_ovino;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_ovinos);
                resourceColor = R.color.colorOveja;
                break;
            case Caprino:
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_caprino;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_caprinos);
                resourceColor = R.color.colorVerdeHierba;
                // The Caprino and Equidos modules both share family code "04" in
                // showDialogTratamientos; this value and the Equidos one are what tell them apart
                // there.
                idFamily = "Caprino";
                break;
            case Gallinas:
                resourceLayout = R.layout.group_item_enfermedades_anilla;
                holder.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_anilla);
                resourceColor = R.color.colorPatasyPico;
                break;
            case Pesca:
                resourceLayout = R.layout.group_item_enfermedades_pesca;
                holder.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_pesca);
                resourceColor = R.color.primary;
                break;
            case Caza:
                resourceLayout = R.layout.group_item_enfermedades_caza;
                holder.tvAnilla.setText(actividad.getString(R.string.lblahintAnilla));
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_caza);
                resourceColor = R.color.colorCazaVerdeOscuro;
                break;
            case Porcino:
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_porcino;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_porcinos);
                resourceColor = R.color.colorRosaPuercoOzicoyOrejas;
                break;
            case Equidos:
                holder.tvAnilla.setText(actividad.getString(R.string.lblAnimalUELN));
                resourceLayout = R.layout.group_item_enfermedades_equidos;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_equidos);
                resourceColor = R.color.colorEquidosMarronOscuro;
                idFamily = "Equidos";
                break;
            case Liquidos:
                holder.tvAnilla.setText(actividad.getString(R.string.colour_bottle_code));
                resourceLayout = R.layout.group_item_enfermedades_liquid;
                listadisease = actividad.getResources().getStringArray(R.array.diseases_water_bottle);
                resourceColor = R.color.colorLiquidBlue;
                idFamily = "Liquidos";
                break;
            case Conejos:
                holder.tvAnilla.setText(actividad.getString(R.string.adapter_muestras_crotal));
                resourceLayout = R.layout.group_item_enfermedades_conejos;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_conejos);
                resourceColor = R.color.second_grey;
                idFamily = "Conejos";
                break;
            case Citricos:
                // For Citricos, Crops and Caracoles the vet name view gets the technician label,
                // overwriting the name written earlier in onBindViewHolder, and the row icon
                // becomes the spray image.
                holder.tvNameVet.setText(actividad.getString(R.string.lblTecnico));
                holder.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
                resourceLayout = R.layout.group_item_enfermedades_citricos;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                resourceColor = R.color.colorCitricosPomeloPink;
                holder.ivPicRes.setBackgroundResource(R.mipmap.ic_spray48white);
                break;
            case Crops:
                holder.tvNameVet.setText(actividad.getString(R.string.lblTecnico));
                holder.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
                resourceLayout = R.layout.group_item_enfermedades_citricos;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_citricos);
                resourceColor = R.color.colorCropsLombarda;
                holder.ivPicRes.setBackgroundResource(R.mipmap.ic_spray48white);
                break;
            case Caracoles:
                holder.tvNameVet.setText(actividad.getString(R.string.lblTecnico));
                holder.tvAnilla.setText(actividad.getString(R.string.lblhintCode_adapter));
                resourceLayout = R.layout.group_item_enfermedades_snails;
                listadisease = actividad.getResources().getStringArray(R.array.entradas_enfermedades_snails);
                resourceColor = R.color.colorOveja;
                holder.ivPicRes.setBackgroundResource(R.mipmap.ic_spray48white);
                break;
        }
    }

    /**
     * Dims the row to 0.3 alpha when disabled and toggles the editable views and the options
     * button. cbDone is left untouched, so a done record can still be unticked.
     */
    public void enabledDisabledElements(RecylerExplotaciones holder, boolean enable) {
        holder.rlParent.setAlpha(enable ? 1.0f : 0.3f);
        holder.tvDateSaneamiento.setEnabled(enable);
        holder.tvCrotal.setEnabled(enable);
        holder.edObs.setEnabled(enable);
        holder.tvNameVet.setEnabled(enable);
        holder.ivShowOptionDialog.setEnabled(enable);
    }

    /**
     * Update state
     *
     * @param holder
     * @param tuberculina
     */
    private void enableElementsStateExplotations(RecylerExplotaciones holder, Tuberculina tuberculina) {
        // The state stripe is raised above its siblings and made fully opaque, so the dimming of
        // the rest of the row does not fade it.
        holder.view_state.bringToFront();
        holder.view_state.setAlpha(1.0f);

        // Disable or enable edit options
        if (FactoryValidations.getInstance().fachadaValidationsLevelExplotacion().getStateExplotation(
                DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(
                        Vacuno.loadUserInSessiomEmail(actividad),
                        false),
                null, tuberculina).equals("E")) {
            holder.cbDone.setEnabled(true);
            holder.ivShowOptionDialog.setEnabled(true);
            holder.view_state.setBackgroundResource(R.color.color_logo_final_verde_cocodrilo_mobile);
        } else if (FactoryValidations.getInstance().fachadaValidationsLevelExplotacion().getStateExplotation(
                DAOFactory.getInstance().getExplotacionDAO().getListExploByUser(
                        Vacuno.loadUserInSessiomEmail(actividad),
                        false),
                null, tuberculina).equals("C")) {
            holder.cbDone.setEnabled(false);
            holder.ivShowOptionDialog.setEnabled(false);

            holder.view_state.setBackgroundResource(R.color.red_light);
        } else {
            holder.cbDone.setEnabled(false);
            holder.ivShowOptionDialog.setEnabled(false);
            holder.view_state.setBackgroundResource(R.color.gray_dark);
        }
    }

    /**
     * Same dimming as enabledDisabledElements except that the options button is not changed.
     */
    public void enabledDisabledElementCheckDone(RecylerExplotaciones holder, boolean enable) {
        holder.rlParent.setAlpha(enable ? 1.0f : 0.3f);
        holder.tvDateSaneamiento.setEnabled(enable);
        holder.tvCrotal.setEnabled(enable);
        holder.edObs.setEnabled(enable);
        holder.tvNameVet.setEnabled(enable);
    }

    @Override
    public int getItemCount() {
        return tuberculinas.size();
    }

    /**
     * Returns the position itself, so an id follows the row slot rather than the record and
     * changes after filtering.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds one row's views and handles clicks on them. It is also the DatePickerDialog listener,
     * so a picked date comes back to the holder that opened the picker, or to the holder passed
     * from the popup menu or the treatment dialog.
     */
    public class RecylerExplotaciones extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, DatePickerDialog.OnDateSetListener {
        public View view;
        public TextView tvAnilla, tvCrotal;
        public ImageView ivShowOptionDialog, ivPicRes;
        public TextView tvDateSaneamiento;
        public EditText edObs;
        public TextView tvNameVet, tvEleDate;
        public RelativeLayout rlParent;
        public CheckBox cbDone;
        public View view_state;


        public RecylerExplotaciones(View itemView) {
            super(itemView);
            this.view = itemView;
            tvAnilla = (TextView) view.findViewById(R.id.crotal);
            tvCrotal = (TextView) view.findViewById(R.id.el_crotal);
            ivShowOptionDialog = (ImageView) view.findViewById(R.id.showDialog);
            ivPicRes = (ImageView) view.findViewById(R.id.pic_res_view);
            tvDateSaneamiento = (TextView) view.findViewById(R.id.fechaS);
            edObs = (EditText) view.findViewById(R.id.obs);
            tvNameVet = (TextView) view.findViewById(R.id.nameVet);
            tvEleDate = (TextView) view.findViewById(R.id.el_date);
            rlParent = (RelativeLayout) view.findViewById(R.id.headerLEAlpha);
            cbDone = (CheckBox) view.findViewById(R.id.checkDone);
            view_state = view.findViewById(R.id.view_state);
            // All five views send their clicks to onClick below, which branches on the view id;
            // cbDone uses a click listener, not a checked-change listener.
            cbDone.setOnClickListener(this);
            tvDateSaneamiento.setOnClickListener(this);
            edObs.setOnClickListener(this);
            tvNameVet.setOnClickListener(this);
            ivShowOptionDialog.setOnClickListener(this);
        }

        /**
         * cbDone is never registered with this method, so checkbox changes arrive only through
         * onClick.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();
            // The tag is the position set in onBindViewHolder. The timeline key built next takes
            // the record's sanitation date, the session user's email and the crotal.
            final Integer pos = (Integer) v.getTag();
            TimeLinePK codligaTimeLinePK = new TimeLinePK();
            // This formatter is used only when the done box is unticked, to stamp the timeline
            // entry with the current time.
            SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            codligaTimeLinePK.setDate(tuberculinas.get(pos).getFechaSaneamiento());
            codligaTimeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(actividad));
            codligaTimeLinePK.setIdTimeLine(tuberculinas.get(pos).getId().getCrotal());
            switch (id) {
                case R.id.nameVet:
                    mFirebaseAnalytics.logEvent("Item de Lista: Veterinario_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                    // Liquidos, Citricos, Crops and Caracoles title the dialog with the technician
                    // label, and the other listed modules use the vet label. A module outside
                    // these cases opens no dialog.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Ovino:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Caprino:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Gallinas:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Pesca:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Caza:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Porcino:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Equidos:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Liquidos:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lbltecnic_name), tuberculinas.get(pos), true);
                            break;
                        case Conejos:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                        case Citricos:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lbltecnic_name), tuberculinas.get(pos), true);
                            break;
                        case Crops:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lbltecnic_name), tuberculinas.get(pos), true);
                            break;
                       case Caracoles:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lbltecnic_name), tuberculinas.get(pos), true);
                            break;
                        case Hamster:
                            showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculinas.get(pos), true);
                            break;
                    }
                    break;
                case R.id.fechaS:
                    mFirebaseAnalytics.logEvent("Item de Lista: Seleccionar Fecha Saneamiento_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    // Process to get Current Date
                    fromDate = false;
                    // The picker opens on today's year, month and day, and this holder receives
                    // the result in onDateSet.
                    final Calendar c = Calendar.getInstance();
                    int mYear = c.get(Calendar.YEAR);
                    int mMonth = c.get(Calendar.MONTH);
                    int mDay = c.get(Calendar.DAY_OF_MONTH);
                    // Launch Date Picker Dialog
                    DatePickerDialog dpd = new DatePickerDialog(actividad,
                            this, mYear, mMonth, mDay);
                    dpd.show();

                    break;
                case R.id.obs:
                    mFirebaseAnalytics.logEvent("Item de Lista: Comentarios_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    showUserInputDialog(RecylerExplotaciones.this, actividad, actividad.getString(R.string.adapter_muestras_hint_comments), tuberculinas.get(pos), false);
                    break;
                case R.id.checkDone:

                    // v is the checkbox itself, since findViewById on a view returns that view
                    // when its id matches. CompoundButton toggles before calling click listeners,
                    // so isChecked already holds the new state.
                    CheckBox box = (CheckBox) v.findViewById(R.id.checkDone);


                    // Ticking stores a "Saneamiento" timeline entry keyed by the record's
                    // sanitation date and marks the record done. The closing notifyDataSetChanged
                    // rebinds the row, so the bind rules, not the enable call here, set the final
                    // look.
                    if (box.isChecked()) {
                        mFirebaseAnalytics.logEvent("Item de Lista: Saneamiento realizado_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        enabledDisabledElements(RecylerExplotaciones.this, true);

                        TimeLine addTimeLine = new TimeLine();
                        addTimeLine.setTimeLinePK(codligaTimeLinePK);
                        addTimeLine.setDescription("Saneamiento");
                        addTimeLine.setAction("Saneamiento");
                        addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);

                        DAOFactory.getInstance().getTimeLineDAO().commit();

                        tuberculinas.get(pos).setCheckDone(true);
                        ivShowOptionDialog.setEnabled(false);
                        String msndone = actividad.getString(R.string.item_animal_check_done_completed);
                        Util.snackbar(v, actividad, msndone);
                    } else {
                        mFirebaseAnalytics.logEvent("Item de Lista: Saneamiento eliminado_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        enabledDisabledElements(RecylerExplotaciones.this, false);

                        TimeLine addTimeLine = new TimeLine();
                        // Unticking keys the timeline entry by the current time in dd/MM/yyyy
                        // HH:mm:ss format instead of the sanitation date, and its description adds
                        // a string resource to "Saneamiento".
                        codligaTimeLinePK.setDate(myFormat.format(Calendar.getInstance().getTime()));
                        addTimeLine.setTimeLinePK(codligaTimeLinePK);
                        addTimeLine.setDescription("Saneamiento " + actividad.getString(R.string.info_level_two_saneamiento));
                        addTimeLine.setAction("Saneamiento");
                        addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                        DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                        DAOFactory.getInstance().getTimeLineDAO().commit();

                        tuberculinas.get(pos).setCheckDone(false);
                        ivShowOptionDialog.setEnabled(true);
                        String msndone = actividad.getString(R.string.item_animal_check_done_completed_not);
                        Util.snackbar(v, actividad, msndone);
                    }
                    // Both branches change checkDone in memory; this commit on the Tuberculina DAO
                    // follows either one, and notifyDataSetChanged then refreshes every row.
                    DAOFactory.getInstance().getTuberculinaDAO().commit();
                    notifyDataSetChanged();
                    break;
                case R.id.showDialog:
                    mFirebaseAnalytics.logEvent("Item de Lista: Menu de opciones_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    // Opens the popup menu for the tagged record, anchored on the options button.
                    onOptionsButtonPressed(v, RecylerExplotaciones.this, tuberculinas.get(pos));
                    break;
            }
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The month passed on is zero-based, as DatePicker reports it; encapsulateDate adds
            // one.
            encapsulateDate(RecylerExplotaciones.this, year, month, dayOfMonth);
        }


        private void encapsulateDate(RecylerExplotaciones holder, int year, int monthOfYear, int day_month) {
            String dateString;
            // Pads day and month to two digits and adds one to the zero-based month. For example,
            // day 5 and month index 2 give "05/03/" followed by the year, which is appended as a
            // plain int.
            dateString = MessageFormat.format("{0,number,#00}", day_month) + "/" +
                    MessageFormat.format("{0,number,#00}", (monthOfYear + 1)) + "/" +
                    year;
            // Every listed module does the same thing. A module without a case here, such as
            // Hamster, drops the picked date.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    // With fromDate set, the date goes into the treatment dialog's ed_fnac field
                    // through myDialog; otherwise it updates the row's date view and the record at
                    // getAdapterPosition, then refreshes and commits.
                    if (fromDate) {
                        EditText editText = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        editText.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        // The record is found by the holder's current adapter position rather than
                        // by a view tag.
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Ovino:
                    if (fromDate) {
                        EditText editText = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        editText.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Caprino:
                    if (fromDate) {
                        EditText editText = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        editText.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Gallinas:
                    // Gallinas, Pesca and Caza follow the same fromDate rule as the other
                    // modules.
                    if (fromDate) {
                        EditText editText = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        editText.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Pesca:
                    if (fromDate) {
                        EditText ed_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Caza:
                    if (fromDate) {
                        EditText ed_caza_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_caza_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Porcino:
                    if (fromDate) {
                        EditText ed_porcino_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_porcino_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Equidos:
                    if (fromDate) {
                        EditText ed_equidos_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_equidos_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Liquidos:
                    if (fromDate) {
                        EditText ed_liquid_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_liquid_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Conejos:
                    if (fromDate) {
                        EditText ed_conejos_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_conejos_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Citricos:
                    if (fromDate) {
                        EditText ed_citricos_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_citricos_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Crops:
                    if (fromDate) {
                        EditText ed_crops_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_crops_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
                case Caracoles:
                    if (fromDate) {
                        EditText ed_snails_date = (EditText) myDialog.findViewById(R.id.ed_fnac);
                        ed_snails_date.setText(dateString);
                    } else {
                        holder.tvEleDate.setText(dateString);
                        tuberculinas.get(getAdapterPosition()).setFechaSaneamiento(dateString);
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                    break;
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new Filter. performFiltering lowercases the query and each crotal
        // and keeps the records whose crotal contains the query, scanning tuberculinaListOriginal.
        // An empty query keeps every record, and a query of "1234" keeps a crotal such as
        // "ES0012345".
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                final String finalConstraint = constraint.toString().toLowerCase();
                final List<Tuberculina> tempList = new ArrayList<>();
                for (int i = 0; i < tuberculinaListOriginal.size(); i++) {
                    Tuberculina tuberculina = tuberculinaListOriginal.get(i);
                    if (tuberculina.getId().getCrotal().toLowerCase().contains(finalConstraint)) {
                        tempList.add(tuberculina);
                    }
                }
                filterResults.count = tempList.size();
                filterResults.values = tempList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The displayed list is swapped on the UI thread and the adapter is always
                // notified.
                tuberculinas = (ArrayList<Tuberculina>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Every disease click builds a timeline key with the current time, the session user's
        // email and the crotal of tuberculinaDialog, so showDialogControles must have run first.
        TimeLinePK codligaTimeLinePK = new TimeLinePK();
        codligaTimeLinePK.setDate(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(Calendar.getInstance().getTime()));
        codligaTimeLinePK.setUsuario(Vacuno.loadUserInSessiomEmail(actividad));
        codligaTimeLinePK.setIdTimeLine(tuberculinaDialog.getId().getCrotal());
        TimeLine addTimeLine = null;
        // Each checkbox writes "1" or "0" into one disease field of tuberculinaDialog. Only a "1"
        // stores a timeline entry named after the listadisease entry at a fixed index, so
        // unticking records nothing in the timeline. The indices run from 0 for cbalimentacion up
        // to 12 for cbevt, so the current module's array needs thirteen names for cbevt.
        switch (id) {

            case R.id.cbalimentacion:
                CheckBox cbutine = (CheckBox) dialogControl.findViewById(R.id.cbalimentacion);
                if (cbutine.isChecked()) {
                    tuberculinaDialog.setTuberculosis("1");

                } else {
                    tuberculinaDialog.setTuberculosis("0");
                }

                if (tuberculinaDialog.getTuberculosis().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    // Index 0 of the module's disease array names the tuberculosis field.
                    addTimeLine.setDescription("Enfermedad: " + listadisease[0]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }


                break;
            case R.id.cbreciel:
                CheckBox cbreciel = (CheckBox) dialogControl.findViewById(R.id.cbreciel);
                if (cbreciel.isChecked()) {
                    tuberculinaDialog.setBrucelosis("1");
                } else {
                    tuberculinaDialog.setBrucelosis("0");
                }
                if (tuberculinaDialog.getBrucelosis().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[1]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }
                break;
            case R.id.cbpolen:

                CheckBox cbpolen = (CheckBox) dialogControl.findViewById(R.id.cbpolen);

                if (cbpolen.isChecked()) {
                    tuberculinaDialog.setLeucosis("1");

                } else {
                    tuberculinaDialog.setLeucosis("0");
                }
                if (tuberculinaDialog.getLeucosis().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[2]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cbcera:
                CheckBox cbcera = (CheckBox) dialogControl.findViewById(R.id.cbcera);
                if (cbcera.isChecked()) {
                    tuberculinaDialog.setPerineumonia("1");
                } else {
                    tuberculinaDialog.setPerineumonia("0");
                }

                if (tuberculinaDialog.getPerineumonia().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[3]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cblucha:
                CheckBox cblucha = (CheckBox) dialogControl.findViewById(R.id.cblucha);
                if (cblucha.isChecked()) {
                    tuberculinaDialog.setAdsactivo("1");
                } else {
                    tuberculinaDialog.setAdsactivo("0");
                }
                if (tuberculinaDialog.getAdsactivo().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[4]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cbenjambres:
                CheckBox cbenjambres = (CheckBox) dialogControl.findViewById(R.id.cbenjambres);
                if (cbenjambres.isChecked()) {
                    tuberculinaDialog.setAcruga("1");
                } else {
                    tuberculinaDialog.setAcruga("0");
                }

                if (tuberculinaDialog.getAcruga().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[5]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }


                break;
            case R.id.cbalzas:
                CheckBox cbalzas = (CheckBox) dialogControl.findViewById(R.id.cbalzas);
                if (cbalzas.isChecked()) {
                    tuberculinaDialog.setBoaga("1");
                } else {
                    tuberculinaDialog.setBoaga("0");
                }

                if (tuberculinaDialog.getBoaga().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    // Index 6 goes with the boaga field; the checkbox ids do not follow the
                    // disease field names, so this pairing is the only link between them.
                    addTimeLine.setDescription("Enfermedad: " + listadisease[6]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }
                break;
            case R.id.cbrevision:
                CheckBox cbrevision = (CheckBox) dialogControl.findViewById(R.id.cbrevision);
                if (cbrevision.isChecked()) {
                    tuberculinaDialog.setIbr("1");
                } else {
                    tuberculinaDialog.setIbr("0");
                }

                if (tuberculinaDialog.getIbr().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[7]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cbmantenimiento:
                CheckBox cbmantenimiento = (CheckBox) dialogControl.findViewById(R.id.cbmantenimiento);
                if (cbmantenimiento.isChecked()) {
                    tuberculinaDialog.setMaediVisna("1");
                } else {
                    tuberculinaDialog.setMaediVisna("0");
                }

                if (tuberculinaDialog.getMaediVisna().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    // Only families other than "02" and "2020" wire this checkbox, so this case
                    // and the next two are not reached for those families.
                    addTimeLine.setDescription("Enfermedad: " + listadisease[8]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cbvarroa:
                CheckBox cbvarroa = (CheckBox) dialogControl.findViewById(R.id.cbvarroa);

                if (cbvarroa.isChecked()) {
                    tuberculinaDialog.setNeospora("1");

                } else {
                    tuberculinaDialog.setNeospora("0");
                }

                if (tuberculinaDialog.getNeospora().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[9]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cbdesbrozado:
                CheckBox cbdesbrozado = (CheckBox) dialogControl.findViewById(R.id.cbdesbrozado);
                if (cbdesbrozado.isChecked()) {
                    tuberculinaDialog.setPlanNacional("1");

                } else {
                    tuberculinaDialog.setPlanNacional("0");
                }

                if (tuberculinaDialog.getPlanNacional().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[10]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }


                break;
            case R.id.cbhx:
                CheckBox cbhexamitiasis = (CheckBox) dialogControl.findViewById(R.id.cbhx);
                if (cbhexamitiasis.isChecked()) {
                    tuberculinaDialog.setHexamitiasis("1");
                } else {
                    tuberculinaDialog.setHexamitiasis("0");
                }

                if (tuberculinaDialog.getHexamitiasis().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    // cbhx is wired only for families "09", "10" and "123", and cbevt only for
                    // "10" and "123".
                    addTimeLine.setDescription("Enfermedad: " + listadisease[11]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
            case R.id.cbevt:
                CheckBox cbhexamitiasisevt = (CheckBox) dialogControl.findViewById(R.id.cbevt);
                if (cbhexamitiasisevt.isChecked()) {
                    tuberculinaDialog.setVejigaTanatoria("1");

                } else {
                    tuberculinaDialog.setVejigaTanatoria("0");
                }

                if (tuberculinaDialog.getVejigaTanatoria().equals("1")) {
                    addTimeLine = new TimeLine();
                    addTimeLine.setTimeLinePK(codligaTimeLinePK);
                    addTimeLine.setDescription("Enfermedad: " + listadisease[12]);
                    addTimeLine.setAction("Enfermedad");
                    addTimeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(addTimeLine);
                }

                break;
        }
        // This commits the TimeLine and Tuberculina DAOs, and it runs on every click even when
        // nothing was stored.
        DAOFactory.getInstance().getTimeLineDAO().commit();
        DAOFactory.getInstance().getTuberculinaDAO().commit();

        // The dismiss listener is set on each checkbox click, replacing the earlier one, so
        // dismissing the dialog without clicking a checkbox refreshes nothing.
        dialogControl.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


                // On dismiss it refreshes the first MuestrasFragment found in the pager's fragment
                // list, and only when that fragment's adapter exists and has items.
                if (SamplePagerItem2.getListFragments() != null) {

                    for (Fragment fr : SamplePagerItem2.getListFragments()) {
                        if (fr instanceof MuestrasFragment) {
                            MuestrasFragment mLF = (MuestrasFragment) fr;
                            if (mLF.getAdaptadorListaMuestras() != null && mLF.getAdaptadorListaMuestras().getItemCount() > 0)
                                mLF.getAdaptadorListaMuestras().notifyDataSetChanged();
                            // The loop stops at the first MuestrasFragment whether or not its
                            // adapter was refreshed.
                            break;
                        }
                    }
                }

            }
        });

    }

    public List<Tuberculina> getTuberculinas() {
        // Returns the list currently shown, which after filtering is the filtered subset.
        return tuberculinas;
    }

    public void setTuberculinas(List<Tuberculina> list) {
        // Replaces only the shown list; it neither calls notifyDataSetChanged nor changes the list
        // the filter scans.
        this.tuberculinas = list;
    }

    /**
     * Dialog for edit camp
     *
     * @param holder
     * @param activity
     * @param title
     * @param tuberculina
     * @param boolName
     */
    private void showUserInputDialog(RecylerExplotaciones holder, Activity activity, String title, Tuberculina tuberculina, boolean boolName) {
        // The input field starts empty and is not prefilled, so OK on an empty field stores an
        // empty string. boolName picks the target: true writes the vet name, false writes the
        // comments, in both the row view and the record.
        Context context = activity;
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.user_input_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(promptsView);
        TextView tvTitle = (TextView) promptsView.findViewById(R.id.dialogTitle);
        tvTitle.setText(title);
        final EditText userInputDialogEditText = (EditText) promptsView.findViewById(R.id.userInputDialog);

        // setCancelable(false) means back presses and outside touches do not close it, so only OK
        // or Cancel ends it. Cancel discards the text without touching the record.
        alertDialogBuilder.setCancelable(false).setPositiveButton(activity.getString(R.string.txt_OK),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // toString on the editable text does not return null, so the empty-string
                        // fallback never applies.
                        String textResult = userInputDialogEditText.getText().toString() != null ? userInputDialogEditText.getText().toString() : "";
                        if (boolName) {
                            holder.tvNameVet.setText(textResult);
                            tuberculina.setNameVet(textResult);
                        } else {
                            holder.edObs.setText(textResult);
                            tuberculina.setComentVet(textResult);
                        }
                        // The record was changed in memory, so notifyDataSetChanged refreshes the
                        // rows and the commit on the Tuberculina DAO follows.
                        notifyDataSetChanged();
                        DAOFactory.getInstance().getTuberculinaDAO().commit();
                    }
                })
                .setNegativeButton(activity.getString(R.string.txt_Cancelar),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * Deploy option menu if user pressed option
     *
     * @param v
     */
    private void onOptionsButtonPressed(View v, RecylerExplotaciones holder, Tuberculina tuberculina) {
        // Delegates straight to showOptionsPopupMenu with the same arguments.
        showOptionsPopupMenu(v, holder, tuberculina);
    }

    /**
     * Options menu
     *
     * @param v
     * @param tuberculina
     */

    private void showOptionsPopupMenu(View v, RecylerExplotaciones holder, Tuberculina tuberculina) {
        // The popup is anchored on the options button. Each menu item logs an analytics event with
        // the module name and opens one of the editing dialogs for this record.
        PopupMenu popupMenu = new PopupMenu(actividad, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.menu_adapter_level_tuberculina, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_edit_enfermedades:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Mostrar Lista Enfermedades_" +
                                Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        // Passing null for resFicadi makes the disease dialog edit this record
                        // object directly.
                        showDialogControles(actividad, tuberculina, null);

                        break;
                    case R.id.action_edit_namevet:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Veterinario_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);

                        // Same title rules as the row click: technician label for Liquidos,
                        // Citricos, Crops and Caracoles, vet label for the other listed modules,
                        // and no dialog for a module without a case.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Ovino:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Caprino:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Gallinas:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Pesca:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Caza:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Porcino:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Equidos:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Liquidos:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lbltecnic_name), tuberculina, true);
                                break;
                            case Conejos:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                            case Citricos:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lbltecnic_name), tuberculina, true);
                                break;
                            case Crops:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lbltecnic_name), tuberculina, true);
                                break;
                            case Caracoles:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lbltecnic_name), tuberculina, true);
                                break;
                            case Hamster:
                                showUserInputDialog(holder, actividad, actividad.getString(R.string.lblVeterinario_name), tuberculina, true);
                                break;
                        }


                        break;
                    case R.id.action_edit_obs:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Comentarios_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        showUserInputDialog(holder, actividad, actividad.getString(R.string.adapter_muestras_hint_comments), tuberculina, false);
                        break;
                    case R.id.action_edit_tratamientos:
                        mFirebaseAnalytics.logEvent("Menu de opciones: Mostrar Lista Tratamientos_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                        // Set before the dialog opens, so that dates chosen from the dialog's
                        // calendar icon fill its date field instead of the row.
                        fromDate = true;
                        showDialogTratamientos(actividad, tuberculina, null, holder);
                        break;
                    // fromDate is reset here, so the picked date goes to the row.
                    case R.id.action_edit_date:
                        fromDate = false;
                        // Process to get Current Date
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        // Launch Date Picker Dialog
                        DatePickerDialog dpd = new DatePickerDialog(actividad,
                                holder, mYear, mMonth, mDay);
                        dpd.show();
                        break;
                }
                // Returning true consumes every menu click, including ids without a case.
                return true;
            }
        });
        popupMenu.show();
    }

    private void showDialogChooseDiseases(Activity activity, Tuberculina tuberculina) {
        // Shows the ovine disease names as a list titled with the crotal. Tapping any entry only
        // dismisses the dialog, and nothing is saved.
        List<String> disease_values = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_enfermedades_ovinos));
        if (disease_values != null && disease_values.size() > 0) {
            ArrayList<String> disease_values_list = new ArrayList<String>();
            for (String elemento : disease_values) {
                disease_values_list.add(elemento);
            }
            final CharSequence[] array = disease_values_list.toArray(new String[disease_values_list.size()]);
            // Built with the platform AlertDialog and the ovine dark theme, unlike the AppCompat
            // dialog in showUserInputDialog.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity, R.style.AppTheme_Dark_DialogOvino);
            builder.setTitle(tuberculina.getId().getCrotal());
            builder.setItems(array, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            android.app.AlertDialog dialog = builder.create();
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public void showDialogControles(Activity activity, Tuberculina tuberculina, ResFicadi resFicadi) {
        CheckBox cbvarroa, cbenjambres, cbalzas, cbmantenimiento, cbrevision, cbdesbrozado;
        CheckBox cblucha, cbalimentacion, cbreciel, cbcera, cbpolen, cbhx = null, cbevt = null;
        // A new dialog replaces dialogControl on each call, using resourceLayout from the latest
        // bind, so the checkbox set matches the module that bound last.
        dialogControl = new Dialog(activity);
        dialogControl.setContentView(resourceLayout);
        dialogControl.setTitle(activity.getString(R.string.info_error_enfermedades_indicator_title));

        FachadaTuberculina fachadaTuberculina = new FachadaTuberculinaImp();

        // A non-null resFicadi wins: the record is loaded through FachadaTuberculinaImp by its id.
        // With both arguments null, tuberculinaDialog keeps the previously edited record.
        if (resFicadi != null) {
            tuberculinaDialog = fachadaTuberculina.getObjectTuberculina(resFicadi.getId());
        } else if (tuberculina != null) {
            tuberculinaDialog = tuberculina;
        }

        cbalimentacion = (CheckBox) dialogControl.findViewById(R.id.cbalimentacion);
        cbreciel = (CheckBox) dialogControl.findViewById(R.id.cbreciel);
        cbpolen = (CheckBox) dialogControl.findViewById(R.id.cbpolen);
        cbcera = (CheckBox) dialogControl.findViewById(R.id.cbcera);
        cblucha = (CheckBox) dialogControl.findViewById(R.id.cblucha);
        cbenjambres = (CheckBox) dialogControl.findViewById(R.id.cbenjambres);
        cbalzas = (CheckBox) dialogControl.findViewById(R.id.cbalzas);
        cbrevision = (CheckBox) dialogControl.findViewById(R.id.cbrevision);
        cbmantenimiento = (CheckBox) dialogControl.findViewById(R.id.cbmantenimiento);
        cbvarroa = (CheckBox) dialogControl.findViewById(R.id.cbvarroa);
        cbdesbrozado = (CheckBox) dialogControl.findViewById(R.id.cbdesbrozado);

        EditText editTextOthers = (EditText) dialogControl.findViewById(R.id.ed_otros);

        // These seven checkboxes are wired for every family; the others depend on the family code.
        cbalimentacion.setOnClickListener(this);
        cbreciel.setOnClickListener(this);
        cbpolen.setOnClickListener(this);
        cbcera.setOnClickListener(this);
        cblucha.setOnClickListener(this);
        cbenjambres.setOnClickListener(this);
        cbalzas.setOnClickListener(this);

        // The family checks below read the tuberculina argument, not tuberculinaDialog, so
        // tuberculina must be non-null even when resFicadi is given. Family "2020" leaves
        // cbrevision unwired and unfilled.
        if (!tuberculina.getId().getIdFami().equals("2020")) {
            cbrevision.setOnClickListener(this);
        }


        if (tuberculina.getId().getIdFami().equals("02") || tuberculina.getId().getIdFami().equals("2020")) {
            // These checkboxes are not used for this family
        } else {
            cbmantenimiento.setOnClickListener(this);
            cbvarroa.setOnClickListener(this);
            cbdesbrozado.setOnClickListener(this);
        }

        // cbhx and cbevt start as null and are looked up only for the families that use them ("10"
        // and "123" for both, "09" for cbhx alone), so the fill step below touches them only under
        // the same checks.
        if (tuberculina.getId().getIdFami().equals("10") || tuberculina.getId().getIdFami().equals("123")) {
            cbhx = (CheckBox) dialogControl.findViewById(R.id.cbhx);
            cbevt = (CheckBox) dialogControl.findViewById(R.id.cbevt);
            cbhx.setOnClickListener(this);
            cbevt.setOnClickListener(this);
        }

        if (tuberculina.getId().getIdFami().equals("09")) {
            cbhx = (CheckBox) dialogControl.findViewById(R.id.cbhx);
            cbhx.setOnClickListener(this);
        }

        if (tuberculina != null) {
            // The watcher is attached before the field is filled at the end of this block, so the
            // initial setText also passes through it. The text is copied into tuberculinaDialog
            // on every change, including when the field is cleared.
            editTextOthers.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tuberculinaDialog.setOtrasEnfermedades(s.toString());
                }
            });

            // A box is ticked only when its field is non-empty and exactly "1"; null, "0" or any
            // other value leaves it unticked. setChecked does not trigger click listeners, so
            // filling the boxes stores no timeline entries.
            cbalimentacion.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getTuberculosis()) && tuberculinaDialog.getTuberculosis().equals("1") ? true : false);
            cbreciel.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getBrucelosis()) && tuberculinaDialog.getBrucelosis().equals("1") ? true : false);
            cbpolen.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getLeucosis()) && tuberculinaDialog.getLeucosis().equals("1") ? true : false);
            cbcera.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getPerineumonia()) && tuberculinaDialog.getPerineumonia().equals("1") ? true : false);
            cblucha.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getAdsactivo()) && tuberculinaDialog.getAdsactivo().equals("1") ? true : false);
            cbenjambres.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getAcruga()) && tuberculinaDialog.getAcruga().equals("1") ? true : false);
            cbalzas.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getBoaga()) && tuberculinaDialog.getBoaga().equals("1") ? true : false);

            if (!tuberculina.getId().getIdFami().equals("2020")) {
                cbrevision.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getIbr()) && tuberculinaDialog.getIbr().equals("1") ? true : false);
            }

            if (tuberculina.getId().getIdFami().equals("02") || tuberculina.getId().getIdFami().equals("2020")) {
                // These checkboxes are not used for this family
            } else {
                cbmantenimiento.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getMaediVisna()) && tuberculinaDialog.getMaediVisna().equals("1") ? true : false);
                cbvarroa.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getNeospora()) && tuberculinaDialog.getNeospora().equals("1") ? true : false);
                cbdesbrozado.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getPlanNacional()) && tuberculinaDialog.getPlanNacional().equals("1") ? true : false);
            }

            if (tuberculina.getId().getIdFami().equals("10") || tuberculina.getId().getIdFami().equals("123")) {
                cbhx.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getHexamitiasis()) && tuberculinaDialog.getHexamitiasis().equals("1") ? true : false);
                cbevt.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getVejigaTanatoria()) && tuberculinaDialog.getVejigaTanatoria().equals("1") ? true : false);
            }

            if (tuberculina.getId().getIdFami().equals("09")) {
                cbhx.setChecked(!TextUtils.isEmpty(tuberculinaDialog.getHexamitiasis()) && tuberculinaDialog.getHexamitiasis().equals("1") ? true : false);
            }

            // The text comes from the tuberculina argument; through the watcher it is copied into
            // tuberculinaDialog, which is a different object when resFicadi was given.
            editTextOthers.setText(tuberculina.getOtrasEnfermedades());
        } else {
            String enfermedadOther = editTextOthers.getText().toString() != null ? editTextOthers.getText().toString() : "";
            tuberculinaDialog.setOtrasEnfermedades(enfermedadOther);
        }
        dialogControl.show();
        // This commit runs right after the dialog is shown, so it covers the "others" text copied
        // in during setup; later checkbox clicks commit in the adapter's onClick.
        DAOFactory.getInstance().getTuberculinaDAO().commit();
    }

    /**
     * Dialog to add a treatment to the item, with the form of its family
     */
    public void showDialogTratamientos(final Activity activity, final Tuberculina tuberculina, final ResFicadi resFicadiDialog, final RecylerExplotaciones holder) {
        // Builds the treatment form for the item's family and saves a Tratamiento locally, to the
        // server and to the timeline. tratamientos stays empty when no family code matches.
        ArrayList<String> tratamientos = new ArrayList<String>();
        // Stored in the myDialog field so that encapsulateDate can fill its ed_fnac field while it
        // is open.
        myDialog = new Dialog(activity, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The family code picks the form layout and the treatment list. Code "04" also needs
        // idFamily "Caprino" or "Equidos", "1107" needs "Liquidos" and "1606" needs "Conejos".
        // Codes "123" and "126" share the citrus form, and "2020" uses the caza form with the
        // snail treatments. A code with no match sets no content view.
        if (tuberculina.getId().getIdFami().equals("01")) {
            myDialog.setContentView(R.layout.tratamiento_form_vacuno_official);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_vacuno));
            tratamientos = new ArrayList<String>(arraytratamiento);
            // Each list is sorted with String.compareTo, which compares UTF-16 code units, so it
            // is case-sensitive: "Zinc" sorts before "antibiotic".
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("05")) {
            myDialog.setContentView(R.layout.tratamiento_form_avicola);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_anilla));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("03")) {
            myDialog.setContentView(R.layout.tratamiento_form_ovino_official);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_ovino));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("04") && idFamily.equals("Caprino")) {
            myDialog.setContentView(R.layout.tratamiento_form_caprino);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_caprino));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("02")) {
            myDialog.setContentView(R.layout.tratamiento_form_porcino);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_porcino));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("10")) {
            myDialog.setContentView(R.layout.tratamiento_form_pesca);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_pesca));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("09")) {
            myDialog.setContentView(R.layout.tratamiento_form_caza);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_caza));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("04") && idFamily.equals("Equidos")) {
            myDialog.setContentView(R.layout.tratamiento_form_equidos);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_equidos));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("1107") && idFamily.equals("Liquidos")) {
            myDialog.setContentView(R.layout.tratamiento_form_liquid);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_liquidos));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("1606") && idFamily.equals("Conejos")) {
            myDialog.setContentView(R.layout.tratamiento_form_conejos_official);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_conejos));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("123")) {
            myDialog.setContentView(R.layout.tratamiento_form_citricos);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_citricos));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("126")) {
            myDialog.setContentView(R.layout.tratamiento_form_citricos);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_citricos));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        } else if (tuberculina.getId().getIdFami().equals("2020")) {
            myDialog.setContentView(R.layout.tratamiento_form_caza);
            List<String> arraytratamiento = Arrays.asList(activity.getResources().getStringArray(R.array.entradas_tratamientos_snails));
            tratamientos = new ArrayList<String>(arraytratamiento);
            Collections.sort(tratamientos, new Comparator<String>() {
                public int compare(String s1, String s2) {
                    return s1.compareTo(s2);
                }
            });
        }
        myDialog.setTitle(activity.getString(R.string.fragment_saneamiento_item_tratamientos));
        // The save and cancel handlers close this captured instance, not the myDialog field, so a
        // later call that replaces myDialog does not redirect them.
        final Dialog currentDialog = myDialog;

        // All form layouts are read through the same view ids here, and the save handler reads
        // these fields; a layout that lacks an id gives null for that view.
        Spinner spTratamiento = (Spinner) myDialog.findViewById(R.id.spExploGallinero);
        // The spinner background uses the colour chosen for the module in the latest bind.
        spTratamiento.setBackgroundResource(resourceColor);
        TextView tvLblCrotal = (TextView) myDialog.findViewById(R.id.lblCrotal);
        final EditText ed_fnac = (EditText) myDialog.findViewById(R.id.ed_fnac);
        final EditText ed_quantity = (EditText) myDialog.findViewById(R.id.ed_cantidadhuevos);
        final EditText ed_receta = (EditText) myDialog.findViewById(R.id.ed_num_rec);
        final EditText ed_proveedor = (EditText) myDialog.findViewById(R.id.ed_proveedor);
        final EditText ed_dosis = (EditText) myDialog.findViewById(R.id.ed_dosis);
        final EditText ed_enfermedad = (EditText) myDialog.findViewById(R.id.ed_enfermedad);
        final EditText ed_tratamiento = (EditText) myDialog.findViewById(R.id.ed_tratamiento);
        final Spinner sp_Enfermedad = (Spinner) myDialog.findViewById(R.id.spEnfermedad);
        final EditText ed_leche = (EditText) myDialog.findViewById(R.id.ed_leche);
        final EditText ed_carne = (EditText) myDialog.findViewById(R.id.ed_carne);
        final EditText ed_veterinario = (EditText) myDialog.findViewById(R.id.ed_veterinario);
        final TextInputLayout textInputTratamiento = (TextInputLayout) myDialog.findViewById(R.id.tratamiento);
        final TextInputLayout textInputEnfermedad = (TextInputLayout) myDialog.findViewById(R.id.enfermedad);
        ImageView cancelDialog = (ImageView) myDialog.findViewById(R.id.cancelPesaLeche);
        ImageView saveDialog = (ImageView) myDialog.findViewById(R.id.savePesaLeche);
        ImageView imgCalendar = (ImageView) myDialog.findViewById(R.id.calendar);
        final TextView tvDisease = (TextView) myDialog.findViewById(R.id.tipoDisease);
        final TextInputLayout tlCantidad = (TextInputLayout) myDialog.findViewById(R.id.cantidadHuevos);

        tvLblCrotal.setText(tuberculina.getId().getCrotal());

        // The spinner shows the sorted treatment list, so its positions refer to the sorted order,
        // not to the order in the resource array.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity.getApplicationContext(), android.R.layout.simple_spinner_item, tratamientos);
        spTratamiento.setAdapter(spinnerArrayAdapter);
        spTratamiento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the entry at position 1 of the sorted list shows the free-text treatment
                // field; any other selection hides it.
                if (position == 1) {
                    textInputTratamiento.setVisibility(View.VISIBLE);
                } else {
                    textInputTratamiento.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // This method never sets an adapter on the disease spinner. Position 11 swaps the fixed
        // disease label for the free-text disease field, and any other position does the reverse.
        sp_Enfermedad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 11) {
                    tvDisease.setVisibility(View.GONE);
                    textInputEnfermedad.setVisibility(View.VISIBLE);
                } else {
                    tvDisease.setVisibility(View.VISIBLE);
                    textInputEnfermedad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /**
         * Call to calendar
         */

        imgCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today and reports to the holder, whose encapsulateDate fills
                // ed_fnac because fromDate is true while this dialog is open from the menu.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(actividad,
                        holder, mYear, mMonth, mDay);
                dpd.show();
            }
        });

        /**
         * Save dialog and verify data, if not exist the error show to user
         */
        saveDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel[0] flags an empty date and cancel[1] an empty duration or one that is
                // exactly "0". Only both false allows saving; "00" or " 0" pass this check.
                boolean[] cancel = new boolean[2];
                if (TextUtils.isEmpty(ed_fnac.getText().toString())) {
                    ed_fnac.setError(activity.getString(R.string.fragment_animal_item_pesa_leche_save_validation_fecha));
                    cancel[0] = true;
                } else {
                    ed_fnac.setError(null);
                    cancel[0] = false;
                }

                if (TextUtils.isEmpty(ed_quantity.getText().toString()) || (!TextUtils.isEmpty(ed_quantity.getText().toString()) && ed_quantity.getText().toString().equals("0"))) {
                    cancel[1] = true;
                    tlCantidad.setError(activity.getString(R.string.fragment_tratamiento_item_adapter_duracion_on));
                } else {
                    tlCantidad.setError(null);
                    cancel[1] = false;
                }

                if (!cancel[0] && !cancel[1]) {

                    // The treatment key takes the record's explotation, family code, crotal as
                    // anilla and record date, plus the session user's email.
                    TratamientoPK pk = new TratamientoPK();
                    pk.setExplo(tuberculina.getId().getExplo());
                    pk.setFamily(tuberculina.getId().getIdFami());
                    pk.setUsuario(Vacuno.loadUserInSessiomEmail(activity));
                    pk.setAnilla(tuberculina.getId().getCrotal());
                    pk.setFecha(tuberculina.getId().getFecha());
                    Tratamiento objectTratamiento = new Tratamiento();
                    objectTratamiento.setTratamientoPK(pk);
                    objectTratamiento.setDuracion(ed_quantity.getText().toString());

                    // A typed treatment type wins over the spinner selection, and the same rule
                    // applies to the disease below.
                    if (!TextUtils.isEmpty(ed_tratamiento.getText().toString())) {
                        objectTratamiento.setTipo(ed_tratamiento.getText().toString());
                    } else {
                        objectTratamiento.setTipo(spTratamiento.getSelectedItem().toString());
                    }

                    objectTratamiento.setFechaTratamiento(ed_fnac.getText().toString());

                    // Only the listed modules fill dose, disease, withdrawal times, prescription,
                    // supplier and vet. Other modules, such as Pesca or Citricos, save the key,
                    // duration, type and date only.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:

                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;

                        case Ovino:

                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;
                        case Caprino:
                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;

                        case Gallinas:

                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;
                        case Porcino:

                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;
                        case Equidos:

                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;
                        case Conejos:

                            objectTratamiento.setDosis(ed_dosis.getText().toString());
                            if (!TextUtils.isEmpty(ed_enfermedad.getText().toString())) {
                                objectTratamiento.setEnfermedad(ed_enfermedad.getText().toString());
                            } else {
                                objectTratamiento.setEnfermedad(sp_Enfermedad.getSelectedItem().toString());
                            }
                            objectTratamiento.setEsperaCarne(ed_carne.getText().toString());
                            objectTratamiento.setEsperaLeche(ed_leche.getText().toString());
                            objectTratamiento.setNumReceta(ed_receta.getText().toString());
                            objectTratamiento.setProveedor(ed_proveedor.getText().toString());
                            objectTratamiento.setVeterinario(ed_veterinario.getText().toString());
                            break;
                    }

                    // The treatment is stored and committed locally first, then sent through
                    // ApiRestCallManager.insertarTratamimento.
                    DAOFactory.getInstance().getTratamientoDAO().store(objectTratamiento);
                    DAOFactory.getInstance().getTratamientoDAO().commit();
                    // Nube
                    ApiRestCallManager.insertarTratamimento(actividad, objectTratamiento);

                    // Refresh information
                    Fragment listFragments[] = SamplePagerItem2.getListFragments();
                    if (listFragments != null && listFragments.length > 0) {
                        for (Fragment fr : listFragments) {
                            if (fr instanceof TratamientosFragment) {
                                ((TratamientosFragment) fr).updateList();
                                break;
                            }
                        }
                    }
                    // The timeline entry is keyed by the current time, the session user and the
                    // crotal, and its description is a string resource formatted with the
                    // treatment type. The second setDate rewrites the time with a fresh reading.
                    TimeLinePK pk2 = new TimeLinePK();
                    SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    pk2.setDate(myFormat.format(Calendar.getInstance().getTime()));
                    pk2.setUsuario(Vacuno.loadUserInSessiomEmail(actividad));
                    pk2.setIdTimeLine(objectTratamiento.getTratamientoPK().getAnilla());

                    TimeLine timeLine = new TimeLine();
                    pk2.setDate(myFormat.format(Calendar.getInstance().getTime()));
                    timeLine.setTimeLinePK(pk2);
                    timeLine.setDescription(actividad.getString(R.string.fragment_tratamiento_item_adapter_tratamiento_tl, objectTratamiento.getTipo()));
                    timeLine.setAction("Tratamiento");
                    timeLine.setTitle("MUESTRAS_FRAGMENT");
                    DAOFactory.getInstance().getTimeLineDAO().store(timeLine);
                    DAOFactory.getInstance().getTimeLineDAO().commit();

                    Util.toast(activity.getApplicationContext(), activity.getString(R.string.item_level_muestra_item_tratamiento));
                    // After a successful save the toast uses the application context and the
                    // dialog closes. On failed validation the dialog stays open with the field
                    // errors and a toast.
                    currentDialog.dismiss();
                } else {
                    Util.toast(activity, activity.getString(R.string.item_level_muestra_item_tratamiento_error_duplicate));
                }
            }
        });

        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel closes the dialog without saving anything.
                currentDialog.cancel();
            }
        });
        currentDialog.show();
    }
}
