/*
 * Runs the first registration step. It validates the mobile number, user name and email in that
 * order and shows a message for the first field that fails. When all three pass, it navigates to
 * the shop-registration step and passes the entered values as a Model under the key "smodel".
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.UserViewModel
import com.solbevo.tradopay.volley.models.Model

class UserFragment : Fragment() {

    private lateinit var viewModel: UserViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    companion object {
        fun newInstance() = UserFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The ViewModel is scoped to this fragment and built through the shared factory.
        viewModel = ViewModelProvider(this,
            ViewModelFactory(Attain.getInstance(requireActivity()))).get(UserViewModel::class.java)
        // view!! holds here because onActivityCreated runs after onCreateView has returned the
        // inflated layout.
        view!!.findViewById<Button>(R.id.button7).setOnClickListener {
            // Only length is checked for the mobile number: "12345" is rejected and "9876543210"
            // passes.
            if (view!!.findViewById<EditText>(R.id.editText17).text.toString().isNullOrBlank() ||
                view!!.findViewById<EditText>(R.id.editText17).text.toString().length < 10) {
                messageShow(activity, "Valid Mobile Number Needed")
            } else if (view!!.findViewById<EditText>(R.id.editText18).text.toString().isNullOrBlank()) {
                messageShow(activity, "Enter User Name")
            } else if (view!!.findViewById<EditText>(R.id.editText20).text.toString().isNullOrBlank() ||
                    !Patterns.EMAIL_ADDRESS.matcher(view!!.findViewById<EditText>(R.id.editText20).text.toString()).matches()){
                messageShow(activity, "Enter a valid Email Address")
            } else {
                // The next screen receives name, email and mobile under "smodel". bundleOf throws
                // IllegalArgumentException if Model is a type a Bundle cannot hold.
                it.findNavController().navigate(R.id.action_userFragment_to_registerShopFragment,
                    bundleOf("smodel" to Model(name = view!!.findViewById<EditText>(R.id.editText18).text.toString(),
                        email = view!!.findViewById<EditText>(R.id.editText20).text.toString(),
                        mobile = view!!.findViewById<EditText>(R.id.editText17).text.toString())))
            }
        }
    }
}
