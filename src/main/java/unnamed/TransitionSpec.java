/*
 * Picks the animation spec for one transition segment of an EnterExitNode, with kind choosing
 * between a float and a size animation. Segments from PreEnter to Visible read the node's enter
 * data, segments from Visible to PostExit read its exit data, and any other segment or missing
 * data falls back to a default in TransitionDefaults.
 */
package unnamed;

public final class TransitionSpec extends Lambda implements Function1 {

    public final int kind;

    public final EnterExitNode owner;

    public TransitionSpec(EnterExitNode node, int i) {
        super(1);
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EnterExitState preEnterState = EnterExitState.PreEnter;
        EnterExitState visibleState = EnterExitState.Visible;
        EnterExitState postExitState = EnterExitState.PostExit;
        EnterExitNode node = this.owner;
        // Kind 0 reads changeSize data and falls back to floatSpec; any other kind reads slide
        // data and falls back to sizeSpec.
        switch (i) {
            case 0: {
                TransitionSegment animateFloat = (TransitionSegment) obj;
                AnimationSpec2 spec = null;
                if (animateFloat.matches(preEnterState, visibleState)) {
                    ChangeSizeData changeSizeData = node.enterTransition.data.changeSize;
                    if (changeSizeData != null) {
                        spec = changeSizeData.animationSpec;
                    }
                } else if (animateFloat.matches(visibleState, postExitState)) {
                    ChangeSizeData changeSizeData2 = node.exitTransition.data.changeSize;
                    if (changeSizeData2 != null) {
                        spec = changeSizeData2.animationSpec;
                    }
                } else {
                    spec = TransitionDefaults.floatSpec;
                }
                // A changeSize entry whose spec is null also ends up as floatSpec.
                return spec == null ? TransitionDefaults.floatSpec : spec;
            }
            default: {
                TransitionSegment animateIntSize = (TransitionSegment) obj;
                if (animateIntSize.matches(preEnterState, visibleState)) {
                    SlideData slideData = node.enterTransition.data.slide;
                    return slideData != null ? slideData.animationSpec : TransitionDefaults.sizeSpec;
                }
                if (animateIntSize.matches(visibleState, postExitState)) {
                    SlideData slideData2 = node.exitTransition.data.slide;
                    return slideData2 != null ? slideData2.animationSpec : TransitionDefaults.sizeSpec;
                }
                return TransitionDefaults.sizeSpec;
            }
        }
    }
}
