/*
 * Shows a square panel of 16 saved entries, either static colors or dynamic modes depending on a
 * flag in the launching intent's extras, and lets the user apply, store, replace or delete an
 * entry. The panel animates out of a caller-supplied button position on open and shrinks back
 * toward one of those positions on close. Applying or storing an entry sends a tone-data command
 * through ToneMsgOut. Opening and closing send a 16-bit mask of occupied slots. Closing always
 * goes through HideView, whose animation end writes the current values back into the intent as the
 * result and finishes the activity.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

public class DynamicDic extends Activity{
	/**
	 * Persistent store of the 16 entries; InitSaveData must run in onCreate before any slot is
	 * queried or written.
	 */
	private SaveData mSaveData = new SaveData(); 
	/**
	 * Chooses between the color dictionary (true) and the mode dictionary (false); every read,
	 * write, display and send below branches on it.
	 */
	private boolean bIsStaticMode = true;
	
	/**
	 * Slot views filled from mImgTxtBtnId in the same order, so array index, slot index and mask
	 * bit number are the same value.
	 */
	private ImageTextView []mImgTextBtn = new ImageTextView[16];
	
	private RelativeLayout mDynwholeLayout;
	private TableLayout mDynPanel;
	
	int screenWidthPixels;
	int screenHeightPixels;
	
	/**
	 * Placeholder sizes; initScreenSize replaces them with a square 95% of the screen width before
	 * any animation uses them.
	 */
	int widthPanel = 450;
	int heightPanel = 450;
	
	int topMarginPanel = 0;
	int leftMarginPanel = 0;
	
	int mButtonWidth = 10;
	
	/**
	 * Screen position of the caller's current-mode button, used as the animation origin in save
	 * mode and as the close target when nothing was saved.
	 */
	int mCurrentModePosX = 0;
	int mCurrentModePosY = 0;
	
	/**
	 * Screen position of the caller's dictionary button, the default animation origin and close
	 * target.
	 */
	int mDicPosX = 0;
	int mDicPosY = 0;
	
	/**
	 * When true, tapping an empty slot stores the current color or mode there instead of applying
	 * the slot's content.
	 */
	private boolean bNeedSaveMode = false;
	/**
	 * Set once a store has started, so that HideView closes toward the dictionary button rather
	 * than the current-mode button.
	 */
	private boolean bNeedSaveEndSaved = false;
	
	/**
	 * Working values loaded from the extras, overwritten when a slot is applied, then returned in
	 * the result; in dynamic mode mCoolLevel holds the white level.
	 */
	private int mCurrentMode = 0;
	private int mCurrentSpeed = 0;
	private int mCurrentLedLen = 0;
	private int mCurrentColor = 0;
	
	private int mCoolLevel = 0;
	private int mWarmLevel = 0;
	
	/**
	 * Re-entry guard shared by HideView and addItemAnimationPrepare, so a second tap or key press
	 * during a running animation does nothing.
	 */
	private boolean bHidingView = false;
		
	/**
	 * Floating copy of a slot that carries the fly-up or fly-in effect; it is kept invisible
	 * between animations.
	 */
	private ImageTextView animationView;
	
	/**
	 * Animation lengths from R.array.animSet: index 0 opens, 1 closes, 2 sends an entry, 3 stores
	 * one, so the array needs at least four values.
	 */
	int[] mDuration = null;
	
	/**
	 * On Android O and later, orientation requests are dropped when UiUtils reports the window as
	 * translucent or floating; otherwise the request is passed to the platform.
	 */
	@Override
	public void setRequestedOrientation(int requestedOrientation) {if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {return;}super.setRequestedOrientation(requestedOrientation);}
	/**
	 * The order of steps matters: extras and screen size must be known before initScreenSize
	 * computes margins, and those margins feed the opening translation below.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O  && UiUtils.isTranslucentOrFloating(this)) { UiUtils.fixOrientation(this); }
	    super.onCreate(savedInstanceState);
	    // requestWindowFeature has to come before setContentView, or the platform rejects it.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.dictionary);
		mDuration = getResources().getIntArray(R.array.animSet);
	    
	    // Loads the stored entries; both the mask and the slot display below read from this store.
	    mSaveData.InitSaveData(this);
	    
	    // Reads flags and positions from the intent; the intent must carry extras, because
	    // getExtras is dereferenced directly.
	    getParamsFromBundle();

	    getScreenInfo();

	    initScreenSize();
        initImageTextViewButton();
	    
        // send the mask of the entries present in this dictionary
        getAndSendDicMask();
        
	    // The opening effect grows the panel from zero scale and 0.1 alpha while sliding it from
	    // the caller's button to its centered place; all three parts share mDuration[0].
	    AnimationSet setScale = new AnimationSet(true);
        ScaleAnimation showed = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);
        TranslateAnimation moveIn ;
        // The translation starts at the button position minus the panel margins, because it is
        // measured from the panel's own laid-out position. Example: button x 500 with left margin
        // 25 gives a start offset of 475, which puts the panel's left edge at x 500.
        if (bNeedSaveMode) {
        	moveIn = new TranslateAnimation(mCurrentModePosX - leftMarginPanel, 0, mCurrentModePosY - topMarginPanel, 0);
        } else {
        	moveIn = new TranslateAnimation(mDicPosX - leftMarginPanel, 0, mDicPosY - topMarginPanel, 0);
        }
        AlphaAnimation alphainAnimation = new AlphaAnimation(0.1f, 1.0f);
        
        showed.setDuration(mDuration[0]);
        alphainAnimation.setDuration(mDuration[0]);
        moveIn.setDuration(mDuration[0]);
        setScale.addAnimation(showed);
        setScale.addAnimation(alphainAnimation);
        setScale.addAnimation(moveIn);
        mDynPanel.startAnimation(setScale);
        
	    mDynPanel.setVisibility(View.VISIBLE);
	    
	    // consume clicks on the panel so they do not close the dictionary
	    mDynPanel.setOnClickListener(new View.OnClickListener() {
	    	   public void onClick(View v) {
	    	   }
	    });
	}
	
	/**
	 * Restarts the tone sender thread each time the activity returns to the foreground.
	 */
	@Override
    protected void onResume() {super.onResume();
    
		ToneMsgOut.startToneThread();

		Log.v("Back TO front", "onResume");
	}
	
	/**
	 * Each extras key is a string resource. Position and mode flags are always read; color values
	 * come from the extras only in static mode, while dynamic mode takes mode and speed from the
	 * extras and the white level from the application object.
	 */
	private void getParamsFromBundle() {
	    Intent intent = getIntent();
	    Bundle mLinkDat = intent.getExtras();
	    
	    bIsStaticMode = mLinkDat.getBoolean(getString(R.string.trans_IfStaticMode));
	    bNeedSaveMode = mLinkDat.getBoolean(getString(R.string.trans_NeedSave));
	    
	    mButtonWidth = mLinkDat.getInt(getString(R.string.trans_btn_width));
	    
	    mCurrentModePosX = mLinkDat.getInt(getString(R.string.trans_current_btn_x));
	    mCurrentModePosY = mLinkDat.getInt(getString(R.string.trans_current_btn_y));
	    
	    mDicPosX = mLinkDat.getInt(getString(R.string.trans_dic_btn_x));
	    mDicPosY = mLinkDat.getInt(getString(R.string.trans_dic_btn_y));
	    
	    if (bIsStaticMode) {
	    	mCurrentColor = mLinkDat.getInt(getString(R.string.trans_CurrentColor));
	    	mCoolLevel = mLinkDat.getInt(getString(R.string.trans_CoolColor));
	    	mWarmLevel = mLinkDat.getInt(getString(R.string.trans_WarmColor));
	    } else {
	    	mCurrentMode = mLinkDat.getInt(getString(R.string.trans_Mode_Index));
	    	mCurrentSpeed = mLinkDat.getInt(getString(R.string.trans_Speed_Index));
	    	mCoolLevel = ((GlobalParamData)getApplication()).getWhiteValue();
	    }
	}
		
	/**
	 * Builds a mask with bit i set when slot i holds an entry, reading the store that matches the
	 * current mode and color type. Example: slots 0, 1 and 9 filled gives 0x0203, which is sent as
	 * high byte 0x02 and low byte 0x03.
	 */
	private void getAndSendDicMask() {
		int iDicMask = 0;
		for(int i = 0; i < 16; i++) {
			if (bIsStaticMode) {
				if (AppConfig.bSingleColor) {
					if (mSaveData.SchlueterSingleIfColorHereByIndex(i)) {
						iDicMask |= 1<< i;
					}	
				} else  if(mSaveData.ifColorHereByIndex(i)) {
					iDicMask |= 1<< i;
				}
			} else  if(mSaveData.ifModeHereByIndex(i)) {
				iDicMask |= 1<< i;					
			}
		}
		// Only 16 bits are used because there are 16 slots; the high byte carries slots 8 to 15.
		byte bHigh = (byte) ((iDicMask>>8)&0xff);
		byte bLow = (byte) (iDicMask&0xff);
		
		byte  mainCmd = paramTone.mainCmd_DualColorSpecial;
		byte maskCmd = paramTone.DualCOlorCmd_DicMask;
		
		// RGB hardware takes the mask through the special-command channel, while the dual-color
		// channel is used otherwise.
		if (AppConfig.bRGBType) {
			mainCmd = paramTone.mainCmd_SpecialCmd;
			maskCmd = paramTone.specialCmd_RGBWMask;
		}
		
		// The mask type tells the receiver whether the mask describes colors or modes.
		byte maskType = paramTone.Mask_Type_Static;
		if (!bIsStaticMode) 
			maskType = paramTone.Mask_Type_Dynamic;	
		ToneMsgOut.sendToneData(this, mainCmd, maskCmd, maskType, bHigh, bLow, (byte)0);		
	}

	/**
	 * Caches the display size in pixels, which initScreenSize and the blank-text choice depend on.
	 */
	public void getScreenInfo() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidthPixels = dm.widthPixels;
        screenHeightPixels = dm.heightPixels;       
	}
	
	/**
	 * Stretches the root layout to the screen, blurs what lies behind the window, and centers a
	 * square panel whose side is 95% of the width. Example: 1000 × 1600 gives side 950, left
	 * margin 25 and top margin 325.
	 */
	public void initScreenSize() {
		mDynwholeLayout = (RelativeLayout)findViewById(R.id.dyn_dic_whole);
		mDynwholeLayout.getLayoutParams().width = screenWidthPixels;
		mDynwholeLayout.getLayoutParams().height = screenHeightPixels;
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
		          WindowManager.LayoutParams.FLAG_BLUR_BEHIND); 
		
		mDynPanel = (TableLayout)findViewById(R.id.dyn_dic_panel);
		widthPanel = (int)(screenWidthPixels*0.95);
		heightPanel = widthPanel;
		leftMarginPanel = (screenWidthPixels - widthPanel)/2;
		
		topMarginPanel = (screenHeightPixels - heightPanel)/2;
		
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        param.topMargin = topMarginPanel;
        param.leftMargin = leftMarginPanel;
        param.width = widthPanel;
        param.height = heightPanel;  
        param.addRule(RelativeLayout.ALIGN_TOP);            
        mDynPanel.setLayoutParams(param);
	}
	

	/**
	 * Any touch that reaches the activity, meaning one not consumed by the panel or a slot, starts
	 * the close sequence; returning true consumes it.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		HideView();
		return true;
	}
	
	/**
	 * Closes the dictionary. It resends the mask, since saves or deletes may have changed it, then
	 * shrinks the panel to 5% while fading and sliding it to a button. On animation end it sets
	 * the result and finishes. The guard flag is not cleared until then, so repeated calls are
	 * ignored.
	 */
	private void HideView() {
		if (bHidingView)
			return;
		bHidingView = true;
		
		getAndSendDicMask();
		
		AnimationSet setScale = new AnimationSet(true);
        ScaleAnimation showed = new ScaleAnimation(1.0f, 0.05f, 1.0f, 0.05f);
        AlphaAnimation alphainAnimation = new AlphaAnimation(1.0f, 0.1f);
        TranslateAnimation moveIn;
        if (bNeedSaveMode) {
        	if (bNeedSaveEndSaved) {
        		// If an entry was saved, the panel closes toward the dictionary button. In save
        		// mode with nothing saved, it returns to the current-mode button. The offsets
        		// subtract the panel's margins, matching the opening animation.
        		moveIn = new TranslateAnimation(0, mDicPosX - leftMarginPanel, 0, mDicPosY - topMarginPanel);
        	} else {
        		moveIn = new TranslateAnimation(0, mCurrentModePosX - leftMarginPanel, 0, mCurrentModePosY - topMarginPanel);
        	}
        }
        else  {
        	moveIn = new TranslateAnimation(0, mDicPosX - leftMarginPanel, 0, mDicPosY - topMarginPanel);
        }
        
        // Every part of the closing set uses mDuration[1], so scale, fade and slide finish
        // together.
        showed.setDuration(mDuration[1]);
        alphainAnimation.setDuration(mDuration[1]);
        moveIn.setDuration(mDuration[1]);
        
        setScale.addAnimation(showed);
        setScale.addAnimation(alphainAnimation);
        setScale.addAnimation(moveIn);
        // The result must be set before finish; doing both at animation end makes the caller
        // receive the values as they stand after the last tap.
        setScale.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {
				bHidingView = false;
				
		    	setReturnValueByDicType();
				DynamicDic.this.finish();
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {}
			@Override
			public void onAnimationStart(Animation arg0) {}
        });
        mDynPanel.startAnimation(setScale);
        
        mDynPanel.setVisibility(View.GONE);

	}
	
	/**
	 * Back is routed through HideView so the result is set and the closing animation plays; volume
	 * keys are only logged and then handed to the default handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	 	 if(keyCode == KeyEvent.KEYCODE_VOLUME_UP ||keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
	 		 Log.v("KEYCODE++++++++++++++", "up,down");
	 	 }
		 if (keyCode == KeyEvent.KEYCODE_BACK) {	
			HideView();		 
			return true;
		 }
		 return super.onKeyUp(keyCode, event);
	}
	 
	/**
	 * Writes the current values under the same resource keys they were read from and marks the
	 * result OK. putExtras stores them back because getExtras returns a separate bundle. Static
	 * mode returns color, cool and warm; dynamic mode returns mode and speed.
	 */
	private void setReturnValueByDicType() {
		 Intent intent = getIntent();
		 Bundle dat = intent.getExtras();
		 
	     if(bIsStaticMode) {
	    	 dat.putInt(getString(R.string.trans_CurrentColor), mCurrentColor);
	    	 dat.putInt(getString(R.string.trans_CoolColor), mCoolLevel);
	    	 dat.putInt(getString(R.string.trans_WarmColor), mWarmLevel);
	     } else {
	    	 dat.putInt(getString(R.string.trans_Mode_Index), mCurrentMode);
	    	 dat.putInt(getString(R.string.trans_Speed_Index), mCurrentSpeed);
	     }
	     
	     intent.putExtras(dat);
	
	     setResult(Activity.RESULT_OK, intent);
	}
	
	/**
	 * Draws an entry in one of three styles. RGBW shows a gray background at the white level with
	 * the tinted image. Plain RGB fills the whole background with the color. Other hardware shows
	 * the tinted image on white with brightness text.
	 */
	private void setColorShowButton(ImageTextView inView, int inColor, int cColor, int wColor) {
		if (AppConfig.bRGBType) {
			if( AppConfig.bRGBW) {
				// Color.rgb expects each component in 0 to 255, so cColor must stay within that
				// range here.
				inView.setWholeBackGroundColor(Color.rgb(cColor, cColor, cColor));
				inView.setImageColor(inColor);
				inView.setText("");
			} else {
				inView.setWholeBackGroundColor(inColor);
				inView.setText("");
			}
		} else {
			inView.setWholeBackGroundColor(Color.WHITE);
			inView.setImageColor(inColor);
			if (AppConfig.bSingleColor) {
				inView.setText(getText(R.string.bright_level_text) + Integer.toString(cColor));
			} else {
				inView.setImageColor(inColor);
				// For dual color the text is "cool/warm", with separate colored spans for each
				// number. Example: cool 12 and warm 7 give "12/7", with spans 0 to 2 and 3 to 4.
				String showText = Integer.toString(cColor)+"/"+Integer.toString(wColor);
				int 	sPos = 0, fPos = Integer.toString(cColor).length();
				int 	sSPos = fPos+1, sFPos = sSPos+Integer.toString(wColor).length();
				inView.setTextWithColor(showText, sPos, fPos, sSPos, sFPos);
			}
		}		
	}
	private void setImageTextBlank(ImageTextView inView) {
		inView.setWholeBackGroundColor(Color.WHITE);

		inView.setBlankShow();
	}	
	
	/**
	 * Picks the blank placeholder text by screen width (above 1000, above 500, otherwise the
	 * default), then fills every slot from the store and attaches tap and long-press handlers to
	 * each one.
	 */
	public void initImageTextViewButton() {
		String blankContentHere = getString(R.string.BlankBigThan200);
		if(screenWidthPixels > 1000) {
			blankContentHere = getString(R.string.BlankBigThan1000);
		} else if(screenWidthPixels > 500) {
			blankContentHere = getString(R.string.BlankBigThan500);
		} 
		Log.v("WWW", "NNN");
		for(int i = 0; i < 16; i++) {
			// The Integer id is auto-unboxed for findViewById; the layout must contain all 16 ids.
			mImgTextBtn[i] = (ImageTextView)findViewById(mImgTxtBtnId[i]);
	
			mImgTextBtn[i].setBlankContentOfText(blankContentHere);
			if (bIsStaticMode) {								
				if (AppConfig.bSingleColor) {
					if (mSaveData.SchlueterSingleIfColorHereByIndex(i)) 
						setColorShowButton(mImgTextBtn[i], mSaveData.SchlueterSingleGetColorByIndex(i), mSaveData.SchlueterSingleGetCoolLevelByIndex(i), 0);
					else
						clearItemByIndex(i);					
				} else  if(mSaveData.ifColorHereByIndex(i)) {
					setColorShowButton(mImgTextBtn[i], mSaveData.GetColorByIndex(i), mSaveData.GetCoolLevelByIndex(i), mSaveData.GetWarmLevelByIndex(i));
				} else {
					clearItemByIndex(i);
				}
			} else {
				mImgTextBtn[i].setWholeBackGroundColor(Color.WHITE);
				if(mSaveData.ifModeHereByIndex(i)) {
					showDynamicItemImageText(mImgTextBtn[i], mSaveData.getModeByIndex(i), mSaveData.getSpeedByIndex(i), mSaveData.getWhiteOfRgbwByIndex(i), 0);																		
				} else {
					clearItemByIndex(i);
				}
			}

			mImgTextBtn[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The slot index is recovered by matching view ids; if nothing matches, it
					// stays 0.
					int	drawIndex = 0;
					boolean bExistValue = false;

					
					for (int i = 0; i < 16; i ++) {
						if (mImgTextBtn[i].getId() == view.getId()) {
							drawIndex = i;
							break;
						}
					}
					
					// The floating copy is sized to the tapped slot so the flying entry looks like
					// that slot.
					animationView.getLayoutParams().width = view.getWidth();
					animationView.getLayoutParams().height = view.getHeight();					

					if (bNeedSaveMode) {
						// do add item
						if (bIsStaticMode) {
							// In dual-color static mode, slots 0 to 3 cannot be overwritten, and
							// the tap is ignored.
							if (!AppConfig.bSingleColor  &&  drawIndex < 4)  return;
							
							bExistValue = AppConfig.bSingleColor ?  mSaveData.SchlueterSingleIfColorHereByIndex(drawIndex) : 
								mSaveData.ifColorHereByIndex(drawIndex);
						} else
							bExistValue = mSaveData.ifModeHereByIndex(drawIndex);
						
						// An occupied slot asks for confirmation before overwriting; an empty one
						// is stored right away and the current values are sent with that slot's
						// index.
						if (bExistValue) {
							notifyReplace(drawIndex, view); 
						} else {
							addItemAnimationPrepare(drawIndex, view);  	
							DicSendToneData(drawIndex);						
						}
					} else {
						// do Send Color
						if (bIsStaticMode) {
							// Apply path: loads the slot into the working values, shows it on the
							// floating copy, flies it upward and sends it. In single-color mode,
							// cool and warm both take the one stored level.
							if (AppConfig.bSingleColor) {
								if(mSaveData.SchlueterSingleIfColorHereByIndex(drawIndex)) {
									mCurrentColor = mSaveData.SchlueterSingleGetColorByIndex(drawIndex);
									animationView.setVisibility(View.VISIBLE);
									mCoolLevel = mWarmLevel = mSaveData.SchlueterSingleGetCoolLevelByIndex(drawIndex);
									setColorShowButton(animationView, mCurrentColor, mCoolLevel, mWarmLevel);
									sendModeView(view);
									DicSendToneData(drawIndex);
								}
							} 
							else if(mSaveData.ifColorHereByIndex(drawIndex)) {
								mCurrentColor = mSaveData.GetColorByIndex(drawIndex);
								animationView.setVisibility(View.VISIBLE);
								
								mCoolLevel = mSaveData.GetCoolLevelByIndex(drawIndex);
								mWarmLevel = mSaveData.GetWarmLevelByIndex(drawIndex);
								
								setColorShowButton(animationView, mCurrentColor, mCoolLevel, mWarmLevel);
								sendModeView(view);
								DicSendToneData(drawIndex);
							}
						} else {
							if(mSaveData.ifModeHereByIndex(drawIndex)) {
								mCurrentMode = mSaveData.getModeByIndex(drawIndex);
								mCurrentSpeed = mSaveData.getSpeedByIndex(drawIndex);
								mCoolLevel = mSaveData.getWhiteOfRgbwByIndex(drawIndex) ;

								animationView.setVisibility(View.VISIBLE);
								
								showDynamicItemImageText(animationView, mCurrentMode, mCurrentSpeed, mCoolLevel, 0);
								sendModeView(view);
								DicSendToneData(drawIndex);	
							}
						}
					}
				}
			});
			// A long press offers deletion of an occupied slot. For dual-color slots 0 to 3 it
			// returns false, leaving the press unconsumed; otherwise it returns true even when the
			// slot is empty.
			mImgTextBtn[i].setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					int	drawIndex = 0;
					for (int i = 0; i < 16; i ++) {
						if (mImgTextBtn[i].getId() == view.getId()) {
							drawIndex = i;
							break;
						}
					}
					
					boolean bExistValue = false;
					if (bIsStaticMode) {
						if (!AppConfig.bSingleColor && drawIndex < 4) return false;  // the first four entries can not be removed
						
						bExistValue = AppConfig.bSingleColor ?  mSaveData.SchlueterSingleIfColorHereByIndex(drawIndex) : 
							mSaveData.ifColorHereByIndex(drawIndex);
					} else 
						bExistValue = mSaveData.ifModeHereByIndex(drawIndex);
					
					if (bExistValue) { 					
						notifyDelete(drawIndex);
					}

					return true;
				}
			});			
		}

		// The floating copy is looked up after the listeners are attached, which works because
		// they only touch it when a slot is tapped.
		animationView = (ImageTextView)findViewById(R.id.dyn_dic_animat);
		animationView.setVisibility(View.INVISIBLE);

	}
	
	/**
	 * Packs the working values into one command, with the slot index as the last byte. RGB static
	 * splits the packed color into red, green and blue bytes plus white; dual color sends a
	 * brightness subcommand with cool and warm; dynamic sends a mode subcommand with mode, speed
	 * and white.
	 */
	private void DicSendToneData(int inIndex) {
		byte  mainCmd = paramTone.mainCmd_DualColorSpecial;
		byte dat1 = 0;
		byte dat2 = 0;
		byte dat3 = 0;
		byte dat4 = 0;
		if (bIsStaticMode) {  // do color;
			if (AppConfig.bRGBType) {
				mainCmd = paramTone.mainCmd_StaticColor;
				// Example: color 0xFF8000 gives dat1 0xFF, dat2 0x80 and dat3 0x00; the byte casts
				// keep only the low 8 bits of each value.
				dat4 = (byte) mCoolLevel;
				dat3 = (byte) (mCurrentColor & 0xff); 
				dat2 = (byte) ((mCurrentColor >>8) & 0xff);				
				dat1 = (byte) ((mCurrentColor >>16) & 0xff);		
			} else {
				mainCmd = paramTone.mainCmd_DualColorSpecial;
				dat1 = paramTone.DualCOlorCmd_BrightLevel; 
				dat2 = (byte)mCoolLevel;
				dat3 = (byte)mWarmLevel;
			}
		} else {
			mainCmd = paramTone.mainCmd_SpecialCmd;
			dat2 = (byte)mCurrentMode;
			dat3 = (byte)mCurrentSpeed;
			dat4 = (byte)mCoolLevel;
			dat1 = paramTone.specialCmd_DynamicMode;
		}
		
		ToneMsgOut.sendToneData(this, mainCmd, dat1, dat2, dat3, dat4, (byte)inIndex);
		// On RGBW hardware the sent white level also becomes the application-wide white value,
		// which the dynamic dictionary reads on its next launch.
		if (AppConfig.bRGBW) ((GlobalParamData)getApplication()).setWhiteValue(mCoolLevel);	
	}

	/**
	 * Flies the floating copy from the tapped slot straight up to the top of the screen while
	 * fading it, then hides it. The offsets are measured from the copy's own screen position.
	 * Example: copy at (400, 900) and slot at (100, 600) start at (-300, -300) and end at (-300,
	 * -900).
	 */
	private void sendModeView(View view) {
        AnimationSet set = new AnimationSet(true);

		int[] currentLoc = new int[2];
		animationView.getLocationOnScreen(currentLoc);
		int[] viewLoc = new int[2];
		view.getLocationOnScreen(viewLoc);
		float posX = viewLoc[0] - currentLoc[0];
		float posY = viewLoc[1] - currentLoc[1];
		float dstSize = 0 - currentLoc[1];

	    TranslateAnimation translateAnimationSend = new TranslateAnimation(posX, posX, posY, dstSize);
	    
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.1f);
          
        translateAnimationSend.setDuration(mDuration[2]);
        alphaAnimation.setDuration(mDuration[2]);
        
        set.addAnimation(translateAnimationSend);
        set.addAnimation(alphaAnimation);
        set.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {
				animationView.setVisibility(View.INVISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {}
			@Override
			public void onAnimationStart(Animation arg0) {} });
        // setAnimation, rather than startAnimation, lets the set begin when the now visible copy
        // is next drawn.
        animationView.setAnimation(set);
    }	
	
	/**
	 * Flies the floating copy from the current-mode button into the chosen slot while fading it
	 * in. The end listener clears the guard before calling HideView; without that, HideView would
	 * return at once, because addItemAnimationPrepare set the guard.
	 */
	private void addNewModeAnimation(View view) {
        AnimationSet set = new AnimationSet(true);

        float posX = mCurrentModePosX;
        float posY = mCurrentModePosY;

		int[] currentLoc = new int[2];
		animationView.getLocationOnScreen(currentLoc);
		int[] viewLoc = new int[2];
		view.getLocationOnScreen(viewLoc);
		float dstX = viewLoc[0] - currentLoc[0];
		float dstY = viewLoc[1] - currentLoc[1];

	    TranslateAnimation translateAnimation = new TranslateAnimation(posX-currentLoc[0], dstX, posY-currentLoc[1], dstY);
	    
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
          
        translateAnimation.setDuration(mDuration[3]);
        alphaAnimation.setDuration(mDuration[3]);
        
        
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        set.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationEnd(Animation arg0) {

				bHidingView = false;

				animationView.setVisibility(View.INVISIBLE);
				
				HideView();
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {}
			@Override
			public void onAnimationStart(Animation arg0) {} });
        animationView.setAnimation(set);
	}
		
	/**
	 * Stores the working values into the slot before any animation runs, so the entry is saved
	 * even though the panel closes right afterward. The shared guard stops a second store while
	 * one is in progress.
	 */
	private void addItemAnimationPrepare(final int mIndex, View view) {
		
		if (bHidingView)
			return;
		
		bHidingView = true;
		
		animationView.setVisibility(View.VISIBLE);

		if (bIsStaticMode) {
			if (AppConfig.bSingleColor) {
				mSaveData.SchlueterSingleSaveColorByIndex(mIndex, mCurrentColor, mCoolLevel);
			} else {
				mSaveData.SaveColorByIndex(mIndex, mCurrentColor, mCoolLevel, mWarmLevel);
			}
			setColorShowButton(animationView, mCurrentColor, mCoolLevel, mWarmLevel);
		} else {
			mSaveData.saveModeByIndex(mIndex, mCurrentMode, mCurrentSpeed, mCoolLevel, 0);
			showDynamicItemImageText(animationView, mCurrentMode, mCurrentSpeed, mCoolLevel, 0);
		}
		// Marks that something was stored, so the closing slide heads to the dictionary button.
		bNeedSaveEndSaved = true;
		
		addNewModeAnimation(view);
	}

	/**
	 * Confirms overwriting an occupied slot. The OK label is placed on the negative button and
	 * performs the store and send; the Cancel label does nothing.
	 */
	private void notifyReplace(final int mIndex, final View view) {
		String mSaveStr = null;
		if (bIsStaticMode ) 
			mSaveStr = getString(R.string.ReplaceColor_Notify);
		else 
			mSaveStr = getString(R.string.ReplaceMode_Notify);
		
		new AlertDialog.Builder(this).setMessage(mSaveStr).setNegativeButton(getString(R.string.OkStr), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				addItemAnimationPrepare(mIndex,view);
				DicSendToneData(mIndex);
			}
		}).setPositiveButton(getString(R.string.CancleStr), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				
			}
		}).create().show();
	}

	/**
	 * Confirms deletion. OK removes the entry from the store that matches the mode, blanks its
	 * slot and resends the occupancy mask so the receiver sees the gap.
	 */
	private void notifyDelete(final int mIndex){
		 	new AlertDialog.Builder(this).setMessage(getText(R.string.dic_delete)).setPositiveButton(getString(R.string.OkStr), new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) {
				
				if (bIsStaticMode) {
					if (AppConfig.bSingleColor)  mSaveData.SchlueterSingleDeleteColorByIndex(mIndex); 
					else mSaveData.deleteColorByIndex(mIndex);
				}
				else {
					mSaveData.deleteModeByIndex(mIndex);
				}
				clearItemByIndex(mIndex);
				
				getAndSendDicMask(); 
			 }
		 }).setNegativeButton(getString(R.string.CancleStr), new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface dialog, int which) {
			 }
		 }).create().show();
	}

	/**
	 * Static slots are reset to a white blank; dynamic slots are set to blank and given the blank
	 * drawable.
	 */
	private void clearItemByIndex(int mIndex) {
		if (bIsStaticMode) {
			mImgTextBtn[mIndex].setWholeBackGroundColor(Color.WHITE);													
			setImageTextBlank(mImgTextBtn[mIndex]);
		} else	{
			mImgTextBtn[mIndex].setBlankShow();
			mImgTextBtn[mIndex].setImageResource(R.drawable.blank);
		}			
	}

	/**
	 * Shows a mode by its icon from mModeImageId, so inMode must be in 0 to 41. RGBW adds a second
	 * line with the white level below the speed.
	 */
	private void showDynamicItemImageText (ImageTextView inView, int inMode, int inSpeed, int inWhite, int inLedLen) {
		inView.setWholeBackGroundColor(Color.WHITE);

		inView.setImageResource(mModeImageId[inMode]);
		if (AppConfig.bRGBW) {
			inView.setText(getString(R.string.speed_abbreviation_text)+":"+Integer.toString(inSpeed)+"\n"+getString(R.string.white_abbreviation_text)+":"+Integer.toString(inWhite));	
		} else {
			inView.setText(getString(R.string.SpeedStr)+Integer.toString(inSpeed));	
		}
	}

	/**
	 * Slot view ids in slot order; position i here is slot i and mask bit i.
	 */
	private Integer [] mImgTxtBtnId = { 
			R.id.dyn_dic_item1,R.id.dyn_dic_item2,R.id.dyn_dic_item3,R.id.dyn_dic_item4, 
			R.id.dyn_dic_item5,R.id.dyn_dic_item6,R.id.dyn_dic_item7,R.id.dyn_dic_item8, 
			R.id.dyn_dic_item9,R.id.dyn_dic_item10,R.id.dyn_dic_item11,R.id.dyn_dic_item12,
			R.id.dyn_dic_item13,R.id.dyn_dic_item14,R.id.dyn_dic_item15,R.id.dyn_dic_item16};
	
	/**
	 * Mode icons indexed by mode number, 42 entries; the trailing numbers mark each index.
	 */
	private Integer [] mModeImageId = {
			R.drawable.whole_color_smooth,  //000
			R.drawable.rgb_fade,  //001
			R.drawable.seven_color_fade,  //002
			R.drawable.red_fade,  //003
			R.drawable.yellow_fade,  //004
			R.drawable.green_fade,  //005
			R.drawable.cyan_fade,  //006
			R.drawable.blue_fade,  //007
			R.drawable.purple_fade,  //008
			R.drawable.white_fade, //009

			R.drawable.red_yellow_smooth, //0010
			R.drawable.red_green_smooth, //0011
			R.drawable.red_purple_smooth, //0012
			R.drawable.red_blue_smooth, //13			
			R.drawable.green_yellow_smooth, //14
			R.drawable.green_cyan_smooth, //0015
			R.drawable.green_blue_smooth, //0016
			R.drawable.blue_cyan_smooth, //0017
			R.drawable.blue_purple_smooth, //0018
			R.drawable.red_white_smooth,  //0019
										
			R.drawable.yellow_white_smooth,  //020
			R.drawable.green_white_smooth,  //0021
			R.drawable.cyan_white_smooth,  //0022
			R.drawable.blue_white_smooth,  //0023
			R.drawable.purple_white_smooth,  //0024
			R.drawable.rgb_jump,  //0025
			R.drawable.six_color_jump,  //0026
			R.drawable.rgb_flash,  //0027
			R.drawable.red_flash,  //0028
			R.drawable.yellow_flash,  //0029

			R.drawable.green_flash,  //030
			R.drawable.cyan_flash,  //0031
			R.drawable.blue_flash,  //0032
			R.drawable.purple_flash,  //0033
			R.drawable.white_flash,  //0034
			R.drawable.red_short_flash,  //035
			R.drawable.yellow_short_flash,  //0036
			R.drawable.green_short_flash,  //0037
			R.drawable.cyan_short_flash,  //0038		
			R.drawable.blue_short_flash,  //0039
				
			R.drawable.purple_short_flash,  //040
			R.drawable.white_short_flash}; //041
		

	private Integer[] mChasingModeImageId = {
			R.drawable.chasing_1_icon,
			R.drawable.chasing_2_icon,
			R.drawable.chasing_3_icon,
			R.drawable.chasing_4_icon,
			R.drawable.chasing_5_icon,

			R.drawable.chasing_6_icon,
			R.drawable.chasing_7_icon,
			R.drawable.chasing_8_icon,
			R.drawable.chasing_9_icon,
			R.drawable.chasing_10_icon,

			R.drawable.chasing_11_icon,
			R.drawable.chasing_12_icon,
			R.drawable.chasing_13_icon,
			R.drawable.chasing_14_icon,
			R.drawable.chasing_15_icon,

			R.drawable.chasing_16_icon,
			R.drawable.chasing_17_icon,
			R.drawable.chasing_18_icon,
			R.drawable.chasing_19_icon,
			R.drawable.chasing_20_icon,

			R.drawable.chasing_21_icon,
			R.drawable.chasing_22_icon,	
			R.drawable.chasing_23_icon,
			R.drawable.chasing_24_icon,
			R.drawable.chasing_25_icon,

			R.drawable.chasing_26_icon,
			R.drawable.chasing_27_icon,
			R.drawable.chasing_28_icon,
			R.drawable.chasing_29_icon,
			R.drawable.chasing_30_icon,

			R.drawable.chasing_31_icon,
			R.drawable.chasing_32_icon,
			R.drawable.chasing_33_icon,
			R.drawable.chasing_34_icon,
			R.drawable.chasing_35_icon,

			R.drawable.chasing_36_icon,
			R.drawable.chasing_37_icon,
			R.drawable.chasing_38_icon,
			R.drawable.chasing_39_icon,
			R.drawable.chasing_40_icon,

			R.drawable.chasing_41_icon,
			R.drawable.chasing_42_icon,
			R.drawable.chasing_43_icon,
			R.drawable.chasing_44_icon,
			R.drawable.chasing_45_icon,

			R.drawable.chasing_46_icon,
			R.drawable.chasing_47_icon,
			R.drawable.chasing_48_icon,
			R.drawable.chasing_49_icon,
			R.drawable.chasing_50_icon,

			R.drawable.chasing_51_icon,
			R.drawable.chasing_52_icon,
			R.drawable.chasing_53_icon,
			R.drawable.chasing_54_icon,
			R.drawable.chasing_55_icon,

			R.drawable.chasing_56_icon,
			R.drawable.chasing_57_icon,
			R.drawable.chasing_58_icon,
			R.drawable.chasing_59_icon,
			R.drawable.chasing_60_icon,

			R.drawable.chasing_61_icon,
			R.drawable.chasing_62_icon,
			R.drawable.chasing_63_icon,
			R.drawable.chasing_64_icon,
			R.drawable.chasing_65_icon,

			R.drawable.chasing_66_icon,
			R.drawable.chasing_67_icon,
			R.drawable.chasing_68_icon,
			R.drawable.chasing_69_icon,
			R.drawable.chasing_70_icon,

			R.drawable.chasing_71_icon,
			R.drawable.chasing_72_icon,
			R.drawable.chasing_73_icon,
			R.drawable.chasing_74_icon,
			R.drawable.chasing_75_icon,

			R.drawable.chasing_76_icon,
			R.drawable.chasing_77_icon,
			R.drawable.chasing_78_icon,
			R.drawable.chasing_79_icon,
			R.drawable.chasing_80_icon,

			R.drawable.chasing_81_icon,
			R.drawable.chasing_82_icon,
			R.drawable.chasing_83_icon,
			R.drawable.chasing_84_icon,
			R.drawable.chasing_85_icon,

			R.drawable.chasing_86_icon,
			R.drawable.chasing_87_icon,
			R.drawable.chasing_88_icon,
			R.drawable.chasing_89_icon,
			R.drawable.chasing_90_icon,

			R.drawable.chasing_91_icon,
			R.drawable.chasing_92_icon,
			R.drawable.chasing_93_icon,
			R.drawable.chasing_94_icon,
			R.drawable.chasing_95_icon,

			R.drawable.chasing_96_icon,
			R.drawable.chasing_97_icon,
			R.drawable.chasing_98_icon,
			R.drawable.chasing_99_icon
		};
}
