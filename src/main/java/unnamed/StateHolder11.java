/*
 * Holds observable Compose state: state starts as null and settings starts as an empty list.
 * session is a plain field whose changes are not observed.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class StateHolder11 {
    public SessionData session;
    public final MutableState state = ComposeHelpers2.createState(null);
    public final MutableState settings = ComposeHelpers2.createState(CollectionsKt.emptyList());

    /**
     * Built once when the class loads, by combining a ValueMapper and a ValueFactory.
     */
    public static final DataHolder2 SERIALIZER;

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 18);
        SERIALIZER = ComposeHelpers3.combine(new ValueMapper((byte) 19), valueFactory);
    }

    public final SessionState getState() {
        // Returns null until state is first assigned.
        return (SessionState) this.state.getValue();
    }
}
