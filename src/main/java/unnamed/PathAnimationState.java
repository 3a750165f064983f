/*
 * Groups two newly created path builders, held as the start and end state, with a wrapper around a
 * fresh PathMeasure. All three are allocated once per instance and the fields are final.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathAnimationState {
    public final PathBuilder startState;
    public final PathMeasureHolder pathMeasure;
    public final PathBuilder endState;

    public PathAnimationState() {
        PathBuilder start = VectorPathBuilder.newPath();
        this.startState = start;
        this.pathMeasure = new PathMeasureHolder(new PathMeasure());
        this.endState = VectorPathBuilder.newPath();
    }
}
