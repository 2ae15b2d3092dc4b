/*
 * Shows a consent dialog that cannot be cancelled by the user. It has two text blocks, each built
 * by joining string resources into one string. Two ranges of each block are marked as tappable
 * links and coloured. Tapping either link calls the listener's onFirstLinkClick or
 * onSecondLinkClick. Agree works only once the checkbox is ticked; it then calls onAgree and
 * dismisses. Refuse calls onCancel and leaves closing the dialog to the listener.
 */
package app.dialog

import android.content.Context
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.RequiresApi
import base.AgreementListener
import app.base.BaseDialog
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import span.LinkClickableSpan
import storage.KeyValueStore
import toast.ToastUtils

/**
 * The listener may be null, so every callback goes through a null-safe call and is skipped when
 * there is no listener.
 */
class AgreementDialog(context: Context?, private var listener: AgreementListener?) : BaseDialog(context) {
    /**
     * Context.getColor(int), used by both span builders, needs API 23, so building the view
     * carries the same requirement.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun inflateView(): View {
        val inflateView = this.layoutInflater.inflate(R.layout.policy_alert2, null)
        val tips_text: TextView = inflateView.findViewById(R.id.tips_text)
        setupPrivacySpans(tips_text)

        val policy_agreed: CheckBox = inflateView.findViewById(R.id.policy_agreed)

        val tips_text_clause: TextView = inflateView.findViewById(R.id.tips_text_clause)
        setupAgreementSpans(tips_text_clause)
        val agree: TextView = inflateView.findViewById(R.id.agree)
        // The checkbox is handed to the click handler, so its ticked state is read at the moment
        // of the tap rather than when the view is built.
        agree.setOnClickListener {
            onAgreeClicked(policy_agreed, it)
        }
        val refuse: TextView = inflateView.findViewById(R.id.refuse)
        refuse.setOnClickListener {
            onRefuseClicked(it)
        }
        return inflateView
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupAgreementSpans(view : TextView) {
        val agreementIntro = context.getString(R.string.agreement_alert_content1)
        val agreementUser = context.getString(R.string.agreement_alert_content2)
        val agreementSeparator = context.getString(R.string.agreement_alert_content3)
        val agreementChild = context.getString(R.string.agreement_alert_content4)
        // Offsets mark where each resource piece starts in the joined text. For example, lengths
        // 10, 6, 1 and 8 give link ranges [10,16) for the second piece and [17,25) for the fourth.
        val spIdx1 = agreementIntro.length
        val spIdx2 = agreementIntro.length + agreementUser.length
        val spIdx3 = agreementIntro.length + agreementUser.length + agreementSeparator.length
        val spIdx4 = agreementIntro.length + agreementUser.length + agreementSeparator.length + agreementChild.length

        val contentText = StringBuffer()
            .append(agreementIntro)
            .append(agreementUser)
            .append(agreementSeparator)
            .append(agreementChild)
            .toString()
        val cl = SpannableStringBuilder(contentText)

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either end of a range is not pulled into
        // the link.
        cl.setSpan(object : LinkClickableSpan() {
            override fun onLinkClick(v: View) {
                listener?.onFirstLinkClick()
            }
        }, spIdx1, spIdx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        cl.setSpan(object : LinkClickableSpan() {
            override fun onLinkClick(v: View) {
                listener?.onSecondLinkClick()
            }
        }, spIdx3, spIdx4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The colour spans cover exactly the same ranges as the clickable spans, so only tappable
        // text is shown in blue.
        cl.setSpan(ForegroundColorSpan(context.getColor(R.color.body_text_blue)), spIdx1, spIdx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cl.setSpan(ForegroundColorSpan(context.getColor(R.color.body_text_blue)), spIdx3, spIdx4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan objects,
        // and the links would not react.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = cl
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun setupPrivacySpans(view : TextView) {
        val privacyIntro = context.getString(R.string.privacy_alert_content1)
        val privacyUser = context.getString(R.string.privacy_alert_content2)
        val privacySeparator = context.getString(R.string.privacy_alert_content3)
        val privacyChild = context.getString(R.string.privacy_alert_content4)
        val privacyOtherDesc = context.getString(R.string.privacy_alert_content5)
        val privacySdk = context.getString(R.string.privacy_alert_content6)
        // Here the first range starts after both intro and user text and covers the third piece;
        // the second range covers the fifth piece. With lengths 10, 6, 3, 8 and 5, the links are
        // [16,19) and [27,32). The sixth piece is trailing plain text.
        val spIdx1 = privacyIntro.length + privacyUser.length
        val spIdx2 = privacyIntro.length + privacyUser.length + privacySeparator.length
        val spIdx3 = privacyIntro.length + privacyUser.length + privacySeparator.length + privacyChild.length
        val spIdx4 = privacyIntro.length + privacyUser.length + privacySeparator.length + privacyChild.length + privacyOtherDesc.length

        val contentText = StringBuffer()
            .append(privacyIntro)
            .append(privacyUser)
            .append(privacySeparator)
            .append(privacyChild)
            .append(privacyOtherDesc)
            .append(privacySdk)
            .toString()
        val cl = SpannableStringBuilder(contentText)

        cl.setSpan(object : LinkClickableSpan() {
            override fun onLinkClick(v: View) {
                listener?.onFirstLinkClick()
            }
        }, spIdx1, spIdx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        cl.setSpan(object : LinkClickableSpan() {
            override fun onLinkClick(v: View) {
                listener?.onSecondLinkClick()
            }
        }, spIdx3, spIdx4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        cl.setSpan(ForegroundColorSpan(hostContext.getColor(R.color.body_text_blue)), spIdx1, spIdx2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cl.setSpan(ForegroundColorSpan(context.getColor(R.color.body_text_blue)), spIdx3, spIdx4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = cl
    }

    private fun onAgreeClicked(policyView: CheckBox, it: View) {
        // An unticked box only shows an error toast and returns, so the dialog stays open and no
        // callback fires.
        if (!policyView.isChecked) {
            ToastUtils.showToast(MyApplication.getInstance().activityResources.getString(R.string.gd_policy_errtip))
            return
        }

        // Dismissal happens only when a listener exists; with a null listener a ticked Agree
        // leaves the dialog open.
        if (null != listener) {
            listener?.onAgree()
            dismiss()
        }
    }

    /**
     * Refuse never dismisses the dialog here; it stays on screen unless the listener's onCancel
     * closes it.
     */
    private fun onRefuseClicked(it: View) {
        if (null != listener) {
            listener?.onCancel()
        }
    }

    companion object AgreementFactory {

        /**
         * Making the dialog non-cancelable means the back key cannot close it, so the user must
         * pick Agree, or Refuse through the listener.
         */
        fun show(context: Context?, listener: AgreementListener?): AgreementDialog {
            val dialog = AgreementDialog(context, listener)
            dialog.setCancelable(false)
            dialog.show()
            return dialog
        }
    }
}
