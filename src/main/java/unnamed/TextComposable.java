/*
 * Function2 that captures every argument of one ChangedBits.renderText call and replays that call
 * each time the composition invokes it with a Composer. The constructor copies the fields, and
 * invoke passes them back in the order renderText expects. Adding or reordering a parameter
 * therefore means changing the constructor, the fields and invoke together.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TextComposable implements Function2 {
    public final boolean bold;
    public final ComposableLambdaImpl colorA;
    public final ComposableLambdaImpl colorB;
    public final ComposableLambdaImpl colorC;
    public final ComposableLambdaImpl colorD;
    public final ComposableLambdaImpl colorE;
    public final ComposableLambdaImpl colorF;
    public final Function2 content;
    public final ComposableLambdaImpl background;
    public final ComposableLambdaImpl border;
    public final e37 shape;
    /**
     * Both flag words are stored raw and only adjusted inside invoke.
     */
    public final int flags;
    public final int extraFlags;
    public final CharSequence text;
    public final AppUtils2 textStyle;
    public final SizeSpec sizeA;
    public final SizeSpec sizeB;
    public final SizeSpec sizeC;

    public TextComposable(Function2 function2, CharSequence charSequence,
                          ComposableLambdaImpl colorA, ComposableLambdaImpl colorB, ComposableLambdaImpl colorC, ComposableLambdaImpl colorD, ComposableLambdaImpl colorE, ComposableLambdaImpl color, boolean bold, AppUtils2 appUtils2,
                          SizeSpec sizeA, SizeSpec sizeB, SizeSpec sizeC, ComposableLambdaImpl background, ComposableLambdaImpl border, e37 shape,
                          int flags, int extraFlags) {
        this.content = function2;
        this.text = charSequence;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        // colorF comes from the constructor parameter named color.
        this.colorF = color;
        this.bold = bold;
        this.textStyle = appUtils2;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.sizeC = sizeC;
        this.background = background;
        this.border = border;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. flags has the value 1 OR'd in before
        // updateChangedFlags, whereas extraFlags passes through updateChangedFlags as given.
        ChangedBits.renderText(this.content, this.text,
                this.colorA,
                this.colorB,
                this.colorC,
                this.colorD,
                this.colorE,
                this.colorF, this.bold, this.textStyle, this.sizeA, this.sizeB, this.sizeC, this.background, this.border, this.shape,
                (Composer) obj, ChangedBits.updateChangedFlags(this.flags | 1), ChangedBits.updateChangedFlags(this.extraFlags));
        return UnitValue.INSTANCE;
    }
}
