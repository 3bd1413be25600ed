/*
 * Returns an object made from the stored name, and a kind byte fixed at construction picks which
 * of three factories builds it.
 */
package unnamed;

import java.util.function.Supplier;

import org.eclipse.angus.activation.nativeimage.AngusActivationFeature;

public final class ActivationSupplier implements Supplier {
    public final byte kind;
    public final String name;

    public ActivationSupplier(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        String name = this.name;
        switch (kind) {
            case 0:
                return AngusActivationFeature.f(name);
            case 1:
                return AngusActivationFeature.h(name);
            // Any kind other than 0 or 1, negative bytes included, wraps the name in a NameHolder.
            default:
                return new NameHolder(name);
        }
    }
}
