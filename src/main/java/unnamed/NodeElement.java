/*
 * Compose modifier element that creates and updates a NodeImpl from fourteen stored parameters.
 * create builds a fresh node. update works out three change signals (draw, host and configuration)
 * and a click setup, then hands all four to applyChanges in a single call. equals compares all
 * fourteen fields, so Compose can recognise a new element instance as equivalent and skip updating
 * the node.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

public final class NodeElement extends ModifierNodeElement {
   public final Client host;
   public final TextStyle state;
   public final DefaultsBridge modifier;
   public final Theme2 spec;
   public final Function1 content;
   public final int index;
   public final boolean enabled;
   public final int minLines;
   public final int maxLines;
   public final List items;
   public final Function1 onClick;
   public final Colors selection;
   public final Modifier density;
   public final Function1 onChange;

   public NodeElement(Client host, TextStyle state, DefaultsBridge modifier, Theme2 spec, Function1 content, int index, boolean enabled, int minLines, int maxLines, List items, Function1 onClick, Colors selection, Modifier density, Function1 onChange) {
      this.host = host;
      this.state = state;
      this.modifier = modifier;
      this.spec = spec;
      this.content = content;
      this.index = index;
      this.enabled = enabled;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.items = items;
      this.onClick = onClick;
      this.selection = selection;
      this.density = density;
      this.onChange = onChange;
   }

   @Override
   public Modifier.Node create() {
      // One node argument is passed as null here. update likewise passes null as computeClick's
      // third argument.
      return new NodeImpl(this.host, this.state, this.modifier, this.spec, this.content, this.index, this.enabled, this.minLines, this.maxLines, this.items, this.onClick, null, this.selection, this.density, this.onChange);
   }

   @Override
   public void update(Modifier.Node node) {
      NodeImpl impl = (NodeImpl)node;
      Colors previousSelection = impl.selection;
      Colors selection = this.selection;
      boolean drawChanged;
      // Draw changes when the selection colors differ. With equal colors, it changes only when a
      // different TextStyle instance has different draw attributes.
      if (Intrinsics.areEqual(selection, previousSelection)) {
         TextStyle previousState = impl.textStyle;
         TextStyle state = this.state;
         // The reference check lets the same TextStyle instance skip the attribute comparison.
         if (state != previousState) {
            drawChanged = !state.attributes.hasSameDrawAttributes(previousState.attributes);
         } else {
            drawChanged = false;
         }
      } else {
         drawChanged = true;
      }

      // The new selection is stored before the other checks, because drawChanged already holds the
      // result of its comparison.
      impl.selection = selection;
      // The host and configuration checks always run, whatever the draw result, and their results
      // go into one applyChanges call with the click setup.
      boolean hostChanged = impl.isHostChanged(this.host);
      boolean configChanged = impl.updateConfig(this.state, this.items, this.maxLines, this.minLines, this.enabled, this.modifier, this.spec, this.index, this.density);
      impl.applyChanges(drawChanged, hostChanged, configChanged, impl.computeClick(this.content, this.onClick, null, this.onChange));
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NodeElement) {
            NodeElement element = (NodeElement)other;
            // Data fields are compared null-safely through Intrinsics.areEqual. The content,
            // onChange and onClick lambdas compare by reference, so a recreated lambda makes the
            // elements unequal.
            if (Intrinsics.areEqual(this.selection, element.selection)
               && Intrinsics.areEqual(this.host, element.host)
               && Intrinsics.areEqual(this.state, element.state)
               && Intrinsics.areEqual(this.items, element.items)
               && Intrinsics.areEqual(this.modifier, element.modifier)
               && Intrinsics.areEqual(this.spec, element.spec)
               && Intrinsics.areEqual(this.density, element.density)
               && this.content == element.content
               && this.onChange == element.onChange
               && this.index == element.index
               && this.enabled == element.enabled
               && this.minLines == element.minLines
               && this.maxLines == element.maxLines
               && this.onClick == element.onClick) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // host and modifier are dereferenced without null checks, and spec through its value field.
      // The nullable content, items, onClick, selection and onChange hash as 0 when null.
      int result = this.host.hashCode() * 31;
      result = FloatHasher.hashWith(this.state, result, 31);
      // spec contributes its value field here, not its own hashCode.
      result = ComposerKt.combineHash((this.modifier.hashCode() + result) * 31, 31, this.spec.value);
      int contentHash;
      if (this.content != null) {
         contentHash = this.content.hashCode();
      } else {
         contentHash = 0;
      }

      result = (result + contentHash) * 31;
      // index and enabled pass through the HashMix and FloatHasher mixers. minLines and maxLines
      // are then added with the usual 31 multiplier.
      result = ((FloatHasher.hashBoolean(HashMix.combine(this.index, result, 31), 31, this.enabled) + this.minLines) * 31 + this.maxLines) * 31;
      int itemsHash;
      if (this.items != null) {
         itemsHash = this.items.hashCode();
      } else {
         itemsHash = 0;
      }

      result = (result + itemsHash) * 31;
      int onClickHash;
      if (this.onClick != null) {
         onClickHash = this.onClick.hashCode();
      } else {
         onClickHash = 0;
      }

      // 961 = 31 * 31 also covers the always-null slot passed to the node
      result = (result + onClickHash) * 961;
      int selectionHash;
      if (this.selection != null) {
         selectionHash = this.selection.hashCode();
      } else {
         selectionHash = 0;
      }

      result = (result + selectionHash) * 31;
      int onChangeHash;
      if (this.onChange != null) {
         onChangeHash = this.onChange.hashCode();
      } else {
         onChangeHash = 0;
      }

      // density is compared by equals but left out of the hash. Elements that are equal still hash
      // alike, because the hash uses only compared fields.
      return result + onChangeHash;
   }
}
