/*
 * Turns a method name, URL and request object into an OkHttp request, sends it, and routes every
 * outcome through one completion routine. The request is built on the caller's thread before it is
 * enqueued, so a build error reaches fail and d without any network call. The reply path checks
 * the HTTP code, then the envelope's status, then decodes data by its JSON shape. All calls share
 * one client and one Gson instance.
 */
package com.ixdatec.marriagecelebrant.base.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.ixdatec.marriagecelebrant.base.bean.PageBean
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.user.bean.FileReqBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLConnection

/**
 * 网络请求：every *Http object goes through callHttp. The request is sent asynchronously, so the
 * callbacks run on OkHttp's threads and callers post their UI work themselves.
 * Replies have BaseBean's shape; status 200 hands data to success, decoded by its JSON type:
 * array -> ArrayList of clazz (of String when clazz is null), object with a `list` array -> PageBean
 * of clazz, other object -> clazz, plain value -> String. Any other status gives fail(errMsg); a
 * network or parse error gives fail(its message). d runs after every request, whatever the outcome.
 * The system property backend.url, when set, replaces the https://service.example or
 * https://api.example part of each URL (e.g. http://127.0.0.1:8080).
 */
object HttpUtils {
    /**
     * One shared client for all calls, so requests reuse its connection pool and dispatcher.
     */
    private val client = OkHttpClient()
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()
    /**
     * hostUrl rewrites only URLs that start with one of these prefixes; others are sent as given.
     */
    private val hosts = listOf("https://service.example", "https://api.example")

    fun callHttp(
        method: String,
        url: String,
        bean: Any?,
        clazz: Class<*>?,
        success: HttpCallBack.Success?,
        fail: HttpCallBack.Fail?,
        d: HttpCallBack.Default? = null
    ) {
        // finish is the single exit for all three paths (build error, network failure, parsed
        // reply), so success or fail runs at most once. The finally makes d run even if success or
        // fail throws.
        fun finish(result: Result<Any?>) {
            try {
                result.fold({ success?.call(it) }, { fail?.call(it.message ?: it.toString()) })
            } finally {
                d?.call()
            }
        }
        // A build failure, e.g. method "PATCH", returns through finish at once, so fail and d then
        // run on the calling thread, not an OkHttp thread.
        val request = try {
            buildRequest(method, hostUrl(url), bean)
        } catch (e: Exception) {
            return finish(Result.failure(e))
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = finish(Result.failure(e))

            // runCatching turns a non-2xx code, a missing body, bad JSON, a non-200 status and a
            // decode error each into a fail call.
            override fun onResponse(call: Call, response: Response) = finish(runCatching {
                // use closes the response before decoding, since only the parsed JsonObject is
                // needed afterwards.
                val reply = response.use {
                    if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                    JsonParser.parseString(it.body!!.string()).asJsonObject
                }
                // A missing or non-numeric status also fails, e.g. status 401 with a null errMsg
                // gives fail("").
                if (reply.get("status")?.asInt != 200) {
                    throw IOException(reply.get("errMsg")?.takeUnless { it.isJsonNull }?.asString ?: "")
                }
                decode(reply.get("data"), clazz)
            })
        })
    }

    private fun hostUrl(url: String): String {
        val base = System.getProperty("backend.url")?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: return url
        val host = hosts.firstOrNull { url.startsWith(it) } ?: return url
        return base + url.substring(host.length)
    }

    /**
     * The Authorization header goes on every method when the stored token is not blank. A null
     * bean or a FileReqBean gives no fields, so GET adds no query and POST or PUT sends {}.
     */
    private fun buildRequest(method: String, url: String, bean: Any?): Request {
        val builder = Request.Builder()
        val token = SharePreferenceUtils.getToken()
        if (token.isNotBlank()) builder.header("Authorization", token)
        val fields = if (bean == null || bean is FileReqBean) JsonObject() else gson.toJsonTree(bean).asJsonObject
        when (method) {
            "GET" -> {
                val query = url.toHttpUrl().newBuilder()
                // JSON nulls are skipped, and nested values are sent as JSON text, e.g. a list
                // [1,2] as the text [1,2].
                fields.entrySet().forEach { (k, v) -> if (!v.isJsonNull) query.addQueryParameter(k, text(v)) }
                builder.url(query.build()).get()
            }
            "POST", "PUT" -> builder.url(url).method(method, fields.toString().toRequestBody(jsonType))
            "DELETE" -> builder.url(url).delete()
            "FORMDATA" -> {
                val form = MultipartBody.Builder().setType(MultipartBody.FORM)
                // An updatePhoto array becomes one file part per path, each named updatePhoto. Any
                // other non-null field becomes a text part.
                fields.entrySet().forEach { (k, v) ->
                    if (k == "updatePhoto" && v.isJsonArray) v.asJsonArray.forEach { form.addFormDataPart(k, File(it.asString).name, fileBody(File(it.asString))) }
                    else if (!v.isJsonNull) form.addFormDataPart(k, text(v))
                }
                builder.url(url).post(form.build())
            }
            "PUTFILE" -> {
                // PUTFILE needs a FileReqBean. Any other bean fails this cast, which is caught
                // while building and ends in fail.
                val file = (bean as FileReqBean).mFile
                builder.url(url).put(MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.name, fileBody(file)).build())
            }
            else -> throw IllegalArgumentException("Unknown method $method")
        }
        return builder.build()
    }

    /**
     * Primitives give their raw text, so the string a is sent as a, not "a".
     */
    private fun text(v: JsonElement): String = if (v.isJsonPrimitive) v.asString else v.toString()

    /**
     * The type is guessed from the file name, e.g. photo.jpg gives image/jpeg. An unknown
     * extension gets application/octet-stream.
     */
    private fun fileBody(file: File): RequestBody =
        file.asRequestBody((URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType())

    /**
     * The checks run in order, so an object holding a list array always becomes a PageBean, even
     * when clazz names a type with its own list field.
     */
    private fun decode(data: JsonElement?, clazz: Class<*>?): Any? {
        val type = clazz ?: String::class.java
        return when {
            data == null || data.isJsonNull -> null
            data.isJsonArray -> gson.fromJson<Any>(data, TypeToken.getParameterized(ArrayList::class.java, type).type)
            data.isJsonObject && data.asJsonObject.get("list")?.isJsonArray == true ->
                gson.fromJson<Any>(data, TypeToken.getParameterized(PageBean::class.java, type).type)
            // Numbers and booleans come back as String even when clazz is set, e.g. data 5 gives
            // "5".
            clazz == null || data.isJsonPrimitive -> text(data)
            else -> gson.fromJson(data, clazz)
        }
    }
}
