/*
 * Draws one image layer of an animation. The constructor finds the layer's image asset by
 * reference id and, if the layer has a drop shadow, builds a ShadowDrawable. drawLayer loads the
 * bitmap, sizes a destination rect by display density and draws it through the layer matrix. When
 * a shadow is in effect, drawing goes through an OffscreenLayerHelper in two stages: a start stage
 * returns the canvas to draw on, and a finish stage composites the shadow and image onto the
 * parent canvas. The helper's parentCanvas is set by start and cleared by finish, so the two must
 * alternate. loadBitmap resolves images through a cache on the drawable host and stores decoded
 * bitmaps back in the asset map.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class LottieImageLayer extends BaseLayer {
    /**
     * Created on the first draw that needs a shadow, then reused, so its bitmaps, render nodes and
     * paints survive across frames.
     */
    public OffscreenLayerHelper offscreenLayer;
    /**
     * Reset on every shadowed draw: alpha goes back to 255 and a fresh shadow is attached before
     * start.
     */
    public Dispatcher2 offscreenLayerOptions;
    public final ImageAsset imageAsset;
    /**
     * Paint, rects and RectF are final and overwritten on each draw, so no per-frame allocation is
     * needed for them.
     */
    public final LayerPaint paint = new LayerPaint(3, 0);
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final RectF dstRectF = new RectF();
    /**
     * Stays null when the layer model has no drop shadow effect, and drawLayer then uses the
     * shadow passed in by the caller.
     */
    public ShadowDrawable imageDrawable;

    public LottieImageLayer(DrawableHost lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        String str = layerModel.refId;
        AnimationComposition animationComposition = lottieDrawable.composition;
        // Without a composition the asset is null. getBounds then leaves the bounds from the base
        // class, and drawLayer draws nothing.
        this.imageAsset = animationComposition == null ? null : (ImageAsset) ((HashMap) animationComposition.getScaledImages()).get(str);
        DropShadowSettings dropShadowSettings = this.layerModel.dropShadowEffect;
        if (dropShadowSettings != null) {
            this.imageDrawable = new ShadowDrawable(this, this, dropShadowSettings);
        }
    }

    /**
     * The bounds are the bitmap size times display density, mapped through boundsMatrix. For
     * example, a 100x50 bitmap at density 2 becomes a 200x100 rect before mapping.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        super.getBounds(rectF, matrix, applyParents);
        if (this.imageAsset != null) {
            float displayDensity = GraphicsUtils.getDisplayDensity();
            this.lottieDrawable.getClass();
            // The bitmap is loaded again for each dimension. The rect starts at the origin because
            // the image occupies the layer's own coordinate space.
            rectF.set(0.0f, 0.0f, loadBitmap().getWidth() * displayDensity, loadBitmap().getHeight() * displayDensity);
            this.boundsMatrix.mapRect(rectF);
        }
    }

    /**
     * Draws only when a live, unrecycled bitmap and an asset are both present; otherwise the call
     * does nothing.
     */
    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha, ShadowEffect shadowEffect) {
        Canvas targetCanvas = canvas;
        ShadowEffect dropShadow;
        boolean useOffscreen;
        Bitmap loadBitmap = loadBitmap();
        if (loadBitmap != null && !loadBitmap.isRecycled() && this.imageAsset != null) {
            float displayDensity = GraphicsUtils.getDisplayDensity();
            LayerPaint layerPaint = this.paint;
            // The layer alpha goes on the image paint, so a plain draw already fades. On the
            // offscreen path it is also multiplied into the shadow copy.
            layerPaint.setAlpha(alpha);
            // The layer's own drop shadow takes precedence over the one the caller passed in.
            ShadowDrawable shadowDrawable = this.imageDrawable;
            if (shadowDrawable != null) {
                dropShadow = shadowDrawable.evaluate(matrix, alpha);
            } else {
                dropShadow = shadowEffect;
            }
            Rect rect = this.srcRect;
            // The source rect covers the whole bitmap in pixels.
            rect.set(0, 0, loadBitmap.getWidth(), loadBitmap.getHeight());
            this.lottieDrawable.getClass();
            Rect rect2 = this.dstRect;
            // The destination is truncated to whole pixels. For example, 101 px at density 1.5
            // gives 151.5 and becomes 151.
            rect2.set(0, 0, (int) (loadBitmap.getWidth() * displayDensity), (int) (loadBitmap.getHeight() * displayDensity));
            // The offscreen path is taken only when some shadow applies. With no shadow, the image
            // is drawn straight onto the given canvas.
            if (dropShadow != null) {
                useOffscreen = true;
            } else {
                useOffscreen = false;
            }
            if (useOffscreen) {
                if (this.offscreenLayer == null) {
                    this.offscreenLayer = new OffscreenLayerHelper();
                }
                if (this.offscreenLayerOptions == null) {
                    this.offscreenLayerOptions = new Dispatcher2((byte) 0, 11);
                }
                Dispatcher2 dispatcher2 = this.offscreenLayerOptions;
                dispatcher2.alpha = 255;
                dispatcher2.shadow = null;
                dropShadow.getClass();
                // The shadow given to the helper is a new ShadowEffect built from the drop shadow,
                // and only that one has the layer alpha multiplied in.
                ShadowEffect layerShadow = new ShadowEffect(dropShadow);
                dispatcher2.shadow = layerShadow;
                layerShadow.multiplyAlpha(alpha);
                // dstRectF becomes the destination rect mapped through the layer matrix, which
                // gives the layer's area in the canvas's coordinates.
                this.dstRectF.set(rect2.left, rect2.top, rect2.right, rect2.bottom);
                matrix.mapRect(this.dstRectF);
                // Start the offscreen layer; the image is then drawn onto the canvas it hands back.
                RectF layerBounds = this.dstRectF;
                OffscreenLayerHelper offscreen = this.offscreenLayer;
                Dispatcher2 options = this.offscreenLayerOptions;
                Matrix baseMatrix = OffscreenLayerHelper.BASE_MATRIX;
                // A non-null parentCanvas means an earlier start was never finished, and nesting
                // is refused.
                if (offscreen.parentCanvas == null) {
                    if (offscreen.matrixValues == null) {
                        offscreen.matrixValues = new float[9];
                    }
                    if (offscreen.canvasMatrix == null) {
                        offscreen.canvasMatrix = new Matrix();
                    }
                    // The canvas matrix is read so that values[0] and values[4], its x and y
                    // scale, can size the offscreen storage in device pixels.
                    canvas.getMatrix(offscreen.canvasMatrix);
                    offscreen.canvasMatrix.getValues(offscreen.matrixValues);
                    float[] values = offscreen.matrixValues;
                    float scaleX = values[0];
                    float scaleY = values[4];
                    if (offscreen.scaledBounds == null) {
                        offscreen.scaledBounds = new RectF();
                    }
                    // For example, bounds 10,20,110,70 under a scale of 2 give 20,40,220,140,
                    // which is a 200x100 pixel area.
                    offscreen.scaledBounds.set(layerBounds.left * scaleX, layerBounds.top * scaleY, layerBounds.right * scaleX, layerBounds.bottom * scaleY);
                    // Setting parentCanvas marks the helper as started; the finish stage clears it
                    // again.
                    offscreen.parentCanvas = canvas;
                    offscreen.options = options;
                    // 1: plain save, 2: saveLayer, 3: offscreen bitmap, 4: RenderNode
                    offscreen.strategy = options.alpha < 255 || options.hasShadow()
                            ? !options.hasShadow() ? 2 : !canvas.isHardwareAccelerated() || Build.VERSION.SDK_INT <= 31 ? 3 : 4 : 1;
                    // Here options.alpha is always 255 at start. The choice therefore turns on
                    // hasShadow(): plain save without a shadow, and the bitmap or RenderNode
                    // strategy with one. saveLayer is never picked on this path.
                    if (offscreen.bounds == null) {
                        offscreen.bounds = new RectF();
                    }
                    // The layer bounds are truncated to whole units. For example, a left edge of
                    // 10.7 becomes 10.
                    offscreen.bounds.set((int) layerBounds.left, (int) layerBounds.top, (int) layerBounds.right, (int) layerBounds.bottom);
                    if (offscreen.layerPaint == null) {
                        offscreen.layerPaint = new LayerPaint();
                    }
                    offscreen.layerPaint.reset();
                    // Ordinals 0 to 3 follow the strategies listed above in order: save,
                    // saveLayer, offscreen bitmap, RenderNode.
                    int strategy = EnumOrdinals.toOrdinal(offscreen.strategy);
                    if (strategy == 0) {
                        canvas.save();
                    } else if (strategy == 1) {
                        offscreen.layerPaint.setAlpha(options.alpha);
                        offscreen.layerPaint.setColorFilter(null);
                        LayerPaint saveLayerPaint = offscreen.layerPaint;
                        Matrix unusedMatrix = GraphicsUtils.sharedMatrix;
                        // saveLayer applies the options alpha to everything drawn until the
                        // matching restore.
                        canvas.saveLayer(layerBounds, saveLayerPaint);
                    } else if (strategy == 2) {
                        // The clear paint is built once with CLEAR mode and reused to wipe old
                        // pixels from the offscreen bitmaps.
                        if (offscreen.clearPaint == null) {
                            (offscreen.clearPaint = new LayerPaint()).setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        }
                        boolean bitmapReady = true;
                        // The old bitmap is recycled before a replacement is allocated at the
                        // scaled size, so two large bitmaps are not held at once.
                        if (OffscreenLayerHelper.needsNewBitmap(offscreen.bitmap, offscreen.scaledBounds)) {
                            Bitmap oldBitmap = offscreen.bitmap;
                            if (oldBitmap != null) {
                                oldBitmap.recycle();
                            }
                            offscreen.bitmap = OffscreenLayerHelper.createBitmap(offscreen.scaledBounds, Bitmap.Config.ARGB_8888);
                            offscreen.bitmapCanvas = new Canvas(offscreen.bitmap);
                        } else {
                            Canvas bitmapCanvas = offscreen.bitmapCanvas;
                            if (bitmapCanvas == null) {
                                StateErrors.raise("If needNewBitmap() returns true, we should have a canvas ready");
                                targetCanvas = null;
                                bitmapReady = false;
                            } else {
                                bitmapCanvas.setMatrix(baseMatrix);
                                // Reusing the bitmap means wiping last frame's pixels. The cleared
                                // rect reaches one pixel past every edge so no border of old
                                // content remains.
                                offscreen.bitmapCanvas.drawRect(-1.0f, -1.0f, offscreen.scaledBounds.width() + 1.0f, offscreen.scaledBounds.height() + 1.0f, offscreen.clearPaint);
                            }
                        }
                        if (bitmapReady) {
                            Paint blendPaint = offscreen.layerPaint;
                            int unusedPaintLevel = PaintCompat.VERSION;
                            blendPaint.setBlendMode(null);
                            offscreen.layerPaint.setColorFilter(null);
                            offscreen.layerPaint.setAlpha(options.alpha);
                            targetCanvas = offscreen.bitmapCanvas;
                            // The canvas is scaled and then translated, so layer coordinates map
                            // onto bitmap pixels. With left 10 and scale 2, x=10 lands at pixel 0
                            // and x=60 at pixel 100.
                            targetCanvas.scale(scaleX, scaleY);
                            targetCanvas.translate(-layerBounds.left, -layerBounds.top);
                        }
                    } else if (strategy == 3) {
                        // Render nodes are created lazily and kept. Clearing lastShadow when the
                        // shadow node is new forces its effect to be rebuilt at finish.
                        if (offscreen.renderNode == null) {
                            offscreen.renderNode = new RenderNode("OffscreenLayer.main");
                        }
                        if (options.hasShadow() && offscreen.shadowRenderNode == null) {
                            offscreen.shadowRenderNode = new RenderNode("OffscreenLayer.shadow");
                            offscreen.lastShadow = null;
                        }
                        // Alpha is converted from 0 to 255 into the node's 0 to 1 range; for
                        // example, 128 gives about 0.5.
                        offscreen.renderNode.setAlpha(options.alpha / 255.0f);
                        boolean shadowReady = true;
                        if (options.hasShadow()) {
                            RenderNode shadowNode = offscreen.shadowRenderNode;
                            if (shadowNode == null) {
                                StateErrors.raise("Must initialize shadowRenderNode when we have shadow");
                                targetCanvas = null;
                                shadowReady = false;
                            } else {
                                shadowNode.setAlpha(options.alpha / 255.0f);
                            }
                        }
                        if (shadowReady) {
                            offscreen.renderNode.setHasOverlappingRendering(true);
                            RenderNode renderNode = offscreen.renderNode;
                            RectF scaledBounds = offscreen.scaledBounds;
                            // The node sits at the scaled bounds and records a width by height
                            // area in device pixels, and its canvas is mapped as in the bitmap
                            // case.
                            renderNode.setPosition((int) scaledBounds.left, (int) scaledBounds.top, (int) scaledBounds.right, (int) scaledBounds.bottom);
                            targetCanvas = offscreen.renderNode.beginRecording((int) offscreen.scaledBounds.width(), (int) offscreen.scaledBounds.height());
                            targetCanvas.setMatrix(baseMatrix);
                            targetCanvas.scale(scaleX, scaleY);
                            targetCanvas.translate(-layerBounds.left, -layerBounds.top);
                        }
                    } else {
                        UnsupportedErrors.raise("Invalid render strategy for OffscreenLayer");
                        targetCanvas = null;
                    }
                } else {
                    StateErrors.raise("Cannot nest start() calls on a single OffscreenBitmap - call finish() first");
                    targetCanvas = null;
                }
            }
            // The save comes before concat so the layer matrix is dropped again by the final
            // restore below.
            targetCanvas.save();
            targetCanvas.concat(matrix);
            // Drawing goes to whichever canvas start returned: the parent itself, a bitmap canvas
            // or a recording canvas.
            targetCanvas.drawBitmap(loadBitmap, rect, rect2, layerPaint);
            if (useOffscreen) {
                // Composite the offscreen layer back onto the parent canvas.
                OffscreenLayerHelper offscreen = this.offscreenLayer;
                // finish requires the state that start leaves behind. Without it an error is
                // raised and nothing is composited.
                if (offscreen.parentCanvas != null && offscreen.options != null && offscreen.matrixValues != null && offscreen.bounds != null) {
                    int strategy = EnumOrdinals.toOrdinal(offscreen.strategy);
                    // Both the plain save and saveLayer strategies end with one restore on the
                    // parent, which also applies the saveLayer alpha.
                    if (strategy == 0) {
                        offscreen.parentCanvas.restore();
                        offscreen.parentCanvas = null;
                    } else if (strategy == 1) {
                        offscreen.parentCanvas.restore();
                        offscreen.parentCanvas = null;
                    } else if (strategy == 2) {
                        if (offscreen.bitmap == null) {
                            StateErrors.raise("Bitmap is not ready; should've been initialized at start() time");
                        } else {
                            boolean ready = true;
                            // With a shadow, the shadow is drawn to the parent first, so the image
                            // composited below lands on top of it.
                            if (offscreen.options.hasShadow()) {
                                Canvas parent = offscreen.parentCanvas;
                                ShadowEffect shadow = (ShadowEffect) offscreen.options.shadow;
                                RectF bounds = offscreen.bounds;
                                if (bounds == null || offscreen.bitmap == null) {
                                    StateErrors.raise("Cannot render to bitmap outside a start()/finish() block");
                                    ready = false;
                                } else {
                                    // The shadow bounds come from the layer bounds and the shadow
                                    // settings. They are rounded outward to whole units, e.g. 3.2
                                    // to 3 on the left and 7.1 to 8 on the right.
                                    RectF shadowRect = offscreen.calculateShadowBounds(bounds, shadow);
                                    if (offscreen.shadowDstRect == null) {
                                        offscreen.shadowDstRect = new Rect();
                                    }
                                    offscreen.shadowDstRect.set((int) Math.floor(shadowRect.left), (int) Math.floor(shadowRect.top),
                                            (int) Math.ceil(shadowRect.right), (int) Math.ceil(shadowRect.bottom));
                                    // Without recorded matrix values the scale falls back to 1, so
                                    // the shadow is sized in layer units.
                                    float[] values = offscreen.matrixValues;
                                    float scaleX;
                                    if (values != null) {
                                        scaleX = values[0];
                                    } else {
                                        scaleX = 1.0f;
                                    }
                                    float scaleY;
                                    if (values != null) {
                                        scaleY = values[4];
                                    } else {
                                        scaleY = 1.0f;
                                    }
                                    if (offscreen.shadowBitmapBounds == null) {
                                        offscreen.shadowBitmapBounds = new RectF();
                                    }
                                    offscreen.shadowBitmapBounds.set(shadowRect.left * scaleX, shadowRect.top * scaleY, shadowRect.right * scaleX, shadowRect.bottom * scaleY);
                                    if (offscreen.shadowSrcRect == null) {
                                        offscreen.shadowSrcRect = new Rect();
                                    }
                                    // The source rect is the shadow's pixel size, rounded. For
                                    // example, a 55.5 unit width at scale 2 gives 111.
                                    offscreen.shadowSrcRect.set(0, 0, Math.round(offscreen.shadowBitmapBounds.width()), Math.round(offscreen.shadowBitmapBounds.height()));
                                    // Shadow and mask bitmaps are reused and cleared when their
                                    // size still fits. Otherwise both are recycled and reallocated
                                    // together.
                                    if (!OffscreenLayerHelper.needsNewBitmap(offscreen.shadowBitmap, offscreen.shadowBitmapBounds)) {
                                        Canvas shadowCanvas = offscreen.shadowCanvas;
                                        if (shadowCanvas == null || offscreen.shadowMaskCanvas == null) {
                                            StateErrors.raise("If needNewBitmap() returns true, we should have a canvas and bitmap ready");
                                            ready = false;
                                        } else {
                                            LayerPaint clearPaint = offscreen.clearPaint;
                                            if (clearPaint == null) {
                                                StateErrors.raise("If needNewBitmap() returns true, we should have a canvas and bitmap ready");
                                                ready = false;
                                            } else {
                                                shadowCanvas.drawRect(offscreen.shadowSrcRect, clearPaint);
                                                offscreen.shadowMaskCanvas.drawRect(offscreen.shadowSrcRect, offscreen.clearPaint);
                                            }
                                        }
                                    } else {
                                        Bitmap oldShadowBitmap = offscreen.shadowBitmap;
                                        if (oldShadowBitmap != null) {
                                            oldShadowBitmap.recycle();
                                        }
                                        Bitmap oldMaskBitmap = offscreen.shadowMaskBitmap;
                                        if (oldMaskBitmap != null) {
                                            oldMaskBitmap.recycle();
                                        }
                                        offscreen.shadowBitmap = OffscreenLayerHelper.createBitmap(offscreen.shadowBitmapBounds, Bitmap.Config.ARGB_8888);
                                        // The mask is ALPHA_8 because only the image's coverage is
                                        // needed for the shadow shape. The shadow itself is
                                        // ARGB_8888 to hold the shadow colour.
                                        offscreen.shadowMaskBitmap = OffscreenLayerHelper.createBitmap(offscreen.shadowBitmapBounds, Bitmap.Config.ALPHA_8);
                                        offscreen.shadowCanvas = new Canvas(offscreen.shadowBitmap);
                                        offscreen.shadowMaskCanvas = new Canvas(offscreen.shadowMaskBitmap);
                                    }
                                    if (ready && offscreen.shadowMaskBitmap == null) {
                                        StateErrors.raise("Expected to have allocated a shadow mask bitmap");
                                        ready = false;
                                    }
                                    if (ready) {
                                        if (offscreen.shadowPaint == null) {
                                            offscreen.shadowPaint = new LayerPaint(1, 0);
                                        }
                                        RectF layerRect = offscreen.bounds;
                                        // The image is placed inside the larger shadow area by its
                                        // distance from the shadow rect's corner. For example, 5
                                        // units at scale 2 places it 10 pixels in.
                                        float dx = layerRect.left - shadowRect.left;
                                        float dy = layerRect.top - shadowRect.top;
                                        offscreen.shadowMaskCanvas.drawBitmap(offscreen.bitmap, Math.round(dx * scaleX), Math.round(dy * scaleY), null);
                                        // The blur filter is cached and rebuilt only when the
                                        // shadow radius changes.
                                        if (offscreen.shadowBlurFilter == null || offscreen.shadowBlurRadius != shadow.radius) {
                                            // The blur averages the two scales. With scales 2 and
                                            // 3 and radius 4, it is (2+3)*4/2 = 10 pixels; a zero
                                            // radius leaves no filter.
                                            float blur = (scaleX + scaleY) * shadow.radius / 2.0f;
                                            if (blur > 0.0f) {
                                                offscreen.shadowBlurFilter = new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL);
                                            } else {
                                                offscreen.shadowBlurFilter = null;
                                            }
                                            offscreen.shadowBlurRadius = shadow.radius;
                                        }
                                        offscreen.shadowPaint.setColor(shadow.color);
                                        float radius = shadow.radius;
                                        Paint shadowPaint = offscreen.shadowPaint;
                                        if (radius > 0.0f) {
                                            shadowPaint.setMaskFilter(offscreen.shadowBlurFilter);
                                        } else {
                                            shadowPaint.setMaskFilter(null);
                                        }
                                        offscreen.shadowPaint.setFilterBitmap(true);
                                        // The mask is drawn in the shadow colour, blurred if
                                        // radius is positive, and shifted by the shadow offset in
                                        // pixels. For example, offsetX 3 at scale 2 shifts it 6
                                        // pixels.
                                        offscreen.shadowCanvas.drawBitmap(offscreen.shadowMaskBitmap, Math.round(shadow.offsetX * scaleX), Math.round(shadow.offsetY * scaleY), offscreen.shadowPaint);
                                        // The finished shadow is scaled back from pixels into the
                                        // parent's units through the outward-rounded destination
                                        // rect.
                                        parent.drawBitmap(offscreen.shadowBitmap, offscreen.shadowSrcRect, offscreen.shadowDstRect, offscreen.layerPaint);
                                    }
                                }
                            }
                            if (ready) {
                                if (offscreen.bitmapSrcRect == null) {
                                    offscreen.bitmapSrcRect = new Rect();
                                }
                                // Only the used part of the possibly larger bitmap is copied. A
                                // 100 unit wide bounds at scale 2 reads 200 pixels.
                                offscreen.bitmapSrcRect.set(0, 0, (int) (offscreen.bounds.width() * offscreen.matrixValues[0]),
                                        (int) (offscreen.bounds.height() * offscreen.matrixValues[4]));
                                offscreen.parentCanvas.drawBitmap(offscreen.bitmap, offscreen.bitmapSrcRect, offscreen.bounds, offscreen.layerPaint);
                                // Clearing parentCanvas closes the start/finish pair, so the next
                                // start is allowed. If the shadow step failed, it stays set.
                                offscreen.parentCanvas = null;
                            }
                        }
                    } else if (strategy == 3) {
                        if (offscreen.renderNode == null) {
                            StateErrors.raise("RenderNode is not ready; should've been initialized at start() time");
                        } else {
                            offscreen.parentCanvas.save();
                            Canvas parent = offscreen.parentCanvas;
                            float[] values = offscreen.matrixValues;
                            // Contents were recorded in device pixels, so the parent is scaled by
                            // the inverse. At scale 2 the factor 0.5 brings 200 pixels back to 100
                            // units.
                            parent.scale(1.0f / values[0], 1.0f / values[4]);
                            // Recording must end before the node can be drawn, either into the
                            // shadow node or onto the parent.
                            offscreen.renderNode.endRecording();
                            if (offscreen.options.hasShadow()) {
                                Canvas shadowParent = offscreen.parentCanvas;
                                ShadowEffect shadow = (ShadowEffect) offscreen.options.shadow;
                                if (offscreen.renderNode == null || offscreen.shadowRenderNode == null) {
                                    StateErrors.raise("Cannot render to render node outside a start()/finish() block");
                                } else if (Build.VERSION.SDK_INT < 31) {
                                    // RenderEffect exists only from API 31. On older levels the
                                    // error is raised here, and parentCanvas is left set.
                                    UnsupportedErrors.raise("RenderEffect is not supported on API level <31");
                                } else {
                                    float[] currentValues = offscreen.matrixValues;
                                    float scaleX;
                                    if (currentValues != null) {
                                        scaleX = currentValues[0];
                                    } else {
                                        scaleX = 1.0f;
                                    }
                                    float scaleY;
                                    if (currentValues != null) {
                                        scaleY = currentValues[4];
                                    } else {
                                        scaleY = 1.0f;
                                    }
                                    ShadowEffect lastShadow = offscreen.lastShadow;
                                    // The effect is rebuilt only when radius, offset or colour
                                    // differ from the last shadow applied to the node.
                                    if (lastShadow == null || shadow.radius != lastShadow.radius || shadow.offsetX != lastShadow.offsetX
                                            || shadow.offsetY != lastShadow.offsetY || shadow.color != lastShadow.color) {
                                        // SRC_IN tints every drawn pixel of the node in the shadow
                                        // colour, keeping only its shape. A blur is wrapped around
                                        // that tint only for a positive radius.
                                        RenderEffect effect = RenderEffect.createColorFilterEffect(new PorterDuffColorFilter(shadow.color,
                                                PorterDuff.Mode.SRC_IN));
                                        float radius = shadow.radius;
                                        if (radius > 0.0f) {
                                            float blur = (scaleX + scaleY) * radius / 2.0f;
                                            Shader.TileMode mode = Shader.TileMode.CLAMP;
                                            effect = RenderEffectCompat.createBlurEffect(blur, blur, effect);
                                        }
                                        RenderNodeCompat.setRenderEffect(offscreen.shadowRenderNode, effect);
                                        offscreen.lastShadow = shadow;
                                    }
                                    RectF shadowRect = offscreen.calculateShadowBounds(offscreen.bounds, shadow);
                                    RectF scaledShadowRect = new RectF(shadowRect.left * scaleX, shadowRect.top * scaleY, shadowRect.right * scaleX,
                                            shadowRect.bottom * scaleY);
                                    // The shadow node spans its own scaled size from the origin.
                                    // Its content is then shifted by the shadow offset minus the
                                    // rect's corner, so the recorded image lands inside it.
                                    offscreen.shadowRenderNode.setPosition(0, 0, (int) scaledShadowRect.width(), (int) scaledShadowRect.height());
                                    Canvas shadowCanvas = offscreen.shadowRenderNode.beginRecording((int) scaledShadowRect.width(),
                                            (int) scaledShadowRect.height());
                                    float left = -scaledShadowRect.left;
                                    float offsetX = shadow.offsetX * scaleX + left;
                                    float top = -scaledShadowRect.top;
                                    shadowCanvas.translate(offsetX, shadow.offsetY * scaleY + top);
                                    shadowCanvas.drawRenderNode(offscreen.renderNode);
                                    offscreen.shadowRenderNode.endRecording();
                                    // The parent is moved to the shadow rect's corner just for
                                    // drawing the shadow node, then restored.
                                    shadowParent.save();
                                    shadowParent.translate(scaledShadowRect.left, scaledShadowRect.top);
                                    shadowParent.drawRenderNode(offscreen.shadowRenderNode);
                                    shadowParent.restore();
                                    // The main node is drawn after the shadow so the image covers
                                    // it. The restore then undoes the inverse scale applied above.
                                    offscreen.parentCanvas.drawRenderNode(offscreen.renderNode);
                                    offscreen.parentCanvas.restore();
                                    offscreen.parentCanvas = null;
                                }
                            } else {
                                offscreen.parentCanvas.drawRenderNode(offscreen.renderNode);
                                offscreen.parentCanvas.restore();
                                offscreen.parentCanvas = null;
                            }
                        }
                    } else {
                        // Any other ordinal only clears the started state without restoring.
                        offscreen.parentCanvas = null;
                    }
                } else {
                    // Reached when finish runs without a completed start. In that case nothing is
                    // composited and the canvas is only restored below.
                    StateErrors.raise("OffscreenBitmap: finish() call without matching start()");
                }
            }
            // Pops the save made before concat. On the plain save strategy the restore above has
            // already popped one save level.
            targetCanvas.restore();
        }
    }

    /**
     * Returns the cached bitmap if there is one, otherwise decodes it and stores it in the asset
     * map. If that yields nothing, it falls back to the bitmap held by the asset found at
     * construction.
     */
    public final Bitmap loadBitmap() {
        Bitmap bitmap = null;
        String str = this.layerModel.refId;
        DrawableHost lottieDrawable = this.lottieDrawable;
        OwnerRepository ownerRepository = lottieDrawable.cache;
        // For example, a cache made with an application context is kept for an activity of the
        // same application, because the comparison uses the activity's application context. A
        // cache made with any other context must match the current context itself.
        if (ownerRepository != null) {
            Context context = lottieDrawable.getContext();
            Context context2 = (Context) ownerRepository.context;
            // Drop the cached image loader when it was created for another context
            if (context == null ? context2 != null
                    : (context2 instanceof Application ? context.getApplicationContext() : context) != context2) {
                lottieDrawable.cache = null;
            }
        }
        if (lottieDrawable.cache == null) {
            Drawable.Callback callback2 = lottieDrawable.getCallback();
            // A rebuilt cache reads from the composition's image map, so bitmaps stored later are
            // visible through both.
            Map map = lottieDrawable.composition.getScaledImages();
            OwnerRepository ownerRepository2 = new OwnerRepository();
            if (!TextUtils.isEmpty(null)) {
                throw new NullPointerException();
            }
            ownerRepository2.imagesFolder = null;
            ownerRepository2.imageMap = map;
            // The loader's context comes from the callback view's application context. Without a
            // View callback it is null, and only bitmaps already on an asset can be returned.
            if (!(callback2 instanceof View)) {
                ownerRepository2.context = null;
            } else {
                ownerRepository2.context = ((View) callback2).getContext().getApplicationContext();
            }
            lottieDrawable.cache = ownerRepository2;
        }
        OwnerRepository ownerRepository3 = lottieDrawable.cache;
        if (ownerRepository3 != null) {
            String str2 = (String) ownerRepository3.imagesFolder;
            // The asset is looked up by the layer's reference id. An unknown id leaves bitmap null
            // and falls to the asset from construction.
            ImageAsset imageAsset = (ImageAsset) ((Map) ownerRepository3.imageMap).get(str);
            if (imageAsset != null) {
                int height = imageAsset.height;
                int width = imageAsset.width;
                Bitmap bitmap2 = imageAsset.bitmap;
                // A bitmap stored by an earlier call is returned as is, so decoding happens once
                // per asset.
                if (bitmap2 != null) {
                    bitmap = bitmap2;
                } else {
                    Context context3 = (Context) ownerRepository3.context;
                    if (context3 != null) {
                        String str3 = imageAsset.fileName;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The decoder is told the source density is 160.
                        options.inScaled = true;
                        options.inDensity = 160;
                        // A data URL qualifies only when it starts with "data:" and contains
                        // "base64," past its first character.
                        if (str3.startsWith("data:") && str3.indexOf("base64,") > 0) {
                            byte[] decode;
                            try {
                                // Everything after the first comma is decoded as base64. Malformed
                                // input is logged, and nothing is returned from this branch.
                                decode = Base64.decode(str3.substring(str3.indexOf(44) + 1), 0);
                            } catch (IllegalArgumentException e) {
                                Logs.error("data URL did not have correct base64 format.", e);
                                decode = null;
                            }
                            if (decode != null) {
                                // The decoded image is passed to scaleBitmap together with the
                                // asset's width and height, and the result is stored under the
                                // shared lock.
                                Bitmap scaleBitmap = GraphicsUtils.scaleBitmap(BitmapFactory.decodeByteArray(decode, 0, decode.length, options), width, height);
                                synchronized (OwnerRepository.LOCK) {
                                    ((ImageAsset) ((Map) ownerRepository3.imageMap).get(str)).bitmap = scaleBitmap;
                                }
                                bitmap = scaleBitmap;
                            }
                        } else {
                            InputStream inputStream = null;
                            try {
                                // The asset path is the images folder followed by the file name,
                                // e.g. "images/" + "img_0.png" gives "images/img_0.png".
                                if (!TextUtils.isEmpty(str2)) {
                                    inputStream = context3.getAssets().open(str2 + str3);
                                } else {
                                    throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                                }
                            } catch (IOException e) {
                                Logs.error("Unable to open asset.", e);
                            }
                            // If the asset could not be opened, the stream stays null and the
                            // method falls through to the fallback below.
                            if (inputStream != null) {
                                Bitmap decodeStream = null;
                                boolean decodeFailed = false;
                                try {
                                    decodeStream = BitmapFactory.decodeStream(inputStream, null, options);
                                } catch (IllegalArgumentException e) {
                                    Logs.error("Unable to decode image `" + str + "`.", e);
                                    decodeFailed = true;
                                }
                                // An image that decodes to null is only warned about, and nothing
                                // is stored for it, so the next call tries again.
                                if (!decodeFailed) {
                                    if (decodeStream == null) {
                                        Logs.warning("Decoded image `" + str + "` is null.");
                                    } else {
                                        bitmap = GraphicsUtils.scaleBitmap(decodeStream, width, height);
                                        // Storing under the shared lock lets later calls and other
                                        // users of the map see the decoded bitmap.
                                        synchronized (OwnerRepository.LOCK) {
                                            ((ImageAsset) ((Map) ownerRepository3.imageMap).get(str)).bitmap = bitmap;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (bitmap != null) {
            return bitmap;
        }
        // Used when nothing was loaded above, e.g. no cache context or a failed decode; the result
        // may still be null.
        ImageAsset imageAsset2 = this.imageAsset;
        if (imageAsset2 != null) {
            return imageAsset2.bitmap;
        }
        return null;
    }
}
