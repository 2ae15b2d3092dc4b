package com.jaltevia.jaltevia.ui

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.api.UserApi
import app.config.UserInfoManager
import app.databinding.ContentDetailBinding
import app.dialog.EditDialog
import app.util.FileUtil
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import image.ImageLoader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pay.BaseBindingActivity
import toast.ToastUtils
import java.io.File

/**
 * The signed-in user's profile: avatar, name, id and signature. The name and the signature are
 * edited in a dialog and saved through App.Client.ModifyDetails; a picked avatar is uploaded
 * (App.Distribute.Core, path "avatar") and its URL saved the same way. Each saved reply is stored
 * as the user and shown.
 */
class UserInfoActivity : BaseBindingActivity<UserApi<UserInfoActivity>, ContentDetailBinding>(R.layout.activity_user_info) {

    private val pickAvatar = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadAvatar(it) }
    }

    override fun initView() {
        initTitleBar(getString(R.string.user_info_title))
        showUser(UserInfoManager.getUserInfo())
    }

    override fun initListener() {
        binding.nameLayout.setOnClickListener { editName() }
        binding.userNameView.setOnClickListener { editName() }
        binding.signatureLayout.setOnClickListener { editSignature() }
        binding.signatureView.setOnClickListener { editSignature() }
        binding.userIconLayout.setOnClickListener { pickAvatar.launch("image/*") }
        binding.userIconView.setOnClickListener { pickAvatar.launch("image/*") }
    }

    private fun showUser(user: UserInfo) {
        binding.userNameView.text = user.user_name
        binding.userIdView.text = "ID:" + user.id
        binding.signatureView.text = user.sign
        if (user.avatar.isNotEmpty()) {
            ImageLoader.loadAvatar(binding.userIconView, user.avatar)
        }
    }

    private fun editName() = edit("user_name", getString(R.string.user_info_name), UserInfoManager.getUserInfo().user_name)

    private fun editSignature() = edit("sign", getString(R.string.user_info_signature), UserInfoManager.getUserInfo().sign)

    private fun edit(field: String, title: String, current: String) {
        var dialog: EditDialog? = null
        // The dialog cuts its input to maxLength, so a length is given.
        dialog = EditDialog(this, title = title, defaultText = current, maxLength = 50, confirmListener = {
            save(field, dialog!!.inputText.trim())
        })
        dialog.show()
    }

    private fun save(field: String, value: String) {
        api.modifyUserDetails(field, value) { activity, info -> info?.let { activity.onSaved(it) } }
    }

    private fun onSaved(info: UserInfo) {
        UserInfoManager.saveUserInfo(info)
        MyApplication.getInstance().dataViewModel.userInfo.value = UserInfoManager.getUserInfo()
        showUser(UserInfoManager.getUserInfo())
    }

    /** The picked image is copied to the cache, so that it can be sent as a file with its MD5. */
    private fun uploadAvatar(uri: Uri) {
        val file = File(cacheDir, "avatar.jpg")
        val input = contentResolver.openInputStream(uri) ?: return
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        showLoading()
        api.uploadAvatar(part, FileUtil.getFileMD5(file)) { activity, result ->
            activity.hideLoading()
            if (result.code == 1) {
                activity.save("avatar", result.url)
            } else {
                ToastUtils.showToast(activity.getString(R.string.upload_failed))
            }
        }
    }
}
