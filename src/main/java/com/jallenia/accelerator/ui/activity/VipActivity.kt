/*
 * Shows the membership plans in a two-column grid with the user's avatar, nickname and VIP state,
 * and drives payment for the chosen plan. initView attaches observers to the four LiveData fields,
 * then launches loadVipList on the IO dispatcher. The vipListData observer fills the adapter with
 * the Alipay or WeChat list, depending on payType, and picks selectedVip. The payment button opens
 * a bottom sheet where updatePaymentSelection switches payType and reposts the list so the grid
 * follows. The payData observers start the matching payment, and EventBus success events close the
 * screen.
 */
package com.jallenia.accelerator.ui.activity

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jallenia.accelerator.adapter.GridDividerItemDecoration
import com.jallenia.accelerator.adapter.VipAdapter
import com.jallenia.accelerator.bean.VipBean
import com.jallenia.accelerator.bean.VipListBean
import com.jallenia.accelerator.bean.VipPayWechatBean
import com.jallenia.accelerator.bean.VipPayZfbBean
import com.jallenia.accelerator.databinding.ActivityVipBinding
import com.jallenia.accelerator.databinding.DialogBottomSheetVipModeBinding
import com.jallenia.accelerator.dialog.MyBottomSheetDialog
import com.jallenia.accelerator.event.WeChatAuthEvent
import com.jallenia.accelerator.event.ZFBResultEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.hnjm.accelerator.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionClickListener
import unnamed.ActivityTracker
import unnamed.BackClickListener
import unnamed.ClickDispatcher
import unnamed.PayConfirmClickListener
import unnamed.OpenMemberPageOnClick
import unnamed.getDimensionPixelSizeByName
import unnamed.UserManager
import unnamed.VipItemClickListener
import unnamed.loadVipList
import unnamed.dp
import unnamed.setOnThrottledClickListener

class VipActivity : BaseActivity<ActivityVipBinding>() {

    /**
     * Read lazily from the system resources on first use in initView, then reused to size
     * searchTopView.
     */
    val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    /**
     * Its selectedPosition is used as an index into whichever plan list matches payType, so that
     * index is shared between the grid and both lists.
     */
    var adapter: VipAdapter? = null
    @JvmField
    var selectedVip: VipBean? = null
    @JvmField
    var payType: Int = 1 // Payment type: 1 = alipay, 0 = wechat

    /**
     * Checks and tints one box, sets payType, then picks the plan at the same grid position in the
     * other list. For example, if position 3 is selected and the WeChat list has 2 entries, the
     * index throws, the catch falls back to entry 0 and resets the grid. If the list is null or
     * empty, selectedVip keeps its previous plan.
     */
    fun updatePaymentSelection(isAlipay: Boolean, dialogBinding: DialogBottomSheetVipModeBinding) {
        val vipListValue = vipListData.value
        if (isAlipay) {
            dialogBinding.cbAlipay.isChecked = true
            dialogBinding.cbWx.isChecked = false
            setCheckBoxTint(dialogBinding.cbAlipay, true)
            setCheckBoxTint(dialogBinding.cbWx, false)
            payType = 1
                try {
                    // The `!!` throws when no list has loaded or the adapter is null, and an
                    // out-of-range position also throws; the catch below handles all three.
                    selectedVip = vipListValue!!.alipay[adapter!!.selectedPosition]
                } catch (e: Exception) {
                    if (vipListValue != null && vipListValue.alipay.isNotEmpty()) {
                        selectedVip = vipListValue.alipay[0]
                        adapter?.selectedPosition = 0
                        adapter?.notifyDataSetChanged()
                    }
                }
                // Reposting the same value reruns the vipListData observer under the new payType,
                // so the grid swaps to the matching list; postValue delivers it later on the main
                // thread.
                vipListData.postValue(vipListData.value)
        } else {
            dialogBinding.cbAlipay.isChecked = false
            dialogBinding.cbWx.isChecked = true
            setCheckBoxTint(dialogBinding.cbAlipay, false)
            setCheckBoxTint(dialogBinding.cbWx, true)
            payType = 0
                try {
                    selectedVip = vipListValue!!.wechat[adapter!!.selectedPosition]
                } catch (e: Exception) {
                    if (vipListValue != null && vipListValue.wechat.isNotEmpty()) {
                        selectedVip = vipListValue.wechat[0]
                        adapter?.selectedPosition = 0
                        adapter?.notifyDataSetChanged()
                    }
                }
                vipListData.postValue(vipListData.value)
        }

        // The dialog labels show whatever plan is selected after the switch, including a plan kept
        // from before if no fallback applied.
        selectedVip?.let {
            dialogBinding.tvSelectDate.text = it.title
            dialogBinding.tvSelectPrice.text = it.price
            dialogBinding.tvDialogMoney.text = it.price
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 1. Status Bar Height Adjustment
        val layoutParams = dataBinding.searchTopView.layoutParams
        // The layout params are reassigned only when the height differs, which avoids a redundant
        // layout pass.
        if (layoutParams.height != statusBarHeight) {
            layoutParams.height = statusBarHeight
            dataBinding.searchTopView.layoutParams = layoutParams
        }

        // 2. Title and Back Button
        dataBinding.toolbar.findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "会员中心"
        dataBinding.toolbar.findViewById<View>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        // 3. User Info
        Glide.with(this)
            .load(UserManager.instance.avatar)
            .apply(
                RequestOptions()
                    .override(44.dp, 44.dp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .error(R.mipmap.icon_mine_user_null)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .circleCrop()
            .into(dataBinding.userImage)
        dataBinding.userNameText.text = UserManager.instance.nickname
        dataBinding.userNameText2.text = UserManager.instance.nickname

        // 4. VIP Status Display
        if (UserManager.instance.isVip()) {
            dataBinding.notVipLayout.visibility = View.GONE
            dataBinding.topVipLayout.visibility = View.VISIBLE
            // A null or empty expiry time is shown as "未知".
            dataBinding.vipDateText.text = "到期时间：" + (UserManager.instance.userBean?.vipExpireTime
                .takeIf { !it.isNullOrEmpty() } ?: "未知")
            dataBinding.userVipImage.setImageResource(R.mipmap.icon_vip_top_2)
        } else {
            dataBinding.notVipLayout.visibility = View.VISIBLE
            dataBinding.topVipLayout.visibility = View.GONE
            dataBinding.userVipImage.setImageResource(R.mipmap.icon_vip_top_1)
        }
        dataBinding.vipAdLayout.visibility = View.VISIBLE

        // 5. Payment Button Click Listener
        dataBinding.paymentButton.setOnThrottledClickListener {
            // Clicks before any plan is selected do nothing.
            if (selectedVip == null) {
                return@setOnThrottledClickListener
            }
            val dialog = MyBottomSheetDialog(this, false)
            val dialogBinding = DialogBottomSheetVipModeBinding.inflate(LayoutInflater.from(this), null, false)

            dialogBinding.llAlipay.visibility = View.VISIBLE

            // The sheet opens with the box for the current payType checked and its prices filled
            // in.
            updatePaymentSelection(payType == 1, dialogBinding)
            dialogBinding.llAlipay.setOnClickListener(ActionClickListener(2, this, dialogBinding))
            dialogBinding.cbAlipay.setOnClickListener(ActionClickListener(2, this, dialogBinding))
            dialogBinding.llWx.setOnClickListener(ClickDispatcher(1, this, dialogBinding))
            dialogBinding.cbWx.setOnClickListener(ClickDispatcher(1, this, dialogBinding))
            dialogBinding.butVipAgreement.setOnThrottledClickListener(OpenMemberPageOnClick(this))
            dialogBinding.butStartPayment.setOnClickListener(PayConfirmClickListener(dialog, this, 0))
            dialog.setContentView(dialogBinding.root)
            // Clears the background of the bottom-sheet container so the inflated layout's own
            // background is what shows.
            dialog.window?.findViewById<View>(com.jallenia.ad.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
            dialog.show()
        }

        // 6. VIP RecyclerView Setup
        if (adapter == null) {
            adapter = VipAdapter()
        }
        dataBinding.vipRecycler.layoutManager = GridLayoutManager(this, 2)
        dataBinding.vipRecycler.addItemDecoration(GridDividerItemDecoration(10.dp, 10.dp))
        dataBinding.vipRecycler.adapter = adapter
        adapter?.setOnItemClickListener(VipItemClickListener(this))

        // Empty or null messages are skipped.
        toastMessage.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                showToast(it)
            }
        }

        // Runs on every set or post of vipListData, including the repost from
        // updatePaymentSelection. It keeps the current grid index when it fits the new list. If
        // the list shrank below the index, it falls back to entry 0. If the list is empty,
        // selectedVip and moneyText are left unchanged.
        vipListData.observe(this) {
            if (payType == 1) {
                adapter?.setList(it.alipay)
                try {
                    selectedVip = it.alipay[adapter!!.selectedPosition]
                    dataBinding.moneyText.text = "${selectedVip!!.price}元"
                } catch (e: Exception) {
                    if (it.alipay.isNotEmpty()) {
                        selectedVip = it.alipay[0]
                        dataBinding.moneyText.text = selectedVip!!.price + "元"
                        adapter?.selectedPosition = 0
                        adapter?.notifyDataSetChanged()
                    }
                }
            } else {
                adapter?.setList(it.wechat)
                try {
                    selectedVip = it.wechat[adapter!!.selectedPosition]
                    dataBinding.moneyText.text = "${selectedVip!!.price}元"
                } catch (e: Exception) {
                    if (it.wechat.isNotEmpty()) {
                        selectedVip = it.wechat[0]
                        dataBinding.moneyText.text = selectedVip!!.price + "元"
                        adapter?.selectedPosition = 0
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        // Copies the server's signed order fields into a WeChat SDK PayReq and sends it only when
        // appId is present.
        wechatPayData.observe(this) {
            val req = PayReq()
            req.appId = it.appid
            req.nonceStr = it.noncestr
            req.packageValue = it.`package`
            req.partnerId = it.partnerid
            req.prepayId = it.prepayid
            req.sign = it.sign
            req.timeStamp = it.timestamp
            val api = WXAPIFactory.createWXAPI(ActivityTracker.context, "YOUR_WECHAT_APP_ID", true)
            api.registerApp("YOUR_WECHAT_APP_ID")
            if (req.appId != null) {
                api.sendReq(req)
            }
        }

        // Each new Alipay order is handed to VipPayZfbCoroutine on the main dispatcher, with the
        // launched coroutine's scope as its argument.
        alipayPayData.observe(this) { data ->
            launch(Dispatchers.Main) { VipPayZfbCoroutine(this@VipActivity, data)(this) }
        }
        // Loading starts only after every observer above is attached, so the first value posted is
        // not missed.
        launch(Dispatchers.IO) { loadVipList(this@VipActivity) }
    }

    companion object {
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun setCheckBoxTint(checkBox: AppCompatCheckBox, isSelected: Boolean) {
            val tintList = if (isSelected) {
                val selectedColor = Color.parseColor("#18FFFF")
                ColorStateList.valueOf(selectedColor)
            } else {
                val unselectedColor = Color.parseColor("#CCCCCC")
                ColorStateList.valueOf(unselectedColor)
            }
            checkBox.buttonTintList = tintList
        }
    }

    override fun initDataObserver() {
    }

    val toastMessage = MutableLiveData<String>()
    val vipListData = MutableLiveData<VipListBean>()
    val wechatPayData = MutableLiveData<VipPayWechatBean>()
    val alipayPayData = MutableLiveData<VipPayZfbBean>()
    override fun regEvent(): Boolean = true
    /**
     * Runs on the main thread, so the handler can show a toast and finish the activity directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // Only event type 3 closes the screen; other WeChatAuthEvent types are ignored here.
        if (event.type == 3) {
            showToast("请稍后，将会在5-10s内更新会员信息")
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        showToast("请稍后，将会在5-10s内更新会员信息")
        finish()
    }
}
