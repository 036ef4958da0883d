// Stand-in for MPAndroidChart, written for this project (own code from the callers, not the maker's).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * A plain View that keeps its BarData and draws the bars, axes, labels and legend on a Canvas.
 * Both y axes share one value range, computed from the data and the left axis settings.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter entryFormatter = new ValueFormatter() { };
    private BarData data;
    private int maxVisibleValueCount = 100;
    private float scaleX = 1f, scaleY = 1f;
    private float xMin, xMax, yMin, yMax;

    /**
     * The stub handles no touch, so there is no dragging, pinch zoom or tapping to highlight a
     * bar, all of which MPAndroidChart's BarChart offers by default.
     */
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Value labels above the bars are drawn only while the chart holds fewer entries than this. */
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }

    /** Multiplies the zoom around the centre; the chart never shows less than all of its range. */
    public void zoomToCenter(float scaleX, float scaleY) {
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        this.scaleY = Math.max(1f, this.scaleY * scaleY);
        invalidate();
    }

    /** Recomputes the axis ranges from the data; call after the data changed. */
    public void notifyDataSetChanged() {
        float half = data == null ? 0.5f : data.getBarWidth() / 2f;
        boolean empty = data == null || data.getEntryCount() == 0;
        xMin = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : empty ? 0f : data.getXMin() - half;
        xMax = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : empty ? 1f : data.getXMax() + half;
        float low = empty ? 0f : Math.min(0f, data.getYMin());
        float high = empty ? 1f : Math.max(0f, data.getYMax());
        // Both axes take the left axis's range, so a minimum, maximum or top space set on the
        // right axis does nothing here, while MPAndroidChart gives each axis its own range.
        yMin = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : low;
        yMax = axisLeft.isAxisMaximumCustom() ? axisLeft.getAxisMaximum()
                : high + (high - yMin) * axisLeft.getSpaceTop() / 100f;
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        float xMid = (xMin + xMax) / 2f, xHalf = (xMax - xMin) / 2f / scaleX;
        float yMid = (yMin + yMax) / 2f, yHalf = (yMax - yMin) / 2f / scaleY;
        if (scaleX > 1f) { xMin = xMid - xHalf; xMax = xMid + xHalf; }
        if (scaleY > 1f) { yMin = yMid - yHalf; yMax = yMid + yHalf; }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * dp);
        paint.setColor(Color.DKGRAY);
        if (data == null || data.getEntryCount() == 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        notifyDataSetChanged();
        float textH = paint.getTextSize() + 4 * dp;
        float left = getPaddingLeft() + 4 * dp + labelRoom(axisLeft);
        float right = getWidth() - getPaddingRight() - 4 * dp - labelRoom(axisRight);
        float top = getPaddingTop() + textH + (xLabelsAt(XAxis.XAxisPosition.TOP) ? textH : 0);
        float bottom = getHeight() - getPaddingBottom() - 4 * dp
                - (xLabelsAt(XAxis.XAxisPosition.BOTTOM) ? textH : 0) - (legend.isEnabled() ? textH : 0);
        if (right <= left || bottom <= top) return;

        drawYAxis(canvas, axisLeft, left, right, top, bottom, dp);
        drawYAxis(canvas, axisRight, left, right, top, bottom, dp);
        drawXAxis(canvas, left, right, top, bottom, textH, dp);

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        float half = data.getBarWidth() / 2f;
        float base = py(Math.max(yMin, Math.min(0f, yMax)), top, bottom);
        // The stub does not scale this limit by the zoom; MPAndroidChart draws value labels while
        // the entry count is below the limit times the horizontal zoom.
        boolean values = data.getEntryCount() < maxVisibleValueCount;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = py(e.getY(), top, bottom);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(px(e.getX() - half, left, right), Math.min(y, base),
                        px(e.getX() + half, left, right), Math.max(y, base), paint);
                if (values) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextSize(data.getValueTextSize() * dp);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Each label sits above the upper edge of its bar, so a negative bar's label
                    // lands above the zero line; MPAndroidChart puts a negative value below its
                    // bar.
                    canvas.drawText(entryFormatter.getFormattedValue(e.getY()), px(e.getX(), left, right),
                            Math.min(y, base) - 2 * dp, paint);
                    paint.setTextSize(10 * dp);
                }
            }
        }
        canvas.restore();
        if (legend.isEnabled()) drawLegend(canvas, getHeight() - getPaddingBottom() - 4 * dp, dp);
    }

    private boolean xLabelsAt(XAxis.XAxisPosition position) {
        return xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getPosition() == position;
    }

    private float labelRoom(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART) return 0f;
        float widest = 0f;
        for (float v : yLabelValues(axis)) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest + 4 * getResources().getDisplayMetrics().density;
    }

    /** Evenly spread when forced; otherwise stepped at a round interval (1, 2 or 5 times a power of ten). */
    private float[] yLabelValues(YAxis axis) {
        int count = axis.getLabelCount();
        float range = yMax - yMin;
        if (axis.isForceLabelsEnabled()) {
            float[] out = new float[count];
            for (int i = 0; i < count; i++) out[i] = yMin + range * i / (count - 1);
            return out;
        }
        double raw = range / (count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude
                : raw / magnitude > 1 ? 2 * magnitude : magnitude;
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        double first = Math.ceil(yMin / step) * step;
        int n = (int) Math.floor((yMax - first) / step) + 1;
        float[] out = new float[Math.max(0, n)];
        for (int i = 0; i < out.length; i++) out[i] = (float) (first + i * step);
        return out;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float left, float right, float top, float bottom, float dp) {
        if (!axis.isEnabled()) return;
        boolean isLeft = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float edge = isLeft ? left : right;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp);
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(edge, top, edge, bottom, paint);
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        paint.setTextAlign(isLeft != inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = isLeft != inside ? edge - 2 * dp : edge + 2 * dp;
        if (inside) textX = isLeft ? left + 2 * dp : right - 2 * dp;
        for (float v : yLabelValues(axis)) {
            float y = py(v, top, bottom);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), textX, y + paint.getTextSize() / 3f, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, float left, float right, float top, float bottom, float textH, float dp) {
        if (!xAxis.isEnabled()) return;
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float edge = atBottom ? bottom : top;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp);
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, edge, right, edge, paint);
        // Labels step by the granularity or by 1, whatever the label count; MPAndroidChart derives
        // the spacing from the label count and visible range, with granularity as the smallest
        // step.
        float step = xAxis.isGranularityEnabled() ? Math.max(xAxis.getGranularity(), 1e-3f) : 1f;
        float offset = xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
            float x = px(v, left, right);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            float labelX = px(v + offset, left, right);
            if (xAxis.isDrawLabelsEnabled() && labelX <= right) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), labelX,
                        atBottom ? bottom + textH - 2 * dp : top - 4 * dp, paint);
            }
        }
    }

    private void drawLegend(Canvas canvas, float baseline, float dp) {
        float x = getPaddingLeft() + 4 * dp;
        paint.setTextAlign(Paint.Align.LEFT);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            paint.setColor(set.getColor());
            canvas.drawRect(x, baseline - 8 * dp, x + 8 * dp, baseline, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x + 12 * dp, baseline, paint);
            x += 24 * dp + paint.measureText(set.getLabel());
        }
    }

    private float px(float x, float left, float right) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y, float top, float bottom) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }
}
