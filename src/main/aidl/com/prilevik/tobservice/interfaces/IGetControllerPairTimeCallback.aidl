package com.prilevik.tobservice.interfaces;

import com.prilevik.tobservice.enums.PBS_ControllerPairTimeEnum;

/**
 * Carries the controller pairing time.
 */
interface IGetControllerPairTimeCallback {
    void callback(in PBS_ControllerPairTimeEnum time);
}
