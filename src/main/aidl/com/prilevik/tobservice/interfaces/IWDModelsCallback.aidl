package com.prilevik.tobservice.interfaces;

import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;

/**
 * Carries the Wi-Fi displays found.
 */
interface IWDModelsCallback {
    void callback(in List<PBS_WifiDisplayModel> models);
}
