/*
 * Builds an Open Measurement ad session for a native ad from verification info supplied by the
 * caller. Each call activates the SDK, loads the bundled measurement script from a raw resource
 * and wraps the verification URL in a script resource. It then combines that resource with a
 * configuration that counts viewable impressions and is owned natively. The object keeps the
 * latest verification URL, vendor key and parameters in fields that every call overwrites before
 * reading them.
 */
package app.core

import android.content.Context
import app.ads.R
import app.ads.VerificationInfo
import app.omid.Omid
import app.omid.adsession.AdSession
import app.omid.adsession.AdSessionConfiguration
import app.omid.adsession.AdSessionContext
import app.omid.adsession.CreativeType
import app.omid.adsession.ImpressionType
import app.omid.adsession.Owner
import app.omid.adsession.Partner
import app.omid.adsession.VerificationScriptResource
import java.io.IOException
import java.net.URL

internal object OmSdkSession {

    private var verificationUrl = ""
    private var vendorKey = ""
    private var verificationParameters = ""

    fun createAdSession(
        context: Context,
        creativeType: CreativeType,
        verificationInfo: VerificationInfo
    ): AdSession {

        val impressionType = ImpressionType.VIEWABLE

        val owner = Owner.NATIVE // Appが広告の埋め込み要素の場合->ネイティブ広告の場合はnativeに設定
        val impressionOwner = owner
        val mediaEventsOwner = owner

        this.verificationUrl = verificationInfo.url
        this.vendorKey = verificationInfo.vendorKey
        this.verificationParameters = verificationInfo.parameters

        // Activation runs on every call, before any partner or session object is built, and it is
        // given the application context rather than the caller's context.
        Omid.activate(context.applicationContext)

        val omServiceResources = context.resources

        // The whole script is read with a single read into a buffer sized by available(), then
        // decoded as UTF-8. An IOException from reading is rethrown as
        // UnsupportedOperationException, with the original kept as its cause.
        val omSdkJs = try {
            omServiceResources.openRawResource(R.raw.omsdk_v1).use { omSdkJsRaw -> // js
                val bufferSize = omSdkJsRaw.available()
                val buffer = ByteArray(bufferSize)
                val size = omSdkJsRaw.read(buffer)
                String(buffer, 0, size, Charsets.UTF_8)
            }
        } catch (e: IOException) {
            throw UnsupportedOperationException("Yikes, omid resource not found", e)
        }

        val partner = Partner.createPartner(
            "SamplePartner",
            "1.0.1"
        )

        // An empty parameters string picks the variant that takes only the URL, so the vendor key
        // goes unused. Any non-empty parameters send the vendor key, URL and parameters together.
        // URL() throws MalformedURLException for a malformed address, and this call sits outside
        // the try above.
        val verificationScriptResource = if (verificationParameters.isEmpty()) {
            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                URL(verificationUrl)
            )
        } else {
            VerificationScriptResource.createVerificationScriptResourceWithParameters(
                vendorKey,
                URL(verificationUrl),
                verificationParameters
            )
        }

        val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
            creativeType,
            impressionType,
            impressionOwner,
            mediaEventsOwner
        )

        val adSessionContext = AdSessionContext.createNativeAdSessionContext(
            partner,
            omSdkJs,
            listOf(verificationScriptResource),
            null,
            ""
        )

        return AdSession.createAdSession(adSessionConfiguration, adSessionContext)
    }

}
