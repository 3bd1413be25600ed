/*
 * Holds an image bitmap and a shape together; the getClass call makes a null shape throw
 * NullPointerException.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ImageBitmap;

public final class PairHolder {
    public final ImageBitmap first;
    public final Shape second;

    public PairHolder(ImageBitmap avatarImage, Shape colorToken) {
        colorToken.getClass();
        this.first = avatarImage;
        this.second = colorToken;
    }
}
