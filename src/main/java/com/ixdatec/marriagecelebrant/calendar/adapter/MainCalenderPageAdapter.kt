/*
 * Feeds a ViewPager2 two fixed pages: a MonthFragment at position 0 and a CalendarFragment at
 * position 1, both created once in init and returned by position from a SparseArray.
 */
package com.ixdatec.marriagecelebrant.calendar.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdatec.marriagecelebrant.calendar.fragment.CalendarFragment
import com.ixdatec.marriagecelebrant.calendar.fragment.MonthFragment

/**
 * 日历页：月视图与日程列表两页
 */
class MainCalenderPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    val fragments = SparseArray<Fragment>()


    init {

        fragments.put(0,MonthFragment())
        fragments.put(1,CalendarFragment())


    }



    override fun getItemCount(): Int {
        // Must match the two keys stored in init, because any other position would make
        // fragments[position] return null.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
