package com.prilevik.tobservice.message;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevik.tobservice.annotation.MessageEntity;

/**
 * Packs JSON messages into a Bundle and reads them back. The messages travel as one JSON array
 * under DATA; a plain reply value travels under VALUE_TAG.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    /**
     * Each message is one that JsonMessage.asJson() made; none gives an empty array.
     */
    public static Bundle zipJson(JsonObject... messages) {
        JsonArray array = new JsonArray();
        for (JsonObject message : messages) {
            array.add(message);
        }
        Bundle bundle = new Bundle();
        bundle.putString(MessageConstant.DATA, array.toString());
        return bundle;
    }

    /**
     * Returns the message named by clazz's @MessageEntity, built by its parser, or null when the
     * bundle holds none.
     */
    @SuppressWarnings("unchecked")
    public static <T> T findIn(Bundle bundle, Class<T> clazz) {
        String data = bundle != null ? bundle.getString(MessageConstant.DATA) : null;
        MessageEntity entity = clazz.getAnnotation(MessageEntity.class);
        if (data == null || entity == null) {
            return null;
        }
        JsonElement messages = JsonParser.parseString(data);
        if (!messages.isJsonArray()) {
            return null;
        }
        for (JsonElement element : messages.getAsJsonArray()) {
            JsonObject message = element.getAsJsonObject();
            if (entity.name().equals(message.get(MessageConstant.Data.DATA_NAME).getAsString())) {
                try {
                    return (T) entity.parser().getDeclaredConstructor().newInstance()
                        .parseContent(message.getAsJsonObject(MessageConstant.Data.DATA_CONTENT));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /**
     * Returns the reply's plain value when it is of the given class, else null.
     */
    public static Object simpleValue(Bundle bundle, Class<?> clazz) {
        Object value = bundle != null ? bundle.get(MessageConstant.VALUE_TAG) : null;
        return clazz.isInstance(value) ? value : null;
    }
}
