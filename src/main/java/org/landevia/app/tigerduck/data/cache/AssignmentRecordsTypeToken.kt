/*
 * Subclassing Gson's TypeToken keeps List<MoodleAssignmentRecord> available at runtime despite
 * generic erasure.
 */
package org.landevia.app.tigerduck.data.cache

import com.google.gson.reflect.TypeToken

import org.landevia.app.tigerduck.network.model.moodle.MoodleAssignmentRecord

internal class AssignmentRecordsTypeToken : TypeToken<List<MoodleAssignmentRecord>>()
