/*
 * Position-indexed series: isFinishedAt treats any position at or past getEndPosition as finished.
 */
package unnamed;

public interface TimeSeries {

    boolean isReady();

    long getEndPosition();

    LzPair getCursor();

    Timeline2 findFrameAt(long positionUs);

    Object getValueAt(long positionUs);

    Object getCurrent();

    default boolean isFinishedAt(long positionUs) {
        return positionUs >= getEndPosition();
    }
}
