/*
 * Packs four unrelated callbacks into one four-argument function object, where kind picks the
 * branch and owner supplies the state that branch casts to. Kind 0 resolves a typeface, kind 1
 * registers a query listener and builds an SQLite cursor, kind 2 renders a content body, and any
 * other kind renders one log entry from a list. Each branch casts its arguments to fixed types, so
 * a wrong kind or argument type fails with a ClassCastException.
 */
package app.ui.compose

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.ui.platform.c0_2
import app.core.ContentRenderer
import app.support2.ColorMapper
import content.ContentHolder
import fallback.FallbackFontHolder
import fonts.FontFamily
import fonts.FontLoadingState
import fonts.FontMatch
import fonts.FontResolver
import fonts.FontStyleValue
import fonts.FontWeight
import fonts.FontWeightValue
import kotlin.jvm.internal.Lambda
import logs.LogItem
import logs.Priority
import sqlquery.CursorObserverRegistry
import sqlwrapper.QueryCursorListener
import state.GroupMarkers
import state.ListStateHolder
import state.RenderScope
import units.DensityValue
import widgets.LogEntryWriter

// Four-argument lambda; kind selects which body runs and what owner holds.
class MultiBranchLambda(@JvmField val kind: Int, @JvmField val owner: Any?) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val fontFamily = p1 as FontFamily?; val fontWeight = p2 as FontWeight
            val weightValue = (p3 as FontWeightValue).value; val styleValue = (p4 as FontStyleValue).value
            val playState = owner as PlayState
            // A FontMatch result is used as the typeface directly; the owner's fallbackHolder
            // changes only on a miss.
            run { val result = (playState.fontResolver as FontResolver).resolve(fontFamily, fontWeight, weightValue, styleValue)
                // Unmatched results are chained onto the previous fallback holder
                val typeface: Typeface = if (result is FontMatch) result.value as Typeface else { val previous = playState.fallbackHolder; val holder = FallbackFontHolder(result, previous); playState.fallbackHolder = holder; holder.value as Typeface }; typeface }
        }
        // The listener for this query is bound to the owner's registry before the cursor is built
        // over the same query and driver.
        1 -> { run { val driver = p2 as SQLiteCursorDriver?; val editTable = p3 as String?; val query = p4 as SQLiteQuery; val program = QueryCursorListener(query); (owner as CursorObserverRegistry).bind(program); (SQLiteCursor(driver, editTable, query) as SQLiteCursor) }
        }
        2 -> {
            (p1 as Number).toFloat(); (p2 as Number).toFloat()
            // Only the bits in 0xb are tested, so p4 = 2 gives 2 and may skip, while p4 = 3 gives
            // 3 and always renders the owner's body.
            val composer = p3 as RenderScope
            // Skip when the caller's flags allow it
            if (((p4 as Number).toInt() and 0xb) == 2 && composer.canSkip()) composer.skipRest()
            else { val marker = GroupMarkers.current; ContentRenderer.render((owner as ContentHolder).body, null, composer, 0, 2) }
            Unit
        }
        else -> { run { val index = (p2 as Number).toInt()
                val composer = p3 as RenderScope
                // If changedFlags is 128, the 0x70 bits are empty, so 16 or 32 is added depending
                // on whether the index changed. An unchanged index gives 144, which passes the
                // 0x2d1 mask as 144 and may skip. A changed index gives 160, which masks to 128
                // and renders.
                val changedFlags = (p4 as Number).toInt()
                // Skip when the item index is unchanged and the caller's flags allow it
                if (((if ((changedFlags and 0x70) == 0) changedFlags or (if (composer.changed(index)) 32 else 16) else changedFlags) and 0x2d1) == 144 && composer.canSkip()) {
                    composer.skipRest()
                } else {
                val items = owner as ListStateHolder
                // The index must lie within the owner's list, or the lookup throws.
                val message = ((items.value as List<LogItem>)[index]).message
                val priority = ((items.value as List<LogItem>)[index]).priority
                // Every Priority value maps to its own color.
                val color = when (priority) { Priority.LOW -> com.example.logger68000.viewModel.ColorValue.low
                Priority.NORMAL -> com.example.logger68000.viewModel.ColorValue.normal
                Priority.HIGH -> com.example.logger68000.viewModel.ColorValue.high
                Priority.CRITICAL -> com.example.logger68000.viewModel.ColorValue.critical }
                val tagModifier = c0_2.s(modifiers.LogTagDefaults.base, "logEntry")
                logconfig.LoggerHolder.instance.javaClass
                val entryStyle = logconfig.LoggerConfig.entryStyle
                // The message is written with the tagged modifier, the configured font, and a text
                // style built from the priority color and the converted configured size.
                LogEntryWriter.write(message, tagModifier, 0, 0, null, null, entryStyle.fontSpec as FontLoadingState, 0, null, null, 0, 0, false, 0, 0, null,
                permissionLauncher.TextStyleSpec(color, ColorMapper.convert((entryStyle.sizeSpec as DensityValue).value), null, null, null, 0, null, null, 0, 4194300),
                composer, 1572912, 0, 65468)
                }
                Unit }
        }
    }

}
