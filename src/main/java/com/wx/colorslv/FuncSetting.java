/*
 * Settings screen for a connected device: onCreate wires a checkbox and several rows to handlers,
 * and each change is sent as a command through ToneMsgOut.sendToneData and persisted through the
 * shared SaveData instance. The auto-link checkbox sends and saves its state. The frequency and
 * mesh rows open SetSmooth or SetMesh for a result. The forget and restore rows go through
 * notifyConfirm, whose dialog sends commands only after the user confirms. onActivityResult stores
 * a returned smooth speed, and SaveData is initialised in onCreate before any of its getters run.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class FuncSetting extends Activity {

	private LinearLayout llSettingInterface;

	private RelativeLayout mSetFreqLayout;

	private CheckBox cbAutoLink;
	private CheckBox cbRfAvailble;

	/**
	 * InitSaveData is called on this instance in onCreate before any getter runs; every handler
	 * below reads and persists settings through it.
	 */
	private SaveData mSaveData = new SaveData();

	private RelativeLayout rlFrogetAllRemoteController;
	private RelativeLayout rlRestoreFactorrySetting;
	private RelativeLayout rlAutoLink;
	private RelativeLayout rlRFAvailble;

	private RelativeLayout rlMeshSetting;
	private RelativeLayout rlScanAddDevice;
	private RelativeLayout rlShowCurrentDevice;

	/**
	 * Request types for notifyConfirm; any other value makes it return without showing a dialog.
	 */
	private final int FORGET_ALL_REMOTE_CONTROLLER = 0x01;
	private final int RESTORE_FACTORY_SETTING = 0x02;

	/**
	 * Passed to SetMesh in the extras under the trans_mesh_result_code key.
	 */
	private final int MESH_RESULT_CODE = -2;
	private final int SCAN_ADD_DEVICE_RESULT_CODE = -3;


    /**
     * On API 26 and above, orientation requests are dropped when UiUtils reports the activity as
     * translucent or floating, because the platform rejects fixed orientations for such activities
     * there.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Applies the same API 26+ translucent check as setRequestedOrientation, and calls
        // UiUtils.fixOrientation before super.onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.setting);

		// Must run before getReconnectStatus below reads the stored auto-link state into the
		// checkbox.
		mSaveData.InitSaveData(FuncSetting.this);

		llSettingInterface = (LinearLayout) findViewById(R.id.setting_interface);

		cbAutoLink = (CheckBox) findViewById(R.id.setting_bluetooth_al_check);
		// The saved state is applied before the listener is attached, so restoring it sends no
		// command.
		cbAutoLink.setChecked(mSaveData.getReconnectStatus());
		cbAutoLink.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Both branches send the same special command twice, differing only in the
				// true/false argument; the new state is saved after both sends.
				if (isChecked) {
					for (int i = 0; i < 2; i++) {
						ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_SpecialCmd,
						  paramTone.specialCmd_BtAutoLink, paramTone.BtSC_AutoLink_True, (byte)0x00, (byte)0x00, (byte)0x00);
					}
				} else {
					for (int i = 0; i < 2; i++) {
						ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_SpecialCmd,
						  paramTone.specialCmd_BtAutoLink, paramTone.BtSC_AutoLink_False, (byte)0x00, (byte)0x00, (byte)0x00);
					}
				}
				mSaveData.saveReconnectStatus(isChecked);
			}
		});

		rlRFAvailble = (RelativeLayout) findViewById(R.id.setting_use_remote);
		// The RF row is looked up and detached at once, so it never appears in the list.
		llSettingInterface.removeView(rlRFAvailble);

		mSetFreqLayout = (RelativeLayout) findViewById(R.id.setting_select_freq_back);
		mSetFreqLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickOpenSetFreq();
			}
		});

		// Forget and restore only open a confirmation dialog; their commands are sent from the
		// dialog's OK handler.
		rlFrogetAllRemoteController = (RelativeLayout) findViewById(R.id.setting_forget_remote);
		rlFrogetAllRemoteController
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						notifyConfirm(FORGET_ALL_REMOTE_CONTROLLER);
					}
				});

		rlRestoreFactorrySetting = (RelativeLayout) findViewById(R.id.setting_restore_factory);
		rlRestoreFactorrySetting
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						notifyConfirm(RESTORE_FACTORY_SETTING);
					}
				});

		rlMeshSetting = (RelativeLayout) findViewById(R.id.setting_mesh);
		rlMeshSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickMeshSetring();
			}
		});

		rlScanAddDevice = (RelativeLayout) findViewById(R.id.setting_scan_add_device);
		rlScanAddDevice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickScanAddDeviceSetring();
			}
		});

		rlShowCurrentDevice = (RelativeLayout) findViewById(R.id.setting_show_current_device);
		rlShowCurrentDevice.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickShowCurrentDeviceSetring();
			}
		});

		// These three rows received listeners above but are removed from the list here, so the
		// user cannot reach their handlers.
		llSettingInterface.removeView(rlMeshSetting);
		llSettingInterface.removeView(rlScanAddDevice);
		llSettingInterface.removeView(rlShowCurrentDevice);
	}

	/**
	 * Passes the stored mesh name and password plus MESH_RESULT_CODE to SetMesh under keys read
	 * from string resources; it uses request code 0, the same code as onClickOpenSetFreq.
	 */
	private void onClickMeshSetring() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.setClass(FuncSetting.this, SetMesh.class);
		bundle.putString(getString(R.string.trans_mesh_name),mSaveData.getMeshName());
		bundle.putString(getString(R.string.trans_mesh_pwd),mSaveData.getMeshPWD());
		bundle.putInt(getString(R.string.trans_mesh_result_code),
				MESH_RESULT_CODE);
		intent.putExtras(bundle);
		startActivityForResult(intent, 0);
	}

	private void onClickScanAddDeviceSetring() {

	}

	private void onClickShowCurrentDeviceSetring() {

	}

	/**
	 * Hands the saved smooth speed to SetSmooth; onActivityResult reads a result under the same
	 * trans_smooth_Speed key.
	 */
	private void onClickOpenSetFreq() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent();
		intent.setClass(FuncSetting.this, SetSmooth.class);
		bundle.putInt(getString(R.string.trans_smooth_Speed),
				mSaveData.getSmoothSpeed());
		intent.putExtras(bundle);
		startActivityForResult(intent, 0);
	}

	/**
	 * type is final because the dialog's click listener captures it to decide which commands to
	 * send.
	 */
	private void notifyConfirm(final int type) {
		String notifyStr;
		switch (type) {
		case FORGET_ALL_REMOTE_CONTROLLER:
			notifyStr = getString(R.string.ConfirmForgetRemote_Notify);
			break;
		case RESTORE_FACTORY_SETTING:
			notifyStr = getString(R.string.ConfirmRestoreFactory_Notify);
			break;
		default:
			return;
		}
		// The action sits on the negative button labelled OkStr; the positive button labelled
		// CancleStr has an empty handler, so choosing it changes nothing.
		new AlertDialog.Builder(FuncSetting.this).setMessage(notifyStr)
				.setNegativeButton(getString(R.string.OkStr),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								if (type == FORGET_ALL_REMOTE_CONTROLLER) {
									// Forget-all carries no parameters and, like auto-link, is
									// sent twice.
									for (int i = 0; i < 2; i++) {
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_SpecialCmd,
										  paramTone.specialCmd_ForgetAllRemoteController, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00);
									}
								} else if (type == RESTORE_FACTORY_SETTING) {
									// setChecked fires the checkbox listener only when the state
									// changes, so if auto-link was off this also sends the enable
									// command twice and saves true; if it was already on, nothing
									// is sent here.
									cbAutoLink.setChecked(true);
									// Single-colour builds send a sequence of seven commands
									// separated by six 250 ms sleeps, 1.5 s in total on the
									// calling thread; other builds reset SaveData and send one
									// restore command.
									if (AppConfig.bSingleColor) {
										// SaveData is reset before the sends, so the level reads
										// below happen after the reset.
										mSaveData.RestoreFactorySetting(SaveData.SchlueterRestoreSingleLib);
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_DualColorSpecial,
										  paramTone.DualCOlorCmd_DicMask, paramTone.Mask_Type_Static, (byte)0x00, (byte)0x00, (byte)0x00);
										// 加个延时
										try {
											Thread.sleep(250);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										// 恢复出厂设置后给芯片发颜色同心协议
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_DualColorSpecial,
										  paramTone.DualCOlorCmd_BrightLevel,
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(3),
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(3), (byte)0x00, (byte)0x03);
										// 加个延时
										try {
											Thread.sleep(250);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										// Together with the send above, brightness goes out per
										// index from 3 down to 0: both level bytes carry the value
										// SaveData returns for that index and the last byte
										// repeats the index, e.g. index 2 sends level(2),
										// level(2), 0x00, 0x02.
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_DualColorSpecial,
										  paramTone.DualCOlorCmd_BrightLevel,
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(2),
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(2), (byte)0x00, (byte)0x02);
										// 加个延时
										try {
											Thread.sleep(250);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_DualColorSpecial,
										  paramTone.DualCOlorCmd_BrightLevel,
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(1),
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(1), (byte)0x00, (byte)0x01);
										// 加个延时
										try {
											Thread.sleep(250);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_DualColorSpecial,
										  paramTone.DualCOlorCmd_BrightLevel,
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(0),
										  (byte)mSaveData.SchlueterSingleGetCoolLevelByIndex(0), (byte)0x00, (byte)0x00);

										// 加个延时
										try {
											Thread.sleep(250);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										// 发送自动连接
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_SpecialCmd,
										  paramTone.specialCmd_BtAutoLink, paramTone.BtSC_AutoLink_True, (byte)0x00, (byte)0x00, (byte)0x00);
										// 发送命令刷新状态
										try {
											Thread.sleep(250);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_SpecialCmd,
										  paramTone.specialCmd_BrightSmooth, (byte)0x04, (byte)0x00, (byte)0x00, (byte)0x00);
									} else {
										// The RGBW path resets stored settings with the RGBW
										// library and sends a single restore command without
										// delays.
										mSaveData.RestoreFactorySetting(SaveData.SchlueterRestoreRGBWLib);
										ToneMsgOut.sendToneData(FuncSetting.this, paramTone.mainCmd_SpecialCmd,
										  paramTone.specialCmd_RestoreFactorySetting, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00);
									}
								}
							}
						})
				.setPositiveButton(getString(R.string.CancleStr),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, and any OK result is read as a smooth speed whichever
		// activity returned it; other result codes are ignored.
		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			int speed1 = bundle.getInt(getString(R.string.trans_smooth_Speed));
			mSaveData.saveSmoothSpeed(speed1);
		}
	}

}
