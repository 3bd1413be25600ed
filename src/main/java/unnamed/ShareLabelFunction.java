/*
 * Function reference that maps a share selection to a label. The ALL selection yields the fixed
 * label, and a CourseRef yields what labelResolver returns for its code.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import org.landevia.app.tigerduck.data.sharing.CourseRef;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShareLabelFunction extends FunctionReferenceImpl implements Function1 {
   public final String label;
   public final Function1 labelResolver;

   public ShareLabelFunction(String label, Function1 labelResolver) {
      // The super call records arity 1, the owner class, the name and the JVM signature that
      // describe this reference.
      super(1, ShareLabelFunction.class, "label", "ClassTableShareSheet$label(Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lorg/landevia/app/tigerduck/data/sharing/ClassTableShare$Selection;)Ljava/lang/String;", 0);
      this.label = label;
      this.labelResolver = labelResolver;
   }

   @Override
   public final Object invoke(Object argument) {
      DeleteRequest selection = (DeleteRequest)argument;
      // A null selection throws here, before any matching.
      selection.getClass();
      // ALL is matched with equals before the type test.
      if (selection.equals(SelectionConstants.ALL)) {
         return this.label;
      } else if (selection instanceof CourseRef) {
         return (String)this.labelResolver.invoke(((CourseRef)selection).code);
      } else {
         // Any other selection goes to PlatformLogger.fail, and null is returned if that call
         // comes back.
         PlatformLogger.fail();
         return null;
      }
   }
}
