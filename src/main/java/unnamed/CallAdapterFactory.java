/*
 * Resolves an adapter for a reflected return type. The kind set by the constructor picks the rule:
 * kind 0 matches RemoteCall and wraps its response type in an ExecutorBoundAdapter, while any
 * other kind matches Copyable and returns a TaggedPayload2. A non-match returns null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

// Two factory variants share this class; kind selects which one is active
public final class CallAdapterFactory extends CallAdapterFactoryBase {
    public final Object delegate;
    public final byte kind;

    public CallAdapterFactory(DelegateSource delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    @Override
    public final TypeDecoder get(Type context, Annotation[] annotation, Annotations annotationProps) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                // Example: RemoteCall<? extends Foo> passes this check and the next one, and the
                // bound of its first type argument becomes the response type. A raw RemoteCall is
                // logged and rejected.
                if (DpSizeUtils.getRawType(context) == RemoteCall.class) {
                    if (context instanceof ParameterizedType) {
                        Type responseType = DpSizeUtils.getParameterUpperBound(0, (ParameterizedType) context);
                        // The executor is passed as null when SkipExecutor is present. The cast
                        // relies on kind 0 being set only by the CallExecutor constructor.
                        return new ExecutorBoundAdapter(responseType, !DpSizeUtils.isAnnotationPresent(annotation, SkipExecutor.class) ? (CallExecutor) delegate : null);
                    }
                    Logger3.log("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
                    return null;
                }
                return null;
            default:
                if (Intrinsics.areEqual(DpSizeUtils.getRawType(context), Copyable.class)) {
                    return new TaggedPayload2(this, (byte) 2);
                }
                return null;
        }
    }

    public CallAdapterFactory(CallExecutor delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }
}
