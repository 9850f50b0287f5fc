/*
 * Binds the home screen's layout widgets to fields of a HomeFragment, and later releases them.
 * inject looks up each widget by its R.id in the given source through ButterKnife's Finder,
 * narrows it to the field's declared type where needed, and writes it straight onto the target.
 * reset later sets those same fields back to null. inject must run once the fragment's view
 * hierarchy exists and before any code reads the fields. reset belongs after that hierarchy is
 * torn down, so that discarded views are neither read nor kept alive through the fragment.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * Implementing ButterKnife.Injector lets the library drive binding through one interface. Bounding
 * T by HomeFragment lets the same injector serve HomeFragment subclasses. Every field below is
 * assigned directly from this class, so the code compiles only while those fields stay accessible
 * from this package, which means none of them can be private.
 */
public class HomeFragment$$ViewInjector<T extends HomeFragment> implements ButterKnife.Injector<T> {
  /**
   * The finder knows how to search source for a given id, so this method never depends on what
   * kind of object the root is. Lookups run strictly top to bottom. If a required id is absent,
   * findRequiredView throws at that point. The fields assigned before it stay set and all later
   * ones are left untouched, so a fragment whose injection failed is only partly bound.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each typed binding follows this pattern. findRequiredView fetches the view by id, and the
    // quoted description names the field for the error a failed lookup reports. The outer cast
    // then narrows the result to the field's type. A layout element of a different class under the
    // same id fails at that cast with a ClassCastException.
    target.rlGanado = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ganado, "field 'rlGanado'"), R.id.ganado, "field 'rlGanado'");
    // Because the lookup is required, count_ganado must exist in every layout this fragment binds
    // against, alongside the ganado tile above. There is no fallback for a layout variant that
    // omits either one.
    target.tvCountGanado = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_ganado, "field 'tvCountGanado'"), R.id.count_ganado, "field 'tvCountGanado'");
    // Each tile and its counter are looked up independently. Removing the explotaciones tile from
    // the layout breaks this line even if count_explotaciones, bound further down, is still
    // present.
    target.rlExplotaciones = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.explotaciones, "field 'rlExplotaciones'"), R.id.explotaciones, "field 'rlExplotaciones'");
    target.rlToros = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.toros, "field 'rlToros'"), R.id.toros, "field 'rlToros'");
    target.rlterneros = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.terneros, "field 'rlterneros'"), R.id.terneros, "field 'rlterneros'");
    target.rldestetados = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.destetados, "field 'rldestetados'"), R.id.destetados, "field 'rldestetados'");
    target.rlSaneamientos = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.saneamientos, "field 'rlSaneamientos'"), R.id.saneamientos, "field 'rlSaneamientos'");
    target.rlDesplazamientos = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.desplazamientos, "field 'rlDesplazamientos'"), R.id.desplazamientos, "field 'rlDesplazamientos'");
    target.rlVacas = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.vacas, "field 'rlVacas'"), R.id.vacas, "field 'rlVacas'");
    target.rlpesasdeleche = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.pesasdeleche, "field 'rlpesasdeleche'"), R.id.pesasdeleche, "field 'rlpesasdeleche'");
    // Binding is by the R.id argument, not by the field name: tvExplotaciones receives the view
    // whose id is count_explotaciones. A rename in the layout must be mirrored in the R.id
    // arguments here, while the field name appears only in the description string.
    target.tvExplotaciones = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_explotaciones, "field 'tvExplotaciones'"), R.id.count_explotaciones, "field 'tvExplotaciones'");
    target.tvVacas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_vacas, "field 'tvVacas'"), R.id.count_vacas, "field 'tvVacas'");
    target.tvToros = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_toros, "field 'tvToros'"), R.id.count_toros, "field 'tvToros'");
    target.tvTerneros = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_terneros, "field 'tvTerneros'"), R.id.count_terneros, "field 'tvTerneros'");
    target.tvDestetados = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_destetados, "field 'tvDestetados'"), R.id.count_destetados, "field 'tvDestetados'");
    // count_saneamiento is its own resource id, separate from the saneamientos tile. Each must be
    // kept in step with the layout on its own, since nothing here links one to the other.
    target.tvSanemaientos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_saneamiento, "field 'tvSanemaientos'"), R.id.count_saneamiento, "field 'tvSanemaientos'");
    // tvDesplazamientos takes its view from count_kilometros, not from an id built on
    // desplazamientos. Changing the kilometre counter in the layout therefore changes what this
    // field holds.
    target.tvDesplazamientos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_kilometros, "field 'tvDesplazamientos'"), R.id.count_kilometros, "field 'tvDesplazamientos'");
    target.tvPesasDeLeche = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_leches, "field 'tvPesasDeLeche'"), R.id.count_leches, "field 'tvPesasDeLeche'");
    target.rlReubicarGanado = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.reubicarganado, "field 'rlReubicarGanado'"), R.id.reubicarganado, "field 'rlReubicarGanado'");
    // The ImageView fields each need the element under their pic_ id to be an ImageView or a
    // subclass of it. Otherwise the cast here fails before any later field is bound.
    target.ivGanado = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_ganado, "field 'ivGanado'"), R.id.pic_ganado, "field 'ivGanado'");
    target.ivReubicarGanado = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_reubicarganado, "field 'ivReubicarGanado'"), R.id.pic_reubicarganado, "field 'ivReubicarGanado'");
    target.ivVacas = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_vacas, "field 'ivVacas'"), R.id.pic_vacas, "field 'ivVacas'");
    // The name fields are TextViews distinct from the count ones. For vacas, nameVacas and
    // count_vacas are two different ids, so label text and number can be set separately.
    target.nameVacas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameVacas, "field 'nameVacas'"), R.id.nameVacas, "field 'nameVacas'");
    target.ivToros = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_toros, "field 'ivToros'"), R.id.pic_toros, "field 'ivToros'");
    target.nameTerneros = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameTerneros, "field 'nameTerneros'"), R.id.nameTerneros, "field 'nameTerneros'");
    target.ivTerneros = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_terneros, "field 'ivTerneros'"), R.id.pic_terneros, "field 'ivTerneros'");
    target.nameToros = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameToros, "field 'nameToros'"), R.id.nameToros, "field 'nameToros'");
    target.nameDestetados = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameDestetados, "field 'nameDestetados'"), R.id.nameDestetados, "field 'nameDestetados'");
    target.ivPesasLeche = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_pesasleche, "field 'ivPesasLeche'"), R.id.pic_pesasleche, "field 'ivPesasLeche'");
    target.nameLeches = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameLeches, "field 'nameLeches'"), R.id.nameLeches, "field 'nameLeches'");
    // Fields typed as plain View skip castView, because findRequiredView already yields a View and
    // there is nothing to narrow. Any widget class placed under view_one satisfies this binding.
    target.viewGanado = (View) finder.findRequiredView(source, R.id.view_one, "field 'viewGanado'");
    target.viewReubicar = (View) finder.findRequiredView(source, R.id.view_reubicar, "field 'viewReubicar'");
    // viewPuntuaciones is bound to view_four. For the numbered view_ ids, the number in the id,
    // not the field name, decides which element is taken. Renumbering these ids in the layout
    // silently rebinds the fields.
    target.viewPuntuaciones = (View) finder.findRequiredView(source, R.id.view_four, "field 'viewPuntuaciones'");
    target.viewLeche = (View) finder.findRequiredView(source, R.id.view_leche, "field 'viewLeche'");
    target.viewtwo = (View) finder.findRequiredView(source, R.id.view_two, "field 'viewtwo'");
    target.viewthree = (View) finder.findRequiredView(source, R.id.view_three, "field 'viewthree'");
    target.viewnine = (View) finder.findRequiredView(source, R.id.view_nine, "field 'viewnine'");
    // Java accepts letters such as ñ in identifiers. This field and its R.id constant compile only
    // while the source encoding preserves them exactly as written.
    target.ivPicOrdeño = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_orderrebano, "field 'ivPicOrdeño'"), R.id.pic_orderrebano, "field 'ivPicOrdeño'");
    target.viewten = (View) finder.findRequiredView(source, R.id.view_ten, "field 'viewten'");
    target.viewfive = (View) finder.findRequiredView(source, R.id.view_five, "field 'viewfive'");
    // Only the id pic_esquiladorebaño decides what ivEsquilado holds. The description string
    // carries the field name so that a failed lookup names the Java field, not the resource.
    target.ivEsquilado = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_esquiladorebaño, "field 'ivEsquilado'"), R.id.pic_esquiladorebaño, "field 'ivEsquilado'");
    target.nameesquilado = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameesquilado, "field 'nameesquilado'"), R.id.nameesquilado, "field 'nameesquilado'");
    // The tile field and its id both contain ñ. The same encoding rule applies as for ivPicOrdeño,
    // and the id must match the layout character for character.
    target.rlOrdeñoDiarioRebaño = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ordeñodiariorebaño, "field 'rlOrdeñoDiarioRebaño'"), R.id.ordeñodiariorebaño, "field 'rlOrdeñoDiarioRebaño'");
    target.rlEsquilado = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.esquilado, "field 'rlEsquilado'"), R.id.esquilado, "field 'rlEsquilado'");
    target.tvCountEsquilado = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_esquilado, "field 'tvCountEsquilado'"), R.id.count_esquilado, "field 'tvCountEsquilado'");
    // This field is named identically to its id, so the description string and the id read the
    // same. That keeps error messages pointing straight at the matching layout element.
    target.count_orderrebaño = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_orderrebaño, "field 'count_orderrebaño'"), R.id.count_orderrebaño, "field 'count_orderrebaño'");
    target.nameOrderrebaño = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameOrderrebaño, "field 'nameOrderrebaño'"), R.id.nameOrderrebaño, "field 'nameOrderrebaño'");
    target.count_enquisas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_enquisas, "field 'count_enquisas'"), R.id.count_enquisas, "field 'count_enquisas'");
    target.rlenquisas = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.enquisas, "field 'rlenquisas'"), R.id.enquisas, "field 'rlenquisas'");
    target.tvNameEnquisas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameenquisas, "field 'tvNameEnquisas'"), R.id.nameenquisas, "field 'tvNameEnquisas'");
    target.ivEnquisas = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_enquisas, "field 'ivEnquisas'"), R.id.pic_enquisas, "field 'ivEnquisas'");
    // The field enquisas holds the view_enquisas element, while rlenquisas holds the tile with id
    // enquisas. Code that shows or hides this section must pick by field name, because the names
    // and ids cross over here.
    target.enquisas = (View) finder.findRequiredView(source, R.id.view_enquisas, "field 'enquisas'");
    target.tvReubicarGanado = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.reubicarnameGanado, "field 'tvReubicarGanado'"), R.id.reubicarnameGanado, "field 'tvReubicarGanado'");
    target.tvNameGanado = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameGanado, "field 'tvNameGanado'"), R.id.nameGanado, "field 'tvNameGanado'");
    target.tvNameExplotaciones = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameExplotaciones, "field 'tvNameExplotaciones'"), R.id.nameExplotaciones, "field 'tvNameExplotaciones'");
    target.ivDestetados = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_destetados, "field 'ivDestetados'"), R.id.pic_destetados, "field 'ivDestetados'");
    target.ivExplotaciones = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_explotaciones, "field 'ivExplotaciones'"), R.id.pic_explotaciones, "field 'ivExplotaciones'");
    target.viewsix = (View) finder.findRequiredView(source, R.id.view_six, "field 'viewsix'");
    target.tvNameDesplazamientos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameDesplazamientos, "field 'tvNameDesplazamientos'"), R.id.nameDesplazamientos, "field 'tvNameDesplazamientos'");
    // tiempo and previsiones are bound as RelativeLayouts, so both ids must be RelativeLayout
    // elements, or subclasses, in the layout.
    target.tiempo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tiempo, "field 'tiempo'"), R.id.tiempo, "field 'tiempo'");
    target.previsiones = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.previsiones, "field 'previsiones'"), R.id.previsiones, "field 'previsiones'");
    // rlCatchesDeport comes from the id capturasdeportivas. Searching the layout for the field
    // name finds nothing, so trace it by the id given here.
    target.rlCatchesDeport = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.capturasdeportivas, "field 'rlCatchesDeport'"), R.id.capturasdeportivas, "field 'rlCatchesDeport'");
    target.tvCountCatches = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_capturas, "field 'tvCountCatches'"), R.id.count_capturas, "field 'tvCountCatches'");
    target.view_captura = (View) finder.findRequiredView(source, R.id.view_captura, "field 'view_captura'");
    target.pic_capturas = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_capturas, "field 'pic_capturas'"), R.id.pic_capturas, "field 'pic_capturas'");
    // view_kilometros is filled from view_eight. As with the other numbered ids, the pairing
    // exists only on this line.
    target.view_kilometros = (View) finder.findRequiredView(source, R.id.view_eight, "field 'view_kilometros'");
    target.pic_desplazamientos = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_desplazamientos, "field 'pic_desplazamientos'"), R.id.pic_desplazamientos, "field 'pic_desplazamientos'");
    // view_saneamientos is filled from view_seven. Swapping the two numbered ids in the layout
    // would swap what these fields refer to, with no error raised.
    target.view_saneamientos = (View) finder.findRequiredView(source, R.id.view_seven, "field 'view_saneamientos'");
    target.pic_saneamiento = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_saneamiento, "field 'pic_saneamiento'"), R.id.pic_saneamiento, "field 'pic_saneamiento'");
    target.pic_time = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_time, "field 'pic_time'"), R.id.pic_time, "field 'pic_time'");
    target.view_time = (View) finder.findRequiredView(source, R.id.view_time, "field 'view_time'");
    target.tvHeaderSanea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameSaneamiento, "field 'tvHeaderSanea'"), R.id.nameSaneamiento, "field 'tvHeaderSanea'");
    target.rlCebados = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.cebados, "field 'rlCebados'"), R.id.cebados, "field 'rlCebados'");
    // genetic and the later materialgenetico are separate ids bound to separate fields. Both must
    // be present, and removing one does not make the other optional.
    target.genetic = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.genetic, "field 'genetic'"), R.id.genetic, "field 'genetic'");
    target.pic_cebados = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_cebados, "field 'pic_cebados'"), R.id.pic_cebados, "field 'pic_cebados'");
    target.view_cebados = (View) finder.findRequiredView(source, R.id.view_cebados, "field 'view_cebados'");
    target.tvCebados = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameCebados, "field 'tvCebados'"), R.id.nameCebados, "field 'tvCebados'");
    target.tvCountCebados = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_cebados, "field 'tvCountCebados'"), R.id.count_cebados, "field 'tvCountCebados'");
    target.rlVendidas = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.vendidas, "field 'rlVendidas'"), R.id.vendidas, "field 'rlVendidas'");
    target.rlMuertes = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.muertes, "field 'rlMuertes'"), R.id.muertes, "field 'rlMuertes'");
    target.tvMuertes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_muertes, "field 'tvMuertes'"), R.id.count_muertes, "field 'tvMuertes'");
    target.tvVentas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_vendidas, "field 'tvVentas'"), R.id.count_vendidas, "field 'tvVentas'");
    target.rlFaltaCrotal = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.faltacrotal, "field 'rlFaltaCrotal'"), R.id.faltacrotal, "field 'rlFaltaCrotal'");
    target.tvCountCrotales = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_crotales, "field 'tvCountCrotales'"), R.id.count_crotales, "field 'tvCountCrotales'");
    target.rlTratamientos = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tratamientos, "field 'rlTratamientos'"), R.id.tratamientos, "field 'rlTratamientos'");
    target.tvCountTratamientos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_tratamientos, "field 'tvCountTratamientos'"), R.id.count_tratamientos, "field 'tvCountTratamientos'");
    target.rlEmbarazos = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.embarazos, "field 'rlEmbarazos'"), R.id.embarazos, "field 'rlEmbarazos'");
    // The id must match the layout's spelling exactly. If it is changed in the layout without
    // changing this argument, R.id no longer has the constant and this line stops compiling.
    target.tvCountEmbarazos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_emabarazos, "field 'tvCountEmbarazos'"), R.id.count_emabarazos, "field 'tvCountEmbarazos'");
    target.rlFinanzas = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.finanzas, "field 'rlFinanzas'"), R.id.finanzas, "field 'rlFinanzas'");
    target.controlveterinario = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.controlveterinario, "field 'controlveterinario'"), R.id.controlveterinario, "field 'controlveterinario'");
    target.count_vet = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_vet, "field 'count_vet'"), R.id.count_vet, "field 'count_vet'");
    target.analiticas = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.analiticas, "field 'analiticas'"), R.id.analiticas, "field 'analiticas'");
    target.count_analiticas = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_analiticas, "field 'count_analiticas'"), R.id.count_analiticas, "field 'count_analiticas'");
    target.materialgenetico = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.materialgenetico, "field 'materialgenetico'"), R.id.materialgenetico, "field 'materialgenetico'");
    target.count_genetica = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_genetica, "field 'count_genetica'"), R.id.count_genetica, "field 'count_genetica'");
    target.actuaciones = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.actuaciones, "field 'actuaciones'"), R.id.actuaciones, "field 'actuaciones'");
    // count_actuaciones is read from count_actuacion. The field and id differ by one letter, so
    // look up the layout by the id when tracing this field.
    target.count_actuaciones = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_actuacion, "field 'count_actuaciones'"), R.id.count_actuacion, "field 'count_actuaciones'");
    target.residuos = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.residuos, "field 'residuos'"), R.id.residuos, "field 'residuos'");
    target.count_residuos = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_residuos, "field 'count_residuos'"), R.id.count_residuos, "field 'count_residuos'");
    target.alimentacion = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.alimentacion, "field 'alimentacion'"), R.id.alimentacion, "field 'alimentacion'");
    // count_alimentacion receives the view with id count_feeding. The Spanish field name and the
    // English id refer to the same element.
    target.count_alimentacion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_feeding, "field 'count_alimentacion'"), R.id.count_feeding, "field 'count_alimentacion'");
    target.rlmovements = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.movements, "field 'rlmovements'"), R.id.movements, "field 'rlmovements'");
    target.rlganadoLotes = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ganadoLotes, "field 'rlganadoLotes'"), R.id.ganadoLotes, "field 'rlganadoLotes'");
    target.tvCountGanadoLotes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_lotes, "field 'tvCountGanadoLotes'"), R.id.count_lotes, "field 'tvCountGanadoLotes'");
    target.rlsellmilk = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sellmilk, "field 'rlsellmilk'"), R.id.sellmilk, "field 'rlsellmilk'");
    target.tvCountSellMilk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_sell_milk, "field 'tvCountSellMilk'"), R.id.count_sell_milk, "field 'tvCountSellMilk'");
    // The result is cast to ViewFlipper, so the element under view_flipper must be a ViewFlipper
    // or a subclass of it. Any other FrameLayout there would fail this cast.
    target.mViewFlipper = (ViewFlipper) finder.castView((View) finder.findRequiredView(source, R.id.view_flipper, "field 'mViewFlipper'"), R.id.view_flipper, "field 'mViewFlipper'");
    // rlHeader is a required RelativeLayout. It must be present even in layout variants that have
    // no visible header.
    target.rlHeader = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rlHeader, "field 'rlHeader'"), R.id.rlHeader, "field 'rlHeader'");
    target.iot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.iot, "field 'iot'"), R.id.iot, "field 'iot'");
    // Each info image is bound next to its tile, but as an independent lookup. Removing
    // pic_info_iot from the layout breaks injection even if the iot tile remains.
    target.pic_info_iot = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_info_iot, "field 'pic_info_iot'"), R.id.pic_info_iot, "field 'pic_info_iot'");
    target.explotacion_virtual = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.explotacion_virtual, "field 'explotacion_virtual'"), R.id.explotacion_virtual, "field 'explotacion_virtual'");
    target.pic_info_virtual = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_info_virtual, "field 'pic_info_virtual'"), R.id.pic_info_virtual, "field 'pic_info_virtual'");
    target.view_lotes = (View) finder.findRequiredView(source, R.id.view_lotes, "field 'view_lotes'");
    target.pic_lotes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_lotes, "field 'pic_lotes'"), R.id.pic_lotes, "field 'pic_lotes'");
    target.view_faltacrotal = (View) finder.findRequiredView(source, R.id.view_faltacrotal, "field 'view_faltacrotal'");
    target.pic_faltacrotal = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_faltacrotal, "field 'pic_faltacrotal'"), R.id.pic_faltacrotal, "field 'pic_faltacrotal'");
    target.view_vendidas = (View) finder.findRequiredView(source, R.id.view_vendidas, "field 'view_vendidas'");
    target.pic_vendidas = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_vendidas, "field 'pic_vendidas'"), R.id.pic_vendidas, "field 'pic_vendidas'");
    target.view_muertes = (View) finder.findRequiredView(source, R.id.view_muertes, "field 'view_muertes'");
    target.pic_muertes = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_muertes, "field 'pic_muertes'"), R.id.pic_muertes, "field 'pic_muertes'");
    // The section title TextViews (titleLeche, titleFinca, titleCattle, veterinariotitle,
    // limpiezatitle) are bound like any other required view. Their ids have no shared prefix to
    // group them.
    target.titleLeche = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleLeche, "field 'titleLeche'"), R.id.titleLeche, "field 'titleLeche'");
    target.rldiagnosisLaboratory = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.diagnosisLaboratory, "field 'rldiagnosisLaboratory'"), R.id.diagnosisLaboratory, "field 'rldiagnosisLaboratory'");
    target.count_diagnosis = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_diagnosis, "field 'count_diagnosis'"), R.id.count_diagnosis, "field 'count_diagnosis'");
    target.tvtitleFinca = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleFinca, "field 'tvtitleFinca'"), R.id.titleFinca, "field 'tvtitleFinca'");
    target.tvtitleCattle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.titleCattle, "field 'tvtitleCattle'"), R.id.titleCattle, "field 'tvtitleCattle'");
    // estadoreproductivo and produccionleche are bound as tiles only, with no matching count field
    // in this injector.
    target.estadoreproductivo = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.estadoreproductivo, "field 'estadoreproductivo'"), R.id.estadoreproductivo, "field 'estadoreproductivo'");
    target.produccionleche = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.produccionleche, "field 'produccionleche'"), R.id.produccionleche, "field 'produccionleche'");
    target.veterinariotitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.veterinariotitle, "field 'veterinariotitle'"), R.id.veterinariotitle, "field 'veterinariotitle'");
    target.nameMuertes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameMuertes, "field 'nameMuertes'"), R.id.nameMuertes, "field 'nameMuertes'");
    target.myfinca = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.myfinca, "field 'myfinca'"), R.id.myfinca, "field 'myfinca'");
    target.myganado = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.myganado, "field 'myganado'"), R.id.myganado, "field 'myganado'");
    target.laboratorio = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.laboratorio, "field 'laboratorio'"), R.id.laboratorio, "field 'laboratorio'");
    target.limpieza = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.limpieza, "field 'limpieza'"), R.id.limpieza, "field 'limpieza'");
    target.otros = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.otros, "field 'otros'"), R.id.otros, "field 'otros'");
    target.limpiezatitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.limpiezatitle, "field 'limpiezatitle'"), R.id.limpiezatitle, "field 'limpiezatitle'");
    target.veterinario = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.veterinario, "field 'veterinario'"), R.id.veterinario, "field 'veterinario'");
    // The field puestahuevos reads the id puestahuevosP. The trailing P is part of the resource
    // name and must stay in step with the layout.
    target.puestahuevos = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.puestahuevosP, "field 'puestahuevos'"), R.id.puestahuevosP, "field 'puestahuevos'");
    // These tiles are required like the rest, so the layout must declare them even if the fragment
    // later hides them. Required lookups have no conditional path.
    target.sunandmoon = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sunandmoon, "field 'sunandmoon'"), R.id.sunandmoon, "field 'sunandmoon'");
    target.tides = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tides, "field 'tides'"), R.id.tides, "field 'tides'");
    target.fishactivity = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.fishactivity, "field 'fishactivity'"), R.id.fishactivity, "field 'fishactivity'");
    target.licences = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.licences, "field 'licences'"), R.id.licences, "field 'licences'");
    // tvCountPuesta and tvCountLicenses are paired with the puestahuevos and licences tiles only
    // by naming. The ids are count_puesta and count_licences.
    target.tvCountPuesta = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_puesta, "field 'tvCountPuesta'"), R.id.count_puesta, "field 'tvCountPuesta'");
    target.tvCountLicenses = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_licences, "field 'tvCountLicenses'"), R.id.count_licences, "field 'tvCountLicenses'");
    target.waves = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.waves, "field 'waves'"), R.id.waves, "field 'waves'");
    target.watching = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.watching, "field 'watching'"), R.id.watching, "field 'watching'");
    target.crops = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.crops, "field 'crops'"), R.id.crops, "field 'crops'");
    target.count_crops = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_crops, "field 'count_crops'"), R.id.count_crops, "field 'count_crops'");
    target.count_watching = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_watching, "field 'count_watching'"), R.id.count_watching, "field 'count_watching'");
    target.nameCrotales = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nameCrotales, "field 'nameCrotales'"), R.id.nameCrotales, "field 'nameCrotales'");
    // view_activity is filled from the short id view_a. This is the only link between that name
    // and that element.
    target.view_activity = (View) finder.findRequiredView(source, R.id.view_a, "field 'view_activity'");
    target.pic_fish_a = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_fish_a, "field 'pic_fish_a'"), R.id.pic_fish_a, "field 'pic_fish_a'");
    target.view_moon = (View) finder.findRequiredView(source, R.id.view_moon, "field 'view_moon'");
    target.pic_moon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_moon, "field 'pic_moon'"), R.id.pic_moon, "field 'pic_moon'");
    // pic_l is declared as a plain View, unlike the image fields around it. Any widget class under
    // that id is accepted, but ImageView methods need an explicit cast before use.
    target.pic_l = (View) finder.findRequiredView(source, R.id.pic_l, "field 'pic_l'");
    target.view_l = (View) finder.findRequiredView(source, R.id.view_l, "field 'view_l'");
    target.view_finanzas = (View) finder.findRequiredView(source, R.id.view_finanzas, "field 'view_finanzas'");
    target.view_analitica = (View) finder.findRequiredView(source, R.id.view_analitica, "field 'view_analitica'");
    target.pic_analitica = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_analitica, "field 'pic_analitica'"), R.id.pic_analitica, "field 'pic_analitica'");
    // namefisha is a required TextView. Like every required binding, its absence throws here and
    // stops the remaining assignments.
    target.namefisha = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.namefisha, "field 'namefisha'"), R.id.namefisha, "field 'namefisha'");
    target.pic_vet = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_vet, "field 'pic_vet'"), R.id.pic_vet, "field 'pic_vet'");
    target.pic_tratamiento = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_tratamiento, "field 'pic_tratamiento'"), R.id.pic_tratamiento, "field 'pic_tratamiento'");
    target.pic_finanzas = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_finanzas, "field 'pic_finanzas'"), R.id.pic_finanzas, "field 'pic_finanzas'");
    // pic_movements_two is an ImageView bound apart from the rlmovements tile, and nothing here
    // ties the two ids together.
    target.pic_movements_two = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_movements_two, "field 'pic_movements_two'"), R.id.pic_movements_two, "field 'pic_movements_two'");
    target.view_diagnosis = (View) finder.findRequiredView(source, R.id.view_diagnosis, "field 'view_diagnosis'");
    target.pic_diagnosis = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_diagnosis, "field 'pic_diagnosis'"), R.id.pic_diagnosis, "field 'pic_diagnosis'");
    // This is the only binding that uses findOptionalView. When no element has the id recetas, it
    // yields null instead of throwing, and the cast of null succeeds. recetas can therefore be
    // null after a complete injection, and callers must check it before use.
    target.recetas = (RelativeLayout) finder.castView((View) finder.findOptionalView(source, R.id.recetas, null), R.id.recetas, "field 'recetas'");
    // The optional lookup above does not relax the ones after it. A missing pic_info_demo still
    // throws, after recetas has already been assigned.
    target.pic_info_demo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_info_demo, "field 'pic_info_demo'"), R.id.pic_info_demo, "field 'pic_info_demo'");
  }

  /**
   * Sets the fields that inject fills back to null, in the same order, so the fragment stops
   * referencing views of a discarded hierarchy. It assigns unconditionally and does not check
   * whether inject ran or finished. Calling it on a partly bound target still leaves every listed
   * field null. Any read of these fields between reset and the next inject throws a
   * NullPointerException.
   */
  public void reset(T target) {
    // Each view keeps a reference to its Context. Dropping the fragment's references lets the old
    // hierarchy and that Context be collected while the fragment object itself lives on.
    target.rlGanado = null;
    target.tvCountGanado = null;
    target.rlExplotaciones = null;
    target.rlToros = null;
    target.rlterneros = null;
    target.rldestetados = null;
    target.rlSaneamientos = null;
    target.rlDesplazamientos = null;
    target.rlVacas = null;
    target.rlpesasdeleche = null;
    target.tvExplotaciones = null;
    target.tvVacas = null;
    target.tvToros = null;
    target.tvTerneros = null;
    target.tvDestetados = null;
    // The cleared field keeps its own name even where it was bound from a differently named id.
    // reset works purely on field names and never looks at ids.
    target.tvSanemaientos = null;
    target.tvDesplazamientos = null;
    target.tvPesasDeLeche = null;
    target.rlReubicarGanado = null;
    target.ivGanado = null;
    target.ivReubicarGanado = null;
    target.ivVacas = null;
    target.nameVacas = null;
    target.ivToros = null;
    target.nameTerneros = null;
    target.ivTerneros = null;
    target.nameToros = null;
    target.nameDestetados = null;
    target.ivPesasLeche = null;
    target.nameLeches = null;
    target.viewGanado = null;
    target.viewReubicar = null;
    target.viewPuntuaciones = null;
    target.viewLeche = null;
    target.viewtwo = null;
    target.viewthree = null;
    target.viewnine = null;
    // The non-ASCII field names must match those used in inject. Both methods assign the same
    // fields, so an encoding mismatch breaks both places at once.
    target.ivPicOrdeño = null;
    target.viewten = null;
    target.viewfive = null;
    target.ivEsquilado = null;
    target.nameesquilado = null;
    target.rlOrdeñoDiarioRebaño = null;
    target.rlEsquilado = null;
    target.tvCountEsquilado = null;
    target.count_orderrebaño = null;
    target.nameOrderrebaño = null;
    target.count_enquisas = null;
    target.rlenquisas = null;
    target.tvNameEnquisas = null;
    target.ivEnquisas = null;
    target.enquisas = null;
    target.tvReubicarGanado = null;
    target.tvNameGanado = null;
    target.tvNameExplotaciones = null;
    target.ivDestetados = null;
    target.ivExplotaciones = null;
    target.viewsix = null;
    target.tvNameDesplazamientos = null;
    target.tiempo = null;
    target.previsiones = null;
    target.rlCatchesDeport = null;
    target.tvCountCatches = null;
    target.view_captura = null;
    target.pic_capturas = null;
    target.view_kilometros = null;
    target.pic_desplazamientos = null;
    target.view_saneamientos = null;
    target.pic_saneamiento = null;
    target.pic_time = null;
    target.view_time = null;
    target.tvHeaderSanea = null;
    target.rlCebados = null;
    target.genetic = null;
    target.pic_cebados = null;
    target.view_cebados = null;
    target.tvCebados = null;
    target.tvCountCebados = null;
    // Tiles and their counters are cleared one by one in binding order, so no pairing between them
    // needs to be preserved here.
    target.rlVendidas = null;
    target.rlMuertes = null;
    target.tvMuertes = null;
    target.tvVentas = null;
    target.rlFaltaCrotal = null;
    target.tvCountCrotales = null;
    target.rlTratamientos = null;
    target.tvCountTratamientos = null;
    target.rlEmbarazos = null;
    target.tvCountEmbarazos = null;
    target.rlFinanzas = null;
    target.controlveterinario = null;
    target.count_vet = null;
    target.analiticas = null;
    target.count_analiticas = null;
    target.materialgenetico = null;
    target.count_genetica = null;
    target.actuaciones = null;
    target.count_actuaciones = null;
    target.residuos = null;
    target.count_residuos = null;
    target.alimentacion = null;
    target.count_alimentacion = null;
    target.rlmovements = null;
    target.rlganadoLotes = null;
    target.tvCountGanadoLotes = null;
    target.rlsellmilk = null;
    target.tvCountSellMilk = null;
    // Only the reference is cleared. The ViewFlipper itself is not touched, so any flipping state
    // it holds is governed by the view's own lifecycle, not by this method.
    target.mViewFlipper = null;
    target.rlHeader = null;
    target.iot = null;
    target.pic_info_iot = null;
    target.explotacion_virtual = null;
    target.pic_info_virtual = null;
    target.view_lotes = null;
    target.pic_lotes = null;
    target.view_faltacrotal = null;
    target.pic_faltacrotal = null;
    target.view_vendidas = null;
    target.pic_vendidas = null;
    target.view_muertes = null;
    target.pic_muertes = null;
    target.titleLeche = null;
    target.rldiagnosisLaboratory = null;
    target.count_diagnosis = null;
    target.tvtitleFinca = null;
    target.tvtitleCattle = null;
    target.estadoreproductivo = null;
    target.produccionleche = null;
    target.veterinariotitle = null;
    target.nameMuertes = null;
    target.myfinca = null;
    target.myganado = null;
    target.laboratorio = null;
    target.limpieza = null;
    target.otros = null;
    // Title fields are cleared like any other. Text set on them before reset is lost with the
    // views and has to be set again after the next inject.
    target.limpiezatitle = null;
    target.veterinario = null;
    target.puestahuevos = null;
    target.sunandmoon = null;
    target.tides = null;
    target.fishactivity = null;
    target.licences = null;
    target.tvCountPuesta = null;
    target.tvCountLicenses = null;
    target.waves = null;
    target.watching = null;
    target.crops = null;
    target.count_crops = null;
    target.count_watching = null;
    target.nameCrotales = null;
    target.view_activity = null;
    target.pic_fish_a = null;
    target.view_moon = null;
    target.pic_moon = null;
    target.pic_l = null;
    target.view_l = null;
    target.view_finanzas = null;
    target.view_analitica = null;
    target.pic_analitica = null;
    target.namefisha = null;
    target.pic_vet = null;
    target.pic_tratamiento = null;
    target.pic_finanzas = null;
    target.pic_movements_two = null;
    target.view_diagnosis = null;
    target.pic_diagnosis = null;
    // recetas may already be null if its optional lookup found nothing. Assigning null again gives
    // the same end state in both cases.
    target.recetas = null;
    // After this last assignment, every field bound in inject holds null until inject is called
    // again on a fresh view hierarchy.
    target.pic_info_demo = null;
  }
}
