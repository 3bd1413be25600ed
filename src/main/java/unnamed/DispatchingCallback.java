/*
 * One Function1 class standing in for many small callbacks, chosen by kind, all bound to one
 * MutableState. Most kinds write the argument into the state; some instead read a function out of
 * the state and call it. Every path returns the unit singleton.
 */
package unnamed;

import java.util.List;

import org.landevia.app.tigerduck.shared.Course;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DispatchingCallback implements Function1 {
   /**
    * Expected range is 0 to 28; any other value falls to the default branch, which casts the
    * argument to String and stores it.
    */
   public final byte kind;
   /**
    * The held value depends on kind: a Function0 for kinds 0, 18 and 25, a Function1 for kinds 10,
    * 24 and 28, and otherwise whatever that kind stores.
    */
   public final MutableState target;

   public DispatchingCallback(MutableState target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The cast in each branch fixes the argument type for that kind; an argument of another type
    * throws ClassCastException before the state changes.
    */
   @Override
   public Object invoke(Object argument) {
      switch(this.kind) {
         case 0: {
            OffsetMath it = (OffsetMath)argument;
            // The argument is only cast, not used; the action currently held in the state runs, so
            // replacing the state's value changes what a later call does. Kinds 18 and 25 do the
            // same.
            Function0 action = (Function0)this.target.getValue();
            action.invoke();
            return UnitValue.INSTANCE;
         }
         case 1: {
            // Kinds 1 to 6, 9, 11 to 17, 20 to 23, 26 and 27 and the default all just replace the
            // state's value with the argument.
            Choice it = (Choice)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 2: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 3: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 4: {
            LayoutScope it = (LayoutScope)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 5: {
            Boolean it = (Boolean)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 6: {
            LayoutScope it = (LayoutScope)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 7: {
            TextSubstitutionValue it = (TextSubstitutionValue)argument;
            // Stores the substitution while it is being shown and the original otherwise, so the
            // state follows the display toggle.
            this.target.setValue(it.isShowingSubstitution ? it.substitution : it.original);
            return UnitValue.INSTANCE;
         }
         case 8: {
            List it = (List)argument;
            MutableState state = this.target;
            // Kind 8 is the only kind that allows a null state; the list is then dropped without
            // error.
            if (state != null) {
               state.setValue(it);
            }

            return UnitValue.INSTANCE;
         }
         case 9: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 10: {
            String it = (String)argument;
            // Forwards the argument to the function held in the state rather than storing it;
            // kinds 24 and 28 do the same with a Float and a Function0.
            Function1 callback = (Function1)this.target.getValue();
            callback.invoke(it);
            return UnitValue.INSTANCE;
         }
         case 11: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 12: {
            ImportedPerson it = (ImportedPerson)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 13: {
            ImportedPerson it = (ImportedPerson)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 14: {
            Course it = (Course)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 15: {
            Course it = (Course)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 16: {
            SlotItem it = (SlotItem)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 17: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 18: {
            OffsetMath it = (OffsetMath)argument;
            Function0 action = (Function0)this.target.getValue();
            action.invoke();
            return UnitValue.INSTANCE;
         }
         case 19: {
            LockState it = (LockState)argument;
            // Stores only the lock state's current value, not the lock state itself.
            this.target.setValue(it.current());
            return UnitValue.INSTANCE;
         }
         case 20: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 21: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 22: {
            LayoutScope it = (LayoutScope)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 23: {
            LayoutScope it = (LayoutScope)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 24: {
            Float it = (Float)argument;
            Function1 callback = (Function1)this.target.getValue();
            callback.invoke(it);
            return UnitValue.INSTANCE;
         }
         case 25: {
            OffsetMath it = (OffsetMath)argument;
            Function0 action = (Function0)this.target.getValue();
            action.invoke();
            return UnitValue.INSTANCE;
         }
         case 26: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 27: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
         case 28: {
            Function0 it = (Function0)argument;
            Function1 callback = (Function1)this.target.getValue();
            callback.invoke(it);
            return UnitValue.INSTANCE;
         }
         default: {
            String it = (String)argument;
            this.target.setValue(it);
            return UnitValue.INSTANCE;
         }
      }
   }
}
