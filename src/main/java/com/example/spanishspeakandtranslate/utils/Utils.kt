/*
 * Small helpers shared across screens: connectivity checks and a connectivity listener, toasts,
 * keyboard hiding, click handling, clipboard and sharing, language flags, permission and exit
 * dialogs, store and email intents, and bitmap flips and rotation. Several Context and Activity
 * extensions are paired with plain functions under separate JVM names for Java callers. The flag
 * lookup caches the language names from res/raw/languages.json after its first call.
 */
package com.example.spanishspeakandtranslate.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.spanishspeakandtranslate.R
import com.example.spanishspeakandtranslate.databinding.ExitBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.json.JSONArray

/**
 * activeNetworkInfo is null when there is no network, and comparing with true turns that null into
 * false.
 */
fun Context.isInternetAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

/**
 * This function and the extension both compile to a static method that takes a Context, so JvmName
 * gives this one a different JVM name to avoid the clash.
 */
@JvmName("isInternetAvailableIn")
fun isInternetAvailable(context: Context) = context.isInternetAvailable()

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String) = context.showToast(message)

fun Context.hideSoftKeyBoard(view: View) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideSoftKeyBoardIn")
fun hideSoftKeyBoard(context: Context, view: View) = context.hideSoftKeyBoard(view)

/**
 * Caps the height of the spinner's drop-down list, in dp.
 */
fun Activity.setSpinnerPopUpHeight(spinner: Spinner, height: Int) {
    // Reaches Spinner's private mPopup through reflection. Any failure is printed and leaves the
    // height unchanged, and a popup that is not a ListPopupWindow is skipped by the safe cast.
    try {
        val popup = Spinner::class.java.getDeclaredField("mPopup")
        // Access must be opened before get. The height is converted from dp to pixels, so 200 at
        // density 2.75 becomes 550.
        popup.isAccessible = true
        (popup.get(spinner) as? ListPopupWindow)?.height = (height * resources.displayMetrics.density).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@JvmName("setSpinnerPopUpHeightIn")
fun setSpinnerPopUpHeight(activity: Activity, spinner: Spinner, height: Int) =
    activity.setSpinnerPopUpHeight(spinner, height)

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.simpleClick(action: (View) -> Unit) {
    setOnClickListener(action)
}

/**
 * Ignores a click that comes within a second of the last one, so a double tap runs the action once.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    // lastClick lives in this listener's closure, so each view keeps its own timer.
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // For example, taps at 5000, 5600 and 6000 ms run, drop and run the action, because 6000 -
        // 5000 reaches the 1000 ms gap.
        if (now - lastClick >= 1000) {
            lastClick = now
            action(it)
        }
    }
}

fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
    context.showToast("Text Copied")
}

fun shareText(context: Context, msg: String) {
    if (msg.trim().isEmpty()) {
        context.showToast("No text to Share")
        return
    }
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, msg)
    context.startActivity(Intent.createChooser(intent, "Share with:"))
}

private var languageNames: List<String>? = null

/**
 * The flag drawable of a language name as res/raw/languages.json spells it, or 0 for an unknown name.
 */
fun Context.flag(context: Context, viewName: String): Int {
    val names = languageNames ?: context.resources.openRawResource(R.raw.languages).bufferedReader().use {
        val array = JSONArray(it.readText())
        // Keeps each entry's name field in file order, so a name's index matches its flag in
        // Constants.flags.
        List(array.length()) { i -> array.getJSONObject(i).getString("name") }
    }.also { languageNames = it }
    // indexOf gives -1 for an unknown name, and getOrElse turns that, or any index past the end of
    // the array, into 0.
    return Constants.flags.getOrElse(names.indexOf(viewName)) { 0 }
}

/**
 * Drops spaces from the start of the field, so a search never begins with blanks.
 */
fun removeSpace(activity: Activity, editText: EditText) {
    val text = editText.text.toString()
    // Only a leading space triggers the rewrite; trimStart then removes all leading whitespace,
    // and the cursor is moved to the end because setText puts it back at the start.
    if (text.startsWith(" ")) {
        editText.setText(text.trimStart())
        editText.setSelection(editText.text.length)
    }
}

fun checkPermission(activity: Activity): Boolean =
    arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

fun permissionDialog(activity: Activity) {
    AlertDialog.Builder(activity)
        .setMessage("You need to allow access permissions, open settings?")
        .setPositiveButton("Settings") { _, _ -> openSettingsForPermission(activity) }
        .setNegativeButton("Cancel", null)
        .show()
}

fun openSettingsForPermission(activity: Activity) {
    // The package URI opens this app's own details page in the system settings, where permissions
    // can be granted.
    activity.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
    )
}

fun exitDialog(activity: Activity) {
    val dialog = BottomSheetDialog(activity)
    val binding = ExitBottomSheetBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.root)
    binding.exitOk.setOnClickListener {
        dialog.dismiss()
        activity.finishAffinity()
    }
    binding.exitCancel.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

private fun openStorePage(activity: Activity) {
    try {
        // Tries the store app first; without one, the ActivityNotFoundException leads to the
        // store's web page.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
        )
    }
}

fun rateUsDialog(activity: Activity) {
    val dialog = BottomSheetDialog(activity)
    dialog.setContentView(R.layout.rating_bottom_sheet)
    dialog.findViewById<Button>(R.id.lib_rate_button)?.setOnClickListener {
        dialog.dismiss()
        openStorePage(activity)
    }
    dialog.show()
}

// Placeholder address: the app names none of its own.
private const val PRIVACY_POLICY_URL = "https://example.com/privacy-policy"

fun privacyPolicy(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)))
}

fun sendEmail(activity: Activity) {
    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps; only the subject is
    // filled in, with no recipient.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " " + activity.getString(R.string.feedback))
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        activity.showToast("No email app found")
    }
}

fun shareApp(activity: Activity) {
    shareText(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)
}

/**
 * Reports each change of connectivity to onChange, on the main thread: true when a network comes up
 * after being lost, false when it goes.
 */
fun Context.setOnlineListener(onChange: (Boolean) -> Unit) {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val handler = Handler(Looper.getMainLooper())
    // Seeded with the current state so a callback that repeats it is not reported. For example, if
    // the device is online at registration, the first onAvailable is ignored and a later onLost
    // reports false.
    var online = isInternetAvailable()
    manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = report(true)
        override fun onLost(network: Network) = report(false)
        private fun report(state: Boolean) {
            // Network callbacks arrive on a framework thread; posting to the main looper keeps
            // every read and write of online on one thread and runs onChange there.
            handler.post {
                if (state != online) {
                    online = state
                    onChange(state)
                }
            }
        }
    })
}

fun Bitmap.createFlippedBitmap(xFlip: Boolean, yFlip: Boolean): Bitmap {
    val matrix = Matrix()
    // Scaling by -1 around the centre mirrors the image in place; with both flags false the matrix
    // is the identity and the image comes back unflipped.
    matrix.postScale(if (xFlip) -1f else 1f, if (yFlip) -1f else 1f, width / 2f, height / 2f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

fun Bitmap.rotateBitmap(): Bitmap {
    val matrix = Matrix()
    // Turns the image 90 degrees clockwise. createBitmap sizes the result to the rotated bounds,
    // so a 400x300 bitmap comes back 300x400.
    matrix.postRotate(90f)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
