package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The add-course search field's onValueChange: the typed text becomes the query. */
public final class QueryUpdater implements Function1<String, Unit> {
    public final MutableState query;
    public final int kind;

    public QueryUpdater(MutableState query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String text) {
        this.query.setValue(text);
        return Unit.INSTANCE;
    }
}
