/*
 * Binds the views of one list row to an AdaptadorListaMuestras.RecylerExplotaciones holder and
 * connects taps on six of them to the holder's handler methods. inject resolves each view by
 * resource id through the ButterKnife Finder, casts it to the field's declared type and assigns
 * it. It also attaches debounced click listeners where a handler exists. reset clears all of those
 * fields again, so the holder's view fields are only usable between an inject and the next reset.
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

public class AdaptadorListaMuestras$RecylerExplotaciones$$ViewInjector<T extends AdaptadorListaMuestras.RecylerExplotaciones>
        implements ButterKnife.Injector<T> {
    /**
     * Each lookup is required: an id missing from the row layout, or a widget whose class does not
     * match the field, makes inject throw with the quoted description naming the field. Binding
     * runs in written order, so an early failure leaves later fields unset.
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
        // This one view both fills edRaza and receives the el_raza handler, which is why its
        // description names a field and a method.
        view = (View) finder.findRequiredView(source, R.id.el_raza, "field 'edRaza' and method 'el_raza'");
        target.edRaza = (TextView) finder.castView(view, R.id.el_raza, "field 'edRaza'");
        // The listener captures the final target. The debouncing base class forwards only the
        // first of several rapid taps to doClick, so el_raza fires once per burst.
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
        view = (View) finder.findRequiredView(source, R.id.checkS, "field 'cbSaneamiento' and method 'checkS'");
        target.cbSaneamiento = (CheckBox) finder.castView(view, R.id.checkS, "field 'cbSaneamiento'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.checkS(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ivCubierta, "field 'ivCubierta'");
        target.ivCubierta = (ImageView) finder.castView(view, R.id.ivCubierta, "field 'ivCubierta'");
        // cbBaixa is a CheckBox, but a plain click listener is attached to it. checkB therefore
        // gets the view and must read the checked state itself.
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
        // view_state is typed View, so the looked-up view is assigned without castView.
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
        // tvFaltaCrotal is filled from the ivCrotal id as an ImageView. Its field type has to
        // match that widget or the cast fails at bind time.
        view = (View) finder.findRequiredView(source, R.id.ivCrotal, "field 'tvFaltaCrotal'");
        target.tvFaltaCrotal = (ImageView) finder.castView(view, R.id.ivCrotal, "field 'tvFaltaCrotal'");
        view = (View) finder.findRequiredView(source, R.id.ivPesaLeche, "field 'ivPesaLeche'");
        target.ivPesaLeche = (ImageView) finder.castView(view, R.id.ivPesaLeche, "field 'ivPesaLeche'");
        // ivCelo is bound right after ivPesaLeche and is cleared again in reset. It has no
        // handler.
        view = (View) finder.findRequiredView(source, R.id.ivCelo, "field 'ivCelo'");
        target.ivCelo = (ImageView) finder.castView(view, R.id.ivCelo, "field 'ivCelo'");
        view = (View) finder.findRequiredView(source, R.id.showDialog, "field 'ivShowOptionDialog' and method 'showDialog'");
        target.ivShowOptionDialog = (ImageView) finder.castView(view, R.id.showDialog, "field 'ivShowOptionDialog'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showDialog(p0);
            }
        });
        // sexo is the final binding. A row layout without this id fails here after every earlier
        // field is already assigned.
        view = (View) finder.findRequiredView(source, R.id.sexo, "field 'sexo'");
        target.sexo = (TextView) finder.castView(view, R.id.sexo, "field 'sexo'");
    }

    /**
     * Clears the 22 fields set in inject, so the holder no longer references the row's views. The
     * fields stay null until the next inject.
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
        target.ivCelo = null;
        target.ivShowOptionDialog = null;
        target.sexo = null;
    }
}
