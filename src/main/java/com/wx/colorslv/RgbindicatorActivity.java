/*
 * Draws three side-by-side bars for the red, green and blue channels of mColor, each with a label
 * such as "R:128". onSizeChanged must run before drawing, because it lays out the three bar
 * rectangles inside the padded area and picks the text size and label positions. Each draw pass
 * builds a fresh gradient for every bar, so the lit part of the bar matches the channel value.
 * setColor, setShowText and setLineColor update state and call invalidate to redraw.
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
import android.view.View;

public class RgbindicatorActivity extends View {
	private static float mDensity = 1.0F;
	private static final float BORDER_WIDTH_PX = 1;

	private Paint mRedPaint;
	private Paint mGreenPaint;
	private Paint mBluePaint;

	private Shader mBarShader;

	private RectF mDrawingRect;
	private RectF mRedRect;
	private RectF mGreenRect;
	private RectF mBlueRect;

	private Paint mBorderPaint;

	private float PALETTE_CIRCLE_TRACKER_RADIUS = 5;

	private float RECTANGLE_TRACKER_OFFSET = 2;

	private Paint mTextPaint;
	private float textleftRed;
	private float textleftGreen;
	private float textleftBlue;
	private float texttop;
	private String strRed = "R:";
	private String strGreen = "G:";
	private String strBlue = "B:";


	private int mBorderColor = 0xffffffff;


	/**
	 * Packed ARGB color being shown; initPaintTools starts it as white, so all three bars start
	 * full.
	 */
	private int mColor;

	/**
	 * Margin kept on every side of the view, inside which the padding is applied.
	 */
	private int mDrawingOffset;

	public RgbindicatorActivity(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}
	
	public RgbindicatorActivity(Context context) {
		this(context, null);
	}

	public RgbindicatorActivity(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	private void init(AttributeSet attrs) {
		this.mDrawingOffset=calculateRequiredOffset();
		this.initPaintTools();

		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	private void initPaintTools(){

		this.mRedPaint=new Paint();
		this.mGreenPaint=new Paint();
		this.mBluePaint=new Paint();

		this.mTextPaint=new Paint();
		this.mBorderPaint=new Paint();
		mTextPaint.setARGB(0xFF, 200, 200, 200);
		mTextPaint.setTextSize(28);

		this.mColor=0xFFFFFFFF;
	}
	/**
	 * Takes the largest of the tracker radius, the tracker offset and the scaled border width,
	 * then adds half: max(5, 2, 1) = 5, and 5 × 1.5 = 7.5, truncated to 7.
	 */
	private int calculateRequiredOffset() {
		float offset = Math.max(PALETTE_CIRCLE_TRACKER_RADIUS, RECTANGLE_TRACKER_OFFSET);
		offset = Math.max(offset, mDensity * BORDER_WIDTH_PX);
		return (int) (offset * 1.5f);
	}


	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		drawRedRect(canvas);
		drawGreenRect(canvas);
		drawBlueRect(canvas);
	}
	private void drawRedRect(Canvas canvas) {
		final RectF rect = mRedRect;
		mBorderPaint.setColor(mBorderColor);
		// The frame is a filled rect 1 px larger on every side; the bar drawn over it leaves a 1
		// px edge in mBorderColor.
		canvas.drawRect(rect.left - BORDER_WIDTH_PX,
				rect.top - BORDER_WIDTH_PX,
				rect.right + BORDER_WIDTH_PX,
				rect.bottom + BORDER_WIDTH_PX,
				mBorderPaint);

		// keep alpha and red only
		int shadeColor = mColor;
		shadeColor &= ~0xFFFF;
		int curR = ((mColor >> 16) & 0xFF);
		// stopR is where the bar switches from the channel color to black. Red 128 gives 0.50196,
		// which is moved back to 0.50096 so the hard edge at stopR + 0.001 stays within 1; for 255
		// that edge lands exactly at 1. Values 0 to 2 are not moved, and 0 leaves the whole bar
		// black.
		float stopR = (float) curR / 255;
		if (stopR > 0.01) {stopR-=0.001F;}
		// The gradient spans x from 0 to the bar width plus 8 and repeats along x.
		mBarShader = new LinearGradient(0,0, mRedRect.width()+8, 0,
				new int[]{0xFF000000,shadeColor, Color.BLACK, Color.BLACK}, 
				new float[]{0,stopR,stopR+0.001F, 1}, Shader.TileMode.REPEAT);
		mRedPaint.setShader(mBarShader);
		canvas.drawRect(mRedRect,mRedPaint);
		canvas.drawText(strRed+Integer.toString(curR), textleftRed,texttop, mTextPaint);
	}
	private void drawGreenRect(Canvas canvas) {
		final RectF rect = mGreenRect;
		mBorderPaint.setColor(mBorderColor);
		canvas.drawRect(rect.left - BORDER_WIDTH_PX,
				rect.top - BORDER_WIDTH_PX,
				rect.right + BORDER_WIDTH_PX,
				rect.bottom + BORDER_WIDTH_PX,
				mBorderPaint);

		// keep alpha and green only
		int shadeColor = mColor;
		shadeColor &= ~0xFF00FF;
		int curG = ((mColor >> 8) & 0xFF);
		float stopG = (float) curG / 255;
		if (stopG > 0.01) {stopG-=0.001F;}
		// Same gradient as the red bar, built from the green byte with a span of the bar width
		// plus 5.
		mBarShader = new LinearGradient(0,0, mGreenRect.width()+5, 0,
				new int[]{0xFF000000,shadeColor, Color.BLACK, Color.BLACK}, 
				new float[]{0,stopG,stopG+0.001F, 1}, Shader.TileMode.REPEAT);
		mGreenPaint.setShader(mBarShader);
		canvas.drawRect(mGreenRect,mGreenPaint);
		canvas.drawText(strGreen+Integer.toString(curG), textleftGreen,texttop, mTextPaint);
	}
	private void drawBlueRect(Canvas canvas) {
		final RectF rect = mBlueRect;
		mBorderPaint.setColor(mBorderColor);
		canvas.drawRect(rect.left - BORDER_WIDTH_PX,
				rect.top - BORDER_WIDTH_PX,
				rect.right + BORDER_WIDTH_PX,
				rect.bottom + BORDER_WIDTH_PX,
				mBorderPaint);

		// keep alpha and blue only
		int shadeColor = mColor;
		shadeColor &= ~0xFFFF00;

		// Blue is the low byte, so no shift is needed.
		int curB = (mColor &  0xFF);

		float stopB = (float) curB / 255;
		if (stopB > 0.01) {stopB-=0.001F;}
		// Same gradient as the red bar, built from the blue byte with a span of the bar width plus
		// 3.
		mBarShader = new LinearGradient(0,0, mBlueRect.width()+3, 0,
				new int[]{0xFF000000,shadeColor, Color.BLACK, Color.BLACK}, 
				new float[]{0,stopB,stopB+0.001F, 1}, Shader.TileMode.REPEAT);
		mBluePaint.setShader(mBarShader);
		canvas.drawRect(mBlueRect,mBluePaint);
		canvas.drawText(strBlue+Integer.toString(curB), textleftBlue,texttop, mTextPaint);

	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Rebuilt on every size change: the view less mDrawingOffset and padding on each side,
		// which the three bars split into thirds.
		mDrawingRect = new RectF();
		mDrawingRect.left = mDrawingOffset + getPaddingLeft();
		mDrawingRect.right = w - mDrawingOffset - getPaddingRight();
		mDrawingRect.top = mDrawingOffset + getPaddingTop();
		mDrawingRect.bottom = h - mDrawingOffset - getPaddingBottom();
		mBarShader=null;

		setUpRedRect();
		setUpGreenRect();
		setUpBlueRect();
		float rectwidth=mRedRect.right - mRedRect.left;
		float rectheight=mRedRect.bottom - mRedRect.top;
		float textheight=rectheight*2/3;
		// grow the text until it exceeds two thirds of the rect height
		for (int i = 5; i < 200; i++) {
			mTextPaint.setTextSize(i);
			Paint.FontMetrics fm=mTextPaint.getFontMetrics();
			float curheight=fm.descent-fm.ascent;
			if(curheight>textheight){
				break;
			}
		}
		// Width is measured on "R:255", so all three labels share one left offset inside their
		// bars; texttop is a baseline 11/16 of the way down the bar.
		float textwidth=mTextPaint.measureText("R:255");
		float leftSpace=(rectwidth-textwidth)/2;
		textleftRed=mRedRect.left+leftSpace;
		textleftGreen=mGreenRect.left+leftSpace;
		textleftBlue=mBlueRect.left+leftSpace;
		texttop=mRedRect.top+rectheight*11/16;
	}
	/**
	 * With a drawing area 300 px wide starting at 7, each third is 100 px: red spans 8 to 106,
	 * green 107 to 206 and blue 207 to 306, each inset 1 px at top and bottom.
	 */
	private void setUpRedRect() {
		float width = (mDrawingRect.right - mDrawingRect.left)/3;
		float left = mDrawingRect.left+BORDER_WIDTH_PX;
		float right = mDrawingRect.left + width - BORDER_WIDTH_PX;
		float top = mDrawingRect.top + BORDER_WIDTH_PX;
		float bottom = mDrawingRect.bottom - BORDER_WIDTH_PX;
		mRedRect=new RectF(left, top, right,bottom);
	}
	private void setUpGreenRect() {
		float width = (mDrawingRect.right - mDrawingRect.left)/3;
		float left = mDrawingRect.left+width;
		float right = mDrawingRect.left+width*2 - BORDER_WIDTH_PX;
		float top = mDrawingRect.top + BORDER_WIDTH_PX;
		float bottom = mDrawingRect.bottom - BORDER_WIDTH_PX;
		mGreenRect=new RectF(left, top, right,bottom);
	}
	private void setUpBlueRect() {
		float width = (mDrawingRect.right - mDrawingRect.left)/3;
		float left = mDrawingRect.left+width*2;
		float right = mDrawingRect.left+width*3 - BORDER_WIDTH_PX;
		float top = mDrawingRect.top + BORDER_WIDTH_PX;
		float bottom = mDrawingRect.bottom - BORDER_WIDTH_PX;
		mBlueRect=new RectF(left, top, right,bottom);
	}

	public void setColor(int nativeColor) {
		this.mColor = nativeColor;
		invalidate();
	}
	/**
	 * Only the label prefixes change; onSizeChanged still centres labels using the width of
	 * "R:255".
	 */
	public void setShowText(String inR, String inG, String inB){
		strRed=inR;strGreen=inG;strBlue=inB;
		invalidate();
	}
	/**
	 * Colors both the bar frames and the label text.
	 */
	public void setLineColor(int color){
		this.mBorderColor=color;
		mTextPaint.setColor(color);
		invalidate();
	}


}
