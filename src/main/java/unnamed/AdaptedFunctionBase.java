package unnamed;

import kotlin.jvm.internal.AdaptedFunctionReference;

/** kotlin.jvm.internal.AdaptedFunctionReference under another name. */
public abstract class AdaptedFunctionBase extends AdaptedFunctionReference {
    public AdaptedFunctionBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
