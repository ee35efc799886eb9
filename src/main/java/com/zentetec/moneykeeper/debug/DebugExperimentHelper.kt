/*
 * Runs ad hoc checks whose results are logged at error level under TAG. The validator checks pass
 * fixed sample arrays through RegularExpressionUtils and log each input next to its result. The
 * two API methods fetch a carrier invoice header or detail from GovernmentApiService in a
 * lifecycle coroutine, parse the JSON with Gson, and log the model, status code and message. The
 * object holds no state besides TAG, and executeDebugFunction runs only the two invoice checks.
 */
package com.zentetec.moneykeeper.debug

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.GovernmentApiService
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvDetailResponseBody
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovCInvHeaderResponseBody
import com.zentetec.moneykeeper.utils.RegularExpressionUtils
import com.zentetec.moneykeeper.utils.Utils

object DebugExperimentHelper {
    /**
     * Taken from the runtime class, so every log line is tagged with the object's simple class
     * name.
     */
    val TAG: String = this::class.java.simpleName


    /**
     * Calls checkInvNum and then checkInvRandNum on the caller's thread; the other methods run
     * only when called directly.
     */
    fun executeDebugFunction(activity: Activity,lifecycleOwner: LifecycleOwner){

        checkInvNum()
        checkInvRandNum()

    }

    fun checkEmail() {

        // Samples include the empty string, mixed case, and addresses with two @ signs, so the log
        // shows how checkEmailString treats each form.
        val testEmailArray = arrayOf("", "tester@mail.example", "TeStEr@MaIl.example", "abc@ggb@google.com",
                "abCD1234@zxCV654.qwPO987.asdf963", "ab-cd_12.34@zx-cv_654.qwq-_wqwqw987.asdf-_963",
                "a@b-cd_12.34@zxcv654.qwqwq-_wqw987.asdf963")

        testEmailArray.forEachIndexed { index, testEmail ->
            Log.e(TAG, "checkEmail: $testEmail, ${RegularExpressionUtils.checkEmailString(testEmail)}")
        }
    }

    fun checkPhoneNumber() {

        // Samples mix ten-digit numbers with an eleven-digit one, one containing letters, and one
        // not starting with 09, so accepted and rejected forms appear side by side.
        val testPhoneNumberArray = arrayOf("", "0911111111", "09123456789", "1234564789",
                "0934asdf89", "0123456789", "0909090909")

        testPhoneNumberArray.forEachIndexed { index, testPhoneNumber ->
            Log.e(TAG, "checkPhoneNumber: $testPhoneNumber, ${RegularExpressionUtils.checkPhoneNumber(testPhoneNumber)}")
        }
    }

    fun checkIdCard() {

        // Samples vary the letter case, the count of leading letters, and the total length (eleven
        // characters, seven characters) against the one-letter-plus-nine-digits form.
        val testIdCardNumberArray = arrayOf("", "A123456789", "j123456789", "aa12345678",
                "Aa12345678", "A1234567890", "b456789")

        testIdCardNumberArray.forEachIndexed { index, testIdCardNumber ->
            Log.e(TAG, "checkIdCard: $testIdCardNumber, ${RegularExpressionUtils.checkIdentifyLicenseCardNumber(testIdCardNumber)}")
        }
    }

    fun checkInvNum() {

        // 2 碼英文 + 後面跟數字 8 碼
        val testInvNumArray = arrayOf("","ab12345678", "tra1234567", "ab123456789", "ab1234567")

        testInvNumArray.forEachIndexed { index, invNum ->
            Log.e(TAG, "checkInvNum: $invNum, ${RegularExpressionUtils.checkInvoiceNumber(invNum)}")
        }
    }

    fun checkInvRandNum() {

        // Samples cover empty, four digits, four asterisks, and five or three digits, to probe the
        // length and character rules.
        val testInvRandArray = arrayOf("","1234", "0000", "****", "78945" , "789")

        testInvRandArray.forEachIndexed { index, invNum ->
            Log.e(TAG, "checkInvRandNum: $invNum, ${RegularExpressionUtils.checkInvoiceRandomNumber(invNum)}")
        }
    }

    fun callApiCarrierInvoiceHeader(activity :Activity, lifecycleOwner: LifecycleOwner, onlyWinningInv: GovernmentApiService.OnlyWinningInv) {

        // The block waits until the owner is at least STARTED, and it is cancelled when the
        // owner's lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launchWhenStarted {

            val uuid = Utils.fetchUUID(activity)

            // The timestamp is epoch seconds plus 90. For example, 1700000000000 ms gives
            // 1700000000 + 90 = 1700000090.
            val timestamp = (System.currentTimeMillis() / 1000) + 90

            val result = GovernmentApiService.fetchCarrierInvoiceHeader(

                    uuid = uuid,

                    onlyWinningInv = onlyWinningInv,

                    timestamp = timestamp, // unit seconds

                    startDate = "2021/05/01",

                    endDate = "2021/06/30",

                    carrierCardNumber = "/TEST123",

                    carrierAuthenticationCode = "a123456789")


            if (result.isSuccess) {

                // If the success value is null, an empty JsonObject is parsed instead, which
                // yields a model with no fields set.
                val govCarrierInvHeaderResponseBody = result.getOrNull() ?: JsonObject()

                val govCarrierInvHeaderResponseBodyModel = Gson().fromJson(govCarrierInvHeaderResponseBody,
                        GovCInvHeaderResponseBody::class.java)

                Log.e(TAG, "callApiCarrierInvoiceHeader: govCarrierInvHeaderResponseBodyModel: $govCarrierInvHeaderResponseBodyModel")
                Log.e(TAG, "callApiCarrierInvoiceHeader: statusCode: ${govCarrierInvHeaderResponseBodyModel.code}")
                Log.e(TAG, "callApiCarrierInvoiceHeader: msg: ${govCarrierInvHeaderResponseBodyModel.msg}")

            }
            else if (result.isFailure) {

                // On failure, exceptionOrNull returns the stored exception, and the fallback only
                // satisfies the non-null type.
                val headerException = result.exceptionOrNull() ?: Throwable()

                Log.e(TAG, "callApiCarrierInvoiceHeader: headerException: $headerException")

                headerException.printStackTrace()

            }
        }
    }

    fun callApiCarrierInvoiceDetail(activity: Activity,lifecycleOwner: LifecycleOwner){

        lifecycleOwner.lifecycleScope.launchWhenStarted {

            val uuid = Utils.fetchUUID(activity)

            // Here the offset is 30 seconds rather than the 90 used for the header call.
            val timestamp = (System.currentTimeMillis() / 1000) + 30

            // Logs in this method reuse the callApiCarrierInvoiceHeader prefix, so search for that
            // name to find them.
            Log.e(TAG, "callApiCarrierInvoiceHeader: timestamp:$timestamp")

            val result = GovernmentApiService.fetchCarrierInvoiceDetail(

                    uuid = uuid,

                    timestamp = timestamp, // unit seconds

                    carrierCardNumber = "/TEST123",

                    carrierAuthenticationCode = "a123456789",

                    headerInvNumber = "NS04415061",

                    billDateStr = "2021/05/01")


            if (result.isSuccess) {

                // Same null fallback as the header call: a null body is parsed as an empty
                // JsonObject.
                val govCarrierInvDetailResponseBody = result.getOrNull() ?: JsonObject()

                val govCarrierInvDetailResponseBodyModel = Gson().fromJson(govCarrierInvDetailResponseBody,
                        GovCInvDetailResponseBody::class.java)

                Log.e(TAG, "callApiCarrierInvoiceHeader: govCarrierInvDetailResponseBodyModel: $govCarrierInvDetailResponseBodyModel")
                Log.e(TAG, "callApiCarrierInvoiceHeader: statusCode: ${govCarrierInvDetailResponseBodyModel.code}")
                Log.e(TAG, "callApiCarrierInvoiceHeader: msg: ${govCarrierInvDetailResponseBodyModel.msg}")

            }
            else if (result.isFailure) {

                // On failure, the exception is logged and its stack trace is printed; nothing is
                // rethrown, so the coroutine ends normally.
                val detailException = result.exceptionOrNull() ?: Throwable()

                Log.e(TAG, "callApiCarrierInvoiceHeader: detailException: $detailException")

                detailException.printStackTrace()

            }

        }
    }


}
