/*
 * Maps the capitalized Semester and LoginEnable keys onto Kotlin properties through Gson
 * annotations.
 */
package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

data class SemesterInfo(
    @SerializedName("Semester") val semester: String?,
    @SerializedName("LoginEnable") val loginEnable: Boolean
)
