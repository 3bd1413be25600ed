/*
 * Holds one shared zero-length float array; the static block also works through scatter-map
 * metadata sizing before it assigns the constant.
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.ScatterMapKt;

public abstract class EmptyFloats {

	/**
	 * A shared empty float array.
	 */
	public static final float[] EMPTY_FLOATS;

	static {
		long[] metadata = ScatterMapKt.EmptyGroup;
		int capacity = ScatterMapKt.unloadedCapacity(0);
		int max;
		// A positive capacity is normalized and raised to at least 7. Otherwise the shared empty
		// group is kept and max stays 0.
		if (capacity > 0) {
			max = Math.max(7, ScatterMapKt.normalizeCapacity(capacity));
		} else {
			max = 0;
		}
		if (max != 0) {
			// Number of 64-bit metadata words: for max 7, (7 + 15) & ~7 is 16, and 16 >> 3 gives 2
			// words.
			int size = (max + 15 & ~7) >> 3;
			metadata = new long[size];
			Arrays.fill(metadata, 0, size, -9187201950435737472L);
		}
		// Mark the sentinel byte that follows the last slot.
		int index = max >> 3;
		int shift = (max & 7) << 3;
		long word = metadata[index];
		long mask = 255L << shift;
		// Sets all eight bits of the byte at slot max. For max 7 that is word 0 at shift 56, its
		// top byte.
		metadata[index] = word & ~mask | mask;
		float[] values = new float[max];
		EMPTY_FLOATS = new float[0];
	}
}
