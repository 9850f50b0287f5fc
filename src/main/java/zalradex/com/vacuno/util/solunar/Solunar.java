package zalradex.com.vacuno.util.solunar;

import java.util.List;

/**
 * Resultado de Solunar2.getForDate para un día y lugar. Las horas son decimales en hora local del
 * calendario recibido; un evento que no ocurre ese día vale NaN (nunca null, los llamadores
 * desempaquetan el Double).
 */
public class Solunar {

    private MoonPhase moonPhase;
    private RST solRST;
    private RST moonRST;
    private List majors;
    private List minors;
    private int dayScale;

    public Solunar(MoonPhase moonPhase, RST solRST, RST moonRST, List majors, List minors, int dayScale) {
        this.moonPhase = moonPhase;
        this.solRST = solRST;
        this.moonRST = moonRST;
        this.majors = majors;
        this.minors = minors;
        this.dayScale = dayScale;
    }

    public MoonPhase getMoonPhase() {
        return moonPhase;
    }

    public RST getSolRST() {
        return solRST;
    }

    public RST getMoonRST() {
        return moonRST;
    }

    /** Periodos mayores ({@link Period}): tránsito superior e inferior de la luna. */
    public List getMajors() {
        return majors;
    }

    /** Periodos menores ({@link Period}): salida y puesta de la luna. */
    public List getMinors() {
        return minors;
    }

    /** Índice de actividad del día, de 0 (flojo) a 5 (muy bueno). */
    public int getDayScale() {
        return dayScale;
    }

    /** Orto y ocaso en horas locales. */
    public static class RST {
        private Double rise;
        private Double set;

        public RST(double rise, double set) {
            this.rise = rise;
            this.set = set;
        }

        public Double getRise() {
            return rise;
        }

        public Double getSet() {
            return set;
        }
    }

    /** Fase lunar: nombre, iluminación en % (0-100) y edad en días desde la luna nueva. */
    public static class MoonPhase {
        private String phaseName;
        private double illumination;
        private double age;

        public MoonPhase(String phaseName, double illumination, double age) {
            this.phaseName = phaseName;
            this.illumination = illumination;
            this.age = age;
        }

        public String getPhaseName() {
            return phaseName;
        }

        public double getIllumination() {
            return illumination;
        }

        public double getAge() {
            return age;
        }
    }
}
