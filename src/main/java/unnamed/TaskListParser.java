/*
 * ScannerState variant that recognises task-list items. After the base class finds a list marker,
 * it looks past optional spaces or tabs for a "[ ]", "[x]" or "[X]" box. If the box is there, it
 * returns a match whose marker is shifted up by 100 and whose length runs to the end of the box.
 * replaceLastChar undoes that shift and records in changed whether it did.
 */
package unnamed;

public final class TaskListParser extends ScannerState {
    public static final TaskListParser EMPTY = new TaskListParser(new int[0], new char[0], new boolean[0], 0, false);
    public final boolean changed;

    public TaskListParser(int[] ints, char[] chars, boolean[] flags, int count, boolean changed) {
        super(ints, chars, flags, count);
        this.changed = changed;
    }

    @Override // unnamed.ScannerState
    public final ScannerState empty() {
        return EMPTY;
    }

    // Marker characters at or above 128 are task-list markers, stored shifted up by 100.
    @Override // unnamed.ScannerState
    public final ScannerState replaceLastChar(int[] ints, char[] chars, boolean[] flags, int count) {
        char last = chars[chars.length - 1];
        // A last char below 128 is kept as it is; otherwise 100 is subtracted. Example: '-' (45)
        // stored as 145 maps back to '-', so changed is true.
        chars[chars.length - 1] = last < 128 ? last : (char) (last - 100);
        return new TaskListParser(ints, chars, flags, count, last != chars[chars.length - 1]);
    }

    @Override // unnamed.ScannerState
    public final ParseMatch parseTaskMarker(ParserContext parserContext) {
        int start = parserContext.offset;
        ParseMatch match = super.parseTaskMarker(parserContext);
        if (match == null) {
            return null;
        }
        int afterMarker = start + match.length;
        CharSequence text = parserContext.text;
        int pos = afterMarker;
        while (pos < text.length() && (text.charAt(pos) == ' ' || text.charAt(pos) == '\t')) {
            pos++;
        }
        // end lies just past a three-char box and is checked against the text length before any
        // charAt call. Example: for "- [x] a" at offset 0 with marker length 1, pos is 2 and end
        // is 5. The new match length is 5, and the original length 1 is passed as the third
        // argument.
        int end = pos + 3;
        // A "[ ]", "[x]" or "[X]" box after the list marker turns the item into a task.
        return (end <= text.length() && text.charAt(pos) == '[' && text.charAt(pos + 2) == ']' && ((text.charAt(pos + 1) == 'x' || text.charAt(pos + 1) == 'X' || text.charAt(pos + 1) == ' '))) ? new ParseMatch((char) (match.marker + 100), end - start, match.length) : match;
    }
}
