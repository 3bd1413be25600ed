/*
 * Credit amounts split into in-person and distance parts, plus a total.
 */
package org.landevia.app.tigerduck.data.model

data class CreditBreakdown(
    val inPerson: Float,
    val distance: Float,
    val total: Float,
) {
    companion object {
        val ZERO = CreditBreakdown(0f, 0f, 0f)
    }
}
