/*
 * Mutable holder for large-space quick-mode settings: a boolean status, integer length and width,
 * and an origin type code, with toString printing every field.
 */
package com.prilevik.tobservice.model;

public class LargeSpaceQuickModeInfo {
    public boolean status;
    public int length;
    public int width;
    public int originType;

    @Override
    public String toString() {
        return "LargeSpaceShortcutModeInfo{" +
                "status=" + status +
                ", length=" + length +
                ", width=" + width +
                ", originType=" + originType +
                '}';
    }
}
