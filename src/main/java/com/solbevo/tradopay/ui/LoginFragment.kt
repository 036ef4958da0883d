/*
 * Gets a LoginViewModel built by ViewModelFactory over the Attain singleton, then on activity
 * creation starts the version check and wires two taps. The login tap checks the number, shows the
 * progress overlay and observes the OTP reply, and only a reply with a non-blank otp moves on. The
 * register text opens the registration screen. Observers use the view's lifecycle owner when there
 * is one, else the fragment itself.
 */
package com.solbevo.tradopay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController

import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.helpers.updateApp
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.LoginViewModel
import com.solbevo.tradopay.volley.Custom
import com.solbevo.tradopay.volley.models.Model

/**
 * Login by mobile number: asks the server for an OTP and hands the number and the OTP to
 * OtpFragment. On start it checks the server's app version.
 */
class LoginFragment : Fragment() {

    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this,
            ViewModelFactory(Attain.getInstance(requireActivity()))).get(LoginViewModel::class.java)

        // Only a server version newer than the installed one opens the update prompt.
        viewModel.getVersion(Model())?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
            val appVersion = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
            // A null reply or a null version gives false from isNewer, so no prompt.
            if (isNewer(it?.version, appVersion)) {
                activity.updateApp()
            }
        })

        requireView().findViewById<Button>(R.id.buttonLogin).setOnClickListener {
            val mobile = requireView().findViewById<EditText>(R.id.editTextMobile).text.toString()
            // Length alone decides: "98765" is rejected, and any text of ten or more characters
            // passes.
            if (mobile.isBlank() || mobile.length < 10) {
                messageShow(activity, "Valid Mobile Number Needed")
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.VISIBLE
                viewModel.sendOtp(Model(mobile = mobile))?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                    // The overlay is hidden on every reply, including one that does not navigate.
                    requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.GONE
                    // A null reply or a blank otp leaves the user on this screen with the overlay
                    // hidden.
                    if (!it?.otp.isNullOrBlank()) {
                        requireView().findNavController().navigate(R.id.action_loginFragment_to_otpFragment,
                            bundleOf(Custom.Numbers to mobile, Custom.Otps to it?.otp))
                    }
                })
            }
        }

        requireView().findViewById<TextView>(R.id.textViewRegister).setOnClickListener {
            it.findNavController().navigate(R.id.action_loginFragment_to_userFragment)
        }
    }

    // Compares dotted versions part by part as numbers, e.g. "1.10" is newer than "1.9".
    private fun isNewer(server: String?, app: String?): Boolean {
        // A part that is not a number counts as 0, so "1.x" reads as [1, 0].
        val s = server?.split(".")?.map { it.trim().toIntOrNull() ?: 0 } ?: return false
        // With no app version, any server part above 0 counts as newer.
        val a = app?.split(".")?.map { it.trim().toIntOrNull() ?: 0 } ?: emptyList()
        for (i in 0 until maxOf(s.size, a.size)) {
            // Missing parts count as 0, so "1.2" equals "1.2.0"; "1.10" against "1.9" gives 0 at
            // the first part, then 10 - 9 = 1, so newer.
            val diff = s.getOrElse(i) { 0 } - a.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        // All parts equal means not newer.
        return false
    }
}
