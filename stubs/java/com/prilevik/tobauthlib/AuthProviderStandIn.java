package com.prilevik.tobauthlib;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.prilevik.tobservice.resultcode.ResultCode;

/**
 * Stand-in for the device's auth content provider, a licence server, used only by the tests and
 * the example. It always refuses: the device reads as not activated and no feature is granted.
 */
public class AuthProviderStandIn extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(AuthDataContent.PROJECTIONS);
        cursor.addRow(new Object[] {0});
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Log.i("AuthProviderStandIn", "call " + method + " " + arg + " " + extras + ": refused");
        Bundle result = new Bundle();
        result.putInt("code", ResultCode.NO_AUTHORITY);
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
