/*
 * Uses the same base as the bottom dialog, but each time the dialog starts, its window is moved to
 * the centre and its window animation is cleared.
 */
package com.welroro.library.base

import android.view.Gravity
import androidx.viewbinding.ViewBinding

/**
 * 居中显示的DialogFragment基类；与 BaseBottomDialogFragment 共用生命周期与 OnDialogListener
 */
abstract class BaseDialogFragment<VM : BaseViewModel, DB : ViewBinding> : BaseBottomDialogFragment<VM, DB>() {

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window!!
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.windowAnimations = 0
        window.attributes = params
    }
}
