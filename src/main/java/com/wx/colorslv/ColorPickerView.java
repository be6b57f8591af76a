/*
 * Draws a saturation/value square tinted by the current hue, with a vertical hue strip to its
 * right, and turns touches on either into an HSV colour. The one piece of shared state is mHsv:
 * setColor fills it, onTouchEvent edits it, and onDraw reads it both to tint the square and to
 * place the two markers. onSizeChanged lays out both rectangles and builds the shaders that depend
 * only on size, so it must run before the first draw or touch. ACTION_DOWN decides whether the
 * whole gesture edits the hue or the square, and each down or move reports the new colour to the
 * listener.
 */
package com.wx.colorslv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour palette: a saturation (left to right) and value (top to bottom) panel for the current
 * hue, with a hue bar beside it, both inside a border. A touch or drag picks the colour under it
 * and hands it to the listener; setColor only moves the markers.
 */
public class ColorPickerView extends View {

	/**
	 * Receives the opaque colour built from mHsv after every ACTION_DOWN and ACTION_MOVE. It is
	 * not called by setColor.
	 */
	public interface OnColorChangedListener {
		void onColorChanged(int color);
	}

	/**
	 * The bar width and the gap are in dp and are scaled by mDensity at use. The border is in raw
	 * pixels.
	 */
	private static final float HUE_BAR_WIDTH_DP = 28;
	private static final float GAP_DP = 8;
	private static final float BORDER_PX = 1;

	private final float mDensity;
	/**
	 * Holds hue in degrees [0, 360) and saturation and value in [0, 1]. It starts at fully
	 * saturated, full-value red.
	 */
	private final float[] mHsv = {0f, 1f, 1f};
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mSatValRect = new RectF();
	private final RectF mHueRect = new RectF();
	private Shader mHueShader;
	private Shader mValueShader;
	private int mBorderColor = Color.WHITE;
	/**
	 * Set on ACTION_DOWN and kept for the rest of the gesture. A drag that starts on the square
	 * therefore never changes the hue, even if it crosses onto the bar.
	 */
	private boolean mTrackingHue;
	private OnColorChangedListener mListener;

	public ColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDensity = context.getResources().getDisplayMetrics().density;
	}

	public void setOnColorChangedListener(OnColorChangedListener listener) {
		mListener = listener;
	}

	public void setColor(int color) {
		Color.colorToHSV(color, mHsv);
		invalidate();
	}

	public void setBorderColor(int color) {
		mBorderColor = color;
		invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Example with a 400 px width, density 2 and no padding: hueWidth is 56, the hue rect
		// spans x 343 to 399, and the square spans x 1 to 343 - 16 - 2 = 325. The extra 2 *
		// BORDER_PX leaves room for the square's right border and the bar's left border inside the
		// gap.
		float hueWidth = HUE_BAR_WIDTH_DP * mDensity;
		float top = getPaddingTop() + BORDER_PX;
		float bottom = h - getPaddingBottom() - BORDER_PX;
		mHueRect.set(w - getPaddingRight() - BORDER_PX - hueWidth, top, w - getPaddingRight() - BORDER_PX, bottom);
		mSatValRect.set(getPaddingLeft() + BORDER_PX, top, mHueRect.left - GAP_DP * mDensity - 2 * BORDER_PX, bottom);

		// The hue bar and the value shading depend only on the size, so their gradients are made
		// here, not on every draw.
		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++) {
			// With i from 0 to 6, the stops are 0, 60, 120, 180, 240, 300 and 0 degrees. The strip
			// therefore returns to red at the bottom, and the null positions space the seven stops
			// evenly.
			hues[i] = Color.HSVToColor(new float[] {i * 60f % 360f, 1f, 1f});
		}
		mHueShader = new LinearGradient(0, mHueRect.top, 0, mHueRect.bottom, hues, null, Shader.TileMode.CLAMP);
		mValueShader = new LinearGradient(0, mSatValRect.top, 0, mSatValRect.bottom,
				Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The paint is shared by every pass. Clearing the shader left by the previous frame keeps
		// the border strokes a plain colour.
		mPaint.setShader(null);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(BORDER_PX);
		mPaint.setColor(mBorderColor);
		canvas.drawRect(mSatValRect.left - BORDER_PX, mSatValRect.top - BORDER_PX,
				mSatValRect.right + BORDER_PX, mSatValRect.bottom + BORDER_PX, mPaint);
		canvas.drawRect(mHueRect.left - BORDER_PX, mHueRect.top - BORDER_PX,
				mHueRect.right + BORDER_PX, mHueRect.bottom + BORDER_PX, mPaint);

		mPaint.setStyle(Paint.Style.FILL);
		// The square is filled in two passes: first white to the pure hue from left to right, then
		// the transparent-to-black overlay from top to bottom. The first gradient depends on the
		// hue, so it is rebuilt on each draw.
		int pureHue = Color.HSVToColor(new float[] {mHsv[0], 1f, 1f});
		mPaint.setShader(new LinearGradient(mSatValRect.left, 0, mSatValRect.right, 0,
				Color.WHITE, pureHue, Shader.TileMode.CLAMP));
		canvas.drawRect(mSatValRect, mPaint);
		mPaint.setShader(mValueShader);
		canvas.drawRect(mSatValRect, mPaint);

		mPaint.setShader(mHueShader);
		canvas.drawRect(mHueRect, mPaint);

		mPaint.setShader(null);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(2 * mDensity);
		// Chooses a marker colour that contrasts with the square: black where the value is above
		// 0.5 and the area is bright, white where it is dark.
		mPaint.setColor(mHsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
		// Saturation maps to x and inverted value to y. With s = 0.5 and v = 1 on a 300 × 200
		// square, the marker sits at the horizontal middle of the top edge.
		canvas.drawCircle(mSatValRect.left + mHsv[1] * mSatValRect.width(),
				mSatValRect.top + (1f - mHsv[2]) * mSatValRect.height(), 6 * mDensity, mPaint);
		// Hue maps linearly down the bar. Hue 180 on a 400 px bar puts the marker 200 px below the
		// top.
		float hueY = mHueRect.top + mHsv[0] / 360f * mHueRect.height();
		mPaint.setColor(mBorderColor);
		canvas.drawRect(mHueRect.left - 2 * mDensity, hueY - 2 * mDensity,
				mHueRect.right + 2 * mDensity, hueY + 2 * mDensity, mPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Example with density 2, where the gap is 16 px and mHueRect.left is 343: touches
				// at x ≥ 335 track the hue. The midpoint of the gap is the dividing line.
				mTrackingHue = event.getX() >= mHueRect.left - GAP_DP * mDensity / 2;
				// fall through: the touch itself picks a colour
			case MotionEvent.ACTION_MOVE:
				if (mTrackingHue) {
					// The hue is capped just below 360 so a touch at or past the bottom keeps it
					// inside the [0, 360) range that mHsv uses.
					mHsv[0] = Math.min(fraction(event.getY(), mHueRect.top, mHueRect.height()) * 360f, 359.9f);
				} else {
					mHsv[1] = fraction(event.getX(), mSatValRect.left, mSatValRect.width());
					// The top edge is value 1 and the bottom edge is value 0, which is why the
					// fraction is inverted.
					mHsv[2] = 1f - fraction(event.getY(), mSatValRect.top, mSatValRect.height());
				}
				invalidate();
				if (mListener != null) {
					mListener.onColorChanged(Color.HSVToColor(mHsv));
				}
				// Consuming ACTION_DOWN is what makes the view receive the following ACTION_MOVE
				// events.
				return true;
			default:
				// ACTION_UP, ACTION_CANCEL and every other action go to View's default handling
				// and do not notify the listener.
				return super.onTouchEvent(event);
		}
	}

	/**
	 * Gives the clamped position along a span. Position 150 with start 50 and length 200 gives
	 * 0.5; positions before the start give 0, and positions past the end give 1.
	 */
	private static float fraction(float position, float start, float length) {
		return Math.max(0f, Math.min(1f, (position - start) / length));
	}
}
