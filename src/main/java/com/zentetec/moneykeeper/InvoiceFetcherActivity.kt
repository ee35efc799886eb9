/*
 * Runs a two-step invoice sync from this screen and mirrors its progress into the layout. The flow
 * button posts starting progress and asks the view model to check the verify code. The reply comes
 * back through the checkVerifyCodeResponse LiveData, and only a Respond200 reply goes on to
 * fetchFlow. The view model's responseText, progressPercent and progressMessage LiveData are
 * observed into the binding's text views. The two switches forward their state to view model
 * LiveData, and the reset button writes 0 as the saved start second for the current barcode.
 */
package com.zentetec.moneykeeper

import android.os.Bundle
import android.util.Log
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zentetec.moneykeeper.databinding.ActivityInvoiceFetcherBinding
import com.zentetec.moneykeeper.model.invoice_lib.api.government_server.response.GovApiRespondCodeObject
import com.zentetec.moneykeeper.utils.Utils
import com.zentetec.moneykeeper.view_model.activity.InvoiceFetcherActivityViewModel

class InvoiceFetcherActivity : AppCompatActivity() {
    companion object {
        val TAG: String = InvoiceFetcherActivity::class.java.simpleName
    }

    lateinit var binding: ActivityInvoiceFetcherBinding
    lateinit var viewModel: InvoiceFetcherActivityViewModel

    private fun initListener() {
        //----------------------------------------------------

        binding.flowButton.setOnClickListener {
            // Only step 1 starts here. Step 2 is started by the checkVerifyCodeResponse observer
            // once the check succeeds.
            syncFlowStep1CheckVerifyCode()
        }

        //----------------------------------------------------

        binding.resetLastSuccessButton.setOnClickListener {
            // Overwrites the saved interval start second for d_Barcode with 0, using this activity
            // as the context.
            viewModel.saveLastSuccessIntervalStartDateTimeSecond(
                this,
                viewModel.d_Barcode,
                0
            )
        }

        //----------------------------------------------------

        binding.letHeaderFailSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            viewModel.swLetHeaderFail.postValue(b)
        }
        // postValue hands the value over asynchronously, so observers see it on a later
        // main-thread pass and not during this callback.
        binding.letDetailFailSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean ->
            viewModel.swLetDetailFail.postValue(b)
        }
    }

    //****************************************** Observer ******************************************//

    private fun initObserver() {

        //----------------------------------------------------

        viewModel.responseText.observe(this) { d: String ->
            Log.e(TAG, "initObserver: responseText: \n $d")
            binding.responseText.text = d.toString()
        }

        //----------------------------------------------------

        viewModel.progressPercent.observe(this) { d: Int? ->
            Log.e(TAG, "initObserver: progressPercent: $d")
            // The observed value is appended before a percent sign, so 5 shows as the label
            // followed by "5%".
            binding.syncProgressPercentText.text = "同步發票中  $d%"
        }

        //----------------------------------------------------

        viewModel.progressMessage.observe(this) { d: String ->
            Log.e(TAG, "initObserver: progressMessage: $d")
            binding.syncProgressEventText.text = d
        }

        //----------------------------------------------------

        viewModel.checkVerifyCodeResponse.observe(this) { d: GovApiRespondCodeObject ->
            Log.e(TAG, "initObserver: checkVerifyCodeResponse: $d")
            // Each branch posts progress values, and these flow back into the views through the
            // observers above.
            when (d.enum) {
                GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond200 -> {
                    viewModel.progressPercent.postValue(5)
                    viewModel.progressMessage.postValue("核對驗證碼成功")
                    // This is the only place that chains to step 2, so invoices are fetched only
                    // after a 200 reply.
                    syncFlowStep2SyncInvoice()
                }
                // A 919 reply resets progress to 0 and shows no toast, unlike the other failure
                // codes.
                GovApiRespondCodeObject.GovApiRespondCodeEnum.Respond919 -> {
                    viewModel.progressPercent.postValue(0)
                    viewModel.progressMessage.postValue("核對驗證碼失敗...")
                }
                else -> {
                    // Every other code is shown to the user inside the toast text, together with a
                    // hint to check the network and the phone time.
                    uiToast(
                        "${d.code},請確認您的『網路連線』或是『手機時間』是否正確"
                    )
                    viewModel.progressPercent.postValue(0)
                    viewModel.progressMessage.postValue("核對驗證碼失敗...")
                }
            }
        }
    }

    //------------------------------------------------------------Check Verify Code -------- Start -----

    private fun syncFlowStep1CheckVerifyCode() {
        // Clears the previous run's output before the new check begins.
        binding.responseText.text = ""
        viewModel.progressPercent.postValue(0)
        viewModel.progressMessage.postValue("核對驗證碼中...")
        // Nothing is returned here. The outcome arrives later through checkVerifyCodeResponse.
        viewModel.checkVerifyCodeBySyncApi(this)
    }

    //------------------------------------------------------------Check Verify Code -------- End -------

    //------------------------------------------------------------Sync Invoice -------- Start -----

    private fun syncFlowStep2SyncInvoice() {
        val uuid = Utils.fetchUUID(this)
        val barCode = viewModel.d_Barcode
        val verifyCode = viewModel.d_VerifyCode
        val latestNumber = 15
        // Takes the barcode and verify code from the view model, along with the device UUID from
        // Utils and a fixed count of 15.
        viewModel.fetchFlow(this, uuid, barCode, verifyCode, latestNumber)
    }

    //------------------------------------------------------------Sync Invoice -------- End -----


    //------------------------------------------------------------ Utils -------- Start -------

    private fun uiToast(msg: String) {
        // launchWhenStarted holds the toast until the activity is at least STARTED, so a reply
        // that arrives while it is stopped is shown on return.
        lifecycleScope.launchWhenStarted {
            Toast.makeText(this@InvoiceFetcherActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    //------------------------------------------------------------ Utils -------- End -------

    //****************************************** Override  ******************************************//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before binding.vm is set and before the observers attach to
        // it.
        viewModel = ViewModelProvider(this).get(InvoiceFetcherActivityViewModel::class.java)
        binding = ActivityInvoiceFetcherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting a lifecycle owner lets LiveData used in the layout's binding expressions refresh
        // the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Observers are tied to this activity's lifecycle and receive updates only while it is at
        // least STARTED.
        initObserver()
        initListener()
    }
}
