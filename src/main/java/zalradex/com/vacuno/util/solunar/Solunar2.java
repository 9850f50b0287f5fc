package zalradex.com.vacuno.util.solunar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Cálculo solunar de un día: orto y ocaso del sol y de la luna, tránsitos de la luna, fase e
 * iluminación, periodos mayores y menores e índice del día.
 *
 * Posiciones de baja precisión: el sol con las fórmulas del Astronomical Almanac y la luna con la
 * serie abreviada de Montenbruck y Pfleger (Astronomy on the Personal Computer), unos minutos de
 * arco de error, lo que deja los ortos y ocasos a uno o dos minutos. Los eventos se buscan
 * muestreando la altura cada 10 minutos a lo largo del día local e interpolando.
 */
public class Solunar2 {

    private static final double RAD = Math.PI / 180.0;
    private static final double ARC = 206264.8062;
    private static final double MES_SINODICO = 29.530588853;
    /** Altura del centro en el orto: refracción y semidiámetro (sol); con la paralaje (luna). */
    private static final double H0_SOL = -0.833;
    private static final double H0_LUNA = 0.133;
    private static final long PASO = 10 * 60 * 1000L;
    /** Medio periodo mayor (2 h en total) y menor (1 h en total), en horas. */
    private static final double MEDIO_MAYOR = 1.0;
    private static final double MEDIO_MENOR = 0.5;

    private static final String[] FASES = {"Luna nueva", "Luna creciente", "Cuarto creciente",
            "Gibosa creciente", "Luna llena", "Gibosa menguante", "Cuarto menguante", "Luna menguante"};

    /**
     * Solo se usan el año, mes, día y zona horaria de cal; la hora del día se ignora.
     */
    public Solunar getForDate(Calendar cal, double lat, double lon) {
        Calendar dia = (Calendar) cal.clone();
        dia.set(Calendar.HOUR_OF_DAY, 0);
        dia.set(Calendar.MINUTE, 0);
        dia.set(Calendar.SECOND, 0);
        dia.set(Calendar.MILLISECOND, 0);
        long medianoche = dia.getTimeInMillis();
        dia.add(Calendar.DATE, 1);
        long siguiente = dia.getTimeInMillis();
        TimeZone tz = cal.getTimeZone();

        // {orto, ocaso, tránsito superior, tránsito inferior}
        double[] sol = eventos(false, medianoche, siguiente, lat, lon, tz);
        double[] luna = eventos(true, medianoche, siguiente, lat, lon, tz);

        // Fase al mediodía local: elongación de la luna respecto al sol en longitud eclíptica.
        double d = dias(medianoche + 12 * 3600000L);
        double[] s = posicionSol(d);
        double[] m = posicionLuna(d);
        double elongacion = normaliza360((m[2] - s[2]) / RAD);
        double edad = elongacion / 360.0 * MES_SINODICO;
        double iluminacion = (1 - Math.cos(m[3]) * Math.cos(m[2] - s[2])) / 2 * 100;
        String nombre = FASES[(int) Math.floor(elongacion / 45.0 + 0.5) % 8];

        List<Period> mayores = periodos(new double[]{luna[2], luna[3]}, MEDIO_MAYOR);
        List<Period> menores = periodos(new double[]{luna[0], luna[1]}, MEDIO_MENOR);

        return new Solunar(new Solunar.MoonPhase(nombre, iluminacion, edad),
                new Solunar.RST(sol[0], sol[1]), new Solunar.RST(luna[0], luna[1]),
                mayores, menores, escalaDia(edad, sol, luna));
    }

    /**
     * Índice 0..5: cuanto más cerca de la luna nueva o llena, mejor; un punto más si algún periodo
     * solunar cae a menos de una hora del orto o del ocaso del sol.
     */
    private int escalaDia(double edad, double[] sol, double[] luna) {
        double medio = MES_SINODICO / 2;
        double distancia = Math.min(Math.abs(edad - medio), Math.min(edad, MES_SINODICO - edad));
        int escala;
        if (distancia <= 1) {
            escala = 4;
        } else if (distancia <= 2) {
            escala = 3;
        } else if (distancia <= 3.5) {
            escala = 2;
        } else if (distancia <= 5) {
            escala = 1;
        } else {
            escala = 0;
        }
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 4; j++) {
                if (Math.abs(sol[i] - luna[j]) <= 1.0) {
                    return Math.min(escala + 1, 5);
                }
            }
        }
        return escala;
    }

    private List<Period> periodos(double[] centros, double medio) {
        List<Period> lista = new ArrayList<>();
        if (!Double.isNaN(centros[0]) && !Double.isNaN(centros[1]) && centros[1] < centros[0]) {
            centros = new double[]{centros[1], centros[0]};
        }
        for (double centro : centros) {
            if (!Double.isNaN(centro)) {
                lista.add(new Period(StringUtil.convertTimeToString(centro - medio),
                        StringUtil.convertTimeToString(centro + medio)));
            }
        }
        return lista;
    }

    /**
     * Recorre el día de PASO en PASO y devuelve en horas locales {orto, ocaso, tránsito superior,
     * tránsito inferior}, NaN si no ocurren.
     */
    private double[] eventos(boolean luna, long medianoche, long siguiente, double lat, double lon, TimeZone tz) {
        double[] r = {Double.NaN, Double.NaN, Double.NaN, Double.NaN};
        double h0 = Math.sin((luna ? H0_LUNA : H0_SOL) * RAD);
        long tPrev = medianoche;
        double[] p = luna ? posicionLuna(dias(tPrev)) : posicionSol(dias(tPrev));
        double hPrev = anguloHorario(p, tPrev, lon);
        double fPrev = senoAltura(p, hPrev, lat) - h0;
        for (long t = medianoche + PASO; t <= siguiente; t += PASO) {
            p = luna ? posicionLuna(dias(t)) : posicionSol(dias(t));
            double h = anguloHorario(p, t, lon);
            double f = senoAltura(p, h, lat) - h0;
            if (fPrev < 0 && f >= 0 && Double.isNaN(r[0])) {
                r[0] = horaLocal(tPrev + (long) (PASO * fPrev / (fPrev - f)), medianoche, tz);
            }
            if (fPrev >= 0 && f < 0 && Double.isNaN(r[1])) {
                r[1] = horaLocal(tPrev + (long) (PASO * fPrev / (fPrev - f)), medianoche, tz);
            }
            if (hPrev < 0 && h >= 0 && h - hPrev < 180) {
                r[2] = horaLocal(tPrev + (long) (PASO * -hPrev / (h - hPrev)), medianoche, tz);
            }
            if (hPrev > 0 && h < 0 && hPrev - h > 180) {
                r[3] = horaLocal(tPrev + (long) (PASO * (180 - hPrev) / (h + 360 - hPrev)), medianoche, tz);
            }
            tPrev = t;
            hPrev = h;
            fPrev = f;
        }
        return r;
    }

    /** Hora de reloj local (0..24) de t en el día que empieza en medianoche. */
    private static double horaLocal(long t, long medianoche, TimeZone tz) {
        return (t + tz.getOffset(t) - medianoche - tz.getOffset(medianoche)) / 3600000.0;
    }

    /** Días desde J2000.0 (2000-01-01 12:00 UT). */
    private static double dias(long millis) {
        return millis / 86400000.0 + 2440587.5 - 2451545.0;
    }

    /** Ángulo horario local en grados, en (-180, 180]. */
    private static double anguloHorario(double[] p, long t, double lon) {
        double tsg = 280.46061837 + 360.98564736629 * dias(t);
        double h = normaliza360(tsg + lon - p[0] / RAD);
        return h > 180 ? h - 360 : h;
    }

    private static double senoAltura(double[] p, double h, double lat) {
        return Math.sin(lat * RAD) * Math.sin(p[1]) + Math.cos(lat * RAD) * Math.cos(p[1]) * Math.cos(h * RAD);
    }

    /** {ascensión recta, declinación, longitud eclíptica, latitud eclíptica} en radianes. */
    private static double[] posicionSol(double d) {
        double g = (357.529 + 0.98560028 * d) * RAD;
        double q = 280.459 + 0.98564736 * d;
        double l = (q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g)) * RAD;
        return ecuatoriales(l, 0, d);
    }

    private static double[] posicionLuna(double d) {
        double t = d / 36525.0;
        double l0 = frac(0.606433 + 1336.855225 * t);
        double l = 2 * Math.PI * frac(0.374897 + 1325.552410 * t);
        double ls = 2 * Math.PI * frac(0.993133 + 99.997361 * t);
        double dd = 2 * Math.PI * frac(0.827361 + 1236.853086 * t);
        double f = 2 * Math.PI * frac(0.259086 + 1342.227825 * t);
        double dl = 22640 * Math.sin(l) - 4586 * Math.sin(l - 2 * dd) + 2370 * Math.sin(2 * dd)
                + 769 * Math.sin(2 * l) - 668 * Math.sin(ls) - 412 * Math.sin(2 * f)
                - 212 * Math.sin(2 * l - 2 * dd) - 206 * Math.sin(l + ls - 2 * dd)
                + 192 * Math.sin(l + 2 * dd) - 165 * Math.sin(ls - 2 * dd) - 125 * Math.sin(dd)
                - 110 * Math.sin(l + ls) + 148 * Math.sin(l - ls) - 55 * Math.sin(2 * f - 2 * dd);
        double s = f + (dl + 412 * Math.sin(2 * f) + 541 * Math.sin(ls)) / ARC;
        double h = f - 2 * dd;
        double n = -526 * Math.sin(h) + 44 * Math.sin(l + h) - 31 * Math.sin(-l + h)
                - 23 * Math.sin(ls + h) + 11 * Math.sin(-ls + h) - 25 * Math.sin(-2 * l + f)
                + 21 * Math.sin(-l + f);
        double longitud = 2 * Math.PI * frac(l0 + dl / 1296000.0);
        double latitud = (18520.0 * Math.sin(s) + n) / ARC;
        return ecuatoriales(longitud, latitud, d);
    }

    private static double[] ecuatoriales(double l, double b, double d) {
        double eps = (23.439 - 0.00000036 * d) * RAD;
        double x = Math.cos(b) * Math.cos(l);
        double y = Math.cos(b) * Math.sin(l);
        double z = Math.sin(b);
        double ye = Math.cos(eps) * y - Math.sin(eps) * z;
        double ze = Math.sin(eps) * y + Math.cos(eps) * z;
        return new double[]{Math.atan2(ye, x), Math.asin(ze), l, b};
    }

    private static double frac(double x) {
        return x - Math.floor(x);
    }

    private static double normaliza360(double x) {
        return x - 360.0 * Math.floor(x / 360.0);
    }
}
