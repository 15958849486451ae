/*
 * Logs any throwable it is called with as an error under the BuzzBooster tag.
 */
package banner

import com.zenvitec.booster.internal.library.logger.BuzzLog

object ErrorLogger : (Throwable) -> Unit{
    override fun invoke(e: Throwable){
        BuzzLog.e("BuzzBooster", e)
    }
}
