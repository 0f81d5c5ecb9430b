package com.ixdatec.marriagecelebrant.calendar.fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdatec.marriagecelebrant.base.fragment.BaseFragment
import com.ixdatec.marriagecelebrant.calendar.adapter.MainCalenderPageAdapter
import com.ixdatec.marriagecelebrant.databinding.FragmentMainCalendarBinding

class MainCalendarFragment : BaseFragment<FragmentMainCalendarBinding>() {

    /**
     * Titles are looked up by page position, so their order must match the adapter's pages.
     */
    private val tabTitleList = arrayOf("月度","日历")
    private lateinit var mAdapter:MainCalenderPageAdapter

    override fun initView() {
        mAdapter = MainCalenderPageAdapter(activity!!)
        binding.viewPager.adapter = mAdapter
        TabLayoutMediator(binding.tbVp, binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitleList[position]
        }.attach()
    }

    fun getCurrentItem(): Int {
        return binding.viewPager.currentItem
    }

    fun loadDate(){

        // When on page 0, it only switches to the calendar page and leaves the reload to that
        // page's onResume. A hidden pager has no laid-out pages to slide across, so it jumps.
        if (binding.viewPager.currentItem == 0){
            binding.viewPager.setCurrentItem(1,binding.viewPager.isShown)
        }else{
            // Assumes page 1 holds a CalendarFragment. The cast throws otherwise.
            val fragment = mAdapter.fragments[1] as CalendarFragment
            fragment.loadDate()
        }
    }

    fun getCalendarFragment() : CalendarFragment{
       return mAdapter.fragments[1] as CalendarFragment
    }
}
