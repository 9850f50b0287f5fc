/*
 * Shows a horizontal strip of attachment thumbnails, one inflated item view per entry of a list
 * that the strip and its inner adapter share by reference. Attachments come in through
 * addAttachment or addAttachments, which skip entries whose name and source both match an existing
 * one. They leave through removeAttachment. Each add that changes the list, and each non-null
 * removal, ends in refreshViews, which discards all child views and rebuilds them through the
 * adapter's getView. Each item picks its layout from the environment module held by Singleton,
 * fills in a name and an image, and reports taps and removals to an optional
 * OnThumbsClickListener.
 */
package zalradex.com.vacuno.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.Singleton;
import zalradex.com.vacuno.util.Util;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThumbsList extends LinearLayout {

	 /**
	  * The same list object is handed to the adapter in init, so what is added or removed here is
	  * what the adapter reads by position; a list passed to the first constructor is stored as is,
	  * so later changes also show in the caller's list.
	  */
	 private List<Attachment> attachments;
	    private EmailAttachmentsAdapter emailAttachmentsAdapter;
	    private OnThumbsClickListener onThumbsClickListener;
	    /**
	     * Read inside getView while items are built, so changing it only affects items created by
	     * the next refreshViews.
	     */
	    private boolean itemsRemovables;

	    public ThumbsList(Context context, List<Attachment> attachments) {
	        super(context);
	        // init builds no child views, so entries already in the given list stay invisible
	        // until refreshViews runs, directly or through an add or remove.
	        init(attachments);
	    }

	    public ThumbsList(Context context) {
	        super(context);
	        init(new ArrayList<Attachment>());
	    }

	    public ThumbsList(Context context, AttributeSet attrs) {
	        super(context, attrs);
	        init(new ArrayList<Attachment>());
	    }

	    private void init(List<Attachment> attachments) {
	        setOrientation(LinearLayout.HORIZONTAL);
	        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	        this.attachments = attachments;
	        emailAttachmentsAdapter = new EmailAttachmentsAdapter(getContext(), attachments);
	    }

	    public void addAttachments(List<Attachment> newAttachments) {
	        boolean change = false;
	        if (newAttachments != null) {
	            for (Attachment newAtt : newAttachments) {
	                boolean attAdded = true;
	                for (Attachment att : attachments) {
	                    // An entry counts as a duplicate only when both names are non-null and
	                    // equal and both sources are non-null and equal; with "a.jpg"/"s1" already
	                    // present, a new "a.jpg"/"s1" is skipped while "a.jpg" with a null source
	                    // is appended.
	                    if (att.getName() != null && newAtt.getName() != null &&
	                            att.getName().equals(newAtt.getName()) &&
	                            att.getSource() != null && newAtt.getSource() != null &&
	                            att.getSource().equals(newAtt.getSource())) {
	                        attAdded = false;
	                        break;
	                    }
	                }

	                if (attAdded) {
	                    // Appending inside the outer loop means later entries of the same batch
	                    // are checked against earlier ones too, so a batch holding the same name
	                    // and source twice adds it once.
	                    attachments.add(newAtt);
	                }

	                // Once any entry is added the flag stays true, so the strip is rebuilt a
	                // single time after the whole batch, and not at all when nothing new arrived
	                // or the batch is null.
	                change = attAdded || change;
	            }
	        }
	        if (change) {
	            refreshViews();
	        }
	    }

	    public void addAttachment(Attachment newAtt) {
	        boolean change = false;
	        // Same duplicate rule as addAttachments for one entry; a null entry or a duplicate
	        // leaves both the list and the views untouched.
	        if (newAtt != null) {
	            boolean attAdded = true;
	            for (Attachment att : attachments) {
	                if (att.getName() != null && newAtt.getName() != null &&
	                        att.getName().equals(newAtt.getName()) &&
	                        att.getSource() != null && newAtt.getSource() != null &&
	                        att.getSource().equals(newAtt.getSource())) {
	                    attAdded = false;
	                    break;
	                }
	            }

	            if (attAdded) {
	                attachments.add(newAtt);
	            }

	            change = attAdded;
	        }
	        if (change) {
	            refreshViews();
	        }
	    }

	    public void refreshViews() {
	        emailAttachmentsAdapter.notifyDataSetChanged();
	        removeAllViews();
	        for (int i = 0; i < attachments.size(); i++) {
	            // Passing null as convertView makes getView inflate a fresh item every time, and
	            // its click listeners capture the index the entry has after this change.
	            View view = emailAttachmentsAdapter.getView(i, null, this);
	            addView(view);
	        }
	    }

	    public void removeAttachment(Attachment att) {
	        if (att != null) {
	            // remove finds the entry through Attachment's equals; views are rebuilt even when
	            // nothing was removed.
	            attachments.remove(att);
	            refreshViews();
	        }
	    }

	    /**
	     * Adapter to show Email attachments list
	     */
	    private class EmailAttachmentsAdapter extends ArrayAdapter<Attachment> {

	        /**
	         * The ArrayAdapter superclass is built with resource 0 and no items, so getView reads
	         * positions from this shared list rather than from the superclass's storage.
	         */
	        private List<Attachment> atts;
	        private Context context;

	        public EmailAttachmentsAdapter(Context context, List<Attachment> atts) {
	            super(context, 0);
	            this.atts = atts;
	            this.context = context;
	        }

	        @Override
	        public View getView(final int position, View convertView, ViewGroup parent) {
	            if (convertView == null) {
	                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	                // Suite and Caza use the hunter layout, Vacuno, Ovino and Porcino the plain
	                // square item, and Caprino, Gallinas, Pesca, Crops, Liquidos, Conejos,
	                // Citricos and Equidos the crops layout.
	                switch ( Singleton.getInstance().getPreferencesEnvironmentModule() )
	                {
	                    case Suite:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_hunter, null);
	                        break;
	                    case Vacuno:
	                        convertView = inflater.inflate(R.layout.attachment_square_item, null);
	                        break;
	                    case Ovino:
	                        convertView = inflater.inflate(R.layout.attachment_square_item, null);
	                        break;
	                    case Caprino:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Gallinas:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Pesca:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Porcino:
	                        convertView = inflater.inflate(R.layout.attachment_square_item, null);
	                        break;
	                    case Caza:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_hunter, null);
	                        break;
	                    case Crops:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Liquidos:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Conejos:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Citricos:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                    case Equidos:
	                        convertView = inflater.inflate(R.layout.attachment_square_item_crops, null);
	                        break;
	                }
	            }

	            final Attachment att = atts.get(position);

	            if (att != null) {
	                //Get the thumbnail ImageView and set the thumb if exists
	                final ImageView thumbTv = (ImageView) convertView.findViewById(R.id.imageView_attachment_square);

	                //Set the attachment file or name
	                setAttachmentName(att, (TextView) convertView.findViewById(R.id.textView_attachment_square_name));

	                //Attachment type
	                String type = att.getType();
	                // A local File takes precedence: the thumbnail comes from
	                // AttachmentUtil.getThumbnail on its absolute path, and any exception thrown
	                // in this branch shows the imagen_no_disponible resource instead.
	                if (att.getFile() != null) {
	                    try {
	                        Bitmap bmThumbnail = AttachmentUtil.getThumbnail(getContext().getContentResolver(), att.getFile().getAbsolutePath());
	                        if (bmThumbnail != null) {
	                            thumbTv.setImageBitmap(bmThumbnail);
	                        } else {
	                            //Don't have a thumb, load the local image or put the icon from type
	                            if(type.startsWith("image/")){
	                                // For image types the picture is loaded from getPathBDDLocal
	                                // rather than from getFile, and only when that file exists;
	                                // otherwise the freshly inflated ImageView is left as the
	                                // layout made it.
	                                File attFile = new File(att.getPathBDDLocal());
	                                if(attFile.exists())
	                                    Picasso.with(context).load(attFile)
	                                            .fit()
	                                            .into(thumbTv);
	                            }else {
	                                thumbTv.setImageResource(AttachmentUtil.getDefaultIconFromType(type));
	                            }
	                        }
	                    } catch (Exception e) {
	                        thumbTv.setImageResource(R.mipmap.imagen_no_disponible);
	                        e.printStackTrace();
	                    }
	                } else if (type != null && type.startsWith("image/")) {
	                    // Without a File, an image is tried in order: the local database path if
	                    // set, then the remote photo URL when the network is up, else the
	                    // icon_modo_monte resource; a set path whose file is missing loads nothing
	                    // and never falls through to the URL.
	                    if(!TextUtils.isEmpty(att.getPathBDDLocal())){
	                        File attFile = new File(att.getPathBDDLocal());
	                        if(attFile.exists())
	                            Picasso.with(context).load(attFile)
	                                    .fit()
	                                    .into(thumbTv);
	                    } else if(Util.checkNetwork(context) && !TextUtils.isEmpty(att.getUrlphoto())){
	                        Picasso.with(context).load(att.getUrlphoto()).fit().into(thumbTv);
	                    }else {
	                        Picasso.with(context).load(R.mipmap.icon_modo_monte).fit().into(thumbTv);
	                    }
	                } else if (type != null && (type.startsWith("video/") || type.startsWith("audio/")) && att.getThumb() == null) {
	                    //Don't have a thumb, put the icon from type
	                    thumbTv.setImageResource(AttachmentUtil.getDefaultIconFromType(type));
	                }

	                //Thumb click listener
	                thumbTv.setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        // The listener is looked up at tap time, so one set after refreshViews
	                        // still receives taps; position is the index from the build that
	                        // created this view.
	                        if (onThumbsClickListener != null) {
	                            onThumbsClickListener.onThumbClicked(position, att);
	                        }
	                    }
	                });

	                // The remove button is only made visible here, so when the flag is off it
	                // keeps whatever visibility the item layout gives it.
	                if (itemsRemovables) {
	                    //Show remove button listener
	                    final ImageView thumbRemoveButton = (ImageView) convertView.findViewById(R.id.imageView_attachment_delete);
	                    thumbRemoveButton.setVisibility(VISIBLE);
	                    thumbRemoveButton.setOnClickListener(new View.OnClickListener() {
	                        @Override
	                        public void onClick(View v) {
	                            // The listener is told first, while the attachment is still in the
	                            // list at position, then removeAttachment drops it and rebuilds
	                            // every thumbnail.
	                            if (onThumbsClickListener != null) {
	                                onThumbsClickListener.onThumbRemoved(position, att);
	                            }
	                            removeAttachment(att);
	                        }
	                    });
	                }
	            }

	            return convertView;
	        }

	        /**
	         * Prefers the File's name over getName; when the chosen value is null or empty the
	         * label reads "No Name".
	         */
	        private void setAttachmentName(Attachment att, TextView attachment) {
	            String name;
	            //Put name from file or attachment
	            if (att.getFile() != null)
	                name = att.getFile().getName();
	            else
	                name = att.getName();

	            if (TextUtils.isEmpty(name))
	                attachment.setText("No Name");
	            else
	                attachment.setText(name);
	        }
	    }

	    /**
	     * Attachment click listener to be implemented when thumbs are clicked
	     */
	    public interface OnThumbsClickListener {

	        void onThumbClicked(int index, Attachment att);

	        void onThumbRemoved(int index, Attachment att);

	    }

	    public OnThumbsClickListener getOnThumbsClickListener() {
	        return onThumbsClickListener;
	    }

	    public void setOnThumbsClickListener(OnThumbsClickListener onPictureClickListener) {
	        // Replaces any earlier listener; existing item views pick up the new one on their next
	        // tap.
	        this.onThumbsClickListener = onPictureClickListener;
	    }

	    public boolean isItemsRemovables() {
	        return itemsRemovables;
	    }

	    public void setItemsRemovables(boolean itemsRemovables) {
	        // Does not rebuild views, so current items keep their remove-button state until the
	        // next refreshViews.
	        this.itemsRemovables = itemsRemovables;
	    }
}
