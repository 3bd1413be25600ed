package org.landevia.app.tigerduck.network.model

import com.google.gson.annotations.SerializedName

/** Body of a course query POST: the semester plus the filters (course number, name, teacher, department). */
data class CourseSearchRequest(
    @SerializedName("Semester") val semester: String,
    @SerializedName("CourseNo") val courseNo: String = "",
    @SerializedName("CourseName") val courseName: String = "",
    @SerializedName("CourseTeacher") val courseTeacher: String = "",
    @SerializedName("Dimension") val department: String = "",
    @SerializedName("Language") val language: String = "",
) {
    companion object {
        /** A query for one course number. [apiSemester] wins; [fallbackSemesterCode] is used when it is blank. */
        fun forCourseNo(apiSemester: String, fallbackSemesterCode: String, courseNo: String): CourseSearchRequest =
            CourseSearchRequest(semester = apiSemester.ifBlank { fallbackSemesterCode }, courseNo = courseNo.trim())

        /** A query by course name, narrowed by teacher name. */
        fun forCourseName(name: String, teacher: String, semester: String): CourseSearchRequest =
            CourseSearchRequest(semester = semester, courseName = name.trim(), courseTeacher = teacher.trim())

        /** All courses of one teacher in one department. */
        fun forCourseTeacher(departmentCode: String, semester: String, teacherName: String): CourseSearchRequest =
            CourseSearchRequest(semester = semester, courseTeacher = teacherName.trim(), department = departmentCode)
    }
}
