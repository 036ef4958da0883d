package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solbevo.tradopay.R

/**
 * The orders page: confirmed orders and past orders, one tab each.
 */
class OrderedItemFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ordered_item, container, false)
    }

    /**
     * Requires the host activity to be a SubContainer, because the cast throws otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("orders")
        requireView().findViewById<ViewPager>(R.id.viewPager2).adapter = TabAdapter(childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.tab).setupWithViewPager(requireView().findViewById(R.id.viewPager2))
    }

    /**
     * Only the visible page is resumed, so only that tab listens for order broadcasts.
     */
    inner class TabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence  {
            return when (position) {
                0 -> "Confirmed"
                1 -> "Past"
                else -> ""
            }
        }

        override fun getItem(position: Int): Fragment {
            when (position) {
                1 -> return PastTabFragment.newInstance()
            }
            return ConfirmedTabFragment.newInstance()
        }
    }

}
