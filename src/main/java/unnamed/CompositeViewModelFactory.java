/*
 * Creates models by class. Classes registered in the ClassKeyedMap go to a ProducerFactory built
 * over the given DatabaseFactory, and every other class goes to the delegate factory.
 */
package unnamed;

public final class CompositeViewModelFactory implements ModelFactory {
    public static final SwitchDispatcher DEFAULT_POOL = new SwitchDispatcher(16);
    public final ClassKeyedMap modelClasses;
    public final ModelFactory delegate;
    public final ProducerFactory extrasFactory;

    public CompositeViewModelFactory(ClassKeyedMap modelClasses, ModelFactory delegate, DatabaseFactory producer) {
        this.modelClasses = modelClasses;
        this.delegate = delegate;
        // The ProducerFactory is built once here and shared by every create call that carries
        // extras.
        this.extrasFactory = new ProducerFactory(1, producer);
    }

    @Override
    public final CloseableRegistry create(Class modelClass) {
        // Registered classes need creation extras, so the extras-free path refuses them instead of
        // falling through to the delegate.
        if (modelClasses.containsKey(modelClass)) {
            throw new UnsupportedOperationException(
                    "`Factory.create(String, CreationExtras)` is not implemented. You may need to " +
                            "override the method and provide a custom implementation. " +
                            "Note that using `Factory.create(String)` is not supported and considered an error.");
        } else {
            return delegate.create(modelClass);
        }
    }

    @Override
    public final CloseableRegistry create(Class modelClass, ExtrasBundle extras) {
        if (modelClasses.containsKey(modelClass)) {
            return extrasFactory.create(modelClass, extras);
        } else {
            return delegate.create(modelClass, extras);
        }
    }
}
