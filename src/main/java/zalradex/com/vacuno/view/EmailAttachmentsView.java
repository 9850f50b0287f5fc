/*
 * Shows a list of Attachment objects as a horizontally scrolling row of thumbnails and opens an
 * attachment when its thumbnail is tapped. The list passed to the constructor is stored as is and
 * handed to ThumbsList, so the add and remove methods change that same list and then call
 * refreshViews to make ThumbsList redraw. A thumbnail tap first opens the attachment through
 * doAttachmentSelectionAction and then goes to the registered OnAttachmentChangesListener; a
 * removal tap only goes to the listener. Opening chooses by MIME type prefix between the local
 * file path and the remote photo URL.
 */
package zalradex.com.vacuno.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import zalradex.com.modelovespa.server.servicio.Attachment;
import zalradex.com.vacuno.R;
import zalradex.com.vacuno.activitys.ZalraDexBrowserActivityv2;
import zalradex.com.vacuno.util.AttachmentUtil;
import zalradex.com.vacuno.util.ImageDownloader;
import zalradex.com.vacuno.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A layout which shows all the attachments of an email in a thumbnail
 * horizontal list.
 */
public class EmailAttachmentsView extends LinearLayout {

	private HorizontalScrollView horizontalScrollView;

	/**
	 * Built in init over the same list object as attachmentList; every list change here is
	 * followed by its refreshViews.
	 */
	private ThumbsList thumbsList;

	/**
	 * Must not be null, since both add methods iterate it; the constructors without a list start
	 * with an empty ArrayList.
	 */
	private List<Attachment> attachmentList;

	/**
	 * Optional; while null, taps and removals are not reported anywhere.
	 */
	private OnAttachmentChangesListener onAttachmentChangesListener;

	/**
	 * The given list is kept, not copied, so later adds and removes here also change the caller's
	 * list.
	 */
	public EmailAttachmentsView(Context context, List<Attachment> attachmentList) {
		super(context);
		init(attachmentList);
	}

	public EmailAttachmentsView(Context context) {
		super(context);
		init(new ArrayList<Attachment>());
	}

	public EmailAttachmentsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(new ArrayList<Attachment>());
	}

	/**
	 * Appends each incoming attachment unless one already held has the same non-null name and the
	 * same non-null source, so an attachment with a null name or source is always added. Matches
	 * are appended to this.attachmentList as the loop goes, so duplicates inside the incoming list
	 * are dropped too. Example: held {a.jpg, s1}; incoming [{a.jpg, s1}, {b.jpg, s2}, {b.jpg, s2}]
	 * adds only the first b.jpg. A null list does nothing.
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

				// Once true it stays true, so refreshViews runs once at the end if any item was
				// added.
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
	 * Same rule as addAttachments for one item, but a held attachment also counts as a match when
	 * the names are equal and both local database paths are non-null and equal, even if the
	 * sources differ. Example: held {a.jpg, source null, path /x}; new {a.jpg, s1, /x} is skipped.
	 * Null input or a match leaves the list and the views untouched.
	 */
	public void addAttachment(Attachment attachment) {

		boolean attachmentListHasChanged = false;

		if(attachment != null) {

			boolean addAttachment = true;

			for(Attachment file : attachmentList) {
				if(file.getName() != null && attachment.getName() != null && file.getName().equals(attachment.getName()) && (file.getSource() != null && attachment.getSource() != null && file.getSource().equals(attachment.getSource()) || (file.getPathBDDLocal() != null && attachment.getPathBDDLocal() != null && file.getPathBDDLocal().equals(attachment.getPathBDDLocal())))) {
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
	 * List.remove finds the item through the attachment's equals; refreshViews runs even if
	 * nothing was removed.
	 */
	public void removeAttachment(Attachment attachment) {

		if(attachment != null) {

			attachmentList.remove(attachment);

			// UPDATE VIEWS
			refreshViews();
		}
	}

	/**
	 * Order matters: the list field is set before ThumbsList is created so that both share it, and
	 * the final refreshViews draws thumbnails for whatever the list already holds.
	 */
	private void init(List<Attachment> attachmentList) {

		this.attachmentList = attachmentList;

		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

		thumbsList = new ThumbsList(getContext(), this.attachmentList);
		thumbsList.setOnThumbsClickListener(new ThumbsList.OnThumbsClickListener() {

			@Override
			public void onThumbClicked(int position, Attachment attachment) {
				// The attachment is opened before the listener hears of the tap.
				doAttachmentSelectionAction(attachment);
				if(onAttachmentChangesListener != null) {
					onAttachmentChangesListener.onAttachmentChangeView(position, attachment);
				}
			}

			@Override
			public void onThumbRemoved(int position, Attachment attachment) {
				// Only forwards the removal; attachmentList is not changed here, so a listener
				// that wants the item gone must call removeAttachment.
				if(onAttachmentChangesListener != null) {
					onAttachmentChangesListener.onAttachmentRemoved(position, attachment);
				}
			}
		});

		horizontalScrollView = new HorizontalScrollView(getContext());
		horizontalScrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// Wrapping ThumbsList in a HorizontalScrollView lets a row wider than the screen scroll
		// sideways.
		horizontalScrollView.addView(thumbsList);

		addView(horizontalScrollView);

		refreshViews();
	}

	public void refreshViews() {
		thumbsList.refreshViews();
	}

	// Opens the attachment: prefers the local copy, falls back to the remote URL when online
	private void doAttachmentSelectionAction(Attachment attachment) {
		if(attachment != null) {
			// Stays null when the local path is null or empty, which sends every branch below to
			// the network fallback.
			File file = null;
			if(!TextUtils.isEmpty(attachment.getPathBDDLocal()))
				file = new File(attachment.getPathBDDLocal());
			// A non-null File object takes precedence over the type checks: its absolute path and
			// type go straight to AttachmentUtil.openAttachment. A null type, or one that is not
			// video, audio, image or photo, does nothing.
			if(attachment.getFile() == null) {
				String type = attachment.getType();
				if(type != null) {
					String url = null;
					// Video opens in the in-app browser activity with the chosen path or URL, and
					// the meta extra is added only when the local file exists. With no local file
					// and no network, url stays null and nothing starts.
					if(type.startsWith("video/")) {
							if(file != null
									&& file.exists())
								url = attachment.getPathBDDLocal();
							else if(Util.checkNetwork(getContext()))
								url = attachment.getUrlphoto();
						if(url == null) {
							if(file != null
									&& file.exists())
								url = attachment.getPathBDDLocal();
							else if(Util.checkNetwork(getContext()))
								url = attachment.getUrlphoto();
						}


						if(url != null){
							Intent intent = new Intent(getContext(), ZalraDexBrowserActivityv2.class);
							intent.putExtra("url", url);
							intent.putExtra("message", "VIDEO");
							if(file != null
									&& file.exists())
								intent.putExtra("meta", "meta");
							getContext().startActivity(intent);
						}
					} else if(type.startsWith("audio/")) {
						if(file != null
								&& file.exists())
							url = attachment.getPathBDDLocal();
						else if(Util.checkNetwork(getContext()))
							url = attachment.getUrlphoto();

						if(url != null){
							Intent intent = new Intent();
							intent.setAction(Intent.ACTION_VIEW);
							// Used only when the local file exists; when the remote URL is chosen,
							// this File is built but not read.
							File reproducir = new File(url);
							// A local copy is sent as a content Uri of the app's FileProvider,
							// readable through the grant, typed audio/mp3. The remote URL is sent
							// typed audio/m4a.
							if(file != null && file.exists()) {
								intent.setDataAndType(FileProvider.getUriForFile(getContext(), "zalradex.com.biocrops.provider", reproducir), "audio/mp3");
								intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
							}
							else if(Util.checkNetwork(getContext()))
								intent.setDataAndType(Uri.parse(attachment.getUrlphoto()), "audio/m4a");
							getContext().startActivity(intent);
						}
					} else if(type.startsWith("image/") || type.startsWith("photo/")) {
						// Can stay null when there is neither a local file nor a network; it is
						// passed to openDialog either way.
						String url2 = null;
						if(file != null
								&& file.exists())
							url2 = attachment.getPathBDDLocal();
						else if(Util.checkNetwork(getContext()))
							url2 = attachment.getUrlphoto();
						AttachmentUtil.openDialog(getContext(), R.mipmap.jpg_icon, url2);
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
		 * Shows a fullscreen dialog with the given resource as placeholder, then loads the bitmap
		 * from url on a new thread and hands it back through image.post, because views may only be
		 * changed on the UI thread. The dialog is shown before the download finishes, and a null
		 * bitmap leaves the placeholder in place. A resource id of zero or less shows no
		 * placeholder.
		 */
		private void openDialog(int imageResourceId, final String url) {

			final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog.setContentView(R.layout.dialog_image_viewer);

			final TouchImageView image = (TouchImageView) dialog.findViewById(R.id.imageView_imageViewerDialog_image);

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

			Button exitButton = (Button) dialog.findViewById(R.id.button1_imageViewerDialog_salir);

			exitButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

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
		 * Both callbacks carry the thumbnail position and its attachment: onAttachmentChangeView
		 * comes after a tap has opened it, onAttachmentRemoved when a thumbnail asks for removal.
		 */
		public interface OnAttachmentChangesListener {

			 void onAttachmentChangeView(int index, Attachment attachment);

			 void onAttachmentRemoved(int index, Attachment attachment);
		}
	}
