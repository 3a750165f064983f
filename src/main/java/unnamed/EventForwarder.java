/*
 * Turns a string callback into a typed event for one post. The id fixed at construction decides
 * whether the string becomes a topic button click (id 0) or a topic link click (any other id).
 * Either event carries the post's id and is handed to the dispatcher. The method always returns
 * Unit after dispatching.
 */
package unnamed;


import kotlin.jvm.functions.Function1;

public final class EventForwarder implements Function1 {
    public final int id;
    public final Function1 dispatcher;
    public final PostUiModel post;

    public EventForwarder(Function1 function1, PostUiModel postUiModel, int i) {
        this.id = i;
        this.dispatcher = function1;
        this.post = postUiModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                String str = (String) obj;
                // Null check: a null string throws here before any event is dispatched.
                str.getClass();
                this.dispatcher.invoke(new TopicButtonClickEvent(this.post.id, str));
                return KotlinUnit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                this.dispatcher.invoke(new TopicLinkClickEvent(this.post.id, str2));
                return KotlinUnit.INSTANCE;
            default:
                String str3 = (String) obj;
                str3.getClass();
                this.dispatcher.invoke(new TopicLinkClickEvent(this.post.id, str3));
                return KotlinUnit.INSTANCE;
        }
    }
}
