/*
 * Forwards nested scroll and fling events between a delegate and the nearest matching ancestor
 * node, and keeps a shared ChainedOffsetResolver pointed at the live node. In the pre-phase calls
 * the ancestor acts first and the delegate is offered only what remains. In the post-phase calls
 * the delegate acts first and the ancestor receives the running consumed total and the leftover.
 * Each call returns the sum of both shares. onAttach makes this node the resolver's first entry
 * and gives it this node's coroutine scope, and onDetach records the nearest ancestor so the
 * resolver and later flings can still reach it.
 */
package unnamed
import kotlinx.coroutines.coroutineScope
import androidx.compose.ui.Modifier.Node as NodeBase
import kotlinx.coroutines.CoroutineScope

class NestedScrollNode(
    var delegate: NestedScrollDelegate,
    state: ChainedOffsetResolver?,
) : NodeBase(),
    NestedScrollNodeApi,
    NestedScrollDelegate {
    var ancestorNode: NestedScrollNode? = null
    var nestedScrollState: ChainedOffsetResolver = state ?: ChainedOffsetResolver()

    /**
     * Recurses up the chain of matching ancestors and prefers the scope that chain resolves to
     * when it is active; otherwise this node's resolver context is used, which can be null after
     * detach.
     */
    fun resolveParentScope(): CoroutineScope? {
        val ancestorScope = findAncestorNode()?.resolveParentScope()
        val ctx = if (ancestorScope != null &&
            ancestorScope.isScopeActive()
        ) {
            ancestorScope
        } else {
            nestedScrollState.context
        }
        return ctx
    }

    /**
     * Takes over the shared resolver: it drops any ancestor recorded by an earlier detach and
     * hands out this node's coroutine scope as the context.
     */
    override fun onAttach() {
        with(nestedScrollState) {
            first = this@NestedScrollNode
            second = null
            this@NestedScrollNode.ancestorNode = null
            contextProvider = TaskDispatcher(this@NestedScrollNode)
            context = this@NestedScrollNode.coroutineScope
        }
    }

    override fun onDetach() {
        val value = SharedDefaults.defaultSpec
        var found: NestedScrollNodeApi? = null
        // Stops at the nearest ancestor with the same key
        AppHelpers2.visitAncestorsByKeyAndClass(this) { ancestor ->
            found = ancestor
            false
        }
        // The visitor returns false on its first call, so this caches only the nearest ancestor,
        // for use while detached.
        this.ancestorNode = found as NestedScrollNode?
        nestedScrollState.let {
            val prior = it.first
            it.second = this.ancestorNode
            // Only the node that still owns the resolver clears its context and provider; second
            // is updated either way, even if another node has taken over.
            if (prior === this) {
                it.first = null
                it.context = null
                it.contextProvider = value
            }
        }
    }

    override fun onPreScroll(
        source: Int,
        available: Long,
    ): Long {
        val ancestorConsumed =
            if (isAttached) {
                findAncestorNode()?.onPreScroll(source, available) ?: 0L
            } else {
                0L
            }
        // With 100 available and 30 taken by the ancestor, the delegate is offered 70, and the
        // result is 30 plus the delegate's share; while detached the ancestor is skipped and
        // counts as 0.
        val selfConsumed = delegate.onPreScroll(source, OffsetMath.subtract(available, ancestorConsumed))
        return OffsetMath.add(ancestorConsumed, selfConsumed)
    }

    override fun onPostScroll(
        source: Int,
        consumed: Long,
        available: Long,
    ): Long {
        val selfConsumed = delegate.onPostScroll(source, consumed, available)
        // The ancestor sees the consumed total including the delegate's share and only the part
        // the delegate left.
        val ancestorConsumed =
            if (isAttached) {
                findAncestorNode()?.onPostScroll(
                    source,
                    OffsetMath.add(consumed, selfConsumed),
                    OffsetMath.subtract(available, selfConsumed),
                )
            } else {
                0L
            } ?: 0L
        return OffsetMath.add(selfConsumed, ancestorConsumed)
    }

    override suspend fun onPreFling(available: Long): DeltaValue {
        val ancestorConsumed =
            if (isAttached) {
                findAncestorNode()
                    ?.onPreFling(available)
                    ?.value
                    ?: 0L
            } else {
                0L
            }
        val selfConsumed =
            delegate
                .onPreFling(DeltaValue.subtract(available, ancestorConsumed))
                .value
        return DeltaValue(DeltaValue.add(ancestorConsumed, selfConsumed))
    }

    override suspend fun onPostFling(
        consumed: Long,
        available: Long,
    ): DeltaValue {
        val selfConsumed =
            delegate
                .onPostFling(consumed, available)
                .value
        val ancestorConsumed =
            if (isAttached) {
                findAncestorNode()?.onPostFling(
                    DeltaValue.add(consumed, selfConsumed),
                    DeltaValue.subtract(available, selfConsumed),
                )?.value
            } else {
                // While detached, this falls back to the ancestor cached in onDetach rather than
                // contributing 0, so a fling that ends after removal still reaches it.
                ancestorNode?.onPostFling(
                    DeltaValue.add(consumed, selfConsumed),
                    DeltaValue.subtract(available, selfConsumed),
                )?.value
            } ?: 0L
        return DeltaValue(DeltaValue.add(selfConsumed, ancestorConsumed))
    }

    /**
     * findAncestorNode compares this key with each candidate's key, and a match also requires the
     * exact NestedScrollNode class.
     */
    override val nodeKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    // Walks up the node tree for the nearest traversable node of this class with the same key.
    fun findAncestorNode(): NestedScrollNode? {
        // A detached node has no ancestor; if this node is attached but its node reference is not,
        // the next check throws.
        if (!isAttached) return null

        if (!node.isAttached) {
            NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
        }
        var current: NodeBase? = node.parent
        var layout: LayoutTreeNode? = Closeables.ownerOf(this)
        while (layout != null) {
            // Skips layouts whose head does not aggregate the 0x40000 kind bit, since none of
            // their nodes can match.
            if (((layout.nodes.head as NodeBase).aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: NodeBase? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is NestedScrollNodeApi) {
                                if (nodeKey == candidate.nodeKey &&
                                    candidate.javaClass == NestedScrollNode::class.java
                                ) {
                                    return candidate as NestedScrollNode
                                }
                            }
                            // Delegating nodes are searched depth-first. A single matching
                            // delegate becomes the next candidate directly, while several are
                            // pushed onto the stack together with any pending candidate and are
                            // popped one by one.
                            if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNodeBase) {
                                var delegateNode: NodeBase? = candidate.firstDelegate
                                var count = 0
                                while (delegateNode != null) {
                                    if ((delegateNode.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegateNode
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(0, arrayOfNulls<NodeBase>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next node from the stack, and the inner loop ends once
                            // this yields null.
                            candidate = Closeables.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layout = layout.parentLayout()
            // Moves to the parent layout and resumes from its last node, walking back toward the
            // head through parent links.
            current = layout?.nodes?.tail
        }
        return null
    }
}
