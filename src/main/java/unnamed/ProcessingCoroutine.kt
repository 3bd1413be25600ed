/*
 * Chooses work by value. 0 loads pending data, 1 collects the profile store's stream, and any
 * other value collects account updates through a chained collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun processingCoroutine(viewModel: TaxonomyViewModel, value: Byte) {
    when (value.toInt()) {
        0 -> {
            viewModel.loadPending()
        }
        1 -> {
            // Collecting this stream never completes normally
            (viewModel.profileStore.flow.source as SharedStream).collect(ViewModelCollector(viewModel, 2))
        }
        else -> {
            val action = ViewModelAction(viewModel, 27)
            // A fresh Ref is created on each call, so nothing carries over between collections.
            viewModel.accountHolder.updates.collect(ChainedCollector(Ref.ObjectRef<Any?>(), action, 10))
        }
    }
}
