/*
 * Runnable that performs one of three steps on a TaskOwner, chosen by the action code given at
 * construction.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
   public final byte action;
   public final TaskOwner owner;

   public ScheduledTask(TaskOwner owner, byte action) {
      this.action = action;
      this.owner = owner;
   }

   // The action code selects which step runs on the owner.
   @Override
   public final void run() {
      byte action = this.action;
      TaskOwner owner = this.owner;
      switch (action) {
         case 0:
            owner.flagged = true;
            break;
         case 1:
            owner.refresh();
            break;
         default:
            // Released owners are skipped. Otherwise the listener must be non-null, because
            // getClass throws on null.
            if (!owner.released) {
               OwnerListener listener = owner.listener;
               listener.getClass();
               listener.onUpdate(owner);
            }
      }

   }
}
