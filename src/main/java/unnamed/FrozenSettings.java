/*
 * Snapshots eleven settings from a FrozenSettingsBuilder into final fields, and toBuilder copies
 * them back into a fresh builder so a changed variant can be built without touching this one.
 * equals compares all eleven fields by value and requires the exact same class. hashCode covers
 * the same fields, so equal settings hash equally.
 */
package unnamed;

import java.util.Objects;

/**
 * Immutable settings; {@link #toBuilder()} returns an editable copy.
 */
public final class FrozenSettings {
    public final int bitSize;
    public final int addedKey;
    public final int blockSize;
    public final boolean encryption;
    public final boolean compression;
    public final int bitsPerChar;
    public final Palette comment;
    public final int maxBytesPerChar;
    public final int minBytesPerChar;
    public final boolean padded;
    public final boolean appendLineBreak;

    /**
     * Every field is read once here, so later reassignments on the builder do not reach this
     * instance.
     */
    public FrozenSettings(FrozenSettingsBuilder builder) {
        bitSize = builder.bitSize;
        addedKey = builder.addedKey;
        blockSize = builder.blockSize;
        encryption = builder.encryption;
        compression = builder.compression;
        bitsPerChar = builder.bitsPerChar;
        comment = builder.comment;
        maxBytesPerChar = builder.maxBytesPerChar;
        minBytesPerChar = builder.minBytesPerChar;
        padded = builder.padded;
        appendLineBreak = builder.appendLineBreak;
    }

    /**
     * A new builder is returned on each call; comment is handed over by reference, while the other
     * fields are primitive copies.
     */
    public final FrozenSettingsBuilder toBuilder() {
        FrozenSettingsBuilder builder2 = new FrozenSettingsBuilder();
        builder2.bitSize = bitSize;
        builder2.addedKey = addedKey;
        builder2.blockSize = blockSize;
        builder2.encryption = encryption;
        builder2.compression = compression;
        builder2.bitsPerChar = bitsPerChar;
        builder2.comment = comment;
        builder2.maxBytesPerChar = maxBytesPerChar;
        builder2.minBytesPerChar = minBytesPerChar;
        builder2.padded = padded;
        builder2.appendLineBreak = appendLineBreak;
        return builder2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other class is unequal.
        if (this != obj) {
            if (obj != null) {
                if (FrozenSettings.class == obj.getClass()) {
                    FrozenSettings defaultSettingsBuilder = (FrozenSettings) obj;
                    // Primitive fields are compared first and comment last with equals, so
                    // this.comment must be non-null here.
                    if (this.bitSize == defaultSettingsBuilder.bitSize && this.addedKey == defaultSettingsBuilder.addedKey && this.blockSize == defaultSettingsBuilder.blockSize && this.encryption == defaultSettingsBuilder.encryption && this.compression == defaultSettingsBuilder.compression && this.bitsPerChar == defaultSettingsBuilder.bitsPerChar && this.maxBytesPerChar == defaultSettingsBuilder.maxBytesPerChar && this.minBytesPerChar == defaultSettingsBuilder.minBytesPerChar && this.padded == defaultSettingsBuilder.padded && this.appendLineBreak == defaultSettingsBuilder.appendLineBreak && this.comment.equals(defaultSettingsBuilder.comment)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the boxed fields; the order differs from equals (padded and
        // appendLineBreak swapped), but hashing the same fields keeps equal objects at equal
        // hashes.
        Object[] objArr = new Object[11];
        objArr[0] = bitSize;
        objArr[1] = addedKey;
        objArr[2] = blockSize;
        objArr[3] = encryption;
        objArr[4] = compression;
        objArr[5] = bitsPerChar;
        objArr[6] = comment;
        objArr[7] = maxBytesPerChar;
        objArr[8] = minBytesPerChar;
        objArr[9] = appendLineBreak;
        objArr[10] = padded;
        return Objects.hash(objArr);
    }
}
