package zalradex.com.vacuno.testing;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Google Maps needs Play services, which Robolectric has not: the map never becomes ready. This
 * hands a screen the map it waits for (its field mGoogleMap), one that takes markers and camera
 * moves and draws nothing.
 */
public final class Mapas {

    private Mapas() {
    }

    public static GoogleMap listo(Object pantalla) throws Exception {
        for (Class<?> fabrica : new Class<?>[]{BitmapDescriptorFactory.class, CameraUpdateFactory.class}) {
            for (Method m : fabrica.getMethods()) {
                if (m.getName().equals("zza") && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInterface()) {
                    m.invoke(null, vacio(m.getParameterTypes()[0]));
                }
            }
        }
        GoogleMap mapa = new GoogleMap((IGoogleMapDelegate) vacio(IGoogleMapDelegate.class));
        Field campo = pantalla.getClass().getDeclaredField("mGoogleMap");
        campo.setAccessible(true);
        campo.set(pantalla, mapa);
        return mapa;
    }

    private static Object vacio(Class<?> tipo) {
        return Proxy.newProxyInstance(tipo.getClassLoader(), new Class<?>[]{tipo}, (p, m, args) -> {
            Class<?> r = m.getReturnType();
            if (r.isInterface()) {
                return vacio(r);
            }
            if (r == boolean.class) {
                return false;
            }
            if (r == int.class) {
                return 0;
            }
            if (r == long.class) {
                return 0L;
            }
            if (r == float.class) {
                return 0f;
            }
            if (r == double.class) {
                return 0d;
            }
            return null;
        });
    }
}
