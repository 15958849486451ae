/*
 * Rebuilds login objects from a Parcel. The kind fixed at construction picks the type that both
 * methods produce: codes 0 to 4 give specific login method handlers, 5 gives a LoginClient, and
 * any other code gives a WebView handler. Handlers read the Parcel in their own constructors. A
 * LoginClient is filled field by field here, so these reads must follow the order in which it was
 * written.
 */
package login

import android.os.Parcel
import android.os.Parcelable
import collections.MapUtils
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.InstagramAppLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import parcels.ParcelUtils

class LoginClientCreator(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(source: Parcel): Any? {
        return when (kind) {
            0 -> CustomTabLoginMethodHandler(source)
            1 -> DeviceAuthMethodHandler(source)
            2 -> GetTokenLoginMethodHandler(source)
            3 -> InstagramAppLoginMethodHandler(source)
            4 -> KatanaProxyLoginMethodHandler(source)
            5 -> LoginClient().apply loginClient@{
                // This -1 holds only until the int that follows the handler array is read.
                b = -1
                val src: Parcel = source
                val loaderClass: Class<LoginMethodHandler> = LoginMethodHandler::class.java
                val loader = loaderClass.classLoader
                // A missing array is treated as empty, so a ends up as an empty array, never null.
                val parcelableArray = src.readParcelableArray(loader) ?: emptyArray<Parcelable>()
                // Inside apply, b is the handler's own field, which is pointed back at this
                // client; entries that are null or not LoginMethodHandler are dropped.
                val handlerAndContext = parcelableArray.mapNotNull { parcelable ->
                    val handler = parcelable as? LoginMethodHandler
                    val context2 = handler?.apply { b = this@loginClient }
                    context2
                }
                a = handlerAndContext.toTypedArray()
                b = source.readInt()
                val requestLoader = LoginClient.Request::class.java.classLoader
                // g is read with the Request class loader so that its Parcelable class can be
                // resolved.
                g = src.readParcelable(requestLoader)
                // The two string maps are read in order, first into h and then into i; a null map
                // stays null, otherwise the result of MapUtils.copyMap is stored.
                h = ParcelUtils.readStringMap(source)?.let {
                    MapUtils.copyMap(it)
                }

                i = ParcelUtils.readStringMap(source)?.let {
                    MapUtils.copyMap(it)
                }
            }
            else -> WebViewLoginMethodHandler(source)
        }
    }

    /**
     * Makes an empty array of the same type that createFromParcel produces for this kind, then
     * views it as Array<Any?>.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<CustomTabLoginMethodHandler>(size) as Array<Any?>
            1 -> arrayOfNulls<DeviceAuthMethodHandler>(size) as Array<Any?>
            2 -> arrayOfNulls<GetTokenLoginMethodHandler>(size) as Array<Any?>
            3 -> arrayOfNulls<InstagramAppLoginMethodHandler>(size) as Array<Any?>
            4 -> arrayOfNulls<KatanaProxyLoginMethodHandler>(size) as Array<Any?>
            5 -> arrayOfNulls<LoginClient>(size) as Array<Any?>
            else -> arrayOfNulls<WebViewLoginMethodHandler>(size) as Array<Any?>
        }
    }
}
