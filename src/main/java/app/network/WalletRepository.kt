/*
 * Exposes the inherited publicApi Retrofit instance under the name retrofit, read anew on each
 * access.
 */
package app.network

import retrofit2.Retrofit

/**
 * The web-view app's API client: the park API (ApiClientBase.publicApi) behind api.QRBarcodeInterface
 * and api.AuthInterface.
 */
class WalletRepository : ApiClientBase() {
    val retrofit: Retrofit get() = publicApi
}
