package unnamed

/** A course colour to upload: the course's Moodle id number and its colour as "#RRGGBB". */
data class MoodleCourseColor(val idNumber: String, val colorHex: String)
