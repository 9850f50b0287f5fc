/*
 * Runs the tide request off the UI thread. doInBackground fetches the first APIInformation's URL
 * through APIUrlConnection and parses the reply twice: Gson into JSON_Tides for status and error,
 * and org.json to reach the raw "extremes" array. onPostExecute then runs on the UI thread. It
 * publishes the list to the shared Singleton first and only afterwards redraws the activity chosen
 * by tag, so the stored data is updated even when no redraw happens.
 */
package zalradex.com.vacuno.asyncTask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

import zalradex.com.vacuno.activitys.DetailCatchesActivity;
import zalradex.com.vacuno.activitys.TidesActivity;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.tides.APIInformation;
import zalradex.com.vacuno.util.tides.APIUrlConnection;
import zalradex.com.vacuno.util.tides.Extremes;
import zalradex.com.vacuno.util.tides.JSON_Tides;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Fetches the tide extremes for an APIInformation, stores them in Singleton.setExtremesList and
 * redraws the caller: DetailCatchesActivity.initCardViewTides for the tag "captura",
 * TidesActivity.initViews otherwise. A failed request stores an empty list, never null, because
 * the readers copy it.
 */
public class APIAsyncTask extends AsyncTask<APIInformation, Void, List<Extremes>> {

    /**
     * Kept so onPostExecute can redraw it. Its class has to match the tag, because the tag decides
     * which cast is applied.
     */
    private Activity activity;
    private String tag;

    public APIAsyncTask(Activity activity, String tag) {
        super();
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    protected List<Extremes> doInBackground(APIInformation... params) {
        List<Extremes> extremesList = new ArrayList<>();
        // Only params[0] is used. The map carries a "type" marker and, on success, the body text
        // under "data".
        HashMap map = new APIUrlConnection().GetData(params[0].getUrl());
        // The constant comes first, so a map without "type" simply skips parsing and ends in the
        // empty list.
        if ("success".equals(map.get("type"))) {
            try {
                String data = (String) map.get("data");
                Gson gson = new Gson();
                JSON_Tides tides = gson.fromJson(data, JSON_Tides.class);
                JSONObject response = new JSONObject(data);
                // WorldTides answers status 200 with an "extremes" array; anything else carries an
                // "error" text and no extremes.
                if (tides != null && tides.getStatus() != null && tides.getStatus() == 200 && response.has("extremes")) {
                    // The array is turned back into text so Gson can map it onto Extremes[] in one
                    // call.
                    Extremes[] extremes = gson.fromJson(response.getJSONArray("extremes").toString(), Extremes[].class);
                    // SimpleDateFormat without a time zone formats in the device's default zone,
                    // so each extreme's time is shown as local hours and minutes.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                    for (Extremes extreme : extremes) {
                        // dt is in epoch seconds, and Date expects milliseconds, hence the factor
                        // of 1000.
                        extreme.setTime(format.format(new Date(extreme.getDt() * 1000)));
                    }
                    extremesList.addAll(Arrays.asList(extremes));
                } else if (tides != null) {
                    // A non-200 reply is only logged, and the list stays empty.
                    Log.w("APIAsyncTask", "WorldTides: " + tides.getError());
                }
            } catch (JSONException | JsonSyntaxException e) {
                // Any parse failure happens before addAll, so the list that is returned is empty
                // rather than partly filled.
                e.printStackTrace();
            }
        }
        return extremesList;
    }

    @Override
    protected void onPostExecute(List<Extremes> extremesList) {
        super.onPostExecute(extremesList);
        // The list is stored before the finishing check, so a later screen can still read it even
        // if this activity is closing.
        Singleton.getInstance().setExtremesList(extremesList);
        if (activity.isFinishing()) {
            return;
        }
        // Only the tag "captura" leads to DetailCatchesActivity. Any other tag requires the
        // activity to be a TidesActivity.
        if ("captura".equals(tag)) {
            ((DetailCatchesActivity) activity).initCardViewTides();
        } else {
            ((TidesActivity) activity).initViews();
        }
    }
}
