/*
 * Single-method callback types for network success, failure with a message, and plain completion.
 */
package com.ixdatec.marriagecelebrant.base.network

class HttpCallBack {
    fun interface Success{
        fun call (tempObject : Any?)
    }

    fun interface Fail{
        fun call (error : String)
    }

    fun interface Default{
        fun call ()
    }
}
