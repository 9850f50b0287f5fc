/*
 * Generated ButterKnife injector that binds the two annotated views of DeviceiOTFragment. inject
 * looks up each required id in the given source and casts it to its field, and reset clears both
 * fields again.
 */
package zalradex.com.vacuno.fragment.level1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/** generated */
public class DeviceiOTFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.level1.DeviceiOTFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the id is absent.
        view = finder.findRequiredView(source, R.id.listaItems, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.listaItems, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.itemtitle, "field 'tvTittle'");
        target.tvTittle = finder.castView(view, R.id.itemtitle, "field 'tvTittle'");
    }

    @Override public void reset(T target) {
        target.recyclerView = null;
        target.tvTittle = null;
    }
}
