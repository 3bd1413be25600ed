package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** kotlin.jvm.internal.PropertyReference1Impl (a compiled property reference) under another name. */
public abstract class PropertyReferenceBase extends PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
