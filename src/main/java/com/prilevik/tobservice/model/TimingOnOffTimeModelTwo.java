/*
 * Final message entity registered as "TimingOnOffTimeModelTwo" that carries an hour, a minute and
 * an integer repeat mode. content() writes these to a JsonObject through Gson under the
 * @SerializedName keys, and Parser, named in @MessageEntity, reads them back; no value is
 * validated here.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

@MessageEntity(name = TimingOnOffTimeModelTwo.NAME, parser = TimingOnOffTimeModelTwo.Parser.class)
public final class TimingOnOffTimeModelTwo implements JsonMessage {
    public static final String NAME = "TimingOnOffTimeModelTwo";
    @SerializedName("hour")
    public int hour;
    @SerializedName("minute")
    public int minute;
    @SerializedName("repeatMode")
    public int repeatMode;

    public TimingOnOffTimeModelTwo(int hour, int minute, int repeatMode) {
        this.hour = hour;
        this.minute = minute;
        this.repeatMode = repeatMode;
    }

    @Override
    public JsonObject content() {
        return new Gson().toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<TimingOnOffTimeModelTwo> {

        @Override
        public TimingOnOffTimeModelTwo parseContent(JsonObject content) {
            // Without a no-argument constructor Gson skips the constructor when creating the
            // object, so absent keys leave hour, minute or repeatMode at 0.
            return new Gson().fromJson(content, TimingOnOffTimeModelTwo.class);
        }
    }
}
