package com.zentetec.moneykeeper.composables

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

/**
 * What can be done with a booking's photo, in the order ImageLongClickAlertDialog lists them.
 */
enum class ImageLongClickOption(val title: String) {
    View("檢視圖片"),
    Clear("清除圖片"),
    Reselect("重新選擇圖片")
}

/**
 * Hosts ImageLongClickAlertDialog; the confirmed option goes to the callback set with
 * setOnOptionConfirmed, and either button closes the fragment.
 */
class ImageLongClickDialogFragment : DialogFragment() {

    private var onOptionConfirmed: (ImageLongClickOption) -> Unit = {}

    fun setOnOptionConfirmed(action: (ImageLongClickOption) -> Unit) {
        onOptionConfirmed = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The compose dialog draws its own window, so this one stays see-through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ComposeView(requireContext()).apply {
            setContent {
                ImageLongClickAlertDialog(
                    showDialog = true,
                    needResetState = remember { mutableStateOf(false) },
                    initialOption = 0,
                    onOptionConfirmed = { option ->
                        dismiss()
                        onOptionConfirmed(option)
                    },
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
