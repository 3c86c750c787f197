/*
 * Static holder of device details and shared settings: getDeviceId, getDeviceName and getIds fetch
 * their value on the first call and return the cached copy after that, while the public static
 * fields are plain settings that any code may read or change.
 */
package com.c.condition;

import android.content.Context;

import sdk.common.DeviceUtils;

public final class DeviceInfo {
    public static String primaryKey = null;
    public static String secondaryKey = null;
    public static String prefix = "";
    public static String separator = "";

    private static int[] cachedIds;
    private static String cachedId = null;
    private static String cachedName = null;

    public static String getDeviceId(Context paramContext) {
        // A null result is not cached, so if DeviceUtils returns null every later call asks again;
        // the other two getters behave the same way.
        if (cachedId == null)
            cachedId = DeviceUtils.getDeviceId(paramContext);
        return cachedId;
    }

    public static double[] getDoubleValues() {
        return cachedValues;
    }

    public static String getDeviceName(Context paramContext) {
        if (cachedName == null)
            cachedName = DeviceUtils.getDeviceName(paramContext);
        return cachedName;
    }

    public static int[] getIds(Context paramContext) {
        if (cachedIds == null) {
            cachedIds = ConfigProvider.getInstance(paramContext).getIds();
        }
        return cachedIds;
    }


    private static double[] cachedValues = null;

    public static boolean checkEnabled = true;
    public static boolean featureEnabled = true;
    public static boolean reportEnabled = true;
    /**
     * 30000 ms is 30 seconds.
     */
    public static long timeoutMillis = 30000L;
}
