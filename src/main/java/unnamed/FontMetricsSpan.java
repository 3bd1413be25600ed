/*
 * Replaces a run of text with one glyph drawn from the typeface and character array held by the
 * EmojiMetadata's repository, scaled to fit the surrounding font. getSize derives scale from the
 * paint's font height and the stored glyph height, sets bgWidth and reports that width as the
 * advance. draw then picks a paint that reflects other character styles on the same range, fills a
 * background when that paint has a background colour, and draws two chars with the glyph typeface
 * swapped in and restored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class FontMetricsSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt metrics;
    public final EmojiMetadata rasterizer;
    public float scale;
    public TextPaint textPaint;
    /**
     * Starts at -1 and is set by getSize; draw uses it as the width of the background rectangle,
     * so getSize has to run first.
     */
    public short bgWidth;

    public FontMetricsSpan(final EmojiMetadata emojiMetadata) {
        this.metrics = new Paint.FontMetricsInt();
        this.bgWidth = -1;
        this.scale = 1.0f;
        Preconditions.checkNotNull(emojiMetadata, "rasterizer cannot be null");
        this.rasterizer = emojiMetadata;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        TextPaint textPaint = null;
        if (charSequence instanceof Spanned) {
            final CharacterStyle[] spans = ((Spanned)charSequence).getSpans(start, end, CharacterStyle.class);
            if (spans.length != 0) {
                // When other styles share the range, the caller's paint is copied into a reused
                // TextPaint so their colour or background changes don't reach the caller's paint;
                // metric-affecting spans are skipped, leaving width and metrics to getSize.
                if (spans.length != 1 || spans[0] != this) {
                    textPaint = this.textPaint;
                    if (textPaint == null) {
                        textPaint = new TextPaint();
                        this.textPaint = textPaint;
                    }
                    textPaint.set(paint);
                    for (int i = 0; i < spans.length; ++i) {
                        final CharacterStyle characterStyle = spans[i];
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            characterStyle.updateDrawState(textPaint);
                        }
                    }
                }
                else if (paint instanceof TextPaint) {
                    textPaint = (TextPaint)paint;
                }
            }
            else if (paint instanceof TextPaint) {
                textPaint = (TextPaint)paint;
            }
        }
        else if (paint instanceof TextPaint) {
            textPaint = (TextPaint)paint;
        }
        if (textPaint != null && textPaint.bgColor != 0) {
            final float width = this.bgWidth + x;
            final int color = textPaint.getColor();
            final Paint.Style style = textPaint.getStyle();
            // Colour and style are saved and restored around the fill, since the same paint draws
            // the glyph next.
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float)top, width, (float)bottom, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        GlyphCache.instance();
        float baseline = y;
        final Paint drawPaint = textPaint != null ? textPaint : paint;
        final EmojiMetadata rasterizer = this.rasterizer;
        final DataOwner repository = rasterizer.repository;
        final Typeface typeface = (Typeface) repository.typeface;
        final Typeface previousTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);
        // Each glyph occupies two chars in sourceChars, so index 3 draws chars 6 and 7.
        final int charOffset = rasterizer.index * 2;
        canvas.drawText((char[]) repository.sourceChars, charOffset, 2, x, baseline, drawPaint);
        drawPaint.setTypeface(previousTypeface);
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        final Paint.FontMetricsInt metrics = this.metrics;
        paint.getFontMetricsInt(metrics);
        final int descent = metrics.descent;
        // Example: ascent -28 and descent 7 give a height of 35; a stored height of 70 yields
        // scale 0.5, and a stored width of 80 then gives bgWidth 40.
        final float fontHeight = Math.abs(descent - metrics.ascent) * 1.0f;
        final EmojiMetadata rasterizer = this.rasterizer;
        // Entry 14 holds the stored glyph height, entry 12 its width
        final MetadataEntry heightEntry = rasterizer.metadataEntry();
        final int heightOffset = heightEntry.offset(14);
        this.scale = fontHeight / (heightOffset != 0 ? ((ByteBuffer) heightEntry.buffer).getShort(heightOffset + heightEntry.position) : (short) 0);
        final MetadataEntry repeatedEntry = rasterizer.metadataEntry();
        final int repeatedOffset = repeatedEntry.offset(14);
        if (repeatedOffset != 0) {
            ((ByteBuffer) repeatedEntry.buffer).getShort(repeatedOffset + repeatedEntry.position);
        }
        final MetadataEntry widthEntry = rasterizer.metadataEntry();
        final int widthOffset = widthEntry.offset(12);
        this.bgWidth = (short)(int)((widthOffset != 0 ? ((ByteBuffer) widthEntry.buffer).getShort(widthOffset + widthEntry.position) : (short) 0) * this.scale);
        // Copying the paint's metrics into the caller's object keeps the line height equal to that
        // of the surrounding text.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return this.bgWidth;
    }
}
