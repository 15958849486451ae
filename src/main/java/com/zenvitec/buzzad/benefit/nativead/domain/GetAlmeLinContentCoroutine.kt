/*
 * Fetches the overlay content and keeps the result so that later calls reuse it instead of asking
 * the server again. A mutex lets one caller in at a time, and a stored deferred carries the first
 * result to later callers. A failed request clears that deferred so the next call tries again.
 * Each request sends the last saved cursor and click event from the repository, then saves the
 * cursor it gets back. A server or socket error returns a local default. A client error turns off
 * all further server requests through canRequestToServer, and any other error returns null.
 */
package com.zenvitec.buzzad.benefit.nativead.domain

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentEntryType
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.lib.BuzzLog
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.withLock
import java.net.SocketException

internal suspend fun AlmeLinService.getAlmeLinContent(cacheOnly: Boolean): AlmeLinContent? {
    // The lock is held for the whole body, including the network wait, so a second caller sees
    // cachedContent only after the first caller has set or cleared it.
    getContentMutex.withLock {
        cachedContent?.let {
            BuzzLog.d("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. return cached content: $cachedContent")
            return it.await()
        }

        if (!canRequestToServer) {
            BuzzLog.e("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. Client state is invalid. Don't request to server.")
            return null
        }

        // cacheOnly is checked after the cache, so a caller can still read content that already
        // exists without ever starting a request.
        if (cacheOnly) {
            BuzzLog.d("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. return null because getCacheOnly=true")
            return null
        }

        BuzzLog.d("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. request new content")

        val newDeferred = CompletableDeferred<AlmeLinContent?>()
        // The deferred is stored before the request starts, and on success it is kept, so every
        // later call returns this same content until a failure clears it.
        cachedContent = newDeferred

        try {
            val response = requestPriorityContentUseCase.requestPriorityContent(
                feedUnitId = null,
                cursor = almeLinRepository.loadLastPriorityContentCursor(),
                entryType = PriorityContentEntryType.NATIVE_OVERLAY,
                clickEvent = almeLinRepository.loadLastClickEvent(),
            ).await()

            // The cursor is saved before parsing, so if fromPriorityContentResponse throws, the
            // cursor has still moved forward for the next request.
            almeLinRepository.saveLastPriorityContentCursor(response.cursor)

            val almeLinContent = AlmeLinContent.fromPriorityContentResponse(response)
            // Lottie 이미지를 미리 받아 둔다.
            val applicationContext: Context = BuzzAdBenefitBase.getInstance().core.applicationContext
            // The URL serves as both the source and the Lottie cache key, and the returned task is
            // not awaited, so the content is returned while the download is still running.
            LottieCompositionFactory.fromUrl(applicationContext, almeLinContent.imageUrl, almeLinContent.imageUrl)

            BuzzLog.d("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. request SUCCESS: $almeLinContent")
            newDeferred.complete(almeLinContent)
            return almeLinContent
        } catch (e: Exception) {
            newDeferred.complete(AlmeLinContent.getLocalDefault()) // 실패시 기본값(local default) 사용
            cachedContent = null // 이후 호출이 다시 서버 요청을 보낼 수 있도록 cachedContent 삭제

            if ((e is ApiException && e.errorType == ApiException.ErrorType.SERVER_ERROR) || e is SocketException) {
                BuzzLog.e("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. 500 or Socket Error -> return local default. $e")
                return AlmeLinContent.getLocalDefault()
            } else if (e is ApiException && e.errorType == ApiException.ErrorType.CLIENT_ERROR) {
                BuzzLog.e("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. 400 Error -> return null & canRequestToServer=false. $e")
                canRequestToServer = false
                return null
            } else {
                BuzzLog.e("AlmeLinService", "[Overlay] AlmeLinService getAlmeLinContent. Unknown Error: $e")
            }
            // This is reached only after the unknown-error branch, meaning the error was neither a
            // server, socket nor client API error.
            return null
        }
    }
}
