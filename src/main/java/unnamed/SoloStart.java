/*
 * StartEvent variant holding a non-null Course and a span count, compared by value on both fields.
 * Its hash is the course hash times 31 plus the spanCount hash.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.jvm.internal.Intrinsics;

public final class SoloStart extends StartEvent {
    public final int spanCount;
    public final Course course;

    public SoloStart(Course course, int i) {
        // A null course fails here, which lets hashCode call course.hashCode() without a guard.
        course.getClass();
        this.course = course;
        this.spanCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoloStart)) {
            return false;
        }
        SoloStart soloStart = (SoloStart) obj;
        if (!Intrinsics.areEqual(this.course, soloStart.course)) {
            return false;
        }
        return this.spanCount == soloStart.spanCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.spanCount) + (this.course.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SoloStart(course=" + this.course + ", spanCount=" + this.spanCount + ")";
    }
}
