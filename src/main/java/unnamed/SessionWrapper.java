/*
 * Decorates a camera session. Every call except getInfo, getInfoInternal and getControl is
 * forwarded unchanged to the wrapped session. getInfo and getInfoInternal both return the supplied
 * SessionInfoWrapper. getControl returns a SessionControlWrapper built around the wrapped
 * session's control. The constructor also calls resolve on the info wrapper's config options
 * before it creates that control wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class SessionWrapper implements CameraSession {
    public final CameraSession session;
    public final SessionInfoWrapper info;
    public final SessionControlWrapper control;

    public SessionWrapper(CameraSession cameraSession, SessionInfoWrapper infoWrapper) {
        this.session = cameraSession;
        this.info = infoWrapper;
        CameraConfigOptions options = infoWrapper.config;
        // The control is read only once, here, so getControl keeps wrapping this instance even if
        // the wrapped session later returns a different one.
        SessionControl sessionControl = cameraSession.getControl();
        // resolve runs on the info wrapper's config, not on the config that the wrapped session
        // returns from getConfig.
        options.resolve();
        this.control = new SessionControlWrapper(sessionControl);
    }

    @Override
    public final SessionInfo getInfo() {
        return this.info;
    }

    @Override
    public final FrameListenerSource getFrameListenerSource() {
        return this.session.getFrameListenerSource();
    }

    @Override
    public final void onTargetActive(LifecycleTarget lifecycleTarget) {
        this.session.onTargetActive(lifecycleTarget);
    }

    @Override
    public final SessionControl getControl() {
        return this.control;
    }

    @Override
    public final CameraConfigOptions getConfig() {
        // Config reads and writes go to the wrapped session, not to the options on info that were
        // resolved in the constructor.
        return this.session.getConfig();
    }

    @Override
    public final void setConfig(CameraConfigOptions options) {
        this.session.setConfig(options);
    }

    @Override
    public final void setPrimary(boolean z) {
        this.session.setPrimary(z);
    }

    @Override
    public final void attachTargets(Collection collection) {
        this.session.attachTargets(collection);
    }

    @Override
    public final SessionInfoInternal getInfoInternal() {
        // Returns the same object as getInfo, seen through the internal interface.
        return this.info;
    }

    @Override
    public final boolean isAvailable() {
        return this.session.isAvailable();
    }

    @Override
    public final void onTargetInactive(LifecycleTarget lifecycleTarget) {
        this.session.onTargetInactive(lifecycleTarget);
    }

    @Override
    public final void onTargetUpdated(LifecycleTarget lifecycleTarget) {
        this.session.onTargetUpdated(lifecycleTarget);
    }

    @Override
    public final boolean isActive() {
        return this.session.isActive();
    }

    @Override
    public final void detachTargets(ArrayList arrayList) {
        this.session.detachTargets(arrayList);
    }

    @Override
    public final boolean isPrimary() {
        return this.session.isPrimary();
    }

    @Override
    public final void setActive(boolean z) {
        this.session.setActive(z);
    }

    @Override
    public final void onTargetReset(LifecycleTarget lifecycleTarget) {
        this.session.onTargetReset(lifecycleTarget);
    }

    @Override
    public final ExecutorFuture release() {
        // Release is delegated, so the caller waits on the wrapped session's future.
        return this.session.release();
    }
}
