/*
 * Checks at runtime whether the BuzzCovi class can be loaded, and hands out a new BuzzCovi on each
 * get call.
 */
package com.zenvitec.buzzad.benefit.core.video

import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.covi.BuzzCovi

class BuzzCoviAgent {
    fun get(): BuzzCovi {
        return BuzzCovi()
    }

    fun isIntegrated(): Boolean {
        // Class.forName throws when the class is absent from the app; both the linkage error and
        // the lookup exception are mapped to false.
        val isIntegrated = try {
            Class.forName(BuzzCovi::class.java.name)
            true
        } catch (e: NoClassDefFoundError) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        } catch (e: ClassNotFoundException) {
            BuzzLog.d(TAG, "BuzzCovi is not integrated")
            false
        }

        return isIntegrated
    }

    companion object {
        private const val TAG = "BuzzCoviAgent"
    }
}
