/*
 * Lazily splits a character sequence into strings, one part per hasNext computation. Type 0 splits
 * at each char a predicate accepts, and any other type splits at each occurrence of a literal
 * separator string. searchPos is where the next part begins, or -1 once the last part has been
 * taken. limit caps the number of parts, and the final part then runs to the end of the input.
 * hasNext computes a part once and buffers it in nextPart until next hands it out, so repeated
 * hasNext calls don't advance.
 */
package unnamed;

import java.util.Iterator;

public final class StringSplitIterator implements Iterator {
    public int searchPos;
    public int state;
    public String nextPart;
    public final NamedCharMatcher trimmer;
    public int limit;
    public final CharSequence input;
    public final byte splitType;
    public final SplitStrategy matcher;

    public StringSplitIterator(SplitStrategy strategy, SplitterConfig config, CharSequence sequence, byte type) {
        this.splitType = type;
        this.matcher = strategy;

        // state is 2 before a part is computed, 1 while a part is buffered, 3 once the input is
        // used up, and 4 only while hasNext is computing.
        this.state = 2;
        this.searchPos = 0;
        this.trimmer = (NamedCharMatcher) config.trimmer;
        // Integer.MAX_VALUE works as no limit.
        this.limit = Integer.MAX_VALUE;
        this.input = sequence;
    }

    @Override
    public boolean hasNext() {
        // Rejects a re-entrant call made while a part is still being computed.
        Checks.checkState(this.state != 4);
        int ordinal = IntEnums.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int partStart = this.searchPos;
                String part;
                while (true) {
                    int separatorIndex = this.searchPos;
                    // A position of -1 means the previous part reached the end, so the iteration
                    // is over.
                    if (separatorIndex == -1) {
                        this.state = 3;
                        part = null;
                        break;
                    }

                    byte type = this.splitType;
                    SplitStrategy strategy = this.matcher;
                    CharSequence sequence = this.input;

                    find: switch (type) {
                        case 0: {
                            CharPredicate predicate = (CharPredicate) ((CameraStreamMap) strategy).matcher;
                            int length = sequence.length();
                            // A position equal to the length is allowed and just finds nothing.
                            Checks.checkPositionIndex(separatorIndex, length);
                            for (; separatorIndex < length; separatorIndex++) {
                                if (predicate.matches(sequence.charAt(separatorIndex))) {
                                    break find;
                                }
                            }
                            separatorIndex = -1;
                            break;
                        }
                        default: {
                            String separator = ((SeparatorStrategy) strategy).separator;
                            int separatorLength = separator.length();
                            int lastStart = sequence.length() - separatorLength;
                            // lastStart is the last index where the separator still fits; the scan
                            // compares char by char and moves one position on at any mismatch.
                            scan: while (separatorIndex <= lastStart) {
                                for (int offset = 0; offset < separatorLength; offset++) {
                                    if (sequence.charAt(offset + separatorIndex) != separator.charAt(offset)) {
                                        separatorIndex++;
                                        continue scan;
                                    }
                                }
                                break find;
                            }
                            separatorIndex = -1;
                            break;
                        }
                    }

                    int nextSearch;
                    // With no separator left, the part runs to the end and the -1 position stops
                    // iteration after it; "a," split by "," gives "a" and then an empty part, and
                    // empty input gives one empty part.
                    if (separatorIndex == -1) {
                        separatorIndex = sequence.length();
                        this.searchPos = -1;
                        nextSearch = -1;
                    } else {
                        switch (type) {
                            case 0:
                                nextSearch = separatorIndex + 1;
                                break;
                            default:
                                nextSearch = ((SeparatorStrategy) strategy).separator.length() + separatorIndex;
                                break;
                        }
                        this.searchPos = nextSearch;
                    }

                    // Only an empty separator can match right at partStart; skipping one char
                    // forces a non-empty part, so "ab" split by "" gives "a" and "b" instead of
                    // looping, and moving past the end stops the iteration.
                    if (nextSearch == partStart) {
                        nextSearch++;
                        this.searchPos = nextSearch;
                        if (nextSearch > sequence.length()) {
                            this.searchPos = -1;
                        }
                        continue;
                    }

                    NamedCharMatcher trimmer = this.trimmer;
                    if (partStart < separatorIndex) {
                        sequence.charAt(partStart);
                        trimmer.getClass();
                        sequence.charAt(separatorIndex - 1);
                        trimmer.getClass();
                    }

                    int remainingLimit = this.limit;
                    // At limit 1 the rest of the input becomes this part: with limit 2, "a,b,c"
                    // split by "," gives "a" and then "b,c".
                    if (remainingLimit == 1) {
                        separatorIndex = sequence.length();
                        this.searchPos = -1;
                        if (separatorIndex > partStart) {
                            sequence.charAt(separatorIndex - 1);
                            trimmer.getClass();
                        }
                    } else {
                        this.limit = remainingLimit - 1;
                    }

                    part = sequence.subSequence(partStart, separatorIndex).toString();
                    break;
                }

                this.nextPart = part;
                // The state is 3 only when the loop ended without finding a part.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }

                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public Object next() {
        // Calling hasNext here computes a part when none is buffered, and catches the end of
        // input.
        if (this.hasNext()) {
            // Resetting to 2 makes the next hasNext search again from searchPos.
            this.state = 2;
            String part = this.nextPart;
            this.nextPart = null;
            return part;
        }

        CollectionUtils1.throwNoSuchElement();
        return null;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
