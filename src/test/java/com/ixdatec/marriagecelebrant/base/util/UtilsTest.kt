/*
 * Checks the helpers in base.util against fixed inputs: DateUtils formatting, the CalendarUtils
 * code and label tables, the DLGsonUtil readers that tolerate missing or null values, and the
 * SharePreferenceUtils store. UtilsTest runs as plain JUnit because its results depend only on the
 * arguments. UtilsAndroidTest runs under Robolectric for code that works out week days, shows
 * toasts or reads and writes preferences. That class resets the store before and after every test,
 * so each one starts with no tokens, an empty search history and the policy flag false.
 */
package com.ixdatec.marriagecelebrant.base.util

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonParser
import android.os.Looper
import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.user.bean.UserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.math.BigDecimal

/** The rules that need no Android: plain JUnit. */
class UtilsTest {
    @Test
    fun datesAndTimesArePaddedAndCut() {
        // Months and days below 10 are padded with a leading zero, so 7 and 9 become "07" and
        // "09".
        assertEquals("2024-07-09", DateUtils.getDataString(2024, 7, 9))
        assertEquals("2024-12-25", DateUtils.getDataString(2024, 12, 25))
        // Hours and minutes are padded the same way, so 9 and 5 become "09:05".
        assertEquals("09:05", DateUtils.getTimeString(9, 5))
        assertEquals("14:30", DateUtils.getTimeString(14, 30))
        // getMonthDay takes a bare "yyyy-MM-dd" date, while getMonthDayM and getTime take a date
        // followed by an "HH:mm" time.
        assertEquals("07月09日", DateUtils.getMonthDay("2024-07-09"))
        assertEquals("07月09日", DateUtils.getMonthDayM("2024-07-09 14:05"))
        assertEquals("14:05", DateUtils.getTime("2024-07-09 14:05"))
        // too short for its form gives ""
        assertEquals("", DateUtils.getMonthDay("2024"))
        assertEquals("", DateUtils.getMonthDayM("2024-07"))
        assertEquals("", DateUtils.getTime("2024-07-09"))
    }

    @Test
    fun typeAndStateCodesMapToLabelsAndBack() {
        // These are the six known codes. For each one, getShortTypeString and getTypeInt must undo
        // each other, so a label read back gives the code it came from.
        mapOf(1 to "策划", 2 to "彩排", 4 to "试妆", 5 to "拍摄", 8 to "婚礼", 16 to "后期制作").forEach { (code, label) ->
            assertEquals(label, CalendarUtils.getShortTypeString(code))
            assertEquals(code, CalendarUtils.getTypeInt(label))
        }
        // getTypeString gives a longer label for some codes (1 gives "策划日程") and the short label
        // for others (8 gives "婚礼").
        assertEquals("策划日程", CalendarUtils.getTypeString(1))
        assertEquals("婚礼", CalendarUtils.getTypeString(8))
        // Code 3 is not among the known codes, so it gets the "other" labels. The "other" label
        // maps back to 99, not 3, so the round trip holds only for known codes.
        assertEquals("其他日程", CalendarUtils.getTypeString(3))
        assertEquals("其他", CalendarUtils.getShortTypeString(3))
        assertEquals(99, CalendarUtils.getTypeInt("其他"))
        // Each state code checked here, -1, 8, 64 and 120, has its own label.
        assertEquals("已删除", CalendarUtils.getStateString(-1))
        assertEquals("待服务", CalendarUtils.getStateString(8))
        assertEquals("待交片", CalendarUtils.getStateString(64))
        assertEquals("已完成", CalendarUtils.getStateString(120))
    }

    /**
     * Holds one key for each case the readers must handle: a plain string, a JSON null, the text
     * "null", blank text, a number, a number written as text, empty text, 1 and 2, true and false,
     * "1" as text, an array mixing an object, a null and a number, and a nested object.
     */
    private val json = JsonParser.parseString(
        """{"s":"x","n":null,"t":"null","b":" ","num":12.5,"txt":"12.30","e":"","one":1,"two":2,"yes":true,
           "no":false,"sone":"1","arr":[{"k":1},null,7],"obj":{"k":1}}"""
    ).asJsonObject

    @Test
    fun missingKeysJsonNullAndNullTextGiveEmptyValues() {
        assertEquals("x", DLGsonUtil.hasAndGetString(json, "s"))
        // A missing key, a JSON null, the literal text "null" and a single space all read as "",
        // so a caller never gets the word null or whitespace-only text.
        listOf("zz", "n", "t", "b").forEach { assertEquals(it, "", DLGsonUtil.hasAndGetString(json, it)) }
        // For a JSON null and for a missing key, each number reader gives zero. Adding the two
        // results checks both cases in one assert.
        assertEquals(0L, DLGsonUtil.hasAndGetLong(json, "n") + DLGsonUtil.hasAndGetLong(json, "zz"))
        assertEquals(0, DLGsonUtil.hasAndGetInt(json, "n") + DLGsonUtil.hasAndGetInt(json, "zz"))
        assertEquals(0.0, DLGsonUtil.hasAndGetDouble(json, "n") + DLGsonUtil.hasAndGetDouble(json, "zz"), 0.0)
        assertEquals(12.5, DLGsonUtil.hasAndGetDouble(json, "num"), 0.0)
        // notEmptyAndHas is false for a null object, an empty key and a missing key. If any of the
        // three were true, the whole expression would be true.
        assertFalse(DLGsonUtil.notEmptyAndHas(null, "s") || DLGsonUtil.notEmptyAndHas(json, "") || DLGsonUtil.notEmptyAndHas(json, "zz"))
        // A JSON null is not an array and the string under "s" is not an object; both give null
        // instead of throwing.
        assertNull(DLGsonUtil.hasAndGetJsonArray(json, "n"))
        assertNull(DLGsonUtil.hasAndGetJsonObject(json, "s"))
        assertEquals(1, DLGsonUtil.hasAndGetInt(DLGsonUtil.hasAndGetJsonObject(json, "obj")!!, "k"))
        val arr = DLGsonUtil.hasAndGetJsonArray(json, "arr")
        // Index 0 of "arr" is the object {"k":1}.
        assertEquals(1, DLGsonUtil.hasAndGetInt(DLGsonUtil.hasAndGetJsonObjectFromJsonArray(arr, 0)!!, "k"))
        // Index 1 holds a JSON null and index 3 is past the end of the three-element array; both
        // give null.
        assertNull(DLGsonUtil.hasAndGetJsonObjectFromJsonArray(arr, 1))
        assertNull(DLGsonUtil.hasAndGetJsonObjectFromJsonArray(arr, 3))
        // Index 2 holds the plain number 7.
        assertEquals(7L, DLGsonUtil.hasAndGetLongFromJsonArray(arr, 2))
        assertEquals(0L, DLGsonUtil.hasAndGetLongFromJsonArray(arr, 1) + DLGsonUtil.hasAndGetLongFromJsonArray(arr, 3))
    }

    /**
     * BigDecimal.equals also compares scale, so "12.30" written as text must keep its two decimals
     * rather than become 12.3.
     */
    @Test
    fun bigDecimalFromTextAndNumber() {
        assertEquals(BigDecimal("12.30"), DLGsonUtil.hasAndGetBigDecimal(json, "txt"))
        assertEquals(BigDecimal("12.5"), DLGsonUtil.hasAndGetBigDecimal(json, "num"))
        // Empty text, a JSON null and a missing key all read as zero.
        listOf("e", "n", "zz").forEach { assertEquals(it, BigDecimal(0), DLGsonUtil.hasAndGetBigDecimal(json, it)) }
    }

    @Test
    fun booleanIsTrueFor1AndTrueOnly() {
        // True comes from the number 1, the text "1" and the boolean true.
        listOf("one", "sone", "yes").forEach { assertTrue(it, DLGsonUtil.hasAndGetBoolean(json, it)) }
        // Only 1 counts as true, so 2 is false, and so are false, a JSON null and a missing key.
        listOf("two", "no", "n", "zz").forEach { assertFalse(it, DLGsonUtil.hasAndGetBoolean(json, it)) }
    }
}

/** The rules that read the app's resources or preferences: under Robolectric (MainApplication runs). */
@RunWith(RobolectricTestRunner::class)
class UtilsAndroidTest {
    private val sp = SharePreferenceUtils

    /** The caches outlive clear() and the test: reset before and after. */
    @Before
    @After
    fun reset() {
        sp.clear()
        // The history is emptied explicitly because clear() keeps it (see the clear test below).
        sp.putSearchHist(arrayListOf())
        sp.putUserPolicyCheck(false)
    }

    @Test
    fun weekDayAndAmPmFromDateStringBadInputGivesEmpty() {
        // 2024-07-09 was a Tuesday and 2024-07-14 a Sunday.
        assertEquals("周二", DateUtils.getWeek("2024-07-09 14:05"))
        assertEquals("周日", DateUtils.getWeek("2024-07-14 09:00"))
        // 09:30 counts as morning, while 12:00 already counts as afternoon.
        assertEquals("上午", DateUtils.getAmPm("2024-07-09 09:30"))
        assertEquals("下午", DateUtils.getAmPm("2024-07-09 12:00"))
        // An empty string, a date with no time part and text that is not a date all give "" from
        // both methods.
        listOf("", "2024-07-09", "bad").forEach {
            assertEquals(it, "", DateUtils.getWeek(it))
            assertEquals(it, "", DateUtils.getAmPm(it))
        }
    }

    @Test
    fun toastsShowWithoutAMessageAndFromTheirOwnThreadWhichEnds() {
        // An exception with no message still shows a toast, and its text is the exception's class
        // name.
        XToastUtils.error(IllegalStateException())
        assertEquals("java.lang.IllegalStateException", ShadowToast.getTextOfLatestToast())
        // The set of live threads is recorded first, so the toast's thread can be found as one
        // that appears only after the call.
        val before = Thread.getAllStackTraces().keys
        BaseUtil.showToast("已保存", RuntimeEnvironment.getApplication())
        var thread: Thread? = null
        // Waits until one of the new threads has a Looper frame on its stack, which is the thread
        // the toast is shown from.
        AppDriver.idleUntil { thread = (Thread.getAllStackTraces().keys - before).firstOrNull { "Looper" in it.stackTrace.joinToString() }; thread != null }
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        // Advancing the main looper 5 seconds lets the toast expire. The join then waits at most
        // 5000 ms, and the looper thread must have ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        thread!!.join(5000)
        assertFalse(thread!!.isAlive)
    }

    @Test
    fun putAndGetValueByType() {
        // put picks how to store each value by its type. A Double matches none of the typed cases
        // and is stored as its text "2.5".
        sp.put("s", "text"); sp.put("i", 7); sp.put("b", true); sp.put("f", 1.5f); sp.put("l", 9L)
        sp.put("set", setOf("a", "b")); sp.put("d", 2.5)
        assertEquals("text", sp.getValue("s", ""))
        assertEquals(7, sp.getValue("i", 0))
        assertEquals(true, sp.getValue("b", false))
        assertEquals(1.5f, sp.getValue("f", 0f))
        assertEquals(9L, sp.getValue("l", 0L))
        assertEquals(setOf("a", "b"), sp.getValue("set", setOf<String>()))
        // Reading the Double's key with a String default gives back its text.
        assertEquals("2.5", sp.getValue("d", ""))
        // getValue picks the reader from the default's type, so a Double default finds no reader
        // and returns null, even though the key exists.
        assertNull(sp.getValue("d", 2.5))
        assertEquals("dflt", sp.getValue("none", "dflt"))
        sp.remove("s")
        // The in operator checks whether the store still holds the key, so removing "s" leaves "i"
        // in place.
        assertFalse("s" in sp)
        assertTrue("i" in sp)
    }

    @Test
    fun clearDropsUserAndTokensKeepsHistoryAndStoredValuesAreRead() {
        // Sets up everything clear() should drop (both tokens and the user), plus a history entry
        // it should keep.
        sp.putToken("t1"); sp.putRefreshToken("r1"); sp.addSearchHist("王")
        sp.putUserInfo(UserBean().apply { id = 5; mobilePhone = "13200000090" })
        sp.clear()
        assertEquals("", sp.getToken())
        assertEquals("", sp.getRefreshToken())
        // After clear(), getUserInfo returns an empty bean with id 0 rather than null.
        assertEquals(0L, sp.getUserInfo().id)
        assertEquals(listOf("王"), sp.getSearchHist())
        // what the file holds is read while the cache is empty (as after a restart)
        sp.put(SharePreferenceUtils.TOKEN, "t2"); sp.put(SharePreferenceUtils.REFRESHTOKEN, "r2")
        // The user is stored as the bean's fastjson text under USER_INFO, and getUserInfo parses
        // that text back.
        sp.put(SharePreferenceUtils.USER_INFO, JSON.toJSONString(UserBean().apply { id = 6; mobilePhone = "13200000091" }))
        assertEquals("t2", sp.getToken())
        assertEquals("r2", sp.getRefreshToken())
        assertEquals("13200000091", sp.getUserInfo().mobilePhone)
    }

    @Test
    fun searchHistoryAddPutGetCheck() {
        // addSearchHist does not drop repeats, so adding "a" twice keeps two entries.
        sp.addSearchHist("a"); sp.addSearchHist("a")
        assertEquals(listOf("a", "a"), sp.getSearchHist())
        // The history is stored as a JSON array of strings under SEARCH_HIST.
        assertEquals("[\"a\",\"a\"]", sp.getValue(SharePreferenceUtils.SEARCH_HIST, ""))
        // checkSearchFlag is false for a word already in the history and true for a new one.
        assertFalse(sp.checkSearchFlag("a"))
        assertTrue(sp.checkSearchFlag("b"))
        // putSearchHist replaces the whole list.
        sp.putSearchHist(arrayListOf("x", "y"))
        assertEquals(listOf("x", "y"), sp.getSearchHist())
        sp.putSearchHist(arrayListOf())
        // Once the list is emptied, JSON written straight to the key with Gson is what
        // getSearchHist returns.
        sp.put(SharePreferenceUtils.SEARCH_HIST, Gson().toJson(listOf("p", "q")))
        assertEquals(listOf("p", "q"), sp.getSearchHist())
    }

    @Test
    fun userPolicyFlagIsStoredAndRead() {
        // The flag starts false because reset() stored false.
        assertFalse(sp.getUserPolicyCheck())
        sp.putUserPolicyCheck(true)
        assertTrue(sp.getUserPolicyCheck())
        assertEquals(true, sp.getValue(SharePreferenceUtils.USER_POLICY_CHECK, false))
        sp.putUserPolicyCheck(false)
        // Even after putUserPolicyCheck(false), a raw put of true under the key is what the getter
        // reports.
        sp.put(SharePreferenceUtils.USER_POLICY_CHECK, true)
        assertTrue(sp.getUserPolicyCheck())
    }
}
