/*
 * One coroutine body type carries 29 different boolean-driven UI and device updates, chosen by
 * stateIndex (0 to 27 by explicit case, with 28 handled by default). invoke receives a value and a
 * Continuation, calls create (or builds directly) to get a fresh instance holding the same target
 * and index, then runs invokeSuspend on it, which casts target to the type that index expects and
 * applies flag. For most indexes the flag comes from the incoming Boolean; indexes 13, 18, 19, 20,
 * 24 and 26 keep the flag given at construction, and 21 and 28 read it from an event object.
 * stateIndex and target are final, so each instance only ever performs one kind of update.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.widget.DaumViewPager2;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.widget.HomeDrawerLayout;
import net.daum.mf.login.ui.DaumLoginBridgeActivity;
import net.daum.mf.login.ui.DaumLoginInfoActivity;
import net.daum.mf.login.ui.DaumLoginMailCreationActivity;

/**
 * Implements BinaryInvoker so a (value, continuation) pair can be handed straight to invoke.
 */
public final class UiStateContinuation extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value not listed, above 27 or
     * negative, falls to default and behaves as 28.
     */
    public final int stateIndex;
    /**
     * Object the update acts on; its runtime type must match stateIndex, e.g. a MenuItem for 4, or
     * the cast in invokeSuspend throws ClassCastException.
     */
    public final Object target;
    /**
     * The boolean input; not final because create and invoke assign it after construction for the
     * indexes that take it from the incoming value.
     */
    public boolean flag;

    /**
     * Only constructor that fixes stateIndex at 26; create's case 26 calls it again with the same
     * target and flag.
     */
    public UiStateContinuation(Continuation continuation, CameraUseCase cameraUseCase, boolean z) {
        super(2, continuation);
        this.stateIndex = 26;
        this.target = cameraUseCase;
        this.flag = z;
    }

    /**
     * Builds the instance that actually runs: same target and index, new continuation. For example
     * with stateIndex 4 and obj Boolean.TRUE, the copy gets flag true and its invokeSuspend makes
     * the MenuItem visible. For the Boolean-driven indexes obj must be a Boolean, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.stateIndex) {
            case 0:
                UiStateContinuation ao1 = new UiStateContinuation((AbstractSpecialSearchFragment) this.target, continuation, 0);
                ao1.flag = ((Boolean) obj).booleanValue();
                return ao1;
            case 1:
                UiStateContinuation ao2 = new UiStateContinuation((RootViewTarget) this.target, continuation, 1);
                ao2.flag = ((Boolean) obj).booleanValue();
                return ao2;
            case 2:
                UiStateContinuation ao3 = new UiStateContinuation((BarcodeSearchFragment2) this.target, continuation, 2);
                ao3.flag = ((Boolean) obj).booleanValue();
                return ao3;
            case 3:
                UiStateContinuation ao4 = new UiStateContinuation((CancelableTask) this.target, continuation, 3);
                ao4.flag = ((Boolean) obj).booleanValue();
                return ao4;
            case 4:
                UiStateContinuation ao5 = new UiStateContinuation((MenuItem) this.target, continuation, 4);
                ao5.flag = ((Boolean) obj).booleanValue();
                return ao5;
            case 5:
                UiStateContinuation ao6 = new UiStateContinuation((ServerResponse) this.target, continuation, 5);
                ao6.flag = ((Boolean) obj).booleanValue();
                return ao6;
            case 6:
                UiStateContinuation ao7 = new UiStateContinuation((FolderEditViewModel) this.target, continuation, 6);
                ao7.flag = ((Boolean) obj).booleanValue();
                return ao7;
            case 7:
                UiStateContinuation ao8 = new UiStateContinuation((RadioHolder) this.target, continuation, 7);
                ao8.flag = ((Boolean) obj).booleanValue();
                return ao8;
            case 8:
                UiStateContinuation ao9 = new UiStateContinuation((BrowserController) this.target, continuation, 8);
                ao9.flag = ((Boolean) obj).booleanValue();
                return ao9;
            case 9:
                UiStateContinuation ao10 = new UiStateContinuation((DaumLoginBridgeActivity) this.target, continuation, 9);
                ao10.flag = ((Boolean) obj).booleanValue();
                return ao10;
            case 10:
                UiStateContinuation ao11 = new UiStateContinuation((DaumLoginInfoActivity) this.target, continuation, 10);
                ao11.flag = ((Boolean) obj).booleanValue();
                return ao11;
            case 11:
                UiStateContinuation ao12 = new UiStateContinuation((DaumLoginMailCreationActivity) this.target, continuation, 11);
                ao12.flag = ((Boolean) obj).booleanValue();
                return ao12;
            case 12:
                UiStateContinuation ao13 = new UiStateContinuation((TapToFocusTouchListener) this.target, continuation, 12);
                ao13.flag = ((Boolean) obj).booleanValue();
                return ao13;
            case 13:
                // Here obj is ignored and this.flag is copied, because invoke passes a LaunchScope
                // rather than a Boolean for this index; 18, 19, 20, 24 and 26 follow the same
                // rule.
                return new UiStateContinuation(this.flag, (BannerLoader) this.target, continuation, 13);
            case 14:
                UiStateContinuation ao14 = new UiStateContinuation((HomeDrawerLayout) this.target, continuation, 14);
                ao14.flag = ((Boolean) obj).booleanValue();
                return ao14;
            case 15:
                UiStateContinuation ao15 = new UiStateContinuation((MainActivity) this.target, continuation, 15);
                ao15.flag = ((Boolean) obj).booleanValue();
                return ao15;
            case 16:
                UiStateContinuation ao16 = new UiStateContinuation((DaumViewPager2) this.target, continuation, 16);
                ao16.flag = ((Boolean) obj).booleanValue();
                return ao16;
            case 17:
                UiStateContinuation ao17 = new UiStateContinuation((NoticeWebTabFragment) this.target, continuation, 17);
                ao17.flag = ((Boolean) obj).booleanValue();
                return ao17;
            case 18:
                return new UiStateContinuation((EventViewModel2) this.target, this.flag, continuation, 18);
            case 19:
                return new UiStateContinuation(this.flag, (EditorViewModel) this.target, continuation, 19);
            case 20:
                return new UiStateContinuation((ToggleView) this.target, this.flag, continuation, 20);
            case 21:
                UiStateContinuation ao18 = new UiStateContinuation((ViewStateHolder) this.target, continuation, 21);
                // Index 21 unwraps the flag from a BooleanEvent instead of a Boolean.
                ao18.flag = ((BooleanEvent) obj).value;
                return ao18;
            case 22:
                UiStateContinuation ao19 = new UiStateContinuation((ComposeView) this.target, continuation, 22);
                ao19.flag = ((Boolean) obj).booleanValue();
                return ao19;
            case 23:
                UiStateContinuation ao20 = new UiStateContinuation((CircularProgressIndicator) this.target, continuation, 23);
                ao20.flag = ((Boolean) obj).booleanValue();
                return ao20;
            case 24:
                return new UiStateContinuation(this.flag, (ListenerHolder) this.target, continuation, 24);
            case 25:
                UiStateContinuation ao21 = new UiStateContinuation((Context) this.target, continuation, 25);
                ao21.flag = ((Boolean) obj).booleanValue();
                return ao21;
            case 26:
                // Goes through the index-26 constructor, which sets stateIndex itself.
                return new UiStateContinuation(continuation, (CameraUseCase) this.target, this.flag);
            case 27:
                UiStateContinuation ao22 = new UiStateContinuation((VoiceRecogFragment) this.target, continuation, 27);
                ao22.flag = ((Boolean) obj).booleanValue();
                return ao22;
            // Catches index 28 and any unlisted index, reading the flag from a FlagEvent.
            default:
                UiStateContinuation ao23 = new UiStateContinuation((WebViewHolder) this.target, continuation, 28);
                ao23.flag = ((FlagEvent) obj).value;
                return ao23;
        }
    }

    /**
     * obj is the new input and obj2 the caller's continuation. Each branch makes a fresh instance
     * and runs its body at once with KotlinUnit.INSTANCE as the resumed value, then returns
     * KotlinUnit.INSTANCE whatever invokeSuspend returned, so a null from index 14 never reaches
     * the caller.
     */
    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            // Unboxing then reboxing obj fails with ClassCastException for a non-Boolean and
            // NullPointerException for null before anything runs.
            case 0:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 1:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 2:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 3:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 4:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 5:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 6:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 7:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 8:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 9:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 10:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 11:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 12:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            // LaunchScope inputs go to create, which ignores them and keeps this.flag.
            case 13:
                ((UiStateContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 14:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 15:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 16:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 17:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 18:
                ((UiStateContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 19:
                ((UiStateContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 20:
                ((UiStateContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            // Builds the instance directly rather than through create; the result is the same as
            // create's case 21.
            case 21:
                UiStateContinuation ao = new UiStateContinuation((ViewStateHolder) this.target, (Continuation) obj2, 21);
                ao.flag = ((BooleanEvent) obj).value;
                ao.invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 22:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 23:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 24:
                ((UiStateContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 25:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 26:
                ((UiStateContinuation) create((LaunchScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 27:
                ((UiStateContinuation) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            // Same direct construction as case 21, for index 28 and any unlisted index.
            default:
                UiStateContinuation ao2 = new UiStateContinuation((WebViewHolder) this.target, (Continuation) obj2, 28);
                ao2.flag = ((FlagEvent) obj).value;
                ao2.invokeSuspend(KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Runs the update for stateIndex using flag and target. obj is the resumed value; each branch
     * passes it to ResultUtils.throwOnFailure before any side effect. Branches finish with
     * KotlinUnit.INSTANCE or an exception, except index 14, which may return null when no drawer
     * is found.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Scratch slot shared by the compare-and-set loops of indexes 6, 8 and 21.
        Object obj2;
        switch (this.stateIndex) {
            case 0:
                boolean z = this.flag;
                ResultUtils.throwOnFailure(obj);
                LazyValue<ShareTrackerHolder> lazyValue = ShareTrackerHolder.tracker;
                // The tracker is bound to the fragment's activity on every call; only showing the
                // indicator depends on flag.
                ShareTrackers.getShared().bind(((AbstractSpecialSearchFragment) this.target).getActivity());
                if (!z) {
                    return KotlinUnit.INSTANCE;
                }
                ShareTrackerHolder shared = ShareTrackers.getShared();
                androidx.fragment.app.FragmentActivity activity = ((AbstractSpecialSearchFragment) this.target).getActivity();
                // With flag true the loading_indicator string is shown through the shared tracker.
                String string = ((AbstractSpecialSearchFragment) this.target).getString(R.string.loading_indicator);
                shared.show(activity, string);
                return KotlinUnit.INSTANCE;
            case 1:
                boolean z2 = this.flag;
                ResultUtils.throwOnFailure(obj);
                AppGlobals.setVisible((RootViewTarget) this.target, z2);
                return KotlinUnit.INSTANCE;
            case 2:
                boolean z3 = this.flag;
                ResultUtils.throwOnFailure(obj);
                ReportSender reportSender = ((BarcodeSearchFragment2) this.target).binding;
                // 0 is View.VISIBLE and 8 is View.GONE, so flag true shows the progress bar and
                // false removes it from layout.
                if (reportSender != null) {
                    ((ProgressBar) reportSender.progressBar).setVisibility(z3 ? 0 : 8);
                    return KotlinUnit.INSTANCE;
                }
                // A null binding means the view is not set up; this reports the uninitialized
                // property, and the throw after it keeps the branch from falling through.
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            case 3:
                ResultUtils.throwOnFailure(obj);
                // The task is cancelled only when flag is false; true leaves it running.
                if (this.flag) {
                    return KotlinUnit.INSTANCE;
                }
                ((CancelableTask) this.target).cancel();
                return KotlinUnit.INSTANCE;
            case 4:
                boolean z4 = this.flag;
                ResultUtils.throwOnFailure(obj);
                ((MenuItem) this.target).setVisible(z4);
                return KotlinUnit.INSTANCE;
            case 5:
                // flag true shows the response's image view, false sets it GONE.
                boolean z5 = this.flag;
                ResultUtils.throwOnFailure(obj);
                ((ImageView) ((ServerResponse) this.target).imageView).setVisibility(z5 ? 0 : 8);
                return KotlinUnit.INSTANCE;
            case 6:
                boolean z6 = this.flag;
                ResultUtils.throwOnFailure(obj);
                UiStateFlow mutableStateFlow = ((FolderEditViewModel) this.target).uiState;
                // Read-modify-write loop: if another writer changes uiState between getValue and
                // compareAndSet, the copy is rebuilt from the newer value, so no concurrent update
                // is overwritten.
                do {
                    obj2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj2, FolderEditState.copy((FolderEditState) obj2, null, null, false, z6, false, null, 55)));
                return KotlinUnit.INSTANCE;
            case 7:
                boolean z7 = this.flag;
                ResultUtils.throwOnFailure(obj);
                ((RadioButton) ((RadioHolder) this.target).radioButton).setEnabled(z7);
                return KotlinUnit.INSTANCE;
            case 8:
                boolean z8 = this.flag;
                ResultUtils.throwOnFailure(obj);
                UiStateFlow mutableStateFlow2 = ((BrowserController) this.target).browserState;
                // Same retry loop on browserState, placing z8 into the copied SearchHistoryState.
                do {
                    obj2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(obj2, SearchHistoryState.copy((SearchHistoryState) obj2, null, null, z8, false, false, false, null, false, null, 8175)));
                return KotlinUnit.INSTANCE;
            case 9:
                ResultUtils.throwOnFailure(obj);
                // While flag is true the back callback is enabled, the progress bar shown and the
                // scroll content hidden; false reverses all three. z9 ^ true is simply !z9.
                boolean z9 = this.flag;
                ((DaumLoginBridgeActivity) this.target).backPressedCallback.setEnabled(z9);
                LayoutBinding layoutBinding = ((DaumLoginBridgeActivity) this.target).binding;
                if (layoutBinding != null) {
                    ((ProgressBar) layoutBinding.progressBar).setVisibility(z9 ? 0 : 8);
                    // Binding is read again before the second use, so each read has its own null
                    // check.
                    LayoutBinding layoutBinding2 = ((DaumLoginBridgeActivity) this.target).binding;
                    if (layoutBinding2 != null) {
                        ((NestedScrollView) layoutBinding2.scrollView).setVisibility(z9 ^ true ? 0 : 8);
                        return KotlinUnit.INSTANCE;
                    }
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            case 10:
                ResultUtils.throwOnFailure(obj);
                // Same pattern as index 9, using this activity's backCallback and binding.
                boolean z10 = this.flag;
                ((DaumLoginInfoActivity) this.target).backCallback.setEnabled(z10);
                FragmentShortformBinding fragmentShortformBinding = ((DaumLoginInfoActivity) this.target).binding;
                if (fragmentShortformBinding != null) {
                    ((ProgressBar) fragmentShortformBinding.progressBar).setVisibility(z10 ? 0 : 8);
                    FragmentShortformBinding fragmentShortformBinding2 = ((DaumLoginInfoActivity) this.target).binding;
                    if (fragmentShortformBinding2 != null) {
                        ((NestedScrollView) fragmentShortformBinding2.scrollView).setVisibility(z10 ^ true ? 0 : 8);
                        return KotlinUnit.INSTANCE;
                    }
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            case 11:
                ResultUtils.throwOnFailure(obj);
                // Like index 9 but with no back callback: slotB is shown and slotC hidden while
                // flag is true.
                boolean z11 = this.flag;
                TaggedHolder taggedHolder = ((DaumLoginMailCreationActivity) this.target).binding;
                if (taggedHolder != null) {
                    ((ProgressBar) taggedHolder.slotB).setVisibility(z11 ? 0 : 8);
                    TaggedHolder taggedHolder2 = ((DaumLoginMailCreationActivity) this.target).binding;
                    if (taggedHolder2 != null) {
                        ((FrameLayout) taggedHolder2.slotC).setVisibility(z11 ^ true ? 0 : 8);
                        return KotlinUnit.INSTANCE;
                    }
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            case 12:
                boolean z12 = this.flag;
                // flag switches tap-to-focus handling on or off through the listener's enabled
                // field.
                ResultUtils.throwOnFailure(obj);
                ((TapToFocusTouchListener) this.target).enabled = z12;
                return KotlinUnit.INSTANCE;
            case 13:
                ResultUtils.throwOnFailure(obj);
                // The banner loads only when flag is true; false does nothing.
                if (!this.flag) {
                    return KotlinUnit.INSTANCE;
                }
                BannerLoader.load((BannerLoader) this.target);
                return KotlinUnit.INSTANCE;
            case 14:
                boolean z13 = this.flag;
                ResultUtils.throwOnFailure(obj);
                HomeDrawerLayout homeDrawerLayout = (HomeDrawerLayout) this.target;
                // flag true opens and false closes the drawer found at the same gravity value.
                if (z13) {
                    View findDrawer = homeDrawerLayout.findDrawer(8388611);
                    if (findDrawer != null) {
                        homeDrawerLayout.openDrawer(findDrawer);
                        return KotlinUnit.INSTANCE;
                    }
                    // A missing drawer is reported through throwIllegalArgument; if that call
                    // returns, the branch returns null instead of KotlinUnit.INSTANCE.
                    CueBundleCodec.throwIllegalArgument("No drawer view found with gravity ", AppDrawerLayout.gravityToString(8388611));
                    return null;
                }
                View findDrawer2 = homeDrawerLayout.findDrawer(8388611);
                if (findDrawer2 != null) {
                    homeDrawerLayout.closeDrawer(findDrawer2);
                    return KotlinUnit.INSTANCE;
                }
                CueBundleCodec.throwIllegalArgument("No drawer view found with gravity ", AppDrawerLayout.gravityToString(8388611));
                return null;
            case 15:
                boolean z14 = this.flag;
                ResultUtils.throwOnFailure(obj);
                MainActivity mainActivity = (MainActivity) this.target;
                // z15 is true when flag is true or ActivityFinder.isAlive returns true for the
                // activity; only this combined value chooses the styles and background.
                boolean z15 = z14 || ActivityFinder.isAlive(mainActivity);
                int color = mainActivity.getColor(R.color.daum_background_slot_light);
                int color2 = mainActivity.getColor(R.color.daum_background_slot_dark);
                // The first style always has zero colors and differs only in mode (2 with
                // lightScrim when z15 is true, 1 with darkScrim otherwise); the second gets
                // (color2, color2) when z15 is true and (color, color2) otherwise.
                SystemBarStyle auto = z15 ? new SystemBarStyle(0, 0, 2, SystemBarScrim.lightScrim) : new SystemBarStyle(0, 0, 1, SystemBarScrim.darkScrim);
                SystemBarStyle systemBarStyle = z15 ? new SystemBarStyle(color2, color2, 2, SystemBarScrim.lightScrim) : new SystemBarStyle(color, color2, 1, SystemBarScrim.darkScrim);
                EdgeToEdgeHelper.enable(mainActivity, auto, systemBarStyle);
                View findViewById = mainActivity.findViewById(android.R.id.content);
                // Without a content view the bar styles stay applied but no background is set.
                if (findViewById == null) {
                    return KotlinUnit.INSTANCE;
                }
                // Background follows the same choice: color2 when z15 is true, color otherwise.
                findViewById.setBackgroundColor(z15 ? color2 : color);
                return KotlinUnit.INSTANCE;
            case 16:
                boolean z16 = this.flag;
                ResultUtils.throwOnFailure(obj);
                DaumViewPager2 daumViewPager2 = (DaumViewPager2) this.target;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = daumViewPager2.getPager().getAdapter();
                // Any adapter other than MainTabPagerAdapter, including none, is left alone.
                MainTabPagerAdapter mainTabPagerAdapter = adapter instanceof MainTabPagerAdapter ? (MainTabPagerAdapter) adapter : null;
                // Notifies only on a real change, so repeated equal values do not rebind every
                // page.
                if (mainTabPagerAdapter != null && mainTabPagerAdapter.hasCommunityTab != z16) {
                    mainTabPagerAdapter.hasCommunityTab = z16;
                    mainTabPagerAdapter.notifyDataSetChanged();
                    return KotlinUnit.INSTANCE;
                }
                return KotlinUnit.INSTANCE;
            case 17:
                boolean z17 = this.flag;
                ResultUtils.throwOnFailure(obj);
                SqlCacheIndexStore sqlCacheIndexStore = ((NoticeWebTabFragment) this.target).binding;
                // flag drives the swipe-refresh spinner directly.
                if (sqlCacheIndexStore != null) {
                    ((SwipeRefreshLayout) sqlCacheIndexStore.swipeRefresh).setRefreshing(z17);
                    return KotlinUnit.INSTANCE;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            case 18:
                // Forwards flag wrapped in a VisibilityEvent; the view model decides what changes.
                ResultUtils.throwOnFailure(obj);
                ((EventViewModel2) this.target).handleEvent(new VisibilityEvent(this.flag));
                return KotlinUnit.INSTANCE;
            case 19:
                ResultUtils.throwOnFailure(obj);
                // ConfirmAction is sent only for true.
                if (!this.flag) {
                    return KotlinUnit.INSTANCE;
                }
                ((EditorViewModel) this.target).handleAction(ConfirmAction.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 20:
                ResultUtils.throwOnFailure(obj);
                ToggleView toggleView = (ToggleView) this.target;
                boolean z18 = this.flag;
                // On a switch to disabled, a pending handle is cancelled first unless the toggle
                // is locked or already disabled; setEnabled then runs for both values.
                if (!z18 && !toggleView.locked && toggleView.isEnabled()) {
                    MediaMetadata mediaMetadata = toggleView.handle;
                    if (mediaMetadata != null) {
                        mediaMetadata.cancel();
                    }
                }
                toggleView.setEnabled(z18);
                return KotlinUnit.INSTANCE;
            case 21:
                boolean z19 = this.flag;
                ResultUtils.throwOnFailure(obj);
                UiStateFlow mutableStateFlow3 = ((ViewStateHolder) this.target).stateFlow;
                do {
                    obj2 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(obj2, ViewState.copy$default((ViewState) obj2, z19, null, null, null, false, 30)));
                return KotlinUnit.INSTANCE;
            case 22:
                boolean z20 = this.flag;
                ResultUtils.throwOnFailure(obj);
                ((ComposeView) this.target).setVisibility(z20 ? 0 : 8);
                return KotlinUnit.INSTANCE;
            case 23:
                boolean z21 = this.flag;
                ResultUtils.throwOnFailure(obj);
                ((CircularProgressIndicator) this.target).setVisibility(z21 ? 0 : 8);
                return KotlinUnit.INSTANCE;
            case 24:
                ResultUtils.throwOnFailure(obj);
                // Resources are released only for true and only when a target is present.
                if (this.flag) {
                    ListenerHolder listenerHolder = (ListenerHolder) this.target;
                    if (listenerHolder != null) {
                        ((ConnectionStateListener) listenerHolder).releaseResources();
                        return KotlinUnit.INSTANCE;
                    }
                    return KotlinUnit.INSTANCE;
                }
                return KotlinUnit.INSTANCE;
            case 25:
                ResultUtils.throwOnFailure(obj);
                // Passes flag to ComponentToggler for the RescheduleReceiver class on the target
                // Context.
                ComponentToggler.setComponentEnabled((Context) this.target, RescheduleReceiver.class, this.flag);
                return KotlinUnit.INSTANCE;
            case 26:
                ResultUtils.throwOnFailure(obj);
                // A closed use case skips the setting entirely; the skip is logged only when
                // DebugLog.isLoggable(3, "CXCP") allows it.
                if (((CameraUseCase) this.target).availability.isClosed()) {
                    if (!DebugLog.isLoggable(3, "CXCP")) {
                        return KotlinUnit.INSTANCE;
                    }
                    Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
                    return KotlinUnit.INSTANCE;
                }
                // The session is fetched from sessionProvider on each run rather than kept on the
                // instance.
                CameraSession cameraSession = ((CameraUseCase) this.target).sessionProvider.get();
                boolean z22 = this.flag;
                CameraSessionState cameraSessionState = cameraSession.sessionState;
                // activeResumeMode is written under the session state's lock, so readers holding
                // that lock see a consistent value.
                synchronized (cameraSessionState.lock) {
                    cameraSessionState.activeResumeMode = z22;
                }
                return KotlinUnit.INSTANCE;
            case 27:
                boolean z23 = this.flag;
                ResultUtils.throwOnFailure(obj);
                AudioManager audioManager = ((VoiceRecogFragment) this.target).audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC; -100 mutes it and 100 unmutes it, so flag
                // true silences media playback. A null audioManager skips the change.
                if (audioManager != null) {
                    audioManager.adjustStreamVolume(3, z23 ? -100 : 100, 0);
                    return KotlinUnit.INSTANCE;
                }
                return KotlinUnit.INSTANCE;
            default:
                boolean z24 = this.flag;
                // Inverted: flag true stops scripts from opening windows automatically, false
                // allows it.
                ResultUtils.throwOnFailure(obj);
                ((WebViewHolder) this.target).webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(!z24);
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Target-then-flag variant, used by create for indexes 18 and 20.
     */
    public UiStateContinuation(Object obj, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Leaves flag false; create, and invoke for 21 and 28, assign it right after construction.
     */
    public UiStateContinuation(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.target = obj;
    }

    /**
     * Flag-then-target variant, used by create for indexes 13, 19 and 24.
     */
    public UiStateContinuation(boolean z, Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.flag = z;
        this.target = obj;
    }
}
