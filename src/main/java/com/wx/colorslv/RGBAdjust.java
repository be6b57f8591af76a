/*
 * Lets the user pick a color as three 0–255 channel values on a popup panel and sends each change
 * out as soon as it is made. onCreate reads a starting color and an anchor point from the intent
 * extras. It builds three scrollable lists in which the row index is the channel value, then
 * animates the panel out from the anchor point. Item clicks and scroll state changes rewrite the
 * red, green and blue fields, repaint the preview and pass the channels to
 * ToneMsgOut.sendToneData. A back key or a touch that reaches the activity shrinks the panel back
 * toward the anchor; when that animation ends, the final color is returned as the result and the
 * activity finishes.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class RGBAdjust extends Activity {
	int screenWidthPixels;
	int screenHeightPixels;

	private ListView m_ListViewRed;
	private ListView m_ListViewGreen;
	private ListView m_ListViewBlue;

	private LinearLayout mRGBIndwholeLayout;
	private LinearLayout mRGBIndPanel;
	private ImageView mColorShowView;

	/**
	 * Channel values from 0 to 255, first unpacked from the incoming color and then set by list
	 * clicks or scrolls.
	 */
	private int redValue = 0;
	private int greenValue = 0;
	private int blueValue = 0;
	private int mCurrentColor = Color.BLACK;
	/**
	 * Sent as the fourth channel byte on every update; the code here never changes it, so it stays
	 * 0.
	 */
	private byte whiteValue = 0;

	/**
	 * Top visible row of each list as last seen by onScroll, applied to the channel when the
	 * scroll state changes.
	 */
	private int redScrollLast = 0;
	private int greenScrollLast = 0;
	private int blueScrollLast = 0;

	/**
	 * Panel geometry; initScreenSize overwrites these defaults before either animation reads the
	 * margins.
	 */
	int widthPanel = 450;
	int heightPanel = 450;
	int topMarginPanel = 0;
	int leftMarginPanel = 0;

	/**
	 * Set while the closing animation runs, so a second back press or touch does not start another
	 * one.
	 */
	private boolean bHidingView = false;

	/**
	 * Animation durations from the animSet resource: index 0 is used to open the panel and index 1
	 * to close it.
	 */
	int[] mDuration = null;

	/**
	 * Anchor point from the extras; the panel grows out of it and shrinks back into it.
	 */
	int mRGBIndPosX = 0;
	int mRGBIndPosY = 0;
	/**
	 * Kept so the same intent and bundle can be handed back as the result.
	 */
	Intent intent;
	Bundle bundle;

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		// On API 26 and later, when UiUtils.isTranslucentOrFloating reports true for this
		// activity, orientation requests are dropped and never reach the framework.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& UiUtils.isTranslucentOrFloating(this)) {
			return;
		}
		super.setRequestedOrientation(requestedOrientation);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so in that same API 26 and later case UiUtils.fixOrientation
		// is applied first.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& UiUtils.isTranslucentOrFloating(this)) {
			UiUtils.fixOrientation(this);
		}
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.rgb_adjust);

		// Must run before the lists are built, because it sets the three channel values that each
		// add*ListView passes to setSelection.
		getParamsFromBundle();

		bHidingView = false;

		mColorShowView = (ImageView) findViewById(R.id.rgb_adjust_showcolor);
		mColorShowView.setBackgroundColor(mCurrentColor);

		this.addRedListView();
		this.addGreenListView();
		this.addBlueListView();

		this.addListViewListener();

		// Loaded before popOutByAnimate, which reads index 0; the array needs at least two entries
		// because HideView reads index 1.
		mDuration = getResources().getIntArray(R.array.animSet);
		popOutByAnimate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches that reach the activity start the closing animation, and returning true consumes
		// them.
		HideView();
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
				|| keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			Log.v("KEYCODE++++++++++++++", "up,down");
		}
		// Back does not finish at once: HideView plays the closing animation and finishes when it
		// ends, and the key is consumed so the default back handling does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			HideView();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Fills the red list with 256 rows labelled 0 to 255, so a row's position is its channel
	 * value, tags it "red" for the shared listeners and scrolls the current red value to the top.
	 */
	private void addRedListView() {
		m_ListViewRed = (ListView) findViewById(R.id.listViewRed);
		ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < 256; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("ItemText", Integer.toString(i));
			listItem.add(map);
		}

		SimpleAdapter mSimpleAdapter = new SimpleAdapter(this, listItem,
				R.layout.red_list_items,
				new String[] { "ItemText" },
				new int[] { R.id.RedItemText });

		m_ListViewRed.setAdapter(mSimpleAdapter);

		m_ListViewRed.setTag("red");
		m_ListViewRed.setSelection(redValue);
	}

	/**
	 * Same steps as addRedListView, with the green row layout and the tag "green".
	 */
	private void addGreenListView() {
		m_ListViewGreen = (ListView) findViewById(R.id.listViewGreen);
		ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < 256; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("ItemText", Integer.toString(i));
			listItem.add(map);
		}

		SimpleAdapter mSimpleAdapter = new SimpleAdapter(this, listItem,
				R.layout.green_list_items,
				new String[] { "ItemText" },
				new int[] { R.id.GreenItemText });

		m_ListViewGreen.setAdapter(mSimpleAdapter);
		m_ListViewGreen.setTag("green");
		m_ListViewGreen.setSelection(greenValue);
	}

	/**
	 * Same steps as addRedListView, with the blue row layout and the tag "blue".
	 */
	private void addBlueListView() {
		m_ListViewBlue = (ListView) findViewById(R.id.listViewBlue);
		ArrayList<HashMap<String, String>> listItem = new ArrayList<HashMap<String, String>>();
		for (int i = 0; i < 256; i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("ItemText", Integer.toString(i));
			listItem.add(map);
		}

		SimpleAdapter mSimpleAdapter = new SimpleAdapter(this, listItem,
				R.layout.blue_list_items,
				new String[] { "ItemText" },
				new int[] { R.id.BlueItemText });

		m_ListViewBlue.setAdapter(mSimpleAdapter);

		m_ListViewBlue.setTag("blue");
		m_ListViewBlue.setSelection(blueValue);
	}

	/**
	 * Builds one click listener and one scroll listener and attaches each to all three lists; the
	 * tag set in the add*ListView methods tells them which channel to change.
	 */
	private void addListViewListener() {
		android.widget.AdapterView.OnItemClickListener mOnItemClickListener = new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The row position equals the channel value from 0 to 255.
				if (parent.getTag().equals("red")) {
					redValue = position;
				} else if (parent.getTag().equals("green")) {
					greenValue = position;
				} else if (parent.getTag().equals("blue")) {
					blueValue = position;
				} else {
					return;
				}

				// Color.rgb always sets full alpha, so after any change the color is opaque,
				// whatever alpha the incoming color had.
				mCurrentColor = Color.rgb(redValue, greenValue, blueValue);
				mColorShowView.setBackgroundColor(mCurrentColor);

				// Each channel is masked and cast to a byte, so 200 goes out as the signed byte
				// -56 with the same bits.
				ToneMsgOut.sendToneData(RGBAdjust.this, paramTone.mainCmd_StaticColor,
						(byte) (redValue & 0xFF), (byte) (greenValue & 0xFF),
						(byte) (blueValue & 0xFF), whiteValue,
						paramTone.Non_Mask_Index);
			}

		};

		AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// the item at the top of the visible range is the selected value, the row that
				// setSelection puts each channel's value at when the screen opens
				int last = firstVisibleItem;
				// An index past the end of the list is ignored.
				if (last >= totalItemCount) {
					return;
				}

				if (view.getTag().equals("red")) {
					redScrollLast = last;
				} else if (view.getTag().equals("green")) {
					greenScrollLast = last;
				} else if (view.getTag().equals("blue")) {
					blueScrollLast = last;
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// This is called on every state change, not only when scrolling stops. Each time,
				// the color is recomputed and sent using the top row seen in the last onScroll.
				if (view.getTag().equals("red")) {
					redValue = redScrollLast;
				} else if (view.getTag().equals("green")) {
					greenValue = greenScrollLast;
				} else if (view.getTag().equals("blue")) {
					blueValue = blueScrollLast;
				} else {
					return;
				}

				mCurrentColor = Color.rgb(redValue, greenValue, blueValue);
				mColorShowView.setBackgroundColor(mCurrentColor);

				ToneMsgOut.sendToneData(RGBAdjust.this, paramTone.mainCmd_StaticColor,
						(byte) (redValue & 0xFF), (byte) (greenValue & 0xFF),
						(byte) (blueValue & 0xFF), whiteValue,
						paramTone.Non_Mask_Index);
			}
		};

		m_ListViewRed.setOnItemClickListener(mOnItemClickListener);
		m_ListViewGreen.setOnItemClickListener(mOnItemClickListener);
		m_ListViewBlue.setOnItemClickListener(mOnItemClickListener);

		m_ListViewRed.setOnScrollListener(mOnScrollListener);
		m_ListViewGreen.setOnScrollListener(mOnScrollListener);
		m_ListViewBlue.setOnScrollListener(mOnScrollListener);
	}


	/**
	 * Sizes the panel before animating, because initScreenSize assigns mRGBIndPanel and the
	 * margins that the translation needs.
	 */
	private void popOutByAnimate() {
		getScreenInfo();
		initScreenSize();

		AnimationSet mAnimationSet = new AnimationSet(true);

		ScaleAnimation mScaleAnimation = new ScaleAnimation(0, 1f, 0, 1f);
		// The panel starts offset by the anchor point minus its margins and slides to its place;
		// for example, an anchor x of 300 with a left margin of 27 starts it 273 px right of its
		// laid-out position.
		TranslateAnimation mTranslateAnimanation = new TranslateAnimation(
				mRGBIndPosX - leftMarginPanel, 0.0f, mRGBIndPosY - topMarginPanel, 0.0f);
		AlphaAnimation mAlphaAnimation = new AlphaAnimation(0.1f, 1.0f);

		mScaleAnimation.setDuration(mDuration[0]);
		mAlphaAnimation.setDuration(mDuration[0]);
		mTranslateAnimanation.setDuration(mDuration[0]);

		mAnimationSet.addAnimation(mScaleAnimation);
		mAnimationSet.addAnimation(mAlphaAnimation);
		mAnimationSet.addAnimation(mTranslateAnimanation);

		mRGBIndPanel.startAnimation(mAnimationSet);

		mRGBIndPanel.setVisibility(View.VISIBLE);

		// consume clicks on the panel so they don't close the view
		mRGBIndPanel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			}
		});
	}

	/**
	 * Needs mRGBIndPanel, which only initScreenSize assigns, so popOutByAnimate must have run
	 * first.
	 */
	private void HideView() {
		if (bHidingView) {
			return;
		}
		bHidingView = true;

		AnimationSet mAnimationSet = new AnimationSet(true);

		ScaleAnimation mScaleAnimation = new ScaleAnimation(1.0f, 0.05f, 1.0f,
				0.05f);

		AlphaAnimation mAlphaAnimation = new AlphaAnimation(1.0f, 0.1f);

		// Mirrors the opening move: the panel shrinks to 5% and slides back toward the anchor
		// point.
		TranslateAnimation mTranslateAnimanation = new TranslateAnimation(0.0f,
				mRGBIndPosX - leftMarginPanel, 0.0f, mRGBIndPosY - topMarginPanel);

		mScaleAnimation.setDuration(mDuration[1]);
		mAlphaAnimation.setDuration(mDuration[1]);
		mTranslateAnimanation.setDuration(mDuration[1]);

		mAnimationSet.addAnimation(mScaleAnimation);
		mAnimationSet.addAnimation(mAlphaAnimation);
		mAnimationSet.addAnimation(mTranslateAnimanation);

		mAnimationSet.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				bHidingView = false;

				// The result must be set before finish so that the caller receives the final
				// color.
				sentbackParamsByBundle();
				RGBAdjust.this.finish();
			}

		});

		mRGBIndPanel.startAnimation(mAnimationSet);

		mRGBIndPanel.setVisibility(View.GONE);
	}

	public void getScreenInfo() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		screenWidthPixels = dm.widthPixels;
		screenHeightPixels = dm.heightPixels;

	}

	/**
	 * Stretches the outer layout to the full screen, asks for a blurred window behind it and
	 * centres a square panel 95% of the screen width wide; on 1080 × 1920 the panel is 1026 px
	 * square, with a left margin of 27 and a top margin of 447.
	 */
	public void initScreenSize() {
		mRGBIndwholeLayout = (LinearLayout) findViewById(R.id.rgb_adjust_whole_layout);
		mRGBIndwholeLayout.getLayoutParams().width = screenWidthPixels;
		mRGBIndwholeLayout.getLayoutParams().height = screenHeightPixels;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

		mRGBIndPanel = (LinearLayout) findViewById(R.id.rgb_adjust_Layout);

		widthPanel = (int) (screenWidthPixels * 0.95);
		heightPanel = widthPanel;
		leftMarginPanel = (screenWidthPixels - widthPanel) / 2;
		topMarginPanel = (screenHeightPixels - heightPanel) / 2;

		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLayoutParams.topMargin = topMarginPanel;
		mLayoutParams.leftMargin = leftMarginPanel;
		mLayoutParams.width = widthPanel;
		mLayoutParams.height = heightPanel;

		mRGBIndPanel.setLayoutParams(mLayoutParams);

	}

	/**
	 * Reads the anchor point and starting color from the intent extras under keys taken from
	 * string resources, so the caller must supply those extras. The packed ARGB int is then split
	 * into channels; for example, 0xFF336699 gives red 51, green 102 and blue 153.
	 */
	private void getParamsFromBundle() {
		intent = getIntent();
		bundle = intent.getExtras();
		mRGBIndPosX = bundle.getInt(this.getString(R.string.trans_rgb_ind_x));
		mRGBIndPosY = bundle.getInt(this.getString(R.string.trans_rgb_ind_y));
		mCurrentColor = bundle
				.getInt(this.getString(R.string.trans_CurrentColor));

		redValue = (mCurrentColor >> 16) & 0xFF;
		greenValue = (mCurrentColor >> 8) & 0xFF;
		blueValue = (mCurrentColor) & 0xFF;
	}

	/**
	 * Writes the final color back into the bundle it was read from, under the same key, and
	 * returns the original intent with RESULT_OK.
	 */
	private void sentbackParamsByBundle() {
		bundle.putInt(this.getString(R.string.trans_CurrentColor),
				mCurrentColor);
		intent.putExtras(bundle);
		this.setResult(RESULT_OK, intent);
	}
}
