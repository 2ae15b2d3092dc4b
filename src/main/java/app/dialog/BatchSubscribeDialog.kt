/*
 * Shows a batch-purchase dialog in which the user picks how many chapters to buy and sees the coin
 * cost update as they type. inflateView ties one number field to a total label: the focus
 * listener, the click listener and the text watcher each recompute total = chapters ×
 * coinPerChapter, and the watcher also caps input at maxChapters. mode picks the starting total
 * and whether focusing highlights the field. The subscribe button hands the chosen count to
 * SubscribeListener and closes; showDialog logs an exposure event, makes the dialog non-cancelable
 * and shows it.
 */
package app.dialog

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.config.UserInfoManager
import app.base.BaseDialog
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R

class BatchSubscribeDialog(context: Context?,
                           var mode: Int,
                           var maxChapters: Int,
                           var coinPerChapter: Int,
                           listener: SubscribeListener)
    : BaseDialog(context) {

    var listener: SubscribeListener? = listener
    /**
     * Chooses what the subscribe button reports: 1 sends a fixed 10, and any other value sends the
     * number in the field. Clicking the field sets it back to 2.
     */
    var inputMode = 2

    override fun inflateView(): View {

        val view = layoutInflater.inflate(R.layout.dialog_batch_subscribe, null)
        val tvCoin = view.findViewById<TextView>(R.id.tv_coin)
        val tvTotalCoins = view.findViewById<TextView>(R.id.tv_total_coins)
        val etChapterNum = view.findViewById<EditText>(R.id.et_chapter_num)
        val rlChapterNum = view.findViewById<RelativeLayout>(R.id.rl_chapter_num)

        // On gaining focus the soft keyboard is toggled. In mode 2 the field is also highlighted,
        // and an empty field is filled with 0 so the total reads 0.
        etChapterNum.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                @Suppress("DEPRECATION")
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                if (mode == 2) {
                    rlChapterNum.setBackgroundResource(R.drawable.bg_ef81b0_2)
                    val num = etChapterNum.text.toString()
                    if (num == "") {
                        tvTotalCoins.text = "0"
                        etChapterNum.setText("0")
                    } else {
                        tvTotalCoins.text = (coinPerChapter * num.toInt()).toString()
                    }
                }
            }
        }

        // Mode 1 starts at the full price, e.g. 20 chapters at 5 coins gives 100; other modes
        // start at the price of 10 chapters, 50 here.
        if (mode == 1) {
            tvTotalCoins.text = (maxChapters * coinPerChapter).toString()
        } else {
            tvTotalCoins.text = (coinPerChapter * 10).toString()
        }

        // The watcher is attached below, after this setText, so this prefill does not recompute
        // the total set above.
        etChapterNum.setText(maxChapters.toString()) // 最大值是最大章节
        tvCoin.text = UserInfoManager.userInfo.coins.toString()
        etChapterNum.inputType = InputType.TYPE_CLASS_NUMBER

        etChapterNum.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                val num = p0.toString()
                // An empty field shows a total of 0 but stays empty. A value over the cap is
                // rewritten to maxChapters, which runs this watcher once more and lands in the
                // last branch: with a cap of 20 and a price of 5, typing 25 becomes 20 and the
                // total becomes 100.
                if (num == "") {
                    tvTotalCoins.text = "0"
                } else if (num.toInt() > maxChapters) {
                    etChapterNum.setText(maxChapters.toString())
                    tvTotalCoins.text = (coinPerChapter * maxChapters).toString()
                } else {
                    tvTotalCoins.text = (num.toInt() * coinPerChapter).toString()
                }

            }
        })

        etChapterNum.setOnClickListener {
            inputMode = 2
            val num = etChapterNum.text.toString()
            if (num == "") {
                tvTotalCoins.text = "0"
                etChapterNum.setText("0")
            } else {
                tvTotalCoins.text = (coinPerChapter * num.toInt()).toString()
            }
        }

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_subscribe).setOnClickListener {
            // The count is read from the field at click time, not from a value cached by the
            // listeners.
            listener?.onSubscribe(if (inputMode == 1) 10 else etChapterNum.text.toString().toInt())
            dismiss()
        }
        return view

    }

    companion object {

        fun showDialog(context: Context?,
                       mode: Int,
                       maxChapters: Int,
                       coinPerChapter: Int,
                       listener: SubscribeListener): BatchSubscribeDialog {

            MyApplication.eventTracker.logEvent("批量订阅弹窗曝光")
            val batchSubscribeDialog = BatchSubscribeDialog(context, mode, maxChapters, coinPerChapter, listener)
            batchSubscribeDialog.setCancelable(false)
            batchSubscribeDialog.show()
            return batchSubscribeDialog

        }

    }

}
