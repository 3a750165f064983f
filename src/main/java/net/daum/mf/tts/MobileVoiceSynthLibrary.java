/*
 * Wraps a shared TextToSpeech client in a process-wide singleton. getInstance creates it once: the
 * constructor initializes the TextToSpeech library, keeps the application context and registers a
 * listener that forwards errors and inactivity to the caller's Listener. Setters only record
 * speech settings in fields. playTTS then pushes the key, header, server, mode, voice, speed,
 * text, volume and timeout into the client in one pass and starts playback, so a setting takes
 * effect at the next playTTS. initializeLibrary and finalizeLibrary toggle the flag that guards
 * repeated library setup.
 */
package net.daum.mf.tts;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.priveno.speech.tts.TextToSpeech;

import net.daum.mf.asr.impl.KakaoInfo;
import net.daum.mf.common.PermissionUtils;

public class MobileVoiceSynthLibrary extends Activity {
  private final static String TAG = "MobileVoiceSynthLibrary";
  /**
   * volatile so the double-checked locking in getInstance never hands out a partly constructed
   * instance.
   */
  private static volatile MobileVoiceSynthLibrary instance = null;

  private TextToSpeech client;

  private Listener mListener = null;
  public interface Listener {

    public abstract void onInactive();
    
    public abstract void onError(int arg1, String arg2);
  }

  private boolean initialized = false;

  public AudioManager.OnAudioFocusChangeListener afChangeListener;

  private String appKey = "";
  private String mSpeechText;
  private String mSpeechServer = "speech-server.example";
  private int mSpeechPort = 30000;
  private double mSpeechSpeed = 1.1;
  private String mSpeechVoice = "WOMAN_READ_CALM";
  private String mSpeechMode = "TTS_US";
  private double mSpeechVolume = -1.0;
  private int mTimeout = 5000;
  private Context appContext;

  /**
   * initializeLibrary runs first, so a null context fails there with IllegalArgumentException
   * before getApplicationContext is reached. The default server, port and mode go to the client
   * here, and are sent again on each playTTS.
   */
  private MobileVoiceSynthLibrary(Context context) {
    initializeLibrary(context);
    if (context instanceof Application) {
      this.appContext = context;
    } else {
      this.appContext = context.getApplicationContext();
    }
    this.client = TextToSpeech.getInstance();
    this.client.setServer(mSpeechServer, mSpeechPort);
    this.client.setService(mSpeechMode);
    this.client.setListener(new TextToSpeech.Listener() {
      // On an error, audio focus held through afChangeListener is abandoned before the caller's
      // listener is told.
      public void onError(int error, String msg) {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(afChangeListener);
        if (mListener != null) {
          mListener.onError(error, msg);
        }
      }
      
      @Override
      public void onInactive() {
        if (mListener != null) {
          mListener.onInactive();
        }
        Log.d("dev", "onInactive");  
      }
    });
  }

  /**
   * Only the first call's context is used; later calls return the existing instance whatever
   * context they pass.
   */
  public static MobileVoiceSynthLibrary getInstance(Context context) {
    if (instance == null) {
      synchronized (MobileVoiceSynthLibrary.class) {
        if (instance == null) {
          instance = new MobileVoiceSynthLibrary(context);
        }
      }
    }
    return instance;
  }

  /**
   * 음성 합성 처리 중지
   */
  public void cancel() {
    client.cancel();
  }

  /**
   * Clearing the flag makes a later initializeLibrary call set the library up again.
   */
  public void finalizeLibrary() {
    TextToSpeech.finalizeLibrary();
    initialized = false;
  }

  public TextToSpeech getClient() {
    return client;
  }

  /**
   * Returns true at once when already initialized. The library is initialized before the
   * permission check, so when INTERNET is missing it returns false and leaves the flag unset, and
   * the next call repeats the setup.
   */
  public boolean initializeLibrary(Context context) {
    if (initialized) {
      return true;
    }

    if (context == null) {
      throw new IllegalArgumentException("context must not be null!");
    }

    TextToSpeech.initializeLibrary(context);

    boolean hasPermission = PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET);
    if (hasPermission == false) {
      return false;
    }

    initialized = true;
    return true;
  }

  public boolean isInitialized() {
    return initialized;
  }

  /**
   * Key 설정
   * 
   * @param apiKey
   */
  @Deprecated
  public void setAPIKey(String apiKey) {
    client.setAPIKey(apiKey);
  }

  /**
   * 음성합성 서버의 주소를 설정한다.
   * 
   * @param ip
   * @param port
   */
  public void setServer(String ip, int port) {
    // Only stored; the client receives the new address on the next playTTS.
    this.mSpeechServer = ip;
    this.mSpeechPort = port;
  }

  public void setListener(Listener listener) {
    mListener = listener;
  }

  /**
   * 음성 재생 모드를 설정한다.
   * 
   * @param mode
   */
  public void setService(String mode) {
    mSpeechMode = mode;
  }

  public void setSpeechVoice(String mSpeechVoice) {
    this.mSpeechVoice = mSpeechVoice;
  }

  public boolean isRunning() {
    return client.isRunning();
  }

  /**
   * Copies every stored setting into the shared client just before playing, so the latest setter
   * values apply, and returns the client's own playTTS result.
   */
  public boolean playTTS() {
    client.setAPPKey(kakaoInfo.getAppKey());
    client.setKAheader(kakaoInfo.getKaHeader());
    AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    client.setServer(mSpeechServer, mSpeechPort);
    client.setService(mSpeechMode);
    client.setSpeechVoice(mSpeechVoice);
    client.setSpeechSpeed(mSpeechSpeed);
    client.setSpeechText(mSpeechText);
    client.setSpeechVolume(mSpeechVolume);
    client.setTimeout(mTimeout);
    return client.playTTS();
  }

  public void setSpeechSpeed(double speed) {
    this.mSpeechSpeed = speed;
  }

  public void setSpeechText(String text) {
    this.mSpeechText = text;
  }

  public void setVolume(double volume) {
    mSpeechVolume = volume;
  }

  public void setTimeout(int timeout) {
    mTimeout = timeout;
  }

  public String getVersion() {
    return "1.9.0";
  }

  /**
   * Field initializers run before the constructor body, so this is ready for every playTTS, which
   * reads the key and header from it.
   */
  private KakaoInfo kakaoInfo = new KakaoInfo();
}
