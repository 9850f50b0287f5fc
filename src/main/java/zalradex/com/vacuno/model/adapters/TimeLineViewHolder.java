/*
 * Holds the views of one timeline row, looked up by id once when the holder is built. The line
 * marker gets the view type through initLine. TimeLineAdapter themes these views and sets the
 * click listener on btnOpenAction.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.view.TimelineView;

public class TimeLineViewHolder extends RecyclerView.ViewHolder
{

	public TextView name;
	public TimelineView mTimelineView;
	public TextView description;
	public TextView date;
	public ImageView action;
	public ImageView btnOpenAction;
	public TextView user;

	public TimeLineViewHolder(View itemView, int viewType) {
		super(itemView);

		name = (TextView) itemView.findViewById(R.id.tx_name);
		mTimelineView = (TimelineView) itemView.findViewById(R.id.time_marker);
		mTimelineView.initLine(viewType);
		description = (TextView) itemView.findViewById(R.id.tx_description);
		date = (TextView) itemView.findViewById(R.id.tx_date);
		action = (ImageView) itemView.findViewById(R.id.action);
		btnOpenAction = (ImageView) itemView.findViewById(R.id.openAction);
		// The user text is made visible only by the Suite theme in TimeLineAdapter, which also
		// fills it with the entry's user.
		user = (TextView) itemView.findViewById(R.id.tx_user);

	}
}
