/*
 * Compound view that inflates img_text_button_layout into itself and keeps its image and text
 * children, so every setter forwards to one of those two views. setBlankContentOfText only stores
 * a string, and the stored value shows only after a later call to setBlankShow.
 */
package com.wx.colorslv;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ImageTextView extends LinearLayout
{
	private ImageView mImgView=null;
	private TextView mTextView=null;
	private String mBlankShow="";
	/**
	 * Inflating with attachToRoot true adds the layout's views under this LinearLayout, so the
	 * findViewById lookups that follow search them; if either id is missing, the setters that use
	 * it will throw.
	 */
	public ImageTextView(Context context, AttributeSet attrs)
	{
		super(context,attrs);
		LayoutInflater.from(context).inflate(R.layout.img_text_button_layout,this,true);
		mImgView=(ImageView)findViewById(R.id.img_text_button_img);
		mTextView=(TextView)findViewById(R.id.img_text_button_text);
	}
	
	public void setImageResource(int inImgId)
	{
		mImgView.setImageResource(inImgId);
	}
	
	/**
	 * inColorId goes straight to setBackgroundColor, so it must be a packed ARGB colour rather
	 * than a resource id; the container and both children get the same colour.
	 */
	public void setWholeBackGroundColor(int inColorId)
	{
		this.setBackgroundColor(inColorId);
		mTextView.setBackgroundColor(inColorId);
		mImgView.setBackgroundColor(inColorId);
	}
	
	public void setText(String showText)
	{
		mTextView.setText(showText);
	}
	
	/**
	 * Colours two ranges with resource colours; offsets are character positions with an exclusive
	 * end and must lie within the string with start no greater than end, or setSpan throws.
	 * Example: "Cool Warm" with 0,4 and 5,9 tints "Cool" and "Warm". EXCLUSIVE_INCLUSIVE means
	 * text inserted at a span's end would take its colour.
	 */
	public void setTextWithColor(String inShowText,int inCoolWordPosStart,int inCoolWordPosEnd,int inWarmWordPosStart,int inWarmWordPosEnd)
	{
		SpannableStringBuilder SpStrBuilder = new SpannableStringBuilder(inShowText);
		int CoolColor = getResources().getColor(R.color.text_cool_color);
		int WarmColor = getResources().getColor(R.color.text_warm_color);
        ForegroundColorSpan CoolSpan = new ForegroundColorSpan(CoolColor);
        ForegroundColorSpan WarmSpan = new ForegroundColorSpan(WarmColor);
        SpStrBuilder.setSpan(CoolSpan,inCoolWordPosStart,inCoolWordPosEnd,Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        SpStrBuilder.setSpan(WarmSpan,inWarmWordPosStart,inWarmWordPosEnd,Spanned.SPAN_EXCLUSIVE_INCLUSIVE); 
        mTextView.setText(SpStrBuilder);
	}
	
	/**
	 * Shows whatever setBlankContentOfText last stored.
	 */
	public void setBlankShow()
	{
		mTextView.setText(mBlankShow);
	}
	
	public void setTextSize(float inTextSize)
	{
		mTextView.setTextSize(inTextSize);
	}
	
	/**
	 * Changes only the image view's background, unlike setWholeBackGroundColor, which colours all
	 * three views.
	 */
	public void setImageColor(int inColorId)
	{
		mImgView.setBackgroundColor(inColorId);
	}
	
	public void setBlankContentOfText(String inStr)
	{
		mBlankShow = inStr;
	}
}
