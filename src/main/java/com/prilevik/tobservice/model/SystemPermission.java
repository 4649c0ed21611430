/*
 * Names one Android system permission as a JSON message. content() serializes the permission
 * string through Gson, and Parser rebuilds it. The pair is registered under "SystemPermission" so
 * BundleUtils.findIn can find it.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * A system permission to grant or revoke.
 */
@MessageEntity(name = SystemPermission.NAME, parser = SystemPermission.Parser.class)
public class SystemPermission implements JsonMessage {
    public static final String NAME = "SystemPermission";
    @SerializedName("permission")
    public String permission;

    /**
     * The string is kept exactly as given, for example "android.permission.CAMERA". A null
     * permission is dropped from content(), because Gson skips null fields by default.
     */
    public SystemPermission(String permission) {
        this.permission = permission;
    }

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<SystemPermission> {

        @Override
        public SystemPermission parseContent(JsonObject content) {
            return new Gson().fromJson(content, SystemPermission.class);
        }
    }
}
