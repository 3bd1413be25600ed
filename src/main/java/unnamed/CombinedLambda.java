/*
 * Function reference that, for kind 0, takes a matrix and has the text input node's current layout
 * coordinates transform its values to screen space in place. The only constructor shown sets kind
 * to 0, and any other kind throws IllegalStateException.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CombinedLambda extends FunctionReferenceImpl implements Function1 {
    public final byte kind;
    public final Object target;

    public CombinedLambda(TextInputNode node) {
        // The super call records arity 1, the owner class, and the name and signature strings that
        // FunctionReferenceImpl uses to identify the reference.
        super(1, TigerDuckUiUtils.class, "localToScreen",
                "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.target = node;
        this.kind = 0;
    }


    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                float[] matrix = ((Mat4) input).values;
                TextInputNode node = (TextInputNode) this.target;
                LayoutScope layoutCoords = (LayoutScope) node.coordinatesState.getValue();
                // Nothing is transformed when there are no coordinates or they are not attached;
                // the matrix array is changed in place, and Unit is returned either way.
                if (layoutCoords != null) {
                    if (!layoutCoords.isAttached()) {
                        layoutCoords = null;
                    }
                    if (layoutCoords != null) {
                        layoutCoords.transformToScreen(matrix);
                    }
                }
                return UnitValue.INSTANCE;

            // Kind 1 (the certificate page's date text) is CertificateDateText.
            default:
                throw new IllegalStateException("CombinedLambda kind " + this.kind);
        }
    }
}
