package com.wx.colorslv;

import android.media.AudioFormat;
import android.media.AudioTrack;

import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Reads the command frames back from what the app writes to its AudioTrack. The frame is the
 * light's protocol: pulse widths give the bits of seven bytes (the masked command, five masked
 * data bytes and an XOR check byte); a write of silence only is counted apart.
 */
public class ToneFrames implements ShadowAudioTrack.OnAudioDataWrittenListener {
    private final List<byte[]> frames = new ArrayList<>();
    private int silentWrites;
    private int writes;
    private boolean lastSilent;

    public ToneFrames() {
        ShadowAudioTrack.addAudioDataListener(this);
    }

    public void close() {
        ShadowAudioTrack.removeAudioDataListener(this);
    }

    @Override
    public synchronized void onAudioDataWritten(AudioTrack track, byte[] audioData, AudioFormat format) {
        writes++;
        lastSilent = true;
        for (byte b : audioData) {
            if (b != 0) {
                lastSilent = false;
                frames.add(audioData);
                break;
            }
        }
        if (lastSilent) {
            silentWrites++;
        }
        notifyAll();
    }

    public synchronized int silentWrites() {
        return silentWrites;
    }

    /**
     * Waits up to ten seconds for the count of frames to reach count and for the player to go idle,
     * and returns them all. Idle is a write of silence whose slot check came after this call (the
     * second write from now, last), so every command queued before the call has gone out whole; or
     * no player at all.
     */
    public synchronized List<byte[]> await(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        int start = writes;
        while (!(frames.size() >= count && (ToneMsgOut.m_player == null || lastSilent && writes >= start + 2))
                && System.currentTimeMillis() < end) {
            wait(50);
        }
        return new ArrayList<>(frames);
    }

    /** The commands sent so far, each as {cmd nibble, d1..d5} with data bytes as 0-255. */
    public List<List<Integer>> commands(int count) throws InterruptedException {
        List<List<Integer>> out = new ArrayList<>();
        for (byte[] frame : await(count)) {
            out.add(decode(frame));
        }
        return out;
    }

    /** Asserts that exactly these commands have been sent, in order, once the player is idle. */
    public void assertSent(int[]... expected) throws InterruptedException {
        List<List<Integer>> want = new ArrayList<>();
        for (int[] command : expected) {
            want.add(command(command));
        }
        assertEquals(want, commands(expected.length));
    }

    /** Waits for the player to go idle, then forgets the frames sent so far. */
    public synchronized void clear() throws InterruptedException {
        await(0);
        frames.clear();
    }

    /** A command as it should come back: the low nibble of cmd and each data byte as 0-255. */
    public static List<Integer> command(int... values) {
        List<Integer> out = new ArrayList<>();
        out.add(values[0] & 0x0F);
        for (int i = 1; i < values.length; i++) {
            out.add(values[i] & 0xFF);
        }
        return out;
    }

    /** The seven bytes of one frame as sent, masked, check byte last. */
    public static int[] bytesOf(byte[] frame) {
        List<Integer> runs = new ArrayList<>();
        for (int i = 0; i + 1 < frame.length; i += 2) {
            int sign = frame[i] > 0 ? 1 : frame[i] < 0 ? -1 : 0;
            if (!runs.isEmpty() && Integer.signum(runs.get(runs.size() - 1)) == sign && sign != 0) {
                runs.set(runs.size() - 1, runs.get(runs.size() - 1) + sign);
            } else if (sign != 0) {
                runs.add(sign);
            }
        }
        assertEquals("preamble", Arrays.asList(12, -12, 48), runs.subList(0, 3));
        assertEquals("runs in a frame", 3 + 7 * 8 * 2 + 2, runs.size());
        assertEquals("trailer", Arrays.asList(-12, 12), runs.subList(runs.size() - 2, runs.size()));
        int[] bytes = new int[7];
        for (int bit = 0; bit < 56; bit++) {
            assertEquals("bit start", -12, (int) runs.get(3 + 2 * bit));
            int high = runs.get(4 + 2 * bit);
            bytes[bit / 8] = (bytes[bit / 8] << 1) | (high == 24 ? 1 : 0);
        }
        return bytes;
    }

    private static int rotateLeft(int value, int by) {
        return ((value << by) | (value >> (8 - by))) & 0xFF;
    }

    /** Undoes the masking of arrangeBtData: {cmd nibble, d1..d5}. The check byte must hold. */
    public static List<Integer> decode(byte[] frame) {
        int[] b = bytesOf(frame);
        assertEquals("check byte", b[0] ^ b[1] ^ b[2] ^ b[3] ^ b[4] ^ b[5], b[6]);
        int cmd = ~((b[0] >> 4) ^ b[0]) & 0x0F;
        return Arrays.asList(cmd,
                b[1] ^ rotateLeft(b[0], 1),
                b[2] ^ rotateLeft(b[1], 2),
                b[3] ^ rotateLeft(b[0], 5),
                b[4] ^ rotateLeft(b[2], 3),
                b[5] ^ rotateLeft(b[3], 4));
    }
}
