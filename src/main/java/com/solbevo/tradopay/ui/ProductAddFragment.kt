/*
 * Loads brands, categories and sizes through ProductAddViewModel into nullable fields, lets the
 * user pick from them in showDialog lists, and on save builds one Model from the picks and the
 * typed text. Brand picks come back through BrandSelectedCallback, which writes selectedBrand and
 * the brand text, so brands and selectedBrand are not private. Category, sub-category and size
 * picks are written by ReturnAny objects made here. The host must be a SubContainer, because the
 * cast throws otherwise. Nothing is checked before save: unpicked items go as null ids and no
 * sizes as an empty string.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.ReturnAny
import com.solbevo.tradopay.helpers.showDialog
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.ProductAddViewModel
import com.solbevo.tradopay.volley.models.BrandsItem
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Model
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.SubCategoriesItem

/**
 * Asks for a new product in the catalogue: brand, category, sub-category and sizes are picked from
 * lists, the names and description are typed, and save sends addnewproduct.
 */
class ProductAddFragment : Fragment() {
    private lateinit var viewModel: ProductAddViewModel
    var brands: List<BrandsItem>? = null
    /**
     * Its id becomes brandId on save; null until BrandSelectedCallback sets it.
     */
    var selectedBrand: BrandsItem? = null
    private var categories: List<CategoriesItem>? = null
    private var sizes: List<SizesItem>? = null
    private var selectedCategory: CategoriesItem? = null
    private var selectedSubCategory: SubCategoriesItem? = null
    /**
     * Keeps the order of picking, which is the order shown and sent.
     */
    private val selectedSizes = arrayListOf<SizesItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.product_add_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("new product")
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(Attain.getInstance(requireActivity()))
        ).get(ProductAddViewModel::class.java)

        // Until these arrive the lists are null: the brand tap then says "no brands available"
        // and the other lists do not open.
        val owner = viewLifecycleOwnerLiveData.value ?: this
        // Each reply replaces the whole list, and a null reply puts the list back to null.
        viewModel.getAppBrand(Model(utoken = Pref.utocken))?.observe(owner, Observer { brands = it })
        viewModel.getAppCategories(Model(utoken = Pref.utocken))?.observe(owner, Observer { categories = it })
        viewModel.getAppAvailableSizes(Model(utoken = Pref.utocken))?.observe(owner, Observer { sizes = it })

        val category = requireView().findViewById<TextView>(R.id.category)
        val subCategory = requireView().findViewById<TextView>(R.id.subCategory)
        val sizesView = requireView().findViewById<TextView>(R.id.sizes)
        requireView().findViewById<TextView>(R.id.brand).setOnClickListener(OnBrandsClickListener(this))
        category.setOnClickListener {
            showDialog(activity, categories, object : ReturnAny {
                override fun returnAny(any: Any?) {
                    if (any is CategoriesItem) {
                        // Its id is what the sub-category tap asks for.
                        selectedCategory = any
                        category.text = any.name
                        // A new category clears the sub-category chosen under the old one.
                        selectedSubCategory = null
                        subCategory.text = null
                    }
                }
            }, false)
        }
        // With no category picked, categoryId goes as null in the request.
        subCategory.setOnClickListener {
            // Each tap asks for the current category's sub-categories.
            viewModel.getSubCa(Model(utoken = Pref.utocken, categoryId = selectedCategory?.id))
                ?.observe(owner, Observer {
                    // Every reply opens a list, so each tap shows the sub-categories then current.
                    showDialog(activity, it, object : ReturnAny {
                        override fun returnAny(any: Any?) {
                            if (any is SubCategoriesItem) {
                                selectedSubCategory = any
                                subCategory.text = any.name
                            }
                        }
                    }, false)
                })
        }
        sizesView.setOnClickListener {
            // Picking a size adds it, and picking it again removes it.
            showDialog(activity, sizes, object : ReturnAny {
                override fun returnAny(any: Any?) {
                    if (any is SizesItem) {
                        // Data-class equality matches a size by both sizeId and sizeName: picking
                        // S, M, then S leaves [M].
                        if (!selectedSizes.remove(any)) selectedSizes.add(any)
                        // Joined with ", ", e.g. "S, M"; a size with no name shows as "null".
                        sizesView.text = selectedSizes.joinToString { it.sizeName.toString() }
                    }
                }
            }, false)
        }

        requireView().findViewById<View>(R.id.save).setOnClickListener {
            // availableSizes is the picked ids joined with ", ", e.g. "3, 5"; empty text fields
            // are sent as empty strings.
            viewModel.addNewProducts(
                Model(
                    utoken = Pref.utocken,
                    name = requireView().findViewById<EditText>(R.id.name).text.toString(),
                    nameLocal = requireView().findViewById<EditText>(R.id.nameLocal).text.toString(),
                    description = requireView().findViewById<EditText>(R.id.description).text.toString(),
                    brandId = selectedBrand?.id,
                    categoryId = selectedCategory?.id,
                    subcategoryId = selectedSubCategory?.id,
                    availableSizes = selectedSizes.joinToString { it.sizeId.toString() }
                )
            )?.observe(owner, Observer {
                // Only a sent request goes back; a failure stays here with the server's message.
                if (it == true) activity?.onBackPressed()
            })
        }
    }
}
