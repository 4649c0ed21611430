/*
 * Holds one on or off flag as a JSON message. content() produces an object with a single boolean
 * under "on", and Parser reads it back. The @MessageEntity name "Switch" ties the two together for
 * BundleUtils.findIn.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * An on or off state sent beside another message.
 */
@MessageEntity(name = Switch.NAME, parser = Switch.Parser.class)
public class Switch implements JsonMessage {
    public static final String NAME = "Switch";
    /**
     * Ready-made instances for the two states, so callers need not build a new Switch for each
     * message.
     */
    public static final Switch ON = new Switch(true);
    public static final Switch OFF = new Switch(false);
    @SerializedName("on")
    public boolean on;

    public Switch(boolean on) {
        this.on = on;
    }

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<Switch> {

        @Override
        public Switch parseContent(JsonObject content) {
            return new Gson().fromJson(content, Switch.class);
        }
    }
}
