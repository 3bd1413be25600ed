/*
 * Defines the pp8 key named SelectionHandleInfo and offsetPackedY, which unpacks two floats from a
 * long, lowers the low float by 1.0 and repacks them.
 */
package unnamed;

public abstract class SelectionHandles {
    public static final pp8 selectionHandleInfo = new pp8("SelectionHandleInfo");

    public static final long offsetPackedY(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - 1.0f;
        int xi = Float.floatToRawIntBits(x);
        int yi = Float.floatToRawIntBits(y);
        return ((long) xi << 32) | (yi & 0xffffffffL);
    }
}
