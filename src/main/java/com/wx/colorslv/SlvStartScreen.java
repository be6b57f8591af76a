/*
 * Shows a title-less splash layout and closes itself three seconds later through a posted
 * Runnable. On Android O and later, a translucent or floating instance has its orientation fixed
 * through UiUtils before creation, and later orientation requests are dropped.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SlvStartScreen extends Activity{
	
	@Override
    public void setRequestedOrientation(int requestedOrientation) {
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                // Ignore requested orientation call
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
	
	@Override 
    protected void onCreate(Bundle savedInstanceState) { 
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (UiUtils.isTranslucentOrFloating(this)) {
                UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState); 
        requestWindowFeature(Window.FEATURE_NO_TITLE);  
        setContentView(R.layout.slv_start_screen);
        Handler handler = new Handler();
        // The Handler is created on the main thread, so finish() runs there after 3000 ms.
        handler.postDelayed(new splashhandler(), 3000);
	} 

	class splashhandler implements Runnable{ 
	 	public void run() { 
	 		finish();
	 	} 
	}

	
}
