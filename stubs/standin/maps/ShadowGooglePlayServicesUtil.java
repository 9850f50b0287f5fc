// Stand-in for Google Play services' maps: the check the map screens make before using their map.
// Play services is the device's host service, which this build does not rebuild and Robolectric
// does not have; its maps are stood in by MapStandIn, so the check answers that they are there.
// Registered for every run in src/test/resources/robolectric.properties (shadows=).
package standin.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GooglePlayServicesUtil.class, isInAndroidSdk = false)
public class ShadowGooglePlayServicesUtil {

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
