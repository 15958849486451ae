package web

import com.zenvitec.buzzad.benefit.feed.web.WebViewError

/** Lookup maps for [WebViewError] keyed by error code and by enum name. */
class WebViewErrorMap(val kind: Int) : () -> Any {
    companion object {
        val byCode = WebViewErrorMap(0)
        val byName = WebViewErrorMap(1)
    }

    override fun invoke(): Any =
        when (kind) {
            // associateBy keeps the last entry for a repeated key, so duplicate error codes map to
            // the later enum constant.
            0 -> WebViewError.values().associateBy { it.errorCode }
            else -> WebViewError.values().associateBy { it.name }
        }
}
