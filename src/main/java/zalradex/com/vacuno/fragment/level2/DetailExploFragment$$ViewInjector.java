/*
 * Binds the views of the detail fragment's layout to its fields in the shape Butter Knife
 * generates. inject looks each view up by resource id in source and casts it onto the matching
 * field of target, and reset clears those same fields. The Finder decides how source is searched,
 * so this code does not depend on what kind of root it is given; the fragment passes the view it
 * has just inflated. Calls come in pairs: inject once the view hierarchy exists, reset when it
 * goes away. Which lookups are required and which are optional follows the @Optional marks on the
 * fragment's fields.
 */
package zalradex.com.vacuno.fragment.level2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import zalradex.com.vacuno.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * The bound on T lets this injector serve DetailExploFragment and any subclass of it. It assigns
 * the fields directly, which compiles only because they are package-private and this class lives
 * in the same package; making one of those fields private would break this file.
 */
public class DetailExploFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level2.DetailExploFragment> implements Injector<T> {
  /**
   * Assigns 62 fields in a fixed sequence, reusing one local view variable between steps. The
   * quoted description names the field, and Butter Knife puts it in the exception message when a
   * required view is missing or a cast fails, which traces a broken layout back to a field. The
   * fragment inflates a different layout per environment module, so each of those layouts must
   * carry all 23 required ids, or inject throws before the fragment can use its view.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // Required lookups: findRequiredView throws when the id is absent rather than returning null.
    // After a successful inject these fields are therefore non-null, and the fragment calls them
    // without checks.
    view = finder.findRequiredView(source, R.id.header, "field 'ivHeader'");
    target.ivHeader = (ImageView) finder.castView(view, R.id.header, "field 'ivHeader'");
    // Must resolve in every layout, because onCreateView sets the layout manager on this
    // RecyclerView straight after injection.
    view = finder.findRequiredView(source, R.id.recyclerViewListCrotalExplo, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerViewListCrotalExplo, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.dateExplo, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.dateExplo, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.el_tipo, "field 'textViewTipo'");
    target.textViewTipo = (TextView) finder.castView(view, R.id.el_tipo, "field 'textViewTipo'");
    view = finder.findRequiredView(source, R.id.el_titular, "field 'textViewTitular'");
    target.textViewTitular = (TextView) finder.castView(view, R.id.el_titular, "field 'textViewTitular'");
    view = finder.findRequiredView(source, R.id.el_insp, "field 'textViewInsp'");
    target.textViewInsp = (TextView) finder.castView(view, R.id.el_insp, "field 'textViewInsp'");
    view = finder.findRequiredView(source, R.id.el_act_list, "field 'textViewAcT'");
    target.textViewAcT = (TextView) finder.castView(view, R.id.el_act_list, "field 'textViewAcT'");
    view = finder.findRequiredView(source, R.id.el_cmonte, "field 'textViewCountry'");
    target.textViewCountry = (TextView) finder.castView(view, R.id.el_cmonte, "field 'textViewCountry'");
    view = finder.findRequiredView(source, R.id.letterColorForeground, "field 'textViewLetterForeGround'");
    target.textViewLetterForeGround = (TextView) finder.castView(view, R.id.letterColorForeground, "field 'textViewLetterForeGround'");
    view = finder.findRequiredView(source, R.id.el_altitud, "field 'textViewAltitud'");
    target.textViewAltitud = (TextView) finder.castView(view, R.id.el_altitud, "field 'textViewAltitud'");
    view = finder.findRequiredView(source, R.id.el_longitud, "field 'textViewLongitud'");
    target.textViewLongitud = (TextView) finder.castView(view, R.id.el_longitud, "field 'textViewLongitud'");
    view = finder.findRequiredView(source, R.id.el_latitud, "field 'textViewLatitud'");
    target.textViewLatitud = (TextView) finder.castView(view, R.id.el_latitud, "field 'textViewLatitud'");
    // The field and the id do not share a name: el_rega is bound to tvcampaña, which initViews
    // fills with the campaign text built from the current year.
    view = finder.findRequiredView(source, R.id.el_rega, "field 'tvcampaña'");
    target.tvcampaña = (TextView) finder.castView(view, R.id.el_rega, "field 'tvcampaña'");
    view = finder.findRequiredView(source, R.id.rllistcrotales, "field 'rlListCrotales'");
    target.rlListCrotales = (RelativeLayout) finder.castView(view, R.id.rllistcrotales, "field 'rlListCrotales'");
    view = finder.findRequiredView(source, R.id.tvlistcrotales, "field 'countListCrotales'");
    target.countListCrotales = (TextView) finder.castView(view, R.id.tvlistcrotales, "field 'countListCrotales'");
    view = finder.findRequiredView(source, R.id.el_zoo, "field 'tvZoo'");
    target.tvZoo = (TextView) finder.castView(view, R.id.el_zoo, "field 'tvZoo'");
    view = finder.findRequiredView(source, R.id.el_spro, "field 'tvSPro'");
    target.tvSPro = (TextView) finder.castView(view, R.id.el_spro, "field 'tvSPro'");
    view = finder.findRequiredView(source, R.id.el_tanque_leche, "field 'tvTanque'");
    target.tvTanque = (TextView) finder.castView(view, R.id.el_tanque_leche, "field 'tvTanque'");
    view = finder.findRequiredView(source, R.id.el_telefono, "field 'tvTelefono'");
    target.tvTelefono = (TextView) finder.castView(view, R.id.el_telefono, "field 'tvTelefono'");
    view = finder.findRequiredView(source, R.id.rlheader, "field 'rlHeader'");
    target.rlHeader = (RelativeLayout) finder.castView(view, R.id.rlheader, "field 'rlHeader'");
    // vone is declared as plain View, so there is nothing to cast and the found view is assigned
    // as it is.
    view = finder.findRequiredView(source, R.id.view_one, "field 'vone'");
    target.vone = view;
    // Although the field has a tv prefix, the id is the txt_ header label. The fragment changes
    // its text or hides it depending on the module and the user.
    view = finder.findRequiredView(source, R.id.txt_tanque_leche, "field 'tvCapacidadProductiva'");
    target.tvCapacidadProductiva = (TextView) finder.castView(view, R.id.txt_tanque_leche, "field 'tvCapacidadProductiva'");
    // Optional lookups start here. findOptionalView takes null instead of a description and
    // returns null when the layout has no such id, and castView passes that null on. Each of these
    // fields may therefore be null after inject in a layout that omits it.
    view = finder.findOptionalView(source, R.id.txt_distancia, null);
    target.txt_distancia = (TextView) finder.castView(view, R.id.txt_distancia, "field 'txt_distancia'");
    view = finder.findOptionalView(source, R.id.el_distancia, null);
    target.el_distancia = (TextView) finder.castView(view, R.id.el_distancia, "field 'el_distancia'");
    // Required even though it sits among optional lookups, so every module layout must contain
    // txt_sproductivo. The fragment relabels it for Caza and hides it for typeFish users.
    view = finder.findRequiredView(source, R.id.txt_sproductivo, "field 'txt_sproductivo'");
    target.txt_sproductivo = (TextView) finder.castView(view, R.id.txt_sproductivo, "field 'txt_sproductivo'");
    view = finder.findOptionalView(source, R.id.txt_telefono, null);
    target.txt_telefono = (TextView) finder.castView(view, R.id.txt_telefono, "field 'txt_telefono'");
    view = finder.findOptionalView(source, R.id.txt_superficie, null);
    target.tvHeaderSuper = (TextView) finder.castView(view, R.id.txt_superficie, "field 'tvHeaderSuper'");
    view = finder.findOptionalView(source, R.id.el_superficie_explo, null);
    target.tvEleSuperficie = (TextView) finder.castView(view, R.id.el_superficie_explo, "field 'tvEleSuperficie'");
    view = finder.findOptionalView(source, R.id.txt_perimetro, null);
    target.tvHeaderPerimetro = (TextView) finder.castView(view, R.id.txt_perimetro, "field 'tvHeaderPerimetro'");
    view = finder.findOptionalView(source, R.id.el_perimetro_explo, null);
    target.tvElePerimetro = (TextView) finder.castView(view, R.id.el_perimetro_explo, "field 'tvElePerimetro'");
    view = finder.findOptionalView(source, R.id.txt_zoo, null);
    target.tvHeaderCZOO = (TextView) finder.castView(view, R.id.txt_zoo, "field 'tvHeaderCZOO'");
    // These five EditTexts are written only by the Citricos and Crops branches of the fragment.
    // Layouts for other modules may leave them out, and then these fields stay null.
    view = finder.findOptionalView(source, R.id.ed_poligono, null);
    target.ed_poligono = (EditText) finder.castView(view, R.id.ed_poligono, "field 'ed_poligono'");
    view = finder.findOptionalView(source, R.id.ed_parcela, null);
    target.ed_parcela = (EditText) finder.castView(view, R.id.ed_parcela, "field 'ed_parcela'");
    view = finder.findOptionalView(source, R.id.ed_numarboles, null);
    target.ed_numarboles = (EditText) finder.castView(view, R.id.ed_numarboles, "field 'ed_numarboles'");
    view = finder.findOptionalView(source, R.id.ed_anoplantacion, null);
    target.ed_anoplantacion = (EditText) finder.castView(view, R.id.ed_anoplantacion, "field 'ed_anoplantacion'");
    view = finder.findOptionalView(source, R.id.ed_sistema_riegos, null);
    target.ed_sistema_riegos = (EditText) finder.castView(view, R.id.ed_sistema_riegos, "field 'ed_sistema_riegos'");
    // The floating menu and its three items are optional lookups. Their ids are the same ones the
    // fragment's onClick switches on, so each item is told apart by R.id rather than by field.
    view = finder.findOptionalView(source, R.id.fab, null);
    target.fab = (FloatingActionMenu) finder.castView(view, R.id.fab, "field 'fab'");
    view = finder.findOptionalView(source, R.id.fabitem1, null);
    target.floatingActionButton1 = (FloatingActionButton) finder.castView(view, R.id.fabitem1, "field 'floatingActionButton1'");
    view = finder.findOptionalView(source, R.id.fabitem2, null);
    target.floatingActionButton2 = (FloatingActionButton) finder.castView(view, R.id.fabitem2, "field 'floatingActionButton2'");
    view = finder.findOptionalView(source, R.id.fabitem3, null);
    target.floatingActionButton3 = (FloatingActionButton) finder.castView(view, R.id.fabitem3, "field 'floatingActionButton3'");
    view = finder.findOptionalView(source, R.id.el_docsani, null);
    target.tvel_docsani = (TextView) finder.castView(view, R.id.el_docsani, "field 'tvel_docsani'");
    view = finder.findOptionalView(source, R.id.el_calif, null);
    target.tvCalif = (TextView) finder.castView(view, R.id.el_calif, "field 'tvCalif'");
    view = finder.findOptionalView(source, R.id.el_ads, null);
    target.tvAds = (TextView) finder.castView(view, R.id.el_ads, "field 'tvAds'");
    view = finder.findOptionalView(source, R.id.el_aso, null);
    target.tvAso = (TextView) finder.castView(view, R.id.el_aso, "field 'tvAso'");
    view = finder.findOptionalView(source, R.id.el_nomnbretit, null);
    target.tvNombreTitular = (TextView) finder.castView(view, R.id.el_nomnbretit, "field 'tvNombreTitular'");
    view = finder.findOptionalView(source, R.id.el_nif, null);
    target.tvNifTitular = (TextView) finder.castView(view, R.id.el_nif, "field 'tvNifTitular'");
    view = finder.findOptionalView(source, R.id.el_domi, null);
    target.tvDomicilio = (TextView) finder.castView(view, R.id.el_domi, "field 'tvDomicilio'");
    view = finder.findOptionalView(source, R.id.el_codpostal, null);
    target.tvCodPostal = (TextView) finder.castView(view, R.id.el_codpostal, "field 'tvCodPostal'");
    // Fish-specific values: the fragment fills these from the record in its Pesca branch, and
    // hides the family and marine-type ones for typeFish users.
    view = finder.findOptionalView(source, R.id.el_families, null);
    target.el_families = (TextView) finder.castView(view, R.id.el_families, "field 'el_families'");
    view = finder.findOptionalView(source, R.id.el_tipomarina, null);
    target.el_tipomarina = (TextView) finder.castView(view, R.id.el_tipomarina, "field 'el_tipomarina'");
    view = finder.findOptionalView(source, R.id.el_tipocultivo, null);
    target.el_tipocultivo = (TextView) finder.castView(view, R.id.el_tipocultivo, "field 'el_tipocultivo'");
    view = finder.findOptionalView(source, R.id.txt_tipocultivo, null);
    target.txt_tipocultivo = (TextView) finder.castView(view, R.id.txt_tipocultivo, "field 'txt_tipocultivo'");
    view = finder.findOptionalView(source, R.id.txt_familias, null);
    target.txt_familias = (TextView) finder.castView(view, R.id.txt_familias, "field 'txt_familias'");
    view = finder.findOptionalView(source, R.id.txt_tipomarina, null);
    target.txt_tipomarina = (TextView) finder.castView(view, R.id.txt_tipomarina, "field 'txt_tipomarina'");
    view = finder.findOptionalView(source, R.id.txt_calisanitaria, null);
    target.txt_calisanitaria = (TextView) finder.castView(view, R.id.txt_calisanitaria, "field 'txt_calisanitaria'");
    view = finder.findOptionalView(source, R.id.txt_ads, null);
    target.txt_ads = (TextView) finder.castView(view, R.id.txt_ads, "field 'txt_ads'");
    view = finder.findOptionalView(source, R.id.txt_aso, null);
    target.txt_aso = (TextView) finder.castView(view, R.id.txt_aso, "field 'txt_aso'");
    view = finder.findOptionalView(source, R.id.txt_nombretit, null);
    target.txt_nombretit = (TextView) finder.castView(view, R.id.txt_nombretit, "field 'txt_nombretit'");
    view = finder.findOptionalView(source, R.id.txt_nif, null);
    target.txt_nif = (TextView) finder.castView(view, R.id.txt_nif, "field 'txt_nif'");
    view = finder.findOptionalView(source, R.id.txt_domi, null);
    target.txt_domi = (TextView) finder.castView(view, R.id.txt_domi, "field 'txt_domi'");
    view = finder.findOptionalView(source, R.id.txt_codpostal, null);
    target.txt_codpostal = (TextView) finder.castView(view, R.id.txt_codpostal, "field 'txt_codpostal'");
    view = finder.findOptionalView(source, R.id.txt_docsani, null);
    target.txt_docsani = (TextView) finder.castView(view, R.id.txt_docsani, "field 'txt_docsani'");
  }

  /**
   * Sets to null every field that inject assigns, in the same order, so the fragment stops
   * referencing views once its hierarchy is dropped. A binding added to inject needs its line here
   * too, or that field keeps pointing at the old view.
   */
  @Override public void reset(T target) {
    target.ivHeader = null;
    target.mRecyclerView = null;
    target.tvDate = null;
    target.textViewTipo = null;
    target.textViewTitular = null;
    target.textViewInsp = null;
    target.textViewAcT = null;
    target.textViewCountry = null;
    target.textViewLetterForeGround = null;
    target.textViewAltitud = null;
    target.textViewLongitud = null;
    target.textViewLatitud = null;
    target.tvcampaña = null;
    target.rlListCrotales = null;
    target.countListCrotales = null;
    target.tvZoo = null;
    target.tvSPro = null;
    target.tvTanque = null;
    target.tvTelefono = null;
    target.rlHeader = null;
    target.vone = null;
    target.tvCapacidadProductiva = null;
    target.txt_distancia = null;
    target.el_distancia = null;
    target.txt_sproductivo = null;
    target.txt_telefono = null;
    target.tvHeaderSuper = null;
    target.tvEleSuperficie = null;
    target.tvHeaderPerimetro = null;
    target.tvElePerimetro = null;
    target.tvHeaderCZOO = null;
    target.ed_poligono = null;
    target.ed_parcela = null;
    target.ed_numarboles = null;
    target.ed_anoplantacion = null;
    target.ed_sistema_riegos = null;
    target.fab = null;
    target.floatingActionButton1 = null;
    target.floatingActionButton2 = null;
    target.floatingActionButton3 = null;
    target.tvel_docsani = null;
    target.tvCalif = null;
    target.tvAds = null;
    target.tvAso = null;
    target.tvNombreTitular = null;
    target.tvNifTitular = null;
    target.tvDomicilio = null;
    target.tvCodPostal = null;
    target.el_families = null;
    target.el_tipomarina = null;
    target.el_tipocultivo = null;
    target.txt_tipocultivo = null;
    target.txt_familias = null;
    target.txt_tipomarina = null;
    target.txt_calisanitaria = null;
    target.txt_ads = null;
    target.txt_aso = null;
    target.txt_nombretit = null;
    target.txt_nif = null;
    target.txt_domi = null;
    target.txt_codpostal = null;
    target.txt_docsani = null;
  }
}
