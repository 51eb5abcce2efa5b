package unnamed

import android.text.TextUtils
import com.jallenia.accelerator.net.Result
import com.jallenia.accelerator.net.RetrofitFactoryKt
import com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity

@DebugMetadata(
    c = "com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity\$postCode\$1",
    f = "EditUserMobileTowActivity.kt",
    l = [150],
    m = "invokeSuspend"
)
/**
 * One request as a state machine: label 0 sends the phone number under the "mobile" key, and label
 * 1 resumes after that call suspended.
 */
class PostCodeSuspendLambda(
    val phone: String,
    val activity: EditUserMobileTowActivity,
    p2: Continuation<in PostCodeSuspendLambda>?
) : SuspendLambda(2, p2 as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = PostCodeSuspendLambda(phone, activity, completion as Continuation<in PostCodeSuspendLambda>?)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    public override fun invokeSuspend(p1: Any?): Any? {
        var result = p1
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // Holds either the server response or a wrapped failure
        val response: Any? = when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    val params = HashMap<String, String>()
                    params["mobile"] = phone
                    val request = SendCodeSuspendLambda(params, null)
                    // The label must be set before the call, so a later resume lands in branch 1
                    // instead of sending the request again.
                    label = 1
                    result = RetrofitFactoryKt.execute(request, this)
                    if (result === suspended) {
                        return suspended
                    }
                    result as Result<*>
                } catch (e: Throwable) {
                    // Anything thrown by the request is wrapped rather than propagated, so the
                    // code below always gets a chance to post a message.
                    ResultKt.createFailure(e)
                }
            }
            1 -> {
                try {
                    ResultKt.throwOnFailure(result)
                    result as Result<*>
                } catch (e: Throwable) {
                    ResultKt.createFailure(e)
                }
            }
            else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }

        // Only an unwrapped Result reaches these branches. Success posts an empty string, and a
        // Failure with an empty errorMsg posts a fixed fallback text.
        val succeeded = response !is SuccessOrFailure.Failure
        val owner = activity
        if (succeeded) {
            val outcome = response as Result<*>
            if (outcome is Result.Success<*>) {
                owner.sendCodeResult.postValue("")
            } else if (outcome is Result.Failure) {
                if (!TextUtils.isEmpty(outcome.errorMsg)) {
                    owner.sendCodeResult.postValue(outcome.errorMsg)
                } else {
                    owner.sendCodeResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u670d\u52a1\u5668\u5f02\u5e38")
                }
            } else {
                // A Result that is neither Success nor Failure posts the same text used for thrown
                // exceptions below.
                owner.sendCodeResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
            }
        }
        // Exceptions from the request end up here instead of in the branches above.
        if (SuccessOrFailure.exceptionOrNull(response) != null) {
            owner.sendCodeResult.postValue("\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc")
        }
        return Unit
    }

    override operator fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // invoke always runs a fresh copy from create, so every launch starts at label 0.
        return (this.create(coroutineScope, completion) as PostCodeSuspendLambda)
            .invokeSuspend(Unit)
    }
}
