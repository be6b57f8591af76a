/*
 * Application subclass holding one app-wide white value through a public field and plain
 * accessors.
 */
package com.wx.colorslv;

import android.app.Application;

public class GlobalParamData extends Application {

	public int mWhiteValue;

	public int getWhiteValue() {
		return mWhiteValue;
	}
	
	public void setWhiteValue(int inputValue) {
		mWhiteValue = inputValue;
	}
}
