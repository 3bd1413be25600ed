/*
 * Four priority levels, declared ALWAYS_OVERRIDE first through OPTIONAL last.
 */
package unnamed;

public enum PriorityRequirement {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
