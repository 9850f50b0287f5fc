/*
 * Shows attachments of the model Attachment type as a horizontally scrolling thumbnail row built
 * by ThumbsListSuite, and opens one when it is tapped. The constructor's list is stored and shared
 * with ThumbsListSuite; addAttachments, addAttachment and removeAttachment change it, and
 * refreshViews then redraws. A tap is handled by doAttachmentSelectionAction before the
 * OnAttachmentChangesListener is told, while a removal tap only reaches the listener. Opening uses
 * the attachment's File when set, otherwise its source string.
 */
package zalradex.com.vacuno.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import zalradex.com.vacuno.R;
import zalradex.com.vacuno.model.Attachment;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout which shows all the attachments of an email in a thumbnail
 * horizontal list.
 */
public class EmailAttachmentsViewSuite extends LinearLayout {

    private HorizontalScrollView horizontalScrollView;

    /**
     * Created in init over the same list object as attachmentList, and refreshed after each change
     * to it.
     */
    private ThumbsListSuite thumbsList;

    /**
     * Both add methods loop over it, so a list given to the constructor must not be null; the
     * other constructors start with an empty ArrayList.
     */
    private List<Attachment> attachmentList;

    /**
     * May be null; taps and removals are then not reported anywhere.
     */
    private OnAttachmentChangesListener onAttachmentChangesListener;

    /**
     * Keeps the caller's list object itself, so changes made here are visible to the caller.
     */
    public EmailAttachmentsViewSuite(Context context, List<Attachment> attachmentList) {
        super(context);
        init(attachmentList);
    }

    public EmailAttachmentsViewSuite(Context context) {
        super(context);
        init(new ArrayList<Attachment>());
    }

    public EmailAttachmentsViewSuite(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(new ArrayList<Attachment>());
    }

    /**
     * Skips an incoming item only when a held one has an equal non-null name and an equal non-null
     * source; otherwise the item is appended, so items with a null name or source always go in.
     * Items added earlier in the same call are compared too, so [{x.png, u}, {x.png, u}] put into
     * an empty list adds one. A null list changes nothing.
     */
    public void addAttachments(List<Attachment> attachmentList) {

        boolean attachmentListHasChanged = false;

        if(attachmentList != null) {

            for(Attachment current : attachmentList) {

                boolean addAttachment = true;

                for(Attachment attachment : this.attachmentList) {
                    if(attachment.getName() != null && current.getName() != null && attachment.getName().equals(current.getName()) && attachment.getSource() != null && current.getSource() != null && attachment.getSource().equals(current.getSource())) {
                        addAttachment = false;
                        break;
                    }
                }
                if(addAttachment) {
                    this.attachmentList.add(current);
                }

                // Sticky flag: refreshViews runs once after the loop if at least one item was
                // appended.
                if(attachmentListHasChanged == true || addAttachment == true) {
                    attachmentListHasChanged = true;
                }
            }
        }

        if(attachmentListHasChanged) {
            // UPDATE VIEWS
            refreshViews();
        }
    }

    /**
     * Single-item form of addAttachments with the same match on name and source; null input or a
     * match skips refreshViews.
     */
    public void addAttachment(Attachment attachment) {

        boolean attachmentListHasChanged = false;

        if(attachment != null) {

            boolean addAttachment = true;

            for(Attachment file : attachmentList) {
                if(file.getName() != null && attachment.getName() != null && file.getName().equals(attachment.getName()) && (file.getSource() != null && attachment.getSource() != null && file.getSource().equals(attachment.getSource()))) {
                    addAttachment = false;
                    break;
                }
            }
            if(addAttachment) {
                attachmentList.add(attachment);
            }

            if(addAttachment == true) {
                attachmentListHasChanged = true;
            }
        }

        if(attachmentListHasChanged) {
            // UPDATE VIEWS
            refreshViews();
        }
    }

    /**
     * List.remove matches through equals, and refreshViews runs even when nothing matched.
     */
    public void removeAttachment(Attachment attachment) {

        if(attachment != null) {

            attachmentList.remove(attachment);

            // UPDATE VIEWS
            refreshViews();
        }
    }

    /**
     * The field is set before ThumbsListSuite is built so that both use one list, and the final
     * refreshViews shows any attachments the constructor received.
     */
    private void init(List<Attachment> attachmentList) {

        this.attachmentList = attachmentList;

        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        thumbsList = new ThumbsListSuite(getContext(), this.attachmentList);
        thumbsList.setOnThumbsClickListener(new ThumbsListSuite.OnThumbsClickListener() {

            @Override
            public void onThumbClicked(int position, Attachment attachment) {
                // Opening happens before the listener is notified of the tap.
                doAttachmentSelectionAction(attachment);
                if(onAttachmentChangesListener != null) {
                    onAttachmentChangesListener.onAttachmentChangeView(position, attachment);
                }
            }

            @Override
            public void onThumbRemoved(int position, Attachment attachment) {
                // Forwards only; this view's list keeps the item until removeAttachment is called.
                if(onAttachmentChangesListener != null) {
                    onAttachmentChangesListener.onAttachmentRemoved(position, attachment);
                }
            }
        });

        horizontalScrollView = new HorizontalScrollView(getContext());
        horizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The HorizontalScrollView lets the thumbnail row scroll sideways when it is wider than
        // this view.
        horizontalScrollView.addView(thumbsList);

        addView(horizontalScrollView);

        refreshViews();
    }

    public void refreshViews() {
        thumbsList.refreshViews();
    }

    // Opens the attachment from its source URL, or the local file when present
    private void doAttachmentSelectionAction(Attachment attachment) {
        if(attachment != null) {
            // A File object wins over the type checks: its absolute path and type go to
            // AttachmentUtil.openAttachment. With no File, a null type or an unmatched prefix does
            // nothing.
            if(attachment.getFile() == null) {
                String type = attachment.getType();
                if(type != null) {
                    if(type.startsWith("video/")) {
                        String url = null;
                        url = attachment.getSource();
                        if(url == null)
                            url = attachment.getSource();
                    } else if(type.startsWith("audio/")) {
                        String url = null;
                        url = attachment.getSource();
                        if(url == null)
                            url = attachment.getSource();

                        // A null source skips the intent; otherwise the source is parsed as a Uri
                        // and offered to any viewer app as audio/m4a.
                        if(url != null){
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(attachment.getSource()), "audio/m4a");
                            getContext().startActivity(intent);
                        }
                    } else if(type.startsWith("image/") || type.startsWith("photo/")) {
                        // The source is passed even when null, together with the jpg icon
                        // resource.
                        AttachmentUtil.openDialog(getContext(), R.mipmap.jpg_icon, attachment.getSource());
                    }
                }
            } else {
                String uri = attachment.getFile().getAbsolutePath();
                String type = attachment.getType();
                AttachmentUtil.openAttachment(getContext(), uri, type);
            }
        }
    }
    /**
     * Builds a fullscreen image dialog: a resource id above zero is shown at once, and the bitmap
     * from url is fetched on a background thread and set through image.post so that the view is
     * touched only on the UI thread. The dialog appears before the download ends, and a null
     * bitmap keeps the placeholder.
     */
    private void openDialog(int imageResourceId, final String url) {

        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_image_viewer);

        final TouchImageView image = (TouchImageView)dialog.findViewById(R.id.imageView_imageViewerDialog_image);

        if(imageResourceId > 0) {
            image.setImageResource(imageResourceId);
        }

        if(url != null) {

            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {

                    final Bitmap bitmap = ImageDownloader.getImageBitmap(url);

                    if(bitmap != null) {

                        image.post(new Runnable() {

                            @Override
                            public void run() {
                                image.setImageBitmap(bitmap);
                            }
                        });
                    }
                }
            });
            thread.start();
        }

        dialog.show();

        // Looked up after show(); the exit button only dismisses the dialog, and a running
        // download goes on by itself.
        Button exitButton = (Button)dialog.findViewById(R.id.button1_imageViewerDialog_salir);

        exitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Passed through to ThumbsListSuite unchanged.
     */
    public void setItemsRemovables(boolean removable) {
        thumbsList.setItemsRemovables(removable);
    }

    public OnAttachmentChangesListener getOnAttachmentChangesListener() {
        return onAttachmentChangesListener;
    }

    public void setOnAttachmentChangesListener(OnAttachmentChangesListener onAttachmentChangesListener) {
        this.onAttachmentChangesListener = onAttachmentChangesListener;
    }

    /**
     * Both callbacks carry the thumbnail position and its attachment.
     */
    public interface OnAttachmentChangesListener {

        public void onAttachmentChangeView(int index, Attachment attachment);

        public void onAttachmentRemoved(int index, Attachment attachment);
    }
}
