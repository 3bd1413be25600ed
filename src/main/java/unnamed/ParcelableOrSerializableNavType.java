/*
 * Navigation argument type for a given Parcelable or Serializable class, which moves values into
 * and out of a Bundle. The constructor rejects any other class. putValue chooses the Bundle method
 * by the value's runtime interface. Parsing from a string is unsupported, so such arguments cannot
 * have a string default.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class ParcelableOrSerializableNavType extends BundleValueType {
   public final Class type;

   public ParcelableOrSerializableNavType(Class type) {
      super(true);
      // A class that implements neither interface goes to yg5.j, and the constructor throws
      // instead of returning.
      if (Parcelable.class.isAssignableFrom(type) || Serializable.class.isAssignableFrom(type)) {
         this.type = type;
         return;
      }

      yg5.j(type, " does not implement Parcelable or Serializable.");
      throw null;
   }

   @Override
   public Object getFromBundle(String key, Bundle bundle) {
      bundle.getClass();
      return bundle.get(key);
   }

   @Override
   public String getName() {
      return this.type.getName();
   }

   @Override
   public Object parseValue(String value) {
      throw new UnsupportedOperationException("Parcelables don't support default values.");
   }

   @Override
   public void putValue(Bundle bundle, String key, Object value) {
      key.getClass();
      // Class.cast throws ClassCastException for a non-null value of another type; null passes
      // through.
      this.type.cast(value);
      // Null and Parcelable values go to putParcelable, so a value that implements both is stored
      // as Parcelable. A value that implements neither is not written.
      if (value != null && !(value instanceof Parcelable)) {
         if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable)value);
         }
      } else {
         bundle.putParcelable(key, (Parcelable)value);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ParcelableOrSerializableNavType.class.equals(other.getClass())) {
         ParcelableOrSerializableNavType that = (ParcelableOrSerializableNavType)other;
         // Two instances are equal exactly when they wrap the same class, which matches hashCode.
         return this.type.equals(that.type);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.type.hashCode();
   }
}
