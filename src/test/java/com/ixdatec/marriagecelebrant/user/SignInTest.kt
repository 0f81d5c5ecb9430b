package com.ixdatec.marriagecelebrant.user

import com.ixdatec.marriagecelebrant.AppDriver
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.main.activity.MainActivity
import com.ixdatec.marriagecelebrant.user.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() {
        AppDriver.server
        SharePreferenceUtils.clear()
    }

    @Test
    fun startWithoutTokenEndsOnLogin() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(LoginActivity::class.java, AppDriver.follow().javaClass)
    }
}
