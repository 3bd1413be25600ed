/*
 * Availability that casts its argument to TextAttribute, discards it, and always reports not
 * available.
 */
package unnamed;

import android.view.inputmethod.TextAttribute;

public final class TextAttributeWrapper implements Availability {
    public TextAttributeWrapper(Object value) {
        TextAttribute textAttribute = (TextAttribute) value;
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
