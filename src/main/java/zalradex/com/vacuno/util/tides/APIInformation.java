package zalradex.com.vacuno.util.tides;

import zalradex.com.vacuno.util.Constantes;

/**
 * What APIAsyncTask asks WorldTides for: the extremes around one point from a start time, over
 * Constantes.WORLD_TIDE_LENGTH seconds with a step of Constantes.WORLD_TIDE_STEP seconds.
 */
public class APIInformation {

	private static final String WORLD_TIDES_URL = "https://www.worldtides.info/api/v2";

	private String lat;
	private String lon;
	private long start; //< epoch seconds

	/**
	 * coords holds the latitude at index 0 and the longitude at index 1, as text;
	 * currentTimeMillis is the start in epoch milliseconds.
	 */
	public static APIInformation setUpAPIInformation(String[] coords, Long currentTimeMillis)
	{
		APIInformation info = new APIInformation();
		info.lat = coords[0];
		info.lon = coords[1];
		info.start = currentTimeMillis / 1000;
		return info;
	}

	public String getUrl()
	{
		return WORLD_TIDES_URL + "?extremes&lat=" + lat + "&lon=" + lon + "&start=" + start
				+ "&length=" + Constantes.WORLD_TIDE_LENGTH + "&step=" + Constantes.WORLD_TIDE_STEP;
	}
}
