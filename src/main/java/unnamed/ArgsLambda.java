/*
 * Wraps a deferred call to one of four composable functions as a Function2 that runs later with a
 * Composer and an int. Each constructor fills the two object slots, name, enabled, index and
 * flags, and fixes kind. invoke uses kind to pick the target and to cast first and second back to
 * that target's argument types. Every branch sets bit 0 of index, passes it through
 * ChangedBits.updateChangedFlags, and returns UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgsLambda implements Function2 {
   /**
    * Holds the first typed argument. Its real type depends on kind, so it must match the cast in
    * the branch that kind selects.
    */
   public final Object first;
   public final boolean enabled;
   public final String name;
   public final Object second;
   public final int index;
   /**
    * Narrowed to a byte, so only the low 8 bits are kept, and they are sign-extended when widened
    * back to int for the call: 200 arrives as -56.
    */
   public final byte flags;
   /**
    * Selects the branch in invoke. The typed constructors fix 0 or 1; any value the general
    * constructor receives other than 0, 1 or 2 falls to the default branch.
    */
   public final byte kind;

   public ArgsLambda(ClassInfo info, MarkdownComponents markdown, String name, boolean enabled, int index, int flags) {
      this.kind = 0;
      this.first = info;
      this.second = markdown;
      this.name = name;
      this.enabled = enabled;
      this.index = index;
      this.flags = (byte)flags;
   }

   /**
    * General form. The caller chooses kind and must supply first and second of the types that
    * branch casts to, otherwise invoke throws ClassCastException.
    */
   public ArgsLambda(String name, Object first, boolean enabled, Object second, int index, int flags, byte kind) {
      this.kind = kind;
      this.name = name;
      this.first = first;
      this.enabled = enabled;
      this.second = second;
      this.index = index;
      this.flags = (byte)flags;
   }

   public ArgsLambda(String name, String first, Modifier second, boolean enabled, int index, int flags) {
      this.kind = 1;
      this.name = name;
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.index = index;
      this.flags = (byte)flags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      switch(this.kind) {
         case 0: {
            ClassInfo info = (ClassInfo)this.first;
            MarkdownComponents markdown = (MarkdownComponents)this.second;
            Composer currentComposer = (Composer)composer;
            ((Number)changed).intValue();
            // index carries the stored changed flags, and bit 0 is set before updateChangedFlags:
            // for example 4 becomes 5.
            AppUtilsKt.renderClassInfo(info, markdown, this.name, this.enabled, currentComposer, (int)(ChangedBits.updateChangedFlags(this.index | 1)), (int)flags);
            return UnitValue.INSTANCE;
         }
         case 1: {
            String string = (String)this.first;
            Modifier modifier = (Modifier)this.second;
            Composer currentComposer = (Composer)composer;
            ((Number)changed).intValue();
            ErrorViews.titledBox(
               this.name,
               string,
               modifier,
               this.enabled,
               currentComposer,
               (int)(ChangedBits.updateChangedFlags(this.index | 1)),
               (int)flags
            );
            return UnitValue.INSTANCE;
         }
         case 2: {
            Function0 onClick = (Function0)this.first;
            Function1 onCheckedChange = (Function1)this.second;
            Composer currentComposer = (Composer)composer;
            ((Number)changed).intValue();
            DateFormatKt.settingsItem(
               this.name,
               onClick,
               this.enabled,
               onCheckedChange,
               currentComposer,
               (int)(ChangedBits.updateChangedFlags(this.index | 1)),
               (int)flags
            );
            return UnitValue.INSTANCE;
         }
         // Reached for kind 3 and any other unmatched value, treating first as a TextStyle and
         // second as a Modifier.
         default: {
            TextStyle value = (TextStyle)this.first;
            Modifier modifier = (Modifier)this.second;
            Composer currentComposer = (Composer)composer;
            ((Number)changed).intValue();
            ToggleRows.textBlock(
               this.name,
               value,
               this.enabled,
               modifier,
               currentComposer,
               (int)(ChangedBits.updateChangedFlags(this.index | 1)),
               (int)flags
            );
            return UnitValue.INSTANCE;
         }
      }
   }
}
