package unnamed;

public abstract class StateFactory {
    public static final MutableState2 createState(Object initialValue) {
        // MutableState2 hands on to a real MutableStateFlow, which keeps a null value itself.
        return new MutableState2(initialValue);
    }

    /** Compose's mutableStateOf(value): a snapshot state, compared by equality. */
    public static final androidx.compose.runtime.MutableState mutableStateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
