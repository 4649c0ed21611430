package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * System function switches
 */
public enum PBS_SystemFunctionSwitchEnum implements Parcelable {

    /**
     * Switch popping up on insertion
     */
    SFS_USB(0),

    /**
     * Automatic sleep switch
     */
    SFS_AUTOSLEEP(1),

    /**
     * Switch for on-screen when charging.
     *
     */
    @Deprecated
    SFS_SCREENON_CHARGING(2),

    /**
     * Pop up the OTG charging switch.
     * @deprecated This switch is deprecated and no longer supported.
     */
    @Deprecated
    SFS_OTG_CHARGING(3),

    /**
     * The 2DMode button returns a switch to the home page.
     * @deprecated This switch is deprecated and no longer supported.
     */
    @Deprecated
    SFS_RETURN_MENU_IN_2DMODE(4),

    /**
     * Switch of system key combination
     */
    SFS_COMBINATION_KEY(5),

    /**
     * Power-on zeroing switch
     * @deprecated This switch is deprecated and no longer supported.
     */
    @Deprecated
    SFS_CALIBRATION_WITH_POWER_ON(6),

    /**
     * System Update Switch
     */
    SFS_SYSTEM_UPDATE(7),

    /**
     * Casting service switch
     */
    SFS_CAST_SERVICE(8),

    /**
     * Eye Protection Exit Switch
     */
    SFS_EYE_PROTECTION(9),

    /**
     * Hold safe area request switch
     */
    SFS_SECURITY_ZONE_PERMANENTLY(10),

    /**
     * Global calibration switch
     */
    SFS_GLOBAL_CALIBRATION(11),

    /**
     * Non-6DOF auto calibration switch
     * @deprecated This switch is deprecated and no longer supported.
     */
    @Deprecated
    SFS_Auto_Calibration(12),

    /**
     * U-disk startup switch
     */
    SFS_USB_BOOT(13),

    /**
     * Volume UI switch
     */
    SFS_VOLUME_UI(14),

    /**
     * Controller guide UI switch
     */
    SFS_CONTROLLER_UI(15),

    /**
     * Navigation bar switch
     */
    SFS_NAVGATION_SWITCH(16),

    /**
     * Screen Recording Switch Pop-up
     */
    SFS_SHORTCUT_SHOW_RECORD_UI(17),

    /**
     * Fit pop-up switch
     */
    SFS_SHORTCUT_SHOW_FIT_UI(18),

    /**
     * Cast the popup switch
     */
    SFS_SHORTCUT_SHOW_CAST_UI(19),

    /**
     * Capture the pop-up switch
     */
    SFS_SHORTCUT_SHOW_CAPTURE_UI(20),

    /**
     * Failover service switch
     * @deprecated This switch is deprecated and no longer supported.
     */
    @Deprecated
    SFS_STOP_MEM_INFO_SERVICE(21),

    /**
     * Start the BOOT_COMPLETED switch.
     * @deprecated This switch is deprecated and no longer supported.
     */
    @Deprecated
    SFS_START_APP_BOOT_COMPLETED(22),

    /**
     * Set the switch to force the host
     */
    SFS_USB_FORCE_HOST(23),

    /**
     * Default Security Zone Switch
     */
    SFS_SET_DEFAULT_SAFETY_ZONE(24),

    /**
     * New Security Zone Confirm Switch
     */
    SFS_ALLOW_RESET_BOUNDARY(25),

    /**
     * Reset the security zone switch
     */
    SFS_BOUNDARY_CONFIRMATION_SCREEN(26),

    /**
     * Switch for pressing the HOME button for a long time to reset the center point
     */
    SFS_LONG_PRESS_HOME_TO_RECENTER(27),

    /**
     * The number follows on from 27 with no gap, as createFromParcel requires index to equal
     * position.
     */
    SFS_POWER_CTRL_WIFI_ENABLE(28),

    /**
     * wifi Disabled Switch
     */
    SFS_WIFI_DISABLE(29),

    /**
     * 6DOF headset device enable switch
     */
    SFS_SIX_DOF_SWITCH(30),

    /**
     * Reverse tone switch
     */
    SFS_INVERSE_DISPERSION(31),

    /**
     * Enabling the Logcat File Grab Switch
     */
    SFS_LOGCAT(32),

    /**
     * Psensor off screen switch
     */
    SFS_PSENSOR(33),

    /**
     * OTA SYSTEM UPDATE SWITCH
     */
    SFS_SYSTEM_UPDATE_OTA(34),

    /**
     * APP system update switch
     */
    SFS_SYSTEM_UPDATE_APP(35),

    /**
     * WLAN Screen Switch
     */
    SFS_SHORTCUT_SHOW_WLAN_UI(36),

    /**
     * Safe Zone Screen Switches
     */
    SFS_SHORTCUT_SHOW_BOUNDARY_UI(37),

    /**
     * Bluetooth screen switch
     */
    SFS_SHORTCUT_SHOW_BLUETOOTH_UI(38),

    /**
     * One-click Clean Screen Switches
     */
    SFS_SHORTCUT_SHOW_CLEAN_TASK_UI(39),

    /**
     * Interpupilary Screen Switch
     */
    SFS_SHORTCUT_SHOW_IPD_ADJUSTMENT_UI(40),

    /**
     * Power screen switches
     */
    SFS_SHORTCUT_SHOW_POWER_UI(41),

    /**
     * Switch for editing the screen
     */
    SFS_SHORTCUT_SHOW_EDIT_UI(42),

    /**
     * The basic setup interface includes an application switch
     */
    SFS_BASIC_SETTING_APP_LIBRARY_UI(43),

    /**
     * The basic settings interface includes the control settings switch
     */
    SFS_BASIC_SETTING_SHORTCUT_UI(44),

    /**
     * The flashing switch can be turned on with the screen off
     */
    SFS_LED_FLASHING_WHEN_SCREEN_OFF(45),

    /**
     * The basic settings interface includes the customization of the switch settings
     */
    SFS_BASIC_SETTING_CUSTOMIZE_SETTING_UI(46),

    /**
     * The basic setup interface contains the switch for the application closure dialog
     */
    SFS_BASIC_SETTING_SHOW_APP_QUIT_CONFIRM_DIALOG(47),

    /**
     * The basic settings interface includes the kill background VR app switch
     */
    SFS_BASIC_SETTING_KILL_BACKGROUND_VR_APP(48),

    /**
     * The basic settings interface contains the cast notification switch
     */
    SFS_BASIC_SETTING_SHOW_CAST_NOTIFICATION(49),

    /**
     * Automatic IPD switch
     */
    SFS_AUTOMATIC_IPD(50),

    /**
     * Fast see-through switch
     */
    SFS_QUICK_SEETHROUGH_MODE(51),

    /**
     * High refresh rate switch
     */
    SFS_HIGN_REFERSH_MODE(52),

    /**
     * Perspective mode switches to run in the background
     */
    SFS_SEETHROUGH_APP_KEEP_RUNNING(53),

    /**
     * Switches for outdoor tracking optimization
     */
    SFS_OUTDOOR_TRACKING_ENHANCEMENT(54),

    /**
     * Automatic Confirmation Switch for Automatic IPD
     */
    SFS_AUTOIPD_AUTO_COMFIRM(55),

    /**
     * Whether to enable AUTOIPD if glasses are worn
     */
    SFS_LAUNCH_AUTOIPD_IF_GLASSES_WEARED(56),

    /**
     * Whether to enable the recognition of HOME gestures
     */
    SFS_GESTURE_RECOGNITION_HOME_ENABLE(57),

    /**
     * Whether to enable gesture recognition reset
     */
    SFS_GESTURE_RECOGNITION_RESET_ENABLE(58),

    /**
     * Automatically copy files from USB devices
     */
    SFS_AUTO_COPY_FILES_FROM_USB_DEVICE(59),

    /**
     * WifiP2p automatically connects
     */
    SFS_WIFI_P2P_AUTO_CONNECT(60),

    /**
     * Lock Screen Copy File Interface Switch
     */
    SFS_LOCK_SCREEN_FILE_COPY_ENABLE(61),

    /**
     * Dynamic Tag Switch
     */
    SFS_TRACKING_ENABLE_DYNAMIC_MARKER(62),

    /**
     * 3DOF Handle Switch
     */
    SFS_ENABLE_3DOF_CONTROLLER_TRACKING(63),

    /**
     * System vibration switch
     */
    SFS_SYSTEM_VIBRATION_ENABLED(64),

    /**
     * Bluetooth switch
     */
    SFS_BLUE_TOOTH(65),

    /**
     * Improve video quality switches
     */
    SFS_ENHANCED_VIDEO_QUALITY(66),

    /**
     * Gesture Interaction Switch
     */
    SFS_GESTURE_RECOGNITION(67),

    /**
     * Position 68 in declaration order matches index 68. A new switch goes at the end with the
     * next number, 92.
     */
    SFS_BRIGHTNESS_AUTO_ADJUST(68),

    /**
     * High current OTG
     */
    SFS_HIGH_CURRENT_OTG_MODE(69),

    /**
     * Background App Audio Switch
     */
    SFS_BACKGROUND_APP_PLAY_AUDIO(70),

    /**
     * Do-Not-Disturb Mode (Do-Not-Disturb)
     */
    SFS_NO_DISTURB_MODE(71),

    /**
     * Switches to enable monocular screening/no listening
     */
    SFS_MONOCULAR_SCREENCAST(72),
    /**
     * Switches to enable monocular/non-listening capture.
     */
    SFS_MONOCULAR_SCREEN_CAPTURE(73),

    /**
     * Hardware anti-shake during system recording
     */
    SFS_STABILIZATION_FOR_RECORDING(74),

    /**
     * Hide 2D apps when going to homepage
     */
    SFS_HIDE_2D_APP_WHEN_GO_TO_HOME(75),

    /**
     * Enabling Motor Vibrations with Controller
     */
    SFS_CONTROLLER_VIBRATE(76),

    /**
     * Anti-jitter 60/90Hz switching
     */
    SFS_REFRESH_MODE(77),

    /**
     * Audio Adjustment Listening Enhancement Algorithm
     */
    SFS_SMART_AUDIO(78),

    /**
     * Eye Tracking
     */
    SFS_EYE_TRACK(79),

    /**
     * Analog facial mask switches
     */
    SFS_FACE_SIMULATE(80),

    /**
     * Switches to enable the microphone to be used in both recording and calling.
     */
    SFS_ENABLE_MIC_WHEN_RECORD(81),

    /**
     * Recording switches continue when the screen is off.
     */
    SFS_KEEP_RECORD_WHEN_SCREEN_OFF(82),

    /**
     * Vibration switches when controller crossed the boundary.
     */
    SFS_CONTROLLER_TIP_VIBRATE(83),

    /**
     * Handle perspective mode switches.
     */
    SFS_CONTROLLER_SEE_THROUGH(84),

    /**
     * Low boundary height switches
     */
    SFS_LOW_BORDER_HEIGHT(85),

    /**
     * Fast-moving switches
     */
    SFS_FAST_MOVE_TIP(86),
    /**
     * Enabling Wireless ADB
     */
    SFS_WIRELESS_USB_ADB(87),

    /**
     * auto update
     */
    SFS_SYSTEM_AUTO_UPDATE(88),

    /**
     * USB Tethering
     */
    SFS_USB_TETHERING(89),


    /**
     * HMD Return key to VR Application
     */
    SFS_REAL_TIME_RESPONSE_HMD_BACK_KEY_IN_VR_APP(90),

    /**
     * Prioritize map extraction
     */
    SFS_RETRIEVE_MAP_BY_MARKER_FIRST(91);

    /**
     * Each index equals the constant's ordinal, 0 to 91 in declaration order. createFromParcel
     * relies on this, so deprecated constants stay in place: removing or inserting one would shift
     * every later switch.
     */
    private int index;

    PBS_SystemFunctionSwitchEnum(int index) {
        this.index = index;
    }

    PBS_SystemFunctionSwitchEnum(Parcel parcel) {
        readFromParcel(parcel);
    }

    /**
     * Get the index level of a switch
     *
     * @return index
     */
    public int getIndex() {
        // This is the int written to the parcel and, by the rule above, the same as ordinal().
        return this.index;
    }

    public static final Parcelable.Creator<PBS_SystemFunctionSwitchEnum> CREATOR = new Parcelable.Creator<PBS_SystemFunctionSwitchEnum>() {

        @Override
        public PBS_SystemFunctionSwitchEnum createFromParcel(Parcel source) {
            // The int read is used as an array position, so decoding is only right while index
            // equals ordinal. A value outside 0..91, e.g. 92 or -1, throws
            // ArrayIndexOutOfBoundsException instead of falling back.
            return PBS_SystemFunctionSwitchEnum.values()[source.readInt()];
        }

        @Override
        public PBS_SystemFunctionSwitchEnum[] newArray(int size) {
            return new PBS_SystemFunctionSwitchEnum[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This writes the index, which createFromParcel reads back as a position in values().
        out.writeInt(index);
    }

    public void readFromParcel(Parcel source) {
        index = source.readInt();
    }

}
