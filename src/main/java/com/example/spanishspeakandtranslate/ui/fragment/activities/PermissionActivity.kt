/*
 * Shows a permission screen whose exits lead to HomeActivity. Allow, Cancel, a back press and a
 * granted request each write true under Constants.permission through the one editor made in
 * onCreate. Allow opens HomeActivity at once when checkPermission passes; otherwise it asks for
 * camera and microphone. onRequestPermissionsResult then opens HomeActivity on a full grant, or
 * after a 300 ms delay shows either permissionDialog or a retry dialog, chosen by the system's
 * rationale answers.
 */
package com.example.spanishspeakandtranslate.ui.fragment.activities

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.example.spanishspeakandtranslate.databinding.ActivityPermissionBinding
import com.example.spanishspeakandtranslate.utils.Constants
import com.example.spanishspeakandtranslate.utils.checkPermission
import com.example.spanishspeakandtranslate.utils.permissionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class PermissionActivity : AppCompatActivity() {

    val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    val sharedPref: SharedPreferences by lazy {
        getSharedPreferences(
            Constants.permissionPreference,
            MODE_PRIVATE
        )
    }

    /**
     * Assigned in onCreate before any listener is attached, so every click and callback below
     * finds it set.
     */
    lateinit var editor: SharedPreferences.Editor
    /**
     * The request and the result check both read this field, so they stay matched if it changes.
     */
    var PERMISSION_REQUEST_CODE = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        editor = sharedPref.edit()
        binding.apply {

            // The notification row is shown only on API 33 (TIRAMISU) and above.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ivNotifText.visibility = View.GONE
                tvNotifText.visibility = View.GONE
            } else {
                ivNotifText.visibility = View.VISIBLE
                tvNotifText.visibility = View.VISIBLE
            }

            btnAllow.setOnClickListener {
                // The flag is stored before the check, so it is kept whether or not the user then
                // grants.
                editor.putBoolean(Constants.permission, true).apply()
                if (checkPermission(this@PermissionActivity)) {
                    startActivity(Intent(this@PermissionActivity, HomeActivity::class.java))
                } else {
                    requestPermission()
                }
            }

            btnCancel.setOnClickListener {
                editor.putBoolean(Constants.permission, true).apply()
                // finish() only marks this screen to close, so the startActivity call below still
                // runs.
                finish()
                val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }

        }
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            ), PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty results mean the request was interrupted; the screen stays as it is.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()) {
            // Both CAMERA and RECORD_AUDIO must be granted.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                Toast.makeText(applicationContext, "Permission Granted", Toast.LENGTH_SHORT).show()
                editor.putBoolean(Constants.permission, true).apply()
                val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)

            } else {
                Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT).show()
                // Index 0 is CAMERA and index 1 is RECORD_AUDIO, following the array order in
                // requestPermission. If both rationale checks return false after a denial, the
                // system will not prompt again, so permissionDialog is shown instead of requesting
                // again.
                if (!shouldShowRequestPermissionRationale(permissions[0]) && !shouldShowRequestPermissionRationale(
                        permissions[1])
                ) {
                    // lifecycleScope cancels this delayed dialog if the activity is destroyed
                    // within the 300 ms.
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(300)
                        permissionDialog(this@PermissionActivity)
                    }
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(300)
                        // OK requests both permissions again, which returns to this callback.
                        // Cancel only closes the dialog.
                        showMessageOKCancel("You need to allow access permissions") { _, _ ->
                            requestPermission()
                        }
                    }
                }
            }
        }
    }

    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this@PermissionActivity).setMessage(message).setPositiveButton("OK",
            okListener).setNegativeButton("Cancel", null).create().show()
    }

    /**
     * Handles the back press like Cancel, after the default handling closes this screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        editor.putBoolean(Constants.permission, true).apply()
        val intent = Intent(this@PermissionActivity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
}
