/*
 * Reads the config text as a JSON object whose required "groups" array lists named groups, each
 * with an optional "codes" array of agent, code, sid and ecpm entries. A missing groups key or any
 * malformed entry throws JSONException, which empties the group list and leaves valid false;
 * otherwise every group is kept in file order and valid becomes true.
 */
package ad.sdk.common.config.parse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The ad config (ConfigAD): the agents' groups of ad codes, each with its sid and ecpm. */
public class AdConfig {
    public boolean valid;
    public final List<AgentGroup> groups = new ArrayList<>();

    public static class AgentGroup {
        public String name = "";
        public final List<CodeConfig> codes = new ArrayList<>();
    }

    public static class CodeConfig {
        public String agent = "";
        public String code = "";
        public String sid = "";
        public int ecpm;
    }

    /** Null for no text; a config whose text is not a valid config object is returned with valid false. */
    public static AdConfig parse(String json) {
        if (json == null || json.isEmpty()) return null;
        AdConfig config = new AdConfig();
        try {
            JSONArray groups = new JSONObject(json).getJSONArray("groups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject g = groups.getJSONObject(i);
                AgentGroup group = new AgentGroup();
                group.name = g.optString("name");
                JSONArray codes = g.optJSONArray("codes");
                // A group whose codes key is missing or is not an array is kept with no codes.
                for (int j = 0; codes != null && j < codes.length(); j++) {
                    JSONObject c = codes.getJSONObject(j);
                    CodeConfig code = new CodeConfig();
                    // An entry without its own agent takes its group's name: group "a" with entry
                    // {"code":"x"} gives agent "a", an empty sid and ecpm 0.
                    code.agent = c.optString("agent", group.name);
                    code.code = c.optString("code");
                    code.sid = c.optString("sid");
                    code.ecpm = c.optInt("ecpm");
                    group.codes.add(code);
                }
                config.groups.add(group);
            }
            config.valid = true;
        } catch (JSONException e) {
            // Groups read before the failing entry are removed as well, so a partly read config is
            // not returned.
            config.groups.clear();
        }
        return config;
    }
}
