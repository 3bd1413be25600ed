/*
 * Mutable int holder whose toString shows the element followed by "@" and the object's hash code
 * in base 16.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode, 16);
    }
}
