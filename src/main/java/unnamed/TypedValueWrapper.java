/*
 * Pairs a TypeDescriptor with an int index and exposes the descriptor through getDescriptor.
 */
package unnamed;

public class TypedValueWrapper implements TypedValueProvider {
    public final TypeDescriptor descriptor;
    public final int index;

    public TypedValueWrapper(TypeDescriptor typeDescriptor, int id) {
        this.descriptor = typeDescriptor;
        this.index = id;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }
}
