/*
 * Adapts two composables to a two-argument function that is called with a Composer and an Integer.
 * The kind byte picks the target: 0 draws a recipient list from a String label and an ArrayList of
 * fields, and any other value draws a row from two composable lambdas. Both targets receive the
 * Modifier stored as style and the stroke width.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DrawLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Modifier style;
    public final float strokeWidth;

    public DrawLambda(Object first, Object second, Modifier style, float strokeWidth, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.style = style;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (kind) {
            case 0:
                String label = (String) obj4;
                ArrayList fields = (ArrayList) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ChangedBits.updateChangedFlags(1);
                ComposeSupport.RecipientList(label, fields, this.style, this.strokeWidth, composer, i);
                return unit;
            default:
                ComposableLambdaImpl onColorAdaptive = (ComposableLambdaImpl) obj4;
                ComposableLambdaImpl offColorAdaptive = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = ChangedBits.updateChangedFlags(439);
                LayoutMeasurer.colorPairRow(onColorAdaptive, offColorAdaptive, this.style, this.strokeWidth, composer2, i2);
                return unit;
        }
    }
}
