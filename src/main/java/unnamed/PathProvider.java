/*
 * Abstracts a source of PathData behind a single no-argument factory method.
 */
package unnamed;

public interface PathProvider {
    PathData createPath();
}
