/*
 * Adds every entry of a map argument to a request being built, as form fields, headers or query
 * parameters depending on kind. Each kind rejects a null map, a null key or a null value by
 * throwing the error from DpSizeUtils.parameterError, which is given the method and parameter
 * index. Fields and query parameters also reject a value whose toString gives null. Entries are
 * added in the map's iteration order, so a failure partway leaves the earlier entries already on
 * the builder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class MapParameterHandler extends ScheduledRunner {
    /**
     * 0 selects form fields, 1 headers, and any other value query parameters.
     */
    public final byte kind;
    public final Method method;
    public final int parameterIndex;
    /**
     * Passed unchanged to every add call; the handler does no encoding of its own.
     */
    public final boolean encoded;

    public MapParameterHandler(Method method, int i, boolean z, byte b) {
        this.kind = b;
        this.method = method;
        this.parameterIndex = i;
        this.encoded = z;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object obj) {
        switch (this.kind) {
            case 0:
                Map map2 = (Map) obj;
                if (map2 == null) {
                    throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Field map was null.");
                }
                // Keys must be strings; a non-String key fails this cast with a ClassCastException
                // rather than a parameter error.
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    String str2 = (String) entry2.getKey();
                    if (str2 == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Field map contained null key.");
                    }
                    Object value2 = entry2.getValue();
                    if (value2 == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, TextJoiner.join("Field map contained null value for key '", str2, "'."));
                    }
                    // The value's text form is what gets sent, so any object type is accepted; for
                    // example, the Integer 42 is sent as 42.
                    String string = value2.toString();
                    if (string == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Field map value '" + value2 + "' converted to null by " + CourseComposeHelpers.class.getName() + " for key '" + str2 + "'.");
                    }
                    requestBuilder.addField(str2, string, this.encoded);
                }
                break;
            case 1:
                Map map = (Map) obj;
                if (map == null) {
                    throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Header map was null.");
                }
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String str = (String) entry.getKey();
                    if (str == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Header map contained null key.");
                    }
                    Object value = entry.getValue();
                    if (value == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, TextJoiner.join("Header map contained null value for key '", str, "'."));
                    }
                    // Unlike fields and query parameters, headers skip the check for a null
                    // toString result.
                    requestBuilder.addHeader(str, value.toString(), this.encoded);
                }
                break;
            // Any kind other than 0 or 1, negative bytes included, lands here as a query map.
            default:
                Map map3 = (Map) obj;
                if (map3 == null) {
                    throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Query map was null");
                }
                for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
                    String str3 = (String) entry3.getKey();
                    if (str3 == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Query map contained null key.");
                    }
                    Object value3 = entry3.getValue();
                    if (value3 == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, TextJoiner.join("Query map contained null value for key '", str3, "'."));
                    }
                    String string2 = value3.toString();
                    if (string2 == null) {
                        throw DpSizeUtils.parameterError(this.method, this.parameterIndex, "Query map value '" + value3 + "' converted to null by " + CourseComposeHelpers.class.getName() + " for key '" + str3 + "'.");
                    }
                    requestBuilder.addQueryParam(str3, string2, this.encoded);
                }
                break;
        }
    }
}
