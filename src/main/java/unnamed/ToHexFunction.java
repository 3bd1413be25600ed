package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The byte-to-hex lambda passed to joinToString: each byte becomes two lower-case hex digits
 * ("%02x"), so a digest joins into its usual hex text. The kind byte is the compiled lambda's
 * tag; every caller uses 26, the hex formatter.
 */
public final class ToHexFunction implements Function1 {
    public final byte kind;

    public ToHexFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", (Byte) value);
    }
}
