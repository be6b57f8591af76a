/*
 * Checks how ToneMsgOut turns a command and five data bytes into tone output. Each test calls Init
 * on the app, sends through the send helper, then inspects the frames recorded by the inherited
 * frames helper as unsigned byte values. Bluetooth audio is switched through audio() to show that
 * whether a command goes out depends on A2DP being on when it is sent, not only at Init.
 */
package com.wx.colorslv;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J13: every command becomes one frame in the AudioTrack stream, with silence around it. */
public class ToneOutputTest extends AppTestCase {

    /**
     * Narrows every argument to a byte, so -1 arrives as 0xFF and larger values keep only their
     * low eight bits.
     */
    private void send(int cmd, int d1, int d2, int d3, int d4, int d5) {
        ToneMsgOut.sendToneData(app, (byte) cmd, (byte) d1, (byte) d2, (byte) d3, (byte) d4, (byte) d5);
    }

    @Test
    public void commandComesOutAsOneFrameBetweenSilence() throws Exception {
        ToneMsgOut.Init(app);
        // The last data value -1 becomes byte 0xFF, which is why the expected frame ends in 0xFF.
        send(1, 0x12, 0xAB, 0xFF, 0, -1);
        frames.assertSent(new int[] {1, 0x12, 0xAB, 0xFF, 0, 0xFF});
        // Waiting for one more frame must see this count grow, so silence keeps being written
        // after the command's frame.
        int silentBefore = frames.silentWrites();
        frames.await(1);
        assertTrue("silence goes on after the frame", frames.silentWrites() > silentBefore);
    }

    @Test
    public void onlyTheLowNibbleOfTheCommandIsSent() throws Exception {
        ToneMsgOut.Init(app);
        // 0x23 keeps only its low nibble 3, while the data bytes pass through unchanged.
        send(0x23, 1, 2, 3, 4, 5);
        frames.assertSent(new int[] {3, 1, 2, 3, 4, 5});
    }

    @Test
    public void twoCommandsQueuedAtOnceGoOutInOrder() throws Exception {
        ToneMsgOut.Init(app);
        send(3, 5, 1, 0, 0, 0);
        send(3, 5, 0, 0, 0, 0);
        frames.assertSent(new int[] {3, 5, 1, 0, 0, 0}, new int[] {3, 5, 0, 0, 0, 0});
    }

    @Test
    public void checkByteIsTheXorOfTheOtherSix() throws Exception {
        ToneMsgOut.Init(app);
        // Worked value: 2 ^ 0x80 = 0x82, ^ 0x7F = 0xFD, ^ 0x55 = 0xA8, ^ 0xAA = 0x02, ^ 0x01 =
        // 0x03, so the seventh byte must be 0x03.
        send(2, 0x80, 0x7F, 0x55, 0xAA, 0x01);
        List<byte[]> sent = frames.await(1);
        int[] bytes = ToneFrames.bytesOf(sent.get(0));
        assertEquals(bytes[0] ^ bytes[1] ^ bytes[2] ^ bytes[3] ^ bytes[4] ^ bytes[5], bytes[6]);
    }

    @Test
    public void nothingIsSentWhileBluetoothAudioIsOff() throws Exception {
        audio().setBluetoothA2dpOn(false);
        ToneMsgOut.Init(app);
        assertEquals(app.getString(R.string.BT_Disconnect), ShadowToast.getTextOfLatestToast());
        send(3, 3, 0, 0, 0, 0);
        // With A2DP off no player exists and the command is dropped, not held for later.
        assertNull(ToneMsgOut.m_player);
        frames.assertSent();
    }

    @Test
    public void connectingStartsThePlayerAndDisconnectingStopsIt() throws Exception {
        audio().setBluetoothA2dpOn(false);
        ToneMsgOut.Init(app);
        // Clears the disconnect toast from Init so the later null check sees only what the
        // connected send shows.
        ShadowToast.reset();
        audio().setBluetoothA2dpOn(true);
        send(3, 3, 0, 0, 0, 0);
        assertNotNull(ToneMsgOut.m_player);
        frames.assertSent(new int[] {3, 3, 0, 0, 0, 0});
        assertNull(ShadowToast.getLatestToast());

        audio().setBluetoothA2dpOn(false);
        // Turning A2DP off between sends makes this send release the player and show the
        // disconnect toast, and the recorded frames still hold only the first one.
        send(3, 3, 0, 0, 0, 0);
        assertNull(ToneMsgOut.m_player);
        assertEquals(app.getString(R.string.BT_Disconnect), ShadowToast.getTextOfLatestToast());
        frames.assertSent(new int[] {3, 3, 0, 0, 0, 0});
    }
}
