/*
 * Packs two unrelated suspend jobs into one function type, picked by mode. Each secondary
 * constructor fixes the mode and stores its arguments in shared untyped fields, which invoke casts
 * back. In mode 1, target holds the text, captured the previous offset, timeout the packed size,
 * holder the layout and session the mapper.
 */
package unnamed

import kotlinx.coroutines.withContext

/**
 * Mode 0 animates [MotionTarget] from a resolved start value; mode 1 resolves an
 * offset for a text and writes it into a [LayoutState] when it still applies.
 */
class FetchOffsetTask private constructor(
    private val mode: Int,
    private val resolver: OffsetResolver?,
    private val target: Any,
    private val captured: Any,
    private val timeout: Long,
    private val holder: Any,
    private val session: Any
) : suspend (Any) -> Unit {

    constructor(
        target: MotionTarget,
        captured: MotionSource,
        holder: MotionHolder,
        timeout: Long,
        session: MotionSession
    ) : this(0, null, target, captured, timeout, holder, session)

    constructor(
        resolver: OffsetResolver,
        text: String,
        size: Long,
        previous: PackedOffset,
        layout: LayoutState,
        mapper: CoordinateMapper
    ) : this(1, resolver, text, previous, size, layout, mapper)

    override suspend fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                val target = target as MotionTarget
                val captured = captured as MotionSource
                val holder = holder as MotionHolder
                // The start velocity is resolved before the animation begins. Both callbacks
                // receive the same source and target.
                target.velocity = captured.resolve(holder, timeout)
                target.animateToZero(
                    SessionStep(captured, target, session as MotionSession, scope as MotionScope),
                    ActionTask(captured, target, holder, 6)
                )
            }
            else -> {
                val resolver = resolver!!
                val text = target as String
                val layout = holder as LayoutState
                val mapper = session as CoordinateMapper
                // Here timeout carries the packed size. The lookup is skipped for empty text or an
                // unset size; otherwise it runs on the resolver's own dispatcher.
                val resolved: PackedOffset? =
                    if (text.isNotEmpty() && !PackedOffset.isUnset(timeout)) {
                        withContext(resolver.dispatcher) { resolver.resolve(text, timeout) }
                    } else {
                        null
                    }
                if (resolved != null) {
                    val packed = resolved.packedValue
                    // Upper 32 bits hold x, lower 32 bits hold y.
                    val offset = packOffset(
                        mapper.convert((packed shr 32).toInt()),
                        mapper.convert((packed and 0xffffffffL).toInt())
                    )
                    // Writes only when the offset changed, the layout still shows this text's item
                    // and the mapper is the same instance, so a late result for an older text or
                    // mapper is dropped.
                    if (PackedOffset(offset) != captured &&
                        layout.current().item.key == text &&
                        mapper === layout.mapper
                    ) {
                        layout.state.update(LayoutState.withOffset(layout.current().item, offset))
                        layout.lastOffset = PackedOffset(offset)
                    }
                }
            }
        }
    }
}
