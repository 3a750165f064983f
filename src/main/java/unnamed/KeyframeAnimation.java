/*
 * Turns a progress value into an animated value over a list of keyframes. The constructor picks a
 * tracker by keyframe count, and that tracker supplies the current keyframe, the progress bounds
 * and the two checks that decide whether listeners fire and whether the cached value is returned.
 * setProgress clamps the progress, stores it and notifies listeners. getValue reads the stored
 * progress, eases it through the current keyframe's interpolators and stores the result in
 * cachedValue. Subclasses supply getValueForKeyframe, and override getSplitValue when a keyframe
 * has separate start and end interpolators.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
  public final FloatRange keyframes;
  public final ArrayList listeners;
  public boolean valueOverridden;
  public float progress;
  public Object cachedValue;
  public float startProgress;
  public float endProgress;

  public KeyframeAnimation(final List keyframes) {
    super();
    this.listeners = new ArrayList<>(1);
    this.valueOverridden = false;
    this.progress = 0.0F;
    this.cachedValue = null;
    // -1 means the bound has not yet been read from the tracker; setProgress fills each bound on
    // first need and keeps it afterwards.
    this.startProgress = -1.0F;
    this.endProgress = -1.0F;
    if (keyframes.isEmpty()) {
      this.keyframes = new ErrorReporterHolder(19);
    } else if (keyframes.size() == 1) {
      this.keyframes = new KeyframeTracker(keyframes);
    } else {
      this.keyframes = new MultiKeyframeTracker(keyframes);
    }
  }

  public final void addListener(final AnimationListener listener) {
    this.listeners.add(listener);
  }

  /**
   * Returns 0 when there is no keyframe, the keyframe is unset or it has no interpolator;
   * otherwise the linear progress is eased through that interpolator.
   */
  public final float getInterpolatedProgress() {
    final Keyframe spec = this.keyframes.getSpec();
    if (spec != null && !spec.isUnset() && spec.interpolator != null) {
      return spec.interpolator.getInterpolation(this.getLinearProgress());
    }
    return 0.0F;
  }

  public final float getLinearProgress() {
    // While a value override is set, linear progress reads as 0 whatever progress holds.
    if (this.valueOverridden) {
      return 0.0F;
    }
    final Keyframe spec = this.keyframes.getSpec();
    if (spec.isUnset()) {
      return 0.0F;
    }
    // Maps progress into the current keyframe's own span: with start 0.2, end 0.6 and progress 0.3
    // this gives (0.3 - 0.2) / (0.6 - 0.2) = 0.25.
    return (this.progress - spec.getStartProgress()) / (spec.getEndProgress() - spec.getStartProgress());
  }

  public Object getValue() {
    final float linearProgress = this.getLinearProgress();
    // When the tracker's isBelow check accepts the linear progress and caching is not enabled, the
    // last computed value is returned without recomputing.
    if (this.keyframes.isBelow(linearProgress) && !this.isCachingEnabled()) {
      return this.cachedValue;
    }
    final Keyframe spec = this.keyframes.getSpec();
    final TimeInterpolator startInterpolator = spec.startInterpolator;
    final TimeInterpolator endInterpolator = spec.endInterpolator;
    Object o;
    // With both interpolators set, getSplitValue receives each eased fraction separately.
    // Otherwise the single-interpolator path is used, so the default getSplitValue throws only for
    // keyframes that carry both interpolators.
    if (startInterpolator != null && endInterpolator != null) {
      o = this.getSplitValue(spec, linearProgress, startInterpolator.getInterpolation(linearProgress), endInterpolator.getInterpolation(linearProgress));
    } else {
      o = this.getValueForKeyframe(spec, this.getInterpolatedProgress());
    }
    return this.cachedValue = o;
  }

  public abstract Object getValueForKeyframe(final Keyframe keyframe, final float interpolatedProgress);

  public Object getSplitValue(final Keyframe keyframe, final float linearProgress, final float startFraction, final float endFraction) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  public void setProgress(float progress) {
    // With no keyframes, progress never changes and listeners are never called.
    if (this.keyframes.isEmpty()) {
      return;
    }
    // The bounds clamp the input: with bounds 0.1 and 0.9, setProgress(1.2) stores 0.9 and
    // setProgress(0.05) stores 0.1. The end bound is read only once an input reaches the start
    // bound.
    if (this.startProgress == -1.0F) {
      this.startProgress = this.keyframes.getStart();
    }
    if (progress < this.startProgress) {
      if (this.startProgress == -1.0F) {
        this.startProgress = this.keyframes.getStart();
      }
      progress = this.startProgress;
    } else {
      if (this.endProgress == -1.0F) {
        this.endProgress = this.keyframes.getEnd();
      }
      if (progress > this.endProgress) {
        if (this.endProgress == -1.0F) {
          this.endProgress = this.keyframes.getEnd();
        }
        progress = this.endProgress;
      }
    }
    // Progress that is unchanged after clamping returns early, so listeners hear nothing about
    // no-op updates.
    if (progress == this.progress) {
      return;
    }
    this.progress = progress;
    // Listeners are notified only when the tracker's isAbove check accepts the new progress, in
    // the order they were added.
    if (!this.keyframes.isAbove(progress)) {
      return;
    }
    for (int i = 0; i < this.listeners.size(); ++i) {
      ((AnimationListener) this.listeners.get(i)).onUpdate();
    }
  }

  /**
   * A subclass returning true makes getValue recompute even when the isBelow check passes.
   */
  public boolean isCachingEnabled() {
    return false;
  }
}
