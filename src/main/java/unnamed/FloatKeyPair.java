/*
 * Pairs a Float with a ValueKind and gives the pair value equality, so equal pairs hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FloatKeyPair {
    
    public final Float value;
    /**
     * This field is not final, so changing kind on an instance already held in a hash-based
     * collection changes that instance's hash code.
     */
    public ValueKind kind;
    
    public FloatKeyPair(@NonNull final Float x, @NonNull final ValueKind y) {
        this.value = x;
        this.kind = y;
    }
    
    @Override
    public boolean equals(@Nullable final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof FloatKeyPair) {
            // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
            return ((FloatKeyPair) other).value.equals(this.value) &&
                Intrinsics.areEqual(((FloatKeyPair) other).kind, this.kind);
        } else {
            return false;
        }
    }
    
    @Override
    public int hashCode() {
        // Relies on both fields being non-null, as the constructor's annotations require. The
        // value's hash is scaled by 961 before kind's hash is added.
        return this.value.hashCode() * 31 * 31 + this.kind.hashCode();
    }
}
