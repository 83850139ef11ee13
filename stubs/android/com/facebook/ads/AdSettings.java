// Stand-in for the Audience Network SDK (not rebuilt, no network): lets the app's code run.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    public static final List<String> testDevices = new ArrayList<>();
    public static boolean testMode;

    public static void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    public static void setTestMode(boolean enabled) {
        testMode = enabled;
    }
}
