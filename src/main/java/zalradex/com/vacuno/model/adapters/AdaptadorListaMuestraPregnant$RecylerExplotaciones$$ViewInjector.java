/*
 * Binds the views of one list row to the fields of an
 * AdaptadorListaMuestraPregnant.RecylerExplotaciones holder and routes taps on six of those views
 * to the holder's handler methods. inject looks up each view by its resource id through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target. Where a field also
 * has a handler, a click listener is attached to that same view. reset later clears every field
 * that inject set, so a holder must be injected before its fields are read.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zalradex.com.vacuno.R;

public class AdaptadorListaMuestraPregnant$RecylerExplotaciones$$ViewInjector<T extends AdaptadorListaMuestraPregnant.RecylerExplotaciones>
        implements ButterKnife.Injector<T> {
    /**
     * The Finder resolves ids against source, which is the row's root view or whatever object the
     * caller passes. Each required lookup fails with an exception when the id is absent from the
     * inflated layout, and the quoted text names the field in that error. Views are bound strictly
     * top to bottom, so a failure partway through leaves the fields before it assigned and the
     * later ones untouched.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.headerLEAlpha, "field 'rlParent'");
        target.rlParent = (RelativeLayout) finder.castView(view, R.id.headerLEAlpha, "field 'rlParent'");
        view = (View) finder.findRequiredView(source, R.id.el_crotal, "field 'tvCrotal'");
        target.tvCrotal = (TextView) finder.castView(view, R.id.el_crotal, "field 'tvCrotal'");
        view = (View) finder.findRequiredView(source, R.id.el_fnaccrotal, "field 'tvFnac'");
        target.tvFnac = (TextView) finder.castView(view, R.id.el_fnaccrotal, "field 'tvFnac'");
        view = (View) finder.findRequiredView(source, R.id.pic_res_view, "field 'ivRes'");
        target.ivRes = (ImageView) finder.castView(view, R.id.pic_res_view, "field 'ivRes'");
        view = (View) finder.findRequiredView(source, R.id.pic_res, "field 'rlBackGroundRes'");
        target.rlBackGroundRes = (RelativeLayout) finder.castView(view, R.id.pic_res, "field 'rlBackGroundRes'");
        // The description names both the field and the method because this one view backs edRaza
        // and also receives the el_raza click handler below.
        view = (View) finder.findRequiredView(source, R.id.el_raza, "field 'edRaza' and method 'el_raza'");
        target.edRaza = (TextView) finder.castView(view, R.id.el_raza, "field 'edRaza'");
        // target is final so the anonymous listener can capture it. The ButterKnife debouncing
        // base class passes only the first tap of a quick burst to doClick, so el_raza is not run
        // twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.el_raza(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.el_sexo, "field 'edSexo' and method 'el_sexo'");
        target.edSexo = (TextView) finder.castView(view, R.id.el_sexo, "field 'edSexo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.el_sexo(p0);
            }
        });
        // cbSaneamiento is a CheckBox, but its handler is wired as a plain click listener, so
        // checkS receives the tapped view and must read the checked state from it.
        view = (View) finder.findRequiredView(source, R.id.checkS, "field 'cbSaneamiento' and method 'checkS'");
        target.cbSaneamiento = (CheckBox) finder.castView(view, R.id.checkS, "field 'cbSaneamiento'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.checkS(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivCubierta, "field 'ivCubierta'");
        target.ivCubierta = (ImageView) finder.castView(view, R.id.ivCubierta, "field 'ivCubierta'");
        view = (View) finder.findRequiredView(source, R.id.checkB, "field 'cbBaixa' and method 'checkB'");
        target.cbBaixa = (CheckBox) finder.castView(view, R.id.checkB, "field 'cbBaixa'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.checkB(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivAvanzada, "field 'ivAvanzada'");
        target.ivAvanzada = (ImageView) finder.castView(view, R.id.ivAvanzada, "field 'ivAvanzada'");
        view = (View) finder.findRequiredView(source, R.id.ivHaparido, "field 'ivHaparido'");
        target.ivHaparido = (ImageView) finder.castView(view, R.id.ivHaparido, "field 'ivHaparido'");
        view = (View) finder.findRequiredView(source, R.id.ivEnferma, "field 'ivEnferma'");
        target.ivEnferma = (ImageView) finder.castView(view, R.id.ivEnferma, "field 'ivEnferma'");
        view = (View) finder.findRequiredView(source, R.id.pic_icon_ter, "field 'ivFemaleMenTernero'");
        target.ivFemaleMenTernero = (ImageView) finder.castView(view, R.id.pic_icon_ter, "field 'ivFemaleMenTernero'");
        // view_state is declared as a plain View, so the found view is stored directly without a
        // castView step.
        target.view_state = (View) finder.findRequiredView(source, R.id.view_state, "field 'view_state'");
        view = (View) finder.findRequiredView(source, R.id.explo_state, "field 'ivExplo_state' and method 'exploState'");
        target.ivExplo_state = (ImageView) finder.castView(view, R.id.explo_state, "field 'ivExplo_state'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.exploState(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.crotal, "field 'tvAnilla'");
        target.tvAnilla = (TextView) finder.castView(view, R.id.crotal, "field 'tvAnilla'");
        // The view at ivCrotal is stored in tvFaltaCrotal as an ImageView. The field's declared
        // type must stay compatible with the layout's widget, or castView throws when the row is
        // bound.
        view = (View) finder.findRequiredView(source, R.id.ivCrotal, "field 'tvFaltaCrotal'");
        target.tvFaltaCrotal = (ImageView) finder.castView(view, R.id.ivCrotal, "field 'tvFaltaCrotal'");
        view = (View) finder.findRequiredView(source, R.id.ivPesaLeche, "field 'ivPesaLeche'");
        target.ivPesaLeche = (ImageView) finder.castView(view, R.id.ivPesaLeche, "field 'ivPesaLeche'");
        // showDialog is the last handler bound here. Like the others, it is attached to the same
        // view that fills its field.
        view = (View) finder.findRequiredView(source, R.id.showDialog, "field 'ivShowOptionDialog' and method 'showDialog'");
        target.ivShowOptionDialog = (ImageView) finder.castView(view, R.id.showDialog, "field 'ivShowOptionDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showDialog(p0);
            }
        });
        // The prediction block binds a container, two icons and two date labels. Only the views
        // are stored here; nothing in this class fills them.
        view = (View) finder.findRequiredView(source, R.id.rlPredictions, "field 'rlPredictions'");
        target.rlPredictions = (RelativeLayout) finder.castView(view, R.id.rlPredictions, "field 'rlPredictions'");
        view = (View) finder.findRequiredView(source, R.id.ivFutureTop, "field 'ivFutureTop'");
        target.ivFutureTop = (ImageView) finder.castView(view, R.id.ivFutureTop, "field 'ivFutureTop'");
        view = (View) finder.findRequiredView(source, R.id.ivPastTop, "field 'ivPastTop'");
        target.ivPastTop = (ImageView) finder.castView(view, R.id.ivPastTop, "field 'ivPastTop'");
        // Field names and ids differ here: tvOriginDate reads the tvCeloPast view and tvFutureDate
        // reads tvCeloFuture. A renamed id in the layout has to be changed in both the lookup and
        // the cast on each pair.
        view = (View) finder.findRequiredView(source, R.id.tvCeloPast, "field 'tvOriginDate'");
        target.tvOriginDate = (TextView) finder.castView(view, R.id.tvCeloPast, "field 'tvOriginDate'");
        view = (View) finder.findRequiredView(source, R.id.tvCeloFuture, "field 'tvFutureDate'");
        target.tvFutureDate = (TextView) finder.castView(view, R.id.tvCeloFuture, "field 'tvFutureDate'");
        view = (View) finder.findRequiredView(source, R.id.sexo, "field 'sexo'");
        target.sexo = (TextView) finder.castView(view, R.id.sexo, "field 'sexo'");
        view = (View) finder.findRequiredView(source, R.id.raza, "field 'raza'");
        target.raza = (TextView) finder.castView(view, R.id.raza, "field 'raza'");
    }

    /**
     * Nulls the same 27 fields that inject assigns, so the holder drops its references to the
     * row's views. Any later read of these fields gets null until inject runs again.
     */
    public void reset(T target) {
        target.rlParent = null;
        target.tvCrotal = null;
        target.tvFnac = null;
        target.ivRes = null;
        target.rlBackGroundRes = null;
        target.edRaza = null;
        target.edSexo = null;
        target.cbSaneamiento = null;
        target.ivCubierta = null;
        target.cbBaixa = null;
        target.ivAvanzada = null;
        target.ivHaparido = null;
        target.ivEnferma = null;
        target.ivFemaleMenTernero = null;
        target.view_state = null;
        target.ivExplo_state = null;
        target.tvAnilla = null;
        target.tvFaltaCrotal = null;
        target.ivPesaLeche = null;
        target.ivShowOptionDialog = null;
        target.rlPredictions = null;
        target.ivFutureTop = null;
        target.ivPastTop = null;
        target.tvOriginDate = null;
        target.tvFutureDate = null;
        target.sexo = null;
        target.raza = null;
    }
}
