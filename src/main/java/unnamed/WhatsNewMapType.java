package unnamed;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

import org.landevia.app.tigerduck.data.model.WhatsNewContent;

/** The gson type of one version entry of whatsnew.json: its content by language tag. */
public final class WhatsNewMapType extends TypeToken<Map<String, WhatsNewContent>> {
    public WhatsNewMapType() {
    }
}
