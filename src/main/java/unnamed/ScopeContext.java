/*
 * Immutable cursor into line-split text held in ko.i, given by a line index, a column within that
 * line and an absolute offset. Column -1 marks the line break just before a line. advance moves
 * forward across lines by creating new instances. equals and hashCode look only at offset, so two
 * cursors with the same offset are equal whatever their line and column. Helpers report the
 * distance to the line end, the next line and the next non-blank character.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeContext {
    public final ko text;
    public final int lineIndex;
    public final int column;
    public final CharSequence line;
    public final int offset;

    public ScopeContext(ko text, int lineIndex, int column, int offset) {
        this.text = text;
        this.lineIndex = lineIndex;
        this.column = column;
        this.offset = offset;
        this.line = (CharSequence) ((ArrayList) text.i).get(lineIndex);
        // Column may range from -1 to length-1; an empty line therefore accepts only -1, and
        // anything else throws af2.
        if (column < -1 || column >= this.line.length()) {
            throw new af2("");
        }
    }

    public final Integer distanceToNonWhitespace() {
        // Starts scanning at 0 when column is -1, but measures from column. For column -1 and line
        // "  x" it returns 2-(-1)=3, counting the line break. It returns null when only spaces and
        // tabs remain.
        int index = Math.max(this.column, 0);
        while (true) {
            CharSequence charSequence = this.line;
            if (index >= charSequence.length()) {
                return null;
            }
            char ch = charSequence.charAt(index);
            if (ch != ' ' && ch != '\t') {
                return Integer.valueOf(index - this.column);
            }
            index++;
        }
    }

    public final CharSequence restOfLine() {
        // Requires column >= 0; with -1, subSequence throws IndexOutOfBoundsException.
        int start = this.column;
        CharSequence charSequence = this.line;
        return charSequence.subSequence(start, charSequence.length());
    }

    public final CharSequence nextLine() {
        int next = this.lineIndex + 1;
        ArrayList lines = (ArrayList) this.text.i;
        if (next < lines.size()) {
            return (CharSequence) lines.get(next);
        }
        return null;
    }

    public final Integer nextLineOffset() {
        if (this.lineIndex + 1 < ((ArrayList) this.text.i).size()) {
            // Offset of the next line's -1 position is the characters left from column plus
            // offset; for line "abc", column 1 and offset 10 this gives 3-1+10=12. It is null on
            // the last line.
            return Integer.valueOf((this.line.length() - this.column) + this.offset);
        }
        return null;
    }

    public final int lineEndOffset() {
        // Same arithmetic as nextLineOffset, without the last-line check.
        return (this.line.length() - this.column) + this.offset;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object.getClass() != ScopeContext.class) {
            return false;
        }
        // Only offset is compared, consistent with hashCode returning offset.
        return this.offset == ((ScopeContext) object).offset;
    }

    public final ScopeContext nextLinePosition() {
        Integer next = nextLineOffset();
        if (next != null) {
            return advance(next.intValue() - this.offset);
        }
        return null;
    }

    /**
     * Moves delta characters forward. Whenever the target reaches the line length it hops to
     * column -1 of the next line, and it returns null past the last line. For line "ab", column 0,
     * offset 5 and delta 3: target 3 >= 2, so 2 chars are consumed, giving the next line at column
     * -1, offset 7, with delta 1 left. Then target 0 is inside that line, giving column 0 at
     * offset 8.
     */
    public final ScopeContext advance(int delta) {
        int consumed;
        ScopeContext position = this;
        while (delta != 0) {
            int column = position.column;
            int target = column + delta;
            CharSequence charSequence = position.line;
            int length = charSequence.length();
            ko text = this.text;
            int offset = position.offset;
            int lineIndex = position.lineIndex;
            if (target >= length) {
                if (position.nextLineOffset() == null) {
                    return null;
                }
                consumed = charSequence.length() - column;
                position = new ScopeContext(text, lineIndex + 1, -1, offset + consumed);
                delta -= consumed;
            } else {
                return new ScopeContext(text, lineIndex, target, offset + delta);
            }
        }
        return position;
    }

    @Override
    public final int hashCode() {
        return this.offset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Position: '");
        int start = this.column;
        CharSequence charSequence = this.line;
        // A column of -1 prints as a literal backslash-n followed by the whole line, marking the
        // preceding line break.
        sb.append(start == -1 ? "\\n".concat(String.valueOf(charSequence)) : charSequence.subSequence(start, charSequence.length()).toString());
        sb.append('\'');
        return sb.toString();
    }
}
