/*
 * Holds many small suspend bodies in one class: caseIndex picks which body invoke, create and
 * invokeSuspend run, while receiver and argument carry the two values each body reads. invoke
 * casts its first parameter, calls create to build a new instance for the same case, then runs
 * invokeSuspend on that instance with the unit value. create either passes its receiver parameter
 * through or copies this instance's receiver, and it carries argument over in every case.
 * invokeSuspend first hands the incoming result to ResultUtils.throwOnFailure, then runs the
 * selected body, and any throwable leaves through rethrow unchanged. Several bodies update shared
 * observable state through compare-and-set retry loops that rebuild the new value from the current
 * one on each attempt.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.SigningInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.analytics.CrashTrackerInitializer;
import net.daum.android.daum.features.bookmark.edit.BookmarkEditUiState;

/**
 * Suspend lambda whose body is selected by {@link #caseIndex}. Case 23, the community top bar's
 * page-change report, is in CommunityTopBar.
 */
public final class SwitchedSuspendLambda extends SuspendLambdaBase
        implements BinaryInvoker {
    /**
     * Selects the body in invoke, create and invokeSuspend; create turns any index it has no case
     * for into 29, which the default branches of invoke and invokeSuspend handle.
     */
    public final int caseIndex;
    /**
     * Second captured value, cast to a different type per case; create passes it unchanged into
     * every instance it builds, so all instances made from one lambda share it.
     */
    public final Object argument;
    /**
     * First captured value; not final, and left null by the three-argument constructor. Depending
     * on the case, create either fills it from its parameter or copies it from the instance create
     * is called on.
     */
    public Object receiver;

    /**
     * Each call builds a fresh lambda through create and runs it once. The cast of p1 happens
     * before create, so p1 must have the cast type or be null. This holds even in cases whose
     * create ignores it and uses the captured receiver (27, 26, 24, 22, 20, 19, 18, 17, 8, 2,
     * 1, 0). Cases that return unit drop the body's result; the others return it.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (caseIndex) {
            case 25: {
                ((SwitchedSuspendLambda) create((List) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((SwitchedSuspendLambda) create((MenuItemState) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 15:
                return ((SwitchedSuspendLambda) create((BookmarkModel) p1, (Continuation) p2)).invokeSuspend(unit);
            // Cases 14 and 13 share the cast; create then builds the fragment case or the dialog
            // case according to caseIndex.
            case 14:
            case 13: {
                ((SwitchedSuspendLambda) create((EventWrapper) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((SwitchedSuspendLambda) create((String) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((SwitchedSuspendLambda) create((BookmarkEditUiState.SavedState) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((SwitchedSuspendLambda) create((EligibilityState) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((SwitchedSuspendLambda) create((VersionEvent) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            // These cases return unit even though their bodies also return unit, so the result is
            // the same either way.
            case 26:
            case 18:
            case 17: {
                ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit; }
            case 8:
                // Case 8 returns the InputImage built by its body, so the caller receives the
                // loaded bitmap wrapper rather than unit.
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 20: {
                ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 28: {
                ((SwitchedSuspendLambda) create((LoginStateSnapshot) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 27: {
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            }
            case 6:
            case 4:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 3:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 22: {
                ((SwitchedSuspendLambda) create((TriggerSignal) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                ((SwitchedSuspendLambda) create((BindingCallback) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                ((SwitchedSuspendLambda) create((TriggerSignal) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            }
            case 19:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 7:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 5:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
            case 2:
                ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
                return unit;
            case 0:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);

            // Covers index 29, which create produces for every index it does not list; the body's
            // boolean result is returned to the caller.
            default:
                return ((SwitchedSuspendLambda) create((LaunchScope) p1, (Continuation) p2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Cases 28, 25, 21, 16 to 3 and the default take the receiver parameter handed in by
        // invoke; cases 27, 26, 24, 22, 20, 19, 18, 17, 8, 2, 1 and 0 copy this.receiver, so for
        // those the value passed to invoke is discarded after its cast.
        switch (caseIndex) {
            case 28:
                return new SwitchedSuspendLambda(receiver, (CustomerServiceViewModel) argument, continuation, 28);
            case 27:
                return new SwitchedSuspendLambda((CrashTrackerInitializer) this.receiver, (Context) argument, continuation, 27);
            case 26:
                return new SwitchedSuspendLambda((Callable) this.receiver, (LoginContinuation) argument, continuation, 26);
            case 25:
                return new SwitchedSuspendLambda(receiver, (EventViewModel) argument, continuation, 25);
            case 24:
                return new SwitchedSuspendLambda((TabKey) this.receiver, (CommunityTabViewModel) argument, continuation, 24);
            case 22:
                return new SwitchedSuspendLambda((CommunityFeedViewModel) this.receiver, (ClickLogType) argument, continuation, 22);
            case 21:
                return new SwitchedSuspendLambda(receiver, (CommunityFeedViewModel) argument, continuation, 21);
            case 20:
                return new SwitchedSuspendLambda((CommunityFeedViewModel) this.receiver, (LifecycleSource) argument, continuation, 20);
            case 19:
                return new SwitchedSuspendLambda((ServiceClient) this.receiver, (String) argument, continuation, 19);
            case 18:
                return new SwitchedSuspendLambda((StateCallback) this.receiver, (Completer) argument, continuation, 18);
            case 17:
                return new SwitchedSuspendLambda((HistoryRepository) this.receiver, (String) argument, continuation, 17);
            case 16:
                return new SwitchedSuspendLambda(receiver, (Menu) argument, continuation, 16);
            case 15:
                return new SwitchedSuspendLambda(receiver, (BookmarkFolderViewModel) argument, continuation, 15);
            case 14:
                return new SwitchedSuspendLambda(receiver, (BookmarkFolderFragment) argument, continuation, 14);
            case 13:
                return new SwitchedSuspendLambda(receiver, (FolderEditDialog) argument, continuation, 13);
            case 12:
                return new SwitchedSuspendLambda(receiver, (ServerResponse) argument, continuation, 12);
            case 11:
                return new SwitchedSuspendLambda(receiver, (BookmarkEditViewModel) argument, continuation, 11);
            case 10:
                return new SwitchedSuspendLambda(receiver, (ScreenStateHolder) argument, continuation, 10);
            case 9:
                return new SwitchedSuspendLambda(receiver, (BaseComposeActivity) argument, continuation, 9);
            case 8:
                return new SwitchedSuspendLambda((BarcodeScanner) this.receiver, (Uri) argument, continuation, 8);
            case 7:
                return new SwitchedSuspendLambda(receiver, (ServiceHub) argument, continuation, 7);
            case 6:
                return new SwitchedSuspendLambda(receiver, (MultiRoleHolder) argument, continuation, 6);
            case 5:
                return new SwitchedSuspendLambda(receiver, (ConfigurableHolder) argument, continuation, 5);
            case 4:
                return new SwitchedSuspendLambda(receiver, (AdComponent) argument, continuation, 4);
            case 3:
                return new SwitchedSuspendLambda(receiver, (CookieRepository) argument, continuation, 3);
            case 2:
                return new SwitchedSuspendLambda((CameraSessionGroup) this.receiver, (TemplateConfig) argument, continuation, 2);
            case 1:
                return new SwitchedSuspendLambda((TemplateTarget) this.receiver, (TemplateConfig) argument, continuation, 1);
            case 0:
                return new SwitchedSuspendLambda((DiffPair) this.receiver, (DiffRequest) argument, continuation, 0);
            // An unlisted index does not keep its number: the new instance always gets index 29
            // and runs the default body of invokeSuspend.
            default:
                return new SwitchedSuspendLambda(receiver, (SingleJobRunner) argument, continuation, 29);
        }
    }

    /**
     * create uses this form for every instance it builds, so instances made by create always have
     * both captured values set.
     */
    public SwitchedSuspendLambda(Object object, Object object2, Continuation continuation, int n) {
        super(2, continuation);
        this.caseIndex = n;
        this.receiver = object;
        this.argument = object2;
    }

    /**
     * Leaves receiver null; a body that casts receiver would then see null unless the public field
     * is assigned before invokeSuspend runs.
     */
    public SwitchedSuspendLambda(Object object, Continuation continuation, int n) {
        super(2, continuation);
        this.caseIndex = n;
        this.argument = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // One try wraps every body, so a checked exception from any case leaves through rethrow
        // without being wrapped.
        try {
            KotlinUnit unit = KotlinUnit.INSTANCE;
            switch (caseIndex) {
                case 28: {
                    LoginStateSnapshot loginState = (LoginStateSnapshot) receiver;
                    ResultUtils.throwOnFailure(object);
                    CustomerServiceViewModel customerServiceViewModel = (CustomerServiceViewModel) argument;
                    ObservableState infoState = customerServiceViewModel.infoState;
                    Object current;
                    CsInfoUiState csInfoUiState;
                    Map infoMap;
                    // Compare-and-set retry: each attempt copies the current info map, writes the
                    // two login entries into the copy, and tries to swap in the new state; if
                    // another writer changed the state in between, the loop starts again from the
                    // fresh value, so the stored map is never mutated in place and no concurrent
                    // update is lost.
                    do {
                        current = infoState.getValue();
                        csInfoUiState = (CsInfoUiState) current;
                        infoMap = new LinkedHashMap<>(csInfoUiState.infoMap);
                        Resource loginStatusKey = new Resource(R.string.cs_login_status);
                        // The login status entry holds the text "true" when the captured snapshot
                        // is a LoggedInSnapshot and "false" for any other snapshot, null included.
                        infoMap.put(loginStatusKey, String.valueOf(loginState instanceof LoggedInSnapshot));
                        Resource loginIdKey = new Resource(R.string.cs_login_id);
                        String accountName = customerServiceViewModel.accountRepository.getValue();
                        // The account id is read from the session holder's current state on each
                        // attempt, not from the captured snapshot, so the two entries can reflect
                        // different moments.
                        LoginAccountModel account = ((LoginStateSnapshot) customerServiceViewModel.sessionHolder.owner.holder.state.getValue()).getAccount();
                        String accountId;
                        if (account != null) {
                            accountId = account.accountId;
                        } else {
                            accountId = null;
                        }
                        // A missing account or a null id becomes the empty string, which the blank
                        // filter below then drops.
                        if (accountId == null) {
                            accountId = "";
                        }
                        // Blank entries are skipped before joining: ids "a" and "b" give "a / b",
                        // while "a" with an empty id gives just "a", with no separator left
                        // behind.
                        String[] ids = {accountName, accountId};
                        ArrayList<String> nonBlankIds = new ArrayList<>();
                        // The bound 2 matches the two elements of ids; adding an element means
                        // changing this bound too.
                        for (int i = 0; i < 2; i++) {
                            String id = ids[i];
                            if (!StringUtils2.isBlank(id)) {
                                nonBlankIds.add(id);
                            }
                        }
                        infoMap.put(loginIdKey, ListUtils.joinToString(nonBlankIds, " / ", null, null, null, 62));
                    } while (!infoState.compareAndSet(current, CsInfoUiState.withInfoMap(csInfoUiState, infoMap)));
                    return unit;
                }
                case 27: {
                    ResultUtils.throwOnFailure(object);
                    Context context = (Context) argument;
                    InfoMapBuilder info = new InfoMapBuilder();
                    String signature;
                    // Each of the three lookups has its own catch, so a failure in one only
                    // empties that entry and the others are still collected.
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        StringBuilder builder = new StringBuilder();
                        // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
                        SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
                        // Only the first signer returned by getApkContentsSigners is hashed; a
                        // null signingInfo or an empty signer array throws here and ends in the
                        // outer catch with a null signature.
                        byte[] certificate = signingInfo.getApkContentsSigners()[0].toByteArray();
                        ByteArrayInputStream stream = new ByteArrayInputStream(certificate);
                        try {
                            // The certificate bytes are parsed as X.509 and re-encoded before
                            // hashing with SHA-1; each digest byte becomes two uppercase hex
                            // digits, for example 0x0A becomes "0A", so the 20-byte digest yields
                            // a 40-character string.
                            byte[] digest = MessageDigest.getInstance("SHA1")
                                    .digest(CertificateFactory.getInstance("X509").generateCertificate(stream)
                                    .getEncoded());
                            for (byte b : digest) {
                                builder.append(String.format("%02X",
                                        Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                            }
                        } catch (Throwable e) {
                            // On failure the stream is closed with the original throwable passed
                            // along, then that throwable is rethrown to the outer catch, which
                            // sets the signature to null.
                            StreamUtils.closeFinally(stream, e);
                            throw e;
                        }
                        // Success path: the stream is closed here before the hex string is taken.
                        stream.close();
                        signature = builder.toString();
                    } catch (Throwable e) {
                        signature = null;
                    }
                    // A failed or missing signature is stored as the empty string, so the key is
                    // always present in the built map.
                    info.put("app_signature", signature == null ? "" : signature);
                    String webViewVersion;
                    try {
                        PackageInfo webViewPackage = WebViewInfo.currentPackage(context);
                        if (webViewPackage != null) {
                            // Format is "package version (code)", using the long version code.
                            webViewVersion = webViewPackage.packageName + " " + webViewPackage.versionName
                                    + " (" + webViewPackage.getLongVersionCode() + ")";
                        } else {
                            webViewVersion = null;
                        }
                    } catch (Throwable e) {
                        webViewVersion = null;
                    }
                    info.put("app_webview", webViewVersion == null ? "" : webViewVersion);
                    String installerPackageName;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        String packageName = context.getPackageName();
                        // getInstallSourceInfo exists from API 30; older releases fall back to
                        // getInstallerPackageName.
                        if (Build.VERSION.SDK_INT < 30) {
                            installerPackageName = packageManager.getInstallerPackageName(packageName);
                        } else {
                            installerPackageName = packageManager.getInstallSourceInfo(packageName)
                                    .getInstallingPackageName();
                        }
                    } catch (Throwable e) {
                        installerPackageName = null;
                    }
                    String installer = installerPackageName != null ? installerPackageName : "";
                    // A null installer and an empty installer name are both reported as "unknown".
                    info.put("app_installer", installer.length() == 0 ? "unknown" : installer);
                    info.put("app_build", "HEAD(7e5be6c)");
                    return info.build();
                }
                case 26: {
                    LoginContinuation loginContinuation = (LoginContinuation) argument;
                    ResultUtils.throwOnFailure(object);
                    try {
                        // The callable runs synchronously on this coroutine; its value resumes the
                        // continuation, and any throwable it raises resumes it with a Failure
                        // instead, so the continuation is resumed on both paths and the error does
                        // not escape this body.
                        Object result = ((Callable) receiver).call();
                        loginContinuation.resumeWith(result);
                    }
                    catch (Throwable t2) {
                        loginContinuation.resumeWith(new Failure(t2));
                    }
                    return unit;
                }
                case 25: {
                    List list = (List) receiver;
                    ResultUtils.throwOnFailure(object);
                    EventViewModel eventViewModel = (EventViewModel) this.argument;
                    // The captured list is handed to a ViewModelTask launched through the view
                    // model; this body does not wait for that task.
                    eventViewModel.launchAction(new ViewModelTask(null, eventViewModel, list));
                    return unit;
                }
                case 24: {
                    ResultUtils.throwOnFailure(object);
                    TabKey tabKey = (TabKey) receiver;
                    CommunityTabViewModel communityTabViewModel = (CommunityTabViewModel) argument;
                    // Drops the cached feed stored for this tab key in the view model's cache.
                    communityTabViewModel.feedCache.evict(tabKey);
                    return unit;
                }
                case 22: {
                    ResultUtils.throwOnFailure(object);
                    CommunityFeedViewModel feedViewModel = (CommunityFeedViewModel) receiver;
                    // The click type is logged together with the source held by the feed view
                    // model's logger.
                    feedViewModel.adsConfig.log(feedViewModel.communityLogger.source, (ClickLogType) argument);
                    return unit;
                }
                case 21: {
                    BindingCallback bindingCallback = (BindingCallback) receiver;
                    ResultUtils.throwOnFailure(object);
                    CommunityFeedViewModel feedViewModel = (CommunityFeedViewModel) argument;
                    // Starts a task that gets the binding callback; the body returns without
                    // waiting for it.
                    feedViewModel.launchTask(new ViewModelTask(feedViewModel, bindingCallback, null, 4));
                    return unit;
                }
                case 20: {
                    ResultUtils.throwOnFailure(object);
                    CommunityFeedViewModel feedViewModel = (CommunityFeedViewModel) receiver;
                    LifecycleHolder lifecycleHolder = ((LifecycleSource) argument).getLifecycle();
                    // The lifecycle is read from the source at run time and wrapped in an action
                    // handed to the feed view model.
                    feedViewModel.handleAction(new ObserveLifecycleAction(lifecycleHolder));
                    return unit;
                }
                case 19: {
                    ResultUtils.throwOnFailure(object);
                    // Returns the fetch result for the captured string, which invoke passes on to
                    // its caller.
                    return ((ServiceClient) receiver).fetch((String) argument);
                }
                case 18: {
                    ResultUtils.throwOnFailure(object);
                    StateCallback stateCallback = (StateCallback) receiver;
                    // Both captured values may be null; the cancel callback runs before the
                    // completer is completed with null, and either step is skipped when its value
                    // is absent.
                    if (stateCallback != null) {
                        stateCallback.onCancelled();
                    }
                    Completer completer = (Completer) argument;
                    if (completer != null) {
                        completer.complete(null);
                    }
                    return unit;
                }
                case 17: {
                    ResultUtils.throwOnFailure(object);
                    ObservableState stateFlow = ((HistoryRepository) receiver).stateFlow;
                    String tabId = (String) argument;
                    Object current;
                    BrowserModel browserModel;
                    ArrayList reorderedTabs;
                    // Compare-and-set retry as in case 28: the reordered tab list is rebuilt from
                    // the freshly read model on every attempt until the swap succeeds.
                    do {
                        current = stateFlow.getValue();
                        browserModel = (BrowserModel) current;
                        // Collects every tab except the one with tabId, then sorts them with the
                        // comparator, giving each remaining tab its new position.
                        ArrayList otherTabs = new ArrayList<>();
                        for (Object item : (Iterable) browserModel.tabs) {
                            if (!UiComposablesKt.areEqual(((PageItem) item).id, tabId)) {
                                otherTabs.add(item);
                            }
                        }
                        // For example, with tabs A, B, C and tabId naming B, the sorted others
                        // might be [A, C]; A gets 0, C gets 1 and B gets 2, the size of that list.
                        List sortedTabs = ListUtils.sortedWith(otherTabs, new TabOrderComparator(14));
                        Iterable tabs = (Iterable) browserModel.tabs;
                        // The new list keeps the original order of the tabs; only the position
                        // value inside each copy changes, and the capacity is taken from the tab
                        // count.
                        reorderedTabs = new ArrayList<>(CollectionUtils.sizeOrDefault(tabs, 10));
                        for (PageItem pageItem : (Iterable<PageItem>) tabs) {
                            // The moved tab goes last; the others take their sorted position.
                            reorderedTabs.add(PageItem.copy(pageItem, null, null, null, 0,
                                    UiComposablesKt.areEqual(pageItem.id, tabId) ? sortedTabs.size() : sortedTabs.indexOf(pageItem),
                                    false, null, 0L, 479));
                        }
                    } while (!stateFlow.compareAndSet(current, BrowserModel.withTabs(browserModel, reorderedTabs)));
                    return unit;
                }
                case 16: {
                    MenuItemState menuItemState = (MenuItemState) receiver;
                    ResultUtils.throwOnFailure(object);
                    MenuItem menuItem = ((Menu) argument).findItem(R.id.action_bookmark_list_edit);
                    // When the menu has no edit item, the body does nothing and still returns
                    // unit.
                    if (menuItem != null) {
                        menuItem.setEnabled(menuItemState.enabled);
                    }
                    return unit;
                }
                case 15: {
                    BookmarkModel bookmarkModel = (BookmarkModel) receiver;
                    ResultUtils.throwOnFailure(object);
                    long l2 = bookmarkModel.bookmarkId;
                    // The selected flag is true only when this bookmark's id equals the folder id
                    // held by the view model.
                    boolean bl = l2 == ((BookmarkFolderViewModel) argument).folderId;
                    String string3 = bookmarkModel.title;
                    TitleText titleText = new TitleText(string3);
                    long l3 = bookmarkModel.position;
                    // The two trailing flags are always false here; the returned FolderParams
                    // becomes the result of invoke.
                    return new FolderParams(l2, titleText, l3, bl, false, false);
                }
                case 14: {
                    BookmarkFolderFragment bookmarkFolderFragment = (BookmarkFolderFragment) argument;
                    EventWrapper eventWrapper = (EventWrapper) receiver;
                    ResultUtils.throwOnFailure(object);
                    LoadingEvent loadingEvent = (LoadingEvent) eventWrapper.value;
                    // Show and hide events drive the shared loading indicator on the fragment's
                    // activity; any other event is logged and the body returns null without
                    // consuming it.
                    if (loadingEvent instanceof ShowLoadingEvent) {
                        TaskRunner taskRunner = LoadingIndicators.shared();
                        FragmentActivity activity = bookmarkFolderFragment.getActivity();
                        String message = bookmarkFolderFragment.getString(R.string.loading_indicator);
                        taskRunner.show(activity, message);
                    } else if (loadingEvent instanceof HideLoadingEvent) {
                        LoadingIndicators.shared().hide(bookmarkFolderFragment.getActivity());
                    } else {
                        ErrorLogger.log();
                        return null;
                    }
                    ObservableState uiState = bookmarkFolderFragment.getViewModel().uiState;
                    Object value;
                    // Retries until the UI state is replaced by the result of consume for this
                    // event, so a concurrent update to the state cannot be overwritten.
                    while (!uiState.compareAndSet(value = uiState.getValue(), ((FolderUiState) value).consume(eventWrapper))) {
                    }
                    return unit;
                }
                case 13: {
                    FolderEditDialog folderEditDialog = (FolderEditDialog) argument;
                    EventWrapper eventWrapper = (EventWrapper) receiver;
                    ResultUtils.throwOnFailure(object);
                    FolderEditResult result = (FolderEditResult) eventWrapper.value;
                    // A saved result hides the keyboard, publishes title, edit mode and folder id
                    // as a fragment result, then dismisses the dialog.
                    if (result instanceof FolderSavedResult) {
                        FolderEditDialog.hideKeyboard(folderEditDialog);
                        String string4 = folderEditDialog.requireArguments().getString("key_fragment_result_request");
                        // A missing request key in the arguments becomes the empty string, and the
                        // fragment result is published under that key.
                        String string5 = string4 != null ? string4 : "";
                        KeyValuePair[] pairs = new KeyValuePair[3];
                        FolderSavedResult savedResult = (FolderSavedResult) result;
                        pairs[0] = new KeyValuePair("key_title", savedResult.title);
                        pairs[1] = new KeyValuePair("key_edit_mode", savedResult.editMode);
                        pairs[2] = new KeyValuePair("key_folder_id", Long.valueOf(savedResult.folderId));
                        AndroidUtils.setFragmentResult(BundleFactory.bundleOf(pairs), folderEditDialog, string5);
                        Dialog dialog = folderEditDialog.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        // A cancelled result hides the keyboard and dismisses without publishing a
                        // result; any other result is logged and the body returns null.
                        if (!(result instanceof FolderCancelledResult)) {
                            ErrorLogger.log();
                            return null;
                        }
                        FolderEditDialog.hideKeyboard(folderEditDialog);
                        Dialog dialog = folderEditDialog.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    return unit;
                }
                case 12: {
                    String string6 = (String) receiver;
                    ResultUtils.throwOnFailure(object);
                    ((EditText) ((ServerResponse) argument).actions).setText(string6);
                    return unit;
                }
                case 11: {
                    BookmarkEditUiState.SavedState savedState = (BookmarkEditUiState.SavedState) receiver;
                    ResultUtils.throwOnFailure(object);
                    SavedStateStore savedStateHandle = ((BookmarkEditViewModel) this.argument).savedStateHandle;
                    // The saved state is stored under a fixed key in the view model's saved-state
                    // store, so a later read needs this exact key.
                    savedStateHandle.set("net.daum.android.daum.ui.bookmark.edit.BookmarkEditUiState.SavedState", savedState);
                    return unit;
                }
                case 10: {
                    EligibilityState eligibilityState = (EligibilityState) receiver;
                    ResultUtils.throwOnFailure(object);
                    ObservableState stateFlow = ((ScreenStateHolder) argument).stateFlow;
                    // Eligible only when the condition check and the enabled flag both hold;
                    // either one failing yields the ineligible state.
                    Object state = CoroutineLauncher.isEligible(eligibilityState.condition) && eligibilityState.enabled
                            ? EligibleState.INSTANCE : IneligibleState.INSTANCE;
                    stateFlow.updateState(null, state);
                    return unit;
                }
                case 9: {
                    BaseComposeActivity activity = (BaseComposeActivity) argument;
                    VersionEvent versionEvent = (VersionEvent) receiver;
                    ResultUtils.throwOnFailure(object);
                    // An optional update shows a cancelable dialog unless it is suppressed; a
                    // forced update always shows one that cannot be cancelled; any other event
                    // shows nothing.
                    if (versionEvent instanceof OptionalUpdateEvent) {
                        OptionalUpdateEvent optionalUpdate = (OptionalUpdateEvent) versionEvent;
                        boolean suppressed = optionalUpdate.suppressed;
                        String message = optionalUpdate.message;
                        if (!suppressed) {
                            // Any dialog already tracked is dismissed first, so the activity
                            // tracks only the newest update dialog.
                            ShownDialog updateDialog = activity.updateDialog;
                            if (updateDialog != null) {
                                updateDialog.dismiss();
                            }
                            DialogBuilder builder = new DialogBuilder(activity, 0);
                            builder.setTitle(R.string.update_dialog_title);
                            // A null or blank server message falls back to the default update
                            // message resource.
                            if (message != null && !StringUtils2.isBlank(message)) {
                                builder.params.message = message;
                            } else {
                                builder.setMessage(R.string.update_dialog_message);
                            }
                            DialogBuilder buttonsBuilder = builder.setPositiveButton(R.string.update, new DialogClickListener(activity, 0))
                                    .setNegativeButton(R.string.cancel, null);
                            DismissAction dismissAction = new DismissAction(activity, 2);
                            DialogParams params = buttonsBuilder.params;
                            // The dismiss action runs however the optional dialog is closed, and
                            // cancelable lets back or outside taps close it.
                            params.onDismissListener = dismissAction;
                            params.cancelable = true;
                            activity.updateDialog = DialogHelper.show(buttonsBuilder);
                        }
                    } else if (versionEvent instanceof ForcedUpdateEvent) {
                        String message = ((ForcedUpdateEvent) versionEvent).message;
                        ShownDialog updateDialog = activity.updateDialog;
                        if (updateDialog != null) {
                            updateDialog.dismiss();
                        }
                        DialogBuilder builder = new DialogBuilder(activity, 0);
                        builder.setTitle(R.string.update_dialog_title);
                        if (message != null && !StringUtils2.isBlank(message)) {
                            builder.params.message = message;
                        } else {
                            builder.setMessage(R.string.update_dialog_message);
                        }
                        DialogBuilder buttonsBuilder = builder.setPositiveButton(R.string.update, new DialogClickListener(activity, 1))
                                .setNegativeButton(R.string.exit, new DialogClickListener(activity, 2));
                        // The forced dialog cannot be cancelled, leaving only the update and exit
                        // buttons to close it.
                        buttonsBuilder.params.cancelable = false;
                        activity.updateDialog = DialogHelper.show(buttonsBuilder);
                    }
                    return unit;
                }
                case 8: {
                    ResultUtils.throwOnFailure(object);
                    Context context = ((BarcodeScanner) receiver).context;
                    Uri uri = (Uri) argument;
                    SelectionHelper.checkNotNull("Please provide a valid imageUri", uri);
                    // The start time feeds the creation record written after the bitmap is built
                    // and oriented.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ContentResolver contentResolver = context.getContentResolver();
                    ConfigurableHolder logger = ImageUtilsHolder.logger;
                    Bitmap bitmap;
                    int orientation = 0;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                        // A null bitmap becomes an IOException, which leaves the body through the
                        // rethrow path.
                        if (bitmap == null) {
                            throw new IOException("The image Uri could not be resolved.");
                        }
                        // Orientation metadata is read only for content and file URIs; other
                        // schemes keep orientation 0 and get no transform.
                        if ("content".equals(uri.getScheme()) || "file".equals(uri.getScheme())) {
                            ExifReader exifReader = null;
                            // try-with-resources closes the stream; a failure to open it is only
                            // logged, so the bitmap is still returned without rotation.
                            try (InputStream stream = contentResolver.openInputStream(uri)) {
                                if (stream != null) {
                                    exifReader = new ExifReader(stream);
                                }
                            } catch (IOException iOException) {
                                logger.logError("MLKitImageUtils",
                                        "failed to open file to read rotation meta data: ".concat(String.valueOf(uri)), iOException);
                            }
                            if (exifReader != null) {
                                orientation = exifReader.getAttributeInt(1, "Orientation");
                            }
                        }
                    }
                    catch (FileNotFoundException fileNotFoundException) {
                        logger.logError("MLKitImageUtils", "Could not open file: ".concat(String.valueOf(uri)), fileNotFoundException);
                        throw fileNotFoundException;
                    }
                    Matrix matrix = null;
                    Matrix transform = new Matrix();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // EXIF orientation values 2..8
                    switch (orientation) {
                        // Value 2 mirrors horizontally, 3 rotates 180 degrees, 4 flips vertically,
                        // 5 and 7 rotate by 90 or -90 degrees and then mirror, 6 and 8 rotate by
                        // 90 or -90 degrees.
                        case 2: {
                            matrix = new Matrix();
                            matrix.postScale(-1.0f, 1.0f);
                            break;
                        }
                        case 3: {
                            transform.postRotate(180.0f);
                            matrix = transform;
                            break;
                        }
                        case 4: {
                            transform.postScale(1.0f, -1.0f);
                            matrix = transform;
                            break;
                        }
                        case 5: {
                            transform.postRotate(90.0f);
                            transform.postScale(-1.0f, 1.0f);
                            matrix = transform;
                            break;
                        }
                        case 6: {
                            transform.postRotate(90.0f);
                            matrix = transform;
                            break;
                        }
                        case 7: {
                            transform.postRotate(-90.0f);
                            transform.postScale(-1.0f, 1.0f);
                            matrix = transform;
                            break;
                        }
                        case 8: {
                            transform.postRotate(-90.0f);
                            matrix = transform;
                            break;
                        }
                        // Orientation 0, 1 and any other value leave matrix null, so the bitmap is
                        // used exactly as decoded.
                        default:
                            break;
                    }
                    if (matrix != null) {
                        // For value 6, a 4000 by 3000 bitmap comes out 3000 by 4000, since a
                        // quarter turn swaps the sides.
                        Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        // createBitmap may return its source unchanged; recycling only when a new
                        // bitmap was made keeps the returned bitmap usable.
                        if (bitmap != transformed) {
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                    }
                    InputImage inputImage = new InputImage(bitmap);
                    // Height, width and byte count are read after the transform, so they describe
                    // the rotated bitmap.
                    InputImage.recordCreation(-1, 4, elapsedRealtime, bitmap.getHeight(), bitmap.getWidth(),
                            bitmap.getAllocationByteCount(), 0);
                    return inputImage;
                }
                case 7: {
                    LaunchScope scope = (LaunchScope) receiver;
                    ResultUtils.throwOnFailure(object);
                    ServiceHub serviceHub = (ServiceHub) argument;
                    // Starts collecting the data source in the scope, then collects only the first
                    // event from the hub's event source; the second collection's result is what
                    // this body returns.
                    FlowUtils.collectIn(FlowBuilders.onEach(DataSource.observe(), new FlowEachAction(serviceHub, null, 2)), scope);
                    EventSource eventSource = (EventSource) serviceHub.eventSource;
                    TakenFlow events = FlowUtils.take(eventSource.events, 1);
                    HubEventAction eventAction = new HubEventAction(serviceHub, null, 14);
                    return FlowUtils.collectIn(new TransformFlow(events, eventAction, 3), scope);
                }
                case 6: {
                    LaunchScope scope = (LaunchScope) receiver;
                    ResultUtils.throwOnFailure(object);
                    MultiRoleHolder multiRoleHolder = (MultiRoleHolder) argument;
                    // Launches two tasks on the scope, with variants 0 and 1; only the second
                    // launch result is returned.
                    CoroutineLauncher.launch(scope, null, null, new HolderLaunchTask(multiRoleHolder, null, 0), 3);
                    return CoroutineLauncher.launch(scope, null, null, new HolderLaunchTask(multiRoleHolder, null, 1), 3);
                }
                case 5: {
                    LaunchScope scope = (LaunchScope) receiver;
                    ResultUtils.throwOnFailure(object);
                    ConfigurableHolder configurableHolder = (ConfigurableHolder) argument;
                    return FlowUtils.collectIn(FlowBuilders.onEach(DataSource.observe(), new FlowEachAction(configurableHolder, null, 0)), scope);
                }
                case 4: {
                    LaunchScope scope = (LaunchScope) receiver;
                    ResultUtils.throwOnFailure(object);
                    // One map is created per run of this body and shared by the task across every
                    // emission of the ad state flow.
                    LinkedHashMap map = new LinkedHashMap<>();
                    AdComponent adComponent = (AdComponent) argument;
                    ObservableState stateFlow = ((AdState) adComponent.state).stateFlow;
                    ConvertedFlow flow = FlowUtils.toFlow(new StateFlowAdapter(stateFlow, 9));
                    SuspendTask task = new SuspendTask(map, adComponent, scope, null);
                    return FlowUtils.collectIn(new TransformFlow(flow, task, 3), scope);
                }
                case 3: {
                    LaunchScope scope = (LaunchScope) receiver;
                    ResultUtils.throwOnFailure(object);
                    // As in case 4, the fresh map lives as long as this collection and is shared
                    // across every emission of the tab state flow.
                    LinkedHashMap map = new LinkedHashMap<>();
                    CookieRepository cookieRepository = (CookieRepository) argument;
                    StateFlowWrapper stateReader = ((TabStateStore) cookieRepository.tabStateStore).stateReader;
                    ConvertedFlow flow = FlowUtils.toFlow(new StateReaderFlow(stateReader, 3));
                    SuspendTask task = new SuspendTask(map, scope, cookieRepository, null, 0);
                    return FlowUtils.collectIn(new TransformFlow(flow, task, 3), scope);
                }
                case 2: {
                    ResultUtils.throwOnFailure(object);
                    Iterator iterator = ((CameraSessionGroup) receiver).sessions.iterator();
                    // Every session in the group receives the same template from the captured
                    // config.
                    while (iterator.hasNext()) {
                        ((CameraSessionBridge) iterator.next()).setTemplate(((TemplateConfig) argument).template);
                    }
                    return unit;
                }
                case 1: {
                    ResultUtils.throwOnFailure(object);
                    TemplateTarget templateTarget = (TemplateTarget) receiver;
                    // Same as case 2, but for a single target rather than a group of sessions.
                    templateTarget.setTemplate(((TemplateConfig) argument).template);
                    return unit;
                }
                case 0: {
                    ResultUtils.throwOnFailure(object);
                    DiffPair diffPair = (DiffPair) receiver;
                    DiffList oldList = diffPair.oldList;
                    DiffList newList = diffPair.newList;
                    DiffCallback callback = ((DiffRequest) argument).callback;
                    int oldSize = oldList.size;
                    int newSize = newList.size;
                    // The callback is built with both list sizes read before the calculation, so
                    // the diff compares the two lists as they stand at that moment.
                    DiffCalculation calculation = DiffCalculator.calculate(new ListDiffCallback(oldList, newList, callback, oldSize, newSize), true);
                    IntSpan range = MathUtil.range(0, oldList.size);
                    // True when any old position is kept in the new list.
                    boolean anyRetained = false;
                    // An empty range skips the scan, so an empty old list gives false.
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        IntSpanIterator iterator = range.iterator();
                        while (iterator.hasNextValue) {
                            // Stops at the first old position that maps to a new position; for
                            // example, with three old items where only the third survives, the
                            // scan checks positions 0, 1 and 2 and then sets true.
                            if (calculation.newPositionOf(iterator.nextInt()) != -1) {
                                anyRetained = true;
                                break;
                            }
                        }
                    }
                    return new DiffOutcome(calculation, anyRetained);
                }
                default: {
                    ResultUtils.throwOnFailure(object);
                    LaunchScope scope = (LaunchScope) receiver;
                    SingleJobRunner runner = (SingleJobRunner) argument;
                    AtomicReference currentJob = runner.currentJob;
                    // The previous job is taken out of the slot before the new job is launched,
                    // and the new task receives it.
                    CancellableJob previousJob = (CancellableJob) currentJob.getAndSet(null);
                    LaunchedJob job = CoroutineLauncher.launch(scope, null, null, new RestartJobTask(previousJob, runner, null, 5), 3);
                    boolean stored = false;
                    while (true) {
                        // The new job is stored only while the slot is still empty; if another job
                        // occupies it, the loop stops and false is returned, leaving the other job
                        // in place.
                        if (currentJob.compareAndSet(null, job)) {
                            stored = true;
                            break;
                        }
                        if (currentJob.get() != null) {
                            break;
                        }
                    }
                    return stored;
                }
            }
        } catch (Throwable thrown) {
            // rethrow's generic throws clause lets checked throwables leave unwrapped, and
            // throwing its return value satisfies the compiler because rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
