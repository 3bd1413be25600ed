/*
 * Extends Android's TextPaint with cached attributes, so that most setters touch the paint only
 * when a value actually changes. Each of these setters compares the new value with its cached
 * field (color, brush and shader size, draw style, shadow, decoration, raw color int) and returns
 * early on a match. getNativePaint lazily wraps this paint in a PaintWrapper that later calls
 * reuse. Color and brush share state: setting a color drops the brush and shader, and applying a
 * shader brush clears the cached color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ShaderBrush;

public final class StyledTextPaint extends TextPaint {
    public PaintWrapper nativePaint;
    public ColorHolder textDecoration;
    public FontHolder shadow;
    public ColorConstants color;
    public TextShadowHolder drawStyle;
    /**
     * The last int passed to setPaintColorInt. It starts at 0, so a first call with 0 changes
     * nothing.
     */
    public int paintColorInt;
    /**
     * The size the current shader was built for; null while no shader brush is set.
     */
    public ShaderSize shaderSize;
    public ColorFilter brush;
    public LazyShader shaderLazy;

    public StyledTextPaint(int i) {
        super(i);
    }

    /**
     * Creates the wrapper on first use and caches it, so every later call returns the same
     * instance.
     */
    public final PaintWrapper getNativePaint() {
        PaintWrapper paintWrapper = this.nativePaint;
        if (paintWrapper != null) {
            return paintWrapper;
        }
        PaintWrapper paintWrapper2 = new PaintWrapper(this);
        this.nativePaint = paintWrapper2;
        return paintWrapper2;
    }

    public final void setPaintColorInt(int i) {
        if (i == this.paintColorInt) {
            return;
        }
        getNativePaint().setColor2(i);
        this.paintColorInt = i;
    }

    /**
     * A null brush always clears the brush, the size and the shader. j is the size the shader is
     * built for, and f is passed to the alpha helpers.
     */
    public final void setBrush(ColorFilter colorFilter, long j, float f) {
        if (colorFilter == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (colorFilter instanceof SolidColor) {
            setColor2(CollectionsWrapper.applyAlpha(f, ((SolidColor) colorFilter).color));
        } else if (colorFilter instanceof ShaderBrush) {
            // the shader is rebuilt only when the brush or the size changed
            if (!Objects2.areEqual(this.brush, colorFilter) || this.shaderSize == null || !ShaderSize.sameSize(this.shaderSize.value, j)) {
                // When j equals 9205357640488583168L, no new shader is built and any earlier
                // shaderLazy stays in use.
                if (j != 9205357640488583168L) {
                    this.brush = colorFilter;
                    this.shaderSize = new ShaderSize(j);
                    this.shaderLazy = LazyFactory.lazy(new ShaderProvider(0, j, colorFilter));
                }
            }
            PaintWrapper paintWrapper = getNativePaint();
            LazyShader lazyShader = this.shaderLazy;
            paintWrapper.setShader2(lazyShader != null ? (Shader) lazyShader.getValue() : null);
            // Clearing the cached color makes the next setColor2 call take effect even with the
            // same value, which then drops this shader.
            this.color = null;
            BrushHelper.applyAlpha(this, f);
        } else {
            Unreachable.fail();
        }
    }

    /**
     * Does nothing when the cached color matches or j equals 16. Otherwise it sets the ARGB color
     * and drops any brush and shader.
     */
    public final void setColor2(long j) {
        ColorConstants colorConstants = this.color;
        if (colorConstants == null ? true : !ColorEquals.areEqual(colorConstants.value, j)) {
            if (j != 16) {
                this.color = new ColorConstants(j);
                setColor(ColorMath.toArgb(j));
                this.shaderLazy = null;
                this.brush = null;
                this.shaderSize = null;
                setShader(null);
            }
        }
    }

    /**
     * A null or equal style is ignored. The new style is cached before its type is checked.
     */
    public final void setDrawStyle(TextShadowHolder textShadowHolder) {
        if (textShadowHolder != null && !Objects2.areEqual(this.drawStyle, textShadowHolder)) {
            this.drawStyle = textShadowHolder;
            if (textShadowHolder.equals(FillStyle.DEFAULT)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            if (textShadowHolder instanceof StrokeStyle) {
                // The stroke path sets style code 1, then the width, miter, join and cap from the
                // StrokeStyle, and clears the path effect.
                getNativePaint().setStyle2(1);
                PaintWrapper paintWrapper = getNativePaint();
                StrokeStyle strokeStyle = (StrokeStyle) textShadowHolder;
                paintWrapper.setStrokeWidth2(strokeStyle.strokeWidth);
                PaintWrapper paintWrapper2 = getNativePaint();
                float f = strokeStyle.miter;
                ((Paint) paintWrapper2.paint).setStrokeMiter(f);
                getNativePaint().setStrokeJoin2(strokeStyle.join);
                getNativePaint().setStrokeCap2(strokeStyle.cap);
                getNativePaint().setPathEffect2(null);
                return;
            }
            Unreachable.fail();
        }
    }

    public final void setShadow(FontHolder fontHolder) {
        if (fontHolder != null && !Objects2.areEqual(this.shadow, fontHolder)) {
            this.shadow = fontHolder;
            if (fontHolder.equals(FontHolder.NONE)) {
                clearShadowLayer();
                return;
            }
            FontHolder fontHolder2 = this.shadow;
            // A radius of 0 is replaced by Float.MIN_VALUE, because Paint.setShadowLayer removes
            // the shadow when the radius is 0.
            float radius = fontHolder2.radius;
            // the offset holds x in its high and y in its low 32 bits
            setShadowLayer(radius == 0.0f ? Float.MIN_VALUE : radius, Float.intBitsToFloat((int) (fontHolder2.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 4294967295L)), ColorMath.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(ColorHolder colorHolder) {
        if (colorHolder != null && !Objects2.areEqual(this.textDecoration, colorHolder)) {
            this.textDecoration = colorHolder;
            int i = colorHolder.mask;
            // Bit 0 of the mask controls underline and bit 1 strikethrough: mask 3 turns on both,
            // mask 2 only strikethrough.
            setUnderlineText((i | 1) == i);
            int i2 = this.textDecoration.mask;
            setStrikeThruText((2 | i2) == i2);
        }
    }
}
