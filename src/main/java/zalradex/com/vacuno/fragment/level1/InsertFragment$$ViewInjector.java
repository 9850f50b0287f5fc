/*
 * Binds the views of an InsertFragment layout to that fragment's fields and clears them again.
 * inject looks up each view id through the supplied Finder inside the given source and writes the
 * typed view into a field of the target, and reset sets every one of those 33 fields back to null.
 * The fields fall into two groups. Eleven are required, so a missing id makes inject throw. The
 * other twenty-two are optional and stay null when their id is absent.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * The bound T extends InsertFragment lets the same injector fill the fields of a subclass
 * instance. The Finder decides how the source object is searched for view ids.
 */
public class InsertFragment$$ViewInjector<T extends InsertFragment> implements ButterKnife.Injector<T> {
  /**
   * Assignments run top to bottom. If a required lookup throws, the fields assigned before it stay
   * set and the ones after it stay untouched.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when R.id.lblClasifiZoo is missing, with the quoted field name in
    // the message. castView then casts the view to the field's type and reports that same name if
    // the cast fails.
    target.tvlabelClasificacion = finder.castView((View) finder.findRequiredView(source, R.id.lblClasifiZoo, "field 'tvlabelClasificacion'"), R.id.lblClasifiZoo, "field 'tvlabelClasificacion'");
    target.tvlabelPuestadeHuevos = finder.castView((View) finder.findRequiredView(source, R.id.lbltanquedeleite, "field 'tvlabelPuestadeHuevos'"), R.id.lbltanquedeleite, "field 'tvlabelPuestadeHuevos'");
    // The field ivGetLL is bound to R.id.cabecera. The description text names the field, not the
    // id, so error messages point at the field.
    target.ivGetLL = finder.castView((View) finder.findRequiredView(source, R.id.cabecera, "field 'ivGetLL'"), R.id.cabecera, "field 'ivGetLL'");
    // Unlike its neighbours, this value is stored as the View returned by the lookup, with no
    // castView step.
    target.view_separator = finder.findRequiredView(source, R.id.view_separator, "field 'view_separator'");
    // findOptionalView returns null instead of throwing when the id is absent, so no missing-view
    // description is passed. castView still gets the field name, for a type mismatch.
    target.rlCapacidadProductiva = finder.castView((View) finder.findOptionalView(source, R.id.rlCapacidadProductiva, null), R.id.rlCapacidadProductiva, "field 'rlCapacidadProductiva'");
    target.spCapacidadProductiva = finder.castView((View) finder.findOptionalView(source, R.id.sp_capacidad_productiva, null), R.id.sp_capacidad_productiva, "field 'spCapacidadProductiva'");
    // The remaining required bindings start here. These layouts must contain every one of them, or
    // inject fails.
    target.rlClasiZoo = finder.castView((View) finder.findRequiredView(source, R.id.rlClasiZoo, "field 'rlClasiZoo'"), R.id.rlClasiZoo, "field 'rlClasiZoo'");
    target.rlTelefono = finder.castView((View) finder.findRequiredView(source, R.id.rlTelefono, "field 'rlTelefono'"), R.id.rlTelefono, "field 'rlTelefono'");
    target.tvMunicipy = finder.castView((View) finder.findRequiredView(source, R.id.textViewMunicipio, "field 'tvMunicipy'"), R.id.textViewMunicipio, "field 'tvMunicipy'");
    target.textViewProvincia = finder.castView((View) finder.findRequiredView(source, R.id.textViewProvincia, "field 'textViewProvincia'"), R.id.textViewProvincia, "field 'textViewProvincia'");
    target.textViewCountry = finder.castView((View) finder.findRequiredView(source, R.id.textViewCountry, "field 'textViewCountry'"), R.id.textViewCountry, "field 'textViewCountry'");
    target.lblTelefono = finder.castView((View) finder.findRequiredView(source, R.id.lblTelefono, "field 'lblTelefono'"), R.id.lblTelefono, "field 'lblTelefono'");
    target.rlSistemaProductivo = finder.castView((View) finder.findRequiredView(source, R.id.rlSistemaProductivo, "field 'rlSistemaProductivo'"), R.id.rlSistemaProductivo, "field 'rlSistemaProductivo'");
    // From here to the end of inject, every binding is optional. Any of these fields may be null
    // after inject, so code that reads them has to check first.
    target.tvlblCapacidadProductiva = finder.castView((View) finder.findOptionalView(source, R.id.lblCapacidadProductiva, null), R.id.lblCapacidadProductiva, "field 'tvlblCapacidadProductiva'");
    target.tvSistemaProductivo = finder.castView((View) finder.findOptionalView(source, R.id.lblsistemaProductivo, null), R.id.lblsistemaProductivo, "field 'tvSistemaProductivo'");
    target.rlSuperficie = finder.castView((View) finder.findOptionalView(source, R.id.rlSuperficie, null), R.id.rlSuperficie, "field 'rlSuperficie'");
    target.rlPerimetro = finder.castView((View) finder.findOptionalView(source, R.id.rlPerimetro, null), R.id.rlPerimetro, "field 'rlPerimetro'");
    // The field names and ids differ here: ed_superficie reads R.id.el_superficie_explo and
    // ed_perimetro reads R.id.el_perimetro_explo.
    target.ed_superficie = finder.castView((View) finder.findOptionalView(source, R.id.el_superficie_explo, null), R.id.el_superficie_explo, "field 'ed_superficie'");
    target.ed_perimetro = finder.castView((View) finder.findOptionalView(source, R.id.el_perimetro_explo, null), R.id.el_perimetro_explo, "field 'ed_perimetro'");
    target.ed_poligono = finder.castView((View) finder.findOptionalView(source, R.id.ed_poligono, null), R.id.ed_poligono, "field 'ed_poligono'");
    target.ed_parcela = finder.castView((View) finder.findOptionalView(source, R.id.ed_parcela, null), R.id.ed_parcela, "field 'ed_parcela'");
    target.ed_numarboles = finder.castView((View) finder.findOptionalView(source, R.id.ed_numarboles, null), R.id.ed_numarboles, "field 'ed_numarboles'");
    target.ed_anoplantacion = finder.castView((View) finder.findOptionalView(source, R.id.ed_anoplantacion, null), R.id.ed_anoplantacion, "field 'ed_anoplantacion'");
    target.sp_sistema_riegos = finder.castView((View) finder.findOptionalView(source, R.id.sp_sistema_riegos, null), R.id.sp_sistema_riegos, "field 'sp_sistema_riegos'");
    target.sp_cali_sanitaria = finder.castView((View) finder.findOptionalView(source, R.id.sp_cali_sanitaria, null), R.id.sp_cali_sanitaria, "field 'sp_cali_sanitaria'");
    // The holder fields ed_nom_tit and ed_nif come from R.id.nom_tit and R.id.nif_tit, and
    // domicilio and codpostal further down come from R.id.domi_tit and R.id.codpostal_tit.
    target.ed_nom_tit = finder.castView((View) finder.findOptionalView(source, R.id.nom_tit, null), R.id.nom_tit, "field 'ed_nom_tit'");
    target.ed_nif = finder.castView((View) finder.findOptionalView(source, R.id.nif_tit, null), R.id.nif_tit, "field 'ed_nif'");
    target.ads = finder.castView((View) finder.findOptionalView(source, R.id.ads_input, null), R.id.ads_input, "field 'ads'");
    target.aso = finder.castView((View) finder.findOptionalView(source, R.id.aso_input, null), R.id.aso_input, "field 'aso'");
    target.domicilio = finder.castView((View) finder.findOptionalView(source, R.id.domi_tit, null), R.id.domi_tit, "field 'domicilio'");
    target.codpostal = finder.castView((View) finder.findOptionalView(source, R.id.codpostal_tit, null), R.id.codpostal_tit, "field 'codpostal'");
    target.sp_grupos_familias = finder.castView((View) finder.findOptionalView(source, R.id.sp_grupos_familias, null), R.id.sp_grupos_familias, "field 'sp_grupos_familias'");
    target.sp_tipopesca = finder.castView((View) finder.findOptionalView(source, R.id.sp_tipopesca, null), R.id.sp_tipopesca, "field 'sp_tipopesca'");
  }

  /**
   * Sets the fields that inject wrote back to null, both the required and the optional ones, so
   * the target keeps no reference to the views. After reset, every one of these fields reads as
   * null until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvlabelClasificacion = null;
    target.tvlabelPuestadeHuevos = null;
    target.ivGetLL = null;
    target.view_separator = null;
    target.rlCapacidadProductiva = null;
    target.spCapacidadProductiva = null;
    target.rlClasiZoo = null;
    target.rlTelefono = null;
    target.tvMunicipy = null;
    target.textViewProvincia = null;
    target.textViewCountry = null;
    target.lblTelefono = null;
    target.rlSistemaProductivo = null;
    target.tvlblCapacidadProductiva = null;
    target.tvSistemaProductivo = null;
    target.rlSuperficie = null;
    target.rlPerimetro = null;
    target.ed_superficie = null;
    target.ed_perimetro = null;
    target.ed_poligono = null;
    target.ed_parcela = null;
    target.ed_numarboles = null;
    target.ed_anoplantacion = null;
    target.sp_sistema_riegos = null;
    target.sp_cali_sanitaria = null;
    target.ed_nom_tit = null;
    target.ed_nif = null;
    target.ads = null;
    target.aso = null;
    target.domicilio = null;
    target.codpostal = null;
    target.sp_grupos_familias = null;
    target.sp_tipopesca = null;
  }
}
