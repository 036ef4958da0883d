/*
 * Shows an admin's product list with a search box and category and sub-category filters, and opens
 * screens to add a product or add a listed product to the store. onActivityCreated builds two view
 * models, loads the category list from the dashboard call, runs an unfiltered product request and
 * hooks the search box. Each filter change goes through getData, which fetches products and
 * replaces the list adapter on every response. The selected category and sub-category objects and
 * their display names are fragment fields shared between the dialogs, the text watcher and the
 * getData observer. The binding must exist before onActivityCreated runs, and viewModel must be
 * set before the first getData call.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.FragmentAdminProductsBinding
import com.solbevo.tradopay.databinding.ItemProductBinding
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.ReturnAny
import com.solbevo.tradopay.helpers.showDialog
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.AdminProductsViewModel
import com.solbevo.tradopay.vm.HomeViewModel
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.AdminProductsItem
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.SubCategoriesItem

class AdminProductsFragment : Fragment(), Interfaces.CustomClick {
    /**
     * Set in onCreateView; every use goes through ?. so calls made before inflation change
     * nothing.
     */
    var binding: FragmentAdminProductsBinding? = null
    private lateinit var viewModel: AdminProductsViewModel
    private lateinit var homeViewModel: HomeViewModel
    /**
     * A null selection means the "All" choice; its id is sent to getData as an empty string.
     */
    var selectedCategory: CategoriesItem? = null
    var selectedSubCategory: SubCategoriesItem? = null
    /**
     * Filled from the dashboard response, so it stays null until that response arrives, and it is
     * the list handed to the category dialog.
     */
    var category: List<CategoriesItem>? = null
    var sellercategory: String? = null
    /**
     * The getData observer puts these two names back into the filter labels, so they must be
     * updated whenever a selection changes.
     */
    var categoryName: String? = "All Categories"
    var subCategoriesName: String? = "All Sub Categories"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_admin_products,
            container,
            false
        )
        // This is null only when the binding is null.
        return binding?.root
    }

    companion object {

        /**
         * Builds a new fragment with no arguments.
         */
        fun newInstance() = AdminProductsFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer)?.updateText("products")
        // Both view models use the same Attain instance and are scoped to this fragment, so they
        // live as long as it does.
        viewModel =
            ViewModelProvider(this, ViewModelFactory(Attain.getInstance(requireActivity()))).get(
                AdminProductsViewModel::class.java
            )
        homeViewModel =
            ViewModelProvider(this, ViewModelFactory(Attain.getInstance(requireActivity()))).get(
                HomeViewModel::class.java
            )

        // Makes this fragment the click handler for the layout's buttons and labels, so taps
        // arrive at onClick(view).
        binding?.itemListener = this@AdminProductsFragment
        // Observes with the view's lifecycle owner when one exists, and falls back to the fragment
        // itself otherwise.
        homeViewModel?.getAppDashBoard(Model(utoken = Pref.utocken))
            ?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                category = it?.seller_categories
            })

        // This first load sends empty strings for every filter.
        getData("", "", "", "", "", "")
        binding?.editText3?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Example: typing "ab" (length 2) searches for "ab" within the current filters,
                // and deleting back to "a" (length 1) reloads without a search key. At length 0
                // nothing is fetched, so the setText("") calls in the dialogs start no second
                // request.
                if (s.toString().length > 1) {
                    getData(
                        s.toString(),
                        selectedCategory?.id ?: "",
                        selectedSubCategory?.id ?: "",
                        "",
                        "",
                        ""
                    )
                } else if (s.toString().length == 1) {
                    getData(
                        "",
                        selectedCategory?.id ?: "",
                        selectedSubCategory?.id ?: "",
                        "",
                        "",
                        ""
                    )
                }
            }
        })
    }

    /**
     * Shows one row per AdminProductsItem, and a null list gives zero rows.
     */
    class AdminProductsListAdapter(
        val activity: FragmentActivity?,
        val adminProductItems: List<AdminProductsItem>?
    ) : RecyclerView.Adapter<AdminProductsListAdapter.ViewHolder>(), Interfaces.DataClick {
        /**
         * Row taps open the add-to-store screen with the tapped item stored under "admin_product_item".
         */
        override fun onClick(view: View?, any: Any?) {
            if (any is AdminProductsItem) {
                view?.findNavController()?.navigate(
                    R.id.action_adminProductsFragment_to_editProductFragment, bundleOf(
                        "admin_product_item" to any
                    )
                )
            }
        }

        class ViewHolder(itemBinding: ItemProductBinding) : RecyclerView.ViewHolder(itemBinding.root) {
            val binding = itemBinding
            /**
             * The row's context and item are set only when an activity is present.
             * executePendingBindings then applies them at once, so a recycled row does not briefly
             * show its old item.
             */
            fun bind(activity: FragmentActivity?, adminProductsItem: AdminProductsItem?) {
                if (activity != null) {
                    binding.context = activity
                    binding.adminProductsItem = adminProductsItem
                }
                binding.executePendingBindings()
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // The parent is passed only for layout parameters (attach is false), because
            // RecyclerView attaches the row itself.
            val binding = ItemProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return adminProductItems?.size ?: 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (adminProductItems != null) {
                // Each row's click listener is the adapter, so a tap reaches the adapter's onClick
                // with the row's item.
                holder.bind(activity, adminProductItems[holder.adapterPosition])
                holder.binding.itemClickListener = this
            }
        }
    }

    override fun onClick(view: View?, any: Any?) {

    }

    /**
     * Works out which view was tapped by comparing its id with the ids of bound views.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.button3?.id -> {
                view!!.findNavController()
                    .navigate(R.id.action_adminProductsFragment_to_productAddFragment)
            }
            binding?.textView88?.id -> {
                // The dialog calls back with either a CategoriesItem or the String "All".
                showDialog(activity, category, object : ReturnAny {
                    override fun returnAny(any: Any?) {
                        if (any is CategoriesItem) {

                            // A new category clears the sub-category and the search text before
                            // fetching, so the new request carries only the category id.
                            selectedCategory = any
                            binding?.textView88?.setText(selectedCategory?.name)
                            categoryName = any.name
                            subCategoriesName="All Sub Categories"
                            binding?.textView89?.setText("All Sub Categories")
                            binding?.editText3?.setText("")
                            selectedSubCategory = null
                            getData(
                                "",
                                selectedCategory?.id.toString(),
                                "",
                                "",
                                "",
                                ""
                            )
                        } else if (any is String) {
                            // Any other String is ignored. "All" clears both filters and the
                            // search, then reloads everything.
                            if (any == "All") {
                                selectedCategory = null
                                binding?.textView88?.setText("All Categories")
                                categoryName = "All Categories"
                                subCategoriesName = "All Sub Categories"
                                binding?.textView89?.setText("All Sub Categories")
                                binding?.editText3?.setText("")
                                selectedSubCategory = null
                                getData(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                                )
                            }
                        }
                    }
                }, false)
            }
            binding?.textView89?.id -> {
                // Fetches sub-categories again on every tap for the current category, with an
                // empty id when none is chosen. Each tap adds a new observer on the returned data.
                viewModel?.getSubAppCategories(
                    Model(
                        utoken = Pref.utocken,
                        categoryId = selectedCategory?.id ?: ""
                    )
                )?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                    // The dialog opens only when at least one sub-category comes back, so an empty
                    // or null result shows nothing.
                    if (!it.isNullOrEmpty()) {
                        showDialog(activity, it, object : ReturnAny {
                            override fun returnAny(any: Any?) {
                                if (any is SubCategoriesItem) {
                                    selectedSubCategory = any
                                    binding?.textView89?.setText(selectedSubCategory?.name)
                                    subCategoriesName = any.name
                                    binding?.editText3?.setText("")
                                    // Keeps the current category id and adds the chosen
                                    // sub-category id.
                                    getData(
                                        "",
                                        selectedCategory?.id ?: "",
                                        selectedSubCategory?.id.toString(),
                                        "",
                                        "",
                                        ""
                                    )
                                } else if (any is String) {
                                    // "All" clears only the sub-category and refetches within the
                                    // current category.
                                    if (any == "All") {
                                        selectedSubCategory = null
                                        binding?.textView89?.setText("All Sub Categories")
                                        subCategoriesName = "All Sub Categories"
                                        binding?.editText3?.setText("")
                                        getData(
                                            "",
                                            selectedCategory?.id ?: "",
                                            "",
                                            "",
                                            "",
                                            ""
                                        )
                                    }
                                }
                            }

                        }, true)
                    }
                })
            }
        }
    }

    /**
     * All shown calls pass empty strings for limit, offset and id, so every request asks for the
     * full filtered list. The overlay in constraintLayout7 stays visible from the request until
     * its response arrives.
     */
    fun getData(
        searchKey: String?, categoryId: String?,
        subcategoryId: String?, limit: String?, offset: String?, id: String?
    ) {
        binding?.constraintLayout7?.visibility = View.VISIBLE
        viewModel.getAdminProducts(
            Model(
                utoken = Pref.utocken,
                searchKey = searchKey,
                categoryId = categoryId,
                limit = limit,
                offset = offset,
                subcategoryId = subcategoryId,
                id = id
            )
        )
            ?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                // A null response also passes this check. The labels are restored from the stored
                // names, and the chosen category and sub-category stay for later searches.
                if (it?.seller_category != "0") {
                    sellercategory = it?.seller_category
                    binding?.textView88?.setText(categoryName)
                    binding?.textView89?.setText(subCategoriesName)
                }
                // A new adapter is built for each response instead of updating the old one, so the
                // list always shows exactly the latest response.
                binding?.recyclerView?.adapter =
                    AdminProductsListAdapter(activity, it?.adminProducts)
                // Hidden after the adapter is set, including when the response is null.
                binding?.constraintLayout7?.visibility = View.GONE
            })
    }


}
