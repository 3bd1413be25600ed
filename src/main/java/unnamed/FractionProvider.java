/*
 * Contract for anything that reports a single float fraction on demand.
 */
package unnamed;

public interface FractionProvider {
    float getFraction();
}
