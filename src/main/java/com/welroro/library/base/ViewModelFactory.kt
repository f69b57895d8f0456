/*
 * Builds ViewModels by reflection, with one factory kept in the companion and created on first
 * use; each create call makes a new ViewModel instance.
 */
package com.welroro.library.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel Factory
 */
class ViewModelFactory : ViewModelProvider.Factory {

    /**
     * 创建ViewModel
     *
     * @param modelClass Class<T>
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            // The class needs an accessible no-argument constructor, or reflection throws and the
            // catch passes that error on unchanged.
            return modelClass.newInstance()
        } catch (e: Throwable) {
            throw e
        }

    }

    /**
     * 伴生
     */
    companion object {

        /**
         * 实例
         */
        private var sInstance: ViewModelFactory? = null

        /**
         * 获取实例
         *
         * @return ViewModelFactory
         */
        val instance: ViewModelFactory
            get() {
                var instance = sInstance
                // The first access creates and stores the factory, and later accesses return that
                // same stored one.
                if (instance == null) {
                    instance = ViewModelFactory()
                    sInstance = instance
                }
                return instance
            }
    }
}
