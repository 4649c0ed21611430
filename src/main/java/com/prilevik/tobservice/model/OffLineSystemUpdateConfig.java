/*
 * Message entity registered under the name "OffLineSystemUpdateConfig" that configures an offline
 * system update: an OTA file path plus flags for automatic reboot and progress display. content()
 * turns the fields into a JsonObject through Gson under their @SerializedName keys, and the nested
 * Parser, named in @MessageEntity, rebuilds an instance from such an object.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

@MessageEntity(name = OffLineSystemUpdateConfig.NAME, parser = OffLineSystemUpdateConfig.Parser.class)
public class OffLineSystemUpdateConfig implements JsonMessage {
    public static final String NAME = "OffLineSystemUpdateConfig";
    @SerializedName("otaFilePath")
    public String otaFilePath = null;
    @SerializedName("autoReboot")
    public boolean autoReboot = true;
    @SerializedName("showProgress")
    public boolean showProgress = false;


    @Override
    public JsonObject content() {
        // Gson leaves out null fields by default, so an unset otaFilePath produces no key at all.
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<OffLineSystemUpdateConfig> {

        @Override
        public OffLineSystemUpdateConfig parseContent(JsonObject content) {
            // Gson runs the implicit no-argument constructor, so keys absent from the JSON keep
            // the defaults: otaFilePath null, autoReboot true, showProgress false.
            return new Gson().fromJson(content, OffLineSystemUpdateConfig.class);
        }
    }
}
