/*
 * Adapts the IToBService binder interface to IToBServiceProxy for client code. The first group of
 * methods passes each argument unchanged to the held service and returns its result, so
 * RemoteException reaches the caller. The later methods build a Bundle of keyed values or zipped
 * JSON models and send it either through pbsCommonMessageLocked, which returns a reply Bundle, or
 * through pbsCommonMessageAsync, which hands the reply to an IBundleCallback stub that unwraps it
 * for a Consumer or IIntCallback. Most of these later methods catch RemoteException, print it, and
 * return a fallback (usually 1, sometimes null, 0 or -1) instead of throwing, reading the outcome
 * from the reply's "key_result_code" entry. The only state is the final service reference given at
 * construction.
 */
package com.prilevik.tobservice.impl;

import android.app.ActivityManager;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.CpuUsageInfo;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.InputEvent;
import android.view.Surface;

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
import com.prilevik.tobservice.interfaces.IToBServiceProxy;
import com.prilevik.tobservice.interfaces.IWDJsonCallback;
import com.prilevik.tobservice.interfaces.IWDModelsCallback;
import com.prilevik.tobservice.message.BundleUtils;
import com.prilevik.tobservice.model.Date;
import com.prilevik.tobservice.model.IPDModel;
import com.prilevik.tobservice.model.LargeSpaceQuickModeInfo;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.MarkerInfoF;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.PicoCastMediaFormat;
import com.prilevik.tobservice.model.Point3D;
import com.prilevik.tobservice.model.ServiceVersion;
import com.prilevik.tobservice.model.Switch;
import com.prilevik.tobservice.model.SystemPermission;
import com.prilevik.tobservice.model.Time;
import com.prilevik.tobservice.model.TimingOnOffTimeModel;
import com.prilevik.tobservice.model.TimingOnOffTimeModelTwo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.util.function.Consumer;
import java.util.zip.GZIPInputStream;

public final class ToBServiceProxyImpl implements IToBServiceProxy {

    /**
     * Used only by the two Log.e calls in offlineSystemUpdate; the other failure paths print stack
     * traces instead.
     */
    private static final String TAG = "ToBServiceProxyImpl";
    /**
     * Assigned once in the constructor and never reassigned. Only asBinder checks it for null;
     * every other method dereferences it, directly or through pbsCommonMessageLocked and
     * pbsCommonMessageAsync. A null service therefore makes those calls throw
     * NullPointerException, which the RemoteException handlers below do not catch.
     */
    private final IToBService service;

    public ToBServiceProxyImpl(IToBService service) {
        this.service = service;
    }

    @Override
    public IBinder asBinder() {
        // Returns null rather than throwing when the proxy holds no service, so code that only
        // asks for the binder can run without a connection.
        return service != null ? service.asBinder() : null;
    }

    /**
     * Every method from here through pbsCommonMessageAsync forwards its arguments unchanged and
     * returns the service's value as is. None of them catches RemoteException, so binder failures
     * reach the caller here, unlike most bundle-based methods further down.
     */
    public String pbsStateGetDeviceInfo(PBS_SystemInfoEnum type, int extensionFunction) throws RemoteException {
        return service.pbsStateGetDeviceInfo(type, extensionFunction);
    }

    /**
     * The method returns void, so the outcome of the action is delivered only through the
     * IIntCallback, which is passed across binder as given.
     */
    public void pbsControlSetDeviceAction(PBS_DeviceControlEnum action, IIntCallback callback) throws RemoteException {
        service.pbsControlSetDeviceAction(action, callback);
    }

    public void pbsControlAPPManger(PBS_PackageControlEnum action, String packageName, int extensionInt,
        IIntCallback callback) throws RemoteException {
        // packageName and extensionInt are not checked here; the enum action alone decides what
        // the service does with them.
        service.pbsControlAPPManger(action, packageName, extensionInt, callback);
    }

    public void pbsControlSetPowerOffwithUSBCable(PBS_SwitchEnum usbPowerStatus, int extensionFunction)
        throws RemoteException {
        service.pbsControlSetPowerOffwithUSBCable(usbPowerStatus, extensionFunction);
    }

    /**
     * The SSID and key travel as plain strings. pbsControlSetAutoConnectWIFIWithErrorCodeCallback
     * takes the same arguments but reports an int code instead of a boolean.
     */
    public void pbsControlSetAutoConnectWIFI(String ssid, String preSharedKey, int extensionFunction,
        IBoolCallback callback) throws RemoteException {
        service.pbsControlSetAutoConnectWIFI(ssid, preSharedKey, extensionFunction, callback);
    }

    public void pbsControlClearAutoConnectWIFI(IBoolCallback callback) throws RemoteException {
        service.pbsControlClearAutoConnectWIFI(callback);
    }

    public void pbsPropertySetPowerOnOffLogo(PBS_PowerOnOffLogoEnum type, String path, int extensionFunction,
        IBoolCallback callback) throws RemoteException {
        service.pbsPropertySetPowerOnOffLogo(type, path, extensionFunction, callback);
    }

    public void pbsPropertySetHomeKey(PBS_HomeEventEnum homeEvent, PBS_HomeFunctionEnum homeFunction,
        IBoolCallback callback) throws RemoteException {
        // Carries only the event and function pair; pbsPropertySetHomeKeyAll below adds an
        // extension value and a target package and class name for the same setting.
        service.pbsPropertySetHomeKey(homeEvent, homeFunction, callback);
    }

    public void pbsPropertySetHomeKeyAll(PBS_HomeEventEnum homeEvent, PBS_HomeFunctionEnum homeFunction,
        int extensionFunction, String homeKeyPackageName, String homeKeyClassName, IBoolCallback callback)
        throws RemoteException {
        // Argument order on the service call matches this method's parameter order exactly, so
        // reordering either side silently swaps the two string arguments.
        service.pbsPropertySetHomeKeyAll(homeEvent, homeFunction, extensionFunction, homeKeyPackageName,
            homeKeyClassName, callback);
    }

    public void pbsPropertyDisablePowerKey(boolean isForbiddenShortPress, boolean isForbiddenLongPress,
        IIntCallback callback) throws RemoteException {
        // The two booleans are independent, so short press and long press can be blocked
        // separately.
        service.pbsPropertyDisablePowerKey(isForbiddenShortPress, isForbiddenLongPress, callback);
    }

    public void pbsRemoveControllerHomeKey(PBS_HomeEventEnum homeEvent) throws RemoteException {
        service.pbsRemoveControllerHomeKey(homeEvent);
    }

    public void pbsPropertySetScreenOffDelay(PBS_ScreenOffDelayTimeEnum screenOffDelayEnum, IIntCallback callback)
        throws RemoteException {
        // The chosen delay is sent as the enum value; the matching getter
        // pbsPropertyGetScreenOffDelay returns the same enum type.
        service.pbsPropertySetScreenOffDelay(screenOffDelayEnum, callback);
    }

    public void pbsPropertySetSleepDelay(PBS_SleepDelayTimeEnum sleepDelayTimeEnum) throws RemoteException {
        service.pbsPropertySetSleepDelay(sleepDelayTimeEnum);
    }

    public void pbsSwitchSystemFunction(PBS_SystemFunctionSwitchEnum type, PBS_SwitchEnum status,
        int extensionFunction) throws RemoteException {
        // Each pbsSwitch call pairs a feature selector with a PBS_SwitchEnum state; the
        // bundle-based overload with int arguments further down reaches a different service entry
        // point.
        service.pbsSwitchSystemFunction(type, status, extensionFunction);
    }

    public void pbsSwitchSetUsbConfigurationOption(PBS_USBConfigModeEnum type, int extensionFunction)
        throws RemoteException {
        service.pbsSwitchSetUsbConfigurationOption(type, extensionFunction);
    }

    public void pbsAppSetAPPAsHome(String packageName, String className, int extensionFunction) throws RemoteException {
        service.pbsAppSetAPPAsHome(packageName, className, extensionFunction);
    }

    public void pbsPlayerOpenPlayer(String videoPath) throws RemoteException {
        // The player calls that follow are separate binder calls; this proxy keeps no player state
        // between them, so any required order is enforced only by the service.
        service.pbsPlayerOpenPlayer(videoPath);
    }

    public void pbsPlayerSetPlayerMode(PBS_VideoPlayMode videoPlayMode) throws RemoteException {
        service.pbsPlayerSetPlayerMode(videoPlayMode);
    }

    public void pbsPlayerPrepare(String code) throws RemoteException {
        // Each player call taking a code string forwards it untouched; this proxy does not check
        // it against earlier calls.
        service.pbsPlayerPrepare(code);
    }

    public void pbsPlayerStart(String code) throws RemoteException {
        service.pbsPlayerStart(code);
    }

    public void pbsPlayerPause(String code) throws RemoteException {
        service.pbsPlayerPause(code);
    }

    public void pbsPlayerContinuePlay(String code) throws RemoteException {
        service.pbsPlayerContinuePlay(code);
    }

    public void pbsPlayerStopPlayer(String code) throws RemoteException {
        service.pbsPlayerStopPlayer(code);
    }

    public void pbsPlayerGetDuration(String code, ILongCallback callback) throws RemoteException {
        // Duration arrives asynchronously as a long through the ILongCallback rather than as a
        // return value.
        service.pbsPlayerGetDuration(code, callback);
    }

    public void pbsPlayerGetCurProgress(String code, ILongCallback callback) throws RemoteException {
        service.pbsPlayerGetCurProgress(code, callback);
    }

    public void pbsPlayerSetSingleVideoLoop(PBS_SwitchEnum isLoop) throws RemoteException {
        service.pbsPlayerSetSingleVideoLoop(isLoop);
    }

    public void pbsPlayerSetMultiVideoLoop(PBS_SwitchEnum isLoop) throws RemoteException {
        service.pbsPlayerSetMultiVideoLoop(isLoop);
    }

    public void pbsPlayerSetMultiVideoList(String videoList, IIntCallback callback) throws RemoteException {
        // The list is forwarded as one string; its format is not parsed or checked here.
        service.pbsPlayerSetMultiVideoList(videoList, callback);
    }

    public void pbsPlayerSetMultiVideoJump(boolean isOpen) throws RemoteException {
        service.pbsPlayerSetMultiVideoJump(isOpen);
    }

    public void pbsPlayerSeekVideo(long time) throws RemoteException {
        // The time value is forwarded as given, with no range check against the duration.
        service.pbsPlayerSeekVideo(time);
    }

    public void pbsPlayerGetCurPlayState(IIntCallback callback) throws RemoteException {
        service.pbsPlayerGetCurPlayState(callback);
    }

    public void pbsPlayerSetControlUI(PBS_SwitchEnum isVisible) throws RemoteException {
        service.pbsPlayerSetControlUI(isVisible);
    }

    public void pbsPlayerPlayCompleteFinishLauncher(PBS_SwitchEnum isFinish) throws RemoteException {
        service.pbsPlayerPlayCompleteFinishLauncher(isFinish);
    }

    public void pbsPlayerDeviceRecenter() throws RemoteException {
        service.pbsPlayerDeviceRecenter();
    }

    public void pbsScreenOn() throws RemoteException {
        // pbsScreenOn and pbsScreenOff are plain one-way forwards with no local tracking of screen
        // state.
        service.pbsScreenOn();
    }

    public void pbsScreenOff() throws RemoteException {
        service.pbsScreenOff();
    }

    public void pbsAcquireWakeLock() throws RemoteException {
        // Acquire and release are separate forwards; this proxy does not count or pair them.
        service.pbsAcquireWakeLock();
    }

    public void pbsReleaseWakeLock() throws RemoteException {
        service.pbsReleaseWakeLock();
    }

    public void pbsWriteConfigFileToDataLocal(String cfgName, String cfgContent, IBoolCallback callback)
        throws RemoteException {
        // Both the name and content are forwarded as strings; success is reported through the
        // IBoolCallback.
        service.pbsWriteConfigFileToDataLocal(cfgName, cfgContent, callback);
    }

    public void pbsResetAllKeyToDefault(IBoolCallback callback) throws RemoteException {
        service.pbsResetAllKeyToDefault(callback);
    }

    public void pbsEnableEnterKey() throws RemoteException {
        // The enable and disable pairs for the enter, volume and back keys each forward to a
        // distinct service method; their current state is read back through pbsGetEnterKeyStatus,
        // pbsGetVolumeKeyStatus and pbsGetBackKeyStatus.
        service.pbsEnableEnterKey();
    }

    public void pbsDisableEnterKey() throws RemoteException {
        service.pbsDisableEnterKey();
    }

    public void pbsEnableVolumeKey() throws RemoteException {
        service.pbsEnableVolumeKey();
    }

    public void pbsDisableVolumeKey() throws RemoteException {
        service.pbsDisableVolumeKey();
    }

    public void pbsEnableBackKey() throws RemoteException {
        service.pbsEnableBackKey();
    }

    public void pbsDisableBackKey() throws RemoteException {
        service.pbsDisableBackKey();
    }

    public void pbsAppSetAPPAsHomeTwo(PBS_SwitchEnum status, String packageName) throws RemoteException {
        service.pbsAppSetAPPAsHomeTwo(status, packageName);
    }

    public void pbsFreezeScreen(boolean freeze) throws RemoteException {
        service.pbsFreezeScreen(freeze);
    }

    public void pbsKillAppsByPidOrPackageName(int[] process, String[] packageName, int extensionFunction)
        throws RemoteException {
        // Both arrays are forwarded as given; this proxy does not compare their lengths or check
        // them for null.
        service.pbsKillAppsByPidOrPackageName(process, packageName, extensionFunction);
    }

    public void pbsKillBackgroundAppsWithWhiteList(String[] data, int extensionFunction) throws RemoteException {
        // The string array is forwarded unchanged as the list of names to spare.
        service.pbsKillBackgroundAppsWithWhiteList(data, extensionFunction);
    }

    public void pbsOpenMiracast() throws RemoteException {
        service.pbsOpenMiracast();
    }

    public boolean pbsIsMiracastOn() throws RemoteException {
        // A synchronous read that returns the service's boolean directly.
        return service.pbsIsMiracastOn();
    }

    public void pbsCloseMiracast() throws RemoteException {
        service.pbsCloseMiracast();
    }

    public void pbsStartScan() throws RemoteException {
        service.pbsStartScan();
    }

    public void pbsStopScan() throws RemoteException {
        service.pbsStopScan();
    }

    public void pbsSetWDModelsCallback(IWDModelsCallback callback) throws RemoteException {
        // Registers the listener with the service; the scan, connect and update calls that follow
        // report through callbacks set here.
        service.pbsSetWDModelsCallback(callback);
    }

    public void pbsSetWDJsonCallback(IWDJsonCallback callback) throws RemoteException {
        service.pbsSetWDJsonCallback(callback);
    }

    public void pbsConnectWifiDisplay(PBS_WifiDisplayModel model) throws RemoteException {
        // The model object is forwarded as is; pbsGetConnectedWD returns the same type.
        service.pbsConnectWifiDisplay(model);
    }

    public void pbsDisConnectWifiDisplay() throws RemoteException {
        service.pbsDisConnectWifiDisplay();
    }

    public void pbsForgetWifiDisplay(String address) throws RemoteException {
        service.pbsForgetWifiDisplay(address);
    }

    public void pbsRenameWifiDisplay(String address, String name) throws RemoteException {
        service.pbsRenameWifiDisplay(address, name);
    }

    public void pbsUpdateWifiDisplays() throws RemoteException {
        service.pbsUpdateWifiDisplays();
    }

    public PBS_WifiDisplayModel pbsGetConnectedWD() throws RemoteException {
        return service.pbsGetConnectedWD();
    }

    public void pbsSwitchLargeSpaceScene(IBoolCallback callback, boolean show, int extensionFunction)
        throws RemoteException {
        // The callback is the first parameter here, unlike most callback-taking methods in this
        // class.
        service.pbsSwitchLargeSpaceScene(callback, show, extensionFunction);
    }

    public void pbsGetSwitchLargeSpaceStatus(IStringCallback callback, int extensionFunction) throws RemoteException {
        service.pbsGetSwitchLargeSpaceStatus(callback, extensionFunction);
    }

    public boolean pbsSaveLargeSpaceMaps(int extensionFunction) throws RemoteException {
        // Returns the service's boolean synchronously, with no callback.
        return service.pbsSaveLargeSpaceMaps(extensionFunction);
    }

    public void pbsExportMaps(IBoolCallback callback, int mapIndex) throws RemoteException {
        // mapIndex is forwarded unchanged; the result comes through the IBoolCallback.
        service.pbsExportMaps(callback, mapIndex);
    }

    public void pbsImportMaps(IBoolCallback callback, int extensionFunction) throws RemoteException {
        service.pbsImportMaps(callback, extensionFunction);
    }

    public CpuUsageInfo[] pbsGetCpuUsages() throws RemoteException {
        return service.pbsGetCpuUsages();
    }

    public float[] pbsGetDeviceTemperatures(int headTemperatureType, int extensionFunction) throws RemoteException {
        // Returns the service's float array as is; its length and order are decided by the
        // service.
        return service.pbsGetDeviceTemperatures(headTemperatureType, extensionFunction);
    }

    public void pbsCapture() throws RemoteException {
        service.pbsCapture();
    }

    public void pbsRecord() throws RemoteException {
        service.pbsRecord();
    }

    public void pbsControlSetAutoConnectWIFIWithErrorCodeCallback(String ssid, String preSharedKey,
        int extensionFunction, IIntCallback callback) throws RemoteException {
        // Same inputs as pbsControlSetAutoConnectWIFI, but the IIntCallback carries a numeric
        // error code instead of a boolean.
        service.pbsControlSetAutoConnectWIFIWithErrorCodeCallback(ssid, preSharedKey, extensionFunction, callback);
    }

    public void pbsAppKeepAlive(String targetPackageName, boolean isGlobal, int extensionFunction)
        throws RemoteException {
        service.pbsAppKeepAlive(targetPackageName, isGlobal, extensionFunction);
    }

    public void pbsTimingStartup(int hour, int minutes, int millisecond, int interval, int intervalUnit,
        boolean isForceStartup) throws RemoteException {
        // Hour, minutes, millisecond, interval and unit are forwarded without validation. The
        // bundle-based openTimingStartup methods below are a separate route to a timed startup.
        service.pbsTimingStartup(hour, minutes, millisecond, interval, intervalUnit, isForceStartup);
    }

    public void pbsTimingShutdown(int hour, int minutes, int millisecond, int interval, int intervalUnit,
        boolean isForceShutdown) throws RemoteException {
        service.pbsTimingShutdown(hour, minutes, millisecond, interval, intervalUnit, isForceShutdown);
    }

    public void pbsStartVrSettingsItem(PBS_StartVRSettingsEnum item, boolean isCommonSetting, int extensionFunction)
        throws RemoteException {
        // isCommonSetting is forwarded unchanged alongside the item enum.
        service.pbsStartVrSettingsItem(item, isCommonSetting, extensionFunction);
    }

    public void pbsSwitchVolumeToHomeAndEnter(PBS_SwitchEnum status, int extensionFunction) throws RemoteException {
        service.pbsSwitchVolumeToHomeAndEnter(status, extensionFunction);
    }

    public PBS_SwitchEnum pbsIsVolumeChangeToHomeAndEnter() throws RemoteException {
        return service.pbsIsVolumeChangeToHomeAndEnter();
    }

    public int pbsSetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, PBS_SwitchEnum autoDisable,
        int extensionFunction) throws RemoteException {
        // Returns the service's int status directly.
        return service.pbsSetControllerKeyState(controllerKeyEnum, autoDisable, extensionFunction);
    }

    public int pbsInstallOTAPackage(String path, int extensionFunction) throws RemoteException {
        // The path is forwarded unchanged and the service's int result is returned directly.
        return service.pbsInstallOTAPackage(path, extensionFunction);
    }

    public void pbsStartRecordScreenBySurface(Surface surface, int width, int height, int extensionFunction)
        throws RemoteException {
        // The Surface is passed across binder along with the requested width and height;
        // pbsStopRecordScreenBySurface ends the recording.
        service.pbsStartRecordScreenBySurface(surface, width, height, extensionFunction);
    }

    public void pbsStopRecordScreenBySurface(int extensionFunction) throws RemoteException {
        service.pbsStopRecordScreenBySurface(extensionFunction);
    }

    @Override
    public void pbsStartRecordAudio(AudioFormat audioFormat, IBytesCallback callback, int extensionFunction)
        throws RemoteException {
        // Audio data is delivered in chunks through the IBytesCallback in the given AudioFormat
        // until pbsStopRecordAudio is called.
        service.pbsStartRecordAudio(audioFormat, callback, extensionFunction);
    }

    @Override
    public void pbsStopRecordAudio(int extensionFunction) throws RemoteException {
        service.pbsStopRecordAudio(extensionFunction);
    }

    @Override
    public void pbsRemoveBondBLEDevice(BluetoothDevice device, int extensionFunction) throws RemoteException {
        // The BluetoothDevice is parcelled across binder as given.
        service.pbsRemoveBondBLEDevice(device, extensionFunction);
    }

    @Override
    public void pbsBTDeviceSetPairingConfirmation(BluetoothDevice device, boolean confirm, int extensionFunction)
        throws RemoteException {
        service.pbsBTDeviceSetPairingConfirmation(device, confirm, extensionFunction);
    }

    @Override
    public void pbsGetSwitchSystemFunctionStatus(PBS_SystemFunctionSwitchEnum item, IIntCallback output,
        int extensionFunction) throws RemoteException {
        // The status of the item is delivered through the IIntCallback named output, not returned.
        service.pbsGetSwitchSystemFunctionStatus(item, output, extensionFunction);
    }

    @Override
    public String pbsSwitchGetUsbConfigurationOption(int extensionFunction) throws RemoteException {
        return service.pbsSwitchGetUsbConfigurationOption(extensionFunction);
    }

    @Override
    public String pbsGetCurrentLauncher(int extensionFunction) throws RemoteException {
        return service.pbsGetCurrentLauncher(extensionFunction);
    }

    @Override
    public PBS_ScreenOffDelayTimeEnum pbsPropertyGetScreenOffDelay(int extensionFunction) throws RemoteException {
        return service.pbsPropertyGetScreenOffDelay(extensionFunction);
    }

    @Override
    public PBS_SleepDelayTimeEnum pbsPropertyGetSleepDelay(int extensionFunction) throws RemoteException {
        return service.pbsPropertyGetSleepDelay(extensionFunction);
    }

    @Override
    public String pbsGetAutoConnectWiFiConfig(int extensionFunction) throws RemoteException {
        // Returns the configuration as the service's string; it is not parsed here.
        return service.pbsGetAutoConnectWiFiConfig(extensionFunction);
    }

    @Override
    public String pbsGetAutoMiracastConfig(int extensionFunction) throws RemoteException {
        return service.pbsGetAutoMiracastConfig(extensionFunction);
    }

    @Override
    public String pbsGetTimingStartupStatus(int extensionFunction) throws RemoteException {
        // Returns the service's string as is; pbsGetTimingStartupStatusTwo below reads status
        // through the bundle route instead.
        return service.pbsGetTimingStartupStatus(extensionFunction);
    }

    @Override
    public String pbsGetTimingShutdownStatus(int extensionFunction) throws RemoteException {
        return service.pbsGetTimingShutdownStatus(extensionFunction);
    }

    @Override
    public String pbsPropertyGetPowerKeyStatus(int extensionFunction) throws RemoteException {
        return service.pbsPropertyGetPowerKeyStatus(extensionFunction);
    }

    @Override
    public int pbsGetEnterKeyStatus(int extensionFunction) throws RemoteException {
        return service.pbsGetEnterKeyStatus(extensionFunction);
    }

    @Override
    public int pbsGetVolumeKeyStatus(int extensionFunction) throws RemoteException {
        return service.pbsGetVolumeKeyStatus(extensionFunction);
    }

    @Override
    public int pbsGetBackKeyStatus(int extensionFunction) throws RemoteException {
        return service.pbsGetBackKeyStatus(extensionFunction);
    }

    @Override
    public String pbsPropertyGetHomKeyStatus(PBS_HomeEventEnum homeEvent, int extensionFunction) throws RemoteException {
        // Reads back the status for one home event, matching the event enum used by
        // pbsPropertySetHomeKey.
        return service.pbsPropertyGetHomKeyStatus(homeEvent, extensionFunction);
    }

    @Override
    public int pbsGetControllerKeyState(PBS_ControllerKeyEnum controllerKeyEnum, int extensionFunction)
        throws RemoteException {
        return service.pbsGetControllerKeyState(controllerKeyEnum, extensionFunction);
    }

    @Override
    public PBS_SwitchEnum pbsControlGetPowerOffWithUSBCable(int extensionFunction) throws RemoteException {
        return service.pbsControlGetPowerOffWithUSBCable(extensionFunction);
    }

    @Override
    public int pbsPicoCastInit(IIntCallback callback, int extensionFunction) throws RemoteException {
        // Returns an int immediately and also passes an IIntCallback, so the service can report
        // both a synchronous code and a later result.
        return service.pbsPicoCastInit(callback, extensionFunction);
    }

    @Override
    public int pbsPicoCastSetShowAuthorization(int checkCast, int extensionFunction) throws RemoteException {
        return service.pbsPicoCastSetShowAuthorization(checkCast, extensionFunction);
    }

    @Override
    public int pbsPicoCastGetShowAuthorization(int extensionFunction) throws RemoteException {
        return service.pbsPicoCastGetShowAuthorization(extensionFunction);
    }

    @Override
    public String pbsPicoCastGetUrl(PBS_PICOCastUrlTypeEnum type, int extensionFunction) throws RemoteException {
        return service.pbsPicoCastGetUrl(type, extensionFunction);
    }

    @Override
    public int pbsPicoCastStopCast(int extensionFunction) throws RemoteException {
        return service.pbsPicoCastStopCast(extensionFunction);
    }

    @Override
    public int pbsPicoCastSetOption(PBS_PICOCastOptionOrStatusEnum picoCastOptionAndStatus,
        PBS_PICOCastOptionValueEnum picoCastOptionUICloseDelayOnPlay, int extensionFunction) throws RemoteException {
        // The option enum selects what is set and the value enum supplies the setting;
        // pbsPicoCastGetOptionOrStatus reads it back.
        return service.pbsPicoCastSetOption(picoCastOptionAndStatus, picoCastOptionUICloseDelayOnPlay,
            extensionFunction);
    }

    @Override
    public PBS_PICOCastOptionValueEnum pbsPicoCastGetOptionOrStatus(PBS_PICOCastOptionOrStatusEnum optionCastGetStatus,
        int extensionFunction) throws RemoteException {
        return service.pbsPicoCastGetOptionOrStatus(optionCastGetStatus, extensionFunction);
    }

    @Override
    public void pbsSetControllerPairTime(PBS_ControllerPairTimeEnum controllerPairTime, IIntCallback callback,
        int extensionFunction) throws RemoteException {
        // The pair time enum is forwarded; the result comes through the IIntCallback, and
        // pbsGetControllerPairTime reads it back through its own callback type.
        service.pbsSetControllerPairTime(controllerPairTime, callback, extensionFunction);
    }

    @Override
    public void pbsGetControllerPairTime(IGetControllerPairTimeCallback callback, int extensionFunction)
        throws RemoteException {
        service.pbsGetControllerPairTime(callback, extensionFunction);
    }

    @Override
    public int pbsSetSystemLanguage(String language, int extensionFunction) throws RemoteException {
        return service.pbsSetSystemLanguage(language, extensionFunction);
    }

    @Override
    public String pbsGetSystemLanguage(int extensionFunction) throws RemoteException {
        return service.pbsGetSystemLanguage(extensionFunction);
    }

    @Override
    public int pbsConfigWifi(String ssid, String password, int extensionFunction) throws RemoteException {
        // The SSID and password travel as plain strings and the int result is returned directly.
        return service.pbsConfigWifi(ssid, password, extensionFunction);
    }

    @Override
    public String[] pbsGetConfiguredWifi(int extensionFunction) throws RemoteException {
        return service.pbsGetConfiguredWifi(extensionFunction);
    }

    @Override
    public int pbsSetSystemCountryCode(String countryCode, IIntCallback callback, int extensionFunction)
        throws RemoteException {
        // Returns an int immediately and also passes an IIntCallback for a later result.
        return service.pbsSetSystemCountryCode(countryCode, callback, extensionFunction);
    }

    @Override
    public String pbsGetSystemCountryCode(int extensionFunction) throws RemoteException {
        return service.pbsGetSystemCountryCode(extensionFunction);
    }

    @Override
    public int pbsSetSkipInitSettingPage(int skipEnabled, int extensionFunction) throws RemoteException {
        return service.pbsSetSkipInitSettingPage(skipEnabled, extensionFunction);
    }

    @Override
    public int pbsGetSkipInitSettingPage(int extensionFunction) throws RemoteException {
        return service.pbsGetSkipInitSettingPage(extensionFunction);
    }

    @Override
    public int pbsIsInitSettingComplete(int extensionFunction) throws RemoteException {
        return service.pbsIsInitSettingComplete(extensionFunction);
    }

    @Override
    public int pbsStartActivity(String pkgName, String type, String action, String clsName, String[] extraKey,
        int[] extraVal, int extensionFunction) throws RemoteException {
        // extraKey and extraVal are forwarded as parallel arrays; this proxy does not check that
        // their lengths match.
        return service.pbsStartActivity(pkgName, type, action, clsName, extraKey, extraVal, extensionFunction);
    }

    @Override
    public int pbsCustomizeAppLibrary(String[] appNames, PBS_SwitchEnum hidden, int extensionFunction)
        throws RemoteException {
        // The whole name array shares one hidden state per call.
        return service.pbsCustomizeAppLibrary(appNames, hidden, extensionFunction);
    }

    @Override
    public int[] pbsGetControllerBattery(int extensionFunction) throws RemoteException {
        // Returns the service's int array as is; its layout is decided by the service.
        return service.pbsGetControllerBattery(extensionFunction);
    }

    @Override
    public int pbsGetControllerConnectState(int extensionFunction) throws RemoteException {
        return service.pbsGetControllerConnectState(extensionFunction);
    }

    @Override
    public String pbsGetAppLibraryHideList(int extensionFunction) throws RemoteException {
        return service.pbsGetAppLibraryHideList(extensionFunction);
    }

    @Override
    public int pbsSetScreenCastAudioOutput(PBS_ScreencastAudioOutputEnum audioOutputEnum, int extensionFunction)
        throws RemoteException {
        return service.pbsSetScreenCastAudioOutput(audioOutputEnum, extensionFunction);
    }

    public PBS_ScreencastAudioOutputEnum pbsGetScreenCastAudioOutput(int extensionFunction) throws RemoteException {
        return service.pbsGetScreenCastAudioOutput(extensionFunction);
    }

    @Override
    public int pbsCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum settingsTabEnum, PBS_SwitchEnum switchState,
        int extensionFunction) throws RemoteException {
        return service.pbsCustomizeSettingsTabStatus(settingsTabEnum, switchState, extensionFunction);
    }

    @Override
    public PBS_SwitchEnum pbsGetCustomizeSettingsTabStatus(PBS_CustomizeSettingsTabEnum settingsTabEnum,
        int extensionFunction) throws RemoteException {
        return service.pbsGetCustomizeSettingsTabStatus(settingsTabEnum, extensionFunction);
    }

    @Override
    public Bundle pbsCommonMessageLocked(String method, Bundle message) throws RemoteException {
        // Synchronous transport used by most bundle-based methods below: the method string selects
        // the operation, the message carries the arguments, and the reply Bundle is returned
        // directly.
        return service.pbsCommonMessageLocked(method, message);
    }

    @Override
    public boolean pbsCommonMessageAsync(String method, Bundle message, IBundleCallback callback)
        throws RemoteException {
        // Asynchronous transport: the reply Bundle is delivered to the IBundleCallback later.
        // Every caller in this class ignores the boolean it returns.
        return service.pbsCommonMessageAsync(method, message, callback);
    }
    //////////////////////////////////////////////////Common Message//////////////////////////////////////////////////

    public ServiceVersion pbsGetServiceVersionLocked() throws RemoteException {
        // Declared outside the try so the lookup after it can read the reply.
        Bundle data = null;
        try {
            // zipJson is called with no models, so the request carries no arguments beyond the
            // method string.
            data = pbsCommonMessageLocked("method://get_service_version", BundleUtils.zipJson());
        } catch (RemoteException e) {
            e.printStackTrace();
            // Rethrown after printing, so this method reports binder failure to its caller, unlike
            // most bundle-based methods below.
            throw e;
        }
        // findIn searches the reply for a ServiceVersion; a missing or unreadable entry yields
        // null.
        ServiceVersion ret = BundleUtils.findIn(data, ServiceVersion.class);
        if (ret == null) {
            // A default instance replaces null, so a normal return never yields null.
            ret = new ServiceVersion();
        }
        return ret;
    }

    public void pbsRequestSystemPermissionAsync(SystemPermission permission, boolean grantOrRevoke,
        Consumer<Integer> callback) throws RemoteException {
        try {
            // The permission JSON and a Switch JSON are zipped together in that order;
            // grantOrRevoke true sends Switch.ON and false sends Switch.OFF. permission must be
            // non-null because asJson is called on it before sending.
            pbsCommonMessageAsync("method://request_system_permission", BundleUtils
                    .zipJson(permission.asJson(), (grantOrRevoke ? Switch.ON : Switch.OFF).asJson()),
                new IBundleCallback.Stub() {
                    @Override
                    public void callBack(Bundle data) {
                        // simpleValue pulls a single Integer out of the reply Bundle, or null when
                        // there is none.
                        Object value = BundleUtils.simpleValue(data, Integer.class);
                        // A reply with no value is reported as 1, the same fallback the
                        // synchronous methods use.
                        Integer result = value != null ? (Integer) value : 1;
                        // A null consumer is allowed: the request is still sent and only the
                        // notification is skipped.
                        if (callback != null) {
                            callback.accept(result);
                        }
                    }
                });
        } catch (RemoteException e) {
            e.printStackTrace();
            // Rethrown after printing, so the caller learns that the request was not sent.
            throw e;
        }
    }

    @Override
    public void pbsSetIPD(float ipd, Consumer<Integer> callback) {
        try {
            pbsCommonMessageAsync("method://set_ipd", BundleUtils.zipJson(new IPDModel(ipd).asJson()),
                new IBundleCallback.Stub() {
                    @Override
                    public void callBack(Bundle bundle) throws RemoteException {
                        if (callback != null) {
                            // getInt without a default yields 0 when the reply lacks
                            // "key_result_code", whereas the synchronous methods fall back to 1.
                            callback.accept(bundle.getInt("key_result_code"));
                        }
                    }
                });
        } catch (RemoteException e) {
            // The exception is printed and not rethrown, so the caller gets no failure signal from
            // this method.
            e.printStackTrace();
        }
    }

    @Override
    public int clearIPDCatch(int data) {
        Bundle bundle = null;
        try {
            // Sent with an empty Bundle; no argument is added to the message.
            bundle = pbsCommonMessageLocked("method://clear_ipd_catch", new Bundle());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns 1 both when the call threw and when the reply was null; otherwise the reply's
        // code, or 0 if the key is absent.
        return bundle != null ? bundle.getInt("key_result_code") : 1;
    }

    @Override
    public int setMarkerInfoCallback(Consumer<MarkerInfo[]> markerInfoCallback) {
        // Built outside the null check so a request is sent even when the consumer is null; in
        // that case the bundle has no "markerInfoBundleCallback" entry.
        Bundle bundle = new Bundle();
        if (markerInfoCallback != null) {
            // The stub is sent as a raw binder inside the bundle, so the service can call it again
            // later with fresh marker data after this method returns.
            bundle.putBinder("markerInfoBundleCallback", new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    // Without this class loader the Bundle could not unparcel MarkerInfo objects
                    // when the array is read.
                    bundle.setClassLoader(MarkerInfo.class.getClassLoader());
                    Parcelable[] markerInfoParcelables = bundle.getParcelableArray("marker_info");
                    // A fresh typed array is filled element by element because the unparcelled
                    // array's runtime type is Parcelable[], which cannot be cast to MarkerInfo[].
                    // For example two parcelables become a two-element MarkerInfo array.
                    MarkerInfo[] markerInfoArray = new MarkerInfo[markerInfoParcelables.length];
                    for (int i = 0; i < markerInfoParcelables.length; i++) {
                        markerInfoArray[i] = (MarkerInfo)markerInfoParcelables[i];
                    }
                    markerInfoCallback.accept(markerInfoArray);
                }
            });
        }
        Bundle result = null;
        try {
            // Registration is synchronous; marker updates arrive later through the stub, on the
            // binder thread that calls it.
            result = pbsCommonMessageLocked("method://set_marker_info_callback", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // 1 on a binder failure or a null reply; otherwise the reply's code, or 0 when the key is
        // missing.
        return result != null ? result.getInt("key_result_code") : 1;
    }

    @Override
    public int setMarkerInfoCallbackF(Consumer<MarkerInfoF[]> markerInfoCallback) {
        if (markerInfoCallback == null) {
            // A null consumer is passed straight through, so the request goes out without a
            // callback binder.
            return setMarkerInfoCallback(null);
        } else {
            // Wraps the consumer so each MarkerInfo[] batch is converted with MarkerInfoF.convert
            // before delivery; the registration result of setMarkerInfoCallback is returned
            // unchanged.
            return setMarkerInfoCallback(new Consumer<MarkerInfo[]>() {
                @Override
                public void accept(MarkerInfo[] markerInfo) {
                    markerInfoCallback.accept(MarkerInfoF.convert(markerInfo));
                }
            });
        }
    }

    @Override
    public int setPicoCastMediaFormat(PicoCastMediaFormat format, int extensionBit) {
        Bundle bundle = new Bundle();
        // The format object is parcelled directly into the bundle, not zipped as JSON.
        bundle.putParcelable("media_format", format);
        bundle.putInt("extension_bit", extensionBit);
        try {
            Bundle r = pbsCommonMessageLocked("method://pico_cast_set_media_format", bundle);
            // A reply lacking the key yields 0 because getInt is called without a default here; a
            // null reply yields 1.
            return r != null ? r.getInt("key_result_code") : 1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int gotoSeeThroughFloorSetting(int bit) {
        try {
            Bundle r = pbsCommonMessageLocked("method://goto_see_through_floor_setting", new Bundle());
            // Unlike the call above, a missing key also yields 1 because a default of 1 is given.
            return r != null ? r.getInt("key_result_code", 1) : 1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int fileCopy(String srcPath, String dstPath, IFileCopyCallback callback) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("src_path", srcPath);
            bundle.putString("dst_path", dstPath);
            // callback must be non-null: asBinder is called on it, and the resulting
            // NullPointerException is not caught, since only RemoteException is handled.
            bundle.putBinder("callback", callback.asBinder());
            Bundle r = pbsCommonMessageLocked("method://copy_file", bundle);
            // The synchronous code only reports whether the copy request was accepted; copy
            // progress is reported through the callback binder.
            return r != null ? r.getInt("key_result_code", 1) : 1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void isMapInEffect(String mapPath, IIntCallback callback, int extensionBit) {
        try {
            Bundle bundle = new Bundle();
            // Only the map path is sent; extensionBit is not added to the bundle.
            bundle.putString("map_path", mapPath);
            pbsCommonMessageAsync("method://map_is_effect", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    if (callback != null) {
                        // getInt without a default turns a missing code into 0, which the
                        // IIntCallback receives like any other code.
                        callback.callback(bundle.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void importMapByPath(String importMapPath, IIntCallback callback, int extensionBit) {
        try {
            Bundle bundle = new Bundle();
            // Uses the same "map_path" key as isMapInEffect but a different method string.
            bundle.putString("map_path", importMapPath);
            pbsCommonMessageAsync("method://import_map", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    if (callback != null) {
                        // A null callback skips notification; a missing code is reported as 0.
                        callback.callback(bundle.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setWifiP2PDeviceName(String deviceName, Consumer<Integer> callback, int extensionBit) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("device_name", deviceName);
            pbsCommonMessageAsync("set_wifi_p2p_device_name", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    if (callback != null) {
                        // A missing code reaches the consumer as 0.
                        callback.accept(bundle.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getWifiP2PDeviceName(int integer) {
        Bundle bundle = new Bundle();
        try {
            // The request carries an empty Bundle; the name comes back in the reply.
            Bundle bundle1 = pbsCommonMessageLocked("get_wifi_p2p_device_name", bundle);
            // Yields null when the reply has no "device_name" entry, the same value returned after
            // a binder failure.
            return bundle1.getString("device_name", null);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int setScreenBrightness(int brightness, int bit) {
        Bundle bundle = new Bundle();
        try {
            // The brightness value is forwarded without range checking.
            bundle.putInt("screen_brightness", brightness);
            Bundle b = pbsCommonMessageLocked("set_screen_brightness", bundle);
            // A reply without "key_result_code" is read as 1.
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void pbsSwitchSystemFunction(int systemFunction, int switchStatus, Consumer<Integer> callback,
        int extensionBit) {
        Bundle bundle = new Bundle();
        try {
            // The enum-free overload: plain ints for the function and switch state, plus the
            // extension bit, all under fixed keys.
            bundle.putInt("system_function", systemFunction);
            bundle.putInt("switch", switchStatus);
            bundle.putInt("extension_bit", extensionBit);
            // The result is delivered through this IIntCallback binder, not through the reply; a
            // null consumer is tolerated because the stub checks it.
            bundle.putBinder("callback", new IIntCallback.Stub() {
                @Override
                public void callback(int i) throws RemoteException {
                    if (callback != null) {
                        callback.accept(i);
                    }
                }
            });
            // The reply is ignored, so a failure the service reports only in the reply is not seen
            // here.
            pbsCommonMessageLocked("switch_system_function", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setSystemKeyUsability(int key, int usability) {
        Bundle bundle = new Bundle();
        // The key and usability ints are forwarded without checks; the service interprets them.
        bundle.putInt("key_code", key);
        bundle.putInt("usability", usability);
        try {
            Bundle b = pbsCommonMessageLocked("set_system_key_usability", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int setLauncher(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        try {
            Bundle r = pbsCommonMessageLocked("set_launcher", bundle);
            // Returns the reply code, or 1 when it is missing or the call threw.
            return r.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int setSystemAutoSleepTime(PBS_SleepDelayTimeEnum sleepTimeEnum) {
        Bundle bundle = new Bundle();
        // Sends the enum's index as an int rather than the enum itself; sleepTimeEnum must be
        // non-null because getIndex is called before the try.
        bundle.putInt("delay_time", sleepTimeEnum.getIndex());
        try {
            Bundle b = pbsCommonMessageLocked("set_system_auto_sleep_time", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int openTimingStartup(int hour, int minute, int second, int week, int sw) {
        // Shares openTimingOnOff with openTimingShutdown; only the method string differs.
        return openTimingOnOff("open_timing_startup", hour, minute, second, week, sw);
    }

    @Override
    public int openTimingStartup(int hour, int minute, int second) {
        // The three-field model and the "_two" method string distinguish this overload from the
        // five-argument one.
        TimingOnOffTimeModelTwo model = new TimingOnOffTimeModelTwo(hour, minute, second);
        Bundle bundle = BundleUtils.zipJson(model.asJson());
        Bundle b = null;
        try {
            b = pbsCommonMessageLocked("open_timing_startup_two", bundle);
            // A missing code is read as 1.
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only after a RemoteException, since the try returns on every other path.
        return 1;
    }

    @Override
    public int closeTimingStartup() {
        // An empty request under "close_timing_startup"; closeTimingOnOff supplies the empty
        // Bundle.
        return closeTimingOnOff("close_timing_startup");
    }

    @Override
    public int openTimingShutdown(int hour, int minute, int second, int week, int sw) {
        // The upper-case method string is sent verbatim, so case matters to whatever matches it on
        // the service side.
        return openTimingOnOff("OPEN_TIMING_SHUTDOWN", hour, minute, second, week, sw);
    }

    @Override
    public String pbsGetTimingStartupStatusTwo(int data) {
        Bundle bundle = new Bundle();
        try {
            // The reply replaces the local bundle variable; the empty request bundle is only used
            // for sending.
            bundle = pbsCommonMessageLocked("get_timing_startup_status", bundle);
            // The status is read as a String from "key_result_code"; Bundle.getString yields null
            // when that entry is missing or holds another type.
            return bundle.getString("key_result_code");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int openTimingShutdown(int hour, int minute, int second) {
        TimingOnOffTimeModelTwo model = new TimingOnOffTimeModelTwo(hour, minute, second);
        Bundle bundle = BundleUtils.zipJson(model.asJson());
        Bundle b = null;
        try {
            // The same TimingOnOffTimeModelTwo encoding as openTimingStartup, sent under the
            // upper-case shutdown method string.
            b = pbsCommonMessageLocked("OPEN_TIMING_SHUTDOWN_TWO", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int closeTimingShutdown() {
        return closeTimingOnOff("CLOSE_TIMING_SHUTDOWN");
    }

    @Override
    public String pbsGetTimingShutDownStatusTwo(int data) {

        Bundle bundle = new Bundle();
        try {
            // Status is read the same way as pbsGetTimingStartupStatusTwo, so the same null cases
            // apply.
            bundle = pbsCommonMessageLocked("GET_TIMING_SHUTDOWN_STATUS", bundle);
            return bundle.getString("key_result_code");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shared by the five-argument startup and shutdown calls: packs all five values into one
     * TimingOnOffTimeModel, zips its JSON, sends it under the given method string, and returns the
     * reply code. It returns 1 when the code is missing or the call throws RemoteException.
     */
    private int openTimingOnOff(String action, int hour, int minute, int second, int week, int sw) {
        // week and sw are passed into the model unchanged; for example openTimingShutdown(22, 30,
        // 0, week, sw) sends the model JSON under "OPEN_TIMING_SHUTDOWN".
        TimingOnOffTimeModel model = new TimingOnOffTimeModel(hour, minute, second, week, sw);
        Bundle bundle = BundleUtils.zipJson(model.asJson());
        Bundle b = null;
        try {
            b = pbsCommonMessageLocked(action, bundle);
            // A reply that lacks the code is read as 1.
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * Sends an empty Bundle under the given method string and returns the reply code, with 1 for a
     * missing code or a RemoteException; used by both closeTimingStartup and closeTimingShutdown.
     */
    private int closeTimingOnOff(String action) {
        Bundle bundle = new Bundle();
        try {
            Bundle b = pbsCommonMessageLocked(action, bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setTimeZone(String tz) {
        Bundle bundle = new Bundle();
        // The zone ID string is forwarded unchanged under "timezone_id".
        bundle.putString("timezone_id", tz);
        try {
            Bundle r = pbsCommonMessageLocked("SET_TIMEZONE", bundle);
            return r.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void appCopyrightVerify(String packageName, Consumer<Integer> consumer) {
        Bundle bundle = new Bundle();
        bundle.putString("package_name", packageName);
        try {
            // The reply is only visible through the callback; the synchronous boolean is ignored.
            pbsCommonMessageAsync("APP_COPYRIGHT_VERIFY", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) {
                    if (consumer != null) {
                        // Unlike the other async handlers in this class, a missing code is read as
                        // 1 here, not 0.
                        consumer.accept(bundle.getInt("key_result_code", 1));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int gotoEnvironmentTextureCheck() {
        try {
            // Sent with an empty Bundle; returns 1 on a null reply, a missing code or a binder
            // failure.
            Bundle r = pbsCommonMessageLocked("method://goto_environment_texture_check", new Bundle());
            return r != null ? r.getInt("key_result_code", 1) : 1;
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int setSystemDate(int year, int month, int day) {
        // The three parts are wrapped in a Date model and zipped as JSON; the values are passed
        // through without any month or range adjustment here.
        Bundle bundle = BundleUtils.zipJson(new Date(year, month, day).asJson());
        try {
            Bundle data = pbsCommonMessageLocked("SET_SYSTEM_DATE", bundle);
            // A missing code is read as 1, the same value returned after a binder failure.
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setSystemTime(int hour, int minute, int second) {
        // The Time model carries hour, minute and second into the zipped JSON in that order.
        Time time = new Time(hour, minute, second);
        Bundle bundle = BundleUtils.zipJson(time.asJson());
        try {
            Bundle data = pbsCommonMessageLocked("SET_SYSTEM_TIME", bundle);
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public ActivityManager.RunningAppProcessInfo[] getRunningAppProcesses() {
        Bundle sendBundle = new Bundle();
        Bundle bundle = null;
        try {
            // The request carries no arguments; the process list comes back under "result".
            bundle = pbsCommonMessageLocked("get_running_processes", sendBundle);
            Parcelable[] parcelables = bundle.getParcelableArray("result");
            // Copied element by element because the unparcelled array has runtime type
            // Parcelable[], so a direct cast to the typed array would fail. An array of three
            // parcelables becomes three RunningAppProcessInfo entries.
            ActivityManager.RunningAppProcessInfo[] infos = new ActivityManager.RunningAppProcessInfo[parcelables.length];
            for (int i = 0; i < parcelables.length; i++) {
                infos[i] = (ActivityManager.RunningAppProcessInfo)parcelables[i];
            }
            return infos;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ComponentName getFocusedApp() {
        Bundle bundle = new Bundle();
        try {
            bundle = pbsCommonMessageLocked("get_focused_app", bundle);
            // The focused component comes back as a Parcelable under "result"; a missing entry
            // yields null.
            return bundle.getParcelable("result");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int createVirtualDisplay(IBinder displayToken, String name, Surface surface, int width, int height,
        int densityDpi, int flags) {
        Bundle bundle = new Bundle();
        // The display token travels as a raw binder under "displayHandle", alongside the name,
        // surface, size, density and flags under their own keys.
        bundle.putBinder("displayHandle", displayToken);
        bundle.putString("displayName", name);
        bundle.putParcelable("surface", surface);
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putInt("densityDpi", densityDpi);
        bundle.putInt("flags", flags);
        try {
            Bundle b = pbsCommonMessageLocked("MULTI_DISPLAY_CREATE_DISPLAY", bundle);
            // This family of display calls reads a missing code as -1 rather than 1.
            return b.getInt("key_result_code", -1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public int resizeVirtualDisplay(int displayId, int width, int height, int densityDpi) {
        Bundle bundle = new Bundle();
        // Resizing sends only the display ID and new metrics; the surface is changed separately
        // with setVirtualDisplaySurface.
        bundle.putInt("displayId", displayId);
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putInt("densityDpi", densityDpi);
        try {
            Bundle b = pbsCommonMessageLocked("MULTI_DISPLAY_RESIZE_DISPLAY", bundle);
            // A missing code is read as -1, as in createVirtualDisplay.
            return b.getInt("key_result_code", -1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int setVirtualDisplaySurface(int displayId, Surface surface) {
        Bundle bundle = new Bundle();
        bundle.putInt("displayId", displayId);
        // The new surface is parcelled with the display ID so the service can attach it to that
        // display.
        bundle.putParcelable("surface", surface);
        try {
            Bundle b = pbsCommonMessageLocked("MULTI_DISPLAY_SET_SURFACE", bundle);
            return b.getInt("key_result_code", -1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int injectEvent(int displayId, InputEvent inputEvent) {
        Bundle bundle = new Bundle();
        bundle.putInt("displayId", displayId);
        // The InputEvent is parcelled whole; the display ID picks the target display.
        bundle.putParcelable("inputEvent", inputEvent);
        try {
            Bundle b = pbsCommonMessageLocked("MULTI_DISPLAY_INJECT_EVENT", bundle);
            // Unlike the create, resize and surface calls, a missing code here is read as 1.
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int startApp(int displayId, Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putInt("displayId", displayId);
        bundle.putParcelable("intent", intent);
        // Starts at 1 and is overwritten only when a reply arrives, so a binder failure leaves 1.
        int result = 1;
        try {
            Bundle b = pbsCommonMessageLocked("MULTI_DISPLAY_START_APP", bundle);
            result = b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int releaseVirtualDisplay(int displayId) {
        Bundle bundle = new Bundle();
        bundle.putInt("displayId", displayId);
        // Same pattern as startApp: 1 unless the reply supplies a code.
        int result = 1;
        try {
            Bundle b = pbsCommonMessageLocked("MULTI_DISPLAY_RELEASE_DISPLAY", bundle);
            result = b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int setVirtualEnvironment(String virtualEnvPath) {
        Bundle bundle = new Bundle();
        // The path is forwarded unchanged; getVirtualEnvironment reads it back from the same
        // "virtual_env_path" key.
        bundle.putString("virtual_env_path", virtualEnvPath);
        try {
            Bundle b = pbsCommonMessageLocked("SET_VIRTUAL_ENV", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public String getVirtualEnvironment() {
        Bundle bundle = new Bundle();
        try {
            Bundle b = pbsCommonMessageLocked("GET_VIRTUAL_ENV", bundle);
            // Yields null when the reply has no path, the same value returned after a binder
            // failure.
            return b.getString("virtual_env_path", null);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        Bundle bundle = new Bundle();
        // The Intent goes across as a Parcelable and the started component comes back under
        // "component_name"; a missing entry gives null.
        bundle.putParcelable("intent", service);
        try {
            Bundle b = pbsCommonMessageLocked("start_service", bundle);
            return b.getParcelable("component_name");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public ComponentName startForegroundService(Intent service) {
        Bundle bundle = new Bundle();
        // Same request and reply keys as startService, only the method string differs.
        bundle.putParcelable("intent", service);
        try {
            Bundle b = pbsCommonMessageLocked("start_foreground_service", bundle);
            return b.getParcelable("component_name");
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int sendBroadcast(Intent intent) {
        Bundle bundle = new Bundle();
        // Only the Intent is sent; sendOrderedBroadcast adds a receiver permission string.
        bundle.putParcelable("intent", intent);
        int result = 1;
        try {
            Bundle b = pbsCommonMessageLocked("send_broadcast", bundle);
            result = b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int sendOrderedBroadcast(Intent intent, String receiverPermission) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent", intent);
        // A null permission string is forwarded as is under "receiver_permission".
        bundle.putString("receiver_permission", receiverPermission);
        int result = 1;
        try {
            Bundle b = pbsCommonMessageLocked("send_ordered_broadcast", bundle);
            result = b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int keepAliveBackground(int uid, int targetFlag, int groupId) {
        Bundle bundle = new Bundle();
        // The bundle keys do not follow the parameter names: uid goes under "pid", targetFlag
        // under "flags" and groupId under "level".
        bundle.putInt("pid", uid);
        bundle.putInt("flags", targetFlag);
        bundle.putInt("level", groupId);

        try {
            Bundle b = pbsCommonMessageLocked("keep_alive_background", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int openIPDDetectionPage() {
        Bundle bundle = new Bundle();
        try {
            // Sent with an empty Bundle under "start_check_ipd"; returns 1 on a missing code or a
            // binder failure.
            Bundle b = pbsCommonMessageLocked("start_check_ipd", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public int setFloorHeight(float height) {
        Bundle bundle = new Bundle();
        // getFloorHeight reads the same "floot_height" key, so the two must change together.
        bundle.putFloat("floot_height", height);
        try {
            Bundle b = pbsCommonMessageLocked("set_floor_height", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public float getFloorHeight() {
        Bundle bundle = new Bundle();
        try {
            Bundle b = pbsCommonMessageLocked("get_floor_height", bundle);
            // getFloat yields 0 when the key is missing, which matches the failure return and so
            // cannot be told apart from a real height of 0.
            return b.getFloat("floot_height");
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public Point3D[] getLargeSpaceBoundsInfo() {
        // The three streams are declared outside the try so the finally block can close whichever
        // ones were opened.
        ObjectInputStream objectInputStream = null;
        GZIPInputStream inputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            Bundle bundle = pbsCommonMessageLocked("get_large_space_bounds_info", new Bundle());
            // The class loader is set before reading, so entries that need the app's classes can
            // be unparcelled.
            bundle.setClassLoader(Point3D.class.getClassLoader());
            // The payload is one byte array holding a GZIP-compressed Java-serialized Point3D
            // array.
            byte[] ret = bundle.getByteArray("value");
            byteArrayInputStream = new ByteArrayInputStream(ret);
            inputStream = new GZIPInputStream(byteArrayInputStream);
            // The anonymous subclass overrides resolveClass so each class named in the stream is
            // checked by isPoint3DClassName before it is loaded; any other name aborts the read
            // with InvalidClassException.
            objectInputStream = new ObjectInputStream(inputStream) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isPoint3DClassName(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
                    }
                    return super.resolveClass(desc);
                }
            };
            // The cast assumes the top-level object is a Point3D array; any other type throws
            // ClassCastException, which the catch below turns into a null result.
            Point3D[] result = (Point3D[])objectInputStream.readObject();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try so a failure closing one does not skip the
            // others.
            if (byteArrayInputStream != null) {
                try {
                    byteArrayInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Allow-list checked during deserialization. Example: the array descriptor name is
     * "[Lcom.prilevik.tobservice.model.Point3D;", which the first check matches; element descriptors
     * then match Point3D or one of its superclasses. Object is excluded by the loop bound. If
     * Point3D gains a field whose type is a non-primitive class outside this chain, that class
     * will be rejected here and every read will return null until it is added.
     */
    private static boolean isPoint3DClassName(String name) {
        if (Point3D[].class.getName().equals(name)) {
            return true;
        }
        for (Class<?> c = Point3D.class; c != null && c != Object.class; c = c.getSuperclass()) {
            if (c.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The controller, room mark, eye track, cast, screen record and sensitivity methods that
     * follow all use the single "common_setting" method, with the string under
     * "setting_switch_key" picking the setting and any value sent as a string under
     * "setting_status".
     */
    @Override
    public int startLeftControllerPair() {
        Bundle bundle = new Bundle();
        // No status value is sent; the switch key alone selects the action.
        bundle.putString("setting_switch_key", "101");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int makeLeftControllerUnPair() {
        Bundle bundle = new Bundle();
        // Same request shape as startLeftControllerPair with only the switch key changed, and the
        // same fallback of 1.
        bundle.putString("setting_switch_key", "102");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int startRightControllerPair() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "103");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int makeRightControllerUnPair() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "104");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int stopControllerPair() {
        Bundle bundle = new Bundle();
        // stopControllerPair sends no side or status value, only its own switch key.
        bundle.putString("setting_switch_key", "105");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setControllerPreferHand(boolean isLeftHand) {
        Bundle bundle = new Bundle();
        // A left-hand choice sends "1" and a right-hand choice sends "0"; getControllerPreferHand
        // reads this setting back with the same switch key "106".
        bundle.putString("setting_status", isLeftHand ? "1" : "0");
        bundle.putString("setting_switch_key", "106");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setControllerVibrateAmplitude(int vibrateAmplitude) {
        Bundle bundle = new Bundle();
        // The int is sent as its decimal string; for example 50 becomes setting_status "50" with
        // switch key "108".
        bundle.putString("setting_status", String.valueOf(vibrateAmplitude));
        bundle.putString("setting_switch_key", "108");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setPowerManageMode(int report) {
        Bundle bundle = new Bundle();
        // The int is sent as a decimal string; getPowerManageMode reads it back under the same
        // switch key "109".
        bundle.putString("setting_status", String.valueOf(report));
        bundle.putString("setting_switch_key", "109");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int startRoomMark() {
        Bundle bundle = new Bundle();
        // No status value accompanies this switch key; clearRoomMark uses the same shape with key
        // "111".
        bundle.putString("setting_switch_key", "110");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int clearRoomMark() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "111");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int clearEyeTrackData() {
        Bundle bundle = new Bundle();
        // No status value is sent, only switch key "115".
        bundle.putString("setting_switch_key", "115");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setSingleEyeSource(boolean useLeftEye) {
        Bundle bundle = new Bundle();
        // The mapping is the reverse of setControllerPreferHand: left sends "0" and right sends
        // "1".
        bundle.putString("setting_status", useLeftEye ? "0" : "1");
        bundle.putString("setting_switch_key", "117");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setViewVisual(int vision) {
        Bundle bundle = new Bundle();
        // getViewVisual reads this setting back under the same switch key "118".
        bundle.putString("setting_status", String.valueOf(vision));
        bundle.putString("setting_switch_key", "118");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setAcceptCastMode(int mode) {
        Bundle bundle = new Bundle();
        // getAcceptCastMode reads this back with the same switch key "119".
        bundle.putString("setting_status", String.valueOf(mode));
        bundle.putString("setting_switch_key", "119");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setScreenCastMode(int mode) {
        Bundle bundle = new Bundle();
        // getScreenCastMode reads this back with the same switch key "120".
        bundle.putString("setting_status", String.valueOf(mode));
        bundle.putString("setting_switch_key", "120");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setScreenRecordShotRatio(int width) {
        Bundle bundle = new Bundle();
        // The single int parameter is sent as the status string; getScreenRecordShotRatio returns
        // it under the same switch key "121".
        bundle.putString("setting_status", String.valueOf(width));
        bundle.putString("setting_switch_key", "121");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setScreenResolution(int w, int h) {
        Bundle bundle = new Bundle();
        // This setting sends separate "width" and "height" strings instead of "setting_status";
        // for example 1920 by 1080 sends "1920" and "1080" with switch key "122".
        bundle.putString("width", String.valueOf(w));
        bundle.putString("height", String.valueOf(h));
        bundle.putString("setting_switch_key", "122");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setScreenRecordFrameRate(int fps) {
        Bundle bundle = new Bundle();
        // The frame rate travels as a decimal string under switch key "123".
        bundle.putString("setting_status", String.valueOf(fps));
        bundle.putString("setting_switch_key", "123");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setEyeTrackRate(int rate) {
        Bundle bundle = new Bundle();
        // getEyeTrackRate reads this setting back with switch key "127".
        bundle.putString("setting_status", String.valueOf(rate));
        bundle.putString("setting_switch_key", "127");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setTrackFrequency(int hz) {
        Bundle bundle = new Bundle();
        // getTrackFrequency reads this setting back with switch key "128".
        bundle.putString("setting_status", String.valueOf(hz));
        bundle.putString("setting_switch_key", "128");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int startSetSecureBorder() {
        Bundle bundle = new Bundle();
        // The status is always the fixed string "1"; no caller value is involved.
        bundle.putString("setting_status", "1");
        bundle.putString("setting_switch_key", "130");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setDistanceSensitivity(int value) {
        Bundle bundle = new Bundle();
        // getDistanceSensitivity reads this back with switch key "133"; setSpeedSensitivity
        // follows with key "134".
        bundle.putString("setting_status", String.valueOf(value));
        bundle.putString("setting_switch_key", "133");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setSpeedSensitivity(int value) {
        Bundle bundle = new Bundle();
        bundle.putString("setting_status", String.valueOf(value));
        bundle.putString("setting_switch_key", "134");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int clearIpdData() {
        Bundle bundle = new Bundle();
        // Uses switch key "129" with no status value; this is a different path from clearIPDCatch,
        // which has its own method string.
        bundle.putString("setting_switch_key", "129");
        try {
            Bundle r = pbsCommonMessageLocked("common_setting", bundle);
            return r.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setMotionTrackerPredictionCoefficient(float coefficient) {
        Bundle bundle = new Bundle();
        // The float travels as a float, not a string, under a dedicated method string rather than
        // "common_setting".
        bundle.putFloat("prediction_coefficient", coefficient);
        try {
            Bundle bundle1 = pbsCommonMessageLocked("set_motion_tracker_prediction_coefficient", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public float getMotionTrackerPredictionCoefficient() {
        Bundle bundle = new Bundle();
        try {
            Bundle bundle1 = pbsCommonMessageLocked("get_motion_tracker_prediction_coefficient", bundle);
            // Yields 0 when the key is missing, the same value returned after a binder failure.
            return bundle1.getFloat("prediction_coefficient", 0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int startMotionTrackerApp(int headBoneFails, int faceBoneFails) {
        Bundle bundle = new Bundle();
        // The bundle keys differ from the parameter names: headBoneFails goes under "fail_mode"
        // and faceBoneFails under "avatar_mode".
        bundle.putInt("fail_mode", headBoneFails);
        bundle.putInt("avatar_mode", faceBoneFails);
        try {
            Bundle r = pbsCommonMessageLocked("start_motion_tracker_app", bundle);
            return r.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void connectWifi(WifiConfiguration wifiConfiguration, Consumer<Integer> callback) {
        Bundle bundle = new Bundle();
        // The WifiConfiguration is parcelled whole under "WIFI_CONFIGURATION".
        bundle.putParcelable("WIFI_CONFIGURATION", wifiConfiguration);
        // The connection result arrives only through this IIntCallback; the stub tolerates a null
        // consumer.
        bundle.putBinder("callback", new IIntCallback.Stub() {
            @Override
            public void callback(int i) throws RemoteException {
                if (callback != null) {
                    callback.accept(i);
                }
            }
        });
        try {
            // The synchronous reply is ignored, so this method reports nothing itself.
            pbsCommonMessageLocked("connect_wifi_by_wificonfiguration", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void openLargeSpaceQuickMode(int length, int width, int originType, boolean smartReset, float height,
        int time, Consumer<Integer> callback) {
        Bundle bundle = new Bundle();
        // Bundle keys differ from parameter names: smartReset is sent as "open_vst", height as
        // "distance" and time as "timeout". setOriginOfLargeSpaceQuickMode uses the same keys for
        // those four values.
        bundle.putInt("boundary_length", length);
        bundle.putInt("boundary_width", width);
        bundle.putInt("origin_type", originType);
        bundle.putBoolean("open_vst", smartReset);
        bundle.putFloat("distance", height);
        bundle.putInt("timeout", time);
        try {
            pbsCommonMessageAsync("open_large_space_quick_mode", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    if (callback != null) {
                        // A missing code reaches the consumer as 0.
                        callback.accept(bundle.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeLargeSpaceQuickMode() {
        try {
            // Passes a null message instead of an empty Bundle, and the reply is ignored.
            pbsCommonMessageLocked("close_large_space_quick_mode", null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setOriginOfLargeSpaceQuickMode(int originType, boolean smartReset, float height, int time,
        Consumer<Integer> callback) {
        Bundle bundle = new Bundle();
        // The origin keys match those used by openLargeSpaceQuickMode, so both calls feed the same
        // settings.
        bundle.putInt("origin_type", originType);
        bundle.putBoolean("open_vst", smartReset);
        bundle.putFloat("distance", height);
        bundle.putInt("timeout", time);
        try {
            pbsCommonMessageAsync("large_space_set_origin", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    if (callback != null) {
                        callback.accept(bundle.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBoundaryOfLargeSpaceQuickMode(int length, int width, Consumer<Integer> callback) {
        Bundle bundle = new Bundle();
        // Only the two boundary keys are sent; the origin is set separately with
        // setOriginOfLargeSpaceQuickMode.
        bundle.putInt("boundary_length", length);
        bundle.putInt("boundary_width", width);
        try {
            pbsCommonMessageAsync("large_space_set_boundary", bundle, new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    if (callback != null) {
                        callback.accept(bundle.getInt("key_result_code"));
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public LargeSpaceQuickModeInfo getLargeSpaceQuickModeInfo() {
        try {
            // Sent with a null message; the reply carries a status flag and, when active, the
            // boundary and origin values.
            Bundle bundle = pbsCommonMessageLocked("get_large_space_quick_mode_status", null);
            LargeSpaceQuickModeInfo info = new LargeSpaceQuickModeInfo();
            // A missing "status" entry counts as inactive.
            info.status = bundle.getBoolean("status", false);
            // When the mode is inactive only status is set; length, width and originType keep
            // whatever LargeSpaceQuickModeInfo starts with.
            if (info.status) {
                info.length = bundle.getInt("boundary_length");
                info.width = bundle.getInt("boundary_width");
                info.originType = bundle.getInt("origin_type");
            }
            return info;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int showGlobalMessageDialog(Bitmap icon, String title, String message, long duration, int iconType,
        int position) {
        Bundle bundle = new Bundle();
        // Bundle keys differ from parameter names: message goes under "body", duration under
        // "time" and iconType under "gap". The other show calls below reuse these keys.
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putString("body", message);
        bundle.putLong("time", duration);
        bundle.putInt("gap", iconType);
        bundle.putInt("position", position);
        try {
            Bundle b = pbsCommonMessageLocked("show_global_message_dialog", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void hideGlobalMessageDialog() {
        Bundle bundle = new Bundle();
        try {
            // The reply is ignored, so hiding reports no result.
            pbsCommonMessageLocked("hide_global_message_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalTipsDialog(Bitmap icon, String title, long duration, int position, int bgColor) {
        Bundle bundle = new Bundle();
        // The tips dialog sends no body or "gap" entry but adds "bg_color".
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putLong("time", duration);
        bundle.putInt("position", position);
        bundle.putInt("bg_color", bgColor);
        try {
            Bundle b = pbsCommonMessageLocked("show_global_tips_dialog", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void hideGlobalTipsDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_tips_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalBigStatusDialog(Bitmap icon, String title, String message, long duration, int iconType,
        int position) {
        Bundle bundle = new Bundle();
        // Same keys as showGlobalMessageDialog under a different method string.
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putString("body", message);
        bundle.putLong("time", duration);
        bundle.putInt("gap", iconType);
        bundle.putInt("position", position);
        try {
            Bundle b = pbsCommonMessageLocked("show_global_big_status_dialog", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();

            return 1;
        }
    }

    @Override
    public void hideGlobalBigStatusDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_big_status_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalSmallStatusDialog(Bitmap icon, String title, long duration, int iconType, int position) {
        Bundle bundle = new Bundle();
        // Like the big status dialog but without a body string.
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putLong("time", duration);
        bundle.putInt("gap", iconType);
        bundle.putInt("position", position);
        try {
            Bundle b = pbsCommonMessageLocked("show_global_small_status_dialog", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 1;
        }
    }

    @Override
    public void hideGlobalSmallStatusDialog() {
        Bundle bundle = new Bundle();
        try {
            pbsCommonMessageLocked("hide_global_small_status_dialog", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int showGlobalDialogByType(String type, Bitmap icon, String title, String message, long duration,
        int iconType, int position, int bgColor) {
        Bundle bundle = new Bundle();
        // "dialog_type" selects the dialog; this call sends the union of the keys used by the
        // typed show methods above, including "bg_color".
        bundle.putString("dialog_type", type);
        bundle.putParcelable("icon", icon);
        bundle.putString("title", title);
        bundle.putString("body", message);
        bundle.putLong("time", duration);
        bundle.putInt("gap", iconType);
        bundle.putInt("position", position);
        bundle.putInt("bg_color", bgColor);
        try {
            Bundle b = pbsCommonMessageLocked("show_global_dialog_by_type", bundle);
            return b.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public void hideGlobalDialogByType(String type) {
        Bundle bundle = new Bundle();
        // Only the type is sent, so it must match the type used to show the dialog.
        bundle.putString("dialog_type", type);
        try {
            pbsCommonMessageLocked("hide_global_dialog_by_type", bundle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onlineSystemUpdate(ISystemUpdateCallback callback) {
        Bundle bundle = new Bundle();
        // callback must be non-null because asBinder is called on it; the resulting
        // NullPointerException is not caught, since only RemoteException is handled.
        bundle.putBinder("system_update_callback", callback.asBinder());
        try {
            Bundle data = pbsCommonMessageLocked("online_system_update", bundle);
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int offlineSystemUpdate(OffLineSystemUpdateConfig systemUpdateConfig, ISystemUpdateCallback callback) {
        // These checks return 1 before any binder call, so an invalid config never reaches the
        // service.
        if (systemUpdateConfig == null) {
            Log.e(TAG, "offlineSystemUpdate: systemUpdateConfig is null");
            return 1;
        }
        // TextUtils.isEmpty treats both a null and an empty path as missing.
        if (TextUtils.isEmpty(systemUpdateConfig.otaFilePath)) {
            Log.e(TAG, "offlineSystemUpdate: systemUpdateConfig.otaFilePath is null");
            return 1;
        }
        // The config is zipped as JSON and the callback binder is added to the same bundle.
        Bundle bundle = BundleUtils.zipJson(systemUpdateConfig.asJson());
        bundle.putBinder("system_update_callback", callback.asBinder());
        try {
            Bundle data = pbsCommonMessageLocked("offline_system_update", bundle);
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int recenter() {
        try {
            // Sent with an empty Bundle; returns 1 on a missing code or a binder failure.
            Bundle data = pbsCommonMessageLocked("recenter", new Bundle());
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public void scanQRCode(Consumer<String> callback) {
        try {
            // Sent with an empty Bundle; the scanned text arrives only through the callback.
            pbsCommonMessageAsync("SCAN_QRCODE", new Bundle(), new IBundleCallback.Stub() {
                @Override
                public void callBack(Bundle bundle) throws RemoteException {
                    // The consumer receives null when the reply is null or has no "qrcode" entry.
                    String code = null;
                    if (bundle != null) {
                        code = bundle.getString("qrcode", null);
                    }
                    // callback must be non-null, because it is called here without the null check
                    // the other async handlers in this class use.
                    callback.accept(code);
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setHMDVolumeKeyFunc(int value) {
        Bundle bundle = new Bundle();
        // The value is forwarded under "value"; getHMDVolumeKeyFunc reads the setting back from
        // the reply's result code.
        bundle.putInt("value", value);
        try {
            Bundle data = pbsCommonMessageLocked("SET_HMD_VOLUME_KEY_FUNC", bundle);
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getHMDVolumeKeyFunc() {
        Bundle bundle = new Bundle();
        try {
            Bundle data = pbsCommonMessageLocked("GET_HMD_VOLUME_KEY_FUNC", bundle);
            // The setting is read from "key_result_code", so a stored value of 1 cannot be told
            // apart from the failure fallback of 1.
            return data.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getControllerPreferHand() {
        Bundle bundle = new Bundle();
        // Reads with "common_setting_get" and the same switch key that setControllerPreferHand
        // writes with; the value comes back in "key_result_code".
        bundle.putString("setting_switch_key", "106");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getControllerVibrateAmplitude() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "108");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getPowerManageMode() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "109");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getSingleEyeSource() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "117");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getViewVisual() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "118");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getAcceptCastMode() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "119");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getScreenCastMode() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "120");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getScreenRecordShotRatio() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "121");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int[] getScreenResolution() {
        // Returned as {0, 0} when the call fails or the reply has no array.
        int[] fail = new int[] {0, 0};
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "122");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            // The resolution is read as an int array under "key_result_code", unlike the other
            // getters, which read a single int.
            int[] res = bundle1.getIntArray("key_result_code");
            if (res != null) {
                return res;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return fail;
    }

    @Override
    public int getScreenRecordFrameRate() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "123");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getEyeTrackRate() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "127");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getTrackFrequency() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "128");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getDistanceSensitivity() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "133");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int getSpeedSensitivity() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "134");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public int setMRCollisionAlertSensitivity(float value) {
        Bundle bundle = new Bundle();
        // The float is sent as its string form; for example 0.5f becomes "0.5" with switch key
        // "137".
        bundle.putString("setting_status", String.valueOf(value));
        bundle.putString("setting_switch_key", "137");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting", bundle);
            return bundle1.getInt("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public float getMRCollisionAlertSensitivity() {
        Bundle bundle = new Bundle();
        bundle.putString("setting_switch_key", "137");
        try {
            Bundle bundle1 = pbsCommonMessageLocked("common_setting_get", bundle);
            // Read as a float under "key_result_code", with 1 when missing, the same as after a
            // binder failure.
            return bundle1.getFloat("key_result_code", 1);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 1;
    }

    @Override
    public WifiConfiguration setStaticIpConfiguration(WifiConfiguration wifiConfiguration, InetAddress ip,
        String netMask, InetAddress gateWay, InetAddress[] dns) {
        Bundle bundle = new Bundle();
        // The configuration is parcelled while the addresses are stored with putSerializable;
        // InetAddress and InetAddress[] are both Serializable, so the dns array goes in whole.
        bundle.putParcelable("wifi_configuration", wifiConfiguration);
        bundle.putSerializable("static_ip", ip);
        bundle.putString("subnet_mask", netMask);
        bundle.putSerializable("gate_way", gateWay);
        bundle.putSerializable("dns", dns);
        try {
            Bundle bundle1 = pbsCommonMessageLocked("set_wifi_static_ip_by_wificonfiguration", bundle);
            if (bundle1 != null) {
                // The configuration returned by the service is read from the reply; a null reply,
                // a missing entry or a binder failure yields null.
                return bundle1.getParcelable("wifi_configuration");
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
}
