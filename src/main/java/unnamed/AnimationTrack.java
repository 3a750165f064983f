/*
 * Resolves a track node once with a step value and notifies its dependents, tagging it type 2 for
 * horizontal layout runs and 3 for any other run.
 */
package unnamed;

import java.util.ArrayList;

public class AnimationTrack extends TrackNode {
    public int stepCount;

    public AnimationTrack(LayoutRun track) {
        super(track);
        if (track instanceof HorizontalLayoutRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void onUpdate(int steps) {
        // Only the first update counts; later calls are ignored.
        if (!this.resolved) {
            this.resolved = true;
            this.value = steps;

            // Each dependent is handed itself as the updated node.
            for (NodeListener listener : (ArrayList<NodeListener>) this.dependents) {
                listener.update(listener);
            }
        }
    }
}
