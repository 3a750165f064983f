/*
 * Holds a set of collaborators and turns a list of entries into a Model2 result. dispatch copies
 * the list, puts an EmptyEntry in front, builds the result through env.component and hands it to
 * callback. Of the stored fields, dispatch reads only env and callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ReportPipeline {
    public final SelectionViewModel env;
    public final SelectionEditor source;
    public final Model2 defaultResult;
    public final boolean debugEnabled;
    public final boolean strictMode;
    public final NullableFloatHolder options;
    public final EventSink scheduler;
    public final StreamingTextBuffer formatter;
    public final DeadKeyComposer logger;
    public final MultiPurposeHandler sink;
    public final Function1 callback;
    public final int flags;

    public ReportPipeline(SelectionViewModel env, SelectionEditor source, Model2 defaultResult, boolean debugEnabled, boolean strictMode, NullableFloatHolder options, EventSink scheduler, StreamingTextBuffer formatter, DeadKeyComposer logger, Function1 callback, int flags) {
        this.env = env;
        this.source = source;
        this.defaultResult = defaultResult;
        this.debugEnabled = debugEnabled;
        this.strictMode = strictMode;
        this.options = options;
        this.scheduler = scheduler;
        this.formatter = formatter;
        this.logger = logger;
        // Always NoOpSink.INSTANCE; the constructor takes no sink argument.
        this.sink = NoOpSink.INSTANCE;
        this.callback = callback;
        this.flags = flags;
    }

    public final void dispatch(List list) {
        AdComponent adComponent = this.env.component;
        Collection collection = (Collection) list;
        // Copying leaves the caller's list untouched and also accepts read-only input; a null list
        // throws NullPointerException here.
        List<Object> list2 = new ArrayList<>(collection);
        // An empty entry always leads the list.
        list2.add(0, new EmptyEntry());
        // For input [a, b] the component receives [EmptyEntry, a, b]; an empty input yields just
        // [EmptyEntry].
        Model2 adResults = adComponent.build(list2);
        this.callback.invoke(adResults);
    }
}
