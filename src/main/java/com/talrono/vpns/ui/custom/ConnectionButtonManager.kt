/*
 * Maps each ConnectionButtonState onto a group of views: the CircularProgressBar ring, the connect
 * icon, and a status text with an optional status image beside it. The constructor applies the
 * starting state through handleState and hooks a single-click listener onto the passed view that
 * calls onClickCallback. Callers then call handleState when the connection state changes. Each
 * branch sets the ring's width, mode, glow and colors, and READY_FOR_CONNECTION and CONNECTED also
 * swap the order of the status image and text in the ConstraintLayout.
 */
package com.talrono.vpns.ui.custom

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.enums.ConnectionButtonState
import timber.log.Timber

class ConnectionButtonManager(
    private val progress: CircularProgressBar,
    view: View,
    private val icConnectButton: AppCompatImageView,
    val connectionStatusTextView: MaterialTextView,
    private val connectionStatusImage: AppCompatImageView,
) {

    /**
     * Read from the progress bar on every access, so color and dimension lookups use that view's
     * context.
     */
    val context: Context
        get() = progress.context

    /**
     * Starting state; init passes it to handleState so the views show READY_FOR_CONNECTION before
     * any update arrives.
     */
    var state = ConnectionButtonState.READY_FOR_CONNECTION

    private val onClickCallback: () -> (Unit) = {}

    private val onUpgradePremiumClick: () -> (Unit) = {}

    init {
        handleState(state)

        // Clicks on the passed view, filtered by singleClickListener, call onClickCallback; the
        // view itself is not kept as a field.
        view.singleClickListener {
            onClickCallback()
        }
    }

    /**
     * The argument shadows the state property and is only read here, then logged by name.
     */
    fun handleState(state: ConnectionButtonState) {
        when (state) {
            ConnectionButtonState.READY_FOR_CONNECTION -> {
                progress.setProgressBarWidth(0f)
                progress.isIndeterminateMode = false
                progress.setDrawGlowShadow(true)
                progress.progressBarColor = ContextCompat.getColor(context, R.color.white)
                // Inside run the receiver is the CircularProgressBar, so glowPaint, resources and
                // progress refer to the bar's own members, not this class's progress field;
                // invalidate asks the bar to redraw with the changed paint.
                progress.run {
                    glowPaint.color = ContextCompat.getColor(context, R.color.white)
                    invalidate()
                    glowPaint.strokeWidth =
                        resources.getDimension(R.dimen.progress_bar_glow_width_not_connected)
                    invalidate()
                    progress = 100f
                }
                icConnectButton.setImageResource(R.drawable.ic_connect_small)
                progress.setDrawGradient(false)
                progress.setDrawMoonGlow(true)
                (connectionStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                    startToEnd = connectionStatusTextView.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }.also { connectionStatusImage.layoutParams = it }
                (connectionStatusTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = connectionStatusImage.id
                }.also { connectionStatusTextView.layoutParams = it }
                // The image is hidden in this state, so only the text shows even though the chain
                // is rearranged.
                connectionStatusImage.visibility = View.GONE
                connectionStatusTextView.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.satoshi_santas_gray
                    )
                )
                connectionStatusTextView.setText(R.string.conn_state_ready_to_connect)
                // Every branch clears the text's click listener, so the status text is not
                // clickable after any state change.
                connectionStatusTextView.setOnClickListener(null)
            }
            ConnectionButtonState.CONNECTING -> {
                progress.setProgressBarWidth(context.resources.getDimension(R.dimen.progress_bar_width_connected))
                // Indeterminate mode animates the ring without a progress value; CONNECTED turns
                // it off and sets the progress to 100f.
                progress.isIndeterminateMode = true
                progress.setDrawGlowShadow(false)
                icConnectButton.setImageResource(R.drawable.ic_connected_small)
                progress.run {
                    glowPaint.color = ContextCompat.getColor(context, R.color.satoshi_green)
                    invalidate()
                    glowPaint.strokeWidth = resources.getDimension(R.dimen.progress_bar_glow_width)
                    invalidate()
                }
                progress.setDrawGradient(true)
                progress.setDrawMoonGlow(true)
                connectionStatusImage.visibility = View.GONE
                connectionStatusTextView.setText(R.string.conn_state_connecting)
                connectionStatusTextView.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.satoshi_santas_gray
                    )
                )
                connectionStatusTextView.setOnClickListener(null)
            }
            ConnectionButtonState.CONNECTED -> {
                progress.setProgressBarWidth(context.resources.getDimension(R.dimen.progress_bar_width_connected))
                progress.isIndeterminateMode = false
                progress.setDrawGlowShadow(true)
                progress.progress = 100f
                icConnectButton.setImageResource(R.drawable.ic_connected_small)
                progress.setDrawGradient(true)
                progress.setDrawMoonGlow(true)
                progress.run {
                    glowPaint.color = ContextCompat.getColor(context, R.color.satoshi_green)
                    invalidate()
                    glowPaint.strokeWidth = resources.getDimension(R.dimen.progress_bar_glow_width)
                    invalidate()
                }
                (connectionStatusImage.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToStart = connectionStatusTextView.id
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                }.also { connectionStatusImage.layoutParams = it }
                (connectionStatusTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    startToEnd = connectionStatusImage.id
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToStart = ConstraintLayout.LayoutParams.UNSET
                }.also { connectionStatusTextView.layoutParams = it }
                // CONNECTED is the only state that makes the status image visible, showing
                // ic_status_connected before the text.
                connectionStatusImage.setImageResource(R.drawable.ic_status_connected)
                connectionStatusImage.visibility = View.VISIBLE
                connectionStatusTextView.setText(R.string.conn_state_connected)
                connectionStatusTextView.setTextColor(ContextCompat.getColor(context, R.color.satoshi_canary))
                connectionStatusTextView.setOnClickListener(null)
            }
        }
        Timber.d("Handle new state for connection button ${state.name}")
    }
}
