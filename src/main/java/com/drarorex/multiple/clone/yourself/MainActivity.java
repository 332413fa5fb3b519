/*
 * Runs a camera screen that builds one composite picture from two, three or four vertical slices,
 * each cut at a different column from a separate capture of the preview. A shot can come from the
 * shutter button, either volume key or the countdown timer, and each one goes through
 * setTakePicture. setTakePicture counts shots in indexMode, keeps each slice in bitmap0N and shows
 * it through bitmapN, and after the last slice calls setComplete to freeze the preview and show
 * save and effect controls. The next shutter press runs setRefresh, which recycles the slices and
 * resets the counters. The checkCapturing and checkCompleteFrame flags block mode, camera and
 * timer changes while a composite is in progress, and the effect tasks always rebuild bitmapN from
 * the untouched bitmap0N.
 */
package com.drarorex.multiple.clone.yourself;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.drarorex.multiple.clone.yourself.adapter.HorizontalListViewAdapter;
import com.drarorex.multiple.clone.yourself.cam.PreviewCamera;
import com.drarorex.multiple.clone.yourself.dialog.SelectModeDialog;
import com.drarorex.multiple.clone.yourself.dialog.TimerDialog;
import com.drarorex.multiple.clone.yourself.effect.EffectImage;
import com.drarorex.multiple.clone.yourself.help.ActionAsyncTask;
import com.drarorex.multiple.clone.yourself.help.Helper;
import com.drarorex.multiple.clone.yourself.tut.ShowTutorialFragment;
import com.drarorex.multiple.clone.yourself.view.HorizontalListView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the click listener for every control button except the shutter, which gets its own
 * listener in initPress, and as the mode listener for SelectModeDialog.
 */
public class MainActivity extends Activity implements View.OnClickListener,
		SelectModeDialog.onModeListener {
	/**
	 * Counts composites completed since the last interstitial. setComplete sets it back to 0 each
	 * time it reaches 2.
	 */
	private int countMobileCore = 0;/* bien dem so lan chup */
	private TextView mCountdownTime;
	private PreviewCamera mPreviewCamera;
	private Button mTakePhoto, mSwichCamera, mFlashLight, mTimer, mMode,
			mHelp, mGallery, mEffect, mSave;
	public ImageView ivFrame1, ivFrame2, ivFrame3, ivFrame4;
	private FrameLayout mFrameCamera;
	private LinearLayout mGroupFrames;
	/**
	 * Display size in pixels, read in initMode. Each frame view is width / n wide and height tall.
	 */
	private int width, height;
	/**
	 * Shots taken since the last reset. Values 1 to selectMode fill the slices, and the next shot
	 * after that (selectMode + 1) triggers setRefresh.
	 */
	private int indexMode = 0;
	/**
	 * timeCountDown is the live countdown value. times is the value it is reloaded with after each
	 * timed shot.
	 */
	private int timeCountDown = 0;
	private int times = 0;
	/**
	 * Number of slices in use: 2, 3 or 4.
	 */
	public int selectMode = 2;
	/**
	 * True from the last slice until setRefresh.
	 */
	private boolean checkCompleteFrame = false;
	private boolean checkFlashOn = false;
	/**
	 * True from the first slice until setRefresh, so it also covers the finished, not yet cleared
	 * composite.
	 */
	private boolean checkCapturing = false;
	private boolean checkLockBalance = false;
	private Timer timer;
	/**
	 * Built on the thread that constructs the activity, which is the main thread. Runnables posted
	 * here from the Timer thread therefore touch views on the UI thread.
	 */
	private Handler mHandler = new Handler();
	/* khai bao am thanh */
	private MediaPlayer mSoundTakePhoto = null;
	/* khai bao bitmap */
	public Bitmap bitmap01, bitmap1;
	/**
	 * Each pair, starting with bitmap01/bitmap1 above, holds the untouched slice (bitmap0N) and
	 * the slice currently shown (bitmapN). The two names point to the same bitmap until an effect
	 * replaces bitmapN. A null bitmap3 or bitmap4 means that slot isn't used in the current mode.
	 */
	public Bitmap bitmap02, bitmap2;
	public Bitmap bitmap03, bitmap3;
	public Bitmap bitmap04, bitmap4;

	private ActionAsyncTask mActionAsyncTask;
	private InterstitialAd mInterstitialAd;
	/**
	 * Drawable ids from R.array.effect, one per effect popup item, in the order the switch in
	 * showPopupEffect expects. An entry that isn't a resource becomes -1.
	 */
	private int[] mEffectResource;
	/**
	 * Timed shots still to take. The countdown decrements it, and onModeSelected and setRefresh
	 * reload it from selectMode.
	 */
	private int curentMode;

	/**
	 * initLayout must run before initMode, because initMode adds the first frame to mGroupFrames.
	 * The preview is placed inside mFrameCamera.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_clone);
		initLayout();
		initPress();
		mPreviewCamera = new PreviewCamera(this);
		mFrameCamera.addView(mPreviewCamera);
		mActionAsyncTask = new ActionAsyncTask(this);
		initMode();
		loadInterstitialAdmob();
	}

	/**
	 * Builds one AdRequest and loads it now. The listener reuses the same request to load again
	 * each time an ad is closed, so an ad is usually ready for the next showInterstitialAdmob.
	 */
	public void loadInterstitialAdmob() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		final AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				mInterstitialAd.loadAd(adRequest);
			}
		});
	}

	/**
	 * If no ad has finished loading, this chance is skipped. Nothing retries it.
	 */
	public void showInterstitialAdmob() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
	}

	/**
	 * The shutter button is wired here rather than in onClick.
	 */
	public void initPress() {
		mTakePhoto.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The worker thread only posts back to the UI thread, so setTakePicture runs on
				// the UI thread after the current click has been handled.
				Thread thread = new Thread() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								setTakePicture();
							}
						});
					}
				};
				thread.start();
			}
		});
	}

	/**
	 * Makes both volume keys act as a shutter.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean checkHandleEvent = true;
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		switch (keyCode) {
		// Only ACTION_DOWN takes a shot, but checkHandleEvent stays true for ACTION_UP too, so the
		// system never sees either key and the volume is left unchanged. A held key sends repeated
		// ACTION_DOWN events, and each one is a shot.
		case KeyEvent.KEYCODE_VOLUME_UP:
			if (action == KeyEvent.ACTION_DOWN) {
				setTakePicture();
			}
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			if (action == KeyEvent.ACTION_DOWN) {
				setTakePicture();
			}
			break;
		default:
			checkHandleEvent = super
					.dispatchKeyEvent(event);
			break;
		}
		return checkHandleEvent;
	}

	/**
	 * Reads the full display size in pixels first, because setModeTwoFrames sizes its views from
	 * width and height.
	 */
	public void initMode() {/* khoi tao mac dinh ban dau la 2 frames */
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		height = dm.heightPixels;
		width = dm.widthPixels;
		setModeTwoFrames();
		selectMode = 2;
		curentMode = selectMode;/* dung khi chup co che moi */
	}

	/**
	 * Binds the views and routes the control buttons to onClick. It also copies the effect icon
	 * ids out of the typed array.
	 */
	public void initLayout() {/* khoi tao */
		mFrameCamera = (FrameLayout) findViewById(R.id.id_framelayout);
		mTakePhoto = (Button) findViewById(R.id.id_take_photo);
		mGroupFrames = (LinearLayout) findViewById(R.id.id_linearlayout);
		mCountdownTime = (TextView) findViewById(R.id.id_countdown_time);
		mMode = (Button) findViewById(R.id.id_mode);
		mSwichCamera = (Button) findViewById(R.id.id_switch_camera);
		mFlashLight = (Button) findViewById(R.id.id_flash);
		mTimer = (Button) findViewById(R.id.id_timer);
		mGallery = (Button) findViewById(R.id.id_gallery);
		mEffect = (Button) findViewById(R.id.id_effect);
		mSave = (Button) findViewById(R.id.id_save);
		mHelp = (Button) findViewById(R.id.id_help);
		mMode.setOnClickListener(this);
		mSwichCamera.setOnClickListener(this);
		mFlashLight.setOnClickListener(this);
		mTimer.setOnClickListener(this);
		mGallery.setOnClickListener(this);
		mEffect.setOnClickListener(this);
		mSave.setOnClickListener(this);
		mHelp.setOnClickListener(this);
		TypedArray imgs = getResources().obtainTypedArray(R.array.effect);
		mEffectResource = new int[imgs.length()];
		for (int i = 0; i < imgs.length(); i++) {
			mEffectResource[i] = imgs.getResourceId(i, -1);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_mode:
			setSelectMode();
			break;
		case R.id.id_switch_camera:
			setSwitchCamera();
			break;
		case R.id.id_flash:
			setFlash();
			break;
		case R.id.id_timer:
			setTimer();
			break;
		case R.id.id_effect:
			showPopupEffect(v);
			break;
		case R.id.id_save:
			// Saving and opening the gallery are handled by ActionAsyncTask.
			mActionAsyncTask.executeSaveImage();
			break;
		case R.id.id_gallery:
			showGallery();
			break;
		case R.id.id_help:
			// Calls onPause directly so the camera preview stops while the tutorial is open. The
			// dismiss listener restarts it through onResume.
			ShowTutorialFragment mShowTutorialFragment = new ShowTutorialFragment(
					this);
			mShowTutorialFragment.show();
			onPause();
			mShowTutorialFragment
					.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							onResume();
						}
					});
			break;
		}
	}

	/**
	 * Shows the effect picker as a popup centred on screen, with one item per entry of
	 * mEffectResource.
	 */
	private void showPopupEffect(View anchorView) {
		LayoutInflater layoutInflater = (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(
				R.layout.horizontal_listview_popup, null);
		final PopupWindow popup = new PopupWindow(popupView,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable together with setOutsideTouchable lets a touch outside the popup
		// dismiss it.
		popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popup.setOutsideTouchable(true);
		popup.setAnimationStyle(R.style.Animations_PopDownMenu_Center);
		HorizontalListView mHorizontalListView = (HorizontalListView) popupView
				.findViewById(R.id.listview);
		HorizontalListViewAdapter adapter = new HorizontalListViewAdapter(
				getBaseContext(), mEffectResource);
		mHorizontalListView.setAdapter(adapter);
		mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 0 restores the untouched slices at once. Positions 1 to 11 each start
				// their own AsyncTask, and any later position only closes the popup.
				switch (position) {
				case 0:
					doDefaultEffect();
					break;
				case 1:
					new doGreyscaleAsyncTask().execute();
					break;
				case 2:
					new doCreateContrastAsyncTask().execute();
					break;
				case 3:
					new doCreateRedSepiaToningEffectAsyncTask().execute();
					break;
				case 4:
					new doCreateGreenSepiaToningEffectAsyncTask().execute();
					break;
				case 5:
					new doCreateBlueSepiaToningEffectAsyncTask().execute();
					break;
				case 6:
					new doCreateRedBoostEffectAsyncTask().execute();
					break;
				case 7:
					new doCreateBlueBoostEffectAsyncTask().execute();
					break;
				case 8:
					new doCreateGreenBoostEffectAsyncTask().execute();
					break;
				case 9:
					new doCreateTintImageEffectAsyncTask().execute();
					break;
				case 10:
					new doCreateNoiseEffectAsyncTask().execute();
					break;
				case 11:
					new doCreateSnowEffectAsyncTask().execute();
					break;
				default:
					break;
				}
				// The popup closes right after the task starts. The task's own progress dialog
				// covers the time until it finishes.
				popup.dismiss();
			}
		});
		popup.setOutsideTouchable(true);
		popup.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
	}

	public void showGallery() {
		mActionAsyncTask.openMyFolderClone();
	}

	/**
	 * Mode changes are refused while checkCapturing is set, which also covers a finished composite
	 * until it is cleared. The preview is paused while the dialog is open and resumed when it is
	 * dismissed.
	 */
	public void setSelectMode() {
		if (!checkCapturing) {
			onPause();
			showDialogSelectMode();
		} else {
			Toast.makeText(getApplicationContext(), R.string.capturing,
					Toast.LENGTH_SHORT).show();
		}
	}

	public void showDialogSelectMode() {/* dialog pop up */
		SelectModeDialog mDialog = new SelectModeDialog(this);
		mDialog.show();
		mDialog.setModeSelectedListener(this);
		mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				onResume();
			}
		});
	}

	/**
	 * Removes the current frames and builds new ImageViews for the chosen slice count, then
	 * reloads curentMode for the timer. Any mode other than 2, 3 or 4 changes nothing.
	 */
	@Override
	public void onModeSelected(int mode) {
		switch (mode) {
		case 2:
			mGroupFrames.removeAllViews();
			setModeTwoFrames();
			selectMode = 2;
			curentMode = selectMode;
			Toast.makeText(getApplicationContext(), R.string.toast_two_frame,
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			mGroupFrames.removeAllViews();
			setModeThreeFrames();
			selectMode = 3;
			curentMode = selectMode;
			Toast.makeText(getApplicationContext(), R.string.toast_three_frame,
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			mGroupFrames.removeAllViews();
			setModeFourFrames();
			selectMode = 4;
			curentMode = selectMode;
			Toast.makeText(getApplicationContext(), R.string.toast_four_frame,
					Toast.LENGTH_SHORT).show();
			break;
		}
	}

	/**
	 * A front camera id of -1 means no front camera, so switching is refused. Switching is also
	 * refused during capture or while a composite is shown, so every slice comes from the same
	 * camera.
	 */
	public void setSwitchCamera() {
		if (Helper.getIdFrontCamera() == -1) {
			Toast.makeText(getApplicationContext(),
					R.string.toast_switch_camera_fail, Toast.LENGTH_SHORT)
					.show();
		} else {
			if (checkCompleteFrame || checkCapturing) {
				Toast.makeText(getApplicationContext(),
						R.string.toast_switch_camera_cancer, Toast.LENGTH_SHORT)
						.show();
			} else {
				mPreviewCamera.switchCamera(this);
			}
		}
	}

	/**
	 * Passes the flag on only when checkBalanceWhite reports true. setTakePicture calls this with
	 * true at the first slice and with false at reset.
	 */
	public void setBalanceWhite(boolean balance) {
		if (mPreviewCamera.checkBalanceWhite()) {
			mPreviewCamera.lockBalanceWhite(balance);
		}
	}

	/**
	 * Flips checkFlashOn and passes the new state to the preview, so each press toggles the flash.
	 * Without a flash unit only a toast is shown.
	 */
	public void setFlash() {
		boolean hasFlash = getApplicationContext()
				.getPackageManager()
				.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
		if (hasFlash) {
			if (!checkFlashOn) {
				checkFlashOn = true;
				mPreviewCamera.turnOnFlash(checkFlashOn);
			} else {
				checkFlashOn = false;
				mPreviewCamera.turnOnFlash(checkFlashOn);
			}
		} else {
			Toast.makeText(getApplicationContext(),
					R.string.toast_flash_light_fail, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Like switching camera, the timer can't be set during capture or while a composite is shown.
	 */
	public void setTimer() {
		if (checkCompleteFrame || checkCapturing) {
			Toast.makeText(getApplicationContext(), R.string.capturing_timer,
					Toast.LENGTH_SHORT).show();
		} else {
			showDialogTimer();
		}
	}

	public void showDialogTimer() {
		// Reopening the timer ends a running countdown, with any tick it has already posted, so
		// no shot fires while the preview is paused.
		if (timer != null) {
			timer.cancel();
		}
		mHandler.removeCallbacksAndMessages(null);
		mCountdownTime.setText("");
		onPause();
		TimerDialog mTimerDialog = new TimerDialog(this);
		mTimerDialog.show();
		mTimerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				onResume();
			}
		});
		mTimerDialog
				.setTimerSelectedListener(new TimerDialog.onTimerListener() {
					@Override
					public void onTimerSelected(int position, int value) {
						// Positions 0 to 4 map to 6, 11, 16, 21 and 26 ticks of one second. Any
						// other position keeps the previous values.
						switch (position) {
						case 0:
							timeCountDown = 6;
							times = 6;
							break;
						case 1:
							timeCountDown = 11;
							times = 11;
							break;
						case 2:
							timeCountDown = 16;
							times = 16;
							break;
						case 3:
							timeCountDown = 21;
							times = 21;
							break;
						case 4:
							timeCountDown = 26;
							times = 26;
							break;
						}
						startRunTimer();
					}

				});
	}

	/**
	 * Ticks once a second on the Timer thread and does all its work on the UI thread through
	 * mHandler. With times = 6 and two slices, the first tick (at 0 ms) shows 5, and the tick at
	 * about 5 s reaches 0 and shoots. The value is then reloaded to 6, the second shot comes at
	 * about 11 s, curentMode reaches 0, and the following tick clears the text and cancels the
	 * timer.
	 */
	private void startRunTimer() {/* run timer and refresh delay */
		TimerTask timertask = new TimerTask() {
			@Override
			public void run() {
				mHandler.post(new Runnable() {
					public void run() {
						if (timeCountDown != 0) {
							timeCountDown--;
							mCountdownTime.setText("" + timeCountDown);
							// A shot is taken only while curentMode > 0, so the countdown takes at
							// most selectMode shots.
							if (timeCountDown == 0 && curentMode > 0) {
								setTakePicture();
								curentMode--;
								timeCountDown = times;
								// After the last timed shot the value is forced to 0, so the next
								// tick takes the else branch and stops the timer.
								if (curentMode == 0) {
									timeCountDown = 0;
								}
							}
						} else {
							// Reached when the countdown is already 0, including when it was
							// started with 0.
							mCountdownTime.setText("");
							if (timer != null) {
								timer.cancel();
							}
						}
					}
				});
			}
		};
		timer = new Timer();
		// No initial delay, and a 1000 ms period.
		timer.schedule(timertask, 0, 1000);
	}

	/**
	 * Returns the screen to an empty first frame and ready controls, and frees the slices.
	 */
	public void setRefresh() {/* refresh khi chup xong */
		Thread refreshThread = new Thread() {
			@Override
			public void run() {
				try {
					// Called from a background thread, runOnUiThread queues the reset. It runs
					// after the current UI work, which here includes the rest of setTakePicture.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							setEnableBeforeCapture();/* show nut man hinh xem */
							onResume();
							mTakePhoto
									.setBackgroundResource(R.drawable.select_camera);
							mGroupFrames.removeAllViews();
							indexMode = 0;
							curentMode = selectMode;
							checkCompleteFrame = false;
							checkCapturing = false;
							// All three modes reset the same way: only frame1 with the placeholder
							// is shown again, and the other frames are added back by
							// setTakePicture as shots are taken.
							if (selectMode == 2) {
								ivFrame1.setImageResource(R.drawable.background);
								mGroupFrames.addView(ivFrame1);
							} else if (selectMode == 3) {
								ivFrame1.setImageResource(R.drawable.background);
								mGroupFrames.addView(ivFrame1);
							} else if (selectMode == 4) {
								ivFrame1.setImageResource(R.drawable.background);
								mGroupFrames.addView(ivFrame1);
							}
							/* clear bitmap */
							bitmap01.recycle();
							bitmap01 = null;
							// bitmapN and bitmap0N are the same object unless an effect replaced
							// bitmapN. Both are recycled so an effected copy is freed too.
							bitmap02.recycle();
							bitmap1.recycle();
							bitmap2.recycle();
							bitmap02 = null;
							bitmap1 = null;
							bitmap2 = null;
							// Slots 3 and 4 are filled only in three- and four-slice modes, so
							// they are guarded by null checks.
							if (bitmap3 != null) {
								bitmap03.recycle();
								bitmap3.recycle();
								bitmap03 = null;
								bitmap3 = null;
							}
							if (bitmap4 != null) {
								bitmap04.recycle();
								bitmap4.recycle();
								bitmap04 = null;
								bitmap4 = null;
							}
						}
					});
				} catch (Exception ex) {
				}
			}
		};
		refreshThread.start();/* started thread */
	}

	/**
	 * Runs after the last slice: it hides the capture controls, shows save and effect, and pauses
	 * the preview so the composite stays in view until setRefresh resumes it.
	 */
	public void setComplete() {
		setEnableAfterCapture();
		onPause();
		// From here the shutter shows a delete image. Its next press makes indexMode exceed
		// selectMode and clears the composite.
		mTakePhoto.setBackgroundResource(R.drawable.select_delete);
		checkCompleteFrame = true;
		countMobileCore++;
		// Example: the first composite leaves the counter at 1 and shows nothing. The second
		// brings it to 2, shows an ad if one is loaded, and resets it to 0.
		if (countMobileCore % 2 == 0) {
			countMobileCore = 0;
			showInterstitialAdmob();
		}
	}

	/**
	 * Controls shown while shooting: mode, camera, flash, timer and gallery. Save and effect are
	 * hidden.
	 */
	public void setEnableBeforeCapture() {
		mMode.setVisibility(View.VISIBLE);
		mSwichCamera.setVisibility(View.VISIBLE);
		mFlashLight.setVisibility(View.VISIBLE);
		mTimer.setVisibility(View.VISIBLE);
		mGallery.setVisibility(View.VISIBLE);

		mSave.setVisibility(View.GONE);
		mEffect.setVisibility(View.GONE);
	}

	/**
	 * Controls shown for a finished composite: gallery, save and effect. Everything that would
	 * change the capture is hidden.
	 */
	public void setEnableAfterCapture() {
		mMode.setVisibility(View.GONE);
		mSwichCamera.setVisibility(View.GONE);
		mFlashLight.setVisibility(View.GONE);
		mTimer.setVisibility(View.GONE);
		mGallery.setVisibility(View.VISIBLE);

		mSave.setVisibility(View.VISIBLE);
		mEffect.setVisibility(View.VISIBLE);
	}

	/**
	 * Each call grabs a new preview bitmap and keeps only the slice for the current shot.
	 * indexMode picks the column and selectMode the slice width. It then shows the slice and adds
	 * the next placeholder frame, and the last slice calls setComplete.
	 */
	public void setTakePicture() {/* cat bitmap camera thanh cac bitmap nho */
		Bitmap bitmap = mPreviewCamera.getBitmap();
		// Incremented before the switch, so the first shot after a reset is indexMode 1.
		indexMode++;
		switch (selectMode) {
		case 2:
			checkCapturing = true;
			if (indexMode == 1) {
				setBalanceWhite(true);
				// Left half. For a 1080 px wide preview this is columns 0 to 539.
				bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth() / 2, bitmap.getHeight());
				ivFrame1.setImageBitmap(bitmap1);
				// The slice just taken gets the Helper.setAlpha(0.5f) animation while later shots
				// are taken.
				ivFrame1.startAnimation(Helper.setAlpha(0.5f));
				bitmap01 = bitmap1;
				ivFrame2.setImageResource(R.drawable.background);
				mGroupFrames.addView(ivFrame2);
				shootSound();/* shoot */
			}
			if (indexMode == 2) {
				// An AlphaAnimation from 1 to 1 with zero duration replaces the earlier animation,
				// so the finished frame shows at full opacity.
				AlphaAnimation alphaAnimation = new AlphaAnimation(1, 1);
				alphaAnimation.setDuration(0);
				ivFrame1.startAnimation(alphaAnimation);
				// Right half: starts at width / 2, so 540 for a 1080 px preview, and is width / 2
				// wide.
				bitmap2 = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 2, 0,
						bitmap.getWidth() / 2, bitmap.getHeight());
				bitmap02 = bitmap2;
				ivFrame2.setImageBitmap(bitmap2);
				setComplete();
				shootSound();/* shoot */
			}
			break;
		case 3:
			checkCapturing = true;
			if (indexMode == 1) {
				setBalanceWhite(true);
				bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth() / 3, bitmap.getHeight());
				ivFrame1.setImageBitmap(bitmap1);
				ivFrame1.startAnimation(Helper.setAlpha(0.5f));
				bitmap01 = bitmap1;
				ivFrame2.setImageResource(R.drawable.background);
				mGroupFrames.addView(ivFrame2);
				shootSound();/* shoot */
			}
			if (indexMode == 2) {
				// For a 1080 px preview the three slices start at 0, 360 and 720, each 360 wide.
				// Integer division can leave the last column or two unused when the width isn't a
				// multiple of 3.
				bitmap2 = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 3, 0,
						bitmap.getWidth() / 3, bitmap.getHeight());
				ivFrame2.setImageBitmap(bitmap2);
				ivFrame2.startAnimation(Helper.setAlpha(0.5f));
				bitmap02 = bitmap2;
				ivFrame3.setImageResource(R.drawable.background);
				mGroupFrames.addView(ivFrame3);
				shootSound();/* shoot */
			}
			if (indexMode == 3) {
				// width * 2 / 3 multiplies before dividing. For width 1081 this gives 720, the
				// same start as 2 * (1081 / 3).
				bitmap3 = Bitmap.createBitmap(bitmap,
						bitmap.getWidth() * 2 / 3, 0, bitmap.getWidth() / 3,
						bitmap.getHeight());
				bitmap03 = bitmap3;
				ivFrame3.setImageBitmap(bitmap3);
				AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 1);
				alphaAnimation1.setDuration(0);
				ivFrame1.startAnimation(alphaAnimation1);
				ivFrame2.startAnimation(alphaAnimation1);
				setComplete();
				shootSound();/* shoot */
			}
			break;
		case 4:
			checkCapturing = true;
			if (indexMode == 1) {
				setBalanceWhite(true);
				bitmap1 = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth() / 4, bitmap.getHeight());
				ivFrame1.setImageBitmap(bitmap1);
				ivFrame1.startAnimation(Helper.setAlpha(0.5f));
				bitmap01 = bitmap1;
				ivFrame2.setImageResource(R.drawable.background);
				mGroupFrames.addView(ivFrame2);
				shootSound();/* shoot */
			}
			if (indexMode == 2) {
				bitmap2 = Bitmap.createBitmap(bitmap, bitmap.getWidth() / 4, 0,
						bitmap.getWidth() / 4, bitmap.getHeight());
				ivFrame2.setImageBitmap(bitmap2);
				ivFrame2.startAnimation(Helper.setAlpha(0.5f));
				bitmap02 = bitmap2;
				ivFrame3.setImageResource(R.drawable.background);
				mGroupFrames.addView(ivFrame3);
				shootSound();/* shoot */
			}
			if (indexMode == 3) {
				// For a 1080 px preview the four slices start at 0, 270, 540 and 810, each 270
				// wide.
				bitmap3 = Bitmap.createBitmap(bitmap,
						bitmap.getWidth() * 2 / 4, 0, bitmap.getWidth() / 4,
						bitmap.getHeight());
				ivFrame3.setImageBitmap(bitmap3);
				ivFrame3.startAnimation(Helper.setAlpha(0.5f));
				bitmap03 = bitmap3;
				ivFrame4.setImageResource(R.drawable.background);
				mGroupFrames.addView(ivFrame4);
				shootSound();/* shoot */
			}
			if (indexMode == 4) {
				bitmap4 = Bitmap.createBitmap(bitmap,
						bitmap.getWidth() * 3 / 4, 0, bitmap.getWidth() / 4,
						bitmap.getHeight());
				bitmap04 = bitmap4;
				ivFrame4.setImageBitmap(bitmap4);
				AlphaAnimation alphaAnimation1 = new AlphaAnimation(1, 1);
				alphaAnimation1.setDuration(0);
				ivFrame1.startAnimation(alphaAnimation1);
				ivFrame2.startAnimation(alphaAnimation1);
				ivFrame3.startAnimation(alphaAnimation1);
				setComplete();
				shootSound();/* shoot */
			}
			break;
		}
		// Only a shot beyond the last slice reaches this, and it takes no slice. It is the delete
		// press on a finished composite.
		if (indexMode > selectMode) {
			setRefresh();
			setBalanceWhite(false);
		}
	}

	/**
	 * Creates fresh frame views, so earlier ImageViews are dropped. Each frame is width / 2 by
	 * height, for example 540 by 1920 on a 1080 by 1920 display. FIT_XY stretches each slice to
	 * fill its frame.
	 */
	public void setModeTwoFrames() {
		ivFrame1 = new ImageView(this);
		ivFrame1.setLayoutParams(new ViewGroup.LayoutParams(width / 2, height));

		ivFrame2 = new ImageView(this);
		ivFrame2.setLayoutParams(new ViewGroup.LayoutParams(width / 2, height));

		ivFrame1.setScaleType(ImageView.ScaleType.FIT_XY);
		ivFrame2.setScaleType(ImageView.ScaleType.FIT_XY);

		// Only the first frame is shown at first. setTakePicture adds the next one after each
		// shot.
		ivFrame1.setImageResource(R.drawable.background);
		mGroupFrames.addView(ivFrame1);
	}

	/**
	 * Same as the two-frame layout with width / 3 wide views. Only frame1 is shown at first.
	 */
	public void setModeThreeFrames() {
		ivFrame1 = new ImageView(this);
		ivFrame1.setLayoutParams(new ViewGroup.LayoutParams(width / 3, height));

		ivFrame2 = new ImageView(this);
		ivFrame2.setLayoutParams(new ViewGroup.LayoutParams(width / 3, height));

		ivFrame3 = new ImageView(this);
		ivFrame3.setLayoutParams(new ViewGroup.LayoutParams(width / 3, height));

		ivFrame1.setScaleType(ImageView.ScaleType.FIT_XY);
		ivFrame2.setScaleType(ImageView.ScaleType.FIT_XY);
		ivFrame3.setScaleType(ImageView.ScaleType.FIT_XY);

		ivFrame1.setImageResource(R.drawable.background);
		mGroupFrames.addView(ivFrame1);
	}

	/**
	 * Same again with four views, each width / 4 wide.
	 */
	public void setModeFourFrames() {
		ivFrame1 = new ImageView(this);
		ivFrame1.setLayoutParams(new ViewGroup.LayoutParams(width / 4, height));

		ivFrame2 = new ImageView(this);
		ivFrame2.setLayoutParams(new ViewGroup.LayoutParams(width / 4, height));

		ivFrame3 = new ImageView(this);
		ivFrame3.setLayoutParams(new ViewGroup.LayoutParams(width / 4, height));

		ivFrame4 = new ImageView(this);
		ivFrame4.setLayoutParams(new ViewGroup.LayoutParams(width / 4, height));

		ivFrame1.setScaleType(ImageView.ScaleType.FIT_XY);
		ivFrame2.setScaleType(ImageView.ScaleType.FIT_XY);
		ivFrame3.setScaleType(ImageView.ScaleType.FIT_XY);
		ivFrame4.setScaleType(ImageView.ScaleType.FIT_XY);

		ivFrame1.setImageResource(R.drawable.background);
		mGroupFrames.addView(ivFrame1);
	}

	/**
	 * Plays the click only when the notification stream volume is not 0.
	 */
	public void shootSound() {/* am thanh chup xong */
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		int volume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);

		if (volume != 0) {
			// The player is created once and reused. MediaPlayer.create returns null when it can't
			// open the file, and then the click is skipped.
			if (mSoundTakePhoto == null)
				mSoundTakePhoto = MediaPlayer.create(getBaseContext(),
						Uri.parse("file:///system/media/audio/ui/camera_click.ogg"));
			if (mSoundTakePhoto != null)
				mSoundTakePhoto.start();
		}
	}

	/**
	 * Also called directly when dialogs open and at completion, to pause the camera preview. The
	 * null check covers any call before onCreate has created the preview.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (mPreviewCamera != null) {
			mPreviewCamera.onPausePreview();
		}
	}

	/**
	 * Restarts the preview, both for the lifecycle and after dialogs close.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (mPreviewCamera != null) {
			mPreviewCamera.onResumePreview();
		}
	}

	/**
	 * Stops the countdown and its queued ticks, detaches drawables from the views, and releases
	 * the click player.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// No countdown may take a shot once the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
		mHandler.removeCallbacksAndMessages(null);
		unbindDrawables(mPreviewCamera);
		unbindDrawables(ivFrame1);
		unbindDrawables(ivFrame2);
		// frame3 and frame4 exist only once a three- or four-slice mode has been chosen.
		if (ivFrame3 != null) {
			unbindDrawables(ivFrame3);
		}
		if (ivFrame4 != null) {
			unbindDrawables(ivFrame4);
		}
		unbindDrawables(mCountdownTime);
		unbindDrawables(mEffect);
		unbindDrawables(mFlashLight);
		unbindDrawables(mFrameCamera);
		unbindDrawables(mGallery);
		unbindDrawables(mGroupFrames);
		unbindDrawables(mMode);
		if (mSoundTakePhoto != null) {
			mSoundTakePhoto.stop();
			mSoundTakePhoto.release();
			mSoundTakePhoto = null;
		}
		// Only asks the VM to collect. It doesn't force a collection.
		System.gc();
	}

	/**
	 * Clears each background's callback so the drawable no longer points back at its view. It
	 * walks child views first, then removes them.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		// The children are visited before removeAllViews, because after removal they can no longer
		// be reached by index.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Points each displayed slot back at its untouched slice and redraws it. Slots that were never
	 * filled stay null.
	 */
	public void doDefaultEffect() {
		if (bitmap01 != null) {
			bitmap1 = bitmap01;
			ivFrame1.setImageBitmap(bitmap01);
		}
		if (bitmap02 != null) {
			bitmap2 = bitmap02;
			ivFrame2.setImageBitmap(bitmap02);
		}
		if (bitmap03 != null) {
			bitmap3 = bitmap03;
			ivFrame3.setImageBitmap(bitmap03);
		}
		if (bitmap04 != null) {
			bitmap4 = bitmap04;
			ivFrame4.setImageBitmap(bitmap04);
		}
	}

	/**
	 * Background effect task. Its pattern is shared by every effect task below.
	 */
	public class doGreyscaleAsyncTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.doGreyscale(bitmap01);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.doGreyscale(bitmap02);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.doGreyscale(bitmap03);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.doGreyscale(bitmap04);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A non-cancelable progress dialog blocks the screen while the slices are processed.
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, passing each untouched slice and 50 to EffectImage.createContrast.
	 */
	public class doCreateContrastAsyncTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.createContrast(bitmap01, 50);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.createContrast(bitmap02, 50);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.createContrast(bitmap03, 50);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.createContrast(bitmap04, 50);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.createSepiaToningEffect with 150, 0.7, 0.3 and 0.12.
	 */
	public class doCreateRedSepiaToningEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.createSepiaToningEffect(bitmap01, 150,
						0.7, 0.3, 0.12);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.createSepiaToningEffect(bitmap02, 150,
						0.7, 0.3, 0.12);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.createSepiaToningEffect(bitmap03, 150,
						0.7, 0.3, 0.12);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.createSepiaToningEffect(bitmap04, 150,
						0.7, 0.3, 0.12);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.createSepiaToningEffect with 150, 0.3, 0.8 and 0.5.
	 */
	public class doCreateGreenSepiaToningEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.createSepiaToningEffect(bitmap01, 150,
						0.3, 0.8, 0.5);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.createSepiaToningEffect(bitmap02, 150,
						0.3, 0.8, 0.5);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.createSepiaToningEffect(bitmap03, 150,
						0.3, 0.8, 0.5);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.createSepiaToningEffect(bitmap04, 150,
						0.3, 0.8, 0.5);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.createSepiaToningEffect with 150, 1.2, 0.87 and 2.1.
	 */
	public class doCreateBlueSepiaToningEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.createSepiaToningEffect(bitmap01, 150,
						1.2, 0.87, 2.1);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.createSepiaToningEffect(bitmap02, 150,
						1.2, 0.87, 2.1);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.createSepiaToningEffect(bitmap03, 150,
						1.2, 0.87, 2.1);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.createSepiaToningEffect(bitmap04, 150,
						1.2, 0.87, 2.1);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.boost with 1 and 50.
	 */
	public class doCreateRedBoostEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.boost(bitmap01, 1, 50);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.boost(bitmap02, 1, 50);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.boost(bitmap03, 1, 50);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.boost(bitmap04, 1, 50);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.boost with 2 and 0.5f.
	 */
	public class doCreateGreenBoostEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.boost(bitmap01, 2, 0.5f);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.boost(bitmap02, 2, 0.5f);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.boost(bitmap03, 2, 0.5f);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.boost(bitmap04, 2, 0.5f);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.boost with 3 and 0.02f.
	 */
	public class doCreateBlueBoostEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.boost(bitmap01, 3, 0.02f);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.boost(bitmap02, 3, 0.02f);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.boost(bitmap03, 3, 0.02f);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.boost(bitmap04, 3, 0.02f);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.tintImage with 50.
	 */
	public class doCreateTintImageEffectAsyncTask extends
			AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.tintImage(bitmap01, 50);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.tintImage(bitmap02, 50);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.tintImage(bitmap03, 50);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.tintImage(bitmap04, 50);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.applyNoiseFleaEffect on each untouched slice.
	 */
	public class doCreateNoiseEffectAsyncTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.applyNoiseFleaEffect(bitmap01);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.applyNoiseFleaEffect(bitmap02);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.applyNoiseFleaEffect(bitmap03);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.applyNoiseFleaEffect(bitmap04);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}

	/**
	 * Same pattern, calling EffectImage.applySnowEffect on each untouched slice. It is the last
	 * effect, picked at popup position 11.
	 */
	public class doCreateSnowEffectAsyncTask extends AsyncTask<Void, Void, Void> {
		ProgressDialog mProgressDialog;

		@Override
		protected Void doInBackground(Void... params) {
			if (bitmap1 != null) {
				bitmap1 = EffectImage.applySnowEffect(bitmap01);
			}
			if (bitmap2 != null) {
				bitmap2 = EffectImage.applySnowEffect(bitmap02);
			}
			if (bitmap3 != null) {
				bitmap3 = EffectImage.applySnowEffect(bitmap03);
			}
			if (bitmap4 != null) {
				bitmap4 = EffectImage.applySnowEffect(bitmap04);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new ProgressDialog(MainActivity.this);
			mProgressDialog.setMessage("Waiting...");
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			if (bitmap1 != null) {
				ivFrame1.setImageBitmap(bitmap1);
			}
			if (bitmap2 != null) {
				ivFrame2.setImageBitmap(bitmap2);
			}
			if (bitmap3 != null) {
				ivFrame3.setImageBitmap(bitmap3);
			}
			if (bitmap4 != null) {
				ivFrame4.setImageBitmap(bitmap4);
			}
			mProgressDialog.dismiss();
		}
	}
}
