/*
 * Adapts a camera-callback interface onto two optional delegates: timing queries go to a
 * PlaybackClock, and video-controller get and set go to an AdVideoController. Every other
 * overridden method throws RemoteException unconditionally. Either delegate may be null; the
 * timing getters then report 0.0 and the controller getter returns null. The controller accessors
 * serialize on a private lock object, while the timing reads take no lock.
 */
package unnamed;

import android.os.RemoteException;

public final class CameraDelegateCallback extends CameraCallbackStub {
    public final PlaybackClock zoomDelegate;
    public final AdVideoController delegate;
    /**
     * Monitor held only by getVideoController and setVideoController, so a get and a set on the
     * delegate through this object never run at the same time.
     */
    public final Object lock;

    public CameraDelegateCallback(final AdVideoController delegate, final PlaybackClock zoomDelegate) {
        this.lock = new Object();
        this.delegate = delegate;
        this.zoomDelegate = zoomDelegate;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getCurrentTime() {
        // With no clock supplied the result stays 0.0; otherwise the clock's value is passed
        // through unchanged.
        final PlaybackClock zoomDelegate = this.zoomDelegate;
        float result = 0.0f;
        if (zoomDelegate != null) {
            result = zoomDelegate.getCurrentTime();
        }
        return result;
    }

    @Override
    public final float getDuration() {
        // Same fallback as getCurrentTime: 0.0 when the clock is null.
        final PlaybackClock zoomDelegate = this.zoomDelegate;
        float result = 0.0f;
        if (zoomDelegate != null) {
            result = zoomDelegate.getDuration();
        }
        return result;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final VideoControllerProxy getVideoController() {
        synchronized (this.lock) {
            final AdVideoController delegate = this.delegate;
            // A null delegate means no controller is available, so null is returned rather than an
            // exception being thrown.
            if (delegate == null) {
                return null;
            }
            return delegate.getVideoController();
        }
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(final boolean mode) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setVideoController(final VideoControllerProxy videoController) {
        synchronized (this.lock) {
            final AdVideoController delegate = this.delegate;
            // With no delegate the given controller is dropped without any error.
            if (delegate != null) {
                delegate.setVideoController(videoController);
            }
        }
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }
}
