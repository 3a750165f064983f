/*
 * Composable body whose behaviour is chosen by mode. Mode 0, set by the three-argument
 * constructor, renders the controller and content through ListFactory.render. Mode 1 runs content
 * and then, when the controller is active, handles are shown and the selection has distinct start
 * and end, draws a start handle and an end handle. Each handle gets a gesture listener, a position
 * callback, a line offset and a pointer input handler. Values kept across calls are rebuilt only
 * when impl.g or impl.h reports a change or impl.M returns the shared empty marker.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.List;

public final class DropdownContentLambda extends Lambda implements BinaryInvoker {
    /**
     * 0 selects the ListFactory.render path and any other value selects the handle-drawing path;
     * each constructor fixes the value.
     */
    public final int mode;
    public final SelectionController controller;
    public final ComposableLambda2 content;

    public DropdownContentLambda(ComposableLambda2 content, SelectionController controller) {
        super(2);
        this.mode = 1;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambda2 content = this.content;
        SelectionController controller = this.controller;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // The incoming changed value is only cast; render always receives
                // updateChangedFlags(49), whatever was passed in.
                ListFactory.render(controller, content, composer, ChangedFlagsUtil.updateChangedFlags(49));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // shouldRun is false only when the low two bits are exactly 2: changed 2 gives
                // false, while 0, 1 or 3 give true. It and bit 0 go to impl.P, whose answer
                // chooses between composing and calling impl.S.
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.P(skipBit, shouldRun)) {
                    content.invoke(impl, Integer.valueOf(0));
                    if (controller.isActive() && (Boolean) ((SnapshotMutableState) controller.showHandles).getValue()) {
                        SelectionRange selection = controller.currentSelection();
                        // Handles are drawn only for a non-empty selection; a null selection or
                        // equal start and end anchors fall through to the branch that draws
                        // nothing.
                        if (selection == null ? false : !UiComposablesKt.areEqual(selection.start, selection.end)) {
                            impl.Y(-881553831);
                            // The selection is read again here; if it has become null, no handles
                            // are drawn.
                            SelectionRange range = controller.currentSelection();
                            if (range == null) {
                                impl.Y(-881514989);
                                impl.p(false);
                            } else {
                                impl.Y(-881514988);
                                impl.Y(1495586214);
                                List list;
                                // TRUE then FALSE, so the loop draws the start handle first and
                                // the end handle second.
                                List handles = list = CollectionUtils.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int size = ((Collection) list).size();
                                for (int index = 0; index < size; index++) {
                                    boolean isStart = (Boolean) handles.get(index);
                                    boolean listenerChanged = impl.g(isStart);
                                    Object listenerObject = impl.M();
                                    EmptyMarker3 empty = SharedHolder.shared;
                                    // The listener is rebuilt and handed to impl.i0 when impl.g
                                    // reports that isStart changed or impl.M returns the shared
                                    // empty marker; otherwise the stored listener is reused.
                                    if (listenerChanged || listenerObject == empty) {
                                        listenerObject = new SelectionGestureListener(isStart, controller);
                                        impl.i0(listenerObject);
                                    }
                                    PlaybackCallback observer = (PlaybackCallback) listenerObject;
                                    boolean callbackChanged = impl.g(isStart);
                                    Object callbackObject = impl.M();
                                    if (callbackChanged || callbackObject == empty) {
                                        // The start handle gets HandleCallback variant 0 and the
                                        // end handle gets variant 1.
                                        callbackObject = isStart ? new HandleCallback(controller, 0) : new HandleCallback(controller, 1);
                                        impl.i0(callbackObject);
                                    }
                                    Function0 positionCallback = (Function0) callbackObject;
                                    AnchorDirection direction = isStart ? range.start.direction : range.end.direction;
                                    // Stays 0 when there is no current selection, no layout for
                                    // the anchor or no layout result; otherwise it is the line
                                    // offset at the anchor's character offset.
                                    float lineOffset = 0.0F;
                                    if (isStart) {
                                        SelectionRange current = controller.currentSelection();
                                        if (current != null) {
                                            SelectionAnchor startAnchor = current.start;
                                            SelectableLayout layout = controller.layoutFor(startAnchor);
                                            if (layout != null) {
                                                int offset = startAnchor.offset;
                                                Value2 layoutResult = (Value2) layout.layoutResult.invoke();
                                                if (layoutResult != null) {
                                                    lineOffset = HomeScreenComposables.getLineOffset(layoutResult, offset);
                                                }
                                            }
                                        }
                                    } else {
                                        SelectionRange current = controller.currentSelection();
                                        if (current != null) {
                                            SelectionAnchor endAnchor = current.end;
                                            SelectableLayout layout = controller.layoutFor(endAnchor);
                                            if (layout != null) {
                                                int offset = endAnchor.offset;
                                                Value2 layoutResult = (Value2) layout.layoutResult.invoke();
                                                if (layoutResult != null) {
                                                    lineOffset = HomeScreenComposables.getLineOffset(layoutResult, offset);
                                                }
                                            }
                                        }
                                    }
                                    HandlePositionProvider positionProvider = new HandlePositionProvider(positionCallback);
                                    boolean reversed = range.reversed;
                                    boolean observerChanged = impl.h(observer);
                                    Object handlerObject = impl.M();
                                    // A new GestureInputHandler is made only when impl.h reports a
                                    // different observer or nothing is stored, so the pointer
                                    // input keeps the same handler across passes.
                                    if (observerChanged || handlerObject == empty) {
                                        handlerObject = new GestureInputHandler(observer, 0);
                                        impl.i0(handlerObject);
                                    }
                                    PointerInputEventHandler handler = (PointerInputEventHandler) handlerObject;
                                    // Draws the handle with the anchor's direction, the
                                    // selection's reversed flag and the computed line offset, and
                                    // attaches pointer input driven by the same observer.
                                    ChangedFlagsUtil.drawHandle(positionProvider, isStart, direction, reversed, 0L, lineOffset, PointerInputModifiers.pointerInput(ColorValue.DEFAULT, observer, handler), impl, 0, 16);
                                }
                                impl.p(false);
                                impl.p(false);
                            }
                            impl.p(false);
                            return unit;
                        }
                    }
                    impl.Y(-879541497);
                    impl.p(false);
                } else {
                    impl.S();
                }
                return unit;
            }
        }
    }

    public DropdownContentLambda(SelectionController controller, ComposableLambda2 content, int ignored) {
        super(2);
        this.mode = 0;
        this.controller = controller;
        this.content = content;
    }
}
