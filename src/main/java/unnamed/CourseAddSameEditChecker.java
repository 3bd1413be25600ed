/*
 * Turns CourseAdd.isSameEdit into a two-argument function. The first argument is the receiver, the
 * second is passed to isSameEdit, and the boolean result is returned boxed. IS_SAME_EDIT is the
 * shared instance, declared with arity 2.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.data.CourseAdd;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CourseAddSameEditChecker extends FunctionReferenceImpl implements Function2 {
    public static final CourseAddSameEditChecker IS_SAME_EDIT = new CourseAddSameEditChecker(2, CourseAdd.class,
            "isSameEdit", "isSameEdit(Lorg/landevia/app/tigerduck/data/CourseAdd;)Z", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CourseAdd first = (CourseAdd) obj;
        CourseAdd second = (CourseAdd) obj2;
        return Boolean.valueOf(first.isSameEdit(second));
    }

    public CourseAddSameEditChecker(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
