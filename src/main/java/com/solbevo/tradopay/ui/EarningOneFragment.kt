/*
 * Shows a list of earnings for a date range inside EarningPageFragment. Once the activity is
 * created, it builds EarningPageViewModel through ViewModelFactory over Attain and loads earnings
 * with empty from and to dates. It reloads them when the icon is tapped with both date fields
 * filled. Each result from the LiveData is passed to the parent through setData. A fresh
 * EarningAdapterOne then replaces the list's adapter and the progress view is hidden. The parent
 * fragment must be an EarningPageFragment, or the cast fails.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.FragmentListEarBinding
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.EarningPageViewModel
import com.solbevo.tradopay.volley.models.Data
import com.solbevo.tradopay.volley.models.Model

class EarningOneFragment : Fragment() {
    private lateinit var viewModel: EarningPageViewModel;
    /**
     * Null until onCreateView inflates the layout; the views are later reached through requireView
     * rather than through this binding.
     */
    private var binding: FragmentListEarBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentListEarBinding>(inflater,
            R.layout.fragment_list_ear, container, false)

        return binding?.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so requireView below already has a view to return.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                Attain.getInstance(requireActivity())
            )
        ).get(
            EarningPageViewModel::class.java
        )

        requireView().findViewById<EditText>(R.id.editText46).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Opens a date picker for the From field, passing its current text and a limit of
                // the current time minus 1000 ms.
                DateTime.datePickerDmyTillDate(activity,
                    requireView().findViewById<EditText>(R.id.editText46),
                    requireView().findViewById<EditText>(R.id.editText46).text.toString(),
                    System.currentTimeMillis() - 1000)
            }

        });

        requireView().findViewById<EditText>(R.id.editText47).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Same picker setup as the From field, applied to the To field.
                DateTime.datePickerDmyTillDate(activity,
                    requireView().findViewById<EditText>(R.id.editText47),
                    requireView().findViewById<EditText>(R.id.editText47).text.toString(),
                    System.currentTimeMillis() - 1000)
            }

        });

        // Reloads the earnings for the chosen from/to dates
        requireView().findViewById<ImageView>(R.id.imageView23).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Both fields must be non-empty. If one is empty, only that field gets an error
                // and no request is made; From is checked before To.
                if(requireView().findViewById<EditText>(R.id.editText46).text.isNotEmpty())
                {
                    if(requireView().findViewById<EditText>(R.id.editText47).text.isNotEmpty())
                    {
                        // Shown here and hidden only inside the observer, so it stays visible
                        // until a result arrives.
                        requireView().findViewById<View>(R.id.progress1).visibility=View.VISIBLE
                        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView11)
                        recyclerView.layoutManager = LinearLayoutManager(requireContext())
                        // from_date carries the From date and to_date the To date.
                        val earManage =
                            viewModel.getEarning(
                                Model(utoken = Pref.utocken, from_date = requireView().findViewById<EditText>(R.id.editText46)?.text.toString(), to_date = requireView().findViewById<EditText>(R.id.editText47)?.text.toString())
                            )
                        // Uses the view lifecycle owner when one exists, otherwise the fragment
                        // itself. Each tap calls getEarning again and attaches a new observer to
                        // what it returns.
                        earManage?.observe(viewLifecycleOwnerLiveData.value ?:this@EarningOneFragment, Observer<Data> {

                            // A null result skips the parent update but still replaces the
                            // adapter, which then shows zero rows because EarningAdapterOne treats
                            // a null list as empty.
                            if (it != null){
                                (parentFragment as EarningPageFragment).setData(it)
                            }

                            val adapter = EarningAdapterOne(it?.earning_list)
                            requireView().findViewById<RecyclerView>(R.id.recyclerView11).adapter = adapter
                            requireView().findViewById<View>(R.id.progress1).visibility=View.GONE

                        })
                    }else{
                        requireView().findViewById<EditText>(R.id.editText47)?.setError("Please Enter To Date")

                    }
                }else{
                    requireView().findViewById<EditText>(R.id.editText46)?.setError("Please Enter From Date")

                }

            }

        });

        // Initial load. The layout manager is set once here, while the reload path sets a new one
        // on every tap.
        val rv: RecyclerView = requireView().findViewById(R.id.recyclerView11)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The first request sends both dates as empty strings.
        val earningManage =
            viewModel.getEarning(
               Model(utoken = Pref.utocken, from_date = "", to_date = "")
            )
        // Same handling as the reload observer. The progress view is hidden here although this
        // path never makes it visible.
        earningManage?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer<Data> {

            if (it != null){
                (parentFragment as EarningPageFragment).setData(it)
            }

            val adapter = EarningAdapterOne(it?.earning_list)
            requireView().findViewById<RecyclerView>(R.id.recyclerView11).adapter = adapter
            requireView().findViewById<View>(R.id.progress1).visibility=View.GONE

        })

    }

}
