/*
 * Keeps one cached outline for an animated rectangle. The constructor attaches the position, size
 * and radius animations to the layer and listens to them, each change drops the cache and asks the
 * host to redraw, and getPath rebuilds only when the cache is stale. setContents leaves the cache
 * alone, so the trims and rounded-corners source it collects take effect at the next rebuild.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Rectangle shape content with animated size, position and corner radius;
 * builds a rounded-rect Path from moveTo/lineTo/arcTo segments.
 */
public final class RoundedRectangleContent implements AnimationListener, ShapeContent, PathContent {
  public final Path path;
  public final RectF rect;
  /**
   * Set from the shape's roundCorners flag; when true, getPath yields an empty path.
   */
  public final boolean hidden;
  public final HostDrawable drawable;
  public final KeyframeAnimation positionAnim;
  public final KeyframeAnimation sizeAnim;
  public final FloatKeyframeAnimation cornerRadius;
  public final SwitchingDelegate pathBuilder;
  public KeyframeAnimation cornerRadiusAnim;
  /**
   * False after any watched value changes; getPath sets it once the path is rebuilt.
   */
  public boolean cacheValid;

  public RoundedRectangleContent(
          HostDrawable hostDrawable, BaseLayer baseLayer, RectangleShape rectangleShape) {
      this.path = new Path();
      this.rect = new RectF();
      this.pathBuilder = new SwitchingDelegate(8);
      this.cornerRadiusAnim = null;

      this.hidden = rectangleShape.roundCorners;
      this.drawable = hostDrawable;

      this.positionAnim = rectangleShape.position.createAnimation();
      this.sizeAnim = ((AnimatablePoint) rectangleShape.size).createAnimation();
      this.cornerRadius = rectangleShape.outline.createAnimation();

      baseLayer.addAnimation(this.positionAnim);
      baseLayer.addAnimation(this.sizeAnim);
      baseLayer.addAnimation(this.cornerRadius);


      this.positionAnim.addUpdateListener(this);
      this.sizeAnim.addUpdateListener(this);
      this.cornerRadius.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
      // The cache is dropped before the redraw request, so a getPath during that redraw rebuilds
      // instead of returning the old shape.
      this.cacheValid = false;
      this.drawable.invalidateSelf();
  }

  @Override
  public void setContents(List list, List list2) {
      ArrayList contents = (ArrayList) list;
      for (int i = 0; i < contents.size(); i++) {
          ShapeContent contentGroup = (ShapeContent) contents.get(i);
          if (contentGroup instanceof TrimPathContent) {
            TrimPathContent trimPathContent = (TrimPathContent) contentGroup;
              // Trims of type 1 are collected and applied to this path.
              if (trimPathContent.type == 1) {
                ((ArrayList) this.pathBuilder.wrapped).add(trimPathContent);
                  // Listening to the trim makes its changes drop the cached path too.
                  trimPathContent.addListener(this);
                  continue;
              }
          }
          if (contentGroup instanceof RoundedCornersContent) {
              // If several rounded-corners entries are present, the last one wins.
              this.cornerRadiusAnim = ((RoundedCornersContent) contentGroup).roundedCorners;
          }
      }
  }

  @Override
  public Path getPath() {
      if (this.cacheValid) {
          return this.path;
      }
      this.path.reset();
      if (this.hidden) {
          this.cacheValid = true;
          return this.path;
      }
      PointF pointF = (PointF) this.sizeAnim.getValue();
      float halfWidth = pointF.x / 2.0f;
      float halfHeight = pointF.y / 2.0f;
      float radius = this.cornerRadius == null ? 0.0f : this.cornerRadius.getFloatValue();
      // The rounded-corners animation is used only when this shape's own radius is exactly zero,
      // already limited to half the shorter side.
      if (radius == 0.0f && this.cornerRadiusAnim != null) {
          radius =
                  Math.min(
                          ((Float) this.cornerRadiusAnim.getValue()).floatValue(),
                          Math.min(halfWidth, halfHeight));
      }
      // Clamped so opposite arcs never overlap: size 100 by 40 with radius 30 gives limit 20,
      // making the short sides half circles.
      float max = Math.min(halfWidth, halfHeight);
      if (radius > max) {
          radius = max;
      }
      PointF localPos = (PointF) this.positionAnim.getValue();
      // Tracing starts on the right edge just below the top-right corner and runs clockwise on
      // screen: down, left, up, then right.
      this.path.moveTo(localPos.x + halfWidth, (localPos.y - halfHeight) + radius);
      this.path.lineTo(localPos.x + halfWidth, (localPos.y + halfHeight) - radius);
      // With zero radius the arcs are skipped, and the straight lines meet at sharp corners.
      if (radius > 0.0f) {
          // The arc box is the 2r square in the bottom-right corner; the sweep from 0 to 90
          // degrees runs from its right edge to its bottom edge.
          this.rect.set(
                  (localPos.x + halfWidth) - (2.0f * radius),
                  (localPos.y + halfHeight) - (2.0f * radius),
                  localPos.x + halfWidth,
                  localPos.y + halfHeight);
          this.path.arcTo(this.rect, 0.0f, 90.0f, false);
      }
      this.path.lineTo((localPos.x - halfWidth) + radius, localPos.y + halfHeight);
      if (radius > 0.0f) {
          this.rect.set(
                  localPos.x - halfWidth,
                  (localPos.y + halfHeight) - (2.0f * radius),
                  (2.0f * radius) + (localPos.x - halfWidth),
                  localPos.y + halfHeight);
          this.path.arcTo(this.rect, 90.0f, 90.0f, false);
      }
      this.path.lineTo(localPos.x - halfWidth, (localPos.y - halfHeight) + radius);
      if (radius > 0.0f) {
          this.rect.set(
                  localPos.x - halfWidth,
                  localPos.y - halfHeight,
                  (2.0f * radius) + (localPos.x - halfWidth),
                  (2.0f * radius) + (localPos.y - halfHeight));
          this.path.arcTo(this.rect, 180.0f, 90.0f, false);
      }
      this.path.lineTo((localPos.x + halfWidth) - radius, localPos.y - halfHeight);
      if (radius > 0.0f) {
          this.rect.set(
                  (localPos.x + halfWidth) - (2.0f * radius),
                  localPos.y - halfHeight,
                  localPos.x + halfWidth,
                  (2.0f * radius) + (localPos.y - halfHeight));
          // This last arc ends at the starting point, so close adds no visible segment.
          this.path.arcTo(this.rect, 270.0f, 90.0f, false);
      }
      this.path.close();
      // Collected trims act on the finished, closed outline.
      this.pathBuilder.applyTransforms(this.path);
      this.cacheValid = true;
      return this.path;
  }
}
