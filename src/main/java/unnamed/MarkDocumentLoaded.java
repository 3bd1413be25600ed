package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The office viewer's onLoaded callback: marks the document as shown, which hides the spinner. */
public final class MarkDocumentLoaded implements Function0<Unit> {
    public final MutableState<Boolean> loaded;

    public MarkDocumentLoaded(MutableState<Boolean> loaded) {
        this.loaded = loaded;
    }

    @Override
    public Unit invoke() {
        loaded.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
