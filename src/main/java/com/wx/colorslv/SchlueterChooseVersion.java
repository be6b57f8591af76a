/*
 * Shows two image buttons for picking the single-color or RGBW version and hands the choice back:
 * resultIntent writes it into the launching intent's extras under SchlueterChooseVersionResult
 * with result code SCHLUETER_CHOOSE_VERSION_ID, then the activity finishes. Pressing back reports
 * the single-color choice.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

public class SchlueterChooseVersion extends Activity {
	public static final int SINGLE_COLOR_VERSION = 1;
	public static final int RGBW_VERSION = 2;
	public static final int SCHLUETER_CHOOSE_VERSION_ID = -5;
	
	ImageButton mSchlueterSingleColor;
	ImageButton mSchlueterRGBW;

    @Override
	public void setRequestedOrientation(int requestedOrientation) {
		// On Android O and later a translucent or floating activity skips the orientation request;
		// onCreate calls UiUtils.fixOrientation in the same case before super.onCreate.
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
		setContentView(R.layout.schlueter_choose_version);
		
		mSchlueterSingleColor = (ImageButton) this.findViewById(R.id.ib_schlueter_single_color);
		mSchlueterSingleColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resultIntent(SINGLE_COLOR_VERSION);
		        finish();
			}

		});
		
		mSchlueterRGBW = (ImageButton) this.findViewById(R.id.ib_schlueter_rgbw);
		mSchlueterRGBW.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				resultIntent(RGBW_VERSION);
		        finish();
			}

		});
	}
	
	private void resultIntent(int intResult) {
        // Reuses the launching intent, which must carry extras, since the result is added to that
        // bundle.
        Intent mIntent = this.getIntent();
        Bundle mBundle = mIntent.getExtras();               
        mBundle.putInt("SchlueterChooseVersionResult", intResult);
        mIntent.putExtras(mBundle);
        this.setResult(SCHLUETER_CHOOSE_VERSION_ID, mIntent);  
	}
	
	@Override 
	public boolean dispatchKeyEvent(KeyEvent event) { 
		// Sets the result before super handles the key, so it is already set when back closes the
		// activity.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			resultIntent(SINGLE_COLOR_VERSION);
		}
		
	    return super.dispatchKeyEvent(event); 
	}	
}
