/*
 * Clicks an entry of the popup menu that is on screen by id, for menus that Robolectric cannot
 * drive through a shadow. It idles the main looper, takes the last window root WindowManagerGlobal
 * lists and searches it depth first for a ListView. It then clicks the row whose MenuItem has the
 * wanted id and idles again so the click's handlers run. With no match it fails and lists the
 * titles the menu shows.
 */
package zalradex.com.vacuno.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;

/** Clicks an item of the popup menu on screen (androidx PopupMenu has no Robolectric shadow). */
public final class Emergentes {

    private Emergentes() {
    }

    public static void pulsar(int idItem) {
        shadowOf(Looper.getMainLooper()).idle();
        String[] ventanas = WindowManagerGlobal.getInstance().getViewRootNames();
        // The last root name is taken as the popup's window; buscarLista returns null when that
        // tree holds no ListView.
        ListView lista = buscarLista(WindowManagerGlobal.getInstance().getRootView(ventanas[ventanas.length - 1]));
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            // Every adapter item is cast to MenuItem, so the list found must be the menu's own.
            if (((MenuItem) lista.getAdapter().getItem(i)).getItemId() == idItem) {
                // No row view is passed; the click goes through the list's listener with the
                // position and the adapter's id for that row.
                lista.performItemClick(null, i, lista.getAdapter().getItemId(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Collects the titles for the failure message, for example "Editar, Borrar, ".
        StringBuilder hay = new StringBuilder();
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            hay.append(((MenuItem) lista.getAdapter().getItem(i)).getTitle()).append(", ");
        }
        throw new AssertionError("El menú no tiene el elemento " + idItem + "; tiene " + hay);
    }

    /**
     * Searches depth first, children in index order, and returns the first ListView found or null.
     */
    private static ListView buscarLista(View vista) {
        if (vista instanceof ListView) {
            return (ListView) vista;
        }
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                ListView lista = buscarLista(((ViewGroup) vista).getChildAt(i));
                if (lista != null) {
                    return lista;
                }
            }
        }
        return null;
    }
}
