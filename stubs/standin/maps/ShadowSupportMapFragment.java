// Stand-in for Google Play services' maps: the SupportMapFragment as Robolectric runs it. The map
// is drawn by Play services, the device's host service, which this build does not rebuild and
// Robolectric does not have. Registered for every run in src/test/resources/robolectric.properties
// (shadows=). Its view is an empty frame; getMapAsync calls back on the main looper with the
// stand-in map (MapStandIn).
package standin.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = SupportMapFragment.class, isInAndroidSdk = false)
public class ShadowSupportMapFragment {

    @RealObject
    private SupportMapFragment fragment;
    private MapStandIn map;

    /** The map this fragment hands out. */
    public MapStandIn map() {
        if (map == null) {
            map = new MapStandIn(fragment.requireContext());
        }
        return map;
    }

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        MapStandIn ready = map();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready.map()));
    }
}
