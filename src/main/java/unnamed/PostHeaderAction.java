package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The post screen header's back (kind 1), share (kind 2) and menu (kind 3) clicks
 * (PostDetailRoute.PostContent). Each first sends its click event to onEvent and then calls the
 * listener, in that order. Moved out of ContentActionHandler, where R8 had merged them as kinds 1 to
 * 3; the bodies are those kinds'.
 */
public final class PostHeaderAction implements Function0 {
    private final int kind;
    private final EditorEventListener featureUtils;
    private final Function1 onEvent;

    public PostHeaderAction(Function1 onEvent, EditorEventListener viewModel, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.featureUtils = viewModel;
    }

    @Override
    public Object invoke() {
        EditorEventListener vm = this.featureUtils;
        Function1 handler = this.onEvent;
        if (this.kind == 1) {
            handler.invoke(FeedMoreClick.INSTANCE);
            vm.onBackPressed();
        } else if (this.kind == 2) {
            handler.invoke(FeedRetryClick.INSTANCE);
            vm.onRedo();
        } else {
            handler.invoke(FeedSearchClick.INSTANCE);
            // The search action clears the title to an empty string.
            vm.onTitleEdited("");
        }
        return Unit.INSTANCE;
    }
}
