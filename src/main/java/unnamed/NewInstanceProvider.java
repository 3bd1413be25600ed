/*
 * A provider that returns a new ObjectHolder on every get call.
 */
package unnamed;

public final class NewInstanceProvider implements Provider2 {

   @Override
   public final Object get() {
      ObjectHolder objectHolder = new ObjectHolder();

      return objectHolder;
   }
}
