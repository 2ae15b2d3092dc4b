/*
 * Shows one remittance record fetched by the id passed in the "id" extra, and lets the user attach
 * one receipt image to it. initData reads the id and calls loadRecord, which pull-to-refresh runs
 * again. Picking an image goes through a storage-permission check, a single-image gallery opened
 * with request code 188, and onActivityResult, which previews the image, uploads it with
 * submitFeedback and then links the returned URL to the order through editRemitImg. imageUrls
 * holds the local path to upload under key 1, and countText shows how many entries it has out of
 * one.
 */
package com.jaltevia.jaltevia.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import app.api.RemitRequest
import app.databinding.ZhuanzhangDetailBinding
import app.device.DeviceInfoUtil
import app.dialog.ImageDialog
import app.engine.GlideEngine
import app.engine.SelectorSettings as SelectorEngine
import toast.ToastUtils
import utils.DateUtils as DateFormatter
import app.util.FileUtil as FileUtils
import image.ImageLoader
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.StatusInfo
import java.io.File
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pay.BaseBindingActivity
import androidx.core.content.ContextCompat
import com.luck.picture.lib.config.SelectMimeType

class ZhuanzhangDetailActivity : BaseBindingActivity<RemitRequest<ZhuanzhangDetailActivity>, ZhuanzhangDetailBinding>(R.layout.zhuanzhang_detail) {


    /**
     * Empty until initData copies the "id" extra; without that extra, loadRecord and editRemitImg
     * are called with the empty string.
     */
    private var orderId: String = ""
    /**
     * Only key 1 is ever written or removed in this class, so the map holds zero or one path.
     */
    var imageUrls:MutableMap<Int, String> = mutableMapOf() // 待上传图片路径集合

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {
        val toolbar = binding.titleBar

        toolbar.icon.setImageResource(R.mipmap.ic_launcher)
        toolbar.backButton.visibility=View.VISIBLE
        toolbar.backButton.setOnClickListener (::onBackClick) // 左上角返回关闭界面
        toolbar.titleText.text=getString(R.string.order_detail)

        binding.refreshLayout.setOnRefreshListener(::onRefresh) // 刷新页面回调事件
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // 初始化变量
        intent.getStringExtra("id")?.let { orderId = it }

        initToolbar()

        loadRecord(orderId)

    }

    override fun initState(savedInstanceState: Bundle?) {
    }


    override fun initListener() {
        binding.ivAdd3.setOnClickListener (::pickImage)
        binding.ivClear3.setOnClickListener (::clearImage)


    }


    // 下拉刷新
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The indicator is told to close after 3000 ms whatever the request does, since loadRecord
        // never finishes the refresh itself.
        refreshLayout.finishRefresh(3000)
        loadRecord(orderId)
    }


    /**
     * Also the failure path of an upload, which calls it with the clear button as the view.
     */
    private fun clearImage(view: View) {
        // 清除图片按钮点击事件处理方法
        // 隐藏图片显示，显示添加按钮
        binding.imageContainer.visibility = View.GONE
        binding.ivAdd3.visibility = View.VISIBLE
        // 清空图片资源
        binding.ivFankuiImg3.setImageDrawable(null)
        // 移除图片并更新图片数量
        imageUrls.remove(1)
        // After key 1 is removed the map is empty, so the counter reads "(0/1)".
        updateImageCount(imageUrls)
    }

    // 更新图片数量
    private fun updateImageCount(newImageUrls: Map<Int, String>) {
        binding.countText.text = "(${newImageUrls.size}/1)"
    }

    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionResult(permissions)
    }

    // 检查存储权限是否已授予
    private fun hasStoragePermission(): Boolean {
        // From Android 13 (TIRAMISU) image reads fall under READ_MEDIA_IMAGES, and older versions
        // check READ_EXTERNAL_STORAGE; pickImage requests the permission picked by the same
        // version test.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun loadRecord (orderNo:String) {
        // 调用获取转账详细信息接口
        request.loadRemitById(orderNo) { _, record ->

            hideLoading() // 请求成功后隐藏加载框

            binding.orderNoText.text = record.order_no // 订单号
            binding.goodsNameText.text = record.goods_name
            binding.createdText.text = DateFormatter.format(record.created) // 提交日期
            binding.remarkText.text = record.remark // 备注信息

            Log.d("test", "img=${record.img}")
            // 显示图片
            if(record.img != "0"){
                // Reached when img is anything but the string "0", which this code treats as no
                // image; the value is loaded as a URL with bg_image_fails on failure, and tapping
                // the preview opens it in ImageDialog.
                binding.imageContainer.visibility = View.VISIBLE
                binding.ivAdd3.visibility = View.GONE
                binding.ivFankuiImg3.setOnClickListener{
                    ImageDialog.createAndShow(this,record.img)
                }
                Glide.with(binding.root)
                    .load(record.img)
                    .error(R.drawable.bg_image_fails)
                    .into(binding.ivFankuiImg3)
            }
            else {
                // 设置图片容器的初始可见性
                binding.imageContainer.visibility = View.GONE
                binding.ivAdd3.visibility = View.VISIBLE // 显示添加图片按钮
            }
        }
    }

    // 权限请求结果处理
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
    }

    /**
     * Without the permission, this tap launches the permission request through permissionLauncher
     * instead of opening the gallery.
     */
    private fun pickImage (view: View) {
        // 添加图片点击事件处理方式
        if (hasStoragePermission()) {
            // Exactly one image, no camera tile, four thumbnails per row; the result returns to
            // onActivityResult under request code 188.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isDisplayCamera(false)
                .setSelectorUIStyle(SelectorEngine.createEngine())
                .setSelectionMode(1)
                .forResult(188)
        } else {
            // Request permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
            } else {
                permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            }
        }
    }

    // 结果接收回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 188 matches the code given to forResult in pickImage; any other result goes straight to
        // the super call.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 结果返回 Result OK 时候
            // 得到　LocalMedia 集合
            val selectList = PictureSelector.obtainSelectorList(data)
            if (selectList.isNotEmpty()) {
                // A non-null drawable means an image is already shown, so a second pick is refused
                // with a toast saying at most one photo may be chosen, and nothing is uploaded.
                if (binding.ivFankuiImg3.drawable == null) {
                    // 第一张
                    binding.imageContainer.visibility = View.VISIBLE
                    // 更新图片容器的可见性
                    if (binding.imageContainer.visibility == View.VISIBLE) {
                        binding.ivAdd3.visibility = View.GONE // 隐藏添加图片按钮
                    }
                    // 显示图片
                    val media = selectList[0]
                    if (media != null) {
                        // The compressed file is preferred for display, falling back to the real
                        // path when no compressed copy exists.
                        ImageLoader.load(binding.ivFankuiImg3, media.compressPath ?: media.realPath)
                    }
                    // 设置图片预览功能
                    binding.ivFankuiImg3.setOnClickListener {
                        val firstMedia = selectList[0]
                        if (firstMedia != null) {
                            ImageDialog.createAndShow(this, firstMedia.path)
                        }
                    }
                    // The compressed file, or the original when none was made, is what gets
                    // uploaded, while the preview dialog shows the original path.
                    imageUrls[1] = selectList[0].compressPath ?: selectList[0].realPath
                    // The loading view stays up until onSubmitDone or an upload failure dismisses
                    // it.
                    showLoading()
                    // Counts successful uploads; editRemitImg runs only once the count reaches the
                    // number of queued paths, which with the single key 1 means right after the
                    // first success.
                    var num = 0
                    if(imageUrls.isNotEmpty()){
                        imageUrls.forEach {
                            val file = File(it.value)
                            // Sent as a multipart part named "file" with type image/jpeg, whatever
                            // the real image format is.
                            val requestBody = file.asRequestBody("image/jpeg".toMediaType())

                            val imageField = MultipartBody.Part.createFormData(
                                "file",
                                file.name,
                                requestBody
                            )

                            // Each upload carries the app's package code string, the file's MD5
                            // from FileUtils, the platform "android" and the device id.
                            val packageCode = MyApplication.instance.appContext.getString(R.string.app_package_code)
                            val fileMD5 = FileUtils.getFileMD5(file)
                            val platform = "android"
                            val deviceId = DeviceInfoUtil.getDeviceId(this).toString()
                            // 发起网络请求，上传图片
                            request.submitFeedback("App.Distribute.Core", packageCode,
                                imageField, fileMD5, platform, deviceId
                            ) { _, imageUrlInfo ->
                                if (imageUrlInfo.code == 1) {
                                    num++
                                    if(num >= imageUrls.size) {
                                        // The order is updated with the URL the upload service
                                        // returned, not the local path; onSubmitDone then
                                        // dismisses the loading view.
                                        request.editRemitImg(orderId,imageUrlInfo.url) { statusInfo ->
                                            onSubmitDone(statusInfo)
                                        }
                                    }
                                } else {
                                    // A failed upload dismisses the loading view and clears the
                                    // shown image and its imageUrls entry.
                                    dismissLoading()
                                    clearImage(binding.ivClear3)
                                }
                            }
                        }
                    }
                }
                else {
                    ToastUtils.showShort("最多選擇一張照片")
                }
            }
            // 更新图片数量
            updateImageCount(imageUrls)
        }
        // Runs for every result, including the handled 188 one.
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun onSubmitDone(statusInfo: StatusInfo) {
        dismissLoading()
    }

    private fun onBackClick(view: View) {
        finish()
    }

}
