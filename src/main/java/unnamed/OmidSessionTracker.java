/*
 * Runs one ad-measurement session for an ad view and its optional media player, turning lifecycle
 * and player calls into session events. The constructor creates the session and its ad events and
 * may register the view. If createMediaEvents is used, it must run before startTracking, which
 * starts the session and publishes the single loaded event. After that, sendImpression publishes
 * the impression once, onMediaStart opens media reporting, and onVideoEvent maps player events to
 * named media events. finishTracking ends the session, stops shared scanning once no sessions
 * remain, and clears the tracker's flags.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class OmidSessionTracker {
    /**
     * Nulled by finishTracking. The other methods check for null before using it, except
     * createMediaEvents, which fails through requireNonNullLabel.
     */
    public ScreenEntry adSession;
    /**
     * Set by the first sendImpression call that passes its started check, even if no event went
     * out, so each tracker reports at most one impression.
     */
    public boolean impressionFired;
    /**
     * True only between startTracking and finishTracking; while it is false, onVideoEvent and
     * onMediaStart send nothing, and sendImpression only logs.
     */
    public boolean sessionStarted;
    public TypedWrapper adEvents;
    /**
     * Set only by createMediaEvents. While it is null, the media cases in onVideoEvent do nothing
     * and startTracking sends its loaded event without properties.
     */
    public TaggedHolder2 mediaEvents;
    /**
     * Set by onMediaStart once the session has started; until then onVideoEvent logs a warning and
     * drops every event.
     */
    public boolean mediaPrepared;
    /**
     * Last player volume seen; a volume event is sent only when the new value differs from it.
     */
    public float mediaVolume;

    public OmidSessionTracker(AdComponent adComponent, ObserverOwner observerOwner, View view) {
        // The measurement SDK must be activated before any tracker is built; otherwise
        // construction fails through throwIllegalState.
        if (!AppInitUtils.defaultState.isActivated) {
            CoroutineErrors.throwIllegalState("Method called before OM SDK activation");
            throw null;
        }
        ScreenEntry screenEntry = new ScreenEntry(adComponent, observerOwner);
        this.adSession = screenEntry;
        // A session context holds one AdEvents object, so a second one for the same context is
        // refused.
        if (screenEntry.sessionContext.adEvents != null) {
            CoroutineErrors.throwIllegalState("AdEvents already exists for AdSession");
            throw null;
        }
        MessageListKt.requireNotFinished(screenEntry);
        TypedWrapper typedWrapper = new TypedWrapper(screenEntry, 2);
        // The same wrapper is stored on the session context and on this tracker, so both refer to
        // the ad events created here.
        screenEntry.sessionContext.adEvents = typedWrapper;
        this.adEvents = typedWrapper;
        // A null view is allowed here; a view can still be passed to startTracking later.
        if (view != null) {
            ScreenEntry screenEntry2 = this.adSession;
            if (screenEntry2 != null) {
                screenEntry2.registerAdView(view);
            }
        }
    }

    public final void registerObstructionFromService(int obstructionCode, View view) {
        if (view == null) {
            // A null view fails at once with a NullPointerException.
            throw null;
        }
        // The reason text is built from the code: code 7 gives "AddedFromService7". For any int it
        // is at most 27 characters, so it stays under the 50-character limit in
        // registerFriendlyObstruction.
        registerFriendlyObstruction(view, ObstructionType.OTHER, "AddedFromService" + obstructionCode);
    }

    public final void onVideoEvent(int eventType, Float volume) {
        Integer num = null;
        // Event type 0 is refused with a NullPointerException.
        if (eventType == 0) {
            throw null;
        }
        // Events that arrive before startTracking or after finishTracking are dropped without a
        // log entry.
        if (this.sessionStarted) {
            // Playback must be announced through onMediaStart first. Until then each event only
            // logs a warning with the session hash, or null when there is no session.
            if (!this.mediaPrepared) {
                AtomicInteger counter = LogState.counter;
                StringBuilder builder = new StringBuilder("[OMID] Video session is not prepared session hash: ");
                ScreenEntry screenEntry4 = this.adSession;
                if (screenEntry4 != null) {
                    num = Integer.valueOf(screenEntry4.hashCode());
                }
                Logger4.warn("OmidVisibilityTracker", builder.append(num).toString());
                return;
            }
            AtomicInteger counter = LogState.counter;
            StringBuilder builder = new StringBuilder("[OMID] Video Event - type: ");
            builder.append(EnumNames.videoEventName(eventType));
            builder.append(" | session hash: ");
            ScreenEntry screenEntry5 = this.adSession;
            if (screenEntry5 != null) {
                num = Integer.valueOf(screenEntry5.hashCode());
            }
            Logger4.debug("OmidVisibilityTracker", builder.append(num).toString());
            // The event type is turned into an ordinal and mapped through
            // VideoEventSwitchMap.mapping to a case number from 1 to 15; any other number reaches
            // the default branch and is only logged.
            switch (VideoEventSwitchMap.mapping[Hashing.ordinal(eventType)]) {
                case 1:
                    // Impressions go through sendImpression, so they share its once-only guard.
                    sendImpression();
                    return;
                case 2:
                    TaggedHolder2 taggedHolder24 = this.mediaEvents;
                    if (taggedHolder24 != null) {
                        // Each media case checks through requireStarted that the session has
                        // started, then sends its named event. Events carry no payload except
                        // where a JSON object is built. A null mediaEvents turns the case into a
                        // no-op.
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder24.value);
                        ((ScreenEntry) taggedHolder24.value).sessionContext.sendEvent(null, "pause");
                        return;
                    }
                    return;
                case 3:
                    TaggedHolder2 taggedHolder25 = this.mediaEvents;
                    if (taggedHolder25 != null) {
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder25.value);
                        ((ScreenEntry) taggedHolder25.value).sessionContext.sendEvent(null, "resume");
                        return;
                    }
                    return;
                case 4:
                // Mapped values 4 and 5 both report a skip.
                case 5:
                    TaggedHolder2 taggedHolder26 = this.mediaEvents;
                    if (taggedHolder26 != null) {
                        ScreenEntry screenEntry6 = (ScreenEntry) taggedHolder26.value;
                        MessageListKt.requireStarted(screenEntry6);
                        screenEntry6.sessionContext.sendEvent(null, "skipped");
                        return;
                    }
                    return;
                case 6:
                    TaggedHolder2 taggedHolder27 = this.mediaEvents;
                    if (taggedHolder27 != null) {
                        ScreenEntry screenEntry7 = (ScreenEntry) taggedHolder27.value;
                        MessageListKt.requireStarted(screenEntry7);
                        JSONObject jSONObject = new JSONObject();
                        // A user interaction is always sent as a click.
                        JsonUtil.put(jSONObject, "interactionType", InvitationActionType.CLICK);
                        screenEntry7.sessionContext.sendEvent(jSONObject, "adUserInteraction");
                        return;
                    }
                    return;
                case 7:
                    TaggedHolder2 taggedHolder28 = this.mediaEvents;
                    if (taggedHolder28 != null) {
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder28.value);
                        ((ScreenEntry) taggedHolder28.value).sessionContext.sendEvent(null, "bufferStart");
                        return;
                    }
                    return;
                case 8:
                    TaggedHolder2 taggedHolder29 = this.mediaEvents;
                    if (taggedHolder29 != null) {
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder29.value);
                        ((ScreenEntry) taggedHolder29.value).sessionContext.sendEvent(null, "bufferFinish");
                        return;
                    }
                    return;
                case 9:
                    TaggedHolder2 taggedHolder210 = this.mediaEvents;
                    if (taggedHolder210 != null) {
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder210.value);
                        ((ScreenEntry) taggedHolder210.value).sessionContext.sendEvent(null, "firstQuartile");
                        return;
                    }
                    return;
                case 10:
                    TaggedHolder2 taggedHolder211 = this.mediaEvents;
                    if (taggedHolder211 != null) {
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder211.value);
                        ((ScreenEntry) taggedHolder211.value).sessionContext.sendEvent(null, "midpoint");
                        return;
                    }
                    return;
                case 11:
                    TaggedHolder2 taggedHolder212 = this.mediaEvents;
                    if (taggedHolder212 != null) {
                        MessageListKt.requireStarted((ScreenEntry) taggedHolder212.value);
                        ((ScreenEntry) taggedHolder212.value).sessionContext.sendEvent(null, "thirdQuartile");
                        return;
                    }
                    return;
                case 12:
                    TaggedHolder2 taggedHolder213 = this.mediaEvents;
                    if (taggedHolder213 != null) {
                        ScreenEntry screenEntry8 = (ScreenEntry) taggedHolder213.value;
                        MessageListKt.requireStarted(screenEntry8);
                        screenEntry8.sessionContext.sendEvent(null, "complete");
                        return;
                    }
                    return;
                case 13:
                    TaggedHolder2 taggedHolder214 = this.mediaEvents;
                    if (taggedHolder214 != null) {
                        ScreenEntry screenEntry9 = (ScreenEntry) taggedHolder214.value;
                        MessageListKt.requireStarted(screenEntry9);
                        JSONObject jSONObject2 = new JSONObject();
                        // Cases 13 and 14 send the same event name and differ only in the state:
                        // fullscreen here, normal in case 14.
                        JsonUtil.put(jSONObject2, "state", PlayerState.FULLSCREEN);
                        screenEntry9.sessionContext.sendEvent(jSONObject2, "playerStateChange");
                        return;
                    }
                    return;
                case 14:
                    TaggedHolder2 taggedHolder215 = this.mediaEvents;
                    if (taggedHolder215 != null) {
                        ScreenEntry screenEntry10 = (ScreenEntry) taggedHolder215.value;
                        MessageListKt.requireStarted(screenEntry10);
                        JSONObject jSONObject3 = new JSONObject();
                        JsonUtil.put(jSONObject3, "state", PlayerState.NORMAL);
                        screenEntry10.sessionContext.sendEvent(jSONObject3, "playerStateChange");
                        return;
                    }
                    return;
                case 15:
                    // A null volume, or one equal to mediaVolume, sends nothing. Example: with
                    // mediaVolume 0.5 and volume 0.8, volumeChange is sent with mediaPlayerVolume
                    // 0.8 and the device volume, and then 0.8 is stored.
                    if (volume != null && this.mediaVolume != volume.floatValue()) {
                        TaggedHolder2 taggedHolder216 = this.mediaEvents;
                        if (taggedHolder216 != null) {
                            float floatValue = volume.floatValue();
                            // Values outside 0..1 are refused and mediaVolume keeps its old value,
                            // so a volume of 1.5 after 0.5 leaves 0.5 stored.
                            if (floatValue < 0.0f || floatValue > 1.0f) {
                                Logger3.invalidArgument("Invalid Media volume");
                                return;
                            }
                            ScreenEntry screenEntry11 = (ScreenEntry) taggedHolder216.value;
                            MessageListKt.requireStarted(screenEntry11);
                            JSONObject jSONObject4 = new JSONObject();
                            JsonUtil.put(jSONObject4, "mediaPlayerVolume", volume);
                            JsonUtil.put(jSONObject4, "deviceVolume", SdkContext.getInstance().deviceVolume);
                            screenEntry11.sessionContext.sendEvent(jSONObject4, "volumeChange");
                        }
                        // Stored even when mediaEvents is null, so a later repeat of the same
                        // volume is not sent.
                        this.mediaVolume = volume.floatValue();
                        return;
                    }
                    return;
                default:
                    Logger4.warn("OmidVisibilityTracker", "Empty VideoEvent - ".concat(EnumNames.videoEventName(eventType)));
                    return;
            }
        }
    }

    public final void startTracking(View view) {
        KotlinUnit unit2;
        ElementHolder elementHolder = ElementHolder.TWELFTH_INSTANCE;
        // A view passed here is registered before the session starts; a null view keeps whatever
        // view the constructor registered.
        if (view != null) {
            ScreenEntry adSession = this.adSession;
            if (adSession != null) {
                adSession.registerAdView(view);
            }
        }
        ScreenEntry session = this.adSession;
        // sessionStarted is set only when a session exists; with no session, the loaded-event
        // steps below still run.
        if (session != null) {
            session.start();
            this.sessionStarted = true;
            AtomicInteger counter = LogState.counter;
            ScreenEntry current = this.adSession;
            Logger4.debug(
                "OmidVisibilityTracker",
                "[OMID] Start to track - session hash: " + (current != null ? current.hashCode() : null));
        }
        // When media events exist, the loaded event carries a properties JSON object; otherwise
        // the second block below sends it with a null payload.
        if (this.mediaEvents != null) {
            Position position = Position.STANDALONE;
            TypedWrapper events = this.adEvents;
            if (events != null) {
                ScreenEntry loadedSession = (ScreenEntry) events.value;
                MessageListKt.requireStarted(loadedSession);
                loadedSession.adEventsOwner.getClass();
                JSONObject jSONObject = new JSONObject();
                // A JSONException is only logged, and the event is still sent with whatever keys
                // were put before the failure.
                try {
                    jSONObject.put("skippable", false);
                    jSONObject.put("autoPlay", true);
                    jSONObject.put("position", position);
                } catch (JSONException e) {
                    Log.e("OMIDLIB", "VastProperties: JSON error", e);
                }
                // loadedSent makes the loaded event once-only per session, so a second
                // startTracking on the same session fails here.
                if (loadedSession.loadedSent) {
                    CoroutineErrors.throwIllegalState("Loaded event can only be sent once");
                    return;
                }
                LockStateSource context = loadedSession.sessionContext;
                WebView webView = context.getWebView();
                elementHolder.callOmidBridge(webView, "publishLoadedEvent", new Object[]{jSONObject, context.ownerId});
                // Marked as sent only after the bridge call returns, so a failing callOmidBridge
                // leaves it unsent.
                loadedSession.loadedSent = true;
                unit2 = KotlinUnit.INSTANCE;
            } else {
                unit2 = null;
            }
            // This return is needed: falling through would reach the second loaded block, find
            // loadedSent true and fail through throwIllegalState. unit2 is null only when adEvents
            // is null.
            if (unit2 != null) {
                AtomicInteger counter = LogState.counter;
                StringBuilder builder = new StringBuilder("[OMID] Load - session hash: ");
                ScreenEntry adSession2 = this.adSession;
                builder.append(adSession2 != null ? adSession2.hashCode() : null);
                Logger4.debug("OmidVisibilityTracker", builder.toString());
                return;
            }
        }
        // Reached when there are no media events, or when media events exist but adEvents is null;
        // in the second case this block is skipped as well.
        TypedWrapper events = this.adEvents;
        if (events != null) {
            ScreenEntry loadedSession = (ScreenEntry) events.value;
            MessageListKt.requireStarted(loadedSession);
            loadedSession.adEventsOwner.getClass();
            if (loadedSession.loadedSent) {
                CoroutineErrors.throwIllegalState("Loaded event can only be sent once");
                return;
            } else {
                LockStateSource context = loadedSession.sessionContext;
                WebView webView = context.getWebView();
                // The same bridge call as above, but with a null in the properties slot.
                elementHolder.callOmidBridge(webView, "publishLoadedEvent", new Object[]{null, context.ownerId});
                loadedSession.loadedSent = true;
            }
        }
        AtomicInteger counter = LogState.counter;
        StringBuilder builder = new StringBuilder("[OMID] Load - session hash: ");
        ScreenEntry adSession3 = this.adSession;
        builder.append(adSession3 != null ? adSession3.hashCode() : null);
        Logger4.debug("OmidVisibilityTracker", builder.toString());
    }

    public final void registerFriendlyObstruction(View view, ObstructionType obstructionType, String reason) {
        if (view == null) {
            throw null;
        }
        AtomicInteger counter = LogState.counter;
        StringBuilder builder = new StringBuilder("[OMID] Register Friendly Obstruction - session hash: ");
        ScreenEntry adSession = this.adSession;
        builder.append(adSession != null ? adSession.hashCode() : null);
        builder.append(", view: ");
        builder.append(view);
        builder.append(", reason: ");
        builder.append(reason);
        Logger4.verbose("OmidVisibilityTracker", builder.toString());
        ScreenEntry adSession2 = this.adSession;
        // After finishTracking the session is null, and a finished session takes no new
        // obstructions; both cases return without a log entry.
        if (adSession2 == null || adSession2.finished) {
            return;
        }
        ArrayList observers = adSession2.obstructions.items;
        // A reason longer than 50 characters is logged and not registered.
        if (reason.length() <= 50) {
            if (!ReasonValidator.allowedPattern.matcher(reason).matches()) {
                Logger3.invalidArgument("FriendlyObstruction has detailed reason that contains characters not in [a-z][A-Z][0-9] or space");
                return;
            }
            FriendlyObstruction existing = null;
            // Views are compared by identity with each stored obstruction's referenced view.
            // Registering the same view again adds nothing and keeps the first type and reason.
            for (FriendlyObstruction obstruction : (ArrayList<FriendlyObstruction>) observers) {
                if (obstruction.view.get() == view) {
                    existing = obstruction;
                    break;
                }
            }
            if (existing == null) {
                observers.add(new FriendlyObstruction(view, obstructionType, reason));
                return;
            }
            return;
        }
        Logger3.invalidArgument("FriendlyObstruction has detailed reason over 50 characters in length");
    }

    public final void finishTracking() {
        ScreenEntry screenEntry;
        AtomicInteger counter = LogState.counter;
        StringBuilder builder = new StringBuilder("[OMID] Finish tracking - session hash: ");
        ScreenEntry screenEntry2 = this.adSession;
        builder.append(screenEntry2 != null ? screenEntry2.hashCode() : null);
        Logger4.debug("OmidVisibilityTracker", builder.toString());
        // Teardown runs only for a started session that is not yet finished; the fields at the end
        // are reset either way.
        if (this.sessionStarted && (screenEntry = this.adSession) != null && !screenEntry.finished) {
            screenEntry.pendingViews.clear();
            if (!screenEntry.finished) {
                screenEntry.obstructions.items.clear();
            }
            // Marked finished before the bridge call, so later checks of finished treat the
            // session as done.
            screenEntry.finished = true;
            LockStateSource context = screenEntry.sessionContext;
            ElementHolder elementHolder = ElementHolder.TWELFTH_INSTANCE;
            WebView webView = context.getWebView();
            // Tells the bridge, using the context's owner id, that the session has ended.
            elementHolder.callOmidBridge(webView, "finishSession", new Object[]{context.ownerId});
            SessionRegistry registry = SessionRegistry.instance;

            ArrayList pendingSessions = registry.pendingSessions;
            ArrayList sessions = registry.pendingSessions;
            // Both local names point at registry.pendingSessions. The size is read before the
            // removals, so the block below runs only on the change from some sessions to none.
            // Example: if the one pending session is this one, hadSessions is true and the size
            // afterwards is 0.
            boolean hadSessions = pendingSessions.size() > 0;

            registry.activeSessions.remove(screenEntry);
            sessions.remove(screenEntry);
            // the last session is gone: stop scanning and release the shared observers
            if (hadSessions && sessions.size() <= 0) {
                SdkContext sdkContext = SdkContext.getInstance();
                sdkContext.getClass();
                ViewTreeScanner scanner = ViewTreeScanner.instance;
                scanner.getClass();
                Handler handler = ViewTreeScanner.handler;
                if (handler != null) {
                    // Cancels the scheduled scan and drops the handler, so no scan runs after the
                    // last session is gone.
                    handler.removeCallbacks(ViewTreeScanner.scanRunnable);
                    ViewTreeScanner.handler = null;
                }
                scanner.listeners.clear();
                ViewTreeScanner.mainHandler.post(new SwitchRunnable(scanner, 28));
                TrackingState trackingState = OmidGlobals.trackingState;
                trackingState.active = false;
                trackingState.callback = null;
                VolumeObserver volumeObserver = (VolumeObserver) sdkContext.observer;
                // Stops listening for changes in device volume.
                volumeObserver.context.getContentResolver().unregisterContentObserver(volumeObserver);
            }
            // The context is released and detached, so nothing more is sent through it.
            screenEntry.sessionContext.release();
            screenEntry.sessionContext = null;
        }
        // Reset unconditionally, so the tracker is left with no session whether or not teardown
        // ran. Only the constructor creates a session, so tracking again needs a new tracker.
        this.adSession = null;
        this.adEvents = null;
        this.sessionStarted = false;
        this.impressionFired = false;
        this.mediaPrepared = false;
    }

    public final void sendImpression() {
        // Second and later calls only log.
        if (this.impressionFired) {
            AtomicInteger counter = LogState.counter;
            Logger4.debug("OmidVisibilityTracker", "[OMID] Duplication Impression");
            return;
        }
        // An impression before startTracking is logged and dropped; impressionFired stays false,
        // so a later call can still send it.
        if (!this.sessionStarted) {
            AtomicInteger counter = LogState.counter;
            Logger4.warn("OmidVisibilityTracker", "[OMID] Not Started, But Impression Occurred");
            return;
        }
        TypedWrapper events = this.adEvents;
        if (events != null) {
            ScreenEntry session = (ScreenEntry) events.value;
            MessageListKt.requireNotFinished(session);
            session.adEventsOwner.getClass();
            // Starts the session here if it has not started yet; an exception from start is
            // swallowed.
            if (!session.started || session.finished) {
                try {
                    session.start();
                } catch (Exception unused) {
                    // a failed start leaves the session unstarted and the event unsent
                }
            }
            if (session.started && !session.finished) {
                // The session keeps its own once-only flag, separate from impressionFired, so a
                // second impression on the same session fails through throwIllegalState.
                if (session.impressionSent) {
                    CoroutineErrors.throwIllegalState("Impression event can only be sent once");
                    return;
                } else {
                    LockStateSource context = session.sessionContext;
                    ElementHolder elementHolder = ElementHolder.TWELFTH_INSTANCE;
                    WebView webView = context.getWebView();
                    elementHolder.callOmidBridge(webView, "publishImpressionEvent", new Object[]{context.ownerId});
                    session.impressionSent = true;
                }
            }
        }
        // Set even when adEvents is null or the start failed, so the impression is never retried.
        this.impressionFired = true;
        AtomicInteger counter = LogState.counter;
        StringBuilder builder = new StringBuilder("[OMID] Impression - session hash: ");
        ScreenEntry adSession = this.adSession;
        builder.append(adSession != null ? adSession.hashCode() : null);
        Logger4.debug("OmidVisibilityTracker", builder.toString());
    }

    public final void createMediaEvents() {
        ScreenEntry adSession = this.adSession;
        // Fails if finishTracking has already cleared the session.
        MessageListKt.requireNonNullLabel("AdSession is null", adSession);
        JsBridgeType jsBridgeType = (JsBridgeType) adSession.adEventsOwner.target;
        // Media events are allowed only when the session's event owner targets the native bridge
        // type.
        if (JsBridgeType.NATIVE != jsBridgeType) {
            CoroutineErrors.throwIllegalState("Cannot create MediaEvents for JavaScript AdSession");
            return;
        }
        // Must be called before startTracking, because a started session refuses media events.
        if (adSession.started) {
            CoroutineErrors.throwIllegalState("AdSession is started");
            return;
        }
        MessageListKt.requireNotFinished(adSession);
        LockStateSource lockStateSource = adSession.sessionContext;
        // A session context holds only one media-events object.
        if (lockStateSource.mediaEvents != null) {
            CoroutineErrors.throwIllegalState("MediaEvents already exists for AdSession");
            return;
        }
        TaggedHolder2 mediaEvents = new TaggedHolder2(adSession, 27);
        lockStateSource.mediaEvents = mediaEvents;
        this.mediaEvents = mediaEvents;
    }

    public final void onMediaStart(float duration, float initVolume) {
        if (this.sessionStarted) {
            // Marked prepared before the arguments are checked, so even a call with a bad duration
            // or volume lets later onVideoEvent calls through.
            this.mediaPrepared = true;
            TaggedHolder2 holder = this.mediaEvents;
            if (holder != null) {
                ScreenEntry adSession = (ScreenEntry) holder.value;
                // Duration must be positive and the volume within 0..1; otherwise only a log entry
                // is made. For example, a duration of 0 sends no start event.
                if (duration <= 0.0f) {
                    Logger3.invalidArgument("Invalid Media duration");
                    return;
                }
                if (initVolume < 0.0f || initVolume > 1.0f) {
                    Logger3.invalidArgument("Invalid Media volume");
                    return;
                }
                MessageListKt.requireStarted(adSession);
                JSONObject eventData = new JSONObject();
                JsonUtil.put(eventData, "duration", duration);
                JsonUtil.put(eventData, "mediaPlayerVolume", initVolume);
                JsonUtil.put(eventData, "deviceVolume", SdkContext.getInstance().deviceVolume);
                // The start event carries the duration, the player volume and the device volume.
                adSession.sessionContext.sendEvent(eventData, "start");
            }
        }
        // Stored in every case, even when nothing was sent, and becomes the value that later
        // volume events are compared against.
        this.mediaVolume = initVolume;
    }
}
