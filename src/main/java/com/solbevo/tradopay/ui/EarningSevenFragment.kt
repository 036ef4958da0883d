/*
 * Shows the list of settlements. When the view is ready, it shows a progress view and hides the
 * layout's two text inputs and its image. It then asks a view model, scoped to this fragment, for
 * the settlement data. When the LiveData emits, the settlements go into a new SettlementsAdapter
 * on a vertical RecyclerView and the progress view is hidden.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.FragmentListEarBinding
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.EarningPageViewModel
import com.solbevo.tradopay.volley.models.Model

class EarningSevenFragment : Fragment() {
    /**
     * Set in onCreateView and used only to return the root view.
     */
    private var binding:FragmentListEarBinding?=null
    private lateinit var viewModel : EarningPageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_list_ear, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<View>(R.id.progress1).visibility= View.VISIBLE
        // This list needs no inputs or image from the layout, so they are hidden.
        requireView().findViewById<EditText>(R.id.editText46).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.editText47).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imageView23).visibility = View.GONE
        // Owned by this fragment, so this is a different instance from the one the parent pager
        // fragment holds.
        viewModel = ViewModelProvider(this@EarningSevenFragment,ViewModelFactory(
            Attain.getInstance(requireActivity()))).get(EarningPageViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.recyclerView11).layoutManager=LinearLayoutManager(activity)

        // If the call returns null, nothing is observed and the progress view stays visible. Each
        // emission replaces the adapter with a new one.
        viewModel.getSettlement(
            Model(utoken = Pref.utocken)
        )?.observe(viewLifecycleOwnerLiveData.value ?: this,{
            requireView().findViewById<RecyclerView>(R.id.recyclerView11).adapter=SettlementsAdapter(datas =it?.settlements)
            requireView().findViewById<View>(R.id.progress1).visibility= View.GONE
        })
    }

}
