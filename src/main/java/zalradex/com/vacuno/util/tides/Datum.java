package zalradex.com.vacuno.util.tides;

/**
 * A named vertical datum (for example "MSL" or "LAT") and its height. height is boxed and stays
 * null until set, so hasData tells whether the datum can be read.
 */
public class Datum
{
    private String name;
    private Float height;

    public Datum()
    {}

    public boolean hasData()
    {
        return name != null && height != null;
    }

    public String getName()
    {
        return name;
    }

    public Float getHeight()
    {
        return height;
    }
}
