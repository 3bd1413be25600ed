package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

internal class WidgetUpdateAction(
    private val context: Context,
) {

    /**
     * Writes [value] into the state of every placed widget of the kind made by [widgetProvider],
     * then updates each of those widgets.
     */
    suspend fun updateAll(
        widgetProvider: Action,
        widgetIdLookup: WidgetIdLookup,
        value: Long,
    ): Unit = coroutineScope {
        // A fresh widget instance is built only to get its class for the lookup and to run the
        // update on each id.
        val widget = widgetProvider()
        // Lookup all widget instances of this widget's class; a failed lookup counts as none.
        val ids =
            kotlin
                .runCatching { widgetIdLookup.lookup(widget.javaClass) }
                .getOrDefault(emptyList())
        if (ids.isEmpty()) return@coroutineScope

        for (id in ids) {
            // A failure on one widget does not stop the others
            kotlin.runCatching {
                val updateState: suspend (WidgetState) -> WidgetState = { state -> state.withValue(value) }
                // A null id throws inside runCatching, so that entry is skipped before any state
                // is written.
                require(id != null) { "The glance ID is not the one of an App Widget" }
                WidgetStateStore.update(context, WidgetStateDefinition, widgetStateKey(id.appWidgetId)) { state ->
                    updateState(state)
                }
                // Ids below -1 are rejected
                require(id.appWidgetId !in Int.MIN_VALUE until -1) { "Invalid Glance ID" }
                // Reached only after the state write succeeded, so the widget redraws with the new
                // value.
                widget.update(context, id.appWidgetId)
            }.onFailure { if (it is CancellationException) throw it }
        }
    }
}
