/*
 * Shows the qian_dao_activity layout with the status bar configured by StatusBarHelper.setup.
 * Tapping the top ConstraintLayout finishes the activity through the companion's onCloseClick.
 */
package com.jaltevia.jaltevia.ui

import statusbar.StatusBarUtils as StatusBarHelper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltevia.jaltevia.R

class QianDaoActivity : AppCompatActivity()
{
	companion object
	{
		private fun onCloseClick(activity: QianDaoActivity, view: View)
		{
			activity.finish()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setContentView(R.layout.qian_dao_activity)
		StatusBarHelper.setup(this, true)
		val activity = this
		val top = findViewById<ConstraintLayout>(R.id.top)
		top.setOnClickListener {
			onCloseClick(activity, it)
		}
	}

	override fun onResume()
	{
		super.onResume()
	}

}
