/*
 * Alignment setting whose minimized and expanded alignments are both the start alignment, with
 * isAlwaysMinimized false. Its equality, hash and text describe that fixed state.
 */
package unnamed;

public final class InsideAlignment extends SettingsMapper {

   @Override
   public final boolean equals(Object other){
      if (this == other) {
         return true;
      } else {
         if(other instanceof InsideAlignment){
            ChatState pl = ComposeKeys.ALIGN_START;
            if (pl.equals(pl) && pl.equals(pl)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode(){
      // Constant because the class declares no fields, so every instance hashes alike.
      return -267246699;
   }

   @Override
   public final String toString(){
      ChatState pl = ComposeKeys.ALIGN_START;
      return "Inside(isAlwaysMinimized=false, minimizedAlignment=" + pl + ", expandedAlignment=" + pl + ")";
   }
}
