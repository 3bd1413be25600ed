/*
 * Supplies a float value on demand through its single invoke method.
 */
package unnamed;

public interface FloatProducer {
    float invoke();
}
