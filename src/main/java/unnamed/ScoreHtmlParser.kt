package unnamed

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.landevia.app.tigerduck.data.model.CreditType

/**
 * Helpers for reading the score report page (stuinfosys DisplayAll): cell text, table rows,
 * the section under a heading, the current-term notice and the credit cell forms.
 */
object ScoreHtmlParser {
    /** The term code ("1132") in the page's current-term notice. */
    val termRegex = Regex("(?<!\\d)(\\d{3}[12H])(?![\\dA-Za-z])")

    /**
     * The forms a credit cell takes, tried in order: a bracketed number is taken but not counted
     * towards graduation, a plain number counts normally.
     */
    val creditPatterns: List<Pair<Regex, CreditType>> = listOf(
        Regex("^[(\uff08]\\s*(\\d+(?:\\.\\d+)?)\\s*[)\uff09]$") to CreditType.NOT_COUNTED,
        Regex("^(\\d+(?:\\.\\d+)?)$") to CreditType.NORMAL,
    )

    /** The element's visible text with whitespace (and no-break spaces) collapsed and trimmed. */
    fun elementText(element: Element): String =
        element.text().replace('\u00a0', ' ').replace(Regex("\\s+"), " ").trim()

    /** The rows of a table, each as its th/td cells in order. */
    fun tableRows(table: Element): List<List<Element>> =
        table.select("tr").filter { it.closest("table") == table }.map { row -> row.children().filter { it.tagName() == "td" || it.tagName() == "th" } }

    /**
     * The block that a heading with [title] opens: the nearest ancestor of the heading that also
     * holds content other than the heading itself (a card or panel), or null when no heading has
     * the title.
     */
    fun findSection(document: Document, title: String): Element? {
        val heading = document.getAllElements().firstOrNull { element ->
            element.ownText().contains(title) && element.tagName() != "title"
        } ?: return null
        var current: Element? = heading.parent()
        while (current != null) {
            if (current.selectFirst("table") != null) return current
            current = current.parent()
        }
        return null
    }
}
