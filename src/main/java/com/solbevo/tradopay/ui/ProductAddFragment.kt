package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solbevo.tradopay.R
import com.solbevo.tradopay.databinding.FragmentProductAddBinding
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
 * Screen for asking for a new product in the catalogue: the user picks brand, category,
 * sub-category and sizes, types the names and description, and sends addnewproduct. It reuses the
 * add-product layout; only its save/back row is kept, and this screen's rows are added above it.
 */
class ProductAddFragment : Fragment() {
    var binding: FragmentProductAddBinding? = null
    private lateinit var viewModel: ProductAddViewModel
    var brands: List<BrandsItem>? = null
    var selectedBrand: BrandsItem? = null
    var brandButton: Button? = null
    private var categories: List<CategoriesItem>? = null
    private var sizes: List<SizesItem>? = null
    private var selectedCategory: CategoriesItem? = null
    private var selectedSubCategory: SubCategoriesItem? = null
    private val selectedSizes = arrayListOf<SizesItem>()

    companion object {
        fun newInstance() = ProductAddFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_add, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("new product")
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(Attain.getInstance(requireActivity()))
        ).get(ProductAddViewModel::class.java)

        // Until these arrive the lists are null: the brand button then says "no brands available"
        // and the other dialogs do not open.
        val owner = viewLifecycleOwnerLiveData.value ?: this
        viewModel.getAppBrand(Model(utoken = Pref.utocken))?.observe(owner, Observer { brands = it })
        viewModel.getAppCategories(Model(utoken = Pref.utocken))?.observe(owner, Observer { categories = it })
        viewModel.getAppAvailableSizes(Model(utoken = Pref.utocken))?.observe(owner, Observer { sizes = it })

        // The form's own rows (price, stock, flags, times) belong to adding a catalogue product to
        // the store, so they are hidden.
        val form = binding?.priceContainer?.parent as ViewGroup
        for (i in 0 until form.childCount)
            if (form.getChildAt(i) != binding?.button?.parent) form.getChildAt(i).visibility = View.GONE

        val name = field(form, "Product name")
        val nameLocal = field(form, "Product name (local language)")
        val description = field(form, "Description")
        brandButton = picker(form, "Select brand", OnBrandsClickListener(this))
        val categoryButton = picker(form, "Select category", null)
        val subCategoryButton = picker(form, "Select sub category", null)
        val sizesButton = picker(form, "Select sizes", null)

        categoryButton.setOnClickListener {
            activity.showDialog(categories, object : ReturnAny {
                override fun returnAny(any: Any?) {
                    if (any is CategoriesItem) {
                        selectedCategory = any
                        categoryButton.text = any.name
                        // A new category clears the sub-category chosen under the old one.
                        selectedSubCategory = null
                        subCategoryButton.text = "Select sub category"
                    }
                }
            }, false)
        }
        subCategoryButton.setOnClickListener {
            // Each tap asks for the current category's sub-categories; an empty list opens no
            // dialog.
            viewModel.getSubCa(Model(utoken = Pref.utocken, categoryId = selectedCategory?.id))
                ?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                    if (!it.isNullOrEmpty()) {
                        activity.showDialog(it, object : ReturnAny {
                            override fun returnAny(any: Any?) {
                                if (any is SubCategoriesItem) {
                                    selectedSubCategory = any
                                    subCategoryButton.text = any.name
                                }
                            }
                        }, false)
                    }
                })
        }
        sizesButton.setOnClickListener {
            // Picking a size adds it, and picking it again removes it.
            activity.showDialog(sizes, object : ReturnAny {
                override fun returnAny(any: Any?) {
                    if (any is SizesItem) {
                        if (!selectedSizes.remove(any)) selectedSizes.add(any)
                        sizesButton.text = if (selectedSizes.isEmpty()) "Select sizes"
                        else selectedSizes.joinToString { it.sizeName.toString() }
                    }
                }
            }, false)
        }

        binding?.button?.setOnClickListener {
            viewModel.addNewProducts(
                Model(
                    utoken = Pref.utocken,
                    name = name.text.toString(),
                    nameLocal = nameLocal.text.toString(),
                    description = description.text.toString(),
                    brandId = selectedBrand?.id,
                    categoryId = selectedCategory?.id,
                    subcategoryId = selectedSubCategory?.id,
                    availableSizes = selectedSizes.joinToString { it.sizeId.toString() }
                )
            )?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                // Only a sent request goes back; a failure stays here with the server's message.
                if (it == true) activity?.onBackPressed()
            })
        }
        binding?.button2?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Adds a text field above the save/back row.
     */
    private fun field(form: ViewGroup, hint: String): EditText {
        val editText = EditText(form.context)
        editText.hint = hint
        form.addView(editText, form.childCount - 1)
        return editText
    }

    /**
     * Adds a button that opens a list, above the save/back row.
     */
    private fun picker(form: ViewGroup, text: String, listener: View.OnClickListener?): Button {
        val button = Button(form.context)
        button.text = text
        button.setOnClickListener(listener)
        form.addView(button, form.childCount - 1)
        return button
    }
}
