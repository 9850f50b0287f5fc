/*
 * Fetches a URL's response body with HttpURLConnection and returns a raw HashMap in which "type"
 * is "success" or "failure" and "data" holds the body text or an error message. Every exception is
 * caught, so callers check "type" instead of catching.
 */
package zalradex.com.vacuno.util.tides;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class APIUrlConnection {

	public HashMap GetData(String url) {

		HashMap map = new HashMap();
		BufferedReader reader = null;

		try {
			URL strURL = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) strURL.openConnection();
			StringBuilder stringBuilder = new StringBuilder();

			reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			int responseCode;
			String responseMsg;
			String line = "";

			responseCode = conn.getResponseCode();
			responseMsg = conn.getResponseMessage();

			// readLine drops line terminators, so a multi-line body is joined with no separators.
			while ((line = reader.readLine()) != null) {
				stringBuilder.append(line);
			}

			map.put("type", "success");
			map.put("data", stringBuilder.toString());

		} catch (Exception e) {
			e.printStackTrace();
			map.put("type", "failure");
			map.put("data", "there was an error reading in data from the API: " + e.getMessage());
		} finally {
			// The reader stays null when the URL or connection fails before it is built, hence the
			// guard.
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return map;

	}
}
