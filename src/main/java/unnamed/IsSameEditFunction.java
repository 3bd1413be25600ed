/*
 * Two-argument function reference wrapping CourseDelete.isSameEdit: invoke casts both arguments to
 * CourseDelete and asks the first whether it is the same edit as the second, returning the boxed
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.landevia.app.tigerduck.data.CourseDelete;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsSameEditFunction extends FunctionReferenceImpl implements Function2 {
   /**
    * Arity 2 counts the receiver and the one parameter.
    */
   public static final IsSameEditFunction INSTANCE = new IsSameEditFunction(2, CourseDelete.class, "isSameEdit", "isSameEdit(Lorg/landevia/app/tigerduck/data/CourseDelete;)Z", 0);

   public IsSameEditFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CourseDelete edit = (CourseDelete) first;
      CourseDelete other = (CourseDelete) second;
      return edit.isSameEdit(other);
   }
}
