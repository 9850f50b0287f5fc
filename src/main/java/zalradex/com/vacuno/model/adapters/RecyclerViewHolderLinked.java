/*
 * Holds the views of one linked-item card and forwards taps on the whole card to an
 * ItemClickListenerLinked, together with the holder's adapter position. Views are looked up once
 * in the constructor. The code that creates the holder supplies the listener and fills the public
 * fields.
 */
package zalradex.com.vacuno.model.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zalradex.com.vacuno.R;

public class RecyclerViewHolderLinked extends RecyclerView.ViewHolder implements View.OnClickListener{

    /**
     * info, select, app_icon and rowlayout are never assigned here, so they stay null unless the
     * creating code sets them.
     */
    public TextView name = null;
    public TextView info = null;
    public TextView modified = null;
    public TextView openClosed;
    public CheckBox select = null;
    public ImageView image = null;
    public ImageView iconlinked;
    public ImageView app_icon = null;
    public ImageButton imageButton = null;
    public RelativeLayout rlLinkedCard;
    public FrameLayout framely;
    public LinearLayout rowlayout;
    public View view;
    public ImageButton imageButtonAward;

    public ItemClickListenerLinked listener;

    public RecyclerViewHolderLinked(View view, ItemClickListenerLinked itemClickListenerLinked){
        super(view);
        this.name = (TextView)view.findViewById(R.id.projectName);
        this.modified = (TextView)view.findViewById(R.id.Name);
        this.image = (ImageView)view.findViewById(R.id.listicon);
        this.imageButton = (ImageButton)view.findViewById(R.id.overflowButton);
        this.openClosed = (TextView)view.findViewById(R.id.openClose);
        this.rlLinkedCard = (RelativeLayout) view.findViewById(R.id.moduleCard);
        this.iconlinked = (ImageView)view.findViewById(R.id.iconlinked);
        this.framely = (FrameLayout)view.findViewById(R.id.layout_staggeredGridView_item_image);
        // Looks up the same overflowButton id as imageButton, so both fields refer to one view.
        this.imageButtonAward = (ImageButton) view.findViewById(R.id.overflowButton);

        this.listener = itemClickListenerLinked;
        this.view = view;
        this. view.setOnClickListener(this);
    }

    public void onClick(View view){
        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the item has just been
        // removed; the listener receives that value unchanged.
        this.listener.onItemClick(view, getAdapterPosition());
    }
}
