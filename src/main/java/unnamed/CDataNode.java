/*
 * A text node named #cdata that writes its data between CDATA markers, while text() returns the
 * raw data without them.
 */
package unnamed;

import org.jsoup.nodes.Document.OutputSettings;

public final class CDataNode extends DomTextNode {

   @Override
   public final String nodeName() {
       return "#cdata";
   }

   @Override
   public final void writeTo(OutputSink sink, OutputSettings settings) {
      sink.append("<![CDATA[").append(this.getData()).append("]]>");
   }

   @Override
   public final DomTextNode shallowClone() {
      return (CDataNode)super.shallowClone();
   }

   @Override
   public final String text() {
      return this.getData();
   }

   /**
    * clone and deepClone both delegate to shallowClone, so all three copy the node the same way.
    */
   @Override
   public final Object clone() {
      return (CDataNode)super.shallowClone();
   }

   @Override
   public final DomNode deepClone() {
      return (CDataNode)super.shallowClone();
   }

   public CDataNode(String data) {
      super(data);
   }
}
