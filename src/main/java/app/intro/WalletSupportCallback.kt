/*
 * Serves two roles, and the constructor fixes which one through the single data field. As a
 * Retrofit callback it receives the wallet-support answer. onResponse stores the available flag
 * under sampaySupport only when resultCode is exactly "0" and available is non-null.
 * parseId3Metadata works on the scratch buffer: it peeks through back-to-back ID3 tags at the
 * input's peek position, decodes only the first one and counts the rest. It then leaves the peek
 * position just past all of them.
 */
package app.intro

import app.support2.PrefsHolder
import com.google.android.exoplayer2.metadata.Metadata
import com.samsung.everland.iam.data.dto.auth.ResCheckWalletSupported
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.ParsableByteArray
import java.io.EOFException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Holds either an ID3 scratch buffer or the view model that issued the wallet-support request.
class WalletSupportCallback : Callback<ResCheckWalletSupported> {
    /**
     * Constructor decides the type: the no-arg form holds a ParsableByteArray buffer, the other an
     * IntroViewModel; each method casts to the type it needs.
     */
    val data: Any

    constructor() {
        data = ParsableByteArray(ID3_HEADER_SIZE)
    }

    constructor(interactor: IntroViewModel) {
        data = interactor
    }

    override fun onFailure(call: Call<ResCheckWalletSupported>, t: Throwable) {
        (data as IntroViewModel).logTag
        t.toString()
    }

    override fun onResponse(
        call: Call<ResCheckWalletSupported>,
        response: Response<ResCheckWalletSupported>
    ) {
        (data as IntroViewModel).logTag
        response.toString()
        val resCheckWalletSupported = response.body()
        resCheckWalletSupported?.let {
            // equals with ignoreCase false is a case-sensitive match, so any code other than "0"
            // leaves the stored value untouched.
            if (it.resultCode != null && resCheckWalletSupported.resultCode!!.equals("0", false)) {
                // A null available returns early and keeps whatever value was stored before.
                val checkWalletSupported: Boolean =
                    resCheckWalletSupported.available
                        ?: return
                PrefsHolder.prefs?.let { prefHelper ->
                    prefHelper.edit().let { editor ->
                        editor.putBoolean("sampaySupport", checkWalletSupported)
                        editor.apply()
                    }
                } ?: throw RuntimeException("Prefs not initialized")
            }
        }
    }

    fun parseId3Metadata(input: ExtractorInput, decoder: Id3Decoder.FramePredicate?): Metadata? {
        var metadata: Metadata? = null
        val scratchWrapper = this.data as ParsableByteArray
        var totalSize = 0

        while (true) {
            try {
                // The header is peeked, not read; with allowEndOfInput false, an input shorter
                // than a full header throws EOFException, which ends the loop.
                input.peekFully(scratchWrapper.data, 0, ID3_HEADER_SIZE, false)
            } catch (e: EOFException) {
                break
            }
            scratchWrapper.setPosition(0)
            // The loop stops at the first header whose leading three bytes do not equal ID3_TAG.
            if (scratchWrapper.readUnsignedInt24() != ID3_TAG) {
                break
            }
            scratchWrapper.skipBytes(ID3_SIZE_OFFSET)
            // The three skipped bytes after the tag bytes bring the position to the synchsafe size
            // field. That size excludes the header, so a size of 1000 gives a tagLength of 1010.
            val tagLength = ID3_HEADER_SIZE + scratchWrapper.readSynchSafeInt()
            if (metadata == null) {
                val id3Data = ByteArray(tagLength)
                System.arraycopy(scratchWrapper.data, 0, id3Data, 0, ID3_HEADER_SIZE)
                // The header bytes already peeked are copied in, so only the body is peeked here.
                input.peekFully(id3Data, ID3_HEADER_SIZE, tagLength - ID3_HEADER_SIZE, false)
                metadata = Id3Decoder(decoder).decode(id3Data, tagLength)
            } else {
                // Skip the current ID3 tag if metadata is already extracted.
                input.advancePeekPosition(tagLength, false)
            }
            // Every tag is counted, decoded or skipped; tags of 1010 and 510 bytes give 1520.
            totalSize += tagLength
        }
        // The peek position is rewound and moved past totalSize, so the caller's next peek starts
        // after the ID3 data while the read position is unchanged.
        input.resetPeekPosition()
        input.advancePeekPosition(totalSize, false)
        return metadata
    }

    private companion object {
        const val ID3_HEADER_SIZE = 10
        const val ID3_TAG = 4801587
        const val ID3_SIZE_OFFSET = 3
    }

}
