/*
 * Lays out a horizontal row of attachment thumbnails over a list it shares by reference with an
 * inner adapter, rebuilding every child view through refreshViews after each add that changes the
 * list and after each non-null removal. Items count as duplicates when their names are equal and
 * non-null and their sources are equal and non-null. Every item uses the plain square layout and
 * hides its name label. Its image comes from a local file thumbnail, the attachment's source
 * loaded through Picasso, or a type icon. Taps and removals go to an optional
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

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Attachment;
import zalradex.com.vacuno.util.AttachmentUtil;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ThumbsListSuite extends LinearLayout {

    /**
     * Shared with the adapter by reference; the list given to the first constructor is stored as
     * is, so changes made here appear in the caller's list.
     */
    private List<Attachment> attachments;
    private EmailAttachmentsAdapter emailAttachmentsAdapter;
    private OnThumbsClickListener onThumbsClickListener;
    private boolean itemsRemovables;

    public ThumbsListSuite(Context context, List<Attachment> attachments) {
        super(context);
        // No child views are built yet; entries already in the list appear only after refreshViews
        // runs.
        init(attachments);
    }

    public ThumbsListSuite(Context context) {
        super(context);
        init(new ArrayList<Attachment>());
    }

    public ThumbsListSuite(Context context, AttributeSet attrs) {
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
                	// Entries with a null name or null source never match, so they are always
                	// appended; matching "a.jpg"/"s1" against an existing "a.jpg"/"s1" skips the
                	// new one.
                	if(att.getName()!=null && newAtt.getName()!=null && att.getName().equals(newAtt.getName())
                			&& att.getSource()!=null && newAtt.getSource()!=null  && att.getSource().equals(newAtt.getSource())){
                        attAdded = false;
                        break;
                    }
                }

                if (attAdded) {
                    // Added at once, so later entries of the same batch are compared with it and
                    // an in-batch repeat is dropped.
                    attachments.add(newAtt);
                }

                // Sticky flag: one added entry is enough to trigger a single rebuild after the
                // loop; an empty or null batch causes none.
                change = attAdded || change;
            }
        }
        if (change) {
            refreshViews();
        }
    }

    public void addAttachment(Attachment newAtt) {
        boolean change = false;
        if (newAtt != null) {
            boolean attAdded = true;
            for (Attachment att : attachments) {
            	if(att.getName()!=null && newAtt.getName()!=null && att.getName().equals(newAtt.getName())
            			&& att.getSource()!=null && newAtt.getSource()!=null 
            			&& att.getSource().equals(newAtt.getSource())){
                    attAdded = false;
                    break;
                }
            }

            if (attAdded) {
                attachments.add(newAtt);
            }

            // Only a newly appended entry triggers a rebuild; a duplicate or null argument returns
            // without touching the views.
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
            // A null convertView forces a fresh inflate per entry, so every item's listeners hold
            // its index after this change.
            View view = emailAttachmentsAdapter.getView(i, null, this);
            addView(view);
        }
    }

    public void removeAttachment(Attachment att) {
        if (att != null) {
            // Uses Attachment's equals to find the entry and rebuilds the views even when nothing
            // matched.
            attachments.remove(att);
            refreshViews();
        }
    }

    /**
     * Adapter to show Email attachments list
     */
    private class EmailAttachmentsAdapter extends ArrayAdapter<Attachment> {

        /**
         * The superclass holds no items, so positions are read from this shared list.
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
                convertView = inflater.inflate(R.layout.attachment_square_item, null);
            }
            final Attachment att = atts.get(position);
            
            if (att != null) {
            	//Get the thumbnail ImageView and set the thumb if exists
                final ImageView thumbTv = (ImageView) convertView.findViewById(R.id.imageView_attachment_square);
                
                //Set the attachment file or name            
                setAttachmentName(att, (TextView) convertView.findViewById(R.id.textView_attachment_square_name));
                
                //Attachment type
                String type = att.getType();
                // A local File is tried first through AttachmentUtil.getThumbnail on its absolute
                // path.
                if (att.getFile() != null) {
                    try { 
                        Bitmap bmThumbnail = AttachmentUtil.getThumbnail(getContext().getContentResolver(), att.getFile().getAbsolutePath());
                        if (bmThumbnail != null) {
                        	thumbTv.setImageBitmap(bmThumbnail);
                        } else {

                        	// Here a missing thumbnail always falls back to the icon for the type,
                        	// images included.
                        	thumbTv.setImageResource(AttachmentUtil.getDefaultIconFromType(type));
                        
                        	}
                        } catch (Exception e) {
                        	// Any exception in the thumbnail or icon lookup shows the
                        	// image_fichero resource.
                        	thumbTv.setImageResource(R.mipmap.image_fichero);
                        	e.printStackTrace();
                        	}
	
                } else if (type != null && type.startsWith("image/")) {

                            // Images without a local File load from getSource, with
                            // imagen_no_disponible shown while Picasso works.
                            Picasso.with(context).load(att.getSource())
                                    .fit()
                                    .placeholder(R.mipmap.imagen_no_disponible)
                                    .into(thumbTv);


                } else if (type != null && (type.startsWith("video/") || type.startsWith("audio/")) && att.getThumb() == null) {
                    //Don't have a thumb, put the icon from type
                    thumbTv.setImageResource(AttachmentUtil.getDefaultIconFromType(type));
                } 

        
                
                //Thumb click listener
                thumbTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at tap time, so a listener set after the build still receives
                        // taps.
                        if (onThumbsClickListener != null) {
                            onThumbsClickListener.onThumbClicked(position, att);
                        }
                    }
                });
                
                if (itemsRemovables) {
	                //Show remove button listener
	                final ImageView thumbRemoveButton = (ImageView) convertView.findViewById(R.id.imageView_attachment_delete);
	                thumbRemoveButton.setVisibility(VISIBLE);
	                thumbRemoveButton.setOnClickListener(new View.OnClickListener() {
		                @Override
		                public void onClick(View v) {
		                    if (onThumbsClickListener != null) {
		                        // The listener sees the attachment while it is still in the list
		                        // at position; removeAttachment then drops it and rebuilds the
		                        // row.
		                        onThumbsClickListener.onThumbRemoved(position, att);
		                    }
		                    removeAttachment(att);
		                }
		            });
                }
            }

            return convertView;
        }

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

            // The text is still computed and set, but the label is hidden, so no name shows in
            // this row.
            attachment.setVisibility(GONE);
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
		this.onThumbsClickListener = onPictureClickListener;
	}

    public boolean isItemsRemovables() {
        return itemsRemovables;
    }

    public void setItemsRemovables(boolean itemsRemovables) {
        // Takes effect only for items built by a later refreshViews.
        this.itemsRemovables = itemsRemovables;
    }
}
