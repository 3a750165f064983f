/*
 * Holds the state of a suspended bhc.z call: the cache, creative, image views and image info, plus
 * result and label. invokeSuspend stores the resumed value, sets the sign bit of label, and
 * re-enters z with null and this frame.
 */
package unnamed;

import android.widget.ImageView;

import com.obleria.sdk.model.response.ObleRiaResponse;

public final class ImageLoadContinuation extends ContinuationImpl {
    public bhc cache;
    public ObleRiaResponse.Creative creative;
    public ImageView fallbackImageView;
    public ImageView imageView;
    public ObleRiaResponse.Creative.ImageInfo imageInfo;
    public Object result;
    public int label;
    public final bhc this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.z(null, this);
    }

    public ImageLoadContinuation(bhc controller, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = controller;
    }
}
