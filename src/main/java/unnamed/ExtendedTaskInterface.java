/*
 * Marker subtype of FormService that adds no members of its own.
 */
package unnamed;

public interface ExtendedTaskInterface extends FormService {
}
