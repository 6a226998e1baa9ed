/*
 * Registers a single camera, id "0", with Robolectric's CameraManager shadow. It fills in the
 * characteristics CameraX reads when it lists cameras: a back lens, a flash unit, sensor
 * orientation, LIMITED hardware level, the backward-compatible capability, a stream map and an
 * active array. Tests call it before starting the activity that binds the camera.
 */
package com.example.spanishspeakandtranslate

import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfiguration
import android.hardware.camera2.params.StreamConfigurationDuration
import android.hardware.camera2.params.StreamConfigurationMap
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/** The camera device stand-in: a back camera with a flash unit in Robolectric's camera shadows, for CameraX. */
fun registerBackCamera() {
    // Three output sizes; the largest equals the 1280x720 active array set below.
    val sizes = listOf(1280 to 720, 640 to 480, 320 to 240)
    // HAL formats: implementation-defined (preview), YUV, blob (JPEG)
    val formats = listOf(0x22, ImageFormat.YUV_420_888, 0x21)
    // Every format is offered at every size, so 3 formats times 3 sizes give 9 configurations, all
    // of them output streams (input false).
    val configs = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfiguration(f, w, h, false) } }
    // A minimum frame duration of 33,333,333 ns is 1/30 s, so 30 frames per second for every
    // configuration.
    val durations = formats.flatMap { f -> sizes.map { (w, h) -> StreamConfigurationDuration(f, w, h, 33_333_333L) } }
    // Built from the configurations and their minimum frame durations only, with an empty
    // stall-duration array.
    val map = StreamConfigurationMap(
        configs.toTypedArray(), durations.toTypedArray(), emptyArray(),
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, true
    )
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    shadowOf(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        set(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)
        )
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map)
        set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 720))
    }
    val cameraManager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
    // With only id "0" registered, a lookup for a back camera has exactly one answer.
    shadowOf(cameraManager).addCamera("0", characteristics)
}
