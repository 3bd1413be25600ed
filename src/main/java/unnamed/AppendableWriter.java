/*
 * Adapts a java.lang.Appendable to the v23 write interface, and mode decides how each call is
 * forwarded. In mode 0 every write goes through the Appendable interface, and any IOException is
 * rethrown wrapped in id0, so callers never handle checked exceptions. In any other mode the
 * target is cast to StringBuilder and appended to directly. toString returns the built text only
 * in mode 1.
 */
package unnamed;

import java.io.IOException;

public final class AppendableWriter extends v23 {
    /**
     * 0 means a generic Appendable. Any other value requires appendable to be a StringBuilder, or
     * the casts below throw ClassCastException.
     */
    public final int mode;
    public final Appendable appendable;

    public AppendableWriter(Appendable appendable, int mode) {
        super();
        this.mode = mode;
        this.appendable = appendable;
    }

    @Override
    public final v23 c(char c) {
        int mode = this.mode;
        Appendable appendable = this.appendable;
        switch (mode) {
            case 0:
                try {
                    appendable.append(c);
                    return this;
                } catch (IOException e) {
                    throw new id0(e);
                }
            default:
                ((StringBuilder) appendable).append(c);
                return this;
        }
    }

    @Override
    public final v23 d(String str) {
        int mode = this.mode;
        Appendable appendable = this.appendable;
        switch (mode) {
            case 0:
                try {
                    appendable.append(str);
                    return this;
                } catch (IOException e) {
                    throw new id0(e);
                }
            default:
                ((StringBuilder) appendable).append((CharSequence) str);
                return this;
        }
    }

    @Override
    public final v23 e(char[] value, int length) {
        int mode = this.mode;
        Appendable appendable = this.appendable;
        switch (mode) {
            case 0:
                try {
                    // Appendable has no char-array overload, so the first length chars are copied
                    // into a String first; length must not exceed value.length.
                    appendable.append(new String(value, 0, length));
                    return this;
                } catch (IOException e) {
                    throw new id0(e);
                }
            default:
                ((StringBuilder) appendable).append(value, 0, length);
                return this;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 exposes the accumulated text; every other mode falls back to v23's toString,
        // even when the target is a StringBuilder.
        switch (this.mode) {
            case 1:
                return ((StringBuilder) this.appendable).toString();
            default:
                return super.toString();
        }
    }
}
