package zalradex.com.vacuno.util.tides;

/**
 * One high or low tide from the WorldTides "extremes" array. dt, date, height and type come from
 * the JSON (dt in epoch seconds, date as ISO text, type "High" or "Low"); time is the local
 * "HH:mm" that APIAsyncTask fills from dt.
 */
public class Extremes
{
    private long dt;
    private String date;
    private float height;
    private String type;
    private String time;

    public Extremes()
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

    public String getType()
    {
        return type;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }
}
