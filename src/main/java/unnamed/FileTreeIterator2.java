/*
 * Walks a file tree from the root in options.b, keeping a stack of per-directory entries. Each
 * call to a peeks at the top entry and calls its a(). A null result pops that entry; a
 * subdirectory gets a new entry pushed; any other file becomes the next result. createNode picks
 * the entry kind from the ordinal of the enum in options.c.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator2 extends v1 {

   public final um3 options;
   public final ArrayDeque stack;

   public FileTreeIterator2(um3 options) {
      this.options = options;
      this.stack = new ArrayDeque();
      File root = (File)options.b;
      if(root.isDirectory()) {
         this.stack.push(this.createNode(root));
      } else if(root.isFile()) {
         this.stack.push(new qm3(root));
      } else {
         // A root that is neither a directory nor a file, for example a missing path, sets p to 2
         // at once. a also sets that value when the stack runs empty.
         this.p = 2;
      }

   }

   @Override
   public final void a() {
      File r;
      while(true) {
         tm3 top = (tm3)this.stack.peek();
         if(top == null) {
            r = null;
            break;
         }

         r = top.a();
         if(r == null) {
            this.stack.pop();
            continue;
         }

         // Descend into directories other than the state's own root.
         if(r.equals(top.a) || !r.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
            break;
         }

         this.stack.push(this.createNode(r));
      }

      if(r != null) {
         this.q = r;
         this.p = 1;
      } else {
         this.p = 2;
      }
   }

   /**
    * Ordinal 0 builds an rm3 and ordinal 1 a pm3. Any other ordinal reaches tg3.i().
    */
   public final om3 createNode(File file) {
      int direction = ((fn3)this.options.c).ordinal();
      if(direction != 0) {
         if(direction == 1) {
            return new pm3(file);
         }

         tg3.i();
         return null;
      }

      return new rm3(file);
   }
}
