package zalradex.com.vacuno.util.tides;

/**
 * One harmonic constituent. The boxed Float fields stay null until set, so callers must handle a
 * missing value before unboxing.
 */
public class Constituent
{
    /**
* a unique string identifier for the harmonic constituent
*/
    private String name;

    /**
* the real component of the complex harmonic
*/
    private Float real;

    /**
* the imaginary portion of the complex harmonic
*/
    private Float imaginary;

    /**
* the amplitude of the harmonic component
*/
    private Float magnitude;

    /**
* the amount of phase shift between this forcing component and the equilibrium tide
*/
    private Float phase;

    /**
     * No-argument constructor, so the object can be built empty and filled through its setters.
     */
    public Constituent()
    {}

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Float getReal()
    {
        return real;
    }

    public void setReal(Float real)
    {
        this.real = real;
    }

    public Float getImaginary()
    {
        return imaginary;
    }

    public void setImaginary(Float imaginary)
    {
        this.imaginary = imaginary;
    }

    public Float getMagnitude()
    {
        return magnitude;
    }

    public void setMagnitude(Float magnitude)
    {
        this.magnitude = magnitude;
    }

    public Float getPhase()
    {
        return phase;
    }

    public void setPhase(Float phase)
    {
        this.phase = phase;
    }
}
