/*
 * Runs a refund-request screen: it loads refund types into radio buttons and the user's orders
 * into a popup list, then collects an order, a type, a written reason and up to three gallery
 * images. Picked images go into three fixed slots, tracked by imageMap under keys 1 to 3. On
 * submit, each image is uploaded separately and the returned URLs are gathered in imageUrls. Only
 * after the last upload succeeds does submitRefund send the order number, reason, type id and
 * comma-joined URLs. Server calls go through api with callbacks, and the loading indicator shown
 * on submit is hidden either by a failed upload or by the final reply.
 */
package com.jaltevia.jaltevia.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.get
import app.api.RefundApi
import app.databinding.ActivityRefundBinding
import app.device.DeviceInfoUtil
import app.dialog.ImageDialog
import app.engine.GlideEngine as SelectorImageEngine
import app.engine.SelectorSettings
import app.media.MediaTypes
import storage.KeyValueStore
import toast.ToastUtils
import app.util.FileUtil
import image.ImageLoader
import com.android.baselib.network.protocol.BaseListInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.RefundOrder
import com.jaltevia.jaltevia.entity.RefundType
import com.jaltevia.jaltevia.entity.StatusInfo
import pay.BaseBindingActivity
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class RefundActivity
  : BaseBindingActivity<RefundApi<RefundActivity>, ActivityRefundBinding>(R.layout.activity_refund) {

  // Filled by onRefundOrdersLoaded in the same order as refundOrders, so one popup position
  // indexes both lists.
  var orderNumbers = ArrayList<String>()
  var orderPopup: ListPopupWindow? = null
  // Maps slot number 1, 2 or 3 to the local file path of the image shown there; its size drives
  // the counter text and the number of uploads.
  var imageMap: MutableMap<Int, String> = mutableMapOf()
  // Cleared at each submit and filled with one URL per successful upload, in the order the upload
  // callbacks arrive.
  var imageUrls : MutableList<String> = ArrayList()
  var selectedOrderNo: String = ""
  var refundTypeOptions = ArrayList<String>()
  // Stays empty until a radio button is checked, and onSubmitClicked refuses to proceed while it
  // is empty.
  var refundTypeId : String = ""
  var refundOrders : List<RefundOrder>? = null

  override fun initState(savedInstanceState: Bundle?) { /* no-op */ }

  override fun initListener() {
    binding.rgRefundType.setOnCheckedChangeListener { group, checkedId -> onRefundTypeChecked(group, checkedId) }

    // 返回
    binding.btnBackTop.setOnClickListener(::onBackClicked)
    // 订单选择
    binding.tvOrderNo.setOnClickListener(::onOrderSelectorClicked)
    binding.btnOrderAnchor.setOnClickListener(::onOrderAnchorClicked)

    // 图片选择/删除
    binding.ivAddImage.setOnClickListener(::onAddImageClicked)
    binding.ivRemoveImage1.setOnClickListener(::onRemoveImage1Clicked)
    binding.ivRemoveImage2.setOnClickListener(::onRemoveImage2Clicked)
    binding.ivRemoveImage3.setOnClickListener(::onRemoveImage3Clicked)

    // 提交
    binding.btnSubmit.setOnClickListener(::onSubmitClicked)

    // 下拉项点击（订单号）
    orderPopup?.setOnItemClickListener { parent, view, position, id ->
      onOrderSelected(parent, view, position, id)
    }
  }

  override fun initData() {
    // 退款类型
    api.fetchRefundTypes { activity, body -> onRefundTypesLoaded(activity, body) }
    // 订单列表（第一页、20条）
    api.fetchRefundOrders(1, 20) { activity, body -> onRefundOrdersLoaded(activity, body) }
  }

  private fun onRefundTypesLoaded(
    activity: RefundActivity, body: BaseListInfo<RefundType>
  ) {
    // Appends every type name in server order; addRefundTypeOptions then adds the buttons in that
    // same order, which onRefundTypeChecked depends on.
    val types = body.items as List<RefundType>
    for (type in types) {
      refundTypeOptions.add(type.name)
    }
    addRefundTypeOptions(refundTypeOptions)
  }

  private fun onRefundOrdersLoaded(
    activity: RefundActivity, body: BaseListInfo<RefundOrder>
  ) {
    // Both lists are filled from the same items, so refundOrders[i].order_no equals
    // orderNumbers[i].
    refundOrders = body.items as List<RefundOrder>
    val items = body.items as List<RefundOrder>
    for (it in items) orderNumbers.add(it.order_no)
  }

  private fun onRefundTypeChecked(group: RadioGroup, checkedId: Int) {
    // The id comes from View.generateViewId in addRefundTypeOptions, so the lookup finds the
    // dynamically added button.
    val selectedRadioButton = findViewById<RadioButton>(checkedId)
    val selectedOption = selectedRadioButton.text.toString()
    // The id is the option's list position plus one; checking the second listed type gives "2".
    refundTypeId = (refundTypeOptions.indexOf(selectedOption) + 1).toString()
    Log.d("test", "refundType=" + refundTypeId);
  }

  private fun onBackClicked(view: View) = finish()

  private fun onOrderSelectorClicked(view: View) = showOrderPopup()
  private fun onOrderAnchorClicked(view: View) = showOrderPopup()

  // The parameter childCount is the clicked item's adapter position and indexes both order lists.
  private fun onOrderSelected(view: AdapterView<*>, view1: View, childCount: Int, position: Long) {
    // Resets every visible row to the unselected look before the clicked row is highlighted, so
    // only one row appears selected.
    for (i in 0 until view.childCount) {
      view[i].background = resources.getDrawable(R.drawable.bg_order_no_unselected)
      view[i].findViewById<TextView>(R.id.tvOrderNo).setTextColor(Color.BLACK)
    }
    view1.findViewById<TextView>(R.id.tvOrderNo).setTextColor(Color.WHITE)
    view1.background = resources.getDrawable(R.drawable.bg_order_no)
    binding.tvOrderNo.text = orderNumbers[childCount]
    // Stores the order number sent with the request, while the line above only changes the
    // displayed text.
    selectedOrderNo = (refundOrders?.get(childCount))!!.order_no
    orderPopup?.dismiss()
  }

  val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) { result -> onPermissionResult(result) }

  private fun onPermissionResult(result: Map<String, Boolean>) {}

  private fun onAddImageClicked(view: View) {
    if (hasImagePermission()) {
      // Request code 188 here must match the branch in onActivityResult that reads the selection.
      PictureSelector.create(this)
        .openGallery(MediaTypes.image())
        .setImageEngine(SelectorImageEngine.create())
        .setMaxSelectNum(3)
        .setMinSelectNum(1)
        .setImageSpanCount(4)
        .isDisplayCamera(false)
        .setSelectorUIStyle(SelectorSettings.create())
        .setSelectionMode(1)
        .forResult(188)
    } else {
      // From Android 13 (TIRAMISU) on, gallery access uses READ_MEDIA_IMAGES instead of
      // READ_EXTERNAL_STORAGE; hasImagePermission checks the same split.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
      } else {
        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
      }
    }
  }
  fun hasImagePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
    } else {
      ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
  }
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        188 -> {
          val selectList = PictureSelector.obtainSelectorList(data)
          if (selectList.isNotEmpty()) {
            // Slots fill in order 1, 2, 3, choosing the first one whose image view holds no
            // drawable; only the first selected item is placed.
            if (binding.ivFankuiImg1.drawable == null) {
              binding.llImage1.visibility = View.VISIBLE
              // The add button is hidden only once all three slot containers are visible.
              if (binding.llImage1.visibility == View.VISIBLE&&binding.llImage2.visibility == View.VISIBLE&&binding.llImage3.visibility == View.VISIBLE) { binding.ivAddImage.visibility = View.GONE }
              selectList[0]?.let {
                ImageLoader.load(binding.ivFankuiImg1, it.compressPath ?: it.realPath)
                binding.ivFankuiImg1.setOnClickListener { view1 -> previewImageOne(selectList, view1) }
              }
              imageMap[1] = selectList[0].compressPath ?: selectList[0].realPath
            } else
            if (binding.ivFankuiImg2.drawable == null) {
              binding.llImage2.visibility = View.VISIBLE
              if (binding.llImage1.visibility == View.VISIBLE&&binding.llImage2.visibility == View.VISIBLE&&binding.llImage3.visibility == View.VISIBLE) { binding.ivAddImage.visibility = View.GONE }
              selectList[0]?.let { ImageLoader.load(binding.ivFankuiImg2, it.compressPath ?: it.realPath) }
              binding.ivFankuiImg2.setOnClickListener { view -> previewImageTwo(selectList, view) }
              imageMap[2]=selectList[0].compressPath ?: selectList[0].realPath
            } else
            if (binding.ivFankuiImg3.drawable == null) {
              binding.llImage3.visibility = View.VISIBLE
              if (binding.llImage1.visibility == View.VISIBLE&&binding.llImage2.visibility == View.VISIBLE&&binding.llImage3.visibility == View.VISIBLE) { binding.ivAddImage.visibility = View.GONE }
              selectList[0]?.let { ImageLoader.load(binding.ivFankuiImg3, it.compressPath ?: it.realPath) }
              binding.ivFankuiImg3.setOnClickListener { view -> previewImageThree(selectList, view) }
              imageMap[3]=selectList[0].compressPath ?: selectList[0].realPath
            } else {
              // Reached when all three slots already hold an image, so the new pick is dropped.
              ToastUtils.showToast(MyApplication.getApplicationInstance().activityResources.getString(R.string.most_3_pictures))
            }
          }
          // Runs after any successful result, so the counter matches imageMap even when nothing
          // was placed.
          updateImageCount(imageMap)
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun previewImageOne(mSelectList: List<LocalMedia>, view: View) {
    // The preview shows the path of the item picked for this slot, while the upload uses its
    // compressPath, or its realPath when none was made.
    mSelectList[0]?.let { ImageDialog.createAndShow(this, it.path) }
  }
  // Like previewImageOne, this shows item 0 of the list captured when slot 2 was filled.
  private fun previewImageTwo(mSelectList: List<LocalMedia>, view: View) {
    mSelectList[0]?.let { ImageDialog.createAndShow(this, it.path) }
  }
  private fun previewImageThree(mSelectList: List<LocalMedia>, view: View) {
    mSelectList[0]?.let { ImageDialog.createAndShow(this, it.path) }
  }

  // Each remove handler clears its slot's drawable so the next pick can reuse that slot, re-shows
  // the add button and refreshes the counter.
  private fun onRemoveImage1Clicked(view: View) { binding.llImage1.visibility = View.GONE;binding.ivAddImage.visibility = View.VISIBLE;binding.ivFankuiImg1.setImageDrawable(null);imageMap.remove(1);updateImageCount(imageMap); }
  private fun onRemoveImage2Clicked(view: View) { binding.llImage2.visibility = View.GONE;binding.ivAddImage.visibility = View.VISIBLE;binding.ivFankuiImg2.setImageDrawable(null);imageMap.remove(2);updateImageCount(imageMap); }
  private fun onRemoveImage3Clicked(view: View) { binding.llImage3.visibility = View.GONE;binding.ivAddImage.visibility = View.VISIBLE;binding.ivFankuiImg3.setImageDrawable(null);imageMap.remove(3);updateImageCount(imageMap); }


  private fun onSubmitClicked(view: View) {
    val appResources = MyApplication.getApplicationInstance().activityResources
    // Branches are tested top to bottom and the first true one shows its toast and returns; the
    // order is checked first, then the type, then the reason.
    when (true) {
      refundTypeId.isEmpty() -> { ToastUtils.showToast("\u9078\u64c7\u9000\u6b3e\u985e\u578b"); return }
      (binding.tvOrderNo.text.toString() == "" || binding.tvOrderNo.text.toString() == appResources.getString(R.string.please_select)) -> { ToastUtils.showToast("\u9078\u64c7\u9000\u6b3e\u8a02\u55ae"); return }
      (binding.etDesc.text.toString() == "") -> { ToastUtils.showToast(appResources.getString(R.string.please_enter_refund_reason)); return }
      else -> {}
    }
    showLoading()

    // 上传图片，全部完成后提交
    imageUrls.clear()
    // Counts successful uploads; when it reaches imageMap.size, the refund is sent. With two
    // images, the second success makes it 2 and triggers submitRefund.
    var upImgIndex = 0
    if (imageMap.isNotEmpty()) {
      imageMap.forEach { (_, value) ->
        val file = java.io.File(value)
        val requestBodyFile: RequestBody = file.asRequestBody("image/jpeg".toMediaType())
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBodyFile)
        api.submitFeedback( "App.Distribute.Core",
                            MyApplication.getApplicationInstance().activityResources.getString(R.string.app_name),
                            part,FileUtil.getFileMD5(file),"android", DeviceInfoUtil.getDeviceId(this).toString())
                            { activity, body ->run {
                              if (body.code == 1) {
                                imageUrls.add(body.url)
                                ++upImgIndex
                                if (upImgIndex >= imageMap.size) { submitRefund() }
                              } else { hideLoading() }
                            }
                          }
      }
    } else {
      // Without images, the refund is sent at once with an empty image list.
      submitRefund()
    }
  }

  // Loading is hidden on both outcomes, the screen closes only on "success", and the server's desc
  // is shown as a toast either way.
  private fun onRefundSubmitted(activity: RefundActivity, body: StatusInfo) {
    if (body.status == "success") {
      hideLoading()
      finish()
    } else {
      hideLoading()
    }
    ToastUtils.showToast(body.desc)
  }

  override fun initView() {
    orderPopup = ListPopupWindow(this)
    // The adapter is built over the orderNumbers list that onRefundOrdersLoaded fills.
    orderPopup?.setAdapter(ArrayAdapter(this, R.layout.item_choose_wechat, orderNumbers))
    orderPopup?.anchorView = binding.btnOrderAnchor
    orderPopup?.isModal = true
    binding.ivAddImage.setImageResource(2131755122)
  }

  fun updateImageCount(mapUrl: Map<Int, String>) {
    // Shows how many slots are used, for example "(2/3)" with two entries.
    binding.tvImageCount.text = "(" + mapUrl.size + "/3)"
  }
  fun showOrderPopup() {
    orderPopup?.show()
  }
  fun submitRefund() {
    var imgUrl = ""
    // Joins the URLs with a trailing comma each, then the next line drops the last one; ["a","b"]
    // gives "a,b,", then "a,b", and no URLs give "".
    imageUrls.forEach { s -> run { imgUrl += s + "," } }
    if (imgUrl != "") imgUrl = imgUrl.substring(0, imgUrl.length - 1)
    // The id is read from the default key-value store, and 0 is used when no "sysId" entry exists.
    val sysId = KeyValueStore.getDefault().getInt("sysId", 0)
    api.submitRefund(sysId.toString(), this, selectedOrderNo, binding.etDesc.text.toString(), refundTypeId, imgUrl)
      { activity, body -> onRefundSubmitted(activity, body) }
  }

  fun addRefundTypeOptions(options: List<String>) {
    for (option in options) {
      val radioButton = RadioButton(this)
      radioButton.text = option
      // A fresh generated id per button lets the RadioGroup report the checked button and
      // findViewById resolve it.
      radioButton.id = View.generateViewId()
      binding.rgRefundType.addView(radioButton)
    }
  }
}
