package zalradex.com.vacuno.util.tides;

import java.util.ArrayList;
import java.util.List;

/**
 * Tide heights for one request. Every field has a default except timezone, which stays null until
 * set.
 */
public class JSON_Tides {

	private String atlas = "";
	/**
	 * Preset notice, used unless a setter replaces it.
	 */
	private String copyright = "Tidal Data retrieved from www.worldtides.info. Copyright \\u00a9 2010-2015 Oregon State University. Licensed for individual spatial coordinates only.";
	private long dt=0; //< epoch time
	private String error = ""; //< JSON error message
	/**
	 * Starts empty but setHeights accepts null.
	 */
	private List<Height> heights = new ArrayList<Height>(); //< tide heights
	private float requestLat = 0;
	private float requestLon = 0;
	private float responseLon = 0;
	private float responseLat = 0;
	/**
	 * Boxed, so setStatus(null) is accepted and getStatus may then return null.
	 */
	private Long status = 0L;
	/**
	 * Unlike atlas and error, which start as "", this starts as null, so callers must check it
	 * before use.
	 */
	private String timezone;


	public JSON_Tides()
	{
	}

	public void setTimezone(String strTimezone)
	{
		timezone = strTimezone;
	}

	public String getTimezone()
	{
		return timezone;
	}

	//< epoch time
	public void setDt(long dt)
	{
		this.dt = dt;
	}

	//< epoch time
	public long getDt()
	{
		return dt;
	}

	/*
* The status of the request */
	public Long getStatus()
	{
		return status;
	}

	/*
* The status of the request */
	public void setStatus(Long status)
	{
		this.status = status;
	}

	/*
* requested latitude */
	public float getRequestLat()
	{
		return requestLat;
	}

	/*
* requested latitude */
	public void setRequestLat(float requestLat)
	{
		this.requestLat = requestLat;
	}

	/*
* requested longitude */
	public float getRequestLon()
	{
		return requestLon;
	}

	/*
* requested longitude */
	public void setRequestLon(float requestLon)
	{
		this.requestLon = requestLon;
	}

	/*
* The latitude of the TideModel box corner the request used to calculate heights */
	public float getResponseLat()
	{
		return responseLat;
	}

	/*
* The latitude of the TideModel box corner the request used to calculate heights */
	public void setResponseLat(float responseLat)
	{
		this.responseLat = responseLat;
	}

	/*
* The longitude of the TideModel box corner the request used to calculate heights */
	public float getResponseLon()
	{
		return responseLon;
	}

	/*
* The longitude of the TideModel box corner the request used to calculate heights */
	public void setResponseLon(float responseLon)
	{
		this.responseLon = responseLon;
	}

	/*
* name of harmonics dataset */
	public String getAtlas()
	{
		return atlas;
	}

	/*
* name of harmonics dataset */
	public void setAtlas(String atlas)
	{
		this.atlas = atlas;
	}

	/*
* a note about the dataset license and copyright */
	public String getCopyright()
	{
		return copyright;
	}

	/*
* a note about the dataset license and copyright */
	public void setCopyright(String copyright)
	{
		this.copyright = copyright;
	}

	/*
* tide heights array */
	public List<Height> getHeights()
	{
		return heights;
	}

	/*
* tide heights array */
	public void setHeights(List<Height> heights)
	{
		this.heights = heights;
	}

	/*
* JSON error message */
	public String getError()
	{
		return error;
	}

	/*
* JSON error message */
	public void setError(String error)
	{
		this.error = error;
	}

}
