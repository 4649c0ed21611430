package com.prilevik.tobservice.message;

import android.os.Bundle;

import com.google.gson.JsonObject;

/**
 * Declared final so it cannot be subclassed; every member is static, so callers read the constants
 * directly without an instance.
 */
public final class MessageConstant {
    /**
     * Top-level key for the method name string; unSupportedBundle echoes the caller's method back
     * under this key.
     */
    public static final String METHOD = "method";
    /**
     * Top-level key for an int taken from the Type class, 1 for a request and 2 for a response.
     */
    public static final String TYPE = "type";
    /**
     * Top-level key for the payload; unSupportedBundle stores JSON text here rather than a nested
     * Bundle.
     */
    public static final String DATA = "data";
    /**
     * Top-level key for an int error code; the same text "error" is also the property name inside
     * the JSON error object, so an unsupported reply carries the code in both places.
     */
    public static final String ERROR = "error";
    /**
     * Shares the text "value" with Data.DATA_VALUE, so a Bundle written with either constant
     * addresses the same entry.
     */
    public static final String VALUE_TAG = "value";
    public static final String RESULT_CODE_TAG = "key_result_code";
    public static final String CALLING_PACKAGE_KEY = "calling_package";
    public static final String EXTENSION_BIT_KEY = "extension_bit";

    /**
     * Written by unSupportedBundle both as the ERROR int in the Bundle and as the error property
     * inside the JSON text.
     */
    public static final int ERROR_CODE_UNSUPPORTED = -1;
    /**
     * Built once when the class is initialised and only read afterwards, by unSupportedBundle, so
     * every unsupported reply carries the same JSON content.
     */
    private static JsonObject unsupportJson;

    static {
        unsupportJson = new JsonObject();
        unsupportJson.addProperty(ERROR, ERROR_CODE_UNSUPPORTED);
        // "errorMsg" is a literal rather than one of the key constants, so anyone reading the JSON
        // must look it up by exactly this name.
        unsupportJson.addProperty("errorMsg", "unsupported message , check method in both side");
    }

    /**
     * Builds the reply for a method the receiver does not recognise. For method "foo" the result
     * holds METHOD "foo", TYPE 2, ERROR -1 and DATA set to the JSON text with error -1 and the
     * errorMsg string. The argument is stored unchanged, so a null method gives a Bundle whose
     * METHOD entry is null.
     */
    public static Bundle unSupportedBundle(String method) {
        Bundle bundle = new Bundle();
        bundle.putString(METHOD, method);
        // Marked with the response code 2, so the reply is not mistaken for a new request of the
        // same method.
        bundle.putInt(TYPE, Type.TYPE_RESPONSE);
        bundle.putInt(ERROR, ERROR_CODE_UNSUPPORTED);
        // toString serialises the shared object into JSON text on each call; only that string goes
        // into the Bundle, never the object itself.
        bundle.putString(DATA, unsupportJson.toString());
        return bundle;
    }

    /**
     * Codes for the TYPE entry; only these two values are defined here.
     */
    public static class Type {
        public static final int TYPE_REQUEST = 1;
        public static final int TYPE_RESPONSE = 2;
    }

    /**
     * Generic payload field names; DATA_VALUE has the same text as the top-level VALUE_TAG.
     */
    public static class Data {
        public static final String DATA_CONTENT = "content";
        public static final String DATA_NAME = "name";
        public static final String DATA_VALUE = "value";
    }

    /**
     * Method name strings. Some are prefixed with SCHEMA and some are bare, some are lower case
     * and some upper case, so each must be sent and compared exactly as the constant holds it.
     */
    public static class Method {
        public static final String SCHEMA = "method://";

        //功能开关
        public static final String METHOD_SWITCH_SYSTEM_FUNCTION = "switch_system_function";
        public static final String METHOD_GET_FOCUSED_APP = "get_focused_app";

        /**
         * 应用设置
         */
        public static final String METHOD_CLEAR_IPD_CATCH = SCHEMA+"clear_ipd_catch";
        /**
         * Carries no SCHEMA prefix, unlike the IPD constants around it, so its text is just
         * "start_check_ipd".
         */
        public static final String METHOD_START_CHECK_IPD = "start_check_ipd";
        public static final String METHOD_SET_IPD = SCHEMA+"set_ipd";
        //复制文件
        public static final String METHOD_COPY_FILE = SCHEMA+"copy_file";
        public static final String METHOD_GET_CUSTOMIZED_TAB = SCHEMA+"get_customized_tab";
        public static final String METHOD_SET_CUSTOMIZED_TAB = SCHEMA+"set_customized_tab";

        /**
         * Bare lower-case name; its argument keys are in ConnectWifi.
         */
        public static final String METHOD_CONNECT_WIFI_BY_WIFICONFIGURATION = "connect_wifi_by_wificonfiguration";


        public static final String METHOD_GET_FLOOR_HEIGHT = "get_floor_height";
        public static final String METHOD_SET_FLOOR_HEIGHT = "set_floor_height";
        public static final String METHOD_GET_SERVICE_VERSION = SCHEMA+"get_service_version";
        public static final String METHOD_MAP_IS_EFFECT = SCHEMA+"map_is_effect";
        public static final String METHOD_REQUEST_PERMISSION = SCHEMA+"request_system_permission";
        public static final String METHOD_SET_MARKER_INFO_CALLBACK = SCHEMA+"set_marker_info_callback";
        public static final String METHOD_GOTO_ENVIRONMENT_TEXTURE_CHECK = SCHEMA+"goto_environment_texture_check";
        public static final String METHOD_SET_SCREEN_BRIGHTNESS = "set_screen_brightness";
        public static final String METHOD_IMPORT_MAP = SCHEMA+"import_map";
        public static final String METHOD_PICO_CAST_SET_MEDIA_FORMAT = SCHEMA+"pico_cast_set_media_format";
        public static final String METHOD_GOTO_SEE_THROUGH_FLOOR_SETTING = SCHEMA+"goto_see_through_floor_setting";

        // 发送广播
        public static final String METHOD_SEND_BROADCAST = "send_broadcast";
        public static final String METHOD_SEND_ORDERED_BROADCAST = "send_ordered_broadcast";

        //system info
        public static final String METHOD_GET_VIRTUAL_ENV = "GET_VIRTUAL_ENV";
        /**
         * Upper-case text, so a lower-case "set_virtual_env" would count as a different method.
         */
        public static final String METHOD_SET_VIRTUAL_ENV = "SET_VIRTUAL_ENV";

        public static final String METHOD_SET_LAUNCHER = "set_launcher";
        public static final String METHOD_GET_RUNNING_PROCESSES = "get_running_processes";

        /**
         * The hide names here and the show names below come in matching pairs, each pair differing
         * only by the hide or show prefix.
         */
        public static final String METHOD_HIDE_GLOBAL_TIPS_DIALOG = "hide_global_tips_dialog";
        public static final String METHOD_HIDE_GLOBAL_SMALL_STATUS_DIALOG = "hide_global_small_status_dialog";
        public static final String METHOD_HIDE_GLOBAL_BIG_STATUS_DIALOG = "hide_global_big_status_dialog";
        public static final String METHOD_HIDE_GLOBAL_MESSAGE_DIALOG = "hide_global_message_dialog";
        public static final String METHOD_HIDE_GLOBAL_DIALOG_BY_TYPE = "hide_global_dialog_by_type";

        public static final String METHOD_SHOW_GLOBAL_TIPS_DIALOG = "show_global_tips_dialog";
        public static final String METHOD_SHOW_GLOBAL_SMALL_STATUS_DIALOG = "show_global_small_status_dialog";
        public static final String METHOD_SHOW_GLOBAL_BIG_STATUS_DIALOG = "show_global_big_status_dialog";
        public static final String METHOD_SHOW_GLOBAL_MESSAGE_DIALOG = "show_global_message_dialog";
        public static final String METHOD_SHOW_GLOBAL_DIALOG_BY_TYPE = "show_global_dialog_by_type";

        public static final String METHOD_KEEP_ALIVE_BACKGROUND = "keep_alive_background";

        /**
         * Upper-case text; the matching argument key is ScanQRCode.KEY_QRCODE.
         */
        public static final String METHOD_SCAN_QRCODE = "SCAN_QRCODE";

        //大空间
        public static final String METHOD_LARGE_SPACE_SET_BOUNDARY = "large_space_set_boundary";
        public static final String METHOD_LARGE_SPACE_SET_ORIGIN = "large_space_set_origin";
        public static final String METHOD_LARGE_SPACE_OPEN_QUICK_MODE = "open_large_space_quick_mode";
        public static final String METHOD_LARGE_SPACE_CLOSE_QUICK_MODE = "close_large_space_quick_mode";
        public static final String METHOD_GET_LARGE_SPACE_BOUNDS_INFO = "get_large_space_bounds_info";
        public static final String METHOD_GET_LARGE_SPACE_QUICK_MODE_STATUS = "get_large_space_quick_mode_status";

        public static final String METHOD_APP_COPYRIGHT_VERIFY = "APP_COPYRIGHT_VERIFY";

        //系统锁屏
        public static final String METHOD_SET_SYSTEM_DATE = "SET_SYSTEM_DATE";
        /**
         * Upper-case text like SET_SYSTEM_DATE, while the timing startup names after it are lower
         * case.
         */
        public static final String METHOD_SET_SYSTEM_TIME = "SET_SYSTEM_TIME";
        public static final String METHOD_SET_SYSTEM_KEY_USABILITY = "set_system_key_usability";
        public static final String METHOD_OPEN_TIMING_STARTUP= "open_timing_startup";
        public static final String METHOD_CLOSE_TIMING_STARTUP="close_timing_startup";
        public static final String METHOD_GET_TIMING_STARTUP_STATUS="get_timing_startup_status";

        public static final String METHOD_OPEN_TIMING_SHUTDOWN = "OPEN_TIMING_SHUTDOWN";
        /**
         * A separate method from OPEN_TIMING_SHUTDOWN, not an option of it; the lower-case
         * open_timing_startup_two below follows the same pattern.
         */
        public static final String METHOD_OPEN_TIMING_SHUTDOWN_TWO = "OPEN_TIMING_SHUTDOWN_TWO";
        public static final String METHOD_CLOSE_TIMING_SHUTDOWN = "CLOSE_TIMING_SHUTDOWN";
        public static final String METHOD_GET_TIMING_SHUTDOWN_STATUS = "GET_TIMING_SHUTDOWN_STATUS";
        public static final String METHOD_OPEN_TIMING_STARTUP_TWO = "open_timing_startup_two";
        public static final String METHOD_SET_TIMEZONE = "SET_TIMEZONE";
        public static final String METHOD_RECENTER = "recenter";
        public static final String METHOD_SET_SYSTEM_AUTO_SLEEP_TIME = "set_system_auto_sleep_time";
        public static final String METHOD_OFFLINE_SYSTEM_UPDATE = "offline_system_update";
        public static final String METHOD_ONLINE_SYSTEM_UPDATE = "online_system_update";
        // common setting

        public static final String METHOD_COMMON_SETTING = "common_setting";
        /**
         * Differs from METHOD_COMMON_SETTING only by the "_get" suffix; exact string comparison
         * treats the two as unrelated methods.
         */
        public static final String METHOD_COMMON_SETTING_GET = "common_setting_get";

        //connect by wifi configuration
        public static final String METHOD_SET_WIFI_STATIC_IP_BY_WIFICONFIGURATION = "set_wifi_static_ip_by_wificonfiguration";
        public static final String METHOD_SET_WIFI_P2P_DEVICE_NAME = "set_wifi_p2p_device_name";

        public static final String METHOD_GET_WIFI_P2P_DEVICE_NAME = "get_wifi_p2p_device_name";

        /**
         * The set and get names share the stem "motion_tracker_prediction_coefficient"; the
         * coefficient travels under MotionTracker.KEY_PREDICTION_COEFFICIENT.
         */
        public static final String METHOD_SET_MOTION_TRACKER_PREDICTION_COEFFICIENT = "set_motion_tracker_prediction_coefficient";
        public static final String METHOD_GET_MOTION_TRACKER_PREDICTION_COEFFICIENT = "get_motion_tracker_prediction_coefficient";
        public static final String METHOD_START_MOTION_TRACKER_APP = "start_motion_tracker_app";

        //启动服务
        public static final String METHOD_START_FOREGROUND_SERVICE = "start_foreground_service";
        public static final String METHOD_START_SERVICE = "start_service";
        public static final String METHOD_GET_HMD_VOLUME_KEY_FUNC = "GET_HMD_VOLUME_KEY_FUNC";
        public static final String METHOD_SET_HMD_VOLUME_KEY_FUNC = "SET_HMD_VOLUME_KEY_FUNC";

        //多显示器
        public static final String METHOD_MULTI_DISPLAY_CREATE_DISPLAY = "MULTI_DISPLAY_CREATE_DISPLAY";
        /**
         * All multi-display names are upper case; their arguments use the VirtualDisplay keys.
         */
        public static final String METHOD_MULTI_DISPLAY_RELEASE_DISPLAY = "MULTI_DISPLAY_RELEASE_DISPLAY";
        public static final String METHOD_MULTI_DISPLAY_START_APP = "MULTI_DISPLAY_START_APP";
        public static final String METHOD_MULTI_DISPLAY_SET_SURFACE= "MULTI_DISPLAY_SET_SURFACE";
        public static final String METHOD_MULTI_DISPLAY_RESIZE_DISPLAY = "MULTI_DISPLAY_RESIZE_DISPLAY";
        public static final String METHOD_MULTI_DISPLAY_INJECT_EVENT = "MULTI_DISPLAY_INJECT_EVENT";
    }

    /**
     * KEY_CALL_BACK has the text "callback", the same as SwitchSystemFunction.KEY_CALL_BACK and
     * ConnectWifi.KEY_CALL_BACK, so these constants address the same Bundle entry.
     */
    public static class CopyFileKey {
        public static final String KEY_SRC_PATH = "src_path";
        public static final String KEY_DST_PATH = "dst_path";
        public static final String KEY_CALL_BACK = "callback";
        }

    /**
     * The two keys differ in style, one camel case and one underscored, and each must be used
     * exactly as written.
     */
    public static class SetMarkerCallbackKey{
        public static final String KEY_MARKER_INFO_BUNDLE_CALLBACK = "markerInfoBundleCallback";
        public static final String KEY_BUNDLE_MARKER_INFO = "marker_info";
    }

    /**
     * Argument keys for the large-space methods; KEY_STATUS is "status", distinct from
     * CommonSetting's "setting_status".
     */
    public static class LargeSpace {
        public static final String KEY_DISTANCE = "distance";
        public static final String KEY_ORIGIN_TYPE = "origin_type";
        public static final String KEY_BOUNDARY_WIDTH = "boundary_width";
        public static final String KEY_BOUNDARY_LENGTH = "boundary_length";
        public static final String KEY_STATUS = "status";
        public static final String KEY_TIMEOUT = "timeout";
        public static final String KEY_OPEN_VST = "open_vst";
        public static final String KEY_MAP_PATH = "map_path";

        }

    public static class SetWifiP2pDeviceName {
        public static final String KEY_DEVICE_NAME = "device_name";

    }

    /**
     * 应用设置key值
     */
    public static class AppCopyrightVerify {
        /**
         * Same text as SetLauncher.KEY_PACKAGE_NAME, so both read or write one Bundle entry.
         */
        public static final String KEY_PACKAGE_NAME = "package_name";
    }

    public static class SetScreenBrightness {
        public static final String KEY_SCREEN_BRIGHTNESS = "screen_brightness";
    }


    public static class SwitchSystemFunction {
        public static final String KEY_SWITCH = "switch";
        public static final String KEY_SYSTEM_FUNCTION = "system_function";
        public static final String KEY_CALL_BACK = "callback";
    }

    public static class SetSystemKeyUsability {
        public static final String KEY_CODE = "key_code";
        public static final String KEY_USABILITY = "usability";
    }

    public static class SetLauncher {
        public static final String KEY_PACKAGE_NAME = "package_name";
    }

    public static class SetSystemAutoSleepTime {
        public static final String KEY_DELAY_TIME = "delay_time";
    }

    public static class SetTimezone {
        public static final String KEY_TIMEZONE_ID = "timezone_id";
    }

    public static class PicoCastKey {
        public static final String KEY_MEDIA_FORMAT = "media_format";
    }

    /**
     * Floor height key used by the see-through floor setting.
     */
    public static class SeeThroughSetting {

        /**
         * The stored text is exactly "floot_height", which differs from the field name, so both
         * sides must use this constant rather than retype the key.
         */
        public static final String KEY_FLOOR_HEIGHT = "floot_height";

    }


    /**
     * KEY_WIDTH and KEY_HEIGHT share their text with CommonSetting's width and height keys,
     * KEY_FLAGS with KeepAliveBackground.KEY_FLAGS, and KEY_INTENT with ContextWrapper.KEY_INTENT.
     */
    public static class VirtualDisplay {
        public static final String KEY_DISPLAY_ID = "displayId";
        public static final String KEY_WIDTH = "width";
        public static final String KEY_HEIGHT = "height";
        public static final String KEY_DENSITY_DPI = "densityDpi";
        public static final String KEY_SURFACE = "surface";
        public static final String KEY_FLAGS = "flags";
        public static final String KEY_INTENT = "intent";
        public static final String KEY_INPUT_EVENT = "inputEvent";
        public static final  String KEY_DISPLAY_HANDLE = "displayHandle";
        public static final  String KEY_DISPLAY_NAME = "displayName";
    }



    public static class VirtualEnvironment {
        public static final String KEY_VIRTUAL_ENV_PATH = "virtual_env_path";
    }

    /**
     * Argument keys for the broadcast and service start methods.
     */
    public static class ContextWrapper {
        public static final String KEY_COMPONENT_NAME = "component_name";
        public static final String KEY_RECEIVER_PERMISSION = "receiver_permission";
        public static final String KEY_INTENT = "intent";
    }

    /**
     * KEY_FLAGS has the text "flags", the same as VirtualDisplay.KEY_FLAGS.
     */
    public static class KeepAliveBackground {
        public static final String KEY_PID = "pid";
        public static final String KEY_FLAGS = "flags";
        public static final String KEY_LEVEL = "level";
    }

    /**
     * 通用功能开关
     */
    public static class CommonSetting {
        /**
         * The width and height keys share their text with VirtualDisplay.KEY_WIDTH and KEY_HEIGHT.
         */
        public static final String KEY_SWITCH_KEY = "setting_switch_key";
        public static final String KEY_STATUS_KEY = "setting_status";
        public static final String KEY_WIDTH_KEY = "width";
        public static final String KEY_HEIGHT_KEY = "height";
    }

    /**
     * wifi连接
     */
    public static class ConnectWifi {
        /**
         * Upper-case "WIFI_CONFIGURATION" differs from SetWifiStaticIP's lower-case
         * "wifi_configuration"; Bundle keys are case-sensitive, so these are two separate entries.
         */
        public static final String KEY_WIFI_CONFIGURATION = "WIFI_CONFIGURATION";
        public static final String KEY_CALL_BACK = "callback";

    }

    /**
     * 系统升级
     */
    public static class SystemUpdate {
        public static final String KEY_SYSTEM_UPDATE_CALLBACK = "system_update_callback";
    }

    /**
     * 动捕tracker
     */
    public static class MotionTracker {
        /**
         * Three independent keys; the prediction coefficient is the one paired by name with the
         * set and get coefficient methods.
         */
        public static final String KEY_FAIL_MODE = "fail_mode";
        public static final String KEY_AVATAR_MODE = "avatar_mode";
        public static final String KEY_PREDICTION_COEFFICIENT = "prediction_coefficient";
    }

    /**
     * KEY_TYPE is "dialog_type" rather than the top-level "type", so a dialog kind stored in the
     * same Bundle does not overwrite the message type code.
     */
    public static class ControllGlobalDialog {
        public static final String KEY_TYPE = "dialog_type";
        public static final String KEY_TITLE = "title";
        public static final String KEY_BODY = "body";
        public static final String KEY_POSITION = "position";
        public static final String KEY_TIME = "time";
        public static final String KEY_GAP = "gap";
        public static final String KEY_BG_COLOR = "bg_color";
        public static final String KEY_ICON = "icon";
    }

    public static class ScanQRCode {
        public static final String KEY_QRCODE = "qrcode";

    }

    /**
     * Keys for a static IP setup; KEY_WIFI_CONFIGURATION is lower case, unlike ConnectWifi's key
     * of the same field name.
     */
    public static class SetWifiStaticIP {
        public static final String KEY_WIFI_CONFIGURATION = "wifi_configuration";
        public static final String KEY_STATIC_IP = "static_ip";
        public static final String KEY_GATE_WAY = "gate_way";
        public static final String KEY_SUBNET_MASK = "subnet_mask";
        public static final String KEY_DNS = "dns";

    }

    /**
     * 通用开关keys
     */
    public static class CommonSwitchKey {
        //左控开启配对
        public static final String SWITCH_KEY_LEFT_CONTROLLER_PAIR = "101";
        //左控关闭配对
        public static final String SWITCH_KEY_LEFT_CONTROLLER_UNPAIR = "102";
        //右控开启配对
        public static final String SWITCH_KEY_RIGHT_CONTROLLER_PAIR = "103";
        //右控关闭配对
        public static final String SWITCH_KEY_RIGHT_CONTROLLER_UNPAIR = "104";
        //控制器停止配对
        public static final String SWITCH_KEY_CONTROLLER_STOP_PAIR = "105";
        //控制器手持习惯
        public static final String SWITCH_KEY_CONTROLLER_PREFER_HAND = "106";
        //控制器振动开关
        public static final String SWITCH_KEY_CONTROLLER_VIBRATE = "107";
        //控制器振动强度
        public static final String SWITCH_KEY_CONTROLLER_VIBRATE_AMPLITUDE = "108";
        //休眠模式
        public static final String SWITCH_KEY_POWER_MODE = "109";
        //开始房间标记
        public static final String SWITCH_KEY_START_ROOM_MARK = "110";
        //清空房间标记坐标
        public static final String SWITCH_KEY_ROOM_POINT_CLEAR = "111";
        //刷新模式
        public static final String SWITCH_KEY_REFRESH_MODE = "112";
        //智能音效
        public static final String SWITCH_KEY_SMART_AUDIO = "113";
        //眼动追踪
        public static final String SWITCH_KEY_EYE_TRACK = "114";
        //眼动追踪关闭恢复
        public static final String SWITCH_KEY_EYE_TRACK_RESTORE = "115";
        //表情模拟
        public static final String SWITCH_KEY_FACE_SIMULATE = "116";
        //单眼刷新率
        public static final String SWITCH_KEY_SINGLE_EYE = "117";
        //视域可视化
        public static final String SWITCH_KEY_VIEW_VISUAL = "118";
        //接受投屏
        public static final String SWITCH_KEY_ACCEPT_CAST = "119";
        //允许投影
        public static final String SWITCH_KEY_ALLOW_CAST = "120";
        //投屏比例
        public static final String SWITCH_KEY_SCREEN_RATIO = "121";
        //投屏清晰度
        public static final String SWITCH_KEY_SCREEN_RESOLUTION = "122";
        //录屏帧率
        public static final String SWITCH_KEY_SCREEN_RECORD_FRAME_RATE = "123";
        //投屏录屏时打开麦克风权限
        public static final String SWITCH_KEY_ENABLE_MIC_WHEN_RECORD = "124";
        //息屏继续录屏
        public static final String SWITCH_KEY_KEEP_RECORD_WHEN_SCREEN_OFF = "125";
        //录屏单眼投屏
        public static final String SWITCH_KEY_SCREEN_RECORD_SHOT_SINGLE_EYE = "126";
        /**
         * Codes in this class are strings running without gaps from "101" to "137"; this one and
         * the next two carry no description, and the next free code in the class is "138".
         */
        public static final String SWITCH_KEY_ET_FRAME_RATE = "127";
        public static final String SWITCH_KEY_TRACK_FREQUENCY = "128";
        public static final String SWITCH_KEY_IPD_CLEAR_DATA = "129";
        //安全边界
        public static final String SWITCH_KEY_SECURE_BORDER = "130";
        //安全线振动提示
        public static final String SWITCH_KEY_SECURE_CONTROLLER_VIBRATE_TIP = "131";
        //控制器安全穿透
        public static final String SWITCH_KEY_SECURE_CONTROLLER_SEE_THROUGH = "132";
        //身体碰撞
        public static final String SWITCH_KEY_SECURE_DISTANCE_SENSE = "133";
        //速度检测
        public static final String SWITCH_KEY_SECURE_SPEED_SENSE = "134";
        /**
         * Uncommented codes like these still take their place in the unbroken sequence, so a new
         * key must not reuse "135" or "136".
         */
        public static final String SWITCH_KEY_SECURE_LOW_WALL_HEIGHT = "135";
        public static final String SWITCH_KEY_SECURE_FAST_TIP = "136";

        /**
         * Highest code in the class; the values are strings, so "137" matches only by string
         * equality and never as the int 137.
         */
        public static final String SWITCH_KEY_MR_COLLISION_ALERT_SENSITIVITY = "137";
    }
}
