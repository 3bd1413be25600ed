/*
 * Merges the two inherited interfaces into one type and adds no members of its own.
 */
package unnamed;

public interface BrowserSource extends CoilUtils3, BrowserSourceBase {}
