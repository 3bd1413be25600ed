/*
 * Combines several MessageFactory delegates into one and asks them in array order.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final boolean b(Class cls) {
        MessageFactory[] factories = this.factories;
        for (MessageFactory factory : factories) {
            // The first delegate that accepts the class answers; an empty array gives false.
            if (factory.b(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final RawMessageInfo a(Class cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.b(cls)) {
                return factory.a(cls);
            }
        }
        // When no delegate accepts the class, jo7.t receives a message naming the class, and after
        // that call the method returns null.
        jo7.t("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
