/*
 * Wraps a KeyValue as a key: two instances are equal when their values are equal, and the hash
 * comes from the value's raw field. Loading the class inserts a new KeyInitializer's value once.
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class AccountKey3 {
    public final KeyValue value;

    public AccountKey3(KeyValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountKey3) {
                return this.value.equals(((AccountKey3) obj).value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.raw.hashCode();
    }

    static {
        new KeyInitializer().value.insert();
        String globalKey = Util.DEVICE_DEBUG_INFO;
    }
}
