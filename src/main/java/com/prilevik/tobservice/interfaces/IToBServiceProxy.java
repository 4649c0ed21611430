/*
 * Declares, on top of IToBService, a broad set of device operations: controller pairing, app and
 * broadcast launching, virtual displays, large-space mode, screen casting and recording, timed
 * startup and shutdown, system updates, global dialogs and Wi-Fi. Methods report results in one of
 * three ways. Most return an int or a value directly. Void methods take a
 * java.util.function.Consumer to receive their result. Others take one of this package's Binder
 * callback interfaces. Only two methods declare RemoteException, so callers of the rest are not
 * required to catch it.
 */
package com.prilevik.tobservice.interfaces;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiConfiguration;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.InputEvent;
import android.view.Surface;

import com.prilevik.tobservice.enums.PBS_SleepDelayTimeEnum;
import com.prilevik.tobservice.model.LargeSpaceQuickModeInfo;
import com.prilevik.tobservice.model.MarkerInfo;
import com.prilevik.tobservice.model.MarkerInfoF;
import com.prilevik.tobservice.model.OffLineSystemUpdateConfig;
import com.prilevik.tobservice.model.PicoCastMediaFormat;
import com.prilevik.tobservice.model.Point3D;
import com.prilevik.tobservice.model.ServiceVersion;
import com.prilevik.tobservice.model.SystemPermission;

import java.net.InetAddress;
import java.util.function.Consumer;

/**
 * Adds to IToBService instead of replacing it, so any implementation must provide both interfaces'
 * methods.
 */
public interface IToBServiceProxy extends IToBService {
    int startLeftControllerPair();

    int stopControllerPair();

    ComponentName startService(Intent intent);

    int startApp(int flags, Intent intent);

    int sendBroadcast(Intent intent);

    int sendOrderedBroadcast(Intent intent, String s);

    ComponentName startForegroundService(Intent intent);

    ActivityManager.RunningAppProcessInfo[] getRunningAppProcesses();

    /**
     * Returns nothing, so the outcome arrives through the Integer Consumer; repeat is passed along
     * together with command and param.
     */
    void pbsSwitchSystemFunction(int command, int param, Consumer<Integer> callback, int repeat);

    int startRightControllerPair();

    int makeLeftControllerUnPair();

    int makeRightControllerUnPair();

    void pbsSetIPD(float ipd, Consumer<Integer> callback);

    void scanQRCode(Consumer<String> callback);

    ComponentName getFocusedApp();

    void appCopyrightVerify(String packageName, Consumer<Integer> callback);

    void closeLargeSpaceQuickMode();

    /**
     * Takes many settings at once and returns void; its result reaches callers only through the
     * Consumer, as with the boundary and origin setters after it.
     */
    void openLargeSpaceQuickMode(int mode, int boundType, int relativeHeight, boolean fixedFloor, float speed, int screenType, Consumer<Integer> callback);

    void setBoundaryOfLargeSpaceQuickMode(int boundType, int state, Consumer<Integer> callback);

    void setOriginOfLargeSpaceQuickMode(int boundType, boolean fixedFloor, float height, int originRef, Consumer<Integer> callback);

    LargeSpaceQuickModeInfo getLargeSpaceQuickModeInfo();

    Point3D[] getLargeSpaceBoundsInfo();

    /**
     * Uses the IIntCallback Binder interface instead of a Consumer, as does isMapInEffect; both
     * also take a mode int.
     */
    void importMapByPath(String mapPath, IIntCallback callback, int mode);

    int setVirtualDisplaySurface(int displayId, Surface surface);

    /**
     * createVirtualDisplay is the only display method here that takes an IBinder token; the
     * methods for surface, resize and release identify a display by an int.
     */
    int createVirtualDisplay(IBinder token, String name, Surface surface, int flags, int width, int height, int dpi);

    int resizeVirtualDisplay(int displayId, int width, int height, int dpi);

    void isMapInEffect(String mapPath, IIntCallback callback, int mode);

    int setLauncher(String pkgName);

    int setScreenBrightness(int percent, int flag);

    int releaseVirtualDisplay(int id);

    int getAcceptCastMode();

    /**
     * Returns an int array, while setScreenResolution takes the width and the height as separate
     * ints.
     */
    int[] getScreenResolution();

    int setTrackFrequency(int frequency);

    int getTrackFrequency();

    int setPicoCastMediaFormat(PicoCastMediaFormat mediaFormat, int ext);

    /**
     * One of only two methods here that declare RemoteException; the other is
     * pbsGetServiceVersionLocked.
     */
    void pbsRequestSystemPermissionAsync(SystemPermission permission, boolean enable, Consumer<Integer> callback) throws RemoteException;

    int setSystemAutoSleepTime(PBS_SleepDelayTimeEnum delay);

    /**
     * These two queries return a String for an operation code, while the open and close methods
     * below return an int.
     */
    String pbsGetTimingStartupStatusTwo(int operationCode);

    String pbsGetTimingShutDownStatusTwo(int operationCode);

    int recenter();

    int startMotionTrackerApp(int appType, int functionLevel);

    int startSetSecureBorder();

    int startRoomMark();

    int clearRoomMark();

    String getVirtualEnvironment();

    int setVirtualEnvironment(String environment);

    int setSystemKeyUsability(int code, int flag);

    int setDistanceSensitivity(int value);

    int getDistanceSensitivity();

    int setSpeedSensitivity(int value);

    int getSpeedSensitivity();

    int setPowerManageMode(int flag);

    int getPowerManageMode();

    int getScreenCastMode();

    int setAcceptCastMode(int acceptMode);

    int setScreenCastMode(int castMode);

    int setScreenResolution(int width, int height);

    WifiConfiguration setStaticIpConfiguration(WifiConfiguration configuration, InetAddress inetAddress, String prefixLength, InetAddress gateway, InetAddress[] dnsServers);

    ServiceVersion pbsGetServiceVersionLocked() throws RemoteException;

    int setFloorHeight(float height);

    /**
     * Returns a float, while its setter returns an int rather than the height.
     */
    float getFloorHeight();

    int openTimingStartup(int cHour, int cMin, int cSec);

    /**
     * Overload of the three-argument form that adds sDay and eDay; openTimingShutdown has the same
     * pair.
     */
    int openTimingStartup(int cHour, int cMin, int cSec, int sDay, int eDay);

    int closeTimingStartup();

    int openTimingShutdown(int cHour, int cMin, int cSec);

    int openTimingShutdown(int cHour, int cMin, int cSec, int sDay, int eDay);

    int closeTimingShutdown();

    int setSystemDate(int year, int month, int day);

    int setSystemTime(int hour, int min, int sec);

    int setTimeZone(String timeZone);

    /**
     * Progress and completion come back through ISystemUpdateCallback, where status and progress
     * arrive on code 1 and the final error code and message on code 2.
     */
    int offlineSystemUpdate(OffLineSystemUpdateConfig offLineSystemUpdateConfig, ISystemUpdateCallback systemUpdateCallback);

    int onlineSystemUpdate(ISystemUpdateCallback systemUpdateCallback);

    int setSingleEyeSource(boolean isLeftEye);

    int getSingleEyeSource();

    int getEyeTrackRate();

    int setEyeTrackRate(int rate);

    int clearEyeTrackData();

    int clearIPDCatch(int flag);

    int clearIpdData();

    int openIPDDetectionPage();

    /**
     * Each show method has a matching hide method without arguments; showGlobalDialogByType
     * instead pairs with hideGlobalDialogByType through the dialogType string.
     */
    int showGlobalMessageDialog(Bitmap icon, String title, String text, long duration, int flag, int flag2);

    int showGlobalTipsDialog(Bitmap icon, String text, long duration, int flag, int flag2);

    int showGlobalBigStatusDialog(Bitmap icon, String title, String text, long duration, int flag, int flag2);

    int showGlobalSmallStatusDialog(Bitmap icon, String title, long duration, int flag, int flag2);

    void hideGlobalMessageDialog();

    void hideGlobalTipsDialog();

    void hideGlobalBigStatusDialog();

    void hideGlobalSmallStatusDialog();

    @Deprecated
    int setMarkerInfoCallback(Consumer<MarkerInfo[]> callback);

    int setMarkerInfoCallbackF(Consumer<MarkerInfoF[]> callback);

    int setControllerPreferHand(boolean isLeft);

    int getControllerPreferHand();

    int setControllerVibrateAmplitude(int amplitude);

    int getControllerVibrateAmplitude();

    float getMRCollisionAlertSensitivity();

    int setMRCollisionAlertSensitivity(float value);

    int setMotionTrackerPredictionCoefficient(float value);

    float getMotionTrackerPredictionCoefficient();

    int keepAliveBackground(int packageUid, int type, int aliveTime);

    /**
     * Reports progress through the IFileCopyCallback Binder interface and also returns an int.
     */
    int fileCopy(String sourcePath, String destPath, IFileCopyCallback callback);

    int injectEvent(int targetX, InputEvent inputEvent);

    int getViewVisual();

    int setViewVisual(int viewVisual);

    int setScreenRecordShotRatio(int shotRatio);

    int getScreenRecordShotRatio();

    int setScreenRecordFrameRate(int frameRate);

    int getScreenRecordFrameRate();

    int getHMDVolumeKeyFunc();

    int setHMDVolumeKeyFunc(int function);

    String getWifiP2PDeviceName(int wifiP2PType);

    /**
     * Outcome goes to the Integer Consumer, unlike getWifiP2PDeviceName, which returns the name
     * directly; both take wifiP2PType.
     */
    void setWifiP2PDeviceName(String devName, Consumer<Integer> result, int wifiP2PType);

    int gotoEnvironmentTextureCheck();

    int gotoSeeThroughFloorSetting(int param);

    void hideGlobalDialogByType(String dialogType);

    int showGlobalDialogByType(String dialogType, Bitmap icon, String title, String message, long duration, int showMode, int params1, int params2);

    /**
     * Returns void, so the connection result reaches the caller only through connectionCallback.
     */
    void connectWifi(WifiConfiguration configuration, Consumer<Integer> connectionCallback);
}
