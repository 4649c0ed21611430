/*
 * Describes one timed startup or shutdown entry as a JSON message. It holds the hour, minute and
 * second of the day plus a week value and an sw value, and Gson serializes each under its
 * @SerializedName key. Parser rebuilds the model from such an object, and the @MessageEntity name
 * links the two for BundleUtils.findIn.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * A time of day for timed startup or shutdown, with the week days it repeats on and whether it is on.
 */
@MessageEntity(name = TimingOnOffTimeModel.NAME, parser = TimingOnOffTimeModel.Parser.class)
public class TimingOnOffTimeModel implements JsonMessage {
    public static final String NAME = "TimingOnOffTimeModel";
    @SerializedName("hour")
    public int hour;
    @SerializedName("minute")
    public int minute;
    @SerializedName("second")
    public int second;
    @SerializedName("week")
    public int week;
    @SerializedName("sw")
    public int sw;

    /**
     * No range check is made; values go into the JSON exactly as passed. For example, (22, 15, 0,
     * 127, 1) yields "hour":22 and "week":127.
     */
    public TimingOnOffTimeModel(int hour, int minute, int second, int week, int sw) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.week = week;
        this.sw = sw;
    }

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<TimingOnOffTimeModel> {

        @Override
        public TimingOnOffTimeModel parseContent(JsonObject content) {
            return new Gson().fromJson(content, TimingOnOffTimeModel.class);
        }
    }
}
