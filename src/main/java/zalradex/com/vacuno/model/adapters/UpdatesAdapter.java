/*
 * Fills a RecyclerView with one row per Actualizacion, showing its version, date and content text.
 * Each row is inflated from item_list_actualizaciones, and MetaViewHolder looks up its views once.
 * onBindViewHolder then colors the three text views and sets both button backgrounds from the
 * module currently stored in Singleton, before it writes the text. The list lives in a static
 * field, so every instance shares it and each new adapter replaces it for all of them.
 * updateAdapter redraws the rows after that list is changed.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Actualizacion;
import zalradex.com.vacuno.util.Singleton;

import com.google.gson.Gson;

import java.util.List;

public class UpdatesAdapter extends RecyclerView.Adapter<UpdatesAdapter.MetaViewHolder> {

	private Gson gson = new Gson();
	/**
	 * Static and reassigned by each constructor call, so the most recently built adapter decides
	 * what every instance shows; it must be non-null before the RecyclerView asks for a count.
	 */
	public static List<Actualizacion> items;
	private String url;
	private Context context;
	private Activity activity;

	private View v;

	public static class MetaViewHolder extends RecyclerView.ViewHolder {

		View v;
		public TextView btnAvailable;
		public TextView btnNew;
		public TextView id, fecha, ip;
		public ImageView pais_pt, pais_es, pais_uk, pais_fr, pais_gb,
				pais_gl;

		/**
		 * Looks up the text views in the inflated row. btnAvailable is the view with id pais and
		 * btnNew the view with id ip, while the field named ip holds ip_content.
		 */
		public MetaViewHolder(View v, UpdatesAdapter updatesAdapter) {
			super(v);
			this.v = v;

			btnAvailable = ((TextView)v.findViewById(R.id.pais));
			btnNew = ((TextView)v.findViewById(R.id.ip));
			id = ((TextView)v.findViewById(R.id.idsesion_content));
			fecha = ((TextView)v.findViewById(R.id.fecha_content));
			ip = ((TextView)v.findViewById(R.id.ip_content));
		}

	}

	/**
	 * Keeps the caller's list object itself rather than a copy, so later edits the caller makes to
	 * it appear once updateAdapter runs.
	 */
	public UpdatesAdapter(List<Actualizacion> items, Context context, Activity activity) {
		this.context = context;
		UpdatesAdapter.items = items;
		this.activity = activity;

	}

	@Override
	public int getItemCount() {
		// Size of the shared static list, which is the same for every instance; a null list makes
		// this throw.
		return items.size();
	}

	@Override
	public MetaViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
		// attachToRoot is false so the row takes LayoutParams from the parent, while the
		// RecyclerView adds the row to itself later; passing true would attach it at inflate time
		// as well.
		v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_actualizaciones, viewGroup, false);
		return new MetaViewHolder(v, this);

	}

	@Override
	public void onBindViewHolder(MetaViewHolder viewHolder, int pos) {

		// pos lies in 0..getItemCount()-1 as long as the list has not changed since the last
		// notify call.
		Actualizacion actualizacion = items.get(pos);
		int color;
		// Text color and button background depend on the active module
		switch (Singleton.getInstance().getPreferencesEnvironmentModule()) {

			// Every case applies one color to id, fecha and ip and one drawable to both buttons. A
			// module with no case changes neither, so a recycled row keeps the styling it was last
			// bound with. Six-digit strings such as #000000 parse as fully opaque, with alpha FF.
			case Vacuno:

				color = Color.parseColor("#000000");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator);
				break;
			case Suite:

				color = Color.parseColor("#FA5858");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_suite);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_suite);
				break;
			case Ovino:

				color = Color.parseColor("#8BBE00");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_ovino);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_ovino);
				break;
			case Gallinas:

				color = Color.parseColor("#ED3E21");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_gallinas);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_gallinas);
				break;
			case Caprino:

				color = Color.parseColor("#7E2517");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_caprino);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_caprino);
				break;
			case Pesca:

				color = Color.parseColor("#006994");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_fish);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_fish);
				break;
			case Porcino:

				color = Color.parseColor("#FF478C");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_porcino);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_porcino);
				break;
			case Caza:

				color = Color.parseColor("#38610B");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_hunter);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_hunter);
				break;
			case Equidos:

				color = Color.parseColor("#543D37");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_equidos);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_equidos);
				break;
			case Liquidos:

				String colorString = "#66d9ff";

				color = Color.parseColor(colorString);
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_liquidos);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_liquidos);
				break;
			case Conejos:

				// Same text color as Equidos (#543D37); only the button drawable differs.
				color = Color.parseColor("#543D37");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_conejos);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_conejos);
				break;
			case Citricos:

				color = Color.parseColor("#00B900");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_citricos);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_citricos);

				break;
			case Crops:

				color = Color.parseColor("#990099");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_crops);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_crops);
				break;
			case Caracoles:

				// Same black text as Vacuno; only the button drawable differs.
				color = Color.parseColor("#000000");
				viewHolder.id.setTextColor(color);
				viewHolder.fecha.setTextColor(color);
				viewHolder.ip.setTextColor(color);

				viewHolder.btnNew.setBackgroundResource(R.drawable.button_appirator_caracoles);
				viewHolder.btnAvailable.setBackgroundResource(R.drawable.button_appirator_caracoles);
				break;

		}

		// The text is written after the switch, so rows for every module, including unmatched
		// ones, show the item's values.
		viewHolder.id.setText(actualizacion.getVersion());
		viewHolder.fecha.setText(actualizacion.getDate());
		viewHolder.ip.setText(actualizacion.getContent_novedades());

	}



	/**
	 * Rebinds every visible row without per-item animation; call it after editing the static list
	 * in place or after another instance replaces it.
	 */
	public void updateAdapter() {
		this.notifyDataSetChanged();
	}
}
