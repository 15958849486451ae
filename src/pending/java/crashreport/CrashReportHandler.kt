/*
 * Uncaught-exception handler that walks the throwable's cause chain and reports the outermost
 * throwable once if any frame of any cause passes StackFilter. Whether or not it reported, it then
 * passes the same thread and throwable to the wrapped default handler, if one was supplied.
 */
package crashreport

import callbacks.ResultCallback
import common.CrashLogger
import common.CrashReporterFactory
import common.StackFilter
import reporting.ReportType

class CrashReportHandler(val defaultHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var current: Throwable? = e
        var previous: Throwable? = null
        // Ends on a null cause, or when a throwable returns itself as its cause.
        causeLoop@ while (current != null && current !== previous) {
            val stack = current.stackTrace
            for (element in stack) {
                if (StackFilter.matches(element)) {
                    // Only report if a frame of the cause chain passes the filter
                    reportException(e)
                    // The labelled break leaves both loops, so several matching frames still
                    // produce one report.
                    break@causeLoop
                }
            }
            previous = current
            current = current.cause
        }

        defaultHandler?.uncaughtException(t, e)
    }

    private fun reportException(e: Throwable) {
        CrashLogger.log(e)
        // The report is built from e, the throwable that reached the handler, not from the cause
        // whose frame matched.
        CrashReporterFactory
            .create(e, ReportType.CrashReport)
            .send()
    }

    companion object {
        val reporter = ResultCallback(27)
        var instance: CrashReportHandler? = null
    }
}
