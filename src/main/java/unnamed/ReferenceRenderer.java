package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Kotlin's text for a function object (kotlin.jvm.internal.Reflection.renderLambdaToString). */
public final class ReferenceRenderer {

    private ReferenceRenderer() {
    }

    /** The function's type as text, as Kotlin prints a lambda or adapted reference. */
    public static String render(FunctionBase function) {
        return Reflection.renderLambdaToString(function);
    }
}
