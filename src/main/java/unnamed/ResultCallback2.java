/*
 * A callback that receives either a result through onSuccess or an error through onFailure.
 */
package unnamed;

public abstract interface ResultCallback2
{
  public abstract void onSuccess(Object result);

  public abstract void onFailure(Throwable error);
}
