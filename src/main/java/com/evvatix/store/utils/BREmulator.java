/*
 * Decides whether the device is an emulator by counting matches on five checks: fingerprint,
 * model, hardware name, qemu files and a missing light sensor. Each match adds one sign and a tag
 * to info, and two or more signs mean an emulator. The singleton keeps no state between calls. The
 * optional listener gets the verdict and the joined tags, for example "hardware;qemu;".
 */
package com.evvatix.store.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.io.File;

/**
 * Tells an emulator from a phone by the build properties, the emulator files and the sensors a
 * phone has. The listener, when given, hears the finding and the signs that led to it.
 */
public class BREmulator {

    public interface OnDeviceListener {
        void onResult(boolean simulator, String info);
    }

    private static final BREmulator INSTANCE = new BREmulator();

    public static BREmulator getInstance() {
        return INSTANCE;
    }

    private BREmulator() {
    }

    public boolean isSimulator(Context context, OnDeviceListener listener) {
        StringBuilder info = new StringBuilder();
        int signs = 0;
        // String.valueOf turns a null build field into "null", so the string checks below cannot
        // throw.
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        if (fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("vbox")) {
            signs++;
            info.append("fingerprint;");
        }
        String model = String.valueOf(Build.MODEL);
        if (model.contains("google_sdk") || model.contains("Emulator")
                || model.contains("Android SDK built for")) {
            signs++;
            info.append("model;");
        }
        String hardware = String.valueOf(Build.HARDWARE);
        if (hardware.contains("goldfish") || hardware.contains("ranchu") || hardware.contains("vbox")) {
            signs++;
            info.append("hardware;");
        }
        if (new File("/dev/qemu_pipe").exists() || new File("/system/lib/libc_malloc_debug_qemu.so").exists()) {
            signs++;
            info.append("qemu;");
        }
        // With a null context the sensor check is skipped, so at most four signs can add up.
        if (context != null) {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Having no SensorManager at all counts the same as having no light sensor.
            if (sm == null || sm.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
                signs++;
                info.append("light;");
            }
        }
        // One match is not enough. A model match alone gives 1, which means false, while model
        // plus hardware gives 2, which means true.
        boolean simulator = signs >= 2;
        if (listener != null) {
            // The listener is optional, and the same verdict is returned in any case.
            listener.onResult(simulator, info.toString());
        }
        return simulator;
    }
}
