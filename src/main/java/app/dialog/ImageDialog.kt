/*
 * Shows a single image loaded from a URL with Glide, and closes when the image is tapped;
 * createAndShow shows it without calling setCancelable, unlike the sibling dialogs.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.R
import app.base.BaseDialog

class ImageDialog(context: Context?, url: String) : BaseDialog(context) {

    var imageUrl: String = url

    override fun inflateView(): View {
        val contentView = layoutInflater.inflate(R.layout.dlg_image_desc_layout, null)
        val imageView = contentView.findViewById<ImageView>(R.id.img)

        // Glide loads asynchronously, tied to the content view's lifecycle, and shows the
        // placeholder resource until the image arrives.
        Glide.with(contentView).load(imageUrl).placeholder(2131755114).into(imageView)
        imageView.setOnClickListener {
            dismiss()
        }
        return contentView
    }

    companion object {
        fun createAndShow(context: Context?, url: String): ImageDialog {
            val dialog = ImageDialog(context, url)
            dialog.show()
            return dialog
        }
    }
}
