package com.solbevo.tradopay.helpers

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

/**
 * Labels the amount axes of the home screen's week-sales chart: the currency sign given, then the
 * amount grouped in thousands with at most two decimals, e.g. "$ 1,250.5".
 */
class MyValueFormatter(private val currency: String) : ValueFormatter() {

    private val format = DecimalFormat("#,##0.##")

    override fun getFormattedValue(value: Float): String {
        return "$currency ${format.format(value)}"
    }
}
