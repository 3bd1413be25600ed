package unnamed;

import kotlin.reflect.KCallable;

/** The reflected form of a callable reference: a kotlin.reflect.KCallable. */
@SuppressWarnings("rawtypes")
public interface ReflectedCallable extends KCallable {
}
