/*
 * Verifies a four-digit OTP for a phone number. The user types the code into four single-digit
 * boxes, or it is filled in from an SMS through the SMS User Consent flow: startSmsUserConsent,
 * then the broadcast receiver, then the consent screen, then onActivityResult. The Verify button
 * joins the boxes and compares the result with the "otp" argument. On a match it sends the number,
 * push token and code through OtpViewModel.mobileValidate, saves the returned user token and opens
 * SubContainer. The expected code and the push token sit in the companion object, so they are
 * shared across fragment instances.
 */
package com.solbevo.tradopay.ui

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.iid.FirebaseInstanceId
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.OtpViewModel
import com.solbevo.tradopay.volley.models.Model

class OtpFragment : Fragment() {
    /**
     * Request code that links the consent screen launched in the receiver to its result in
     * onActivityResult.
     */
    private val SMS_CONSENT_REQUEST = 2
    companion object {
        /**
         * The expected code, taken from the fragment arguments on each onActivityCreated.
         */
        var otp = ""
        /**
         * Push token. Both blank and "0" count as missing and start a fresh fetch.
         */
        var utocken: String? = ""
    }
        lateinit var viewModel: OtpViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The progress overlay stays hidden except while a resend request is pending.
        requireView().findViewById<ConstraintLayout>(R.id.progress).visibility=View.GONE
        viewModel = ViewModelProvider(this, ViewModelFactory(Attain.getInstance(requireActivity()))).get(OtpViewModel::class.java)
        // A null sender lets the consent flow accept a matching SMS from any number. The receiver
        // is registered only once this call succeeds.
        var task=SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
        task.addOnSuccessListener {
            requireActivity().registerReceiver(broadcastListener, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION));
        }
        task.addOnFailureListener {
            it.printStackTrace()
        }
        // If arguments is null, toString turns the null into the text "null", and no typed code
        // can then match.
        otp = arguments?.getString("otp","").toString()
        // The fetch is asynchronous. utocken is filled in later by the success listener, not
        // before the next line runs.
        if (utocken.isNullOrBlank() || utocken=="0"){
            activity?.let { activity ->
                // With no Firebase project getInstance() throws: the token stays blank and login goes on.
                runCatching { FirebaseInstanceId.getInstance() }.getOrNull()?.instanceId
                    ?.addOnSuccessListener(activity) { instanceIdResult ->
                        utocken = instanceIdResult.token
                        System.out.println("newToken")
                    }
            }
        }
        // The focus chain runs third, second, first, forth. A nonblank entry moves focus on to the
        // next box, and clearing a box leaves focus where it is.
        requireView().findViewById<EditText>(R.id.third).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotBlank()){
                    requireView().findViewById<EditText>(R.id.second).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        requireView().findViewById<EditText>(R.id.second).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotBlank()){
                    requireView().findViewById<EditText>(R.id.first).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // forth has no watcher, so focus stays on the last box once it is filled.
        requireView().findViewById<EditText>(R.id.first).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotBlank()){
                    requireView().findViewById<EditText>(R.id.forth).requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        requireView().findViewById<Button>(R.id.button8).setOnClickListener {
            // This retries the token fetch. Because the result arrives later, the Model built
            // below on this same click can still carry a blank token.
            if (utocken.isNullOrBlank() || utocken=="0"){
                activity?.let { activity ->
                    runCatching { FirebaseInstanceId.getInstance() }.getOrNull()?.instanceId
                        ?.addOnSuccessListener(activity) { instanceIdResult ->
                            utocken = instanceIdResult.token
                            System.out.println("newToken")
                        }
                }
            }
            // All four boxes must be filled. Otherwise the same enter_otp message shown for a
            // wrong code appears.
            if (requireView().findViewById<EditText>(R.id.third).text.toString().isBlank() || requireView().findViewById<EditText>(R.id.second).text.toString().isBlank() || requireView().findViewById<EditText>(R.id.first).text.toString().isBlank() || requireView().findViewById<EditText>(R.id.forth).text.toString().isBlank()){
                messageShow(activity,getString(R.string.enter_otp))
            }else {
                // The boxes are joined in focus-chain order. Typing 1, 2, 3, 4 through the chain
                // gives "1234".
                var enteredOtp = requireView().findViewById<EditText>(R.id.third).text.toString() + requireView().findViewById<EditText>(R.id.second).text.toString() + requireView().findViewById<EditText>(R.id.first).text.toString() + requireView().findViewById<EditText>(R.id.forth).text.toString()
                // The check is local, against the code passed in. The server is called only when
                // it matches.
                if (enteredOtp == otp) {
                    // The observer uses the view's lifecycle owner when there is one, and the
                    // fragment otherwise.
                    viewModel?.mobileValidate(
                        Model(
                            mobile = arguments?.getString("number",""),
                            utoken = utocken,
                            otp = enteredOtp
                        )
                    )?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                        // A null result leaves the user on this screen with no message.
                        if (it != null) {
                            // The user token is stored under "utoken" in DATAFILE. The activity is
                            // then finished, so Back does not return to the OTP screen.
                            Pref.put(activity, it.userToken.toString(), "utoken", Pref.DATAFILE)
                            startActivity(Intent(activity, SubContainer::class.java))
                            activity?.finish()
                        }
                    })
                }else{
                    messageShow(activity,getString(R.string.enter_otp))
                }
            }
        }
        // The overlay is shown until the resend LiveData first emits. The request resends the
        // currently held otp with the number.
        requireView().findViewById<TextView>(R.id.textView).setOnClickListener {
            (requireView().findViewById<ConstraintLayout>(R.id.progress))?.let { it.visibility= View.VISIBLE }

            viewModel.resendOtp(Model(mobile = arguments?.getString("number",""),otp = otp))?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                (requireView().findViewById<ConstraintLayout>(R.id.progress))?.let { it.visibility= View.GONE }

            })
        }
    }

    /**
     * Receives the SMS_RETRIEVED broadcast produced by the consent flow.
     */
    private var broadcastListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                // Only SUCCESS is handled. Any other status, such as a timeout, is ignored.
                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get consent intent
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        // This shows the system dialog asking to share the one message. The answer
                        // comes back to onActivityResult.
                        startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                    }
                }
            }
        }
    }

    /**
     * Registration happens in onResume and in the consent task listener, but removal happens only
     * here.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.unregisterReceiver(broadcastListener)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Wrapped in try so that a failing registration is only logged and the fragment still
            // resumes.
            activity?.registerReceiver(broadcastListener, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SMS_CONSENT_REQUEST) {
            // Proceeds only when the user allowed sharing and the result carries data.
            if (resultCode == RESULT_OK && data != null) {
                // The four digits of the OTP, wherever the message puts them.
                val message = Regex("\\b\\d{4}\\b").find(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)!!)?.value ?: return
                // Each setText fires that box's watcher, so focus moves along the chain as the
                // digits go in. For "4821" the boxes become third=4, second=8, first=2, forth=1.
                requireView().findViewById<EditText>(R.id.third).setText(message.substring(0, 1))
                requireView().findViewById<EditText>(R.id.second).setText(message.substring(1, 2))
                requireView().findViewById<EditText>(R.id.first).setText(message.substring(2, 3))
                requireView().findViewById<EditText>(R.id.forth).setText(message.substring(3, 4))
           }
        }
    }
}
