/*
 * Bundles unrelated helpers: static camera and codec utilities, plus one object that implements
 * ten interfaces and takes its behavior per call from the byte mode given at construction. The
 * static helpers build CameraSettings, choose a resolution tier from a surface size and a size
 * table, open and start a MediaCodec inside Trace sections, map TLS names to TlsVersion and filter
 * codec profiles. The instance methods create, deserialize, serialize, areEqual and toString
 * switch on mode, while the others ignore it. In each mode, serialize writes a list layout that
 * deserialize reads back in the same order.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Size;
import android.view.Surface;
import android.view.inputmethod.InputContentInfo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.text.TextRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.TlsVersion;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.enums.EnumEntries;

public final class MultiModeHelper implements TransformerFactory, ActionCallback, ByteDecoder, CodecFactory, ParserFactory, SampleFactory, ValueCodec, TimestampSource, AnimationDefaults, ExtractorFactory {

   /**
    * Chooses which branch the mode-switching methods take; only the values 3, 4, 8, 21 and 23 are
    * tested, and any other value falls to their default branch.
    */
   public final byte mode;

   /**
    * Fixes mode at 29 whatever the arguments, a value no switch tests, so every mode-switching
    * method takes its default branch.
    */
   public MultiModeHelper(ConfirmDialogState parent, CoroutineScope scope) {
      this.mode = 29;
      StateFlowKt.MutableStateFlow(Boolean.FALSE);
   }

   public MultiModeHelper(byte mode) {
      this.mode = mode;
   }

   public MultiModeHelper(Object owner, byte mode) {
      this.mode = mode;
   }

   public static final CameraSettings createSettings(ImageFormatKind imageFormat, ResolutionTier resolutionTier, DynamicRange2 dynamicRange) {
      return new CameraSettings(imageFormat, resolutionTier, dynamicRange);
   }

   /**
    * Fills in CameraSettings.DEFAULT_DYNAMIC_RANGE for callers that have no dynamic range to pass.
    */
   public static final CameraSettings createDefaultSettings(ImageFormatKind imageFormat, ResolutionTier resolutionTier) {
      return createSettings(imageFormat, resolutionTier, CameraSettings.DEFAULT_DYNAMIC_RANGE);
   }

   /**
    * Looks the codec up by the exact name held in the config's CodecInfo and wraps creation in a
    * Trace section labelled with that name, so each codec shows separately in a system trace.
    */
   public static final MediaCodec createCodec(CourseColorManager config) throws IOException {
      String codecName = ((CodecInfo)config.courseOverrides).codecName;
      Trace.beginSection("createCodec:" + codecName);
      MediaCodec codec = MediaCodec.createByCodecName(codecName);
      Trace.endSection();
      return codec;
   }

   /**
    * Switches on the string's hash code and then confirms with equals, because distinct strings
    * can share a hash; each case value is the hashCode of the literal tested inside it. Names
    * outside the five known ones are logged and yield null, and a null name throws
    * NullPointerException at hashCode().
    */
   public static TlsVersion parseTlsVersion(String javaName) {
      TlsVersion version;
      switch(javaName.hashCode()) {
      case -503070503:
         if(javaName.equals("TLSv1.1")) {
            version = TlsVersion.TLS_1_1;
            return version;
         }
         break;
      case -503070502:
         if(javaName.equals("TLSv1.2")) {
            version = TlsVersion.TLS_1_2;
            return version;
         }
         break;
      case -503070501:
         if(javaName.equals("TLSv1.3")) {
            version = TlsVersion.TLS_1_3;
            return version;
         }
         break;
      case 79201641:
         if(javaName.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
         }
         break;
      case 79923350:
         if(javaName.equals("TLSv1")) {
            version = TlsVersion.TLS_1_0;
            return version;
         }
      }

      CoroutineErrors.log("Unexpected TLS version: ".concat(javaName));
      return null;
   }

   /**
    * Walks every CodecProfile entry in declaration order and keeps those whose id is in
    * profileIds; the LinkedHashSet keeps that enum order, not the order of the input set. Ids that
    * match no profile are ignored, and an empty set gives an empty result.
    */
   public static LinkedHashSet filterSupported(Set profileIds) {
      LinkedHashSet result = new LinkedHashSet();
      EnumEntries entries = CodecProfile.ENTRIES;
      EntryIterator iterator = new EntryIterator(entries, (byte) 0);

      while(iterator.hasNext()) {
         Object profile = iterator.next();
         if(profileIds.contains(((CodecProfile)profile).id)) {
            result.add(profile);
         }
      }

      return result;
   }

   /**
    * Picks a ResolutionTier by one of three paths: selectionMode 1 compares the area with the
    * format's 720 and 1440 sizes, the feature-combination table needs an exact size match, and
    * otherwise the area is tested against ever larger sizes. A format missing from
    * CameraSettings.byFormat is treated as PRIV, and a surface that fits no rule stays
    * NOT_SUPPORT.
    */
   public static final CameraSettings chooseResolution(int imageFormat, Size surfaceSize, SizeTable sizeTable, int selectionMode, QualityMode qualityMode, DynamicRange2 dynamicRange) {
      LinkedHashMap maxSizes = sizeTable.maxSizes;
      Object formatKind = CameraSettings.byFormat.get(Integer.valueOf(imageFormat));
      if(formatKind == null) {
         formatKind = ImageFormatKind.PRIV;
      }

      ImageFormatKind format = (ImageFormatKind)formatKind;
      ResolutionTier tier = ResolutionTier.NOT_SUPPORT;
      Size emptySize = SizeUtil.EMPTY;
      // In the area-based paths tiers depend on pixel count, not shape: a 1280x720 surface has
      // area 921600 and fits any limit of at least that many pixels, whatever its aspect ratio.
      int area = surfaceSize.getWidth() * surfaceSize.getHeight();
      if(selectionMode == 1) {
         if(area <= SizeUtil.area((Size)sizeTable.sizes720.get(Integer.valueOf(imageFormat)))) {
            tier = ResolutionTier.S720P_16_9;
         } else if(area <= SizeUtil.area((Size)sizeTable.sizes1440.get(Integer.valueOf(imageFormat)))) {
            tier = ResolutionTier.S1440P_4_3;
         }
      } else if(qualityMode == QualityMode.FEATURE_COMBINATION_TABLE) {
         Size maxSize = (Size)maxSizes.get(Integer.valueOf(imageFormat));

         // Exact equality against each tier's size; the first match wins, so the order of allTiers
         // decides which tier is taken.
         for(ResolutionTier candidate : CameraSettings.allTiers) {
            if(surfaceSize.equals(candidate.size)) {
               tier = candidate;
               break;
            }
         }

         // Only when no listed tier matched does the format's maximum size get a chance to yield
         // MAXIMUM.
         if(tier == ResolutionTier.NOT_SUPPORT) {
            if(surfaceSize.equals(maxSize)) {
               tier = ResolutionTier.MAXIMUM;
            }
         }
      } else {
         Size vgaSize = sizeTable.vgaSize;
         // Example: with a 640x480 VGA size (307200 pixels), a 600x400 surface (240000 pixels)
         // becomes VGA and the larger checks are skipped.
         if(area <= vgaSize.getHeight() * vgaSize.getWidth()) {
            tier = ResolutionTier.VGA;
         } else {
            Size previewSize = sizeTable.previewSize;
            if(area <= previewSize.getHeight() * previewSize.getWidth()) {
               tier = ResolutionTier.PREVIEW;
            } else {
               Size recordSize = sizeTable.recordSize;
               if(area <= recordSize.getHeight() * recordSize.getWidth()) {
                  tier = ResolutionTier.RECORD;
               } else {
                  Size maxSize = (Size)maxSizes.get(Integer.valueOf(imageFormat));
                  Size ultraMaxSize = (Size)sizeTable.ultraMaxSizes.get(Integer.valueOf(imageFormat));
                  // A missing maximum size for the format counts as a fit. selectionMode 2 never
                  // takes this early MAXIMUM return, so in mode 2 a surface that fits the maximum
                  // still ends NOT_SUPPORT unless an ultra-maximum size covers it.
                  if(maxSize == null || area <= maxSize.getHeight() * maxSize.getWidth()) {
                     if(selectionMode != 2) {
                        tier = ResolutionTier.MAXIMUM;
                        return createSettings(format, tier, dynamicRange);
                     }
                  }

                  // Reached when the area exceeds the maximum or selectionMode is 2; without an
                  // ultra-maximum size for the format the tier stays NOT_SUPPORT.
                  if(ultraMaxSize != null && area <= ultraMaxSize.getHeight() * ultraMaxSize.getWidth()) {
                     tier = ResolutionTier.ULTRA_MAXIMUM;
                  }
               }
            }
         }
      }

      return createSettings(format, tier, dynamicRange);
   }

   @Override
   public final Flow create(ProcessorConfig config) {
      switch(this.mode) {
      case 3:
          SharingCommand command = SharingCommand.START;
          return new SuspendInvoker(command, (byte) 1);
      default:
         return new SuspendInvoker(config, (byte) 3);
      }
   }

   @Override
   public final CodecHandle startCodec(CourseColorManager config) throws IOException {
      MediaCodec codec = null;

      try {
         codec = createCodec(config);
         Trace.beginSection("configureCodec");

         // Without an output surface on API 35+, configure with flag 8
         if(config.suspendFunction == null && ((CodecInfo)config.courseOverrides).useSurfaceInput && Build.VERSION.SDK_INT >= 35) {
        	 Surface surface = (Surface)config.suspendFunction;
        	 MediaFormat mediaFormat = (MediaFormat)config.clientId;
        	 MediaCrypto mediaCrypto = (MediaCrypto)config.loader;
        	 codec.configure(mediaFormat, surface, mediaCrypto, 8);
         } else {
             // Every other case configures with no flags, passing whatever surface and crypto the
             // config holds, which can be null when no surface is set.
             codec.configure((MediaFormat)config.clientId, (Surface)config.suspendFunction, (MediaCrypto)config.loader, 0);
         }

         Trace.endSection();
         Trace.beginSection("startCodec");
         codec.start();
         Trace.endSection();
         return new MediaCodecHandle(codec, (DrmSession)config.dataSource);
      } catch (IOException | RuntimeException error) {
         // If configuring or starting fails, the codec already created is released before the
         // error is rethrown, so a failed start leaves no codec open; codec is still null when
         // creation itself failed.
         if(codec != null) {
            codec.release();
         }
         throw error;
      }
   }

   // Reads the bytes as Latin-1 characters up to the first zero byte
   @Override
   public final String bytesToString(byte[] bytes) {
      int length = bytes.length;
      StringBuilder builder = new StringBuilder(length);

      for(byte value : bytes) {
         if(value == 0) {
            break;
         }

         // Masking with 255 turns a negative byte into 128 to 255: {65, -23, 0, 66} gives 'A' then
         // char 233, and the zero ends the loop before 66 is read.
         builder.append((char)(value & 255));
      }

      return builder.toString();
   }

   @Override
   public final boolean canDecode(MediaEncoder format) {
      // Declines every format, matching createParser, which throws for any format.
      return false;
   }

   @Override
   public final Object deserialize(Object value) {
      switch(this.mode) {
      // Expects the layout serialize writes in mode 23: capacity, undo count, redo count, then the
      // undo items followed by the redo items, each decoded by CodecDescriptor.instance.
      case 23: {
         List list = (List)value;
         int capacity = (Integer)list.get(0);
         int undoCount = (Integer)list.get(1);
         int redoCount = (Integer)list.get(2);
         MutableList undoItems = CollectionUtils.wnafTableLarge();
         MultiModeHelper itemCodec = CodecDescriptor.instance;
         int index = 3;
         // index lives outside the loop so the redo loop resumes where the undo loop stopped.
         // Example: [10, 2, 1, a, b, c] gives capacity 10, undo items a and b from indexes 3 and
         // 4, and redo item c from index 5.
         for(; index < undoCount + 3; index++) {
            undoItems.add(itemCodec.deserialize(list.get(index)));
         }

         MutableList undoStack = CollectionUtils.keyBlockX(undoItems);
         MutableList redoItems = CollectionUtils.wnafTableLarge();
         for(; index < undoCount + redoCount + 3; index++) {
            redoItems.add(itemCodec.deserialize(list.get(index)));
         }

         MutableList redoStack = CollectionUtils.keyBlockX(redoItems);
         return new UndoRedoStack(undoStack, redoStack, capacity);
      }
      default: {
         List list = (List)value;
         // Reads the eight-slot layout serialize produces: id, name, mime, the two halves of each
         // range at indexes 3 to 6, and the duration at index 7.
         Object itemCodec = CodecDescriptor.instance;
         int id = (Integer)list.get(0);
         String name = (String)list.get(1);
         String mime = (String)list.get(2);
         int range1Start = (Integer)list.get(3);
         long range1 = com.google.crypto.tink.shaded.protobuf.n.m(range1Start, (Integer)list.get(4));
         int range2Start = (Integer)list.get(5);
         long range2 = com.google.crypto.tink.shaded.protobuf.n.m(range2Start, (Integer)list.get(6));
         // The cast needs a Long at index 7; an Integer there throws ClassCastException.
         long durationMs = (Long)list.get(7);
         return new CodecDescriptor(id, name, mime, range1, range2, durationMs, false, 64);
      }
      }
   }

   @Override
   public final boolean onActionSelected(MenuItemHolder holder, int flags, Bundle extras) {
      // Bit 1 of flags asks for permission on the content first; if that request throws, the
      // method stops and returns false.
      if((flags & 1) != 0) {
         try {
            ((InputContentInfo)((MenuItemHolder)holder.content).content).requestPermission();
         } catch (Exception error) {
            error.toString();
            return false;
         }

         InputContentInfo contentInfo = (InputContentInfo)((MenuItemHolder)holder.content).content;
         // The caller's Bundle is copied rather than changed, and a fresh one is made when none
         // was given, before the content info is stored under EXTRA_INPUT_CONTENT_INFO.
         if(extras == null) {
            extras = new Bundle();
         } else {
            extras = new Bundle(extras);
         }

         extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", contentInfo);
      }

      MenuItemHolder inner = (MenuItemHolder)holder.content;
      ClipDescription description = ((InputContentInfo)inner.content).getDescription();
      Uri contentUri = ((InputContentInfo)inner.content).getContentUri();
      ClipData.Item item = new ClipData.Item(contentUri);
      new ClipData(description, item);

      ((InputContentInfo)inner.content).getDescription();
      ((InputContentInfo)inner.content).getLinkUri();
      if(extras == null) {
         Bundle emptyExtras = Bundle.EMPTY;
      }

      // Every path returns false, whether or not permission was requested.
      return false;
   }

   @Override
   public final long getDurationUs(BufferedExtractorInput input) {
      return -1L;
   }

   @Override
   public final Object serialize(Rounding scope, Object value) {
      switch(this.mode) {
      case 23: {
         // Writes capacity, the two stack sizes, then the undo items and the redo items in that
         // order, each encoded with CodecDescriptor.instance; deserialize in mode 23 reads this
         // exact order back.
         UndoRedoStack stack = (UndoRedoStack)value;
         MutableList items = CollectionUtils.wnafTableLarge();
         items.add(Integer.valueOf(stack.capacity));
         ItemList undoStack = stack.undoStack;
         items.add(Integer.valueOf(undoStack.size()));
         ItemList redoStack = stack.redoStack;
         items.add(Integer.valueOf(redoStack.size()));
         // The items come from each stack's snapshot sequence, while the counts at indexes 1 and 2
         // come from the stacks' size().
         Sequence2 undoItems = UiHelpersKt.getSnapshotTarget(undoStack).sequence;
         int undoCount = undoItems.size();
         MultiModeHelper itemCodec = CodecDescriptor.instance;

         for(int i = 0; i < undoCount; ++i) {
            items.add(itemCodec.serialize(scope, undoItems.get(i)));
         }

         Sequence2 redoItems = UiHelpersKt.getSnapshotTarget(redoStack).sequence;
         int redoCount = redoItems.size();

         for(int i = 0; i < redoCount; ++i) {
            items.add(itemCodec.serialize(scope, redoItems.get(i)));
         }

         return CollectionUtils.keyBlockX(items);
      }
      default: {
         Object[] values = new Object[8];
         CodecDescriptor descriptor = (CodecDescriptor)value;
         values[0] = descriptor.id;
         values[1] = descriptor.name;
         values[2] = descriptor.mime;
         long range = descriptor.range1;
         int defaultIndex = TextRange.DEFAULT_INDEX;
         // Each 64-bit range is split into its high and low 32 bits: 0x0000000500000009 gives
         // start 5 and end 9. The (int) cast keeps the raw bits, so a low half above 2147483647
         // comes out negative.
         Integer range1Start = Integer.valueOf((int)(range >> 32));
         Integer range1End = Integer.valueOf((int)(range & 4294967295L));
         range = descriptor.range2;
         Integer range2Start = Integer.valueOf((int)(range >> 32));
         Integer range2End = Integer.valueOf((int)(range & 4294967295L));
         Long duration = descriptor.durationMs;
         values[3] = range1Start;
         values[4] = range1End;
         values[5] = range2Start;
         values[6] = range2End;
         values[7] = duration;
         return CollectionUtils.toList(values);
      }
      }
   }

   @Override
   public final SubtitleParserHandle createParser(MediaEncoder format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn\'t support any formats.");
   }

   @Override
   public final SeekableSource2 createInitialTimestamp() {
      return new SeekTimeMap(-9223372036854775807L);
   }

   @Override
   public final void setTimestampOffset(long timeUs) {
   }

   @Override
   public final boolean areEqual(Object first, Object second) {
      switch(this.mode) {
      // Mode 21 compares MeasureInputs field by field: density, fontScale and layoutDirection with
      // ==, font resolver and locale list with null-safe equality, and constraints through
      // ConstraintValues.areEqual.
      case 21: {
         MeasureInputs left = (MeasureInputs)first;
         MeasureInputs right = (MeasureInputs)second;
         boolean leftIsNull;
         if(left != null) {
            if(right != null) {
               return left.density == right.density && left.fontScale == right.fontScale && left.layoutDirection == right.layoutDirection && Intrinsics.areEqual(left.fontFamilyResolver, right.fontFamilyResolver) && Intrinsics.areEqual(left.defaultLocaleList, right.defaultLocaleList) && ConstraintValues.areEqual(left.constraints, right.constraints);
            }

            leftIsNull = false;
         } else {
            leftIsNull = true;
         }

         // two nulls count as equal, one null does not
         return leftIsNull == (right == null);
      }
      default: {
         NonMeasureInputs left = (NonMeasureInputs)first;
         NonMeasureInputs right = (NonMeasureInputs)second;
         boolean leftIsNull;
         if(left != null) {
            if(right != null) {
               // textFieldState is compared by reference, so two states that are different objects
               // count as unequal even if their contents match.
               return left.textFieldState == right.textFieldState && Intrinsics.areEqual(left.textStyle, right.textStyle) && left.singleLine == right.singleLine && left.softWrap == right.softWrap && left.isKeyboardTypePhone == right.isKeyboardTypePhone;
            }

            leftIsNull = false;
         } else {
            leftIsNull = true;
         }

         return leftIsNull == (right == null);
      }
      }
   }

   @Override
   public final int getSupportFlags(MediaEncoder format) {
      return 1;
   }

   @Override
   public final String toString() {
      // Modes 3, 4 and 8 return fixed labels; all other modes fall back to Object's
      // class-name-and-hash form.
      switch(this.mode) {
      case 3:
         return "SharingStarted.Eagerly";
      case 4:
         return "SharingStarted.Lazily";
      case 8:
         return "ReusedSlotId";
      default:
         return super.toString();
      }
   }
}
