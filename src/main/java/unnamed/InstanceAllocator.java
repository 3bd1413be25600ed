/*
 * Picks a way to create objects of a given class once, at class load, and stores it in allocator
 * for callers of allocate. Each strategy keeps the reflective handles it found, and lk4 is the
 * choice when every lookup fails.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
   public static final InstanceAllocator allocator;

   // Tries sun.misc.Unsafe first, then the ObjectStreamClass and ObjectInputStream hooks, else the fallback.
   static {
      InstanceAllocator selected;
      try {
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
         unsafeField.setAccessible(true);
         Object unsafe = unsafeField.get(null);
         // Unsafe.allocateInstance creates an object without running any constructor.
         Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
         selected = new ik4(allocateInstance, unsafe);
      } catch (Exception unsafeError) {
         try {
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            getConstructorId.setAccessible(true);
            // The constructor id of Object is looked up once and stored in jk4 together with the
            // handle.
            int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
            newInstance.setAccessible(true);
            selected = new jk4(constructorId, newInstance);
         } catch (Exception streamClassError) {
            try {
               Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
               newInstance.setAccessible(true);
               selected = new kk4(newInstance);
            } catch (Exception inputStreamError) {
               selected = new lk4();
            }
         }
      }
      allocator = selected;
   }

   public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;
}
