/*
 * Exposes device features to JavaScript running in a WebView: contact picking, dialing, email,
 * opening URLs, location with compass heading, and screen brightness. The synchronous bridge
 * methods return a Gson-serialized BaseRes string. The asynchronous ones keep a JavaScript
 * callback name and later send a response object to it through loadUrl. Contact picking runs as a
 * chain: callContactPicker stores the callback, asks for READ_CONTACTS if it is missing, and
 * launches either the multi-picker or the standard pick intent; the matching result handler then
 * reads the chosen entries and answers the stored callback. The three activity-result launchers
 * are registered in init, and androidx requires that to happen before the host reaches the started
 * state, so the plugin must be built early in the host's lifecycle.
 */
package com.samsung.everland.iam.bridge.plugin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.net.Uri
import android.provider.ContactsContract
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.samsung.everland.iam.bridge.vo.BaseRes
import com.samsung.everland.iam.bridge.vo.LocationRes
import com.samsung.everland.iam.bridge.vo.PhoneNumberListRes
import com.samsung.everland.iam.bridge.vo.PhoneNumberRes
import app.device2.OrientationListener
import kotlin.jvm.internal.Ref
import listener.AzimuthListener
import listener.LocationListener
import app.support2.IntentUtils
import app.support2.PermissionUtils

class DevicePlugin(webView: WebView) : BasePlugin(webView) {
    private val NAME = "DevicePlugin"

    /**
     * Created once in init. The multi launcher's result carries a string list in its extras; the
     * single launcher's result carries a content URI for one phone row.
     */
    var requestMultiContactPickerLauncher: ActivityResultLauncher<Intent>
    var requestSingleContactPickerLauncher: ActivityResultLauncher<Intent>
    var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Callback name for contact results. It is set on every callContactPicker call, read by both
     * picker handlers, and never cleared, so each new call replaces the previous one.
     */
    var requestContactLauncherCallback: String? = null
    /**
     * Used only to report a denied READ_CONTACTS request, and cleared once that failure has been
     * sent.
     */
    var requestPermissionLauncherCallback: String? = null

    init {
        requestMultiContactPickerLauncher = context.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onMultiContactResult(it) }
        requestSingleContactPickerLauncher = context.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onSingleContactResult(it) }
        requestPermissionLauncher = context.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { onContactPermissionResult(it) }
    }

    /**
     * Each entry in the "result" list is split on ';'. Field 1 is always the number. With exactly
     * two fields the name is looked up from the number; otherwise field 3 is taken as the name.
     * For example, a two-field entry "a;0101234" triggers a PhoneLookup for 0101234. An entry with
     * one or three fields raises IndexOutOfBoundsException and is skipped after logging.
     */
    private fun onMultiContactResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.getStringArrayList("result")
                .let { contractList ->
                    if (contractList.isNullOrEmpty()) {
                        // An empty or missing list reports 500 and returns from the whole handler,
                        // so no success response follows it.
                        requestContactLauncherCallback?.let {
                            loadUrl(
                                it, BaseRes(
                                    500,
                                    "fail"
                                )
                            )
                        }
                        return
                    }

                    // Entries whose name cannot be resolved are dropped, so this list can be
                    // shorter than the picked list, or even empty.
                    val phoneNumberList = mutableListOf<PhoneNumberRes>()

                    contractList.forEach {
                        val phone = it.split(";")

                        try {
                            val displayName: String?
                            val phoneNumber: String

                            // With only two fields, look up the display name by the number
                            if (phone.size == 2) {
                                phoneNumber = phone[1]

                                // PhoneLookup's filter URI takes the number as an encoded path
                                // segment and matches contacts by that number.
                                val uri = Uri.withAppendedPath(
                                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                    Uri.encode(phoneNumber)
                                )
                                val cursor =
                                    context.contentResolver.query(
                                        uri,
                                        arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                                        null, null, null
                                    )

                                displayName = if (cursor == null) {
                                    null
                                } else {
                                    // Only the first match's name is used. With no match the name
                                    // stays null, and the entry is left out below.
                                    val exists = cursor.moveToFirst()
                                    val name =
                                        if (exists) cursor
                                            .getString(0)
                                        else null
                                    cursor.close()
                                    name
                                }
                            } else {
                                // The four-or-more-field form carries the name in position 3 and
                                // the number in position 1.
                                displayName = phone[3]
                                phoneNumber = phone[1]
                            }

                            if (displayName != null) {
                                phoneNumberList.add(
                                    PhoneNumberRes(
                                        displayName,
                                        phoneNumber
                                    )
                                )
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }

                    // This runs even when every entry was dropped; in that case JavaScript
                    // receives 200 with an empty list.
                    requestContactLauncherCallback?.let {
                        loadUrl(
                            it,
                            PhoneNumberListRes(
                                200,
                                "success", phoneNumberList
                            )
                        )
                    }
                }
        } else {
            // A cancelled or failed picker is answered with a plain BaseRes 500.
            requestContactLauncherCallback?.let {
                loadUrl(
                    it,
                    BaseRes(500, "fail")
                )
            }
        }
    }

    /**
     * Handles the ACTION_PICK result, whose data URI points at one phone row. It reads the display
     * name and number from that row and answers with a list of at most one entry. A missing URI or
     * a null cursor reports 500 and returns. A cursor with no row still yields 200 with an empty
     * list. A non-OK result answers with a PhoneNumberListRes holding a null list, unlike the
     * multi handler, which sends a plain BaseRes.
     */
    private fun onSingleContactResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            (result.data!!.data ?: run {
                requestContactLauncherCallback?.let {
                    loadUrl(
                        it, BaseRes(
                            500,
                            "fail"
                        )
                    )
                }
                return
            }).let { uri ->
                val phoneNumberList = mutableListOf<PhoneNumberRes>()

                // The use block closes the cursor when the block ends, including on the early
                // return.
                context.contentResolver.query(
                    uri,
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER
                    ),
                    null,
                    null,
                    null
                ).use { cursor ->
                    if (cursor == null) {
                        requestContactLauncherCallback?.let {
                            loadUrl(
                                it,
                                BaseRes(500, "fail")
                            )
                        }
                        return
                    }

                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider leaves
                    // out either requested column.
                    if (cursor.moveToFirst()) {
                        val name =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val number =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        phoneNumberList.add(PhoneNumberRes(name, number))
                    }
                    cursor.close()

                    requestContactLauncherCallback?.let {
                        loadUrl(
                            it,
                            PhoneNumberListRes(
                                200,
                                "success", phoneNumberList
                            )
                        )
                    }
                }
            }
        } else {
            requestContactLauncherCallback?.let {
                loadUrl(
                    it,
                    PhoneNumberListRes(
                        500,
                        "fail", null
                    )
                )
            }
        }
    }

    /**
     * Continues callContactPicker after the permission prompt. On grant it launches the same
     * picker the direct path would choose, so the result reaches the
     * requestContactLauncherCallback stored earlier. On denial it reports 500 to the permission
     * callback instead.
     */
    private fun onContactPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (IntentUtils.isMultiPickerAvailable(context)) {
                val intent = Intent("intent.action.INTERACTION_TOPMENU")
                intent.putExtra("additional", "phone-multi")
                intent.putExtra("maxRecipientCount", 20)
                intent.putExtra("FromMMS", true)
                requestMultiContactPickerLauncher.launch(intent)
            } else {
                val contactPickerIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                requestSingleContactPickerLauncher.launch(contactPickerIntent)
            }
        } else {
            requestPermissionLauncherCallback?.let {
                loadUrl(
                    it,
                    BaseRes(500, "fail")
                )
                requestPermissionLauncherCallback = null
            }
        }
    }

    /**
     * Answers only later, through the callback. The callback is stored before the permission
     * check, so the permission path and the direct path both deliver to the same name. An
     * exception from the check or the launch is only logged, and the callback is then never
     * called.
     */
    @JavascriptInterface
    fun callContactPicker(callback: String?) {
        try {
            val hasContactPermission = PermissionUtils.hasPermission(
                context,
                android.Manifest.permission.READ_CONTACTS
            )
            requestContactLauncherCallback = callback
            if (!hasContactPermission) {
                requestPermissionLauncherCallback = callback
                requestPermissionLauncher.launch(android.Manifest.permission.READ_CONTACTS)
                return
            }
            // Uses a custom action with the "phone-multi" mode and a cap of 20 recipients when
            // IntentUtils reports it is available; its result is parsed by onMultiContactResult.
            // Otherwise the standard single phone picker is used.
            if (IntentUtils.isMultiPickerAvailable(context)) {
                val intent = Intent("intent.action.INTERACTION_TOPMENU")
                intent.putExtra("additional", "phone-multi")
                intent.putExtra("maxRecipientCount", 20)
                intent.putExtra("FromMMS", true)
                requestMultiContactPickerLauncher.launch(intent)
            } else {
                val contactPickerIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                requestSingleContactPickerLauncher.launch(contactPickerIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns JSON synchronously: 200 after starting the dialer, 500 "fail" for a null number, or
     * 500 with the exception message if startActivity throws, for example when no activity handles
     * the intent. The string is parsed as given, so it must already be a URI such as tel:0101234.
     */
    @JavascriptInterface
    fun callDial(telNum: String?): String =
        try {
            telNum?.let {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(it))
                context.startActivity(intent)

                Gson().toJson(BaseRes(200, "success"))
            } ?: Gson().toJson(
                BaseRes(
                    500,
                    "fail"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().toJson(
                BaseRes(
                    500,
                    e.message
                )
            )
        }

    /**
     * Follows the same JSON return contract as callDial.
     */
    @JavascriptInterface
    fun callEmail(email: String?): String =
        try {
            email?.let {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                // EXTRA_EMAIL expects a String array, so the single address is wrapped in a
                // one-element array.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
                context.startActivity(intent)

                Gson().toJson(BaseRes(200, "success"))
            } ?: Gson().toJson(
                BaseRes(
                    500,
                    "fail"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Gson().toJson(
                BaseRes(
                    500,
                    e.message
                )
            )
        }

    /**
     * Opens the URL with ACTION_VIEW in whatever app handles its scheme, using the same JSON
     * contract as callDial.
     */
    @JavascriptInterface
    fun callExternalPage(url: String?): String =
        try {
            url?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                context.startActivity(intent)

                Gson().toJson(BaseRes(200, "success"))
            } ?: Gson().toJson(
                BaseRes(
                    500,
                    "fail"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            Gson().toJson(
                BaseRes(
                    500,
                    e.message
                )
            )
        }

    /**
     * Works in two asynchronous stages. IntentUtils.requestLocation first produces a fix; the
     * accelerometer and magnetic field sensors then produce an azimuth. Only after both is the
     * callback called with latitude, longitude and azimuth. A location failure, or an exception
     * while starting the request, answers 500 with zeroed coordinates.
     */
    @JavascriptInterface
    fun getLocation(callback: String?) {
        try {
            IntentUtils.requestLocation(context, object : LocationListener {
                override fun onSuccess(location: Location) {
                    val azimuthListener = object : AzimuthListener {
                        override fun onResult(azimuth: Float) {
                            callback?.let {
                                loadUrl(
                                    it,
                                    LocationRes(
                                        200,
                                        "success",
                                        location.latitude,
                                        location.longitude,
                                        azimuth
                                    )
                                )
                            }
                        }
                    }

                    // Azimuth comes from the accelerometer and magnetic field readings
                    val manager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    // Fresh arrays and flags are created for each fix and handed to
                    // OrientationListener along with the manager, so separate requests do not
                    // share sensor state.
                    val gravity = FloatArray(3)
                    val geomagnetic = FloatArray(3)
                    val hasGravity = Ref.BooleanRef()
                    val hasGeomagnetic = Ref.BooleanRef()
                    val orientationListener = OrientationListener(
                        gravity,
                        hasGravity,
                        geomagnetic,
                        hasGeomagnetic,
                        azimuthListener,
                        manager
                    )
                    val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    val magneticField = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                    // Both sensors report to the same listener at UI rate, since the azimuth is
                    // built from a reading of each.
                    manager.registerListener(orientationListener, accelerometer, SensorManager.SENSOR_DELAY_UI)
                    manager.registerListener(orientationListener, magneticField, SensorManager.SENSOR_DELAY_UI)
                }

                // The failure code is not forwarded; JavaScript sees only 500 and zeros.
                override fun onFailed(result: Int) {
                    callback?.let {
                        loadUrl(
                            it, LocationRes(
                                500,
                                "fail",
                                0.0,
                                0.0,
                                0.0f
                            )
                        )
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it, LocationRes(
                        500,
                        "fail",
                        0.0,
                        0.0,
                        0.0f
                    )
                )
            }
        }
    }

    /**
     * "Y" selects full brightness; any other value, including null, returns the window to system
     * brightness. JavascriptInterface calls arrive off the UI thread, so the window change is
     * posted to it, which means the success response can be sent before the change is applied.
     */
    @JavascriptInterface
    fun setBrightness(callback: String?, isBright: String?) {
        try {
            if ("Y" == isBright) {
                context.runOnUiThread { brightenScreen() }
            } else {
                context.runOnUiThread { dimScreen() }
            }

            callback?.let {
                loadUrl(
                    it,
                    BaseRes(200, "success")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.let {
                loadUrl(
                    it,
                    BaseRes(500, "fail")
                )
            }
        }
    }

    private fun brightenScreen() {
        val layoutParams = context.window.attributes
        // Overrides only this window's brightness, not the system setting.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        // Assigning the attributes back is what applies the change; editing the returned object
        // alone does not.
        context.window.attributes = layoutParams
    }

    private fun dimScreen() {
        val layoutParams = context.window.attributes
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the user's system preference.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        context.window.attributes = layoutParams
    }
}
