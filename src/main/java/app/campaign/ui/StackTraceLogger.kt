/*
 * Function object that prints any throwable's stack trace to standard error.
 */
package app.campaign.ui

object StackTraceLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
