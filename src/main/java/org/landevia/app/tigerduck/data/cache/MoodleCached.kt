/*
 * Wraps a cached value of any type with its fetch time in milliseconds.
 */
package org.landevia.app.tigerduck.data.cache

data class MoodleCached<T>(
    val value: T,
    val fetchedAtMs: Long,
)
