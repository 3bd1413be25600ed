/*
 * Maps a ConvertInput to a ConvertResult through a single convert call.
 */
package unnamed;

public interface Converter {
   ConvertResult convert(ConvertInput input);

   @Override
   int hashCode();
}
