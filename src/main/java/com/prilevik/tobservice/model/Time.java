/*
 * Message entity for a time of day (hour, minute, second), registered under the message name
 * "Date" rather than the class name. content() serializes it through Gson with the @SerializedName
 * keys and Parser rebuilds it from such a JsonObject; neither checks ranges, so an hour of 25
 * passes through unchanged.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

@MessageEntity(name = Time.NAME, parser = Time.Parser.class)
public class Time implements JsonMessage {
    public static final String NAME = "Date";
    @SerializedName("hourOfDay")
    public int hourOfDay;
    @SerializedName("minute")
    public int minute;
    @SerializedName("second")
    public int second;

    public Time(int hourOfDay, int minute, int second) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<Time> {

        @Override
        public Time parseContent(JsonObject content) {
            // Time has no no-argument constructor, so Gson allocates the instance without running
            // the constructor, and any key missing from the JSON leaves its field at 0.
            return new Gson().fromJson(content, Time.class);
        }
    }
}
