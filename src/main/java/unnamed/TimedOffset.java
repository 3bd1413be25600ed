/*
 * Source of a time in whole seconds as a base plus an offset. Its default toMicros ignores all
 * three timelines and converts that sum to microseconds.
 */
package unnamed;

public interface TimedOffset extends NonDismissible {
    int getOffsetSeconds();
    int getBaseSeconds();

    @Override
    default long toMicros(Timeline2 first, Timeline2 second, Timeline2 third) {
        int offset = getOffsetSeconds();
        // The sum is formed as an int before being multiplied as a long; for example, a base of 3
        // and an offset of 2 give 5000000.
        return (getBaseSeconds() + offset) * 1000000L;
    }
}
