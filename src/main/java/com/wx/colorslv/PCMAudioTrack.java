/*
 * Turns short commands into a pulse-width-coded tone and streams it as 16-bit mono PCM at 48 kHz
 * on a background thread. Callers call init, start the thread, then pass commands to
 * fillCmdToTone, which parks each one in one of two static slots stamped with a sequence number.
 * The run loop sends whichever waiting slot has the lower number. It scrambles that slot's bytes
 * and builds the waveform with arrangeBtData and getBitOfData, and it writes silence whenever no
 * slot is waiting. The two threads coordinate only through volatile flags and indices, with no
 * locks, and free clears the running flag and sleeps half a second so the loop can stop and
 * release the track.
 */
package com.wx.colorslv;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

class PCMAudioTrack extends Thread {
    /**
     * Each sample is written as two equal bytes, so 127 in both bytes forms one 16-bit sample near
     * full positive scale and -127 in both forms one near full negative scale.
     */
    private static final byte amplitude = Byte.MAX_VALUE;
    private static final short negAmplitude = -1 * amplitude;

    /**
     * Bytes of silence in the idle packet: 1000 samples, or about 20.8 ms at 48 kHz.
     */
    protected static int m_maintain_size = 2000;
    protected static int m_out_buf_size = 5000;

    protected AudioTrack m_out_trk;
    protected byte[] m_out_buf1;
    protected byte[] m_out_buf2;
    protected byte[] m_out_maintain;
    /**
     * Byte length of the last frame built by arrangeBtData, between 2880 when every bit is 0 and
     * 4224 when every bit is 1.
     */
    protected int m_cmd_length;
    protected boolean m_keep_running;
    /**
     * Counts idle loop passes since the last send; the first 100 write short silence chunks, and
     * sendBuf1 or sendBuf2 resets it to 0.
     */
    protected int m_delayFillCount;

    // The caller and the audio thread hand the slots over through these flags and indices.
    private static volatile boolean bSending1;
    private static volatile boolean bSending2;
    private static volatile boolean bWaiting1;
    private static volatile boolean bWaiting2;
    private static volatile boolean bCopying1;
    private static volatile boolean bCopying2;
    /**
     * Each copy stamps its slot with mSendIndex and then increments it, so a higher mBuf1Index or
     * mBuf2Index marks the newer command.
     */
    private static volatile int mSendIndex;
    private static volatile int mBuf1Index;
    private static volatile int mBuf2Index;
    /**
     * Slot 1's pending command, written by copyToBuf1 on the caller's thread and read by sendBuf1
     * on the audio thread.
     */
    private static byte buf1_cmd;
    private static byte buf1_data1;
    private static byte buf1_data2;
    private static byte buf1_data3;
    private static byte buf1_data4;
    private static byte buf1_data5;
    private static byte buf1_opcode;
    private static int buf1_addr;
    private static byte buf2_cmd;
    private static byte buf2_data1;
    private static byte buf2_data2;
    private static byte buf2_data3;
    private static byte buf2_data4;
    private static byte buf2_data5;
    private static byte buf2_opcode;
    private static int buf2_addr;
    private static byte[] end_param;
    private static byte end_opcode;
    private static int end_addr;


    /**
     * Must run before start, because run plays m_out_trk. It resets both slots to empty with
     * indices 1 and 2 and sets the next sequence number to 3. Any exception is printed and
     * swallowed, leaving the fields set only as far as it got.
     */
    public void init() {
        try {
            m_keep_running = true;
            bSending1 = bSending2 = false;
            bWaiting1 = bWaiting2 = false;
            bCopying1 = bCopying2 = false;
            mSendIndex = 1;
            mBuf1Index = mSendIndex++;
            mBuf2Index = mSendIndex++;
            buf1_opcode = buf2_opcode = 0;
            buf1_addr = buf2_addr = 0;

            // The track takes the minimum buffer size, which can be smaller than a frame; each
            // slot below is sized to hold the longest frame arrangeBtData writes, 4224 bytes.
            m_out_buf_size = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            m_out_trk = new AudioTrack(AudioManager.STREAM_MUSIC, 48000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, m_out_buf_size, AudioTrack.MODE_STREAM);
            final float max_volume = 1.0f;
            m_out_trk.setStereoVolume(max_volume, max_volume);

            m_out_buf1 = new byte[Math.max(m_out_buf_size, 4224)];
            m_out_buf2 = new byte[Math.max(m_out_buf_size, 4224)];
            m_out_maintain = new byte[m_maintain_size];

            fillMaintainPacket();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, fillCmdToTone ignores every command; the 500 ms sleep gives run time to finish
     * its current write, then stop and release the track.
     */
    public void free() {
        m_keep_running = false;

        end_param = null;
        end_addr = 0;
        end_opcode = 0;
        try {
            Thread.sleep(500);
        } catch (Exception e) {
            Log.d("sleep exceptions...\n", "");
        }
    }

    /**
     * Each pass sends at most one slot or one chunk of silence; an exception in a pass is printed
     * and the loop carries on.
     */
    public void run() {
        m_out_trk.play();
        while (m_keep_running) {
            try {
                // When both slots wait, the loop spins without writing until neither is mid-copy,
                // then sends the lower index first: with mBuf1Index 4 and mBuf2Index 5, slot 1
                // goes.
                if (bWaiting1 && bWaiting2) {
                    /* Case 4: Both Buffer 1 & Buffer 2 have data ready waiting to send */
                    if (bCopying1 || bCopying2)
                        continue;
                    if (mBuf2Index > mBuf1Index)
                        sendBuf1();
                    else
                        sendBuf2();
                } else if (bWaiting1) {
                    /* Case 3: Only Buffer 1 have data ready waiting to send */
                    sendBuf1();
                } else if (bWaiting2) {
                    /* Case 2: Only Buffer 2 have data ready waiting to send */
                    sendBuf2();
                } else {
                    /* Case 1: No data to send, play the maintain packet */
                    if (m_delayFillCount < 100) {
                        // For the first 100 idle passes after a send, only 320 bytes (160 samples,
                        // about 3.3 ms) are written; a stream-mode write blocks until its data
                        // fits, so short chunks keep the wait before the next command short.
                        ++m_delayFillCount;
                        m_out_trk.write(m_out_maintain, 0, 16 * 20);
                        continue;
                    }
                    // After that, each idle pass writes the whole 2000-byte packet, about 20.8 ms
                    // of silence.
                    m_out_trk.write(m_out_maintain, 0, m_out_maintain.length);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached only after free clears the flag; the track is released and nulled, so running
        // again needs init first.
        m_out_trk.stop();
        m_out_trk.release();
        m_out_trk = null;
    }

    /**
     * If slot 1 is mid-copy, this returns false and the loop retries on its next pass. While
     * bSending1 is true, fillCmdToTone sends any command that finds both slots full to slot 2.
     */
    private boolean sendBuf1() {
        m_delayFillCount = 0;
        /* Skip if buffer is still being copied */
        if (bCopying1)
            return false;
        bSending1 = true;
        m_cmd_length = arrangeBtData(m_out_buf1, buf1_cmd, buf1_data1, buf1_data2,
                buf1_data3, buf1_data4, buf1_data5);
        // The frame is rebuilt on every send, so each one carries a fresh random byte.
        m_out_trk.write(m_out_buf1, 0, m_cmd_length);
        // Clearing the flag only after the write returns keeps fillCmdToTone from choosing slot 1
        // while it is being played.
        bWaiting1 = false;
        // The next command must still come after the one waiting in the other slot.
        mSendIndex = mBuf2Index + 1;
        bSending1 = false;
        return true;
    }

    /**
     * Mirror of sendBuf1 for slot 2; afterwards the next sequence number is set just above slot
     * 1's.
     */
    private boolean sendBuf2() {
        m_delayFillCount = 0;
        /* Skip if buffer is still being copied */
        if (bCopying2)
            return false;
        bSending2 = true;
        m_cmd_length = arrangeBtData(m_out_buf2, buf2_cmd, buf2_data1, buf2_data2,
                buf2_data3, buf2_data4, buf2_data5);
        m_out_trk.write(m_out_buf2, 0, m_cmd_length);
        bWaiting2 = false;
        mSendIndex = mBuf1Index + 1;
        bSending2 = false;
        return true;
    }

    /**
     * Writes 50 blocks of 40 zero bytes, filling all 2000 bytes with silence; the bound i <= size
     * - 40 keeps the last block inside the array.
     */
    private void fillMaintainPacket() {
        for (int i = 0, n = 0; i <= m_maintain_size - 10 * 4; i += 10 * 4) {
            for (int k = 0; k < 10; k++) {
                m_out_maintain[n++] = 0;
                m_out_maintain[n++] = 0;
            }
            for (int k = 0; k < 10; k++) {
                m_out_maintain[n++] = 0;
                m_out_maintain[n++] = 0;
            }
        }
    }

    /**
     * Never blocks: an empty slot 1 is filled first, then an empty slot 2. With both full, it
     * overwrites the slot not being sent, or else the newer one, so the older pending command
     * survives. Example: with indices 5 and 6 waiting and nothing sending, slot 2 is overwritten
     * and gets index 7.
     */
    public void fillCmdToTone(byte cmd, byte data1, byte data2, byte data3, byte data4, byte data5) {
        if (!m_keep_running)
            return;

        /* Case 1: No data to send, copy to buffer 1 */
        if (!bWaiting1) {
            copyToBuf1(cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Case 2: Buffer 1 is waiting to send, copy to buffer 2 */
        if (!bWaiting2) {
            copyToBuf2(cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Case 3 & Case 4: Buffer 1 & Buffer 2 both have data waiting to send
         * or One of Buffer 1 and Buffer 2 is being send
         * copy to either buffer 1 or buffer 2 but not blocked the command
         */
        /* Buffer 1 being send, so copy to Buffer 2 */
        if (bSending1) {
            copyToBuf2(cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Buffer 2 being send, so copy to Buffer 1 */
        if (bSending2) {
            copyToBuf1(cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Both Buffer1 & Buff2 have data ready to send */
        if (mBuf1Index > mBuf2Index)
            copyToBuf1(cmd, data1, data2, data3, data4, data5);
        else
            copyToBuf2(cmd, data1, data2, data3, data4, data5);
    }

    /**
     * Chooses a slot exactly as the six-byte overload does, and also stores opcode and addr in the
     * chosen slot.
     */
    public void fillCmdToTone(byte opcode, int addr, byte cmd, byte data1, byte data2, byte data3, byte data4, byte data5) {
        if (!m_keep_running)
            return;
        /* Case 1: No data to send, copy to buffer 1 */
        if (!bWaiting1) {
            copyToBuf1(opcode, addr, cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Case 2: Buffer 1 is waiting to send, copy to buffer 2 */
        if (!bWaiting2) {
            copyToBuf2(opcode, addr, cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Case 3 & Case 4: Buffer 1 & Buffer 2 both have data waiting to send
         * or One of Buffer 1 and Buffer 2 is being send
         * copy to either buffer 1 or buffer 2 but not blocked the command
         */
        /* Buffer 1 being send, so copy to Buffer 2 */
        if (bSending1) {
            copyToBuf2(opcode, addr, cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Buffer 2 being send, so copy to Buffer 1 */
        if (bSending2) {
            copyToBuf1(opcode, addr, cmd, data1, data2, data3, data4, data5);
            return;
        }
        /* Both Buffer1 & Buff2 have data ready to send */
        if (mBuf1Index > mBuf2Index)
            copyToBuf1(opcode, addr, cmd, data1, data2, data3, data4, data5);
        else
            copyToBuf2(opcode, addr, cmd, data1, data2, data3, data4, data5);
    }

    /**
     * bCopying1 is set before the fields change, so the audio thread skips or waits rather than
     * building a frame from a half-written slot.
     */
    private void copyToBuf1(byte cmd, byte data1, byte data2, byte data3, byte data4, byte data5) {
        bCopying1 = true;
        bWaiting1 = true;
        buf1_cmd = cmd;
        buf1_data1 = data1;
        buf1_data2 = data2;
        buf1_data3 = data3;
        buf1_data4 = data4;
        buf1_data5 = data5;
        mBuf1Index = mSendIndex++;
        bCopying1 = false;
    }

    private void copyToBuf1(byte opcode, int addr, byte cmd, byte data1, byte data2, byte data3, byte data4, byte data5) {
        bCopying1 = true;
        bWaiting1 = true;
        buf1_cmd = cmd;
        buf1_data1 = data1;
        buf1_data2 = data2;
        buf1_data3 = data3;
        buf1_data4 = data4;
        buf1_data5 = data5;
        mBuf1Index = mSendIndex++;
        bCopying1 = false;
        buf1_opcode = opcode;
        buf1_addr = addr;
    }

    private void copyToBuf2(byte cmd, byte data1, byte data2, byte data3, byte data4, byte data5) {
        bCopying2 = true;
        bWaiting2 = true;
        buf2_cmd = cmd;
        buf2_data1 = data1;
        buf2_data5 = data5;
        buf2_data2 = data2;
        buf2_data3 = data3;
        buf2_data4 = data4;
        mBuf2Index = mSendIndex++;
        bCopying2 = false;
    }

    private void copyToBuf2(byte opcode, int addr, byte cmd, byte data1, byte data2, byte data3, byte data4, byte data5) {
        bCopying2 = true;
        bWaiting2 = true;
        buf2_cmd = cmd;
        buf2_data1 = data1;
        buf2_data5 = data5;
        buf2_data2 = data2;
        buf2_data3 = data3;
        buf2_data4 = data4;
        mBuf2Index = mSendIndex++;
        bCopying2 = false;
        buf2_opcode = opcode;
        buf2_addr = addr;
    }

    /**
     * Scrambles the command and five data bytes with a random byte and appends an XOR check byte.
     * It then writes a 72-sample preamble, 56 bits MSB first and a 24-sample trailer. The byte
     * count returned is 144, plus 48 or 72 per bit, plus 48, so 2880 to 4224, which is why each
     * slot holds at least 4224 bytes.
     */
    private static int arrangeBtData(byte[] dataBuf, byte cmd, byte data1, byte data2,
                                     byte data3, byte data4, byte data5) {
        int i;
        int nIndex = 0;
        byte randomNum = (byte) (Math.random() * 256);
        // Only cmd's low four bits survive: inverted and XORed with the random byte, they become
        // the high nibble, and the random byte's low nibble fills the low nibble. Example: cmd
        // 0x03 and random 0x5A give ~cmd 0xFC, then 0xA6, so cmd_byte is 0x6A.
        byte reverseCmd = (byte) ~cmd;

        reverseCmd ^= randomNum;
        byte cmd_byte = (byte) ((reverseCmd << 4) & 0xF0);
        cmd_byte |= (randomNum & 0x0F);

        // Each lastByte is a left rotation: the mask keeps the shifted-up bits and drops the sign
        // extension that >> adds, and the OR brings back the bits pushed off the top. Rotating
        // 0x6A left by 1 gives 0xD4, which is XORed into data1.
        byte lastByte = (byte) ((cmd_byte << 1) & 0xFE);
        lastByte |= (byte) ((cmd_byte >> 7) & 0x01);
        data1 ^= lastByte;

        // Each step uses bytes already scrambled: data2 takes data1 rotated by 2, data3 cmd_byte
        // by 5, data4 data2 by 3, data5 data3 by 4.
        lastByte = (byte) ((data1 << 2) & 0xFC);
        lastByte |= (byte) ((data1 >> 6) & 0x03);
        data2 ^= lastByte;

        lastByte = (byte) ((cmd_byte << 5) & 0xE0);
        lastByte |= (byte) ((cmd_byte >> 3) & 0x1F);
        data3 ^= lastByte;

        lastByte = (byte) ((data2 << 3) & 0xF8);
        lastByte |= (byte) ((data2 >> 5) & 0x07);
        data4 ^= lastByte;

        lastByte = (byte) ((data3 << 4) & 0xF0);
        lastByte |= (byte) ((data3 >> 4) & 0x0F);
        data5 ^= lastByte;

        // The check byte is the XOR of the six scrambled bytes, so all seven XOR to zero.
        byte crcValue = (byte) (cmd_byte
                ^ data1
                ^ data2
                ^ data3
                ^ data4
                ^ data5);

        // Preamble: 12 high, 12 low, then 48 high samples, lasting 250 µs, 250 µs and 1 ms.
        for (i = 0; i < 12; i++) {
            dataBuf[nIndex++] = amplitude;
            dataBuf[nIndex++] = amplitude;
        }
        for (i = 0; i < 12; i++) {
            dataBuf[nIndex++] = negAmplitude;
            dataBuf[nIndex++] = negAmplitude;
        }
        for (i = 0; i < 48; i++) {
            dataBuf[nIndex++] = amplitude;
            dataBuf[nIndex++] = amplitude;
        }

        nIndex = getBitOfData(dataBuf, nIndex, cmd_byte);
        nIndex = getBitOfData(dataBuf, nIndex, data1);
        nIndex = getBitOfData(dataBuf, nIndex, data2);
        nIndex = getBitOfData(dataBuf, nIndex, data3);
        nIndex = getBitOfData(dataBuf, nIndex, data4);
        nIndex = getBitOfData(dataBuf, nIndex, data5);
        nIndex = getBitOfData(dataBuf, nIndex, crcValue);

        // Trailer: 12 low then 12 high samples, which close the last bit's high pulse with a gap.
        for (i = 0; i < 12; i++) {
            dataBuf[nIndex++] = negAmplitude;
            dataBuf[nIndex++] = negAmplitude;
        }
        for (i = 0; i < 12; i++) {
            dataBuf[nIndex++] = amplitude;
            dataBuf[nIndex++] = amplitude;
        }
        return nIndex;
    }

    /**
     * Each bit is 12 low samples followed by 24 high samples for a 1 or 12 for a 0, so a bit takes
     * 72 or 48 bytes (750 or 500 µs); returns the index after the last sample.
     */
    private static int getBitOfData(byte[] inDataBuf, int index, byte transData) {
        for (int i = 0; i < 8; i++) {
            for (int m = 0; m < 12; m++) {
                inDataBuf[index++] = negAmplitude;
                inDataBuf[index++] = negAmplitude;
            }

            // transData is sign-extended to int, but the mask keeps a single bit, so bit 7 still
            // tests positive: 0x80 & 128 is 128.
            if ((transData & (1 << (7 - i))) > 0) {
                for (int m = 0; m < 24; m++) {
                    inDataBuf[index++] = amplitude;
                    inDataBuf[index++] = amplitude;
                }
            } else {
                for (int m = 0; m < 12; m++) {
                    inDataBuf[index++] = amplitude;
                    inDataBuf[index++] = amplitude;
                }
            }

        }
        return index;
    }
}
