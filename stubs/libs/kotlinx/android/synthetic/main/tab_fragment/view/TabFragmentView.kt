// Stands in for the Kotlin Android Extensions' synthetic view properties of layout/tab_fragment (the plugin does not exist for Kotlin 1.9).
package kotlinx.android.synthetic.main.tab_fragment.view

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solbevo.tradopay.R

val View.editText3: EditText get() = findViewById(R.id.editText3)
val View.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val View.indicator1: View get() = findViewById(R.id.indicator1)
val View.viewPager: ViewPager get() = findViewById(R.id.viewPager)
