@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.materialize
import org.landevia.app.tigerduck.data.model.Assignment
import org.landevia.app.tigerduck.data.model.AssignmentFilter
import org.landevia.app.tigerduck.fdroid.R
import org.landevia.app.tigerduck.shared.Course
import java.lang.reflect.Method
import java.time.LocalTime
import java.util.Arrays
import java.util.Objects
import java.util.Spliterators
import java.util.concurrent.atomic.AtomicBoolean
import java.util.stream.Stream
import java.util.stream.StreamSupport
import androidx.compose.runtime.Composer as zf1
import androidx.compose.ui.Modifier as oj2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.Density as at0
import androidx.compose.ui.unit.LayoutDirection as u02
import kotlin.coroutines.jvm.internal.ContinuationImpl
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Declares four abstract callbacks and no instance state; every concrete helper lives in the
 * companion object and is reachable from Java as a static member of this class.
 */
public abstract class ComposeHelpers3 {
   public abstract fun awaitResult(): Any?

   public abstract fun onCancelled(error: Throwable)

   public abstract fun onEvent(event: ou)

   public abstract fun accept(term: ha3): Boolean

   /**
    * The two nullable icon fields start null and serve as caches; other icons built below are
    * cached in fields of u40 and w43 instead.
    */
   public companion object {
      public const val DEFAULT_FLAGS: Int = 0

      /**
       * Written by contentCopyIcon() after its first build; while it is null, the next call builds
       * the vector again.
       */
      @JvmField
      public var cachedContentCopyIcon: zq1? = null

      @JvmField
      public var cachedInboxIcon: zq1? = null

      // Bit-trick cube root estimate, refined with two Newton steps.
      @JvmStatic
      public fun approximateCbrt(value: Float): Float {
         val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3L).toInt() + 709952852)
         // Each refinement computes x - (x - value / x²) / 3, which moves x towards a root of x³ =
         // value. Example with value 8 and a guess of 2.1: 8 / 4.41 ≈ 1.814, (2.1 - 1.814) / 3 ≈
         // 0.095, giving about 2.005; the second step then gives about 2.00002.
         val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
         // Exactly two steps run whatever the error, so the cost is fixed and the accuracy depends
         // on how close the bit-level estimate was.
         return refined - (refined - value / (refined * refined)) * 0.33333334f
      }

      /**
       * Climbs l() links until one returns null, so the loop ends only if that chain has no cycle;
       * the last non-null node is the top of the chain.
       */
      @JvmStatic
      public fun findRootNode(node: t02): t02 {
         var root = node
         var parent = node.l()
         while (parent != null) {
            root = parent
            parent = parent.l()
         }
         // Only when that top node is an fs2 does a second walk follow its C links to their last
         // element; any other type is returned unchanged. Example: A, B, C linked by l() with C an
         // fs2 whose C is D and D.C null returns D.
         val outer = root as? fs2 ?: return root
         var current: fs2 = outer
         var next = outer.C
         while (next != null) {
            current = next
            next = next.C
         }
         return current
      }

      /**
       * Depth-first, pre-order search over the group indices from index up to end, exclusive. It
       * returns the first group that passes the three checks and whose holder's candidate carries
       * the very key object, or null when the range has none. Recursion depth equals the nesting
       * depth of the groups.
       */
      @JvmStatic
      public fun findTargetIndex(table: yu3, key: gg0, index: Int, end: Int): Int? {
         val groups = table.b
         var current = index
         while (current < end) {
            // Groups occupy five ints each, and the fourth is added to current, so next is the
            // first index past this group and everything nested in it. Example: current 10 with
            // value 4 gives next 14, and children are searched from 11 up to 14. A value of 0
            // would leave current unchanged and the loop would not advance.
            val next = groups[current * 5 + 3] + current
            // All three tests must hold: table.j(current), a key of 206 from table.i, and tv1.k on
            // the value from table.p against dg0.e; only then is slot 0 of the group examined.
            if (table.j(current) && table.i(current) == 206 && tv1.k(table.p(groups, current), dg0.e)) {
               val holder = table.h(current, 0) as? dg1
               val candidate = holder?.a as? wf1
               // Identity comparison, so an equal but distinct key object never matches.
               if (candidate != null && candidate.g === key) {
                  return current
               }
            }
            // Nested groups are searched before moving to the next sibling, so a match inside this
            // group wins over one in a later sibling.
            if (table.d(current)) {
               val found = findTargetIndex(table, key, current + 1, next)
               if (found != null) {
                  return found
               }
            }
            current = next
         }
         return null
      }

      /**
       * Reads a Boolean from each context by calling y with we0(26) and false. When both are false
       * the contexts are merged directly with q. Otherwise the base context is first transformed
       * with y(we0(27), u11.g), the remaining context is transformed with y(we0(28), u11.g) only
       * when its own flag was true, and the two results are merged with q.
       */
      @JvmStatic
      public fun combineContexts(baseContext: tk0, remainingContext: tk0, foldCopies: Boolean): tk0 {
         val hasCopyableBase = baseContext.y(we0(26), false) as Boolean
         val hasCopyableRemaining = remainingContext.y(we0(26), false) as Boolean
         if (!hasCopyableBase && !hasCopyableRemaining) {
            return baseContext.q(remainingContext)
         }
         val empty = u11.g
         return (baseContext.y(we0(27), empty) as tk0).q(
            if (hasCopyableRemaining) remainingContext.y(we0(28), empty) as tk0 else remainingContext
         )
      }

      /**
       * Builds the icon only while cachedContentCopyIcon is null; afterwards the cached instance
       * is returned and the builder is never touched.
       */
      @JvmStatic
      public fun contentCopyIcon(): zq1 {
         val cached = cachedContentCopyIcon
         if (cached != null) {
            return cached
         }
         // The builder is named Filled.ContentCopy with 24 by 24 sizes; all coordinates given to
         // path below are in that 24-unit space, in three runs each ending with a call to a().
         val builder = yq1("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
         val fill = gx3(ya0.b)
         val path = uj1(1)
         path.h(16.0f, 1.0f)
         path.f(4.0f, 1.0f)
         path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
         path.m(14.0f)
         path.e(2.0f)
         path.f(4.0f, 3.0f)
         path.e(12.0f)
         path.f(16.0f, 1.0f)
         path.a()
         path.h(19.0f, 5.0f)
         path.f(8.0f, 5.0f)
         path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
         path.m(14.0f)
         path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
         path.e(11.0f)
         path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
         path.f(21.0f, 7.0f)
         path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
         path.a()
         path.h(19.0f, 21.0f)
         path.f(8.0f, 21.0f)
         path.f(8.0f, 7.0f)
         path.e(11.0f)
         path.m(14.0f)
         path.a()
         // The collected path data and the fill go to the builder before b() produces the icon,
         // which is stored in the companion field so the next call returns early.
         yq1.a(builder, path.a, 0, fill, 14336)
         val icon = builder.b()
         cachedContentCopyIcon = icon
         return icon
      }

      /**
       * Returns db.a.g in every case but one: when db.j() is true and the continuation's context
       * already holds an element for ng4.g, it calls tj0.p() and returns null. A null db.a at
       * either read is reported through tv1.H and then a NullPointerException is thrown, so db.a
       * must be set before this runs.
       */
      @JvmStatic
      public fun transactionContext(db: zg3, continuation: ContinuationImpl): tk0? {
         if (db.j()) {
            if (continuation.context.t(ng4.g) == null) {
               val scope = db.a
               if (scope == null) {
                  tv1.H("coroutineScope")
                  throw NullPointerException()
               }
               return scope.g
            }
            tj0.p()
            return null
         }
         val scope = db.a
         if (scope == null) {
            tv1.H("coroutineScope")
            throw NullPointerException()
         }
         return scope.g
      }

      /**
       * Looks up the holder through j80.V(node.g).u and returns its interopView when present. A
       * missing holder or view is reported through c.k with the fixed message, and null is
       * returned if that call comes back.
       */
      @JvmStatic
      public fun getInteropView(node: nj2): View? {
         val holder = j80.V(node.g).u
         val interopView = holder?.interopView
         if (interopView != null) {
            return interopView
         }
         c.k("Could not fetch interop view")
         return null
      }

      /**
       * Returns false only when a k11 built from style.c.b.b has a equal to 1. A null style.c or
       * null b along the way yields true, so an unset style counts as true; any other value of a
       * also yields true.
       */
      @JvmStatic
      public fun isAutoSized(style: z84): Boolean {
         val platformStyle = style.c
         val paragraphStyle = platformStyle?.b
         val kind = if (paragraphStyle != null) k11(paragraphStyle.b) else null
         return !(kind != null && kind.a == 1)
      }

      // Forwards global snapshot changes to the apply observers until cancelled.
      @JvmStatic
      public suspend fun observeGlobalSnapshotChanges() {
         // The channel built by y93.a(1, 6, null) is the one the observer receives and the loop
         // below drains; it is closed with f(null) on normal exit or handed to vb3.s together with
         // the error on failure.
         val channel = y93.a(1, 6, null)
         // Shared by the observer and this loop; the loop clears it after each received element,
         // before checking for pending changes.
         val pending = AtomicBoolean(false)
         val observer = ji1(0, pending, channel)
         // Adding the observer under the kw3.c monitor keeps this read-modify-write of kw3.i from
         // interleaving with other code that holds the same lock.
         synchronized(kw3.c) {
            kw3.i = ra0.t0(kw3.i, observer)
         }
         // Called once right after registration, before any element has been received.
         kw3.c()
         // Created after registration so that its f() in the finally block runs on normal
         // completion, on failure and on cancellation alike.
         val registration = f4(7, observer)
         try {
            try {
               val iterator = ty(channel)
               while (iterator.b()) {
                  iterator.c()
                  pending.set(false)
                  // Reads kw3.j.h under the same monitor; only a non-null value whose h() is true
                  // leads to another kw3.c() call, so a quiet round costs a lock and a check but
                  // no further work.
                  val hasPendingChanges = synchronized(kw3.c) {
                     val globalModified = kw3.j.h
                     globalModified != null && globalModified.h()
                  }
                  if (hasPendingChanges) {
                     kw3.c()
                  }
               }
            } catch (e: Throwable) {
               // vb3.s receives the channel and the failure before it is rethrown, and the finally
               // block still runs afterwards.
               vb3.s(channel, e)
               throw e
            }
            channel.f(null)
         } finally {
            registration.f()
         }
      }

      /**
       * Weighted sum with fraction as the weight of stop. Example: start 10, stop 20, fraction
       * 0.25 gives 5 + 7.5 = 12.5. A fraction outside 0 to 1 extrapolates instead of clamping.
       */
      @JvmStatic
      public fun lerp(start: Float, stop: Float, fraction: Float): Float {
         return fraction * stop + (1.0f - fraction) * start
      }

      /**
       * The difference is scaled in double precision and rounded with Math.round, which rounds
       * halves upward. Example: 0 to 3 at 0.5 gives round(1.5) = 2; 3 to 0 at 0.5 gives 3 +
       * round(-1.5) = 3 - 1 = 2.
       */
      @JvmStatic
      public fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
         return start + Math.round((stop - start).toDouble() * fraction).toInt()
      }

      /**
       * Merges scope.n() with the given context through combineContexts, then adds av0.a with q
       * unless the merged result is that very object or already contains an element for q8.N.
       * Example: a caller context that already has a q8.N element gets nothing added.
       */
      @JvmStatic
      public fun resolveContext(scope: CoroutineScope, context: tk0): tk0 {
         val combined = combineContexts(scope.n(), context, true)
         val dispatcher = av0.a
         return if (combined !== dispatcher && combined.t(q8.N) == null) combined.q(dispatcher) else combined
      }

      /**
       * Works on the string pieces zz3.h0 produces from time with the ":" delimiter, parses each
       * piece as an Int and builds a LocalTime from the first two numbers.
       */
      @JvmStatic
      public fun parseLocalTime(time: String): LocalTime? {
         val result: Any = try {
            val parts: Iterable<String> = zz3.h0(time, arrayOf(":"), 0, 6)
            val numbers = ArrayList<Int>(sa0.S(parts, 10))
            for (part in parts) {
               numbers.add(Integer.parseInt(part))
            }
            // Only the first two numbers are used; further pieces must still parse as integers but
            // are otherwise ignored.
            LocalTime.of(numbers[0], numbers[1])
         } catch (e: Throwable) {
            tf3(e)
         }
         return if (result is tf3) null else result as LocalTime
      }

      /**
       * Calls db.a() first, then refuses to run when db.j() is true, db.k() is false and db.h
       * holds a value: that case is reported through c.k with the message shown and null is
       * returned. Otherwise the block, db and both flags are packed into tn0 and passed to w43.x,
       * whose result is returned.
       */
      @JvmStatic
      public fun runInTransaction(db: zg3, readOnly: Boolean, inheritCoroutineContext: Boolean, block: Function1<Any?, Any?>): Any? {
         db.a()
         if (db.j() && !db.k() && db.h.get() != null) {
            c.k("Cannot access database on a different coroutine context inherited from a suspending transaction.")
            return null
         }
         return w43.x(tn0(null, block, db, readOnly, inheritCoroutineContext))
      }

      /**
       * Takes the db.q path, with the block wrapped in uk, only when db.j(), db.m() and db.k() are
       * all true. In every other case the context comes from transactionContext, which may be
       * null, and the block runs through bg2.K wrapped in un0.
       */
      @JvmStatic
      public fun withDatabaseContext(db: zg3, inTransaction: Boolean, block: am4, continuation: ContinuationImpl): Any? {
         if (db.j() && db.m() && db.k()) {
            return db.q(inTransaction, uk(null, block, db, inTransaction), continuation)
         }
         val context = transactionContext(db, continuation)
         return bg2.K(context, un0(null, block, db, inTransaction), continuation)
      }

      /**
       * The node must be an nj2 or the cast throws. An unattached node (g.t false) is reported
       * through qs1.b; if that call returns, the lookup through j80.V and p12.a still runs and its
       * result is cast to View.
       */
      @JvmStatic
      public fun requireView(node: ks0): View {
         if (!(node as nj2).g.t) {
            qs1.b("Cannot get View because the Modifier node is not currently attached.")
         }
         return p12.a(j80.V(node)) as View
      }

      /**
       * Anonymous classes have an empty simpleName in Java, so their full binary name is used
       * instead. %07x pads the identity hash to at least seven lowercase hex digits and never cuts
       * longer ones. Example: class Foo with identity hash 0x1a2b gives the pieces Foo, @ and
       * 0001a2b, which ox2.l receives in that order.
       */
      @JvmStatic
      public fun toIdentityString(value: Any): String {
         return ox2.l(
            if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName,
            "@",
            String.format("%07x", System.identityHashCode(value))
         )
      }

      /**
       * Wraps the ks2 built from source and itemClass in a spliterator of unknown size with
       * characteristic bits 273 and returns a sequential stream; elements are pulled from ks2 only
       * as the stream is consumed.
       */
      @JvmStatic
      public fun streamOf(source: wr2, itemClass: Class<*>): Stream<*> {
         return StreamSupport.stream(Spliterators.spliteratorUnknownSize(ks2(source, itemClass), 273), false)
      }

      /**
       * Exact matches against four fixed Long values give Rgb, Xyz, Lab or Cmyk; every other
       * value, including neighbouring ones, gives Unknown.
       */
      @JvmStatic
      public fun colorSpaceName(colorSpace: Long): String {
         if (equalsLong(colorSpace, 12884901888L)) {
            return "Rgb"
         }
         if (equalsLong(colorSpace, 12884901889L)) {
            return "Xyz"
         }
         if (equalsLong(colorSpace, 12884901890L)) {
            return "Lab"
         }
         if (equalsLong(colorSpace, 17179869187L)) {
            return "Cmyk"
         }
         return "Unknown"
      }

      /**
       * Walks from index outwards along the chain given by table.q until a negative value appears,
       * recording one builder entry per group; entries run from the starting group to the
       * outermost one.
       */
      @JvmStatic
      public fun collectValues(table: yu3, index: Int, anchorIndex: Int?): ArrayList<*> {
         val builder: tf0 = zb3(table)
         var current = index
         var parent = table.q(current)
         var anchor: uf1 = table.a(current)
         var previous: Any? = anchorIndex
         // Example: with q(7) = 3, q(3) = 0 and q(0) = -1, groups 7, 3 and 0 are recorded in that
         // order. Group 7's entry carries anchorIndex as its last argument, group 3's carries
         // table.a(7) and group 0's carries table.a(3), so each entry refers back to the group
         // recorded before it.
         while (current >= 0) {
            // Groups for which table.k is false record Composer.Empty in place of a slot value.
            val slot = if (table.k(current)) table.p(table.b, current) else zf1.Empty
            builder.n(table.i(current), slot, table.a.k(current), previous)
            previous = anchor
            if (parent >= 0) {
               anchor = table.a(parent)
               val nextParent = table.q(parent)
               current = parent
               parent = nextParent
            } else {
               // With no parent, current takes the negative value and the loop ends after this
               // record.
               current = parent
            }
         }
         return builder.a as ArrayList<*>
      }

      /**
       * Acts only when the continuation is an fl0 and the context has an element for o20.i. It
       * then follows callerFrame links upward, stopping at the first kj4, which receives
       * p0(context, result) and is returned; reaching a wu0 frame or a null caller ends the search
       * with null. If the continuation itself is a wu0, no walk happens, and the starting frame is
       * never tested for kj4.
       */
      @JvmStatic
      public fun resumeCallerFrame(continuation: Continuation<Any?>, context: tk0, result: Any?): kj4? {
         var coroutine: kj4? = null
         if (continuation is fl0 && context.t(o20.i) != null) {
            var frame: fl0 = continuation
            while (frame !is wu0) {
               frame = frame.callerFrame ?: break
               if (frame is kj4) {
                  coroutine = frame
                  break
               }
            }
            coroutine?.p0(context, result)
            return coroutine
         }
         return coroutine
      }

      /**
       * Renders the filter entries as chips with onFilterSelected as the selection callback,
       * leaving IGNORED out unless showIgnored is true; the chips themselves come from the l32
       * lambda handed to w53.e.
       */
      @JvmStatic
      public fun AssignmentFilterChips(
         currentFilter: AssignmentFilter,
         showIgnored: Boolean,
         onFilterSelected: Function1<Any?, Any?>,
         composer: zf1,
         changed: Int
      ) {
         composer.startRestartGroup(-1903174155)
         // Each parameter owns a three-bit slot of changed and dirty, starting at bit 1. When the
         // caller left a slot at 0, the composer is asked and the slot gets 4 if the value changed
         // or 2 if not; a non-zero slot from the caller is kept. currentFilter is compared by
         // ordinal, so only its enum position matters.
         var dirty = if ((changed and 6) == 0) (if (composer.changed(currentFilter.ordinal)) 4 else 2) or changed else changed
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(true)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(showIgnored)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            // Lambdas are compared with changedInstance, so a new lambda instance counts as
            // changed even if it behaves the same.
            dirty = dirty or (if (composer.changedInstance(onFilterSelected)) 2048 else 1024)
         }
         // 1170 is 2 + 16 + 128 + 1024, the value 2 in each of the four slots with bit 0 clear.
         // Only then is the body skipped: no parameter changed and bit 0 did not request a forced
         // run.
         if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val entries: List<AssignmentFilter> = if (showIgnored) {
               AssignmentFilter.entries
            } else {
               AssignmentFilter.entries.filter { it != AssignmentFilter.IGNORED }
            }
            val primary = (composer.consume(tb0.a) as rb0).a
            // The container color recipe depends on ga4.d(): when true, primary is first mixed
            // with ya0.d through j80.I at 0.7 and then passed to ya0.b with 0.22; otherwise
            // primary goes to ya0.b with 0.08.
            val containerColor = if (ga4.d()) ya0.b(0.22f, j80.I(primary, ya0.d, 0.7f)) else ya0.b(0.08f, primary)
            val colors: xm3 = zm3.c(containerColor, primary, primary, composer)
            // x3.u creates the chip content lambda under a fixed key so the same lambda group is
            // found on every composition; it captures entries, currentFilter, onFilterSelected and
            // colors.
            w53.e(
               sl4.M(lj2.a.fillMaxWidth(1.0f), 16.0f, 0.0f, 2),
               0.0f,
               x3.u(-2062224960, l32(entries, currentFilter, onFilterSelected, colors, 6), composer),
               composer,
               390,
               2
            )
         } else {
            composer.skipToGroupEnd()
         }
         // When endRestartGroup returns a scope, cf is registered with the same arguments and the
         // original changed value so a later recomposition can call this function again.
         composer.endRestartGroup()?.updateScope(cf(currentFilter, showIgnored, onFilterSelected, changed))
      }

      /**
       * Shows one of three states: a sign-in prompt when isSignedIn is false, a padded box holding
       * one r93.a element while isLoading, or an empty-state message chosen by filter. Every path
       * closes the restart group once; the two early returns register their own restart lambdas
       * tagged 0 and 1, while the normal and skipped paths register tag 2.
       */
      @JvmStatic
      public fun HomeScreenContent(
         isSignedIn: Boolean,
         isLoading: Boolean,
         filter: AssignmentFilter,
         onSignInClick: Function0<Any?>,
         composer: zf1,
         changed: Int
      ) {
         composer.startRestartGroup(-311784303)
         var dirty = if ((changed and 6) == 0) (if (composer.changed(isSignedIn)) 4 else 2) or changed else changed
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(isLoading)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(filter.ordinal)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSignInClick)) 2048 else 1024)
         }
         if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (!isSignedIn) {
               composer.startReplaceGroup(1648272144)
               // The flag (dirty shl 3) and 0xe000 moves onSignInClick's slot from bits 10–12 to
               // bits 13–15, the slot of v40.e's fifth argument, where onSignInClick is passed;
               // all other argument slots are left at 0.
               v40.e(
                  w40.E(),
                  d33.I(R.string.common_not_signed_in, composer),
                  d33.I(R.string.common_sign_in_required_feature, composer),
                  null,
                  onSignInClick,
                  composer,
                  (dirty shl 3) and 0xe000,
                  8
               )
               composer.endReplaceGroup()
               composer.endRestartGroup()?.updateScope(zk1(isSignedIn, isLoading, filter, onSignInClick, changed, 0))
               return
            }
            // An empty replace group keeps a group at this position even when the sign-in prompt
            // is not shown, so later groups line up the same way in both cases.
            composer.startReplaceGroup(1648549873)
            composer.endReplaceGroup()
            if (isLoading) {
               composer.startReplaceGroup(1648580284)
               val modifierCompanion = lj2.a
               val modifier = sl4.K(modifierCompanion.fillMaxWidth(1.0f), 32.0f)
               val measurePolicy = px.c(q8.l, false)
               // From here to endNode a layout node is opened by hand: startReusableNode, then
               // createNode with m12.Y while inserting or useNode when reusing, then four values
               // written through w53.y with q8.F, q8.E, q8.G and q8.D, with w53.w between the
               // third and fourth. AssignmentItem repeats this order, and endNode must follow the
               // children.
               val compositeKey = composer.compositeKeyHashCode.hashCode()
               val locals = composer.currentCompositionLocalMap
               val materialized = composer.materialize(modifier)
               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(m12.Y)
               } else {
                  composer.useNode()
               }
               w53.y(q8.F, composer, measurePolicy)
               w53.y(q8.E, composer, locals)
               w53.y(q8.G, composer, compositeKey)
               w53.w(composer)
               w53.y(q8.D, composer, materialized)
               // The box's only child, sized through wt3.k with 24 and given 2.0 as its third
               // argument.
               r93.a(wt3.k(modifierCompanion, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58)
               composer.endNode()
               composer.endReplaceGroup()
               composer.endRestartGroup()?.updateScope(zk1(isSignedIn, isLoading, filter, onSignInClick, changed, 1))
               return
            }
            composer.startReplaceGroup(1648907985)
            composer.endReplaceGroup()
            // The when statement covers INCOMPLETE, ALL and IGNORED, each in its own replace group
            // key, so switching filters replaces the whole empty-state group instead of reusing
            // the previous one's slots.
            when (filter) {
               AssignmentFilter.INCOMPLETE -> {
                  composer.startReplaceGroup(1023024037)
                  v40.e(
                     sl4.x(),
                     d33.I(R.string.home_assignments_all_good, composer),
                     d33.I(R.string.home_assignments_none, composer),
                     null,
                     null,
                     composer,
                     0,
                     24
                  )
                  composer.endReplaceGroup()
               }
               AssignmentFilter.ALL -> {
                  composer.startReplaceGroup(1023031859)
                  // This icon is cached in u40.h rather than in the companion field; it is built
                  // once, on the first composition that shows the ALL state.
                  var icon = u40.h
                  if (icon == null) {
                     val builder = yq1("Filled.Inbox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                     val fill = gx3(ya0.b)
                     val path = uj1(1)
                     path.h(19.0f, 3.0f)
                     path.f(4.99f, 3.0f)
                     path.c(-1.11f, 0.0f, -1.98f, 0.89f, -1.98f, 2.0f)
                     path.f(3.0f, 19.0f)
                     path.c(0.0f, 1.1f, 0.88f, 2.0f, 1.99f, 2.0f)
                     path.f(19.0f, 21.0f)
                     path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                     path.f(21.0f, 5.0f)
                     path.c(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f)
                     path.a()
                     path.h(19.0f, 15.0f)
                     path.e(-4.0f)
                     path.c(0.0f, 1.66f, -1.35f, 3.0f, -3.0f, 3.0f)
                     path.j(-3.0f, -1.34f, -3.0f, -3.0f)
                     path.f(4.99f, 15.0f)
                     path.f(4.99f, 5.0f)
                     path.f(19.0f, 5.0f)
                     path.m(10.0f)
                     path.a()
                     yq1.a(builder, path.a, 0, fill, 14336)
                     icon = builder.b()
                     u40.h = icon
                  }
                  v40.e(icon, d33.I(R.string.home_assignments_none_now, composer), "", null, null, composer, 384, 24)
                  composer.endReplaceGroup()
               }
               AssignmentFilter.IGNORED -> {
                  composer.startReplaceGroup(1023038320)
                  v40.e(
                     w43.q(),
                     d33.I(R.string.home_assignments_no_ignored, composer),
                     d33.I(R.string.home_assignments_ignore_hint, composer),
                     null,
                     null,
                     composer,
                     0,
                     24
                  )
                  composer.endReplaceGroup()
               }
            }
         } else {
            composer.skipToGroupEnd()
         }
         composer.endRestartGroup()?.updateScope(zk1(isSignedIn, isLoading, filter, onSignInClick, changed, 2))
      }

      @JvmStatic
      public fun FirstTriggerDialog(
         phoneCallGranted: Function0<Any?>,
         smsPermissionGranted: Function0<Any?>,
         composer: zf1,
         changed: Int
      ) {
         // Slot 0 comes from a check on the constant 0 and the two callbacks fill slots 1 and 2,
         // all computed whatever the caller supplied. 146 is 2 + 16 + 128, so the body is skipped
         // only when all three slots report no change and bit 0 is clear.
         composer.startRestartGroup(-600811150)
         val dirty = changed or (if (composer.changed(0)) 4 else 2) or (if (composer.changedInstance(phoneCallGranted)) 32 else 16) or
            (if (composer.changedInstance(smsPermissionGranted)) 256 else 128)
         if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val context = composer.consume(pb.b) as Context
            // Only the value 1 at index 0 of the generated switch map renders the dialog; any
            // other value calls tj0.v() and returns at once.
            when (r71.`$SwitchMap$unnamed$s71`[0]) {
               1 -> {
                  val flipHandler = t71()
                  val contextChanged = composer.changedInstance(context)
                  var effect = composer.rememberedValue()
                  val empty = zf1.Empty
                  // The effect from q71 is rebuilt whenever the Context instance changes and
                  // otherwise reused, then passed to y93.e with Unit as its key.
                  if (contextChanged || effect === empty) {
                     effect = q71(context, null, 0)
                     composer.updateRememberedValue(effect)
                  }
                  y93.e(effect as Function2<Any?, Any?, Any?>, composer, Unit)
                  val title = d33.I(R.string.first_trigger_flip_to_library_title, composer)
                  val message = d33.I(R.string.first_trigger_flip_to_library_message, composer)
                  val keepLabel = d33.I(R.string.first_trigger_flip_to_library_keep, composer)
                  val turnOffLabel = d33.I(R.string.first_trigger_flip_to_library_turn_off, composer)
                  var dismiss = composer.rememberedValue()
                  // The dismiss handler pg0(17) is created on the first composition and never
                  // rebuilt, since it takes nothing from this call.
                  if (dismiss === empty) {
                     dismiss = pg0(17)
                     composer.updateRememberedValue(dismiss)
                  }
                  // The keep label is paired with phoneCallGranted and the turn-off label with
                  // smsPermissionGranted; x3.u adds a content lambda built from the context and
                  // flipHandler. In the flags, phoneCallGranted's slot (bits 4–6) shifts left by
                  // 12 to bits 16–18 and smsPermissionGranted's (bits 7–9) left by 15 to bits
                  // 22–24, the slots of g63.t's sixth and eighth arguments where those callbacks
                  // are passed.
                  g63.t(
                     dismiss as Function0<Any?>,
                     null,
                     title,
                     message,
                     keepLabel,
                     phoneCallGranted,
                     turnOffLabel,
                     smsPermissionGranted,
                     x3.u(-1225236795, p90(context, flipHandler), composer),
                     false,
                     null,
                     false,
                     null,
                     composer,
                     ((dirty shl 12) and 0x70000) or 0x6000006 or ((dirty shl 15) and 0x1c00000),
                     48,
                     5634
                  )
               }
               else -> {
                  tj0.v()
                  return
               }
            }
         } else {
            composer.skipToGroupEnd()
         }
         composer.endRestartGroup()?.updateScope(p71(phoneCallGranted, smsPermissionGranted, changed, 0))
      }

      /**
       * Shows FirstTriggerDialog only while the state s40.n returns for pendingAction.c holds a
       * non-null value; otherwise an empty replace group stands in its place.
       */
      @JvmStatic
      public fun TriggerContent(pendingAction: n71, composer: zf1, changed: Int) {
         composer.startRestartGroup(2054275291)
         val dirty = (if (composer.changed(pendingAction)) 4 else 2) or changed
         if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (s40.n(pendingAction.c, composer).value == null) {
               composer.startReplaceGroup(-73649321)
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(-73649320)
               // True when slot 0 holds 4, meaning the composer reported pendingAction as changed;
               // both callbacks are then rebuilt so they capture the new action.
               val sameAction = (dirty and 0xe) == 4
               var onKeep = composer.rememberedValue()
               val empty = zf1.Empty
               if (sameAction || onKeep === empty) {
                  onKeep = o71(pendingAction, 0)
                  composer.updateRememberedValue(onKeep)
               }
               // Read second, so it must stay after the onKeep read: each rememberedValue call
               // takes the next slot in order.
               var onTurnOff = composer.rememberedValue()
               if (sameAction || onTurnOff === empty) {
                  onTurnOff = o71(pendingAction, 1)
                  composer.updateRememberedValue(onTurnOff)
               }
               FirstTriggerDialog(onKeep as Function0<Any?>, onTurnOff as Function0<Any?>, composer, 0)
               composer.endReplaceGroup()
            }
         } else {
            composer.skipToGroupEnd()
         }
         composer.endRestartGroup()?.updateScope(w(changed, 12, pendingAction))
      }

      /**
       * Creates a platform Bitmap of the given size with alpha, using the config from
       * tv1.I(config) and a platform ColorSpace chosen for ColorSpaces.Srgb, and wraps it in zc.
       */
      @JvmStatic
      public fun createBitmap(width: Int, height: Int, config: Int): zc {
         val colorSpace = ColorSpaces.Srgb
         tv1.I(config)
         val bitmapConfig = tv1.I(config)
         // Each branch tests the Compose color space against one ColorSpaces constant with tv1.k
         // and picks the platform named space of the same name; the first match wins.
         val space: ColorSpace = if (tv1.k(colorSpace, colorSpace)) {
            ColorSpace.get(ColorSpace.Named.SRGB)
         } else if (tv1.k(colorSpace, ColorSpaces.Aces)) {
            ColorSpace.get(ColorSpace.Named.ACES)
         } else if (tv1.k(colorSpace, ColorSpaces.Acescg)) {
            ColorSpace.get(ColorSpace.Named.ACESCG)
         } else if (tv1.k(colorSpace, ColorSpaces.AdobeRgb)) {
            ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
         } else if (tv1.k(colorSpace, ColorSpaces.Bt2020)) {
            ColorSpace.get(ColorSpace.Named.BT2020)
         } else if (tv1.k(colorSpace, ColorSpaces.Bt709)) {
            ColorSpace.get(ColorSpace.Named.BT709)
         } else if (tv1.k(colorSpace, ColorSpaces.CieLab)) {
            ColorSpace.get(ColorSpace.Named.CIE_LAB)
         } else if (tv1.k(colorSpace, ColorSpaces.CieXyz)) {
            ColorSpace.get(ColorSpace.Named.CIE_XYZ)
         } else if (tv1.k(colorSpace, ColorSpaces.DciP3)) {
            ColorSpace.get(ColorSpace.Named.DCI_P3)
         } else if (tv1.k(colorSpace, ColorSpaces.DisplayP3)) {
            ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
         } else if (tv1.k(colorSpace, ColorSpaces.ExtendedSrgb)) {
            ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
         } else if (tv1.k(colorSpace, ColorSpaces.LinearExtendedSrgb)) {
            ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
         } else if (tv1.k(colorSpace, ColorSpaces.LinearSrgb)) {
            ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
         } else if (tv1.k(colorSpace, ColorSpaces.Ntsc1953)) {
            ColorSpace.get(ColorSpace.Named.NTSC_1953)
         } else if (tv1.k(colorSpace, ColorSpaces.ProPhotoRgb)) {
            ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
         } else if (tv1.k(colorSpace, ColorSpaces.SmpteC)) {
            ColorSpace.get(ColorSpace.Named.SMPTE_C)
         } else {
            // Spaces with named platform equivalents only on newer releases are gated by SDK
            // level: BT2020 HLG and PQ from 34, Oklab from 36. On older devices they fall through
            // to the custom construction below.
            val sdk = Build.VERSION.SDK_INT
            var platformSpace: ColorSpace? = null
            if (sdk >= 34) {
               platformSpace = if (tv1.k(colorSpace, ColorSpaces.Bt2020Hlg)) {
                  ColorSpace.get(ColorSpace.Named.BT2020_HLG)
               } else if (tv1.k(colorSpace, ColorSpaces.Bt2020Pq)) {
                  ColorSpace.get(ColorSpace.Named.BT2020_PQ)
               } else {
                  null
               }
            }
            if (platformSpace == null && sdk >= 36) {
               platformSpace = if (tv1.k(colorSpace, ColorSpaces.Oklab)) ColorSpace.get(ColorSpace.Named.OK_LAB) else null
            }
            platformSpace ?: if (colorSpace != null) {
               // Build a custom RGB space from the Compose color space definition.
               val name = colorSpace.a
               val whitePoint = colorSpace.d.a()
               val transfer = colorSpace.g
               var parameters: ColorSpace.Rgb.TransferParameters? = null
               if (transfer != null) {
                  // The seven transfer coefficients are copied only when colorSpace.g is present,
                  // so the platform space gets a parametric curve.
                  parameters = ColorSpace.Rgb.TransferParameters(
                     transfer.b,
                     transfer.c_2,
                     transfer.d,
                     transfer.e,
                     transfer.f,
                     transfer.g,
                     transfer.a
                  )
               }
               val transform = colorSpace.i
               if (parameters != null) {
                  val rgb = ColorSpace.Rgb(name, colorSpace.h, whitePoint, parameters)
                  // When transform[0] is NaN, or the platform transform computed from the
                  // primaries equals colorSpace.i element by element, the primaries-based space is
                  // kept; otherwise the space is rebuilt directly from colorSpace.i.
                  if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                     ColorSpace.Rgb(name, transform, parameters)
                  } else {
                     rgb
                  }
               } else {
                  // Without parameters, vb0 wrappers around colorSpace.l and colorSpace.o fill the
                  // two transfer-function parameters, and colorSpace.e and colorSpace.f the
                  // minimum and maximum of the range.
                  ColorSpace.Rgb(
                     name,
                     colorSpace.h,
                     whitePoint,
                     vb0(colorSpace.l, 0),
                     vb0(colorSpace.o, 1),
                     colorSpace.e,
                     colorSpace.f
                  )
               }
            } else {
               // A null color space falls back to platform sRGB.
               ColorSpace.get(ColorSpace.Named.SRGB)
            }
         }
         // The display-metrics argument is null and hasAlpha is true.
         val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
         return zc(bitmap)
      }

      /**
       * Passes extraContent through a33.E, whose result rather than the raw lambda is captured by
       * the l32 content lambda, and hands that lambda, keyed through x3.u, to v40.g with flag 6.
       */
      @JvmStatic
      public fun ThemedContainer(
         extraContent: Function0<Any?>,
         modifier: oj2,
         themeParams: w32,
         themeExtraParams: m32,
         composer: zf1,
         changed: Int
      ) {
         composer.startRestartGroup(1055276397)
         // All four slots are computed from the composer and ORed with changed whatever the caller
         // supplied, as in FirstTriggerDialog and PhoneFlipAnimation.
         val dirty = (if (composer.changedInstance(extraContent)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
            (if (composer.changed(themeParams)) 256 else 128) or (if (composer.changed(themeExtraParams)) 2048 else 1024)
         if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val currentContent = a33.E(extraContent, composer)
            v40.g(x3.u(-933153643, l32(themeParams, modifier, themeExtraParams, currentContent, 0), composer), composer, 6)
         } else {
            composer.skipToGroupEnd()
         }
         composer.endRestartGroup()?.updateScope(e5(extraContent, modifier, themeParams, themeExtraParams, changed, 9, false))
      }

      @JvmStatic
      public fun renderNavigationItem(
         translator: d,
         parentLanguages: zq0,
         renderInheritedMessages: String,
         isCurrentTranslator: Boolean,
         composer: zf1,
         changed: Int,
         defaults: Int
      ) {
         composer.startRestartGroup(1830284224)
         var dirty = if ((changed and 6) == 0) (if (composer.changed(translator)) 4 else 2) or changed else changed
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(parentLanguages)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(renderInheritedMessages)) 256 else 128)
         }
         // Bit 3 of defaults (value 8) means isCurrentTranslator was omitted: its slot is then
         // marked 3 (0xc00) without asking the composer, and current becomes true inside the body.
         val currentDefault = defaults and 8
         if (currentDefault != 0) {
            dirty = dirty or 0xc00
         } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(isCurrentTranslator)) 2048 else 1024)
         }
         var current = isCurrentTranslator
         if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (currentDefault != 0) {
               current = true
            }
            // dirty and 0x1ffe passes the four parameter slots on to renderNavigationTree without
            // bit 0.
            renderNavigationTree(translator, parentLanguages, renderInheritedMessages, current, composer, dirty and 0x1ffe)
         } else {
            composer.skipToGroupEnd()
         }
         // The restart lambda receives current, which is true after a default, and the original
         // defaults, so a restart applies the default again.
         composer.endRestartGroup()?.updateScope(oe2(translator, parentLanguages, renderInheritedMessages, current, changed, defaults))
      }

      /**
       * Renders one tree node: translator.a is matched against twenty constants, each sending the
       * remembered me2 renderer to its own field of parentLanguages. An unmatched node renders
       * nothing itself and recurses into translator.a() children with the same parentLanguages,
       * path and flag.
       */
      @JvmStatic
      public fun renderNavigationTree(
         translator: d,
         parentLanguages: zq0,
         currentPath: CharSequence,
         isCurrentTranslator: Boolean,
         composer: zf1,
         changed: Int
      ) {
         val zero: Int = 0
         val node = translator.a
         composer.startRestartGroup(140366749)
         var dirty = if ((changed and 6) == 0) (if (composer.changed(translator)) 4 else 2) or changed else changed
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(parentLanguages)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            // Bit 0x200 in changed, the top bit of currentPath's slot, selects changedInstance
            // over changed for the CharSequence comparison.
            dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(currentPath) else composer.changedInstance(currentPath)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(isCurrentTranslator)) 2048 else 1024)
         }
         if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            val density = composer.consume(cf0.e) as er0
            // The renderer is rebuilt when translator changed (slot 0 holds 4), when currentPath
            // changed by either test, or when density changed. The outer or does not
            // short-circuit, so composer.changed(density) runs on every composition and keeps its
            // slot position steady.
            val invalid = ((dirty and 0xe) == 4) or
               ((dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.changed(currentPath))) or
               composer.changed(density)
            var rendererValue = composer.rememberedValue()
            if (invalid || rendererValue === zf1.Empty) {
               rendererValue = me2(currentPath.toString(), translator, density)
               composer.updateRememberedValue(rendererValue)
            }
            val renderer = rendererValue as me2
            // For the current translator a q53.e element sized through wt3.e with 2.0 is emitted
            // first; both branches open a replace group with different keys and share the
            // endReplaceGroup below.
            if (isCurrentTranslator) {
               composer.startReplaceGroup(1748481336)
               composer.consume(cf0.f) as dr0
               q53.e(composer, wt3.e(lj2.a, 2.0f))
            } else {
               composer.startReplaceGroup(-1631596731)
            }
            composer.endReplaceGroup()
            // The trailing group is only emitted when this node itself was rendered.
            var renderedNode = true
            if (tv1.k(node, ob.W)) {
               composer.startReplaceGroup(1748484808)
               // zero passes no dirty information to d, leaving any change checks to that call.
               parentLanguages.a.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ob.l0)) {
               composer.startReplaceGroup(1748486023)
               parentLanguages.b.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.O)) {
               composer.startReplaceGroup(1748487437)
               parentLanguages.c.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.P)) {
               composer.startReplaceGroup(1748489037)
               parentLanguages.d.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.h0)) {
               composer.startReplaceGroup(1748490476)
               parentLanguages.e.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.i0)) {
               composer.startReplaceGroup(1748491884)
               parentLanguages.f.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.j0)) {
               composer.startReplaceGroup(1748493292)
               parentLanguages.g.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.k0)) {
               composer.startReplaceGroup(1748494700)
               parentLanguages.h.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.l0)) {
               composer.startReplaceGroup(1748496108)
               parentLanguages.i.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.m0)) {
               composer.startReplaceGroup(1748497516)
               parentLanguages.j.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.f0)) {
               composer.startReplaceGroup(1748499026)
               parentLanguages.k.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.g0)) {
               composer.startReplaceGroup(1748500722)
               parentLanguages.l.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.N)) {
               composer.startReplaceGroup(1748502510)
               parentLanguages.m.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.S)) {
               composer.startReplaceGroup(1748504109)
               parentLanguages.n.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.L)) {
               composer.startReplaceGroup(1748505775)
               parentLanguages.o.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.K)) {
               composer.startReplaceGroup(1748507569)
               parentLanguages.p.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.d0)) {
               composer.startReplaceGroup(1748509129)
               parentLanguages.q.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ob.x0)) {
               composer.startReplaceGroup(1748510770)
               parentLanguages.s.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.C)) {
               composer.startReplaceGroup(1748512361)
               parentLanguages.t.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else if (tv1.k(node, ot4.H)) {
               composer.startReplaceGroup(1748513673)
               parentLanguages.v.d(renderer, composer, zero)
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(-1630619952)
               composer.startReplaceGroup(-1630579188)
               composer.endReplaceGroup()
               composer.endReplaceGroup()
               composer.startReplaceGroup(-1630508228)
               for (child in translator.a()) {
                  // Children get dirty and 0x1ff0, which keeps the slots of parentLanguages,
                  // currentPath and isCurrentTranslator but clears slot 0 and bit 0, since each
                  // child passes a different translator. Recursion depth equals the depth of the
                  // translator tree.
                  renderNavigationTree(child, parentLanguages, currentPath, isCurrentTranslator, composer, dirty and 0x1ff0)
               }
               composer.endReplaceGroup()
               renderedNode = false
            }
            // A final empty group follows only rendered nodes, so rendered and recursed nodes end
            // with different group sequences.
            if (renderedNode) {
               composer.startReplaceGroup(-1630376571)
               composer.endReplaceGroup()
            }
         } else {
            composer.skipToGroupEnd()
         }
         // The restart lambda repeats the call with bit 0 of changed set and the result passed
         // through gl3.Z.
         composer.endRestartGroup()?.updateScope { c, _ -> renderNavigationTree(translator, parentLanguages, currentPath, isCurrentTranslator, c, gl3.Z(changed or 1)) }
      }

      /**
       * Builds a sheet around propertyValue through ny2.h, with an optional clear action and, in
       * one state, a popup placed from the view, the hosting activity and a 16-unit offset.
       * Expansion, a local general flag and a selected index starting at -1 are remembered here
       * and passed into the content lambda.
       */
      @JvmStatic
      public fun renderMessageSheet(
         propertyValue: String,
         auditTime: Function1<Any?, Any?>,
         propertyLabel: String,
         properties: oj2,
         description: Int,
         icon: Function0<Any?>,
         showSequence: Boolean,
         formatParams: String?,
         general: Boolean?,
         composer: zf1,
         changed: Int,
         defaults: Int
      ) {
         composer.startRestartGroup(-405954577)
         val withValue = changed or (if (composer.changed(propertyValue)) 4 else 2)
         val dirtyBase = (if ((changed and 0x30) == 0) withValue or (if (composer.changedInstance(auditTime)) 32 else 16) else withValue) or
            (if (composer.changed(propertyLabel)) 256 else 128) or (if (composer.changedInstance(icon)) 1048576 else 524288) or
            (if (composer.changed(showSequence)) 8388608 else 4194304)
         // defaults bit 0x200 marks general as omitted: its slot is set to 0x30000000 without
         // asking the composer, and generalValue is reset to null inside the body.
         val generalDefault = defaults and 0x200
         var generalValue: Boolean? = general
         val dirty = if (generalDefault != 0) {
            dirtyBase or 0x30000000
         } else {
            dirtyBase or (if (composer.changed(general)) 536870912 else 268435456)
         }
         if (composer.shouldExecute((0x12492093 and dirty) != 306782354, dirty and 1)) {
            var activity: Activity? = null
            if (generalDefault != 0) {
               generalValue = null
            }
            val currentOnDismiss = a33.E(auditTime, composer)
            val currentIcon = a33.E(icon, composer)
            val cachedSheetState = composer.rememberedValue()
            val empty = zf1.Empty
            // A previously remembered state is reused; only an empty slot makes ox2.f supply one.
            val sheetState = (if (cachedSheetState === empty) ox2.f(composer) else cachedSheetState) as gm2
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
               scopeValue = y93.j(composer)
               composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            val colorScheme = tb0.a
            val containerArgb = j80.c0((composer.consume(colorScheme) as rb0).q)
            val contentArgb = j80.c0((composer.consume(colorScheme) as rb0).s)
            var expandedValue = composer.rememberedValue()
            if (expandedValue === empty) {
               expandedValue = a33.A(false)
               composer.updateRememberedValue(expandedValue)
            }
            val expanded = expandedValue as ln2
            var localGeneralValue = composer.rememberedValue()
            if (localGeneralValue === empty) {
               localGeneralValue = a33.A(false)
               composer.updateRememberedValue(localGeneralValue)
            }
            val localGeneral = localGeneralValue as ln2
            // A non-null general from the caller takes precedence; when it is null the remembered
            // local flag, initially false, decides.
            val showGeneral = generalValue ?: (localGeneral.value as Boolean)
            var selectedValue = composer.rememberedValue()
            if (selectedValue === empty) {
               // Starts at -1 and is handed to the iy2 content lambda; nothing in this method
               // changes it.
               selectedValue = a33.A(-1)
               composer.updateRememberedValue(selectedValue)
            }
            val selectedIndex = selectedValue as ln2
            val sheet = ny2.h
            val content = x3.u(
               -308101792,
               iy2(
                  containerArgb,
                  contentArgb,
                  scope,
                  currentOnDismiss,
                  currentIcon,
                  showGeneral,
                  propertyValue,
                  description,
                  formatParams,
                  showSequence,
                  expanded,
                  sheetState,
                  selectedIndex
               ),
               composer
            )
            val header = ny2.E
            val label = x3.u(-64364826, qj(propertyLabel, 8), composer)
            // The clear action exists only while showSequence is true and propertyValue is
            // non-empty; otherwise null is passed and an empty replace group keeps the group
            // sequence aligned.
            val clearAction: ae0?
            if (showSequence && propertyValue.length > 0) {
               composer.startReplaceGroup(842082029)
               clearAction = x3.u(-725506757, jm1(auditTime, 1), composer)
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(842462894)
               composer.endReplaceGroup()
               clearAction = null
            }
            // In the flags, propertyValue's slot stays in bits 1–3 and showSequence's slot, held
            // in bits 22–24 here, shifts right by 15 into bits 7–9, matching the first and third
            // arguments of sheet.n; 0xc36c30 supplies fixed bits for the rest.
            sheet.n(
               propertyValue,
               content,
               showSequence,
               true,
               header,
               sheetState,
               false,
               label,
               null,
               null,
               clearAction,
               null,
               null,
               null,
               x3.u(729355452, kr(showSequence, sheetState, 5), composer),
               composer,
               0xc36c30 or (dirty and 0xe) or ((dirty shr 15) and 0x380),
               64320
            )
            val keyboardVisible: Boolean
            // The state from w53.k(composer) is read only when general was not supplied, the sheet
            // is expanded and showSequence is true; in every other case the popup branch is off.
            if (generalValue == null && expanded.value as Boolean && showSequence) {
               composer.startReplaceGroup(719930779)
               keyboardVisible = w53.k(composer).c.d.value as Boolean
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(843018906)
               composer.endReplaceGroup()
               keyboardVisible = false
            }
            if (keyboardVisible) {
               composer.startReplaceGroup(843164797)
               val view = composer.consume(pb.f) as View
               var context = composer.consume(pb.b) as Context
               val contextChanged = composer.changed(context)
               var activityValue = composer.rememberedValue()
               // The hosting activity is searched only when the Context changes or nothing is
               // remembered yet; the result is remembered either way, and stays null when no
               // Activity is found or the Context is not a ContextWrapper.
               if (contextChanged || activityValue === empty) {
                  // Walk the wrapper chain to find the hosting activity.
                  while (context is ContextWrapper) {
                     if (context is Activity) {
                        activity = context
                        break
                     }
                     context = context.baseContext
                  }
                  composer.updateRememberedValue(activity)
                  activityValue = activity
               }
               val hostActivity = activityValue as Activity?
               val offset = (composer.consume(ug0.h) as at0).S(16.0f)
               // The position provider ky2 is rebuilt when the view, the activity or the converted
               // 16-unit offset changes.
               val invalid = composer.changed(view) or composer.changed(hostActivity) or composer.changed(offset)
               var positionProvider = composer.rememberedValue()
               if (invalid || positionProvider === empty) {
                  positionProvider = ky2(view, hostActivity, offset)
                  composer.updateRememberedValue(positionProvider)
               }
               // The popup content comes from kr with showGeneral and the localGeneral state, so
               // it receives both the effective flag and the local state behind it.
               qe.a(
                  positionProvider as ky2,
                  null,
                  z63(30, false),
                  x3.u(-1799928170, kr(showGeneral, localGeneral, 4), composer),
                  composer,
                  3456,
                  2
               )
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(847306707)
               composer.endReplaceGroup()
            }
         } else {
            composer.skipToGroupEnd()
         }
         // generalValue, null after a default, and the original defaults go into the restart
         // lambda, so a restart treats general as omitted again.
         composer.endRestartGroup()?.updateScope(dy2(
            propertyValue,
            auditTime,
            propertyLabel,
            properties,
            description,
            icon,
            showSequence,
            formatParams,
            generalValue,
            changed,
            defaults
         ))
      }

      /**
       * Shows a phone icon, described by phoneNumber, 88 units in size and tinted with the color
       * scheme's a, with a remembered transform built from the animated angle and an
       * animations-off flag.
       */
      @JvmStatic
      public fun PhoneFlipAnimation(context: Context, phoneNumber: String, composer: zf1, changed: Int) {
         composer.startRestartGroup(1269791293)
         val dirty = (if (composer.changedInstance(context)) 4 else 2) or changed or (if (composer.changed(phoneNumber)) 32 else 16)
         if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val contextChanged = composer.changed(context)
            var animationsOffValue: Any? = composer.rememberedValue()
            val empty = zf1.Empty
            if (contextChanged || animationsOffValue === empty) {
               // Reads the global animator_duration_scale setting, defaulting to 1.0 when unset;
               // only exactly 0 counts as off. The result is remembered per Context instance, so a
               // settings change is seen only after the Context changes.
               animationsOffValue = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
               composer.updateRememberedValue(animationsOffValue)
            }
            val animationsOff = animationsOffValue as Boolean
            // An animated float between 0 and 180 labelled phoneFlipAngle, driven by gt0.Z under
            // the label phoneFlip and an animation spec built from 1600 and 4 through ob.A and
            // ob.r.
            val angle = gt0.A(
               gt0.Z(0, composer, "phoneFlip"),
               0.0f,
               180.0f,
               ob.r(ob.A(1600, 2, hz0.a), 4),
               "phoneFlipAngle",
               composer,
               29112,
               0
            )
            // The icon is cached in w43.a and built on the first composition only.
            var icon = w43.a
            if (icon == null) {
               val builder = yq1("Filled.Smartphone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
               val fill = gx3(ya0.b)
               val path = uj1(1)
               path.h(17.0f, 1.01f)
               path.f(7.0f, 1.0f)
               path.c(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
               path.m(18.0f)
               path.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
               path.e(10.0f)
               path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
               path.l(3.0f)
               path.c(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
               path.a()
               path.h(17.0f, 19.0f)
               path.d(7.0f)
               path.l(5.0f)
               path.e(10.0f)
               path.m(14.0f)
               path.a()
               yq1.a(builder, path.a, 0, fill, 14336)
               icon = builder.b()
               w43.a = icon
            }
            val tint = (composer.consume(tb0.a) as rb0).a
            val modifier = wt3.k(lj2.a, 88.0f)
            val invalid = composer.changed(animationsOff) or composer.changed(angle)
            var transform = composer.rememberedValue()
            if (invalid || transform === empty) {
               transform = gt(animationsOff, angle, 1)
               composer.updateRememberedValue(transform)
            }
            // dirty and 0x70 forwards phoneNumber's slot unchanged, since it is also the second
            // argument of oq1.a.
            oq1.a(icon, phoneNumber, ob.o(modifier, transform as Function1<Any?, Any?>), tint, composer, dirty and 0x70, 0)
         } else {
            composer.skipToGroupEnd()
         }
         composer.endRestartGroup()?.updateScope(xi(context, phoneNumber, changed))
      }

      /**
       * Renders a swipeable assignment row: a full-width box whose background layer shows a
       * start-side indicator for a positive offset and an end-side one for a negative offset,
       * under a content box moved by the remembered offset and driven by a gesture handler keyed
       * on assignmentId.
       */
      @JvmStatic
      public fun AssignmentItem(
         assignment: Assignment,
         course: Course?,
         showDate: Boolean,
         showCourseTime: Boolean,
         hideCreateToDoButton: Boolean,
         onAddToTodo: Function0<Any?>,
         onAddToCalendar: Function0<Any?>,
         onMarkAsIgnored: Function0<Any?>,
         composer: zf1,
         changed: Int
      ) {
         composer.startRestartGroup(-1811284443)
         // Bit 8 of changed, the top bit of assignment's slot, selects changedInstance over
         // changed for the assignment comparison.
         var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(assignment) else composer.changedInstance(assignment)) 4 else 2) or changed
         } else {
            changed
         }
         if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(course)) 32 else 16)
         }
         if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(showDate)) 256 else 128)
         }
         if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(showCourseTime)) 2048 else 1024)
         }
         if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(hideCreateToDoButton)) 16384 else 8192)
         }
         if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAddToTodo)) 131072 else 65536)
         }
         if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAddToCalendar)) 1048576 else 524288)
         }
         if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onMarkAsIgnored)) 8388608 else 4194304)
         }
         // 4793490 is 0x492492, the value 2 in each of the eight parameter slots; with bit 0 clear
         // this is the only case where the body is skipped.
         if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
            val currentOnAddToCalendar = a33.E(onAddToCalendar, composer)
            val currentOnMarkAsIgnored = a33.E(onMarkAsIgnored, composer)
            // The threshold is 100 converted through the density's z; swipe progress below is
            // measured against it.
            val threshold = (composer.consume(ug0.h) as at0).z(100.0f)
            val idChanged = composer.changed(assignment.assignmentId)
            var offsetValue = composer.rememberedValue()
            val empty = zf1.Empty
            // A new offset starting at 0 is created whenever the assignment id changes, so a row
            // reused for a different assignment does not inherit an earlier swipe.
            if (idChanged || offsetValue === empty) {
               offsetValue = qi4.a(0.0f)
               composer.updateRememberedValue(offsetValue)
            }
            val offset = offsetValue as tg
            var scopeValue = composer.rememberedValue()
            if (scopeValue === empty) {
               scopeValue = y93.j(composer)
               composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            val isRtl = composer.consume(ug0.n) == u02.Rtl
            val ignoreColor = j80.d(4287532691L)
            val completeColor = j80.d(4281648985L)
            val modifierCompanion = lj2.a
            val fillModifier = modifierCompanion.fillMaxWidth(1.0f)
            val topStart = q8.h
            val boxPolicy = px.c(topStart, false)
            val compositeKey = composer.compositeKeyHashCode.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillModifier)
            composer.startReusableNode()
            val inserting = composer.inserting
            val factory = m12.Y
            if (inserting) {
               composer.createNode(factory)
            } else {
               composer.useNode()
            }
            val setMeasurePolicy = q8.F
            w53.y(setMeasurePolicy, composer, boxPolicy)
            val setLocals = q8.E
            w53.y(setLocals, composer, locals)
            val setCompositeKey = q8.G
            w53.y(setCompositeKey, composer, compositeKey)
            w53.w(composer)
            val setModifier = q8.D
            w53.y(setModifier, composer, materialized)
            val boxScope = q8.z
            // How far the swipe has progressed towards its action threshold.
            val progress = d33.k(Math.abs((offset.d() as Number).toFloat()) / threshold, 0.0f, 1.0f)
            // A positive offset shows this start-side box, a negative one the end-side box below,
            // and exactly 0 shows neither. Example: threshold 300 and offset -150 give progress
            // 0.5 and icon scale 0.75; an offset of -450 is clamped to progress 1 and scale 1.
            if ((offset.d() as Number).toFloat() > 0.0f) {
               composer.startReplaceGroup(-1827432599)
               val startModifier = sl4.O(boxScope.l(), 20.0f, 0.0f, 0.0f, 0.0f, 14)
               val startPolicy = px.c(q8.k, false)
               val startKey = composer.compositeKeyHashCode.hashCode()
               val startLocals = composer.currentCompositionLocalMap
               val startMaterialized = composer.materialize(startModifier)
               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(factory)
               } else {
                  composer.useNode()
               }
               w53.y(setMeasurePolicy, composer, startPolicy)
               w53.y(setLocals, composer, startLocals)
               ox2.s(startKey, composer, setCompositeKey, composer)
               w53.y(setModifier, composer, startMaterialized)
               // The icon and label follow showCourseTime: true picks d33.B() with the undo label,
               // false picks ot4.w() with the plain label, and ox2.j gets a different group key
               // for each choice.
               val completeIcon = if (showCourseTime) d33.B() else ot4.w()
               val groupKey: Int
               val labelRes: Int
               if (showCourseTime) {
                  groupKey = -834554590
                  labelRes = R.string.assignment_mark_complete_undo
               } else {
                  groupKey = -834552629
                  labelRes = R.string.assignment_mark_complete
               }
               val label = ox2.j(composer, groupKey, labelRes, composer, false)
               val iconModifier = y93.i(wt3.k(modifierCompanion, 26.0f), progress)
               // Scale grows linearly from 0.5 with no progress to 1.0 at the threshold.
               val scale = progress * 0.5f + 0.5f
               oq1.a(completeIcon, label, w43.y(iconModifier, scale, scale), completeColor, composer, 3072, 0)
               composer.endNode()
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(-1826619593)
               composer.endReplaceGroup()
            }
            if ((offset.d() as Number).toFloat() < 0.0f) {
               composer.startReplaceGroup(-1826451387)
               val endModifier = sl4.O(boxScope.l(), 0.0f, 0.0f, 20.0f, 0.0f, 11)
               val endPolicy = px.c(q8.m, false)
               val endKey = composer.compositeKeyHashCode.hashCode()
               val endLocals = composer.currentCompositionLocalMap
               val endMaterialized = composer.materialize(endModifier)
               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(factory)
               } else {
                  composer.useNode()
               }
               w53.y(setMeasurePolicy, composer, endPolicy)
               w53.y(setLocals, composer, endLocals)
               ox2.s(endKey, composer, setCompositeKey, composer)
               w53.y(setModifier, composer, endMaterialized)
               // Mirrors the start side, but here showDate picks between d33.B() with the undo
               // label and w43.q() with the plain label.
               val ignoreIcon = if (showDate) d33.B() else w43.q()
               val groupKey: Int
               val labelRes: Int
               if (showDate) {
                  groupKey = 1008413970
                  labelRes = R.string.assignment_ignore_undo
               } else {
                  groupKey = 1008415707
                  labelRes = R.string.assignment_ignore
               }
               val label = ox2.j(composer, groupKey, labelRes, composer, false)
               val iconModifier = y93.i(wt3.k(modifierCompanion, 26.0f), progress)
               val scale = progress * 0.5f + 0.5f
               oq1.a(ignoreIcon, label, w43.y(iconModifier, scale, scale), ignoreColor, composer, 3072, 0)
               composer.endNode()
               composer.endReplaceGroup()
            } else {
               composer.startReplaceGroup(-1825665289)
               composer.endReplaceGroup()
            }
            val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
            val offsetChanged = composer.changedInstance(offset)
            var offsetModifierValue = composer.rememberedValue()
            if (offsetChanged || offsetModifierValue === empty) {
               // The offset modifier from uj is rebuilt only when the offset instance changes,
               // which after the reset above happens when the assignment id changes.
               offsetModifierValue = uj(offset, 1)
               composer.updateRememberedValue(offsetModifierValue)
            }
            val backgroundModifier = x3.f(x3.r(rowModifier, offsetModifierValue as Function1<Any?, Any?>), (composer.consume(tb0.a) as rb0).p, dx.Z)
            val assignmentId = assignment.assignmentId
            // The cl1 handler is rebuilt whenever any captured input changes: scope, offset,
            // threshold, layout direction or either current callback.
            val gestureChanged = composer.changedInstance(scope) or composer.changedInstance(offset) or composer.changed(threshold) or composer.changed(isRtl) or
               composer.changed(currentOnMarkAsIgnored) or composer.changed(currentOnAddToCalendar)
            var gestureValue = composer.rememberedValue()
            if (gestureChanged || gestureValue === empty) {
               val handler = cl1(scope, offset, threshold, isRtl, currentOnMarkAsIgnored, currentOnAddToCalendar)
               composer.updateRememberedValue(handler)
               gestureValue = handler
            }
            // y24.a attaches the handler with assignmentId as its key.
            val swipeModifier = y24.a(backgroundModifier, assignmentId, gestureValue as PointerInputEventHandler)
            val contentPolicy = px.c(topStart, false)
            val contentKey = composer.compositeKeyHashCode.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = composer.materialize(swipeModifier)
            composer.startReusableNode()
            if (composer.inserting) {
               composer.createNode(factory)
            } else {
               composer.useNode()
            }
            w53.y(setMeasurePolicy, composer, contentPolicy)
            w53.y(setLocals, composer, contentLocals)
            ox2.s(contentKey, composer, setCompositeKey, composer)
            w53.y(setModifier, composer, contentMaterialized)
            val shifted = dirty shl 3
            // The flags move each argument's slot to its position in dr.a. Example:
            // hideCreateToDoButton's slot sits in bits 13–15 here; shifting right by 3 puts it in
            // bits 10–12, dr.a's fourth-argument slot, where it is passed. Likewise course moves
            // from bits 4–6 to 7–9, showDate from 7–9 to 16–18 by a 9-bit shift, and onAddToTodo
            // from 16–18 to 19–21.
            dr.a(
               assignment,
               null,
               course,
               hideCreateToDoButton,
               showCourseTime,
               showDate,
               onAddToTodo,
               composer,
               (dirty and 0xe) or (shifted and 0x380) or ((dirty shr 3) and 0x1c00) or (0xe000 and shifted) or
                  ((dirty shl 9) and 0x70000) or (shifted and 0x380000)
            )
            // The first endNode closes the content box and the second the outer full-width box;
            // the two indicator boxes were closed inside their own branches.
            composer.endNode()
            composer.endNode()
         } else {
            composer.skipToGroupEnd()
         }
         composer.endRestartGroup()?.updateScope(al1(
            assignment,
            course,
            showDate,
            showCourseTime,
            hideCreateToDoButton,
            onAddToTodo,
            onAddToCalendar,
            onMarkAsIgnored,
            changed
         ))
      }

      /**
       * A throwable is never made to suppress itself, which the JDK's addSuppressed rejects. When
       * mw1.a is null or at least 19 the method is called directly; below 19 the Method held in
       * y43.a is invoked if present, and nothing happens when it is null.
       */
      @JvmStatic
      public fun addSuppressedSafely(t: Throwable, exception: Throwable) {
         if (t !== exception) {
            val apiLevel = mw1.a
            if (apiLevel == null || apiLevel >= 19) {
               t.addSuppressed(exception)
               return
            }
            val addSuppressedMethod: Method? = y43.a
            addSuppressedMethod?.invoke(t, exception)
         }
      }

      /**
       * With a parent, the parent's H computes the rectangle for these coordinates with true as
       * second argument. Without one, the size from K() is unpacked as ints: high 32 bits width,
       * low 32 bits height. Example: K() equal to (1080 shl 32) or 1920 gives 0, 0, 1080, 1920.
       */
      @JvmStatic
      public fun computeBounds(coordinates: t02): zc3 {
         val parent = coordinates.l()
         if (parent != null) {
            return parent.H(coordinates, true)
         }
         return zc3(
            0.0f,
            0.0f,
            (coordinates.K() shr 32).toInt().toFloat(),
            (coordinates.K() and 0xffffffffL).toInt().toFloat()
         )
      }

      /**
       * Measures the rectangle in the root's space, optionally clamps each edge to the root's
       * size, and maps the four corners through root.j to return their axis-aligned bounding box.
       */
      @JvmStatic
      public fun computeClippedBounds(coordinates: t02, clipBounds: Boolean): zc3 {
         val root = findRootNode(coordinates)
         val rootWidth = (root.K() shr 32).toInt().toFloat()
         val rootHeight = (root.K() and 0xffffffffL).toInt().toFloat()
         val bounds = root.H(coordinates, clipBounds)
         var left = bounds.a
         // Clamping happens edge by edge and only when clipBounds is true. Example: root size 1000
         // by 800 and bounds (-20, 50, 300, 900) become (0, 50, 300, 800).
         if (clipBounds) {
            if (left < 0.0f) {
               left = 0.0f
            }
            if (left > rootWidth) {
               left = rootWidth
            }
         }
         var top = bounds.b
         if (clipBounds) {
            if (top < 0.0f) {
               top = 0.0f
            }
            if (top > rootHeight) {
               top = rootHeight
            }
         }
         var right = bounds.c
         if (clipBounds) {
            if (right < 0.0f) {
               right = 0.0f
            }
            if (right > rootWidth) {
               right = rootWidth
            }
         }
         var bottom = bounds.d
         if (clipBounds) {
            if (bottom < 0.0f) {
               bottom = 0.0f
            }
            if (bottom > rootHeight) {
               bottom = rootHeight
            }
         }
         // After clamping, zero width or height returns zc3.e without mapping; without clipping,
         // only exact equality of the edges counts here.
         if (left == right || top == bottom) {
            return zc3.e
         }
         // Map all four corners into window space and take their bounding box.
         val topLeft = root.j((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
         val topRight = root.j((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
         val bottomRight = root.j((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
         val bottomLeft = root.j((bottom.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32))
         // Each point, before and after mapping, packs x's raw float bits into the high 32 bits
         // and y's into the low 32, which is how these results are unpacked.
         val topLeftX = Float.fromBits((topLeft shr 32).toInt())
         val topRightX = Float.fromBits((topRight shr 32).toInt())
         val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
         val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
         // Taking minimum and maximum over all four mapped corners keeps the box enclosing the
         // rectangle when the mapping rotates or mirrors it.
         val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
         val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
         val topLeftY = Float.fromBits((topLeft and 0xffffffffL).toInt())
         val topRightY = Float.fromBits((topRight and 0xffffffffL).toInt())
         val bottomLeftY = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
         val bottomRightY = Float.fromBits((bottomRight and 0xffffffffL).toInt())
         val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
         val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
         return zc3(minX, minY, maxX, maxY)
      }

      /**
       * Returns the shared w11.g when parent.w is true or parent.o() is 0. Otherwise records one
       * builder entry per group along a chain that starts at parentIndex and follows parent.D
       * links from the next index, and returns the builder's list.
       */
      @JvmStatic
      public fun collectChildIndices(
         parent: cv3,
         previousParentIndex: Int?,
         parentIndex: Int,
         previousAnchorIndex: Int?
      ): List<*> {
         var previous: Any? = previousParentIndex
         if (!parent.w && parent.o() != 0) {
            val builder: tf0 = zb3(parent)
            var current = parentIndex
            var next: Int
            // The first next index comes from previousAnchorIndex when given, else from parent.v,
            // and only when that is negative from parent.D on the current group.
            if (previousAnchorIndex != null) {
               next = previousAnchorIndex
            } else {
               next = parent.v
               if (next < 0) {
                  next = parent.D(parent.b, current)
               }
            }
            // Without previousParentIndex, the first previous value is parent.i minus parent.M for
            // the current group's address, plus the b of any vm2 that parent.s holds for current.
            if (previousParentIndex == null) {
               val offset = parent.i - parent.M(parent.b, parent.q(current))
               val pending = parent.s
               val extra = pending?.b(current) as vm2?
               previous = offset + (if (extra != null) extra.b else 0)
            }
            val groups = parent.b
            var groupKey: Int
            // If the current group's address times five lies inside the int array, its key is
            // used; otherwise the walk begins one step later, at next, whose own successor is
            // looked up first.
            if (parent.q(current) * 5 < groups.size) {
               groupKey = parent.r(current)
            } else {
               val following = if (next >= 0) parent.D(groups, next) else next
               groupKey = parent.r(next)
               current = next
               next = following
            }
            while (current >= 0) {
               val address = parent.q(current)
               // Bit 0x20000000 of the group's second int decides whether a slot value or Composer.Empty is
               // recorded.
               builder.n(
                  groupKey,
                  if ((parent.b[address * 5 + 1] and 0x20000000) != 0) parent.s(current) else zf1.Empty,
                  parent.N(current),
                  previous
               )
               // Each entry's last argument is the value tied to the group recorded before it: the
               // computed or given first value, then parent.b of each recorded group.
               previous = parent.b(current)
               if (next >= 0) {
                  val following = parent.D(parent.b, next)
                  groupKey = parent.r(next)
                  current = next
                  next = following
               } else {
                  current = next
               }
            }
            return builder.a as ArrayList<*>
         }
         return w11.g
      }

      /**
       * Values of 1 or more pass silently; 0 and every negative value are reported through c.g
       * with a message ig1.o builds from the value and the fixed text.
       */
      @JvmStatic
      public fun checkParallelism(parallelism: Int) {
         if (parallelism >= 1) {
            return
         }
         c.g(ig1.o(parallelism, "Expected positive parallelism level, but got "))
      }

      /**
       * Returns true only if the node (g.t) and its coordinator (h0.t) are both attached and the
       * point lies in the rectangle at the coordinator's origin with the node's size, edges
       * included. Example: origin (100, 200) and size 50 by 40 accept x from 100 to 150 and y from
       * 200 to 240, so (150, 240) is inside and (151, 240) is not.
       */
      @JvmStatic
      public fun isPointInside(node: qw0, position: Long): Boolean {
         if (node.g.t) {
            val coordinator = j80.V(node).L.c
            if (coordinator.h0.t) {
               val origin = coordinator.M(0L)
               val originX = Float.fromBits((origin shr 32).toInt())
               val originY = Float.fromBits((origin and 0xffffffffL).toInt())
               // The size packs integer width and height into the high and low halves, while
               // position packs raw float bits, so the two are unpacked differently.
               val size = node.w
               val bottom = (size and 0xffffffffL).toInt() + originY
               val x = Float.fromBits((position shr 32).toInt())
               if (originX <= x && x <= (size shr 32).toInt() + originX) {
                  val y = Float.fromBits((position and 0xffffffffL).toInt())
                  if (originY <= y && y <= bottom) {
                     return true
                  }
               }
            }
         }
         return false
      }

      /**
       * Objects.requireNonNull throws on a null context before anything is built. The plugins are
       * added in the order ef0, gf0, cu0, and ef0 receives registry.s, the same object it is then
       * added to.
       */
      @JvmStatic
      public fun createMarkdownRenderer(context: Context): bp2 {
         val builder = bp2(Objects.requireNonNull(context))
         val registry = builder.b
         val plugins = registry.s
         plugins.a(ef0(plugins))
         val registeredPlugins = registry.s
         registeredPlugins.a(gf0())
         registeredPlugins.a(cu0())
         return builder
      }

      /**
       * Primitive comparison used by colorSpaceName for each of its four checks.
       */
      @JvmStatic
      public fun equalsLong(long: Long, other: Long): Boolean {
         return long == other
      }
   }
}
