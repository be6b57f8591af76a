/*
 * Lets the user pick a brightness smoothing speed from 0 to 5. The current speed arrives in the
 * intent extras and preselects the matching radio button; each click stores the new speed and
 * sends the bright-smooth special command through ToneMsgOut. When the activity closes by an
 * outside touch or the back key, HideView writes the last speed into the launching intent's extras
 * and returns it with RESULT_OK.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SetSmooth extends Activity {
	private LinearLayout mPanelLayout;
	private RadioButton radioButton1;
	private RadioButton radioButton2;
	private RadioButton radioButton3;
	private RadioButton radioButton4;
	private RadioButton radioButton5;
	private RadioButton radioButton6;
	
	/**
	 * Holds the speed from the extras until a click replaces it; HideView returns this value.
	 */
	private int smoothSpeed = 0;
	
	View.OnClickListener radioButtonClickListener = new View.OnClickListener() {
	    public void onClick(View v) {
	        int tSmoothSpeed 	= 0;
	        
	        // Speed equals the button's position, radioButton1 giving 0 up to radioButton6 giving
	        // 5; an unmatched view leaves 0.
	        if(v==radioButton1) 			tSmoothSpeed		= 0;
	        else if(v==radioButton2) 		tSmoothSpeed		= 1;
	        else if(v==radioButton3) 		tSmoothSpeed		= 2;
	        else if(v==radioButton4) 		tSmoothSpeed		= 3;
	        else if(v==radioButton5) 		tSmoothSpeed 		= 4;
	        else if(v==radioButton6) 		tSmoothSpeed 		= 5;

	        smoothSpeed = tSmoothSpeed;
	        
			// The command goes out twice with the speed as its first data byte.
			for(char i=0; i<2; i++) {
    			ToneMsgOut.sendToneData(SetSmooth.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_BrightSmooth, (byte)smoothSpeed, (byte)0, (byte)0, (byte)0);
			}

	    }
	  };
	/**
	 * A label's index matches the speed its button sends, so findSmoothId("Middle") gives 2, the
	 * value radioButton3 sends.
	 */
	private	String[] smooth_list = {"Very Slow", "Slow", "Middle", "Fast", "Very Fast", "Direct"};
	
    @Override
	public void setRequestedOrientation(int requestedOrientation) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& UiUtils.isTranslucentOrFloating(this)) {
			return;
		}
		super.setRequestedOrientation(requestedOrientation);
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& UiUtils.isTranslucentOrFloating(this)) {
			UiUtils.fixOrientation(this);
		}
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_smooth);
		
		getParamsFromBundle();
		
		mPanelLayout = (LinearLayout)this.findViewById(R.id.set_smooth_Layout);
		mPanelLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			}
		});		

		
        RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroupSelectSmooth);
        // Selects by child position, so smoothSpeed must be a valid child index of the group;
        // check does not fire the click listeners, so preselection sends no command.
        rg.check(((RadioButton)rg.getChildAt(smoothSpeed)).getId());
        radioButton1 = (RadioButton) findViewById(R.id.radio_smooth1);
        radioButton2 = (RadioButton) findViewById(R.id.radio_smooth2);  
        radioButton3 = (RadioButton) findViewById(R.id.radio_smooth3);  
        radioButton4 = (RadioButton) findViewById(R.id.radio_smooth4);  
        radioButton5 = (RadioButton) findViewById(R.id.radio_smooth5);  
        radioButton6 = (RadioButton) findViewById(R.id.radio_smooth6);

        radioButton1.setOnClickListener(radioButtonClickListener);
        radioButton2.setOnClickListener(radioButtonClickListener);
        radioButton3.setOnClickListener(radioButtonClickListener);
        radioButton4.setOnClickListener(radioButtonClickListener);
        radioButton5.setOnClickListener(radioButtonClickListener);
        radioButton6.setOnClickListener(radioButtonClickListener);
	}
	
	private void getParamsFromBundle() {
		Bundle mBundle = this.getIntent().getExtras();
		// getInt yields 0 when the key is missing, which preselects the first child.
		smoothSpeed  = mBundle.getInt(getString(R.string.trans_smooth_Speed));
	}
	
	Integer findSmoothId(String inStr){
		int i;
		for(i=0; i<smooth_list.length; i++) {
			if(inStr.equals(smooth_list[i]) ) {
				return i;
			}
		}
		// 255 for any unknown label.
		return 255;
	}
	//#################################################################################
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The result must be set before finish so the caller receives the chosen speed.
		HideView();
		finish();
		return true;
	}	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only back sets the result before the default key handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			HideView();
		}
		return super.onKeyUp(keyCode, event);
	}

	private void HideView() {
		Intent mIntent = this.getIntent();
		Bundle mBundle = mIntent.getExtras();               
		mBundle.putInt(getString(R.string.trans_smooth_Speed), smoothSpeed);
		mIntent.putExtras(mBundle);
		this.setResult(RESULT_OK, mIntent);
	}
}
