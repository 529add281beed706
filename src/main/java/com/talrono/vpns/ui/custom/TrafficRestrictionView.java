/*
 * Compound view that inflates its layout into itself, keeps the binding for callers, and scales
 * the bound progress bar to a 0–100 range.
 */
package com.talrono.vpns.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.TrafficRestrictionBinding;

public final class TrafficRestrictionView extends ConstraintLayout {
    public final TrafficRestrictionBinding binding;

    public TrafficRestrictionView(Context context) {
        super(context);

        LayoutInflater.from(getContext()).inflate(2131558699, this);
        TrafficRestrictionBinding bind = TrafficRestrictionBinding.bind(this);
        // getClass() throws NullPointerException at once if bind returned null.
        bind.getClass();
        this.binding = bind;

        ProgressBar progressBar = binding.progressBar;
        // A max of 100 lets callers set progress directly as a percentage.
        progressBar.setMax(100);
    }

    /**
     * Mirrors the single-argument constructor; change both together.
     */
    public TrafficRestrictionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(2131558699, this);
        TrafficRestrictionBinding bind = TrafficRestrictionBinding.bind(this);
        bind.getClass();
        this.binding = bind;

        ProgressBar progressBar = binding.progressBar;
        progressBar.setMax(100);
    }
}
