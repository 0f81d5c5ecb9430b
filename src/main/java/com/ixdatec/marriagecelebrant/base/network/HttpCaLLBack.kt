package com.ixdatec.marriagecelebrant.base.network

/**
 * Holder for callback interfaces. Success hands over an untyped, nullable result that the receiver
 * has to cast.
 */
class HttpCaLLBack {
    interface Success{
        fun call (tempObject : Any?)
    }

    interface Fail{
        fun call (error : String)
    }

    interface Default{
        fun call ()
    }
}
