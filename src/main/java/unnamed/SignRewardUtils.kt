/*
 * Runs a seven-day sign-in reward schedule that is stored as JSON through MMKVUtil. loadSignList
 * reuses the stored list only while one of its dates is today's midnight. Otherwise it builds a
 * new seven-day list starting today, saves it and deletes the reward history. Callers find today's
 * entry with findTodaySign, draw an amount with rollAwardAmount and record it with applySign,
 * which writes the whole list back.
 */
package unnamed

import android.text.TextUtils
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.repository.bean.RewardHistoryModel
import com.jallenia.startover_lib.repository.bean.SignBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat
import java.util.Calendar

object SignRewardUtils {

    /**
     * 按天抽取奖励金额
     */
    @JvmStatic
    fun rollAwardAmount(list: ArrayList<SignBean>): Double {
        // An empty list yields no award.
        if (list.size == 0) {
            return 0.0
        }
        var total = 0.0
        for (sign in list) {
            total += sign.awardSize
        }
        // A first award when the list's total is zero: 66 plus 0.01 to 1.00, so between 66.01 and
        // 67.00.
        if (total == 0.0) {
            return 66.0 + ((1..100).random() * 0.01)
        }

        var award = 0.0
        // Up to 101 tries. Each try takes 8% to 10% of the gap between 100 and the whole part of
        // the total, and accepts it only if the new total stays under 99.5. E.g. total 66.5 gives
        // a gap of 34; with x 0.09 that is 3.06, and 69.56 is accepted.
        for (index in 0..100) {
            val x = (8..10).random() * 0.01
            val y = (100 - total.toInt()) * x
            if (99.5 > (total + y)) {
                award = y
                break
            }
        }
        // When no try is accepted, e.g. at a total of 99.5, where the gap is 1, the minimum of
        // 0.01 is returned.
        return if (award == 0.0) {
            0.01
        } else {
            award
        }
    }

    /**
     * 续计算签到总金额
     */
    @JvmStatic
    fun sumAwardSize(): Double {
        // Goes through loadSignList, so it can reset the schedule and delete the reward history if
        // today is not in the stored list.
        val list = loadSignList()
        var totalSign = 0.0
        for (sign in list) {
            if (sign.awardSize != 0.0) {
                totalSign += sign.awardSize
            }
        }
        return totalSign
    }

    /**
     *TODO 加载签到奖励
     */
    @JvmStatic
    fun loadSignList(): ArrayList<SignBean> {
        // A missing or non-string value counts as empty and leads to a new list.
        var stringData = (MMKVUtil.get("SAVE_SIGN_DATA_KEY", "") as? String) ?: ""
        if (!TextUtils.isEmpty(stringData)) {
            val typeToken = object : TypeToken<ArrayList<SignBean>>() {}.type
            val list = Gson().fromJson<ArrayList<SignBean>>(stringData, typeToken)
            // A stored list is kept only while today is one of its seven dates; once today falls
            // outside them, the list is replaced.
            if (list != null && list.size > 0) {
                //查看当前刷新时间是都是今天
                val todaySign = findTodaySign(list)
                if (todaySign != null) {
                    return list
                }
            }
        }
        val list = ArrayList<SignBean>()
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // clear() also zeroes the milliseconds, so the timestamp is exactly local midnight and can
        // match the comparison in findTodaySign.
        calendar.clear()
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 0, 0, 0)
        //第一天签到
        list.add(SignBean(1, calendar.time.time, false, 0))

        //第二天签到
        list.add(SignBean(2, calendar.also { it.add(Calendar.DATE, 1) }.time.time, false, 0))

        //第3天签到
        list.add(SignBean(3, calendar.also { it.add(Calendar.DATE, 1) }.time.time, false, 0))

        //第4天签到
        list.add(SignBean(4, calendar.also { it.add(Calendar.DATE, 1) }.time.time, false, 0))

        //第5天签到
        list.add(SignBean(5, calendar.also { it.add(Calendar.DATE, 1) }.time.time, false, 0))

        //第6天签到
        list.add(SignBean(6, calendar.also { it.add(Calendar.DATE, 1) }.time.time, false, 0))

        //第7天签到
        list.add(SignBean(7, calendar.also { it.add(Calendar.DATE, 1) }.time.time, false, 0))
        // The new schedule is saved before it is returned, and any reward history is deleted with
        // the old schedule.
        saveSignList(list)
        MMKVUtil.delete("SAVE_SIGN_REWARD_HISTORY_KEY")
        return list
    }

    /**
     * 查找今天签到的24小时时间戳的记录
     */
    @JvmStatic
    fun findTodaySign(signList: ArrayList<SignBean>): SignBean? {
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 0, 0, 0)
        // Dates are matched by exact millisecond equality, so stored dates must be local midnights
        // built the same way; after a time-zone change, no entry matches.
        val todayTimestamp = calendar.time.time
        for (sign in signList) {
            if (sign.date == todayTimestamp) { //判断是否是今天
                return sign
            }
        }
        return null
    }

    /**
     * TODO 签到  sign
     */
    @JvmStatic
    fun applySign(rollAwardAmount: Double, todaySign: SignBean, signList: ArrayList<SignBean>) {
        // Changes the entry in place; the entry must be an element of signList, or the saved JSON
        // will not contain the change.
        todaySign.sign = true //已签到
        todaySign.signCount++ //签到累计次数
        //奖励的金额
        todaySign.awardSize += rollAwardAmount
        saveSignList(signList)
    }


    /**
     * 保存签到内容
     */
    @JvmStatic
    fun saveSignList(signList: ArrayList<SignBean>) {
        signList.toString()
        // Overwrites the list under the key that loadSignList reads.
        val saveJsonString = Gson().toJson(signList)
        MMKVUtil.save("SAVE_SIGN_DATA_KEY", saveJsonString)
    }

    /**
     * 加载提现历史记录
     */
    @JvmStatic
    fun loadRewardHistory(): ArrayList<RewardHistoryModel>? {
        val historyString = MMKVUtil.get("SAVE_SIGN_REWARD_HISTORY_KEY", "null")
        // Both a null and the default "null" string mean no history; any other value is parsed
        // from its string form.
        return if (historyString == null || historyString == "null") {
            null
        } else {
            val typeToken = object : TypeToken<ArrayList<RewardHistoryModel>>() {}.type
            Gson().fromJson<ArrayList<RewardHistoryModel>>(historyString.toString(), typeToken)
        }
    }
    /**
     * 格式话标签金额
     */
    @JvmStatic
    fun formatAmount(sum: Double): String {
        // Up to two decimals with trailing zeros dropped, e.g. 66.5 gives "66.5" and 3.0 gives
        // "3".
        return DecimalFormat("#.##").format(sum)
    }
}
