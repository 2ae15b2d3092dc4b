/*
 * Drives the welfare screen: a daily sign-in streak, newbie and daily task lists, and the user's
 * coin balance. Each load method asks the view model for data and hands the result to a bind
 * method that updates the views. onResume starts the sign-in and task loads each time the screen
 * returns. Signing in reloads the sign history and account. Collecting a task reward from either
 * adapter reloads the tasks, which also reloads the account when the user is logged in. The
 * account result is stored through UserInfoManager and pushed to the application-wide data view
 * model.
 */
package com.jaltevia.jaltevia.fragment.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WelfareAdapter
import app.api.WelfareRequests
import app.config.UserInfoManager
import databinding.FragmentWelfareBinding
import app.dialog.CloseDialog
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.TaskListInfo
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.util.view.WelfareSignView
import app.base.BaseFragment

class WelfareFragment : BaseFragment<WelfareRequests, FragmentWelfareBinding>() {
    var helpIcon: ImageView? = null
    var signDaysText: TextView? = null
    var signButton: TextView? = null
    var signLayout: LinearLayout? = null
    var signView: WelfareSignView? = null
    var newbieTaskAdapter: WelfareAdapter? = null
    var dayTaskAdapter: WelfareAdapter? = null
    var backButton: ImageView? = null

    /**
     * The response is not read; the lists and, when logged in, the balance are refreshed by
     * fetching them again.
     */
    private fun onTaskSubmitted(simpleResponse: SimpleReturn?) {
        loadTasks()
    }

    /**
     * The sign result itself is not used; the history and account are fetched again to show the
     * new streak and coin total.
     */
    private fun onSignInResult(signInfo: BaseListInfo<SignListInfo>) {
        loadSignInfo()
        loadUserInfo()
    }

    private fun bindSignInfo(signInfo: BaseListInfo<SignListInfo>) {
        val historyList = signInfo.items
        // An absent or empty history hides the whole sign-in block and leaves the button's label
        // unchanged.
        if(null!=historyList && historyList.size>0){
            signLayout?.visibility = View.VISIBLE

            signDaysText?.text = signInfo.sign_days.toString() + ""
            signView?.setData(signInfo.sign_days, historyList)

            // The button label doubles as the sign-in state: performSignIn acts only when it reads
            // string_sign, so the already-signed label, also dimmed to 0.6 alpha, makes clicks do
            // nothing.
            if (signInfo.is_sign_today == 1) {
                signButton?.text = getString(R.string.string_sign_in)
                signButton?.alpha = 0.6f
            } else {
                signButton?.text = getString(R.string.string_sign)
                signButton?.alpha = 1f
            }

        }else{
            signLayout?.visibility = View.GONE
        }

    }

    private fun bindTaskList(taskListInfo: TaskListInfo) {
        val newbieTasks = taskListInfo.newbie_task
        // The newbie section is hidden when that list is null or empty; the daily list is passed
        // to its adapter as is.
        if(null!=newbieTasks && newbieTasks.size>0){
            binding.newbieTaskLayout.visibility = View.VISIBLE
            newbieTaskAdapter?.setItems(newbieTasks)
        }else{
            binding.newbieTaskLayout.visibility = View.GONE
        }

        dayTaskAdapter?.setItems(taskListInfo.day_task)
    }

    private fun bindUserInfo(user: UserInfo) {
        binding.coinsText.text = "：" + user.coins
        // Persists the fresh account so onResume can show its coins straight away next time.
        UserInfoManager.saveUserInfo(user)
        MyApplication.getInstance().dataViewModel.getUserInfo()
            .setValue(user)
    }

    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun onRuleClick(view: View) {
        CloseDialog.show(activity)
    }

    private fun onSignClick(view: View) {
        performSignIn()
    }

    override fun onResume() {
        // Shows the cached balance at once, or 0 when logged out, before the loads below refresh
        // the screen.
        super.onResume()
        val user = UserInfoManager.getUserInfo()
        if (user.isLogin) {
            binding.coinsText.text = "：" + user.coins
        }else{
            binding.coinsText.text = "：" + "0"
        }
        loadSignInfo()
        loadTasks()

    }

    override fun initLayout() {
        val dayTaskLayoutManager = LinearLayoutManager(activity)
        dayTaskLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.dayTaskList.setLayoutManager(dayTaskLayoutManager)
        activity?.let { dayTaskAdapter = WelfareAdapter(it) }
        binding.dayTaskList.setAdapter(dayTaskAdapter)

        val newbieTaskLayoutManager = LinearLayoutManager(activity)
        newbieTaskLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.newbieTaskList.setLayoutManager(newbieTaskLayoutManager)
        activity?.let { newbieTaskAdapter = WelfareAdapter(it) }
        binding.newbieTaskList.setAdapter(newbieTaskAdapter)

        dayTaskAdapter?.setCallback(::adapterListener)

        newbieTaskAdapter?.setCallback(::adapterListener)
    }

    override fun initView() {
        helpIcon = findView(R.id.help_icon) as ImageView?
        signDaysText = findView(R.id.sign_days_text) as TextView?
        signButton = findView(R.id.go_to_sign) as TextView?
        signView = findView(R.id.welfare_sign_view) as WelfareSignView?
        signLayout = findView(R.id.sign_layout) as LinearLayout?
        backButton = findView(R.id.sign_back_button) as ImageView?
    }

    /**
     * Collects the reward for the given task id, then reloads the task list through
     * onTaskSubmitted.
     */
    private fun adapterListener(taskId: Int) {
        viewModel.collectTaskReward(taskId){ _, simpleResponse ->
            onTaskSubmitted(simpleResponse)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_welfare
    }

    private fun performSignIn() {
        // Compares the visible label with string_sign, which is the text bindSignInfo sets when
        // is_sign_today is not 1.
        if (signButton?.text.toString() == getString(R.string.string_sign)) {
            if (UserInfoManager.getUserInfo().isLogin) {
                viewModel.loadActions{ _, signInfo ->
                    onSignInResult(signInfo)
                }
            } else {
                // Logged-out users are sent to SignInActivity instead; on return, onResume reloads
                // the screen.
                activity?.let {
                    startActivity(
                        Intent(
                            it,
                            SignInActivity::class.java
                        )
                    )
                }
            }
        }
    }

    private fun loadSignInfo() {
        viewModel.loadLoginHistory { _, baseListInfo ->
            bindSignInfo(baseListInfo)
        }
    }

    private fun loadTasks() {
        viewModel.loadTaskList { _, taskListInfo ->
            bindTaskList(taskListInfo)
        }
        // The account is fetched only for logged-in users, so otherwise the coin text set in
        // onResume stays in place.
        if(UserInfoManager.isLoggedIn()){
            loadUserInfo()
        }
    }

    private fun loadUserInfo() {
        viewModel.loadAccount { _, userInfo ->
            bindUserInfo(userInfo)
        }
    }

    /**
     * Uses the views found in initView; if that has not run, the ?. calls attach no listeners.
     */
    override fun initListener() {
        helpIcon?.setOnClickListener { onRuleClick(it) }
        signButton?.setOnClickListener { onSignClick(it) }
        backButton?.setOnClickListener { onBackClick(it) }
    }
}
