/*
 * Holds a parsed tide-data response: request and response coordinates, harmonic constituents,
 * corrected constituents, datums, and a start and end time. Besides plain accessors, it looks up a
 * datum's height by name, and getMeanSeaLevelOffset uses that lookup with "msl".
 */
package zalradex.com.vacuno.util.tides;

import java.util.ArrayList;
import java.util.List;

public class JSON_TideData
{
    private Integer status;
    private Float requestLat;
    private Float requestLon;
    private Float responseLat;
    private Float responseLon;
    private String atlas;
    private String copyright;

    /**
     * The lists start empty, so getters return an empty list rather than null unless a setter
     * stores null.
     */
    private List<Constituent> constituents = new ArrayList<>();
    private List<CorrectedConstituent> correctedConstituents = new ArrayList<>();
    private List<Datum> datums = new ArrayList<>();

    /**
     * Both times are 0 until set.
     */
    private long end_dt = 0;
    private long start_dt = 0;

    public JSON_TideData() {}

    public Integer getStatus()
    {
        return status;
    }
    public void setStatus(Integer status)
    {
        this.status = status;
    }

    public Float getRequestLat()
    {
        return requestLat;
    }
    public void setRequestLat(Float requestLat)
    {
        this.requestLat = requestLat;
    }

    public Float getRequestLon()
    {
        return requestLon;
    }
    public void setRequestLon(Float requestLon)
    {
        this.requestLon = requestLon;
    }

    public Float getResponseLat()
    {
        return responseLat;
    }
    public void setResponseLat(Float responseLat)
    {
        this.responseLat = responseLat;
    }

    public Float getResponseLon()
    {
        return responseLon;
    }
    public void setResponseLon(Float responseLon)
    {
        this.responseLon = responseLon;
    }

    public String getAtlas()
    {
        return atlas;
    }

    public void setAtlas(String atlas)
    {
        this.atlas = atlas;
    }

    public String getCopyright()
    {
        return copyright;
    }

    public void setCopyright(String copyright)
    {
        this.copyright = copyright;
    }

    public List<Constituent> getConstituents()
    {
        return constituents;
    }

    public void setConstituents(List<Constituent> constituents)
    {
        this.constituents = constituents;
    }

    public long getStart_dt()
    {
        return start_dt;
    }
    public void setStart_dt(long start_dt)
    {
        this.start_dt = start_dt;
    }

    public long getEnd_dt()
    {
        return end_dt;
    }
    public void setEnd_dt(long end_dt)
    {
        this.end_dt = end_dt;
    }

    public List<CorrectedConstituent> getCorrectedConstituents()
    {
        return correctedConstituents;
    }
    public void setCorrectedConstituents(List<CorrectedConstituent> correctedConstituents)
    {
        this.correctedConstituents = correctedConstituents;
    }

    public List<Datum> getDatums()
    {
        return datums;
    }
    public void setDatums(List<Datum> datums)
    {
        this.datums = datums;
    }

    /**
     * Returns false for a null or empty list, which also keeps getDatumOffset safe from a null
     * stored through setDatums.
     */
    public boolean hasDatums() { return (datums != null && datums.size() > 0); }
    /**
     * Returns the height of the first datum that has data and whose name matches the key ignoring
     * case, so "MSL" matches "msl". It returns 0 when nothing matches, which cannot be told apart
     * from a real zero offset.
     */
    public float getDatumOffset(String strFindKey) {
        if (!hasDatums())
            return 0;

        for (Datum d : datums)
        {
            // hasData is tested first, so datums without data are skipped before their name and
            // height are read.
            if (d.hasData() && d.getName().equalsIgnoreCase(strFindKey))
            {
                return d.getHeight();
            }
        }
        return 0;
    }

    /**
     * Height of the mean sea level datum, or 0 when there is none.
     */
    public float getMeanSeaLevelOffset() {
        return getDatumOffset("msl");
    }
}
