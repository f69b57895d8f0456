/*
 * Declares a ViewModel that adds no members to BaseViewModel.
 */
package com.valbevo.lib.login.viewmodel

import com.welroro.library.base.BaseViewModel

class CommonWebViewModel : BaseViewModel()
