/*
 * Immutable set of long values, kept as a 128-value bit window plus a sorted array for values
 * below it. lowerBits covers base to base+63, upperBits covers base+64 to base+127, and overflow
 * holds members smaller than base in ascending order. Every operation returns either a new set or
 * this unchanged. add slides the window upward when a value lands above it and spills old bits
 * into overflow. union and difference fall back to repeated add or remove calls unless both sets
 * share base and overflow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class LongSet implements Iterable, LongCollection {
    /**
     * union and difference test for this exact instance as a fast path, so an empty set built some
     * other way takes the slower general route.
     */
    public static final LongSet EMPTY = new LongSet(0L, 0L, 0L, null);
    /**
     * Bit i marks membership of base + 64 + i.
     */
    public final long upperBits;
    /**
     * Bit i marks membership of base + i.
     */
    public final long lowerBits;
    /**
     * Lowest value covered by the bit window; members below it live in overflow.
     */
    public final long base;
    /**
     * Kept sorted ascending for the binary searches in contains, add and remove. remove replaces a
     * one-element array with null rather than leaving an empty array.
     */
    public final long[] overflow;

    public LongSet(long upperBits, long lowerBits, long base, long[] overflow) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.base = base;
        this.overflow = overflow;
    }

    public final LongSet difference(LongSet other) {
        int index;
        LongSet current = this;
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return EMPTY;
        }
        long otherBase = other.base;
        long otherBaseLocal = other.base;
        long[] otherOverflowLocal = other.overflow;
        long otherLowerLocal = other.lowerBits;
        long otherUpperLocal = other.upperBits;
        long base = this.base;
        // With the same base and the very same overflow array, clearing other's bits from both
        // words is enough. The overflow array is carried over unchanged.
        if (otherBase == base && otherOverflowLocal == this.overflow) {
            return new LongSet(this.upperBits & (~otherUpperLocal), this.lowerBits & (~otherLowerLocal), base, this.overflow);
        }
        // General path: each member of other is removed one at a time. Overflow values go first,
        // then the low and high words, whose bit i stands for base + i and base + 64 + i.
        if (otherOverflowLocal != null) {
            for (long value : otherOverflowLocal) {
                current = current.remove(value);
            }
        }
        if (otherLowerLocal != 0) {
            for (int i = 0; i < 64; i++) {
                if (((1L << i) & otherLowerLocal) != 0) {
                    current = current.remove(((long) i) + otherBaseLocal);
                }
            }
        }
        if (otherUpperLocal != 0) {
            for (index = 0; index < 64; index++) {
                if (((1L << index) & otherUpperLocal) != 0) {
                    current = current.remove(((otherBaseLocal + ((long) index)) + 64));
                }
            }
        }
        return current;
    }

    public final LongSet remove(long value) {
        // The offset selects the storage: 0 to 63 in lowerBits, 64 to 127 in upperBits, and
        // negative in overflow. An offset of 128 or more can't be present, so this is returned.
        long offset = value - this.base;
        if (Objects2.compare(offset, 0L) >= 0 && Objects2.compare(offset, 64L) < 0) {
            long mask = 1L << ((int) offset);
            // When the bit is already clear, nothing changes and this is returned below, so
            // removing an absent value allocates nothing.
            if ((this.lowerBits & mask) != 0) {
                return new LongSet(this.upperBits, this.lowerBits & (~mask), this.base, this.overflow);
            }
        } else if (Objects2.compare(offset, 64L) >= 0 && Objects2.compare(offset, 128L) < 0) {
            long mask2 = 1L << (((int) offset) - 64);
            if ((this.upperBits & mask2) != 0) {
                return new LongSet(this.upperBits & (~mask2), this.lowerBits, this.base, this.overflow);
            }
        } else if (Objects2.compare(offset, 0L) < 0) {
            long[] arr = this.overflow;
            if (arr != null) {
                int index = CollectionsWrapper.binarySearch(arr, value);
                if (index >= 0) {
                    int length = arr.length;
                    int newSize = length - 1;
                    long[] newOverflow = null;
                    // Removing the only overflow entry leaves null rather than an empty array.
                    // Example: from [3, 5, 9], removing 5 at index 1 copies 3 and then 9 into a
                    // two-slot array.
                    if (newSize != 0) {
                        newOverflow = new long[newSize];
                        if (index > 0) {
                            ArrayCopies.copy(arr, newOverflow, 0, 0, index);
                        }
                        if (index < newSize) {
                            ArrayCopies.copy(arr, newOverflow, index, index + 1, length);
                        }
                    }
                    return new LongSet(this.upperBits, this.lowerBits, this.base, newOverflow);
                }
            }
        }
        return this;
    }

    public final boolean contains(long value) {
        // The branch order matters. Offset 0 is caught by the first test, so the "greater than
        // zero" test is reached only for offsets of 128 and up, which lie above the window and are
        // absent.
        long offset = value - base;
        if (Objects2.compare(offset, 0L) >= 0 && Objects2.compare(offset, 64L) < 0) {
            return (lowerBits & (1L << ((int) offset))) != 0;
        } else if (Objects2.compare(offset, 64L) >= 0 && Objects2.compare(offset, 128L) < 0) {
            return (upperBits & (1L << (((int) offset) - 64))) != 0;
        } else if (Objects2.compare(offset, 0L) > 0) {
            return false;
        } else {
            long[] arr = overflow;
            // Negative offsets are looked up in the sorted overflow; a null array means no such
            // values are stored.
            if (arr == null || CollectionsWrapper.binarySearch(arr, value) < 0) {
                return false;
            }
            return true;
        }
    }

    public final LongSet union(LongSet other) {
        int i;
        LongSet current = this;
        if (other == EMPTY) {
            return this;
        }
        if (this == EMPTY) {
            return other;
        }
        long otherBase = other.base;
        long otherBaseLocal = other.base;
        long[] otherOverflowLocal = other.overflow;
        long otherLowerLocal = other.lowerBits;
        long otherUpperLocal = other.upperBits;
        long base = this.base;
        long lowerBits2 = this.lowerBits;
        long upperBits2 = this.upperBits;
        int i2 = otherBase == base ? 1 : 0;
        int i3 = otherOverflowLocal == this.overflow ? 1 : 0;
        // With the same base and the same overflow array, or-ing the two word pairs gives the
        // union directly.
        if (i2 != 0 && i3 != 0) {
            return new LongSet(upperBits2 | otherUpperLocal, lowerBits2 | otherLowerLocal, base, this.overflow);
        }
        long[] overflow2 = this.overflow;
        // The target of the adds depends only on whether this set has an overflow array, not on
        // which set is larger.
        if (overflow2 == null) {
            // This set has no overflow, so its bits are added into the other set.
            LongSet current2 = other;
            if (overflow2 != null) {
                int length = overflow2.length;
                for (i = 0; i < length; i++) {
                    current2 = current2.add(overflow2[i]);
                }
            }
            long base2 = this.base;
            if (lowerBits2 != 0) {
                for (int i4 = 0; i4 < 64; i4++) {
                    if (((1L << i4) & lowerBits2) != 0) {
                        // Bit i of the low word is the value base + i; the high word below adds a
                        // further 64.
                        current2 = current2.add(((long) i4) + base2);
                    }
                }
            }
            if (upperBits2 != 0) {
                for (int i5 = 0; i5 < 64; i5++) {
                    if (((1L << i5) & upperBits2) != 0) {
                        current2 = current2.add(((base2 + ((long) i5)) + 64));
                    }
                }
            }
            return current2;
        }
        // Otherwise other's members are added into this set one at a time, overflow values first.
        if (otherOverflowLocal != null) {
            for (long value : otherOverflowLocal) {
                current = current.add(value);
            }
        }
        if (otherLowerLocal != 0) {
            for (int i7 = 0; i7 < 64; i7++) {
                if (((1L << i7) & otherLowerLocal) != 0) {
                    current = current.add(((long) i7) + otherBaseLocal);
                }
            }
        }
        if (otherUpperLocal != 0) {
            for (int i8 = 0; i8 < 64; i8++) {
                if (((1L << i8) & otherUpperLocal) != 0) {
                    current = current.add(((otherBaseLocal + ((long) i8)) + 64));
                }
            }
        }
        return current;
    }

    @Override
    public final Iterator iterator() {
        return RequestBodies.iterate(new LongSetIterator(this, null));
    }

    public final LongSet add(long value) {
        long[] newOverflow;
        LongSet baseSet = this;
        long offset = value - baseSet.base;
        // The offset selects one of four cases. 0 to 63 sets a lowerBits bit, 64 to 127 sets an
        // upperBits bit, below zero goes into overflow, and 128 or more moves the window. A bit
        // that is already set, or a value that is already stored, returns this.
        if (!(Objects2.compare(offset, 0L) >= 0 && Objects2.compare(offset, 64L) < 0)) {
            if (!(Objects2.compare(offset, 64L) >= 0 && Objects2.compare(offset, 128L) < 0)) {
                long[] arr = baseSet.overflow;
                if (Objects2.compare(offset, 128L) >= 0) {
                    if (!contains(value)) {
                        long base = baseSet.base;
                        long lowerBits = baseSet.lowerBits;
                        long upperBits = baseSet.upperBits;
                        LongSetBuilder builder = null;
                        // The new window start is the multiple of 64 at or below value + 1. If
                        // that sum overflows, the result goes negative and a fixed high start is
                        // used instead. Example: with base 0, value 200 gives 201 / 64 * 64 = 192.
                        long bandStart = (value + 1L) / 64L * 64L;
                        if (Objects2.compare(bandStart, 0L) < 0) {
                            bandStart = 9223372036854775680L;
                        }
                        // Move the window up, pushing bits that fall below the new base into the overflow array.
                        while (true) {
                            // Once base reaches the target start, the window keeps its current
                            // base, which may lie past the computed start.
                            if (Objects2.compare(base, bandStart) >= 0) {
                                bandStart = base;
                                break;
                            }
                            // Every member of the low word falls below the new base, so it is
                            // appended to the builder, in ascending order.
                            if (lowerBits != 0) {
                                if (builder == null) {
                                    builder = new LongSetBuilder(arr);
                                }
                                for (int i = 0; i < 64; i++) {
                                    if ((lowerBits & (1L << i)) != 0) {
                                        ((LongArrayBuilder) builder.target).add(base + ((long) i));
                                    }
                                }
                            }
                            // With no high bits left, the window empties and the loop stops.
                            // bandStart keeps its computed value, so the new window starts there.
                            if (upperBits == 0) {
                                lowerBits = 0;
                                break;
                            }
                            // Otherwise the high word becomes the low word one step up. Example:
                            // with base 0 holding 5 and 70, adding 200 first pushes 5 and shifts
                            // the window to base 64 holding 70. It then pushes 70, and the loop
                            // ends with an empty window at 192 and both 5 and 70 below it.
                            base += 64;
                            lowerBits = upperBits;
                            upperBits = 0;
                        }
                        if (builder != null) {
                            LongArrayBuilder collected = (LongArrayBuilder) builder.target;
                            int size = collected.size;
                            if (size == 0) {
                                newOverflow = null;
                            } else {
                                newOverflow = new long[size];
                                long[] content = collected.content;
                                for (int i = 0; i < size; i++) {
                                    newOverflow[i] = content[i];
                                }
                            }
                            // If nothing was collected, the previous overflow array is kept.
                            if (newOverflow == null) {
                                newOverflow = arr;
                            }
                        } else {
                            newOverflow = arr;
                        }
                        LongSet newBaseSet = new LongSet(upperBits, lowerBits, bandStart, newOverflow);
                        // The recursive call places value in the rebuilt window, or in overflow
                        // when it sits just below the new start (for example 191 with start 192).
                        // Its offset is now under 128, so no further shift happens.
                        return newBaseSet.add(value);
                    }
                } else if (arr == null) {
                    long[] ls = {value};
                    return new LongSet(baseSet.upperBits, baseSet.lowerBits, baseSet.base, ls);
                } else {
                    // A non-negative result means value is already stored; otherwise -(index + 1)
                    // is the insertion point. Example: adding 5 to [3, 9] gives insertion point 1
                    // and the array [3, 5, 9].
                    int index = CollectionsWrapper.binarySearch(arr, value);
                    if (index >= 0) {
                        return baseSet;
                    }
                    int i2 = -(index + 1);
                    int length = arr.length;
                    long[] ls2 = new long[(length + 1)];
                    ArrayCopies.copy(arr, ls2, 0, 0, i2);
                    ArrayCopies.copy(arr, ls2, i2 + 1, i2, length);
                    ls2[i2] = value;
                    return new LongSet(baseSet.upperBits, baseSet.lowerBits, baseSet.base, ls2);
                }
            } else if (((1L << (((int) offset) - 64)) & baseSet.upperBits) == 0) {
                return new LongSet(baseSet.upperBits | (1L << (((int) offset) - 64)), baseSet.lowerBits, baseSet.base, baseSet.overflow);
            }
        } else if (((1L << ((int) offset)) & baseSet.lowerBits) == 0) {
            return new LongSet(baseSet.upperBits, baseSet.lowerBits | (1L << ((int) offset)), baseSet.base, baseSet.overflow);
        }
        return baseSet;
    }

    @Override
    public final String toString() {
        // Starts from Object's default text, then appends the members in iteration order inside
        // brackets, separated by ", ", for example "... [5, 70]".
        String original = super.toString();

        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(this, 10));

        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            long value = ((Number) item).longValue();
            collection.add(String.valueOf(value));
        }

        StringBuilder builder = new StringBuilder();
        builder.append("");

        int count = 0;
        for (Object element : collection) {
            if (++count > 1) builder.append(", ");
            if (element == null || element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(element.toString());
            }
        }

        builder.append("");
        String joined = builder.toString();

        return original + " [" + joined + "]";
    }
}
