/*
 * Wraps a Dialog built from the loading_user_dialog layout with a message label: construct it,
 * then call showDialog and later hideDialog. A null message falls back to the loading string
 * resource. hideDialog cancels only while the dialog is showing, so calling it when hidden does
 * nothing.
 */
package zalradex.com.vacuno.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import zalradex.com.vacuno.R;

public class LoadingDialog {

	private Dialog dialog;

	public LoadingDialog(Context context, String message, boolean cancelable) {
		init(context, message, cancelable);
	}

	private void init(Context context, String message, boolean cancelable) {

		dialog = new Dialog(context);
		if(message == null){
			message = context.getResources().getString(R.string.loading);
		}

		dialog.setContentView(R.layout.loading_user_dialog);
		dialog.setCancelable(cancelable);

		TextView loadingTextView = (TextView) dialog.findViewById(R.id.textView_loadingDialog_title);
		loadingTextView.setText(message);
	}

	public void showDialog() {
		if(dialog != null) {
			dialog.show();
		}
	}

	public void hideDialog(){
		if(dialog != null && dialog.isShowing()){
			dialog.cancel();
		}
	}

}
