/*
 * Abstract class that adds nothing to CollectionUtils, so subclasses inherit its members
 * unchanged.
 */
package unnamed;

public abstract class AbstractBase extends CollectionUtils {}
