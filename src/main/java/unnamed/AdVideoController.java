/*
 * Declares a Binder interface (it extends IInterface) for reading an ad video's aspect ratio,
 * position, duration, playback state and content, and for issuing play, pause, stop and mute
 * calls.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdVideoController extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    int getPlaybackState() throws RemoteException;

    boolean hasVideoContent() throws RemoteException;

    /**
     * Unlike the other members, this accessor pair for the attached controller declares no
     * RemoteException.
     */
    VideoControllerBinder getVideoController();

    void setVideoController(VideoControllerBinder videoControllerBinder);

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void mute(boolean z) throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void stop() throws RemoteException;
}
