/*
 * Supplier that defers one of four static calls on the Angus activation and mail native-image
 * feature classes, chosen by variant, each given the stored class. Variants 0 and 1 go to the
 * activation feature; 2, and every other value, go to the mail feature.
 */
package unnamed;

import java.util.function.Supplier;

import org.eclipse.angus.activation.nativeimage.AngusActivationFeature;
import org.eclipse.angus.mail.nativeimage.AngusMailFeature;

public final class NativeFeatureSupplier implements Supplier {
    public final byte variant;
    public final Class<?> type;

    public NativeFeatureSupplier(Class<?> cls, byte b) {
        this.variant = b;
        this.type = cls;
    }

    @Override
    public final Object get() {
        Class<?> cls = this.type;
        switch (this.variant) {
            case 0:
                return AngusActivationFeature.a(cls);
            case 1:
                return AngusActivationFeature.c(cls);
            case 2:
                return AngusMailFeature.a(cls);
            default:
                return AngusMailFeature.c(cls);
        }
    }
}
