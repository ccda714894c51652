/*
 * Mutable holder for a request: view name, request key and extra values, all assigned together by
 * setValues.
 */
package app.ui.list.click;

import java.util.Map;

public class RequestData
{
    /**
     * Starts false, and setValues leaves it unchanged.
     */
    public boolean dirty = false;
    public String name;           // View name
    public String key;            // Request key
    public Map<String, Object> extras; // Request values

    public void setValues(String name, String key, Map<String, Object> extras)
    {
        this.name = name;
        this.key = key;
        this.extras = extras;
    }
}
