/*
 * Persists app settings in one private SharedPreferences file and keeps in-memory copies of the
 * user bean, both tokens, the search history and the policy flag. Setters update the copy and then
 * write through put. Getters read the file through getValue only while the copy still looks unset:
 * an id below 1, an empty string, an empty list or false. clear wipes the file and resets the user
 * and token copies.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.content.Context
import android.content.SharedPreferences
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixdatec.marriagecelebrant.main.MainApplication
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import java.lang.reflect.Type

object SharePreferenceUtils {
    const val FILE_NAME = "marriagecelebrant"
    const val USER_INFO = "user_info"
    const val TOKEN = "token"
    const val REFRESHTOKEN = "refreshToken"
    const val SEARCH_HIST = "search_history"
    const val USER_POLICY_CHECK = "user_policy_check"

    private var mUserPolicyCheck = false
    private var mToken:String = ""
    private var mRefreshToken:String = ""
    private var mUserBean :UserBean = UserBean()
    private var mSearchList = arrayListOf<String>()

    /**
     * 存储
     */
    fun put(key: String, tempObject: Any) {
        // The editor property returns a fresh Editor on every access, so one copy is held locally.
        // Calling commit on editor again would commit a different, empty Editor.
        val editor = editor
        if (tempObject is String) {
            editor.putString(key, tempObject)
        } else if (tempObject is Int) {
            editor.putInt(key, tempObject)
        } else if (tempObject is Boolean) {
            editor.putBoolean(key, tempObject)
        } else if (tempObject is Float) {
            editor.putFloat(key, tempObject)
        } else if (tempObject is Long) {
            editor.putLong(key, tempObject)
        } else if (tempObject is Set<*>) {
            editor.putStringSet(key, tempObject as Set<String>)
        } else {
            // Any other type is saved as its toString text. For example, a Double 1.5 is stored as
            // the String "1.5" and must be read back with a String default.
            editor.putString(key, tempObject.toString())
        }
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit()
    }

    /**
     * 获取保存的数据
     */
    fun getValue(key: String, defaultValue: Any): Any? {
        // The type of defaultValue picks the getter: getValue(TOKEN, "") reads a String and
        // getValue(USER_POLICY_CHECK, false) reads a Boolean. An unsupported default type returns
        // null.
        val sp = MainApplication.mInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        if (defaultValue is String) {
            return sp.getString(key, defaultValue)
        } else if (defaultValue is Int) {
            return sp.getInt(key, defaultValue)
        } else if (defaultValue is Boolean) {
            return sp.getBoolean(key, defaultValue)
        } else if (defaultValue is Float) {
            return sp.getFloat(key, defaultValue)
        } else if (defaultValue is Long) {
            return sp.getLong(key, defaultValue)
        } else if (defaultValue is Set<*>) {
            return sp.getStringSet(key, setOf<String>())
        }
        return null
    }

    /**
     * 移除某个key值已经对应的值
     */
    fun remove(key: String?) {
        val editor = editor
        editor.remove(key)
        editor.commit()
    }

    /**
     * 查询某个key是否存在
     */
    operator fun contains(key: String): Boolean {
        val sp = MainApplication.mInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp.contains(key)
    }

    /**
     * 移除所有
     */
    fun clear() {
        val editor = editor
        editor.clear()
        editor.commit()
        mUserBean = UserBean()
        mRefreshToken = ""
        mToken = ""
    }

    /**
     * 获取Editor
     */
    private val editor: SharedPreferences.Editor
        get() = MainApplication.mInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()

    fun putUserInfo(bean:UserBean){
        mUserBean = bean
        put(USER_INFO, JSON.toJSONString(bean))
    }

    fun getUserInfo():UserBean {
        // An id below 1 marks the cached bean as not yet loaded, so the stored JSON is parsed. If
        // parsing yields null, the default bean is kept and returned.
        if (mUserBean.id.toLong() < 1) {
            val value = getValue(USER_INFO, "") as String
            val userInfoBean: UserBean? = JSON.parseObject(
                value,
                UserBean::class.java
            )
            if (userInfoBean != null) {
                mUserBean = userInfoBean
            }
        }
        return mUserBean
    }

    fun putToken(bean: String){
        mToken = bean
        put(TOKEN, bean)
    }

    fun getToken(): String {
        if (mToken.isEmpty()){
            mToken = getValue(  TOKEN, "") as String
        }
        return mToken
    }

    fun putRefreshToken(bean: String){
        mRefreshToken = bean
        put(REFRESHTOKEN, bean)
    }

    fun getRefreshToken(): String {
        if (mRefreshToken.isEmpty()){
            mRefreshToken = getValue( REFRESHTOKEN, "") as String
        }
        return mRefreshToken
    }

    /**
     * 添加单条搜索历史
     * */
    fun addSearchHist( bean: String ){
        // 新增历史信息
        mSearchList.add(bean)
        // The whole list is reserialised and rewritten on each add, and a duplicate term is
        // appended again.
        put(SEARCH_HIST, Gson().toJson(mSearchList))
    }

    /**
     * 设置搜索历史
     * */
    fun putSearchHist( bean: ArrayList<String>  ){
        val strBean =  Gson().toJson(bean)
        // The passed list itself becomes the cache, so the caller's later changes to it show up
        // here and in the next write.
        mSearchList = bean
        put(SEARCH_HIST, strBean)
    }

    /**
     * 获取搜索历史
     * */
    fun getSearchHist(): ArrayList<String> {
        if ( mSearchList.isEmpty() ){
            val value = getValue( SEARCH_HIST, "") as String
            if ( value.isBlank() ){
                return mSearchList
            }
            var gson:Gson = Gson()
            // The TypeToken keeps the ArrayList<String> element type, which Gson needs to rebuild
            // a typed list.
            val type: Type? = object : TypeToken<ArrayList<String>?>() {}.type
            mSearchList = gson.fromJson(value, type)
        }
        return mSearchList
    }

    /**
     * 检查当前搜索是否属于搜索历史
     */
    fun checkSearchFlag(bean: String ):Boolean{
        // Returns true when the term is not yet in the cached list; for example, "cake" checked
        // against ["ring"] gives true. It reads only the in-memory list, so getSearchHist must run
        // first for stored history to count.
        return !mSearchList.contains(bean)
    }


    fun putUserPolicyCheck( bean: Boolean){
        mUserPolicyCheck = bean
        put(USER_POLICY_CHECK, bean)
    }

    /**
     * 获取用户协议勾选状态
     * */
    fun getUserPolicyCheck(): Boolean {
        // Only a false value is rechecked against the file; once true is cached, it is returned
        // without reading.
        if ( !mUserPolicyCheck ){
            mUserPolicyCheck = getValue( USER_POLICY_CHECK, false) as Boolean
        }
        return mUserPolicyCheck
    }
}
