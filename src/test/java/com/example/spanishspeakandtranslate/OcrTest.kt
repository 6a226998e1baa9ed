package com.example.spanishspeakandtranslate

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import com.example.spanishspeakandtranslate.ui.fragment.activities.HomeActivity
import com.example.spanishspeakandtranslate.utils.Constants
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubserver.TranslationServer

/** Photo text: OCR screen (camera stand-in) -> gallery image -> crop -> Tesseract -> translation -> result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTest {
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = pointAt("translation.url", TranslationServer.start(0))
        // a new app process starts with these app-wide counters cleared
        Constants.cropResultFragmentAdCounter = 0
        Constants.translateEventFromNext = false
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        System.clearProperty("translation.url")
    }

    private fun HomeActivity.destination() = navController!!.currentDestination!!.id

    private fun openOcr(): HomeActivity {
        registerBackCamera()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = startHome()
        activity.binding.navView.selectedItemId = R.id.OCRFragment
        idleUntil { activity.destination() == R.id.OCRFragment }
        return activity
    }

    /** Picks a PNG from the gallery showing word printed in black on white (blank for ""). */
    private fun pickImage(activity: HomeActivity, word: String) {
        val bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(word, 40f, 140f, Paint().apply { color = Color.BLACK; textSize = 100f })
        }
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = Uri.parse("content://media/external/images/media/1")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        activity.findViewById<View>(R.id.galleryImage).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idleUntil { true }
    }

    private fun clickNext(activity: HomeActivity) {
        idleUntil { activity.destination() == R.id.cropResultFragment }
        activity.findViewById<View>(R.id.next).performClick()
    }

    @Test
    fun printedWordIsRecognizedTranslatedAndShown() {
        val activity = openOcr()
        val torch = ProcessCameraProvider.getInstance(activity).get().availableCameraInfos.single().torchState
        assertEquals(TorchState.OFF, torch.value)
        activity.findViewById<View>(R.id.torchImage).performClick()
        assertEquals(TorchState.ON, torch.value)

        pickImage(activity, "HELLO")
        clickNext(activity)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("HELLO \n\n", dialog.findViewById<TextView>(R.id.tvText).text.toString())

        dialog.findViewById<View>(R.id.cam_translation).performClick()
        idleUntil { activity.destination() == R.id.cameraResultFragment }
        assertEquals("HELLO \n\n", activity.findViewById<TextView>(R.id.resultInput).text.toString())
        val translation = activity.findViewById<TextView>(R.id.resultOutput).text.toString()
        assertEquals("HOLA", translation.trim())

        activity.findViewById<View>(R.id.speak_txt).performClick()
        assertEquals(translation, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        activity.findViewById<View>(R.id.copy_txt).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(translation, clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.onBackPressed()
        idleUntil { activity.destination() == R.id.OCRFragment }
    }

    @Test
    fun imageWithoutTextSaysNoTextDetected() {
        val activity = openOcr()
        pickImage(activity, "")
        clickNext(activity)
        val noText = activity.getString(R.string.no_text_detected)
        idleUntil { ShadowToast.getTextOfLatestToast() == noText }
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun sameLanguageOnBothSidesStaysOnOcr() {
        val activity = openOcr()
        activity.findViewById<Spinner>(R.id.rightSpinner).setSelection(15)
        idleUntil { true }
        pickImage(activity, "HELLO")
        assertEquals(activity.getString(R.string.samelang), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.OCRFragment, activity.destination())
    }
}
