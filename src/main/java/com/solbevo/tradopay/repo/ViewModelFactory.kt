/*
 * Builds each screen's ViewModel with the one Attain repository given to the factory, so every
 * ViewModel it creates shares that repository. ViewModelProvider calls create with the requested
 * class. The when checks the listed ViewModels in order and constructs the first one whose class
 * is assignable to modelClass, then casts it to T.
 */
package com.solbevo.tradopay.repo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solbevo.tradopay.vm.AdminProductsViewModel
import com.solbevo.tradopay.vm.EarningPageViewModel
import com.solbevo.tradopay.vm.EditProductViewModel
import com.solbevo.tradopay.vm.EditStockViewModel
import com.solbevo.tradopay.vm.HolidaysViewModel
import com.solbevo.tradopay.vm.HomeViewModel
import com.solbevo.tradopay.vm.LoginViewModel
import com.solbevo.tradopay.vm.OrderedItemViewModel
import com.solbevo.tradopay.vm.OtpViewModel
import com.solbevo.tradopay.vm.PopUpOrderViewModel
import com.solbevo.tradopay.vm.ProductAddViewModel
import com.solbevo.tradopay.vm.ProductDiscountViewModel
import com.solbevo.tradopay.vm.ProductListViewModel
import com.solbevo.tradopay.vm.ProfileViewModel
import com.solbevo.tradopay.vm.RegisterShopViewModel
import com.solbevo.tradopay.vm.SalesReportViewModel
import com.solbevo.tradopay.vm.StockSelectViewModel
import com.solbevo.tradopay.vm.UserViewModel

/**
 * Only create is overridden. The repository is held for the factory's lifetime and passed to every
 * constructor below.
 */
class ViewModelFactory(private val repository: Attain) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom asks whether modelClass is the listed class or one of its supertypes,
        // so the first match wins. For example, asking for ViewModel::class.java itself matches
        // AdminProductsViewModel, the first branch.
        return when{
            modelClass.isAssignableFrom(AdminProductsViewModel::class.java) -> AdminProductsViewModel(repository)
            modelClass.isAssignableFrom(EarningPageViewModel::class.java) -> EarningPageViewModel(repository)
            modelClass.isAssignableFrom(EditProductViewModel::class.java) -> EditProductViewModel(repository)
            modelClass.isAssignableFrom(EditStockViewModel::class.java) -> EditStockViewModel(repository)
            modelClass.isAssignableFrom(HolidaysViewModel::class.java) -> HolidaysViewModel(repository)
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(repository)
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(repository)
            modelClass.isAssignableFrom(OrderedItemViewModel::class.java) -> OrderedItemViewModel(repository)
            modelClass.isAssignableFrom(OtpViewModel::class.java) -> OtpViewModel(repository)
            modelClass.isAssignableFrom(PopUpOrderViewModel::class.java) -> PopUpOrderViewModel(repository)
            modelClass.isAssignableFrom(ProductAddViewModel::class.java) -> ProductAddViewModel(repository)
            modelClass.isAssignableFrom(ProductDiscountViewModel::class.java) -> ProductDiscountViewModel(repository)
            modelClass.isAssignableFrom(ProductListViewModel::class.java) -> ProductListViewModel(repository)
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(repository)
            modelClass.isAssignableFrom(RegisterShopViewModel::class.java) -> RegisterShopViewModel(repository)
            modelClass.isAssignableFrom(SalesReportViewModel::class.java) -> SalesReportViewModel(repository)
            modelClass.isAssignableFrom(StockSelectViewModel::class.java) -> StockSelectViewModel(repository)
            // A new screen needs its own branch before else, with a constructor that takes the
            // repository like the others; otherwise it reaches the else branch and its Unit result
            // goes through the cast to T.
            modelClass.isAssignableFrom(UserViewModel::class.java) -> UserViewModel(repository)
            else -> {}
        } as T
    }
}
