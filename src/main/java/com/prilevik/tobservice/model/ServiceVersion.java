/*
 * Holds the version string the service reports and converts it to and from JSON with Gson. The
 * @MessageEntity name "ServiceVersion" lets BundleUtils.findIn choose this Parser for the matching
 * message in a reply bundle.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * The business service's version, as its reply to get_service_version.
 */
@MessageEntity(name = ServiceVersion.NAME, parser = ServiceVersion.Parser.class)
public class ServiceVersion implements JsonMessage {
    public static final String NAME = "ServiceVersion";
    /**
     * Serialized under the key "version"; Gson leaves the key out of content() while the field is
     * null.
     */
    @SerializedName("version")
    public String version;

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<ServiceVersion> {

        @Override
        public ServiceVersion parseContent(JsonObject content) {
            return new Gson().fromJson(content, ServiceVersion.class);
        }
    }
}
