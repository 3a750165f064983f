/*
 * Receives callbacks tied to a request descriptor: a start notice with an argument descriptor and
 * result serializer, single messages, error and completion notices that each carry a handler, and
 * other events.
 */
package unnamed;

public interface ResponseSink {

    public void onStart(ClassDescriptorBase requestInfo, ClassDescriptorBase argument, Serializer resultType);

    public void onMessage(ClassDescriptorBase requestInfo, Message message);

    public void onError(ClassDescriptorBase requestInfo, UnaryFunction handler);

    public void onComplete(ClassDescriptorBase requestInfo, UnaryFunction handler);

    public void onEvent(ClassDescriptorBase requestInfo, EventPayload event);

}
