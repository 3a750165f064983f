/*
 * Bundles nine coroutine bodies into one two-argument suspend lambda: cases 0 to 7 plus a default
 * used for 8. caseIndex picks the body, and the untyped fields value, receiver and flag carry each
 * body's captured objects. Control runs invoke, then create, then invokeSuspend. create builds a
 * fresh instance with the same captured objects and puts the call's input in the field that case
 * reads. invokeSuspend then runs the body. The bodies show and hide the browser find bar and
 * text-size popover, prepare a crop temp file, update editor, community and expand states, and
 * route video ad events to listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Set;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.ui.view.BrowserFindDialog;
import net.daum.android.daum.browser.ui.view.TextAdjustView;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class SwitchableContinuation extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Chooses the body in create, invoke and invokeSuspend; the first constructor fixes it at 8,
     * which only the default branches handle.
     */
    public final int caseIndex;
    /**
     * Boolean input for the body: set from the call's Boolean argument in cases 0, 1 and 5, and
     * captured at construction in the other cases.
     */
    public boolean flag;
    /**
     * Second captured object or, in case 2 and the default, the call's input itself; its type
     * depends on caseIndex.
     */
    public Object value;
    /**
     * Main captured object (activity, fragment, view model, state holder or binding), cast back to
     * the type each case expects.
     */
    public final Object receiver;

    /**
     * Used for the temp-file body (caseIndex 8); value stays null until create stores the input
     * there.
     */
    public SwitchableContinuation(ActivityScopedFragment activityScopedFragmentActivity, boolean isActive, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 8;
        this.receiver = activityScopedFragmentActivity;
        this.flag = isActive;
    }

    /**
     * Shared by cases 6 and 7; the argument named receiver lands in value, and mutableState lands
     * in receiver.
     */
    public SwitchableContinuation(boolean isActive, Object receiver, MutableState mutableState, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.flag = isActive;
        this.value = receiver;
        this.receiver = mutableState;
    }

    /**
     * Case 4: the ExpandableState to read, the flag to apply, and the state holder to write.
     */
    public SwitchableContinuation(ExpandableState readyFile, boolean flag, MutableState needsReview, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.value = readyFile;
        this.flag = flag;
        this.receiver = needsReview;
    }

    /**
     * Case 1: flag stays false here and is filled from the Boolean input by create.
     */
    public SwitchableContinuation(BrowserActivity activity, PopoverState popoverState, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.receiver = activity;
        this.value = popoverState;
    }

    /**
     * Case 2: value is filled with the SchemeStore input by create.
     */
    public SwitchableContinuation(boolean flag, EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.flag = flag;
        this.receiver = viewModel;
    }

    /**
     * Case 3: the event name, the binding holding the stats and the handler, and the flag passed
     * to each listener call.
     */
    public SwitchableContinuation(String eventName, DaumLoginWebviewBinding binding, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.value = eventName;
        this.receiver = binding;
        this.flag = flag;
    }

    /**
     * Generic form used for cases 0 and 5, whose flag is set afterwards from the Boolean input.
     */
    public SwitchableContinuation(Object value, Object receiver, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.value = value;
        this.receiver = receiver;
    }

    /**
     * Builds the instance that actually runs. It copies the captured objects into a new lambda
     * with the given continuation and places input where the body reads it: in flag for cases 0, 1
     * and 5, in value for case 2 and the default, and nowhere for cases 3, 4, 6 and 7. Unboxing a
     * null Boolean into flag would throw NullPointerException.
     */
    @Override
    public Continuation create(Object input, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                SwitchableContinuation lambda = new SwitchableContinuation((SerializableBox) this.value, (BrowserActivity) this.receiver, continuation, 0);
                lambda.flag = (Boolean) input;
                return lambda;
            }
            case 3: {
                return new SwitchableContinuation((String) this.value, (DaumLoginWebviewBinding) this.receiver, this.flag, continuation);
            }
            // Handles caseIndex 8 and any value without its own case, always recreating the
            // temp-file lambda.
            default: {
                SwitchableContinuation lambda = new SwitchableContinuation((ActivityScopedFragment) this.receiver, this.flag, continuation);
                lambda.value = input;
                return lambda;
            }
            case 1: {
                SwitchableContinuation lambda = new SwitchableContinuation((BrowserActivity) this.receiver, (PopoverState) this.value, continuation);
                lambda.flag = (Boolean) input;
                return lambda;
            }
            case 5: {
                SwitchableContinuation lambda = new SwitchableContinuation((MainViewModel6) this.value, (BooleanFlag) this.receiver, continuation, 5);
                lambda.flag = (Boolean) input;
                return lambda;
            }
            case 6: {
                return new SwitchableContinuation(this.flag, (Function1) this.value, (MutableState) this.receiver, continuation, 6);
            }
            case 7: {
                return new SwitchableContinuation(this.flag, (MutableState) this.value, (MutableState) this.receiver, continuation, 7);
            }
            case 2: {
                SwitchableContinuation lambda = new SwitchableContinuation(this.flag, (EditorViewModel) this.receiver, continuation);
                lambda.value = input;
                return lambda;
            }
            case 4:
                return new SwitchableContinuation((ExpandableState) this.value, this.flag, (MutableState) this.receiver, continuation);
        }
    }

    /**
     * Entry point called with the input and a continuation. It never runs the body on this
     * instance, only on the fresh one from create, which it starts with Unit as the resume value.
     * Case 3 and the default return what invokeSuspend returns: the temp File, or Unit or null for
     * ad events. The other cases return Unit whatever the body produced.
     */
    @Override
    public Object invoke(Object input, Object continuation) {
        int mode = this.caseIndex;
        KotlinUnit result = KotlinUnit.INSTANCE;
        switch (mode) {
            case 0: {
                Boolean showToolbar = (Boolean) input;
                // getClass() rejects a null Boolean with NullPointerException before the body
                // runs; case 5 gets the same check from booleanValue(), and case 1 from
                // getClass().
                showToolbar.getClass();
                ((SwitchableContinuation) this.create(showToolbar, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
            default: {
                return ((SwitchableContinuation) this.create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(result);
            }
            case 5: {
                Boolean newMode = (Boolean) input;
                newMode.booleanValue();
                ((SwitchableContinuation) this.create(newMode, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
            case 1: {
                Boolean expanded = (Boolean) input;
                expanded.getClass();
                ((SwitchableContinuation) this.create(expanded, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
            case 6: {
                ((SwitchableContinuation) this.create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
            case 7: {
                ((SwitchableContinuation) this.create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
            case 4: {
                ((SwitchableContinuation) this.create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
            case 3: {
                return ((SwitchableContinuation) this.create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(result);
            }
            // Case 2 expects the input to be a SchemeStore, which create keeps in value for the
            // body to read.
            case 2: {
                ((SwitchableContinuation) this.create((SchemeStore) input, (Continuation) continuation)).invokeSuspend(result);
                return result;
            }
        }
    }

    /**
     * Runs the body chosen by caseIndex on a lambda prepared by create; each body first passes its
     * resume value to ResultUtils.throwOnFailure before touching any captured state.
     */
    @Override
    public Object invokeSuspend(Object input) {
        int index = this.caseIndex;
        KotlinUnit result = KotlinUnit.INSTANCE;
        switch (index) {
            // Toggles the in-page find bar: flag true shows it and false hides it. The shared
            // SerializableBox keeps the current BrowserFindViewHolder between calls.
            case 0: {
                BrowserActivity activity = (BrowserActivity) this.receiver;
                boolean show = this.flag;
                ResultUtils.throwOnFailure(input);
                SerializableBox browserFindViewHolderRef = (SerializableBox) this.value;
                Object holder = browserFindViewHolderRef.value;
                // A show call when a holder already exists does nothing, so repeated true values
                // do not inflate a second bar.
                if (show) {
                    if (holder == null) {
                        LayoutInflater layoutInflater = activity.getLayoutInflater();
                        ViewGroup container = (FrameLayout) activity.getBinding().contentFrame;
                        // Inflated with attachToRoot false, so the layout params come from
                        // contentFrame while the next line adds the view explicitly.
                        View view = layoutInflater.inflate(R.layout.dialog_browser_find, container, false);
                        container.addView(view);
                        // Make sure the inflated layout has every view the find dialog needs
                        int requiredId = R.id.edit_text;
                        if ((EditText) ViewFinder.findChildById(R.id.edit_text, view) == null) {
                            BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(requiredId)));
                            // Returning null here leaves the box empty, so no holder is recorded
                            // after a failed check.
                            return null;
                        }
                        BrowserFindDialog findDialog = (BrowserFindDialog) view;
                        requiredId = R.id.find_matches;
                        if ((TextView) ViewFinder.findChildById(R.id.find_matches, view) == null) {
                            BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(requiredId)));
                            return null;
                        }
                        requiredId = R.id.find_next;
                        if ((ImageButton) ViewFinder.findChildById(R.id.find_next, view) == null) {
                            BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(requiredId)));
                            return null;
                        }
                        requiredId = R.id.find_prev;
                        if ((ImageButton) ViewFinder.findChildById(R.id.find_prev, view) == null) {
                            BindingErrors.report("Missing required view with ID: ".concat(view.getResources().getResourceName(requiredId)));
                            return null;
                        }
                        // The same dialog instance is passed for both constructor arguments.
                        BrowserFindViewHolder browserFindViewHolder = new BrowserFindViewHolder(findDialog, findDialog);
                        WebViewHolder webViewHolder = activity.getWebViewHolder();
                        ScrollAwareWebView webView;
                        if (webViewHolder != null) {
                            webView = webViewHolder.webView;
                        } else {
                            webView = null;
                        }
                        FindCloseAction dismissListener = new FindCloseAction(activity, 4);
                        findDialog.getClass();
                        // Without a web view, the dismiss action runs at once and the dialog is
                        // not wired to any page, but the holder is still stored below.
                        if (webView == null) {
                            dismissListener.invoke();
                        } else {
                            findDialog.webView = webView;
                            findDialog.onDismiss = dismissListener;
                            // The find listener, text watcher and onDismiss set here are the
                            // pieces the hide branch later removes.
                            webView.setFindListener(new FindResultListener(findDialog));
                            findDialog.hasSearched = false;
                            TextView editText = findDialog.mEditText;
                            if (editText == null) {
                                UiComposablesKt.throwUninitializedProperty("mEditText");
                                throw null;
                            }
                            editText.addTextChangedListener(findDialog);
                            findDialog.refresh();
                            View editTextView = findDialog.mEditText;
                            if (editTextView == null) {
                                UiComposablesKt.throwUninitializedProperty("mEditText");
                                throw null;
                            }
                            Application application = AppContext.get();
                            // Runs DispatchRunnable on the edit text after a 300 ms delay instead
                            // of immediately.
                            editTextView.postDelayed(new DispatchRunnable(9, application, editTextView), 300L);
                        }
                        browserFindViewHolderRef.value = browserFindViewHolder;
                    }
                } else {
                    // Hiding: teardown runs only when a holder, its dialog and the dialog's web
                    // view are all present, and the box is cleared at the end in every case.
                    BrowserFindViewHolder browserFindViewHolder = (BrowserFindViewHolder) holder;
                    if (browserFindViewHolder != null) {
                        BrowserFindDialog findDialog2 = browserFindViewHolder.dialogOwner;
                        if (findDialog2 != null) {
                            WebView webView = findDialog2.webView;
                            if (webView != null) {
                                // Matches and the find listener are cleared through webView before
                                // it is set to null further down.
                                webView.clearMatches();
                                WebView currentWebView = findDialog2.webView;
                                if (currentWebView != null) {
                                    currentWebView.setFindListener(null);
                                }
                                IBinder windowToken = findDialog2.getWindowToken();
                                Context context = AppContext.get();
                                // The keyboard is hidden only if the dialog still has a window
                                // token and the input method manager reports itself active;
                                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                                if (windowToken != null) {
                                    Object systemService = context.getSystemService("input_method");
                                    systemService.getClass();
                                    InputMethodManager manager = (InputMethodManager) systemService;
                                    if (manager.isActive()) {
                                        manager.hideSoftInputFromWindow(windowToken, 0);
                                    }
                                }
                                TextView editText = findDialog2.mEditText;
                                if (editText == null) {
                                    UiComposablesKt.throwUninitializedProperty("mEditText");
                                    throw null;
                                }
                                // The watcher is removed before setText(null), so clearing the
                                // text is not reported back to the dialog as an edit.
                                editText.removeTextChangedListener(findDialog2);
                                TextView editText2 = findDialog2.mEditText;
                                if (editText2 == null) {
                                    UiComposablesKt.throwUninitializedProperty("mEditText");
                                    throw null;
                                }
                                editText2.setText(null);
                                TextView matchesText = findDialog2.mMatchesText;
                                if (matchesText == null) {
                                    UiComposablesKt.throwUninitializedProperty("mMatchesText");
                                    throw null;
                                }
                                matchesText.setText(null);
                                ViewParent parent = findDialog2.getParent();
                                ViewGroup group;
                                if (parent instanceof ViewGroup) {
                                    group = (ViewGroup) parent;
                                } else {
                                    group = null;
                                }
                                if (group != null) {
                                    // The bar is detached only when its parent is a ViewGroup.
                                    group.removeView(findDialog2);
                                }
                                findDialog2.webView = null;
                                FindCloseAction onDismiss = findDialog2.onDismiss;
                                if (onDismiss != null) {
                                    // The stored dismiss action runs once, and the reference is
                                    // dropped afterwards.
                                    onDismiss.invoke();
                                }
                                findDialog2.onDismiss = null;
                            }
                        }
                    }
                    browserFindViewHolderRef.value = null;
                }
                return result;
            }
            // Handles caseIndex 8. It returns a fixed JPEG file inside a crop_image folder in the
            // fragment's cache directory. When flag is true, any existing file is deleted and an
            // empty one is created first; when flag is false, an existing file keeps its contents.
            default: {
                CoroutineScope scope = (CoroutineScope) this.value;
                ResultUtils.throwOnFailure(input);
                File file = new File(((ActivityScopedFragment) this.receiver).requireContext().getCacheDir(), "crop_image");
                if (!file.exists()) {
                    // The result of mkdir is ignored; if it fails, createNewFile below throws, and
                    // that error is swallowed.
                    file.mkdir();
                }
                File tempFile = new File(file, "daum_image_temp.jpg");
                if (this.flag) {
                    // Any failure while deleting or creating is swallowed, so the caller always
                    // gets the File object even if nothing exists on disk.
                    try {
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        tempFile.createNewFile();
                    }
                    catch (Throwable ignored) {
                    }
                }
                return tempFile;
            }
            // Reacts to a new-community toggle value. It logs the value, writes it into the bottom
            // sheet state, and dispatches CommunityToggleEvent unless skipNext asks for one
            // dispatch to be suppressed.
            case 5: {
                BooleanFlag skipNext = (BooleanFlag) this.receiver;
                boolean enabled = this.flag;
                ResultUtils.throwOnFailure(input);
                String message = "newCommunityEnabled changed: " + enabled;
                LogTree tree = Logger.tree;
                // Log tag becomes "DU_NewCommunity".
                tree.tag("DU_".concat("NewCommunity"));
                tree.log(null, message);
                MainViewModel6 viewModel = (MainViewModel6) this.value;
                MutableStateFlow stateFlow = viewModel.bottomSheetState;
                Object current;
                UiState state;
                // Compare-and-set loop: it rereads the state and retries whenever another writer
                // changed it between getValue and compareAndSet, so a concurrent update is not
                // overwritten. The new state is a copy of the current one with enabled passed into
                // ContentHolder.copy; the trailing ints are passed as they stand.
                do {
                    Object readinessResult = stateFlow.getValue();
                    current = readinessResult;
                    state = (UiState) readinessResult;
                } while (!stateFlow.compareAndSet(current, UiState.copy(state, ContentHolder.copy(state.content, null, false, null, enabled, 7), null, null, null, 14)));
                // skipNext mutes exactly one dispatch because it is reset to false either way.
                // Example: with skipNext true and enabled false, the state is updated, no event is
                // sent, and skipNext becomes false; a following call with true updates the state
                // and sends the event.
                if (!skipNext.value) {
                    MainViewModel6.dispatch(viewModel, CommunityToggleEvent.INSTANCE);
                }
                skipNext.value = false;
                return result;
            }
            // Shows or hides the text-size popover above the bottom toolbar, tracking it through
            // PopoverState.
            case 1: {
                PopoverState popoverState = (PopoverState) this.value;
                BrowserActivity activity = (BrowserActivity) this.receiver;
                boolean show = this.flag;
                ResultUtils.throwOnFailure(input);
                if (show) {
                    int browserMode = BrowserActivity.MODE;
                    BrowserTabUiState tabState = activity.getTabUiState();
                    // The popover is built only when a tab state exists and it is not already
                    // marked shown; a finishing activity also skips it below.
                    if (tabState != null && !popoverState.shown) {
                        FrameLayout container = (FrameLayout) activity.getBinding().contentFrame;
                        LinearLayout anchorView = (LinearLayout) ((ObserverOwner) activity.getBinding().bottomToolbar).root;
                        SelectionActionCallback dismiss = new SelectionActionCallback(activity, 7);
                        int textZoom = tabState.textZoom;
                        LambdaDispatcher2 callback = new LambdaDispatcher2(24, activity, tabState);
                        if (!activity.isFinishing()) {
                            // Inflated without a parent because PopoverFrameLayout adds the
                            // content view to its own frame.
                            View view = activity.getLayoutInflater().inflate(R.layout.view_text_adjust, null);
                            view.getClass();
                            TextAdjustView textAdjustView = (TextAdjustView) view;
                            textAdjustView.setCallback(callback);
                            // The adjuster starts at the tab's current textZoom and reports
                            // changes to the LambdaDispatcher2 built with the activity and tab
                            // state.
                            textAdjustView.setTextZoom(textZoom);
                            PopoverFrameLayout popoverView = new PopoverFrameLayout(activity);
                            popoverView.setParentView(container);
                            popoverView.setContentView(textAdjustView);
                            popoverView.setPopoverViewListener(dismiss);
                            popoverView.setAnchorTouchable(false);
                            popoverView.setPopoverViewBackgroundResource(2131230991);
                            // The toolbar height becomes shadowSize and then the frame's bottom
                            // margin, so the bottom-gravity frame sits above the toolbar.
                            popoverView.shadowSize = popoverView.getResources().getDimensionPixelSize(R.dimen.browser_toolbar_height);
                            ViewGroup parentView = popoverView.parentView;
                            if (parentView != null) {
                                popoverView.anchorView = anchorView;
                                // -1, -1 is MATCH_PARENT in both directions; the frame params use
                                // MATCH_PARENT width, WRAP_CONTENT height and gravity 80, which is
                                // Gravity.BOTTOM.
                                parentView.addView(popoverView, -1, -1);
                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                                params.leftMargin = 0;
                                params.rightMargin = 0;
                                params.bottomMargin = popoverView.shadowSize;
                                params.gravity = 80;
                                ViewGroup frameView = popoverView.frameView;
                                if (frameView == null) {
                                    UiComposablesKt.throwUninitializedProperty("frameView");
                                    throw null;
                                }
                                popoverView.addView(frameView, params);
                                frameView.addView(popoverView.contentView, popoverView.contentFlags, popoverView.gravity);
                                // The fade-in runs only when the popover is not already showing: a
                                // 300 ms ValueAnimator from 0 to 1 with deceleration, with updates
                                // sent to ViewFloatUpdateListener.
                                if (!popoverView.isShowing) {
                                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                                    animator.setDuration(300L);
                                    animator.setInterpolator(new DecelerateInterpolator());
                                    animator.addUpdateListener(new ViewFloatUpdateListener(popoverView, 0));
                                    animator.addListener(new PopoverAnimatorListener(popoverView, 1));
                                    animator.start();
                                }
                            }

                            // A later hide call finds the popover through this reference.
                            popoverState.shown = true;
                            popoverState.popover = popoverView;
                        }
                    }
                }
                else {
                    // Hiding only starts the fade animation and clears shown; the popover
                    // reference is kept, and nothing happens if no popover was ever created.
                    PopoverFrameLayout popoverView2 = (PopoverFrameLayout) popoverState.popover;
                    if (popoverView2 != null) {
                        popoverView2.startFadeAnimation();
                        popoverState.shown = false;
                    }
                }

                return result;
            }
            // When flag is true, this marks the receiver state true and sends ConfirmAction to the
            // captured callback; when flag is false it does nothing.
            case 6: {
                ResultUtils.throwOnFailure(input);
                if (this.flag) {
                    ((MutableState) this.receiver).setValue(Boolean.TRUE);
                    ((Function1) this.value).invoke(ConfirmAction.INSTANCE);
                }
                return result;
            }
            // Writes the checked value into needsReview2, and on a false-to-true change also sets
            // the receiver state to true. The read comes before the write, so the change is
            // detected. With needsReview2 false and checked true, both are set; a second true
            // leaves the receiver alone; checked false only clears needsReview2.
            case 7: {
                MutableState needsReview2 = (MutableState) this.value;
                ResultUtils.throwOnFailure(input);
                boolean checked = this.flag;
                if (checked) {
                    ComposeColor cardPadding = PostItems.CardPadding;
                    if (!(Boolean) needsReview2.getValue()) {
                        ((MutableState) this.receiver).setValue(Boolean.TRUE);
                    }
                }

                ComposeColor cardPadding = PostItems.CardPadding;
                needsReview2.setValue(checked);
                return result;
            }
            // Computes the value written to expandedState. It is false when the ExpandableState is
            // not expanded, true when it is expanded and expandedState is already true, and
            // otherwise the captured flag. For example, expanded true, expandedState false and
            // flag false gives false.
            case 4: {
                ResultUtils.throwOnFailure(input);
                MutableState expandedState = (MutableState) this.receiver;
                boolean state = true;
                if (!(Boolean) ((ExpandableState) this.value).expanded.current()) {
                    state = false;
                } else if (!(Boolean) expandedState.getValue()) {
                    state = this.flag;
                }
                expandedState.setValue(state);
                return result;
            }
            // Picks the popup tracking event from the editor's save type and the flag. Ordinals 0
            // and 1 give PopupContinueStateA or PopupContinueStateB, and ordinals 2 and 3 give
            // PopupContinueState or PopupContinueCancel; each event carries editorSource.
            case 2: {
                boolean newCommunityEnabled = this.flag;
                EditorViewModel viewModel2 = (EditorViewModel) this.receiver;
                String editorSource = viewModel2.editorSource;
                SchemeStore store = (SchemeStore) this.value;
                ResultUtils.throwOnFailure(input);
                int ordinal = ((EditorUiState) store.getState()).getSaveType().ordinal();
                EditorPopupEvent popupEvent;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        // Any other ordinal is reported through ErrorLogger, and the body returns
                        // null without tracking anything.
                        ErrorLogger.unexpectedBranch();
                        return null;
                    }
                    popupEvent = newCommunityEnabled ? new PopupContinueState(editorSource) : new PopupContinueCancel(editorSource);
                } else {
                    popupEvent = newCommunityEnabled ? new PopupContinueStateA(editorSource) : new PopupContinueStateB(editorSource);
                }
                Set allowedVideoMimeTypes2 = EditorViewModel.allowedVideoMimeTypes;
                viewModel2.trackEvent(popupEvent);
                return result;
            }
            // Routes a named video ad event to listeners reached through the binding: state holds
            // the player stats, listener holds the click and impression handler, and flag goes to
            // every callback.
            case 3: {
                boolean flag = this.flag;
                DaumLoginWebviewBinding binding = (DaumLoginWebviewBinding) this.receiver;
                PlayerStatList playerStats = (PlayerStatList) binding.state;
                Handler3 handler = (Handler3) binding.listener;
                ResultUtils.throwOnFailure(input);
                String eventName = (String) this.value;

                // A null eventName would throw NullPointerException here, because a switch on a
                // String calls hashCode.
                switch (eventName) {
                    // Returns Unit whenever stats exist, even if the host or preview listener is
                    // missing, and returns null only when the stats are absent.
                    case "VIDEO_COMPLETE":
                        if (playerStats != null) {
                            DynamicHolder targetThumbnailLayout = ((VideoPlayerHolder) playerStats.target).host;
                            if (targetThumbnailLayout != null) {
                                VideoAdThumbnailLayout thumbnailLayout = (VideoAdThumbnailLayout) targetThumbnailLayout.target;
                                PreviewListener targetControllerFragment = thumbnailLayout.getPreviewListener();
                                if (targetControllerFragment != null) {
                                    VideoCallbacks callbacks = ((ControllerFragment) ((PermissionLaunchers) targetControllerFragment).owner).videoCallbacks;
                                    if (callbacks != null) {
                                        callbacks.onVideoComplete(flag);
                                    }
                                }
                                // 8 is View.GONE: after completion the countdown is hidden and the
                                // layout animates back to thumbnail height.
                                thumbnailLayout.countdownView.setVisibility(8);
                                VideoAdThumbnailLayout.animateToThumbnailHeight(thumbnailLayout);
                            }
                            return result;
                        }
                        return null;
                    case "CLICK":
                        // Without a handler the click is dropped and null is returned.
                        if (handler != null) {
                            handler.onClick(flag);
                            return result;
                        }
                        return null;
                    case "VIDEO_START":
                        if (playerStats != null) {
                            DynamicHolder targetThumbnailLayout2 = ((VideoPlayerHolder) playerStats.target).host;
                            if (targetThumbnailLayout2 != null) {
                                VideoAdThumbnailLayout thumbnailLayout2 = (VideoAdThumbnailLayout) targetThumbnailLayout2.target;
                                PreviewListener targetControllerFragment2 = thumbnailLayout2.getPreviewListener();
                                if (targetControllerFragment2 != null) {
                                    VideoCallbacks callbacks = ((ControllerFragment) ((PermissionLaunchers) targetControllerFragment2).owner).videoCallbacks;
                                    if (callbacks != null) {
                                        callbacks.onVideoStart(flag);
                                    }
                                }
                                // 0 is View.VISIBLE; the countdown appears only when the layout
                                // has countdown enabled.
                                if (thumbnailLayout2.getCountdownEnabled()) {
                                    thumbnailLayout2.countdownView.setVisibility(0);
                                }
                            }
                            return result;
                        }
                        return null;
                    // Both impression names break out of the switch to the shared handler call
                    // below.
                    case "IMPRESSION":
                        break;
                    case "VIDEO_IMPRESSION":
                        break;
                    // Unknown names are ignored but still return Unit.
                    default:
                        return result;
                }

                if (handler == null) {
                    return null;
                }
                // The payload comes from the binding's ImpressionData value and is sent together
                // with flag.
                handler.onImpression(((ImpressionData) binding.value).payload, flag);
                return result;
            }
        }
    }
}
