/*
 * Binds the detail fragment's view fields to views in an inflated hierarchy, and later clears
 * them. inject looks up five views that must exist and six that may be missing, casting each one
 * to its field's type. reset sets all eleven fields back to null so the fragment keeps no
 * references to a discarded view tree.
 */
package zalradex.com.vacuno.fragment.levelEspecies;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

/**
 * The type parameter lets this injector fill the same fields on DetailEspecieFragment or on any
 * subclass of it, because the fields are reached through the target.
 */
public class DetailEspecieFragment$$ViewInjector<T extends zalradex.com.vacuno.fragment.levelEspecies.DetailEspecieFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if the id is not in the source hierarchy, so any layout inflated
        // for this fragment must hold these first five ids.
        target.header = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
        target.pecesTVnombre = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.pecesTVnombre, "field 'pecesTVnombre'"), R.id.pecesTVnombre, "field 'pecesTVnombre'");
        target.pecesTVdescripcion = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.pecesTVdescripcion, "field 'pecesTVdescripcion'"), R.id.pecesTVdescripcion, "field 'pecesTVdescripcion'");
        target.pecesTVpesca = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.pecesTVpesca, "field 'pecesTVpesca'"), R.id.pecesTVpesca, "field 'pecesTVpesca'");
        // The field name and the view id differ here: nestedScrollView is bound to
        // R.id.swInfections, and the description string names the field so a lookup error points
        // at it.
        target.nestedScrollView = (NestedScrollView) finder.castView((View)finder.findRequiredView(source, R.id.swInfections, "field 'nestedScrollView'"), R.id.swInfections, "field 'nestedScrollView'");
        // The optional lookups pass no description and may return null. A layout without these ids
        // leaves tvCal through scrollViewNutritionList null, so callers must check for null or
        // only use them with a layout that has them.
        target.tvCal = (TextView) finder.castView((View)finder.findOptionalView(source, R.id.item_cal, null), R.id.item_cal, "field 'tvCal'");
        target.tvFat = (TextView) finder.castView((View)finder.findOptionalView(source, R.id.item_grasa, null), R.id.item_grasa, "field 'tvFat'");
        target.tvProtein = (TextView) finder.castView((View)finder.findOptionalView(source, R.id.item_protein, null), R.id.item_protein, "field 'tvProtein'");
        target.tvCarbohidratos = (TextView) finder.castView((View)finder.findOptionalView(source, R.id.item_carbohidratos, null), R.id.item_carbohidratos, "field 'tvCarbohidratos'");
        target.ivInfo = (ImageView) finder.castView((View)finder.findOptionalView(source, R.id.headerInfo, null), R.id.headerInfo, "field 'ivInfo'");
        target.scrollViewNutritionList = (RelativeLayout) finder.castView((View)finder.findOptionalView(source, R.id.scrollViewNutritionList, null), R.id.scrollViewNutritionList, "field 'scrollViewNutritionList'");
    }

    @Override
    public void reset(T target) {
        // Clearing every field, optional ones included, keeps reset the mirror of inject: each
        // field written there is nulled here.
        target.header = null;
        target.pecesTVnombre = null;
        target.pecesTVdescripcion = null;
        target.pecesTVpesca = null;
        target.nestedScrollView = null;
        target.tvCal = null;
        target.tvFat = null;
        target.tvProtein = null;
        target.tvCarbohidratos = null;
        target.ivInfo = null;
        target.scrollViewNutritionList = null;
    }
}
