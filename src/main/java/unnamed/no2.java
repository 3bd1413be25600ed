package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * The throw Kotlin places after a call that returns Nothing: c throws KotlinNothingValueException,
 * reached only if that call returned after all.
 */
public final class no2 {
    private no2() {
    }

    public static void c() {
        throw new KotlinNothingValueException();
    }
}
