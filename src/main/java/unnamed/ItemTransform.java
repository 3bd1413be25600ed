package unnamed;

import kotlin.jvm.functions.Function1;

/** The transform Kotlin's joinToString takes (a Function1 from an item to its text), under the name CollectionJoiner uses. */
public interface ItemTransform extends Function1<Object, CharSequence> {
}
