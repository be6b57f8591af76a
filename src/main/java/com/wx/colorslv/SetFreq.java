/*
 * Shows radio buttons for the PWM frequency; each click sends the set-PWM-frequency special
 * command through ToneMsgOut, and a touch no view consumes closes the activity. Nothing is
 * returned to the caller and no choice is saved.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class SetFreq extends Activity {
	private LinearLayout mPanelLayout;
    private RadioButton radioFreq2;
    private RadioButton radioFreq3;
    private RadioButton radioFreq4;
    private RadioButton radioFreq5;
    private RadioButton radioFreq6;
	View.OnClickListener radioButtonClickListener = new View.OnClickListener() {
	    public void onClick(View v) {
	        // Maps the clicked button to the byte sent: radioFreq2 gives 3 up to radioFreq6 giving
	        // 7, and any other view gives 6.
	        int tFreqId = 255;
	        
	        if(v==radioFreq2) 			tFreqId	= 3;
	        else if(v==radioFreq3) 		tFreqId	= 4;
	        else if(v==radioFreq4) 		tFreqId	= 5;
	        else if(v==radioFreq5) 		tFreqId = 6;
	        else if(v==radioFreq6) 		tFreqId = 7;
	        else tFreqId = 6;
			// The same command is sent twice in a row.
			for(char i=0; i<2; i++) {
    			ToneMsgOut.sendToneData(SetFreq.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_SetPwmFreq, (byte)tFreqId, (byte)0, (byte)0, (byte)0);
			}

	    }
	  };
	/**
	 * Labels by position; findFreqId maps "16 kHz" to 2.
	 */
	private	String[] freq_list = {"64 kHz", "32 kHz", "16 kHz", "8 kHz", "4 kHz", "2 kHz","1 kHz", "500 Hz"};
	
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
		setContentView(R.layout.set_freq);
		
		mPanelLayout = (LinearLayout)this.findViewById(R.id.set_freq_Layout);
		// The empty listener makes the panel clickable, so taps inside it are consumed and never
		// reach onTouchEvent, which finishes the activity.
		mPanelLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

			}
		});		
		
        RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroupSelectFreq);  
        radioFreq2 = (RadioButton) findViewById(R.id.radio_freq2);  
        radioFreq3 = (RadioButton) findViewById(R.id.radio_freq3);  
        radioFreq4 = (RadioButton) findViewById(R.id.radio_freq4);  
        radioFreq5 = (RadioButton) findViewById(R.id.radio_freq5);  
        radioFreq6 = (RadioButton) findViewById(R.id.radio_freq6);
        radioFreq2.setOnClickListener(radioButtonClickListener);
        radioFreq3.setOnClickListener(radioButtonClickListener);
        radioFreq4.setOnClickListener(radioButtonClickListener);
        radioFreq5.setOnClickListener(radioButtonClickListener);
        radioFreq6.setOnClickListener(radioButtonClickListener);
	}
	Integer findFreqId(String inStr){
		int i;
		for(i=0; i<freq_list.length; i++) {
			if(inStr.equals(freq_list[i]) ) {
				return i;
			}
		}
		// 255 for any label not in freq_list, including the same text with other spacing or case.
		return 255;
	}
	

	//#################################################################################
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reached only for touches outside the clickable panel; the activity closes without
		// setting a result.
		finish();
		return true;
	}	
}
