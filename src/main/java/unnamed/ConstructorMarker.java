package unnamed;

/**
 * Kotlin's DefaultConstructorMarker (a final class) under the name the decompiled enum companions
 * use: the type of the extra constructor parameter that only ever receives null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
