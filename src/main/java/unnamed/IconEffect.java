/*
 * Value type pairing an ImageVector with the fixed Bounce animation style; equality depends only
 * on the image.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconEffect implements VisualSpec {
    public final ImageVector image;

    public IconEffect(ImageVector image) {
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof IconEffect) {
            IconEffect that = (IconEffect) other;
            return this.image.equals(that.image);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Bounce is constant, so adding its hash keeps equal images at equal hashes, matching
        // equals.
        return AnimationStyle.Bounce.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Icon(image=" + this.image + ", effect=" + AnimationStyle.Bounce + ")";
    }
}
