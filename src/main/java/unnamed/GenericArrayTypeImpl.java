/*
 * Implements GenericArrayType for a non-null component type, which is stored after passing through
 * ComposeExtensions.t. Equality is decided by ComposeExtensions.A against any GenericArrayType,
 * and the hash is the component's hash.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      super();
      // A null component throws NullPointerException here, before ComposeExtensions.t is called.
      Objects.requireNonNull((Object) componentType);
      this.componentType = ComposeExtensions.t(componentType);
   }

   public boolean equals(Object other) {
      return other instanceof GenericArrayType && ComposeExtensions.A((GenericArrayType) this, (GenericArrayType) other);
   }

   public Type getGenericComponentType() {
      return this.componentType;
   }

   public int hashCode() {
      return this.componentType.hashCode();
   }

   public String toString() {
      // Prints the string ComposeExtensions.R gives for the component, followed by [].
      return ComposeExtensions.R(this.componentType) + "[]";
   }
}
