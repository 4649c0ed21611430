/*
 * Integer outcomes of online system update steps: 0 means success and every failure is negative;
 * no constant takes -2, so the failure values are -1 and -3 through -7.
 */
package com.prilevik.tobservice.model;

public class OnlineSystemUpdateErrorCode {
    /**
     * 操作成功
     */
    public static final int SUCCESS = 0;

    /**
     * 错误
     */
    public static final int ERROR = -1;

    /**
     * 没有可用更新
     */
    public static final int UPDATE_NOT_AVAILABLE = -3;

    /**
     * 检测是否有新升级失败
     */
    public static final int CHECK_UPDATE_ERROR = -4;

    /**
     * 下载安装包出错
     */
    public static final int DOWNLOAD_ERROR = -5;

    /**
     * 下载的安装包校验失败
     */
    public static final int DOWNLOAD_VERIFY_ERROR = -6;

    /**
     * 系统升级错误
     */
    public static final int UPGRADE_ERROR = -7;
}
