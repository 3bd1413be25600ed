/*
 * A two-argument function that replays one stored call. invoke casts its first argument to
 * Composer, ignores the second, and forwards the eight captured values in constructor order,
 * followed by the composer and two flag words. The fields are final and set only by the
 * constructor, so every invoke passes the same captured values.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ComposableCallInvoker implements Function2 {
   public final Function0 content;

   public final HtmlTextStyle2 modifier;

   public final Modifier colors;

   public final Shape typography;

   public final long startOffset;

   public final long endOffset;

   public final TextStyleProvider textStyle;

   public final ComposeLambda8 parameters;

   public final int changed;
   public final int defaults;


    /**
     * Stores each argument as given, with no checks; invoke forwards them in this same order.
     */
    public ComposableCallInvoker(Function0 content,
                                 HtmlTextStyle2 modifier,
                                 Modifier colors,
                                 Shape typography,
                                 long startOffset,
                                 long endOffset,
                                 TextStyleProvider textStyle,
                                 ComposeLambda8 parameters,
                                 int changed,
                                 int defaults
    ) {
        super();
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.typography = typography;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.textStyle = textStyle;
        this.parameters = parameters;
        this.changed = changed;
        this.defaults = defaults;
    }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer current = (Composer) composer;
      // changed gets its low bit set before adjustment. defaults is passed as it stands.
      int changedFlags = ChangedBits.adjustFlags(this.changed | 1);
      int defaultFlags = this.defaults;
       com.google.crypto.tink.shaded.protobuf.n.d(this.content,
               this.modifier,
               this.colors,
               this.typography,
               this.startOffset,
               this.endOffset,
               this.textStyle,
               this.parameters,
               current,
               changedFlags,
               defaultFlags);
       // Always returns Unit; nothing from the forwarded call is passed back.
       return Unit.INSTANCE;
   }
}
