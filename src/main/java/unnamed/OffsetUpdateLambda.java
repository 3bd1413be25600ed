/*
 * Suspend lambda of arity 3 whose behaviour is chosen by type. invoke never runs this instance
 * itself: it builds a fresh instance carrying the arguments and runs invokeSuspend on that, so one
 * instance can be called repeatedly. Type 0 moves a CircularIndicatorNode by a packed offset; type
 * 1 returns a frame time.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class OffsetUpdateLambda extends SuspendLambda2 implements Function3 {
   public long frameTime;
   public Object target;
   public final byte type;

   public OffsetUpdateLambda(CircularIndicatorNode node, Continuation completion) {
      super(3, completion);
      this.type = 0;
      this.target = node;
   }

   public OffsetUpdateLambda(int arity, Continuation completion) {
      super(arity, completion);
      this.type = 1;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte type = this.type;
      UnitValue unit = UnitValue.INSTANCE;
      Continuation completion = (Continuation)third;
      switch(type) {
      case 0: {
         long offset = ((OffsetMath)second).value;
         OffsetUpdateLambda lambda = new OffsetUpdateLambda((CircularIndicatorNode)this.target, completion);
         lambda.frameTime = offset;
         // The inner result is ignored, and type 0 answers unit.
         lambda.invokeSuspend(unit);
         return unit;
      }
      default: {
         long time = ((Number)second).longValue();
         OffsetUpdateLambda lambda = new OffsetUpdateLambda(3, completion);
         lambda.target = first;
         lambda.frameTime = time;
         return lambda.invokeSuspend(unit);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.type) {
      case 0: {
         long offset = this.frameTime;
         androidx.glance.appwidget.protobuf.o.u0(result);
         CircularIndicatorNode node = (CircularIndicatorNode)this.target;
         // Focus is cleared before the offset is written; x comes from the high 32 bits and y from
         // the low 32 bits.
         FocusController.clear((FocusController)NodeLocals.currentValueOf(node, LocalKeys.focusController));
         node.offsetX = Float.intBitsToFloat((int)(offset >> 32));
         node.offsetY = Float.intBitsToFloat((int)(offset & 0xffffffffL));
         return UnitValue.INSTANCE;
      }
      default: {
         Object value = this.target;
         long time = this.frameTime;
         androidx.glance.appwidget.protobuf.o.u0(result);
         // The time is returned only when a first argument was given: time 42 yields 42 with a
         // non-null first argument and 0 with a null one.
         long output = value == null ? 0L : time;
         return new Long(output);
      }
      }
   }
}
