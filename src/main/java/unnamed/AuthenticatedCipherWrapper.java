/*
 * Adapts a PrimitiveHolder into an AuthenticatedCipher by wrapping it in
 * WrappedAuthenticatedCipher, with both a() and c() reporting AuthenticatedCipher.class; INSTANCE
 * is the shared object.
 */
package unnamed;

import java.util.logging.Logger;

public final class AuthenticatedCipherWrapper implements gl7 {

    public static final Logger LOGGER = Logger.getLogger(AuthenticatedCipherWrapper.class.getName());
    public static final AuthenticatedCipherWrapper INSTANCE = new AuthenticatedCipherWrapper();

    @Override
    public final Class a() {
        return AuthenticatedCipher.class;
    }

    @Override
    public final Object b(PrimitiveHolder holder) {
        return new WrappedAuthenticatedCipher(holder);
    }

    @Override
    public final Class c() {
        return AuthenticatedCipher.class;
    }
}
