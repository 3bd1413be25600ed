/*
 * Provides the read operations of an open-addressing map from int keys to objects. The data sits
 * in parallel keys and values arrays, plus a long array that packs one control byte per slot,
 * eight slots per long. Lookups split the key's hash into a 7-bit tag and a start slot, then probe
 * eight slots at a time, comparing keys only where the tag matches. equals, hashCode and toString
 * walk the control bytes in order and visit each slot whose byte is below 128. Whatever fills the
 * fields must keep size, capacityMask and all three arrays consistent.
 */
package unnamed;

public abstract class IntKeyMap {
    /**
     * Lookups also read the long after the current word, so this array needs at least
     * (capacityMask >> 3) + 2 longs. For example, mask 15 reaches word 1 and reads word 2, so it
     * needs 3 longs.
     */
    public long[] controlBytes;
    public int[] keys;
    /**
     * Slot count minus one, used to wrap every probe position.
     */
    public int capacityMask;
    public int size;
    public Object[] values;

    public final boolean containsKey(int i) {
        // Integer.hashCode returns the key itself. The multiply and the xor with its own left
        // shift mix the bits before the low 7 bits become the tag and the higher bits pick the
        // start slot.
        int iHashCode = Integer.hashCode(i) * (-862048943);
        int hash = iHashCode ^ (iHashCode << 16);
        int tag = hash & 127;
        int mask = this.capacityMask;
        int i2 = (hash >>> 7) & mask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            // Read the group of 8 control bytes starting at the probe position.
            long j3 = (jArr[i4] >>> i5) | ((jArr[i4 + 1] << (64 - i5)) & ((-((long) i5)) >> 63));
            // j5 marks each byte in the group whose control byte matches the tag. Each mark is
            // only a candidate until the key comparison below confirms it.
            long j4 = (tag * 72340172838076673L) ^ j3;
            long j5 = (j4 - 72340172838076673L) & (~j4) & (-9187201950435737472L);
            while (true) {
                int slot;
                if (j5 != 0) {
                    // Trailing zeros divided by 8 give the candidate's byte position within the
                    // group, which is added to the group start. For example, start 5 with a mark
                    // in byte 2 gives slot 7.
                    slot = ((Long.numberOfTrailingZeros(j5) >> 3) + i2) & mask;
                    if (this.keys[slot] != i) {
                        // Clears the lowest mark so the next candidate in the same group is tried.
                        j5 &= j5 - 1;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing.
                    if ((j3 & ((~j3) << 6) & (-9187201950435737472L)) == 0) {
                        // The stride grows by 8 each round. From start 5 with mask 31, the groups
                        // start at 13, then 29, then 21.
                        i3 += 8;
                        i2 = (i2 + i3) & mask;
                        break;
                    }
                    // An empty slot in the group ends the probe, so the key is absent.
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    /**
     * Uses the same probe as containsKey. It returns null both for a missing key and for a key
     * stored with a null value, so use containsKey to tell them apart.
     */
    public final Object findValue(int i) {
        int iHashCode = Integer.hashCode(i) * (-862048943);
        int hash = iHashCode ^ (iHashCode << 16);
        int tag = hash & 127;
        int mask = this.capacityMask;
        int i2 = (hash >>> 7) & mask;
        int i3 = 0;
        while (true) {
            long[] jArr = this.controlBytes;
            int i4 = i2 >> 3;
            int i5 = (i2 & 7) << 3;
            long j3 = (jArr[i4] >>> i5) | ((jArr[i4 + 1] << (64 - i5)) & ((-((long) i5)) >> 63));
            long j4 = (tag * 72340172838076673L) ^ j3;
            long j5 = (j4 - 72340172838076673L) & (~j4) & (-9187201950435737472L);
            while (true) {
                int slot;
                if (j5 != 0) {
                    slot = ((Long.numberOfTrailingZeros(j5) >> 3) + i2) & mask;
                    if (this.keys[slot] != i) {
                        j5 &= j5 - 1;
                        continue;
                    }
                } else {
                    if ((j3 & ((~j3) << 6) & (-9187201950435737472L)) == 0) {
                        i3 += 8;
                        i2 = (i2 + i3) & mask;
                        break;
                    }
                    slot = -1;
                }
                if (slot >= 0) {
                    return this.values[slot];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntKeyMap)) {
            return false;
        }
        IntKeyMap intKeyMap = (IntKeyMap) other;
        if (intKeyMap.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long j = jArr[i];
            // When this test shows every byte of the word has its high bit set, the word has no
            // slot to visit and is skipped whole.
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                // Scans 8 bytes for each word before the last and 7 for the last word (index
                // length). For example, with 3 longs, word 0 scans 8 bytes and word 1 scans 7.
                int i2 = 8 - ((~(i - length)) >>> 31);
                for (int i3 = 0; i3 < i2; i3++) {
                    if ((255 & j) < 128) {
                        int i4 = (i << 3) + i3;
                        int i5 = iArr[i4];
                        Object obj = objArr[i4];
                        if (obj == null) {
                            // A null value matches only when the other map holds the key with a
                            // null value, not when the key is absent.
                            if (intKeyMap.findValue(i5) != null || !intKeyMap.containsKey(i5)) {
                                return false;
                            }
                        } else if (!obj.equals(intKeyMap.findValue(i5))) {
                            return false;
                        }
                    }
                    j >>= 8;
                }
                if (i2 != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length < 0) {
            return 0;
        }
        int i2 = 0;
        while (true) {
            long j = jArr[i2];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                int i3 = 8 - ((~(i2 - length)) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    if ((j & 255) < 128) {
                        int i5 = (i2 << 3) + i4;
                        int i6 = iArr[i5];
                        Object obj = objArr[i5];
                        // Summing per-entry terms makes the hash independent of slot order, so
                        // maps with equal entries but different layouts hash alike.
                        i += (obj != null ? obj.hashCode() : 0) ^ Integer.hashCode(i6);
                    }
                    j >>= 8;
                }
                if (i3 != 8) {
                    return i;
                }
            }
            if (i2 == length) {
                return i;
            }
            i2++;
        }
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        long[] jArr = this.controlBytes;
        int length = jArr.length - 2;
        if (length < 0) {
            sb.append('}');
            return sb.toString();
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            long j = jArr[i];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                int i3 = 8 - ((~(i - length)) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    if ((255 & j) < 128) {
                        int i5 = (i << 3) + i4;
                        int i6 = iArr[i5];
                        Object obj = objArr[i5];
                        sb.append(i6);
                        sb.append("=");
                        // Prints a self-reference as "(this)" so that this map's own toString does
                        // not recurse into itself.
                        if (obj == this) {
                            obj = "(this)";
                        }
                        sb.append(obj);
                        i2++;
                        // The separator is written only while fewer than size entries have been
                        // printed, so none trails the last entry.
                        if (i2 < this.size) {
                            sb.append(", ");
                        }
                    }
                    j >>= 8;
                }
                if (i3 != 8) {
                    break;
                }
            }
            if (i == length) {
                break;
            }
            i++;
        }
        sb.append('}');
        return sb.toString();
    }
}
