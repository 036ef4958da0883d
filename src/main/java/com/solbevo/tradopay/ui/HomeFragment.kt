/*
 * Shows a seller dashboard. It asks the view model for dashboard data using the stored user token,
 * and when the data arrives it saves seller header fields to preferences, fills a list of top-bar
 * items and draws a weekly earnings bar chart. A progress overlay is shown before the request and
 * hidden at the end of the observer. The setGraph method either refills the chart's existing first
 * data set or builds a new one. Taps on the cards navigate through Navigation actions.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.google.android.material.navigation.NavigationView
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.ItemHomeBinding
import com.solbevo.tradopay.helpers.MyValueFormatter
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.HomeViewModel
import com.solbevo.tradopay.volley.TopbarItem
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class HomeFragment : Fragment() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    private lateinit var viewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * All setup runs here, where the view already exists, so requireView() cannot throw. The cast
     * requires the host activity to be a SubContainer; any other host fails with a
     * ClassCastException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("Home")
        val progress = requireView().findViewById<ConstraintLayout>(R.id.progress)
        progress?.visibility = View.VISIBLE

        // The view model comes from a factory that wraps the Attain instance for this activity, so
        // the provider returns the same HomeViewModel for this fragment across configuration
        // changes.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(Attain.getInstance(requireActivity()))
        ).get(HomeViewModel::class.java)

        // If getAppDashBoard returns null, nothing is observed and the progress overlay stays
        // visible. The observer is tied to the view lifecycle when one is available, and to the
        // fragment itself otherwise.
        viewModel.getAppDashBoard(
            model = Model(
                utoken = Pref.utocken
            )
        )?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer { it ->
            // Without seller data the header keeps what was stored before.
            if (it?.sellerData != null) {
                // Kotlin's toString() on a null field stores the text "null", so the stored value
                // is never absent once sellerData exists.
                Pref.put(activity, it.sellerData.name.toString(), "SellerName", Pref.DATAFILE)
                Pref.put(activity, it.sellerData.storeImage.toString(), "SellerImage", Pref.DATAFILE)
                Pref.put(activity, it.sellerData.service_status.toString(), "ServiceStatus", Pref.DATAFILE)
            }
            (activity as SubContainer).setHeader()
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView2)
            // A new adapter replaces the old one on each emission. A null topbar gives an empty
            // list.
            recyclerView.adapter = HomeTopAdapter(topbar = it?.topbar)
            val chart = requireView().findViewById<BarChart>(R.id.imageView18)
            val description = chart.description
            description.isEnabled = false

            // Value labels above bars are drawn only while fewer than 8 entries are visible, so a
            // whole week of 7 days keeps them.
            chart.setMaxVisibleValueCount(8)
            // The chart is rebuilt only for a non-empty week list. The !! cannot throw, because
            // the first check already proved the list non-null. Otherwise the chart is only
            // redrawn and keeps whatever data it held.
            if (it?.weekSaleChart?.list != null && it?.weekSaleChart?.list?.isNotEmpty()!!)
                setGraph(it)
            else
                chart.invalidate()

            val progress = requireView().findViewById<ConstraintLayout>(R.id.progress)
            progress?.visibility = View.GONE
        })

        requireView().findViewById<CardView>(R.id.cardView5).setOnClickListener {
            it.findNavController().navigate(R.id.action_homeFragment_to_adminProductsFragment)
        }

        requireView().findViewById<CardView>(R.id.cardView12).setOnClickListener {
            it.findNavController().navigate(R.id.action_homeFragment_to_products2)
        }
        requireView().findViewById<CardView>(R.id.cardView7).setOnClickListener {
            it.findNavController().navigate(R.id.action_homeFragment_to_orderedItemFragment2)
        }
        requireView().findViewById<CardView>(R.id.cardView8).setOnClickListener {
            it.findNavController().navigate(R.id.action_homeFragment_to_earningPageFragment)
        }
        requireView().findViewById<CardView>(R.id.cardView4).setOnClickListener {
        }
        requireView().findViewById<CardView>(R.id.cardView14).setOnClickListener {
            it.findNavController().navigate(R.id.action_homeFragment_to_popUpOrderFragment)
        }

    }

    var navView: NavigationView? = null
    /**
     * Sets the earnings total with a rupee prefix, then turns each day into a bar. A null earn
     * shows as "₹ null".
     */
    private fun setGraph(it: Data?) {
        requireView().findViewById<TextView>(R.id.textView97).text = "₹ " + it?.weekSaleChart?.earn.toString()
        // one bar per day; days without earnings are skipped
        val values = object : ArrayList<BarEntry>() {
            init {
                // The bar's x value is the day's list index, so a skipped null earning leaves a
                // gap. For example, earnings of 100, null, 50 give bars at x=0 and x=2 and none at
                // x=1.
                for (i in 0 until (it?.weekSaleChart?.list?.size ?: 0)) {
                    val value = it?.weekSaleChart?.list?.get(i)?.earning?.toFloat()
                    if (value != null) {
                        requireView().findViewById<CardView>(
                            R.id.cardView8
                        )
                        add(
                            BarEntry(
                                i.toFloat(),
                                value
                            )
                        )
                    }
                }
            }
        }

        // x-axis labels
        val week = object : ArrayList<String>() {
            init {
                // Labels are collected in list order and skip days whose name is null.
                // IndexAxisValueFormatter maps x=i to week[i].
                for (i in 0 until (it?.weekSaleChart?.list?.size ?: 0)) {
                    val day = it?.weekSaleChart?.list?.get(i)?.day
                    if (day != null)
                        add(day)
                }
            }
        }

        val chart = requireView().findViewById<BarChart>(R.id.imageView18)
        val xAxis = chart.xAxis
        // A granularity of 1 keeps the axis steps on whole indices, so each step matches one label
        // in week instead of falling between days.
        xAxis.granularity = 1.0f
        chart.xAxis.isGranularityEnabled= true
        chart.xAxis.setCenterAxisLabels(false)
        chart.xAxis.setDrawGridLines(false)
        // With seven days at indices 0 to 6, a maximum of 7 leaves room for the last bar's width
        // to the right.
        chart.xAxis.axisMaximum=7.0f
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(week)
        chart.zoomToCenter(0.1f,0.1f)
        chart.xAxis.setDrawAxisLine(false)

        chart.axisLeft.setDrawAxisLine(false)
        chart.axisRight.setDrawAxisLine(false)

        val formatter: MyValueFormatter = MyValueFormatter("$")

        chart.axisLeft.setDrawAxisLine(false)
        chart.axisLeft.setLabelCount(8, false)
        chart.axisLeft.valueFormatter = formatter
        chart.axisLeft.setDrawGridLines(false)
        chart.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        // Both y axes start at zero and leave 15 percent headroom above the tallest bar. Their
        // settings are identical, so they scale alike even though the right axis labels are hidden
        // below.
        chart.axisLeft.spaceTop = 15f
        chart.axisLeft.axisMinimum = 0f

        chart.axisRight.setDrawAxisLine(false)
        chart.axisRight.setLabelCount(8, false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.valueFormatter = formatter
        chart.axisRight.spaceTop = 15f
        chart.axisRight.axisMinimum =
            0f

        chart.legend.isEnabled = false
        val set1: BarDataSet

        // When the chart already holds data, only the entries of its first set are swapped. The
        // set keeps the colour and bar width from its first build, and both notify calls are
        // needed so the chart recomputes its ranges before redrawing.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            set1 = chart.data.getDataSetByIndex(0) as BarDataSet

            set1.values = values

            chart.axisRight.setDrawLabels(false)
            chart.data.notifyDataChanged()
            chart.notifyDataSetChanged()
            chart.invalidate()
        } else {
            set1 = BarDataSet(values, "")

            set1.setDrawIcons(false)

            // The accent colour is applied only while the fragment is attached to an activity.
            // Otherwise the set keeps the library's default colour.
            activity?.let {
                set1.color = ContextCompat.getColor(
                    it,
                    R.color.colorAccent
                )
            }
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.setValueTextSize(8f)

            chart.axisRight.setDrawLabels(false)

            // A bar width of 0.7 of one x unit leaves a gap of 0.3 between neighbouring days.
            data.setBarWidth(0.7f)

            chart.data = data
            chart.invalidate()


        }

    }

    /**
     * Shows the top-bar items, with zero rows when the list is null.
     */
    class HomeTopAdapter(private val topbar: List<TopbarItem>?) : RecyclerView.Adapter<HomeTopAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemHomeBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(topbarItem: TopbarItem) {
                // executePendingBindings applies the new item at once, so a recycled row does not
                // show the previous item's values for a frame.
                binding.setTopBarItem(topbarItem)
                binding.executePendingBindings()
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = ItemHomeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(
                view
            )
        }

        override fun getItemCount(): Int {
            return topbar?.size ?: 0
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            // The item is looked up by the holder's adapter position. A null element leaves the
            // row with whatever it was last bound to.
            topbar?.get(holder.adapterPosition)?.let {
                holder.bind(it)
            }
        }
    }

}
