/*
 * invoke runs one of five actions chosen by step. Steps 0 and 1 forward an insert or an update of
 * the request's item to dispatcher, with an EventDispatcher2 tagged 0 or 1 that carries callback
 * and request. Steps 2 and 3 first send RemoveEvent or UpdateEvent to callback, then forward a
 * remove or an update tagged 3 or 4. Any other step sends LinkEvent and reports a link click with
 * the item's id. Both constructors store the same fields and differ only in argument order.
 */
package unnamed;

public final class ConsentStepTask implements p97 {
    public final int step;
    public final EditorEventListener dispatcher;
    public final ConsentRequest request;
    public final s97 callback;

    public ConsentStepTask(s97 function1, EditorEventListener editorEventListener, ConsentRequest consentRequest, int i) {
        this.step = i;
        this.callback = function1;
        this.dispatcher = editorEventListener;
        this.request = consentRequest;
    }

    public ConsentStepTask(EditorEventListener editorEventListener, ConsentRequest consentRequest, s97 function1, int i) {
        this.step = i;
        this.dispatcher = editorEventListener;
        this.request = consentRequest;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.step;
        s97 function1 = this.callback;
        ConsentRequest consentRequest = this.request;
        EditorEventListener editorEventListener = this.dispatcher;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (i) {
            case 0:
                editorEventListener.onItemInserted(consentRequest.itemRef, new EventDispatcher2(function1, consentRequest, 0));
                return unit;
            case 1:
                editorEventListener.onItemUpdated(consentRequest.itemRef, new EventDispatcher2(function1, consentRequest, 1));
                return unit;
            case 2:
                function1.invoke(RemoveEvent.INSTANCE);
                editorEventListener.onItemRemoved(consentRequest.itemRef, new EventDispatcher2(function1, consentRequest, 3));
                return unit;
            case 3:
                function1.invoke(UpdateEvent.INSTANCE);
                editorEventListener.onItemUpdated(consentRequest.itemRef, new EventDispatcher2(function1, consentRequest, 4));
                return unit;
            // Negative steps and steps above 3 also end up here.
            default:
                function1.invoke(LinkEvent.INSTANCE);
                editorEventListener.onLinkClicked(consentRequest.itemRef.id);
                return unit;
        }
    }
}
