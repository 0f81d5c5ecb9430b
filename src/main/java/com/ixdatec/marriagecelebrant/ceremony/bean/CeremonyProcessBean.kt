/*
 * Holds one ceremony's process as free content text plus a list of string maps.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：典礼流程Bean对象
 */
class CeremonyProcessBean: Serializable{
    var  ceremonyId:Long = 0
    var  id:Long = 0
    var  processContent:String = ""
    /**
     * Each list entry is its own string-to-string map, and the list starts empty.
     */
    var  processInfo:ArrayList<HashMap<String,String>> = ArrayList()
}
