/*
 * Reads typed values out of Gson JsonObject and JsonArray trees. A missing key, an out-of-range
 * index or a JSON null gives null, 0, false, "" or a zero BigDecimal. Each getter first guards
 * with notEmptyAndHas or an inline has check, then converts with Gson's as* accessors. Those
 * accessors can still throw when a value has the wrong shape.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

object DLGsonUtil {
    /**
     * Returns false for a null object, a null or empty key, or a key the object does not contain.
     */
    fun notEmptyAndHas(jsonObject: JsonObject?, key: String?): Boolean {
        return jsonObject != null && !TextUtils.isEmpty(key) && jsonObject.has(key)
    }

    /**
     * 判断key，并返回Object
     */
    fun hasAndGetObject(jsonObject: JsonObject, key: String?): Any? {
        // isJsonObject is always true on a JsonObject, so only the key check decides. A key
        // holding JSON null returns a JsonNull element, not null.
        return if (jsonObject.isJsonObject
            && jsonObject.has(key)
        ) jsonObject[key] else null
    }

    /**
     * 判断key，并返回JsonArray
     */
    fun hasAndGetJsonArray(jsonObject: JsonObject, key: String?): JsonArray? {
        var tempO: JsonArray? = null
        if (notEmptyAndHas(jsonObject, key)) {
            val tempE = jsonObject[key]
            if (!tempE.isJsonNull) tempO = tempE.asJsonArray
        }
        return tempO
    }

    /**
     * 判断JsonArray，index位置，并返回JsonObject
     */
    fun hasAndGetJsonObjectFromJsonArray(array: JsonArray?, index: Int): JsonObject? {
        var tempO: JsonObject? = null
        // An index at or past size() gives null.
        if (array != null && array.size() > index) {
            val tempE = array[index]
            if (!tempE.isJsonNull) tempO = tempE.asJsonObject
        }
        return tempO
    }

    /**
     * Returns the element as a Long. It gives 0 when out of range or JSON null.
     */
    fun hasAndGetLongFromJsonArray(array: JsonArray?, index: Int): Long {
        var temp: Long = 0
        if (array != null && array.size() > index) {
            val tempE = array[index]
            if (!tempE.isJsonNull) temp = tempE.asLong
        }
        return temp
    }

    /**
     * 判断key，并返回JsonObject
     */
    fun hasAndGetJsonObject(jsonObject: JsonObject, key: String): JsonObject? {
        return if (jsonObject.isJsonObject
            && jsonObject.has(key) && jsonObject[key].isJsonObject
        ) jsonObject[key].asJsonObject else null
    }

    @JvmStatic
    fun hasAndGetString(jsonObject: JsonObject, key: String?): String {
        if (jsonObject.isJsonObject && jsonObject.has(key)) {
            val tempo = jsonObject.get(key)
            if (tempo.isJsonNull) return ""
            val temps = tempo.asString
            // Blank text and the literal text "null" both give "". For example, "  " gives "",
            // "null" gives "", and "abc" is returned as it is. Numbers come back as their text
            // through asString.
            if (temps.isNotBlank()) if ("null" == temps) return "" else return temps
        }
        return ""
    }

    fun hasAndGetLong(jsonObject: JsonObject, key: String?): Long {
        if (jsonObject.isJsonObject && jsonObject.has(key)) {
            val tempo = jsonObject.get(key)
            if (tempo.isJsonNull) return 0
            return tempo.asLong
        }
        return 0
    }

    fun hasAndGetDouble(jsonObject: JsonObject, key: String?): Double {
        var tempO = 0.0
        if (notEmptyAndHas(jsonObject, key)) {
            val tempE = jsonObject[key]
            if (!tempE.isJsonNull) tempO = tempE.asDouble
        }
        return tempO
    }

    @JvmStatic
    fun hasAndGetInt(jsonObject: JsonObject, key: String?): Int {
        if (jsonObject.isJsonObject && jsonObject.has(key)) {
            val tempo = jsonObject.get(key)
            if (tempo.isJsonNull) return 0
            return tempo.asInt
        }
        return 0
    }

    fun hasAndGetBigDecimal(jsonObject: JsonObject, key: String?): BigDecimal {
        var tempO = BigDecimal(0)
        if (notEmptyAndHas(jsonObject, key)) {
            val tempE = jsonObject[key]
            // The string form is tried first, so the text "12.50" becomes BigDecimal 12.50 with
            // its scale kept. If asString or parsing throws, the value is read again as a long.
            if (!tempE.isJsonNull) try {
                val value = tempE.asString
                tempO = if (TextUtils.isEmpty(value)) BigDecimal("0") else BigDecimal(value)
            } catch (e: Exception) {
                tempO = BigDecimal(tempE.asLong)
            }
        }
        return tempO
    }

    fun hasAndGetBoolean(jsonObject: JsonObject, key: String?): Boolean {
        var tempO = false
        if (notEmptyAndHas(jsonObject, key)) {
            val tempE = jsonObject[key]
            if (!tempE.isJsonNull) try {
                // A number 1 means true, and any other number means false. A JSON true makes asInt
                // throw NumberFormatException, so it falls through to asBoolean and gives true.
                val tempint = tempE.asInt
                tempO = tempint == 1
            } catch (e: Exception) {
                tempO = tempE.asBoolean
            }
        }
        return tempO
    }
}
