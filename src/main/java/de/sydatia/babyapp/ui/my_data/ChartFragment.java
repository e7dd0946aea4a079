/*
 * Shows one measurement series as a summary bar, a tappable selected-value circle and an HTML
 * chart in a WebView. newInstance packs a ChartModel and the ChartType ordinal into the arguments.
 * onCreateView reads them back, picks the bar icon, fills the text views through setupChart and
 * starts loading the local chart page. Each time the page finishes loading, the model's JSON is
 * handed to the page's setWidth and drawChart functions and the view scrolls right. The parent
 * pushes data through updateValues or updateChartModel, which refresh the texts and reload the
 * page; circle taps go to the registered ChartFragmentListener.
 */
package de.sydatia.babyapp.ui.my_data;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import de.sydatia.babyapp.R;
import de.sydatia.babyapp.databinding.FragmentChartBinding;
import de.sydatia.babyapp.model.my_data.ChartModel;
import de.sydatia.babyapp.ui.base.BaseFragment;
import de.sydatia.babyapp.utils.calculation.RoundingUtil;

import java.util.List;

import timber.log.Timber;

public class ChartFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and onCreateView; both must use the same constants.
     */
    private static final String CHART_MODEL = "CHART_MODEL";

    private static final String CHART_TYPE = "CHART_TYPE";

    /**
     * Decimal places kept when a value or the first-to-last difference is not a whole number.
     */
    private static final int ROUNDING_DECIMALS = 1;

    private FragmentChartBinding mFragmentChartBinding;

    /**
     * Model that onPageFinished reads on every load, so swapping it before loadChart makes the
     * next load draw the new data.
     */
    private ChartModel mChartModel;

    /**
     * Decoded from the stored ordinal; stays null when the ordinal is out of range, and that null
     * is what the listener then receives.
     */
    private ChartType mChartType;

    /**
     * Optional; set by the parent after newInstance, and taps are ignored while it is null.
     */
    private ChartFragmentListener mChartFragmentListener;

    public static ChartFragment newInstance(ChartModel chartModel, ChartType chartType) {
        final ChartFragment chartFragment = new ChartFragment();
        final Bundle args = new Bundle();
        args.putParcelable(CHART_MODEL, chartModel);
        // Stored as an ordinal, so reordering the ChartType constants changes what saved arguments
        // decode to.
        args.putInt(CHART_TYPE, chartType.ordinal());
        chartFragment.setArguments(args);
        return chartFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentChartBinding = FragmentChartBinding.inflate(inflater, container, false);
        // With no arguments or no model, all setup is skipped and only the inflated layout is
        // returned.
        if (getArguments() != null && getArguments().getParcelable(CHART_MODEL) != null) {
            final int chartType = getArguments().getInt(CHART_TYPE);
            // An ordinal past the end of the enum leaves mChartType null and the icon at its
            // layout default.
            if (chartType < ChartType.values().length) {
                mChartType = ChartType.values()[chartType];
                // The switch has no default branch, so the icon is only set for the two listed
                // types.
                switch (mChartType) {
                    case WEIGHT:
                        mFragmentChartBinding.fragmentChartCurrentValuesBarIcon.setImageResource(R.drawable.ic_weight);
                        break;
                    case WAIST_CIRCUMFERENCE:
                        mFragmentChartBinding.fragmentChartCurrentValuesBarIcon.setImageResource(R.drawable.ic_pregnant_woman);
                }
            }
            final ChartModel chartModel = getArguments().getParcelable(CHART_MODEL);
            mChartModel = chartModel;
            if (chartModel != null) {
                setupChart(mFragmentChartBinding, chartModel);
            } else {
                Timber.w("Could not parse passed chart model!");
            }

            setupWebView(mFragmentChartBinding.fragmentChartDiagramWebView);

            mFragmentChartBinding.fragmentChartSelectedValueCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mChartFragmentListener != null) {
                        mChartFragmentListener.onCurrentValueViewClicked(mChartType);
                    }
                }
            });

        }
        return mFragmentChartBinding.getRoot();
    }

    /**
     * Overwrites the value at index in the model's list, so index must be within the list's range
     * and the list must allow set. The texts are then refreshed and the page reloaded, and
     * onPageFinished redraws it with the new point.
     */
    public void updateValues(double value, int index) {
        if (mChartModel.values() != null) {
            mChartModel.values().set(index, value);
        }
        setupChart(mFragmentChartBinding, mChartModel);
        loadChart(mFragmentChartBinding.fragmentChartDiagramWebView);
    }

    public void updateChartModel(ChartModel chartModel) {
        // The equality check avoids reloading the WebView when the parent rebuilds an unchanged
        // model.
        if (!chartModel.equals(mChartModel)) {
            Timber.d("ChartModel has been updated, refreshing UI.");
            mChartModel = chartModel;
            setupChart(mFragmentChartBinding, chartModel);
            loadChart(mFragmentChartBinding.fragmentChartDiagramWebView);
        }
    }

    public void setChartFragmentListener(ChartFragmentListener chartFragmentListener) {
        mChartFragmentListener = chartFragmentListener;
    }

    /**
     * The bar shows the first list value and the last-minus-first difference. The circle shows
     * currentValue, or the placeholder when that is zero or negative. Unit labels are only written
     * for a non-empty unit; otherwise they keep their earlier text.
     */
    private void setupChart(FragmentChartBinding fragmentChartBinding, ChartModel chartModel) {
        final List<Double> values = chartModel.values();
        if (values != null && !values.isEmpty()) {
            final double firstValue = values.get(0);
            setValue(firstValue, fragmentChartBinding.fragmentChartCurrentValuesBarValue);
            setupDifferenceTextView(fragmentChartBinding, values);
        } else {
            fragmentChartBinding.fragmentChartCurrentValuesBarValue.setText(getString(R.string.fragment_chart_no_value_placeholder));
        }

        final double currentValue = chartModel.currentValue();
        if (currentValue > 0) {
            setValue(currentValue, fragmentChartBinding.fragmentChartSelectedValueCircleValue);
        } else {
            fragmentChartBinding.fragmentChartSelectedValueCircleValue.setText(getString(R.string.fragment_chart_no_value_placeholder));
        }

        if (!TextUtils.isEmpty(chartModel.unit())) {
            fragmentChartBinding.fragmentChartCurrentValuesBarUnit.setText(chartModel.unit());
            fragmentChartBinding.fragmentChartSelectedValueCircleUnit.setText(chartModel.unit());
            fragmentChartBinding.fragmentChartCurrentValuesBarDifferenceUnit.setText(chartModel.unit());
        }
    }

    private void setValue(double value, TextView textView) {
        // Whole numbers print without decimals, so 62.0 shows as "62"; other values are rounded to
        // one decimal first.
        if ((int) value == value) {
            textView.setText(String.valueOf((int) value));
        } else {
            final double roundedValue = RoundingUtil.round(value, ROUNDING_DECIMALS);
            textView.setText(String.valueOf(roundedValue));
        }
    }

    /**
     * Example: values [60.0, 61.2, 63.5] give 63.5 - 60.0 = 3.5, shown as "+3.5". Values [60.0,
     * 60.0] give 0, shown as "0" with no sign. A negative difference keeps its own minus sign.
     */
    private void setupDifferenceTextView(FragmentChartBinding fragmentChartBinding, List<Double> values) {
        final double firstValue = values.get(0);
        final double lastValue = values.get(values.size() - 1);
        final double valueDifference = lastValue - firstValue;
        Timber.d("Difference between last %f and first value %f is %f", lastValue, firstValue, valueDifference);
        final double roundedWeightDiff = RoundingUtil.round(valueDifference, ROUNDING_DECIMALS);
        String value = String.valueOf(roundedWeightDiff);

        // The check runs after rounding, so a difference that rounds to a whole number prints
        // without ".0".
        if ((int) roundedWeightDiff == roundedWeightDiff) {
            value = String.valueOf((int) roundedWeightDiff);
        }

        // Only a positive difference gets the plus-sign string prefixed; zero stays unsigned.
        if (roundedWeightDiff > 0) {
            value = getString(R.string.operator_sign_plus) + value;

        }

        fragmentChartBinding.fragmentChartCurrentValuesBarDifference.setText(value);
    }

    private void setupWebView(final WebView webView) {
        // JavaScript must be on for the page's setWidth and drawChart functions to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.d("onPageFinished called.");
                // mChartModel is read at load time, so each reload draws whatever model is current
                // then.
                final String json = mChartModel.createJson();
                // The JSON is placed inside single-quoted JavaScript string literals, so the page
                // functions receive it as a string.
                final String javascriptCall = "javascript:setWidth('" + json + "');javascript:drawChart('" + json + "');";
                webView.evaluateJavascript(javascriptCall, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Timber.d("Scrolling web view to the maximum x position");
                        // The no-argument Handler posts to the looper of the thread running this
                        // callback. The scroll to x = 10000 runs 100 ms after the script returns,
                        // to reach the right end of the chart.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                webView.scrollTo(10_000, 0);
                            }
                        }, 100);

                    }
                });
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        Timber.d("Loading chart html");
        // The first load; drawing happens later, in onPageFinished.
        loadChart(webView);
    }

    private void loadChart(WebView webView) {
        // Every call reloads the whole page, and each reload triggers onPageFinished and a full
        // redraw.
        webView.loadUrl("file:///android_asset/html/charts/index.html");
    }

}
