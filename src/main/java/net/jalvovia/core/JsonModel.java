package net.jalvovia.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class JsonModel {
    public HashMap<String, Object> extraFields = new HashMap<>(); // stash any extra fields not defined in the model...

    public static <O extends JsonModel> String toJsonString(O object){
        return toJsonObject(object).toString();
    }

    /**
     * Converts an object to a JsonObject
     */
    public static <O extends JsonModel> JsonObject toJsonObject(O object){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        JsonObject json = new JsonObject();

        // copy the extra fields first
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(object.extraFields).getAsJsonObject().entrySet()) {
            json.add(entry.getKey(), entry.getValue());
        }
        // now loop through and recursively create json objects from the other fields
        for (Map.Entry<String, JsonElement> entry : gson.toJsonTree(object).getAsJsonObject().entrySet()) {
            Object fieldValue = null;
            // don't do recursive lookup if the inner value is null
            try {
                Field field = object.getClass().getDeclaredField(entry.getKey());
                field.setAccessible(true);
                fieldValue = field.get(object);
            } catch (Exception e){
                e.printStackTrace();
            }
            // if there is a nested jsonModel object then recursively convert that into a JsonObject
            if(fieldValue instanceof JsonModel){
                json.add(entry.getKey(), toJsonObject((JsonModel) fieldValue));
                continue;
            }

            json.add(entry.getKey(), entry.getValue());
        }

        return json;
    }

    /**
     * Override and use putField & putObject to convert this into a single Map
     */
    public abstract void serializeInto(HashMap<String, String> fieldMap, String parentKey);


    public <V> void putField(HashMap<String, String> fieldMap, String key, V value){
        if(value != null){
            String fieldName = key.substring(0, 1).toUpperCase() + key.substring(1);
            fieldName = fieldName.replace(ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{80}, 15)
                , ObserverRegistry.util.strings.TextLookup.StringDecoder.decode(new byte[]{66}, 108));
            fieldMap.put(fieldName, String.valueOf(value));
        }
    }

    public <V extends JsonModel> void putArray(HashMap<String, String> fieldMap, String key, V[] values){
        if(values != null){
            for(int i = 0; i < values.length; i++){
                StringBuilder fieldName = new StringBuilder().append(key).append(i);
                V childObj = values[i];
                // child object
                putObject(fieldMap, app.StringDecryptor.builder.text.AdUtils.appendDecoded(new byte[]{15}, 33, fieldName), childObj);
            }
        }
    }

    public <V extends JsonModel> void putObject(HashMap<String, String> fieldMap, String key, V childObj){
        if(childObj != null){
            childObj.serializeInto(fieldMap, key);
        }
    }
}
