/*
 * Builds a column of attachment action buttons as grid cells, with the last cell acting as cancel.
 * The constructor picks the labels from one of two string arrays by tag. getView wraps each label
 * in a LinearLayout sized as a share of a 300dp template. Each button gets a listener holding its
 * position, the activity, the tag and the creation listener, so the action is chosen by position.
 */
package zalradex.com.vacuno.model.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.AttachmentsGridButtonsOnClickListener;
import zalradex.com.vacuno.util.DisplaySupport;

@SuppressLint({ "ResourceAsColor", "NewApi" })
public class AttachmentsGridButtonAdapter extends BaseAdapter {

	private final Activity mContext;

	private int separationPX;
	private String tag;

    private AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener onAttachmentsCreationListener;

	// tag must not be null, since equals is called on it; "only_photo" selects the photo-only
	// label array and any other value selects the chat array.
	public AttachmentsGridButtonAdapter(Activity context,
                                        AttachmentsGridButtonsOnClickListener.OnAttachmentsCreationListener onAttachmentsCreationListener,
                                        String tag) {

		this.mContext = context;
		this.onAttachmentsCreationListener = onAttachmentsCreationListener;
		// separationDP already holds 15 here, because field initializers run before the
		// constructor body; at density 320 this gives 15 * 2 = 30 px.
		this.separationPX = (int) (separationDP * (DisplaySupport.getScreenDensity(mContext) / 160f));

		if (tag.equals("only_photo")) {
            this.tag = tag;
            buttonsNames = this.mContext.getApplicationContext().getResources().getStringArray(R.array.buttonsNameAttachmentsAsent);
        }else{
            buttonsNames = this.mContext.getApplicationContext().getResources().getStringArray(R.array.buttonsNameAttachmentsChat);
            this.tag = tag;
        }
	}

	// Static, so every instance shares one label array, and the adapter constructed last decides
	// the labels and count that all of them show.
	public static String[] buttonsNames = {""};
	
	private int separationDP = 15;

	@Override
	public int getCount() {
		return buttonsNames.length;
	}

	@Override
	public Object getItem(int position) {
		// No item objects are exposed; the grid works from positions only.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Main method for retrieve the layout for the button
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout layout;

        // Buttons are built for new views and for views recycled from another position; a view
        // recycled for its own position (its button id) comes back unchanged.
        if (convertView == null || ((LinearLayout) convertView).getChildAt(0).getId() != position) {

            layout = new LinearLayout(mContext);
            int templateWidthPX = (int) (300 * (DisplaySupport.getScreenDensity(mContext) / 160f)); // Write tablet width here.
            // Each row is templateWidthPX / getCount() tall, and the last row also gets
            // separationPX for its top margin. At density 320 with 4 labels, rows are 600 / 4 =
            // 150 px and the cancel row is 150 + 30 = 180 px.
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(templateWidthPX, position == getCount() - 1 ? (templateWidthPX / getCount()) + separationPX : (templateWidthPX / getCount())); //Here divide the width between columns.
            layout.setLayoutParams(layoutParams);

            Button btnTmp = new Button(new ContextThemeWrapper(mContext, R.style.appiratorButton));
            // Here you provide the width and height
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, separationPX, 0, 0); //Top margin between buttons
            btnTmp.setLayoutParams(lp);

            btnTmp.setText(buttonsNames[position]);

            // The last button is the cancel button.
            if (position == getCount() - 1) {
                // This overwrites the label taken from the array, so the array's last entry never
                // shows.
                btnTmp.setText(mContext.getResources().getString(R.string.txt_Cancelar));
                btnTmp.setTextColor(mContext.getResources().getColor(R.color.red));
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp2.setMargins(0, separationPX, 0, 0);
                btnTmp.setLayoutParams(lp2);
            }

            btnTmp.setTypeface(Typeface.DEFAULT, R.style.appiratorButton);

            btnTmp.setPadding(3, 3, 3, 3);

            // The id also serves as the position marker that the recycling check reads back from
            // the first child.
            btnTmp.setId(position);
            AttachmentsGridButtonsOnClickListener buttonsListener =
                    new AttachmentsGridButtonsOnClickListener(position, mContext,tag);
            buttonsListener.setOnAttachmentsCreationListener(onAttachmentsCreationListener);
            btnTmp.setOnClickListener(buttonsListener);

            layout.addView(btnTmp);

        } else {

            layout = (LinearLayout) convertView;
        }

		return layout;
	}
}
