/*
 * Groups earned, enrolled and total credit breakdowns, and EMPTY sets all three to zero.
 */
package org.landevia.app.tigerduck.data.model

data class CreditSummary(
    val earned: CreditBreakdown,
    val enrolled: CreditBreakdown,
    val total: CreditBreakdown,
) {
    companion object {
        val EMPTY = CreditSummary(CreditBreakdown.ZERO, CreditBreakdown.ZERO, CreditBreakdown.ZERO)
    }
}
