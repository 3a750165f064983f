/*
 * Handler callback whose kind, fixed at construction, picks which target type it serves and how a
 * Message is read. Kind 0 finishes a pending layout inflation and returns the request to a pool,
 * kind 1 drives an animated frame loader, kind 2 serves a synchronized value delegate, kind 3
 * flushes pending listener flags, kind 4 completes IPC requests by id, and any other kind
 * supervises service connections. Returning true tells the Handler the message was consumed.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageHandler2 implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Bundle bundle;
        ComponentName componentName = null;
        switch (this.kind) {
            case 0:
                ScreenHolder screenHolder = (ScreenHolder) this.target;
                PendingInflation request = (PendingInflation) message.obj;
                // When no view was produced earlier, the layout is inflated here on the handler's
                // thread as a fallback.
                if (request.view == null) {
                    request.view = screenHolder.presenter.inflate(request.layoutId, request.parent, false);
                }
                request.callback.onInflateFinished(request.view, request.layoutId, request.parent);
                // The fields are cleared only after the callback, which receives them as
                // arguments, and before release, so the pooled request keeps no reference to views
                // or callers.
                request.callback = null;
                request.owner = null;
                request.parent = null;
                request.layoutId = 0;
                request.view = null;
                screenHolder.navigator.requestPool.release(request);
                return true;
            case 1:
                AnimatedFrameLoader frameLoader = (AnimatedFrameLoader) this.target;
                int frameWhat = message.what;
                // what 1 delivers a ready frame; what 2 clears the target from the request manager
                // and, like any other what, returns false.
                if (frameWhat == 1) {
                    frameLoader.onFrameReady((FrameTarget) message.obj);
                    return true;
                }
                if (frameWhat == 2) {
                    FrameTarget obj = (FrameTarget) message.obj;
                    frameLoader.requestManager.clear(obj);
                }
                return false;
            case 2:
                if (message.what != 0) {
                    return false;
                }
                SynchronizedValueDelegate synchronizedValueDelegate = (SynchronizedValueDelegate) this.target;
                if (message.obj == null) {
                    synchronized (synchronizedValueDelegate.value) {
                        throw null;
                    }
                }
                Assertions2.check();
                return false;
            case 3:
                PlayerRequest playerRequest = (PlayerRequest) this.target;
                // The CopyOnWriteArraySet iterator works on a snapshot, so listeners added during
                // delivery are not visited.
                Iterator it = ((CopyOnWriteArraySet) playerRequest.listeners).iterator();
                while (it.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) it.next();
                    ResultCallback7 resultCallback7 = (ResultCallback7) playerRequest.callback;
                    // Only live entries with pending flags are delivered; each gets a snapshot of
                    // its flags and a new builder for later flags.
                    if (!entry.released && entry.pending) {
                        FlagsSnapshot value = entry.flagsBuilder.build();
                        entry.flagsBuilder = new FlagsBuilder(1);
                        entry.pending = false;
                        resultCallback7.onResult(entry.listener, value);
                    }
                    // Stops early when another message 1 is queued, leaving the remaining pending
                    // entries for that message to deliver.
                    if (((HandlerHolder) playerRequest.handlerHolder).handler.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            case 4:
                int requestId = message.arg1;
                // Level 3 is Log.DEBUG, so the request id is logged only when debug logging is on
                // for that tag.
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    StringConcat.concatAndLog(requestId, "Received response to request: ", "MessengerIpcClient");
                }
                MessengerClient messengerClient = (MessengerClient) this.target;
                PendingIpcRequest pendingRequest;
                // Lookup and removal happen under the client's lock so a response completes its
                // request at most once; completion itself runs after the lock is released.
                synchronized (messengerClient) {
                    pendingRequest = (PendingIpcRequest) messengerClient.pendingRequests.get(requestId);
                    if (pendingRequest == null) {
                        Log.w("MessengerIpcClient", "Received response for unknown request: " + requestId);
                        return true;
                    }
                    messengerClient.pendingRequests.remove(requestId);
                    messengerClient.releaseIfIdle();
                }
                Bundle data = message.getData();
                boolean z2 = data.getBoolean("unsupported", false);
                // An "unsupported" flag fails the request whatever its kind.
                if (z2) {
                    pendingRequest.fail(new ProcessingException2("Not supported by GmsCore", null));
                } else {
                    switch (pendingRequest.kind) {
                        case 0:
                            // Kind 0 is a one-way request that only succeeds with an "ack" flag;
                            // other kinds complete with the "data" bundle, or Bundle.EMPTY when it
                            // is absent, so they never complete with null.
                            if (data.getBoolean("ack", false)) {
                                pendingRequest.complete(null);
                                break;
                            } else {
                                pendingRequest.fail(new ProcessingException2("Invalid response to one way request", null));
                                break;
                            }
                        default:
                            bundle = data.getBundle("data");
                            if (bundle == null) {
                                bundle = Bundle.EMPTY;
                            }
                            pendingRequest.complete(bundle);
                            break;
                    }
                }
                return true;
            default:
                int supervisorWhat = message.what;
                // what 0 unbinds an idle connection and what 1 handles a binding timeout; other
                // values are not handled.
                if (supervisorWhat != 0) {
                    if (supervisorWhat != 1) {
                        return false;
                    }
                    HashMap hashMap = ((ServiceSupervisor) this.target).connections;
                    synchronized (hashMap) {
                        ServiceKey key = (ServiceKey) message.obj;
                        ServiceConnectionRecord record = (ServiceConnectionRecord) ((ServiceSupervisor) this.target).connections.get(key);
                        // Only a record still in state 3 when the timeout fires is treated as
                        // timed out; it is reported disconnected, with a component name built from
                        // the key's package and "unknown" when none was recorded.
                        if (record != null && record.state == 3) {
                            Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(String.valueOf(key)), new Exception());
                            ComponentName componentName2 = record.componentName;
                            if (componentName2 == null) {
                                key.getClass();
                            }
                            if (componentName2 == null) {
                                String str = key.packageName;
                                SelectionHelper.requireNonNull(str);
                                componentName = new ComponentName(str, "unknown");
                            } else {
                                componentName = componentName2;
                            }
                            record.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                }
                synchronized (((ServiceSupervisor) this.target).connections) {
                    ServiceKey key2 = (ServiceKey) message.obj;
                    ServiceConnectionRecord record2 = (ServiceConnectionRecord) ((ServiceSupervisor) this.target).connections.get(key2);
                    // A record is removed only when no clients remain; if still bound, its pending
                    // timeout message is cancelled, the service unbound and the state set to 2
                    // first.
                    if (record2 != null && record2.clients.isEmpty()) {
                        if (record2.bound) {
                            record2.supervisor.handler.removeMessages(1, record2.key);
                            ServiceSupervisor supervisor = record2.supervisor;
                            supervisor.connectionTracker.unbindService(supervisor.appContext, record2);
                            record2.bound = false;
                            record2.state = 2;
                        }
                        ((ServiceSupervisor) this.target).connections.remove(key2);
                    }
                }
                return true;
        }
    }
}
