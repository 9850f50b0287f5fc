/*
 * Binds the views of InsertFragmentCatchesHunter's inflated layout to its fields and clears them
 * again. inject looks up each required id in source through the ButterKnife Finder, casts the view
 * to the field's widget type and assigns it. reset sets the same 21 fields back to null. The
 * fragment's onCreateView calls ButterKnife.inject(this, view), which runs inject, so none of
 * these fields can be used before that call.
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
 * Generic over T so one injector serves InsertFragmentCatchesHunter and any subclass of it. It
 * writes the target's fields directly, which works because those fields are package-private and
 * this class is in the same package.
 */
public class InsertFragmentCatchesHunter$$ViewInjector<T extends InsertFragmentCatchesHunter> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required. findRequiredView throws when the id is not in source, and its
        // message names the quoted field, so a layout missing one of these ids stops injection at
        // that line instead of leaving a null field. castView then checks the found view against
        // the declared widget type, using the same description in its error.
        target.llbuttons = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.buttons, "field 'llbuttons'"), R.id.buttons, "field 'llbuttons'");
        target.btn_info = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_info, "field 'btn_info'"), R.id.btn_info, "field 'btn_info'");
        target.btn_gallery = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_gallery, "field 'btn_gallery'"), R.id.btn_gallery, "field 'btn_gallery'");
        target.btn_photo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_photo, "field 'btn_photo'"), R.id.btn_photo, "field 'btn_photo'");
        target.btn_video = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_video, "field 'btn_video'"), R.id.btn_video, "field 'btn_video'");
        target.btn_audio = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btn_audio, "field 'btn_audio'"), R.id.btn_audio, "field 'btn_audio'");
        target.splistapeces = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.capturaSPpeces, "field 'splistapeces'"), R.id.capturaSPpeces, "field 'splistapeces'");
        target.btnInfoEspecies = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.capturasIVinformacion, "field 'btnInfoEspecies'"), R.id.capturasIVinformacion, "field 'btnInfoEspecies'");
        target.sp_explo = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.sp_explo, "field 'sp_explo'"), R.id.sp_explo, "field 'sp_explo'");
        target.capturasETcantidad = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.capturasETcantidad, "field 'capturasETcantidad'"), R.id.capturasETcantidad, "field 'capturasETcantidad'");
        target.capturasETlongitud = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.capturasETlongitud, "field 'capturasETlongitud'"), R.id.capturasETlongitud, "field 'capturasETlongitud'");
        target.capturasETpeso = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.capturasETpeso, "field 'capturasETpeso'"), R.id.capturasETpeso, "field 'capturasETpeso'");
        target.capturasETcomentario = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.capturasETcomentario, "field 'capturasETcomentario'"), R.id.capturasETcomentario, "field 'capturasETcomentario'");
        target.spinnerTecnica = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.capturaTecnica, "field 'spinnerTecnica'"), R.id.capturaTecnica, "field 'spinnerTecnica'");
        target.spinnerCebo = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.capturaCebo, "field 'spinnerCebo'"), R.id.capturaCebo, "field 'spinnerCebo'");
        target.favorito = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.capturasBTNfavoritos, "field 'favorito'"), R.id.capturasBTNfavoritos, "field 'favorito'");
        target.swfavorito = (SwitchCompat) finder.castView((View) finder.findRequiredView(source, R.id.swfavorito, "field 'swfavorito'"), R.id.swfavorito, "field 'swfavorito'");
        target.fnac = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_fnac, "field 'fnac'"), R.id.ed_fnac, "field 'fnac'");
        target.calendar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.calendar, "field 'calendar'"), R.id.calendar, "field 'calendar'");
        // The MapView is bound like any other widget here. Its map is requested and its lifecycle
        // is forwarded only later, by the fragment.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'mMapView'"), R.id.map, "field 'mMapView'");
        target.nestedScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nsvv, "field 'nestedScrollView'"), R.id.nsvv, "field 'nestedScrollView'");
    }

    /**
     * Nulls every field that inject sets, in the same order, so the fragment keeps no references
     * into a discarded view hierarchy. Until inject runs again, any use of these fields throws a
     * NullPointerException.
     */
    @Override
    public void reset(T target) {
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
