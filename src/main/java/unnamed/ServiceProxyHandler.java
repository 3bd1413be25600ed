/*
 * Dynamic-proxy handler that turns interface method calls into ProxyMethod invocations. Object
 * methods run on the handler itself, and default interface methods go to the platform. Any other
 * method is parsed into a ProxyMethod kept in Annotations.methodCache. The cached ProxyMethod is
 * then invoked with a new ProxyCall built from its factories and the call's arguments.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceProxyHandler implements InvocationHandler {
    public final Object[] emptyArgs;
    public final Class serviceClass;
    public final Annotations annotations;

    public ServiceProxyHandler(Annotations annotations, Class cls) {
        this.annotations = annotations;
        this.serviceClass = cls;
        this.emptyArgs = new Object[0];
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class cls = this.serviceClass;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString run against this handler, not against the proxy.
            return method.invoke(this, args);
        }
        // Proxies pass null for methods that take no arguments; the empty array is used instead,
        // so later code always receives an array.
        if (args == null) {
            args = this.emptyArgs;
        }
        PlatformSupport platform = PlatformHolder.platform;
        if (platform.isDefaultMethod(method)) {
            return platform.invokeDefaultMethod(method, cls, proxy, args);
        }
        Annotations owner = this.annotations;
        // Parsed methods are cached; a plain lock object marks a method that another thread is still parsing.
        while (true) {
            Object cached = ((ConcurrentHashMap) owner.methodCache).get(method);
            ProxyMethod proxyMethod;
            resolved:
            {
                if (cached instanceof ProxyMethod) {
                    proxyMethod = (ProxyMethod) cached;
                } else {
                    if (cached == null) {
                        // This thread publishes a fresh lock with putIfAbsent while already
                        // holding it, so any thread that finds the lock blocks on it until parsing
                        // ends. If parsing fails, the entry is removed and the error rethrown, so
                        // a later call can try again.
                        Object lock = new Object();
                        synchronized (lock) {
                            cached = ((ConcurrentHashMap) owner.methodCache).putIfAbsent(method, lock);
                            if (cached == null) {
                                try {
                                    proxyMethod = ProxyMethod.parse(owner, cls, method);
                                } catch (Throwable th) {
                                    ((ConcurrentHashMap) owner.methodCache).remove(method);
                                    throw th;
                                }
                                ((ConcurrentHashMap) owner.methodCache).put(method, proxyMethod);
                                break resolved;
                            }
                        }
                    }
                    // The entry is another thread's lock or an already parsed method: wait on it,
                    // then read again. A null read means that parse failed and its entry was
                    // removed, so the loop starts over.
                    synchronized (cached) {
                        Object current = ((ConcurrentHashMap) owner.methodCache).get(method);
                        if (current == null) {
                            continue;
                        }
                        proxyMethod = (ProxyMethod) current;
                    }
                }
            }
            return proxyMethod.invoke(new ProxyCall(proxyMethod.requestFactory, proxy, args, proxyMethod.callFactory, proxyMethod.responseConverter), args);
        }
    }
}
