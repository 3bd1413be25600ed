package unnamed;

/**
 * A text colour of a mail element before and after it was redone for the reader's background
 * (first: as written, second: as shown); either may be null.
 */
public final class ColorPair {
    public final Rgb first;
    public final Rgb second;

    public ColorPair(Rgb first, Rgb second) {
        this.first = first;
        this.second = second;
    }
}
