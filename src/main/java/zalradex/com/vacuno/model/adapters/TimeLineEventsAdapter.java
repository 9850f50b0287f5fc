/*
 * Binds TimeLine entries to event rows that show a description, a date and an icon chosen from the
 * action text. Unlike TimeLineAdapter, it has no module theming, padding or click handling. The
 * view type is worked out from the position and the item count and passed to the holder so its
 * line marker fits the row's place.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.TimeLine;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.view.TimelineView;

import java.util.List;

public class TimeLineEventsAdapter extends RecyclerView.Adapter<TimeLineViewEventsHolder>
{

	/**
	 * Held by reference and may be null; getItemCount reports 0 for null.
	 */
	private List<TimeLine> mFeedList;
	private Activity activity;

	public TimeLineEventsAdapter(Activity activity, List<TimeLine> feedList)
	{
		mFeedList = feedList;
		this.activity = activity;
	}

	@Override
	public int getItemViewType(int position)
	{
		// The same position-and-count rule as TimeLineAdapter, so both lists draw their lines
		// alike.
		return TimelineView.getTimeLineViewType(position, getItemCount());
	}

	@Override
	public TimeLineViewEventsHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Inflating without a parent skips the parent's layout params, which is what the lint
		// suppression covers.
		@SuppressLint("InflateParams") final View view = View.inflate(parent.getContext(), R.layout.item_timeline_event, null);
		return new TimeLineViewEventsHolder(view, viewType);
	}

	@Override
	public void onBindViewHolder(final TimeLineViewEventsHolder holder, int position)
	{


		TimeLine timeLineModel = mFeedList.get(position);

		// A null entry leaves the holder as it was; a null description or date shows as empty, but
		// getTimeLinePK must not be null.
		if (timeLineModel != null)
		{
			holder.description.setText(timeLineModel.getDescription() != null ? timeLineModel.getDescription() : "");

			holder.date.setText(timeLineModel.getTimeLinePK().getDate() != null ? timeLineModel.getTimeLinePK().getDate() : "");
			setImageAction(holder, timeLineModel.getAction());

		}
	}

	@Override
	public int getItemCount()
	{
		return (mFeedList != null ? mFeedList.size() : 0);
	}


	/**
	 * "Enfermedad" and "Tratamiento" share one icon. The final clear matters because holders are
	 * recycled, so an unmatched action would otherwise show the previous row's icon.
	 */
	private void setImageAction(TimeLineViewEventsHolder holder, String val)
	{
		// Matches are exact and case-sensitive, and "Otros:" includes the colon. A null action
		// throws NullPointerException; an unmatched one clears the icon.
		if (val.equals("Enfermedad") || val.equals("Tratamiento"))
            holder.action.setBackgroundResource(R.mipmap.ic_pill_enferma48);
        else
            if (val.equals("Cubierta"))
                holder.action.setBackgroundResource(R.mipmap.icon_cubiertawhite);
            else
                if (val.equals("Avanzada"))
                    holder.action.setBackgroundResource(R.mipmap.icon_prenada_white);
                else
                    if (val.equals("Saneamiento"))
                        holder.action.setBackgroundResource(R.mipmap.ic_tuberculina48);
                    else
                        if (val.equals("Muerta"))
                            holder.action.setBackgroundResource(R.mipmap.icon_muerte_white);
                        else
                            if (val.equals("Vendida"))
                                holder.action.setBackgroundResource(R.mipmap.icon_venta_white);
                            else
                                if (val.equals("Otros:"))
                                    holder.action.setBackgroundResource(R.mipmap.ic_enfermedades48);
                                else
                                    if (val.equals("Pesa Leche"))
                                        holder.action.setBackgroundResource(R.mipmap.ic_milk48);
                                    else
                                        if (val.equals("puntuaciones"))
                                            holder.action.setBackgroundResource(R.mipmap.ic_starevent48);
										else
											if (val.equals("PC"))
												holder.action.setBackgroundResource(R.mipmap.ic_faultcrotaleventw);
											else
												if (val.equals("Cebado"))
													holder.action.setBackgroundResource(R.mipmap.feeder_icon_48dpw);
												else
													holder.action.setBackgroundResource(0);

	}
}
