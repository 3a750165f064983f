/*
 * Builds a snapshot of a pointer input event from the list of pointer changes and an optional
 * wrapped Android MotionEvent. Classification and button state are copied from the MotionEvent, or
 * are 0 when there is none. pointerAction is derived from the masked action or, without an event,
 * from the pointer changes.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class MotionEventState {
    public final List pointers;
    public final MediaMetadata motionEvent;
    public final int classification;
    public final int buttonState;
    public int pointerAction;

    public MotionEventState(List pointers, MediaMetadata motionEvent) {
        this.pointers = pointers;
        this.motionEvent = motionEvent;
        // Each lookup reaches the MotionEvent through motionEvent.source cast to
        // MotionEventHolder; a null motionEvent gives a null event and the 0 fallbacks.
        MotionEvent classificationSource = motionEvent == null ? null : (MotionEvent)((MotionEventHolder)motionEvent.source).event;
        this.classification = classificationSource == null ? 0 : classificationSource.getClassification();
        MotionEvent buttonSource = motionEvent == null ? null : (MotionEvent)((MotionEventHolder)motionEvent.source).event;
        this.buttonState = buttonSource == null ? 0 : buttonSource.getButtonState();
        MotionEvent metaSource = motionEvent == null ? null : (MotionEvent)((MotionEventHolder)motionEvent.source).event;
        if(metaSource != null) {
            metaSource.getMetaState();
        }
        MotionEvent event = motionEvent == null ? null : (MotionEvent)((MotionEventHolder)motionEvent.source).event;
        // Derive the event type from the action, or from the pointer changes when there is no event
        int type;
        // Without an event, the first pointer in list order that is released or pressed decides,
        // and released is tested before pressed for each pointer. If no pointer matches, type
        // stays 3. For example, changes of neither, pressed, released give 1.
        if(event == null) {
            type = 3;
            int size = pointers.size();
            for(int index = 0; index < size; ++index) {
                SelectableItem change = (SelectableItem)pointers.get(index);
                if(CompositionProvider.isReleased(change)) {
                    type = 2;
                    break;
                }
                if(CompositionProvider.isPressed(change)) {
                    type = 1;
                    break;
                }
            }
        }
        else {
            // Masked actions map in pairs: DOWN and POINTER_DOWN give 1, UP and POINTER_UP give 2,
            // MOVE and HOVER_MOVE give 3. SCROLL gives 6, HOVER_ENTER gives 4 and HOVER_EXIT gives
            // 5, and any other action, such as CANCEL, gives 0.
            switch(event.getActionMasked()) {
                case 0:
                case 5: {
                    type = 1;
                    break;
                }
                case 1:
                case 6: {
                    type = 2;
                    break;
                }
                case 2:
                case 7: {
                    type = 3;
                    break;
                }
                case 8: {
                    type = 6;
                    break;
                }
                case 9: {
                    type = 4;
                    break;
                }
                case 10: {
                    type = 5;
                    break;
                }
                default: {
                    type = 0;
                }
            }
        }
        this.pointerAction = type;
    }
}
