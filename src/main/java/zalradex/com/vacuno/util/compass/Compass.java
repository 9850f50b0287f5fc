/*
 * Turns accelerometer and magnetometer readings into a compass heading and rotates arrowView to
 * match it. The constructor looks up both default sensors, start registers this listener for both
 * at game rate, and stop unregisters it. Each sensor event low-pass filters its own vector under a
 * lock, then rebuilds the rotation matrix from both vectors and, if that succeeds, converts it to
 * an azimuth in degrees and animates the arrow. Until arrowView is set, headings are still
 * computed but nothing is drawn.
 */
package zalradex.com.vacuno.util.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Brújula con el acelerómetro y el magnetómetro: gira arrowView hacia el norte magnético.
 * start() y stop() se pueden llamar varias veces seguidas (onStart/onResume, onPause/onStop).
 */
public class Compass implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor gsensor;
    private Sensor msensor;
    private float[] mGravity = new float[3];
    private float[] mGeomagnetic = new float[3];
    private float azimuth = 0f;
    /**
     * Unwrapped angle the arrow currently shows; it is never reduced to 0..360, so each animation
     * can take the shortest turn.
     */
    private float currectAzimuth = 0;

    // vista de la flecha, la asigna la actividad
    public ImageView arrowView = null;

    public Compass(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gsensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        msensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void start() {
        // registrar de nuevo el mismo listener no duplica los eventos; se quita antes por si acaso
        sensorManager.unregisterListener(this);
        sensorManager.registerListener(this, gsensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, msensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    private void adjustArrow() {
        if (arrowView == null) {
            return;
        }
        // Java's % keeps the sign, so adding 540 keeps the value positive; for azimuth 10 and
        // currectAzimuth 350: (-340 + 540) % 360 - 180 = 20, a 20 degree turn instead of -340.
        float delta = ((azimuth - currectAzimuth) % 360 + 540) % 360 - 180;
        float target = currectAzimuth + delta;
        // The arrow rotates by minus the heading so that it points north, pivoting on the view's
        // centre.
        Animation an = new RotateAnimation(-currectAzimuth, -target,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        currectAzimuth = target;

        an.setDuration(500);
        an.setRepeatCount(0);
        // Keeps the final angle after the animation ends, so the next animation starts from where
        // this one stopped.
        an.setFillAfter(true);

        arrowView.startAnimation(an);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // filtro paso bajo para suavizar las lecturas
        final float alpha = 0.97f;

        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each reading moves the filtered value 3% of the way toward it: from 0 with a
                // reading of 9.8 the new value is 0.294.
                mGravity[0] = alpha * mGravity[0] + (1 - alpha) * event.values[0];
                mGravity[1] = alpha * mGravity[1] + (1 - alpha) * event.values[1];
                mGravity[2] = alpha * mGravity[2] + (1 - alpha) * event.values[2];
            }

            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagnetic[0] = alpha * mGeomagnetic[0] + (1 - alpha) * event.values[0];
                mGeomagnetic[1] = alpha * mGeomagnetic[1] + (1 - alpha) * event.values[1];
                mGeomagnetic[2] = alpha * mGeomagnetic[2] + (1 - alpha) * event.values[2];
            }

            float[] R = new float[9];
            float[] I = new float[9];
            boolean success = SensorManager.getRotationMatrix(R, I, mGravity, mGeomagnetic);
            if (success) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(R, orientation);
                azimuth = (float) Math.toDegrees(orientation[0]); // orientación
                // toDegrees gives (-180, 180]; for example -90 becomes 270.
                azimuth = (azimuth + 360) % 360;
                adjustArrow();
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
