/*
 * One-argument callback whose behavior is picked by selector. Selector 0 builds a
 * SelectionDisposable, 1 settles a SharedStateFlow from an auto-focus result when the watched work
 * ends, and any other value fills a LazyItemsBuilder with a user list. The four-argument
 * constructor always sets selector 1, while the other takes it from the caller. The fields first,
 * second and third hold differently typed objects in each case and are cast back inside invoke.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.util.Log;

import java.util.List;

import net.daum.android.daum.R;

public final class SwitchingLambda implements s97 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public SwitchingLambda(SharedStateFlow deferred, CaptureRequestBuilder control3A, f37 action, boolean autoFocusDefault) {
        selector = 1;
        first = deferred;
        second = control3A;
        third = action;
        flag = autoFocusDefault;
    }

    /**
     * The boolean is stored in flag whatever the selector. Selector 0 passes it to
     * SelectionDisposable, and the list case uses it to hide the likes and reposts labels.
     */
    public SwitchingLambda(Object scrollPosition, boolean isLoading, Object paginator, p8c errorCallback, int selector) {
        this.selector = selector;
        this.first = scrollPosition;
        this.flag = isLoading;
        this.second = paginator;
        this.third = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.selector;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object third = this.third;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                ScrollerController scrollCoordinator = (ScrollerController) first;
                ListStateHolder selectionManager = (ListStateHolder) second;
                p8c editModeState = (p8c) third;
                ((Content2) obj).getClass();
                return new SelectionDisposable(scrollCoordinator, flag, selectionManager, editModeState);
            case 1:
                SharedStateFlow deferred = (SharedStateFlow) first;
                CaptureRequestBuilder control3A = (CaptureRequestBuilder) second;
                f37 action = (f37) third;
                Throwable throwable = (Throwable) obj;
                // A non-null Throwable means the watched work failed. It is logged at warning
                // level when tag CXCP allows it, then passed to deferred.m0, and control3A is
                // never read.
                if (throwable != null) {
                    if (SearchSuggestUiKt.isLoggable(5, "CXCP")) {
                        Log.w("CXCP", "propagateToFocusMeteringResultDeferred: completed exceptionally!", throwable);
                    }
                    deferred.m0(throwable);
                } else {
                    // On success, control3A.n() is read as an AutoFocusResult, and its code picks
                    // the outcome.
                    AutoFocusResult result3A = (AutoFocusResult) control3A.n();

                    if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "propagateToFocusMeteringResultDeferred: result3A = " + result3A);
                    }
                    int code = result3A.code;
                    // Code 4 hands deferred and the message "Camera is not active." to pr0.u. Code
                    // 2 and every other code complete deferred through Z with a new UrlUtils(29),
                    // and action is null-checked first for codes other than 2.
                    if (code == 4) {
                        pr0.u(deferred, "Camera is not active.");
                    } else if (code == 2) {
                        deferred.Z(new UrlUtils(29));
                    } else {
                        action.getClass();
                        UrlUtils result;
                        if (result3A.code == 0) {
                            CaptureState camera2CameraCaptureResult = result3A.captureState;
                            if (camera2CameraCaptureResult != null) {
                                CaptureResult.Key<Integer> captureResultkey = CaptureResult.CONTROL_AF_STATE;
                                captureResultkey.getClass();
                                Integer afState = (Integer) camera2CameraCaptureResult.values.get(captureResultkey);
                            }
                            if (flag) {
                                List defaultRegions = MeteringRegion.defaultRegions;
                                List regions = action.m;
                                if (regions != null) {
                                    regions.contains(new MeteringRegion(1));
                                }
                            }
                            result = new UrlUtils(29);
                        } else {
                            result = new UrlUtils(29);
                        }
                        deferred.Z(result);
                    }
                }
                return unit;
            default:
                // In the list case the argument is the LazyItemsBuilder and third holds the
                // UserListState; the state's b is the count shown in the header item.
                CountType type = (CountType) first;
                UsersViewModel viewModel = (UsersViewModel) second;
                jbg userListStateHolder = (p8c) third;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                lazyItemsBuilder.getClass();

                int totalCount = ((UserListState) userListStateHolder.getValue()).b;

                Modifier2 modifier = androidx.compose.foundation.layout.a.o(ColorValue.Z, 16.0f, 0.0f, 2);

                Integer labelRes;
                // Ordinals 0 and 1 always get the followers and followings labels. Ordinals 2 and
                // 5 get likes and reposts only while flag is false, and 3 and 4 get none. Any
                // other ordinal calls ErrorLogger.a() and returns null before anything is added.
                switch (type.ordinal()) {
                    case 0:
                        labelRes = R.string.followers;
                        break;
                    case 1:
                        labelRes = R.string.followings;
                        break;
                    case 2:
                        labelRes = R.string.likes;
                        if (flag) {
                            labelRes = null;
                        }
                        break;
                    case 3:
                    case 4:
                        labelRes = null;
                        break;
                    case 5:
                        labelRes = R.string.reposts;
                        if (flag) {
                            labelRes = null;
                        }
                        break;
                    default:
                        ErrorLogger.a();
                        return null;
                }
                // When a label exists, one item keyed total-count is added ahead of the rows.
                if (labelRes != null) {
                    int labelResId = labelRes.intValue();
                    CountLabelComposable countLabel = new CountLabelComposable(labelResId, totalCount, modifier);
                    LazyItemsBuilder.g(lazyItemsBuilder, "total-count", new ComposableLambda2(-1860460617, countLabel, true), 2);
                }

                ComposeTextState items = ((UserListState) userListStateHolder.getValue()).c;
                TextFormatFunction indexedItemsCallback = new TextFormatFunction(16);
                // The row count is items.Z.size(). Both callbacks and the ComposableListItemLambda
                // are built over the same items, and the row lambda also gets viewModel, type and
                // the state holder.
                int itemCount = items.Z.size();
                CaseDispatchLambda keyCallback = new CaseDispatchLambda(12, indexedItemsCallback, items);
                ItemKeyLambda indexedItemProvider = new ItemKeyLambda(items, 1);
                ComposableListItemLambda animateItemModifierProvider = new ComposableListItemLambda(items, viewModel, type, userListStateHolder, 3);

                lazyItemsBuilder.h(itemCount, keyCallback, indexedItemProvider, new ComposableLambda2(-632812321, animateItemModifierProvider, true));

                LoadState loadState = ((UserListState) userListStateHolder.getValue()).d;
                // Both retry items share this ReceiverDispatcher, which is bound to viewModel's
                // onIntent.
                ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, viewModel, UsersViewModel.class, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/users/UsersViewModel$Intent;)V", 0, 27);
                // The load state decides one trailing item: NetworkErrorState adds error-network,
                // ChipContent adds error-general, ChipEmpty adds loading-more with EmptyContent,
                // and IdleState adds nothing. Any other state calls ErrorLogger.a() and returns
                // null after the rows have already been added.
                if (loadState instanceof NetworkErrorState) {
                    ErrorRetryLambda networkErrorItem = new ErrorRetryLambda(dispatcher, 0);
                    LazyItemsBuilder.g(lazyItemsBuilder, "error-network", new ComposableLambda2(1557043805, networkErrorItem, true), 2);
                    return unit;
                }
                if (loadState instanceof ChipContent) {
                    ErrorRetryLambda errorItem = new ErrorRetryLambda(dispatcher, 1);
                    LazyItemsBuilder.g(lazyItemsBuilder, "error-general", new ComposableLambda2(1464893446, errorItem, true), 2);
                    return unit;
                }
                if (loadState instanceof ChipEmpty) {
                    LazyItemsBuilder.g(lazyItemsBuilder, "loading-more", EmptyContent.INSTANCE, 2);
                    return unit;
                }
                if (loadState instanceof IdleState) {
                    return unit;
                }
                ErrorLogger.a();
                return null;
        }
    }
}
