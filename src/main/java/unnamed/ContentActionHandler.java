package unnamed;

import net.daum.android.daum.features.community.editor.EditorPlaceholder;

/**
 * The kind picks one of six actions (kinds 1 to 3, the post header's, moved to PostHeaderAction).
 * Each one first sends its event to onEvent and then calls the listener, in that order.
 */
public final class ContentActionHandler implements Function0 {
    private final int kind;
    private final EditorEventListener featureUtils;
    private final Function1 onEvent;

    /**
     * The constructor takes onEvent first and kind last. Callers must pass arguments in this
     * order.
     */
    public ContentActionHandler(Function1 onEvent, EditorEventListener viewModel, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.featureUtils = viewModel;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        EditorEventListener vm = this.featureUtils;
        Function1 handler = this.onEvent;
        switch (kind) {
            case 0:
                handler.invoke(new FloatingButtonLayer("feed_trend"));
                EditorEventListener.applyTimeBasedPlaceholder(vm);
                return unit;
            case 4:
                handler.invoke(new SendClickLog(LogClickHome.INSTANCE));
                vm.onPause();
                return unit;
            case 5:
                handler.invoke(new SendClickLog(LogClickSearch.INSTANCE));
                vm.onBackPressed();
                return unit;
            case 6:
                handler.invoke(new SendClickLog(LogClickProfile.INSTANCE));
                vm.onReady();
                return unit;
            case 7:
                handler.invoke(new FloatingButtonLayer("profile"));
                vm.onPlaceholderInserted(EditorPlaceholder.TimeBased.INSTANCE);
                return unit;
            // Any other kind, negatives included, sends "feed_issue" and then applies the
            // time-based placeholder.
            default:
                handler.invoke(new FloatingButtonLayer("feed_issue"));
                EditorEventListener.applyTimeBasedPlaceholder(vm);
                return unit;
        }
    }
}
