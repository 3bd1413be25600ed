package unnamed;

import kotlin.reflect.KProperty;

/** A property as a reference object: a kotlin.reflect.KProperty (the delegated-property arrays hold these). */
@SuppressWarnings("rawtypes")
public interface PropertyAccessor extends KProperty {
}
