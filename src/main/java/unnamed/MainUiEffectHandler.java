/*
 * Runs small UI side effects as coroutine bodies. The effects include syncing pagers and tab
 * layouts, replacing alert dialogs, toggling loading overlays and the state flows behind them,
 * firing paging callbacks, filling bitmaps, resolving a MIME type and writing tags. A caller's
 * invoke(arg, continuation) first calls create, which builds a fresh instance with the same
 * variant and, for most variants, puts arg into param0; invoke then runs invokeSuspend on that
 * copy with Unit as its result. No branch of invokeSuspend awaits anything, so each effect runs to
 * its end inside the invoke call, and longer work is handed to CoroutineLauncher.launch. Variants
 * 3, 15, 18, 22 and 23 return the body's value; all others return Unit.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kakao.tiara.data.Click;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.widget.DaumViewPager2;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.main.MainTabTabLayout;
import net.daum.android.daum.ui.main.contents.edit.TabEditActivity;

/**
 * One coroutine body class serves many unrelated UI effects, and `variant` selects which one runs.
 * The slots param0, param1 and param2 mean something different for each variant. For a given
 * variant, `create` and `invokeSuspend` must agree on what each slot holds, because `create`
 * copies the slots into a fresh instance and `invokeSuspend` casts them back by position. Adding a
 * variant means adding a case in `invoke`, `create` and `invokeSuspend`. Variant 9 (EventTracker2's
 * click log) moved to TrackerLaunchBlock.
 */
public final class MainUiEffectHandler extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. create produces 0 to 8 and 10 to 26,
     * and its default case builds 26, so any value it has no case for becomes 26 on the copy.
     */
    public final int variant;
    /**
     * Not final because the two-object constructor leaves it null and create then stores the
     * invoke argument here. For variants 0, 1, 8, 10, 13, 14 and 20 a constructor sets it once,
     * and create carries it over unchanged.
     */
    public Object param0;
    /**
     * Second slot; invokeSuspend reads it into its local obj for every variant.
     */
    public final Object param1;
    /**
     * Third slot; invokeSuspend reads it into its local obj2 for every variant.
     */
    public final Object param2;

    /**
     * Only way to build variant 13. The state argument goes to param2 and mutableState to param1,
     * the reverse of the parameter order. create case 13 passes param2 and param1 back in the same
     * order, and invokeSuspend case 13 reads the State from param2, so all three must change
     * together.
     */
    public MainUiEffectHandler(LoadSuccess loadSuccess, State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.variant = 13;
        this.param0 = loadSuccess;
        this.param2 = state;
        this.param1 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned as the value by most variants and passed to invokeSuspend as its result
        // argument.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.variant) {
            // For 0 the scope is only type-checked, because create case 0 ignores it and copies
            // param0 instead. The same holds for 1, 8, 10, 13, 14 and 20 below.
            case 0:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 1:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 2:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 3:
                // Returns the body's value, here the result of the second launch, instead of Unit.
                return ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 4:
                ((MainUiEffectHandler) create((AlertModel) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 5:
                ((MainUiEffectHandler) create((TabKeyState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 6:
                ((MainUiEffectHandler) create((AbstractMarker) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 7:
                ((MainUiEffectHandler) create((TabList) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 8:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 10:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 11:
                ((MainUiEffectHandler) create((List) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 12:
                ((MainUiEffectHandler) create((FavoriteListUiState) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 13:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 14:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            // 15, 18, 22 and 23 also hand back the body's value: the launch result for 15 and 18,
            // the MIME type string or null for 22, and the Bitmap or null for 23.
            case 15:
                return ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 16:
                ((MainUiEffectHandler) create((AlertModel) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 17:
                ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 18:
                return ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 19:
                ((MainUiEffectHandler) create((PropertyWriter) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 20:
                ((MainUiEffectHandler) create((SchemeStore) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 21:
                ((MainUiEffectHandler) create((PropertyWriter) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 22:
                return ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 23:
                return ((MainUiEffectHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
            case 24:
                ((MainUiEffectHandler) create((AbstractMarker) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            case 25:
                ((MainUiEffectHandler) create((AbstractMarker) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            // Reached by 26, whose first argument must be the list to show.
            default:
                ((MainUiEffectHandler) create((List) obj, (Continuation) obj2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Start mode passed to the launches in 3, 17 and 18; the launches in 2 and 15 pass null.
        CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
        // Fallback list: 5 gives it to a new adapter as its first tabs, 12 uses it when
        // favoriteItems is null, and 20 uses it when errorState holds null.
        List list = EmptyList.INSTANCE;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.param1;
        Object obj2 = this.param2;
        switch (this.variant) {
            case 0:
                ResultUtils.throwOnFailure($result);
                // Sends LoadMoreEvent only when the State holds true and the UI state is
                // refreshing. With true and a RefreshingState the callback gets one event per run;
                // with false, or any other refresh state, nothing happens.
                if ((Boolean) ((State) obj2).getValue() && ((KeywordSearchPostResultUiState) this.param0).refreshState instanceof RefreshingState) {
                    ((Function1) obj).invoke(LoadMoreEvent.INSTANCE);
                }
                return kotlinUnit;
            case 1:
                ResultUtils.throwOnFailure($result);
                // Same test as case 0, applied to a ResultState2, but the callback receives
                // RefreshEvent.
                if ((Boolean) ((State) obj2).getValue() && ((ResultState2) this.param0).refreshState instanceof RefreshingState) {
                    ((Function1) obj).invoke(RefreshEvent.INSTANCE);
                }
                return kotlinUnit;
            case 2: {
                // The scope is the invoke argument that create placed in param0.
                CoroutineScope coroutineScope = (CoroutineScope) this.param0;
                ResultUtils.throwOnFailure($result);
                LottieHost lottieHost = (LottieHost) obj;
                LottieParams lottieParams = (LottieParams) obj2;
                // Starts four children that share the same host and params and differ only in the
                // last constructor number, 0 to 3. Nothing here waits for any of them, so the
                // order is only the order in which they are started.
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimateLottieLambda(lottieHost, lottieParams, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimateLottieLambda(lottieHost, lottieParams, null, 1), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimateLottieLambda(lottieHost, lottieParams, null, 2), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new AnimateLottieLambda(lottieHost, lottieParams, null, 3), 3);
                return kotlinUnit;
            }
            case 3: {
                ResultUtils.throwOnFailure($result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.param0;
                PlayerHost playerHost = (PlayerHost) obj;
                PlaybackCallback playbackCallback = (PlaybackCallback) obj2;
                // Two player children, numbered 1 and 2, both started with UNDISPATCHED. The
                // second launch's return value is what this case, and so invoke, returns.
                CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new PlayerSuspendLambda(playerHost, playbackCallback, null, 1), 1);
                return CoroutineLauncher.launch(coroutineScope2, null, coroutineStart, new PlayerSuspendLambda(playerHost, playbackCallback, null, 2), 1);
            }
            case 4: {
                // May be null. A null model only dismisses the open dialog and leaves that
                // dismissed dialog in the box.
                AlertModel alertModel = (AlertModel) this.param0;
                ResultUtils.throwOnFailure($result);
                SerializableBox serializableBox = (SerializableBox) obj;
                // The box carries the current dialog from one run to the next. Dismissing it
                // before creating another keeps at most one of these dialogs open per box.
                DismissibleDialog dismissibleDialog = (AppAlertDialog) serializableBox.value;
                if (dismissibleDialog != null) {
                    dismissibleDialog.dismiss();
                }
                if (alertModel != null) {
                    MainActivity mainActivity = (MainActivity) obj2;
                    LocalizedText title = alertModel.title;
                    LocalizedText message = alertModel.message;
                    DialogButton confirmButton = alertModel.confirmButton;
                    // Without a confirm button the dialog still gets an OK title; without a
                    // dismiss button the dismiss title stays null.
                    Resource confirmTitle = confirmButton != null ? confirmButton.title : new Resource(R.string.ok);
                    DialogButton dismissButton = alertModel.dismissButton;
                    Resource dismissTitle = null;
                    if (dismissButton != null) {
                        dismissTitle = dismissButton.title;
                    }
                    // Storing the new dialog is what lets the next run dismiss it. Case 16 builds
                    // the same dialog for TabEditActivity, with handler number 3 instead of 2.
                    serializableBox.value = ActivityFinder.createAlertDialog(mainActivity, title, message, confirmTitle, dismissTitle, new AlertResultHandler(alertModel, 2), 224);
                }
                return kotlinUnit;
            }
            case 5: {
                MainActivity mainActivity2 = (MainActivity) obj2;
                TabKeyState tabKeyState = (TabKeyState) this.param0;
                ResultUtils.throwOnFailure($result);
                DaumViewPager2 daumViewPager2 = (DaumViewPager2) obj;
                // Keeps the offscreen page limit equal to the tab count. With 5 tabs the pager is
                // told to keep 5 pages on each side of the current one, so every tab page is kept.
                int offscreenPageLimit = daumViewPager2.getPager().getOffscreenPageLimit();
                ArrayList tabs = tabKeyState.tabs;
                int selectedIndex = tabKeyState.selectedIndex;
                if (offscreenPageLimit != tabs.size()) {
                    daumViewPager2.getPager().setOffscreenPageLimit(tabs.size());
                }
                // The adapter is made once, on the first run, with an empty tab list and
                // hasCommunityTab true. The block below then fills it in, so on that first run a
                // non-empty tab list always differs from the empty one and triggers a refresh.
                if (daumViewPager2.getPager().getAdapter() == null) {
                    ViewPager2 pager = daumViewPager2.getPager();
                    MainTabPagerAdapter mainTabPagerAdapter = new MainTabPagerAdapter(mainActivity2.getSupportFragmentManager(), mainActivity2.getLifecycle());
                    mainTabPagerAdapter.tabs = list;
                    mainTabPagerAdapter.hasCommunityTab = true;
                    pager.setAdapter(mainTabPagerAdapter);
                }
                RecyclerView.Adapter<?> adapter = daumViewPager2.getPager().getAdapter();
                // Any other adapter type skips the sync below, but the current-item check after it
                // still runs.
                MainTabPagerAdapter mainTabPagerAdapter2 = adapter instanceof MainTabPagerAdapter ? (MainTabPagerAdapter) adapter : null;
                if (mainTabPagerAdapter2 != null) {
                    // The community-tab flag comes from the view model's current tab state, not
                    // from tabKeyState. A change to this flag alone forces a full refresh.
                    boolean hasCommunityTab = ((MainTabUiState) mainActivity2.getMainViewModel().tabState.flow.getValue()).state.hasCommunityTab;
                    if (mainTabPagerAdapter2.hasCommunityTab != hasCommunityTab) {
                        mainTabPagerAdapter2.hasCommunityTab = hasCommunityTab;
                        mainTabPagerAdapter2.notifyDataSetChanged();
                    }
                    // Only the ordered keys decide whether to refresh. Old keys [a, b] and new
                    // keys [b, a] differ and refresh; the same keys with other fields changed do
                    // not refresh, although tabs is still replaced.
                    Iterable oldTabs = (Iterable) mainTabPagerAdapter2.tabs;
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(oldTabs, 10));
                    for (MainTabUiModel mainTabUiModel : (Iterable<MainTabUiModel>) oldTabs) {
                        arrayList.add(mainTabUiModel.key);
                    }
                    ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(tabs, 10));
                    Iterator it = tabs.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((MainTabUiModel) it.next()).key);
                    }
                    // Assigned before the key comparison is acted on, so the adapter already holds
                    // the new list when notifyDataSetChanged runs.
                    mainTabPagerAdapter2.tabs = tabs;
                    if (!arrayList.equals(arrayList2)) {
                        mainTabPagerAdapter2.notifyDataSetChanged();
                    }
                }
                // The pager is moved only when its current item differs from selectedIndex. In
                // that case the tab offset is first reset to 0 for selectedIndex, then the pager
                // call with false follows.
                if (daumViewPager2.getPager().getCurrentItem() != selectedIndex) {
                    mainActivity2.getMainViewModel().setTabOffset(0.0F, selectedIndex);
                    daumViewPager2.getPager().e(selectedIndex, false);
                }
                return kotlinUnit;
            }
            case 6: {
                AbstractMarker abstractMarker = (AbstractMarker) this.param0;
                ResultUtils.throwOnFailure($result);
                // A null binding throws through Intrinsics.throwUninitializedProperty; the throw
                // null after it is never reached.
                SqlCacheIndexStore sqlCacheIndexStore = ((NoticeWebTabFragment) obj).binding;
                if (sqlCacheIndexStore == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ComposeView composeView = (ComposeView) sqlCacheIndexStore.secondary;
                boolean isLoading = abstractMarker instanceof Loading;
                // 8 is View.GONE and 0 is View.VISIBLE. The overlay shows for Loading and for
                // ErrorMarker, and is gone for any other marker.
                composeView.setVisibility(!isLoading && !(abstractMarker instanceof ErrorMarker) ? 8 : 0);
                MutableStateFlow mutableStateFlow = (MutableStateFlow) obj2;
                Object value;
                // Retries until compareAndSet succeeds, so a concurrent writer cannot cause this
                // update to be lost. The old value is not used, and the flow ends up holding the
                // Loading marker or null.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, isLoading ? (Loading) abstractMarker : null));
                return kotlinUnit;
            }
            case 7: {
                TabList tabList = (TabList) this.param0;
                ResultUtils.throwOnFailure($result);
                MutableStateFlow mutableStateFlow2 = ((NoticeTabViewModel) obj).uiState;
                FeedMeta feedMeta = (FeedMeta) obj2;
                // Rebuilds the new state from the latest value on every retry and returns only
                // after compareAndSet succeeds.
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    NoticeUiState noticeUiState = (NoticeUiState) value2;
                    // selected is true when this tab list's selected key equals this FeedMeta.
                    boolean selected = Intrinsics.areEqual(tabList.selectedKey, feedMeta);
                    // Finds the first item whose key equals feedMeta. Keys [A, B, C] with feedMeta
                    // B give 1; a key not in the list gives -1.
                    Iterator it4 = tabList.items.iterator();
                    int index = 0;
                    while (true) {
                        if (!it4.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((TabUiState) it4.next()).getKey(), feedMeta)) {
                            break;
                        }
                        index++;
                    }
                    // Only selected and index come from this run; the other copy arguments are
                    // constants.
                    if (mutableStateFlow2.compareAndSet(value2, NoticeUiState.copy(noticeUiState, false, null, selected, false, null, index, 27))) {
                        return kotlinUnit;
                    }
                }
            }
            case 8:
                ResultUtils.throwOnFailure($result);
                // Both must hold. A false UI flag skips reading the State, and each successful run
                // sends a new SetAncestorPostButtonVisible.
                if (((PostDetailUiState2) this.param0).isShowAncestorPostButtonVisible && (Boolean) ((State) obj2).getValue()) {
                    ((Function1) obj).invoke(new SetAncestorPostButtonVisible());
                }
                return kotlinUnit;
            case 10:
                ResultUtils.throwOnFailure($result);
                // Walks every image of the composition and fills bitmaps that are still null,
                // first from an inline data URL and then from the assets folder.
                for (ImageEntry imageEntry : (Collection<ImageEntry>) ((HashMap) ((AnimationComposition) this.param0).getImages()).values()) {
                    String str = imageEntry.url;
                    // Needs a null bitmap, a url starting with "data:" and "base64," found after
                    // index 0. For data:image/png;base64,<payload> the text after the first comma
                    // is decoded.
                    if (imageEntry.bitmap == null && NumberUtils.startsWith(str, "data:", false) && StringUtils2.indexOf(str, "base64,", 0, false, 6) > 0) {
                        try {
                            // The first comma ends the header, so everything after it is handed to
                            // Base64.decode.
                            byte[] decode = Base64.decode(str.substring(StringUtils2.indexOf(str, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inScaled with inDensity 160 makes BitmapFactory treat the bytes as
                            // medium density and scale them to the target density.
                            options.inScaled = true;
                            options.inDensity = 160;
                            imageEntry.bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options);
                        } catch (IllegalArgumentException e) {
                            DebugLogger.logError("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context context = (Context) obj;
                    String str2 = (String) obj2;
                    // Needs a null bitmap and a non-null folder. The asset path is the folder and
                    // the url joined with no separator, so "images/" and "img_0.png" give
                    // "images/img_0.png".
                    if (imageEntry.bitmap == null && str2 != null) {
                        InputStream inputStream;
                        try {
                            inputStream = context.getAssets().open(str2 + str);
                        } catch (IOException e) {
                            // An asset that cannot be opened is logged, and the loop moves on to
                            // the next image.
                            DebugLogger.logError("Unable to open asset.", e);
                            continue;
                        }
                        try {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inScaled = true;
                            options2.inDensity = 160;
                            // The decoded bitmap goes through GraphicsUtils.scaleBitmap with the
                            // entry's width and height before it is stored.
                            imageEntry.bitmap = GraphicsUtils.scaleBitmap(BitmapFactory.decodeStream(inputStream, null, options2), imageEntry.width, imageEntry.height);
                        } catch (IllegalArgumentException e) {
                            // A decode failure is logged and leaves the bitmap null.
                            DebugLogger.logError("Unable to decode image.", e);
                        }
                    }
                }
                return kotlinUnit;
            case 11: {
                ShortFormFragment shortFormFragment = (ShortFormFragment) obj2;
                List list2 = (List) this.param0;
                ResultUtils.throwOnFailure($result);
                ViewPager2 viewPager2 = (ViewPager2) obj;
                RecyclerView.Adapter<?> adapter2 = viewPager2.getAdapter();
                // Without a SubTabPagerAdapter this case does nothing.
                SubTabPagerAdapter subTabPagerAdapter = adapter2 instanceof SubTabPagerAdapter ? (SubTabPagerAdapter) adapter2 : null;
                if (subTabPagerAdapter != null) {
                    // Index of the first selected model, or -1 if none: [a, b(selected), c] gives
                    // 1.
                    Iterator it5 = list2.iterator();
                    int i5 = 0;
                    while (true) {
                        if (!it5.hasNext()) {
                            i5 = -1;
                            break;
                        }
                        if (((WebSubTabUiModel) it5.next()).isSelected) {
                            break;
                        }
                        i5++;
                    }
                    boolean smoothScroll = true;
                    // Scrolling is smooth only when submitTabs returns false and the short-form
                    // feature is enabled. A true submitTabs result or a disabled feature turns it
                    // off.
                    if (subTabPagerAdapter.submitTabs(list2) || !((ShortFormState) shortFormFragment.getShortFormViewModel().viewState.stateFlow.getValue()).isEnabled()) {
                        smoothScroll = false;
                    }
                    viewPager2.e(i5, smoothScroll);
                    // The non-smooth path also brings the pager, the tab view model and the tab
                    // layout in line with i5, each one waiting for layout when needed.
                    if (!smoothScroll) {
                        // If the pager is laid out with no layout pending, c runs at once;
                        // otherwise a PagerLayoutListener built with 3 is attached.
                        if (viewPager2.isLaidOut() && !viewPager2.isLayoutRequested()) {
                            viewPager2.c();
                        } else {
                            viewPager2.addOnLayoutChangeListener(new PagerLayoutListener(viewPager2, 3));
                        }
                        // The view model's current tab is set to i5 with offset 0.
                        shortFormFragment.getTabViewModel().setCurrentTab(0.0F, i5);
                        NdaImageAsset ndaImageAsset = shortFormFragment.binding;
                        if (ndaImageAsset == null) {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                        MainTabTabLayout mainTabTabLayout = (MainTabTabLayout) ndaImageAsset.tabLayout;
                        // selectTab runs now if the tab layout is laid out with no layout pending;
                        // otherwise a TabSelectListener carrying i5 is attached.
                        if (mainTabTabLayout.isLaidOut() && !mainTabTabLayout.isLayoutRequested()) {
                            mainTabTabLayout.selectTab(i5, false);
                            return kotlinUnit;
                        }
                        mainTabTabLayout.addOnLayoutChangeListener(new TabSelectListener(i5));
                        return kotlinUnit;
                    }
                    return kotlinUnit;
                }
                return kotlinUnit;
            }
            case 12: {
                SideMenuFragment sideMenuFragment = (SideMenuFragment) obj2;
                FavoriteListUiState favoriteListUiState = (FavoriteListUiState) this.param0;
                ResultUtils.throwOnFailure($result);
                // Without a FavoriteListAdapter the list is not updated, but the visibility
                // toggles below still run.
                RecyclerView.Adapter<?> adapter3 = ((RecyclerView) obj).getAdapter();
                FavoriteListAdapter favoriteListAdapter = adapter3 instanceof FavoriteListAdapter ? (FavoriteListAdapter) adapter3 : null;
                if (favoriteListAdapter != null) {
                    List favoriteItems = favoriteListUiState.favoriteItems;
                    // A null list becomes the empty list, and the whole adapter is redrawn with
                    // notifyDataSetChanged.
                    favoriteListAdapter.items = favoriteItems != null ? favoriteItems : list;
                    favoriteListAdapter.notifyDataSetChanged();
                }
                boolean isEmpty = ((Collection) favoriteListUiState.favoriteItems).isEmpty();
                // Each access to viewBinding is checked on its own, and a null binding throws.
                DaumLoginWebviewBinding daumLoginWebviewBinding = sideMenuFragment.viewBinding;
                if (daumLoginWebviewBinding == null) {
                    Intrinsics.throwUninitializedProperty("viewBinding");
                    throw null;
                }
                ((ListLayout) daumLoginWebviewBinding.source).contentView.setVisibility(!isEmpty ? 0 : 8);
                DaumLoginWebviewBinding daumLoginWebviewBinding2 = sideMenuFragment.viewBinding;
                if (daumLoginWebviewBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("viewBinding");
                    throw null;
                }
                ((ListLayout) daumLoginWebviewBinding2.source).emptyView.setVisibility(isEmpty ? 0 : 8);
                return kotlinUnit;
            }
            case 13: {
                LoadSuccess loadSuccess = (LoadSuccess) this.param0;
                ResultUtils.throwOnFailure($result);
                // Asks for the next page while the State holds true, a cursor exists, fewer than
                // 100 items are loaded and no load is running. With 99 items and a cursor it loads
                // more; at 100 items, with no cursor or while loading, nothing happens. The
                // callback is read from the MutableState at call time.
                if ((Boolean) ((State) obj2).getValue() && loadSuccess.nextCursor != null && loadSuccess.sources.items.size() < 100 && !loadSuccess.loading) {
                    ((Function0) ((MutableState) obj).getValue()).invoke();
                }
                return kotlinUnit;
            }
            case 14: {
                ResultUtils.throwOnFailure($result);
                SelectionViewModel selectionViewModel = (SelectionViewModel) this.param0;
                SearchStartPage searchStartPage = (SearchStartPage) obj;
                SelectionState selectionState = (SelectionState) obj2;
                // put replaces any earlier selection stored for the same page.
                selectionViewModel.selectionMap.put(searchStartPage, selectionState);
                return kotlinUnit;
            }
            case 15:
                ResultUtils.throwOnFailure($result);
                // Starts SuspendTask2 with the store and the invoker, numbered 18, and returns the
                // launch result to invoke.
                return CoroutineLauncher.launch((CoroutineScope) this.param0, null, null, new SuspendTask2((SchemeStore) obj, (BinaryInvoker) obj2, null, 18), 3);
            case 16: {
                AlertModel alertModel2 = (AlertModel) this.param0;
                ResultUtils.throwOnFailure($result);
                SerializableBox serializableBox2 = (SerializableBox) obj;
                DismissibleDialog dismissibleDialog2 = (AppAlertDialog) serializableBox2.value;
                if (dismissibleDialog2 != null) {
                    dismissibleDialog2.dismiss();
                }
                if (alertModel2 != null) {
                    TabEditActivity tabEditActivity = (TabEditActivity) obj2;
                    LocalizedText title3 = alertModel2.title;
                    LocalizedText message4 = alertModel2.message;
                    DialogButton confirmButton2 = alertModel2.confirmButton;
                    Resource confirmTitle2 = confirmButton2 != null ? confirmButton2.title : new Resource(R.string.ok);
                    DialogButton dismissButton2 = alertModel2.dismissButton;
                    Resource dismissTitle2 = null;
                    if (dismissButton2 != null) {
                        dismissTitle2 = dismissButton2.title;
                    }
                    serializableBox2.value = ActivityFinder.createAlertDialog(tabEditActivity, title3, message4, confirmTitle2, dismissTitle2, new AlertResultHandler(alertModel2, 3), 224);
                }
                return kotlinUnit;
            }
            case 17: {
                ResultUtils.throwOnFailure($result);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.param0;
                ActionDispatcher actionDispatcher = (ActionDispatcher) obj;
                ActionRequest actionRequest = actionDispatcher.request;
                PlayerHost playerHost2 = (PlayerHost) obj2;
                // One RequestCallback, numbered 18, is shared by the second and third children.
                RequestCallback requestCallback = new RequestCallback(18, actionRequest, actionDispatcher);
                // Three children start with UNDISPATCHED in this order, and the case returns Unit
                // without waiting for them.
                CoroutineLauncher.launch(coroutineScope3, null, coroutineStart, new CollectSuspendLambda(actionRequest, playerHost2, null, 0), 1);
                CoroutineLauncher.launch(coroutineScope3, null, coroutineStart, new FeatureSuspendLambda(actionDispatcher, actionRequest, playerHost2, requestCallback, null, 4), 1);
                CoroutineLauncher.launch(coroutineScope3, null, coroutineStart, new SuspendTask2(actionRequest, playerHost2, requestCallback, null, 20), 1);
                return kotlinUnit;
            }
            case 18: {
                ResultUtils.throwOnFailure($result);
                CoroutineScope coroutineScope4 = (CoroutineScope) this.param0;
                ActionRequest actionRequest2 = (ActionRequest) obj;
                PlayerHost playerHost3 = (PlayerHost) obj2;
                // The first two children differ only in their number. The third uses a constructor
                // that takes the player host first and no number, and its launch result is what
                // the case returns.
                CoroutineLauncher.launch(coroutineScope4, null, coroutineStart, new CollectSuspendLambda(actionRequest2, playerHost3, null, 1), 1);
                CoroutineLauncher.launch(coroutineScope4, null, coroutineStart, new CollectSuspendLambda(actionRequest2, playerHost3, null, 2), 1);
                return CoroutineLauncher.launch(coroutineScope4, null, coroutineStart, new CollectSuspendLambda(playerHost3, actionRequest2, null), 1);
            }
            case 19: {
                PropertyWriter propertyWriter = (PropertyWriter) this.param0;
                ResultUtils.throwOnFailure($result);
                AbstractSuspendMapper abstractSuspendMapper = (AbstractSuspendMapper) obj;
                // transform maps the input to an array of values, and the key at the same index
                // names each value. Keys [k0, k1] with values [v0, v1] give the tags for k0 and
                // k1, paired with v0 and v1. A keys array shorter than values throws
                // ArrayIndexOutOfBoundsException.
                Object[] values = abstractSuspendMapper.transform(obj2);
                ArrayList arrayList3 = new ArrayList<>(values.length);
                int i6 = 0;
                for (Object value3 : values) {
                    Tag tag = TagFactory.of(abstractSuspendMapper.keys[i6]);
                    arrayList3.add(new TagValue(tag, value3));
                    i6++;
                }
                TagValue[] tagValueArr = (TagValue[]) arrayList3.toArray(new TagValue[0]);
                TagValue[] tagValues = Arrays.copyOf(tagValueArr, tagValueArr.length);
                // reset runs before any write, and the pairs are then written in index order.
                propertyWriter.reset();
                int length = tagValues.length;
                for (int i = 0; i < length; i++) {
                    TagValue tagValue = tagValues[i];
                    propertyWriter.write(tagValue.tag, tagValue.value);
                }
                return kotlinUnit;
            }
            case 20:
                ResultUtils.throwOnFailure($result);
                // The error list is edited only when param0 holds no Throwable.
                if ((Throwable) this.param0 == null) {
                    MutableStateFlow mutableStateFlow3 = ((UserListViewModel) obj).errorState;
                    String str3 = (String) obj2;
                    Object value4;
                    List list3;
                    // A null list counts as empty. The new value is what ListUtils.withoutItem
                    // returns for that list and this string, and the loop retries until
                    // compareAndSet accepts it.
                    do {
                        value4 = mutableStateFlow3.getValue();
                        list3 = (List) value4;
                        if (list3 == null) {
                            list3 = list;
                        }
                    } while (!mutableStateFlow3.compareAndSet(value4, ListUtils.withoutItem((Iterable) list3, str3)));
                }
                return kotlinUnit;
            case 21: {
                PropertyWriter propertyWriter2 = (PropertyWriter) this.param0;
                ResultUtils.throwOnFailure($result);
                // Looks up the string with the handler, wraps the result with TagFactory.of and
                // adds it to the writer.
                propertyWriter2.add(TagFactory.of(((AbstractRequestHandler) obj).lookup((String) obj2)));
                return kotlinUnit;
            }
            case 22: {
                ResultUtils.throwOnFailure($result);
                VideoFileImporter videoFileImporter = (VideoFileImporter) obj;
                ContentResolver contentResolver = videoFileImporter.context.getContentResolver();
                Uri uri = (Uri) obj2;
                // Tries three sources in order and stops at the first one that gives a type: the
                // content resolver, then the media metadata, then the file extension.
                String type = contentResolver.getType(uri);
                if (type == null) {
                    Object metadata;
                    // Any Throwable from creating, reading or closing the retriever becomes a
                    // Failure, which turns into a null type below.
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            mediaMetadataRetriever.setDataSource(videoFileImporter.context, uri);
                            // 12 = MediaMetadataRetriever.METADATA_KEY_MIMETYPE
                            metadata = mediaMetadataRetriever.extractMetadata(12);
                        } catch (Throwable e) {
                            // The retriever goes to IoUtils.closeFinally on both paths; on the
                            // failure path the error is passed along and then rethrown.
                            IoUtils.closeFinally(mediaMetadataRetriever, e);
                            throw e;
                        }
                        IoUtils.closeFinally(mediaMetadataRetriever, null);
                    } catch (Throwable e) {
                        metadata = new Failure(e);
                    }
                    type = (String) (metadata instanceof Failure ? null : metadata);
                }
                if (type == null) {
                    // Uses the text after the last dot of the last path segment. A segment
                    // clip.MP4 gives mp4, which MimeTypeMap maps to video/mp4. An extension that
                    // comes out empty, like a null segment, leaves the type null.
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        String extension = StringUtils2.substringAfterLast('.', lastPathSegment, "");
                        if (extension.length() <= 0) {
                            extension = null;
                        }
                        if (extension != null) {
                            MimeTypeMap singleton = MimeTypeMap.getSingleton();
                            type = singleton.getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                        } else {
                            type = null;
                        }
                    } else {
                        type = null;
                    }
                }
                // Any type found is lowercased the same way; null means no source knew the type.
                return type != null ? type.toLowerCase(Locale.ROOT) : null;
            }
            case 23: {
                ResultUtils.throwOnFailure($result);
                Context context2 = (Context) obj;
                ImageSource imageSource = (ImageSource) obj2;
                Object bitmap;
                try {
                    // Any Throwable while building the request, loading, waiting in get or casting
                    // becomes a Failure, and the case then returns null instead of a bitmap.
                    ImageRequest imageRequest = com.bumptech.glide.a.b(context2).c(context2).a().B(imageSource.url);
                    // Integer.MIN_VALUE requests the image at its original size
                    ImageTarget imageTarget = new ImageTarget(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    imageRequest.into(imageTarget, imageTarget, imageRequest, CameraFactory.DIRECT_EXECUTOR);
                    bitmap = (Bitmap) imageTarget.get();
                } catch (Throwable e) {
                    bitmap = new Failure(e);
                }
                return !(bitmap instanceof Failure) ? bitmap : null;
            }
            case 24: {
                AbstractMarker abstractMarker2 = (AbstractMarker) this.param0;
                ResultUtils.throwOnFailure($result);
                FragmentSubTabBinding fragmentSubTabBinding = ((SubTabFragment) obj).binding;
                if (fragmentSubTabBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ComposeView composeView2 = (ComposeView) fragmentSubTabBinding.composeView;
                boolean isLoading2 = abstractMarker2 instanceof Loading;
                // Unlike case 6, only Loading shows the view; an error marker hides it.
                composeView2.setVisibility(!isLoading2 ? 8 : 0);
                // Same retry loop as case 6: the flow ends up holding the Loading marker or null.
                MutableStateFlow mutableStateFlow4 = (MutableStateFlow) obj2;
                Object value5;
                do {
                    value5 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value5, isLoading2 ? (Loading) abstractMarker2 : null));
                return kotlinUnit;
            }
            case 25: {
                AbstractMarker abstractMarker3 = (AbstractMarker) this.param0;
                ResultUtils.throwOnFailure($result);
                ConstraintStateStore constraintStateStore = ((WebViewerFragment) obj).binding;
                if (constraintStateStore == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                ComposeView composeView3 = (ComposeView) constraintStateStore.leftSize;
                boolean isLoading3 = abstractMarker3 instanceof Loading;
                // Same rule as case 24, applied to this fragment's view: it is visible only while
                // loading.
                composeView3.setVisibility(!isLoading3 ? 8 : 0);
                // The flow receives the Loading marker or null, retried until compareAndSet
                // succeeds.
                MutableStateFlow mutableStateFlow5 = (MutableStateFlow) obj2;
                Object value6;
                do {
                    value6 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value6, isLoading3 ? (Loading) abstractMarker3 : null));
                return kotlinUnit;
            }
            default: {
                ZzimTagListFragment zzimTagListFragment = (ZzimTagListFragment) obj2;
                List list4 = (List) this.param0;
                ResultUtils.throwOnFailure($result);
                CaptureSession captureSession = (CaptureSession) obj;
                // The new list is submitted to the recycler view before the header animation is
                // decided.
                MenuComposables.submitListToAdapter((RecyclerView) captureSession.recyclerView, list4, null);
                // An empty list neither animates nor clears the flag, so the intro still plays on
                // the first non-empty list.
                if (!list4.isEmpty()) {
                    // The flag defaults to true when absent and is set to false right after it is
                    // read. The intro therefore plays at most once per arguments bundle, and later
                    // runs just show the header at full alpha.
                    boolean z7 = zzimTagListFragment.requireArguments().getBoolean("ARGS_NEED_ZZIM_TAGS_ANIMATION_OPENED", true);
                    zzimTagListFragment.requireArguments().putBoolean("ARGS_NEED_ZZIM_TAGS_ANIMATION_OPENED", false);
                    View view2 = (View) captureSession.header;
                    if (z7) {
                        view2.setAlpha(0.0f);
                        // The header fades from 0 to 1 over 300 ms.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view2, "alpha", view2.getAlpha(), 1.0f);
                        ofFloat.setDuration(300L);
                        ofFloat.start();
                        FrameLayout frameLayout = (FrameLayout) captureSession.container;
                        // The container starts one full height above its place and slides to 0
                        // over 400 ms. A container with height 0 starts at 0 and does not move.
                        frameLayout.setTranslationY(-frameLayout.getHeight());
                        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(frameLayout, "translationY", frameLayout.getTranslationY(), 0.0f);
                        ofFloat2.setDuration(400L);
                        ofFloat2.start();
                    } else {
                        view2.setAlpha(1.0f);
                    }
                }
                return kotlinUnit;
            }
        }
    }

    /**
     * Leaves param0 null; create uses this constructor and then stores the invoke argument there.
     */
    public MainUiEffectHandler(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.param1 = obj;
        this.param2 = obj2;
    }

    /**
     * Fills all three slots. create uses it for variants whose first slot is fixed when the
     * handler is made.
     */
    public MainUiEffectHandler(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.param0 = obj;
        this.param1 = obj2;
        this.param2 = obj3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new MainUiEffectHandler((KeywordSearchPostResultUiState) this.param0, (Function1) this.param1, (State) this.param2, continuation, 0);
            case 1:
                return new MainUiEffectHandler((ResultState2) this.param0, (Function1) this.param1, (State) this.param2, continuation, 1);
            case 2: {
                MainUiEffectHandler mainUiEffectHandler = new MainUiEffectHandler((LottieHost) this.param1, (LottieParams) this.param2, continuation, 2);
                mainUiEffectHandler.param0 = obj;
                return mainUiEffectHandler;
            }
            case 3: {
                MainUiEffectHandler mainUiEffectHandler2 = new MainUiEffectHandler((PlayerHost) this.param1, (PlaybackCallback) this.param2, continuation, 3);
                mainUiEffectHandler2.param0 = obj;
                return mainUiEffectHandler2;
            }
            case 4: {
                MainUiEffectHandler mainUiEffectHandler3 = new MainUiEffectHandler((SerializableBox) this.param1, (MainActivity) this.param2, continuation, 4);
                mainUiEffectHandler3.param0 = obj;
                return mainUiEffectHandler3;
            }
            case 5: {
                MainUiEffectHandler mainUiEffectHandler4 = new MainUiEffectHandler((DaumViewPager2) this.param1, (MainActivity) this.param2, continuation, 5);
                mainUiEffectHandler4.param0 = obj;
                return mainUiEffectHandler4;
            }
            case 6: {
                MainUiEffectHandler mainUiEffectHandler5 = new MainUiEffectHandler((NoticeWebTabFragment) this.param1, (MutableStateFlow) this.param2, continuation, 6);
                mainUiEffectHandler5.param0 = obj;
                return mainUiEffectHandler5;
            }
            case 7: {
                MainUiEffectHandler mainUiEffectHandler6 = new MainUiEffectHandler((NoticeTabViewModel) this.param1, (FeedMeta) this.param2, continuation, 7);
                mainUiEffectHandler6.param0 = obj;
                return mainUiEffectHandler6;
            }
            case 8:
                return new MainUiEffectHandler((PostDetailUiState2) this.param0, (Function1) this.param1, (State) this.param2, continuation, 8);
            case 10:
                return new MainUiEffectHandler((AnimationComposition) this.param0, (Context) this.param1, (String) this.param2, continuation, 10);
            case 11: {
                MainUiEffectHandler mainUiEffectHandler8 = new MainUiEffectHandler((ViewPager2) this.param1, (ShortFormFragment) this.param2, continuation, 11);
                mainUiEffectHandler8.param0 = obj;
                return mainUiEffectHandler8;
            }
            case 12: {
                MainUiEffectHandler mainUiEffectHandler9 = new MainUiEffectHandler((RecyclerView) this.param1, (SideMenuFragment) this.param2, continuation, 12);
                mainUiEffectHandler9.param0 = obj;
                return mainUiEffectHandler9;
            }
            case 13:
                // Passes param2 as the State and param1 as the MutableState to the dedicated
                // constructor, which stores them back into the same slots.
                return new MainUiEffectHandler((LoadSuccess) this.param0, (State) this.param2, (MutableState) this.param1, continuation);
            case 14:
                return new MainUiEffectHandler((SelectionViewModel) this.param0, (SearchStartPage) this.param1, (SelectionState) this.param2, continuation, 14);
            case 15: {
                MainUiEffectHandler mainUiEffectHandler10 = new MainUiEffectHandler((SchemeStore) this.param1, (BinaryInvoker) this.param2, continuation, 15);
                mainUiEffectHandler10.param0 = obj;
                return mainUiEffectHandler10;
            }
            case 16: {
                MainUiEffectHandler mainUiEffectHandler11 = new MainUiEffectHandler((SerializableBox) this.param1, (TabEditActivity) this.param2, continuation, 16);
                mainUiEffectHandler11.param0 = obj;
                return mainUiEffectHandler11;
            }
            case 17: {
                MainUiEffectHandler mainUiEffectHandler12 = new MainUiEffectHandler((ActionDispatcher) this.param1, (PlayerHost) this.param2, continuation, 17);
                mainUiEffectHandler12.param0 = obj;
                return mainUiEffectHandler12;
            }
            case 18: {
                MainUiEffectHandler mainUiEffectHandler13 = new MainUiEffectHandler((ActionRequest) this.param1, (PlayerHost) this.param2, continuation, 18);
                mainUiEffectHandler13.param0 = obj;
                return mainUiEffectHandler13;
            }
            case 19: {
                // param2 is passed without a cast, so any object can be the mapper's input.
                MainUiEffectHandler mainUiEffectHandler14 = new MainUiEffectHandler((AbstractSuspendMapper) this.param1, this.param2, continuation, 19);
                mainUiEffectHandler14.param0 = obj;
                return mainUiEffectHandler14;
            }
            case 20:
                return new MainUiEffectHandler((Throwable) this.param0, (UserListViewModel) this.param1, (String) this.param2, continuation, 20);
            case 21: {
                MainUiEffectHandler mainUiEffectHandler15 = new MainUiEffectHandler((AbstractRequestHandler) this.param1, (String) this.param2, continuation, 21);
                mainUiEffectHandler15.param0 = obj;
                return mainUiEffectHandler15;
            }
            case 22: {
                MainUiEffectHandler mainUiEffectHandler16 = new MainUiEffectHandler((VideoFileImporter) this.param1, (Uri) this.param2, continuation, 22);
                mainUiEffectHandler16.param0 = obj;
                return mainUiEffectHandler16;
            }
            case 23: {
                MainUiEffectHandler mainUiEffectHandler17 = new MainUiEffectHandler((Context) this.param1, (ImageSource) this.param2, continuation, 23);
                mainUiEffectHandler17.param0 = obj;
                return mainUiEffectHandler17;
            }
            case 24: {
                MainUiEffectHandler mainUiEffectHandler18 = new MainUiEffectHandler((SubTabFragment) this.param1, (MutableStateFlow) this.param2, continuation, 24);
                mainUiEffectHandler18.param0 = obj;
                return mainUiEffectHandler18;
            }
            case 25: {
                MainUiEffectHandler mainUiEffectHandler19 = new MainUiEffectHandler((WebViewerFragment) this.param1, (MutableStateFlow) this.param2, continuation, 25);
                mainUiEffectHandler19.param0 = obj;
                return mainUiEffectHandler19;
            }
            default: {
                // Builds variant 26 whatever this instance's variant is, so any variant without
                // its own case runs the tag list branch.
                MainUiEffectHandler mainUiEffectHandler20 = new MainUiEffectHandler((CaptureSession) this.param1, (ZzimTagListFragment) this.param2, continuation, 26);
                mainUiEffectHandler20.param0 = obj;
                return mainUiEffectHandler20;
            }
        }
    }
}
