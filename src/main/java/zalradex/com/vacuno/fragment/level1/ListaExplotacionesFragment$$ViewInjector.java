/*
 * Binds six view fields of ListaExplotacionesFragment to views found by id under a given root, and
 * clears them again. inject looks up each id and casts the view to its field's type. reset sets
 * the same six fields back to null.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

public class ListaExplotacionesFragment$$ViewInjector<T extends ListaExplotacionesFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the field when the id is absent from
        // source, so a layout without any of these ids stops binding there rather than leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.rlstepone, "field 'rlstepone'");
        target.rlstepone = (RelativeLayout) finder.castView(view, R.id.rlstepone, "field 'rlstepone'");
        // Field and id names differ here and in the next two pairs: addExplo is found under fab,
        // search_explo under edittext_explotaciones, btnClear under button_clearSearch_New.
        view = finder.findRequiredView(source, R.id.fab, "field 'addExplo'");
        target.addExplo = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'addExplo'");
        view = finder.findRequiredView(source, R.id.edittext_explotaciones, "field 'search_explo'");
        target.search_explo = (EditText) finder.castView(view, R.id.edittext_explotaciones, "field 'search_explo'");
        view = finder.findRequiredView(source, R.id.button_clearSearch_New, "field 'btnClear'");
        target.btnClear = (Button) finder.castView(view, R.id.button_clearSearch_New, "field 'btnClear'");
        view = finder.findRequiredView(source, R.id.tvNoResults, "field 'tvNoResults'");
        target.tvNoResults = (TextView) finder.castView(view, R.id.tvNoResults, "field 'tvNoResults'");
        view = finder.findRequiredView(source, R.id.tvNoResultsBody, "field 'tvNoResultsBody'");
        target.tvNoResultsBody = (TextView) finder.castView(view, R.id.tvNoResultsBody, "field 'tvNoResultsBody'");
    }

    @Override
    public void reset(T target) {
        // Mirrors inject field by field, so any field added to inject needs a matching null here.
        target.rlstepone = null;
        target.addExplo = null;
        target.search_explo = null;
        target.btnClear = null;
        target.tvNoResults = null;
        target.tvNoResultsBody = null;

    }
}
