/*
 * Wraps one interpupillary distance as a JSON message. content() serializes the single ipd field
 * through Gson, and Parser reads it back. The pair is registered with @MessageEntity under
 * "IPDModel" so BundleUtils.findIn can find it in a reply bundle.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * The interpupillary distance to set, in millimetres.
 */
@MessageEntity(name = IPDModel.NAME, parser = IPDModel.Parser.class)
public class IPDModel implements JsonMessage {
    public static final String NAME = "IPDModel";
    @SerializedName("ipd")
    public float ipd;

    public IPDModel(float ipd) {
        this.ipd = ipd;
    }

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<IPDModel> {

        @Override
        public IPDModel parseContent(JsonObject content) {
            // A JSON number such as 64.5 comes back as 64.5f, and a missing "ipd" key leaves the
            // field at 0.
            return new Gson().fromJson(content, IPDModel.class);
        }
    }
}
