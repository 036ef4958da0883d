/*
 * Text field that shows a fixed gray prefix before what the user types. After the first measure,
 * the left padding is widened by the prefix's width so typed text starts after it. onDraw then
 * paints the prefix into the space left at the original padding.
 */
package com.solbevo.tradopay.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class TextInputPrefixText : TextInputEditText {
    /**
     * -1 means not yet laid out. After the first measure calculatePrefix does nothing, so a prefix
     * set later changes the drawn text but not the padding.
     */
    var mOriginalLeftPadding = -1
    private var layout: StaticLayout? = null
    private var prefix = SpannableString("")

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        calculatePrefix()
    }

    fun setPreFix(value: String) {
        prefix = SpannableString(value)
    }
    private fun calculatePrefix() {
        if (mOriginalLeftPadding == -1) {
            var width = 0f
            val w = FloatArray(prefix.length)
            // Sums per-character widths in the current paint. For example, widths of 10, 12 and 12
            // px with a 16 px compound padding give a left padding of 50 px.
            paint.getTextWidths("" + prefix, w)
            for (i in w) width += i
            mOriginalLeftPadding = compoundPaddingLeft
            setPadding(
                (width + mOriginalLeftPadding).toInt(),
                paddingTop,
                paddingRight,
                paddingBottom
            )
            prefix.setSpan(
                ForegroundColorSpan(Color.GRAY),
                0,
                prefix.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) StaticLayout.Builder.obtain(
                prefix,
                0,
                prefix.length,
                paint,
                this.width
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(1f, 0f)
                .setIncludePad(false)
                .build() else StaticLayout(
                prefix, paint, this.width, Layout.Alignment.ALIGN_NORMAL, 1f,
                0f, false
            )
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // getLineBounds returns the baseline of the first line, so the prefix sits on the same
        // baseline as the typed text.
        canvas?.drawText(prefix.toString(), mOriginalLeftPadding.toFloat(), getLineBounds(0, null).toFloat(), paint)
    }
}
