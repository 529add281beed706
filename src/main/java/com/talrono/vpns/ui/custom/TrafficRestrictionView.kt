/*
 * Inflates view_traffic_restriction into this ConstraintLayout and exposes the resulting binding
 * as view.
 */
package com.talrono.vpns.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrono.vpns.R
import com.talrono.vpns.databinding.ViewTrafficRestrictionBinding

class TrafficRestrictionView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    val view: ViewTrafficRestrictionBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_traffic_restriction, this)
        view = ViewTrafficRestrictionBinding.bind(this)

        // With a max of 100, the traffic bar's progress values run from 0 to 100.
        view.trafficProgressBar.max = 100
    }

}
