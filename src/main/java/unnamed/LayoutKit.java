package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The class table body's layout values and its semester selector. */
public final class LayoutKit {
    private LayoutKit() {
    }

    /** Rows lay their children out from the start. */
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();

    /** Columns lay their children out from the top. */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();

    /** Modifier.height(size): as tall as the intrinsic height of the content. */
    public static Modifier intrinsicHeight(Modifier modifier, IntrinsicSize size) {
        return IntrinsicKt.height(modifier, size);
    }

    /** The semester selector (ClassTableParts' TermSelector): selected under its label, the options in a menu, a choice handed to onSelect. */
    public static void optionSelector(String selected, List options, Function1 label, Function1 onSelect, Composer composer, int changed) {
        ClassTablePartsKt.TermSelector(selected, options, label, onSelect, composer, 0);
    }
}
