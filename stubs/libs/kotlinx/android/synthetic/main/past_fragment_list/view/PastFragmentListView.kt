// Stands in for the Kotlin Android Extensions' synthetic view properties of layout/past_fragment_list (the plugin does not exist for Kotlin 1.9).
package kotlinx.android.synthetic.main.past_fragment_list.view

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.tradopay.R

val View.editText4: EditText get() = findViewById(R.id.editText4)
val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
