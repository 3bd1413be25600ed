/*
 * Property reference whose reflected form is itself: computeReflected returns this, and resolve
 * forwards to the reflected object. get and call end by throwing instead of returning a value.
 */
package unnamed;

public final class CourseSelection extends ReferenceBase implements PropertyMarker, PropertyAccessor {
    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    @Override
    public final void resolve() {
        ((CourseSelection) reflected()).resolve();
    }

    @Override
    public final Object call(Object obj) {
        resolve();
        throw null;
    }

    public CourseSelection(String name, String signature) {
        super(ReceiverDefaults.NONE, PropertyOwner.class, name, signature, 1);
    }
}
