/*
 * Decodes encoded audio that callers push in and plays the resulting 16-bit mono PCM through an
 * AudioTrack. startPlay sizes the buffers for the chosen format, opens the decoder and the track,
 * and starts a writer thread. inputData appends encoded bytes to mDataBuffer, decodes what it can,
 * and passes decoded chunks to the optional data callback (except in the format-0 path) before
 * appending them to mPCMDataBuffer. The writer thread drains that queue into the track, and both
 * sides update mPCMDataBufferOffset under the queue's lock. stopPlay pauses and keeps the track
 * for a later startPlay, while closePlay releases everything.
 */
package com.velsarix.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

class AudioPlayer {

    private final String TAG = "AudioPlayer";

    /**
     * Created only when startPlay leaves the released state; closePlay sets it back to null, and
     * so does a failed play().
     */
    private AudioTrack mAudioPlayer = null;
    private AudioCodec mAudioCodec = null;
    private AudioEngineCallBack.PlayDataCallBack mDataCallBack = null;

    /**
     * Receives one decoder output at a time and holds mDecOutSize bytes.
     */
    private byte[] mDecOutBuffer = null;
    /**
     * Holds encoded input that has not been decoded yet; mDataBufferOffset is its fill level and
     * the data always starts at index 0.
     */
    private byte[] mDataBuffer = null;
    /**
     * Queue of decoded PCM waiting for the writer thread. It is also the lock object shared by the
     * producer and writer sides, so it must not be replaced while playing.
     */
    private byte[] mPCMDataBuffer = null;
    /**
     * Holds one encoded unit copied out of mDataBuffer for a single decode call.
     */
    private byte[] mDecInBuffer = null;

    private final int CHANNEL_CONFIG = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    private final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private final int ADTS_LENGTH = 7;

    /**
     * RELEASE goes to START through startPlay and START goes to STOP through stopPlay. STOP goes
     * back to START and reuses the track, and closePlay returns any other state to RELEASE.
     */
    private final int PLAY_STATUS_START = 0;
    private final int PLAY_STATUS_STOP = 1;
    private final int PLAY_STATUS_RELEASE = 2;

    private int mAudioType = 1;
    /**
     * Stays 8000 unless setAudioPlayParam runs before a startPlay from the released state.
     */
    private int mSampleRateInHz = 8000;
    private int mDataBufferSize = 102400;
    /**
     * Fixed at 102400 for every format, unlike mDataBufferSize, which initAudioFormat and
     * startPlay resize.
     */
    private int mPCMDataBufferSize = 102400;
    private int mDecInBufferSize = 320;
    private int mDataBufferOffset = 0;
    private int mPCMDataBufferOffset = 0;
    /**
     * Starts at 640; initAudioFormat overwrites it for every format it recognises.
     */
    private int mDecOutSize = mDecInBufferSize * 2;
    private int mPlayBufferSize = 0;
    private int mPlayState = PLAY_STATUS_RELEASE;

    private boolean mIntercomType = true;

    private Thread mPlayThread = null;

    /**
     * Volatile so the writer thread sees the exit request from clearThread without locking.
     */
    private volatile boolean mIsThreadExit = false;
    /**
     * Prebuffer gate: stays false until enough PCM is queued, then stays true until stopPlay
     * clears it.
     */
    private volatile boolean mStartWritePCM = false;

    private int mMinBufferSize = 0;
    /**
     * Number of bytes the writer thread hands to the track per write; only formats 0 and 6 change
     * it from its current value.
     */
    private int mInputLen = 320;
    /**
     * Divisor that turns a one-second byte count into a chunk size, so 100 gives 10 ms chunks.
     */
    private int mInputInterval = 100;

    public AudioPlayer(AudioCodec audioCodec) {
        mAudioCodec = audioCodec;
    }

    /**
     * Asks the writer loop to exit, interrupts it so a Thread.sleep ends early, and joins so no
     * write runs after this returns. The flag stays true, so callers must reset it before the next
     * thread starts.
     */
    private int clearThread() {
        this.mIsThreadExit = true;
        if (null != this.mPlayThread) {
            try {
                this.mPlayThread.interrupt();
                this.mPlayThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.mPlayThread = null;
            Log.i(TAG, "play thread exit ok");
        }
        return 0;
    }

    /**
     * Runs on the writer thread. It pushes dataLen bytes from the front of the queue to the track,
     * then removes exactly the bytes the track accepted.
     */
    private int writeTrack(byte[] pcmBuffer, int dataLen) {
        int writeSize = 0;

        if (PLAY_STATUS_START != mPlayState) {
            return -2147483628;
        }

        if (null == pcmBuffer || dataLen <= 0) {
            return -2147483645;
        }

        writeSize = mAudioPlayer.write(pcmBuffer, 0, dataLen);
        if (writeSize < 0) {
            // A track error discards everything queued instead of retrying.
            mPCMDataBufferOffset = 0;
            return -2147483640;
        }
        int remaining;
        // The producer appends and adds to mPCMDataBufferOffset under the same lock, so the
        // subtraction, the read and the shift happen as one step.
        synchronized (mPCMDataBuffer) {
            mPCMDataBufferOffset -= writeSize;
            remaining = mPCMDataBufferOffset;
            if (remaining >= 0) {
                // For example, with 500 bytes queued and 160 written, the 340 bytes at index 160
                // move to index 0.
                System.arraycopy(mPCMDataBuffer, writeSize, mPCMDataBuffer, 0, remaining);
            }
        }
        return writeSize;
    }

    /**
     * Stops the writer thread before touching the track. This prevents the thread from writing
     * into a released AudioTrack.
     */
    public synchronized int closePlay() {
        if (mPlayState == PLAY_STATUS_RELEASE) {
            return -2147483644;
        }

        clearThread();

        if (null != mAudioPlayer) {
            mAudioPlayer.flush();
            mAudioPlayer.stop();
            mAudioPlayer.release();
            mAudioPlayer = null;
        }

        mDataCallBack = null;
        mDecOutBuffer = null;
        mDecInBuffer = null;
        mDataBuffer = null;
        mPCMDataBuffer = null;
        mDataBufferOffset = 0;
        mPCMDataBufferOffset = 0;
        // Cleared so the loop of the next thread created by startPlay actually runs.
        mIsThreadExit = false;
        mPlayState = PLAY_STATUS_RELEASE;
        // Restores the default, so the voice-call stream is used again unless setPlayIntercomType
        // is called before the next start.
        mIntercomType = true;

        return 0;
    }

    /**
     * Sets per-format decode unit and output sizes. Formats 5, 6, 9 and 10 also resize the encoded
     * input buffer; for example, format 5 gets 144 * 800 = 115200 bytes. It returns false for
     * unknown formats, including 0, and leaves the sizes unchanged, but mAudioType is set in every
     * case.
     */
    protected  boolean initAudioFormat(int fmt) {
        mAudioType = fmt;
        if (2 == fmt || 1 == fmt) {
            mDecInBufferSize = 160;
            mDecOutSize = (160 * 2);
        } else if (3 == fmt) {
            mDecInBufferSize = 80;
            mDecOutSize = 1280;
        } else if (7 == fmt) {
            mDecInBufferSize = 40;
            mDecOutSize = 480;
        } else if (4 == fmt) {
            mDecInBufferSize = 80;
            mDecOutSize = 640;
        } else if (8 == fmt) {
            mDecInBufferSize = 10;
            mDecOutSize = 160;
        } else if (6 == fmt) {
            mDecInBufferSize = 2048;
            mDecOutSize = 4096;
            mDataBufferSize = 50 * mDecInBufferSize;
        } else if (5 == fmt) {
            mDecInBufferSize = 144;
            mDecOutSize = 32 * mDecInBufferSize;
            mDataBufferSize = 800 * mDecInBufferSize;
        } else if (9 == fmt) {
            mDecInBufferSize = 2048;
            mDecOutSize = mDecInBufferSize;
            mDataBufferSize = 50 * mDecInBufferSize;
        } else if (10 == fmt) {
            mDecInBufferSize = 2048;
            mDecOutSize = mDecInBufferSize;
            mDataBufferSize = 50 * mDecInBufferSize;
        } else {
            return false;
        }
        return true;
    }

    /**
     * Called by the producer; it is not synchronized with stopPlay or closePlay. If this chunk
     * would overflow mDataBuffer, the whole chunk is rejected and nothing is appended.
     */
    public int inputData(byte[] inData, int datalen) {
        if (mPlayState != PLAY_STATUS_START) {
            return -2147483628;
        }

        if (0 >= datalen || null == inData) {
            return -2147483645;
        }

        if ((mDataBufferOffset + datalen) > mDataBuffer.length) {
            Log.e(TAG, "input data buffer over");
            return -2147483631;
        }

        if (mDataBufferOffset >= 0) {
            System.arraycopy(inData, 0, mDataBuffer, mDataBufferOffset, datalen);
        }

        mDataBufferOffset += datalen;

        // ADTS path: it finds each frame header and decodes one whole frame at a time, keeping a
        // trailing partial frame for the next call.
        if (mAudioType == 6) {
            int dataOffset = 0;
            int dataLen = 0;

            while (mDataBufferOffset >= ADTS_LENGTH) {

                // search for the ADTS sync word 0xFFF9 / 0xFFF1
                int i = dataOffset;
                // The scan stops two bytes before the end so that i + 1 stays inside the buffered
                // data.
                while (i < dataOffset + mDataBufferOffset - 2) {
                    if (mDataBuffer[i] == (byte) 0xFF && (mDataBuffer[i + 1] == (byte) 0xF9 || mDataBuffer[i + 1] == (byte) 0xF1)) {
                        break;
                    }
                    i++;
                }
                // No sync word was found, so all buffered bytes are discarded rather than kept.
                if (i == (dataOffset + mDataBufferOffset - 2)) {
                    // data not have head byte.
                    mDataBufferOffset = 0;
                    break;
                }
                // Bytes before the sync word are dropped from the count, and parsing continues
                // from the header.
                mDataBufferOffset = mDataBufferOffset + dataOffset - i;
                dataOffset = i;

                // The 13-bit frame length spans bytes 3 to 5. For example, byte 3 low bits 0, byte
                // 4 0x20 and byte 5 top bits 001 give 256 | 1 = 257.
                int lenb0 = (mDataBuffer[i + 3] & 0x03) << 11;
                int lenb1 = (mDataBuffer[i + 4] & 0xFF) << 3;
                int lenb2 = (mDataBuffer[i + 5] & 0xE0) >> 5;
                dataLen = lenb0 | lenb1 | lenb2;

                // A length shorter than the 7-byte header, or longer than the 2048-byte decode
                // buffer, is treated as corrupt, and everything buffered is dropped.
                if (dataLen < ADTS_LENGTH || dataLen > mDecInBufferSize) {
                    mDataBufferOffset = 0;
                    return -2147483630;
                }

                // The frame is incomplete, so the loop stops and keeps it for the next inputData
                // call.
                if (dataLen > mDataBufferOffset) {
                    break;
                }

                System.arraycopy(mDataBuffer, dataOffset, mDecInBuffer, 0, dataLen);

                int decodeOutLen = 0;
                decodeOutLen = mAudioCodec.decodeAudioData(mDecInBuffer, dataLen, mDecOutBuffer);
                if (decodeOutLen < 0) {
                    mDataBufferOffset = 0;
                    return -2147483640;
                }

                if (null != mDataCallBack && decodeOutLen > 0) {
                    mDataCallBack.onPlayDataCallBack(mDecOutBuffer, decodeOutLen);
                }

                if ((mPCMDataBufferOffset + decodeOutLen) > mPCMDataBuffer.length) {
                    Log.e(TAG, "inputData: aac pcm buffer overflow");
                    // The frames not yet queued move to the front, as after a complete pass.
                    System.arraycopy(mDataBuffer, dataOffset, mDataBuffer, 0, mDataBufferOffset);
                    return -2147483631;
                }

                synchronized (mPCMDataBuffer) {
                    if (mPCMDataBufferOffset >= 0) {
                        System.arraycopy(mDecOutBuffer, 0, mPCMDataBuffer, mPCMDataBufferOffset, decodeOutLen);
                    }
                    mPCMDataBufferOffset += decodeOutLen;
                }

                dataOffset += dataLen;
                mDataBufferOffset -= dataLen;
            }

            // Moves any partial frame to index 0 so that the next call appends after it.
            if (mDataBufferOffset >= 0) {
                System.arraycopy(mDataBuffer, dataOffset, mDataBuffer, 0, mDataBufferOffset);
            } else {
                mDataBufferOffset = 0;
            }
        } else if (mAudioType == 0) {
            // Format 0 decodes the first datalen bytes of mDataBuffer in a single call; with an
            // empty buffer, those are exactly the new input.
            int decodeOutLen = 0;

            decodeOutLen = mAudioCodec.decodeAudioData(mDataBuffer, datalen, mDecOutBuffer);
            if (decodeOutLen < 0) {
                mDataBufferOffset = 0;
                return -2147483640;
            }

            if ((mPCMDataBufferOffset + decodeOutLen) > mPCMDataBuffer.length) {
                Log.e(TAG, "input pcm buffer overflow");
                return -2147483631;
            }

            synchronized (mPCMDataBuffer) {
                if (mPCMDataBufferOffset >= 0) {
                    System.arraycopy(mDecOutBuffer, 0, mPCMDataBuffer, mPCMDataBufferOffset, decodeOutLen);
                }
                mPCMDataBufferOffset += decodeOutLen;
            }

            mDataBufferOffset -= datalen;
            if (mDataBufferOffset >= 0) {
                System.arraycopy(mDataBuffer, datalen, mDataBuffer, 0, mDataBufferOffset);
            } else {
                mDataBufferOffset = 0;
            }
        } else if (mAudioType != 5 &&
                mAudioType != 9 &&
                mAudioType != 10) {

            // Decodes only whole units. For example, with 160-byte units and 500 bytes buffered,
            // count is 3, 480 bytes are decoded and 20 are kept.
            int count = mDataBufferOffset / mDecInBufferSize;
            int i = 0;

            for (i = 0; i < count; i++) {
                System.arraycopy(mDataBuffer, (i * mDecInBufferSize), mDecInBuffer, 0, mDecInBufferSize);
                int decodeOutLen = 0;

                decodeOutLen = mAudioCodec.decodeAudioData(mDecInBuffer, mDecInBufferSize, mDecOutBuffer);
                if (decodeOutLen < 0) {
                    mDataBufferOffset = 0;
                    return -2147483640;
                }

                if (null != mDataCallBack) {
                    mDataCallBack.onPlayDataCallBack(mDecOutBuffer, decodeOutLen);
                }

                if ((mPCMDataBufferOffset + decodeOutLen) > mPCMDataBuffer.length) {
                    Log.e(TAG, "inputData: g711 pcm buffer overflow");
                    // The blocks not yet queued move to the front, as after a complete pass.
                    System.arraycopy(mDataBuffer, i * mDecInBufferSize, mDataBuffer, 0, mDataBufferOffset);
                    return -2147483631;
                }

                synchronized (mPCMDataBuffer) {
                    if (mPCMDataBufferOffset >= 0) {
                        System.arraycopy(mDecOutBuffer, 0, mPCMDataBuffer, mPCMDataBufferOffset, decodeOutLen);
                    }
                    mPCMDataBufferOffset += decodeOutLen;
                }
                mDataBufferOffset -= mDecInBufferSize;
            }

            // datalen is reused here as the number of bytes consumed, so the unused tail moves to
            // the front.
            datalen = count * mDecInBufferSize;
            if (mDataBufferOffset >= 0) {
                System.arraycopy(mDataBuffer, datalen, mDataBuffer, 0, mDataBufferOffset);
            } else {
                mDataBufferOffset = 0;
            }
        } else {
            // Formats 5, 9 and 10 pass the data of the whole call to the decoder at once instead
            // of splitting it.
            int decodeOutLen = 0;
            decodeOutLen = this.mAudioCodec.decodeAudioData(this.mDataBuffer, datalen, this.mDecOutBuffer);
            if (decodeOutLen < 0) {
                mDataBufferOffset = 0;
                return -2147483640;
            }

            if (null != mDataCallBack) {
                mDataCallBack.onPlayDataCallBack(mDecOutBuffer, decodeOutLen);
            }

            if ((mPCMDataBufferOffset + decodeOutLen) > mPCMDataBuffer.length) {
                Log.e(TAG, "inputData: aacld pcm buffer overflow");
                return -2147483631;
            }

            synchronized (mPCMDataBuffer) {
                if (mPCMDataBufferOffset >= 0) {
                    System.arraycopy(mDecOutBuffer, 0, mPCMDataBuffer, mPCMDataBufferOffset, decodeOutLen);
                }
                mPCMDataBufferOffset += decodeOutLen;
            }
            mDataBufferOffset -= datalen;
            if (mDataBufferOffset >= 0) {
                System.arraycopy(mDataBuffer, datalen, mDataBuffer, 0, mDataBufferOffset);
            } else {
                mDataBufferOffset = 0;
            }
        }

        return 0;
    }

    public synchronized void setAudioDataCallBack(AudioEngineCallBack.PlayDataCallBack call) {
        mDataCallBack = call;
    }

    public void setAudioPlayParam(AudioCodecParam param) {
        // Takes effect only for a track created by a later startPlay from the released state.
        this.mSampleRateInHz = param.nSampleRate;
    }

    public synchronized void setErrorInfoCallBack(AudioEngineCallBack.ErrorInfoCallBack call) {
    }

    public void setPlayIntercomType(boolean is_intercom) {
        // True selects the voice-call stream and false selects the music stream, as chosen in
        // startPlay.
        mIntercomType = is_intercom;
    }

    /**
     * From the released state, it sizes buffers, opens the decoder and builds a new track. From
     * the stopped state, it skips all of that and restarts the existing track.
     */
    public int startPlay(int fmt) {
        int ret = 0;

        if (mPlayState == PLAY_STATUS_START) {
            return -2147483628;
        }

        if (mPlayState == PLAY_STATUS_RELEASE) {
            // The return value is ignored; with an unknown format, the sizes from before stay in
            // effect.
            initAudioFormat(fmt);

            if (mAudioType != 0) {
                ret = mAudioCodec.openAudioDecoder(fmt);
                if(ret != 0) {
                    return ret;
                }
            }

            // The minimum depends on the device. For most formats it is also the prebuffer
            // threshold and the track buffer size.
            mMinBufferSize = AudioTrack.getMinBufferSize(this.mSampleRateInHz, this.CHANNEL_CONFIG, this.AUDIO_FORMAT);
            mPlayBufferSize = mMinBufferSize;

            if (this.mAudioType == 0) {
                this.mDataBufferSize = (mMinBufferSize * 100);
                this.mPlayBufferSize = (mMinBufferSize * 4);
                // At 8000 Hz this gives 2 * 8000 / 100 = 160 bytes, which is 10 ms of 16-bit mono
                // audio.
                mInputLen = (2 * this.mSampleRateInHz) / this.mInputInterval;
                Log.i(TAG, "AudioPlayer input PCM data size: " + mInputLen);
                if (this.mDecOutSize < mInputLen) {
                    this.mDecOutSize = this.mInputLen * 2;
                }
            }

            if (mAudioType == 6) {
                // Format 6 writes the track in chunks the size of its 2048-byte decode unit.
                mInputLen = mDecInBufferSize;
            }

            mDecInBuffer = new byte[this.mDecInBufferSize];
            mDecOutBuffer = new byte[this.mDecOutSize];
            mDataBuffer = new byte[this.mDataBufferSize];

            if (null == mDecInBuffer || null == mDecOutBuffer || null == mDataBuffer) {
                return -2147483646;
            }
            mPCMDataBuffer = new byte[mPCMDataBufferSize];
            if (null == mPCMDataBuffer) {
                return -2147483646;
            }

            try {
                if (mIntercomType) {
                    // When the recorder reports a session id, the track is attached to that
                    // session; -1 means it has none.
                    int audio_session = AudioRecoder.getSessionID();
                    if (audio_session == -1) {
                        Log.i(TAG, "startPlay: xptest new track id = -1,no id");
                        mAudioPlayer = new AudioTrack(AudioManager.STREAM_VOICE_CALL, mSampleRateInHz, CHANNEL_CONFIG, AUDIO_FORMAT, mPlayBufferSize, AudioTrack.MODE_STREAM);
                    } else {
                        Log.i(TAG, "startPlay: xptest new track with id");
                        mAudioPlayer = new AudioTrack(AudioManager.STREAM_VOICE_CALL, mSampleRateInHz, CHANNEL_CONFIG, AUDIO_FORMAT, mPlayBufferSize, AudioTrack.MODE_STREAM, audio_session);
                    }
                } else {
                    Log.i(TAG, "startPlay: xptest new track with no id");
                    mAudioPlayer = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRateInHz, CHANNEL_CONFIG, AUDIO_FORMAT, mPlayBufferSize, AudioTrack.MODE_STREAM);
                }
            } catch (IllegalArgumentException e) {
                Log.i(TAG, "new AudioTrack exception: " + e.toString());
                return Integer.MIN_VALUE;
            }

        }

        try {
            // This line is reached from both states, so a track paused by stopPlay resumes here.
            mAudioPlayer.play();
        } catch (IllegalStateException e) {
            Log.i(TAG, "AudioTrack play exception: " + e.toString());
            mAudioPlayer = null;
            return -2147483639;
        }
        mPlayState = PLAY_STATUS_START;
        // stopPlay and closePlay set the thread to null through clearThread, so each start gets a
        // new writer thread.
        if (mPlayThread == null) {
            mPlayThread = new Thread(new Runnable() {
                @Override
                public void run() {

                    while (!mIsThreadExit) {
                        // Writing starts only after more than mPlayBufferSize bytes are queued.
                        // After that, each loop writes mInputLen bytes, or sleeps 1 ms when less
                        // than that is queued.
                        if ((!mStartWritePCM) && (mPCMDataBufferOffset > mPlayBufferSize)) {
                            mStartWritePCM = true;
                        }
                        if ((mPCMDataBufferOffset >= mInputLen) && mStartWritePCM) {
                            writeTrack(mPCMDataBuffer, mInputLen);
                        } else {
                            try {
                                Thread.sleep(1);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            mPlayThread.start();
        }
        return 0;
    }

    /**
     * Pause and flush drop the audio already in the track, and resetting both offsets drops the
     * queued data. The track is kept for a later startPlay.
     */
    public synchronized int stopPlay() {
        if (mPlayState != PLAY_STATUS_START) {
            return -2147483628;
        }

        if (null != mAudioPlayer) {
            mAudioPlayer.pause();
            mAudioPlayer.flush();
        }
        Log.e(TAG, "stopPlay: stop player");
        clearThread();
        mStartWritePCM = false;
        mIsThreadExit = false;
        mDataBufferOffset = 0;
        mPCMDataBufferOffset = 0;
        mPlayState = PLAY_STATUS_STOP;

        return 0;
    }

}
