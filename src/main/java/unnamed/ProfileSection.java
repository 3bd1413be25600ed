/*
 * Lists four profile sections, which ComposeLambda's kind 2 passes to renderSection.
 */
package unnamed;

public enum ProfileSection {
   MENU,
   ADDRESS,
   CERTIFICATE, DOWNLOADS;
}
