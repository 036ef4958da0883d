/*
 * Hosts the seller's main screen: a toolbar with a drawer toggle, and a navigation drawer bound to
 * the nav host R.id.fragment whose header shows the stored seller name, image and service status.
 * Fragments set the toolbar title through updateText. While the activity is resumed, a local
 * broadcast receiver listens for the order-tone action and opens the new-orders entry. The same
 * jump happens at creation when the launch intent carries "MapStringString". Flipping the header
 * switch sends the new service status through HomeViewModel together with the stored user token.
 */
package com.solbevo.tradopay.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController

import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.navigation.NavigationView
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Instances
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.TextChanger
import com.solbevo.tradopay.helpers.logOut
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.HomeViewModel
import com.solbevo.tradopay.volley.models.Model

import me.grantland.widget.AutofitTextView

class SubContainer : AppCompatActivity() , TextChanger {

    var navView: NavigationView?=null
    private lateinit var viewModel: HomeViewModel

    /**
     * Sets the title text shown in the toolbar_title view; the safe call makes this a no-op when
     * the current layout has no such view.
     */
    override fun updateText(text: String?) {
        findViewById<AutofitTextView>(R.id.toolbar_title)?.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen is locked to portrait. The soft keyboard stays hidden on entry, and the
        // window pans rather than resizes when the keyboard opens.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setContentView(R.layout.activity_sub_container)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The built-in title is hidden because the title is drawn in the custom toolbar_title
        // view.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val drawerLayout : DrawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)

        // The toggle links the toolbar's drawer icon to the drawer. syncState sets the icon to
        // match the drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        // Menu items whose ids match destinations in the nav host's graph navigate to them. Items
        // given their own click listener below return true, which consumes the click, so they do
        // not navigate.
        navView?.setupWithNavController(findNavController(R.id.fragment))

        // Logout calls logOut and then shows the item's title as a message.
        navView?.menu?.findItem(R.id.logout)?.setOnMenuItemClickListener {
            logOut(this)
            messageShow(this,it.title.toString())
            true
        }

        navView?.menu?.findItem(R.id.sales_report)?.setOnMenuItemClickListener {
            messageShow(this,it.title.toString())
            true
        }

        navView?.menu?.findItem(R.id.product_report)?.setOnMenuItemClickListener {
            messageShow(this,it.title.toString())
            true
        }

        navView?.menu?.findItem(R.id.support)?.setOnMenuItemClickListener {
            messageShow(this,it.title.toString())
            true
        }

        navView?.menu?.findItem(R.id.product_discount)?.setOnMenuItemClickListener {
            messageShow(this,it.title.toString())
            true
        }

        // On each flip, the switch's current state is sent as service_status: on is "1" and off is
        // "2". The returned LiveData is observed against this activity's lifecycle, but its value
        // is not read here.
        navView?.getHeaderView(0)?.findViewById<LabeledSwitch>(R.id.labelled)?.
                setOnToggledListener { toggleableView, isOn ->
                    viewModel = ViewModelProvider(this, ViewModelFactory(Attain.getInstance(this)))
                            .get(HomeViewModel::class.java)

                    val servicestatus = viewModel.getServiceStatus(Model(utoken = Pref.utocken,
                            service_status = (if (navView?.getHeaderView(0)?.findViewById<LabeledSwitch>(R.id.labelled)?.isOn == true)
                                "1" else "2")))
                    servicestatus?.observe(this, Observer {  })
                }
        // Opened from a new-order notification
        val isAction = intent?.extras?.getString("MapStringString")
        // A non-blank "MapStringString" extra in the launch intent means the activity was opened
        // from a new-order notification.
        if (!isAction.isNullOrBlank()){
            toNewOrderPage()
        }
    }

    /**
     * Fills the drawer header from DATAFILE preferences. The switch is on only when ServiceStatus
     * is stored as exactly "1", so "2" or a missing value leaves it off. The image is loaded from
     * the SellerImage value through Instances.setImageUrl.
     */
    fun setHeader() {
        val str = "" + Pref.getPref(this,Pref.DATAFILE,"SellerName") + Pref.getPref(this,Pref.DATAFILE,"SellerImage")
        println(str)
        navView?.getHeaderView(0)?.findViewById<TextView>(R.id.textView33)?.text = Pref.getPref(this,Pref.DATAFILE,"SellerName").toString()
        navView?.getHeaderView(0)?.findViewById<LabeledSwitch>(R.id.labelled)?.isOn = Pref.getPref(this,Pref.DATAFILE,"ServiceStatus").toString() == "1"
        with(Instances){ navView?.getHeaderView(0)?.findViewById<ImageView>(R.id.imageView8).setImageUrl(Pref.getPref(this@SubContainer,Pref.DATAFILE,"SellerImage").toString(),this@SubContainer) }
    }

    /**
     * Only the "CominFrom" extra decides the jump: a non-blank value opens new orders.
     * "MapStringString" is only printed.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Get extra data included in the Intent
            val message = intent?.extras?.getString("MapStringString")
            println(message)
            val comingFrom = intent?.extras?.getString("CominFrom")
            if (!comingFrom.isNullOrBlank()){
                toNewOrderPage()
            }
        }
    }

    /**
     * performIdentifierAction dispatches the newOrders item as if it had been tapped, so the
     * drawer's navigation handling moves to that destination.
     */
    private fun toNewOrderPage() {
        messageShow(this, "you have one new order")
        navView?.menu?.performIdentifierAction(R.id.newOrders, 0)
    }

    override fun onResume() {
        super.onResume()
        println("notificationReceiveronResume")
        try {
            // The receiver is registered in onResume and unregistered in onPause, so order
            // broadcasts are handled only while this activity is in the foreground. Any exception
            // is printed and ignored.
            LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver,IntentFilter("com.solbevo.seller.order.tone"))
        }catch (e:Exception){
            e.printStackTrace()

        }
    }
    override fun onPause() {
        super.onPause()
        println("notificationReceiveronPause")
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

}
