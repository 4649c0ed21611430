/*
 * Shared static values: two-letter country codes, build identification strings and single-bit
 * flags that name initial setup steps.
 */
package com.prilevik.tobservice;

import java.util.Arrays;
import java.util.List;

/**
 * Constant definitions
 */
public class Constants {
    /**
     * Arrays.asList returns a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> OVERSEA_COUNTRY_CODE = Arrays.asList("GB","FR","DE","IL","IT","JP","KR","NL","SG","ES","TR", "MY",
            "AT", "BE", "BG", "HR", "CZ", "DK", "EE", "FI", "GR", "HU", "IE", "LV", "LT", "LU", "MT", "PL", "PT", "RO", "SK", "SI", "SE", "LI", "IS", "NO", "CH","AD",
            "SM","VA","MC","US","CA","NZ","AU");
    public static String LAST_COMMIT_ID = "ef95ce20";
    public static String RELEASE_TIME = "2024/09/19-16:15:10";
    /**
     * Each flag has its own bit, from 1 to 32, so steps combine without overlap; language plus
     * country gives 4 | 8 = 12.
     */
    public static final int INIT_SETTING_HANDLE_CONNECTION_TEACHING = 1;
    public static final int INIT_SETTING_TRIGGER_KEY_TEACHING = 1<<1;
    public static final int INIT_SETTING_SELECT_LANGUAGE = 1<<2;
    public static final int INIT_SETTING_SELECT_COUNTRY = 1<<3;
    public static final int INIT_SETTING_WIFI_SETTING = 1<<4;
    public static final int INIT_SETTING_QUICK_SETTING = 1<<5;
}
