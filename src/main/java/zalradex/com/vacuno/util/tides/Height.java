package zalradex.com.vacuno.util.tides;

/**
 * One predicted tide height from the WorldTides "heights" array: dt in epoch seconds, date as ISO
 * text and height in metres.
 */
public class Height
{
    private long dt;
    private String date;
    private float height;

    public Height()
    {}

    public long getDt()
    {
        return dt;
    }

    public String getDate()
    {
        return date;
    }

    public float getHeight()
    {
        return height;
    }
}
