/*
 * Declares sixteen composition locals and creates them all once in the static initializer. Each
 * local's default comes from a ColorFunction or a ColorMapper built with a selector byte. Nine use
 * compositionLocalOf with structural equality, so only the composables that read them recompose,
 * and only when a provided value changes by equals. The other seven are static locals: they are
 * cheaper to read, but changing the provided value recomposes the whole content under the
 * provider.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ProtocolDefaults {
    public static final ProvidableCompositionLocal SPEC_A;
    public static final ProvidableCompositionLocal SPEC_B;
    public static final ProvidableCompositionLocal SPEC_C;
    public static final ProvidableCompositionLocal SPEC_D;
    public static final ProvidableCompositionLocal SPEC_E;
    public static final ProvidableCompositionLocal SPEC_F;
    public static final ProvidableCompositionLocal SPEC_G;
    public static final ProvidableCompositionLocal SPEC_H;
    public static final ProvidableCompositionLocal SPEC_I;
    public static final ProvidableCompositionLocal SPEC_J;
    public static final ProvidableCompositionLocal SPEC_K;
    public static final ProvidableCompositionLocal SPEC_L;
    public static final ProvidableCompositionLocal SPEC_M;
    public static final ProvidableCompositionLocal SPEC_N;
    public static final ProvidableCompositionLocal SPEC_O;
    public static final ProvidableCompositionLocal SPEC_P;
    static {
        // A local's default object is used only when the local is read with no provider above it.
        SPEC_A = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 17));
        // ColorMapper selectors 0, 1 and 2 back SPEC_B, SPEC_C and SPEC_D. ColorFunction selectors
        // 17 to 29 back the other thirteen locals in declaration order, one selector each.
        SPEC_B = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorMapper((byte) 0));
        SPEC_C = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorMapper((byte) 1));
        // This is the first static local; providing a new value here invalidates everything under
        // the provider, not just the composables that read it.
        SPEC_D = CompositionLocalKt.staticCompositionLocalOf(new ColorMapper((byte) 2));
        SPEC_E = CompositionLocalKt.staticCompositionLocalOf(new ColorFunction((byte) 18));
        SPEC_F = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 19));
        SPEC_G = CompositionLocalKt.staticCompositionLocalOf(new ColorFunction((byte) 20));
        SPEC_H = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 21));
        SPEC_I = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 22));
        SPEC_J = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 23));
        SPEC_K = CompositionLocalKt.staticCompositionLocalOf(new ColorFunction((byte) 24));
        SPEC_L = CompositionLocalKt.staticCompositionLocalOf(new ColorFunction((byte) 25));
        SPEC_M = CompositionLocalKt.staticCompositionLocalOf(new ColorFunction((byte) 26));
        SPEC_N = CompositionLocalKt.staticCompositionLocalOf(new ColorFunction((byte) 27));
        SPEC_O = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 28));
        SPEC_P = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorFunction((byte) 29));
    }
}
