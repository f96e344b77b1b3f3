/*
 * Checks the first-start consent dialog on HomeActivity: it cannot be cancelled, it loads the
 * bundled policy page, and it stores consent only when the box is ticked before confirming;
 * tapping the box and then its text turns the tick back off.
 */
package com.prirara.camera.ui.start

import android.os.Looper
import com.prirara.camera.ui.home.HomeActivity
import lib.base.app.prefs.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppPrivacyDialogTest {

    /**
     * Each call builds a new HomeActivity and idles the main looper so the shown dialog is
     * attached.
     */
    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun dialogOf(activity: HomeActivity) =
        activity.supportFragmentManager.findFragmentByTag("privacy") as AppPrivacyDialog?

    private fun mark(dialog: AppPrivacyDialog) = shadowOf(dialog.binding.agreeCheck.drawable).createdFromResId

    @Test
    fun consentIsAskedOnFirstStartAndStored() {
        val activity = start()
        val dialog = dialogOf(activity)!!
        assertFalse(dialog.isCancelable)
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(dialog.binding.content).lastLoadedUrl)
        // The mark is compared by the drawable resource id it was created from; a tap must change
        // it to a second id.
        assertEquals(2131165439, mark(dialog))

        dialog.binding.agreeCheck.performClick()
        assertEquals(2131165438, mark(dialog))
        dialog.binding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Confirming after agreeing dismisses the dialog and stores the flag, so a second start
        // shows no dialog.
        assertNull(dialogOf(activity))
        assertTrue(PreferenceHelper.preferences().getBoolean("key_accepted_privacy", false))
        assertNull(dialogOf(start()))
    }

    @Test
    fun confirmingBeforeAgreeingKeepsTheDialogAndStoresNothing() {
        val activity = start()
        // Confirming with the box unticked must do nothing.
        dialogOf(activity)!!.binding.confirmText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(dialogOf(activity))
        assertFalse(PreferenceHelper.preferences().getBoolean("key_accepted_privacy", false))
    }

    @Test
    fun tappingTheBoxThenItsWordsUndoesTheAgreement() {
        val dialog = dialogOf(start())!!
        dialog.binding.agreeCheck.performClick()
        // The text toggles the same agreement as the box, so two taps leave it off.
        dialog.binding.agreeText.performClick()

        assertFalse(dialog.agreed)
        assertEquals(2131165439, mark(dialog))
    }
}
