/*
 * Compose lambda object that captures page content and layout values and, when invoked with a
 * Composer, passes them to Anchors.renderPage. Both branches of invoke make the same call, so the
 * classId byte chosen at construction does not change what is rendered.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class PagedRenderAction implements Function2 {
    public final byte classId;

    public final List items;
    public final List highlights;

    public final int maxLines;

    public final List tags;

    public final float paddingStart;

    public final float paddingTop;
    public final float paddingEnd;
    public final ApiClient style;

    /**
     * arity is stored as classId. The lists are kept by reference, so they stay shared with the
     * caller.
     */
    public PagedRenderAction(List items, List highlights, int maxLines, List tags, float paddingStart, float paddingTop, float paddingEnd, ApiClient style, int composerChangedFlags, byte arity) {
        this.classId = arity;
        this.items = items;
        this.highlights = highlights;
        this.maxLines = maxLines;
        this.tags = tags;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.style = style;
    }

    @Override
    public final Object invoke(Object kotlinSuppressed, Object changedFlags) {
        Composer runtimeComposer = (Composer) kotlinSuppressed;
        ((Integer) changedFlags).getClass();

        // renderPage receives flags computed here from ChangedBits.toChangedFlags(1), not the
        // value the caller passed in.
        int stabilityFlags = ChangedBits.toChangedFlags(1);
        byte invocationKind = this.classId;
        UnitValue unitResult = UnitValue.INSTANCE;

        if (invocationKind == 0) {
            Anchors.renderPage(
                    this.items,
                    this.highlights,
                    this.maxLines,
                    this.tags,
                    this.paddingStart,
                    this.paddingTop,
                    this.paddingEnd,
                    this.style,
                    runtimeComposer,
                    stabilityFlags);
            // The shared unit instance is returned because Function2 must return an Object.
            return unitResult;
        }

        Anchors.renderPage(
                this.items,
                this.highlights,
                this.maxLines,
                this.tags,
                this.paddingStart,
                this.paddingTop,
                this.paddingEnd,
                this.style,
                runtimeComposer,
                stabilityFlags);
        return unitResult;
    }
}
