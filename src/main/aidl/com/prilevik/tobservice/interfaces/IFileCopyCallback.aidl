package com.prilevik.tobservice.interfaces;

/**
 * Carries the outcome of a file copy: 0 when it succeeded, else an error code.
 */
interface IFileCopyCallback {
    void callback(int result);
}
