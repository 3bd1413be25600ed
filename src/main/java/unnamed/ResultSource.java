/*
 * Function0 that also exposes its result through a resolve method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ResultSource extends Function0 {
    Object resolve();
}
