/*
 * Sends command bytes to a PCMAudioTrack player, but only while Bluetooth A2DP audio is on. The
 * player is created when A2DP is first seen on and freed when it is seen off. The shared static
 * m_player and bIfBTBefore carry that state across calls. Each send re-checks A2DP, so the
 * player's lifetime follows the state seen at send time.
 */
package com.wx.colorslv;

import android.content.Context;
import android.media.AudioManager;
import android.view.Gravity;
import android.widget.Toast;

public class ToneMsgOut {
    protected static PCMAudioTrack m_player = null;
    public static void Init(Context ct) {
        // Clearing the flag makes the next check treat A2DP as newly on, so the player starts if
        // it is missing.
        bIfBTBefore = false;
        if(!ifBluetoothA2dpOn(ct)) {
            Toast toast = Toast.makeText(ct, ct.getText(R.string.BT_Disconnect), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    static private boolean bIfBTBefore = false;
    private static boolean ifBluetoothA2dpOn(Context ct) {
        AudioManager audioManager = (AudioManager)ct.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager.isBluetoothA2dpOn()) {
            // The player starts only on an off-to-on change, not on every check while A2DP stays
            // on.
            if(!bIfBTBefore) {
                startToneThread();
            }
            bIfBTBefore = true;
        }
        else {
            // The toast and stop happen only on an on-to-off change, so repeated sends while A2DP
            // is off show nothing.
            if(bIfBTBefore) {
                stopToneThread();
                Toast toast = Toast.makeText(ct, ct.getText(R.string.BT_Disconnect), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            bIfBTBefore = false;
        }

        return bIfBTBefore;
    }

    public static void sendToneData(Context ct, byte cmd, byte data1, byte data2, byte data3, byte data4,byte data5) {
        if(!ifBluetoothA2dpOn(ct))
            return;
        if(m_player != null)
            m_player.fillCmdToTone(cmd, data1, data2, data3, data4, data5);
    }

    public static void  startToneThread() {
        // The null check keeps repeated starts from creating a second player.
        if(m_player == null) {
            m_player = new PCMAudioTrack();
            m_player.init();
            m_player.start();
        }
    }

    public static void stopToneThread() {
        if(m_player != null) {
            m_player.free();
            m_player = null;
        }
    }
}
