/*
 * Maps an int offset to another int. It converts the offset through a TextStyleDelegate and passes
 * an adjusted result to a next function, with the byte mode choosing half and formula. Each case
 * packs the int into both 32-bit halves of a long and calls delegate.toPixels with that pair and a
 * size. It keeps the upper half (modes 0, 1, 4, 5) or the lower half (2, 3, 6 and default) and
 * calls next with the adjusted value. Modes 0–3 use delegate.currentSize(). Higher modes use a
 * value looked up in delegate.cache for the resolver's current key, or 0 when nothing is cached.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShiftedOffsetFunction implements Function1 {
    public final byte mode;
    public final TextStyleDelegate source;
    public final Function1 next;

    public ShiftedOffsetFunction(TextStyleDelegate delegate, Function1 function1, byte mode) {
        this.mode = mode;
        this.next = function1;
        this.source = delegate;
    }

    @Override
    public final Object invoke(Object object) {
        int nextOffset;
        // Unboxing throws NullPointerException on a null argument. next's result must be a Number,
        // and it is boxed back as the return value.
        int intValue = (Integer) object;
        byte mode = this.mode;
        long packlInts;
        Function1 function1 = this.next;
        TextStyleDelegate delegate = this.source;
        switch (mode) {
            case 0: {
                // The upper 32 bits of the current size; >> 32 and the int cast drop the lower
                // half.
                int textWidth = (int) (delegate.currentSize() >> 32);
                long longIntBits = (long) intValue;
                // same value in both 32-bit halves
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                // next receives the size's upper half minus the converted upper half. Example:
                // size upper 100 and converted upper 30 give 70.
                nextOffset = ((Number) function1.invoke(textWidth - (int) (delegate.toPixels(packlInts, delegate.currentSize()) >> 32))).intValue();
                return Integer.valueOf(nextOffset);
            }
            case 2: {
                // The same calculation on the lower 32 bits: size lower half minus converted lower
                // half.
                int textWidth = (int) (delegate.currentSize() & 0xFFFFFFFFL);
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                nextOffset = ((Number) function1.invoke(textWidth - (int) (delegate.toPixels(packlInts, delegate.currentSize()) & 0xFFFFFFFFL))).intValue();
                return Integer.valueOf(nextOffset);
            }
            case 1: {
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                // No size term here: next gets minus the converted upper half minus the offset.
                // Example: converted 30 with offset 5 gives -35.
                nextOffset = ((Number) function1.invoke(-(int) (delegate.toPixels(packlInts, delegate.currentSize()) >> 32) - intValue)).intValue();
                return Integer.valueOf(nextOffset);
            }
            case 3: {
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                // Lower-half version of mode 1: minus the converted lower half, minus the offset.
                nextOffset = ((Number) function1.invoke(-(int) (delegate.toPixels(packlInts, delegate.currentSize()) & 0xFFFFFFFFL) - intValue)).intValue();
                return Integer.valueOf(nextOffset);
            }
            case 4: {
                ValueHolder2 cached = (ValueHolder2) delegate.cache.g(delegate.resolver.c.getValue());
                // With no cached entry the conversion runs against 0, so only toPixels' behaviour
                // for a zero size decides the result.
                long lineLayout = cached != null ? ((FloatCompare) cached.getValue()).a : 0L;
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                nextOffset = ((Number) function1.invoke(-(int) (delegate.toPixels(packlInts, lineLayout) >> 32) - intValue)).intValue();
                return Integer.valueOf(nextOffset);
            }
            case 5: {
                ValueHolder2 holder = (ValueHolder2) delegate.cache.g(delegate.resolver.c.getValue());
                long screenToTextLocal = (holder != null ? ((FloatCompare) holder.getValue()).a : 0L);
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                // Instead of subtracting the offset, this mode adds the cached value's upper half.
                // Example: converted 30 and cached upper 80 give 50.
                nextOffset = ((Number) function1.invoke(-(int) (delegate.toPixels(packlInts, screenToTextLocal) >> 32) + (int) (screenToTextLocal >> 32))).intValue();
                return Integer.valueOf(nextOffset);
            }
            case 6: {
                ValueHolder2 cached2 = (ValueHolder2) delegate.cache.g(delegate.resolver.c.getValue());
                long lineLayout2 = cached2 != null ? ((FloatCompare) cached2.getValue()).a : 0L;
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                // Lower-half version of mode 4, against the cached value or 0.
                nextOffset = ((Number) function1.invoke(-(int) (delegate.toPixels(packlInts, lineLayout2) & 0xFFFFFFFFL) - intValue)).intValue();
                return Integer.valueOf(nextOffset);
            }
            default: {
                ValueHolder2 holder2 = (ValueHolder2) delegate.cache.g(delegate.resolver.c.getValue());
                long screenToTextLocal2 = holder2 != null ? ((FloatCompare) holder2.getValue()).a : 0L;
                long longIntBits = (long) intValue;
                packlInts = longIntBits << 32 | longIntBits & 0xFFFFFFFFL;
                // Lower-half version of mode 5; every mode above 6 also lands here.
                nextOffset = ((Number) function1.invoke(-(int) (delegate.toPixels(packlInts, screenToTextLocal2) & 0xFFFFFFFFL) + (int) (screenToTextLocal2 & 0xFFFFFFFFL))).intValue();
                return Integer.valueOf(nextOffset);
            }
        }
    }

    /**
     * This overload takes the same two objects in the other order and sets the same fields, so
     * either constructor gives an identical function.
     */
    public ShiftedOffsetFunction(Function1 function1, TextStyleDelegate delegate, byte mode) {
        this.mode = mode;
        this.next = function1;
        this.source = delegate;
    }
}
