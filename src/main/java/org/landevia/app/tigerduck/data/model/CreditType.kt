package org.landevia.app.tigerduck.data.model

/**
 * How a course's credits count on the score report: plain credits, credits written in brackets
 * (taken but not counted towards graduation), or a cell the report did not explain.
 */
enum class CreditType {
    NORMAL,
    NOT_COUNTED,
    UNKNOWN,
}
