package unnamed;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The office viewer's restart lambda: composes OfficeViewer.OfficeDocumentViewer again with the same document. */
public final class OfficeViewerRestart implements Function2<Composer, Integer, Unit> {
    public final Object payload;
    public final Object holder;
    public final Object extra;

    public OfficeViewerRestart(Uri payload, DocumentKind holder, Function1 extra) {
        this.payload = payload;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Unit invoke(Composer first, Integer second) {
        Unit unit = Unit.INSTANCE;
        Uri uri = (Uri) payload;
        DocumentKind source = (DocumentKind) holder;
        Function1 onEvent = (Function1) extra;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        OfficeViewer.OfficeDocumentViewer(uri, source, (Function1) onEvent, composer, ChangedBits.encode(1));
        return unit;
    }
}
