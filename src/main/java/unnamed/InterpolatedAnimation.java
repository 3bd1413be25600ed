/*
 * Holds an animation's priority, duration and raw progress, and reports that progress reshaped by
 * an optional Interpolator. Subclasses may override maxProgress, which defaults to 1.0.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public final long duration;
    public final Interpolator interpolator;
    public final int priority;
    public float progress;

    public InterpolatedAnimation(int i, Interpolator interpolator, long j) {
        this.priority = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float f = this.progress;
        Interpolator interpolator = this.interpolator;
        // With no interpolator the raw progress is returned unchanged, so 0.25 stays 0.25.
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getPriority() {
        return this.priority;
    }

    public float maxProgress() {
        return 1.0f;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
