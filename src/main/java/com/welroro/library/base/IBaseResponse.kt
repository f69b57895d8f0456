/*
 * Describes a response carrying its payload, code, message and success flag.
 */
package com.welroro.library.base

interface IBaseResponse<T> {

    fun data(): T

    fun code(): Int

    fun msg(): String

    fun isSuccess(): Boolean
}
