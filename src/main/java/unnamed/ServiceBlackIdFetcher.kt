/*
 * Asks the server whether this device is blacklisted, then refreshes the ad configuration. The
 * request carries the oaid, a stored businessId, and any stored blackType and isBlack values. A
 * successful answer's isBlack is saved, and the ad config is rebuilt from `config` whether the
 * call succeeds or fails.
 */
package unnamed

import android.app.Application
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.net.failedAndError
import com.jallenia.startover_lib.net.success
import com.jallenia.startover_lib.repository.ReportRepository
import com.google.gson.Gson

suspend fun AdHelper.getServiceBlackId(oaid: String, application: Application) {
        val businessId = MMKVUtil.get("businessId", "") as String
        val params = HashMap<String, Any>().apply {
            put("oaid", oaid)
            put("businessId", businessId)
        }
        val blackType = MMKVUtil.get("blackType", "") as? String ?: ""
        val isBlack = MMKVUtil.get("isBlack", "") as? String ?: ""
        // Empty stored values are left out, so the request omits the key rather than sending an
        // empty string.
        if (blackType.isNotEmpty()) {
            params["blackType"] = blackType
        }
        if (isBlack.isNotEmpty()) {
            params["isBlack"] = isBlack
        }
        AdLog.log(tag, "获取BlackId")
        val result = ReportRepository.getBlackId(params)
        result.success {
            // Storing this as a string lets the next call send it back through the isBlack check
            // below.
            MMKVUtil.save("isBlack", it.isBlack.toString())
            AdLog.log(tag, "获取BlackId成功：${Gson().toJson(it)}")
            val currentAdConfig = config
            SQAdManager.updateAdConfig(currentAdConfig.buildAdConfig(application)) // 更新配置
        }.failedAndError {
            AdLog.log(tag, "获取BlackId失败")
            // This repeats the success branch, so the ad config is refreshed even when the request
            // fails.
            val currentAdConfig = config
            SQAdManager.updateAdConfig(currentAdConfig.buildAdConfig(application)) // 更新配置
        }
    }
