/*
 * Builds four static animation specs once, in class initialization, each wrapping a
 * ReflectedFieldAccess around a property singleton.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import kotlin.coroutines.Continuation;

public final class ButtonStateUpdate extends SuspendLambdaBase implements BinaryInvoker {
    public boolean value;
    /**
     * create maps any index outside 0 to 11 to 12, so every such index reaches the default branch
     * of invokeSuspend.
     */
    public final int caseIndex;
    public final FlowerSearchFragment owner;

    public ButtonStateUpdate(FlowerSearchFragment caller, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.owner = caller;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // All branches behave the same; the switch only keeps one arm per index.
        int caseIndex = this.caseIndex;
        KotlinUnit result = KotlinUnit.INSTANCE;
        // Unboxing throws NullPointerException if the emitted value is null, before any copy is
        // made.
        Boolean boolean1 = (Boolean) value;
        boolean1.booleanValue();
        Continuation continuation = (Continuation) value2;
        switch (caseIndex) {
            case 0: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                // The copy runs at once with KotlinUnit.INSTANCE as its resume argument, and
                // invoke returns that same unit whatever the handler did.
                update.invokeSuspend(result);
                return result;
            }
            case 1: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 2: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 3: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 4: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 5: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 6: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 7: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 8: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 9: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 10: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            case 11: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
            default: {
                ButtonStateUpdate update = (ButtonStateUpdate) create(boolean1, continuation);
                update.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p0) {

        int caseIndex = this.caseIndex;
        FlowerSearchFragment flowerSearchFragment = this.owner;
        KotlinUnit normal = KotlinUnit.INSTANCE;
        // Read from the copy made by create, never from the instance invoke was called on.
        boolean booleanValue = this.value;
        switch (caseIndex) {
            case 0: {
                // Case 0 enables or disables six controls together: the primary, secondary and
                // toggle image buttons and the quaternary, secondary and tertiary buttons of
                // buttonBar.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    ((ImageButton) specialSearchBinding.primaryImageButton).setEnabled(booleanValue);
                    // binding is read again before each control, so it must stay set for the whole
                    // case.
                    SpecialSearchBinding specialSearchBinding2 = flowerSearchFragment.binding;
                    if (specialSearchBinding2 != null) {
                        ((ImageButton) specialSearchBinding2.secondaryImageButton).setEnabled(booleanValue);
                        SpecialSearchBinding specialSearchBinding3 = flowerSearchFragment.binding;
                        if (specialSearchBinding3 != null) {
                            ((ImageButton) specialSearchBinding3.toggleButton).setEnabled(booleanValue);
                            SpecialSearchBinding specialSearchBinding4 = flowerSearchFragment.binding;
                            if (specialSearchBinding4 != null) {
                                ((MaterialButton) ((SqlCacheIndexStore) specialSearchBinding4.buttonBar).quaternary).setEnabled(booleanValue);
                                SpecialSearchBinding specialSearchBinding5 = flowerSearchFragment.binding;
                                if (specialSearchBinding5 != null) {
                                    ((MaterialButton) ((SqlCacheIndexStore) specialSearchBinding5.buttonBar).secondary).setEnabled(booleanValue);
                                    SpecialSearchBinding specialSearchBinding6 = flowerSearchFragment.binding;
                                    if (specialSearchBinding6 != null) {
                                        ((MaterialButton) ((SqlCacheIndexStore) specialSearchBinding6.buttonBar).tertiary).setEnabled(booleanValue);
                                        return normal;
                                    }
                                    // throw null raises NullPointerException if
                                    // throwUninitializedProperty ever returns, so the method never
                                    // falls through without a result.
                                    UiComposablesKt.throwUninitializedProperty("binding");
                                    throw null;
                                }
                                UiComposablesKt.throwUninitializedProperty("binding");
                                throw null;
                            }
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 1: {
                // Case 1 marks the toggle button selected and mirrors the value into the current
                // target of stateHolder2.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    ((ImageButton) specialSearchBinding.toggleButton).setSelected(booleanValue);
                    StateHolder entryQueue = flowerSearchFragment.stateHolder2;
                    // A missing holder or current target is skipped quietly, while a missing
                    // binding still throws.
                    if (entryQueue != null) {
                        ToggleTarget adsRemoteSource = entryQueue.current();
                        if (adsRemoteSource != null) {
                            ((BaseToggleTarget) adsRemoteSource).setToggled(booleanValue);
                        }
                    }
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 2: {
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so false removes the toggle button
                    // from layout instead of just hiding it.
                    int i = booleanValue ? 0 : 8;
                    ((ImageButton) specialSearchBinding.toggleButton).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 3: {
                // Case 3 is the only case that does not touch binding. It sets the drawable's path
                // state directly and calls invalidateSelf so the drawable redraws with the new
                // flag.
                ResultUtils.throwOnFailure(p0);
                PathAnimationDrawable drawable = flowerSearchFragment.flowerDrawable;
                if (drawable != null) {
                    PathOptionsState state = drawable.pathState;
                    state.active = booleanValue;
                    drawable.invalidateSelf();
                }

                return normal;
            }
            case 4: {
                // Cases 4 and 5 show or collapse whole Group views, one per case.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    int i = booleanValue ? 0 : 8;
                    ((Group) specialSearchBinding.primaryGroup).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 5: {
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    int i = booleanValue ? 0 : 8;
                    ((Group) specialSearchBinding.secondaryGroup).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 6: {
                // Case 6 shows or collapses the indicator image with the same 0 or 8 rule.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    int i = booleanValue ? 0 : 8;
                    ((ImageView) specialSearchBinding.indicatorImage).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 7: {
                // Cases 7, 8 and 10 hand one buttonBar button and the flag to the fragment's
                // static styleButton rather than changing visibility.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    FlowerSearchFragment.styleButton(flowerSearchFragment, (MaterialButton) ((SqlCacheIndexStore) specialSearchBinding.buttonBar).quaternary, booleanValue);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 8: {
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    FlowerSearchFragment.styleButton(flowerSearchFragment, (MaterialButton) ((SqlCacheIndexStore) specialSearchBinding.buttonBar).secondary, booleanValue);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 9: {
                // Case 9 shows or collapses the tertiary button, and case 11 the primary layout of
                // buttonBar.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    int i = booleanValue ? 0 : 8;
                    ((MaterialButton) ((SqlCacheIndexStore) specialSearchBinding.buttonBar).tertiary).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 10: {
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    FlowerSearchFragment.styleButton(flowerSearchFragment, (MaterialButton) ((SqlCacheIndexStore) specialSearchBinding.buttonBar).tertiary, booleanValue);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            case 11: {
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    int i = booleanValue ? 0 : 8;
                    ((ConstraintLayout) ((SqlCacheIndexStore) specialSearchBinding.buttonBar).primary).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
            default: {
                // Reached by index 12, which create gives to every index over 11 or below 0. It
                // shows or collapses the quaternary button.
                ResultUtils.throwOnFailure(p0);
                SpecialSearchBinding specialSearchBinding = flowerSearchFragment.binding;
                if (specialSearchBinding != null) {
                    int i = booleanValue ? 0 : 8;
                    ((MaterialButton) ((SqlCacheIndexStore) specialSearchBinding.buttonBar).quaternary).setVisibility(i);
                    return normal;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {

        int caseIndex = this.caseIndex;
        FlowerSearchFragment owner = this.owner;
        switch (caseIndex) {
            case 0: {
                // Each arm passes its own literal index, which equals caseIndex for 0 to 11, and
                // stores the Boolean so invokeSuspend can read it.
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 0);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 1: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 1);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 2: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 2);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 3: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 3);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 4: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 4);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 5: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 5);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 6: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 6);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 7: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 7);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 8: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 8);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 9: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 9);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 10: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 10);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            case 11: {
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 11);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
            default: {
                // Index 12 is used here even if caseIndex was, for example, 40, so the copy always
                // lands in invokeSuspend's default.
                ButtonStateUpdate update = new ButtonStateUpdate(owner, p1, 12);
                update.value = ((Boolean) p0).booleanValue();
                return update;
            }
        }
    }
}
