/*
 * Holds a mutable android.util.Size and a flag. DEFAULT starts with a null size and false, and its
 * fields are public and writable.
 */
package unnamed;

import android.util.Size;

public final class SizeHolder
{

  public static final SizeHolder DEFAULT;

  public Size size;

  public boolean flag;

  static
  {
	  SizeHolder holder=new SizeHolder(); 
	  holder.size=null;
	  holder.flag=false;
	  DEFAULT=holder;
  }

}
