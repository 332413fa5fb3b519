/*
 * Builds a titleless dialog whose list rows are labelled from a fixed table of seconds. A row tap
 * passes the row's position and that row's seconds to the listener if one is set, then dismisses
 * the dialog.
 */
package com.drarorex.multiple.clone.yourself.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.drarorex.multiple.clone.yourself.R;

/**
 * Lets the user choose the countdown before each timed shot; a tap tells the listener the row's
 * position and its seconds, and closes the dialog.
 */
public class TimerDialog extends Dialog {
	/**
	 * Labels and reported values both come from this table in the same order, so the tapped
	 * position indexes it directly; e.g. the third row, position 2, reports 15.
	 */
	private static final int[] SECONDS = { 5, 10, 15, 20, 25 };
	private onTimerListener mTimerListener;

	public interface onTimerListener {
		void onTimerSelected(int position, int value);
	}

	public TimerDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_timer_dialog);
		String[] titles = new String[SECONDS.length];
		for (int i = 0; i < SECONDS.length; i++) {
			titles[i] = SECONDS[i] + " seconds";
		}
		ListView listView = (ListView) findViewById(R.id.id_timer_listview);
		listView.setAdapter(new ArrayAdapter<String>(context, R.layout.item_listview,
				R.id.id_itemlist_title, titles));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mTimerListener != null) {
					// The listener field is read at tap time, so a listener set after construction
					// is still called.
					mTimerListener.onTimerSelected(position, SECONDS[position]);
				}
				dismiss();
			}
		});
	}

	public void setTimerSelectedListener(onTimerListener listener) {
		mTimerListener = listener;
	}
}
