/*
 * Shows either expense (Gasto) or income (Ingreso) records as rows with three cells: date, concept
 * and amount. The arrow and divider are tinted by the environment module read from Singleton at
 * each bind. Binding reads expenses when that list has entries and incomes otherwise, but the item
 * count uses the expense list whenever it is non-null, even when it is empty. Tapping a row opens
 * RecordsActivityDetails with the record as a Serializable extra, unless its concept is empty or
 * equals the localized empty-list text.
 */
package zalradex.com.vacuno.model.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.modelovespa.server.servicio.Gasto;
import zalradex.com.modelovespa.server.servicio.Ingreso;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.RecordsActivityDetails;
import zalradex.com.vacuno.util.Singleton;

import java.io.Serializable;
import java.util.List;

public class RecordsListAdapter extends RecyclerView.Adapter<RecordsListAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * Expense records; when non-null, its size alone sets the item count.
     */
    private List<Gasto> data;
    private Context context;
    /**
     * Income records; counted and bound only when data is null, or for binding also when data is
     * empty.
     */
    private List<Ingreso> ingresos;
    private Activity activity;

    public RecordsListAdapter(Activity activity, Context context, List<Gasto> data, List<Ingreso> ingresos) {
        this.context = context;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.ingresos = ingresos;
    }

    /**
     * Removes only from the expense list; notifyItemRemoved lets RecyclerView animate the removal
     * and shift the rows below it up by one.
     */
    public void delete(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.elemento_lista_records, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The colour pair follows the active module; in the default branch no colour is set, so a
        // recycled holder keeps the colours from its last bind.
        switch(Singleton.getInstance().getPreferencesEnvironmentModule()){
            case Vacuno:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorMilkaPurple));
                holder.lineView.setBackgroundResource(R.color.colorMilkaPurpleDark);
                break;
            case Caprino:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorfondocielo));
                holder.lineView.setBackgroundResource(R.color.colorfondocielo);
                break;
            case Conejos:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.second_grey));
                holder.lineView.setBackgroundResource(R.color.second_grey);
                break;
            case Porcino:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorRosaPuercoOzicoyOrejas));
                holder.lineView.setBackgroundResource(R.color.colorRosaPuerco);
                break;
            case Equidos:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorEquidosMarronOscuro));
                holder.lineView.setBackgroundResource(R.color.colorEquidosMarronClaro);
                break;
            case Liquidos:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorLiquidBlue));
                holder.lineView.setBackgroundResource(R.color.colorLiquidBlue);
                break;
            case Citricos:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorCitricosPomeloPink));
                holder.lineView.setBackgroundResource(R.color.colorCitricosPomeloPink);
                break;
            case Crops:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorCropsLombarda));
                holder.lineView.setBackgroundResource(R.color.colorCropsLombarda);
                break;
            case Ovino:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorOveja));
                holder.lineView.setBackgroundResource(R.color.colorOveja);
                break;
            case Gallinas:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorCuerpoGallina));
                holder.lineView.setBackgroundResource(R.color.colorCuerpoGallina);
                break;
            case Pesca:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorLaMar));
                holder.lineView.setBackgroundResource(R.color.colorLaMar);
                break;
            case Caza:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.colorCazaVerdeOscuro));
                holder.lineView.setBackgroundResource(R.color.colorCazaVerdeOscuro);
                break;
            case Caracoles:
                holder.arrow.setTextColor(context.getResources().getColor(R.color.black));
                holder.lineView.setBackgroundResource(R.color.black);
                break;
            default:
                break;
        }

        // The bind-time position is stored on the row as its tag.
        holder.rlParent.setTag(position);

        // Example: data null and ingresos holding 3 entries gives a count of 3, and each position
        // binds ingresos.get(position).
        Gasto current = null;
        Ingreso ingreso = null;
        // Expenses take priority when both lists have entries; ingresos is read only when data is
        // null or empty.
        if (data != null && data.size() > 0) {
            current = data.get(position);
        } else if (ingresos != null && ingresos.size() > 0) {
            ingreso = ingresos.get(position);
        }

        // When neither list yields a record, the cells keep the text from the holder's previous
        // bind.
        if (current != null) {
            holder.cell1.setText(current.getFecha());
            holder.cell2.setText(current.getConcepto());
            holder.cell3.setText(current.getImporte());
        } else if (ingreso != null) {
            holder.cell1.setText(ingreso.getFecha());
            holder.cell2.setText(ingreso.getConcepto());
            holder.cell3.setText(ingreso.getImporte());
        }
    }

    @Override
    public int getItemCount() {
        // Example: data null with 4 incomes returns 4, while an empty data list returns 0 whatever
        // ingresos holds.
        if (data != null) {
            return data.size();
        } else if (ingresos != null) {
            return ingresos.size();
        } else {
            return 0;
        }
    }

    /**
     * A non-static inner class, so its click handler can read the adapter's lists and activity
     * directly.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView cell1;
        TextView cell2;
        TextView cell3;
        LinearLayout lineView;
        TextView arrow;
        RelativeLayout rlParent;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlParent = itemView.findViewById(R.id.rlParent);
            cell1 = itemView.findViewById(R.id.cell1);
            cell2 = itemView.findViewById(R.id.cell2);
            cell3 = itemView.findViewById(R.id.cell3);
            lineView = itemView.findViewById(R.id.lineView);
            arrow = itemView.findViewById(R.id.arrow);

            // Only the rlParent container gets the listener, which matches the id check in
            // onClick.
            rlParent.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int vId = v.getId();
            // The item index is the holder's current adapter position, not the bind-time tag.
            Integer position = getAdapterPosition();
            // NO_POSITION is reported while the holder is being removed or before a layout pass,
            // and such a click is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (vId == R.id.rlParent) {

                // The record goes in as a Serializable extra under "ingreso" or "gasto", so the
                // model class has to be Serializable for the cast to succeed.
                Intent i = new Intent(activity, RecordsActivityDetails.class);
                // The click handler checks incomes before expenses, while binding checks expenses
                // first.
                if (ingresos != null && ingresos.size() > 0) {
                    i.putExtra("ingreso", (Serializable) ingresos.get(position));

                    // A row whose concept is empty or equals the empty-income message gets no
                    // details screen.
                    if (!TextUtils.isEmpty(ingresos.get(position).getConcepto()) && !ingresos.get(position).getConcepto().equals(activity.getString(R.string.fragment_empty_income))) {
                        activity.startActivity(i);
                    }

                } else if (data != null && data.size() > 0) {
                    i.putExtra("gasto", (Serializable) data.get(position));

                    // The same check applies to expenses, using the empty-expenses message.
                    if (!TextUtils.isEmpty(data.get(position).getConcepto()) && !data.get(position).getConcepto().equals(activity.getString(R.string.fragment_empty_expenses))) {
                        activity.startActivity(i);
                    }
                }
            }
        }
    }
}
