/*
 * Continuation for SettingsHolder.process that holds its locals, such as keys, items, counters,
 * name and a done flag, between suspensions.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ResumableState extends ContinuationImpl3 {
    public final SettingsHolder owner;
    public Set keys;
    public List items;
    public Object result;
    public int stateFlags;
    public int count;
    public int index;
    public boolean done;
    public String name;

    public ResumableState(SettingsHolder owner, ContinuationImpl3 sink) {
        super(sink);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks resumption. process is re-entered with zero and null arguments, and
        // this continuation carries the real state.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.process(0, 0, this, null);
    }
}
