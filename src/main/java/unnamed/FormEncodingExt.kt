package unnamed

import okhttp3.FormBody

/** OkHttp's percent-encoding of one URL or form component, for the given encode set. */
fun String.canonicalize(encodeSet: String, plusIsSpace: Boolean = false): String =
    FormEncoding.canonicalize(this, encodeSet, plusIsSpace)

/** OkHttp's FormBody of already encoded names and values (the constructor is module-internal). */
fun FormBody(encodedNames: List<String>, encodedValues: List<String>): FormBody =
    FormEncoding.formBody(encodedNames, encodedValues)
