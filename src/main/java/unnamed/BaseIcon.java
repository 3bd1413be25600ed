/*
 * Declares an abstract base class that implements IconBase and adds no members.
 */
package unnamed;

public abstract class BaseIcon implements IconBase {}
