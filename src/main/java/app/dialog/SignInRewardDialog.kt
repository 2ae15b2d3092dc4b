/*
 * Displays the daily sign-in reward dialog, and its companion decides whether the dialog is due
 * today. inflateView shows the day count, feeds day and signList into WelfareSignView, and wires
 * the sign, help and close buttons. The due check stores the current GMT+8 year, month and date in
 * KeyValueStore on every call. As a result, the first call of a day reports true and later calls
 * that day report false.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseDialog
import app.config.UserInfoManager
import storage.KeyValueStore
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.util.view.WelfareSignView
import java.util.Calendar
import java.util.TimeZone

/**
 * 签到弹窗
 *
 */
class SignInRewardDialog(
    context: Context?,
    var day: Int,
    signList: List<SignListInfo>,
    listener: SignInListener
) : BaseDialog(
    context
) {
    var signList: List<SignListInfo>? = signList
    var listener: SignInListener? = listener

    override fun inflateView(): View {
        val rootView = layoutInflater.inflate(R.layout.dialog_sign_in_reward, null)
        val mDay = rootView.findViewById<TextView>(R.id.tv_day)
        mDay.text = day.toString()
        val mSign = rootView.findViewById<TextView>(R.id.tv_sign_in)
        mSign.setOnClickListener { view: View -> handleSignClick(view) }

        val mSignView = rootView.findViewById<WelfareSignView>(R.id.mSignView)
        val mSignHeader = rootView.findViewById<View>(R.id.mSignHeader)
        mSignHeader.visibility = View.VISIBLE
        val mSignLayout = rootView.findViewById<View>(R.id.mSignLayout)
        mSignLayout.visibility = View.VISIBLE
        // signList is a nullable var, so the grid is filled only while a list is set, whereas the
        // day label above is filled either way.
        if (signList != null) {
            mSignView.setSignData(day, signList!!)
        }

        val mHelp = rootView.findViewById<ImageView>(R.id.iv_help)
        mHelp.setOnClickListener { view: View -> handleHelpClick(view) }

        val mClose = rootView.findViewById<ImageView>(R.id.iv_close)
        mClose.setOnClickListener { view: View -> handleCloseClick(view) }

        return rootView
    }

    private fun handleSignClick(mSign: View) { //点击登录
        if (UserInfoManager.isLoggedIn()) {
            // The dialog instance is handed to the listener and this method does not dismiss it,
            // so closing after sign-in is left to the listener. Logged-out users get
            // SignInActivity and the dialog also stays open.
            listener?.onSignIn(this)
        } else {
            val intent = Intent(context, SignInActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun handleHelpClick(mHelp: View) { //点击help
        CloseDialog.createAndShow(context)
    }

    private fun handleCloseClick(mClose: View) { //点击关闭
        dismiss()
    }

    companion object {

        /** Whether the popup is due: a signed-in user, the first time today (which records the day). */
        fun canShow(): Boolean = UserInfoManager.isLoggedIn() && needsSignToday()

        /**
         * This is the same check as canShow, including the date side effect. Evaluation stops at
         * isLoggedIn for logged-out users, so no date is recorded for them.
         */
        fun shouldShow(): Boolean = canShow()

        // 上次签到的年月日 - 记录签到
        fun needsSignToday(): Boolean {
            // Calendar.MONTH is zero-based, so one is added to get 1 to 12. The fixed GMT+8 zone
            // means the day rolls over at that zone's midnight, whatever the device's zone is.
            val c = Calendar.getInstance()
            val tz: TimeZone = TimeZone.getTimeZone("GMT+8:00")
            c.timeZone = tz
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH] + 1
            val date = c[Calendar.DATE]

            // Each key defaults to -1 when it was never stored, and the first branch below treats
            // that as due.
            val year1 = KeyValueStore.getDefault().getInt("year", -1)
            val month1 = KeyValueStore.getDefault().getInt("month", -1)
            val date1 = KeyValueStore.getDefault().getInt("date", -1)

            // The date is saved after the stored values were read but before the comparison. A
            // second call on the same day therefore compares equal values and returns false.
            saveSignDate()
            return if (year1 == -1 || month1 == -1 || date1 == -1) { //初始化
                true
            } else if (year1 < year) {
                true
            } else if (month1 < month) {
                true
            } else date1 < date
        }

        /**
         * 保存签到日期
         */
        fun saveSignDate() {
            val c = Calendar.getInstance()
            val tz: TimeZone = TimeZone.getTimeZone("GMT+8:00")
            c.timeZone = tz
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH] + 1
            val date = c[Calendar.DATE]

            KeyValueStore.getDefault().putInt("year", year)
            KeyValueStore.getDefault().putInt("month", month)
            KeyValueStore.getDefault().putInt("date", date)
        }

        fun show(
            context: Context?,
            day: Int,
            signList: List<SignListInfo>,
            listener: SignInListener
        ): SignInRewardDialog {
            val signInSuccessDialog =
                SignInRewardDialog(context, day, signList, listener)
            signInSuccessDialog.setCancelable(false)
            signInSuccessDialog.show()
            return signInSuccessDialog
        }
    }
}
