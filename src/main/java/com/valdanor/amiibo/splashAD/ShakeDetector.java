/*
 * Detects a shake from accelerometer readings and calls a ShakeListener when the rate of change of
 * acceleration reaches a threshold. The constructor looks up the sensor service and default
 * accelerometer and builds one SensorEventListener. startListening and stopListening register and
 * unregister that listener, and the registered flag makes repeated calls do nothing. Events less
 * than 100 ms after the last processed one are dropped. For each remaining event, the change from
 * the previous processed sample is scaled to a per-second rate and compared with the threshold.
 */
package com.valdanor.amiibo.splashAD;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.annotation.Nullable;

import unnamed.Logger;

public class ShakeDetector {
    /**
     * A processed event fires the listener when its computed rate of change per second is at least
     * this value.
     */
    private double shakeThreshold;

    @Nullable
    private SensorEventListener sensorListener;
    @Nullable
    private SensorManager sensorManager;
    @Nullable
    private Sensor accelerometer;
    @Nullable
    private ShakeListener listener;

    /**
     * Holds the time of the last processed event, not of the last shake, so each delta is measured
     * from the previous sample actually used.
     */
    private long lastShakeTime;
    /**
     * Stores the result of registerListener, so a failed registration leaves this false and
     * stopListening then skips unregistering.
     */
    private boolean registered = false;
    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * The first processed sample only seeds lastX/Y/Z, so its change is zero and it can never fire
     * a shake.
     */
    private boolean hasLastValues;

    public interface ShakeListener {
        void onShake();
    }

    /**
     * A null context leaves the sensor manager, accelerometer and listener all null, so start and
     * stop become no-ops.
     */
    ShakeDetector(@Nullable Context context, @Nullable ShakeListener listener,
                  double threshold) {
        shakeThreshold = threshold;
        this.listener = listener;

        initSensor(context);
    }

    public void startListening() {
        if (sensorManager == null || accelerometer == null || sensorListener == null || registered) {
            return;
        }
        registered = sensorManager.registerListener(sensorListener, accelerometer,
                     SensorManager.SENSOR_DELAY_UI);
    }
    // 页面不可见或退出时停止监听
           public void stopListening() {
        if (sensorManager == null || accelerometer == null || sensorListener == null || !registered) {
            return;
        }
        sensorManager.unregisterListener(sensorListener, accelerometer);
        registered = false;
    }

    private void initSensor(@Nullable Context context){
        if (context == null) {
            return;
        }
        sensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        // Without an accelerometer the field stays null and the listener is still built, but
        // startListening returns early, so no events arrive.
        if (sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            Logger.error("ShakeActionManager", "init sensor failed.");
        } else {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        sensorListener = new SensorEventListener() {

            @Override
            public void onAccuracyChanged(Sensor sensor, int cantchange) {
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                try {
                    if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                        return;
                    }

                    long currentTime = System.currentTimeMillis();
                    long delta = currentTime - lastShakeTime;

                    // 降低处理频率，间隔不足100ms的事件忽略
                    if (100L > delta) {
                        return;
                    }
                    lastShakeTime = currentTime;

                    float[] values = event.values;
                    if (!hasLastValues) {
                        lastX = values[0];
                        lastY = values[1];
                        lastZ = values[2];
                        hasLastValues = true;
                    }

                    float x = values[0];
                    float y = values[1];
                    float z = values[2];

                    float deltaX = x - lastX;
                    float deltaY = y - lastY;
                    float deltaZ = z - lastZ;

                    lastX = x;
                    lastY = y;
                    lastZ = z;

                    // 按毫秒时间间隔换算为每秒的变化量
                    double quake = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / delta * 1000;
                    // Example: a change of (3, 4, 0) has length 5; over a delta of 200 ms that is
                    // 5 / 200 * 1000 = 25, so the listener fires when the threshold is 25 or
                    // lower.
                    if (quake >= shakeThreshold && listener != null) {
                        listener.onShake();
                    }
                } catch (Exception e) {
                    // Any exception while handling an event is printed and that event is dropped,
                    // so nothing escapes the sensor callback.
                    e.printStackTrace();
                }
            }
        };
    }
}
