/*
 * Implementers need write only showInsecureProtocolError, and goToDSSErrorPage forwards to it
 * unless it is overridden.
 */
package app.iam.ui

/**
 * What DSSWebView reports to its screen: a page that a plain-http link or a TLS error stopped.
 */
interface InsecureProtocolListener {
    fun showInsecureProtocolError()

    fun goToDSSErrorPage() = showInsecureProtocolError()
}
