/*
 * Builds a ResponseTypeAdapter for methods declared to return CompletableFuture. It returns null
 * for any other raw return type. A TaggedValue inner type is unwrapped one more level.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public abstract class CompletableFutureCallAdapterFactory {
    public TypeDecoder get(Type returnType, Annotation[] annotations, Annotations retrofit) {
        if (DpSizeUtils.rawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // Example: CompletableFuture<Foo> gives an adapter for Foo in mode 0, and
            // CompletableFuture<TaggedValue<Foo>> gives one for Foo in mode 1.
            Type responseType = DpSizeUtils.parameterUpperBound(0, (ParameterizedType) returnType);
            if (DpSizeUtils.rawType(responseType) != TaggedValue.class) {
                return new ResponseTypeAdapter(responseType, (byte) 0);
            }
            if (responseType instanceof ParameterizedType) {
                Type bodyType = DpSizeUtils.parameterUpperBound(0, (ParameterizedType) responseType);
                return new ResponseTypeAdapter(bodyType, (byte) 1);
            }
            // Reached when the inner type is a raw TaggedValue with no type argument.
            CoroutineErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            return null;
        }
        CoroutineErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        return null;
    }
}
