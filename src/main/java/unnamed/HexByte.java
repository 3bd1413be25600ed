package unnamed;

import kotlin.jvm.functions.Function1;

/** One byte as two lower-case hex digits (a fingerprint's digits). */
public final class HexByte implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", ((Byte) value) & 0xff);
    }
}
