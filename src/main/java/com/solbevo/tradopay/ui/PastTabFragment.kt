/*
 * Shows past orders for the date typed or picked in one text field, and reloads them whenever that
 * field's text changes. Once the activity is created, the fragment builds its view model through a
 * factory, gives the list a vertical layout and asks the view model for orders using the saved
 * token and the field's text. Each result the returned LiveData emits replaces the list's adapter
 * with a new PastOrderAdapter. Filling the field from the date picker fires the text watcher,
 * which runs the same query again.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.PastOrderBinding
import com.solbevo.tradopay.helpers.DateTime
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.OrderedItemViewModel
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.PastOrdersItem
import kotlinx.android.synthetic.main.past_fragment_list.view.*

class PastTabFragment : Fragment() {

    // Returns a fresh fragment that carries no arguments.
    companion object {
        fun newInstance(): PastTabFragment {
            return PastTabFragment()
        }
    }

    // Set in onActivityCreated; getData must not run before that, or reading this lateinit
    // property throws.
    private lateinit var viewModel: OrderedItemViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.past_fragment_list, container, false)
    }
    // Setup waits until here because it needs both the host activity and the inflated view; the
    // view model is created before getData, which reads the field.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = ViewModelFactory(
            Attain.getInstance(requireActivity())
        )
        viewModel = ViewModelProvider(this, factory)
            .get(OrderedItemViewModel::class.java)

        // The layout manager is set before the first query, so the adapter the observer attaches
        // can lay out its rows.
        requireView().recyclerView.layoutManager = LinearLayoutManager(activity)
        println("past")
        getData()

        requireView().editText4.setOnClickListener {
            // Opens the helper's date picker on this same field, passing the field's current text
            // and a time one second before now.
            DateTime.datePickerDmyTillDate(activity, requireView().editText4, requireView().editText4.text.toString(), System.currentTimeMillis() - 1000)
        }

        requireView().editText4.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
               // Every change to the field, whether typed or set by the date picker, runs the
               // query again with the field's current text as date.
               getData()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    // Each call starts a new request and adds a new observer to the LiveData it returns, tied to
    // the view's lifecycle when there is one and otherwise to the fragment. from_date and to_date
    // are sent empty, so only the single date field narrows the query. If the view model returns
    // null, nothing is observed and the old adapter stays.
    private fun getData() {
        viewModel.getPastOrder(
            Model(
                utoken = Pref.utocken,
                date = requireView().editText4.text.toString(),
                from_date = "",
                to_date = ""
            )
        )?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
            // The whole adapter is replaced on each emission rather than updated in place; a null
            // list gives an adapter with zero rows.
            requireView().recyclerView.adapter = PastOrderAdapter(it)
        })
    }

    // Read-only adapter over the list it is given; a null list counts as empty.
    class PastOrderAdapter(private val pastDataItem: List<PastOrdersItem>?) : RecyclerView.Adapter<PastOrderAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            return ViewHolder(PastOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))


        }

        override fun getItemCount(): Int {
            return if (pastDataItem != null)
                pastDataItem.count()
            else
                0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (pastDataItem != null)
                // The null check mirrors getItemCount, which reports zero rows for a null list, so
                // this branch is not reached with null.
                holder.bind(pastDataItem[holder.adapterPosition])

        }


        class ViewHolder(itemBinding: PastOrderBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            private val binding = itemBinding
             /**
              * Flushes the binding at once so the row shows the new item before it is drawn, not
              * on a later frame.
              */
             fun bind(items: PastOrdersItem) {
                binding.pastOrderItem = items
                binding.executePendingBindings()
            }
        }
    }

}
