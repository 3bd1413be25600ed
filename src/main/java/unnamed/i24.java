package unnamed;

/**
 * The parser the message pe installs in its PARSER field; like ReflectionParser, it stands for the
 * runtime's parser of the default instance, which the message base hands the runtime in its place.
 */
public final class i24 implements n67 {
}
