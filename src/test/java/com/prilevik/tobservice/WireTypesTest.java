/*
 * Checks the types that cross the service boundary, with no service bound. Every enum in the
 * source enums folder must come back from a Parcel as the same constant, and unknown indices fall
 * back to a fixed constant. Unsupported replies echo the method, BundleUtils packs JSON messages
 * and finds them by type, parsers keep model defaults for absent keys, and marker poses convert
 * from double to float.
 */
package com.prilevik.tobservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.enums.PBS_ScreencastAudioOutputEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.message.BundleUtils;
import com.prilevik.tobservice.message.MessageConstant;
import com.prilevik.tobservice.model.Date;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.MarkerInfoF;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.Time;
import com.prilevik.tobservice.model.TimingOnOffTimeModelTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class WireTypesTest {
    @Test
    public void everyEnumConstantSurvivesAParcel() throws Exception {
        // The path is resolved against the working directory, so the test must run from the module
        // root. If the folder is missing, list() gives null and requireNonNull fails the test;
        // each file name minus .java is loaded from the enums package, and non-enums are skipped.
        File folder = new File("src/main/java/com/prilevik/tobservice/enums");
        for (String file : Objects.requireNonNull(folder.list())) {
            Class<?> type = Class.forName("com.prilevik.tobservice.enums." + file.replace(".java", ""));
            if (!type.isEnum()) {
                continue;
            }
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) type.getField("CREATOR").get(null);
            for (Object constant : type.getEnumConstants()) {
                Parcel parcel = Parcel.obtain();
                ((Parcelable) constant).writeToParcel(parcel, 0);
                // Rewinding lets the creator read what was just written; assertSame demands the
                // identical constant, not an equal copy.
                parcel.setDataPosition(0);
                assertSame(type.getSimpleName(), constant, creator.createFromParcel(parcel));
                parcel.recycle();
            }
        }
    }

    @Test
    public void unknownIndexFallsBack() {
        Parcel parcel = Parcel.obtain();
        // Two ints are written back to back, and the test expects each creator to read exactly
        // one, so the audio creator sees 0 and the switch creator sees 7.
        parcel.writeInt(0);
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertSame(PBS_ScreencastAudioOutputEnum.AUDIO_SINK_TARGET,
            PBS_ScreencastAudioOutputEnum.CREATOR.createFromParcel(parcel));
        assertSame(PBS_SwitchEnum.OFF, PBS_SwitchEnum.CREATOR.createFromParcel(parcel));
        // Index 2 maps to AUDIO_TARGET, while 9 is expected to fall back to AUDIO_SINK_TARGET.
        assertSame(PBS_ScreencastAudioOutputEnum.AUDIO_TARGET, PBS_ScreencastAudioOutputEnum.getFromIndex(2));
        assertSame(PBS_ScreencastAudioOutputEnum.AUDIO_SINK_TARGET, PBS_ScreencastAudioOutputEnum.getFromIndex(9));
    }

    @Test
    public void unsupportedReplyEchoesTheMethod() {
        Bundle reply = MessageConstant.unSupportedBundle("nope");
        assertEquals("nope", reply.getString(MessageConstant.METHOD));
        assertEquals(MessageConstant.Type.TYPE_RESPONSE, reply.getInt(MessageConstant.TYPE));
        assertEquals(-1, reply.getInt(MessageConstant.ERROR));
        assertTrue(reply.getString(MessageConstant.DATA).contains("\"error\":-1"));
        // The reply holds no Date message, so findIn is expected to give null rather than throw.
        assertNull(BundleUtils.findIn(reply, Date.class));
    }

    @Test
    public void messagesAreFoundByNameAndParsed() {
        Bundle bundle = BundleUtils.zipJson(new Time(10, 20, 30).asJson(), new TimingOnOffTimeModelTwo(7, 5, 2).asJson());
        // Time(10, 20, 30) must read back with minute 20, and the timing model's third argument
        // must read back as repeatMode 2; these checks pin the constructors' argument order.
        assertEquals(20, BundleUtils.findIn(bundle, Time.class).minute);
        assertEquals(2, BundleUtils.findIn(bundle, TimingOnOffTimeModelTwo.class).repeatMode);
        assertNull(BundleUtils.findIn(bundle, OffLineSystemUpdateConfig.class));
        assertNull(BundleUtils.findIn(BundleUtils.zipJson(), Time.class));
        // simpleValue reads VALUE_TAG as the requested type: the int 3 comes back as an Integer,
        // and asking for a String gives null.
        bundle.putInt(MessageConstant.VALUE_TAG, 3);
        assertEquals(3, BundleUtils.simpleValue(bundle, Integer.class));
        assertNull(BundleUtils.simpleValue(bundle, String.class));
    }

    @Test
    public void parsersKeepDefaultsForMissingKeys() {
        JsonObject content = new JsonObject();
        content.addProperty("otaFilePath", "/sdcard/ota.zip");
        OffLineSystemUpdateConfig config = new OffLineSystemUpdateConfig.Parser().parseContent(content);
        assertEquals("/sdcard/ota.zip", config.otaFilePath);
        // The JSON names only otaFilePath, so autoReboot true and showProgress false are expected
        // to survive as the model's defaults.
        assertTrue(config.autoReboot);
        assertFalse(config.showProgress);
        assertEquals(0, new Time.Parser().parseContent(new JsonObject()).hourOfDay);
    }

    @Test
    public void markersConvertToFloats() {
        MarkerInfo marker = new MarkerInfo();
        marker.id = 4;
        marker.x = 1.5;
        marker.rw = 0.5;
        MarkerInfoF converted = MarkerInfoF.convert(new MarkerInfo[] {marker})[0];
        assertEquals(4, converted.id);
        // 1.5 and 0.5 are exact in float, so a zero delta is enough.
        assertEquals(1.5f, converted.x, 0);
        assertEquals(0.5f, converted.rw, 0);
        assertNull(MarkerInfoF.convert(null));
    }
}
