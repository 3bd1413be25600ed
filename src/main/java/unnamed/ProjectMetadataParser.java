package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Builds one bundled library (ProjectMetadata) from its JSON object in raw/aboutlibraries (moved
 * out of MultiCaseFunction, its kind 0); lookup maps licence keys to License objects. Any
 * Throwable, checked or not, leaves through rethrow without being wrapped.
 */
public final class ProjectMetadataParser implements Function1 {
    public final Map lookup;

    public ProjectMetadataParser(Map lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            List map;
            Iterable arrayList;
            List emptyList = CollectionsKt.emptyList();
            // Kind 0 builds ProjectMetadata from a JSON object, with lookup mapping license
            // ids to License objects.
            JSONObject string = (JSONObject) obj;
            Map map2 = (Map) this.lookup;
            JSONArray optJSONArray = string.optJSONArray("licenses");
            if (optJSONArray == null) {
                arrayList = emptyList;
            } else {
                ArrayList arrayList2 = new ArrayList();
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    String string2 = optJSONArray.getString(i);
                    // An id missing from lookup adds null here, and the filter below drops
                    // it, so unknown licenses are skipped rather than failing.
                    arrayList2.add(map2.get(string2));
                }
                arrayList = arrayList2;
            }
            ArrayList licenses = new ArrayList();
            for (License license : (Iterable<License>) arrayList) {
                if (license != null) {
                    licenses.add(license);
                }
            }
            Set<License> hashSet = CollectionsKt.toHashSet(licenses);
            JSONArray optJSONArray2 = string.optJSONArray("developers");
            if (optJSONArray2 != null) {
                ArrayList arrayList3 = new ArrayList();
                int length2 = optJSONArray2.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    JSONObject jSONObject2 = optJSONArray2.getJSONObject(i2);
                    arrayList3.add(new Developer(ActionLauncher.optStringOrNull(jSONObject2, "name"), ActionLauncher.optStringOrNull(jSONObject2, "organisationUrl")));
                }
                map = arrayList3;
            } else {
                map = emptyList;
            }
            JSONObject optJSONObject = string.optJSONObject("organization");
            Organization organization = null;
            if (optJSONObject != null) {
                String organizationName = optJSONObject.optString("name");
                organization = new Organization(organizationName == null ? "" : organizationName, ActionLauncher.optStringOrNull(optJSONObject, "url"));
            }
            JSONObject optJSONObject2 = string.optJSONObject("scm");
            Scm scm = optJSONObject2 != null ? new Scm(ActionLauncher.optStringOrNull(optJSONObject2, "connection"), ActionLauncher.optStringOrNull(optJSONObject2, "developerConnection"), ActionLauncher.optStringOrNull(optJSONObject2, "url")) : null;
            JSONArray optJSONArray3 = string.optJSONArray("funding");
            Iterable fundings;
            if (optJSONArray3 == null) {
                fundings = emptyList;
            } else {
                ArrayList arrayList4 = new ArrayList();
                int length3 = optJSONArray3.length();
                for (int i3 = 0; i3 < length3; i3++) {
                    JSONObject jSONObject3 = optJSONArray3.getJSONObject(i3);
                    // Each funding entry needs both platform and url; getString throws
                    // when either is absent, and that aborts the whole parse.
                    String string3 = jSONObject3.getString("platform");
                    String string4 = jSONObject3.getString("url");
                    arrayList4.add(new Funding(string3, string4));
                }
                fundings = arrayList4;
            }
            Set<Funding> set = CollectionsKt.toSet(fundings);
            JSONArray optJSONArray4 = string.optJSONArray("targets");
            if (optJSONArray4 != null) {
                ArrayList arrayList5 = new ArrayList();
                int length4 = optJSONArray4.length();
                for (int i4 = 0; i4 < length4; i4++) {
                    String string5 = optJSONArray4.getString(i4);
                    arrayList5.add(string5);
                }
                // From here emptyList holds the targets. Every earlier fallback to the
                // empty list must stay above this reassignment.
                emptyList = arrayList5;
            }
            Set<? extends String> set2 = CollectionsKt.toSet(emptyList);
            // uniqueId is the only required top-level field and also the fallback when
            // name is absent.
            String string6 = string.getString("uniqueId");
            return new ProjectMetadata(string6, ActionLauncher.optStringOrNull(string, "artifactVersion"), string.optString("name", string6), ActionLauncher.optStringOrNull(string, "description"), ActionLauncher.optStringOrNull(string, "website"), map, organization, scm, hashSet, set, ActionLauncher.optStringOrNull(string, "tag"), set2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The generic throw lets a checked exception pass as unchecked. The RuntimeException return
     * type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
