/*
 * Holds one name and value pair, used in a member's extra profile fields.
 */
package org.landevia.app.tigerduck.network.model.moodle

data class MoodleMemberField(val name: String, val value: String)
