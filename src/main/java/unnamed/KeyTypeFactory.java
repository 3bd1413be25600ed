/*
 * Shared stateless factory: a() and c() both report KeyMessage.class, and b wraps the given
 * Holder67 in a new KeyPrimitive.
 */
package unnamed;

import java.util.logging.Logger;

public final class KeyTypeFactory implements gl7 {
    public static final Logger LOGGER = Logger.getLogger(KeyTypeFactory.class.getName());
    public static final KeyTypeFactory INSTANCE = new KeyTypeFactory();

    @Override
    public final Class a() {
        return KeyMessage.class;
    }

    @Override
    public final Object b(Holder67 from) {
        return new KeyPrimitive(from);
    }

    @Override
    public final Class c() {
        return KeyMessage.class;
    }

}
