/*
 * Collects caption characters in a buffer and turns each newline into a finished styled line, kept
 * in a bounded list. Style changes arrive through setStyle and setColors. Turning a style on
 * records the current buffer length as the start of a run. Turning it off, or changing color,
 * attaches a span from that start to the current end. buildSpannedText closes any run still open
 * when a line ends, and appendChar carries open runs onto the next line from position 0. The
 * constructor calls reset, so the -1 sentinels are in place before any use.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * 字幕文本构建器：逐字符累积文本，并按斜体、下划线、前景色和背景色生成带样式的行。
 */
public final class CaptionDecoder {

    /**
     * 已完成的显示行列表。每行是一个带样式的 SpannableString。
     */
    public final ArrayList lines = new ArrayList<>();

    /**
     * 当前尚未完成的行的 StringBuilder。
     */
    public final SpannableStringBuilder buffer = new SpannableStringBuilder();

    public int column;

    public int row;

    /** 最大显示行数。 */
    public int maxLines;

    public int indent;

    public int lastColumn;

    public int lastRow;

    public int mode;

    public int tabOffset;

    public boolean isFlashing;

    /** 当前已完成的行数。 */
    public int lineCount;

    public boolean isDisplayed;

    // ==================== 样式状态 ====================

    public boolean isUnderlineOn;

    /** 斜体起始位置（-1 表示不斜体）。 */
    public int italicStart;

    /** 下划线起始位置（-1 表示不下划线）。 */
    public int underlineStart;

    /** 前景色起始位置（-1 表示不变色）。 */
    public int colorStart;

    /** 背景色起始位置（-1 表示不变背景色）。 */
    public int backgroundStart;

    public int defaultBackground;

    /** 当前前景色。 */
    public int foregroundColor;

    /** 当前背景色。 */
    public int backgroundColor;

    // ==================== 颜色编码 ====================

    /** 将 (red, green, blue, opacity) 编码为 ARGB Color int；各分量取值 0-3。 */
    public static int makeColor(int red, int green, int blue, int mode) {
        // Each argument must be 0 to 3: checkIndex rejects a value outside [0, 4) with an
        // IndexOutOfBoundsException, so makeColor(4, 0, 0, 0) fails.
        Assertions.checkIndex(red, 0, 4);
        Assertions.checkIndex(green, 0, 4);
        Assertions.checkIndex(blue, 0, 4);
        Assertions.checkIndex(mode, 0, 4);
        // Opacity 0 and 1 give alpha 255, 2 gives 127 and 3 gives 0; for example makeColor(0, 0,
        // 0, 3) has alpha 0.
        int alpha = (mode != 0 && mode != 1)
                ? (mode == 2 ? 127 : (mode == 3 ? 0 : 255))
                : 255;
        // Each channel is either off or full: 0 and 1 give 0, while 2 and 3 give 255, so
        // makeColor(2, 2, 2, 0) is argb(255, 255, 255, 255).
        return android.graphics.Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    /** 不透明白色。 */
    public static final int WHITE = makeColor(2, 2, 2, 0);
    /**
     * Set in the static block to makeColor(0, 0, 0, 0), which by the mapping above has alpha 255
     * and all three channels 0.
     */
    public static final int TRANSPARENT;

    // 以下为 7 种预设样式的取值表，按预设编号索引。
    public static final int[] PRESET_ALIGNMENTS;
    public static final int[] PRESET_DIRECTIONS;
    public static final int[] PRESET_SCROLL_MODES;
    public static final boolean[] PRESET_WRAP_FLAGS;
    public static final int[] PRESET_FILL_COLORS;
    public static final int[] PRESET_FONT_STYLES;
    public static final int[] PRESET_EDGE_TYPES;
    public static final int[] PRESET_TEXT_BACKGROUND_COLORS;

    static {
        // Must be assigned before the arrays below, which read it; WHITE is already set because
        // its initializer comes earlier in the class text.
        TRANSPARENT = makeColor(0, 0, 0, 0);
        // Opacity 3 gives alpha 0; presets 1 and 4 use this as fill color and presets 5 and 6 as
        // text background.
        int defaultBackgroundColor = makeColor(0, 0, 0, 3);
        PRESET_ALIGNMENTS = new int[]{0, 0, 0, 0, 0, 2, 0};
        PRESET_DIRECTIONS = new int[]{0, 0, 0, 0, 0, 0, 2};
        PRESET_SCROLL_MODES = new int[]{3, 3, 3, 3, 3, 3, 1};
        PRESET_WRAP_FLAGS = new boolean[]{false, false, false, true, true, true, false};
        PRESET_FILL_COLORS = new int[]{
                TRANSPARENT, defaultBackgroundColor, TRANSPARENT, TRANSPARENT,
                defaultBackgroundColor, TRANSPARENT, TRANSPARENT};
        PRESET_FONT_STYLES = new int[]{0, 1, 2, 3, 4, 3, 4};
        PRESET_EDGE_TYPES = new int[]{0, 0, 0, 0, 0, 3, 3};
        PRESET_TEXT_BACKGROUND_COLORS = new int[]{
                TRANSPARENT, TRANSPARENT, TRANSPARENT, TRANSPARENT,
                TRANSPARENT, defaultBackgroundColor, defaultBackgroundColor};
    }

    // ==================== 构造函数 ====================

    public CaptionDecoder() {
        // Sets the -1 style sentinels and maxLines 15. Without it the start fields would be 0 and
        // maxLines 0, and the first newline would fail in the trimming loop.
        reset();
    }

    // ==================== 核心数据处理 ====================

    /**
     * 将新字符追加到当前缓冲区，遇到换行符时提交行。
     */
    public void appendChar(char c) {
        SpannableStringBuilder buf = buffer;
        // A newline finishes the line: the buffer, with its open runs applied, becomes a new entry
        // in lines and the buffer is emptied.
        if (c == '\n') {
            SpannableString currentText = buildSpannedText();
            ArrayList toDisplay = lines;
            toDisplay.add(currentText);
            buf.clear();

            // Runs still open continue into the next line, now from its first character, because
            // the old offsets pointed into the cleared text.
            if (italicStart != -1) italicStart = 0;
            if (underlineStart != -1) underlineStart = 0;
            if (colorStart != -1) colorStart = 0;
            if (backgroundStart != -1) backgroundStart = 0;

            // Drops the oldest lines until fewer than min(maxLines, 15) remain, so with maxLines 3
            // and two stored lines, adding a third leaves two. maxLines must be at least 1;
            // otherwise the list empties and remove(0) throws.
            while (toDisplay.size() >= maxLines || toDisplay.size() >= 15) {
                toDisplay.remove(0);
            }
            // Kept equal to the list size after each newline.
            lineCount = toDisplay.size();
            return;
        }
        // Other characters are stored unstyled; spans are attached later by setStyle, setColors or
        // buildSpannedText.
        buf.append(c);
    }

    /**
     * 重置所有状态。
     */
    public void reset() {
        lines.clear();
        buffer.clear();
        italicStart = -1;
        underlineStart = -1;
        colorStart = -1;
        backgroundStart = -1;
        lineCount = 0;
        isDisplayed = false;
        isFlashing = false;
        mode = 4;
        isUnderlineOn = false;
        indent = 0;
        column = 0;
        row = 0;
        maxLines = 15;
        tabOffset = 0;
        lastRow = 0;
        lastColumn = 0;

        // The default and current background both start as TRANSPARENT, so a background run begins
        // only when setColors receives a different bg.
        int bg = TRANSPARENT;
        defaultBackground = bg;
        foregroundColor = WHITE;
        backgroundColor = bg;
    }

    /**
     * 构建带样式 span 的格式化字符串。
     */
    public SpannableString buildSpannedText() {
        // Works on a copy, so the spans added here for open runs stay out of buffer; spans already
        // closed into buffer by setStyle or setColors come along in the copy.
        SpannableStringBuilder sb = new SpannableStringBuilder(buffer);
        int len = sb.length();

        // An empty buffer gives an empty line with no spans.
        if (len > 0) {
            if (italicStart != -1) {
                sb.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (underlineStart != -1) {
                sb.setSpan(new UnderlineSpan(), underlineStart, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (colorStart != -1) {
                sb.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (backgroundStart != -1) {
                sb.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return new SpannableString(sb);
    }

    /**
     * 设置斜体和下划线样式。
     */
    public void setStyle(boolean isItalic, boolean isUnderline) {
        // Flags 2 and 33 are Typeface.ITALIC and Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, as in
        // buildSpannedText. Example: with buffer "ab", setStyle(true, false) sets italicStart to
        // 2. After "cd" is appended, setStyle(false, false) italicizes [2, 4) and sets italicStart
        // back to -1.
        int italic = italicStart;
        SpannableStringBuilder sb = buffer;
        // A call that repeats the current state changes nothing, so an open run keeps its original
        // start.
        if (italic != -1) {
            if (!isItalic) {
                sb.setSpan(new StyleSpan(2), italic, sb.length(), 33);
                italicStart = -1;
            }
        } else if (isItalic) {
            italicStart = sb.length();
        }

        if (underlineStart != -1) {
            if (!isUnderline) {
                sb.setSpan(new UnderlineSpan(), underlineStart, sb.length(), 33);
                underlineStart = -1;
            }
        } else if (isUnderline) {
            underlineStart = sb.length();
        }
    }

    /**
     * 设置前景色和背景色。
     */
    public void setColors(int fg, int bg) {
        int fc = colorStart;
        SpannableStringBuilder sb = buffer;
        // The current text-color run is closed into buffer only when the new color differs from
        // the stored one.
        if (fc != -1 && foregroundColor != fg) {
            sb.setSpan(new ForegroundColorSpan(foregroundColor), colorStart, sb.length(), 33);
        }
        // Only a color other than WHITE starts a new run at the current length and becomes the
        // stored color.
        if (fg != WHITE) {
            colorStart = sb.length();
            foregroundColor = fg;
        }
        // Background follows the same pattern, with TRANSPARENT in the role WHITE plays for text.
        if (backgroundStart != -1 && backgroundColor != bg) {
            sb.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, sb.length(), 33);
        }
        if (bg != TRANSPARENT) {
            backgroundStart = sb.length();
            backgroundColor = bg;
        }
    }
}
