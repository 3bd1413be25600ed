/*
 * Fieldless value type whose instances all compare equal and share one hash.
 */
package unnamed;
import androidx.compose.ui.unit.Dp;

public final class ContentPadding {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ContentPadding && Float.compare(0.0f, 0.0f) == 0 && Float.compare(8.0f, 8.0f) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(0f) is 0, so the sum equals Float.hashCode(8f).
        return Float.hashCode(8.0f) + (Float.hashCode(0.0f) * 31);
    }
}
