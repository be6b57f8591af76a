/*
 * Drives the static colour screen, where sliders, a colour wheel, an RGB indicator, zone buttons
 * and a power button change mCurrentColor, mCurrentBrightCool and mCurrentBrightWarm.
 * setContentAndColorShow renders that state and ToneMsgOut.sendToneData transmits it.
 * StaticVersion picks the layout and which controls exist, while the AppConfig flags bRGBType,
 * bRGBW and bSingleColor decide which controls stay visible and which command is sent. In
 * onCreate, setTopBarAndButton must find the views before setSchlueterShow and setFunctionAreaShow
 * use them, and initParamAndShow runs last. The dictionary and RGB adjustment screens are opened
 * for a result, and the white level is shared through GlobalParamData.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

public class StaticMode extends Activity implements ColorPickerView.OnColorChangedListener, SeekBar.OnSeekBarChangeListener {
	/**
	 * Not final, so each comparison below reads it at run time; the value 2 selects the RGBW
	 * layout and controls, while 1 selects the dual colour ones.
	 */
	static int StaticVersion = 2;
	static final int STATIC_DUAL_COLOR_VERSION = 1;
	static final int STATIC_RGBW_VERSION = 2;

	/**
	 * Two distinct request codes let onActivityResult tell a dictionary result from an RGB
	 * adjustment result.
	 */
	static int dicRequestCode = 0x8001;
	static int rgbIndicatorRequestCode = 0x8002;

	TextView mBrightTextCool, mBrightTextWarm;
	SeekBar mSeekBrightCool, mSeekBrightWarm;
	ImageButton m_ImageButtonStaticPow, m_ImageButtonStaticDic,
	            m_ImageButtonStaticColor, m_ImageButtonStaticAllZone,
	            m_ImageButtonStaticZone1, m_ImageButtonStaticZone2,
	            m_ImageButtonStaticZone3, m_colorBack, m_whiteBack;
	LinearLayout m_LinearLayoutStaticBack;
	TableLayout mZoneLayout;
	RelativeLayout mBigSunLogo;
	ImageView mSLVLogo;
	private SaveData mSaveData = new SaveData();

	private ColorPickerView mColorPickerView;
	private RgbindicatorActivity mRgbIndic; 

	/**
	 * Holds the white level in RGBW mode, the single brightness in single colour mode and the cool
	 * brightness in dual colour mode; it is also mirrored to GlobalParamData.
	 */
	int mCurrentBrightCool = 0; 
	/**
	 * Warm brightness in dual colour mode; slvClickListener instead stores a colour temperature
	 * row index from 0 to 4 here.
	 */
	int mCurrentBrightWarm = 0;
	/**
	 * ARGB colour; in dual colour mode calcSingleDualColor overwrites it from the two brightness
	 * values on each redraw.
	 */
	private int mCurrentColor;
	
	Button btSlv2700k, btSlv3000k, btSlv4000k, btSlv5000k, btSlv6500k;
	Button btSlvSunrise, btSlvSunset, btSlvDelayNight;
	
	View.OnClickListener slvClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Maps the pressed temperature button to a row from 0 to 4, with 2700k as 0 and 6500k
			// as 4; any other view keeps the previous row.
			if (v == btSlv2700k) {
				mCurrentBrightWarm = 0;
			} else if (v == btSlv3000k) {
				mCurrentBrightWarm = 1;
			} else if (v == btSlv4000k) {
				mCurrentBrightWarm = 2;
			} else if (v == btSlv5000k) {
				mCurrentBrightWarm = 3;
			} else if (v == btSlv6500k) {
				mCurrentBrightWarm = 4;
			}

			// Each of the row's two entries picks a row of RS205_BRIGHTLEVEL_TABLE, and the cool
			// brightness picks the column, so pressing 4000k reads RS205_COLORTEMP_TABLE[2][0] and
			// [2][1]; iColor2 goes out before iColor1.
			int iColor1 = slvDualColorData.RS205_BRIGHTLEVEL_TABLE[slvDualColorData.RS205_COLORTEMP_TABLE[mCurrentBrightWarm][0]][mCurrentBrightCool];
			int iColor2 = slvDualColorData.RS205_BRIGHTLEVEL_TABLE[slvDualColorData.RS205_COLORTEMP_TABLE[mCurrentBrightWarm][1]][mCurrentBrightCool];

			ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_DualColorSpecial, paramTone.DualCOlorCmd_BrightLevel, (byte) iColor2, (byte) iColor1, (byte) 0, paramTone.Non_Mask_Index);
			setContentAndColorShow(true);
		}
	};

	/**
	 * On Android O and later a translucent or floating instance ignores orientation requests, in
	 * line with the orientation fix applied in onCreate.
	 */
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
        // The no-title feature has to be requested before setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(STATIC_DUAL_COLOR_VERSION == StaticVersion){
            setContentView(R.layout.staticcolor_dual);
        }else{
            setContentView(R.layout.staticcolor);
        }
		mSaveData.InitSaveData(StaticMode.this);
        setTopBarAndButton();
        setSchlueterShow();
        setFunctionAreaShow();
        // Runs last because it updates views found by the calls above; it also resets the shared
        // white value to 0, which onResume then reads back.
        initParamAndShow();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// 从全局数据中更新白色的值
		mCurrentBrightCool = ((GlobalParamData) this.getApplication()).getWhiteValue();
		setContentAndColorShow(true);
	}
	
	/*
	 * 设置上方的按钮，包括开关按钮，色盘按钮，颜色显示区域，以及OnClickListener
	 */
	private void setTopBarAndButton() {
		m_ImageButtonStaticPow = (ImageButton) findViewById(R.id.static_Pow);
		m_ImageButtonStaticDic = (ImageButton) findViewById(R.id.static_Dic);
		m_ImageButtonStaticColor = (ImageButton) findViewById(R.id.static_Color); 
		m_colorBack = (ImageButton) findViewById(R.id.color_back);
        m_whiteBack = (ImageButton) findViewById(R.id.white_back);
		
		m_ImageButtonStaticPow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// RGB controllers and dual colour controllers use different power commands, and
				// all four argument bytes are zero.
				if (AppConfig.bRGBType) {
				    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_PowOnOff, (byte) 0, (byte) 0, (byte) 0, (byte) 0); 
				} else {
				    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_DualColorSpecial, paramTone.DualColorCmd_DualColorPow, (byte) 0, (byte) 0, (byte) 0, (byte) 0); 
				}
			}
		});
		
		m_ImageButtonStaticDic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// false skips the invalid colour check and tells the dictionary that nothing is to
				// be saved.
				onClickOpenDictionary(false);
			}
		});
		
		m_ImageButtonStaticColor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// true first validates the current colour and then asks the dictionary to save it.
				onClickOpenDictionary(true);
			}
		});
		
		// The dual colour layout needs no extra views here; the RGBW layout adds the picker, the
		// indicator, the logo and the zone controls.
		if(STATIC_DUAL_COLOR_VERSION == StaticVersion){
		}else if(STATIC_RGBW_VERSION == StaticVersion){
            mColorPickerView = (ColorPickerView) findViewById(R.id.color_picker_view);
            mRgbIndic = (RgbindicatorActivity) findViewById(R.id.rgbindicate); 
            mRgbIndic.setShowText("R:", "G:", "B:");
            mColorPickerView.setOnColorChangedListener(this);
            mSLVLogo = (ImageView) findViewById(R.id.static_slv_logo);
            mZoneLayout = (TableLayout) findViewById(R.id.zone_tablelayout);
            m_ImageButtonStaticAllZone = (ImageButton) findViewById(R.id.all_zone);
            m_ImageButtonStaticZone1 = (ImageButton) findViewById(R.id.zone_1);
            m_ImageButtonStaticZone2 = (ImageButton) findViewById(R.id.zone_2);
            m_ImageButtonStaticZone3 = (ImageButton) findViewById(R.id.zone_3);
            m_ImageButtonStaticAllZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            m_ImageButtonStaticAllZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pressed zone gets its _push drawable and the others get their normal
                    // one; the zone byte sent is 0 for all zones and 1 to 3 for a single zone.
                    m_ImageButtonStaticAllZone.setBackgroundResource(R.drawable.all_zone_on_push);
                    m_ImageButtonStaticZone1.setBackgroundResource(R.drawable.zone_1_on);
                    m_ImageButtonStaticZone2.setBackgroundResource(R.drawable.zone_2_on);
                    m_ImageButtonStaticZone3.setBackgroundResource(R.drawable.zone_3_on);
                    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_ZoneControl, (byte) 0, (byte) 0, (byte) 0, (byte) 0);
                }
            });
            m_ImageButtonStaticZone1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_ImageButtonStaticAllZone.setBackgroundResource(R.drawable.all_zone_on);
                    m_ImageButtonStaticZone1.setBackgroundResource(R.drawable.zone_1_on_push);
                    m_ImageButtonStaticZone2.setBackgroundResource(R.drawable.zone_2_on);
                    m_ImageButtonStaticZone3.setBackgroundResource(R.drawable.zone_3_on);
                    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_ZoneControl, (byte) 1, (byte) 0, (byte) 0, (byte) 0);
                }
            });
            m_ImageButtonStaticZone2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_ImageButtonStaticAllZone.setBackgroundResource(R.drawable.all_zone_on);
                    m_ImageButtonStaticZone1.setBackgroundResource(R.drawable.zone_1_on);
                    m_ImageButtonStaticZone2.setBackgroundResource(R.drawable.zone_2_on_push);
                    m_ImageButtonStaticZone3.setBackgroundResource(R.drawable.zone_3_on);
                    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_ZoneControl, (byte) 2, (byte) 0, (byte) 0, (byte) 0);
                }
            });
            m_ImageButtonStaticZone3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    m_ImageButtonStaticAllZone.setBackgroundResource(R.drawable.all_zone_on);
                    m_ImageButtonStaticZone1.setBackgroundResource(R.drawable.zone_1_on);
                    m_ImageButtonStaticZone2.setBackgroundResource(R.drawable.zone_2_on);
                    m_ImageButtonStaticZone3.setBackgroundResource(R.drawable.zone_3_on_push);
                    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_ZoneControl, (byte) 3, (byte) 0, (byte) 0, (byte) 0);
                }
            });
            mRgbIndic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickOpenRGBIndicator();
                }
            });
		}
	}
	
	/*
	 * 设置功能区域显示，包括亮度条的显示和seek bar的listener
	 */
	private void setFunctionAreaShow() {
		mBrightTextCool = (TextView) findViewById(R.id.static_singlecolor_lable);
		mBrightTextWarm = (TextView) findViewById(R.id.static_warmcolor_lable);
        mSeekBrightCool = (SeekBar) findViewById(R.id.static_singleColor);
        mSeekBrightCool.setOnSeekBarChangeListener(this);
        mSeekBrightWarm = (SeekBar) findViewById(R.id.static_warmColor);
        mSeekBrightWarm.setOnSeekBarChangeListener(this);

		// In the dual colour layout the white swatch is hidden for non-RGB devices and the warm
		// slider only for single colour ones, while all eight temperature and scene buttons are
		// hidden in every case.
		if(STATIC_DUAL_COLOR_VERSION == StaticVersion){
            if (!AppConfig.bRGBType) {
                m_whiteBack.setVisibility(View.GONE);

                /*
                 * 如果是单色，隐藏色温的设置 
                 */
                if(AppConfig.bSingleColor){
                    mSeekBrightWarm.setVisibility(View.GONE);
                    mBrightTextWarm.setVisibility(View.GONE);
                }
            } 
            btSlv2700k = (Button)findViewById(R.id.bt_slv_2700k);
            btSlv3000k = (Button)findViewById(R.id.bt_slv_3000k);
            btSlv4000k = (Button)findViewById(R.id.bt_slv_4000k);
            btSlv5000k = (Button)findViewById(R.id.bt_slv_5000k);
            btSlv6500k = (Button)findViewById(R.id.bt_slv_6500k);
            btSlvSunrise = (Button)findViewById(R.id.bt_slv_sunrise);
            btSlvSunset = (Button)findViewById(R.id.bt_slv_sunset);
            btSlvDelayNight = (Button)findViewById(R.id.bt_slv_delaynight);
            
            btSlv2700k.setVisibility(View.GONE);
            btSlv3000k.setVisibility(View.GONE);
            btSlv4000k.setVisibility(View.GONE);
            btSlv5000k.setVisibility(View.GONE);
            btSlv6500k.setVisibility(View.GONE);
            btSlvSunrise.setVisibility(View.GONE);
            btSlvSunset.setVisibility(View.GONE);
            btSlvDelayNight.setVisibility(View.GONE);
		}else if(STATIC_RGBW_VERSION == StaticVersion){
            // The RGBW layout hides the zone table and the logo; RGB devices never use the warm
            // slider, and plain RGB without white also loses the white swatch and the cool slider.
            mZoneLayout.setVisibility(View.GONE);
            mSLVLogo.setVisibility(View.GONE);
            if (AppConfig.bRGBType) {
                // a warm color
                mBrightTextWarm.setVisibility(View.GONE);
                mSeekBrightWarm.setVisibility(View.GONE);

                /*
                 * 是否为rgbw模式 
                 */
				if (AppConfig.bRGBW) {
					mBrightTextCool.setTextColor(Color.rgb(54, 104, 223));
				} else {
					// a cool color
					m_whiteBack.setVisibility(View.GONE);
					mSeekBrightCool.setVisibility(View.GONE);
					mBrightTextCool.setVisibility(View.GONE);
				}
            }
            mBigSunLogo = (RelativeLayout) findViewById(R.id.bigsun_Logo);
            mBigSunLogo.setVisibility(View.GONE);
		}
	}
	
	/*
	 * 初始化参数并进行显示
	 */
	private void initParamAndShow() {
		// Starts from opaque red with both brightness values at 0.
		mCurrentColor = 0xffff0000;
		mCurrentBrightCool = 0; 
		mCurrentBrightWarm = 0;
		setContentAndColorShow(true);
		
		setGlobalWhiteValue();
	}
	
	private void setSchlueterShow() {
		RelativeLayout m_RelativeLayoutTop = (RelativeLayout) findViewById(R.id.static_top_schlueter);

		// Only the RGBW layout has the indicator and the picker whose outline colours are set
		// here.
		if(STATIC_RGBW_VERSION == StaticVersion){
            mRgbIndic.setLineColor(getResources().getColor(R.color.schlueter_line_color));
            mColorPickerView.setBorderColor(getResources().getColor(R.color.schlueter_line_color));
		}
	}

	@Override
	public void onColorChanged(int color) {
	    // 只有当颜色不相同，才需要进行设置
		if (mCurrentColor != color) {
			mCurrentColor = color;
			setContentAndColorShow(false); // 显示
			sendRgbDataInRgbAndW(); // 发送
		}
	}

	/*
	 * 保存当前的颜色、亮度等模式，并跳转到色典 
	 */
	private void onClickOpenDictionary(boolean bNeedSave) {
		if (bNeedSave) {
			/*
			 * 首先检查是否是无效颜色，无效颜色不允许保存 
			 */
			byte colorR = (byte) ((mCurrentColor >> 16) & 0xff);
			byte colorG = (byte) ((mCurrentColor >> 8) & 0xff);
			byte colorB = (byte) (mCurrentColor & 0xff);
			boolean bInValidColor = false;
	
			// A colour is rejected when it would turn everything off: black with zero white for
			// RGBW, black for RGB, zero brightness for single colour, and both levels at zero for
			// dual colour; for example, RGBW black with white 10 still passes.
			if (AppConfig.bRGBType) {
				if (AppConfig.bRGBW) {
					if (colorR == 0 && colorG == 0 && colorB == 0
							&& mCurrentBrightCool == 0) {
						bInValidColor = true;
					}
				} else {
					// 非rgbw，不考虑另外一个参数了
					if (colorR == 0 && colorG == 0 && colorB == 0) {
						bInValidColor = true;
					}
				}
			} else {
				if (AppConfig.bSingleColor) {
					if (mCurrentBrightCool == 0)
					{
						bInValidColor = true;
					}
				} else {
					if (mCurrentBrightCool == 0 && mCurrentBrightWarm == 0) {
						bInValidColor = true;
					}
				}
			}
	
			// An invalid colour shows a centred toast, and the dictionary is not opened.
			if (bInValidColor) {
				// 无效颜色
				Toast toast = Toast.makeText(this, getText(R.string.InValidColor), Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				return;
			}
		}
		
		/*
		 * 记下当前颜色、亮度以及按钮的位置 
		 */
		Intent intent = new Intent();
		intent.setClass(StaticMode.this, DynamicDic.class);
		Bundle bundle = new Bundle();
		// The extras carry the whole state, so the dictionary can show or store it and hand it
		// back through onActivityResult.
		bundle.putBoolean(getString(R.string.trans_NeedSave), bNeedSave);
		bundle.putBoolean(getString(R.string.trans_IfStaticMode), true);
		bundle.putInt(getString(R.string.trans_CurrentColor), mCurrentColor);
		bundle.putInt(getString(R.string.trans_CoolColor), mCurrentBrightCool);
		bundle.putInt(getString(R.string.trans_WarmColor), mCurrentBrightWarm);

		// One array serves both lookups, so each pair is stored before the next
		// getLocationOnScreen call overwrites it.
		int[] location = new int[2];
		m_ImageButtonStaticColor.getLocationOnScreen(location);
		bundle.putInt(getString(R.string.trans_current_btn_x), location[0]);
		bundle.putInt(getString(R.string.trans_current_btn_y), location[1]);

		m_ImageButtonStaticDic.getLocationOnScreen(location);
		bundle.putInt(getString(R.string.trans_dic_btn_x), location[0]);
		bundle.putInt(getString(R.string.trans_dic_btn_y), location[1]);

        bundle.putInt(getString(R.string.trans_btn_width),
				m_ImageButtonStaticColor.getLayoutParams().width);
		
		intent.putExtras(bundle);
		startActivityForResult(intent, dicRequestCode);
	}
	
    /*
     * 打开RGB调节界面，传入当前颜色和RGB指示区域的位置
     */
    private void onClickOpenRGBIndicator() {
        Intent intent = new Intent();
        intent.setClass(StaticMode.this, RGBAdjust.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.trans_CurrentColor), mCurrentColor);

        int[] location = new int[2];
        mRgbIndic.getLocationOnScreen(location);
        // x is the horizontal centre of the indicator and y is its top edge; an indicator with its
        // left edge at 100 and a width of 200 gives x 200.
        bundle.putInt(getString(R.string.trans_rgb_ind_x), location[0] + mRgbIndic.getWidth() / 2);
        bundle.putInt(getString(R.string.trans_rgb_ind_y), location[1]);
        
        intent.putExtras(bundle);
        startActivityForResult(intent, rgbIndicatorRequestCode);
    }

    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled result leaves the state untouched.
        if (Activity.RESULT_OK == resultCode) {
            Bundle bundle = null;
            if (rgbIndicatorRequestCode == requestCode) {
                // 返回RGBIndicate，收到颜色变化
                bundle = intent.getExtras();
                // The RGB screen returns only a colour, so both brightness values stay as they
                // were.
                mCurrentColor = bundle.getInt(getString(R.string.trans_CurrentColor));
                
                setContentAndColorShow(true); // 显示，这里需要改变色盘显示

            } else if (dicRequestCode == requestCode) {
                // 返回Dic，收到颜色变化
                bundle = intent.getExtras();
                mCurrentColor = bundle.getInt(getString(R.string.trans_CurrentColor));
                // The dictionary returns the colour and both brightness values, and true makes the
                // seek bars and picker follow them.
                mCurrentBrightCool = bundle.getInt(getString(R.string.trans_CoolColor));
                mCurrentBrightWarm = bundle.getInt(getString(R.string.trans_WarmColor));
                
                setContentAndColorShow(true); // 显示，这里需要改变亮度条显示
            }
        }
    }
	
	/*
	 * 显示颜色内容和颜色背景，参数表示是否同时更新滚动条和色盘 
	 */
	private void setContentAndColorShow(boolean bUpdate) {
		// In the dual colour layout an RGB device gets only the colour swatch update at the end.
		if(STATIC_DUAL_COLOR_VERSION == StaticVersion){
			if(AppConfig.bRGBType){
			}else {
                // 单路彩色，只显示背景色、content
				if(AppConfig.bSingleColor){
					// Labels and sliders are updated before calcSingleDualColor replaces
					// mCurrentColor, so in this mode the swatch shows a colour derived from the
					// brightness values rather than the stored one.
					setSingleColorLevelShow(mCurrentBrightCool, bUpdate);
				} else {
                    // 双路彩色，显示背景、content、seekbar
					setCoolLevelShow(mCurrentBrightCool, bUpdate); // 显示
					setWarmLevelShow(mCurrentBrightWarm,bUpdate);
				}

                // 根据冷色和暖色亮度值，计算一个受温度影响的颜色
				calcSingleDualColor();
			}
		}else if(STATIC_RGBW_VERSION == StaticVersion){
            // a rgb or rgbw color
            if (AppConfig.bRGBType) {
                // 如果是rgbw，加上cool色的显示
                if (AppConfig.bRGBW) {
                    // RGBW shows the white level and paints its swatch grey with that level on all
                    // three channels; for example, 128 gives rgb(128,128,128).
                    setWhiteColorLevelShow(mCurrentBrightCool,bUpdate); // 显示
                    m_whiteBack.setBackgroundColor(Color.rgb(mCurrentBrightCool,mCurrentBrightCool,mCurrentBrightCool));
                }
                
                // rgb indication不需要考虑是否rgbw
                // rgb需要设置颜色
                mRgbIndic.setColor(mCurrentColor);
                // The picker is moved only when the change did not come from the picker itself.
                if (bUpdate) {
                    mColorPickerView.setColor(mCurrentColor);
                }
            }
		}
		// Runs in every mode, so the colour swatch always ends up showing mCurrentColor.
		m_colorBack.setBackgroundColor(mCurrentColor);
	}
	
	private void sendRgbDataInRgbAndW(){
        // Sends red, green and blue as the three data bytes; for example, 0xffff8000 gives 0xff,
        // 0x80 and 0x00, and each byte cast keeps the low eight bits.
        ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_StaticColor, (byte) ((mCurrentColor >> 16) & 0xff), (byte) ((mCurrentColor >> 8) & 0xff), (byte) (mCurrentColor & 0xff), (byte) 0, paramTone.Non_Mask_Index);
	}
	
	private void sendWhiteDataInRgbAndW(){
        // The white level goes out in the first data byte; levels above 127 become negative Java
        // bytes but keep their bit pattern.
        ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_WhiteOfRGBW, (byte) mCurrentBrightCool, (byte) 0, (byte) 0, (byte) 0);
	}
	
	/**
	 * Cool brightness is sent before warm brightness.
	 */
	private void sendDataOfCoolAndWarm() {
	    // 在dual中只有使用seek bar才需要调用
	    ToneMsgOut.sendToneData(StaticMode.this, paramTone.mainCmd_DualColorSpecial, paramTone.DualCOlorCmd_BrightLevel, (byte) mCurrentBrightCool, (byte) mCurrentBrightWarm, (byte) 0, paramTone.Non_Mask_Index);
	}

	private void setWhiteColorLevelShow(Integer bright, boolean bSeekBar) {
		String stringBright = getText(R.string.white_color_text) + Integer.toString(bright);
		// Pads with trailing spaces so the label keeps a similar width: two spaces after a
		// two-digit level, four after a one-digit level and none from 100 up; for example, 5
		// becomes "5    ".
		if (bright < 100 && bright > 9) {
			stringBright = stringBright + "  ";
		} else if (bright <= 9) {
			stringBright = stringBright + "    ";
		} 
		mBrightTextCool.setText(stringBright);
		// false is passed when the value came from this seek bar, which leaves its progress alone.
		if (bSeekBar)
		    mSeekBrightCool.setProgress(bright);
	}
	
	/**
	 * Same padding rule as setWhiteColorLevelShow, but with the single colour label text.
	 */
	private void setSingleColorLevelShow(Integer bright, boolean bSeekBar) {
        String stringBright = getText(R.string.single_color_text) + Integer.toString(bright);
        if (bright < 100 && bright > 9) {
            stringBright = stringBright + "  ";
        } else if (bright <= 9) {
            stringBright = stringBright + "    ";
        } 
        mBrightTextCool.setText(stringBright);
        if (bSeekBar) {
            mSeekBrightCool.setProgress(bright);
        }
	}
	
	/**
	 * Same padding rule, with the cool label text, on the cool seek bar.
	 */
	private void setCoolLevelShow(Integer bright, boolean bSeekBar) {
        String stringBright = getText(R.string.cool_color_text) + Integer.toString(bright);
        if (bright < 100 && bright > 9) {
            stringBright = stringBright + "  ";
        } else if (bright <= 9) {
            stringBright = stringBright + "    ";
        } 
        mBrightTextCool.setText(stringBright);
        if (bSeekBar) {
            mSeekBrightCool.setProgress(bright);
        }
	}

	/**
	 * Same padding rule, with the warm label text, on the warm seek bar and its label.
	 */
	private void setWarmLevelShow(Integer bright, boolean bSeekBar) {
        String stringBright = getText(R.string.warm_color_text) + Integer.toString(bright);
        if (bright < 100 && bright > 9) {
            stringBright = stringBright + "  ";
        } else if (bright <= 9) {
            stringBright = stringBright + "    ";
        } 
        mBrightTextWarm.setText(stringBright);
        if (bSeekBar){
            mSeekBrightWarm.setProgress(bright);
        }
	}

	/*
	 * 根据软件模式来生成颜色，冷色和暖色需要进行转换 
	 */
	private void calcSingleDualColor() {
		// Single colour maps the level to an equal grey; for example, 200 gives rgb(200,200,200).
		if (AppConfig.bSingleColor) {
			/*
			 * 单色模式 
			 */
			mCurrentColor = Color.rgb(mCurrentBrightCool, mCurrentBrightCool, mCurrentBrightCool);
		} else {
			/*
			 * 双温彩色模式 
			 */
		    // 暖色的基准颜色，按暖色亮度缩放后与冷色亮度取平均
		    int warmR = 0xe8;
		    int warmG = 0x7d;
            int warmB = 0x0d;
            
		    // Each warm base channel is scaled by warm/255 with integer division, then the cool
		    // level is added and the sum halved; warm 255 with cool 0 gives rgb(116,62,6), and
		    // warm 0 with cool 200 gives rgb(100,100,100).
		    warmR = warmR * mCurrentBrightWarm / 255;
		    warmG = warmG * mCurrentBrightWarm / 255;
		    warmB = warmB * mCurrentBrightWarm / 255;
		    
            warmR = warmR + mCurrentBrightCool;
		    warmG = warmG + mCurrentBrightCool;
		    warmB = warmB + mCurrentBrightCool;
			mCurrentColor = Color.rgb(warmR / 2, warmG / 2, warmB / 2);
			

		}
	}
	
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // A tag of "1" marks the cool or white slider, and any other tag is treated as warm;
        // fromUser is not checked, so progress set by the level-show methods also arrives here
        // when it changes the value.
        if (seekBar.getTag().equals("1")) {
            mCurrentBrightCool = progress;
            // Publishing the white level lets onResume of this or another screen read it back.
            setGlobalWhiteValue();
        } else {
            mCurrentBrightWarm = progress;
        }

        setContentAndColorShow(false);
        // RGB devices send only the white level, and only in RGBW mode; dual colour devices send
        // both levels on every change.
        if (AppConfig.bRGBType) {
            // rgb/rgbw
            if (AppConfig.bRGBW) {
                // 同时设置了RGB和W
                sendWhiteDataInRgbAndW();
            }
        } else {
            sendDataOfCoolAndWarm();
        }
    }

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Stored on the Application subclass so that the value outlives this activity.
	 */
	private void setGlobalWhiteValue(){
        GlobalParamData globalParamData = (GlobalParamData) this.getApplication();
        globalParamData.setWhiteValue(mCurrentBrightCool);
	}
}
