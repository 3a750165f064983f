/*
 * Bundles many small no-argument functions into one class: classId picks the branch that invoke
 * runs, and capture0 and capture1 hold the two captured values, which each branch casts to the
 * types it needs. The constructors either fix classId (20 for link opening, 6 for draft saving) or
 * take it directly. Branches build UI effect objects, run a layout remeasure pass, drive video
 * autoplay, unregister callbacks, resolve ViewModel factories, map selection handles to positions,
 * open links and rewrite line breaks in text. Branches that only cause side effects return
 * KotlinUnit.INSTANCE; the others return the value they build, or null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.ui.PlayerView;

import java.util.Collection;

import net.daum.android.daum.R;

public final class DispatchLambda extends uta implements p97 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and any other value runs
     * the default ViewModel factory lookup.
     */
    public final int classId;
    /**
     * First captured value. Its type depends on classId, and the cast in the matching case must
     * agree with what the constructor stored.
     */
    public final Object capture0;
    /**
     * Second captured value, typed per branch like capture0.
     */
    public final Object capture1;

    /**
     * Fixes classId to 20, so invoke opens or dispatches the link annotation held by linkHolder
     * through linkOpener.
     */
    public DispatchLambda(ViewHost viewHost, LinkHolder linkHolder, LinkOpener linkOpener) {
        super(0);
        this.classId = 20;
        this.capture0 = linkHolder;
        this.capture1 = linkOpener;
    }

    /**
     * General form: the caller picks the branch with i and must pass captures whose types match
     * the casts in that case, or invoke throws ClassCastException.
     */
    public DispatchLambda(int i, Object obj, Object obj2) {
        super(0);
        this.classId = i;
        this.capture0 = obj;
        this.capture1 = obj2;
    }

    /**
     * Fixes classId to 6, so invoke saves editorDraft through draftSaver.
     */
    public DispatchLambda(DraftSaver draftSaver, EditorDraft editorDraft, boolean z) {
        super(0);
        this.classId = 6;
        this.capture0 = draftSaver;
        this.capture1 = editorDraft;
    }

    /**
     * Runs the branch chosen by classId. Nothing is passed in, so every input comes from the two
     * captures or from state they reach.
     */
    @Override
    public final Object invoke() {
        int i = this.classId;
        // Shared return value for the branches that only cause side effects.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0: {
                // Reads the current scroll state once and uses that same value both directly and
                // inside the ItemList, together with the item source taken from the controller
                // owner's state flow.
                ScrollUiState scrollUiState = (ScrollUiState) ((ValueHolder) this.capture0).getValue();
                ScrollerController scrollerController = (ScrollerController) this.capture1;
                return new ScrollerEffect(scrollerController, scrollUiState, new ItemList((ItemSource) scrollerController.owner.stateFlow.getValue(), scrollUiState));
            }
            case 1: {
                // Same pattern as case 0, for the pager: the current pager state plus the item
                // source read from the owner's pager state reference.
                p3d pagerState = (p3d) ((ValueHolder) this.capture0).getValue();
                PagerNavigator pagerNavigator = (PagerNavigator) this.capture1;
                return new PagerEffect(pagerNavigator, pagerState, new ItemList((ItemSource) ((StateReference) pagerNavigator.owner.pagerState).getValue(), pagerState));
            }
            case 2:
                // Wraps the captured content source and block in a ContentSlot, with the fixed
                // value n76.Z as the middle argument.
                return new ContentSlot((ContentSource) this.capture0, n76.Z, (ContentBlock) this.capture1);
            case 3: {
                // Same pattern as case 0, for the track state and the torch controller's state
                // reference.
                TrackState trackState = (TrackState) ((ValueHolder) this.capture0).getValue();
                TorchController torchController = (TorchController) this.capture1;
                return new TorchState(torchController, trackState, new ItemList((ItemSource) ((StateReference) torchController.controller.state).getValue(), trackState));
            }
            case 4: {
                // Remeasure pass over the children of a layout node, split into reset, remeasure
                // and follow-up loops that must run in this order.
                qfb layoutNode = (qfb) this.capture0;
                NodeOwner nodeOwner = layoutNode.e0;
                nodeOwner.pass = 0;
                NodeList2 nodes = nodeOwner.root.getNodes();
                Object[] objArr = nodes.elements;
                int i2 = nodes.size;
                // For each child, saves h0 into g0 and resets h0 to Integer.MAX_VALUE, the marker
                // used below to find children whose h0 was not set again during remeasure.
                // InLayoutBlock usage is also cleared to NotUsed.
                for (int i3 = 0; i3 < i2; i3++) {
                    qfb layoutNode2 = ((LayoutChild) objArr[i3]).layoutDelegate.node;
                    layoutNode2.g0 = layoutNode2.h0;
                    layoutNode2.h0 = Integer.MAX_VALUE;
                    if (layoutNode2.i0 == LayoutUsage.InLayoutBlock) {
                        layoutNode2.i0 = LayoutUsage.NotUsed;
                    }
                }
                LayoutChild layoutChild = nodeOwner.root;
                NodeList2 nodes2 = layoutChild.getNodes();
                Object[] objArr2 = nodes2.elements;
                int i4 = nodes2.size;
                // Clears each child's r0 flag, so after remeasure the flag reflects only this
                // pass; it is copied into prev at the end.
                for (int i5 = 0; i5 < i4; i5++) {
                    ((LayoutChild) objArr2[i5]).layoutDelegate.node.r0.flag = false;
                }
                jfb lookaheadDelegate = layoutNode.z().lookaheadDelegate;
                // With a lookahead delegate present, its j0 is pushed to every child's inner
                // coordinator for the duration of remeasure and set back to false afterwards;
                // children without an inner coordinator are skipped.
                if (lookaheadDelegate != null) {
                    boolean z = lookaheadDelegate.j0;
                    Collection all = layoutChild.getChildren();
                    int size = all.size();
                    for (int i6 = 0; i6 < size; i6++) {
                        jfb innerCoordinator = ((ModifierHolder) ((LayoutChild) ((ChildList) all).get(i6)).delegate.wrapper).getInnerCoordinator();
                        if (innerCoordinator != null) {
                            innerCoordinator.j0 = z;
                        }
                    }
                }
                ((Remeasurer) this.capture1).getMeasureScope().remeasure();
                if (layoutNode.z().lookaheadDelegate != null) {
                    Collection all2 = layoutChild.getChildren();
                    int size2 = all2.size();
                    for (int i7 = 0; i7 < size2; i7++) {
                        jfb innerCoordinator2 = ((ModifierHolder) ((LayoutChild) ((ChildList) all2).get(i7)).delegate.wrapper).getInnerCoordinator();
                        if (innerCoordinator2 != null) {
                            innerCoordinator2.j0 = false;
                        }
                    }
                }
                NodeList2 nodes3 = layoutChild.getNodes();
                Object[] objArr3 = nodes3.elements;
                int i8 = nodes3.size;
                // A child whose h0 is still MAX_VALUE got no new value in this pass; if its saved
                // g0 differs, g0(true) is called on it. Example: g0 = 2 and h0 = MAX_VALUE
                // triggers the call, while g0 = h0 = MAX_VALUE does not.
                for (int i9 = 0; i9 < i8; i9++) {
                    qfb layoutNode3 = ((LayoutChild) objArr3[i9]).layoutDelegate.node;
                    int i10 = layoutNode3.g0;
                    int i11 = layoutNode3.h0;
                    if (i10 != i11 && i11 == Integer.MAX_VALUE) {
                        layoutNode3.g0(true);
                    }
                }
                NodeList2 nodes4 = layoutChild.getNodes();
                Object[] objArr4 = nodes4.elements;
                int i12 = nodes4.size;
                // Stores this pass's flag as prev for the next run.
                for (int i13 = 0; i13 < i12; i13++) {
                    FlagState flagState = ((LayoutChild) objArr4[i13]).layoutDelegate.node.r0;
                    flagState.prev = flagState.flag;
                }
                return kotlinUnit;
            }
            case 5: {
                // Asks the sheet's confirmValueChange whether moving to PartiallyExpanded is
                // allowed, and only then launches the sheet action on the captured scope; the
                // branch returns TRUE either way.
                ModalSheetState modalSheetState = (ModalSheetState) this.capture0;
                if ((Boolean) ((s97) modalSheetState.sheetState.confirmValueChange).invoke(ctf.PartiallyExpanded)) {
                    CoroutineLauncher.launch((hn4) this.capture1, null, null, new SheetActionBlock(modalSheetState, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 6:
                ((DraftSaver) this.capture0).save((EditorDraft) this.capture1);
                return kotlinUnit;
            case 7: {
                // Autoplay check for the player view: nothing happens unless the autoplay
                // condition holds and the view is initialized.
                ObleRiaPlayerView obleRiaPlayerView = (ObleRiaPlayerView) this.capture0;
                if (obleRiaPlayerView.getAutoPlayCondition$app_axzProd() && obleRiaPlayerView.initialized) {
                    // Mostly visible and not playing: posts a RelayoutRunnable to the main looper
                    // after 100 ms when contentId is AUTO_START, or when it is AUTO_START_ON_WIFI
                    // and the network type is WIFI. A missing player does nothing.
                    if (ViewUtils4.isMostlyVisible(obleRiaPlayerView)) {
                        MediaPlayer2 mediaPlayer2 = obleRiaPlayerView.getMPlayer$app_axzProd();
                        if (mediaPlayer2 != null && !((PlayerCommands) mediaPlayer2).isPlaying() && (UiComposablesKt.areEqual(obleRiaPlayerView.contentId, "AUTO_START") || (UiComposablesKt.areEqual(obleRiaPlayerView.contentId, "AUTO_START_ON_WIFI") && MiscUtils5.getNetworkType((Context) this.capture1).equals("WIFI")))) {
                            new Handler(Looper.getMainLooper()).postDelayed(new RelayoutRunnable(obleRiaPlayerView, 25), 100L);
                        }
                    } else {
                        MediaPlayer2 mediaPlayer22 = obleRiaPlayerView.getMPlayer$app_axzProd();
                        if (mediaPlayer22 != null && ((PlayerCommands) mediaPlayer22).isPlaying() && (UiComposablesKt.areEqual(obleRiaPlayerView.contentId, "AUTO_START") || UiComposablesKt.areEqual(obleRiaPlayerView.contentId, "AUTO_START_ON_WIFI") || UiComposablesKt.areEqual(obleRiaPlayerView.contentId, "MANUAL_START"))) {
                            obleRiaPlayerView.pausePlayer();
                        }
                    }
                }
                return kotlinUnit;
            }
            case 8:
                // Logs first, then unregisters the captured callback from the controller's
                // connectivity manager.
                WidgetHost.getLogger().log(NetworkTags.TAG, "NetworkRequestConstraintController unregister callback");
                ((ConnectivityConstraintController) this.capture0).connectivityManager.unregisterNetworkCallback((NetworkCallbackListener) this.capture1);
                return kotlinUnit;
            case 9: {
                // ViewModel factory lookup: the owner is read from capture1. If that owner
                // supplies a non-null default factory, it wins; otherwise the MainTabFragment in
                // capture0 supplies its own.
                l3i viewModelStoreOwner = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory = viewModelStoreOwner instanceof jr7 ? (jr7) viewModelStoreOwner : null;
                if (hasDefaultFactory != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory1 = ((MainTabFragment) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory1;
            }
            case 10:
                // Builds an error message from the count of digits found in a row and the
                // description of the node that needed more.
                return "Only found " + ((IntHolder) this.capture0).value + " digits in a row, but need to parse " + ((ListNode) this.capture1).describe();
            case 11:
                // Resolves the data store file named by the holder's value within the captured
                // context.
                return PlatformBridge2.getDataStoreFile((Context) this.capture0, ((NameHolder) this.capture1).value);
            case 12: {
                SelectionLayout selectionLayout = (SelectionLayout) this.capture0;
                long j = ((Bounds) ((p8c) this.capture1).getValue()).packed;
                // Result used when no handle position applies; with no handles or a null position
                // it is returned, wrapped in Size4, unchanged.
                long l = 9205357640488583168L;
                SelectionHandles handles = selectionLayout.getHandles();
                if (handles != null) {
                    CursorPosition position = selectionLayout.getPosition();
                    // A null position maps to -1 and keeps the default. Mapped value 1 measures
                    // from the start handle and 2 from the end handle; 3 throws because
                    // SelectionContainer has no cursor, and any other value fails.
                    int i14 = position == null ? -1 : SelectionLayoutMappings.$SwitchMap$unnamed$CursorPosition[position.ordinal()];
                    if (i14 != -1) {
                        if (i14 == 1) {
                            l = FeedUiHelper.getCursorOffset(selectionLayout, j, handles.start);
                        } else if (i14 == 2) {
                            l = FeedUiHelper.getCursorOffset(selectionLayout, j, handles.end);
                        } else if (i14 != 3) {
                            DetectedLanguages.fail();
                            return null;
                        } else {
                            StateErrors.throwIllegalState("SelectionContainer does not support cursor");
                            return null;
                        }
                    }
                }
                return new Size4(l);
            }
            case 13: {
                // Opens the preferences file named by capture1 in mode 0, Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = ((Context) this.capture0).getSharedPreferences((String) this.capture1, 0);
                return sharedPreferences;
            }
            case 14: {
                // Same factory fallback as case 9, ending at the SideMenuFragment.
                l3i viewModelStoreOwner2 = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory2 = viewModelStoreOwner2 instanceof jr7 ? (jr7) viewModelStoreOwner2 : null;
                if (hasDefaultFactory2 != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory2 = ((SideMenuFragment) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            }
            case 15: {
                DismissibleContinuation dismissibleContinuation = (DismissibleContinuation) this.capture0;
                ResultHolder resultHolder = (ResultHolder) this.capture1;
                // Acts only when the captured continuation is not the holder's current value. It
                // runs a ScopeBlock over every item, then detaches the source binding from its
                // host when both are non-null.
                if (!UiComposablesKt.areEqual(dismissibleContinuation, resultHolder.value)) {
                    ListUtils.forEachItem(resultHolder.items, new ScopeBlock(dismissibleContinuation, 1));
                    BindingState bindingState = resultHolder.source;
                    if (bindingState != null) {
                        BindingHost bindingHost = bindingState.host;
                        if (bindingHost != null) {
                            bindingHost.detach(bindingState, null);
                        }
                    }
                }
                return kotlinUnit;
            }
            case 16: {
                // Same factory fallback as case 9, ending at the ComposeBottomSheetFragment.
                l3i viewModelStoreOwner3 = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory3 = viewModelStoreOwner3 instanceof jr7 ? (jr7) viewModelStoreOwner3 : null;
                if (hasDefaultFactory3 != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory3.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory3 = ((ComposeBottomSheetFragment) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory3;
            }
            case 17: {
                IntHolder intHolder = (IntHolder) this.capture1;
                SearchSession searchSession = (SearchSession) this.capture0;
                // Resets the state machine before the multiplier is worked out.
                searchSession.stateMachine.reset();
                // The multiplier is 1 when the session is enabled and permission is granted, else
                // 2. The result is the multiplier times the holder value, and the holder's sign
                // then flips. Example: value 3, enabled and granted, returns 3 and leaves -3; a
                // next call that is enabled but not granted returns -6.
                int i15 = (searchSession.enabled && ((PermissionChecker) (ActionPolicy) ComposeGridRenderer.readLocal(searchSession, CompositionLocals.permissionChecker)).isGranted()) ? 1 : 2;
                Integer valueOf = Integer.valueOf(i15 * intHolder.value);
                intHolder.value *= -1;
                return valueOf;
            }
            case 18:
                // Processes the target only while the request is not yet marked handled.
                if (!((ActionRequest) this.capture0).handled) {
                    VorbisUtil.process((ActionTarget) this.capture1);
                }
                return kotlinUnit;
            case 19: {
                SelectionEditor selectionEditor = (SelectionEditor) this.capture0;
                long j2 = ((Bounds) ((p8c) this.capture1).getValue()).packed;
                // Default result, kept unless every lookup below succeeds.
                long l = 9205357640488583168L;
                Size4 size = selectionEditor.getSize();
                if (size != null) {
                    long j3 = size.packed;
                    SelectionViewModel selectionViewModel = selectionEditor.viewModel;
                    pz text = selectionViewModel != null ? selectionViewModel.content.text : null;
                    // Needs text of at least one character; missing or empty text keeps the
                    // default.
                    if (text != null && text.a0.length() != 0) {
                        CursorPosition cursorPosition = (CursorPosition) ((x3g) selectionEditor.selectionState).getValue();
                        // Mapped positions 1 and 2 take the high 32 bits of the packed selection,
                        // 3 the low 32 bits; a null position keeps the default, and other mapped
                        // values fail.
                        int i16 = cursorPosition == null ? -1 : SelectionEditorMappings.$SwitchMap$unnamed$CursorPosition[cursorPosition.ordinal()];
                        if (i16 != -1) {
                            long j;
                            if (i16 != 1 && i16 != 2) {
                                if (i16 != 3) {
                                    DetectedLanguages.fail();
                                    return null;
                                }
                                j = selectionEditor.getTextValue().selection & 0xffffffffL;
                            } else {
                                j = selectionEditor.getTextValue().selection >> 32;
                            }
                            int i17 = (int) j;
                            SelectionViewModel selectionViewModel2 = selectionEditor.viewModel;
                            if (selectionViewModel2 != null) {
                                SelectionState selectionState = selectionViewModel2.getState();
                                if (selectionState != null) {
                                    SelectionViewModel selectionViewModel3 = selectionEditor.viewModel;
                                    if (selectionViewModel3 != null) {
                                        pz annotatedString = selectionViewModel3.content.text;
                                        if (annotatedString != null) {
                                            // Maps the offset through the text field and clamps it
                                            // to [0, length], so the line lookup gets a valid
                                            // index.
                                            int coerceIn = MathUtil.coerceIn(selectionEditor.textField.mapOffset(i17), 0, annotatedString.a0.length());
                                            // Handle x is the high 32 bits of the packed layout
                                            // coordinates, read as float bits.
                                            float handleX = Float.intBitsToFloat((int) (selectionState.getLayoutCoordinates(j3) >> 32));
                                            nzg textLayoutResult = selectionState.layout;
                                            h5c multiParagraph = textLayoutResult.b;
                                            int line = multiParagraph.d(coerceIn);
                                            float lineLeft = textLayoutResult.f(line);
                                            float lineRight = textLayoutResult.g(line);
                                            // Clamps handle x into the line's horizontal extent;
                                            // min and max order the two edges because either may
                                            // be larger.
                                            float coerceIn2 = MathUtil.coerceInFloat(handleX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // The default is kept only when j2 is not zero and the
                                            // clamp moved x by more than half the width, taken as
                                            // an int from the high 32 bits of j2. Example: width
                                            // 40, handle x 130 clamped to 100 moves 30, which is
                                            // more than 20, so the default stays.
                                            if (Bounds.isZero(j2, 0L) || !(Math.abs(handleX - coerceIn2) > (int) (j2 >> 32) / 2)) {
                                                float lineTop = multiParagraph.g(line);
                                                // Packs the clamped x into the high 32 bits and the
                                                // line's vertical middle into the low 32 bits, both
                                                // as raw float bits.
                                                float lineCenter = (multiParagraph.b(line) - lineTop) / 2.0F + lineTop;
                                                l = (long) Float.floatToRawIntBits(coerceIn2) << 32 | Float.floatToRawIntBits(lineCenter) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Size4(l);
            }
            case 20: {
                q5b linkAnnotation = (q5b) ((LinkHolder) this.capture0).annotation;
                LinkOpener linkOpener = (LinkOpener) this.capture1;
                // A URL annotation opens through an ACTION_VIEW intent. If no activity can handle
                // it, the IllegalArgumentException built from the ActivityNotFoundException is
                // caught here, so invoke still returns unit. A clickable annotation runs its
                // listener if it has one.
                if (linkAnnotation instanceof p5b) {
                    try {
                        String str = ((p5b) linkAnnotation).a;
                        linkOpener.getClass();
                        try {
                            linkOpener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                        } catch (ActivityNotFoundException e) {
                            throw new IllegalArgumentException(StringConcat.concatWithSeparator('.', "Can't open ", str), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                } else if (linkAnnotation instanceof LinkAnnotationClickable) {
                    ActionHolder2 actionHolder2 = ((LinkAnnotationClickable) linkAnnotation).linkInteractionListener;
                    if (actionHolder2 != null) {
                        actionHolder2.execute(linkAnnotation);
                    }
                }
                return kotlinUnit;
            }
            case 21: {
                ActionState actionState = (ActionState) this.capture0;
                awg snapshot = actionState.source.snapshot();
                TextTransformer textTransformer = (TextTransformer) this.capture1;
                TextLayoutSpec textLayoutSpec = (TextLayoutSpec) ((x3g) actionState.stateRef).getValue();
                // Collects shifts where characters are replaced, so ranges in the original text
                // can be mapped into the new string.
                OffsetMap offsetMap = new OffsetMap(0, 0);
                offsetMap.shifts = new int[30];
                StringBuilder sb = new StringBuilder();
                boolean z2 = false;
                int charCount;
                // Advances by each code point's char count, so a surrogate pair moves two chars at
                // once.
                for (int i18 = 0; i18 < snapshot.a0.length(); i18 += charCount) {
                    int codePointAt = Character.codePointAt(snapshot, i18);
                    textTransformer.getClass();
                    // line feed becomes a space, carriage return a zero-width no-break space
                    int i19 = codePointAt == 10 ? 32 : codePointAt == 13 ? 65279 : codePointAt;
                    charCount = Character.charCount(codePointAt);
                    // Records a shift at the current output length spanning the original char
                    // count, with the replacement's char count. Both are 1 here, because 10, 13,
                    // 32 and 65279 are single chars.
                    if (i19 != codePointAt) {
                        z2 = true;
                        offsetMap.addShift(sb.length(), sb.length() + charCount, Character.charCount(i19));
                    }
                    sb.appendCodePoint(i19);
                }
                String sb2 = sb.toString();
                // With no replacement made, the original snapshot is kept and the branch returns
                // null.
                CharSequence obj = z2 ? sb2 : snapshot;
                if (obj != snapshot) {
                    // Remaps the selection (b0) and, if present, the composition range (c0)
                    // through the offset map into the new text.
                    long unionRange = JsBridgeRegistry.unionRange(snapshot.b0, offsetMap, textLayoutSpec);
                    FlagUtils compositionRange = snapshot.c0;
                    FlagUtils newCompositionRange = null;
                    if (compositionRange != null) {
                        newCompositionRange = new FlagUtils(JsBridgeRegistry.unionRange(compositionRange.packed, offsetMap, textLayoutSpec));
                    }
                    return new s9h(new awg(obj, unionRange, newCompositionRange, null, 24), offsetMap);
                }
                return null;
            }
            case 22: {
                ObleRiaVideoLayout videoLayout = (ObleRiaVideoLayout) this.capture0;
                // Inflates without attaching to videoLayout (attachToRoot false), then finds the
                // player view inside the inflated layout.
                View view = LayoutInflater.from(videoLayout.getContext())
                        .inflate(R.layout.obleria_player_view, videoLayout, false).findViewById(R.id.obleria_player_view);
                AdVideoController adVideoController = (AdVideoController) this.capture1;
                View playerView = (PlayerView) view;
                playerView.setContentDescription("container_ad_video");
                playerView.addOnAttachStateChangeListener(new AttachStateListener(0, adVideoController, playerView));
                return playerView;
            }
            // Cases 23 to 25 each remove one captured listener or callback from the captured
            // owner.
            case 23:
                ((AttachableView) this.capture0).removeOnAttachStateChangeListener((ViewAttachListener) this.capture1);
                return kotlinUnit;
            case 24:
                ((AttachableView) this.capture0).removeOnAttachStateChangeListener((AttachStateListener) this.capture1);
                return kotlinUnit;
            case 25:
                ((CallbackRegistry) this.capture0).unregister((RegisteredCallback) this.capture1);
                return kotlinUnit;
            case 26: {
                // Same factory fallback as case 9, ending at the PanelHost.
                l3i viewModelStoreOwner4 = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory4 = viewModelStoreOwner4 instanceof jr7 ? (jr7) viewModelStoreOwner4 : null;
                if (hasDefaultFactory4 != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory4.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory4 = ((PanelHost) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory4;
            }
            case 27: {
                // Same factory fallback as case 9, ending at the PageHost.
                l3i viewModelStoreOwner5 = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory5 = viewModelStoreOwner5 instanceof jr7 ? (jr7) viewModelStoreOwner5 : null;
                if (hasDefaultFactory5 != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory5.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory5 = ((PageHost) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory5;
            }
            case 28: {
                // Same factory fallback as case 9, ending at the ScreenHost.
                l3i viewModelStoreOwner6 = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory6 = viewModelStoreOwner6 instanceof jr7 ? (jr7) viewModelStoreOwner6 : null;
                if (hasDefaultFactory6 != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory6.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory6 = ((ScreenHost) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory6;
            }
            default: {
                // Any other classId lands here, with the same factory fallback ending at the
                // FragmentHost.
                l3i viewModelStoreOwner7 = (l3i) ((KSerializer2) this.capture1).getValue();
                jr7 hasDefaultFactory7 = viewModelStoreOwner7 instanceof jr7 ? (jr7) viewModelStoreOwner7 : null;
                if (hasDefaultFactory7 != null) {
                    h3i defaultViewModelProviderFactory = hasDefaultFactory7.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                h3i defaultViewModelProviderFactory7 = ((FragmentHost) this.capture0).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory7;
            }
        }
    }
}
