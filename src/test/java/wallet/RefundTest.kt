/*
 * Walks the refund flow for a paid PayPal order. It goes from the top-right button of the refund
 * record screen to the form, through the form's refusals, to a submitted request that shows in the
 * records and in its detail. submit() taps Submit and returns the latest toast, so each refusal is
 * known by its message.
 */
package wallet

import android.view.View
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.RefundActivity
import com.jaltevia.jaltevia.ui.RefundDetailActivity
import com.jaltevia.jaltevia.ui.RefundRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testing.AppDriver

/** Refunds: the form's refusals, a request for a paid order, its record and detail. */
@RunWith(RobolectricTestRunner::class)
class RefundTest {
    @Test
    fun refundFormRefusesMissingFieldsThenSubmitsARequestThatIsListed() {
        signInWithAPaidOrder()

        val records = AppDriver.launch(RefundRecordActivity::class.java, 1000)
        records.findViewById<View>(R.id.top_bar_right).performClick()
        val form = AppDriver.next(1500) as RefundActivity
        fun submit(): String? {
            AppDriver.clickText(form, "Submit", 1500)
            return ShadowToast.getTextOfLatestToast()
        }
        // With no refund type chosen, the form refuses with this message. Choosing a type then
        // leads to the refusal for a missing order.
        assertEquals("\u9078\u64c7\u9000\u6b3e\u985e\u578b", submit())
        AppDriver.clickText(form, "Bought by mistake")
        assertEquals("\u9078\u64c7\u9000\u6b3e\u8a02\u55ae", submit())
        AppDriver.clickText(form, form.getString(R.string.please_select))
        // Picks the first order in the popup, the paid order made at the start.
        form.orderPopup!!.performItemClick(0)
        assertEquals("Please enter a reason", submit())
        assertFalse(form.isFinishing)
        form.binding.etDesc.setText("Bought the wrong pack")
        // The remove icons show only once an image fills their slot.
        assertFalse("no remove icon before an image", form.binding.ivRemoveImage1.isShown || form.binding.ivRemoveImage2.isShown)
        pickFromGallery(form, form.binding.ivAddImage)
        // One image is picked, out of three slots.
        assertEquals("(1/3)", form.binding.tvImageCount.text.toString())
        assertTrue(form.binding.ivRemoveImage1.isShown && !form.binding.ivRemoveImage2.isShown)
        submit()
        // A complete form closes itself after submitting.
        assertTrue(form.isFinishing)

        val listed = AppDriver.launch(RefundRecordActivity::class.java, 1500)
        val row = listed.binding.rvVipOpenRecord
        assertEquals(1, row.adapter!!.itemCount)
        row.getChildAt(0).performClick()
        val detail = AppDriver.next(1500) as RefundDetailActivity
        // The detail shows the order number that the form had chosen.
        assertEquals(form.binding.tvOrderNo.text.toString(), detail.binding.orderNumText.text.toString())
        assertEquals("\u5be9\u6838\u4e2d", detail.binding.refundTypeText.text.toString())
        // The uploaded receipt comes back as a single URL starting with http.
        assertTrue(detail.imageAdapter.currentList.single().startsWith("http"))
    }
}
