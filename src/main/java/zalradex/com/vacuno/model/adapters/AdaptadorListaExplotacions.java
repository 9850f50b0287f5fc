/*
 * Binds a list of farm records (Explotacion) into a RecyclerView card grid. Each card is styled by
 * the record's state code and by the livestock or crop module chosen in the Singleton preferences.
 * The user can narrow the list with a case-insensitive text match on the farm code. The adapter
 * keeps two list references: the source list the filter searches and the displayed list that
 * binding, item count and clicks read; they start as the same object and part once a filter result
 * is published. Each card's buttons carry their adapter position as a tag, so the holder's single
 * click handler can find the record again and open a summary dialog, the production dialog, the
 * map or the detail screen, logging an analytics event for each.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.dao.DAOFactory;
import zalradex.com.modelovespa.facade.FachadaActuacion;
import zalradex.com.modelovespa.facade.FachadaRes;
import zalradex.com.modelovespa.facade.impl.FachadaActuacionImpl;
import zalradex.com.modelovespa.facade.impl.FachadaResImpl;
import zalradex.com.modelovespa.server.servicio.DatosActuacion;
import zalradex.com.modelovespa.server.servicio.Explotacion;
import zalradex.com.modelovespa.server.servicio.FichaCorte;
import zalradex.com.modelovespa.server.servicio.ResFicadi;
import zalradex.com.modelovespa.server.servicio.UsuariosVespa;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.Vacuno;
import zalradex.com.vacuno.activitys.DetailExplotacionActivity;
import zalradex.com.vacuno.activitys.MapsActivity;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptador para recycler de la lista de explotaciones
 */
public class AdaptadorListaExplotacions extends RecyclerView.Adapter<AdaptadorListaExplotacions.RecylerExplotaciones> implements Filterable {


    /**
     * Activity used for resources, Util dialogs and snackbar texts, and as the context that starts
     * MapsActivity and the detail screen.
     */
    private final Activity actividad;
    private final List<FichaCorte> list_explotaions;
    /**
     * Source list the filter scans; nothing here modifies it, it is only replaced by
     * setExplotacionList, so clearing a search brings every record back.
     */
    private List<Explotacion> explotacionListOriginal;
    /**
     * List currently shown; getItemCount, onBindViewHolder and the click handlers all index into
     * it, so it must stay in step with what the RecyclerView was last notified about.
     */
    private List<Explotacion> explotacionList;
    private FachadaRes fachadaRes;
    private FachadaActuacion fachadaActuacion;
    private int colorAgrupacion;
    private String motActValueDesc;
    private String motInspValueDesc;
    /**
     * Colores
     */
    private int colorWhite;
    private int colorGrey;
    private int colorRed;
    private DatosActuacion datosActuacion;
    /**
     * Shared bundle sent with every analytics event from this adapter; the constructor puts one
     * fixed entry in it and no event changes it afterwards.
     */
    Bundle params = new Bundle();
    private FirebaseAnalytics mFirebaseAnalytics;
    private List<ResFicadi> resFicadiList;
    /**
     * Session user, looked up once in the constructor; a null result is allowed and makes the
     * fishing and hunting cards fall back to their full field set.
     */
    private UsuariosVespa usuariosVespa;

    /**
     * Takes the caller's farm list by reference, not as a copy, and uses it both as the displayed
     * list and as the filter source, so changes the caller makes to that list are seen by both
     * until a filter result replaces the displayed one. The user lookup goes through the DAO on
     * the calling thread while the adapter is being built.
     */
    public AdaptadorListaExplotacions(Activity context, List<FichaCorte> explotaionList, List<Explotacion> explotacionList) {

        super();
        this.actividad = context;
        this.list_explotaions = explotaionList;
        this.explotacionList = explotacionList;
        this.colorWhite = actividad.getResources().getColor(R.color.white);
        this.colorGrey = actividad.getResources().getColor(R.color.second_grey);
        this.colorRed = actividad.getResources().getColor(R.color.black);
        // Same reference as explotacionList; performFiltering always builds a new ArrayList, so
        // filtering never alters this source list.
        this.explotacionListOriginal = explotacionList;
        this.fachadaRes = new FachadaResImpl();
        this.fachadaActuacion = new FachadaActuacionImpl();

        getFilter();

        // Analytics instance obtained from the activity; every logEvent call in the holder goes
        // through it together with params.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Key and value are the same literal, and this is the only entry the bundle ever holds.
        params.putString("EXPLOTACION_FRAGMENT", "EXPLOTACION_FRAGMENT");
        //Obtenemos el usuario a partir del email de la sesión
        usuariosVespa = DAOFactory.getInstance().getUsuariosVespaDAO().getUserbyEmail(Vacuno.loadUserInSessiomEmail(context));
    }


    /**
     * Every row uses the same card layout, so the view type is ignored.
     */
    @Override
    public AdaptadorListaExplotacions.RecylerExplotaciones onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself; the
        // parent is still passed so the card's layout parameters are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.staggered_item_friend,
                parent, false);
        return new RecylerExplotaciones(v);
    }

    /**
     * Fills a recycled holder in a fixed order where later steps override earlier ones. First the
     * state code sets the badge, the enabling and the button visibility. Then the milk-tank flag
     * rewrites the production button, and last the module switch restyles the card and may hide or
     * show the production and summary buttons again. Because holders are reused, any view one
     * state or module changes must be set again by the others, or a card inherits the look of the
     * record it showed before.
     */
    @Override
    public void onBindViewHolder(final RecylerExplotaciones explotaciones, final int position) {


        String estado;
        Explotacion explotacion;

        explotacion = explotacionList.get(position);
        // A null entry binds nothing, so the holder keeps its previous content and tags.
        if (explotacion != null) {
            estado = explotacion.getEstado();
            final String family = explotacion.getFamily();
            // Tags hold the position at bind time; onClick reads them back to index
            // explotacionList, which stays correct because publishResults ends with
            // notifyDataSetChanged and so forces a rebind.
            explotaciones.showResume.setTag(position);
            explotaciones.showResumeProduccion.setTag(position);
            explotaciones.showUbication.setTag(position);
            explotaciones.layout_staggeredGridView_clickable_info_area.setTag(position);

            // Restores the badge size captured in pixels when the holder was built; without it, a
            // holder that once showed "CO", which sets 45 sp, would keep that size for every later
            // state.
            explotaciones.textViewLetterForeGround.setTextSize(TypedValue.COMPLEX_UNIT_PX, explotaciones.letterTextSize);
            // estado must be non-null here, since equals is called on it. Codes C, E and S leave
            // the card clickable and opaque with its three buttons shown; CO and V disable the
            // info area, fade it to 30 percent opacity and hide the buttons. Any other code
            // changes none of these views and leaves what the recycled holder last showed.
            if (estado.equals("C")) {
                explotaciones.imageBackGround.setBackgroundResource(R.drawable.circle_list_explo_completed);
                explotaciones.textViewLetterForeGround.setText("C");
                explotaciones.layout_staggeredGridView_clickable_info_area.setEnabled(true);
                explotaciones.layout_staggeredGridView_clickable_info_area.setAlpha(1f);
                explotaciones.showResume.setVisibility(View.VISIBLE);
                explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
                explotaciones.showUbication.setVisibility(View.VISIBLE);

            } else if (estado.equals("E")) {
                explotaciones.imageBackGround.setBackgroundResource(R.drawable.circle_list_explo_empezada);
                explotaciones.textViewLetterForeGround.setText("E");
                explotaciones.layout_staggeredGridView_clickable_info_area.setEnabled(true);
                explotaciones.layout_staggeredGridView_clickable_info_area.setAlpha(1f);
                explotaciones.showResume.setVisibility(View.VISIBLE);
                explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
                explotaciones.showUbication.setVisibility(View.VISIBLE);
            } else if (estado.equals("S")) {
                explotaciones.textViewLetterForeGround.setText("S");
                explotaciones.imageBackGround.setBackgroundResource(R.drawable.circle_list_explo_sin_visitar);
                explotaciones.layout_staggeredGridView_clickable_info_area.setEnabled(true);
                explotaciones.layout_staggeredGridView_clickable_info_area.setAlpha(1f);
                explotaciones.showResume.setVisibility(View.VISIBLE);
                explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
                explotaciones.showUbication.setVisibility(View.VISIBLE);
            } else if (estado.equals("CO")) {
                explotaciones.textViewLetterForeGround.setText("CO");
                // The two-letter badge gets its own size; the reset at the top of the method
                // undoes it when the holder is reused for a one-letter state.
                explotaciones.textViewLetterForeGround.setTextSize(45f);
                explotaciones.imageBackGround.setBackgroundResource(R.drawable.circle_list_explo_completed);
                // A disabled view does not fire its click listener, so a CO card cannot open the
                // detail screen; the V branch below works the same way.
                explotaciones.layout_staggeredGridView_clickable_info_area.setEnabled(false);
                explotaciones.layout_staggeredGridView_clickable_info_area.setAlpha(0.3f);
                explotaciones.showResume.setVisibility(View.GONE);
                explotaciones.showResumeProduccion.setVisibility(View.GONE);
                explotaciones.showUbication.setVisibility(View.GONE);

            } else if (estado.equals("V")) {
                explotaciones.textViewLetterForeGround.setText("V");
                explotaciones.imageBackGround.setBackgroundResource(R.drawable.circle_list_explo_empezada);
                explotaciones.layout_staggeredGridView_clickable_info_area.setEnabled(false);
                explotaciones.layout_staggeredGridView_clickable_info_area.setAlpha(0.3f);
                explotaciones.showResume.setVisibility(View.GONE);
                explotaciones.showResumeProduccion.setVisibility(View.GONE);
                explotaciones.showUbication.setVisibility(View.GONE);
            }

            // textViewInsp, textViewAcT and textViewCmonte_ele receive municipality, province and
            // country respectively.
            explotaciones.tvDate.setText(explotacion.getDate());
            explotaciones.textViewRega.setText(explotacion.getId().getExplo());
            explotaciones.textViewTitular.setText(explotacion.getName());
            explotaciones.textViewInsp.setText(explotacion.getMunicipy());
            explotaciones.textViewAcT.setText(explotacion.getProvince());
            explotaciones.textViewCmonte_ele.setText(explotacion.getCountry());
            // Altitude gets a " m" suffix by string concatenation; latitude and longitude go
            // through String.valueOf, so a double 40.5 would show as "40.5" with no rounding or
            // fixed precision.
            explotaciones.textViewAltitud.setText(explotacion.getAltitud() + " m");
            explotaciones.textViewLatitud.setText(String.valueOf(explotacion.getLatitud()));
            explotaciones.textViewLongitud.setText(String.valueOf(explotacion.getLongitud()));

            //  Para saber si tiene tanques de leche el boton resumen produccion
            if (!TextUtils.isEmpty(explotacion.getHasTanqueLeche()) && explotacion.getHasTanqueLeche().equals("S")) {
                // Runs after the state branch, so here the production button follows only the tank
                // flag: shown when getHasTanqueLeche is exactly "S", hidden when it is null, empty
                // or anything else. The module switch below can override this once more.
                explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
            } else {
                explotaciones.showResumeProduccion.setVisibility(View.GONE);
            }

            // Thirteen module cases restyle the header, the three buttons and the two divider
            // views. Where a code is given, the type label shows a readable name only when the
            // family matches that module's code; otherwise it shows the raw family.
            switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                case Vacuno:
                    // Example: with family "01" the label reads "Vacuno"; with "02" it reads "02";
                    // a null family is passed straight to setText, which a TextView shows as
                    // empty.
                    explotaciones.textViewTipo.setText(family != null && family.equals("01") ? "Vacuno" : family);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_milk48);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator);
                    explotaciones.view_one.setBackgroundResource(R.color.colorMilkaPurple);
                    explotaciones.view_final.setBackgroundResource(R.color.colorMilkaPurple);
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.purple_top_rounded_shape);

                    break;
                case Ovino:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.bioovino_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("03") ? "Ovino" : family);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_milk48);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_ovino);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_ovino);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_ovino);
                    explotaciones.view_one.setBackgroundResource(R.color.colorOveja);
                    explotaciones.view_final.setBackgroundResource(R.color.colorOveja);
                    break;
                case Caprino:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.biocaprino_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("04") ? "Caprino" : family);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_milk48);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_caprino);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_caprino);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_caprino);
                    explotaciones.view_one.setBackgroundResource(R.color.colorfondohierba);
                    explotaciones.view_final.setBackgroundResource(R.color.colorfondohierba);
                    break;
                case Gallinas:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.bionanilla_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("05") ? "Avícola" : family);
                    // Gallinas swaps the production icon for the laying one, which matches the
                    // egg-laying summary its production button opens in onClick.
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_puesta48white);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_gallinas);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_gallinas);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_gallinas);
                    explotaciones.view_one.setBackgroundResource(R.color.colorCuerpoGallina);
                    explotaciones.view_final.setBackgroundResource(R.color.colorCuerpoGallina);
                    break;
                case Pesca:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.biopesca_top_rounded_shape);
                    // Pesca has no code mapping and always shows the raw family, as does Caza
                    // below.
                    explotaciones.textViewTipo.setText(family);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_puesta48white);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_fish);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_fish);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_fish);
                    explotaciones.view_one.setBackgroundResource(R.color.colorLaMar);
                    explotaciones.view_final.setBackgroundResource(R.color.colorLaMar);
                    /** Los campos visibles dependen de si el usuario es de tipo pesca o no */
                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                        // getTypeFish is checked for null before unboxing, so a missing flag
                        // counts as false rather than throwing. Fishing users get the distance row
                        // and lose the summary and production buttons plus the family,
                        // municipality, province and country rows.
                        explotaciones.txtDistancia.setVisibility(View.VISIBLE);
                        explotaciones.textViewDistancia.setVisibility(View.VISIBLE);
                        // getDistanciaNM is printed as is with a " Km" suffix; no unit conversion
                        // happens here.
                        explotaciones.textViewDistancia.setText(String.valueOf(explotacion.getDistanciaNM()) + " Km");
                        explotaciones.showResumeProduccion.setVisibility(View.GONE);
                        explotaciones.showResume.setVisibility(View.GONE);
                        explotaciones.txtFamily.setVisibility(View.GONE);
                        // The municipality label becomes INVISIBLE instead of GONE, so it keeps
                        // its space in the layout while the other labels collapse.
                        explotaciones.txtMunicipy.setVisibility(View.INVISIBLE);
                        explotaciones.txtProvince.setVisibility(View.GONE);
                        explotaciones.txtCountry.setVisibility(View.GONE);
                        explotaciones.textViewTipo.setVisibility(View.GONE);
                        explotaciones.textViewInsp.setVisibility(View.GONE);
                        explotaciones.textViewAcT.setVisibility(View.GONE);
                        explotaciones.textViewCmonte_ele.setVisibility(View.GONE);
                    } else {
                        // Restores every view the fishing branch hid, since the same holder may
                        // have been bound under that branch before.
                        explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
                        explotaciones.showResume.setVisibility(View.VISIBLE);
                        explotaciones.txtFamily.setVisibility(View.VISIBLE);
                        explotaciones.txtMunicipy.setVisibility(View.VISIBLE);
                        explotaciones.txtProvince.setVisibility(View.VISIBLE);
                        explotaciones.txtCountry.setVisibility(View.VISIBLE);
                        explotaciones.textViewTipo.setVisibility(View.VISIBLE);
                        explotaciones.textViewInsp.setVisibility(View.VISIBLE);
                        explotaciones.textViewAcT.setVisibility(View.VISIBLE);
                        explotaciones.textViewCmonte_ele.setVisibility(View.VISIBLE);
                    }
                    break;
                case Caza:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.biocaza_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_puesta48white);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_hunter);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_hunter);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_hunter);
                    explotaciones.view_one.setBackgroundResource(R.color.colorLaMar);
                    explotaciones.view_final.setBackgroundResource(R.color.colorLaMar);
                    /** Los campos visibles dependen de si el usuario es de tipo pesca o no */
                    if (usuariosVespa != null && usuariosVespa.getTypeFish() != null && usuariosVespa.getTypeFish()) {
                        // Same rule as Pesca: fishing users see the distance row and a reduced
                        // field set.
                        explotaciones.txtDistancia.setVisibility(View.VISIBLE);
                        explotaciones.textViewDistancia.setVisibility(View.VISIBLE);
                        explotaciones.textViewDistancia.setText(String.valueOf(explotacion.getDistanciaNM()) + " Km");
                        explotaciones.showResumeProduccion.setVisibility(View.GONE);
                        explotaciones.showResume.setVisibility(View.GONE);
                        explotaciones.txtFamily.setVisibility(View.GONE);
                        explotaciones.txtMunicipy.setVisibility(View.INVISIBLE);
                        explotaciones.txtProvince.setVisibility(View.GONE);
                        explotaciones.txtCountry.setVisibility(View.GONE);
                        explotaciones.textViewTipo.setVisibility(View.GONE);
                        explotaciones.textViewInsp.setVisibility(View.GONE);
                        explotaciones.textViewAcT.setVisibility(View.GONE);
                        explotaciones.textViewCmonte_ele.setVisibility(View.GONE);
                    } else {
                        // Unlike Pesca, a non-fishing user under Caza also gets the production
                        // button hidden, so Caza cards never show it whatever the tank flag says.
                        explotaciones.showResumeProduccion.setVisibility(View.GONE);
                        explotaciones.showResume.setVisibility(View.VISIBLE);
                        explotaciones.txtFamily.setVisibility(View.VISIBLE);
                        explotaciones.txtMunicipy.setVisibility(View.VISIBLE);
                        explotaciones.txtProvince.setVisibility(View.VISIBLE);
                        explotaciones.txtCountry.setVisibility(View.VISIBLE);
                        explotaciones.textViewTipo.setVisibility(View.VISIBLE);
                        explotaciones.textViewInsp.setVisibility(View.VISIBLE);
                        explotaciones.textViewAcT.setVisibility(View.VISIBLE);
                        explotaciones.textViewCmonte_ele.setVisibility(View.VISIBLE);

                    }
                    break;
                case Porcino:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.bioporcino_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("02") ? "Porcino" : family);
                    // Porcino, Equidos, Liquidos, Conejos and Caracoles hide the production button
                    // outright, overriding the tank flag; onClick has no production case for these
                    // modules.
                    explotaciones.showResumeProduccion.setVisibility(View.GONE);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_porcino);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_porcino);
                    explotaciones.view_one.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                    explotaciones.view_final.setBackgroundResource(R.color.colorRosaPuercoOzicoyOrejas);
                    break;

                case Equidos:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.bioequidos_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("04") ? "Equidos" : family);
                    explotaciones.showResumeProduccion.setVisibility(View.GONE);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_equidos);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_equidos);
                    explotaciones.view_one.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                    explotaciones.view_final.setBackgroundResource(R.color.colorEquidosMarronOscuro);
                    break;

                case Liquidos:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.bioliquid_top_rounded_shape);
                    // Liquidos maps the four-digit code "1107" to its readable label; Conejos uses
                    // "1606" and Caracoles "2020" in the same way.
                    explotaciones.textViewTipo.setText(family != null && family.equals("1107") ? "Liquidos" : family);
                    explotaciones.showResumeProduccion.setVisibility(View.GONE);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_liquidos);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_liquidos);
                    explotaciones.view_one.setBackgroundResource(R.color.colorLiquidBlue);
                    explotaciones.view_final.setBackgroundResource(R.color.colorLiquidBlue);
                    break;
                case Conejos:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.bioconejos_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("1606") ? "Conejos" : family);
                    explotaciones.showResumeProduccion.setVisibility(View.GONE);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_conejos);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_conejos);
                    explotaciones.view_one.setBackgroundResource(R.color.second_grey);
                    explotaciones.view_final.setBackgroundResource(R.color.second_grey);
                    break;

                case Citricos:
                    // Citricos and Crops force the production button visible whatever the tank
                    // flag says, and switch its icon to the irrigation one.
                    explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_resumeriego);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_citricos);
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.biocitricos_top_rounded_shape);
                    explotaciones.textViewTipo.setText(family != null && family.equals("123") ? "Citricos" : family);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_citricos);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_citricos);
                    explotaciones.view_one.setBackgroundResource(R.color.colorCitricosPomeloPink);
                    explotaciones.view_final.setBackgroundResource(R.color.colorCitricosPomeloPink);
                    break;
                case Crops:
                    explotaciones.showResumeProduccion.setVisibility(View.VISIBLE);
                    explotaciones.showResumeProduccion.setImageResource(R.mipmap.ic_resumeriego);
                    explotaciones.showResumeProduccion.setBackgroundResource(R.drawable.button_appirator_crops);
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.crops_top_rounded_shape);
                    // Crops maps family "126" to the label "Cultivos", while Citricos maps "123"
                    // to "Citricos".
                    explotaciones.textViewTipo.setText(family != null && family.equals("126") ? "Cultivos" : family);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_crops);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_crops);
                    explotaciones.view_one.setBackgroundResource(R.color.colorCropsLombarda);
                    explotaciones.view_final.setBackgroundResource(R.color.colorCropsLombarda);
                    break;
                case Caracoles:
                    explotaciones.rlheaderrega.setBackgroundResource(R.drawable.biocaza_top_rounded_shape);
                    // Caracoles reuses the hunting header shape but its own button style and the
                    // grey divider colour.
                    explotaciones.textViewTipo.setText(family != null && family.equals("2020") ? "Caracoles" : family);
                    explotaciones.showResumeProduccion.setVisibility(View.GONE);
                    explotaciones.showResume.setBackgroundResource(R.drawable.button_appirator_caracoles);
                    explotaciones.showUbication.setBackgroundResource(R.drawable.button_appirator_caracoles);
                    explotaciones.view_one.setBackgroundResource(R.color.second_grey);
                    explotaciones.view_final.setBackgroundResource(R.color.second_grey);
                    break;

            }


        }


    }

    /**
     * Counts the displayed list, so after a search it is the number of matches, not of all farms.
     */
    @Override
    public int getItemCount() {
        return explotacionList.size();
    }

    /**
     * The position serves as the id; this only has effect if stable ids are enabled, and this
     * adapter never calls setHasStableIds.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Builds a new Filter on each call; the filter keeps no state of its own and reads and writes
     * the adapter's list fields. Android's Filter runs performFiltering on a worker thread and
     * publishResults on the main thread, so only publishResults changes what the RecyclerView
     * shows.
     */
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList; from here on
                // the displayed list is a new object, separate from the source list.
                explotacionList = (ArrayList<Explotacion>) results.values;
                notifyDataSetChanged();


            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The constraint must be non-null, since toString is called on it; lowercasing
                // both it and each farm code makes the match case-insensitive.
                constraint = constraint.toString().toLowerCase();
                List<Explotacion> filteredArray = new ArrayList<Explotacion>();
                String filterString = constraint.toString().toLowerCase();

                // Always scans the full source list, so narrowing or widening a search gives the
                // same result as typing it fresh. Example: codes "AB12", "xab7" and "C3" with
                // constraint "Ab" yield "AB12" and "xab7"; an empty constraint matches every code,
                // since every string contains the empty string, and brings back the whole list.
                for (int index = 0; index < explotacionListOriginal.size(); index++) {
                    Explotacion explotacion = explotacionListOriginal.get(index);
                    // Each record must have a non-null id and farm code, or the scan throws.
                    if (explotacion.getId().getExplo().toLowerCase().contains(filterString)) {
                        filteredArray.add(explotacion);
                    }
                }
                // count mirrors the size of values; publishResults reads only values.
                results.count = filteredArray.size();
                results.values = filteredArray;
                return results;
            }
        };
        return filter;
    }


    /**
     * Returns the displayed list itself, not a copy; after a search it holds only the matches, and
     * changes made through it affect what the adapter binds.
     */
    public List<Explotacion> getExplotacionList() {
        return explotacionList;
    }

    /**
     * Replaces the displayed list without notifying the RecyclerView, so the caller must trigger a
     * refresh. The filter's source list becomes the new list too, so a later search also finds
     * farms added since the adapter was built.
     */
    public void setExplotacionList(List<Explotacion> explotacionList) {
        this.explotacionList = explotacionList;
        // Both fields share this reference until the next filter result is published.
        this.explotacionListOriginal = explotacionList;
    }

    /**
     * Holder del RecyclerView
     */
    class RecylerExplotaciones extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Campos mostrados en el listado de explotaciones
         */
        public TextView textViewRega, tvDate;
        public TextView textViewTipo;
        public TextView textViewTitular;
        public TextView textViewInsp;
        public TextView textViewAcT;
        public TextView textViewLetterForeGround;
        public TextView textViewCmonte_title;
        public TextView textViewCmonte_ele;
        /**
         * Card header whose rounded background is swapped per module in onBindViewHolder.
         */
        public RelativeLayout rlheaderrega;
        public TextView textViewLatitud;
        public TextView textViewLongitud;
        public View view;
        public View view_one;
        public View view_final;
        public TextView textViewAltitud;
        public LinearLayout layout_staggeredGridView_clickable_info_area;
        public ImageView imageBackGround;
        public ImageView showResume;
        public ImageView showResumeProduccion;
        public ImageView showUbication;
        public TextView textViewDistancia;
        public TextView txtDistancia;
        public TextView txtFamily;
        public TextView txtMunicipy;
        public TextView txtProvince;
        public TextView txtCountry;
        /**
         * Badge text size in pixels, read from the inflated layout before any bind changes it;
         * each bind resets the badge to it.
         */
        private float letterTextSize;

        /**
         * Método constructor
         *
         * @param itemView View
         */
        public RecylerExplotaciones(View itemView) {
            // Finds every child view once per holder, so binding does not search the view tree
            // again, and makes the holder the click listener for the three buttons and the info
            // area.
            super(itemView);
            view = itemView;
            view_one = itemView.findViewById(R.id.view_one);
            view_final = itemView.findViewById(R.id.view_final);
            rlheaderrega = (RelativeLayout) itemView.findViewById(R.id.headerrega);
            textViewRega = (TextView) itemView.findViewById(R.id.el_rega);
            tvDate = (TextView) itemView.findViewById(R.id.dateExplo);
            textViewTipo = (TextView) itemView.findViewById(R.id.el_tipo);
            textViewTitular = (TextView) itemView.findViewById(R.id.el_titular);
            textViewInsp = (TextView) itemView.findViewById(R.id.el_insp);
            textViewAcT = (TextView) itemView.findViewById(R.id.el_act_list);
            textViewLetterForeGround = (TextView) itemView.findViewById(R.id.letterColorForeground);
            // Read right after lookup, while the badge still has the size from the layout.
            letterTextSize = textViewLetterForeGround.getTextSize();
            textViewCmonte_title = (TextView) itemView.findViewById(R.id.cmonte);
            textViewCmonte_ele = (TextView) itemView.findViewById(R.id.el_cmonte);
            textViewLatitud = (TextView) itemView.findViewById(R.id.el_latitud);
            textViewLongitud = (TextView) itemView.findViewById(R.id.el_longitud);
            textViewAltitud = (TextView) itemView.findViewById(R.id.el_altitud);
            showResumeProduccion = (ImageView) itemView.findViewById(R.id.showResumeProduccion);
            textViewDistancia = (TextView) itemView.findViewById(R.id.el_distancia);
            txtDistancia = (TextView) itemView.findViewById(R.id.txt_distancia);
            txtFamily = (TextView) itemView.findViewById(R.id.tipo);
            txtMunicipy = (TextView) itemView.findViewById(R.id.inspList);
            txtProvince = (TextView) itemView.findViewById(R.id.ActList);
            // R.id.cmonte is also the id behind textViewCmonte_title, so both fields point at the
            // same view and a visibility change through txtCountry also shows through the other.
            txtCountry = (TextView) itemView.findViewById(R.id.cmonte);

            layout_staggeredGridView_clickable_info_area = (LinearLayout) itemView.findViewById(R.id.layout_staggeredGridView_clickable_info_area);
            imageBackGround = (ImageView) itemView.findViewById(R.id.imageView_staggeredGridView_item_pic);
            showResume = (ImageView) itemView.findViewById(R.id.showResume);
            showUbication = (ImageView) itemView.findViewById(R.id.showUbication);
            showResume.setOnClickListener(this);
            showUbication.setOnClickListener(this);
            showResumeProduccion.setOnClickListener(this);
            layout_staggeredGridView_clickable_info_area.setOnClickListener(this);

        }

        /**
         * One listener serves four views, told apart by view id. The record comes from the
         * position tag set in onBindViewHolder, which must have run for the clicked view,
         * otherwise the tag is null and unboxing it fails.
         */
        @Override
        public void onClick(View v) {
            int idView = v.getId();
            Integer position = (Integer) v.getTag();

            switch (idView) {
                case R.id.showResume:
                    // Most modules open the generic summary with a null third argument; Liquidos
                    // and Citricos use their own summaries and Crops a table-based one. The event
                    // is logged after the dialog call, with the module's enum name appended.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Ovino:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Caprino:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Gallinas:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Pesca:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Caza:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Porcino:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Equidos:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Liquidos:
                            Util.showResumeExplotacionLiquidos(actividad, explotacionList.get(position), null);
                            break;
                        case Conejos:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                        case Citricos:
                            Util.showResumeExplotacionCitricos(actividad, explotacionList.get(position), null);
                            break;
                        case Crops:
                            // Crops here opens the table summary, while the popup menu below sends
                            // Crops to the citrus summary.
                            Util.showResumeExploByTable(actividad, explotacionList.get(position));
                            break;
                        case Caracoles:
                            Util.showResumeExplotacion(actividad, explotacionList.get(position), null);
                            break;
                    }

                    mFirebaseAnalytics.logEvent("Lista_Explotaci\u00f3nes_Res\u00famen_Explotaci\u00f3n_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    break;

                case R.id.showResumeProduccion:
                    // Vacuno, Ovino and Caprino open the same production-indices dialog with a
                    // module-specific layout; Gallinas and Pesca open the laying summary with
                    // their own layouts; Citricos and Crops only show a snackbar message. Other
                    // modules do nothing on this button, but the event below is still logged.
                    switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                        case Vacuno:
                            Util.showDialogIndicesProduccion(actividad, explotacionList.get(position), R.layout.dialog_indices_producion);
                            break;
                        case Ovino:
                            Util.showDialogIndicesProduccion(actividad, explotacionList.get(position), R.layout.dialog_indices_producion_ovino);
                            break;
                        case Caprino:
                            Util.showDialogIndicesProduccion(actividad, explotacionList.get(position), R.layout.dialog_indices_producion_caprino);
                            break;
                        case Gallinas:
                            Util.showResumenPuestaDeHuevos(actividad, explotacionList.get(position), R.layout.resumen_puesta_de_huevos);
                            break;
                        case Pesca:
                            Util.showResumenPuestaDeHuevos(actividad, explotacionList.get(position), R.layout.resumen_puesta_de_huevos_pesca);
                            break;
                        case Citricos:
                            // The snackbar is anchored to the clicked button and its text comes
                            // from the activity's string resources.
                            Util.snackbar(v, actividad.getApplicationContext(), actividad.getString(R.string.alert_message_maps_fragment_details_riego_camp));
                            break;
                        case Crops:
                            Util.snackbar(v, actividad.getApplicationContext(), actividad.getString(R.string.alert_message_maps_fragment_details_riego_camp));
                            break;
                    }

                    // Here the module name is appended directly after the event text, with no
                    // separator.
                    mFirebaseAnalytics.logEvent("Lista_Explotaci\u00f3nes_Indices_Producci\u00f3n_Pesas_de_Leche" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    break;
                case R.id.showUbication:
                    // Logs before navigating, whereas the summary and production buttons log after
                    // their dialog call.
                    mFirebaseAnalytics.logEvent("Lista_Explotaci\u00f3nes_Mapas_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    goToMapsActivity(explotacionList.get(position));
                    break;
                case R.id.layout_staggeredGridView_clickable_info_area:
                    // Reached only for enabled cards, since the CO and V states disable this area.
                    mFirebaseAnalytics.logEvent("Lista_Explotaci\u00f3nes_Detalle_Explotaci\u00f3n_" + Singleton.getInstance().getPreferencesEnvironmentModule().name(), params);
                    DetailExplotacionActivity.launch(actividad, explotacionList.get(position));
                    break;

            }
        }
    }


    /**
     * Passes the pressed view on as the popup's anchor, together with the record it belongs to.
     */
    private void onOptionsButtonPressed(View view,
                                        final Explotacion explotacion) {
        showOptionsPopupMenu(view, explotacion);
    }

    /**
     * Builds a popup anchored to the given view from the home-level menu resource. The listener
     * captures the record passed in, so the action uses that record rather than a position looked
     * up later.
     */
    private void showOptionsPopupMenu(View view, final Explotacion explotacion) {
        PopupMenu popup = new PopupMenu(actividad, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_adapter_level_home, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returns true for every item, marking the click as handled even for ids with no
                // case.
                switch (item.getItemId()) {
                    case R.id.action_geo:
                        goToMapsActivity(explotacion);
                        break;
                    case R.id.action_report:

                        // The report action mirrors the summary button for most modules, but has
                        // no Pesca, Caza or Caracoles case, so for those modules it does nothing;
                        // Crops goes to the citrus summary here.
                        switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {
                            case Vacuno:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;
                            case Ovino:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;
                            case Caprino:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;
                            case Gallinas:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;
                            case Porcino:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;

                            case Equidos:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;
                            case Liquidos:
                                Util.showResumeExplotacionLiquidos(actividad, explotacion, null);
                                break;
                            case Conejos:
                                Util.showResumeExplotacion(actividad, explotacion, null);
                                break;
                            case Citricos:
                                Util.showResumeExplotacionCitricos(actividad, explotacion, null);
                                break;
                            case Crops:
                                Util.showResumeExplotacionCitricos(actividad, explotacion, null);
                                break;
                        }
                        break;
                }
                return true;
            }
        });
        // The listener is set before show, so it is in place when the menu appears.
        popup.show();



    }

    /**
     * Envía a la actividad Maps
     *
     * @param explotacion Explotacion
     */

    private void goToMapsActivity(Explotacion explotacion) {

        /** Goto Maps */
        Intent intent = new Intent(actividad, MapsActivity.class);
        // Passes the whole record as an extra under the key "explotacion", so Explotacion must be
        // Serializable or Parcelable for this putExtra overload to compile.
        intent.putExtra("explotacion", explotacion);
        actividad.startActivity(intent);
    }
}
