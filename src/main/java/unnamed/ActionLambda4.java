/*
 * Runs one of three actions, chosen by the type byte, on the argument it is invoked with. Type 1
 * fetches a mail message by UID from an ImapMailClient and writes it into a byte stream. Type 0
 * and every other type call j53.r0 on a scope with a colour built by InlineColor.withAlpha. Each
 * branch reads the same four fields differently: the long is a colour in the drawing branches and
 * a UID in the fetch branch.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import org.landevia.app.tigerduck.mail.MailErrors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda4 implements Function1 {
   public final byte type;
   public final long timeMillis;
   public final Object payload;
   public final Object sink;

   /**
    * Fixes type at 1, so invoke always takes the fetch branch.
    */
   public ActionLambda4(String folderName, long timeMillis, ByteArrayOutputStream stream) {
      this.type = 1;
      this.payload = folderName;
      this.timeMillis = timeMillis;
      this.sink = stream;
   }

   public ActionLambda4(final byte type, final long timeMillis, final FormService payload, Object sink) {
      this.type = type;
      this.timeMillis = timeMillis;
      this.payload = payload;
      this.sink = sink;
   }

   public Object invoke(Object arg) {
      byte kind = this.type;
      UnitValue unit = UnitValue.INSTANCE;
      Object sinkValue = this.sink;
      Object payloadValue = this.payload;
      long value = this.timeMillis;
      switch (kind) {
         case 0:
            Function1 alphaOf = (Function1)payloadValue;
            Holder holder = (Holder)sinkValue;
            j53 scope = (j53)arg;
            scope.getClass();
            float alpha = ((Number)alphaOf.invoke(holder.value)).floatValue();
            // Alpha is the payload function's result for holder.value scaled by 0.12; e.g. 0.5
            // gives 0.06.
            j53.r0(scope, InlineColor.withAlpha(alpha * 0.12F, value), 0L, 0L, 0.0F, 126);
            break;
         case 1:
            String folderName = (String)payloadValue;
            ByteArrayOutputStream stream = (ByteArrayOutputStream)sinkValue;
            DataSource2 dataSource = (DataSource2)arg;
            ImapMailClient client = (ImapMailClient)dataSource;
            // Read before the fetch and outside the try, so a failure here is not wrapped by
            // MailErrors.
            long result = client.statusOf(folderName).value;

            try {
               // Fetches the message with this UID from the opened folder and copies it into the
               // caller's stream; any exception is rethrown as the throwable returned by
               // MailErrors.wrap.
               ImapMailClient.getMessageByUid(client.openFolder(1, folderName), value).writeTo(stream);
            } catch (Exception e) {
               throw MailErrors.wrap(e);
            }

            // Only this branch returns something other than unit: the boxed long from statusOf.
            return result;
         default:
            lz3Source:
            {
            }
            Function0 first = (Function0)payloadValue;
            Function0 second = (Function0)sinkValue;
            j53 drawScope = (j53)arg;
            drawScope.getClass();
            float firstValue = ((Number)first.invoke()).floatValue();
            float secondValue = ((Number)second.invoke()).floatValue();
            // Alpha is the larger of the two scaled readings; e.g. readings of 0.5 and 0.5 give
            // max(0.08, 0.12) = 0.12.
            j53.r0(drawScope, InlineColor.withAlpha(Math.max(firstValue * 0.16F, secondValue * 0.24F), value), 0L, 0L, 0.0F, 126);
      }

      return unit;
   }
}
