/*
 * View that paints a rectangle inset around the state layout's video rectangle, in a gradient
 * color. The active region picks the color: ordinal 0 uses the video color, 1 the image color, and
 * 2 draws nothing. Any other ordinal is logged and skipped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public final class VideoSurfaceView extends View {
    public final VideoAdThumbnailLayout state;

    public VideoSurfaceView(Context context, VideoAdThumbnailLayout state) {
        super(context);
        this.state = state;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Integer gradientColor;

        switch (state.getActiveRegion().ordinal()) {
            case 0:
                gradientColor = state.videoGradientColor;
                break;

            case 1:
                gradientColor = state.imageGradientColor;
                break;

            case 2:
                gradientColor = null;
                break;

            default:
                ErrorLogger.noBranchMatched();
                return;
        }

        // A null color, from region 2 or an unset color field, leaves the canvas untouched. The
        // right inset is the layout width minus rect.right; for example, width 1080 and right 1000
        // give 80.
        if (gradientColor == null) return;
        // Sizes come from the layout this view is drawn over, not from this view.
        ComposeUtils4.drawInsetRect(
                canvas, state.videoRect,
                state.videoRect.left,
                state.videoRect.top,
                state.getWidth() - state.videoRect.right,
                state.getHeight() - state.videoRect.bottom,
                gradientColor.intValue(), state.paint
        );
    }
}
