/*
 * Packs many small callbacks into one no-argument function whose behaviour depends on kind, target
 * and argument. Many kinds forward the argument, or a field of it, to a callback held in target.
 * Others decode an image, close a WebView window, open activities, unregister camera callbacks,
 * search composition slots, drive login or snackbar flows, or build an enum descriptor. invoke
 * returns aih.a unless the branch computes a value of its own.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;
import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;
import net.daum.android.daum.features.zzim.ZzimActivity;
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel;
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditActivity;
import net.daum.mf.login.model.DaumLoginState;
import net.daum.mf.login.model.DaumLoginWebCallback;

/**
 * One class serves many closures, chosen by kind. target and argument are cast per kind, so a
 * mismatched pairing fails with ClassCastException only when invoke runs. Kind 20, the community
 * top bar's notifications button, is in CommunityTopBar.
 */
public final class DispatchLambda5 implements p97 {
    /**
     * Selects the branch in invoke. Kind 20 and any value not listed in the switch fall to the
     * default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch. Only kind 5 tolerates a null target.
     */
    public final Object target;
    /**
     * Kind 24 checks this for null. Kinds that read a field of it fail on null.
     */
    public final Object argument;

    /**
     * Fixes kind 3, the WebView close check. sslErrorSource and error are accepted but not stored.
     */
    public DispatchLambda5(WebView target, String argument, SslErrorSource sslErrorSource, SslError error) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public DispatchLambda5(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        try {
            aih unit = aih.a;
            Object argument = this.argument;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    ((SwitchFunction) target).invoke((SwitchItem) argument);
                    break;
                case 1:
                    ((s97) target).invoke(((SelectionItem) argument).option.id);
                    break;
                case 2:
                    fy decoder = (fy) target;
                    yke flag = (yke) argument;
                    rs9 source = decoder.a;
                    // When decoder.c is set, the head of the source is checked through Z0 against
                    // l85.b and l85.a at offset 0. A match replaces source with a wrapped one
                    // built from another Z0 view before decoding.
                    if (decoder.c) {
                        ua2 peek = source.Z0();
                        if (peek.i(0L, l85.b) || peek.i(0L, l85.a)) {
                            source = wvm.b(new jee(new m87(source.Z0())), source.getFileSystem());
                        }
                    }
                    Drawable decodeDrawable;
                    try {
                        ImageDecoder.Source decoderSource = tbm.l(source, decoder.b, true);
                        if (decoderSource == null) {
                            // Falls back to reading the whole source into a direct buffer.
                            ua2 bufferedSource = source.Z0();
                            ByteBuffer allocateDirect;
                            try {
                                // Requests the whole remaining source so that H().a0 is its full
                                // length. The direct buffer is sized from that length cast to int
                                // and filled until H().B0() returns true. The flip that follows
                                // sets the position back to 0 and the limit to the bytes read, so
                                // ImageDecoder reads them from the start.
                                bufferedSource.i0(Long.MAX_VALUE);
                                allocateDirect = ByteBuffer.allocateDirect((int) bufferedSource.H().a0);
                                while (!bufferedSource.H().B0()) {
                                    bufferedSource.H().read(allocateDirect);
                                }
                                ((Buffer) allocateDirect).flip();
                            } catch (Throwable th) {
                                // On failure, the throwable is passed to gcm.b with the buffered
                                // source before it is rethrown. close runs only on success.
                                gcm.b(bufferedSource, th);
                                throw th;
                            }
                            bufferedSource.close();
                            decoderSource = ImageDecoder.createSource(allocateDirect);
                        }
                        // cy(decoder, flag, 0) is the header listener that ImageDecoder calls
                        // before decoding.
                        decodeDrawable = ImageDecoder.decodeDrawable(decoderSource, new cy(decoder, flag, 0));
                    } catch (Throwable th2) {
                        // Both outcomes pass source to i5n.g, either with the throwable or with
                        // null, so each call reaches i5n.g exactly once.
                        i5n.g(source, th2);
                        throw th2;
                    }
                    i5n.g(source, null);
                    return decodeDrawable;
                case 3:
                    WebView webView = (WebView) target;
                    String str = (String) argument;
                    // Closes the window only when there is no history, or exactly one entry whose
                    // original URL matches argument through d5a.k. For example, one entry at the
                    // same URL closes the window, while two entries do nothing. Without a
                    // WebChromeClient, nothing happens.
                    if (webView.copyBackForwardList().getSize() == 0 || (webView.copyBackForwardList().getSize() == 1 && d5a.k(str, webView.getOriginalUrl()))) {
                        WebChromeClient webChromeClient = webView.getWebChromeClient();
                        if (webChromeClient != null) {
                            webChromeClient.onCloseWindow(webView);
                        }
                        break;
                    }
                    break;
                // Kinds 4, 6, 7, 8, 11 and 19 share this body: argument goes to the target
                // function as it is, null included.
                case 4:
                    ((s97) target).invoke(argument);
                    break;
                case 5:
                    ztc dispatcher = (ztc) target;
                    ActionHandler2 actionHandler2 = (ActionHandler2) argument;
                    // The dispatcher's d runs first if the dispatcher is present. argument must
                    // then be a BirthdayViewModel, and navigation to a "birthday_back" click event
                    // happens only when it has a current item.
                    if (dispatcher != null) {
                        dispatcher.d();
                    }
                    BirthdayViewModel birthdayViewModel = (BirthdayViewModel) actionHandler2;
                    BirthdayItem birthdayItem = birthdayViewModel.birthdayProvider.current();
                    if (birthdayItem != null) {
                        BirthdayClickEvent clickEvent = new BirthdayClickEvent(birthdayItem, "birthday_back");
                        birthdayViewModel.navigator.navigate(clickEvent);
                        break;
                    }
                    break;
                case 6:
                    ((s97) target).invoke(argument);
                    break;
                case 7:
                    ((s97) target).invoke(argument);
                    break;
                case 8:
                    ((s97) target).invoke(argument);
                    break;
                // Wraps the item key in BotMessageKeyUiModel. Kind 12 does the same and also
                // passes the action value as a second argument.
                case 9:
                    s97 function1 = (s97) target;
                    BotMessageItem botMessageItem = (BotMessageItem) argument;
                    function1.invoke(new BotMessageKeyUiModel(botMessageItem.key));
                    break;
                case 10:
                    ((s97) target).invoke(((BotLinkItem) argument).link);
                    break;
                case 11:
                    ((s97) target).invoke(argument);
                    break;
                case 12:
                    da7 function2 = (da7) target;
                    BotMessageAction botMessageAction = (BotMessageAction) argument;
                    function2.invoke(new BotMessageKeyUiModel(botMessageAction.key), botMessageAction.value);
                    break;
                case 13:
                    ((s97) target).invoke(((BotButtonItem) argument).value);
                    break;
                case 14:
                    ZzimSnackbarState snackbarState = (ZzimSnackbarState) target;
                    BrowserActivity activity = (BrowserActivity) argument;
                    // Both branches dismiss the snackbar and send a toolbar event first. When tag
                    // editing is allowed, the zzim is wrapped in EditTagParamsUiModel under
                    // "edit.tag.params" for ZzimTagEditActivity; otherwise ZzimActivity opens with
                    // no extras.
                    if (snackbarState.canEditTags) {
                        activity.dismissSnackbar();
                        ZzimUiModel zzimUiModel = snackbarState.zzim;
                        BrowserToolbarEvents.TOOLBAR_MORE_ZZIM_SNACKBAR_TAG.send();
                        EditTagParamsUiModel editTagParamsUiModel = new EditTagParamsUiModel(zzimUiModel);
                        int i = ZzimTagEditActivity.REQUEST_CODE;
                        Intent tagEditIntent = new Intent(activity, ZzimTagEditActivity.class).putExtra("edit.tag.params", editTagParamsUiModel);
                        activity.startActivity(tagEditIntent);
                        break;
                    } else {
                        activity.dismissSnackbar();
                        BrowserToolbarEvents.TOOLBAR_MORE_ZZIM_SNACKBAR_LINK.send();
                        int i2 = ZzimActivity.REQUEST_CODE;
                        activity.startActivity(new Intent(activity, ZzimActivity.class));
                        break;
                    }
                case 15:
                    ((CameraManager) target).unregisterAvailabilityCallback((nh2) argument);
                    break;
                case 16:
                    fi2 cameraRegistry = (fi2) target;
                    ei2 availabilityCallback = (ei2) argument;
                    cameraRegistry.b0.unregisterAvailabilityCallback(availabilityCallback);
                    break;
                case 17:
                    ((CameraManager) target).unregisterAvailabilityCallback((ei2) argument);
                    break;
                case 18:
                    ((TopicListCallbacks) target).onTopicSelected.invoke(((Topic3) argument).id);
                    break;
                case 19:
                    ((s97) target).invoke(argument);
                    break;
                case 21:
                    return u13.m(new f5d(target, argument));
                case 22:
                    // Finds the slot holding the value and prepends its composition trace to the current one.
                    q84 composer = ((i94) target).Z;
                    s1g table = composer.c;
                    Object trace = m76.Z;
                    // trace stays m76.Z, and is returned as it is, unless composer.C is set and
                    // argument is found in the slot table.
                    if (composer.C) {
                        src location = null;
                        r1g reader = table.c();
                        try {
                            search:
                            for (int group = 0; group < table.a0; group++) {
                                if (reader.l(group)) {
                                    Object node = reader.n(group);
                                    if (node == argument || (node instanceof dre ? ((dre) node).a : null) == argument) {
                                        location = new src(group, null);
                                        break;
                                    }
                                }
                                int[] groups = reader.b;
                                int slotStart = u1g.b(group, groups);
                                int nextGroup = group + 1;
                                // Each group takes five ints in groups, and index 4 holds its
                                // first slot, so the next group's start ends this one. The last
                                // group ends at reader.e. For example, group 2 spans from u1g.b(2,
                                // groups) up to groups[19].
                                int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                                for (int slot = 0; slot < slotCount; slot++) {
                                    Object value = reader.h(group, slot);
                                    if (value == argument || (value instanceof dre ? ((dre) value).a : null) == argument) {
                                        location = new src(group, slot);
                                        break search;
                                    }
                                }
                            }
                        } finally {
                            // reader.c runs on every exit from the scan, including a match or an
                            // exception.
                            reader.c();
                        }
                        if (location != null) {
                            int anchorGroup = location.a;
                            Integer anchorSlot = location.b;
                            if (composer.C) {
                                r1g traceReader = table.c();
                                try {
                                    trace = mlm.e(traceReader, anchorGroup, anchorSlot);
                                } finally {
                                    traceReader.c();
                                }
                            }
                            // Combines the trace from mlm.e for the found group and slot with
                            // composer.F() through t13.e0.
                            trace = t13.e0((Collection) trace, (Iterable) composer.F());
                        }
                    }
                    return trace;
                case 23:
                    DaumLoginWebCallback daumLoginWebCallback = (DaumLoginWebCallback) target;
                    LoginWebRequest loginWebRequest = (LoginWebRequest) argument;
                    // Only a Login result state sends the request URL on. Any other state,
                    // including other Result kinds, finishes the callback.
                    if (DaumLoginStateHolder.state.getValue() instanceof DaumLoginState.Result.Login) {
                        daumLoginWebCallback.onUrlRequested(loginWebRequest.url);
                        break;
                    } else {
                        daumLoginWebCallback.onFinished();
                        break;
                    }
                case 24:
                    q2g snackbarData = (q2g) target;
                    VideoMediaItem videoMediaItem = (VideoMediaItem) argument;
                    to2 continuation = snackbarData.b;
                    // The continuation is resumed with ActionPerformed only when u() is true. The
                    // item's action, if both the item and the action exist, runs afterwards either
                    // way.
                    if (continuation.u()) {
                        continuation.resumeWith(u2g.ActionPerformed);
                    }
                    if (videoMediaItem != null) {
                        SnackbarAction snackbarAction = videoMediaItem.getConfig().action;
                        if (snackbarAction != null) {
                            snackbarAction.onClick.invoke();
                            break;
                        }
                    }
                    break;
                case 25:
                    PlayerUnitListState listState = (PlayerUnitListState) target;
                    int size = ((ItemList2) ((p8c) argument).getValue()).items.size();
                    s3g itemCount = (s3g) listState.itemCount;
                    // Writes the size only when it differs. For example, a count of 5 with 7 items
                    // sets 7, while a count of 7 leaves it unchanged.
                    if (itemCount.j() != size) {
                        itemCount.b(size);
                        break;
                    }
                    break;
                case 26:
                    DefaultConfigProvider defaultConfigProvider = (DefaultConfigProvider) target;
                    s97 onDismiss = (s97) argument;
                    // Dismiss runs before the callback receives DismissEvent.INSTANCE.
                    DefaultConfigProvider.dismiss(defaultConfigProvider);
                    onDismiss.invoke(DismissEvent.INSTANCE);
                    break;
                case 27:
                    Context context = (Context) target;
                    ((p8c) argument).setValue(Boolean.FALSE);
                    // The flag in argument is cleared before the app details screen opens. That
                    // screen is addressed by a package URI built from the context's package name.
                    Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(settingsIntent);
                    break;
                case 28:
                    pk4 serializer = (pk4) target;
                    String name = (String) argument;
                    fa6 descriptor = (fa6) serializer.c;
                    // serializer.c is used when present. Otherwise a descriptor named by argument
                    // is built with one element per enum constant, each added with false. It is
                    // returned without being stored, so each later call builds it again while c
                    // stays null.
                    if (descriptor == null) {
                        Enum[] values = (Enum[]) serializer.b;
                        descriptor = new fa6(name, values.length);
                        for (Enum entry : values) {
                            descriptor.j(entry.name(), false);
                        }
                    }
                    return descriptor;
                // Reached by every unlisted kind. argument must be a ListItemEvent.
                default:
                    ((s97) target).invoke(((ListItemEvent) argument).value);
                    break;
            }
            return unit;
        } catch (Throwable th3) {
            // Anything thrown by a branch, checked or not, leaves unchanged through rethrow. The
            // returned value is never used, because rethrow always throws.
            throw rethrow(th3);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable object is thrown as it is.
        throw (T) thrown;
    }
}
