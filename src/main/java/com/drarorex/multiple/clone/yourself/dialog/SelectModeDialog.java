/*
 * Shows a titleless dialog of three choices. A tap maps the clicked view to a frame count, hands
 * that count to the listener if one is set, and dismisses the dialog.
 */
package com.drarorex.multiple.clone.yourself.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.drarorex.multiple.clone.yourself.R;

/**
 * Lets the user choose 2, 3 or 4 frames; a tap tells the listener and closes the dialog.
 */
public class SelectModeDialog extends Dialog implements View.OnClickListener {
	private onModeListener mModeListener;

	public interface onModeListener {
		void onModeSelected(int mode);
	}

	public SelectModeDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.select_mode);
		findViewById(R.id.id_mode1).setOnClickListener(this);
		findViewById(R.id.id_mode2).setOnClickListener(this);
		findViewById(R.id.id_mode3).setOnClickListener(this);
	}

	public void setModeSelectedListener(onModeListener listener) {
		mModeListener = listener;
	}

	@Override
	public void onClick(View v) {
		// The third choice, or any other id, falls through to 4; e.g. id_mode2 gives 3.
		int mode = v.getId() == R.id.id_mode1 ? 2 : v.getId() == R.id.id_mode2 ? 3 : 4;
		if (mModeListener != null) {
			mModeListener.onModeSelected(mode);
		}
		dismiss();
	}
}
