/*
 * Shows a scrollable list of 42 dynamic lighting modes and a speed slider, and passes the chosen
 * mode and speed to ToneMsgOut.sendToneData whenever either one changes. The list listeners, the
 * seek bar callback and the dictionary result all write the shared fields mCurrentMode and
 * mCurrentSpeed, and sendToneData reads them to build each packet. Two image buttons start
 * DynamicDic for a result, passing the current mode, the speed and the on-screen button positions.
 * onActivityResult then copies the returned mode and speed back into the button, the slider and
 * the list. A separate power button sends an on/off command, and AppConfig.bRGBType decides which
 * form of that command is used.
 */
package com.wx.colorslv;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The activity is its own seek bar listener, so the speed bar and both chasing bars report to the
 * same onProgressChanged, which tells them apart by reference.
 */
public class DynamicMode extends Activity
    implements SeekBar.OnSeekBarChangeListener
{

    SeekBar mSeekBarSpeed;
    ImageButton mModeShowButton;
    ImageButton mDicButton;
    ImageButton mDynPower;
    TextView mModeStatusText;
    ImageView mSLVLogo;
    /**
     * Index of the selected mode, starting at 0. It selects the icon in mModeImageId and is also
     * sent as the mode byte, so it has to stay within 0 to 41.
     */
    int mCurrentMode = 0;
    /**
     * Overwritten in onCreate with the layout's initial slider progress, so the starting value 99
     * is never sent before that happens.
     */
    int mCurrentSpeed = 99;
    /**
     * Written only by the LED-length bar.
     */
    int mCurrentLedLen = 99;
    /**
     * Middle visible row, recorded during scrolling and committed as the mode when scrolling
     * stops.
     */
    int mListLastPos = 0;

    LinearLayout        m_LinearLayout;
    ListView            m_ListView;

    /**
     * These chasing controls are found and wired in onCreate but start invisible.
     */
    private TextView mChasingSpeedText;
    private TextView mChasingLedLenText;
    private SeekBar mChasingSpeedSeekBar;
    private SeekBar mChasingLedLenSeekBar;

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 and later, when UiUtils reports this activity as translucent or floating, the
        // orientation request is dropped and the current orientation stays. In every other case
        // the request goes to the base class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The same check as in setRequestedOrientation. UiUtils.fixOrientation is called before
        // super.onCreate, so it runs ahead of the base class setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) {
            UiUtils.fixOrientation(this);
        }
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   //no title bar

        setContentView(R.layout.dynamic);
        mSeekBarSpeed = (SeekBar)findViewById(R.id.dynamic_seekbar_speed);
        mSeekBarSpeed.setOnSeekBarChangeListener(this);

        mModeStatusText = (TextView)findViewById(R.id.dynamic_status);
        // The label is built from the layout's starting progress, so the text and the bar agree
        // before the user moves anything.
        mModeStatusText.setText(getText(R.string.SpeedStr)+Integer.toString(mSeekBarSpeed.getProgress()));

        mChasingSpeedText = (TextView)findViewById(R.id.dynamic_textview_chasing_speed);
        mChasingSpeedSeekBar = (SeekBar)findViewById(R.id.dynamic_seekbar_chasing_speed);
        mChasingLedLenText = (TextView)findViewById(R.id.dynamic_textview_chasing_ledlen);
        mChasingLedLenSeekBar = (SeekBar)findViewById(R.id.dynamic_seekbar_chasing_ledlen);

        // Each chasing label is filled from its bar's starting progress, the same way as the main
        // speed label.
        mChasingSpeedText.setText(getText(R.string.SpeedStr)+Integer.toString(mChasingSpeedSeekBar.getProgress()));
        mChasingSpeedSeekBar.setOnSeekBarChangeListener(this);
        mChasingLedLenText.setText(getText(R.string.LedLenStr)+Integer.toString(mChasingLedLenSeekBar.getProgress()));
        mChasingLedLenSeekBar.setOnSeekBarChangeListener(this);

        // INVISIBLE hides these views but keeps their layout space, unlike GONE. Their listeners
        // stay attached, so a progress change on them would still reach onProgressChanged.
        mChasingSpeedText.setVisibility(View.INVISIBLE);
        mChasingSpeedSeekBar.setVisibility(View.INVISIBLE);
        mChasingLedLenText.setVisibility(View.INVISIBLE);
        mChasingLedLenSeekBar.setVisibility(View.INVISIBLE);

        mModeShowButton = (ImageButton)findViewById(R.id.dynamic_mode);
        mModeShowButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // Passes true for the save flag. The dictionary button below passes false, and
                // everything else in the extras is the same.
                onClickOpenDictionary(true);
            }
        });
        mDicButton = (ImageButton)findViewById(R.id.dynamic_Dic);
        mDicButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                onClickOpenDictionary(false);
            }
        });
        mDynPower = (ImageButton)findViewById(R.id.dynamic_Pow);
        mDynPower.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // The power packet depends on bRGBType: the special-command power toggle when it
                // is true, otherwise the dual-colour power command. Both variants carry four zero
                // data bytes.
                if (AppConfig.bRGBType == true)
                    ToneMsgOut.sendToneData(DynamicMode.this,
                            paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_PowOnOff, (byte) 00, (byte) 0x00, (byte) 0x00, (byte) 0x00);
                else
                    ToneMsgOut.sendToneData(DynamicMode.this,
                            paramTone.mainCmd_DualColorSpecial, paramTone.DualColorCmd_DualColorPow, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00);
            }
        });

        mSLVLogo = (ImageView) findViewById(R.id.dynamic_slv_logo);
        // GONE removes the logo from the layout, so it takes up no space.
        mSLVLogo.setVisibility(View.GONE);

        m_ListView = (ListView) findViewById(R.id.listView1);
        ArrayList<HashMap<String, Object>> listItem = new ArrayList<HashMap<String, Object>>();

        // The row count comes from the image array, and the text array is read at the same index,
        // so mModeTextStr must be at least as long. Both hold 42 entries, so rows 0 to 41 each
        // stand for one mode and the row position equals the mode number sent.
        int totalItemNum = mModeImageId.length;
        int loop;
        for (loop = 0;loop < totalItemNum; loop++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("ItemImage", mModeImageId[loop]);
            map.put("ItemText", getString(mModeTextStr[loop]));
            listItem.add(map);
        }
        // SimpleAdapter binds each map by key. "ItemImage" goes to the ImageView R.id.ItemImage,
        // where an Integer value is applied as an image resource. "ItemText" goes to the TextView
        // R.id.ItemText.
        SimpleAdapter listItemAdapter = new SimpleAdapter(this, listItem,// 数据源
                R.layout.list_items,// ListItem的布局
                new String[] { "ItemImage", "ItemText" },// 动态数组与ImageItem对应的子式
                new int[] { R.id.ItemImage, R.id.ItemText });


        m_ListView.setAdapter(listItemAdapter);

        // Takes the speed from the layout's slider rather than the field's starting value, so the
        // first packet carries what the bar shows.
        mCurrentSpeed = mSeekBarSpeed.getProgress();
        // mCurrentMode is still 0 at this point, so the button starts with the first mode's icon.
        mModeShowButton.setImageResource(mModeImageId[mCurrentMode]);

        m_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // remember the item in the middle of the visible range
                int middlePos = firstVisibleItem+(visibleItemCount/2);
                // The middle row is first plus half the visible count. For example, first 10 with
                // 7 visible gives 10 + 3 = 13. The guard skips out-of-range values: first 40 with
                // 5 visible in a 42-row list gives 42, which is not below 42, so the previous
                // middle is kept.
                if (middlePos < totalItemCount)
                    mListLastPos = middlePos;
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only idle commits a choice, so a scroll sends one packet when it settles, not one
                // per frame.
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                        // Because idle takes the middle visible row, a scroll that comes to rest
                        // replaces a choice made earlier by tapping a row with whatever row is now
                        // centred.
                        mCurrentMode = mListLastPos;
                        mModeShowButton.setImageResource(mModeImageId[mListLastPos]);
                        sendToneData();
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        break;
                    case SCROLL_STATE_FLING:
                        break;
                }
            }
        });

        m_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position is used directly as the mode number, which relies on the
                // list rows being in mModeImageId order.
                mCurrentMode = i;
                mModeShowButton.setImageResource(mModeImageId[i]);
                sendToneData();
            }
        });

        setSchlueterShow();
    }

    private void setSchlueterShow()
    {
        RelativeLayout schlueter = (RelativeLayout)findViewById(R.id.dynamic_top_schlueter);
    }

    /**
     * Shows str briefly over this activity.
     */
    public void DisplayToast(String str) {
        Toast.makeText(DynamicMode.this, str, Toast.LENGTH_SHORT).show();
    }

    private void sendToneData(){
        // Sends the dynamic-mode special command with the mode and speed in the first two data
        // bytes, a zero, and Non_Mask_Index. The byte casts keep only the low 8 bits, so a value
        // above 127 wraps. For example, a speed of 200 becomes -56, which is bit pattern 0xC8.
        ToneMsgOut.sendToneData(DynamicMode.this,
                paramTone.mainCmd_SpecialCmd, paramTone.specialCmd_DynamicMode, (byte)mCurrentMode, (byte)mCurrentSpeed, (byte)0x00, paramTone.Non_Mask_Index);
    }


    /**
     * Packs the current state as extras for DynamicDic. Every key is a string resource, so any
     * code reading these extras has to look them up by the same resources.
     */
    private void onClickOpenDictionary(boolean bNeedSave){
        Intent intent = new Intent();
        intent.setClass(DynamicMode.this, DynamicDic.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(getString(R.string.trans_NeedSave), bNeedSave);
        // This screen always reports itself as not static.
        bundle.putBoolean(getString(R.string.trans_IfStaticMode), false);
        bundle.putInt(getString(R.string.trans_Mode_Index), mCurrentMode);
        bundle.putInt(getString(R.string.trans_Speed_Index), mCurrentSpeed);
        // The same two-element array is reused for both buttons, so the first button's x and y
        // must be stored before the second getLocationOnScreen call overwrites them.
        int[] btnLocation = new int[2];
        mModeShowButton.getLocationOnScreen(btnLocation);
        bundle.putInt(getString(R.string.trans_current_btn_x), btnLocation[0]);
        bundle.putInt(getString(R.string.trans_current_btn_y), btnLocation[1]);
        mDicButton.getLocationOnScreen(btnLocation);
        bundle.putInt(getString(R.string.trans_dic_btn_x), btnLocation[0]);
        bundle.putInt(getString(R.string.trans_dic_btn_y), btnLocation[1]);
        // getLayoutParams().width is the declared width, not a measured one. For match_parent or
        // wrap_content it is a negative constant rather than a pixel count.
        bundle.putInt(getString(R.string.trans_btn_width), mModeShowButton.getLayoutParams().width);
        intent.putExtras(bundle);
        // The request code here is the one onActivityResult checks before accepting returned
        // extras.
        startActivityForResult(intent, dicDynRequestCode);
    }
    /**
     * Evaluates to 32768 | 3 = 32771 (0x8003), which still fits in 16 bits.
     */
    static int dicDynRequestCode = 1<<15 | 3;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or one for any other request code, leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK && dicDynRequestCode == requestCode) {
            Bundle bundle = data.getExtras();
            // Bundle.getInt returns 0 when a key is absent, so a result missing the mode key
            // selects mode 0.
            mCurrentMode = bundle.getInt(getString(R.string.trans_Mode_Index));
            mCurrentSpeed = bundle.getInt(getString(R.string.trans_Speed_Index));
            // The mode is assigned above before this call, so if setProgress changes the bar and
            // fires onProgressChanged, the packet sent from there already carries the new mode. If
            // the returned speed equals the current progress, the listener does not fire and no
            // packet is sent from this method.
            mSeekBarSpeed.setProgress(mCurrentSpeed);
            mModeStatusText.setText(getText(R.string.SpeedStr) + Integer.toString(mCurrentSpeed));
            mModeShowButton.setImageResource(mModeImageId[mCurrentMode]);
            // Scrolls the list to bring the returned mode's row into view. A later idle scroll
            // state still commits the centred row, not necessarily this one.
            m_ListView.setSelection(mCurrentMode);
        }
    }

    /**
     * fromUser is never checked, so both user drags and programmatic setProgress calls send a
     * packet. A drag sends one packet per progress step it passes through.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(seekBar == mSeekBarSpeed) {
            mModeStatusText.setText(getText(R.string.SpeedStr) + Integer.toString(progress));
            mCurrentSpeed = progress;
            Log.v("mSeekBarSpeed", "ChangeA");
        } else if(seekBar == mChasingSpeedSeekBar) {
            mChasingSpeedText.setText(getText(R.string.SpeedStr) + Integer.toString(progress));
            // The chasing speed bar writes the same field as the main speed bar, so whichever bar
            // moved last decides the speed sent.
            mCurrentSpeed = progress;
            Log.v("mChasingSpeedSeekBar", "ChangeB");
        } else if(seekBar == mChasingLedLenSeekBar) {
            mChasingLedLenText.setText(getText(R.string.LedLenStr) + Integer.toString(progress));
            mCurrentLedLen = progress;
            Log.v("mChasingLedLenSeekBar", "ChangeC");
        }
        // Runs for all three bars, including the LED-length bar, yet the packet carries only the
        // mode and the speed.
        sendToneData();
    }

    /**
     * Required by the listener interface. Touch start and stop trigger no sending, since
     * onProgressChanged already sends on every step.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Icons for the 42 dynamic modes. Each entry's position is both its list row and the mode byte
     * sent, so reordering or inserting entries changes what every later row sends. mModeTextStr
     * must be kept in the same order.
     */
    private Integer[] mModeImageId = {
            R.drawable.whole_color_smooth,
            R.drawable.rgb_fade,
            R.drawable.seven_color_fade,
            R.drawable.red_fade,
            R.drawable.yellow_fade,
            R.drawable.green_fade,
            R.drawable.cyan_fade,
            R.drawable.blue_fade,
            R.drawable.purple_fade,
            R.drawable.white_fade,
            R.drawable.red_yellow_smooth,
            R.drawable.red_green_smooth,
            R.drawable.red_purple_smooth,
            R.drawable.red_blue_smooth,
            R.drawable.green_yellow_smooth,
            R.drawable.green_cyan_smooth,
            R.drawable.green_blue_smooth,
            R.drawable.blue_cyan_smooth,
            R.drawable.blue_purple_smooth,
            R.drawable.red_white_smooth,
            R.drawable.yellow_white_smooth,
            R.drawable.green_white_smooth,
            R.drawable.cyan_white_smooth,
            R.drawable.blue_white_smooth,
            R.drawable.purple_white_smooth,
            R.drawable.rgb_jump,
            R.drawable.six_color_jump,
            R.drawable.rgb_flash,
            R.drawable.red_flash,
            R.drawable.yellow_flash,
            R.drawable.green_flash,
            R.drawable.cyan_flash,
            R.drawable.blue_flash,
            R.drawable.purple_flash,
            R.drawable.white_flash,
            R.drawable.red_short_flash,
            R.drawable.yellow_short_flash,
            R.drawable.green_short_flash,
            R.drawable.cyan_short_flash,
            R.drawable.blue_short_flash,
            R.drawable.purple_short_flash,
            R.drawable.white_short_flash
    };


    /**
     * Labels for the same 42 modes, read at the same index as mModeImageId when the list is built.
     */
    private Integer[] mModeTextStr = {
            R.string.dynamic_mode_string_1,
            R.string.dynamic_mode_string_2,
            R.string.dynamic_mode_string_3,
            R.string.dynamic_mode_string_4,
            R.string.dynamic_mode_string_5,
            R.string.dynamic_mode_string_6,
            R.string.dynamic_mode_string_7,
            R.string.dynamic_mode_string_8,
            R.string.dynamic_mode_string_9,
            R.string.dynamic_mode_string_10,
            R.string.dynamic_mode_string_11,
            R.string.dynamic_mode_string_12,
            R.string.dynamic_mode_string_13,
            R.string.dynamic_mode_string_14,
            R.string.dynamic_mode_string_15,
            R.string.dynamic_mode_string_16,
            R.string.dynamic_mode_string_17,
            R.string.dynamic_mode_string_18,
            R.string.dynamic_mode_string_19,
            R.string.dynamic_mode_string_20,
            R.string.dynamic_mode_string_21,
            R.string.dynamic_mode_string_22,
            R.string.dynamic_mode_string_23,
            R.string.dynamic_mode_string_24,
            R.string.dynamic_mode_string_25,
            R.string.dynamic_mode_string_26,
            R.string.dynamic_mode_string_27,
            R.string.dynamic_mode_string_28,
            R.string.dynamic_mode_string_29,
            R.string.dynamic_mode_string_30,
            R.string.dynamic_mode_string_31,
            R.string.dynamic_mode_string_32,
            R.string.dynamic_mode_string_33,
            R.string.dynamic_mode_string_34,
            R.string.dynamic_mode_string_35,
            R.string.dynamic_mode_string_36,
            R.string.dynamic_mode_string_37,
            R.string.dynamic_mode_string_38,
            R.string.dynamic_mode_string_39,
            R.string.dynamic_mode_string_40,
            R.string.dynamic_mode_string_41,
            R.string.dynamic_mode_string_42,
    };
    /**
     * 42 labels, matching the count of the dynamic mode arrays above.
     */
    private Integer[] mModeTextStr_OnOff = {
            R.string.onoff_dynamic_mode_string_1,
            R.string.onoff_dynamic_mode_string_2,
            R.string.onoff_dynamic_mode_string_3,
            R.string.onoff_dynamic_mode_string_4,
            R.string.onoff_dynamic_mode_string_5,
            R.string.onoff_dynamic_mode_string_6,
            R.string.onoff_dynamic_mode_string_7,
            R.string.onoff_dynamic_mode_string_8,
            R.string.onoff_dynamic_mode_string_9,
            R.string.onoff_dynamic_mode_string_10,
            R.string.onoff_dynamic_mode_string_11,
            R.string.onoff_dynamic_mode_string_12,
            R.string.onoff_dynamic_mode_string_13,
            R.string.onoff_dynamic_mode_string_14,
            R.string.onoff_dynamic_mode_string_15,
            R.string.onoff_dynamic_mode_string_16,
            R.string.onoff_dynamic_mode_string_17,
            R.string.onoff_dynamic_mode_string_18,
            R.string.onoff_dynamic_mode_string_19,
            R.string.onoff_dynamic_mode_string_20,
            R.string.onoff_dynamic_mode_string_21,
            R.string.onoff_dynamic_mode_string_22,
            R.string.onoff_dynamic_mode_string_23,
            R.string.onoff_dynamic_mode_string_24,
            R.string.onoff_dynamic_mode_string_25,
            R.string.onoff_dynamic_mode_string_26,
            R.string.onoff_dynamic_mode_string_27,
            R.string.onoff_dynamic_mode_string_28,
            R.string.onoff_dynamic_mode_string_29,
            R.string.onoff_dynamic_mode_string_30,
            R.string.onoff_dynamic_mode_string_31,
            R.string.onoff_dynamic_mode_string_32,
            R.string.onoff_dynamic_mode_string_33,
            R.string.onoff_dynamic_mode_string_34,
            R.string.onoff_dynamic_mode_string_35,
            R.string.onoff_dynamic_mode_string_36,
            R.string.onoff_dynamic_mode_string_37,
            R.string.onoff_dynamic_mode_string_38,
            R.string.onoff_dynamic_mode_string_39,
            R.string.onoff_dynamic_mode_string_40,
            R.string.onoff_dynamic_mode_string_41,
            R.string.onoff_dynamic_mode_string_42,
    };

    /**
     * 99 chasing icons.
     */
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
    /**
     * 99 chasing labels, paired by position with mChasingModeImageId.
     */
    private Integer[] mChasingModeTextStr = {
            R.string.chasing_dynamic_mode_string_1,
            R.string.chasing_dynamic_mode_string_2,
            R.string.chasing_dynamic_mode_string_3,
            R.string.chasing_dynamic_mode_string_4,
            R.string.chasing_dynamic_mode_string_5,
            R.string.chasing_dynamic_mode_string_6,
            R.string.chasing_dynamic_mode_string_7,
            R.string.chasing_dynamic_mode_string_8,
            R.string.chasing_dynamic_mode_string_9,
            R.string.chasing_dynamic_mode_string_10,
            R.string.chasing_dynamic_mode_string_11,
            R.string.chasing_dynamic_mode_string_12,
            R.string.chasing_dynamic_mode_string_13,
            R.string.chasing_dynamic_mode_string_14,
            R.string.chasing_dynamic_mode_string_15,
            R.string.chasing_dynamic_mode_string_16,
            R.string.chasing_dynamic_mode_string_17,
            R.string.chasing_dynamic_mode_string_18,
            R.string.chasing_dynamic_mode_string_19,
            R.string.chasing_dynamic_mode_string_20,
            R.string.chasing_dynamic_mode_string_21,
            R.string.chasing_dynamic_mode_string_22,
            R.string.chasing_dynamic_mode_string_23,
            R.string.chasing_dynamic_mode_string_24,
            R.string.chasing_dynamic_mode_string_25,
            R.string.chasing_dynamic_mode_string_26,
            R.string.chasing_dynamic_mode_string_27,
            R.string.chasing_dynamic_mode_string_28,
            R.string.chasing_dynamic_mode_string_29,
            R.string.chasing_dynamic_mode_string_30,
            R.string.chasing_dynamic_mode_string_31,
            R.string.chasing_dynamic_mode_string_32,
            R.string.chasing_dynamic_mode_string_33,
            R.string.chasing_dynamic_mode_string_34,
            R.string.chasing_dynamic_mode_string_35,
            R.string.chasing_dynamic_mode_string_36,
            R.string.chasing_dynamic_mode_string_37,
            R.string.chasing_dynamic_mode_string_38,
            R.string.chasing_dynamic_mode_string_39,
            R.string.chasing_dynamic_mode_string_40,
            R.string.chasing_dynamic_mode_string_41,
            R.string.chasing_dynamic_mode_string_42,
            R.string.chasing_dynamic_mode_string_43,
            R.string.chasing_dynamic_mode_string_44,
            R.string.chasing_dynamic_mode_string_45,
            R.string.chasing_dynamic_mode_string_46,
            R.string.chasing_dynamic_mode_string_47,
            R.string.chasing_dynamic_mode_string_48,
            R.string.chasing_dynamic_mode_string_49,
            R.string.chasing_dynamic_mode_string_50,
            R.string.chasing_dynamic_mode_string_51,
            R.string.chasing_dynamic_mode_string_52,
            R.string.chasing_dynamic_mode_string_53,
            R.string.chasing_dynamic_mode_string_54,
            R.string.chasing_dynamic_mode_string_55,
            R.string.chasing_dynamic_mode_string_56,
            R.string.chasing_dynamic_mode_string_57,
            R.string.chasing_dynamic_mode_string_58,
            R.string.chasing_dynamic_mode_string_59,
            R.string.chasing_dynamic_mode_string_60,
            R.string.chasing_dynamic_mode_string_61,
            R.string.chasing_dynamic_mode_string_62,
            R.string.chasing_dynamic_mode_string_63,
            R.string.chasing_dynamic_mode_string_64,
            R.string.chasing_dynamic_mode_string_65,
            R.string.chasing_dynamic_mode_string_66,
            R.string.chasing_dynamic_mode_string_67,
            R.string.chasing_dynamic_mode_string_68,
            R.string.chasing_dynamic_mode_string_69,
            R.string.chasing_dynamic_mode_string_70,
            R.string.chasing_dynamic_mode_string_71,
            R.string.chasing_dynamic_mode_string_72,
            R.string.chasing_dynamic_mode_string_73,
            R.string.chasing_dynamic_mode_string_74,
            R.string.chasing_dynamic_mode_string_75,
            R.string.chasing_dynamic_mode_string_76,
            R.string.chasing_dynamic_mode_string_77,
            R.string.chasing_dynamic_mode_string_78,
            R.string.chasing_dynamic_mode_string_79,
            R.string.chasing_dynamic_mode_string_80,
            R.string.chasing_dynamic_mode_string_81,
            R.string.chasing_dynamic_mode_string_82,
            R.string.chasing_dynamic_mode_string_83,
            R.string.chasing_dynamic_mode_string_84,
            R.string.chasing_dynamic_mode_string_85,
            R.string.chasing_dynamic_mode_string_86,
            R.string.chasing_dynamic_mode_string_87,
            R.string.chasing_dynamic_mode_string_88,
            R.string.chasing_dynamic_mode_string_89,
            R.string.chasing_dynamic_mode_string_90,
            R.string.chasing_dynamic_mode_string_91,
            R.string.chasing_dynamic_mode_string_92,
            R.string.chasing_dynamic_mode_string_93,
            R.string.chasing_dynamic_mode_string_94,
            R.string.chasing_dynamic_mode_string_95,
            R.string.chasing_dynamic_mode_string_96,
            R.string.chasing_dynamic_mode_string_97,
            R.string.chasing_dynamic_mode_string_98,
            R.string.chasing_dynamic_mode_string_99
    };


}
