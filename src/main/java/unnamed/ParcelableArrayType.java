/*
 * Bundle value type for arrays of one Parcelable class. The constructor checks the element class
 * and derives its array class by name. Storing, naming, equality and hashing all go through that
 * array class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType extends BundleValueType {
   public final Class<?> arrayClass;

   public ParcelableArrayType(Class<?> cls) {
      super(true);
      if (!Parcelable.class.isAssignableFrom(cls)) {
         Errors.fail(cls, " does not implement Parcelable.");
         throw null;
      }
      Class<?> clazz;
      try {
         // Builds the JVM array descriptor: element class android.os.Bundle gives
         // "[Landroid.os.Bundle;", which getName then returns.
         clazz = Class.forName("[L" + cls.getName() + ';');
      }catch (ClassNotFoundException ex) {
         PlatformLogger.rethrow(ex);
         throw null;
      }
      this.arrayClass = clazz;
   }

   @Override
   public String getName() {
      return this.arrayClass.getName();
   }

   @Override
   public void putValue(Bundle bundle, String key, Object value) {
      Parcelable[] parcelables = (Parcelable[])value;
      key.getClass();
      // The cast throws ClassCastException, before anything is put, when the array's runtime type
      // is not assignable to the derived array class.
      arrayClass.cast(parcelables);
      bundle.putParcelableArray(key, parcelables);
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj == null || !ParcelableArrayType.class.equals(obj.getClass())) {
         return false;
      } else {
         final ParcelableArrayType arrayType = (ParcelableArrayType) obj;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.arrayClass, arrayType.arrayClass);

      }
   }

   @Override
   public boolean valueEquals(Object value, Object other) {
      return ArrayOps.contentEquals((Parcelable[])value, (Parcelable[])other);
   }

   @Override
   public int hashCode() {
      return this.arrayClass.hashCode();
   }
}
