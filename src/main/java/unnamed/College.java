/*
 * Holds a college's no, name and list of departments as a value: equality, hashing and the text
 * form all use these three fields together.
 */
package unnamed;

import java.util.ArrayList;

public final class College {

   public final String no;
   public final String name;
   public final ArrayList departments;

   public College(String no, String name, ArrayList departments) {
      this.no = no;
      this.name = name;
      this.departments = departments;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         result = false;
         if (other instanceof College) {
            College college = (College)other;
            // The fields are compared by calling equals on this side, so a null no, name or
            // departments throws NullPointerException; departments compares as lists, so order
            // matters.
            if (this.no.equals(college.no)) {
               if (this.name.equals(college.name)) {
                  if (this.departments.equals(college.departments)) {
                     result = true;
                  }
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int hash = this.no.hashCode();
      // The hash of no is multiplied by 31 and passed with name to hashCombine, then the
      // departments hash is added, so equal colleges always hash alike.
      int combined = FloatHasher.hashCombine(hash * 31, 31, this.name);
      hash = this.departments.hashCode();
      return combined + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("College(no=");
      builder.append(this.no);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", departments=");
      ArrayList departments = this.departments;
      builder = builder.append(departments);
      builder = builder.append(")");
      return builder.toString();
   }
}
