package zalradex.com.vacuno.util.solunar;

/**
 * Un periodo solunar (mayor o menor) como texto "HH:mm" de inicio y fin, ya en hora local.
 */
public class Period {

    private String start;
    private String stop;

    public Period(String start, String stop) {
        this.start = start;
        this.stop = stop;
    }

    public String getStart() {
        return start;
    }

    public String getStop() {
        return stop;
    }
}
