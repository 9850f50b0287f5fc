/*
 * Binds the view fields of InsertFragmentCatches to widgets in the layout it inflates, and clears
 * them again. inject looks up each widget by its resource ID in the source, casts it to the
 * field's type and writes it into the target. reset writes null into the same fields. The fragment
 * calls ButterKnife.inject right after inflating, so every field holds a view before the
 * fragment's other methods use it.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.google.android.gms.maps.MapView;

/**
 * Typed on T, so one injector serves the fragment class and any subclass of it. The fields it
 * writes have package access in the fragment, so this class must stay in the same package.
 */
public class InsertFragmentCatches$$ViewInjector<T extends InsertFragmentCatches> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required: if the source has no view with that ID, ButterKnife raises an error
   * that quotes the field description. A layout missing any of these IDs therefore fails at
   * injection rather than later through a null field. The local variable view is reused for each
   * lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in error messages. castView uses it too when the
    // found view is not of the expected type, for example if buttons were not a LinearLayout.
    view = finder.findRequiredView(source, R.id.buttons, "field 'llbuttons'");
    target.llbuttons = (LinearLayout) finder.castView(view, R.id.buttons, "field 'llbuttons'");
    view = finder.findRequiredView(source, R.id.btn_info, "field 'btn_info'");
    target.btn_info = (ImageView) finder.castView(view, R.id.btn_info, "field 'btn_info'");
    view = finder.findRequiredView(source, R.id.btn_gallery, "field 'btn_gallery'");
    target.btn_gallery = (ImageView) finder.castView(view, R.id.btn_gallery, "field 'btn_gallery'");
    view = finder.findRequiredView(source, R.id.btn_photo, "field 'btn_photo'");
    target.btn_photo = (ImageView) finder.castView(view, R.id.btn_photo, "field 'btn_photo'");
    view = finder.findRequiredView(source, R.id.btn_video, "field 'btn_video'");
    target.btn_video = (ImageView) finder.castView(view, R.id.btn_video, "field 'btn_video'");
    view = finder.findRequiredView(source, R.id.btn_audio, "field 'btn_audio'");
    target.btn_audio = (ImageView) finder.castView(view, R.id.btn_audio, "field 'btn_audio'");
    view = finder.findRequiredView(source, R.id.capturaSPpeces, "field 'splistapeces'");
    target.splistapeces = (Spinner) finder.castView(view, R.id.capturaSPpeces, "field 'splistapeces'");
    view = finder.findRequiredView(source, R.id.capturasIVinformacion, "field 'btnInfoEspecies'");
    target.btnInfoEspecies = (ImageView) finder.castView(view, R.id.capturasIVinformacion, "field 'btnInfoEspecies'");
    view = finder.findRequiredView(source, R.id.sp_explo, "field 'sp_explo'");
    target.sp_explo = (Spinner) finder.castView(view, R.id.sp_explo, "field 'sp_explo'");
    view = finder.findRequiredView(source, R.id.capturasETcantidad, "field 'capturasETcantidad'");
    target.capturasETcantidad = (EditText) finder.castView(view, R.id.capturasETcantidad, "field 'capturasETcantidad'");
    view = finder.findRequiredView(source, R.id.capturasETlongitud, "field 'capturasETlongitud'");
    target.capturasETlongitud = (EditText) finder.castView(view, R.id.capturasETlongitud, "field 'capturasETlongitud'");
    view = finder.findRequiredView(source, R.id.capturasETpeso, "field 'capturasETpeso'");
    target.capturasETpeso = (EditText) finder.castView(view, R.id.capturasETpeso, "field 'capturasETpeso'");
    view = finder.findRequiredView(source, R.id.capturasETcomentario, "field 'capturasETcomentario'");
    target.capturasETcomentario = (EditText) finder.castView(view, R.id.capturasETcomentario, "field 'capturasETcomentario'");
    view = finder.findRequiredView(source, R.id.capturaTecnica, "field 'spinnerTecnica'");
    target.spinnerTecnica = (Spinner) finder.castView(view, R.id.capturaTecnica, "field 'spinnerTecnica'");
    view = finder.findRequiredView(source, R.id.capturaCebo, "field 'spinnerCebo'");
    target.spinnerCebo = (Spinner) finder.castView(view, R.id.capturaCebo, "field 'spinnerCebo'");
    view = finder.findRequiredView(source, R.id.capturasBTNfavoritos, "field 'favorito'");
    target.favorito = (ImageView) finder.castView(view, R.id.capturasBTNfavoritos, "field 'favorito'");
    view = finder.findRequiredView(source, R.id.swfavorito, "field 'swfavorito'");
    target.swfavorito = (SwitchCompat) finder.castView(view, R.id.swfavorito, "field 'swfavorito'");
    view = finder.findRequiredView(source, R.id.ed_fnac, "field 'fnac'");
    target.fnac = (EditText) finder.castView(view, R.id.ed_fnac, "field 'fnac'");
    view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
    target.calendar = (ImageView) finder.castView(view, R.id.calendar, "field 'calendar'");
    // The map view found here still needs its own onCreate and lifecycle calls, which the fragment
    // makes after injection.
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = (MapView) finder.castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.nsvv, "field 'nestedScrollView'");
    target.nestedScrollView = (NestedScrollView) finder.castView(view, R.id.nsvv, "field 'nestedScrollView'");
  }

  /**
   * Sets the same twenty-one fields that inject fills back to null, so the fragment keeps no
   * references to the views of a destroyed layout. After this, any method call on these fields
   * throws until inject runs again.
   */
  @Override public void reset(T target) {
    target.llbuttons = null;
    target.btn_info = null;
    target.btn_gallery = null;
    target.btn_photo = null;
    target.btn_video = null;
    target.btn_audio = null;
    target.splistapeces = null;
    target.btnInfoEspecies = null;
    target.sp_explo = null;
    target.capturasETcantidad = null;
    target.capturasETlongitud = null;
    target.capturasETpeso = null;
    target.capturasETcomentario = null;
    target.spinnerTecnica = null;
    target.spinnerCebo = null;
    target.favorito = null;
    target.swfavorito = null;
    target.fnac = null;
    target.calendar = null;
    target.mMapView = null;
    target.nestedScrollView = null;
  }
}
