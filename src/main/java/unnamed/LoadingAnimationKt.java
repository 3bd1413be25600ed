/*
 * Composable loading indicators, plus two drawing helpers that take a j53 receiver. Each
 * composable follows one path: it records in $dirty bits which arguments changed, skips when
 * nothing changed, and fills in defaults. It then builds animations or progress lambdas and
 * remembers a drawing lambda keyed on those inputs. That lambda goes with a sized,
 * semantics-merging modifier to pj.b. Last, it registers a restart lambda that carries the same
 * arguments. drawRoundedTrack and drawTrackSegment pack coordinate pairs into longs for j53.R and
 * j53.T0.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class LoadingAnimationKt {

   /**
    * Assigned to b of the first keyframe of ThreeDotsBounce's first animation, then reused for the
    * other three.
    */
   public static final th2 highlightColor = new th2(0.3F, 0.0F, 0.8F, 0.15F);
   /**
    * Assigned to b of the keyframe at 3000 in LoadingAnimation's scale animation.
    */
   public static final th2 baseColor = new th2(0.2F, 0.0F, 0.0F, 1.0F);

   /**
    * Bits of $default mark omitted arguments: 1 for the modifier, 2 for outerColor and 4 for the
    * thickness. color and the modifier float have no default bit. They are reset to 1 and 4.0
    * whenever the defaults block runs.
    */
   public static final void LoadingAnimation(Modifier activeProcessor, long outerColor, float mthickness, int color, float modifier, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(333154241);
      int modifierDefault = $default & 1;
      int $dirty;
      Modifier current;
      // Bits 1 to 3 of $dirty (mask 6 here) describe the modifier. An omitted modifier gets 6.
      // Zero caller bits lead to a composer check, which stores 4 if the modifier changed and 2 if
      // not.
      if(modifierDefault != 0) {
         $dirty = $changed | 6;
         current = activeProcessor;
      } else if(($changed & 6) == 0) {
         current = activeProcessor;
         $dirty = ($composer.changed(activeProcessor) ? 4 : 2) | $changed;
      } else {
         current = activeProcessor;
         $dirty = $changed;
      }

      // outerColor's slot gets 32 when it was supplied and the composer reports a change, and 16
      // otherwise.
      int $dirty1 = $dirty | (($default & 2) == 0 && $composer.changed(outerColor) ? 32 : 16);
      int thicknessDefault = $default & 4;
      if(thicknessDefault != 0) {
         // An omitted thickness gets 0x180, the modifier's omitted pattern 6 shifted up by six
         // bits.
         $dirty1 |= 0x180;
      } else if(($changed & 0x180) == 0) {
         $dirty1 |= $composer.changed(mthickness) ? 256 : 128;
      }

      int $dirty2 = $dirty1 | 0x36400;
      // Skips the body when no argument changed since the last composition.
      if($composer.shouldExecute((0x12493 & $dirty2) != 74898, $dirty2 & 1)) {
         $composer.startDefaults();
         int $dirty3;
         // When the caller sets bit 0 of $changed and the defaults are still valid, the previous
         // defaults are kept and the group skips to its end. Slots of defaulted arguments are
         // still cleared from the dirty bits.
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            $dirty3 = (($default & 2) != 0 ? $dirty2 & ~0x70 : $dirty2) & ~0x1c00;
         } else {
            current = modifierDefault != 0 ? Modifier.Companion : current;
            if(($default & 2) != 0) {
               // An omitted outerColor comes from jw1.e(25, ...) and its slot is cleared. With the
               // slot at zero, (0 ^ 0x30) = 48 > 32, so the invalid check below asks the composer
               // about the actual value.
               outerColor = jw1.e(25, $composer);
               $dirty2 &= ~0x70;
            }

            $dirty3 = $dirty2 & ~0x1c00;
            mthickness = thicknessDefault != 0 ? 4.0F : mthickness;
            modifier = 4.0F;
            color = 1;
         }

         $composer.endDefaults();
         // The lc9 stroke width is the thickness passed through o0 of the current LocalDensity
         // value.
         float strokeWidthPx = (fw2.of($composer.consume(CompositionLocalsKt.getLocalDensity()))).o0(mthickness);
         lc9 progress = new lc9(strokeWidthPx, 0.0F, color, 0, null, 26);
         ro4 controller = UiHelpers.I(1, $composer, null);
         // Both animations share the controller from UiHelpers.I: angle spans 0 to 1080 with a
         // 6000 duration, and baseRotation spans 0 to 360.
         po4 angle = UiHelpers.n(controller, 0.0F, 1080.0F, v50.C(v50.X(6000, 0, m83.c, 2), null, 6), null, $composer, 4536, 8);
         po4 baseRotation = UiHelpers.n(controller, 0.0F, 360.0F, v50.C(v50.G(new ql7((byte) 3)), null, 6), null, $composer, 4536, 8);
         // Keyframes over a 6000 cycle: 0.87 at 3000, with baseColor set on that keyframe, and 0.1
         // at 6000. The animation starts from 0.1.
         oy4 keyframes = new oy4();
         keyframes.a = 6000;
         keyframes.a(0.87F, 3000).b = baseColor;
         keyframes.a(0.1F, 6000);
         po4 scaleAnimF = UiHelpers.n(controller, 0.1F, 0.87F, v50.C(new py4(keyframes), null, 6), null, $composer, 4536, 8);
         // Semantics merge descendants (true) with a ql7 block, and m19.j then receives 40.0F.
         Modifier sized = m19.j(SemanticsModifierKt.semantics(current, true, new ql7((byte) 4)), 40.0F);
         // A changed thickness is read from its dirty slot (0x380 bits equal to 256) without
         // asking the composer again. outerColor is asked about only when its slot is unknown or
         // cleared, and counts as changed at once when its slot equals 32.
         boolean invalid = $composer.changed(scaleAnimF) | ($dirty3 & 0x380) == 256 | $composer.changed(angle) | $composer.changed(baseRotation) | $composer.changed(0L) | $composer.changedInstance(progress)
               | (($dirty3 & 0x70 ^ 0x30) > 32 && $composer.changed(outerColor) || ($dirty3 & 0x30) == 32);
         Object cached = $composer.rememberedValue();
         // A new drawer is built only when an input changed or the slot still holds Composer.Empty.
         // Anything the drawer captures must therefore appear in invalid, or it goes stale.
         if(invalid || cached == Composer.Companion.getEmpty()) {
            cached = new om7(scaleAnimF, color, modifier, mthickness, angle, baseRotation, progress, outerColor);
            $composer.updateRememberedValue(cached);
         }

         pj.b(0, (Function1)cached, $composer, sized);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         // The restart lambda gets the values after defaults were applied, together with the
         // original $changed and $default.
         scope.updateScope(new pm7(current, outerColor, mthickness, color, modifier, $changed, $default));
      }

   }

   /**
    * Only updater has a default bit (0x10). Whenever the defaults block runs, color becomes
    * jw1.e(25, ...), cap becomes 1 and the composer float becomes 4.0. The modifier float, used as
    * the thickness, is always taken as passed.
    */
   public static final void CircleProgress(Function0 activeUpdater, Modifier mthickness, long color, float modifier, long updater, int cap, float composer, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(-1798883595);
      int $dirty;
      if(($changed & 6) == 0) {
         $dirty = $changed | ($composer.changedInstance(activeUpdater) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      // The Modifier slot is checked only when the caller gave no bits for it. 0x80 and 0x1b0000
      // are ORed in without a composer check.
      int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(mthickness) ? 32 : 16) : $dirty) | 0x80
            | (($default & 0x10) == 0 && $composer.changed(updater) ? 16384 : 8192) | 0x1b0000;
      if($composer.shouldExecute((0x92493 & $dirty1) != 599186, $dirty1 & 1)) {
         $composer.startDefaults();
         int $dirty2;
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            $dirty2 = $dirty1 & ~0x380;
            if(($default & 0x10) != 0) {
               $dirty2 = $dirty1 & ~0xe380;
            }
         } else {
            // color is replaced even when the caller supplied it, because it has no default bit of
            // its own.
            color = jw1.e(25, $composer);
            $dirty2 = $dirty1 & ~0x380;
            if(($default & 0x10) != 0) {
               updater = jw1.e(31, $composer);
               $dirty2 = $dirty1 & ~0xe380;
            }

            composer = 4.0F;
            cap = 1;
         }

         $composer.endDefaults();
         // Bits 1 to 3 equal to 4 mean the supplier was found changed above, so lq5 is rebuilt
         // around the new supplier.
         boolean progressChanged = ($dirty2 & 0xe) == 4;
         Object progressLambda = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(progressChanged || progressLambda == empty) {
            progressLambda = new lq5(activeUpdater, (byte) 25);
            $composer.updateRememberedValue(progressLambda);
         }

         // While the supplier stays the same, the remembered wrapper keeps the same instance, so
         // the semantics cache below is not rebuilt.
         Function0 coercedProgress = (Function0)progressLambda;
         fw2 density = fw2.of($composer.consume(CompositionLocalsKt.getLocalDensity()));
         lc9 progress = new lc9(density.o0(modifier), 0.0F, cap, 0, null, 26);
         boolean semanticsChanged = $composer.changed(coercedProgress);
         Object semantics = $composer.rememberedValue();
         if(semanticsChanged || semantics == empty) {
            semantics = new w33(coercedProgress, (byte) 23);
            $composer.updateRememberedValue(semantics);
         }

         Modifier sized = m19.j(SemanticsModifierKt.semantics(mthickness, true, (Function1)semantics), 40.0F);
         // For updater, a cleared slot gives (0 ^ 0x6000) = 24576 > 16384, so the composer is
         // asked. A slot of 16384 counts as changed directly, and a slot of 8192 counts as
         // unchanged.
         boolean invalid = $composer.changed(coercedProgress) | (($dirty2 & 0xe000 ^ 0x6000) > 16384 && $composer.changed(updater) || ($dirty2 & 0x6000) == 16384) | $composer.changedInstance(progress)
               | $composer.changed(color);
         Object drawer = $composer.rememberedValue();
         if(invalid || drawer == empty) {
            drawer = new km7(coercedProgress, cap, composer, modifier, updater, progress, color);
            $composer.updateRememberedValue(drawer);
         }

         pj.b(0, (Function1)drawer, $composer, sized);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         // The restart lambda carries the post-default color, updater, cap and float.
         scope.updateScope(new lm7(activeUpdater, mthickness, color, modifier, updater, cap, composer, $changed, $default));
      }

   }

   /**
    * Default bits: 4 for the first long (modifier), 8 for offsetPx and 0x40 for
    * composerIndeterminate. The Function0 mthickness supplies the progress and the Modifier is
    * activeUpdater.
    */
   public static final void AnimatedOffsetBox(Function0 mthickness, Modifier activeUpdater, long modifier, long offsetPx, int progressFraction, float composer, Function1 composerIndeterminate, Composer mSpeed, int $changed, int $default) {
      mSpeed.startRestartGroup(-339970038);
      int $dirty = $changed | (mSpeed.changedInstance(mthickness) ? 4 : 2);
      int $dirty1 = (($changed & 0x30) == 0 ? $dirty | (mSpeed.changed(activeUpdater) ? 32 : 16) : $dirty)
            | (($default & 4) == 0 && mSpeed.changed(modifier) ? 256 : 128)
            | (($default & 8) == 0 && mSpeed.changed(offsetPx) ? 2048 : 1024) | 0x36000;
      Function1 stopIndicator;
      // The function's slot is set only when the caller gave no bits for it: 1048576 if it was
      // supplied as a different instance, otherwise 524288. stopIndicator starts as the argument
      // in every branch.
      if(($changed & 0x180000) == 0) {
         int stopBits;
         if(($default & 0x40) == 0) {
            stopIndicator = composerIndeterminate;
            if(mSpeed.changedInstance(composerIndeterminate)) {
               stopBits = 1048576;
            } else {
               stopBits = 524288;
            }
         } else {
            stopIndicator = composerIndeterminate;
            stopBits = 524288;
         }

         $dirty1 |= stopBits;
      } else {
         stopIndicator = composerIndeterminate;
      }

      if(mSpeed.shouldExecute((0x92493 & $dirty1) != 599186, $dirty1 & 1)) {
         mSpeed.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         if(($changed & 1) != 0 && !mSpeed.getDefaultsInvalid()) {
            mSpeed.skipToGroupEnd();
            if(($default & 4) != 0) {
               $dirty1 &= ~0x380;
            }

            if(($default & 8) != 0) {
               $dirty1 &= ~0x1c00;
            }

            if(($default & 0x40) != 0) {
               $dirty1 &= ~0x380000;
            }
         } else {
            if(($default & 4) != 0) {
               modifier = jw1.e(25, mSpeed);
               $dirty1 &= ~0x380;
            }

            if(($default & 8) != 0) {
               offsetPx = jw1.e(31, mSpeed);
               $dirty1 &= ~0x1c00;
            }

            if(($default & 0x40) != 0) {
               // An omitted stop function becomes a remembered bk built from the first long. It is
               // rebuilt only when that long counts as changed, using the same slot test as the
               // invalid check below.
               boolean colorChanged = ($dirty1 & 0x380 ^ 0x180) > 256 && mSpeed.changed(modifier) || ($dirty1 & 0x180) == 256;
               Object defaultIndicator = mSpeed.rememberedValue();
               if(colorChanged || defaultIndicator == empty) {
                  defaultIndicator = new bk(modifier, (byte) 8);
                  mSpeed.updateRememberedValue(defaultIndicator);
               }

               stopIndicator = (Function1)defaultIndicator;
               $dirty1 &= ~0x380000;
            }

            // These two are overwritten here, so caller values reach the drawer only when the
            // defaults block is skipped.
            progressFraction = 1;
            composer = 4.0F;
         }

         mSpeed.endDefaults();
         boolean progressChanged = ($dirty1 & 0xe) == 4;
         Object progressLambda = mSpeed.rememberedValue();
         if(progressChanged || progressLambda == empty) {
            progressLambda = new lq5(mthickness, (byte) 26);
            mSpeed.updateRememberedValue(progressLambda);
         }

         Function0 coercedProgress = (Function0)progressLambda;
         Modifier base = activeUpdater.E(a7.b);
         boolean semanticsChanged = mSpeed.changed(coercedProgress);
         Object semantics = mSpeed.rememberedValue();
         if(semanticsChanged || semantics == empty) {
            semantics = new w33(coercedProgress, (byte) 24);
            mSpeed.updateRememberedValue(semantics);
         }

         // activeUpdater.E(a7.b) comes before the merging semantics, and m19.k receives 240 by 4.
         Modifier sized = m19.k(SemanticsModifierKt.semantics(base, true, (Function1)semantics), 240.0F, 4.0F);
         // The last term is true when the stop function's slot is cleared and the composer reports
         // a change, or when the slot equals 1048576. A slot of 524288 counts as unchanged.
         boolean invalid = mSpeed.changed(coercedProgress) | (($dirty1 & 0x1c00 ^ 0xc00) > 2048 && mSpeed.changed(offsetPx) || ($dirty1 & 0xc00) == 2048)
               | (($dirty1 & 0x380 ^ 0x180) > 256 && mSpeed.changed(modifier) || ($dirty1 & 0x180) == 256)
               | !(((0x380000 & $dirty1 ^ 0x180000) <= 1048576 || !mSpeed.changed(stopIndicator)) && ($dirty1 & 0x180000) != 1048576);
         Object drawer = mSpeed.rememberedValue();
         if(invalid || drawer == empty) {
            drawer = new mm7(progressFraction, composer, coercedProgress, offsetPx, modifier, stopIndicator);
            mSpeed.updateRememberedValue(drawer);
         }

         pj.b(0, (Function1)drawer, mSpeed, sized);
      } else {
         mSpeed.skipToGroupEnd();
      }

      ScopeUpdateScope scope = mSpeed.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new nm7(mthickness, activeUpdater, modifier, offsetPx, progressFraction, composer, stopIndicator, $changed, $default));
      }

   }

   /**
    * No argument has a default bit. Whenever the defaults block runs, intervalSeconds and type
    * come from jw1.e(25, ...) and jw1.e(31, ...), and mSpeed and scale become 1 and 4.0.
    */
   public static final void ThreeDotsBounce(Modifier byProgress, long intervalSeconds, long type, int mSpeed, float scale, Composer $composer, int $changed) {
      Float end = 1.0F;
      Float start = 0.0F;
      $composer.startRestartGroup(567589233);
      // 0x6c90 is ORed in without composer checks, so no argument is compared before the skip
      // decision.
      int $dirty = $changed | 0x6c90;
      if($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
         $composer.startDefaults();
         if(($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
         } else {
            intervalSeconds = jw1.e(25, $composer);
            type = jw1.e(31, $composer);
            mSpeed = 1;
            scale = 4.0F;
         }

         $composer.endDefaults();
         ro4 controller = UiHelpers.I(1, $composer, null);
         // Four animations share one controller and a 1750 cycle. Each has keyframe 0 at its first
         // time and 1 at its second: 0 to 1000, 250 to 1250, 650 to 1500 and 900 to 1750.
         oy4 firstKeyframes = new oy4();
         firstKeyframes.a = 1750;
         // The value assigned to b is read back as easing and set on the first keyframes of the
         // other three.
         th2 easing = (th2)(firstKeyframes.a(start, 0).b = highlightColor);
         firstKeyframes.a(end, 1000);
         po4 down = UiHelpers.n(controller, 0.0F, 1.0F, v50.C(new py4(firstKeyframes), null, 6), null, $composer, 4536, 8);
         oy4 secondKeyframes = new oy4();
         secondKeyframes.a = 1750;
         secondKeyframes.a(start, 250).b = easing;
         secondKeyframes.a(end, 1250);
         po4 up = UiHelpers.n(controller, 0.0F, 1.0F, v50.C(new py4(secondKeyframes), null, 6), null, $composer, 4536, 8);
         oy4 thirdKeyframes = new oy4();
         thirdKeyframes.a = 1750;
         thirdKeyframes.a(start, 650).b = easing;
         thirdKeyframes.a(end, 1500);
         po4 thirdLine = UiHelpers.n(controller, 0.0F, 1.0F, v50.C(new py4(thirdKeyframes), null, 6), null, $composer, 4536, 8);
         oy4 fourthKeyframes = new oy4();
         fourthKeyframes.a = 1750;
         fourthKeyframes.a(start, 900).b = easing;
         fourthKeyframes.a(end, 1750);
         po4 fourthLine = UiHelpers.n(controller, 0.0F, 1.0F, v50.C(new py4(fourthKeyframes), null, 6), null, $composer, 4536, 8);
         Modifier sized = m19.k(SemanticsModifierKt.semantics(byProgress.E(a7.b), true, new ql7((byte) 4)), 240.0F, 4.0F);
         // Rebuilt when any of the four animation states or either long argument changed.
         boolean invalid = $composer.changed(down) | $composer.changed(type) | $composer.changed(up) | $composer.changed(intervalSeconds) | $composer.changed(thirdLine) | $composer.changed(fourthLine);
         Object cached = $composer.rememberedValue();
         if(invalid || cached == Composer.Companion.getEmpty()) {
            qm7 drawer = new qm7(mSpeed, scale, down, type, up, intervalSeconds, thirdLine, fourthLine);
            $composer.updateRememberedValue(drawer);
            cached = drawer;
         }

         pj.b(0, (Function1)cached, $composer, sized);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new rm7(byProgress, intervalSeconds, type, mSpeed, scale, $changed));
      }

   }

   /**
    * radius is half of maxWidth.a, and drawWidth is the first float of color.h() less twice that
    * radius. For example, a first float of 40 and an a of 8 give radius 4 and drawWidth 32, with
    * both packed offset halves equal to 4.
    */
   public static final void drawRoundedTrack(j53 color, float startAngle, float sweepAngle, long strokeWidth, lc9 maxWidth) {
      float radius = maxWidth.a / 2.0F;
      float drawWidth = Float.intBitsToFloat((int)(color.h() >> 32)) - 2.0F * radius;
      // Offsets and sizes pack two floats into one long: the first in the high bits, the second in the low bits.
      j53.R(color, strokeWidth, startAngle, sweepAngle,
            (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
            (long)Float.floatToRawIntBits(drawWidth) << 32 | Float.floatToRawIntBits(drawWidth) & 0xffffffffL, 0.0F, maxWidth, 832);
   }

   /**
    * Covers the fractions start to end of the width at mid-height, mirrored for right-to-left
    * layouts. With width 200, start 0.2 and end 0.7, LTR gives x from 40 to 140 and RTL gives x
    * from 60 to 160.
    */
   public static final void drawTrackSegment(j53 color, float start, float end, long strokeWidth, float cap, int maxWidth) {
      float width = Float.intBitsToFloat((int)(color.h() >> 32));
      float height = Float.intBitsToFloat((int)(color.h() & 0xffffffffL));
      float yCenter = height / 2.0F;
      boolean ltr;
      if(color.getLayoutDirection() == LayoutDirection.Ltr) {
         ltr = true;
      } else {
         ltr = false;
      }

      float gapSize = (ltr ? start : 1.0F - end) * width;
      float adjustedEnd = (ltr ? end : 1.0F - start) * width;
      // With a nonzero maxWidth and a track no taller than wide, both ends are clamped to cap/2
      // through width minus cap/2. For example, cap 4 on width 200 clamps to 2 through 198.
      if(maxWidth != 0 && !(height > width)) {
         // Keep the rounded caps inside the track.
         float margin = cap / 2.0F;
         float small = width - margin;
         if(gapSize < margin) {
            gapSize = margin;
         }

         if(gapSize > small) {
            gapSize = small;
         }

         if(adjustedEnd < margin) {
            adjustedEnd = margin;
         }

         if(!(adjustedEnd > small)) {
            small = adjustedEnd;
         }

         // Nothing is drawn when start equals end.
         if(Math.abs(end - start) > 0.0F) {
            j53.T0(color, strokeWidth, (long)Float.floatToRawIntBits(gapSize) << 32 | Float.floatToRawIntBits(yCenter) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(small) << 32 | Float.floatToRawIntBits(yCenter) & 0xffffffffL, cap, maxWidth,
                  null, 0, 480);
         }

         return;
      }

      // Otherwise the ends are drawn unclamped, and 0 is passed where maxWidth would go.
      j53.T0(color, strokeWidth, (long)Float.floatToRawIntBits(gapSize) << 32 | Float.floatToRawIntBits(yCenter) & 0xffffffffL,
            (long)Float.floatToRawIntBits(adjustedEnd) << 32 | Float.floatToRawIntBits(yCenter) & 0xffffffffL, cap, 0, null, 0,
            496);
   }
}
