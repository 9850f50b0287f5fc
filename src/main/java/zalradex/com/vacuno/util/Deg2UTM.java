/*
 * Converts one latitude/longitude pair to UTM entirely inside the constructor: the zone comes from
 * the longitude in 6° strips, the band letter from the latitude in 8° steps, and easting and
 * northing from series in the latitude and in the longitude's offset from the zone's central
 * meridian. Both results are rounded to centimetres and read through the two getters; nothing
 * changes them after construction.
 */
package zalradex.com.vacuno.util;

/**
 * Convierte latitud/longitud WGS84 (grados) a coordenadas UTM (este y norte en metros).
 * Fórmulas estándar de la proyección transversa de Mercator (zona calculada desde la longitud).
 */
public class Deg2UTM {

    /**
     * Metres east within the zone, with 500000 added so that points west of the central meridian
     * stay positive.
     */
    private double easting;
    /**
     * Metres from the equator; southern bands get 10,000,000 m added further down.
     */
    private double northing;
    private int zone;
    private char letter;

    public Deg2UTM(double lat, double lon) {
        // Longitude in 6° strips counted from 180°W. Example: lon -3.7 gives -0.617 + 31 = 30.38,
        // floored to zone 30.
        zone = (int) Math.floor(lon / 6 + 31);
        // Bands are 8° wide starting at -72; for example lat 40.4 falls in 'T'. Any latitude below
        // -72 gives 'C' and any from 72 upward gives 'X'.
        if (lat < -72) letter = 'C';
        else if (lat < -64) letter = 'D';
        else if (lat < -56) letter = 'E';
        else if (lat < -48) letter = 'F';
        else if (lat < -40) letter = 'G';
        else if (lat < -32) letter = 'H';
        else if (lat < -24) letter = 'J';
        else if (lat < -16) letter = 'K';
        else if (lat < -8) letter = 'L';
        else if (lat < 0) letter = 'M';
        else if (lat < 8) letter = 'N';
        else if (lat < 16) letter = 'P';
        else if (lat < 24) letter = 'Q';
        else if (lat < 32) letter = 'R';
        else if (lat < 40) letter = 'S';
        else if (lat < 48) letter = 'T';
        else if (lat < 56) letter = 'U';
        else if (lat < 64) letter = 'V';
        else if (lat < 72) letter = 'W';
        else letter = 'X';

        double latRad = lat * Math.PI / 180;
        // Offset from the zone's central meridian at 6 × zone − 183 degrees: zone 30 has its
        // meridian at -3°, so lon -3.7 gives a dLon of -0.7° in radians.
        double dLon = (lon * Math.PI / 180) - ((6 * zone - 183) * Math.PI / 180);

        // Easting
        easting = 0.5 * Math.log((1 + Math.cos(latRad) * Math.sin(dLon)) / (1 - Math.cos(latRad) * Math.sin(dLon)))
                * 0.9996 * 6399593.62 / Math.pow((1 + Math.pow(0.0820944379, 2) * Math.pow(Math.cos(latRad), 2)), 0.5)
                * (1 + Math.pow(0.0820944379, 2) / 2 * Math.pow((0.5 * Math.log((1 + Math.cos(latRad) * Math.sin(dLon))
                / (1 - Math.cos(latRad) * Math.sin(dLon)))), 2) * Math.pow(Math.cos(latRad), 2) / 3) + 500000;
        // 0.9996 in the formula is the UTM scale factor on the central meridian; Math.round(x *
        // 100) * 0.01 keeps two decimals, i.e. centimetres.
        easting = Math.round(easting * 100) * 0.01;

        // Northing
        northing = (Math.atan(Math.tan(latRad) / Math.cos(dLon)) - latRad) * 0.9996 * 6399593.625
                / Math.sqrt(1 + 0.006739496742 * Math.pow(Math.cos(latRad), 2))
                * (1 + 0.006739496742 / 2 * Math.pow(0.5 * Math.log((1 + Math.cos(latRad) * Math.sin(dLon))
                / (1 - Math.cos(latRad) * Math.sin(dLon))), 2) * Math.pow(Math.cos(latRad), 2))
                + 0.9996 * 6399593.625 * (latRad - 0.005054622556 * (latRad + Math.sin(2 * latRad) / 2)
                + 4.258201531e-05 * (3 * (latRad + Math.sin(2 * latRad) / 2) + Math.sin(2 * latRad) * Math.pow(Math.cos(latRad), 2)) / 4
                - 1.674057895e-07 * (5 * (3 * (latRad + Math.sin(2 * latRad) / 2) + Math.sin(2 * latRad) * Math.pow(Math.cos(latRad), 2)) / 4
                + Math.sin(2 * latRad) * Math.pow(Math.cos(latRad), 2) * Math.pow(Math.cos(latRad), 2)) / 3);
        // Hemisferio sur: falso norte de 10.000 km
        if (letter < 'N') {
            northing = northing + 10000000;
        }
        // Rounded after the false northing is added, so the centimetre rounding applies to the
        // final value.
        northing = Math.round(northing * 100) * 0.01;
    }

    /**
     * Values are fixed when the object is built; both getters only read them.
     */
    public double getEasting() {
        return easting;
    }

    public double getNorthing() {
        return northing;
    }
}
