/*
 * Adapts a composable call to a two-argument function. Given a Composer and an Integer, it calls
 * PrivacyIcons.NavHostContent with every captured value and then returns Unit. The byte kind is
 * read, but each of its three branches makes the same call with the same arguments, so it does not
 * change the outcome.
 */
package unnamed;
import kotlin.jvm.functions.Function13;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final byte kind;
    public final MailClient theme;
    public final ColorScheme colors;
    public final Modifier2 shapes;
    public final BiasAlignment typography;
    public final Function13 content;
    public final Function13 header;
    public final Function13 footer;
    public final Function13 overlay;
    public final Function2 onClick;
    public final Function2 onDismiss;
    /**
     * Both values are only passed through ChangedBits.toChangedFlags as the final two arguments of
     * NavHostContent, with the lowest bit of width forced on.
     */
    public final int width;
    public final int height;

    public ComposableWrapper2(MailClient mailClient, ColorScheme colorScheme, Modifier2 modifier2, BiasAlignment biasAlignment, Function13 function13, Function13 function132, Function13 function133, Function13 function134, Function2 suspendFunction2, Function2 suspendFunction22, int width, int height, byte kind) {
        this.kind = kind;
        this.theme = mailClient;
        this.colors = colorScheme;
        this.shapes = modifier2;
        this.typography = biasAlignment;
        this.content = function13;
        this.header = function132;
        this.footer = function133;
        this.overlay = function134;
        // onClick and onDismiss are passed after the four Function13 values, in that order.
        this.onClick = suspendFunction2;
        this.onDismiss = suspendFunction22;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object cmp, Object integer) {
        byte b = this.kind;
        Function13 trailingIcon = this.overlay;
        Function13 label = this.footer;
        Function13 leadingIcon = this.header;
        Function13 content = this.content;
        BiasAlignment typography = this.typography;
        Modifier2 shapes = this.shapes;
        ColorScheme colors = this.colors;
        MailClient theme = this.theme;
        int height = this.height;
        int width = this.width;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                Composer cmp2 = (Composer) cmp;
                ((Integer) integer).getClass();
                // width | 1 sets the lowest bit before conversion; for example, a width of 4
                // becomes 5, and 5 stays 5.
                PrivacyIcons.NavHostContent(theme, colors, shapes, typography, content, leadingIcon, label, trailingIcon, this.onClick, this.onDismiss, cmp2, ChangedBits.toChangedFlags(width | 1), ChangedBits.toChangedFlags(height));
                return unit;
            case 1:
                Composer cmp3 = (Composer) cmp;
                ((Integer) integer).getClass();
                PrivacyIcons.NavHostContent(theme, colors, shapes, typography, content, leadingIcon, label, trailingIcon, this.onClick, this.onDismiss, cmp3, ChangedBits.toChangedFlags(width | 1), ChangedBits.toChangedFlags(height));
                return unit;
            default:
                Composer cmp4 = (Composer) cmp;
                ((Integer) integer).getClass();
                PrivacyIcons.NavHostContent(theme, colors, shapes, typography, content, leadingIcon, label, trailingIcon, this.onClick, this.onDismiss, cmp4, ChangedBits.toChangedFlags(width | 1), ChangedBits.toChangedFlags(height));
                return unit;
        }
    }
}
