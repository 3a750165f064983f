/*
 * Client that runs a search session over a socket and reports problems back through a weakly held
 * listener. The two constructors leave the shared Object fields holding different kinds. The
 * Context form sets host, port and path for start2 and stop, while the PageItemBinding form wires
 * a dispatcher, mediator and listener set for seek. start2 needs a query, then creates a recorder,
 * a worker thread and a SocketSession keyed by a hashed device id. stop cancels the worker and
 * shuts that session down, so it should follow start2 on the same instance.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.content.Context;
import android.provider.Settings;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MusicSearchClient {
    public static final RetryPolicyFactory DEFAULT_RETRY_POLICY = new RetryPolicyFactory(11);
    /**
     * This holds the Android Context in one constructor and a SessionCallback in the other, so
     * later casts depend on which constructor ran.
     */
    public final Object context;
    public Object query;
    public Object session;
    public Object requestTask;
    public Object listener;
    public Object socketSession;
    public Object workerThread;
    public Object serviceRef;
    public Object requestHandler;
    // Holds either the listener set or the server host name.
    public final Serializable listeners;
    public Object path;
    /**
     * Only the Context constructor sets port and path. The other leaves port at 0 and path null.
     */
    public int port;
    public int flags;

    public MusicSearchClient(Context context) {
        context.getClass();
        this.context = context;
        // Starts as an empty weak reference, so start2 notifies no one until it is replaced.
        this.serviceRef = new WeakReference(null);
        this.listeners = "obj.search.example";
        this.port = 80;
        this.path = "/proxy_music";
        this.requestHandler = new MessageHandler(this);
    }

    public MusicSearchClient(PageItemBinding pageItemBinding) {
        Context root = (Context) pageItemBinding.root;
        // The SessionCallback created here is also added to the listener set as the last step.
        this.context = new SessionCallback(this, root);
        HandlerFactory handlerFactory = (HandlerFactory) pageItemBinding.badgeContainer;
        this.query = handlerFactory;
        FrameRateController frameRateController = (FrameRateController) pageItemBinding.container;
        this.session = frameRateController;
        // The controller gets the handler factory as its clock before the dispatcher and mediator
        // are built around it.
        frameRateController.clock = handlerFactory;
        RequestDispatcher requestDispatcher = new RequestDispatcher(new SessionHandler(this), frameRateController);
        this.requestTask = requestDispatcher;
        ServiceHolder serviceHolder = (ServiceHolder) pageItemBinding.subtitleView;
        Assertions.checkNotNull(serviceHolder);
        this.socketSession = serviceHolder;
        this.workerThread = (IconLoader) pageItemBinding.iconView;
        // Here serviceRef holds a Mediator, which seek reads. In the Context form it holds the
        // WeakReference that start2 reads.
        this.serviceRef = new Mediator(frameRateController, requestDispatcher);
        this.listeners = new CopyOnWriteArraySet();
        this.flags = 0;
        RetryBuilder retryBuilder = new RetryBuilder();
        new FieldDescriptor2(retryBuilder);
        ((CopyOnWriteArraySet) this.listeners).add(this.context);
    }

    /**
     * Returns the MD5 digest as 32 uppercase hex digits. %032X zero-pads, so a digest with a
     * leading zero byte still prints 32 characters. Returns "0" when MD5 is unavailable.
     */
    public static String md5Hex(String str) {
        try {
            Object[] objArr = new Object[1];
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(CharsetHolder.DEFAULT_CHARSET);
            bytes.getClass();
            messageDigest.update(bytes, 0, str.length());
            objArr[0] = new BigInteger(1, messageDigest.digest());
            return String.format("%032X", Arrays.copyOf(objArr, 1));
        } catch (NoSuchAlgorithmException unused) {
            return "0";
        }
    }

    /**
     * Forwards to the mediator's dispatcher and rethrows SeekFailure as MusicSearchException
     * carrying the mediator's descriptor. Only a PageItemBinding-built instance works here,
     * because serviceRef must be a Mediator.
     */
    public static void seek(MusicSearchClient musicSearchClient, long j, long j2) throws MusicSearchException {
        Mediator mediator = (Mediator) musicSearchClient.serviceRef;
        mediator.getClass();
        try {
            ((RequestDispatcher) mediator.dispatcher).seek(j, j2);
        } catch (SeekFailure e) {
            throw new MusicSearchException(e, (FieldDescriptor2) mediator.descriptor);
        }
    }

    /**
     * Only a Context-built instance works here, because query, listeners and path are cast to
     * String and serviceRef to WeakReference.
     */
    public void start2() {
        MessageHandler messageHandler = (MessageHandler) this.requestHandler;
        // Without a query nothing is started, and the listener, if still reachable, gets error
        // code 258.
        if (((String) this.query) == null) {
            ErrorRetryListener errorRetryListener = (ErrorRetryListener) ((WeakReference) this.serviceRef).get();
            if (errorRetryListener != null) {
                errorRetryListener.notifyError(258, null);
                return;
            }
            return;
        }
        LazyValue lazyValue = ConfigHolder7.CONFIG;
        TrackerProvider.getInstance().getClass();
        this.session = new PlaybackRecorder();
        this.requestTask = new TaskRunnable12(messageHandler, (PlaybackRecorder) this.session);
        // A SwitchingDelegate becomes the reader only when none is set, and it stays in listener
        // for later starts.
        if (((ShortReader) this.listener) == null) {
            this.listener = new SwitchingDelegate();
        }
        TaskRunnable12 taskRunnable12 = (TaskRunnable12) this.requestTask;
        ShortReader shortReader = (ShortReader) this.listener;
        shortReader.getClass();
        taskRunnable12.fourth = shortReader;
        // The worker runs the task just built. cancelWorker later stops it through the task's
        // AtomicBoolean, not by interrupting it.
        this.workerThread = new Thread((TaskRunnable12) this.requestTask);
        ((Thread) this.workerThread).start();
        Context context = (Context) this.context;
        PlaybackRecorder playbackRecorder = (PlaybackRecorder) this.session;
        String str = (String) this.listeners;
        int i = this.port;
        String str2 = (String) this.path;
        String str3 = (String) this.query;
        int i2 = this.flags;
        // The device id is the MD5 of the Android ID. It is "0" when that id is null or empty, or
        // when hashing throws SecurityException.
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String deviceId;
        if (string == null || string.length() == 0) {
            deviceId = "0";
        } else {
            try {
                deviceId = md5Hex(string);
            } catch (SecurityException e) {
                BookmarkFragmentFactory.logError("MusicSearchClientImpl", e);
                deviceId = "0";
            }
        }
        SocketSession socketSession = new SocketSession(context, messageHandler, playbackRecorder, str, i, str2, str3, i2, deviceId);
        this.socketSession = socketSession;
        // The uploader thread is attached and started only after the session is stored, so stop
        // can reach and interrupt it.
        socketSession.uploader = new AudioUploadThread(socketSession);
        socketSession.uploader.start();
        // After a start, the listener owner's wave drawable, if present, is started too.
        ErrorRetryListener errorRetryListener2 = (ErrorRetryListener) ((WeakReference) this.serviceRef).get();
        if (errorRetryListener2 != null) {
            WaveDrawable waveDrawable = errorRetryListener2.owner.waveDrawable;
            if (waveDrawable != null) {
                waveDrawable.start();
            }
        }
    }

    /**
     * Cancels the worker first, then marks the session stopped under its lock and interrupts its
     * uploader and receiver threads. It then half-closes the socket in each direction, and an
     * IOException there is only logged. A second call does nothing because both thread and session
     * fields are cleared.
     */
    public void stop() {
        cancelWorker();
        SocketSession socketSession = (SocketSession) this.socketSession;
        if (socketSession != null) {
            synchronized (socketSession.lock) {
                socketSession.stopped = true;
            }
            Thread thread = socketSession.uploader;
            if (thread != null) {
                thread.interrupt();
            }
            Thread thread2 = socketSession.receiver;
            if (thread2 != null) {
                thread2.interrupt();
            }
            try {
                Socket socket = socketSession.socket;
                // Each direction is shut only if still open, because shutting an already shut side
                // of a Socket throws.
                if (socket != null && !socket.isClosed()) {
                    if (!socket.isOutputShutdown()) {
                        socket.shutdownOutput();
                    }
                    if (!socket.isInputShutdown()) {
                        socket.shutdownInput();
                    }
                }
            } catch (IOException e) {
                DebugLogger debugLogger = LogHolder.logger;
                debugLogger.setTag("DU_" + "c7c");
                debugLogger.logException(e, "socket shutdown in/out");
            }
            this.socketSession = null;
        }
    }

    /**
     * Sets the task's AtomicBoolean flag and drops the thread reference. When no worker was
     * started it does nothing.
     */
    public void cancelWorker() {
        if (((Thread) this.workerThread) != null) {
            TaskRunnable12 taskRunnable12 = (TaskRunnable12) this.requestTask;
            if (taskRunnable12 != null) {
                ((AtomicBoolean) taskRunnable12.third).set(true);
            }
            this.workerThread = null;
        }
    }
}
