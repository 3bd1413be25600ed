/*
 * A single-method callback that receives a value of any type through onValue.
 */
package unnamed;

public abstract interface ValueListener
{
  public abstract void onValue(Object value);
}
