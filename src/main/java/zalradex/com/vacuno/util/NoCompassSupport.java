/*
 * Estimates a heading from successive position fixes when no compass is available. updatePosition
 * accepts a new fix only if it lies far enough from the current point, given the fix accuracy, and
 * shifts the current point into the previous one. getBearing then derives a direction from those
 * two points, and hasMoved reports whether they lie more than the minimum distance apart. Only the
 * flag and the four coordinate floats travel through a Parcel, in the order writeToParcel writes
 * and readFromParcel reads them.
 */
package zalradex.com.vacuno.util;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class NoCompassSupport implements Parcelable {
    public static final Creator<NoCompassSupport> CREATOR = new NoCompassSupportCreator();

    /**
     * Used in metres, both as the multiplier in the update threshold and as the distance hasMoved
     * must exceed.
     */
    public static final float MIN_BEARING_DIFFERENCE = 2;

    private boolean enabled = false;
    private float prevLatitude = 0;
    private float prevLongitude = 0;

    private float currLatitude = 0;
    private float currLongitude = 0;

    private Location prevLocation = new Location("prev");
    private Location currLocation = new Location("curr");
    private Location tempLocation = new Location("temp");

    protected NoCompassSupport(Parcel in) {
        readFromParcel(in);
    }

    public NoCompassSupport(boolean enabled) {
        this.enabled = enabled;

        this.prevLocation = new Location("prev");
        this.prevLocation.setLatitude(0);
        this.prevLocation.setLongitude(0);

        this.currLocation = new Location("curr");
        this.currLocation.setLatitude(0);
        this.currLocation.setLongitude(0);

        this.currLocation = new Location("temp");
        this.currLocation.setLatitude(0);
        this.currLocation.setLongitude(0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(enabled ? 1 : 0);
        out.writeFloat(prevLatitude);
        out.writeFloat(prevLongitude);
        out.writeFloat(currLatitude);
        out.writeFloat(currLongitude);
    }

    private void readFromParcel(Parcel in) {
        this.enabled = in.readInt() == 1;
        this.prevLatitude = in.readFloat();
        this.prevLongitude = in.readFloat();
        this.currLatitude = in.readFloat();
        this.currLongitude = in.readFloat();
    }

    static class NoCompassSupportCreator implements Parcelable.Creator<NoCompassSupport> {
        @Override
        public NoCompassSupport createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public NoCompassSupport[] newArray(int size) {
            return createArray(size);
        }

        public NoCompassSupport fromParcel(Parcel source) {
            return new NoCompassSupport(source);
        }

        public NoCompassSupport[] createArray(int size) {
            return new NoCompassSupport[size];
        }
    }

    /**
     * Treats the latitude and longitude deltas as a flat plane. atan2 gives the angle
     * counterclockwise from east, and subtracting it from PI/2 turns it into radians clockwise
     * from north, so a pure northward step yields 0 and a pure eastward step PI/2.
     */
    public float getBearing() {
        float vertical = currLatitude - prevLatitude;
        float horizontal = currLongitude - prevLongitude;

        return (float) (Math.PI / 2 + (-1 * Math.atan2(vertical, horizontal)));
    }

    /**
     * Actualiza la posicion del aparato.
     */
    public void updatePosition(float latitude, float longitude, float accuracy) {
        if (prevLocation == null) {
            prevLocation = new Location("prev");
        }

        if (tempLocation == null) {
            tempLocation = new Location("temp");
        }

        tempLocation.setLatitude(latitude);
        tempLocation.setLongitude(longitude);

        // Accuracies below 1 are clamped, so the threshold never drops under 2 metres. For
        // example, accuracy 10 gives 10^1.05 ≈ 11.2, and doubling that means a fix must lie about
        // 22.4 metres away to be accepted.
        float abAccuracy = accuracy < 1 ? 1 : accuracy;

        if (tempLocation.distanceTo(currLocation) > (float) Math.pow(abAccuracy, 1.05f) * MIN_BEARING_DIFFERENCE) {
            // A current point of exactly 0,0 is taken as no fix yet. The previous point then
            // equals the new one, so both deltas are zero and getBearing returns PI/2 until a
            // second fix is accepted.
            boolean firstFix = currLatitude == 0 && currLongitude == 0;
            prevLatitude = firstFix ? latitude : currLatitude;
            prevLongitude = firstFix ? longitude : currLongitude;

            currLatitude = latitude;
            currLongitude = longitude;

            if (currLocation == null) {
                currLocation = new Location("curr");
            }

            prevLocation.setLatitude(prevLatitude);
            prevLocation.setLongitude(prevLongitude);

            currLocation.setLatitude(currLatitude);
            currLocation.setLongitude(currLongitude);
        }
    }

    public boolean hasMoved() {
        if (currLocation != null && prevLocation != null) {
            float difference = currLocation.distanceTo(prevLocation);

            // The last two accepted points must be more than 2 metres apart to count as movement;
            // exactly 2 counts as not moved.
            return !(difference <= MIN_BEARING_DIFFERENCE);
        } else {
            return false;
        }
    }
}
