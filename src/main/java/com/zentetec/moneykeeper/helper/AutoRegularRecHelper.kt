/*
 * Turns enabled recurring entries into dated records, catching up on every day that has passed
 * since each entry was last checked. checkRegularToRec is the entry point. On the IO dispatcher it
 * loads the enabled recurring entries and splits them into plain records (recId set) and transfers
 * (anything else). For each entry it steps a Calendar forward one day at a time and asks
 * isPeriodDay whether that day is due and whether it lies inside the optional start/end window;
 * due days are written through recFromRegular or transferFromRegular. Each RegularEntity is
 * changed in place (real, lastRecordTime, isDisable, checkTime, updateTime) and saved once after
 * its loop. Entities store seconds while Calendar uses milliseconds, so values are divided or
 * multiplied by 1000 wherever the two meet.
 */
package com.zentetec.moneykeeper.helper

import android.content.Context
import android.widget.Toast
import com.zentetec.moneykeeper.R
import com.zentetec.moneykeeper.database.AppDatabase
import com.zentetec.moneykeeper.database.rec.RecEntity
import com.zentetec.moneykeeper.database.regular.RegularEntity
import com.zentetec.moneykeeper.database.regular.RegularRecEntity
import com.zentetec.moneykeeper.database.regular.RegularRecordHistoryEntity
import com.zentetec.moneykeeper.database.regular.RegularTransactionEntity
import com.zentetec.moneykeeper.database.transaction.TransactionEntity
import com.zentetec.moneykeeper.database.transactionForRegular
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no fields; each method opens its own AppDatabase from the passed Context, so one instance
 * can be reused or recreated freely.
 */
class AutoRegularRecHelper {

    /**
     * Compares how many day, week, month or year units separate lastRecordTime from now against
     * frequencyNum. DAY and YEAR need an exact match. WEEK and MONTH also pass when the units
     * reported are zero, meaning the same week or month. Example: WEEK with frequencyNum 2 and
     * betweenWeeks returning 1 gives false, because 1 is neither 2 nor 0.
     */
    private fun isBetweenFrequency(regular: RegularEntity, now: Calendar): Boolean {
        val frequencyNum = regular.frequencyNum
        val calendar = Calendar.getInstance()
        // lastRecordTime is stored in seconds and is scaled to milliseconds before being compared
        // as a Calendar.
        calendar.timeInMillis = regular.lastRecordTime * 1000
        when (EnumHelper.setFrequency(regular.frequencyType)) {
            EnumHelper.Frequency.DAY -> {
                if (frequencyNum != CalendarHelper.betweenDays(calendar, now))
                    return false

            }
            EnumHelper.Frequency.WEEK -> {
                if (frequencyNum != CalendarHelper.betweenWeeks(calendar, now))
                    if (CalendarHelper.betweenWeeks(calendar, now) != 0)
                        return false
            }
            EnumHelper.Frequency.MONTH -> {
                if (frequencyNum != CalendarHelper.betweenMonth(calendar, now))
                    if (CalendarHelper.betweenMonth(calendar, now) != 0)
                        return false
            }
            EnumHelper.Frequency.YEAR -> {
                if (frequencyNum != CalendarHelper.betweenYear(calendar, now))
                    return false
            }
        }
        return true
    }

    /**
     * Decides whether the given date is one of the configured days in periodDay; the expected
     * encoding of periodDay depends on the frequency type.
     */
    fun isPeriodDay(regular: RegularEntity, now: Calendar): Boolean {
        when (EnumHelper.setFrequency(regular.frequencyType)) {
            // Daily entries are due every day, so periodDay is not consulted.
            EnumHelper.Frequency.DAY -> return true
            EnumHelper.Frequency.WEEK -> {
                // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7; subtracting 1 and mapping
                // 0 to 7 gives Monday=1 through Sunday=7. Example: Sunday gives 1-1=0, which
                // becomes 7.
                val today = now.get(Calendar.DAY_OF_WEEK) - 1
                val day = if (today != 0) today else 7
                return regular.periodDay.contains(day)
            }
            EnumHelper.Frequency.MONTH -> {
                // Matches the day of the month directly, 1..31, so a value such as 31 never
                // matches in a shorter month.
                val today = now.get(Calendar.DAY_OF_MONTH)
                return regular.periodDay.contains(today)
            }
            EnumHelper.Frequency.YEAR -> {
                // Calendar.MONTH is zero-based, hence the +1; the pair is [month, day], so 5 March
                // becomes [3, 5] and periodDay must hold exactly those two values in that order.
                val day = listOf(now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
                // A periodDay that is not exactly two elements long can never match a yearly date.
                if (regular.periodDay.size == day.size) {
                    regular.periodDay.forEachIndexed { index, it ->
                        if (it != day.getOrNull(index)) {
                            return false
                        }
                    }
                    return true
                }
                return false
            }
        }

    }

    /**
     * 一般定期記錄
     */
    suspend fun recFromRegular(
        context: Context,
        regular: RegularEntity,
        regularRec: RegularRecEntity,
        regularRecHistory: RegularRecordHistoryEntity,
        calendarCopy: Calendar
    ): RecEntity {
        // The account is read only to copy its exchange rate onto the new record.
        val accDao = AppDatabase(context).getAccountDao()

        val accountId = accDao.getAccount(regularRec.accountId)
        val rate = accountId.rate

        val rec = RecEntity()
        rec.apply {
            amount = regular.amount
            // The record date is the check day with hours, minutes and seconds zeroed, in seconds,
            // so catch-up records land on the day they were due rather than on the day the check
            // ran.
            date = CalendarHelper.setHMSToZero(calendarCopy).timeInMillis / 1000
            category = regularRec.category
            childCategory = regularRec.childCategory
            account = regularRec.accountId
            project = regularRec.projectId
            // updateTime is the real current time, not the check day.
            updateTime = Calendar.getInstance().timeInMillis / 1000
            type = regularRec.type
            // Links the record to its history row; the caller must insert the history row first
            // and pass a copy carrying the generated _id.
            regularId = regularRecHistory._id
            this.rate = rate
            // The recurring entry's name becomes the record's remark.
            remark = regular.name
        }
        return rec
    }

    /**
     * 轉帳定期記錄
     */
    suspend fun transferFromRegular(
        context: Context,
        regular: RegularEntity,
        regularTransfer: RegularTransactionEntity,
        checkDate: Calendar
    ) {
        // Builds a source-side record, a destination-side record, a fee record and a transaction
        // row, then hands all four to transactionForRegular in one call.
        val database = AppDatabase(context)
        val fromAcc = database.getAccountDao().getAccount(regularTransfer.fromAccountId)
        val toAcc = database.getAccountDao().getAccount(regularTransfer.toAccountId)
        //Rec格式由來自self，到self格式由來至target
        val rec = RecEntity()  // From
        val toRec = RecEntity()
        val fee = RecEntity()  // 手續費紀錄
        val transaction = TransactionEntity()   // transaction
        // Takes the fee's category from the child category with system id 152. If that lookup
        // returns null, the method returns before any row is built or written.
        val childCategory = database.getChildCategoryDao().getCategoryBySystemId(152) ?: return
        //一般記錄
        rec.apply {
            amount = regular.amount
            date = checkDate.timeInMillis / 1000
            account = fromAcc._id
            project = regularTransfer.projectId
            updateTime = checkDate.timeInMillis / 1000
            // type 1 marks the source-account side; the destination side below uses type 2, and
            // isTransaction flags both as halves of a transfer.
            type = 1
            this.isTransaction = true
            rate = fromAcc.rate
            this.remark = regular.name
        }
        //到達轉換紀錄
        toRec.apply {
            // Converts the amount through both account rates: amount × fromRate ÷ toRate. Example:
            // 100 with fromRate 1 and toRate 0.5 gives 200 on the destination account.
            amount = (fromAcc.rate * regular.amount) / toAcc.rate
            date = checkDate.timeInMillis / 1000
            account = toAcc._id
            project = regularTransfer.projectId
            updateTime = checkDate.timeInMillis / 1000
            type = 2
            this.isTransaction = true
            rate = toAcc.rate
            this.remark = regular.name
        }
        //手續費紀錄
        fee.apply {
            // The fee is charged to the source account with the source rate, using the category
            // found above.
            amount = regularTransfer.fee
            date = checkDate.timeInMillis / 1000
            category = childCategory.kindid
            this.childCategory = childCategory._id
            account = fromAcc._id
            project = regularTransfer.projectId
            updateTime = checkDate.timeInMillis / 1000
            type = 1
            this.isTransaction = true
            rate = fromAcc.rate
            this.remark = regular.name
        }
        //轉帳
        transaction.apply {
            // Only the time is filled in here; the transaction row gets nothing else in this
            // method.
            time = checkDate.timeInMillis / 1000
        }
        database.transactionForRegular(regular, rec, toRec, fee, transaction)
        // Toast has to be shown on the main thread. It appears once per transfer written, so
        // catching up several days shows several toasts.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "轉帳記錄完成", Toast.LENGTH_SHORT)
                .show()
        }

    }

    //檢查flag，將定期記錄轉入紀錄之意
    suspend fun checkRegularToRec(context: Context) {
        // Totals the records and transfers created across all entries, for the summary toast at
        // the end.
        var count = 0
        val database = AppDatabase(context)
        // All database work runs on the IO dispatcher; the code switches back to Main only to show
        // toasts.
        withContext(Dispatchers.IO) {
            // Loads only enabled entries; entries disabled during this run stay in the list but
            // are skipped day by day through the isDisable check.
            val regularList = database.getRegularDao().getAllNotDisable()

            regularList.forEach { regular ->   //取得所有的定期記錄
                //若為一般記錄
                if (regular.recId != null) {
                    // Skips the entry when recId is null or no matching plain-record definition
                    // exists.
                    val regularRec = database.getRegularRecDao().getRegular(regular.recId ?: return@forEach) ?: return@forEach   //取得定期記錄
                    // 更新最後啟動時間
                    regular.apply {
                        // updateTime is refreshed on every run, even when no day is processed, and
                        // is saved by the update below.
                        updateTime = Calendar.getInstance().timeInMillis / 1000
                    }
                    //   日期未更新過（上次檢查時間早於今天半夜）
                    val todayMidnight = CalendarHelper.getTodayFirst(Calendar.getInstance())
                    // checkTime holds the midnight of the last run day. A second run on the same
                    // day finds it equal to today's midnight and skips the catch-up, but the
                    // entity is still saved. After the loop, checkTime is set to today's midnight.
                    if ((todayMidnight.timeInMillis / 1000) > regular.checkTime) {

                        // On a first run (checkTime 0) the loop starts from yesterday, so its
                        // first step lands on today. Otherwise it starts from the last checked
                        // midnight.
                        val checkDate = Calendar.getInstance()
                        //若無上次更新再上次更新時間前一天
                        if (regular.checkTime == 0.toLong()) {
                            val dayBefore = Calendar.getInstance()
                            dayBefore.add(Calendar.DATE, -1)
                            checkDate.timeInMillis = dayBefore.timeInMillis
                        } else
                            checkDate.timeInMillis = regular.checkTime * 1000
                        // 從上次執行到前一天，看過去有無沒過的處理掉
                        while (CalendarHelper.checkIsBeforeToday(checkDate)) {
                            // The date advances before the checks, so the day already stored in
                            // checkTime is not processed again. Example: checkTime Monday
                            // midnight, run on Thursday, processes Tuesday, Wednesday and
                            // Thursday.
                            checkDate.add(Calendar.DATE, 1)

                            // Checked each day because the entry can become disabled partway
                            // through the catch-up.
                            if (!regular.isDisable)
                                if (isPeriodDay(regular, checkDate)) {
                                    // With a start date set, both bounds are strict: a check day
                                    // exactly equal to startDate×1000 or to endTime is not
                                    // recorded.
                                    if (regular.startDate != null) {
                                        val startDate = regular.startDate!!
                                        val endTime = regular.endDate!! * 1000
                                        //確認範圍內
                                        if (checkDate.timeInMillis > startDate * 1000 &&
                                            checkDate.timeInMillis < endTime
                                        ) {
                                            //插入歷史紀錄並取得id
                                            val regularRecHistory = RegularRecordHistoryEntity()
                                            regularRecHistory.apply {
                                                regularBookkeepId = regular._id
                                                triggerTime = Calendar.getInstance().timeInMillis / 1000
                                            }

                                            // The history row is inserted first so its generated
                                            // id can be stored on the new record.
                                            val regularRecHistoryId = database.getRegularRecordHistoryDao().insert(regularRecHistory).toInt()
                                            // 產生一個從定期帳來的記錄
                                            val rec = recFromRegular(context, regular, regularRec,
                                                regularRecHistory.copy(_id = regularRecHistoryId), checkDate)

                                            // 將新的記錄放進資料庫並回傳id
                                            val recId = database.getRecDao().insert(rec).toInt()

                                            // 更新定期帳的資料（增加一次，更改上一次記錄時間）
                                            rec.copy(_id = recId)
                                            //增加實際增加次數
                                            regular.real++
                                            regular.lastRecordTime = checkDate.timeInMillis / 1000 //回填補時lastRecords
                                            // Counts toward the summary toast.
                                            count++

                                            val endDate = Calendar.getInstance()
                                            endDate.timeInMillis = endTime
                                            if (CalendarHelper.checkIsSameDay(checkDate, endDate))
                                                // Reaching the end date's calendar day disables the
                                                // entry, so later days in this loop and later runs
                                                // skip it.
                                                regular.isDisable = true
                                        }

                                    } else {
                                        //插入歷史紀錄並取得id
                                        val regularRecHistory = RegularRecordHistoryEntity()
                                        regularRecHistory.apply {
                                            regularBookkeepId = regular._id
                                            triggerTime = Calendar.getInstance().timeInMillis / 1000
                                        }

                                        // Same steps as the windowed branch, for entries without a
                                        // start date.
                                        val regularRecHistoryId = database.getRegularRecordHistoryDao().insert(regularRecHistory).toInt()
                                        // 產生一個從定期帳來的記錄
                                        val rec = recFromRegular(context, regular, regularRec,
                                            regularRecHistory.copy(_id = regularRecHistoryId), checkDate)

                                        // 將新的記錄放進資料庫並回傳id
                                        val recId = database.getRecDao().insert(rec).toInt()

                                        // 更新定期帳的資料（增加一次，更改上一次記錄時間）
                                        rec.copy(_id = recId)
                                        //增加實際增加次數
                                        regular.real++
                                        regular.lastRecordTime = checkDate.timeInMillis / 1000 //回填補時lastRecords
                                        // Counts toward the summary toast.
                                        count++

                                        if (regular.real >= regular.excepted && regular.excepted != 0)
                                            // excepted is the target number of occurrences, with 0
                                            // meaning no limit. Example: excepted 3 disables the
                                            // entry once real reaches 3.
                                            regular.isDisable = true
                                    }
                                }
                        }
                        //更新定期資料後將現在時間更新到regular
                        regular.checkTime = todayMidnight.timeInMillis / 1000
                    }

                    // Saves the entry's updated counters, times and disable flag.
                    database.getRegularDao().update(regular)   // 將regular 新資料更新
                    // The plain-record definition is not changed by this code but is written back
                    // as well.
                    database.getRegularRecDao().update(regularRec)
                }

                //若為轉帳
                else {
                    // Any entry without recId is treated as a transfer; it is skipped when
                    // transactionId is null or no matching transfer definition exists.
                    val transfer =
                        database.getRegularTransactionDao().getRegular(regular.transactionId ?: return@forEach) ?: return@forEach

                    // 更新最後啟動時間
                    regular.apply {
                        updateTime = Calendar.getInstance().timeInMillis / 1000
                    }
                    //   日期未更新過（上次檢查時間早於今天半夜）
                    val todayMidnight = CalendarHelper.getTodayFirst(Calendar.getInstance())
                    // Same once-per-day guard and checkTime handling as the plain-record branch.
                    if ((todayMidnight.timeInMillis / 1000) > regular.checkTime) {
                        val checkDate = Calendar.getInstance()
                        if (regular.checkTime == 0.toLong()) {
                            val dayBefore = Calendar.getInstance()
                            dayBefore.add(Calendar.DATE, -1)
                            checkDate.timeInMillis = dayBefore.timeInMillis
                        } else
                            checkDate.timeInMillis = regular.checkTime * 1000
                        // 從上次執行到前一天，看過去有無沒過的處理掉
                        while (CalendarHelper.checkIsBeforeToday(checkDate)) {
                            // Advances before checking, exactly as in the plain-record loop.
                            checkDate.add(Calendar.DATE, 1)

                            if (!regular.isDisable)
                                if (isPeriodDay(regular, checkDate)) {

                                    if (regular.startDate != null) {
                                        val startDate = regular.startDate!!
                                        val endTime = regular.endDate!! * 1000
                                        //確認範圍內
                                        if (checkDate.timeInMillis > startDate * 1000 &&
                                            checkDate.timeInMillis < endTime
                                        ) {
                                            // Writes the transfer rows and shows a toast for this
                                            // day.
                                            transferFromRegular(context, regular, transfer, checkDate)

                                            // 更新定期帳的資料（增加一次，更改上一次記錄時間）
                                            //增加實際增加次數
                                            regular.real++
                                            regular.lastRecordTime = checkDate.timeInMillis / 1000 //回填補時lastRecords
                                            // Counts toward the summary toast.
                                            count++

                                            val endDate = Calendar.getInstance()
                                            endDate.timeInMillis = endTime
                                            if (CalendarHelper.checkIsSameDay(checkDate, endDate))
                                                // Disables the transfer once the end date's day is
                                                // reached.
                                                regular.isDisable = true
                                        }

                                    } else {
                                        transferFromRegular(context, regular, transfer, checkDate)

                                        // 更新定期帳的資料（增加一次，更改上一次記錄時間）
                                        //增加實際增加次數
                                        regular.real++
                                        regular.lastRecordTime = checkDate.timeInMillis / 1000 //回填補時lastRecords
                                        // Counts toward the summary toast.
                                        count++

                                        if (regular.real >= regular.excepted && regular.excepted != 0)
                                            // Same occurrence limit as for plain records, with 0
                                            // meaning unlimited.
                                            regular.isDisable = true
                                    }
                                }
                        }
                        //更新定期資料後將現在時間更新到regular
                        regular.checkTime = todayMidnight.timeInMillis / 1000
                    }
                    // Saves the entry's updated counters, times and disable flag.
                    database.getRegularDao().update(regular)   // 將regular 新資料更新
                    // The transfer definition is not changed by this code but is written back as
                    // well.
                    database.getRegularTransactionDao().update(transfer)
                }
            }

            // Shows one summary toast only if at least one item was created; the message is two
            // string resources joined around the count.
            withContext(Dispatchers.Main) {
                if (count != 0)
                    Toast.makeText(
                        context,
                        context.getString(R.string.regular_to_rec) + count + context.getString(R.string.txt_item_stroke),
                        Toast.LENGTH_SHORT
                    )
                        .show()
            }
        }
    }

}
