/*
 * Keeps the app's persistent settings in the private SharedPreferences file "SP": a static color
 * library with cool and warm levels, a single-color library with one level, dynamic mode slots,
 * reconnect and RF flags, a smoothing speed and mesh credentials. InitSaveData must run before any
 * other call because it opens the preferences every accessor reads. Each slot library tracks which
 * slots are filled in one int bitmask, bit n for slot n, so deleting a slot only clears its bit
 * and leaves the stored values behind. Every setter commits synchronously.
 */
package com.wx.colorslv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SaveData {
	/**
	 * Null until InitSaveData runs; every other method dereferences it.
	 */
	private SharedPreferences settings = null;
	
	/**
	 * RestoreAll clears both color libraries and the mode slots, SchlueterRestoreSingleLib only
	 * the single-color library, SchlueterRestoreRGBWLib the static colors and the modes.
	 */
	public static final int RestoreAll = 0;
	public static final int SchlueterRestoreSingleLib = 1;
	public static final int SchlueterRestoreRGBWLib = 2;
	
	/**
	 * Opens the preferences first, because the first-run check reads and writes through settings.
	 */
	public void InitSaveData(Context ctext) {
		settings = ctext.getSharedPreferences("SP", Context.MODE_PRIVATE);
		judgeFirstUpAndSet(ctext);
	}
	
	
	
	// -----------------------------------------------------------------------------------
	public void RestoreFactorySetting(int RestoreWay) {
		// Only the occupancy bits of slots 0 to 15 are cleared; the stored colors and modes stay
		// until overwritten.
		if( (RestoreWay==RestoreAll) || (RestoreWay==SaveData.SchlueterRestoreRGBWLib) ) {
			int	i;
			for(i=0; i<16; ++i) this.deleteColorByIndex(i);
			for(i=0; i<16; ++i) this.deleteModeByIndex(i);
		}
		// restore schlueter library
		if( (RestoreWay==RestoreAll) || (RestoreWay==SaveData.SchlueterRestoreSingleLib) ) {
			for(int i=0; i<16; ++i)
				this.SchlueterSingleDeleteColorByIndex(i);

		}
		
		// Re-seeding depends on the AppConfig flags, and the RGB and single-color branches seed
		// the same way. Example: SchlueterRestoreSingleLib with bRGBType clears single-color bits
		// 0 to 15, then refills slots 0 to 3 and leaves the static library alone.
		if( AppConfig.bRGBType) {
			if( RestoreWay==RestoreAll ) {
				SchlueterRGBWLibInit();
				SchlueterSingleColorLibInit();
			} else if( RestoreWay==SaveData.SchlueterRestoreSingleLib ) {
				SchlueterSingleColorLibInit();
			} else if( RestoreWay==SaveData.SchlueterRestoreRGBWLib ) {
				SchlueterRGBWLibInit();
			}
		} else if( AppConfig.bSingleColor ) {
			if( RestoreWay==RestoreAll ) {
				SchlueterRGBWLibInit();
				SchlueterSingleColorLibInit();
			} else if( RestoreWay==SaveData.SchlueterRestoreSingleLib ) {
				SchlueterSingleColorLibInit();
			} else if( RestoreWay==SaveData.SchlueterRestoreRGBWLib ) {
				SchlueterRGBWLibInit();
			}
		} else {
			// With neither flag set, static slots 0 to 2 are written for every RestoreWay, and
			// cleared single-color slots are not refilled.
			this.SaveColorByIndex(0, 0xFF130E0A, 20, 20);
			this.SaveColorByIndex(1, 0xFF5F4A34, 100, 100);
			this.SaveColorByIndex(2, 0xFFBE9569, 200, 200);
		}

		// These three settings are reset on every call, whatever RestoreWay is.
		this.saveReconnectStatus(true);
		this.saveRfAvailableStatus(true);
		this.saveSmoothSpeed(4);
	}
	
	
	/**
	 * Runs the factory restore once per install: the marker stored in FirstUpFlag tells a later
	 * start from the first.
	 */
	private void judgeFirstUpAndSet(Context ctext) {
		int IntBuff;
		IntBuff = settings.getInt("FirstUpFlag", 0);
		if (IntBuff == 0xFECA) {
			return;
		} else {
			// The marker is committed before the restore, so a start interrupted during the
			// restore does not repeat it on the next launch.
			Editor edit = settings.edit();
			edit.putInt("FirstUpFlag", 0xFECA);
			edit.commit();
			RestoreFactorySetting(SaveData.RestoreAll);
			// save factory mesh name and password
			saveMesh(ctext.getString(R.string.factory_default_mesh_name), ctext.getString(R.string.factory_default_mesh_pwd));
		}
	}
	
	
	// -----------------------------------------------------------------------------------
	private void SchlueterSingleColorLibInit() {
		/***********************************************************************/
		// init schlueter data lib
		// only save white luminance
		SchlueterSingleSaveColorByIndex(3, 0xFFFFFFFF, 255);
		SchlueterSingleSaveColorByIndex(2, 0xFFC0C0C0, 192);
		SchlueterSingleSaveColorByIndex(1, 0xFF808080, 128);
		SchlueterSingleSaveColorByIndex(0, 0xFF0A0A0A, 10);
		/***********************************************************************/
	}
		
	/**
	 * Fills static slots 0 to 11 and sets their bits; slots 4 to 11 get zero cool and warm levels.
	 */
	private void SchlueterRGBWLibInit() {
		/***********************************************************************/
		// init schlueter data lib
		SaveColorByIndex(0, 0xFF883700, 255, 255);
		SaveColorByIndex(1, 0xFF292A13, 231, 231);
		SaveColorByIndex(2, 0xFF81A856, 255, 255);
		SaveColorByIndex(3, 0xFF5DC0E1, 255, 255);
		SaveColorByIndex(4, 0xFFFFF000, 0, 0);
		SaveColorByIndex(5, 0xFFFF5000, 0, 0);
		SaveColorByIndex(6, 0xFFFF00C8, 0, 0);
		SaveColorByIndex(7, 0xFF4100FF, 0, 0);
		SaveColorByIndex(8, 0xFF0064FF, 0, 0);
		SaveColorByIndex(9, 0xFF0000FF, 0, 0);
		SaveColorByIndex(10, 0xFFFF0000, 0, 0);
		SaveColorByIndex(11, 0xFF00FF00, 0, 0);
		/***********************************************************************/
	}

	/**
	 * Keys are suffixed with the index, e.g. index 3 writes StaticColor3, CoolLevel3 and
	 * WarmLevel3.
	 */
	public void SaveColorByIndex(int index, int saveColor, int CoolLevel, int WarmLevel) {
		Editor edit = settings.edit();
		
		edit.putInt("StaticColor"+Integer.toString(index), saveColor);
		edit.putInt("CoolLevel"+Integer.toString(index), CoolLevel);
		edit.putInt("WarmLevel"+Integer.toString(index), WarmLevel);
		// Read-modify-write of the mask: with mask 0b0001 and index 2 the stored mask becomes
		// 0b0101. The shift uses only the low five bits of index, so index 32 sets bit 0.
		edit.putInt("StaticHasColor", (1<<index)|settings.getInt("StaticHasColor", 0) );
		edit.commit();
	}

	/**
	 * Same scheme as SaveColorByIndex with a Schlueter key prefix, one level and its own mask.
	 */
	public void SchlueterSingleSaveColorByIndex(int index, int saveColor, int CoolLevel) {
		Editor edit = settings.edit();
		
		edit.putInt("SchlueterStaticColor"+Integer.toString(index), saveColor);
		edit.putInt("SchlueterCoolLevel"+Integer.toString(index), CoolLevel);
		edit.putInt("SchlueterStaticHasColor", (1<<index)|settings.getInt("SchlueterStaticHasColor", 0) );
		edit.commit();
	}
	
	public int SchlueterSingleGetColorByIndex(int index) {
		String key = "SchlueterStaticColor"+Integer.toString(index);
		// An unsaved slot reads back as a color with all bits set, not zero.
		return (settings.getInt(key, 0xFFFFFFFF));
	}

	public int SchlueterSingleGetCoolLevelByIndex(int index) {
		String key = "SchlueterCoolLevel"+Integer.toString(index);
		return (settings.getInt(key, 0));
	}

	
	public boolean SchlueterSingleIfColorHereByIndex(int index) {
		// Because the test is greater than zero, bit 31 makes the int negative and reports false,
		// so only indexes 0 to 30 can report true.
		if( ((1<<index)&settings.getInt("SchlueterStaticHasColor", 0)) > 0 ) return true;
		else return false;
	}

	public void SchlueterSingleDeleteColorByIndex(int index) {
		Editor edit = settings.edit();
		edit.putInt("SchlueterStaticHasColor", (~(1<<index))&settings.getInt("SchlueterStaticHasColor", 0) );
		edit.commit();
	}
	
	
	
	public int GetColorByIndex(int index) {
		String key = "StaticColor"+Integer.toString(index);
		// Reads the value whatever the occupancy bit says, so a deleted slot still returns its
		// last color; ifColorHereByIndex tells the two apart.
		return (settings.getInt(key, 0xFFFFFFFF));
	}

	public int GetCoolLevelByIndex(int index) {
		String key = "CoolLevel"+Integer.toString(index);
		return (settings.getInt(key, 0));
	}
	public int GetWarmLevelByIndex(int index) {
		String key = "WarmLevel"+Integer.toString(index);
		return (settings.getInt(key, 0));
	}

	
	public boolean ifColorHereByIndex(int index) {
		if( ((1<<index)&settings.getInt("StaticHasColor", 0)) > 0 ) return true;
		else return false;
	}

	public void deleteColorByIndex(int index) {
		Editor edit = settings.edit();
		edit.putInt("StaticHasColor", (~(1<<index))&settings.getInt("StaticHasColor", 0) );
		edit.commit();
	}
	// ---------------------------------------------------------------
	public void saveModeByIndex(int index, int saveMode, int Speed, int WhiteOrBlue, int ledlen) {
		Editor edit = settings.edit();
		edit.putInt("DynamicMode"+Integer.toString(index), saveMode);
		edit.putInt("DynamicSpeed"+Integer.toString(index), Speed);
		edit.putInt("DynamicWhite"+Integer.toString(index), WhiteOrBlue);
		edit.putInt("DynamicLedLen"+Integer.toString(index), ledlen);
		// The mask key is spelled DynmicHasMode here and in ifModeHereByIndex and
		// deleteModeByIndex; all three must match to share one mask.
		edit.putInt("DynmicHasMode", ((1<<index)|settings.getInt("DynmicHasMode", 0)) );
		edit.commit();
	}

	public int getModeByIndex(int index) {
		String key = "DynamicMode"+Integer.toString(index);
		return (settings.getInt(key, 0  ));
	}
	
	public int getSpeedByIndex(int index) {
		String key = "DynamicSpeed"+Integer.toString(index);
		return (settings.getInt(key, 0  ));
	}
	public int getLedLenByIndex(int index) {
		String key = "DynamicLedLen"+Integer.toString(index);
		return (settings.getInt(key, 0  ));
	}
	public int getWhiteOfRgbwByIndex(int index) {
		String key = "DynamicWhite"+Integer.toString(index);
		return (settings.getInt(key, 0  ));
	}
	
	public boolean ifModeHereByIndex(int index) {
		if( ((1<<index)&settings.getInt("DynmicHasMode", 0)) > 0 ) return true;
		else return false;
	}

	
	public void deleteModeByIndex(int index) {
		Editor edit = settings.edit();
		edit.putInt("DynmicHasMode", (~(1<<index))&settings.getInt("DynmicHasMode", 0) );
		edit.commit();
	}
	
	// 	---------------------------------------------------------------------
	public void saveReconnectStatus(boolean IN_IF) {
		Editor edit = settings.edit();
		edit.putBoolean("ReconnectStatus", IN_IF);
		edit.commit();
	}
	public boolean getReconnectStatus() {
		return settings.getBoolean("ReconnectStatus", false);
	}
	
	public void saveRfAvailableStatus(boolean IN_IF) {
		Editor edit = settings.edit();
		edit.putBoolean("RfAvailableStatus", IN_IF);
		edit.commit();
	}
	public boolean getRfAvailableStatus() {
		return settings.getBoolean("RfAvailableStatus", false);
	}
	
	public void saveSmoothSpeed(int IN_Value) {
		Editor edit = settings.edit();
		edit.putInt("SmoothSpeedSetting", IN_Value);
		edit.commit();
	}
	public int getSmoothSpeed() {
		int readSpeed = settings.getInt("SmoothSpeedSetting", 0);
		// Values outside 0 to 5 read back as 0, e.g. a stored 7 returns 0; a missing key also
		// gives 0.
		if(readSpeed<0 || readSpeed>5) readSpeed = 0;
		return readSpeed ;
	}
	//##################################################################################
	// Mesh
	public void saveMesh(String name, String pwd) {
		Editor edit = settings.edit();
		edit.putString("MeshName", name);
		edit.putString("MeshPWD", pwd);
		edit.commit();
	}
	//------------------------------------
	public String getMeshName() {
		// Both mesh getters fall back to fixed literals only while the key is absent; first-run
		// setup stores the factory values from string resources.
		return settings.getString("MeshName", "default");
	}
	public String getMeshPWD() {
		return settings.getString("MeshPWD", "123");
	}
	//------------------------------------
}
