/*
 * Enumerates five database lifecycle stages, from configuration through opening.
 */
package unnamed;

/**
 * Database lifecycle events
 */
public enum DatabaseEvent {
    ON_CONFIGURE,

    ON_CREATE,

    ON_UPGRADE,

    ON_DOWNGRADE,

    ON_OPEN
}
