/*
 * Suspend lambda that sends the verification code request with the given params through the API
 * and returns the response. It is a state machine driven by label, and invoke first creates a
 * fresh copy bound to the completion, then starts it with Unit.
 */
package unnamed

import com.jallenia.accelerator.net.RetrofitFactoryKt

@DebugMetadata(
    c = "com.jallenia.accelerator.ui.activity.EditUserMobileTowActivity\$postCode\$1\$1\$1",
    f = "EditUserMobileTowActivity.kt",
    l = [150],
    m = "invokeSuspend"
)
class SendCodeSuspendLambda(val params: HashMap<String, String>, completion: Continuation<in SendCodeSuspendLambda>?) :
    SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<*>, Any?> {
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SendCodeSuspendLambda(params, completion as Continuation<in SendCodeSuspendLambda>?) as Continuation<Unit>
    }

    public override fun invokeSuspend(resumeResult: Any?): Any? {
        var result = resumeResult
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitFactoryKt.getApi()
                // label is set before the call, so a suspended call later resumes into branch 1
                // with the response.
                label = 1
                result = api.sendVerifyCode(params, this)
                if (result === suspended)
                    return suspended
            }
            // On resume, a failure result is rethrown; otherwise the response falls through and is
            // returned unchanged.
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
        }
        return result
    }

    override operator fun invoke(completion: Continuation<*>): Any? {
        return (this.create(completion) as SendCodeSuspendLambda)
            .invokeSuspend(Unit)
    }
}
