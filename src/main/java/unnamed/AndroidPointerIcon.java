/*
 * Pointer icon value holding an icon type number narrowed to a short; two icons are equal only
 * when both are exactly this class and have the same type, and the type itself serves as the hash.
 */
package unnamed;
import androidx.compose.ui.input.pointer.PointerIcon;

public final class AndroidPointerIcon implements PointerIcon {

    public final short type;

    public AndroidPointerIcon(int type) {
        // Narrowing keeps the low 16 bits, so 70000 is stored as 4464.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!AndroidPointerIcon.class.equals(cls)) {
            return false;
        }
        obj.getClass();
        return this.type == ((AndroidPointerIcon) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return HashMix.wrapWith(this.type, "AndroidPointerIcon(type=", ")");
    }
}
