package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a suspend member function ({@code receiver::name}), as the Kotlin compiler
 * builds one: invoking it calls the method {@code name} of the owner class on the receiver with
 * the arguments, the continuation last, and hands back what it returns (a value, or the
 * suspension marker). arity counts the arguments with the continuation; signature is the JVM
 * name and descriptor of the method. The trailing kind of the callers' constructor call is not
 * used.
 */
public final class SuspendFunctionRef extends FunctionReferenceImpl implements OneArgFunction, Function2, SuspendFunction {
    private final Class ownerClass;
    private Method method;

    public SuspendFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags,
            byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    @Override
    public Object invoke(Object continuation) {
        return callMethod(continuation);
    }

    @Override
    public Object invoke(Object argument, Object continuation) {
        return callMethod(argument, continuation);
    }

    private Object callMethod(Object... arguments) {
        Method target = method(arguments.length);
        try {
            return target.invoke(getBoundReceiver(), arguments);
        } catch (InvocationTargetException e) {
            // What the method threw is thrown on, as a direct call would.
            throw SuspendFunctionRef.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot call " + getSignature(), e);
        }
    }

    /**
     * The owner's method (its own or inherited) that the signature names; failing an exact match,
     * the one of that name taking count arguments.
     */
    private synchronized Method method(int count) {
        if (this.method == null) {
            Method byCount = null;
            for (Class type = this.ownerClass; type != null && this.method == null; type = type.getSuperclass()) {
                for (Method candidate : type.getDeclaredMethods()) {
                    if (!candidate.getName().equals(getName()) || candidate.getParameterCount() != count) {
                        continue;
                    }
                    if (signatureOf(candidate).equals(getSignature())) {
                        this.method = candidate;
                        break;
                    }
                    if (byCount == null) {
                        byCount = candidate;
                    }
                }
            }
            if (this.method == null) {
                this.method = byCount;
            }
            if (this.method == null) {
                throw new NoSuchMethodError(this.ownerClass.getName() + "." + getSignature());
            }
            this.method.setAccessible(true);
        }
        return this.method;
    }

    /** The JVM name and descriptor of method, as in "name(Ljava/lang/String;)V". */
    private static String signatureOf(Method method) {
        StringBuilder out = new StringBuilder(method.getName()).append('(');
        for (Class type : method.getParameterTypes()) {
            out.append(descriptorOf(type));
        }
        return out.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    private static String descriptorOf(Class type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        if (type == void.class) {
            return "V";
        }
        if (type == boolean.class) {
            return "Z";
        }
        if (type == long.class) {
            return "J";
        }
        // byte B, char C, double D, float F, int I, short S: the upper-case first letter.
        return String.valueOf(Character.toUpperCase(type.getName().charAt(0)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
