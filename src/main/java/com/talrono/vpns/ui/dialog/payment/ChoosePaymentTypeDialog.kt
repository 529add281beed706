/*
 * Shows a dialog where the user picks Google Play or bank card as the payment way for a purchase.
 * Each pick builds a bundle holding the purchaseID from the view model's args and a PurchaseType,
 * then hands it to the view model. The view model sends it back on _fragmentResultLD, and the
 * dialog publishes it as a fragment result under "question". After that the click asks the view
 * model to close, which returns through onCloseDialogClicked to dismiss. Other LiveData streams
 * set the texts, the store icon, and the bank-card row's enabled state and color.
 */
package com.talrono.vpns.ui.dialog.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.talrono.vpns.R
import com.talrono.vpns.core.extension.singleClickListener
import com.talrono.vpns.databinding.DialogChoosePaymentTypeBinding
import com.talrono.vpns.enums.PurchaseType
import com.talrono.vpns.ui.dialog.Hilt_ChooseFeedbackDialog
import com.talrono.vpns.viewModel.dialog.payment.ChoosePaymentTypeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChoosePaymentTypeDialog : Hilt_ChooseFeedbackDialog(1) {

    /**
     * viewModels() scopes this to the dialog, so it outlives configuration changes together with
     * the dialog.
     */
    private val viewModel: ChoosePaymentTypeViewModel by viewModels()
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogChoosePaymentTypeBinding

    override fun getTheme(): Int = R.style.Theme_BootSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DialogChoosePaymentTypeBinding.bind(
            inflater.inflate(
                R.layout.dialog_choose_payment_type,
                container,
                false
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icClose.singleClickListener {
            dismiss()
        }

        // Both payment rows send the same keys and differ only in PurchaseType, so a listener can
        // tell the two choices apart.
        binding.googlePlayWay.singleClickListener {
            viewModel.setFragmentResult(
                bundleOf(
                    "purchaseID" to viewModel.args.purchaseID,
                    "purchaseType" to PurchaseType.GOOGLE_PAY_WAY
                ),
                "question"
            )
            viewModel.closeDialog()
        }

        binding.bankCardWay.singleClickListener {
            viewModel.setFragmentResult(
                bundleOf(
                    "purchaseID" to viewModel.args.purchaseID,
                    "purchaseType" to PurchaseType.BANK_CARD_PAY_WAY
                ),
                "question"
            )
            viewModel.closeDialog()
        }

        with(viewModel) {
            // Without the resolveActivity check, startActivity would throw
            // ActivityNotFoundException when no app handles the intent; such intents are dropped.
            _runIntentLD.observe(this@ChoosePaymentTypeDialog) { intent ->
                if (
                    intent.resolveActivity(requireActivity().packageManager) != null
                ) {
                    startActivity(intent)
                }
            }

            onCloseDialogClicked.observe(this@ChoosePaymentTypeDialog) { dismiss() }

            // The pair's first element is the request key, so a listener registered for "question"
            // gets the bundle.
            _fragmentResultLD.observe(this@ChoosePaymentTypeDialog) {
                this@ChoosePaymentTypeDialog.setFragmentResult(it.first, it.second)
            }

            _titleLD.observe(this@ChoosePaymentTypeDialog) { resInt ->
                binding.price.text = resInt
            }

            _periodLD.observe(this@ChoosePaymentTypeDialog) { resInt ->
                binding.title.text = resInt
            }

            _bankCardStateLD.observe(this@ChoosePaymentTypeDialog) { isEnable ->
                binding.bankCardWay.isEnabled = isEnable
            }

            _bankCardColorLD.observe(this@ChoosePaymentTypeDialog) { resInt ->
                binding.bankCardWay.setCardBackgroundColor(resInt)
            }

            _appStoreIconLD.observe(this@ChoosePaymentTypeDialog) { resInt ->
                binding.icGooglePlay.setImageResource(resInt)
            }

            _appStoreNameLD.observe(this@ChoosePaymentTypeDialog) { resInt ->
                binding.titleGoogle.text = resInt
            }
        }
    }

}
