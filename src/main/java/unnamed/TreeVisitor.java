/*
 * Walks a node tree with an explicit stack, calling a visitor on delegating nodes found among the
 * nodes whose kind mask has bit 0x20. A true result from the visitor stops descent below the node
 * being examined. It also enqueues a single task onto its owner's task queue. The scheduled flag
 * makes repeated schedule calls add at most one task while it stays true.
 */
package unnamed;
import androidx.compose.ui.node.DelegatingNode;

public final class TreeVisitor {
    public final TreeOwner owner;
    public boolean scheduled;
    public TaskQueue pendingFirst;
    public TaskQueue pendingSecond;
    public TaskQueue pendingThird;
    public TaskQueue pendingFourth;

    public static void visitSubtreeIf(SharedParent parent, NodeVisitor visitor) {
        // Reports a failure through Assertions.fail when the start node is unattached; the walk
        // itself is not guarded.
        if (!parent.node.attached) {
            Assertions.fail("visitSubtreeIf called on an unattached node");
        }

        NodeStack stack = new NodeStack(new SharedParent[16]);
        SharedParent head = parent.node;
        SharedParent child = head.parent;
        // When head has no parent link, the walk starts from head's children; otherwise it starts
        // from that linked node.
        if (child == null) {
            ColorConverter.collectChildren(stack, head);
        } else {
            stack.push(child);
        }
        outer:
        while (true) {
            int alen = stack.size;
            if (alen == 0) {
                return;
            }
            // Pops from the end of the stack, so the walk is depth-first.
            int i = alen - 1;
            SharedParent stuff = (SharedParent)stack.removeAt(i);
            // When a node's aggregateMask lacks bit 0x20, its parent chain is not examined and
            // only its children are queued.
            if ((stuff.aggregateMask & 0x20) == 0) {
                ColorConverter.collectChildren(stack, stuff);
                continue;
            }
            // Follows parent links from the popped node while each node stays attached, examining
            // every one whose kindMask has bit 0x20.
            for (SharedParent candidateNode = stuff; candidateNode != null && candidateNode.attached; candidateNode = candidateNode.parent) {
                if ((candidateNode.kindMask & 0x20) != 0) {
                    SharedParent currentNode = candidateNode;
                    NodeStack stack2 = null;
                    while (currentNode != null) {
                        if (currentNode instanceof DelegatingNode) {
                            // a true result skips the rest of this node's subtree
                            if (((DelegatingNode)currentNode).delegate().visit(visitor)) {
                                continue outer;
                            }
                        }
                        else if ((currentNode.kindMask & 0x20) != 0 && currentNode instanceof ChildrenNode) {
                            // Among a ChildrenNode's children, linked through parent, the first
                            // match becomes the current node. When a second match appears, both go
                            // onto a lazily created second stack. For example, matches A, B and C
                            // push A, B, C and leave currentNode null.
                            int matchCount = 0;
                            for (SharedParent child2 = ((ChildrenNode)currentNode).children; child2 != null; child2 = child2.parent) {
                                if ((child2.kindMask & 0x20) != 0) {
                                    matchCount++;
                                    if (matchCount == 1) {
                                        currentNode = child2;
                                    }
                                    else {
                                        if (stack2 == null) {
                                            stack2 = new NodeStack(new SharedParent[16]);
                                        }
                                        if (currentNode != null) {
                                            stack2.push(currentNode);
                                            currentNode = null;
                                        }
                                        stack2.push(child2);
                                    }
                                }
                            }
                            // With exactly one match, the walk moves straight into it without
                            // using the second stack.
                            if (matchCount == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next node comes from the second stack through pollNode.
                        currentNode = ColorConverter.pollNode(stack2);
                    }
                }
            }
            // Reached only when no visit returned true, and queues the popped node's children so
            // the walk goes deeper.
            ColorConverter.collectChildren(stack, stuff);
        }
    }

    public final void schedule() {
        if (this.scheduled) {
            return;
        }
        // Set before enqueueing, so a repeat call returns early even while the task is still
        // pending.
        this.scheduled = true;
        final TaskDispatcher action = new TaskDispatcher(1, this);
        final TaskQueue taskQueue = this.owner.taskQueue;
        // The task is added only when indexOf finds no equal entry already in the queue.
        if (taskQueue.indexOf(action) < 0) {
            taskQueue.add(action);
        }
    }

    public TreeVisitor(TreeOwner treeOwner) {
        this.owner = treeOwner;
    }
}
