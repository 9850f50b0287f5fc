/*
 * Holds the views of one event row, looked up by id once when the holder is built. The line marker
 * gets the row's view type through initLine, so each recycled holder keeps the line style it was
 * created with.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.view.TimelineView;

public class TimeLineViewEventsHolder extends RecyclerView.ViewHolder
{

	public TimelineView mTimelineView;
	public TextView description;
	public TextView date;
	public ImageView action;

	public TimeLineViewEventsHolder(View itemView, int viewType) {
		super(itemView);

		mTimelineView = (TimelineView) itemView.findViewById(R.id.time_marker);
		mTimelineView.initLine(viewType);

		description = (TextView) itemView.findViewById(R.id.tx_description);
		date = (TextView) itemView.findViewById(R.id.tx_date);
		action = (ImageView) itemView.findViewById(R.id.action);
	}
}
