/*
 * Immutable pair of a binding owner and scope, returned through BindingBase's getScope and
 * getOwner.
 */
package unnamed;

public final class ContextBinding extends BindingBase {
   public final BindingOwner owner;
   public final BindingScope scope;

   public ContextBinding(BindingOwner owner, BindingScope scope) {
      this.owner = owner;
      this.scope = scope;
   }

   @Override
   public final BindingScope getScope() {
      return this.scope;
   }

   @Override
   public final BindingTarget getOwner() {
      return this.owner;
   }
}
