package com.solbevo.tradopay.helpers

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import com.solbevo.tradopay.R
import com.solbevo.tradopay.ui.Container

class FloatingWidgetService:Service() {

    private var mWindowManager: WindowManager? = null
    private var mChatHeadView: View?=null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        mChatHeadView = LayoutInflater.from(this).inflate(R.layout.floating_widget_layout, null)

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            // Android 8 and later refuse TYPE_PHONE to apps; the overlay type takes its place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // Specify the chat head position
        // Initially view will be added to top-left corner
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.x = 0
        params.y = 100

        // Add the view to the window
        mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        try {
            mWindowManager!!.addView(mChatHeadView, params)
        }
        catch (e:Exception){
            e.printStackTrace()
            // Without the window there is no widget; the next start tries again.
            stopSelf()
        }

        val chatHeadImage = mChatHeadView!!.findViewById<ImageView>(R.id.collapsed_iv)

        // Drag and move chat head using user's touch action.
        chatHeadImage.setOnTouchListener(object : View.OnTouchListener {
            private var lastAction:Int = 0
            private var initialX:Int = 0
            private var initialY:Int = 0
            private var initialTouchX:Float = 0f
            private var initialTouchY:Float = 0f

            override fun onTouch(view:View?, event:MotionEvent):Boolean {
                when ( event.action )
                {
                    MotionEvent.ACTION_DOWN -> {

                        // Remember the initial position.
                        initialX = params.x
                        initialY = params.y

                        // Get the touch location.
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        lastAction = event.action
                        return true
                    }
                    MotionEvent.ACTION_UP -> {

                        // As we implemented on touch listener with ACTION_MOVE,
                        // we have to check if the previous action was ACTION_DOWN
                        // to identify if the user clicked the view or not.
                        if (lastAction == MotionEvent.ACTION_DOWN) {

                            // Open the container activity on click.
                            val intent = Intent(this@FloatingWidgetService, Container::class.java)

                            //close the service and remove the chat heads
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            stopSelf()
                        }
                        lastAction = event.action
                        return true
                    }
                    MotionEvent.ACTION_MOVE->   // Calculate the X and Y coordinates of the view.
                    {
                        params.x = initialX + (event.rawX - initialTouchX).toInt()
                        params.y = initialY + (event.rawY - initialTouchY).toInt()


                        // Update the layout with new X & Y coordinates
                        mWindowManager!!.updateViewLayout(mChatHeadView, params)
                        lastAction = event.action
                        return true
                    }
                    else->{
                        return false
                    }
                }
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // The view has a parent only when addView succeeded.
        if ( mChatHeadView?.parent != null )
            mWindowManager!!.removeView(mChatHeadView)
    }
}
