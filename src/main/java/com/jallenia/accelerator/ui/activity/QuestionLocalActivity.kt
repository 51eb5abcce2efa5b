/*
 * Shows a help screen with five rows, each opening WebViewActivity on a fixed article address
 * passed under the "url" extra; the addresses differ only in their type query value. It also sizes
 * the top layout to the system status bar height and wires the back icon to onBackPressed.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import android.content.res.Resources
import com.jallenia.accelerator.databinding.ActivityQuestionLocalBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.base.WebViewActivity
import com.hnjm.accelerator.R
import unnamed.getDimensionPixelSizeByName
import unnamed.setOnThrottledClickListener

class QuestionLocalActivity: BaseActivity<ActivityQuestionLocalBinding>() {

    /**
     * Read lazily from the system resources the first time initView uses it.
     */
    val statusBarHeight by lazy {
        Resources.getSystem().getDimensionPixelSizeByName("status_bar_height", "dimen", "android")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_question_local
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        //更换控件高度
        val layoutParams = dataBinding.searchTopLayout.layoutParams
        // The params are assigned back only when the height differs, so a layout that already
        // matches is left untouched.
        if (layoutParams.height != statusBarHeight){
            layoutParams.height = statusBarHeight
            dataBinding.searchTopLayout.layoutParams = layoutParams
        }
        dataBinding.ivBack.setOnThrottledClickListener{
            onBackPressed()
        }
        //常见问题
        dataBinding.ll1.setOnThrottledClickListener {
            // WebViewActivity reads the address from the "url" key, the same key the login screen
            // uses for its agreement links.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://common-h5.example/article/read?projectId=36&type=issueOne")
            startActivity(intent)
        }
        dataBinding.ll2.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://common-h5.example/article/read?projectId=36&type=issueTwo")
            startActivity(intent)
        }
        dataBinding.ll3.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://common-h5.example/article/read?projectId=36&type=issueThree")
            startActivity(intent)
        }
        dataBinding.ll4.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://common-h5.example/article/read?projectId=36&type=issueFour")
            startActivity(intent)
        }
        dataBinding.ll5.setOnThrottledClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://common-h5.example/article/read?projectId=36&type=issueFive")
            startActivity(intent)
        }
    }

}
