/*
 * Composite InfoFactory that delegates to the first entry in factories whose supports accepts the
 * class, so when several entries match, the earliest wins. supports is true if any entry supports
 * the class. For an unsupported class, infoFor reports the class name through Checks.fail and
 * returns null if that call returns.
 */
package unnamed;

public final class MultiMessageInfoFactory implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public final TypeInfo infoFor(Class cls) {
        int length = this.factories.length;
        for (int i = 0; i < length; i++) {
            InfoFactory factory = this.factories[i];
            if (factory.supports(cls)) {
                return factory.infoFor(cls);
            }
        }
        Checks.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        for (InfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
