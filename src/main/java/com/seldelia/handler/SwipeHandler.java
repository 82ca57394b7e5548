/*
 * Talks to a device on the headset jack in both directions. A background thread records microphone
 * audio and hands each buffer to the native decoder. It turns the events the decoder reports into
 * status updates for swipeListener. sendData has the native library encode a command and plays it
 * out through a stereo AudioTrack. A headset-plug receiver tracks whether something is plugged in,
 * and modeTimer tries transmit modes one by one until event 24 settles on one. Construct the
 * handler first, because the constructor loads the native libraries, then call start(); stop()
 * ends recording and unregisters the receiver.
 */
package com.seldelia.handler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.provider.Settings;

import swipe.SwipePacket;
import swipe.SwipeResult;
import swipe.SwipeStatus;

public class SwipeHandler
{
	/**
	 * The single callback for every report, with the reason left in status.mode (and, for decoder
	 * results, result.code). It is called from the recording thread for decoded events and from
	 * the broadcast and timer callbacks otherwise, so implementations must cope with either
	 * thread.
	 */
	public interface OnSwipeListener
	{
		void onSwipe();
	}
	
	public OnSwipeListener swipeListener;
	private SwipeResult result = new SwipeResult();
	/**
	 * Written by the receiver, the timers and the recording thread without locking, so a reader
	 * only sees the latest value set by whichever fired last.
	 */
	public SwipeStatus status = new SwipeStatus();
	
	/**
	 * Implemented in the libraries loaded by the constructor; they can only be called once both
	 * System.loadLibrary calls have run.
	 */
	native public short getNoiseLevel();
	native public void setNoiseLevel(int leval);
	native public void setValidCheck(boolean boolean1);
	native public void setForce(int pulse, int bit, int vpp);
	native public void SetDebugLevel(int iLevel);
	native public String GetVersion();
	native public int GetMicRate();
	native public void SetRecClear();
	native public void jniSetModel(String model);
	native public void jniSetDecodeType(byte type);
	native public byte[] jniGetSendData(byte command, byte[] buffer, int size);
	native public short[] GetRecBuffer();
	native public byte[] MakeScanPacket();
	native public byte GetSwipeMode(); 
	native public void setRecStart();
	
	native public int jniScanData(short[] buffer, int length);
	native public int GetEvent();
	native public int ClearEvent();
	native public int GetIcError();
	native public int GetResult();
	
	private int sampleRate;
	public AudioRecord audioRecord;

	private short[] audioBuffer;
	private int bufferSize;
	
	AudioManager audioManager;
	private AudioTrack audioTrack;

	private int trackBufferSize;

	CountDownTimer delayTimer;
	private CountDownTimer resetTimer;
	CountDownTimer modeTimer;

	/**
	 * Cleared by stop() and checked by the recording loop both before and inside the lock, so the
	 * thread exits at its next iteration.
	 */
	public volatile boolean recording;
	
	Context context;

	/**
	 * Only ever 0 (unplugged) or 1 (plugged) after the receiver normalises it; recording and
	 * decoding are gated on it.
	 */
	int headsetState;
	int microphoneState;

	int streamVolume;
	private int timeoutMs;
	public byte swipeMode;
	private int soundEffectsEnabled;
	
	public final BroadcastReceiver headsetReceiver;
	
	private int channelConfig;
	
	/**
	 * -1 means no probe is running; otherwise the mode most recently sent while probing, 0 to 4.
	 */
	int candidateMode;
	int retryCount;
	/**
	 * Stays -1 until the first event 24 during a probe; after that, modeTimer resends this mode
	 * instead of probing.
	 */
	int savedMode;
	
	
	public SwipeHandler(Context context)
	{
		headsetState = 0;
		microphoneState = 0;
		this.timeoutMs = 2000;
		swipeMode = 0;
		soundEffectsEnabled = 0;
		candidateMode = -1;
		retryCount = 0;
		savedMode = -1;
		
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.release();
		// Placeholder only: the constructor replaces it with the native GetMicRate() value before
		// any buffer is sized.
		sampleRate = 44100;
		audioRecord = null;
		bufferSize = 0;
		recording = false;
		
		channelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
		// The output track is fixed at 44100 Hz, stereo, 16-bit PCM with the minimum streaming
		// buffer; sendData writes the encoded command bytes into it.
		trackBufferSize = AudioTrack.getMinBufferSize(44100, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100 , channelConfig , AudioFormat.ENCODING_PCM_16BIT ,trackBufferSize, AudioTrack.MODE_STREAM);
        AudioTrack audioTrack2 = new AudioTrack(AudioManager.STREAM_NOTIFICATION, 44100 , channelConfig , AudioFormat.ENCODING_PCM_16BIT ,trackBufferSize, AudioTrack.MODE_STREAM);
        audioTrack2.release();
		
        headsetReceiver = new BroadcastReceiver() {
			public final void onReceive(Context c, Intent i) {
				if (i.getAction().equals("android.intent.action.HEADSET_PLUG")) {
					headsetState = i.getIntExtra("state", 0);
					microphoneState = i.getIntExtra("microphone", 0);
				
					// Any non-zero plug state becomes 1, so later checks and the reported
					// status.mode only ever see 0 or 1.
					if(headsetState != 0)
						headsetState = 1;
					int mode = headsetState;
					int micOnly = microphoneState;
					
					if (swipeListener != null) {
						status.mode = headsetState;
						swipeListener.onSwipe();
					}
					
					resetTimer.cancel();
					
					if (mode == 1) {
						boolean force = false;
						if(force == true || mode == 3 || mode == 2 || mode == 4)
						{
							streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
							streamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
							streamVolume--;
							audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, -2);
							audioManager.loadSoundEffects();

							try {
								soundEffectsEnabled = Settings.System.getInt(context.getContentResolver(), 
											Settings.System.SOUND_EFFECTS_ENABLED);
							} catch (Settings.SettingNotFoundException e) {
								e.printStackTrace();
							}
							
							if (soundEffectsEnabled != 0) {
								Settings.System.putInt(context.getContentResolver(), 
										Settings.System.SOUND_EFFECTS_ENABLED,
										0);
							}
						}
					}
					else
					{
						
						// On unplug, any probe or retry in progress is abandoned; with
						// candidateMode back at -1, the next probe starts again from mode 0.
						modeTimer.cancel();
						candidateMode = -1;

						retryCount = 0;

					}
				}
			}
		};
	
		// Both libraries must be loaded before the native calls just below, which set the model
		// and read the microphone rate.
		System.loadLibrary("SwipeNative");
		System.loadLibrary("SwipeHandler");
		
		this.context = context;
		GetVersion();
		String model = Build.MODEL;
		jniSetModel(model);
		sampleRate = GetMicRate();
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// Depends on sampleRate already holding the native rate. getMinBufferSize returns bytes;
		// audioBuffer gets that many shorts and each read asks for bufferSize shorts, so a read
		// always fits.
		bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
		audioBuffer = new short[bufferSize];
		
		// While unplugged, each finish restarts the timer, giving a report every 2000 ms. Once a
		// plug is seen, one last report goes out and the timer stops.
		delayTimer = new CountDownTimer(timeoutMs, 1000) {
			public final void onTick(long millisUntilFinished) {
			}

			public final void onFinish() {
				if (headsetState == 0) {
					delayTimer.start();
				}
				
				if (swipeListener != null) {
					status.mode = headsetState;
					swipeListener.onSwipe();
				}
			}
		};

		// Has no finish action; the code only cancels it on plug changes and decoded events.
		resetTimer = new CountDownTimer(timeoutMs, 1000) {
			public final void onTick(long millisUntilFinished) {
			}

			public final void onFinish() {
			}
		};
		
		// One-shot 1.5 s timer. While savedMode is -1, each finish advances candidateMode
		// (starting from -1, so 0, 1, … 4), restarts the timer and sends that mode's packet. When
		// the count reaches 5, probing stops and status.mode 160 is reported.
		modeTimer = new CountDownTimer(1500, 1500) {
			public final void onTick(long millisUntilFinished) {
			}

			public final void onFinish() {
				if (savedMode == -1) {
					candidateMode++;
					
					if (candidateMode != 5) {
						modeTimer.start();
						sendData(SwipePacket.buildPacket(candidateMode));
						
					} 
					else 
					{
						cancel();
						
						candidateMode = -1;
						
						if (swipeListener != null) {
							status.mode = 160;
							swipeListener.onSwipe();
						}
					}
				}
				else
				{
					// The post-increment allows three resends (retryCount 0, 1, 2). The fourth
					// timeout, with retryCount at 3, reports 160 and resets the counters.
					if (retryCount++ < 3) {
						modeTimer.start();
						sendData(SwipePacket.buildPacket(savedMode));
					} 
					else 
					{
						cancel();
						
						candidateMode = -1;
						retryCount = 0;
						
						if (swipeListener != null) {
							status.mode = 160;
							swipeListener.onSwipe();
						}
					}
				}
			}
		};
	}
	
	/**
	 * recording is cleared before taking the lock, so the reader exits instead of reading from a
	 * released recorder. The lock makes release wait for any read in progress.
	 */
	public final void stop(Activity activity) {
		if (audioRecord != null) {
			recording = false;
			synchronized (this) {
				audioRecord.stop();
				audioRecord.release();
				audioRecord = null;
			}
		}

		// Android throws IllegalArgumentException here if the receiver was never registered with
		// this activity.
		activity.unregisterReceiver(headsetReceiver);
	}
	
	public final void start() {
		/* mic */
		audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 10);
		audioRecord.startRecording();
		recording = true;
		
		Runnable task = new Runnable() {
			
			@Override
			public void run() {
				int length;
				
				while (recording) 
				{
					synchronized (SwipeHandler.this) {
						if (!recording)
							break;
						length = audioRecord.read(audioBuffer, 0, bufferSize);
					}
					
					// With nothing plugged in, audio is still read so the recorder keeps draining,
					// but it is discarded undecoded.
					if(headsetState!=0)
					{
						jniScanData(audioBuffer, length);
	
						// Each case reads GetEvent several times in a fixed order. The first value
						// chooses the case and the next goes to status.mode; later calls are
						// discarded (two in case 5), so their number matters.
						int event = GetEvent();
		
						// event codes reported by the native decoder
						switch (event)
						{
							case 2:
								status.mode = GetEvent();
								result.code = GetResult();			
								GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								
								ClearEvent();
								
								resetTimer.cancel();
								
								break;
							case 5:
								status.mode = GetEvent();
								result.code = GetResult();			
								GetEvent();
								GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								ClearEvent();
								
								resetTimer.cancel();
								
								break;
							case 16:
							case 17:
							case 18:
								// The IC error value is read and dropped before the status is
								// taken.
								GetIcError();
								status.mode = GetEvent();
								result.code = GetResult();			
								GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								ClearEvent();
								
								resetTimer.cancel();
								
								break;
							case 19:
							case 20:
								status.mode = GetEvent();
								result.code = GetResult();			
								GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								ClearEvent();
								
								resetTimer.cancel();
								
								break;
							case 21:
							case 22:
								status.mode = GetEvent();
								result.code = GetResult();			
								GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								ClearEvent();
								
								resetTimer.cancel();
								
								break;
							case 23:
								status.mode = GetEvent();
								result.code = GetResult();			
								GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								ClearEvent();
								
								resetTimer.cancel();
								
								break;

							case 24:
								status.mode = GetEvent();
								
								ClearEvent();
								resetTimer.cancel();
								
								// Event 24 during a probe stops modeTimer. Only the first
								// confirmed candidate is kept as savedMode and committed to the
								// "mode" preference; later confirmations leave it unchanged.
								if (candidateMode != -1) {
									modeTimer.cancel();
									
									if (savedMode == -1) {
										savedMode = candidateMode;

										// commit() writes synchronously, so this blocks the
										// recording thread until the preference is stored.
										PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("mode", savedMode).commit();
									}
									
									candidateMode = -1;
									retryCount = 0;
								}
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								
								break;

							case 25:
								status.mode = GetEvent();
								
								if (swipeListener != null) {
									swipeListener.onSwipe();
								}
								
								ClearEvent();
								resetTimer.cancel();
								
								break;
									
							default:
								break;
						}
					}
				}
			}
		};
		
		Thread t = new Thread(task,"swipe Thread");
		t.start();
	}

	public final void sendData(byte[] payload) {
		byte[] result = null;
		if (payload != null) 
		{
			// Command 32 is set whether or not there is a payload; a null payload leaves the
			// previously set payload untouched.
			SwipePacket.setCommand((byte) 32);
			SwipePacket.setPayload(payload);
		} 
		else 
		{
			SwipePacket.setCommand((byte) 32);
		}
		
		int i = 0;
		if(payload == null)
			result = jniGetSendData((byte) 32, payload, 0);
		else
			result = jniGetSendData((byte) 32, payload, payload.length);
		int length = result.length;
		
		audioTrack.play();
		audioTrack.flush();
		
		// write returns how many bytes it accepted, and i advances by that count so the next write
		// resumes where the last stopped.
		while (i < length) {
			i += audioTrack.write(result, i, length - i);
			
			if (headsetState != 0) {
				break;
			}
		}
		
		audioTrack.flush();
		audioTrack.stop();
	}
}
