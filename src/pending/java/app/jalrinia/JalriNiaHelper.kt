/*
 * Groups unrelated helpers: one copies JalriNia credentials from a settings map into shared
 * preferences, one wraps LazyColumn for Compose, and three do bit and byte arithmetic. They share
 * no state and can be called in any order; only the credential method touches storage, using the
 * application context from FacebookSdk.
 */
package app.jalrinia

import android.content.SharedPreferences
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.Logger
import com.nimbusds.jose.util.IntegerOverflowException
import java.util.HashMap

object JalriNiaHelper {

    var enabled: Boolean = false

    fun restoreJalriNiaCredentials(jalriNiaSettings: HashMap<String, *>) {
        val prefs: SharedPreferences? = FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.sdk.JalriNiaSavedCredentials", 0)

        if (prefs == null) {
            return
        }

        val datasetId = jalriNiaSettings[JalriNiaCredentialKey.DATASETID.rawValue]
        val url = jalriNiaSettings[JalriNiaCredentialKey.URL.rawValue]
        val accessKey = jalriNiaSettings[JalriNiaCredentialKey.ACCESSKEY.rawValue]

        // Saving happens only when all three keys are present; if any is missing nothing is
        // written or logged and earlier saved values stay. Each value is stored through toString,
        // so a non-string entry is saved as its text form.
        if (datasetId != null && url != null && accessKey != null) {
            val editor = prefs.edit()
            editor.putString(JalriNiaCredentialKey.DATASETID.rawValue, datasetId.toString())
            editor.putString(JalriNiaCredentialKey.URL.rawValue, url.toString())
            editor.putString(JalriNiaCredentialKey.ACCESSKEY.rawValue, accessKey.toString())
            // apply updates memory at once and writes to disk in the background, so the call does
            // not block and reports no failure.
            editor.apply()

            // the access key is masked so it does not end up in the logs
            Logger.log(
                LoggingBehavior.APP_EVENTS, "d6.d".toString(),
                " \n\nSaving Jalrinia settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                datasetId, url, "****"
            )
        }
    }

    @Composable
    fun renderContent(
        modifier: Modifier,
        state: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        reverseLayout: Boolean = false,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        content: LazyListScope.() -> Unit,
    ) {
        // Every argument is forwarded unchanged; the default state comes from
        // rememberLazyListState, so scroll position survives recomposition unless the caller
        // passes its own state.
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled,
            content = content,
        )
    }

    fun bitsToBytes(bit: Int): Int {
        // Integer division drops the remainder, so 12 bits gives 1 byte and 7 bits gives 0.
        return bit / 8
    }

    @Throws(IntegerOverflowException::class)
    fun bitLength(bytes: ByteArray?): Int {
        if (bytes == null) {
            return 0
        }

        // The product is taken as Long so it stays exact; 300,000,000 bytes gives 2,400,000,000
        // bits, which is above Int.MAX_VALUE.
        val bits = bytes.size * 8L
        val bitLength = bits.toInt()

        // Narrowing back to Int changes the value only when it overflowed, and that case becomes
        // IntegerOverflowException.
        if (bitLength.toLong() != bits) {
            throw IntegerOverflowException()
        }
        return bitLength
    }

    fun copyRange(from: ByteArray, start: Int, end: Int): ByteArray {
        // end acts as a length: the result holds end bytes copied from index start onward, so a
        // 10-byte source with start 2 and end 4 yields indices 2 to 5; arraycopy throws if start
        // plus end exceeds the source size.
        val rangeArray = ByteArray(end)
        System.arraycopy(from, start, rangeArray, 0, end)

        return rangeArray
    }
}
