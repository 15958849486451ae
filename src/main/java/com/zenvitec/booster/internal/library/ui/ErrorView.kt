package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.zenvitec.booster.databinding.BstErrorViewBinding

/**
 * The SDK's error panel: an image over a message, laid out by bst_error_view.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = BstErrorViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessage(@StringRes messageResId: Int) {
        binding.errorMessageTextView.setText(messageResId)
    }

    fun setMessage(message: String) {
        binding.errorMessageTextView.text = message
    }
}
