/*
 * Function1 implementation built on Kotlin's FunctionReferenceImpl, which keeps the arity,
 * receiver, owner, name, signature and flags passed to the constructor; invoke discards its
 * argument.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionFunctionRef extends FunctionReferenceImpl
    implements Function1 {
  public ActionFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object p1) {
    // The referenced function has no effect of its own.
    return UnitValue.INSTANCE;
  }
}
