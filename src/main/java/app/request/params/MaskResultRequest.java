/*
 * Response model holding a result mask, a result image and a request id, all marked for
 * configuration. Only the image has a getter. serializeInto writes all three into a string map
 * under prefixed, decoded keys.
 */
package app.request.params;

import java.util.HashMap;

import app.json.model.annotation.ConfigField;
import app.json.model.annotation.ConfigKey;
import net.jalvovia.core.JsonModel;
import app.util.keys.builder.ParamKeys;

public class MaskResultRequest extends JsonModel {

    @ConfigKey("ResultMask")
    @ConfigField
    private String resultMask;

    @ConfigKey("ResultImage")
    @ConfigField
    private String resultImage;

    @ConfigKey("RequestId")
    @ConfigField
    private String requestId;

    public String getResultImage() {
        return resultImage;
    }

    @Override
    public void serializeInto(HashMap<String, String> out, String prefix) {
        // Written in order image, mask, then request id, each under its own prefix-based key.
        putField(out, ParamKeys.decodeParam(new byte[]{}, 139, ParamKeys.toStringBuilder(prefix)), resultImage);
        putField(out, ParamKeys.decodeParam(new byte[]{}, 216, new StringBuilder().append(prefix)), resultMask);
        putField(out, ParamKeys.decodeValue(new byte[]{}, 153, new StringBuilder().append(prefix)), requestId);
    }
}
