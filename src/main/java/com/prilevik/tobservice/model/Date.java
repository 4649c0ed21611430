/*
 * Carries a calendar date as a JSON message. content() turns the public fields into a JSON object
 * through Gson, and the nested Parser rebuilds a Date from such an object. The @MessageEntity
 * annotation ties that pair to the name "Date" so BundleUtils.findIn can pick it out of a bundle.
 * Each JSON key comes from its @SerializedName.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * A calendar date: year, month (1 to 12) and day of the month.
 */
@MessageEntity(name = Date.NAME, parser = Date.Parser.class)
public class Date implements JsonMessage {
    /**
     * BundleUtils.findIn compares this name with each message's name field to choose this class's
     * Parser.
     */
    public static final String NAME = "Date";
    @SerializedName("year")
    public int year;
    @SerializedName("month")
    public int month;
    @SerializedName("day")
    public int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public JsonObject content() {
        // Gson walks the fields by reflection and leaves static ones such as NAME out of the
        // object.
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<Date> {

        @Override
        public Date parseContent(JsonObject content) {
            // A key absent from the JSON leaves its int field at 0.
            return new Gson().fromJson(content, Date.class);
        }
    }
}
