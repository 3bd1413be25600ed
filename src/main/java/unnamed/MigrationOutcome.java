package unnamed;

/** How bringing stored data up to the current schema ended. */
public enum MigrationOutcome {
    /** The data is at the current schema. */
    Ok,
    /** The data cannot be migrated (a recreated credential store, an unknown schema): the user resets. */
    NeedsUserReset
}
