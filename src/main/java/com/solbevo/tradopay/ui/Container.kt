package com.solbevo.tradopay.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Pref

/**
 * Launcher activity. A stored token goes straight to SubContainer; without one it hosts the
 * logged-out graph (login, OTP, registration).
 */
class Container : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Pref.utocken.isNotBlank()) {
            startActivity(Intent(this, SubContainer::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_container)
    }
}
