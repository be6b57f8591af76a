/*
 * Edits a mesh name and password passed in through intent extras whose keys come from string
 * resources. While the name equals the factory default name, the password field is locked to the
 * factory default password; onCreate checks this once and the name watcher re-checks it on each
 * change. Save needs both trimmed fields non-empty, writes the trimmed values into the launching
 * intent's extras and returns them with the caller's result code. Cancel or an outside touch
 * finishes without setting a result.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class SetMesh extends Activity {
	private	String meshName			= "";
	private	String meshPWD				= "";
	private int resultCode				= 0;
	private EditText edMeshName;
	private EditText edMeshPWD;
	private Button btCancel;
	private Button btSave;
	private LinearLayout mPanelLayout;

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
		setContentView(R.layout.set_mesh);
		
		// Must run before the fields are filled, since it loads meshName, meshPWD and resultCode.
		getParamsFromBundle();
		
		mPanelLayout = (LinearLayout)this.findViewById(R.id.set_mesh_Layout);
		// A clickable panel consumes taps inside it, so only outside touches reach onTouchEvent.
		mPanelLayout.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

			}
		});		
		
		edMeshName = (EditText) this.findViewById(R.id.ed_mesh_name);
		edMeshName.setText(meshName);
		// Puts the cursor at the end of the prefilled text.
		edMeshName.setSelection(meshName.length());
		// Added after setText so the initial name does not fire the watcher; the initial lock is
		// handled by the check below.
		edMeshName.addTextChangedListener(meshNameTextChanged);
		
		edMeshPWD = (EditText) this.findViewById(R.id.ed_mesh_pwd);
		edMeshPWD.setText(meshPWD);
		edMeshPWD.setSelection(meshPWD.length());
		
		// Compares the untrimmed name from the extras, whereas the watcher trims, so a stored name
		// with surrounding spaces does not lock the password here.
		if(meshName.compareTo(getString(R.string.factory_default_mesh_name))==0) {
			edMeshPWD.setText(getString(R.string.factory_default_mesh_pwd));
			edMeshPWD.setEnabled(false);
		}

		btCancel = (Button) this.findViewById(R.id.bt_cancel);
		btCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickCancel();
			}

		});
		
		btSave = (Button) this.findViewById(R.id.bt_save);
		btSave.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickSave();
			}

		});
	}
	
	private TextWatcher meshNameTextChanged = new TextWatcher() {

		public void afterTextChanged(Editable s) {

		}

		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Re-enables the password field once the trimmed name differs from the default; the
			// text set while locked stays in the field.
			if (edMeshName.getText().toString().trim().compareTo(getString(R.string.factory_default_mesh_name)) == 0) {
				edMeshPWD.setText(getString(R.string.factory_default_mesh_pwd));
				edMeshPWD.setEnabled(false);
			} else {
				edMeshPWD.setEnabled(true);
			}
		}
	};
	
	
	private void onClickCancel() {
		finish();
	}
	
	private void onClickSave() {
		// Example: a name of only spaces trims to empty and shows the toast instead of saving.
		if (edMeshName.getText().toString().trim().compareTo("") != 0
				&& edMeshPWD.getText().toString().trim().compareTo("") != 0) {
			HideView();
			finish();
		} else {
			Toast toast = Toast.makeText(this,
					getString(R.string.Name_Pwd_Is_Empty_Notify),
					Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	}


	private void getParamsFromBundle() {
		Bundle mBundle = this.getIntent().getExtras();
		meshName      	= mBundle.getString(getString(R.string.trans_mesh_name));
		meshPWD      	= mBundle.getString(getString(R.string.trans_mesh_pwd));
		// Passed back unchanged by HideView; a missing key yields 0.
		resultCode = mBundle.getInt(getString(R.string.trans_mesh_result_code));
	}
	

	//#################################################################################
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}	

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	private void HideView() {
		Intent mIntent = this.getIntent();
		Bundle mBundle = mIntent.getExtras();               
		mBundle.putString(getString(R.string.trans_mesh_name), edMeshName.getText().toString().trim() );
		mBundle.putString(getString(R.string.trans_mesh_pwd), edMeshPWD.getText().toString().trim() );
		mIntent.putExtras(mBundle);
		this.setResult(resultCode, mIntent);
	}
}
