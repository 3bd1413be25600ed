package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

/**
 * Merged static helpers the generated code calls through one holder: the layout-node key-hash set
 * (Updater.set), Row weight, remembered interaction source, spacer-then-string, path start, and the
 * string concatenation / hash steps of data-class toString and hashCode.
 */
public final class ComposerKt {
    private ComposerKt() {}

    // ---- layout node updates: Updater.set(hash, SetCompositeKeyHash) ----

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeHelpers2.applySetter(setter, composer, hash);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeHelpers2.applySetter(setter, composer, hash);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeHelpers2.applySetter(setter, composer, hash);
    }

    public static void updateInt(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeHelpers2.applySetter(setter, composer, hash);
    }

    public static void setCompositionKey(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeHelpers2.applySetter(setter, composer, hash);
    }

    public static void u(int hash, Composer composer, Function2 setter, Composer sameComposer) {
        ComposeHelpers2.applySetter(setter, composer, hash);
    }

    /** Sets the node's modifier (Updater.set), then gives the next child Modifier.weight(weight, fill) of a Row. */
    public static WeightModifier weight(Composer composer, Modifier modifier, Function2 setModifier, float weight, boolean fill) {
        ComposeHelpers2.applySetter(setModifier, composer, modifier);
        return new WeightModifier(weight, fill);
    }

    /** remember { MutableInteractionSource() }: the new source is stored as the remembered value. */
    public static FocusCallback rememberFocusCallback(Composer composer) {
        FocusCallback source = FocusCallback.create();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Spacer(modifier.width(width.dp)), then stringResource(id). */
    public static String spacedString(Modifier modifier, float width, Composer composer, int id, Composer sameComposer) {
        SpacerKt.Spacer(SizeKt.width(modifier, width), composer, 0);
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** PathBuilder().moveTo(x, y). */
    public static PathBuilder pathStartingAt(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    // ---- string building ----

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String concatStrings(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String concatMessage(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String format(String first, Object middle, String last) {
        return first + middle + last;
    }

    public static String surround(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }

    public static String wrap(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }

    public static String formatWrapped(String prefix, String suffix, long value) {
        return prefix + value + suffix;
    }

    public static String appendTail(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static String appendAll(StringBuilder builder, String value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder buildPrefix(int first, String prefix, String separator, String second, String nextLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    // ---- data-class hashCode steps: (value.hashCode() + hash) * factor ----

    public static int combineHash(int hash, int factor, Object value) {
        return (value.hashCode() + hash) * factor;
    }

    public static int combineList(int hash, int factor, Object value) {
        return (value.hashCode() + hash) * factor;
    }
}
