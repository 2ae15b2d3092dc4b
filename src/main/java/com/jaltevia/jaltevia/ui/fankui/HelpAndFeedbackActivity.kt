/*
 * Runs a feedback screen: the user picks a category from a popup, types content and attaches up to
 * three images, then submits. observeData loads the categories, and their names go into the list
 * that initView gave the popup's adapter; picking an item stores the matching id in typeId.
 * Gallery results come back to onActivityResult under request code 188 and fill the first empty of
 * three image slots, with each file path kept in imagePaths under key 1, 2 or 3. Submitting checks
 * the type and content, uploads each kept image and gathers the returned urls in imageUrls, then
 * calls submitToServer once enough uploads have reported success.
 */
package com.jaltevia.jaltevia.ui.fankui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.view.get
import pay.BaseBindingActivity
import com.android.baselib.network.protocol.BaseListInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.EmailInfo
import com.jaltevia.jaltevia.entity.FeedbackTypeInfo
import com.jaltevia.jaltevia.entity.StatusInfo
import app.databinding.FeedbackBinding
import app.device.DeviceInfoUtil
import app.dialog.ImageDialog
import app.engine.GlideEngine
import app.engine.SelectorSettings as PickerStyle
import com.luck.picture.lib.config.SelectMimeType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import storage.KeyValueStore
import toast.ToastUtils
import app.util.FileUtil
import image.ImageLoader
import viewmodel.FeedbackViewModel
import java.io.File

class HelpAndFeedbackActivity :
    BaseBindingActivity<FeedbackViewModel, FeedbackBinding>(R.layout.feedback) {

    /**
     * Category popup, created in initView and anchored to the arrow icon. initListener attaches
     * its item listener only when this is already non-null, so it has to be created before
     * initListener runs.
     */
    var feedbackTypePopup: ListPopupWindow? = null
    /**
     * Categories from the last load, in the same order as feedbackTypeNames, so a popup position
     * picks both the shown name and the id in onTypeSelected.
     */
    var feedbackTypes: List<FeedbackTypeInfo>? = null
    /**
     * The adapter built in initView is handed this list, and onTypesLoaded adds names to it in
     * place rather than assigning a new list.
     */
    var feedbackTypeNames: ArrayList<String> = ArrayList()
    /**
     * Stays empty until a category is picked, and is passed unchanged to submitFeedback.
     */
    var typeId = ""

    //存储图片地址，key 为图片位置 1-3
    var imagePaths: MutableMap<Int, String> = mutableMapOf()

    //存储图片url
    var imageUrls: MutableList<String> = mutableListOf()

    /**
     * feedbackTypes is replaced by the new items, while the names are appended after whatever the
     * list already holds.
     */
    private fun onTypesLoaded(activity: HelpAndFeedbackActivity, data: BaseListInfo<FeedbackTypeInfo>) {
        feedbackTypes = data.items
        for (info in data.items) {
            feedbackTypeNames.add(info.name)
        }
    }

    override fun observeData() {
        getViewModel().getFeedbackTypes({ activity, data -> this.onTypesLoaded(activity, data) })
    }

    override fun initView() {
        feedbackTypePopup = ListPopupWindow(this)
        val adapter = ArrayAdapter<String?>(
            this,
            R.layout.list_popup_window_item, feedbackTypeNames
        )
        feedbackTypePopup!!.setAdapter(adapter)
        feedbackTypePopup?.setAnchorView(getBinding().ivTypeArrow)
        feedbackTypePopup?.isModal = true

        getBinding().ivAddImage.setImageResource(R.mipmap.add_btn)
    }

    /**
     * The popup's item listener is attached here only if initView has already created the popup;
     * otherwise selecting a category does nothing.
     */
    override fun initListener() {
        getBinding().btnClose.setOnClickListener({ v ->  onCloseClick(v) })
        getBinding().tvEmail.setOnClickListener({ v -> onEmailClick(v) })
        getBinding().tvFeedbackType.setOnClickListener({ v -> onTypeFieldClick(v) })
        getBinding().ivTypeArrow.setOnClickListener({ v -> onTypeArrowClick(v) })
        getBinding().ivAddImage.setOnClickListener({ v -> onAddImageClick(v) });
        getBinding().ivFankuiDelete1.setOnClickListener({ v -> onRemoveFirstImage(v) });
        getBinding().ivFankuiDelete2.setOnClickListener({ v -> onRemoveSecondImage(v) });
        getBinding().ivFankuiDelete3.setOnClickListener({ v -> onRemoveThirdImage(v) });
        getBinding().btnSubmit.setOnClickListener({ v -> onSubmitClick(v) })
        if (feedbackTypePopup != null) {
            feedbackTypePopup!!.setOnItemClickListener({ parent, view, position, id ->
                this.onTypeSelected(parent!!, view, position, id)
            })
        }
    }

    /**
     * Acts only on RESULT_OK with request code 188, the code onAddImageClick passes to the picker.
     * Only the first picked item is used, even when the picker returned several. A slot counts as
     * empty when its ImageView has no drawable, which the remove handlers restore by clearing it.
     * updateImageCount runs even when the selection is empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                //图片选择结果回调
                188 -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    if(selectList.isNotEmpty()){
                        // Slots fill in order 1, 2, 3. For example, if slot 1 holds an image and
                        // slot 2 was cleared, the pick goes into slot 2.
                        if (getBinding().ivFankuiImg1.drawable == null) {
                            getBinding().layoutFankuiImg1.visibility = View.VISIBLE
                            // Hides the add button once all three slot layouts are visible. For
                            // example, with slots 1 and 3 shown, filling slot 2 makes all three
                            // visible and removes the add button.
                            if (getBinding().layoutFankuiImg1.visibility == View.VISIBLE &&
                                getBinding().layoutFankuiImg2.visibility == View.VISIBLE &&
                                getBinding().layoutFankuiImg3.visibility == View.VISIBLE) {
                                getBinding().ivAddImage.visibility = View.GONE
                            }
                            var avatar = selectList[0]
                            if(avatar != null){
                                ImageLoader.load(
                                    getBinding().ivFankuiImg1,
                                    avatar.compressPath ?: avatar.realPath)
                                getBinding().ivFankuiImg1.setOnClickListener { v ->
                                    previewFirstImage(selectList, v)
                                }
                            }
                            // Keeps the compressed path when it is set, else the real path. The
                            // file at this path is the one uploaded on submit.
                            imagePaths[1] = selectList[0].compressPath ?: selectList[0].realPath
                        } else if (getBinding().ivFankuiImg2.drawable == null) {
                            getBinding().layoutFankuiImg2.visibility = View.VISIBLE
                            if (getBinding().layoutFankuiImg1.visibility == View.VISIBLE &&
                                getBinding().layoutFankuiImg2.visibility == View.VISIBLE &&
                                getBinding().layoutFankuiImg3.visibility == View.VISIBLE) {
                                getBinding().ivAddImage.visibility = View.GONE
                            }
                            var avatar = selectList[0]
                            if(avatar != null){
                                ImageLoader.load(
                                    getBinding().ivFankuiImg2,
                                    avatar.compressPath ?: avatar.realPath)
                            }
                            getBinding().ivFankuiImg2.setOnClickListener { v ->
                                previewSecondImage(selectList, v)
                            }
                            imagePaths[2] = selectList[0].compressPath ?: selectList[0].realPath
                        } else if (getBinding().ivFankuiImg3.drawable == null) {
                            getBinding().layoutFankuiImg3.visibility = View.VISIBLE
                            if (getBinding().layoutFankuiImg1.visibility == View.VISIBLE &&
                                getBinding().layoutFankuiImg2.visibility == View.VISIBLE &&
                                getBinding().layoutFankuiImg3.visibility == View.VISIBLE) {
                                getBinding().ivAddImage.visibility = View.GONE
                            }
                            var avatar = selectList[0]
                            if(avatar != null){
                                ImageLoader.load(
                                    getBinding().ivFankuiImg3,
                                    avatar.compressPath ?: avatar.realPath)
                            }
                            getBinding().ivFankuiImg3.setOnClickListener { v ->
                                previewThirdImage(selectList, v)
                            }
                            imagePaths[3] = selectList[0].compressPath ?: selectList[0].realPath
                        }else{
                            ToastUtils.showToast(MyApplication.instance().activityResources.getString(R.string.max_img_len))
                        }
                    }
                    updateImageCount(imagePaths)
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Previews the selection's path, while the slot shows its compressPath (or its realPath).
     */
    private fun previewFirstImage(selectList:List<LocalMedia>, imageView: View?) {
        selectList[0]?.let {
            ImageDialog.createAndShow(this,
                it.path)
        }
    }

    /**
     * Works like previewFirstImage, using the selection list captured when the second slot was
     * filled.
     */
    private fun previewSecondImage(selectList:List<LocalMedia>, imageView: View?) {
        selectList[0]?.let {
            ImageDialog.createAndShow(this,
                it.path)
        }
    }

    /**
     * Works like previewFirstImage, using the selection list captured when the third slot was
     * filled.
     */
    private fun previewThirdImage(selectList:List<LocalMedia>, imageView: View?) {
        selectList[0]?.let {
            ImageDialog.createAndShow(this,
                it.path)
        }
    }

    /**
     * The address is requested again from the view model on every tap, and the mail app is opened
     * from the callback.
     */
    private fun onEmailClick(view: View) {
        getViewModel().getEmail({ activity1, data -> this.openMailApp(activity1, data) });
    }

    /**
     * Sends a mailto URI with ACTION_SENDTO. If no app handles it, the ActivityNotFoundException
     * is caught and the tap has no visible effect.
     */
    private fun openMailApp(activity: HelpAndFeedbackActivity?, data: EmailInfo) {
        try {
            startActivity(
                Intent(Intent.ACTION_SENDTO)
                    .setData(Uri.parse("mailto:" + data.email))
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onTypeFieldClick(view: View) {
        showTypePopup()
    }

    private fun onTypeArrowClick(view: View?) {
        showTypePopup()
    }

    /**
     * The picker shows images only and no camera tile, and lets the user pick one to three items.
     * The result arrives in onActivityResult under 188, so both places must use the same code.
     */
    private fun onAddImageClick(view: View) {
        // 打开相册选择一张图片
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(3)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .isDisplayCamera(false)
            .setSelectorUIStyle(PickerStyle.create())
            .forResult(188)

    }


    /**
     * Clearing the drawable makes onActivityResult treat slot 1 as empty again. The add button is
     * shown because at most two slots can still be filled.
     */
    private fun onRemoveFirstImage(view: View) {
        getBinding().layoutFankuiImg1.visibility = View.GONE
        getBinding().ivAddImage.visibility = View.VISIBLE
        getBinding().ivFankuiImg1.setImageDrawable(null)
        imagePaths.remove(1)
        updateImageCount(imagePaths)
    }

    private fun onRemoveSecondImage(view: View) {
        getBinding().layoutFankuiImg2.visibility = View.GONE
        getBinding().ivAddImage.visibility = View.VISIBLE
        getBinding().ivFankuiImg2.setImageDrawable(null)
        imagePaths.remove(2)
        updateImageCount(imagePaths)
    }

    private fun onRemoveThirdImage(view: View) {
        getBinding().layoutFankuiImg3.visibility = View.GONE
        getBinding().ivAddImage.visibility = View.VISIBLE
        getBinding().ivFankuiImg3.setImageDrawable(null)
        imagePaths.remove(3)
        updateImageCount(imagePaths)
    }

    /**
     * Shows how many paths are kept, for example "(2/3)" when two slots hold images.
     */
    private fun updateImageCount(mapUrl: Map<Int, String>) {
        getBinding().tvImageCount.text = "(" + mapUrl.size+"/3)"
    }

    /**
     * Stops with a toast if the type field is empty or still shows the placeholder text, or if the
     * content is empty. Otherwise it shows the loading view and clears earlier urls so a repeated
     * submit does not carry old ones.
     */
    private fun onSubmitClick(view: View) {
        val rs = MyApplication.instance().activityResources
        if (getBinding().tvFeedbackType.text.toString() == "" ||
            getBinding().tvFeedbackType.text.toString() == rs.getString(R.string.helpAndFeedbackTypeTV)
        ) {
            ToastUtils.showToast(rs.getString(R.string.pleaseSelectFbType))
            return
        }

        if (getBinding().etContent.text.toString() == "") {
            ToastUtils.showToast(rs.getString(R.string.pleaseEditFbContent))
            return
        }

        showLoading()
        imageUrls.clear()


        // Each upload callback with code 1 adds its url and raises the counter, and submitToServer
        // runs when the counter reaches imagePaths.size. For example, with two images, the first
        // success gives 1 and the second gives 2 ≥ 2, which submits. Urls are stored in the order
        // the callbacks arrive, and a non-1 code only hides the loading view.
        if (imagePaths.isNotEmpty()) {
            var completedUploadSize = 0
            for (imgPath in imagePaths.values) {
                var file = File(imgPath)
                // Every file is sent with media type image/jpeg, whatever its real format.
                var requestFile: RequestBody = file.asRequestBody("image/jpeg".toMediaType())
                var fileField = MultipartBody.Part.createFormData("file",file.name,requestFile)
                getViewModel().uploadImage(
                    "App.Distribute.Core",
                    MyApplication.instance().activityResources.getString(R.string.uploadUrl),
                    fileField,
                    FileUtil.getFileMD5(file),
                    "android",
                    DeviceInfoUtil.getVersionCode(this).toString()
                    ) { activity, data ->
                    if(data.code == 1){
                        imageUrls.add(data.url)
                        completedUploadSize++
                        if(completedUploadSize >= imagePaths.size){
                            submitToServer()
                        }
                    }else{
                        hideLoading()
                    }
                }
            }
        }else{
            submitToServer()
        }
    }

    /**
     * First resets each row that is currently a child of the list to the normal background and
     * black text, then marks the tapped row with a white label and the selected background.
     */
    private fun onTypeSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        for (i in 0 until parent.childCount) {
            parent[i]
                .setBackground(resources.getDrawable(R.drawable.feedback_type_background))
            (parent[i].findViewById<View?>(R.id.feedback_type_item_tv) as TextView).setTextColor(
                Color.BLACK
            )
        }
        (view.findViewById<View?>(R.id.feedback_type_item_tv) as TextView).setTextColor(Color.WHITE)
        view.setBackground(resources.getDrawable(R.drawable.feedback_type_selected_background))

        getBinding().tvFeedbackType.text = ( feedbackTypeNames[position])
        // Needs feedbackTypes to be loaded, and the position indexes it in the same order as the
        // names list.
        typeId = feedbackTypes?.get(position)!!.id

        if (feedbackTypePopup != null) {
            feedbackTypePopup!!.dismiss()
        }
    }

    fun showTypePopup() {
        if (feedbackTypePopup != null) {
            feedbackTypePopup!!.show()
        }
    }

    /**
     * The loading view is hidden and desc is shown as a toast in both cases, but only the status
     * "success" closes the screen.
     */
    private fun onSubmitResult(activity: HelpAndFeedbackActivity, data: StatusInfo) {
        if ("success" == data.status) {
            hideLoading()
            finish()
        } else {
            hideLoading()
        }

        ToastUtils.showToast(data.desc)
    }

    /**
     * Joins the urls with commas and cuts the final comma. For example, ["a","b"] gives "a,b", and
     * no urls give "".
     */
    fun submitToServer(){
        var urls = ""
        for(url:String in imageUrls){
            urls += (url+",")
        }
        if(urls != ""){
            urls = urls.substring(0,urls.length-1)
        }
        // Reads the stored "sysId", or 0 when it is not stored, and sends it as text.
        val userId = KeyValueStore.getDefault().getInt("sysId", 0)
        getViewModel().submitFeedback(
            userId.toString(),
            this@HelpAndFeedbackActivity,
            getBinding().etContact.text.toString(),
            getBinding().etContent.text.toString(), typeId, urls
        ) { activity, data -> onSubmitResult(activity, data) }
    }
    /**
     * Left empty, so nothing is read from savedInstanceState.
     */
    override fun initState(savedInstanceState: Bundle?) {

    }
}
