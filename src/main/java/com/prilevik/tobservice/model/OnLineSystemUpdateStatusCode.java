/*
 * Integer stage codes for an online system update, numbered 0 to 8 in listed order: idle,
 * checking, update found, downloading, download finished, extracting, verifying, waiting for
 * reboot and update finished.
 */
package com.prilevik.tobservice.model;

public class OnLineSystemUpdateStatusCode {
    /**
     * 空闲
     */
    public static final int IDLE = 0;

    /**
     * 检查更新中
     */
    public static final int CHECKING_FOR_UPDATE = 1;

    /**
     * 检测到可用更新
     */
    public static final int UPDATE_AVAILABLE = 2;

    /**
     * 下载中
     */
    public static final int DOWNLOADING = 3;

    /**
     * 下载完成
     */
    public static final int DOWNLOAD_FINISH = 4;

    /**
     * 解压中
     */
    public static final int UPGRADE_EXTRACTING = 5;

    /**
     * 校验中
     */
    public static final int UPGRADE_VERIFYING = 6;

    /**
     * 等待重启
     */
    public static final int UPGRADE_WAITING_REBOOT = 7;

    /**
     * 升级完成
     */
    public static final int UPGRADE_FINISH = 8;
}
