/*
 * Drives the bottom-sheet activity the way an app would. startActivity builds the intent, and the
 * tests take it from the shadow application and launch it with Robolectric. The provider class
 * travels in the intent and is asked for the fragment with the extras, so the note's text shows
 * whether the extras reached the fragment. The main looper runs for a second after setup and after
 * each click, so any work the sheet schedules within that time has run before the assertions.
 */
package com.zenvitec.buzzresource.components.bottomsheet

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zenvitec.buzzresource.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenvitecBottomSheetTest {
    class NoteFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply { text = requireArguments().getString("note") }
    }

    class NoteProvider : ZenvitecBottomSheetFragmentProvider {
        /**
         * Copies only the "note" extra into the fragment's arguments. With null extras it stores
         * null, and the TextView then shows no text.
         */
        override fun getFragment(context: Context, extras: Bundle?): Fragment =
            NoteFragment().apply { arguments = Bundle().apply { putString("note", extras?.getString("note")) } }
    }

    private fun start(provider: Class<out ZenvitecBottomSheetFragmentProvider>, allowDismiss: Boolean = true): ZenvitecBottomSheet {
        val app = RuntimeEnvironment.getApplication()
        ZenvitecBottomSheet.startActivity(app, provider, Bundle().apply { putString("note", "Hello") }, allowDismissByUserInteraction = allowDismiss)
        // nextStartedActivity takes the intent off the shadow's queue, so each call to start()
        // sees only its own launch.
        val intent: Intent = shadowOf(app).nextStartedActivity
        val sheet = Robolectric.buildActivity(ZenvitecBottomSheet::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return sheet
    }

    @Test
    fun theSheetShowsTheProvidersFragmentAndATapOutsideClosesIt() {
        val sheet = start(NoteProvider::class.java)
        val note = sheet.supportFragmentManager.findFragmentById(R.id.container)!!.view as TextView
        assertEquals("Hello", note.text)

        sheet.requireViewById<View>(R.id.bottomSheetBackground).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(sheet.isFinishing)
    }

    @Test
    fun withoutAFragmentTheSheetClosesAndBackIsIgnoredWhenDismissingIsNotAllowed() {
        // Passing the interface itself as the provider class gives the sheet no fragment, and the
        // sheet is then already finishing.
        assertTrue(start(ZenvitecBottomSheetFragmentProvider::class.java).isFinishing)

        val sheet = start(NoteProvider::class.java, allowDismiss = false)
        // onBackPressed is deprecated but acts as the Back press here. With dismissing not
        // allowed, the sheet has to stay open.
        @Suppress("DEPRECATION")
        sheet.onBackPressed()
        assertFalse(sheet.isFinishing)
    }
}
