/*
 * Contract for a resource that can be paused, resumed and closed.
 */
package unnamed;

public interface PausableResource {
    void pause();

    void resume();

    void close();
}
