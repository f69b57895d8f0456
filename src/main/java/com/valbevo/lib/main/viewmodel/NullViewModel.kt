/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.valbevo.lib.main.viewmodel

import com.welroro.library.base.BaseViewModel

class NullViewModel : BaseViewModel() {
}
