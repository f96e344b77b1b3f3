/*
 * Shows a full-screen, non-cancelable dialog that loads a bundled privacy policy page and asks the
 * user to tick an agreement box before confirming. Clicks reach ClickListener instances tagged 0
 * to 2. The check image and its label both flip the shared agreed flag through toggleAgreement.
 * The confirm text closes the dialog only while agreed is true. binding is set in onCreateView, so
 * it must exist before onViewCreated or any toggle runs.
 */
package com.prirara.camera.ui.start

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ai.geniusart.camera.databinding.FragmentAppPrivacyBinding
import com.prirara.camera.ui.base.TopDialogFragment

class AppPrivacyDialog : TopDialogFragment() {

    /**
     * Changed only by toggleAgreement; ClickListener index 2 reads it to decide whether confirming
     * does anything.
     */
    var agreed = false

    lateinit var binding: FragmentAppPrivacyBinding

    override fun onPrepare() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is built, which is why it runs
        // here in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131755230)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            window?.apply {
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        dialog?.apply {
            window?.apply {
                // Sizing the window to match its parent makes the dialog fill the screen.
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With cancel disabled, back presses and outside taps do not close it, so the agreed
        // confirm path is the only way out.
        setCancelable(false)
        return FragmentAppPrivacyBinding.inflate(inflater, container, false).apply {
            // onViewCreated and toggleAgreement both read this field.
            binding = this
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.decorView?.apply {
                setPadding(0, 0, 0, 0)
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            content.loadUrl("file:///android_asset/privacy_policy.html")

            // The numbers are the indexes ClickListener switches on: 0 and 1 toggle, 2 confirms.
            agreeCheck.setOnClickListener(ClickListener(0, this@AppPrivacyDialog))
            agreeText.setOnClickListener(ClickListener(1, this@AppPrivacyDialog))
            confirmText.setOnClickListener(ClickListener(2, this@AppPrivacyDialog))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun toggleAgreement(dialog: AppPrivacyDialog) {
            // For example, agreed false becomes true and the check shows the first image; a second
            // tap reverts both.
            dialog.agreed = !dialog.agreed
            dialog.binding.agreeCheck.setImageResource(
                if (dialog.agreed) 2131165438 else 2131165439
            )
        }
    }

}
