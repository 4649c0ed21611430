/*
 * Integer result codes returned by the service's operations. 0 (SUCCESS_CODE) means success and 1
 * (FAIL_CODE) a generic failure, while -1, -2 and -3 flag a deprecated interface, an unsupported
 * device and an out-of-range parameter. Small positive values cover authorization, WiFi, power and
 * screen timing, OTA version, language and IPD; per-operation failures start at 101, and
 * large-space quick mode and mark scanning use 201 to 204. Per-operation values are reused across
 * unrelated operations, so a code only has meaning alongside the call that produced it.
 */
package com.prilevik.tobservice.resultcode;

/**
 * Values collide heavily: 101 alone names an APK path error, an app not installed, a missing
 * virtual environment file, out-of-range timing, brightness or tracker values, automatic time, a
 * null time zone, an unconnected USB drive, a missing virtual display, a missing map file and an
 * invalid P2P name. Because these are compile-time constants, a single switch cannot use two names
 * with the same value as case labels. Here -1 means a deprecated interface, while in
 * OnlineSystemUpdateErrorCode -1 is the generic error, and CREATE_VIRTUAL_DISPLAY_FAIL is the only
 * code below -3.
 */
@SuppressWarnings({"unused", "CanBeFinal"})
public class ResultCode {

    /**
     * 当前接口已废弃，请使用另一个接口
     */
    public static final int INTERFACE_DEPRECATED = -1;
    /**
     * 当前设备不支持
     */
    public static final int DEVICE_NOT_SUPPORT = -2;
    /**
     * 参数不在范围
     */
    public static final int PARAM_NOT_IN_RANGE = -3;
    /**
     * 失败
     */
    public final static int FAIL_CODE = 1;
    /**
     * 成功
     */
    public final static int SUCCESS_CODE = 0;
    /**
     * 无授权信息
     */
    public static final int NO_AUTHORITY = 2;

    /**
     * 输入WiFi密码错误
     */
    public static final int WIFI_CONNECT_PASSWORD_ERROR = 3;

    /**
     * WiFi连接未知错误
     */
    public static final int WIFI_CONNECT_UNKNOWN_ERROR = 4;

    /**
     * WiFi SSID为空
     */
    public static final int WIFI_SSID_EMPTY = 5;

    /**
     * OTA包版本过低
     */
    public static final int OTA_PACKAGE_VERSION_LOW = 21;

    /**
     * 语言不支持
     */
    public static final int LANGUAGE_NOT_SUPPORTED = 22;

    /**
     * IPD值超出范围
     */
    public static final int IPD_VALUE_OUT_OF_BOUNDS = 23;

    /**
     * 静默安装失败:
     * APK文件不存在
     */
    public static final int SILENT_INSTALL_APK_FILE_NOT_EXISTS = 102;

    /**
     * 静默安装失败:
     * 未知错误,不是{@link android.content.pm.PackageInstaller}安装回调的安装错误代码时编号为此错误
     */
    public static final int SILENT_INSTALL_FAILURE_ABORTED = 104;

    /**
     * 静默安装失败:
     * Package某些系统级应用阻止安装,即用户无法安装
     */
    public static final int SILENT_INSTALL_FAILURE_BLOCKED = 103;

    /**
     * 静默安装失败:
     * 同名APP已安装的签名不匹配
     */
    public static final int SILENT_INSTALL_FAILURE_CONFLICT = 106;

    /**
     * 静默安装失败:
     * Package与设备不兼容,其sharedUserId不兼容已安装程序
     */
    public static final int SILENT_INSTALL_FAILURE_INCOMPATIBLE = 108;

    /**
     * 静默安装失败:
     * 安装过程遇到无效的存储位置
     */
    public static final int SILENT_INSTALL_FAILURE_INVALID = 105;

    /**
     * 静默安装失败:
     * 缺少存储空间或在指定位置找不到存储空间
     */
    public static final int SILENT_INSTALL_FAILURE_STORAGE = 107;

    /**
     * 静默安装失败:
     * 安装apk传入的参数无效
     */
    public static final int SILENT_INSTALL_INVALID_PARAMETER_APK_PATH = 101;

    /**
     * 安装成功,但是启动app失败
     */
    public static final int SILENT_INSTALL_SUCCESS_BUT_START_FAIL = 109;

    /**
     * 静默卸载失败:
     * 卸载的App没有安装
     */
    public static final int SILENT_UNINSTALL_APP_NOT_INSTALL = 101;
    /**
     * 静默卸载失败:
     * 参数错误
     */
    public static final int SILENT_UNINSTALL_INVALID_PARAMETER_PACKAGENAME = 102;

    /**
     * 静默卸载失败:
     * 内部错误
     */
    public static final int SILENT_UNINSTALL_FAILED_INTERNAL_ERROR = 103;

    /**
     * 静默卸载失败:
     * 未知错误,不是{@link android.content.pm.PackageInstaller}安装回调的卸载错误代码时编号为此错误
     */
    public static final int DELETE_FAILED_ABORTED = 107;

    /**
     * 静默卸载失败:
     * DevicePolicyManager阻止卸载
     */
    public static final int DELETE_FAILED_DEVICE_POLICY_MANAGER = 104;

    /**
     * 静默卸载失败:
     * 当前用户阻止卸载
     */
    public static final int DELETE_FAILED_OWNER_BLOCKED = 106;

    /**
     * 静默卸载失败:
     * 用户被限制无法卸载
     */
    public static final int DELETE_FAILED_USER_RESTRICTED = 105;

    /**
     * 静默卸载失败:
     * 卸载的App正在被其他应用程序使用
     */
    public static final int DELETE_FAILED_USED_SHARED_LIBRARY = 108;


    /**
     * 虚拟环境文件不存在
     */
    public static final int SET_VIRTUAL_ENV_VIRTUAL_ENV_FILE_NOT_EXIT = 101;

    /**
     * 定时开关机时间值超出范围
     */
    public static final int TIMING_ONOFF_VALUE_OUT_OF_BOUNDS = 101;

    /**
     * 主屏亮度超出范围
     */
    public static final int SCREEN_BRIGHTNESS_OUT_OF_RANGE = 101;

    /**
     * tracker系数超出范围
     */
    public static final int SET_TRACKER_COEFFICIENT_VALUE_OUT_OF_BOUNDS = 101;

    /**
     * 设置时间自动
     */
    public final static int SET_SYSTEM_DATE_TIME_BY_AUTO = 101;

    /**
     * 时区ID为空
     */
    public final static int SET_TIME_ZONE_TIMEZONE_IS_NULL = 101;

    /**
     * 时区ID不支持
     */
    public final static int SET_TIME_ZONE_TIMEZONE_NOT_SUPPORT = 102;


    /**
     * 开机长按时间大于5秒
     */
    public final static int POWER_LONG_PRESS_TIME_GREAT_THAN_5000 = 11;

    /**
     * 屏幕休眠时长大于系统休眠时长
     */
    public final static int SCREEN_OFF_DELAY_TIME_GREAT_THAN_SYSTEM_SLEEP_TIME = 10;


    /**
     * 活动未找到
     */
    public static final int ACTIVITY_NOT_FOUND = 103;

    /**
     * 传入的Intent为空
     */
    public static final int PARAMETER_INTENT_IS_NULL = 102;
    /**
     * src文件夹不存在
     */
    public static final int COPY_FILE_SRC_FILE_NOT_EXIST = 102;

    /**
     * U盘未连接
     */
    public static final int COPY_FILE_UDISK_NOT_CONNECT = 101;

    /**
     * 创建虚拟屏幕失败
     */
    public static final int CREATE_VIRTUAL_DISPLAY_FAIL = -101;

    /**
     * 虚拟屏幕不存在
     */
    public static final int VIRTUAL_DISPLAY_NOT_EXIT = 101;
    /**
     * 目标设备内存空间不足
     */
    public static final int COPY_FILE_TARGET_DEVICE_MEMORY_SPACE_INADEQUATE = 103;

    /**
     * 文件拷贝失败
     */
    public static final int COPY_FILE_FAILED = 104;

    /**
     * 参数传输为null
     */
    public static final int COPY_FILE_ARGUMENT_IS_NULL = 105;

    /**
     * U盘文件夹中无文件
     */
    public static final int COPY_FILE_NO_FILE_IN_SRC_FOLDER = 106;

    /**
     * 文件路径不安全
     */
    public static final int COPY_FILE_PATH_NOT_SECURE = 107;


    /**
     * 地图文件不存在
     */
    public static final int IMPORT_MAP_FILE_NOT_EXIST = 101;

    /**
     * 解压缩错误
     */
    public static final int IMPORT_MAP_UNZIP_ERROR = 102;

    /**
     * 导入地图文件出错
     */
    public static final int IMPORT_MAP_FILE_ERROR = 103;

    /**
     * vst服务关闭
     */
    public static final int IMPORT_MAP_VST_CLOSED = 104;

    /**
     * 空间快捷模式已经打开
     */
    public static final int LARGE_SPACE_SHROTCUT_OPEN_ALREADY = 201;

    /**
     * 空间快捷模式已经关闭
     */
    public static final int LARGE_SPACE_SHROTCUT_CLOSED = 202;

    /**
     * 不支持的原点类型
     */
    public static final int LARGE_SPACE_NOT_SUPPORT_ORIGIN_TYPE = 203;


    /**
     * 获取地图信息失败
     */
    public static final int IMPORT_MAP_GET_MAP_INFO_ERROR = 106;

    /**
     * 文件路径为空
     */
    public static final int IMPORT_MAP_PATH_EMPTY = 107;

    /**
     * 扫描标志超时
     */
    public static final int SCAN_MARK_TIMEOUT = 204;

    /**
     * P2P设备名称参数不合法
     */
    public static final int RENAME_WIFI_P2P_DEVICE_NAME_PARAM_INVALID = 101;

    /**
     * P2P设备名称超出范围
     */
    public static final int RENAME_WIFI_P2P_DEVICE_NAME_OUT_OF_RANGE = 102;
}
