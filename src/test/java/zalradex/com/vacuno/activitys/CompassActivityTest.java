/*
 * Checks the compass arrow's rotation after feeding fake accelerometer and magnetometer readings
 * through Robolectric's sensor manager shadow. Each test registers both sensors before building
 * the activity and sends interleaved readings with rising timestamps. It then takes the arrow's
 * current animation, evaluates it at a fixed time and reads the rotation angle out of the
 * resulting matrix.
 */
package zalradex.com.vacuno.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.Singleton;

/** The hunting module's compass turns its arrow to the north the sensors read. */
@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void laFlechaSeñalaElNorteCuandoSeMiraAlEste() {
        Singleton.getInstance().setValueEnvironment(7);
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensores = shadowOf(sm);
        Sensor acelerometro = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometro = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Added before the activity is built, so both sensors are already in the manager when the
        // activity sets itself up and registers for their events.
        sensores.addSensor(acelerometro);
        sensores.addSensor(magnetometro);

        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Lying flat with its top to the east: north is to the device's left. Two seconds of
        // readings, as the sensors send them, get through the compass's smoothing.
        for (int i = 0; i < 100; i++) {
            // Gravity only on z means the device lies flat. A magnetic x of -30 with y 0 puts the
            // horizontal field, and so north, along the device's negative x, its left side, so the
            // arrow should turn -90 degrees. Even timestamps go to the accelerometer and odd ones
            // to the magnetometer, so the 200 events arrive in strictly rising order.
            sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acelerometro)
                    .setValues(new float[]{0f, 0f, 9.81f}).setTimestamp(2 * i).build());
            sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometro)
                    .setValues(new float[]{-30f, 0f, -40f}).setTimestamp(2 * i + 1).build());
        }

        ImageView flecha = activity.findViewById(R.id.main_image_hands);
        Animation giro = flecha.getAnimation();
        // The animation has to be initialized with sizes before it can compute a transform;
        // starting it at 0 and sampling at 1000 ms makes the reading independent of the real
        // clock.
        giro.initialize(100, 100, 100, 100);
        giro.setStartTime(0);
        Transformation t = new Transformation();
        giro.getTransformation(1000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // For a rotation by θ the matrix holds sin θ in MSKEW_Y and cos θ in MSCALE_X, so atan2 of
        // the two gives θ, here allowed one degree either way.
        assertEquals(-90.0, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 1.0);
    }

    @Test
    public void laFlechaNoDaLaVueltaAlCruzarElNorte() {
        Singleton.getInstance().setValueEnvironment(7);
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensores = shadowOf(sm);
        Sensor acelerometro = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometro = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensores.addSensor(acelerometro);
        sensores.addSensor(magnetometro);

        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        ImageView flecha = activity.findViewById(R.id.main_image_hands);
        // Lying flat, its top first 5 degrees east of north and then 5 degrees west of it.
        for (int i = 0; i < 200; i++) {
            // With y at 30, an x of -2.6 puts north about 5 degrees (atan of 2.6/30 ≈ 4.95) to the
            // left of the top, and 2.6 puts it about 5 degrees to the right.
            float x = i < 100 ? -2.6f : 2.6f;
            sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acelerometro)
                    .setValues(new float[]{0f, 0f, 9.81f}).setTimestamp(2 * i).build());
            sensores.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometro)
                    .setValues(new float[]{x, 30f, -40f}).setTimestamp(2 * i + 1).build());
            // The first 100 readings only settle the arrow; checks start once north has moved to
            // the other side of the top.
            if (i < 100) continue;
            // Halfway through each turn the arrow is still near north, never spun round.
            Animation giro = flecha.getAnimation();
            giro.initialize(100, 100, 100, 100);
            giro.setStartTime(0);
            Transformation t = new Transformation();
            giro.getTransformation(250, t);
            float[] m = new float[9];
            t.getMatrix().getValues(m);
            // Staying within 6 degrees of 0 at the sample time means the arrow moved the short way
            // between the two headings; a turn the long way round would pass far from 0.
            assertEquals(0.0, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 6.0);
        }
    }
}
