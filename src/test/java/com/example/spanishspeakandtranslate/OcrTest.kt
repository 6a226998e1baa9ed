/*
 * Drives the photo-text path end to end under Robolectric with native graphics. A registered back
 * camera and a granted CAMERA permission let the OCR screen open, and an image comes back through
 * a faked gallery result. The crop screen's Next runs text recognition, and the result dialog
 * leads to translation from a local translation server. setUp starts that server, points
 * translation.url at it and resets two app-wide Constants fields; tearDown stops Koin and the
 * server and clears the property. Waits go through idleUntil because recognition and HTTP answers
 * arrive from other threads.
 */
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
import android.os.Looper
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
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        // Port 0 lets the system pick a free port, and pointAt writes the chosen port into
        // translation.url.
        server = pointAt("translation.url", TranslationServer.start(0))
        // a new app process starts with these app-wide counters cleared
        Constants.cropResultFragmentAdCounter = 0
        Constants.translateEventFromNext = false
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
        // Cleared so that a later test starting no server does not reach this stopped one.
        System.clearProperty("translation.url")
    }

    /**
     * Both !! fail the test at once if Home has no navigation controller or no current
     * destination.
     */
    private fun HomeActivity.destination() = navController!!.currentDestination!!.id

    /**
     * Registers the camera and grants the permission before Home starts, then selects the OCR tab
     * and waits until it is the current destination.
     */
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
        // A 600x200 white canvas with black 100 px text whose baseline sits at y=140, starting at
        // x=40; with "" only white pixels are drawn.
        val bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText(word, 40f, 140f, Paint().apply { color = Color.BLACK; textSize = 100f })
        }
        // For PNG the quality argument 100 has no effect, since the format is lossless.
        pickFile(activity, ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())
    }

    private fun pickFile(activity: HomeActivity, bytes: ByteArray) {
        // The content URI only serves as a key: the shadow content resolver hands back the
        // registered bytes for it, whatever they are.
        val uri = Uri.parse("content://media/external/images/media/1")
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        activity.findViewById<View>(R.id.galleryImage).performClick()
        // The gallery button starts a chooser for a result, and the test answers that same request
        // with RESULT_OK and the URI, as a picked file would.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // idleUntil { true } runs exactly one 100 ms looper pass, so the result is handled before
        // returning.
        idleUntil { true }
    }

    private fun clickNext(activity: HomeActivity) {
        // Next exists only on the crop screen, so the wait for that destination comes first.
        idleUntil { activity.destination() == R.id.cropResultFragment }
        activity.findViewById<View>(R.id.next).performClick()
    }

    @Test
    fun printedWordIsRecognizedTranslatedAndShown() {
        val activity = openOcr()
        // single() also checks that exactly one camera, the registered one, is visible to CameraX.
        val torch = ProcessCameraProvider.getInstance(activity).get().availableCameraInfos.single().torchState
        assertEquals(TorchState.OFF, torch.value)
        // The torch button switches the bound camera's torch from OFF to ON.
        activity.findViewById<View>(R.id.torchImage).performClick()
        assertEquals(TorchState.ON, torch.value)

        pickImage(activity, "HELLO")
        clickNext(activity)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The recognized text carries a trailing space and two newlines, and the comparison
        // includes them.
        assertEquals("HELLO \n\n", dialog.findViewById<TextView>(R.id.tvText).text.toString())

        dialog.findViewById<View>(R.id.cam_translation).performClick()
        idleUntil { activity.destination() == R.id.cameraResultFragment }
        assertEquals("HELLO \n\n", activity.findViewById<TextView>(R.id.resultInput).text.toString())
        val translation = activity.findViewById<TextView>(R.id.resultOutput).text.toString()
        // Only the trimmed translation is compared with HOLA; the untrimmed text is what must be
        // spoken and copied.
        assertEquals("HOLA", translation.trim())

        activity.findViewById<View>(R.id.speak_txt).performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals(translation, tts.lastSpokenText)
        activity.findViewById<View>(R.id.copy_txt).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(translation, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Leaving the result screen must shut down its TextToSpeech.
        activity.onBackPressed()
        idleUntil { activity.destination() == R.id.OCRFragment }
        assertTrue(tts.isShutdown)
    }

    @Test
    fun nextAgainAfterAFailedTranslationShowsOnlyTheNewText() {
        val activity = openOcr()
        pickImage(activity, "HELLO")
        clickNext(activity)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val first = ShadowDialog.getLatestDialog()
        // A port opened and closed at once on port 0 has no listener, so the next translation
        // request fails to connect.
        System.setProperty("translation.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        first.findViewById<View>(R.id.cam_translation).performClick()
        val noInternet = activity.getString(R.string.no_internet)
        idleUntil { ShadowToast.getTextOfLatestToast() == noInternet }

        // Advances one more second of looper time, then presses Next again on the crop screen,
        // which is still current.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.next).performClick()
        // The new dialog must be a different instance, and its text must hold only this
        // recognition's result, with nothing of the first one appended.
        idleUntil { ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing }
        assertEquals("HELLO \n\n", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvText).text.toString())
    }

    @Test
    fun imageWithoutTextSaysNoTextDetected() {
        val activity = openOcr()
        pickImage(activity, "")
        clickNext(activity)
        val noText = activity.getString(R.string.no_text_detected)
        idleUntil { ShadowToast.getTextOfLatestToast() == noText }
        // When nothing is recognized, no result dialog opens at all.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun sameLanguageOnBothSidesStaysOnOcr() {
        val activity = openOcr()
        // With the right spinner at position 15, both sides hold the same language, so picking an
        // image shows the samelang toast instead of moving on to crop.
        activity.findViewById<Spinner>(R.id.rightSpinner).setSelection(15)
        idleUntil { true }
        pickImage(activity, "HELLO")
        assertEquals(activity.getString(R.string.samelang), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.OCRFragment, activity.destination())
    }

    @Test
    fun fileThatIsNoImageStaysOnOcr() {
        val activity = openOcr()
        // Bytes that do not decode as an image leave the app on the OCR screen.
        pickFile(activity, "not an image".toByteArray())
        assertEquals(R.id.OCRFragment, activity.destination())
    }

    @Test
    fun languageListsStayWholeAfterComingBackFromCrop() {
        val activity = openOcr()
        // The count is taken before leaving, so coming back from crop must neither shrink nor grow
        // either list.
        val languages = activity.findViewById<Spinner>(R.id.leftSpinner).count
        pickImage(activity, "HELLO")
        idleUntil { activity.destination() == R.id.cropResultFragment }
        activity.onBackPressed()
        idleUntil { activity.destination() == R.id.OCRFragment }
        assertEquals(languages, activity.findViewById<Spinner>(R.id.leftSpinner).count)
        assertEquals(languages, activity.findViewById<Spinner>(R.id.rightSpinner).count)
    }
}
