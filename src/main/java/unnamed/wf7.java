/*
 * Listener interface in which every method has an empty default body, so an implementer overrides
 * only the callbacks it needs and ignores the rest. B and D both receive a media3
 * PlaybackException.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

public interface wf7 {
   default void A(uf7 value) {
   }

   /**
    * B and D share a signature, but neither default forwards to the other, so an implementer
    * wanting both must override each one.
    */
   default void B(PlaybackException e) {
   }

   default void C(dx5 value, int i) {
   }

   default void D(PlaybackException e) {
   }

   default void E(int first, int second) {
   }

   default void F(boolean flag) {
   }

   default void a(lga value) {
   }

   default void b(int i) {
   }

   default void c(vf7 value) {
   }

   default void d(o4a value) {
   }

   default void e(boolean flag) {
   }

   default void f(f16 value) {
   }

   default void g(int i, boolean flag) {
   }

   default void h(int i) {
   }

   default void i(int i) {
   }

   default void k(boolean flag) {
   }

   default void l(wh2 value) {
   }

   default void o(w4a value) {
   }

   default void q(int i, xf7 first, xf7 second) {
   }

   default void r(int i) {
   }

   default void s(gx5 value) {
   }

   default void u(int i) {
   }

   default void v() {
   }

   default void w(xx7 value) {
   }

   default void x(boolean flag) {
   }

   default void y(int i, boolean flag) {
   }

   default void z(mf7 value) {
   }
}
