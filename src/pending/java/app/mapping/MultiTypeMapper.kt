/*
 * Kind is fixed at construction and read on every call, so one instance answers several
 * interfaces, and each method picks its behaviour with its own switch; an unknown kind falls to
 * that method's else branch. The work ranges from DTO-to-model conversion and Bundle decoding to a
 * SQLite read, while g and run ignore kind.
 */
package app.mapping

import D7.u_2
import F6.i_2
import T8.w0_2
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import app.campaign.ui.CampaignPolicyFunction
import app.campaign.ui.OptInResultHandler
import app.database.migration.AdEventListener
import app.database.migration.ErrorFallback
import app.database.migration.EventFilter
import app.referral.CampaignReferralSelector
import app.stream.StreamMapper
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignResponseDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.toSingleModel
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.BuzzBoosterConfigResponseDto
import com.zenvitec.booster.internal.feature.config.infrastructure.dto.mapper.toModel
import event.db.EventFunctions
import event.db.EventMapper
import event.db.EventSourceFunctions
import r7.X_2

// One class behind several callback interfaces; kind selects the behaviour that runs.
public class MultiTypeMapper(@JvmField val kind: Int): Ma.n_2, Ma.o_2, Ma.a_2, Ma.f_2, Q6.f_2, Ma.g_2, M6.g_2, O8.z_2 {
    override fun d(
        context: Any?,
        service: Any?,
        scanCallback: Any?
    ): List<Any?> = when (kind) {
        // Kind 15 uses ELIGIBILITY and every other kind uses VISIBILITY; the cast to a list is
        // unchecked.
        15 -> CampaignPolicyFunction.ELIGIBILITY(context, service, scanCallback) as List<Any?>
        else -> CampaignPolicyFunction.VISIBILITY(context, service, scanCallback) as List<Any?>
    }
    /**
     * Bundle keys are the base-36 strings of small indexes; kind 9 reads a nested bundle and an
     * int array, and other kinds read four flat values.
     */
    override fun c(inputData: Bundle): Q6.g_2 = when(kind) {
        9 -> {
            // A missing nested bundle or int array throws a NullPointerException through the !!
            // operator.
            val b = inputData.getBundle(Integer.toString(0, 36))!!
            val bundles = b.getParcelableArrayList<Bundle>(Integer.toString(0, 36))
            // A missing parcelable list falls back to w0_2.c rather than failing.
            val list: List<Q6.Q_2> = if (bundles == null) w0_2.c else G7.a_2.s(Q6.Q_2.H, bundles)
            val string = b.getString(Integer.toString(1, 36), "")
            val array = list.toTypedArray()
            val group = X_2(string, array)
            
            val intArray = inputData.getIntArray(Integer.toString(1, 36))!!
            // An empty array skips U8.a_2; otherwise the full span is passed, so size 4 gives
            // U8.a_2(0, 4, intArray).
            val iRange = if (intArray.isEmpty()) emptyList() else U8.a_2(0, intArray.size, intArray)
            
            u_2(group, iRange)
        }
        else -> {
            // Absent ints read as -1 and an absent byte array reads as null; flags is passed
            // second to H7.b_2.
            val indexInList = inputData.getInt(Integer.toString(0, 36), -1)
            val listSize = inputData.getInt(Integer.toString(1, 36), -1)
            val rewardAmount = inputData.getInt(Integer.toString(2, 36), -1)
            val flags = inputData.getByteArray(Integer.toString(3, 36))
            
            H7.b_2(indexInList, flags, listSize, rewardAmount)
        }
    }
    /**
     * DTO kinds call their model extensions and other kinds delegate to shared functions; every
     * cast throws ClassCastException when the input has another type.
     */
    override fun apply(p1: Any?): Any? = when (kind) {
        0 -> BannerListMapper.instance(p1)
        5 -> AdEventListener.fallback(p1 as Throwable)
        6 -> ErrorFallback.fallback(p1 as Throwable)
        7 -> StreamMapper.instance(p1)
        8 -> (p1 as CampaignResponseDto).toSingleModel()
        10 -> (p1 as CampaignPageResponseDto).toSingleModel()
        11 -> (p1 as ReferralAuthorizationResultDto).toModel()
        12 -> (p1 as ReferralVerificationResultDto).toModel()
        18 -> CampaignReferralSelector.shared(p1)
        21 -> {
            // Loads the transport contexts that still have stored events
            val db = p1 as SQLiteDatabase
            // Joining with events and selecting distinct gives one row per context that has
            // events, however many events it has.
            val c = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", arrayOf())
            val contexts = arrayListOf<Any?>()
            try {
                while (c.moveToNext()) {
                    val builder = i_2.a()
                    val backendName = c.getString(1)
                    builder.s(backendName)
                    var priority = c.getInt(2)
                    builder.d = P6.a_2.b(priority)
                    val extrasString = c.getString(3)
                    // Extras are stored as Base64 text; a null column leaves c null.
                    builder.c = extrasString?.let { Base64.decode(it, Base64.DEFAULT) }
                    contexts += builder.k()
                }
            } finally {
                // Closing in finally releases the cursor even when a read or a decode throws.
                c.close()
            }
            contexts
        }
        // True for any non-empty cursor; the cursor is neither moved nor closed here.
        22 -> ((p1 as Cursor).count > 0)
        23 -> (p1 as BuzzBoosterConfig).brandColorTheme
        24 -> (p1 as BuzzBoosterConfigResponseDto).toModel()
        26 -> EventFunctions.map(p1)
        27 -> EventSourceFunctions.instance(p1)
        28 -> EventMapper.instance(p1)
        else -> EventSourceFunctions.map(p1)
    }
    /**
     * Uses EventFilter for every kind; a non-Boolean result makes the cast throw.
     */
    override fun g(p1: Any?): Boolean = EventFilter.instance(p1) as Boolean
    override fun b(p1: Any?) {
        // Apart from kind 17, the received error is ignored
        when (kind) {
            3 -> Unit
            4 -> Unit
            14 -> Unit
            17 -> OptInResultHandler.instance(p1)
            19 -> Unit
            else -> Unit
        }
    }
    override fun run() {
        // Nothing to do
    }
}
