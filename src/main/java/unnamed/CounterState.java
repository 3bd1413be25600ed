package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Compose's snapshot int state (mutableIntStateOf), with the accessor names the callers use.
 */
public class CounterState extends SnapshotMutableIntStateImpl {
    public CounterState(int value) {
        super(value);
    }

    public final int get() {
        return getIntValue();
    }

    public final void set(int value) {
        setIntValue(value);
    }

    public final void update(int value) {
        setIntValue(value);
    }

    public final int current() {
        return getIntValue();
    }

    public final int count() {
        return getIntValue();
    }

    public final int getCount() {
        return getIntValue();
    }

    public final void setCount(int value) {
        setIntValue(value);
    }
}
