/*
 * Shows an earnings and settlements screen: it sets the host activity's title, then places two tab
 * pages in a ViewPager linked to a TabLayout, with a separate indicator view sized to one tab. As
 * the pager scrolls, the indicator's left margin follows it. When a page is selected, the header
 * label changes and a view model request fills the amount field. Both pages come from the nested
 * TabAdapter. The local helpers, the delayed layout block and the page listener all share one view
 * model field and one indicator width.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.EarningPageViewModel
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class EarningPageFragment : Fragment() {
    companion object {
        fun newInstance() = EarningPageFragment()
    }

    private lateinit var viewModel: EarningPageViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_earnings, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("EARNINGS & SETTLEMENTS")
        // This width is shared by the posted layout block and the scroll callback. Until the post
        // runs it is 0, so any earlier scroll leaves the indicator at margin 0.
        var indicatorWidth = 0
        // Hides the amount while the request is pending and shows it again when the LiveData
        // emits. A null result is concatenated as the text "null".
        fun showSettlement(){
            requireView().findViewById<TextView>(R.id.textView14).text = "Remaining Settlement"
            requireView().findViewById<TextView>(R.id.textView17).visibility= View.GONE
            // Because the owner is this fragment, repeated calls return the same view model
            // instance from its store.
            viewModel = ViewModelProvider(this@EarningPageFragment,ViewModelFactory(Attain.getInstance(requireActivity()))).get(EarningPageViewModel::class.java)
            viewModel.getSettlement(
                Model(utoken = Pref.utocken)
            )?.observe(viewLifecycleOwnerLiveData.value ?: this@EarningPageFragment,{
                requireView().findViewById<TextView>(R.id.textView17).text= " Rs "+ it?.balance
                requireView().findViewById<TextView>(R.id.textView17).visibility= View.VISIBLE
            })
        }
        // Requests the earnings total with empty from and to dates and shows the total once it
        // arrives.
        fun showEarning(){
            requireView().findViewById<TextView>(R.id.textView14).text = "Total Earnings Amount"
            requireView().findViewById<TextView>(R.id.textView17).visibility= View.GONE
            viewModel.getEarning(
                Model(utoken = Pref.utocken, from_date = "", to_date = "")
            )?.observe(viewLifecycleOwnerLiveData.value ?: this@EarningPageFragment,{
                requireView().findViewById<TextView>(R.id.textView17).text = "Rs ${it?.earningTotal}"
                requireView().findViewById<TextView>(R.id.textView17).visibility= View.VISIBLE
            })

        }
        // The child fragment manager keeps the page fragments nested in this fragment.
        requireView().findViewById<ViewPager>(R.id.viewPager2).adapter = TabAdapter(childFragmentManager)
        requireView().findViewById<TabLayout>(R.id.tab).setupWithViewPager(requireView().findViewById(R.id.viewPager2))
        // The indicator spans one tab once the tab layout has been measured
        requireView().findViewById<TabLayout>(R.id.tab).post {
            // The post waits until the tab layout has been measured. For example, a width of 1080
            // with 2 tabs gives 540 per tab.
            indicatorWidth = requireView().findViewById<TabLayout>(R.id.tab).width /requireView().findViewById<TabLayout>(R.id.tab).tabCount
            val layoutParams = requireView().findViewById<View>(R.id.indicator).layoutParams as FrameLayout.LayoutParams
            layoutParams.width = indicatorWidth
            requireView().findViewById<View>(R.id.indicator).layoutParams= layoutParams
        }

        requireView().findViewById<ViewPager>(R.id.viewPager2).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val layoutParams = requireView().findViewById<View>(R.id.indicator).layoutParams as FrameLayout.LayoutParams
                // The offset runs from 0 to 1 between pages. Position 0 with offset 0.5 and a
                // width of 540 gives a left margin of 270, halfway to the second tab.
                layoutParams.leftMargin=((position + positionOffset) * indicatorWidth).toInt()
                requireView().findViewById<View>(R.id.indicator).layoutParams= layoutParams
            }

            override fun onPageSelected(position: Int) {
                // Page 1 shows the settlement balance; page 0 and any other index show earnings.
                when (position) {
                    0 -> {
                        showEarning()
                    }
                    1 -> {
                        showSettlement()
                    }
                    else -> {
                        showEarning()
                    }
                }


            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * This uses a "Rs : " prefix, unlike the "Rs " text set by showEarning.
     */
    fun setData(values: Data) {
        if (requireView().findViewById<TextView>(R.id.textView17) != null) {
            requireView().findViewById<TextView>(R.id.textView17).text = "Rs : ${values.earningTotal}"
        }
    }

    /**
     * Only the visible page is resumed, and the state adapter saves the state of pages it removes.
     */
    inner class TabAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return 2
        }

        /**
         * Any index outside 0 and 1 gets an empty title.
         */
        override fun getPageTitle(position: Int): CharSequence  {
            return when (position) {
                0 -> "Earnings".capitalize()
                1 -> "Settlements".capitalize()
                else -> ""
            }
        }

        /**
         * Any index other than 1 returns a new EarningOneFragment.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> return EarningOneFragment()
                1 -> return EarningSevenFragment()
            }
            return EarningOneFragment()
        }
    }

}
