/*
 * Kotlin property reference to FieldEntry's field getter: the shared fieldRef instance reads the
 * value by casting its argument to FieldEntry and calling getField().
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FieldGetterRef extends PropertyReference1Impl {
    public static final FieldGetterRef fieldRef = new FieldGetterRef(FieldEntry.class, "field", "getField()Ljava/lang/String;", 0);

    public FieldGetterRef(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((FieldEntry) obj).getField();
    }
}
