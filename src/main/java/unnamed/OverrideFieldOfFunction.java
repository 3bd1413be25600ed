/*
 * Kotlin function reference that lets CourseOverrideUtils.fieldOf be passed as a Function1: invoke
 * casts its argument to PendingCourseOverride and returns the String from fieldOf.
 */
package unnamed;

import org.landevia.app.tigerduck.data.model.PendingCourseOverride;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OverrideFieldOfFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance records arity 1, the owner class, the name and the JVM signature
     * of fieldOf, which Kotlin uses for reflection and for equality between references.
     */
    public static final OverrideFieldOfFunction INSTANCE = new OverrideFieldOfFunction(1, CourseOverrideUtils.class, "fieldOf",
            "fieldOf(Lorg/landevia/app/tigerduck/data/model/PendingCourseOverride;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        PendingCourseOverride pendingCourseOverride = (PendingCourseOverride) obj;
        return CourseOverrideUtils.fieldOf(pendingCourseOverride);
    }

    public OverrideFieldOfFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
