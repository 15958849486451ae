/*
 * Resolves a parameter key to one of three stored strings; every kind branch maps the same keys,
 * so kind does not change the result.
 */
package inappmessage

class ParamLookup(
    private val deeplink: String?,
    private val campaignId: String?,
    private val destination: String?,
    private val kind: Int,
) : Function1<String?, String?> {
    override fun invoke(key: String?): String? {
        when (kind) {
            // A null key or any key other than deeplink, campaignId and destination yields null,
            // and a stored value may itself be null.
            0 -> return when (key) {
                "deeplink" -> deeplink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }

            1 -> return when (key) {
                "deeplink" -> deeplink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }

            2 -> return when (key) {
                "deeplink" -> deeplink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }

            else -> return when (key) {
                "deeplink" -> deeplink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }
        }
    }
}
