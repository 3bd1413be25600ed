package unnamed;

import kotlin.reflect.KProperty1;

/** A property reference with one receiver: a kotlin.reflect.KProperty1. */
@SuppressWarnings("rawtypes")
public interface PropertyMarker extends KProperty1 {
}
