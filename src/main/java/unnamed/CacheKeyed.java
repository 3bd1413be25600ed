package unnamed;

/**
 * Something kept in a cache under a string key of its own: {@link #cacheKey()} names its entry
 * (a Moodle assignment's submission, {@link Submission}, is kept under its assignment id and "s").
 */
public interface CacheKeyed {
    String cacheKey();
}
