package org.landevia.app.tigerduck.data.model

import java.util.Date
import unnamed.Pair2

/**
 * The orderings of assignment lists: by the due date (undated last), then by title; and the
 * "partitioned" list that puts what is still open first, soonest due first, then the undated
 * ones, then what is past due, most recent first. Works on any row type through key functions.
 */
object AssignmentOrder {
    private val titleOrder: Comparator<String> = String.CASE_INSENSITIVE_ORDER

    fun <T> sorted(items: List<T>, dueDate: (T) -> Date?, title: (T) -> String): List<T> =
        items.sortedWith(byDueThenTitle(dueDate, title, descending = false))

    fun <T> partitioned(items: List<T>, dueDate: (T) -> Date?, title: (T) -> String, now: Date): List<T> {
        val open = ArrayList<T>()
        val undated = ArrayList<T>()
        val past = ArrayList<T>()
        for (item in items) {
            val due = dueDate(item)
            when {
                due == null -> undated.add(item)
                due.before(now) -> past.add(item)
                else -> open.add(item)
            }
        }
        return open.sortedWith(byDueThenTitle(dueDate, title, descending = false)) +
            undated.sortedWith { a, b -> titleOrder.compare(title(a), title(b)) } +
            past.sortedWith(byDueThenTitle(dueDate, title, descending = true))
    }

    /** Compares two (key, item) pairs by their keys with [comparator]. */
    @JvmStatic
    fun comparePairs(comparator: Comparator<Any?>, a: Pair2<*, *>, b: Pair2<*, *>): Int =
        comparator.compare(a.first, b.first)

    private fun <T> byDueThenTitle(dueDate: (T) -> Date?, title: (T) -> String, descending: Boolean): Comparator<T> =
        Comparator { a, b ->
            val da = dueDate(a)
            val db = dueDate(b)
            val byDue = when {
                da == null && db == null -> 0
                da == null -> 1
                db == null -> -1
                descending -> db.compareTo(da)
                else -> da.compareTo(db)
            }
            if (byDue != 0) byDue else titleOrder.compare(title(a), title(b))
        }
}
