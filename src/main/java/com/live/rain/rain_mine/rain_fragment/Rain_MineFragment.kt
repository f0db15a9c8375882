/*
 * Mine tab: it shows the signed-in user's avatar, nickname, ID, balance and birthday from
 * Rain_UserManager, and keeps the album list in an adapter whose last item is an add slot. Each
 * resume redraws from the cache, then re-reads the account and the album; a payment success
 * re-reads the account too. A picked photo is uploaded to the address the server's upload config
 * gives, and then added to the album. Nickname and birthday edits go through Rain_MineViewModel,
 * which stores the returned user before the card is redrawn.
 */
package com.live.rain.rain_mine.rain_fragment

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kama.chat.R
import com.live.rain.databinding.RainDialogDateSelectBinding
import com.live.rain.databinding.RainDialogEditNicknameBinding
import com.live.rain.databinding.RainFragmentMineBinding
import com.live.rain.rain_base.Rain_BaseFragment
import com.live.rain.rain_bean.Rain_AlbumBean
import com.live.rain.rain_manager.Rain_Config
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_mine.rain_activity.Rain_AboutActivity
import com.live.rain.rain_mine.rain_activity.Rain_FeedbackActivity
import com.live.rain.rain_mine.rain_activity.Rain_LinkPhoneActivity
import com.live.rain.rain_mine.rain_activity.Rain_VIPCenterActivity
import com.live.rain.rain_mine.rain_adapter.Rain_UploadPhotoAdapter
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_mine.rain_viewmodel.Rain_MineViewModel
import com.live.rain.rain_net.Rain_RetrofitManager
import com.live.rain.rain_net.requestRain
import com.live.rain.rain_utils.loadUrlRain
import com.live.rain.rain_utils.showBalanceDialogRain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.RequestBody
import java.util.Calendar

/**
 * 我的: the user's card (avatar, nickname, id, balance, birthday), album and the account entries.
 */
class Rain_MineFragment : Rain_BaseFragment<RainFragmentMineBinding>() {

    /**
     * Runs the album, upload and profile requests; their results only arrive once a user is signed
     * in.
     */
    private val mViewModelRain by viewModels<Rain_MineViewModel>()
    /**
     * Re-reads the account, which refreshes the cached gold shown on the card.
     */
    private val balanceViewModelRain by viewModels<Rain_BalanceViewModel>()
    /**
     * Holds the album photos and, last, the add slot.
     */
    private val photoAdapterRain = Rain_UploadPhotoAdapter()

    // 相册选图: the picked image is uploaded, and its address becomes a new album photo
    private val pickPhotoRain = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { uploadPhotoRain(it) }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = Rain_MineFragment()
    }

    override fun initViewRain() {
        mBindingRain.rvPhoto.adapter = photoAdapterRain
        // The add slot opens the system picker limited to images.
        photoAdapterRain.onAddClick { pickPhotoRain.launch("image/*") }
        // A delete sends the photo's id with no new address, then the album reloads.
        photoAdapterRain.onDeleteClick { updateAlbumRain(it.id, null) }
    }

    override fun initListenerRain() {
        // The balance opens the balance dialog; VIP, phone linking, feedback and about open their
        // screens; nickname and birthday open edit dialogs.
        mBindingRain.apply {
            tvBalance.setOnClickListener { showBalanceDialogRain() }
            tvVip.setOnClickListener { startActivity(Intent(context, Rain_VIPCenterActivity::class.java)) }
            tvLinkPhone.setOnClickListener { startActivity(Intent(context, Rain_LinkPhoneActivity::class.java)) }
            tvFeedback.setOnClickListener { startActivity(Intent(context, Rain_FeedbackActivity::class.java)) }
            tvAbout.setOnClickListener { startActivity(Intent(context, Rain_AboutActivity::class.java)) }
            tvNickname.setOnClickListener { showNicknameDialogRain() }
            tvBirthday.setOnClickListener { showBirthdayDialogRain() }
        }
    }

    override fun initObserveRain() {
        lifecycleScope.launch {
            // After a payment the account is re-read before the card is redrawn, so the new gold
            // shows.
            Rain_UserManager.paySuccessFlowRain.collect { balanceViewModelRain.getAccountDetailRain { bindUserRain() } }
        }
    }

    override fun onResume() {
        super.onResume()
        // Draws the cached user at once, then redraws after the account answer.
        bindUserRain()
        balanceViewModelRain.getAccountDetailRain { bindUserRain() }
        loadAlbumRain()
    }

    private fun bindUserRain() {
        val user = Rain_UserManager.userInfoRain
        mBindingRain.apply {
            sivAvatar.loadUrlRain(user?.headImg)
            tvNickname.text = user?.nickname
            // With no user, the safe call yields null and toString gives the text "null".
            tvId.text = getString(R.string.str_mine_formatter_id, user?.vsId.toString())
            tvBalance.text = getString(R.string.str_mine_formatter_balance, Rain_UserManager.userGoldRain.toString())
            // A missing birthday leaves the formatted value empty.
            tvBirthday.text = getString(R.string.str_mine_formatter_birthday, user?.birthday.orEmpty())
        }
    }

    /** Reads the album: the photos, then the add slot (an item without address). */
    private fun loadAlbumRain() = mViewModelRain.requestRain({ mineService.albumListRain() }) { list ->
        photoAdapterRain.setNewInstance((list.orEmpty() + Rain_AlbumBean()).toMutableList())
    }

    /** Puts the photo where the server's upload config says, then adds the address it gets there. */
    private fun uploadPhotoRain(uri: Uri) =
        mViewModelRain.requestRain({ mineService.uploadConfigRain(Rain_Config.APP_ID_Rain, uri.lastPathSegment ?: "photo") }) { oss ->
            val resolver = requireContext().contentResolver
            // Runs on the IO dispatcher because reading the image and the HTTP call both block.
            lifecycleScope.launch(Dispatchers.IO) {
                // A null stream from the resolver ends the upload silently.
                val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return@launch
                // No upload address ends the upload; the image goes as the raw body of a PUT with
                // no content type, through the shared client that adds the token header.
                val put = Request.Builder().url(oss?.uploadUrl ?: return@launch).put(RequestBody.create(null, bytes)).build()
                // Any exception counts as failure, and only a 2xx answer adds the photo; the
                // response is closed by use.
                if (runCatching { Rain_RetrofitManager.clientRain().newCall(put).execute().use { it.isSuccessful } }.getOrDefault(false))
                    // oss is non-null here, since a null config already returned on the line that
                    // builds the request.
                    updateAlbumRain(null, oss.address)
            }
        }

    /**
     * Either removes deleteId or adds newAddress, then reloads the album from the server.
     */
    private fun updateAlbumRain(deleteId: String?, newAddress: String?) =
        mViewModelRain.requestRain({ mineService.albumUpdateRain(deleteId, newAddress) }) { loadAlbumRain() }

    /** Saves the changed fields; the others keep the user's current values. */
    private fun updateUserRain(nickname: String? = Rain_UserManager.userInfoRain?.nickname, birthday: String? = Rain_UserManager.userInfoRain?.birthday) =
        mViewModelRain.updateUserRain(nickname, birthday) { bindUserRain() }

    private fun showNicknameDialogRain() {
        val binding = RainDialogEditNicknameBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(binding.root) }
        binding.etNickname.setText(Rain_UserManager.userInfoRain?.nickname)
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.tvRequest.setOnClickListener {
            val name = binding.etNickname.text.toString().trim()
            // An empty name is ignored and the dialog stays open.
            if (name.isNotEmpty()) {
                updateUserRain(nickname = name)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /** 生日: year, month and day wheels; the birthday is saved as yyyy-MM-dd. */
    private fun showBirthdayDialogRain() {
        val binding = RainDialogDateSelectBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext()).apply { setContentView(binding.root) }
        // With the current year Y, the list runs from Y-80 to Y-18, 63 entries.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val years = (year - 80..year - 18).map { it.toString() }
        binding.pickerYear.setDataRain(years)
        // Zero-padded "01" to "12", so the saved text keeps two digits.
        binding.pickerMonth.setDataRain((1..12).map { "%02d".format(it) })
        // The saved birthday, or 2000-01-01, starts selected.
        val parts = (Rain_UserManager.userInfoRain?.birthday?.takeIf { it.length == 10 } ?: "2000-01-01").split("-")
        // The year text is looked up by value in the list.
        binding.pickerYear.setSelectedRain(years.indexOf(parts[0]))
        // Month "03" selects index 2.
        binding.pickerMonth.setSelectedRain(parts[1].toInt() - 1)
        // The day wheel holds the days of the selected month.
        val fillDaysRain = {
            val month = Calendar.getInstance().apply { set(binding.pickerYear.selectedTextRain!!.toInt(), binding.pickerMonth.selectedRain, 1) }
            binding.pickerDay.setDataRain((1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).map { "%02d".format(it) })
        }
        // Changing the year or the month rebuilds the day list, so a leap-year February gains or
        // loses its 29th.
        binding.pickerYear.onSelectRain { fillDaysRain() }
        binding.pickerMonth.onSelectRain { fillDaysRain() }
        // The day list must exist before the saved day can be selected on the next line.
        fillDaysRain()
        // Day "15" selects index 14.
        binding.pickerDay.setSelectedRain(parts[2].toInt() - 1)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.viewBg.setOnClickListener { dialog.dismiss() }
        binding.tvOk.setOnClickListener {
            // All three parts are zero-padded wheel texts, so the result has the yyyy-MM-dd shape,
            // for example "2000-02-29".
            updateUserRain(birthday = "${binding.pickerYear.selectedTextRain}-${binding.pickerMonth.selectedTextRain}-${binding.pickerDay.selectedTextRain}")
            dialog.dismiss()
        }
        dialog.show()
    }
}
