/*
 * A value type over the first size entries of an int array. get, equals, hashCode and toString
 * each read only that prefix, so entries past size never affect results.
 */
package unnamed;

import java.io.Serializable;

public final class IntPrefixArray implements Serializable {
   /**
    * A shared instance with no elements.
    */
   public static final IntPrefixArray EMPTY = new IntPrefixArray(new int[0], 0);
   public final int[] values;
   public final int size;

   /**
    * Stores the array without copying it. size may be smaller than the array length, which hides
    * the trailing entries.
    */
   public IntPrefixArray(int[] integers, int subsequenceLength) {
      this.values = integers;
      this.size = subsequenceLength;
   }

   /**
    * Prepends a 0, so withLeadingZero(5, 7) gives values [0, 5, 7] with size 3. The length check
    * keeps length + 1 from overflowing an int.
    */
   public static IntPrefixArray withLeadingZero(int... integers) {
      Checks.checkArgument("the total number of elements must fit in an int", (integers.length <= 2147483646));

      int[] newIntegers = new int[integers.length + 1];
      newIntegers[0] = 0;
      System.arraycopy(integers, 0, newIntegers, 1, integers.length);

      return new IntPrefixArray(newIntegers, integers.length + 1);
   }

   public final int get(int index) {
      // Bounds are checked against size rather than the length of the backing array.
      Checks.checkElementIndex(index, size);
      int value = this.values[index];

      return value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj != this) {
         if (obj instanceof IntPrefixArray) {
            IntPrefixArray intBinaryOperator = (IntPrefixArray) obj;

            // Arrays with different sizes are never equal. Otherwise elements are compared one by
            // one up to size, and the first mismatch returns false.
            int jSize = intBinaryOperator.size;
            int iSize = this.size;
            if (jSize != iSize) {
               return false;
            }

            int i = 0;
            do {
               if (i < iSize) {
                  if (!(get(i) == intBinaryOperator.get(i))) {
                     return false;
                  }
               } else {
                  return true;
               }

               i++;
            } while (true);
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the 31-based recurrence over the first size values; for [2, 3] this gives
      // 31*(31*1+2)+3 = 1026.
      int j = 1;
      int i = this.size;
      int value = 0;
      do {
         if (value < i) {
            int recurrence3 = 31 * j;
            int intValue = this.values[value];
            int recurrence4 = recurrence3 + intValue;
            j = recurrence4;
            value++;
            continue;
         }

         int returnValue = j;

         return returnValue;
      } while (true);
   }

   @Override
   public final String toString() {
      StringBuilder stringBuilder;
      String string;
      int s = this.size;
      int i = 1;
      if (s == 0) {
         string = "[]";
      } else {
         // Reserves about five characters per element.
         stringBuilder = new StringBuilder(s * 5);

         stringBuilder.append('[');
         int[] integers = this.values;
         // The first element is written with no separator and each later one after ", ", giving
         // for example [0, 5, 7].
         int value = integers[0];
         int instructionP = value;
         String numberToStringBinder22 = String.valueOf(instructionP);
         stringBuilder.append(numberToStringBinder22);

         do {
            if (i < s) {
               stringBuilder.append(", ");
               int value2 = integers[i];
               int arg = value2;
               String numberToStringBinder222 = String.valueOf(arg);
               stringBuilder.append(numberToStringBinder222);
               i++;

               continue;
            } else {
               StringBuilder appendedChar = stringBuilder.append(']');

               string = appendedChar.toString();

               break;
            }
         } while (true);
      }

      return string;
   }
}
