/*
 * Privileged action that finds the sun.misc.Unsafe instance by scanning Unsafe's declared fields.
 * It makes each field accessible, reads it as a static field, and returns the first value that is
 * an Unsafe. The mode byte picks one of three branches, each running the same scan, so every mode
 * gives the same result. Because it implements PrivilegedExceptionAction, it can be passed to
 * AccessController.doPrivileged, which wraps the IllegalAccessException that field.get can throw.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookup implements PrivilegedExceptionAction {

    public UnsafeLookup(byte b){
        this.mode = b;
    }
    public final byte mode;

    @Override
    public final Object run() throws IllegalAccessException {
        if(mode == 0) {
            Unsafe theUnsafe = null;
            Field[] fields = Unsafe.class.getDeclaredFields();
            int count = fields.length;

            int index;
            for (index = 0; index < count; ++index) {
                Field field = fields[index];
                field.setAccessible(true);
                // A null target reads the field as static.
                Object obj = field.get((Object) null);
                if (Unsafe.class.isInstance(obj)) {
                    theUnsafe = Unsafe.class.cast(obj);
                    // Stops at the first match, so later fields are never read.
                    break;
                }
            }

            // Null when no declared field held an Unsafe.
            return theUnsafe;

        }
        if(mode == 1) {
            Unsafe theUnsafe = null;
            Field[] fields = Unsafe.class.getDeclaredFields();
            int count = fields.length;

            int index;
            for (index = 0; index < count; ++index) {
                Field field = fields[index];
                field.setAccessible(true);
                Object obj = field.get((Object) null);
                if (Unsafe.class.isInstance(obj)) {
                    theUnsafe = Unsafe.class.cast(obj);
                    break;
                }
            }

            return theUnsafe;

        }

        Unsafe theUnsafe = null;
        Field[] fields = Unsafe.class.getDeclaredFields();
        int count = fields.length;

        int index;
        for (index = 0; index < count; ++index) {
            Field field = fields[index];
            field.setAccessible(true);
            Object obj = field.get((Object) null);
            if (Unsafe.class.isInstance(obj)) {
                theUnsafe = Unsafe.class.cast(obj);
                break;
            }
        }

        return theUnsafe;

    }
}
