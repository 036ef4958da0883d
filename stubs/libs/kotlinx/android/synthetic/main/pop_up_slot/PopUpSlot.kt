// Stands in for the Kotlin Android Extensions' synthetic view properties of layout/pop_up_slot (the plugin does not exist for Kotlin 1.9).
package kotlinx.android.synthetic.main.pop_up_slot

import android.app.Dialog
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.solbevo.tradopay.R

val Dialog.textView66: TextView get() = findViewById(R.id.textView66)
val Dialog.imageView11: ImageView get() = findViewById(R.id.imageView11)
val Dialog.textView67: TextView get() = findViewById(R.id.textView67)
val Dialog.textView70: TextView get() = findViewById(R.id.textView70)
val Dialog.imageView10: ImageView get() = findViewById(R.id.imageView10)
val Dialog.textView72: TextView get() = findViewById(R.id.textView72)
val Dialog.textView73: TextView get() = findViewById(R.id.textView73)
val Dialog.textView75: TextView get() = findViewById(R.id.textView75)
val Dialog.textView77: TextView get() = findViewById(R.id.textView77)
val Dialog.button15: Button get() = findViewById(R.id.button15)
