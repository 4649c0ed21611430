/*
 * Returns 1 when the build's device name, upper-cased, contains PICO, and 0 otherwise.
 */
package com.jallatix.tobservice;

import android.os.Build;
import android.util.Log;

import java.util.Locale;

public class NativeUtil {

    public static int isPICODevice() {
        Log.d("NativeUtil", "isPICODevice: " + Build.DEVICE);
        String deviceModel = Build.DEVICE.toUpperCase(Locale.ROOT);
        return deviceModel.contains("PICO") ? 1 : 0;
    }

}
