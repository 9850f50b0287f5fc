/*
 * Looks up each view that DetailFragment uses in its layout, stores it in the fragment's matching
 * field, and later clears those same fields again. The class implements ButterKnife's Injector
 * contract. inject receives a Finder that knows how to search the given source object, while reset
 * receives only the target. Between the two calls the fragment can read its fields without doing
 * its own lookups, and after reset every field reads as null. Because the class sits in the
 * fragment's package, the bound fields need at least package-private access.
 */
package zalradex.com.vacuno.fragment.level3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import zalradex.com.vacuno.R;

import com.melnykov.fab.FloatingActionButton;

/**
 * Enlaza las vistas de DetailFragment con su layout y las libera en reset.
 */
public class DetailFragment$$ViewInjector<T extends DetailFragment> implements ButterKnife.Injector<T> {
    /**
     * Performs one lookup per field: findRequiredView by resource ID, then castView to the field's
     * declared type. The quoted text such as field 'fabEdit' is only a description that
     * ButterKnife puts into its error message. The lookups run top to bottom with no rollback. If
     * an ID is missing from the layout or has the wrong widget type, ButterKnife throws, the
     * fields above keep their new views, and those below keep their old values.
     */
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        // source is passed unchanged to the finder, which decides how to search it; this method
        // never walks the view tree itself.
        target.fabEdit = (FloatingActionButton) finder.castView(finder.findRequiredView(source, R.id.fabedit, "field 'fabEdit'"), R.id.fabedit, "field 'fabEdit'");
        target.fabShare = (FloatingActionButton) finder.castView(finder.findRequiredView(source, R.id.fabshare, "field 'fabShare'"), R.id.fabshare, "field 'fabShare'");
        target.ivHeader = (ImageView) finder.castView(finder.findRequiredView(source, R.id.header, "field 'ivHeader'"), R.id.header, "field 'ivHeader'");
        // Field names and IDs do not always line up: date is filled from ed_fnac, while the field
        // fnac further down gets the separate ID fnac, so the layout must contain both.
        target.date = (TextView) finder.castView(finder.findRequiredView(source, R.id.ed_fnac, "field 'date'"), R.id.ed_fnac, "field 'date'");
        target.explo = (TextView) finder.castView(finder.findRequiredView(source, R.id.estado_explo, "field 'explo'"), R.id.estado_explo, "field 'explo'");
        target.estado = (TextView) finder.castView(finder.findRequiredView(source, R.id.estado_input, "field 'estado'"), R.id.estado_input, "field 'estado'");
        target.sexo = (TextView) finder.castView(finder.findRequiredView(source, R.id.estado_sexo, "field 'sexo'"), R.id.estado_sexo, "field 'sexo'");
        target.raza = (TextView) finder.castView(finder.findRequiredView(source, R.id.estado_raza, "field 'raza'"), R.id.estado_raza, "field 'raza'");
        target.pais = (TextView) finder.castView(finder.findRequiredView(source, R.id.country, "field 'pais'"), R.id.country, "field 'pais'");
        target.crotalMadre = (TextView) finder.castView(finder.findRequiredView(source, R.id.crotalmadre_ele, "field 'crotalMadre'"), R.id.crotalmadre_ele, "field 'crotalMadre'");
        target.crotalPadre = (TextView) finder.castView(finder.findRequiredView(source, R.id.crotalpadre_ele, "field 'crotalPadre'"), R.id.crotalpadre_ele, "field 'crotalPadre'");
        // editComentarios is the only EditText field; if the widget with ID ed_otros were a plain
        // TextView, castView would fail here.
        target.editComentarios = (EditText) finder.castView(finder.findRequiredView(source, R.id.ed_otros, "field 'editComentarios'"), R.id.ed_otros, "field 'editComentarios'");
        // Both list fields are androidx RecyclerView, so the layout must declare that widget class
        // for these two IDs.
        target.listaEvents = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerViewListEvents, "field 'listaEvents'"), R.id.recyclerViewListEvents, "field 'listaEvents'");
        target.listaTerneros = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recyclerViewListTerneros, "field 'listaTerneros'"), R.id.recyclerViewListTerneros, "field 'listaTerneros'");
        target.rlEvents = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rllisteventos, "field 'rlEvents'"), R.id.rllisteventos, "field 'rlEvents'");
        target.rlTerneros = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rllistTerneros, "field 'rlTerneros'"), R.id.rllistTerneros, "field 'rlTerneros'");
        target.ivPicRes = (ImageView) finder.castView(finder.findRequiredView(source, R.id.pic_ele_res, "field 'ivPicRes'"), R.id.pic_ele_res, "field 'ivPicRes'");
        target.headerPic = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.picRes, "field 'headerPic'"), R.id.picRes, "field 'headerPic'");
        target.tvlistterneros_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistterneros_empty, "field 'tvlistterneros_empty'"), R.id.tvlistterneros_empty, "field 'tvlistterneros_empty'");
        target.tvlistevents_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistevents_empty, "field 'tvlistevents_empty'"), R.id.tvlistevents_empty, "field 'tvlistevents_empty'");
        // Mind the names: the field rllistObservaciones is filled from R.id.elementsObs, whereas
        // the ID called rllistObservaciones is bound to the field rlObs near the end. Renaming one
        // of these IDs in the layout therefore affects a field other than the one its name
        // suggests.
        target.rllistObservaciones = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.elementsObs, "field 'rllistObservaciones'"), R.id.elementsObs, "field 'rllistObservaciones'");
        target.tipo_obs_ele = (TextView) finder.castView(finder.findRequiredView(source, R.id.tipo_obs_ele, "field 'tipo_obs_ele'"), R.id.tipo_obs_ele, "field 'tipo_obs_ele'");
        target.fecha_obs_ele = (TextView) finder.castView(finder.findRequiredView(source, R.id.fecha_obs_ele, "field 'fecha_obs_ele'"), R.id.fecha_obs_ele, "field 'fecha_obs_ele'");
        target.causa_obs_ele = (TextView) finder.castView(finder.findRequiredView(source, R.id.causa_obs_ele, "field 'causa_obs_ele'"), R.id.causa_obs_ele, "field 'causa_obs_ele'");
        target.tipo_obs_empty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tipo_obs_empty, "field 'tipo_obs_empty'"), R.id.tipo_obs_empty, "field 'tipo_obs_empty'");
        target.rlSaneamientos = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rlsaneamientos, "field 'rlSaneamientos'"), R.id.rlsaneamientos, "field 'rlSaneamientos'");
        target.tvEmptySaneamientos = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistsanempty, "field 'tvEmptySaneamientos'"), R.id.tvlistsanempty, "field 'tvEmptySaneamientos'");
        target.rlTable = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rlTable, "field 'rlTable'"), R.id.rlTable, "field 'rlTable'");
        target.tvSaneado = (TextView) finder.castView(finder.findRequiredView(source, R.id.eleSane, "field 'tvSaneado'"), R.id.eleSane, "field 'tvSaneado'");
        target.tvdateSan = (TextView) finder.castView(finder.findRequiredView(source, R.id.dateSan, "field 'tvdateSan'"), R.id.dateSan, "field 'tvdateSan'");
        target.tvVet = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_vet, "field 'tvVet'"), R.id.ele_vet, "field 'tvVet'");
        target.tvObs = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_obs, "field 'tvObs'"), R.id.ele_obs, "field 'tvObs'");
        // Each of the twelve fields from tvTub to tvOT takes the ID made of ele_ plus its
        // lower-case suffix, for example tvTub from ele_tub and tvOT from ele_ot. The tvColumna
        // fields further down use separate Columna IDs, so both sets must exist in the layout.
        target.tvTub = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_tub, "field 'tvTub'"), R.id.ele_tub, "field 'tvTub'");
        target.tvBru = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_bru, "field 'tvBru'"), R.id.ele_bru, "field 'tvBru'");
        target.tvLeu = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_leu, "field 'tvLeu'"), R.id.ele_leu, "field 'tvLeu'");
        target.tvPer = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_per, "field 'tvPer'"), R.id.ele_per, "field 'tvPer'");
        target.tvAds = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_ads, "field 'tvAds'"), R.id.ele_ads, "field 'tvAds'");
        target.tvAcr = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_acr, "field 'tvAcr'"), R.id.ele_acr, "field 'tvAcr'");
        target.tvBoa = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_boa, "field 'tvBoa'"), R.id.ele_boa, "field 'tvBoa'");
        target.tvIbr = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_ibr, "field 'tvIbr'"), R.id.ele_ibr, "field 'tvIbr'");
        target.tvMae = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_mae, "field 'tvMae'"), R.id.ele_mae, "field 'tvMae'");
        target.tvNeo = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_neo, "field 'tvNeo'"), R.id.ele_neo, "field 'tvNeo'");
        target.tvPN = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_pn, "field 'tvPN'"), R.id.ele_pn, "field 'tvPN'");
        target.tvOT = (TextView) finder.castView(finder.findRequiredView(source, R.id.ele_ot, "field 'tvOT'"), R.id.ele_ot, "field 'tvOT'");
        target.tvPeso = (TextView) finder.castView(finder.findRequiredView(source, R.id.estado_peso, "field 'tvPeso'"), R.id.estado_peso, "field 'tvPeso'");
        target.rlPesasLeche = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rlPesasLeche, "field 'rlPesasLeche'"), R.id.rlPesasLeche, "field 'rlPesasLeche'");
        target.tvlistlecheempty = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistlecheempty, "field 'tvlistlecheempty'"), R.id.tvlistlecheempty, "field 'tvlistlecheempty'");
        target.rlTableLeche = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rlTableLeche, "field 'rlTableLeche'"), R.id.rlTableLeche, "field 'rlTableLeche'");
        // These two are separate from crotalMadre and crotalPadre above, which use the _ele IDs.
        // The spellings differ too: crotalmadre has no underscore, while crotal_padre has one.
        target.tvCrotalMadre = (TextView) finder.castView(finder.findRequiredView(source, R.id.crotalmadre, "field 'tvCrotalMadre'"), R.id.crotalmadre, "field 'tvCrotalMadre'");
        target.tvCrotalPadre = (TextView) finder.castView(finder.findRequiredView(source, R.id.crotal_padre, "field 'tvCrotalPadre'"), R.id.crotal_padre, "field 'tvCrotalPadre'");
        target.tipo_marcado = (TextView) finder.castView(finder.findRequiredView(source, R.id.tipo_marcado, "field 'tipo_marcado'"), R.id.tipo_marcado, "field 'tipo_marcado'");
        target.marcado_ele = (TextView) finder.castView(finder.findRequiredView(source, R.id.marcado_ele, "field 'marcado_ele'"), R.id.marcado_ele, "field 'marcado_ele'");
        target.color_pelo = (TextView) finder.castView(finder.findRequiredView(source, R.id.color_pelo, "field 'color_pelo'"), R.id.color_pelo, "field 'color_pelo'");
        target.pelo_ele = (TextView) finder.castView(finder.findRequiredView(source, R.id.pelo_ele, "field 'pelo_ele'"), R.id.pelo_ele, "field 'pelo_ele'");
        target.tvheaderObs = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistObs, "field 'tvheaderObs'"), R.id.tvlistObs, "field 'tvheaderObs'");
        // tvheaderEvents is bound to R.id.tvlistcrotales, not to an ID mentioning events, so
        // search by that ID when changing the layout.
        target.tvheaderEvents = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistcrotales, "field 'tvheaderEvents'"), R.id.tvlistcrotales, "field 'tvheaderEvents'");
        target.tvSan = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvSan, "field 'tvSan'"), R.id.tvSan, "field 'tvSan'");
        // tlHeader is the only TableRow field; castView requires the Cabecera element to be a
        // TableRow or a subclass of it.
        target.tlHeader = (TableRow) finder.castView(finder.findRequiredView(source, R.id.Cabecera, "field 'tlHeader'"), R.id.Cabecera, "field 'tlHeader'");
        // Capitalisation of the Columna IDs varies, as in ColumnaTUB, ColumnaLeu and ColumnaNEO.
        // Resource IDs are case-sensitive, so each spelling must match the layout exactly.
        target.tvColumnaTUB = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaTUB, "field 'tvColumnaTUB'"), R.id.ColumnaTUB, "field 'tvColumnaTUB'");
        target.tvColumnaBRU = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaBRU, "field 'tvColumnaBRU'"), R.id.ColumnaBRU, "field 'tvColumnaBRU'");
        target.tvColumnaLEU = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaLeu, "field 'tvColumnaLEU'"), R.id.ColumnaLeu, "field 'tvColumnaLEU'");
        target.tvColumnaPer = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaPer, "field 'tvColumnaPer'"), R.id.ColumnaPer, "field 'tvColumnaPer'");
        target.tvColumnaAds = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaAds, "field 'tvColumnaAds'"), R.id.ColumnaAds, "field 'tvColumnaAds'");
        target.tvColumnaACR = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaACR, "field 'tvColumnaACR'"), R.id.ColumnaACR, "field 'tvColumnaACR'");
        target.tvColumnaBoaga = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaBoaga, "field 'tvColumnaBoaga'"), R.id.ColumnaBoaga, "field 'tvColumnaBoaga'");
        target.tvColumnaIbr = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaIbr, "field 'tvColumnaIbr'"), R.id.ColumnaIbr, "field 'tvColumnaIbr'");
        target.tvColumnaMae = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaMae, "field 'tvColumnaMae'"), R.id.ColumnaMae, "field 'tvColumnaMae'");
        target.tvColumnaPN = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaPN, "field 'tvColumnaPN'"), R.id.ColumnaPN, "field 'tvColumnaPN'");
        target.tvColumnaNeo = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaNEO, "field 'tvColumnaNeo'"), R.id.ColumnaNEO, "field 'tvColumnaNeo'");
        target.tvColumnaItras = (TextView) finder.castView(finder.findRequiredView(source, R.id.ColumnaItras, "field 'tvColumnaItras'"), R.id.ColumnaItras, "field 'tvColumnaItras'");
        // view_table_row is stored as a plain View with no castView call, so any widget type may
        // carry this ID; the same holds for view_leche below.
        target.view_table_row = finder.findRequiredView(source, R.id.view_table_row, "field 'view_table_row'");
        target.tvLeche = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvLeche, "field 'tvLeche'"), R.id.tvLeche, "field 'tvLeche'");
        target.tvlistterneros = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvlistterneros, "field 'tvlistterneros'"), R.id.tvlistterneros, "field 'tvlistterneros'");
        target.view_leche = finder.findRequiredView(source, R.id.view_leche, "field 'view_leche'");
        // The microchip label and its editable text come from two distinct IDs, textViewMicrochip
        // and tvmicrochip_edit, and both are required.
        target.tvParentMC = (TextView) finder.castView(finder.findRequiredView(source, R.id.textViewMicrochip, "field 'tvParentMC'"), R.id.textViewMicrochip, "field 'tvParentMC'");
        target.tvMicrochipEdit = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvmicrochip_edit, "field 'tvMicrochipEdit'"), R.id.tvmicrochip_edit, "field 'tvMicrochipEdit'");
        target.textViewRaza = (TextView) finder.castView(finder.findRequiredView(source, R.id.textViewRaza, "field 'textViewRaza'"), R.id.textViewRaza, "field 'textViewRaza'");
        target.fnac = (TextView) finder.castView(finder.findRequiredView(source, R.id.fnac, "field 'fnac'"), R.id.fnac, "field 'fnac'");
        target.textViewSexo = (TextView) finder.castView(finder.findRequiredView(source, R.id.textViewSexo, "field 'textViewSexo'"), R.id.textViewSexo, "field 'textViewSexo'");
        target.rlObs = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rllistObservaciones, "field 'rlObs'"), R.id.rllistObservaciones, "field 'rlObs'");
        // This mirrors the date and fnac pair above: textViewAge takes the ed_ prefixed ID, while
        // the unprefixed field age takes the plain ID age.
        target.textViewAge = (TextView) finder.castView(finder.findRequiredView(source, R.id.ed_age, "field 'textViewAge'"), R.id.ed_age, "field 'textViewAge'");
        target.age = (TextView) finder.castView(finder.findRequiredView(source, R.id.age, "field 'age'"), R.id.age, "field 'age'");
    }

    /**
     * Sets back to null the same fields that inject assigns, in the same order, so the fragment no
     * longer holds views from a layout that is gone. It does not touch the finder or any view. Any
     * of these fields read afterwards is null until inject runs again.
     */
    @Override public void reset(T target) {
        // Each step is a plain field assignment, so for a non-null target this method runs to the
        // end, unlike inject. A field added to inject but not listed here would keep referencing
        // its old view.
        target.fabEdit = null;
        target.fabShare = null;
        target.ivHeader = null;
        target.date = null;
        target.explo = null;
        target.estado = null;
        target.sexo = null;
        target.raza = null;
        target.pais = null;
        target.crotalMadre = null;
        target.crotalPadre = null;
        target.editComentarios = null;
        target.listaEvents = null;
        target.listaTerneros = null;
        target.rlEvents = null;
        target.rlTerneros = null;
        target.ivPicRes = null;
        target.headerPic = null;
        target.tvlistterneros_empty = null;
        target.tvlistevents_empty = null;
        target.rllistObservaciones = null;
        target.tipo_obs_ele = null;
        target.fecha_obs_ele = null;
        target.causa_obs_ele = null;
        target.tipo_obs_empty = null;
        target.rlSaneamientos = null;
        target.tvEmptySaneamientos = null;
        target.rlTable = null;
        target.tvSaneado = null;
        target.tvdateSan = null;
        target.tvVet = null;
        target.tvObs = null;
        target.tvTub = null;
        target.tvBru = null;
        target.tvLeu = null;
        target.tvPer = null;
        target.tvAds = null;
        target.tvAcr = null;
        target.tvBoa = null;
        target.tvIbr = null;
        target.tvMae = null;
        target.tvNeo = null;
        target.tvPN = null;
        target.tvOT = null;
        target.tvPeso = null;
        target.rlPesasLeche = null;
        target.tvlistlecheempty = null;
        target.rlTableLeche = null;
        target.tvCrotalMadre = null;
        target.tvCrotalPadre = null;
        target.tipo_marcado = null;
        target.marcado_ele = null;
        target.color_pelo = null;
        target.pelo_ele = null;
        target.tvheaderObs = null;
        target.tvheaderEvents = null;
        target.tvSan = null;
        target.tlHeader = null;
        target.tvColumnaTUB = null;
        target.tvColumnaBRU = null;
        target.tvColumnaLEU = null;
        target.tvColumnaPer = null;
        target.tvColumnaAds = null;
        target.tvColumnaACR = null;
        target.tvColumnaBoaga = null;
        target.tvColumnaIbr = null;
        target.tvColumnaMae = null;
        target.tvColumnaPN = null;
        target.tvColumnaNeo = null;
        target.tvColumnaItras = null;
        // The two fields declared as plain View are cleared exactly like the typed ones; the
        // declared type makes no difference to reset.
        target.view_table_row = null;
        target.tvLeche = null;
        target.tvlistterneros = null;
        target.view_leche = null;
        target.tvParentMC = null;
        target.tvMicrochipEdit = null;
        target.textViewRaza = null;
        target.fnac = null;
        target.textViewSexo = null;
        target.rlObs = null;
        target.textViewAge = null;
        // age comes last in both methods; keeping the two lists in the same order makes it easy to
        // check that each injected field is also reset.
        target.age = null;
    }
}
