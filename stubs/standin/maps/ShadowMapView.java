// Stand-in for Google Play services' maps: the MapView as Robolectric runs it. The map is drawn by
// Play services, the device's host service, which this build does not rebuild and Robolectric does
// not have. Registered for every run in src/test/resources/robolectric.properties (shadows=).
// getMapAsync calls back on the main looper with the stand-in map (MapStandIn); the lifecycle
// calls have nothing to do.
package standin.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    @RealObject
    private MapView view;
    private MapStandIn map;

    /** The map this view hands out. */
    public MapStandIn map() {
        if (map == null) {
            map = new MapStandIn(view.getContext());
        }
        return map;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        MapStandIn ready = map();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready.map()));
    }

    @Implementation
    protected void onCreate(Bundle state) {
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle state) {
    }
}
