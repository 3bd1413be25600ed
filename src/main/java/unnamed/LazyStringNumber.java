/*
 * A Number that keeps its text and parses it on each conversion call, so a malformed string fails
 * only when a value is requested. Equality and hash follow the text, so "1" and "1.0" are unequal.
 */
package unnamed;

import java.math.BigDecimal;

public final class LazyStringNumber extends Number {
    public final String text;

    public LazyStringNumber(String str) {
        this.text = str;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.text);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof LazyStringNumber) {
            LazyStringNumber other = (LazyStringNumber) object;
            return this.text.equals(other.text);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final int intValue() {
        String text = this.text;
        int result;
        try {
            // Tries int first, then long cut to its low 32 bits, then BigDecimal. "4294967297"
            // parses as a long and casts to 1, and "1.5" reaches BigDecimal and gives 1. Text that
            // fails all three throws NumberFormatException.
            result = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            long parseLong;
            try {
                parseLong = Long.parseLong(text);
            } catch (NumberFormatException ignored) {
                result = new BigDecimal(text).intValue();
                return result;
            }
            result = (int) parseLong;
        }
        return result;
    }

    @Override
    public final long longValue() {
        String text = this.text;
        long result;
        try {
            // Falls back to BigDecimal for decimals, so "2.9" gives 2.
            result = Long.parseLong(text);
        } catch (NumberFormatException e) {
            result = new BigDecimal(text).longValue();
        }
        return result;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
