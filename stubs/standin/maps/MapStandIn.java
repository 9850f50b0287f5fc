// Stand-in for Google Play services' maps (com.google.android.gms.maps). The map is drawn by Play
// services, the device's host service, which this build does not rebuild and Robolectric does not
// have. This is the map the stand-in MapView and SupportMapFragment hand to onMapReady: a real
// GoogleMap over a delegate that keeps what it is given (markers, camera, map type, settings,
// listeners) and draws nothing. Tests read it and touch it through map() of those shadows.
package standin.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class MapStandIn {

    private final Context context;
    /** What the app set on the map: "MapType", "MyLocationEnabled", "OnMarkerClickListener"... */
    private final Map<String, Object> kept = new HashMap<>();
    /** Each marker's delegate and the Marker the app got for it, in the order added. */
    private final Map<Object, Marker> markers = new LinkedHashMap<>();
    private final Object settings = keeper(IUiSettingsDelegate.class, new HashMap<>());
    private int ids;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private final GoogleMap map;

    MapStandIn(Context context) {
        this.context = context.getApplicationContext();
        // Play services sets up the factories when it makes a map (MapsInitializer)
        BitmapDescriptorFactory.zza((zze) Proxy.newProxyInstance(zze.class.getClassLoader(), new Class<?>[]{zze.class},
                (p, m, a) -> ObjectWrapper.wrap(a == null ? "default" : a[0])));
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) Proxy.newProxyInstance(ICameraUpdateFactoryDelegate.class.getClassLoader(),
                new Class<?>[]{ICameraUpdateFactoryDelegate.class}, (p, m, a) -> ObjectWrapper.wrap(update(m.getName(), a))));
        kept.put("MapType", GoogleMap.MAP_TYPE_NORMAL);
        map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, this::delegate));
    }

    public GoogleMap map() {
        return map;
    }

    /** The markers on the map now, in the order added. */
    public List<Marker> markers() {
        return new ArrayList<>(markers.values());
    }

    /** A long press on the map at that place. */
    public void longPress(LatLng at) throws RemoteException {
        zzan l = (zzan) kept.get("OnMapLongClickListener");
        if (l != null) {
            l.onMapLongClick(at);
        }
    }

    /** A tap on a marker: the app's listener, or else the marker's info window. */
    public void tap(Marker marker) throws RemoteException {
        zzar l = (zzar) kept.get("OnMarkerClickListener");
        if (l == null || !l.zza(delegate(marker))) {
            marker.showInfoWindow();
        }
    }

    /** Drags a draggable marker to that place, as a long press and a move do. */
    public void drag(Marker marker, LatLng to) throws RemoteException {
        if (!marker.isDraggable()) {
            throw new IllegalStateException("The marker " + marker.getTitle() + " can't be dragged");
        }
        zzat l = (zzat) kept.get("OnMarkerDragListener");
        zzt z = delegate(marker);
        if (l != null) {
            l.zzb(z);
        }
        marker.setPosition(to);
        if (l != null) {
            l.zzd(z);
            l.zzc(z);
        }
    }

    private zzt delegate(Marker marker) {
        for (Map.Entry<Object, Marker> e : markers.entrySet()) {
            if (e.getValue().equals(marker)) {
                return (zzt) e.getKey();
            }
        }
        throw new IllegalArgumentException("Not on the map: " + marker.getTitle());
    }

    /** The camera move a CameraUpdateFactory method stands for. */
    private static UnaryOperator<CameraPosition> update(String name, Object[] a) {
        switch (name) {
            case "newLatLngZoom":
                return c -> new CameraPosition((LatLng) a[0], (Float) a[1], c.tilt, c.bearing);
            case "newLatLng":
                return c -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing);
            case "newCameraPosition":
                return c -> (CameraPosition) a[0];
            default:
                return c -> c;
        }
    }

    @SuppressWarnings("unchecked")
    private Object delegate(Object self, Method m, Object[] a) throws Throwable {
        switch (m.getName()) {
            case "addMarker":
                MarkerOptions o = (MarkerOptions) a[0];
                Map<String, Object> marker = new HashMap<>();
                marker.put("Position", o.getPosition());
                marker.put("Title", o.getTitle());
                marker.put("Snippet", o.getSnippet());
                marker.put("Draggable", o.isDraggable());
                marker.put("Visible", o.isVisible());
                marker.put("Alpha", o.getAlpha());
                marker.put("Id", "m" + ids++);
                Object z = keeper(zzt.class, marker);
                markers.put(z, new Marker((zzt) z));
                return z;
            case "clear":
                markers.clear();
                return null;
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                camera = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap((IObjectWrapper) a[0])).apply(camera);
                if (a[a.length - 1] instanceof zzc) {
                    ((zzc) a[a.length - 1]).onFinish();
                }
                return null;
            case "getCameraPosition":
                return camera;
            case "getUiSettings":
                return settings;
            case "getMyLocation":
                if (!Boolean.TRUE.equals(kept.get("MyLocationEnabled"))) {
                    return null;
                }
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location l = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                return l != null ? l : lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            default:
                return keep(kept, self, m, a);
        }
    }

    /** A delegate of that type that keeps what it is set (see keep), with a marker's own calls. */
    private Object keeper(Class<?> type, Map<String, Object> values) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            switch (m.getName()) {
                case "remove":
                    markers.remove(p);
                    return null;
                case "showInfoWindow":
                case "hideInfoWindow":
                    values.put("InfoWindowShown", m.getName().startsWith("show"));
                    return null;
                case "zze": // setTag
                    values.put("Tag", ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    return null;
                case "zzk": // getTag
                    return ObjectWrapper.wrap(values.get("Tag"));
                case "zzj": // equals, hashCode
                    return a == null ? System.identityHashCode(p) : (Object) (a[0] == p);
                default:
                    return keep(values, p, m, a);
            }
        });
    }

    /** A setter keeps its value under its name, a getter answers it; anything else gets an empty answer. */
    private Object keep(Map<String, Object> values, Object self, Method m, Object[] a) {
        String n = m.getName();
        if (m.getDeclaringClass() == Object.class) {
            return n.equals("equals") ? (Object) (a[0] == self) : n.equals("hashCode") ? (Object) System.identityHashCode(self) : "stand-in map";
        }
        if (n.startsWith("set") && a != null && a.length == 1) {
            values.put(n.substring(3), a[0]);
        }
        Object v = n.startsWith("get") ? values.get(n.substring(3)) : n.startsWith("is") ? values.get(n.substring(2)) : null;
        Class<?> r = m.getReturnType();
        if (v != null || !r.isPrimitive() && !r.isInterface()) {
            return v;
        }
        if (r.isInterface()) {
            return keeper(r, new HashMap<>());
        }
        return r == boolean.class ? (Object) false : r == void.class ? null : r == float.class ? (Object) 0f : r == int.class ? (Object) 0 : (Object) 0L;
    }
}
