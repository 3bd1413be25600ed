/*
 * A marker interface that adds no members and only extends FormService.
 */
package unnamed;

public interface StreamReaderContract extends FormService {}
