// Stands in for the Kotlin Android Extensions' synthetic view properties of layout/fragment_list (the plugin does not exist for Kotlin 1.9).
package kotlinx.android.synthetic.main.fragment_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solbevo.tradopay.R

val View.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
