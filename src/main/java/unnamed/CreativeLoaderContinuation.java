package unnamed;

import com.obleria.sdk.model.response.ObleRiaResponse;

/**
 * Holds the suspended state of ControllerFragment.loadCreative. The fields keep the creative, its
 * image info and jobs across suspension points.
 */
public final class CreativeLoaderContinuation extends ContinuationImpl3 {
    public int label;
    public final ControllerFragment owner;
    public Object result;
    public ControllerFragment loaderRef;
    public ObleRiaResponse.Creative creative;
    public ObleRiaResponse.Creative.ImageInfo imageInfo;
    public GradientImageView imageLoadJob;
    public GradientImageView job;

    public CreativeLoaderContinuation(ControllerFragment controllerFragment, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = controllerFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value and sets the sign bit on label, then re-enters loadCreative with
        // null. Its state comes from this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCreative(null, this);
    }
}
