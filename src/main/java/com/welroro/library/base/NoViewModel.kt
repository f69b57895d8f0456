package com.welroro.library.base

/**
 * No ViewModel
 */
class NoViewModel : BaseViewModel()
