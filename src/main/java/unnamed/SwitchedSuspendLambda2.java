/*
 * Runs thirty small coroutine blocks from one class, and an integer id fixed at construction picks
 * the block. invoke casts its argument and calls create to clone the instance with the same id and
 * captured values. For ids that take one, the argument is stored in the clone's arg0.
 * invokeSuspend then runs on the clone and switches on the id. The blocks update UI state, create,
 * show and load browser tabs, load images through an on-disk cache or over HTTP, save a downloaded
 * image, decode a Movie from a file and upload an error report.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.obleria.sdk.room.ActionLogDatabase;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.net.ssl.HttpsURLConnection;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.ui.view.BrowserFindDialog;
import net.daum.android.daum.features.community.editor.CommunityEditorState;
import net.daum.android.daum.features.community.editor.CommunityEditorViewModel;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.webkit.AppWebViewAddressBarBehavior;

import org.json.JSONObject;

/**
 * One subclass serves every block id: the id picks the block, and the three arg fields carry what
 * it captured. The 2 given to the superclass matches the two arguments that invoke takes. create
 * clones an instance for each call, so each run gets its own arg0 and the instance it was cloned
 * from is left unchanged.
 */
public final class SwitchedSuspendLambda2 extends ung implements da7 {
    /**
     * Fixed at construction and copied by create, so a clone runs the same block. Values 0 to 28
     * have their own cases, and any other value runs the default block, which create turns into id
     * 29.
     */
    public final int switchingId;
    /**
     * Left mutable because create writes the call's argument here after building the clone, for
     * ids that use the four-argument constructor. For ids 0, 8, 15 to 19, 21, 24, 26 and 28 it
     * holds a captured value instead, and create drops its incoming argument.
     */
    public Object arg0;
    /**
     * Captured values whose meaning depends on the id. create casts them to the types each block
     * expects, so a value of another type fails with ClassCastException when the clone is built.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Sets all three captured values; create uses it for the ids whose block needs a third
     * captured value in arg0.
     */
    public SwitchedSuspendLambda2(Object object, Object object2, Object object3, Continuation continuation, int i) {
        super(2, continuation);
        this.switchingId = i;
        this.arg0 = object;
        this.arg1 = object2;
        this.arg2 = object3;
    }

    /**
     * Leaves arg0 null so create can fill it with the invocation argument; a block run on an
     * instance that skipped create would find null there.
     */
    public SwitchedSuspendLambda2(Object object, Object object2, Continuation continuation, int i) {
        super(2, continuation);
        this.switchingId = i;
        this.arg1 = object;
        this.arg2 = object2;
    }

    /**
     * Fixes the id at 7, so callers of the bookmark menu block pass no id; create later fills arg0
     * with the scope.
     */
    public SwitchedSuspendLambda2(Continuation continuation, BookmarkActionModeCallback extraData, Menu menu) {
        super(2, continuation);
        this.switchingId = 7;
        this.arg1 = extraData;
        this.arg2 = menu;
    }

    // Loads an image from the on-disk cache or, failing that, from the network, and decodes it
    private final Object loadImageDrawable(Object object) {
        try {
            g5n.i(object);
            CacheManager cacheManager = AnalyticsConfig.b;
            // arg0 is the image URL, arg1 a Boolean flag and arg2 the request config, in the order
            // create uses for id 28.
            String string = (String) this.arg0;
            Boolean bool = (Boolean) this.arg1;
            cacheManager.getClass();
            string.getClass();
            // Unless arg1 is exactly Boolean.TRUE, including when it is null, a CacheCheckLambda
            // for the URL goes to lol.d on a scope from rxm.F(cc5.b0). Its result is not used, and
            // the cache read below goes ahead without it.
            if (!d5a.k(bool, Boolean.TRUE)) {
                ud5 coroutineDispatcher = wq5.a;
                lol.d(rxm.F(cc5.b0), null, null, new CacheCheckLambda(string, 1, null), 3);
            }
            File file = CacheManager.g;
            // The cache directory must have been set first. When it is null, d5a.s gets the field
            // name, and should that call return, throw null ends the call with a
            // NullPointerException.
            if (file == null) {
                d5a.s("imageCacheDir");
                throw null;
            }
            // Each URL maps to a file in the cache directory named by the decimal String.hashCode
            // of the URL. The hash can be negative, so a name such as "-1742" is possible.
            File file2 = new File(file, String.valueOf(string.hashCode()));
            if (!file2.exists()) {
                file2 = null;
            }
            // A missing file yields null bytes and sends the call to the network path below; a
            // present file is decoded and returned without any request.
            byte[] f = file2 != null ? xo6.f(file2) : null;
            if (f != null) {
                // URLs that weg.z matches against ".gif" go through ImageDecoder, which yields the
                // kind of Drawable case 0 casts to AnimatedImageDrawable. Other URLs are decoded
                // into a single Bitmap.
                if (weg.z(string, ".gif", false)) {
                    ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(f));
                    source.getClass();
                    Drawable drawable = ImageDecoder.decodeDrawable(source);
                    drawable.getClass();
                    return drawable;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(f, 0, f.length);
                return new BitmapDrawable(null, bitmap);
            }
            ImageRequestConfig requestConfig = (ImageRequestConfig) this.arg2;
            Map map = HttpHeaders.b;
            // The ImageRequestConfig in arg2 is cast on to Dispatcher to reach its a0 time budget
            // and its b0 holder; a config of another class fails that cast.
            Dispatcher dispatcher = (Dispatcher) requestConfig;
            int i = dispatcher.a0;
            map.getClass();
            // The URL must open an HttpURLConnection, so a scheme such as ftp fails the cast below
            // with ClassCastException, which leaves through sneakyThrow.
            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(string).openConnection());
            openConnection.getClass();
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setRequestMethod("GET");
            // Every header in HttpHeaders.b is set first, so the timestamp header set after it
            // replaces any entry of the same name from the map.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            BookHandler bookHandler = (BookHandler) dispatcher.b0;
            ZonedDateTime now = ZonedDateTime.now();
            now.getClass();
            // The timestamp is taken for each request in the system default zone and formatted
            // with the DateTimeFormatter held in bookHandler.a0.
            String format = ((DateTimeFormatter) bookHandler.a0).format(now);
            format.getClass();
            httpURLConnection.setRequestProperty("X-Event-Timestamp", format);
            // The budget is split evenly between connect and read by integer division: an a0 of
            // 10000 gives 5000 ms each, and 7001 gives 3500 each.
            int i2 = i / 2;
            httpURLConnection.setConnectTimeout(i2);
            httpURLConnection.setReadTimeout(i2);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(true);
            httpURLConnection.connect();
            InputStream inputStream;
            // getInputStream throws when the request fails, for example on an error status, so the
            // connection is disconnected before rethrowing. From here on, each exit disconnects.
            try {
                inputStream = httpURLConnection.getInputStream();
            } catch (Throwable th) {
                httpURLConnection.disconnect();
                throw th;
            }
            Drawable drawable2;
            try {
                inputStream.getClass();
                // The whole body is read into memory and handed to CacheWriteLambda before
                // decoding, so the bytes reach the cache write even if decoding then throws.
                byte[] e = hvl.e(inputStream);
                AnalyticsConfig.b.getClass();
                ud5 coroutineDispatcher2 = wq5.a;
                lol.d(rxm.F(cc5.b0), null, null, new CacheWriteLambda(string, e, null), 3);
                if (weg.z(string, ".gif", false)) {
                    ImageDecoder.Source source2 = ImageDecoder.createSource(ByteBuffer.wrap(e));
                    source2.getClass();
                    drawable2 = ImageDecoder.decodeDrawable(source2);
                    drawable2.getClass();
                } else {
                    Bitmap bitmap2 = BitmapFactory.decodeByteArray(e, 0, e.length);
                    drawable2 = new BitmapDrawable(null, bitmap2);
                }
            } catch (Throwable th) {
                // On a read or decode failure, the stream and the original Throwable go to gcm.b,
                // then the failure is rethrown and the connection disconnected.
                try {
                    gcm.b(inputStream, th);
                    throw th;
                } catch (Throwable th2) {
                    httpURLConnection.disconnect();
                    throw th2;
                }
            }
            // A failing close also disconnects before rethrowing; on success the connection is
            // disconnected only after the stream is closed.
            try {
                inputStream.close();
            } catch (Throwable th) {
                httpURLConnection.disconnect();
                throw th;
            }
            httpURLConnection.disconnect();
            return drawable2;
        } catch (Throwable thrown) {
            // The same Throwable leaves unchanged through sneakyThrow, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new instance with this id and the captured values, so each run works on its own
     * copy. Ids built with the four-argument constructor get the incoming object as arg0. Ids 0,
     * 8, 15 to 19, 21, 24, 26 and 28 copy arg0 and ignore the incoming object. Each captured
     * value's type is checked by the casts here.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.switchingId) {
            case 0:
                // For id 0 the Drawable and both p97 actions are all captured, so the scope that
                // invoke passes in is not kept.
                return new SwitchedSuspendLambda2((Drawable) this.arg0, (p97) this.arg1, (p97) this.arg2, continuation, 0);
            case 1:
                // For id 1 the TrackingEvent given to invoke becomes the clone's arg0, while
                // holder and target stay captured.
                SwitchedSuspendLambda2 switchedSuspendLambda2 = new SwitchedSuspendLambda2((TrackingHolder) this.arg1, (TrackingTarget) this.arg2, continuation, 1);
                switchedSuspendLambda2.arg0 = object;
                return switchedSuspendLambda2;
            case 2:
                SwitchedSuspendLambda2 switchedSuspendLambda22 = new SwitchedSuspendLambda2((cle) this.arg1, (BaseFragment) this.arg2, continuation, 2);
                switchedSuspendLambda22.arg0 = object;
                return switchedSuspendLambda22;
            case 3:
                SwitchedSuspendLambda2 switchedSuspendLambda23 = new SwitchedSuspendLambda2((TitleBinding) this.arg1, (BaseFragment) this.arg2, continuation, 3);
                switchedSuspendLambda23.arg0 = object;
                return switchedSuspendLambda23;
            case 4:
                SwitchedSuspendLambda2 switchedSuspendLambda24 = new SwitchedSuspendLambda2((LabelBinding) this.arg1, (BaseFragment) this.arg2, continuation, 4);
                switchedSuspendLambda24.arg0 = object;
                return switchedSuspendLambda24;
            case 5:
                SwitchedSuspendLambda2 switchedSuspendLambda25 = new SwitchedSuspendLambda2((pbg) this.arg1, (nbg) this.arg2, continuation, 5);
                switchedSuspendLambda25.arg0 = object;
                return switchedSuspendLambda25;
            case 6:
                SwitchedSuspendLambda2 switchedSuspendLambda26 = new SwitchedSuspendLambda2((pbg) this.arg1, (AccountFlowHolder) this.arg2, continuation, 6);
                switchedSuspendLambda26.arg0 = object;
                return switchedSuspendLambda26;
            case 7:
                SwitchedSuspendLambda2 switchedSuspendLambda27 = new SwitchedSuspendLambda2(continuation, (BookmarkActionModeCallback) this.arg1, (Menu) this.arg2);
                switchedSuspendLambda27.arg0 = object;
                return switchedSuspendLambda27;
            case 8:
                // The PageTarget is captured in arg0 here, and the scope that invoke passes in is
                // dropped.
                return new SwitchedSuspendLambda2((PageTarget) this.arg0, (p8c) this.arg1, (PagerState) this.arg2, continuation, 8);
            case 9:
                SwitchedSuspendLambda2 switchedSuspendLambda28 = new SwitchedSuspendLambda2((p97) this.arg1, (ScrollableList) this.arg2, continuation, 9);
                switchedSuspendLambda28.arg0 = object;
                return switchedSuspendLambda28;
            case 10:
                SwitchedSuspendLambda2 switchedSuspendLambda29 = new SwitchedSuspendLambda2((BrowserActivity) this.arg1, (pbg) this.arg2, continuation, 10);
                switchedSuspendLambda29.arg0 = object;
                return switchedSuspendLambda29;
            case 11:
                SwitchedSuspendLambda2 switchedSuspendLambda210 = new SwitchedSuspendLambda2((cle) this.arg1, (BrowserActivity) this.arg2, continuation, 11);
                switchedSuspendLambda210.arg0 = object;
                return switchedSuspendLambda210;
            case 12:
                SwitchedSuspendLambda2 switchedSuspendLambda211 = new SwitchedSuspendLambda2((BrowserActivity) this.arg1, (AccountFlowHolder) this.arg2, continuation, 12);
                switchedSuspendLambda211.arg0 = object;
                return switchedSuspendLambda211;
            case 13:
                SwitchedSuspendLambda2 switchedSuspendLambda212 = new SwitchedSuspendLambda2((CardListAdapter) this.arg1, (CardListAdapter) this.arg2, continuation, 13);
                switchedSuspendLambda212.arg0 = object;
                return switchedSuspendLambda212;
            case 14:
                SwitchedSuspendLambda2 switchedSuspendLambda213 = new SwitchedSuspendLambda2((cle) this.arg1, (BrowserViewModel) this.arg2, continuation, 14);
                switchedSuspendLambda213.arg0 = object;
                return switchedSuspendLambda213;
            case 15:
                return new SwitchedSuspendLambda2((BrowserEvent) this.arg0, (p8c) this.arg1, (p8c) this.arg2, continuation, 15);
            case 16:
                return new SwitchedSuspendLambda2((SheetHost) this.arg0, (SheetStateMap) this.arg1, (SheetKey) this.arg2, continuation, 16);
            case 17:
                return new SwitchedSuspendLambda2((PopupState) this.arg0, (p8c) this.arg1, (p8c) this.arg2, continuation, 17);
            case 18:
                return new SwitchedSuspendLambda2((p8c) this.arg0, (do5) this.arg1, (SnapshotStateList) this.arg2, continuation, 18);
            case 19:
                return new SwitchedSuspendLambda2((FocusState) this.arg0, (PagerState) this.arg1, (p8c) this.arg2, continuation, 19);
            case 20:
                SwitchedSuspendLambda2 switchedSuspendLambda214 = new SwitchedSuspendLambda2((String) this.arg1, (CommunityEditorViewModel) this.arg2, continuation, 20);
                switchedSuspendLambda214.arg0 = object;
                return switchedSuspendLambda214;
            case 21:
                return new SwitchedSuspendLambda2((FocusController) this.arg0, (s97) this.arg1, (SelectedOption) this.arg2, continuation, 21);
            case 22:
                SwitchedSuspendLambda2 switchedSuspendLambda215 = new SwitchedSuspendLambda2((cle) this.arg1, (ContentFragment) this.arg2, continuation, 22);
                switchedSuspendLambda215.arg0 = object;
                return switchedSuspendLambda215;
            case 23:
                SwitchedSuspendLambda2 switchedSuspendLambda216 = new SwitchedSuspendLambda2((File) this.arg1, (ActivityCallback) this.arg2, continuation, 23);
                switchedSuspendLambda216.arg0 = object;
                return switchedSuspendLambda216;
            case 24:
                return new SwitchedSuspendLambda2((ErrorReport) this.arg0, (Long) this.arg1, (ActionLogStore) this.arg2, continuation, 24);
            case 25:
                SwitchedSuspendLambda2 switchedSuspendLambda217 = new SwitchedSuspendLambda2((HomeFeedSlotKeyUiModel) this.arg1, (p8c) this.arg2, continuation, 25);
                switchedSuspendLambda217.arg0 = object;
                return switchedSuspendLambda217;
            case 26:
                return new SwitchedSuspendLambda2((p8c) this.arg0, (ContentSpec) this.arg1, (p8c) this.arg2, continuation, 26);
            case 27:
                SwitchedSuspendLambda2 switchedSuspendLambda218 = new SwitchedSuspendLambda2((String) this.arg1, (Context) this.arg2, continuation, 27);
                switchedSuspendLambda218.arg0 = object;
                return switchedSuspendLambda218;
            case 28:
                return new SwitchedSuspendLambda2((String) this.arg0, (Boolean) this.arg1, (ImageRequestConfig) this.arg2, continuation, 28);
            // Any id not listed, 29 included, is rebuilt as id 29, so later calls on the clone
            // stay in the default block.
            default:
                SwitchedSuspendLambda2 switchedSuspendLambda219 = new SwitchedSuspendLambda2((hn4) this.arg1, (SessionRepository) this.arg2, continuation, 29);
                switchedSuspendLambda219.arg0 = object;
                return switchedSuspendLambda219;
        }
    }

    /**
     * Casts the first argument to the type the block expects, builds a clone through create and
     * runs it with aih.a as the resume value. Most ids drop the block's result and return aih.a.
     * Ids 23, 27 and 28 return the result, because their blocks produce a value. Ids 5 and 6 pass
     * the argument uncast, and their blocks cast it to ScreenState and DisplayMode.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.switchingId) {
            case 0:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 1:
                ((SwitchedSuspendLambda2) create((TrackingEvent) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 2:
                ((SwitchedSuspendLambda2) create((DialogSpec) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 3:
                ((SwitchedSuspendLambda2) create((UiText) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 4:
                ((SwitchedSuspendLambda2) create((UiText) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 5:
                ((SwitchedSuspendLambda2) create(object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 6:
                ((SwitchedSuspendLambda2) create(object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 7:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 8:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 9:
                ((SwitchedSuspendLambda2) create((ScrollRequest) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 10:
                ((SwitchedSuspendLambda2) create((OverlayState) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 11:
                ((SwitchedSuspendLambda2) create((BrowserEvent) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 12:
                ((SwitchedSuspendLambda2) create((f5d) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 13:
                ((SwitchedSuspendLambda2) create((List) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 14:
                ((SwitchedSuspendLambda2) create((String) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 15:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 16:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 17:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 18:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 19:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 20:
                ((SwitchedSuspendLambda2) create((EditorStateHolder) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 21:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 22:
                ((SwitchedSuspendLambda2) create((DialogSpec) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 23:
                // Returns the Movie decoded from the captured file.
                return ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
            case 24:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 25:
                ((SwitchedSuspendLambda2) create((HomeFeedEvent) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 26:
                ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
            case 27:
                // Returns a pwe holding either the saved file name or an mwe that wraps the
                // failure.
                return ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
            case 28:
                // Returns the Drawable taken from the cache or the network.
                return ((SwitchedSuspendLambda2) create((hn4) object, (Continuation) object2)).invokeSuspend(aih.a);
            // The SessionEvent here may be null. A null event makes the block call ErrorLogger.a
            // and return null, but this branch still returns aih.a.
            default:
                ((SwitchedSuspendLambda2) create((SessionEvent) object, (Continuation) object2)).invokeSuspend(aih.a);
                return aih.a;
        }
    }

    /**
     * Runs the block picked by switchingId on this clone's arg fields, each block first passing
     * the resume value to g5n.i. Most blocks return unit. Case 12 and the default return null on
     * an unexpected input, and cases 23, 27 and 28 return results of their own.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            aih unit = aih.a;
            switch (this.switchingId) {
                case 0: {
                    ResultCheck: {
                        g5n.i(obj);
                    }
                    // arg0 must be an AnimatedImageDrawable at run time; a BitmapDrawable, which
                    // loadImageDrawable returns for URLs that weg.z does not match against ".gif",
                    // fails this cast.
                    AnimatedImageDrawable animatedDrawable = (AnimatedImageDrawable) ((Drawable) this.arg0);
                    p97 startAction = (p97) this.arg1;
                    p97 endAction = (p97) this.arg2;
                    // The adapter wraps the two p97 values from arg1 and arg2 and is registered on
                    // the drawable as its animation callback.
                    animatedDrawable.registerAnimationCallback(new AnimationCallbackAdapter(startAction, endAction));
                    return unit;
                }
                case 1: {
                    TrackingEvent trackingEvent = (TrackingEvent) this.arg0;
                    g5n.i(obj);
                    // The event goes to the EventTracker held in trackingHolder.a0 together with
                    // the captured TrackingTarget; the target is fixed for each instance, while
                    // the event changes with each call.
                    TrackingHolder trackingHolder = (TrackingHolder) this.arg1;
                    ((EventTracker) trackingHolder.a0).e((TrackingTarget) this.arg2, trackingEvent);
                    return unit;
                }
                case 2: {
                    DialogSpec dialogSpec = (DialogSpec) this.arg0;
                    g5n.i(obj);
                    cle cleVar = (cle) this.arg1;
                    a30 a30Var = (ik) cleVar.Z;
                    // The dialog shown last is dismissed first, so this holder keeps at most one
                    // dialog up. A null spec only dismisses, and the dismissed dialog stays in
                    // cleVar.Z.
                    if (a30Var != null) {
                        a30Var.dismiss();
                    }
                    if (dialogSpec != null) {
                        BaseFragment fragment = (BaseFragment) this.arg2;
                        Context context = fragment.getContext();
                        DialogButton positiveButton = dialogSpec.d;
                        // Without a positive button at d, the text falls back to R.string.ok;
                        // without a negative button at e, null is passed.
                        StringResource positiveText = positiveButton != null ? positiveButton.a : new StringResource(R.string.ok);
                        DialogButton negativeButton = dialogSpec.e;
                        StringResource negativeText = null;
                        if (negativeButton != null) {
                            negativeText = negativeButton.a;
                        }
                        // The new dialog is stored back in cleVar.Z so that the next emission can
                        // dismiss it.
                        cleVar.Z = DialogFactory.f(context, dialogSpec.a, dialogSpec.b, positiveText, negativeText, new DialogDismissListener(dialogSpec, 0), 224);
                    }
                    return unit;
                }
                case 3: {
                    UiText uiText = (UiText) this.arg0;
                    g5n.i(obj);
                    TitleBinding titleBinding = (TitleBinding) this.arg1;
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this must run while it is attached; the UiText is resolved
                    // against that context.
                    TextView textView = (TextView) titleBinding.i0;
                    Context requireContext = ((BaseFragment) this.arg2).requireContext();
                    requireContext.getClass();
                    textView.setText(uiText.a(requireContext));
                    return unit;
                }
                case 4: {
                    UiText uiText2 = (UiText) this.arg0;
                    g5n.i(obj);
                    LabelBinding labelBinding = (LabelBinding) this.arg1;
                    // Same as case 3, except that the text goes to the TextView at
                    // labelBinding.c0.
                    TextView textView2 = (TextView) labelBinding.c0;
                    Context requireContext2 = ((BaseFragment) this.arg2).requireContext();
                    requireContext2.getClass();
                    textView2.setText(uiText2.a(requireContext2));
                    return unit;
                }
                case 5: {
                    Object obj4 = this.arg0;
                    g5n.i(obj);
                    pbg stateFlow = (pbg) this.arg1;
                    nbg modeFlow = (nbg) this.arg2;
                    Object value;
                    DisplayMode displayMode;
                    ScreenState screenState;
                    // Reads the current value and builds a ScreenState from field a of the
                    // incoming ScreenState and the DisplayMode in modeFlow. It repeats until
                    // stateFlow.n returns true for the value read and the new state, and both
                    // inputs are read again on each pass.
                    do {
                        value = stateFlow.getValue();
                        displayMode = (DisplayMode) modeFlow.getValue();
                        screenState = (ScreenState) obj4;
                    } while (!stateFlow.n(value, new ScreenState(screenState.a, displayMode)));
                    return unit;
                }
                case 6: {
                    Object obj5 = this.arg0;
                    g5n.i(obj);
                    pbg stateFlow2 = (pbg) this.arg1;
                    AccountFlowHolder accountFlowHolder = (AccountFlowHolder) this.arg2;
                    Object value2;
                    DisplayMode displayMode2;
                    ScreenState screenState2;
                    // Mirror of case 5: here the incoming value is the DisplayMode, and field a
                    // comes from the ScreenState currently in accountFlowHolder.Z.
                    do {
                        value2 = stateFlow2.getValue();
                        Object currentState = accountFlowHolder.Z.getValue();
                        displayMode2 = (DisplayMode) obj5;
                        screenState2 = (ScreenState) currentState;
                    } while (!stateFlow2.n(value2, new ScreenState(screenState2.a, displayMode2)));
                    return unit;
                }
                case 7: {
                    hn4 coroutineScope = (hn4) this.arg0;
                    g5n.i(obj);
                    BookmarkActionModeCallback extraData = (BookmarkActionModeCallback) this.arg1;
                    Menu menu = (Menu) this.arg2;
                    // The six MenuItemLambda blocks, ids 0 to 5, all get the same callback and
                    // menu and go to lol.d on the scope received in arg0. This block returns right
                    // after the six calls.
                    lol.d(coroutineScope, null, null, new MenuItemLambda(extraData, menu, null, 0), 3);
                    lol.d(coroutineScope, null, null, new MenuItemLambda(extraData, menu, null, 1), 3);
                    lol.d(coroutineScope, null, null, new MenuItemLambda(extraData, menu, null, 2), 3);
                    lol.d(coroutineScope, null, null, new MenuItemLambda(extraData, menu, null, 3), 3);
                    lol.d(coroutineScope, null, null, new MenuItemLambda(extraData, menu, null, 4), 3);
                    lol.d(coroutineScope, null, null, new MenuItemLambda(extraData, menu, null, 5), 3);
                    return unit;
                }
                case 8: {
                    p8c p8cVar = (p8c) this.arg1;
                    g5n.i(obj);
                    PageTarget pageTarget = (PageTarget) this.arg0;
                    // For CurrentPageTarget the value comes from CollectionUtils.j on the
                    // PagerState. For IndexedPageTarget it is the target's own a, so 3 sets 3. Any
                    // other target, null included, leaves p8cVar unchanged, since instanceof is
                    // false for null.
                    if (pageTarget instanceof CurrentPageTarget) {
                        p8cVar.setValue(new Integer(CollectionUtils.j((PagerState) this.arg2)));
                    } else if (pageTarget instanceof IndexedPageTarget) {
                        p8cVar.setValue(new Integer(((IndexedPageTarget) pageTarget).a));
                    }
                    return unit;
                }
                case 9: {
                    ScrollRequest scrollRequest = (ScrollRequest) this.arg0;
                    g5n.i(obj);
                    p97 function0 = (p97) this.arg1;
                    // The optional p97 runs first when present; then ScrollableList.A0 gets the
                    // request's c value and false.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    ScrollableList scrollableList = (ScrollableList) this.arg2;
                    ScrollableList.A0(scrollableList, scrollRequest.c, false);
                    return unit;
                }
                case 10: {
                    OverlayState overlayState = (OverlayState) this.arg0;
                    g5n.i(obj);
                    View view = ((BrowserActivity) this.arg1).x().h0;
                    boolean shown = overlayState instanceof ShownOverlay;
                    // 0 and 8 are View.VISIBLE and View.GONE, so the view shows only for a
                    // ShownOverlay. The flow then gets that overlay, or null for any other state,
                    // through the same retry loop as case 5.
                    view.setVisibility(shown ? 0 : 8);
                    pbg shownOverlayFlow = (pbg) this.arg2;
                    Object value3;
                    do {
                        value3 = shownOverlayFlow.getValue();
                    } while (!shownOverlayFlow.n(value3, shown ? (ShownOverlay) overlayState : null));
                    return unit;
                }
                case 11: {
                    BrowserEvent browserEvent = (BrowserEvent) this.arg0;
                    g5n.i(obj);
                    FindDialogHolder findDialogHolder = (FindDialogHolder) ((cle) this.arg1).Z;
                    // Any open find dialog is closed through b() before the event goes to the view
                    // model's L0; a missing holder or dialog skips that step.
                    if (findDialogHolder != null) {
                        BrowserFindDialog findDialog = findDialogHolder.a0;
                        if (findDialog != null) {
                            findDialog.b();
                        }
                    }
                    BrowserActivity activity = (BrowserActivity) this.arg2;
                    int i5 = BrowserActivity.G0;
                    activity.C().L0(browserEvent);
                    return unit;
                }
                case 12: {
                    f5d pair = (f5d) this.arg0;
                    g5n.i(obj);
                    // pair.Z is the tab id, and pair.a0 is the load request, which may be null.
                    String tabId = (String) pair.Z;
                    TabLoadRequest loadRequest = (TabLoadRequest) pair.a0;
                    BrowserActivity browserActivity = (BrowserActivity) this.arg1;
                    int i2 = BrowserActivity.G0;
                    BrowserTab tab = browserActivity.D(tabId);
                    // An existing tab with a NewWindowRequest is only made the address bar target,
                    // brought to front and reported through K0. The request's message is not
                    // handled on this path, and the block returns here.
                    if (tab != null) {
                        BaseWebView existingWebView = tab.b;
                        if (loadRequest instanceof NewWindowRequest) {
                            AppWebViewAddressBarBehavior addressBarBehavior = browserActivity.p0;
                            if (addressBarBehavior != null) {
                                addressBarBehavior.p = existingWebView;
                            }
                            existingWebView.bringToFront();
                            browserActivity.C().K0(tabId);
                            return unit;
                        }
                    }
                    // A missing tab gets a new TabWebView wired with scroll, gesture, long-click,
                    // client and chrome callbacks, all keyed by the tab id, and is added to t0.
                    if (tab == null) {
                        l3b lifecycleScope = w6n.m(browserActivity.getLifecycle());
                        ud5 coroutineDispatcher = wq5.a;
                        jk4 tabContext = wxm.J(lifecycleScope, vib.a.e0);
                        TabUrlCallback urlCallback = new TabUrlCallback(browserActivity, tabId);
                        tabId.getClass();
                        TabPageCallback pageCallback = new TabPageCallback(browserActivity, tabId);
                        TabClientCallbacks clientCallbacks = new TabClientCallbacks(null, pageCallback, tabId, new TabEventCallback(browserActivity, 4, tabId, false), null, 17);
                        TabWebView newWebView = new TabWebView(browserActivity);
                        WebSettings settings = newWebView.getSettings();
                        Iterator iterator = ((Iterable) ((BrowserState) browserActivity.C().k0.Z.getValue()).c).iterator();
                        Object found;
                        // A linear search for the TabSettings whose a equals the tab id. When none
                        // matches, found is null and the text zoom falls back to 100; otherwise
                        // the tab's own i is used.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!d5a.k(((TabSettings) found).a, tabId));
                        TabSettings tabSettings = (TabSettings) found;
                        settings.setTextZoom(tabSettings != null ? tabSettings.i : 100);
                        newWebView.setOnScrollChangedCallback(new ScrollCallback(newWebView, 0, browserActivity, tabId));
                        newWebView.getGestureDetector().a0 = new ActivityCallback(browserActivity, tabId, 5, newWebView);
                        LongClickHandler longClickHandler = new LongClickHandler(newWebView, clientCallbacks, browserActivity, tabId, browserActivity);
                        newWebView.setOnLongClickListener(longClickHandler);
                        WebViewBinder.h(tabContext, newWebView, new WebViewBindAction(browserActivity, tabId, clientCallbacks, newWebView));
                        BrowserViewModel viewModel = browserActivity.C();
                        TabWebViewClient webViewClient = new TabWebViewClient(tabId, viewModel, urlCallback, clientCallbacks, browserActivity);
                        ResultLauncher resultLauncher = browserActivity.B0;
                        ActivityAction activityAction = new ActivityAction(browserActivity, 10);
                        BrowserViewModel viewModel2 = browserActivity.C();
                        TabChromeClient chromeClient = new TabChromeClient(tabId, browserActivity, clientCallbacks, resultLauncher, viewModel2, urlCallback, activityAction);
                        tab = new WebViewTab(tabId, (FrameLayout) browserActivity.x().i0, newWebView, webViewClient, chromeClient, tabId, tabContext);
                        browserActivity.t0.add(tab);
                        // When field c of the ScreenState in the AccountFlowHolder from arg2 is
                        // true, tab.j() is called on the new tab.
                        if (((ScreenState) ((AccountFlowHolder) this.arg2).Z.getValue()).c) {
                            tab.j();
                        }
                    }
                    // From here, the WebView of the new or existing tab becomes the address bar
                    // target and is brought to front. A null loadRequest stops after that without
                    // calling K0.
                    BaseWebView webView = tab.b;
                    AppWebViewAddressBarBehavior addressBarBehavior2 = browserActivity.p0;
                    if (addressBarBehavior2 != null) {
                        addressBarBehavior2.p = webView;
                    }
                    webView.bringToFront();
                    if (loadRequest != null) {
                        browserActivity.C().K0(tabId);
                        if (loadRequest instanceof UrlLoadRequest) {
                            UrlLoadRequest urlLoadRequest = (UrlLoadRequest) loadRequest;
                            Map headers = urlLoadRequest.b;
                            String url = urlLoadRequest.a;
                            // The request's headers are sent only when its map is non-null.
                            if (headers == null) {
                                webView.loadUrl(url);
                            } else {
                                webView.loadUrl(url, headers);
                            }
                        } else if (loadRequest instanceof NewWindowRequest) {
                            // For a new window, the WebView is handed back through the
                            // WebViewTransport in message.obj, and the message is sent to its
                            // target, as WebView expects for popup windows. A message whose obj is
                            // not a transport is still sent.
                            webView.setWillNotDraw(true);
                            Message message = ((NewWindowRequest) loadRequest).a;
                            Object messageObject = message.obj;
                            WebView.WebViewTransport transport;
                            if (messageObject instanceof WebView.WebViewTransport) {
                                transport = (WebView.WebViewTransport) messageObject;
                            } else {
                                transport = null;
                            }
                            if (transport != null) {
                                transport.setWebView(webView);
                            }
                            message.sendToTarget();
                            TabReadyCallback readyCallback = new TabReadyCallback(browserActivity, 11);
                            // Drawing was switched off above for this WebView, and a
                            // TabReadyLambda with a TabReadyCallback then goes to lol.d on the
                            // tab's scope f.
                            lol.d(tab.f, null, null, new TabReadyLambda(tab, readyCallback, null, 11), 3);
                        } else if (loadRequest instanceof RestoreRequest) {
                            RestoreRequest restoreRequest = (RestoreRequest) loadRequest;
                            // Restoring runs only while the WebView has no history. A bundle whose
                            // restore returns null or an empty list, or a missing bundle, falls
                            // back to loading restoreRequest.b.
                            if (webView.copyBackForwardList().getSize() == 0) {
                                Bundle savedState = restoreRequest.a;
                                if (savedState != null) {
                                    WebBackForwardList list = webView.restoreState(savedState);
                                    if ((list != null ? list.getSize() : 0) == 0) {
                                        webView.loadUrl(restoreRequest.b);
                                    }
                                } else {
                                    webView.loadUrl(restoreRequest.b);
                                }
                            }
                        } else {
                            // A request of any other type reaches ErrorLogger.a() and ends the
                            // block with null instead of unit.
                            if (!(loadRequest instanceof ResumeRequest)) {
                                ErrorLogger.a();
                                return null;
                            }
                            tab.d();
                        }
                    }
                    return unit;
                }
                case 13: {
                    CardListAdapter overflowAdapter = (CardListAdapter) this.arg2;
                    List list2 = (List) this.arg0;
                    g5n.i(obj);
                    int size = list2.size();
                    CardListAdapter leadingAdapter = (CardListAdapter) this.arg1;
                    // At most four items go to leadingAdapter through t13.u0, and the rest go to
                    // overflowAdapter. With six items, indexes 0 to 3 go to the first and 4 and 5
                    // to the second. With four or fewer items, the second gets m76.Z.
                    if (size <= 4) {
                        leadingAdapter.submitList(t13.u0((Iterable) list2, list2.size()));
                        overflowAdapter.submitList(m76.Z);
                    } else {
                        leadingAdapter.submitList(t13.u0((Iterable) list2, 4));
                        overflowAdapter.submitList(list2.subList(4, list2.size()));
                    }
                    return unit;
                }
                case 14: {
                    BrowserViewModel browserViewModel = (BrowserViewModel) this.arg2;
                    String str = (String) this.arg0;
                    g5n.i(obj);
                    cle cleVar3 = (cle) this.arg1;
                    daa daaVar = (daa) cleVar3.Z;
                    // Whatever was kept for the previous URL gets daa.a(null) and is dropped
                    // before the new URL is checked, so an early exit below never leaves the old
                    // one in cleVar3.Z.
                    if (daaVar != null) {
                        daaVar.a(null);
                    }
                    cleVar3.Z = null;
                    // Only a URL that is non-null, fails peg.W and fails both weg.I tests for
                    // "about:" and "file:" goes on to the host check.
                    if (str != null && !peg.W(str) && !peg.W(str) && !weg.I(str, "about:", true)
                            && !weg.I(str, "file:", true)) {
                        String host = Uri.parse(str).getHost();
                        // The host from Uri.parse must be non-null, must fail peg.W and must
                        // differ, ignoring case, from both fixed hosts. Then the bookmarks query
                        // for this URL is built, and the value from qwj.v is kept in cleVar3.Z for
                        // the next run.
                        if (host != null && !peg.W(host) && !host.equalsIgnoreCase("analytics.example")
                                && !host.equalsIgnoreCase("track.analytics.example")) {
                            BookmarkRepository bookmarkRepository = browserViewModel.a0;
                            bookmarkRepository.getClass();
                            yw6 bookmarkFlow = f4k.i(bookmarkRepository.a.a, false, new String[]{"bookmarks"}, new BookmarkQuery(str, 17));
                            BookmarkCountFlow countFlow = new BookmarkCountFlow(bookmarkFlow, 0);
                            FlowTransform mappedFlow = new FlowTransform(countFlow, 7);
                            BookmarkStateLambda stateLambda = new BookmarkStateLambda(browserViewModel, null, 8);
                            cleVar3.Z = qwj.v(new OnEachFlow(mappedFlow, stateLambda, 3), f3i.a(browserViewModel));
                            return unit;
                        }
                    }
                    // A URL that fails any check leaves no query kept. The state flow instead gets
                    // a BrowserState copy from BrowserState.a with the arguments shown, retried
                    // until browserStateFlow.n returns true.
                    pbg browserStateFlow = browserViewModel.j0;
                    Object value4;
                    while (!browserStateFlow.n(value4 = browserStateFlow.getValue(),
                            BrowserState.a((BrowserState) value4, null, null, false, false, false, false, null, false, null, 8175))) {
                    }
                    return unit;
                }
                case 15: {
                    g5n.i(obj);
                    // Both functions are read from their holders at run time, so the latest ones
                    // stored are used; arg1's function runs before arg2's, with the same event.
                    s97 function1 = (s97) ((p8c) this.arg1).getValue();
                    BrowserEvent browserEvent2 = (BrowserEvent) this.arg0;
                    function1.invoke(browserEvent2);
                    ((s97) ((p8c) this.arg2).getValue()).invoke(browserEvent2);
                    return unit;
                }
                case 16: {
                    g5n.i(obj);
                    SheetHost sheetHost = (SheetHost) this.arg0;
                    // The entry is looked up by the key's o(); a missing entry makes the getClass
                    // check throw NullPointerException before b0.c() runs.
                    SheetEntry sheetEntry = (SheetEntry) ((SheetStateMap) this.arg1).get(((SheetKey) this.arg2).o());
                    sheetHost.getClass();
                    sheetEntry.getClass();
                    sheetEntry.b0.c();
                    return unit;
                }
                case 17:
                    g5n.i(obj);
                    // Both holders are cleared only when the popup's c0 value is false; true
                    // leaves them as they are.
                    if (!((Boolean) ((MutableValue) ((PopupState) this.arg0).c0).getValue()).booleanValue()) {
                        ((p8c) this.arg1).setValue(null);
                        ((p8c) this.arg2).setValue(null);
                    }
                    return unit;
                case 18: {
                    g5n.i(obj);
                    Iterable entries = (Set) ((p8c) this.arg0).getValue();
                    gdc navigator = (do5) this.arg1;
                    SnapshotStateList snapshotStateList = (SnapshotStateList) this.arg2;
                    // Each entry of the set is passed to navigator.b().b unless it is already in
                    // the list held by navigator.b().e.Z or in the snapshot list. With entries x
                    // and y, and x in that list, only y is passed.
                    for (sbc sbcVar : (Iterable<sbc>) entries) {
                        if (!((List) navigator.b().e.Z.getValue()).contains(sbcVar) && !snapshotStateList.contains(sbcVar)) {
                            navigator.b().b(sbcVar);
                        }
                    }
                    return unit;
                }
                case 19:
                    g5n.i(obj);
                    // The captured PagerState is stored only while FocusState.c() returns null.
                    if (((FocusState) this.arg0).c() == null) {
                        ((p8c) this.arg2).setValue((PagerState) this.arg1);
                    }
                    return unit;
                case 20: {
                    CommunityEditorViewModel editorViewModel = (CommunityEditorViewModel) this.arg2;
                    EditorStateHolder editorStateHolder = (EditorStateHolder) this.arg0;
                    g5n.i(obj);
                    boolean shouldLoad = true;
                    // The attachment decides shouldLoad. UploadingAttachment skips the rest of the
                    // block, and ReadyAttachment keeps true. A MediaAttachment is false only for
                    // an ImageMediaItem whose f is false. Any other state, null included, sets
                    // false.
                    AttachmentState attachmentState = ((CommunityEditorState) editorStateHolder.a()).attachment;
                    if (!(attachmentState instanceof UploadingAttachment)) {
                        if (!(attachmentState instanceof ReadyAttachment)) {
                            if (attachmentState instanceof MediaAttachment) {
                                MediaItem mediaItem = ((MediaAttachment) attachmentState).a;
                                if (mediaItem instanceof ImageMediaItem && !((ImageMediaItem) mediaItem).f) {
                                    shouldLoad = false;
                                }
                            } else {
                                shouldLoad = false;
                            }
                        }
                        String str2 = (String) this.arg1;
                        if (str2 != null && shouldLoad) {
                            String previewKey = CommunityEditorViewModel.toPreviewKey(editorViewModel, str2);
                            KeyedJob currentJob = editorViewModel.editorState;
                            // A job for the same key is left as it is, so repeated emissions for
                            // one URL start nothing. A new key releases the old job through
                            // b.a(null) and starts PreviewLoadLambda only if the key is not in
                            // activeKeys.
                            if (!d5a.k(currentJob != null ? currentJob.a : null, previewKey)) {
                                KeyedJob previousJob = editorViewModel.editorState;
                                if (previousJob != null) {
                                    previousJob.b.a(null);
                                }
                                if (!editorViewModel.activeKeys.contains(previewKey)) {
                                    editorViewModel.editorState = new KeyedJob(previewKey, lol.d(f3i.a(editorViewModel), null, null, new PreviewLoadLambda(editorViewModel, previewKey, null, 4), 3));
                                }
                            }
                        } else {
                            // A null URL or a shouldLoad of false releases the current job and
                            // clears editorState.
                            KeyedJob staleJob = editorViewModel.editorState;
                            if (staleJob != null) {
                                staleJob.b.a(null);
                            }
                            editorViewModel.editorState = null;
                        }
                    }
                    return unit;
                }
                case 21:
                    // a() runs on the focus controller before the s97 callback gets the option's b
                    // value.
                    g5n.i(obj);
                    ((FocusController) this.arg0).a();
                    ((s97) this.arg1).invoke(((SelectedOption) this.arg2).b);
                    return unit;
                case 22: {
                    DialogSpec dialogSpec2 = (DialogSpec) this.arg0;
                    g5n.i(obj);
                    cle cleVar4 = (cle) this.arg1;
                    // As in case 2, the previous dialog is dismissed and the new one is kept in
                    // cleVar4.Z. Here the spec is used without a null check, and no negative
                    // button is passed.
                    a30 a30Var2 = (ik) cleVar4.Z;
                    if (a30Var2 != null) {
                        a30Var2.dismiss();
                    }
                    Context context2 = ((ContentFragment) this.arg2).getContext();
                    DialogButton positiveButton2 = dialogSpec2.d;
                    cleVar4.Z = DialogFactory.f(context2, dialogSpec2.a, dialogSpec2.b, positiveButton2 != null ? positiveButton2.a : new StringResource(R.string.ok), null, new DialogDismissListener(dialogSpec2, 1), 232);
                    return unit;
                }
                case 23: {
                    hn4 coroutineScope2 = (hn4) this.arg0;
                    g5n.i(obj);
                    ud5 coroutineDispatcher2 = wq5.a;
                    // The value returned for ProgressLambda is kept so that progressJob.a(null) is
                    // called on each exit below: a failed open, a failed decode, a failed close
                    // and success alike.
                    uaa progressJob = lol.d(coroutineScope2, vib.a.e0, null, new ProgressLambda((ActivityCallback) this.arg2, null, 2), 2);
                    FileInputStream fileInputStream;
                    try {
                        fileInputStream = new FileInputStream((File) this.arg1);
                    } catch (Throwable th) {
                        progressJob.a(null);
                        throw th;
                    }
                    Movie decodeStream;
                    try {
                        decodeStream = Movie.decodeStream(fileInputStream);
                    } catch (Throwable th) {
                        try {
                            gcm.b(fileInputStream, th);
                            throw th;
                        } catch (Throwable th2) {
                            progressJob.a(null);
                            throw th2;
                        }
                    }
                    try {
                        fileInputStream.close();
                    } catch (Throwable th) {
                        progressJob.a(null);
                        throw th;
                    }
                    progressJob.a(null);
                    // The decoded Movie is the block's result, which invoke returns.
                    return decodeStream;
                }
                case 24: {
                    g5n.i(obj);
                    // The start of an upload is logged under GlobalExceptionHandler before any
                    // network work, and LogConfig is set to match.
                    LogConfig.level = "ERROR";
                    LogConfig.b = "sendErrorLog";
                    Log.e("GlobalExceptionHandler", "sendErrorLog");
                    JSONObject jSONObject = new JSONObject();
                    Exception failure;
                    sendLog: {
                        HttpURLConnection httpURLConnection;
                        OutputStreamWriter outputStreamWriter;
                        try {
                            String data = ErrorLogSerializer.m((ErrorReport) this.arg0);
                            // A null serialized report ends the block without a request.
                            if (data == null) {
                                return unit;
                            }
                            // The report is sent as a PUT of {"data": serialized report} to
                            // ErrorLogServer.b followed by /api/v1/error-log; X-Proxy-Host is
                            // added only when DefaultPorts.b is non-null.
                            URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(ErrorLogServer.b.concat("/api/v1/error-log"))
                                    .openConnection());
                            openConnection.getClass();
                            httpURLConnection = (HttpURLConnection) openConnection;
                            httpURLConnection.setRequestMethod("PUT");
                            httpURLConnection.setRequestProperty("Content-Type", "application/json; utf-8");
                            httpURLConnection.setRequestProperty("Accept", "application/json");
                            httpURLConnection.setRequestProperty("Connection", "close");
                            String str3 = DefaultPorts.b;
                            if (str3 != null) {
                                httpURLConnection.setRequestProperty("X-Proxy-Host", str3);
                            }
                            httpURLConnection.setDoOutput(true);
                            jSONObject.put("data", data);
                            outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
                        } catch (Exception e) {
                            // Each step catches Exception and breaks out of sendLog with it in
                            // failure, so every such failure ends in the single log call below. An
                            // Error escapes to the outer catch instead.
                            failure = e;
                            break sendLog;
                        }
                        try {
                            outputStreamWriter.write(jSONObject.toString());
                            outputStreamWriter.flush();
                            outputStreamWriter.close();
                        } catch (Throwable th) {
                            try {
                                gcm.b(outputStreamWriter, th);
                                throw th;
                            } catch (Exception e) {
                                failure = e;
                                break sendLog;
                            }
                        }
                        BufferedReader bufferedReader;
                        StringBuilder sb;
                        try {
                            outputStreamWriter.close();
                            // Any status other than 200 ends the block without reading the body.
                            if (httpURLConnection.getResponseCode() != 200) {
                                return unit;
                            }
                            InputStream inputStream = httpURLConnection.getInputStream();
                            inputStream.getClass();
                            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            sb = new StringBuilder();
                        } catch (Exception e) {
                            failure = e;
                            break sendLog;
                        }
                        try {
                            // The body is read line by line, each line followed by a newline,
                            // before it is parsed as JSON.
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                sb.append(readLine);
                                sb.append("\n");
                            }
                        } catch (Throwable th) {
                            try {
                                gcm.b(bufferedReader, th);
                                throw th;
                            } catch (Exception e) {
                                failure = e;
                                break sendLog;
                            }
                        }
                        try {
                            bufferedReader.close();
                            String response = sb.toString();
                            // When d5a.k holds for the body's "status" value and "200", and a log
                            // id was captured, that id is passed to t on the holder from the
                            // action log database. A null database or holder skips that step.
                            if (d5a.k(new JSONObject(response).get("status"), "200")) {
                                Long logId = (Long) this.arg1;
                                if (logId != null) {
                                    ActionLogStore actionLogStore = (ActionLogStore) this.arg2;
                                    long longValue = logId.longValue();
                                    ActionLogDatabase actionLogDatabase = actionLogStore.b;
                                    if (actionLogDatabase != null) {
                                        ActionLogHolder actionLogHolder = actionLogDatabase.b();
                                        if (actionLogHolder != null) {
                                            actionLogHolder.t(longValue);
                                            return unit;
                                        }
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // Shared failure path: the exception message is stored in LogConfig and logged
                    // under GlobalExceptionHandler.
                    String message = failure.getMessage();
                    message.getClass();
                    LogConfig.level = "ERROR";
                    LogConfig.b = message;
                    Log.e("GlobalExceptionHandler", message);
                    return unit;
                }
                case 25: {
                    HomeFeedEvent homeFeedEvent = (HomeFeedEvent) this.arg0;
                    g5n.i(obj);
                    // The flag in arg2 is set to false only for a SlotChangedEvent whose key fails
                    // d5a.k against the captured key; other events change nothing.
                    if ((homeFeedEvent instanceof SlotChangedEvent) && !d5a.k(((SlotChangedEvent) homeFeedEvent).a, (HomeFeedSlotKeyUiModel) this.arg1)) {
                        ((p8c) this.arg2).setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                case 26: {
                    g5n.i(obj);
                    jbg contentState = (p8c) this.arg0;
                    ContentStyle contentStyle = ContentDefaults.style;
                    FeedContent feedContent = (FeedContent) contentState.getValue();
                    // A null FeedContent leaves the target holder as it is; otherwise the holder
                    // gets ContentMapper.d of the content and the captured ContentSpec.
                    if (feedContent != null) {
                        ContentSpec contentSpec = (ContentSpec) this.arg1;
                        ((p8c) this.arg2).setValue(ContentMapper.d(feedContent, contentSpec));
                    }
                    return unit;
                }
                case 27: {
                    hn4 coroutineScope3 = (hn4) this.arg0;
                    g5n.i(obj);
                    // connectionRef holds the connection so that the save callback and the cleanup
                    // below reach the same object. It stays null if opening or the HTTPS cast
                    // fails.
                    cle connectionRef = new cle();
                    Object outcome;
                    try {
                        URLConnection openConnection2 = (URLConnection) FirebasePerfUrlConnection.instrument(new URL((String) this.arg1).openConnection());
                        openConnection2.getClass();
                        URLConnection httpsURLConnection = (HttpsURLConnection) openConnection2;
                        connectionRef.Z = httpsURLConnection;
                        httpsURLConnection.connect();
                        String contentType = ((HttpsURLConnection) connectionRef.Z).getContentType();
                        // A missing Content-Type counts as image/png. The extension then follows
                        // the peg.L checks in order: jpeg or jpg gives jpg, png gives png, gif
                        // gives gif, webp keeps webp, and anything else gives png.
                        String mimeType = contentType == null ? "image/png" : contentType;
                        String extension = "webp";
                        if (!peg.L(mimeType, "jpeg", false) && !peg.L(mimeType, "jpg", false)) {
                            if (!peg.L(mimeType, "png", false)) {
                                if (peg.L(mimeType, "gif", false)) {
                                    extension = "gif";
                                } else if (!peg.L(mimeType, "webp", false)) {
                                    extension = "png";
                                }
                            } else {
                                extension = "png";
                            }
                        } else {
                            extension = "jpg";
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // The file name uses the current time in milliseconds, so 12345 with jpg
                        // gives download_image_12345.jpg; the same time is passed to ImageSaver.i.
                        String str4 = "download_image_" + currentTimeMillis + "." + extension;
                        outcome = str4;
                        rxm.L(coroutineScope3);
                        // ConnectionStreamProvider gets connectionRef, so ImageSaver.i reads
                        // through the connection opened above.
                        ImageSaver.i((Context) this.arg2, str4, mimeType, currentTimeMillis, new ConnectionStreamProvider(1, connectionRef));
                        d0n.f(coroutineScope3.x());
                    } catch (Throwable th6) {
                        try {
                            // A CancellationException is rethrown after disconnecting. Any other
                            // failure, such as an http URL failing the HTTPS cast, becomes an mwe
                            // and is returned inside pwe.
                            if (th6 instanceof CancellationException) {
                                throw th6;
                            }
                            outcome = new mwe(th6);
                        } catch (Throwable th7) {
                            HttpURLConnection openedConnection = (HttpsURLConnection) connectionRef.Z;
                            if (openedConnection != null) {
                                openedConnection.disconnect();
                            }
                            throw th7;
                        }
                    }
                    // The connection is disconnected after both success and a caught failure, and
                    // the result is a pwe wrapping either the file name or the mwe.
                    HttpURLConnection connection = (HttpsURLConnection) connectionRef.Z;
                    if (connection != null) {
                        connection.disconnect();
                    }
                    return new pwe(outcome);
                }
                case 28:
                    // Image loading is long enough to live in its own method; its result is
                    // returned as is.
                    return loadImageDrawable(obj);
                default: {
                    SessionEvent sessionEvent = (SessionEvent) this.arg0;
                    g5n.i(obj);
                    // A non-null event hands SessionRefreshLambda for the repository to lol.d on
                    // the scope in arg1; null reaches ErrorLogger.a() and returns null.
                    if (sessionEvent != null) {
                        lol.d((hn4) this.arg1, null, null, new SessionRefreshLambda((SessionRepository) this.arg2, null, 1), 3);
                        return unit;
                    }
                    ErrorLogger.a();
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from a block leaves through sneakyThrow unchanged; the throw keyword
            // makes this catch block end in a throw, as Java's flow checks require.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Kotlin-compiled code without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails. The Throwable leaves with its
        // own type and stack trace, and the declared RuntimeException is never produced.
        throw (T) thrown;
    }
}
