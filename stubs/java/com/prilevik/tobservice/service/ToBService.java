/*
 * Both message entry points, synchronous and callback, run through handle. It logs the call,
 * answers as unsupported any name that is not a public string constant of MessageConstant.Method,
 * dispatches the rest by name, and adds the code under key_result_code unless a branch already
 * filled that key. Most direct binder methods write through keep, which always answers
 * SUCCESS_CODE, and read back through saved, whose fallback answers for unset or null keys.
 * Large-space settings, hidden apps, configured networks, displays and the Wi-Fi display callbacks
 * live in fields of their own.
 */
package com.prilevik.tobservice.service;

import android.app.ActivityManager;
import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CpuUsageInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.google.gson.Gson;
import com.prilevik.tobservice.enums.PBS_ControllerKeyEnum;
import com.prilevik.tobservice.enums.PBS_ControllerPairTimeEnum;
import com.prilevik.tobservice.enums.PBS_CustomizeSettingsTabEnum;
import com.prilevik.tobservice.enums.PBS_DeviceControlEnum;
import com.prilevik.tobservice.enums.PBS_HomeEventEnum;
import com.prilevik.tobservice.enums.PBS_HomeFunctionEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionOrStatusEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastOptionValueEnum;
import com.prilevik.tobservice.enums.PBS_PICOCastUrlTypeEnum;
import com.prilevik.tobservice.enums.PBS_PackageControlEnum;
import com.prilevik.tobservice.enums.PBS_PowerOnOffLogoEnum;
import com.prilevik.tobservice.enums.PBS_ScreenOffDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_ScreencastAudioOutputEnum;
import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.enums.PBS_StartVRSettingsEnum;
import com.prilevik.tobservice.enums.PBS_SwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemFunctionSwitchEnum;
import com.prilevik.tobservice.enums.PBS_SystemInfoEnum;
import com.prilevik.tobservice.enums.PBS_USBConfigModeEnum;
import com.prilevik.tobservice.enums.PBS_VideoPlayMode;
import com.prilevik.tobservice.enums.PBS_WifiDisplayModel;
import com.prilevik.tobservice.interfaces.IBoolCallback;
import com.prilevik.tobservice.interfaces.IBundleCallback;
import com.prilevik.tobservice.interfaces.IBytesCallback;
import com.prilevik.tobservice.interfaces.IFileCopyCallback;
import com.prilevik.tobservice.interfaces.IGetControllerPairTimeCallback;
import com.prilevik.tobservice.interfaces.IIntCallback;
import com.prilevik.tobservice.interfaces.ILongCallback;
import com.prilevik.tobservice.interfaces.IStringCallback;
import com.prilevik.tobservice.interfaces.ISystemUpdateCallback;
import com.prilevik.tobservice.interfaces.IToBService;
import com.prilevik.tobservice.interfaces.IWDJsonCallback;
import com.prilevik.tobservice.interfaces.IWDModelsCallback;
import com.prilevik.tobservice.interfaces.JsonMessage;
import com.prilevik.tobservice.message.BundleUtils;
import com.prilevik.tobservice.message.MessageConstant;
import com.prilevik.tobservice.model.Date;
import com.prilevik.tobservice.model.IPDModel;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.OnLineSystemUpdateStatusCode;
import com.prilevik.tobservice.model.OnlineSystemUpdateErrorCode;
import com.prilevik.tobservice.model.Point3D;
import com.prilevik.tobservice.model.ServiceVersion;
import com.prilevik.tobservice.model.Switch;
import com.prilevik.tobservice.model.SystemPermission;
import com.prilevik.tobservice.model.Time;
import com.prilevik.tobservice.model.TimingOnOffTimeModel;
import com.prilevik.tobservice.model.TimingOnOffTimeModelTwo;
import com.prilevik.tobservice.resultcode.ResultCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPOutputStream;

/**
 * Stand-in for the headset's business service, used only by the tests and the example. It is not
 * the device and drives no hardware: it logs each request, keeps what is set so that the matching
 * getter returns it (what was never set answers the type's default), calls the callbacks it is
 * handed with a result made from the request, and keeps the virtual displays it hands out.
 */
public class ToBService extends Service {
    private static final String TAG = "ToBServiceStandIn";
    private static final String RESULT = "key_result_code";
    private static final String VERSION = "stand-in 1.0";
    /** The method names of the message protocol; any other name is answered as unsupported. */
    private static final Set<String> KNOWN = new HashSet<>();

    static {
        for (Field field : MessageConstant.Method.class.getFields()) {
            try {
                KNOWN.add((String) field.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** What was set: direct setters under a name of their own, message requests under their method. */
    public final Map<String, Object> state = new HashMap<>();
    /** The virtual displays by id, with the surface each one shows now (null while detached). */
    public final Map<Integer, Surface> displays = new HashMap<>();
    private final Bundle largeSpace = new Bundle();
    private final Set<String> hiddenApps = new TreeSet<>();
    private final List<String> configuredWifi = new ArrayList<>();
    private int lastDisplayId;
    private ComponentName focusedApp;
    private IWDModelsCallback wdModelsCallback;
    private IWDJsonCallback wdJsonCallback;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private static void log(String method, Object... args) {
        Log.i(TAG, method + " " + Arrays.deepToString(args));
    }

    @SuppressWarnings("unchecked")
    private <T> T saved(String key, T otherwise) {
        Object value = state.get(key);
        return value != null ? (T) value : otherwise;
    }

    private int keep(String key, Object value) {
        state.put(key, value);
        return ResultCode.SUCCESS_CODE;
    }

    /**
     * Answers one message of the protocol, synchronous or not.
     */
    private Bundle handle(String method, Bundle message) throws RemoteException {
        log(method, message);
        if (!KNOWN.contains(method)) {
            return MessageConstant.unSupportedBundle(method);
        }
        Bundle request = message != null ? message : new Bundle();
        Bundle reply = new Bundle();
        int code = ResultCode.SUCCESS_CODE;
        String key = request.getString("setting_switch_key");
        switch (method) {
            case "common_setting":
                state.put(method + key, request);
                break;
            case "common_setting_get":
                Bundle setting = saved("common_setting" + key, new Bundle());
                if ("122".equals(key)) {
                    if (setting.containsKey("width")) {
                        reply.putIntArray(RESULT, new int[] {Integer.parseInt(setting.getString("width")),
                            Integer.parseInt(setting.getString("height"))});
                    }
                } else if ("137".equals(key)) {
                    reply.putFloat(RESULT, Float.parseFloat(setting.getString("setting_status", "0")));
                } else {
                    reply.putInt(RESULT, Integer.parseInt(setting.getString("setting_status", "0")));
                }
                break;
            case "get_floor_height":
            case "GET_VIRTUAL_ENV":
            case "get_motion_tracker_prediction_coefficient":
            case "get_wifi_p2p_device_name":
                reply.putAll(saved(setterOf(method), new Bundle()));
                break;
            case "GET_HMD_VOLUME_KEY_FUNC":
                reply.putInt(RESULT, saved(setterOf(method), new Bundle()).getInt("value"));
                break;
            case "method://get_service_version":
                ServiceVersion version = new ServiceVersion();
                version.version = VERSION;
                reply = BundleUtils.zipJson(version.asJson());
                break;
            case "method://request_system_permission":
                SystemPermission permission = BundleUtils.findIn(request, SystemPermission.class);
                state.put(method + permission.permission, BundleUtils.findIn(request, Switch.class).on);
                reply.putInt(MessageConstant.VALUE_TAG, code);
                break;
            case "method://set_ipd":
                state.put(method, BundleUtils.findIn(request, IPDModel.class).ipd);
                break;
            case "method://clear_ipd_catch":
                state.remove("method://set_ipd");
                break;
            case "SET_SYSTEM_DATE":
                state.put(method, BundleUtils.findIn(request, Date.class));
                break;
            case "SET_SYSTEM_TIME":
                state.put(method, BundleUtils.findIn(request, Time.class));
                break;
            case "open_timing_startup":
            case "OPEN_TIMING_SHUTDOWN":
                timing(method, BundleUtils.findIn(request, TimingOnOffTimeModel.class));
                break;
            case "open_timing_startup_two":
            case "OPEN_TIMING_SHUTDOWN_TWO":
                timing(method, BundleUtils.findIn(request, TimingOnOffTimeModelTwo.class));
                break;
            case "close_timing_startup":
            case "CLOSE_TIMING_SHUTDOWN":
                state.remove(timingKey(method));
                break;
            case "get_timing_startup_status":
            case "GET_TIMING_SHUTDOWN_STATUS":
                reply.putString(RESULT, saved(timingKey(method), null));
                break;
            case "set_screen_brightness":
                int brightness = request.getInt("screen_brightness");
                code = brightness < 0 || brightness > 100 ? ResultCode.SCREEN_BRIGHTNESS_OUT_OF_RANGE
                    : keep(method, brightness);
                break;
            case "switch_system_function":
                state.put("system_function" + request.getInt("system_function"), request.getInt("switch"));
                IIntCallback.Stub.asInterface(request.getBinder("callback")).callback(code);
                break;
            case "connect_wifi_by_wificonfiguration":
                state.put(method, request.getParcelable("WIFI_CONFIGURATION"));
                IIntCallback.Stub.asInterface(request.getBinder("callback")).callback(code);
                break;
            case "set_wifi_static_ip_by_wificonfiguration":
                state.put(method, request);
                reply.putParcelable("wifi_configuration", request.getParcelable("wifi_configuration"));
                break;
            case "method://copy_file":
                code = copy(request.getString("src_path"), request.getString("dst_path"));
                IFileCopyCallback.Stub.asInterface(request.getBinder("callback")).callback(code);
                break;
            case "method://set_marker_info_callback":
                IBinder markerCallback = request.getBinder("markerInfoBundleCallback");
                if (markerCallback != null) {
                    MarkerInfo marker = new MarkerInfo();
                    marker.id = 1;
                    marker.rw = 1;
                    Bundle markers = new Bundle();
                    markers.putParcelableArray("marker_info", new MarkerInfo[] {marker});
                    IBundleCallback.Stub.asInterface(markerCallback).callBack(markers);
                }
                break;
            case "method://import_map":
                String map = request.getString("map_path");
                code = map != null && new File(map).isFile() ? keep(method, map) : ResultCode.IMPORT_MAP_FILE_NOT_EXIST;
                break;
            case "method://map_is_effect":
                code = request.getString("map_path", "").equals(state.get("method://import_map"))
                    ? ResultCode.SUCCESS_CODE : ResultCode.FAIL_CODE;
                break;
            case "open_large_space_quick_mode":
                largeSpace.putBoolean("status", true);
                // falls through: the mode is opened with its boundary and origin
            case "large_space_set_boundary":
            case "large_space_set_origin":
                largeSpace.putAll(request);
                break;
            case "close_large_space_quick_mode":
                largeSpace.putBoolean("status", false);
                break;
            case "get_large_space_quick_mode_status":
                reply.putAll(largeSpace);
                break;
            case "get_large_space_bounds_info":
                reply.putByteArray(MessageConstant.VALUE_TAG, bounds());
                break;
            case "online_system_update":
            case "offline_system_update":
                code = update(ISystemUpdateCallback.Stub.asInterface(request.getBinder("system_update_callback")),
                    BundleUtils.findIn(request, OffLineSystemUpdateConfig.class));
                break;
            case "send_broadcast":
                sendBroadcast(request.getParcelable("intent"));
                break;
            case "send_ordered_broadcast":
                sendOrderedBroadcast(request.getParcelable("intent"), request.getString("receiver_permission"));
                break;
            case "start_service":
                reply.putParcelable("component_name", startService(request.getParcelable("intent")));
                break;
            case "start_foreground_service":
                reply.putParcelable("component_name", startForegroundService(request.getParcelable("intent")));
                break;
            case "get_running_processes":
                reply.putParcelableArray("result", getSystemService(ActivityManager.class).getRunningAppProcesses()
                    .toArray(new ActivityManager.RunningAppProcessInfo[0]));
                break;
            case "get_focused_app":
                reply.putParcelable("result", focusedApp);
                break;
            case "APP_COPYRIGHT_VERIFY":
                // Copyright verification is a licence check, which this stand-in always refuses.
                code = ResultCode.NO_AUTHORITY;
                break;
            case "MULTI_DISPLAY_CREATE_DISPLAY":
                displays.put(++lastDisplayId, request.getParcelable("surface"));
                code = lastDisplayId;
                break;
            default:
                if (method.startsWith("MULTI_DISPLAY_")) {
                    code = display(method, request);
                } else if (method.startsWith("hide_")) {
                    state.remove(dialogKey("show_" + method.substring(5), request));
                } else {
                    state.put(dialogKey(method, request), request);
                }
        }
        if (!reply.containsKey(RESULT)) {
            reply.putInt(RESULT, code);
        }
        return reply;
    }

    /**
     * "get_floor_height" is read back from what "set_floor_height" kept, "GET_X" from "SET_X".
     */
    private static String setterOf(String getter) {
        return (getter.charAt(0) == 'g' ? "s" : "S") + getter.substring(1);
    }

    private static String timingKey(String method) {
        return method.toLowerCase().contains("startup") ? "timing_startup" : "timing_shutdown";
    }

    private void timing(String method, JsonMessage model) {
        state.put(timingKey(method), model.content().toString());
    }

    private static String dialogKey(String method, Bundle request) {
        return request.containsKey("dialog_type") ? method + ":" + request.getString("dialog_type") : method;
    }

    private int display(String method, Bundle request) {
        int id = request.getInt("displayId");
        if (!displays.containsKey(id)) {
            return ResultCode.VIRTUAL_DISPLAY_NOT_EXIT;
        }
        if (method.equals("MULTI_DISPLAY_RELEASE_DISPLAY")) {
            displays.remove(id);
        } else if (method.equals("MULTI_DISPLAY_SET_SURFACE")) {
            displays.put(id, request.getParcelable("surface"));
        } else if (method.equals("MULTI_DISPLAY_START_APP")) {
            focusedApp = request.<Intent>getParcelable("intent").getComponent();
        }
        return ResultCode.SUCCESS_CODE;
    }

    private static int copy(String src, String dst) {
        if (src == null || dst == null) {
            return ResultCode.COPY_FILE_ARGUMENT_IS_NULL;
        }
        if (!new File(src).exists()) {
            return ResultCode.COPY_FILE_SRC_FILE_NOT_EXIST;
        }
        try {
            Files.copy(new File(src).toPath(), new File(dst).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return ResultCode.SUCCESS_CODE;
        } catch (IOException e) {
            return ResultCode.COPY_FILE_FAILED;
        }
    }

    /**
     * The corners of the quick-mode boundary around the origin, length along z and width along x;
     * none while the mode is closed. Sent as a gzip of a serialized Point3D[].
     */
    private byte[] bounds() {
        Point3D[] corners = new Point3D[0];
        if (largeSpace.getBoolean("status")) {
            double x = largeSpace.getInt("boundary_width") / 2.0;
            double z = largeSpace.getInt("boundary_length") / 2.0;
            corners = new Point3D[] {new Point3D(-x, 0, -z), new Point3D(x, 0, -z), new Point3D(x, 0, z),
                new Point3D(-x, 0, z)};
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(bytes))) {
            out.writeObject(corners);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * An offline update installs the package it is given, if it exists; an online one finds no
     * server here, so it reports that no update is available after checking.
     */
    private static int update(ISystemUpdateCallback callback, OffLineSystemUpdateConfig config) throws RemoteException {
        if (config == null) {
            callback.onUpdateStatusChanged(OnLineSystemUpdateStatusCode.CHECKING_FOR_UPDATE, 100);
            callback.onUpdateComplete(OnlineSystemUpdateErrorCode.UPDATE_NOT_AVAILABLE, "no update server");
            return ResultCode.SUCCESS_CODE;
        }
        if (!new File(config.otaFilePath).isFile()) {
            callback.onUpdateComplete(OnlineSystemUpdateErrorCode.UPGRADE_ERROR, "no package " + config.otaFilePath);
            return ResultCode.FAIL_CODE;
        }
        int[] stages = {OnLineSystemUpdateStatusCode.UPGRADE_EXTRACTING, OnLineSystemUpdateStatusCode.UPGRADE_VERIFYING,
            OnLineSystemUpdateStatusCode.UPGRADE_FINISH};
        for (int i = 0; i < stages.length; i++) {
            callback.onUpdateStatusChanged(stages[i], 100f * (i + 1) / stages.length);
        }
        callback.onUpdateComplete(OnlineSystemUpdateErrorCode.SUCCESS, config.otaFilePath);
        return ResultCode.SUCCESS_CODE;
    }

    private void reportWifiDisplays() throws RemoteException {
        List<PBS_WifiDisplayModel> found = new ArrayList<>();
        if (state.get("wifiDisplay") != null) {
            found.add(saved("wifiDisplay", null));
        }
        if (wdModelsCallback != null) {
            wdModelsCallback.callback(found);
        }
        if (wdJsonCallback != null) {
            wdJsonCallback.callback(new Gson().toJson(found));
        }
    }

    private final IToBService.Stub binder = new IToBService.Stub() {
        @Override
        public String pbsStateGetDeviceInfo(PBS_SystemInfoEnum type, int extensionFunction) {
            log("pbsStateGetDeviceInfo", type, extensionFunction);
            return type == PBS_SystemInfoEnum.EQUIPMENT_MODEL ? Build.MODEL : null;
        }

        @Override
        public void pbsControlSetDeviceAction(PBS_DeviceControlEnum action, IIntCallback callback) throws RemoteException {
            log("pbsControlSetDeviceAction", action);
            callback.callback(ResultCode.SUCCESS_CODE);
        }

        @Override
        public void pbsControlAPPManger(PBS_PackageControlEnum action, String packageName, int extensionInt,
            IIntCallback callback) throws RemoteException {
            log("pbsControlAPPManger", action, packageName, extensionInt);
            callback.callback(ResultCode.SUCCESS_CODE);
        }

        @Override
        public void pbsControlSetPowerOffwithUSBCable(PBS_SwitchEnum usbPowerStatus, int extensionFunction) {
            log("pbsControlSetPowerOffwithUSBCable", usbPowerStatus);
            keep("powerOffWithUSBCable", usbPowerStatus);
        }

        @Override
        public void pbsControlSetAutoConnectWIFI(String ssid, String preSharedKey, int extensionFunction,
            IBoolCallback callback) throws RemoteException {
            log("pbsControlSetAutoConnectWIFI", ssid);
            keep("autoConnectWifi", ssid);
            callback.callback(true);
        }

        @Override
        public void pbsControlClearAutoConnectWIFI(IBoolCallback callback) throws RemoteException {
            log("pbsControlClearAutoConnectWIFI");
            callback.callback(state.remove("autoConnectWifi") != null);
        }

        @Override
        public void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum type, String path, int extensionFunction,
            IBoolCallback callback) throws RemoteException {
            log("pbsPropertySetPowerOnOffLogo", type, path);
            keep("logo" + type, path);
            callback.callback(true);
        }

        @Override
        public void pbsPropertySetHomeKey(PBS_HomeEventEnum homeEvent, PBS_HomeFunctionEnum homeFunction,
            IBoolCallback callback) throws RemoteException {
            log("pbsPropertySetHomeKey", homeEvent, homeFunction);
            keep("homeKey" + homeEvent, homeFunction.name());
            callback.callback(true);
        }

        @Override
        public void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum homeEvent, PBS_HomeFunctionEnum homeFunction,
            int extensionFunction, String homeKeyPackageName, String homeKeyClassName, IBoolCallback callback)
            throws RemoteException {
            log("pbsPropertySetHomeKeyAll", homeEvent, homeFunction, homeKeyPackageName, homeKeyClassName);
            keep("homeKey" + homeEvent, homeFunction + " " + homeKeyPackageName + "/" + homeKeyClassName);
            callback.callback(true);
        }

        @Override
        public void pbsPropertyDisablePowerKey(boolean isForbiddenShortPress, boolean isForbiddenLongPress,
            IIntCallback callback) throws RemoteException {
            log("pbsPropertyDisablePowerKey", isForbiddenShortPress, isForbiddenLongPress);
            callback.callback(keep("powerKey", isForbiddenShortPress + "," + isForbiddenLongPress));
        }

        @Override
        public void pbsRemoveControllerHomeKey(PBS_HomeEventEnum homeEvent) {
            log("pbsRemoveControllerHomeKey", homeEvent);
            state.remove("homeKey" + homeEvent);
        }

        @Override
        public void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum screenOffDelayEnum, IIntCallback callback)
            throws RemoteException {
            log("pbsPropertySetScreenOffDelay", screenOffDelayEnum);
            callback.callback(keep("screenOffDelay", screenOffDelayEnum));
        }

        @Override
        public void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum sleepDelayTimeEnum) {
            log("pbsPropertySetSleepDelay", sleepDelayTimeEnum);
            keep("sleepDelay", sleepDelayTimeEnum);
        }

        @Override
        public void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum type, PBS_SwitchEnum status,
            int extensionFunction) {
            log("pbsSwitchSystemFunction", type, status);
            keep("system_function" + type.getIndex(), status.getIndex());
        }

        @Override
        public void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum type, int extensionFunction) {
            log("pbsSwitchSetUsbConfigurationOption", type);
            keep("usbConfiguration", type.name());
        }

        @Override
        public void pbsAppSetAPPAsHome(String packageName, String className, int extensionFunction) {
            log("pbsAppSetAPPAsHome", packageName, className);
            keep("launcher", packageName);
        }

        @Override
        public void pbsPlayerOpenPlayer(String videoPath) {
            log("pbsPlayerOpenPlayer", videoPath);
            keep("video", videoPath);
        }

        @Override
        public void pbsPlayerSetPlayerMode(PBS_VideoPlayMode videoPlayMode) {
            log("pbsPlayerSetPlayerMode", videoPlayMode);
            keep("playerMode", videoPlayMode);
        }

        @Override
        public void pbsPlayerPrepare(String code) {
            log("pbsPlayerPrepare", code);
        }

        @Override
        public void pbsPlayerStart(String code) {
            log("pbsPlayerStart", code);
            keep("playState", 1);
        }

        @Override
        public void pbsPlayerPause(String code) {
            log("pbsPlayerPause", code);
            keep("playState", 2);
        }

        @Override
        public void pbsPlayerContinuePlay(String code) {
            log("pbsPlayerContinuePlay", code);
            keep("playState", 1);
        }

        @Override
        public void pbsPlayerStopPlayer(String code) {
            log("pbsPlayerStopPlayer", code);
            keep("playState", 0);
        }

        @Override
        public void pbsPlayerGetDuration(String code, ILongCallback callback) throws RemoteException {
            log("pbsPlayerGetDuration", code);
            callback.callback(0);
        }

        @Override
        public void pbsPlayerGetCurProgress(String code, ILongCallback callback) throws RemoteException {
            log("pbsPlayerGetCurProgress", code);
            callback.callback(saved("progress", 0L));
        }

        @Override
        public void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum isLoop) {
            log("pbsPlayerSetSingleVideoLoop", isLoop);
        }

        @Override
        public void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum isLoop) {
            log("pbsPlayerSetMultiVideoLoop", isLoop);
        }

        @Override
        public void pbsPlayerSetMultiVideoList(String videoList, IIntCallback callback) throws RemoteException {
            log("pbsPlayerSetMultiVideoList", videoList);
            callback.callback(keep("videoList", videoList));
        }

        @Override
        public void pbsPlayerSetMultiVideoJump(boolean isOpen) {
            log("pbsPlayerSetMultiVideoJump", isOpen);
        }

        @Override
        public void pbsPlayerSeekVideo(long time) {
            log("pbsPlayerSeekVideo", time);
            keep("progress", time);
        }

        @Override
        public void pbsPlayerGetCurPlayState(IIntCallback callback) throws RemoteException {
            log("pbsPlayerGetCurPlayState");
            callback.callback(saved("playState", 0));
        }

        @Override
        public void pbsPlayerSetControlUI(PBS_SwitchEnum isVisible) {
            log("pbsPlayerSetControlUI", isVisible);
        }

        @Override
        public void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum isFinish) {
            log("pbsPlayerPlayCompleteFinishLauncher", isFinish);
        }

        @Override
        public void pbsPlayerDeviceRecenter() {
            log("pbsPlayerDeviceRecenter");
        }

        @Override
        public void pbsScreenOn() {
            log("pbsScreenOn");
        }

        @Override
        public void pbsScreenOff() {
            log("pbsScreenOff");
        }

        @Override
        public void pbsAcquireWakeLock() {
            log("pbsAcquireWakeLock");
        }

        @Override
        public void pbsReleaseWakeLock() {
            log("pbsReleaseWakeLock");
        }

        @Override
        public void pbsWriteConfigFileToDataLocal(String cfgName, String cfgContent, IBoolCallback callback)
            throws RemoteException {
            log("pbsWriteConfigFileToDataLocal", cfgName, cfgContent);
            keep("config" + cfgName, cfgContent);
            callback.callback(true);
        }

        @Override
        public void pbsResetAllKeyToDefault(IBoolCallback callback) throws RemoteException {
            log("pbsResetAllKeyToDefault");
            state.keySet().removeIf(key -> key.endsWith("Key") || key.startsWith("homeKey"));
            callback.callback(true);
        }

        @Override
        public void pbsEnableEnterKey() {
            log("pbsEnableEnterKey");
            keep("enterKey", 1);
        }

        @Override
        public void pbsDisableEnterKey() {
            log("pbsDisableEnterKey");
            keep("enterKey", 0);
        }

        @Override
        public void pbsEnableVolumeKey() {
            log("pbsEnableVolumeKey");
            keep("volumeKey", 1);
        }

        @Override
        public void pbsDisableVolumeKey() {
            log("pbsDisableVolumeKey");
            keep("volumeKey", 0);
        }

        @Override
        public void pbsEnableBackKey() {
            log("pbsEnableBackKey");
            keep("backKey", 1);
        }

        @Override
        public void pbsDisableBackKey() {
            log("pbsDisableBackKey");
            keep("backKey", 0);
        }

        @Override
        public void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum status, String packageName) {
            log("pbsAppSetAPPAsHomeTwo", status, packageName);
            keep("launcher", status == PBS_SwitchEnum.ON ? packageName : null);
        }

        @Override
        public void pbsFreezeScreen(boolean freeze) {
            log("pbsFreezeScreen", freeze);
        }

        @Override
        public void pbsKillAppsByPidOrPackageName(int[] process, String[] packageName, int extensionFunction) {
            log("pbsKillAppsByPidOrPackageName", process, packageName);
        }

        @Override
        public void pbsKillBackgroundAppsWithWhiteList(String[] data, int extensionFunction) {
            log("pbsKillBackgroundAppsWithWhiteList", (Object) data);
        }

        @Override
        public void pbsOpenMiracast() {
            log("pbsOpenMiracast");
            keep("miracast", true);
        }

        @Override
        public boolean pbsIsMiracastOn() {
            log("pbsIsMiracastOn");
            return saved("miracast", false);
        }

        @Override
        public void pbsCloseMiracast() {
            log("pbsCloseMiracast");
            keep("miracast", false);
        }

        @Override
        public void pbsStartScan() throws RemoteException {
            log("pbsStartScan");
            reportWifiDisplays();
        }

        @Override
        public void pbsStopScan() {
            log("pbsStopScan");
        }

        @Override
        public void pbsSetWDModelsCallback(IWDModelsCallback callback) {
            log("pbsSetWDModelsCallback");
            wdModelsCallback = callback;
        }

        @Override
        public void pbsSetWDJsonCallback(IWDJsonCallback callback) {
            log("pbsSetWDJsonCallback");
            wdJsonCallback = callback;
        }

        @Override
        public void pbsConnectWifiDisplay(PBS_WifiDisplayModel model) {
            log("pbsConnectWifiDisplay", model);
            keep("wifiDisplay", model);
        }

        @Override
        public void pbsDisConnectWifiDisplay() {
            log("pbsDisConnectWifiDisplay");
            state.remove("wifiDisplay");
        }

        @Override
        public void pbsForgetWifiDisplay(String address) {
            log("pbsForgetWifiDisplay", address);
            PBS_WifiDisplayModel display = saved("wifiDisplay", null);
            if (display != null && display.address.equals(address)) {
                state.remove("wifiDisplay");
            }
        }

        @Override
        public void pbsRenameWifiDisplay(String address, String name) {
            log("pbsRenameWifiDisplay", address, name);
            PBS_WifiDisplayModel display = saved("wifiDisplay", null);
            if (display != null && display.address.equals(address)) {
                display.name = name;
            }
        }

        @Override
        public void pbsUpdateWifiDisplays() throws RemoteException {
            log("pbsUpdateWifiDisplays");
            reportWifiDisplays();
        }

        @Override
        public PBS_WifiDisplayModel pbsGetConnectedWD() {
            log("pbsGetConnectedWD");
            return saved("wifiDisplay", null);
        }

        @Override
        public void pbsSwitchLargeSpaceScene(IBoolCallback callback, boolean show, int extensionFunction)
            throws RemoteException {
            log("pbsSwitchLargeSpaceScene", show);
            keep("largeSpaceScene", show);
            callback.callback(true);
        }

        @Override
        public void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int extensionFunction)
            throws RemoteException {
            log("pbsGetSwitchLargeSpaceStatus");
            callback.callback(String.valueOf(saved("largeSpaceScene", false)));
        }

        @Override
        public boolean pbsSaveLargeSpaceMaps(int extensionFunction) {
            log("pbsSaveLargeSpaceMaps");
            return true;
        }

        @Override
        public void pbsExportMaps(IBoolCallback callback, int mapIndex) throws RemoteException {
            log("pbsExportMaps", mapIndex);
            callback.callback(true);
        }

        @Override
        public void pbsImportMaps(IBoolCallback callback, int extensionFunction) throws RemoteException {
            log("pbsImportMaps");
            callback.callback(true);
        }

        @Override
        public CpuUsageInfo[] pbsGetCpuUsages() {
            log("pbsGetCpuUsages");
            return new CpuUsageInfo[0];
        }

        @Override
        public float[] pbsGetDeviceTemperatures(int headTemperatureType, int extensionFunction) {
            log("pbsGetDeviceTemperatures", headTemperatureType);
            return new float[0];
        }

        @Override
        public void pbsCapture() {
            log("pbsCapture");
        }

        @Override
        public void pbsRecord() {
            log("pbsRecord");
        }

        @Override
        public void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String preSharedKey,
            int extensionFunction, IIntCallback callback) throws RemoteException {
            log("pbsControlSetAutoConnectWIFIWithErrorCodeCallback", ssid);
            callback.callback(ssid == null || ssid.isEmpty() ? ResultCode.WIFI_SSID_EMPTY : keep("autoConnectWifi", ssid));
        }

        @Override
        public void pbsAppKeepAlive(String targetPackageName, boolean isGlobal, int extensionFunction) {
            log("pbsAppKeepAlive", targetPackageName, isGlobal);
            keep("keepAlive" + targetPackageName, isGlobal);
        }

        @Override
        public void pbsTimingStartup(int hour, int minutes, int millisecond, int interval, int intervalUnit,
            boolean isForceStartup) {
            log("pbsTimingStartup", hour, minutes, millisecond, interval, intervalUnit, isForceStartup);
            keep("timingStartup", hour + ":" + minutes);
        }

        @Override
        public void pbsTimingShutdown(int hour, int minutes, int millisecond, int interval, int intervalUnit,
            boolean isForceShutdown) {
            log("pbsTimingShutdown", hour, minutes, millisecond, interval, intervalUnit, isForceShutdown);
            keep("timingShutdown", hour + ":" + minutes);
        }

        @Override
        public void pbsStartVrSettingsItem(PBS_StartVRSettingsEnum item, boolean isCommonSetting,
            int extensionFunction) {
            log("pbsStartVrSettingsItem", item, isCommonSetting);
        }

        @Override
        public void pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum status, int extensionFunction) {
            log("pbsSwitchVolumeToHomeAndEnter", status);
            keep("volumeToHomeAndEnter", status);
        }

        @Override
        public PBS_SwitchEnum pbsIsVolumeChangeToHomeAndEnter() {
            log("pbsIsVolumeChangeToHomeAndEnter");
            return saved("volumeToHomeAndEnter", null);
        }

        @Override
        public int pbsSetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, PBS_SwitchEnum autoDisable,
            int extensionFunction) {
            log("pbsSetControllerKeyState", controllerKeyEnum, autoDisable);
            return keep("controllerKeyState" + controllerKeyEnum, autoDisable.getIndex());
        }

        @Override
        public int pbsInstallOTAPackage(String path, int extensionFunction) {
            log("pbsInstallOTAPackage", path);
            return new File(path).isFile() ? ResultCode.SUCCESS_CODE : ResultCode.FAIL_CODE;
        }

        @Override
        public void pbsStartRecordScreenBySurface(Surface surface, int width, int height, int extensionFunction) {
            log("pbsStartRecordScreenBySurface", surface, width, height);
        }

        @Override
        public void pbsStopRecordScreenBySurface(int extensionFunction) {
            log("pbsStopRecordScreenBySurface");
        }

        /**
         * Hands back 20 ms of silence in the requested format, 16-bit samples.
         */
        @Override
        public void pbsStartRecordAudio(AudioFormat audioFormat, IBytesCallback callback, int extensionFunction)
            throws RemoteException {
            log("pbsStartRecordAudio", audioFormat);
            callback.callback(new byte[audioFormat.getSampleRate() / 50 * audioFormat.getChannelCount() * 2]);
        }

        @Override
        public void pbsStopRecordAudio(int extensionFunction) {
            log("pbsStopRecordAudio");
        }

        @Override
        public void pbsRemoveBondBLEDevice(BluetoothDevice device, int extensionFunction) {
            log("pbsRemoveBondBLEDevice", device);
        }

        @Override
        public void pbsBTDeviceSetPairingConfirmation(BluetoothDevice device, boolean confirm, int extensionFunction) {
            log("pbsBTDeviceSetPairingConfirmation", device, confirm);
        }

        @Override
        public void pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum item, IIntCallback output,
            int extensionFunction) throws RemoteException {
            log("pbsGetSwitchSystemFunctionStatus", item);
            output.callback(saved("system_function" + item.getIndex(), 0));
        }

        @Override
        public String pbsSwitchGetUsbConfigurationOption(int extensionFunction) {
            log("pbsSwitchGetUsbConfigurationOption");
            return saved("usbConfiguration", null);
        }

        @Override
        public String pbsGetCurrentLauncher(int extensionFunction) {
            log("pbsGetCurrentLauncher");
            return saved("launcher", null);
        }

        @Override
        public PBS_ScreenOffDelayTimeEnum pbsPropertyGetScreenOffDelay(int extensionFunction) {
            log("pbsPropertyGetScreenOffDelay");
            return saved("screenOffDelay", null);
        }

        @Override
        public PBS_SleepDelayTimeEnum pbsPropertyGetSleepDelay(int extensionFunction) {
            log("pbsPropertyGetSleepDelay");
            return saved("sleepDelay", null);
        }

        @Override
        public String pbsGetAutoConnectWiFiConfig(int extensionFunction) {
            log("pbsGetAutoConnectWiFiConfig");
            return saved("autoConnectWifi", null);
        }

        @Override
        public String pbsGetAutoMiracastConfig(int extensionFunction) {
            log("pbsGetAutoMiracastConfig");
            return String.valueOf(saved("miracast", false));
        }

        @Override
        public String pbsGetTimingStartupStatus(int extensionFunction) {
            log("pbsGetTimingStartupStatus");
            return saved("timingStartup", null);
        }

        @Override
        public String pbsGetTimingShutdownStatus(int extensionFunction) {
            log("pbsGetTimingShutdownStatus");
            return saved("timingShutdown", null);
        }

        @Override
        public String pbsPropertyGetPowerKeyStatus(int extensionFunction) {
            log("pbsPropertyGetPowerKeyStatus");
            return saved("powerKey", null);
        }

        @Override
        public int pbsGetEnterKeyStatus(int extensionFunction) {
            log("pbsGetEnterKeyStatus");
            return saved("enterKey", 0);
        }

        @Override
        public int pbsGetVolumeKeyStatus(int extensionFunction) {
            log("pbsGetVolumeKeyStatus");
            return saved("volumeKey", 0);
        }

        @Override
        public int pbsGetBackKeyStatus(int extensionFunction) {
            log("pbsGetBackKeyStatus");
            return saved("backKey", 0);
        }

        @Override
        public String pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum homeEvent, int extensionFunction) {
            log("pbsPropertyGetHomKeyStatus", homeEvent);
            return saved("homeKey" + homeEvent, null);
        }

        @Override
        public int pbsGetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, int extensionFunction) {
            log("pbsGetControllerKeyState", controllerKeyEnum);
            return saved("controllerKeyState" + controllerKeyEnum, 0);
        }

        @Override
        public PBS_SwitchEnum pbsControlGetPowerOffWithUSBCable(int extensionFunction) {
            log("pbsControlGetPowerOffWithUSBCable");
            return saved("powerOffWithUSBCable", null);
        }

        @Override
        public int pbsPicoCastInit(IIntCallback callback, int extensionFunction) throws RemoteException {
            log("pbsPicoCastInit");
            callback.callback(ResultCode.SUCCESS_CODE);
            return ResultCode.SUCCESS_CODE;
        }

        @Override
        public int pbsPicoCastSetShowAuthorization(int checkCast, int extensionFunction) {
            log("pbsPicoCastSetShowAuthorization", checkCast);
            return keep("castShowAuthorization", checkCast);
        }

        @Override
        public int pbsPicoCastGetShowAuthorization(int extensionFunction) {
            log("pbsPicoCastGetShowAuthorization");
            return saved("castShowAuthorization", 0);
        }

        @Override
        public String pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum type, int extensionFunction) {
            log("pbsPicoCastGetUrl", type);
            return null;
        }

        @Override
        public int pbsPicoCastStopCast(int extensionFunction) {
            log("pbsPicoCastStopCast");
            return ResultCode.SUCCESS_CODE;
        }

        @Override
        public int pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum picoCastOptionAndStatus,
            PBS_PICOCastOptionValueEnum picoCastOptionUICloseDelayOnPlay, int extensionFunction) {
            log("pbsPicoCastSetOption", picoCastOptionAndStatus, picoCastOptionUICloseDelayOnPlay);
            return keep("castOption" + picoCastOptionAndStatus, picoCastOptionUICloseDelayOnPlay);
        }

        @Override
        public PBS_PICOCastOptionValueEnum pbsPicoCastGetOptionOrStatus(
            PBS_PICOCastOptionOrStatusEnum optionCastGetStatus, int extensionFunction) {
            log("pbsPicoCastGetOptionOrStatus", optionCastGetStatus);
            return saved("castOption" + optionCastGetStatus, null);
        }

        @Override
        public void pbsSetControllerPairTime(PBS_ControllerPairTimeEnum controllerPairTime, IIntCallback callback,
            int extensionFunction) throws RemoteException {
            log("pbsSetControllerPairTime", controllerPairTime);
            callback.callback(keep("controllerPairTime", controllerPairTime));
        }

        @Override
        public void pbsGetControllerPairTime(IGetControllerPairTimeCallback callback, int extensionFunction)
            throws RemoteException {
            log("pbsGetControllerPairTime");
            callback.callback(saved("controllerPairTime", null));
        }

        @Override
        public int pbsSetSystemLanguage(String language, int extensionFunction) {
            log("pbsSetSystemLanguage", language);
            return keep("language", language);
        }

        @Override
        public String pbsGetSystemLanguage(int extensionFunction) {
            log("pbsGetSystemLanguage");
            return saved("language", null);
        }

        @Override
        public int pbsConfigWifi(String ssid, String password, int extensionFunction) {
            log("pbsConfigWifi", ssid);
            configuredWifi.add(ssid);
            return ResultCode.SUCCESS_CODE;
        }

        @Override
        public String[] pbsGetConfiguredWifi(int extensionFunction) {
            log("pbsGetConfiguredWifi");
            return configuredWifi.toArray(new String[0]);
        }

        @Override
        public int pbsSetSystemCountryCode(String countryCode, IIntCallback callback, int extensionFunction)
            throws RemoteException {
            log("pbsSetSystemCountryCode", countryCode);
            callback.callback(keep("countryCode", countryCode));
            return ResultCode.SUCCESS_CODE;
        }

        @Override
        public String pbsGetSystemCountryCode(int extensionFunction) {
            log("pbsGetSystemCountryCode");
            return saved("countryCode", null);
        }

        @Override
        public int pbsSetSkipInitSettingPage(int skipEnabled, int extensionFunction) {
            log("pbsSetSkipInitSettingPage", skipEnabled);
            return keep("skipInitSettingPage", skipEnabled);
        }

        @Override
        public int pbsGetSkipInitSettingPage(int extensionFunction) {
            log("pbsGetSkipInitSettingPage");
            return saved("skipInitSettingPage", 0);
        }

        @Override
        public int pbsIsInitSettingComplete(int extensionFunction) {
            log("pbsIsInitSettingComplete");
            return saved("skipInitSettingPage", 0);
        }

        @Override
        public int pbsStartActivity(String pkgName, String type, String action, String clsName, String[] extraKey,
            int[] extraVal, int extensionFunction) {
            log("pbsStartActivity", pkgName, type, action, clsName, extraKey, extraVal);
            return ResultCode.SUCCESS_CODE;
        }

        @Override
        public int pbsCustomizeAppLibrary(String[] appNames, PBS_SwitchEnum hidden, int extensionFunction) {
            log("pbsCustomizeAppLibrary", appNames, hidden);
            if (hidden == PBS_SwitchEnum.ON) {
                hiddenApps.addAll(Arrays.asList(appNames));
            } else {
                hiddenApps.removeAll(Arrays.asList(appNames));
            }
            return ResultCode.SUCCESS_CODE;
        }

        @Override
        public int[] pbsGetControllerBattery(int extensionFunction) {
            log("pbsGetControllerBattery");
            return new int[] {0, 0};
        }

        @Override
        public int pbsGetControllerConnectState(int extensionFunction) {
            log("pbsGetControllerConnectState");
            return 0;
        }

        @Override
        public String pbsGetAppLibraryHideList(int extensionFunction) {
            log("pbsGetAppLibraryHideList");
            return String.join(",", hiddenApps);
        }

        @Override
        public int pbsSetScreenCastAudioOutput(PBS_ScreencastAudioOutputEnum audioOutputEnum, int extensionFunction) {
            log("pbsSetScreenCastAudioOutput", audioOutputEnum);
            return keep("screenCastAudioOutput", audioOutputEnum);
        }

        @Override
        public PBS_ScreencastAudioOutputEnum pbsGetScreenCastAudioOutput(int extensionFunction) {
            log("pbsGetScreenCastAudioOutput");
            return saved("screenCastAudioOutput", null);
        }

        @Override
        public int pbsCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum settingsTabEnum,
            PBS_SwitchEnum switchState, int extensionFunction) {
            log("pbsCustomizeSettingsTabStatus", settingsTabEnum, switchState);
            return keep("settingsTab" + settingsTabEnum, switchState);
        }

        @Override
        public PBS_SwitchEnum pbsGetCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum settingsTabEnum,
            int extensionFunction) {
            log("pbsGetCustomizeSettingsTabStatus", settingsTabEnum);
            return saved("settingsTab" + settingsTabEnum, null);
        }

        @Override
        public Bundle pbsCommonMessageLocked(String method, Bundle message) throws RemoteException {
            return handle(method, message);
        }

        @Override
        public boolean pbsCommonMessageAsync(String method, Bundle message, IBundleCallback callback)
            throws RemoteException {
            callback.callBack(handle(method, message));
            return true;
        }
    };
}
