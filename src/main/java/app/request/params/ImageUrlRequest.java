/*
 * Request parameters with an image and a url, both marked for configuration. serializeInto writes
 * both values into a string map under keys made from the given prefix and decoded key tables.
 */
package app.request.params;

import java.util.HashMap;

import app.json.model.annotation.ConfigField;
import app.json.model.annotation.ConfigKey;
import net.jalvovia.core.JsonModel;
import app.util.keys.builder.ParamKeys;

public class ImageUrlRequest extends JsonModel {

    @ConfigKey("Url")
    @ConfigField
    private String url;

    @ConfigKey("Image")
    @ConfigField
    private String image;

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public void serializeInto(HashMap<String, String> out, String prefix) {
        // The image is added first under its key, then the url under the second key.
        putField(out, ParamKeys.decodeParam(new byte[]{}, 199, ParamKeys.toStringBuilder(prefix)), image);
        putField(out, ParamKeys.decodeValue(new byte[]{}, 132, new StringBuilder().append(prefix)), url);
    }
}
