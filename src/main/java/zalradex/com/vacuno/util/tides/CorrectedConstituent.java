package zalradex.com.vacuno.util.tides;

/**
 * One harmonic constituent after correction for the requested place. Like Constituent, the boxed
 * Float fields stay null until set.
 */
public class CorrectedConstituent
{
    /**
* a unique string identifier for the harmonic constituent
*/
    private String name;

    /**
* the amplitude of the harmonic component
*/
    private Float amplitude;

    /**
* the phase of the harmonic component
*/
    private Float phase;

    public CorrectedConstituent()
    {}

    public String getName()
    {
        return name;
    }

    public Float getAmplitude()
    {
        return amplitude;
    }

    public Float getPhase()
    {
        return phase;
    }
}
