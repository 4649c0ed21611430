package com.prilevik.tobservice.interfaces;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.message.MessageConstant;

/**
 * A message carried as JSON. The class must carry @MessageEntity, whose name tells the message
 * apart from the others in the same bundle.
 */
public interface JsonMessage {
    JsonObject content();

    /**
     * The content wrapped with the message's name, e.g. {"name":"Date","content":{...}}.
     */
    default JsonObject asJson() {
        JsonObject json = new JsonObject();
        json.addProperty(MessageConstant.Data.DATA_NAME, getClass().getAnnotation(MessageEntity.class).name());
        json.add(MessageConstant.Data.DATA_CONTENT, content());
        return json;
    }
}
