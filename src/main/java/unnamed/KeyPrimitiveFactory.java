package unnamed;

import java.security.GeneralSecurityException;

/**
 * Interface responsible for supplying primitives created from a key.
 */
public interface KeyPrimitiveFactory {

    /**
     * Returns a primitive from {@code key}.
     */
    u40 getPrimitive(ip3 key) throws GeneralSecurityException;
}
