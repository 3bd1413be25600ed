package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KCallable;

/**
 * Base of a property reference with one receiver (kotlin.jvm.internal.PropertyReference1). Reading
 * the property goes through its reflected form, which needs kotlin-reflect: without it
 * reflected() throws KotlinReflectionNotSupportedError.
 */
public abstract class ReferenceBase extends PropertyReference1 implements ReflectedCallable {
    protected ReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    /** The reflected property (CallableReference.getReflected). */
    protected final KCallable reflected() {
        return getReflected();
    }

    /** Resolves the property's getter through the reflected form. */
    public abstract void resolve();

    /** Reads the property from the given receiver. */
    public abstract Object call(Object receiver);
}
