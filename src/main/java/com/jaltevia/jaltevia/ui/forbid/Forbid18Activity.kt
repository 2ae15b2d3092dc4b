/*
 * Hosts the fragment returned by RankTabFragment.create(1) in the activity's container and closes
 * the screen when the back view is tapped.
 */
package com.jaltevia.jaltevia.ui.forbid

import android.os.Bundle
import android.view.View
import app.api.ApiClient
import app.databinding.ContainerBinding
import app.ranking.RankTabFragment
import com.jaltevia.jaltevia.R
import pay.BaseBindingActivity

class Forbid18Activity : BaseBindingActivity<ApiClient<Forbid18Activity>, ContainerBinding>(R.layout.activity_forbid18) {
    override fun initState(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        supportFragmentManager.beginTransaction().apply {
            // replace swaps out any fragment already in the container, so running initData again
            // does not stack a second copy on top.
            replace(R.id.container, RankTabFragment.create(1))
        }.commit()
    }

    override fun initView() {

    }

    override fun initListener() {
        binding.backView.setOnClickListener { finishOnClick(it) }
    }

    private fun finishOnClick(view: View) {
        finish()
    }
}
