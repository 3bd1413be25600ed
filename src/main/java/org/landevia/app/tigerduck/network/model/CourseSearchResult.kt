package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

/**
 * One hit of the course query API (and one row of the course catalog): a course section with its
 * teacher, credits, rooms, enrolment and its meeting times ("node", for example "二3,4 四2").
 * The API's JSON keys are capitalized; Gson can leave any field null.
 */
data class CourseSearchResult(
    @SerializedName(value = "CourseNo", alternate = ["courseNo"]) val courseNo: String,
    @SerializedName(value = "CourseName", alternate = ["courseName"]) val courseName: String,
    @SerializedName(value = "Semester", alternate = ["semester"]) val semester: String,
    @SerializedName(value = "CourseTeacher", alternate = ["courseTeacher"]) val courseTeacher: String,
    @SerializedName(value = "CreditPoint", alternate = ["creditPoint"]) val creditPoint: String,
    @SerializedName(value = "ClassRoomNo", alternate = ["classRoomNo"]) val classRoomNo: String? = null,
    @SerializedName(value = "ChooseStudent", alternate = ["chooseStudent"]) val chooseStudent: Int? = null,
    @SerializedName(value = "MaxEnrollment", alternate = ["maxEnrollment"]) val maxEnrollment: Int = 0,
    @SerializedName(value = "Node", alternate = ["node"]) val node: String? = null,
)
