/*
 * Shows a star-rating screen for an item whose title, thumbnail and id come from the launching
 * intent. The rating bar's change callback holds the screen's logic. A flag captured by that
 * callback records whether a star has been chosen, brightens the submit button, stops the rating
 * from returning to zero and sets a text label for each star count.
 */
package com.jaltevia.jaltevia.ui.detail

import android.os.Bundle
import app.api.ApiClient
import pay.BaseBindingActivity
import com.jaltevia.jaltevia.R
import app.databinding.CommentBindingBase2
import image.ImageLoader

class FabPingLunActivity : BaseBindingActivity<ApiClient<FabPingLunActivity>, CommentBindingBase2>(R.layout.comment) {
    var pingfenId = 0
    override fun initData() {
        var imgUrl = intent.getStringExtra("pingfen_thumb")
        var title = intent.getStringExtra("pingfen_title")
        // Falls back to 0 when the intent has no id.
        pingfenId = intent.getIntExtra("pingfen_id", 0)
        binding().titleText.setText(title)
        ImageLoader.loadRoundImage(binding().imgPingFen, imgUrl, 5)
        // This local is captured by the listener below, so its value lasts across all rating
        // changes.
        var isSelStar = false
        // Enables the submit button once a star is chosen; afterwards the rating never drops back to zero
        binding().ratingBar.setOnRatingEnsureChangeListener {
            if (it > 0) {
                isSelStar = true
                binding().submitButton.setAlpha(1f)
            }
            if (it == 0 && isSelStar) {
                // For example, after choosing 3 stars, a change to 0 is set back to 1 star.
                binding().ratingBar.setNum(1)
            }
            // Values 1 to 5 each pick their own label; any other value leaves the previous text.
            if (it == 1) {
                binding().ratingText.setText(getString(R.string.danya))
            } else if (it == 2) {
                binding().ratingText.setText(getString(R.string.cuzhi))
            } else if (it == 3) {
                binding().ratingText.setText(getString(R.string.buc))
            } else if (it == 4) {
                binding().ratingText.setText(getString(R.string.hena))
            } else if (it == 5) {
                binding().ratingText.setText(getString(R.string.tai))
            }
        }
    }

    override fun initView() {
    }

    override fun initListener() {
        binding().backButton.setOnClickListener {
            finish()
        }
        binding().submitButton.setOnClickListener {
            binding().ratingBar.getNum()
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }
}
