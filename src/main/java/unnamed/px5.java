/*
 * Interface extending jr8; six of its nine methods take or return a long, and l also receives an
 * ox5 callback.
 */
package unnamed;

public interface px5 extends jr8 {
  long b(rh3[] values, boolean[] flags, o88[] outputs, boolean[] outputFlags, long position);

  void c();

  long e(long position, tl8 parameters);

  void f();

  long g(long position);

  void h(long position);

  long k();

  void l(ox5 callback, long position);

  h4a m();
}
