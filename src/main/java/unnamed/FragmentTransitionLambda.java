/*
 * A single no-argument callback class that holds four untyped arguments and a variant number.
 * invoke casts the arguments for its variant and runs one of six actions. Variants 0 and 4 forward
 * to ContentBinder.bind and DialogPresenter.show, 1 starts a transition on a container, 2 updates
 * a RangeHolder when its bounds change, 3 collapses or dismisses a modal sheet, and any other
 * value builds a MeasuredLayout. The typed constructor fixes variant 3.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

public final class FragmentTransitionLambda extends BaseLambda implements Callback0 {

    /**
     * Chooses the branch in invoke and so how arg0 to arg3 are cast; arguments that do not match
     * the chosen variant fail with ClassCastException.
     */
    public final int variant;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg1;

    /**
     * Slots match the variant 3 casts: sheet to arg0, onDone to arg1, scope to arg2, owner to
     * arg3.
     */
    public FragmentTransitionLambda(ModalSheetState sheet, TaskScope scope, CoroutineOwner owner, Callback0 onDone) {
        super(0);
        variant = 3;
        arg0 = sheet;
        arg2 = scope;
        arg3 = owner;
        arg1 = onDone;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Stays null unless variant 1 starts its transition, so that branch can return null.
        UnitValue result = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (variant) {
            case 0:
                ((ContentBinder) arg0).bind((Callback0) arg1, (ContentSpec) arg2, (LayoutOrientation) arg3);
                return unit;
            case 1: {
                androidx.fragment.app.g effect = (androidx.fragment.app.g) arg0;
                TransitionImpl transitionImpl = effect.f;
                ViewGroup container = (ViewGroup) arg1;
                // The started transition is also kept in effect.q; when it is null,
                // StateErrors.fail is called and no callback is stored.
                if ((effect.q = transitionImpl.startTransition(container, arg2)) != null) {
                    ((ValueHolder) arg3).value = new OperationCallback(effect, arg2, container);
                    if (androidx.fragment.app.z.L(2)) {
                        Log.v("FragmentManager", "Started executing operations from " + effect.d + " to " + effect.e);
                    }
                    result = unit;
                } else {
                    StateErrors.fail("Unable to start transition ", arg2, " for container ", container, 46);
                }
                return result;
            }
            case 2: {
                Number upper = (Number) arg2;
                Number lower = (Number) arg0;
                RangeHolder rangeHolder = (RangeHolder) arg1;
                // Number.equals also compares types, so Integer 10 and Long 10 count as a change.
                // Equal bounds, such as 0 and 10 against a holder already at 0 and 10, leave the
                // holder untouched.
                if (!lower.equals(rangeHolder.lower) || !upper.equals(rangeHolder.upper)) {
                    RangeCallback rangeCallback = (RangeCallback) arg3;
                    rangeHolder.lower = lower;
                    rangeHolder.upper = upper;
                    // The new pending value is built from the holder's key and the new bounds
                    // before the tracker flag is raised.
                    rangeHolder.pending = new RangeValue(rangeCallback, rangeHolder.key, lower, upper, null);
                    ValueState backing = rangeHolder.tracker.backing;
                    Boolean value = Boolean.TRUE;
                    ((SavableBooleanFlag) backing).setValue(value);
                    rangeHolder.changed = false;
                    rangeHolder.dirty = true;
                }
                return unit;
            }
            case 3: {
                TaskScope scope = (TaskScope) arg2;
                ModalSheetState sheet = (ModalSheetState) arg0;
                // From the expanded state, step down to partially expanded if that anchor exists
                if ((SheetPosition) ((SavableBooleanFlag) (ValueState) sheet.state.currentValue).getValue() == SheetPosition.Expanded) {
                    SheetAnchors anchors = sheet.state.anchors();
                    SheetPosition target = SheetPosition.PartiallyExpanded;
                    if (anchors.positions.containsKey(target)) {
                        // The partial anchor exists, so two jobs are launched: an OwnerJob for
                        // arg3 and a SheetJob with 1; the onDone callback is not attached on this
                        // path.
                        Launcher.launch(scope, null, null, new OwnerJob((CoroutineOwner) arg3, null, 5), 3);
                        Launcher.launch(scope, null, null, new SheetJob(sheet, null, 1), 3);
                        return unit;
                    }
                }
                // Reached when the sheet is not expanded or has no partial anchor; a SheetJob with
                // 2 is launched, and DismissHandler runs arg1 once it completes.
                Launcher.launch(scope, null, null, new SheetJob(sheet, null, 2), 3).onCompletion(new DismissHandler(2, (Callback0) arg1));
                return unit;
            }
            case 4:
                ((DialogPresenter) arg0).show((Callback0) arg1, (DialogOptions) arg2, (LayoutOrientation) arg3);
                return unit;
            default:
                // Any variant other than 0 to 4, such as 5, lands here and returns a new
                // MeasuredLayout instead of unit.
                return new MeasuredLayout((LayoutScope) arg0, (DensityInfo) arg1, (Callback1) arg2, (Callback1) arg3);
        }
    }

    /**
     * General form: the caller picks the variant and must pass the arguments in the order that
     * branch casts them.
     */
    public FragmentTransitionLambda(Object arg0, Object arg1, Object arg2, Object arg3, int variant) {
        super(0);
        this.variant = variant;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
