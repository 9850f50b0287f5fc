/*
 * Connects an InsertMuestraFragment to the views of its layout and later releases them. inject
 * asks the Finder for each id within the given source, casts the result to the field's type and
 * assigns it. reset sets the same 49 fields back to null. Forty-four bindings are required: a
 * missing id throws, and the exception names the field. Five, covering the model, iot and header
 * data views, are optional and become null when the layout lacks them.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * T is bounded by InsertMuestraFragment, so subclasses of that fragment can be filled by this
 * injector as well.
 */
public class InsertMuestraFragment$$ViewInjector<T extends InsertMuestraFragment> implements ButterKnife.Injector<T> {
  /**
   * Lookups happen in declaration order, and each one is assigned as soon as it succeeds. For
   * example, if R.id.sp_raza were absent, the twelve fields above spRaza would already be set and
   * the exception would stop the rest.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each required line pairs findRequiredView with castView. The first throws when the id is not
    // found, and the second throws when the view's class does not fit the field. Both messages
    // carry the quoted field name.
    target.switchCompatTernero = finder.castView((View) finder.findRequiredView(source, R.id.switch_compat_ternero, "field 'switchCompatTernero'"), R.id.switch_compat_ternero, "field 'switchCompatTernero'");
    target.switchCompatDestetado = finder.castView((View) finder.findRequiredView(source, R.id.switch_compat_destetado, "field 'switchCompatDestetado'"), R.id.switch_compat_destetado, "field 'switchCompatDestetado'");
    target.ivPic = finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'ivPic'"), R.id.imageView, "field 'ivPic'");
    // The id does not always match the field name: addcrotal is bound to R.id.input_crotal, and
    // addExplo and addEstado below use R.id.explotacion_input and R.id.estado_input.
    target.addcrotal = finder.castView((View) finder.findRequiredView(source, R.id.input_crotal, "field 'addcrotal'"), R.id.input_crotal, "field 'addcrotal'");
    target.ivDatePicker = finder.castView((View) finder.findRequiredView(source, R.id.calendar, "field 'ivDatePicker'"), R.id.calendar, "field 'ivDatePicker'");
    // Two ids look alike here. The field fnac comes from R.id.ed_fnac, while tvFnac further down
    // comes from R.id.fnac, so changing either id affects a different field.
    target.fnac = finder.castView((View) finder.findRequiredView(source, R.id.ed_fnac, "field 'fnac'"), R.id.ed_fnac, "field 'fnac'");
    target.addExplo = finder.castView((View) finder.findRequiredView(source, R.id.explotacion_input, "field 'addExplo'"), R.id.explotacion_input, "field 'addExplo'");
    target.addEstado = finder.castView((View) finder.findRequiredView(source, R.id.estado_input, "field 'addEstado'"), R.id.estado_input, "field 'addEstado'");
    target.addCountry = finder.castView((View) finder.findRequiredView(source, R.id.country, "field 'addCountry'"), R.id.country, "field 'addCountry'");
    target.addCrotalMadre = finder.castView((View) finder.findRequiredView(source, R.id.input_crotal_madre, "field 'addCrotalMadre'"), R.id.input_crotal_madre, "field 'addCrotalMadre'");
    target.addCrotalPadre = finder.castView((View) finder.findRequiredView(source, R.id.input_crotal_padre, "field 'addCrotalPadre'"), R.id.input_crotal_padre, "field 'addCrotalPadre'");
    target.addComentarios = finder.castView((View) finder.findRequiredView(source, R.id.ed_otros, "field 'addComentarios'"), R.id.ed_otros, "field 'addComentarios'");
    // The spinner fields spRaza, sp_countries, spExplo, spSexo, spCorral, spEstado and spMarcado
    // each bind an id with the matching sp_ prefix, except sp_countries, which reads
    // R.id.sp_country.
    target.spRaza = finder.castView((View) finder.findRequiredView(source, R.id.sp_raza, "field 'spRaza'"), R.id.sp_raza, "field 'spRaza'");
    target.sp_countries = finder.castView((View) finder.findRequiredView(source, R.id.sp_country, "field 'sp_countries'"), R.id.sp_country, "field 'sp_countries'");
    target.spExplo = finder.castView((View) finder.findRequiredView(source, R.id.sp_explo, "field 'spExplo'"), R.id.sp_explo, "field 'spExplo'");
    target.spSexo = finder.castView((View) finder.findRequiredView(source, R.id.sp_sexo, "field 'spSexo'"), R.id.sp_sexo, "field 'spSexo'");
    target.spCorral = finder.castView((View) finder.findRequiredView(source, R.id.sp_corral, "field 'spCorral'"), R.id.sp_corral, "field 'spCorral'");
    target.spEstado = finder.castView((View) finder.findRequiredView(source, R.id.sp_estado, "field 'spEstado'"), R.id.sp_estado, "field 'spEstado'");
    target.spMarcado = finder.castView((View) finder.findRequiredView(source, R.id.sp_marcado, "field 'spMarcado'"), R.id.sp_marcado, "field 'spMarcado'");
    target.rlBackGroundRes = finder.castView((View) finder.findRequiredView(source, R.id.rlBackGroundRes, "field 'rlBackGroundRes'"), R.id.rlBackGroundRes, "field 'rlBackGroundRes'");
    // textInputLayoutCrotal uses R.id.crotal and ed_corral uses R.id.corral, ids without the
    // prefixes that the field names carry.
    target.textInputLayoutCrotal = finder.castView((View) finder.findRequiredView(source, R.id.crotal, "field 'textInputLayoutCrotal'"), R.id.crotal, "field 'textInputLayoutCrotal'");
    target.ed_corral = finder.castView((View) finder.findRequiredView(source, R.id.corral, "field 'ed_corral'"), R.id.corral, "field 'ed_corral'");
    target.rlHeaderAnilla = finder.castView((View) finder.findRequiredView(source, R.id.rlHeaderAnilla, "field 'rlHeaderAnilla'"), R.id.rlHeaderAnilla, "field 'rlHeaderAnilla'");
    target.rlHeaderMuestra = finder.castView((View) finder.findRequiredView(source, R.id.rlHeaderMuestra, "field 'rlHeaderMuestra'"), R.id.rlHeaderMuestra, "field 'rlHeaderMuestra'");
    target.btnChooseAnillaColor = finder.castView((View) finder.findRequiredView(source, R.id.btnChooseAnillaColor, "field 'btnChooseAnillaColor'"), R.id.btnChooseAnillaColor, "field 'btnChooseAnillaColor'");
    target.ivPeso = finder.castView((View) finder.findRequiredView(source, R.id.ivPeso, "field 'ivPeso'"), R.id.ivPeso, "field 'ivPeso'");
    target.expListView = finder.castView((View) finder.findRequiredView(source, R.id.expandableListView, "field 'expListView'"), R.id.expandableListView, "field 'expListView'");
    target.tvColorAnilla = finder.castView((View) finder.findRequiredView(source, R.id.tvColorAnilla, "field 'tvColorAnilla'"), R.id.tvColorAnilla, "field 'tvColorAnilla'");
    // The field rlTipoMarcado is bound to R.id.rlHeaderTipoMarcado, not to an id spelled like the
    // field.
    target.rlTipoMarcado = finder.castView((View) finder.findRequiredView(source, R.id.rlHeaderTipoMarcado, "field 'rlTipoMarcado'"), R.id.rlHeaderTipoMarcado, "field 'rlTipoMarcado'");
    target.capturasIVinformacion = finder.castView((View) finder.findRequiredView(source, R.id.capturasIVinformacion, "field 'capturasIVinformacion'"), R.id.capturasIVinformacion, "field 'capturasIVinformacion'");
    target.tvFnac = finder.castView((View) finder.findRequiredView(source, R.id.fnac, "field 'tvFnac'"), R.id.fnac, "field 'tvFnac'");
    target.tvSexo = finder.castView((View) finder.findRequiredView(source, R.id.textViewSexo, "field 'tvSexo'"), R.id.textViewSexo, "field 'tvSexo'");
    target.tvRaza = finder.castView((View) finder.findRequiredView(source, R.id.textViewRaza, "field 'tvRaza'"), R.id.textViewRaza, "field 'tvRaza'");
    target.sp_etapa = finder.castView((View) finder.findRequiredView(source, R.id.sp_etapa, "field 'sp_etapa'"), R.id.sp_etapa, "field 'sp_etapa'");
    // The UELN and microchip bindings come in pairs. The layout fields take R.id.ueln and
    // R.id.microchip, and the input fields take R.id.input_ueln and R.id.input_microchip, so all
    // four ids must be present.
    target.textInputLayoutUELN = finder.castView((View) finder.findRequiredView(source, R.id.ueln, "field 'textInputLayoutUELN'"), R.id.ueln, "field 'textInputLayoutUELN'");
    target.textInputLayoutMicrochip = finder.castView((View) finder.findRequiredView(source, R.id.microchip, "field 'textInputLayoutMicrochip'"), R.id.microchip, "field 'textInputLayoutMicrochip'");
    target.input_ueln = finder.castView((View) finder.findRequiredView(source, R.id.input_ueln, "field 'input_ueln'"), R.id.input_ueln, "field 'input_ueln'");
    target.input_microchip = finder.castView((View) finder.findRequiredView(source, R.id.input_microchip, "field 'input_microchip'"), R.id.input_microchip, "field 'input_microchip'");
    // ed_sexo is read from R.id.estado_sexo, which is separate from R.id.sp_sexo and
    // R.id.textViewSexo bound above.
    target.ed_sexo = finder.castView((View) finder.findRequiredView(source, R.id.estado_sexo, "field 'ed_sexo'"), R.id.estado_sexo, "field 'ed_sexo'");
    target.tvExplo = finder.castView((View) finder.findRequiredView(source, R.id.textViewExplo, "field 'tvExplo'"), R.id.textViewExplo, "field 'tvExplo'");
    target.textViewEstado = finder.castView((View) finder.findRequiredView(source, R.id.textViewEstado, "field 'textViewEstado'"), R.id.textViewEstado, "field 'textViewEstado'");
    target.tv_etapa = finder.castView((View) finder.findRequiredView(source, R.id.tv_etapa, "field 'tv_etapa'"), R.id.tv_etapa, "field 'tv_etapa'");
    // tvDificultad and sp_dificultad, on the next line, are the last required bindings. Everything
    // after them is optional.
    target.tvDificultad = finder.castView((View) finder.findRequiredView(source, R.id.textViewDificultad, "field 'tvDificultad'"), R.id.textViewDificultad, "field 'tvDificultad'");
    target.sp_dificultad = finder.castView((View) finder.findRequiredView(source, R.id.sp_dificultad, "field 'sp_dificultad'"), R.id.sp_dificultad, "field 'sp_dificultad'");
    // findOptionalView returns null for an absent id, and the null description reflects that no
    // error is raised for absence. These five fields therefore need null checks wherever they are
    // read.
    target.textViewModelo = finder.castView((View) finder.findOptionalView(source, R.id.textViewModelo, null), R.id.textViewModelo, "field 'textViewModelo'");
    target.sp_modelo = finder.castView((View) finder.findOptionalView(source, R.id.sp_modelo, null), R.id.sp_modelo, "field 'sp_modelo'");
    target.sp_iot = finder.castView((View) finder.findOptionalView(source, R.id.sp_iot, null), R.id.sp_iot, "field 'sp_iot'");
    target.lblTheaderData = finder.castView((View) finder.findOptionalView(source, R.id.lblTheaderData, null), R.id.lblTheaderData, "field 'lblTheaderData'");
    // rlHeaderiOT is the last binding. Adding a new field means adding a line here and a matching
    // null assignment in reset.
    target.rlHeaderiOT = finder.castView((View) finder.findOptionalView(source, R.id.rlHeaderiOT, null), R.id.rlHeaderiOT, "field 'rlHeaderiOT'");
  }

  /**
   * Clears each of the 49 fields that inject assigns, including the optional ones that may already
   * be null. This drops the target's references to the views, and inject has to run again before
   * the fields can be used.
   */
  @Override public void reset(T target) {
    target.switchCompatTernero = null;
    target.switchCompatDestetado = null;
    target.ivPic = null;
    target.addcrotal = null;
    target.ivDatePicker = null;
    target.fnac = null;
    target.addExplo = null;
    target.addEstado = null;
    target.addCountry = null;
    target.addCrotalMadre = null;
    target.addCrotalPadre = null;
    target.addComentarios = null;
    target.spRaza = null;
    target.sp_countries = null;
    target.spExplo = null;
    target.spSexo = null;
    target.spCorral = null;
    target.spEstado = null;
    target.spMarcado = null;
    target.rlBackGroundRes = null;
    target.textInputLayoutCrotal = null;
    target.ed_corral = null;
    target.rlHeaderAnilla = null;
    target.rlHeaderMuestra = null;
    target.btnChooseAnillaColor = null;
    target.ivPeso = null;
    target.expListView = null;
    target.tvColorAnilla = null;
    target.rlTipoMarcado = null;
    target.capturasIVinformacion = null;
    target.tvFnac = null;
    target.tvSexo = null;
    target.tvRaza = null;
    target.sp_etapa = null;
    target.textInputLayoutUELN = null;
    target.textInputLayoutMicrochip = null;
    target.input_ueln = null;
    target.input_microchip = null;
    target.ed_sexo = null;
    target.tvExplo = null;
    target.textViewEstado = null;
    target.tv_etapa = null;
    target.tvDificultad = null;
    target.sp_dificultad = null;
    target.textViewModelo = null;
    target.sp_modelo = null;
    target.sp_iot = null;
    target.lblTheaderData = null;
    target.rlHeaderiOT = null;
  }
}
