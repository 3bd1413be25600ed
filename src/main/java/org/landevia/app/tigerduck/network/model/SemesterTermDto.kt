/*
 * Maps one term's code, start and end strings plus Chinese and English names from snake_case keys
 * through Gson; every field is nullable.
 */
package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

data class SemesterTermDto(
    @SerializedName("code")    val code: String?,
    @SerializedName("start")   val start: String?,
    @SerializedName("end")     val end: String?,
    @SerializedName("name_zh") val nameZh: String?,
    @SerializedName("name_en") val nameEn: String?
)
