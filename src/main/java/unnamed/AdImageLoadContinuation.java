/*
 * Holds the suspended state of the owner's creative-image load. Its fields keep values across a
 * suspension. invokeSuspend records the resumed value, sets the sign bit of suspendFlags and calls
 * owner.loadCreativeImage again with this object.
 */
package unnamed;

import android.widget.ImageView;

import com.obleria.sdk.model.response.ObleRiaResponse;

public final class AdImageLoadContinuation extends ContinuationImpl3 {
    public Object result;
    public int suspendFlags;
    public ControllerFragment loader;
    public ImageView imageView;
    public ImageView fallbackImageView;
    public ObleRiaResponse.Creative creative;
    public ObleRiaResponse.Creative.ImageInfo imageInfo;
    public final ControllerFragment owner;

    public AdImageLoadContinuation(ControllerFragment owner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= 0x80000000;
        return this.owner.loadCreativeImage(null, this);
    }
}
