/*
 * Drives an expandable list in which each group is a header string and its children are TcRazas
 * entries looked up in a map keyed by that header. Group views show the header in bold. Child
 * views show the breed description followed by its M and H values, and reuse recycled rows through
 * a tag-held ChildHolder. Every header in the header list must have an entry in the map, because
 * counts and child lookups call size on the mapped list directly.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.TcRazas;
import zalradex.com.vacuno.R;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter para el spinner de Razas.
 * @class ExpandableListAdapterRazas
 */
public class ExpandableListAdapterRazas extends BaseExpandableListAdapter {
	/**
	 * Used only to obtain the layout inflater service.
	 */
	private Context _context;
	private Activity activity;
	private List<String> _listDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<TcRazas>> _listDataChild;

	public ExpandableListAdapterRazas(Activity act, Context context,
			List<String> listDataHeader,
			HashMap<String, List<TcRazas>> listChildData) {
		this._context = context;
		this.activity = act;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;

	}

	/**
	 * An empty child list yields null instead of an index error, and getChildView then leaves the
	 * row text untouched.
	 */
	public Object getChild(int groupPosition, int childPosititon) {
		if (this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size() == 0) {
			return null;
		} else {
			return this._listDataChild.get(
					this._listDataHeader.get(groupPosition)).get(
					childPosititon);
		}
	}

	/**
	 * Ids are plain positions, which matches hasStableIds returning false.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final TcRazas item = (TcRazas) getChild(groupPosition, childPosition);
		ChildHolder childHolder;

		// A new row is inflated only when there is nothing to recycle, and its TextView is cached
		// in the tag so reused rows skip findViewById.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.elemento_spinner_adapter,
					null);

			childHolder = new ChildHolder();
			childHolder.txtview = (TextView) convertView
					.findViewById(R.id.spinnerTarget);
			convertView.setTag(childHolder);

		} else {
			childHolder = (ChildHolder) convertView.getTag();
		}
		// Setamos as informações necessárias
		if (item != null) {
			// Null M or H values become empty text. For example, description "X" with M = 5 and H
			// null renders "X - mm M:5/mm H:".
			String text = item.getRaDesc() + " - mm M:"
					+ (item.getMmM() != null ? item.getMmM() : "")
					+ "/mm H:"
					+ (item.getMmH() != null ? item.getMmH() : "");
			childHolder.txtview.setText(text);
			childHolder.txtview.setBackgroundResource(R.color.colorPatasyPico);

		}

		return convertView;
	}

	/**
	 * A header missing from the map makes get return null here, so the map must hold a list for
	 * every header.
	 */
	public int getChildrenCount(int groupPosition) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
				.size();
	}

	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this._context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater
					.inflate(R.layout.group_list, null);
		}

		// The label is looked up on every call because group rows keep no holder.
		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.nameGroup);
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle);

		return convertView;
	}

	public boolean hasStableIds() {
		return false;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Holds the single label of a child row between recycles.
	 */
	private class ChildHolder {
		public TextView txtview;
	}

}
