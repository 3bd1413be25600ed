/*
 * Reads layout data from a source. takeSnapshot captures the source's root offset and size the
 * first time it runs, and recordValue keeps one float and one state byte per key in a ValueStore
 * that is created on the source when first needed. getProgress and getSpeed return the source's
 * density and font scale.
 */
package unnamed;

import java.util.Arrays;

public final class SnapshotTracker implements DensityProvider {
    public boolean started;
    public final LayoutSource source;
    /**
     * Packed root position; it holds the constructor's sentinel until takeSnapshot first captures
     * a position.
     */
    public long lastFrameTime;
    /**
     * Packed size, captured together with lastFrameTime.
     */
    public long lastDuration;

    public SnapshotTracker(LayoutSource source) {
        this.source = source;
        this.lastFrameTime = 9223372034707292159L;
        this.lastDuration = 0L;
    }

    public final Coordinates takeSnapshot() {
        // started becomes true on every call, even when the position was captured earlier.
        this.started = true;
        LayoutSource vm = this.source;
        Coordinates coords = vm.getLayoutCoordinates();
        // Only captured once, while the packed value is still the "unspecified" sentinel
        if (ColorMath.equal(this.lastFrameTime, 9223372034707292159L)) {
            this.lastFrameTime = StyledGroup.pack(coords.localToRoot(0L));
            this.lastDuration = coords.getPackedSize();
        }
        // Owner-scope pending changes are flushed on every call, after any capture.
        vm.getOwnerScope().pendingChanges.flush();
        return coords;
    }

    @Override
    public final float getProgress() {
        return this.source.getDensity();
    }

    public final void recordValue(TrackedValue trackedValue, float value) {
        LayoutSource vm = this.source;
        ValueStore store = vm.snapshotValues;
        // The store is kept on the source, so every later call shares it.
        if (store == null) {
            store = new ValueStore();
            vm.snapshotValues = store;
        }
        TrackedValue[] keys = (TrackedValue[]) store.keys;
        int index = ArraySearch.indexOf(keys, trackedValue);
        // A new key is appended at count with state 3; when count equals capacity, the keys,
        // floats and states arrays all double together so they stay index-aligned, for example
        // count 4 of 4 grows to 8 and the key lands at index 4.
        if (index < 0) {
            int count = store.count;
            TrackedValue[] existingKeys = (TrackedValue[]) store.keys;
            if (count == existingKeys.length) {
                int newSize = count * 2;
                Object[] copiedKeys = Arrays.copyOf(existingKeys, newSize);
                store.keys = (TrackedValue[]) copiedKeys;
                float[] copiedFloats = Arrays.copyOf((float[]) store.floats, newSize);
                store.floats = copiedFloats;
                byte[] copiedStates = Arrays.copyOf((byte[]) store.states, newSize);
                store.states = copiedStates;
            }
            ((TrackedValue[]) store.keys)[count] = trackedValue;
            ((byte[]) store.states)[count] = 3;
            ((float[]) store.floats)[count] = value;
            store.count++;
        } else {
            float[] floats = (float[]) store.floats;
            // For an existing key, an equal value turns state 2 into 0 and leaves other states
            // alone, while a different value is stored and marks state 1.
            if (floats[index] == value) {
                byte[] states = (byte[]) store.states;
                if (states[index] == 2) {
                    states[index] = 0;
                }
            } else {
                floats[index] = value;
                ((byte[]) store.states)[index] = 1;
            }
        }
    }

    @Override
    public final float getSpeed() {
        return this.source.getFontScale();
    }
}
