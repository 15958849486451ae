/*
 * Holds three unrelated helpers. One builds a NavigationController with two navigators added to
 * its provider, one renders bytes as lowercase hex, and one reads an IntArray or LongArray out of
 * a Serializable.
 */
package app.support2

import android.content.Context
import app.interaction.NavigationController
import navhost.AuxiliaryNavigator
import navhost.ComposableNavigator
import java.io.Serializable

object ByteUtils {
    fun createRegistry(context: Context): NavigationController {
        val registry = NavigationController(
            context
        )
        registry.navigatorProvider.addNavigator(ComposableNavigator())
        registry.navigatorProvider.addNavigator(AuxiliaryNavigator())
        return registry
    }
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(2 * bytes.size)
        for (i in bytes.indices) {
            // A negative Byte is formatted as its unsigned value, so -1 gives ff and 10 gives 0a;
            // the builder is sized for two chars per byte.
            sb.append(String.format("%02x", bytes[i]))
        }
        return sb.toString()
    }

    /**
     * Returns null for null or any other type; an IntArray is widened into a new array, a
     * LongArray is returned as the same instance.
     */
    fun toLongArray(serializable: Serializable?): LongArray? {
        var longArray: LongArray? = null
        if (serializable is IntArray) {
            val iArray = serializable as IntArray
            val longArray2 = LongArray(iArray.size)
            for (i in iArray.indices) {
                longArray2[i] = iArray[i].toLong()
            }
            longArray = longArray2
        } else if (serializable is LongArray) {
            longArray = serializable as LongArray?
        }
        return longArray
    }

}
