/*
 * A zero-argument function reference to MailStoreHelper's no-argument constructor, so each invoke
 * builds a new MailStoreHelper. The static block creates the single shared INSTANCE and passes
 * "<init>" and "<init>()V" as the reference's name and signature.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConstructorReference extends FunctionReferenceImpl implements Function0 {
   public static final ConstructorReference INSTANCE;

   @Override
   public final Object invoke() {
      return new MailStoreHelper();
   }


   public ConstructorReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      ConstructorReference reference = new ConstructorReference(0, MailStoreHelper.class, "<init>", "<init>()V", 0);
      INSTANCE = reference;
   }
}
