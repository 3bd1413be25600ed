/*
 * Runs one of several suspend jobs, picked by the private case code, with the argument and holder
 * slots cast to whatever that case expects. The public constructors fix the case: annotations with
 * a source give 0, a source with a block gives 1, and the byte constructor passes its mode
 * through, so 2 and 3 read a view model's cache and any other value reaches the repository branch.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal class CacheLoadCoroutine2 private constructor(
	private val __case: Int,
	private val argument: Any?,
	private val holder: Any?
) {
	constructor(annotations: Annotations, source: CacheSource) : this(
		__case = 0,
		argument = source,
		holder = annotations
	)

	constructor(source: CacheSource, block: Function2<*, *, *>) : this(
		__case = 1,
		argument = source,
		holder = block
	)

	/**
	 * Holder stays null here, so mode 0 or 1 would reach branches that cast a null holder.
	 */
	constructor(target: Any?, mode: Byte) : this(
		__case = mode.toInt(),
		argument = target,
		holder = null
	)

	suspend operator fun invoke(): Any? = when (__case) {
		0 -> {
			val source = argument as CacheSource
			val annotations = holder as Annotations
			val load: suspend () -> Any? = { source.readFromStorage() }
			// With no pending tasks the source reads directly; otherwise the pending tasks run
			// with the same loader under the coordinator's lock, and either result is pushed into
			// state.
			val result = if (annotations.pendingTasks.isNullOrEmpty()) source.read(false, load)
			else source.coordinator().withLock { source.runPendingTasks(annotations, load) }
			source.state.update(result)
		}
		1 -> {
			val source = argument as CacheSource
			val block = holder as Function2<*, *, *>
			// Nested updates on the same source are rejected by the parent element.
			val parent = coroutineContext[UpdateContextKey]
			parent?.ensureNotNested(source)
			// The new element links back to its parent, and withContext returns whatever
			// applyUpdate returns.
			val element = UpdateContextElement(parent, source)
			withContext(element) {
				source.applyUpdate(block, null)
			}
		}
		2 -> {
			val cache = (argument as HomeViewModel).cache
			Pair(cache.loadPrimary(), cache.loadSecondary())
		}
		3 -> {
			val vm = argument as CourseSyncViewModel
			Pair(vm.cache.loadPrimary(), vm.cache.loadSecondary())
		}
		else -> {
			val repository = argument as SchoolDataRepository
			val sessions = repository.sessionSource
			CameraLog.isLoggable(3, "CXCP")
			// A cancelled session request falls back to the repository's cancelled result.
			val pending = try {
				sessions.current().acquire().use { session ->
					session.resetRegions(0L)
				}
			} catch (e: CancellationException) {
				CameraLog.isLoggable(3, "CXCP")
				SchoolDataRepository.CANCELLED
			}
			// The update below starts only after the reset, or the cancelled value, has completed.
			pending.await()
			try {
				sessions.current().acquire().use { session ->
					val regions = MeteringDefaults.regions
					// Every kind gets the same default regions; ae gets a copied list while af and
					// awb get views backed by the same array.
					session.updateRegions(
						aeRegions = regions.toList(),
						afRegions = regions.asList(),
						awbRegions = regions.asList()
					)
				}
			} catch (e: CancellationException) {
				// Cancellation yields the cancelled value instead of rethrowing.
				CameraLog.isLoggable(3, "CXCP")
				SchoolDataRepository.CANCELLED
			}
		}
	}
}
