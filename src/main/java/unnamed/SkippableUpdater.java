/*
 * Wraps a Composer as a value: two wrappers are equal when their composers are equal, and the hash
 * and text come from the composer.
 */
package unnamed;
import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SkippableUpdater) {
            Composer otherComposer = ((SkippableUpdater) obj).composer;
            // areEqual also treats two null composers as equal.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.composer, otherComposer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return composer.hashCode();
    }

    @Override
    public final String toString() {
        return "SkippableUpdater(composer=" + composer + ")";
    }
}
