/*
 * Supplies a rectangle sampled through valueLookup while the node is attached, and records itself
 * in an AttachmentHandle from attach until detach. sampleAt keeps the last non-null rectangle in
 * cachedValue. A detached node, or a lookup that returns null, gets that cached value back, which
 * is Rect2.ZERO before any sample. getTimeNanos reports the top-left of whatever sampleAt returns.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class AttachmentAwareNode extends DelegatingModifierNode implements NodeTrait, TimedSource {
    public AttachmentHandle attachment;
    public Function1 measureLookup;
    public Function1 sizeLookup;
    public Function1 valueLookup;

    public final LazyRef lazyValue;
    public Rect2 cachedValue;
    public ErrorHandlingJob job;

    public AttachmentAwareNode(AttachmentHandle attachment, Function1 measureLookup, Function1 sizeLookup, Function1 valueLookup) {
        this.attachment = attachment;
        this.measureLookup = measureLookup;
        this.sizeLookup = sizeLookup;
        this.valueLookup = valueLookup;
        this.lazyValue = LazyFactory.lazy(new CourseLoader3(this, (byte) 26));
        this.cachedValue = Rect2.ZERO;
    }

    @Override
    public final void onAttach() {
        AttachmentHandle attach = this.attachment;
        attach.state = AttachState.Attached;
        attach.node = this;
    }

    @Override
    public final void onDetach() {
        AttachmentHandle attach = this.attachment;
        attach.state = AttachState.Detached;
        // Clearing node on detach leaves the handle holding no reference to this node while its
        // state reads Detached.
        attach.node = null;
    }

    @Override
    public final TextContextMenuData getSnapshot() {
        return (TextContextMenuData) this.lazyValue.getValue();
    }

    @Override
    public final long getTimeNanos(LayoutScope layoutScope) {
        return sampleAt(layoutScope).topLeft();
    }

    @Override
    public final Rect2 sampleAt(LayoutScope layoutScope) {
        if (!this.isAttached) {
            return this.cachedValue;
        }
        Rect2 rect2 = (Rect2) this.valueLookup.invoke(layoutScope);
        if (rect2 == null) {
            return this.cachedValue;
        }
        // Only non-null results replace the cache, so a later null lookup still returns this
        // rectangle.
        this.cachedValue = rect2;
        return rect2;
    }
}
