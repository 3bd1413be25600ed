/*
 * Keeps only a weak reference to a WeakTarget or CourseMenuHolder, so holding this object does not
 * stop its target from being garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public final WeakReference reference;

    public WeakRefHolder(WeakTarget target) {
        this.reference = new WeakReference(target);
    }

    public WeakRefHolder(CourseMenuHolder courseMenuHolder) {
        this.reference = new WeakReference(courseMenuHolder);
    }
}
